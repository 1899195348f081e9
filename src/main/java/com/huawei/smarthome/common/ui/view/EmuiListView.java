package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.widget.ListView;

/**
 * List view of the control buttons' drop-down menus. The callers only build it from code and then
 * set background, divider, adapter and item click listener through the ListView API.
 */
public class EmuiListView extends ListView {
    public EmuiListView(Context context) {
        super(context);
    }
}
