/*
 * Holds a list of TagPhoto items under the photoList key; each item adds a string id to the fields
 * inherited from BaseTagPhoto.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * TagPhotoResponse.
 *
 */
public class TagPhotoResponse extends BaseResponse {
    private static final String TAG = "TagPhotoResponse";

    @JSONField(name = "photoList")
    private List<TagPhoto> mPhotoList;

    @JSONField(name = "photoList")
    public List<TagPhoto> getPhotoList() {
        return mPhotoList;
    }

    @JSONField(name = "photoList")
    public void setPhotoList(List<TagPhoto> photoList) {
        mPhotoList = photoList;
    }

    /**
     * TagPhoto.
     *
     */
    public static class TagPhoto extends BaseTagPhoto {
        /**
         * The id is a string mapped under the plain id key, and it stays null when the key is
         * absent.
         */
        @JSONField(name = "id")
        private String mId;

        @JSONField(name = "id")
        public String getId() {
            return mId;
        }

        @JSONField(name = "id")
        public void setId(String id) {
            mId = id;
        }
    }
}
