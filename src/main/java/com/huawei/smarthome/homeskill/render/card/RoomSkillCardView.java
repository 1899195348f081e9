/*
 * Renders a room card with a wallpaper image, the room name, a device count, an inner skill list
 * and up to three environment readings, and opens the room detail page after a tap animation.
 * setupContent reads the bound RoomInfo3, parses the environment and kitchen skills, writes the
 * readings back onto that RoomInfo3, then posts bindEnvironmentInfo so the views are filled later
 * on the UI thread. While the view is attached, skillListener receives device data and skill
 * profile changes. A profile change for this room's environment or kitchen skill updates the
 * readings and posts another bind. Device data from a room's only air conditioner, purifier,
 * online light or sun shade refreshes the skill list. Integer.MIN_VALUE and Float.MIN_VALUE mark a
 * reading as absent.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import cafebabe.AppLogger;
import cafebabe.CardData;
import cafebabe.DeviceAlarms;
import cafebabe.DeviceDetailNavigator;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceEventListenerBase;
import cafebabe.DeviceListManager2;
import cafebabe.DeviceManager2;
import cafebabe.EnvironmentFormatter;
import cafebabe.EnvironmentState;
import cafebabe.HomeSkill2;
import cafebabe.HomeSwitchManager;
import cafebabe.RoomInfo3;
import cafebabe.RtlLocaleHelper;
import cafebabe.SkillIntentParser;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill.SkillProfile;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.homesound.widget.SoundWaveView;
import com.huawei.smarthome.homeskill.render.card.view.RoomInnerSkillListView;
import com.huawei.smarthome.homeskill.render.card.view.RoundImageView;
import com.huawei.smarthome.homeskill.render.room.activity.RoomDetailPageActivity;
import com.huawei.smarthome.homeskill.render.wallpaper.SpaceWallpaperManager;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import cafebabe.DeviceUtil2;

/**
 * 房间卡片
 *
 */
public class RoomSkillCardView extends BaseCardView {
    public static final String TAG = RoomSkillCardView.class.getSimpleName();

    /**
     * Always set equal to iconSizeDp by updateCardSizes and used as the icon width, so icons come
     * out square.
     */
    public int cardTextSize;

    /**
     * The bound data, cast in setupContent; binding and the detail intent read their readings from
     * it, so it must be set before any bind runs.
     */
    public RoomInfo3 roomInfo;

    public RoundImageView wallImage;

    public TextView titleView;

    public TextView summaryView;

    public RoomInnerSkillListView skillList;

    public SoundWaveView soundWaveView;

    public HwAdvancedCardView leftCard;

    /**
     * Per-room text colour from SpaceWallpaperManager, applied to the title, summary, sound wave,
     * icon tints and the value and unit text.
     */
    public int themeColor;

    public View airView;
    public View temperatureView;
    public View humidityView;
    public View lightView;
    public View kitchenView;

    /**
     * Labels for air quality, where a quality value N selects entry N-1.
     */
    public String[] qualityLevels;

    /**
     * Largest autosize text size in dp for reading values, chosen by how many readings are
     * present.
     */
    public int textSizeDp;

    /**
     * Holds the pixel value returned by getDimension and is used directly as the icon height.
     */
    public int iconSizeDp;

    /**
     * Key passed to getRoomSpace when the detail page is opened.
     */
    public String roomName;

    /**
     * Last parsed environment state; profile updates change it in place rather than reparsing the
     * skill.
     */
    public EnvironmentState environmentInfo;
    public DeviceAlarms kitchenAlarmInfo;

    /**
     * Skills taken from roomInfo; their home skill ids are matched against incoming profiles.
     */
    public HomeSkill2 environmentService;
    public HomeSkill2 kitchenService;

    public RoomSkillCardView(Context context, CardData data) {
        super(context, data);
        // Every room card gets card type 1, whatever its content.
        setCardType(1);
    }

