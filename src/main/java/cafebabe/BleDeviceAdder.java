/*
 * Finds bindable near-field devices in the current home, lets the user pick some in a dialog, and
 * sends the picked ones to a gateway. startDiscovery stores the callback, filters the home's
 * device records with getBindableDevices, shows the dialog and then fills its adapter. The OK
 * button runs startBindBleDevices, which hands a BindTask to a thread pool. BindTask turns each
 * record into an advertisement entity, requests an auth code for it asynchronously, and waits up
 * to ten seconds on a latch. It sends an "addDevice" property change to the gateway only when
 * every picked device produced a sub-device.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleAdvDeviceInfoEntity;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.deviceadd.adapter.BleDeviceAdapter;
import com.huawei.smarthome.deviceadd.entity.AuthCodeInfo;
import com.huawei.smarthome.deviceadd.entity.BleSubDevice;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 全屋智能中心设备管理器，负责近场设备绑定
 */
public class BleDeviceAdder {
    public static final String TAG = "ul0";

    /**
     * 列表项数超过该值时才需要限制列表高度
     */
    private static final int DISPLAY_NUM = 1;

    /**
     * Set by startDiscovery; until then notifyResult does nothing.
     */
    public ResultCallback14 mCallback;
    public BaseActivity mBaseActivity = null;
    public String mGatewayId;
    /**
     * Created by initRecyclerView, so it stays null until a dialog has been built;
     * startBindBleDevices reads it without a null check.
     */
    public BleDeviceAdapter mBleDeviceAdapter;

    public BleDeviceAdder(BaseActivity activity, String gatewayId) {
        mBaseActivity = activity;
        mGatewayId = gatewayId;
    }

    /**
     * Estimates the full list height as the first child's height times the item count, so it
     * assumes rows of equal height. Example: a 2000 px display gives a limit of 1800 - 180 = 1620;
     * 20 rows of 100 px make 2000 > 1620, so the height is fixed at 1620. It leaves the list
     * unchanged when there is no adapter, at most one item, or no laid-out child yet.
     */
    public static void limitListHeight(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() <= DISPLAY_NUM) {
            return;
        }

        View child = recyclerView.getChildAt(0);
        if (child == null) {
            return;
        }

        int size = recyclerView.getAdapter().getItemCount();
        // 列表总高度超过屏幕高度的90%减180时限制高度，否则自适应显示全部列表项
        int childHeight = child.getHeight();
        int maxHeight = (int) (DensityUtils2.getDisplayHeight() * 0.9f) - 180;
        int realHeight = childHeight * size;
        if (realHeight > maxHeight) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = maxHeight;
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Maps true to code 0 and false to -1, always with an empty payload and null data.
     */
    public final void notifyResult(boolean isComplete) {
        if (mCallback != null) {
            mCallback.onResult(isComplete ? 0 : -1, "", null);
        }
    }

    /**
     * Skips null records, records without a product id, and records of type "001". It keeps "A0B"
     * records and records whose product id ProductUtils reports as near link. An empty or missing
     * table yields an immutable empty list.
     */
    public final List<DeviceInfoTable> getBindableDevices() {
        List<DeviceInfoTable> deviceInfoTableList = DataBaseApiBase.getCurrentHomeDeviceInfo();
        if (CollectionUtils.isEmpty(deviceInfoTableList)) {
            Logger4.warnWithFile(true, TAG, "getCurrentHomeDeviceInfo is empty");
            return Collections.emptyList();
        }

        List<DeviceInfoTable> resultList = new ArrayList<>(deviceInfoTableList.size());
        for (DeviceInfoTable deviceInfoTable : deviceInfoTableList) {
            if (deviceInfoTable == null || deviceInfoTable.getProductId() == null) {
                continue;
            }

            if (TextUtils.equals(deviceInfoTable.getDeviceType(), "001")) {
                continue;
            }


            // 智能门锁作为近场设备，可绑定
            if ("A0B".equals(deviceInfoTable.getDeviceType())) {
                Logger4.infoWithFile(true, TAG, "get lock device type, name: ",
                    DataMasker.maskFirstChar(deviceInfoTable.getDeviceName()), ", prodId: ", deviceInfoTable.getProductId());
                resultList.add(deviceInfoTable);
                continue;
            }

            // Reached only for non-"A0B" records, because the lock branch continues, so no record
            // is added twice.
            if (ProductUtils.isNearLinkDevice(deviceInfoTable.getProductId())) {
                Logger4.infoWithFile(true, TAG, "is near link device, name: ",
                    DataMasker.maskFirstChar(deviceInfoTable.getDeviceName()), ", prodId: ", deviceInfoTable.getProductId());
                resultList.add(deviceInfoTable);
            }
        }
        return resultList;
    }

    /**
     * Replaces mBleDeviceAdapter on every call and passes the OK button to the adapter.
     */
    public final void initRecyclerView(Context mContext, View contentView, Button buttonOk) {
        RecyclerView recyclerView = contentView.findViewById(R.id.find_ble_device_rv);
        //  设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mBleDeviceAdapter = new BleDeviceAdapter(buttonOk);
        recyclerView.setAdapter(mBleDeviceAdapter);

        // 等布局完成、列表项高度可用后再计算列表高度
        recyclerView.post(() -> limitListHeight(recyclerView));
    }

