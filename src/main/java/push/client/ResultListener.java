/*
 * Callback that receives a finished task from DispatchRunnable.
 */
package push.client;

public interface ResultListener<TResult> {

    void onComplete(Task<TResult> task);

}
