package com.huawei.smarthome.homeservice.model;

import android.graphics.Bitmap;

import cafebabe.SecurityUtils2;

import java.io.Serializable;
import java.util.List;

/**
 * Share bean
 *
 */
public class ShareBean implements Serializable {
    /**
     * Used only as the class-name prefix in toString.
     */
    private static final String STRING_BUILDER_PARAMETER = "ShareBean";
    private static final long serialVersionUID = 571356847801048599L;
    private String mAuthor;

    private String mAuthorId;

    private String mContentId;

    private String mContentTitle;

    private String mDescription;

    private String mImagePath;

    private boolean mIsBitmap;

    private boolean mIsShortView;

    /**
     * Bitmap is not Serializable, so default Java serialization of a ShareBean with a non-null
     * thumbnail throws NotSerializableException. Keep it null before serializing, or use
     * mThumbPath instead.
     */
    private Bitmap mThumb;

    private String mThumbPath;

    private String mTitle;

    /**
     * Stores the caller's list itself with no copy. It must hold a serializable List
     * implementation for the bean to serialize.
     */
    private List<String> mTopicIds;

    private String mType;

    private String mUrl;

    /**
     * get author
     *
     * @return Author
     */
    public String getAuthor() {
        return mAuthor;
    }

    /**
     * get author id
     *
     * @return Author id
     */
    public String getAuthorId() {
        return mAuthorId;
    }

    /**
     * get content id
     *
     * @return Content id
     */
    public String getContentId() {
        return mContentId;
    }

    /**
     * get content title
     *
     * @return Content title
     */
    public String getContentTitle() {
        return mContentTitle;
    }

    /**
     * get description
     *
     * @return Description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * get image path
     *
     * @return Image path
     */
    public String getImagePath() {
        return mImagePath;
    }

    /**
     * get bitmap
     *
     * @return If bitmap
     */
    public boolean getIsBitmap() {
        return mIsBitmap;
    }

    /**
     * get short view
     *
     * @return If the view is short
     */
    public boolean getIsShortView() {
        return mIsShortView;
    }

    /**
     * get thumb
     *
     * @return Thumbnail
     */
    public Bitmap getThumb() {
        return mThumb;
    }

    /**
     * get thumb path
     *
     * @return Thumbnail path
     */
    public String getThumbPath() {
        return mThumbPath;
    }

    /**
     * get title
     *
     * @return Title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * get topic id
     *
     * @return Theme id
     */
    public List<String> getTopicIds() {
        return mTopicIds;
    }

    /**
     * get type
     *
     * @return Type
     */
    public String getType() {
        return mType;
    }

    /**
     * get url
     *
     * @return url
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * set author
     *
     * @param author author
     */
    public void setAuthor(String author) {
        mAuthor = author;
    }

    /**
     * set author id
     *
     * @param authorId author ID
     */
    public void setAuthorId(String authorId) {
        mAuthorId = authorId;
    }

    /**
     * set content id
     *
     * @param contentId content ID
     */
    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    /**
     * set content title
     *
     * @param contentTitle Content title
     */
    public void setContentTitle(String contentTitle) {
        mContentTitle = contentTitle;
    }

    /**
     * set description
     *
     * @param description description
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * set image path
     *
     * @param imagePath Image path
     */
    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    /**
     * set bitmap
     *
     * @param isBitmap Is bitmap
     */
    public void setIsBitmap(boolean isBitmap) {
        mIsBitmap = isBitmap;
    }

    /**
     * set short view
     *
     * @param isShortView If it is shortview
     */
    public void setIsShortView(boolean isShortView) {
        mIsShortView = isShortView;
    }

    /**
     * set Thumbnail
     *
     * @param thumb Thumbnail
     */
    public void setThumb(Bitmap thumb) {
        mThumb = thumb;
    }

    /**
     * set Thumbnail path
     *
     * @param thumbPath Thumbnail path
     */
    public void setThumbPath(String thumbPath) {
        mThumbPath = thumbPath;
    }

    /**
     * set title
     *
     * @param title Title
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * set Topic id
     *
     * @param topicIds Theme id
     */
    public void setTopicIds(List<String> topicIds) {
        mTopicIds = topicIds;
    }

    /**
     * set type
     *
     * @param type type
     */
    public void setType(String type) {
        mType = type;
    }

    /**
     * set url
     *
     * @param url URL
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public String toString() {
        // Only the URL is masked. Title and description print as they are, and the thumbnail
        // appears through Bitmap's default toString; author, ids and paths are left out.
        return STRING_BUILDER_PARAMETER + '{' + "title='" + mTitle + '\'' + ", description='" + mDescription
            + '\'' + ", url='" + SecurityUtils2.maskText(mUrl) + '\'' + ", thumb='" + mThumb + '\'' + '}';
    }
}
