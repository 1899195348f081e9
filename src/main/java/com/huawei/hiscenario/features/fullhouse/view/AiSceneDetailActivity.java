/*
 * Shows the detail page of one whole-house AI scene: it parses the scene passed in the launch
 * intent, loads the scene's HTTPS content URL into a WebView, and exposes two JavaScript bridges
 * to that page. A toolbar "more" menu offers settings, plugin update, delete and, in some cases,
 * voice control. Plugin updates go through AiHomePresenter, which reports back through the
 * AiHomeCallback methods here; a three-day hint dialog can ask the user to update.
 * AiSceneDetailHandler receives messages from the page bridge and the scene helpers and changes
 * the title, the mask style or the stored scene on the UI thread.
 */
package com.huawei.hiscenario.features.fullhouse.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.AiSceneWebInterface;
import com.huawei.hiscenario.CapabilityInfoCallback;
import com.huawei.hiscenario.AiSceneWebViewClient;
import com.huawei.hiscenario.AiSceneWebChromeClient;
import com.huawei.hiscenario.AiHomePresenter;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.hiscenario.common.dialog.AllHouseCheckUpdataDialog;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.create.helper.SceneCreateUpdateHelper;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.helper.VoiceControlEventConstructHelper;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.detail.view.HwPopupWindow;
import com.huawei.hiscenario.features.fullhouse.SystemSettingJSController;
import com.huawei.hiscenario.mine.MineFragment;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginConfigReq;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginConfigResp;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginStatusResp;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginUpdateReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.WebViewUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.webview.SafeWebView;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Ai+全屋详情页
 *
 */
public class AiSceneDetailActivity extends AiHomeAutoResizeToolbarActivity implements AiHomePresenter.AiHomeCallback {
    /**
     * Passed to the settings handler and to the quick-menu BI log when a settings result returns.
     */
    public boolean quickMenuEnabled = false;

    /**
     * Position of the "update scene" entry in the more menu, or -1 until addDetailMenuItems has
     * added it; showMorePopupMenu skips the menu-item update while it is -1.
     */
    public int updateMenuIndex = -1;

    /**
     * Read from the launch intent and handed to the delete confirmation dialog.
     */
    public boolean fromMineSearch = false;

    /**
     * webView.
     */
    public MyWebView webView;

    /**
     * handler
     */
    public AiSceneDetailHandler handler;

    /**
     * 从本地获取的场景信息
     */
    public ScenarioDetail scenarioDetail;

    /**
     * jsController
     */
    public AiSceneWebInterface jsController;

    /**
     * 更新框
     */
    public AllHouseCheckUpdataDialog updateDialog;

    /**
     * 更新失败框
     */
    public CommonTitleDialog updateFailDialog;

    /**
     * 更多菜单
     */
    public HwPopupWindow popupWindow;

    /**
     * Presenter that sends the plugin update and config requests; onCreateImpl sets this activity
     * as its callback, so results arrive in onUpdateSucceeded and onRequestFailed.
     */
    public AiHomePresenter updateHelper;

    /**
     * Set when the update hint dialog is shown and cleared only by onUpdateSucceeded; while it
     * stays false, opening the more menu drops the pending-update record for this card.
     */
    public boolean updateHintPending;

    public CommonTitleDialog updateHintDialog;

    /**
     * Lives inside updateHintDialog's content view; onAutoUpdateConfirmed reads it to decide
     * whether to also send the auto-update config.
     */
    public HwCheckBox autoUpdateCheckBox;

    /**
     * progressbar layout
     */
    public RelativeLayout progressLayout;

