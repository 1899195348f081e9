/*
 * Decides whether to show an app-rating dialog, and shows it through a shared singleton that holds
 * the dialog and the current action. showEvaluateDialog first checks the activity, that the app
 * market package is installed and a locally stored last-shown record. It then asks the server
 * whether rating is switched on for the action and, if so, whether this user should be asked to
 * rate. Each remote query retries up to three times on an unspecified failure. Whenever the dialog
 * is not shown, the caller's click listener is run with a null view so the caller can carry on;
 * when it is shown, the listener runs on whichever button is pressed.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.create.helper.AppMarketHelper;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.evaluate.view.EvaluateDialog;
import com.huawei.smarthome.operation.R;

import java.util.Date;

/**
 * 评价弹窗控制类
 *
 */
public class RatingDialogManager {
    private static final String logTag = RatingDialogManager.class.getSimpleName();

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * partly constructed object.
     */
    private static volatile RatingDialogManager instance;

    private static final Object lock = new Object();

    /**
     * 评价弹窗
     */
    private EvaluateDialog evaluateDialog;

    /**
     * Passed to the dialog through setAction before each show. Each showEvaluateDialog call that
     * gets past its local checks overwrites it, even if the dialog then ends up not shown.
     */
    private String action = "";

    /**
     * 获取TAG
     *
     * @return String
     */
    public static String getTag() {
        return logTag;
    }

