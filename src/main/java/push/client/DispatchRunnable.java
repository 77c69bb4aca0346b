/*
 * Delivers a finished task to an ExecutorListener's ResultListener on the executor, under that
 * listener's lock.
 */
package push.client;

public class DispatchRunnable implements Runnable {

    public final ExecutorListener owner;

    public final Task result;

    public DispatchRunnable(ExecutorListener owner, Task result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized(this.owner.lock) {
            // A listener that is null at run time drops the result; a non-null listener must be a
            // ResultListener.
            if (this.owner.listener != null) {
                ((ResultListener) this.owner.listener).onComplete(this.result);
            }
        }
    }

}
