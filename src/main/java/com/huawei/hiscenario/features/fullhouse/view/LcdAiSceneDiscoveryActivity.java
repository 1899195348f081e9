/*
 * Shows one discovered AI scene, parsed from JSON in the launch intent, next to its web content
 * page, and lets the user add it. onCreateImpl parses the scene and marks it as added when its
 * card id is in the stored id list. It then binds the card and author to the layout and loads the
 * card's content URL in a WebView with two JavaScript bridges. createScene fills in the scene
 * settings and hands the scene to SceneCreateUpdateHelper with sceneHandler. The handler's result
 * message closes the loading dialog and, on success, calls onSceneAdded, which disables the
 * button, publishes events and shows a dialog that closes itself after three seconds. Back press
 * publishes a refresh for secondPagePosition when the scene was added, then finishes.
 */
package com.huawei.hiscenario.features.fullhouse.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.huawei.hiscenario.AddSceneClickListener;
import com.huawei.hiscenario.AiSceneWebInterface;
import com.huawei.hiscenario.CommonDialog;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.LoadingDialog;
import com.huawei.hiscenario.SceneWebChromeClient;
import com.huawei.hiscenario.SceneWebViewClient;
import com.huawei.hiscenario.base.activity.BaseActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioActivityLcdAiSceneDiscoveryBinding;
import com.huawei.hiscenario.create.bean.SceneCreateInfoFromDisCover;
import com.huawei.hiscenario.create.helper.SceneCreateUpdateHelper;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.features.fullhouse.SystemSettingJSController;
import com.huawei.hiscenario.features.fullhouse.util.LcdAiHouseIdsUtil;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.util.DeviceUtil;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.WebViewUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class LcdAiSceneDiscoveryActivity extends BaseActivity {
    /**
     * How long the confirmation dialog from onSceneAdded stays open before dismissDialog closes
     * it.
     */
    private static final long DIALOG_DISMISS_DELAY_MILLIS = 3000;
    /**
     * Jump-source name given to AiSceneWebInterface: SCENE_ADDED once the scene is added, and
     * SCENE_NOT_ADDED before that.
     */
    private static final String SCENE_ADDED = "addedDetail";
    private static final String SCENE_NOT_ADDED = "detail";
    public String authorLogo;
    public String authorName;
    public LinearLayout actionContainer;
    /**
     * Set when the card id is already in the stored list or after creation succeeds. It selects
     * the jump source for the web bridge and decides whether back press publishes a refresh.
     */
    public boolean sceneAdded;
    public AiSceneWebInterface jsController;
    public RelativeLayout contentContainer;
    public MyWebView webView;
    public ScenarioDetail scenarioDetail;
    public LoadingDialog loadingDialog;
    public String tabId;
    public String tabName;
    public DataStore dataStore;
    public HwButton addSceneButton;
    public String sceneJson;
    public String contentUrl;
    public HiscenarioActivityLcdAiSceneDiscoveryBinding viewBinding;
    public AiSceneDiscoveryHandler sceneHandler;
    /**
     * Stays -1 when the launch intent has no position extra; it is published unchanged on back
     * press.
     */
    public int secondPagePosition = -1;

    /**
     * Static and given the activity, so the static handler can call it. It does nothing when the
     * dialog was never built or is not showing.
     */
    public static void dismissLoading(LcdAiSceneDiscoveryActivity activity) {
        if (activity.loadingDialog == null || !activity.loadingDialog.isShowing()) {
            return;
        }
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        new AutoScreenColumn(this);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.hiscenario_activity_lcd_ai_scene_discovery);
        ScreenUtils.getInstance().makeStatusBarTransparent(this, false);
        // initViews must run first, because addSceneButton, webView and sceneHandler are used
        // below.
        initViews();
        dataStore = DataStore.getInstance();
        Intent intent = new SafeIntent(getIntent());
        sceneJson = intent.getStringExtra("sceneJsonString");
        tabId = intent.getStringExtra("hiscenario_discovery_tab_id");
        tabName = intent.getStringExtra("hiscenario_discovery_tab_name");
        authorName = intent.getStringExtra("hiscenario_discovery_author_name");
        authorLogo = intent.getStringExtra("hiscenario_discovery_author_logo");
        secondPagePosition = intent.getIntExtra("hiscenario_discovery_second_page_position", -1);
        // An empty or unparseable JSON string leaves scenarioDetail null. The check below then
        // returns early, so no page is loaded and the add button gets no listener.
        if (TextUtils.isEmpty(sceneJson)) {
            FastLogger.error("discovery sceneJsonString is empty");
        } else {
            try {
                scenarioDetail = GsonUtils.fromJson(sceneJson, ScenarioDetail.class);
            } catch (GsonUtilException e) {
                FastLogger.error("discovery failed to init data");
            }
        }
        // The local copy shadows the field for the rest of the method; both refer to the same
        // parsed object.
        ScenarioDetail scenarioDetail = this.scenarioDetail;
        if (scenarioDetail == null || scenarioDetail.getScenarioCard() == null) {
            FastLogger.error("discovery failed to init data");
            return;
        }
        String allHouseIds = LcdAiHouseIdsUtil.getInstance().getActionAllHouseIds();
        // Whole-id test against the stored id list, so an id that is only part of a longer id
        // does not count as added.
        if (!TextUtils.isEmpty(allHouseIds) && Arrays.asList(allHouseIds.split(LcdAiHouseIdsUtil.SEPARATOR)).contains("" + scenarioDetail.getScenarioCard().getScenarioCardId())) {
            // The binding flag shows the added state in the layout, and sceneAdded switches the
            // bridge's jump source to SCENE_ADDED further down.
            sceneAdded = true;
            viewBinding.setAllHouse(true);
        }
        addSceneButton.setOnClickListener(new AddSceneClickListener(this));
        viewBinding.setScenarioCard(scenarioDetail.getScenarioCard());
        viewBinding.setImageUrl(scenarioDetail.getScenarioCard().getBackgroundColor());
        ImageLoadingAdapters.bindImage(viewBinding.activityLcdAiSceneDiscoveryIvLogo, authorLogo);
        viewBinding.setName(authorName);
        // On the smaller LCD layout the container gets zero width and weight 3, so its width comes
        // from its weight share in the parent LinearLayout, plus a 24dp right margin.
        if (!DensityUtils.isLcdScreenBig(this)) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3.0f);
            layoutParams.rightMargin = SizeUtils.dp2px(24.0f);
            viewBinding.activityLcdAiSceneDiscoveryRlContainer.setLayoutParams(layoutParams);
        }
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        WebSettings webSettings = webView.getSettings();
        // Cache, database and DOM storage are on for the page; file access, content access and
        // password saving are turned off.
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setSavePassword(false);
        webSettings.setTextZoom(100);
        contentUrl = scenarioDetail.getScenarioCard().getContentUrl();
        // Only https URLs are loaded; any other URL is logged and the web view stays empty,
        // although the clients and bridges below are still attached.
        if (URLUtil.isHttpsUrl(contentUrl)) {
            webView.loadUrl(contentUrl);
        } else {
            FastLogger.error("ai scene invalid html.");
        }
        webView.setWebViewClient(new SceneWebViewClient(this, webSettings));
        webView.setWebChromeClient(new SceneWebChromeClient(this));
        // The URL whitelist is read from the "allhouseWhiteList" configuration entry.
        webView.setWhitelist(ScenarioCommonUtil.getWhiteList("allhouseWhiteList"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        String hideName = sceneAdded ? SCENE_ADDED : SCENE_NOT_ADDED;
        // The bridge gets sceneHandler and the jump source chosen from sceneAdded, so the page
        // knows whether the scene is already added.
        jsController = new AiSceneWebInterface(scenarioDetail, webView, sceneHandler, hideName,
                this);
        // Page scripts reach these objects under the names "AiSceneJSController" and "ajaxAction".
        webView.addJavascriptInterface(jsController, "AiSceneJSController");
        webView.addJavascriptInterface(new SystemSettingJSController(webView), "ajaxAction");
    }


    /**
     * Takes views from the binding and builds the full-screen, transparent loading dialog. It also
     * creates sceneHandler, which onCreateImpl passes to the JavaScript bridge.
     */
    public final void initViews() {
        viewBinding.activityLcdAiSceneDiscoveryRlBack.setOnClickListener(this::onBackClicked);
        addSceneButton = viewBinding.buttonAdd;
        actionContainer = viewBinding.activityLcdAiSceneDiscoveryTvNameLlBottom;
        webView = viewBinding.webView;
        webView.setBackgroundColor(0);
        contentContainer = viewBinding.activityLcdAiSceneDiscoveryRlContainer;
        viewBinding.activityLcdAiSceneDiscoveryRlContainer.setClipToOutline(true);
        loadingDialog = new LoadingDialog(this, android.R.style.Theme_Panel);
        // If the system service is not a LayoutInflater, the dialog keeps its default content and
        // only the window setup below is skipped.
        if (getSystemService("layout_inflater") instanceof LayoutInflater) {
            LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
            if (inflater != null) {
                View dialogView = inflater.inflate(R.layout.hiscenario_lcd_all_house_check_updata_dialog, null);
                loadingDialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Window dialogWindow = loadingDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.clearFlags(2);
                    dialogWindow.setGravity(Gravity.CENTER);
                    WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(layoutParams);
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                    dialogWindow.setType(1000);
                    // The user cannot close the dialog; only dismissLoading or onDestroy close it.
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.setContentView(dialogView);
                }
            }
        }
        sceneHandler = new AiSceneDiscoveryHandler(this);
    }

    /**
     * Shows the loading dialog before any work, which closes only when sceneHandler gets message 2
     * or 3 or the activity is destroyed. Null settings are logged, but creation still goes ahead.
     */
    public final void createScene() {
        loadingDialog.show();
        if (scenarioDetail.getScenarioCard().getSettings() == null) {
            FastLogger.error("scene settings is null");
        } else {
            // Tags the scene as an AI-home card on the hub device and files it under classify id
            // "1" with the localized AI scene name.
            scenarioDetail.getScenarioCard().getSettings().setCardType("ai-home");
            scenarioDetail.getScenarioCard().getSettings().setEdgeDeviceId(DeviceUtil.getHubId());
            ScenarioCardSetting.Classify classify = new ScenarioCardSetting.Classify();
            classify.setId("1");
            classify.setName(getString(R.string.hiscenario_ai_allhouse_scene));
            scenarioDetail.getScenarioCard().getSettings().setClassify(classify);
        }
        SceneCreateUpdateHelper.setEventHubDeviceId(scenarioDetail);
        SceneCreateUpdateHelper.setActionHubDeviceId(scenarioDetail);
        // Only scene types 0 and 1 get the extra card setting; other types skip that step.
        int sceneId = GeneralUtils.getSceneType(scenarioDetail);
        if (sceneId == 0 || 1 == sceneId) {
            SceneCreateUpdateHelper.setScenarioCardSetting(scenarioDetail.getScenarioCard(), true);
        }
        FastLogger.info("doCreateScene");
        SceneCreateInfoFromDisCover discover = SceneCreateInfoFromDisCover.builder()
                .tabId(tabId)
                .tabName(tabName)
                .build();
        // The create result is sent to sceneHandler as a message, and handleMessageSafely acts on
        // it.
        SceneCreateUpdateHelper.createAIScene(scenarioDetail, discover, new ArrayList<>(), sceneHandler);
    }

    /**
     * Holds the activity only weakly, so a pending message does not keep a finished activity
     * alive; messages that arrive after it is collected are logged and ignored.
     */
    public static class AiSceneDiscoveryHandler extends SafeHandlerEx {
        public final WeakReference<LcdAiSceneDiscoveryActivity> activityRef;

        public AiSceneDiscoveryHandler(LcdAiSceneDiscoveryActivity activity) {
            super(activity);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            if (activityRef.get() == null) {
                FastLogger.warn("aiSceneDiscoveryActivity is null");
                return;
            }
            LcdAiSceneDiscoveryActivity activity = activityRef.get();
            // 2: scene created, 3: scene creation failed
            switch (msg.what) {
                case 2:
                    dismissLoading(activity);
                    // msg.obj is read as the new scene id and forwarded to onSceneAdded, which
                    // publishes it.
                    activity.onSceneAdded(msg.obj.toString());
                    // Tells the page that the scene is now added, matching what onCreateImpl would
                    // choose for an already-added scene.
                    activity.jsController.setJumpSource(SCENE_ADDED);
                    break;
                case 3:
                    dismissLoading(activity);
                    SceneCreateUpdateHelper.showErrorToast(msg);
                    break;
                default: break;
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Negative-button action that does nothing; the dialog is otherwise closed by the timed
     * dismissDialog.
     */
    public static void onDialogCancel(DialogInterface dialog, int which) {
    }

    @Override
    public void onBackPressed() {
        // The refresh event is published only when this screen added the scene or found it already
        // added.
        if (sceneAdded) {
            LifeCycleBus.getInstance().publish("LCD_REFRESH_SECOND_PAGE", secondPagePosition);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Closing the showing dialog before destroy keeps its window from outliving the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (webView != null) {
            // Setting the field to null after destroying it makes onResume and later checks skip
            // the web view.
            WebViewUtils.destroyWebView(webView);
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        FastLogger.info("onResume");
        super.onResume();
        // The web view is null after onDestroy or if onCreateImpl returned early before it was set
        // up.
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    /**
     * Positive button: publishes the switch-page event with 1011, sets result 5020 with an empty
     * intent and finishes this screen.
     */
    private void onSwitchMinePage(DialogInterface dialog, int which) {
        LifeCycleBus.getInstance().publish("LCD_SWITCH_MINE_PAGE", 1011);
        dialog.dismiss();
        setResult(5020, new Intent());
        finish();
    }

    /**
     * Called from the handler when creation succeeds. It marks the scene as added, disables the
     * add button and publishes the new id under "LCD_MINE_ADD_AI_SCENE". It then shows a dialog
     * offering to view the scene or to stay.
     */
    public final void onSceneAdded(String sceneId) {
        FastLogger.info("add scene success");
        sceneAdded = true;
        viewBinding.setAllHouse(true);
        addSceneButton.setText(getString(R.string.hiscenario_ai_allhouse_scene_added));
        addSceneButton.setEnabled(false);
        LifeCycleBus.getInstance().publish("LCD_MINE_ADD_AI_SCENE", sceneId);
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.isKnowTitle = true;
        builder.positiveText = getString(R.string.hiscenario_add_scene_look);
        builder.positiveListener = this::onSwitchMinePage;
        builder.negativeText = getString(R.string.hiscenario_add_scene);
        builder.negativeListener = LcdAiSceneDiscoveryActivity::onDialogCancel;
        CommonDialog dialog = builder.build();
        dialog.show();
        // The delayed post runs on the looper of the thread that called this method. dismissDialog
        // checks isDestroyed, so a dialog is not touched after its activity has been destroyed.
        new Handler().postDelayed(() -> dismissDialog(dialog), DIALOG_DISMISS_DELAY_MILLIS);
    }

    private void dismissDialog(CommonDialog commonDialog) {
        if (!isDestroyed()) {
            commonDialog.dismiss();
        }
    }
}
