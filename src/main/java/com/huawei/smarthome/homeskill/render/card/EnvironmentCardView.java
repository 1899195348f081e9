/*
 * Renders a home-screen card that shows either three indoor environment readings or an advice
 * prompt with an action button. createContentView inflates the layout and builds the change
 * listener, and the attach and detach hooks register and remove that listener on HomeSkillManager.
 * setupContent and each listener event call refreshData on the main thread. refreshData picks
 * currentEntity (one room, the whole house, or the single space that has actionable problems) and
 * then fills either the advice layout or the data columns. Pressing the advice button runs the
 * entity's intent commands, optionally after a temperature-mode dialog, and redraws the card five
 * seconds later.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppGlobals;
import cafebabe.AppLogger;
import cafebabe.ArkUiJumper;
import cafebabe.CardData;
import cafebabe.DeviceDetailNavigator;
import cafebabe.DeviceManager2;
import cafebabe.EnvironmentFormatter;
import cafebabe.EnvironmentTextUtil;
import cafebabe.HealthAirParamsHelper;
import cafebabe.HomeSkillManager;
import cafebabe.JsonSerializer2;
import cafebabe.SharedPrefs;
import cafebabe.ExtendData;
import cafebabe.SkillGuideNavigator;
import cafebabe.Throttle;
import cafebabe.ToastUtil5;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogFactoryUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.environment.activity.EnvironmentMainActivity;
import com.huawei.smarthome.homeskill.environment.entity.BinaryEntity;
import com.huawei.smarthome.homeskill.environment.entity.DimensionInfoEntity;
import com.huawei.smarthome.homeskill.environment.entity.EnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.entity.FullEnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.entity.IntentCommandEntity;
import com.huawei.smarthome.homeskill.environment.utils.EnvironmentColors;
import com.huawei.smarthome.homeskill.environment.view.TemperatureModeDialogFragment;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The fields currentEntity, colors and noMonitorFlag are shared across the refresh steps. Each
 * refresh overwrites them in a fixed order, and setCardStyle reads the final values.
 */
public class EnvironmentCardView extends BaseCardView implements View.OnClickListener {
    public static final String TAG = "EnvironmentCardView";

    public RelativeLayout environmentCardRoot; // 卡片根布局
    public RelativeLayout dataLayout; // 数据布局
    public LinearLayout adviceLayout; // 建议布局
    public EnvironmentColors colors; // 卡片颜色枚举值
    /**
     * The entity the card currently renders. It is a single room, the full-house entity, or the
     * one space that holds executable exceptions, and it is null until the first refresh finds
     * one.
     */
    public EnvironmentEntity currentEntity;
    public List<EnvironmentEntity> environmentList;

    public LinearLayout firstInformationLayout; // 第一个位置的列布局
    public LinearLayout secondInformationLayout; // 第二个位置的列布局
    public LinearLayout thirdInformationLayout; // 第三个位置的列布局

    public LinearLayout secondInformation; // 第二个数据信息布局
    public TextView adviceDesc; // 建议描述
    public HwButton adviceExecButton; // 执行建议的按钮
    public LinearLayout environmentDataArea; // 环境数据区
    public LinearLayout noMonitorDeviceLayout; // 无环境监控设备时的显示区域

    // 卡片标题
    public TextView cardTitle;
    // 三个位置数据值下方的名称
    public TextView firstInformationTextSecond;
    public TextView secondInformationTextSecond;
    public TextView thirdInformationTextSecond;
    // 房间名
    public TextView roomName;
    // 三个位置的数据值
    public HwTextView firstValue;
    public HwTextView secondValue;
    public HwTextView thirdValue;

    /**
     * Set by updateNoMonitorState when no dimension could be shown. While it is true, setCardStyle
     * leaves the background it cleared untouched. Advice mode never updates it, so it keeps the
     * value from the last data-mode refresh.
     */
    public boolean noMonitorFlag;
    /**
     * Created in initListener when the content view is built, and added to or removed from
     * HomeSkillManager on window attach and detach. The same instance must be used for both calls
     * so that removal matches.
     */
    public HomeSkillManager.DeviceListener2 environmentChangeListener;

