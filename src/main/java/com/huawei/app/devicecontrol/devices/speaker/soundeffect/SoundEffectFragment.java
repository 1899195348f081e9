/*
 * Shows and changes a Bluetooth speaker's sound effect: the user picks an acoustics mode from a
 * row of cards and sets the bass weight by dragging a ring-shaped progress control. onCreateView
 * inflates the layout, initViews finds the views, and initData reads the device entity from the
 * arguments and turns speakerAbility into a mode list. That list picks one of two layouts: two
 * fixed cards for the 0/1 pair, or a scrollable row of generated cards. Each user change updates
 * the UI first, then sends acousticsMode and bassWeight together in one JSON property through
 * BleSpeakerManager. updateAcoustics takes values the device reports, stores them and refreshes
 * the views on the UI thread.
 */
package com.huawei.app.devicecontrol.devices.speaker.soundeffect;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.BleSpeakerManager;
import cafebabe.BundleReader;
import cafebabe.DensityUtils;
import cafebabe.JsonUtils;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.Throttle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.SpeakerBleActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Also serves as the click listener for the reset label, the room-sense layout and the
 * sound-effect mark, but only the reset label triggers an action.
 */
public class SoundEffectFragment extends Fragment implements View.OnClickListener {

    /**
     * 日志标签
     */
    public static final String TAG = SoundEffectFragment.class.getSimpleName();

    /**
     * 当前支持的音效模式
     */
    public static final String[] SUPPORTED_MODES = new String[]{
        "0", "1", "2", "5", "6", "7", "9"
    };

    /**
     * 设备实体
     */
    public AiLifeDeviceEntity deviceEntity;

    /**
     * bleMac
     */
    public String bleMac;

    /**
     * 设备ID
     */
    public String deviceId;

    /**
     * 低音调节进度视图
     */
    public SoundCircleProgressView progressView;

    /**
     * 根视图
     */
    public View rootView;

    /**
     * 音质调整布局
     */
    public RelativeLayout bassLayout;

    /**
     * 音效模式布局
     */
    public RelativeLayout acousticsModeLayout;

    /**
     * 平宽模式布局
     */
    public LinearLayout bountifulLayout;

    /**
     * 房间声场布局
     */
    public RelativeLayout roomSenseLayout;

    /**
     * 简单模式布局
     */
    public View simpleLayout;

    /**
     * 简单模式第一个卡片
     */
    public SoundCardView simpleCardOne;

    /**
     * 简单模式第二个卡片
     */
    public SoundCardView simpleCardTwo;

    /**
     * 平阔模式滚动视图
     */
    public HorizontalScrollView bountifulScroll;

    /**
     * 标题
     */
    public TextView soundTitleText;

    /**
     * 音质调整数值显示
     */
    public TextView bassWeightText;

    /**
     * 音效标记视图
     */
    public View soundEffectMark;

    /**
     * 音箱支持的能力字符串
     */
    public String speakerAbility = "";

    /**
     * 音效模式
     */
    public int acousticsMode = 0;

    /**
     * bassWeight值
     */
    public int bassWeight = 6;

    /**
     * 获取设备支持的音效模式
     */
    public List<String> acousticsModes;

    /**
     * 是否显示音效模式
     */
    public boolean acousticsModeDisplayed = false;

    /**
     * 是否显示音质调整
     */
    public boolean bassAdjustEnabled = true;

