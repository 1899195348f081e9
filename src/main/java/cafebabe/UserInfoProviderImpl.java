package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;

/**
 * User info handed to the skill cards (UserInfoHolder): the signed-in account's display name and
 * photo from the stored HMS login info, and the number of the user's devices.
 */
public class UserInfoProviderImpl implements UserProfile2 {
    private static final String TAG = "UserInfoProviderImpl";

    /**
     * UserInfoHolder.getBindDeviceCount shows this value as the number of bound devices.
     */
    @Override
    public int getUserId() {
        return DeviceEntityManager.getDeviceCount();
    }

    @Override
    public String getNickName() {
        HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
        if (loginInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "getNickName loginInfo is null");
            return "";
        }
        return loginInfo.getDisplayName();
    }

    @Override
    public String getPhotoUrl() {
        HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
        if (loginInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "getPhotoUrl loginInfo is null");
            return "";
        }
        return loginInfo.getPhotoUrl();
    }
}
