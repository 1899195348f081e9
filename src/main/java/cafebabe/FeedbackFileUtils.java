/*
 * Static helpers for the feedback screens: they keep a short recent-product list and FAQ history
 * in default preferences, copy and zip log files, turn content and document URIs into file-system
 * paths, and handle permission prompts, the album picker, keyboard hiding and text fitting. Recent
 * product IDs live as one '%'-joined string under "last_use_product_id"; getLastUseProductIds
 * splits it, and the set and remove methods rebuild it, so all three must use the same separator.
 * getPathFromUri sorts a URI by authority and passes it to one document resolver, most of which
 * end in getDataColumn's query. The only mutable shared state is lastClickTime, which
 * isFastDoubleClick reads and writes without synchronization.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.feedbacktable.FeedbackHistory;
import com.huawei.smarthome.common.db.feedbacktable.FeedbackHistoryTableManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUploadInfo;
import com.huawei.smarthome.local.feedback.bean.FeedbackDevice;
import com.huawei.smarthome.local.feedback.ui.filechoose.ui.LocalAlbum;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipOutputStream;

public class FeedbackFileUtils {

    public static final String TAG = "xe4";

    /**
     * Time in milliseconds of the last click that isFastDoubleClick accepted. It is shared by
     * every caller in the process. It starts at 0, so the first call is accepted.
     */
    public static long lastClickTime;

    /**
     * 递归删除文件
     */
    public static void deleteRecursively(File parentFile) {
        // A null argument ends the recursion quietly, so callers may pass the result of a lookup
        // that found nothing.
        if (parentFile == null) {
            return;
        }
        // A regular file is deleted and the outcome is only logged; a failed delete does not stop
        // the walk over its siblings.
        if (parentFile.isFile()) {
            if (!parentFile.delete()) {
                Logger.warnWithFile(true, TAG, "delete image failure");
            } else {
                Logger.warnWithFile(true, TAG, "delete image suc");
            }
        }
        // Files, and paths that no longer exist, end here. Only directories go on to list their
        // children.
        if (parentFile == null || !parentFile.isDirectory()) {
            return;
        }
        // listFiles returns null when the directory can't be read. That case and an empty
        // directory both end without error.
        File[] files = parentFile.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        // Each child is handled by the same method, so files at any depth are deleted. The
        // directory entries themselves are never passed to delete.
        for (File file : files) {
            deleteRecursively(file);
        }
    }

    /*
     * 判断立体声设备是否需要在反馈设备列表中显示
     */
    public static boolean isStereoUnavailable(AiLifeDeviceEntity entity) {
        // Read before the branches because only the TWS comparison uses it. A main device returns
        // true without needing it.
        String soundType = SpeakerStereoManager.getSurroundSoundType(entity);
        // Returns true for the main device of a stereo group, false for any surround type other
        // than TWS. For TWS it returns true only when the secondary device does not belong to the
        // current user. toFeedbackDevices keeps a surround device only when this returns true.
        if (SpeakerStereoManager.isMainDevice(entity)) {
            return true;
        } else if (!TextUtils.equals(soundType, SpeakerStereoManager.Type.TWS.toString())) {
            return false;
        } else {
            return !SpeakerStereoManager.isSecondaryBelongToCurrentUser(entity.getDeviceId());
        }
    }

    /**
     * 显示缺少权限对话框
     */
    public static void showMissingPermissionDialog(Activity activity, String permission,
        DialogInfo2.CancelButtonListener cancelButtonClickListener, DialogInfo2.OkButtonListener okButtonClickListener) {
        // Both checks return without a dialog, so callers get no callback at all in these cases.
        if (activity == null || TextUtils.isEmpty(permission)) {
            return;
        }
        int title;
        int hint;
        // Only the three permission strings below get a title and a reason. Any other permission
        // falls to default and returns without showing anything.
        switch (permission) {
            case "android.permission.READ_EXTERNAL_STORAGE":
                title = R.string.app_permission_storage_title_new;
                hint = R.string.complain_use_for_add_resource_denied;
                break;
            case "android.permission.CAMERA":
                title = R.string.app_permission_camera_title;
                hint = R.string.app_permission_camera_reason;
                break;
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                title = R.string.app_permission_storage_title_new;
                hint = R.string.app_permission_storage_reason_new;
                break;
            default:
                return;
        }
        Activity context = (Activity) new WeakReference<>(activity).get();
        if (context == null) {
            return;
        }
        Logger.infoWithFile(true, TAG, " showMissingPermissionDialog");
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        if (layoutInflater == null) {
            return;
        }
        // Title and message come from the resources picked by the switch. The OK button leads to
        // the app's system settings page.
        DialogInfo2 permissionDialogInfo = new DialogInfo2(context.getString(title), context.getString(hint));
        permissionDialogInfo.setOkText(activity.getString(R.string.phone_permission_denied_setting));
        permissionDialogInfo.setCancelText(activity.getString(R.string.dialog_cancel));
        // Not cancelable, so the dialog can only close through one of its two buttons and one
        // listener always runs.
        permissionDialogInfo.setCancelable(false);
        // The OK handler opens settings first and then calls the caller's OK listener. The cancel
        // listener is passed through unchanged.
        permissionDialogInfo.setButtonListeners(view -> gotoSettingsOnOk(context, okButtonClickListener, view),
            cancelButtonClickListener);
        // The dialog is shown only for a FragmentActivity. A plain Activity gets no dialog even
        // after the setup above.
        if (activity instanceof FragmentActivity) {
            DialogHelper.showCommonDialog((FragmentActivity) activity, permissionDialogInfo);
        }
    }

    public static void gotoAppDetailSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        // Opens the system details page for this app's own package, where the user can grant
        // permissions by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme plus the package name is the URI form this settings action
        // expects, for example "package:" followed by the app's package name.
        Uri uri = Uri.parse("package:" + AppContextHolder.getPackageName());
        intent.setData(uri);
        ActivityLauncher.startActivity(activity, intent);
    }

    /**
     * Writes a zip archive at destFilePath holding the single file at srcFilePath. Nothing is
     * returned, so failures show only in the log.
     */
    public static void zipFile(String srcFilePath, String destFilePath) {
        if (srcFilePath == null || destFilePath == null) {
            return;
        }
        File file = new File(srcFilePath);
        ZipOutputStream out = null;
        OutputStream outputStream = null;
        try {
            // The destination stream is opened before the source is checked. A missing source
            // therefore still leaves an archive with no entries at destFilePath.
            outputStream = FileUtil2.openOutputStream(new File(destFilePath));
            out = new ZipOutputStream(outputStream);
            // Directories and missing paths are not zipped; only an existing regular file is
            // added.
            if (file.isFile() && file.exists()) {
                FileUtil2.zipFile(out, file);
            }
        } catch (IOException exception) {
            Logger.errorWithFile(true, TAG, "zip file IOException");
        } finally {
            // The zip stream is closed first so it can write its central directory. The underlying
            // stream is then closed on its own, which also covers the case where the
            // ZipOutputStream was never created.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException outException) {
                Logger.errorWithFile(true, TAG, "zip file close stream : IOException");
            }
            IoUtils2.closeOutputStreamWithTag(outputStream, TAG);
        }
    }

    /**
     * Returns true as soon as one non-empty permission in the array is not granted. Null, empty or
     * blank-only arrays return false. For example, {"CAMERA granted", "STORAGE denied"} returns
     * true at the second entry.
     */
    public static boolean shouldRequestPermissions(Activity activity, String[] permissionArray, int requestCode) {
        if (activity == null || permissionArray == null || permissionArray.length <= 0) {
            return false;
        }
        for (String permission : permissionArray) {
            if (!TextUtils.isEmpty(permission) && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                Logger.warnWithFile(true, TAG, permission, " not granted then request permissions");
                return true;
            }
        }
        return false;
    }

    /**
     * 拍照权限存在返回true
     */
    public static boolean hasCameraPermission() {
        // Checks through the application context's package manager, so it works without an
        // Activity. The result is the same permission state the app holds process-wide.
        int permission = AppContextHolder.getAppContext().getPackageManager()
            .checkPermission("android.permission.CAMERA", AppContextHolder.getPackageName());
        if (permission != PackageManager.PERMISSION_GRANTED) {
            Logger.warnWithFile(true, TAG, "is not have ax.permission.CAMERA");
            return false;
        } else {
            Logger.infoWithFile(true, TAG, "have ax.permission.CAMERA");
            return true;
        }
    }

    /**
     * remove product id
     */
    public static void removeLastUseProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        // Works on a fresh mutable list from preferences. List.remove(Object) drops only the first
        // equal entry, which is the only one because setLastUseProductId never adds duplicates.
        List<String> lastUseProductIdList = getLastUseProductIds();
        lastUseProductIdList.remove(productId);
        // Rebuilds the '%'-joined string. For example, the stored "A%B%C" with "B" removed becomes
        // "A%C". Empty entries are skipped.
        StringBuilder recentProductId = new StringBuilder();
        for (int ii = 0; ii < lastUseProductIdList.size(); ii++) {
            String productIdItem = lastUseProductIdList.get(ii);
            if (TextUtils.isEmpty(productIdItem)) {
                continue;
            }
            // The separator is decided by list index, not by how many items were already written.
            // It goes before every item after the first.
            if (ii > 0) {
                recentProductId.append("%");
                recentProductId.append(productIdItem);
            } else {
                recentProductId.append(productIdItem);
            }
        }
        // Writing an empty string clears the list. getLastUseProductIds then returns an empty
        // list.
        PreferenceUtils.putDefaultString("last_use_product_id", recentProductId.toString());
    }

    /**
     * 清除历史所有缓存
     */
    public static void clearFeedbackHistoryCache() {
        Logger.infoWithFile(true, TAG, "feedback clear history resource");
        // Both FAQ history keys are reset to "". The readers treat an empty value as an empty
        // list, so after this call getFaqHistoryList returns no items.
        PreferenceUtils.putDefaultString("cache_faq_history", "");
        PreferenceUtils.putDefaultString("cache_faq_history_success_id", "");
    }

    public static void clearSaveFileCache() {
        // An empty list is passed to the log collector. It always runs, whatever the platform
        // version.
        ContentInitializer.getInstance().collectLogs(new ArrayList<>());
        // The saved-zip cleanup runs only on Android 11 (API 30, version code R) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SaveFileHelper saveFileHelper = new SaveFileHelper();
            saveFileHelper.deleteZip();
        }
    }

    /**
     * Copies a regular file of at most 50 MiB from srcFilePath to decFilePath. Returns true only
     * when every byte was written without an IOException.
     */
    public static boolean copyZipFile(String srcFilePath, String decFilePath, boolean isDeleteSrc) {
        if (srcFilePath == null || decFilePath == null) {
            return false;
        }
        File srcFile = new File(srcFilePath);
        if (!srcFile.exists()) {
            Logger.warnWithFile(true, TAG, "copy zip file srcFile.exists is false");
            return false;
        }
        if (!srcFile.isFile()) {
            Logger.warnWithFile(true, TAG, "ccopy zip file srcFile.isFile is false");
            return false;
        }
        long fileLength = srcFile.length();
        // 50 * 1024 * 1024 = 52,428,800 bytes. A file of 52,428,801 bytes or more is refused
        // before any output is opened.
        if (fileLength > (50 * 1024 * 1024)) {
            Logger.warnWithFile(true, TAG, "copy zip file srcFile error");
            return false;
        }
        File decFile = new File(decFilePath);
        // When the destination exists and the flag is true, the existing destination is deleted
        // before the copy; a failed delete is only logged. When the destination does not exist,
        // its parent directories are created first, and a failed mkdirs returns false.
        if (decFile.exists()) {
            if (isDeleteSrc && !decFile.delete()) {
                Logger.warnWithFile(true, TAG, "destFile delete failure");
            }
        } else if (!decFile.getParentFile().exists() && !decFile.getParentFile().mkdirs()) {
            return false;
        }
        int byteread = 0;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(srcFile);
            outputStream = FileUtil2.openOutputStream(decFile);
            // Copies in 1024-byte chunks until read returns -1 at end of stream. A 2500-byte file
            // takes three writes: 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            while ((byteread = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, byteread);
            }
            return true;
        } catch (IOException exception) {
            Logger.errorWithFile(true, TAG, " invalid copy zip file");
            return false;
        } finally {
            // Both streams are closed on every path, including the early return true inside try.
            IoUtils2.closeOutputStreamWithTag(outputStream, TAG);
            IoUtils2.closeInputStreamWithTag(inputStream, TAG);
        }
    }

    /**
     * 设置最近使用产品
     */
    public static void setLastUseProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        // Reads the current recent list. The null check only guards the call; the reader shown
        // returns a new list when nothing is stored.
        List<String> lastUseProductIdList = getLastUseProductIds();
        if (lastUseProductIdList == null) {
            lastUseProductIdList = new ArrayList<>();
        }
        // An ID already in the list is swapped with the first entry, not moved to the front. For
        // example, [A, B, C] with C becomes [C, B, A], so B keeps its place.
        if (lastUseProductIdList.contains(productId)) {
            int productIndex = lastUseProductIdList.indexOf(productId);
            if (productIndex != 0) {
                String lastTopProductId = lastUseProductIdList.get(0);
                lastUseProductIdList.set(0, productId);
                lastUseProductIdList.set(productIndex, lastTopProductId);
            }
        } else {
            // A new ID goes first. Once the list grows past 6, the entry at index 6 is dropped, so
            // at most six IDs are kept and the oldest falls off.
            lastUseProductIdList.add(0, productId);
            if (lastUseProductIdList.size() > 6) {
                lastUseProductIdList.remove(6);
            }
        }
        // Same join rule as removeLastUseProductId. The stored string must stay splittable on '%'
        // by getLastUseProductIds.
        StringBuilder recentProductId = new StringBuilder();
        for (int ii = 0; ii < lastUseProductIdList.size(); ii++) {
            String productIdItem = lastUseProductIdList.get(ii);
            if (TextUtils.isEmpty(productIdItem)) {
                continue;
            }
            if (ii > 0) {
                recentProductId.append("%");
                recentProductId.append(productIdItem);
            } else {
                recentProductId.append(productIdItem);
            }
        }
        PreferenceUtils.putDefaultString("last_use_product_id", recentProductId.toString());
    }

    /**
     * 跳转本地相册
     */
    public static void openLocalAlbum(Activity activity, int requestCode, int imageMaxNum, int imageType) {
        if (activity == null) {
            return;
        }
        Logger.infoWithFile(true, TAG, "goto AttachFileChooser");
        Activity activityRef = (Activity) new WeakReference<>(activity).get();
        if (activityRef == null) {
            return;
        }
        // LocalAlbum receives the maximum number of images and the image type as extras. Its
        // result comes back to this activity's onActivityResult with requestCode.
        Intent albumIntent = new Intent(activityRef, LocalAlbum.class);
        albumIntent.putExtra("showMaxImgNum", imageMaxNum);
        albumIntent.putExtra("imageType", imageType);
        try {
            // The intent goes to the analytics instrumentation hook just before the real start, so
            // that start is counted.
            ActivityInstrumentation.instrumentStartActivity(albumIntent);
            activityRef.startActivityForResult(albumIntent, requestCode);
        } catch (ActivityNotFoundException exception) {
            Logger.errorWithFile(true, TAG, "activity not found error");
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        Activity activityRef = (Activity) new WeakReference<>(activity).get();
        if (activityRef == null) {
            return;
        }
        // The service is cast only when it really is an InputMethodManager. Otherwise the variable
        // stays null and nothing is hidden.
        InputMethodManager inputMethodManager = activityRef.getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager ? (InputMethodManager) activityRef
            .getSystemService(Context.INPUT_METHOD_SERVICE) : null;
        // The keyboard is hidden through the window token of the focused view. With no focused
        // view this method does nothing.
        View view = activityRef.getCurrentFocus();
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Appends randomDigitCount decimal digits, each 0 to 9, drawn from a secure random source. For
     * example, "ab" with a count of 3 may give "ab407". A count of 0 or less returns startString
     * unchanged. A null startString throws from the StringBuilder constructor.
     */
    public static String appendRandomDigits(String startString, int randomDigitCount) {
        StringBuilder stringBuilder = new StringBuilder(startString);
        final Random sercureRandom = SecureRandomUtil2.getSecureRandom();
        for (int i = 0; i < randomDigitCount; i++) {
            stringBuilder.append(sercureRandom.nextInt(10));
        }
        return stringBuilder.toString();
    }

    /**
     * Obtain the path based on the URI file.
     *
     * @param uri File path
     * @param ctx Context
     * @return File path
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static String getPathFromUri(Uri uri, Context ctx) {
        // Every failure path here returns "", never null, so callers test with isEmpty. A null
        // result is still possible from getDataColumn when the stored column is null.
        if (uri == null || ctx == null) {
            return "";
        }
        Context context = (Context) new WeakReference<>(ctx).get();
        // Document-provider URIs are sent by authority to the external-storage, downloads or media
        // resolver. Any other document authority gives "".
        if (context != null && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                return getPathFromExternalStorageDocument(uri, context);
            } else if (isDownloadsDocument(uri)) {
                return getPathFromDownloadsDocument(uri, context);
            } else if (isMediaDocument(uri)) {
                return getPathFromMediaDocument(uri, context);
            } else {
                Logger.warnWithFile(true, TAG, "document exception");
                return "";
            }
        } else if (context != null && "content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return "";
    }


    /**
     * Query the data column.
     *
     * @param context Context
     * @param uri Uri
     * @param selection selection
     * @param selectionArgs selectionArgs
     * @return File path
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (context == null) {
            return "";
        }
        Cursor cursor = null;
        // Only the "_data" column is asked for, and only the first row is read. When several rows
        // match, the rest are ignored.
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection,
                selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // "_data" column. Only SecurityException is caught here, so that exception reaches
                // the caller; the cursor is still closed in finally.
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } catch (SecurityException exception) {
            Logger.errorWithFile(true, TAG, "getDataColumn cursor fail");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when the query gives no cursor, gives no rows, or is refused by a
        // SecurityException.
        return "";
    }

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeDur;
        // Math.abs also rejects clicks when the clock has moved back by less than 800 ms since the
        // last accepted click.
        timeDur = Math.abs(time - lastClickTime);
        // A rejected click does not update lastClickTime, so the window always runs from the last
        // accepted click. Example: accepted at 1000 ms, a click at 1500 ms is rejected, and a
        // click at 1900 ms is accepted and becomes the new start.
        if (timeDur < 800L) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 确认按钮点击事件
     */
    public static void gotoSettingsOnOk(Activity activity, DialogInfo2.OkButtonListener okButtonClickListener, View view) {
        // Settings is opened before the caller's listener runs, so the listener sees the
        // navigation already started.
        FeedbackFileUtils.gotoAppDetailSettings(activity);
        if (okButtonClickListener != null) {
            okButtonClickListener.onOkButtonClick(view);
        }
    }

    public static List<FeedbackUploadInfo> getFeedbackHistoryList() {
        // Reads every stored feedback record and keeps only those whose upload succeeded. Null
        // rows are skipped.
        List<FeedbackHistory> allRecords = FeedbackHistoryTableManager.getInstance().getAll();
        List<FeedbackUploadInfo> items = new ArrayList<>();
        for (FeedbackHistory feedbackHistoryItem : allRecords) {
            if (feedbackHistoryItem != null && feedbackHistoryItem.isUploadSuccess()) {
                // Only content, custom feedback ID and question timestamp are copied. Other fields
                // of the new FeedbackUploadInfo keep their defaults.
                FeedbackUploadInfo history = new FeedbackUploadInfo();
                history.setContent(feedbackHistoryItem.getContent());
                history.setCustomFeedbackId(feedbackHistoryItem.getCustomFeedbackId());
                history.setQuestionTimestamp(feedbackHistoryItem.getQuestionTimestamp());
                items.add(history);
            }
        }
        return items;
    }

    /**
     * Tow string split by % to an array
     *
     * @return last used product id list
     */
    public static List<String> getLastUseProductIds() {
        String lastUseProductId = PreferenceUtils
            .getStringFromDefaultPrefs("last_use_product_id");
        if (TextUtils.isEmpty(lastUseProductId)) {
            // Returns a new mutable list, never null, so callers can add or remove at once.
            return new ArrayList<>();
        }
        String flagStr = "%";
        // String.split on '%' drops trailing empty strings but keeps inner ones. "A%%B" gives [A,
        // "", B], and the writers skip the empty entry.
        String[] productIds = lastUseProductId.split(flagStr);
        // Wrapped in ArrayList because Arrays.asList is fixed-size and the callers add, set and
        // remove entries.
        return new ArrayList<>(Arrays.asList(productIds));
    }

    public static List<String> getFaqHistorySuccessIds() {
        String cacheHistoryIdKey = "cache_faq_history_success_id";
        String cacheHistoryId = PreferenceUtils.getStringFromDefaultPrefs(cacheHistoryIdKey);
        if (TextUtils.isEmpty(cacheHistoryId)) {
            return new ArrayList<>();
        }
        // The stored value is a JSON array of ID strings. Its order decides the order of
        // getFaqHistoryList.
        return JsonUtil.parseList(cacheHistoryId, String.class);
    }

    public static List<FeedbackUploadInfo> getFaqHistoryList() {
        // Cached items are returned in the order of the success-ID list. IDs with no matching
        // cached item are left out, and items not listed are never returned.
        List<FeedbackUploadInfo> feedbackHistoryCache = getFaqHistoryCache();
        List<String> cacheHistoryIds = getFaqHistorySuccessIds();
        List<FeedbackUploadInfo> orderedHistoryList = new ArrayList<>();
        for (int i = 0; i < cacheHistoryIds.size(); i++) {
            String customFeedbackId = cacheHistoryIds.get(i);
            for (int j = 0; j < feedbackHistoryCache.size(); j++) {
                FeedbackUploadInfo feedbackHistoryItem = feedbackHistoryCache.get(j);
                if (feedbackHistoryItem == null) {
                    continue;
                }
                String itemFeedbackId = feedbackHistoryItem.getCustomFeedbackId();
                // Only the first cached item with a matching ID is taken, then the inner loop
                // stops. The work grows with the number of IDs times the number of cached items.
                if (TextUtils.equals(customFeedbackId, itemFeedbackId)) {
                    orderedHistoryList.add(feedbackHistoryItem);
                    break;
                }
            }
        }
        return orderedHistoryList;
    }

    /**
     * Obtain the current time.
     *
     * @return time
     */
    public static String getTime() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to get January as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int second = calendar.get(Calendar.SECOND);
        int minute = calendar.get(Calendar.MINUTE);
        //格式: 年月日小时分钟秒
        String strTime = String.format(LocaleUtils.getDefaultLocale(), "%04d%02d%02d%02d%02d%02d",
            year, month, day, hour, minute, second);
        return strTime;
    }

    public static List<FeedbackUploadInfo> getFaqHistoryCache() {
        String cacheHistoryJsonKey = "cache_faq_history";
        String cacheFaqJson = PreferenceUtils.getStringFromDefaultPrefs(cacheHistoryJsonKey);
        if (TextUtils.isEmpty(cacheFaqJson)) {
            return new ArrayList<>();
        }
        // The cache is a JSON array of FeedbackUploadInfo. getFaqHistoryList matches its items to
        // the success IDs by custom feedback ID.
        return JsonUtil.parseList(cacheFaqJson, FeedbackUploadInfo.class);
    }

    /**
     * Generates a feedback ID from the current time followed by random digits.
     *
     * @return Feedback ID
     */
    public static String getCustomFeedbackId() {
        String time = DateUtil.getCurrentTime();
        // The current time string from DateUtil gets 20 secure random digits appended, so two IDs
        // made in the same time unit still differ with high probability.
        return FeedbackFileUtils.appendRandomDigits(time, 20);
    }

    /**
     * Convert to the device information to be displayed.
     *
     * @param deviceList Device List
     * @return devices
     */
    public static ArrayList<FeedbackDevice> toFeedbackDevices(List<AiLifeDeviceEntity> deviceList) {
        ArrayList<FeedbackDevice> devices = new ArrayList<>();
        if (deviceList == null || deviceList.isEmpty()) {
            return devices;
        }
        for (AiLifeDeviceEntity entity : deviceList) {
            if (entity == null) {
                continue;
            }
            FeedbackDevice device = new FeedbackDevice();
            // A device of type "00A" in surround-sound mode is kept only when isStereoUnavailable
            // allows it, and it then shows its stereo name. Every other device is added with its
            // own entity and no name override.
            if (TextUtils.equals(entity.getDeviceType(), "00A")
                && SpeakerStereoManager.isSurroundSoundMode(entity)) {
                if (isStereoUnavailable(entity)) {
                    device.setDevice(entity);
                    device.setDeviceName(SpeakerStereoManager.getStereoDeviceName(entity));
                } else {
                    // Skips this device entirely, so the returned list can be shorter than the
                    // input after null entries are also removed.
                    continue;
                }
            } else {
                device.setDevice(entity);
            }
            devices.add(device);
        }
        return devices;
    }

    public static String getDefaultTime() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The initial capacity of 2 is only a size hint; the builder grows as needed.
        StringBuilder currentTime = new StringBuilder(2);
        currentTime.append(year).append("-");
        // Month is 0-based in Calendar. Month, day and minute are zero-padded to two digits, while
        // hour is appended without padding. For example, month index 2, day 7, hour 9, minute 5
        // gives "-03-07 9:05" after the year.
        month += 1;
        currentTime.append(month < 10 ? "0" + month : Integer.toString(month)).append("-");
        currentTime.append(day < 10 ? "0" + day : Integer.toString(day)).append(" ").append(hour).append(":");
        currentTime.append(minute < 10 ? "0" + minute : Integer.toString(minute));
        return currentTime.toString();
    }

    /**
     * Obtain the device ID.
     *
     * @return The obtained device ID.
     */
    public static String getDeviceId() {
        String udid = UdidUtils.getUdid();
        // Every call reports an analytics event before the ID is returned.
        AnalyticsReporter2.getInstance().reportData("AndroidId", "HandleFault");
        // The UDID is cut to its first 20 characters. A 32-character value returns its first 20;
        // one of 20 or fewer is returned whole.
        return udid.length() > 20 ? udid.substring(0, 20) : udid;
    }

    public static boolean isMediaDocument(Uri uri) {
        // The document is a media-store item when the URI authority is the media documents
        // provider.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Obtain the file path from the Media Documents URI.
     *
     * @param uri File path
     * @param context Context
     * @return Real file path
     */
    public static String getPathFromMediaDocument(Uri uri, Context context) {
        String docId = DocumentsContract.getDocumentId(uri);
        if (TextUtils.isEmpty(docId)) {
            return "";
        }
        String splitString = ":";
        // Media document IDs take the form "type:id". For example, "image:42" gives type "image"
        // and row ID "42".
        String[] split = docId.split(splitString);
        if (split.length < 1) {
            return "";
        }
        String type = split[0];
        Uri contentUri;
        // The type picks the external MediaStore table for images, video or audio. Any other type
        // returns "".
        if ("image".equals(type)) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if ("video".equals(type)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if ("audio".equals(type)) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            return "";
        }
        if (split.length > 1) {
            String selection = "_id=?";
            // The row ID becomes the single selection argument, so "image:42" queries the images
            // table for _id = 42.
            String[] selectionArgs = {split[1]};
            return getDataColumn(context, contentUri, selection, selectionArgs);
        }
        String selection = "_id=?";
        // Reached when the document ID has no ':' part. The "_id=?" selection is then sent with no
        // arguments.
        return getDataColumn(context, contentUri, selection, null);
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        // The document is on external storage when the URI authority is the external storage
        // documents provider.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * Obtain the real path from external ContentProviders.
     *
     * @param uri File path
     * @param context Context
     * @return Real path
     */
    public static String getPathFromExternalStorageDocument(Uri uri, Context context) {
        String docId = DocumentsContract.getDocumentId(uri);
        if (TextUtils.isEmpty(docId)) {
            return "";
        }
        String splitString = ":";
        // External-storage IDs take the form "volume:relative/path". Only split[1] is used, so any
        // text after a second ':' is left out.
        String[] split = docId.split(splitString);
        if (split.length < 1) {
            return "";
        }
        String type = split[0];
        if (split.length > 1) {
            // The "primary" volume maps under StringUtils.getAppExternalFilePath(). For example,
            // "primary:Download/a.txt" gives that path plus "/Download/a.txt". Other volumes map
            // under getSdcardPath when it is non-empty.
            if ("primary".equalsIgnoreCase(type)) {
                return StringUtils.getAppExternalFilePath() + "/" + split[1];
            } else if (!TextUtils.isEmpty(getSdcardPath(context))) {
                return getSdcardPath(context) + "/" + split[1];
            }
        }
        return "";
    }

    public static boolean isDownloadsDocument(Uri uri) {
        // The document is in the downloads provider when the URI authority matches it.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Obtain the file path from the Downloads Documents URI.
     *
     * @param uri URI
     * @param context Context
     * @return Path
     */
    public static String getPathFromDownloadsDocument(Uri uri, Context context) {
        ParcelFileDescriptor conFd = null;
        try {
            // Opens the document read-only to get a real descriptor. The provider then resolves
            // the path, so no database column is needed.
            conFd = context.getContentResolver().openFileDescriptor(uri, "r");
            if (conFd != null) {
                // On Linux, /proc/self/fd/N is a symbolic link to whatever descriptor N has open.
                // Reading it gives that file's path; for descriptor 57 the link read is
                // "/proc/self/fd/57".
                return Os.readlink("/proc/self/fd/" + conFd.getFd());
            } else {
                Logger.warnWithFile(true, TAG, "parcel file descriptor is null, so return");
            }
        } catch (FileNotFoundException e) {
            Logger.errorWithFile(true, TAG, "failed to get path from document uri 1");
        } catch (IllegalStateException e) {
            Logger.errorWithFile(true, TAG, "failed to get path from document uri 2");
        } catch (ErrnoException e) {
            Logger.errorWithFile(true, TAG, "failed to get path from document uri 3");
        } catch (SecurityException e) {
            Logger.errorWithFile(true, TAG, "failed to get path from document uri 4");
        } finally {
            // The descriptor is always closed, including after the successful return, so only the
            // path string outlives this call.
            IoUtils2.closeCloseable(conFd);
        }
        return "";
    }

    public static String getSdcardPath(Context context) {
        StorageManager sm = null;
        if (context.getSystemService(Context.STORAGE_SERVICE) instanceof StorageManager) {
            sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        }
        if (sm == null) {
            return "";
        }
        String externalStoragePath = "";
        String sdcardPath = "";
        boolean isRemovable = false;
        try {
            // StorageVolume and StorageManager.getVolumeList are reached by reflection. Any
            // reflection failure logs and returns "".
            Class<?> clazz = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = sm.getClass().getMethod("getVolumeList");
            Method getPath = clazz.getMethod("getPath");
            Method isRemovableMtd = clazz.getMethod("isRemovable");
            Object result = getVolumeList.invoke(sm);
            final int length = Array.getLength(result);
            // Goes through every volume. A removable volume sets sdcardPath, any other sets
            // externalStoragePath, and a later volume of the same kind overwrites an earlier one.
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                // getPath and isRemovable are each invoked twice, once for the type check and once
                // for the value. Volumes whose path is not a String are skipped.
                if (getPath.invoke(storageVolumeElement) instanceof String) {
                    String path = (String) getPath.invoke(storageVolumeElement);
                    if (isRemovableMtd.invoke(storageVolumeElement) instanceof Boolean
                        && (Boolean) isRemovableMtd.invoke(storageVolumeElement)) {
                        sdcardPath = path;
                        isRemovable = true;
                    } else {
                        externalStoragePath = path;
                    }
                }
            }
        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException
            | IllegalAccessException | ClassCastException exception) {
            Logger.errorWithFile(true, TAG, "getSdcardPath exception");
            return "";
        }
        // The last removable volume found wins. With none removable, the last non-removable path
        // is returned, or "" when there was no volume.
        if (isRemovable) {
            return sdcardPath;
        } else {
            return externalStoragePath;
        }
    }

    /**
     * Set a font size suitable for the text box.
     *
     * @param etComment Comment text box
     * @param filterSource Content of the comment
     * @return Font size
     */
    public static int calculateFitTextSize(EditText etComment, CharSequence filterSource) {
        if (etComment == null || filterSource == null) {
            return 0;
        }
        // Width left for text once compound padding is removed. Negative only when padding is
        // wider than the view, and then the size is returned unchanged.
        int availableWidth = etComment.getWidth() - etComment.getTotalPaddingLeft() - etComment.getTotalPaddingRight();
        // The view's paint is copied so that trying smaller sizes never changes the EditText
        // itself.
        TextPaint mPaint = new TextPaint();
        mPaint.set(etComment.getPaint());
        float mTextSize = etComment.getTextSize();
        Context context = AppContextHolder.getAppContext();
        // Lower bound of 9 sp and step of 1 sp, both turned into pixels. At a density where 1 sp
        // is 3 px, that is a 27 px floor and 3 px steps.
        float minSize = DensityUtils.spToPx(context, 9.0f);
        float perTextSize = DensityUtils.spToPx(context, 1f);
        if (availableWidth >= 0) {
            int textWidth = Math.round(mPaint.measureText(filterSource.toString()));
            // Shrinks one step at a time until the text fits or the size reaches the floor.
            // Example: 48 px text too wide at 48 and 45 px but fitting at 42 px returns 42.
            while (textWidth > availableWidth && mTextSize > minSize) {
                mTextSize -= perTextSize;
                mPaint.setTextSize(mTextSize);
                textWidth = Math.round(mPaint.measureText(filterSource.toString()));
            }
            // A step can overshoot the floor, for example 28 px minus 3 px gives 25 px, so the
            // size is clamped back up to the minimum.
            if (mTextSize < minSize) {
                mTextSize = minSize;
            }
        }
        return Math.round(mTextSize);
    }

    /**
     * Obtain the EMUI theme ID.
     *
     * @param activityContext Context
     * @return EMUI ID
     */
    public static int getEmuiThemeId(Context activityContext) {
        if (activityContext == null) {
            // 1 is the fallback value returned whenever no theme can be looked up.
            return 1;
        }
        Context context = (Context) new WeakReference<>(activityContext).get();
        if (context == null) {
            return 1;
        }
        // Looks up the style by its full resource name. getIdentifier returns 0 when that resource
        // does not exist, and the caller then gets 1 instead.
        int themeId = context.getResources().getIdentifier("androidhwext:style/Theme.Emui", null, null);
        if (themeId != 0) {
            return themeId;
        }
        return 1;
    }
}
