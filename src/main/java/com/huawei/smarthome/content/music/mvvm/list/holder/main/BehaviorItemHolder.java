/*
 * Binds one habit-scene playlist card: its title text and cover image, with a rounded card sized
 * from the shared screen layout config. Taps on the card and on its play icon go to the base
 * holder's card and play handlers, and setLoading swaps the play icon for a progress bar while
 * loading runs.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cafebabe.LogUtil;
import cafebabe.ScreenLayoutConfig;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 行为习惯场景歌单ViewHolder
 */
public class BehaviorItemHolder extends BaseViewHolder<ProgramInfo> implements View.OnClickListener {
    public static final String TAG = "BehaviorItemHolder";

    public BehaviorItemHolder(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);

        initView();
    }

    /**
     * The card takes the configured item width and card height when it is built; no rebind changes
     * them later.
     */
    private void initView() {
        final View rootLayout = itemView.findViewById(R.id.rootView);
        setRoundedOutline(rootLayout,
                mContext.getResources().getDimensionPixelOffset(R.dimen.radius_16));
        rootLayout.setOnClickListener(this);
        setViewWidth(rootLayout, ScreenLayoutConfig.getInstance().getItemWidth());
        setViewHeight(rootLayout, ScreenLayoutConfig.getInstance().getCardHeight());
        ImageView pauseView = itemView.findViewById(R.id.programPlay);
        pauseView.setOnClickListener(this);
    }

    /**
     * Only one of the play icon and the progress bar is visible at a time; both are looked up
     * again on each call.
     */
    @Override
    public void setLoading(boolean isLoading) {
        ImageView playButton = itemView.findViewById(R.id.programPlay);
        HwProgressBar playButtonBar = itemView.findViewById(R.id.front_play_button_bar);
        if (isLoading) {
            playButton.setVisibility(View.GONE);
            playButtonBar.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            playButtonBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(ProgramInfo data, int position) {
        if (data == null) {
            return;
        }
        mProgramInfo = data;
        final HwTextView albumNameView = itemView.findViewById(R.id.programName);
        albumNameView.setText(data.getAlbumName());
        final ImageView topBg = itemView.findViewById(R.id.item_program_img);
        loadImage(topBg, data.getUrl(), R.drawable.ic_placeholder);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        final int viewId = view.getId();
        if (viewId ==  R.id.rootView) {
            onCardClick(itemView);
        } else if (viewId == R.id.programPlay) {
            onPlayClick(itemView);
        } else {
            LogUtil.debug(TAG, "BehaviorItemHolder onClick other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }


}
