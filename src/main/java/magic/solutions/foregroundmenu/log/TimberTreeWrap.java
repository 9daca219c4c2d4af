/*
 * Timber logging tree that keeps the ILogifyCatch given to its constructor. Timber routes each
 * planted message to its log override.
 */
package magic.solutions.foregroundmenu.log;

import timber.log.Timber;

public class TimberTreeWrap extends Timber.Tree {

    private ILogifyCatch logifyCatch;

    public TimberTreeWrap(ILogifyCatch logifyCatch) {
        this.logifyCatch = logifyCatch;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {

    }

}
