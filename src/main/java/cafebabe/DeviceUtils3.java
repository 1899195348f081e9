/*
 * Static helpers that read device facts (display density and width, active network kind, tablet
 * flag, board id, model and product names) from system properties, device-tree files under /proc
 * and Android system services, plus recursive file deletion and a view sizing helper. The
 * product-name methods pick their source by asking CommonUtils which chip family is present. They
 * read device-tree text through readFileContent and reduce it to its first two
 * underscore-separated parts, or to "default". getProductNameShort builds on getProductName. No
 * state is kept between calls; setSideDetectionFlag writes through SettingsStore.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.diagnosis.commonutil.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Optional;

/**
 * 静态方法集合
 *
 */
public class DeviceUtils3 {
    /**
     * Log tag shared by every message in this class.
     */
    private static final String TAG = "Utils";

    /**
     * Compared for an exact, whole-value match against ro.build.characteristics in isTablet.
     */
    private static final String TABLET_FLAG = "tablet";

    /**
     * Fallback product name returned when a board name has fewer than two underscore parts or a
     * product-name file is empty.
     */
    private static final String PRODUCT_NAME_DEFAULT = "default";

    /**
     * 删除指定的路径
     *
     * @param file 指定路径
     */
    public static void deleteRecursively(File file) {
        // A null argument is logged and ignored rather than thrown.
        if (file == null) {
            LogUtil7.error(TAG, "ERROR CODE : UTILS_FILE_NONEXISTENCE");
            return;
        }
        // Deletes files, and deletes each directory after its contents have been removed.
        if (file.exists()) {
            if (file.isFile()) {
                // The boolean result of delete is ignored, so a failed deletion is silent.
                file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles returns null on an I/O error; the directory is then left undeleted.
                if (files == null) {
                    return;
                }
                // Children are removed first because File.delete fails on a non-empty directory.
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
                file.delete();
            } else {
                // Paths that exist but are neither a regular file nor a directory are only logged.
                LogUtil7.error(TAG, "other situation");
            }
        }
    }

    /**
     * dp2px
     *
     * @param context context
     * @param dp dp
     * @return 分辨率
     */
    public static int dp2px(Context context, float dp) {
        if (context == null) {
            LogUtil7.error(TAG, "context is null");
            // -1 is a sentinel for a missing context and is not a usable size.
            return -1;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds non-negative results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28; at density 1.5 it gives 15.5, so 15.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取网络类型
     *
     * @param context context
     * @return 网络类型
     */
    public static int getNetworkType(Context context) {
        if (EmptyCheckUtils.isEmptyObject(context)) {
            // Returns -1 for a null context, for no active network, and for any case other than
            // mobile-with-APN or Wi-Fi.
            return -1;
        }
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The instanceof guard turns a missing connectivity service into -1 instead of a
        // ClassCastException.
        ConnectivityManager manager = systemService instanceof ConnectivityManager
            ? (ConnectivityManager) systemService : null;
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return -1;
        }
        int type = networkInfo.getType();
        String apn = networkInfo.getExtraInfo();
        // A mobile connection whose extra info is null does not match here; it falls through to
        // the log and returns -1.
        if (type == ConnectivityManager.TYPE_MOBILE && apn != null) {
            // The APN is lowercased with the English locale, so "CMNET" or "cmnet" gives 3 and any
            // other APN gives 2.
            return !"cmnet".equals(apn.toLowerCase(Locale.ENGLISH)) ? 2 : 3;
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            return 1;
        } else {
            LogUtil7.error(TAG, "networkInfo value equals other value");
        }
        return -1;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context context
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            LogUtil7.error(TAG, "getScreenWidth context is null");
            return -1;
        }

        Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager manager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
        // If the window service is unavailable, the untouched DisplayMetrics is returned, so the
        // width is 0.
        DisplayMetrics dm = new DisplayMetrics();
        if (manager != null) {
            // getRealMetrics reports the full physical display size, not reduced by system bars.
            manager.getDefaultDisplay().getRealMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * 是否平板
     *
     * @return 是否为平板
     */
    public static boolean isTablet() {
        // The empty default makes a missing property return false.
        return TABLET_FLAG.equals(SystemPropertiesEx.get("ro.build.characteristics", ""));
    }

    /**
     * 读取文件内容
     *
     * @param fileName 文件名
     * @return 文件内容
     */
    public static String readFileContent(String fileName) {
        if (fileName == null) {
            LogUtil7.warn(TAG, "readFileByChars input is null");
            // A null name, a missing file and an unreadable file all give "" rather than null, so
            // callers can trim or split the result directly.
            return "";
        }
        File file = new File(fileName);
        if (!file.exists() || !file.canRead()) {
            return "";
        }
        Reader reader = null;
        // Content is decoded as UTF-8 and read in 512-character chunks until read returns -1.
        char[] tmp = new char[512];
        StringBuilder stringBuilder = new StringBuilder(10);
        int len = 0;
        try {
            reader = new InputStreamReader(new FileInputStream(fileName),
                StandardCharsets.UTF_8);
            while ((len = reader.read(tmp)) != -1) {
                stringBuilder.append(tmp, 0, len);
            }
        } catch (IOException ioException) {
            // On a read error, whatever was read before the failure is still returned.
            LogUtil7.error(TAG, "read file name error, file name is:" + fileName);
        } finally {
            // The reader is closed in finally so the file handle is released on both success and
            // failure.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioException) {
                    LogUtil7.error(TAG, "IOException reader close exception");
                }
            }
        }
        // Leading and trailing whitespace, including a trailing newline, is removed.
        return stringBuilder.toString().trim();
    }

