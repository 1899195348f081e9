/*
 * Groups the data for one entry of the diagnose display: the shown text (location, description,
 * action), a data type, a clicked flag, and the adapters and room filter items behind it. Unlike
 * the JSON beans beside it, it holds live UI objects (a DeviceRepairAdapter and a
 * DeviceDiagnoseAdapter) and carries no JSON annotations or Parcelable support.
 */
package com.huawei.smarthome.diagnose.bean;

import cafebabe.DeviceDiagnoseAdapter;

import com.huawei.smarthome.diagnose.adapter.DeviceRepairAdapter;
import com.huawei.smarthome.diagnose.view.CategoryFilterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊断设备数据实体类<br><br>
 *
 */
public class DiagnoseDataEntity {
    private DeviceRepairAdapter mDeviceRepairAdapter;
    private String mLocation;
    private String mDescription;
    private DeviceDiagnoseAdapter mGridBaseAdapter;
    private String mAction;
    /**
     * Starts false; setIsClicked is the only way to change it.
     */
    private boolean mIsClicked;
    /**
     * Plain int with no range check; 0 until set.
     */
    private int mDataType;
    /**
     * Starts as an empty list with room for 10, so the getter returns a usable list unless the
     * setter is given null.
     */
    private List<CategoryFilterView.CategoryItem> mRoomCategoryList = new ArrayList<>(10);

    public String getAction() {
        return mAction;
    }

    public int getDataType() {
        return mDataType;
    }

    public String getDescription() {
        return mDescription;
    }

    public DeviceRepairAdapter getDeviceRepairAdapter() {
        return mDeviceRepairAdapter;
    }

    public DeviceDiagnoseAdapter getGridBaseAdapter() {
        return mGridBaseAdapter;
    }

    public String getLocation() {
        return mLocation;
    }

    /**
     * Returns the stored list itself, so adding items through it changes this entity.
     */
    public List<CategoryFilterView.CategoryItem> getRoomCategoryList() {
        return mRoomCategoryList;
    }

    public boolean isClicked() {
        return mIsClicked;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setDataType(int dataType) {
        mDataType = dataType;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDeviceRepairAdapter(DeviceRepairAdapter deviceRepairAdapter) {
        mDeviceRepairAdapter = deviceRepairAdapter;
    }

    public void setGridBaseAdapter(DeviceDiagnoseAdapter gridBaseAdapter) {
        mGridBaseAdapter = gridBaseAdapter;
    }

    public void setIsClicked(boolean isClicked) {
        mIsClicked = isClicked;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    /**
     * Replaces the list reference and keeps the caller's list rather than a copy of it.
     */
    public void setRoomCategoryList(List<CategoryFilterView.CategoryItem> roomCategoryList) {
        mRoomCategoryList = roomCategoryList;
    }
}
