/*
 * Base class for Runnables bound to a TaskRunner. At construction it records wall-clock and
 * elapsed-realtime start stamps. run skips execute when the runner is stopped, and exceptions from
 * execute go to the runner's reportError with notifyOnError. onFinished, a no-op hook by default,
 * runs after a stopped skip or an error.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class TimedTask implements Runnable {
    public final TaskRunner context;
    public final boolean notifyOnError;
    public final long startElapsed;
    public final long startTime;

    public TimedTask(TaskRunner taskRunner, boolean notifyOnError) {
        Objects.requireNonNull(taskRunner);
        this.context = taskRunner;
        this.startTime = System.currentTimeMillis();
        this.startElapsed = SystemClock.elapsedRealtime();
        this.notifyOnError = notifyOnError;
    }

    public abstract void execute();

    public void onFinished() {
    }

    @Override
    public final void run() {
        TaskRunner runner = this.context;
        if (runner.stopped) {
            onFinished();
            return;
        }
        try {
            // After a normal return from execute, run does not call onFinished.
            execute();
        } catch (Exception e) {
            runner.reportError(e, false, this.notifyOnError);
            onFinished();
        }
    }
}
