/*
 * Shows a tip dialog at caller-given coordinates measured from the top-start corner, with its text
 * set through setTips. Dismissing it always asks the main fragment to show the control page tip
 * next, so the two tips appear one after the other.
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
import com.huawei.smarthome.content.speaker.business.main.view.MainFragment;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 主页下文选中素材的提示类的Dialog。
 *
 */
public class SpeakerTipsDialog extends BaseDialog {
    /**
     * Default start margin in dp, converted to pixels where it is used.
     */
    private static final int LEFT_MARGIN = 12;

    private TextView mTextTips;

    /**
     * 主页推荐页面素材提示的Dialog
     *
     * @param context 上下文
     */
    public SpeakerTipsDialog(Context context) {
        this(context, R.style.CustomDialogAllTransparent);
    }

    /**
     * 主页推荐页面素材提示的Dialog
     *
     * @param context 上下文
     * @param themeResId themeResId
     */
    public SpeakerTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * Inflated once with no parent. A null context leaves mTextTips null, so setTips then does
     * nothing.
     */
    private void initView(Context context) {
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_speaker_content, null);
        mTextTips = view.findViewById(R.id.text_tips);
        setContentView(view);
    }

    /**
     * 设置提示文本
     *
     * @param text 文本
     */
    public void setTips(String text) {
        // Null or empty text keeps the current tip.
        if (mTextTips == null || TextUtils.isEmpty(text)) {
            return;
        }
        mTextTips.setText(text);
    }

    @Override
    public void dismiss() {
        // The dialog closes first, and only then is the control page tip requested through the
        // main fragment singleton.
        super.dismiss();
        MainFragment.getInstance().showControlPageTipsDialog();
    }

    /**
     * 显示提示
     *
     * @param y y坐标
     * @param x 自定义左边距，单位像素
     * @param isCustom 是否自定义左边距 true-自定义，false-默认
     */
    public void showView(int y, int x, boolean isCustom) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }
        // With TOP gravity, y counts down from the top edge of the window area.
        layoutParams.y = y;
        // When isCustom is false, the x argument is ignored and the default 12 dp margin applies.
        // For example, showView(300, 50, false) places the dialog 300 down at 12 dp from the start
        // edge, while showView(300, 50, true) places it 50 px from the start edge.
        if (!isCustom) {
            layoutParams.x = DensityUtils.dipToPx(LEFT_MARGIN);
        } else {
            layoutParams.x = x;
        }
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.height = WRAP_CONTENT;
        layoutParams.width = WRAP_CONTENT;
        window.setAttributes(layoutParams);
        super.show();
    }
}
