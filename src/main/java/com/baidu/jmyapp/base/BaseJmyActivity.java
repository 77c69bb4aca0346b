/*
 * Abstract MVVM activity base that puts the subclass's data-binding root into a shared frame made
 * of a title bar, an empty-or-error stub and a root container. onCreate sets the transition,
 * builds the title bar from overridable hooks, applies the status bar, then adds binding.getRoot()
 * to root_container and turns statistics on if the privacy check passes. The rest offers a
 * reusable loading dialog, keyboard helpers, an error page that hides the content until
 * showContent, and statistics calls on pause and resume.
 */
package com.baidu.jmyapp.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;
import com.baidu.jmyapp.mvvm.BaseViewModel;
import com.baidu.jmyapp.utils.StatusBarUtil;
import com.baidu.jmyapp.widget.LoadingDialog;
import com.baidu.mobstat.StatService;

public abstract class BaseJmyActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseMVVMActivity<VM, VDB> {

    private ViewStub emptyViewStub;
    private View emptyErrorView;
    private View contentRootView;

    private LoadingDialog loadingDialog;
    /**
     * When true, the back button only calls onBack and skips onBackPressed; it is set through
     * setBackHandled.
     */
    private boolean backHandled = false;

    private TextView titleView;
    private TextView rightButton;

    protected boolean isDark() {
        return false;
    }

    protected boolean isImmersion() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        overridePendingTransition(R.anim.activity_translucent_open_enter, R.anim.activity_open_exit);
        super.onCreate(savedInstanceState);
        // The shared frame must be in place before initTitleBar and initStatusBar, which look up
        // title_bar in it.
        setContentView(R.layout.base_jmy_layout);

        initTitleBar();
        initStatusBar();

        emptyViewStub = findViewById(R.id.empty_or_error_container);

        // binding is read only after super.onCreate returns; its root fills root_container with
        // match-parent size.
        contentRootView = binding.getRoot();

        ViewGroup rootContainer = findViewById(R.id.root_container);
        rootContainer.addView(contentRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Statistics collection is switched on only when the privacy check returns true.
        if (Utils.checkPrivacyAgree(this)) {
            StatService.setOn(this, 1);
        }
    }

    public TextView getRightButton() {
        return rightButton;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Receives the default right button after its click listener is set; not called when the title
     * bar is hidden or replaced.
     */
    protected void onRightButtonCreated(TextView button) {
    }

    /**
     * Runs first when the back button is clicked; onBackPressed follows unless backHandled is
     * true.
     */
    public void onBack(View v) {
    }

    /**
     * A non-null result replaces the default title bar contents. It is called twice in
     * initTitleBar, and the second result is the view that gets added.
     */
    public View getTitleBarView() {
        return null;
    }

    /**
     * 0 keeps the title bar's existing background.
     */
    public int getTitleBarBackgroundRes() {
        return 0;
    }


    public boolean isBackHidden() {
        return false;
    }


    public boolean isTitleBarHidden() {
        return false;
    }

    /**
     * 0 keeps the layout's height; any other value is used as a pixel height.
     */
    public int getTitleBarHeight() {
        return 0;
    }

    public boolean isDividerHidden() {
        return false;
    }

    public void onRightBtnClicked(View v) {
    }


    /**
     * Used only by the default title bar.
     */
    public abstract String getPageTitle();

    /**
     * Takes one of three paths: a hidden bar, a custom bar view, or the default bar with back
     * button, divider, title and right button. The first two return early, so titleView and
     * rightButton stay null and onRightButtonCreated is never called in those cases.
     */
    private void initTitleBar() {

        if (isTitleBarHidden()) {

            View titleBar = findViewById(R.id.title_bar);
            titleBar.setVisibility(View.GONE);
            return;
        }

        if (getTitleBarView() != null) {

            ViewGroup titleBar = findViewById(R.id.title_bar);
            titleBar.removeAllViews();
            if (getTitleBarHeight() != 0) {
                // Changes the existing layout params in place before the custom view is added.
                titleBar.getLayoutParams().height = getTitleBarHeight();
            }

            if (getTitleBarBackgroundRes() != 0) {
                titleBar.setBackgroundResource(getTitleBarBackgroundRes());
            }

            titleBar.addView(getTitleBarView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }

        if (isBackHidden()) {
            View backButton = findViewById(R.id.back);
            backButton.setVisibility(View.GONE);
        } else {
            View backButton = findViewById(R.id.back);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // backHandled is read at click time, so onBack can call setBackHandled(true)
                    // itself to skip onBackPressed.
                    BaseJmyActivity.this.onBack(v);
                    // 子类已自行处理返回时不再调用 onBackPressed
                    if (!backHandled) {
                        onBackPressed();
                    }
                }
            });
        }