    /**
     * Returns an empty Optional for null input or when the object is not an instance of clazz; a
     * failed cast is logged with the class's simple name. Optional requires API level 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> Optional<T> safeCast(Object object, Class<T> clazz) {
        if (object == null) {
            return Optional.empty();
        }
        T t = null;
        try {
            t = clazz.cast(object);
        } catch (ClassCastException ex) {
            LogUtil7.error(TAG, "safeTypeConvert error: " + clazz.getSimpleName());
        }
        return Optional.ofNullable(t);
    }

    /**
     * 获取当前的boardid
     *
     * @return boardid
     */
    public static String getBoardId() {
        String boardId = SystemPropertiesEx.get("ro.board.boardid");
        // A missing or empty property yields "" instead of null.
        if (EmptyCheckUtils.isEmptyString(boardId)) {
            return "";
        }
        return boardId.trim();
    }

    /**
     * 获取机型
     *
     * @return 机型
     */
    public static String getPhoneType() {
        // Returns "" when the model property is unset.
        return SystemPropertiesEx.get("ro.product.model", "");
    }

    /**
     * Returns a lowercase name of the form "part1_part2" built from the device-tree board name, or
     * "default". On the V8R2 family it returns the filtered product_name file instead. For
     * example, a board name "Abc_Def_01" becomes "abc_def". On other chips it uses
     * ro.board.boardname and falls back to ro.product.name unchanged, not lowercased. Locale.ROOT
     * keeps the lowercasing independent of the user's language.
     */
    public static String getProductName() {
        String productName = null;
        if (CommonUtils.isHisiK3V3()) {
            productName = readFileContent("/proc/device-tree/hisi,boardname");
            productName = productName.trim();
            // Splitting an empty string yields one element, so a missing or empty file produces
            // "default".
            final String[] bBoardIds = productName.split("_");
            if (bBoardIds != null && bBoardIds.length >= 2) {
                productName = bBoardIds[0] + "_" + bBoardIds[1];
            } else {
                productName = PRODUCT_NAME_DEFAULT;
            }
            productName = productName.toLowerCase(Locale.ROOT);
        } else if (CommonUtils.isHisiV8R2()) {
            productName = readFileContent("/proc/device-tree/hisi,product_name");
            // readFileContent returns an empty string for a missing, unreadable or empty file,
            // which gives the default.
            if (EmptyCheckUtils.isEmptyString(productName)) {
                return PRODUCT_NAME_DEFAULT;
            }
            // Characters other than letters, digits, underscore and hyphen are stripped: "Ab,Cd_1"
            // becomes "AbCd_1", then "abcd_1".
            productName = productName.replaceAll("[^0-9a-zA-Z_-]+", "");
            productName = productName.toLowerCase(Locale.ROOT);
        } else if (CommonUtils.isHisiK3V3Plus() || CommonUtils.isHisiK3V5()) {
            // Same reduction as the K3V3 branch, applied to the same device-tree file.
            productName = readFileContent("/proc/device-tree/hisi,boardname");
            productName = productName.trim();
            final String[] bBoardIds = productName.split("_");
            if (bBoardIds != null && bBoardIds.length >= 2) {
                productName = bBoardIds[0] + "_" + bBoardIds[1];
            } else {
                productName = PRODUCT_NAME_DEFAULT;
            }
            productName = productName.toLowerCase(Locale.ROOT);
        } else {
            String boardName = SystemPropertiesEx.get("ro.board.boardname");
            String[] boardNames = boardName.split("_");
            // With fewer than two parts, the raw ro.product.name is returned without lowercasing.
            if (boardNames.length < 2) {
                return SystemPropertiesEx.get("ro.product.name");
            } else {
                return boardNames[0] + "_" + boardNames[1];
            }
        }
        return productName;
    }

