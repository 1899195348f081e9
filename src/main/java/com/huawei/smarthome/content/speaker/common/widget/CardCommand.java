/*
 * A card whose content comes from the card_command layout, with setters for name, info and price
 * text, a remotely loaded left image, and a click handler on the right image. Every constructor
 * inflates the layout and caches the child views, so the setters can be called at any time after
 * construction.
 */
package com.huawei.smarthome.content.speaker.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.huawei.smarthome.content.speaker.R;

/**
 * 命令卡片对象
 */
public class CardCommand extends CardView {
    private ImageView mImageLeft;
    private ImageView mImageRight;
    private TextView mDeviceName;
    private TextView mDeviceInfo;
    private TextView mDevicePrice;

    public CardCommand(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CardCommand(@NonNull Context context,
                       @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CardCommand(@NonNull Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this card makes the layout's views children of the card itself, so the
        // findViewById calls below search them directly.
        LayoutInflater.from(context).inflate(R.layout.card_command, this, true);
        mImageLeft = findViewById(R.id.speaker_image);
        mImageRight = findViewById(R.id.speaker_info_image);
        mDeviceName = findViewById(R.id.name);
        mDeviceInfo = findViewById(R.id.info);
        mDevicePrice = findViewById(R.id.price);
    }

    /**
     * 设置命令信息
     *
     * @param info 信息
     */
    public void setDeviceCommandInfo(String info) {
        mDeviceInfo.setText(info);
    }

    /**
     * 设置命令名称
     *
     * @param name 名称
     */
    public void setDeviceCommandName(String name) {
        mDeviceName.setText(name);
    }

    /**
     * 设置命令价格
     *
     * @param price 价格
     */
    public void setDeviceCommandPrice(String price) {
        mDevicePrice.setText(price);
    }

    /**
     * 设置左图
     *
     * @param uri 图片的uri对象
     */
    public void setImageLeft(String uri) {
        // Glide binds the load to this view's context and shows banner_placeholder until the image
        // at uri arrives.
        Glide.with(getContext()).load(uri).placeholder(R.drawable.banner_placeholder).into(mImageLeft);
    }

    /**
     * 设置右图的点击事件
     *
     * @param listener 事件
     */
    public void setRightImageListener(View.OnClickListener listener) {
        // Only a click handler is set here; the right image's picture comes from the inflated
        // layout.
        mImageRight.setOnClickListener(listener);
    }
}
