/*
 * Presents device cards for the view. It loads them from the cloud, fills in names from the local
 * device table, splits them into ordered and unordered lists, and uploads a list with positions
 * back. start refreshes only when the local config download flag is "true"; otherwise it starts a
 * config version download and stops. With no current home id, a pool task fetches the cloud home
 * list, picks the owner home and syncs its card state, and only then are cards fetched. All view
 * calls go through the nullable view field.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.hag.cards.CardsEntity;
import com.huawei.smarthome.common.entity.hag.cards.DeviceEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.util.List;
import java.util.concurrent.Callable;

public class HomeDevicePresenter implements HomeDeviceContract {
    private static final String TAG = HomeDevicePresenter.class.getSimpleName();
    private DeviceListView3 view;

    /**
     * HomeDevicePresenter
     *
     * @param view view DeviceListView3
     */
    public HomeDevicePresenter(DeviceListView3 view) {
        // The view receives this presenter through setPresenter so it can call back into it. A
        // null view is kept, and every later view call checks for null.
        this.view = view;
        if (view != null) {
            view.setPresenter(this);
        }
    }

    private boolean isDeviceEditable(DeviceEntity device) {
        if (device == null) {
            return false;
        }

        // Devices of type "06C" and health eco products are marked non-editable. Any other
        // non-null device is editable.
        if (TextUtils.equals(device.getDeviceType(), "06C")) {
            return false;
        }

        return !DeviceManagerHelper.isHealthEcoDevice(device.getProductId());
    }

    /**
     * 保存设备卡片列表
     *
     * @param residentList residentList
     */
    @Override
    public void saveResidentDevices(List<DeviceEntity> residentList) {
        if (residentList == null) {
            return;
        }
        SaveCardCallback callback = new SaveCardCallback();
        CardsEntity cardsEntity = new CardsEntity();
        cardsEntity.setDevices(residentList);
        // The order is the list index: a list [A, B, C] is sent with orders 0, 1, 2. Null entries
        // keep their slot, so later devices still get their own index.
        for (int i = 0; i < residentList.size(); i++) {
            DeviceEntity residentEntity = residentList.get(i);
            if (residentEntity != null) {
                residentEntity.setOrder(i);
            }
        }
        LogUtil4.infoWithFile(true, TAG, "saveResidentCard residentList size = ", residentList.size());
        // Both outcomes end in showEmpty on the view. Only a non-200 status or a request failure
        // also shows the save-failed toast.
        CloudApi2.getInstance().updateHagCards(cardsEntity, callback);
    }

    @Override
    public void start() {
        DeviceListView3 deviceView = view;
        if (deviceView != null) {
            deviceView.onLoadingStart();
        }
        String downloadFlag = DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag");
        // Any value other than the exact string "true", including null, skips the refresh. This
        // path does not call hideLoading.
        if (!"true".equals(downloadFlag)) {
            LogUtil4.infoWithFile(true, TAG, "mainHelpDownloadValue is false");
            DeviceConfigUpdater.downloadConfigVersion(null);
            return;
        }

        refreshDevices();
    }

    @Override
    public void refreshDevices() {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // With no current home id, the owner home must be resolved from the cloud and synced
        // before cards can be fetched.
        if (StringUtils5.isEmpty(currentHomeId)) {
            LogUtil4.infoWithFile(true, TAG, "initDeviceData currentHomeid is empty");
            loadLocalHomeId();
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "initDeviceData currentHomeid is not empty");
        loadDevicesFromCloud();
    }

    private void loadLocalHomeId() {
        final String taskName = TAG + "_001_getOwnerHomeId";

        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskName;
            }

            @Override
            public void doRun() {
                String lastHomeId = DataBaseApi.getInternalStorage("last_id");
                fetchOwnerHomeId(lastHomeId);
            }
        });
    }

    private void fetchOwnerHomeId(final String lastHomeId) {
        CloudApi2.getInstance().getUserAppHomes(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                // An empty result is still passed to refreshHomeDevices. parseOwnerHomeId returns
                // empty for a non-200 status, a non-string body, an unparsable list, or no home
                // with role "owner".
                String ownerHomeId = parseOwnerHomeId(statusCode, response, lastHomeId);
                LogUtil4.infoWithFile(true, TAG, "getOwnerHomeId from cloud success, statusCode = ", statusCode);
                refreshHomeDevices(ownerHomeId);
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorContent) {
                // A failure only logs. No view method is called, so the view gets neither devices
                // nor an error from this path.
                LogUtil4.infoWithFile(
                        true, TAG,
                        "-getOwnerHomeId onRequestFailure statusCode = ",
                        errorCode, "response = ", SecurityUtils2.maskText(errorContent.toString())
                );
            }
        });
    }

    private static String parseOwnerHomeId(int statusCode, Object response, String lastHomeId) {
        if (statusCode != 200) {
            return "";
        }

        if (!(response instanceof String)) {
            return "";
        }

        List<AiLifeHomeEntity> homeInfoEntities =
                FastJsonUtils2.parseList((String) response, AiLifeHomeEntity.class);
        if (homeInfoEntities == null) {
            return "";
        }

        LogUtil4.infoWithFile(true, TAG, "homeInfoEntities.size = ", homeInfoEntities.size());
        // The first entry whose role is "owner" wins: homes [member A, owner B, owner C] give B's
        // id.
        for (HomeInfoEntity homeInfo : homeInfoEntities) {
            if (homeInfo != null && TextUtils.equals(homeInfo.getRole(), "owner")) {
                return homeInfo.getHomeId();
            }
        }

        return "";
    }

    private void refreshHomeDevices(String ownerHomeId) {
        ResultCallback14 getResultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String name, @Nullable Object obj) {
                LogUtil4.infoWithFile(true, TAG, "doRefreshingAction getHomeHilinkDevices contains 1+8 devices");
                // Cards are fetched only after a successful sync, which is code 0. Any other code
                // just logs.
                if (errorCode == 0) {
                    LogUtil4.infoWithFile(true, TAG, "doRefreshingAction getHomeHilinkDevices success");
                    loadDevicesFromCloud();
                }
                LogUtil4.infoWithFile(true, TAG, "doRefreshingAction getHomeHilinkDevices errCode = ", errorCode);
            }
        };
        DeviceSyncManager.getInstance().updateCardState(ownerHomeId, getResultCallback, false);
    }

    public void loadDevicesFromCloud() {
        CloudApi2.getInstance().getCardsAll(new DeviceListCallback());
    }

    /**
     * deviceList callback
     */
    private class DeviceListCallback implements RequestCallback2 {
        @Override
        public void onRequestSuccess(int errorCode, Object devicesObj) {
            LogUtil4.infoWithFile(true, TAG, "onRequestSuccess statusCode = ", errorCode);
            // A success callback can still carry a non-200 status, and that is shown as an error,
            // the same as a request failure.
            if (errorCode != 200) {
                DeviceListView3 deviceView = view;
                if (deviceView != null) {
                    deviceView.showError();
                }
                return;
            }
            List<DeviceEntity> unorderedDevices = CommonUtils2.newArrayList();
            List<DeviceEntity> orderedDevices = CommonUtils2.newArrayList();
            // Parsing runs as a callable on the thread pool and fills the two lists as a side
            // effect. Its return value is always an empty string, and the callback does not read
            // it.
            Callable<Object> deviceResponsCallable = new Callable<Object>() {
                @Override
                public Object call() {
                    return parseDeviceCards(devicesObj, unorderedDevices, orderedDevices);
                }
            };

            // Hands both lists to the view and ends loading. This is the callback passed to
            // submitCallable with the parsing task, so it sees the same list objects that the
            // callable fills.
            Callback5 mainCallback = new Callback5() {
                @Override
                public void callback(@Nullable Object object) {
                    DeviceListView3 deviceView = view;
                    if (deviceView != null) {
                        deviceView.showDevices(orderedDevices, unorderedDevices);
                        deviceView.hideLoading();
                    }
                }
            };

            ThreadPoolUtils2.submitCallable(deviceResponsCallable, mainCallback);
        }

        private Object parseDeviceCards(Object devicesObj, List<DeviceEntity> unorderedDevices,
                                        List<DeviceEntity> orderedDevices) {
            // Concatenating with "" turns the response into a string, so a null response becomes
            // the text "null" instead of throwing here.
            CardsEntity cardsEntity = FastJsonUtils2.parseObjectOfClass("" + devicesObj, CardsEntity.class);
            if (cardsEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "getObjectInfo result is null");
                return "";
            }

            List<DeviceEntity> deviceList = cardsEntity.getDevices();
            if (deviceList == null) {
                LogUtil4.warnWithFile(true, TAG, "getObjectInfo deviceList is null");
                return "";
            }

            // A null or empty card list returns early with both lists left empty.
            if (deviceList.size() == 0) {
                LogUtil4.warnWithFile(true, TAG, "getObjectInfo deviceList size is 0");
                return "";
            }

            for (DeviceEntity deviceEntity : deviceList) {
                if (deviceEntity == null) {
                    continue;
                }

                String hiLinkDeviceId = deviceEntity.getDeviceId();
                // Devices hidden by the visibility rules and devices missing from the local device
                // table are skipped, so they never reach the view.
                boolean isHiddenDevice =
                        DeviceVisibility.isHideDevice(DeviceRepository2.getHiLinkDevice(hiLinkDeviceId), false);
                if (isHiddenDevice) {
                    continue;
                }
                DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(hiLinkDeviceId);
                if (deviceInfoTable == null) {
                    LogUtil4.warnWithFile(true, TAG, deviceEntity.getProductId(), " deviceInfoTable is null");
                    continue;
                }
                // The name and room come from the local table and replace whatever the cloud card
                // held.
                deviceEntity.setDeviceName(deviceInfoTable.getDeviceName());
                deviceEntity.setRoomName(deviceInfoTable.getRoomName());
                deviceEntity.setIsSupportEdit(isDeviceEditable(deviceEntity));
                // Order -1 marks a card without a saved position. For example, orders [-1, 0, 2]
                // put the first device in the unordered list and the other two in the ordered
                // list, each kept in response order.
                if (deviceEntity.getOrder() == -1) {
                    unorderedDevices.add(deviceEntity);
                } else {
                    orderedDevices.add(deviceEntity);
                }
            }

            return "";
        }

        @Override
        public void onRequestFailure(int errorCode, Object errorContent) {
            LogUtil4.infoWithFile(true, TAG, "onRequestFailure statusCode = ", errorCode);
            DeviceListView3 deviceView = view;
            if (deviceView != null) {
                deviceView.showError();
            }
        }
    }

    /**
     * 保存卡片回调
     */
    private class SaveCardCallback implements RequestCallback2 {
        @Override
        public void onRequestSuccess(int errorCode, Object errorContent) {
            if (errorCode == 200) {
                onSaveSuccess();
            } else {
                showSaveFailed();
            }
        }

        @Override
        public void onRequestFailure(int errorCode, Object errorContent) {
            showSaveFailed();
        }

        private void onSaveSuccess() {
            DeviceListView3 deviceView = view;
            if (deviceView != null) {
                deviceView.showEmpty();
            }
        }

        private void showSaveFailed() {
            ToastUtil.showToastById(R.string.fastapp_edit_save_failed);
            DeviceListView3 deviceView = view;
            if (deviceView != null) {
                deviceView.showEmpty();
            }
        }
    }
}
