/*
 * Shows a speaker's sound-effect modes as selectable cards and keeps the chosen mode in sync with
 * the cloud. The static path asks the cloud for the mode range, narrows it to what the device
 * reports, stores it in DbConfig under "equalizer" plus the hashed device id, and posts
 * "updateAcousticsCapabilitySet". The instance path starts at initView: initData reads that stored
 * list on a worker thread, or waits for the event when it is absent, then posts
 * INIT_ACOUSTICS_MODES so the main-looper handler builds either two fixed cards or a scrolling row
 * and highlights mAcousticsMode. Clicking a card sends the new mode to the cloud. clear() detaches
 * the event listener and pending messages.
 */
package com.huawei.smarthome.content.speaker.business.modalcard.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import cafebabe.EventBus4;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.DeviceUtil;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceServiceEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.SpeakerProfileEntity;
import com.huawei.smarthome.content.speaker.business.modalcard.view.SoundCardView;
import com.huawei.smarthome.content.speaker.business.players.bean.ConvergenceRequestEntity;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.core.network.ConvergenceCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.ConvergenceCloudJsonUtil;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.security.sha256.Sha256Coder;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerProfileManager;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * View manager for sound effect
 */
public class SoundEffectManager {
    private static final String TAG = "SoundEffectManager";
    /**
     * Regex form of the pipe, because String.split takes a pattern; the speaker profile lists
     * modes separated by pipes, e.g. "0|1|4".
     */
    private static final String SEPARATOR_CLOUD_ABILITY = "\\|";
    /**
     * Separator for the acousticsAbility2 service data and for the cloud range string stored in
     * DbConfig.
     */
    private static final String SEPARATOR_SERVICE_ABILITY = ",";

    /**
     * Card width, gap and scroll padding are in dp and are converted with DensityUtils.dipToPx
     * before they are used in the layout math.
     */
    private static final int WIDTH_SOUND_CARD = 96;
    private static final int GAP_SOUND_CARD = 8;
    private static final int COUNT_PADDING_START_END = 2;
    private static final int PADDING_ACOUSTICS = 16;

    // minimum number of modes for the bountiful view
    private static final int SIZE_SOUND_THREE_MODE = 3;

    // two simple modes: hifi,vocal
    private static final int SIZE_SOUND_SIMPLE = 2;

    // initial capacity of the acoustics mode list
    private static final int SIZE_SOUND_MODE_INIT = 6;

    /**
     * Returned by getImageId and getNameId for a mode that has no resource.
     */
    private static final int RESOURCE_ID_NULL = 0;
    private static final int OFFSET_GAP_COUNT = 1;
    private static final int INDEX_FIRST_MODE = 0;
    private static final int INDEX_SECOND_MODE = 1;

    /**
     * The only message the handler acts on; it can be sent twice per load, once from the stored
     * list and once after the cloud reports the current mode.
     */
    private static final int INIT_ACOUSTICS_MODES = 101;
    /**
     * Both the empty-input result and the unknown-name result of cloudValueToDevice are -2, so
     * callers cannot tell them apart; neither is in SOUND_MODES, so such entries are dropped from
     * the mode lists.
     */
    private static final int PARAM_ERROR_CODE = -2;
    private static final int UNKNOWN_SOUND_EFFECT = -2;

    /**
     * Pseudo-mode for automatic selection; it is never in SOUND_MODES and is only put at the head
     * of mAcousticsModes when the cloud reports the autoSoundEffectSelect key.
     */
    private static final String MODE_INTELLIGENCE = "-10";
    private static final String MODE_HIFI = "0";
    private static final String MODE_VOCAL = "1";
    private static final String MODE_VIRTUAL = "2";
    private static final String MODE_DEVIALET = "5";
    private static final String MODE_THEATER = "4";
    private static final String MODE_ATMOSPHERE = "6";
    private static final String MODE_ACOUSTICS_DYNAMIC = "7";

    /**
     * Whitelist of device mode codes that can become cards; any code outside it is filtered out of
     * every mode list.
     */
    private static final String[] SOUND_MODES = {
        MODE_HIFI, MODE_VOCAL, MODE_VIRTUAL,
        MODE_DEVIALET, MODE_THEATER, MODE_ATMOSPHERE, MODE_ACOUSTICS_DYNAMIC
    };

    private Activity mActivity;
    private View mContentView;

    // to display sound effects in bountiful mode
    private HorizontalScrollView mAcousticsScroll;
    private LinearLayout mBountifulAcoustics;

    // to display sound effects in simple mode
    private SoundCardView mCardSimpleOne;
    private SoundCardView mCardSimpleTwo;
    /**
     * Mode currently confirmed for the device, as a device code; -1 means the cloud reported
     * "UNAVAILABLE" and -10 means automatic selection.
     */
    private int mAcousticsMode = 0;
    /**
     * Mode being sent to the cloud; it becomes mAcousticsMode only after a 200 response.
     */
    private int mAcousticsModeSetting;

