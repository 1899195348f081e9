/*
 * Renders a room card with the room name, its device count and up to five status rows, and opens
 * the room detail page after a tap animation. createContentView must run first: it inflates the
 * layout, caches the title, summary and sound-wave views, and builds the air-quality tag and icon
 * tables. setupContent then takes the RoomSummary from the inherited data field. countSkillItems
 * decides both which container chooseSkillInfoView shows (one, two or more rows) and how many row
 * views bindSkillInfo fills. Rows are filled in a fixed order through a shared running index:
 * protection or valve status, air quality, temperature, humidity, then ambient light.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppLogger;
import cafebabe.CardData;
import cafebabe.DeviceDetailNavigator;
import cafebabe.DeviceListManager2;
import cafebabe.DeviceManager2;
import cafebabe.EnvironmentFormatter;
import cafebabe.RoomSummary;
import cafebabe.RtlLocaleHelper;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.homesound.widget.SoundWaveView;
import com.huawei.smarthome.homeskill.render.room.activity.RoomDetailPageActivity;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * 房间技能卡展示
 */
public class RoomInfoSkillCardView extends BaseCardView {
    public static final String TAG = "RoomInfoSkillCardView";

    /**
     * 空气质量的状态
     */
    private static final int QUALITY_MAX_NUM = 6;

    /**
     * Air-quality values start at 1, so this offset turns a value into a zero-based index for the
     * tag and icon tables; for example, value 3 reads entry 2.
     */
    private static final int QUALITY_START_POSITION = 1;

    /**
     * Row count at which chooseSkillInfoView picks the two-row container and adjustIconSize
     * shrinks icons.
     */
    private static final int TWO_SKILL_INFO = 2;

    /**
     * 空气质量标签
     */
    public String[] mQualityTag;

    /**
     * 空气质量标签对应的图标
     */
    public int[] mQualityIcon;

    /**
     * 卡片根视图
     */
    public View mSkillsContainer;

    /**
     * 房间标题
     */
    public TextView mTextView;

    /**
     * 设备数量摘要
     */
    public TextView mSkillInfo;

    /**
     * 房间信息
     */
    public RoomSummary mRoomInfo;

    /**
     * Optional in the layout; setupContent passes it the room id only when it was found.
     */
    public SoundWaveView mSoundWaveView;

    public RoomInfoSkillCardView(Context context, CardData baseSummaryModel) {
        super(context, baseSummaryModel);
    }

