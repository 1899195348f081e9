/*
 * Feeds the list of a tab's columns into a RecyclerView, one row per data bean plus one extra
 * blank row at the bottom. getItemViewType picks a row type from the bean's class, and for column
 * beans from the column's content type string. onCreateItemViewHolder turns that type into a
 * holder, and onBindItemViewHolder hands the bean at that position to the holder. The banner
 * holder is created once and kept, so the resume state and column id set on the adapter can reach
 * it later.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.holder.AudioAndChildrenGridHolder;
import com.huawei.smarthome.content.speaker.business.audiochild.holder.AudioAndChildrenHorizontalHolder;
import com.huawei.smarthome.content.speaker.business.audiochild.holder.RecyclerViewColumnHolder;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.banner.holder.BannerHolder;
import com.huawei.smarthome.content.speaker.business.edu.bean.DayPlanBean;
import com.huawei.smarthome.content.speaker.business.edu.holder.LearningPlanCourseViewHolder;
import com.huawei.smarthome.content.speaker.business.quicknavigation.holder.QuickNavigationHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.base.holder.ColumnBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.base.holder.EmptyHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 * 有声童书Tab栏目Adapter
 */
public class AudioAndChildAdapter extends BaseAdapter<BaseViewHolder<IDataBean>> {
    /**
     * One trailing row past the end of the data, drawn as the END_VIEW blank.
     */
    private static final int OFFSET = 1;
    private static final String TAG = AudioAndChildAdapter.class.getSimpleName();
    /**
     * Used both as the row count when there is no list and as the lowest valid position.
     */
    private static final int DEFAULT = 0;
    /**
     * Kept so that a banner holder created after setOnResume still starts with the current state.
     */
    private boolean mIsOnResume = false;
    private BannerHolder mBannerHolder;
    /**
     * The caller's list is stored, not copied, so the caller's later changes show up on the next
     * bind.
     */
    private List<IDataBean> mData;
    private String mColumnId;
    private String mTabId;
    private String mTabName;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param data    适配器数据
     * @param tabId tabId
     * @param tabName tabName
     */
    public AudioAndChildAdapter(Context context, List<IDataBean> data, @Nullable String tabId,
                                @Nullable String tabName) {
        super(context);
        this.mData = data;
        this.mTabId = tabId;
        this.mTabName = tabName;
    }

    /**
     * Example: 3 beans give 4 rows (3 + OFFSET); a null list gives 0, so there is no blank footer
     * either.
     */
    @Override
    public int getItemCount() {
        // 底部补一个空布局
        return mData == null ? DEFAULT : mData.size() + OFFSET;
    }

    /**
     * Falls back to DEFAULT when the bean, its column info or its content type is missing.
     */
    private int getViewType(AudioAndChildBean.DataInfoBean dataInfoBean) {
        if (dataInfoBean == null) {
            return ViewType.DEFAULT.getValue();
        }
        ColumnInfoBean columnInfoBean = dataInfoBean.getColumnInfo();
        if (columnInfoBean == null) {
            return ViewType.DEFAULT.getValue();
        }
        String contentType = columnInfoBean.getContentType();
        // Switching on a null String throws NullPointerException, so a column with no content type
        // falls to DEFAULT here before the switch.
        if (contentType == null) {
            return ViewType.DEFAULT.getValue();
        }
        // "96" has no return, so it falls through to "20", and both map to the grid layout. Any
        // code not listed here gets DEFAULT.
        switch (contentType) {
            // 二屏无新样式，使用二期样式
            case "96":
                // 大图单行布局
            case "20":
                return ViewType.AUDIO_CHILD_GRID_LAYOUT.getValue();
            case "12":
                // 快捷导航布局
                return ViewType.QUICK_NAVIGATION.getValue();
            case "62":
                // 分类列表导航
                return ViewType.AUDIO_CHILD_CLASSIFY_COLUMN.getValue();
            case "63":
                // 分类榜单
                return ViewType.AUDIO_CHILD_RANK.getValue();
            case "64":
                // 漫画
                return ViewType.AUDIO_CHILD_CARTOON.getValue();
            default:
                return ViewType.DEFAULT.getValue();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mData == null) {
            return ViewType.DEFAULT.getValue();
        }
        // With 3 beans, position 3 is the extra footer row and gets END_VIEW.
        if (position >= mData.size()) {
            // 空白布局
            return ViewType.END_VIEW.getValue();
        }
        // 获取对象
        IDataBean dataBean = mData.get(position);
        if (dataBean == null) {
            return ViewType.DEFAULT.getValue();
        }
        // A bean is tested as a banner first, then as a day plan, then as a column; anything else
        // gets DEFAULT.
        if (dataBean instanceof BannerBean) {
            return ViewType.BANNER.getValue();
        }
        if (dataBean instanceof DayPlanBean) {
            return ViewType.LEARNING_PLAN.getValue();
        }
        if (dataBean instanceof AudioAndChildBean.DataInfoBean) {
            return getViewType((AudioAndChildBean.DataInfoBean) dataBean);
        }
        return ViewType.DEFAULT.getValue();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return ViewType.getLayoutId(viewType);
    }

