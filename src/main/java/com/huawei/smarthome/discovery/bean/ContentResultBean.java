/*
 * Holds one content item as read from or written to JSON by fastjson, with nested Likes,
 * ContentDetail and AuthorInfo objects for the like state, the two content addresses and the
 * author's name and avatar. Every field, getter and setter here, nested classes included, carries
 * the same @JSONField name, so the JSON key stays fixed whatever the Java member is called.
 * Numbers missing from the JSON keep Java defaults (0 for order, view count and like count, false
 * for the like flag). Absent strings and nested objects stay null, so readers must check getLikes,
 * getContentDetail and getAuthorInfo before reaching inside them.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 内容实体类
 *
 */
public class ContentResultBean {
    /**
     * 内容ID
     */
    @JSONField(name = "contentId")
    private String mContentId;

    /**
     * 内容顺序
     */
    @JSONField(name = "contentOrder")
    private int mContentOrder;

    /**
     * 内容类型
     */
    @JSONField(name = "contentType")
    private String mContentType;

    /**
     * 内容标题
     */
    @JSONField(name = "contentName")
    private String mContentName;

    /**
     * 内容详情
     */
    @JSONField(name = "contentDetail")
    private ContentDetail mContentDetail;

    /**
     * 内容描述
     */
    @JSONField(name = "contentDescribe")
    private String mContentDescribe;

    /**
     * 点赞
     */
    @JSONField(name = "likes")
    private Likes mLikes;

    /**
     * 浏览量
     */
    @JSONField(name = "viewCount")
    private long mViewCount;

    /**
     * 作者信息
     */
    @JSONField(name = "authorInfo")
    private AuthorInfo mAuthorInfo;

    /**
     * Getters and setters repeat the field's JSON key so that fastjson uses the same name whether
     * it binds through the field or through the accessor.
     */
    @JSONField(name = "authorInfo")
    public AuthorInfo getAuthorInfo() {
        return mAuthorInfo;
    }

    @JSONField(name = "contentDescribe")
    public String getContentDescribe() {
        return mContentDescribe;
    }

    @JSONField(name = "contentDetail")
    public ContentDetail getContentDetail() {
        return mContentDetail;
    }

    @JSONField(name = "contentId")
    public String getContentId() {
        return mContentId;
    }

    @JSONField(name = "contentName")
    public String getContentName() {
        return mContentName;
    }

    /**
     * Returns the order exactly as received; nothing in this class sorts items by it, and it is 0
     * when the key was absent.
     */
    @JSONField(name = "contentOrder")
    public int getContentOrder() {
        return mContentOrder;
    }

    @JSONField(name = "contentType")
    public String getContentType() {
        return mContentType;
    }

    /**
     * Returns null when the response carried no likes object, so the nested flag and count cannot
     * be read without a check.
     */
    @JSONField(name = "likes")
    public Likes getLikes() {
        return mLikes;
    }

    /**
     * Held as a long, so view counts beyond the int range are kept whole; 0 when the key is
     * missing.
     */
    @JSONField(name = "viewCount")
    public long getViewCount() {
        return mViewCount;
    }

    @JSONField(name = "authorInfo")
    public void setAuthorInfo(AuthorInfo authorInfo) {
        mAuthorInfo = authorInfo;
    }

    @JSONField(name = "contentDescribe")
    public void setContentDescribe(String contentDescribe) {
        mContentDescribe = contentDescribe;
    }

    @JSONField(name = "contentDetail")
    public void setContentDetail(ContentDetail contentDetail) {
        mContentDetail = contentDetail;
    }

    @JSONField(name = "contentId")
    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    @JSONField(name = "contentName")
    public void setContentName(String contentName) {
        mContentName = contentName;
    }

    @JSONField(name = "contentOrder")
    public void setContentOrder(int contentOrder) {
        mContentOrder = contentOrder;
    }

    @JSONField(name = "contentType")
    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    @JSONField(name = "likes")
    public void setLikes(Likes likes) {
        mLikes = likes;
    }

    @JSONField(name = "viewCount")
    public void setViewCount(long viewCount) {
        mViewCount = viewCount;
    }

    /**
     * 点赞
     */
    public static class Likes {
        /**
         * 是否点赞过
         */
        @JSONField(name = "isLike")
        private boolean mIsLike;

        /**
         * 点赞数
         */
        @JSONField(name = "likeCount")
        private long mLikeCount;

        /**
         * Like count as a long, 0 when the likes object left it out.
         */
        @JSONField(name = "likeCount")
        public long getLikeCount() {
            return mLikeCount;
        }

        /**
         * Named isLike rather than getIsLike, so the annotation is what ties this boolean getter
         * to the isLike key; false when the key is missing.
         */
        @JSONField(name = "isLike")
        public boolean isLike() {
            return mIsLike;
        }

        /**
         * The setter name setIsLike pairs with the isLike key through its annotation.
         */
        @JSONField(name = "isLike")
        public void setIsLike(boolean isLike) {
            mIsLike = isLike;
        }

        @JSONField(name = "likeCount")
        public void setLikeCount(long likeCount) {
            mLikeCount = likeCount;
        }
    }

    /**
     * 内容详情
     */
    public static class ContentDetail {
        /**
         * 内容地址
         */
        @JSONField(name = "contentUrl")
        private String mContentUrl;

        /**
         * 内容链接
         */
        @JSONField(name = "contentLinkUrl")
        private String mContentLinkUrl;

        /**
         * The annotation, not the method name, gives the contentUrl key used for this value.
         */
        @JSONField(name = "contentUrl")
        public String geContentUrl() {
            return mContentUrl;
        }

        /**
         * The link address is kept apart from the content address above, and either one may be
         * null.
         */
        @JSONField(name = "contentLinkUrl")
        public String getContentLinkUrl() {
            return mContentLinkUrl;
        }

        @JSONField(name = "contentLinkUrl")
        public void setContentLinkUrl(String contentLinkUrl) {
            mContentLinkUrl = contentLinkUrl;
        }

        @JSONField(name = "contentUrl")
        public void setContentUrl(String contentUrl) {
            mContentUrl = contentUrl;
        }
    }

    /**
     * 作者信息实体类
     */
    public static class AuthorInfo {
        /**
         * 用户名
         */
        @JSONField(name = "authorName")
        private String mAuthorName;

        /**
         * 头像地址
         */
        @JSONField(name = "authorAvatarUrl")
        private String mAuthorAvatarUrl;

        /**
         * Avatar address as a plain string; nothing here checks or loads it.
         */
        @JSONField(name = "authorAvatarUrl")
        public String getAuthorAvatarUrl() {
            return mAuthorAvatarUrl;
        }

        @JSONField(name = "authorName")
        public String getAuthorName() {
            return mAuthorName;
        }

        @JSONField(name = "authorAvatarUrl")
        public void setAuthorAvatarUrl(String authorAvatarUrl) {
            mAuthorAvatarUrl = authorAvatarUrl;
        }

        @JSONField(name = "authorName")
        public void setAuthorName(String authorName) {
            mAuthorName = authorName;
        }
    }
}
