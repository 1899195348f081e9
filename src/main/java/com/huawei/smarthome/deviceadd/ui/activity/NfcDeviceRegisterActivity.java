/*
 * Runs the screen that guides adding a hub host after an NFC tap or a guide page, from tutorial
 * videos through house choice, host scan and registration to device authorization and a final
 * scene. On start it either plays the three cached videos or downloads them with progress. It then
 * loads the user's owned houses and the auto-upgrade setting, lets the user pick or create a
 * house, scans for hosts and hands the chosen one to NfcDeviceAddPresenter for registration. After
 * registration it queues privacy-terms and authorization steps for speakers, voice panels and
 * music hosts, then sends a scene command and opens the main screen. The presenter's handler
 * receives numbered messages that move between stages. Many boolean fields are shared between the
 * UI thread and worker-thread loops that poll the video position.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import cafebabe.AiLifeMqttReceiver;
import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.CloudApi2;
import cafebabe.CommControl;
import cafebabe.DeviceAddManager3;
import cafebabe.DeviceApi;
import cafebabe.DeviceCallbackRegistrar;
import cafebabe.DeviceHelper;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceListAdapter2;
import cafebabe.DeviceRules;
import cafebabe.DeviceSyncManager;
import cafebabe.EventBus4;
import cafebabe.FamilyHomeManager;
import cafebabe.FastJsonUtils2;
import cafebabe.HandOverReportManager;
import cafebabe.HomeNameUtils;
import cafebabe.HubDeviceUtils;
import cafebabe.OsVersionUtils;
import cafebabe.LanguageManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NfcDeviceAddPresenter;
import cafebabe.NfcVideoHelper;
import cafebabe.NormalListItem;
import cafebabe.PermissionUtils2;
import cafebabe.PrivacyCheckManager;
import cafebabe.PrivacySignManager2;
import cafebabe.PrivacySignManager3;
import cafebabe.ProductIdUtils;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback14;
import cafebabe.SearchFilterHelper;
import cafebabe.SecurityUtils2;
import cafebabe.ThreadMonitorTask;
import cafebabe.ThreadPoolUtils2;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.update.AutoUpgradeEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.house.bean.HouseBasicInfoBean;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.adapter.HouseSearchListAdapter;
import com.huawei.smarthome.deviceadd.entity.HouseReportInfo;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.RadarImageView;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.localattr.CloudLogCollection;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.view.scene.CustomVideoView;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

/**
 * NFC应用拉起后引导设备添加页面
 * NFC-Device add page activated by NFC
 */
public class NfcDeviceRegisterActivity extends BaseActivity {

    /**
     * 日志打印tag
     * Log print tag
     */
    public static final String TAG = NfcDeviceRegisterActivity.class.getSimpleName();

    /**
     * Image layered over the video. It shows the download or scan background, and the guide
     * video's info callback hides it once playback starts.
     */
    public ImageView videoForeground;

    /**
     * Lower overlay image. setVideoForegroundVisibility toggles it together with videoForeground,
     * and showOkButtonSecond shows it on its own.
     */
    public ImageView videoForegroundBottom;

    public HwAppBar appBar;

    /**
     * The single video surface that plays the guide, scan-and-register and all-done clips in turn.
     * onDestroy sets it to null, and the worker-thread loops check for null on every pass so they
     * stop.
     */
    public CustomVideoView videoView;

    /**
     * Container for titleText and the two subtitles. Each stage hides or shows it to swap the
     * headline area.
     */
    public RelativeLayout startRegisterLayout;

    /**
     * Holds the radar, the result list and the search box. It serves both house selection and host
     * scanning.
     */
    public RelativeLayout scanLayout;

    public RelativeLayout radarLayout;

    public RadarImageView radarImage;

    /**
     * Wrapper around scanResultList. showHouseSelection makes it visible.
     */
    public FrameLayout scanResultListLayout;

    /**
     * One list shared by two stages. The adapter is swapped between houseSearchAdapter for
     * choosing a house and deviceListAdapter for choosing a host. Its non-selectable footer holds
     * the "no result" layout.
     */
    public ListView scanResultList;

    /**
     * Backs the house list. searchHouses and onSearchCloseClick refill it from houseInfoList.
     */
    public HouseSearchListAdapter houseSearchAdapter;

    /**
     * Backs the host list. It is built on scanDeviceList, so every change to that list must be
     * followed by setNormalList.
     */
    public DeviceListAdapter2 deviceListAdapter;

    // 自动升级弹窗是否已确认
    // Whether the automatic upgrade dialog has been confirmed
    public boolean autoUpgradeNotRemind = false;

    // 待授权的全屋音乐主机列表
    // Music host devices waiting for authorization
    public final List<AiLifeDeviceEntity> musicHostDevices = new ArrayList<>();

    /**
     * Main action button. Each stage replaces its text and click listener (scan, start register,
     * complete register, retry, or a no-op during authorization). onBackPressed reads its
     * visibility and text to tell which stage is showing.
     */
    public HwButton registerButton;

    /**
     * Tip above the button. onBackPressed compares its text with the house-limit string to decide
     * whether going back should leave the screen.
     */
    public HwTextView buttonTopTips;

    public HwTextView buttonBottomTips;

    /**
     * Home created from the synthetic "create new home" entry. While it is set, chooseHouse will
     * not create another. showOkButtonFirst shows its name as the title and then clears it.
     */
    public AiLifeHomeEntity createdHomeEntity;

    public View searchHostLayout;

    public HwSearchView searchView;

    public EditText searchEditText;

    public ImageView searchCloseButton;

    public HwTextView searchHostTips;

    /**
     * Owner houses that already have a hub device id. showMultiHouseDialog compares its size with
     * houseInfoList to detect the house limit.
     */
    public List<HouseBasicInfoBean> ownerHouseList;

    /**
     * Latest fix from locationListener. updateHomeLocation prefers it over the provider's last
     * known location.
     */
    public Location lastLocation;

    public LocationManager locationManager;

    /**
     * Parsed from the same JSON as the house list. hasHomeAddress uses it to skip the location
     * upload when the current home already has an address.
     */
    public List<HomeLocationEntity> homeLocations;

    public RelativeLayout scanTextLayout;

    public HwTextView scanText;

    public HwTextView scanTips;

    /**
     * Product id taken from the "proId" extra. It is replaced by the chosen host's product id in
     * onHostItemClick and decides the scan path in onStartScanClick.
     */
    public String addProductId;

    /**
     * Launch source from the "startType" extra. It is forwarded to the failure page and tested
     * against "jumpFromNfc" when choosing the scan path.
     */
    public String startType;

    /**
     * One alpha 0-to-1 animation reused by several views. Each caller sets its duration first
     * (2000 ms for the button, 1500 ms for the completion texts), so the last setDuration wins for
     * all of them.
     */
    public AlphaAnimation fadeAnimation;

    public ProgressBar downloadProgress;

    public HwTextView progressText;

    public HwProgressBar progressBar;

    /**
     * Home the device is added to. It starts from the database and is overwritten in
     * showOkButtonFirst when the user picks another house.
     */
    public String currentHomeId;

    /**
     * Id of the registered device, set from outside through setAddDeviceId. The scene and
     * hand-over report commands are sent to this device.
     */
    public String addDeviceId;

    /**
     * Host chosen from the scan list. startScanning(false) passes it to registerManager.addDevice.
     */
    public AddDeviceInfo addDeviceInfo;

    // 添加设备流程设备序列号
    // Add device flow device serial number
    public String deviceLastSn;

    // 用于保存扫描到设备的列表
    // List used to save scanned devices
    public List<NormalListItem> scanDeviceList = new ArrayList<>();

    public HwTextView titleText;

    public HwTextView subFirstTitle;

    public HwTextView subSecondTitle;

    /**
     * "noSet" until a home location is known or uploaded, then emptied. If still non-empty when
     * the user completes registration, it is saved under "HomeLocationEvent".
     */
    public String homeLocationEvent = "noSet";

    /**
     * Owner houses shown for selection. showMultiHouseDialog may insert a synthetic
     * "create_new_home" entry at index 0, and createNewHome appends the newly created home.
     */
    public List<HouseBasicInfoBean> houseInfoList;

    public LinearLayout findResultLayout;

    public TextView findResultTips;

    /**
     * Presenter created in initData. It owns the handler, download listener, scan callback,
     * found-device lists and the registration session.
     */
    public NfcDeviceAddPresenter registerManager;

    /**
     * Receives results of startDeviceSearch scans.
     */
    public NfcDeviceAddPresenter.ScanCallback scanCallback;

    /**
     * Authorization steps waiting to run. runNextTask takes one at a time, and each privacy or
     * terms result calls runNextTask again, so speaker, music host and voice panel steps run one
     * after another.
     */
    public final Queue<Runnable> pendingTasks = new LinkedList<>();

    /**
     * Receives every numbered message this activity sends, such as 13 and 15 after the house query
     * or 21 for the authorization poll.
     */
    public NfcDeviceAddPresenter.ScanHandler handler;

    /**
     * Home picked or created by the user. showOkButtonFirst switches to it when it differs from
     * currentHomeId.
     */
    public String switchToHomeId;

    /**
     * Progress and completion listener for video downloads.
     */
    public NfcDeviceAddPresenter.DownloadListener downloadListener;

    /**
     * Whether the video was playing when onPause ran. onResume uses it to choose between resume
     * and stopPlayback.
     */
    public boolean playingBeforePause = false;

    /**
     * Video position in ms saved in onPause. A value of 0 makes onResume skip the restore.
     */
    public int playingProgress = 0;

    /**
     * Set by the presenter through setIsRegisterSuccess. It gates the device query and the
     * hand-over report, and the scan loop reads it to choose its next message.
     */
    public boolean registerSuccess = false;

    /**
     * True when all videos were already on disk at start. The scan loop then does not wait for the
     * all-done download flag.
     */
    public boolean videoExists = false;

    /**
     * Set by showRegisterComplete. onScanVideoInfo then shows the welcome texts.
     */
    public boolean registerComplete = false;

    // 是否已收到换机结果
    // Whether the hand-over result has been received
    public boolean handOverResult = false;

    // 是否已处理换机结果上报
    // Whether the hand-over result report has been handled
    public boolean handOverReceived = false;

    // 是否已选择家庭
    // Whether a house has been chosen
    public boolean houseChosen = false;

    // 标志位，目前三个视频通过下载的方式进行播放
    // The flag bit, currently three videos are played by downloading
    public boolean[] videoDownloaded = new boolean[3];

    // 是否停止视频进度轮询
    // Whether polling of the video progress is stopped
    public boolean isPaused = false;

    // 剩余授权检查次数，每2秒检查一次
    // Remaining authorization checks, one every 2 seconds
    public int authCheckCount = 15;

    // 标识是否需要上报换机目标房间
    // Identifies whether you need to report the target room for changing models
    public boolean handoverReportEnabled = true;

    // 标识是否切换为中文
    // Whether to switch to Chinese
    public boolean useChineseLanguage = false;

    /**
     * Parsed hand-over report. It is passed to the main screen in jumpToMainActivity.
     */
    public HouseReportInfo houseReportInfo;

    // 是否使用房间选择界面或是设备选择界面的标识位;为true时为设备选择
    // The flag bit for whether to use the room selection interface or the device selection interface;
    // it will be selected when the flag bit is true
    public boolean isSearchMode = false;

    // 是否需要等待专业音箱的云侧授权，这个变量用于记录获取到的数据，需配合是否在执行授权的标志变量使用
    // Whether it is necessary to wait for the cloud-side authorization of the professional speaker, this variable is used
    // to record the data obtained, and it needs to be used with the flag variable of whether to perform authorization
    public boolean needAuthForSpeaker = false;

    // 是否需要等待全屋接入的授权，这个变量用于记录获取到的数据，需配合是否在执行授权的标志变量使用
    // Whether the authorization of the whole house access is required, this variable is used to record the data, and
    // it needs to be used with the flag variable of whether the authorization is being performed
    public boolean musicHostNeedAuth = false;

    // 音箱或者全屋接入是否有在执行的授权
    // Is there any authorization for the speaker or the whole house access
    public boolean isAuthProcessStart = false;

    // 是否已查询设备列表
    // Whether the device list has been queried
    public boolean isDeviceListQueried = false;

    // 标记是否在监听经纬度信息
    // Mark whether the latitude and longitude information is being monitored
    public boolean locationListening = false;

    /**
     * Whether voice panels still wait for authorization. It is set only when the voice panel step
     * is queued or its terms are accepted.
     */
    public boolean voicePanelNeedAuth = false;

    /**
     * Speakers that still need authorization. classifyAuthDevices fills it, and
     * removeAuthorizedSpeaker and checkAuthStatus shrink it.
     */
    public List<AiLifeDeviceEntity> speakerDevices = new ArrayList<>();

    /**
     * Voice panels that still need authorization. If empty, updateUserBehaviorSwitch sends
     * nothing.
     */
    public List<AiLifeDeviceEntity> voicePanelDevices = new ArrayList<>();

    // 是否仍需通知展示房间信息
    // Whether the house information still needs to be shown
    public boolean needPlayProgressNotify = true;

    // 标志是否回到了房间选择界面
    // Whether the house selection interface has been returned to
    public boolean isBackPressed = false;

    // 标志是否通过NFC拉起
    // Whether to pull up through NFC
    public boolean fromNfc = false;

