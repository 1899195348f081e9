/*
 * Keeps one process-wide set of wallpapers and maps each room id to one of them, returning that
 * wallpaper's card drawable, page drawable or text color. The constructor loads the current home's
 * room ids from stored JSON. An id found in that list picks the wallpaper at its position modulo
 * the wallpaper count; any other id uses its hash code. updateWallpapers replaces the set, decodes
 * the image files and asks the device list to refresh.
 */
package com.huawei.smarthome.homeskill.render.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cafebabe.AppLogger;
import cafebabe.DeviceListManager2;
import cafebabe.HomeIdProvider;
import cafebabe.ResourceStrings;
import cafebabe.SharedPrefs;
import cafebabe.StringSecurityUtil;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description: 空间墙纸管理单例
 *
 */
public class SpaceWallpaperManager
{
    public static final Object INSTANCE_LOCK = new Object();

    public static final Object WALLPAPER_LOCK = new Object();

    public static final String LOG_TAG = "com.huawei.smarthome.homeskill.render.wallpaper.a";

    /**
     * Marked volatile so that the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    public static volatile SpaceWallpaperManager instance = null;

    /**
     * Copy-on-write lets the getters, which take no lock, read and index the list while an update
     * changes it.
     */
    public List<SpaceWallpaper> wallpapers = new CopyOnWriteArrayList<>();

    public List<String> skillRoomIds = new CopyOnWriteArrayList<>();

    public List<HomeSpaceInfo> homeSpaceInfos = new ArrayList<>();

    public SpaceWallpaperManager() {
        // A missing or empty stored string leaves homeSpaceInfos empty and skillRoomIds empty, so
        // every room id is then bucketed by its hash code.
        String homeSpaceStr = SharedPrefs.getInternalStorage2("home_room_info");
        if (!TextUtils.isEmpty(homeSpaceStr)) {
            homeSpaceInfos = JsonUtil.parseArray(homeSpaceStr, HomeSpaceInfo.class);
            if (homeSpaceInfos == null || homeSpaceInfos.isEmpty()) {
                AppLogger.log(true, LOG_TAG, "no home space data");
                return;
            }
            AppLogger.log(true, LOG_TAG, "AllHomeSpace ", homeSpaceInfos.size());
            loadRoomIdsForHome(HomeIdProvider.getCurrentHomeId());
        }
    }

