/*
 * Builds a tip dialog on a transparent theme, with a tip text and a confirm text inflated once at
 * construction. Callers set the text and the confirm click listener, then call showView. showView
 * pins the window to the bottom end corner at a fixed offset before showing it.
 */
package com.huawei.smarthome.content.speaker.business.main.dialog;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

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
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 主页控制页面提示的Dialog
 *
 */
public class ControlPageTipsDialog extends BaseDialog {
    /**
     * 下文引导Dialog相对设备控制页面底部的margin。
     */
    private static final int TIPS_MARGIN_BOTTOM = DensityUtils.dipToPx(80);

    private TextView mTextTips;
    private TextView mTextConfirm;
    private View.OnClickListener mClickListener;

    /**
     * 主页控制页面提示的Dialog
     *
     * @param context 上下文
     */
    public ControlPageTipsDialog(Context context) {
        // Defaults to the fully transparent dialog style.
        this(context, R.style.CustomDialogAllTransparent);
    }

    /**
     * 主页控制页面提示的Dialog
     *
     * @param context 上下文
     * @param themeResId themeResId
     */
    public ControlPageTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * Inflates the layout with no parent. With a null context the view fields stay null and no
     * content view is set.
     */
    private void initView(Context context) {
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_control_page_content, null);
        mTextTips = view.findViewById(R.id.control_page_text_tips);
        mTextConfirm = view.findViewById(R.id.control_page_text_confirm);
        setContentView(view);
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setClickListener(View.OnClickListener listener) {
        mClickListener = listener;
        // A null listener leaves any listener already set on the confirm text in place.
        if (listener != null) {
            mTextConfirm.setOnClickListener(listener);
        }
    }

    /**
     * 设置提示文本
     *
     * @param text 文本
     */
    public void setTips(String text) {
        // Null or empty text is ignored, so the previous tip text stays.
        if (mTextTips == null || TextUtils.isEmpty(text)) {
            return;
        }
        mTextTips.setText(text);
    }

    /**
     * 显示提示
     */
    public void showView() {
        // Without a window or its attributes, the dialog is not shown at all.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }
        // With BOTTOM gravity, y is the distance up from the bottom edge. x is left unchanged, so
        // the dialog sits against the end edge.
        layoutParams.y = TIPS_MARGIN_BOTTOM;
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        // Wrap-content size lets the window shrink to the tip content instead of filling the
        // screen width.
        layoutParams.height = WRAP_CONTENT;
        layoutParams.width = WRAP_CONTENT;
        window.setAttributes(layoutParams);
        super.show();
    }
}
