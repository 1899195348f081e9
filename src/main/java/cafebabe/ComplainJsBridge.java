/*
 * Bridges a complaint web page to the native screen. The Java setters fill one CommentReportParams
 * before the page loads. complainAddInfo turns those values into JSON for the page. afterSubmit,
 * called by the page, reports analytics and closes the activity. setActivity must have been called
 * first, or afterSubmit only logs.
 */
package cafebabe;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.huawei.smarthome.local.complainreport.activity.ComplainWebViewActivity;

/**
 * 投诉页面JS交互类
 */
public class ComplainJsBridge {
    public static final String TAG = "";

    /**
     * Created once in the constructor and filled field by field by the setters below;
     * complainAddInfo reads whatever has been set so far.
     */
    public final CommentReportParams reportData;

    public ComplainWebViewActivity activity;

    /**
     * Set through setIsImageType and read only by reportStats.
     */
    public boolean imageType = false;

    public boolean videoType = false;

    public ComplainJsBridge() {
        this.reportData = new CommentReportParams();
    }

    /**
     * 设置Activity
     *
     * @param activity Activity
     */
    public void setActivity(ComplainWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * 设置内容标题
     *
     * @param contentTitle 内容标题
     */
    public void setContentTitle(String contentTitle) {
        this.reportData.setContentTitle(contentTitle);
    }

    /**
     * 设置内容地址
     *
     * @param contentUrl 内容地址
     */
    public void setContentUrl(String contentUrl) {
        this.reportData.setContentUrl(contentUrl);
    }

    /**
     * 设置内容id
     *
     * @param contentId 内容id
     */
    public void setContentId(String contentId) {
        this.reportData.setContentId(contentId);
    }

    /**
     * 设置评论id
     *
     * @param commentId 评论id
     */
    public void setCommentId(String commentId) {
        this.reportData.setCommentId(commentId);
    }

    /**
     * 设置评论内容
     *
     * @param commentContent 评论内容
     */
    public void setCommentContent(String commentContent) {
        this.reportData.setCommentContent(commentContent);
    }

    /**
     * 设置投稿cdn
     *
     * @param contentCdn 投稿cdn
     */
    public void setContentCdn(String contentCdn) {
        this.reportData.setContentCdn(contentCdn);
    }

    /**
     * 设置投稿来源
     *
     * @param complainSource 投稿来源
     */
    public void setComplainSource(String complainSource) {
        this.reportData.setComplainSource(complainSource);
    }

    /**
     * JS提交完成后回调
     */
    @JavascriptInterface
    public void afterSubmit(String idRise) {
        Logger4.info(TAG, "afterSubmit: ", SecurityUtils2.maskText(idRise));
        // With no activity set, nothing is reported and no page is closed.
        if (this.activity != null) {
            reportStats();
            // 延时0.3秒关闭页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the activity field when the runnable runs, 300 ms after posting, not
                    // when it was posted.
                    activity.finish();
                }
            }, 300L);
        }
    }

    /**
     * The text event is reported on every call. The image and video events are added by their
     * flags, so both true gives three events.
     */
    public final void reportStats() {
        if (this.imageType) {
            AnalyticsReporter2.getInstance().reportData("InfoImage", "HandleReport");
        }
        if (this.videoType) {
            AnalyticsReporter2.getInstance().reportData("InfoVideo", "HandleReport");
        }
        AnalyticsReporter2.getInstance().reportData("InfoText", "HandleReport");
    }

    /**
     * JS获取投诉附加信息
     *
     * @return 附加信息json，获取失败返回空字符串
     */
    @JavascriptInterface
    public String complainAddInfo() {
        // The factory builds the request from the params gathered so far; a null request gives the
        // page an empty string instead of JSON.
        SceneRequestParams request =
                ComplainSubmitterFactory.getInstance().createComplainHandler(this.reportData);
        if (request == null) {
            return "";
        }
        return FastJsonUtils2.serializeToJson(request);
    }

    /**
     * set ImageType
     *
     * @param isImageType isImageType
     */
    public void setIsImageType(boolean isImageType) {
        this.imageType = isImageType;
    }

    /**
     * set VideoType
     *
     * @param isVideoType isVideoType
     */
    public void setIsVideoType(boolean isVideoType) {
        this.videoType = isVideoType;
    }
}
