/*
 * Shows two programs side by side in one row, each as a rounded card with a title, subtitle, cover
 * and play button, bound from a ProgramInfoDouble pair. initView sets corners and widths once;
 * bindData installs fresh click listeners for the bound pair and then bindProgramInfo fills both
 * halves. Each listener first records which program was tapped in the public currentProgram field.
 * It then calls the inherited play or card handler with the clicked view and reports the click to
 * analytics. This card has no loading state.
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
import com.huawei.smarthome.content.music.bean.ProgramInfoDouble;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;

/**
 * 宽式矩形卡片，专辑列表
 *
 */
public class WideRectItemHolder extends BaseViewHolder<ProgramInfoDouble> implements View.OnClickListener {
    public static final String TAG = WideRectItemHolder.class.getSimpleName();
    /**
     * The click listeners set this to the first or second program just before the inherited
     * handler runs; it stays null until the first click.
     */
    public ProgramInfo currentProgram;

    /**
     * 初始化
     *
     * @param context 上下文
     * @param itemView 当前item view
     */
    public WideRectItemHolder(Context context, View itemView) {
        super(context, itemView);
        initView();
    }

    private void initView() {
        // 卡片视图
        View rootViewFirst = itemView.findViewById(R.id.rootViewFirst);
        setRoundedOutline(rootViewFirst, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_16));
        // Both cards get the same computed width; no height is set here, so height comes from the
        // layout.
        setViewWidth(rootViewFirst, ScreenLayoutConfig.getInstance().getWidthPaddingCalc());
        View rootViewSecond = itemView.findViewById(R.id.rootViewSecond);
        setRoundedOutline(rootViewSecond, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_16));
        setViewWidth(rootViewSecond, ScreenLayoutConfig.getInstance().getWidthPaddingCalc());

        View itemImgView = itemView.findViewById(R.id.item_program_img);

        // Card corners use radius_16 and both cover images use radius_8.
        setRoundedOutline(itemImgView, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_8));

        View itemImgView1 = itemView.findViewById(R.id.item_program_img1);
        setRoundedOutline(itemImgView1, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_8));
    }

    @Override
    public void bindData(final ProgramInfoDouble programInfoDouble, final int position) {
        // Null data returns before any listener is replaced, so the listeners and contents from
        // the previous bind stay.
        if (programInfoDouble == null) {
            LogUtil6.warn(TAG, "data is null");
            return;
        }
        // Listeners are replaced on every bind because each lambda captures this bind's pair; old
        // listeners would still point at the previously bound programs.
        ImageView playBtnFirst = itemView.findViewById(R.id.iv_item_program_play);
        playBtnFirst.setOnClickListener((view) -> {
            // Assigned before onPlayClick so the field already names the tapped half when the
            // handler runs.
            currentProgram = programInfoDouble.getFirstProgram();
            onPlayClick(view);
            ViewClickInstrumentation.clickOnView(view);
        });
        ImageView playBtnSecond = itemView.findViewById(R.id.iv_item_program_play1);
        playBtnSecond.setOnClickListener((view) -> {
            currentProgram = programInfoDouble.getSecondProgram();
            onPlayClick(view);
            ViewClickInstrumentation.clickOnView(view);
        });

        // Taps on either card body follow the same pattern, but they call onCardClick.
        itemView.findViewById(R.id.rootViewFirst).setOnClickListener((view) -> {
            currentProgram = programInfoDouble.getFirstProgram();
            onCardClick(view);
            ViewClickInstrumentation.clickOnView(view);
        });
        itemView.findViewById(R.id.rootViewSecond).setOnClickListener((view) -> {
            currentProgram = programInfoDouble.getSecondProgram();
            onCardClick(view);
            ViewClickInstrumentation.clickOnView(view);
        });

        bindProgramInfo(programInfoDouble);
    }

    public final void bindProgramInfo(final ProgramInfoDouble programInfoDouble) {
        // Both programs are required; if either is missing, no text or image is updated and the
        // views keep what they last showed, though the listeners from bindData are already
        // attached.
        if (programInfoDouble.getFirstProgram() == null || programInfoDouble.getSecondProgram() == null) {
            return;
        }
        // 标题
        TextView itemTextFirst = itemView.findViewById(R.id.albumNameFirst);
        itemTextFirst.setText(programInfoDouble.getFirstProgram().getAlbumName());
        // 专辑数量
        TextView itemTextSongNum = itemView.findViewById(R.id.albumSourceFirst);
        // The line under each title shows getSongListSubTitle.
        itemTextSongNum.setText(programInfoDouble.getFirstProgram().getSongListSubTitle());
        // 图片
        ImageView imgViewFirst = itemView.findViewById(R.id.item_program_img);
        loadImage(imgViewFirst, programInfoDouble.getFirstProgram().getUrl(), R.drawable.ic_placeholder);

        // 标题
        TextView itemTextSecond = itemView.findViewById(R.id.albumNameSecond);
        itemTextSecond.setText(programInfoDouble.getSecondProgram().getAlbumName());
        // 专辑数量
        TextView itemTextSongNum1 = itemView.findViewById(R.id.albumSourceSecond);
        itemTextSongNum1.setText(programInfoDouble.getSecondProgram().getSongListSubTitle());
        // 图片
        loadImage(itemView.findViewById(R.id.item_program_img1), programInfoDouble.getSecondProgram().getUrl(),
            R.drawable.ic_placeholder);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // 此卡片不显示加载状态
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // No view here registers this holder as its listener; the lambdas report their own clicks,
        // so this only forwards to analytics.
        ViewClickInstrumentation.clickOnView(view);
    }
}
