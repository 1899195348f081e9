/*
 * Builds a selectable sound-effect card by inflating a fixed layout into this LinearLayout and
 * keeping references to its name text, selection icon and card image. Construction runs in a set
 * order: it inflates the layout, then makes the name row taller when the system font scale is
 * above 1.0, then applies the image, text and selected flag from XML attributes. After that,
 * callers change the card only through the setters, and each setter writes to the cached child
 * views. Selection is shown only as a radio-button drawable. Click listeners and tags are passed
 * on to both the icon and the image, so tapping either one behaves the same.
 */
package com.huawei.smarthome.content.speaker.business.modalcard.view;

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
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 智能播放自定义音效选择卡片
 */
public class SoundCardView extends LinearLayout {
    private static final String TAG = SoundCardView.class.getSimpleName();

    /**
     * Language header value that switches the name row to the taller base height MAX_TXT_HEIGHT.
     */
    private static final String LANGUAGE_TYPE = "bo-CN";

    private static final float SOUND_FONT_DEFAULT_SIZE = 1.0f;

    /**
     * Base height in dp of the name row, multiplied by the font scale; for example, a scale of 1.3
     * gives 39 dp before conversion to pixels.
     */
    private static final float SOUND_TXT_HEIGHT = 30.0f;

    /**
     * Base height in dp used in place of SOUND_TXT_HEIGHT when the header language equals
     * LANGUAGE_TYPE; a scale of 1.3 gives 52 dp.
     */
    private static final float MAX_TXT_HEIGHT = 40.0f;

    private ImageView mSelectIv;

    private TextView mNameTv;

    private ImageView mImageCard;

    /**
     * The layout is attached to this view, so inflate returns this view itself, and the lookups
     * below search its new children.
     */
    private View mBootView;

    public SoundCardView(@NonNull Context context) {
        this(context, null);
    }

    public SoundCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context == null) {
            return;
        }
        // Inflation must come first, because the font adjustment and the attribute reads below use
        // mNameTv and mImageCard.
        loadLayout(context);
        // 音效卡片文本高度需要根据屏幕字体大小变化
        float fontSize = Utils.getFontSize();
        // The height only grows. At a font scale of 1.0 or below, the row keeps the height set in
        // the layout file.
        if (fontSize > SOUND_FONT_DEFAULT_SIZE) {
            ViewGroup.LayoutParams layoutParams = mNameTv.getLayoutParams();
            if (TextUtils.equals(LanguageUtil.getLanguageForHeader(), LANGUAGE_TYPE)) {
                Log.info(TAG, "initAttrs is bo-CN");
                layoutParams.height = DensityUtils.dipToPx(MAX_TXT_HEIGHT * fontSize);
            } else {
                Log.info(TAG, "initAttrs not is bo-CN");
                layoutParams.height = DensityUtils.dipToPx(SOUND_TXT_HEIGHT * fontSize);
            }
            // Setting the params again is what makes the changed height take effect.
            mNameTv.setLayoutParams(layoutParams);
        }
        // Cards created in code have no attributes, so they keep everything from the layout file,
        // including its selection icon; setCardSelect is not called for them.
        if (attrs == null) {
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ContentSpeakerSoundCardView,
                defStyleAttr, 0);
        Drawable image = attributes.getDrawable(R.styleable.ContentSpeakerSoundCardView_image);
        if (image != null) {
            mImageCard.setImageDrawable(image);
        }
        String cardName = attributes.getString(R.styleable.ContentSpeakerSoundCardView_text);
        // A missing or empty text attribute keeps the text from the layout file.
        if (!TextUtils.isEmpty(cardName)) {
            mNameTv.setText(cardName);
        }
        boolean isSelect =
                attributes.getBoolean(R.styleable.ContentSpeakerSoundCardView_selected, false);
        // The selected attribute defaults to false, so XML cards without it show the unchecked
        // radio button.
        setCardSelect(isSelect);
        // Recycle only after every read, because the TypedArray must not be used after this call.
        attributes.recycle();
    }

    private void loadLayout(Context context) {
        mBootView = LayoutInflater.from(context).inflate(R.layout.content_speaker_sound_effect_card, this);
        mNameTv = mBootView.findViewById(R.id.tv_name);
        mSelectIv = mBootView.findViewById(R.id.iv_select);
        mImageCard = mBootView.findViewById(R.id.image_card);
    }

    /**
     * used to set card background.
     *
     * @param id background id
     */
    public void setCardBackground(int id) {
        if (mImageCard != null) {
            mImageCard.setBackgroundResource(id);
        }
    }

    /**
     * 设置卡片的ImageView
     *
     * @param cardId 卡片图片资源id
     */
    public void setCardImage(@DrawableRes int cardId) {
        if (mImageCard != null) {
            mImageCard.setImageResource(cardId);
        }
    }

    /**
     * 设置卡片名称
     *
     * @param nameResId 卡片名称资源id
     */
    public void setCardName(@StringRes int nameResId) {
        if (mNameTv != null) {
            mNameTv.setText(nameResId);
        }
    }

    /**
     * 设置卡片名称
     *
     * @param name 卡片名称
     */
    public void setCardName(String name) {
        if (mNameTv != null && name != null) {
            mNameTv.setText(name);
        }
    }

    /**
     * 设置卡片选择状态
     *
     * @param select 卡片是否被选中
     */
    public void setCardSelect(boolean select) {
        // Only swaps the drawable. No selected flag is stored, so callers must track which card is
        // chosen themselves.
        if (mSelectIv != null) {
            mSelectIv.setImageResource(select ? R.drawable.content_speaker_ic_radiobtn_on
                    : R.drawable.content_speaker_ic_radiobtn_off);
        }
    }

    /**
     * 设置ImageView点击监听器
     *
     * @param clickListener 点击监听器clickListener
     */
    public void setSelectClickListener(View.OnClickListener clickListener) {
        // A null listener is ignored, so this method cannot clear a listener that is already set.
        // The icon and the image get the same listener, so a tap on either one counts as selecting
        // this card.
        if (clickListener != null) {
            if (mSelectIv != null) {
                mSelectIv.setOnClickListener(clickListener);
            }
            if (mImageCard != null) {
                mImageCard.setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public void setTag(Object tag) {
        // The tag is copied to the icon and the image because those children, not this view, are
        // the ones passed to the click listener. The listener can then read the same tag from
        // whichever child was tapped.
        super.setTag(tag);
        if (mSelectIv != null) {
            mSelectIv.setTag(tag);
        }
        if (mImageCard != null) {
            mImageCard.setTag(tag);
        }
    }
}
