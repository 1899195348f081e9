/*
 * Shows a bottom-anchored, full-width picker dialog over a list of room names and reports the
 * chosen name through SelectRoomListener. onCreate reads title, items and selectedIndex only once,
 * when it builds the views, so callers set the title, starting index, listener and checker before
 * the dialog is first shown. Each picker selection updates selectedIndex and runs the
 * ItemSelectableChecker again, which dims and disables the OK button for rejected rooms; the same
 * check runs when the dialog is shown. OK passes items.get(selectedIndex) to the listener, Cancel
 * calls onCancel, and both dismiss the dialog.
 */
package com.huawei.smarthome.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.LayoutSizeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.ScrollPickerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectRoomDialog extends Dialog {
    public Context context;

    public String title;

    /**
     * Picker data; the constructor replaces this list with the caller's, and the OK handler and
     * OK-state check index into it, so they expect a non-null, non-empty list.
     */
    public List<String> items = new ArrayList<>();

    /**
     * Index into items that OK reports; it stays 0 unless setSelectPos or a picker selection
     * changes it.
     */
    public int selectedIndex;

    public boolean cancelable = false;

    public boolean canceledOnTouchOutside = false;

    public SelectRoomListener selectListener;

    public ItemSelectableChecker checkListener;

    /**
     * 选择房间对话框
     *
     * @param context 上下文
     * @param items items
     * @param cancel 控制返回键
     * @param canceledOnTouchOutside 控制点击屏幕外关闭
     */
    public SelectRoomDialog(@NonNull Context context, List<String> items, boolean cancel, boolean canceledOnTouchOutside) {
        super(context, R.style.slide_dialog);
        this.context = context;
        this.cancelable = cancel;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.items = items;
        selectedIndex = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_room_dialog_layout);
        TextView titleTV = findViewById(R.id.title);
        titleTV.setText(title);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height places the dialog along
        // the bottom edge; setWindowDefaultWidth runs after these attributes, so its width setting
        // is applied last.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowAttributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowAttributes);
        HwTextView cancelBtn = findViewById(R.id.cancel_btn);
        HwTextView okBtn = findViewById(R.id.ok_btn);
        ScrollPickerView pickerView = findViewById(R.id.pickerView);
        cancelBtn.setOnClickListener(this::onCancelClicked);
        okBtn.setOnClickListener(this::onOkClicked);
        pickerView.setDataList(items);
        // Starts the picker at selectedIndex, which setSelectPos keeps within 0 to items.size() -
        // 1.
        pickerView.setCurIndex(selectedIndex);
        pickerView.setOnScrollChangedListener(new ScrollPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
            }

            @Override
            public void onItemSelected(int curIndex) {
                // Only onItemSelected changes the selection; scroll changes are ignored, so the
                // index and OK state change only on a selected item.
                updateSelectedIndex(curIndex);
                refreshOkButton(okBtn);
            }
        });
        LayoutSizeUtil.setWindowDefaultWidth(this.getWindow(), context);
        // The OK state is first checked when the dialog is shown, so a starting room the checker
        // rejects opens with OK disabled.
        setOnShowListener(dialog -> onShow(okBtn, dialog));
    }

    /**
     * 设置标题
     *
     * @param title 标题，字符串
     */
    public void setTitle(String title) {
        // Null or empty titles are ignored, keeping any earlier title.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        this.title = title;
    }

    /**
     * 点击确定的回调
     *
     * @param listener 监听对象
     */
    public void setOnSelectClickListener(SelectRoomListener listener) {
        // A null listener is ignored, so a listener once set can't be cleared through this method.
        if (listener == null) {
            return;
        }
        selectListener = listener;
    }

    /**
     * 设置check回调
     *
     * @param listener 回调
     */
    public void setCheckListener(ItemSelectableChecker listener) {
        // Unlike the select listener, null is accepted here and means every room is selectable.
        checkListener = listener;
    }

    /**
     * 设置初始选中项目
     *
     * @param index 选中的
     */
    public void setSelectPos(int index) {
        if (items == null) {
            return;
        }
        // Out-of-range indexes are ignored: with 3 items, 3 or -1 leave selectedIndex unchanged.
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
    }

    @HAInstrumented
    public final void onOkClicked(View view) {
        if (selectListener != null) {
            // Reports the room name string, not its index.
            selectListener.onSelected(items.get(selectedIndex));
        }
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onCancelClicked(View view) {
        if (selectListener != null) {
            selectListener.onCancel();
        }
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void onShow(HwTextView btn, DialogInterface dialog) {
        updateOkButtonState(btn);
    }

    private void updateSelectedIndex(int curIndex) {
        selectedIndex = curIndex;
    }

    private void refreshOkButton(HwTextView btn) {
        updateOkButtonState(btn);
    }

    public final void updateOkButtonState(HwTextView btn) {
        // With no checker every room is accepted; a rejected room gets alpha 0.4 and
        // setClickable(false), so a tap on OK does nothing.
        if (checkListener == null || checkListener.isSelectable(items.get(selectedIndex))) {
            btn.setAlpha(1.0f);
            btn.setClickable(true);
        } else {
            btn.setAlpha(0.4f);
            btn.setClickable(false);
        }
    }

    /**
     * 项目可选择校验器
     *
     */
    public interface ItemSelectableChecker {
        /**
         * 校验这个房间是不是可以被选中
         *
         * @param roomItem 房间所在项目，名称
         * @return 是否可以被选中
         */
        boolean isSelectable(String roomItem);
    }

    /**
     * 选中房间回调
     *
     */
    public interface SelectRoomListener {
        /**
         * 房间选中回调
         *
         * @param roomItem 房间所在项目，名称
         */
        void onSelected(String roomItem);

        /**
         * 取消，关闭对话框，取消按钮点击事件
         */
        default void onCancel() {
        }
    }
}
