/*
 * Turns the boolean that an IConstraint delivers to its callback into a choice between two
 * Runnable branches.
 */
package magic.solutions.foregroundmenu.config;

import magic.solutions.foregroundmenu.constraint.IConstraint;

public class ConstraintOperation {

    public static void toggleCode(IConstraint constraint, Runnable ifTrue, Runnable ifFalse) {
        // Exactly one branch runs per callback delivery.
        constraint.execute(value -> {
            if (value) {
                ifTrue.run();
            } else {
                ifFalse.run();
            }
        });
    }
}
