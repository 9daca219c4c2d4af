package magic.solutions.foregroundmenu.notify;

/**
 * Show the notification differently
 */
public interface IDisplay {

    /**
     * Called by Notify.show(IDisplay), which neither builds nor posts anything itself.
     */
    void show();

}
