/*
 * Renders each string in BaseListAdapter's list as an IotHostItemView. A recycled view is reused
 * when one is passed in, and its name is set only when the position and text are valid.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.ui.view.IotHostItemView;

import java.util.List;

/**
 * IotHostListAdapter类
 *
 */

public class IotHostListAdapter extends BaseListAdapter {
    private final Context mContext;

    /**
     * Construction function for IotHostListAdapter
     *
     * @param context context
     */
    public IotHostListAdapter(@NonNull Context context) {
        this.mContext = context;
    }

    @Override
    public View getItemView(int position, View convertView, List<String> dataList) {
        // A new view is built only when none is recycled and a context is available.
        if (convertView == null && mContext != null) {
            convertView = new IotHostItemView(mContext);
        }
        IotHostItemView iotHostItemView = null;
        // A recycled view of another type is returned unchanged, because the row is updated only
        // through this cast.
        if (convertView instanceof IotHostItemView) {
            iotHostItemView = (IotHostItemView) convertView;
        }
        String text = null;
        if (dataList != null && dataList.size() > position && position >= 0) {
            text = dataList.get(position);
        }
        // Out-of-range positions and null entries leave the view's previous name in place.
        if (text != null && iotHostItemView != null) {
            iotHostItemView.setItemName(text);
        }
        return convertView;
    }
}
