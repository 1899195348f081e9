/*
 * Models one home and its rooms as parsed by fastjson, with each JSON key bound through @JSONField
 * on both fields and accessors. getSkillRoomIds flattens the rooms into an ordered id list.
 * SpaceInfo orders rooms by id presence, then by wallpaper flag, then by id.
 */
package com.huawei.smarthome.homeskill.render.wallpaper;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 家庭空间实体类
 *
 */
public class HomeSpaceInfo
{
    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "spaceInfos")
    private List<SpaceInfo> mSpaceInfos;

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 获取房间id集合
     *
     * @return 房间id集合
     */
    public List<String> getSkillRoomIds() {
        // Returns a new list on each call and never null. The list is empty when spaceInfos is
        // absent, skips null rooms and rooms with empty ids, and keeps list order and any
        // duplicate ids. SpaceWallpaperManager uses an id's position in this list to pick its
        // wallpaper.
        List<String> skillRoomIds = new ArrayList<>();
        if (mSpaceInfos == null) {
            return skillRoomIds;
        }

        for (SpaceInfo spaceInfo : mSpaceInfos) {
            if (spaceInfo != null && !TextUtils.isEmpty(spaceInfo.getRoomId())) {
                skillRoomIds.add(spaceInfo.getRoomId());
            }
        }
        return skillRoomIds;
    }

    @JSONField(name = "spaceInfos")
    public List<SpaceInfo> getSpaceInfos() {
        return mSpaceInfos;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "spaceInfos")
    public void setSpaceInfos(List<SpaceInfo> spaceInfos) {
        mSpaceInfos = spaceInfos;
    }

    public static class SpaceInfo implements Comparable<SpaceInfo>
    {
        @JSONField(name = "roomId")
        private String mRoomId;
        /**
         * As a Java boolean field, this defaults to false when the JSON key is missing.
         */
        @JSONField(name = "isShowWallpaper")
        private boolean mIsShowWallpaper;

        @Override
        public int compareTo(SpaceInfo another) {
            // An empty or null room id sorts first; two such entries compare as equal.
            if (mRoomId == null || TextUtils.isEmpty(mRoomId)) {
                return (another == null || TextUtils.isEmpty(another.getRoomId())) ? 0 : -1;
            }

            // A null or empty other id sorts before this one.
            if (another == null || TextUtils.isEmpty(another.getRoomId())) {
                return 1;
            }

            // Past the checks above, both ids are non-empty. Rooms with the wallpaper flag set
            // sort before those without, and rooms with the same flag fall back to
            // String.compareTo on their ids. Example: this {"b", true} against {"a", false}
            // returns -1, so "b" sorts first even though its id is greater.
            String anotherId = another.getRoomId();
            if (mIsShowWallpaper && another.isShowWallpaper()) {
                return mRoomId.compareTo(anotherId);
            }

            if (!mIsShowWallpaper && another.isShowWallpaper()) {
                return 1;
            }

            if (mIsShowWallpaper && !another.isShowWallpaper()) {
                return -1;
            }
            return mRoomId.compareTo(anotherId);
        }

        @JSONField(name = "roomId")
        public String getRoomId() {
            return mRoomId;
        }

        @JSONField(name = "isShowWallpaper")
        public boolean isShowWallpaper() {
            return mIsShowWallpaper;
        }

        @JSONField(name = "roomId")
        public void setRoomId(String roomId) {
            mRoomId = roomId;
        }

        @JSONField(name = "isShowWallpaper")
        public void setShowWallpaper(boolean showWallpaper) {
            mIsShowWallpaper = showWallpaper;
        }
    }
}
