/*
 * Maps a device type to the smart category whose device-type list contains it, searching the
 * category tree from DeviceCategoryManager depth-first. When the type is empty or no category
 * lists it, the first-level category passed in is returned unchanged. One shared instance is
 * created lazily with double-checked locking.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.laboratory.entity.devicesmartcategory.DeviceCategoryChildren;

import java.util.List;

/**
 * 设备分类帮助类: finds the smart category of a device type in the category tree that
 * DeviceCategoryManager loads (cloud copy, or the bundled deviceCategory.json).
 */
public class CategoryHelper {
    private static final String TAG = "CategoryHelper";

    /**
     * volatile makes other threads see a fully built instance once the double-checked null test
     * passes.
     */
    private static volatile CategoryHelper sInstance;

    public static CategoryHelper getInstance() {
        if (sInstance == null) {
            synchronized (CategoryHelper.class) {
                if (sInstance == null) {
                    sInstance = new CategoryHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取设备类型所属的子分类
     *
     * @param categoryLevel1 一级分类，未找到子分类时返回它
     * @param deviceTypeId 设备类型
     * @return 子分类类型
     */
    public String getSubCategory(String categoryLevel1, String deviceTypeId) {
        if (TextUtils.isEmpty(deviceTypeId)) {
            return categoryLevel1;
        }
        // The tree is fetched again on every call.
        String subCategory = findCategory(DeviceCategoryManager.loadDeviceCategoryChildren(), deviceTypeId);
        if (TextUtils.isEmpty(subCategory)) {
            LogUtil.info(true, TAG, "no sub category for device type");
            return categoryLevel1;
        }
        return subCategory;
    }

    private String findCategory(List<DeviceCategoryChildren> categories, String deviceTypeId) {
        if (categories == null) {
            return null;
        }
        for (DeviceCategoryChildren category : categories) {
            if (category == null) {
                continue;
            }
            // Children are searched before the node's own list, so the deepest match wins: if a
            // parent and its child both list the type, the child's type is returned.
            String childType = findCategory(category.getChildren(), deviceTypeId);
            if (!TextUtils.isEmpty(childType)) {
                return childType;
            }
            List<String> devTypes = category.getDevTypeList();
            // Among siblings the first one in list order that lists the type wins.
            if (devTypes != null && devTypes.contains(deviceTypeId)) {
                return category.getType();
            }
        }
        return null;
    }
}
