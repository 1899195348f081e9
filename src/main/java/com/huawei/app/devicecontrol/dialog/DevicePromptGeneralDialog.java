/*
 * Builds a bottom-anchored prompt dialog that can close itself after a timeout, routes its button
 * taps through a Handler, and has a Builder that inflates and fills its layout. Callers set
 * Builder fields, then create() makes the dialog and a DialogHandler that holds it weakly. For the
 * NORMAL style it inflates custom_dialog2 and binds the title and device icon, then the buttons,
 * then the message (custom view, text or agreement lines); any other style gets wait_dialog with
 * only a message. A button tap sends the listener message first and then, unless keepOpen is set,
 * a what=1 message that dismisses the dialog. The Builder's handler and contentView are shared by
 * create, the bind methods and the click listener.
 */
package com.huawei.app.devicecontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;
import cafebabe.ImageDisplayUtils;
import cafebabe.ImageLoader2;
import cafebabe.LogUtil4;
import cafebabe.MarkerInterface6;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrolh5.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * show and dismiss log and swallow IllegalArgumentException and BadTokenException instead of
 * throwing; show can also arm a one-shot auto-dismiss timer from mTimeOut.
 */
public class DevicePromptGeneralDialog extends Dialog {
    public static final String TAG = "DevicePromptGeneralDialog";
    /**
     * Created by show only when mTimeOut is positive and cancelled in dismiss; nothing here sets
     * it back to null.
     */
    public Timer mTimer;
    /**
     * Auto-dismiss delay in milliseconds; the default -1, or any value up to zero, means the
     * dialog stays until dismissed.
     */
    public int mTimeOut = -1;
    public String mDeviceSn;
    public String mDeviceTypeId;

    public DevicePromptGeneralDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    public DevicePromptGeneralDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 设置焦点监听
     *
     * @param interf MarkerInterface6
     */
    public void setOnWindowFocusListener(MarkerInterface6 interf) {
    }

