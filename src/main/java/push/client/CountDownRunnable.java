/*
 * Runs on a dispatcher's executor and counts down the latch of the dispatcher's listener once the
 * task has succeeded.
 */
package push.client;

public class CountDownRunnable implements Runnable {

    public final ConditionalDispatcher owner;

    public final Task result;

    public CountDownRunnable(ConditionalDispatcher owner, Task result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // Holding the owner's lock while checking the listener means that clearing it under the
        // same lock stops the countdown.
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                result.getResult();
                ((LatchHolder) this.owner.listener).latch.countDown();
            }
        }
    }

}
