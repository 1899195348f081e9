/*
 * Shows the result of a submitted feedback. It reads a result string from the launching intent,
 * shows it inside the localized question-id text, and lets the user copy it with a long press. The
 * user can close the screen with the back arrow or the OK button. onCreate sets the layout, then
 * finds views, then fills data and attaches listeners, since each step relies on the views found
 * before it.
 */
package com.huawei.smarthome.local.feedback.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.feedback.R;

/**
 * 提交反馈结果页面
 *
 */
public class FeedbackResultActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = FeedbackResultActivity.class.getSimpleName();

    public HwAppBar appBar;

    public TextView resultIdText;

    public TextView okButton;

    /**
     * Null when the intent lacks the extra; null is then passed to the format string.
     */
    public String submitResultInfo;

    /**
     * Static accessor used from the anonymous long-click listener.
     */
    public static String getSubmitResultInfo(FeedbackResultActivity activity) {
        return activity.submitResultInfo;
    }

    public static String getTag() {
        return TAG;
    }

    private void readSubmitResultInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // The extra is read through SafeIntent rather than the raw intent.
            submitResultInfo = safeIntent.getStringExtra("faq_submit_result_info");
        }
    }

    private void initData() {
        // 设置标题
        appBar.setTitle(R.string.problems_and_suggestions);
        resultIdText.setText(buildResultText());
    }

    private void initListener() {
        // 标题返回
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // 监听反馈ID的长按事件
        resultIdText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returns without copying if the clipboard service is not a ClipboardManager.
                if (!(getSystemService(Context.CLIPBOARD_SERVICE) instanceof ClipboardManager)) {
                    return false;
                }
                ClipboardManager cm =
                    (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                try {
                    // Copies only the raw result string, not the formatted text shown on screen.
                    ClipData clip = ClipData.newPlainText("Label", getSubmitResultInfo(FeedbackResultActivity.this));
                    if (clip == null) {
                        return false;
                    }
                    cm.setPrimaryClip(clip);
                    ToastUtil.showLockedToast(FeedbackResultActivity.this,
                        FeedbackResultActivity.this.getString(R.string.copy_link_success));
                } catch (SecurityException exception) {
                    // A SecurityException from setPrimaryClip is logged, and no toast is shown.
                    LogUtil4.error(getTag(), "setPrimaryClip() not allowed");
                }
                // Reports the long press as not consumed on every path.
                return false;
            }
        });
    }

    private void initView() {
        appBar = (HwAppBar) findViewById(R.id.feedback_title_bar);
        resultIdText = (TextView) findViewById(R.id.feedback_result_id);
        okButton = (TextView) findViewById(R.id.feedback_result_ok);
        // The activity handles its own clicks, and onClick dispatches them by view id.
        okButton.setOnClickListener(this);
    }

    public final String buildResultText() {
        // Inserts the result string into the faq_question_id format string.
        String result = getString(R.string.faq_question_id, submitResultInfo);
        return result;
    }

    /**
     * 点击事件
     *
     * @param view 点击的view
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The instrumentation call runs on every path, including a null view, before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int id = view.getId();
        if (id == R.id.feedback_result_ok) {
            // 点击确定按钮，关闭当前页面
            finish();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Activity 创建时初始化界面
     *
     * @param savedInstanceState activity中的缓存数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById results, okButton included,
        // are used right away.
        setContentView(R.layout.activity_feedback_result);
        readSubmitResultInfo();
        initView();
        initData();
        initListener();
    }
}