    @Override
    public View createContentView(Context context) {
        // With no context nothing is inflated; the rest of the method assumes the layout contains
        // every id it looks up.
        if (context == null) {
            return null;
        }
        final View view = inflateView(context, R.layout.card_space_room_skill_layout, null);
        view.setOnClickListener(v -> onRoomCardClick(v));
        leftCard = view.findViewById(R.id.left_view);
        wallImage = leftCard.findViewById(R.id.wall_pager_img);

        skillList = view.findViewById(R.id.skill_list);
        // Both primary and secondary clicks in the skill list open the room page the same way and
        // are dropped while throttled; the animation runs on the whole card, not on the item
        // clicked.
        skillList.setCallback(new RoomInnerSkillListView.SkillListCallback() {
            @Override
            public void onSecondaryClick() {
                if (Throttle.isThrottled()) {
                    return;
                }
                notifySkillListClick(RoomSkillCardView.this, RoomSkillCardView.this);
            }

            @Override
            public void onPrimaryClick() {
                if (Throttle.isThrottled()) {
                    return;
                }
                notifySkillListClick(RoomSkillCardView.this, RoomSkillCardView.this);
            }
        });

        airView = view.findViewById(R.id.air);
        temperatureView = view.findViewById(R.id.temperature);
        humidityView = view.findViewById(R.id.humidity);
        lightView = view.findViewById(R.id.environment_light);
        kitchenView = view.findViewById(R.id.kitchen);

        titleView = view.findViewById(R.id.text);
        // Starting colour only; setupContent replaces it with themeColor once the room is known.
        titleView.setTextColor(ContextCompat.getColor(context, R.color.emui_text_primary_inverse));
        summaryView = view.findViewById(R.id.summary);
        summaryView.setTextColor(ContextCompat.getColor(context, R.color.emui_text_primary_inverse));
        summaryView.setAlpha(0.86f);

        // Loaded once here so that bindEnvironmentInfo can map quality values without reading
        // resources again.
        qualityLevels = context.getResources().getStringArray(R.array.environment_quality);
        soundWaveView = view.findViewById(R.id.sound_wave);

        return view;
    }