    /**
     * 获取单例实例化对象
     *
     * @return RatingDialogManager
     */
    public static RatingDialogManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RatingDialogManager();
                }
            }
        }
        return instance;
    }

    private void runClickListener(View.OnClickListener clickListener) {
        if (clickListener == null) {
            return;
        }
        // The listener is always called with a null view here, so any listener handed to this
        // class must tolerate a null argument.
        clickListener.onClick(null);
    }

    /**
     * Returns true when nothing is stored yet, or when the stored record does not block a new
     * prompt. When it returns false it has already run the listener, so the caller must only
     * return.
     */
    private boolean shouldShowEvaluateDialog(View.OnClickListener clickListener) {
        String userInfo = DataBaseApi.getInternalStorage("evaluate_last_show_key");

        if (!StringUtils5.isEmpty(userInfo)) {
            // userInfo有值时，读最近一次弹窗的时间和用户
            JSONObject userJsonData = FastJsonUtils2.parseJsonObject(userInfo);
            String timeStamp = userJsonData.getString("evaluate_last_show_date");
            String lastShowId = userJsonData.getString("evaluate_last_show_uid");
            Date lastDate = null;
            if (timeStamp != null) {
                try {
                    // The stored date is read as epoch milliseconds. A value that does not parse
                    // leaves lastDate null, and that null is passed on to the date check below.
                    lastDate = new Date(Long.parseLong(timeStamp));
                } catch (NumberFormatException e) {
                    LogUtil4.errorWithFile(true, logTag, "showEvaluateDialog lastDate parse error");
                }
            }
            // 今天的时间
            Date today = new Date();
            String nowId = DataBaseApi.getInternalStorage("last_id");
            // The prompt is suppressed only when the last prompt went to the same non-empty user
            // id as the current one and DateUtils3.isAfterShifted does not report today as past
            // the shifted last date. A different user, or no recorded user, always lets the flow
            // continue.
            if (!StringUtils5.isEmpty(lastShowId) && StringUtils5.equalsNullSafe(lastShowId, nowId)
                    && !DateUtils3.isAfterShifted(lastDate, today, 1, 1)) {
                runClickListener(clickListener);
                return false;
            }
        }
        return true;
    }

    private void onAppRatingSwitchQueried(int errorCode, @Nullable Object data, String click,
                                          Activity activity, View.OnClickListener clickListener) {
        // Any query error, missing data or non-Boolean value leaves this false, so the dialog is
        // skipped and the listener runs.
        boolean canShowDialog = false;
        if (errorCode != 0 || data == null) {
            LogUtil4.warnWithFile(true, logTag, "MainActivity EvaluateDialog queryAppRatingSwitch errorCode = ", errorCode);
        } else {
            LogUtil4.infoWithFile(true, logTag, "MainActivity EvaluateDialog queryAppRatingSwitch errorCode = ", errorCode);
            JSONObject jsonObject = FastJsonUtils2.parseJsonObject(data.toString());
            // The action string passed to showEvaluateDialog is used as the JSON key. For example,
            // with click "home" and a response of {"home": true} the dialog may be shown, while
            // {"home": "true"} or a missing key skips it.
            Object data1 = jsonObject.get(click);
            if (data1 instanceof Boolean) {
                canShowDialog = (Boolean) data1;
            }
        }
        if (canShowDialog) {
            checkAndShowRating(activity, clickListener);
        } else {
            runClickListener(clickListener);
        }
    }

    /**
     * The reference is cleared only when the dialog was showing. A dialog that is already hidden
     * stays referenced and is reused by displayDialog.
     */
    private void dismissDialog() {
        if (evaluateDialog != null && evaluateDialog.isShowing()) {
            evaluateDialog.dismiss();
            evaluateDialog = null;
        }
    }

    private void checkAndShowRating(Activity activity, View.OnClickListener clickListener) {
        queryAppRating(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object errorObj) {
                // A failed rating query is treated as "do not ask", which runs the listener
                // instead of showing the dialog.
                if (errorCode != 0 || errorObj == null) {
                    LogUtil4.warnWithFile(true, getTag(), "EvaluateDialog isEvaluate queryAppRating errorCode = ", errorCode);
                    displayDialog(activity, clickListener, false);
                } else {
                    LogUtil4.infoWithFile(true, getTag(), "EvaluateDialog isEvaluate queryAppRating errorCode = ", errorCode);
                    onRatingQueried(errorObj, activity, clickListener);
                }
            }
        }, 3);
    }

    /**
     * Reports the action to analytics and closes the dialog before the listener runs, so the
     * listener sees no dialog on screen. The app market is opened last.
     */
    private void onRateClicked(View.OnClickListener clickListener, Dialog dialogIf, View viewIf) {
        BiReportHelper.reportFiveStarPraise();
        BiReportHelper.reportCommentDialogAction(2);
        dismissDialog();
        if (clickListener != null) {
            clickListener.onClick(viewIf);
        }
        AppMarketHelper.launchAppMarket(AppGlobals.getAppContext(), "com.huawei.smarthome");
    }

    /**
     * Same order as the rate button, but it opens the in-app feedback page with the "app" feedback
     * type instead of the market.
     */
    private void onFeedbackClicked(View.OnClickListener clickListener, Dialog dialogIf, View viewIf) {
        BiReportHelper.reportCommentDialogAction(1);
        dismissDialog();
        if (clickListener != null) {
            clickListener.onClick(viewIf);
        }
        FeedbackManager.getInstance().setFeedbackType("app");
        FeedbackManager.getInstance().openFeedback();
    }

    @HAInstrumented
    private void onCancelClicked(View.OnClickListener optionsClick, View vIf) {
        dismissDialog();
        if (optionsClick != null) {
            optionsClick.onClick(vIf);
        }
        // Records the close tap for analytics after the dialog is gone and the listener has run.
        ViewClickInstrumentation.clickOnView(vIf);
    }

    /**
     * 横竖屏切换的时候屏幕宽度变了，需要重设dialog宽度
     *
     * @param activity 页面
     */
    public void updateDialogWindow(Activity activity) {
        if (activity == null) {
            return;
        }
        if (evaluateDialog != null && evaluateDialog.isShowing()) {
            LayoutSizeUtil.setWindowDefaultWidth(evaluateDialog.getWindow(), activity);
        }
    }

    private void queryAppRating(final ResultCallback14 callback, final int retry) {
        OperationApi.getInstance().queryAppRating(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object responseBody) {
                // Only HTTP 200 with a body counts as success and is passed on as code 0; any
                // other status is forwarded unchanged with "Error".
                if (statusCode == 200 && responseBody != null) {
                    callback.onResult(0, "OK", responseBody);
                } else {
                    LogUtil4.warnWithFile(true, getTag(),
                            "EvaluateDialog queryAppRating fail statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", responseBody);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object failureMsg) {
                LogUtil4.warnWithFile(true, getTag(),
                        "EvaluateDialog queryAppRating onRequestFailure, statusCode = ",
                        errorCode);
                // A failure code of 0 is mapped to -2, and only -2 is retried. Starting from retry
                // 3, four failures in a row with code 0 make four requests in all (retry 3, 2, 1,
                // 0), and the callback then gets -2.
                int realErrCode = errorCode == 0 ? -2 : errorCode;
                if (realErrCode == -2 && retry > 0) {
                    queryAppRating(callback, retry - 1);
                } else {
                    callback.onResult(realErrCode, "Error", failureMsg);
                }
            }
        });
    }

    private void onRatingQueried(@NonNull Object errorObj,
                                 Activity activity, View.OnClickListener clickListener) {
        // The response text is parsed again as JSON, and only a Boolean "rating" value of true
        // asks the user to rate.
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(errorObj.toString());
        Object rating = jsonObject.get("rating");
        boolean isEvaluate = false;
        if (rating instanceof Boolean) {
            isEvaluate = (Boolean) rating;
        }
        LogUtil4.infoWithFile(true, logTag, "EvaluateDialog isEvaluate queryAppRating describe");
        displayDialog(activity, clickListener, isEvaluate);
    }

    /**
     * Mirrors queryAppRating, including the -2 mapping and the retry count, but asks for the
     * per-action switch object.
     */
    private void queryAppRatingSwitch(final ResultCallback14 callback, final int retry) {
        OperationApi.getInstance().queryAppRatingSwitch(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object responseBody) {
                if (statusCode == 200 && responseBody != null) {
                    callback.onResult(0, "OK", responseBody);
                } else {
                    LogUtil4.warnWithFile(true, getTag(),
                            "EvaluateDialog queryAppRatingSwitch fail statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", responseBody);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object failureMsg) {
                LogUtil4.warnWithFile(true, getTag(),
                        "EvaluateDialog queryAppRatingSwitch onRequestFailure, statusCode = ",
                        errorCode);
                int realErrCode = errorCode == 0 ? -2 : errorCode;
                if (realErrCode == -2 && retry > 0) {
                    queryAppRatingSwitch(callback, retry - 1);
                } else {
                    callback.onResult(realErrCode, "Error", failureMsg);
                }
            }
        });
    }

    /**
     * 显示或隐藏评论弹窗
     *
     * @param activity     页面
     * @param clickListener 监听器
     * @param isEvaluate    是否需要评论
     */
    private void displayDialog(Activity activity, View.OnClickListener clickListener, boolean isEvaluate) {
        // When not asked to rate, the flow ends by running the listener, so the caller always gets
        // control back exactly once.
        if (!isEvaluate) {
            LogUtil4.infoWithFile(true, logTag, "EvaluateDialog !isEvaluatet=", isEvaluate);
            runClickListener(clickListener);
            return;
        }
        // A reused dialog keeps the button handlers bound when it was first built, so those
        // handlers call the listener captured then, not the one passed now.
        if (evaluateDialog != null) {
            evaluateDialog.setAction(action);
            evaluateDialog.show();
        } else {
            // The first call builds the dialog from the given activity and keeps it in the
            // singleton for later calls.
            EvaluateDialog.Builder builder = new EvaluateDialog.Builder(activity);
            builder.setPositiveButton(R.string.lottery_do_evaluate, (dialog, which) -> {
                onRateClicked(clickListener, dialog, which);
            });
            builder.setNegativeButton(R.string.operation_do_spits, (dialog, which) -> {
                onFeedbackClicked(clickListener, dialog, which);
            });
            builder.setCancelable(false);
            evaluateDialog = builder.create();
            builder.setCloseListener((which) -> {
                onCancelClicked(clickListener, which);
            });
            evaluateDialog.setAction(action);
            evaluateDialog.show();
        }
    }

    /**
     * 显示主页评价弹窗
     *
     * @param activity 页面
     * @param clickListener 监听器
     * @param actionIf 动作
     */
    public void showEvaluateDialog(Activity activity, View.OnClickListener clickListener, String actionIf) {
        // A null activity returns without running the listener, unlike the other early exits.
        if (activity == null) {
            return;
        }

        // 判断appmarket是否存在
        boolean isAppMarketExist = PackageUtils2.getInstance().isInstalled("com.huawei.appmarket");
        // Without the app market the rate button would have nowhere to go, so the dialog is
        // skipped and the listener runs.
        if (!isAppMarketExist) {
            LogUtil4.infoWithFile(true, logTag, "EvaluateDialog showEvaluateDialog not find appmarket");
            runClickListener(clickListener);
            return;
        }
        // shouldShowEvaluateDialog runs the listener itself when it returns false, so this branch
        // only returns.
        if (!this.shouldShowEvaluateDialog(clickListener)) {
            return;
        }

        // Stored before the asynchronous query, so that displayDialog can later attach the action
        // to the dialog.
        action = actionIf;

        queryAppRatingSwitch(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object errorObj) {
                onAppRatingSwitchQueried(errorCode, errorObj, actionIf, activity, clickListener);
            }
        }, 3);
    }

}
