/*
 * Receives taps from a pop menu, with the showing window and the tapped row position.
 */
package com.huawei.hiscenario;

import android.widget.PopupWindow;

/**
 * 弹出菜单项点击回调
 **/
public interface OnPopItemClickListener {
    void onItemClick(PopupWindow popwindow, int position);
}