    public EnvironmentCardView(Context uiCard, CardData data) {
        super(uiCard, data);
        setCardType(0);
    }

    /**
     * Caches every view reference that later binding code uses, so it must run before any refresh.
     * The default colour is the excellent level until a refresh computes a real one.
     */
    private void initViews(View view) {
        environmentCardRoot = view.findViewById(R.id.environment_card_root);
        dataLayout = view.findViewById(R.id.data_layout);
        adviceLayout = view.findViewById(R.id.advice_layout);
        roomName = view.findViewById(R.id.card_room_name);
        secondInformation = view.findViewById(R.id.second_information);
        firstInformationLayout = view.findViewById(R.id.first_information_layout);
        secondInformationLayout = view.findViewById(R.id.second_information_layout);
        thirdInformationLayout = view.findViewById(R.id.third_information_layout);
        adviceDesc = view.findViewById(R.id.advice_desc);
        adviceExecButton = view.findViewById(R.id.advice_exec_btn);
        environmentDataArea = view.findViewById(R.id.environment_data_area);
        noMonitorDeviceLayout = view.findViewById(R.id.environment_no_monitor_device);
        cardTitle = view.findViewById(R.id.card_title);
        firstInformationTextSecond = view.findViewById(R.id.first_information_text_second);
        secondInformationTextSecond = view.findViewById(R.id.second_information_text_second);
        thirdInformationTextSecond = view.findViewById(R.id.third_information_text_second);
        firstValue = view.findViewById(R.id.first_value);
        secondValue = view.findViewById(R.id.second_value);
        thirdValue = view.findViewById(R.id.third_value);
        this.colors = EnvironmentColors.ENVIRONMENT_EXCELLENT;
        // Deferred with post so that the margin check runs after layout, when the label has a
        // measured height; before layout the height reads as 0.
        post(() -> EnvironmentCardView.this.adjustTopMargin());
    }

    /**
     * When more than one space is reported, the card starts from the full-house entity. If exactly
     * one space has executable exception groups, the card narrows to that space so the advice
     * targets it. For example, if two rooms both have problems the map has size 2 and the
     * full-house entity stays. The room label still reads full house, but advice mode hides it.
     */
    public final void applyFullHouseEntity(HomeSkillManager homeSkillManager) {
        this.currentEntity = homeSkillManager.findEnvironmentEntity("fullHouse");
        roomName.setText(R.string.environment_full_house);
        if (this.currentEntity instanceof FullEnvironmentEntity) {
            HashMap<String, SparseArray<BinaryEntity>> fullStatusMap = ((FullEnvironmentEntity) this.currentEntity)
                    .getFullHouseStateGroups()
                    .getAllExecutableExceptionGroup();
            if (fullStatusMap.size() == 1) {
                updateCurrentEntityFromMap(homeSkillManager, fullStatusMap);
            }
        }
    }

    /**
     * Resolves each map key as a space id through findEnvironmentEntity, so the last entry wins.
     * It is only called with a single-entry map, so the one entry decides. A lookup that finds
     * nothing leaves currentEntity null, and refreshData then stops.
     */
    public final void updateCurrentEntityFromMap(HomeSkillManager homeSkillManager,
                                            HashMap<String, SparseArray<BinaryEntity>> fullSpaceMap) {
        for (Map.Entry<String, SparseArray<BinaryEntity>> entry : fullSpaceMap.entrySet()) {
            if (entry == null) {
                return;
            }
            String spaceId = entry.getKey();
            this.currentEntity = homeSkillManager.findEnvironmentEntity(spaceId);
        }
    }

