/*
 * Holds one sub-system card of a grid that groups positions in blocks of four, and sizes and pads
 * the card according to its slot. The constructor receives containerWidth; callers then store the
 * full cell size with setSize, optionally call setOrientation, and call updateLayout. updateLayout
 * derives width and height from computeWidth and computeHeight and then hands off to
 * applyPaddingForPosition. That method either gives the leading cards of a block the larger title
 * style with edge-specific padding, or falls back to applyRootPadding, which picks padding sides
 * from the card's slot and applies the regular text style. Separate calls adjust the activate
 * button's bottom margin and the background on pad landscape.
 */
package com.huawei.smarthome.homeskill.security.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.TextSizeAdjuster;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwprogressbutton.widget.HwProgressButton;

/**
 * 子产品卡片布局适配类
 *
 */
public class PageAdapterViewHolder extends RecyclerView.ViewHolder {
    public static final String TAG = PageAdapterViewHolder.class.getSimpleName();
    public Context context;
    public FrameLayout rootView;
    public FrameLayout activateContainer; // 激活容器
    public FrameLayout itemContentView; // Item内容视图
    public TextureView textureView; // Item播放区域视图
    public LinearLayout titleContainer;
    public TextView titleTextView; // 子系统名称
    public TextView subTitleTextView; // 子标题
    public HwProgressButton activateBtn; // 激活按钮
    public LinearLayout loadingContainer; // Item加载布局
    public ProgressBar progressBar; // 进度条
    public TextView information; // 提示信息
    public View coverView; // 遮盖视图
    public int fullWidth; // Item完整宽度
    public int fullHeight; // Item完整高度
    /**
     * Only compared with 0 in applyRootPadding, where it decides which sides a card in slot 2 is
     * padded on.
     */
    public int orientation = 0;
    /**
     * Half of this value is used as every padding amount. A value of 0 makes
     * applyPaddingForPosition skip all padding and text styling.
     */
    public int containerWidth;

    public PageAdapterViewHolder(Context context, View itemView, int containerWidth) {
        super(itemView);
        // With a null context the constructor returns early and every view field stays null.
        if (context == null || itemView == null) {
            Logger.info(true, TAG, "PageAdapterViewHolder context or itemView is null");
            return;
        }
        this.context = context;
        this.containerWidth = containerWidth;
        rootView = itemView.findViewById(R.id.item_root_view);
        itemContentView = itemView.findViewById(R.id.itemContentView);
        textureView = itemView.findViewById(R.id.texture_view);
        titleContainer = itemView.findViewById(R.id.title_container);
        titleTextView = itemView.findViewById(R.id.title);
        subTitleTextView = itemView.findViewById(R.id.sub_title);
        loadingContainer = itemView.findViewById(R.id.loadingContainer);
        progressBar = itemView.findViewById(R.id.progressbar);
        information = itemView.findViewById(R.id.information);
        activateBtn = itemView.findViewById(R.id.activateBtn);
        TextSizeAdjuster.adjustContentHeight(activateBtn, false);
        coverView = itemView.findViewById(R.id.cover_view);
        activateContainer = itemView.findViewById(R.id.activateContainer);
        // Starts hidden, and no method in this class shows it again.
        activateContainer.setVisibility(View.GONE);
    }

    /**
     * 计算Item高度
     *
     * @param position Item位置
     * @param viewType Item类型
     * @return Item的高度
     */
    public int computeHeight(final int position, final int viewType) {
        // Full height needs the position to be first or second in its block of four, and viewType
        // + 1 to equal pageOffset + 1, meaning viewType == pageOffset. Every other case gets half
        // the height, rounded down. Example: position 5 with viewType 4 gives offset 4 and
        // remainder 1, so full height; viewType 3 at the same position gives half.
        int divisorNum = position / 4;
        int surplus = position % 4;
        int pageOffset = divisorNum * 4;
        if (surplus <= 1) {
            int current = viewType + 1;
            if (current > pageOffset && current <= pageOffset + 1) {
                return fullHeight;
            }
        }
        return fullHeight / 2;
    }

    /**
     * 计算Item宽度
     *
     * @param position Item位置
     * @param viewType Item类
     * @return Item的宽度
     */
    public int computeWidth(final int position, final int viewType) {
        // Full width needs the position to be among the first three of its block and viewType to
        // be pageOffset or pageOffset + 1; otherwise the width is halved, rounded down. Example:
        // position 2 with viewType 1 gives offset 0, remainder 2 and current 2, which lies in (0,
        // 2], so full width. computeHeight gives half for the same pair because its remainder
        // limit is 1.
        int divisorNum = position / 4;
        int surplus = position % 4;
        int pageOffset = divisorNum * 4;
        if (surplus <= 2) {
            int current = viewType + 1;
            if (current > pageOffset && current <= pageOffset + 2) {
                return fullWidth;
            }
        }
        return fullWidth / 2;
    }