    @Override
    public void show() {
        // Window errors from super.show are only logged, and the timeout logic below still runs
        // even when showing failed.
        try {
            super.show();
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(true, TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            LogUtil4.errorWithFile(true, TAG, "dialog show error badTokenException");
        }
        if (mTimeOut <= 0) {
            return;
        }
        // Each show cancels any earlier Timer and creates a fresh one; dismiss cancels it, so a
        // timer never outlives the dismissal that ends it.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // The TimerTask runs once on the Timer's own thread after mTimeOut ms; for example, 3000
        // calls dismiss three seconds after show.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mTimer != null) {
                    dismiss();
                }
            }
        }, mTimeOut);
    }

    @Override
    public void dismiss() {
        try {
            // Cancelling before super.dismiss stops a pending timeout task; calling cancel on a
            // Timer that is already cancelled has no effect, so repeated dismiss calls are
            // harmless here.
            if (mTimer != null) {
                mTimer.cancel();
            }
            super.dismiss();
        } catch (IllegalArgumentException iAException) {
            LogUtil4.errorWithFile(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            LogUtil4.errorWithFile(true, TAG, "BadTokenException");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean isFocus) {
    }

    /**
     * 设置超时时间
     *
     * @param timeOut 超时时间
     */
    public void setTimeOut(int timeOut) {
        // show reads this value, so it must be set before show to take effect; Builder.create
        // copies its timeOut here only when it is positive.
        mTimeOut = timeOut;
    }

    /**
     * 设置设备sn
     *
     * @param deviceSn 设备sn
     */
    public void setDeviceSn(String deviceSn) {
        this.mDeviceSn = deviceSn;
    }

    /**
     * 获取设备sn
     *
     * @return 设备sn
     */
    public String getDeviceSn() {
        return this.mDeviceSn;
    }

    /**
     * 获取设备类型ID
     *
     * @return 设备类型ID
     */
    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    /**
     * 设置设备类型ID
     *
     * @param deviceTypeId 设备类型ID
     */
    public void setDeviceTypeId(String deviceTypeId) {
        mDeviceTypeId = deviceTypeId;
    }

    /**
     * 消息处理类
     * 防止内存泄漏的Handler
     */
    public static final class DialogHandler extends Handler {
        /**
         * Held weakly so that queued or delayed messages, such as the dismissDelay one, do not
         * keep the dialog in memory; after collection every message is ignored.
         */
        public WeakReference<DialogInterface> dialogRef;

        public DialogHandler(DialogInterface dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        /**
         * 处理消息
         *
         * @param msg 消息
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A null message or a collected dialog ends handling before any listener or dismissal
            // runs.
            if (msg == null || dialogRef.get() == null) {
                return;
            }
            // -1, -2 and -3 match DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL, and that value is passed on as the listener's which; 1 is the
            // dismiss request the Builder posts.
            switch (msg.what) {
                case -1:
                case -2:
                case -3:
                    // 处理三个按钮的identifier
                    if (msg.obj instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    }
                    break;
                case 1:
                    // 消除对话框
                    dismissDialog();
                    break;
                default:
                    // Any other what value is only logged.
                    LogUtil4.infoWithFile(true, TAG, "handleMessage msg.what = ", msg.what);
                    break;
            }
        }

        /**
         * Dismisses only when the referent is this dialog type and is showing, then drops queued
         * dismiss messages; for example, a dismissDelay message still pending after a button tap
         * already closed the dialog.
         */
        public final void dismissDialog() {
            DialogInterface dialogInterface = dialogRef.get();
            if (dialogInterface instanceof DevicePromptGeneralDialog) {
                DevicePromptGeneralDialog commonDialog = (DevicePromptGeneralDialog) dialogInterface;
                if (commonDialog.isShowing()) {
                    commonDialog.dismiss();
                }
            }
            if (hasMessages(1)) {
                // 取消掉之前没有执行的任务
                removeMessages(1);
            }
        }
    }

    /**
     * Builder 构建类
     */
    public static class Builder {
        public DialogInterface.OnCancelListener cancelListener;
        public SpannableString agreeMessage;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        /**
         * Replaced on every create; bindButtons builds the button messages from it, so taps go to
         * the handler of the latest dialog.
         */
        public Handler handler;
        public Context context;
        public String negativeText;
        /**
         * Template with what=-1 and the positive listener as obj; the click listener sends a copy
         * of it, so the template stays usable for later taps.
         */
        public Message positiveMessage;
        /**
         * Milliseconds counted from create(), not from show; 0 disables the delayed dismiss.
         */
        public long dismissDelay = 0;
        public boolean cancelable;
        public Message negativeMessage;
        /**
         * keyGuardMessage, dualAuthMessage and rootMessage are shown only on the agreement path,
         * when there is neither a custom view nor a message.
         */
        public String keyGuardMessage;
        public String dualAuthMessage;
        public String rootMessage;
        public CompoundButton.OnCheckedChangeListener checkedChangeListener;
        public String title;
        /**
         * Passed as the image URL for the device icon; when it is non-empty, the icon is shown and
         * the message and content padding change.
         */
        public String deviceTitle;
        public String positiveText;
        public String message;
        /**
         * NORMAL by default; LOADING and PROGRESS both get the wait layout.
         */
        public DialogStyle style;
        public Window window;
        /**
         * Copied to the dialog in create only when positive.
         */
        public int timeOut = -1;
        /**
         * When true, a tap still runs the button listener but does not dismiss the dialog or
         * detach the custom view.
         */
        public boolean keepOpen = false;
        /**
         * Shared by both buttons and told apart by view id; the click is reported to
         * ViewClickInstrumentation on every path.
         */
        public View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (view == null) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                Message msg = null;
                if (view.getId() == R.id.positive_btn) {
                    // A copy is sent because a Message that is already queued or in use cannot be
                    // sent again; Message.obtain copies the what, obj and target handler.
                    msg = Message.obtain(positiveMessage);
                } else if (view.getId() == R.id.negative_btn) {
                    msg = Message.obtain(negativeMessage);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "other view");
                }
                if (msg != null) {
                    msg.sendToTarget();
                }
                // The dismiss message goes to the same handler after the button message, so the
                // listener runs before the dialog closes.
                if (!keepOpen && handler != null) {
                    handler.obtainMessage(1).sendToTarget();
                    // Detaches the custom view and clears the field, so a later create on this
                    // Builder shows the message path unless a view is set again.
                    if (contentView != null && contentView.getParent() instanceof LinearLayout) {
                        ((LinearLayout) contentView.getParent()).removeAllViews();
                        contentView = null;
                    }
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        };
        public View contentView;

        public Builder(Context context) {
            // With a null context every field keeps its Java default (style null, cancelable
            // false), and create then returns null.
            if (context == null) {
                return;
            }
            this.context = context;
            this.style = DialogStyle.NORMAL;
            this.cancelable = true;
        }

        public Builder setKeepOpen(boolean keepOpen) {
            this.keepOpen = keepOpen;
            return this;
        }

        public Builder setCancelable(boolean isCanceled) {
            this.cancelable = isCanceled;
            return Builder.this;
        }

        /**
         * 设定标题
         *
         * @param strTitle 标题
         * @return Builder
         */
        public Builder setTitle(String strTitle) {
            this.title = strTitle;
            return Builder.this;
        }

        /**
         * 设置取消按钮
         *
         * @param text     取消按钮的文本
         * @param listener 监听
         * @return Builder
         */
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            // Empty text keeps the previous text (null at first, which hides the button), but the
            // listener is replaced in every case.
            if (!TextUtils.isEmpty(text)) {
                this.negativeText = text.toString();
            }
            this.negativeListener = listener;
            return Builder.this;
        }

        /**
         * 设置确定按钮
         *
         * @param text     确定按钮的文本
         * @param listener 监听
         * @return Builder
         */
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            if (!TextUtils.isEmpty(text)) {
                this.positiveText = text.toString();
            }
            this.positiveListener = listener;
            return Builder.this;
        }

        /**
         * 创建对话框
         *
         * @return DevicePromptGeneralDialog
         */
        public DevicePromptGeneralDialog build() {
            return create();
        }

        public final DevicePromptGeneralDialog create() {
            if (context == null) {
                // A missing context yields null rather than a dialog.
                return null;
            }
            final DevicePromptGeneralDialog commonDialogImpl = new DevicePromptGeneralDialog(context);
            // Created before inflation because bindButtons needs it to build the button messages.
            handler = new DialogHandler(commonDialogImpl);
            View layout;

            Object inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Without a LayoutInflater the bare dialog is returned with no layout, window
            // settings, timeout or registration.
            if (!(inflater instanceof LayoutInflater)) {
                return commonDialogImpl;
            }
            LayoutInflater layoutInflater = (LayoutInflater) inflater;
            if (this.style == DialogStyle.NORMAL) {
                layout = layoutInflater.inflate(context.getResources().getLayout(R.layout.custom_dialog2), null);
                bindTitle(layout);
            } else {
                layout = layoutInflater.inflate(context.getResources().getLayout(R.layout.wait_dialog), null);
                // The wait layout binds only the message text; title, buttons and custom view are
                // ignored.
                if (!TextUtils.isEmpty(message)) {
                    TextView loadMsg = (TextView) layout.findViewById(R.id.wating_dialog_msg);
                    loadMsg.setText(message);
                }
            }
            commonDialogImpl.addContentView(layout, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            commonDialogImpl.setContentView(layout);
            commonDialogImpl.setCancelable(cancelable);
            // No setter exists for cancelListener here, so it stays null unless the field is
            // assigned directly.
            commonDialogImpl.setOnCancelListener(cancelListener);
            // For example, dismissDelay 2000 queues the dismiss two seconds after create, whether
            // or not the dialog has been shown by then.
            if (dismissDelay > 0) {
                Message msg = handler.obtainMessage(1);
                handler.sendMessageDelayed(msg, dismissDelay);
            }

            window = commonDialogImpl.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams attr = window.getAttributes();
                if (attr != null) {
                    // Dialog的大小
                    attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                    // 距离底部的距离
                    attr.y = (int) (context.getResources().getDisplayMetrics().density * 8 + 0.5f);
                    window.setAttributes(attr);
                }
            }
            if (timeOut > 0) {
                commonDialogImpl.setTimeOut(timeOut);
            }
            // 注册dialog
            ViewLayoutHelper.getInstance().safeRegisterDialog(commonDialogImpl);
            return commonDialogImpl;
        }

        /**
         * 设定自定义内容视图
         *
         * @param msg 内容视图
         * @return Builder
         */
        public Builder setContentView(View msg) {
            this.contentView = msg;
            return Builder.this;
        }

        /**
         * Binds into the content layout with 16dp padding on the left, top and right and 0 at the
         * bottom; each of the four texts shows only when non-empty.
         */
        public final void bindAgreement(View layout) {
            TextView agreeView = layout.findViewById(R.id.dialog_agreemessage);
            TextView keyGuardView = layout.findViewById(R.id.dialog_message_key_guard);
            TextView dualAuthMessageView = layout.findViewById(R.id.dialog_message_dual_auth);
            TextView rootMessageView = layout.findViewById(R.id.dialog_message_root);
            layout.setPadding(DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 16),
                    DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 16),
                    DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 16),
                    DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 0));
            if (!TextUtils.isEmpty(agreeMessage)) {
                agreeView.setVisibility(View.VISIBLE);
                agreeView.setText(agreeMessage);
                // LinkMovementMethod makes clickable spans in the SpannableString respond to taps.
                agreeView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                agreeView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(keyGuardMessage)) {
                keyGuardView.setVisibility(View.VISIBLE);
                keyGuardView.setText(keyGuardMessage);
            } else {
                keyGuardView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dualAuthMessage)) {
                dualAuthMessageView.setVisibility(View.VISIBLE);
                dualAuthMessageView.setText(dualAuthMessage);
            } else {
                dualAuthMessageView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(rootMessage)) {
                rootMessageView.setVisibility(View.VISIBLE);
                rootMessageView.setText(rootMessage);
            } else {
                rootMessageView.setVisibility(View.GONE);
            }
        }

        public final void bindTitle(View view) {
            TextView title = view.findViewById(R.id.dialog_title);
            // 分割条
            ImageView titleDivider = view.findViewById(R.id.title_divider);
            TextView messageView = view.findViewById(R.id.dialog_message);
            // Without a title, the message gets 8dp bottom padding when there is a device icon, or
            // 8dp top and bottom when there is none; with a title its padding is zero.
            if (TextUtils.isEmpty(this.title)) {
                title.setVisibility(View.GONE);
                titleDivider.setVisibility(View.GONE);
                // 设置上下内边距
                if (!TextUtils.isEmpty(this.deviceTitle)) {
                    messageView.setPadding(0, 0, 0, DensityUtils2.dpToPxFor(context, 8.00F));
                } else {
                    messageView.setPadding(0, DensityUtils2.dpToPxFor(context, 8.00F), 0, DensityUtils2.dpToPxFor(context, 8.00F));
                }
            } else {
                title.setVisibility(View.VISIBLE);
                titleDivider.setVisibility(View.VISIBLE);
                title.setText(this.title);
                title.setTextColor(ContextCompat.getColor(context, R.color.color_dialog_title));
                messageView.setPadding(0, 0, 0, 0);
            }

            LinearLayout dialogLayout = view.findViewById(R.id.dialog_content);
            ImageView deviceIconView = view.findViewById(R.id.dialog_device_title);
            // A non-empty deviceTitle shows the icon, adds 16dp horizontal padding to the content
            // and loads the image from that string.
            if (!TextUtils.isEmpty(this.deviceTitle)) {
                deviceIconView.setVisibility(View.VISIBLE);
                // 设置左右内边距
                dialogLayout.setPadding(DensityUtils2.dpToPxFor(context, 16.00F), 0, DensityUtils2.dpToPxFor(context, 16.00F), 0);
                ImageLoader2.setImageViewByUrl(deviceIconView, this.deviceTitle);
            } else {
                deviceIconView.setVisibility(View.GONE);
            }
            // Buttons are bound before the message; both rely on handler and context set in
            // create.
            bindButtons(view);
            bindMessage(messageView, dialogLayout);
        }

        public final void bindButtons(View view) {
            if (view == null) {
                return;
            }
            Button positiveBtn = view.findViewById(R.id.positive_btn);
            Button negativeBtn = view.findViewById(R.id.negative_btn);
            // A button appears only with non-empty text; when one is hidden, the remaining one
            // gets the big single-button background.
            if (!TextUtils.isEmpty(positiveText)) {
                positiveBtn.setVisibility(View.VISIBLE);
                positiveBtn.setText(positiveText);
                // Click wiring needs the handler, which create always sets before this runs.
                if (handler != null) {
                    positiveMessage = handler.obtainMessage(-1, positiveListener);
                    positiveBtn.setOnClickListener(clickListener);
                }
            } else {
                positiveBtn.setVisibility(View.GONE);
                // 只剩一个按钮时使用大按钮背景
                ImageDisplayUtils.setPlaceholder(negativeBtn, R.drawable.selector_btn_big_bg);
            }

            if (!TextUtils.isEmpty(negativeText)) {
                negativeBtn.setVisibility(View.VISIBLE);
                negativeBtn.setText(negativeText);
                if (handler != null) {
                    negativeMessage = handler.obtainMessage(-2, negativeListener);
                    negativeBtn.setOnClickListener(clickListener);
                }
            } else {
                negativeBtn.setVisibility(View.GONE);
                ImageDisplayUtils.setPlaceholder(positiveBtn, R.drawable.selector_btn_big_bg);
            }
            CheckBox checkBox = view.findViewById(R.id.dialog_checkbox);
            // The checkbox appears only when a change listener was assigned; no setter for it is
            // shown here.
            if (checkedChangeListener != null) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setOnCheckedChangeListener(checkedChangeListener);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        /**
         * Chooses the content in this order: custom view, then message text, then the agreement
         * lines; long text is capped at 12 lines and scrolls.
         */
        public final void bindMessage(TextView messageText, LinearLayout layout) {
            if (messageText == null || layout == null) {
                return;
            }
            messageText.setMaxLines(12);
            messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (contentView != null) {
                layout.removeAllViews();
                // A View can have only one parent, so it is removed from any earlier container
                // before addView, which would otherwise throw IllegalStateException.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeAllViews();
                }
                layout.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else if (!TextUtils.isEmpty(message)) {
                messageText.setText(message);
                // Only text messages get the minimum width; custom views fill the layout instead.
                layout.setMinimumWidth((int) context.getResources().getDimension(R.dimen.custom_dialog_min_width));
            } else {
                // With no custom view and no message, the message view is hidden and the agreement
                // lines are bound into the content layout.
                messageText.setVisibility(View.GONE);
                bindAgreement(layout);
            }
        }
    }

    /**
     * 样式枚举
     *
     */
    public enum DialogStyle {
        /**
         * 0: 一般的对话框: 带对话框和一个或二按钮
         */
        NORMAL(0),
        /**
         * 1: 普通loading的对话框
         */
        LOADING(1),
        /**
         * 2: 进度条的对话框
         */
        PROGRESS(2);

        /**
         * Numeric code of the style; create compares the enum constant itself, not this number.
         */
        private final int mDialogStyle;

        DialogStyle(int style) {
            mDialogStyle = style;
        }

        /**
         * 获得样式
         *
         * @return 样式值
         */
        public int getDialogStyle() {
            return mDialogStyle;
        }
    }
}
