/*
 * Handles the reply to a share-to-member request and, on success, writes the shared devices into
 * each target user's local device table. Replies arrive through onResult, where status 0 is
 * success, or through onRequestSuccess and onRequestFailure, where HTTP 200 or 201 is success.
 * Each path first checks callback, homeId and shareInfo with ErrorCodeUtils.validateParams. A -2
 * failure reissues the request through CommControl while retryCount is positive, and other
 * failures go to the callback. The success path, shareDevices, records a returned member id,
 * gathers the shared DEVICE rows from the database, merges them per user and then reports OK.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;
import com.huawei.hilink.framework.kit.entity.share.Resource;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShareToMemberCallback extends ParamChecker implements BaseCallback<Object>, RequestCallback2 {
    public static final String TAG = "aeb";
    public ResultCallback14 callback;
    public String homeId;
    /**
     * Retry budget; it is passed back unchanged to CommControl.shareToMember when a -2 failure
     * triggers a retry.
     */
    public int retryCount;
    /**
     * Its memberIds list is appended to by addMemberId, and its resources and userIds drive the
     * database updates.
     */
    public ShareInfoEntity shareInfo;
    public int shareFlag;

    public ShareToMemberCallback(ResultCallback14 shareResultCallback, int retryCount, String homeId, int shareFlag, ShareInfoEntity shareInfoEntity) {
        this.callback = shareResultCallback;
        this.retryCount = retryCount;
        this.homeId = homeId;
        this.shareFlag = shareFlag;
        this.shareInfo = shareInfoEntity;
    }

    @Override // com.huawei.hilink.framework.kit.callback.BaseCallback
    public void onResult(int statusCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "onResult statusCode : ", Integer.valueOf(statusCode));
        // Status 0 is the only success code on this path; every other code goes to handleFailure.
        if (statusCode == 0) {
            handleSuccess(result);
        } else {
            handleFailure(statusCode, msg, result);
        }
    }

    public final void handleFailure(int statusCode, String msg, Object result) {
        // Work continues only when validateParams returns false; otherwise the reply is dropped
        // without calling the callback.
        if (!ErrorCodeUtils.validateParams(TAG, this.callback, this.homeId, this.shareInfo)) {
            if (result != null) {
                SecurityUtils2.maskValue(result.toString());
            }
            // A -2 status with retries left reissues the same request instead of reporting. When
            // retryCount is exactly 1, the failure is also sent to StatsReporter before retrying.
            if (statusCode == -2 && this.retryCount > 0) {
                LogUtil4.errorWithFile(true, TAG, Integer.valueOf(statusCode), "msg=", 5044L, "| request= failed , shareToMember failed. retry");
                if (this.retryCount == 1) {
                    StatsReporter.reportAsync(5044L, (long) statusCode);
                }
                CommControl.getInstance().shareToMember(this.homeId, this.shareInfo, this.shareFlag, this.callback, this.retryCount);
                return;
            }
            // Other codes, and -2 with no retries left, reach the caller with the original status
            // code.
            this.callback.onResult(statusCode, "Error", "shareToMember");
            LogUtil4.errorWithFile(true, TAG, Integer.valueOf(statusCode), "msg=", 5044L, "shareToMember failed. ");
            StatsReporter.reportAsync(5044L, (long) statusCode);
        }
    }

    public final void handleSuccess(Object result) {
        if (!ErrorCodeUtils.validateParams(TAG, this.callback, this.homeId, this.shareInfo)) {
            shareDevices(result);
        }
    }

    public final void shareDevices(Object result) {
        // getResources must not return null, because the for loop below would throw on a null
        // list.
        List<Resource> resources = this.shareInfo.getResources();
        String lastId = DataBaseApi.getInternalStorage("last_id");
        ArrayList<DeviceInfoTable> arrayList = new ArrayList<>(10);
        // The member id is recorded before any device rows are gathered, whether or not DEVICE
        // resources exist.
        addMemberId(result);
        for (Resource resource : resources) {
            // Only DEVICE resources are looked up, keyed by the stored last_id, homeId and
            // resource id; resources with no row in the database are skipped.
            if (resource != null && "DEVICE".equals(resource.getResourceType())) {
                DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(lastId, this.homeId, resource.getResourceId());
                if (deviceInfo != null) {
                    arrayList.add(deviceInfo);
                }
            }
        }
        SecurityUtils2.maskValue(arrayList.toString());
        updateUserDevices(arrayList);
        // OK is reported only after updateUserDevices has returned, followed by the stats report
        // and publishJoinTask.
        this.callback.onResult(0, "OK", "shareToMember");
        StatsReporter.reportAsync(5044L, 0L);
        ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadydb");
    }

    public final void addMemberId(Object result) {
        // Only a String result is parsed; any other type, including null, is logged and ignored.
        if (!(result instanceof String)) {
            LogUtil4.errorWithFile(true, TAG, "Type conversion exception");
            return;
        }
        MemberDeviceEntity memberDeviceEntity = FastJsonUtils2.parseObjectOfClass((String) result, MemberDeviceEntity.class);
        if (memberDeviceEntity != null && this.shareInfo != null && memberDeviceEntity.getMemberInfo() != null && memberDeviceEntity.getDevInfos() != null) {
            LogUtil4.warn(true, TAG, " onRequestSuccess() from cloud device count = ", memberDeviceEntity.getDevInfos().size());
            String memberId = memberDeviceEntity.getMemberInfo().getMemberId();
            List<String> memberIds = this.shareInfo.getMemberIds();
            SecurityUtils2.maskValue(memberId);
            // An empty member id or a missing memberIds list leaves shareInfo unchanged and skips
            // the member refresh.
            if (!TextUtils.isEmpty(memberId) && memberIds != null) {
                memberIds.add(memberId);
                // The refresh receives the same shareInfo, which now includes the new member id,
                // and the same callback.
                FamilyMemberManager.getAllMembersWithEntity(1, this.homeId, this.shareInfo, this.callback, 3);
            }
        }
    }

    public final void updateUserDevices(ArrayList<DeviceInfoTable> arrayList) {
        List<String> userIds = this.shareInfo.getUserIds();
        // A null userIds list aborts the whole update; empty entries inside it are skipped one at
        // a time.
        if (userIds == null) {
            LogUtil4.errorWithFile(true, TAG, "userId is null or userIdSize<=0 ");
            return;
        }
        for (String userId : userIds) {
            if (!TextUtils.isEmpty(userId)) {
                ArrayList<DeviceInfoTable> arrayList2 = new ArrayList<>(10);
                ArrayList<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo(userId, this.homeId, 1);
                // A user with no stored devices gets exactly the shared devices, each tagged with
                // that user id and isShared 1.
                if (deviceInfo == null || deviceInfo.isEmpty()) {
                    for (DeviceInfoTable deviceInfoTable : arrayList) {
                        if (deviceInfoTable != null) {
                            deviceInfoTable.setUserId(userId);
                            deviceInfoTable.setIsShared(1);
                            arrayList2.add(deviceInfoTable);
                        }
                    }
                    // Rows go to DeviceRepository2 first and then to DataBaseApi for this user and
                    // home.
                    saveDeviceList(arrayList2);
                    DataBaseApi.setDeviceInfo(userId, this.homeId, arrayList2, 1);
                } else {
                    // A user who already has devices gets a merge that keeps the rest of their
                    // stored devices.
                    mergeDevices(arrayList, userId, arrayList2, deviceInfo);
                }
            }
        }
    }

    public final void saveDeviceList(List<DeviceInfoTable> list) {
        DeviceRepository2.saveDevices(list, DeviceApi.toDeviceEntities(list));
    }

    /**
     * Merges shared devices into a user's existing list. Each shared device removes at most one
     * existing row with the same device id, is tagged with the user id and isShared 1, and goes
     * into the output first; the remaining existing rows follow. Example: shared [A, B] and
     * existing [B, C] give [A, B(shared), C]. A null list makes this a no-op, and the existing
     * list is modified in place.
     */
    public final void mergeDevices(ArrayList<DeviceInfoTable> arrayList, String userId, ArrayList<DeviceInfoTable> arrayList2, ArrayList<DeviceInfoTable> arrayList3) {
        if (!(arrayList == null || arrayList2 == null || arrayList3 == null)) {
            Iterator<DeviceInfoTable> it = arrayList.iterator();
            while (it.hasNext()) {
                DeviceInfoTable next = it.next();
                if (next != null) {
                    Iterator<DeviceInfoTable> it2 = arrayList3.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            DeviceInfoTable next2 = it2.next();
                            if (next2 != null && TextUtils.equals(next.getDeviceId(), next2.getDeviceId())) {
                                // Only the first match is removed, so if the existing list holds
                                // an id more than once, the later copies survive.
                                it2.remove();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    next.setUserId(userId);
                    next.setIsShared(1);
                    arrayList2.add(next);
                }
            }
            // Existing devices that were not replaced are kept after the shared ones.
            arrayList2.addAll(arrayList3);
            saveDeviceList(arrayList2);
            DataBaseApi.setDeviceInfo(userId, this.homeId, arrayList2, 1);
        }
    }

    @Override // com.huawei.hilink.framework.kit.callback.BaseCallback
    public void onRequestFailure(int statusCode, Object response) {
        int remainingRetries;
        LogUtil4.infoWithFile(true, TAG, "onRequestFailure statusCode = ", Integer.valueOf(statusCode));
        if (!ErrorCodeUtils.validateParams(TAG, this.callback, this.homeId, this.shareInfo)) {
            // Codes are normalized first, so both the -2 retry check and the reported code use the
            // normalized value, whereas handleFailure uses the raw status.
            int normalizeCode = ErrorCodeUtils.normalizeCode(statusCode);
            if (response != null) {
                SecurityUtils2.maskValue(response.toString());
            }
            if (normalizeCode == -2 && (remainingRetries = this.retryCount) > 0) {
                LogUtil4.errorWithFile(true, TAG, Integer.valueOf(normalizeCode), "msg=", 5044L, "| request= failed , shareToMember failed. retry");
                if (remainingRetries == 1) {
                    StatsReporter.reportAsync(5044L, (long) normalizeCode);
                }
                CommControl.getInstance().shareToMember(this.homeId, this.shareInfo, this.shareFlag, this.callback, this.retryCount);
                return;
            }
            this.callback.onResult(normalizeCode, "Error", "shareToMember");
            LogUtil4.errorWithFile(true, TAG, Integer.valueOf(normalizeCode), "msg=", 5044L, "shareToMember failed. ");
            StatsReporter.reportAsync(5044L, (long) normalizeCode);
        }
    }

    @Override // com.huawei.hilink.framework.kit.callback.BaseCallback
    public void onRequestSuccess(int statusCode, Object response) {
        LogUtil4.infoWithFile(true, TAG, "onRequestSuccess statusCode = ", Integer.valueOf(statusCode));
        if (!ErrorCodeUtils.validateParams(TAG, this.callback, this.homeId, this.shareInfo)) {
            // Only HTTP 200 or 201 counts as success. Any other code reaches the caller as -1,
            // while the raw code goes to StatsReporter.
            if (statusCode == 201 || statusCode == 200) {
                shareDevices(response);
                return;
            }
            this.callback.onResult(-1, "Error", "shareToMember");
            LogUtil4.errorWithFile(true, TAG, Integer.valueOf(statusCode), "msg=", 5044L, "shareToMember failed.");
            StatsReporter.reportAsync(5044L, (long) statusCode);
        }
    }
}
