/*
 * Holds one column of the music home page as parsed by fastjson: its id, name, style, type,
 * content and collection lists, plus a room string. getRooms turns the comma-separated room string
 * into ZoneDescription values. matchRoomAlias tests a room against that list, while matchRoomName
 * compares a name with the column name. clone builds a copy that keeps the same list instances as
 * the source.
 */
package com.huawei.smarthome.content.music.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CastUtils;
import cafebabe.LogUtil;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.base.constants.MusicHostProfile.ZoneDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 音乐简单信息
 *
 *
 */
public class MusicContentSimpleInfo implements IDataBean {
    /**
     * Log tag, used only when cloning fails.
     */
    private static final String TAG = "MusicContentSimpleInfo";

    /**
     * 点击图片
     */
    @JSONField(name = "clickImg")
    private String mClickImg;

    /**
     * 收藏列表
     */
    @JSONField(name = "collectionInfos")
    private List<CollectionInfo> mCollectionInfos;

    /**
     * Column
     */
    @JSONField(name = "column")
    private String mColumn;

    /**
     * 音乐主页下面的展示区
     */
    @JSONField(name = "columnContent")
    private List<ProgramInfo> mColumnContent;

    /**
     * 音乐主页类型ID
     */
    @JSONField(name = "columnId")
    private String mColumnId;

    /**
     * 音乐主页类型名称
     */
    @JSONField(name = "columnName")
    private String mColumnName;

    /**
     * 栏目类型
     */
    @JSONField(name = "columnType")
    private String mColumnType;

    /**
     * Kept as the raw JSON parentId value. Nothing in this class reads it apart from its getter.
     */
    @JSONField(name = "parentId")
    private String mParentId;

    /**
     * 所属设备所在的房间
     */
    @JSONField(name = "room")
    private String mRoom;

    /**
     * 样式
     */
    @JSONField(name = "style")
    private String mStyle;

    @JSONField(name = "clickImg")
    public String getClickImg() {
        return mClickImg;
    }

    @JSONField(name = "collectionInfos")
    public List<CollectionInfo> getCollectionInfos() {
        return mCollectionInfos;
    }

    @JSONField(name = "column")
    public String getColumn() {
        return mColumn;
    }

    @JSONField(name = "columnContent")
    public List<ProgramInfo> getColumnContent() {
        return mColumnContent;
    }

    @JSONField(name = "columnId")
    public String getColumnId() {
        return mColumnId;
    }

    @JSONField(name = "columnName")
    public String getColumnName() {
        return mColumnName;
    }

    @JSONField(name = "columnType")
    public String getColumnType() {
        return mColumnType;
    }

    @JSONField(name = "parentId")
    public String getParentId() {
        return mParentId;
    }

    @JSONField(name = "room")
    public String getRoom() {
        return mRoom;
    }

    /**
     * 获取音箱的房间描述
     *
     * @return 音箱的房间描述
     */
    @NonNull
    public List<ZoneDescription> getRooms() {
        // 快速返回
        if (mRoom == null) {
            // Collections.emptyList is immutable, so callers must not add to the result in this
            // case. Every other path returns a fresh ArrayList.
            return Collections.emptyList();
        }

        // 解析逗号分隔的房间编号
        List<ZoneDescription> rooms = new ArrayList<>();
        // The string is parsed again on each call, with no caching. String.split drops trailing
        // empty pieces, so "1,2," gives two pieces while "1,,2" gives three, one of them empty.
        for (String roomNoStrActual : mRoom.split(",")) {
            // 过滤非法数据
            if (roomNoStrActual == null) {
                continue;
            }
            // Pieces are trimmed before the cast, so spaces after commas do not matter. A piece
            // whose cast yields null is skipped, not reported.
            Integer roomNo = CastUtils.cast(roomNoStrActual.trim(), Integer.class);
            if (roomNo == null) {
                continue;
            }
            // Numbers that have no ZoneDescription are dropped silently, so the result can be
            // shorter than the number of pieces, or empty.
            ZoneDescription room = ZoneDescription.get(roomNo);
            if (room == null) {
                continue;
            }
            rooms.add(room);
        }
        // Duplicates in the room string are kept, so "1,1" can yield the same room twice.
        return rooms;
    }

