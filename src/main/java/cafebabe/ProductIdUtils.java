package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.deviceadd.entity.AuthCodeInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 普通工具类
 */
public class ProductIdUtils {
    public static final ArrayList<String> ZF01_PRODUCT_IDS = new ArrayList<>(Arrays.asList("ZF01", "ZF02"));
    public static final List<String> HOST_X_PRODUCT_IDS = Arrays.asList("ZF0M", "ZF0N");
    public static final List<String> SUPPORTED_PRODUCT_IDS = Arrays.asList("ZF0J", "ZF0C", "ZF0B", "ZF0Q");
    public static final List<String> K1_PRODUCT_IDS = Arrays.asList("K1AP", "K1AR", "K1AQ", "K1DA", "K1D7");
    public static final String TAG = ProductIdUtils.class.getSimpleName();

    /**
     * 判断productId是否为Zf01类型
     *
     * @param productId productId
     * @return true为是zf01类型，false不是
     */
    public static boolean isZf01Product(String productId) {
        LogUtil4.infoWithFile(true, TAG, "productId is ", productId);
        // Exact, case-sensitive match against the list; for example "ZF01" matches but "zf01" does
        // not.
        return !TextUtils.isEmpty(productId) && ZF01_PRODUCT_IDS.contains(productId);
    }

    /**
     * isSuffixMatch：判断一个字符串是否以另一个字符串结尾。
     *
     * @param add 被比较的字符串
     * @param tail 结尾的字符串
     * @return boolean
     */
    public static  boolean isSuffixMatch(String add, String tail) {
        if (TextUtils.isEmpty(add) || TextUtils.isEmpty(tail)) {
            return false;
        }
        if (add.length() >= tail.length()) {
            return add.endsWith(tail);
        }
        return tail.endsWith(add);
    }

    /**
     * Builds a command string in JSON format.
     *
     * @param key    the outer key in the JSON object
     * @param subKey the inner key within the outer key
     * @param value  the value associated with the inner key
     * @return JSON formatted command string
     */
    public static String buildCommand(String key, String subKey, String value) {
        // Nothing is escaped, and value goes in as raw JSON: ("a","b","1") gives {"a":{"b":1}}, so
        // a string value must already carry its quotes.
        return "{\"" + key + "\":{\"" + subKey + "\":" + value + "}}";
    }

    @Nullable
    public static AuthCodeInfo parseAuthCodeInfo(int errorCode, @Nullable Object body) {
        if (!(body instanceof List)) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceAuthCodeInfo errorCode: ", errorCode);
            return null;
        }

        List<String> authKeyList = (List<String>) body;
        if (authKeyList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceAuthCodeInfo is empty");
            return null;
        }

        return FastJsonUtils2.parseObjectOfClass(authKeyList.get(0), AuthCodeInfo.class);
    }

    /**
     * param is read as prefix/capability/characteristic/value, for example "P/c/ch/5" gives
     * {"c":{"ch":5}}; with four or fewer parts, or an unknown characteristic, the default
     * scene-255 command is returned.
     */
    public static String getFirstShowCommand(String param, String prefix) {
        if (TextUtils.isEmpty(param) || TextUtils.isEmpty(prefix)) {
            LogUtil4.warnWithFile(true, TAG, "getFinalFirstShowCommand param is invalid");
            return "";
        }

        // A first part that is not the prefix gives an empty string, not the default command.
        String[] deviceCmds = param.split("/");
        if (deviceCmds.length > 0 && TextUtils.equals(deviceCmds[0], prefix)) {
            // With exactly four parts the value index 3 exists, yet the default scene command is
            // still returned; a valid command needs five or more parts.
            if (deviceCmds.length <= 3) {
                return buildCommand("clickedScene", "sceneId", "255");
            }

            String capability = deviceCmds[1];
            String characteristic = deviceCmds[2];
            if (!DeviceRuleUtil.hasCharacteristic(prefix, capability, characteristic)) {
                return buildCommand("clickedScene", "sceneId", "255");
            }

            String showCommand = buildCommand(capability, characteristic, deviceCmds[3]);
            StringUtils3.maskText(showCommand);
            return showCommand;
        }

        return "";
    }

    /**
     * Builds a command path based on the clicked scene ID.
     *
     * @param prefix the prefix to use for the command path
     * @return the command path, or an empty string if the prefix is empty
     */
    public static String buildClickedSceneCommand(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            return "";
        }
        return prefix + "/clickedScene/id/255";
    }

    /**
     * Determines if the given product ID is supported.
     * A product is considered supported if it is in the preset supported product
     * list, the K1 product list, or is a replace device.
     *
     * @param productId the product ID to check
     * @return true if the product ID is supported, false otherwise
     */
    public static boolean isSupportedProduct(String productId) {
        LogUtil4.infoWithFile(true, TAG, "productId is ", productId);
        // The two fixed lists are checked before the replace-device manager.
        return !TextUtils.isEmpty(productId) && (
            SUPPORTED_PRODUCT_IDS.contains(productId) || K1_PRODUCT_IDS.contains(productId)
                || ReplaceDeviceManager.getInstance().isReplaceDevice(productId));
    }

    /**
     * 判断文件是否准备好。
     *
     * @param filePath 文件路径
     * @return 如果文件存在且是一个非空文件，则返回true，否则返回false
     */
    public static boolean isAuthCodeFileReady(String filePath) {
        // 检查文件路径是否为空字符串
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        // 将文件路径转换为文件对象
        File file = FileUtils5.getFile(filePath);

        // 检查文件是否存在、是文件且长度大于0
        return file.exists() && file.isFile() && file.length() > 0;
    }

    public static boolean isHostXProduct(String productId) {
        LogUtil4.infoWithFile(true, TAG, "isHostX productId is ", productId);
        return !TextUtils.isEmpty(productId) && HOST_X_PRODUCT_IDS.contains(productId);
    }

    public static boolean isK1Product(String productId) {
        LogUtil4.infoWithFile(true, TAG, "productId is ", productId);
        return !TextUtils.isEmpty(productId) && K1_PRODUCT_IDS.contains(productId);
    }
}