    private String mDeviceId;
    private DeviceInfoEntity mDeviceInfo;
    /**
     * Displayable mode codes in card order, filled by initData and possibly prefixed with
     * MODE_INTELLIGENCE by getSpeakerAcousticsMode.
     */
    private List<String> mAcousticsModes;
    private boolean mIsSupportAcousticsV2 = false;

    /**
     * Each card carries its mode code as a String tag, so the tag is parsed back to the int that
     * setSpeakerAcousticsMode and the cloud mapping expect.
     */
    private View.OnClickListener mModeSelectListener = view -> {
        if (view == null || !(view.getTag() instanceof String)) {
            Log.warn(TAG, "mode click: view or tag is invalid");
        } else {
            String tagAcousticsMode = (String) view.getTag();
            try {
                setSpeakerAcousticsMode(Integer.parseInt(tagAcousticsMode));
            } catch (NumberFormatException exception) {
                Log.error(TAG, "parse int error:", tagAcousticsMode);
            }
        }
        // The click is reported to the analytics click instrumentation whether or not the tag was
        // usable.
        ViewClickInstrumentation.clickOnView(view);
    };

    /**
     * Bound to the main looper so view building and selection always run on the UI thread, even
     * when the message comes from a worker or network callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            // Rebuilds the cards from mAcousticsModes and then highlights mAcousticsMode;
            // rebuilding first matters because the highlight looks up cards by tag.
            if (message.what == INIT_ACOUSTICS_MODES) {
                initAcousticsModes();
                if (isDisplayAcousticsMode(mAcousticsModes)) {
                    refreshAcousticsMode();
                }
            }
        }
    };

    /**
     * Construction methods
     *
     * @param activity activity
     */
    public SoundEffectManager(Activity activity) {
        // Every toast and every SoundCardView depends on this activity, so a null one is rejected
        // at construction.
        if (activity == null) {
            throw new IllegalArgumentException("Activity cannot be null.");
        }
        mActivity = activity;
    }

