/*
 * Binds one program into a card with a title, subtitle, cover image and play button. For programs
 * flagged as collections, it replaces the subtitle with a formatted track total fetched from the
 * network. The constructor sizes and rounds the views once through initView, and bindData then
 * sets text and image, reapplies sizing through refreshViews and starts loadCollectionDetail. Card
 * and play-icon clicks both go through onClick. Network results reach the views only on the main
 * thread, and loadCollectionDetail drops a late result when mProgramInfo no longer holds, by
 * reference, the program that was requested.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cafebabe.EventDispatchHelper;
import cafebabe.LogUtil;
import cafebabe.ScreenLayoutConfig;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.CollectionDetail;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.smarthome.content.music.network.ContentOperationModel;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * holder info Holder Item, presenting detailed content expressed in Column
 *
 */
public class EnvironmentCrowdItemHolder extends BaseViewHolder<ProgramInfo> implements View.OnClickListener {
    public static final String logTag = EnvironmentCrowdItemHolder.class.getSimpleName();

    public Context mContext;

    /**
     * 接口回调
     */
    public BaseCallback detailCallback = (resultCode, message, data) -> {
        onConvergenceResult(resultCode, message, data);
    };

    public EnvironmentCrowdItemHolder(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
        this.mContext = context;
        initView();
    }

    /**
     * The cover and the card root get the same radius_16 rounding. The card width is forced to the
     * single-item width only outside the column-more screen, while the cover height takes that
     * width in every case.
     */
    private void initView() {
        ImageView musicIconView = itemView.findViewById(R.id.item_program_img);
        setRoundedOutline(musicIconView, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_16));
        View musicImgBackground = itemView.findViewById(R.id.music_root_layout);
        setRoundedOutline(musicImgBackground, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_16));
        // 卡片点击事件
        musicImgBackground.setOnClickListener(this);
        ImageView playShadow = itemView.findViewById(R.id.music_play_icon_spot);
        setShadowElevation(playShadow, 10, R.color.black, 1);
        // 播放按钮点击事件
        itemView.findViewById(R.id.music_play_icon).setOnClickListener(this);
        if (!isInColumnMoreActivity()) {
            setViewWidth(musicImgBackground, ScreenLayoutConfig.getInstance().getItemWidthSingle());
        }
        setViewHeight(musicIconView, ScreenLayoutConfig.getInstance().getItemWidthSingle());
    }

    /**
     * Repeats the sizing from initView on each bind, so a recycled holder uses the values
     * ScreenLayoutConfig returns now rather than those from construction.
     */
    private void refreshViews() {
        View rootLayout = itemView.findViewById(R.id.music_root_layout);
        if (!isInColumnMoreActivity()) {
            setViewWidth(rootLayout, ScreenLayoutConfig.getInstance().getItemWidthSingle());
        }
        ImageView imgProgram = itemView.findViewById(R.id.item_program_img);
        setViewHeight(imgProgram, ScreenLayoutConfig.getInstance().getItemWidthSingle());
    }

    @Override
    public void setLoading(boolean isLoading) {
        View playIcon = itemView.findViewById(R.id.music_play_icon);
        HwProgressBar loadingIcon = (HwProgressBar) itemView.findViewById(R.id.front_play_button_bar);
        if (isLoading) {
            playIcon.setVisibility(View.GONE);
            loadingIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.VISIBLE);
            loadingIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Non-collection programs return at once and keep the subtitle set by bindData. The request is
     * posted to the view's message queue, so it starts after the current bind has returned.
     */
    public void loadCollectionDetail(ProgramInfo programInfo) {
        if (!programInfo.isCollection()) {
            return;
        }
        itemView.post(new Runnable() {
            @Override
            public void run() {
                MusicContentSimpleInfo musicContentSimpleInfo = getParentData();
                // Re-checks that the holder still shows this item, inside the post and again before
                // updating, because the holder may have been rebound in the meantime.
                if (musicContentSimpleInfo != null && programInfo != null && programInfo == mProgramInfo
                        && programInfo.isCollection()) {
                    // The album id and the parent column id key the request. A non-zero result
                    // code or data of another type leaves the subtitle as bindData set it.
                    ContentOperationModel.getCollectionDetail(programInfo.getAlbumId(), musicContentSimpleInfo.getColumnId(),
                        (resultCode, message, data) -> {
                            if (resultCode == 0 && data instanceof CollectionDetail) {
                                ThreadPoolUtil.runOnMainThread(() -> {
                                    // Checked again on the main thread, because the holder can be
                                    // rebound while the request is in flight.
                                    if (mProgramInfo == programInfo) {
                                        updateTotal((CollectionDetail) data);
                                    }
                                });
                            }
                        });
                }
            }
        });
    }

    /**
     * Overwrites the same text view that bindData filled with the subtitle, so a collection card
     * ends up showing the formatted total instead.
     */
    public final void updateTotal(CollectionDetail collectionDetail) {
        ((HwTextView) itemView.findViewById(R.id.music_type_desc)).setText(EventDispatchHelper.formatPlaylistCount(collectionDetail.getTotal()));
    }

    /**
     * A null program returns early and leaves the views showing the previous binding. mProgramInfo
     * is set before loadCollectionDetail runs because that method's checks compare against it.
     */
    @Override
    public void bindData(final ProgramInfo programInfo, int position) {
        if (programInfo == null) {
            return;
        }

        this.mProgramInfo = programInfo;

        ((HwTextView) itemView.findViewById(R.id.music_type_title)).setText(programInfo.getAlbumName());
        ((HwTextView) itemView.findViewById(R.id.music_type_desc)).setText(programInfo.getSongListSubTitle());

        ImageView imgProgram = itemView.findViewById(R.id.item_program_img);
        loadImage(imgProgram, programInfo.getUrl(), R.drawable.ic_placeholder);

        refreshViews();

        // 收藏歌单
        loadCollectionDetail(programInfo);
    }

    /**
     * Only result code 0 with CollectionDetail data changes the view. Unlike loadCollectionDetail,
     * this path does not check that the holder still shows the same program.
     */
    public final void onConvergenceResult(int resultCode, String message, Object data) {
        switch (resultCode) {
            case 0:
                if (!(data instanceof CollectionDetail)) {
                    break;
                }
                final CollectionDetail collectionDetail = (CollectionDetail) data;
                ThreadPoolUtil.runOnMainThread(() -> updateTotal(collectionDetail));
                break;
            default:
                break;
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to the click instrumentation before returning, so every
        // call produces one report.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.music_root_layout) {
            onCardClick(itemView);
        } else if (viewId == R.id.music_play_icon) {
            onPlayClick(itemView);
        } else {
            LogUtil.e(logTag, "onClick other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
