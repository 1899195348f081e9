/*
 * Records which house is currently selected: either a search result or a locally saved house, with
 * isSearch telling which of the two applies. Each typed constructor sets one source and nulls the
 * other. The setters change one field at a time, so callers using them have to keep isSearch in
 * line with whichever source they set.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;

/**
 * 当前选择的房子信息
 *
 */
public class SelectHouseInfo {
    @JSONField(name = "searchRoom")
    private SearchRoomInfo mSearchRoom;

    @JSONField(name = "isSearch")
    private boolean mIsSearch;

    @JSONField(name = "localHouse")
    private LocalHouseInfoModel mLocalHouse;

    /**
     * Leaves both sources null and isSearch false until fastjson or a caller fills them through
     * the setters.
     */
    public SelectHouseInfo() {

    }

    public SelectHouseInfo(SearchRoomInfo searchRoomInfo) {
        mSearchRoom = searchRoomInfo;
        mIsSearch = true;
        mLocalHouse = null;
    }

    public SelectHouseInfo(LocalHouseInfoModel localHouseInfoModel) {
        mSearchRoom = null;
        mIsSearch = false;
        mLocalHouse = localHouseInfoModel;
    }

    @JSONField(name = "localHouse")
    public LocalHouseInfoModel getLocalHouse() {
        return mLocalHouse;
    }

    @JSONField(name = "searchRoom")
    public SearchRoomInfo getSearchRoom() {
        return mSearchRoom;
    }

    @JSONField(name = "isSearch")
    public boolean isSearch() {
        return mIsSearch;
    }

    @JSONField(name = "isSearch")
    public void setIsSearch(boolean isSearch) {
        mIsSearch = isSearch;
    }

    @JSONField(name = "localHouse")
    public void setLocalHouse(LocalHouseInfoModel localHouse) {
        mLocalHouse = localHouse;
    }

    @JSONField(name = "searchRoom")
    public void setSearchRoom(SearchRoomInfo searchRoom) {
        mSearchRoom = searchRoom;
    }
}
