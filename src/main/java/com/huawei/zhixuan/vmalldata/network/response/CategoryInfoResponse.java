package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 分类信息列表响应
 */
public class CategoryInfoResponse extends BaseResponse {
    /**
     * 分类信息列表
     */
    @JSONField(name = "categoryInfoList")
    private List<CategoryInfo> mCategoryInfoList;

    /**
     * 获取 categoryInfoList
     *
     * @return categoryInfoList categoryInfoList
     */
    @JSONField(name = "categoryInfoList")
    public List<CategoryInfo> getCategoryInfoList() {
        // Null when "categoryInfoList" is absent.
        return mCategoryInfoList;
    }

    /**
     * 设置 categoryInfoList
     *
     * @param categoryInfoList categoryInfoList
     */
    @JSONField(name = "categoryInfoList")
    public void setCategoryInfoList(List<CategoryInfo> categoryInfoList) {
        // Keeps the caller's list itself, not a copy.
        mCategoryInfoList = categoryInfoList;
    }

    /**
     * 分类信息
     */
    public static class CategoryInfo {
        /**
         * id
         */
        @JSONField(name = "id")
        private int mId;

        /**
         * 分类子列表
         */
        @JSONField(name = "subCategorys")
        private List<CategoryInfo> mSubCategoryList;

        /**
         * 分类名称
         */
        @JSONField(name = "name")
        private String mName;

        /**
         * 类型
         */
        @JSONField(name = "type")
        private int mType;

        /**
         * 值
         */
        @JSONField(name = "value")
        private String mValue;

        /**
         * 图标链接
         */
        @JSONField(name = "picUrl")
        private String mPicUrl;

        /**
         * 分类页的链接
         */
        @JSONField(name = "categoryUrl")
        private String mCategoryUrl;

        /**
         * 图片名称
         */
        @JSONField(name = "photoName")
        private String mPhotoName;

        /**
         * 图片路径
         */
        @JSONField(name = "photoPath")
        private String mPhotoPath;

        /**
         * 顺序
         */
        @JSONField(name = "index")
        private int mIndex;

        /**
         * 是否为空
         */
        @JSONField(name = "isEmpty")
        private boolean mIsEmpty;

        /**
         * 构造函数，空壳实例
         */
        public CategoryInfo() {
        }

        /**
         * 构造函数
         *
         * @param isEmpty 是否为空
         */
        public CategoryInfo(boolean isEmpty) {
            // Only sets the empty flag. Every other field keeps its default of null or 0.
            mIsEmpty = isEmpty;
        }

        /**
         * 获取 categoryUrl
         *
         * @return categoryUrl categoryUrl
         */
        @JSONField(name = "categoryUrl")
        public String getCategoryUrl() {
            // Null when "categoryUrl" is absent.
            return mCategoryUrl;
        }

        /**
         * 获取完整的图标路径
         *
         * @param prefix 图片地址前缀
         * @return 图标路径
         */
        public String getCompletePicUrl(String prefix) {
            // No null check here, unlike BaseTagPhoto.getPic. A null path or name becomes the text
            // "null", e.g. prefix + null + "x.png" gives "prefixnullx.png".
            return prefix + mPhotoPath + mPhotoName;
        }

        /**
         * 获取 id
         *
         * @return id id
         */
        @JSONField(name = "id")
        public int getId() {
            // Stays 0 when "id" is absent, and also on instances built with the boolean
            // constructor.
            return mId;
        }

        /**
         * 获取 index
         *
         * @return index index
         */
        @JSONField(name = "index")
        public int getIndex() {
            // Stays 0 when "index" is absent.
            return mIndex;
        }

        /**
         * 判断是否为空
         *
         * @return true-是，false-否
         */
        @JSONField(name = "isEmpty")
        public boolean getIsEmpty() {
            // False unless "isEmpty" is true in the JSON or the flag was set through the
            // constructor or setEmpty.
            return mIsEmpty;
        }

        /**
         * 获取 name
         *
         * @return name name
         */
        @JSONField(name = "name")
        public String getName() {
            return mName;
        }

        /**
         * 获取 photoName
         *
         * @return photoName photoName
         */
        @JSONField(name = "photoName")
        public String getPhotoName() {
            return mPhotoName;
        }

        /**
         * 获取 photoPath
         *
         * @return photoPath photoPath
         */
        @JSONField(name = "photoPath")
        public String getPhotoPath() {
            return mPhotoPath;
        }

        /**
         * 获取 picUrl
         *
         * @return picUrl picUrl
         */
        @JSONField(name = "picUrl")
        public String getPicUrl() {
            return mPicUrl;
        }

        /**
         * 获取 subCategoryList
         *
         * @return subCategoryList subCategoryList
         */
        @JSONField(name = "subCategorys")
        public List<CategoryInfo> getSubCategories() {
            // The list is recursive, so each child may have its own sub-list. The result is null
            // when "subCategorys" is absent.
            return mSubCategoryList;
        }

        /**
         * 获取 type
         *
         * @return type type
         */
        @JSONField(name = "type")
        public int getType() {
            // Stays 0 when "type" is absent.
            return mType;
        }

        /**
         * 获取 value
         *
         * @return value value
         */
        @JSONField(name = "value")
        public String getValue() {
            // Null when "value" is absent.
            return mValue;
        }

        /**
         * 设置 categoryUrl
         *
         * @param categoryUrl categoryUrl
         */
        @JSONField(name = "categoryUrl")
        public void setCategoryUrl(String categoryUrl) {
            mCategoryUrl = categoryUrl;
        }

        /**
         * 设置 empty
         *
         * @param empty empty
         */
        @JSONField(name = "isEmpty")
        public void setEmpty(boolean empty) {
            // Shares the JSON key "isEmpty" with getIsEmpty, even though the method names differ.
            mIsEmpty = empty;
        }

        /**
         * 设置 id
         *
         * @param id id
         */
        @JSONField(name = "id")
        public void setId(int id) {
            mId = id;
        }

        /**
         * 设置 index
         *
         * @param index index
         */
        @JSONField(name = "index")
        public void setIndex(int index) {
            mIndex = index;
        }

        /**
         * 设置 name
         *
         * @param name name
         */
        @JSONField(name = "name")
        public void setName(String name) {
            mName = name;
        }

        /**
         * 设置 photoName
         *
         * @param photoName photoName
         */
        @JSONField(name = "photoName")
        public void setPhotoName(String photoName) {
            mPhotoName = photoName;
        }

        /**
         * 设置 photoPath
         *
         * @param photoPath photoPath
         */
        @JSONField(name = "photoPath")
        public void setPhotoPath(String photoPath) {
            mPhotoPath = photoPath;
        }

        /**
         * 设置 picUrl
         *
         * @param picUrl picUrl
         */
        @JSONField(name = "picUrl")
        public void setPicUrl(String picUrl) {
            mPicUrl = picUrl;
        }

        /**
         * 设置 subCategoryList
         *
         * @param subCategoryList subCategoryList
         */
        @JSONField(name = "subCategorys")
        public void setSubCategories(List<CategoryInfo> subCategoryList) {
            // Keeps the caller's list itself, not a copy.
            mSubCategoryList = subCategoryList;
        }

        /**
         * 设置 type
         *
         * @param type type
         */
        @JSONField(name = "type")
        public void setType(int type) {
            mType = type;
        }

        /**
         * 设置 value
         *
         * @param value value
         */
        @JSONField(name = "value")
        public void setValue(String value) {
            mValue = value;
        }
    }
}
