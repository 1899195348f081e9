/*
 * Handles the answer to an unshare-to-member request. On success (status 0 from onResult, or HTTP
 * 200 or 201 from onRequestSuccess) it deletes the local record of each shared DEVICE resource and
 * reports OK to the wrapped callback. On failure code -2 with retries left it reissues the request
 * through CommControl with the same callback; otherwise it reports the error. Each path stops
 * early when validateParams returns true, and outcomes are sent to StatsReporter under 5045.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.entity.share.Resource;
import com.huawei.hilink.framework.kit.entity.share.UnShareInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.Iterator;
import java.util.List;

/**
 * 取消分享回调
 *
 */
public class UnshareToMemberCallback extends ParamChecker implements RequestCallback, RequestCallback2 {
    public static final String TAG = "xqc";

    public ResultCallback14 unShareCallback;

    /**
     * Passed unchanged to the reissued request; the retry path needs it to be above 0.
     */
    public int retryCount;

    public String homeId;

    /**
     * Supplies the resources and user ids, which are read again on each callback.
     */
    public UnShareInfoEntity unShareInfo;

    /**
     * 构造函数
     *
     * @param unshareCallback 取消分享回调
     * @param retryCount      retryCount
     * @param homeId          homeId
     * @param unshareInfo     unshareInfo
     */
    public UnshareToMemberCallback(ResultCallback14 unshareCallback, int retryCount, String homeId, UnShareInfoEntity unshareInfo) {
        this.unShareCallback = unshareCallback;
        this.retryCount = retryCount;
        this.homeId = homeId;
        this.unShareInfo = unshareInfo;
    }

    public final void unshareResources() {
        if (validateParams(TAG, unShareCallback, unShareInfo, homeId)) {
            return;
        }
        List<Resource> resources = unShareInfo.getResources();
        List<String> sharedUserIds = unShareInfo.getUserIds();
        if (validateParams(TAG, unShareCallback, resources, sharedUserIds)) {
            return;
        }
        deleteSharedDevices(sharedUserIds, resources);
    }

    /**
     * Looks up devices only for the first non-empty user id and deletes each one it finds. Devices
     * that are not found are skipped, and success is reported after the loop either way.
     */
    public final void deleteSharedDevices(List<String> sharedUserIds, List<Resource> resources) {
        // The first non-empty user id, or "" if there is none
        String sharedUserId = "";
        Iterator<String> iterator = sharedUserIds.iterator();
        while (iterator.hasNext()) {
            String userId = iterator.next();
            if (!TextUtils.isEmpty(userId)) {
                sharedUserId = userId;
                break;
            }
        }
        for (Resource resource : resources) {
            if (resource != null && "DEVICE".equals(resource.getResourceType())) {
                DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(sharedUserId, "", resource.getResourceId(), 1);
                if (deviceInfoTable != null) {
                    SecurityUtils2.maskValue(deviceInfoTable.toString());
                    HomeDataBaseApi.deleteDeviceInfo(deviceInfoTable);
                }
            }
        }
        unShareCallback.onResult(0, "OK", "unshareToMember");
        StatsReporter.reportAsync(5045L, 0L);
    }

    /**
     * Only -2 is retried, and only while retryCount is above 0. On the retry path the stats report
     * is sent only when retryCount is 1, while a final failure is always reported.
     */
    public final void handleUnshareFailure(int status) {
        if (validateParams(TAG, unShareCallback, unShareInfo, homeId)) {
            return;
        }

        if (status == -2 && retryCount > 0) {
            LogUtil4.errorWithFile(true, TAG, status, "msg=", 5045L, "unshareToMember failed. retry");
            if (retryCount == 1) {
                StatsReporter.reportAsync(5045L, status);
            }
            CommControl.getInstance().unshareToMember(homeId, unShareInfo, unShareCallback, retryCount);
        } else {
            unShareCallback.onResult(status, "Error", "unshareToMember");
            LogUtil4.errorWithFile(true, TAG, status, "msg=", 5045L, "unshareToMember failed. ");
            StatsReporter.reportAsync(5045L, status);
        }
    }

    @Override
    public void onResult(int status, String out) {
        LogUtil4.infoWithFile(true, TAG, "onResult statusCode : ", status);
        // 0 is the only success status on this path.
        if (status == 0) {
            unshareResources();
        } else {
            handleUnshareFailure(status);
        }
    }

    /**
     * Applies the same retry rules as handleUnshareFailure, but only after normalizeCode has
     * mapped the code, so the two methods must be kept in step.
     */
    @Override
    public void onRequestFailure(int statusCode, Object data) {
        if (validateParams(TAG, unShareCallback, unShareInfo, homeId)) {
            return;
        }
        statusCode = normalizeCode(statusCode);
        if (statusCode == -2 && retryCount > 0) {
            LogUtil4.errorWithFile(true, TAG, statusCode, "msg=", 5045L, "unshareToMember failed. retry");
            if (retryCount == 1) {
                StatsReporter.reportAsync(5045L, statusCode);
            }
            CommControl.getInstance().unshareToMember(homeId, unShareInfo, unShareCallback, retryCount);
        } else {
            unShareCallback.onResult(statusCode, "Error", "unshareToMember");
            LogUtil4.errorWithFile(true, TAG, statusCode, "msg=", 5045L, "unshareToMember failed. ");
            StatsReporter.reportAsync(5045L, statusCode);
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object data) {
        if (validateParams(TAG, unShareCallback, unShareInfo, homeId)) {
            return;
        }
        List<Resource> resources = unShareInfo.getResources();
        List<String> sharedUserIds = unShareInfo.getUserIds();
        if (validateParams(TAG, unShareCallback, resources, sharedUserIds)) {
            return;
        }
        // Any other code is passed to the callback as -1, while the log and the stats keep the
        // actual code.
        if (statusCode == 201 || statusCode == 200) {
            deleteSharedDevices(sharedUserIds, resources);
        } else {
            unShareCallback.onResult(-1, "Error", "unshareToMember");
            LogUtil4.errorWithFile(true, TAG, statusCode, "msg=", 5045L, "unshareToMember failed. ");
            StatsReporter.reportAsync(5045L, statusCode);
        }
    }
}
