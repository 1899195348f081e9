/*
 * Builds full image URLs from server paths and an image type suffix, putting a root path in front
 * of relative paths. The root path is cached in a static field, loaded lazily from user
 * preferences with a BiConfig default, and replaced by setImgRootPath.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.vmallsdk.framework.CommonApplication;

import java.util.Locale;

/**
 * 图片Url拼装助手
 */
public class ImageUrlHelper {
    public static String imageRootPath;

    /**
     * 根据图片URL相对路径和图片类型组装完整的图片URL
     *
     * @param picUrl 服务器返回相对路径
     * @param imgType 图片类型
     * @return 完整图片url
     */
    public static String buildImageUrl(String picUrl, String imgType) {
        return buildImageUrlWithSeparator(picUrl, "", imgType);
    }

    /**
     * 根据图片URL相对路径和拼接符以及图片类型组装完整的图片URL
     *
     * @param picUrl 服务器返回相对路径
     * @param separator 图片相对路径和图片类型之间的拼接字符
     * @param imgType 图片类型
     * @return 完整图片url
     */
    public static String buildImageUrlWithSeparator(String picUrl, String separator, String imgType) {
        if (TextUtils.isEmpty(picUrl) || TextUtils.isEmpty(imgType)) {
            return "";
        }
        String rootPath = getImageRootPath();
        if (picUrl.toLowerCase(Locale.ROOT).startsWith("http")) {
            // 是完整的URL
            return picUrl.endsWith(imgType) ? picUrl : picUrl + separator + imgType;
        } else {
            if (picUrl.endsWith(imgType)) {
                // 已带图片类型的相对路径
                return rootPath + picUrl;
            }
            // 相对路径
            return rootPath + picUrl + separator + imgType;
        }
    }

    public static String getImageRootPath() {
        // A null or empty cache triggers a reload, so setting an empty path makes the next call
        // read the preferences again.
        if (TextUtils.isEmpty(imageRootPath)) {
            android.app.Application mCtx = CommonApplication.getApplication();
            SharedPreferenceStore userPreferences = UserPreferences.getInstance(mCtx);

            imageRootPath = userPreferences.getString("MEDIA.SERVER.IMAGE.ROOT.PATH",
                BiConfig.getDefaultImageRootPath());
        }
        return imageRootPath;
    }

    /**
     * 设置图片更新服務地址
     *
     * @param imageRootPath 图片更新服務地址
     */
    public static void setImgRootPath(String imageRootPath) {
        ImageUrlHelper.imageRootPath = imageRootPath;
    }
}
