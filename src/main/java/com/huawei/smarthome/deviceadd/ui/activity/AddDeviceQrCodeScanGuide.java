/*
 * Shows the device verification guide for adding a device and sends the user on to manual PIN
 * entry, QR scanning or a hand-add screen. onCreate copies the launch extras into guideIntent and
 * reads the PIN type and product ID. For any PIN type but 3 it builds the view at once; for type 3
 * it first downloads a product template through DeviceTemplateMgr and builds the view from that
 * key/value map. The template chooses between a Lottie animation, fetched over HTTPS by a custom
 * network fetcher and retried once, and a static device icon. It also supplies the tip texts shown
 * beside a locally generated six-digit PIN.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.CertificateUtil;
import cafebabe.CloudDeviceService;
import cafebabe.DarkModeUtil;
import cafebabe.DensityUtils;
import cafebabe.DeviceListFilter;
import cafebabe.ImageLoader;
import cafebabe.Logger;
import cafebabe.SecureRandomUtils;
import cafebabe.StringUtils;
import cafebabe.Throttle;

import com.airbnb.lottie.Lottie;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieConfig;
import com.airbnb.lottie.network.LottieFetchResult;
import com.huawei.app.devicecontrol.manager.DeviceTemplateMgr;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;
import cafebabe.DeviceEntityManager;

public class AddDeviceQrCodeScanGuide extends BaseActivity implements View.OnClickListener {
    public static final String TAG = AddDeviceQrCodeScanGuide.class.getSimpleName();
    /**
     * Copy of the launch extras; every navigate method retargets this same Intent and starts it,
     * so extras added by one navigation stay on it for the next.
     */
    public Intent guideIntent = null;
    public ImageView qrCodeView = null;
    public LottieAnimationView qrCodeLottieView;
    public ImageView qrCodeEquipmentView = null;
    public TextView skipPinVerifyText = null;
    public View deviceVerifyContent;

    // PIN类型，3：在设备上输入本地生成的PIN码
    public int pinType;

    // 展示本地生成的PIN码
    public TextView pinCodeView;

    // 输入验证码提示文字
    public TextView inputVerifyCodeTip;

    // 勾选PIN码提示框
    public CheckBox pinInputCheckBox;

    // 下一步
    public HwButton inputPinNextButton;

    // 本地生成的PIN码
    public String pinCode;

    // 0：不显示跳过入口；1：路由器/家庭中心直接跳过PIN验证；其他：弹框确认后跳过
    public int skipMode = 0;

    /**
     * Created in the constructor, so it posts to the looper of the thread that built the activity;
     * startProfileLoad uses it to defer template creation.
     */
    public final Handler handler;

    // 当前任务的产品ID
    public String productId;

    /**
     * Set before a template download starts and cleared in both template callbacks, so repeated
     * retry clicks start at most one download at a time.
     */
    public final AtomicBoolean profileDownloading;

    // Profile加载中界面
    public View profileLoadingView;
    // Profile加载错误界面
    public View profileLoadingErrorView;
    // 设备模板管理
    public DeviceTemplateMgr templateMgr;
    // 模板配置数据
    public Map<String, String> templateInfo;
    // 按钮布局原始底部边距，-1表示尚未记录
    private int baseButtonBottomMargin = -1;

    public AddDeviceQrCodeScanGuide() {
        handler = new Handler();
        productId = "";
        profileDownloading = new AtomicBoolean(false);
        templateInfo = new HashMap<>();
    }

    /**
     * Adapts one already-connected HttpsURLConnection to Lottie's fetch interface; Lottie reads
     * the status, content type and body stream from it and calls close to disconnect.
     */
    public static class UrlLottieFetchResult implements LottieFetchResult {
        public final HttpsURLConnection connection;

        public UrlLottieFetchResult(HttpsURLConnection connection) {
            this.connection = connection;
        }

        @Override
        public void close() {
            if (connection != null) {
                connection.disconnect();
            }
        }

        @Override
        public boolean isSuccessful() {
            if (connection == null) {
                return false;
            }

            try {
                int code = connection.getResponseCode();
                Logger.info(true, TAG, "isSuccessful ", code);
                // Only 2xx status codes count as success; an IOException while reading the code is
                // also treated as failure.
                return code >= 200 && code < 300;
            } catch (IOException e) {
                Logger.info(true, TAG, "isSuccessful exception");
                return false;
            }
        }

        @Override
        public String contentType() {
            if (connection == null) {
                return "";
            }
            return connection.getContentType();
        }

        @Override
        public InputStream bodyByteStream() throws IOException {
            if (connection == null) {
                return null;
            }
            return connection.getInputStream();
        }

        @Override
        public String error() {
            try {
                int code = connection != null ? connection.getResponseCode() : -1;
                // Re-reads the status so the message carries the code, e.g. a 404 response gives
                // "fetch fail 404"; a missing connection reports -1.
                return isSuccessful() ? "fetch success" : "fetch fail " + code;
            } catch (IOException e) {
                Logger.error(true, TAG, "fetch exception");
                return "fetch exception";
            }
        }
    }

    /**
     * Starts in the loading state: spinner visible, error and content hidden; the error view
     * doubles as the retry button.
     */
    private void initLoadingViews() {
        profileLoadingView = findViewById(R.id.profile_loading_view);
        profileLoadingView.setVisibility(View.VISIBLE);
        profileLoadingErrorView = findViewById(R.id.profile_loading_error_view);
        profileLoadingErrorView.setVisibility(View.GONE);
        deviceVerifyContent = findViewById(R.id.device_verify_content);
        deviceVerifyContent.setVisibility(View.GONE);
        profileLoadingErrorView.setOnClickListener(this::onProfileRetryClick);
    }

    /**
     * Network fetcher installed into Lottie by setupLottieConfig; an empty URL or any non-HTTPS
     * connection yields null instead of a result, and HTTPS connections get the socket factory and
     * hostname verifier from CertificateUtil before connecting.
     */
    public static LottieFetchResult fetchLottieResource(String url) throws IOException {
        if (TextUtils.isEmpty(url)) {
            Logger.warn(true, TAG, "initLottie url null");
            return null;
        }
        URL requestUrl = new URL(url);
        URLConnection connection = requestUrl.openConnection();
        if (!(connection instanceof HttpsURLConnection)) {
            Logger.warn(true, TAG, "initLottie url not safe");
            return null;
        }
        HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
        httpsConnection.setRequestMethod("GET");
        httpsConnection.setSSLSocketFactory(CertificateUtil.getSslSocketFactory());
        httpsConnection.setHostnameVerifier(CertificateUtil.getHostnameVerifier());
        httpsConnection.connect();

        return new UrlLottieFetchResult(httpsConnection);
    }

    /**
     * Only PIN type 3 needs the template; other types go straight to initView with an empty
     * templateInfo.
     */
    private void startProfileLoad() {
        if (pinType != 3) {
           initView();
           return;
        }

        // The loading view is shown even when a download is already running, so a retry click
        // still swaps the error view back to the spinner.
        runOnUiThread(this::showProfileLoading);
        if (profileDownloading.get()) {
            return;
        }

        Logger.info(true, TAG, "start download profile.");
        profileDownloading.set(true);
        // Posted rather than called directly, so the template request starts after the current
        // message finishes.
        handler.post(this::createTemplateMgr);
    }

    /**
     * Runs from initButtons and from onConfigurationChanged, so it only touches views that exist
     * from setContentView; updateSkipText guards its own late-bound view.
     */
    private void refreshButtonLayout() {
        DensityUtils.setPaddingDefault32(findViewById(R.id.add_device_guide_button_layout));
        if (pinType == 3) {
            findViewById(R.id.pin_input_checkbox_layout).setVisibility(View.VISIBLE);
            updateButtonWidth(R.id.input_pin_on_device_next_button);
        }
        DensityUtils.setMarginsAlt(deviceVerifyContent, 12, 2);
        updateSkipText();
    }

    private void initData() {
        // Must run before the extras are read; if the launch Intent has no extras bundle,
        // guideIntent stays null and pinType keeps its default of 0.
        parseGuideIntent();
        if (guideIntent != null) {
            SafeIntent safeIntent = new SafeIntent(guideIntent);
            pinType = safeIntent.getIntExtra("devicePinType", 0);
            productId = safeIntent.getStringExtra("proId");
        }
        // Sets skipMode before startProfileLoad, because initView and updateSkipText read it to
        // decide whether the skip link is shown.
        checkRouterHomeCenter();
        startProfileLoad();
    }

    private void initView() {
        profileLoadingView.setVisibility(View.GONE);
        deviceVerifyContent.setVisibility(View.VISIBLE);
        qrCodeLottieView = findViewById(R.id.qr_code_equipment_lottie);
        qrCodeEquipmentView = findViewById(R.id.qr_code_equipment_view);

        initButtons();
        // Starts with one retry allowed: a first failure calls showLottieGuide(0), a second calls
        // showLottieGuide(-1), which falls back to the static image.
        showLottieGuide(1);
        updateSkipText();
    }

    private void loadTemplate() {
        templateMgr.loadTemplate(new DeviceTemplateMgr.TemplateMgrCallback(this) {
            @Override
            public void handleFailure(Context context, Object obj) {
                // On failure the flag is cleared first so the retry click on the error view can
                // start a new download.
                super.handleFailure(context, obj);
                profileDownloading.set(false);
                runOnUiThread(this::showErrorState);
            }

            private void showErrorState() {
                profileLoadingErrorView.setVisibility(View.VISIBLE);
                profileLoadingView.setVisibility(View.GONE);
            }

            @Override
            public void handleSuccess(Context context, Object obj) {
                super.handleSuccess(context, obj);
                profileDownloading.set(false);
                // A non-String payload returns here and leaves the loading view showing.
                if (!(obj instanceof String)) {
                    return;
                }
                templateInfo = DeviceTemplateMgr.parseJsonToMap((String) obj);
                // A template whose "/prodId" differs from the launch product ID is emptied, so the
                // screen falls back to the static image, the default PIN guide icon and empty tip
                // texts.
                if (!TextUtils.equals(templateInfo.get("/prodId"), productId)) {
                    Logger.warn(true, TAG, "profile prod id is not correct, prodId = ", productId);
                    templateInfo.clear();
                }
                // Callbacks may arrive off the UI thread, so view setup is posted to it.
                runOnUiThread(this::initViewFromTemplate);
            }

            private void initViewFromTemplate() {
                initView();
            }
        });
    }

    private void initTitleBar() {
        HwAppBar titleBar = findViewById(R.id.pin_code_verify_title);
        DensityUtils.setPaddingDefault(titleBar);
        titleBar.setTitle(R.string.deviceadd_ui_sdk_device_verify);
        titleBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        if (DensityUtils.isLargeScreen()) {
            DensityUtils.setMarginDefault(titleBar);
        }
    }

    private void parseGuideIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            guideIntent = new Intent();
            Logger.warn(true, TAG, "init is null");
            return;
        }
        SafeIntent safeSearchIntent = new SafeIntent(intent);
        Bundle bundle = safeSearchIntent.getExtras();
        if (bundle != null) {
            // Only the extras are copied; the launch action, component and data are not carried
            // over.
            guideIntent = new Intent().replaceExtras(bundle);
        }
    }

    public final void showLottieGuide(int retryCount) {
        String lottieUrl = getLottieUrl(productId);
        // Lottie is used only when the template's guideType equals the LOTTIE enum name and a URL
        // could be built; anything else shows the static image.
        if (!TextUtils.equals(DeviceTemplateMgr.GuideType.LOTTIE.name(), templateInfo.get("/guideType"))
                || TextUtils.isEmpty(lottieUrl)) {
            runOnUiThread(this::showQrScanImage);
            return;
        }

        if (retryCount < 0) {
            runOnUiThread(this::showQrScanImage);
            return;
        }

        setupLottieConfig();
        qrCodeEquipmentView.setVisibility(View.GONE);
        qrCodeLottieView.setVisibility(View.VISIBLE);
        // Caches the animation under "lottie_" plus the product ID, so all retries for one product
        // share one cache key.
        qrCodeLottieView.setAnimationFromUrl(getLottieUrl(productId), "lottie_" + productId);
        qrCodeLottieView.playAnimation();
        // Each attempt registers a listener that carries its own retry budget into
        // onLottieLoadError.
        qrCodeLottieView.setFailureListener(e -> onLottieLoadError(retryCount, e));
    }

    public final void loadIconImage() {
        ViewGroup.LayoutParams layoutParams = qrCodeEquipmentView.getLayoutParams();
        // Reassigning the same layout params makes the view lay itself out again before the icon
        // is set.
        qrCodeEquipmentView.setLayoutParams(layoutParams);
        String iconUrl = getIconUrl(productId);
        if (TextUtils.isEmpty(iconUrl)) {
            // An empty icon URL, for example when no device entity exists for the product, shows
            // the built-in router drawable directly.
            qrCodeEquipmentView.setImageResource(R.drawable.ic_router_equi);
        } else {
            ImageLoader.setImageWithDefault(qrCodeEquipmentView, iconUrl, R.drawable.ic_router_equi);
        }
    }

    public final void showQrScanImage() {
        if (guideIntent == null) {
            Logger.warn(true, TAG, "initQrScanImageView intent is null");
            return;
        }

        qrCodeLottieView.setVisibility(View.GONE);
        qrCodeEquipmentView.setVisibility(View.VISIBLE);
        loadIconImage();
        qrCodeView = findViewById(R.id.qr_code_view);
        // PIN type 3 hides the QR scan illustration, since that flow has the user type a code on
        // the device instead.
        if (pinType != 3) {
            qrCodeView.setImageResource(R.drawable.ic_qrscan_guide2);
        } else {
            qrCodeView.setVisibility(View.GONE);
        }
    }

    public final void checkRouterHomeCenter() {
        if (guideIntent == null) {
            Logger.warn(true, TAG, "initRouterHomeCenter intent is null");
            return;
        }

        SafeIntent safeIntent = new SafeIntent(guideIntent);
        String spPid = safeIntent.getStringExtra("proId");
        if (!DeviceListFilter.isHomeCenterDevice(spPid)) {
            return;
        }
        // Home center products skip straight to hand-add without the confirmation dialog, see
        // onSkipClick.
        skipMode = 1;
        Logger.info(true, TAG, "initRouterHomeCenter ", skipMode);
    }

    // 在设备上输入本地生成PIN码的引导界面
    public final void initPinViews() {
        // Only PIN type 3 shows a generated PIN; the other types keep the manual-input and QR-scan
        // buttons.
        if (pinType != 3) {
            return;
        }

        inputVerifyCodeTip = findViewById(R.id.input_verify_code_tip);
        // Both texts come from the template map; a cleared or missing template sets them to null,
        // which leaves the text views empty.
        inputVerifyCodeTip.setText(templateInfo.get("/templateUIInfo/3/tips/title/text"));
        inputVerifyCodeTip.setGravity(Gravity.START);

        TextView title = findViewById(R.id.operation_step_details);
        title.setText(templateInfo.get("/templateUIInfo/3/tips/detail/text"));
        title.setVisibility(View.VISIBLE);

        // 本地生成PIN code展示
        pinCode = generateRandomPin(6);
        Logger.info(true, TAG, "mPinCode ", StringUtils.maskText(pinCode));
        pinCodeView = findViewById(R.id.pin_code);
        pinCodeView.setText(pinCode);
        pinCodeView.setLetterSpacing(0.63f);
        pinCodeView.setVisibility(View.VISIBLE);
        // Divides by the system font scale so the PIN keeps one visual size, e.g. at scale 2.0 it
        // is set to 19 units, which scaling brings back to 38.
        pinCodeView.setTextSize(38.0f / LanguageUtil.getSystemFontScale());

        ((LinearLayout) findViewById(R.id.input_pin_on_device_next)).setVisibility(View.VISIBLE);

        int nextBtnRes = R.id.input_pin_on_device_next_button;
        inputPinNextButton = findViewById(nextBtnRes);
        inputPinNextButton.setOnClickListener(this);
        // The PIN flow replaces the default button row with its own next button, whose enabled
        // state follows the confirmation checkbox.
        updateButtonWidth(nextBtnRes);
        ((LinearLayout) findViewById(R.id.add_device_guide_button_layout)).setVisibility(View.GONE);
    }

    public final void adjustButtonMargin() {
        LinearLayout linearLayout = findViewById(R.id.add_device_guide_button_layout);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
            // Adds to the margin first recorded, so repeated calls do not stack the height;
            // onConfigurationChanged calls this via updateSkipText.
            if (baseButtonBottomMargin < 0) {
                baseButtonBottomMargin = layoutParams1.bottomMargin;
            }
            layoutParams1.bottomMargin = baseButtonBottomMargin + skipPinVerifyText.getMeasuredHeight()
                    + AppContextHolder.getDimensionPixelSize(R.dimen.cs_16_dp);
            linearLayout.setLayoutParams(layoutParams1);
        }
    }

    public final void setNextButtonEnabled(boolean enabled) {
        inputPinNextButton.setEnabled(enabled);
    }

    @HAInstrumented
    public final void onPinCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box enables the next button and unchecking disables it, so the user must
        // confirm having entered the PIN before continuing.
        runOnUiThread(() -> setNextButtonEnabled(isChecked));
        ViewClickInstrumentation.clickOnView(buttonView);
    }

    @HAInstrumented
    public final void onProfileRetryClick(View view) {
        Logger.info(true, TAG, "mProfileLoadingErrorView clicked.");
        // Clears the error view and, unless a download is still running, starts a fresh template
        // download.
        startProfileLoad();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void retryLottie(int retryCount) {
        // Each failed load spends one retry: a budget of 1 becomes 0, then -1, at which point
        // showLottieGuide falls back to the static image.
        showLottieGuide(retryCount - 1);
    }

    public final void onLottieLoadError(int retryCount, Throwable e) {
        Logger.warn(true, TAG, "load lottie resource error.");
        runOnUiThread(() -> retryLottie(retryCount));
    }

    public final void showProfileLoading() {
        profileLoadingErrorView.setVisibility(View.GONE);
        profileLoadingView.setVisibility(View.VISIBLE);
    }

    public final void createTemplateMgr() {
        // Template requests are keyed by product ID and the fixed template name.
        templateMgr = new DeviceTemplateMgr(productId, "pin_guide_template");
        loadTemplate();
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshButtonLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_qrcode_scan_guide);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));

        // Must come before initData, because startProfileLoad and initView switch the visibility
        // of the views found there.
        initLoadingViews();
        initData();
        initTitleBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lottie's configuration is global, so the fetcher that points at this class is replaced
        // with null when the activity goes away.
        releaseLottieConfig();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        // Refreshing is the default; only an explicit false keeps the current PIN.
        boolean refreshPinCode = safeIntent.getBooleanExtra("REFRESH_PIN_CODE", true);
        if (!refreshPinCode || pinType != 3) {
            return;
        }

        if (pinCodeView != null) {
            // A new PIN invalidates the earlier confirmation, so the checkbox is reset too, and
            // its listener disables the next button again.
            pinCode = generateRandomPin(6);
            pinCodeView.setText(pinCode);
        }
        if (pinInputCheckBox != null) {
            pinInputCheckBox.setChecked(false);
        }
    }

    public final void onSkipDialogConfirm(View view) {
        navigateToHandDeviceAdd();
    }

    public final void onSkipClick() {
        if (skipMode == 1) {
            navigateToHandDeviceAdd();
        } else {
            showSkipPinDialog();
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            Logger.warn(true, TAG, "onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // When Throttle.checkInterval reports true, the click is dropped without navigating but is
        // still passed to analytics.
        if (Throttle.checkInterval(1000L)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.manual_input_pin) {
            navigateToDeviceVerify();
        } else if (viewId == R.id.qrscan_pin) {
            navigateToQrScan();
        } else if (viewId == R.id.skip_pin_verify_text) {
            onSkipClick();
        } else if (viewId == R.id.input_pin_on_device_next_button) {
            navigateToHandDeviceAddWithPin();
        } else {
            Logger.warn(true, TAG, "onClick view not found");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    public final void releaseLottieConfig() {
        LottieConfig.Builder builder = new LottieConfig.Builder();
        builder.setNetworkFetcher(null);
        Lottie.initialize(builder.build());
    }

    @Override
    public void onPause() {
        // Screenshot protection is on only while the activity is in the foreground, the time the
        // generated PIN is on screen.
        CommonLibUtil.setActivityScreenshotSecure(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        CommonLibUtil.setActivityScreenshotSecure(this, true);
        super.onResume();
    }

    public void navigateToDeviceVerify() {
        if (guideIntent == null) {
            guideIntent = new Intent();
        }
        guideIntent.setClassName(this.getPackageName(), DeviceVerifyActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(guideIntent);
        startActivity(guideIntent);
    }

    public final void navigateToHandDeviceAdd() {
        // Marks the hand-add screen as entered through the skip path rather than through PIN
        // entry.
        guideIntent.putExtra("router_home_center_skip_pin", true);
        guideIntent.setClassName(this.getPackageName(), HandDeviceAddActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(guideIntent);
        startActivity(guideIntent);
    }

    public void navigateToQrScan() {
        if (guideIntent == null) {
            guideIntent = new Intent();
        }
        guideIntent.setClassName(this.getPackageName(), AddDeviceQrCodeScanActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(guideIntent);
        startActivity(guideIntent);
    }

    public final void adjustGuideView() {
        FrameLayout guideViewLayout = findViewById(R.id.guide_view);
        ViewGroup.LayoutParams layoutParams = guideViewLayout.getLayoutParams();
        guideViewLayout.setLayoutParams(layoutParams);
    }

    public final void showSkipPinDialog() {
        Resources resources = this.getResources();
        String title = resources.getString(R.string.dialog_area_title);
        String content = resources.getString(R.string.add_device_skip_pin_content);
        String cancelBtn = resources.getString(R.string.add_device_dialog_btn_cancle);
        String okBtn = resources.getString(R.string.add_device_skip);
        DialogInfo2 dialogInfo = new DialogInfo2(title, content);
        dialogInfo.setCancelText(cancelBtn);
        dialogInfo.setOkText(okBtn);
        // Only the confirm button gets a handler; cancel just closes the dialog.
        dialogInfo.setButtonListeners(this::onSkipDialogConfirm, null);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    public final String getIconUrl(String deviceId) {
        // Products without a device entity get an empty URL, which loadIconImage turns into the
        // built-in drawable.
        if (DeviceEntityManager.getDeviceEntity(deviceId) == null) {
            return "";
        }

        if (pinType != 3) {
            return ImageLoader.getDeviceIconUrl(deviceId);
        }

        String picUrl = buildIconUrl();
        if (TextUtils.isEmpty(picUrl)) {
            // With PIN type 3 and no usable template icon, a relative default path is returned; it
            // is passed to ImageLoader as is.
            return "/icon_pin_guide.png";
        }

        return picUrl;
    }

    public final String getLottieUrl(String deviceId) {
        if (DeviceEntityManager.getDeviceEntity(deviceId) == null) {
            return "";
        }

        // Only the PIN type 3 flow has Lottie animations; other types always get the static image.
        if (pinType != 3) {
            return "";
        }

        return buildLottieUrl();
    }

    public final String buildLottieUrl() {
        String lottieUrl = "";
        // The dark-mode key is used only in dark mode and the light-mode key only in light mode;
        // there is no fallback from one mode to the other.
        if (DarkModeUtil.isDarkMode() && templateInfo.containsKey("/templateUIInfo/1/lottie/darkMode")) {
            lottieUrl = templateInfo.get("/templateUIInfo/1/lottie/darkMode");
        } else if (!DarkModeUtil.isDarkMode() && templateInfo.containsKey("/templateUIInfo/1/lottie/lightMode")) {
            lottieUrl = templateInfo.get("/templateUIInfo/1/lottie/lightMode");
        }

        if (TextUtils.isEmpty(lottieUrl)) {
            Logger.warn(true, TAG, "no lottie resource exists.");
            return "";
        }

        // Concatenates without adding separators: root path, then product ID, then the template
        // path, which therefore has to begin with its own slash.
        return IotHostManager.getInstance().getCloudUrlRootPath() + productId + lottieUrl;
    }

    public final String buildIconUrl() {
        String picUrl = "";
        if (DarkModeUtil.isDarkMode() && templateInfo.containsKey("/templateUIInfo/0/icon/darkMode")) {
            picUrl = templateInfo.get("/templateUIInfo/0/icon/darkMode");
        } else if (!DarkModeUtil.isDarkMode() && templateInfo.containsKey("/templateUIInfo/0/icon/lightMode")) {
            picUrl = templateInfo.get("/templateUIInfo/0/icon/lightMode");
        }

        if (TextUtils.isEmpty(picUrl)) {
            Logger.warn(true, TAG, "no picture resource exists.");
            return "";
        }

        return IotHostManager.getInstance().getCloudUrlRootPath() + productId + picUrl;
    }

    // 从安全随机数的第二个字符起取指定位数作为PIN码（跳过首位数字或负号）
    public final String generateRandomPin(int seperatePosition) {
        // The decimal form of a random long has a leading digit or minus sign, which substring(1,
        // n + 1) drops; e.g. "-4821937561" with 6 gives "482193". A string shorter than n + 1
        // characters, such as "42", returns an empty PIN.
        String randomValue = String.valueOf(SecureRandomUtils.getSecureRandom().nextLong());
        int randomValueLength = randomValue.length();
        if (randomValueLength >= seperatePosition + 1) {
            return randomValue.substring(1, seperatePosition + 1);
        }
        return "";
    }

    public final void initButtons() {
        // Runs first so the PIN views and their next button exist before refreshButtonLayout sizes
        // that button.
        initPinViews();

        HwButton manualInput = findViewById(R.id.manual_input_pin);
        manualInput.setOnClickListener(this);
        HwButton qrscan = findViewById(R.id.qrscan_pin);
        qrscan.setOnClickListener(this);
        skipPinVerifyText = findViewById(R.id.skip_pin_verify_text);
        skipPinVerifyText.setOnClickListener(this);

        pinInputCheckBox = findViewById(R.id.pin_input_checkbox);
        pinInputCheckBox.setOnCheckedChangeListener(this::onPinCheckedChanged);

        // Only pads in landscape get the guide area laid out again.
        if (DensityUtils.isPadDevice() && DensityUtils.isPadLandscape(this)) {
            adjustGuideView();
        }

        if (DensityUtils.isLargeScreen()) {
            manualInput.setPadding(0, DensityUtils.dpToPx(8.0f), 0, DensityUtils.dpToPx(8.0f));
            qrscan.setPadding(0, DensityUtils.dpToPx(8.0f), 0, DensityUtils.dpToPx(8.0f));
        }
        refreshButtonLayout();
        updateRootViewMarginDefault(findViewById(R.id.device_add_qr_guide_view));
    }

    public final void setupLottieConfig() {
        LottieConfig.Builder builder = new LottieConfig.Builder();
        // Lottie's fetcher is global, so it is installed again before each attempt and removed in
        // onDestroy.
        builder.setNetworkFetcher(AddDeviceQrCodeScanGuide::fetchLottieResource);
        Lottie.initialize(builder.build());
    }

    public final void updateSkipText() {
        // skipMode 0 means no skip entry; the null check covers configuration changes that arrive
        // before initButtons has found the view.
        if (skipMode == 0 || skipPinVerifyText == null) {
            return;
        }
        if (skipMode == 1) {
            skipPinVerifyText.setText(R.string.add_device_skip_pin_verify);
        } else {
            skipPinVerifyText.setText(R.string.add_device_skip_pin_home_center_verify);
        }
        skipPinVerifyText.setVisibility(View.VISIBLE);
        // Posted so the skip text has been measured before its height is added to the button
        // margin.
        skipPinVerifyText.post(this::adjustButtonMargin);
    }

    public final void navigateToHandDeviceAddWithPin() {
        // The PIN generated on this screen goes to hand-add through the shared guideIntent, so it
        // reflects the latest refresh from onNewIntent.
        guideIntent.putExtra("pinCode", pinCode);
        guideIntent.setClassName(this.getPackageName(), HandDeviceAddActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(guideIntent);
        startActivity(guideIntent);
    }
}
