/*
 * Builds a dialog that lists devices to be upgraded together, with a cancel button and a confirm
 * button. The Builder keeps the context, the device list and the positive listener. setDeviceList
 * stores the list and immediately builds the dialog. createDialog inflates the content view, caps
 * the list height for long lists, wires the RecyclerView and both buttons through initViews and
 * bindListeners, and then sizes the window. The positive handler reads the listener field at click
 * time, so setPositiveListener may be called before or after the dialog is built.
 */
package com.huawei.smarthome.about.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseDevice;
import cafebabe.DebugLogger;
import cafebabe.LayoutSizeUtil;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;

import java.util.List;

/**
 * 协同升级时显示的自定义对话框
 *
 */
public class CollaborativeUpdateDialog extends Dialog {
    /**
     * Applies the custom dialog style from resources.
     */
    public CollaborativeUpdateDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * State is shared across the build: createDialog sets dialog and contentView, and initViews
     * and the click handlers read them.
     */
    public static class Builder {
        public Context context;
        public DialogInterface.OnClickListener positiveListener;
        public CollaborativeUpdateDialog dialog;
        public View contentView;
        public List<BaseDevice> deviceList;
        public TextView negativeButton;
        public TextView positiveButton;

        /**
         * 构造函数
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置设备列表并创建对话框
         *
         * @param deviceList 设备列表
         * @return 对话框
         */
        public CollaborativeUpdateDialog setDeviceList(List<BaseDevice> deviceList) {
            // The list must be stored before createDialog runs, because both the height check and
            // the adapter read it.
            this.deviceList = deviceList;
            return createDialog();
        }

        /**
         * 创建 Dialog
         *
         * @return dialog
         */
        public final CollaborativeUpdateDialog createDialog() {
            // Returns null when there is no context, so callers of setDeviceList must check the
            // result.
            if (context == null || LayoutInflater.from(context) == null) {
                DebugLogger.infoWithFlag(true, "CollaborativeUpdateDialog", "createDialog mActivity is null");
                return null;
            }

            dialog = new CollaborativeUpdateDialog(context);

            // Inflated without a parent, so it gets its layout params only when it is added to the
            // dialog.
            contentView = LayoutInflater.from(context).inflate(context.getResources().getLayout(R.layout.collaborative_update_dialog), null);

            // 设备较多时将设备列表布局的高度设置为固定值
            RelativeLayout layout = contentView.findViewById(R.id.recycle_wrap);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // Only lists of more than five devices get a fixed height of 385 dp. For example, six
            // devices fix the height and the list scrolls, while five or fewer keep the layout's
            // own height.
            if (layoutParams != null && deviceList != null && deviceList.size() > 5) {
                layoutParams.height = LayoutSizeUtil.dpToPx(385f);
                layout.setLayoutParams(layoutParams);
            }

            // initViews reads the contentView field, so the field has to be assigned before this
            // call.
            initViews(contentView);

            dialog.addContentView(contentView, new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(contentView);
            Window dialogWindow = dialog.getWindow();
            // Without a window, the dialog is returned without the default width applied.
            if (dialogWindow == null) {
                return dialog;
            }
            LayoutSizeUtil.setWindowDefaultWidth(dialogWindow, dialog.getContext());
            return dialog;
        }

        public final void initViews(View contentView) {
            negativeButton = contentView.findViewById(R.id.negative_btn);
            positiveButton = contentView.findViewById(R.id.positive_btn);
            RecyclerView recyclerView = this.contentView.findViewById(R.id.upgrade_device_list);
            RecycleViewLinearLayoutManager linearLayoutManager =
                new RecycleViewLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter receives the same list reference that the builder holds.
            recyclerView.setAdapter(new CollaborativeUpdateAdapter(context, deviceList));

            bindListeners();
        }

        public final void bindListeners() {
            negativeButton.setOnClickListener(this::onNegativeClick);
            positiveButton.setOnClickListener(this::onPositiveClick);
        }

        @HAInstrumented
        public final void onNegativeClick(View view) {
            // With no dialog built there is nothing to dismiss, but the click is still reported to
            // the analytics instrumentation.
            if (dialog == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            dialog.dismiss();
            ViewClickInstrumentation.clickOnView(view);
        }

        @HAInstrumented
        public final void onPositiveClick(View view) {
            // A positive click does not dismiss the dialog. The listener receives the dialog and
            // BUTTON_POSITIVE, and it must close the dialog itself if needed.
            if (positiveListener != null) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * Returns the builder so that calls can be chained before setDeviceList.
         */
        public Builder setPositiveListener(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }
    }
}
