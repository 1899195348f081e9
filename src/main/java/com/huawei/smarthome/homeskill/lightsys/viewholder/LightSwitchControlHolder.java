/*
 * Handles the whole-home on and off light buttons. Each tap plays that button's Lottie animation,
 * sets its caption to executing, notifies the scene listener and sends a device intent through the
 * scene's device service. The reply is parsed into a SkillExeResult, which decides between the
 * full-success and partial-success captions. An error reply or a missing service shows the failure
 * caption instead. Both outcome helpers recolor the caption and post a one-second reset to the
 * button's normal label, so the on and off paths share one display cycle.
 */
package com.huawei.smarthome.homeskill.lightsys.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContext;
import cafebabe.ToastHelper;
import cafebabe.Logger;
import cafebabe.LightSkillInfo;
import cafebabe.JsonUtil2;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.entity.SkillExeResult;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * 总开总关 viewholder
 *
 */
public class LightSwitchControlHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    static final String TAG = LightSwitchControlHolder.class.getName();
    private LottieAnimationView offButton;
    HwTextView offDesc;
    private LottieAnimationView onButton;
    HwTextView onDesc;
    Context mContext;
    public HwTextView modeName;
    /**
     * Read on every tap. When this field or its deviceService is null, the tap ends in the failure
     * caption, although the animation and the executing caption have already started.
     */
    public LightSkillInfo scene;

    public LightSwitchControlHolder(@NonNull View view) {
        super(view);
        // The views are looked up without null checks. The layout must contain both button ids, or
        // the listener setup below throws a NullPointerException.
        this.onButton = view.findViewById(R.id.light_btn_on);
        this.offButton = view.findViewById(R.id.light_btn_off);
        this.onDesc = view.findViewById(R.id.light_btn_on_desc);
        this.offDesc = view.findViewById(R.id.light_btn_off_desc);
        this.modeName = view.findViewById(R.id.light_mode_name);
        this.onButton.setOnClickListener(this);
        this.offButton.setOnClickListener(this);
        this.mContext = view.getContext();
        // The asset folder is chosen once, at construction, from the current theme. In dark mode
        // the on button loads dark/fullLightingOnNoBG.json. A theme change afterwards keeps the
        // old pair until the holder is recreated.
        String str = DarkModeUtil.isDarkMode(this.mContext) ? "dark/" : "light/";
        this.onButton.setAnimation(str + "fullLightingOnNoBG.json");
        this.offButton.setAnimation(str + "fullLightingOffNoBG.json");
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.light_btn_on) {
            // An offline tap returns before any animation or caption change.
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastHelper.showToast(AppContext.getAppContext(), R.string.no_network_notice, 0);
                return;
            }
            // The animation and the executing caption come before the scene check, so a missing
            // service still plays the animation and then replaces the caption with the failure
            // text.
            startAnimation(this.onButton);
            this.onDesc.setTextColor(ContextCompat.getColor(this.mContext, R.color.control_exe_done));
            this.onDesc.setText(R.string.light_shade_executing);
            LightSkillInfo lightSkillInfo = this.scene;
            if (lightSkillInfo == null || lightSkillInfo.deviceService == null) {
                showExecuteFailed(this.onDesc, R.string.light_all_open);
                return;
            }
            // The listener is told before the intent is sent, so it hears about the request
            // whatever the outcome.
            if (this.scene.listener != null) {
                this.scene.listener.onLightAllOpen();
            }
            this.scene.deviceService.executeDeviceIntent("light_intent_open", "", new DataCallback<String>() {

                public final void onSuccess(String result) {
                    Object[] successLog = {"lightSkill exe on success"};
                    // Logging goes to Logger.logImpl when it is set and to the fallback otherwise;
                    // each callback below repeats this pattern.
                    if (Logger.logImpl != null) {
                        Logger.logImpl.info(true, LightSwitchControlHolder.TAG, successLog);
                    } else {
                        Logger.logFallback(successLog);
                    }
                    // A null parse result, or one whose isPartSuccess() is false, counts as full
                    // success; an unparseable reply therefore still shows the success caption.
                    // Only isPartSuccess() true logs the failure reason and shows the partial
                    // caption.
                    SkillExeResult skillExeResult = JsonUtil2.parseObject2(result, SkillExeResult.class);
                    if (skillExeResult == null || !skillExeResult.isPartSuccess()) {
                        LightSwitchControlHolder.this.showExecuteSuccess(LightSwitchControlHolder.this.onDesc, R.string.light_all_open, true);
                        return;
                    }
                    Object[] partLog = {"lightSkill:", skillExeResult.getPartFailedReason()};
                    if (Logger.logImpl != null) {
                        Logger.logImpl.info(true, LightSwitchControlHolder.TAG, partLog);
                    } else {
                        Logger.logFallback(partLog);
                    }
                    LightSwitchControlHolder.this.showExecuteSuccess(LightSwitchControlHolder.this.onDesc, R.string.light_all_open, false);
                }

                // Every error code leads to the same failure caption; the code itself is only
                // logged.
                public final void onFailure(int errorCode, String errorMsg) {
                    Object[] failLog = {"lightSkill exe on fail", Integer.valueOf(errorCode)};
                    if (Logger.logImpl != null) {
                        Logger.logImpl.info(true, LightSwitchControlHolder.TAG, failLog);
                    } else {
                        Logger.logFallback(failLog);
                    }
                    LightSwitchControlHolder.this.showExecuteFailed(LightSwitchControlHolder.this.onDesc, R.string.light_all_open);
                }
            });
        }else if (id == R.id.light_btn_off) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastHelper.showToast(AppContext.getAppContext(), R.string.no_network_notice, 0);
                return;
            }
            startAnimation(this.offButton);
            this.offDesc.setTextColor(ContextCompat.getColor(this.mContext, R.color.control_exe_done));
            this.offDesc.setText(R.string.light_shade_executing);
            LightSkillInfo lightSkillInfo2 = this.scene;
            if (lightSkillInfo2 == null || lightSkillInfo2.deviceService == null) {
                showExecuteFailed(this.offDesc, R.string.light_all_close);
                return;
            }
            if (this.scene.listener != null) {
                this.scene.listener.onLightAllClose();
            }
            // The off button sends the reversed open intent. Its flow mirrors the on branch, with
            // offDesc and light_all_close in place of onDesc and light_all_open.
            this.scene.deviceService.executeDeviceIntent("light_intent_open_reverse", "", new DataCallback<String>() {

                public final void onSuccess(String result) {
                    Object[] successLog = {"lightSkill exe off success"};
                    if (Logger.logImpl != null) {
                        Logger.logImpl.info(true, LightSwitchControlHolder.TAG, successLog);
                    } else {
                        Logger.logFallback(successLog);
                    }
                    SkillExeResult skillExeResult = JsonUtil2.parseObject2(result, SkillExeResult.class);
                    if (skillExeResult == null || !skillExeResult.isPartSuccess()) {
                        LightSwitchControlHolder.this.showExecuteSuccess(LightSwitchControlHolder.this.offDesc, R.string.light_all_close, true);
                        return;
                    }
                    Object[] partLog = {"lightSkill:", skillExeResult.getPartFailedReason()};
                    if (Logger.logImpl != null) {
                        Logger.logImpl.info(true, LightSwitchControlHolder.TAG, partLog);
                    } else {
                        Logger.logFallback(partLog);
                    }
                    LightSwitchControlHolder.this.showExecuteSuccess(LightSwitchControlHolder.this.offDesc, R.string.light_all_close, false);
                }

                public final void onFailure(int errorCode, String errorMsg) {
                    Object[] failLog = {"lightSkill exe off fail:", Integer.valueOf(errorCode)};
                    if (Logger.logImpl != null) {
                        Logger.logImpl.info(true, LightSwitchControlHolder.TAG, failLog);
                    } else {
                        Logger.logFallback(failLog);
                    }
                    LightSwitchControlHolder.this.showExecuteFailed(LightSwitchControlHolder.this.offDesc, R.string.light_all_close);
                }
            });
        }
        else {
            // A tap on any other view id is only logged, once, either through logImpl or through
            // the fallback.
            Object[] otherLog = {"other"};
            if (Logger.logImpl != null) {
                Logger.logImpl.info(true, TAG, otherLog);
                return;
            }
            Logger.logFallback(otherLog);
        }
    }

    /**
     * Shows the failure text, then restores the given text after a second.
     */
    final void showExecuteFailed(final TextView textView, final int normalTextId) {
        textView.setText(R.string.light_shade_executed_faild);
        textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.control_exe_fail_color));
        // The reset is posted to the text view itself, so it runs on the UI thread about 1000 ms
        // later. A second tap within that second posts its own reset, and the first reset may
        // restore the label while the second request is still executing.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setText(normalTextId);
                textView.setTextColor(ContextCompat.getColor(LightSwitchControlHolder.this.mContext, R.color.control_normal_color));
            }
        }, 1000L);
    }

    /**
     * Shows the full or partial success text, then restores the given text after a second.
     */
    private void showExecuteSuccess(final TextView textView, final int normalTextId, boolean isAllSuccess) {
        // isAllSuccess only picks the caption text; both cases use the same success color and the
        // same one-second reset.
        if (isAllSuccess) {
            textView.setText(R.string.light_shade_executed_success);
        } else {
            textView.setText(R.string.light_shade_part_executed);
        }
        textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.control_exe_success_color));
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setText(normalTextId);
                textView.setTextColor(ContextCompat.getColor(LightSwitchControlHolder.this.mContext, R.color.control_normal_color));
            }
        }, 1000L);
    }

    private void startAnimation(LottieAnimationView lottieAnimationView) {
        // The animation plays whether or not the view is currently shown.
        if (lottieAnimationView.isShown()) {
            lottieAnimationView.playAnimation();
            return;
        }
        lottieAnimationView.playAnimation();
    }
}
