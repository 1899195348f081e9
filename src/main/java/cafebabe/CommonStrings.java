/*
 * Static helpers that return two localized prompt strings through AppGlobals.getString3: one asks
 * to allow background running, the other says the server cannot be reached.
 */
package cafebabe;

import com.huawei.smarthome.homeservice.R;

/**
 * 字符串资源获取工具类
 *
 */
public final class CommonStrings {
    /**
     * 获取允许后台运行提示
     *
     * @return 提示文本
     */
    public static String getAllowBackgroundRunning() {
        return AppGlobals.getString3(R.string.msg_tips_check_1);
    }

    /**
     * 获取无法连接服务器提示
     *
     * @return 提示文本
     */
    public static String getCanNotConnectServer() {
        return AppGlobals.getString3(R.string.CS_ERR_for_cannot_conn_service);
    }
}
