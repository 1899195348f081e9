/*
 * Feeds the recommend list: each IDataBean becomes one row, and one extra closing row follows the
 * last bean. getItemViewType picks a ViewType from the bean's class, the isOwnerSpeaker flag of
 * DeviceListSingleton and the zone display setting. getLayoutResId and onCreateItemViewHolder turn
 * that type into a layout and a matching holder. onBindItemViewHolder then tags the row view with
 * its bean and hands the bean to the holder. A RecommendSetHolder, used for the closing row when
 * isOwnerSpeaker is true, is bound with null data instead.
 */
package com.huawei.smarthome.content.speaker.business.recommend.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.quicknavigation.holder.QuickNavigationHolder;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendCardBean;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendZoneInfo;
import com.huawei.smarthome.content.speaker.business.recommend.holder.RecommendCardHolder;
import com.huawei.smarthome.content.speaker.business.recommend.holder.RecommendColumnHolder;
import com.huawei.smarthome.content.speaker.business.recommend.holder.RecommendRankColumnHolder;
import com.huawei.smarthome.content.speaker.business.recommend.holder.RecommendSetHolder;
import com.huawei.smarthome.content.speaker.business.recommend.holder.RecommendTopicsViewHolder;
import com.huawei.smarthome.content.speaker.business.recommend.holder.RecommendZoneColumnHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.base.holder.ColumnBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.base.holder.EmptyHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.List;

/**
 * 推荐recycler列表适配器
 *
 */
public class RecommendRecyclerAdapter extends BaseAdapter<BaseViewHolder<IDataBean>> {
    /**
     * The one extra row past the data. It is counted in getItemCount and detected in
     * getItemViewType, where the position equals the list size.
     */
    private static final int OFFSET = 1;
    /**
     * Only zones whose getDisplay() equals this value get a style-based view type. Any other value
     * leaves the type unset, so it falls back to DEFAULT.
     */
    private static final int ZONE_DISPLAY = 0;
    private static final String TAG = RecommendRecyclerAdapter.class.getSimpleName();
    private List<IDataBean> mDataBeans;

    public RecommendRecyclerAdapter(Context context, List<IDataBean> dataBeans) {
        super(context);
        mDataBeans = dataBeans;
    }

    @Override
    public int getItemCount() {
        // Null data yields no rows at all, not even the closing row, while 4 beans yield 5 rows.
        return mDataBeans != null ? mDataBeans.size() + OFFSET : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (mDataBeans == null) {
            Log.warn(TAG, "getItemViewType mDataList is null");
            return ViewType.DEFAULT.getValue();
        }
        // The extra last row gets RECOMMEND_END when the device list reports an owner speaker, and
        // END_VIEW otherwise.
        if (position == mDataBeans.size()) {
            if (DeviceListSingleton.getInstance().isOwnerSpeaker()) {
                return ViewType.RECOMMEND_END.getValue();
            }
            return ViewType.END_VIEW.getValue();
        }
        IDataBean item = mDataBeans.get(position);
        ViewType viewType = null;

        // The class checks run in sequence without else, so a bean matching several of them takes
        // the type of the last match.
        if (item instanceof BannerBean) {
            viewType = ViewType.BANNER;
        }
        // Cards get their own type only for an owner speaker. Other users get DEFAULT, which
        // onCreateItemViewHolder turns into an EmptyHolder.
        if (item instanceof RecommendCardBean) {
            boolean isOwner = DeviceListSingleton.getInstance().isOwnerSpeaker();
            if (isOwner) {
                viewType = ViewType.RECOMMEND_CARD;
            } else {
                viewType = ViewType.DEFAULT;
            }
        }
        if (item instanceof RecommendZoneInfo) {
            RecommendZoneInfo columnBean = (RecommendZoneInfo) item;
            if (columnBean.getDisplay() == ZONE_DISPLAY) {
                viewType = ViewType.getViewTypeByColumn(columnBean.getZoneStyle());
            }
        }
        // Reached by unrecognised bean classes and by zones not displayed. DEFAULT keeps the row
        // present but empty.
        if (viewType == null) {
            Log.warn(TAG, "viewType is null");
            viewType = ViewType.DEFAULT;
        }
        return viewType.getValue();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return ViewType.getLayoutId(viewType);
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder<IDataBean> baseViewHolder, int position) {
        if (baseViewHolder == null) {
            Log.warn(TAG, "bind item view holder is null");
            return;
        }
        // Column holders are told they sit in the recommend tab, by an id from resources and a
        // fixed name, before their data arrives.
        if (baseViewHolder instanceof ColumnBaseViewHolder) {
            ColumnBaseViewHolder viewHolder = (ColumnBaseViewHolder) baseViewHolder;
            viewHolder.setTabId(ResUtil.getInstance().getString(R.string.tab_content_recommend_id));
            viewHolder.setTabName("推荐");
        }
        // The closing row has no bean, so the holder is given null first. The bounds check below
        // then stops at position == size, for example position 4 with 4 beans.
        if (baseViewHolder instanceof RecommendSetHolder) {
            baseViewHolder.updateData(null, position);
        }
        if (mDataBeans == null || mDataBeans.size() <= position || position < 0) {
            Log.warn(TAG, "onBindItemViewHolder param error");
            return;
        }
        IDataBean itemData = mDataBeans.get(position);
        // Storing the bean as the view tag lets code that holds only the row view read back its
        // data.
        baseViewHolder.itemView.setTag(itemData);
        baseViewHolder.updateData(itemData, position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        // Without a context, no holder is built and null is returned.
        if (mContext == null) {
            Log.warn(TAG, "create item view holder content is null");
            return null;
        }
        // Maps the int from getItemViewType back to its enum. Types without a case here, such as
        // BANNER, END_VIEW and DEFAULT, get an EmptyHolder.
        ViewType viewType1 = ViewType.getViewTypeByValue(viewType);

        switch (viewType1) {
            case QUICK_NAVIGATION:
                return new QuickNavigationHolder(mContext, view);
            case RECOMMEND_COLUMN:
                // The column-style holders also receive the raw view type int they were created
                // for.
                return new RecommendColumnHolder(mContext, view, viewType);
            case RECOMMEND_RANK:
                return new RecommendRankColumnHolder(mContext, view, viewType);
            case RECOMMEND_TOPICS:
                return new RecommendTopicsViewHolder(mContext, view, viewType);
            case RECOMMEND_CARD:
                return new RecommendCardHolder(mContext, view);
            case RECOMMEND_ZONE:
                return new RecommendZoneColumnHolder(mContext, view, viewType);
            case RECOMMEND_END:
                return new RecommendSetHolder(mContext, view);
            default:
                return new EmptyHolder(mContext, view);
        }
    }
}