    /**
     * Shared by every mode card in both layouts: each card's tag holds its mode string, which is
     * parsed and passed to setAcousticsMode. The analytics click call runs on every path,
     * including a bad tag or a failed parse.
     */
    public View.OnClickListener modeClickListener = new View.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(View view) {
            // Cards get string tags in bindSimpleCard and initBountifulCards, so a view without
            // one did not come from a mode card.
            if (view == null || !(view.getTag() instanceof String)) {
                LogUtil.warn(TAG, "mode click: view or tag is invalid");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            String tag = (String) view.getTag();
            try {
                // Tags come from parseAcousticsModes and so are always entries of SUPPORTED_MODES;
                // for example tag "5" sends mode 5.
                int mode = Integer.parseInt(tag);
                setAcousticsMode(mode);
            } catch (NumberFormatException e) {
                LogUtil.error(TAG, "parse int error:", tag);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    };

    /**
     * 将渐变字符串按照","切割后，返回当前需要图标显示的字符串list
     *
     * @param acousticsAbility 渐变字符串
     * @param flagStr 分隔符
     * @return 渐变模式数组
     */
    public static List<String> parseAcousticsModes(String acousticsAbility, String flagStr) {
        // Keeps the input order and any duplicates and drops tokens not in SUPPORTED_MODES.
        // "0,1,3,9" gives ["0","1","9"]. Tokens are not trimmed, so "0, 1" keeps only "0".
        // String.split reads flagStr as a regular expression. An empty input returns an empty
        // list, never null.
        List<String> modes = new ArrayList<>(4);
        if (TextUtils.isEmpty(acousticsAbility)) {
            LogUtil.warn(TAG, "filterAcousticsMode acousticsAbility is empty");
            return modes;
        }
        String[] acousticsModesArray = acousticsAbility.split(flagStr);
        List<String> supportModes = Arrays.asList(SUPPORTED_MODES);
        for (String mode : acousticsModesArray) {
            if (supportModes.contains(mode)) {
                modes.add(mode);
            }
        }
        return modes;
    }

    /**
     * 在根视图中查找视图
     *
     * @param id 查找视图的键值
     * @return 视图
     */
    @Nullable
    private <T extends View> T findViewById(@IdRes int id) {
        // The cast is unchecked, so the assigned variable's type picks T and a wrong type fails at
        // the assignment. rootView must already be inflated.
        View view = rootView.findViewById(id);
        return (T) view;
    }

    private void bindProgressTouch() {
        // The host activity is read once, when the listener is bound. Any other host passes null,
        // and the parent-scroll calls in onProgressTouch are skipped.
        FragmentActivity activity = getActivity();
        SpeakerBleActivity speakerBleActivity = activity instanceof SpeakerBleActivity
            ? (SpeakerBleActivity)activity : null;
        progressView.setOnTouchListener((view, event) -> {
            return onProgressTouch(speakerBleActivity, view, event);
        });
    }

    /**
     * Needs initViews to have run, since bindProgressTouch uses progressView. If the host is not a
     * SpeakerBleActivity or no device entity arrives, it returns before binding the bass touch
     * listener, and the ring ignores drags.
     */
    private void initData() {
        if (!(getActivity() instanceof SpeakerBleActivity)) {
            LogUtil.warn(TAG, "activity check error");
            return;
        }
        Bundle bundle = getArguments();
        Serializable serializable = null;
        if (bundle != null) {
            BundleReader bundleReader = new BundleReader(bundle);
            // The device entity arrives in the arguments under the key "effectData"; any other
            // type there is ignored.
            serializable = bundleReader.getSerializable("effectData");
        }
        if (serializable instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity)serializable;
        }
        if (deviceEntity == null) {
            LogUtil.warn(TAG, "initData device info is null");
            return;
        }
        deviceId = deviceEntity.getDeviceId();
        bleMac = deviceEntity.getDeviceInfo().getBleMac();

        //  平阔模式
        acousticsModes = parseAcousticsModes(speakerAbility, ",");
        // The touch listener is bound before the empty-modes return, so bass adjustment works even
        // when no mode is displayed. If speakerAbility is still empty here, the mode list is empty
        // and the mode views are built later, when updateAcoustics receives an "ability" value.
        bindProgressTouch();
        if (acousticsModes == null || acousticsModes.size() == 0) {
            return;
        }
        // initModeView sets acousticsModeDisplayed, which refreshCurrentMode checks, so it must
        // run first.
        initModeView();
        refreshCurrentMode();
        refreshBassWeight();
    }

    /**
     * The reset label, the room-sense layout and the sound-effect mark all send clicks to this
     * fragment's onClick.
     */
    private void initViews() {
        soundTitleText = findViewById(R.id.tv_sound);
        simpleLayout = findViewById(R.id.ll_sound_simple);
        bountifulScroll = findViewById(R.id.bountiful_acoustics_scroll);
        soundEffectMark = findViewById(R.id.laySoundEffectMark);
        soundTitleText.setText(getString(R.string.speaker_sound_effect));
        TextView tvAdjust = findViewById(R.id.tv_bass_adjust);
        tvAdjust.setText(getString(R.string.speaker_sound_adjust));
        TextView tvReset = findViewById(R.id.iv_reset);
        tvReset.setText(getString(R.string.speaker_sound_reset));
        tvReset.setOnClickListener(this);
        bassWeightText = findViewById(R.id.tv_bass_weight);
        progressView = findViewById(R.id.sound_progress);
        acousticsModeLayout = findViewById(R.id.acoustics_mode_layout);
        bassLayout = findViewById(R.id.bass_layout);
        roomSenseLayout = (RelativeLayout)findViewById(R.id.room_sense_layout);
        roomSenseLayout.setOnClickListener(this);
        soundEffectMark.setOnClickListener(this);
    }

    /**
     * ["0","1"] in either order shows the modes. ["0","2"] and a single mode such as ["5"] do not.
     * Any list of three or more shows them, duplicates included.
     */
    public static boolean shouldDisplayModes(List<String> modes) {
        boolean isDisplayed = false;
        if (modes == null || modes.isEmpty()) {
            LogUtil.warn(TAG, "not display when acoustics modes is empty");
            return false;
        } else if (modes.size() == 2) {
            if (modes.contains("0") && modes.contains("1")) {
                isDisplayed = true;
            }
            return isDisplayed;
        } else if (modes.size() >= 3) {
            isDisplayed = true;
        }
        return isDisplayed;
    }

    /**
     * The result code, message and data are ignored; only a log line is written.
     */
    public static void onSetAcousticsResult(int code, String msg, Object obj) {
        LogUtil.infoWithFile(true, TAG, "setAcoustics property");
    }

    private void refreshCurrentMode() {
        refreshAcousticsMode(acousticsMode);
    }

    public final void refreshBassWeight() {
        refreshBassWeightView(bassWeight);
    }

    /**
     * When bass adjustment is disabled, the layout is hidden and the new weight is not stored.
     * Otherwise the ring is pushed only when its weight (progress + 6) differs from the stored
     * one. For example, weight 10 with progress 0 sets progress 4.
     */
    public final void refreshBassWeightView(int bassWeight) {
        if (!bassAdjustEnabled) {
            bassLayout.setVisibility(View.GONE);
            return;
        }
        bassLayout.setVisibility(View.VISIBLE);
        if (this.bassWeight != bassWeight) {
            this.bassWeight = bassWeight;
        }
        int progressWeight = progressView.getProgress() + 6;
        int currentWeight = this.bassWeight;
        if (progressWeight != currentWeight) {
            progressView.setProgressSync(toProgressValue(currentWeight));
        }
    }

    /**
     * The cards change before the device answers, and a failed send does not roll them back. The
     * payload always carries the current bassWeight too, e.g.
     * {"sid":"acousticsAbility2","payload":{"acousticsMode":5,"bassWeight":6}}.
     */
    public final void setAcousticsMode(int acousticsMode) {
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil.warn(TAG, "setAcoustics device info is null");
            return;
        }
        refreshAcousticsMode(acousticsMode);
        //  change mode
        JSONObject sidJsonObject = new JSONObject();
        sidJsonObject.put("sid", "acousticsAbility2");
        JSONObject payloadJsonObject = new JSONObject();
        payloadJsonObject.put("acousticsMode", acousticsMode);
        payloadJsonObject.put("bassWeight", bassWeight);
        sidJsonObject.put("payload", payloadJsonObject);
        BleSpeakerManager.setBleDeviceProperty(
                deviceId,
                bleMac,
                sidJsonObject,
                (errorCode, message, modes) -> onSetAcousticsResult(errorCode, message, modes));
    }

