/*
 * Routes app-wide event messages on the home screen to device refreshes, plugin download and
 * launch, dialogs, tab changes and activity starts. Each message first goes through dispatchEvent,
 * which offers it to every family of action handlers in a fixed order. It then goes through a
 * switch on its action string that covers a second set of actions, so one action can cause work in
 * both passes. Handlers read the message's object, intent or bundle, check its type, and then call
 * the appService, presenter, viewBinder, viewHelper, activity and handler that this class uses but
 * does not declare. The stereo dialog flow stores the target device id in a field, and the
 * dialog's confirm button reads it later.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.EventBus.ArkEventListener;
import cafebabe.EventBus.EventMessage;

import com.alibaba.fastjson.JSONArray;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.MyFragmentPagerAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.lottery.request.HotEventReportRequest;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.fragment.HandItemFragment;
import com.huawei.smarthome.hilink.entity.entity.model.PluginWebSocketUpdateEntityModel;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homepage.fragment.fake.FakeSceneFragment;
import com.huawei.smarthome.mine.NotificationSettingActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Both onEvent overloads make it a listener for both event interfaces, and both end in the
 * EventMessage overload.
 */
public class HomeEventHandler extends BaseController implements ArkEventListener, EventBus4.Listener {
    public static final String TAG = "db7";
    /**
     * Null until the first showCreateStereoDialog call; it is then kept so that each later showing
     * can swap the positive button label and rebuild the dialog.
     */
    public HarmonyStyleDialog.Builder stereoDialogBuilder;
    public HarmonyStyleDialog stereoDialog;
    /**
     * One confirm listener, shared by both positive-button labels; it routes to onStereoConfirm.
     */
    public DialogInterface.OnClickListener stereoDialogClickListener;
    /**
     * Set by handleStereoCallback before the dialog is shown, and read by onStereoConfirm when the
     * user confirms; a later stereo event replaces it even while the dialog is still open.
     */
    public String deviceId;

    public HomeEventHandler(BaseController.ControllerBuilder controllerBuilder) {
        super(controllerBuilder);
    }

    /**
     * Events posted on EventBus4, where registerMainThreadEvents subscribes this handler, are
     * handled like those of the other bus.
     */
    @Override
    public void onEvent(EventBus4.Event2 event) {
        // An event that already is an EventMessage is passed through unchanged; any other Event2
        // is wrapped in a new EventMessage first.
        onEvent(event instanceof EventMessage ? (EventMessage) event : new EventMessage(event));
    }

