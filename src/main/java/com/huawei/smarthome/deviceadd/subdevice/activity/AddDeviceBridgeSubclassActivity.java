/*
 * Shows a gateway's sub-device help page in a WebView and sends the user on to the screen that
 * adds that kind of sub-device. parseIntent reads the gateway entity and builds the help URL, then
 * initView and initWebView build the layout and load the page. The next button goes through
 * nextButtonClick: for the special product it first runs a subclass discovery, a reset or restore
 * step moves on to the config step, and otherwise goToNextStep reads the device profile to pick
 * the target activity. A child activity's result sets resultFlag, and either switches the WebView
 * to a reset, config or restore page or finishes this activity with that result. The page can call
 * back into the activity through the JavaScript interface for title changes, language and dark
 * mode.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.BaseWebViewClient;
import cafebabe.DarkModeUtil2;
import cafebabe.AppGlobals;
import cafebabe.CertificateUtil2;
import cafebabe.DeviceRules;
import cafebabe.LanguageHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.ResultCallback14;
import cafebabe.WebDebugHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.dialog.CustomAlertDialog;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.io.Serializable;
import java.util.List;

/**
 * 添加网关下子类设备页面
 *
 */
public class AddDeviceBridgeSubclassActivity extends BaseSmarthomeWebviewActivity
{
    public static final String TAG = AddDeviceBridgeSubclassActivity.class.getSimpleName();
    /**
     * Both default to true and are overwritten by parseAddTypeEnum only when the profile lists at
     * least one scan or input add type; they are passed on to the sub-device activity.
     */
    public boolean isSupportScan = true;
    public boolean isSupportInput = true;
    public ImageView backButton;
    public TextView titleText;
    public ProgressBar progressBar;
    public LinearLayout helpContainer;
    /**
     * The clients are held in fields so onDestroy can drop them along with the WebView.
     */
    public HelpWebViewClient webViewClient;
    public HelpChromeClient chromeClient;
    public WebView webView;
    public HwProgressBar loadingView;
    public CustomAlertDialog alertDialog;
    /**
     * Gateway entity taken from the launching intent; goToNextStep declares a local of the same
     * name, and its countdown branch passes this field rather than the entity it looked up.
     */
    public MainHelpEntity mainHelpEntity;
    public String addingDeviceType;
    /**
     * Built in parseIntent from helpDesc; the reset and restore page URLs are derived from it by
     * text replacement.
     */
    public String helpUrl;
    public String deviceName;
    public String helpDesc;
    public String deviceId;
    public String bridgeDeviceId;
    public String productId;
    public HwButton nextButton;
    /**
     * Null until a child activity returns; "reset", "config" and "restore" drive switchToStep and
     * the branch taken by nextButtonClick.
     */
    public String resultFlag;
    public AiLifeDeviceEntity aiLifeDevice;
    public String serviceId;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads deviceName, deviceId, helpDesc and helpUrl set
        // here.
        parseIntent();
        initView();
        initListener();
    }

    @Override
    public void onDestroy()
    {
        // Teardown runs only when the layout was inflated; the WebView is emptied, destroyed and
        // nulled so retryNetworkRequest and later calls see it is gone.
        if (helpContainer != null)
        {
            if (webView != null)
            {
                if (webViewClient != null)
                {
                    webViewClient = null;
                }
                if (chromeClient != null)
                {
                    chromeClient = null;
                }
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
            helpContainer.removeAllViews();
        }
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (alertDialog != null && alertDialog.isShowing())
        {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @SuppressLint("JavascriptInterface")
    private void initView()
    {
        setContentView(R.layout.activity_add_device_bridge_subclass);
        backButton = findViewById(R.id.common_title_back);
        titleText = findViewById(R.id.common_title_text);
        helpContainer = findViewById(R.id.bridge_subclass_device_help);
        progressBar = findViewById(R.id.bridge_subclass_device_pb);
        nextButton = findViewById(R.id.bridge_subclass_device_btn_next);
        loadingView = findViewById(R.id.iv_loading);
        // Called on the UI thread here, so runOnUiThread runs it at once: the loading view is
        // hidden and the button gets its normal text.
        postRestoreNextButton();
        updateButtonWidth2();
        nextButton.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(deviceName))
        {
            titleText.setText(getString(R.string.add_device_guide_pre_title, deviceName));
        }
        // For this id the title gets the add-method text through changeTitle; e.g. a title "Add X"
        // that holds neither method string becomes "Add X" plus method_1.
        if (TextUtils.equals(deviceId, "113L"))
        {
            changeTitle();
        }
        initWebView();
    }

    private void initWebView()
    {
        // Built with the application context and added to helpContainer by hand rather than
        // declared in the layout.
        webView = new WebView(AppGlobals.getAppContext());
        webViewClient = new HelpWebViewClient(helpUrl);
        chromeClient = new HelpChromeClient();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        // 这里是对webview的一些设置
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setTextZoom(100);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true); // 实现网页自适应
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 利用缓存，减少流量消耗
        settings.setAllowFileAccess(false); // 防止加载file协议
        settings.setAllowContentAccess(false); // 禁止访问内容提供者的内容
        settings.setJavaScriptEnabled(true); // 设置JavaScript可用
        settings.setGeolocationEnabled(false); // 禁用地理位置
        settings.setAllowFileAccessFromFileURLs(false); // 禁止file协议下的JavaScript访问其他file源
        settings.setAllowUniversalAccessFromFileURLs(false); // 禁止file协议下的JavaScript访问任意源
        webView.removeJavascriptInterface("searchBoxJavaBridge_"); // 防止某系统版本searchBoxJavaBridge_漏洞
        webView.removeJavascriptInterface("accessibility"); // 防止隐藏接口漏洞
        webView.removeJavascriptInterface("accessibilityTraversal"); // 防止隐藏接口漏洞
        // Exposes this activity to page scripts under the name "hilink"; only the methods marked
        // @JavascriptInterface (changeTitle, the two language getters and isDarkMode) are callable
        // from the page.
        webView.addJavascriptInterface(this, "hilink");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        helpContainer.addView(webView);
        // The page loads only when helpDesc starts with the device id and ends in "/help.html", or
        // when the device id is "0"; e.g. id "A1" with helpDesc "A1/help.html" loads the cloud
        // root path plus "A1/help.html". Otherwise the WebView stays blank.
        if (!TextUtils.isEmpty(helpDesc) && (isHelpUrl(helpDesc) || TextUtils.equals(deviceId, "0")))
        {
            webView.loadUrl(helpUrl);
            // Every load in this class is paired with this analytics call carrying the same URL.
            WebViewInstrumentation.loadUrl(webView, helpUrl);
        }
    }

    public final void showAddFailedDialog()
    {
        // A new dialog is built on each failure and kept in alertDialog so onDestroy can dismiss
        // it.
        alertDialog = new CustomAlertDialog.Builder(this).create();
        alertDialog.setTitle(getResources().getString(R.string.distribution_network_failed));
        alertDialog.setMessage(getResources().getString(R.string.distribution_network_failed_msg));
        alertDialog.hideNegativeButton();
        // The positive button listener only forwards the click to analytics.
        alertDialog.setPositiveButton(getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which)
                    {
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                });
        alertDialog.show();
    }

    public void showLoadingState()
    {
        if (loadingView != null && nextButton != null)
        {
            // The text is cleared so the loading view can show in its place; restoreNextButton
            // puts it back.
            nextButton.setText("");
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    private boolean isHelpUrl(String url)
    {
        // The deviceId check matters: startsWith with an empty prefix would match any URL. Both
        // ends are tested on the trimmed string.
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(deviceId)
               && url.trim().endsWith("/help.html") && url.trim().startsWith(deviceId);
    }

    private void initListener()
    {
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @HAInstrumented
            public void onClick(View view)
            {
                // Closes the page without setting a result.
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @HAInstrumented
            public void onClick(View view)
            {
                nextButtonClick();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void nextButtonClick()
    {
        // A first press (no result yet) and a press on the config step both count as a reset
        // operation.
        boolean isResetOperation = resultFlag == null || TextUtils.equals(resultFlag, "config");
        // For the special product the discovery runs first. Control status and sid are cleared,
        // and the button is disabled until handleDiscoveryResult turns it back on, so repeated
        // presses cannot start a second discovery.
        if (DeviceRules.isSpecial113Product(deviceId) && isResetOperation)
        {
            showLoadingState();
            DataBaseApi.resetAllDevicesControlStatus();
            DeviceManager.getInstance().clearControlSid();
            nextButton.setEnabled(false);
            nextButton.setClickable(false);
            startDiscovery();
        }
        else if (TextUtils.equals(resultFlag, "reset") || TextUtils.equals(resultFlag, "restore"))
        {
            resultFlag = "config";
            switchToStep("config");
        }
        else
        {
            goToNextStep();
        }
    }

    /**
     * 根据网关的设备配置跳转到对应的子设备添加页面
     *
     */
    public final void goToNextStep()
    {
        LogUtil4.info(true, TAG, "nextButtonClick");
        // Shadows the field; this local is looked up again here, while the field keeps the entity
        // from the intent.
        MainHelpEntity mainHelpEntity;
        // productId from the intent is preferred; without it the gateway is looked up by device
        // id.
        if (!TextUtils.isEmpty(productId))
        {
            mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        }
        else
        {
            mainHelpEntity = DataBaseApi.getBridgeByProdId(deviceId);
        }
        // Each missing piece (entity, profile, services, service id) ends the method silently,
        // leaving the user on this page with no message.
        if (mainHelpEntity == null || TextUtils.isEmpty(mainHelpEntity.getDeviceId()))
        {
            return;
        }
        DeviceProfileConfig profile = DeviceProfileManager.getDeviceProfile(mainHelpEntity.getDeviceId());
        if (profile == null)
        {
            return;
        }
        List<ServiceInfo> services = profile.getServices();
        if (services == null || services.isEmpty())
        {
            return;
        }
        // Sets serviceId and may narrow isSupportScan and isSupportInput before they go into the
        // next intent.
        parseServices(services);
        if (TextUtils.isEmpty(serviceId))
        {
            return;
        }
        int discoveryMultiDevice = mainHelpEntity.getDiscMultiDevice();
        int devicePin = mainHelpEntity.getDevicePin();
        // The adding type wins over the profile flags; after it pin and multi-device flags choose
        // the screen. E.g. devicePin 1 with discoveryMultiDevice 0 opens
        // BluetoothMeshReadyActivity, and devicePin 0 falls through to the countdown page.
        if (TextUtils.equals(addingDeviceType, "AddBridgeDeviceTypeAbounds"))
        {
            startSubDeviceActivity(SpeakerAddSubDeviceActivity.class, discoveryMultiDevice, devicePin);
        }
        else if (devicePin == 1 && discoveryMultiDevice == 1)
        {
            startSubDeviceActivity(BluetoothMeshSubclassDeviceActivity.class, discoveryMultiDevice, devicePin);
        }
        else if (devicePin == 1)
        {
            startSubDeviceActivity(BluetoothMeshReadyActivity.class, discoveryMultiDevice, devicePin);
        }
        else
        {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("sendBridgeDeviceInfoKey", this.mainHelpEntity);
            intent.putExtra("sendBridgeDeviceIdKey", bridgeDeviceId);
            intent.putExtra("sendBridgeDeviceHelpDescUrl", helpUrl);
            intent.putExtras(bundle);
            intent.setClassName(getPackageName(), AddBridgeSubclassDeviceCountDownActivity.class.getName());
            // Uses request code 1 like startSubDeviceActivity, and onActivityResult does not check
            // the code, so results from both routes are handled alike.
            NormalStartActivityUtil.startActivityForResult(this, intent, 1, null);
        }
    }

    @JavascriptInterface
    public void changeTitle()
    {
        // Toggles between two add-method labels inside the title. Calls from page script arrive
        // off the UI thread, so the new text is applied through runOnUiThread.
        String method_1 = getResources().getString(R.string.bridge_device_add_method_1);
        String method_2 = getResources().getString(R.string.bridge_device_add_method_2);
        String temp = "" + titleText.getText().toString();
        // If the title holds method_1 it is swapped for method_2, if it holds method_2 it is
        // swapped back, and if it holds neither, method_1 is appended.
        if (temp.contains(method_1))
        {
            temp = temp.replace(method_1, method_2);
        }
        else if (temp.contains(method_2))
        {
            temp = temp.replace(method_2, method_1);
        }
        else
        {
            temp = temp + method_1;
        }
        final String finalTemp = temp;
        runOnUiThread(() -> setTitleText(finalTemp));
    }

    public final void setTitleText(String temp)
    {
        titleText.setText(temp);
    }

    public void postRestoreNextButton()
    {
        // Lets the discovery callback, which may run on another thread, restore the button on the
        // UI thread.
        runOnUiThread(() -> restoreNextButton());
    }

    /**
     * 获取app加载语言
     *
     * @return 加载语言
     */
    @Override
    @JavascriptInterface
    public String getAppLanguageSync()
    {
        // Called by the page script to match the app's display language.
        return LanguageHelper.getLanguage();
    }

    /**
     * 获取app全局语言
     *
     * @return 全局语言
     */
    @JavascriptInterface
    public String getAppGlobalLanguageSync()
    {
        return LanguageHelper.getGlobalLanguage();
    }

    @Override
    public String getSupportRegion()
    {
        // Returns a fixed region string whatever the device or page.
        return "ZH|FOREIGNCLOUD";
    }

    @JavascriptInterface
    public boolean isDarkMode()
    {
        return DarkModeUtil2.isDarkMode();
    }

    public final void restoreNextButton()
    {
        // Undoes showLoadingState; the null checks cover calls made before initView has set the
        // views.
        if (loadingView != null && nextButton != null)
        {
            loadingView.setVisibility(View.GONE);
            nextButton.setText(getResources().getString(R.string.add_device_next_step));
        }
    }

    @Override
    public void retryNetworkRequest()
    {
        // The base class supplies noNetworkView. Both views are removed and only the WebView is
        // added back, so the container never holds both; the page is then reloaded.
        if (helpContainer != null && webView != null && noNetworkView != null)
        {
            helpContainer.removeView(webView);
            helpContainer.removeView(noNetworkView);
            helpContainer.addView(webView);
            reloadWebView();
        }
    }

    /**
     * WebView加载异常时重新加载页面
     */
    public void reloadWebView()
    {
        WebSettings settings = webView.getSettings();
        // When getConnectedType returns -1 cached content is preferred over the network; any other
        // value returns to the default cache mode set in initWebView.
        if (NetworkUtil.getConnectedType() == -1)
        {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        else
        {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        webView.reload();
    }

    public final void switchToStep(String resultFlag)
    {
        // Null or empty flags are ignored, and so is any flag not listed below.
        if (TextUtils.isEmpty(resultFlag))
        {
            return;
        }
        switch (resultFlag)
        {
            case "reset":
                titleText.setText(R.string.bridge_device_add_reset_113L);
                nextButton.setText(R.string.bridge_device_add_reset_button);
                // Every "help" in the URL is replaced, e.g. ".../A1/help.html" becomes
                // ".../A1/reset.html".
                String resetUrl = helpUrl.replace("help", "reset");
                webView.loadUrl(resetUrl);
                WebViewInstrumentation.loadUrl(webView, resetUrl);
                break;
            case "config":
                if (!TextUtils.isEmpty(deviceName))
                {
                    titleText.setText(getString(R.string.add_device_guide_pre_title, deviceName));
                    // After the title is rebuilt from the device name, changeTitle appends or
                    // swaps the add-method label.
                    changeTitle();
                    titleText.setTextColor(ContextCompat.getColor(this, R.color.handaddtitle));
                }
                else
                {
                    titleText.setText("");
                }
                nextButton.setText(getResources().getString(R.string.add_device_next_step));
                webView.loadUrl(helpUrl);
                WebViewInstrumentation.loadUrl(webView, helpUrl);
                break;
            case "restore":
                titleText.setText(R.string.IDS_device_offline_help_update);
                changeTitle();
                nextButton.setText(R.string.bridge_device_add_restore_button);
                // Derived like the reset URL, e.g. ".../A1/help.html" becomes
                // ".../A1/restore.html".
                String restoreUrl = helpUrl.replace("help", "restore");
                webView.loadUrl(restoreUrl);
                WebViewInstrumentation.loadUrl(webView, restoreUrl);
                break;
            default:
                break;
        }
    }

    private void parseIntent()
    {
        Intent intent = getIntent();
        // With no intent or no entity extra, every field stays null; initView then leaves the
        // default title and initWebView loads nothing.
        if (intent == null)
        {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializableExtra = safeIntent.getSerializableExtra("sendBridgeDeviceInfoKey");
        if (serializableExtra == null)
        {
            return;
        }
        // These extras are read only when the entity extra is present.
        bridgeDeviceId = safeIntent.getStringExtra("sendBridgeDeviceIdKey");
        productId = safeIntent.getStringExtra("sendBridgeProductIdKey");
        addingDeviceType = safeIntent.getStringExtra("sendAddingBridgeDeviceType");
        if (serializableExtra instanceof MainHelpEntity)
        {
            mainHelpEntity = (MainHelpEntity)serializableExtra;
            deviceName = DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
            deviceId = mainHelpEntity.getDeviceId();
            helpDesc = mainHelpEntity.getHelpDesc();
            // For device id "0" helpDesc is used as the full URL; for any other id it is a path
            // under the cloud root.
            helpUrl = TextUtils.equals(deviceId, "0") ? helpDesc
                    : IotHostManager.getInstance().getCloudUrlRootPath() + helpDesc;
        }
        // Optional; when present it is forwarded to the sub-device activities.
        Serializable entity = safeIntent.getSerializableExtra("hiLinkDeviceEntity");
        if (entity instanceof AiLifeDeviceEntity)
        {
            aiLifeDevice = (AiLifeDeviceEntity)entity;
        }
    }

    public final void startDiscovery()
    {
        // The callback may come off the UI thread, so both the button reset and the result
        // handling are posted to it.
        BridgeDeviceManager.discoverSubclass(new ResultCallback14()
        {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object object)
            {
                postRestoreNextButton();
                postDiscoveryResult(resultCode);
            }
        }, 1, mainHelpEntity.getDeviceId());
    }

    public final void postDiscoveryResult(final int resultCode)
    {
        runOnUiThread(() -> handleDiscoveryResult(resultCode));
    }

    public final void handleDiscoveryResult(int resultCode)
    {
        // The button is turned back on whatever the result.
        nextButton.setEnabled(true);
        nextButton.setClickable(true);
        // Result code 0 goes on to the sub-device screen; any other code shows the failure dialog
        // and clears the control status and sid again.
        if (resultCode == 0)
        {
            goToNextStep();
        }
        else
        {
            showAddFailedDialog();
            DataBaseApi.resetAllDevicesControlStatus();
            DeviceManager.getInstance().clearControlSid();
        }
    }

    public final void finishWithResult(Intent intent)
    {
        // Hands the child activity's result intent back to this activity's caller.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void parseServices(List<ServiceInfo> services)
    {
        // Only the first service with id "discovery" or "bluetoothnode" is read; the method
        // returns after it, so later matching services are ignored.
        for (ServiceInfo service : services)
        {
            if (service == null)
            {
                continue;
            }
            String serviceId = service.getServiceId();
            if (!TextUtils.equals(serviceId, "discovery") && !TextUtils.equals(serviceId, "bluetoothnode"))
            {
                continue;
            }
            // Set before the characteristics are checked, so goToNextStep still gets a service id
            // even when they are missing.
            this.serviceId = serviceId;
            List<CharacteristicInfo> characteristicInfoList = service.getCharacteristics();
            if (characteristicInfoList == null || characteristicInfoList.isEmpty())
            {
                return;
            }
            for (CharacteristicInfo characteristicInfo : characteristicInfoList)
            {
                // Each "addType" characteristic is passed to parseAddTypeEnum, but one with an
                // empty enum list ends parsing at once.
                if (characteristicInfo != null && TextUtils.equals(characteristicInfo.getCharacteristicName(), "addType"))
                {
                    List<EnumInfo> enumInfoList = characteristicInfo.getEnumList();
                    if (enumInfoList == null || enumInfoList.isEmpty())
                    {
                        return;
                    }
                    parseAddTypeEnum(enumInfoList);
                }
            }
            return;
        }
    }

    public final void parseAddTypeEnum(List<EnumInfo> enumInfoList)
    {
        // Local flags shadow the fields so a list with no usable values leaves the fields
        // untouched.
        boolean isSupportInput = false, isSupportScan = false;
        for (EnumInfo enumInfo : enumInfoList)
        {
            if (enumInfo == null)
            {
                continue;
            }
            int enumValue = enumInfo.getEnumValue();
            // Enum value 0 means scan and 1 means input; any other value is ignored.
            if (enumValue == 0)
            {
                isSupportScan = true;
            }
            else if (enumValue == 1)
            {
                isSupportInput = true;
            }
        }
        // E.g. values [2] keep both defaults true, while [0] gives scan true and input false.
        if (isSupportInput || isSupportScan)
        {
            this.isSupportInput = isSupportInput;
            this.isSupportScan = isSupportScan;
        }
    }

    public final void startSubDeviceActivity(Class<?> cls, int discoveryMultiDevice, int devicePin)
    {
        // Carries the device, profile and support flags the sub-device activity reads.
        Intent intent = new Intent();
        intent.putExtra("proId", deviceId);
        intent.putExtra("subDeviceName", deviceName);
        intent.putExtra("hiLinkDeviceEntity", aiLifeDevice);
        intent.putExtra("discoveryMultipleDevice", discoveryMultiDevice);
        intent.putExtra("devicePin", devicePin);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("isSupportScan", isSupportScan);
        intent.putExtra("isSupportInput", isSupportInput);
        intent.setClassName(getPackageName(), cls.getName());
        try
        {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, 1);
        }
        catch (ActivityNotFoundException exception)
        {
            // A missing activity is only logged; the user stays on this page.
            LogUtil4.error(true, TAG, "activity not found error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled child leaves this page as it was.
        if (resultCode == Activity.RESULT_OK)
        {
            if (data == null)
            {
                LogUtil4.warn(true, TAG, "intent is null");
                return;
            }
            // Stored in the field so the next press of the button sees which step the page is on.
            resultFlag = new SafeIntent(data).getStringExtra("result_flag");
            // A null flag or a flag other than the three step names ends this page, passing the
            // child's data upward.
            if (resultFlag == null)
            {
                finishWithResult(data);
            }
            else if (TextUtils.equals(resultFlag, "reset")
                || TextUtils.equals(resultFlag, "config")
                || TextUtils.equals(resultFlag, "restore"))
            {
                switchToStep(resultFlag);
            }
            else
            {
                finishWithResult(data);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Width is recomputed when the screen size or fold state changes.
        updateButtonWidth2();
    }

    public final void updateButtonWidth2()
    {
        View mButton = nextButton;
        if (mButton == null)
        {
            LogUtil4.warn(true, TAG, "mButton == null");
            return;
        }
        ViewGroup.LayoutParams mLayoutParams = mButton.getLayoutParams();
        if (mLayoutParams == null)
        {
            return;
        }
        DisplayMetrics displayMetrics = LayoutSizeUtil.getRealMetrics2(this);
        if (displayMetrics == null)
        {
            LogUtil4.warn(true, TAG, "displayMetrics == null");
            return;
        }
        // On a spread screen the button takes half of the width left after 32dp; e.g. 2200px wide
        // at density 3 gives (2200 - 96) * 0.5 = 1052px. Otherwise it fills its parent.
        if (LayoutSizeUtil.isScreenSpreaded(this))
        {
            float screenWidth = displayMetrics.widthPixels - LayoutSizeUtil.dpToPxFor(this, 32.0F);
            mLayoutParams.width = (int)(screenWidth * 0.5f);
        }
        else
        {
            mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        nextButton.setLayoutParams(mLayoutParams);
    }

    /**
     * Tracks the URL of the page being loaded so a navigation to that same URL reloads it.
     */
    public class HelpWebViewClient extends BaseWebViewClient
    {
        public String currentUrl;

        public HelpWebViewClient(String url)
        {
            // Starts as helpUrl and is replaced by onPageStarted on each load.
            currentUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            // Page script is injected after each load so every image is scaled to the page width
            // with its height kept in proportion.
            if (view != null)
            {
                // Defines showNormalSize in the page and calls it to fit images to the page width.
                view.loadUrl("javascript:function showNormalSize(){var imgs ="
                    + " document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width ="
                    + " '100%';imgs[i].style.height = 'auto';}}showNormalSize();");
                WebViewInstrumentation.loadUrl(view, "javascript:function showNormalSize(){var imgs ="
                    + " document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width ="
                    + " '100%';imgs[i].style.height = 'auto';}}showNormalSize();");
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
            currentUrl = url;
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
        {
            super.onReceivedError(view, request, error);
            if (error == null)
            {
                return;
            }
            // Error code and description are logged for every error; only the network-type codes
            // below change the view.
            LogUtil4.warn(true, TAG, "onReceivedError ErrorCode = ", error.getErrorCode(), " Description :",
                error.getDescription());
            int errorCode = error.getErrorCode();
            // These codes swap the WebView for noNetworkView; retryNetworkRequest swaps it back.
            // Other errors leave the page as it is.
            switch (errorCode)
            {
                case WebViewClient.ERROR_AUTHENTICATION:
                case WebViewClient.ERROR_TIMEOUT:
                case WebViewClient.ERROR_CONNECT:
                case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:
                case WebViewClient.ERROR_HOST_LOOKUP:
                    if (helpContainer != null && noNetworkView != null)
                    {
                        helpContainer.removeView(webView);
                        helpContainer.removeView(noNetworkView);
                        helpContainer.addView(noNetworkView);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error)
        {
            LogUtil4.warn(true, TAG, "onReceivedSslError");
            if (error == null)
            {
                return;
            }
            // The handler goes to CertificateUtil2 together with the error and this activity; a
            // null error returns without using the handler.
            CertificateUtil2.verifyWebViewCertificate(handler, error, AddDeviceBridgeSubclassActivity.this);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            // Returning true means the WebView does not load a null request.
            if (request == null)
            {
                return true;
            }
            // A request for the current URL reloads the page before the base client decides on the
            // navigation.
            if (request.getUrl() != null && TextUtils.equals(currentUrl, request.getUrl().toString()))
            {
                if (view != null)
                {
                    view.reload();
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    public class HelpChromeClient extends WebChromeClient
    {
        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);
            // The bar hides once loading reaches 80; e.g. 50 shows it at 50, and 85 hides it.
            if (newProgress >= 80)
            {
                progressBar.setVisibility(View.GONE);
            }
            else
            {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }
}
