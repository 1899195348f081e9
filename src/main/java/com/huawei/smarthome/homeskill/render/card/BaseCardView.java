/*
 * Base frame for home cards: it lays out a shared card container and lets each subclass supply its
 * own content. The constructor stores context and data and inflates the shared layout into this
 * view. It then adds the subclass's createContentView result to the blur container and calls
 * setupContent; refresh and setData call setupContent again later. Because createContentView and
 * setupContent run inside this constructor, a subclass's own field initializers have not yet run
 * when they are called. onMeasure sets the card's height from its width and cardType.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import cafebabe.CardData;
import cafebabe.ResourceStrings;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.view.BlurRelativeLayout;

public abstract class BaseCardView extends FrameLayout {
    public CardData data;
    public Context context;
    public int cardType;
    public BlurRelativeLayout blurRelativeLayoutView;
    public Handler handler = new Handler(Looper.getMainLooper());

    public BaseCardView(Context context, CardData data) {
        super(context);
        this.context = context;
        this.data = data;
        initBaseLayout();
        setupContent();
    }

    /**
     * Returns null for a null context or a zero resource id. With a non-null parent, the layout is
     * attached to that parent and the parent itself is returned; otherwise the new root view is
     * returned.
     */
    public View inflateView(Context context, int resource, ViewGroup view) {
        if (context == null || resource == 0) {
            return null;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return layoutInflater.inflate(resource, view);
    }

    public abstract View createContentView(Context context);

    public final void initBaseLayout() {
        // Since this card is the parent, inflate is the card itself, and findViewById below
        // searches its new children.
        View inflate = inflateView(context, R.layout.card_base_layout, this);
        if (null == inflate) {
            return;
        }
        blurRelativeLayoutView = inflate.findViewById(R.id.space_items);
        blurRelativeLayoutView.setBackground(context.getDrawable(R.drawable.home_skill_shape_card_background));
        // On devices where the ResourceStrings device check is false, the card background is
        // tinted with a separate panel color.
        if (!ResourceStrings.isHuaweiDevice()) {
            Drawable whiteBackground = blurRelativeLayoutView.getBackground();
            if (whiteBackground != null) {
                DrawableCompat.wrap(whiteBackground);
                DrawableCompat.setTint(whiteBackground, ContextCompat.getColor(context,
                    com.huawei.smarthome.homeskill.R.color.except_hw_phone_card_panel_bg));
            }
        }
        // Called on the subclass before that subclass's constructor body has run.
        View contentView = createContentView(context);
        if (contentView != null) {
            blurRelativeLayoutView.addView(contentView);
        }
    }

    public final void refresh() {
        setupContent();
    }

    /**
     * {@link #refresh()} 调用此方法，重新载入数据
     */
    public abstract void setupContent();

    /**
     * 卡片显示时调用
     */
    public void onCardShown() {
    }

    /**
     * 卡片隐藏时调用
     */
    public void onCardHidden() {
    }

    /**
     * 获取卡片内部的ViewGroup
     *
     * @return BlurRelativeLayout
     */
    public BlurRelativeLayout getBlurRelativeLayoutView() {
        return blurRelativeLayoutView;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width;
        // cardType 0 keeps the card square. Otherwise 12dp is taken from the width and the rest is
        // divided by cardType + 1. For example, a 1000px width at 3x density with cardType 1 gives
        // (1000 - 36) / 2 = 482px.
        if (cardType != 0) {
            height = (width - DensityUtilsBase.dipToPx(context, 12.0F)) / (cardType + 1);
        }
        // Both sizes are passed as EXACTLY, so the children are measured against this fixed box.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setData(CardData summaryModel) {
        data = summaryModel;
        // data is replaced at once, while refresh is posted to the main looper. This way
        // setupContent touches views on the UI thread even when data arrives from another thread.
        handler.post(() -> refresh());
    }

    public void setBaseViewCallback(BaseViewCallback callback) {
    }

    /**
     * 卡片回调接口
     */
    public interface BaseViewCallback {
    }
}
