/*
 * Counterpart of ConditionalDispatcher for failures: only unsuccessful tasks are marked handled
 * and passed to a CompleteRunnable on the stored executor.
 */
package push.client;

import java.util.concurrent.Executor;

public final class OnCompleteDispatcher<TResult> implements OnCompleteListener<TResult> {
    public final Object lock = new Object();

    public Executor executor;

    public Listener listener;

    public OnCompleteDispatcher(Executor executor, Listener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Successful tasks are ignored here and are left to other listeners.
        if (!task.isSuccessful()) {
            task.markHandled();
            this.executor.execute(new CompleteRunnable(this, task));
        }
    }

}
