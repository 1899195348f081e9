/*
 * Mediates between a diagnosis screen, held weakly as a DiagnoseCallback, and a DiagnoseModel that
 * exchanges JSON messages with a remote agent. Screen calls arrive through the DiagnoseView
 * methods, mostly move onto a worker pool, and become model requests or agent messages. Model
 * replies return through showModelResult, which routes each method code to a handler that updates
 * the screen and often answers the agent. The task stored by onSendDataToAgentResult stamps its
 * transaction id and type on later agent messages. A separate chain loads home devices, queries
 * router topology asynchronously and sends a device tree that connection detection later annotates
 * with link data.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.diagnose.bean.AgentTaskEntry;
import com.huawei.smarthome.diagnose.bean.BleDeviceNetworkEntity;
import com.huawei.smarthome.diagnose.bean.ConfigStatusEntry;
import com.huawei.smarthome.diagnose.bean.ConfigStatusInfo;
import com.huawei.smarthome.diagnose.bean.ConfirmDeviceEntry;
import com.huawei.smarthome.diagnose.bean.ConfirmDeviceInfo;
import com.huawei.smarthome.diagnose.bean.DetectCancelEntry;
import com.huawei.smarthome.diagnose.bean.DetectCancelInfo;
import com.huawei.smarthome.diagnose.bean.DetectProgressEntry;
import com.huawei.smarthome.diagnose.bean.DetectProgressInfo;
import com.huawei.smarthome.diagnose.bean.DeviceLogInfo;
import com.huawei.smarthome.diagnose.bean.DeviceRepairInfo;
import com.huawei.smarthome.diagnose.bean.DisplayDeviceInfoData;
import com.huawei.smarthome.diagnose.bean.ErrorDescription;
import com.huawei.smarthome.diagnose.bean.FieldDiagnose;
import com.huawei.smarthome.diagnose.bean.FinalResultEntry;
import com.huawei.smarthome.diagnose.bean.FinalResultInfo;
import com.huawei.smarthome.diagnose.bean.HostDeviceInfo;
import com.huawei.smarthome.diagnose.bean.ModelResult;
import com.huawei.smarthome.diagnose.bean.PlcDeviceNetworkEntity;
import com.huawei.smarthome.diagnose.bean.ProductErrDescription;
import com.huawei.smarthome.diagnose.bean.ReportDeviceInfo;
import com.huawei.smarthome.diagnose.bean.ReportDeviceInfoEntry;
import com.huawei.smarthome.diagnose.bean.ReportDevices;
import com.huawei.smarthome.diagnose.bean.ReportInfo;
import com.huawei.smarthome.diagnose.bean.ResultContent;
import com.huawei.smarthome.diagnose.bean.RouterTopologyNodeEntity;
import com.huawei.smarthome.diagnose.bean.SendDataResultEntry;
import com.huawei.smarthome.diagnose.bean.StartDetectExtraInfo;
import com.huawei.smarthome.diagnose.bean.TaskInfo;
import com.huawei.smarthome.diagnose.bean.TopologyBleDeviceEntity;
import com.huawei.smarthome.diagnose.bean.TopologyDeviceBaseEntity;
import com.huawei.smarthome.diagnose.bean.TopologyDeviceEntity;
import com.huawei.smarthome.diagnose.bean.TopologyPlcDeviceEntity;
import com.huawei.smarthome.diagnose.bean.TopologyRootDeviceEntity;
import com.huawei.smarthome.diagnose.bean.UserAgreePrivacyInfo;
import com.huawei.smarthome.diagnose.model.DiagnoseModel;
import com.huawei.smarthome.diagnose.utils.DiagnoseConstant;
import com.huawei.smarthome.operation.R;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DelegateFactory implements DiagnoseView {
    public static final String TAG = "h33";
    /**
     * Shared instance handed out by create when isSingleton is true; releaseInstance stops its
     * model and drops it.
     */
    public static DelegateFactory sInstance;
    /**
     * Message sent to the agent as "setPrivacyDevices". Its ReportInfo is mReportInfo, whose
     * device list is the very same mReportDevices object, so refilling that list changes both what
     * the next serialization of this entry sends and what getDisplayDataList reads.
     */
    public ReportDeviceInfoEntry mReportDeviceInfoEntry;
    public ReportInfo mReportInfo;
    /**
     * Error-description JSON, read from internal storage under "diagnose_result_key" or fetched
     * from the cloud; loadErrorDescriptions parses it into mSupportProdIdList.
     */
    public String mDescriptionJson;
    /**
     * Room name to the devices in that room, rebuilt from the database by each loadDeviceMap call.
     * Iteration follows ArrayMap's hash-sorted key order rather than insertion order, and that
     * order carries into mReportDevices and into the display lists built from either.
     */
    public ArrayMap<String, List<ReportDeviceInfo>> mRoomDeviceMap;
    public List<ReportDevices> mReportDevices;
    /**
     * Product ids that have an error description other than "default". It decides
     * isSupportAutoDiagnose on display rows and, once mIsOnlySupportedDevices is set, which
     * devices loadDeviceMap keeps. Duplicates are not removed.
     */
    public List<String> mSupportProdIdList;
    /**
     * Latest task from the agent, set only by onSendDataToAgentResult. Every send*ToAgent method
     * copies its transaction id and type, and dispatchDetection reads its type to choose between
     * connection detection and item detection.
     */
    public AgentTaskEntry mAgentTaskEntry;
    /**
     * Current-home devices loaded by loadHubDevices, which only runs when getHostRouterDevice gets
     * an empty device id. While null, gateway lookups, the connection-detection device filter and
     * topology building all find nothing.
     */
    public List<AiLifeDeviceEntity> mDeviceList;
    /**
     * Devices of product id "ZG1K" or "ZG1F" taken from mDeviceList; appendHubChildren adds every
     * one of them under each node built by buildThirdPartyHostTopology.
     */
    public List<AiLifeDeviceEntity> mBleHubList;
    /**
     * Device tree last built by buildRouterHostRelation or sendThirdHostTopology;
     * buildTopologyWithNetwork annotates it in place with connection-detection results and
     * serializes it.
     */
    public TopologyRootDeviceEntity mTopologyRoot;
    /**
     * Set by hideProgress before it reloads descriptions; from then on fillDeviceDataToMap drops
     * devices whose product id is not in mSupportProdIdList. Nothing in this class sets it back to
     * false.
     */
    public boolean mIsOnlySupportedDevices = false;
    // Pending third-party router topology queries; -1 once one of them has succeeded.
    public AtomicInteger mRemainRouterCount = new AtomicInteger();
    /**
     * Weak so the screen can be collected while this object lives on, for example as the
     * singleton; getView then returns null and each handler only logs.
     */
    public WeakReference<DiagnoseCallback> mView;
    /**
     * Created with this object as its DiagnoseView, so model replies come back through
     * showModelResult.
     */
    public DiagnoseModel mDiagnoseModel;

    public DelegateFactory(@NonNull DiagnoseCallback diagnoseCallback) {
        this.mView = new WeakReference<>(diagnoseCallback);
        this.mDiagnoseModel = new DiagnoseModel(this);
        // initReport creates the report objects and lists that loadDeviceMap,
        // loadErrorDescriptions and the agent messages write into, so it has to run before any
        // DiagnoseView call reaches them.
        initReport();
    }

    /**
     * These static accessors are what the anonymous Runnable and RequestCallback2 classes below
     * call to reach this instance's members and methods.
     */
    public static DiagnoseModel getDiagnoseModel(DelegateFactory delegateFactory) {
        return delegateFactory.mDiagnoseModel;
    }

    public static void loadSupportProducts(DelegateFactory delegateFactory) {
        delegateFactory.initDescriptionData();
    }

    public static void startRouterDetectionStatic(DelegateFactory delegateFactory, List list) {
        delegateFactory.sendCustomerConfirmDataToAgent(list);
    }

    public static String getTag() {
        return TAG;
    }

    public static String setDescriptionJson(DelegateFactory delegateFactory, String descriptionJson) {
        delegateFactory.mDescriptionJson = descriptionJson;
        return descriptionJson;
    }

    public static void loadSupportProductsStatic(DelegateFactory delegateFactory) {
        delegateFactory.loadErrorDescriptions();
    }

    public static void sendInitialTopologyStatic(DelegateFactory delegateFactory) {
        delegateFactory.sendDeviceListToView();
    }

    public static void cancelDetectStatic(DelegateFactory delegateFactory) {
        delegateFactory.sendCancelDetectStatusToAgent();
    }

    public static void sendConfigStatusStatic(DelegateFactory delegateFactory, int status) {
        delegateFactory.sendConfigStatusToAgent(status);
    }

    /**
     * The model is quit before the reference is dropped. Instances made with isSingleton false are
     * not held here, so this call leaves them untouched.
     */
    public static void releaseInstance() {
        if (sInstance != null) {
            sInstance.mDiagnoseModel.quit();
            sInstance = null;
        }
    }

    /**
     * With isSingleton true, every caller shares one instance until releaseInstance is called, and later
     * callbacks are ignored. With isSingleton false, each call gets a fresh, independent instance.
     */
    public static DiagnoseView create(@NonNull DiagnoseCallback diagnoseCallback, boolean isSingleton) {
        if (!isSingleton) {
            return new DelegateFactory(diagnoseCallback);
        }
        if (sInstance == null) {
            sInstance = new DelegateFactory(diagnoseCallback);
        }
        return sInstance;
    }

    /**
     * Returns null both when mView is null and when the callback has been garbage-collected; every
     * caller checks for null before each use.
     */
    public final DiagnoseCallback getView() {
        WeakReference<DiagnoseCallback> weakReference = this.mView;
        if (weakReference == null) {
            LogUtil4.warnWithFile(true, TAG, "getView mView null");
            return null;
        }
        return weakReference.get();
    }

    @Override // cafebabe.DiagnoseView
    public void showModelResult(ModelResult modelResult) {
        if (modelResult == null) {
            LogUtil4.warnWithFile(true, TAG, "onModelResult param null");
            return;
        }
        int methodCode = modelResult.getMethodCode();
        LogUtil4.infoWithFile(true, TAG, "onModelResult methodCode : ", Integer.valueOf(methodCode), ", execution ： ", Integer.valueOf(modelResult.getExecuteResult()));
        if (methodCode == 1001) {
            onCreateRemoteConnectionResult(modelResult);
        } else if (methodCode == 1002) {
            onSendDataToAgentResult(modelResult);
        } else if (methodCode == 1003) {
            onStartDetectResult(modelResult);
        } else if (methodCode == 1012) {
            onRouterRepairResult(modelResult);
        } else if (methodCode == 1005) {
            onFaqResult(modelResult);
        } else if (methodCode == 1006) {
            onReportLogResult(modelResult);
        } else if (methodCode == 1007) {
            onStartDetectCompleteResult(modelResult);
        } else if (methodCode == 1008) {
            onDetectStatusResult(modelResult);
        } else if (methodCode == 1009) {
            onDetectCompleteResult(modelResult);
        } else if (methodCode == 1013) {
            onStartConnectionDetectResult(modelResult);
        } else {
            LogUtil4.warnWithFile(true, TAG, "onModelResult unknown methodCode : ", Integer.valueOf(methodCode));
        }
    }

    /**
     * Passes the model's result string straight to the screen; no execute-result check happens
     * here.
     */
    public final void onCreateRemoteConnectionResult(ModelResult modelResult) {
        DiagnoseCallback view = getView();
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "dealCreateRemoteConnection view is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "dealCreateRemoteConnectionResult result : ", modelResult.getResult());
        view.onCreateRemoteConnectionResult(modelResult.getResult());
    }

    /**
     * When the reply carries an AgentTaskEntry it becomes mAgentTaskEntry, and its TaskInfo sets
     * the UI type, stores the transaction id under "key_trans_id", reports the type to analytics
     * and, for remote-scene tasks, saves the agent account. setUiType has to run before
     * saveAgentAccount, which compares against getUiType. Any other payload reports only the
     * success flag, with no device list and no task.
     */
    public final void onSendDataToAgentResult(ModelResult modelResult) {
        DiagnoseCallback view = getView();
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "dealSendDataToAgentResult view is null");
            return;
        }
        boolean isSuccess = modelResult.getExecuteResult() == 0;
        Object data = modelResult.getData();
        if (data instanceof AgentTaskEntry) {
            this.mAgentTaskEntry = (AgentTaskEntry) data;
            TaskInfo agentTaskInfo = this.mAgentTaskEntry.getAgentTaskInfo();
            if (agentTaskInfo != null) {
                DiagnoseHelper.setUiType(agentTaskInfo.getType());
                DataBaseApi.setInternalStorage("key_trans_id", agentTaskInfo.getTransactionId());
                reportDiagnoseTaskType(agentTaskInfo.getType());
                saveAgentAccount(agentTaskInfo);
            }
            ArrayList<SendDataResultEntry> displayDataList = getDisplayDataList(agentTaskInfo);
            // For a connection-detection task with no online gateway to show, the agent is sent
            // confirm status 2 and the screen gets no onSendDataResult for this reply.
            if (agentTaskInfo != null && agentTaskInfo.getType() == DiagnoseConstant.TaskType.CONNECTION_DETECT.getType() && displayDataList.isEmpty()) {
                sendCustomerConfirmStatus(2);
                return;
            }
            view.onSendDataResult(isSuccess, displayDataList, agentTaskInfo);
            return;
        }
        view.onSendDataResult(isSuccess, null, null);
    }

    /**
     * Execute result -1 reports failure and tells the agent the task is cancelled; 1 does nothing;
     * 2 hands the result to both the screen and the agent; 3 forwards progress to both. Any other
     * value is only logged. Example: executeResult 3 with progress 40 calls onProgressUpdate(40)
     * and sends a "setScheduleTo" message with schedule "40".
     */
    public final void onStartDetectResult(ModelResult modelResult) {
        int executeResult = modelResult.getExecuteResult();
        if (executeResult == -1) {
            notifyDetectFailed();
            LogUtil4.infoWithFile(true, TAG, "dealStartDetectResult call sendCancelDetectStatusToAgent");
            sendCancelDetectStatusToAgent();
        } else if (executeResult == 1) {
            onDetectNoop();
        } else if (executeResult == 2) {
            notifyDetectComplete(true, modelResult.getResult());
            sendDetectResultToAgent(modelResult.getResult());
        } else if (executeResult != 3) {
            LogUtil4.errorWithFile(true, TAG, "dealStartDetectResult: executeResult status is invalid. ", Integer.valueOf(executeResult));
        } else {
            onDetectProgress(modelResult.getProgress());
            sendDetectProgressToAgent(modelResult.getProgress());
        }
    }

    /**
     * The screen gets the raw connection-detection result, while the agent gets it merged into
     * mTopologyRoot by buildTopologyWithNetwork. Unlike onStartDetectResult, a -1 result here is
     * only logged, with no failure notice and no cancel message.
     */
    public final void onStartConnectionDetectResult(ModelResult modelResult) {
        int executeResult = modelResult.getExecuteResult();
        if (executeResult == 2) {
            notifyDetectComplete(true, modelResult.getResult());
            sendDetectResultToAgent(buildTopologyWithNetwork(modelResult.getResult()));
        } else if (executeResult != 3) {
            LogUtil4.warnWithFile(true, TAG, "dealStartConnectionDetectResult: executeResult status is invalid. ", Integer.valueOf(executeResult));
        } else {
            onDetectProgress(modelResult.getProgress());
            sendDetectProgressToAgent(modelResult.getProgress());
        }
    }

    /**
     * Every execute result other than 2 counts as failure, so the screen gets isSuccess false with
     * an empty result and the agent a cancel message.
     */
    public final void onRouterRepairResult(ModelResult modelResult) {
        if (modelResult.getExecuteResult() == 2) {
            notifyDetectComplete(true, modelResult.getResult());
            sendDetectResultToAgent(modelResult.getResult());
            return;
        }
        notifyDetectFailed();
        LogUtil4.infoWithFile(true, TAG, "dealRouterRepairResult call");
        sendCancelDetectStatusToAgent();
    }

    /**
     * Only execute result 2 opens the FAQ activity, named by class in this app's package.
     * FLAG_ACTIVITY_NEW_TASK is required because the start goes through the application context
     * rather than an activity; a missing activity is logged instead of crashing.
     */
    public final void onFaqResult(ModelResult modelResult) {
        if (modelResult.getExecuteResult() == 2) {
            Intent intent = new Intent();
            Context appContext = AppGlobals.getAppContext();
            intent.setClassName(appContext.getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqMainActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                appContext.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                LogUtil4.errorWithFile(true, TAG, "FaqMainActivity not found.");
            }
        }
    }

    /**
     * On failure the result text is replaced with an empty string before it reaches the screen.
     */
    public final void onReportLogResult(ModelResult modelResult) {
        boolean isSuccess = modelResult.getExecuteResult() == 0;
        LogUtil4.infoWithFile(true, TAG, "dealReportLogToAgent execResult : ", Boolean.valueOf(isSuccess));
        notifyDetectComplete(isSuccess, isSuccess ? modelResult.getResult() : "");
    }

    /**
     * Execute result 0 maps to true for the screen's onRemoteConnectionResult; any other value
     * maps to false.
     */
    public final void onDetectCompleteResult(ModelResult modelResult) {
        boolean isSuccess = modelResult.getExecuteResult() == 0;
        DiagnoseCallback view = getView();
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "dealStartDetectComplete view is null");
        } else {
            view.onRemoteConnectionResult(isSuccess);
        }
    }

    /**
     * Same success rule as onDetectCompleteResult, but reported to the screen as
     * onCollectLogFinished.
     */
    public final void onStartDetectCompleteResult(ModelResult modelResult) {
        boolean isSuccess = modelResult.getExecuteResult() == 0;
        DiagnoseCallback view = getView();
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "dealStartDetectComplete view is null");
        } else {
            view.onCollectLogFinished(isSuccess);
        }
    }

    /**
     * Only an AgentTaskEntry payload that has a TaskInfo reaches the screen, as that task's
     * status; unlike onSendDataToAgentResult, it does not replace mAgentTaskEntry.
     */
    public final void onDetectStatusResult(ModelResult modelResult) {
        DiagnoseCallback view = getView();
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "dealStartDetectComplete view is null");
            return;
        }
        Object data = modelResult.getData();
        if (data instanceof AgentTaskEntry) {
            TaskInfo agentTaskInfo = ((AgentTaskEntry) data).getAgentTaskInfo();
            if (agentTaskInfo == null) {
                LogUtil4.warnWithFile(true, TAG, "taskInfo is null");
            } else {
                view.onRemoteStatusChanged(agentTaskInfo.getStatus());
            }
        }
    }

    @Override // cafebabe.DiagnoseView
    public void showEmptyView() {
        this.mDiagnoseModel.repeatCollectLog();
    }

    @Override // cafebabe.DiagnoseView
    public void showErrorMessage(String detectType) {
        LogUtil4.infoWithFile(true, TAG, "cancelDetect enter");
        if (TextUtils.isEmpty(detectType)) {
            LogUtil4.warnWithFile(true, TAG, "cancelDetect param error");
            return;
        }
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals(detectType, "remote_diagnose")) {
                    LogUtil4.infoWithFile(true, DelegateFactory.getTag(), "cancelDetect remote diagnose enter");
                    DelegateFactory.cancelDetectStatic(DelegateFactory.this);
                }
                DelegateFactory.getDiagnoseModel(DelegateFactory.this).cancelDetect();
            }
        });
    }

    @Override // cafebabe.DiagnoseView
    public void showDeviceList(List<DisplayDeviceInfoData> list) {
        LogUtil4.infoWithFile(true, TAG, "startRouterDetection enter");
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                DelegateFactory.startRouterDetectionStatic(DelegateFactory.this, list);
                if (list != null && !list.isEmpty()) {
                    DisplayDeviceInfoData displayDeviceInfoData = list.get(0);
                    if (displayDeviceInfoData == null) {
                        LogUtil4.warnWithFile(true, DelegateFactory.getTag(), "displayDeviceInfoData is null");
                        return;
                    }
                    DelegateFactory.getDiagnoseModel(DelegateFactory.this).startRouterDetection(displayDeviceInfoData);
                    return;
                }
                LogUtil4.warnWithFile(true, DelegateFactory.getTag(), "sendDetectDataList is empty");
            }
        });
    }

    @Override // cafebabe.DiagnoseView
    public void showPrivacyAgreement(UserAgreePrivacyInfo userAgreePrivacyInfo) {
        if (userAgreePrivacyInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "saveAgreePrivacyInfo param error");
            return;
        }
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                DataBaseApi.setInternalStorage("user_agree_privacy", FastJsonUtils2.serializeToJson(userAgreePrivacyInfo));
            }
        });
    }

    @Override // cafebabe.DiagnoseView
    public void clear() {
        DiagnoseModel diagnoseModel = this.mDiagnoseModel;
        if (diagnoseModel != null) {
            diagnoseModel.clear();
        }
    }

    public final void notifyDetectFailed() {
        notifyDetectComplete(false, "");
    }

    /**
     * Single funnel to the screen's onRemoteSessionReady; notifyDetectFailed calls it with false
     * and an empty result.
     */
    public final void notifyDetectComplete(boolean isSuccess, String result) {
        DiagnoseCallback view = getView();
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "dealStartDetectComplete view is null");
        } else {
            view.onRemoteSessionReady(isSuccess, result);
        }
    }

    /**
     * Handles execute result 1 from start detection, which needs no screen or agent update.
     */
    public final void onDetectNoop() {
    }

    public final void onDetectProgress(int progress) {
        DiagnoseCallback view = getView();
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "dealStartDetectProgress ");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "dealStartDetectProgress progress : ", Integer.valueOf(progress));
        view.onProgressUpdate(progress);
    }

    /**
     * A device qualifies only if its status is "online" and at least one device in mDeviceList
     * names it as gateway. Type "A17" or a third-party router also needs a network diagnosis
     * service; type "A0A" needs host support for network diagnosis; every other type is rejected.
     * Example: an online "A0A" with that support but no child in mDeviceList returns false.
     */
    public final boolean isOnlineGatewayDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (!TextUtils.equals(aiLifeDeviceEntity.getStatus(), "online")) {
            return false;
        }
        String deviceType = aiLifeDeviceEntity.getDeviceType();
        if ((TextUtils.equals(deviceType, "A17") || isThirdPartyRouter(aiLifeDeviceEntity)) && DiagnoseHelper.hasNetworkDiagnosisService(aiLifeDeviceEntity)) {
            return hasGatewayChild(aiLifeDeviceEntity);
        }
        if (!TextUtils.equals(deviceType, "A0A") || !DiagnoseHelper.isHostSupportNetworkDiagnosis(aiLifeDeviceEntity)) {
            return false;
        }
        return hasGatewayChild(aiLifeDeviceEntity);
    }

    /**
     * Type "A16" counts only when DeviceRules.isPlcWifiOta rejects its product id.
     */
    public final boolean isThirdPartyRouter(AiLifeDeviceEntity aiLifeDeviceEntity) {
        return TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "A16") && !DeviceRules.isPlcWifiOta(aiLifeDeviceEntity.getProdId());
    }

    @Override // cafebabe.DiagnoseView
    public void showTaskName(final String taskName) {
        LogUtil4.infoWithFile(true, TAG, "createRemoteConnection enter");
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                if (DelegateFactory.getDiagnoseModel(DelegateFactory.this) != null) {
                    DelegateFactory.getDiagnoseModel(DelegateFactory.this).createRemoteConnection(taskName);
                }
            }
        });
    }

    @Override // cafebabe.DiagnoseView
    public void showProgress() {
        sendCustomerConfirmStatus(0);
    }

    @Override // cafebabe.DiagnoseView
    public void hideProgress() {
        LogUtil4.infoWithFile(true, TAG, "getDeviceData enter");
        this.mIsOnlySupportedDevices = true;
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                DelegateFactory.loadSupportProducts(DelegateFactory.this);
            }
        });
    }

    @Override // cafebabe.DiagnoseView
    public void hideScanning() {
        ThreadPoolUtil.execute(() -> sendLocalAllDeviceDataToAgent());
    }

    @Override // cafebabe.DiagnoseView
    public void sendRouterDeviceInfo(String deviceId) {
        ThreadPoolUtil.execute(() -> sendRouterDeviceInfoToAgent(deviceId));
    }

    @Override // cafebabe.DiagnoseView
    public void showRepairInfo(List<DeviceRepairInfo> list) {
        LogUtil4.infoWithFile(true, TAG, "startRouterRepair enter");
        ThreadPoolUtil.execute(() -> sendRepairDataList(list), 2000L);
    }

    @Override // cafebabe.DiagnoseView
    public void sendRepairStatus(boolean isAgree) {
        LogUtil4.infoWithFile(true, TAG, "sendRepairStatus isAgree = ", Boolean.valueOf(isAgree));
        ThreadPoolUtil.execute(() -> sendRepairStatusInternal(isAgree));
    }

    @Override // cafebabe.DiagnoseView
    public void showRepairDevices(List<DisplayDeviceInfoData> list) {
        LogUtil4.infoWithFile(true, TAG, "startDetection enter");
        if (list == null) {
            LogUtil4.warnWithFile(true, TAG, "startDetection param null");
        } else {
            ThreadPoolUtil.execute(() -> dispatchDetection(list));
        }
    }

    @Override // cafebabe.DiagnoseView
    public void showProgressPercent(int status) {
        LogUtil4.infoWithFile(true, TAG, "sendConfigStatus enter, status is ", Integer.valueOf(status));
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                DelegateFactory.sendConfigStatusStatic(DelegateFactory.this, status);
            }
        });
    }

    @Override // cafebabe.DiagnoseView
    public void showRepairFinished() {
        LogUtil4.infoWithFile(true, TAG, "disconnectRemoteConnection enter");
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                if (DelegateFactory.getDiagnoseModel(DelegateFactory.this) != null) {
                    DelegateFactory.getDiagnoseModel(DelegateFactory.this).disconnectRemoteConnection();
                }
            }
        });
    }

    @Override // cafebabe.DiagnoseView
    public void showTaskDevices(List<DisplayDeviceInfoData> list, TaskInfo taskInfo) {
        LogUtil4.infoWithFile(true, TAG, "onAgreeLogReport enter");
        if (list == null || taskInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "onAgreeLogReport param null");
            return;
        }
        final List<DeviceLogInfo> filterLogDevices = filterLogDevices(list, taskInfo);
        if (filterLogDevices.size() == 0) {
            LogUtil4.errorWithFile(true, TAG, "no devices were selected!");
            return;
        }
        taskInfo.setDevicesLogInfo(filterLogDevices);
        ThreadPoolUtils2.execute(() -> logRemoteDeviceInfoAsync(filterLogDevices));
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                // The confirm message gets a null list here; the selected devices travel inside
                // the serialized taskInfo instead.
                DelegateFactory.startRouterDetectionStatic(DelegateFactory.this, null);
                DelegateFactory.getDiagnoseModel(DelegateFactory.this).startToGetLog(FastJsonUtils2.serializeToJson(taskInfo));
            }
        });
    }

    @Override // cafebabe.DiagnoseView
    public void onDiagnoseStart() {
        LogUtil4.infoWithFile(true, TAG, "startSceneConfig enter");
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                DelegateFactory.getDiagnoseModel(DelegateFactory.this).startSceneConfig();
            }
        });
    }

    /**
     * Builds a "setCancelStatus" message with status -1; without a stored task it is still sent,
     * with an info object that has no task fields set.
     */
    public final void sendCancelDetectStatusToAgent() {
        DetectCancelEntry detectCancelEntry = new DetectCancelEntry();
        detectCancelEntry.setMsgId("setCancelStatus");
        DetectCancelInfo detectCancelInfo = new DetectCancelInfo();
        AgentTaskEntry agentTaskEntry = this.mAgentTaskEntry;
        if (agentTaskEntry != null) {
            TaskInfo agentTaskInfo = agentTaskEntry.getAgentTaskInfo();
            if (agentTaskInfo != null) {
                detectCancelInfo.setTransactionId(agentTaskInfo.getTransactionId());
                detectCancelInfo.setDeviceCode("70000000");
                detectCancelInfo.setType(agentTaskInfo.getType());
                detectCancelInfo.setStatus(-1);
            }
        }
        detectCancelEntry.setDetectCancelInfo(detectCancelInfo);
        this.mDiagnoseModel.sendDataToAgent(FastJsonUtils2.serializeToJson(detectCancelEntry));
    }

    /**
     * Clears mSupportProdIdList, then uses the cached description JSON if present, else fetches it
     * from the cloud in the description language. Both paths parse the descriptions and then push
     * the device list to the screen. On cloud failure or a null response nothing reaches the
     * screen and the support list stays empty. The cloud result is not written back to storage
     * here.
     */
    public final void initDescriptionData() {
        this.mSupportProdIdList.clear();
        this.mDescriptionJson = DataBaseApi.getInternalStorage("diagnose_result_key");
        if (!TextUtils.isEmpty(this.mDescriptionJson)) {
            loadErrorDescriptions();
            sendDeviceListToView();
            return;
        }
        CloudApi2.getInstance().getDiagnoseDescription(LocaleUtil4.getDescriptionLanguage(), new RequestCallback2() {
            @Override // cafebabe.RequestCallback2
            public void onRequestFailure(int code, Object response) {
                LogUtil4.warnWithFile(true, DelegateFactory.getTag(), "getDescriptionFromCloud fail ", Integer.valueOf(code));
            }

            @Override // cafebabe.RequestCallback2
            public void onRequestSuccess(int code, Object response) {
                LogUtil4.infoWithFile(true, DelegateFactory.getTag(), "getDescriptionFromCloud success ", Integer.valueOf(code));
                if (response == null) {
                    LogUtil4.warnWithFile(true, DelegateFactory.getTag(), "response is null");
                    return;
                }
                // Stores the response text, then parses it and sends the device list, the same two
                // steps the cached path takes.
                DelegateFactory.setDescriptionJson(DelegateFactory.this, response.toString());
                DelegateFactory.loadSupportProductsStatic(DelegateFactory.this);
                DelegateFactory.sendInitialTopologyStatic(DelegateFactory.this);
            }
        });
    }

    /**
     * Appends to mSupportProdIdList without clearing it. Example: descriptions listing products
     * "P1", "default" and "P2" add "P1" and "P2".
     */
    public final void loadErrorDescriptions() {
        // The loop assumes parseList never returns null; an entry without a description list is
        // skipped.
        List<ErrorDescription> parseList = FastJsonUtils2.parseList(this.mDescriptionJson, ErrorDescription.class);
        for (ErrorDescription errorDescription : parseList) {
            if (errorDescription != null && errorDescription.getDescriptionList() != null) {
                for (ProductErrDescription productErrDescription : errorDescription.getDescriptionList()) {
                    if (productErrDescription != null && !TextUtils.equals(productErrDescription.getProductId(), "default")) {
                        this.mSupportProdIdList.add(productErrDescription.getProductId());
                    }
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "mSupportProdIdList size is ", Integer.valueOf(this.mSupportProdIdList.size()));
    }

    /**
     * Sends the current-home device report first and only then starts topology discovery, whose
     * result reaches the agent later as a separate "setInitialTopo" message.
     */
    public final void sendLocalAllDeviceDataToAgent() {
        LogUtil4.infoWithFile(true, TAG, "sendLocalAllDeviceDataToAgent enter");
        loadDeviceMap(false, null);
        if (this.mDiagnoseModel != null) {
            this.mDiagnoseModel.sendDataToAgent(FastJsonUtils2.serializeToJson(this.mReportDeviceInfoEntry));
            getHostRouterDevice(null);
        }
    }

    public final void sendRouterDeviceInfoToAgent(String deviceId) {
        LogUtil4.infoWithFile(true, TAG, "sendRouterDeviceInfoToAgent enter");
        // With isRouterOnly true, only the device whose id equals deviceId is kept, and its product id is reported
        // as "001".
        loadDeviceMap(true, deviceId);
        if (this.mDiagnoseModel != null) {
            this.mDiagnoseModel.sendDataToAgent(FastJsonUtils2.serializeToJson(this.mReportDeviceInfoEntry));
            getHostRouterDevice(deviceId);
        }
    }

    /**
     * Router-only mode reads every device in the database, the other mode only the current home.
     * The room map is cleared and refilled, then copied into mReportDevices, so after this call
     * both hold the same snapshot.
     */
    public final void loadDeviceMap(boolean isRouterOnly, String deviceId) {
        ArrayList<DeviceInfoTable> deviceInfo;
        if (isRouterOnly) {
            deviceInfo = DataBaseApiBase.getDeviceInfo();
        } else {
            deviceInfo = DataBaseApiBase.getCurrentHomeDeviceInfo();
        }
        this.mRoomDeviceMap.clear();
        fillDeviceDataToMap(deviceInfo, isRouterOnly, deviceId);
        fillDeviceMapToEntry(this.mRoomDeviceMap);
    }

    /**
     * A device is skipped when null, when router-only mode is on and its id differs, or when
     * supported-only mode is on and its product id is missing from mSupportProdIdList. Rooms with
     * an empty name go under the localized no_select_name label. Example: two devices in "Kitchen"
     * and one with no room give two map entries, the first holding two devices.
     */
    public final void fillDeviceDataToMap(ArrayList<DeviceInfoTable> devices, boolean isRouterOnly, String deviceId) {
        if (devices == null) {
            LogUtil4.warnWithFile(true, TAG, "fillDeviceDataToMap param null");
            return;
        }
        for (DeviceInfoTable deviceInfoTable : devices) {
            if (deviceInfoTable == null || (isRouterOnly && !TextUtils.equals(deviceInfoTable.getDeviceId(), deviceId)) || (this.mIsOnlySupportedDevices && !this.mSupportProdIdList.contains(deviceInfoTable.getProductId()))) {
                continue;
            }
            ReportDeviceInfo reportDeviceInfo = new ReportDeviceInfo();
            reportDeviceInfo.setItemName(deviceInfoTable.getDeviceName());
            reportDeviceInfo.setProductId(isRouterOnly ? "001" : deviceInfoTable.getProductId());
            reportDeviceInfo.setDeviceId(deviceInfoTable.getDeviceId());
            fillDeviceNetworkInfo(deviceInfoTable, reportDeviceInfo);
            fillDeviceStatus(deviceInfoTable, reportDeviceInfo);
            // Product "K1AP" is still listed but marked as not supporting diagnosis; every other
            // kept device is marked as supporting it.
            if (TextUtils.equals(deviceInfoTable.getProductId(), "K1AP")) {
                reportDeviceInfo.setSupportDiagnose("false");
            } else {
                reportDeviceInfo.setSupportDiagnose("true");
            }
            String roomName = deviceInfoTable.getRoomName();
            if (TextUtils.isEmpty(deviceInfoTable.getRoomName())) {
                roomName = AppGlobals.getAppContext().getApplicationContext().getString(R.string.no_select_name);
            }
            if (this.mRoomDeviceMap.containsKey(roomName)) {
                List<ReportDeviceInfo> list = this.mRoomDeviceMap.get(roomName);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(reportDeviceInfo);
                this.mRoomDeviceMap.put(roomName, list);
            } else {
                List<ReportDeviceInfo> list = new ArrayList<>();
                list.add(reportDeviceInfo);
                this.mRoomDeviceMap.put(roomName, list);
            }
        }
    }

    /**
     * Firmware version, serial and MAC come from the converted entity's DeviceInfoEntity, each
     * empty when that is null; if no entity can be built, none of them and no fault code are set.
     * The MAC falls back to the BLE MAC when the regular MAC is empty.
     */
    public final void fillDeviceNetworkInfo(DeviceInfoTable deviceInfoTable, ReportDeviceInfo reportDeviceInfo) {
        AiLifeDeviceEntity entity = DeviceApi.toDeviceEntity(deviceInfoTable);
        if (entity != null) {
            DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
            reportDeviceInfo.setBuildNumber(deviceInfo == null ? "" : deviceInfo.getFirmwareVersion());
            String mac = "";
            reportDeviceInfo.setSn(deviceInfo == null ? mac : deviceInfo.getSn());
            if (deviceInfo != null) {
                mac = TextUtils.isEmpty(deviceInfo.getMac()) ? deviceInfo.getBleMac() : deviceInfo.getMac();
            }
            reportDeviceInfo.setMac(mac);
            deviceInfoTable.getProductId();
            SecurityUtils2.maskText(reportDeviceInfo.getSn());
            SecurityUtils2.maskText(reportDeviceInfo.getMac());
            fillFaultDetectionCode(entity, reportDeviceInfo);
        }
    }

    /**
     * Joins the "code" values of the "faultDetection" and "commonFaultDetection" services with a
     * comma, skipping empty ones, and stores the result as the device status. Example: "12" and
     * "34" give "12,34"; only "34" gives "34"; if both are empty, the device status is left
     * untouched.
     */
    public final void fillFaultDetectionCode(AiLifeDeviceEntity aiLifeDeviceEntity, ReportDeviceInfo reportDeviceInfo) {
        StringBuilder sb = new StringBuilder();
        String serviceDataValue = AiLifeDeviceHelper.getServiceDataValue(aiLifeDeviceEntity, "faultDetection", "code");
        if (!TextUtils.isEmpty(serviceDataValue)) {
            sb.append(serviceDataValue);
        }
        String serviceDataValue2 = AiLifeDeviceHelper.getServiceDataValue(aiLifeDeviceEntity, "commonFaultDetection", "code");
        if (!TextUtils.isEmpty(serviceDataValue2)) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append(",");
            }
            sb.append(serviceDataValue2);
        }
        if (!TextUtils.isEmpty(sb)) {
            LogUtil4.infoWithFile(true, TAG, "setFaultDetectionCode: deviceName ", SecurityUtils2.maskText(aiLifeDeviceEntity.getDeviceName()), ", faultCode ", sb);
            reportDeviceInfo.setDeviceStatus(sb.toString());
        }
    }

    /**
     * Status comes from the database row's online flag, not from the entity status string that
     * isOnlineGatewayDevice checks.
     */
    public final void fillDeviceStatus(DeviceInfoTable deviceInfoTable, ReportDeviceInfo reportDeviceInfo) {
        if (deviceInfoTable.isOnline()) {
            reportDeviceInfo.setStatus("online");
        } else {
            reportDeviceInfo.setStatus("offline");
        }
    }

    /**
     * Clears and refills mReportDevices in place rather than replacing it, because mReportInfo
     * holds that same list; one ReportDevices per room, in map iteration order.
     */
    public final void fillDeviceMapToEntry(ArrayMap<String, List<ReportDeviceInfo>> arrayMap) {
        if (arrayMap == null) {
            LogUtil4.warnWithFile(true, TAG, "fillDeviceMapToEntry param error");
            return;
        }
        this.mReportDevices.clear();
        for (Map.Entry<String, List<ReportDeviceInfo>> entry : arrayMap.entrySet()) {
            if (entry != null) {
                ReportDevices reportDevices = new ReportDevices();
                reportDevices.setLocation(entry.getKey());
                reportDevices.setDeviceInfo(entry.getValue());
                this.mReportDevices.add(reportDevices);
            }
        }
    }

    /**
     * Returns the devices the agent picked: FieldDiagnose entries for diagnose-detect tasks,
     * DeviceLogInfo entries for log-report tasks, and an empty list for a null task or any other
     * type. filterDevicesByReport tells these element types apart.
     */
    public final List<?> getAgentSelectDevices(TaskInfo taskInfo) {
        if (taskInfo == null) {
            return Collections.emptyList();
        }
        int type = taskInfo.getType();
        LogUtil4.infoWithFile(true, TAG, "getAgentSelectDevices: taskType = ", Integer.valueOf(type));
        if (type == DiagnoseConstant.TaskType.DIAGNOSE_DETECT.getType()) {
            return taskInfo.getFieldDiagnose();
        }
        if (type == DiagnoseConstant.TaskType.LOG_REPORT.getType()) {
            return taskInfo.getDevicesLogInfo();
        }
        LogUtil4.errorWithFile(true, TAG, "taskType = ", Integer.valueOf(type));
        return Collections.emptyList();
    }

    /**
     * Turns each room with a non-empty name into a display group; every device is unselected,
     * given detect item "100000000", marked online from its status string and marked
     * auto-diagnosable when its product id is in mSupportProdIdList. A room whose device list is
     * empty still yields a group with no devices.
     */
    public final void buildDisplayDataList(List<SendDataResultEntry> list, ArrayMap<String, List<ReportDeviceInfo>> arrayMap) {
        for (Map.Entry<String, List<ReportDeviceInfo>> entry : arrayMap.entrySet()) {
            String key = entry.getKey();
            List<ReportDeviceInfo> value = entry.getValue();
            if (!TextUtils.isEmpty(key) && value != null) {
                SendDataResultEntry sendDataResultEntry = new SendDataResultEntry();
                sendDataResultEntry.setLocation(key);
                List<DisplayDeviceInfoData> arrayList = new ArrayList<>();
                for (ReportDeviceInfo reportDeviceInfo : value) {
                    if (reportDeviceInfo != null) {
                        DisplayDeviceInfoData displayDeviceInfoData = new DisplayDeviceInfoData();
                        displayDeviceInfoData.setDeviceId(reportDeviceInfo.getDeviceId());
                        displayDeviceInfoData.setDeviceName(reportDeviceInfo.getItemName());
                        displayDeviceInfoData.setProductId(reportDeviceInfo.getProductId());
                        displayDeviceInfoData.setDeviceDetectItem("100000000");
                        displayDeviceInfoData.setIsCheckBoxSelect(false);
                        displayDeviceInfoData.setIsOnline(TextUtils.equals(reportDeviceInfo.getStatus(), "online"));
                        displayDeviceInfoData.setIsSupportAutoDiagnose(this.mSupportProdIdList.contains(reportDeviceInfo.getProductId()));
                        arrayList.add(displayDeviceInfoData);
                    }
                }
                sendDataResultEntry.setDeviceInfoList(arrayList);
                list.add(sendDataResultEntry);
            }
        }
    }

    /**
     * Connection-detection tasks list the online gateways from the last device report; other tasks
     * list only agent-selected devices that also appear in that report. The report comes from the
     * most recent loadDeviceMap, so before any load it is empty and so is the result.
     */
    public final ArrayList<SendDataResultEntry> getDisplayDataList(TaskInfo taskInfo) {
        ArrayList<SendDataResultEntry> arrayList = new ArrayList<>(10);
        List<?> agentSelectDevices = getAgentSelectDevices(taskInfo);
        ReportInfo reportInfo = this.mReportDeviceInfoEntry.getReportInfo();
        if (reportInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "getDisplayDataList reportInfo null");
            return arrayList;
        }
        List<ReportDevices> devices = reportInfo.getDevices();
        if (taskInfo != null && taskInfo.getType() == DiagnoseConstant.TaskType.CONNECTION_DETECT.getType()) {
            buildConnectionDisplayList(arrayList, devices);
        } else {
            fillDisplayDataByReport(arrayList, agentSelectDevices, devices);
        }
        LogUtil4.infoWithFile(true, TAG, "getDisplayDataList size : ", Integer.valueOf(arrayList.size()));
        return arrayList;
    }

    /**
     * Only for remote-scene tasks, as set by setUiType just before; reads "account" from the
     * task's extra JSON and stores it. A task with empty extra stores nothing.
     */
    public final void saveAgentAccount(TaskInfo taskInfo) {
        if (TextUtils.equals(DiagnoseHelper.getUiType(), String.valueOf(DiagnoseConstant.TaskType.REMOTE_SCENE.getType()))) {
            String extra = taskInfo.getExtra();
            if (TextUtils.isEmpty(extra)) {
                LogUtil4.warnWithFile(true, TAG, "extra is null");
                return;
            }
            JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(extra);
            String account = parseJsonObject.getString("account");
            DiagnoseHelper.setAgentAccount(account);
        }
    }

    /**
     * Builds one group per reported room holding the agent-selected devices found in it; rooms
     * with no match are left out, and nothing is added when either list is null or empty.
     */
    public final <T> void fillDisplayDataByReport(ArrayList<SendDataResultEntry> arrayList, List<T> list, List<ReportDevices> list2) {
        if (list == null || list.size() == 0 || list2 == null || list2.size() == 0) {
            return;
        }
        for (ReportDevices reportDevices : list2) {
            if (reportDevices != null) {
                SendDataResultEntry sendDataResultEntry = new SendDataResultEntry();
                sendDataResultEntry.setLocation(reportDevices.getLocation());
                List<DisplayDeviceInfoData> filterDevicesByReport = filterDevicesByReport(list, reportDevices.getDeviceInfo());
                if (filterDevicesByReport.size() != 0) {
                    sendDataResultEntry.setDeviceInfoList(filterDevicesByReport);
                    arrayList.add(sendDataResultEntry);
                }
            }
        }
    }

    /**
     * Result order follows the agent's list, not the room's. Diagnose entries keep their item list
     * as the detect item, log entries get an empty one, and other element types are logged and
     * skipped. A device id that appears twice in the room adds two rows.
     */
    public final <T> List<DisplayDeviceInfoData> filterDevicesByReport(List<T> list, List<ReportDeviceInfo> list2) {
        if (list2 == null || list2.size() == 0) {
            return Collections.emptyList();
        }
        List<DisplayDeviceInfoData> arrayList = new ArrayList<>();
        for (T item : list) {
            if (item == null) {
                continue;
            }
            String deviceId;
            String detectItem;
            if (item instanceof FieldDiagnose) {
                FieldDiagnose fieldDiagnose = (FieldDiagnose) item;
                deviceId = fieldDiagnose.getDeviceId();
                detectItem = fieldDiagnose.getItemList();
            } else if (item instanceof DeviceLogInfo) {
                deviceId = ((DeviceLogInfo) item).getDeviceId();
                detectItem = "";
            } else {
                LogUtil4.errorWithFile(true, TAG, "deviceInfo not support.");
                continue;
            }
            for (ReportDeviceInfo reportDeviceInfo : list2) {
                if (reportDeviceInfo != null && TextUtils.equals(reportDeviceInfo.getDeviceId(), deviceId)) {
                    DisplayDeviceInfoData displayDeviceInfoData = new DisplayDeviceInfoData();
                    displayDeviceInfoData.setDeviceId(reportDeviceInfo.getDeviceId());
                    displayDeviceInfoData.setDeviceName(reportDeviceInfo.getItemName());
                    displayDeviceInfoData.setProductId(reportDeviceInfo.getProductId());
                    displayDeviceInfoData.setDeviceDetectItem(detectItem);
                    arrayList.add(displayDeviceInfoData);
                }
            }
        }
        return arrayList;
    }

    /**
     * Wires entry, info and device list together once; createTime is the construction time in
     * milliseconds and later sends do not refresh it.
     */
    public final void initReport() {
        this.mReportDeviceInfoEntry = new ReportDeviceInfoEntry();
        this.mReportDeviceInfoEntry.setMsgId("setPrivacyDevices");
        this.mReportInfo = new ReportInfo();
        this.mRoomDeviceMap = new ArrayMap<>(10);
        this.mReportDevices = new ArrayList<>(10);
        this.mSupportProdIdList = new ArrayList<>(10);
        this.mReportInfo.setDevices(this.mReportDevices);
        this.mReportInfo.setDeviceCode("70000000");
        this.mReportInfo.setCreateTime(String.valueOf(System.currentTimeMillis()));
        this.mReportDeviceInfoEntry.setReportInfo(this.mReportInfo);
    }

    /**
     * Sends the agent the confirmed devices first, then starts connection detection for connection
     * tasks or item detection otherwise, including when no task is stored.
     */
    public final void dispatchDetection(List<DisplayDeviceInfoData> list) {
        sendCustomerConfirmDataToAgent(list);
        AgentTaskEntry agentTaskEntry = this.mAgentTaskEntry;
        if (agentTaskEntry != null && agentTaskEntry.getAgentTaskInfo() != null
                && this.mAgentTaskEntry.getAgentTaskInfo().getType() == DiagnoseConstant.TaskType.CONNECTION_DETECT.getType()) {
            startConnectionDetect(list);
            return;
        }
        startDetection2(list);
    }

    /**
     * Keeps devices found in mDeviceList whose type is "A17" or "A0A" or that are third-party
     * routers; the rest, and ids missing from mDeviceList, are dropped. If none remain, the screen
     * is told of success with an empty result and the agent receives the current topology without
     * link data, or an empty string if no topology exists.
     */
    public final void startConnectionDetect(List<DisplayDeviceInfoData> list) {
        List<String> arrayList = new ArrayList<>(list.size());
        for (DisplayDeviceInfoData displayDeviceInfoData : list) {
            if (displayDeviceInfoData == null) {
                continue;
            }
            AiLifeDeviceEntity findDeviceInDeviceList = findDeviceInDeviceList(displayDeviceInfoData.getDeviceId());
            if (findDeviceInDeviceList == null || !TextUtils.equals(findDeviceInDeviceList.getDeviceType(), "A17") && !isThirdPartyRouter(findDeviceInDeviceList)
                    && !TextUtils.equals(findDeviceInDeviceList.getDeviceType(), "A0A")) {
                continue;
            }
            arrayList.add(displayDeviceInfoData.getDeviceId());
        }
        if (arrayList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "startConnectionDetect failed: deviceIdList is empty");
            notifyDetectComplete(true, "");
            sendDetectResultToAgent(buildTopologyWithNetwork(""));
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "startConnectionDetect");
        this.mDiagnoseModel.startConnectionDetect(arrayList);
    }

    /**
     * Sends the model a JSON array holding each selected device's id and detect item list,
     * skipping null entries.
     */
    public final void startDetection2(List<DisplayDeviceInfoData> list) {
        List<StartDetectExtraInfo> arrayList = new ArrayList<>(10);
        for (DisplayDeviceInfoData displayDeviceInfoData : list) {
            if (displayDeviceInfoData != null) {
                StartDetectExtraInfo startDetectExtraInfo = new StartDetectExtraInfo();
                startDetectExtraInfo.setDeviceId(displayDeviceInfoData.getDeviceId());
                startDetectExtraInfo.setItemList(displayDeviceInfoData.getDeviceDetectItem());
                arrayList.add(startDetectExtraInfo);
            }
        }
        String serializeToJson = FastJsonUtils2.serializeToJson(arrayList);
        this.mDiagnoseModel.startDetection(serializeToJson);
    }

    /**
     * Wraps the result in a "setResult" message stamped with the stored task; diagnose-detect
     * results also get the file name "diagnosis_detect_result.xml".
     */
    public final void sendDetectResultToAgent(String result) {
        LogUtil4.infoWithFile(true, TAG, "dealSendDetectResultToAgent enter");
        FinalResultEntry finalResultEntry = new FinalResultEntry();
        finalResultEntry.setMsgId("setResult");
        FinalResultInfo finalResultInfo = new FinalResultInfo();
        AgentTaskEntry agentTaskEntry = this.mAgentTaskEntry;
        if (agentTaskEntry != null) {
            TaskInfo agentTaskInfo = agentTaskEntry.getAgentTaskInfo();
            if (agentTaskInfo != null) {
                finalResultInfo.setTransactionId(agentTaskInfo.getTransactionId());
                finalResultInfo.setDeviceCode("70000000");
                finalResultInfo.setType(agentTaskInfo.getType());
            }
        }
        ResultContent resultContent = new ResultContent();
        if (finalResultInfo.getType() == DiagnoseConstant.TaskType.DIAGNOSE_DETECT.getType()) {
            resultContent.setFilename("diagnosis_detect_result.xml");
        }
        // The result text is UTF-8 encoded and then Base64-encoded with DEFAULT flags, which wrap
        // long output across lines. A null result throws here.
        resultContent.setResult(Base64.encodeToString(result.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        finalResultInfo.setResultContent(resultContent);
        finalResultEntry.setFinalResultInfo(finalResultInfo);
        this.mDiagnoseModel.sendDataToAgent(FastJsonUtils2.serializeToJson(finalResultEntry));
    }

    /**
     * Progress travels as a string, so 75 becomes schedule "75"; task fields are filled only when
     * a task is stored.
     */
    public final void sendDetectProgressToAgent(int progress) {
        LogUtil4.infoWithFile(true, TAG, "dealSendDetectProcessToAgent progress : ", Integer.valueOf(progress));
        DetectProgressEntry detectProgressEntry = new DetectProgressEntry();
        detectProgressEntry.setMsgId("setScheduleTo");
        DetectProgressInfo detectProgressInfo = new DetectProgressInfo();
        detectProgressInfo.setSchedule(String.valueOf(progress));
        AgentTaskEntry agentTaskEntry = this.mAgentTaskEntry;
        if (agentTaskEntry != null) {
            TaskInfo agentTaskInfo = agentTaskEntry.getAgentTaskInfo();
            if (agentTaskInfo != null) {
                LogUtil4.infoWithFile(true, TAG, "dealSendDetectProcessToAgent progress : ", Integer.valueOf(progress));
                detectProgressInfo.setTransactionId(agentTaskInfo.getTransactionId());
                detectProgressInfo.setDeviceCode("70000000");
                detectProgressInfo.setType(agentTaskInfo.getType());
            }
        }
        detectProgressEntry.setDetectProgressInfo(detectProgressInfo);
        String serializeToJson = FastJsonUtils2.serializeToJson(detectProgressEntry);
        this.mDiagnoseModel.sendDataToAgent(serializeToJson);
    }

    /**
     * The status is written only when a task is stored, so without one it is not set at all; no
     * task type is written either way.
     */
    public final void sendConfigStatusToAgent(int status) {
        LogUtil4.infoWithFile(true, TAG, "sendConfigStatusToAgent : ", Integer.valueOf(status));
        ConfigStatusEntry configStatusEntry = new ConfigStatusEntry();
        configStatusEntry.setMsgId("setConfigurationStatus");
        ConfigStatusInfo configStatusInfo = new ConfigStatusInfo();
        AgentTaskEntry agentTaskEntry = this.mAgentTaskEntry;
        if (agentTaskEntry != null) {
            TaskInfo agentTaskInfo = agentTaskEntry.getAgentTaskInfo();
            if (agentTaskInfo != null) {
                configStatusInfo.setTransactionId(agentTaskInfo.getTransactionId());
                configStatusInfo.setDeviceCode("70000000");
                configStatusInfo.setStatus(status);
            }
        }
        configStatusEntry.setConfigStatusInfo(configStatusInfo);
        String serializeToJson = FastJsonUtils2.serializeToJson(configStatusEntry);
        this.mDiagnoseModel.sendDataToAgent(serializeToJson);
    }

    /**
     * Agreement maps to confirm status 1, refusal to 0.
     */
    public final void sendRepairStatusInternal(boolean isAgree) {
        sendCustomerConfirmStatus(isAgree ? 1 : 0);
    }

    public final void sendRepairDataList(List<DeviceRepairInfo> list) {
        if (list == null || list.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "sendRepairDataList is empty");
        } else {
            this.mDiagnoseModel.startRouterRepair(list);
        }
    }

    /**
     * Sends "setConfirmItem" with the given status and an empty field list, so the agent gets a
     * status with no devices; callers here pass 0, 1 or 2.
     */
    public final void sendCustomerConfirmStatus(int status) {
        LogUtil4.infoWithFile(true, TAG, "sendCustomerConfirmStatus enter status = ", Integer.valueOf(status));
        ConfirmDeviceEntry confirmDeviceEntry = new ConfirmDeviceEntry();
        confirmDeviceEntry.setMsgId("setConfirmItem");
        ConfirmDeviceInfo confirmDeviceInfo = new ConfirmDeviceInfo();
        AgentTaskEntry agentTaskEntry = this.mAgentTaskEntry;
        if (agentTaskEntry != null) {
            TaskInfo agentTaskInfo = agentTaskEntry.getAgentTaskInfo();
            if (agentTaskInfo != null) {
                confirmDeviceInfo.setTransactionId(agentTaskInfo.getTransactionId());
                confirmDeviceInfo.setDeviceCode("70000000");
                confirmDeviceInfo.setType(agentTaskInfo.getType());
                confirmDeviceInfo.setStatus(status);
            }
        }
        confirmDeviceInfo.setFieldDiagnose(new ArrayList<>());
        confirmDeviceEntry.setConfirmDeviceInfo(confirmDeviceInfo);
        this.mDiagnoseModel.sendDataToAgent(FastJsonUtils2.serializeToJson(confirmDeviceEntry));
    }

    /**
     * Records the analytics event "key_diagnose_type" with the task type, as a string, under
     * "diagnose_task_type".
     */
    public final void reportDiagnoseTaskType(int taskType) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put("diagnose_task_type", String.valueOf(taskType));
        BiAnalyticsManager.getInstance(AppGlobals.getAppContext()).onEvent("key_diagnose_type", linkedHashMap);
    }

    /**
     * Sends "setConfirmItem" with status 1; the selected devices and their detect items are
     * included only for diagnose-detect tasks, and other tasks leave the field list unset. Without
     * a stored task, taskType stays 0 and the info object gets no task fields.
     */
    public final void sendCustomerConfirmDataToAgent(List<DisplayDeviceInfoData> list) {
        LogUtil4.infoWithFile(true, TAG, "dealSendCustomerConfirmDataToAgent enter");
        ConfirmDeviceEntry confirmDeviceEntry = new ConfirmDeviceEntry();
        confirmDeviceEntry.setMsgId("setConfirmItem");
        ConfirmDeviceInfo confirmDeviceInfo = new ConfirmDeviceInfo();
        AgentTaskEntry agentTaskEntry = this.mAgentTaskEntry;
        int taskType = 0;
        if (agentTaskEntry != null) {
            TaskInfo agentTaskInfo = agentTaskEntry.getAgentTaskInfo();
            if (agentTaskInfo != null) {
                confirmDeviceInfo.setTransactionId(agentTaskInfo.getTransactionId());
                confirmDeviceInfo.setDeviceCode("70000000");
                taskType = agentTaskInfo.getType();
                confirmDeviceInfo.setType(taskType);
                confirmDeviceInfo.setStatus(1);
            }
        }
        if (taskType == DiagnoseConstant.TaskType.DIAGNOSE_DETECT.getType()) {
            List<FieldDiagnose> arrayList = new ArrayList<>(list.size());
            for (DisplayDeviceInfoData displayDeviceInfoData : list) {
                if (displayDeviceInfoData != null) {
                    FieldDiagnose fieldDiagnose = new FieldDiagnose();
                    fieldDiagnose.setItemList(displayDeviceInfoData.getDeviceDetectItem());
                    fieldDiagnose.setDeviceId(displayDeviceInfoData.getDeviceId());
                    arrayList.add(fieldDiagnose);
                }
            }
            confirmDeviceInfo.setFieldDiagnose(arrayList);
        }
        confirmDeviceEntry.setConfirmDeviceInfo(confirmDeviceInfo);
        this.mDiagnoseModel.sendDataToAgent(FastJsonUtils2.serializeToJson(confirmDeviceEntry));
    }

    /**
     * Reloads current-home devices and shows every room to the screen as a successful result with
     * no task. Because it goes through loadDeviceMap, it also overwrites the report that the next
     * agent send and getDisplayDataList use.
     */
    public final void sendDeviceListToView() {
        loadDeviceMap(false, null);
        ArrayList<SendDataResultEntry> arrayList = new ArrayList<>(10);
        buildDisplayDataList(arrayList, this.mRoomDeviceMap);
        DiagnoseCallback view = getView();
        if (view != null) {
            view.onSendDataResult(true, arrayList, null);
        }
    }

    public final void logRemoteDeviceInfoAsync(List<DeviceLogInfo> list) {
        logRemoteDeviceInfo(list);
    }

    /**
     * Logs each selected device's name, room, id, serial and firmware through FuzzLogUtil masking;
     * entries that are null, lack an id or match no known device are only warned about.
     */
    public final void logRemoteDeviceInfo(List<DeviceLogInfo> list) {
        LogUtil4.infoWithFile(true, TAG, "remote log, userId is ", FuzzLogUtil.fuzzyData(DataBaseApi.getInternalStorage("last_id")));
        for (DeviceLogInfo deviceLogInfo : list) {
            if (deviceLogInfo == null) {
                LogUtil4.warnWithFile(true, TAG, "logInfo is null");
            } else if (TextUtils.isEmpty(deviceLogInfo.getDeviceId())) {
                LogUtil4.warnWithFile(true, TAG, "deviceId is null");
            } else {
                HiLinkDeviceEntity deviceEntityById = DeviceRepository2.getDeviceEntityById(deviceLogInfo.getDeviceId());
                if (deviceEntityById == null) {
                    LogUtil4.warnWithFile(true, TAG, "deviceEntity is null");
                } else {
                    DeviceInfoEntity deviceInfo = deviceEntityById.getDeviceInfo();
                    String str = TAG;
                    Object[] objArr = new Object[10];
                    objArr[0] = "remote log, deviceName is ";
                    objArr[1] = FuzzLogUtil.fuzzyName(deviceEntityById.getDeviceName());
                    objArr[2] = "roomName is ";
                    objArr[3] = FuzzLogUtil.fuzzyName(deviceEntityById.getRoomName());
                    objArr[4] = "deviceId is ";
                    objArr[5] = FuzzLogUtil.fuzzyData(deviceLogInfo.getDeviceId());
                    objArr[6] = "sn is ";
                    objArr[7] = FuzzLogUtil.fuzzySn(deviceInfo == null ? "" : deviceInfo.getSn());
                    objArr[8] = "version is ";
                    objArr[9] = deviceInfo == null ? "" : deviceInfo.getFirmwareVersion();
                    LogUtil4.infoWithFile(true, str, objArr);
                }
            }
        }
    }

    /**
     * Keeps task log entries whose id matches a selected display row, in task order. An id that
     * appears twice in the display list adds the entry twice.
     */
    public final List<DeviceLogInfo> filterLogDevices(List<DisplayDeviceInfoData> list, TaskInfo taskInfo) {
        List<DeviceLogInfo> arrayList = new ArrayList<>();
        for (DeviceLogInfo deviceLogInfo : taskInfo.getDevicesLogInfo()) {
            if (deviceLogInfo != null) {
                String deviceId = deviceLogInfo.getDeviceId();
                for (DisplayDeviceInfoData displayDeviceInfoData : list) {
                    if (displayDeviceInfoData != null && TextUtils.equals(displayDeviceInfoData.getDeviceId(), deviceId)) {
                        arrayList.add(deviceLogInfo);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * networkResult is a JSON object keyed by gateway device id, each value a JSON list of
     * per-child link data. With no topology the result is an empty string; with an empty
     * networkResult, or one that does not parse to an object, the topology is serialized
     * unchanged. Example: a value under gateway gw1 listing a MAC and RSSI -50 sets that RSSI on
     * gw1's BLE child with the same MAC.
     */
    public final String buildTopologyWithNetwork(String networkResult) {
        if (this.mTopologyRoot == null) {
            return "";
        }
        if (TextUtils.isEmpty(networkResult)) {
            return FastJsonUtils2.serializeToJson(this.mTopologyRoot);
        }
        JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(networkResult);
        if (parseJsonObject != null) {
            for (TopologyDeviceBaseEntity topologyDeviceBaseEntity : this.mTopologyRoot.getChild()) {
                setGatewayNetwork(topologyDeviceBaseEntity, parseJsonObject);
            }
        }
        return FastJsonUtils2.serializeToJson(this.mTopologyRoot);
    }

    /**
     * Nodes with role "agent", which buildRouterTopologyNode gives to nodes that have children,
     * are descended into first; then each node is looked up in the device table and, if it is a
     * gateway type, its children are filled from the result. Nodes that are not
     * TopologyDeviceEntity and devices missing from the table are skipped.
     */
    public final void setGatewayNetwork(TopologyDeviceBaseEntity topologyDeviceBaseEntity, JSONObject jSONObject) {
        if (!(topologyDeviceBaseEntity instanceof TopologyDeviceEntity)) {
            return;
        }
        TopologyDeviceEntity topologyDeviceEntity = (TopologyDeviceEntity) topologyDeviceBaseEntity;
        if (TextUtils.equals(topologyDeviceEntity.getRole(), "agent")) {
            if (topologyDeviceEntity.getChild() == null || topologyDeviceEntity.getChild().isEmpty()) {
                LogUtil4.warnWithFile(true, TAG, "router no child");
                return;
            }
            for (TopologyDeviceBaseEntity topologyDeviceBaseEntity2 : topologyDeviceEntity.getChild()) {
                setGatewayNetwork(topologyDeviceBaseEntity2, jSONObject);
            }
        }
        DeviceInfoTable device = DeviceInfoManager.getDevice(topologyDeviceEntity.getDeviceId());
        if (device == null) {
            return;
        }
        AiLifeDeviceEntity entity = DeviceRepository2.toAiLifeDeviceEntity(device);
        if (entity == null) {
            return;
        }
        String deviceType = entity.getDeviceType();
        if (TextUtils.equals(deviceType, "A17") || isThirdPartyRouter(entity)) {
            setBleGatewayNetwork(entity, topologyDeviceEntity, jSONObject);
        } else if (TextUtils.equals(deviceType, "A0A")) {
            setHomeGatewayNetwork(entity, topologyDeviceEntity, jSONObject);
        }
    }

    /**
     * Applies the gateway's BleDeviceNetworkEntity list to its TopologyBleDeviceEntity children; a
     * gateway without children or without an entry under its id is left as it is.
     */
    public final void setBleGatewayNetwork(AiLifeDeviceEntity aiLifeDeviceEntity, TopologyDeviceEntity topologyDeviceEntity, JSONObject jSONObject) {
        List<TopologyDeviceBaseEntity> child = topologyDeviceEntity.getChild();
        if (child == null || child.isEmpty()) {
            return;
        }
        String string = jSONObject.getString(aiLifeDeviceEntity.getDeviceId());
        if (TextUtils.isEmpty(string)) {
            LogUtil4.warnWithFile(true, TAG, "setBleGatewayNetwork no result, deviceId: ", SecurityUtils2.maskText(aiLifeDeviceEntity.getDeviceId()));
            return;
        }
        List<BleDeviceNetworkEntity> parseList = FastJsonUtils2.parseList(string, BleDeviceNetworkEntity.class);
        if (parseList == null || parseList.isEmpty()) {
            return;
        }
        for (TopologyDeviceBaseEntity topologyDeviceBaseEntity : child) {
            if (topologyDeviceBaseEntity instanceof TopologyBleDeviceEntity) {
                fillBleNetworkInfo(parseList, (TopologyBleDeviceEntity) topologyDeviceBaseEntity);
            }
        }
    }

    /**
     * The first entry whose MAC matches by SecurityUtils2.isSameMac wins; a child with no match is
     * left unchanged.
     */
    public final void fillBleNetworkInfo(List<BleDeviceNetworkEntity> list, TopologyBleDeviceEntity topologyBleDeviceEntity) {
        for (BleDeviceNetworkEntity bleDeviceNetworkEntity : list) {
            if (bleDeviceNetworkEntity != null && SecurityUtils2.isSameMac(bleDeviceNetworkEntity.getMac(), topologyBleDeviceEntity.getMac())) {
                topologyBleDeviceEntity.setRssi(bleDeviceNetworkEntity.getRssi());
                topologyBleDeviceEntity.setNetQuality(bleDeviceNetworkEntity.getNetQuality());
                topologyBleDeviceEntity.setHbLostCnt(bleDeviceNetworkEntity.getHbLostCnt());
                return;
            }
        }
    }

    /**
     * Same steps as setBleGatewayNetwork, but for TopologyPlcDeviceEntity children and
     * PlcDeviceNetworkEntity data.
     */
    public final void setHomeGatewayNetwork(AiLifeDeviceEntity aiLifeDeviceEntity, TopologyDeviceEntity topologyDeviceEntity, JSONObject jSONObject) {
        List<TopologyDeviceBaseEntity> child = topologyDeviceEntity.getChild();
        if (child == null || child.isEmpty()) {
            return;
        }
        String string = jSONObject.getString(aiLifeDeviceEntity.getDeviceId());
        if (TextUtils.isEmpty(string)) {
            LogUtil4.warnWithFile(true, TAG, "setHomeGatewayNetwork no result, deviceId: ", SecurityUtils2.maskText(aiLifeDeviceEntity.getDeviceId()));
            return;
        }
        List<PlcDeviceNetworkEntity> parseList = FastJsonUtils2.parseList(string, PlcDeviceNetworkEntity.class);
        if (parseList == null || parseList.isEmpty()) {
            return;
        }
        for (TopologyDeviceBaseEntity topologyDeviceBaseEntity : child) {
            if (topologyDeviceBaseEntity instanceof TopologyPlcDeviceEntity) {
                fillPlcNetworkInfo(parseList, (TopologyPlcDeviceEntity) topologyDeviceBaseEntity);
            }
        }
    }

    /**
     * MACs are compared with TextUtils.equals, so they must match exactly, unlike the isSameMac
     * test on the BLE side; the first match wins.
     */
    public final void fillPlcNetworkInfo(List<PlcDeviceNetworkEntity> list, TopologyPlcDeviceEntity topologyPlcDeviceEntity) {
        for (PlcDeviceNetworkEntity plcDeviceNetworkEntity : list) {
            if (plcDeviceNetworkEntity != null && TextUtils.equals(plcDeviceNetworkEntity.getMac(), topologyPlcDeviceEntity.getMac())) {
                topologyPlcDeviceEntity.setSnr(plcDeviceNetworkEntity.getSnr());
                topologyPlcDeviceEntity.setCcoId(plcDeviceNetworkEntity.getCcoId());
                topologyPlcDeviceEntity.setAtten(plcDeviceNetworkEntity.getAtten());
                topologyPlcDeviceEntity.setLevel(plcDeviceNetworkEntity.getLevel());
                topologyPlcDeviceEntity.setProxyMac(plcDeviceNetworkEntity.getProxyMac());
                return;
            }
        }
    }

    /**
     * A device counts as child when its gateway id equals this device's id or contains it as a
     * substring, excluding the device itself. Example: gateway id "gwA;gwB" makes it a child of
     * both gwA and gwB. A null or empty mDeviceList gives false.
     */
    public final boolean hasGatewayChild(AiLifeDeviceEntity aiLifeDeviceEntity) {
        List<AiLifeDeviceEntity> list = this.mDeviceList;
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (AiLifeDeviceEntity childEntity : this.mDeviceList) {
            if (childEntity != null && !TextUtils.isEmpty(childEntity.getGatewayId()) && ((TextUtils.equals(childEntity.getGatewayId(), aiLifeDeviceEntity.getDeviceId()) || childEntity.getGatewayId().contains(aiLifeDeviceEntity.getDeviceId())) && !TextUtils.equals(childEntity.getDeviceId(), aiLifeDeviceEntity.getDeviceId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps, per room, only reported devices that are found in mDeviceList and pass
     * isOnlineGatewayDevice; rooms left with none are dropped.
     */
    public final void buildConnectionDisplayList(List<SendDataResultEntry> list, List<ReportDevices> list2) {
        if (list2 != null && !list2.isEmpty()) {
            for (ReportDevices reportDevices : list2) {
                if (reportDevices != null && reportDevices.getDeviceInfo() != null) {
                    List<DisplayDeviceInfoData> arrayList = new ArrayList<>();
                    for (ReportDeviceInfo reportDeviceInfo : reportDevices.getDeviceInfo()) {
                        if (reportDeviceInfo == null) {
                            continue;
                        }
                        AiLifeDeviceEntity findDeviceInDeviceList = findDeviceInDeviceList(reportDeviceInfo.getDeviceId());
                        if (findDeviceInDeviceList != null && isOnlineGatewayDevice(findDeviceInDeviceList)) {
                            DisplayDeviceInfoData displayDeviceInfoData = new DisplayDeviceInfoData();
                            displayDeviceInfoData.setDeviceId(reportDeviceInfo.getDeviceId());
                            displayDeviceInfoData.setDeviceName(reportDeviceInfo.getItemName());
                            displayDeviceInfoData.setProductId(reportDeviceInfo.getProductId());
                            arrayList.add(displayDeviceInfoData);
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        SendDataResultEntry sendDataResultEntry = new SendDataResultEntry();
                        sendDataResultEntry.setLocation(reportDevices.getLocation());
                        sendDataResultEntry.setDeviceInfoList(arrayList);
                        list.add(sendDataResultEntry);
                    }
                }
            }
        }
    }

    public final AiLifeDeviceEntity findDeviceInDeviceList(String deviceId) {
        // Until loadHubDevices has loaded mDeviceList, no device is found.
        if (this.mDeviceList == null) {
            return null;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : this.mDeviceList) {
            if (aiLifeDeviceEntity != null && TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), deviceId)) {
                return aiLifeDeviceEntity;
            }
        }
        return null;
    }

    /**
     * Example with two routers queried, so the count starts at 2: if both fail it drops to 1 and
     * then 0, and the second failure builds the fallback topology. If the first succeeds the count
     * is set to -1, the second reply drops it to -2, and no fallback is built. A later success
     * also sets -1 and runs getRouterHostInfo again, replacing the earlier tree.
     */
    public final void onChildDeviceConnectResult(AiLifeDeviceEntity aiLifeDeviceEntity, int code, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "getThirdHostRouterDevice result ", Integer.valueOf(code), ", remain", Integer.valueOf(this.mRemainRouterCount.decrementAndGet()));
        if (!(result instanceof List)) {
            LogUtil4.warnWithFile(true, TAG, "getThirdHostRouterDevice failed");
            checkRepairQueue();
            return;
        }
        List<RouterTopologyNodeEntity> convertToList = TypeConverter.convertToList(result, RouterTopologyNodeEntity.class);
        if (convertToList != null && !convertToList.isEmpty()) {
            this.mRemainRouterCount.set(-1);
            getRouterHostInfo(convertToList, aiLifeDeviceEntity);
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "getThirdHostRouterDevice parse failed");
        checkRepairQueue();
    }

    /**
     * Builds the fallback only once every queried router has answered without usable data; after
     * any success the count is negative and this does nothing.
     */
    public final void checkRepairQueue() {
        if (this.mRemainRouterCount.get() == 0) {
            sendThirdHostTopology();
        }
    }

    /**
     * Reads the device table directly, so it does not depend on mDeviceList being loaded.
     */
    public final AiLifeDeviceEntity getDeviceById(String deviceId) {
        return DeviceRepository2.toAiLifeDeviceEntity(DeviceInfoManager.getDevice(deviceId));
    }

    /**
     * Resets the router counter, then picks the start device: the current home's hub after
     * loadHubDevices when deviceId is empty, else the given device. Type "001" has its own
     * topology read directly; any other type is looked up through each "001" device in
     * mDeviceList. With a given deviceId, mDeviceList is not reloaded here and holds whatever an
     * earlier load left.
     */
    public final void getHostRouterDevice(String deviceId) {
        this.mRemainRouterCount.set(0);
        AiLifeDeviceEntity deviceById;
        if (TextUtils.isEmpty(deviceId)) {
            loadHubDevices();
            deviceById = getHubDevice();
        } else {
            deviceById = getDeviceById(deviceId);
        }
        if (deviceById == null) {
            LogUtil4.warnWithFile(true, TAG, "getHostRouterDevice: not find hub");
            return;
        }
        if (TextUtils.equals(deviceById.getDeviceType(), "001")) {
            LogUtil4.infoWithFile(true, TAG, "getHostRouterDevice: hub is router");
            getRouterTopology(deviceById);
            return;
        }
        queryRouterHosts(deviceById);
    }

    /**
     * Needs a loaded mDeviceList and a start device with a non-empty MAC, otherwise it returns
     * without sending any topology. With no "001" devices the fallback is sent at once; otherwise
     * the counter is set to the router count before the first query, so every reply decrements
     * from the full total.
     */
    public final void queryRouterHosts(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (this.mDeviceList != null && aiLifeDeviceEntity.getDeviceInfo() != null) {
            String mac = aiLifeDeviceEntity.getDeviceInfo().getMac();
            if (TextUtils.isEmpty(mac)) {
                return;
            }
            List<AiLifeDeviceEntity> arrayList = new ArrayList<>();
            for (AiLifeDeviceEntity routerEntity : this.mDeviceList) {
                if (routerEntity != null && TextUtils.equals(routerEntity.getDeviceType(), "001")) {
                    arrayList.add(routerEntity);
                }
            }
            if (arrayList.isEmpty()) {
                sendThirdHostTopology();
                return;
            }
            this.mRemainRouterCount.set(arrayList.size());
            for (AiLifeDeviceEntity routerEntity : arrayList) {
                getThirdRouterTopology(routerEntity, mac);
            }
        }
    }

    /**
     * Looks up the hub id recorded for the current home and converts that device row; with no hub
     * id the result is null, which getHostRouterDevice logs and stops on.
     */
    public final AiLifeDeviceEntity getHubDevice() {
        String hubDeviceId = HubDeviceUtils.getHubDeviceId(DataBaseApi.getCurrentHomeId());
        if (TextUtils.isEmpty(hubDeviceId)) {
            LogUtil4.warnWithFile(true, TAG, "getHostRouterDevice: hubDeviceId is empty");
            return null;
        }
        return DeviceRepository2.toAiLifeDeviceEntity(DeviceInfoManager.getDevice(hubDeviceId));
    }

    /**
     * A null or empty home device table leaves both mDeviceList and mBleHubList as they were.
     */
    public final void loadHubDevices() {
        ArrayList<DeviceInfoTable> currentHomeDeviceInfo = DataBaseApiBase.getCurrentHomeDeviceInfo();
        if (currentHomeDeviceInfo != null && !currentHomeDeviceInfo.isEmpty()) {
            this.mDeviceList = DeviceRepository2.toDeviceEntityList(currentHomeDeviceInfo);
            if (this.mDeviceList != null) {
                this.mBleHubList = new ArrayList<>();
                for (AiLifeDeviceEntity aiLifeDeviceEntity : this.mDeviceList) {
                    if (!(aiLifeDeviceEntity == null || (!TextUtils.equals(aiLifeDeviceEntity.getProdId(), "ZG1K") && !TextUtils.equals(aiLifeDeviceEntity.getProdId(), "ZG1F")))) {
                        this.mBleHubList.add(aiLifeDeviceEntity);
                    }
                }
            }
        }
    }

    /**
     * First of two chained model calls for a "001" start device: topology nodes, then host info,
     * then buildRouterHostRelation. A failure at either step is only logged, so no topology and no
     * fallback are sent.
     */
    public final void getRouterTopology(AiLifeDeviceEntity aiLifeDeviceEntity) {
        this.mDiagnoseModel.getRouterTopology(aiLifeDeviceEntity.getDeviceId(),
                (code, msg, result) -> onRouterTopologyResult(aiLifeDeviceEntity, code, msg, result));
    }

    public final void onRouterTopologyResult(AiLifeDeviceEntity aiLifeDeviceEntity, int code, String msg, Object result) {
        if (!(result instanceof List)) {
            LogUtil4.warnWithFile(true, TAG, "getRouterTopology failed");
            return;
        }
        List<RouterTopologyNodeEntity> convertToList = TypeConverter.convertToList(result, RouterTopologyNodeEntity.class);
        if (convertToList == null || convertToList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getRouterTopology parse failed");
        } else {
            getRouterHostInfo(convertToList, aiLifeDeviceEntity);
        }
    }

    public final void getRouterHostInfo(List<RouterTopologyNodeEntity> list, AiLifeDeviceEntity aiLifeDeviceEntity) {
        this.mDiagnoseModel.getRouterHostInfo(aiLifeDeviceEntity.getDeviceId(),
                (code, msg, result) -> onRouterHostInfoResult(list, aiLifeDeviceEntity, code, msg, result));
    }

    public final void onRouterHostInfoResult(List<RouterTopologyNodeEntity> list, AiLifeDeviceEntity aiLifeDeviceEntity, int code, String msg, Object result) {
        if (!(result instanceof List)) {
            LogUtil4.warnWithFile(true, TAG, "getRouterHostInfo failed");
            return;
        }
        List<HostDeviceInfo> convertToList = TypeConverter.convertToList(result, HostDeviceInfo.class);
        if (convertToList == null || convertToList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getRouterHostInfo parse failed");
        } else {
            buildRouterHostRelation(list, aiLifeDeviceEntity, convertToList);
        }
    }

    /**
     * Replaces mTopologyRoot with the start device as "controller" and one child per topology
     * node, skipping the node whose MAC is the root's own. Each top-level child records the start
     * device's MAC as its upstream router when that device has device info, and the finished tree
     * is sent to the agent.
     */
    public final void buildRouterHostRelation(List<RouterTopologyNodeEntity> list, AiLifeDeviceEntity aiLifeDeviceEntity, List<HostDeviceInfo> list2) {
        this.mTopologyRoot = buildRootDeviceEntity(aiLifeDeviceEntity);
        this.mTopologyRoot.setRole("controller");
        List<TopologyDeviceBaseEntity> arrayList = new ArrayList<>();
        for (RouterTopologyNodeEntity routerTopologyNodeEntity : list) {
            if (routerTopologyNodeEntity != null && !SecurityUtils2.isSameMac(this.mTopologyRoot.getMac(), routerTopologyNodeEntity.getMac())) {
                TopologyDeviceEntity buildRouterTopologyNode = buildRouterTopologyNode(list2, routerTopologyNodeEntity);
                if (aiLifeDeviceEntity.getDeviceInfo() != null) {
                    buildRouterTopologyNode.setUprtr(aiLifeDeviceEntity.getDeviceInfo().getMac());
                }
                arrayList.add(buildRouterTopologyNode);
            }
        }
        this.mTopologyRoot.setChild(arrayList);
        sendInitialTopology();
    }

    /**
     * Role "-" here is overwritten with "controller" by buildRouterHostRelation; serial, model,
     * MAC and version stay unset when the device has no DeviceInfoEntity.
     */
    public final TopologyRootDeviceEntity buildRootDeviceEntity(AiLifeDeviceEntity aiLifeDeviceEntity) {
        TopologyRootDeviceEntity topologyRootDeviceEntity = new TopologyRootDeviceEntity();
        topologyRootDeviceEntity.setDeviceName(aiLifeDeviceEntity.getDeviceName());
        topologyRootDeviceEntity.setDeviceType(DeviceInfoUtils.getDeviceTypeNameByProdId(aiLifeDeviceEntity.getProdId()));
        topologyRootDeviceEntity.setProdId(aiLifeDeviceEntity.getProdId());
        topologyRootDeviceEntity.setLinkIf("-");
        topologyRootDeviceEntity.setRole("-");
        topologyRootDeviceEntity.setManu(DeviceInfoUtils.getManufacturerNameByProductId(aiLifeDeviceEntity.getProdId()));
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo != null) {
            topologyRootDeviceEntity.setSn(deviceInfo.getSn());
            topologyRootDeviceEntity.setDeviceModel(deviceInfo.getModel());
            topologyRootDeviceEntity.setModel(deviceInfo.getModel());
            topologyRootDeviceEntity.setMac(deviceInfo.getMac());
            topologyRootDeviceEntity.setVersion(deviceInfo.getFirmwareVersion());
        }
        return topologyRootDeviceEntity;
    }

    /**
     * Message shape: msgId "setInitialTopo" and a message holding result_content with result, the
     * Base64 of the topology JSON, and filename, the current milliseconds, plus deviceCode and the
     * connection-detect type. Unlike the other agent messages it is built as a JSONObject and
     * carries no transaction id.
     */
    public final void sendInitialTopology() {
        LogUtil4.infoWithFile(true, TAG, "sendInitialTopology ");
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("result", Base64.encodeToString(FastJsonUtils2.serializeToJson(this.mTopologyRoot).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        jSONObject.put("filename", String.valueOf(System.currentTimeMillis()));
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("result_content", jSONObject);
        jSONObject2.put("deviceCode", "70000000");
        jSONObject2.put("type", Integer.valueOf(DiagnoseConstant.TaskType.CONNECTION_DETECT.getType()));
        JSONObject jSONObject3 = new JSONObject();
        jSONObject3.put("message", jSONObject2);
        jSONObject3.put("msgId", "setInitialTopo");
        this.mDiagnoseModel.sendDataToAgent(jSONObject3.toJSONString());
    }

    // Without a router topology, devices are listed flat under a placeholder third-party router root.
    public final void sendThirdHostTopology() {
        // Without loaded devices no topology is sent at all.
        if (this.mDeviceList == null) {
            return;
        }
        // Link labels: "A17" devices and third-party routers get "5GHz" with their BLE children,
        // "A0A" devices "LAN" with their PLC children, and other devices of protocol type "1"
        // "Wireless"; everything else is left out. The root gets no child list when nothing
        // qualifies.
        this.mTopologyRoot = new TopologyRootDeviceEntity();
        this.mTopologyRoot.setDeviceName("第三方路由器");
        this.mTopologyRoot.setDeviceType("第三方路由器");
        List<TopologyDeviceBaseEntity> arrayList = new ArrayList<>();
        for (AiLifeDeviceEntity aiLifeDeviceEntity : this.mDeviceList) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            String deviceType = aiLifeDeviceEntity.getDeviceType();
            if (TextUtils.equals(deviceType, "A17") || isThirdPartyRouter(aiLifeDeviceEntity)) {
                TopologyDeviceBaseEntity buildDeviceTopology = buildThirdPartyHostTopology(aiLifeDeviceEntity, null);
                buildDeviceTopology.setLinkIf("5GHz");
                arrayList.add(buildDeviceTopology);
            } else if (TextUtils.equals(deviceType, "A0A")) {
                TopologyDeviceBaseEntity buildBluetoothTopology = buildBluetoothTopology(aiLifeDeviceEntity, null);
                buildBluetoothTopology.setLinkIf("LAN");
                arrayList.add(buildBluetoothTopology);
            } else if (TextUtils.equals(aiLifeDeviceEntity.getProtType(), "1")) {
                TopologyDeviceBaseEntity fillDeviceEntity = fillDeviceEntity(new TopologyDeviceEntity(), aiLifeDeviceEntity, null);
                fillDeviceEntity.setLinkIf("Wireless");
                arrayList.add(fillDeviceEntity);
            }
        }
        if (!arrayList.isEmpty()) {
            this.mTopologyRoot.setChild(arrayList);
        }
        sendInitialTopology();
    }

    /**
     * Same type split as sendThirdHostTopology, used for topology nodes matched to a known device;
     * the host info fills the address and link fields.
     */
    public final TopologyDeviceEntity buildDeviceTopology(AiLifeDeviceEntity aiLifeDeviceEntity, HostDeviceInfo hostDeviceInfo) {
        String deviceType = aiLifeDeviceEntity.getDeviceType();
        if (TextUtils.equals(deviceType, "A17") || isThirdPartyRouter(aiLifeDeviceEntity)) {
            return buildThirdPartyHostTopology(aiLifeDeviceEntity, hostDeviceInfo);
        }
        if (TextUtils.equals(deviceType, "A0A")) {
            return buildBluetoothTopology(aiLifeDeviceEntity, hostDeviceInfo);
        }
        return fillDeviceEntity(new TopologyDeviceEntity(), aiLifeDeviceEntity, hostDeviceInfo);
    }

    /**
     * Children are every device in mDeviceList whose gateway id matches by equality or substring,
     * as in hasGatewayChild, plus every entry of mBleHubList whatever its gateway.
     */
    public final TopologyDeviceEntity buildThirdPartyHostTopology(AiLifeDeviceEntity aiLifeDeviceEntity, HostDeviceInfo hostDeviceInfo) {
        TopologyDeviceEntity fillDeviceEntity = fillDeviceEntity(new TopologyDeviceEntity(), aiLifeDeviceEntity, hostDeviceInfo);
        List<AiLifeDeviceEntity> list = this.mDeviceList;
        if (list == null || list.isEmpty()) {
            return fillDeviceEntity;
        }
        List<TopologyDeviceBaseEntity> arrayList = new ArrayList<>();
        for (AiLifeDeviceEntity childEntity : this.mDeviceList) {
            if (!(childEntity == null || TextUtils.isEmpty(childEntity.getGatewayId()) || ((!TextUtils.equals(childEntity.getGatewayId(), aiLifeDeviceEntity.getDeviceId()) && !childEntity.getGatewayId().contains(aiLifeDeviceEntity.getDeviceId())) || TextUtils.equals(childEntity.getDeviceId(), aiLifeDeviceEntity.getDeviceId())))) {
                arrayList.add(buildBleDeviceEntity(childEntity));
            }
        }
        appendHubChildren(arrayList);
        fillDeviceEntity.setChild(arrayList);
        return fillDeviceEntity;
    }

    /**
     * Used both for gateway children and for hub entries; the link is fixed to "bluetooth", and
     * the MAC, if any, is what fillBleNetworkInfo matches on later.
     */
    public final TopologyBleDeviceEntity buildBleDeviceEntity(AiLifeDeviceEntity aiLifeDeviceEntity) {
        TopologyBleDeviceEntity topologyBleDeviceEntity = new TopologyBleDeviceEntity();
        topologyBleDeviceEntity.setDeviceName(aiLifeDeviceEntity.getDeviceName());
        topologyBleDeviceEntity.setDeviceType(DeviceInfoUtils.getDeviceTypeNameByProdId(aiLifeDeviceEntity.getProdId()));
        topologyBleDeviceEntity.setProdId(aiLifeDeviceEntity.getProdId());
        if (aiLifeDeviceEntity.getDeviceInfo() != null) {
            topologyBleDeviceEntity.setMac(aiLifeDeviceEntity.getDeviceInfo().getMac());
        }
        topologyBleDeviceEntity.setDeviceId(aiLifeDeviceEntity.getDeviceId());
        topologyBleDeviceEntity.setLinkIf("bluetooth");
        return topologyBleDeviceEntity;
    }

    public final void appendHubChildren(List<TopologyDeviceBaseEntity> list) {
        List<AiLifeDeviceEntity> list2 = this.mBleHubList;
        if (list2 == null) {
            return;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : list2) {
            if (aiLifeDeviceEntity != null) {
                list.add(buildBleDeviceEntity(aiLifeDeviceEntity));
            }
        }
    }

    /**
     * Children are devices of protocol type "5" or "11" whose gateway id matches, built as
     * TopologyPlcDeviceEntity with link "PLC"; these are the nodes setHomeGatewayNetwork later
     * fills.
     */
    public final TopologyDeviceEntity buildBluetoothTopology(AiLifeDeviceEntity aiLifeDeviceEntity, HostDeviceInfo hostDeviceInfo) {
        TopologyDeviceEntity fillDeviceEntity = fillDeviceEntity(new TopologyDeviceEntity(), aiLifeDeviceEntity, hostDeviceInfo);
        List<AiLifeDeviceEntity> list = this.mDeviceList;
        if (list == null || list.isEmpty()) {
            return fillDeviceEntity;
        }
        List<TopologyDeviceBaseEntity> arrayList = new ArrayList<>();
        for (AiLifeDeviceEntity childEntity : this.mDeviceList) {
            if (!(childEntity == null || TextUtils.isEmpty(childEntity.getGatewayId()) || ((!TextUtils.equals(childEntity.getProtType(), "5") && !TextUtils.equals(childEntity.getProtType(), "11")) || (!TextUtils.equals(childEntity.getGatewayId(), aiLifeDeviceEntity.getDeviceId()) && !childEntity.getGatewayId().contains(aiLifeDeviceEntity.getDeviceId())) || TextUtils.equals(childEntity.getDeviceId(), aiLifeDeviceEntity.getDeviceId())))) {
                TopologyPlcDeviceEntity topologyPlcDeviceEntity = new TopologyPlcDeviceEntity();
                topologyPlcDeviceEntity.setDeviceName(childEntity.getDeviceName());
                topologyPlcDeviceEntity.setDeviceType(DeviceInfoUtils.getDeviceTypeNameByProdId(childEntity.getProdId()));
                topologyPlcDeviceEntity.setProdId(childEntity.getProdId());
                if (childEntity.getDeviceInfo() != null) {
                    topologyPlcDeviceEntity.setMac(childEntity.getDeviceInfo().getMac());
                }
                topologyPlcDeviceEntity.setDeviceId(childEntity.getDeviceId());
                topologyPlcDeviceEntity.setLinkIf("PLC");
                arrayList.add(topologyPlcDeviceEntity);
            }
        }
        fillDeviceEntity.setChild(arrayList);
        return fillDeviceEntity;
    }

    /**
     * Without host info the node has no MAC, IP, link or RSSI; callers such as
     * sendThirdHostTopology set the link afterwards.
     */
    public final TopologyDeviceEntity fillDeviceEntity(TopologyDeviceEntity topologyDeviceEntity, AiLifeDeviceEntity aiLifeDeviceEntity, @Nullable HostDeviceInfo hostDeviceInfo) {
        topologyDeviceEntity.setDeviceName(aiLifeDeviceEntity.getDeviceName());
        topologyDeviceEntity.setDeviceType(DeviceInfoUtils.getDeviceTypeNameByProdId(aiLifeDeviceEntity.getProdId()));
        topologyDeviceEntity.setProdId(aiLifeDeviceEntity.getProdId());
        topologyDeviceEntity.setRole("-");
        topologyDeviceEntity.setDeviceId(aiLifeDeviceEntity.getDeviceId());
        topologyDeviceEntity.setManu(DeviceInfoUtils.getManufacturerNameByProductId(aiLifeDeviceEntity.getProdId()));
        if (aiLifeDeviceEntity.getDeviceInfo() != null) {
            topologyDeviceEntity.setDeviceModel(aiLifeDeviceEntity.getDeviceInfo().getModel());
        }
        if (hostDeviceInfo != null) {
            topologyDeviceEntity.setMac(hostDeviceInfo.getMac());
            topologyDeviceEntity.setIp(hostDeviceInfo.getIp());
            topologyDeviceEntity.setLinkIf(hostDeviceInfo.getInterfaceType());
            topologyDeviceEntity.setRssi(hostDeviceInfo.getRssi());
        }
        return topologyDeviceEntity;
    }

    /**
     * Returns the first host entry whose MAC matches by isSameMac; an empty MAC gives null without
     * a search.
     */
    public final HostDeviceInfo findHostInfoByMac(List<HostDeviceInfo> hostInfos, String mac) {
        if (TextUtils.isEmpty(mac)) {
            return null;
        }
        for (HostDeviceInfo hostDeviceInfo : hostInfos) {
            if (hostDeviceInfo != null && SecurityUtils2.isSameMac(mac, hostDeviceInfo.getMac())) {
                return hostDeviceInfo;
            }
        }
        return null;
    }

    /**
     * A device matches on its own MAC or, for smart speakers, also on a Wi-Fi MAC match per
     * DiagnoseHelper; the first match in mDeviceList order wins.
     */
    public final AiLifeDeviceEntity findDeviceByMac(String mac) {
        List<AiLifeDeviceEntity> list = this.mDeviceList;
        if (list == null || TextUtils.isEmpty(mac)) {
            return null;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : list) {
            if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceInfo() != null) {
                if (!SecurityUtils2.isSameMac(mac, aiLifeDeviceEntity.getDeviceInfo().getMac())) {
                    if (ProductUtils.isSmartSpeaker(aiLifeDeviceEntity) && DiagnoseHelper.isSpeakerWifiMacMatch(mac, aiLifeDeviceEntity)) {
                        return aiLifeDeviceEntity;
                    }
                } else {
                    return aiLifeDeviceEntity;
                }
            }
        }
        return null;
    }

    /**
     * Builds children depth-first by recursion, each pointing upstream at this node's MAC, then
     * builds this node from the matching known device or, failing that, from host info alone.
     * Nodes with children become "agent", which setGatewayNetwork uses to descend. Example: router
     * R linked to S, which is linked to T, gives R as agent, S as agent with upstream R, and T
     * with upstream S.
     */
    public final TopologyDeviceEntity buildRouterTopologyNode(List<HostDeviceInfo> list, RouterTopologyNodeEntity routerTopologyNodeEntity) {
        List<TopologyDeviceBaseEntity> arrayList = new ArrayList<>();
        if (!(routerTopologyNodeEntity.getConnectedDevices() == null || routerTopologyNodeEntity.getConnectedDevices().isEmpty())) {
            for (RouterTopologyNodeEntity routerTopologyNodeEntity2 : routerTopologyNodeEntity.getConnectedDevices()) {
                if (routerTopologyNodeEntity2 != null) {
                    TopologyDeviceEntity buildRouterTopologyNode = buildRouterTopologyNode(list, routerTopologyNodeEntity2);
                    buildRouterTopologyNode.setUprtr(routerTopologyNodeEntity.getMac());
                    arrayList.add(buildRouterTopologyNode);
                }
            }
        }
        AiLifeDeviceEntity findDeviceByMac = findDeviceByMac(routerTopologyNodeEntity.getMac());
        HostDeviceInfo findHostInfoByMac = findHostInfoByMac(list, routerTopologyNodeEntity.getMac());
        TopologyDeviceEntity buildHostTopologyEntity = findDeviceByMac == null ? buildHostTopologyEntity(findHostInfoByMac, routerTopologyNodeEntity.getMac()) : buildDeviceTopology(findDeviceByMac, findHostInfoByMac);
        if (!arrayList.isEmpty()) {
            buildHostTopologyEntity.setChild(arrayList);
            buildHostTopologyEntity.setRole("agent");
        }
        return buildHostTopologyEntity;
    }

    /**
     * The topology MAC is set first and replaced by the host entry's MAC when one is found;
     * without host info only the MAC and role are set.
     */
    public final TopologyDeviceEntity buildHostTopologyEntity(HostDeviceInfo hostDeviceInfo, String mac) {
        TopologyDeviceEntity topologyDeviceEntity = new TopologyDeviceEntity();
        topologyDeviceEntity.setMac(mac);
        if (hostDeviceInfo != null) {
            topologyDeviceEntity.setDeviceName(hostDeviceInfo.getHostName());
            topologyDeviceEntity.setDeviceType(hostDeviceInfo.getIconType());
            topologyDeviceEntity.setIp(hostDeviceInfo.getIp());
            topologyDeviceEntity.setLinkIf(hostDeviceInfo.getInterfaceType());
            topologyDeviceEntity.setMac(hostDeviceInfo.getMac());
            topologyDeviceEntity.setManu(hostDeviceInfo.getDevBrands());
            topologyDeviceEntity.setProdId(hostDeviceInfo.getProdId());
            topologyDeviceEntity.setRssi(hostDeviceInfo.getRssi());
        }
        topologyDeviceEntity.setRole("-");
        return topologyDeviceEntity;
    }

    /**
     * Asks this router about the start device's MAC; each reply goes to
     * onChildDeviceConnectResult, which decrements mRemainRouterCount.
     */
    public final void getThirdRouterTopology(AiLifeDeviceEntity aiLifeDeviceEntity, String mac) {
        this.mDiagnoseModel.getThirdRouterTopology(aiLifeDeviceEntity.getDeviceId(), mac,
                (code, msg, result) -> onChildDeviceConnectResult(aiLifeDeviceEntity, code, msg, result));
    }
}