    /**
     * refreshBassWeightView stores the weight first when adjustment is enabled. The payload uses
     * the argument and the current acousticsMode, and the reply is ignored.
     */
    public final void setBassWeight(int bassWeight) {
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil.warn(TAG, "setBassWeight device info is null");
            return;
        }
        refreshBassWeightView(bassWeight);
        //  change bass weight
        JSONObject sidJsonObject = new JSONObject();
        sidJsonObject.put("sid", "acousticsAbility2");
        JSONObject payloadJsonObject = new JSONObject();
        payloadJsonObject.put("acousticsMode", acousticsMode);
        payloadJsonObject.put("bassWeight", bassWeight);
        sidJsonObject.put("payload", payloadJsonObject);
        BleSpeakerManager.setBleDeviceProperty(
                deviceId,
                bleMac,
                sidJsonObject,
                new ResultCallback() {
                    @Override
                    public void onResult(int code, String msg, @Nullable Object data) {}
                });
    }

    /**
     * 根据当前模式刷新平阔音效卡片的选中状态
     *
     * @param bountifulMode 平阔音效模式
     */
    public final void refreshBountifulCards(String bountifulMode) {
        // bountifulLayout is assigned only in showBountifulMode, so this needs the bountiful
        // layout shown first. Children that are not SoundCardView are skipped, and only cards
        // whose selection differs from the target are changed.
        int bountifulMount = this.bountifulLayout.getChildCount();
        for (int j = 0; j < bountifulMount; j++) {
            View card = bountifulLayout.getChildAt(j);
            if (card instanceof SoundCardView) {
                SoundCardView soundCard = (SoundCardView)card;
                LogUtil.info(
                        TAG,
                        "Unexpected card.isSelected() =",
                        soundCard.isSelected(),
                        " Unexpected card.getTag() = ",
                        soundCard.getTag());
                if (soundCard.isSelected() != bountifulMode.equals(soundCard.getTag())) {
                    boolean enable = bountifulMode.equals(soundCard.getTag());
                    soundCard.setCardSelect(enable);
                }
            }
        }
    }

    /**
     * updateAcoustics
     *
     * @param properties 属性
     */
    public void updateAcoustics(JSONObject properties) {
        // Fields are written on the calling thread, and view work is sent to the UI thread. Each
        // of the three keys is handled on its own, so a partial update leaves the other values
        // unchanged.
        if (properties == null) {
            LogUtil.warn(TAG, "updateAcoustics param is invalid");
            return;
        }
        setSoundMarkVisibility(View.GONE);

        if (properties.containsKey("acousticsMode")) {
            parseAcousticsMode(properties);
            LogUtil.infoWithFile(
                    true,
                    TAG,
                    "updateAcoustics mAcousticsMode=",
                    acousticsMode);
        }
        if (properties.containsKey("bassWeight")) {
            parseBassWeight(properties);
            LogUtil.infoWithFile(
                    true,
                    TAG,
                    "updateAcoustics mBassWeight=",
                    bassWeight);
        }
        if (properties.containsKey("ability")) {
            String ability = properties.getString("ability");
            // The list is rebuilt only when the ability string differs from the stored one; the
            // new list is assigned on the UI thread together with initModeView.
            List<String> modes = parseAcousticsModes(ability, ",");
            if (!TextUtils.equals(ability, speakerAbility)) {
                speakerAbility = ability;
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        acousticsModes = modes;
                        initModeView();
                    });
                }
            }
            LogUtil.infoWithFile(
                    true,
                    TAG,
                    "updateAcoustics mSpeakerServiceAbility=",
                    speakerAbility);
        }
        // runOnUiThread runs at once on the UI thread or queues in order, so this refresh always
        // comes after the rebuild queued above.
        refreshOnUiThread();
    }

    /**
     * Spreads the cards across the scroll width when they fit. Example, in pixels from
     * DensityUtils.dipToPx: 3 cards of 288, margin 24, padding 48 and width 1080. They need 864 +
     * 48 + 96 = 1008 < 1080, so margin becomes (1080 - 864) / 3 = 72 and padding 36, and 36 +
     * 3×288 + 2×72 + 36 fills 1080. If they do not fit, the default margins are kept and the row
     * scrolls.
     */
    public final void initBountifulCards() {
        if (acousticsModes == null || acousticsModes.isEmpty()) {
            LogUtil.warn(TAG, "initSoundBountifulMode mAcousticsModes is empty");
            return;
        }
        int mode = acousticsModes.size();
        // Called from a post after requestLayout, so the scroll view normally has its measured
        // width here; a width of 0 keeps the default spacing.
        int bountifulWidth = bountifulScroll.getWidth();
        int cardWidth = DensityUtils.dipToPx(96.0F);
        int commonWidth = cardWidth * mode;
        int marginWidth = DensityUtils.dipToPx(8.0F);
        int paddingWidth = DensityUtils.dipToPx(16.0F);
        int multiple = mode - 1;
        if (bountifulWidth > commonWidth + multiple * marginWidth + paddingWidth * 2) {
            marginWidth = (bountifulWidth - commonWidth) / mode;
            paddingWidth = marginWidth / 2;
        }
        bountifulLayout.setPadding(paddingWidth, 0, paddingWidth, 0);
        for (int i = 0; i < acousticsModes.size(); i++) {
            String currentMode = acousticsModes.get(i);
            if (TextUtils.isEmpty(currentMode)) {
                continue;
            }
            SoundCardView card = new SoundCardView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                ((ViewGroup.MarginLayoutParams)layoutParams).setMarginStart(marginWidth);
            }
            // Each card's selection is set from acousticsMode as it is built;
            // refreshBountifulCards keeps it in step afterwards.
            card.setCardSelect(currentMode.equals(String.valueOf(acousticsMode)));
            card.setTag(currentMode);
            card.setCardImage(getModeImageRes(currentMode));
            card.setCardName(getModeNameRes(currentMode));
            card.setSelectClickListener(modeClickListener);
            bountifulLayout.addView(card, (ViewGroup.MarginLayoutParams)layoutParams);
        }
    }

    /**
     * Together with shouldDisplayModes, the simple layout is used only for exactly the pair "0"
     * and "1".
     */
    public final boolean isSimpleMode() {
        return acousticsModes != null && acousticsModes.size() == 2;
    }

    /**
     * Called from initData, updateAcoustics and onConfigurationChanged. When the list should not
     * be shown, the views are left as they are, and the flag makes refreshAcousticsMode stop
     * updating them.
     */
    public final void initModeView() {
        if (shouldDisplayModes(acousticsModes)) {
            acousticsModeDisplayed = true;
            if (isSimpleMode()) {
                showSimpleMode();
            } else {
                showBountifulMode();
            }
        } else {
            acousticsModeDisplayed = false;
            LogUtil.info(TAG, "initData not display acoustics mode");
        }
    }

    public final void parseAcousticsMode(JSONObject properties) {
        // When JsonUtils.getInteger gives null, the current mode is kept.
        Integer intVal = JsonUtils.getInteger(properties, "acousticsMode");
        if (intVal != null) {
            acousticsMode = intVal;
        }
    }

    public final void parseBassWeight(JSONObject properties) {
        // When JsonUtils.getInteger gives null, the current weight is kept.
        Integer intVal = JsonUtils.getInteger(properties, "bassWeight");
        if (intVal != null) {
            bassWeight = intVal;
        }
    }

    /**
     * Progress 0 stands for weight 6. The inverse, progress + 6, is used in refreshBassWeightView
     * and onProgressTouch.
     */
    public final int toProgressValue(int bassWeight) {
        return bassWeight - 6;
    }

    /**
     * Modes "0" and "1" use different drawables in the simple and bountiful layouts; other modes
     * use one drawable. An unknown mode returns 0.
     */
    public final int getModeImageRes(String acousticsMode) {
        int imageId = 0;
        switch (acousticsMode) {
            case "0":   //  hi-fi高保真
                imageId = isSimpleMode() ? R.drawable.speaker_icon_hifi_site : R.drawable.speaker_icon_hifi_bg;
                break;
            case "1":   //  饶梁
                imageId = isSimpleMode() ? R.drawable.speaker_icon_vocal : R.drawable.speaker_icon_vocal_bg;
                break;
            case "2":   //  虚拟影院
                imageId = R.drawable.speaker_icon_virtual_bg;
                break;
            case "5":   //  蒂阿莱
                imageId = R.drawable.speaker_icon_devialet_bg;
                break;
            case "6":   //  空音
                imageId = R.drawable.speaker_icon_atmosphere_bg;
                break;
            case "7":   //  动听
                imageId = R.drawable.speaker_icon_dynamic_bg;
                break;
            case "9":   //  黑胶经典模式
                imageId = R.drawable.speaker_icon_vinyl_classic_bg;
                break;
            default:
                LogUtil.warn(TAG, "getImageId acousticsMode=", acousticsMode);
                break;
        }
        return imageId;
    }

    /**
     * The cases match SUPPORTED_MODES, so a new mode needs an entry there and in both switches. An
     * unknown mode returns 0.
     */
    public final int  getModeNameRes(String acousticsMode) {
        int nameId = 0;
            switch (acousticsMode) {
                case "0":      //  hi-fi高保真
                    nameId = R.string.speaker_sound_hifi;
                    break;
                case "1":      //  饶梁
                    nameId = R.string.speaker_sound_vocal;
                    break;
                case "2":  //  虚拟影院
                    nameId = R.string.speaker_sound_virtual;
                    break;
                case "5":  //  蒂阿莱
                    nameId = R.string.speaker_bl_sound_devialet;
                    break;
                case "6":  //  空音
                    nameId = R.string.speaker_bl_sound_atmosphere;
                    break;
                case "7":  //  动听
                    nameId = R.string.speaker_bl_sound_dynamic;
                    break;
                case "9":  //  黑胶经典模式
                    nameId = R.string.speaker_bl_sound_vinyl_classic;
                    break;
                default:
                    LogUtil.warn(TAG, "getNameId acousticsMode=", acousticsMode);
                    break;
            }
        return nameId;
    }

    /**
     * Does nothing while the fragment is not attached to an activity.
     */
    public final void refreshOnUiThread() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> refreshAll());
        }
    }

    public final void refreshAll() {
        refreshCurrentMode();
        refreshBassWeight();
    }

    /**
     * The tag is what modeClickListener parses and refreshAcousticsMode compares. Selection is not
     * set here; refreshAcousticsMode sets it.
     */
    public final void bindSimpleCard(SoundCardView card, String mode) {
        card.setTag(mode);
        card.setCardImage(getModeImageRes(mode));
        card.setCardName(getModeNameRes(mode));
        card.setSelectClickListener(modeClickListener);
    }

    /**
     * Old cards are removed, so a rebuild such as on a configuration change does not add them
     * twice. Building is posted so it runs after layout, when the scroll view's width is known.
     */
    public final void showBountifulMode() {
        bountifulScroll.setVisibility(View.VISIBLE);
        simpleLayout.setVisibility(View.GONE);
        bountifulLayout = findViewById(R.id.bountiful_acoustics_layout);
        bountifulLayout.removeAllViews();
        bountifulScroll.requestLayout();
        bountifulScroll.post(() -> postInitBountifulCards());
    }

    /**
     * The first card gets the first mode in the list, the second card gets the second.
     */
    public final void showSimpleMode() {
        simpleLayout.setVisibility(View.VISIBLE);
        bountifulScroll.setVisibility(View.GONE);
        simpleCardOne = findViewById(R.id.card_simple_one);
        simpleCardTwo = findViewById(R.id.card_simple_two);
        if (acousticsModes != null && acousticsModes.size() > 0) {
            bindSimpleCard(simpleCardOne, acousticsModes.get(0));
        }
        if (acousticsModes != null && acousticsModes.size() > 1) {
            bindSimpleCard(simpleCardTwo, acousticsModes.get(1));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Clicks that arrive too soon after one another are dropped, but the analytics click is
        // still reported.
        if (view == null || Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.iv_reset) {
            // 6 is the weight at progress 0, and it is also sent to the device.
            setBassWeight(6);
        } else {
            LogUtil.warn(TAG, "other view.");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // bountifulScroll is set in initViews, so once the view exists the mode views are rebuilt
        // to recompute card spacing for the new width.
        if (rootView != null) {
            rootView.requestLayout();
        }
        if (bountifulScroll != null) {
            bountifulScroll.requestLayout();
            initModeView();
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater != null) {
            // When the inflater is null nothing is built, and the rootView returned is null unless
            // a view was built before.
            rootView = inflater.inflate(R.layout.activity_phoenix_speaker_sound_effect, container, false);
            initViews();
            initData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressView != null) {
            // The progress view's bitmaps are released when the fragment is destroyed.
            progressView.recycleBitmaps();
        }
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * Every non-null event is consumed, even presses outside the ring, which are otherwise
     * ignored. The label follows the finger, but the weight is sent only on ACTION_UP as progress
     * + 6; for example, progress 4 sends 10.
     */
    public final boolean onProgressTouch(SpeakerBleActivity speakerBleActivity, View view, MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only touches inside the ring start or continue an adjustment.
                if (!progressView.isInsideRing(event.getX(), event.getY())) {
                    return true;
                }
                // While dragging inside the ring, the parent scroll view is told not to intercept,
                // so vertical motion changes the value instead of scrolling. Interception is
                // restored on ACTION_UP or ACTION_CANCEL.
                if (speakerBleActivity != null) {
                    speakerBleActivity.setScrollViewInterceptTouchEvent(false);
                }
                progressView.setChanging(true);
                progressView.setValues(event);
                bassWeightText.setVisibility(View.VISIBLE);
                // The label shows the live progress in the view's own unit text while dragging.
                String text = progressView.getUnitText(progressView.getProgress());
                bassWeightText.setText(text);
                break;
            case MotionEvent.ACTION_UP:
                if (speakerBleActivity != null) {
                    speakerBleActivity.setScrollViewInterceptTouchEvent(true);
                }
                progressView.setChanging(false);
                progressView.setValues(event);
                bassWeightText.setVisibility(View.GONE);
                // Sends the final value, which also updates the stored bassWeight through
                // refreshBassWeightView.
                setBassWeight(progressView.getProgress() + 6);
                break;
            // A cancel ends the drag and re-enables parent scrolling without sending the value.
            case MotionEvent.ACTION_CANCEL:
                if (speakerBleActivity != null) {
                    speakerBleActivity.setScrollViewInterceptTouchEvent(true);
                }
                progressView.setChanging(false);
                bassWeightText.setVisibility(View.GONE);
                break;
            // Other actions only hide the value label.
            default:
                bassWeightText.setVisibility(View.GONE);
                break;
        }
        return true;
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    public final void postInitBountifulCards() {
        // Runs from the scroll view's post in showBountifulMode, after layout.
        initBountifulCards();
    }

    public final void applySoundMarkVisibility(int visibility) {
        // Has no null check; callers go through setSoundMarkVisibility, which checks the view and
        // posts this to the UI thread.
        soundEffectMark.setVisibility(visibility);
    }

    /**
     * Returns without storing the mode when no list is shown, so a mode set while the list is
     * hidden is lost. The simple branch needs the cards bound by showSimpleMode, and only cards
     * whose selection differs are changed.
     */
    public final void refreshAcousticsMode(int acousticsMode) {
        if (acousticsModes == null || acousticsModes.size() == 0 || !acousticsModeDisplayed) {
            return;
        }
        acousticsModeLayout.setVisibility(View.VISIBLE);
        String acousticsModeStr = String.valueOf(acousticsMode);
        // 简单模式下平阔布局未初始化
        LogUtil.warn(TAG, "refreshAcousticsMode mBountifulAcoustics =",
                bountifulLayout == null ? 0 : bountifulLayout.getChildCount());
        LogUtil.warn(TAG, "refreshAcousticsMode mode =", acousticsMode);
        // The stored mode is what new bountiful cards and later refreshes use as the selected one.
        if (this.acousticsMode != acousticsMode) {
            this.acousticsMode = acousticsMode;
        }
        if (isSimpleMode()) {
            if (simpleCardOne.isSelected() != acousticsModeStr.equals(simpleCardOne.getTag())) {
                boolean enable = acousticsModeStr.equals(simpleCardOne.getTag());
                simpleCardOne.setCardSelect(enable);
            }
            if (simpleCardTwo.isSelected() != acousticsModeStr.equals(simpleCardTwo.getTag())) {
                boolean enable = acousticsModeStr.equals(simpleCardTwo.getTag());
                simpleCardTwo.setCardSelect(enable);
            }
        } else {
            refreshBountifulCards(acousticsModeStr);
        }
    }

    /**
     * Safe to call from any thread. Does nothing before the views exist or while the fragment is
     * not attached.
     */
    public void setSoundMarkVisibility(int visibility) {
        if (soundEffectMark == null) {
            return;
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> applySoundMarkVisibility(visibility));
        }
    }
}