    @HAInstrumented
    private void onRoomCardClick(View view) {
        // While throttled the animation and navigation are skipped, but the click is still
        // reported to instrumentation.
        if (!Throttle.isThrottled()) {
            startRoomDetailAnimation(RoomSkillCardView.this);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void setupContent() {
        AppLogger.info(true, TAG, "room skill card refresh start");
        // Data of any other type leaves the card as it was.
        if (!(data instanceof RoomInfo3)) {
            return;
        }
        roomInfo = (RoomInfo3) data;
        roomName = roomInfo.getRoomName();
        BitmapDrawable drawable = SpaceWallpaperManager.getInstance().getCardDrawable(roomInfo.getRoomId());
        // When no wallpaper drawable exists, the image keeps whatever drawable it already shows.
        if (drawable != null) {
            wallImage.setScaleType(ImageView.ScaleType.FIT_XY);
            wallImage.setImageDrawable(drawable);
        }
        // Must be set before the readings are bound, because bindEnvironmentItem tints with it.
        themeColor = SpaceWallpaperManager.getInstance().getTextColor(roomInfo.getRoomId());

        titleView.setText(roomInfo.getRoomName());
        titleView.setTextColor(themeColor);

        final int deviceCount = roomInfo.getDeviceCounts();
        // The plural form depends on the count, so 1 and 5 devices can use different wording.
        final String text = context.getResources().getQuantityString(R.plurals.homeskill_card_device_size,
            deviceCount, deviceCount);
        summaryView.setText(text);
        summaryView.setTextColor(themeColor);
        skillList.setData(roomInfo, roomInfo.getRoomName());

        // Order matters: each service is stored before its refresh parses it, and both refreshes
        // write into roomInfo before postBindCard reads from it.
        environmentService = roomInfo.getEnvironmentService();
        refreshEnvironment();
        kitchenService = roomInfo.getKitchenProtected();
        refreshKitchenProtected();
        postBindCard();
        if (soundWaveView != null) {
            soundWaveView.setColor(themeColor);
            soundWaveView.setRoomId(roomInfo.getRoomId());
        }
        AppLogger.info(true, TAG, "room skill card refresh end");
    }

    public final void refreshEnvironment() {
        // A null parse result leaves the readings already in roomInfo untouched.
        EnvironmentState temInfo = SkillIntentParser.getInstance().parseEnvironmentState(environmentService);
        if (temInfo == null) {
            return;
        }
        environmentInfo = temInfo;

        roomInfo.setTemperature(environmentInfo.getTemperature());
        roomInfo.setAirQuality(environmentInfo.getAirQuality());
        roomInfo.setHumidity(environmentInfo.getHumidity());
        // Ambient light is copied only when present, and it is stored as its description text
        // rather than as a number.
        if (environmentInfo.getAmbientLight() != Integer.MIN_VALUE) {
            roomInfo.setAmbientLight(environmentInfo.getAmbientLightDesc());
        }
    }

    public final void refreshKitchenProtected() {
        DeviceAlarms kitchenInfo = SkillIntentParser.getInstance().parseGasState(kitchenService);
        if (kitchenInfo == null) {
            return;
        }
        kitchenAlarmInfo = kitchenInfo;

        // The status stored here drives the kitchen item: MIN_VALUE hides it, 0 shows the safe
        // state and any other value shows the alarm.
        roomInfo.setAlarm(kitchenAlarmInfo.getStatus());
    }

    public final void postBindCard() {
        // View.post runs the bind later on the UI thread, so callers on other threads can also
        // trigger a redraw.
        post(() -> bindCardContent());
    }

    public final void bindCardContent() {
        bindEnvironmentInfo();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppLogger.info(true, TAG, "onAttachedToWindow RoomSkill");
        // The listener is registered only while the card is in a window and is removed in
        // onDetachedFromWindow, so detached cards get no updates.
        HomeSwitchManager.getInstance().registerSkillListener(skillListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLogger.info(true, TAG, "onDetachedFromWindow");
        HomeSwitchManager.getInstance().unregisterSkillListener(skillListener);
    }

    /**
     * Filters out null or empty events before passing them to the handlers.
     */
    public DeviceEventListenerBase skillListener = new DeviceEventListenerBase() {
        @Override
        public void deviceDataChange(List<DeviceDataChangeEntity> dataList) {
            if (dataList == null || dataList.isEmpty()) {
                return;
            }
            notifyDeviceDataChange(RoomSkillCardView.this, dataList);
        }

        @Override
        public void skillProfileChange(SkillProfile skillProfile) {
            if (skillProfile == null) {
                return;
            }
            notifySkillProfileChange(RoomSkillCardView.this, skillProfile);
        }
    };

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes the left card from this view's measured height, with width 6dp narrower. For
        // example, a measured height of 300px at density 3 gives a width of 300 - 18 = 282px.
        ViewGroup.LayoutParams cardLp = leftCard.getLayoutParams();
        cardLp.height = getMeasuredHeight();
        cardLp.width = getMeasuredHeight() - (DensityUtilsBase.dipToPx(context, 6.0f));
        leftCard.setLayoutParams(cardLp);
    }

    public final void startRoomDetailAnimation(View view) {
        // Navigation happens only in onAnimationEnd; a cancel does nothing beyond the default.
        DeviceDetailNavigator.scaleTapAnimation(view, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Readings are read from roomInfo when the animation ends, so they include any
                // profile updates applied after setupContent.
                intent.putExtra("temperature", getRoomInfo(RoomSkillCardView.this).getTemperature());
                intent.putExtra("humidity", getRoomInfo(RoomSkillCardView.this).getHumidity());
                intent.putExtra("PM25", getRoomInfo(RoomSkillCardView.this).getAirQuality());
                intent.putExtra("luminance", getRoomInfo(RoomSkillCardView.this).getAmbientLight());
                // The room space is looked up by roomName and sent as a JSON string.
                intent.putExtra("roomIntent", JsonUtil.toJsonString(
                    DeviceListManager2.getInstance().getRoomSpace(getRoomName3(RoomSkillCardView.this))));
                // FLAG_ACTIVITY_NEW_TASK is set so that the start can work from whatever activity
                // DeviceManager2 reports as current.
                RoomDetailPageActivity.startRoomDetail(DeviceManager2.getInstance().getCurrentActivity(), intent);
            }

        });
    }

    /**
     * 跳转房间页
     *
     * @param view 空间卡片对象
     * @param clickedView 执行动画的视图
     */
    public static void notifySkillListClick(RoomSkillCardView view, View clickedView) {
        view.startRoomDetailAnimation(clickedView);
    }

    /**
     * DeviceDataChangeEntity类型通知
     *
     * @param view 空间卡片对象
     * @param dataList 数据源list
     */
    public static void notifyDeviceDataChange(RoomSkillCardView view, List<DeviceDataChangeEntity> dataList) {
        view.handleDeviceDataChange(dataList);
    }

    /**
     * SkillProfile类型通知
     *
     * @param view 空间卡片对象
     * @param skillProfile 设备对象
     */
    public static void notifySkillProfileChange(RoomSkillCardView view, SkillProfile skillProfile) {
        view.handleSkillProfileChange(skillProfile);
    }

