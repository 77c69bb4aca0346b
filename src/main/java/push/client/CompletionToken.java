/*
 * Marker type, with no methods, for listeners stored by dispatchers.
 */
package push.client;

public interface CompletionToken<TResult> {
}
