/*
 * Binds one content item of the children's audio section into a tile, sizes it once at
 * construction and opens the album details page when it is tapped. The constructor picks one of
 * three sizings (horizontal scroll, big font, or fixed width) and makes the cover square in each.
 * updateData sets margins that depend on position when scrolling, fills the corner label and
 * binding data, and registers this holder as the click listener. onClick reads the bean back from
 * the binding, so it relies on updateData having run for the current item.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.common.base.holder.ItemBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.databinding.ItemAudioAndChildrenSubBinding;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

/**
 * 儿歌儿童界面sub viewHolder
 */
public class AudioAndChildrenItemHolder extends
        ItemBaseViewHolder<ContentSimpleInfosBean, ItemAudioAndChildrenSubBinding, ColumnInfoBean> implements
        View.OnClickListener {
    private static final int DEFAULT_VALUE = 0;

    private static final String TAG = "AudioAndChildrenItemHolder";

    private static final int OFFSET = 1;

    /**
     * Whether the tile sits in a horizontal scroller; it decides both the constructor sizing and
     * whether updateData sets edge margins.
     */
    private boolean mIsCanScroll;

    /**
     * Item count of the row, fixed at construction; updateData compares positions against it to
     * find the last item.
     */
    private int mDataSize;

    private TextView mCornerTitle;

    public AudioAndChildrenItemHolder(Context context, View view, boolean isCanScroll, int dateSize,
            ColumnInfoCallback callback) {
        super(context, view, callback);
        mIsCanScroll = isCanScroll;
        mDataSize = dateSize;
        mCornerTitle = getBinding().audioAndChildrenLabel;
        UiUtils.viewRoundContent(getBinding().audioAndChildrenImg,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8));
        // A scrolling tile uses the scroll item width for both its container and its cover.
        if (isCanScroll) {
            // 设置宽度
            ViewGroup.LayoutParams audioAndChildrenLayout = getBinding().audioAndChildrenLayout.getLayoutParams();
            audioAndChildrenLayout.width = (int) AutoScreenColumn.getInstance().getHorizontalScrollItemWidth();
            getBinding().audioAndChildrenLayout.setLayoutParams(audioAndChildrenLayout);
            // 设置图片宽高一致
            AutoScreenColumn.getInstance().resizeImageViewSizeWithScale(getBinding().audioAndChildrenImg,
                    (int) AutoScreenColumn.getInstance().getHorizontalScrollItemWidth());
        } else {
            // In big font mode the container width is left as the layout gives it. The name moves
            // to the right of the image, centred vertically, with item_margin12 as its left margin
            // and as the container's top and bottom padding.
            if (AarApp.isBigFont()) {
                int dimension = (int) ResUtil.getInstance().getDimension(R.dimen.item_margin12);
                ViewGroup.LayoutParams layoutParams = getBinding().audioAndChildrenName.getLayoutParams();
                // The rule changes apply only when the name sits in a RelativeLayout. The padding
                // below is applied either way.
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                    // An anchor of 0 removes the BELOW rule, so the name no longer stacks under
                    // another view.
                    params.addRule(RelativeLayout.BELOW, DEFAULT_VALUE);
                    params.addRule(RelativeLayout.RIGHT_OF, R.id.audio_and_children_img);
                    params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.CENTER_VERTICAL);
                    params.setMargins(dimension, 0, 0, 0);
                }
                getBinding().audioAndChildrenLayout.setPadding(DEFAULT_VALUE, dimension, DEFAULT_VALUE, dimension);
            } else {
                ViewGroup.LayoutParams audioAndChildrenLayout = getBinding().audioAndChildrenLayout.getLayoutParams();
                // 设置宽度
                audioAndChildrenLayout.width = (int) AutoScreenColumn.getInstance().getHorizontalItemWidth();
                getBinding().audioAndChildrenLayout.setLayoutParams(audioAndChildrenLayout);
            }
            // 设置图片宽高一致
            int imgWidth = (int) AutoScreenColumn.getInstance().getHorizontalItemWidth();
            AutoScreenColumn.getInstance().resizeImageViewSizeWithScale(getBinding().audioAndChildrenImg, imgWidth);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Fast repeated taps are dropped. Every exit path still calls clickOnView, so the
        // analytics hook sees each tap.
        if (FastClick.isFastClick()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        ContentSimpleInfosBean bean = getBinding().getSimpleInfos();
        if (bean == null) {
            Log.warn(TAG, "onClick data error");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // Placeholder items are shown but open nothing.
        if (bean.isPlaceholderData()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        ColumnInfoBean columInfo = getColumInfo();
        ColumnInfoBean subColumnInfo = getSubColumnInfo();
        // The navigation name prefers the sub column name, then the column name, and otherwise is
        // an empty string.
        String quickNavigationName = (subColumnInfo != null) ? subColumnInfo.getContentName()
                : (columInfo != null) ? columInfo.getContentName() : "";
        jumpToAudioAlbumDetails(bean,
                new String[] {getTableName(), quickNavigationName});
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void updateData(ContentSimpleInfosBean data, int position) {
        // 有边距的数据源，需要动态设置每个item的边距
        if (mIsCanScroll) {
            // Example with mDataSize 5: position 0 gets the layout margin at its start and the
            // item margin at its end. Positions 1 to 3 get 0 at the start and the item margin at
            // the end. Position 4 gets the layout margin at its end. With mDataSize 1, position 0
            // gets the layout margin on both sides.
            float leftMargin = (position == DEFAULT_VALUE) ? AutoScreenColumn.getInstance().getLayoutMargin() : 0;
            float rightMargin = (position == mDataSize - OFFSET)
                    ? AutoScreenColumn.getInstance().getLayoutMargin()
                    : AutoScreenColumn.getInstance().getHorizontalItemMargin();
            ViewGroup.LayoutParams parameter = getBinding().audioAndChildrenLayout.getLayoutParams();
            // Margins are applied only when the parent uses LinearLayout params.
            if (parameter instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) parameter;
                param.setMarginStart((int) leftMargin);
                param.setMarginEnd((int) rightMargin);
                getBinding().audioAndChildrenLayout.setLayoutParams(param);
            }
        }
        // data is dereferenced here, so a null item throws.
        setCornerLabel(mCornerTitle, data.getVip(), data.getCorner());
        getBinding().setPosition(position);
        getBinding().setSimpleInfos(data);
        // Forces the binding to apply the new values now rather than at the next frame.
        getBinding().executePendingBindings();
        getBinding().setItemClick(this);
    }
}