    /**
     * Static entry point used by AiSceneDetailHandler for the title-visibility message.
     */
    public static void setTitleVisibility(AiSceneDetailActivity aiSceneDetailActivity, boolean visible) {
        aiSceneDetailActivity.titleContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Positive button of the update hint dialog: it records the hint time if none was stored yet,
     * so the three-day limit in addDetailMenuItems starts counting, then starts the update.
     */
    private void onAutoUpdateConfirmed(DialogInterface dialogInterface, int i) {
        if (SpUtils.getCheckPlugineUpdate() == 0) {
            SpUtils.saveCheckPlugineUpdate();
        }
        dialogInterface.dismiss();
        startPluginUpdate();

        // When the auto-update box is ticked and the home data is loaded, the AI-scene config is
        // sent with the value "1" after the update has started.
        if (autoUpdateCheckBox.isChecked() && MineFragment.pluginConfig != null) {
            AiHomePluginConfigReq aiHomePluginConfigReq = new AiHomePluginConfigReq();
            aiHomePluginConfigReq.setEngine("");
            aiHomePluginConfigReq.setAiScene("1");
            aiHomePluginConfigReq.setEdgeDeviceId(MineFragment.pluginConfig.getEdgeDeviceId());
            updateHelper.updateConfig(aiHomePluginConfigReq);
        }
    }

    /**
     * Dismisses the more menu and, if the loaded home config lists any scenarios, shows the
     * progress dialog and sends an update request; the result comes back through onUpdateSucceeded
     * or onRequestFailed, and both of them dismiss updateDialog.
     */
    public final void startPluginUpdate() {
        PopupWindow popup = popupWindow;
        if (popup != null) {
            popup.dismiss();
        }

        // With no config loaded, or with an empty scenario list, there is nothing to update, so
        // only the "already latest" toast is shown and no request is sent.
        if (MineFragment.pluginConfig == null || MineFragment.pluginConfig.getScenarios() == null
           || MineFragment.pluginConfig.getScenarios().size() == 0) {
            ToastHelper.showToast(getString(R.string.hiscenario_aihome_detail_update_tip_latest));
            return;
        }
        updateDialog.showDialog(getSupportFragmentManager());
        AiHomePluginUpdateReq aiHomePluginUpdateReq = new AiHomePluginUpdateReq();
        aiHomePluginUpdateReq.setEnginePkg("");
        aiHomePluginUpdateReq.setEdgeDeviceId(MineFragment.pluginConfig.getEdgeDeviceId());
        // The presenter chooses which scenarios to send based on the scene shown on this page.
        aiHomePluginUpdateReq.setScenarios(updateHelper.getUpdateScenarios(scenarioDetail));
        updateHelper.updatePlugins(aiHomePluginUpdateReq);
    }

    @Override
    public void onCreateImpl(Bundle bundle) {
        super.onCreateImpl(bundle);
        FastLogger.info("onCreate()");
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this,
                R.color.hiscenario_color_sub_background), this);
        setContentView(R.layout.hiscenario_activity_ai_scenes_detail);
        webView = findViewById(R.id.webview);
        // A colour of 0 is fully transparent, so the activity background shows through until the
        // page has painted.
        webView.setBackgroundColor(0);
        progressLayout = (RelativeLayout) findViewById(R.id.progress_layout);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        fromMineSearch = safeIntent.getBooleanExtra("fromMineSearch", false);
        String sceneJsonString = safeIntent.getStringExtra("sceneJsonString");
        // A missing or unparsable extra leaves scenarioDetail null and falls through to the check
        // below.
        if (TextUtils.isEmpty(sceneJsonString)) {
            FastLogger.error("sceneJsonString is empty");
        } else {
            try {
                scenarioDetail = GsonUtils.fromJson(sceneJsonString, ScenarioDetail.class);
            } catch (GsonUtilException unused) {
                FastLogger.error("Failed to init data");
            }
        }
        // Returning here leaves handler, updateHelper, the dialogs and the menu null; the later
        // methods that use them assume this path was not taken.
        if (scenarioDetail == null) {
            FastLogger.error("Failed to init data");
            return;
        }
        handler = new AiSceneDetailHandler(this);
        updateDialog = new AllHouseCheckUpdataDialog();
        updateHelper = new AiHomePresenter(this);
        // The callback has to be set before any request is sent, or the result would have nowhere
        // to go.
        updateHelper.callback = this;
        setupToolbar();
        // Must run before addDetailMenuItems, which may show updateHintDialog straight away.
        createUpdateDialogs();
        // popupWindow is assigned before addMenuItems() is called and before addDetailMenuItems,
        // which itself calls popupWindow.initDetailPopup.
        popupWindow = new HwPopupWindow(HwPopupWindow.buildDetailContentView(this));
        addDetailMenuItems(popupWindow.addMenuItems());
        AddECAHelper.getInstance().initCapabilityInfos(0, new CapabilityInfoCallback(this));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // -1 is WebSettings.LOAD_DEFAULT: cached pages are used when valid and loaded from the
        // network otherwise.
        webSettings.setCacheMode(-1);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setSavePassword(false);
        // A text zoom of 100 keeps the page's text at 100 percent, whatever the system font scale
        // is.
        webSettings.setTextZoom(100);
        String contentUrl = scenarioDetail.getScenarioCard().getContentUrl();
        // Only an https URL is loaded; any other value is only logged and the WebView stays empty.
        if (URLUtil.isHttpsUrl(contentUrl)) {
            webView.loadUrl(contentUrl);
        } else {
            FastLogger.error("ai scene invalid html.");
        }
        webView.setWebViewClient(new AiSceneWebViewClient(this, webSettings));
        webView.setWebChromeClient(new AiSceneWebChromeClient(this));
        // The whitelist list is taken from the "allhouseWhiteList" setting.
        webView.setWhitelist(ScenarioCommonUtil.getWhiteList("allhouseWhiteList"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        // The bridge keeps the scene, the WebView and the handler, so page calls can post messages
        // back to AiSceneDetailHandler; the handler updates the bridge's copy of the scene when
        // the stored scene changes.
        jsController = new AiSceneWebInterface(scenarioDetail, webView, handler, "sceneDetail", this);
        webView.addJavascriptInterface(jsController, "AiSceneJSController");
        webView.addJavascriptInterface(new SystemSettingJSController(webView), "ajaxAction");
    }

    private void onUpdateClicked(View view, int i) {
        startPluginUpdate();
    }

    /**
     * Negative button of the hint dialog: it still records the hint time if none was stored, so
     * cancelling also delays the next hint by three days.
     */
    public static void onUpdateHintCancelled(DialogInterface dialogInterface, int i) {
        if (SpUtils.getCheckPlugineUpdate() == 0) {
            SpUtils.saveCheckPlugineUpdate();
        }
        dialogInterface.dismiss();
    }

    /**
     * Positive button of the failure dialog; the whole update is sent again from the start.
     */
    private void onRetryUpdateConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        startPluginUpdate();
    }

