/*
 * Launches the foreground notification flow from a Bundle of arguments, using two constraints
 * handed to ConstraintOperation.toggleCode. runWithAction builds an Intent aimed at
 * ForegroundNotification and passes run to FirebaseHealthConstraint. run gives
 * SilentModeConstraint two actions. One saves the intent, starts a keep-alive and hides the menu;
 * the other shows the service menu with that intent.
 */
package magic.solutions.foregroundmenu.reactHelpers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import magic.solutions.foregroundmenu.config.ConstraintOperation;
import magic.solutions.foregroundmenu.constraint.FirebaseHealthConstraint;
import magic.solutions.foregroundmenu.constraint.SilentModeConstraint;
import magic.solutions.foregroundmenu.service.MenuManager;
import magic.solutions.foregroundmenu.service.foreground.ForegroundNotification;
import magic.solutions.foregroundmenu.service.foreground.NotificationDelegate;

public class NotificationStarterStopper {

    public static void runWithAction(Context context, Bundle args, String action) {
        // The caller's bundle is changed in place, and the action is set both as an extra and as
        // the Intent action.
        args.putString("action", action);

        Intent intent = new Intent(context, ForegroundNotification.class);
        intent.setAction(action);
        intent.putExtras(args);

        // The second action is empty, so on that branch nothing is started and nothing is shown.
        ConstraintOperation.toggleCode(
                FirebaseHealthConstraint.Companion.newInstance(),
                () -> run(context, intent),
                () -> {
                });
    }

    public static void run(Context context, Intent restartIntent) {
        ConstraintOperation.toggleCode(
                SilentModeConstraint.newInstance(),
                () -> {
                    NotificationDelegate.saveParams(context, restartIntent);
                    NotificationDelegate.startKeepAlive(context);
                    hideNotificationMenu(context);
                },
                () -> MenuManager.showServiceMenu(context, restartIntent, false)
        );
    }

    public static void hideNotificationMenu(Context context) {
        // With a null context, hiding is skipped rather than failing.
        if (context != null) {
            MenuManager.hideServiceMenu(context);
        }
    }
}