    /**
     * 单个安防子系统界面显示宽度和高度
     *
     * @param position 子系统index
     * @param viewType 子系统item类型
     */
    public void updateLayout(final int position, final int viewType) {
        // Both values are 0 until setSize has been called, because fullWidth and fullHeight start
        // at 0.
        int oWidth = computeWidth(position, viewType);
        int oHeight = computeHeight(position, viewType);
        // The layout params are changed in place rather than reassigned, so the new size takes
        // effect on the next layout pass.
        rootView.getLayoutParams().width = oWidth;
        rootView.getLayoutParams().height = oHeight;
        Logger.debug(true, TAG, "mRootView owidth=", oWidth, " oheight=", oHeight);
        Logger.debug(true, TAG,
            "mRootView.getLayoutParams().width = ", rootView.getLayoutParams().width,
            "mRootView.getLayoutParams().height =", rootView.getLayoutParams().height);
        // Padding is applied after sizing. It sits inside the root bounds, so it narrows the
        // visible content without changing the cell size.
        applyPaddingForPosition(position, viewType);
    }

    public final void applyPaddingForPosition(int position, int viewType) {
        if (containerWidth == 0) {
            return;
        }
        int page = position / 4;
        int pageOffset = page * 4;
        int remainder = position % 4;
        int current = viewType + 1;
        int halfContainerWidth = containerWidth / 2;

        // Remainder 1 with current == pageOffset + 1 gets the title style and no padding. With
        // remainder 2, current == pageOffset + 1 gets the title style and bottom padding, and
        // current == pageOffset + 2 gets it with top padding. Remainders 0 and 3, and every other
        // card, go to applyRootPadding. Example: containerWidth 24, position 6, viewType 5 gives
        // offset 4, remainder 2 and current 6, so top padding of 12.
        switch (remainder) {
            case 1:
                if (current == pageOffset + 1) {
                    applyTitleStyle();
                    rootView.setPadding(0, 0, 0, 0);
                } else {
                    applyRootPadding(current);
                }
                break;
            case 2:
                if (current == pageOffset + 1) {
                    applyTitleStyle();
                    rootView.setPadding(0, 0, 0, halfContainerWidth);
                } else if (current == pageOffset + 2) {
                    applyTitleStyle();
                    rootView.setPadding(0, halfContainerWidth, 0, 0);
                } else {
                    applyRootPadding(current);
                }
                break;
            default:
                applyRootPadding(current);
                break;
        }
    }

    public final void applyTitleStyle() {
        // 设置标题区域padding和较大的文字大小
        if (LanguageUtil.isRtlLayoutNeeded()) {
            titleContainer.setPadding(0, DensityUtilsBase.dipToPx(context, 12.0F),
                DensityUtilsBase.dipToPx(context, 12.0F), 0);
        } else {
            titleContainer.setPadding(DensityUtilsBase.dipToPx(context, 12.0F),
                DensityUtilsBase.dipToPx(context, 12.0F), 0, 0);
        }
        // Dimensions are read in pixels, truncated to int and converted to dip before setTextSize,
        // which treats a bare float as sp. The result is then passed to limitSkillTextSize.
        titleTextView.setTextSize(DensityUtils.pxToDip(context,
            (int) context.getResources().getDimension(R.dimen.emui_text_size_headline8)));
        subTitleTextView.setTextSize(DensityUtils.pxToDip(context,
            (int) context.getResources().getDimension(R.dimen.emui_text_size_body3)));
        TextSizeAdjuster.limitSkillTextSize(titleTextView);
        TextSizeAdjuster.limitSkillTextSize(subTitleTextView);
    }

