/*
 * Runs the phone-side flow that replaces a faulty smart-home device with another one. start()
 * either lists eligible devices already in the current home or scans for a nearby device,
 * registers it, moves it into the old device's room and adds it to the list. Once the view picks
 * devices, replaceFirstDevice or replaceDeviceWithNext asks the cloud to swap them. The outcome
 * arrives either as a "replaceDeviceResult" event-bus message or by polling the cloud through
 * delayed main-thread messages. Fields such as oldDeviceId, addDeviceInfo and nextReplaceDevice
 * carry state between these callbacks, and every outcome reaches the view through onSuccess,
 * onError or showProgress codes.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceReplaceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.deviceadd.entity.RepReplaceResultEntity;
import com.huawei.smarthome.deviceadd.entity.RequestReplaceResultEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.entity.Alternatives;
import com.huawei.smarthome.homeservice.entity.DeviceReplaceWhiteData;
import com.huawei.smarthome.homeservice.entity.DeviceReplaceWhiteEntity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 更换故障设备的手机端处理类
 *
 */
public class DeviceReplacePresenter implements ThirdDevicePresenter {
    public static final String TAG = "sc4";
    /**
     * Static, so one lock is shared by every presenter instance; in this class it only guards
     * adding to oldProdIds and newProdIds.
     */
    public static final Object LOCK = new Object();
    public Context context;
    /**
     * Product id that candidate devices are matched against. startDeviceScan overwrites it, and
     * replaceFirstDevice uses it to choose between the cloud path and the delayed-timeout path.
     */
    public String productId;
    public String addDeviceId;
    /**
     * Id of the device being replaced. It is set by startDeviceScan, handleDeviceIdChange and
     * replaceOldDevice, and filled from a replace result when still empty. getReplaceableDevices
     * excludes this id from the candidate list.
     */
    public String oldDeviceId;
    public String newDeviceId;
    /**
     * Device id given to the constructor. It is the database row used for the home id and the
     * result check in onReplaceDeviceResult and queryCloudDevices, and start() passes it to the
     * first scan as the replaced device.
     */
    public String deviceId;
    /**
     * Set when a scan starts and cleared by stopScan or onDeviceDiscoveryFinished; stopScan does
     * nothing while it is false.
     */
    public boolean scanning = false;
    /**
     * When true, start() scans even if suitable devices already exist in the home.
     */
    public boolean forceScan = false;
    /**
     * Scan session id, assigned only in onSessionCreated; both stop calls pass whatever value it
     * holds at that moment.
     */
    public String sessionId;
    /**
     * First discovered device that matched the product. While non-null, later discovery batches
     * are ignored and a finished scan does not fall back to the device list; startDeviceScan and a
     * scan failure reset it.
     */
    public AddDeviceInfo addDeviceInfo;
    /**
     * Lazily loaded cache of product replacement mappings; see getReplaceWhiteList.
     */
    public List<DeviceReplaceWhiteEntity> replaceWhiteList;
    /**
     * Second old device queued by replaceDeviceWithNext. After the first replacement succeeds,
     * onReplaceDeviceResult fetches the new device's properties and replaces this one with it.
     */
    public AiLifeDeviceEntity nextReplaceDevice;
    public ThirdDeviceView view;
    /**
     * Listener registered by subscribeEventBus; it forwards parsed replace results to
     * dispatchReplaceResult.
     */
    public EventBus3.ArkEventListener eventCallback = new EventCallback(this);
    /**
     * Overall replace timeout, posted by waitReplaceResult and removed whenever a result arrives.
     */
    public TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this);
    /**
     * Copy-on-write so the list handed to the view can be iterated while scan and register
     * callbacks keep appending to it.
     */
    public List<NormalListItem> normalListItems = new CopyOnWriteArrayList<>();
    /**
     * Product ids of old and new devices from every replacement attempt, kept for
     * reportReplaceEvent; the sets are never cleared, so they add up over this presenter's
     * lifetime.
     */
    public Set<String> oldProdIds = new HashSet<>(10);
    public Set<String> newProdIds = new HashSet<>(10);
    /**
     * Runs on the main looper, so messages 601, 602 and 603 are handled on the UI thread, where
     * the view can be updated directly.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                Logger4.warnWithFile(true, TAG, "msg is null");
                return;
            }
            int msgWhat = message.what;
            // 601 carries the serialized replace request in its bundle and triggers one cloud
            // poll.
            if (msgWhat == 601) {
                Logger4.infoWithFile(true, TAG, "get replaceResult by cloud");
                requestReplaceDevice(message);
            } else if (msgWhat == 602) {
                Logger4.infoWithFile(true, TAG, "get replaceResult by cloud");
                handleDeviceIdChange(message);
            } else if (msgWhat == 603) {
                handler.removeMessages(602);
                Logger4.infoWithFile(true, TAG, "ROMA device change gateway timeout");
                view.showProgress(2, HttpURLConnection.HTTP_CLIENT_TIMEOUT);
            }
        }
    };

    /**
     * 构造
     *
     */
    public DeviceReplacePresenter(ThirdDeviceView view, String deviceId, Context context, String productId,
        boolean forceScan) {
        // setPresenter is only called when a view is given, but most later methods call the view
        // without a null check, so a view is expected in practice.
        this.view = view;
        if (view != null) {
            view.setPresenter(this);
        }
        this.forceScan = forceScan;
        this.deviceId = deviceId;
        this.context = context;
        this.productId = productId;
        // Preloads the replacement mapping cache. This has to come after context is assigned,
        // because the data is read through the context.
        getReplaceWhiteList();
    }

    /**
     * Reads the "replaceDeviceResult" string extra through a wrapping intent. If the extra has the
     * wrong type, the ClassCastException is caught and the empty-string default is returned.
     */
    public static String getReplaceDeviceResult(Intent intent) {
        String replaceDeviceResult = "";
        SafeIntent safeIntent = new com.huawei.smarthome.common.lib.utils.SafeIntent(intent);
        try {
            replaceDeviceResult = safeIntent.getStringExtra("replaceDeviceResult");
        } catch (ClassCastException castException) {
            Logger4.errorWithFile(true, TAG, "catch Intent is null");
        }
        return replaceDeviceResult;
    }

    @Override
    public void start() {
        Logger4.infoWithFile(true, TAG, "start subscribeEventBus");
        subscribeEventBus();
        List<NormalListItem> devices = getReplaceableDevices(productId);
        // Devices already in the home are listed straight away. A scan only starts when there are
        // none or when the caller forced it; a missing view ends start() before anything is shown.
        if (!devices.isEmpty() && !forceScan) {
            if (view == null) {
                return;
            }
            view.showDeviceList(devices);
            view.onSuccess(0);
        } else {
            // The constructor's deviceId becomes oldDeviceId here, which is how the faulty device
            // is kept out of the candidate list.
            startDeviceScan(productId, deviceId);
        }
    }

    /**
     * 开始设备扫描
     *
     */
    public void startDeviceScan(String scanProductId, String replacedDeviceId) {
        Logger4.infoWithFile(true, TAG, "startDeviceScan productId = ", scanProductId);
        // Clearing addDeviceInfo lets the new scan's discovery callback accept a device again; the
        // collected list items from any earlier scan are cleared as well.
        addDeviceInfo = null;
        productId = scanProductId;
        oldDeviceId = replacedDeviceId;
        view.onError(0);
        normalListItems.clear();
        scanning = true;
        // A new callback object is created for each scan; it writes its results back into this
        // presenter's fields.
        DeviceAddManager3.getInstance().startDeviceScanWithHouseDelivery(5, 2000, 8000, 255,
            new DeviceScanCallback2());
    }

    /**
     * subscribeEventBus
     *
     */
    public void subscribeEventBus() {
        // Only events with the "replaceDeviceResult" action are delivered to eventCallback.
        EventBus3.register(eventCallback, 0, "replaceDeviceResult");
    }

    /**
     * Has to be called by the owner when done, otherwise the event bus keeps a reference to this
     * presenter through eventCallback.
     */
    public void unsubscribeEventBus() {
        EventBus3.unregister(eventCallback);
    }

    /**
     * 分发替新结果
     *
     */
    public final void dispatchReplaceResult(DeviceReplaceEntity deviceReplaceEntity) {
        int errCode = deviceReplaceEntity.getErrCode();
        // Combines the module and the error code into one displayable number. For example, module
        // 3 with error 404 gives 3404, and getErrorDialogMessage recovers 404 with 3404 % 1000.
        int showErrCode = errCode + deviceReplaceEntity.getModuleId() * 1000;
        Object[] objArr = new Object[6];
        objArr[0] = "doReplaceDeviceResult errCode = ";
        objArr[1] = Integer.valueOf(errCode);
        objArr[2] = " moduleId = ";
        objArr[3] = Integer.valueOf(deviceReplaceEntity.getModuleId());
        objArr[4] = " showErrorCode = ";
        objArr[5] = Integer.valueOf(showErrCode);
        Logger4.infoWithFile(true, TAG, objArr);
        // All pending polls, deferred gateway replacements and timeouts are cancelled first, so
        // that none of them can overwrite this result in the view later.
        if (handler.hasMessages(601)) {
            handler.removeMessages(601);
        }
        handler.removeCallbacks(timeoutRunnable);
        handler.removeMessages(602);
        handler.removeMessages(603);
        // Codes 0, 517 and 516 go to onReplaceDeviceResult; every other code is shown as an error
        // using the combined code.
        if (errCode == 0 || errCode == 517 || errCode == 516) {
            Logger4.infoWithFile(true, TAG, "doReplaceDeviceResult mDeviceIdOld:", DataMasker.maskSensitive(oldDeviceId), ", deviceReplaceEntity.getOldDevId()", DataMasker.maskSensitive(deviceReplaceEntity.getOldDevId()));
            // Fills in oldDeviceId from the result when the flow started without one. The old id
            // from the result, or else this field, is passed on as the device to query for the
            // next step.
            if (TextUtils.isEmpty(oldDeviceId)) {
                oldDeviceId = deviceReplaceEntity.getOldDevId();
            }
            onReplaceDeviceResult(errCode, TextUtils.isEmpty(deviceReplaceEntity.getOldDevId())
                ? oldDeviceId : deviceReplaceEntity.getOldDevId());
            return;
        }
        view.showProgress(2, showErrCode);
    }

    /**
     * Expects a JSON array and parses only its first element. An empty array or an unparsable
     * element schedules another poll in 10 s. The entity's status becomes the error code while the
     * module id is left unset. A JSONException is logged and no further poll is scheduled from
     * here.
     */
    public final void parseReplaceResponse(String response, String requestData) {
        try {
            JSONArray parseJsonArray = FastJsonUtils2.parseJsonArray(response);
            if (parseJsonArray.size() == 0) {
                Logger4.warnWithFile(true, TAG, "dealResponse jsonArray is null or size is 0");
                sendReplaceTimeout(requestData, 10000);
                return;
            }
            String resultJson = parseJsonArray.getString(0);
            RepReplaceResultEntity repReplaceResultEntity = JsonUtil.parseObject(resultJson, RepReplaceResultEntity.class);
            if (repReplaceResultEntity == null) {
                Logger4.warnWithFile(true, TAG, "repReplaceResultEntity is null");
                sendReplaceTimeout(requestData, 10000);
                return;
            }
            DeviceReplaceEntity deviceReplaceEntity = new DeviceReplaceEntity();
            int status = repReplaceResultEntity.getStatus();
            Logger4.infoWithFile(true, TAG, "dealResponse getStatus: ", Integer.valueOf(status));
            deviceReplaceEntity.seErrCode(status);
            dispatchReplaceResult(deviceReplaceEntity);
        } catch (JSONException exception) {
            Logger4.errorWithFile(true, TAG, "dealResponse JSONException");
        }
    }

    /**
     * Handles message 601. The same requestData is captured for the callback, so a failed poll is
     * rescheduled with an identical request.
     */
    public final void requestReplaceDevice(Message message) {
        Bundle data = message.getData();
        if (data == null) {
            Logger4.warnWithFile(true, TAG, "MSG_SEARCH_SURVEY_FROM_NETWORK dataBundle is null");
            return;
        }
        BundleReader bundleReader = new BundleReader(data);
        String requestData = bundleReader.getString("requestData");
        DeviceReplaceManager.getInstance().queryReplaceResultByCloud(requestData, (errorCode, errorMsg, requestResult) -> onReplaceRequestResult(requestData, errorCode, errorMsg, requestResult));
    }

    /**
     * A poll counts as answered only when the code is 0 and the payload is a String; anything else
     * retries after 10 s. Polling therefore continues until a result is dispatched or the 601
     * message is removed.
     */
    public final void onReplaceRequestResult(String requestData, int errorCode, String errorMsg, Object requestResult) {
        Logger4.infoWithFile(true, TAG, "getReplace request errorCode: ", Integer.valueOf(errorCode));
        if (errorCode == 0 && (requestResult instanceof String)) {
            Logger4.infoWithFile(true, TAG, "getReplace request success");
            parseReplaceResponse((String) requestResult, requestData);
        } else {
            Logger4.infoWithFile(true, TAG, "getReplace request fail");
            sendReplaceTimeout(requestData, 10000);
        }
    }

    /**
     * Handles message 602 by reading both ids from its bundle and resolving them to device
     * entities. If the new device still qualifies for deferral, replaceOldDevice schedules another
     * 602, so the check repeats every 10 s until a 603 timeout or a result removes it.
     */
    public final void handleDeviceIdChange(Message message) {
        Bundle data = message.getData();
        if (data == null) {
            Logger4.warnWithFile(true, TAG, "MSG_SEARCH_SURVEY_FROM_NETWORK dataBundle is null");
            return;
        }
        BundleReader bundleReader = new BundleReader(data);
        oldDeviceId = bundleReader.getString("oldDeviceId");
        newDeviceId = bundleReader.getString("newDeviceId");
        replaceOldDevice(DeviceEntityManager.getDeviceById(oldDeviceId), DeviceEntityManager.getDeviceById(newDeviceId));
    }

    /**
     * Checks the constructor's device row; if that row is gone, the view is not updated at all. On
     * code 0 with a queued device, the properties of the given device id are fetched, and the
     * queued replacement starts, before any success is shown. Otherwise code 0 shows success 2,
     * codes 516/517 show success 3, and cloud device data is refreshed.
     */
    public final void onReplaceDeviceResult(int errCode, String newDevId) {
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            Logger4.infoWithFile(true, TAG, "doReplaceDeviceResult deviceInfoTable is null");
            return;
        }
        if (errCode == 0) {
            if (nextReplaceDevice != null) {
                Logger4.infoWithFile(true, TAG, "doReplaceDeviceResult onStart next");
                view.showMessage(context.getString(R.string.dialog_replace_new_msg, nextReplaceDevice.getDeviceName()));
                queryDeviceProperty(newDevId, 3);
                return;
            }
            view.onSuccess(2);
        } else {
            view.onSuccess(3);
        }
        queryCloudDevices();
    }

    /**
     * Falls back to an empty home id when the device row is missing. "device_Data_Changed" is
     * posted whatever status the refresh returns.
     */
    public final void queryCloudDevices() {
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        String homeId = deviceInfoTable != null ? deviceInfoTable.getHomeId() : "";
        DeviceDataLoader.getInstance().updateCardState(homeId, (errCode, msg, data) -> {
            EventBus3.post(new EventBus3.EventMessage("device_Data_Changed"));
            Logger4.infoWithFile(true, TAG, "get getCloudDevice statueCode: ", Integer.valueOf(errCode));
        }, true);
    }

    /**
     * With retryCount 3 as passed from onReplaceDeviceResult, up to four requests are made in
     * total.
     */
    public final void queryDeviceProperty(String devId, int retryCount) {
        Logger4.infoWithFile(true, TAG, "doReplaceDeviceResult getDeviceProperty deviceId:", DataMasker.maskSensitive(devId));
        CloudDeviceService.getInstance().getDevicePropertyByDeviceId(true, devId, (statueCode, errorMsg, resultObject) -> onDevicePropertyResult(retryCount, devId, statueCode, errorMsg, resultObject));
    }

    /**
     * Retries immediately, without a delay, until retryCount reaches 0; after that it returns
     * silently and leaves the view as it was. On success the queued device becomes the old device,
     * the fetched entity the new one, and null is passed as the next device, so the chain stops
     * after this second replacement.
     */
    public final void onDevicePropertyResult(int retryCount, String devId, int errCode, String errorMsg, Object deviceInfoEntity) {
        Logger4.infoWithFile(true, TAG, "get getDeviceProperty statueCode: ", Integer.valueOf(errCode));
        if (errCode != 0 || !(deviceInfoEntity instanceof AiLifeDeviceEntity)) {
            Logger4.infoWithFile(true, TAG, "doReplaceDeviceResult getDeviceProperty failed");
            if (retryCount > 0) {
                Logger4.infoWithFile(true, TAG, "doReplaceDeviceResult getDeviceProperty retryCount:", Integer.valueOf(retryCount));
                queryDeviceProperty(devId, retryCount - 1);
                return;
            }
            Logger4.infoWithFile(true, TAG, "doReplaceDeviceResult getDeviceProperty failed return");
            return;
        }
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) deviceInfoEntity;
        Logger4.infoWithFile(true, TAG, "get getDeviceProperty aiLifeDeviceEntity: ",
            DataMasker.maskFirstChar(deviceEntity.getDeviceName()), " , pid:",
            deviceEntity.getProdId());
        replaceDeviceWithNext(nextReplaceDevice, null, deviceEntity);
    }

    /**
     * Posts the overall five-minute (300000 ms) timeout and schedules the first cloud poll for 40
     * s later; later polls come every 10 s through parseReplaceResponse or onReplaceRequestResult.
     */
    public final void waitReplaceResult(AiLifeDeviceEntity aiLifeDeviceEntity) {
        handler.postDelayed(timeoutRunnable, 300000);
        sendReplaceTimeout(buildReplaceRequest(aiLifeDeviceEntity), 40000);
    }

    /**
     * 停止扫描
     *
     */
    public void stopScan() {
        // Stopping is skipped unless a scan is marked active, which avoids a second stop call for
        // a session that is already stopped.
        Logger4.infoWithFile(true, TAG, "doStopScanDevice() session ",
            StringUtils3.maskText(sessionId));
        if (!scanning) {
            Logger4.infoWithFile(true, TAG, "doStopScanDevice(): is not in scanning state");
            return;
        }
        scanning = false;
        DeviceAddManager3.getInstance().stopDeviceScan(sessionId);
    }

    /**
     * Changes the passed AddDeviceInfo in place, adding the "replace" extension for product ids
     * that GatewayIdUtils accepts. Progress and outcome of the registration arrive in a new
     * RegisterCallback.
     */
    public final void startDeviceRegister(AddDeviceInfo addDeviceInfo) {
        Logger4.infoWithFile(true, TAG, "startDeviceRegister name = ", DataMasker.maskLegacy(addDeviceInfo.getDeviceNameSpreading()), " productId = ", addDeviceInfo.getProductId());
        if (GatewayIdUtils.isReplaceSupportedProdId(addDeviceInfo.getProductId())) {
            Logger4.infoWithFile(true, TAG, "need add extenssion");
            addDeviceInfo.setExtension("replace");
        }
        DeviceAddManager3.getInstance().startDeviceRegister(addDeviceInfo, new RegisterCallback());
    }

    /**
     * Only the last three digits choose the message, while the full code is shown next to it. For
     * example, 2511 maps through 511 to the network-connection text and displays "2511".
     */
    public String getErrorDialogMessage(int errorCode) {
        int moduleErrCode = errorCode % 1000;
        Logger4.infoWithFile(true, TAG, "getErrorDialogMessage errCode = ", Integer.valueOf(moduleErrCode));
        return context.getString(R.string.dialog_error_code_message, getErrorMessage(moduleErrCode),
            String.valueOf(errorCode));
    }

    /**
     * Mapping: 110 gives the already-replacing text; 202, 212, 221 and 511 give the network text;
     * 330 the low-version text; 404 and 408 the replace-timeout text; 503 the restart text; any
     * other code the generic system-error text.
     */
    public final String getErrorMessage(int errorCode) {
        if (errorCode != 110) {
            if (!(errorCode == 202 || errorCode == 212 || errorCode == 221)) {
                if (errorCode == 330) {
                    return context.getString(R.string.dialog_error_version_low);
                }
                if (errorCode == 404 || errorCode == 408) {
                    return context.getString(R.string.dialog_error_message_replace_timeout);
                }
                if (errorCode == 503) {
                    return context.getString(R.string.dialog_error_restart_device);
                }
                if (errorCode != 511) {
                    return context.getString(R.string.dialog_error_message_system_error);
                }
            }
            return context.getString(R.string.dialog_error_network_connect);
        }
        return context.getString(R.string.dialog_error_device_replacing);
    }

    /**
     * Starts from the current home's devices and keeps only those that are owned, online and have
     * a product id. A device is listed when its product is replaceable for oldProductId, it is not
     * the device being replaced, and it was registered recently or is an associated product.
     */
    public final List<NormalListItem> getReplaceableDevices(String oldProductId) {
        List<NormalListItem> list = new ArrayList<>(10);
        List<AiLifeDeviceEntity> deviceEntities = DeviceEntityUtils.toDeviceEntities(DataBaseApiBase.getCurrentHomeDeviceInfo());
        if (deviceEntities.size() == 0) {
            // An empty home gives a new empty list rather than the pre-sized one.
            return CollectionUtil.newEmptyArrayList();
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceEntities) {
            if (aiLifeDeviceEntity != null && TextUtils.equals(aiLifeDeviceEntity.getRole(), "owner") && TextUtils.equals(aiLifeDeviceEntity.getStatus(), "online")) {
                String prodId = aiLifeDeviceEntity.getProdId();
                if (StringUtil3.isEmpty(prodId)) {
                    continue;
                } else {
                    String deviceId = aiLifeDeviceEntity.getDeviceId();
                    // A hidden device of the same product is skipped when its protocol type
                    // differs from the old device's; such devices never reach the replaceable
                    // check.
                    if (TextUtils.equals(oldProductId, prodId) && this.isHiddenDevice(prodId) && !this.isSameProtType(aiLifeDeviceEntity)) {
                        Logger4.warnWithFile(true, TAG, "Not the same type of devices : ", prodId);
                    } else if (isReplaceableProduct(oldProductId, prodId) && !TextUtils.equals(deviceId, oldDeviceId) && isRegisteredRecently(aiLifeDeviceEntity, oldProductId, prodId)) {
                        NormalListItem normalListItem = new NormalListItem();
                        normalListItem.setDeviceId(deviceId);
                        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
                        String deviceName = aiLifeDeviceEntity.getDeviceName();
                        normalListItem.setContent(deviceName);
                        String subProductId = deviceInfo.getSubProductId();
                        String deviceIconUrlByRegion = ImageLoader2.getDeviceIconUrlByRegion(deviceInfo.getProductId(), subProductId, "iconB.png");
                        normalListItem.setStatus(getDeviceStatusText(deviceInfo.getMac(), deviceId));
                        normalListItem.setResourceIdLeft(deviceIconUrlByRegion);
                        // Clickability is decided with the old product id together with the
                        // candidate's own id and the full home device list.
                        boolean isBridgeSubDeviceClickable = isBridgeSubDeviceClickable(oldProductId, deviceId, deviceEntities);
                        normalListItem.setIsClicked(isBridgeSubDeviceClickable);
                        normalListItem.setRegistryTime(aiLifeDeviceEntity.getRegistryTime());
                        list.add(normalListItem);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Associated alternatives (level 0) skip the age check. Otherwise registryTime is parsed as
     * epoch milliseconds, and a null or non-numeric value gives false through
     * NumberFormatException, as does a missing current time.
     */
    public final boolean isRegisteredRecently(AiLifeDeviceEntity aiLifeDeviceEntity, String oldProductId, String prodId) {
        if (isAssociatedDevice(oldProductId, prodId)) {
            Logger4.infoWithFile(true, TAG, "isRegisterRecently isAssociatedDevice true");
            return true;
        }
        String registryTime = aiLifeDeviceEntity.getRegistryTime();
        try {
            long parseLong = Long.parseLong(registryTime);
            Date parseUtcToDate = DateUtil.parseUtcToDate(DateUtil.getCurTimeUtc());
            if (parseUtcToDate == null) {
                Logger4.warnWithFile(true, TAG, "nowTimeNew isEmpty");
                return false;
            }
            long time = parseUtcToDate.getTime();
            // registered within the last 7 days
            return (time - parseLong) / 86400000 <= 7;
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "get NumberFormatException");
            return false;
        }
    }

    /**
     * Compares the protocol type of the entity stored under oldDeviceId with that of the
     * candidate. A missing entity or device info counts as "", so two such devices compare as
     * equal.
     */
    public final boolean isSameProtType(AiLifeDeviceEntity aiLifeDeviceEntity) {
        return TextUtils.equals(getProtType(DeviceEntityManager.getDeviceById(oldDeviceId)), getProtType(aiLifeDeviceEntity));
    }

    public final String getProtType(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return "";
        }
        return aiLifeDeviceEntity.getDeviceInfo().getProtType();
    }

    /**
     * Looks up the device list table with the product id it is given; only a notShow value of 2
     * counts as hidden, and a missing table counts as not hidden.
     */
    public final boolean isHiddenDevice(String str) {
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(str);
        return deviceListTable != null && 2 == deviceListTable.getNotShow();
    }

    /**
     * Defaults to clickable. Empty-bridge products are clickable only with no sub-devices. Bridges
     * and gateways are blocked only when a sub-device has an invalid product id. The bridge lists
     * are settings that start empty.
     */
    public final boolean isBridgeSubDeviceClickable(String bridgeProdId, String devId, List<AiLifeDeviceEntity> deviceList) {
        // Missing ids are treated as clickable rather than blocking selection.
        if (StringUtil3.isEmpty(bridgeProdId) || StringUtil3.isEmpty(devId)) {
            return true;
        } else if (GatewayIdUtils.readProductIds("emptyBridgeProductIds").contains(bridgeProdId)) {
            List<AiLifeDeviceEntity> bridgeSubDeviceList = BridgeDeviceManager.getBridgeSubDeviceList(devId, deviceList);
            if (CollectionUtil.isListEmpty(bridgeSubDeviceList)) {
                return true;
            }
            return false;
        } else if (GatewayIdUtils.readProductIds("bridgeProductIds").contains(bridgeProdId) || GatewayIdUtils.HOMEGATEWAY_PRODUCTID_LIST.contains(bridgeProdId)) {
            List<AiLifeDeviceEntity> bridgeSubDeviceList2 = BridgeDeviceManager.getBridgeSubDeviceList(devId, deviceList);
            if (CollectionUtil.isListEmpty(bridgeSubDeviceList2)) {
                return true;
            }
            for (AiLifeDeviceEntity aiLifeDeviceEntity : bridgeSubDeviceList2) {
                if (aiLifeDeviceEntity == null) {
                    continue;
                } else {
                    String prodId = aiLifeDeviceEntity.getProdId();
                    // Sub-devices with a null entity are skipped; the first sub-device whose
                    // product id is listed under "invalidSubProductIds" makes the whole device
                    // unclickable.
                    if (GatewayIdUtils.readProductIds("invalidSubProductIds").contains(prodId)) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * The MAC stored locally for devId takes precedence over the one passed in. Colons are
     * stripped, so local MAC "AA:BB:CC:DD:EE:FF" yields the online text followed by " |
     * MAC:AABBCCDDEEFF"; with no MAC at all, only the online text is returned.
     */
    public final String getDeviceStatusText(String mac, String devId) {
        String onlineText = context.getString(R.string.IDS_plugin_devicelist_remote_state_online);
        String localDeviceMac = getLocalDeviceMac(devId);
        if (!TextUtils.isEmpty(localDeviceMac)) {
            mac = localDeviceMac;
        } else {
            Logger4.infoWithFile(true, TAG, "getLocalDeviceMac is null");
        }
        StringBuffer stringBuffer = new StringBuffer(onlineText);
        if (!TextUtils.isEmpty(mac)) {
            stringBuffer.append(" | MAC:");
            stringBuffer.append(mac.replaceAll(":", ""));
        }
        String statusText = stringBuffer.toString();
        Logger4.infoWithFile(true, TAG, "getDeviceStatus deviceStatusMac = ", StringUtils3.maskText(statusText));
        return statusText;
    }

    /**
     * Returns "" when the device or its info is missing, so callers can test for it with
     * TextUtils.isEmpty.
     */
    public final String getLocalDeviceMac(String devId) {
        HiLinkDeviceEntity deviceEntity = DeviceEntityManager.getDeviceById(devId);
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "getLocalDeviceMac deviceEntity is null");
            return "";
        }
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "getLocalDeviceMac deviceInfo is null");
            return "";
        }
        return deviceInfo.getMac();
    }

    /**
     * Identical product ids are always replaceable. Otherwise the mapping is searched for entries
     * whose productId equals the old product. Entries with empty alternatives are skipped, and the
     * first non-empty one decides: true only if one of its alternatives has exactly prodId. For
     * example, old product A with an entry A→[B, C] accepts B and rejects D.
     */
    public final boolean isReplaceableProduct(String oldProductId, String prodId) {
        if (StringUtil3.isEmpty(oldProductId) || StringUtil3.isEmpty(prodId)) {
            return false;
        }
        if (TextUtils.equals(prodId, oldProductId)) {
            return true;
        }
        List<DeviceReplaceWhiteEntity> replaceWhiteList2 = getReplaceWhiteList();
        if (CollectionUtil2.isEmpty(replaceWhiteList2)) {
            return false;
        }
        for (DeviceReplaceWhiteEntity deviceReplaceWhiteEntity : replaceWhiteList2) {
            if (deviceReplaceWhiteEntity != null && oldProductId.equals(deviceReplaceWhiteEntity.getProductId())) {
                List<Alternatives> alternatives = deviceReplaceWhiteEntity.getAlternatives();
                if (CollectionUtil2.isEmpty(alternatives)) {
                    continue;
                } else {
                    for (Alternatives alternatives2 : alternatives) {
                        if (alternatives2 != null && StringUtil3.equalsNullSafe(alternatives2.getProdId(), prodId)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * The cache is reloaded and re-parsed on every call while it is null or empty, and it can
     * still come back null if the stored data does not parse.
     */
    public final List<DeviceReplaceWhiteEntity> getReplaceWhiteList() {
        if (CollectionUtil2.isEmpty(replaceWhiteList)) {
            DeviceReplaceWhiteData deviceReplaceWhiteData = JsonUtils3.parseObjectOfClass(DeviceHelper.getDeviceReplaceData(context), DeviceReplaceWhiteData.class);
            if (deviceReplaceWhiteData != null) {
                replaceWhiteList = deviceReplaceWhiteData.getProIdMapping();
            }
        }
        return replaceWhiteList;
    }

    /**
     * Uses the same entry search as isReplaceableProduct, except that identical products are never
     * associated and so remain subject to the registration-age check. Within the first non-empty
     * entry, the first alternative that matches prodId and has association data decides: level 0
     * gives true, any other level false. Matching alternatives without association data are passed
     * over.
     */
    public final boolean isAssociatedDevice(String oldProductId, String prodId) {
        if (StringUtil3.isEmpty(oldProductId) || StringUtil3.isEmpty(prodId)) {
            return false;
        }
        Logger4.infoWithFile(true, TAG, "isAssociatedDevice productId:", oldProductId, ", prodId:", prodId);
        if (TextUtils.equals(prodId, oldProductId)) {
            return false;
        }
        List<DeviceReplaceWhiteEntity> replaceWhiteList2 = getReplaceWhiteList();
        if (CollectionUtil2.isEmpty(replaceWhiteList2)) {
            Logger4.warnWithFile(true, TAG, "isAssociatedDevice listData is null");
            return false;
        }
        for (DeviceReplaceWhiteEntity deviceReplaceWhiteEntity : replaceWhiteList2) {
            if (deviceReplaceWhiteEntity != null && oldProductId.equals(deviceReplaceWhiteEntity.getProductId())) {
                List<Alternatives> alternatives = deviceReplaceWhiteEntity.getAlternatives();
                if (CollectionUtil2.isEmpty(alternatives)) {
                    continue;
                } else {
                    Iterator<Alternatives> it = alternatives.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            return false;
                        }
                        Alternatives next = it.next();
                        if (next != null && StringUtil3.equalsNullSafe(next.getProdId(), prodId)
                            && next.getAssociated() != null) {
                            if (next.getAssociated().getLevel() == 0) {
                                return true;
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sends the cloud replace request; the outcome, including failures, arrives in
     * onReplaceFaultyDeviceResult with both entities captured.
     */
    public final void replaceFaultyDevice(AiLifeDeviceEntity aiLifeDeviceEntity, AiLifeDeviceEntity aiLifeDeviceEntity2) {
        DeviceUtils4.replaceFaultyDevice(aiLifeDeviceEntity, aiLifeDeviceEntity2, (errorCode, errorMsg, resultObject) ->
            onReplaceFaultyDeviceResult(aiLifeDeviceEntity, aiLifeDeviceEntity2, errorCode, errorMsg, resultObject));
    }

    public final void onReplaceFaultyDeviceResult(AiLifeDeviceEntity aiLifeDeviceEntity, AiLifeDeviceEntity aiLifeDeviceEntity2, int errorCode, String errorMsg, Object resultObject) {
        // Product ids are recorded before the error check, so failed attempts are also included in
        // reportReplaceEvent.
        synchronized (LOCK) {
            oldProdIds.add(aiLifeDeviceEntity.getProdId());
            newProdIds.add(aiLifeDeviceEntity2.getProdId());
        }
        // The result object is parsed only for logging, with -1 when it is null or not numeric;
        // the decision below uses errorCode alone.
        int errCode = -1;
        if (resultObject != null) {
            errCode = CollectionUtil.parseIntOrDefault(resultObject.toString(), -1);
        }
        Logger4.infoWithFile(true, TAG, " replaceFaultyDevice onResult errorCode = ", Integer.valueOf(errorCode), " errCode = ", Integer.valueOf(errCode));
        if (errorCode != 0) {
            Logger4.warnWithFile(true, TAG, "replaceFaultyDevice failed");
            view.showProgress(2, errorCode);
            return;
        }
        // Marks the new device as the one currently being replaced before the timeout and polling
        // start.
        DeviceReplaceManager.getInstance().setCurrentReplaceDevice(aiLifeDeviceEntity2.getDeviceId());
        waitReplaceResult(aiLifeDeviceEntity2);
    }

    /**
     * When the new device is its own gateway and ReplaceDeviceManager does not list its product,
     * the swap is postponed: both ids are stored and message 602 retries in 10 s. Otherwise the
     * cloud replace request goes out immediately.
     */
    public final void replaceOldDevice(AiLifeDeviceEntity aiLifeDeviceEntity, AiLifeDeviceEntity aiLifeDeviceEntity2) {
        if (isGatewayDevice(aiLifeDeviceEntity2) && !ReplaceDeviceManager.getInstance().isReplaceDevice(aiLifeDeviceEntity2.getProdId())) {
            Logger4.infoWithFile(true, TAG, "isConnectionCloud");
            oldDeviceId = aiLifeDeviceEntity.getDeviceId();
            String deviceId2 = aiLifeDeviceEntity2.getDeviceId();
            newDeviceId = deviceId2;
            sendCloudTimeout(oldDeviceId, deviceId2);
            return;
        }
        replaceFaultyDevice(aiLifeDeviceEntity, aiLifeDeviceEntity2);
    }

    /**
     * A device counts as a gateway when its id equals the part of its gateway id before the first
     * "/". For example, gatewayId "G1/x" with deviceId "G1" gives true.
     */
    public final boolean isGatewayDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        String gatewayPrefix = getGatewayPrefix(aiLifeDeviceEntity.getGatewayId());
        return TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), gatewayPrefix);
    }

    /**
     * "abc" yields "abc". A string made only of slashes splits into an empty array, because Java
     * drops trailing empty strings, and so yields "".
     */
    public final String getGatewayPrefix(String str) {
        String[] split = str.split("/");
        return split.length > 0 ? split[0] : "";
    }

    /**
     * Produces a JSON object whose "replaceDevices" array holds one entry with the device's
     * product id and serial number; the serial number is empty when device info is missing. A null
     * entity gives "" as the request.
     */
    public final String buildReplaceRequest(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "newAiLifeDeviceEntity is null");
            return "";
        }
        RequestReplaceResultEntity requestReplaceResultEntity = new RequestReplaceResultEntity();
        requestReplaceResultEntity.setProId(aiLifeDeviceEntity.getProdId());
        String uniqueId = "";
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo != null) {
            Logger4.infoWithFile(true, TAG, "deviceInfo is not empty");
            uniqueId = deviceInfo.getSn();
        }
        requestReplaceResultEntity.setUniqueId(uniqueId);
        JSONArray jSONArray = new JSONArray();
        jSONArray.add(requestReplaceResultEntity);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("replaceDevices", jSONArray);
        return jSONObject.toJSONString();
    }

    /**
     * Any pending 601 is removed first, so at most one poll is ever queued; the request travels in
     * the message bundle.
     */
    public final void sendReplaceTimeout(String requestData, long delayMs) {
        handler.removeMessages(601);
        Message message = new Message();
        message.what = 601;
        Bundle bundle = new Bundle();
        bundle.putString("requestData", requestData);
        message.setData(bundle);
        handler.sendMessageDelayed(message, delayMs);
    }

    /**
     * The view is switched to its replacing state before the inputs are checked. The cloud path is
     * chosen from the productId field. Otherwise a five-minute 603 timeout is armed before
     * replaceOldDevice, which may defer through 602.
     */
    public void replaceFirstDevice(AiLifeDeviceEntity aiLifeDeviceEntity, AiLifeDeviceEntity aiLifeDeviceEntity2) {
        view.onError(2);
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity2 == null) {
            Logger4.warnWithFile(true, TAG, "oldAiLifeDeviceEntity or newAiLifeDeviceEntity is null");
            return;
        }
        if (ProductIdUtils.isSupportedProduct(productId)) {
            Logger4.infoWithFile(true, TAG, "this product is connectCloud : ", productId);
            replaceFaultyDevice(aiLifeDeviceEntity, aiLifeDeviceEntity2);
        } else {
            Logger4.infoWithFile(true, TAG, "this product is not connectCloud : ", productId);
            handler.removeMessages(603);
            Message msg = new Message();
            msg.what = 603;
            handler.sendMessageDelayed(msg, 300000);
            replaceOldDevice(aiLifeDeviceEntity, aiLifeDeviceEntity2);
        }
    }

    /**
     * Only the first and third arguments are required; a null second argument means there is no
     * further device to replace afterwards. The cloud decision uses the old device's own product
     * id here, not the productId field.
     */
    public void replaceDeviceWithNext(AiLifeDeviceEntity aiLifeDeviceEntity, AiLifeDeviceEntity aiLifeDeviceEntity2, AiLifeDeviceEntity aiLifeDeviceEntity3) {
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity3 == null) {
            Logger4.warnWithFile(true, TAG, "firstReplaceOldDevice or nextReplaceOldDevice or newAiLifeDeviceEntity is null");
            return;
        }
        view.showMessage(context.getString(R.string.dialog_replace_new_msg, aiLifeDeviceEntity.getDeviceName()));
        nextReplaceDevice = aiLifeDeviceEntity2;
        if (ProductIdUtils.isSupportedProduct(aiLifeDeviceEntity.getProdId())) {
            Logger4.infoWithFile(true, TAG, "this product is connectCloud : ", productId);
            replaceFaultyDevice(aiLifeDeviceEntity, aiLifeDeviceEntity3);
        } else {
            Logger4.infoWithFile(true, TAG, "this product is not connectCloud : ", productId);
            handler.removeMessages(603);
            Message msg = new Message();
            msg.what = 603;
            // The timeout is 660000 ms (11 minutes) while a next device is queued and 300000 ms (5
            // minutes) when this is the last one.
            long timeoutMs = 660000;
            if (aiLifeDeviceEntity2 == null) {
                timeoutMs = 300000;
            }
            handler.sendMessageDelayed(msg, timeoutMs);
            replaceOldDevice(aiLifeDeviceEntity, aiLifeDeviceEntity3);
        }
    }

    /**
     * Only one deferred gateway check is ever pending, because any earlier 602 is removed before
     * the new one is scheduled 10 s ahead.
     */
    public final void sendCloudTimeout(String oldDevId, String newDevId) {
        handler.removeMessages(602);
        Message message = new Message();
        message.what = 602;
        Bundle bundle = new Bundle();
        bundle.putString("newDeviceId", newDevId);
        bundle.putString("oldDeviceId", oldDevId);
        message.setData(bundle);
        handler.sendMessageDelayed(message, 10000);
    }

    /**
     * Reports every product id pair collected by onReplaceFaultyDeviceResult, together with the
     * caller's result code.
     */
    public void reportReplaceEvent(int result) {
        BiReportEventUtil.reportReplaceDeviceResult(oldProdIds, newProdIds, result);
    }

    /**
     * Keeps device ids unique within normalListItems; the new item's device id has to be non-null
     * for the comparison.
     */
    public final void addNormalListItem(NormalListItem normalListItem) {
        if (normalListItems.isEmpty()) {
            normalListItems.add(normalListItem);
            return;
        }
        for (NormalListItem normalListItem2 : normalListItems) {
            if (normalListItem2 != null && normalListItem.getDeviceId().equals(normalListItem2.getDeviceId())) {
                Logger4.warnWithFile(true, TAG, "this device is contain");
                return;
            }
        }
        normalListItems.add(normalListItem);
    }

    /**
     * Re-reads the eligible devices and shows them even when the list is empty; in that case
     * progress code 102 is reported instead of success 0.
     */
    public final void loadSupportReplaceDevice() {
        List<NormalListItem> devices = getReplaceableDevices(productId);
        Logger4.infoWithFile(true, TAG, "loadSupportReplaceDevice normalListItems.size() = ",
            Integer.valueOf(devices.size()));
        view.showDeviceList(devices);
        if (devices.size() == 0) {
            view.showProgress(0, 102);
        } else {
            view.onSuccess(0);
        }
    }

    /**
     * Static nested class holding an explicit presenter reference, which it uses to reach the
     * handler, the timeout and dispatchReplaceResult.
     */
    public static class EventCallback implements EventBus3.ArkEventListener {
        public DeviceReplacePresenter presenter;

        public EventCallback(DeviceReplacePresenter deviceReplacePresenter) {
            presenter = deviceReplacePresenter;
        }

        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null || eventMessage.getAction() == null) {
                Logger4.warnWithFile(true, TAG, "MyEventCallback event is null");
                return;
            }
            Logger4.infoWithFile(true, TAG, "onEvent action = ", eventMessage.getAction());
            if (TextUtils.equals(eventMessage.getAction(), "replaceDeviceResult")) {
                // The timeout and any pending poll are cancelled before the payload is checked, so
                // even an unreadable result event stops them.
                presenter.handler.removeCallbacks(presenter.timeoutRunnable);
                if (presenter.handler.hasMessages(601)) {
                    presenter.handler.removeMessages(601);
                }
                Intent intent = eventMessage.getIntent();
                if (intent == null) {
                    Logger4.warnWithFile(true, TAG, "MyEventCallback intent is null");
                    return;
                }
                String replaceResult = DeviceReplacePresenter.getReplaceDeviceResult(intent);
                DeviceReplaceEntity deviceReplaceEntity = JsonUtils3.parseObjectOfClass(replaceResult, DeviceReplaceEntity.class);
                if (deviceReplaceEntity == null) {
                    Logger4.warnWithFile(true, TAG, "MyEventCallback deviceReplaceResult is null");
                    return;
                }
                presenter.dispatchReplaceResult(deviceReplaceEntity);
            }
        }
    }

    /**
     * 超时线程
     */
    public static class TimeoutRunnable implements Runnable {
        public DeviceReplacePresenter presenter;

        public TimeoutRunnable(DeviceReplacePresenter deviceReplacePresenter) {
            presenter = deviceReplacePresenter;
        }

        @Override
        public void run() {
            if (presenter.handler.hasMessages(601)) {
                presenter.handler.removeMessages(601);
            }
            Logger4.warnWithFile(true, TAG, "TimeoutRunnable run replace device timeout");
            presenter.view.showProgress(2, HttpURLConnection.HTTP_CLIENT_TIMEOUT);
        }
    }

    /**
     * Inner class, so it reads and writes the presenter's productId, addDeviceInfo, sessionId,
     * scanning and list directly.
     */
    public final class DeviceScanCallback2 implements DeviceDiscoveryListener {
        public DeviceScanCallback2() {
        }

        @Override
        public void onDeviceDiscovered(List<AddDeviceInfo> list) {
            Logger4.infoWithFile(true, TAG, "DeviceScanCallback onDeviceDiscovered");
            if (list == null || list.isEmpty()) {
                return;
            }
            Logger4.infoWithFile(true, TAG, "DeviceScanCallback onDeviceDiscovered size = ", Integer.valueOf(list.size()));
            if (addDeviceInfo != null) {
                Logger4.warnWithFile(true, TAG, "DeviceScanCallback onDeviceDiscovered already found");
                return;
            }
            Iterator<AddDeviceInfo> it = list.iterator();
            while (true) {
                // This local shadows the presenter's addDeviceInfo field and is reset on every
                // loop pass; the field is only written once a match is found.
                AddDeviceInfo addDeviceInfo = null;
                if (it.hasNext()) {
                    AddDeviceInfo next = it.next();
                    if (next != null) {
                        Logger4.infoWithFile(true, TAG, "DeviceScanCallback onDeviceDiscovered isWhiteData start name = ", StringUtils3.maskText(next.getDeviceNameSpreading()), " productId = ", next.getProductId(), " mac = ", StringUtils3.maskText(next.getMac()), " sn ", StringUtils3.maskText(next.getDeviceSn()));
                        if (isReplaceableProduct(productId, next.getProductId())) {
                            Logger4.infoWithFile(true, TAG, "DeviceScanCallback onDeviceDiscovered start name = ", StringUtils3.maskText(next.getDeviceNameSpreading()), " productId = ", next.getProductId(), " mac = ", StringUtils3.maskText(next.getMac()), " sn ", StringUtils3.maskText(next.getDeviceSn()));
                            addDeviceInfo = next;
                        } else {
                            continue;
                        }
                    }
                    if (addDeviceInfo != null) {
                        DeviceReplacePresenter.this.addDeviceInfo = addDeviceInfo;
                        List<NormalListItem> replaceableDevices = getReplaceableDevices(productId);
                        Logger4.infoWithFile(true, TAG, "DeviceScanCallback onDeviceDiscovered normalListItems.size() = ", Integer.valueOf(replaceableDevices.size()));
                        if (replaceableDevices.size() != 0) {
                            // Devices already in the home are merged in, so the list shown after
                            // registration contains them alongside the newly registered device.
                            normalListItems.addAll(replaceableDevices);
                        }
                        // Registration is started before the scan is stopped, with the session id
                        // captured earlier in onSessionCreated.
                        startDeviceRegister(addDeviceInfo);
                        DeviceAddManager3.getInstance().stopDeviceScan(sessionId);
                        return;
                    }
                } else {
                    return;
                }
            }
        }

        @Override
        public void onSessionCreated(String createdSessionId) {
            Logger4.infoWithFile(true, TAG, "DeviceScanCallback onSessionCreated sessionId = ", StringUtils3.maskText(createdSessionId));
            sessionId = createdSessionId;
        }

        @Override
        public void onDeviceDiscoveryFinished() {
            Logger4.infoWithFile(true, TAG, "DeviceScanCallback onDeviceDiscoveryFinished");
            // When the scan ends without any match, the view falls back to the devices already in
            // the home.
            scanning = false;
            if (addDeviceInfo == null) {
                Logger4.infoWithFile(true, TAG, "loadSupportReplaceDevice is null");
                loadSupportReplaceDevice();
            }
        }

        @Override
        public void onFailure(Object result) {
            // Clearing the found device lets a later scan accept a match again; the view is shown
            // progress code 103.
            addDeviceInfo = null;
            Logger4.infoWithFile(true, TAG, "DeviceScanCallback onFailure");
            view.showProgress(0, 103);
        }
    }

    /**
     * Inner class that drives the steps after a scanned device is registered and writes
     * newDeviceId and addDeviceId back into the presenter.
     */
    public final class RegisterCallback implements DeviceAddListener2 {
        public RegisterCallback() {
        }

        @Override
        public void onSuccess(Object result) {
            Logger4.infoWithFile(true, TAG, "MyRegisterCallback onSuccess 100");
            // The card-state refresh runs without waiting for it; its result is only logged.
            DeviceDataLoader.getInstance().updateCardState(DataBaseApi.getCurrentHomeId(), new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String resultErrMsg, @Nullable Object resultObj) {
                    Logger4.infoWithFile(true, TAG, "MyRegisterCallback getCloudDevices errCode = ", Integer.valueOf(resultCode));
                }
            }, false);
            // For products that need a delay, onRegisterSuccess is called after 30 s on the main
            // thread and the room transfer is skipped; every other product goes through
            // transferDevice first.
            if (GatewayIdUtils.isRegisterDelayRequired(productId)) {
                Logger4.infoWithFile(true, TAG, "MyRegisterCallback sleep");
                TaskExecutor2.postToMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRegisterSuccess(result);
                    }
                }, 30000);
                return;
            }
            transferDevice(result);
        }

        /**
         * Looks up the rooms for the stored "last_id" value in the given home and returns the
         * first non-zero room id, or 0 when nothing usable is found.
         */
        public final long getLastRoomId(String homeId) {
            String lastId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.isEmpty(lastId)) {
                return 0L;
            }
            List<RoomInfoTable> rooms = RoomInfoManager.getRooms(lastId, homeId);
            if (CollectionUtil.isListEmpty(rooms)) {
                return 0L;
            }
            for (RoomInfoTable roomInfoTable : rooms) {
                if (roomInfoTable == null) {
                    continue;
                } else {
                    long roomId = roomInfoTable.getRoomId();
                    if (roomId != 0) {
                        return roomId;
                    }
                }
            }
            return 0L;
        }

        /**
         * Moves the newly registered device into the old device's room. Both ids have to be known
         * and the old device row has to exist, otherwise the flow stops here without updating the
         * view. A room id of 0 falls back to getLastRoomId.
         */
        public final void transferDevice(Object registerResult) {
            if (!(registerResult instanceof DeviceRegisterResult)) {
                Logger4.warnWithFile(true, TAG, "value is not instanceof DeviceRegisterResult");
                return;
            }
            DeviceRegisterResult deviceRegisterResult = (DeviceRegisterResult) registerResult;
            newDeviceId = deviceRegisterResult.getDeviceId();
            if (TextUtils.isEmpty(newDeviceId) || TextUtils.isEmpty(oldDeviceId)) {
                Logger4.warnWithFile(true, TAG, "mDeviceIdNew or mDeviceIdOld is null");
                return;
            }
            DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(oldDeviceId);
            if (singleDevice == null) {
                Logger4.warnWithFile(true, TAG, "deviceInfoTable is null");
                return;
            }
            long roomId = singleDevice.getRoomId();
            List<String> asList = Arrays.asList(newDeviceId);
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            if (roomId == 0) {
                roomId = getLastRoomId(currentHomeId);
            }
            transferDeviceToRoom(registerResult, currentHomeId, roomId, asList);
        }

        public final void transferDeviceToRoom(Object registerResult, String homeId, long roomId, List<String> deviceIds) {
            // The current home is passed as both source and target home, so only the room
            // assignment changes.
            CloudDeviceService.getInstance().transferDevice(homeId, homeId, deviceIds, String.valueOf(roomId), (errCode, errorMsg, resultObj) -> onTransferResult(registerResult, errCode, errorMsg, resultObj));
        }

        /**
         * A successful transfer adds the device to the list; a failed one shows the existing
         * devices of the home instead.
         */
        public final void onTransferResult(Object registerResult, int errCode, String errorMsg, Object result) {
            if (errCode == 0) {
                onRegisterSuccess(registerResult);
                return;
            }
            Logger4.warnWithFile(true, TAG, "transferDevice deviceName failed errorCode ", Integer.valueOf(errCode));
            loadSupportReplaceDevice();
        }

        /**
         * Builds a list item for the registered device from the scanned addDeviceInfo,
         * deduplicates it into normalListItems and shows the whole list with success code 1. The
         * device config download below runs whatever type the result has.
         */
        public final void onRegisterSuccess(Object registerResult) {
            Logger4.infoWithFile(true, TAG, "start MyRegisterCallback");
            if (registerResult instanceof DeviceRegisterResult) {
                DeviceRegisterResult deviceRegisterResult = (DeviceRegisterResult) registerResult;
                addDeviceId = deviceRegisterResult.getDeviceId();
                Logger4.infoWithFile(true, TAG, "MyRegisterCallback onSuccess mAddDeviceId = ", StringUtils3.maskText(addDeviceId));
                NormalListItem normalListItem = new NormalListItem();
                normalListItem.setDeviceId(addDeviceId);
                String addProductId = addDeviceInfo.getProductId();
                String subProductId = addDeviceInfo.getSubProductId();
                String deviceNameSpreading = DeviceInfoUtils.getDeviceNameSpreading(addProductId, addDeviceInfo.getDeviceNameSpreading());
                String deviceIconUrlByRegion = ImageLoader2.getDeviceIconUrlByRegion(addProductId, subProductId, "iconB.png");
                normalListItem.setStatus(getDeviceStatusText(addDeviceInfo.getMac(), addDeviceId));
                normalListItem.setContent(deviceNameSpreading);
                normalListItem.setResourceIdLeft(deviceIconUrlByRegion);
                List<AiLifeDeviceEntity> deviceEntities = DeviceEntityUtils.toDeviceEntities(DataBaseApiBase.getCurrentHomeDeviceInfo());
                boolean isBridgeSubDeviceClickable = isBridgeSubDeviceClickable(addProductId, addDeviceId, deviceEntities);
                // Current epoch milliseconds as a string, the same format that
                // isRegisteredRecently parses.
                normalListItem.setRegistryTime(String.valueOf(new Date().getTime()));
                normalListItem.setIsClicked(isBridgeSubDeviceClickable);
                addNormalListItem(normalListItem);
                view.showDeviceList(normalListItems);
                view.onSuccess(1);
            } else {
                Logger4.infoWithFile(true, TAG, "MyRegisterCallback onSuccess callback value is other type");
            }
            if (!DeviceProfileManager.hasDeviceProfile(productId)) {
                DeviceConfigUpdater.downloadDeviceConfig(productId);
            }
        }

        @Override
        public void onCreateSessionSuccess() {
            Logger4.infoWithFile(true, TAG, "MyRegisterCallback onCreateSessionSuccess 85");
        }

        @Override
        public void onWriteVerifyCodeSuccess() {
            Logger4.infoWithFile(true, TAG, "MyRegisterCallback onWriteVerifyCodeSuccess 90");
        }

        @Override
        public void onSessionData(Object obj) {
            Logger4.infoWithFile(true, TAG, "MyRegisterCallback onSessionData");
        }

        @Override
        public void onStatus(int status) {
            Logger4.infoWithFile(true, TAG, "MyRegisterCallback onStatus status = ", Integer.valueOf(status));
        }

        @Override
        public void onGetVerifyCodeSuccess(Object result) {
            Logger4.infoWithFile(true, TAG, "MyRegisterCallback onGetVerifyCodeSuccess 80 value = ", result.toString());
            if (result instanceof GetVerifyCodeEntity) {
                addDeviceId = ((GetVerifyCodeEntity) result).getDeviceId();
                Logger4.infoWithFile(true, TAG, "onGetVerifyCodeSuccess mAddDeviceId = ", StringUtils3.maskText(addDeviceId));
            }
        }

        @Override
        public void onFailure(Object result) {
            Logger4.infoWithFile(true, TAG, "MyRegisterCallback onFailure value = ", result.toString());
            loadSupportReplaceDevice();
        }
    }
}
