/*
 * Binds one cartoon item in a horizontal row and opens its action URL when tapped. The constructor
 * marks the binding as cartoon and sizes the container and a cover taller than it is wide.
 * updateData sets margins by position, restyles the name and image, and registers this holder as
 * the click listener. onClick reads the bean back from the binding, passes the action URL to the
 * React Native jump utility, and then sends a quick navigation press report. It relies on
 * updateData having run for the current item.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.common.base.holder.ItemBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemAudioAndChildrenSubBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动漫ViewHolder
 */
public class AudioChildrenCartoonItemHolder
        extends ItemBaseViewHolder<ContentSimpleInfosBean, ItemAudioAndChildrenSubBinding, ColumnInfoBean>
        implements View.OnClickListener {
    /**
     * Cover height is 1.26 times its width.
     */
    private static final float IMAGE_RATIO = 1.26f;

    private static final int OFFSET = 1;

    private static final int DEFAULT_VALUE = 0;

    private static final String TAG = "AudioChildrenCartoonItemHolder";

    /**
     * Row item count, fixed at construction, used to find the last position.
     */
    private int mDataSize;

    public AudioChildrenCartoonItemHolder(Context context, View view, int dataSize, ColumnInfoCallback callback) {
        super(context, view, callback);
        mDataSize = dataSize;
        getBinding().setIsCartoon(true);
        UiUtils.viewRoundContent(getBinding().audioAndChildrenImg,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
        // The value from getHorizontalCartoonItemMargin is used as the width of both the container
        // and the cover.
        float margin = AutoScreenColumn.getInstance().getHorizontalCartoonItemMargin();
        // 动漫布局宽度
        ViewGroup.LayoutParams audioAndChildrenLayout = getBinding().audioAndChildrenLayout.getLayoutParams();
        audioAndChildrenLayout.width = (int) margin;
        getBinding().audioAndChildrenLayout.setLayoutParams(audioAndChildrenLayout);
        // 动漫图片宽高
        ViewGroup.LayoutParams param = getBinding().audioAndChildrenImg.getLayoutParams();
        param.width = (int) margin;
        // Example: a width of 200 px gives a height of (int)(200 * 1.26) = 252 px.
        param.height = (int) (margin * IMAGE_RATIO);
        getBinding().audioAndChildrenImg.setLayoutParams(param);
    }

    /**
     * Sends the item id, the item name and type "15" to the quick navigation press report. A
     * JSONException is logged and the report is skipped.
     */
    private void clickBiReport(ContentSimpleInfosBean simpleInfos) {
        JSONObject json = new JSONObject();
        try {
            json.put("key_content_quick_bar_id", simpleInfos.getContentId());
            json.put("key_content_quick_bar_name", simpleInfos.getContentName());
            json.put("key_content_quick_bar_type", "15");
            BiReportUtil.reportTypeQuickNavigationPress(json);
        } catch (JSONException e) {
            Log.error(TAG, "get clickBiReport json fail");
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Fast repeated taps are dropped. Every exit path still calls clickOnView, so analytics
        // sees the tap.
        if (FastClick.isFastClick()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        ContentSimpleInfosBean bean = getBinding().getSimpleInfos();
        // An item without action info has no URL to open, so it is ignored.
        if (bean == null || bean.getActionExInfo() == null) {
            Log.warn(TAG, "onClick bean is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        ColumnInfoBean columnInfo = getColumInfo();
        // Without a column, the localized quick_navigation_bar string is used as the navigation
        // name.
        String quickNavigationName = (columnInfo != null) ? columnInfo.getContentName()
                : ResUtil.getInstance().getString(R.string.quick_navigation_bar);
        // Context strings in order: table name, navigation name, item name.
        String[] params = new String[] {getTableName(), quickNavigationName, bean.getContentName()};
        // Type "15" matches the type sent in clickBiReport.
        ReactNativeParsesUrlUtil.urlJump(bean.getActionExInfo().getActionUrl(), bean.getContentName(),
            "15", params);
        // The report is sent only after the jump call returns, so an exception in urlJump skips
        // it.
        clickBiReport(bean);
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void updateData(ContentSimpleInfosBean data, int position) {
        // Example with mDataSize 3: position 0 gets the layout margin at its start and the item
        // margin at its end. Position 1 gets 0 at the start and the item margin at the end.
        // Position 2 gets 0 at the start and the layout margin at the end.
        float rightMargin = (position == mDataSize - OFFSET) ? AutoScreenColumn.getInstance().getLayoutMargin()
                : AutoScreenColumn.getInstance().getHorizontalItemMargin();
        ViewGroup.LayoutParams parameter = getBinding().audioAndChildrenLayout.getLayoutParams();
        // Margins are applied only when the parent uses LinearLayout params.
        if (parameter instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) parameter;
            param.setMarginStart((position == DEFAULT_VALUE) ? (int) AutoScreenColumn.getInstance().getLayoutMargin() :
                    DEFAULT_VALUE);
            param.setMarginEnd((int) rightMargin);
            getBinding().audioAndChildrenLayout.setLayoutParams(param);
        }
        // Centred name, zero padding and FIT_CENTER scaling are reapplied on every bind.
        getBinding().audioAndChildrenName.setGravity(Gravity.CENTER_HORIZONTAL);
        getBinding().audioAndChildrenName.setPadding(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
        getBinding().audioAndChildrenImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        getBinding().setPosition(position);
        getBinding().setSimpleInfos(data);
        // Forces the binding to apply the new values now rather than at the next frame.
        getBinding().executePendingBindings();
        // The listener is set on each bind; onClick reads whichever bean was bound last.
        getBinding().setItemClick(this);
    }
}
