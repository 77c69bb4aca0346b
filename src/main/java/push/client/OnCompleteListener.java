/*
 * Callback that a task invokes with itself once it finishes.
 */
package push.client;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);

}
