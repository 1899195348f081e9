/*
 * Binds a radio program into a tappable card with a name, a subtitle and an image. The root view
 * is the only click target and starts playback through onPlayClick. setLoading toggles only a
 * progress bar over the card. Card height follows ScreenLayoutConfig's item width: initView sets
 * it once and refreshBackground sets it again on each bind.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.LogUtil;
import cafebabe.ScreenLayoutConfig;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * 电台item holder.
 *
 */
public class RadioItemHolder extends BaseViewHolder<ProgramInfo> implements View.OnClickListener {

    public static final String logTag = RadioItemHolder.class.getSimpleName();

    /**
     * 构造方法
     *
     * @param context  context
     * @param itemView view
     */
    public RadioItemHolder(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
        initView();
    }

    /**
     * Reapplies the height on each bind, so a recycled holder uses the width ScreenLayoutConfig
     * returns now.
     */
    private void refreshBackground() {
        View rootView = itemView.findViewById(R.id.rootView);
        setViewHeight(rootView, ScreenLayoutConfig.getInstance().getItemWidthPx());
    }

    private void initView() {
        View rootView = itemView.findViewById(R.id.rootView);
        setRoundedOutline(rootView, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_16));
        rootView.setOnClickListener(this);

        setViewHeight(rootView, ScreenLayoutConfig.getInstance().getItemWidthPx());
    }

    @Override
    public void setLoading(boolean isLoading) {
        HwProgressBar loadingIcon = itemView.findViewById(R.id.front_play_button_bar);
        if (isLoading) {
            loadingIcon.setVisibility(View.VISIBLE);
        } else {
            loadingIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(final ProgramInfo programInfo, int position) {
        if (programInfo == null) {
            return;
        }

        this.mProgramInfo = programInfo;

        // 名字和描述
        TextView musicTypeTitle = itemView.findViewById(R.id.item_program_name);
        musicTypeTitle.setText(programInfo.getAlbumName());
        TextView musicTypeDesc = itemView.findViewById(R.id.subTitle);
        musicTypeDesc.setText(programInfo.getSongListSubTitle());

        // 背景图
        ImageView musicImg = itemView.findViewById(R.id.item_program_img);
        loadImage(musicImg, programInfo.getUrl(), R.drawable.ic_placeholder);

        refreshBackground();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        // rootView is the only view that initView gives this listener, so the other branch only
        // logs.
        if (viewId == R.id.rootView) {
            onPlayClick(itemView);
        } else {
            LogUtil.e(logTag, "onClick other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