    /**
     * Without an activity it reports completion and shows nothing. Touching outside cannot close
     * the dialog, so only the two buttons end it; each leads to notifyResult, the OK button
     * through startBindBleDevices.
     */
    public final void showFindBleDevicesDialog() {
        if (mBaseActivity == null) {
            Logger4.warnWithFile(true, TAG, "showFindBleDevicesDialog, mBaseActivity is null.");
            notifyResult(true);
            return;
        }

        final CustomAlertDialog.Builder customAlertDialogBuilder = new CustomAlertDialog.Builder(mBaseActivity);
        View contentView = LayoutInflater.from(mBaseActivity).inflate(R.layout.home_add_ble_device_dialog, null);
        Button buttonCancel = contentView.findViewById(R.id.button_cancle);
        Button buttonOk = contentView.findViewById(R.id.button_ok);
        initRecyclerView(mBaseActivity, contentView, buttonOk);
        final CustomAlertDialog customAlertDialog = customAlertDialogBuilder.create();
        customAlertDialog.setCanceledOnTouchOutside(false);
        customAlertDialog.setView(contentView);
        customAlertDialog.show();
        buttonCancel.setOnClickListener(v -> {
            notifyResult(true);
            customAlertDialog.dismiss();
        });
        buttonOk.setOnClickListener(v -> {
            Logger4.infoWithFile(true, TAG, "startBindBleDevices.");
            startBindBleDevices();
            customAlertDialog.dismiss();
        });
    }

    /**
     * Reports completion right after queuing the task, so the callback does not carry the
     * gateway's answer; that answer is only logged in onSendResult.
     */
    public final void startBindBleDevices() {
        List<DeviceInfoTable> checkedDeviceInfoTables = mBleDeviceAdapter.getCheckedItems();
        if (CollectionUtils.isEmpty(checkedDeviceInfoTables)) {
            Logger4.warnWithFile(true, TAG, "checkedItems is empty.");
            notifyResult(true);
            return;
        }

        ThreadPoolUtil.execute(new BindTask(checkedDeviceInfoTables, mGatewayId));
        notifyResult(true);
    }

    /**
     * The dialog is built before updateData so that the adapter exists. The null check covers the
     * path where no activity was given and no dialog was built.
     */
    public void startDiscovery(ResultCallback14 callback) {
        mCallback = callback;
        List<DeviceInfoTable> bleDevList = getBindableDevices();
        if (CollectionUtils.isEmpty(bleDevList)) {
            Logger4.infoWithFile(true, TAG, "bleDevList is empty.");
            notifyResult(true);
            return;
        }

        Logger4.infoWithFile(true, TAG, "showFindBleDevicesDialog.");
        showFindBleDevicesDialog();
        if (mBleDeviceAdapter != null) {
            mBleDeviceAdapter.updateData(bleDevList);
        }
    }

    /**
     * Runs off the UI thread; all fields are set in the constructor and read by run.
     */
    public static class BindTask implements Runnable {
        public ResultCallback14 mCallBack;
        public List<DeviceInfoTable> mDeviceInfos;
        public String mGatewayId;

        public BindTask(List<DeviceInfoTable> deviceInfos, String gatewayId) {
            super();
            // Routes the gateway's response for addDevice to onSendResult, which only logs the
            // error code.
            this.mCallBack = (errorCode, payload, data) -> onSendResult(errorCode, payload, data);
            this.mDeviceInfos = deviceInfos;
            this.mGatewayId = gatewayId;
        }

        @Nullable
        public final BleAdvDeviceInfoEntity makeAdvDeviceInfo(DeviceInfoTable deviceInfoTable) {
            if (deviceInfoTable == null) {
                Logger4.warnWithFile(true, TAG, "deviceInfoTable is null");
                return null;
            }

            AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
                Logger4.warnWithFile(true, TAG, "getDeviceInfo is null");
                return null;
            }

            String deviceInfoJson = JSON.toJSONString(aiLifeDeviceEntity.getDeviceInfo());
            BleAdvDeviceInfoEntity.DeviceInfo bleAdvDeviceInfo = JsonUtils3.parseObjectOfClass(deviceInfoJson,
                BleAdvDeviceInfoEntity.DeviceInfo.class);
            if (bleAdvDeviceInfo == null) {
                Logger4.warnWithFile(true, TAG, "bleAdvDeviceInfo is null");
                return null;
            }

            Logger4.infoWithFile(true, TAG, "makeBleAdvDeviceInfoEntity, prodId: ",
                bleAdvDeviceInfo.getProdId(), ", mac: ", DataMasker.maskAnyFormat(bleAdvDeviceInfo.getWifiMac()));
            bleAdvDeviceInfo.setLongcon("1");
            BleAdvDeviceInfoEntity.Vendor vendor = new BleAdvDeviceInfoEntity.Vendor();
            vendor.setDeviceId(deviceInfoTable.getDeviceId());
            vendor.setDeviceInfo(bleAdvDeviceInfo);
            BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity = new BleAdvDeviceInfoEntity();
            bleAdvDeviceInfoEntity.setVendor(vendor);
            bleAdvDeviceInfoEntity.setSn(deviceInfoTable.getSn());
            bleAdvDeviceInfoEntity.setProductId(deviceInfoTable.getProductId());
            return bleAdvDeviceInfoEntity;
        }

