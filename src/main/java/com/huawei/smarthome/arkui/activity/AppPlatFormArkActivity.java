/*
 * Hosts an Ark page and serves its requests to pick an image or a video from device storage,
 * answering back through sendMessageToArk. A pick request checks the read-storage permission, may
 * route through the permission result callback, then opens either a custom picture picker or the
 * system pick screen. onActivityResult filters the returned images by type and size, or vets a
 * video by size, extension and length before extracting a cover frame and its orientation
 * metadata. Each pick ends in a JSON message under getPhotoImage or getPhotoVideo, or a null
 * message when nothing was chosen. The lifecycle methods set up the native app delegate, window
 * style, presenter and navigation-bar listener, and tear down the presenter and image cache.
 */
package com.huawei.smarthome.arkui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.AppMaintenanceUtil;
import cafebabe.ArkBridgeHelper;
import cafebabe.DarkModeUtil2;
import cafebabe.FastJsonUtils2;
import cafebabe.FeedbackFileUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil2;
import cafebabe.LogUtil4;
import cafebabe.NavigationBarHelper;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PermissionDialogManager;
import cafebabe.PermissionUtil;
import cafebabe.SharedPrefsHelper2;
import cafebabe.StatusBarHelper2;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WindowStyleHelper;
import cafebabe.WindowUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ohos.stage.ability.adapter.StageApplicationDelegate;

public class AppPlatFormArkActivity extends BaseArkActivity {
    public static final String TAG = AppPlatFormArkActivity.class.getSimpleName();
    /**
     * Serves both as a storage-type selector and as the request code for the permission request
     * and the activity result; the picture picker's CUSTOM_REQUEST_CODE has the same value, so its
     * results also arrive as an image result.
     */
    private static final int STORAGE_IMAGE = 1;
    private static final int STORAGE_VIDEO = 2;
    private static final String TYPE_IMAGE = "image_text";
    private static final String TYPE_VERTICAL_VIDEO = "vertical_video";
    private static final String TYPE_HORIZONTAL_VIDEO = "horizontal_video";
    /**
     * MediaStore column names: the file path and the file size in bytes, read together for each
     * picked image.
     */
    private static final String PIC_IMAGE = "_data";
    private static final String PIC_SIZE = "_size";
    /**
     * 15 * 1024 * 1024 = 15,728,640 bytes, the largest image that is kept; 500 * 1024 * 1024 =
     * 524,288,000 bytes fits in an int before widening to long.
     */
    private static final int SIZE_15MB = 15 * 1024 * 1024;
    private static final long SIZE_500MB = 500 * 1024 * 1024;
    private static final String COVER_FILE = "DiscoveryPictures";
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale, so 100 is the highest.
     */
    private static final int VIDEO_QUALITY = 100;
    /**
     * Compared against the video rotation in degrees: 90 or 270 means the frame is turned on its
     * side.
     */
    private static final int WIDTH_QUALITY = 90;
    private static final int HEIGHT_QUALITY = 270;
    private static final String ARK_METHOD_GET_PHOTO_IMAGE = "getPhotoImage";
    private static final String ARK_METHOD_GET_PHOTO_VIDEO = "getPhotoVideo";
    private static final String ARK_METHOD_GET_BOTTOM_NAVIGATION_BAR_HEIGHT = "getBottomNavigationBarHeight";
    private static final int CUSTOM_REQUEST_CODE = 1;
    private static final String VIDEO_TAG = "videoFileName";
    private static final String PAD_CLICK_OUTSIDE = "padClickOutside";
    private static final String CHANGE_PAD_STATUS = "getPadStatus";
    private static final String FILE_START = "file://";
    /**
     * SharedPreferences key written "true" once any storage permission result arrives, and read
     * back when deciding whether a rationale is needed.
     */
    private static final String STORAGE_PERMISSION_TAG = "storage_permission_tag";
    /**
     * PullEntry请求代码
     */
    private static final int PULL_ENTRY_CODE = 17;
    /**
     * Height sent to the Ark side when the navigation bar hides.
     */
    private static final int LOW_NAVIGATION_HEIGHT = 0;
    /**
     * Shared by all instances; stays -1 until setStatusBarMode runs, then holds 255 for dark and 0
     * for light.
     */
    public static int statusBarMode = -1;
    public LocalImageHelper imageHelper;
    public NavigationBarHelper.NavBarListener navigationListener;
    public StageApplicationDelegate stageAppDelegate;
    /**
     * Written by setVideoOrientationType during cover extraction and read by processVideoFile when
     * it builds the reply, so extraction must run first.
     */
    public String videoType;

