/*
 * Binds one quick-navigation tile of a recommendation column: a cover image and a click handler
 * that opens the item's action URL. The cover keeps a width-to-height ratio of 1.7778 and takes
 * its width from AutoScreenColumn. The enclosing column supplies a ColumnInfoCallback, which
 * provides the tab name and column name sent with the jump; without a callback the click logs a
 * warning and does nothing. Clicks are debounced. URLs of two education pages pass a privacy
 * statement check before the jump and report run.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.PictureBean;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendTopicsBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐快捷导航单个item控制器
 *
 */
public class RecommendTopicItemHolder<T extends IDataBean> extends BaseBindingViewHolder<T, ItemRecommendTopicsBinding> {
    private static final String TAG = RecommendTopicItemHolder.class.getSimpleName();

    // 图片尺寸比例
    private static final float PICTURE_RATIO = 1.7778F;

    // 最外圈回调
    private ColumnInfoCallback<ColumnInfoBean> mColumnInfoCallback;

    // 缓存的屏幕宽度
    private float mScreenWidth;

    public RecommendTopicItemHolder(Context context, View itemView, ColumnInfoCallback<ColumnInfoBean> columnInfoCallback) {
        super(context, itemView);
        // On this early return mColumnInfoCallback stays null, so a later onClick only logs a
        // warning and clickBiReport is skipped.
        if (getBinding() == null) {
            Log.warn(TAG, "binding is null");
            return;
        }
        mColumnInfoCallback = columnInfoCallback;
        // Rounds the cover corners once per holder; recycled binds reuse the same view, so this is
        // not repeated in updateData.
        UiUtils.viewRoundContent(getBinding().itemRecommendTopicCover,
            ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
    }

    /**
     * Reports the tapped item's id and name with type "14", the same type string handed to urlJump
     * in parseAndJump. A JSONException from put is only logged, so no report is sent in that case.
     */
    private void clickBiReport(ContentSimpleInfosBean contentSimpleInfo) {
        if (mColumnInfoCallback == null) {
            return;
        }
        JSONObject biJson = new JSONObject();
        try {
            biJson.put("key_content_quick_bar_id", contentSimpleInfo.getContentId());
            biJson.put("key_content_quick_bar_name", contentSimpleInfo.getContentName());
            biJson.put("key_content_quick_bar_type", "14");
            BiReportUtil.reportTypeQuickNavigationPress(biJson);
        } catch (JSONException e) {
            Log.error(TAG, "get biData json fail");
        }
    }

    /**
     * True only for a non-empty URL that contains one of the two appJump markers. A null or empty
     * URL goes straight to parseAndJump without the privacy check.
     */
    private boolean isEducationDirectUrl(String url) {
        return !TextUtils.isEmpty(url)
            && (url.contains("appJump?appName=BabyAssessmentPage")
            || url.contains("appJump?appName=AudioCourseScreen"));

    }

    /**
     * The jump is issued first and the analytics report follows it. The report still depends on
     * mColumnInfoCallback being set.
     */
    private void parseAndJump(ContentSimpleInfosBean contentSimpleInfo, String[] paramter, String url) {
        ReactNativeParsesUrlUtil.urlJump(url, contentSimpleInfo.getContentName(), "14", paramter);
        clickBiReport(contentSimpleInfo);
    }

    /**
     * mScreenWidth starts at 0, so the first call recomputes unless the screen width is also 0.
     * Example: a tile width of 356 gives a height of (int)(356 / 1.7778) = 200. The layout params
     * object is changed in place.
     */
    private void setViewSize() {
        // 如果屏幕宽度没有改变，则不用重新计算尺寸
        float screenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        if (!ObjectUtils.isFloatEquals(mScreenWidth, screenWidth)) {
            float recommendTopicsWidth = AutoScreenColumn.getInstance().getRecommendTopic();
            ViewGroup.LayoutParams carouselParams = getBinding().itemRecommendTopicCover.getLayoutParams();
            carouselParams.width = (int) recommendTopicsWidth;
            carouselParams.height = (int) (recommendTopicsWidth / PICTURE_RATIO);
        }
        mScreenWidth = screenWidth;
    }

    /**
     * 处理快捷导航点击，教育类链接需先检查隐私声明
     *
     * @param  contentSimpleInfo 被点击的内容
     */
    public void onClick(ContentSimpleInfosBean contentSimpleInfo) {
        // A tap that FastClick treats as too quick after the previous one is dropped before any
        // check or jump.
        if (FastClick.isFastClick()) {
            return;
        }
        if (contentSimpleInfo == null || contentSimpleInfo.getActionExInfo() == null) {
            Log.warn(TAG, "contentSimpleInfo or getActionExInfo is null");
            return;
        }
        if (mColumnInfoCallback != null) {
            ColumnInfoBean infoBean = mColumnInfoCallback.getColumnInfo();
            // Holds, in order, the tab name, the column name ("" when the callback has no column
            // info), and the tapped item's name. This array is passed to urlJump.
            String[] recreation = new String[] {mColumnInfoCallback.getTableName(),
                infoBean != null ? infoBean.getContentName() : "",
                contentSimpleInfo.getContentName()};
            String url = contentSimpleInfo.getActionExInfo().getActionUrl();
            if (isEducationDirectUrl(url)) {
                Log.info(TAG, "is education quick navigation, check privacy");
                // The jump and the report run only inside the callback handed to
                // checkPrivacyStatement, not directly here.
                Utils.checkPrivacyStatement(() -> parseAndJump(contentSimpleInfo, recreation, url));
            } else {
                parseAndJump(contentSimpleInfo, recreation, url);
            }
        } else {
            Log.warn(TAG, "ColumnInfoCallback is null");
        }
    }

    @Override
    public void updateData(T data, int viewType) {
        // The generic T is checked at runtime; a bean of another type leaves the previous image
        // and listener on a recycled view.
        if (!(data instanceof ContentSimpleInfosBean)) {
            Log.warn(TAG, "updateData data is error");
            return;
        }
        ContentSimpleInfosBean contentSimpleInfo = (ContentSimpleInfosBean) data;
        PictureBean pictureBean = contentSimpleInfo.getPicture();
        // Returns before sizing and before the listener is set, so an item with no picture keeps
        // whatever the view showed before.
        if (pictureBean == null) {
            Log.warn(TAG, "updateData picture is null");
            return;
        }

        // Sizing runs before the image URL is bound, so the image is laid out at the new tile
        // size.
        setViewSize();
        getBinding().setCarouselImgUrl(pictureBean.getBigImgUrl());
        // The lambda captures this bind's bean, replacing any listener left from an earlier bind
        // of a recycled holder.
        getBinding().setOnItemClickListener(view -> {
            onClick(contentSimpleInfo);
            ViewClickInstrumentation.clickOnView(view);
        });
        // Forces the data-binding changes to apply now instead of on the next frame, so the
        // recycled view does not briefly show old content.
        getBinding().executePendingBindings();
    }
}
