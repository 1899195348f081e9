/*
 * Singleton that holds the home's wallpaper item list, the current wallpaper id and cached
 * background drawables. Item lists are kept as JSON in DataBaseApi internal storage under separate
 * keys for the main, preset, score and used lists, and most getters re-read that storage on each
 * call. getBackgroundDrawable and initBackgroundPic decode the current wallpaper's cached image
 * into backgroundDrawable. When that is not possible they fall back to
 * getDefaultBackgroundDrawable, which loads a bundled image and stores "preset0016" as the current
 * id. Each decoded bitmap goes to BlurBitmapHelper on a pool thread, and space wallpapers are
 * pushed to SpaceWallpaperManager. reset drops the cached drawables so the next call decodes
 * again.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperEntity;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.homeskill.render.wallpaper.SpaceWallpaper;
import com.huawei.smarthome.homeskill.render.wallpaper.SpaceWallpaperManager;
import com.huawei.smarthome.operation.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * WallpaperManager 壁纸资源管理类
 */
public class WallpaperManager {
    public static final String TAG = "ut5";
    /**
     * Guards only instance creation in getInstance.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so the double-checked read in getInstance sees a fully built manager.
     */
    public static volatile WallpaperManager instance;
    /**
     * Current background; null means it is not loaded yet, and getBackgroundDrawable then calls
     * initBackgroundPic.
     */
    public BitmapDrawable backgroundDrawable = null;
    /**
     * Cached bundled default image; once set, getDefaultBackgroundDrawable returns it without
     * decoding again.
     */
    public BitmapDrawable defaultBackgroundDrawable = null;
    /**
     * Starts at -1 and is only stored and returned by this class.
     */
    public int currentFragment = -1;
    /**
     * Main stored list followed by the used list; replaced by the constructor and
     * setWallpaperItemList, and returned as the live object by getWallpaperItemList.
     */
    public ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>(10);
    /**
     * The field initializer runs before the constructor body, so the id comes from the current
     * home's database entry; afterwards only reset and setCurrentWallpaperId change it.
     */
    public String currentWallpaperId = getCurrentWallpaperId();
    /**
     * Paired by index with defaultPageIds in getDefaultSpaceWallpapers; each index gives one card
     * image and one page image.
     */
    public static final int[] defaultCardIds = new int[] {
        R.drawable.default_space_paper1,
        R.drawable.default_space_paper2,
        R.drawable.default_space_paper3
    };
    public static final int[] defaultPageIds = new int[] {
        R.drawable.default_space_detail1,
        R.drawable.default_space_detail2,
        R.drawable.default_space_detail3
    };

    public WallpaperManager() {
        // With no stored list the manager keeps an empty item list and skips merging the used
        // list.
        String wallpaperItemListString = DataBaseApi.getInternalStorage("wallpaper_item_list");
        if (wallpaperItemListString == null) {
            LogUtil4.warnWithFile(true, TAG, "HomeWallpaperManager wallpaperItemListString == null");
            return;
        }
        try {
            List<WallpaperItem> list = JSON.parseArray(wallpaperItemListString, WallpaperItem.class);
            // A parse result that is empty or not an ArrayList leaves the initial empty list, so
            // used items are not merged either.
            if (!(list instanceof ArrayList) || list.size() == 0) {
                return;
            }
            // The parsed list becomes the field itself; used items are then appended, so an id
            // present in both lists appears twice and id lookups find the main-list entry first.
            this.wallpaperItems = (ArrayList) list;
            this.wallpaperItems.addAll(getUsedWallpaperItemList());
        } catch (JSONException e) {
            LogUtil4.errorWithFile(true, TAG, "parse array fail: json exception");
        } catch (NumberFormatException e2) {
            LogUtil4.errorWithFile(true, TAG, "parse array fail: number format exception");
        }
    }

