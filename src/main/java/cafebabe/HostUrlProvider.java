/*
 * Resolves base URLs for cloud services, mostly from the DomainConfig cache and IotHostManager.
 * getAiotCloudBaseUrl picks a host by the stored type: 1 is test, 2 is develop, 3 is mirror. Any
 * other value, including null, gives the default cloud from IotHostManager. The content operation
 * URL likewise switches to its test address on type 1. The single instance is created lazily with
 * double-checked locking.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

public class HostUrlProvider {
    public static final String TAG = "sv5";
    /**
     * volatile, so a thread that sees a non-null instance also sees it fully built.
     */
    public static volatile HostUrlProvider instance = null;
    public static final Object LOCK = new Object();

    public static HostUrlProvider getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // This second null check, inside the lock, stops two threads that both saw null
                // from building two instances.
                if (instance == null) {
                    instance = new HostUrlProvider();
                }
            }
        }
        return instance;
    }

    public final String getDevelopBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // StringBuilder appends the text null when the cache returns null, giving null/dev.
        sb.append(DomainConfig.getInstance().getDomainStubCache("domain_iot_cloud_develop_cn"));
        sb.append("/dev");
        return sb.toString();
    }

    public final String getMirrorBaseUrl() {
        return DomainConfig.getInstance().getDomainStubCache("domain_iot_cloud_mirror_cn");
    }

    public String getTestBaseUrl() {
        return DomainConfig.getInstance().getDomainStubCache("domain_iot_cloud_test_cn");
    }

    public String getAiotCloudBaseUrl() {
        String aiotHostType = SecureStorageUtil.getAiotHostType();
        // TextUtils.equals accepts a null type, which falls through to the default host.
        if (TextUtils.equals(aiotHostType, "1")) {
            return getTestBaseUrl();
        }
        if (TextUtils.equals(aiotHostType, "2")) {
            return getDevelopBaseUrl();
        }
        if (TextUtils.equals(aiotHostType, "3")) {
            return getMirrorBaseUrl();
        }
        return IotHostManager.getInstance().getIotCloud();
    }

    public String getCloudUrlRootPath() {
        return IotHostManager.getInstance().getCloudUrlRootPath();
    }

    public String getIotCloudUrl() {
        return IotHostManager.getInstance().getIotCloud();
    }

    public String getContentOperationUrl() {
        String str;
        if (TextUtils.equals(SecureStorageUtil.getOperationHostType(), "1")) {
            str = DomainUrls.getOpTestUrl();
        } else {
            str = DomainUrls.getOpUrl();
        }
        // An empty result is only logged; callers still receive it and must handle null or empty.
        if (TextUtils.isEmpty(str)) {
            LogUtil6.warn(TAG, "getURL url is empty");
        }
        return str;
    }

    public String getHuaweiMusicUrl() {
        // The music session URL comes from getProperty rather than the stub cache used by the
        // other hosts.
        return DomainConfig.getInstance().getProperty("domain_ailife_url_music_session_new");
    }
}