    public static void onCancelClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * The detail page does not use status or config results, so these callbacks do nothing.
     */
    @Override
    public void onStatusLoaded(AiHomePluginStatusResp aiHomePluginStatusResp) {}

    @Override
    public void onConfigLoaded(AiHomePluginConfigResp aiHomePluginConfigResp) {}

    /**
     * Builds the update-failure and update-hint dialogs once; they are shown later by
     * onRequestFailed and addDetailMenuItems.
     */
    public final void createUpdateDialogs() {
        TextView textView =
                (TextView) FindBugs.cast(LayoutInflater.from(this).inflate(R.layout.hiscenario_dialog_download_health_app, null));
        new RelativeLayout.LayoutParams(-1, -2).addRule(17);
        textView.setText(getString(R.string.hiscenario_update_confirm_network_normal));
        // Button labels are upper-cased with Locale.ENGLISH so the result does not depend on the
        // device locale.
        updateFailDialog =
                new CommonTitleDialog.Builder(this).setTitle(getString(R.string.hiscenario_update_fail)).setContentView(
                        textView).setButtonPositive(
                        getString(R.string.hiscenario_anew_update_plugin).toUpperCase(Locale.ENGLISH),
                        this::onRetryUpdateConfirmed).setButtonNegative(
                        getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH),
                        AiSceneDetailActivity::onCancelClicked).build();
        View contentView = LayoutInflater.from(this).inflate(R.layout.hiscenario_aihome_detail_dialog_content, null);
        // Kept in a field because the checkbox is read only when the positive button is pressed.
        autoUpdateCheckBox = (HwCheckBox) contentView.findViewById(R.id.hcb_detail_dialog_auto);
        updateHintDialog = new CommonTitleDialog.Builder(this).setTitle(getString(R.string.hiscenario_update_hint))
                .setContentView(contentView)
                .setButtonPositive(getString(R.string.hisenario_update_right_now).toUpperCase(Locale.ENGLISH),
                        this::onAutoUpdateConfirmed)
                .setButtonNegative(getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH),
                        AiSceneDetailActivity::onUpdateHintCancelled)
                .build();
    }

    /**
     *   init 更多菜单项
     */
    public final void initPopupMenu() {
        // Rebuilds the more menu from scratch with the voice-control entry added first;
        // addDetailMenuItems then records the update entry's index, which already counts the voice
        // item.
        popupWindow = new HwPopupWindow(HwPopupWindow.buildDetailContentView(this));
        HwPopupWindow.AddMenuItems addMenuItems = popupWindow.addMenuItems();
        addVoiceControlMenuItem(addMenuItems);
        addDetailMenuItems(addMenuItems);
        popupWindow.initDetailPopup(scenarioDetail);
    }

    /**
     *   初始化 Toolbar
     */
    public final void setupToolbar() {
        titleView.setRightDrawable(R.drawable.hiscenario_state_list_drawable_more);
        // The right button is resized to a 24 dp square before the listeners are attached.
        titleView.getRightImageButton().getLayoutParams().width = SizeUtils.dp2px(24.0f);
        titleView.getRightImageButton().getLayoutParams().height = SizeUtils.dp2px(24.0f);
        // Reads the title from scenarioDetail, so it must only run after the scene has parsed.
        titleView.setTitle(scenarioDetail.getScenarioCard().getTitle());
        titleView.getLeftImageButton().setOnClickListener(this::onBackClicked);
        titleView.getRightImageButton().setOnClickListener(this::showMorePopupMenu);
        titleView.getRightImageButton().setContentDescription(getString(R.string.hiscenario_more));
    }

    /**
     *   自适应布局逻辑重实现
     */
    @Override
    public void adjustToolbarContentMargins() {
        // On a normal-width screen the side views are hidden; on wider screens they fill the
        // margins on both sides in the page background colour.
        if (mAutoScreenColumn.isScreenNormal()) {
            leftView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
        } else {
            leftView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
            leftView.setBackgroundResource(R.color.hiscenario_color_sub_background);
            rightView.setBackgroundResource(R.color.hiscenario_color_sub_background);
            // Each side view is the toolbar content margin minus 12 dp; for example, a 60 px
            // margin at a density where 12 dp is 36 px gives views 24 px wide.
            leftView.getLayoutParams().width =
                    mAutoScreenColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12.0f);
            rightView.getLayoutParams().width =
                    mAutoScreenColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12.0f);
        }
    }

    /**
     *   自适应布局逻辑重实现
     */
    @Override
    public void adjustTitleViewMargins() {}

    /**
     *   自适应布局逻辑重实现
     */
    @Override
    public void adjustTitleMaskMargins() {}

    /**
     * Appends settings (not in the voice assistant app), update and delete, then may show the
     * update hint. It relies on popupWindow, updateHelper and updateHintDialog already existing.
     */
    public void addDetailMenuItems(HwPopupWindow.AddMenuItems addMenuItems) {
        if (!AppUtils.isVassistant()) {
            addMenuItems.add(R.string.hiscenario_settings, this::onSettingsClicked);
        }
        addMenuItems.add(R.string.hiscenario_updata_scene, this::onUpdateClicked);
        // Read right after the update entry is added, so the index counts any entry added before
        // it.
        updateMenuIndex = addMenuItems.size() - 1;
        addMenuItems.add(R.string.hiscenario_delete_scenes, this::onDeleteClicked);
        popupWindow.initDetailPopup(scenarioDetail);
        // The hint is considered only when the presenter reports a pending plugin update for this
        // scene card and the update entry exists.
        if (updateHelper.hasPluginUpdate(scenarioDetail.getScenarioCard().getScenarioCardId())
           && updateMenuIndex != -1) {
            // 更新提示至多每三天弹出一次
            boolean showHint = false;
            // A stored value of 0 means no hint has been recorded yet. Otherwise the stored value
            // is compared with the current time in milliseconds, and 259200000 ms is 72 hours; in
            // that case the time is saved again before showing, so the next hint waits another
            // three days.
            if (SpUtils.getCheckPlugineUpdate() == 0) {
                showHint = true;
            } else if (System.currentTimeMillis() - SpUtils.getCheckPlugineUpdate() > 259200000) {
                SpUtils.saveCheckPlugineUpdate();
                showHint = true;
            }
            if (showHint) {
                // Marks the pending state so that the more menu shows the update entry as pending.
                updateHintPending = true;
                updateHintDialog.show();
            }
        }
    }

    private void onSettingsClicked(View view, int i) {
        SceneCreateUpdateHelper.handleSettings(scenarioDetail, this, quickMenuEnabled);
    }

    /**
     * The voice-control entry is added only when voice control is supported, the scene is not a
     * mock-click scenario and its scenario type is not 3.
     */
    public void addVoiceControlMenuItem(HwPopupWindow.AddMenuItems addMenuItems) {
        if (VoiceControlEventConstructHelper.isSupportVoiceControl() && !VoiceSceneHelper.isMockClickScenario(scenarioDetail)
           && GeneralUtils.getScenarioType(scenarioDetail) != 3) {
            // Inserted at index 0 so it is listed above the other entries.
            addMenuItems.add(0, R.string.hiscenario_voice_control, this::onVoiceControlClicked);
        }
    }

    private void onVoiceControlClicked(View view, int i) {
        SceneCreateUpdateHelper.handleVoiceControl(scenarioDetail, this);
    }

    /**
     * Opens the more menu from the toolbar button, first updating the update entry's state.
     */
    public void showMorePopupMenu(View view) {
        if (updateMenuIndex != -1) {
            // Passes the pending flag to the update entry so it matches the current state.
            popupWindow.getAddMenuItems().update(updateMenuIndex, updateHintPending);
        }
        // With no pending hint, opening the menu clears this card's pending-update record in the
        // presenter.
        if (!updateHintPending) {
            updateHelper.removePluginUpdate(scenarioDetail.getScenarioCard().getScenarioCardId());
            FastLogger.info("update success start remove");
        }
        SceneCreateUpdateHelper.biOperLogClick("click_right_up_icon_scenario",
                scenarioDetail.getScenarioCard().getScenarioCardId());
        // An x offset of view width minus popup width lines up the right edges of the menu and the
        // button; the menu sits 24 px below the button.
        popupWindow.showAsDropDown(view, view.getWidth() - popupWindow.getWidth(), 24);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onUpdateSucceeded(String scenarioId) {
        DialogFragment dialogFragment = updateDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        updateHelper.removePluginUpdate(scenarioDetail.getScenarioCard().getScenarioCardId());
        BiUtils.getHiScenarioClick("bi_all_house_update_ai_pluge",
                "bi_all_detail_ai_house_page_id",
                BiUtils.getTraceId(),
                BiUtils.getUserTypeContent(),
                scenarioId, "200", "");
        ToastHelper.showToast(getString(R.string.hiscenario_update_success));
        // Cleared so that the next menu opening no longer shows the update as pending.
        updateHintPending = false;
    }

    @Override
    public void onRequestFailed(int requestAction) {
        DialogFragment dialogFragment = updateDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        // Only request action 3 is logged to BI, with result "400" and no scenario id.
        if (requestAction == 3) {
            BiUtils.getHiScenarioClick("bi_all_house_update_ai_pluge",
                    "bi_all_detail_ai_house_page_id",
                    BiUtils.getTraceId(),
                    BiUtils.getUserTypeContent(),
                    "", "400", "");
        }
        ToastHelper.showToast(getString(R.string.hiscenario_update_fail));
        updateFailDialog.show();
    }

    private void onDeleteClicked(View view, int i) {
        SceneCreateUpdateHelper.biOperLogClick("click_delete_scenario",
                scenarioDetail.getScenarioCard().getScenarioCardId());
        // The handler is passed so that the outcome of the delete can be posted back to
        // AiSceneDetailHandler.
        SceneCreateUpdateHelper.showDeleteConfirmDialog(scenarioDetail, handler, this, getSupportFragmentManager(), fromMineSearch);
    }

    @Override
    public String getPageId() {
        return "bi_all_detail_ai_house_page_id";
    }

    @Override
    public String getLastPageId() {
        return "page_mine_scenario";
    }

    public static AiSceneWebInterface getJsController(AiSceneDetailActivity aiSceneDetailActivity) {
        return aiSceneDetailActivity.jsController;
    }

    /**
     * Runs messages from the page bridge and the scene helpers on the activity. It holds the
     * activity only through a WeakReference, so a pending message does not keep a closed page
     * alive.
     */
    public static class AiSceneDetailHandler extends SafeHandlerEx {
        public final WeakReference<AiSceneDetailActivity> activityRef;

        public AiSceneDetailHandler(AiSceneDetailActivity aiSceneDetailActivity) {
            super(aiSceneDetailActivity);
            activityRef = new WeakReference<>(aiSceneDetailActivity);
        }

        @Override
        public void handleMessageSafely(@NonNull Message message) {
            // A message that arrives after the activity has been collected is only logged.
            if (activityRef.get() == null) {
                FastLogger.warn("aiSceneDetailActivity is null");
                return;
            }
            AiSceneDetailActivity aiSceneDetailActivity = activityRef.get();
            int what = message.what;
            boolean maskVisible = false;
            // Dispatch by message.what: 1 goes back to the scene list and closes the page, 202
            // shows a retry toast, 10001 sets the title visibility, 203 stores an updated scene,
            // 204 sets the mask style, and any other value is ignored.
            if (what != 1) {
                if (what != 202) {
                    if (what != 10001) {
                        switch (what) {
                            case 203:
                                try {
                                    // Parses the JSON reply, replaces the activity's scene and
                                    // forwards a String extend value to the page.
                                    ScenarioUpdateResp scenarioUpdateResp = GsonUtils.fromJson((String) FindBugs.cast(message.obj), ScenarioUpdateResp.class);
                                    aiSceneDetailActivity.scenarioDetail = scenarioUpdateResp.getScenario();
                                    if (scenarioUpdateResp.getExtend() instanceof String) {
                                        getJsController(aiSceneDetailActivity).sendResult((String) scenarioUpdateResp.getExtend());
                                    }
                                } catch (GsonUtilException unused) {
                                    FastLogger.error("scenarioDetail parse error");
                                }
                                // Runs even when parsing fails, so the bridge is then given the
                                // scene the activity already had.
                                getJsController(aiSceneDetailActivity).setScenarioDetail(
                                        aiSceneDetailActivity.scenarioDetail);
                                return;
                            case 204:
                                if (message.getData() != null) {
                                    // A missing mask flag defaults to false, which selects the
                                    // plain style.
                                    maskVisible = message.getData().getBoolean("all_house_detail_mask_key", false);
                                }
                                AiSceneDetailActivity.applyMaskVisibility(aiSceneDetailActivity, maskVisible);
                                return;
                            default:
                                return;
                        }
                    } else {
                        // A missing title flag defaults to true, so the title stays visible.
                        boolean titleVisible = true;
                        if (message.getData() != null) {
                            titleVisible = message.getData().getBoolean("all_house_detail_title_visiable", true);
                        }
                        setTitleVisibility(aiSceneDetailActivity, titleVisible);
                        return;
                    }
                } else {
                    ToastHelper.showToast(aiSceneDetailActivity.getString(R.string.hiscenario_retry_message));
                    return;
                }
            }
            // Only what == 1 reaches this point: it asks the scene page to switch to tab 0 and
            // closes this page.
            ScenarioFragment.jumpToScenePage(0);
            aiSceneDetailActivity.finish();
        }
    }

    /**
     * Switches between the masked style (AI-scene status bar colour, title mask shown, side views
     * in the status colour) and the plain style (sub-background everywhere, title mask hidden);
     * the status mask is hidden in both.
     */
    public final void applyDetailStyle(boolean maskVisible) {
        View view;
        int colorId;
        if (maskVisible) {
            ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this,
                    R.color.hiscenario_color_aiscene_status_background), this);
            statusMask.setVisibility(View.GONE);
            titleMask.setVisibility(View.VISIBLE);
            leftView.setBackgroundResource(R.color.hiscenario_details_status_color);
            view = rightView;
            colorId = R.color.hiscenario_details_status_color;
        } else {
            ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this,
                    R.color.hiscenario_color_sub_background), this);
            statusMask.setVisibility(View.GONE);
            titleMask.setVisibility(View.GONE);
            leftView.setBackgroundResource(R.color.hiscenario_color_sub_background);
            view = rightView;
            colorId = R.color.hiscenario_color_sub_background;
        }
        // The right side view is coloured after the branch, with the view and colour chosen in it.
        view.setBackgroundResource(colorId);
    }

    public static void applyMaskVisibility(AiSceneDetailActivity aiSceneDetailActivity, boolean maskVisible) {
        aiSceneDetailActivity.applyDetailStyle(maskVisible);
    }

    /**
     * Left empty, so the base class's edge padding is not applied on this page.
     */
    @Override
    public void applyEdgePadding(RelativeLayout.LayoutParams layoutParams) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        SafeIntent safeIntent = new SafeIntent(intent);
        // Result code 5000: the add-to-home-page flag is applied only to cards of type 0 or 1, and
        // then the bridge gets the scene in either case.
        if (resultCode == 5000) {
            ScenarioCard scenarioCard = scenarioDetail.getScenarioCard();
            int cardType = scenarioCard.getType();
            if (cardType == 0 || cardType == 1) {
                boolean addHomePageFlag = safeIntent.getBooleanExtra("intent_key_scene_add_home_page_flag", false);
                SceneCreateUpdateHelper.setScenarioCardSetting(scenarioCard, addHomePageFlag);
                SceneCreateUpdateHelper.biOperLogClickQuickMenu(quickMenuEnabled, addHomePageFlag);
            }
            jsController.setScenarioDetail(scenarioDetail);
        } else if (resultCode == 101) {
            String[] keyWords = safeIntent.getStringArrayExtra("keyWords");
            // Result code 101: if the keywords cannot be set on the scene, nothing else is changed
            // or saved.
            if (!SceneCreateUpdateHelper.setVoiceControlEventParams(scenarioDetail, keyWords, this)) {
                return;
            }
            SceneCreateUpdateHelper.addManualEvent(this, scenarioDetail);
            // After the manual event is added, the card is set to type 0 and its quick menu
            // setting to 1.
            scenarioDetail.getScenarioCard().setType(0);
            SceneFragmentHelper.onlyVoiceControlScene(scenarioDetail);
            scenarioDetail.getScenarioCard().getSettings().setQuickMenu(1);
        } else {
            // Any other result code returns here without saving.
            FastLogger.info("don't handle the result");
            return;
        }
        // Saves the edited scene, with the handler handed over for the reply.
        SceneUpdateProxy.updateScenarioByDetail(scenarioDetail, handler, true, false);
    }

    @Override
    public void onBackPressed() {
        // The back click is logged to BI before the base class closes the page.
        BiUtils.getHiScenarioClick("click_id_ai_house_detail_back",
                "bi_all_detail_ai_house_page_id", "", "", "", "", "");
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and the field set to null, so a later onResume skips it.
        MyWebView myWebView = webView;
        if (myWebView != null) {
            WebViewUtils.destroyWebView(myWebView);
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        FastLogger.info("onResume");
        super.onResume();
        // resumeTimers resumes the JavaScript timers of all WebViews in the process, not only this
        // one.
        SafeWebView safeWebView = webView;
        if (safeWebView != null) {
            safeWebView.onResume();
            webView.resumeTimers();
        }
    }
}