    public final void handleDeviceDataChange(List<DeviceDataChangeEntity> dataList) {
        // Entities that are null, or that are not a single environment device of this room, are
        // ignored. The first match refreshes the skill list once and stops the loop, so a batch
        // causes at most one refresh.
        for (DeviceDataChangeEntity entity : dataList) {
            if (entity == null || !isEnvironmentDevice(entity.getDeviceId())) {
                continue;
            }
            if (skillList != null) {
                skillList.refreshStatus();
            }
            break;
        }
    }

    /**
     * Changes the given list in place, so it must support iterator removal. Ids with no known
     * device are kept, and only ids whose device is offline are removed.
     */
    public final void removeOfflineDevices(List<String> deviceList) {
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        Iterator<String> iter = deviceList.iterator();
        while (iter.hasNext()) {
            String deviceId = iter.next();
            AiLifeDeviceEntity device = DeviceEntityManager.getDevice(deviceId);
            if (device == null) {
                continue;
            }

            if (DeviceUtil2.isOffline(device)) {
                iter.remove();
            }
        }
    }

    public final void handleSkillProfileChange(SkillProfile skillProfile) {
        // A profile that passes isRoomProfile and matches both skill ids updates only the
        // environment, because that check returns first.
        if (!isRoomProfile(skillProfile)) {
            return;
        }
        String profileId = skillProfile.getSkillServiceId();
        if (environmentService != null
            && TextUtils.equals(profileId, environmentService.getHomeSkillId())) {
            updateEnvironmentProfile(skillProfile);
            return;
        }
        if (kitchenService != null
            && TextUtils.equals(profileId, kitchenService.getHomeSkillId())) {
            updateAlarmProfile(skillProfile);
        }
    }

    public final void updateEnvironmentProfile(SkillProfile skillProfile) {
        // When no earlier parse succeeded, a fresh state is created so that the profile is applied
        // to an empty baseline.
        if (environmentInfo == null) {
            environmentInfo = new EnvironmentState();
        }
        SkillIntentParser.getInstance().parseProfile(skillProfile, environmentInfo);

        roomInfo.setTemperature(environmentInfo.getTemperature());
        roomInfo.setAirQuality(environmentInfo.getAirQuality());
        roomInfo.setHumidity(environmentInfo.getHumidity());
        if (environmentInfo.getAmbientLight() != Integer.MIN_VALUE) {
            roomInfo.setAmbientLight(environmentInfo.getAmbientLightDesc());
        }
        postBindCard();
    }

    public final void updateAlarmProfile(SkillProfile skillProfile) {
        // Same pattern as the environment path: the alarm state is created if missing, filled in
        // place, copied to roomInfo and then rebound.
        if (kitchenAlarmInfo == null) {
            kitchenAlarmInfo = new DeviceAlarms();
        }
        SkillIntentParser.getInstance().parseGasProfile(skillProfile, kitchenAlarmInfo);
        roomInfo.setAlarm(kitchenAlarmInfo.getStatus());
        postBindCard();
    }

    /**
     * Returns true only if the device is the sole entry under "switch_air_conditioner" or
     * "switch_air_purifier", or the sole light or sun shade. For example, acList ["a"] matches
     * "a", but ["a","b"] does not.
     */
    public final boolean isEnvironmentDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        if (roomInfo == null) {
            return false;
        }
        if (environmentService != null) {
            Map<String, List<String>> skillIntents = environmentService.getSkillIntents();
            List<String> acList = skillIntents.get("switch_air_conditioner");
            if (acList != null && acList.size() == 1 && acList.contains(deviceId)) {
                return true;
            }
            List<String> acp = skillIntents.get("switch_air_purifier");
            if (acp != null && acp.size() == 1 && acp.contains(deviceId)) {
                return true;
            }
        }