    public void setColumnId(String columnId) {
        this.mColumnId = columnId;
    }

    /**
     * Forwards the state to the banner holder if it already exists; otherwise the stored flag is
     * applied when the holder is created.
     */
    public void setOnResume(boolean onResume) {
        this.mIsOnResume = onResume;
        if (mBannerHolder != null) {
            mBannerHolder.setOnResume(onResume);
        }
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        if (holder == null || position < DEFAULT) {
            Log.warn(TAG, "onBindItemViewHolder param error");
            return;
        }
        // The tab id and tab name are set before the data check, so even the footer holder gets
        // them.
        if (holder instanceof ColumnBaseViewHolder) {
            ColumnBaseViewHolder columnHolder = (ColumnBaseViewHolder) holder;
            columnHolder.setTabId(mTabId);
            columnHolder.setTabName(mTabName);
        }
        // The footer position equals mData.size(), so it returns here without calling updateData.
        if (mData == null || mData.size() <= position) {
            Log.warn(TAG, "onBindItemViewHolder mData is error");
            return;
        }
        IDataBean dto = mData.get(position);
        holder.updateData(dto, position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        switch (ViewType.getViewTypeByValue(viewType)) {
            case BANNER:
                // The first BANNER request creates the holder and copies the column id and tab
                // name into it. Later requests return that same holder, so calling setColumnId
                // after this point does not reach it.
                if (mBannerHolder == null) {
                    mBannerHolder = new BannerHolder(mContext, view);
                    mBannerHolder.setOnResume(mIsOnResume);
                    mBannerHolder.setColumnId(mColumnId);
                    mBannerHolder.setTabName(mTabName);
                }
                return mBannerHolder;
            case QUICK_NAVIGATION:
                return new QuickNavigationHolder(mContext, view);
            // The viewType is passed on so that one holder class can serve both the cartoon and
            // the horizontal types.
            case AUDIO_CHILD_CARTOON:
            case AUDIO_CHILD_LAYOUT:
                return new AudioAndChildrenHorizontalHolder(mContext, view, viewType);
            case AUDIO_CHILD_RANK:
            case AUDIO_CHILD_CLASSIFY_COLUMN:
                return new RecyclerViewColumnHolder(mContext, view, viewType);
            case AUDIO_CHILD_GRID_LAYOUT:
                return new AudioAndChildrenGridHolder(mContext, view);
            case LEARNING_PLAN:
                return new LearningPlanCourseViewHolder(mContext, view);
            // Every type not listed above, END_VIEW and DEFAULT among them, gets an EmptyHolder.
            default:
                return new EmptyHolder(mContext, view);
        }
    }
}