    /**
     * 获取产品名称前缀
     * 按 - 或 _ 分割并截取第一部分
     *
     * @return productName
     */
    public static String getProductNameShort() {
        String productName = getProductName();
        if (TextUtils.isEmpty(productName)) {
            return "";
        }

        // Splits on either hyphen or underscore: "abc_def" gives "abc". A name with no separator,
        // such as "default", gives "" because only one part results.
        String[] split = productName.split("-|_");
        if (split.length < 2) {
            return "";
        }
        return split[0];
    }

    /**
     * 获取小写的产品名称
     *
     * @return productName
     */
    public static String getProductNameToLower() {
        // Follows the same branches as getProductName, but lowercases with the default locale, and
        // its last branch falls back to "default" instead of ro.product.name.
        String productName = "";

        if (CommonUtils.isHisiK3V3()) {
            productName = readFileContent("/proc/device-tree/hisi,boardname");
            productName = productName.trim();
            final String[] bBoardIds = productName.split("_");
            // Besides needing at least two parts, the split must also pass
            // EmptyCheckUtils.anyEmpty before the parts are joined.
            if (!EmptyCheckUtils.anyEmpty(bBoardIds) && bBoardIds.length >= 2) {
                productName = bBoardIds[0] + "_" + bBoardIds[1];
            } else {
                productName = PRODUCT_NAME_DEFAULT;
            }
            // The default locale can lowercase differently from Locale.ROOT in some languages,
            // such as Turkish dotted and dotless i.
            productName = productName.toLowerCase(Locale.getDefault());
        } else if (CommonUtils.isHisiV8R2()) {
            productName = readFileContent("/proc/device-tree/hisi,product_name");
            if (EmptyCheckUtils.isEmptyString(productName)) {
                return PRODUCT_NAME_DEFAULT;
            }
            productName = productName.replaceAll("[^0-9a-zA-Z_-]+", "");
            productName = productName.toLowerCase(Locale.getDefault());
        } else if (CommonUtils.isHisiK3V3Plus() || CommonUtils.isHisiK3V5()) {
            productName = readFileContent("/proc/device-tree/hisi,boardname");
            productName = productName.trim();
            final String[] bBoardIds = productName.split("_");
            if (!EmptyCheckUtils.anyEmpty(bBoardIds) && bBoardIds.length >= 2) {
                productName = bBoardIds[0] + "_" + bBoardIds[1];
            } else {
                productName = PRODUCT_NAME_DEFAULT;
            }
            productName = productName.toLowerCase(Locale.getDefault());
        } else {
            String boardName = SystemPropertiesEx.get("ro.board.boardname");
            String[] boardNames = boardName.split("_");
            // Unlike getProductName, a short board name here gives "default" rather than
            // ro.product.name.
            if (boardNames.length >= 2) {
                productName = boardNames[0] + "_" + boardNames[1];
            } else {
                productName = PRODUCT_NAME_DEFAULT;
            }
            productName = productName.toLowerCase(Locale.getDefault());
        }
        return productName;
    }

    /**
     * 获取小写的ro.product.name
     *
     * @return roProductName
     */
    public static String getRoProductName() {
        String roProductName;
        roProductName = SystemPropertiesEx.get("ro.product.name");

        // An empty or missing property gives "".
        if (!EmptyCheckUtils.isEmptyString(roProductName)) {
            roProductName = roProductName.toLowerCase(Locale.getDefault());
        } else {
            roProductName = "";
        }
        return roProductName;
    }

    /**
     * set framework size.
     *
     * @param view view
     */
    public static void setFrameWidthAndHeight(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        int screenSize;
        // On landscape tablets the preferred width is the base; otherwise the preferred height is.
        if (ViewUtils2.isLandscapeTablet(context)) {
            screenSize = ViewUtils2.getPreferredWidth(context);
        } else {
            screenSize = ViewUtils2.getPreferredHeight();
        }
        // The view's existing layout params are reused and reassigned, so setLayoutParams requests
        // a new layout.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Both sides are 80% of the same base, so the view is square: a base of 1000 px gives 800
        // × 800.
        layoutParams.width = (int) (screenSize * 0.8);
        layoutParams.height = (int) (screenSize * 0.8);
        view.setLayoutParams(layoutParams);
    }

    /**
     * save side detection switch flag.
     *
     * @param flag side detection flag
     */
    public static void setSideDetectionFlag(int flag) {
        // The flag is stored as its decimal string under the key "sideDetectionFlag".
        SettingsStore.setVariable("sideDetectionFlag", String.valueOf(flag));
    }
}
