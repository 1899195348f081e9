/*
 * Singleton that queries the user's group-list configuration. When the user is not logged in, the
 * stored encrypted "grouptags" value is blanked and no request is sent. Otherwise a
 * UserGroupListConfigRequest is sent through VmallHttpHelper.
 */
package cafebabe;

import com.huawei.vmallsdk.framework.VmallFrameworkApplication;

/**
 * 发请求获取GroupList相关的数据
 */
public class UserGroupListConfig {
    private static final String TAG = "UserGroupListConfigRequest";

    public UserGroupListConfig() {
    }

    public static UserGroupListConfig getInstance() {
        // The holder's field is created when InstanceHolder is first loaded, which happens on the
        // first call here.
        return InstanceHolder.get();
    }

    /**
     * 查询用户分组配置，未登录时清空本地分组标签
     */
    public void queryGroupListConfig() {
        AppLog.info(TAG, "----queryGroupListConfig----");
        if (!BaseUtils2.isLoggedIn(VmallFrameworkApplication.getInstance())) {
            AppLog.info(TAG, "----not login----");
            // Stores an empty string rather than removing the key, so later reads find the tags
            // cleared.
            SharedPreferenceStore.getDefault().putEncryptedString("grouptags", "");
            return;
        }
        AppLog.info(TAG, "----isUserLogined true----");
        VmallHttpHelper.getWithCallback(new UserGroupListConfigRequest(), new Callback4<Object>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
            }

            @Override
            public void onSuccess(Object object) {
            }
        });
    }

    /**
     * Get class instance
     */
    public static class InstanceHolder {
        public static UserGroupListConfig INSTANCE = new UserGroupListConfig();

        /**
         * get instance
         *
         * @return instance
         */
        public static UserGroupListConfig get() {
            return INSTANCE;
        }
    }
}
