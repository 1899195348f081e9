/*
 * Binds one recommended column to a card: a cover image, the column title, an optional "more" link
 * and a nested grid of at most three entries. updateData is the entry point. It re-runs initView
 * only when the screen width from AutoScreenColumn differs from the width seen on the last bind.
 * It then fills the binding, sets up the more button and builds a new ZoneColumnItemAdapter. The
 * holder registers itself with that adapter as the ColumnInfoCallback, so child items can read the
 * bound column's type, id and name through getSubColumnInfo. Tapping more opens the column's jump
 * address and then sends an analytics event.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.PictureBean;
import com.huawei.smarthome.content.speaker.business.music.adapter.ZoneColumnItemAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendSimpleInfosBean;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendZoneColumnBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class of outside recommended album detail item holder
 *
 */
public class RecommendZoneColumnItemHolder extends BaseBindingViewHolder<RecommendSimpleInfosBean, ItemRecommendZoneColumnBinding>
        implements ColumnInfoCallback<ColumnInfoBean> {
    private static final String TAG = "RecommendZoneColumnItemHolder";
    /**
     * Cap on entries shown per card, and the grid span count at normal font size; in big-font mode
     * it also multiplies the item width in the card height.
     */
    private static final int ZONE_COLUMN_SIZE = 3;
    /**
     * Grid span count in big-font mode, so entries stack in a single column.
     */
    private static final int ZONE_COLUMN_SIZE_BIG_FONT = 1;
    private static final int DEFAULT_SIZE = 0;
    /**
     * Returned as the table name and used as the first element of the join-from path on more
     * clicks.
     */
    private static final String RECOMMEND_NAME = "\u63a8\u8350";
    private static final String KEY_CONTENT_COLUMN_ID = "key_content_column_id";
    private static final String KEY_CONTENT_COLUMN_TYPE = "key_content_column_type";

    /**
     * Last non-null bean passed to updateData; getSubColumnInfo and the more-click handlers read
     * it, so they see null until the first bind.
     */
    private RecommendSimpleInfosBean mSimpleInfosBean;
    private ViewType mViewType;
    private int mZoneWidth;
    private int mHeight;
    private String mZoneName;
    private ZoneColumnItemAdapter mZoneColumnItemAdapter;
    /**
     * Screen width at the last bind; it starts at 0, so the first bind runs initView unless the
     * reported width is also 0.
     */
    private float mUpdateScreenWidth;

    /**
     * Constructor.
     *
     * @param context Context
     * @param view View
     * @param zoneName The ZoneName
     * @param viewType The ViewType of content
     */
    public RecommendZoneColumnItemHolder(Context context, View view, String zoneName, ViewType viewType) {
        super(context, view);
        mZoneName = zoneName;
        mViewType = viewType;
        mZoneWidth = (int) AutoScreenColumn.getInstance().getZoneWidth();
        // Big-font height = fixed dimension + one text line scaled by font scale + three item
        // widths; e.g. dimensions of 75 and 16 px, scale 2 and item width 100 px give 75 + 32 +
        // 300 = 407 px. The item width is cast to int before it is multiplied.
        if (AarApp.isBigFont()) {
            mHeight = (int) (mContext.getResources().getDimension(R.dimen.item_height75)
                    + mContext.getResources().getDimension(R.dimen.item_height16) * AarApp.getFontScale()
                    + (int) AutoScreenColumn.getInstance().getZoneItemWidth() * ZONE_COLUMN_SIZE);
            // Title size is given in raw pixels from the sp_12 dimension, not as an sp value.
            getBinding().columnTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ResUtil.getInstance().getDimensionPixelSize(R.dimen.sp_12));
        } else {
            // At normal font size the height comes straight from AutoScreenColumn; initView later
            // applies this value unchanged.
            mHeight = (int) AutoScreenColumn.getInstance().getZoneColumnHeight();
        }
        UiUtils.viewRoundContent(getBinding().zoneColumnLayout,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_16));
    }

    @Override
    public ColumnInfoBean getColumnInfo() {
        // No parent column is exposed; callers only get data through getSubColumnInfo.
        return null;
    }

    @Override
    public ColumnInfoBean getSubColumnInfo() {
        // A new bean is built on each call from the last bound data: column becomes type, column
        // id becomes id, column name becomes name; null before any bind.
        ColumnInfoBean columnInfo = null;
        if (mSimpleInfosBean != null) {
            columnInfo = new ColumnInfoBean();
            columnInfo.setContentType(mSimpleInfosBean.getColumn());
            columnInfo.setContentId(mSimpleInfosBean.getColumnId());
            columnInfo.setContentName(mSimpleInfosBean.getColumnName());
        }
        return columnInfo;
    }

    @Override
    public String getTableName() {
        return RECOMMEND_NAME;
    }

    @Override
    public void updateData(final RecommendSimpleInfosBean recommendSimpleInfosBean, final int position,
                           final int size) {
        // A null bean returns early and leaves the previous bind on screen.
        if (recommendSimpleInfosBean == null) {
            Log.warn(TAG, "updateData data is null");
            return;
        }
        mSimpleInfosBean = recommendSimpleInfosBean;
        float screenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        // The layout is rebuilt only when the width changes, because initView resizes the card and
        // replaces the grid's layout manager.
        if (!ObjectUtils.isFloatEquals(mUpdateScreenWidth, screenWidth)) {
            // 列的宽度有变化需要初始化一下界面
            initView();
        }
        // Flags the last card of the row; e.g. with size 5 only position 4 is the end view.
        getBinding().setIsEndView(position == size - 1);
        // Stored after the check, so the next bind compares against this width.
        mUpdateScreenWidth = screenWidth;
        itemView.setTag(recommendSimpleInfosBean);
        getBinding().setSubColumnName(recommendSimpleInfosBean.getColumnName());
        getBinding().setPosition(position);
        getBinding().setZoneImageWidth(mZoneWidth);
        getBinding().setZoneImageHeight(mHeight);
        // The more button is set up before the adapter, because dealDataAdapter can return early
        // on an empty list.
        dealMoreButton(recommendSimpleInfosBean);
        dealDataAdapter(recommendSimpleInfosBean);
    }

    @Override
    public void updateData(final RecommendSimpleInfosBean recommendSimpleInfosBean, final int position) {
    }

    private void dealDataAdapter(RecommendSimpleInfosBean recommendSimpleInfosBean) {
        // Relation type "M" means the column carries ProgramInfo entries; any other type carries
        // ContentSimpleInfosBean children. Both branches trim to three items and take the first
        // item as the cover.
        if (ObjectUtils.isEquals(recommendSimpleInfosBean.getColumnRelaType(), "M")) {
            List<ProgramInfo> programInfos = recommendSimpleInfosBean.getColumnContent();
            // On an empty list the previous adapter and image are cleared, so a recycled holder
            // does not show the last column's items.
            if (programInfos == null || programInfos.size() == DEFAULT_SIZE) {
                getBinding().setImageUrl(null);
                getBinding().zoneColumnLayout.setBackground(null);
                getBinding().recyclerView.setAdapter(null);
                return;
            }
            // subList is a view of the bean's own list; e.g. five entries show only indices 0 to
            // 2.
            if (programInfos.size() > ZONE_COLUMN_SIZE) {
                programInfos = programInfos.subList(0, ZONE_COLUMN_SIZE);
            }
            ProgramInfo programInfo = programInfos.get(0);
            // The cover URL comes from the first program.
            getBinding().setImageUrl(programInfo.getUrl());
            mZoneColumnItemAdapter = new ZoneColumnItemAdapter<>(mContext, programInfos, mViewType, mZoneName);
        } else {
            List<ContentSimpleInfosBean> simpleInfoLists = recommendSimpleInfosBean.getChildSimpleInfo();
            if (simpleInfoLists == null || simpleInfoLists.size() == DEFAULT_SIZE) {
                getBinding().setImageUrl(null);
                getBinding().zoneColumnLayout.setBackground(null);
                getBinding().recyclerView.setAdapter(null);
                return;
            }
            if (simpleInfoLists.size() > ZONE_COLUMN_SIZE) {
                simpleInfoLists = simpleInfoLists.subList(0, ZONE_COLUMN_SIZE);
            }
            // The cover is the first child's big image and is set only when that child has a
            // picture.
            PictureBean pictureBean = simpleInfoLists.get(0).getPicture();
            if (pictureBean != null) {
                getBinding().setImageUrl(pictureBean.getBigImgUrl());
            }
            mZoneColumnItemAdapter = new ZoneColumnItemAdapter<>(mContext, simpleInfoLists, mViewType, mZoneName);
        }
        // A new adapter is made on every bind. Registering this holder lets its items call back
        // for the current column info.
        mZoneColumnItemAdapter.setColumnInfoCallback(this);
        getBinding().recyclerView.setAdapter(mZoneColumnItemAdapter);
        // Flushes the binding now, so the image and sizes apply before the next frame.
        getBinding().executePendingBindings();
    }

    private void dealMoreButton(RecommendSimpleInfosBean simpleInfosBean) {
        // INVISIBLE, not GONE, keeps the views' space in the layout.
        if (ObjectUtils.isEmpty(simpleInfosBean.getMoreJumpAddress())) {
            getBinding().columnMore.setVisibility(View.INVISIBLE);
            getBinding().columnMoreIcon.setVisibility(View.INVISIBLE);
        } else {
            getBinding().columnMore.setVisibility(View.VISIBLE);
            getBinding().columnMoreIcon.setVisibility(View.VISIBLE);
            // The listener reads mSimpleInfosBean at click time, not the bean passed here.
            getBinding().setOnMoreClickListener(view -> onMoreClick());
        }
    }

    private void initView() {
        // Zone width is read fresh here; the height keeps the value the constructor computed.
        mZoneWidth = (int) AutoScreenColumn.getInstance().getZoneWidth();
        ViewGroup.LayoutParams layoutParams = getBinding().zoneColumnLayout.getLayoutParams();
        layoutParams.width = mZoneWidth;
        layoutParams.height = mHeight;
        getBinding().zoneColumnLayout.setLayoutParams(layoutParams);
        LinearLayoutManager layoutManager =
                    new GridLayoutManager(mContext, AarApp.isBigFont() ? ZONE_COLUMN_SIZE_BIG_FONT : ZONE_COLUMN_SIZE, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        getBinding().recyclerView.setLayoutManager(layoutManager);
    }

    private void onMoreClick() {
        // Rapid repeat taps are dropped before any jump or report.
        if (FastClick.isFastClick()) {
            return;
        }
        if (mSimpleInfosBean == null) {
            Log.warn(TAG, "mSimpleInfosBean is null");
            return;
        }
        // Four-part join-from path: label, zone name, column name and the localized "more" string.
        String[] recommendPageJoinFrom = {RECOMMEND_NAME, mZoneName, mSimpleInfosBean.getColumnName(),
                ResUtil.getInstance().getString(R.string.widget_column_header_more)};
        ReactNativeParsesUrlUtil.urlJump(mSimpleInfosBean.getMoreJumpAddress(), mSimpleInfosBean.getColumnName(), "1",
                recommendPageJoinFrom);
        // The report runs after the jump is started, and only when the bean is present.
        biReport();
    }

    private void biReport() {
        if (mSimpleInfosBean == null) {
            Log.warn(TAG, "biReport mSimpleInfosBean is null");
            return;
        }
        // Column id and column name go into the event. A JSONException from put is only logged,
        // and then nothing is reported.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_CONTENT_COLUMN_ID, mSimpleInfosBean.getColumnId());
            jsonObject.put(KEY_CONTENT_COLUMN_TYPE, mSimpleInfosBean.getColumnName());
            BiReportUtil.reportTypeInMore(jsonObject);
        } catch (JSONException e) {
            Log.error(TAG, "get biData json fail");
        }
    }
}
