/*
 * Holds process-wide static cache settings: a cache directory path built once at class load from
 * the app's external file path, an initialized flag, and an integer state with plain static
 * accessors.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.File;

/**
 * 缓存存储目录配置.
 *
 */
public class CacheDirConfig
{
    /**
     * 存储的基础路径
     */
    public static final String cachePath =  CommonLibUtil.getAppExternalFilePath() + File.separator + "com.huawei.lcagent" + File.separator + "cache";
    /**
     * 是否初始化
     */
    public static boolean initialized = false;

    public static int state = 0;

    public static int getState() {
        return state;
    }

    public static void setState(int state) {
        CacheDirConfig.state = state;
    }
}
