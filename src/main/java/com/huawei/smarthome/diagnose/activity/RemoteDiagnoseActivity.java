/*
 * Runs the remote diagnosis flow in one activity by swapping fragments for PIN entry, loading,
 * detecting, finished and remote-scene pages, with confirmation dialogs shown over them. The
 * presenter built in initPresenterAndHandler receives user actions. Its DiagnoseCallback results
 * come back through the callback overrides, and most of these post a numbered Message to
 * MessageHandler2 so the page changes run in the handler rather than in the caller. showFragment
 * maps a type string to a new fragment, and changeFragment hides the current fragment, shows the
 * new one and records it in currentFragment, which dealOnClickBack reads to decide what Back does.
 * needReleaseRemote and isSceneProcess are shared by the back handling, onRemoteStatusChanged and
 * onDestroy to decide when the delegate instance is released.
 */
package com.huawei.smarthome.diagnose.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.CloudApi2;
import cafebabe.DefaultHomeMbbBinder;
import cafebabe.DelegateFactory;
import cafebabe.DiagnoseCallback;
import cafebabe.DiagnoseHelper;
import cafebabe.DiagnoseView;
import cafebabe.DisplayUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.PluginHomeMbbManager;
import cafebabe.RequestCallback2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.WeakHandler2;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.diagnose.bean.DisplayDeviceInfoData;
import com.huawei.smarthome.diagnose.bean.FragmentParam;
import com.huawei.smarthome.diagnose.bean.SendDataResultEntry;
import com.huawei.smarthome.diagnose.bean.TaskInfo;
import com.huawei.smarthome.diagnose.bean.UserAgreePrivacyInfo;
import com.huawei.smarthome.diagnose.fragment.DiagnoseDetailDeviceFragment;
import com.huawei.smarthome.diagnose.fragment.DiagnoseFinishedFragment;
import com.huawei.smarthome.diagnose.fragment.DiagnoseLoadingFragment;
import com.huawei.smarthome.diagnose.fragment.DiagnosePinCodeFragment;
import com.huawei.smarthome.diagnose.fragment.RemoteSceneFragment;
import com.huawei.smarthome.diagnose.utils.DiagnoseConstant;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊断主页面
 */
public class RemoteDiagnoseActivity extends BaseActivity implements DiagnoseCallback {
    public static final String TAG = "RemoteDiagnoseActivity";
    /**
     * 用于标识退出程序时是否需要释放资源
     */
    public boolean needReleaseRemote = false;
    /**
     * Set by showFragment: true when the last scene page shown was of type scene_process, false
     * for scene_finish. dealOnClickBack reads it to decide whether to defer releasing the
     * delegate.
     */
    public boolean isSceneProcess = false;
    /**
     * The fragment changeFragment showed last. It is hidden on the next switch and read by
     * dealOnClickBack. It is null until the first switch, and then nothing is hidden.
     */
    public Fragment currentFragment;
    /**
     * Set to this activity in initPresenterAndHandler and used to inflate dialog bodies and to
     * measure the screen, so it is null before onCreate reaches that step.
     */
    public Context activityContext;
    public HwAppBar appBar;
    public LinearLayout loadingLayout;

    /**
     * Each dialog is kept in a field so closeOpeningDialog can dismiss any that is still showing.
     * A field stays null until its dialog is first built and is replaced each time that dialog is
     * shown again.
     */
    public HarmonyStyleDialog quitDetectDialog;
    public HarmonyStyleDialog refusedDialog;
    public HarmonyStyleDialog endServiceDialog;
    public HarmonyStyleDialog detectFailedDialog;
    public HarmonyStyleDialog sceneTerminateDialog;
    public HarmonyStyleDialog remoteSceneDialog;
    public HarmonyStyleDialog memberWarningDialog;
    public HarmonyStyleDialog repairDialog;
    /**
     * Created in initPresenterAndHandler with this activity passed in as the callback target.
     * onCreate runs that step before anything that calls the presenter.
     */
    public DiagnoseView presenter;
    /**
     * Receives the numbered messages posted by the callback overrides and by the two schedule
     * methods. handleMessage holds the mapping from codes to calls.
     */
    public MessageHandler2 handler;
    /**
     * Read from the DEVICE_ID extra. When it is non-empty, the router branches in
     * dealSendDataSuccess, showDetectFinishedPage, dealExitDetect and onCreateConnectSuccess are
     * taken.
     */
    public String deviceId;

    /**
     * Forwards a progress value from message 105 to the page tagged detecting. If no such page was
     * added, or the tag holds another type, the value is dropped with a warning.
     */
    private void updateDetectProgress(int data) {
        Fragment fragment = getFragmentByTag("detecting");
        if (!(fragment instanceof DiagnoseLoadingFragment)) {
            LogUtil.w(true, TAG, "onDetectProgress fragment instanceof error");
            return;
        }
        ((DiagnoseLoadingFragment) fragment).setProgress(data);
    }