        public static void onSendResult(int errCode, String payload, Object data) {
            Logger4.infoWithFile(true, TAG, "sendBleSubDeviceToGateway, errorCode= ", errCode);
        }

        @Override
        public void run() {
            // Both a non-empty device list and a gateway id are required; otherwise nothing is
            // sent.
            if (CollectionUtils.isEmpty(mDeviceInfos) || TextUtils.isEmpty(mGatewayId)) {
                Logger4.warnWithFile(true, TAG, "mDeviceInfo or mGatewayId is empty");
                return;
            }

            List<BleSubDevice> bleSubDevices = collectSubDevices();
            Logger4.infoWithFile(true, TAG, "modifyDeviceProperty, make device size:",
                bleSubDevices.size(), ", checked device size:", mDeviceInfos.size());
            // All or nothing: a failed conversion, a missing auth code or a timeout leaves fewer
            // sub-devices than picked records. For example, 3 picked and 2 built means nothing is
            // sent.
            if (bleSubDevices.size() != mDeviceInfos.size()) {
                return;
            }
            Map<String, Object> params = new HashMap<>(2);
            params.put("devList", bleSubDevices);
            DeviceControlManager.getInstance().modifyDeviceProperty(mGatewayId, "addDevice", null, params,
                mCallBack);
        }

        /**
         * The latch starts at the number of records, and each auth-code callback counts it down
         * once, whether it succeeds or not. A CopyOnWriteArrayList is used because those callbacks
         * may add entries from other threads while this thread waits.
         */
        public final List<BleSubDevice> collectSubDevices() {
            List<BleSubDevice> subDeviceList = new CopyOnWriteArrayList<>();
            CountDownLatch countDownLatch = new CountDownLatch(mDeviceInfos.size());
            for (DeviceInfoTable deviceInfoTable : mDeviceInfos) {
                BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity = makeAdvDeviceInfo(deviceInfoTable);
                if (bleAdvDeviceInfoEntity == null || bleAdvDeviceInfoEntity.getVendor() == null) {
                    Logger4.warnWithFile(true, TAG, "makeBleAdvDeviceInfoEntity is null");
                    return subDeviceList;
                }
                // 异步获取设备认证码，结果回调中组装子设备
                DeviceHelper.requestAuthCodeInfoAsync(bleAdvDeviceInfoEntity.getVendor().getDeviceId(),
                    (errorCode, payload, data) -> fillSubDevice(countDownLatch, bleAdvDeviceInfoEntity, subDeviceList,
                        errorCode, payload, data));
            }

            try {
                // Waits at most 10000 ms. The list is returned only when every callback has
                // arrived; on a timeout or an interrupt an empty list is returned, which run then
                // treats as a count mismatch.
                countDownLatch.await(10 * 1000L, TimeUnit.MILLISECONDS);
                if (countDownLatch.getCount() == 0) {
                    return subDeviceList;
                }
            } catch (InterruptedException e) {
                Logger4.warnWithFile(true, TAG, "countDownLatch await InterruptedException");
            }
            return new ArrayList<>(1);
        }

        /**
         * When the auth code cannot be parsed, it counts down without adding anything, so the list
         * ends up short. The pin comes from the internal-storage key "devicePin", and the user id
         * hash is the SHA-256 hex of the "last_id" value.
         */
        public static void fillSubDevice(CountDownLatch countDownLatch,
            BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity, List<BleSubDevice> subDeviceList, int errorCode,
            String payload, Object data) {
            AuthCodeInfo authCodeInfo = ProductIdUtils.parseAuthCodeInfo(errorCode, data);
            if (authCodeInfo == null) {
                Logger4.warnWithFile(true, TAG, "getDeviceAuthCodeInfo json parse error");
                countDownLatch.countDown();
                return;
            }
            BleSubDevice bleSubDevice = new BleSubDevice();
            bleSubDevice.setDeviceId(bleAdvDeviceInfoEntity.getVendor().getDeviceId());
            bleSubDevice.setPinCode(DataBaseApi.getInternalStorage("devicePin"));
            bleSubDevice.setUsrIdHash(StringUtils3.sha256Hex(DataBaseApi.getInternalStorage("last_id")));
            bleSubDevice.setDeviceInfo(bleAdvDeviceInfoEntity);
            bleSubDevice.setAuthCode(authCodeInfo.getAuthCode());
            bleSubDevice.setAuthCodeId(authCodeInfo.getAuthCodeId());
            subDeviceList.add(bleSubDevice);
            // Counting down only after the add means that when the count reaches zero, the waiting
            // thread sees every entry added.
            countDownLatch.countDown();
        }
    }
}