    /**
     * Runs the whole redraw. It chooses the entity, reads the first configured dimension from
     * preferences (default 0 when unset or unparsable), and picks the mode. It fills that mode's
     * views and finally tints the card. In data mode, bindInformation later overwrites colors with
     * the colour of the first dimension actually shown, so setCardStyle uses that value rather
     * than the aqiIndex colour.
     */
    private void refreshData() {
        HomeSkillManager instance = HomeSkillManager.getInstance();
        this.environmentList = HomeSkillManager.getInstance().getEnvironmentList();
        if (this.environmentList == null || this.environmentList.isEmpty()) {
            // With no environment data at all, only the three values become placeholders. The
            // mode, colours and room name keep their previous state.
            showEmptyValues();
            return;
        }
        if (this.environmentList.size() == 1) {
            this.currentEntity = this.environmentList.get(0);
            if (this.currentEntity == null) {
                return;
            }
            // 单房间直接将房间名赋值
            roomName.setText(this.currentEntity.getSpaceName());
        } else {
            applyFullHouseEntity(instance);
        }
        if (this.currentEntity == null) {
            return;
        }
        List<Integer> envList = JsonUtil.parseArray(SharedPrefs.getString(
                "environment_show_order"), Integer.class);
        // 展示的数据维度列表中的第一个维度
        int aqiIndex = 0;
        if (envList != null && !envList.isEmpty() && envList.get(0) != null) {
            aqiIndex = envList.get(0);
        }
        // 存在可执行的异常状态时展示建议模式
        if (hasExecutableCommands()) {
            this.colors = EnvironmentFormatter.getOverallColor(this.currentEntity);
            // 建议模式下展示建议布局
            this.switchToAdviceMode(true);
            bindAdvice();
        } else {
            // 首页按配置的第1个维度上色
            this.colors = EnvironmentFormatter.getDimensionColor(aqiIndex, this.currentEntity);
            // 非建议的话，就按环境监控的布局进行展示
            this.switchToAdviceMode(false);
            bindEnvironmentList();
        }
        // 更新卡片背景颜色
        setCardStyle(ContextCompat.getColor(context, colors.getCardTextColorColor()));
    }

    /**
     * Every redraw path (setupContent, the device listener, command completion) goes through here,
     * so view updates always happen on the main thread.
     */
    private void refreshOnMainThread() {
        ThreadPoolUtil.runOnMainThread(EnvironmentCardView.this::refreshData);
    }