    /**
     * get sound effect capability set
     *
     * @param argFilter device info entity
     */
    public static void getSoundEffectCapabilitySet(DeviceInfoEntity argFilter) {
        // Fire-and-forget variant: the result is only logged, but the DbConfig store and the event
        // post still happen.
        if (argFilter == null) {
            return;
        }
        getSoundEffectCapabilitySet(argFilter, new SpeakerCallback() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object data) {
                Log.info(TAG, "getSoundEffectCapabilitySet: ", resultCode);
            }
        });
    }

    /**
     * get sound effect capability set
     *
     * @param argFilter device info entity
     * @param responseCallback response result
     */
    public static void getSoundEffectCapabilitySet(DeviceInfoEntity argFilter, SpeakerCallback responseCallback) {
        // Without a callback no request is made at all.
        if (responseCallback == null) {
            return;
        }
        if (argFilter == null) {
            responseCallback.onResult(PARAM_ERROR_CODE, "", "");
            return;
        }
        // A device whose local ability list would not be displayed gets no cloud request and no
        // callback.
        if (!isSupportProfileAcoustics(argFilter)) {
            Log.warn(TAG, "not support acoustics");
            return;
        }
        // The request is built and sent from the content thread pool, not the caller's thread.
        ThreadPoolUtilsForContent.execute(() -> {
            ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(argFilter, "capabilitySet");
            convergenceRequestEntity.setCallback((responseCode, responseHeaders, jsonObject) -> {
                // Only a 200 with a non-empty body counts as success; any other outcome reports
                // the code with empty strings.
                if (responseCode == 200 && !TextUtils.isEmpty(jsonObject)) {
                    String acousticsValue = ConvergenceCloudJsonUtil.parseCapabilitySetRange(jsonObject,
                        "speaker", "equalizer");
                    // The cloud range is narrowed to modes the device also reports; an empty
                    // result means nothing is stored below.
                    acousticsValue = filterCloudAndDeviceAcousticsMode(acousticsValue, argFilter);
                    // The callback receives the filtered range as its message and the raw response
                    // as its data, before the value is stored.
                    responseCallback.onResult(responseCode, acousticsValue, jsonObject);
                    if (TextUtils.isEmpty(acousticsValue)) {
                        Log.warn(TAG, "sound effect range is empty");
                    } else {
                        // Key is "equalizer" plus the SHA-256 of the device id; initData reads the
                        // same key, so both sides must build it the same way.
                        DbConfig.setString(
                            "equalizer" + Sha256Coder.sha256(argFilter.getDeviceId()),
                            acousticsValue);
                        // Any SoundEffectManager whose initData found no stored range is
                        // registered for this event and reloads when it arrives.
                        EventBus4.post(
                            new EventBus4.Event2("updateAcousticsCapabilitySet"));
                    }
                } else {
                    Log.warn(TAG, "get sound effect capability failed");
                    responseCallback.onResult(responseCode, "", "");
                }
            });
            ConvergenceCloudHttp.getSpeakerProperty(convergenceRequestEntity);
        });
    }

    /**
     * clear Handler Message
     */
    public void clear() {
        // Stops the event listener from calling initData after the screen is gone.
        EventBus4.unregister(mCallback);
        // prevent Acoustics from being refreshed
        if (mHandler != null) {
            // Drops any queued INIT_ACOUSTICS_MODES so no card is built or highlighted after
            // clear().
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * init view
     *
     * @param rootView layout rootView
     * @param id device id
     */
    public void initView(View rootView, String id) {
        if (rootView == null) {
            Log.warn(TAG, "rootView is null");
            return;
        }
        mContentView = rootView;
        // An empty id falls back to the device currently selected in DeviceListSingleton.
        if (TextUtils.isEmpty(id)) {
            mDeviceId = DeviceListSingleton.getInstance().getCurrentDevId();
        } else {
            mDeviceId = id;
        }
        initData();
    }

    private void initData() {
        // The device is looked up by IoT id; with no match nothing is loaded and the view stays as
        // it is.
        mDeviceInfo = DeviceListSingleton.getInstance().getDeviceByIotDevId(mDeviceId);
        if (mDeviceInfo == null) {
            Log.warn(TAG, "initData device info is null");
            return;
        }
        // DbConfig is read on a worker thread; views are only touched later through the handler.
        ThreadPoolUtilsForContent.execute(() -> {
            // local acoustics modes
            String localAcousticsMode = DbConfig
                .getString("equalizer" + Sha256Coder.sha256(mDeviceInfo.getDeviceId()));
            // No stored range yet: wait for getSoundEffectCapabilitySet to store one and post the
            // event, which calls initData again.
            if (TextUtils.isEmpty(localAcousticsMode)) {
                EventBus4.register(mCallback, 2,
                    "updateAcousticsCapabilitySet");
            } else {
                // The stored value holds cloud names, e.g. "HIFI_ONSITE,THEATER,DYNAMIC", which
                // become the codes "0", "4" and "7"; any name that maps to -2 or -1 is dropped by
                // the SOUND_MODES check.
                String[] acousticsModes = localAcousticsMode.split(",");
                List<String> temp = Arrays.asList(SOUND_MODES);
                mAcousticsModes = new ArrayList<>(acousticsModes.length);
                for (String mode : acousticsModes) {
                    String acousticsMode = String.valueOf(cloudValueToDevice(mode));
                    if (temp.contains(acousticsMode)) {
                        mAcousticsModes.add(acousticsMode);
                    }
                }

                // The cards are shown from the stored list right away, before the cloud's current
                // mode is known.
                mHandler.sendEmptyMessage(INIT_ACOUSTICS_MODES);

                // get current acoustics mode from cloud
                getSpeakerAcousticsMode();
            }
        });
    }

    /**
     * Reacts only to "updateAcousticsCapabilitySet"; other actions on the bus are ignored.
     */
    private EventBus4.Listener mCallback = event -> {
        if (event == null) {
            return;
        }
        String eventName = event.getAction();

        // callback to refresh acoustics capability set
        if (TextUtils.equals(eventName, "updateAcousticsCapabilitySet")) {
            initData();
        }
    };

    /**
     * get acoustics mode from cloud
     */
    private void getSpeakerAcousticsMode() {
        // A finishing or destroyed activity gets no cloud request, so no later UI refresh is
        // queued for it.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(mDeviceInfo,
            "speaker");
        convergenceRequestEntity.setCallback((responseCode, responseHeaders, jsonObject) -> {
            if (responseCode == 200 && !TextUtils.isEmpty(jsonObject)) {
                JSONObject infoObject = ConvergenceCloudJsonUtil.getInfo(jsonObject);
                // Each missing level of the response (info, "speaker", the speaker object) ends
                // the callback silently, leaving the current highlight as it is.
                if (infoObject == null || !infoObject.containsKey("speaker")) {
                    return;
                }
                JSONObject speakerJson = infoObject.getJSONObject("speaker");
                if (speakerJson == null) {
                    return;
                }
                if (speakerJson.containsKey("equalizer")) {
                    String acousticsMode = speakerJson.getString("equalizer");
                    Log.info(TAG, "current acoustics mode: ", acousticsMode);
                    if (TextUtils.isEmpty(acousticsMode)) {
                        return;
                    }
                    // Cloud names map to device codes here, e.g. "THEATER" becomes 4;
                    // "UNAVAILABLE" becomes -1, which makes isSupportSetAcoustics refuse later
                    // changes.
                    mAcousticsMode = cloudValueToDevice(acousticsMode);
                }
                // get cloud auto SoundEffect status
                if (speakerJson.containsKey("autoSoundEffectSelect")) {
                    boolean autoSelectEnable = speakerJson.getBooleanValue("autoSoundEffectSelect");
                    Log.info(TAG, "cloud autoSoundEffect: ", autoSelectEnable);
                    // if the auto SoundEffect is open, Default highlight
                    if (autoSelectEnable) {
                        // Automatic selection overrides the equalizer value, so the intelligent
                        // card is the one highlighted.
                        mAcousticsMode = -10;
                    }
                    // The intelligent card is added first whenever the key is present, even when
                    // auto selection is off, so it can be picked.
                    mAcousticsModes.add(0, MODE_INTELLIGENCE);
                }
                // Sent again so the cards are rebuilt with the possible intelligent entry and the
                // cloud's current mode is highlighted.
                mHandler.sendEmptyMessage(INIT_ACOUSTICS_MODES);
            } else {
                Log.warn(TAG, "getSpeakerAcousticsMode failed");
            }
        });
        ConvergenceCloudHttp.getSpeakerProperty(convergenceRequestEntity);
    }

    /**
     * Splits a raw ability string and keeps only codes in SOUND_MODES, in their original order;
     * empty input gives an empty list, never null.
     */
    private static List<String> filterAcousticsMode(String mode, String separator) {
        List<String> acousticsModes = new ArrayList<>(SIZE_SOUND_MODE_INIT);
        if (TextUtils.isEmpty(mode)) {
            Log.warn(TAG, "filterAcousticsMode acousticsMode is empty");
            return acousticsModes;
        }
        // The separator is a regex, so the pipe form must stay escaped.
        String[] modeList = mode.split(separator);
        List<String> temp = Arrays.asList(SOUND_MODES);
        for (String acousticsMode : modeList) {
            if (temp.contains(acousticsMode)) {
                acousticsModes.add(acousticsMode);
            }
        }
        return acousticsModes;
    }

    /**
     * Device service data is tried first for V2 products; the speaker profile is the fallback when
     * that gives nothing or the product is not V2.
     */
    private static List<String> getAcousticsAbility(DeviceInfoEntity device) {
        List<String> acousticsModes = new ArrayList<>(SIZE_SOUND_MODE_INIT);
        String acousticsMode = "";
        // For example, service data {"ability":"0,1,2"} gives ["0","1","2"]; if the service is
        // absent the profile string such as "0|1|4" is split on pipes instead.
        if (isSupportAcousticsV2(device.getProdId())) {
            acousticsMode = getAcousticsAbilityByService(device);
        }
        if (TextUtils.isEmpty(acousticsMode)) {
            acousticsMode = getAcousticsAbilityByCloud(device.getProdId());
            if (!TextUtils.isEmpty(acousticsMode)) {
                acousticsModes = filterAcousticsMode(acousticsMode, SEPARATOR_CLOUD_ABILITY);
            }
        } else {
            acousticsModes = filterAcousticsMode(acousticsMode, SEPARATOR_SERVICE_ABILITY);
        }
        return acousticsModes;
    }

    /**
     * Any non-empty product id other than "0070" counts as V2.
     */
    private static boolean isSupportAcousticsV2(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // product 0070 has no V2 acoustics ability
        return !TextUtils.equals("0070", productId);
    }

    /**
     * judge supprot acoustics by acoustic mode profile map
     *
     * @param entity device info entity
     * @return true: supprot. false: not support
     */
    public static boolean isSupportProfileAcoustics(DeviceInfoEntity entity) {
        if (entity == null) {
            Log.warn(TAG, "isSupportProfileAcoustics deviceInfoEntity is null");
            return false;
        }
        if (TextUtils.isEmpty(entity.getProdId())) {
            Log.warn(TAG, "isSupportProfileAcoustics productId is empty");
            return false;
        }
        // Support means the locally known ability list would actually be displayed, using the same
        // size rules as the UI.
        return isDisplayAcousticsMode(getAcousticsAbility(entity));
    }

    /**
     * Returns an empty string when no speaker profile exists for the product.
     */
    private static String getAcousticsAbilityByCloud(String productId) {
        String acousticsMode = "";
        SpeakerProfileEntity speakerProfile = SpeakerProfileManager.getSpeakerProfile(productId);
        if (speakerProfile != null) {
            acousticsMode = speakerProfile.getAcousticsMode();
            Log.info(TAG, "getAcousticsAbilityByCloud =", acousticsMode);
        }
        return acousticsMode;
    }

    private static String getAcousticsAbilityByService(DeviceInfoEntity device) {
        // The ability is read from the "ability" key of this service's JSON data; a missing
        // service, empty data or missing key all give an empty string.
        DeviceServiceEntity deviceServiceEntity = getServiceBySid("acousticsAbility2", device);
        if (deviceServiceEntity == null) {
            return "";
        }
        String data = deviceServiceEntity.getData();
        if (TextUtils.isEmpty(data)) {
            Log.warn(TAG, "acoustics ability data is empty.");
            return "";
        }
        JSONObject abilityJsonObj = FastJsonUtils.parseObject(data);
        String acousticsMode = "";
        if (abilityJsonObj != null && abilityJsonObj.containsKey("ability")) {
            acousticsMode = abilityJsonObj.getString("ability");
            Log.info(TAG, "parse acousticsAbility=", acousticsMode);
        } else {
            Log.info(TAG, "no acoustics ability");
        }
        return acousticsMode;
    }

    /**
     * get service by service id
     *
     * @param serviceId service id
     * @param argFilter device info entity
     * @return device service entity data
     */
    public static DeviceServiceEntity getServiceBySid(String serviceId, DeviceInfoEntity argFilter) {
        // Returns the first service with a matching id, or null when the id is empty, the device
        // is null or it lists no services.
        if (TextUtils.isEmpty(serviceId) || argFilter == null || argFilter.getServices() == null) {
            return null;
        }
        for (DeviceServiceEntity device : argFilter.getServices()) {
            if (device != null && serviceId.equals(device.getServiceId())) {
                return device;
            }
        }
        return null;
    }

    /**
     * get get service property value by cloud property id
     *
     * @param serviceId service id
     * @param propertyId property id
     * @param argFilter device info entity
     * @return property value
     */
    public static Object getServiceById(String serviceId, String propertyId, DeviceInfoEntity argFilter) {
        // Returns one property from the JSON data of a service, or null when the service, its data
        // or the key is missing.
        DeviceServiceEntity service = getServiceBySid(serviceId, argFilter);
        if (TextUtils.isEmpty(propertyId) || service == null || service.getData() == null) {
            return null;
        }
        JSONObject data = FastJsonUtils.parseObject(service.getData());
        if (data != null && data.containsKey(propertyId)) {
            return data.get(propertyId);
        } else {
            Log.info(TAG, "getServiceById no cid data");
            return null;
        }
    }

    /**
     * show the acoustics modes when they can be displayed
     */
    private void initAcousticsModes() {
        // Nothing is shown unless the mode list passes the display rules; the content view keeps
        // whatever visibility it already had.
        if (isDisplayAcousticsMode(mAcousticsModes)) {
            setVisibility(mContentView, View.VISIBLE);
            // Exactly two modes use the fixed pair of cards; three or more use the scrolling row
            // and hide the pair.
            if (isDisplaySimpleUi()) {
                initSoundSimple();
            } else {
                setVisibility(findViewById(R.id.ll_sound_simple), View.GONE);
                initSoundBountifulMode();
            }
            // Highlights the current mode only when the device reports the matching ability
            // service.
            handleAcousticsAbilityData();
        } else {
            Log.info(TAG, "initData not display acoustics mode");
        }
    }

    /**
     * Display rules: null, empty or a single mode shows nothing; exactly two shows only when they
     * are MODE_HIFI and MODE_VOCAL; three or more always shows.
     */
    private static boolean isDisplayAcousticsMode(List<String> acousticsModes) {
        if (acousticsModes == null || acousticsModes.isEmpty()) {
            Log.warn(TAG, "not display when acoustics modes is empty");
            return false;
        }

        int size = acousticsModes.size();
        // For example ["0","1"] is shown but ["0","2"] is not.
        if (size == SIZE_SOUND_SIMPLE) {
            // two modes are shown only when they are mode 0 and 1
            return acousticsModes.contains(MODE_HIFI) && acousticsModes.contains(MODE_VOCAL);
        }

        return size >= SIZE_SOUND_THREE_MODE;
    }

    /**
     * V2 products need the "acousticsAbility2" service and other products need "acousticsAbility";
     * without it the selection is left unrefreshed here.
     */
    private void handleAcousticsAbilityData() {
        if (mDeviceInfo == null) {
            Log.warn(TAG, "handleAcousticsAbilityData device info is null");
            return;
        }
        if (isSupportAcousticsV2(mDeviceInfo.getProdId())) {
            DeviceServiceEntity deviceServiceEntity = getServiceBySid("acousticsAbility2",
                mDeviceInfo);
            if (deviceServiceEntity == null) {
                mIsSupportAcousticsV2 = false;
                Log.info(TAG, "not support acousticsAbilityV2");
                return;
            }
            mIsSupportAcousticsV2 = true;
        } else {
            DeviceServiceEntity deviceServiceEntity = getServiceBySid("acousticsAbility",
                mDeviceInfo);
            if (deviceServiceEntity == null) {
                Log.info(TAG, "not support acousticsAbility");
                return;
            }
            mIsSupportAcousticsV2 = false;
        }
        // The handler refreshes the selection again right after this, so the highlight is also set
        // when this path returns early.
        refreshAcousticsMode();
    }

    /**
     * Simple UI is chosen by count alone; isDisplayAcousticsMode has already required the two to
     * be MODE_HIFI and MODE_VOCAL.
     */
    private boolean isDisplaySimpleUi() {
        return mAcousticsModes != null && mAcousticsModes.size() == SIZE_SOUND_SIMPLE;
    }

    /**
     * Index 0 and 1 of mAcousticsModes fill the first and second fixed cards in list order.
     */
    private void initSoundSimple() {
        setVisibility(findViewById(R.id.ll_sound_simple), View.VISIBLE);
        mCardSimpleOne = findViewById(R.id.card_simple_one);
        initCardView(mCardSimpleOne, INDEX_FIRST_MODE);
        mCardSimpleTwo = findViewById(R.id.card_simple_two);
        initCardView(mCardSimpleTwo, INDEX_SECOND_MODE);
    }

    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Nullable
    private <T extends View> T findViewById(@IdRes int id) {
        return mContentView.findViewById(id);
    }

    /**
     * The tag set here is what refreshAcousticsMode compares against and what the click listener
     * parses.
     */
    private void initCardView(SoundCardView cardView, int index) {
        if (cardView == null) {
            Log.warn(TAG, "view is null");
            return;
        }
        // An out-of-range index leaves the card's content unchanged but still attaches the click
        // listener.
        if (mAcousticsModes != null && mAcousticsModes.size() > index && index >= 0) {
            String acousticsMode = mAcousticsModes.get(index);
            cardView.setTag(acousticsMode);
            cardView.setCardImage(getImageId(acousticsMode));
            cardView.setCardName(getNameId(acousticsMode));
        }
        cardView.setSelectClickListener(mModeSelectListener);
    }

    /**
     * Old cards are removed first because this runs again each time INIT_ACOUSTICS_MODES is
     * handled.
     */
    private void initSoundBountifulMode() {
        mAcousticsScroll = findViewById(R.id.bountiful_acoustics_scroll);
        mBountifulAcoustics = findViewById(R.id.bountiful_acoustics_layout);
        mBountifulAcoustics.removeAllViews();
        setVisibility(mAcousticsScroll, View.VISIBLE);
        addSoundCardView();
    }

    /**
     * Spreads the cards across the scroll view when they fit and keeps the dp spacing when they do
     * not.
     */
    private void addSoundCardView() {
        if (mAcousticsScroll == null || mAcousticsModes == null || mAcousticsModes.isEmpty()) {
            Log.warn(TAG, "initSoundBountifulMode mAcousticsModes is empty");
            return;
        }
        int size = mAcousticsModes.size();
        // If the scroll view has not been laid out yet its width is 0, the fit test fails and the
        // default gap and padding are used.
        int viewWidth = mAcousticsScroll.getWidth();
        int totalCardWidth = DensityUtils.dipToPx(WIDTH_SOUND_CARD) * size;
        int gaps = DensityUtils.dipToPx(GAP_SOUND_CARD);
        int paddingSize = DensityUtils.dipToPx(PADDING_ACOUSTICS);
        // With 3 px per dp, width 1080 and 3 modes: cards take 864, the default need is 864 + 24*2
        // + 48*2 = 1008 < 1080, so the gap becomes (1080-864)/3 = 72 and the padding 36, giving
        // 864 + 72*2 + 36*2 = 1080 exactly.
        if (viewWidth > totalCardWidth + gaps * (size - OFFSET_GAP_COUNT) + paddingSize * COUNT_PADDING_START_END) {
            gaps = (viewWidth - totalCardWidth) / size;
            paddingSize = gaps / COUNT_PADDING_START_END;
        }
        mBountifulAcoustics.setPadding(paddingSize, 0, paddingSize, 0);
        for (int index = 0; index < size; index++) {
            String acousticsMode = mAcousticsModes.get(index);
            if (TextUtils.isEmpty(acousticsMode)) {
                continue;
            }
            SoundCardView soundCardView = new SoundCardView(mActivity);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first card starts highlighted and has no start margin; refreshAcousticsMode
            // corrects the highlight once the current mode is known.
            if (index == 0) {
                // select the first mode by default
                soundCardView.setCardSelect(true);
            } else {
                layoutParams.setMarginStart(gaps);
            }
            soundCardView.setTag(acousticsMode);
            soundCardView.setCardImage(getImageId(acousticsMode));
            soundCardView.setCardName(getNameId(acousticsMode));
            soundCardView.setSelectClickListener(mModeSelectListener);
            mBountifulAcoustics.addView(soundCardView, layoutParams);
        }
    }

    /**
     * Hi-Fi and vocal use different drawables in the two-card layout than in the scrolling row.
     */
    private int getImageId(String acousticsMode) {
        switch (acousticsMode) {
            case MODE_HIFI:
                return isDisplaySimpleUi() ? R.drawable.content_speaker_ic_hifi_site
                    : R.drawable.content_speaker_ic_hifi_bg;
            case MODE_VOCAL:
                return isDisplaySimpleUi() ? R.drawable.content_speaker_ic_vocal
                    : R.drawable.content_speaker_ic_vocal_bg;
            case MODE_VIRTUAL:
                return R.drawable.content_speaker_ic_virtual_bg;
            case MODE_DEVIALET:
                return R.drawable.content_speaker_ic_devialet_bg;
            case MODE_THEATER:
                return R.drawable.content_speaker_sound_effect_theater;
            case MODE_ATMOSPHERE:
                return R.drawable.content_speaker_sound_atmosphere_bg;
            case MODE_ACOUSTICS_DYNAMIC:
                return R.drawable.content_speaker_icon_dynamic_bg;
            case MODE_INTELLIGENCE:
                return R.drawable.content_speaker_ic_intelligence_bg;
            // An unknown mode gets resource id 0, so its card is built without a valid image.
            default:
                Log.warn(TAG, "getImageId acousticsMode=", acousticsMode);
                return RESOURCE_ID_NULL;
        }
    }

    /**
     * Maps a mode code to its label string, using the same cases as getImageId.
     */
    private int getNameId(String acousticsMode) {
        switch (acousticsMode) {
            case MODE_HIFI:
                return R.string.content_speaker_sound_hifi;
            case MODE_VOCAL:
                return R.string.content_speaker_sound_vocal;
            case MODE_VIRTUAL:
                return R.string.content_speaker_sound_virtual;
            case MODE_DEVIALET:
                return R.string.content_speaker_sound_devialet;
            case MODE_THEATER:
                return R.string.content_speaker_sound_theater;
            case MODE_ATMOSPHERE:
                return R.string.content_speaker_sound_atmosphere;
            case MODE_ACOUSTICS_DYNAMIC:
                return R.string.content_speaker_sound_dynamic;
            case MODE_INTELLIGENCE:
                return R.string.content_speaker_sound_intelligent;
            default:
                Log.warn(TAG, "getNameId acousticsMode=", acousticsMode);
                return RESOURCE_ID_NULL;
        }
    }

    /**
     * select the first mode when the current mode is not in the list
     */
    private void setAcousticsModeDefault() {
        // Highlights the first card of whichever layout is active and clears all others.
        if (isDisplaySimpleUi()) {
            mCardSimpleOne.setCardSelect(true);
            mCardSimpleTwo.setCardSelect(false);
        } else {
            int childCount = mBountifulAcoustics.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = mBountifulAcoustics.getChildAt(index);
                if (child instanceof SoundCardView) {
                    ((SoundCardView) child).setCardSelect(index == 0);
                }
            }
        }
    }

    private void refreshAcousticsMode() {
        refreshAcousticsMode(mAcousticsMode);
    }

    /**
     * Device code to cloud name for requests, the inverse of cloudValueToDevice; a code with no
     * case, such as 3 or -10, gives an empty string.
     */
    private static String deviceValueToCloud(int deviceValue) {
        switch (deviceValue) {
            case 0:
                return "HIFI_ONSITE";
            case 1:
                return "ULTIMATE_VOICE";
            case 2:
                return "VIRTUAL_SOUND";
            case 4:
                return "THEATER";
            case 5:
                return "DEVIALET";
            case 6:
                return "ATMOSPHERE";
            case 7:
                return "DYNAMIC";
            default:
                return "";
        }
    }

    /**
     * Cloud name to device code, e.g. "DEVIALET" gives 5, which matches MODE_DEVIALET.
     */
    private static int cloudValueToDevice(String cloudValue) {
        if (TextUtils.isEmpty(cloudValue)) {
            return PARAM_ERROR_CODE;
        }

        // UNAVAILABLE is for devices that do not support sound effect settings
        switch (cloudValue) {
            case "HIFI_ONSITE":
                return 0;
            case "ULTIMATE_VOICE":
                return 1;
            case "VIRTUAL_SOUND":
                return 2;
            case "DEVIALET":
                return 5;
            case "THEATER":
                return 4;
            case "ATMOSPHERE":
                return 6;
            case "DYNAMIC":
                return 7;
            // -1 is kept distinct from -2 so isSupportSetAcoustics can recognise a device that
            // refuses mode changes.
            case "UNAVAILABLE":
                return -1;
            default:
                return UNKNOWN_SOUND_EFFECT;
        }
    }

    /**
     * Blocks changes while the cloud reports the device as unavailable, and puts the highlight
     * back on the current mode after the click.
     */
    private boolean isSupportSetAcoustics() {
        if (mAcousticsMode == -1) {
            Log.warn(TAG, "not support SmartScreen stereo");
            ToastUtil.showShortToast(mActivity, R.string.content_speaker_sound_notice_with_smart_screen);
            // recover last sound model
            refreshAcousticsMode();
            return false;
        }
        return true;
    }

    /**
     * For the speaker types checked through DeviceUtil, keeps only cloud names whose device code
     * is in the device's acousticsAbility2 list; other devices get the cloud value back unchanged.
     */
    private static String filterCloudAndDeviceAcousticsMode(String cloudAbilityValue, DeviceInfoEntity device) {
        if (TextUtils.isEmpty(cloudAbilityValue) || device == null) {
            Log.info(TAG, "filterCloudAndDeviceAcousticsMode return for argue is empty");
            return "";
        }
        if (!(DeviceUtil.isSwanSpeaker(device) || DeviceUtil.isFlamingoNewSpeaker(device)
            || DeviceUtil.isOrioleSpeaker(device))) {
            Log.info(TAG, "filterCloudAndDeviceAcousticsMode return for device is not match");
            return cloudAbilityValue;
        }
        // The cloud range is comma-separated, the same form initData splits later.
        String[] cloudAbilityValues = cloudAbilityValue.split(SEPARATOR_SERVICE_ABILITY);
        if (cloudAbilityValues == null || cloudAbilityValues.length == 0) {
            Log.info(TAG, "filterCloudAndDeviceAcousticsMode return for params is empty");
            return "";
        }
        // If the device reports no usable ability, the result is empty and nothing is stored in
        // DbConfig.
        List<String> deviceAbilityValueList = filterAcousticsMode(getAcousticsAbilityByService(device),
            SEPARATOR_SERVICE_ABILITY);
        if (deviceAbilityValueList == null || deviceAbilityValueList.isEmpty()) {
            Log.info(TAG, "filterCloudAndDeviceAcousticsMode return for device acoustics is empty");
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Cloud "HIFI_ONSITE,THEATER,DYNAMIC" with device ability "0,4" maps to 0, 4 and 7; only
        // the first two are in the list, giving "HIFI_ONSITE,THEATER,".
        for (String key : cloudAbilityValues) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (deviceAbilityValueList.contains(String.valueOf(cloudValueToDevice(key)))) {
                builder.append(key).append(",");
            }
        }
        // Drops the trailing comma, so the example becomes "HIFI_ONSITE,THEATER".
        return builder.length() == 0 ? "" : builder.substring(0, builder.length() - 1);
    }

    /**
     * set speaker acoustics mode to cloud
     */
    private void setSpeakerAcousticsMode(int value) {
        // A device that is only a secondary shows a hint and cannot change the mode.
        if (DeviceListSingleton.getInstance().isOnlySecondary(mDeviceInfo)) {
            ToastUtil.showToast(R.string.speaker_surround_sound_secondary_tips);
            return;
        }
        // Clicking the card of the current mode sends nothing.
        if (value == mAcousticsMode) {
            return;
        }
        /*
         * if smart screen not connected with ham ,
         * double_click should recover the last stereo mode when set the value which received from cloud
         */
        if (!isSupportSetAcoustics()) {
            // Only this check runs before the optimistic highlight, so an unavailable device never
            // shows the clicked card as selected.
            return;
        }
        // The new card is highlighted at once; mAcousticsMode is left as it is so the old state
        // can be restored.
        mAcousticsModeSetting = value;
        refreshAcousticsMode(mAcousticsModeSetting);
        // A connection type of -1 is treated as offline: the highlight goes back to mAcousticsMode
        // and nothing is sent.
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showShortToast(mActivity, R.string.network_not_available);
            refreshAcousticsMode();
            return;
        }
        try {
            org.json.JSONObject body = new org.json.JSONObject();

            // current state is automatic selection state, close this state first
            if (mAcousticsMode == -10) {
                // Leaving automatic selection sends its off flag in the same body as the new
                // equalizer value.
                body.put("autoSoundEffectSelect", false);
            }

            String propertyId;
            // Choosing -10 sends only the auto flag under propertyId "autoSoundEffectSelect"; from
            // -10 choosing 4 sends {"autoSoundEffectSelect":false,"equalizer":"THEATER"} under
            // "equalizer".
            if (mAcousticsModeSetting == -10) {
                propertyId = "autoSoundEffectSelect";
                body.put("autoSoundEffectSelect", true);
            } else {
                propertyId = "equalizer";
                body.put("equalizer", deviceValueToCloud(mAcousticsModeSetting));
            }

            ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(mDeviceInfo);
            convergenceRequestEntity.setCallback((responseCode, responseHeaders, jsonObject) -> {
                Log.info(TAG, "set acoustics result: ", responseCode);
                // On success only the stored mode changes, because the card was already
                // highlighted before the request.
                if (responseCode == 200) {
                    mAcousticsMode = mAcousticsModeSetting;
                } else {
                    ToastUtil.showShortToast(mActivity, R.string.content_speaker_common_setting_error_tip);
                    // On failure the highlight returns to the last confirmed mode on the UI
                    // thread.
                    handleAcousticsDataOnUiThread();
                }
            });
            ConvergenceCloudHttp.postConvergenceCloud(convergenceRequestEntity,
                "speaker", propertyId, body);
        } catch (JSONException exception) {
            Log.error(TAG, "setSpeakerAcousticsMode error");
        }
    }

    /**
     * Restores the highlight to mAcousticsMode on the activity's UI thread, since the request
     * callback may not run there.
     */
    private void handleAcousticsDataOnUiThread() {
        mActivity.runOnUiThread(() -> {
            // restore the last state
            refreshAcousticsMode();
        });
    }

    /**
     * Selects the card whose tag equals the mode; a mode not in the list, such as -1 or -2, falls
     * back to the first card, and a null list goes straight to the tag match.
     */
    private void refreshAcousticsMode(int mode) {
        String acousticsMode = String.valueOf(mode);
        if (mAcousticsModes == null || mAcousticsModes.contains(acousticsMode)) {
            if (isDisplaySimpleUi()) {
                mCardSimpleOne.setCardSelect(acousticsMode.equals(mCardSimpleOne.getTag()));
                mCardSimpleTwo.setCardSelect(acousticsMode.equals(mCardSimpleTwo.getTag()));
            } else {
                int childCount = mBountifulAcoustics.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = mBountifulAcoustics.getChildAt(index);
                    if (child instanceof SoundCardView) {
                        SoundCardView temp = (SoundCardView) child;
                        temp.setCardSelect(acousticsMode.equals(temp.getTag()));
                    }
                }
            }
        } else {
            // Used when the mode has no card, so one card is still highlighted.
            setAcousticsModeDefault();
        }
    }
}
