/*
 * Backs the outer music home page list. Each IDataBean in mDataList becomes one row, and one extra
 * end-spacer row follows them. getItemViewType picks a ViewType from the bean's class and style.
 * BaseAdapter inflates the matching layout, onCreateItemViewHolder maps the type to a holder
 * class, and onBindItemViewHolder hands the bean to that holder. pageId and verticalLayout are
 * read only when a holder is created, so they must be set before the rows are laid out. One
 * BannerHolder is kept in a field and receives later resume state changes.
 */
package com.huawei.smarthome.content.music.mvvm.list.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CollectionUtils2;
import cafebabe.LogUtil6;

import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.BannerBean;
import com.huawei.smarthome.content.music.bean.IDataBean;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.enums.ViewType;
import com.huawei.smarthome.content.music.mvvm.list.adapter.BaseAdapter;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.BannerHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.EmptyHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.GuessedLikeItemHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.MusicRecyclerViewItemHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.RadioItemHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.TabRecyclerViewItemHolder;
import com.huawei.smarthome.content.music.ui.fragment.RadioFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页音乐的adpater
 */
public class MusicRecyclerAdapter extends BaseAdapter<BaseViewHolder<IDataBean>> {
    /**
     * TAG
     */
    public static final String TAG = "MusicRecyclerAdapter";

    /**
     * The caller's list is kept by reference, not copied, so changes the caller makes appear after
     * a notify.
     */
    public List<IDataBean> mDataList;

    /**
     * 外侧recyclerview缓存池
     */
    @Nullable
    public final RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * 页面标识
     */
    public String pageId;

    /**
     * 页面是否处于resume状态
     */
    public boolean onResume = true;

    /**
     * banner
     */
    public BannerHolder bannerHolder;

    /**
     * Passed to MusicRecyclerViewItemHolder only at creation, so changing it later leaves existing
     * holders as they are.
     */
    public boolean verticalLayout = false;

    /**
     * fragment
     */
    public Fragment fragment;

