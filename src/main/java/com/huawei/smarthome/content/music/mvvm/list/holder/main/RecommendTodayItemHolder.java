/*
 * Binds a daily-recommendation program into a card whose width depends on its list position: the
 * first item gets the double width and every other item the single one. Card clicks open the
 * program through onCardClick, and play-button clicks toggle playback through onPlayClick.
 * setLoading swaps the play button for a progress bar. Cover height and rounding are set once in
 * the constructor, while the width is rechecked on each bind because holders are recycled across
 * positions.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.LogUtil;
import cafebabe.ScreenLayoutConfig;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * [每日推荐] Holder Item
 */
public class RecommendTodayItemHolder extends BaseViewHolder<ProgramInfo>
        implements View.OnClickListener {
    public static final String logTag = RecommendTodayItemHolder.class.getSimpleName();


    public RecommendTodayItemHolder(Context context, View itemView) {
        super(context, itemView);
        initView();
    }

    /**
     * The cover height uses getItemWidthLast, the same value that cards after the first take as
     * their width.
     */
    private void initView() {
        itemView.findViewById(R.id.rootView).setOnClickListener(this);

        // 背景
        ImageView musicIconView = itemView.findViewById(R.id.item_program_img);
        setViewHeight(musicIconView, ScreenLayoutConfig.getInstance().getItemWidthLast());
        setRoundedOutline(musicIconView, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_8));
        ImageView muisicPlay = itemView.findViewById(R.id.music_play_icon_spot);
        setShadowElevation(muisicPlay, 10,
                R.color.black, 1);
        itemView.findViewById(R.id.iv_item_program_play).setOnClickListener(this);
    }

    @Override
    public void setLoading(boolean isLoading) {
        View playIcon = itemView.findViewById(R.id.iv_item_program_play);
        HwProgressBar loadingIcon = (HwProgressBar) itemView.findViewById(R.id.front_play_button_bar);
        if (isLoading) {
            playIcon.setVisibility(View.GONE);
            loadingIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.VISIBLE);
            loadingIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(final ProgramInfo programInfo, int position) {
        if (programInfo == null) {
            LogUtil.warn(true, logTag, "data is null");
            return;
        }

        // 节目信息
        this.mProgramInfo = programInfo;

        // 动态适配宽度
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // When the view has no layout params, the width step is skipped and the current width
        // stays.
        if (layoutParams != null) {
            int targetW;
            // 推荐节目第一个比较大
            if (position == 0) {
                targetW = (int) ScreenLayoutConfig.getInstance().getDoubleItemWidthLast();
            } else {
                targetW = (int) ScreenLayoutConfig.getInstance().getItemWidthLast();
            }
            int currentW = layoutParams.width;
            // setLayoutParams runs only when the width actually changes, so an unchanged bind
            // requests no layout. For example, a holder recycled from position 0 to position 3
            // drops from the double width to the single width here.
            if (currentW != targetW) {
                layoutParams.width = targetW;
                itemView.setLayoutParams(layoutParams);
            }
        }

        // 名字和描述
        TextView musicTypeTitle = itemView.findViewById(R.id.item_program_name);
        musicTypeTitle.setText(programInfo.getAlbumName());
        TextView musicTypeDesc = itemView.findViewById(R.id.music_type_desc);
        musicTypeDesc.setText(programInfo.getSongListSubTitle());

        // 背景图
        ImageView musicImg = itemView.findViewById(R.id.item_program_img);
        loadImage(musicImg, programInfo.getUrl(), R.drawable.ic_placeholder);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.rootView) {
            // 打开播放
            onCardClick(itemView);
        } else if (id == R.id.iv_item_program_play) {
            // 切换播放
            onPlayClick(itemView);
        } else {
            LogUtil.e(logTag, "RecommendTodayItemHolder onClick other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
