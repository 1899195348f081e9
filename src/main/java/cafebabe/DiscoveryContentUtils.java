package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.Locale;

/**
 * 发现页内容工具: the content id of the detail page on screen, and the share link of a content.
 */
public class DiscoveryContentUtils {
    private static volatile String sCurrentContentId = "";

    private DiscoveryContentUtils() {
    }

    /**
     * 记录当前展示的内容id
     *
     * @param contentId 内容id
     */
    public static void setCurrentContentId(String contentId) {
        sCurrentContentId = contentId == null ? "" : contentId;
    }

    /**
     * 内容的分享链接：云侧H5页面下该场景的内容地址
     *
     * @param sceneName 场景名
     * @param contentId 内容id
     * @return 分享链接，缺少参数时为空串
     */
    public static String buildShareUrl(String sceneName, String contentId) {
        if (TextUtils.isEmpty(sceneName) || TextUtils.isEmpty(contentId)) {
            return "";
        }
        return IotHostManager.getInstance().getCloudUrlH5() + "operation/discovery/40332/"
            + String.format(Locale.ENGLISH, "index.html#/%1$s?postId=%2$s", sceneName, contentId);
    }
}