    /**
     * Only onLocationChanged acts: it stores the fix and tries to upload the home location. The
     * other callbacks only log.
     */
    public LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            LogUtil4.infoWithFile(true, TAG, "onLocationChanged");
            // Stored before refreshHomeLocation so that updateHomeLocation picks this fix and then
            // removes the listener.
            lastLocation = location;
            refreshHomeLocation();
        }

        @Override
        public void onProviderDisabled(String provider) {
            LogUtil4.infoWithFile(true, TAG, "onProviderDisabled");
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtil4.infoWithFile(true, TAG, "onProviderEnabled");
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtil4.infoWithFile(true, TAG, "onStatusChanged");
        }
    };

    /**
     * Called at creation and after configuration changes so the list margins follow the new screen
     * size.
     */
    private void adjustListPadding() {
        LayoutSizeUtil.setMarginsAlt(scanResultList, 12, 2);
    }

    /**
     * Ends the flow by returning to the main screen. CLEAR_TOP with SINGLE_TOP reuses an existing
     * main activity and finishes the activities above it.
     */
    private void jumpToMainActivity() {
        LogUtil4.infoWithFile(true, TAG, "jumpToMainActivity");
        AppGlobals.getInstance().setAppStateOnBackground(false);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The value under this key is the product id, not the device id. The device id travels in
        // the entity below.
        intent.putExtra("deviceadd_done_deviceid", addProductId);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        // The entity carries only the device id; no other field is filled.
        AiLifeDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
        aiLifeDeviceEntity.setDeviceId(addDeviceId);
        intent.putExtra("entity_key", aiLifeDeviceEntity);
        intent.putExtra("houseReportInfo", houseReportInfo);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        // 通知主页设备添加完成
        // Notify the home page that device adding has finished
        EventBus4.post(new EventBus4.Event2("action_turn_key_finish", intent));
        finish();
    }

    /**
     * Reads the launch extras and picks the starting stage. The presenter must exist before any
     * video or scan call, because those use its handler, listeners and callback. On a non-Chinese
     * system it shows the language dialog and stops; confirming it runs this method again.
     */
    private void initData() {
        // Created before the null-intent return so fadeAnimation exists even when nothing else is
        // set up.
        fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
        if (getIntent() == null) {
            return;
        }
        // Handler, download listener and scan callback are cached from the presenter so later
        // calls do not fetch them again.
        registerManager = new NfcDeviceAddPresenter(this);
        handler = registerManager.getHandler();
        downloadListener = registerManager.getDownloadListener();
        scanCallback = registerManager.getScanCallback();
        SafeIntent intent = new SafeIntent(getIntent());
        addProductId = intent.getStringExtra("proId");
        startType = intent.getStringExtra("startType");
        deviceLastSn = intent.getStringExtra("deviceLastSn");
        fromNfc = intent.getBooleanExtra("isFromNfc", false);
        LogUtil4.infoWithFile(true, TAG, "mAddProdId = ", addProductId, " mStartType = ", startType);
        currentHomeId = DataBaseApi.getCurrentHomeId();
        // If the user agrees in the dialog, onChangeLanguageConfirmed switches to Chinese and
        // calls initData again.
        if (!LanguageManager.getInstance().isChineseLanguage()) {
            showLanguageDialog();
            return;
        }

        // 判断视频是否存在
        // Determine if the video exists
        if (NfcVideoHelper.isAllVideosReady()) {
            LogUtil4.infoWithFile(true, TAG, "video already exists");
            videoExists = true;

            // 从引导页跳转过来时直接扫描，否则播放引导页视频并查询房间
            // Coming from the guide page scans directly, otherwise the guide video is played and houses are queried
            if (intent.getBooleanExtra("is_from_guide_activity", false)) {
                // Single scan (true) starts the radar search at once, and the scan video starts
                // alongside it.
                startDeviceSearch(true);
                playScanAndRegisterVideo();
            } else {
                playGuideVideo(true);
                queryHouseList();
            }
        } else {
            // Download path: playback and the house query wait for onVideoDownloaded.
            startDownloadVideos();
        }
    }

    /**
     * Wires the stage-independent listeners. It must run after initView, because the adapter and
     * views it uses are created there.
     */
    private void initListener() {
        // 注册扫描设备点击事件
        // Register the scan device click event
        deviceListAdapter.setNfcBindViewClickListener(this::onHostItemClick);
        registerButton.setOnClickListener(this::onScanClick);
        // One watcher serves both stages. isSearchMode routes the text to host filtering or house
        // filtering.
        searchEditText.addTextChangedListener(new TextWatcher() {
            /**
             * 搜索框设备名称改变
             *
             * @param charSequence 搜索框内容 Search box content
             */
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null) {
                    return;
                }
                String key = charSequence.toString();
                // isSearchMode is true only after showHostSelection found devices. Otherwise the
                // box filters houses.
                if (isSearchMode) {
                    searchHosts(key);
                } else {
                    searchHouses(key);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only host search changes the button and tips as text is typed. House search
                // leaves them as they are.
                if (!isSearchMode) {
                    return;
                }
                updateSearchViews(editable);
            }
        });
        searchCloseButton.setOnClickListener(this::onSearchCloseClick);
    }

    /**
     * Order matters: views first, then data (which uses them and may play video), then the
     * location manager, listeners and insets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_layout);
        // MQTT event registration happens before any view setup.
        AiLifeMqttReceiver.registerMqttEvents();
        initView();
        initData();
        initLocationManager();
        initListener();
        applyStatusBarInset();
    }

    /**
     * Finds every view and builds the house adapter. onChangeLanguageConfirmed calls it again
     * after setContentView, so it must only read views and create objects.
     */
    private void initView() {
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.white));
        setWindowTranslate();
        appBar = findViewById(R.id.register_appbar);
        appBar.setLeftIconImage(R.drawable.ic_back_white);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                NfcDeviceRegisterActivity.this.onBackPressed();
            }
        });
        videoForeground = findViewById(R.id.video_foreground);
        videoForegroundBottom = findViewById(R.id.video_foreground_bottom);
        videoView = findViewById(R.id.register_video);
        houseSearchAdapter = new HouseSearchListAdapter(this);
        // Builds the scan views and deviceListAdapter. initListener later needs them.
        initScanViews();
        startRegisterLayout = findViewById(R.id.start_register);

        titleText = findViewById(R.id.register_title);
        subFirstTitle = findViewById(R.id.sub_first_title);
        subSecondTitle = findViewById(R.id.sub_second_title);
        downloadProgress = findViewById(R.id.download_progress);
        progressText = findViewById(R.id.progress_text);
        progressBar = findViewById(R.id.progress_bar);
        registerButton = findViewById(R.id.nfc_register_button);
        buttonTopTips = findViewById(R.id.button_top_tips);
        buttonBottomTips = findViewById(R.id.button_bottom_tips);
        adjustListPadding();
    }

    /**
     * Places the app bar under the status bar. On a pad in landscape with isMagicWindowActive()
     * true and isHarmonyOs() false, the top margin is set to 0 and no listener is installed.
     * Otherwise a window-insets listener applies the status bar height once.
     */
    public final void applyStatusBarInset() {
        if (LayoutSizeUtil.isPadDevice() && !OsVersionUtils.isHarmonyOs()
            && LayoutSizeUtil.isMagicWindowActive() && LayoutSizeUtil.isScreenLandscape(this)) {
            LogUtil4.warnWithFile(true, TAG, "set default top margin");
            setViewTopMargin(appBar, 0);

            return;
        }

        OnApplyWindowInsetsListener listener = (view, insets) -> {
            // Insets are used only for views in a RelativeLayout; otherwise they are passed
            // through unchanged.
            if (insets == null || !(view.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                return insets;
            }

            int statusHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            // The listener is removed only after a positive height, so a first dispatch with 0
            // leaves it waiting for the next one. Later inset changes do not move the bar again.
            if (statusHeight > 0) {
                setViewTopMargin(view, statusHeight);
                ViewCompat.setOnApplyWindowInsetsListener(view, null);
            }

            return insets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(appBar, listener);
    }

    /**
     * Does nothing unless the view's params are RelativeLayout params, the only type whose
     * topMargin is set here.
     */
    public final void setViewTopMargin(View view, int newTopMargin) {
        if (!(view.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = newTopMargin;
        view.setLayoutParams(params);
    }

    /**
     * If the service is not a LocationManager, locationManager stays null and every location
     * method returns early.
     */
    public final void initLocationManager() {
        Object manager = getSystemService(Context.LOCATION_SERVICE);
        if (manager instanceof LocationManager) {
            locationManager = (LocationManager) manager;
        }
    }

    /**
     * Returning true marks the error as handled, so Android's MediaPlayer does not call the
     * completion listener after it. The three error handlers only log.
     */
    public static boolean onPlayAllDoneVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        LogUtil4.errorWithFile(true, TAG, "playAllDoneVideo onError");
        return true;
    }

    public static boolean onPlayGuideVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        LogUtil4.errorWithFile(true, TAG, "playGuideVideo onError");
        return true;
    }

    /**
     * Because it returns true, a scan video error does not reach onScanVideoCompletion, so the
     * all-done video does not start from an error.
     */
    public static boolean onPlayScanVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        LogUtil4.errorWithFile(true, TAG, "playScanAndRegisterVideo onError");
        return true;
    }

    /**
     * Sizes the radar from the smaller of half the screen height and the screen width. For a
     * 1080x2400 screen: half height 1200, width 1080, so the base is 1080. The radar becomes 864
     * px, the icon 756 px, and the radius 378 px converted to dp.
     */
    private void updateRadarSize() {
        // 获取雷达布局参数
        // Get the layout params of the radar views
        ViewGroup.LayoutParams params = radarLayout.getLayoutParams();
        ViewGroup.LayoutParams params2 = radarImage.getLayoutParams();

        // 取半屏高度与屏幕宽度中的较小值
        // Take the smaller of half the screen height and the screen width
        int screenHeight = (int) (ScreenUtils.getScreenHeight() * 0.5f);
        int screenWidth = ScreenUtils.getScreenWidth();
        float rectHeight = Math.min(screenHeight, screenWidth);

        // 设置雷达扫描大小
        // Set the radar scan size
        int radarSize = (int) (0.8f * rectHeight);
        int iconSize = (int) (rectHeight * 0.7f);

        params.width = radarSize;
        params.height = radarSize;
        params2.width = iconSize;
        params2.height = iconSize;
        // The radius is half the icon size in px, converted to dp for setRadius.
        int radius = LayoutSizeUtil.pxToDp(AppGlobals.getAppContext(), (int) (iconSize * 0.5f));

        // 更新布局大小和雷达半径
        // Update the layout sizes and the radar radius
        radarLayout.setLayoutParams(params);
        radarImage.setLayoutParams(params2);
        radarImage.setRadius(radius, true);
    }

    /**
     * Starts the scan-and-register clip and the registration timeout. Message 20 is removed and
     * sent again 60000 ms later, so each call restarts the 60 s timer.
     */
    public final void playScanAndRegisterVideo() {
        LogUtil4.infoWithFile(true, TAG, "playScanAndRegisterVideo");
        if (videoView == null) {
            return;
        }
        handler.removeMessages(20);
        handler.sendEmptyMessageDelayed(20, 60000L);
        // The hand-over report manager gets the current home id and a snapshot of its device list
        // before registration.
        HandOverReportManager.setHomeId(currentHomeId);
        HandOverReportManager.setDeviceList(DataBaseApiBase.getDeviceInfo(currentHomeId));

        try {
            videoView.setVideoPath(NfcVideoHelper.getVideoPath("nfc_scan_register.mp4"));
        } catch (IllegalStateException illegalStateExc) {
            LogUtil4.errorWithFile(true, TAG, "scan set video path is error");
        }

        // Info, prepared and completion listeners are all replaced, so callbacks from the previous
        // clip (guide) no longer run.
        videoView.setOnInfoListener(this::onScanVideoStarted);

        videoView.setOnPreparedListener(this::onScanVideoPrepared);
        videoView.setOnCompletionListener(this::onScanVideoCompletion);
        videoView.setOnErrorListener(NfcDeviceRegisterActivity::onPlayScanVideoError);
        videoView.start();
    }

    /**
     * Any info event from the scan clip hides the title block and the overlay. It returns true for
     * every event.
     */
    public final boolean onScanVideoStarted(MediaPlayer mediaPlayer, int what, int extra) {
        startRegisterLayout.setVisibility(View.GONE);
        videoForeground.setVisibility(View.GONE);
        LogUtil4.infoWithFile(true, TAG, "mIsAuthProcessStart is", isPaused);
        return true;
    }

    /**
     * isPaused is cleared before the loop starts, because the loop exits at once while it is true.
     * startScanning sets it to true to stop the guide loop.
     */
    public final void onScanVideoPrepared(MediaPlayer mediaPlayer) {
        videoView.start();
        isPaused = false;
        startScanVideoLoop();
    }

    /**
     * The progress loop blocks its thread while it runs, so it goes to the thread pool instead of
     * the UI thread.
     */
    public final void startScanVideoLoop() {
        ThreadPoolUtils2.execute(this::loopScanVideoProgress);
    }

    /**
     * isPaused = true ends loopScanVideoProgress before the all-done clip replaces the source.
     */
    public final void onScanVideoCompletion(MediaPlayer mediaPlayer) {
        LogUtil4.infoWithFile(true, TAG, "playScanAndRegisterVideo onCompletion");
        isPaused = true;
        playAllDoneVideo();
    }

    // 监听播放器事件
    // Listening to the player event
    public final void loopScanVideoProgress() {
        while (videoView != null && videoView.isPlaying() && !isPaused) {
            // 视频播放到6.5s时，显示正在接入文本
            // When the video is played to 6.5s, the text that is being connected is displayed
            if (videoView.getCurrentPosition() < 6500) {
                // Nothing happens in the first 6.5 s; the loop just checks again.
                continue;
            }
            showRegisteringTitle();
            // The done video counts as available when it was cached at start (videoExists) or
            // downloaded into slot 2.
            if (registerSuccess && (videoExists || videoDownloaded[2]) && isAuthProcessStart) {
                handler.sendEmptyMessage(12);
                break;
            } else if (isAuthProcessStart && !registerSuccess) {
                handler.sendEmptyMessage(1);
                break;
            } else {
                // 仍在注册中，从2.2s处循环播放
                // Still registering, loop the video from 2.2s
                videoView.seekTo(2200);
            }
        }
    }

    /**
     * Called from the worker loop, so the view change is posted to the UI thread.
     */
    public final void showRegisteringTitle() {
        runOnUiThread(this::updateRegisteringView);
    }

    /**
     * Runs only when the title block is not visible, so calls from each loop pass after the first
     * leave the texts as they are.
     */
    public final void updateRegisteringView() {
        if (startRegisterLayout != null && startRegisterLayout.getVisibility() != View.VISIBLE) {
            startRegisterLayout.setVisibility(View.VISIBLE);
            titleText.setText(R.string.nfc_register_ing);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30.0f);
            subFirstTitle.setText(R.string.keep_network_connected);
        }
    }

    /**
     * Info handler for the all-done clip. Pending authorization of any kind wins over the
     * completion texts. When neither holds, nothing changes.
     */
    public final boolean onScanVideoInfo(MediaPlayer mediaPlayer, int what, int extra) {
        LogUtil4.infoWithFile(true, TAG, " mIsNeedAuthForSpeaker is", needAuthForSpeaker);
        if (needAuthForSpeaker || musicHostNeedAuth || voicePanelNeedAuth) {
            titleText.setText(R.string.full_house_report_device_is_registering_title);
            subSecondTitle.setVisibility(View.GONE);
            subFirstTitle.setText(R.string.full_house_report_device_is_registering);
            startRegisterLayout.setVisibility(View.VISIBLE);
            return true;
        }

        // 如果是注册成功，显示欢迎语区域
        // If the registration is successful, the welcome area is displayed
        if (registerComplete) {
            titleText.setText(R.string.nfc_register_complete_title);
            subFirstTitle.setText(R.string.nfc_welcom_animation);
            subSecondTitle.setText(R.string.nfc_move);
            subSecondTitle.setVisibility(View.VISIBLE);
            startRegisterLayout.setVisibility(View.VISIBLE);
        }

        return true;
    }

    // 在视频资源准备好后调用
    // call after the video resources are ready
    public final void playGuideVideo(boolean isFromGuide) {
        LogUtil4.infoWithFile(true, TAG, "playGuideVideo");
        if (videoView == null) {
            LogUtil4.warnWithFile(true, TAG, "playGuideVideo is warn");
            if (!isFromGuide) {
                return;
            }
            videoView = findViewById(R.id.register_video);
        }

        try {
            videoView.setVideoPath(NfcVideoHelper.getVideoPath("nfc_guide.mp4"));
        } catch (IllegalStateException illegalStateExc) {
            LogUtil4.errorWithFile(true, TAG, "set video path is error");
        }

        // isFromGuide is captured so the info handler knows whether to hide the overlay regardless
        // of houses.
        videoView.setOnInfoListener((mediaPlayer, what, extra) -> onGuideVideoInfo(isFromGuide, mediaPlayer, what,
            extra));

        videoView.setOnPreparedListener(this::onGuideVideoPrepared);
        videoView.setOnErrorListener(NfcDeviceRegisterActivity::onPlayGuideVideoError);
        videoView.start();
    }

    /**
     * Hides the overlay when no houses were loaded or the screen came from the guide. If houses
     * exist, the overlay stays for the house selection drawn over the video.
     */
    public final boolean onGuideVideoInfo(boolean isFromGuide, MediaPlayer mediaPlayer, int what, int extra) {
        // 房间信息为空或从引导页进入时，消除引导页视频的背景
        // When there is no room information or the page was entered from the guide, the video background is removed
        if (houseInfoList == null || houseInfoList.isEmpty() || isFromGuide) {
            LogUtil4.infoWithFile(true, TAG, "playing video info");
            setVideoForegroundVisibility(View.GONE);
        }
        updateStartRegisterVisibility();
        return true;
    }

    /**
     * Starts the loop only after prepare, so getDuration in loopGuideVideo returns the real
     * length.
     */
    public final void onGuideVideoPrepared(MediaPlayer mediaPlayer) {
        LogUtil4.infoWithFile(true, TAG, "playGuideVideo onPrepared");
        videoView.start();
        startGuideVideoLoopAsync();
    }

    public final void startGuideVideoLoopAsync() {
        ThreadPoolUtils2.execute(this::startGuideVideoLoop);
    }

    /**
     * isPlaying and seekTo can throw IllegalStateException once playback is stopped, for example
     * after onDestroy. The exception only ends the loop and is logged.
     */
    public final void startGuideVideoLoop() {
        try {
            loopGuideVideo();
        } catch (IllegalStateException exc) {
            LogUtil4.errorWithFile(true, TAG, "startGuideVideoLoop error! isPlaying or seekTo error");
        }
    }

    /**
     * Loops the guide clip by hand. When 90 ms or less remain it seeks to 90 ms; for a 10000 ms
     * clip at 9915 ms, 85 ≤ 90 triggers the jump. Once past 800 ms with houses loaded, it sends
     * message 13 once and clears needPlayProgressNotify.
     */
    public final void loopGuideVideo() {
        while (videoView != null && videoView.isPlaying() && !isPaused) {
            if (videoView.getDuration() - videoView.getCurrentPosition() <= 90) {
                videoView.seekTo(90);
                // After a back press to house selection, the scan background is shown again on
                // every wrap-around.
                if (isBackPressed) {
                    updateScanBackgroundAsync();
                }
            }

            // 判断是否是否展示动画
            // whether to show the animation
            if (needPlayProgressNotify && videoView.getCurrentPosition() >= 800
                && houseInfoList != null && !houseInfoList.isEmpty()) {
                handler.sendEmptyMessage(13);
                needPlayProgressNotify = false;
            }
        }
    }

    /**
     * Posts updateScanBackground to the UI thread, because callers include the worker loop.
     */
    public final void updateScanBackgroundAsync() {
        runOnUiThread(this::updateScanBackground);
    }

    public final void updateScanBackground() {
        if (videoForeground != null) {
            videoForeground.setImageResource(R.drawable.nfc_scan_background);
            videoForeground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the guide and scan downloads and shows progress from 0%. The all-done clip is
     * requested later, after the guide finishes, in onVideoDownloaded.
     */
    public final void startDownloadVideos() {
        NfcVideoHelper.downloadGuideAndScanVideos(downloadListener);
        registerButton.setVisibility(View.GONE);
        videoForeground.setImageResource(R.drawable.nfc_download_video_bg);
        setVideoForegroundVisibility(View.VISIBLE);
        setProgressVisibility(View.VISIBLE);
        LogUtil4.infoWithFile(true, TAG, "start download guide And scan video");
        progressText.setText("0%");
        downloadProgress.setProgress(0);
    }

    /**
     * 视频下载完成
     * A video has been downloaded
     *
     * @param videoName 视频文件名 video file name
     */
    public void onVideoDownloaded(String videoName) {
        if (TextUtils.isEmpty(videoName)) {
            return;
        }
        switch (videoName) {
            case "nfc_all_done.mp4":
                LogUtil4.infoWithFile(true, TAG, "all done video download success");
                videoDownloaded[2] = true;
                break;
            case "nfc_scan_register.mp4":
                LogUtil4.infoWithFile(true, TAG, "scan and register video download success");
                videoDownloaded[1] = true;
                queryHouseList();
                break;
            case "nfc_guide.mp4":
                LogUtil4.infoWithFile(true, TAG, "guide video download success");
                videoDownloaded[0] = true;
                playGuideVideo(false);
                NfcVideoHelper.downloadAllDoneVideo(downloadListener);
                break;
            default:
                break;
        }
    }

    /**
     * 更新视频下载进度
     * Update the video download progress
     *
     * @param message 进度消息 progress message
     */
    public void setProcessText(Message message) {
        if (message != null) {
            Object obj = message.obj;
            if (obj instanceof Integer) {
                int progress = (Integer) obj;
                progressText.setText(progress + "%");
                downloadProgress.setProgress(progress);
            }
        }
    }

    public final void setProgressVisibility(int visibility) {
        downloadProgress.setVisibility(visibility);
        progressText.setVisibility(visibility);
    }

    public final void setVideoForegroundVisibility(int visibility) {
        videoForeground.setVisibility(visibility);
        videoForegroundBottom.setVisibility(visibility);
    }

    /**
     * New lists are created first, so a retry does not add houses a second time. The request runs
     * on the thread pool, and its result arrives in onHouseListResult.
     */
    public final void queryHouseList() {
        houseInfoList = new ArrayList<>(10);
        ownerHouseList = new ArrayList<>(10);
        ResultCallback14 callback = this::onHouseListResult;
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerGlobalListener(callback, 3);
            }

            @Override
            public String getIdentify() {
                return TAG + "_queryHouseList";
            }
        });
    }

    /**
     * Both outcomes go on to the auto-upgrade check, with a success flag. On success, the owner
     * houses are filtered first, and the same JSON is parsed again into home locations.
     */
    public final void onHouseListResult(int errorCode, String msg, Object data) {
        if (errorCode != 0 || data == null) {
            LogUtil4.infoWithFile(true, TAG, "get houseList info fail, errorCode is ", errorCode);
            queryHouseInfo(false);
            return;
        }
        String jsonStr = ObjectConvertUtil.convertToString(data);
        List<HouseBasicInfoBean> allHouseInfoBeans = FastJsonUtils2.parseList(jsonStr, HouseBasicInfoBean.class);
        filterOwnerHouses(allHouseInfoBeans);
        LogUtil4.infoWithFile(true, TAG, "get houseList info success", "mAllHouseInfoBeans size is ",
            houseInfoList.size());

        queryHouseInfo(true);
        homeLocations = FastJsonUtils2.parseList(jsonStr, HomeLocationEntity.class);
    }

    /**
     * Keeps only houses whose role is "owner". Those with a hub device id also go into
     * ownerHouseList, marked houseWithHost false. A null input leaves both lists empty.
     */
    public final void filterOwnerHouses(List<HouseBasicInfoBean> allHouseInfoBeans) {
        if (allHouseInfoBeans == null) {
            return;
        }

        for (HouseBasicInfoBean infoBean : allHouseInfoBeans) {
            if (infoBean == null) {
                continue;
            }

            if (TextUtils.equals(infoBean.getRole(), "owner")) {
                if (!TextUtils.isEmpty(infoBean.getHubDeviceId())) {
                    infoBean.setHouseWithHost(false);
                    ownerHouseList.add(infoBean);
                }

                houseInfoList.add(infoBean);
            }
        }
    }

    /**
     * Fetches the auto-upgrade config and passes the house-query result through to
     * onAutoUpgradeResult.
     */
    public final void queryHouseInfo(boolean isQueryHouseListSuccess) {
        DeviceApi.getAutoUpgradeConfig((int errorCode, String msg,
            AutoUpgradeEntity autoUpgradeEntity) -> onAutoUpgradeResult(isQueryHouseListSuccess, errorCode, msg,
            autoUpgradeEntity));
    }

    /**
     * A null config or user auto-upgrade value 1 goes straight to sendAuthMessage. Any other value
     * shows the dialog on the main thread first.
     */
    public final void onAutoUpgradeResult(boolean isQueryHouseListSuccess, int errorCode, String msg,
        AutoUpgradeEntity autoUpgrade) {
        if (autoUpgrade == null) {
            LogUtil4.warnWithFile(true, TAG, "autoUpgradeEntity is null");
            sendAuthMessage(isQueryHouseListSuccess);
            return;
        }
        if (autoUpgrade.getUserAutoUpgrade() == 1) {
            LogUtil4.infoWithFile(true, TAG, "auto upgrade is on");
            sendAuthMessage(isQueryHouseListSuccess);
            return;
        }
        ThreadPoolUtils2.postToMain(() -> showAutoUpdateDialog(isQueryHouseListSuccess));
    }

    public final void showAutoUpdateDialog(boolean isQueryHouseListSuccess) {
        showAutoUpgradeCheck(isQueryHouseListSuccess);
    }

    /**
     * Sorts devices into speakerDevices, voicePanelDevices and musicHostDevices; one device can
     * match more than one list. Returns the type of the last device matched in the pass, or ""
     * when none matched. The lists are only appended to here.
     */
    public final String classifyAuthDevices(List<AiLifeDeviceEntity> deviceEntityList) {
        String speakerDeviceType = "";
        for (AiLifeDeviceEntity deviceEntity : deviceEntityList) {
            if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
                continue;
            }

            // Speakers need both the smart-speaker check on type and manufacturer, and the
            // product-level authorization flag.
            if (ProductUtils.isSmartSpeaker(deviceEntity.getDeviceType(),
                deviceEntity.getDeviceInfo().getManu())
                && DeviceUtils.isDeviceNeedAuthorize(deviceEntity.getProdId())) {
                LogUtil4.infoWithFile(true, TAG, "exit speaker for auth");
                speakerDeviceType = deviceEntity.getDeviceType();
                speakerDevices.add(deviceEntity);
            }
            if (ProductUtils.isVoicePanel(deviceEntity.getDeviceType())
                && DeviceUtils.isDeviceNeedAuthorize(deviceEntity.getProdId())) {
                LogUtil4.infoWithFile(true, TAG, "exit voice panel for auth");
                speakerDeviceType = deviceEntity.getDeviceType();
                voicePanelDevices.add(deviceEntity);
            }
            // Music hosts use isAuthRequiredDevice instead of the product authorization flag.
            if (isAuthRequiredDevice(deviceEntity)
                && ProductUtils.isFullHouseMusicHost(deviceEntity.getDeviceType())) {
                LogUtil4.infoWithFile(true, TAG, "exit musicHost for auth, device id=",
                    SecurityUtils2.maskText(deviceEntity.getDeviceId()), ", productId=",
                    deviceEntity.getProdId());
                speakerDeviceType = deviceEntity.getDeviceType();
                musicHostDevices.add(deviceEntity);
            }
        }
        return speakerDeviceType;
    }

    /**
     * True when all three waiting lists are empty. checkAuthStatus uses it to end the
     * authorization poll.
     */
    public final boolean noDevicesNeedAuth() {
        return speakerDevices.size() == 0 && musicHostDevices.size() == 0 && voicePanelDevices.size() == 0;
    }

    /**
     * 从待授权音箱列表中移除已授权的设备
     * Remove an authorized device from the speakers waiting for authorization
     *
     * @param entity 设备 device
     */
    public void removeAuthorizedSpeaker(AiLifeDeviceEntity entity) {
        if (speakerDevices != null && speakerDevices.contains(entity) && DeviceUtils.hasDeviceAuthorized(entity)) {
            speakerDevices.remove(entity);
        }
        if (speakerDevices.size() == 0 && isAuthProcessStart) {
            LogUtil4.infoWithFile(true, TAG, "device has been authorized,mIsAuthProcessStart is ",
                isAuthProcessStart);
            needAuthForSpeaker = false;
            handler.sendEmptyMessage(17);
        }
    }

    /**
     * Marks authorization as started before the early return, because the scan loop reads
     * isAuthProcessStart even when the list was already fetched. The device list is fetched only
     * until a query succeeds; a failed query leaves isDeviceListQueried false so a later call
     * retries.
     */
    public void queryDevices() {
        isAuthProcessStart = true;
        if (isDeviceListQueried) {
            LogUtil4.warnWithFile(true, TAG, "already query device list");
            return;
        }
        DeviceSyncManager.getInstance()
            .updateCardState(currentHomeId, (errorCode, msg, obj) -> onDevicesQueried(errorCode, msg, obj), false);
    }

    /**
     * Builds the authorization queue from a successful device fetch. Steps are queued in the order
     * speaker, music host, voice panel, and only the first is started here. The rest start from
     * later privacy or terms results.
     */
    public final void onDevicesQueried(int errorCode, String msg, Object data) {
        LogUtil4.infoWithFile(true, TAG, "errorCode is", errorCode, "msg is", msg);
        if (data == null || errorCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "get devices from cloud failed, ", errorCode);
            return;
        }
        // Set before the empty-list check, so an empty result still counts as fetched.
        isDeviceListQueried = true;
        List<AiLifeDeviceEntity> deviceEntityList = TypeConverter.convertToList(data, AiLifeDeviceEntity.class);
        if (deviceEntityList.size() == 0) {
            LogUtil4.warnWithFile(true, TAG, "deviceEntityList is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "deviceEntityList size is ", deviceEntityList.size());
        String deviceType = classifyAuthDevices(deviceEntityList);
        if (speakerDevices.size() != 0 && !TextUtils.isEmpty(deviceType)) {
            needAuthForSpeaker = true;
            pendingTasks.add(this::onSpeakerAuthNeeded);
        }
        if (musicHostDevices.size() != 0 && !TextUtils.isEmpty(deviceType)) {
            musicHostNeedAuth = true;
            pendingTasks.add(this::onMusicHostAuthNeeded);
        }
        if (voicePanelDevices.size() != 0 && !TextUtils.isEmpty(deviceType)) {
            voicePanelNeedAuth = true;
            pendingTasks.add(this::onVoicePanelAuthNeeded);
        }
        // Starts the first queued step. The user-experience report runs whether or not any step
        // was queued.
        runNextTask();
        reportUserExperience(deviceEntityList);
    }

    public final void onSpeakerAuthNeeded() {
        checkSpeakerTerms();
    }

    public final void onVoicePanelAuthNeeded() {
        checkVoicePanelTerms();
    }

    public final void onMusicHostAuthNeeded() {
        checkMusicHostTerms();
    }

    /**
     * Takes the next queued step and runs it on the current thread. An empty queue does nothing.
     */
    public final void runNextTask() {
        if (pendingTasks.size() == 0) {
            return;
        }
        Runnable task = pendingTasks.poll();
        if (task != null) {
            task.run();
        }
    }

    /**
     * Only error -3 is examined. A toast appears when there is also no network; any other code is
     * only logged.
     */
    public final void checkNetworkError(int errorCode) {
        LogUtil4.infoWithFile(true, TAG, "errorCode=", errorCode);
        if (errorCode == -3) {
            final Context context = AppGlobals.getAppContext();
            if (context == null) {
                LogUtil4.warnWithFile(true, TAG, "context is null");
                return;
            }
            boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(context);
            if (!isNetworkAvailable) {
                LogUtil4.warnWithFile(true, TAG, "network is not available");
                ToastUtil.showShortToast(context, context.getString(R.string.feedback_no_network_connection_prompt));
            }
        }
    }

    /**
     * Host search only. An empty box brings back the rescan button and the tips and hides the
     * no-result footer. Typed text hides the button and tips.
     */
    public final void updateSearchViews(Editable editable) {
        if (TextUtils.isEmpty(editable)) {
            if (registerButton != null) {
                registerButton.setText(R.string.add_device_rescan);
                registerButton.setVisibility(View.VISIBLE);
            }

            if (searchHostTips != null) {
                searchHostTips.setVisibility(View.VISIBLE);
            }

            if (findResultLayout != null) {
                findResultLayout.setVisibility(View.GONE);
            }
        } else {
            if (registerButton != null) {
                registerButton.setVisibility(View.GONE);
            }

            if (searchHostTips != null) {
                searchHostTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Filters scanDeviceList by key. An empty key shows the full list without a highlight key. No
     * match shows the footer on the card background and an empty list.
     */
    public final void searchHosts(String key) {
        if (TextUtils.isEmpty(key)) {
            deviceListAdapter.setSearchKey("");
            deviceListAdapter.setNormalList(scanDeviceList);
            return;
        }

        List<NormalListItem> searchResult = SearchFilterHelper.getInstance().filterHosts(scanDeviceList, key);
        if (searchResult.isEmpty()) {
            findResultTips.setText(R.string.search_not_host);
            findResultLayout.setBackgroundResource(R.drawable.nfc_scan_card_view_color);
            findResultLayout.setVisibility(View.VISIBLE);
            deviceListAdapter.setNormalList(new ArrayList<>());
            return;
        }
        findResultLayout.setVisibility(View.GONE);
        deviceListAdapter.setSearchKey(key);

        deviceListAdapter.setNormalList(searchResult);
    }

    /**
     * House version of searchHosts. The footer background is transparent here, and an empty key
     * shows the full houseInfoList.
     */
    public final void searchHouses(String houseKey) {
        if (TextUtils.isEmpty(houseKey)) {
            houseSearchAdapter.setData(houseInfoList, null);
            return;
        }
        List<HouseBasicInfoBean> searchResult = SearchFilterHelper.getInstance().filterHouses(houseInfoList, houseKey);
        if (searchResult.isEmpty()) {
            findResultTips.setText(R.string.hand_search_house_empty_tips);
            findResultLayout.setBackgroundResource(R.color.transparent);
            findResultLayout.setVisibility(View.VISIBLE);
            houseSearchAdapter.setData(new ArrayList<>(), null);
            return;
        }
        findResultLayout.setVisibility(View.GONE);
        houseSearchAdapter.setData(searchResult, houseKey);
    }

    /**
     * When the current home already has an address, the location upload is skipped and
     * homeLocationEvent is emptied so nothing is stored later.
     */
    public final void refreshHomeLocation() {
        if (hasHomeAddress()) {
            homeLocationEvent = "";
            return;
        }

        ThreadPoolUtils2.execute(this::updateHomeLocationAsync);
    }

    public final void updateHomeLocationAsync() {
        updateHomeLocation();
    }

    /**
     * The first entry whose home id matches currentHomeId decides. An empty address or the literal
     * string "null" counts as no address. No matching entry, or no locations loaded, returns
     * false.
     */
    public final boolean hasHomeAddress() {
        // 判断当前家庭是否有老的定位，有则不做更新
        // Determine whether the current family has an old location, and if so, do not update it
        if (homeLocations == null) {
            return false;
        }
        for (HomeLocationEntity homeLocationEntity : homeLocations) {
            if (homeLocationEntity == null) {
                continue;
            }
            if (!TextUtils.equals(homeLocationEntity.getHomeId(), currentHomeId)) {
                continue;
            }

            if (TextUtils.isEmpty(homeLocationEntity.getAddress())
                || TextUtils.equals(homeLocationEntity.getAddress(), "null")) {
                return false;
            }

            return true;
        }


        return false;
    }

    /**
     * Registers for network-provider updates at most 100 ms apart and after moving 1000 m.
     * locationListening is set only after the call succeeds and stops a second registration. All
     * exceptions are logged and leave it false.
     */
    public final void requestLocationUpdates() {
        if (!PermissionUtils2.getInstance().checkLocationPermission() || locationManager == null
            || locationListening) {
            return;
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100L,
                1000.0f, locationListener);
            locationListening = true;
        } catch (IllegalArgumentException exc) {
            LogUtil4.errorWithFile(true, TAG, "requestLocationUpdates illegalArgumentException");
        } catch (SecurityException exc) {
            LogUtil4.errorWithFile(true, TAG, "requestLocationUpdates securityException");
        } catch (RuntimeException exc) {
            LogUtil4.errorWithFile(true, TAG, "requestLocationUpdates other exception");
        }
    }

    /**
     * Unregisters only when a registration is active. The flag is reset so requestLocationUpdates
     * can register again in onResume.
     */
    public final void removeLocationListener() {
        LogUtil4.infoWithFile(true, "removeLocationListener");
        if (locationListening && locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListening = false;
        }
    }

    /**
     * Uses the listener's fix if present and then stops listening; otherwise the provider's last
     * known location. With neither, it returns. The presenter builds the entity and the cloud call
     * uploads it; only success clears homeLocationEvent.
     */
    public final void updateHomeLocation() {
        if (!PermissionUtils2.getInstance().checkLocationPermission() || locationManager == null) {
            return;
        }
        Location currentLocation = lastLocation;

        if (currentLocation != null) {
            removeLocationListener();
        } else {
            currentLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            LogUtil4.infoWithFile(true, TAG, "getLastKnownLocation");
        }

        if (currentLocation == null) {
            LogUtil4.warnWithFile(true, TAG, "location is null");
            return;
        }
        HomeLocationEntity entity = registerManager.buildHomeLocation(currentLocation, currentHomeId);
        CloudApi2.getInstance().updateHomeLocation(currentHomeId, entity, new RequestCallback2() {
            /**
             * 刷新位置成功
             */
            @Override
            public void onRequestSuccess(int code, Object data) {
                homeLocationEvent = "";
                LogUtil4.infoWithFile(true, TAG, "updateHomeLocation success");
            }

            /**
             * 刷新位置失败
             */
            @Override
            public void onRequestFailure(int code, Object data) {
                LogUtil4.infoWithFile(true, TAG, "updateHomeLocation fail");
            }
        });
    }

    /**
     * Reports 1 when the collection status response is the string "true" and 0 otherwise, together
     * with the product ids of the fetched devices. A failed status request only logs.
     */
    public final void reportUserExperience(List<AiLifeDeviceEntity> deviceEntityList) {
        CloudLogCollection.getCloudLogCollectionStatus(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object object) {
                boolean isReportSuccess = object instanceof String
                    && TextUtils.equals("true", (String) object);
                BiReportEventUtil.reportUserExperienceSwitch(isReportSuccess ? 1 : 0, "1",
                    HubDeviceUtils.getProductIdFromDevices(deviceEntityList));
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                LogUtil4.error(TAG, "reportUserExperienceChangeResult request error");
            }
        });
    }

    /**
     * Each check passes its tag, privacy id and the matching auth start to checkPrivacy.
     */
    public final void checkVoicePanelTerms() {
        checkPrivacy("terms_voice_panel", "349", this::startVoicePanelAuth);
    }

    private void checkSpeakerTerms() {
        checkPrivacy("terms_speaker_new", "00A", this::startSpeakerAuth);
    }

    /**
     * Re-authorizes the current waiting list; the presenter receives the list object itself.
     */
    public final void startVoicePanelAuth() {
        registerManager.checkAndReAuthDevices("VoicePanel", voicePanelDevices);
    }

    public final void checkMusicHostTerms() {
        checkPrivacy("terms_music_host", "A15", this::startMusicHostAuth);
    }

    public final void startMusicHostAuth() {
        registerManager.checkAndReAuthDevices("MusicHost", musicHostDevices);
    }

    public final void startSpeakerAuth() {
        registerManager.checkAndReAuthDevices("Speaker", speakerDevices);
    }

    /**
     * Queries whether the privacy item for the tag is signed. The result goes to
     * onPrivacyCheckResult with the same tag, privacy id and authorization step.
     */
    public final void checkPrivacy(String biporTrackTag, String privacyId, @NonNull Runnable authJump) {
        PrivacySignManager2.getInstance()
            .queryPrivacySign(biporTrackTag, null, (errCode, errMsg, obj)
                -> onPrivacyCheckResult(biporTrackTag, privacyId, authJump, errCode, errMsg, obj));
    }

    /**
     * For codes 0, 2, 3 and 4 it opens the privacy check for privacyId and starts the 2 s
     * authorization poll (message 21); the queue is not advanced here. Any other code runs the
     * authorization at once and then the next queued step.
     */
    public final void onPrivacyCheckResult(String biporTrackTag, String privacyId, Runnable authJump, int errCode,
        String errMsg, Object obj) {
        LogUtil4.infoWithFile(true, TAG, biporTrackTag, ":checkPrivacy errCode : ", errCode);
        if (errCode == 0 || errCode == 2 || errCode == 3 || errCode == 4) {
            LogUtil4.infoWithFile(true, TAG, biporTrackTag, ":privacy not agree.");
            PrivacyCheckManager.getInstance().checkPrivacy(privacyId, this, () -> logPrivacyCheck(biporTrackTag));
            handler.sendEmptyMessageDelayed(21, 2000L);
        } else {
            authJump.run();
            runNextTask();
        }
    }

    /**
     * Callback of the privacy check; it only logs the tag.
     */
    public static void logPrivacyCheck(String biporTrackTag) {
        LogUtil4.infoWithFile(true, TAG, biporTrackTag, ":check music host privacy");
    }

    /**
     * Leaves the start screen for scanning. isPaused = true ends the guide loop before the scan
     * clip takes over. A single scan starts a device search; otherwise the chosen addDeviceInfo is
     * registered. Location updates and the home-location upload start alongside.
     */
    public final void startScanning(boolean isSingleScan) {
        registerButton.setVisibility(View.GONE);
        appBar.setVisibility(View.INVISIBLE);
        isPaused = true;
        if (isSingleScan) {
            startDeviceSearch(true);
        } else {
            registerManager.addDevice(addDeviceInfo);
        }
        playScanAndRegisterVideo();
        requestLocationUpdates();
        refreshHomeLocation();
    }

    /**
     * Finds the scan views and creates deviceListAdapter over scanDeviceList. The no-result layout
     * is inflated once and added as a non-selectable footer, so findResultTips and
     * findResultLayout live inside the list.
     */
    public final void initScanViews() {
        scanLayout = findViewById(R.id.nfc_scan_layout);
        radarLayout = findViewById(R.id.nfc_scan_radar_layout);
        radarImage = findViewById(R.id.nfc_scan_radar);
        scanResultListLayout = findViewById(R.id.scan_result_list_layout);
        scanResultList = findViewById(R.id.nfc_scan_result_list);
        HwScrollbarView scrollBar = findViewById(R.id.scrollbar);
        HwScrollbarHelper.bindListView(scanResultList, scrollBar);
        deviceListAdapter = new DeviceListAdapter2(this, scanDeviceList);
        searchHostLayout = findViewById(R.id.nfc_search_host_layout);
        searchView = findViewById(R.id.search_view);
        searchEditText = (EditText) searchHostLayout.findViewById(R.id.search_src_text);
        searchCloseButton = (ImageView) searchHostLayout.findViewById(R.id.search_close_btn);
        searchHostTips = findViewById(R.id.search_host_tips);
        View searchNotResult = LayoutInflater.from(this).inflate(R.layout.layout_register_find_result_empty, null);
        findResultTips = searchNotResult.findViewById(R.id.find_result_tips);
        findResultLayout = searchNotResult.findViewById(R.id.register_find_layout);
        scanResultList.addFooterView(searchNotResult, null, false);
        scanTextLayout = findViewById(R.id.nfc_scan_text_layout);
        scanText = findViewById(R.id.nfc_scan_text);
        scanTips = findViewById(R.id.nfc_scan_tips);
    }

    /**
     * A single scan clears any previously found device first. The presenter is told the mode, and
     * the scan gets 255 for single scan or 4 otherwise, with the fixed values 5, 2000 and 8000.
     */
    public final void startDeviceSearch(boolean isSingleScan) {
        if (isSingleScan) {
            registerManager.setFindAddDeviceInfo(null);
        }
        registerManager.setIsSingleScan(isSingleScan);
        DeviceAddManager3.getInstance()
            .startDeviceScanWithHouseDelivery(5, 2000, 8000, isSingleScan ? 255 : 4, scanCallback);
    }

    /**
     * Removes authorized devices through the iterator, so the list can be changed during the loop
     * without ConcurrentModificationException.
     */
    public final void removeAuthorizedDevices(List<AiLifeDeviceEntity> deviceList) {
        for (Iterator<AiLifeDeviceEntity> iterator = deviceList.iterator(); iterator.hasNext();) {
            AiLifeDeviceEntity entity = iterator.next();
            if (DeviceUtils.hasDeviceAuthorized(entity)) {
                iterator.remove();
            }
        }
    }

    public void setProgressBarVisibility(int visibility) {
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(visibility);
    }

    /**
     * Two ways to finish. For a found device whose product passes isZf01Product, a welcome command
     * goes to the device and the main screen opens at once; listener is not used on this path.
     * Otherwise an "executeScene" command with id 255 goes over the "stsSession" service, and
     * message 22 is sent 1000 ms later.
     */
    public final void executeScene(ResultCallback14 listener) {
        AddDeviceInfo findAddDeviceInfo = registerManager.getFindAddDeviceInfo();
        if (findAddDeviceInfo != null && ProductIdUtils.isZf01Product(findAddDeviceInfo.getProductId())) {
            String command = ProductIdUtils.getFirstShowCommand(
                ProductIdUtils.buildClickedSceneCommand(addProductId), addProductId);
            LogUtil4.infoWithFile(true, TAG, "welcomeToHomeCommand = ", command);
            // An empty command is not sent, but the main screen opens anyway.
            if (!TextUtils.isEmpty(command)) {
                DeviceHelper.modifyDeviceProperties(addDeviceId, addProductId, command,
                    (errorCode, msg, obj) -> logWelcomeModifyError(errorCode, msg, obj));
            }
            jumpToMainActivity();
        } else {
            Map<String, Object> map = new HashMap<>(10);
            // cmd是下发CMD类型，executeScene 标识下发场景
            // cmd is the type of the issued CMD, executeScene issues the scene
            map.put("cmd", "executeScene");
            map.put("id", 255);
            DeviceControlManager.getInstance()
                .modifyDeviceProperty(addDeviceId, "stsSession", null,
                    map, (errorCode, msg, signal)
                        -> notifyModifyPropertyResult(listener, errorCode, msg, signal));
            // showExecuteSceneResult removes this message when the command answers.
            handler.sendEmptyMessageDelayed(22, 1000L);
        }
    }

    /**
     * Logs the result and forwards it to the listener passed to executeScene.
     */
    public static void notifyModifyPropertyResult(ResultCallback14 listener, int errorCode, String msg, Object obj) {
        LogUtil4.infoWithFile(true, TAG, "modifyDeviceProperty STS errorCode = ", errorCode, " msg = ", msg);
        listener.onResult(errorCode, msg, obj);
    }

    public static void logWelcomeModifyError(int errorCode, String msg, Object data) {
        LogUtil4.infoWithFile(true, TAG, "modifyDeviceProperty wel errorCode = ", errorCode, " msg = ", msg);
    }

    /**
     * 停止扫描设备 stop device scan
     */
    public void stopScanDevice() {
        LogUtil4.infoWithFile(true, TAG, "stop scan device");
        runOnUiThread(this::showHostSelection);
    }

    /**
     * Stops the radar and offers a rescan. With devices found it hides the radar, enters host
     * search mode and shows the search box. With none it only changes the scan text to the
     * no-device message and clears the tips.
     */
    public final void showHostSelection() {
        if (radarImage != null) {
            radarImage.stopScan();
        }
        if (appBar != null) {
            appBar.setTitle(getString(R.string.hand_over_room_select_host));
        }
        if (registerButton != null) {
            registerButton.setText(R.string.add_device_rescan);
            setButtonBottomMargin(24);
            registerButton.setVisibility(View.VISIBLE);
        }
        if (scanDeviceList != null && !scanDeviceList.isEmpty()) {
            if (radarLayout != null) {
                radarLayout.setVisibility(View.GONE);
            }
            if (scanTextLayout != null) {
                scanTextLayout.setVisibility(View.GONE);
            }
            if (searchView != null) {
                searchView.setQueryHint(getString(R.string.search_lite_host));
            }
            if (searchHostLayout != null) {
                // From here the shared search box filters hosts instead of houses.
                isSearchMode = true;
                searchHostLayout.setVisibility(View.VISIBLE);
            }
            if (searchHostTips != null) {
                searchHostTips.setText(R.string.select_lite_host);
                searchHostTips.setVisibility(View.VISIBLE);
            }
        } else {
            if (scanText != null) {
                scanText.setText(R.string.find_nodevices_status);
            }
            if (scanTips != null) {
                scanTips.setText("");
            }
        }
    }

    /**
     * get device id
     *
     * @return string
     */
    public String getAddDeviceId() {
        return addDeviceId;
    }

    /**
     * set mAddDeviceId
     *
     * @param addDeviceId device id
     */
    public void setAddDeviceId(String addDeviceId) {
        this.addDeviceId = addDeviceId;
    }

    /**
     * 获取设备类别名
     * get product id
     *
     * @return string
     */
    public String getAddProductId() {
        return addProductId;
    }

    /**
     * 设置设备是否注册成功
     * set whether the device is registered successfully
     *
     * @param isSuccess 是否成功 is successfully
     */
    public void setIsRegisterSuccess(boolean isSuccess) {
        this.registerSuccess = isSuccess;
    }

    /**
     * 设置添加设备信息
     *
     * @param addDeviceInfo 如：名称、SN号 name , serial-number
     */
    public void setAddDeviceInfo(AddDeviceInfo addDeviceInfo) {
        this.addDeviceInfo = addDeviceInfo;
    }

    /**
     * 获取添加设备信息
     *
     * @return 如：名称、SN号 name , serial-number
     */
    public AddDeviceInfo getAddDeviceInfo() {
        return addDeviceInfo;
    }

    /**
     * 获取添加设备的序列号
     *
     * @return sn 序列号 serial-number
     */
    public String getSn() {
        return deviceLastSn;
    }

    /**
     * Not cancelable, so the user must either stop (finish) or switch the app to Chinese.
     */
    public final void showLanguageDialog() {
        new CustomDialog.Builder(this)
            .setMessageRes(R.string.hand_over_room_language_tips)
            .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setGravity(Gravity.START)
            .setCancelable(false)
            .setNegativeButtonRes(R.string.cancel, (dialog, which) -> onStopHandOverConfirmed(dialog, which))
            .setPositiveButtonRes(R.string.hand_over_continue,
                (dialog, which) -> onChangeLanguageConfirmed(dialog, which))
            .create()
            .show();
    }

    @HAInstrumented
    public final void onStopHandOverConfirmed(DialogInterface dialog, int which) {
        LogUtil4.info(TAG, true, "stop hand over");
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public final void onChangeLanguageConfirmed(DialogInterface dialog, int which) {
        LogUtil4.info(TAG, true, "change app language");
        LanguageManager.getInstance().changeLanguage(1, "zh-CN", false);
        useChineseLanguage = true;
        setContentView(R.layout.register_layout);
        initView();
        initData();
        initListener();
        List<Activity> activityList = ActivityStackManager.getActivityStack();
        for (Activity activity : activityList) {
            if (activity != this && activity != null) {
                try {
                    ActivityCompat.recreate(activity);
                } catch (IllegalStateException exc) {
                    LogUtil4.errorWithFile(true, TAG, "onConfigurationChanged: failed to "
                            + "recreate activity");
                }
            }
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @Override
    public Resources getResources() {
        if (useChineseLanguage) {
            Locale locale = Locale.SIMPLIFIED_CHINESE;
            Resources systemResource = super.getResources();
            return LanguageUtil.getLocaleResources(systemResource, locale);
        }
        return super.getResources();
    }

    /**
     * Shows the house list over the scan background. The button is kept in the layout but made
     * invisible until a house is chosen.
     */
    public final void showHouseSelection() {
        scanLayout.setVisibility(View.VISIBLE);
        videoForeground.setImageResource(R.drawable.nfc_scan_background);
        videoForeground.setVisibility(View.VISIBLE);
        searchHostTips.setText(R.string.select_house_host);
        searchHostTips.setVisibility(View.VISIBLE);
        scanResultList.setAdapter(houseSearchAdapter);
        scanResultList.setBackgroundResource(R.drawable.nfc_scan_card_view_color);
        registerButton.setVisibility(View.INVISIBLE);
        setButtonBottomMargin(24);
        subFirstTitle.setVisibility(View.GONE);
        scanResultListLayout.setVisibility(View.VISIBLE);
        findResultLayout.setVisibility(View.GONE);
        setProgressVisibility(View.GONE);
    }

    /**
     * Shows the house-limit tip and a greyed, non-clickable start button. onBackPressed recognises
     * this state by the tip's text.
     */
    public final void showHouseLimitReached() {
        buttonTopTips.setText(getString(R.string.house_number_has_reached_the_upper_limit));
        buttonTopTips.setVisibility(View.VISIBLE);
        registerButton.setText(R.string.nfc_start_register);
        registerButton.setVisibility(View.VISIBLE);
        registerButton.setClickable(false);
        registerButton.setAlpha(0.6f);
    }

    /**
     * Converts dp to px. It does nothing when the button is null or has no margin params.
     */
    public final void setButtonBottomMargin(int marginDp) {
        if (registerButton == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = registerButton.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginParams.bottomMargin = LayoutSizeUtil.dpToPx(marginDp);
        registerButton.setLayoutParams(marginParams);
    }

    /**
     * True when a recall is available. Otherwise false only when role is "family" and home type is
     * "MultiHome". For example, role "owner" with "MultiHome" gives true, and "family" with any
     * other home type gives true.
     */
    public final boolean isAuthRequiredDevice(AiLifeDeviceEntity deviceEntity) {
        if (DeviceRules.isRecallAvailable(deviceEntity)) {
            return true;
        }
        return !TextUtils.equals(deviceEntity.getRole(), "family")
            || !TextUtils.equals("MultiHome", deviceEntity.getHomeType());
    }

    @HAInstrumented
    public final void onAutoUpgradeConfirmed(CheckBox checkBox, boolean isQueryHouseListSuccess,
        DialogInterface dialog, int which) {
        autoUpgradeNotRemind = true;

        ThreadPoolUtils2.execute(() -> onAutoUpgradeChecked(checkBox));
        if (dialog != null) {
            dialog.dismiss();
        }
        sendAuthMessage(isQueryHouseListSuccess);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public final void onAutoUpgradeChecked(CheckBox checkBox) {
        setAutoUpdate(checkBox.isChecked());
    }

    /**
     * A checked box stores user auto-upgrade 1 and an unchecked one stores 2, both with type
     * "user".
     */
    public final void setAutoUpdate(boolean isCheckedUsr) {
        LogUtil4.infoWithFile(true, TAG, " SetAutoUpdate isChecked: ", isCheckedUsr);
        AutoUpgradeEntity autoUpgradeEntity = new AutoUpgradeEntity();
        autoUpgradeEntity.setType("user");
        if (isCheckedUsr) {
            autoUpgradeEntity.setUserAutoUpgrade(1);
        } else {
            autoUpgradeEntity.setUserAutoUpgrade(2);
        }

        DeviceApi.setAutoUpgradeConfig(autoUpgradeEntity);
    }

    /**
     * A failed house query sends 15. A successful one sends 13 only when no video plays or it is
     * already past 800 ms. Otherwise loopGuideVideo sends 13 when playback reaches 800 ms.
     */
    public final void sendAuthMessage(boolean isQueryHouseListSuccess) {
        if (!isQueryHouseListSuccess) {
            handler.sendEmptyMessage(15);
        } else {
            if (videoView == null || !videoView.isPlaying() || videoView.getCurrentPosition() >= 800) {
                handler.sendEmptyMessage(13);
            }
        }
    }

    /**
     * Hides the download progress. While the radar or the search tips show, the title block stays
     * hidden, or the scan background comes back after a back press. Otherwise the title block is
     * shown.
     */
    public final void updateStartRegisterVisibility() {
        setProgressVisibility(View.GONE);

        if (radarLayout.getVisibility() == View.VISIBLE || searchHostTips.getVisibility() == View.VISIBLE) {
            if (isBackPressed) {
                updateScanBackgroundAsync();
            } else {
                startRegisterLayout.setVisibility(View.GONE);
            }
            return;
        }
        startRegisterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示扫描到的可添加主机
     * Show the scanned hosts that can be added
     *
     * @param deviceInfoList 扫描到的设备信息列表
     *                       Scanned device information list
     */
    public void showAddDeviceList(List<AddDeviceInfo> deviceInfoList) {
        if (deviceInfoList == null || deviceInfoList.isEmpty()) {
            return;
        }

        List<NormalListItem> addedDeviceList = new ArrayList<>();
        for (AddDeviceInfo deviceInfo : deviceInfoList) {
            if (deviceInfo == null) {
                continue;
            }
            if (TextUtils.equals(deviceInfo.getDeviceTypeId(), "A0A")
                || TextUtils.equals(deviceInfo.getDeviceTypeId(), "001")) {
                NormalListItem item = new NormalListItem();
                item.setResourceIdLeft(
                    DeviceImageHelper.getDeviceIconUrlByRegion(deviceInfo.getProductId(),
                        deviceInfo.getSubProductId(), "iconB.png"));
                String devName = deviceInfo.getDevName();
                item.setContent((TextUtils.isEmpty(devName) ? new StringBuilder(
                    DeviceInfoUtils.getDeviceNameSpreading(deviceInfo.getProductId(),
                        deviceInfo.getDeviceNameSpreading())) : new StringBuilder(devName))
                    .toString());
                item.setTitle("SN: **" + deviceInfo.getDeviceSn());
                item.setDevName(devName);
                item.setResourceIdRight(R.drawable.icon_back_big);
                item.setViewType(11);
                addedDeviceList.add(item);
            }
        }
        if (addedDeviceList.isEmpty()) {
            return;
        }
        this.runOnUiThread(() -> addNormalList(addedDeviceList));
    }

    /**
     * Appends rather than replaces, so rows from several scan callbacks pile up until
     * startScanLiteHost or onBackPressed clears the list.
     */
    public final void addNormalList(List<NormalListItem> itemList) {
        scanDeviceList.addAll(itemList);
        deviceListAdapter.setNormalList(scanDeviceList);
    }

    /**
     * Cancels the scan session and takes the device at the clicked position from the presenter's
     * list. Its product id and SN replace the launch values before startScanning(false) registers
     * it.
     */
    public final void onHostItemClick(int pos, NormalListItem item) {
        if (item == null || registerManager == null) {
            return;
        }
        registerManager.cancelSession();
        addDeviceInfo = registerManager.getAddDeviceInfoAt(pos);
        if (addDeviceInfo != null) {
            addProductId = addDeviceInfo.getProductId();
            deviceLastSn = addDeviceInfo.getDeviceSn();
        }
        if (radarImage != null) {
            radarImage.stopScan();
        }
        if (scanLayout != null) {
            scanLayout.setVisibility(View.GONE);
        }
        if (appBar != null) {
            appBar.setTitle("");
        }
        if (scanTextLayout != null) {
            scanTextLayout.setVisibility(View.GONE);
        }
        startScanning(false);
    }

    /**
     * The synthetic "create_new_home" entry creates a home with a unique name, unless one was
     * already created; the rest waits for message 14. Any other house becomes switchToHomeId, and
     * its name (or a default name when empty) becomes the title.
     */
    public final void chooseHouse(HouseBasicInfoBean infoBean) {
        if (infoBean == null) {
            return;
        }

        isBackPressed = false;
        houseChosen = true;
        if (TextUtils.equals(infoBean.getHomeId(), "create_new_home")) {
            String newHomeName = HomeNameUtils.getUniqueHomeName(houseInfoList);
            if (createdHomeEntity == null) {
                createNewHome(newHomeName);
                LogUtil4.infoWithFile(true, TAG, "newHomeName is ", SecurityUtils2.maskText(newHomeName));
            }
            return;
        }

        switchToHomeId = infoBean.getHomeId();
        String chooseHouseName = infoBean.getHomeName();
        if (TextUtils.isEmpty(chooseHouseName)) {
            chooseHouseName = getString(R.string.nfc_my_ailife);
        }
        titleText.setText(chooseHouseName);
        LogUtil4.infoWithFile(true, TAG, "choose house is ", SecurityUtils2.maskText(
            SecurityUtils2.maskPhone(chooseHouseName)));
        showOkButtonFirst();
    }

    /**
     * Creates the home and, on success, stores it locally and appends it to houseInfoList with
     * houseWithHost true before sending 14. An error code, a result that is not a home entity, or
     * no stored user id all send 16 instead.
     */
    public final void createNewHome(String newHomeName) {
        LogUtil4.infoWithFile(true, TAG, "createNewHome", SecurityUtils2.maskText(newHomeName));
        FamilyHomeManager.createHome(newHomeName, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                if (errorCode != 0) {
                    LogUtil4.warnWithFile(true, TAG, "create new home fail, error code is ",
                        errorCode);
                    handler.sendEmptyMessage(16);
                    return;
                }
                LogUtil4.warnWithFile(true, TAG, "create new home success");
                if (!(data instanceof AiLifeHomeEntity)) {
                    LogUtil4.warnWithFile(true, TAG, "not invalid response");
                    handler.sendEmptyMessage(16);
                    return;
                }

                String userId = DataBaseApi.getInternalStorage("last_id");
                if (TextUtils.isEmpty(userId)) {
                    handler.sendEmptyMessage(16);
                    return;
                }
                createdHomeEntity = (AiLifeHomeEntity) data;
                switchToHomeId = createdHomeEntity.getHomeId();
                HomeDataBaseApi.updateHomeInfo(HomeDataBaseApi.entityToTable(userId, createdHomeEntity));

                HouseBasicInfoBean newHomeInfo = new HouseBasicInfoBean();
                newHomeInfo.setHomeId(createdHomeEntity.getHomeId());
                newHomeInfo.setHomeName(createdHomeEntity.getName());
                newHomeInfo.setHouseWithHost(true);
                houseInfoList.add(newHomeInfo);

                handler.sendEmptyMessage(14);
            }
        });
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    /**
     * Item-click adapter for the house list; the position is not used.
     */
    public final void onHouseSelected(int infoPos, HouseBasicInfoBean infoBean) {
        chooseHouse(infoBean);
    }

    /**
     * 重试获取房间列表
     * Retry to get the list of rooms
     */
    @HAInstrumented
    public final void onRetryHouseInfoClick(View view) {
        LogUtil4.infoWithFile(true, TAG, "setGetHouseInfoErrorDetailShow click retry");
        buttonTopTips.setVisibility(View.GONE);
        registerButton.setVisibility(View.GONE);
        queryHouseList();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Asks the registered device for its hand-over report with a "handoverReport" command. Before
     * registration succeeds it does nothing.
     */
    public void queryHandOverReport() {
        if (!registerSuccess) {
            LogUtil4.warnWithFile(true, TAG, "getHouseReport register not success");
            return;
        }
        Map<String, Object> map = new HashMap<>(10);
        // cmd是下发CMD类型，handoverReport标识下发场景
        // cmd is the type of the issued CMD, and the handoverReport identification is issued scene
        map.put("cmd", "handoverReport");
        DeviceControlManager.getInstance()
            .modifyDeviceProperty(addDeviceId, "stsSession", null,
                map, NfcDeviceRegisterActivity.this::onHouseReportResult);
    }

    /**
     * A non-zero code or null data is only logged.
     */
    public final void onHouseReportResult(int errorCode, String msg, Object data) {
        LogUtil4.infoWithFile(true, TAG, " getHouseReportInfo, errorCode= ", errorCode, " ,msg= ", msg);
        if (errorCode != 0 || data == null) {
            LogUtil4.warnWithFile(true, TAG, "invalid data");
        } else {
            parseHouseReport(data.toString());
        }
    }

    /**
     * A hand-over state of 0 disables the report; any other state leaves handoverReportEnabled
     * unchanged. showRegisterComplete later reads the flag to pick its texts.
     */
    public final void parseHouseReport(String response) {
        houseReportInfo = FastJsonUtils2.parseObjectOfClass(response, HouseReportInfo.class);
        LogUtil4.infoWithFile(true, TAG, "response=", SecurityUtils2.maskValue(response));
        if (houseReportInfo != null && houseReportInfo.getHandoverData() != null) {
            if (houseReportInfo.getHandoverData().getHandoverState() == 0) {
                handoverReportEnabled = false;
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "getHouseReport handoverData is null");
        }
    }

    /**
     * 设备数据变化
     * Device data changed
     *
     * @param serializable 设备实体 device entity
     */
    public void onDeviceDataChanged(Serializable serializable) {
        ThreadPoolUtils2.execute(() -> handleDeviceData(serializable));
    }

    /**
     * Once a hand-over result has arrived, every later change is ignored. Only an
     * AiLifeDeviceEntity with a device id is handled.
     */
    public final void handleDeviceData(Serializable serializable) {
        if (handOverReceived) {
            return;
        }
        AiLifeDeviceEntity entity = serializable instanceof AiLifeDeviceEntity
            ? (AiLifeDeviceEntity) serializable : null;
        if (entity != null && !TextUtils.isEmpty(entity.getDeviceId())) {
            handleDeviceDataChange(JsonUtil.toJsonString(entity));
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "entity is NULL");
    }

    /**
     * Looks for marker words in the JSON text, and both can match the same payload.
     * handOverReceived is set first so parallel calls return early. A hand-over result starts the
     * device fetch and the report query. A report marker shows the registering text and queries
     * the report.
     */
    public final void handleDeviceDataChange(String data) {
        LogUtil4.infoWithFile(true, TAG, "handleDeviceDataChange()");
        if (!TextUtils.isEmpty(data) && data.contains("handoverResult")) {
            LogUtil4.infoWithFile(true, TAG, "HAND_OVER");
            handOverReceived = true;
            queryDevicesAfterHandOver();
            handOverResult = true;
            queryHandOverReport();
        }
        if (!TextUtils.isEmpty(data) && data.contains("handoverReport")) {
            LogUtil4.infoWithFile(true, TAG, "handoverReport");
            handoverReportEnabled = true;
            runOnUiThread(this::showDeviceRegisteringText);
            queryHandOverReport();
        }
    }

    /**
     * Starts the device fetch for authorization only when registration has succeeded.
     */
    public final void queryDevicesAfterHandOver() {
        LogUtil4.infoWithFile(true, TAG, "getDeviceForAuthorization handOver");
        if (!registerSuccess) {
            LogUtil4.warnWithFile(true, TAG, "register not success");
            return;
        }
        queryDevices();
    }

    /**
     * 注册结束后，成功则查询设备，失败则跳转失败页
     * After registration, query the devices on success, otherwise open the failure page
     */
    public void handleRegisterResult() {
        if (!registerSuccess) {
            jumpToFailActivity(-1);
            return;
        }
        queryDevices();
    }

    /**
     * 跳转注册失败页
     * Open the registration failure page
     *
     * @param result 注册结果 register result
     */
    public void jumpToFailActivity(Object result) {
        int registerResult = result instanceof Integer ? (Integer) result : -1;
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), FullHouseFailActivity.class.getName());
        intent.putExtra("startType", startType);
        intent.putExtra("proId", addProductId);
        intent.putExtra("deviceLastSn", deviceLastSn);
        intent.putExtra("registerResult", registerResult);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    public void hideStartRegisterLayout() {
        startRegisterLayout.setVisibility(View.GONE);
    }

    /**
     * Uses the same string for title and first subtitle and hides the second.
     */
    public final void showDeviceRegisteringText() {
        int registeringText = R.string.full_house_report_device_is_registering;
        titleText.setText(registeringText);
        subFirstTitle.setText(registeringText);
        subSecondTitle.setVisibility(View.GONE);
    }

    @HAInstrumented
    public final void onScanClick(View view) {
        startScanLiteHost();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onSearchCloseClick(View view) {
        searchEditText.setText("");
        if (findResultLayout != null) {
            findResultLayout.setVisibility(View.GONE);
        }
        if (isSearchMode) {
            deviceListAdapter.setSearchKey("");
            deviceListAdapter.setNormalList(scanDeviceList);
        } else {
            houseSearchAdapter.setData(houseInfoList, null);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Updates the texts for the current state before swapping in the done clip. The completion
     * handler restarts it, so it loops until the screen changes. Hub homes are synced once per
     * call.
     */
    public final void playAllDoneVideo() {
        LogUtil4.infoWithFile(true, TAG, "playAllDoneVideo");
        if (videoView == null) {
            return;
        }
        refreshTextView();
        try {
            videoView.setVideoPath(NfcVideoHelper.getVideoPath("nfc_all_done.mp4"));
        } catch (IllegalStateException exc) {
            LogUtil4.errorWithFile(true, TAG, "all set video path is error");
        }
        // The info handler decides between pending-authorization and welcome texts on each info
        // event.
        videoView.setOnInfoListener((mediaPlayer, what, extra) -> onScanVideoInfo(mediaPlayer, what, extra));
        videoView.setOnCompletionListener(this::onAllDoneCompletion);
        videoView.setOnErrorListener(NfcDeviceRegisterActivity::onPlayAllDoneVideoError);
        videoView.start();
        HubDeviceUtils.syncHubHomes();
    }

    public final void onAllDoneCompletion(MediaPlayer mediaPlayer) {
        LogUtil4.infoWithFile(true, TAG, "AllDoneVideo Done");
        videoView.start();
    }

    /**
     * 刷新提示信息
     * refresh the prompt information
     */
    public void refreshTextView() {
        LogUtil4.infoWithFile(true, TAG, "refreshTextView");
        setButtonBottomMargin(72);
        // 先判断是否需要授权，再判断是否在监听，因为需授权的话时停留在初始界面
        // first determine whether authorization is required, and then determine whether to listen, because authorization
        // needs to stay on the initial interface
        boolean needAuth = needAuthForSpeaker || musicHostNeedAuth || voicePanelNeedAuth;
        if (needAuth) {
            LogUtil4.infoWithFile(true, TAG, "need auth for speaker=", needAuthForSpeaker,
                ",music host=", musicHostNeedAuth);
            showSpeakerAuthButton();
        } else {
            if (isPaused) {
                LogUtil4.infoWithFile(true, TAG, "not need auth for speaker and music host");
                showRegisterComplete();
            } else {
                LogUtil4.infoWithFile(true, TAG, "other state");
            }
        }
    }

    /**
     * 显示自动升级界面
     * show auto upgrade interface
     *
     * @param isQueryHouseListSuccess 房间列表是否查询成功
     *                                whether the house list was queried successfully
     */
    public final void showAutoUpgradeCheck(boolean isQueryHouseListSuccess) {
        if (HubDeviceUtils.isOwnerHomeCountOverLimit() || autoUpgradeNotRemind) {
            sendAuthMessage(isQueryHouseListSuccess);
            LogUtil4.infoWithFile(true, TAG, " has show AutoUpdateDialog");
            return;
        }
        final View dialogContentView = View.inflate(this, R.layout.dialog_house_auto_upgrade, null);
        if (dialogContentView == null) {
            sendAuthMessage(isQueryHouseListSuccess);
            LogUtil4.warnWithFile(true, TAG, "showAutoUpdateDialog dialogContentView null");
            return;
        }
        CheckBox checkBox = dialogContentView.findViewById(R.id.auto_upgrade_not_remind);
        HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(this);
        builder.setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW);
        // Neither back nor an outside touch closes it, so the flow continues only through the OK
        // button.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.IDS_common_ok,
            (dialog, which) -> onAutoUpgradeConfirmed(checkBox, isQueryHouseListSuccess, dialog, which));
        builder.setCustomView(dialogContentView);
        HarmonyStyleDialog trustModeRefuseDialog = builder.build();
        trustModeRefuseDialog.setCanceledOnTouchOutside(false);
        trustModeRefuseDialog.show();
    }

    /**
     * Shows the start screen for the chosen house. When the choice differs from currentHomeId, the
     * app switches house and currentHomeId changes at once; the callback only checks for network
     * errors. The start button then starts the scan through onStartScanClick.
     */
    public void showOkButtonFirst() {
        LogUtil4.infoWithFile(true, TAG, "setOkButtonFirstShow");
        if (!TextUtils.isEmpty(switchToHomeId) && !TextUtils.equals(currentHomeId, switchToHomeId)) {
            CommControl.getInstance().switchHouse(switchToHomeId, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String msg, @Nullable Object data) {
                    checkNetworkError(errorCode);
                }
            });
            LogUtil4.infoWithFile(true, TAG, "mCurrentHomeId not equal mSwitchToHomeId");
            currentHomeId = switchToHomeId;
        }

        // A home created in this flow sets the title to its name, or a default when empty, and is
        // then cleared so a later create can run.
        if (createdHomeEntity != null) {
            String homeName = createdHomeEntity.getName();
            createdHomeEntity = null;
            if (TextUtils.isEmpty(homeName)) {
                titleText.setText(R.string.nfc_my_ailife);
            } else {
                titleText.setText(homeName);
            }
        }
        appBar.setTitle("");
        searchHostTips.setVisibility(View.GONE);
        startRegisterLayout.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        videoForeground.setVisibility(View.GONE);
        subFirstTitle.setText(R.string.nfc_ready_receive_title);
        subFirstTitle.setVisibility(View.VISIBLE);
        scanLayout.setVisibility(View.GONE);
        registerButton.setText(R.string.nfc_start_register);
        registerButton.setVisibility(View.VISIBLE);
        setButtonBottomMargin(72);
        registerButton.setOnClickListener(this::onStartScanClick);
    }

    /**
     * 点击完成注册
     * Click to complete the registration
     */
    @HAInstrumented
    public final void onCompleteRegisterClick(View view) {
        registerButton.setEnabled(false);
        if (!TextUtils.isEmpty(homeLocationEvent)) {
            LogUtil4.infoWithFile(true, TAG, " Not set home location");
            DataBaseApi.setInternalStorage("HomeLocationEvent", homeLocationEvent);
        }
        LogUtil4.infoWithFile(true, TAG, "executeScene");
        executeScene(new NfcRegisterResultListener(this));
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 点击开始注册
     * Click to start the registration
     */
    @HAInstrumented
    public final void onStartScanClick(View view) {
        String deviceTypeId = DeviceInfoUtils.getDeviceTypeByProductId(addProductId);
        LogUtil4.infoWithFile(true, TAG, "startScanDevice deviceTypeId = ", deviceTypeId);
        if (ProductIdUtils.isHostXProduct(addProductId) && fromNfc) {
            startScanLiteHost();
        } else if (ProductIdUtils.isZf01Product(addProductId)
            || TextUtils.equals("001", deviceTypeId)
            || (TextUtils.equals(deviceTypeId, "A0A") && TextUtils.equals(startType,
            "jumpFromNfc"))) {
            startScanning(true);
        } else {
            startScanLiteHost();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Resets the screen to the radar. The result list gets the device adapter, and previous
     * results, session and found-device lists are cleared so the new search starts empty.
     */
    public final void startScanLiteHost() {
        LogUtil4.infoWithFile(true, TAG, "scan lite host");
        startRegisterLayout.setVisibility(View.GONE);
        videoForeground.setVisibility(View.VISIBLE);
        videoForeground.setImageResource(R.drawable.nfc_scan_background);
        scanResultList.setAdapter(deviceListAdapter);
        scanResultList.setBackgroundResource(R.color.transparent);
        scanLayout.setVisibility(View.VISIBLE);
        appBar.setTitle("");
        radarLayout.setVisibility(View.VISIBLE);
        scanTextLayout.setVisibility(View.VISIBLE);
        scanText.setText(R.string.add_device_scaning);
        if (LayoutSizeUtil.isPadDevice()) {
            scanTips.setText(R.string.scanning_central_control_tips_all_pad);
        } else {
            scanTips.setText(R.string.scanning_central_control_tips_all_phone);
        }
        searchHostLayout.setVisibility(View.GONE);
        searchHostTips.setVisibility(View.GONE);
        registerButton.setVisibility(View.GONE);
        findResultLayout.setVisibility(View.GONE);
        updateRadarSize();
        scanDeviceList.clear();
        registerManager.cancelSession();
        registerManager.resetAddDeviceInfos();
        registerManager.resetSingleDeviceInfos();
        startDeviceSearch(false);
    }

    /**
     * Fades in the finish button and the welcome note. The click now sends the scene.
     */
    public final void showOkButtonSecond() {
        LogUtil4.infoWithFile(true, TAG, " setOkButtonSecondShow");
        registerButton.setText(R.string.nfc_complete_register);
        fadeAnimation.setDuration(2000L);
        registerButton.startAnimation(fadeAnimation);
        registerButton.setVisibility(View.VISIBLE);
        buttonBottomTips.setText(R.string.nfc_welcome_note);
        buttonBottomTips.setVisibility(View.VISIBLE);
        videoForegroundBottom.setVisibility(View.VISIBLE);
        registerButton.setOnClickListener(this::onCompleteRegisterClick);
    }

    /**
     * Sends message 19 after 60000 ms and shows a button that ignores clicks while authorization
     * runs.
     */
    public final void showSpeakerAuthButton() {
        handler.sendEmptyMessageDelayed(19, 60000L);
        registerButton.setText(R.string.speaker_auth_text);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View origin) {
                LogUtil4.infoWithFile(true, TAG, "not click");
                // 授权过程中按钮不响应点击
                // The button does not respond while authorization is in progress
                ViewClickInstrumentation.clickOnView(origin);
            }
        });
        fadeAnimation.setDuration(2000L);
        registerButton.startAnimation(fadeAnimation);
        registerButton.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the pending message 22 and enables the button again. Error -2 shows a failure dialog
     * and the user stays here; any other code, success included, opens the main screen.
     */
    public final void showExecuteSceneResult(int error) {
        if (handler.hasMessages(22)) {
            handler.removeMessages(22);
        }
        registerButton.setEnabled(true);
        setProgressBarVisibility(View.INVISIBLE);
        if (error == -2) {
            View view = View.inflate(this, R.layout.dialog_excute_scene_fail, null);
            HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(this);
            builder.setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW);
            builder.setCustomView(view);
            builder.setPositiveButton(R.string.IDS_common_cancel, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            });
            HarmonyStyleDialog trustModeRefuseDialog = builder.build();
            trustModeRefuseDialog.setCanceledOnTouchOutside(false);
            trustModeRefuseDialog.show();
        } else {
            jumpToMainActivity();
        }
    }

    /**
     * Shows completion texts and the finish button. With the hand-over report disabled, the
     * registering texts replace the welcome texts and the second subtitle stays hidden.
     */
    public void showRegisterComplete() {
        registerComplete = true;
        titleText.setText(R.string.nfc_register_complete_title);
        titleText.setVisibility(View.VISIBLE);
        subFirstTitle.setText(R.string.nfc_welcom_animation);
        subSecondTitle.setVisibility(View.VISIBLE);
        startRegisterLayout.setVisibility(View.VISIBLE);
        fadeAnimation.setDuration(1500L);
        subFirstTitle.startAnimation(fadeAnimation);
        subFirstTitle.setVisibility(View.VISIBLE);
        if (!handoverReportEnabled) {
            subSecondTitle.setVisibility(View.GONE);
            subFirstTitle.setText(R.string.full_house_report_device_is_registering);
            titleText.setText(R.string.full_house_report_device_is_registering_title);
        } else {
            subSecondTitle.startAnimation(fadeAnimation);
            subSecondTitle.setVisibility(View.VISIBLE);
        }
        showOkButtonSecond();
    }

    /**
     * Create-house failures only show a toast; the selection stays as it was.
     */
    public void showCreateHouseError() {
        LogUtil4.infoWithFile(true, TAG, "setCreateHouseErrorDetailShow");
        ToastUtil.showLongToast(getString(R.string.create_house_fail_check_network));
    }

    /**
     * Turns the button into a retry for the house query, with the error tip above it.
     */
    public void showGetHouseError() {
        LogUtil4.infoWithFile(true, TAG, "setCreateHouseErrorDetailShow");
        registerButton.setText(R.string.security_skill_media_play_retry);
        registerButton.setVisibility(View.VISIBLE);
        buttonTopTips.setText(R.string.get_house_fail_check_network);
        buttonTopTips.setVisibility(View.VISIBLE);
        registerButton.setOnClickListener(this::onRetryHouseInfoClick);
    }

    /**
     * Clears all three download flags so a retry treats every video as missing, and turns the
     * button into a video retry.
     */
    public void showLoadingVideoError() {
        LogUtil4.infoWithFile(true, TAG, "setLoadingVideoErrorDetailShow");
        videoDownloaded = new boolean[3];
        setProgressVisibility(View.GONE);
        buttonTopTips.setText(R.string.load_fail_check_network);
        buttonTopTips.setVisibility(View.VISIBLE);
        registerButton.setText(R.string.security_skill_media_play_retry);
        registerButton.setVisibility(View.VISIBLE);
        registerButton.setOnClickListener(this::onRetryVideoClick);
    }

    /**
     * 重试下载视频
     * Retry to download the videos
     */
    @HAInstrumented
    public final void onRetryVideoClick(View view) {
        LogUtil4.infoWithFile(true, TAG, "click retry");
        registerButton.setVisibility(View.GONE);
        buttonTopTips.setVisibility(View.GONE);
        startDownloadVideos();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Prepares house selection, with up to 15 owner houses. A synthetic first entry is dropped
     * when more than 15 entries exist. With 15 or more houses all in ownerHouseList, the limit
     * message shows instead. Below 15 a "new house" entry is inserted; houseCount is not
     * increased, so the size choice counts only real houses.
     */
    public void showMultiHouseDialog() {
        LogUtil4.infoWithFile(true, TAG, "showMultiHouseDialog or setOkButton");
        if (houseInfoList == null || houseInfoList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "owner home info is empty");
            handler.sendEmptyMessage(15);
            return;
        }

        // Once a house is chosen, later calls change nothing until onBackPressed resets
        // houseChosen.
        if (houseChosen) {
            LogUtil4.warnWithFile(true, TAG, "select home");
            return;
        }

        int houseCount = houseInfoList.size();
        boolean hasNewHome = false;
        HouseBasicInfoBean firstBean = houseInfoList.get(0);
        if (firstBean != null && TextUtils.equals(firstBean.getHomeId(), "create_new_home")) {
            hasNewHome = true;
        }

        // For example, 16 entries with the synthetic one first become 15 real houses, which can
        // then hit the limit check below.
        if (hasNewHome && houseCount > 15) {
            houseInfoList.remove(0);
            houseCount--;
        }

        if (houseCount >= 15 && ownerHouseList.size() == houseCount) {
            LogUtil4.infoWithFile(true, TAG, "the number of house has reached the upper limit");
            showHouseLimitReached();
            return;
        }

        isBackPressed = true;
        if (houseCount < 15 && !hasNewHome) {
            HouseBasicInfoBean newHome = new HouseBasicInfoBean();
            newHome.setHomeId("create_new_home");
            newHome.setHomeName(getString(R.string.nfc_new_house));
            houseInfoList.add(0, newHome);
        }

        // More than 10 houses, for example 12, move the title to the app bar and show the search
        // box. Up to 10 show the welcome title instead.
        if (houseCount > 10) {
            appBar.setTitle(getString(R.string.hand_over_room_select_house));
            searchView.setQueryHint(getString(R.string.smarthome_activity_home_mange_name_not_empty));
            searchHostLayout.setVisibility(View.VISIBLE);
            startRegisterLayout.setVisibility(View.GONE);
        } else {
            titleText.setText(R.string.welcome_home);
            titleText.setVisibility(View.VISIBLE);
            startRegisterLayout.setVisibility(View.VISIBLE);
        }
        houseSearchAdapter.setData(houseInfoList, null);
        houseSearchAdapter.setOnItemClickListener(this::onHouseSelected);
        showHouseSelection();
    }

    /**
     * Polls authorization every 2000 ms. With all lists empty and authorization started, it clears
     * the three flags, stops polling and sends 17. Otherwise it counts down from 15 and stops once
     * the counter is below 0, after 16 reschedules (about 32 s). Authorized devices are removed
     * after rescheduling, so an emptied list is seen on the next tick.
     */
    public void checkAuthStatus() {
        LogUtil4.infoWithFile(true, TAG, "checkAuthStatus, mSpeakerDevices.size() is ",
            speakerDevices.size(), ", voice panel device size id ", voicePanelDevices.size(),
            ", music host device size is ", musicHostDevices.size(), ", mIsAuthProcessStart is ",
            isAuthProcessStart);
        if (noDevicesNeedAuth() && isAuthProcessStart) {
            LogUtil4.infoWithFile(true, TAG, "device han all authorized, mIsAuthProcessStart is ",
                isAuthProcessStart);
            needAuthForSpeaker = false;
            musicHostNeedAuth = false;
            voicePanelNeedAuth = false;
            handler.removeMessages(21);
            handler.sendEmptyMessage(17);
            return;
        }
        if (authCheckCount < 0) {
            LogUtil4.infoWithFile(true, TAG, "checkAuthStatus finish");
            handler.removeMessages(21);
            return;
        }
        authCheckCount -= 1;
        handler.sendEmptyMessageDelayed(21, 2000L);
        removeAuthorizedDevices(speakerDevices);
        removeAuthorizedDevices(musicHostDevices);
        removeAuthorizedDevices(voicePanelDevices);
    }

    /**
     * NfcRegisterResultListener
     * 将场景执行结果转交给activity，弱引用持有activity
     * Forwards the scene execution result to the activity, holding it weakly
     */
    private static class NfcRegisterResultListener implements ResultCallback14 {

        /**
         * 弱引用使用activity
         * Weak reference using activity
         */
        private final WeakReference<NfcDeviceRegisterActivity> activityWeakReference;

        NfcRegisterResultListener(NfcDeviceRegisterActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        /**
         * Does nothing when the activity is gone; otherwise passes the error code to
         * showExecuteSceneResult.
         */
        @Override
        public void onResult(int errorCode, String msg, @Nullable Object data) {
            NfcDeviceRegisterActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            activity.showExecuteSceneResult(errorCode);
        }
    }

    /**
     * 重写返回键
     * Rewrite the back button
     */
    @Override
    public void onBackPressed() {
        // Before the views exist, back leaves the screen as usual.
        if (registerButton == null || appBar == null || scanText == null || scanTextLayout == null) {
            super.onBackPressed();
            return;
        }

        // 当前为开始注册界面时，未达房间上限则回到房间选择界面
        // On the start-register interface, go back to house selection unless the house limit is reached
        if (registerButton.getVisibility() == View.VISIBLE
            && TextUtils.equals(registerButton.getText(), getString(R.string.nfc_start_register))
            && TextUtils.isEmpty(appBar.getTitle())) {
            // 查看状态栏提示语，判断是否已达房间上限
            // View the status bar prompt, and judge whether it has reached the room limit.
            boolean isReachMaxHouse = buttonTopTips != null
                && buttonTopTips.getVisibility() == View.VISIBLE
                && TextUtils.equals(buttonTopTips.getText(),
                getString(R.string.house_number_has_reached_the_upper_limit));

            if (isReachMaxHouse) {
                super.onBackPressed();
            } else {
                houseChosen = false;
                isBackPressed = true;
                showMultiHouseDialog();
            }
            return;
        }

        // 扫描中或选择主机界面时，停止扫描并回到开始注册界面
        // While scanning or selecting a host, stop the scan and return to the start-register interface
        if (TextUtils.equals(appBar.getTitle(), getString(R.string.hand_over_room_select_host))
            || (scanTextLayout.getVisibility() == View.VISIBLE
            && TextUtils.equals(scanText.getText(), getString(R.string.add_device_scaning)))) {
            scanDeviceList.clear();
            registerManager.cancelSession();
            registerManager.resetAddDeviceInfos();
            registerManager.resetSingleDeviceInfos();
            radarImage.stopScan();
            showOkButtonFirst();
            radarLayout.setVisibility(View.GONE);
            scanTextLayout.setVisibility(View.GONE);
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
        removeLocationListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyStatusBarInset();
        adjustListPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil4.infoWithFile(true, TAG, "onResume, mPlayingProgress is ", playingProgress);

        // 后台或其他activity返回，继续播放视频
        // Background or other activity returns, continue to play video
        if (playingProgress > 0 && videoView != null) {
            if (videoView.isPlaying()) {
                videoView.start();
                videoView.seekTo(playingProgress);
            } else if (playingBeforePause) {
                // 继续播放视频
                // Continue to play video
                videoView.resume();
                videoView.seekTo(playingProgress);
            } else {
                // 恢复原来的播放进度
                // Restore the original playback progress
                videoView.stopPlayback();
                videoView.seekTo(playingProgress);
            }

            if (isBackPressed) {
                updateScanBackgroundAsync();
            }

            // 表示从暂停恢复播放
            // Resume from the pause
            isPaused = false;
            requestLocationUpdates();
        } else {
            LogUtil4.infoWithFile(true, TAG, "mPlayingProgress <= 0 or video is null");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil4.infoWithFile(true, TAG, "onPause");
        if (videoView == null) {
            return;
        }

        // 表示暂停播放
        // Mark the playback as paused
        isPaused = true;
        playingBeforePause = videoView.isPlaying();
        playingProgress = videoView.getCurrentPosition();
        LogUtil4.infoWithFile(true, TAG, "mPlayingProgress is ", playingProgress);

        // 后台或其他activity
        // Background or other activity
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil4.infoWithFile(true, TAG, "onDestroy");
        if (videoView != null) {
            videoView.stopPlayback();
            videoView = null;
        }
        DeviceAddManager3.getInstance().stopDeviceRegister();
        registerManager.release();
        if (HandOverReportManager.isRunning()) {
            HandOverReportManager.stop();
        }
        HandOverReportManager.setReportHandOver(false);
        radarImage.stopScan();
    }

    public boolean isHandOverResult() {
        return handOverResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil4.infoWithFile(true, TAG, "activity result, requestCode = ", requestCode, ", resultCode = ", resultCode);
        if (requestCode == 5010) {
            onMusicHostTermsResult(resultCode, data);
        } else if (requestCode == 5015) {
            onVoicePanelTermsResult(resultCode, data);
        } else if (requestCode == 5007) {
            onSpeakerTermsResult(resultCode, data);
        }
    }

    /**
     * The next queued step runs first, whatever this result is. Missing data or terms type clears
     * the flag and sends 17. Result 5008 signs the terms and starts the music host authorization;
     * any other result only clears the flag.
     */
    public final void onMusicHostTermsResult(int resultCode, Intent data) {
        runNextTask();
        if (data == null) {
            LogUtil4.warnWithFile(true, TAG, "data is null");
            musicHostNeedAuth = false;
            handler.sendEmptyMessage(17);
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        String termsType = safeIntent.getStringExtra("terms_type");
        if (TextUtils.isEmpty(termsType)) {
            LogUtil4.warnWithFile(true, TAG, "termsType or checkAgree is null");
            musicHostNeedAuth = false;
            handler.sendEmptyMessage(17);
            return;
        }

        if (resultCode == 5008) {
            PrivacySignManager3.signThreeInOneTermsAsync(termsType, null);
            startMusicHostAuth();
            musicHostNeedAuth = true;
        } else {
            musicHostNeedAuth = false;
            LogUtil4.infoWithFile(true, TAG, "resultCode = ", resultCode);
        }
    }

    /**
     * Same rules as the music host result, applied to voice panels.
     */
    public final void onVoicePanelTermsResult(int resultCode, Intent data) {
        runNextTask();
        if (data == null) {
            LogUtil4.warnWithFile(true, TAG, "data is null");
            voicePanelNeedAuth = false;
            handler.sendEmptyMessage(17);
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        String termsType = safeIntent.getStringExtra("terms_type");
        if (TextUtils.isEmpty(termsType)) {
            LogUtil4.warnWithFile(true, TAG, "termsType or checkAgree is null");
            voicePanelNeedAuth = false;
            handler.sendEmptyMessage(17);
            return;
        }

        if (resultCode == 5008) {
            PrivacySignManager3.signThreeInOneTermsAsync(termsType, null);
            startVoicePanelAuth();
            voicePanelNeedAuth = true;
        } else {
            voicePanelNeedAuth = false;
            LogUtil4.infoWithFile(true, TAG, "resultCode = ", resultCode);
        }
    }

    /**
     * Speaker terms also post an auto-update event for both speaker terms types. Result 5008 also
     * handles the user-experience choice, stores it, or "" when absent, then signs the terms and
     * starts speaker authorization.
     */
    public final void onSpeakerTermsResult(int resultCode, Intent data) {
        runNextTask();
        if (data == null) {
            LogUtil4.warnWithFile(true, TAG, "data is null");
            needAuthForSpeaker = false;
            handler.sendEmptyMessage(17);
            return;
        }

        SafeIntent safeIntent = new SafeIntent(data);
        String termsType = safeIntent.getStringExtra("terms_type");
        if (TextUtils.isEmpty(termsType)) {
            LogUtil4.warnWithFile(true, TAG, "termsType or checkAgree is null");
            needAuthForSpeaker = false;
            handler.sendEmptyMessage(17);
            return;
        }
        if (TextUtils.equals(termsType, "terms_speaker")
            || TextUtils.equals(termsType, "terms_speaker_new")) {
            EventBus4.post(new EventBus4.Event2("trigger_speaker_auto_update"));
        }
        if (resultCode == 5008) {
            String userExperience = safeIntent.getStringExtra("threeinone_user_experience");
            // Only the exact strings "true" and "false" post an event and update the behaviour
            // switch. Anything else is logged, but it is still stored below when not empty.
            if (TextUtils.equals(userExperience, "true")) {
                EventBus4.post(new EventBus4.Event2("trigger_user_experience_plan"));
                updateUserBehaviorSwitch("true");
            } else if (TextUtils.equals(userExperience, "false")) {
                EventBus4.post(new EventBus4.Event2("trigger_user_experience_plan_close"));
                updateUserBehaviorSwitch("false");
            } else {
                LogUtil4.info(TAG, "onReceive userExperiencePlan unknown action");
            }

            if (!TextUtils.isEmpty(userExperience)) {
                DataBaseApi.setInternalStorage("threeinoneUserExperienceStatus",
                    userExperience);
            } else {
                DataBaseApi.setInternalStorage("threeinoneUserExperienceStatus", "");
            }
            PrivacySignManager3.signThreeInOneTermsAsync(termsType, null);
            startSpeakerAuth();
            needAuthForSpeaker = true;
        } else {
            needAuthForSpeaker = false;
            LogUtil4.infoWithFile(true, TAG, "resultCode = ", resultCode);
        }
    }

    /**
     * The switch goes to the cloud only when voice panels are waiting for authorization.
     */
    public final void updateUserBehaviorSwitch(String status) {
        if (voicePanelDevices.size() == 0) {
            return;
        }

        SpeakerCloudHttp.updateUserBehaviorSwitch(status);
    }
}
