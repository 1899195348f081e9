/*
 * Builds a dialog that shows a vertical list of AiLifeDeviceEntity items with confirm and cancel
 * buttons, and reports the chosen list position to listeners supplied by the caller. Callers fill
 * ChoiceBuilder through its chainable setters, then call build or createDialog. Either one
 * inflates the layout, wires a DialogLcdListAdapter to the list view and both buttons, and returns
 * the dialog without showing it. The adapter holds the choice position: its choice callback writes
 * the position back through postChoicePosition, and each button click reads it with
 * getChoicePosition and passes it to the listener as the second argument. The builder keeps the
 * last created dialog in mDialog, and that dialog is what the listeners receive.
 */
package com.huawei.smarthome.deviceadd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.LayoutSizeUtil;
import cafebabe.ThreadPoolUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.deviceadd.adapter.DialogLcdListAdapter;
import com.huawei.smarthome.deviceadd.subdevice.view.CustomDividerItemDecoration;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * lcd添加人脸成员选择对话框。
 *
 */
public class LcdAddFaceChoiceDialog extends Dialog {
    public LcdAddFaceChoiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 设备选择对话框构造器
     */
    public static class ChoiceBuilder {
        /**
         * Used to create the dialog and inflate its layout, and also passed to the layout manager,
         * the divider and LayoutSizeUtil for the window width.
         */
        public Context mContext;

        /**
         * The builder owns this list: setDeviceList copies entries into it rather than keeping the
         * caller's list, and createDialog hands this same list to the adapter.
         */
        public List<AiLifeDeviceEntity> mDeviceList = new ArrayList<>();

        public DialogInterface.OnClickListener mPositiveListener;

        public DialogInterface.OnClickListener mNegativeListener;

        /**
         * Replaced on every createDialog call, and the click handlers read it at click time, so
         * they always pass the most recently created dialog.
         */
        public LcdAddFaceChoiceDialog mDialog;

        public ChoiceBuilder(@NonNull Context context) {
            mContext = context;
        }

        /**
         * Defers the adapter update through ThreadPoolUtils2.postToMain instead of applying it
         * inside the choice callback.
         */
        public static void postChoicePosition(DialogLcdListAdapter deviceListAdapter, int position) {
            ThreadPoolUtils2.postToMain(() -> updateChoicePosition(deviceListAdapter, position));
        }

        public static void updateChoicePosition(DialogLcdListAdapter deviceListAdapter, int position) {
            deviceListAdapter.setChoicePosition(position);
        }

        /**
         * 构建对话框，不显示
         *
         * @return the lcd add face choice dialog
         */
        public LcdAddFaceChoiceDialog build() {
            LcdAddFaceChoiceDialog dialog = createDialog();
            return dialog;
        }

        /**
         * 设置取消监听器
         *
         * @param listener listener
         * @return ChoiceBuilder
         */
        public ChoiceBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
            mNegativeListener = listener;
            return this;
        }

        /**
         * 设置界面可选设备列表
         *
         * @param deviceList 设备列表
         * @return ChoiceBuilder
         */
        public ChoiceBuilder setDeviceList(List<AiLifeDeviceEntity> deviceList) {
            // Clearing first means repeated calls replace the list rather than append to it. A
            // null argument makes addAll throw NullPointerException after the old entries are
            // already gone.
            mDeviceList.clear();
            mDeviceList.addAll(deviceList);
            return this;
        }

        /**
         * 设置确定监听器
         *
         * @param listener 确定按钮点击监听器
         * @return ChoiceBuilder
         */
        public ChoiceBuilder setPositiveButton(DialogInterface.OnClickListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public final LcdAddFaceChoiceDialog createDialog() {
            mDialog = new LcdAddFaceChoiceDialog(mContext, R.style.CustomDialog);
            View dialogView = LayoutInflater.from(mContext).inflate(
                R.layout.custom_dialog_lcd_device_list, null);

            HwRecyclerView deviceListView = dialogView.findViewById(R.id.dialog_list_view);
            DialogLcdListAdapter deviceListAdapter = new DialogLcdListAdapter(mDeviceList);
            // The adapter reports each new choice here, and the position is fed back into the same
            // adapter, so getChoicePosition returns it when a button is pressed.
            deviceListAdapter.setDeviceChoiceListener((choicePosition) ->
                postChoicePosition(deviceListAdapter, choicePosition));
            deviceListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

            CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL, R.drawable.lcd_add_face_divider);
            deviceListView.addItemDecoration(dividerItemDecoration);
            deviceListView.setAdapter(deviceListAdapter);

            // 确认按钮
            Button btnPositive = dialogView.findViewById(R.id.positive_btn);
            // Both button handlers pass the adapter's choice position as it stands at click time.
            // Neither handler dismisses the dialog, so a listener has to close it if that is
            // wanted.
            btnPositive.setOnClickListener((v) -> onPositiveClick(deviceListAdapter, v));
            // 取消按钮
            Button btnNegative = dialogView.findViewById(R.id.negative_btn);
            btnNegative.setOnClickListener((v) -> onNegativeClick(deviceListAdapter, v));

            setupContentView(mDialog, dialogView);
            return mDialog;
        }

        @HAInstrumented
        public final void onPositiveClick(DialogLcdListAdapter deviceListAdapter, View view) {
            // Without a listener the click is only recorded by ViewClickInstrumentation; when a
            // listener is set, the recording call runs after the listener.
            if (mPositiveListener == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            mPositiveListener.onClick(mDialog, deviceListAdapter.getChoicePosition());
            ViewClickInstrumentation.clickOnView(view);
        }

        @HAInstrumented
        public final void onNegativeClick(DialogLcdListAdapter deviceListAdapter, View view) {
            if (mNegativeListener == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // The cancel listener also receives the choice position, not a button constant.
            mNegativeListener.onClick(mDialog, deviceListAdapter.getChoicePosition());
            ViewClickInstrumentation.clickOnView(view);
        }

        public final void setupContentView(LcdAddFaceChoiceDialog dialog, View dialogView) {
            dialog.addContentView(dialogView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(dialogView);
            // Taps outside the dialog do not cancel it.
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            // If the dialog has no window, it keeps its default width; otherwise LayoutSizeUtil
            // sets the width.
            if (window == null) {
                return;
            }
            LayoutSizeUtil.setWindowDefaultWidth(window, mContext);
        }
    }
}
