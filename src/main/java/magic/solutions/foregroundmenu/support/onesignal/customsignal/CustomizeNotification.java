/*
 * One step of a customization chain; returning true ends the chain.
 */
package magic.solutions.foregroundmenu.support.onesignal.customsignal;

public interface CustomizeNotification {
    boolean onCustomize();
}
