/*
 * Bottom-anchored, full-width dialog that tells the user a purchase is needed and either closes or
 * opens the "ShoppingCart" React Native scene. The constructor inflates the layout and wires the
 * cancel, share-cancel and shopping buttons to onClick. setBuyTitle later replaces the message and
 * switches to the single share-cancel button layout. Every path through onClick reports the click
 * to the analytics instrumentation exactly once.
 */
package com.huawei.smarthome.content.speaker.business.players.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;

/**
 * 有声书购买页面
 */
public class AudioBuyTipDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Kept so onClick can start the cart scene from the same context the dialog was built with.
     */
    private Context mTipContext;
    private TextView mTitleTextView;
    private TextView mCancelTextView;
    private TextView mShoppingTextView;
    private TextView mShareCancelTextView;
    private View mTipLine;

    /**
     * AudioBuyTipDialog
     *
     * @param context  context
     * @param themeResId themeResId
     */
    public AudioBuyTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mTipContext = context;
        initView(context);
    }

    /**
     * A null context returns before anything is inflated, so every view field stays null; the null
     * checks in setBuyTitle cover that case.
     */
    private void initView(Context context) {
        if (context == null) {
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_content_audio_buy_dialog, null);
        mTitleTextView = view.findViewById(R.id.audio_buy_tip);
        mCancelTextView = view.findViewById(R.id.audio_tip_cancel);
        mCancelTextView.setOnClickListener(this);
        mShareCancelTextView = view.findViewById(R.id.audio_tip_share_cancel);
        mShareCancelTextView.setOnClickListener(this);
        mShoppingTextView = view.findViewById(R.id.audio_go_shopping);
        mShoppingTextView.setOnClickListener(this);
        mTipLine = view.findViewById(R.id.audio_tip_line);
        setContentView(view);
        // Window settings are applied after setContentView so the sheet sits at the bottom of the
        // screen and spans its full width.
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Each exit path calls clickOnView once: this null-view path, the null-context path below,
        // and the shared call at the end.
        if (view ==null ){
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.audio_tip_cancel || view.getId() == R.id.audio_tip_share_cancel) {
            dismiss();
        } else if (view.getId() == R.id.audio_go_shopping) {
            if (mTipContext == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // The cart scene is started before the dialog is dismissed, with no extra arguments.
            ReactNativeActivityUtil.startReactScene(mTipContext, "ShoppingCart", null);
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置购买提示
     *
     * @param textId 提示文本id
     */
    public void setBuyTitle(int textId) {
        // Shows only the share-cancel button and hides the shopping button, its separator line and
        // the normal cancel button; nothing in this class restores the two-button layout
        // afterwards.
        if (mTitleTextView != null) {
            mTitleTextView.setText(textId);
        }
        if (mShareCancelTextView != null) {
            mShareCancelTextView.setVisibility(View.VISIBLE);
        }
        if (mShoppingTextView != null) {
            mShoppingTextView.setVisibility(View.GONE);
        }
        if (mTipLine != null) {
            mTipLine.setVisibility(View.GONE);
        }
        if (mCancelTextView != null) {
            mCancelTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