    @Override
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        String action = eventMessage.getAction();
        LogUtil.i(true, TAG, "eventBus catch action = ", action);
        // Runs for every message before the switch below, so the actions handled there are
        // finished before the second pass looks at the action.
        dispatchEvent(eventMessage);
        // Two-step dispatch: the first switch maps the action string to a small code and the
        // second runs the handler for that code. 65535 matches no case and so leads to the default
        // branch; for example "refresh_message" maps to 7 and ends in refreshMessageBadge.
        char c = 65535;
        switch (action) {
            case "show_create_stereo_dialog":
                c = 3;
                break;
            case "domain_missed":
                c = '\t';
                break;
            case "action_unbind_auto_san_device":
                c = 6;
                break;
            case "hw_account_open_id":
                c = 11;
                break;
            case "speaker_plugin_action_mainhome":
                c = 2;
                break;
            case "login_end_dismiss_dialog":
                c = 4;
                break;
            case "refresh_message":
                c = 7;
                break;
            case "refresh_third_red_dot_show":
                c = 0;
                break;
            case "multiHome_addDevice":
                c = 5;
                break;
            case "knowledge_domain_missed":
                c = '\b';
                break;
            case "multiHome_deleteDevice":
                c = 1;
                break;
            case "device_widget_refresh":
                c = '\n';
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                this.appService.refreshFirstPageRedDot();
                return;
            case 1:
                handleHomeDevice(eventMessage);
                return;
            case 2:
                jumpToSpeakerPlugin(eventMessage);
                return;
            case 3:
                handleStereoCallback(eventMessage);
                return;
            // "login_end_dismiss_dialog" is recognised here, but nothing is left to do for it
            // after dispatchEvent.
            case 4:
                return;
            case 5:
                // Refreshes with a null device id, whereas "multiHome_deleteDevice" refreshes each
                // id listed in the intent.
                this.appService.refreshSingleDevice(null, eventMessage.getAction());
                return;
            case 6:
                this.presenter.unbindAutoScanService();
                return;
            case 7:
                refreshMessageBadge();
                return;
            case '\b':
                DomainLoader.loadKnowledgeDomainFromGrs();
                return;
            case '\t':
                DomainLoader.loadDomainsFromGrsAndCloud();
                return;
            case '\n':
                handleDeviceRefresh(eventMessage);
                return;
            case 11:
                setOpenId(eventMessage);
                return;
            default:
                // Every action not listed above reaches this branch, including the ones only
                // dispatchEvent handles; jumpToNoticeSetting acts on "jumpToNoticeSetting" alone
                // and ignores the rest.
                jumpToNoticeSetting(action);
                return;
        }
    }

    /**
     * Reads a JSON string from the intent extra "entity_key" and refreshes one device for each
     * entry in its "devIds" array, passing the action along. For a body {"devIds":["a","b"]},
     * refreshSingleDevice runs twice, first for "a" and then for "b". A missing intent, a
     * non-string extra or an empty body refreshes nothing.
     */
    public final void handleHomeDevice(EventMessage eventMessage) {
        Intent intent = eventMessage.getIntent();
        if (intent == null) {
            return;
        }
        Object serializableExtra = new SafeIntent(intent).getSerializableExtra("entity_key");
        if (!(serializableExtra instanceof String)) {
            return;
        }
        String body = (String) serializableExtra;
        if (TextUtils.isEmpty(body)) {
            LogUtil.w(true, TAG, "handleHomeDevice body is empty");
            return;
        }
        // An empty JSONArray is passed as the default, and the instanceof check below drops any
        // result that is not an array.
        Object object = JsonUtils3.getJsonArrayOrDefault(JsonUtils3.parseJsonObject(body),
                "devIds", new JSONArray());
        if (!(object instanceof JSONArray)) {
            return;
        }
        JSONArray jSONArray = (JSONArray) object;
        for (int i = 0; i < jSONArray.size(); i++) {
            this.appService.refreshSingleDevice(jSONArray.getString(i), eventMessage.getAction());
        }
    }

    /**
     * Refreshes the single device whose id is the message object; an object that is not a string,
     * or an empty id, is ignored.
     */
    public final void handleDeviceRefresh(EventMessage eventMessage) {
        Object object = eventMessage.getObject();
        if (object instanceof String) {
            String deviceId = (String) object;
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }
            this.appService.refreshSingleDevice(deviceId, eventMessage.getAction());
        }
    }

    /**
     * The handlers in this class check the action themselves and return on actions they do not
     * own, so one message may be handled by several of the calls below.
     */
    private void dispatchEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        handleDeviceAction(eventMessage);
        DeviceEventHandler.handleAppVersionEvent(eventMessage, this.activity, this.appService,
                this.viewBinder);
        DeviceEventHandler.handleHiLinkEvent(eventMessage, this.activity, this.viewBinder,
                this.appService, this.viewHelper);
        DeviceEventHandler.handleGrsEvent(eventMessage, this.viewBinder);
        DeviceEventHandler.handleHmsEvent(eventMessage, this.viewBinder);
        handleHomeActions(eventMessage);
        jumpToContentActivity(eventMessage);
        DeviceEventHandler.handleDeviceGroupGuideEvent(eventMessage, this.viewBinder);
    }

    /**
     * Badge state is updated through postBadgeUpdate, which runs updateMessageBadge on the main
     * thread.
     */
    public final void refreshMessageBadge() {
        postBadgeUpdate();
    }

    /**
     * Handles only "music_house_action_mainhome": it starts ContentActivity in this app's package
     * by class name, with the message bundle as extras. Nothing starts when
     * ServiceChecker.isEmulator() is true or no activity is attached.
     */
    public final void jumpToContentActivity(EventMessage eventMessage) {
        Bundle bundle = eventMessage.getBundle();
        String action = eventMessage.getAction();
        if (!TextUtils.equals("music_house_action_mainhome", action)) {
            return;
        }
        if (ServiceChecker.isEmulator()) {
            LogUtil.w(true, TAG, "start ContentActivity version");
            return;
        }
        if (this.activity == null) {
            LogUtil.w(true, TAG, "null activity");
            return;
        }
        Intent intent = null;
        try {
            intent = new Intent();
            intent.setClassName(this.activity.getPackageName(), "com.huawei.smarthome.activity.ContentActivity");
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, TAG, "start ContentActivity failed");
        }
    }

    /**
     * When ServiceChecker.isEmulator() is true, only the device-detail jump is handled, through
     * handleLiteVersionJump. Otherwise plugin actions go first, and then at most one of the guide,
     * hot-event or detail actions runs.
     */
    public final void handleDeviceAction(EventMessage eventMessage) {
        String action = eventMessage.getAction();
        if (ServiceChecker.isEmulator()) {
            handleLiteVersionJump(eventMessage);
        } else {
            handlePluginAction(eventMessage);
            if ("jump_device_guide_page".equals(action)) {
                showHelpEntity(eventMessage);
            } else if ("hotEventReport".equals(action)) {
                reportHotEvent(eventMessage);
            } else if ("jump_to_device_detail_page".equals(action)) {
                openDeviceDetail(eventMessage);
            }
        }
    }

    public final void handlePluginAction(EventMessage eventMessage) {
        String action = eventMessage.getAction();
        if ("device_plugin_install_status".equals(action)) {
            Handler handler = this.handler;
            // Install-status events are acted on only while a message with code 124 is queued on
            // the handler; when there is no handler at all, they are processed anyway.
            if (handler != null && !handler.hasMessages(124)) {
                LogUtil.w(true, TAG, " DEVICE_PLUGIN_INSTALL_STATUS !has msg ,return!");
                return;
            }
            handleInstallStatus(eventMessage);
        } else if ("plugin_code_status_download_error".equals(action)) {
            ToastUtil.showLockedToast(this.activity,
                    this.activity.getString(R.string.homecommon_sdk_plugin_code_status_download_error));
        } else if ("download_plugin".equals(action)) {
            downloadPluginByDevice(eventMessage);
        } else if ("download_plugin_object".equals(action)) {
            initPluginDelayed(eventMessage);
        } else if ("launch_plugin".equals(action)) {
            initPlugin(eventMessage);
        } else if ("plugin_info_device_download_changed".equals(action)) {
            updatePluginDownloadState(eventMessage);
        } else if ("react_native_changed_check".equals(action)) {
            checkReactNativeChanged(eventMessage);
        }
    }

    /**
     * Looks up the download info for the device entity and, if any exists, records the device
     * against that info's download URL.
     */
    public final void updatePluginDownloadState(EventMessage eventMessage) {
        Object object = eventMessage.getObject();
        if (!(object instanceof AiLifeDeviceEntity)) {
            return;
        }
        LogUtil.i(true, TAG, "update plugin download state");
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) object;
        PluginDownloadInfo pluginDownloadInfo = PluginDownloadManager.getPluginDownloadInfo(deviceEntity);
        if (pluginDownloadInfo != null) {
            PluginDownloadManager.setPluginDownloadHilinkDevice(pluginDownloadInfo.getDownLoadUrl(), deviceEntity);
        }
    }

    /**
     * For a product id that supports React, preloads React Native at once when the service is
     * available. Otherwise it binds the service first and preloads from the bind callback.
     */
    public final void checkReactNativeChanged(EventMessage eventMessage) {
        Object object = eventMessage.getObject();
        if (!(object instanceof String)) {
            return;
        }
        String prodId = (String) object;
        if (!ProductUtils.isSupportReact(prodId)) {
            return;
        }
        if (ReactProcessBinder2.getInstance().isServiceAvailable()) {
            ReactProcessBinder2.getInstance().preloadReactNative(prodId);
        } else {
            ReactProcessBinder2.getInstance().bindReactService(
                    (resultCode, msg, obj) -> handleReactStatus(prodId, resultCode, msg, obj));
        }
    }

    /**
     * Bind callback: preloads for the captured product id only when resultCode is 0, and does
     * nothing for any other code.
     */
    public static void handleReactStatus(String index, int resultCode, String msg, Object obj) {
        if (resultCode != 0) {
            return;
        }
        ReactProcessBinder2.getInstance().preloadReactNative(index);
    }

    /**
     * Objects that are not strings are ignored.
     */
    public final void setOpenId(EventMessage eventMessage) {
        Object object = eventMessage.getObject();
        if (object instanceof String) {
            JsDeviceBridge.setOpenId((String) object);
        }
    }

    /**
     * 跳转音箱插件
     *
     * @param eventMessage 入参
     */
    public final void jumpToSpeakerPlugin(EventMessage eventMessage) {
        Bundle bundle = eventMessage.getBundle();
        String action = eventMessage.getAction();
        if (!TextUtils.equals("speaker_plugin_action_mainhome", action)) {
            return;
        }
        startSpeakerContentActivity(bundle);
        // The content activity has already been started; speaker_plugin_main_jump is then posted
        // on EventBus3 with the same bundle, 500 ms later when a handler exists and immediately
        // when it does not.
        Handler handler = this.handler;
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventMessage intent = new EventMessage("speaker_plugin_main_jump", bundle);
                    EventBus3.post(intent);
                }
            }, 500);
        } else {
            EventMessage intent = new EventMessage("speaker_plugin_main_jump", bundle);
            EventBus3.post(intent);
        }
    }

    /**
     * Unbinds first and then binds with true, so the auto scan service binding is restarted rather
     * than added to.
     */
    public final void startAutoScan() {
        this.presenter.unbindAutoScanService();
        this.presenter.bindAutoScanService(true);
    }

    /**
     * Shows the first-page red dot when MineDataBaseApi reports an unread message and hides it
     * otherwise; postBadgeUpdate calls it on the main thread.
     */
    public final void updateMessageBadge() {
        if (MineDataBaseApi.isMessageUnread()) {
            this.appService.showFirstPageRedDot();
        } else {
            this.appService.hideFirstPageRedDot();
        }
    }

    /**
     * 创建立体声弹框确认按钮回调
     *
     * @param dialogInterface 弹框对象
     * @param id              id
     */
    public final void onStereoConfirm(DialogInterface dialogInterface, int id) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // The dialog is already dismissed at this point, so on the emulator path confirming only
        // closes it.
        if (ServiceChecker.isEmulator()) {
            return;
        }
        // Uses the device id that handleStereoCallback stored before the dialog was shown.
        startSpeakerPlugin(this.deviceId);
    }

    /**
     * Opens NotificationSettingActivity for the action "jumpToNoticeSetting" only; the switch in
     * onEvent sends every unmatched action here.
     */
    public final void jumpToNoticeSetting(String action) {
        if ("jumpToNoticeSetting".equals(action)) {
            Intent intent = new Intent(this.activity, NotificationSettingActivity.class);
            NormalStartActivityUtil.startActivity(this.activity, intent);
        }
    }

    /**
     * Subscribes this handler to the main-thread events that SubscribedEventNames registers.
     */
    public void registerEventBus() {
        SubscribedEventNames.registerMainThreadEvents(this);
    }

    public final void showCreateStereoDialog() {
        LogUtil.i(true, TAG, "canCreateStereo showCreateStereoDialog");
        // The first call builds the listener, the builder and a first dialog; later calls reuse
        // the builder.
        if (this.stereoDialog == null) {
            // 创建分离组合引导窗
            stereoDialogClickListener = (dialogInterface, which) -> onStereoConfirm(dialogInterface, which);
            stereoDialogBuilder = new HarmonyStyleDialog.Builder(this.activity)
                    .setTitle(R.string.stereo_combination_title)
                    .setMessage(R.string.can_create_stereo_tip_new)
                    .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                    .setCancelable(true)
                    .setPositiveButton(R.string.create_stereo_now, stereoDialogClickListener)
                    .setNegativeButton(R.string.create_stereo_later, (dialogInterface, which) -> dismissDialog(dialogInterface, which));
            this.stereoDialog = this.stereoDialogBuilder.build();
        }
        // 立体声创建弹窗显示中
        if (this.stereoDialog.isShowing()) {
            return;
        }
        // 查询音箱设备信息
        HiLinkDeviceEntity dbEntity = DeviceTableHelper.toAiLifeDeviceEntity(
                DataBaseApiBase.getSingleDevice(this.deviceId));
        // Without a database entry for the stored device id, no dialog is shown.
        if (dbEntity == null) {
            LogUtil.w(true, TAG, "showCreateStereoDialog: speakerEntity == null");
            return;
        }
        // 支持音箱立体声分离组合帮助文档的产品列表
        if (ProdIdConstants.SUPPORT_TWS_PRODUCT_LIST.contains(dbEntity.getProdId())) {
            // Products in SUPPORT_TWS_PRODUCT_LIST get the help label on the positive button and
            // all others get the create-now label; both use the same listener.
            this.stereoDialogBuilder.setPositiveButton(R.string.create_stereo_help, this.stereoDialogClickListener);
        } else {
            this.stereoDialogBuilder.setPositiveButton(R.string.create_stereo_now, this.stereoDialogClickListener);
        }
        // Rebuilt so that the label chosen above takes effect; this replaces the dialog whose
        // isShowing state is checked on the next call.
        this.stereoDialog = this.stereoDialogBuilder.build();
        this.stereoDialog.show();
        // Applied after show(), to the window of the dialog now being shown.
        DensityUtils.setWindowDefaultWidth(this.stereoDialog.getWindow(), this.activity);
    }

    /**
     * Starts SpeakerContentActivity in this app's package by class name, with the bundle as
     * extras; it is skipped on the emulator path or when no activity is attached, and a missing
     * activity is only logged.
     */
    public final void startSpeakerContentActivity(Bundle bundle) {
        if (ServiceChecker.isEmulator()) {
            LogUtil.w(true, TAG, "start speaker content in lite version");
            return;
        }
        if (this.activity == null) {
            LogUtil.w(true, TAG, "null activity");
            return;
        }
        Intent intent = null;
        try {
            intent = new Intent();
            intent.setClassName(this.activity.getPackageName(),
                    "com.huawei.smarthome.content.speaker.business.content.SpeakerContentActivity");
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, TAG, "start speaker content failed");
        }
    }

    /**
     * Does nothing for an empty id or a device missing from the local database. Products outside
     * PHOENIX_OVERSEA_PRODUCT_LIST get a downloading toast when "smartSpeakerPlugin" is not yet
     * installed, and every device found is then passed to DeviceJumpManager.
     */
    public final void startSpeakerPlugin(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // 查询音箱设备信息
        AiLifeDeviceEntity dbEntity = DeviceTableHelper.toAiLifeDeviceEntity(
                DataBaseApiBase.getSingleDevice(deviceId));
        if (dbEntity == null) {
            LogUtil.w(true, TAG, "startSpeakerPlugin: speakerEntity == null");
            return;
        }
        // 不在 PHOENIX_OVERSEA_PRODUCT_LIST 中且插件未安装时提示下载中
        if (!ProdIdConstants.PHOENIX_OVERSEA_PRODUCT_LIST.contains(dbEntity.getProdId())) {
            boolean isInstalled = PluginDownloadManager5.getInstance().isPluginInstalled("smartSpeakerPlugin");
            if (!isInstalled) {
                ToastUtil.showShortToastById(R.string.plugin_downloading_hint);
            }
        }
        // Marked as coming from the stereo dialog before the jump is made.
        PluginLauncher2.getInstance().setIsFromStereoDialog(true);
        DeviceJumpManager.getInstance().jumpToSpeakerPlugin(dbEntity);
    }

    /**
     * Opens the device-add guide with the app context when the message object is a MainHelpEntity;
     * otherwise it does nothing.
     */
    public final void showHelpEntity(EventMessage eventMessage) {
        Object object = eventMessage.getObject();
        if (object instanceof MainHelpEntity) {
            MainHelpEntity bodyEntity = (MainHelpEntity) object;
            // 跳转设备添加引导页
            HandItemFragment.startDeviceGuideActivityFromOutside(AppGlobals.getAppContext(),
                    bodyEntity);
        }
    }

    /**
     * Opens the device card as a short-card click when the object is a device entity.
     */
    public final void openDeviceDetail(EventMessage eventMessage) {
        Object object = eventMessage.getObject();
        if (object instanceof AiLifeDeviceEntity) {
            DeviceCardController.getInstance().onShortCardClick((AiLifeDeviceEntity) object);
        }
    }

    /**
     * Negative-button handler of the stereo dialog; it only dismisses the dialog.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Selects tab position 3. Then, if the fragment at the activity's current position is a
     * FakeSceneFragment, it opens the scenario mine page or the discovery page, depending on the
     * action.
     */
    public final void jumpToSceneFragment(String action) {
        if (this.activity == null) {
            return;
        }
        this.appService.setPosition(3);
        MyFragmentPagerAdapter myFragmentPagerAdapter = this.activity.getPagerAdapter();
        if (myFragmentPagerAdapter == null) {
            return;
        }
        if (myFragmentPagerAdapter.getFragmentAt(this.activity.getCurrentPosition()) instanceof FakeSceneFragment) {
            if ("jump_to_scenario_mine_fragment".equals(action)) {
                ScenarioFragment.jumpToMineFragment();
            } else if ("jump_to_scenario_discovery".equals(action)) {
                ScenarioFragment.jumpToDiscoveryPage();
            }
        }
    }

    /**
     * Any index from 0 to 3 selects tab position 3 whatever its value, and any other index is
     * ignored; handleHomeActions passes 2 and 0.
     */
    public final void jumpToSceneTab(int index) {
        if (index >= 0 && index <= 3) {
            this.appService.setPosition(3);
        }
    }

    /**
     * "jump_to_vmall_fragment" selects tab 1; any other action, which handleHomeActions only ever
     * passes as "jump_to_mine_fragment", selects tab 4.
     */
    public final void jumpToVmallOrMine(String action) {
        LogUtil.i(true, TAG, "handleJumpToVmallAndMine");
        int tabId = 4;
        if (TextUtils.equals(action,
                "jump_to_vmall_fragment")) {
            tabId = 1;
        }
        this.appService.setPosition(tabId);
    }

    /**
     * Starts the plugin at once for a device entity; a null message or any other object does
     * nothing.
     */
    public final void initPlugin(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        Object object = eventMessage.getObject();
        if (!(object instanceof AiLifeDeviceEntity)) {
            return;
        }
        PluginUtil.initPlugin((AiLifeDeviceEntity) object);
    }

    /**
     * Parses the string object into a HotEventReportRequest and reports it; the callback only logs
     * success (code 0) or failure, and the trailing 3 is passed through to reportActivity.
     */
    public final void reportHotEvent(EventMessage eventMessage) {
        if (!(eventMessage.getObject() instanceof String)) {
            LogUtil.w(true, TAG, "event.getObject() not instanceof String");
            return;
        }
        HotEventReportRequest hotEventReportRequest = JsonUtils3.parseObjectOfClass(
                (String) eventMessage.getObject(), HotEventReportRequest.class);
        WeixinShareHelper.getInstance().reportActivity(hotEventReportRequest, new ResultCallback14() {
            /**
             * 结果
             *
             * @param resultCode resultCode 结果码
             * @param msg        msg 消息
             * @param obj        obj 信息体
             */
            @Override
            public void onResult(final int resultCode, final String msg, @Nullable final Object obj) {
                if (resultCode != 0) {
                    LogUtil.w(true, TAG, "doShareTask report Failure");
                    return;
                }
                LogUtil.i(true, TAG, "doShareTask report Success");
            }
        },
                3);
    }

    /**
     * Fetches the device by id through CommControl. On a non-zero code or a result that is not a
     * device entity, it falls back to queryHomeDevices, which searches the current home's device
     * list for the same id.
     */
    public final void downloadPluginByDevice(EventMessage eventMessage) {
        if (eventMessage == null) {
            LogUtil.w(true, TAG, "event is null");
            return;
        }
        Object objectId = eventMessage.getObject();
        if (!(objectId instanceof String)) {
            LogUtil.w(true, TAG, "deviceId invalid");
            return;
        }
        String deviceId = (String) objectId;
        CommControl.getInstance().getSingleDeviceDefault(true, deviceId, new ResultCallback14() {

            @Override
            public void onResult(final int resultCode, final String msg, @Nullable final Object obj) {
                if (resultCode != 0 || !(obj instanceof AiLifeDeviceEntity)) {
                    LogUtil.w(true, TAG, "getSingleDevice error");
                    queryHomeDevices(deviceId);
                } else {
                    PluginUtil.downloadPlugin((AiLifeDeviceEntity) obj);
                }
            }
        }, 3);
    }

    public final void queryHomeDevices(String deviceId) {
        final DeviceDataLoader deviceSyncManager = DeviceSyncManager.getInstance();
        // The device list is queried for the home id that DataBaseApi holds at the moment of this
        // call.
        deviceSyncManager.queryDevice(DataBaseApi.getCurrentHomeId(),
                (result, msg, deviceList) -> downloadPluginForDevice(deviceId, result, msg, deviceList));
    }

    /**
     * Downloads the plugin for the first entity whose id equals deviceId, then stops. Null entries
     * are skipped, result and msg are not read, and a null or empty list does nothing.
     */
    public static void downloadPluginForDevice(String deviceId, int result, String msg,
        List<AiLifeDeviceEntity> deviceList) {
        LogUtil.i(true, TAG, "try find local device");
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceList) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            boolean is = TextUtils.equals(deviceId, aiLifeDeviceEntity.getDeviceId());
            if (is) {
                PluginUtil.downloadPlugin(aiLifeDeviceEntity);
                return;
            }
        }
    }

    /**
     * Starts the plugin 200 ms later on the handler, whereas initPlugin starts it at once; when
     * there is no handler, nothing happens.
     */
    public final void initPluginDelayed(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        Object obj = eventMessage.getObject();
        if (!(obj instanceof AiLifeDeviceEntity)) {
            return;
        }
        final AiLifeDeviceEntity entity = (AiLifeDeviceEntity) obj;
        if (this.handler != null) {
            this.handler.postDelayed(new Runnable() {
                /**
                 * 延迟加载插件
                 *
                 */
                @Override
                public void run() {
                    PluginUtil.initPlugin(entity);
                }
            }, 200);
        }
    }

    /**
     * Stores the id before showing the dialog, because onStereoConfirm reads it from the field
     * later; a non-string object only logs.
     */
    public final void handleStereoCallback(EventMessage eventMessage) {
        if (eventMessage.getObject() instanceof String) {
            this.deviceId = (String) eventMessage.getObject();
            showCreateStereoDialog();
        } else {
            LogUtil.w(true, TAG, "canCreateStereo mStereoCallback object is not str");
        }
    }

    /**
     * Reads a PluginWebSocketUpdateEntityModel from the intent extra "entity_key". For the types
     * "downLoad" and "install", status 0 counts as success; any other status dismisses the loading
     * dialog and shows the install-error toast. Other types are ignored.
     */
    public final void handleInstallStatus(EventMessage eventMessage) {
        Intent intent = eventMessage.getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializableExtra = safeIntent.getSerializableExtra("entity_key");
        boolean isPluginWebUpdateEntityModel = serializableExtra instanceof PluginWebSocketUpdateEntityModel;
        if (!isPluginWebUpdateEntityModel) {
            return;
        }
        PluginWebSocketUpdateEntityModel pluginWebSocketUpdateEntityModel = (PluginWebSocketUpdateEntityModel) serializableExtra;
        String type = pluginWebSocketUpdateEntityModel.getType();
        int status = pluginWebSocketUpdateEntityModel.getStatus();
        if ("downLoad".equals(type)) {
            if (pluginWebSocketUpdateEntityModel.getStatus() == 0) {
                LogUtil.w(true, "MainActivity_plugin", "download success");
            } else {
                this.viewBinder.dismissOnUiThread(this.viewBinder.loadingDialog);
                String error = this.activity.getString(R.string.smarthome_plugin_error_message_install_error);
                this.viewHelper.showToast(error);
            }
        } else if ("install".equals(type)) {
            if (pluginWebSocketUpdateEntityModel.getStatus() == 0) {
                LogUtil.w(true, "MainActivity_plugin", "install success");
                Handler handler = this.handler;
                if (handler != null) {
                    // Removing the pending 124 message means later install-status events fail the
                    // check in handlePluginAction and are dropped; 123 is then sent to the
                    // handler.
                    handler.removeMessages(124);
                    this.handler.sendEmptyMessage(123);
                }
            } else {
                this.viewBinder.dismissOnUiThread(this.viewBinder.loadingDialog);
                String error = this.activity.getString(R.string.smarthome_plugin_error_message_install_error);
                this.viewHelper.showToast(error);
            }
        }
    }

    /**
     * Matches the action against each home-screen action and runs that action's single handler;
     * actions it does not know do nothing.
     */
    public final void handleHomeActions(EventMessage eventMessage) {
        String str = eventMessage.getAction();
        if ("start_auto_scan_service".equals(str)) {
            startAutoScan();
            return;
        }
        if ("config_mps_over".equals(str)) {
            dismissCustomDialog2();
            return;
        }
        if ("show_do_not_config_device_dialog".equals(str)) {
            this.viewBinder.showDonotConfigDeviceDialog();
            return;
        }
        if ("set_home_wallpaper".equals(str)) {
            setHomeWallpaper(eventMessage);
            return;
        }
        if ("jump_to_vmall_fragment".equals(str) || "jump_to_mine_fragment".equals(str)) {
            jumpToVmallOrMine(str);
        } else if ("jump_to_scene_mine_fragment".equals(str)) {
            // Both scene actions, this one and the recommend action below, end on tab position 3;
            // see jumpToSceneTab.
            jumpToSceneTab(2);
        } else if ("jump_to_scene_recommend_fragment".equals(str)) {
            jumpToSceneTab(0);
        } else if ("show_policy_deivce_dialog".equals(str)) {
            // The policy dialog gets the id stored under "key_policy_hilinkdeviceentity_id";
            // without a bundle, no dialog is shown.
            Bundle bundle = eventMessage.getBundle();
            if (bundle != null) {
                BundleReader reader = new BundleReader(bundle);
                String id = reader.getString("key_policy_hilinkdeviceentity_id");
                this.viewBinder.showPolicyDialog(id);
            }
        } else if ("jump_to_scenario_mine_fragment".equals(str)) {
            jumpToSceneFragment("jump_to_scenario_mine_fragment");
        } else if ("jump_to_scenario_discovery".equals(str)) {
            jumpToSceneFragment("jump_to_scenario_discovery");
        }
    }

    /**
     * Dismisses the current dialog only while one is showing.
     */
    public final void dismissCustomDialog2() {
        if (!this.viewBinder.isDialogShowing()) {
            return;
        }
        LogUtil.w(true, TAG, "dismissCustomDialog() ---- ");
        this.viewBinder.dismissCurrentDialog();
    }

    /**
     * The message content is not read; only the main fragment is refreshed.
     */
    public final void setHomeWallpaper(EventMessage eventMessage) {
        this.appService.refreshMainFragment();
    }

    /**
     * Unregisters this handler from EventBus3 and removes the account sign-in result listener.
     */
    public void destroy() {
        EventBus3.unregister(this);
        HmsAccountManager.unregisterSignInResultListener();
    }

    /**
     * Hands updateMessageBadge to the main thread, so callers on any thread can request a badge
     * refresh.
     */
    public final void postBadgeUpdate() {
        ThreadPoolUtils.runOnMainThread(() -> updateMessageBadge());
    }

    /**
     * Handles only "jump_to_device_detail_page": it opens the device card for a device entity
     * unless that product's plugin type is 1.
     */
    public final void handleLiteVersionJump(EventMessage eventMessage) {
        if (!"jump_to_device_detail_page".equals(eventMessage.getAction())) {
            return;
        }
        Object object = eventMessage.getObject();
        if (!(object instanceof AiLifeDeviceEntity)) {
            LogUtil.w(true, TAG, "handleLiteVersionJumpPlugin obj is null");
            return;
        }
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) object;
        // 插件类型为 1 表示 H5 页面，不跳转
        if (PluginInfoStore.getPluginType(deviceEntity.getProdId()) == 1) {
            LogUtil.w(true, TAG, "handleLiteVersionJumpPlugin is H5");
            return;
        }
        LogUtil.w(true, TAG, "handleLiteVersionJumpPlugin");
        DeviceCardController.getInstance().onShortCardClick(deviceEntity);
    }
}