    /**
     * getInstance
     *
     * @return {@link cafebabe.WallpaperManager}
     */
    public static WallpaperManager getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists yet, and the
        // second check stops two waiting threads from both constructing one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new WallpaperManager();
                }
            }
        }
        return instance;
    }

    /**
     * applyBackgroundBitmap
     *
     * @param backgroundPictureBitMap {@link android.graphics.Bitmap}
     */
    public static void applyBackgroundBitmap(Bitmap backgroundPictureBitMap) {
        // Runs on a pool thread when called through setBackgroundBitmapAsync, and may receive a
        // null bitmap from the default path.
        BlurBitmapHelper.getInstance().setBackgroundBitmap(backgroundPictureBitMap);
    }

    /**
     * addUsedWallpaperItem
     *
     * @param item {@link WallpaperItem}
     */
    public void addUsedWallpaperItem(WallpaperItem item) {
        // An item with no id is ignored because ids are the only dedup key.
        if (item == null || item.getWallpaperId() == null) {
            return;
        }
        // Re-read from storage on every call, so the in-memory wallpaperItems is not updated here;
        // it picks up used items only on construction or setWallpaperItemList.
        ArrayList<WallpaperItem> usedItemList = getUsedWallpaperItemList();
        Iterator<WallpaperItem> it = usedItemList.iterator();
        while (it.hasNext()) {
            WallpaperItem localWallpaper = it.next();
            // If the id is already present, the stored list is written back unchanged and the
            // stored entry is not replaced by the new item.
            if (localWallpaper != null && localWallpaper.getWallpaperId() != null && TextUtils
                .equals(localWallpaper.getWallpaperId(), item.getWallpaperId())) {
                setUsedWallpaperItemList(usedItemList);
                return;
            }
        }
        // A new id is appended at the end and the whole list is re-serialized.
        usedItemList.add(item);
        setUsedWallpaperItemList(usedItemList);
    }

    /**
     * getWallpapersByType
     *
     * @param wallpaperTypeId 壁纸类型id
     * @return ArrayList
     */
    public ArrayList<WallpaperItem> getWallpapersByType(String wallpaperTypeId) {
        // Null or empty type ids return an empty list without reading storage.
        if (TextUtils.isEmpty(wallpaperTypeId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        // Preset items come first, then score items; the order is kept in the result, and an id
        // found in both lists is returned twice.
        ArrayList<WallpaperItem> presetWallpaperItemList = getPresetWallpaperItemList();
        ArrayList<WallpaperItem> scoreWallpaperItemList = getScoreWallpaperItemList();
        ArrayList<WallpaperItem> combineList = new ArrayList<>(10);
        if (presetWallpaperItemList != null && !presetWallpaperItemList.isEmpty()) {
            combineList.addAll(presetWallpaperItemList);
        }
        if (scoreWallpaperItemList != null && !scoreWallpaperItemList.isEmpty()) {
            combineList.addAll(scoreWallpaperItemList);
        }
        ArrayList<WallpaperItem> typedList = new ArrayList<>(10);
        Iterator<WallpaperItem> it = combineList.iterator();
        while (it.hasNext()) {
            WallpaperItem item = it.next();
            if (item != null) {
                // A missing space wallpaper set is filled from the cache entity for that id. This
                // changes only the freshly parsed objects, and nothing here writes them back to
                // storage.
                if (TextUtils.isEmpty(item.getSpaceWallpaperSet())) {
                    WallpaperEntity entity = WallpaperCacheManager.getInstance().getWallpaperEntity(
                        item.getWallpaperId());
                    if (entity != null) {
                        item.setSpaceWallpaperSet(entity.getSpaceWallpaperSet());
                    }
                }
                // Exact, case-sensitive match on the type id.
                if (TextUtils.equals(wallpaperTypeId, item.getWallpaperTypeId())) {
                    typedList.add(item);
                }
            }
        }
        return typedList;
    }

    /**
     * getBackgroundDrawable
     *
     * @param context 上下文
     * @return {@link BitmapDrawable}
     */
    public BitmapDrawable getBackgroundDrawable(Context context) {
        // An empty list or the "preset0016" id goes straight to the default image; passing false
        // also stores "preset0016" as current.
        if (this.wallpaperItems == null || this.wallpaperItems.size() == 0 || TextUtils
            .equals(this.currentWallpaperId, "preset0016")) {
            LogUtil4.warnWithFile(true, TAG, "getBackgroundPic default background");
            return getDefaultBackgroundDrawable(false, context);
        }
        if (this.backgroundDrawable == null) {
            // Uses the application context, not the argument; the result can still be null if
            // decoding fails.
            initBackgroundPic(AppGlobals.getAppContext());
        }
        return this.backgroundDrawable;
    }

    /**
     * getCurrentFragment
     *
     * @return int
     */
    public int getCurrentFragment() {
        return this.currentFragment;
    }

    /**
     * getDefaultBackgroundDrawable
     *
     * @param isFromWallpaperItem 是否来自壁纸项
     * @param context             上下文
     * @return {@link BitmapDrawable}
     */
    public BitmapDrawable getDefaultBackgroundDrawable(boolean isFromWallpaperItem, Context context) {
        // The cached default is returned first, even when isFromWallpaperItem is true, and in that
        // case the current id is not reset.
        if (this.defaultBackgroundDrawable != null) {
            LogUtil4.infoWithFile(true, TAG,
                "getDefaultBackgroundPic mDefaultBackgroundPicture != null");
            return this.defaultBackgroundDrawable;
        }
        // Persisted before the context check, so even a call with a null context switches the home
        // to "preset0016".
        if (!isFromWallpaperItem) {
            LogUtil4.infoWithFile(true, TAG, "getDefaultBackgroundPic !isFromWallpaperItem");
            setCurrentWallpaperId("preset0016");
        }
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "context is null");
            return null;
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Context applicationContext = AppGlobals.getAppContext();
        // Resources come from the application context; the passed context is only checked for
        // null.
        Resources res = applicationContext.getResources();
        if (res == null) {
            LogUtil4.warnWithFile(true, TAG, "get Resource is null");
            return null;
        }
        // The image is chosen by screen size and device type in getDefaultWallpaperResId.
        int defaultIconResId = getDefaultWallpaperResId();
        Bitmap bitmap = null;
        // Try-with-resources closes the raw resource stream on every path, including the early
        // return.
        try (InputStream inputStream = res.openRawResource(defaultIconResId)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
            // For a wallpaper-item fallback with a decoded bitmap, a separate drawable is returned
            // and none of the cached fields, blur or space wallpapers are touched.
            if (isFromWallpaperItem && bitmap != null) {
                return new BitmapDrawable(res, bitmap);
            }
            // Otherwise the default becomes the current background and is sent for blurring. It is
            // cached as defaultBackgroundDrawable only when decoding produced a bitmap, so a null
            // bitmap makes this method return null.
            this.backgroundDrawable = new BitmapDrawable(res, bitmap);
            setBackgroundBitmapAsync(bitmap);
            if (bitmap != null) {
                this.defaultBackgroundDrawable = new BitmapDrawable(res, bitmap);
            }
            // Default space wallpapers are pushed to SpaceWallpaperManager, off the main thread
            // when called from it.
            refreshSpaceWallpapers();
            return this.defaultBackgroundDrawable;
        } catch (OutOfMemoryError | Resources.NotFoundException | IOException e) {
            LogUtil4.errorWithFile(true, TAG, "Failed to decode home background image.");
            BitmapUtil.recycleBitmap(bitmap);
            LogUtil4.warnWithFile(true, TAG, "getDefaultBackgroundPic is null");
            return null;
        }
    }

    /**
     * getCurrentWallpaperId
     *
     * @return String
     */
    public String getCurrentWallpaperId() {
        // The id is stored per home, so after a home switch the field stays stale until reset
        // rereads it.
        String currentWallpaperId = DataBaseApiBase.getWallpaperIdByHomeId(
            DataBaseApi.getCurrentHomeId());
        LogUtil4.infoWithFile(true, TAG, "getCurrentWallpaperId currentWallpaperId = ",
            currentWallpaperId);
        return currentWallpaperId;
    }

    /**
     * 获取已下载的壁纸列表
     *
     * @return ArrayList<WallpaperItem>
     */
    public ArrayList<WallpaperItem> getDownloadedWallpapers() {
        // Preset items first, then score items; only entries with a cached file are kept.
        ArrayList<WallpaperItem> presetWallpaperItemList = getPresetWallpaperItemList();
        ArrayList<WallpaperItem> scoreWallpaperItemList = getScoreWallpaperItemList();
        ArrayList<WallpaperItem> combineList = new ArrayList<>(10);
        if (presetWallpaperItemList != null && !presetWallpaperItemList.isEmpty()) {
            combineList.addAll(presetWallpaperItemList);
        }
        if (scoreWallpaperItemList != null && !scoreWallpaperItemList.isEmpty()) {
            combineList.addAll(scoreWallpaperItemList);
        }
        ArrayList<WallpaperItem> downloadedList = new ArrayList<>(10);
        Iterator<WallpaperItem> it = combineList.iterator();
        while (it.hasNext()) {
            WallpaperItem item = it.next();
            if (item != null) {
                String isWallpaperCacheExistInit = WallpaperCacheManager.getInstance()
                    .isWallpaperCacheExistInit(item, false);
                // A non-empty result is the cache path, the same value initBackgroundPic decodes
                // from.
                if (!TextUtils.isEmpty(isWallpaperCacheExistInit)) {
                    downloadedList.add(item);
                }
            }
        }
        return downloadedList;
    }

    /**
     * getPresetWallpaperItemList
     * <p>获取预置壁纸列表</p>
     *
     * @return ArrayList<WallpaperItem>
     */
    public ArrayList<WallpaperItem> getPresetWallpaperItemList() {
        // Parsed from storage on every call; an empty or non-ArrayList result yields a new empty
        // list, so callers never receive null.
        ArrayList<WallpaperItem> presetWallpaperList = new ArrayList<>(10);
        List<WallpaperItem> tempList = FastJsonUtils2.parseList(
            DataBaseApi.getInternalStorage("preset_wallpaper_item_list"),
            WallpaperItem.class);
        if ((tempList instanceof ArrayList) && tempList.size() != 0) {
            presetWallpaperList = (ArrayList) tempList;
        }
        return presetWallpaperList;
    }

    /**
     * getScoreWallpaperItemList
     *
     * @return ArrayList<WallpaperItem>
     */
    public ArrayList<WallpaperItem> getScoreWallpaperItemList() {
        // Same contract as the preset list, read from the key "my_wallpaper_item_list_key".
        ArrayList<WallpaperItem> scoreWallpaperList = new ArrayList<>(10);
        List<WallpaperItem> tempList = FastJsonUtils2.parseList(
            DataBaseApi.getInternalStorage("my_wallpaper_item_list_key"), WallpaperItem.class);
        if ((tempList instanceof ArrayList) && tempList.size() != 0) {
            scoreWallpaperList = (ArrayList) tempList;
        }
        return scoreWallpaperList;
    }

    /**
     * getUsedWallpaperItemList
     *
     * @return ArrayList<WallpaperItem>
     */
    public ArrayList<WallpaperItem> getUsedWallpaperItemList() {
        // Same contract as the preset list; addUsedWallpaperItem and the list merges rely on it
        // never being null.
        ArrayList<WallpaperItem> usedWallpaperList = new ArrayList<>(10);
        List<WallpaperItem> tempList = FastJsonUtils2.parseList(
            DataBaseApi.getInternalStorage("used_wallpaper_item_list"),
            WallpaperItem.class);
        if ((tempList instanceof ArrayList) && tempList.size() != 0) {
            usedWallpaperList = (ArrayList) tempList;
        }
        return usedWallpaperList;
    }

    /**
     * getWallpaperItemList
     *
     * @return ArrayList<WallpaperItem>
     */
    public ArrayList<WallpaperItem> getWallpaperItemList() {
        // Returns the live list, so caller changes alter what getCurrentWallpaperItem and
        // findWallpaperItemById search.
        return this.wallpaperItems;
    }

    public final int getDefaultWallpaperResId() {
        int iResId;
        Context context = AppGlobals.getAppContext();
        int intWidthDp = LayoutSizeUtil.getScreenWidthDp(context);
        // A pad in magic-window mode always gets the portrait pad image, whatever its width.
        if (LayoutSizeUtil.isPadDevice() && LayoutSizeUtil.isMagicWindowActive()) {
            iResId = R.drawable.default_wallpaper_pad_port;
        } else if (intWidthDp >= 840) {
            iResId = R.drawable.default_wallpaper_pad_land;
        } else if (intWidthDp >= 600) {
            iResId = DeviceTypeUtil.isFoldableDevice()
                ? R.drawable.default_wallpaper_fold_spread
                : R.drawable.default_wallpaper_pad_port;
        } else {
            iResId = R.drawable.default_wallpaper_phone;
        }
        return iResId;
    }

    public final List<SpaceWallpaper> getDefaultSpaceWallpapers() {
        // The lookup can return null when "preset0016" is not in the list; that null is passed on
        // to the cache manager.
        WallpaperItem wallpaperItem = findWallpaperItemById("preset0016");
        List<SpaceWallpaper> spaceWallpapers = WallpaperCacheManager.getInstance()
            .getAllSpaceWallpaperCachePaths(wallpaperItem);
        // Cached space wallpapers for the default item take precedence over the bundled images.
        if (spaceWallpapers != null && !spaceWallpapers.isEmpty()) {
            return spaceWallpapers;
        }
        ArrayList<SpaceWallpaper> spaceWallpapers2 = new ArrayList<>();
        // Both arrays hold three ids, so three card and page pairs are built; taking the smaller
        // length keeps the indexes in range if they ever differ.
        int size = Math.min(defaultCardIds.length, defaultPageIds.length);
        for (int i = 0; i < size; i++) {
            BitmapDrawable cardDrawable = BitmapUtil.createDrawableFromResource(
                defaultCardIds[i]);
            BitmapDrawable pictureDrawable = BitmapUtil.createDrawableFromResource(
                defaultPageIds[i]);
            SpaceWallpaper spaceWallpaper = new SpaceWallpaper();
            spaceWallpaper.setCardDrawable(cardDrawable);
            spaceWallpaper.setPageDrawable(pictureDrawable);
            // Every bundled wallpaper is marked as part of the current suit.
            spaceWallpaper.setIsCurrentSuit(true);
            spaceWallpapers2.add(spaceWallpaper);
        }
        return spaceWallpapers2;
    }

    /**
     * getHomePageThemeColor
     *
     * @return String
     */
    public final String getHomePageThemeColor() {
        // Returns "" for an empty list; an unknown current id gives a blank item from
        // getCurrentWallpaperItem instead of null.
        if (this.wallpaperItems == null || this.wallpaperItems.size() == 0) {
            return "";
        }
        WallpaperItem wallpaperItem = getCurrentWallpaperItem();
        if (wallpaperItem == null || TextUtils.isEmpty(wallpaperItem.getHomePageThemeColor())) {
            return "";
        }
        return wallpaperItem.getHomePageThemeColor();
    }

    /**
     * getTextSecondaryColor
     *
     * @return int
     */
    public int getTextSecondaryColor() {
        // Dark mode always uses the system secondary text color and ignores the wallpaper theme.
        if (DarkModeUtil2.isDarkMode()) {
            return ContextCompat.getColor(AppGlobals.getAppContext(),
                R.color.emui_color_text_secondary);
        }
        if (this.wallpaperItems == null || this.wallpaperItems.size() == 0) {
            return ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white);
        }
        String themeColor = getHomePageThemeColor();
        if (TextUtils.isEmpty(themeColor)) {
            return ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white);
        }
        // A value such as "#RRGGBB" parses to a color int; an empty list, missing color or
        // unparsable string all fall back to white.
        try {
            return Color.parseColor(themeColor);
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "getTextThemeColor unknown color");
            return ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white);
        }
    }

    /**
     * getTextPrimaryColor
     *
     * @return int
     */
    public int getTextPrimaryColor() {
        // Same decision order as getTextSecondaryColor, with the system primary text color in dark
        // mode.
        if (DarkModeUtil2.isDarkMode()) {
            return ContextCompat.getColor(AppGlobals.getAppContext(),
                R.color.emui_color_text_primary);
        }
        if (this.wallpaperItems == null || this.wallpaperItems.size() == 0) {
            return ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white);
        }
        String themeColor = getHomePageThemeColor();
        if (TextUtils.isEmpty(themeColor)) {
            return ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white);
        }
        try {
            return Color.parseColor(themeColor);
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "getTextThemeColor unknown color");
            return ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white);
        }
    }

    /**
     * Never returns null: the first item whose id equals currentWallpaperId, otherwise a new blank
     * WallpaperItem.
     */
    public final WallpaperItem getCurrentWallpaperItem() {
        if (this.wallpaperItems == null || this.wallpaperItems.size() == 0) {
            return new WallpaperItem();
        }
        Iterator<WallpaperItem> it = this.wallpaperItems.iterator();
        while (it.hasNext()) {
            WallpaperItem item = it.next();
            if (item != null && TextUtils.equals(this.currentWallpaperId, item.getWallpaperId())) {
                return item;
            }
        }
        LogUtil4.warnWithFile(true, TAG, "getWallpaperItemById not in list");
        return new WallpaperItem();
    }

    /**
     * findWallpaperItemById
     *
     * @param wallpaperId 壁纸id
     * @return {@link WallpaperItem}
     */
    public WallpaperItem findWallpaperItemById(String wallpaperId) {
        // Unlike getCurrentWallpaperItem, this returns null when nothing matches. TextUtils.equals
        // treats two nulls as equal, so a null id matches the first item whose id is null.
        if (this.wallpaperItems == null || this.wallpaperItems.size() == 0) {
            return null;
        }
        Iterator<WallpaperItem> it = this.wallpaperItems.iterator();
        while (it.hasNext()) {
            WallpaperItem item = it.next();
            if (item != null && TextUtils.equals(wallpaperId, item.getWallpaperId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same fallbacks as getHomePageThemeColor, for the wallpaper page color.
     */
    public final String getWallpaperPageThemeColor() {
        if (this.wallpaperItems == null || this.wallpaperItems.size() == 0) {
            return "";
        }
        WallpaperItem wallpaperItem = getCurrentWallpaperItem();
        if (wallpaperItem == null || TextUtils.isEmpty(wallpaperItem.getWallpaperPageThemeColor())) {
            return "";
        }
        return wallpaperItem.getWallpaperPageThemeColor();
    }

    /**
     * 读取当前主题图片
     *
     * @param context {@link android.content.Context}
     */
    public void initBackgroundPic(Context context) {
        LogUtil4.infoWithFile(true, TAG, "initBackgroundPic");
        // Returns early when a usable background drawable is already held, so repeated calls do
        // not decode again.
        if (BitmapUtil.isDrawableValid(this.backgroundDrawable)) {
            LogUtil4.warnWithFile(true, TAG, "initBackgroundPic bitmap invalid");
            return;
        }
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "initBackgroundPic context is null");
            return;
        }
        Bitmap bitmap = null;
        // The default lookup runs inside the log arguments, and Java evaluates those before
        // logging, so the fallback always happens.
        if (this.wallpaperItems == null || this.wallpaperItems.size() == 0) {
            LogUtil4.warnWithFile(true, TAG, "initBackgroundPic sWallpaperItemList isEmpty is null ? ",
                getDefaultBackgroundDrawable(false, context) == null);
            return;
        } else if (TextUtils.equals(this.currentWallpaperId, "preset0016")) {
            getDefaultBackgroundDrawable(false, context);
            LogUtil4.warnWithFile(true, TAG, "initBackgroundPic mCurrentWallpaperId DEFAULT");
            return;
        }
        // May be a blank item when the current id is not in the list; the cache lookup then
        // decides whether decoding is possible.
        WallpaperItem wallpaperItem = getCurrentWallpaperItem();
        String wallpaperCachePath = WallpaperCacheManager.getInstance()
            .isWallpaperCacheExistInit(wallpaperItem, false);
        // With no cached file, copyOldCacheFile is tried and the path is looked up again; if the
        // copy fails the default image is used instead.
        if (TextUtils.isEmpty(wallpaperCachePath)) {
            LogUtil4.warnWithFile(true, TAG, "initBackgroundPic wallpaperCachePath not exist");
            if (!WallpaperCacheManager.getInstance().copyOldCacheFile(wallpaperItem)) {
                LogUtil4.warnWithFile(true, TAG, "initBackgroundPic wallpaperCachePath copy failed");
                getDefaultBackgroundDrawable(false, context);
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "initBackgroundPic wallpaperCachePath copy success");
            wallpaperCachePath = WallpaperCacheManager.getInstance()
                .isWallpaperCacheExistInit(wallpaperItem, false);
        }
        try {
            DisplayMetrics dm = LayoutSizeUtil.getDisplayMetrics2(context);
            // Decoded at about the display's pixel size, so a large cached image is sampled down
            // before it is kept.
            bitmap = BitmapUtil.decodeSampledBitmap(wallpaperCachePath, dm.widthPixels,
                dm.heightPixels, true);
            if (bitmap != null) {
                Resources res = AppGlobals.getAppContext().getResources();
                // Only a successful decode replaces the background, starts blurring and pushes
                // this wallpaper type's space wallpapers; a null bitmap leaves the previous state.
                this.backgroundDrawable = new BitmapDrawable(res, bitmap);
                setBackgroundBitmapAsync(bitmap);
                SpaceWallpaperManager.getInstance()
                    .updateWallpapers(wallpaperItem.getWallpaperTypeId(),
                        WallpaperCacheManager.getInstance().getAllSpaceWallpaperCachePaths(wallpaperItem));
            } else {
                LogUtil4.infoWithFile(true, TAG, "bitmap is null!");
            }
        } catch (OutOfMemoryError error) {
            LogUtil4.errorWithFile(true, TAG, "instantiateItem error");
            BitmapUtil.recycleBitmap(bitmap);
        }
    }

    public final void refreshSpaceWallpapers() {
        Looper currentLooper = Looper.myLooper();
        // On the main thread the work goes to the pool, so the resource decoding in
        // getDefaultSpaceWallpapers runs off it; other threads do it inline.
        if (currentLooper == Looper.getMainLooper()) {
            ThreadPoolUtils2.execute(() -> {
                applyDefaultSpaceWallpapers();
            });
        } else {
            SpaceWallpaperManager.getInstance().updateWallpapers("default", getDefaultSpaceWallpapers());
        }
    }

    /**
     * isPageThemeNotBlack
     *
     * @return boolean
     */
    public boolean isPageThemeNotBlack() {
        // Plain string comparison: only exactly "#000000" counts as black, so a value such as
        // "#FF000000" does not.
        return !TextUtils.equals(getWallpaperPageThemeColor(), "#000000");
    }

    /**
     * isDarkTheme
     *
     * @return boolean
     */
    public boolean isDarkTheme() {
        // Dark mode always reports false; otherwise true only when the page theme color is exactly
        // "#000000".
        if (DarkModeUtil2.isDarkMode()) {
            return false;
        }
        if (TextUtils.equals(getWallpaperPageThemeColor(), "#000000")) {
            return true;
        }
        return false;
    }

    /**
     * setCurrentFragment
     *
     * @param currentFragment fragment
     */
    public void setCurrentFragment(int currentFragment) {
        this.currentFragment = currentFragment;
    }

    /**
     * setCurrentWallpaperId
     *
     * @param currentWallpaperId 当前壁纸id
     */
    public void setCurrentWallpaperId(String currentWallpaperId) {
        // Empty ids are ignored. A valid id is saved for the current home before the field
        // changes, so the two agree after the call.
        if (TextUtils.isEmpty(currentWallpaperId)) {
            return;
        }
        DataBaseApiBase.setWallpaperIdForHomeId(DataBaseApi.getCurrentHomeId(), currentWallpaperId);
        this.currentWallpaperId = currentWallpaperId;
    }

    /**
     * setPresetWallpaperItemList
     *
     * @param presetWallpaperItemList ArrayList<WallpaperItem>
     */
    public void setPresetWallpaperItemList(ArrayList<WallpaperItem> presetWallpaperItemList) {
        // Null is ignored; an empty list is stored as given and reads back as an empty list.
        if (presetWallpaperItemList == null) {
            return;
        }
        DataBaseApi.setInternalStorage("preset_wallpaper_item_list",
            FastJsonUtils2.serializeToJson(presetWallpaperItemList));
    }

    /**
     * setUsedWallpaperItemList
     *
     * @param usedWallpaperItemList ArrayList<WallpaperItem>
     */
    public void setUsedWallpaperItemList(ArrayList<WallpaperItem> usedWallpaperItemList) {
        // Null is ignored; addUsedWallpaperItem writes through here after each change.
        if (usedWallpaperItemList == null) {
            return;
        }
        DataBaseApi.setInternalStorage("used_wallpaper_item_list",
            FastJsonUtils2.serializeToJson(usedWallpaperItemList));
    }

    /**
     * setWallpaperItemList
     *
     * @param wallpaperItemList ArrayList<WallpaperItem>
     */
    public void setWallpaperItemList(ArrayList<WallpaperItem> wallpaperItemList) {
        if (wallpaperItemList == null) {
            return;
        }
        // Persisted with fastjson directly, unlike the other setters, and read back by the
        // constructor.
        DataBaseApi.setInternalStorage("wallpaper_item_list",
            JSON.toJSONString(wallpaperItemList));
        // A fresh list holds the given items and then the used items, so the caller's list is not
        // kept as the field. Unlike the constructor, an empty input still gets the used items
        // merged.
        ArrayList<WallpaperItem> combineList = new ArrayList<>();
        combineList.addAll(wallpaperItemList);
        combineList.addAll(getUsedWallpaperItemList());
        this.wallpaperItems = combineList;
    }

    public final void applyDefaultSpaceWallpapers() {
        // Pushed under the type "default", the same type refreshSpaceWallpapers uses inline.
        SpaceWallpaperManager.getInstance()
            .updateWallpapers("default", getDefaultSpaceWallpapers());
    }

    /**
     * removeMultiHomeWallpaper
     *
     * @param homeId home id
     */
    public void removeMultiHomeWallpaper(String homeId) {
        // An empty home id is ignored.
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        String stringJson = FastJsonUtils2.removeKey(
            DataBaseApi.getInternalStorage("multi_home_wallpapers_id"), homeId);
        // The result is written back only when it is non-empty; otherwise the old stored value
        // stays.
        if (!TextUtils.isEmpty(stringJson)) {
            DataBaseApi.setInternalStorage("multi_home_wallpapers_id", stringJson);
        }
    }

    /**
     * Clears both cached drawables so the next background request decodes again, and rereads the
     * current home's id; the item list is kept.
     */
    public void reset() {
        this.backgroundDrawable = null;
        this.defaultBackgroundDrawable = null;
        this.currentWallpaperId = getCurrentWallpaperId();
    }

    /**
     * Only the blur handoff is offloaded; the caller does not wait for it.
     */
    public final void setBackgroundBitmapAsync(Bitmap backgroundPictureBitMap) {
        ThreadPoolUtils2.execute(() -> {
            applyBackgroundBitmap(backgroundPictureBitMap);
        });
    }
}
