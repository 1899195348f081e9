/*
 * Splits one column's content list into pages of three, with each adapter item being one page that
 * a RecyclerViewColumnItemHolder draws. The constructor and changeIndex store the bean and an
 * index, and setData then picks the list according to the view type. For the recommend rank style
 * the list comes from the entry at that index in a RecommendZoneInfo's contentSimpleInfos. For the
 * audio-child styles it comes from the column of the child at that index in a ColumnInfoBean.
 * getItemCount and onBindItemViewHolder both slice that shared list, and notifyDataChanged skips
 * the reload when the new bean's hashCode matches the current one.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.holder.RecyclerViewColumnItemHolder;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendZoneInfo;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecyclerViewColumnAdapter<T extends IDataBean> extends BaseAdapter<BaseViewHolder<IDataBean>> {
    private static final String TAG = RecyclerViewColumnAdapter.class.getSimpleName();
    /**
     * The only view type this adapter reports, so every page uses the layout from getLayoutResId.
     */
    private static final int ZONE_DATA = 100;
    /**
     * Used both as the number of items per page and, for rank styles, as the maximum number of
     * pages.
     */
    private static final int PAGE_SIZE = 3;
    private int mViewType;
    /**
     * Passed to each holder when onCreateItemViewHolder creates it.
     */
    private T mColumnInfoBean;
    /**
     * Selects which child column or recommend entry supplies the list; it is not a RecyclerView
     * position.
     */
    private int mPageIndex;
    /**
     * Stays null until a lookup in setData succeeds, and getItemCount reports 0 while it is null.
     */
    private List<ContentSimpleInfosBean> mZoneContentInfos;
    private ColumnInfoCallback mColumnInfoCallback;

    /**
     * 按页显示专栏内容的适配器
     *
     * @param context 显示上下文
     * @param bean       要显示的Bean
     * @param viewType   功能性样式
     * @param pageIndex  现阶段角标
     * @param columnInfoCallback 二级页面点击返回数据
     */
    public RecyclerViewColumnAdapter(Context context, T bean, int viewType, int pageIndex,
        ColumnInfoCallback columnInfoCallback) {
        super(context);
        mPageIndex = pageIndex;
        mColumnInfoCallback = columnInfoCallback;
        // With a null bean, mViewType keeps its default and no list is loaded, so the adapter
        // shows no pages.
        if (Objects.isNull(bean)) {
            Log.warn(TAG, "RecyclerViewColumnAdapter dataInfoBean is null");
            return;
        }
        mViewType = viewType;
        setData(bean);
    }

    /**
     * Reads the list from the nested column of the child at mPageIndex, not from the bean's own
     * contentSimpleInfos. For example, with two children and mPageIndex 2, the size check fails
     * and the method only logs.
     */
    private void getAudioChildData() {
        if (mColumnInfoBean instanceof ColumnInfoBean) {
            ColumnInfoBean infoBean = (ColumnInfoBean) mColumnInfoBean;
            if (infoBean.getChildInfos() == null || infoBean.getChildInfos().size() <= mPageIndex) {
                Log.warn(TAG, "getAudioChildData data is error");
                return;
            }
            ColumnInfoBean columnInfo = infoBean.getChildInfos().get(mPageIndex).getColumnInfo();
            if (columnInfo == null) {
                Log.warn(TAG, "getAudioChildData columnInfo is error");
                return;
            }
            mZoneContentInfos = columnInfo.getContentSimpleInfos();
        } else {
            Log.warn(TAG, "getAudioChildData columnInfoBean is error");
        }
    }

    /**
     * Reads the child list of the recommend entry at mPageIndex, using the same bounds check as
     * getAudioChildData.
     */
    private void getRecommendRankData() {
        if (mColumnInfoBean instanceof RecommendZoneInfo) {
            RecommendZoneInfo infoBean = (RecommendZoneInfo) mColumnInfoBean;
            if (infoBean.getContentSimpleInfos() == null || infoBean.getContentSimpleInfos().size() <= mPageIndex) {
                Log.warn(TAG, "getRecommendRankData infoBean is error");
                return;
            }
            RecommendSimpleInfosBean recommendBean = infoBean.getContentSimpleInfos().get(mPageIndex);
            if (Objects.isNull(recommendBean)) {
                Log.warn(TAG, "getRecommendRankData recommendBean is error");
                return;
            }
            // Entries whose columnRelaType is "M" supply no list here.
            if (!ObjectUtils.isEquals(recommendBean.getColumnRelaType(), "M")) {
                mZoneContentInfos = recommendBean.getChildSimpleInfo();
            }
        } else {
            Log.warn(TAG, "getRecommendRankData infoBean is error");
        }
    }

    /**
     * Must run after mPageIndex is set, because both lookups index with it.
     */
    private void setData(T bean) {
        mColumnInfoBean = bean;
        switch (ViewType.getViewTypeByValue(mViewType)) {
            case RECOMMEND_RANK:
                getRecommendRankData();
                break;
            case AUDIO_CHILD_RANK:
            case AUDIO_CHILD_CLASSIFY_COLUMN:
                getAudioChildData();
                break;
            default:
                Log.warn(TAG, "RecyclerViewColumnAdapter can't support viewType");
                break;
        }
    }

    /**
     * 切换的角标index
     * @param bean 切换的bean
     * @param pageIndex 切换的index
     */
    public void changeIndex(T bean, int pageIndex) {
        // The index is stored before setData reads it, and notifyDataSetChanged follows so the
        // page count and bound pages are rebuilt from the new list.
        mPageIndex = pageIndex;
        setData(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_page_recyclerview;
    }

    @Override
    public int getItemViewType(int position) {
        return ZONE_DATA;
    }

    @Override
    public int getItemCount() {
        if (mZoneContentInfos == null) {
            return 0;
        }
        // The multiplication by 1F makes the division fractional, so a partial page counts as a
        // page. For example, 7 items give 7/3 ≈ 2.33, which rounds up to 3 pages.
        int pageCount = (int) Math.ceil(mZoneContentInfos.size() * 1F / PAGE_SIZE);
        // 排行类样式最多显示 PAGE_SIZE 页
        if (mViewType == ViewType.AUDIO_CHILD_RANK.getValue() || mViewType == ViewType.RECOMMEND_RANK.getValue()) {
            return Math.min(pageCount, PAGE_SIZE);
        }
        return pageCount;
    }

    /**
     * 数据变化时刷新,hashCode 相同则不刷新
     *
     * @param columnInfoBean 新的数据bean
     * @param viewPosition 切换的index
     */
    public void notifyDataChanged(T columnInfoBean, int viewPosition) {
        if (columnInfoBean == null) {
            Log.warn(TAG, "notifyDataChanged columnInfoBean is null");
            return;
        }
        // Matching hashCodes count as unchanged data. For ColumnInfoBean the hash covers its
        // content and child lists but not its placeholder flag or selected index.
        if (mColumnInfoBean != null && mColumnInfoBean.hashCode() == columnInfoBean.hashCode()) {
            return;
        }
        changeIndex(columnInfoBean, viewPosition);
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder<IDataBean> holder, int position) {
        if (position < 0) {
            Log.warn(TAG, "onBindItemViewHolder position is error");
            return;
        }
        // Page 1 covers indices 3 to 5. With 5 items, end is clipped to 5, so the page holds items
        // 3 and 4.
        int startIndex = position * PAGE_SIZE;
        int endIndex = (position + 1) * PAGE_SIZE;
        if (mZoneContentInfos != null && mZoneContentInfos.size() > startIndex) {
            if (holder instanceof RecyclerViewColumnItemHolder) {
                // subList returns a view backed by mZoneContentInfos, so copying it gives the
                // holder a list that does not change when the backing list does.
                List<ContentSimpleInfosBean> list = new ArrayList<>();
                list.addAll(mZoneContentInfos.subList(startIndex, Math.min(endIndex, mZoneContentInfos.size())));
                ((RecyclerViewColumnItemHolder) holder).updateView(list, position, getItemCount());
            }
        }
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new RecyclerViewColumnItemHolder<>(mContext, view, mColumnInfoBean, mViewType, mColumnInfoCallback);
    }
}
