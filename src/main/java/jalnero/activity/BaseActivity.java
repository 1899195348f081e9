package jalnero.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ProgressBar;

/**
 * Base of the Wi-Fi coverage pages: sets the page's layout, then lets the page bind its views, load its data
 * and set itself up, keeps the title bar clear of the status bar and shows a loading dialog while the page works.
 */
public abstract class BaseActivity extends Activity {
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initData();
        initViews();
        applyTopInsets(getInsetsTargetView());
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * The layout resource of the page.
     */
    public abstract int getLayoutId();

    /**
     * Sets up the page after {@link #initData()}, which binds the views of most pages.
     */
    public void initViews() {
    }

    /**
     * Binds the page's views before {@link #initData()}, for pages that load their data into them there.
     */
    public void initView() {
    }

    /**
     * Binds the page's views and loads what it shows.
     */
    public void initData() {
    }

    /**
     * The page's title bar, if it has one.
     */
    public View getTitleView() {
        return null;
    }

    /**
     * The view that gets the status bar height as extra top padding; the title bar by default.
     */
    public View getInsetsTargetView() {
        return getTitleView();
    }

    /**
     * Back arrow of the title bar.
     */
    public void onBackClick(View view) {
        onBackPressed();
    }

    public BaseActivity selfBaseActivity() {
        return this;
    }

    /**
     * Shows the loading dialog with true, hides it with false.
     */
    public void showLoadingDialog(boolean isShow) {
        if (!isShow) {
            dismissLoadingDialog();
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Closes the page's dialog; by default the loading dialog.
     */
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    private void applyTopInsets(View target) {
        if (target == null) {
            return;
        }
        final int basePaddingTop = target.getPaddingTop();
        target.setOnApplyWindowInsetsListener((view, insets) -> {
            int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
            view.setPadding(view.getPaddingLeft(), basePaddingTop + top, view.getPaddingRight(),
                view.getPaddingBottom());
            return insets;
        });
        target.requestApplyInsets();
    }

    /**
     * True while the page is resumed (between onResume and onPause).
     */
    public boolean isForeground;

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }
}
