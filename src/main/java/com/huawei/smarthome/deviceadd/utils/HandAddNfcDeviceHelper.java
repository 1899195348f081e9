/*
 * Adds an NFC device through the wallet app. searchNfcDevice checks the network and the wallet
 * version, shows a progress dialog and queries the wallet's passes on a worker thread. It then
 * posts to the main thread, where processWalletData compares each pass's lock id with the serial
 * numbers of the current home's devices and keeps the first unmatched pass in walletToCloudEntity.
 * If no pass is new, it offers to open the wallet instead. Confirming registration builds an
 * NfcDeviceRegister from the product table and sends it to the cloud; on success it opens location
 * settings, refreshes the device list and renames the device. The fields carry state between these
 * steps, and one shared dialog field holds whichever dialog is showing.
 */
package com.huawei.smarthome.deviceadd.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import android.view.Gravity;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppGlobals;
import cafebabe.AppInstallChecker;
import cafebabe.CloudApiClient;
import cafebabe.CloudDeviceService;
import cafebabe.DeviceDataLoader;
import cafebabe.DeviceListView2;
import cafebabe.DeviceEntityUtils;
import cafebabe.DeviceUtil2;
import cafebabe.EventBus3;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils3;
import cafebabe.TaskExecutor2;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.NfcDeviceRegister;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.entity.NfcDeviceRegisterCallbackEntity;
import com.huawei.smarthome.deviceadd.entity.WalletQueryRequestEntity;
import com.huawei.smarthome.deviceadd.entity.WalletRequestEntity;
import com.huawei.smarthome.deviceadd.entity.WalletToCloudEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceLocationSettingActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.wallet.hmspass.service.WalletCardInfo;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.hw.passsdk.WalletPassApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过华为钱包手动添加NFC设备的工具类
 */
public class HandAddNfcDeviceHelper {
    public static final String TAG = "HandAddNfcDeviceHelper";

    /**
     * Set only when the context is a FragmentActivity; otherwise it stays null.
     */
    public FragmentActivity activity;

    /**
     * Pass chosen by collectRegisterPassId; null means nothing new to register.
     * registerNfcWithLockId reads it without a null check, and it is reached only from the
     * register dialog, which is shown only when this is non-null.
     */
    public WalletToCloudEntity walletToCloudEntity;

    /**
     * Replaced on a worker thread by queryWalletCards and read on the main thread by
     * processWalletData; the response may set it to null, which processWalletData handles like an
     * empty list.
     */
    public List<WalletCardInfo> cardInfoList;

    public List<AiLifeDeviceEntity> deviceList;

    /**
     * Cloud id of the newly registered device; empty until registration succeeds, then used for
     * the location screen and renaming.
     */
    public String deviceId = "";

    /**
     * Set by buildRegisterInfo from the product table, then combined with deviceId to form
     * displayName.
     */
    public String deviceName;

    /**
     * Return code of the last wallet query; consulted only when no cards came back.
     */
    public String returnCode;

    /**
     * Brings worker-thread results back to the UI thread, because dialogs must be shown there.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Single dialog reference shared by all show methods; most dismiss the previous dialog first,
     * but showProgressDialog just overwrites the reference.
     */
    public CustomDialog dialog;

    public Context context;

    public String displayName;

    /**
     * Filled asynchronously by setPersonalDevice and passed to the location screen; stays false if
     * that lookup returns null data.
     */
    public boolean isPersonalDevice = false;

    public HandAddNfcDeviceHelper(Context context) {
        this.context = context;
        cardInfoList = new ArrayList<>();
        if (this.context instanceof FragmentActivity) {
            this.activity = (FragmentActivity) this.context;
        }
    }