    /**
     * 构造方法
     *
     * @param fragment fragment
     * @param context     context
     * @param list        list
     * @param recycledViewPool recycledViewPool
     */
    public MusicRecyclerAdapter(Fragment fragment, Context context, List<IDataBean> list, @Nullable RecyclerView.RecycledViewPool recycledViewPool) {
        super(context);
        this.fragment = fragment;
        // A null list becomes empty, so getItemCount still returns 1, the end row.
        if (list == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = list;
        }
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder<IDataBean> holder, int position) {
        if (mContext == null) {
            LogUtil6.errorWithFile(true, TAG, "bind item view holder content is null");
            return;
        }
        if (holder == null) {
            LogUtil6.errorWithFile(true, TAG, "bind item view holder is null");
            return;
        }
        // The end row at position size is rejected here, so its holder is never bound.
        if (mDataList == null || mDataList.size() <= position || position < 0) {
            LogUtil6.errorWithFile(true, TAG, "onBindItemViewHolder param error");
            return;
        }
        IDataBean dataBean = mDataList.get(position);
        holder.itemView.setTag(dataBean);
        holder.bindData(mDataList.get(position), position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View itemView, int viewType) {
        if (mContext == null) {
            LogUtil6.errorWithFile(true, TAG, "create item view holder content is null");
            return null;
        }
        // The END_VIEW values and any unlisted values reach the default branch and get an
        // EmptyHolder.
        ViewType layoutType = ViewType.getViewTypeByValue(viewType);
        switch (layoutType) {
            case BANNER:
                return createBannerHolder(itemView);
            case HUAWEI_RECOMMENDED:
            case HUAWEI_SCENE:
                // pageId is copied at creation; later setPageId calls do not reach this holder.
                MusicRecyclerViewItemHolder musicRecyclerViewItemHolder = new MusicRecyclerViewItemHolder(
                    mContext, itemView, viewType, verticalLayout, recycledViewPool);
                musicRecyclerViewItemHolder.setPageId(pageId);
                return musicRecyclerViewItemHolder;
            case RECOMMEND_ZONE:
                TabRecyclerViewItemHolder tabHolder = new TabRecyclerViewItemHolder(mContext, itemView, viewType, recycledViewPool);
                tabHolder.setPageId(pageId);
                return tabHolder;
            case GUESS_SQUARE:
                return new GuessedLikeItemHolder(mContext, itemView, recycledViewPool);
            case RADIO_SQUARE:
                BaseViewHolder<ProgramInfo> radioHolder = new RadioItemHolder(mContext, itemView);
                // Radio rows always get page id "11", whatever the pageId field holds.
                radioHolder.setPageId("11");
                return radioHolder;
            default:
                return new EmptyHolder(mContext, itemView);
        }
    }

    /**
     * 创建banner的holder
     *
     * @param itemView itemView
     * @return BannerHolder
     */
    public final BaseViewHolder createBannerHolder(View itemView) {
        // Only one BannerHolder exists per adapter. Later banner creations return it again, and
        // the itemView passed on those calls is not used.
        if (bannerHolder == null) {
            bannerHolder = new BannerHolder(mContext, itemView);
            bannerHolder.setColumnId("301003");
            bannerHolder.setOnResume(onResume);
            // The tab id comes from a string resource, so it follows the app's resources.
            bannerHolder.setTabId(mContext.getString(R.string.tab_content_music_id));
            bannerHolder.setTabName("音乐");
        }
        return bannerHolder;
    }

    @Override
    public int getItemCount() {
        // Returns one row per bean plus the end row, for example 4 beans give 5 rows. A null list
        // gives 0.
        return mDataList != null ? mDataList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // position == size is valid here because it is the end row; only positions beyond it fall
        // to DEFAULT.
        if (mDataList == null || position < 0 || position > mDataList.size()) {
            LogUtil6.info(TAG, "mDataList is null or invalid position");
            return ViewType.DEFAULT.getValue();
        }
        if (position == mDataList.size()) {
            // Inside RadioFragment the end row uses the 76 spacer layout; everywhere else it uses
            // the 88 one.
            if (fragment instanceof RadioFragment) {
                return ViewType.END_VIEW_76.getValue();
            } else {
                return ViewType.END_VIEW_88.getValue();
            }
        }
        IDataBean dataBean = mDataList.get(position);
        ViewType layoutType = null;
        // The instanceof checks are not exclusive branches: they run in order, and a later match
        // overwrites an earlier one.
        if (dataBean instanceof BannerBean) {
            layoutType = ViewType.BANNER;
        }
        if (dataBean instanceof MusicHomePageInfo) {
            MusicHomePageInfo info = (MusicHomePageInfo) dataBean;
            layoutType = ViewType.HUAWEI_RECOMMENDED;
            // The first content's style "14" overrides this. For example, info style "6" with a
            // first content styled "14" gives GUESS_SQUARE (3016), not RECOMMEND_ZONE (3010).
            if (TextUtils.equals(info.getStyle(), "6")) {
                layoutType = ViewType.RECOMMEND_ZONE;
            }
            // simpleInfo is null-checked next, so this test is skipped when no first element comes
            // back.
            MusicContentSimpleInfo simpleInfo = CollectionUtils2.first(info.getContentSimpleInfos());
            if (simpleInfo != null && TextUtils.equals(simpleInfo.getStyle(), "14")) {
                layoutType = ViewType.GUESS_SQUARE;
            }
        }
        if (dataBean instanceof ProgramInfo) {
            layoutType = ViewType.RADIO_SQUARE;
        }
        // A bean of any other class falls back to HUAWEI_RECOMMENDED, value 1030.
        if (layoutType == null || layoutType == ViewType.DEFAULT) {
            LogUtil6.errorWithFile(true, TAG, "view type is null");
            layoutType = ViewType.HUAWEI_RECOMMENDED;
        }
        return layoutType.getValue();
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Resolves the value from getItemViewType, for example 3016 resolves to the guess-like
        // recyclerview layout.
        return ViewType.getLayoutId(viewType);
    }

    /**
     * Stored for a banner holder created later and pushed to the existing one, if any.
     */
    public void setOnResume(boolean onResume) {
        this.onResume = onResume;
        if (bannerHolder != null) {
            bannerHolder.setOnResume(onResume);
        }
    }

    /**
     * Affects only holders created after this call.
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
