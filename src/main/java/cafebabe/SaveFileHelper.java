/*
 * Asks an external content provider, through ContentResolver.call, for a log archive URI and to
 * delete its logs. Delete requests send a start time five days back and this app's package.
 * Missing resolvers and empty replies, and any exception, yield false or null instead of being
 * thrown.
 */
package cafebabe;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;

public class SaveFileHelper extends BaseLogZipHelper {
    private static final String FGC_DIR_NAME = "fgc";
    private static final String HI_APPBASE_PACKAGENAME = "content://com.huawei.wisefunction.engine.exportprovider";
    private static final String ILLEGAL_ARGUMENT_EXCEPTION = "deleteZip failed";
    /**
     * Equals 24 × 60 × 60 × 1000 milliseconds.
     */
    private static final long ONE_DAY_MILLISECOND = 86400000;
    public static final String TAG = "dh5";

    /**
     * 获取保存目录
     *
     * @return 保存目录
     */
    public String getSaveFilePath() {
        // Joins the fgc directory to the app's external file path with the platform separator.
        // Nothing here creates the directory.
        return FeedbackUiLogZipper.getAppExternalFilePath() + File.separator + FGC_DIR_NAME;
    }

    /**
     * 删除对外Zip包
     *
     * @return zip包是否删除成功
     */
    @Override
    public boolean deleteZip() {
        Uri uri = Uri.parse(HI_APPBASE_PACKAGENAME);
        try {
            ContentResolver resolver = AppContextHolder.getAppContext().getContentResolver();
            if (resolver == null) {
                return false;
            }
            // Delete requests always carry getParameters, so the provider receives the five-day
            // window and the package name.
            Bundle bundle = resolver.call(uri, "deleteFGCEngineLogs", null, getParameters());
            if (bundle == null) {
                return false;
            }
            // The result is the reply's logDeleteRet value as read through BundleReader.
            return new BundleReader(bundle).getBoolean("logDeleteRet");
        } catch (IllegalArgumentException e) {
            LogUtil.error(TAG, ILLEGAL_ARGUMENT_EXCEPTION);
        } catch (Exception e) {
            LogUtil.errorWithFile(true, TAG, "deleteZip error due to:", e.getClass().getSimpleName());
        }
        return false;
    }

    /**
     * 获取全栈日志uri
     *
     * @param bundle 全栈日志信息
     * @return zip包地址
     */
    @Override
    @Nullable
    public Uri getZipUri(Bundle bundle) {
        Uri uri = Uri.parse(HI_APPBASE_PACKAGENAME);
        try {
            ContentResolver resolver = AppContextHolder.getAppContext().getContentResolver();
            if (resolver == null) {
                return null;
            }
            // The caller's bundle is sent as is, so the caller chooses the parameters, unlike
            // deleteZip.
            Bundle zipBundle = resolver.call(uri, "getFGCEngineLogs", null, bundle);
            if (zipBundle == null) {
                LogUtil.error(TAG, "getZipUri bundle invalid");
                return null;
            } else {
                String urlStr = new BundleReader(zipBundle).getString("logUri");
                if (TextUtils.isEmpty(urlStr)) {
                    LogUtil.error(TAG, "getZipUri urlStr invalid");
                    return null;
                }
                return Uri.parse(urlStr);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            LogUtil.error(TAG, "getZipUri failed");
            return null;
        } catch (Exception e) {
            LogUtil.errorWithFile(true, TAG, "getZipUri error due to:", e.getClass().getSimpleName());
            return null;
        }
    }

    /**
     * 获取调用参数
     *
     * @return bundle
     */
    @Override
    public Bundle getParameters() {
        Bundle bundle = new Bundle();
        // For example, at now = 1,000,000,000,000 ms the start is 1,000,000,000,000 − 432,000,000
        // = 999,568,000,000, exactly five days earlier.
        long startTime = System.currentTimeMillis() - (ONE_DAY_MILLISECOND * 5);
        String pkg = AppContextHolder.getAppContext().getPackageName();
        bundle.putLong("startTime", startTime);
        bundle.putString("package", pkg);
        return bundle;
    }
}