    @JSONField(name = "style")
    public String getStyle() {
        return mStyle;
    }

    /**
     * 比较房间描述信息
     *
     * @param room 房间描述
     * @return 结果
     */
    public boolean matchRoomAlias(@Nullable ZoneDescription room) {
        // 快速返回
        if (room == null) {
            return false;
        }

        // Rebuilds the list from mRoom on each call, then relies on ZoneDescription's equals
        // through List.contains. A null mRoom therefore gives false.
        List<ZoneDescription> rooms = getRooms();
        return rooms.contains(room);
    }

    /**
     * 比较房间名字
     *
     * @param target 目标房间
     * @return 结果
     */
    public boolean matchRoomName(@Nullable String target) {
        // 快速返回
        if (target == null) {
            return false;
        }

        // With no column name nothing can match, so the result is false rather than an exception.
        if (mColumnName == null) {
            return false;
        }
        // Both sides are trimmed and compared ignoring case. For example, " Living " matches
        // "living", but "Living room" does not match "Living".
        return target.trim().equalsIgnoreCase(mColumnName.trim());
    }

    @JSONField(name = "clickImg")
    public void setClickImg(String clickImg) {
        this.mClickImg = clickImg;
    }

    @JSONField(name = "collectionInfos")
    public void setCollectionInfos(List<CollectionInfo> collectionInfos) {
        this.mCollectionInfos = collectionInfos;
    }

    @JSONField(name = "column")
    public void setColumn(String column) {
        this.mColumn = column;
    }

    @JSONField(name = "columnContent")
    public void setColumnContent(List<ProgramInfo> columnContent) {
        this.mColumnContent = columnContent;
    }

    @JSONField(name = "columnId")
    public void setColumnId(String columnId) {
        this.mColumnId = columnId;
    }

    @JSONField(name = "columnName")
    public void setColumnName(String columnName) {
        this.mColumnName = columnName;
    }

    @JSONField(name = "columnType")
    public void setColumnType(String columnType) {
        this.mColumnType = columnType;
    }

    @JSONField(name = "parentId")
    public void setParentId(String parentId) {
        this.mParentId = parentId;
    }

    @JSONField(name = "room")
    public void setRoom(String room) {
        this.mRoom = room;
    }

    @JSONField(name = "style")
    public void setStyle(String style) {
        this.mStyle = style;
    }

    @Override
    public MusicContentSimpleInfo clone() {
        // Starts as null so the fallback below can tell whether super.clone produced an instance
        // of this class.
        MusicContentSimpleInfo musicContentSimpleInfo = null;
        try {
            Object obj = super.clone();
            if (obj instanceof MusicContentSimpleInfo) {
                musicContentSimpleInfo = (MusicContentSimpleInfo) obj;
            }
        } catch (CloneNotSupportedException exception) {
            // The failure is only logged. The method goes on and returns a freshly built instance
            // instead of throwing.
            LogUtil.error(TAG, "clone fail");
        }
        // A new instance made here gets only the seven values set below, so clickImg, parentId and
        // room stay null on this path.
        if (musicContentSimpleInfo == null) {
            musicContentSimpleInfo = new MusicContentSimpleInfo();
        }
        musicContentSimpleInfo.setColumnName(this.mColumnName);
        musicContentSimpleInfo.setColumn(this.mColumn);
        musicContentSimpleInfo.setColumnId(this.mColumnId);
        musicContentSimpleInfo.setStyle(this.mStyle);
        musicContentSimpleInfo.setColumnType(this.mColumnType);
        // The setters store the same list references, so adding to or removing from a list in the
        // copy also changes it in the original.
        musicContentSimpleInfo.setCollectionInfos(this.mCollectionInfos);
        musicContentSimpleInfo.setColumnContent(this.mColumnContent);
        return musicContentSimpleInfo;
    }
}