    /**
     * 获取单例
     *
     * @return 单例对象
     */
    public static SpaceWallpaperManager getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new SpaceWallpaperManager();
                }
            }
        }
        return instance;
    }

    /**
     * Decodes the image file at this path using the app resources. Returns null when there is no
     * context or resources, the path is empty, decoding yields no bitmap, or an OutOfMemoryError
     * is caught.
     */
    public final BitmapDrawable loadDrawable(String url) {
        Context context = ResourceStrings.getAppContext();
        if (context == null || context.getResources() == null || TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap cardBitmap = null;
        try {
            cardBitmap = BitmapFactory.decodeFile(url);
            if (cardBitmap != null) {
                return new BitmapDrawable(context.getResources(), cardBitmap);
            }
        } catch (OutOfMemoryError error) {
            if (cardBitmap != null && !cardBitmap.isRecycled()) {
                cardBitmap.recycle();
            }
        }
        return null;
    }

    public BitmapDrawable getCardDrawable(String roomId) {
        // An empty id is replaced by "defaultTag", which is then bucketed like any other id. An
        // out-of-range index or a null entry gives null rather than an exception.
        if (TextUtils.isEmpty(roomId)) {
            roomId = "defaultTag";
        }
        if (wallpapers.isEmpty()) {
            return null;
        }
        int index = getBucketIndex(roomId, wallpapers.size());
        if (index < 0 || index >= wallpapers.size()) {
            return null;
        }
        SpaceWallpaper spaceWallpaper = wallpapers.get(index);
        if (spaceWallpaper == null) {
            return null;
        }
        return spaceWallpaper.getCardDrawable();
    }

    /**
     * 获取落入bucket的位置
     *
     * @param roomId   房间英文标签
     * @param bucketCount  桶的数量
     * @return bucket位置
     */
    public final int getBucketIndex(String roomId, int bucketCount) {
        if (TextUtils.isEmpty(roomId)) {
            return 0;
        }

        // Ids listed for the current home use their position, so consecutive rooms cycle through
        // the wallpapers. Example: skillRoomIds [r1, r2, r3] with 2 wallpapers gives r1→0, r2→1,
        // r3→0. A bucketCount of 0 returns 0 before the modulo is taken.
        int hashCode = (skillRoomIds != null && skillRoomIds.contains(roomId)) ? skillRoomIds.indexOf(roomId) :
            roomId.hashCode();
        if (bucketCount == 0) {
            return 0;
        }
        return Math.abs(hashCode) % bucketCount;
    }

    public BitmapDrawable getPageDrawable(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            roomId = "defaultTag";
        }
        if (wallpapers.isEmpty()) {
            return null;
        }
        int index = getBucketIndex(roomId, wallpapers.size());
        if (index < 0 || index >= wallpapers.size()) {
            return null;
        }
        SpaceWallpaper spaceWallpaper = wallpapers.get(index);
        if (spaceWallpaper == null) {
            return null;
        }
        return spaceWallpaper.getPageDrawable();
    }

    public int getTextColor(String roomId) {
        // Dark mode always wins: the primary text color is returned before any wallpaper is looked
        // at.
        if (DarkModeUtil.isDarkMode(ResourceStrings.getAppContext())) {
            return ContextCompat.getColor(ResourceStrings.getAppContext(), R.color.emui_color_text_primary);
        }

        if (TextUtils.isEmpty(roomId)) {
            roomId = "defaultTag";
        }
        // Falls back to white when there are no wallpapers, the index is out of range, the entry
        // is null, or its color string is empty or rejected by Color.parseColor.
        if (wallpapers.isEmpty()) {
            return ContextCompat.getColor(ResourceStrings.getAppContext(), R.color.white);
        }
        int index = getBucketIndex(roomId, wallpapers.size());
        if (index < 0 || index >= wallpapers.size()) {
            return ContextCompat.getColor(ResourceStrings.getAppContext(), R.color.white);
        }
        SpaceWallpaper spaceWallpaper = wallpapers.get(index);
        if (spaceWallpaper == null) {
            return ContextCompat.getColor(ResourceStrings.getAppContext(), R.color.white);
        }
        String color = spaceWallpaper.getTextColor();
        if (TextUtils.isEmpty(color)) {
            return ContextCompat.getColor(ResourceStrings.getAppContext(), R.color.white);
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return ContextCompat.getColor(ResourceStrings.getAppContext(), R.color.white);
        }
    }

    /**
     * Stops at the first entry whose homeId equals currentHomeId. skillRoomIds is replaced only if
     * that entry has a room list; with no match, or no list, the previous ids stay.
     */
    public final void loadRoomIdsForHome(String currentHomeId) {
        for (HomeSpaceInfo homeSpaceInfo : homeSpaceInfos) {
            // 判断不为空
            if (homeSpaceInfo == null || TextUtils.isEmpty(homeSpaceInfo.getHomeId()) ||
                    !homeSpaceInfo.getHomeId().equals(currentHomeId)) {
                continue;
            }

            if (homeSpaceInfo.getSpaceInfos() != null) {
                // 把所有房间id放到列表中
                skillRoomIds = homeSpaceInfo.getSkillRoomIds();
                AppLogger.log(true, LOG_TAG, "init space:", StringSecurityUtil.maskSensitive(currentHomeId));
            }
            break;
        }
    }

    /**
     * 更新壁纸
     *
     * @param scene     场景
     * @param papers    壁纸集合
     */
    public void updateWallpapers(String scene, List<SpaceWallpaper> papers) {
        // The getters read without this lock. During an update they can therefore see an empty
        // list, or entries not yet decoded, and return null or white.
        synchronized (WALLPAPER_LOCK) {
            wallpapers.clear();
            wallpapers.addAll(papers);
            AppLogger.log(true, LOG_TAG, "paper ", scene, " size:", wallpapers.size());
            if (!wallpapers.isEmpty()) {
                // The image files are decoded on the calling thread while the lock is held.
                loadWallpaperDrawables();
            }
        }
        // Runs after the lock is released, and even when papers is empty, so the page redraws with
        // the new wallpapers or with none.
        DeviceListManager2.getInstance().refreshPage();
    }

    /**
     * Null entries are skipped. An empty path leaves that drawable unchanged, while a failed
     * decode overwrites it with null.
     */
    public final void loadWallpaperDrawables() {
        for (SpaceWallpaper spaceWallpaper : wallpapers) {
            if (spaceWallpaper == null) {
                continue;
            }
            if (!TextUtils.isEmpty(spaceWallpaper.getPageUrl())) {
                spaceWallpaper.setPageDrawable(loadDrawable(spaceWallpaper.getPageUrl()));
            }
            if (!TextUtils.isEmpty(spaceWallpaper.getCardUrl())) {
                spaceWallpaper.setCardDrawable(loadDrawable(spaceWallpaper.getCardUrl()));
            }
        }
    }
}
