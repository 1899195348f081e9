/*
 * Fills rows for the string list kept by BaseListAdapter, using one HolidayItemView per entry and
 * reusing a recycled view when one is passed in.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.business.skill.clock.ui.view.HolidayItemView;

import java.util.List;

/**
 * HolidayListAdapter类
 *
 */

public class HolidayListAdapter extends BaseListAdapter {
    private Context mContext;

    public HolidayListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getItemView(int position, View convertView, List<String> dataList) {
        // A new row is built only when none is recycled; otherwise the old view is reused.
        if (convertView == null) {
            convertView = new HolidayItemView(mContext);
        }
        if (dataList != null && position >= 0 && position < dataList.size()) {
            if (convertView instanceof HolidayItemView) {
                HolidayItemView holidayItemView = (HolidayItemView) convertView;
                String text = dataList.get(position);
                // A null entry, or an out-of-range position, leaves a recycled row showing the
                // name it had before.
                if (text != null) {
                    holidayItemView.setItemName(text);
                }
            }
        }

        return convertView;
    }
}
