/*
 * A selectable sound-effect card that inflates its layout into itself and keeps the name text,
 * radio icon and image container so the setters can update them directly. Because the layout is
 * attached to this view, rootView is the card itself. Selection state is not stored; setCardSelect
 * only swaps the radio icon image.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.view.MinTextSizeTextView;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 音效卡片
 */
public class SoundCardView extends RelativeLayout {
    public MinTextSizeTextView nameView;

    public ImageView selectIcon;

    public View rootView;

    public RelativeLayout imageCard;

    public SoundCardView(Context context) {
        this(context, null);
    }

    public SoundCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The child lookups happen in the constructor, so every setter depends on the card having
        // been built through one of these constructors.
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.layout_sound_effect_card, this);
        nameView = rootView.findViewById(R.id.tv_name);
        selectIcon = rootView.findViewById(R.id.iv_select);
        imageCard = rootView.findViewById(R.id.rl_image_card);
    }

    /**
     *  设置卡名
     *
     * @param name 卡名
     */
    public void setCardName(String name) {
        nameView.setText(name);
    }

    /**
     * 选择点击事件
     *
     * @param listener 点击监听
     */
    public void setSelectClickListener(OnClickListener listener) {
        // A null listener is ignored, so this method cannot clear an existing listener.
        if (listener != null) {
            rootView.setOnClickListener(listener);
        }
    }

    /**
     *  设置选择状态
     *
     * @param isSelect 是否选中
     */
    public void setCardSelect(boolean isSelect) {
        // Callers must call this again whenever the selection changes, because the card keeps no
        // selected flag.
        selectIcon.setImageResource(isSelect ? R.drawable.speaker_ic_radiobtn_on
            : R.drawable.speaker_ic_radiobtn_off);
    }

    /**
     *  设置卡片背景
     *
     * @param res 背景资源
     */
    public void setCardBackground(int res) {
        imageCard.setBackgroundResource(res);
    }
}
