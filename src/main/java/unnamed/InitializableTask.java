/*
 * Guards a one-time setup step: the constructor increments the coroutine's E counter, and a second
 * initialize() after success fails an assertion.
 */
package unnamed;

public abstract class InitializableTask extends g47 {
    public boolean initialized;

    public InitializableTask(ey6 coroutine) {
        super(coroutine);
        ((ey6) a).E++;
    }

    public final void assertInitialized() {
        if (initialized) {
            return;
        }
        Assertions.fail("Not initialized");
    }

    public final void initialize() {
        if (!initialized) {
            // Only a false result finishes setup; true leaves the task uninitialized so
            // initialize() may run again.
            if (!doInitialize()) {
                ((ey6) a).G.incrementAndGet();
                initialized = true;
            }
            return;
        }
        Assertions.fail("Can't initialize twice");
    }

    public abstract boolean doInitialize();
}
