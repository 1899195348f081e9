/*
 * Builds the music settings screen: a header with the account avatar, the name and membership
 * badges, four thumbnail strips (recently played, favourites, subscriptions, purchases) that open
 * React Native scenes, and a settings list shown through MusicSettingAdapter. onCreate reads the
 * intent extras first, because the speaker id they carry is passed to every cloud request made
 * later. It then starts separate requests whose callbacks parse the reply with fastjson and switch
 * to the UI thread before touching views, doing nothing once the activity is destroyed. Scenes
 * opened with request code 1123 cause all strips and badges to be fetched again in
 * onActivityResult. An EventBus listener, registered in initData and removed in onDestroy, keeps
 * the list subtitles, the red dot and the tip banner current.
 */
package com.huawei.smarthome.content.speaker.business.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus;

import com.alibaba.fastjson.JSONArray;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.kugou.enums.KuGouBindStatus;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.content.speaker.business.libraryupdate.util.LibraryUpdateUtil;
import com.huawei.smarthome.content.speaker.business.member.MemberUtil;
import com.huawei.smarthome.content.speaker.business.member.bean.TipBean;
import com.huawei.smarthome.content.speaker.business.member.view.TipView;
import com.huawei.smarthome.content.speaker.business.mine.adapter.MusicSettingAdapter;
import com.huawei.smarthome.content.speaker.business.mine.bean.MusicSettingBean;
import com.huawei.smarthome.content.speaker.business.mine.manager.AgeGroupManager;
import com.huawei.smarthome.content.speaker.business.notify.model.NotifyModel;
import com.huawei.smarthome.content.speaker.business.notify.service.NotifyServiceImpl;
import com.huawei.smarthome.content.speaker.business.players.volume.VolumeDialog;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerVolumeUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.DarkModeUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音乐顶部信息页面
 */
