/*
 * Shows a banner with a message, a right-hand text and an icon, inflated into this frame and held
 * at a fixed height of 56 dp. setAlertType fills in the texts for a given alert, and
 * setAlertViewOnClickListening connects one listener to the whole banner and to the icon.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DensityUtils;
import cafebabe.LogUtil;

import com.huawei.smarthome.devicecontrol.R;

public class ReactBannerAlertView extends FrameLayout {
    /**
     * In setAlertType only NETWORK_UN_CONNECT_SET changes the views; EXISTS_SPEAKER_OFFLINE leaves
     * them as they are.
     */
    public enum AlertType {
        /**
         * 网络未连接，提示去设置
         */
        NETWORK_UN_CONNECT_SET,
        /**
         * 音箱不在线
         */
        EXISTS_SPEAKER_OFFLINE
    }

    public View alertView;

    public TextView alertDescText;

    public TextView rightDescText;

    public ImageView rightIcon;

    public static final String TAG = ReactBannerAlertView.class.getSimpleName();


    public ReactBannerAlertView(Context context) {
        this(context, null);
    }

    public ReactBannerAlertView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReactBannerAlertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);

    }

    /**
     * Inflating with attachToRoot set to true returns the parent, so alertView is this view itself
     * and the lookups search the inflated children.
     */
    public final void initViews(Context context) {
        alertView = LayoutInflater.from(context).inflate(R.layout.common_network_err_tips_layout, this,
                true);
        alertDescText = alertView.findViewById(R.id.tv_alert_des);
        rightDescText = alertView.findViewById(R.id.tv_right_des);
        rightIcon = alertView.findViewById(R.id.iv_btn_right);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to 56 dp, passed as an exact MeasureSpec.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(56f), MeasureSpec.EXACTLY));
    }

    /**
     * 设置提示类型
     *
     * @param type 提示类型
     */
    public void setAlertType(@NonNull AlertType type) {
        // Null is still checked at run time despite the annotation: it logs a warning and leaves
        // the banner unchanged.
        if (type == null) {
            LogUtil.warn(true, TAG, "showAlertView type == null");
            return;
        }
        switch (type) {
            case NETWORK_UN_CONNECT_SET:
                // Makes the right text and icon visible and sets both messages from string
                // resources.
                rightIcon.setVisibility(VISIBLE);
                rightDescText.setVisibility(VISIBLE);
                rightDescText.setText(R.string.oem_change_network);
                alertDescText.setText(R.string.network_state_warning);
                break;
            default:
                break;
        }
    }

    /**
     * The same listener goes on the banner and on the icon, so a tap on either runs it; passing
     * null removes it from both.
     */
    public void setAlertViewOnClickListening(@Nullable OnClickListener onClickListener) {
        alertView.setOnClickListener(onClickListener);
        rightIcon.setOnClickListener(onClickListener);
    }

}
