/*
 * Shows the device's media folders as a list, each row giving the folder name, its item count and
 * a thumbnail, and opens LocalAlbumDetail for the folder that is tapped. onCreate sets up the
 * views and the shared LocalImageHelper, then loadAlbums asks the helper for a folder-to-items
 * map. When the map arrives, items in each folder are sorted by descending id, folders are ordered
 * by their first id, and the all-pictures and all-videos folders are moved to the top. A camera
 * button checks permission and launches the system camera. The captured photo is added to the
 * helper's shared checked list before the screen closes.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.ui;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.BidiFormatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.DeviceFeedbackChecker;
import cafebabe.FeedbackFileUtils;
import cafebabe.Logger4;
import cafebabe.PermissionDialogManager;
import cafebabe.PermissionUtil;
import cafebabe.PreferenceUtils;
import android.text.TextUtils;
import cafebabe.ThumbnailLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.base.FileProvider;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 展示相册文件夹
 *
 */
public class LocalAlbum extends BaseActivity implements View.OnClickListener {

    /**
     * Tag passed to every Logger4 call in this class; the static block sets it to the simple class
     * name.
     */
    private static final String logTag;
    /**
     * Holds the last result of shouldShowRequestPermissionRationale for the camera, written
     * through setCameraRationaleShown at the end of loadAlbums; being static, it is shared by all
     * instances.
     */
    private static boolean cameraRationaleShown;

    /**
     * 文件夹名称列表
     */
    private List<String> folderNames;
    /**
     * 文件夹名称与其图片列表的映射
     */
    private Map<String, List<LocalImageHelper.ImageItem>> folderImages;

    /**
     * Created once in loadAlbums with empty collections, then refilled through setData when the
     * folder map arrives.
     */
    private AlbumAdapter albumAdapter;
    /**
     * Built in onCreate from the helper's default bitmap; AlbumAdapter.getView uses it to load
     * each row's thumbnail, so it must exist before loadAlbums attaches the adapter.
     */
    private ThumbnailLoader gridAdapter;
    private ListView listView;
    private View cameraButton;
    private ImageView backButton;

    private LinearLayout rootLayout;
    /**
     * Defaults to 9 and is replaced by the "showMaxImgNum" extra; this class only forwards it to
     * LocalAlbumDetail.
     */
    private int maxSelectCount = 9;
    /**
     * Singleton, so the checked items, camera path and result flag it holds are shared with other
     * screens that use the helper.
     */
    private LocalImageHelper imageHelper;
    /**
     * Pixel size of the default thumbnail bitmap, taken from a dimension resource in initView.
     */
    private int thumbnailSize;
    /**
     * Taken from the "imageType" extra (default 0); stamped on captured photos and forwarded to
     * the detail screen.
     */
    private int imageType;
    /**
     * Spins from initView until showAlbumList stops it and hides its parent.
     */
    private ImageView progressBar;

    static {
        logTag = LocalAlbum.class.getSimpleName();
    }

    /**
     * 设置摄像头弹框显示状态
     *
     * @param rationaleShown 弹框显示状态
     */
    public static void setCameraRationaleShown(boolean rationaleShown) {
        cameraRationaleShown = rationaleShown;
    }

    /**
     * Passed as the second callback to showMissingPermissionDialog; like onCameraDenied, it only
     * closes the permission dialog.
     */
    private static void onCameraClicked(View view) {
        PermissionDialogManager.getInstance().dismissDialog();
    }

    private static void onCameraDenied(View view) {
        PermissionDialogManager.getInstance().dismissDialog();
    }

    /**
     * Comparator that orders items by descending getId(); a null item counts as id 0. Example: ids
     * 5 and 12 give 12 - 5 = 7, so the item with id 12 sorts first.
     */
    private static int compareImageCount(LocalImageHelper.ImageItem imageItem1, LocalImageHelper.ImageItem imageItem2) {
        int size = 0;
        int size2 = 0;
        if (imageItem1 != null) {
            size = imageItem1.getId();
        }
        if (imageItem2 != null) {
            size2 = imageItem2.getId();
        }
        return size2 - size;
    }

