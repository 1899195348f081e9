/*
 * Shows a permission-explanation dialog pinned to the top of the screen. The Builder inflates the
 * layout, fills in the title and description when they are non-empty, and applies the dialog
 * window attributes and top gravity. The show and dismiss methods, with an optional delay, do
 * nothing when the context is null or is a finishing Activity. Otherwise they route the real
 * window call through runOnUiThread, and window exceptions from that call are logged rather than
 * thrown.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.utils.TaskQueueUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 申请权限说明弹窗
 *
 */
public class TopPermissionDescDialog extends Dialog {
    private static final String TAG = "TopPermissionDescDialog";
    private Context mContext;

    /**
     * This constructor keeps the context, so isActivityFinishing can check it in show and
     * dismiss.
     */
    public TopPermissionDescDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public TopPermissionDescDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * A null context counts as finishing, so show and dismiss do nothing, while a non-Activity
     * context never counts as finishing.
     */
    private boolean isActivityFinishing() {
        if (mContext == null) {
            return true;
        }

        if (mContext instanceof Activity) {
            return ((Activity) mContext).isFinishing();
        }

        return false;
    }

    @Override
    public void show() {
        // Delegating to show(0) gives a plain show() the same finishing and already-showing checks
        // as a delayed one.
        show(0);
    }

    @Override
    public void dismiss() {
        dismiss(0);
    }

    /**
     * 延迟关闭
     *
     * @param delayMillis 多久关闭
     */
    public void dismiss(long delayMillis) {
        if (isActivityFinishing()) {
            return;
        }

        // Dismiss is checked only for a finishing context, not for visibility, so dismissing a
        // dialog that is not showing still posts the runnable.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Inside the anonymous Runnable the qualified TopPermissionDescDialog.super is
                    // required to reach Dialog.dismiss, because a plain dismiss() would call this
                    // override and post again.
                    TopPermissionDescDialog.super.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException | IllegalStateException e) {
                    LogUtil.w(TAG, "dismiss exception");
                }
            }
        }, delayMillis);
    }

    /**
     * 运行线程
     *
     * @param runnable runnable
     */
    public void runOnUiThread(Runnable runnable) {
        runOnUiThread(runnable, 0);
    }

    /**
     * runOnUiThread
     *
     * @param runnable    runnable
     * @param delayMillis delayMillis
     */
    public void runOnUiThread(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }

        // On the main thread a delay of 0 or less runs the runnable at once, so show() called
        // there is visible immediately. On any other thread the runnable is always posted through
        // TaskQueueUtils, even with a delay of 0.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (delayMillis > 0L) {
                TaskQueueUtils.executeOnUiThreadDelayed(runnable, delayMillis);
            } else {
                runnable.run();
            }
        } else {
            TaskQueueUtils.executeOnUiThreadDelayed(runnable, delayMillis);
        }
    }

    /**
     * 延迟打开
     *
     * @param delayMillis delayMillis
     */
    public void show(long delayMillis) {
        if (isActivityFinishing()) {
            return;
        }

        // The check uses the state at call time, so an already visible dialog returns early
        // without posting anything.
        if (isShowing()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This uses the same qualified super call as dismiss, so the runnable does not
                    // loop back into show(long).
                    TopPermissionDescDialog.super.show();
                } catch (IllegalArgumentException | WindowManager.BadTokenException | IllegalStateException e) {
                    LogUtil.w(TAG, "show exception");
                }
            }
        }, delayMillis);
    }


    /**
     * 权限弹窗
     */
    public static class Builder {
        /**
         * The title and description stay null unless set to non-empty text; create() then leaves
         * the layout's own text in place.
         */
        private String mTopPermissionTitle;
        private String mTopPermissionDesc;
        private final Context mPermissionContext;
        private View mContainView;
        private HwTextView mPermissionTitle;
        private HwTextView mPermissionDesc;

        /**
         * 权限弹窗
         *
         * @param context context
         */
        public Builder(@NonNull Context context) {
            this.mPermissionContext = context;
        }

        /**
         * 权限弹窗
         *
         * @return 返回权限弹窗
         */
        public TopPermissionDescDialog create() {
            // Each call inflates a fresh view and overwrites the view fields, so one builder can
            // produce several separate dialogs.
            mContainView = LayoutInflater.from(mPermissionContext)
                .inflate(R.layout.top_permission_desc_dialog, null, false);
            mPermissionTitle = mContainView.findViewById(R.id.top_permission_title);
            mPermissionDesc = mContainView.findViewById(R.id.top_permission_desc);

            if (!TextUtils.isEmpty(mTopPermissionTitle)) {
                mPermissionTitle.setText(mTopPermissionTitle);
            }

            if (!TextUtils.isEmpty(mTopPermissionDesc)) {
                mPermissionDesc.setText(mTopPermissionDesc);
            }

            // The two-argument constructor stores the context, and that stored context drives the
            // finishing checks in show and dismiss.
            TopPermissionDescDialog dialog = new TopPermissionDescDialog(mPermissionContext,
                R.style.Custom_Dialog_Style);
            dialog.setContentView(mContainView);
            Window window = dialog.getWindow();
            DensityUtils.setDialogAttributes(window, mPermissionContext);
            //设置Window的显示位置，设置成Gravity.TOP时窗体是顶部对齐的
            window.setGravity(Gravity.TOP);
            return dialog;
        }

        /**
         * 设置权限描述
         *
         * @param topPermissionDesc topPermissionDesc
         * @return builder
         */
        public Builder setTopPermissionDesc(String topPermissionDesc) {
            // Null or empty text is ignored and keeps any earlier value; the same rule applies to
            // the title setter below.
            if (!TextUtils.isEmpty(topPermissionDesc)) {
                this.mTopPermissionDesc = topPermissionDesc;
            }
            return this;
        }

        /**
         * 设置权限标题
         *
         * @param topPermissionTitle topPermissionTitle
         * @return builder
         */
        public Builder setTopPermissionTitle(String topPermissionTitle) {
            if (!TextUtils.isEmpty(topPermissionTitle)) {
                this.mTopPermissionTitle = topPermissionTitle;
            }
            return this;
        }
    }
}