    /**
     * 查询华为钱包内NFC设备信息
     *
     * @param productId 产品Id
     */
    public void searchNfcDevice(String productId) {
        // An empty product id returns silently; with no network, checkNetworkConnected has already
        // shown a toast.
        if (!checkNetworkConnected() || TextUtils.isEmpty(productId)) {
            return;
        }
        // A true result means the wallet is too old and a message dialog has already been shown.
        if (checkWalletVersion()) {
            return;
        }
        // This progress dialog stays up until processWalletData dismisses it.
        showProgressDialog(R.string.search_nfc_from_wallet);
        // 获取是否为个人设备
        DeviceEntityUtils.isPersonalDevice(productId, (code, message, data) -> setPersonalDevice(code, message, data));
        // The wallet query blocks, so it runs off the UI thread; the post is queued only after
        // queryWalletCards returns, so handleWalletData sees the fields it wrote.
        TaskExecutor2.execute(() -> {
            queryWalletCards(productId);
            mainHandler.post(() -> handleWalletData(productId));
        });
    }

    public final void handleWalletData(String productId) {
        processWalletData(productId);
    }

    public final void processWalletData(String productId) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Logger4.infoWithFile(true, TAG, "start to handle data");

        // No cards and no return code means the query gave nothing usable (for example a null
        // response), which is treated like an outdated wallet; with a return code,
        // handleQueryReturnCode picks the dialog.
        if (cardInfoList == null || cardInfoList.isEmpty()) {
            if (TextUtils.isEmpty(returnCode)) {
                Logger4.warnWithFile(true, TAG, "both cardInfoList and returnCode are null");
                showMessageDialog(R.string.wallet_version_too_low, false);
                return;
            }
            handleQueryReturnCode(productId);
            return;
        }

