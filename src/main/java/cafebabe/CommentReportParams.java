/*
 * Holds the fields of a report against a comment as a plain mutable bean: fourteen public String
 * fields, each with a getter and a setter that read or write it directly with no checks. Null and
 * empty values pass through unchanged. Because the fields are public, setting them directly has
 * the same effect as going through the setters.
 */
package cafebabe;

/**
 * 举报评论信息
 */
public class CommentReportParams {
    /**
     * Stored exactly as given; the bean neither validates nor refreshes this token.
     */
    public String accessToken;

    public String commentContent;

    public String commentId;

    public String contentId;

    public String channel;

    public String appId;

    public String sceneId;

    public String subSceneId;

    public String deviceId;

    public String contentUrl;

    public String contentCdn;

    public String complainSource;

    /**
     * Free-form extra field; nothing in this class gives it a format.
     */
    public String other;

    public String contentTitle;

    /**
     * Getters return the stored reference, so a field that was never set reads as null.
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Setters overwrite without a null check, so passing null clears the field.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSubSceneId() {
        return subSceneId;
    }

    public void setSubSceneId(String subSceneId) {
        this.subSceneId = subSceneId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentCdn() {
        return contentCdn;
    }

    public void setContentCdn(String contentCdn) {
        this.contentCdn = contentCdn;
    }

    public String getComplainSource() {
        return complainSource;
    }

    public void setComplainSource(String complainSource) {
        this.complainSource = complainSource;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }
}
