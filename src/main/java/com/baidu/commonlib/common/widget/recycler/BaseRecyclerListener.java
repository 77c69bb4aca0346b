package com.baidu.commonlib.common.widget.recycler;

/**
 * Callbacks of a page built around a recycler list.
 *
 * @param <T> the type of one list item
 */
public interface BaseRecyclerListener<T> {

    /** An item of the list was clicked. */
    void onRecyclerItemClick(T item);

    /** The page title bar was attached. */
    void onTitleAttach();

    /** Shows the empty page. */
    void showEmpty();

    /** Shows the empty page with a hint. */
    void showEmptyWithHint(String hint);
}
