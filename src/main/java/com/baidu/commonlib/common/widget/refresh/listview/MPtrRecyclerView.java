/*
 * Pull-to-refresh container built on MPtrFrameLayout that wraps a RecyclerView together with an
 * empty-state panel. Construction first adds the child from onAddCustomView, then onFindView looks
 * up the list and empty views by id inside it. Callers switch between showList and the showEmpty
 * overloads, and canScrollVertically follows whichever of the two is visible.
 */
package com.baidu.commonlib.common.widget.refresh.listview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.widget.refresh.container.MPtrFrameLayout;

public class MPtrRecyclerView extends MPtrFrameLayout {


    private RecyclerView recyclerView;

    private View noDataLayout;
    private TextView textNo;
    private ImageView imageEmpty;

    private TextView textLink;

    public MPtrRecyclerView(Context context) {
        this(context, null);
    }

    public MPtrRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MPtrRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Order matters: lookups run only after the child is added, otherwise findViewById would
        // return null and setOverScrollMode would throw.
        onAddCustomView();
        onFindView();
    }

    /**
     * Override point for subclasses; the added view must contain all five ids that onFindView
     * looks up.
     */
    protected void onAddCustomView() {
        addView(new MPtrRecyclerViewFragmentCompat(getContext()));
    }

    protected void onFindView() {
        recyclerView = (RecyclerView) findViewById(R.id.ptr_recyclerview);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);

        noDataLayout = findViewById(R.id.no_data);
        textNo = (TextView) findViewById(R.id.text_no);
        imageEmpty = (ImageView) findViewById(R.id.icon_no);
        textLink = (TextView) findViewById(R.id.text_link);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    public void showEmpty() {
        // Delegates with the default tips text; the image stays as it was.
        showEmpty("暂无数据");
    }

    public void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the link row but leaves the image alone, so a drawable set by an earlier call is still
     * shown.
     */
    public void showEmpty(String tips) {
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        textLink.setVisibility(View.GONE);
        textNo.setText(tips);
    }

    public void showEmpty(String tips, Drawable drawable) {
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        textLink.setVisibility(View.GONE);
        textNo.setText(tips);

        imageEmpty.setImageDrawable(drawable);
    }

    /**
     * Every call installs a new listener, so a tap copies the latest linkCopyText to the clipboard
     * as plain text labelled "Label". The shorter overloads hide the link again but keep this
     * listener attached.
     */
    public void showEmpty(String tips, Drawable drawable, String linkTips, final String linkCopyText) {
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        textLink.setVisibility(View.VISIBLE);

        textNo.setText(tips);
        imageEmpty.setImageDrawable(drawable);
        textLink.setText(linkTips);

        textLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                copyContentToClipboard(getContext(), linkCopyText);
            }
        });
    }

    /**
     * 复制内容到粘贴板
     */
    private void copyContentToClipboard(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
    }

    public void scrollToPosition(int pos) {
        recyclerView.scrollToPosition(pos);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        // A null decoration is dropped instead of being passed to the RecyclerView.
        if (null == decor) return;
        recyclerView.addItemDecoration(decor);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 自定义父布局实现canScrollVertically判断对内部拦截实现下拉刷新
     * 列表可见时由列表判断，否则由空数据布局判断
     */
    @Override
    public boolean canScrollVertically(int direction) {
        // Example: after showEmpty hides the list, canScrollVertically(-1) asks noDataLayout, and
        // a panel that cannot scroll returns false.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            return recyclerView.canScrollVertically(direction);
        } else {
            return noDataLayout.canScrollVertically(direction);
        }
    }
}