    @HAInstrumented
    private void handleCardClick(Context context, View clickedView) {
        // Throttled clicks are still reported to analytics, but they neither animate nor navigate.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(clickedView);
            return;
        }
        openRoomDetail(this, context);
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    private void openRoomDetail(View contentView, final Context context) {
        // Navigation waits for the tap animation to end; a cancelled animation does nothing beyond
        // the adapter default.
        DeviceDetailNavigator.scaleTapAnimation(contentView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                final Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Extras are added only after setupContent has stored a room; otherwise the detail
                // page starts with an intent that has no extras.
                if (mRoomInfo != null) {
                    intent.putExtra("temperature", mRoomInfo.getTemperature());
                    intent.putExtra("humidity", mRoomInfo.getHumidity());
                    intent.putExtra("PM25", mRoomInfo.getAirQuality());
                    intent.putExtra("luminance", mRoomInfo.getAmbientLight());
                    // The room space is looked up by room name and passed on as a JSON string.
                    intent.putExtra("roomIntent", JsonUtil.getJsonString(DeviceListManager2
                            .getInstance().getRoomSpace(mRoomInfo.getRoomName())));
                }
                // Started from the activity that DeviceManager2 reports as current, not from the
                // card's own context.
                RoomDetailPageActivity.startRoomDetailPage(DeviceManager2.getInstance().getCurrentActivity(), intent);
            }
        });
    }

    @Override
    public View createContentView(final Context context) {
        // Without a context nothing is inflated and no click listener is set.
        if (context == null) {
            return null;
        }

        mSkillsContainer = inflateView(context, R.layout.card_space_room_info_skill_layout, null);
        mSkillsContainer.setOnClickListener(clickedView -> handleCardClick(context, clickedView));

        // 初始化空气质量标签和图标
        mQualityTag = context.getResources().getStringArray(R.array.environment_quality);
        // Entry i is the icon for air-quality value i+1, read at the same index as mQualityTag.
        mQualityIcon = new int[QUALITY_MAX_NUM];
        mQualityIcon[0] = R.drawable.ic_air_excellent;
        mQualityIcon[1] = R.drawable.ic_air_good;
        mQualityIcon[2] = R.drawable.ic_air_slight_pollution;
        mQualityIcon[3] = R.drawable.ic_air_moderate_pollution;
        mQualityIcon[4] = R.drawable.ic_air_heavy_pollution;
        mQualityIcon[5] = R.drawable.ic_air_server_pollution;

        mTextView = mSkillsContainer.findViewById(R.id.text);
        mSkillInfo = mSkillsContainer.findViewById(R.id.summary);
        mSoundWaveView = mSkillsContainer.findViewById(R.id.sound_wave);
        return mSkillsContainer;
    }

    @Override
    public void setupContent() {
        // Any other data type leaves the inflated card unchanged; the views used below come from
        // createContentView.
        if (!(data instanceof RoomSummary)) {
            return;
        }
        mRoomInfo = (RoomSummary) data;

        // 把房间名写入标题中
        mTextView.setText(mRoomInfo.getRoomName());

        // 把房间内设备数量写入摘要中
        int deviceNum = mRoomInfo.getDeviceCounts();
        // The device count both selects the plural form and is substituted into the text.
        String summary = context.getResources().getQuantityString(
                R.plurals.homeskill_card_device_size, deviceNum, deviceNum);
        mSkillInfo.setText(summary);
        // 选择显示第几个技能
        View view = chooseSkillInfoView(mRoomInfo, mSkillsContainer);

        // 绑定数据
        bindSkillInfo(mRoomInfo, view);

        if (mSoundWaveView != null) {
            mSoundWaveView.setRoomId(mRoomInfo.getRoomId());
        }
    }

    /**
     * 显示厨房安防写入信息并显示
     *
     * @param alarm alarm
     * @param views views
     * @param index int
     * @param count int
     */
    public final void showProtectedStatus(int alarm, View[] views, int index, int count) {
        views[index].setVisibility(View.VISIBLE);
        // Alarm 0 shows the safe icon and normal text, and any other value shows the warning pair;
        // callers pass index 0, which exists whenever this row was counted.
        if (alarm == 0) {
            setEnvItem(views[index], R.drawable.ic_safe,
                    context.getString(R.string.homeskill_kitchen_protected_normal), "");
        } else {
            setEnvItem(views[index], R.drawable.ic_warn,
                    context.getString(R.string.homeskill_kitchen_protected_alarm), "");
        }
        adjustIconSize(views[index], count);
    }

    /**
     * 显示阀门状态信息并显示
     *
     * @param switchStatus switchStatus
     * @param views views
     * @param index int
     * @param count int
     */
    public final void showValveStatus(int switchStatus, View[] views, int index, int count) {
        views[index].setVisibility(View.VISIBLE);
        // Value 100 selects the offline icon and text, 0 the closed pair, and every other value
        // the open pair.
        if (switchStatus == 100) {
            setEnvItem(views[index], R.drawable.ic_valve_offline_big,
                    context.getString(R.string.IDS_plugin_devicelist_remote_state_outline), "");
        } else if (switchStatus == 0) {
            setEnvItem(views[index], R.drawable.ic_valve_off_big,
                    context.getString(R.string.homeskill_protect_status_close_all), "");
        } else {
            setEnvItem(views[index], R.drawable.ic_valve_light_big,
                    context.getString(R.string.homeskill_protect_status_open_all), "");
        }
        adjustIconSize(views[index], count);
    }

    /**
     * 技能信息计数方法
     *
     * @param info RoomSummary
     * @return int
     */
    public final int countSkillItems(RoomSummary info) {
        int count = 0;
        // A null room counts as zero rows.
        if (info == null) {
            AppLogger.i(true, TAG, "roomInfo is null");
            return count;
        }
        // Alarm and valve status share one row because bindSkillInfo shows the valve only when
        // there is no alarm. Absent values are marked by MIN_VALUE sentinels, or by an empty
        // string for ambient light. For example, an alarm, no air quality, temperature and
        // humidity, and no light give 3.
        if ((info.getAlarm() != Integer.MIN_VALUE) || (info.getSwitchStatus() != Integer.MIN_VALUE)) {
            count++;
        }
        if (info.getAirQuality() != Integer.MIN_VALUE) {
            count++;
        }
        if (!EnvironmentFormatter.floatEquals(info.getTemperature(), Float.MIN_VALUE)) {
            count++;
        }
        if (!EnvironmentFormatter.floatEquals(info.getHumidity(), Float.MIN_VALUE)) {
            count++;
        }
        if (!TextUtils.isEmpty(info.getAmbientLight())) {
            count++;
        }
        return count;
    }

    /**
     * 对xml文件中的SkillInfoView进行控制显示
     *
     * @param info RoomSummary
     * @param skillInfoParentView View
     * @return View
     */
    public final View chooseSkillInfoView(RoomSummary info, View skillInfoParentView) {
        if (info == null || skillInfoParentView == null) {
            AppLogger.i(true, TAG, "input parameter is invalid");
            return null;
        }
        // All three containers are hidden first, so that only the chosen one stays visible when
        // the card is bound again.
        View oneSkillInfo = skillInfoParentView.findViewById(R.id.one_skill_info);
        if (oneSkillInfo != null) {
            oneSkillInfo.setVisibility(View.GONE);
        }
        View twoSkillInfo = skillInfoParentView.findViewById(R.id.two_skill_info);
        if (twoSkillInfo != null) {
            twoSkillInfo.setVisibility(View.GONE);
        }
        View moreSkillInfo = skillInfoParentView.findViewById(R.id.more_skill_info);
        if (moreSkillInfo != null) {
            moreSkillInfo.setVisibility(View.GONE);
        }

        int count = countSkillItems(info);
        View skillInfoView;
        // Counts 3 to 5, and also 0, fall through to the multi-row container.
        switch (count) {
            case 1:
                skillInfoView = oneSkillInfo;
                break;
            case TWO_SKILL_INFO:
                skillInfoView = twoSkillInfo;
                break;
            default:
                skillInfoView = moreSkillInfo;
                break;
        }
        // A container missing from the layout yields null, and bindSkillInfo then only logs and
        // returns.
        if (skillInfoView != null) {
            skillInfoView.setVisibility(View.VISIBLE);
        }
        return skillInfoView;
    }

    public final void findSkillViews(View skillInfoView, View[] views) {
        if (skillInfoView == null) {
            AppLogger.i(true, TAG, "parameter is invalid");
            return;
        }
        // The cases fall through on purpose: an array of length 3 gets skill_three, skill_two and
        // skill_one in slots 2, 1 and 0. A length of 0 or above 5 leaves the array untouched.
        switch (views.length) {
            case 5:
                views[4] = skillInfoView.findViewById(R.id.skill_five);
            case 4:
                views[3] = skillInfoView.findViewById(R.id.skill_four);
            case 3:
                views[2] = skillInfoView.findViewById(R.id.skill_three);
            case TWO_SKILL_INFO:
                views[1] = skillInfoView.findViewById(R.id.skill_two);
            case 1:
                views[0] = skillInfoView.findViewById(R.id.skill_one);
                break;
            default:
                break;
        }
    }

    public final void bindSkillInfo(RoomSummary info, View skillInfoView) {
        if ((info == null) || (skillInfoView == null)) {
            AppLogger.warn(true, TAG, "parameters are failed initialized");
            return;
        }

        // 根据info判断有多少技能信息条，从而找出有多少个xml布局子视图对应
        int count = countSkillItems(info);
        // The array is sized by the same count that chose the container, giving one slot per row
        // that will be filled.
        View[] skillInfoSubViews = new View[count];
        findSkillViews(skillInfoView, skillInfoSubViews);
        int index = 0;
        // 受保护状态
        int alarm = mRoomInfo.getAlarm();
        if (alarm != Integer.MIN_VALUE) {
            showProtectedStatus(alarm, skillInfoSubViews, index, count);
            index++;
        }

        // 阀门状态（仅在无受保护状态时显示）
        int switchStatus = mRoomInfo.getSwitchStatus();
        // The valve row is shown only when there is no alarm row, which matches the single slot
        // that countSkillItems reserves for both.
        if ((alarm == Integer.MIN_VALUE) && (switchStatus != Integer.MIN_VALUE)) {
            showValveStatus(switchStatus, skillInfoSubViews, index, count);
            index++;
        }

        // 空气质量
        int quality = info.getAirQuality();
        if (quality != Integer.MIN_VALUE) {
            // For example, value 1 maps to index 0, the first tag and the excellent icon; a value
            // whose index falls outside a table gets an empty tag or icon id 0.
            quality -= QUALITY_START_POSITION;
            String qualityTag = "";
            if ((mQualityTag != null) && (quality >= 0) && (mQualityTag.length > quality)) {
                qualityTag = mQualityTag[quality];
            }
            int qualityIc = 0;
            if ((mQualityIcon != null) && (quality >= 0) && (mQualityIcon.length > quality)) {
                qualityIc = mQualityIcon[quality];
            }

            // The shared index is checked before each write; the same check repeats for every
            // environment row.
            if (index >= skillInfoSubViews.length) {
                AppLogger.i(true, TAG, "index is out of Array : skillInfoSubViews length");
                return;
            }
            skillInfoSubViews[index].setVisibility(View.VISIBLE);
            setEnvItem(skillInfoSubViews[index], qualityIc, qualityTag, "");
            adjustIconSize(skillInfoSubViews[index], count);
            index++;
        }

        // 添加温度/湿度/光感
        addEnvironmentItems(info, skillInfoSubViews, index, count);
    }

    /**
     * 对视图中表示具体信息的组件写入信息
     *
     * @param view       subView
     * @param icId       图片表述
     * @param dataContent 整理好的数据内容
     * @param unit       单位（可为空）
     */
    public final void setEnvItem(View view, int icId, String dataContent, String unit) {
        // Visibility and text colour are set again on every call, and text and unit are
        // overwritten, so a row view can be bound repeatedly.
        view.setVisibility(View.VISIBLE);
        // 设置图标
        ImageView ic = view.findViewById(R.id.env_icon);
        ic.setImageResource(icId);

        // 根据布局方向选择数值视图
        HwTextView data = RtlLocaleHelper.isLayoutRtl()
                ? (HwTextView) view.findViewById(R.id.env_value_rtl) : (HwTextView) view.findViewById(R.id.env_value);
        HwTextView cusUnit = view.findViewById(R.id.env_unit);
        data.setVisibility(View.VISIBLE);
        data.setTextColor(ContextCompat.getColor(context, R.color.space_card_information_text_color));
        data.setText(dataContent);
        cusUnit.setVisibility(View.VISIBLE);
        cusUnit.setTextColor(ContextCompat.getColor(context, R.color.space_card_information_text_color));
        // Items without a unit pass an empty string, and the unit view still stays visible.
        cusUnit.setText(unit);
    }

    /**
     * 添加温度/湿度/光感到显示界面中
     *
     * @param info            RoomSummary
     * @param skillInfoView   View
     * @param index           int
     * @param skillInfoLength int
     */
    public final void addEnvironmentItems(RoomSummary info, View[] skillInfoView, int index, int skillInfoLength) {
        // 温度
        int tempIC = R.drawable.ic_temp_black;
        float temperature = info.getTemperature();
        // The temperature is formatted by EnvironmentFormatter and shown with the Celsius sign;
        // humidity below uses a percent sign.
        if (!EnvironmentFormatter.floatEquals(temperature, Float.MIN_VALUE)) {
            // If no slot is left, the method returns at once and skips every later row.
            if (index >= skillInfoView.length) {
                AppLogger.i(true, TAG, "index is out of Array : skillInfoSubViews length");
                return;
            }
            skillInfoView[index].setVisibility(View.VISIBLE);
            setEnvItem(skillInfoView[index], tempIC, EnvironmentFormatter.formatValue(temperature), "\u2103");
            adjustIconSize(skillInfoView[index], skillInfoLength);
            index++;
        }

        // 湿度
        int humIC = R.drawable.ic_humiduty_black;
        float humidity = info.getHumidity();
        if (!EnvironmentFormatter.floatEquals(humidity, Float.MIN_VALUE)) {
            if (index >= skillInfoView.length) {
                AppLogger.i(true, TAG, "index is out of Array : skillInfoSubViews length");
                return;
            }
            skillInfoView[index].setVisibility(View.VISIBLE);
            setEnvItem(skillInfoView[index], humIC, EnvironmentFormatter.formatValue(humidity), "%");
            adjustIconSize(skillInfoView[index], skillInfoLength);
            index++;
        }

        // 光感
        int dndIc = R.drawable.ic_donotdisturb_black;
        String ambientLight = info.getAmbientLight();
        // Ambient light is shown as its raw string, with no formatting and no unit.
        if (!TextUtils.isEmpty(ambientLight)) {
            if (index >= skillInfoView.length) {
                AppLogger.i(true, TAG, "index is out of Array : skillInfoSubViews length");
                return;
            }
            skillInfoView[index].setVisibility(View.VISIBLE);
            setEnvItem(skillInfoView[index], dndIc, ambientLight, "");
            adjustIconSize(skillInfoView[index], skillInfoLength);
        }
    }

    /**
     * 调整图标大小
     *
     * @param container  View
     * @param inforCount int
     */
    public final void adjustIconSize(View container, int inforCount) {
        // Only a two-row card resizes the icon, to a cs_24_dp square; for any other count the icon
        // keeps its size from the layout.
        switch (inforCount) {
            case TWO_SKILL_INFO:
                ImageView icon = container.findViewById(R.id.env_icon);
                ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                layoutParams.height = (int) context.getResources().getDimension(R.dimen.cs_24_dp);
                layoutParams.width = (int) context.getResources().getDimension(R.dimen.cs_24_dp);
                icon.setLayoutParams(layoutParams);
                break;
            default:

                break;
        }
    }
}
