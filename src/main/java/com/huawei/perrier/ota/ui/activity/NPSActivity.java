/*
 * Shows a survey screen whose questions are fetched through NpsManager and listed in a
 * RecyclerView, with a loading dialog covering each wait. When ServerUrls has no survey URL,
 * onCreate fetches it first and then runs requestNps through handler15; if that fetch fails, the
 * activity closes. handler15 is also the channel through which the question adapter can show or
 * hide the wait dialog or close the screen.
 */
package com.huawei.perrier.ota.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.Logger5;
import cafebabe.NpsManager;
import cafebabe.StatusBarHelper;
import cafebabe.ServerUrls;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.feature.survey.adapter.NpsQuestionAdapter;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.ui.views.ColumnLinearLayout;
import com.huawei.perrier.support.view.CustomDialog;

import java.util.List;

public class NPSActivity extends BaseActivity {
    /**
     * showLoadingDialog cancels a visible dialog before replacing this reference, and
     * dismissLoadingDialog clears it once it has been shown.
     */
    public CustomDialog loadingDialog;
    public CustomDialog.Builder2 dialogBuilder;

    public RecyclerView npsRecyclerView;
    public ColumnLinearLayout columnLayout;

    /**
     * Built in a field initializer, so it binds to the looper of the thread that constructs the
     * activity. Messages with what 10001 show the wait dialog, 10002 dismiss it, 10003 finish the
     * activity, and other codes are ignored.
     */
    public Handler handler15 = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 10001:
                    showLoadingDialog(getResources().getString(R.string.wait_dialog_message));
                    break;
                case 10002:
                    dismissLoadingDialog();
                    break;
                case 10003:
                    NPSActivity.this.finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Cancelling a still-visible dialog first means repeated calls never stack dialogs;
     * DensityUtils2 adjusts the window layout before the dialog is shown.
     */
    private void showLoadingDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        dialogBuilder = new CustomDialog.Builder2(this)
                .setMessage(message)
                .setStyle(CustomDialog.STYLE.LOADING);
        loadingDialog = dialogBuilder.create();
        if (loadingDialog != null) {
            DensityUtils2.applyDialogLayout(loadingDialog.getWindow(), this);
            loadingDialog.show();
        }
    }

    /**
     * Only a dialog that is currently showing is dismissed and released; with no visible dialog
     * this does nothing.
     */
    private void dismissLoadingDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * Issues the survey request and then shows the wait dialog, which either callback dismisses.
     */
    private void requestNps() {
        NpsManager.requestNps(new NpsManager.SurveyCallback() {
            @Override
            public void onSuccess() {
                Logger5.info("NPSActivity", "requestNps onSuccess");
                // Hops to the UI thread because the result is applied to the RecyclerView.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<NpsBean.SurveyContentBean.QuestionsBean> questionList = NpsManager.getQuestionList();
                        // A null or empty question list leaves the list without an adapter, but
                        // the dialog is still removed below.
                        if (questionList == null || questionList.size() <= 0) {
                            Logger5.info("NPSActivity", "questionList is null");
                        } else {
                            // The adapter receives handler15 so it can post the message codes
                            // handled above.
                            NpsQuestionAdapter npsQuestionAdapter =
                                    new NpsQuestionAdapter(questionList, getLayoutInflater(),
                                            NPSActivity.this, handler15);
                            npsRecyclerView.setAdapter(npsQuestionAdapter);
                        }
                        dismissLoadingDialog();
                    }
                });
            }

            @Override
            public void onFailure(int errorCode) {
                dismissLoadingDialog();
            }
        });
        showLoadingDialog(getResources().getString(R.string.wait_dialog_message));
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Columns are recomputed on configuration changes the activity handles itself, under the
        // same flag as in onCreate.
        if (ServerUrls.enableWhitelist) {
            columnLayout.adjustColumns(this, getWindow());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.fiji_color_subbg));
        setContentView(R.layout.activity_nps);
        // The back area closes the screen; the instrumentation call only records the click.
        findViewById(R.id.reback_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                NPSActivity.this.finish();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        npsRecyclerView = findViewById(R.id.nps_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        npsRecyclerView.setLayoutManager(linearLayoutManager);

        columnLayout = findViewById(R.id.column_layout);
        if (ServerUrls.enableWhitelist) {
            columnLayout.adjustColumns(this, getWindow());
        }

        // With a known survey URL the questions are requested at once; otherwise the URL is
        // fetched first and the question request runs from its success callback.
        if (ServerUrls.getSurveyUrl() != null) {
            requestNps();
            return;
        }
        Logger5.info("NPSActivity", "npsurl is null");
        NpsManager.requestNpsUrl(new NpsManager.SurveyCallback() {
            @Override
            public void onSuccess() {
                // Posting to handler15 runs the follow-up request and its dialog on the handler's
                // thread rather than on the callback's thread.
                handler15.post(new Runnable() {
                    @Override
                    public void run() {
                        requestNps();
                    }
                });
            }

            @Override
            public void onFailure(int errorCode) {
                Logger5.debug("NPSActivity", "requestNpsUrl ==" + errorCode);
                NPSActivity.this.finish();
            }
        });
    }
}
