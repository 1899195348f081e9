/*
 * A see-through tip dialog for search, with a text and a confirm button, pinned to the window's
 * top-end corner. The one-argument constructor delegates with the transparent style, and the
 * two-argument constructor inflates the layout and keeps both text views. Callers then call
 * setTips and setClickListener, and finally showView with a vertical offset, which sets the
 * window's layout and shows it. Unlike the entitlement dialog, it logs a warning when it cannot
 * show.
 */
package com.huawei.smarthome.content.speaker.business.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 搜索提示框
 *
 */
public class SearchTipsDialog extends BaseDialog {
    private static final String TAG = "SearchTipsDialog";

    private TextView mTextTips;

    private TextView mTextConfirm;

    private View.OnClickListener mClickListener;

    public SearchTipsDialog(Context context) {
        // Applies the fully transparent dialog style so only the inflated layout is drawn.
        this(context, R.style.CustomDialogAllTransparent);
    }

    private void initView(Context context) {
        // With a null context nothing is inflated, and both text fields stay null.
        if (context == null) {
            return;
        }
        View popWindow = LayoutInflater.from(context).inflate(R.layout.dialog_search_content, null);
        mTextTips = popWindow.findViewById(R.id.text_tips);
        mTextConfirm = popWindow.findViewById(R.id.text_confirm);
        setContentView(popWindow);
    }

    public SearchTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * 设置按钮监听
     *
     * @param listener 按钮监听
     */
    public void setClickListener(View.OnClickListener listener) {
        mClickListener = listener;
        // A null listener keeps any earlier listener on the confirm button.
        if (mClickListener != null) {
            mTextConfirm.setOnClickListener(mClickListener);
        }
    }

    /**
     * 设置弹窗文本
     *
     * @param tips 弹窗文本
     */
    public void setTips(String tips) {
        // Empty text is ignored and the layout's existing text stays.
        if (mTextTips == null || TextUtils.isEmpty(tips)) {
            return;
        }
        mTextTips.setText(tips);
    }

    /**
     * 显示方法
     *
     * @param yPos Y位置
     */
    public void showView(int yPos) {
        // Without a window the dialog cannot be placed, so it returns after logging.
        Window window = this.getWindow();
        if (window == null) {
            Log.warn(TAG, "showView window is null");
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            Log.warn(TAG, "showView layoutParams is null");
            return;
        }
        // With gravity TOP | END the y value is an offset from the top, so yPos 150 puts the
        // dialog 150px below the top at the end edge.
        layoutParams.y = yPos;
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // Shown only after the attributes are applied, so it first appears already in place.
        super.show();
    }
}
