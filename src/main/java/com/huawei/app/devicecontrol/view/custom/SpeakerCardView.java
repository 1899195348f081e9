/*
 * A speaker card that inflates its layout into itself, using a large-font layout when the system
 * font scale exceeds 2, and whose setters update the name, description, icon, red dot and a mask.
 * Both layouts must contain the same view ids, because the lookups after inflation are shared.
 * Because the layout is attached to this view, rootView is the card itself. Showing the mask makes
 * the card non-clickable, and any other mask visibility makes it clickable again.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 音箱卡片
 *
 */
public class SpeakerCardView extends ConstraintLayout {
    public View rootView;

    public View maskView;

    public TextView nameText;

    public TextView descriptionText;

    public ImageView iconView;

    public ImageView redDotView;

    public SpeakerCardView(Context context) {
        this(context, null);
    }

    public SpeakerCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeakerCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A scale of exactly 2.0 still uses the normal layout.
        if (LanguageUtil.getSystemFontScale() > 2.0f) {
            rootView = inflater.inflate(R.layout.layout_speaker_card_large_font, this);
        } else {
            rootView = inflater.inflate(R.layout.layout_speaker_card, this);
        }
        nameText = rootView.findViewById(R.id.tv_card_name);
        descriptionText = rootView.findViewById(R.id.tv_card_description);
        iconView = rootView.findViewById(R.id.iv_card_icon);
        redDotView = rootView.findViewById(R.id.iv_card_red_dot);
        maskView = rootView.findViewById(R.id.card_mask);
    }

    /**
     * 点击事件
     *
     * @param listener 点击监听
     */
    public void setClickListener(OnClickListener listener) {
        // A null listener is ignored, so this method cannot clear an existing listener. Setting a
        // listener also makes the view clickable, so call setMaskVisibly after this method to keep
        // a shown mask blocking clicks.
        if (listener != null) {
            rootView.setOnClickListener(listener);
        }
    }

    /**
     *  设置卡名
     *
     * @param name 卡名
     */
    public void setName(String name) {
        // An empty or null name leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(name)) {
            nameText.setText(name);
        }
    }

    /**
     *  设置描述
     *
     * @param description 描述
     */
    public void setDescription(String description) {
        // Visibility follows the content: an empty or null description hides the view with GONE,
        // so the layout gives up its space.
        if (!TextUtils.isEmpty(description)) {
            descriptionText.setVisibility(VISIBLE);
            descriptionText.setText(description);
        } else {
            descriptionText.setVisibility(GONE);
        }
    }

    /**
     *  设置描述文本及颜色
     *
     * @param description 文本
     * @param color 颜色
     */
    public void setDescriptionColor(String description, int color) {
        // Same rule as setDescription. The colour is applied only when text is shown, so an empty
        // description keeps the previous colour.
        if (!TextUtils.isEmpty(description)) {
            descriptionText.setVisibility(VISIBLE);
            descriptionText.setText(description);
            descriptionText.setTextColor(color);
        } else {
            descriptionText.setVisibility(GONE);
        }
    }

    /**
     *  设置图标
     *
     * @param icon 图片资源
     */
    public void setIcon(int icon) {
        iconView.setImageResource(icon);
    }

    /**
     * Returns null when the icon has no image set.
     */
    public Drawable getImageDrawable() {
        return iconView.getDrawable();
    }

    /**
     *  设置图标点击
     *
     * @param listener 点击监听
     */
    public void setIconClickListener(OnClickListener listener) {
        if (listener != null) {
            iconView.setOnClickListener(listener);
        }
    }

    /**
     *  设置图标可视性
     *
     * @param visibly 可视性
     */
    public void setIconVisibly(int visibly) {
        // Expects View.VISIBLE, INVISIBLE or GONE; the same applies to the red dot and the mask.
        iconView.setVisibility(visibly);
    }

    /**
     *  设置红点可视性
     *
     * @param visibly 可视性
     */
    public void setRedDotVisibly(int visibly) {
        redDotView.setVisibility(visibly);
    }

    /**
     *  设置遮罩可视性
     *
     * @param visibly 可视性
     */
    public void setMaskVisibly(int visibly) {
        maskView.setVisibility(visibly);
        // Clicks are blocked only while the mask is VISIBLE; INVISIBLE or GONE makes the card
        // clickable again.
        rootView.setClickable(visibly != VISIBLE);
    }
}