    /**
     * The tint applies only when monitored data is shown. In the no-monitor state,
     * updateNoMonitorState has already removed the background and this step keeps it removed.
     * Label and value colours are reset on every call no matter which state is shown.
     */
    private void setCardStyle(int color) {
        // 只在有环境监控的设备时将卡片UI与数据进行关联
        if (!noMonitorFlag) {
            Drawable background = ContextCompat.getDrawable(context, R.drawable.environment_card_background_excellent_filter);
            if (background == null) {
                return;
            }
            // SRC_ATOP paints the colour only over the drawable's opaque pixels, so the card keeps
            // its shape and corners but takes the level colour.
            background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            environmentCardRoot.setBackground(background);
        }
        cardTitle.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
        roomName.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_tertiary));
        firstInformationTextSecond.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_secondary));
        secondInformationTextSecond.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_secondary));
        thirdInformationTextSecond.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_secondary));
        secondValue.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
        thirdValue.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
    }

    /**
     * Scans for the entry whose space id is exactly fullHouse. If none matches, currentEntity
     * keeps whatever value it had before.
     */
    public final void findFullHouseEntity(List<EnvironmentEntity> environmentList) {
        for (EnvironmentEntity environmentEntity : environmentList) {
            if (environmentEntity != null && TextUtils.equals(
                    environmentEntity.getSpaceId(), "fullHouse")) {
                this.currentEntity = environmentEntity;
                return;
            }
        }
    }

    /**
     * Returns the second child of the column at index (the label under the value). For an
     * out-of-range index, a missing child or a non-TextView child it returns a new detached
     * TextView. Callers can then write to the result without checks, and those writes are simply
     * never shown.
     */
    public final TextView getValueTextView(int index, ArrayList<LinearLayout> mList) {
        TextView textView;
        if (index >= 0 && index < mList.size()) {
            LinearLayout layout = mList.get(index);
            if (layout.getChildCount() > 1) {
                View view = layout.getChildAt(1);
                if (view instanceof TextView) {
                    textView = (TextView) view;
                } else {
                    textView = new TextView(context);
                }
            } else {
                textView = new TextView(context);
            }
        } else {
            textView = new TextView(context);
        }
        return textView;
    }

    /**
     * The same fallback rule as getValueTextView, but for the first child, which holds the value
     * text.
     */
    public final HwTextView getValueHwTextView(int index, ArrayList<LinearLayout> mList) {
        HwTextView textView;
        if (index >= 0 && index < mList.size()) {
            LinearLayout layout = mList.get(index);
            if (layout.getChildCount() == 0) {
                return new HwTextView(context);
            }
            View view = layout.getChildAt(0);
            if (view instanceof HwTextView) {
                textView = (HwTextView) view;
            } else {
                textView = new HwTextView(context);
            }
        } else {
            textView = new HwTextView(context);
        }
        return textView;
    }

    /**
     * Compares dimensions 0 to 2: a dimension is supported when the entity reports it with
     * isSupport, and configured when envList contains it. For example, if envList is [0, 2] and
     * the entity supports 0, 1 and 2, dimension 1 differs and the result is true. If the entity
     * supports only 0 and 2, the result is false.
     */
    public final boolean hasDimensionMismatch(EnvironmentEntity environmentEntity, List<Integer> envList) {
        for (int i = 0; i < 3; i++) {
            DimensionInfoEntity infoEntity = environmentEntity.getInfoEntityByDimension(i);
            boolean isSupport = infoEntity != null && infoEntity.isSupport();
            boolean isConfigured = envList.contains(i);
            if (isSupport != isConfigured) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View createContentView(Context context) {
        // initViews must run before initListener and before any refresh, because refreshData
        // dereferences the cached views.
        View view = inflateView(context, R.layout.card_house_environmen_layout, null);
        initViews(view);
        // The whole content view is the click target, and onClick filters it by view id.
        view.setOnClickListener(this);
        initListener();
        return view;
    }

    @Override
    public void setupContent() {
        if (data instanceof ExtendData) {
            ExtendData skillCardData = (ExtendData) data;
            if (TextUtils.equals(skillCardData.getExtendData(), "refreshCard")) {
                refreshOnMainThread();
                skillCardData.setExtendData("");
                return;
            }
        }
        if (HomeSkillManager.getHomeSkill() == null) {
            return;
        }
        // 刷新卡片
        refreshOnMainThread();
    }

    /**
     * Homes that have the environment subsystem open the health air page. All others open the
     * native environment activity.
     */
    public final void openEnvironmentPage() {
        if (HomeSkillManager.getInstance().isEnvironmentSubsystemExist(DataBaseApi.getCurrentHomeId())) {
            openHealthAirPage();
        } else {
            navigateToMainPage();
        }
    }

    public final void navigateToMainPage() {
        AppLogger.info(true, TAG, "goToEnvironmentSkillMainPage");
        Intent intent = new Intent();
        // A new-task flag is needed because the card's context is not guaranteed to be an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(context.getPackageName(), EnvironmentMainActivity.class.getName());
        AppGlobals.safeStartActivity(context, intent);
    }

    public final void openHealthAirPage() {
        // The params object starts empty and HealthAirParamsHelper fills it before it is
        // serialised and passed as the page parameter string.
        JSONObject params = new JSONObject();
        // 跳转到ArkUI的健康空气页面
        ArkUiJumper.jumpToArkUi(context, "@bundle:com.huawei.hmos.ailife/subsystem_x/ets/pages/SubsystemEntryPage",
                "HealthAirMainPage",
                JsonSerializer2.toJsonString(
                        HealthAirParamsHelper.appendHealthAirParams(context, params)));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppLogger.info(true, TAG, "onAttachedToWindow");
        // Pairs with onDetachedFromWindow, which undoes the two calls in reverse order, so the
        // card receives device changes only while it is on screen.
        HomeSkillManager.getInstance().registerDeviceCallback();
        HomeSkillManager.getInstance().addDeviceListener(this.environmentChangeListener);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Clicks that are throttled, null, or have no context still report to analytics but
        // trigger nothing.
        if (view == null || this.context == null || Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Navigation waits until the tap animation ends, so the scale animation is not cut off by
        // the page change.
        DeviceDetailNavigator.scaleTapAnimation(this, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (view.getId() == R.id.environment_card_root) {
                    openEnvironmentPage();
                } else {
                    AppLogger.info(true, TAG, "unknown view");
                }
            }
        });
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLogger.info(true, TAG, "onDetachedFromWindow");
        HomeSkillManager.getInstance().removeDeviceListener(this.environmentChangeListener);
        HomeSkillManager.getInstance().unregisterDeviceCallback();
    }

    /**
     * Fills up to three columns in one of two orders. If the configured dimensions match what the
     * entity supports, the user's order is used. Otherwise the supported dimensions are shown in
     * ascending order. A preference list that is missing, empty or longer than three entries falls
     * back to [0, 1, 2]. visibleIdx counts the columns filled, and that count then drives the
     * column layout and the no-monitor state.
     */
    public final void bindInformation(EnvironmentEntity environmentEntity) {
        ArrayList<LinearLayout> mList = new ArrayList<>(Arrays.asList(firstInformationLayout, secondInformationLayout,
                thirdInformationLayout));
        // 当前用户设置在首页上显示的数据列表,固定三位
        List<Integer> envList = JsonUtil.parseArray(SharedPrefs.getString(
                "environment_show_order"), Integer.class);
        if (envList == null || envList.isEmpty() || envList.size() > mList.size()) {
            envList = new ArrayList<>(Arrays.asList(0, 1, 2));
        }
        int mTotalDimensionCount = 3;
        int visibleIdx = 0; // 当前展示值的下标
        // 判断维度配置跟实际上报是否有出入
        boolean hasMismatched = hasDimensionMismatch(environmentEntity, envList);
        if (hasMismatched) {
            // 按实际支持的维度依次展示
            for (int dimensionIndex = 0; dimensionIndex < mTotalDimensionCount; dimensionIndex++) {
                DimensionInfoEntity infoEntity = environmentEntity.getInfoEntityByDimension(dimensionIndex);
                if (infoEntity == null || !infoEntity.isSupport()) {
                    continue;
                }
                // 设置标题，取布局中的第二个子控件
                TextView titleView = getValueTextView(visibleIdx, mList);
                EnvironmentTextUtil.setTitleText(titleView, environmentEntity, dimensionIndex);
                // 获取数据展示TextView
                HwTextView valueView = getValueHwTextView(visibleIdx, mList);
                // 第一个展示的数据按其维度染色
                if (visibleIdx == 0) {
                    // Only the first shown value takes the level colour, and that choice also
                    // becomes the colour setCardStyle uses for the card tint.
                    colors = EnvironmentFormatter.getDimensionColor(dimensionIndex, currentEntity);
                    valueView.setTextColor(ContextCompat.getColor(context, colors.getCardTextColorColor()));
                }
                bindDimensionValue(dimensionIndex, visibleIdx, infoEntity, valueView);
                visibleIdx++;
            }
        } else {
            // 按用户配置的维度依次展示
            for (Integer env : envList) {
                if (env == null) {
                    continue;
                }
                // Indexes of 3 or more have no column and are skipped without using up a position.
                if (env >= mList.size()) {
                    continue;
                }
                DimensionInfoEntity infoEntity = environmentEntity.getInfoEntityByDimension(env);
                TextView mTextView = getValueTextView(visibleIdx, mList);
                EnvironmentTextUtil.setTitleText(mTextView, environmentEntity, env);
                // 第一个展示的数据按其维度染色
                HwTextView valueView = getValueHwTextView(visibleIdx, mList);
                if (visibleIdx == 0) {
                    colors = EnvironmentFormatter.getDimensionColor(env, currentEntity);
                    valueView.setTextColor(ContextCompat.getColor(context, colors.getCardTextColorColor()));
                }
                bindDimensionValue(env, visibleIdx, infoEntity, valueView);
                visibleIdx++;
            }
        }
        updateNoMonitorState(mList, visibleIdx);
    }

    /**
     * Lays out the columns by count. 3 shows all three stacked vertically. 2 hides the third
     * column and turns the second horizontal. 1 hides the second and third. 0 only resets the
     * second to vertical. The count-1 case does not reset the orientation, so it keeps whatever
     * the last refresh set.
     */
    public final void adjustInformationLayout(ArrayList<LinearLayout> mList, int visibleIdx) {
        if (visibleIdx < mList.size()) {
            // 根据展示的数据个数调整第二、三个数据的布局
            LinearLayout secondLayout = mList.get(1);
            if (visibleIdx == mList.size() - 1) {
                mList.get(1).setVisibility(View.VISIBLE);
                mList.get(2).setVisibility(View.GONE);
                // 当布局只有两个显示的时候，调整显示样式，实现横向的布局
                secondLayout.setOrientation(LinearLayout.HORIZONTAL);
            } else if (visibleIdx == 1) {
                mList.get(1).setVisibility(View.GONE);
                mList.get(2).setVisibility(View.GONE);
            } else { // 其他情况恢复为垂直布局
                secondLayout.setOrientation(LinearLayout.VERTICAL);
            }
        } else {
            mList.get(1).setOrientation(LinearLayout.VERTICAL);
            mList.get(1).setVisibility(View.VISIBLE);
            mList.get(2).setVisibility(View.VISIBLE);
        }
        adjustTopMargin();
    }

    /**
     * A count of 0 means no dimension was supported, so the card shows the no-monitor area instead
     * of data. noMonitorFlag then stops setCardStyle from putting a tinted background back.
     */
    public final void updateNoMonitorState(ArrayList<LinearLayout> mList, int visibleIdx) {
        adjustInformationLayout(mList, visibleIdx);
        if (visibleIdx == 0) {
            noMonitorFlag = true;
            noMonitorDeviceLayout.setVisibility(View.VISIBLE);
            roomName.setVisibility(View.GONE);
            environmentDataArea.setVisibility(View.GONE);
            environmentCardRoot.setBackground(null);
        } else {
            noMonitorFlag = false;
            environmentDataArea.setVisibility(View.VISIBLE);
            noMonitorDeviceLayout.setVisibility(View.GONE);
        }
    }

    public final void initListener() {
        // Every device change triggers a full card refresh on the main thread.
        this.environmentChangeListener = new HomeSkillManager.DeviceListener2() {
            @Override
            public void onChanged() {
                refreshFromCallback(EnvironmentCardView.this);
            }
        };
    }

    /**
     * A second-column label shorter than 10dp has no visible text or has not been laid out yet, so
     * the column's top margin is removed so that its value does not sit lower than the others.
     */
    public final void adjustTopMargin() {
        if (secondInformationTextSecond.getHeight() < DensityUtilsBase.dipToPx(10.0F)) {
            DensityUtilsBase.setTopMarginOfView(secondInformation, 0.0F, true);
        }
    }

    /**
     * Decides advice mode. It is always false in homes with the environment subsystem, so those
     * homes only show data. A full-house entity is tested on the combined executable exception
     * groups of all spaces, while any other entity uses its own group. An entity with space id
     * fullHouse that is not a FullEnvironmentEntity falls through to its own group.
     */
    public final boolean hasExecutableCommands() {
        if (HomeSkillManager.getInstance().isEnvironmentSubsystemExist(DataBaseApi.getCurrentHomeId())) {
            return false;
        }
        if (currentEntity == null) {
            return false;
        }
        if (TextUtils.equals(currentEntity.getSpaceId(), "fullHouse")) {
            if (currentEntity instanceof FullEnvironmentEntity) {
                HashMap<String, SparseArray<BinaryEntity>> mExecutableStatusMap = ((FullEnvironmentEntity) currentEntity)
                        .getFullHouseStateGroups()
                        .getAllExecutableExceptionGroup();
                return !mExecutableStatusMap.isEmpty();
            }
        }
        return currentEntity.getStateGroup().getExecutableExceptionGroup().size() > 0;
    }

    public final void onTemperatureModeSelected(FragmentActivity activity,
                                           List<IntentCommandEntity> commandEntities,
                                           int selectedMode) {
        AppLogger.info(true, TAG, "temperatureControl mode = ", selectedMode);
        execCommands(activity, commandEntities, selectedMode);
    }

    /**
     * Each command result counts the latch down once whether it succeeded or not, so the count
     * tracks replies and not successes. A non-zero code also shows a failure toast and logs the
     * failing intent.
     */
    public final void onCommandResult(CountDownLatch countDownLatch, int code, String errorIntent, Object data) {
        if (code != 0) {
            countDownLatch.countDown();
            ToastUtil5.showResourceAsync(
                    context, R.string.light_shade_executed_faild, Toast.LENGTH_SHORT);
            AppLogger.warn(true, TAG, errorIntent);
        } else {
            countDownLatch.countDown();
        }
    }

    /**
     * Recomputes the space states from the latest environment list before redrawing, so the advice
     * reflects the commands just sent.
     */
    public final void onCommandsFinished() {
        EnvironmentFormatter.refreshSpaceStates(HomeSkillManager.getInstance().getEnvironmentList());
        refreshOnMainThread();
    }

    public final void showExecuteButton(int type, String desc) {
        adviceExecButton.setVisibility(View.VISIBLE);
        setExecButtonAction(type, desc);
    }

    public final void onExecuteCallback(int type, String desc, Object data) {
        // The button callback is moved onto the main thread before it touches the button.
        ThreadPoolUtil.executeInMainThread(() -> showExecuteButton(type, desc));
    }

    @HAInstrumented
    public final void onExecuteClick(String desc, View clickView) {
        adviceExecButton.setText(desc);
        executeCommands();
        ViewClickInstrumentation.clickOnView(clickView);
    }

    @HAInstrumented
    public final void onDetailClick(View clickView) {
        SkillGuideNavigator.jumpToSkillGuide(context, "Environment");
        ViewClickInstrumentation.clickOnView(clickView);
    }

    // 设置按钮的回调,0为执行操作，2查看详情
    public final void setExecButtonAction(int choice, String desc) {
        switch (choice) {
            // Type 0 means the command can be executed, and type 2 means it cannot, so the button
            // opens the skill guide instead. Type 2 keeps the card in advice mode, so the button
            // stays visible. Any other type hides the button.
            case 0: // 满足执行条件
                // desc is captured now, so pressing the button later shows the text supplied by
                // this callback.
                adviceExecButton.setOnClickListener(view -> onExecuteClick(desc, view));
                break;
            case 2: // 不满足执行条件
                switchToAdviceMode(true);
                // 点击按钮查看详情
                adviceExecButton.setOnClickListener(this::onDetailClick);
                break;
            default:
                adviceExecButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 执行当前的建议给的指令
     */
    public final void executeCommands() {
        // Without a network it only shows a toast and sends nothing, and the button keeps its
        // listener so the user can retry.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil5.showResourceAsync(
                    context, R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
            return;
        }
        // currentEntity is read without a null check. This path is reached only through the advice
        // button, which bindAdvice sets up after confirming the entity is non-null.
        List<IntentCommandEntity> commandEntities = currentEntity.getExecCommandEntity();
        // 满足条件时弹出温控模式选择框
        Activity activity = DeviceManager2.getInstance().getCurrentActivity();
        FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        // The mode dialog appears only when a FragmentActivity is in front, the manager asks for
        // mode selection, and at least one command is a temperature intent. The chosen mode code
        // then reaches execCommands through onTemperatureModeSelected.
        if (fragmentActivity != null && HomeSkillManager.getInstance().shouldShowModeSelect()
                && EnvironmentFormatter.hasTemperatureIntent(commandEntities)) {
            TemperatureModeDialogFragment fragment = TemperatureModeDialogFragment.newInstance();
            fragment.setListener(modeCode -> onTemperatureModeSelected(fragmentActivity, commandEntities, modeCode));
            DialogFactoryUtil.checkDialoIisAdded(fragmentActivity, fragment);
            fragment.show(fragmentActivity.getSupportFragmentManager(), "temperature_open");
            return;
        }
        // Mode -1 means that no temperature mode was selected.
        execCommands(fragmentActivity, commandEntities, -1);
    }

    /**
     * Sends every non-null command with the same mode and space id, and collects the replies
     * through onCommandResult.
     */
    public final void execCommands(FragmentActivity fragmentActivity, List<IntentCommandEntity> commandEntities, int mode) {
        // 执行过程中要确保按钮不可点
        adviceExecButton.setOnClickListener(null);
        AppLogger.info(true, TAG, "execCommand : commandEntities size = ", commandEntities.size());
        CountDownLatch countDownLatch = new CountDownLatch(commandEntities.size());
        for (IntentCommandEntity entity : commandEntities) {
            if (entity == null) {
                continue;
            }
            HomeSkillManager.getInstance().executeSkillIntent(entity.getIntent(), mode, entity.getSpaceId(),
                    (code, errorIntent, data) -> onCommandResult(countDownLatch, code, errorIntent, data));
        }
        // The redraw runs after a fixed 5000 ms whether or not every reply has arrived.
        ThreadPoolUtil.executeInMainThreadDelay(EnvironmentCardView.this::onCommandsFinished, 5000L);
    }

    // 绑定建议具体内容
    public final void bindAdvice() {
        if (currentEntity == null) {
            return;
        }
        // Uses the overall colour that refreshData set just before this call.
        adviceDesc.setTextColor(ContextCompat.getColor(context, colors.getCardTextColorColor()));
        adviceDesc.setText(EnvironmentTextUtil.getEnvironmentDescription(currentEntity, true));
        // EnvironmentTextUtil decides the button state and reports the type and text back through
        // onExecuteCallback, which then configures the button.
        EnvironmentTextUtil.bindButtonState(currentEntity, adviceExecButton, null, (type, desc, data) ->
                onExecuteCallback(type, desc, data));
    }

    // 绑定首页卡列表
    public final void bindEnvironmentList() {
        // Repeats the entity choice from refreshData but always uses the full-house entity when
        // there are several spaces. This undoes any narrowing to a single space, because the data
        // view always shows the whole house.
        List<EnvironmentEntity> environmentList = HomeSkillManager.getInstance().getEnvironmentList();
        if (environmentList.size() == 0) {
            return;
        }
        if (environmentList.size() == 1) {
            this.currentEntity = environmentList.get(0);
            if (this.currentEntity == null) {
                return;
            }
            // 单房间直接将房间名赋值
            roomName.setText(this.currentEntity.getSpaceName());
        } else {
            findFullHouseEntity(environmentList);
            // 全屋时统一显示为'全屋'
            roomName.setText(R.string.environment_full_house);
        }
        if (this.currentEntity == null) {
            return;
        }
        // 展示数据
        bindInformation(this.currentEntity);
    }

    /**
     * The same -- placeholder that bindDimensionValue writes when a dimension has no data to show.
     */
    public final void showEmptyValues() {
        firstValue.setText("--");
        secondValue.setText("--");
        thirdValue.setText("--");
    }

    /**
     * Advice mode also hides the room name, so the room label set for the full house or a narrowed
     * space is not seen there.
     */
    public final void switchToAdviceMode(boolean isAdvice) {
        if (isAdvice) {
            adviceLayout.setVisibility(View.VISIBLE);
            dataLayout.setVisibility(View.GONE);
            roomName.setVisibility(View.GONE);
        } else {
            adviceLayout.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);
            roomName.setVisibility(View.VISIBLE);
        }
    }

    public final void bindDimensionValue(int dimensionIndex,
                                    int displayIndex,
                                    DimensionInfoEntity dimensionInfo,
                                    HwTextView targetView) {
        // A dimension that is missing or flagged not to show data gets the placeholder even if it
        // takes up a column.
        if (dimensionInfo == null || !dimensionInfo.isShowData()) {
            targetView.setText("--");
            return;
        }
        // Air quality (dimension 0) reads its text from currentEntity, and the wording depends on
        // whether it is the first shown value. Other dimensions show a brief form built from their
        // min and max.
        if (dimensionIndex == 0) {
            // 空气质量维度，按是否为第一个展示的数据决定展示的文本
            targetView.setText(EnvironmentFormatter.getAirQualityText(currentEntity, displayIndex == 0));
            return;
        }
        targetView.setText(EnvironmentTextUtil.getCurrentValueBrief(
                context, dimensionInfo.getMin(), dimensionInfo.getMax(), dimensionIndex));
    }

    /**
     * Lets the anonymous listener trigger a refresh on this card.
     */
    public static void refreshFromCallback(EnvironmentCardView cardView) {
        cardView.refreshOnMainThread();
    }

    public static void openEnvironmentPageFromCallback(EnvironmentCardView cardView) {
        cardView.openEnvironmentPage();
    }

    public static String getLogTag() {
        return TAG;
    }
}