    /**
     * Dismisses the dialog held by PermissionDialogManager first, then the clicked dialog when one
     * is given.
     */
    public static void onNegativeClick(DialogInterface dialog, int which) {
        PermissionDialogManager.getInstance().dismissDialog();
        if (dialog == null) {
            LogUtil4.warnWithFile(true, TAG, "setNegativeButton dialog is null");
            return;
        }
        dialog.dismiss();
    }

    /**
     * Callback from LocalImageHelper.initImage; the loaded groups are not used here, the picker is
     * simply opened once loading ends.
     */
    public final void onPickerInitFinished(String showImgNum, Map<String, List<LocalImageHelper.ImageItem>> map) {
        LogUtil4.infoWithFile(true, TAG, "jumpPicturePickerActivity init finish");
        startPicturePickerActivity(showImgNum);
    }

    /**
     * Dark wins if either the caller asks for it or DarkModeUtil2 reports dark mode; note the flag
     * passed to setStatusBarDark is the inverse of the chosen mode.
     */
    public static void setStatusBarMode(Activity activity, boolean isDark) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "invalid input params");
            return;
        }
        final boolean isDarkMode = DarkModeUtil2.isDarkMode();
        if (isDark || isDarkMode) {
            statusBarMode = 255;
            StatusBarHelper2.getInstance().setStatusBarDark(activity, false);
        } else {
            statusBarMode = 0;
            StatusBarHelper2.getInstance().setStatusBarDark(activity, true);
        }
    }

    /**
     * Relies on mPluginPresenter having been created earlier (initData sets it); if it is still
     * null this logs and does nothing. UnsatisfiedLinkError is caught because bridge setup needs
     * the native Ark library.
     */
    private void initPresenter() {
        if (mPluginPresenter == null) {
            LogUtil4.warnWithFile(true, TAG, "mPluginPresenter is null");
            return;
        }
        mPluginPresenter.registerCommentService();
        mPluginPresenter.insertAccessRelation(mAccessId);
        try {
            mPluginPresenter.initBridge(getInstanceId());
        } catch (UnsatisfiedLinkError exception) {
            LogUtil4.errorWithFile(true, TAG, "Arkui-X initPresenter: ArkUi-X loading error ");
        }
    }

    /**
     * Always false up to API 28; otherwise reads the night bits of the application's uiMode,
     * giving false when any piece of the chain is null.
     */
    public static boolean isDarkMode() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return false;
        }
        boolean result = false;
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return false;
        }
        if (context.getApplicationContext() != null && context.getApplicationContext().getResources() !=
            null && context.getApplicationContext().getResources().getConfiguration() != null) {
            int currentMode = context.getApplicationContext().getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
            result = (currentMode == Configuration.UI_MODE_NIGHT_YES);
        }
        return result;
    }

    /**
     * Language must be non-empty, but country and script only need to be present, so an empty
     * country or script still passes.
     */
    public final boolean isLocaleValid(HashMap<String, String> locale) {
        if (locale == null) {
            return false;
        }
        return !TextUtils.isEmpty(locale.get("language")) &&
            locale.get("country") != null &&
            locale.get("script") != null;
    }

    public final void releasePresenter() {
        mPluginPresenter.release();
    }

    /**
     * Opens the app's settings page before dismissing, so the user can grant storage access by
     * hand.
     */
    public final void onPositiveClick(DialogInterface dialog, int which) {
        PermissionDialogManager.getInstance().dismissDialog();
        if (dialog == null) {
            LogUtil4.warnWithFile(true, TAG, "setPositiveButton dialog is null");
            return;
        }
        jumpGo2Setting();
        dialog.dismiss();
    }

    /**
     * Starts the system app-details screen for this package with request code 17; a device without
     * that screen only logs.
     */
    public final void jumpGo2Setting() {
        try {
            Intent localIntent = new Intent();
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri packageUri = Uri.parse("package:" + getPackageName());
            localIntent.setData(packageUri);
            NormalStartActivityUtil.startActivityForResult(this, localIntent, PULL_ENTRY_CODE, null);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "jumpGoSetting: not found activity");
        }
    }

    /**
     * Keeps the Ark side informed of the bottom inset: 0 when the bar hides, the measured bar
     * height when it reappears.
     */
    public final void registerBottomNavigationListener() {
        navigationListener = new NavigationBarHelper.NavBarListener() {
            @Override
            public void onHide() {
                sendMessageToArk(ARK_METHOD_GET_BOTTOM_NAVIGATION_BAR_HEIGHT,
                    FastJsonUtils2.toJsonString(LOW_NAVIGATION_HEIGHT));
            }

            @Override
            public void onShowUp() {
                sendMessageToArk(ARK_METHOD_GET_BOTTOM_NAVIGATION_BAR_HEIGHT,
                    FastJsonUtils2.toJsonString(ScreenUtils.getNavigationBarHeight(AppPlatFormArkActivity.this)));
            }
        };
        NavigationBarHelper.getInstance().addListener(navigationListener);
    }

    /**
     * Non-cancelable dialog whose buttons do not auto-dismiss; each handler dismisses it itself.
     */
    public final void showStoragePermissionDialog() {
        new CustomDialog.Builder(this).setCancelable(false)
            .setTitle(AppGlobals.getString3(R.string.app_permission_storage_title_new))
            .setStyle(CustomDialog.Style.NORMAL_NEW)
            .setDismissOnClick(false)
            .setMessage(AppGlobals.getString3(R.string.app_permission_storage_reason))
            .setPositiveButton2(AppGlobals.getString3(R.string.app_go_to_seting),
                (dialog1, which) -> onPositiveClick(dialog1, which))
            .setNegativeButton(AppGlobals.getString3(R.string.app_cancel),
                (dialog1, which) -> onNegativeClick(dialog1, which))
            .create().show();
    }

    /**
     * An empty or null count is sent as "". The result comes back under request code 1, which
     * onActivityResult treats as an image pick.
     */
    public final void startPicturePickerActivity(String showImgNum) {
        LogUtil4.infoWithFile(true, TAG, "startPicturePickerActivity");
        Intent intent = new Intent();
        intent.setClassName(this, "com.huawei.smarthome.discovery.activity.DiscoveryPicturePickerActivity");
        String param = TextUtils.isEmpty(showImgNum) ? "" : showImgNum;
        intent.putExtra("showMaxImgNum", param);
        startActivityForResult(intent, CUSTOM_REQUEST_CODE);
    }

    @Override
    public void finish() {
        super.finish();
        LogUtil4.infoWithFile(true, TAG, "finish");
        overridePendingTransition(R.anim.animation_open_enter, R.anim.animation_close_exit);
    }

    /**
     * With isReloadPic the local image index is rebuilt first and the picker opens only in the
     * load callback; without it the picker opens at once using whatever was loaded before.
     */
    public final void openPicturePicker(String showImgNum, boolean isReloadPic) {
        LogUtil4.infoWithFile(true, TAG, "jumpPicturePickerActivity isReloadPic: ", isReloadPic);
        if (imageHelper == null) {
            imageHelper = LocalImageHelper.getInstance();
        }
        if (isReloadPic) {
            LocalImageHelper.setTakeMode(STORAGE_IMAGE);
            imageHelper.initImage(this,
                (map) -> onPickerInitFinished(showImgNum, map));
        } else {
            startPicturePickerActivity(showImgNum);
        }
    }

    /**
     * Images go to the custom picker; video uses the system pick screen on the video collection.
     * Any other type falls back to the image collection, and the request code is the storage type
     * itself.
     */
    public final void pickMedia(int storageType, String showImgNum, boolean isReloadPic) {
        Intent intent;
        if (storageType == STORAGE_IMAGE) {
            openPicturePicker(showImgNum, isReloadPic);
        } else {
            Uri uri;
            if (storageType == STORAGE_VIDEO) {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            intent = new Intent(Intent.ACTION_PICK, uri);
            startActivityForResult(intent, storageType);
        }
    }

    /**
     * When the permission is still needed: if a rationale is due and dialogs are allowed, a notice
     * is shown and the system request is made; if the system would show no rationale and dialogs
     * are allowed, the settings dialog is shown and the Ark side gets a null reply so it stops
     * waiting. With isShowDialog false neither branch runs. When permission is already held, media
     * is picked without reloading images.
     */
    public final void checkStoragePermission(int storageType, boolean isShowDialog, String showImgNum) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (FeedbackFileUtils.shouldRequestPermissions(this, permissions, storageType)) {
            if (PermissionUtil.isPermissionRationaleNeeded(this, STORAGE_PERMISSION_TAG, permissions)
                && isShowDialog) {
                PermissionDialogManager.getInstance().showChinaRegionDialog(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
                requestPermissions(permissions, storageType);
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                && isShowDialog) {
                PermissionDialogManager.getInstance().showChinaRegionDialog(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
                showStoragePermissionDialog();
                sendMessageToArk(storageType == STORAGE_IMAGE ? ARK_METHOD_GET_PHOTO_IMAGE :
                    ARK_METHOD_GET_PHOTO_VIDEO, null);
            }
        } else {
            pickMedia(storageType, showImgNum, false);
        }
    }

    /**
     * true picks a video, false picks images; the dialog path is always enabled here.
     */
    public final void requestStorageAndPick(boolean isPickVideo, String showImgNum) {
        checkStoragePermission(isPickVideo ? STORAGE_VIDEO : STORAGE_IMAGE, true, showImgNum);
    }

    /**
     * 在主线程中请求存储读取权限
     */
    public void requestMediaOnUiThread(boolean isViewPost, String showImgNum) {
        // The first argument is passed on as the video flag, so true means video.
        runOnUiThread(() -> requestStorageAndPick(isViewPost, showImgNum));
    }

    @Override
    public void initAppDelegate() {
        try {
            stageAppDelegate = new StageApplicationDelegate();
            stageAppDelegate.initApplication(this.getApplication());
            HashMap<String, String> localeInfo = LanguageUtil.getLocaleInfo();
            if (isLocaleValid(localeInfo)) {
                LogUtil4.infoWithFile(true, TAG, "Arkui-X  stageAppDelegate setLocale");
                stageAppDelegate.setLocale(localeInfo.get("language"), localeInfo.get("country"),
                    localeInfo.get("script"));
            }
        } catch (UnsatisfiedLinkError exception) {
            LogUtil4.errorWithFile(true, TAG, "Arkui-X  init error ");
        }
    }

    @Override
    public String initData() {
        LogUtil4.infoWithFile(true, TAG, "Arkui-X AppPlatFormArkActivity initData");
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "Arkui-X initIntentData intent is null");
            finish();
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String type = safeIntent.getStringExtra("config");
        try {
            mAccessId = WindowUtils.getAccessId();
            mPluginPresenter = ArkBridgeHelper.createForPlatform(this, getInstanceId());
            String bundleName = mPluginPresenter.getPlatFromBundleName();
            intent.putExtra("params", mPluginPresenter
                .buildJsonBodyWithIntent(null, bundleName, mAccessId, type, safeIntent));
            LogUtil4.infoWithFile(true, TAG, "Arkui-X initData success ");
            return mPluginPresenter.getInstanceName();
        } catch (UnsatisfiedLinkError exception) {
            LogUtil4.errorWithFile(true, TAG, "Arkui-X initData: ArkUi-X loading error ");
            return "";
        }
    }

    public final void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Close failures are only logged, so a stream error never escapes the cover extraction.
     */
    public final void closeStream(FileOutputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException exception) {
                LogUtil4.warnWithFile(true, TAG, "extractAndSaveCover close stream error");
            }
        }
    }

    /**
     * Orientation and size are read before any frame, so videoType and the VideoInfo dimensions
     * are set even when no frame can be decoded. The file name uses second-precision time, so two
     * covers saved in the same second share a name. When no frame is found the method returns
     * without a thumbnail path, which the caller turns into an empty string.
     */
    public final void extractAndSaveCover(String fileName, VideoInfo video) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(fileName);
            setVideoOrientationType(retriever, video);
            // The parameter is the frame moment, in microseconds
            Bitmap bitmap = retriever.getFrameAtTime(8000L,
                MediaMetadataRetriever.OPTION_NEXT_SYNC);
            if (bitmap == null) {
                bitmap = retriever.getFrameAtTime();
            }
            if (bitmap == null) {
                return;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            String pictureName = "VIDEO_THUMB_" + format.format(new Date()) + ".jpg";
            File videoFile = getExternalFilesDir((COVER_FILE));
            File picture = new File(videoFile, pictureName);
            FileOutputStream outStream = null;
            try {
                outStream = new FileOutputStream(picture);
                bitmap.compress(Bitmap.CompressFormat.JPEG, VIDEO_QUALITY, outStream);
                outStream.flush();
            } catch (IOException exception) {
                LogUtil4.warnWithFile(true, TAG, "extractAndSaveCover compress error");
            } finally {
                closeStream(outStream);
            }
            try {
                // The path is set even if compressing failed, since only the compress step is
                // guarded above.
                video.setThumbnailPath(picture.getCanonicalPath());
            } catch (IOException exception) {
                LogUtil4.warnWithFile(true, TAG, "extractAndSaveCover result error");
            }
        } finally {
            retriever.release();
        }
    }

    /**
     * A failed read of the metadata falls to horizontal, since all three values stay 0.
     */
    public final void setVideoOrientationType(MediaMetadataRetriever retriever, VideoInfo video) {
        boolean isVerticalVideo = isVerticalVideo(retriever, video);
        LogUtil4.infoWithFile(true, TAG, "getCommentFileType isVertical = " + isVerticalVideo);
        if (isVerticalVideo) {
            videoType = TYPE_VERTICAL_VIDEO;
        } else {
            videoType = TYPE_HORIZONTAL_VIDEO;
        }
    }

    /**
     * The cursor is handed to processVideoFile, which closes it on each of its paths; only the
     * over-size check closes it here.
     */
    public final void handlePickedVideo(Uri videoUri, String[] proj) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(videoUri, proj, null, null, null);
            if (cursor == null) {
                return;
            }
            // A second query reads the size in bytes; 0 on failure, which passes the 500 MB limit.
            long memorySize = getVideoSize(videoUri);
            if (memorySize > SIZE_500MB) {
                ToastUtil.showShortToastById(R.string.discovery_select_video_memory_error);
                closeCursor(cursor);
                return;
            }
            cursor.moveToFirst();
            String strVideo = cursor.getString(cursor.getColumnIndex(proj[0]));
            processVideoFile(cursor, strVideo);
        } catch (SecurityException exception) {
            LogUtil4.errorWithFile(true, TAG, "getVideo error");
        }
    }

    public final void handlePickedImages(ArrayList<Uri> images, List<String> pathList) {
        boolean isAccordSize = true;
        boolean isAccordType = true;
        String[] imagesProj = {PIC_IMAGE, PIC_SIZE};
        for (int i = 0; i < images.size(); i++) {
            Uri uri = images.get(i);
            if (uri == null) {
                continue;
            }
            // try-with-resources closes each per-image cursor, including when the row read throws.
            try (Cursor cursor = getContentResolver().query(uri, imagesProj, null, null, null)) {
                if (cursor == null) {
                    continue;
                }
                cursor.moveToFirst();
                String filePath = cursor.getString(cursor.getColumnIndex(imagesProj[0]));
                boolean isOverMaxSize = isFileSizeExceeded(cursor, SIZE_15MB, imagesProj);
                if (isImageFile(filePath) && !isOverMaxSize) {
                    pathList.add(FILE_START + filePath);
                } else {
                    isAccordType = false;
                }
                if (isImageFile(filePath) && isOverMaxSize) {
                    isAccordSize = false;
                }
            } catch (SecurityException | CursorIndexOutOfBoundsException e) {
                LogUtil4.errorWithFile(true, TAG, "getImageFile query error");
            }
        }
        if (!isAccordSize) {
            ToastUtil.showShortToastById(R.string.discovery_select_image_memory_error);
        } else if (!isAccordType) {
            ToastUtil.showShortToastById(R.string.discovery_select_image_type_error);
        } else {
            LogUtil4.infoWithFile(true, TAG, "select image is accord");
        }
        JSONObject imageJson = new JSONObject();
        imageJson.put("type", TYPE_IMAGE);
        imageJson.put("images", pathList);
        sendMessageToArk(ARK_METHOD_GET_PHOTO_IMAGE, FastJsonUtils2.toJsonString(imageJson));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final ArrayList<Uri> images;
        final List<String> pathList = new ArrayList<String>();
        String[] proj = {MediaStore.Images.Media.DATA};
        if (data == null) {
            if (STORAGE_VIDEO == requestCode) {
                sendMessageToArk(ARK_METHOD_GET_PHOTO_VIDEO, null);
            }
            if (STORAGE_IMAGE == requestCode) {
                sendMessageToArk(ARK_METHOD_GET_PHOTO_IMAGE, null);
            }
            return;
        }
        boolean result = requestCode == STORAGE_IMAGE || requestCode == STORAGE_VIDEO;
        if (result) {
            if (data.getData() != null) {
                // Returns before super.onActivityResult, unlike the other paths.
                handlePickedVideo(data.getData(), proj);
                return;
            }
            images = data.getParcelableArrayListExtra("image_check_list");
            if (images == null || requestCode != STORAGE_IMAGE) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            handlePickedImages(images, pathList);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil4.infoWithFile(true, TAG, "Arkui-X AppPlatFormArkActivity");
        super.onCreate(savedInstanceState);
        initAppDelegate();
        mHalfScreen = new WindowStyleHelper();
        mHalfScreen.applyWindowStyleAll(this, true, false, false, false);
        if (LayoutSizeUtil.isPadLandscape(this)) {
            mHalfScreen.showForeground(AppPlatFormArkActivity.this);
        }
        mHalfScreen.applyWindowMode(this);
        initPresenter();
        LayoutSizeUtil.setDisplaySideMode(this);
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(this);
        registerBottomNavigationListener();
    }

    @Override
    public void onDestroy() {
        if (mHalfScreen != null) {
            mHalfScreen.removeForegrounds();
        }
        if (mPluginPresenter != null) {
            ThreadPoolUtils2.execute(() -> releasePresenter());
            mPluginPresenter.unregisterCommentService();
        }
        if (imageHelper != null) {
            imageHelper.clearAll();
        }
        super.onDestroy();
        LogUtil4.infoWithFile(true, TAG, "onDestroy");
    }

    @Override
    public synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionDialogManager.getInstance().dismissDialog();
        if (requestCode == STORAGE_IMAGE || requestCode == STORAGE_VIDEO) {
            SharedPrefsHelper2.putString(this, STORAGE_PERMISSION_TAG, "true");
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                pickMedia(requestCode, "", true);
            } else {
                sendMessageToArk(requestCode == STORAGE_IMAGE ? ARK_METHOD_GET_PHOTO_IMAGE :
                    ARK_METHOD_GET_PHOTO_VIDEO, null);
                checkStoragePermission(requestCode, false, "");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarMode(this, isDarkMode());
        initImageLoader();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsPadMode) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect rect = new Rect();
            this.getWindow().getDecorView().getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                sendMessageToArk(PAD_CLICK_OUTSIDE, null);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Example: "clip.mp4" lasting 12 minutes is 720,000 ms, above the 600,000 ms limit, so the
     * timeout toast is shown with 10 filled in. The extension check is case-sensitive, so only
     * MOV, mov, MP4 and mp4 pass. A duration read failure gives 0 and passes.
     */
    public final void processVideoFile(Cursor cursor, String strVideo) {
        if (strVideo == null) {
            closeCursor(cursor);
            return;
        }
        if (!strVideo.endsWith("MOV") && !strVideo.endsWith("mov") && !strVideo.endsWith("MP4") &&
            !strVideo.endsWith("mp4")) {
            ToastUtil.showShortToastById(R.string.discovery_select_video_type_error);
            closeCursor(cursor);
            return;
        }
        int videoDuration = getVideoDuration(strVideo);
        if (videoDuration > 10 * 60 * 1000) {
            String rex = getBaseContext().getString(R.string.discovery_select_video_timeout_error);
            ToastUtil.showShortToastText(String.format(LocaleUtil4.getDefaultLocale(), rex, 10));
            closeCursor(cursor);
            return;
        }
        VideoInfo videoInfo = new VideoInfo();
        // The cursor is closed in finally whether or not cover extraction throws.
        try {
            extractAndSaveCover(strVideo, videoInfo);
        } catch (IOException exception) {
            LogUtil4.warnWithFile(true, TAG, "extractAndSaveCover compress error");
        } finally {
            closeCursor(cursor);
        }
        JSONObject imageJson = new JSONObject();
        imageJson.put("type", videoType);
        imageJson.put(VIDEO_TAG, strVideo);
        imageJson.put("thumbnail",
            videoInfo.getThumbnailPath() == null ? "" : FILE_START + videoInfo.getThumbnailPath());
        imageJson.put("width", videoInfo.getWidth());
        imageJson.put("height", videoInfo.getHeight());
        imageJson.put("rotation", videoInfo.getRotation());
        sendMessageToArk(ARK_METHOD_GET_PHOTO_VIDEO, FastJsonUtils2.toJsonString(imageJson));
    }

    /**
     * Reads the single size column from the first row; returns 0 when the query yields no cursor
     * or throws SecurityException.
     */
    public final long getVideoSize(Uri videoUri) {
        String[] proj = {MediaStore.Images.Media.SIZE};
        long memorySize = 0;
        try {
            Cursor cursor = getContentResolver().query(videoUri, proj, null, null, null);
            if (cursor == null) {
                return 0;
            }
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(proj[0]);
            memorySize = cursor.getLong(columnIndex);
            cursor.close();
        } catch (SecurityException exception) {
            LogUtil4.errorWithFile(true, TAG, "getVideoMemorySize query error");
        }
        return memorySize;
    }

    /**
     * Returns milliseconds, or 0 when the metadata is absent or not an integer; a null duration
     * also lands in the NumberFormatException branch.
     */
    public final int getVideoDuration(String imagePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int duration = 0;
        try {
            retriever.setDataSource(imagePath);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Integer.parseInt(time);
        } catch (NumberFormatException exception) {
            LogUtil2.e(TAG, "getVideoTimer failed");
        } finally {
            try {
                retriever.release();
            } catch (IOException exception) {
                LogUtil2.e(TAG, "getVideoTimer release failed");
            }
        }
        return duration;
    }

    /**
     * Case matches only fully lower or fully upper extensions, so "photo.Jpg" is rejected.
     */
    public final boolean isImageFile(String filePath) {
        return filePath.endsWith("JPG")
            || filePath.endsWith("jpg")
            || filePath.endsWith("jpeg")
            || filePath.endsWith("JPEG")
            || filePath.endsWith("png")
            || filePath.endsWith("PNG");
    }

    /**
     * Reads the size from the second projection column; a projection with fewer than two columns
     * never counts as exceeded.
     */
    public final boolean isFileSizeExceeded(Cursor cursor, int sizeToCompare, String[] imagesProj) {
        if (imagesProj.length < 2) {
            return false;
        }
        long fileSize = cursor.getLong(cursor.getColumnIndex(imagesProj[1]));
        return fileSize > sizeToCompare;
    }

    /**
     * The three values are copied into VideoInfo only when all parse. Examples: 1920x1080 with
     * rotation 90 is vertical; 1080x1920 with rotation 0 is vertical because width is less than
     * height; 1920x1080 with rotation 0 is horizontal.
     */
    public final boolean isVerticalVideo(MediaMetadataRetriever retriever, VideoInfo video) {
        int width = 0;
        int height = 0;
        int rotation = 0;
        boolean isVerticalVideo = true;
        String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        try {
            width = Integer.valueOf(widthStr);
            height = Integer.valueOf(heightStr);
            rotation = Integer.valueOf(rotationStr);
            video.setWidth(width);
            video.setHeight(height);
            video.setRotation(rotation);
        } catch (NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "getVideoRotation number failed");
        }
        if (rotation == WIDTH_QUALITY || rotation == HEIGHT_QUALITY || width < height) {
            return isVerticalVideo;
        } else {
            isVerticalVideo = false;
        }
        return isVerticalVideo;
    }

    @Override
    public void setMyRequestedOrientation() {
        super.setMyRequestedOrientation();
        LogUtil4.infoWithFile(true, TAG, "setMyRequestedOrientation mIsPadMode = ", mIsPadMode);
        sendMessageToArk(CHANGE_PAD_STATUS, FastJsonUtils2.toJsonString(mIsPadMode));
    }

    /**
     * Preloads the local image index on resume only when read access is already granted, so a
     * later picker open without reload has data.
     */
    public final void initImageLoader() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            LogUtil4.infoWithFile(true, TAG, "initImageLoader: no permission ");
            return;
        }
        imageHelper = LocalImageHelper.getInstance();
        LocalImageHelper.setTakeMode(STORAGE_IMAGE);
        LogUtil4.infoWithFile(true, TAG, "initImageLoader: start ");
        imageHelper.initImage(this, new LocalImageHelper.LoadCallback() {
            @Override
            public void onGroupsLoaded(Map<String, List<LocalImageHelper.ImageItem>> map) {
                LogUtil4.infoWithFile(true, TAG, "initImageLoader: end ");
            }
        });
    }

    /**
     * Holder for a picked video's metadata: width, height and rotation stay 0 when their metadata
     * cannot be parsed, and the thumbnail path stays null when no cover was saved.
     */
    public static class VideoInfo {
        public String thumbnailPath;
        public int width;
        public int height;
        public int rotation;

        public VideoInfo() {
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getRotation() {
            return rotation;
        }

        public void setRotation(int rotation) {
            this.rotation = rotation;
        }

        public String getThumbnailPath() {
            return thumbnailPath;
        }

        public void setThumbnailPath(String thumbnailPath) {
            this.thumbnailPath = thumbnailPath;
        }
    }
}
