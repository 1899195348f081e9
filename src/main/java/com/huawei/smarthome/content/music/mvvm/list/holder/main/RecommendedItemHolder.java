/*
 * Binds a recommended playlist into a fixed-size card whose bottom strip is tinted with a color
 * taken from the cover image. bindData resets the strip to the background captured in initView,
 * sets text and cover, then posts loadBackgroundImage, which loads the same URL as a bitmap
 * through Picasso into a new Target. That target hands the bitmap to applyPalette, which computes
 * a palette asynchronously and colors the strip. mBackgroundTarget marks the only target whose
 * result may be applied: each bind clears it and each load replaces it, so results of an earlier
 * bind are dropped at both stages.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;

import cafebabe.EventDispatchHelper;
import cafebabe.LogUtil;
import cafebabe.ScreenLayoutConfig;

import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * [推荐歌单] Holder Item
 *
 */
public class RecommendedItemHolder extends BaseViewHolder<ProgramInfo> implements View.OnClickListener {
    public static final String logTag = RecommendedItemHolder.class.getSimpleName();

    /**
     * Current load target, also used as the token that the callbacks compare against. Holding it
     * in a field keeps a strong reference, which Picasso needs because it holds targets weakly.
     */
    private Target mBackgroundTarget;

    /**
     * Original strip background, kept as a ConstantState so each bind can create a fresh copy
     * instead of keeping a color set by an earlier palette.
     */
    private Drawable.ConstantState mBottomBackgroundState;

    /**
     * 构造方法
     *
     * @param context        context
     * @param itemView       view
     */
    public RecommendedItemHolder(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
        initView();
    }

    /**
     * Card width and height come from ScreenLayoutConfig once, at construction; bindData does not
     * resize the card.
     */
    private void initView() {
        // 整个卡片
        View musicImgBackground = itemView.findViewById(R.id.rootView);
        setRoundedOutline(musicImgBackground, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_16));
        // 图片
        musicImgBackground.setOnClickListener(this);
        ImageView musicIconView = itemView.findViewById(R.id.item_program_img);
        setRoundedOutline(musicIconView, mContext.getResources().getDimensionPixelOffset(R.dimen.radius_16));

        // 卡片宽高
        setViewWidth(musicImgBackground, ScreenLayoutConfig.getInstance().getItemWidth());
        setViewHeight(musicImgBackground, ScreenLayoutConfig.getInstance().getCardHeight());
        Drawable bottomBackground = itemView.findViewById(R.id.bottomView).getBackground();
        // Null when the layout gives the strip no background, in which case bindData clears the
        // strip's background.
        mBottomBackgroundState = bottomBackground == null ? null : bottomBackground.getConstantState();

        // 播放图标
        ImageView playIcon = itemView.findViewById(R.id.iv_item_program_play);
        playIcon.setOnClickListener(this);
    }

    @Override
    public void setLoading(boolean isLoading) {
        ImageView playIcon = itemView.findViewById(R.id.iv_item_program_play);
        HwProgressBar loadingIcon = itemView.findViewById(R.id.front_play_button_bar);
        if (isLoading) {
            playIcon.setVisibility(View.GONE);
            loadingIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.VISIBLE);
            loadingIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each call returns a new instance, so comparing identity with mBackgroundTarget tells a
     * current load from a stale one. A failed load only logs, and the strip keeps its reset
     * background.
     */
    public final Target createBitmapTarget() {
        return new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                if (bitmap == null || this != mBackgroundTarget) {
                    return;
                }
                applyPalette(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                LogUtil.d(true, logTag, " down load imge fail ");
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
    }

    /**
     * The target is stored before the load starts, because Picasso can deliver a cached bitmap
     * synchronously inside into(), and onBitmapLoaded would otherwise see a mismatch. Argument
     * errors from Picasso are caught and logged, leaving the strip at its reset background.
     */
    public final void loadBackgroundImage(String imageUrl) {
        try {
            Target target = createBitmapTarget();
            mBackgroundTarget = target;
            Picasso.get().load(imageUrl).priority(Picasso.Priority.HIGH).tag(target).into(target);
        } catch (IllegalArgumentException e) {
            LogUtil.d(true, logTag, "setBackgroundWithCallback--IllegalArgumentException");
        }
    }

    /**
     * expectedTarget is captured before the asynchronous step; if a new bind clears or replaces
     * the target while the palette is computed, the color is discarded.
     */
    public final void applyPalette(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        final Target expectedTarget = mBackgroundTarget;
        Palette.generateAsync(bitmap, new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                if (palette == null || expectedTarget != mBackgroundTarget) {
                    return;
                }
                int targetColor = EventDispatchHelper.getColorByPalette(palette, null);
                itemView.findViewById(R.id.bottomView).setBackgroundColor(targetColor);
            }
        });
    }

    @Override
    public void bindData(final ProgramInfo programInfo, int position) {
        if (programInfo == null) {
            return;
        }

        this.mProgramInfo = programInfo;
        mBackgroundTarget = null;
        itemView.findViewById(R.id.bottomView).setBackground(
            mBottomBackgroundState == null ? null : mBottomBackgroundState.newDrawable(mContext.getResources()));

        // 名字和描述
        TextView musicTypeTitle = itemView.findViewById(R.id.item_program_name);
        musicTypeTitle.setText(programInfo.getAlbumName());
        TextView musicTypeDesc = itemView.findViewById(R.id.subName);
        musicTypeDesc.setText(programInfo.getSongListSubTitle());

        // 背景图
        ImageView musicImg = itemView.findViewById(R.id.item_program_img);
        loadImage(musicImg, programInfo.getUrl(), R.drawable.ic_placeholder);

        String imageUrl = programInfo.getUrl();
        // 加载背景图
        if (itemView == null) {
            return;
        }
        // Posted, so the bitmap load starts after the bind returns; the URL is captured in a local
        // at bind time.
        itemView.post(() -> {
            loadBackgroundImage(imageUrl);
        });
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // 分类点击事件
        int id = view.getId();
        if (id == R.id.rootView) {
            onCardClick(itemView);
        } else if (id == R.id.iv_item_program_play) {
            onPlayClick(itemView);
        } else {
            LogUtil.e(logTag, "onClick other");
        }
    }
}