    public final void applyRootPadding(int current) {
        applyTextStyle();
        // Sides are chosen by current % 4, and each padded side gets half of containerWidth. A
        // remainder of 1 pads right and bottom. A remainder of 2 pads left and bottom when
        // orientation is non-zero, and top and right otherwise. A remainder of 3 pads top and
        // right, and 0 pads left and top. Example: containerWidth 30 and current 4 give remainder
        // 0, so left 15 and top 15.
        int surplus = current % 4;
        int halfContainerWidth = containerWidth / 2;
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        switch (surplus) {
            case 1:
                paddingRight = halfContainerWidth;
                paddingBottom = halfContainerWidth;
                break;
            case 2:
                if (orientation != 0) {
                    paddingLeft = halfContainerWidth;
                    paddingBottom = halfContainerWidth;
                } else {
                    paddingTop = halfContainerWidth;
                    paddingRight = halfContainerWidth;
                }
                break;
            case 3:
                paddingTop = halfContainerWidth;
                paddingRight = halfContainerWidth;
                break;
            default:
                paddingLeft = halfContainerWidth;
                paddingTop = halfContainerWidth;
                break;
        }

        // When LanguageUtil.isRtlLayoutNeeded() holds, left and right are swapped to mirror the layout. Top and
        // bottom are kept.
        if (LanguageUtil.isRtlLayoutNeeded()) {
            rootView.setPadding(paddingRight, paddingTop, paddingLeft, paddingBottom);
        } else {
            rootView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        Logger.debug(true, TAG, "paddingLeft:", paddingLeft,
            " paddingTop:", paddingTop,
            " paddingRight:", paddingRight,
            " paddingBottom:", paddingBottom);
        Logger.debug(true, TAG, "mRootView.setPadding", "width=", rootView.getLayoutParams().width,
            " height=", rootView.getLayoutParams().height);
    }

    /**
     * Uses the same title padding as applyTitleStyle but one step smaller text: body3 for the
     * title and caption for the subtitle.
     */
    public final void applyTextStyle() {
        // 设置标题区域padding和常规文字大小
        if (LanguageUtil.isRtlLayoutNeeded()) {
            titleContainer.setPadding(0, DensityUtilsBase.dipToPx(context, 12.0F),
                DensityUtilsBase.dipToPx(context, 12.0F), 0);
        } else {
            titleContainer.setPadding(DensityUtilsBase.dipToPx(context, 12.0F),
                DensityUtilsBase.dipToPx(context, 12.0F), 0, 0);
        }
        titleTextView.setTextSize(DensityUtils.pxToDip(context,
            (int) context.getResources().getDimension(R.dimen.emui_text_size_body3)));
        subTitleTextView.setTextSize(DensityUtils.pxToDip(context,
            (int) context.getResources().getDimension(R.dimen.emui_text_size_caption)));
        TextSizeAdjuster.limitSkillTextSize(titleTextView);
        TextSizeAdjuster.limitSkillTextSize(subTitleTextView);
    }

    /**
     * 设置Item宽高
     *
     * @param width Item宽度
     * @param height Item高度
     */
    public void setSize(int width, int height) {
        // Must be set before updateLayout, since computeWidth and computeHeight return these
        // values or their halves.
        this.fullWidth = width;
        this.fullHeight = height;
    }

    public HwProgressButton getActivateBtn() {
        return activateBtn;
    }

    public FrameLayout getActivateContainer() {
        return activateContainer;
    }

    public View getCoverView() {
        return coverView;
    }

    public TextView getInformation() {
        return information;
    }

    public FrameLayout getItemContentView() {
        return itemContentView;
    }

    public LinearLayout getLoadingContainer() {
        return loadingContainer;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getSubTitleTextView() {
        return subTitleTextView;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * 更新激活按钮距底height高度
     *
     * @param position Item位置
     * @param leftItems 页面剩余子设备个数
     * @param showLeftPage 判断是否在左页面
     */
    public void updateBottomMargin(int position, int leftItems, boolean showLeftPage) {
        // Only FrameLayout params carry the bottomMargin used here; any other params type leaves
        // the margin untouched.
        FrameLayout.LayoutParams layoutParams =
            activateContainer.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) activateContainer.getLayoutParams() : null;
        if (layoutParams == null) {
            return;
        }
        // Off the left page every card gets 16dp. On the left page, cards in slots 2 and 3 of a
        // block and the card at leftItems - 1 get 40dp, and the others get 16dp. Example: position
        // 1 with leftItems 2 is the last item, so 40dp; position 0 with leftItems 2 gets 16dp.
        if (!showLeftPage) {
            layoutParams.bottomMargin = DensityUtilsBase.dipToPx(16.0F);
            return;
        }
        if (position % 4 > 1) {
            layoutParams.bottomMargin = DensityUtilsBase.dipToPx(40.0F);
            return;
        }
        if (position == leftItems - 1) {
            layoutParams.bottomMargin = DensityUtilsBase.dipToPx(40.0F);
        } else {
            layoutParams.bottomMargin = DensityUtilsBase.dipToPx(16.0F);
        }
    }

    /**
     * 设置子卡片时的各机型背景色。
     *
     */
    public void updateBackgroundColor() {
        if (rootView == null || this.context == null) {
            return;
        }
        // Pad landscape uses the landscape video background colour; every other case uses the
        // common background colour.
        if (DensityUtilsBase.isPadLandscape(this.context)) {
            rootView.setBackgroundColor(this.context.getResources().getColor(R.color.video_background_for_Landscape));
        } else {
            rootView.setBackgroundColor(this.context.getResources().getColor(R.color.common_emui_background_color));
        }
    }

    /**
     * 平板横屏时设置子卡片背景图
     *
     * @param blurBitmap 背景位图
     */
    public void setBackgroundBitmap(Bitmap blurBitmap) {
        // Only pad landscape accepts a bitmap, and a null bitmap keeps the current background. The
        // drawable is built with the app resources so it is scaled for the screen density.
        if (!DensityUtilsBase.isPadLandscape(context)) {
            return;
        }
        if (blurBitmap == null){
            return;
        }
        BitmapDrawable backgroundDrawable;
        backgroundDrawable = new BitmapDrawable(context.getResources(), blurBitmap);
        rootView.setBackground(backgroundDrawable);
    }

    /**
     * Must be set before updateLayout to affect the padding of cards in slot 2.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
