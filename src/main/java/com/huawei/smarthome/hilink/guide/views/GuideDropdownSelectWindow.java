package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.utils.HalfScreenUtils;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Drop-down list of the guide's settings pages (for example the Wi-Fi power mode): shows the given
 * texts and reports the tapped text and its position.
 */
public class GuideDropdownSelectWindow extends PopupWindow {
    private final ArrayAdapter<String> adapter;

    private SelectListener selectListener;

    public GuideDropdownSelectWindow(@NonNull Context context) {
        super(context);
        // The same width as the network type window: 5/6 of the screen.
        setWidth(HalfScreenUtils.getScreenWidthAdaptPad() / 6 * 5);
        setBackgroundDrawable(context.getDrawable(R.drawable.network_select_background));
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (selectListener != null) {
                selectListener.onItemSelected(adapter.getItem(position), position);
            }
        });
        setContentView(listView);
    }

    /**
     * 设置弹框数据
     *
     * @param list 选项文字
     */
    public void setPopupWindowData(String[] list) {
        // A null list keeps the current items.
        if (list == null) {
            return;
        }
        adapter.clear();
        adapter.addAll(Arrays.asList(list));
    }

    public void setSelectListener(SelectListener listener) {
        selectListener = listener;
    }

    /**
     * 选项选中回调
     */
    public interface SelectListener {
        void onItemSelected(String text, int position);
    }
}
