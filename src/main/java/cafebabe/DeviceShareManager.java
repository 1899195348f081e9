package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberDeviceEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.RefuseShareEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareCodeEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.UnShareInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSearchEntity;

import java.util.List;

/**
 * device share manager
 */
public class DeviceShareManager {
    /**
     * instance
     */
    public static DeviceShareManager INSTANCE = new DeviceShareManager();

    /**
     * query members
     *
     * @param deviceID deviceID
     * @param callback callback
     */
    public void queryMembers(String deviceID, BaseCallback<List<MemberDeviceEntity>> callback) {
        // Every operation starts its own task in parallel, so results can arrive in any order and
        // callers must not assume one call finishes before the next begins.
        new QueryMembersTask(deviceID, callback).executeParallel();
    }

    /**
     * share device
     *
     * @param mac        mac
     * @param infoEntity shareInfo
     * @param role       role
     * @param callback   callback
     */
    public void shareDevice(String mac, ShareInfoEntity infoEntity, int role, BaseCallback<Object> callback) {
        new ShareToMemberTask(mac, infoEntity, role, callback).executeParallel();
    }

    /**
     * cancel share device
     *
     * @param mac        mac
     * @param infoEntity shareInfo
     * @param callback   callback
     */
    public void unshareDevice(String mac, UnShareInfoEntity infoEntity, BaseCallback<Object> callback) {
        new CancelShareFromMemberTask(mac, infoEntity, callback).executeParallel();
    }

    /**
     * get share code
     *
     * @param mac           mac
     * @param shareCodeBody shareCodeBody
     * @param callback      callback
     */
    public void getShareCode(String mac, Object shareCodeBody, BaseCallback<ShareCodeEntity> callback) {
        new GetShareCodeTask(mac, shareCodeBody, callback).executeParallel();
    }

    /**
     * Search for the account.
     *
     * @param identityType identityType
     * @param identifier   identifier
     * @param callback     callback
     */
    public void searchPetal(String identityType, String identifier, BaseCallback<PetalSearchEntity> callback) {
        new PetalSearchTask(identityType, identifier, callback).executeParallel();
    }

    /**
     * refuse receiving the shared device.
     *
     * @param mac                   device mac
     * @param refuseShareEntityList entities
     * @param callback              callback
     */
    public void refuseShare(String mac, List<RefuseShareEntity> refuseShareEntityList, BaseCallback<Object> callback) {
        new RefuseShareTask(
            mac, refuseShareEntityList, callback).executeParallel();
    }

    /**
     * send request
     *
     * @param url            url
     * @param requestBodyStr requestBodyStr
     * @param callback       callback
     */
    public void sendRequest(String url, Object requestBodyStr, BaseCallback<Object> callback) {
        // The caller supplies the full url, so this sends a request to whatever endpoint is
        // passed.
        new AddToFamilyGroupTask(url, requestBodyStr, callback).executeParallel();
    }

    /**
     * get share manager instance
     *
     * @return DeviceShareManager
     */
    public static DeviceShareManager getInstance() {
        return INSTANCE;
    }
}
