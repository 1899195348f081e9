/*
 * Shows a dialog that asks the user to rate the app, with a Lottie animation loaded through
 * EvaluateAnimLoader. Each successful show() does three things: it stores the show time and
 * current "last_id" as JSON under "evaluate_last_show_key", submits a rating report with retries,
 * and sends a view event tagged with action. The nested Builder collects button texts, listeners
 * and the cancel flag, and create() inflates the layout, starts the animation, binds the buttons
 * and attaches the view. Set the button texts and cancelable before create(), and call
 * setCloseListener after it, because create() reads the first and supplies the close image the
 * second needs.
 */
package com.huawei.smarthome.evaluate.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import cafebabe.AppContextHolder;
import cafebabe.BiReportHelper;
import cafebabe.DensityUtils;
import cafebabe.LogUtil;
import cafebabe.EvaluateAnimLoader;
import cafebabe.LottieAnimParams;
import cafebabe.OperationApi;
import cafebabe.RequestCallback;
import cafebabe.ResultCallback14;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.operation.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class EvaluateDialog extends Dialog {
    public static final String TAG = EvaluateDialog.class.getSimpleName();
    /**
     * Passed to BiReportHelper each time the dialog is shown, so setAction must be called before
     * show(); it stays empty otherwise.
     */
    public String action = "";

    public EvaluateDialog(Context context) {
        super(context);
    }

    public EvaluateDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Re-enters sendRatingReport on the given dialog with the already reduced retry budget, which
     * drives the retry loop.
     */
    public static void retryRating(EvaluateDialog dialog, ResultCallback14 res, int retryNum) {
        dialog.sendRatingReport(res, retryNum);
    }

    /**
     * Fire-and-forget report started with a budget of 3 retries; the outcome is only logged and
     * never reaches the caller.
     */
    public final void reportRating() {
        sendRatingReport((int errorCode, String message, Object data) -> {
            if (errorCode == 0) {
                LogUtil.i(true, TAG, "doAppRating report Success");
            } else {
                LogUtil.w(true, TAG, "doAppRating report Failure");
            }
        }, 3);
    }

    /**
     * Success means HTTP 200 with a non-null body and is reported as code 0; any other status is
     * passed on as the error code with the body attached.
     */
    public final void sendRatingReport(ResultCallback14 callback, int retryNum) {
        OperationApi.getInstance().submitAppRating(new RequestCallback() {
            // doAppRating处理回调
            @Override
            public void onRequestSuccess(int statusCode, Object returnObj) {
                if (statusCode == 200 && returnObj != null) {
                    LogUtil.i(true, TAG, "doAppRatingReport onRequestSuccess");
                    callback.onResult(0, "OK", returnObj);
                } else {
                    LogUtil.w(true, TAG, "doAppRatingReport statusCode = ", statusCode);
                    callback.onResult(statusCode, "Error", returnObj);
                }
            }

            // doAppRating处理错误回调
            @Override
            public void onRequestFailure(int errorCode, Object returnObj) {
                // Only codes 0 and -2 are retried. Starting from 3, repeated failures go 3, 2, 1,
                // 0, so at most four submissions are made before the fourth failure reaches the
                // callback.
                if (errorCode == 0 || errorCode == -2) {
                    if (retryNum > 0) {
                        retryRating(EvaluateDialog.this, callback, retryNum - 1);
                        return;
                    }
                }
                callback.onResult(errorCode, "Error", returnObj);
                LogUtil.error(true, TAG, "doAppRatingReport onRequestFailure");
            }
        });
    }

    /**
     * Swallows IllegalArgumentException and BadTokenException, so dismissing after the host window
     * has gone only logs instead of crashing.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException exception) {
            LogUtil.error(true, TAG, "dismiss: illegal argument");
        } catch (WindowManager.BadTokenException e) {
            LogUtil.error(true, TAG, "dismiss: bad token");
        }
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public void show() {
        // If super.show() throws, the later steps are skipped, so nothing is stored or reported
        // for a show that failed.
        try {
            super.show();
            JSONObject jsonObject = new JSONObject();
            // Time in epoch milliseconds, paired with whatever value is currently stored under
            // "last_id".
            jsonObject.put("evaluate_last_show_date", System.currentTimeMillis());
            jsonObject.put("evaluate_last_show_uid", DataBaseApi.getInternalStorage("last_id"));
            DataBaseApi.setInternalStorage("evaluate_last_show_key", jsonObject.toString());
            reportRating();
            BiReportHelper.reportViewCommentDialog(action);
        } catch (IllegalArgumentException exception) {
            LogUtil.error(true, TAG, "show: IllegalArgument");
        } catch (WindowManager.BadTokenException excption) {
            LogUtil.error(true, TAG, "show: BadToken");
        }
    }

    /**
     * Receives the dialog built by the Builder together with the button that was clicked.
     */
    public interface ButtonClickListener {
        void onClick(Dialog dialog, View view);
    }

    public static class Builder {
        /**
         * Relative image paths handed to the animation loader. Arrays.asList gives a fixed-size
         * list, so entries can't be added or removed.
         */
        public static final List<String> IMAGE_PATHS =
            Arrays.asList("/images/img_likes.webp", "/images/img_market.webp", "/images/img_ratting.webp");
        public Context context;

        public String negativeText;
        public EvaluateDialog.ButtonClickListener negativeListener;

        public String positiveText;
        public EvaluateDialog.ButtonClickListener positiveListener;

        /**
         * Assigned by create(); the click listeners read this field when a click happens, so they
         * act on the most recently created dialog.
         */
        public EvaluateDialog dialog;
        /**
         * Controls only cancel-on-touch-outside; bindButtons always enables cancelling with the
         * back key.
         */
        public boolean cancelable = true;

        public View.OnClickListener closeListener;
        /**
         * Filled in by create(), which is why setCloseListener does nothing before create() has
         * run.
         */
        public ImageView closeImage;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call builds a new dialog and replaces the dialog field, so earlier dialogs'
         * listeners then point at the new instance.
         */
        public EvaluateDialog create() {
            dialog = new EvaluateDialog(context, R.style.CustomDialog);
            View dialogView = View.inflate(context, R.layout.operation_evaluate_dialog, null);
            Button positiveButton = dialogView.findViewById(R.id.operation_evaluate_dialog_btn_ok);
            Button negativeButton = dialogView.findViewById(R.id.operation_evaluate_dialog_btn_cancel);
            LottieAnimationView lottieAnimationView = dialogView.findViewById(R.id.animation);
            setupAnimation(lottieAnimationView);
            closeImage = dialogView.findViewById(R.id.operation_share_iv_close);
            bindButtons(dialogView, positiveButton, negativeButton);
            return dialog;
        }

        /**
         * Returns "" when no app context is available, the canonical cache directory otherwise,
         * and null if resolving the canonical path throws IOException.
         */
        public final String getCachePath() {
            Context context = AppContextHolder.getAppContext();
            if (context == null) {
                return "";
            }
            String appCacheFolder = null;
            File diskCacheFolder = null;
            try {
                diskCacheFolder = context.getCacheDir();
                appCacheFolder = diskCacheFolder.getCanonicalPath();
            } catch (IOException e) {
                LogUtil.error(true, TAG, "getCacheDir fail");
            }
            return appCacheFolder;
        }

        /**
         * The remote root is the cloud root plus "operation/appratting/anim", and local files go
         * under the cache path plus "/appratting/anim". A layout without the animation view skips
         * loading entirely.
         */
        public final void setupAnimation(LottieAnimationView animation) {
            if (animation == null) {
                return;
            }

            LottieAnimParams params = new LottieAnimParams();
            params.setAnimationView(animation);
            params.setAnimJsonUrl("/operation_evaluate.json");
            params.setImageRes(R.drawable.operation_evaluate_like);
            params.setCloudUrlRootPath(IotHostManager.getInstance().getCloudUrlRootPath() + "operation/appratting/anim");
            params.setCachePath(getCachePath() + "/appratting/anim");
            params.setImageUrlList(IMAGE_PATHS);
            EvaluateAnimLoader.getInstance().loadEvaluateAnim(params);
        }

        /**
         * Button texts are read here, once, so setPositiveButton or setNegativeButton called after
         * create() changes no text. The listeners, however, are read from the fields on each
         * click.
         */
        public final void bindButtons(View dialogView, Button positiveButton, Button negativeButton) {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, positiveButton);
                    }
                    // Reports the click to the analytics instrumentation after the listener has
                    // run.
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            if (!TextUtils.isEmpty(positiveText)) {
                positiveButton.setText(positiveText);
            }
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, negativeButton);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            // On back-key release, reports dialog action 0 and calls closeListener with a null
            // view. Returning false lets the default back handling still cancel the dialog.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        BiReportHelper.reportCommentDialogAction(0);
                        if (closeListener != null) {
                            closeListener.onClick(null);
                        }
                    }
                    return false;
                }
            });
            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setText(negativeText);
            }
            // attachView forces touch-outside cancel off, so the next line must follow it for the
            // cancelable flag to take effect.
            attachView(dialog, dialogView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(cancelable);
        }

        public Builder setNegativeButton(int textResId, EvaluateDialog.ButtonClickListener listener) {
            negativeText = context.getString(textResId);
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textResId, EvaluateDialog.ButtonClickListener listener) {
            positiveText = context.getString(textResId);
            positiveListener = listener;
            return this;
        }

        /**
         * Has no effect before create(), since closeImage is still null then. The close image and
         * the back key both report dialog action 0, and both call this listener.
         */
        public Builder setCloseListener(View.OnClickListener listener) {
            if (closeImage == null) {
                return this;
            }
            closeListener = listener;
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    BiReportHelper.reportCommentDialogAction(0);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            return this;
        }

        /**
         * setContentView follows addContentView and replaces the content with the same view.
         * Window width and vertical centering are applied only when the dialog has a window.
         */
        public void attachView(EvaluateDialog dialog, View contentView) {
            if (dialog == null || contentView == null) {
                return;
            }
            dialog.addContentView(contentView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            DensityUtils.setWindowDefaultWidth(window, context);
            WindowManager.LayoutParams parameter = window.getAttributes();
            parameter.gravity = Gravity.CENTER_VERTICAL;
        }

        /**
         * Read only in create(), so it must be set before create() is called.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

    }
}
