/*
 * Shows a discovered whole-home AI scene as a web page and lets the user add it to their own
 * scenes. onCreateImpl parses the scene JSON from the launching intent, works out whether the
 * scene is already added, and sets up the add button, the web view with two JavaScript bridges,
 * and three update prompts. createScene sends the scene to SceneCreateUpdateHelper, which reports
 * back to AiSceneDiscoveryHandler with message codes 2, 3 and 4. Code 4 carries a status that is
 * re-queried every 2 seconds until 20 seconds have passed since createStartTime. The progress
 * dialog allHouseDialog is shared by the create, update and polling paths; success, failure,
 * timeout and onDestroy dismiss it.
 */
package com.huawei.hiscenario.features.fullhouse.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;


import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.CommonDialog;
import com.huawei.hiscenario.ActionFactory;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.AiSceneWebInterface;
import com.huawei.hiscenario.ScenarioWebChromeClient;
import com.huawei.hiscenario.ScenarioWebViewClient;
import com.huawei.hiscenario.AddSceneClickListener;
import com.huawei.hiscenario.ScenarioCacheHelper;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.AllHouseCheckUpdataDialog;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SceneCreateInfoFromDisCover;
import com.huawei.hiscenario.create.helper.SceneCreateUpdateHelper;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.features.fullhouse.SystemSettingJSController;
import com.huawei.hiscenario.features.fullhouse.hilinkinterface.DeviceManager;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomeSceneCreateStatus;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.WebViewUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class AiSceneDiscoveryActivity extends AiHomeAutoResizeToolbarActivity {

    public LinearLayout bottomLayout;

    public AiSceneWebInterface aiSceneWebInterface;

    public MyWebView webView;

    public ScenarioDetail scenarioDetail;

    /**
     * Receives the create, update and query results; it is created only after scenarioDetail
     * parses.
     */
    public AiSceneDiscoveryHandler handler;

    public DataStore dataStore;

    public HwButton addSceneButton;

    /**
     * Progress dialog shown while a scene is being created or updated; dismissUpdateDialog hides
     * it.
     */
    public AllHouseCheckUpdataDialog allHouseDialog;

    /**
     * Drives the button label, the bridge's jump source and the 5007 result code in onBackPressed.
     */
    public boolean isAdded;

    public CommonTitleDialog updateDialog;

    public CommonTitleDialog oldSceneDialog;

    public CommonTitleDialog svcUpdateDialog;

    /**
     * Set at the end of onCreateImpl and reset by createScene; checkCreateResult and
     * queryCreateResult measure elapsed whole seconds from it.
     */
    public long createStartTime;

    public RelativeLayout progressLayout;

    /**
     * tabId and tabName come from intent extras and go into every create, update and query request
     * through getCreateInfo.
     */
    public String tabId;

    public String tabName;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        setContentView(R.layout.hiscenario_activity_ai_scenes_detail_discovery);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        webView = (MyWebView) findViewById(R.id.webview);
        webView.setBackgroundColor(0);
        progressLayout = findViewById(R.id.progress_layout);
        allHouseDialog = new AllHouseCheckUpdataDialog();
        dataStore = DataStore.getInstance();
        SafeIntent intent = new SafeIntent(getIntent());
        String sceneJsonString = intent.getStringExtra("sceneJsonString");
        tabId = intent.getStringExtra("hiscenario_discovery_tab_id");
        tabName = intent.getStringExtra("hiscenario_discovery_tab_name");
        // An empty extra and a parse failure both leave scenarioDetail null, so the check below
        // returns before the title, button and web view are set up.
        if (TextUtils.isEmpty(sceneJsonString)) {
            FastLogger.error("discovery sceneJsonString is empty");
        } else {
            try {
                scenarioDetail = GsonUtils.fromJson(sceneJsonString, ScenarioDetail.class);
            } catch (GsonUtilException e) {
                FastLogger.error("discovery failed to init data");
            }
        }
        if (scenarioDetail == null) {
            FastLogger.error("discovery failed to init data");
            return;
        }
        String allocatedCards = MineViewModel.getActionAllHouseIds();
        // The scene counts as added only when the card id is a whole id in the allocated-cards
        // list and the cache also marks it added; a null or empty string means not added.
        if (!TextUtils.isEmpty(allocatedCards)
                && Arrays.asList(allocatedCards.split(",")).contains(String.valueOf(scenarioDetail.getScenarioCard().getScenarioCardId()))
                && ScenarioCacheHelper.INSTANCE.isAddedScene(scenarioDetail.getScenarioCard().getScenarioCardId())) {
            isAdded = true;
        }

        handler = new AiSceneDiscoveryHandler(this);
        initTitleBar();
        addSceneButton = findViewById(R.id.marketPageAddScene);
        addSceneButton.setVisibility(View.VISIBLE);
        // Already added scenes get the added label with the button faded to 0.38 alpha; otherwise
        // the add label is shown at full opacity.
        if (isAdded) {
            addSceneButton.setText(getString(R.string.hiscenario_ai_allhouse_scene_added));
            addSceneButton.setAlpha(0.38f);
        } else {
            addSceneButton.setText(getString(R.string.hiscenario_add_my_scene));
            addSceneButton.setAlpha(1f);
        }
        addSceneButton.setOnClickListener(new AddSceneClickListener(this));

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        WebSettings webSettings = webView.getSettings();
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
        String url = scenarioDetail.getScenarioCard().getContentUrl();
        // Only https content URLs are loaded; any other URL is logged and nothing is loaded,
        // though the clients and bridges below are still attached.
        if (URLUtil.isHttpsUrl(url)) {
            webView.loadUrl(url);
        } else {
            FastLogger.error("ai scene invalid html.");
        }
        webView.setWebViewClient(new ScenarioWebViewClient(this, webSettings));
        webView.setWebChromeClient(new ScenarioWebChromeClient(this));
        // The web view's whitelist is read from the common util under the allhouseWhiteList key.
        webView.setWhitelist(ScenarioCommonUtil.getWhiteList("allhouseWhiteList"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);

        // Tells the bridge whether the page shows an added scene; handler code 2 switches it to
        // addedDetail after a successful add.
        String jumpSource = isAdded ? "addedDetail" : "detail";
        aiSceneWebInterface = new AiSceneWebInterface(scenarioDetail, webView, handler, jumpSource, this);
        // The page script reaches this activity's scene data and handler through
        // AiSceneJSController, and system settings through ajaxAction.
        webView.addJavascriptInterface(aiSceneWebInterface, "AiSceneJSController");
        webView.addJavascriptInterface(new SystemSettingJSController(webView), "ajaxAction");

        initDialogs();
        // Gives polling a base time even before createScene resets it.
        createStartTime = System.currentTimeMillis();
    }

    /**
     * Builds three prompts, each from a fresh inflation of the same text layout with its own
     * message; none is shown here.
     */
    public final void initDialogs() {
        TextView updateDialogContentView = (TextView) FindBugs.cast(
                LayoutInflater.from(this).inflate(R.layout.hiscenario_dialog_download_health_app, null));
        updateDialogContentView.setText(getString(R.string.hiscenario_router_update_tip));
        // Its positive button starts the router update flow through launchRouterUpdate; the
        // negative button only dismisses.
        updateDialog = new CommonTitleDialog.Builder(this)
                .setTitle(getString(R.string.hiscenario_update_hint))
                .setContentView(updateDialogContentView)
                .setButtonPositive(getString(R.string.hisenario_update_right_now).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> onRouterUpdateClick(this, dialog, which))
                .setButtonNegative(getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH),
                        AiSceneDiscoveryActivity::dismissDialog)
                .build();

        TextView svcUpdateDialogContentView = (TextView) FindBugs.cast(
                LayoutInflater.from(this).inflate(R.layout.hiscenario_dialog_download_health_app, null));
        svcUpdateDialogContentView.setText(getString(R.string.hiscenario_svc_update_tip));
        // Its positive button goes through onCancelClick to closePage, closing the page rather
        // than starting an update.
        svcUpdateDialog = new CommonTitleDialog.Builder(this)
                .setTitle(getString(R.string.hiscenario_add_svc_update_dialog_title))
                .setContentView(svcUpdateDialogContentView)
                .setButtonPositive(getString(R.string.hisenario_update_right_now).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> onCancelClick(this, dialog, which))
                .setButtonNegative(getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH),
                        AiSceneDiscoveryActivity::dismissOnCancel)
                .build();

        TextView oldSceneDialogContentView = (TextView) FindBugs.cast(
                LayoutInflater.from(this).inflate(R.layout.hiscenario_dialog_download_health_app, null));
        oldSceneDialogContentView.setText(getString(R.string.hiscenario_old_ai_scene_tip));
        // Shown by the handler when an add fails with code 4002; its positive button re-sends the
        // scene as an update of the old one.
        oldSceneDialog = new CommonTitleDialog.Builder(this)
                .setTitle(getString(R.string.hiscenario_update_hint))
                .setContentView(oldSceneDialogContentView)
                .setButtonPositive(getString(R.string.hisenario_update_right_now).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> onUpdateOldSceneClick(this, dialog, which))
                .setButtonNegative(getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH),
                        AiSceneDiscoveryActivity::dismissOnBackPressed)
                .build();
    }

    /**
     * Turns result messages from SceneCreateUpdateHelper into UI steps on the activity; it keeps
     * only a weak reference to it.
     */
    public static class AiSceneDiscoveryHandler extends SafeHandlerEx {
        public final WeakReference<AiSceneDiscoveryActivity> activityRef;

        public AiSceneDiscoveryHandler(AiSceneDiscoveryActivity activity) {
            super(activity);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            // Once the activity has been collected, late create or poll results are dropped with a
            // warning.
            if (activityRef.get() == null) {
                FastLogger.warn("aiSceneDiscoveryActivity is null");
                return;
            }
            AiSceneDiscoveryActivity activity = activityRef.get();
            switch (msg.what) {
                // Success: msg.obj must be non-null, since its string form is later returned as
                // the scenarioBrief extra.
                case 2:
                    hideUpdateDialog(activity);
                    activity.onAddSceneSuccess(msg.obj.toString());
                    activity.aiSceneWebInterface.setJumpSource("addedDetail");
                    break;
                case 3:
                    hideUpdateDialog(activity);
                    // Failure code 4002 asks the user to update the old scene; any other code
                    // shows the generic error toast.
                    if (4002 == msg.arg1) {
                        activity.oldSceneDialog.show();
                    } else {
                        SceneCreateUpdateHelper.showErrorToast(msg);
                    }
                    break;
                case 4:
                    Object object = msg.obj;
                    // A status object keeps polling with the progress dialog still shown; any
                    // other payload ends the attempt with an error toast.
                    if (object instanceof AiHomeSceneCreateStatus) {
                        checkCreateStatus(activity, (AiHomeSceneCreateStatus) object);
                    } else {
                        hideUpdateDialog(activity);
                        SceneCreateUpdateHelper.showErrorToast(msg);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Like the other static helpers below, only forwards to an instance method of the given
     * activity.
     */
    public static void hideUpdateDialog(AiSceneDiscoveryActivity activity) {
        activity.dismissUpdateDialog();
    }

    public static void checkCreateStatus(AiSceneDiscoveryActivity activity, AiHomeSceneCreateStatus status) {
        activity.checkCreateResult(status);
    }

    /**
     * Polling step: for example, a status arriving 19.9 s after createStartTime gives 19 and
     * schedules another query; one at 20 s or later shows the add-failed toast and stops.
     */
    public final void checkCreateResult(AiHomeSceneCreateStatus status) {
        // give up polling after 20 seconds
        int timedelay = 20;
        // Elapsed milliseconds are narrowed to int, then integer-divided, so seconds round down.
        long time = Long.valueOf(System.currentTimeMillis() - createStartTime).intValue() / 1000;
        if (time >= timedelay) {
            FastLogger.error("query AI scene install result time out.");
            dismissUpdateDialog();
            String result = AppContext.getContext().getString(R.string.hiscenario_ai_allhouse_add_fail);
            ToastHelper.showToast(result);
            return;
        }
        // After 2000 ms the query runs; its result returns to handleMessageSafely as code 4, which
        // calls this method again, forming the loop.
        handler.postDelayed(() -> onQueryCreateResult(this, status), 2000L);
    }

    /**
     * Marks the scene added, disables the button, and publishes MINE_OPERATE_SCENE with 1010 on
     * LifeCycleBus. It then shows a dialog whose positive button opens the new scene through
     * onLookScene.
     */
    public final void onAddSceneSuccess(String obj) {
        FastLogger.info("add scene success");
        isAdded = true;
        addSceneButton.setText(getString(R.string.hiscenario_ai_allhouse_scene_added));
        addSceneButton.setEnabled(false);
        LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        String lookText = getString(R.string.hiscenario_add_scene_look);
        DialogInterface.OnClickListener lookSceneListener = (inter, count) -> onLookSceneClick(this, obj, inter, count);
        builder.positiveText = lookText;
        builder.positiveListener = lookSceneListener;
        String addText = getString(R.string.hiscenario_add_scene);
        // The negative button's listener is a no-op.
        DialogInterface.OnClickListener cancelListener = AiSceneDiscoveryActivity::doNothing;
        builder.negativeText = addText;
        builder.negativeListener = cancelListener;
        CommonDialog commonDialog = builder.build();
        commonDialog.show();
        // dismiss dialog in 3 s
        new Handler().postDelayed(() -> dismissSafely(this, commonDialog), 3000L);
    }

    /**
     * Switches the scene page to tab 0, returns result code 5001 with the brief so the caller can
     * show the scene, then finishes.
     */
    private void onLookScene(String scenarioBriefs, DialogInterface inter, int count) {
        inter.dismiss();
        ScenarioFragment.jumpToScenePage(0);
        Intent intent = new Intent();
        intent.putExtra("scenarioBrief", scenarioBriefs);
        setResult(5001, intent);
        finish();
    }

    /**
     * The 3-second timer can fire after the activity is destroyed; the check skips dismissing in
     * that case.
     */
    private void dismissDialogSafely(CommonDialog dialog) {
        if (!isDestroyed()) {
            dialog.dismiss();
        }
    }

    /**
     * Dismisses only when visible, and allows state loss so it can run from handler callbacks
     * after the state is saved.
     */
    public final void dismissUpdateDialog() {
        if (allHouseDialog != null && allHouseDialog.isVisible()) {
            allHouseDialog.dismissAllowingStateLoss();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Stores elapsed whole seconds in the status before querying, so 7400 ms gives 7; results go
     * back to the same handler.
     */
    private void queryCreateResult(AiHomeSceneCreateStatus createStatus) {
        createStatus.setTime(Long.valueOf(System.currentTimeMillis() - createStartTime).intValue() / 1000);
        FastLogger.info("query AI Scene use time : {}", createStatus.getTime());
        SceneCreateUpdateHelper.queryAISceneCreateResult(scenarioDetail, getCreateInfo(), createStatus, handler);
    }

    /**
     * Shows the progress dialog unless already visible, then sends the update with an empty list;
     * results reuse the add path's message codes.
     */
    private void updateOldScene(DialogInterface dialog, int which) {
        FastLogger.info("updateOldAiScene");
        if (allHouseDialog != null && !allHouseDialog.isVisible()) {
            allHouseDialog.show(getSupportFragmentManager());
        }
        SceneCreateUpdateHelper.updateOldAiScene(scenarioDetail, getCreateInfo(), new ArrayList<>(), handler);
        dialog.dismiss();
    }

    /**
     * Fills the AI-home settings before creating. Missing settings are created, the card type and
     * router edge device are set, and the classify becomes id 1 with the localized name. Event and
     * action router ids are then set.
     */
    public final void createScene() {
        allHouseDialog.show(getSupportFragmentManager());
        if (scenarioDetail.getScenarioCard().getSettings() == null) {
            FastLogger.info("scene settings is null");
            scenarioDetail.getScenarioCard().setSettings(new ScenarioCardSetting());
        }
        scenarioDetail.getScenarioCard().getSettings().setCardType("ai-home");
        scenarioDetail.getScenarioCard().getSettings().setEdgeDeviceId(DeviceManager.getHiLinkRouterDeviceId());
        ScenarioCardSetting.Classify classify = new ScenarioCardSetting.Classify();
        classify.setId("1");
        classify.setName(getString(R.string.hiscenario_ai_allhouse_scene));
        scenarioDetail.getScenarioCard().getSettings().setClassify(classify);
        SceneCreateUpdateHelper.setEventRouterDeviceId(scenarioDetail);
        SceneCreateUpdateHelper.setActionRouterDeviceId(scenarioDetail);

        int type = GeneralUtils.getSceneType(scenarioDetail);
        // Only scene types 0 and 1 get the extra card setting.
        if ((0 == type) || (1 == type)) {
            SceneCreateUpdateHelper.setScenarioCardSetting(scenarioDetail.getScenarioCard(), true);
        }
        // Resets the clock so the 20-second polling limit counts from this request.
        createStartTime = System.currentTimeMillis();
        FastLogger.info("createAISceneAsync begin : {}", createStartTime);
        SceneCreateUpdateHelper.createAISceneAsync(scenarioDetail, getCreateInfo(), handler);
    }

    /**
     * The back arrow goes through onBackPressed, so the click is logged and the result code is
     * applied.
     */
    public final void initTitleBar() {
        titleView.getRightImageButton().setVisibility(View.GONE);
        titleView.setTitle(scenarioDetail.getScenarioCard().getTitle());
        titleView.getLeftImageButton().setOnClickListener(view -> onBackClick(this, view));
    }

    public static void doNothing(DialogInterface dialog, int which) {
    }

    /**
     * Builds a new info object on each call; tabId and tabName are null if the extras were absent.
     */
    public final SceneCreateInfoFromDisCover getCreateInfo() {
        return SceneCreateInfoFromDisCover.builder().tabId(tabId).tabName(tabName).build();
    }

    /**
     * dismissDialog, dismissOnBackPressed and dismissOnCancel behave the same; they are the
     * negative buttons of updateDialog, svcUpdateDialog and oldSceneDialog respectively.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissOnBackPressed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissOnCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onQueryCreateResult(AiSceneDiscoveryActivity activity, AiHomeSceneCreateStatus createStatus) {
        activity.queryCreateResult(createStatus);
    }

    public static void onLookSceneClick(AiSceneDiscoveryActivity activity, String obj, DialogInterface inter,
        int count) {
        activity.onLookScene(obj, inter, count);
    }

    public static void dismissSafely(AiSceneDiscoveryActivity activity, CommonDialog dialog) {
        activity.dismissDialogSafely(dialog);
    }

    public static void onUpdateOldSceneClick(AiSceneDiscoveryActivity activity, DialogInterface dialog,
        int which) {
        activity.updateOldScene(dialog, which);
    }

    public static void onBackClick(AiSceneDiscoveryActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void onCancelClick(AiSceneDiscoveryActivity activity, DialogInterface dialog, int which) {
        activity.closePage(dialog, which);
    }

    public static void onRouterUpdateClick(AiSceneDiscoveryActivity activity, DialogInterface dialog, int which) {
        activity.launchRouterUpdate(dialog, which);
    }

    @Override
    public String getLastPageId() {
        return "page_discover_scenario";
    }

    @Override
    public String getPageId() {
        return "bi_disconvery_detail_ai_house_page_id";
    }

    /**
     * After the router update flow set the flag, refreshes all-house info once and clears the
     * flag, so later results skip the refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (DeviceManager.isNeedUpdateAllHouseInfo()) {
            FastLogger.info("update all house info");
            ActionFactory.refreshAllHouseInfo();
            DeviceManager.setNeedUpdateAllHouseInfo(false);
        }
    }

    /**
     * Builds an explicit intent to an external launcher with the router update action and the
     * router device id, then hands it to the jump manager with type device.
     */
    private void launchRouterUpdate(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClassName("com.huawei.router", "com.huawei.router.launcher.LauncherActivity");
        intent.putExtra("launch_action", "router_device_update");
        intent.putExtra("is_from_device_upgrade", true);
        intent.putExtra("deviceId", DeviceManager.getHiLinkRouterDeviceId());
        HiScenario.INSTANCE.getJumpManagerListener().jumpByType(this, intent, "device");

        // all house info is reloaded in onActivityResult
        DeviceManager.setNeedUpdateAllHouseInfo(true);
        dialog.dismiss();
    }

    /**
     * Closes through ActionFactory, then dismisses the prompt.
     */
    private void closePage(DialogInterface dialog, int which) {
        ActionFactory.closePage(this);
        dialog.dismiss();
    }

    /**
     * Logs the back click, and sets result code 5007 only when the scene was added; otherwise the
     * default result stands.
     */
    @Override
    public void onBackPressed() {
        BiUtils.getHiScenarioClick("click_id_ai_house_detail_back", "bi_disconvery_detail_ai_house_page_id",
            "", "", "", "", "");
        if (isAdded) {
            this.setResult(5007);
        }
        this.finish();
    }

    /**
     * Hides the progress dialog first, then destroys the web view and nulls it so the onResume
     * guard skips it.
     */
    @Override
    public void onDestroy() {
        dismissUpdateDialog();

        if (webView != null) {
            WebViewUtils.destroyWebView(webView);
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        FastLogger.info("onResume");
        super.onResume();
        // Resumes the page and its JavaScript timers along with the activity.
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }
}