public class MusicSetActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = MusicSetActivity.class.getSimpleName();

    /**
     * Index of the only memberRights entry that getKugouVipState reads.
     */
    private static final int FIRST_MUSIC = 0;
    private static final int OFFSET = 1;
    /**
     * 1-based positions compared against a running count that includes only entries with a usable
     * picture URL, so skipped entries do not use up a slot.
     */
    private static final int FIND_FIRST_MUSIC_INDEX = 1;
    private static final int FIND_SECOND_MUSIC_INDEX = 2;
    private static final int FIND_THIRD_MUSIC_INDEX = 3;
    /**
     * Initial capacity only: initData adds five rows, or six when the current device is not a
     * robot and the recommendation row is included.
     */
    private static final int LIST_VIEW_COUNT = 5;
    /**
     * Maximum ems for the name text on an unfolded wide screen when the font scale lies strictly
     * between FONT_PHONE and FONT_PHONE_MAX; NAME_PHONE_MAX applies to plain phone screens.
     */
    private static final int NAME_EXPAND_MAX = 17;
    private static final int NAME_PHONE_MAX = 6;
    private static final float FONT_PHONE = 1.3f;
    private static final float FONT_PHONE_MAX = 1.5f;
    private static final float PROPORTION = 0.6f;
    private static final String XIN_DEVICE_ID = "XinDeviceId";
    private static final String SUB_MUSIC_DEFAULT_KID_MUSIC = "DEFAULT_KIDMUSIC_ALBUMID";
    private static final String FROM_PLUGIN = "isFromPlugin";
    private static final String PLUGIN_IOT_DEVICE_ID = "pluginIotDeviceId";
    private static final String PLUGIN_PRODUCT_ID = "pluginProductId";
    private static final String PLUGIN_SPEAKER_DEVICE_ID = "pluginSpeakerDeviceId";
    /**
     * Static, so it is read once when the class is first loaded and keeps that value for the whole
     * process; both the layout choice in onCreate and the name width rules read it.
     */
    private static float sFontScale = Utils.getFontSize();
    /**
     * At or above this font scale onCreate inflates the _old layout variant instead of the normal
     * one.
     */
    private static final float OLD_SCALE = 1.75f;
    /**
     * Start value of the URL in initBuyMusicImage; while it stays empty the slot gets the
     * placeholder image.
     */
    private static final String MUSIC_COUNT_NULL = "";
    private static final String SONG_FLAG = "1";
    private static final String HUAWEI_MUSIC_APP_SECRET = "HUAWEI_MUSIC_APP_SECRET";
    /**
     * Extra key under which openMusicCollection passes mCurrentXinDevId a second time, beside
     * XIN_DEVICE_ID.
     */
    private static final String MUSIC_COLLECTION_DEVICE_ID = "xinDevId";

    private static final int DIALOG_COLUMN_IN_PAD = 8;

    /**
     * Amount subtracted from each computed pad margin before it is converted to pixels in
     * updateLayoutMargin.
     */
    private static final int CARD_OFFSET = 4;

    /**
     * Member type codes passed to MemberUtil.getIsTypeVip: the music and radio codes drive their
     * own badges, and the two hi-res codes drive the hi-res badge pair.
     */
    private static final String MUSIC_VIP_CODE = "6";
    private static final String HIRES_VIP_CODE = "9";
    private static final String HIRES_PLUS_VIP_CODE = "11";
    private static final String RADIO_VIP_CODE = "13";

    /**
     * initBuyMusicData shows the placeholder when recordTotal is at or below this value.
     */
    private static final int DEFAULT_FIND_NUMBER = 0;
    /**
     * Value the "code" field of the reply must have before any member rights are read.
     */
    private static final int KUGOU_VIP_SUCCESS = 0;

    private ImageView mNavigationBackImageView;
    private List<IDataBean> mMusicSetDataList;
    private MusicSettingAdapter mSettingAdapter;
    private RelativeLayout mRelativeLayout;
    private RelativeLayout mMusicSetNotifyLayout;
    private VolumeDialog mVolumeDialog;
    private RecyclerView mMusicSetRecyclerView;
    private ImageView mHeadImageView;
    private TextView mNameTextView;
    private ImageView mRecentlyPlayMusicOne;
    private ImageView mRecentlyPlayMusicTwo;
    private ImageView mRecentlyPlayMusicThree;
    private ImageView mCollectionOne;
    private ImageView mCollectionTwo;
    private ImageView mCollectionThree;
    private ImageView mSubMusicOne;
    private ImageView mSubMusicTwo;
    private ImageView mSubMusicThree;
    private ImageView mBuyMusicOne;
    private ImageView mBuyMusicTwo;
    private ImageView mBuyMusicThree;
    private Context mContext;
    private View mRecentlyPlayBackView;
    private View mCollectMusicBackView;
    private View mSubMusicBackView;
    private View mBuyMusicBackView;
    /**
     * Plugin launch state, filled by initPluginParams from the intent and copied into every bundle
     * sent to the React Native scenes.
     */
    private boolean mIsFromPlugin = false;
    private String mIotDeviceId = "";
    private String mProductId = "";
    private Button mVipButton;
    /**
     * Speaker id from the intent; it is passed as the device id to all four list requests, so it
     * must be set before those requests start.
     */
    private String mSpeakerDeviceId = "";
    /**
     * The age and bound-account rows are kept as fields so that later events can change their
     * subtitles in place and then refresh the adapter.
     */
    private MusicSettingBean mAgeGroup;
    private MusicSettingBean mKuGouMusic;
    /**
     * Device id sent to the scenes; openMusicCollection sets it from the plugin id or the current
     * speaker, and paramsTransfer sets it only in plugin mode.
     */
    private String mCurrentXinDevId = "";
    /**
     * Red dot next to the header, refreshed on start and again when the configuration or red dot
     * count events arrive.
     */
    private View mRedDotView;

    /**
     * Sends each registered EventBus action to its handler: the bound-account change refetches the
     * badge and the subtitle, the age change needs an Integer payload, the two red dot actions
     * redraw the dot, and the notify config action rebuilds the tip banner; any other action is
     * only logged.
     */
    private EventBus.Listener mEventCall = event -> {
        if (event == null || ObjectUtils.isEmpty(event.getAction())) {
            Log.warn(TAG, "eventBus catch null action");
            return;
        }

        if (TextUtils.equals(event.getAction(), "update_kugou_bind_info")) {
            initKugouVipState();
            updateKuGouBindSubTitle();
        } else if (TextUtils.equals(event.getAction(), "update_age_group_setting")) {
            Object object = event.getObject();
            // Payloads of other types are ignored, so the age subtitle keeps its old text.
            if (object instanceof Integer) {
                updateAgeGroupText((Integer) object);
            }
        } else if (TextUtils.equals(event.getAction(), "onIotConfigCompleted")
                || TextUtils.equals(event.getAction(), "redDotCountModified")) {
            Utils.handleRedDotDisplayStatus(mRedDotView, "2");
        } else if (TextUtils.equals(event.getAction(), "getNotifyConfigInfo")) {
            Log.info(TAG, "event bus refreshNotifyConfig");
            refreshNotifyConfig();
        } else {
            Log.warn(TAG, "event is warn");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonLibUtil.applyLanguage(this, LanguageUtil.getLanguageForHeader());
        // Chooses the layout from the font scale read at class load: for example, a scale of 1.5
        // uses the normal layout and 2.0 uses the _old layout.
        if (sFontScale < OLD_SCALE) {
            setContentView(R.layout.activity_music_set_top);
        } else {
            setContentView(R.layout.activity_music_set_top_old);
        }
        // Must be set before initHeadImageView, which passes mContext to the DensityUtils screen
        // checks.
        mContext = this;
        DensityUtils.setOrientation(this);
        DensityUtils.initDisplayMode(getWindow());
        // The plugin extras come first because mIsFromPlugin and mSpeakerDeviceId are read by the
        // requests and bundles built in the calls below.
        initPluginParams();
        initHeadImageView();
        initKugouVipState();
        initHuaweiMusicVipState();
        initNavigationBackImageView();
        initVipButton();
        initRecentlyPlayBackView();
        initCollectMusicBackView();
        initSubMusicBackView();
        initBuyMusicBackView();
        initNotifyView();
        // initData must run before initListView, because the adapter is built around
        // mMusicSetDataList and would otherwise get a null list.
        initData();
        initListView();
        // The view is only looked up here, after initData has registered the listener; the red dot
        // handler uses this field.
        mRedDotView = findViewById(R.id.music_set_red_hot);
        Utils.handleRedDotDisplayStatus(mRedDotView, "2");
        // Applies the margins for phone, wide phone or pad to the root layout once the content
        // view exists.
        initWindowAttributes();
        BiReportUtil.biReportSettingsOperate(TAG);
    }

    /**
     * Recomputes the bound-account subtitle and red dot, then redraws the list; the adapter check
     * covers calls made before initListView.
     */
    private void updateKuGouBindSubTitle() {
        Log.info(TAG, "updateKuGouBindSubTitle");
        setKuGouBindSubTitle();
        if (mSettingAdapter != null) {
            mSettingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks AgeGroupManager for the stored age setting; the reply goes to updateAgeGroupText, which
     * may run before or after the list adapter exists.
     */
    private void getAgeGroupSubTitle() {
        MusicSetActivity activity = MusicSetActivity.this;
        AgeGroupManager.getAgeGroupSetting(age -> activity.updateAgeGroupText(age));
    }

    /**
     * Maps the age value to display text and stores it on the age row. If the adapter is not yet
     * built, the row already holds the text when the adapter is created, so the notify step is
     * skipped safely.
     */
    private void updateAgeGroupText(int age) {
        String ageGroupText = AgeGroupManager.getAgeGroupSettingString(age);
        Log.info(TAG, "update age group text = ", ageGroupText);
        if (mAgeGroup == null) {
            return;
        }
        mAgeGroup.setSubTitle(ageGroupText);
        // The callback may come from another thread, so the adapter is refreshed on the UI thread,
        // and not at all once the activity is destroyed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    Log.warn(TAG, "music set activity is destroyed");
                    return;
                }
                if (mSettingAdapter != null) {
                    mSettingAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sets the bound-account row subtitle from KuGouManager's current bind status and decides its
     * red dot. It does nothing until initData has created mKuGouMusic.
     */
    private void setKuGouBindSubTitle() {
        Log.info(TAG, "setKuGouBindSubTitle");
        if (mKuGouMusic == null) {
            return;
        }
        boolean isBind = KuGouManager.getInstance().getKuGouBindStatus() == KuGouBindStatus.BIND;
        mKuGouMusic.setSubTitle(isBind ? getString(R.string.music_set_kugou_bound)
                : getString(R.string.music_set_kugou_bind_right_now));
        // Each call also starts a new favourites request, so the favourites thumbnails are fetched
        // again whenever the bind status is rechecked.
        initCollectMusicData();
        if (!isBind) {
            // When unbound, the red dot follows the stored "showKuGouRed" flag, and it shows when
            // no flag has been stored yet; when bound it is hidden.
            boolean containsKuGouRedCk = DbConfig.containsKey("showKuGouRed");
            if (containsKuGouRedCk) {
                boolean kuGouRedConfig = DbConfig.getBoolean("showKuGouRed");
                mKuGouMusic.setIsShowRed(kuGouRedConfig);
            } else {
                mKuGouMusic.setIsShowRed(true);
                Log.info(TAG, "no clicked");
            }
        } else {
            mKuGouMusic.setIsShowRed(false);
        }
    }

    /**
     * Reads membership from a reply shaped like
     * {"code":0,"result":{"memberRights":[{"member":true}]}}, which gives true. A non-zero code, a
     * missing result, an empty or missing array, a null first entry, or a missing or null "member"
     * all give false; entries after the first are not read.
     */
    private boolean getKugouVipState(com.alibaba.fastjson.JSONObject object) {
        if (object == null) {
            Log.warn(TAG, "get kugou vip object null");
            return false;
        }

        int code = object.getIntValue("code");
        if (code != KUGOU_VIP_SUCCESS) {
            Log.warn(TAG, "get kugou vip code not 0");
            return false;
        }
        com.alibaba.fastjson.JSONObject jsonObject = object.getJSONObject("result");
        if (jsonObject == null) {
            Log.warn(TAG, "get kugou vip result null");
            return false;
        }
        JSONArray jsonArray = jsonObject.getJSONArray("memberRights");
        if (jsonArray != null && jsonArray.size() > 0) {
            com.alibaba.fastjson.JSONObject memberObject = jsonArray.getJSONObject(FIRST_MUSIC);
            if (memberObject == null) {
                Log.warn(TAG, "get kugou vip member null");
                return false;
            }
            if (memberObject.containsKey("member")) {
                Boolean isVip = memberObject.getBoolean("member");
                if (isVip != null) {
                    return memberObject.getBoolean("member");
                }
                return false;
            }
            return false;
        } else {
            Log.warn(TAG, "get kugou vip members null");
            return false;
        }
    }

    /**
     * The back arrow only finishes this activity, so the user returns to the screen that started
     * it.
     */
    private void initNavigationBackImageView() {
        mNavigationBackImageView = findViewById(R.id.navigation_back_button);
        mNavigationBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Looks up the banner container before refreshNotifyConfig, which hides or shows it.
     */
    private void initNotifyView() {
        mMusicSetNotifyLayout = findViewById(R.id.musicSetNotifyLayout);
        refreshNotifyConfig();
    }

    /**
     * Rebuilds the tip banner from NotifyServiceImpl's current tips; it runs at start and again on
     * the "getNotifyConfigInfo" event. getTipList must not return null, because isEmpty is called
     * on it directly.
     */
    private void refreshNotifyConfig() {
        Log.info(TAG, "refreshNotifyConfig");
        TipView view = findViewById(R.id.tip_view);
        // Clicking a tip first stores its notice id as true in DbConfig, then either opens the tip
        // URL and posts a red dot change, or opens a device update page.
        view.setOnItemClickListener((item) -> {
            DbConfig.setBoolean(item.getNoticeId(), true);
            // Only tips of type "5" follow this URL jump branch; every other type goes to
            // openActiveDeviceDetailPage.
            if ("5".equals(item.getType())) {
                ReactNativeParsesUrlUtil.urlJump(item.getUrl(), item.getContent(),
                        "16", new String[]{
                        "contentSet"});
                EventBus.post(new EventBus.Event("redDotCountModified"));
                BiReportUtil.biReportVipTipClick(item.getContent(), item.getUrl(), TAG);
            } else {
                openActiveDeviceDetailPage(item.isOldDevice(), item.getUrl());
            }
        });
        List<TipBean> tipList = NotifyServiceImpl.getInstance().getTipList();
        // With no tips the whole banner area is removed from layout; otherwise the list is handed
        // to the TipView and the area is shown.
        if (tipList.isEmpty()) {
            mMusicSetNotifyLayout.setVisibility(View.GONE);
        } else {
            view.setTipList(tipList);
            mMusicSetNotifyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the update page: old devices open the detail web page with the last flag false, new
     * devices with a URL open it with the flag true, and new devices with an empty or null URL
     * fall back to the library screen.
     */
    private void openActiveDeviceDetailPage(boolean isOldDevice, String url) {
        if (isOldDevice) {
            // 老设备直接打开升级页
            LibraryUpdateUtil.openUpdateDetailWebPage(this, url, TAG, false);
        } else if (!TextUtils.isEmpty(url)) {
            // 新设备落地页
            Log.info(TAG, "only new device but has url");
            LibraryUpdateUtil.openUpdateDetailWebPage(this, url, TAG, true);
        } else {
            // 未返回url数据
            LibraryUpdateUtil.openLibraryScreen(this, TAG);
        }
    }

    /**
     * The member button opens the "MemberCenter" scene without a bundle and reports the tap.
     */
    private void initVipButton() {
        mVipButton = findViewById(R.id.VipButton);
        mVipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                ReactNativeActivityUtil.startReactScene(MusicSetActivity.this,
                        "MemberCenter",
                        null);
                BiReportUtil.biReportSettingsOperate(
                        "MemberCenter");
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Copies plugin launch extras through SafeIntent. Bundle.getString returns null for a missing
     * key, so a bundle without these keys replaces the empty-string defaults with null.
     */
    private void initPluginParams() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Bundle bundle = safeIntent.getExtras();
        if (bundle != null) {
            mIsFromPlugin = bundle.getBoolean(FROM_PLUGIN);
            mIotDeviceId = bundle.getString(PLUGIN_IOT_DEVICE_ID);
            mProductId = bundle.getString(PLUGIN_PRODUCT_ID);
            mSpeakerDeviceId = bundle.getString(PLUGIN_SPEAKER_DEVICE_ID);
        }

        // In plugin mode the shared app state is attached to a matched host activity, and
        // configuration and notify config are fetched; the notify reply can later arrive as the
        // "getNotifyConfigInfo" event.
        if (mIsFromPlugin) {
            AarApp.setIsAttach(true);
            Activity activity = CommonLibUtil.getMatchedActivity();
            if (activity != null) {
                AarApp.initWithActivity(activity);
            }
            HomeModel.getConfigData();
            NotifyModel.getNotifyConfig();
        }
    }

    /**
     * Colours the status bar to match the page, with light bar icons chosen when not in dark mode,
     * then fills the rounded avatar and the display name from AarApp; an empty URL or name leaves
     * the layout defaults in place.
     */
    private void initHeadImageView() {
        CommonLibUtil.setWindowBarColor(getWindow(), ContextCompat.getColor(this,
                R.color.music_set_color_activity_back), !DarkModeUtils.isDarkMode(), true);

        mHeadImageView = findViewById(R.id.HeadImageView);
        UiUtils.viewRoundContent(mHeadImageView,
                getResources().getDimensionPixelOffset(R.dimen.radius_20));
        String imageUrl = AarApp.getPhotoUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoadAdapter.loadImageFromNet(mHeadImageView, imageUrl, null,
                    getResources().getDimensionPixelOffset(R.dimen.radius_0));
        } else {
            Log.warn(TAG, "head image url is null");
        }

        mNameTextView = findViewById(R.id.NameTextView);
        // Widens the name to 17 ems only on an unfolded screen with a font scale in the open range
        // (1.3, 1.5); for example, 1.4 qualifies and 1.5 does not.
        if (DensityUtils.isScreenSpreaded(mContext)
                && sFontScale < FONT_PHONE_MAX && sFontScale > FONT_PHONE) {
            mNameTextView.setMaxEms(NAME_EXPAND_MAX);
        }
        // Narrows the name to 6 ems on a plain phone screen; this needs the screen not to be
        // unfolded, so this rule and the one above never both apply.
        if (!DensityUtils.isPad()
                && !DensityUtils.isPadScreen()
                && !DensityUtils.isPadLandscape(mContext)
                && !DensityUtils.getMagicWindowEnable()
                && !DensityUtils.isScreenSpreaded(mContext)) {
            mNameTextView.setMaxEms(NAME_PHONE_MAX);
        }
        String displayName = AarApp.getDisplayName();
        if (!TextUtils.isEmpty(displayName)) {
            mNameTextView.setText(displayName);
        } else {
            Log.warn(TAG, "name is null");
        }
    }

    /**
     * Requests the bound-account membership and sets the badge to its on or off image. Any HTTP
     * code other than 200, a reply that is not a String, or JSON that cannot be parsed leaves the
     * badge unchanged.
     */
    private void initKugouVipState() {
        ContentSpeakerCloudHttp.getKugouVip((resultCode, message, object) -> {
            if (resultCode != 200 || !(object instanceof String)) {
                Log.warn(TAG, "get kugou vip code error");
                return;
            }

            com.alibaba.fastjson.JSONObject jsonObject = FastJsonUtils.parseObject(
                    (String) object);
            if (null == jsonObject) {
                Log.warn(TAG, "get kugou vip object null");
                return;
            }
            // Views are touched only on the UI thread, and the check stops a late reply from
            // updating an activity that is already destroyed.
            runOnUiThread(() -> {
                if (isDestroyed()) {
                    Log.warn(TAG, "music set activity is destroyed");
                    return;
                }

                boolean vipState = getKugouVipState(jsonObject);
                ImageView kugouVipImageView = findViewById(R.id.KugouVipImageView);
                if (vipState) {
                    kugouVipImageView.setImageResource(R.drawable.ic_vip_kugou);
                } else {
                    kugouVipImageView.setImageResource(R.drawable.ic_vip_kugou_off);
                }
                // The click listener is attached only after a valid reply, so the badge cannot be
                // tapped before the first response.
                kugouVipImageView.setOnClickListener(this);
            });
        });
    }

    /**
     * Requests music memberships once and uses the same reply for the music, radio and hi-res
     * badges; replies that fail the code or parse checks leave all of them unchanged.
     */
    private void initHuaweiMusicVipState() {
        ContentSpeakerCloudHttp.getHuaweiMusicVip((resultCode, message, object) -> {
            if (resultCode != 200 || !(object instanceof String)) {
                Log.warn(TAG, "get huawei music vip code error");
                return;
            }

            com.alibaba.fastjson.JSONObject jsonObject = FastJsonUtils.parseObject(
                    (String) object);
            if (null == jsonObject) {
                Log.warn(TAG, "get huawei music vip object null");
                return;
            }
            runOnUiThread(() -> {
                if (isDestroyed()) {
                    Log.warn(TAG, "music set activity is destroyed");
                    return;
                }

                // Each badge is driven by its own member type code looked up in the same reply
                // object.
                boolean huaweiVip = MemberUtil.getIsTypeVip(MUSIC_VIP_CODE, jsonObject);
                boolean radioVip = MemberUtil.getIsTypeVip(RADIO_VIP_CODE, jsonObject);
                ImageView huaweiVipImageView = findViewById(R.id.HuaweiVipImageView);
                ImageView RadioVipImageView = findViewById(R.id.RadioVipImageView);
                if (huaweiVip) {
                    huaweiVipImageView.setImageResource(R.drawable.ic_music_set_vip_hw);
                } else {
                    huaweiVipImageView.setImageResource(R.drawable.ic_music_set_vip_hw_off);
                }

                if (radioVip) {
                    RadioVipImageView.setImageResource(
                            R.drawable.js_res_img_mine_membercenter_ic_vip_ts_on);
                } else {
                    RadioVipImageView.setImageResource(
                            R.drawable.js_res_img_mine_membercenter_ic_vip_ts_off);
                }

                // Hi-res badges are shown only when the current speaker's product id is on the
                // supported list; otherwise both are made invisible.
                List<String> supportDeviceList = getSupportHiresDevice();
                if (judgeHasPhoeniDevice(supportDeviceList)) {
                    initHiresVipImageView(jsonObject);
                } else {
                    hideHiresImageView();
                }
                // As with the other badges, taps become possible only after a valid reply has
                // arrived.
                huaweiVipImageView.setOnClickListener(this);
                RadioVipImageView.setOnClickListener(this);
            });
        });
    }

    /**
     * Shows exactly one hi-res badge: if hi-res plus membership is present, the plus badge shows
     * in its on state and the plain badge is hidden; otherwise the plain badge shows in its on or
     * off state.
     */
    private void initHiresVipImageView(com.alibaba.fastjson.JSONObject jsonObject) {
        boolean hiresVip = MemberUtil.getIsTypeVip(HIRES_VIP_CODE, jsonObject);
        boolean hiresPlusVip = MemberUtil.getIsTypeVip(HIRES_PLUS_VIP_CODE, jsonObject);
        ImageView hiresVipImageView = findViewById(R.id.HiresVipImageView);
        ImageView hiresPlusVipImageView = findViewById(R.id.HiresPlusVipImageView);
        if (hiresPlusVip) {
            hiresPlusVipImageView.setVisibility(View.VISIBLE);
            hiresVipImageView.setVisibility(View.INVISIBLE);
            hiresPlusVipImageView.setImageResource(R.drawable.ic_vip_hi_res_plus_on);
        } else {
            hiresPlusVipImageView.setVisibility(View.INVISIBLE);
            hiresVipImageView.setVisibility(View.VISIBLE);
            if (hiresVip) {
                hiresVipImageView.setImageResource(R.drawable.ic_vip_hi_res_on);
            } else {
                hiresVipImageView.setImageResource(R.drawable.ic_vip_hires_off);
            }
        }
        hiresVipImageView.setOnClickListener(this);
        hiresPlusVipImageView.setOnClickListener(this);
    }

    /**
     * Returns true only when a current speaker exists, the list is not null, and the list contains
     * the speaker's product id exactly as stored.
     */
    private boolean judgeHasPhoeniDevice(List<String> supportDeviceList) {
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (null != deviceInfoEntity && null != supportDeviceList
                && supportDeviceList.contains(deviceInfoEntity.getProdId())) {
            Log.info(TAG, "supportDeviceList contains current prodId");
            return true;
        } else {
            Log.info(TAG, "no contains current prodId");
            return false;
        }
    }

    /**
     * Reads a comma-separated product id list from the stored IotCloudConfig JSON at
     * aispkAppCfg.memCenterCfgs. When the config is missing, is not a String, or the path gives an
     * empty value, it returns SpeakerDatabaseApi.SOUND_SERIES_SPEAKER_LIST.
     */
    private List<String> getSupportHiresDevice() {
        Object iotCloudConfig = DbConfig.get("IotCloudConfig");
        String memCenterCfgs = null;
        if (iotCloudConfig instanceof String) {
            memCenterCfgs = FastJsonUtils.getObjByPath(new String[]{"aispkAppCfg", "memCenterCfgs"},
                    (String) iotCloudConfig, String.class);
        }

        if (TextUtils.isEmpty(memCenterCfgs)) {
            Log.info(TAG, "get support hires device is null");
            return SpeakerDatabaseApi.SOUND_SERIES_SPEAKER_LIST;
        }
        // Split without trimming: "A,B" gives ["A","B"], but "A, B" gives ["A"," B"], and " B"
        // would not match a product id "B".
        String[] array = memCenterCfgs.split(",");
        return new ArrayList<String>(Arrays.asList(array));
    }

    /**
     * Both hi-res badges are made invisible, not removed, so the header layout keeps its spacing.
     */
    private void hideHiresImageView() {
        ImageView hiresVipImageView = findViewById(R.id.HiresVipImageView);
        ImageView hiresPlusVipImageView = findViewById(R.id.HiresPlusVipImageView);
        hiresVipImageView.setVisibility(View.INVISIBLE);
        hiresPlusVipImageView.setVisibility(View.INVISIBLE);
        hiresVipImageView.setOnClickListener(this);
        hiresPlusVipImageView.setOnClickListener(this);
    }

    /**
     * Rounds the three recently played thumbnails (the third with a smaller radius), makes the
     * strip open the "HistoryHomePage" scene with the shared bundle, and starts the first fetch.
     */
    private void initRecentlyPlayBackView() {
        mRecentlyPlayBackView = findViewById(R.id.RecentlyPlayBackLayout);
        mRecentlyPlayMusicOne = mRecentlyPlayBackView.findViewById(R.id.RecentlyPlayMusicOne);
        UiUtils.viewRoundContent(mRecentlyPlayMusicOne,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_6));
        mRecentlyPlayMusicTwo = mRecentlyPlayBackView.findViewById(R.id.RecentlyPlayMusicTwo);
        UiUtils.viewRoundContent(mRecentlyPlayMusicTwo,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_6));
        mRecentlyPlayMusicThree = mRecentlyPlayBackView.findViewById(R.id.RecentlyPlayMusicThree);
        UiUtils.viewRoundContent(mRecentlyPlayMusicThree,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_4));

        mRecentlyPlayBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Bundle bundle = paramsTransfer();
                ReactNativeActivityUtil.startReactScene(MusicSetActivity.this,
                        "HistoryHomePage", bundle);
                BiReportUtil.biReportSettingsOperate(
                        "HistoryHomePage");
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        initRecentlyMusicData();
    }

    /**
     * Fetches the recently played list for mSpeakerDeviceId. A non-200 code, a non-String reply or
     * JSON that cannot be parsed returns early and leaves the current thumbnails as they are.
     */
    private void initRecentlyMusicData() {
        ContentSpeakerCloudHttp.getRecentlyPlayList((resultCode, message, object) -> {
            if (resultCode != 200 || !(object instanceof String)) {
                Log.warn(TAG, "get recentlyPlay list code error");
                return;
            }

            com.alibaba.fastjson.JSONObject jsonObject = FastJsonUtils.parseObject((String) object);
            if (null == jsonObject) {
                Log.warn(TAG, "get recently play response object null");
                return;
            }
            // The array is read before the thread switch, so only finished values are passed into
            // the UI lambda.
            JSONArray jsonArray = jsonObject.getJSONArray("result");
            runOnUiThread(() -> {
                if (isDestroyed()) {
                    Log.warn(TAG, "music set activity is destroyed");
                    return;
                }
                // A missing or empty "result" array resets all three slots to hidden placeholders
                // and shows the default image.
                if (null == jsonArray || jsonArray.size() <= 0) {
                    Log.warn(TAG, "get recently play array size 0");
                    initRecentlyMusicDefault();
                    return;
                }
                // Each slot scans the array again for its own position, so an array of n items is
                // scanned up to three times.
                initRecentlyMusicImageView(jsonArray, FIND_FIRST_MUSIC_INDEX, R.id.RecentlyPlayMusicOne,
                        R.dimen.radius_6);
                initRecentlyMusicImageView(jsonArray, FIND_SECOND_MUSIC_INDEX, R.id.RecentlyPlayMusicTwo,
                        R.dimen.radius_6);
                initRecentlyMusicImageView(jsonArray, FIND_THIRD_MUSIC_INDEX, R.id.RecentlyPlayMusicThree,
                        R.dimen.radius_4);
            });
        }, mSpeakerDeviceId);
    }

    /**
     * Finds the findIndex-th entry whose "url" is not empty; null entries and entries without a
     * URL are skipped. For example, with [no url, A, B] position 1 gives A, position 2 gives B,
     * and position 3 finds nothing, so that slot gets a hidden placeholder.
     */
    private void initRecentlyMusicImageView(JSONArray jsonArray, int findIndex,
                                            int imageViewId1, int radiusFlag) {
        String url = "";
        int urlIndex = 0;
        for (int i = 0; i < jsonArray.size(); ++i) {
            com.alibaba.fastjson.JSONObject object = jsonArray.getJSONObject(i);
            if (null == object) {
                continue;
            }
            String itemUrl = object.getString("url");
            if (!TextUtils.isEmpty(itemUrl)) {
                urlIndex += OFFSET;
                if (urlIndex == findIndex) {
                    url = itemUrl;
                    break;
                }
            }
        }

        ImageView imageView;
        imageView = findViewById(imageViewId1);
        // Loading any one slot hides the strip's default image; if no slot loads, the default
        // image keeps whatever visibility it had before.
        if (!TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoadAdapter.loadImageFromNet(imageView, url, null,
                    getResources().getDimensionPixelOffset(radiusFlag));
            imageView = findViewById(R.id.RecentlyPlayMusicDefault);
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setImageResource(R.drawable.content_ic_placeholder);
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Empty-strip state: the three slots hold hidden placeholders and only the default image is
     * visible.
     */
    private void initRecentlyMusicDefault() {
        ImageView imageView;
        imageView = findViewById(R.id.RecentlyPlayMusicOne);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.RecentlyPlayMusicTwo);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.RecentlyPlayMusicThree);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.RecentlyPlayMusicDefault);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Same setup as the recently played strip, but a tap goes through openMusicCollection, which
     * builds its own bundle.
     */
    private void initCollectMusicBackView() {
        mCollectMusicBackView = findViewById(R.id.CollectionBackLayout);
        mCollectionOne = mCollectMusicBackView.findViewById(R.id.CollectionOne);
        UiUtils.viewRoundContent(mCollectionOne,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_6));
        mCollectionTwo = mCollectMusicBackView.findViewById(R.id.CollectionTwo);
        UiUtils.viewRoundContent(mCollectionTwo,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_6));
        mCollectionThree = mCollectMusicBackView.findViewById(R.id.CollectionThree);
        UiUtils.viewRoundContent(mCollectionThree,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_4));

        mCollectMusicBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                openMusicCollection();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        initCollectMusicData();
    }

    private String getCommonData(String key) {
        return DomainManagerUtils.getInstance().getCommonData(key);
    }

    /**
     * Builds the favourites bundle: in plugin mode the intent's speaker id is used as the device
     * id, otherwise the current speaker's id is used when one exists; it is put under two keys,
     * together with a common data value from DomainManagerUtils and request code 1123.
     */
    private void openMusicCollection() {
        Bundle bundle = new Bundle();
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (mIsFromPlugin) {
            mCurrentXinDevId = mSpeakerDeviceId;
        } else if (currentSpeaker != null) {
            mCurrentXinDevId = currentSpeaker.getXinDevId();
        }
        bundle.putBoolean(FROM_PLUGIN, mIsFromPlugin);
        bundle.putString(XIN_DEVICE_ID, mCurrentXinDevId);
        bundle.putString(PLUGIN_IOT_DEVICE_ID, mIotDeviceId);
        bundle.putString(MUSIC_COLLECTION_DEVICE_ID, mCurrentXinDevId);
        bundle.putString(HUAWEI_MUSIC_APP_SECRET, getCommonData(HUAWEI_MUSIC_APP_SECRET));
        // 1123 is the value onActivityResult checks to refetch every strip and badge when the
        // scene returns.
        bundle.putInt("requestCode", 1123);
        ReactNativeActivityUtil.startReactScene(this, "MusicCollectionHomepage", bundle);
        BiReportUtil.biReportSettingsOperate("MusicCollectionHomepage");
    }

    /**
     * Fetches favourites and reads result.programs; a bad code, reply type, parse result or
     * missing "result" leaves the thumbnails unchanged.
     */
    private void initCollectMusicData() {
        ContentSpeakerCloudHttp.getCollectMusicList((resultCode, message, object) -> {
            if (resultCode != 200 || !(object instanceof String)) {
                Log.warn(TAG, "get collecttion list code error");
                return;
            }

            com.alibaba.fastjson.JSONObject object1 = FastJsonUtils.parseObject((String) object);
            if (null == object1) {
                Log.warn(TAG, "get collect music response object null");
                return;
            }

            com.alibaba.fastjson.JSONObject jsonObject = object1.getJSONObject("result");
            if (null == jsonObject) {
                Log.warn(TAG, "get collecttion music result error");
                return;
            }
            JSONArray jsonArray = jsonObject.getJSONArray("programs");

            runOnUiThread(() -> {
                if (isDestroyed()) {
                    Log.warn(TAG, "music set activity is destroyed");
                    return;
                }
                if (null == jsonArray || jsonArray.size() <= 0) {
                    Log.warn(TAG, "get collecttion music jsonArray count 0");
                    initCollectMusicDefault();
                    return;
                }

                boolean filterFlag = isCopyrightFilter();
                Log.info(TAG, "is filter = ", filterFlag);
                initCollectMusicImageView(jsonArray, filterFlag);
            });
        }, mSpeakerDeviceId);
    }

    /**
     * Filtering is on unless DbConfig holds exactly the String "false": no stored value, a
     * non-String value or "true" all give true.
     */
    private boolean isCopyrightFilter() {
        Object object = DbConfig.get("collectCopyrightSetting");
        boolean isFilter = true;
        if (object instanceof String) {
            isFilter = !ObjectUtils.isEquals((String) object, "false");
        }
        return isFilter;
    }

    /**
     * Fills up to three slots in order from entries that have a URL and, when filtering is on,
     * have status "1" and are not IoT-blocked. For example, with filtering on, [status "0", status
     * "1" + url, blocked, status "1" + url] fills slots one and two, and count becomes 2.
     */
    private void initCollectMusicImageView(JSONArray array, boolean filterEnable) {
        int count = 0;
        for (int i = 0; i < array.size(); ++i) {
            com.alibaba.fastjson.JSONObject object = array.getJSONObject(i);
            if (object == null) {
                continue;
            }

            String url = object.getString("url");
            String status = object.getString("status");
            boolean isIotBlocked = object.getBooleanValue("isIotBlocked");
            // With filtering off only the URL is checked, so entries of any status, including
            // blocked ones, are shown.
            if (TextUtils.isEmpty(url) || (filterEnable && (!SONG_FLAG.equals(status) || isIotBlocked))) {
                continue;
            }
            ++count;
            if (count == FIND_FIRST_MUSIC_INDEX) {
                ImageView imageView = findViewById(R.id.CollectionOne);
                ImageLoadAdapter.loadImageFromNet(imageView, url, null,
                        getResources().getDimensionPixelOffset(R.dimen.radius_6));
                imageView.setVisibility(View.VISIBLE);
            } else if (count == FIND_SECOND_MUSIC_INDEX) {
                ImageView imageView = findViewById(R.id.CollectionTwo);
                ImageLoadAdapter.loadImageFromNet(imageView, url, null,
                        getResources().getDimensionPixelOffset(R.dimen.radius_6));
                imageView.setVisibility(View.VISIBLE);
            } else if (count == FIND_THIRD_MUSIC_INDEX) {
                ImageView imageView = findViewById(R.id.CollectionThree);
                ImageLoadAdapter.loadImageFromNet(imageView, url, null,
                        getResources().getDimensionPixelOffset(R.dimen.radius_4));
                imageView.setVisibility(View.VISIBLE);
                break;
            } else {
                Log.warn(TAG, " get enough result");
            }
        }
        // Resets the slots the loop did not fill, because a refetch may return fewer items than
        // the last one.
        setDefaultCollectImage(count);
    }

    /**
     * count 1 resets slots two and three, count 2 resets slot three, count 3 resets nothing, and
     * any other count (in practice 0) resets all three and shows the default image; with a count
     * of 1 to 3 the default image is hidden.
     */
    private void setDefaultCollectImage(int count) {
        ImageView imageView;
        imageView = findViewById(R.id.CollectionDefalut);
        if (count == FIND_FIRST_MUSIC_INDEX) {
            imageView.setVisibility(View.INVISIBLE);
            setDefaultImageViewTwo();
            setDefaultImageViewThree();
        } else if (count == FIND_SECOND_MUSIC_INDEX) {
            imageView.setVisibility(View.INVISIBLE);
            setDefaultImageViewThree();
        } else if (count == FIND_THIRD_MUSIC_INDEX) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            setDefaultImageViewOne();
            setDefaultImageViewTwo();
            setDefaultImageViewThree();
            imageView.setVisibility(View.VISIBLE);
        }
    }

    private void setDefaultImageViewOne() {
        ImageView imageView;
        imageView = findViewById(R.id.CollectionOne);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);
    }

    private void setDefaultImageViewTwo() {
        ImageView imageView;
        imageView = findViewById(R.id.CollectionTwo);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);
    }

    private void setDefaultImageViewThree() {
        ImageView imageView;
        imageView = findViewById(R.id.CollectionThree);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Empty favourites state: hidden placeholders in all three slots and a visible default image.
     */
    private void initCollectMusicDefault() {
        ImageView imageView;
        imageView = findViewById(R.id.CollectionOne);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.CollectionTwo);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.CollectionThree);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.CollectionDefalut);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Subscription strip: rounded slots, a tap opens the "AudioSubscription" scene with the shared
     * bundle, and the first fetch starts.
     */
    private void initSubMusicBackView() {
        mSubMusicBackView = findViewById(R.id.SubMusicBackLayout);
        mSubMusicOne = mSubMusicBackView.findViewById(R.id.SubMusicIconOne);
        UiUtils.viewRoundContent(mSubMusicOne,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_6));
        mSubMusicTwo = mSubMusicBackView.findViewById(R.id.SubMusicIconTwo);
        UiUtils.viewRoundContent(mSubMusicTwo,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_6));
        mSubMusicThree = mSubMusicBackView.findViewById(R.id.SubMusicIconThree);
        UiUtils.viewRoundContent(mSubMusicThree,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_4));

        mSubMusicBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Bundle bundle = paramsTransfer();
                ReactNativeActivityUtil.startReactScene(MusicSetActivity.this,
                        "AudioSubscription", bundle);
                BiReportUtil.biReportSettingsOperate(
                        "AudioSubscription");
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        initSubMusicData();
    }

    /**
     * Unlike the other strips, a non-200 code is not rejected here: it reaches getSubMusics, which
     * returns null, so the strip changes to its default image instead of keeping old thumbnails.
     */
    private void initSubMusicData() {
        ContentSpeakerCloudHttp.getSubtMusicList((resultCode, message, object) -> {
            if (!(object instanceof String)) {
                Log.warn(TAG, "get sub music object is not string");
                return;
            }
            JSONArray jsonArray = getSubMusics(resultCode, message, (String) object);
            runOnUiThread(() -> {
                if (isDestroyed()) {
                    Log.warn(TAG, "music set activity is destroyed");
                    return;
                }
                if (null == jsonArray || jsonArray.size() <= 0) {
                    Log.warn(TAG, "get sub music array count 0");
                    initSubMusicDefault();
                    return;
                }
                initSubMusicImageView(jsonArray, FIND_FIRST_MUSIC_INDEX, R.id.SubMusicIconOne,
                        R.dimen.radius_6);
                initSubMusicImageView(jsonArray, FIND_SECOND_MUSIC_INDEX, R.id.SubMusicIconTwo,
                        R.dimen.radius_6);
                initSubMusicImageView(jsonArray, FIND_THIRD_MUSIC_INDEX, R.id.SubMusicIconThree,
                        R.dimen.radius_4);
            });
        }, mSpeakerDeviceId);
    }

    /**
     * Digs out result.columnInfoExs.albumsResult when resultCode is 200; a non-200 code or any
     * missing level returns null, and the caller treats null as an empty list.
     */
    private JSONArray getSubMusics(int resultCode, String message, @Nullable String object) {
        JSONArray jsonArray = null;
        if (resultCode == 200) {
            com.alibaba.fastjson.JSONObject object1 = FastJsonUtils.parseObject(object);
            if (null == object1) {
                Log.warn(TAG, "get sub music response object null");
                return jsonArray;
            }

            com.alibaba.fastjson.JSONObject jsonObject = object1.getJSONObject("result");
            if (null == jsonObject) {
                Log.warn(TAG, "get sub music result error");
                return jsonArray;
            }
            com.alibaba.fastjson.JSONObject columninfoObj = jsonObject.getJSONObject("columnInfoExs");
            if (null == columninfoObj) {
                Log.warn(TAG, "get sub music columninfo error");
                return jsonArray;
            }
            jsonArray = columninfoObj.getJSONArray("albumsResult");
        }
        return jsonArray;
    }

    /**
     * Same position scan as the recently played strip, but entries whose albumId equals the
     * default kid music id are skipped, and the URL comes from "large_thumb" inside the "picture"
     * field, which is stored as a JSON string and parsed per entry.
     */
    private void initSubMusicImageView(JSONArray jsonArray, int findIndex,
                                       int imageViewId1, int radiusFlag) {
        String url = "";
        int urlIndex = 0;
        for (int i = 0; i < jsonArray.size(); ++i) {
            com.alibaba.fastjson.JSONObject object = jsonArray.getJSONObject(i);
            if (null == object) {
                continue;
            }
            String albumId = object.getString("albumId");
            if (TextUtils.isEmpty(albumId) || !SUB_MUSIC_DEFAULT_KID_MUSIC.equals(albumId)) {
                String picture = object.getString("picture");
                if (!TextUtils.isEmpty(picture)) {
                    // A picture string that cannot be parsed skips the entry without using up a
                    // position.
                    com.alibaba.fastjson.JSONObject pictureObj = FastJsonUtils.parseObject(picture);
                    if (null == pictureObj) {
                        continue;
                    }

                    String itemUrl = pictureObj.getString("large_thumb");
                    if (!TextUtils.isEmpty(itemUrl)) {
                        urlIndex += OFFSET;
                        if (urlIndex == findIndex) {
                            url = itemUrl;
                            break;
                        }
                    }
                }
            }
        }

        ImageView imageView;
        imageView = findViewById(imageViewId1);
        if (!TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoadAdapter.loadImageFromNet(imageView, url, null,
                    getResources().getDimensionPixelOffset(radiusFlag));
            imageView = findViewById(R.id.SubMusicIconImageViewDefault);
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setImageResource(R.drawable.content_ic_placeholder);
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Empty subscription state: hidden placeholders in all three slots and a visible default
     * image.
     */
    private void initSubMusicDefault() {
        ImageView imageView;

        imageView = findViewById(R.id.SubMusicIconOne);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.SubMusicIconTwo);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.SubMusicIconThree);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.SubMusicIconImageViewDefault);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Purchased strip: rounded slots, a tap opens the "PurchasedProgramsPage" scene with the
     * shared bundle, and the first fetch starts.
     */
    private void initBuyMusicBackView() {
        mBuyMusicBackView = findViewById(R.id.BuyMusicBackLayout);
        mBuyMusicOne = mBuyMusicBackView.findViewById(R.id.BuyMusicIconOne);
        UiUtils.viewRoundContent(mBuyMusicOne,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_6));
        mBuyMusicTwo = mBuyMusicBackView.findViewById(R.id.BuyMusicIconTwo);
        UiUtils.viewRoundContent(mBuyMusicTwo,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_6));
        mBuyMusicThree = mBuyMusicBackView.findViewById(R.id.BuyMusicIconThree);
        UiUtils.viewRoundContent(mBuyMusicThree,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_4));

        mBuyMusicBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Bundle bundle = paramsTransfer();
                ReactNativeActivityUtil.startReactScene(MusicSetActivity.this,
                        "PurchasedProgramsPage", bundle);
                BiReportUtil.biReportSettingsOperate(
                        "PurchasedProgramsPage");
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        initBuyMusicData();
    }

    /**
     * Shared bundle for the history, subscription and purchase scenes. In plugin mode it first
     * replaces mCurrentXinDevId with the intent's speaker id; otherwise the last value set stays,
     * which is an empty string until openMusicCollection has run.
     */
    private Bundle paramsTransfer() {
        Bundle bundle = new Bundle();
        if (mIsFromPlugin) {
            mCurrentXinDevId = mSpeakerDeviceId;
        }
        bundle.putBoolean(FROM_PLUGIN, mIsFromPlugin);
        bundle.putString(XIN_DEVICE_ID, mCurrentXinDevId);
        bundle.putString(PLUGIN_IOT_DEVICE_ID, mIotDeviceId);
        bundle.putString(PLUGIN_PRODUCT_ID, mProductId);
        bundle.putInt("requestCode",
                1123);
        return bundle;
    }

    /**
     * Fetches purchases for mSpeakerDeviceId; a bad reply type, a non-200 code, JSON that cannot
     * be parsed or a missing "result" leaves the thumbnails unchanged.
     */
    private void initBuyMusicData() {
        ContentSpeakerCloudHttp.getBuyMusicList((resultCode, message, object) -> {
            if (!(object instanceof String)) {
                Log.warn(TAG, "get buy object is not string");
                return;
            }
            if (resultCode == 200) {
                com.alibaba.fastjson.JSONObject object1 = FastJsonUtils.parseObject(
                        (String) object);
                if (null == object1) {
                    Log.warn(TAG, "get buy object null");
                    return;
                }

                com.alibaba.fastjson.JSONObject jsonObject = object1.getJSONObject("result");
                if (null == jsonObject) {
                    Log.warn(TAG, "get buy result null");
                    return;
                }
                runOnUiThread(() -> {
                    if (isDestroyed()) {
                        Log.warn(TAG, "music set activity is destroyed");
                        return;
                    }
                    // The strip decision uses recordTotal, not the array length: a total of 0 or a
                    // missing total shows the default image even if picture entries exist.
                    if (getBuyMusicCount(jsonObject) <= DEFAULT_FIND_NUMBER) {
                        initBuyMusicDefault();
                        return;
                    }
                    initBuyMusicImage(jsonObject, FIND_FIRST_MUSIC_INDEX, R.id.BuyMusicIconOne,
                            R.dimen.radius_6);
                    initBuyMusicImage(jsonObject, FIND_SECOND_MUSIC_INDEX, R.id.BuyMusicIconTwo,
                            R.dimen.radius_6);
                    initBuyMusicImage(jsonObject, FIND_THIRD_MUSIC_INDEX,
                            R.id.BuyMusicIconThree, R.dimen.radius_4);
                });
            } else {
                Log.warn(TAG, "get buy object is not string");
            }
        }, mSpeakerDeviceId);
    }

    private void initBuyMusicDefault() {
        ImageView imageView;
        imageView = findViewById(R.id.BuyMusicIconOne);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.BuyMusicIconTwo);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.BuyMusicIconThree);
        imageView.setImageResource(R.drawable.content_ic_placeholder);
        imageView.setVisibility(View.INVISIBLE);

        imageView = findViewById(R.id.BuyMusicIconImageViewDefault);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * A missing or null recordTotal counts as 0, so the caller shows the placeholder.
     */
    private int getBuyMusicCount(com.alibaba.fastjson.JSONObject jsonObject) {
        Integer value = jsonObject.getInteger("recordTotal");
        if (value == null) {
            return 0;
        }
        return value;
    }

    /**
     * Reads result.columnInfoExs.contentSimpleInfos and finds the findIndex-th entry with a
     * non-empty picture.large_thumb; here "picture" is a nested object, not a JSON string. A
     * missing section or array returns before touching the slot, so the slot keeps its old image.
     */
    private void initBuyMusicImage(com.alibaba.fastjson.JSONObject object, int findIndex, int imageViewId1,
                                   int radiusFlag) {
        com.alibaba.fastjson.JSONObject columnInfoObject = object.getJSONObject("columnInfoExs");
        if (columnInfoObject == null) {
            Log.warn(TAG, "get buy columnInfoObject null");
            return;
        }
        JSONArray jsonArray = columnInfoObject.getJSONArray("contentSimpleInfos");
        if (jsonArray == null) {
            Log.warn(TAG, "get buy array null");
            return;
        }
        String url = MUSIC_COUNT_NULL;
        int urlIndex = 0;
        for (int i = 0; i < jsonArray.size(); ++i) {
            com.alibaba.fastjson.JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (null == jsonObject) {
                Log.warn(TAG, "get buy music null");
                continue;
            }
            com.alibaba.fastjson.JSONObject pictureObject = jsonObject.getJSONObject("picture");
            if (null == pictureObject) {
                Log.warn(TAG, "get buy music picture null");
                continue;
            }
            String itemUrl = pictureObject.getString("large_thumb");
            if (!TextUtils.isEmpty(itemUrl)) {
                urlIndex += OFFSET;
                if (urlIndex == findIndex) {
                    url = itemUrl;
                    break;
                }
            }
        }

        ImageView imageView;
        imageView = findViewById(imageViewId1);
        if (!TextUtils.isEmpty(url)) {
            ImageLoadAdapter.loadImageFromNet(imageView, url, null,
                    getResources().getDimensionPixelOffset(radiusFlag));
            imageView.setVisibility(View.VISIBLE);
            imageView = findViewById(R.id.BuyMusicIconImageViewDefault);
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setImageResource(R.drawable.content_ic_placeholder);
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds the settings rows in display order: bound account, recommendations (unless the
     * device is a robot), preference, block list, age group, purchase. The row fields are created
     * before setKuGouBindSubTitle and getAgeGroupSubTitle run, because both need them.
     */
    private void initData() {
        if (mMusicSetDataList == null) {
            mMusicSetDataList = new ArrayList<>(LIST_VIEW_COUNT);
        }
        mMusicSetDataList.clear();
        mKuGouMusic = new MusicSettingBean();
        mKuGouMusic.setResId(R.drawable.ic_music_set_kugou);
        mKuGouMusic.setTitle(getString(R.string.music_set_kugou));
        setKuGouBindSubTitle();
        mMusicSetDataList.add(mKuGouMusic);

        if (!DeviceListSingleton.getInstance().isRobots()) {
            // 如果不是ROBOTS设备，则展示个性化推荐页面
            MusicSettingBean recommends = new MusicSettingBean();
            recommends.setResId(R.drawable.ic_music_set_recommend);
            recommends.setTitle(getString(R.string.music_set_recommend));
            mMusicSetDataList.add(recommends);
        }

        MusicSettingBean preferMusic = new MusicSettingBean();
        preferMusic.setResId(R.drawable.ic_music_set_prefer);
        preferMusic.setTitle(getString(R.string.music_set_music_preference));
        mMusicSetDataList.add(preferMusic);

        MusicSettingBean blockListMusic = new MusicSettingBean();
        blockListMusic.setResId(R.drawable.ic_music_set_block_list);
        blockListMusic.setTitle(getString(R.string.music_set_music_block_list));
        mMusicSetDataList.add(blockListMusic);

        mAgeGroup = new MusicSettingBean();
        mAgeGroup.setResId(R.drawable.ic_music_set_age);
        mAgeGroup.setTitle(getString(R.string.music_set_age_set));
        // The age subtitle arrives asynchronously and is written into mAgeGroup whenever the reply
        // comes.
        getAgeGroupSubTitle();
        mMusicSetDataList.add(mAgeGroup);

        MusicSettingBean purchaseMusic = new MusicSettingBean();
        purchaseMusic.setResId(R.drawable.ic_music_set_daigou);
        purchaseMusic.setTitle(getString(R.string.music_set_buy_music));
        // Marks the last row; this is the only row given the end flag.
        purchaseMusic.setIsEnd(true);
        mMusicSetDataList.add(purchaseMusic);

        // Registers the listener for the listed actions; "MusicColumnJump" has no branch in
        // mEventCall and falls through to the warning log.
        EventBus.register(mEventCall, 2,
                "update_kugou_bind_info", "MusicColumnJump",
                "update_age_group_setting", "onIotConfigCompleted",
                "redDotCountModified", "getNotifyConfigInfo");
    }

    /**
     * Binds the list to the adapter with a vertical LinearLayoutManager, after initData has filled
     * the list.
     */
    private void initListView() {
        mMusicSetRecyclerView = findViewById(R.id.MusicSetListView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mMusicSetRecyclerView.setLayoutManager(linearLayoutManager);
        mSettingAdapter = new MusicSettingAdapter(this, mMusicSetDataList);
        mMusicSetRecyclerView.setAdapter(mSettingAdapter);
    }

    @Override
    public void onDestroy() {
        // Dismisses a showing volume dialog before the window goes away, so the dialog window is
        // not left attached to a destroyed activity.
        if (mVolumeDialog != null && mVolumeDialog.isShowing()) {
            mVolumeDialog.dismiss();
        }
        super.onDestroy();
        // Stops event callbacks to this activity after destruction; a second registration without
        // this call would keep this instance reachable.
        EventBus.unregister(mEventCall);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scenes started with 1123 may have changed history, favourites, subscriptions, purchases
        // or memberships, so all six requests run again.
        if (requestCode == 1123) {
            initRecentlyMusicData();
            initCollectMusicData();
            initSubMusicData();
            initBuyMusicData();
            initKugouVipState();
            initHuaweiMusicVipState();
        }
    }

    /**
     * Shared handler for the membership badges: each badge opens a purchase scene with joinType
     * "10" and its own member type, then sends a purchase entrance report with a per-badge type
     * code.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (null == view) {
            Log.warn(TAG, "onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Bundle bundle = new Bundle();
        // Put before the id is known, so every branch, including the bound-account path through
        // handleKugouClick, receives this entry.
        bundle.putString("joinType", "10");
        int viewId = view.getId();
        if (viewId == R.id.HuaweiVipImageView) {
            Log.info(TAG, "click HuaWei image");
            bundle.putString("memberType", "1");
            ReactNativeActivityUtil.startReactScene(this,
                    "MemberPurchase", bundle);
            biReport("1");
        } else if (viewId == R.id.KugouVipImageView) {
            Log.info(TAG, "click KuGou image");
            handleKugouClick(bundle);
        } else if (viewId == R.id.RadioVipImageView) {
            Log.info(TAG, "click Radio image");
            bundle.putString("memberType", "2");
            ReactNativeActivityUtil.startReactScene(this,
                    "MemberPurchase", bundle);
            biReport("7");
        } else if (viewId == R.id.HiresVipImageView) {
            Log.info(TAG, "click Hi-Res VIP image");
            bundle.putString("memberType", "6");
            // Both hi-res badges use the same member type and are told apart only by hiresType: 1
            // for the plain badge and 0 for the plus badge.
            bundle.putInt("hiresType", 1);
            ReactNativeActivityUtil.startReactScene(this,
                    "MemberPurchase", bundle);
            biReport("10");
        } else if (viewId == R.id.HiresPlusVipImageView) {
            Log.info(TAG, "click Hi-Res PLUS image");
            bundle.putString("memberType", "6");
            bundle.putInt("hiresType", 0);
            ReactNativeActivityUtil.startReactScene(this,
                    "MemberPurchase", bundle);
            biReport("11");
        } else {
            Log.warn(TAG, "no match id");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * A bound account opens its purchase scene and reports; an unbound account opens the user
     * protocol page with jumpType "kuGouMusic" and sends no purchase report.
     */
    private void handleKugouClick(Bundle bundle) {
        if (KuGouManager.getInstance().getKuGouBindStatus() == KuGouBindStatus.BIND) {
            Log.info(TAG, "click KuGou image bind");
            ReactNativeActivityUtil.startReactScene(this,
                    "KugouMemberPurchase", bundle);
            biReport("3");
        } else {
            Log.info(TAG, "click KuGou image no bind");
            bundle.putString("jumpType", "kuGouMusic");
            ReactNativeActivityUtil.startKugouUserProcolPage(mContext, bundle);
        }
    }

    /**
     * Builds the purchase entrance report with a fixed source, this page's name and the given
     * type. If put throws, the error is logged and the report is still sent, possibly with fewer
     * fields.
     */
    private static void biReport(String type) {
        JSONObject cardInfo = new JSONObject();
        try {
            cardInfo.put("key_vip_purchase_source", "10");
            cardInfo.put("key_vip_purchase_current_page", MusicSetActivity.class.getSimpleName());
            cardInfo.put("key_vip_purchase_type", type);
        } catch (JSONException exception) {
            Log.error(TAG, "biReport error");
        }
        BiReportUtil.biReportVipPurchaseEntrance(cardInfo);
    }

    /**
     * Volume keys change the speaker's volume instead of the phone's; returning true consumes the
     * key, so the system volume does not move. The dialog appears only when changeVolume reports a
     * change.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Log.info(TAG, "onKeyDown decrease volume");
            SpeakerVolumeUtil.setIntercept();
            if (SpeakerVolumeUtil.changeVolume(false)) {
                showVolumeDialog();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            Log.info(TAG, "onKeyDown increase volume");
            SpeakerVolumeUtil.setIntercept();
            if (SpeakerVolumeUtil.changeVolume(true)) {
                showVolumeDialog();
            }
            return true;
        } else {
            // Other keys, including back, go to the default handling.
            Log.info(TAG, "onKeyDown other keyCode = ", keyCode);
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Without a network the volume change is only signalled by a toast. A dialog made for another
     * context is replaced, so the dialog always belongs to this activity.
     */
    private void showVolumeDialog() {
        // 提示无网络
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showShortToast(this, R.string.network_not_available);
            return;
        }
        if (mVolumeDialog == null || mVolumeDialog.getInitContext() != this) {
            mVolumeDialog = new VolumeDialog(this);
        }

        // A dialog that is already showing is refreshed in place, so repeated key presses do not
        // open a second dialog.
        mVolumeDialog.setGravity(false);
        if (mVolumeDialog.isShowing()) {
            SpeakerVolumeUtil.refreshDialogInfo(mVolumeDialog);
        } else {
            SpeakerVolumeUtil.showDialog(mVolumeDialog);
        }
    }

    /**
     * Applies the device-specific margins to the root layout, doing nothing if the layout id is
     * not present in the inflated layout.
     */
    private void initWindowAttributes() {
        mRelativeLayout = findViewById(R.id.RelativeLayoutBack);
        if (mContext != null && mRelativeLayout != null) {
            updateLayoutMargin(mContext, mRelativeLayout);
        }
    }

    /**
     * vip设置 布局 获取
     *
     * @param context 界面
     * @param view    代布局 view
     */
    public static void updateLayoutMargin(Context context, View view) {
        // Public and static so other screens can reuse it; it returns without changes when either
        // argument is null.
        if (context == null || view == null) {
            return;
        }
        // Key names for the four screen classes; DensityUtils.updateMargin picks the entry that
        // matches the current device.
        HashMap map = new HashMap<>(4);
        map.put("big_phone",
                DensityUtils.getMargins(DensityUtils.dipToPx(20.0F), 0,
                        DensityUtils.dipToPx(20.0F), 0));
        float[] leftAndRightMargin = DensityUtils.getLeftAndRightMargin(context,
                1, 10, 0);
        // Pad landscape uses the computed side margins minus CARD_OFFSET: if getLeftAndRightMargin
        // returns [24, 24], each side becomes dipToPx(20).
        map.put("pad_land",
                DensityUtils.getMargins(DensityUtils.dipToPx(
                        leftAndRightMargin[0]
                                - CARD_OFFSET), 0, DensityUtils.dipToPx(
                        leftAndRightMargin[1]
                                - CARD_OFFSET), 0));
        float[] margin = DensityUtils.getLeftAndRightMargin(context,
                0, 7, 0);
        // Pad portrait subtracts the same offset from each side and also adds a 4 dp top margin.
        map.put("pad_port",
                DensityUtils.getMargins(
                        DensityUtils.dipToPx(
                                margin[0] - CARD_OFFSET),
                        DensityUtils.dipToPx(4.0F),
                        DensityUtils.dipToPx(margin[1]
                                - CARD_OFFSET), 0));
        // Phones get 8 dp on each side; wider phones get 20 dp from the "big_phone" entry.
        map.put("normal", DensityUtils.getMargins(
                DensityUtils.dipToPx(8.0F),
                0, DensityUtils.dipToPx(8.0F), 0));
        DensityUtils.updateMargin(view, context, map);
    }
}
