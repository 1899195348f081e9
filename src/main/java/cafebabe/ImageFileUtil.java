/*
 * Checks picked image files before a feedback upload. The real format and pixel size are read from
 * the file header through BitmapFactory bounds-only decoding, and the byte size comes from the
 * image item.
 */
package cafebabe;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;

import java.util.Arrays;
import java.util.List;

/**
 * 图片文件校验工具类
 */
public class ImageFileUtil {

    /**
     * 支持的文件格式
     */
    public static final List<String> SUPPORTED_MIME_TYPES = Arrays.asList("image/jpg", "image/JPG",
            "image/png", "image/PNG", "image/jpeg", "image/JPEG");

    /**
     * 获取图片的真实格式
     *
     * @param filePath 文件路径
     * @return 图片格式，例如："image/jpeg"
     */
    public static String getImageMimeType(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads the header without allocating pixels. The MIME type is null
        // when the format is unknown or the file cannot be read.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        return options.outMimeType;
    }

    /**
     * 判断文件是否为支持的格式
     *
     * @param filePath 文件路径
     * @return 是否支持
     */
    public static boolean isSupportedImage(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        String mimeType = ImageFileUtil.getImageMimeType(filePath);
        // A null MIME type from an unreadable file is not in the list, so the file counts as
        // unsupported.
        return ImageFileUtil.SUPPORTED_MIME_TYPES.contains(mimeType);
    }

    /**
     * 判断图片文件大小是否超过15M限制
     *
     * @param imageItem imageItem
     * @return 是否超过大小
     */
    public static boolean isFileTooLarge(LocalImageHelper.ImageItem imageItem) {
        // A null item is reported as not too large. The limit of 15728640 bytes is 15 * 1024 *
        // 1024, and a file of exactly that size passes.
        if (imageItem == null) {
            return false;
        }

        // 反馈支持上传15M以内的文件
        return imageItem.getSize() > 15728640L;
    }

    /**
     * 图片像素不能超过10000*10000
     *
     * @param filePath 图片文件路径
     * @return 是否超过
     */
    public static boolean isImageDimensionsExceeded(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // On a decoding error both sizes are -1, so an unreadable file is not reported as
        // exceeding the limit. A dimension of exactly 10000 pixels is allowed.
        return options.outWidth > 10000
                || options.outHeight > 10000;
    }
}