        return isSingleLightDevice(deviceId);
    }

    public final boolean isSingleLightDevice(String deviceId) {
        List<String> lightDeviceIds = roomInfo.getLightService() != null
            ? roomInfo.getLightService().getDevices() : null;
        if (lightDeviceIds != null) {
            // The copy keeps removeOfflineDevices from changing the service's own list. For
            // example, lights [L1, L2] with L2 offline leave [L1], so L1 counts as the only light.
            ArrayList<String> lightIds = new ArrayList<>(lightDeviceIds);
            removeOfflineDevices(lightIds);
            if (lightIds.size() == 1 && lightIds.contains(deviceId)) {
                return true;
            }
        }

        List<String> sunShadeDeviceIds = roomInfo.getSunShadeService() != null
            ? roomInfo.getSunShadeService().getDevices() : null;
        // Sun shades are not filtered for offline devices; the raw list must have exactly one
        // entry, and it must be this id.
        return sunShadeDeviceIds != null && sunShadeDeviceIds.size() == 1 && sunShadeDeviceIds.contains(deviceId);
    }

    /**
     * Requires category "room", a non-empty room id and non-empty data. With no roomInfo or no
     * room ids, any such profile is accepted. Otherwise the match is by substring, so a profile
     * room id of "r1,r2" matches room id "r2".
     */
    public final boolean isRoomProfile(SkillProfile skillProfile) {
        if (!TextUtils.equals(skillProfile.getCategory(), "room")) {
            return false;
        }
        final String profileRoomId = skillProfile.getRoomId();
        if (TextUtils.isEmpty(profileRoomId)) {
            return false;
        }
        if (TextUtils.isEmpty(skillProfile.getData())) {
            return false;
        }
        if (roomInfo == null) {
            return true;
        }

        List<String> roomIds = roomInfo.getRoomIds();
        if (roomIds == null) {
            return true;
        }
        for (String roomId : roomIds) {
            if (!TextUtils.isEmpty(roomId) && profileRoomId.contains(roomId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 环境信息
     */
    public final void bindEnvironmentInfo() {
        // Sizes are computed from all five readings, even though at most three are shown.
        updateCardSizes(roomInfo);
        // count caps the items shown at three, filled in the order kitchen, air, temperature,
        // humidity, light.
        int count = 0;
        if (roomInfo.getAlarm() == Integer.MIN_VALUE) {
            kitchenView.setVisibility(View.GONE);
        } else {
            count++;
            if (roomInfo.getAlarm() == 0) {
                kitchenView.setVisibility(View.VISIBLE);
                bindEnvironmentItem(kitchenView, R.drawable.ic_safe,
                    context.getString(R.string.homeskill_kitchen_protected_normal), "");
            } else {
                kitchenView.setVisibility(View.VISIBLE);
                bindEnvironmentItem(kitchenView, R.drawable.ic_warn,
                    context.getString(R.string.homeskill_kitchen_protected_alarm), "");
                // bindEnvironmentItem has just tinted the icon with themeColor; clearing the tint
                // lets the warning icon show its own colours, while the safe icon stays tinted.
                ImageView iconView = (ImageView) kitchenView.findViewById(R.id.env_icon);
                iconView.clearColorFilter();
            }
        }

        if (roomInfo.getAirQuality() == Integer.MIN_VALUE) {
            airView.setVisibility(View.GONE);
        } else {
            String qualityLevel = "";
            // Quality values start at 1, so a value of 2 selects qualityLevels[1]. A value of 0 or
            // less, or one past the array, shows an empty label, but the item is still shown.
            int index = roomInfo.getAirQuality() - 1;
            if (index >= 0 && qualityLevels != null && qualityLevels.length > index) {
                qualityLevel = qualityLevels[index];
            }
            airView.setVisibility(View.VISIBLE);
            count++;
            bindEnvironmentItem(airView, R.drawable.ic_air, qualityLevel, "");
        }

        // Float.MIN_VALUE, the smallest positive float, is used here as the absent marker rather
        // than as a real temperature.
        if (EnvironmentFormatter.floatEquals(roomInfo.getTemperature(), Float.MIN_VALUE)) {
            temperatureView.setVisibility(View.GONE);
        } else {
            temperatureView.setVisibility(View.VISIBLE);
            count++;
            bindEnvironmentItem(temperatureView, R.drawable.ic_temp,
                EnvironmentFormatter.formatValue(roomInfo.getTemperature()), "\u2103");
        }
        // With three items already shown, humidity and light are hidden and setEnvironmentNext is
        // skipped.
        if (count >= 3) {
            humidityView.setVisibility(View.GONE);
            lightView.setVisibility(View.GONE);
            return;
        }
        setEnvironmentNext(count);
    }

    /**
     * Counts every present reading, light included when its text is non-empty. One reading gives
     * the large text size and a 20dp icon, two give the normal size and 16dp, and zero or three or
     * more give the small size and 12dp. Text sizes are converted from pixels to dp, while icon
     * sizes stay in pixels.
     */
    public final void updateCardSizes(RoomInfo3 roomInfo) {
        if (roomInfo == null) {
            AppLogger.warn(true, TAG, "roomInfo is null");
            return;
        }
        int count = 0;
        if (roomInfo.getAlarm() != Integer.MIN_VALUE) {
            count++;
        }
        if (roomInfo.getAirQuality() != Integer.MIN_VALUE) {
            count++;
        }
        if (!EnvironmentFormatter.floatEquals(roomInfo.getTemperature(), Float.MIN_VALUE)) {
            count++;
        }
        if (!EnvironmentFormatter.floatEquals(roomInfo.getHumidity(), Float.MIN_VALUE)) {
            count++;
        }
        if (!TextUtils.isEmpty(roomInfo.getAmbientLight())) {
            count++;
        }

        switch (count) {
            case 1:
                textSizeDp = DensityUtils.pxToDip(getContext(),
                    (int) context.getResources().getDimension(R.dimen.space_text_size_dp_large));
                iconSizeDp = (int) (context.getResources().getDimension(R.dimen.cs_20_dp));
                break;
            case 2:
                textSizeDp = DensityUtils.pxToDip(getContext(),
                    (int) context.getResources().getDimension(R.dimen.space_text_size_dp_normal));
                iconSizeDp = (int) (context.getResources().getDimension(R.dimen.cs_16_dp));
                break;
            default:
                textSizeDp = DensityUtils.pxToDip(getContext(),
                    (int) context.getResources().getDimension(R.dimen.space_text_size_dp_small));
                iconSizeDp = (int) (context.getResources().getDimension(R.dimen.cs_12_dp));
                break;
        }
        cardTextSize = iconSizeDp;
    }

    /**
     * Continues the count from bindEnvironmentItem. For example, with no alarm but with air,
     * temperature, humidity and light present, humidity brings the count to 3 and light is hidden.
     */
    private void setEnvironmentNext(int count) {
        float humidity = roomInfo.getHumidity();
        if (EnvironmentFormatter.floatEquals(humidity, Float.MIN_VALUE)) {
            humidityView.setVisibility(View.GONE);
        } else {
            humidityView.setVisibility(View.VISIBLE);
            count++;
            bindEnvironmentItem(humidityView, R.drawable.ic_humiduty,
                EnvironmentFormatter.formatValue(humidity), "%");
        }
        if (count >= 3) {
            lightView.setVisibility(View.GONE);
            return;
        }
        String ambientLight = roomInfo.getAmbientLight();
        if (TextUtils.isEmpty(ambientLight)) {
            lightView.setVisibility(View.GONE);
        } else {
            lightView.setVisibility(View.VISIBLE);
            // Light is the last possible item, so count is not incremented here.
            bindEnvironmentItem(lightView, R.drawable.ic_donotdisturb, ambientLight, "");
        }
    }

    /**
     * Tints the icon and sizes it in pixels, then picks the RTL or LTR value view. The value
     * autosizes from 9dp up to textSizeDp in 1dp steps (unit 1 is dip), while the unit text is
     * fixed at textSizeDp dp. Only the chosen value view is made visible here; the other one is
     * not touched.
     */
    private void bindEnvironmentItem(View container, int iconResId, String value, String unit) {
        container.setVisibility(View.VISIBLE);
        ImageView iconView = (ImageView) container.findViewById(R.id.env_icon);
        iconView.setImageResource(iconResId);
        iconView.setColorFilter(themeColor);
        ViewGroup.LayoutParams iconLayoutParams = iconView.getLayoutParams();
        iconLayoutParams.height = iconSizeDp;
        iconLayoutParams.width = cardTextSize;
        iconView.setLayoutParams(iconLayoutParams);

        final HwTextView valueView;
        if (RtlLocaleHelper.isLayoutRtl()) {
            valueView = (HwTextView) container.findViewById(R.id.env_value_rtl);
        } else {
            valueView = (HwTextView) container.findViewById(R.id.env_value);
        }
        final HwTextView unitView = (HwTextView) container.findViewById(R.id.env_unit);
        valueView.setVisibility(View.VISIBLE);
        valueView.setTextColor(themeColor);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(valueView, 9, textSizeDp, 1, 1);
        valueView.setText(value);

        unitView.setVisibility(View.VISIBLE);
        unitView.setText(unit);
        unitView.setTextColor(themeColor);
        unitView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
    }

    public static RoomInfo3 getRoomInfo(RoomSkillCardView view) {
        return view.roomInfo;
    }

    public static String getRoomName3(RoomSkillCardView view) {
        return view.roomName;
    }
}