        if (isDividerHidden()) {
            View dividerLine = findViewById(R.id.divider_line);
            dividerLine.setVisibility(View.GONE);

        }

        titleView = findViewById(R.id.title);
        titleView.setText(getPageTitle());


        rightButton = findViewById(R.id.right_btn);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightBtnClicked(v);
            }
        });

        onRightButtonCreated(rightButton);
    }


    /**
     * When immersive, makes title_bar taller by the platform status bar height and pads its top by
     * the same amount. For example, a 48px bar becomes 120px with a 72px status bar. A missing
     * resource or a device older than KitKat leaves the height at 0, and nothing changes.
     */
    private void addStatusBar() {

        if (isImmersion()) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusHeight = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (resourceId > 0) {
                    statusHeight = getResources().getDimensionPixelSize(resourceId);
                }

            }
            if (statusHeight > 0) {

                View titleBar = findViewById(R.id.title_bar);

                ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
                layoutParams.height += statusHeight;
                titleBar.setLayoutParams(layoutParams);
                // Replaces all existing padding: left, right and bottom become 0.
                titleBar.setPadding(0, statusHeight, 0, 0);
            }
        }
    }

    private void initStatusBar() {
        StatusBarUtil.setTransparent(this, false);
        StatusBarUtil.setFullScreen(this);
        // The light-mode call doubles as a probe: on failure a semi-transparent black colour with
        // alpha 0x55 is applied, and the next call sets the mode chosen by isDark.
        boolean success = StatusBarUtil.setLightMode(this, true);
        if (!success) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        StatusBarUtil.setLightMode(this, isDark());
        addStatusBar();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_translucent_close_exit);
    }

    /**
     * The dialog is built once and reused, so its message and cancel flags come from the first
     * call after each dismissLoading, and later calls ignore their arguments. For example,
     * showRefreshing(false) after showRefreshing() stays cancelable. Nothing happens while
     * finishing or already showing, and exceptions are printed and swallowed.
     */
    public void showLoading(String loadingMsg, boolean dismissable) {
        try {
            if (isFinishing()) {
                return;
            }
            if (loadingDialog == null) {
                LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
                loadingDialog = builder
                        .setMessage(loadingMsg)
                        .setCancelable(dismissable)
                        .setCanceledOnTouchOutside(dismissable)
                        .create();
            }
            if (loadingDialog.isShowing()) {
                return;
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void dismissLoading() {
        try {
            // Returning early while finishing also keeps the old dialog reference.
            if (isFinishing()) {
                return;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Dropping the reference makes the next showLoading build a new dialog with its own
            // message and flags.
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showKeyboard(EditText edt) {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even without an explicit user request.
        inputManager.showSoftInput(edt, InputMethodManager.SHOW_FORCED);
    }

    public void hideKeyboard(EditText edt) {
        // A null field makes this a no-op.
        if (edt != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(edt.getWindowToken(), 0);
        }

    }


    public void setBackHandled(boolean backHandled) {
        this.backHandled = backHandled;
    }

    public void showError(String content) {
        // With a null listener the retry button does nothing when clicked.
        showErrorWithRetry(content, null);
    }

    public void showErrorWithRetry(String content, View.OnClickListener retryListener) {
        // The stub is inflated only on first use and the inflated view is reused later, since a
        // ViewStub can be inflated only once.
        if (emptyErrorView == null) {
            emptyErrorView = emptyViewStub.inflate();
        }

        if (emptyErrorView != null) {
            emptyErrorView.setVisibility(View.VISIBLE);
            TextView textView = emptyErrorView.findViewById(R.id.empty_or_error_message);
            textView.setText(content);
            // Each call replaces the retry listener, so only the latest one fires.
            emptyErrorView.findViewById(R.id.button_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) {
                        retryListener.onClick(v);
                    }
                }
            });
        }

        // The content stays hidden until showContent is called.
        if (contentRootView != null) {
            contentRootView.setVisibility(View.GONE);
        }
    }

    /**
     * Reverses showError; before any error was shown it only makes the content visible.
     */
    public void showContent() {
        if (emptyErrorView != null) {
            emptyErrorView.setVisibility(View.GONE);
        }
        if (contentRootView != null) {
            contentRootView.setVisibility(View.VISIBLE);
        }
    }

    public void showRefreshing() {
        // Shows a refreshing message in a loading dialog that can be cancelled.
        showLoading("正在刷新...", true);
    }

    public void showRefreshing(boolean dismissable) {
        showLoading("正在刷新...", dismissable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Statistics calls are paired with the activity lifecycle: onPause here, onResume below.
        StatWrapper.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatWrapper.onResume(this);
    }

}
