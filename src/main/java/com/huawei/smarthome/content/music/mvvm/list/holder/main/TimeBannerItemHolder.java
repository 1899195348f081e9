/*
 * Binds one ProgramInfo to a rounded banner card with a title, cover image and play button, sized
 * from the shared ScreenLayoutConfig width. The constructor runs initView once to set corners,
 * click listeners and the first size; bindData fills the text and image and applies the size again
 * on every bind. Clicks on the card or the play button go through onClick to the inherited card
 * and play handlers. setLoading swaps the play button for a progress bar while loading.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.LogUtil6;
import cafebabe.ScreenLayoutConfig;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * 时段相关专辑列表ViewHolder
 *
 */
public class TimeBannerItemHolder extends BaseViewHolder<ProgramInfo> implements View.OnClickListener {
    public static final String TAG = TimeBannerItemHolder.class.getSimpleName();

    /**
     * 初始化
     *
     * @param context 上下文
     * @param itemView 当前item view
     */
    public TimeBannerItemHolder(Context context, View itemView) {
        super(context, itemView);
        initView();
    }

    private void initView() {
        // 卡片视图
        ImageView itemImgView = itemView.findViewById(R.id.item_program_img);
        View rootView = itemView.findViewById(R.id.rootView);
        // Card corners use radius_16 and the cover image uses radius_8; both are read from
        // resources as whole pixel offsets.
        setRoundedOutline(rootView, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_16));
        rootView.setOnClickListener(this);
        setRoundedOutline(itemImgView, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_8));
        // Outside the column-more screen the width is forced to the computed width; inside it the
        // layout's own width is kept, but the height below is still derived from the computed
        // width.
        if (!isInColumnMoreActivity()) {
            setViewWidth(rootView, ScreenLayoutConfig.getInstance().getWidthPaddingCalc());
        }
        // Height is 0.5635 of the computed width, so a computed width of 1000 gives a height of
        // 563.5.
        setViewHeight(rootView, ScreenLayoutConfig.getInstance().getWidthPaddingCalc() * 0.5635F);

        ImageView imageView = itemView.findViewById(R.id.music_play_icon_spot);
        setShadowElevation(imageView, 10, R.color.black, 1);

        // Only the root card and this play button send clicks to onClick; no other child view is
        // wired here.
        itemView.findViewById(R.id.iv_item_program_play).setOnClickListener(this);
    }

    /**
     * Repeats the sizing from initView so each bind reads the current ScreenLayoutConfig width
     * again, not the value seen at construction.
     */
    private void refreshLayout() {
        View rootView = itemView.findViewById(R.id.rootView);
        if (!isInColumnMoreActivity()) {
            setViewWidth(rootView, ScreenLayoutConfig.getInstance().getWidthPaddingCalc());
        }
        setViewHeight(rootView, ScreenLayoutConfig.getInstance().getWidthPaddingCalc() * 0.5635F);
    }

    @Override
    public void bindData(final ProgramInfo programInfo, final int position) {
        // Null data returns early, leaving the previous title, image and mProgramInfo in place.
        if (programInfo == null) {
            LogUtil6.warn(TAG, "data is null");
            return;
        }
        // Kept in the inherited mProgramInfo field; this is the only place the shown code assigns
        // it.
        this.mProgramInfo = programInfo;

        // 标题
        TextView itemTextView = itemView.findViewById(R.id.music_type_title);
        itemTextView.setText(programInfo.getAlbumName());

        // 图片
        ImageView imgView = itemView.findViewById(R.id.item_program_img);
        loadImage(imgView, programInfo.getUrl(), R.drawable.ic_placeholder);

        refreshLayout();
    }

    @Override
    public void setLoading(boolean isLoading) {
        View iconSpotPlayView = itemView.findViewById(R.id.iv_item_program_play);
        HwProgressBar progressBar = itemView.findViewById(R.id.front_play_button_bar);
        // After each call exactly one of the play icon and the progress bar is visible.
        if (!isLoading) {
            iconSpotPlayView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            iconSpotPlayView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Even a null view is passed to the analytics hook before returning, so each call reports
        // exactly once.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.rootView) {
            // Both handlers receive the whole item view, not the child that was clicked.
            onCardClick(itemView);
        } else if (id == R.id.iv_item_program_play) {
            onPlayClick(itemView);
        } else {
            LogUtil6.info(TAG, "onClick other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