    @Override
    public boolean isGlobalRegion() {
        // The global-region flag is the inverse of the domestic-region check.
        return !DeviceFeedbackChecker.isDomesticRegion();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        setContentView(R.layout.local_album_local);
        // initView must run first because it sets imageHelper and thumbnailSize, and the next line
        // uses both.
        initView();
        imageHelper.loadDefaultBitmap(this, thumbnailSize);
        gridAdapter = new ThumbnailLoader(this, imageHelper.getDefaultBitmap());
        // The ThumbnailLoader is created before loadAlbums so rows rendered from the callback can
        // load thumbnails.
        initListener();
        loadAlbums();
        updateListPadding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the image and video running flags on the shared helper so they do not remain set
        // after this screen is gone.
        if (imageHelper != null) {
            imageHelper.setIsImgRunning(false);
            imageHelper.setIsVideoRunning(false);
        }
    }

    private void initView() {
        listView = findViewById(R.id.local_album_list);
        // An empty, selectable footer: tapping it reports position equal to folderNames.size(),
        // which openFolderDetail rejects. Example: with 4 folders the footer is position 4, and 4
        // >= 4 triggers the error log.
        listView.addFooterView(new View(this), null, true);
        listView.setFooterDividersEnabled(false);
        cameraButton = findViewById(R.id.loacal_album_camera);
        // Hidden until loadAlbums makes it visible.
        cameraButton.setVisibility(View.GONE);
        backButton = findViewById(R.id.album_back);
        rootLayout = findViewById(R.id.album_root);
        imageHelper = LocalImageHelper.getInstance();
        // getDimension returns pixels as a float; the cast truncates the fraction.
        thumbnailSize = (int) getResources().getDimension(R.dimen.size_100);
        progressBar = findViewById(R.id.progress_bar);
        // The rotation started here is cleared in showAlbumList once folders are shown.
        Animation operatingAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_loading);
        progressBar.startAnimation(operatingAnimation);
    }

    private void updateListPadding() {
        // Both side margins are 32dp converted to pixels.
        int pandHor = DensityUtils2.dpToPxFor(this, 32F);
        int paddLand = DensityUtils2.dpToPxFor(this, 32F);
        int[] pandHorPads = DensityUtils2.packMargins(pandHor, 0, paddLand, 0);
        int[] land = DensityUtils2.packMargins(0, 0, 0, 0);
        // Two margin sets: 32dp left and right under "pad_land", and all zeros under "normal";
        // DensityUtils2 picks which to apply to the root layout.
        HashMap<String, int[]> linearMap = new HashMap<>(4);
        linearMap.put("pad_land", pandHorPads);
        linearMap.put("normal", land);
        DensityUtils2.setMarginsFromMap(rootLayout, this, linearMap);
    }

    private void initListener() {
        cameraButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // When there is no intent, the fields keep their defaults (9 and 0). The same defaults
        // apply when an extra is absent.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            maxSelectCount = safeIntent.getIntExtra("showMaxImgNum", 9);
            imageType = safeIntent.getIntExtra("imageType", 0);
        }
    }

    /**
     * 对所有文件夹内的文件，按图片 ID 从大到小排序
     */
    private void sortImagesInFolderLists() {
        if (folderImages == null) {
            return;
        }
        // Each list is sorted in place, so the change is seen by every holder of that map,
        // including the adapter after setData.
        for (String key : folderImages.keySet()) {
            List<LocalImageHelper.ImageItem> imageItems = folderImages.get(key);
            if (imageItems != null) {
                Collections.sort(imageItems, (imageItem1, imageItem2) -> compareImageCount(imageItem1, imageItem2));
            }
        }
    }

    private void sortFolderList() {
        // Folders are only reordered when there are at least two of them. A single folder needs no
        // ordering.
        if (folderNames != null && folderNames.size() > 1 && folderImages != null) {
            // The special folders are pinned after the sort. Sorting afterwards would move them
            // back out of the top positions.
            Collections.sort(folderNames, (key1, key2) -> compareFolders(key1, key2));
            pinSpecialFolders();
        }
    }

    private void requestCameraPermission() {
        // The first lambda is the denied action and the second the clicked action; both only
        // dismiss the dialog.
        FeedbackFileUtils.showMissingPermissionDialog(this, "android.permission.CAMERA",
            (view) -> onCameraDenied(view), (view) -> onCameraClicked(view));
    }

    // 获取图片角度
    private int getBitmapDegree2(String path) {
        // Stays 0 for normal orientation, for any other EXIF orientation value such as a mirrored
        // one, and when reading the file throws IOException.
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException exception) {
            Logger4.errorWithFile(true, logTag, "getBitmapDegree(): IOException");
        }
        return degree;
    }

    /**
     * 获取文件夹首张图片 ID
     *
     * @param folderDate 文件夹名称
     * @return int 图片ID
     */
    private int getFirstItemImageId(String folderDate) {
        // Because each folder list is sorted by descending id first, index 0 holds the folder's
        // largest id. A missing or empty list yields 0.
        List<LocalImageHelper.ImageItem> imageItems = folderImages.get(folderDate);
        if (imageItems == null || imageItems.size() == 0) {
            return 0;
        }
        return imageItems.get(0).getId();
    }

    /**
     * 获取对应文件夹的图片数量
     *
     * @param folderTime 文件夹名称
     * @return int 图片数量
     */
    private int getFolderImageCount(String folderTime) {
        // Used as the tie-breaker in compareFolders; a missing folder counts as 0 items.
        List<LocalImageHelper.ImageItem> imageItems = folderImages.get(folderTime);
        return imageItems == null ? 0 : imageItems.size();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK, such as a cancelled capture, leaves the checked items
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1 is the one passed to startActivityForResult by openCamera and
            // onRequestPermissionsResult.
            case 1:
                // The path was stored in the helper by createCameraImgPath before the camera
                // launched. An empty path, or no file at that path, shows a failure toast instead.
                String cameraImgPath = imageHelper.getCameraImgPath();
                if (TextUtils.isEmpty(cameraImgPath)) {
                    ToastUtil.showShortToastById(this, R.string.faq_get_pic_failed);
                    return;
                }
                File file = new File(cameraImgPath);
                if (!file.exists()) {
                    ToastUtil.showShortToastById(this, R.string.faq_get_pic_failed);
                    return;
                }
                Uri originalUri = Uri.fromFile(file);
                LocalImageHelper.ImageItem takePhoto = new LocalImageHelper.ImageItem();
                if (originalUri != null) {
                    takePhoto.setOriginalUri(originalUri.toString());
                }
                takePhoto.setFileType(LocalImageHelper.FileType.FILE_TYPE_IMAGE);
                takePhoto.setPath(cameraImgPath);
                takePhoto.setImageType(imageType);
                // The EXIF rotation (0, 90, 180 or 270) is stored with the item so later views can
                // rotate it.
                takePhoto.setOrientation(getBitmapDegree2(cameraImgPath));
                // Adds to the helper's shared selection list and marks the result as OK, then
                // closes this screen after 1000 ms.
                imageHelper.getCheckedItems().add(takePhoto);
                imageHelper.setResultOk(true);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 1000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // A null view is logged and ignored. Ids other than the camera and back buttons are only
        // logged.
        if (view == null) {
            Logger4.warnWithFile(true, logTag, "onclick view is null");
            return;
        }
        if (view.getId() == R.id.loacal_album_camera) {
            openCamera();
        } else if (view.getId() == R.id.album_back) {
            finish();
        } else {
            Logger4.infoWithFile(true, logTag, "onClick do nothing");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the root-layout margins so they follow the new configuration, such as a
        // rotation.
        updateListPadding();
    }

    /**
     * adapter重写
     *
     */
    public class AlbumAdapter extends BaseAdapter {

        /**
         * These fields shadow the activity's fields of the same names. currentImages, currentItem
         * and currentFolder are overwritten on every getView call.
         */
        private Context context;
        private Map<String, List<LocalImageHelper.ImageItem>> folderImages;
        private List<String> folderNames;
        private List<LocalImageHelper.ImageItem> currentImages;
        private LocalImageHelper.ImageItem currentItem;
        private String currentFolder;

        public AlbumAdapter(Context context, Map<String, List<LocalImageHelper.ImageItem>> folderImages,
            List<String> folderNames) {
            // If either argument is null, both are replaced with new empty collections, so the
            // adapter never holds a null pair after construction.
            if (folderImages != null && folderNames != null) {
                this.folderImages = folderImages;
                this.folderNames = folderNames;
            } else {
                this.folderImages = new HashMap<>(16);
                this.folderNames = new ArrayList<>(9);
            }
            this.context = context;
        }

        /**
         * 寻找当前可以加载图片的Image
         *
         * @return 可加载图片的下标
         */
        private int findFirstExistingIndex() {
            // Returns 0 when there is no current list, item or path; otherwise returns the index
            // of the first item whose file exists.
            if (currentImages == null || currentItem == null || currentItem.getPath() == null) {
                return 0;
            }
            int currentIndex = 0;
            int index = 1;
            // Starting from item 0, each item that is missing moves the index on by one. Example
            // with 3 items where item 0 is missing and item 1 exists: the loop sets currentIndex
            // to 1, then sees that item 1 exists and returns 1. If items 0 and 1 are both missing,
            // it returns 2 without checking item 2.
            while (index < currentImages.size()) {
                if (new File(currentItem.getPath()).exists()) {
                    break;
                }
                currentIndex = index;
                currentItem = currentImages.get(currentIndex);
                index++;
            }
            return currentIndex;
        }

        /**
         * 给adapter设置数据
         *
         * @param folderImages 图片数据
         * @param folderNames  文件夹名称
         */
        public void setData(Map<String, List<LocalImageHelper.ImageItem>> folderImages, List<String> folderNames) {
            // This does not notify the list; showAlbumList calls notifyDataSetChanged afterwards.
            this.folderImages = folderImages;
            this.folderNames = folderNames;
        }

        @Override
        public int getCount() {
            // One row per folder name; the footer is added by ListView itself.
            return folderNames == null ? 0 : folderNames.size();
        }

        @Override
        public Object getItem(int position) {
            // No row object or id is exposed; clicks are resolved by position in openFolderDetail.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            AlbumViewHolder viewHolder;
            // 如果当前view为null，则初始化转换器
            if (view == null || view.getTag() == null) {
                viewHolder = new AlbumViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.item_albumfoler, null);
                viewHolder.thumbnail = view.findViewById(R.id.imageView);
                viewHolder.title = view.findViewById(R.id.textview);
                view.setTag(viewHolder);
            } else {
                // A recycled view tagged with some other type is returned unchanged.
                if (!(view.getTag() instanceof AlbumViewHolder)) {
                    return view;
                }
                viewHolder = (AlbumViewHolder) view.getTag();
            }
            // Out-of-range positions and missing data return the row without updating its text or
            // image.
            if (folderImages == null || folderNames == null || position < 0 || position >= folderNames.size()) {
                return view;
            }
            currentFolder = folderNames.get(position);
            currentImages = folderImages.get(currentFolder);
            if (currentImages == null) {
                return view;
            }
            // For special-language layouts the folder name is wrapped as RTL text by BidiFormatter
            // so the count stays next to it. Example: a folder "Camera" with 12 items reads
            // "Camera(12)".
            if (LanguageUtil.shouldUseSpecialLanguageLayout()) {
                String wrappedFolder = BidiFormatter.getInstance(true).unicodeWrap(currentFolder) + "(" + currentImages
                    .size() + ")";
                viewHolder.title.setText(wrappedFolder);
            } else {
                viewHolder.title.setText(currentFolder + "(" + currentImages.size() + ")");
            }
            if (!currentImages.isEmpty()) {
                currentItem = currentImages.get(0);
                // The loader receives the whole list plus the index of the first item whose file
                // exists on disk.
                int loadingImageIndex = findFirstExistingIndex();
                gridAdapter.loadImage(currentImages, loadingImageIndex, viewHolder.thumbnail);
            } else if (currentItem != null) {
                Picasso.get().load(currentItem.getThumbnailUri()).error(R.drawable.dangkr_no_picture_small)
                    .config(Bitmap.Config.RGB_565).into(viewHolder.thumbnail);
            } else {
                Logger4.errorWithFile(true, logTag, "locFile is null");
            }
            return view;
        }

        /**
         * 文件夹视图
         *
         */
        private class AlbumViewHolder {
            private ImageView thumbnail;
            private TextView title;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 4099 is the request code that openCamera passes to requestPermissions.
        if (requestCode != 4099) {
            return;
        }
        PermissionDialogManager.getInstance().dismissDialog();
        // Records under "camera_permission_tag" that a request was answered. openCamera passes the
        // same key to PermissionUtil.isPermissionRationaleNeeded.
        PreferenceUtils.putString(this, "camera_permission_tag", "true");
        // Only the first result is checked, since only the camera permission is requested.
        if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 调用系统相机
            String cameraImgPath = imageHelper.createCameraImgPath(this);
            // If no file exists yet, an empty one is created. A failure to create it is only
            // logged.
            File file = new File(cameraImgPath);
            if (!file.exists()) {
                Logger4.warnWithFile(true, logTag, "File is not exist");
                try {
                    file.createNewFile();
                } catch (IOException exception) {
                    Logger4.errorWithFile(true, logTag, "Create new file: IOException");
                }
            }
            ContentValues contentValues = new ContentValues(1);
            try {
                contentValues.put(MediaStore.Images.Media.DATA, file.getCanonicalPath());
            } catch (IOException exception) {
                Logger4.errorWithFile(true, logTag, "get path IOException");
            }
            try {
                Uri cameraUri;
                // On API 30 and later, the URI comes from a FileProvider for the file. Earlier
                // versions insert a MediaStore row with the file's path and use that row's URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    cameraUri = FileProvider.e(this, "com.huawei.smarthome.fileprovider", file);
                } else {
                    cameraUri = this.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException | SecurityException exception) {
                Logger4.errorWithFile(true, logTag, "open camera error");
            }
        } else {
            Logger4.errorWithFile(true, logTag, "WRITE_EXTERNAL_STORAGE Permission denied.");
        }
    }

    /**
     * 前往详情
     *
     * @param position 点击的坐标
     */
    private void openFolderDetail(int position) {
        // Rejects a null list and the footer position. Negative positions are not checked here.
        if (folderNames == null || position >= folderNames.size()) {
            Logger4.errorWithFile(true, logTag, "gotoLocalAlbumDetail error.");
            return;
        }
        Intent intent = new Intent(this, LocalAlbumDetail.class);
        // The folder name, selection limit and image type are all passed to the detail screen.
        intent.putExtra("local_folder_name", folderNames.get(position));
        intent.putExtra("showMaxImgNum", maxSelectCount);
        intent.putExtra("imageType", imageType);
        startActivity(intent);
    }

    /**
     * 加载相册
     */
    private void loadAlbums() {
        // Extras are read first so maxSelectCount and imageType are set before any click can
        // forward them.
        readIntentExtras();
        cameraButton.setVisibility(View.VISIBLE);
        // Fresh empty collections. The adapter is given these on creation and receives the loaded
        // ones later through setData.
        folderImages = new HashMap<>(16);
        folderNames = new ArrayList<>(16);
        if (albumAdapter == null) {
            albumAdapter = new AlbumAdapter(this, folderImages, folderNames);
        }
        listView.setAdapter(albumAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @HAInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFolderDetail(position);
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });
        // Null or empty groups change nothing, and the spinner keeps running. UI changes are
        // routed through showAlbumList's runOnUiThread.
        imageHelper.initImage(this, new LocalImageHelper.LoadCallback() {
            public void onGroupsLoaded(Map<String, List<LocalImageHelper.ImageItem>> groups) {
                if ((groups != null) && (!groups.isEmpty())) {
                    folderImages = groups;
                    // The order matters: names come from the keys, each list is sorted by id, and
                    // then the folders are sorted by each list's first id, which depends on that
                    // earlier sort.
                    fillFolderNames(groups);
                    sortImagesInFolderLists();
                    sortFolderList();
                    albumAdapter.setData(folderImages, folderNames);
                    showAlbumList();
                }
            }
        });
        setCameraRationaleShown(ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA"));
    }

    private void fillFolderNames(Map<String, List<LocalImageHelper.ImageItem>> groups) {
        // Adds every key of the map once. folderNames is the list created in loadAlbums.
        for (Map.Entry<String, List<LocalImageHelper.ImageItem>> entry : groups.entrySet()) {
            if (entry == null) {
                continue;
            }
            String folder = entry.getKey();
            if (folderNames == null) {
                continue;
            }
            folderNames.add(folder);
        }
    }

    /**
     * Orders folders by descending first-item id, and on a tie by descending item count. Example:
     * two folders with first id 40 and 3 and 8 items give 8 - 3 = 5, so the 8-item folder comes
     * first.
     */
    private int compareFolders(String key1, String key2) {
        int count1 = getFolderImageCount(key1);
        int count2 = getFolderImageCount(key2);
        int imageId1 = getFirstItemImageId(key1);
        int imageId2 = getFirstItemImageId(key2);
        if (imageId2 == imageId1) {
            return count2 - count1;
        } else {
            return imageId2 - imageId1;
        }
    }

    /**
     * 打开系统相机
     */
    private void openCamera() {
        // The limit of 9 is checked against the shared checked list, not against maxSelectCount.
        if (imageHelper.getCheckedItems().size() >= 9) {
            ToastUtil.showShortToastById(this, R.string.faq_max_selected_9_picture);
            return;
        }
        // Without permission, the screen shows the permission dialog and then either requests the
        // permission directly or shows the missing-permission dialog. The camera is launched later
        // from onRequestPermissionsResult.
        if (!FeedbackFileUtils.hasCameraPermission()) {
            PermissionDialogManager.getInstance().showPermissionDialog(this, "android.permission.CAMERA");
            if (PermissionUtil.isPermissionRationaleNeeded(this, "camera_permission_tag", new String[] {
                "android.permission.CAMERA"
            })) {
                ActivityCompat.requestPermissions(this, new String[] {
                    "android.permission.CAMERA"
                }, 4099);
            } else {
                requestCameraPermission();
            }
            return;
        }
        // 调用系统相机
        String cameraImgPath = imageHelper.createCameraImgPath(this);
        File file = new File(cameraImgPath);
        ContentValues contentValues = new ContentValues(1);

        try {
            contentValues.put(MediaStore.Images.Media.DATA, file.getCanonicalPath());
        } catch (IOException exception) {
            Logger4.errorWithFile(true, logTag, "get path IOException");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            Uri cameraUri;
            // Uses the same URI choice by API level as onRequestPermissionsResult. The camera app
            // writes its output to this URI.
            if (sdkInt >= Build.VERSION_CODES.R) {
                cameraUri = FileProvider.e(this, "com.huawei.smarthome.fileprovider", file);
            } else {
                cameraUri = this.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException | SecurityException exception) {
            Logger4.errorWithFile(true, logTag, "open camera error");
        }
    }

    /**
     * 在文件夹顺序排序
     * 图片 > 视频 > 其他文件夹
     */
    private void pinSpecialFolders() {
        // Videos are pinned first and pictures second, so pictures end at index 0 and videos at
        // index 1. Example: [A, Videos, B, Pictures] becomes [Videos, A, B, Pictures], then
        // [Pictures, Videos, A, B].
        int index = folderNames.indexOf(getString(R.string.feedback_all_videos));
        if (index != -1) {
            folderNames.add(0, folderNames.remove(index));
        }
        index = folderNames.indexOf(getString(R.string.feedback_all_pictures));
        if (index != -1) {
            folderNames.add(0, folderNames.remove(index));
        }
    }

    /**
     * 相册列表展示到UI
     */
    private void showAlbumList() {
        // Posts the UI work to the main thread: it stops the spinner, hides the spinner's parent,
        // refreshes the adapter and shows the list and camera button.
        runOnUiThread(new Runnable() {
            public void run() {
                progressBar.clearAnimation();
                if (progressBar.getParent() instanceof View) {
                    ((View) progressBar.getParent()).setVisibility(View.GONE);
                }
                albumAdapter.notifyDataSetChanged();
                listView.setVisibility(View.VISIBLE);
                cameraButton.setVisibility(View.VISIBLE);
            }
        });
    }
}
