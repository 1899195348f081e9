/*
 * Carousel banner item parsed by fastjson. Most fields map to JSON keys through JSONField; the
 * post id uses the key "postID" with a capital D. placeholderImage has no JSON key and defaults to
 * the banner_place_holder drawable. The full constructor can override it, and toString prints
 * every value through its getter.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.operation.R;

/**
 * 轮播图数据结构
 *
 */
public class BannerBean {

    /**
     * id
     */
    @JSONField(name = "id")
    private String mId;

    /**
     * postId
     */
    @JSONField(name = "postID")
    private String mPostId;

    /**
     * postTitle
     */
    @JSONField(name = "postTitle")
    private String mPostTitle;

    /**
     * postType
     */
    @JSONField(name = "postType")
    private String mPostType;

    /**
     * imageUrl
     */
    @JSONField(name = "imageUrl")
    private String mImageUrl;

    /**
     * column
     */
    @JSONField(name = "column")
    private String mColumn;

    /**
     * renderType
     */
    @JSONField(name = "renderType")
    private int mRenderType;

    /**
     * h5url
     */
    @JSONField(name = "h5Url")
    private String mH5Url;

    /**
     * Stays at the banner_place_holder drawable unless the nine-argument constructor or
     * setPlaceholderImage replaces it.
     */
    private int placeholderImage = R.drawable.banner_place_holder;

    /**
     * Leaves every JSON field null, or 0 for renderType, so the parser can fill them while the
     * default placeholder stays in place.
     */
    public BannerBean() {

    }

    /**
     * The caller must supply placeholderImage too. Passing 0 here replaces the default drawable
     * with 0.
     */
    public BannerBean(String id, String postId, String postTitle, String postType, String imgUrl, String column,
        int renderType, String h5url, int placeholderImage) {
        this.mId = id;
        this.mPostId = postId;
        this.mPostTitle = postTitle;
        this.mPostType = postType;
        this.mImageUrl = imgUrl;
        this.mColumn = column;
        this.mRenderType = renderType;
        this.mH5Url = h5url;
        this.placeholderImage = placeholderImage;
    }

    @JSONField(name = "column")
    public String getColumn() {
        return mColumn;
    }

    @JSONField(name = "h5Url")
    public String getH5Url() {
        return mH5Url;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "imageUrl")
    public String getImageUrl() {
        return mImageUrl;
    }

    public int getPlaceholderImage() {
        return placeholderImage;
    }

    /**
     * Mapped to "postID", not "postId", so both reading and writing use the capital-D key.
     */
    @JSONField(name = "postID")
    public String getPostId() {
        return mPostId;
    }

    @JSONField(name = "postTitle")
    public String getPostTitle() {
        return mPostTitle;
    }

    @JSONField(name = "postType")
    public String getPostType() {
        return mPostType;
    }

    /**
     * A primitive int, so a JSON object without renderType leaves it at 0 rather than null.
     */
    @JSONField(name = "renderType")
    public int getRenderType() {
        return mRenderType;
    }

    @JSONField(name = "column")
    public void setColumn(String column) {
        mColumn = column;
    }

    @JSONField(name = "h5Url")
    public void setH5Url(String h5Url) {
        mH5Url = h5Url;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "imageUrl")
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    /**
     * No JSONField annotation, so this value is set in code rather than read from a named key.
     */
    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    @JSONField(name = "postID")
    public void setPostId(String postId) {
        mPostId = postId;
    }

    @JSONField(name = "postTitle")
    public void setPostTitle(String postTitle) {
        mPostTitle = postTitle;
    }

    @JSONField(name = "postType")
    public void setPostType(String postType) {
        mPostType = postType;
    }

    @JSONField(name = "renderType")
    public void setRenderType(int renderType) {
        mRenderType = renderType;
    }

    @Override
    public String toString() {
        // Prints every field, including placeholderImage, reading each one through its getter.
        return "BannerBean(mId=" + this.getId() + ", mPostId=" + this.getPostId() + ", mPostTitle=" + this.getPostTitle() + ", mPostType=" + this.getPostType() + ", mImageUrl=" + this.getImageUrl() + ", mColumn=" + this.getColumn() + ", mRenderType=" + this.getRenderType() + ", mH5Url=" + this.getH5Url() + ", mPlaceholderImage=" + this.getPlaceholderImage() + ")";
    }
}
