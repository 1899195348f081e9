package com.huawei.smarthome.homepage.homepagelist;

import android.content.Context;
import android.view.View;

import cafebabe.HomeGroupManager;

/**
 * viewHolder基类
 */
public abstract class DevicesViewHolder extends BaseCardViewHolder {
    /**
     * 构造方法
     *
     * @param homeGroupManager homeGroupManager
     * @param view      View
     * @param context   Context
     * @param dataSize  int
     */
    public DevicesViewHolder(HomeGroupManager homeGroupManager, View view, Context context, int dataSize) {
        // Passes dataSize through as the card-type code used for background selection.
        super(homeGroupManager, view, context, dataSize);
    }

    /**
     * Light path: no view lookup and no click listener are set up.
     */
    public DevicesViewHolder(View view){
        super(view);
    }
}
