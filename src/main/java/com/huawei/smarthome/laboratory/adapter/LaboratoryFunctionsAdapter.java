/*
 * Builds the list of laboratory feature entries once, in the constructor, and shows each as a row
 * with a title, a summary and a red dot. initFunctions adds entries depending on feature-support
 * checks. Each entry carries its own click listener: makeSimpleEntity opens the wifi skill screen,
 * and makeFunctionEntity2 starts an activity after a focus check and an optional login check.
 * FunctionViewHolder.bind wraps that listener so a tap also hides the row's red dot. The smart
 * group dot follows the "show_laboratory_red_dot" preference, which clearRedDot turns off and
 * announces through an event.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceControlUtil;
import cafebabe.LaboratoryFeatureUtil;
import cafebabe.EventBus3;
import cafebabe.Logger4;
import cafebabe.PreferenceUtils;
import cafebabe.JalneRoLauncher;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.activity.DeviceSmartGroupActivity;
import com.huawei.smarthome.laboratory.activity.FusionPerceptionMainActivity;
import com.huawei.smarthome.laboratory.activity.LaboratoryBaseActivity;
import com.huawei.smarthome.laboratory.activity.SleepHealthHomePageActivity;
import com.huawei.smarthome.laboratory.entity.FunctionEntity;

import java.util.ArrayList;
import java.util.List;

public class LaboratoryFunctionsAdapter extends RecyclerView.Adapter<LaboratoryFunctionsAdapter.FunctionViewHolder> {
    public static final String LOG_TAG = LaboratoryFunctionsAdapter.class.getSimpleName();
    public Activity activity;
    public List<FunctionEntity> functions = new ArrayList<>();

    /**
     * functions is filled here and this adapter does not change it afterwards, so the rows reflect
     * feature support at construction time.
     */
    public LaboratoryFunctionsAdapter(@NonNull Activity activity) {
        this.activity = activity;
        initFunctions();
    }

    /**
     * Rows appear in the order added. The wifi skill entry is always present and the other three
     * only when supported, so with no support there is a single row.
     */
    private void initFunctions() {
        // 实验室新增功能时, 往这里添加即可
        // makeEntity方法生成的条目，实现条目的点击事件，实现跳转
        if (LaboratoryFeatureUtil.isSupportSmartGroup()) {
            FunctionEntity smaetGroupEntity = makeFunctionEntity2(R.string.laboratory_device_smart_group_title,
                    R.string.laboratory_device_smart_group_summary, DeviceSmartGroupActivity.class, true);
            // The dot is shown by default when the preference has never been written.
            boolean isShow = PreferenceUtils.getBooleanOrDefault(activity, "show_laboratory_red_dot", true);
            smaetGroupEntity.setIsShowRedDot(isShow);
            functions.add(smaetGroupEntity);
        }

        // wifi技能配置
        functions.add(makeSimpleEntity(R.string.laboratory_wifi_skill_title, R.string.laboratory_wifi_skill_desc));

        // 睡眠暖通
        if (LaboratoryFeatureUtil.isSupportSleepHealth()) {
            functions.add(makeEntity(R.string.lab_sleep_health_title, R.string.lab_sleep_health_summary,
                    SleepHealthHomePageActivity.class));
        }

        // 感知定位
        if (LaboratoryFeatureUtil.isSupportFusionPerception()) {
            functions.add(makeEntity(R.string.laboratory_fusion_perception,
                    R.string.lab_sleep_health_summary, FusionPerceptionMainActivity.class));
        }
    }

    /**
     * The preference is written and the event posted only while the flag is still true, so
     * repeated calls post the event once.
     */
    private void clearRedDot() {
        boolean isShow = PreferenceUtils.getBooleanOrDefault(activity, "show_laboratory_red_dot", true);
        if (isShow) {
            PreferenceUtils.putBoolean(activity, "show_laboratory_red_dot", false);
            // 通知refresh, 隐藏智能群组的小红点。
            EventBus3.post(new EventBus3.Event("refresh_smart_group_red_dot"));
        }
    }

    @HAInstrumented
    public final void handleItemClick(View v) {
        // 打开wifi技能配置
        JalneRoLauncher.startWifiCoverage(activity);
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Every entry made here opens the same wifi skill screen, whatever its title.
     */
    public final FunctionEntity makeSimpleEntity(int titleRes, int summaryRes) {
        return new FunctionEntity(
                activity.getString(titleRes),
                activity.getString(summaryRes),
                v -> handleItemClick(v)
        );
    }

    @NonNull
    public final FunctionEntity makeEntity(@StringRes int title, @StringRes int summary,
            Class<? extends LaboratoryBaseActivity> activityClass) {
        // Entries made here skip the login check and do not touch the red dot.
        return makeFunctionEntity2(title, summary, activityClass, false);
    }

    @NonNull
    public final FunctionEntity makeFunctionEntity2(@StringRes int title, @StringRes int summary,
            Class<? extends LaboratoryBaseActivity> activityClass, boolean checkMemberCenter) {
        return new FunctionEntity(
                activity.getString(title),
                activity.getString(summary),
                new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View v) {
                        // Without window focus, the tap only shows a "too fast" toast. When
                        // checkMemberCenter is set and the user is not logged in, it clears the
                        // red dot and shows a login toast. In all other cases it starts
                        // activityClass.
                        if (activity instanceof BaseActivity
                                && !((BaseActivity) activity).isCurrentActivityHasFocus()) {
                            ToastUtil.showShortToastText(activity.getString(R.string.homevision_click_too_fast));
                        } else if (checkMemberCenter && !DeviceControlUtil.isLoginSuccess()) {
                            Logger4.warnWithFile(
                                    true, LOG_TAG,("makeFunctionEntity() !AccountHelper.isLoginSuccess"));
                            clearRedDot();
                            ToastUtil.showToast(R.string.smarthome_not_logged_in);
                        } else {
                            Intent intent = new Intent(activity, activityClass);
                            try {
                                // The intent is passed to the instrumentation before
                                // startActivity. A missing activity is only logged, and the tap
                                // has no other effect.
                                ActivityInstrumentation.instrumentStartActivity(intent);
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException exception) {
                                Logger4.errorWithFile(true, LOG_TAG,"start activity exception");
                            }
                        }
                        // The click is reported on every branch above, including the toast-only
                        // ones.
                        ViewClickInstrumentation.clickOnView(v);
                    }
                }
        );
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionViewHolder holder, int position) {
        // Positions past the list are left unbound instead of throwing.
        if (position >= functions.size()) {
            return;
        }

        holder.bind(functions.get(position));
    }

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_holder_function_items, parent, false);
        FunctionViewHolder viewHolder = new FunctionViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    public static class FunctionViewHolder extends RecyclerView.ViewHolder {
        public ImageView redDot; // 红点
        public TextView titleView; // 标题
        public TextView summaryView; // 实验功能描述
        public View clickView; // 点击方法。 默认点击整个条目跳转。

        public FunctionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text);
            summaryView = itemView.findViewById(R.id.summary);
            clickView = itemView.findViewById(R.id.item_view);
            redDot = itemView.findViewById(R.id.laboratory_item_red_dot);
        }

        public void bind(FunctionEntity entity) {
            titleView.setText(entity.getTitle());
            summaryView.setText(entity.getSummary());

            // An entity without a listener gets no click handler from this bind.
            if (entity.getListener() != null) {
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View v) {
                        // 点击后通知红点消失
                        redDot.setVisibility(View.GONE);
                        // The dot is hidden on this row before the entry's own listener runs. The
                        // preference is left unchanged here.
                        entity.getListener().onClick(v);
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
            }
            // The dot is set on every bind, so a recycled holder matches the entry it now shows.
            if (entity.isShowRedDot()) {
                redDot.setVisibility(View.VISIBLE);
            } else {
                redDot.setVisibility(View.GONE);
            }
        }
    }
}
