// Stand-in for com.github.jdsjlzx.interfaces.OnNetWorkErrorListener of LRecyclerView (not served).
package com.github.jdsjlzx.interfaces;

/**
 * Runs when the network-error footer is tapped.
 */
public interface OnNetWorkErrorListener {

    void reload();
}
