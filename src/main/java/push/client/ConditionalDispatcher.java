/*
 * Completion listener that reacts only to successful tasks: it marks the task handled and then
 * runs a CountDownRunnable on the stored executor.
 */
package push.client;

import java.util.concurrent.Executor;

public final class ConditionalDispatcher<TResult> implements OnCompleteListener<TResult> {
    public final Object lock = new Object();

    public Executor executor;

    public CompletionToken<TResult> listener;

    public ConditionalDispatcher(Executor executor, CompletionToken<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Failed tasks fall through untouched and are left for other listeners.
        if (task.isSuccessful()) {
            task.markHandled();

            this.executor.execute(new CountDownRunnable(this, task));
        }
    }
}
