/*
 * Shows one recommended album or collection as a card: bindData sets the title and cover, then
 * posts showDetail, which asks ContentOperationModel for either the collection detail or the play
 * list of the album. The parent column type decides which request is made. Each response is
 * dropped if the holder has been bound to another program since the request, because mProgramInfo
 * is compared by reference. Results reach showPrograms, which posts a new inner list with at most
 * three rows built by the nested MusicNameItemAdapter and MusicNameItemHolder. Clicks on the play
 * button and on the card root go to onPlayClick and onCardClick.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ResultCallback6;
import cafebabe.EventDispatchHelper;
import cafebabe.MusicUtils;
import cafebabe.LogUtil6;
import cafebabe.ScreenLayoutConfig;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.CollectionDetail;
import com.huawei.smarthome.content.music.bean.IDataBean;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.list.adapter.BaseAdapter;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.smarthome.content.music.network.ContentOperationModel;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.List;

/**
 * 推荐内容holder
 */

public class RecommendedItemHolderPad extends BaseViewHolder<ProgramInfo> implements View.OnClickListener {
    public static final String TAG = RecommendedItemHolder.class.getSimpleName();

    /**
     * Optional shared pool for the inner list; initView attaches it only when both the pool and
     * the inner list exist.
     */
    @Nullable
    public final RecyclerView.RecycledViewPool recycledViewPool;

    @Nullable
    public RecyclerView recyclerView;

    /**
     * Set by showDetail from the parent column type and read later by trimPrograms, so trimming
     * uses the value from the most recent showDetail call.
     */
    public boolean isCollection;

    public final ResultCallback6<String> playListCallback = this::onPlayListLoaded;

    public BaseCallback detailCallback = this::onCollectionResult;