        deviceList = loadDeviceList();
        // Cleared before scanning so a pass selected by an earlier search is not reused.
        walletToCloudEntity = null;
        collectRegisterPassId();
        // Still null when every pass either had a lock id shorter than 16 characters or matched a
        // device already in the home.
        if (walletToCloudEntity == null) {
            Logger4.warnWithFile(true, TAG, "there are not new package to register");
            showJumpToWalletDialog(AppGlobals.getString3(R.string.no_data_from_wallet),
                AppGlobals.getString3(R.string.nfc_add),
                "wallet://com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.addcard&passtype=",
                productId);
        } else {
            showRegisterDialog(productId);
        }
    }

    public final void handleQueryReturnCode(String productId) {
        // returnCode is non-null here because processWalletData calls this only after its isEmpty
        // check. Any code not listed, including a success code with an empty list, falls to the
        // default branch and offers to add a card.
        switch (returnCode) {
            case "93006":
                Logger4.warnWithFile(true, TAG, "wallet version is too low.");
                showMessageDialog(R.string.wallet_version_too_low, false);
                break;
            case "93005":
                Logger4.warnWithFile(true, TAG, "query wallet param is null.");
                showMessageDialog(R.string.search_nfc_fail, false);
                break;
            case "93008":
                Logger4.warnWithFile(true, TAG, "not agree wallet license");
                // The licence case links to the wallet's open action, while the default links to
                // its add-card action; jumpToWallet appends the pass type id to either link.
                showJumpToWalletDialog(AppGlobals.getString3(R.string.no_wallet_license),
                    AppGlobals.getString3(R.string.nfc_set_config),
                    "wallet://com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.openwallet&passtype=",
                    productId);
                break;
            default:
                Logger4.infoWithFile(true, TAG, "there is no data in wallet, need to jump to wallet");
                showJumpToWalletDialog(AppGlobals.getString3(R.string.no_data_from_wallet),
                    AppGlobals.getString3(R.string.nfc_add),
                    "wallet://com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.addcard&passtype=",
                    productId);
                break;
        }
    }

    public final boolean checkWalletVersion() {
        long versionCode = StringUtils3.getVersionCodeOfPackage(context, "com.huawei.wallet");
        // Versions at or below this threshold are rejected; returning true tells searchNfcDevice
        // to stop.
        if (versionCode <= 900093000L) {
            Logger4.warnWithFile(true, TAG, "wallet version is too low. ", versionCode);
            showMessageDialog(R.string.wallet_version_too_low, false);
            return true;
        }
        return false;
    }
    public final boolean checkNetworkConnected() {
        // A connected type of -1 is treated as no connection.
        if (NetworkUtil.getConnectedType() == -1) {
            Logger4.warnWithFile(true, TAG, "network is error");
            ToastUtil.showShortToastById(context, R.string.vmall_net_not_connect);
            return false;
        }
        return true;
    }

    public final void queryWalletCards(String productId) {
        WalletRequestEntity walletRequestEntity = new WalletRequestEntity();
        // A few product ids use fixed pass types, and the rest look theirs up in the product
        // table, which yields "" for an unknown product. jumpToWallet repeats the same mapping, so
        // change both together.
        if (TextUtils.equals(productId, "204H") || TextUtils.equals(productId, "2EQ3")) {
            walletRequestEntity.setPassTypeIdentifier("hwpass.devicekey.smartluggage");
        } else if (TextUtils.equals(productId, "21CW")) {
            walletRequestEntity.setPassTypeIdentifier("hwpass.devicekey.samsonite");
        } else {
            walletRequestEntity.setPassTypeIdentifier(getWalletPassTypeId(productId));
        }
        walletRequestEntity.setQueryType("BIND_READER_ID");
        WalletQueryRequestEntity walletQueryRequestEntity = new WalletQueryRequestEntity(walletRequestEntity);
        WalletPassApi walletPassApi = new WalletPassApi(context);
        // The request is serialised to JSON with fastjson, and queryPass returns synchronously on
        // this worker thread.
        WalletPassApiResponse walletPassApiResponse = walletPassApi.queryPass(JSON.toJSONString(walletQueryRequestEntity));
        // On a null response both fields keep their previous values; on a first search that means
        // the empty list from the constructor and a null returnCode, which leads to the
        // outdated-wallet message.
        if (walletPassApiResponse == null) {
            Logger4.warnWithFile(true, TAG, "walletPassApiResponse is null");
            return;
        }
        cardInfoList = walletPassApiResponse.getCardInfoList();
        returnCode = walletPassApiResponse.getReturnCode();
    }

    public final String getWalletPassTypeId(String productId) {
        // Returns the product's wallet pass type id, or "" when the product is not in the table.
        MainHelpEntity deviceListTable = DeviceListManager.getMainHelpEntity(productId);
        if (deviceListTable != null) {
            return deviceListTable.getWalletPassTypeId();
        } else {
            Logger4.warnWithFile(true, TAG, "deviceListTable is null");
            return "";
        }
    }

    // 检查钱包内数据与当前家庭下是否有相同passid参数
    public final void collectRegisterPassId() {
        Logger4.infoWithFile(true, TAG, "need to collect register passid");
        // Picks the first pass whose lock id has at least 16 characters and whose first 16
        // characters match no device serial, then returns at once, so later passes are not
        // examined. For example, lock id "ABCDEFGHIJKLMNOPQR" is compared as "ABCDEFGHIJKLMNOP".
        for (WalletCardInfo walletCardInfo : cardInfoList) {
            if (walletCardInfo == null) {
                continue;
            }
            String curLockId = walletCardInfo.getLockID();
            String status = walletCardInfo.getStatus();
            Logger4.infoWithFile(true, TAG, "curLockId is ", StringUtils3.maskValue(curLockId));
            if (curLockId == null || TextUtils.isEmpty(curLockId) || curLockId.length() < 16) {
                continue;
            } else if (deviceList == null || deviceList.isEmpty()) {
                Logger4.infoWithFile(true, TAG, "DeviceList is null");
                walletToCloudEntity = new WalletToCloudEntity();
                walletToCloudEntity.setLockId(curLockId);
                walletToCloudEntity.setStatus(status);
                return;
            }

            // index counts the devices inspected and equals deviceList.size() only if the loop
            // ends without a break, meaning no serial matched. Null entries and entries without
            // device info still count, so they never block selection. With 3 devices and no match,
            // index ends at 3 and the pass is chosen; a match on the second device breaks with
            // index 1 and moves on to the next pass.
            int index = 0;
            for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceList) {
                if (aiLifeDeviceEntity == null) {
                    index++;
                    continue;
                }
                DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    Logger4.warnWithFile(true, TAG, "deviceInfoEntity is null");
                    index++;
                    continue;
                }
                String curDeviceSn = deviceInfoEntity.getSn();
                if (TextUtils.equals(curDeviceSn, curLockId.substring(0, 16))) {
                    Logger4.infoWithFile(true, TAG, "the same device");
                    break;
                }
                index++;
            }
            if (index == deviceList.size()) {
                Logger4.infoWithFile(true, TAG, "have find need to register lock");
                walletToCloudEntity = new WalletToCloudEntity();
                walletToCloudEntity.setLockId(curLockId);
                walletToCloudEntity.setStatus(status);
                return;
            }
        }
    }

    public final List<AiLifeDeviceEntity> loadDeviceList() {
        Logger4.infoWithFile(true, TAG, "get deviceList");
        // Returns an empty list when the home id or the stored "last_id" value is missing, or the
        // database returns null; collectRegisterPassId then treats the first usable pass as new.
        List<AiLifeDeviceEntity> aiLifeDeviceEntities = new ArrayList<>(0);
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String currentDeviceID = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(currentHomeId) && !TextUtils.isEmpty(currentDeviceID)) {
            ArrayList<DeviceInfoTable> deviceInfoTableArrayList = DataBaseApi.getDeviceInfo(currentDeviceID, currentHomeId);
            if (deviceInfoTableArrayList != null) {
                aiLifeDeviceEntities = DeviceEntityUtils.toDeviceEntities(deviceInfoTableArrayList);
                aiLifeDeviceEntities = DeviceUtil2.fillDeviceNames(aiLifeDeviceEntities);
            }
        }
        return aiLifeDeviceEntities;
    }

    public final void showMessageDialog(int id, boolean result) {
        // Passing false means the confirm button only closes the dialog, so the empty product id
        // is never used.
        showMessageDialogAndOpen(id, result, "");
    }

    /**
     * When result is true, pressing confirm opens the location settings for productId; the
     * previous dialog is dismissed first.
     */
    public final void showMessageDialogAndOpen(int id, boolean result, String productId) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessageRes(id);
        // Not cancelable, so the user must press confirm to close it.
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setGravity(Gravity.CENTER_HORIZONTAL).setCancelable(false);
        builder.setPositiveButtonRes(R.string.nfc_confirm, (dialog, which) -> {
            if (result) {
                openLocationSettings(productId);
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        });

        dialog = builder.create();
        dialog.show();
    }

    public final void openLocationSettings(String proId) {
        // Derived from the deviceName and deviceId set during registration.
        displayName = DeviceInfoUtils.getCurrentDeviceName(deviceName, deviceId);

        Intent intent = new Intent();
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the screen and removes any
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(context.getPackageName(), AddDeviceLocationSettingActivity.class.getName());
        intent.putExtra("displayname", displayName);
        intent.putExtra("proId", proId);
        intent.putExtra("deviceid", deviceId);
        intent.putExtra("isPersonalDevice", isPersonalDevice);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // If the screen cannot be found, the error is only logged and no dialog follows.
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "activity not found");
        }
    }

    public final void jumpToWallet(String urlAdd, String productId) {
        // If the wallet is not installed, the user is told to install it and no link is opened.
        boolean result = AppInstallChecker.isAppInstalled("com.huawei.wallet");

        if (!result) {
            showMessageDialog(R.string.nfc_need_install_wallet, false);
        } else {
            Uri uri;
            // The link is the given url followed by the pass type id, using the same product
            // mapping as queryWalletCards.
            if (TextUtils.equals(productId, "204H") || TextUtils.equals(productId, "2EQ3")) {
                uri = Uri.parse(urlAdd + "hwpass.devicekey.smartluggage");
            } else if (TextUtils.equals(productId, "21CW")) {
                uri = Uri.parse(urlAdd + "hwpass.devicekey.samsonite");
            } else {
                uri = Uri.parse(urlAdd + getWalletPassTypeId(productId));
            }

            Intent intent = new Intent("android.intent.action.VIEW", uri);
            try {
                // The wallet is opened only when the context is an Activity, because
                // startActivityForResult needs one; otherwise nothing is started. Request code
                // 1007 identifies the result in that activity's onActivityResult.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    activity.startActivityForResult(intent, 1007);
                }
            } catch (ActivityNotFoundException e) {
                Logger4.errorWithFile(true, TAG, "Jump to Wallet error");
            }
        }
    }

    public final void showProgressDialog(int id) {
        // Does not dismiss an existing dialog; it relies on the next show method or
        // processWalletData to do that.
        CustomDialog.Builder builderDialog = new CustomDialog.Builder(context);
        builderDialog.setMessageRes(id);
        // Not cancelable, so it cannot be closed while the query or registration is running.
        builderDialog.setStyle(CustomDialog.Style.PROGRESS).setCancelable(false);
        dialog = builderDialog.create();
        dialog.show();
    }

    public final void showJumpToWalletDialog(String content, String buttonTitle, String url, String productId) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setGravity(Gravity.CENTER_HORIZONTAL).setCancelable(false);
        builder.setNegativeButtonRes(R.string.cancel, (dialog, which) -> {
            Logger4.infoWithFile(true, TAG, "cancel to jump to huawei pay");
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        });

        builder.setPositiveButton2(buttonTitle, (dialog, which) -> {
            Logger4.infoWithFile(true, TAG, "ready to jump to huawei pay");
            // The network is checked again at click time; if offline, a toast is shown and the
            // dialog closes without opening the wallet.
            if (!checkNetworkConnected()) {
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            jumpToWallet(url, productId);
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        });

        dialog = builder.create();
        dialog.show();
    }

    /**
     * errorCode and errorMsg are ignored; null data leaves the previous value in place.
     */
    public final void setPersonalDevice(int errorCode, String errorMsg, Boolean data) {
        if (data == null) {
            Logger4.warnWithFile(true, TAG, "add nfc device isPersonalDevice is null");
            return;
        }
        isPersonalDevice = data;
    }

    public final NfcDeviceRegister buildRegisterInfo(String productId, String sn) {
        // Returns null when the product is not in the table, and registerNfcDevice then shows the
        // failure dialog. As a side effect it sets deviceName, which is used later for the display
        // name.
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTable == null) {
            return null;
        }
        deviceName = DeviceInfoUtils.getDeviceNameSpreading(deviceListTable);
        NfcDeviceRegister.DeviceInfo deviceInfo = new NfcDeviceRegister.DeviceInfo();
        deviceInfo.setSn(sn);
        deviceInfo.setModel(deviceListTable.getDeviceModel());
        deviceInfo.setDeviceType(deviceListTable.getDeviceTypeId());
        deviceInfo.setManufacturer(deviceListTable.getManufacturerId());
        deviceInfo.setProductId(productId);
        NfcDeviceRegister nfcDeviceRegister = new NfcDeviceRegister();
        // The protocol type and version are fixed values for every NFC registration built here.
        deviceInfo.setProtType(7);
        deviceInfo.setHiLinkVersion("1.0");
        nfcDeviceRegister.setDeviceInfo(deviceInfo);
        nfcDeviceRegister.setDeviceName(deviceName);
        return nfcDeviceRegister;
    }

    public final void registerNfcWithLockId(String productId) {
        showProgressDialog(R.string.register_nfc_ing);
        // The serial sent is the first 16 characters of the lock id, the same prefix
        // collectRegisterPassId compared with device serials.
        if (!TextUtils.isEmpty(walletToCloudEntity.getLockId())) {
            final String walletId = walletToCloudEntity.getLockId();
            if (!TextUtils.isEmpty(walletId) && walletId.length() >= 16) {
                NfcDeviceRegister registerInfo = buildRegisterInfo(productId, walletId.substring(0, 16));
                registerNfcDevice(registerInfo);
            }
        } else {
            Logger4.warnWithFile(true, TAG, "walletId is null");
            showMessageDialog(R.string.register_nfc_fail, false);
        }
    }

    /**
     * Reached only after collectRegisterPassId has chosen a pass, so walletToCloudEntity is set
     * when the register button runs.
     */
    public final void showRegisterDialog(String productId) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(AppGlobals.getString3(R.string.has_data_from_wallet));
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setGravity(Gravity.CENTER_HORIZONTAL).setCancelable(false);
        builder.setNegativeButtonRes(R.string.cancel, (dialog, which) -> {
            Logger4.infoWithFile(true, TAG, "cancel to register");
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        });

        builder.setPositiveButton2(AppGlobals.getString3(R.string.nfc_register), (dialog, which) -> {
            Logger4.infoWithFile(true, TAG, "ready to register nfc device");
            // The network is checked at click time, just as in the wallet jump dialog.
            if (!checkNetworkConnected()) {
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            registerNfcWithLockId(productId);
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        });

        dialog = builder.create();
        dialog.show();
    }

    public final void registerNfcDevice(NfcDeviceRegister registerInfo) {
        String homeId = DataBaseApi.getCurrentHomeId();
        // A missing home id and a null registration (unknown product) both lead to the same
        // failure dialog.
        if (TextUtils.isEmpty(homeId) || registerInfo == null) {
            Logger4.warnWithFile(true, TAG, "nfc device get homeId is null or registerInfo is null");
            showMessageDialog(R.string.register_nfc_fail, false);
        } else {
            CloudApiClient.getInstance().registerNfcDevice(homeId, registerInfo, new RequestCallback2() {
                @Override
                public void onRequestFailure(int errorCode, Object errorPayload) {
                    Logger4.warnWithFile(true, TAG, "register fail because of request");
                    showMessageDialog(R.string.register_nfc_fail, false);
                }

                @Override
                public void onRequestSuccess(int statusCode, Object responseData) {
                    // Only status 200 counts as success; any other status shows the failure
                    // dialog.
                    if (statusCode != 200) {
                        showMessageDialog(R.string.register_nfc_fail, false);
                        return;
                    }
                    if (responseData != null && registerInfo.getDeviceInfo() != null) {
                        Logger4.infoWithFile(true, TAG, "register success");
                        NfcDeviceRegisterCallbackEntity nfcDeviceRegisterCallbackEntity = JsonUtils3.parseObjectOfClass(
                            responseData.toString(), NfcDeviceRegisterCallbackEntity.class);
                        // The new device id is stored before the success dialog, so its confirm
                        // button and modifyDeviceName both use it.
                        deviceId = nfcDeviceRegisterCallbackEntity.getDeviceId();
                        String proId = registerInfo.getDeviceInfo().getProductId();
                        // The confirm button of the success dialog opens location settings with
                        // the product id taken from the request that was sent.
                        showMessageDialogAndOpen(R.string.register_nfc_success, true, proId);
                        refreshInterconnectDevice(homeId);
                        modifyDeviceName();
                    }
                }
            });
        }
    }

    public final void refreshInterconnectDevice(String homeId) {
        DeviceListView2 deviceDataLoader = DeviceDataLoader.getInstance();
        // Reloads the card state for the home; when errorCode is 0, it posts a "device_Added"
        // event so that subscribers refresh.
        deviceDataLoader.updateCardState(homeId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                if (errorCode != 0) {
                    Logger4.warnWithFile(true, TAG, "refreshInterconnectDevice fail");
                    return;
                }
                Logger4.infoWithFile(true, TAG, "refreshInterconnectDevice success ");
                EventBus3.Event deviceAddedMessage = new EventBus3.Event("device_Added");
                EventBus3.post(deviceAddedMessage);
            }
        }, true);
    }

    public final void modifyDeviceName() {
        // The display name is recomputed from deviceName and the new deviceId and sent to the
        // cloud; the result is only logged, whatever errorCode is.
        displayName = DeviceInfoUtils.getCurrentDeviceName(deviceName, deviceId);
        CloudDeviceService.getInstance().modifyDeviceName(deviceId, displayName, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, Object data) {
                Logger4.infoWithFile(true, TAG, "start to modify name success");
            }
        });
    }
}
