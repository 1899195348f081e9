/*
 * Writes zip archives of logs into a destination directory from three sources: two content
 * providers and a local log folder. Before either provider is used, its identity is checked
 * against a fixed hash. For the CA source, each returned URI is copied into a temp subfolder and
 * the folder is zipped; the temp folder is removed in a finally block. For fgc on newer Android,
 * the provider is asked for one log URI, that file is copied, and the provider is then asked to
 * delete its copy. On older Android, fgc logs and the scenario logs are zipped straight from
 * folders whose paths are fixed when the class loads.
 */
package com.huawei.hiscenario.features.collectlog;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hiai.awareness.client.AwarenessManager;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.StringConcatHelper;
import com.huawei.hiscenario.common.util.AppHashUtil;
import com.huawei.secure.android.common.util.SafeString;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CollectLogImpl {
    private static final String CA_URI_PROVIDER = "content://com.huawei.hiai.awareness.export";

    private static final String FGC_URI_PROVIDER = "content://com.huawei.wisefunction.engine.exportprovider";

    private static final String METHOD_GET_LOG = "getFGCEngineLogs";

    private static final String METHOD_DELETE = "deleteFGCEngineLogs";

    private static final String URI_KEY = "logUri";

    private static final String TAG = "ScenarioLogImpl";

    /**
     * Five days in milliseconds, 5 × 86_400_000 = 432_000_000; it is subtracted from the current
     * time to form the startTime sent to both providers.
     */
    private static final long LOG_DURATION = 432_000_000L;

    /**
     * Evaluated once at class load. It takes this app's external files path, swaps its package
     * name for the fixed package string and appends fgc, so /x/Android/data/app.pkg/files becomes
     * /x/Android/data/<fixed>/files/fgc; with no context it is just the separator followed by fgc.
     */
    private static final String FGC_PATH = StringConcatHelper.joinStrings(
        new StringBuilder().append(CollectLog.getAppContext() == null ? ""
            : getAppExternalFilePath().replace(CollectLog.getAppContext().getPackageName(),
            "com.huawei.hilink.framework")),
        File.separator, "fgc");

    /**
     * Also fixed at class load: a non-empty adapter log directory wins, otherwise the path is the
     * external files path plus hiscenario.
     */
    private static final String SCENARIO_PATH = TextUtils.isEmpty(HiScenario.INSTANCE.getAppAdapter().getLogDir())
        ? getAppExternalFilePath() + File.separator + "hiscenario"
        : HiScenario.INSTANCE.getAppAdapter().getLogDir();

    /**
     * get ca log
     *
     * @param dstPath        zip desc path
     * @return result        get log is null or not
     */
    public boolean getCALog(String dstPath) {
        // Staging folder dstPath/temp; the finally block removes it on every exit, including the
        // early returns and the exit after the zip is written.
        String persistFilePath = StringConcatHelper.joinStrings(StringBuilderUtil.newBuilder(dstPath), File.separator, "temp");
        try {
            // Create temporary file
            if (!createTempFileSuccess(persistFilePath)) {
                return false;
            }
            if (CollectLog.getAppContext() == null) {
                Log.e(TAG, "app context is null");
                return false;
            }
            // Stops before any data is read when the provider behind the CA URI does not match the
            // expected hash.
            if (!AppHashUtil.checkCpByHash(Uri.parse(CA_URI_PROVIDER),
                "1E3EEE2A88A6DF75FB4AF56ADC8373BB818F3CB90A4935C7821582B8CEBB694C")) {
                Log.w(TAG, "getCALog detect fake CA");
                return false;
            }

            AwarenessManager am = new AwarenessManager(CollectLog.getAppContext());
            long now = System.currentTimeMillis();
            long timeBegin = now - LOG_DURATION;

            Bundle con = new Bundle();
            // Data within five days
            con.putLong("startTime", timeBegin);
            String[] uris = am.i(con);
            // A null or empty array ends with false before anything is copied.
            if (uris == null || uris.length < 1) {
                Log.e(TAG, "uris is empty");
                return false;
            }
            // One failed copy aborts the whole CA archive instead of zipping a partial set.
            for (String uriStr : uris) {
                if (!copyUriToPath(Uri.parse(uriStr), persistFilePath)) {
                    return false;
                }
            }
            // Because zipFiles names each child by its bare file name, the copied files appear at
            // the archive root rather than under temp/.
            return zipFolder(persistFilePath, dstPath + File.separator + "com.huawei.hiai_log.zip");
        } catch (Exception e) {
            Log.e(TAG, "getCALog meet Exception");
        } finally {
            deleteDir(new File(persistFilePath));
        }
        return false;
    }

    private boolean copyUriToPath(Uri uri, String dstPath) {
        // The local file name is the last segment of the URI path; for example, /logs/a.zip gives
        // a.zip, written into dstPath.
        String fileName = SafeString.substring(uri.getPath(), uri.getPath().lastIndexOf(File.separator) + 1);
        ContentResolver contentResolver = CollectLog.getAppContext().getContentResolver();
        // use Stream
        try (ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                Log.e(TAG, "openFileDescriptor is null");
                return false;
            }
            try (FileInputStream inputStream = new FileInputStream(pfd.getFileDescriptor());
                 FileOutputStream fileOutputStream = new FileOutputStream(dstPath + File.separator + fileName)) {
                byte[] bytes = new byte[1024];
                int len;
                while ((len = inputStream.read(bytes)) != -1) {
                    fileOutputStream.write(bytes, 0, len);
                }
                inputStream.close();
                fileOutputStream.flush();
                return true;
            }
        } catch (IOException e) {
            Log.e(TAG, "IOException");
        }
        return false;
    }

    /**
     * delete fold
     *
     * @param fold file
     * @return boolean
     */
    private boolean deleteDir(File fold) {
        // delete all sub file
        if (deleteDirFile(fold)) {
            // delete self
            return fold.delete();
        }
        // Reached when fold is missing, is not a directory or cannot be listed; in that case fold
        // itself is not deleted.
        return false;
    }

    /**
     * delete all sub file
     *
     * @param fold file
     * @return boolean
     */
    public boolean deleteDirFile(File fold) {
        // Returns false for null, missing or non-directory input; the collect task ignores the
        // result, so a missing path simply leaves nothing to clear.
        if (fold == null || !fold.exists() || !fold.isDirectory()) {
            return false;
        }
        // listFiles returns null on an I/O error; that case returns false without deleting
        // anything.
        if (fold.listFiles() == null) {
            return false;
        }
        for (File file : fold.listFiles()) {
            if (file == null) {
                continue;
            }
            // recurse & delete
            if (file.isFile()) {
                if (!file.delete()) {
                    // Fallback for when a plain delete fails: rename the file, then delete it
                    // under the new name.
                    deleteSingleFile(file);
                }
            } else if (file.isDirectory()) {
                // Child directories are removed depth-first through deleteDir; a child that cannot
                // be removed does not change the true returned below.
                deleteDir(file);
            }
        }
        return true;
    }

    private boolean deleteSingleFile(File file) {
        if (file == null) {
            return false;
        }
        try {
            // The new name is the canonical path with the current millisecond count appended, so
            // /d/a.log becomes something like /d/a.log12345.
            File newName = new File(file.getCanonicalPath() + System.currentTimeMillis());
            return file.renameTo(newName) && newName.delete();
        } catch (IOException e) {
            Log.w(TAG, "deleteSingleFile IOException");
            return false;
        }
    }

    private boolean createTempFileSuccess(String persistFilePath) {
        // A missing folder is created along with its parents, an existing empty folder is reused,
        // and a non-empty folder is deleted and recreated.
        File file = new File(persistFilePath);
        if (!file.exists()) {
            return file.mkdirs();
        }
        String[] list = file.list();
        if (list == null || list.length <= 0) {
            return true;
        }
        deleteDir(file);
        return file.mkdirs();
    }

    /**
     * get cp bundel param
     *
     * @return Bundle
     */
    public Bundle getFgcCpParam() {
        // Builds the bundle sent with both fgc provider calls; getFgcLogFromCp passes the same
        // bundle to the fetch and the delete, so both name the same five-day window and package.
        Bundle con = new Bundle();
        long now = System.currentTimeMillis();
        long timeBegin = now - LOG_DURATION;

        // Throws NullPointerException when no context is set; getFgcLogFromCp checks for that
        // before calling here.
        String packageName = CollectLog.getAppContext().getPackageName();

        // Data within five days
        con.putLong("startTime", timeBegin);
        con.putString("package", packageName);
        return con;
    }

    /**
     * Returns an empty string on any failure, and the static paths are then built from that empty
     * string.
     */
    private static String getAppExternalFilePath() {
        Context applicationContext = CollectLog.getAppContext();
        if (applicationContext == null) {
            Log.i(TAG, "getAppExternalFilePath context is null");
            return "";
        }
        File filesDir = applicationContext.getExternalFilesDir(null);
        if (filesDir == null) {
            Log.w(TAG, "getAppExternalFilePath filesDir is null");
            return "";
        }
        try {
            return filesDir.getCanonicalPath();
        } catch (IOException e) {
            Log.e(TAG, "getAppExternalFilePath fail");
        }
        return "";
    }

    /**
     * get fgc log
     *
     * @param dstPath        zip desc path
     * @return result        get log is null or not
     */
    public boolean getFgcLog(String dstPath) {
        // From Android R (API 30) on, logs come through the provider; earlier versions zip
        // FGC_PATH directly under a fixed archive name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.i(TAG, "new android api, will try cp");
            boolean ret = getFgcLogFromCp(dstPath);
            Log.i(TAG, "fgc cp collect result is " + ret);
            // cp 若失败也直接返回，不继续用老方式尝试
            return ret;
        } else {
            Log.i(TAG, "old andriod api, will try files");
            return zipFolder(FGC_PATH, StringBuilderUtil.newBuilder(dstPath).append(File.separator)
                .append("com.huawei.hilink.framework")
                .append("_log.zip")
                .toString());
        }
    }

    private boolean getFgcLogFromCp(String dstPath) {
        if (CollectLog.getAppContext() == null) {
            Log.e(TAG, "app context is null");
            return false;
        }
        File file = new File(dstPath);
        if (!file.exists()) {
            // Only the last path component is created; mkdir fails if any parent is missing.
            if (!file.mkdir()) {
                Log.w(TAG, "file not exist");
                return false;
            }
        }
        Bundle bundle = getFgcCpParam();
        Uri uri = getFgcLogUri(bundle);
        if (uri == null || TextUtils.isEmpty(uri.getPath())) {
            Log.e(TAG, "get fgc file cp uri fail");
            return false;
        }
        // The provider is asked to delete its log whatever the copy result; a failed delete is
        // only logged and does not change the returned value.
        boolean isSuccess = copyUriToPath(uri, dstPath);
        if (!delFgcCpLog(bundle)) {
            Log.e(TAG, "release fgc cp log error");
        }
        return isSuccess;
    }

    private boolean delFgcCpLog(Bundle bundle) {
        Uri uri = Uri.parse(FGC_URI_PROVIDER);
        String errorMessage = "deleteZip failed";
        try {
            ContentResolver contentResolver = CollectLog.getAppContext().getContentResolver();
            if (contentResolver == null) {
                return false;
            }
            Bundle bundleResult = contentResolver.call(uri, METHOD_DELETE, null, bundle);
            if (bundleResult == null) {
                return false;
            }
            // A missing logDeleteRet key reads as false and so counts as failure.
            return bundleResult.getBoolean("logDeleteRet");
        } catch (IllegalArgumentException | SecurityException e) {
            // just catch
        } catch (Exception e) {
            // Illegal-argument and security exceptions keep the generic message; any other
            // exception adds its class name.
            errorMessage = "getZipUri error due to:" + e.getClass().getSimpleName();
        }
        Log.e(TAG, errorMessage);
        return false;
    }

    private Uri getFgcLogUri(Bundle bundle) {
        Uri uri = Uri.parse(FGC_URI_PROVIDER);
        String errorMessage = "getZipUri failed";
        try {
            ContentResolver contentResolver = CollectLog.getAppContext().getContentResolver();
            if (contentResolver == null) {
                return null;
            }
            // The fgc provider must also match its own fixed hash before it is called.
            if (!AppHashUtil.checkCpByHash(uri, "3517262215D8D3008CBF888750B6418EDC4D562AC33ED6874E0D73ABA667BC3C")) {
                Log.w(TAG, "getFgcLogUri detect fake fgc");
                return null;
            }
            Bundle bundleResult = contentResolver.call(uri, METHOD_GET_LOG, null, bundle);
            if (bundleResult == null) {
                Log.e(TAG, "getZipUri bundle invalid");
                return null;
            }
            // The provider signals a usable result only through a non-empty string under logUri;
            // anything else yields null.
            String urlStr = bundleResult.getString(URI_KEY);
            if (TextUtils.isEmpty(urlStr)) {
                Log.e(TAG, "getZipUri urlStr invalid");
                return null;
            }
            return Uri.parse(urlStr);
        } catch (SecurityException | IllegalArgumentException e) {
            // just catch
        } catch (Exception e) {
            errorMessage = "getZipUri error due to:" + e.getClass().getSimpleName();
        }
        Log.e(TAG, errorMessage);
        return null;
    }

    /**
     * get scenario log
     *
     * @param dstPath        zip desc path
     * @return result        get log is null or not
     */
    public boolean getScenarioLog(String dstPath) {
        // Zips SCENARIO_PATH into dstPath/com.huawei.hiscenario_log.zip and returns whether
        // zipFolder succeeded.
        return zipFolder(SCENARIO_PATH,
            StringBuilderUtil.newBuilder(dstPath).append(File.separator).append("com.huawei.hiscenario_log.zip").toString());
    }

    /**
     * zip folder
     *
     * @param srcPath        file
     * @param dstPath        zip desc path
     * @return result        get log is null or not
     */
    public boolean zipFolder(String srcPath, String dstPath) {
        // The archive is finished when try-with-resources closes the stream, which happens before
        // true is returned.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(dstPath))) {
            // create path to zip file
            File srcFile = new File(srcPath);
            // Splits srcPath into parent and name so that zipFiles can rebuild the path, so
            // /a/logs gives parent /a/ and name logs.
            String parentPath = srcFile.getParent() + File.separator;
            if (!zipFiles(parentPath, srcFile.getName(), zip)) {
                return false;
            }
        } catch (IOException e) {
            Log.e(TAG, "ZipFolder meet IOException");
            return false;
        }
        return true;
    }

    /**
     * Adds folderPath plus filePath under the entry name filePath; directories recurse with their
     * own path as the new folder and each child's bare name, so zipping /a/logs that holds x.txt
     * and sub/y.txt gives the entries x.txt and y.txt.
     */
    private boolean zipFiles(String folderPath, String filePath, ZipOutputStream zipOut) {
        if (zipOut == null) {
            return false;
        }
        try {
            File file = new File(folderPath + filePath);
            // whether it is a file
            if (file.isFile()) {
                // construct file entry
                ZipEntry zipEntry = new ZipEntry(filePath);
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    // add to ZipOutputStream
                    zipOut.putNextEntry(zipEntry);
                    int len;
                    byte[] buffer = new byte[4096];
                    // read and write
                    while ((len = inputStream.read(buffer)) != -1) {
                        zipOut.write(buffer, 0, len);
                    }
                } catch (IOException ex) {
                    // A read error is logged, the entry is still closed in finally and the method
                    // returns true.
                    Log.e(TAG, "inputStream meet IOException");
                } finally {
                    zipOut.closeEntry();
                }
            } else {
                // get all sub file
                String[] fileList = file.list();
                // An unreadable directory returns false; at the top level this makes zipFolder
                // report failure.
                if (fileList == null) {
                    return false;
                }
                // add an entry for an empty directory
                if (fileList.length <= 0) {
                    // Only an empty directory gets an entry of its own, named with a trailing
                    // separator, such as logs/.
                    zipOut.putNextEntry(new ZipEntry(filePath + File.separator));
                    zipOut.closeEntry();
                }

                // recurse into children
                for (String fileName : fileList) {
                    // Child results are not checked, so a failing subtree does not stop its
                    // siblings from being added.
                    zipFiles(folderPath + filePath + File.separator, fileName, zipOut);
                }
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "ZipFiles meet IOException");
            return false;
        }
    }
}