    /**
     * 接收相关信息进行初始化
     *
     * @param context          context
     * @param itemView         itemView
     * @param recycledViewPool recycledViewPool
     */
    public RecommendedItemHolderPad(@NonNull Context context, @NonNull View itemView, @Nullable
        RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, itemView);
        this.recycledViewPool = recycledViewPool;
        // initView needs itemView and mContext from the super constructor, so it must run after
        // it.
        initView();
    }

    /**
     * Row holder for one program in the inner list; guessMode is fixed at construction and picks
     * which of two sub-layouts in the same item view is shown.
     */
    public static class MusicNameItemHolder extends BaseViewHolder<ProgramInfo> implements View.OnClickListener {
        public boolean guessMode;

        /**
         * 单个Item Holder 构造器
         *
         * @param context  父容器的Context
         * @param itemView 父容器视图
         * @param guessMode 猜你喜欢模式
         */
        public MusicNameItemHolder(Context context, View itemView, boolean guessMode) {
            super(context, itemView);
            this.guessMode = guessMode;
        }

        @Override
        public void setLoading(boolean isLoading) {
        }

        @Override
        public void bindData(ProgramInfo data, int position) {
            if (data == null) {
                LogUtil6.warn(true, TAG, "data is null");
                return;
            }
            mProgramInfo = data;
            // Rows are numbered from 1, so position 0 shows "1" and position 2 shows "3".
            int index = position + 1;

            LinearLayout cardView = itemView.findViewById(R.id.cardView);
            RelativeLayout guessView = itemView.findViewById(R.id.guessView);
            // Both sub-layouts are in the same item view, and each branch hides the other one, so
            // a recycled row never shows both.
            if (guessMode) {
                cardView.setVisibility(View.GONE);
                guessView.setVisibility(View.VISIBLE);
                bindGuessView(data, index);
            } else {
                cardView.setVisibility(View.VISIBLE);
                guessView.setVisibility(View.GONE);
                bindNormalView(data, index);
            }
        }

        public final void bindGuessView(ProgramInfo data, int index) {
            TextView tvName = itemView.findViewById(R.id.text_name);
            tvName.setText(data.getTitle());
            TextView tvArtist = itemView.findViewById(R.id.text_artist);
            tvArtist.setText(data.getArtistName());
            TextView tvNum = itemView.findViewById(R.id.text_num);
            tvNum.setText(index + "");

            // Wide screens use smaller text: number and name at 10 sp and artist at 8 sp, against
            // 12, 12 and 10 sp otherwise.
            if (ScreenLayoutConfig.getInstance().isWideScreen()) {
                tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                tvArtist.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
            } else {
                tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                tvArtist.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
            }
        }

        public final void bindNormalView(ProgramInfo data, int index) {
            TextView textName = itemView.findViewById(R.id.name);
            textName.setText(data.getTitle());
            TextView textNum = itemView.findViewById(R.id.num);
            textNum.setText(index + "");
        }

        /**
         * 控制view visible 改变方法，设置底部divider是否可见
         * @param hasNext 后面是否还有条目，有则显示divider
         */
        @Override
        public void onVisibleChanged(boolean hasNext) {
            // The adapter passes hasNext as false only for the last row, so only that row loses
            // its divider.
            View divider = itemView.findViewById(R.id.divider);
            if (hasNext) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Adapter for the inner list; every position uses the same layout and a MusicNameItemHolder
     * that carries the adapter's guessMode.
     */
    public static class MusicNameItemAdapter<T extends IDataBean> extends BaseAdapter<BaseViewHolder<IDataBean>> {
        public List<T> items;
        public boolean guessMode;

        /**
         * 构造器
         *
         * @param context 容器 context
         * @param items   音乐数据
         */
        public MusicNameItemAdapter(Context context, List<T> items) {
            super(context);
            this.items = items;
        }

        public MusicNameItemAdapter(Context context, List<T> items, boolean guessMode) {
            super(context);
            this.items = items;
            this.guessMode = guessMode;
        }

        /**
         * 数据 绑定方法
         *
         * @param holder   数据载体
         * @param position 位置
         */
        @Override
        public void onBindItemViewHolder(BaseViewHolder<IDataBean> holder, int position) {
            // Positions outside the list, or a null list, skip binding, so the holder keeps
            // whatever it showed before.
            if (null == items || position >= items.size() || position < 0) {
                LogUtil6.warn(true, TAG, "onBindItemViewHolder position error");
                return;
            }
            holder.bindData(items.get(position), position);
            // With three items, positions 0 and 1 get a divider and position 2 does not.
            holder.onVisibleChanged(position != items.size() - 1);
        }

        /**
         * 根据对应样式获取Holder的方法
         *
         * @param view     view
         * @param viewType type
         * @return BaseViewHolder 继承自BaseViewHolder 的view holder
         */
        @Override
        public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
            // Returns null instead of a holder when mContext is null.
            if (this.mContext == null) {
                LogUtil6.warn(true, TAG, "create item view holder content is null");
                return null;
            }
            // The two-argument constructor leaves guessMode false, so those adapters always build
            // normal rows.
            return new MusicNameItemHolder(this.mContext, view, guessMode);
        }

        /**
         * 获取Item 的数量
         *
         * @return 数据数量，无数据时为0
         */
        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.content_music_item_program_info_sub_name;
        }

        /**
         * 刷新数据
         *
         * @param data 音乐数据
         */
        public void setData(List<T> data) {
            // Null or empty input is ignored and the current rows stay; a non-empty list replaces
            // the reference and redraws every row.
            if (data != null && data.size() != 0) {
                this.items = data;
                notifyDataSetChanged();
            }
        }
    }

    private List<ProgramInfo> trimPrograms(List<ProgramInfo> programList) {
        // Keeps at most the first three programs: five become three, two stay two. subList is a
        // view backed by programList, so the edits below change the same ProgramInfo objects held
        // by the caller's list.
        List<ProgramInfo> dataList = programList.subList(0, programList.size() > 3 ? 3 : programList.size());
        if (isCollection) {
            for (ProgramInfo info : dataList) {
                if (info == null) {
                    continue;
                }
                // 若是合辑类型，那么其下所有专辑的总数放到了原来用作演唱者名称的字段，这里取出来显示
                info.setTitle(info.getAlbumName());
                info.setArtistName(EventDispatchHelper.formatPlaylistCount(info.getTotalCount()));
            }
        }
        return dataList;
    }

    private void onPlayListLoaded(int errorCode, String errorMsg, String result) {
        // Success needs both a zero code and a non-empty result string; the string is parsed into
        // programs by ContentOperationModel.getPlayList.
        if (errorCode == 0 && !TextUtils.isEmpty(result)) {
            List<ProgramInfo> musicNameInfo = ContentOperationModel.getPlayList(result);
            showPrograms(musicNameInfo);
        } else {
            LogUtil6.error(true, TAG, "getPlayList fail, error code=", errorCode, ", reason=",
                errorMsg);
        }
    }

    /**
     * Runs on the main thread. It updates the description with the formatted total only while
     * getProgramInfo returns non-null, then passes the detail's programs on.
     */
    private void onCollectionDetailLoaded(CollectionDetail detail) {
        if (getProgramInfo() != null) {
            TextView authorView = itemView.findViewById(R.id.music_type_desc);
            authorView.setText(EventDispatchHelper.formatPlaylistCount(detail.getTotal()));
        }
        showPrograms(detail.getProgramInfos());
    }

    /**
     * Non-zero codes and results of any other type are dropped without a log; a valid detail is
     * passed to the main thread, because the view changes must run there.
     */
    private void onCollectionResult(int errorCode, String errorMsg, Object result) {
        if (errorCode != 0) {
            return;
        }
        if (!(result instanceof CollectionDetail)) {
            return;
        }
        CollectionDetail detail = (CollectionDetail) result;
        ThreadPoolUtil.runOnMainThread(() -> onCollectionDetailLoaded(detail));
    }

    @Override
    public void setLoading(boolean isLoading) {
        ImageView playButton = itemView.findViewById(R.id.programPlay);
        HwProgressBar progressBar = itemView.findViewById(R.id.front_play_button_bar);
        // Exactly one of the play button and the progress bar is visible at a time.
        if (!isLoading) {
            playButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(ProgramInfo data, int position) {
        if (data == null) {
            return;
        }
        // mProgramInfo is the identity that the pending callbacks and posted runnables check
        // before they touch the views.
        mProgramInfo = data;

        TextView textType = itemView.findViewById(R.id.music_type_title);
        textType.setText(data.getAlbumName());

        ImageView imageView = itemView.findViewById(R.id.item_program_img);
        loadImage(imageView, data.getUrl(), R.drawable.ic_placeholder);
        // Deferred with post so the detail request starts after this bind returns; if a later bind
        // replaces mProgramInfo first, the late results are filtered out.
        itemView.post(() -> showDetail(data));
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // A null view is only reported to the click instrumentation; there is no id to dispatch
        // on.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int viewId = v.getId();
        // Both listeners are registered in initView, on the play button and on the card root.
        if (viewId == R.id.programPlay) {
            onPlayClick(itemView);
        } else if (viewId == R.id.rootView) {
            onCardClick(itemView);
        } else {
            LogUtil6.info(TAG, "RecommendedItemHolderPad onClick other");
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    private void initView() {
        recyclerView = itemView.findViewById(R.id.recyclerView);
        if (recycledViewPool != null && recyclerView != null) {
            recyclerView.setRecycledViewPool(recycledViewPool);
        }

        ImageView imageView = itemView.findViewById(R.id.item_program_img);
        // The cover image and the outer card share the same corner radius, taken from the
        // radius_16 dimension.
        setRoundedOutline(imageView, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_16));

        LinearLayout outerLayout = itemView.findViewById(R.id.rootView);
        setRoundedOutline(outerLayout, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_16));
        outerLayout.setOnClickListener(this);

        ImageView playButton = itemView.findViewById(R.id.programPlay);
        playButton.setOnClickListener(this);

        // Card width and height come from ScreenLayoutConfig, so every card in a row gets the same
        // size.
        setViewWidth(outerLayout, ScreenLayoutConfig.getInstance().getItemWidth());
        setViewHeight(outerLayout, ScreenLayoutConfig.getInstance().getCardHeight());
        bindRecyclerView();
    }

    private void bindRecyclerView() {
        if (recyclerView != null) {
            addTouchInterceptor(recyclerView);
        }
    }

    public final void showDetail(ProgramInfo data) {
        MusicContentSimpleInfo contentSimpleInfo = getParentData();
        if (contentSimpleInfo == null || data == null) {
            return;
        }

        // Each call re-reads the column type, so the flag follows the current parent data.
        isCollection = MusicUtils.isCollectionColumn(contentSimpleInfo.getColumnType());

        if (isCollection) {
            ContentOperationModel.getCollectionDetail(data.getAlbumId(), contentSimpleInfo.getColumnId(),
                (errorCode, errorMsg, result) -> {
                    // Reference comparison: if the holder was rebound to a different program
                    // before this response arrived, the result is discarded.
                    if (data == mProgramInfo) {
                        onCollectionResult(errorCode, errorMsg, result);
                    }
                });
        } else {
            ContentOperationModel.getPlayList(data.getAlbumId(), contentSimpleInfo.getColumnId(), data.getContentType(),
                (errorCode, errorMsg, result) -> {
                    if (data == mProgramInfo) {
                        onPlayListLoaded(errorCode, errorMsg, result);
                    }
                });
        }
    }

    private void showPrograms(List<ProgramInfo> musicNameInfo) {
        if (musicNameInfo == null) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        // Captured now and checked again when the runnable runs, because a rebind can happen
        // between the post and its execution.
        final ProgramInfo expectedInfo = mProgramInfo;
        itemView.post(new Runnable() {
            @Override
            public void run() {
                if (expectedInfo != mProgramInfo) {
                    return;
                }
                // A new layout manager and adapter are set on every call, which replaces the
                // previous inner rows entirely.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(new MusicNameItemAdapter<>(mContext, trimPrograms(musicNameInfo)));
            }
        });
    }
}
