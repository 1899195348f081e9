/*
 * A selectable card built from an image, a name label and a selection indicator, inflated into
 * this LinearLayout and optionally filled from XML attributes. The constructors chain into the
 * three-argument form, which builds the child views before reading attributes, because the
 * attribute values are written straight into those children. The name label is inflated on its own
 * and added to the name container with a height that grows with the system font scale. Selection
 * lives in the indicator view's selected flag, and clicks and tags are forwarded to the indicator
 * and the image.
 */
package com.huawei.app.devicecontrol.devices.speaker.soundeffect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cafebabe.DensityUtils;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 音效卡片
 *
 */
public class SoundCardView extends LinearLayout {
    public View mRootView;

    public RelativeLayout mNameLayout;
    public TextView mName; // 音效卡片名称
    public ImageView mSelected; // 音效卡片选中标签
    public ImageView mCardImage; // 音效卡片图片

    public SoundCardView(@NonNull Context context) {
        this(context, null);
    }

    public SoundCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        if (attrs != null) {
            initAttributes(context, attrs, defStyleAttr);
        }
    }

    public final void initAttributes(Context context,
        AttributeSet attrs, int defStyleAttr) {
        if (context == null) {
            return;
        }
        // Reads the card's image, text and selected flag; an absent image or empty text keeps
        // whatever the layout already shows, while a missing selected flag defaults to false and
        // so still sets the unselected icon.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SoundCardView,
            defStyleAttr, 0);
        // 设置图片
        Drawable image = ta.getDrawable(R.styleable.SoundCardView_image);
        if (image != null) {
            mCardImage.setImageDrawable(image);
        }
        // 设置文字
        String text = ta.getString(R.styleable.SoundCardView_text);
        if (!TextUtils.isEmpty(text)) {
            mName.setText(text);
        }
        // 设置选中
        boolean isSelect = ta.getBoolean(R.styleable.SoundCardView_selected, false);
        setCardSelect(isSelect);
        // The TypedArray is recycled only after its last read.
        ta.recycle();
    }

    public final void initViews(Context context) {
        if (context == null) {
            return;
        }
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_phoenix_sound_effect_card,
            this);
        mNameLayout = mRootView.findViewById(R.id.lay_name);
        // Inflated without a parent so it can be added below with LayoutParams computed here
        // instead of those in its layout file.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sound_effect_name, null);
        mName = view.findViewById(R.id.tv_name);
        // Label height by font scale, for example at scale 1.3: a pad in landscape gets 1.3 × 31 =
        // 40.3 dp; other devices get a top allowance of 0.3 × 26 = 7.8 dp plus 32 dp; at scale 1
        // or less it stays 32 dp.
        if (LanguageUtil.getSystemFontScale() > 1) {
            if (DensityUtils.isPadDevice() && DensityUtils.isPadLandscape(context)) {
                int height = DensityUtils.dpToPx(LanguageUtil.getSystemFontScale() * 31);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                mNameLayout.addView(mName, layoutParams);
            } else {
                int paddingTop = DensityUtils.dpToPx(
                    (LanguageUtil.getSystemFontScale() - 1) * 26);
                int height = paddingTop + DensityUtils.dpToPx(32);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
                mNameLayout.addView(mName, layoutParams);
            }
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(32));
            mNameLayout.addView(mName, layoutParams);
        }
        mSelected = mRootView.findViewById(R.id.iv_select);
        mCardImage = mRootView.findViewById(R.id.image_card);
    }

    /**
     * 选中状态
     *
     * @return 返回是否被选中的状态
     */
    @Override
    public boolean isSelected() {
        // Reports the indicator's state rather than this layout's own selected flag, so it
        // reflects the last setCardSelect call.
        return mSelected.isSelected();
    }

    /**
     * 设置卡片背景
     *
     * @param bgResId 背景资源
     */
    public void setCardBackground(int bgResId) {
        if (mCardImage != null) {
            mCardImage.setBackgroundResource(bgResId);
        }
    }

    /**
     * 设置卡片图片
     *
     * @param imageResId 图片资源
     */
    public void setCardImage(@DrawableRes int imageResId) {
        if (mCardImage != null) {
            mCardImage.setImageResource(imageResId);
        }
    }

    /**
     * 设置卡片名称
     *
     * @param nameResId 名称资源
     */
    public void setCardName(@StringRes int nameResId) {
        if (mName != null) {
            mName.setText(nameResId);
        }
    }

    /**
     * 设置卡片名称
     *
     * @param name 名称
     */
    public void setCardName(String name) {
        if (mName != null) {
            mName.setText(name);
        }
    }

    /**
     * 设置是否选中
     *
     * @param isSelect true：被选中
     */
    public void setCardSelect(boolean isSelect) {
        if (mSelected != null) {
            // The icon and the selected flag are set together so isSelected matches what is drawn.
            mSelected.setImageResource(
                isSelect ? R.drawable.speaker_icon_radiobtn_on
                    : R.drawable.speaker_icon_radiobtn_off);
            mSelected.setSelected(isSelect);
        }
    }

    /**
     * 设置选中按钮
     *
     * @param listener 点击事件监听
     */
    public void setSelectClickListener(View.OnClickListener listener) {
        // A null listener is ignored, leaving any earlier listener attached to both views.
        if (listener == null) {
            return;
        }
        // The indicator and the image share the same listener, so tapping either one reaches the
        // same handler.
        if (mSelected != null) {
            mSelected.setOnClickListener(listener);
        }
        if (mCardImage != null) {
            mCardImage.setOnClickListener(listener);
        }
    }

    @Override
    public void setTag(Object tag) {
        // Copying the tag to the clickable children lets the shared listener read it from the View
        // it receives, whichever child was tapped.
        super.setTag(tag);
        if (mSelected != null) {
            mSelected.setTag(tag);
        }
        if (mCardImage != null) {
            mCardImage.setTag(tag);
        }
    }
}
