/*
 * Curtain control button with open, pause and close areas, all inflated from one layout.
 * createView runs from the base constructor and keeps the inner view plus the icon and text views
 * of each area. setCurtainStyle and then setButtonImgText must be called, in that order, to give
 * the areas icons and labels for a push, roll or other curtain. All three areas share this object
 * as their click listener, and a click is only passed on to the click instrumentation; bindValue
 * ignores incoming control values.
 */
package com.huawei.app.devicecontrol.view.dynamicview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.app.devicecontrol.view.dynamicview.factory.CurtainButtonFactory;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 窗帘控制按钮
 */
public class CurtainControlButton extends BaseControlButton implements View.OnClickListener {

    public ImageView openImage, closeImage, pauseImage;

    public TextView openText, closeText, pauseText;

    /**
     * This field stays null until setCurtainStyle is called, and setButtonImgText does nothing
     * while it is null.
     */
    public CurtainButtonFactory.CurtainStyle curtainStyle;

    public View innerView;

    public CurtainControlButton(Context context, String serviceId, final CharacteristicInfo characteristicInfo) {
        super(context, serviceId, characteristicInfo);
    }

    @Override
    public void bindValue(Object value) {

    }

    /**
     * Runs inside the base constructor. innerView is assigned here so that adjustLayoutParams,
     * which runs right after, can find it. The layout is inflated with no parent and gets its
     * params later from setupLayout.
     */
    @Override
    public View createView(Context context) {
        innerView = LayoutInflater.from(context).inflate(R.layout.layout_curtain_control, null);
        View openButton = innerView.findViewById(R.id.curtain_control_full_open);
        openButton.setOnClickListener(this);

        View pauseButton = innerView.findViewById(R.id.curtain_control_pause);
        pauseButton.setOnClickListener(this);

        View closeButton = innerView.findViewById(R.id.curtain_control_close);
        closeButton.setOnClickListener(this);

        closeImage = innerView.findViewById(R.id.curtain_control_close_img);
        closeText = innerView.findViewById(R.id.curtain_control_close_text);

        openImage = innerView.findViewById(R.id.curtain_control_open_img);
        openText = innerView.findViewById(R.id.curtain_control_open_text);

        pauseImage = innerView.findViewById(R.id.curtain_control_pause_img);
        pauseText = innerView.findViewById(R.id.curtain_control_pause_text);

        return innerView;
    }

    /**
     * 根据窗帘类型设置文字和图片
     *
     * @param context 上下文
     */
    public void setButtonImgText(Context context) {
        if (context == null) {
            return;
        }
        if (curtainStyle == null) {
            return;
        }
        // PUSH and ROLL have their own icon sets, and every other style falls to the default
        // icons. The default branch sets texts from resource ids directly, which shows the same
        // strings as the getString calls above.
        switch (curtainStyle) {
            case PUSH:
                openImage.setImageResource(R.drawable.icon_tuichuangqi_open);
                openText.setText(context.getString(R.string.device_curtain_open));

                pauseImage.setImageResource(R.drawable.icon_tuichuangqi_bankai);
                pauseText.setText(context.getString(R.string.device_curtain_pause));

                closeImage.setImageResource(R.drawable.icon_tuichuangqi_close);
                closeText.setText(context.getString(R.string.device_curtain_close));
                break;
            case ROLL:
                openImage.setImageResource(R.drawable.icon_juanlian_open);
                openText.setText(context.getString(R.string.device_curtain_open));

                pauseImage.setImageResource(R.drawable.icon_juanlian_bankai);
                pauseText.setText(context.getString(R.string.device_curtain_pause));

                closeImage.setImageResource(R.drawable.icon_juanlian_close);
                closeText.setText(context.getString(R.string.device_curtain_close));
                break;
            default:
                closeImage.setImageResource(R.drawable.device_curtain_to_right);
                closeText.setText(R.string.device_curtain_close);

                openImage.setImageResource(R.drawable.device_curtain_to_left_new);
                openText.setText(R.string.device_curtain_open);

                pauseImage.setImageResource(R.drawable.device_curtain_to_half_new);
                pauseText.setText(R.string.device_curtain_pause);
                break;
        }
    }

    /**
     * Replaces the wrap-content params that setupLayout set with full width, so the three areas
     * spread across the button.
     */
    @Override
    public void adjustLayoutParams() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (innerView != null) {
            innerView.setLayoutParams(layoutParams);
        }
    }

    public void setListener(CurtainListener listener) {
    }

    /**
     * 设置窗帘类型
     *
     * @param curtainStyle 窗帘类型
     */
    public void setCurtainStyle(CurtainButtonFactory.CurtainStyle curtainStyle) {
        this.curtainStyle = curtainStyle;
    }

    /**
     * Ignores which area was clicked and calls no callback.
     */
    @Override
    @HAInstrumented
    public void onClick(View v) {
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * 窗帘按钮的回调列表
     */
    public interface CurtainListener {
    }
}
