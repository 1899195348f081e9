/*
 * Supplies rows for a skill list. Each BannerBean entry becomes a banner row, and any other entry
 * or out-of-range position becomes an empty row. getItemViewType picks the BANNER or EMPTY type,
 * and getLayoutResId and onCreateItemViewHolder map that type to a layout and a holder. A resume
 * flag is kept on the adapter and pushed into the banner holder, both at creation and whenever it
 * changes.
 */
package com.huawei.smarthome.content.speaker.business.skill.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.skill.holder.SkillBannerHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.base.holder.EmptyHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 * 技能类目接收的适配器
 *
 */
public class SkillBannerRecyclerAdapter extends BaseAdapter<BaseViewHolder<IDataBean>> {
    private static final String TAG = SkillBannerRecyclerAdapter.class.getSimpleName();
    /**
     * View type codes, shared by getItemViewType, getLayoutResId and onCreateItemViewHolder.
     */
    private static final int BANNER = 100;
    private static final int MINI_SIZE = 0;
    private static final int EMPTY = 500;
    private List<IDataBean> mSkillDataList;
    /**
     * Holds only the most recently created banner holder, so setOnResume reaches only that one.
     */
    private SkillBannerHolder mBannerHolder;
    private boolean mIsOnResume = false;

    public SkillBannerRecyclerAdapter(Context context) {
        super(context);
    }

    public SkillBannerRecyclerAdapter(Context context, List<IDataBean> dataList) {
        super(context);
        this.mSkillDataList = dataList;
    }

    /**
     * 数组判空
     *
     * @param position 索引位置
     * @return 判断结果
     */
    private boolean isEmptyList(int position) {
        // True when no list is set or the position lies outside it, so callers never index past
        // the list.
        return mSkillDataList == null || (position < 0 || position >= mSkillDataList.size());
    }

    @Override
    public int getItemCount() {
        return mSkillDataList != null ? mSkillDataList.size() : MINI_SIZE;
    }

    @Override
    public int getItemViewType(int position) {
        // Invalid positions map to the empty row instead of throwing.
        if (isEmptyList(position)) {
            return EMPTY;
        }
        IDataBean musicDataBean = mSkillDataList.get(position);
        if (musicDataBean instanceof BannerBean) {
            return BANNER;
        } else {
            return EMPTY;
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        switch (viewType) {
            case BANNER:
                return R.layout.item_banner_view;
            default:
                return R.layout.item_empty;
        }
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder<IDataBean> holder, int position) {
        Log.info(TAG, "onBindItemViewHolder");
        // 当前索引异常存放或者空列表进行判断，直接结束
        if (isEmptyList(position)) {
            return;
        }
        // The bean is tagged on the row view before the holder receives it with its position.
        IDataBean currentBean = mSkillDataList.get(position);
        // 设置tag
        holder.itemView.setTag(currentBean);
        // 单个数据封装
        holder.updateData(currentBean, position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View itemView, int viewType) {
        Log.info(TAG, "onCreateItemViewHolder ");
        BaseViewHolder viewHolder;
        switch (viewType) {
            case BANNER:
                viewHolder = mBannerHolder = new SkillBannerHolder(mContext, itemView);
                // The stored flag is copied in, so a holder created after setOnResume still starts
                // in the matching state.
                mBannerHolder.setOnResume(mIsOnResume);
                mBannerHolder.setColumnId("301006");
                mBannerHolder.setTabName("\u6280\u80fd");
                break;
            default:
                viewHolder = new EmptyHolder(mContext, itemView);
                break;
        }
        return viewHolder;
    }

    /**
     * Records the flag for future banner holders and forwards it to the current one if it exists.
     */
    public void setOnResume(boolean isOnResume) {
        this.mIsOnResume = isOnResume;
        if (mBannerHolder != null) {
            mBannerHolder.setOnResume(isOnResume);
        }
    }

    /**
     * 更新适配器数列
     *
     * @param dataList 数据源
     */
    public void updateData(List<IDataBean> dataList) {
        // Replaces the list reference only; no change notification is sent from here.
        this.mSkillDataList = dataList;
    }
}