    /**
     * Back on the app bar goes through the same dealOnClickBack as the hardware key. Only when
     * that call does not consume the press does it report repair finished and close the activity.
     */
    private void initAppBar() {
        if (appBar == null) {
            LogUtil.w(true, TAG, "initAppBar object null");
            return;
        }
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                if (dealOnClickBack()) {
                    LogUtil.w(true, TAG, "onLeftIconClick dealOnClickBack return");
                    return;
                }
                presenter.showRepairFinished();
                finish();
            }
        });
    }

    /**
     * Cancel handler for the quit dialog. It only closes the dialog and leaves the detecting page
     * as it was.
     */
    private static void dismissQuitDialog(DialogInterface dialogInterface, int index) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Cancel handler for the end-service dialog. Closing it keeps the loading page.
     */
    public static void dismissEndServiceDialog(DialogInterface dialogInterface, int index) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    public static void dismissMemberWarningDialog(DialogInterface dialogInterface, int index) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    public static void dismissRefusedDialog(DialogInterface dialogInterface, int index) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    public static void dismissSceneTerminateDialog(DialogInterface dialogInterface, int index) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    /**
     * A ClassCastException while reading the extra leaves deviceId null, which selects the
     * non-router paths everywhere below.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                SafeIntent safeIntent = new SafeIntent(intent);
                deviceId = safeIntent.getStringExtra("DEVICE_ID");
            } catch (ClassCastException e) {
                LogUtil.e(true, TAG, "catch intent exception");
            }
        }
        // The default remote service is bound only for a device-id flow, and only when the plugin
        // manager reports it is not yet ready for calls.
        if (!TextUtils.isEmpty(deviceId) && !PluginHomeMbbManager.getInstance().isReadyForCall()) {
            DefaultHomeMbbBinder.bindDefaultHomeMbbRemoteService();
        }
    }

    private void initView() {
        // initAppBar needs appBar, which initPresenterAndHandler has already looked up. Called
        // earlier, it would find null and skip the listener.
        initAppBar();
        loadingLayout = findViewById(R.id.loading_layout);
    }

    /**
     * Shown for message 108. The repair UI type gets the repair-failed text and every other type
     * gets the detect-failed text. setCancelable(false) means the dialog can only be left through
     * its button, which returns to the loading page via onDetectConfirmClicked.
     */
    private void showDetectFailedDialog() {
        String type = DiagnoseHelper.getUiType();
        String content;
        if (TextUtils.equals(type, String.valueOf(DiagnoseConstant.TaskType.DIAGNOSE_REPAIR.getType()))) {
            content = getResources().getString(R.string.diagnose_remote_repair_failed);
        } else {
            content = getResources().getString(R.string.diagnose_remote_detect_failed);
        }
        detectFailedDialog = new HarmonyStyleDialog.Builder(this)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                .setMessage(content)
                .setPositiveButton(R.string.hw_common_ui_custom_dialog_btn_i_know, (dialogInterface, i) -> onDetectConfirmClicked(dialogInterface, i))
                .setButtonStyle(1)
                .create();
        detectFailedDialog.setCancelable(false);
        detectFailedDialog.show();
    }

    /**
     * Shown when Back is pressed on the detecting page. Cancel only dismisses the dialog; Exit
     * dismisses it and then runs dealExitDetect.
     */
    private void showQuitDetectDialog() {
        quitDetectDialog = new HarmonyStyleDialog.Builder(this)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                .setMessage(getResources().getString(R.string.diagnose_devices_detect_quit_detecting))
                .setNegativeButton(R.string.diagnose_cancel, (dialogInterface, i) -> dismissQuitDialog(dialogInterface, i))
                .setNegativeButtonColor(R.color.emui_functional_blue)
                .setPositiveButton(R.string.diagnose_exits, (dialogInterface, i) -> onQuitDetectConfirmed(dialogInterface, i))
                .setPositiveButtonColor(R.color.emui_functional_red)
                .setButtonStyle(1)
                .create();
        quitDetectDialog.setCancelable(false);
        quitDetectDialog.show();
    }

    /**
     * 断开连接
     */
    public final void disconnectRemoteConnection() {
        LogUtil.i(true, TAG, "disconnectRemoteConnection start");
        // Marks the remote session finished through DiagnoseHelper, which onCreate reads. Unless
        // isDiagnoseOpened is set, a later onCreate then opens the PIN page instead of the scene
        // page.
        DiagnoseHelper.setIsRemoteFinish(true);
        presenter.showRepairFinished();
        finish();
    }

    /**
     * Second step of the shutdown chain, reached from message 1011. It reports progress value 4,
     * then posts 1010 so disconnectRemoteConnection runs 500 ms later.
     */
    public final void scheduleStatusCheck() {
        presenter.showProgressPercent(4);
        handler.sendEmptyMessageDelayed(1010, 500L);
    }

    /**
     * First step after deleteAgentAccount gets a reply. Example: a reply at time t gives progress
     * 4 at t+200 ms, then disconnect and finish at t+700 ms.
     */
    public final void scheduleStateCheck() {
        handler.sendEmptyMessageDelayed(1011, 200L);
    }

    /**
     * Turns message codes into activity calls. Codes 101 to 106 and 108 are handled in
     * handleMessage. Every other code goes to dispatchExtraMessage, which knows 1010 and 1011 and
     * only logs anything else.
     */
    public static class MessageHandler2 extends WeakHandler2<RemoteDiagnoseActivity> {
        public MessageHandler2(RemoteDiagnoseActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(RemoteDiagnoseActivity activity, Message msg) {
            // A null activity or message is dropped with a warning, so none of the branches below
            // need their own activity check.
            if (activity == null || msg == null) {
                LogUtil.w(true, TAG, "handleMessage param null");
                return;
            }
            int msgType = msg.what;
            LogUtil.i(true, TAG, "handleMessage deal msg : ", msgType);
            // 101 and 102 come from onCreateRemoteConnectionResult: the result string "0" gives
            // 101, and any other value gives 102.
            switch (msgType) {
                case 101:
                    // 远程连接创建成功
                    activity.onCreateConnectSuccess();
                    break;
                case 102:
                    // 远程连接创建失败
                    activity.onCreateConnectFailed();
                    break;
                // 103 carries the bundle built in onSendDataResult. If the list read throws, the
                // list stays null and dealSendDataSuccess returns early. If only the taskInfo read
                // throws, the list is passed with a null taskInfo.
                case 103:
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        LogUtil.w(true, TAG, "handleMessage bundle null");
                        return;
                    }
                    ArrayList<SendDataResultEntry> sendDataList = null;
                    TaskInfo taskInfo = null;
                    try {
                        BundleReader reader = new BundleReader(bundle);
                        sendDataList = reader.getParcelableArrayList("send_data_list");
                        taskInfo = (TaskInfo) reader.getParcelable("taskInfo");
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtil.w(true, TAG, "handleMessage out of bounds exception");
                    }
                    activity.dealSendDataSuccess(sendDataList, taskInfo);
                    break;
                case 104:
                    /**
                     * 无具体处理逻辑，暂不加处理
                     */
                    break;
                // onProgressUpdate puts the progress value in arg1.
                case 105:
                    activity.updateDetectProgress(msg.arg1);
                    break;
                // 106 and 108 come from onRemoteSessionReady: a ready session gives the finished
                // page, and a session that is not ready gives the failed dialog.
                case 106:
                    activity.showDetectFinishedPage();
                    break;
                case 108:
                    activity.showDetectFailedDialog();
                    break;
                default:
                    dispatchExtraMessage(msgType, activity);
                    break;
            }
        }

        /**
         * Handles the delayed shutdown steps. 1011 from scheduleStateCheck leads to
         * scheduleStatusCheck, which posts 1010, and 1010 disconnects and closes the activity.
         */
        public final void dispatchExtraMessage(int msgType, RemoteDiagnoseActivity activity) {
            switch (msgType) {
                case 1010:
                    activity.disconnectRemoteConnection();
                    break;
                case 1011:
                    activity.scheduleStatusCheck();
                    break;
                default:
                    LogUtil.w(true, TAG, "handleMessage unknown message type");
                    break;
            }
        }
    }

    private void setupAppBarStyle() {
        LayoutSizeUtil.setPaddingWithOffset(appBar);
    }

    /**
     * Null checks cover dialogs that were never built. It is called on every fragment switch and
     * in onDestroy, so the stored dialogs do not stay over a new page or over the closed activity.
     */
    public final void closeOpeningDialog() {
        LogUtil.i(true, TAG, "closeOpeningDialog enter to close showing dialog");
        if (quitDetectDialog != null && quitDetectDialog.isShowing()) {
            quitDetectDialog.dismiss();
        }
        if (refusedDialog != null && refusedDialog.isShowing()) {
            refusedDialog.dismiss();
        }
        if (endServiceDialog != null && endServiceDialog.isShowing()) {
            endServiceDialog.dismiss();
        }
        if (detectFailedDialog != null && detectFailedDialog.isShowing()) {
            detectFailedDialog.dismiss();
        }
        if (sceneTerminateDialog != null && sceneTerminateDialog.isShowing()) {
            sceneTerminateDialog.dismiss();
        }
        if (remoteSceneDialog != null && remoteSceneDialog.isShowing()) {
            remoteSceneDialog.dismiss();
        }
        if (memberWarningDialog != null && memberWarningDialog.isShowing()) {
            memberWarningDialog.dismiss();
        }
        if (repairDialog != null && repairDialog.isShowing()) {
            repairDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnose_main);
        // Order matters here. The presenter, handler and appBar must exist before initView wires
        // the app bar and before any branch below calls the presenter or shows a fragment.
        initPresenterAndHandler();
        initView();
        initData();
        setupAppBarStyle();
        // There are three start states. A diagnosis already open shows only the loading layout and
        // an empty view. A remote session not marked finished reopens the scene page. Otherwise
        // the PIN page is shown. The preference counts as false when it is absent.
        if (SharedPrefsHelper2.getBooleanOrDefault(AppGlobals.getAppContext(), "isDiagnoseOpened", false)) {
            // 处于诊断进行中
            loadingLayout.setVisibility(View.VISIBLE);
            presenter.showEmptyView();
        } else if (!DiagnoseHelper.isRemoteFinish()) {
            FragmentParam param = new FragmentParam();
            param.setFragmentType("scene_process");
            showFragment(param);
        } else {
            showPinCodeFragment();
        }
    }

    /**
     * 不保存任何实例状态
     *
     * @param outState the outState onSaveInstanceState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public final void deleteAgentAccount() {
        // On success and on failure alike it starts the delayed shutdown with scheduleStateCheck,
        // so the activity closes whatever the reply is. Success reports progress 3 or -3 through
        // handleAgentDeleteResult, and failure reports -3.
        CloudApi2.getInstance().getRemoteHelpAgent(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int status, Object data) {
                LogUtil.i(true, TAG, "deleteAgentAccount success , status code is", status);
                handleAgentDeleteResult(status, data);
                scheduleStateCheck();
            }

            @Override
            public void onRequestFailure(int status, Object data) {
                LogUtil.i(true, TAG, "deleteAgentAccount failed , status code is", status);
                presenter.showProgressPercent(-3);
                scheduleStateCheck();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i(true, TAG, "onDestroy enter");
        if (presenter != null) {
            presenter.clear();
        }
        // needReleaseRemote is true only when Back left a running scene page. In that case the
        // delegate is kept so that onRemoteStatusChanged can release it when the session ends;
        // otherwise it is released here.
        if (!needReleaseRemote) {
            DelegateFactory.releaseInstance();
        }
        closeOpeningDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key is routed to dealOnClickBack. When that call consumes the key,
        // returning true skips the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && dealOnClickBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the UI type on the calling thread, then sets the title on the UI thread. The
     * log-report type gets the log-report title and the remote-scene type gets the scene title.
     * Any other type, null included, gets the manual-diagnose title.
     */
    public final void changeAppBarTitle() {
        String uiType = DiagnoseHelper.getUiType();
        LogUtil.i(true, TAG, "changeAppBar type : ", uiType);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (appBar == null) {
                    LogUtil.w(true, TAG, "changeAppBar appbar object null");
                    return;
                }
                if (!TextUtils.equals(uiType, String.valueOf(DiagnoseConstant.TaskType.LOG_REPORT.getType()))) {
                    if (TextUtils.equals(uiType, String.valueOf(DiagnoseConstant.TaskType.REMOTE_SCENE.getType()))) {
                        appBar.setTitle(getString(R.string.scene_configure_title));
                    } else {
                        appBar.setTitle(getString(R.string.manual_diagnose_title));
                    }
                } else {
                    appBar.setTitle(getString(R.string.log_report_title));
                }
            }
        });
    }

    /**
     * 处理远程协助连接失败
     */
    public final void onCreateConnectFailed() {
        // Handles message 102. The PIN page is first brought to the front with changeFragment,
        // which also closes open dialogs, and then told the code failed. If no PIN page is found,
        // nothing changes.
        Fragment fragment = getFragmentByTag("pin_code");
        if (!(fragment instanceof DiagnosePinCodeFragment)) {
            LogUtil.w(true, TAG, "onCreateConnectFailed fragment error");
            return;
        }
        changeFragment(fragment, "pin_code");
        ((DiagnosePinCodeFragment) fragment).onVerificationCodeFailed();
    }

    /**
     * 处理远程协助连接成功
     */
    public void onCreateConnectSuccess() {
        // Handles message 101. The PIN page is told the code passed, and the view switches to the
        // agent-selecting loading page with the end button. Then either the router device info is
        // sent when deviceId is set, or scanning is hidden.
        Fragment fragment = getFragmentByTag("pin_code");
        if (!(fragment instanceof DiagnosePinCodeFragment)) {
            LogUtil.w(true, TAG, "onCreateConnectSuccess fragment error");
            return;
        }
        ((DiagnosePinCodeFragment) fragment).onVerificationCodePassed();
        FragmentParam param = new FragmentParam();
        param.setFragmentType("loading_agent_selecting");
        param.setText(getString(R.string.diagnose_loading));
        param.setIsEndBtnShow(true);
        showFragment(param);
        if (presenter != null) {
            if (!TextUtils.isEmpty(deviceId)) {
                presenter.sendRouterDeviceInfo(deviceId);
            } else {
                presenter.hideScanning();
            }
        }
    }

    /**
     * The page text depends on the UI type. Log report gets the log-finish text, repair with a
     * device id gets the repair-completed text, and repair without a device id gets no text at
     * all. Any other type gets the detect-finished text.
     */
    public final void showDetectFinishedPage() {
        FragmentParam param = new FragmentParam();
        param.setFragmentType("detect_finished");
        String type = DiagnoseHelper.getUiType();
        if (TextUtils.equals(type, String.valueOf(DiagnoseConstant.TaskType.LOG_REPORT.getType()))) {
            param.setText(getString(R.string.log_report_finish));
        } else if (TextUtils.equals(type, String.valueOf(DiagnoseConstant.TaskType.DIAGNOSE_REPAIR.getType()))) {
            if (!TextUtils.isEmpty(deviceId)) {
                param.setText(getString(R.string.diagnose_repair_completed_description));
            }
        } else {
            param.setText(getString(R.string.diagnose_devices_detect_finish));
        }
        showFragment(param);
    }

    /**
     * 处理用户退出诊断
     */
    public final void dealExitDetect() {
        // Reports the exit to the presenter. A router flow (deviceId set) then closes the
        // activity, and the other flow returns to the detail_device page. If that page was never
        // added, changeFragment gets null and only logs, so the detecting page stays.
        if (presenter != null) {
            presenter.showErrorMessage("remote_diagnose");
        }
        if (!TextUtils.isEmpty(deviceId)) {
            LogUtil.i(true, TAG, "router dealExitDetect");
            if (presenter != null) {
                presenter.showRepairFinished();
            }
            finish();
        } else {
            changeFragment(getFragmentByTag("detail_device"), "detail_device");
        }
    }

    /**
     * Returns true when Back is consumed here. needReleaseRemote is reset first and is only set
     * again for a scene page in the scene_process state. A loading page asks before leaving, and
     * an unknown loading tag is consumed with no action. The detail page asks about refusing, and
     * any other page returns false.
     */
    public final boolean dealOnClickBack() {
        needReleaseRemote = false;
        if (currentFragment instanceof DiagnoseLoadingFragment) {
            String tag = currentFragment.getTag();
            LogUtil.i(true, TAG, "dealOnClickBack tag : ", tag);
            if (TextUtils.equals(tag, "loading_agent_selecting")) {
                showEndServiceDialog();
            } else if (TextUtils.equals(tag, "detecting")) {
                showQuitDetectDialog();
            } else {
                LogUtil.w(true, TAG, "dealOnClickBack DiagnoseLoadingFragment unknown tag : ", tag);
            }
            return true;
        }
        if (currentFragment instanceof RemoteSceneFragment) {
            LogUtil.i(true, TAG, "dealOnClickBack tag : ", currentFragment.getTag());
            // onBackPressed runs before the flag is set. The flag then tells onDestroy not to
            // release the delegate, leaving that to onRemoteStatusChanged.
            onBackPressed();
            if (isSceneProcess) {
                needReleaseRemote = true;
            }
            return true;
        }
        if (currentFragment instanceof DiagnoseDetailDeviceFragment) {
            LogUtil.i(true, TAG, "initAppBar show refused dialog");
            showRefusedDialog();
            return true;
        }
        return false;
    }

    /**
     * 当设备数据发送成功后处理相关逻辑
     *
     * @param sendDataList the sendDataList
     * @param taskInfo the taskInfo
     */
    public final void dealSendDataSuccess(ArrayList<SendDataResultEntry> sendDataList, TaskInfo taskInfo) {
        // A null list ends here, including one left null by a failed bundle read in message 103.
        if (sendDataList == null) {
            LogUtil.w(true, TAG, "dealSendDataSuccess param null");
            return;
        }
        // Router detection applies only when a device id is set and the UI type is detect. It uses
        // just the first entry's device list, and an empty list or a null first entry stops the
        // flow.
        if (!TextUtils.isEmpty(deviceId) && TextUtils.equals(DiagnoseHelper.getUiType(),
                String.valueOf(DiagnoseConstant.TaskType.DIAGNOSE_DETECT.getType()))) {
            if (sendDataList.isEmpty()) {
                LogUtil.w(true, TAG, "dealSendDataSuccess param empty");
                return;
            }
            SendDataResultEntry entry = sendDataList.get(0);
            if (entry == null) {
                LogUtil.w(true, TAG, "sendDataResultEntry null");
                return;
            }
            startRouterDetect(entry.getDeviceInfoList());
        } else {
            // A remote scene needs the user's role for the home found from storage. A missing home
            // row stops silently, a role other than owner shows the member warning, and only an
            // owner gets the consent dialog.
            if (TextUtils
                    .equals(DiagnoseHelper.getUiType(), String.valueOf(DiagnoseConstant.TaskType.REMOTE_SCENE.getType()))) {
                String id = DataBaseApi
                        .getInternalStorage("last_id");
                String currentHomeId = DataBaseApi.getCurrentHomeId();
                HomeInfoTable homeInfoTable = HomeDataBaseApi.getHomeInfo(id, currentHomeId);
                if (homeInfoTable == null) {
                    LogUtil.w(true, TAG, "homeInfoTable is null");
                    return;
                }
                if (!TextUtils.equals(homeInfoTable.getRole(), "owner")) {
                    LogUtil.i(true, TAG, "current user is not owner");
                    showMemberWarningDialog();
                    return;
                }
                showRemoteSceneDialog();
            } else if (TextUtils
                    .equals(DiagnoseHelper.getUiType(), String.valueOf(DiagnoseConstant.TaskType.DIAGNOSE_REPAIR.getType()))
                    && !TextUtils.isEmpty(deviceId)) {
                // Repair with a device id asks for consent first. Repair without a device id falls
                // to the detail page below.
                showRouterRepairDialog(taskInfo);
            } else {
                // All remaining cases open the detail page with the full list and task.
                changeFragment(DiagnoseDetailDeviceFragment.newInstance(sendDataList, taskInfo), "detail_device");
            }
        }
    }

    /**
     * Builds the body used by the consent dialogs: mainTitle goes to the subtitle view and title
     * to the message view. It returns null when inflation yields null, and callers then skip their
     * dialog.
     */
    public final View createPrivacyContentView(String mainTitle, String title) {
        View dialogContentView = LayoutInflater.from(activityContext)
                .inflate(R.layout.config_dialog_privacy_layout, null);
        if (dialogContentView == null) {
            LogUtil.w(true, TAG, "showFinishedServiceDialog dialogContentView null");
            return null;
        }
        HwTextView serviceDetailTitle = dialogContentView.findViewById(R.id.diagnose_dialog_subTitle);
        serviceDetailTitle.setText(mainTitle);
        HwTextView serviceDetails = dialogContentView.findViewById(R.id.privacy_message);
        serviceDetails.setText(title);
        dialogContentView.setFocusable(true);
        dialogContentView.setFocusableInTouchMode(true);
        return dialogContentView;
    }

    /**
     * Single-message body for the end-service, refused and scene-terminate dialogs. A null result
     * makes the caller skip its dialog.
     */
    public final View createMessageContentView(String title) {
        View dialogContentView = LayoutInflater.from(activityContext)
                .inflate(R.layout.diagnose_dialog_common_message_layout, null);
        if (dialogContentView == null) {
            LogUtil.w(true, TAG, "showFinishedServiceDialog dialogContentView null");
            return null;
        }
        HwTextView serviceDetailTitle = dialogContentView.findViewById(R.id.diagnose_dialog_common_message);
        serviceDetailTitle.setText(title);
        dialogContentView.setFocusable(true);
        dialogContentView.setFocusableInTouchMode(true);
        return dialogContentView;
    }

    /**
     * Returns null, with an info log, when no fragment carries that tag. Callers test the result
     * with instanceof, which also rejects null.
     */
    public final Fragment getFragmentByTag(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            LogUtil.i(true, TAG, "getFragmentByFragmentTag Not found : ", tag);
        }
        return fragment;
    }

    /**
     * Switches the visible page inside R.id.diagnose_content. A null fragment, an empty tag, or a
     * finishing or destroyed activity only logs. A fragment that is already added is shown again
     * rather than added a second time.
     */
    public final void changeFragment(Fragment fragment, String tag) {
        if (fragment != null && !TextUtils.isEmpty(tag) && !isFinishing() && !isDestroyed()) {
            // Open dialogs are closed before the switch, so a dialog never stays over a page it
            // does not belong to.
            closeOpeningDialog();
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.isDestroyed()) {
                LogUtil.w(true, TAG, "changeFragment fragmentManager destroyed");
                return;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!fragment.isAdded()) {
                transaction.add(R.id.diagnose_content, fragment, tag);
            }
            // Hiding instead of removing keeps earlier pages in the manager. getFragmentByTag
            // depends on this to find pin_code, detecting and detail_device later.
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
            currentFragment = fragment;
            // commitAllowingStateLoss avoids the exception a plain commit throws when called after
            // the state has been saved, for example when a handler message arrives while the
            // activity is in the background.
            transaction.commitAllowingStateLoss();
            return;
        }
        LogUtil.w(true, TAG, "changeFragment param error");
    }

    /**
     * Progress is reported only when data is a String: status 200 gives 3 and any other status
     * gives -3. Other data types report nothing.
     */
    public final void handleAgentDeleteResult(int status, Object data) {
        if (data instanceof String) {
            if (status == 200) {
                presenter.showProgressPercent(3);
            } else {
                presenter.showProgressPercent(-3);
            }
        }
    }

    /**
     * Must run after setContentView, because it looks up the app bar in the inflated layout.
     */
    public final void initPresenterAndHandler() {
        activityContext = this;
        appBar = findViewById(R.id.diagnose_appbar);
        presenter = DelegateFactory.create(this, true);
        handler = new MessageHandler2(this);
    }

    /**
     * Success closes the activity. Failure hides the loading layout shown by onCreate's
     * in-progress branch and falls back to the PIN page.
     */
    public final void handleCollectLogResult(boolean isSuccess) {
        if (isSuccess) {
            LogUtil.i(true, TAG, "start collect log successfully.");
            finish();
        } else {
            loadingLayout.setVisibility(View.GONE);
            showPinCodeFragment();
        }
    }

    /**
     * After a failed detect or repair, returns to the agent-selecting loading page with the end
     * button, the same page shown after a successful connection.
     */
    public final void onDetectConfirmClicked(DialogInterface detectFailDialog, int index) {
        if (detectFailDialog != null) {
            detectFailDialog.dismiss();
        }
        FragmentParam param = new FragmentParam();
        param.setFragmentType("loading_agent_selecting");
        param.setText(getString(R.string.diagnose_loading));
        param.setIsEndBtnShow(true);
        showFragment(param);
    }

    public final void onQuitDetectConfirmed(DialogInterface detectDialog, int index) {
        if (detectDialog != null) {
            detectDialog.dismiss();
        }
        dealExitDetect();
    }

    /**
     * Ending the service from the loading page reports repair finished before closing, the same
     * way the app-bar path does.
     */
    public final void onEndServiceConfirmed(DialogInterface dialogInterface, int index) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        presenter.showRepairFinished();
        finish();
    }

    /**
     * Refusing needs a network connection. When offline, onUserRefused shows a toast and the page
     * stays.
     */
    public final void onRefusedConfirmed(DialogInterface dialogInterface, int index) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        onUserRefused();
    }

    public final void onRemoteSceneCancelled(DialogInterface dialogInterface, int index) {
        presenter.showProgressPercent(-1);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Reports 1 and then starts the scene. When offline, startRemoteScene only shows a toast,
     * after the 1 has already been reported.
     */
    public final void onRemoteSceneAgreed(DialogInterface dialogInterface, int index) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        presenter.showProgressPercent(1);
        startRemoteScene();
    }

    /**
     * Tells the presenter the repair was declined. The current page is left as it is.
     */
    public final void onRepairCancelled(DialogInterface dialogInterface, int index) {
        presenter.sendRepairStatus(false);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    /**
     * taskInfo is the one showRouterRepairDialog checked for a non-empty repair list. The steps
     * are: report consent, switch to the repair progress page, then hand the repair list to the
     * presenter.
     */
    public final void onRepairAgreed(TaskInfo taskInfo, DialogInterface dialogInterface, int index) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        presenter.sendRepairStatus(true);
        if (presenter != null) {
            showRepairFragment();
            presenter.showRepairInfo(taskInfo.getDeviceRepairList());
        }
    }

    /**
     * Confirming termination deletes the agent account. That call then runs the delayed shutdown
     * and closes the activity.
     */
    public final void onSceneTerminateConfirmed(DialogInterface dialogInterface, int index) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        deleteAgentAccount();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRemoteSessionReady(boolean remoteSessionReady, String data) {
        Message message = Message.obtain();
        if (remoteSessionReady) {
            message.what = 106;
        } else {
            message.what = 108;
        }
        handler.sendMessage(message);
    }

    @Override
    public void onRemoteConnectionResult(boolean remoteResult) {
        if (remoteResult) {
            presenter.showProgressPercent(2);
        } else {
            presenter.showProgressPercent(-2);
        }
    }

    @Override
    public void onProgressUpdate(int data) {
        Message message = Message.obtain();
        message.what = 105;
        message.arg1 = data;
        handler.sendMessage(message);
    }

    /**
     * Only the exact string "0" counts as success. Null or any other value posts 102.
     */
    @Override
    public void onCreateRemoteConnectionResult(String data) {
        LogUtil.i(true, TAG, "onCreateRemoteConnectionResult result : ", data);
        Message message = Message.obtain();
        if (TextUtils.equals(data, "0")) {
            message.what = 101;
        } else {
            message.what = 102;
        }
        handler.sendMessage(message);
    }

    @Override
    public void onSendDataResult(boolean status, ArrayList<SendDataResultEntry> data, TaskInfo taskInfo) {
        // The title is updated for every result, before the message is posted. A failed send or a
        // null list posts 104, which handleMessage ignores. Otherwise the list and task go into a
        // bundle under the keys that handleMessage reads back.
        LogUtil.i(true, TAG, "onSendDataResult isSuccess : ", status);
        changeAppBarTitle();
        Message message = Message.obtain();
        if (status && data != null) {
            message.what = 103;
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("send_data_list", data);
            bundle.putParcelable("taskInfo", taskInfo);
            message.setData(bundle);
        } else {
            message.what = 104;
        }
        handler.sendMessage(message);
    }

    @Override
    public void onCollectLogFinished(boolean isSuccess) {
        // The result is handled on the UI thread directly rather than through the handler.
        runOnUiThread(() -> handleCollectLogResult(isSuccess));
    }

    @Override
    public void onRemoteStatusChanged(int status) {
        LogUtil.i(true, TAG, "other status is ,", status);
        // Only -1 and -2 end the session. The helper is marked finished, and the presenter is
        // cleared. Any other status is only logged.
        if (status == -1 || status == -2) {
            DiagnoseHelper.setIsRemoteFinish(true);
            // The finish page is shown on the top activity of the stack when it is a
            // RemoteDiagnoseActivity, which need not be this instance.
            Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
            if (activity instanceof RemoteDiagnoseActivity) {
                FragmentParam param = new FragmentParam();
                param.setFragmentType("scene_finish");
                ((RemoteDiagnoseActivity) activity).showFragment(param);
            }
            if (presenter != null) {
                presenter.clear();
            }
            // This only releases the delegate when an earlier Back deferred it. Resetting the flag
            // first stops a second status from releasing it again.
            if (needReleaseRemote) {
                needReleaseRemote = false;
                DelegateFactory.releaseInstance();
            }
        } else {
            LogUtil.i(true, TAG, "other status is ,", status);
        }
    }

    /**
     * 用户拒绝该次服务
     */
    public final void onUserRefused() {
        LogUtil.i(true, TAG, "userRefused enter");
        // Without network, only a toast is shown. Otherwise the view returns to the
        // agent-selecting loading page and asks the presenter to show progress.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showToast(getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        FragmentParam param = new FragmentParam();
        param.setFragmentType("loading_agent_selecting");
        param.setText(getString(R.string.diagnose_loading));
        param.setIsEndBtnShow(true);
        showFragment(param);
        presenter.showProgress();
    }

    public final void showPinCodeFragment() {
        FragmentParam param = new FragmentParam();
        param.setFragmentType("pin_code");
        showFragment(param);
        LogUtil.i(true, TAG, "enter showPinCodeFragment");
    }

    /**
     * The value is a count for the loading page: the number of devices when detecting, and 1 for
     * repair.
     */
    public final void showDetectingFragment(int typeKey, String text) {
        FragmentParam param = new FragmentParam();
        param.setFragmentType("detecting");
        param.setValue(typeKey);
        param.setText(text);
        showFragment(param);
    }

    /**
     * 显示指定类型的页面
     *
     * @param param 页面参数
     */
    public final void showFragment(FragmentParam param) {
        if (param == null) {
            LogUtil.w(true, TAG, "showFragment param error");
            return;
        }
        String type = param.getFragmentType();
        if (TextUtils.isEmpty(type)) {
            LogUtil.w(true, TAG, "type is empty");
            return;
        }
        LogUtil.i(true, TAG, "showFragment type : ", type);
        Fragment fragment = null;
        switch (type) {
            case "loading_agent_selecting":
            case "detecting":
                fragment = DiagnoseLoadingFragment.newInstance(param);
                break;
            case "detect_finished":
            case "network_error":
                fragment = DiagnoseFinishedFragment.newInstance(param);
                break;
            case "scene_process":
            case "scene_finish":
                isSceneProcess = TextUtils.equals("scene_process", type);
                fragment = RemoteSceneFragment.newInstance(param);
                break;
            default:
                fragment = new DiagnosePinCodeFragment();
                break;
        }
        changeFragment(fragment, type);
    }

    public final void showRepairFragment() {
        showDetectingFragment(1, getString(R.string.diagnose_repair));
    }

    public final void showDetectingProgress(List<DisplayDeviceInfoData> deviceList) {
        // deviceList is not null here, because both callers check it first.
        showDetectingFragment(deviceList.size(), getString(R.string.diagnose_detecting));
    }

    /**
     * Router path: the detecting page is sized to the list, and then the list goes to
     * showDeviceList.
     */
    public final void startRouterDetect(List<DisplayDeviceInfoData> deviceList) {
        LogUtil.w(true, TAG, "startRouterDetect enter");
        if (deviceList == null) {
            LogUtil.w(true, TAG, "startRouterDetect param null");
            return;
        }
        showDetectingProgress(deviceList);
        if (presenter != null) {
            presenter.showDeviceList(deviceList);
        }
    }

    /**
     * Shows the same page as startRouterDetect, but the list goes to showRepairDevices instead.
     */
    public void startDetect(List<DisplayDeviceInfoData> deviceList) {
        if (deviceList == null) {
            LogUtil.w(true, TAG, "startDetect param null");
            return;
        }
        showDetectingProgress(deviceList);
        if (presenter != null) {
            presenter.showRepairDevices(deviceList);
        }
    }

    public void inputPinCodeFinished(String inputStr) {
        // Empty or null input is ignored. Any other input is handed to showTaskName.
        if (TextUtils.isEmpty(inputStr)) {
            LogUtil.w(true, TAG, "inputPinCodeFinished param error");
            return;
        }
        if (presenter != null) {
            presenter.showTaskName(inputStr);
        }
    }

    /**
     * 用户选择同意隐私条款
     *
     * @param isAgree the isAgree
     */
    public void saveUserPrivacyAgreement(boolean isAgree) {
        // Records the choice with a fixed version string and the current time in milliseconds,
        // then passes it to the presenter.
        UserAgreePrivacyInfo infoInfo = new UserAgreePrivacyInfo();
        infoInfo.setVersion("20220106");
        infoInfo.setTime(System.currentTimeMillis());
        infoInfo.setIsAgreeStatus(isAgree);
        if (presenter != null) {
            presenter.showPrivacyAgreement(infoInfo);
        }
    }

    /**
     * 处理用于选择手动诊断路由器列表
     *
     * @param selectedDevice 手动选择的路由器列表
     */
    public void dealDeviceList(List<DisplayDeviceInfoData> selectedDevice, TaskInfo taskInfo) {
        if (presenter != null) {
            presenter.showTaskDevices(selectedDevice, taskInfo);
        }
    }

    public void setBtnWidthHalfScreen(HwButton btn) {
        if (btn == null) {
            LogUtil.w(true, TAG, "setBtnWidthHalfScreen param error");
            return;
        }
        // Half the metric width, truncated by the int cast: 1080 px gives 540, and 1081 px gives
        // 540 as well.
        int screenWidth = LayoutSizeUtil.getMetricsWidth(activityContext);
        int btnWidth = (int) (screenWidth * 0.5F);
        btn.setWidth(btnWidth);
    }

    /**
     * 指定View定位
     *
     * @param view the view
     */
    public void setViewLocation(View view) {
        if (view == null) {
            LogUtil.w(true, TAG, "updateViewMargin param error");
            return;
        }
        // The top margin is derived from the status bar height, the screen height and the view's
        // measured height. It is set as the only margin, so left, right and bottom become 0.
        int statusBarHeight = LayoutSizeUtil.getStatusBarHeight(activityContext);
        int screenHeight = ScreenUtils.getScreenHeight();
        int correctHeight = LayoutSizeUtil.measureSize(view, true);
        int marginTopPx = (statusBarHeight - screenHeight) / 3 - correctHeight / 2;
        DisplayUtil.setMargins(view, 0, marginTopPx, 0, 0);
    }

    public final void startRemoteScene() {
        // Without network, only a toast is shown and nothing else changes.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showToast(getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        // The session is marked unfinished before it starts, so a recreated activity returns to
        // the scene page. Showing scene_process then sets isSceneProcess.
        DiagnoseHelper.setIsRemoteFinish(false);
        presenter.onDiagnoseStart();
        FragmentParam param = new FragmentParam();
        param.setFragmentType("scene_process");
        showFragment(param);
    }

    /**
     * Shown for Back on the agent-selecting page. Ending reports repair finished and closes the
     * activity; cancel keeps the page.
     */
    public void showEndServiceDialog() {
        View dialogContentView = createMessageContentView(
                getString(R.string.diagnose_devices_detect_end_service_desc));
        if (dialogContentView == null) {
            LogUtil.w(true, TAG, "showFinishedServiceDialog dialogContentView null");
            return;
        }
        endServiceDialog = new HarmonyStyleDialog.Builder(activityContext)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW)
                .setView(dialogContentView)
                .setNegativeButton(R.string.diagnose_cancel, (dialogInterface, i) -> dismissEndServiceDialog(dialogInterface, i))
                .setNegativeButtonColor(R.color.emui_functional_blue)
                .setPositiveButton(R.string.diagnose_devices_detect_end_service, (dialogInterface, i) -> onEndServiceConfirmed(dialogInterface, i))
                .setPositiveButtonColor(R.color.emui_functional_red)
                .create();
        endServiceDialog.setCancelable(false);
        endServiceDialog.show();
    }

    /**
     * Shown for Back on the detail page. Refusing runs onUserRefused; cancel keeps the page.
     */
    public void showRefusedDialog() {
        View dialogContentView = createMessageContentView(getString(R.string.diagnose_devices_detect_refused_desc));
        if (dialogContentView == null) {
            LogUtil.w(true, TAG, "showRefusedDialog dialogContentView null");
            return;
        }
        refusedDialog = new HarmonyStyleDialog.Builder(activityContext)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW)
                .setView(dialogContentView)
                .setNegativeButton(R.string.diagnose_cancel, (dialogInterface, i) -> dismissRefusedDialog(dialogInterface, i))
                .setNegativeButtonColor(R.color.emui_functional_blue)
                .setPositiveButton(R.string.diagnose_refused, (dialogInterface, i) -> onRefusedConfirmed(dialogInterface, i))
                .setPositiveButtonColor(R.color.emui_functional_red)
                .create();
        refusedDialog.setCancelable(false);
        refusedDialog.show();
    }

    /**
     * Consent dialog for the remote scene, which dealSendDataSuccess shows only to owners. Cancel
     * reports -1, and agree starts the scene.
     */
    public final void showRemoteSceneDialog() {
        View dialogContentView = createPrivacyContentView(getString(R.string.remote_scene_service_detail),
                getString(R.string.remote_scene_privacy_detail));
        if (dialogContentView == null) {
            LogUtil.w(true, TAG, "showFinishedServiceDialog dialogContentView null");
            return;
        }
        remoteSceneDialog = new HarmonyStyleDialog.Builder(activityContext)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW)
                .setTitle(R.string.remote_scene_service)
                .setView(dialogContentView)
                .setNegativeButton(R.string.diagnose_cancel, (dialogInterface, i) -> onRemoteSceneCancelled(dialogInterface, i))
                .setNegativeButtonColor(R.color.emui_functional_blue)
                .setPositiveButton(R.string.diagnose_agree, (dialogInterface, i) -> onRemoteSceneAgreed(dialogInterface, i))
                .setPositiveButtonColor(R.color.emui_functional_blue)
                .create();
        remoteSceneDialog.setCancelable(false);
        remoteSceneDialog.show();
    }

    /**
     * The one button only closes the dialog. The scene flow does not go on for members.
     */
    public final void showMemberWarningDialog() {
        memberWarningDialog = new HarmonyStyleDialog.Builder(this)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                .setMessage(getResources().getString(R.string.member_warning_text))
                .setPositiveButton(R.string.hw_common_ui_custom_dialog_btn_i_know, (dialogInterface, i) -> dismissMemberWarningDialog(dialogInterface, i))
                .setButtonStyle(1)
                .create();
        memberWarningDialog.setCancelable(false);
        memberWarningDialog.show();
    }

    /**
     * Nothing is shown without a non-empty repair list. The agree button captures this same
     * taskInfo for onRepairAgreed, and the body lists the descriptions DiagnoseHelper collects
     * from it.
     */
    public final void showRouterRepairDialog(TaskInfo taskInfo) {
        if (taskInfo == null || taskInfo.getDeviceRepairList() == null || taskInfo.getDeviceRepairList().isEmpty()) {
            LogUtil.w(true, TAG, "showRouterRemoteRepairDialog taskInfo null");
            return;
        }
        View dialogContentView = createPrivacyContentView(getString(R.string.diagnose_remote_repair_content),
                DiagnoseHelper.collectRepairDescriptions(taskInfo));
        if (dialogContentView == null) {
            LogUtil.w(true, TAG, "showRouterRemoteRepairDialog dialogContentView null");
            return;
        }
        repairDialog = new HarmonyStyleDialog.Builder(activityContext)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW)
                .setTitle(R.string.remote_repair_title)
                .setView(dialogContentView)
                .setNegativeButton(R.string.diagnose_cancel, (dialogInterface, i) -> onRepairCancelled(dialogInterface, i))
                .setNegativeButtonColor(R.color.emui_functional_blue)
                .setPositiveButton(R.string.diagnose_agree, (dialogInterface, i) -> onRepairAgreed(taskInfo, dialogInterface, i))
                .setPositiveButtonColor(R.color.emui_functional_blue)
                .create();
        repairDialog.setCancelable(false);
        repairDialog.show();
    }

    /**
     * Confirming ends the scene through deleteAgentAccount. Cancel only closes the dialog.
     */
    public void showSceneTerminateDialog() {
        View dialogContentView = createMessageContentView(getString(R.string.scene_terminate_detail));
        if (dialogContentView == null) {
            LogUtil.w(true, TAG, "showSceneTerminateDialog dialogContentView null");
            return;
        }
        sceneTerminateDialog = new HarmonyStyleDialog.Builder(activityContext)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW)
                .setView(dialogContentView)
                .setNegativeButton(R.string.diagnose_cancel, (dialogInterface, i) -> dismissSceneTerminateDialog(dialogInterface, i))
                .setNegativeButtonColor(R.color.emui_functional_blue)
                .setPositiveButton(R.string.scene_finish, (dialogInterface, i) -> onSceneTerminateConfirmed(dialogInterface, i))
                .setPositiveButtonColor(R.color.emui_functional_red)
                .create();
        sceneTerminateDialog.setCancelable(false);
        sceneTerminateDialog.show();
    }
}
