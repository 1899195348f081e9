/*
 * Tags an existing SQLite database file with the security label "S2" through HwSfpPolicyManager.
 * This only happens on systems that RefSystemProperties reports as EMUI 11 or Harmony. Calls run
 * setDatabaseLabel, then applyDatabaseFileLabel, then setSecurityLabel. Each failure, from bad
 * arguments to a missing file or an absent system class, is logged through IotUploadLog and never
 * thrown to the caller.
 */
package cafebabe;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.huawei.fileprotect.HwSfpPolicyManager;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;

import java.io.File;
import java.util.Objects;

public class DatabaseLabelUtils {
    private static final String SECURITY_LABEL = "SecurityLevel";
    public static final String TAG = "g6f";

    /**
     * 给sqlite数据库文件加标签，使用S2安全等级
     *
     * @param context  上下文
     * @param database 数据
     * @param tableName 数据库名字
     */
    public static void setDatabaseLabel(
            Context context, SQLiteDatabase database, String tableName) {
        if (database == null) {
            IotUploadLog.errorWithFlag(true, TAG, "invalid database");
            return;
        }
        // The SQLiteDatabase object is only checked for null. The label is applied to the file
        // that the context resolves from the given name.
        applyDatabaseFileLabel(context, tableName);
    }

    /**
     * 设置数据库文件标签
     * @param context 上下文
     * @param baseName 数据库名字
     */
    public static void applyDatabaseFileLabel(Context context, String baseName) {
        // On any other system this returns without logging, so calling it there is a silent no-op.
        if (!RefSystemProperties.isEmuiEleven() && !RefSystemProperties.isVersionHarmony()) {
            return;
        }
        if (context == null) {
            IotUploadLog.errorWithFlag(true, TAG, "invalid database or context");
            return;
        }
        // getDatabasePath turns the bare database name into the app's database file. The file must
        // already exist, so call this after the database has been created.
        File file = context.getDatabasePath(baseName);
        if (file == null) {
            IotUploadLog.errorWithFlag(true, TAG, "database does not exist");
            return;
        }
        boolean fileExists = file.exists();
        if (!fileExists) {
            IotUploadLog.errorWithFlag(true, TAG, "database does not exist");
            return;
        }
        String absName = file.getPath();
        // The policy name is fixed at "S2" and the policy value at 0 for every database labelled
        // through this path.
        setSecurityLabel(context, absName, "S2", 0);
    }

    /**
     * 具体对数据库做标签事情
     * @param context 上下文
     * @param absDBName 数据库绝对名
     * @param policyName 策略名称
     * @param oValue 策略值
     */
    public static void setSecurityLabel(
            Context context, String absDBName, String policyName, int oValue) {
        if (context == null || TextUtils.isEmpty(absDBName) || policyName == null) {
            IotUploadLog.errorWithFlag(true, TAG, "setSecurityLabel param is null");
            return;
        }
        try {
            HwSfpPolicyManager policyManager = HwSfpPolicyManager.getDefault();
            if (policyManager == null) {
                IotUploadLog.errorWithFlag(true, TAG, "setSecurityLabel policyManager is null");
                return;
            }
            String curLabel = policyManager.getLabel(context, absDBName, SECURITY_LABEL);
            // An existing non-empty label is never overwritten. If a file already carries "S1", it
            // keeps "S1" and the mismatch with "S2" is only logged.
            if (!TextUtils.isEmpty(curLabel)) {
                if (!Objects.equals(curLabel, policyName)) {
                    IotUploadLog.errorWithFlag(true, TAG, "setSecurityLabel failed, path: ", " currentLabel: ", curLabel, " expectedLabel: ", policyName);
                }
                return;
            }
            int result = policyManager.setLabel(context, absDBName, SECURITY_LABEL, policyName, oValue);
            // setLabel reports success as 0, and any other result is logged as a failure.
            if (result != 0) {
                IotUploadLog.errorWithFlag(true, TAG, "setSecurityLabel failed, path: result = ", result);
            }
        } catch (NoClassDefFoundError e) {
            IotUploadLog.errorWithFlag(true, TAG, "setProtectionLabel: System no such class.");
        } catch (NoSuchMethodError e) {
            IotUploadLog.errorWithFlag(true, TAG, "setProtectionLabel: System no such method.");
        } catch (RuntimeException e) {
            IotUploadLog.errorWithFlag(true, TAG, "setProtectionLabel: exception");
        }
    }
}
