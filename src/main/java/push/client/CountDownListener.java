/*
 * Completion listener that marks each finished task as handled, whether it succeeded or failed.
 */
package push.client;

import java.util.concurrent.Executor;

public final class CountDownListener<TResult> implements OnCompleteListener<TResult> {
    public final Object lock = new Object();

    public Executor executor;

    public LatchHolder latchHolder;

    public CountDownListener(Executor executor, LatchHolder latchHolder) {
        this.latchHolder = latchHolder;
        this.executor = executor;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        task.markHandled();
    }

}
