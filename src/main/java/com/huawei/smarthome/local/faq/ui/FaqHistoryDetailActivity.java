/*
 * Shows one stored feedback record's time, ID and description, each of which can be copied by a
 * long press, and offers a button to start feedback again from that record. The record arrives as
 * a serializable intent extra, and parseIntentInfo runs before initData so the texts can be
 * filled. The button looks up the matching history row by custom feedback ID. Rows of type 1 first
 * fetch the device list and continue only if a device with the recorded product ID still exists;
 * other rows go straight to the shared feedback manager.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.DateUtils;
import cafebabe.DeviceController;
import cafebabe.FeedbackManager;
import cafebabe.LogUtil;
import cafebabe.TypeConverter;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.feedbacktable.FeedbackHistory;
import com.huawei.smarthome.common.db.feedbacktable.FeedbackHistoryTableManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUploadInfo;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.List;

public class FaqHistoryDetailActivity extends BaseActivity implements View.OnLongClickListener {
    public static final String TAG = FaqHistoryDetailActivity.class.getSimpleName();
    public HwAppBar appBar;

    public TextView timeText;

    public TextView idText;

    public TextView descriptionText;

    public HwButton feedbackButton;

    /**
     * Null when the extra is missing or of another type; initData then leaves the three texts
     * unset.
     */
    public FeedbackUploadInfo feedbackInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_history_detail);
        parseIntentInfo();
        initView();
        initData();
        initListener();
    }

    @Override
    public boolean onLongClick(View v) {
        if (v == null) {
            return false;
        }
        int resId = v.getId();
        // Each branch copies its own view's text. False is returned in every case, so the long
        // click is not marked as consumed.
        if (resId == R.id.faq_history_detail_time) {
            copyToClipboard(timeText.getText().toString());
        } else if (resId == R.id.faq_history_detail_id) {
            copyToClipboard(idText.getText().toString());
        } else if (resId == R.id.faq_history_detail_description) {
            copyToClipboard(descriptionText.getText().toString());
        } else {
            LogUtil.info(TAG, "id not found");
        }
        return false;
    }

    private void parseIntentInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // instanceof also rejects a null extra, so the cast below runs only for a real
            // FeedbackUploadInfo.
            if (safeIntent.getSerializableExtra("faq_history_detail_info")
                    instanceof FeedbackUploadInfo) {
                feedbackInfo = (FeedbackUploadInfo) safeIntent
                        .getSerializableExtra("faq_history_detail_info");
            }
        }
    }

    private void initData() {
        appBar.setTitle(R.string.faq_history_detail_title);
        if (feedbackInfo != null) {
            // The stored question timestamp is formatted with the application context, not this
            // activity.
            timeText.setText(DateUtils.formatMessageTime(
                    feedbackInfo.getQuestionTimestamp(), AppContextHolder.getAppContext()));
            idText.setText(feedbackInfo.getCustomFeedbackId());
            descriptionText.setText(feedbackInfo.getContent());
        }
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                FaqHistoryDetailActivity.this.finish();
            }
        });
        timeText.setOnLongClickListener(this);
        idText.setOnLongClickListener(this);
        descriptionText.setOnLongClickListener(this);
    }

    private void initView() {
        appBar = findViewById(R.id.faq_history_detail_title_bar);
        timeText = findViewById(R.id.faq_history_detail_time);
        idText = findViewById(R.id.faq_history_detail_id);
        descriptionText = findViewById(R.id.faq_history_detail_description);
        feedbackButton = findViewById(R.id.feedback_from_history);
        feedbackButton.setOnClickListener(view -> {
            String customFeedbackId = feedbackInfo.getCustomFeedbackId();
            FeedbackHistory feedbackHistory = FeedbackHistoryTableManager.getInstance().getById(customFeedbackId);
            // If no history row matches the custom feedback ID, the tap does nothing.
            if (feedbackHistory == null) {
                return;
            }
            // Type 1 rows are tied to a device, so they must pass the existence check before
            // feedback opens.
            if (feedbackHistory.getFeedbackType() == 1) {
                checkDeviceBeforeFeedback(feedbackHistory);
            } else {
                startFeedbackPage(feedbackHistory);
            }
        });
    }

    public final void checkDeviceBeforeFeedback(FeedbackHistory feedbackHistory) {
        // The result comes back through a callback, and onDeviceListLoaded continues with the same
        // history row.
        DeviceController.getInstance()
                .getDevices(false, (errorCode, massage, object) ->
                        onDeviceListLoaded(feedbackHistory, errorCode, massage, object));
    }

    public final void onDeviceListLoaded(FeedbackHistory feedbackHistory,
                                    int errorCode, String massage, Object object) {
        List<AiLifeDeviceEntity> class2List = null;
        // A ClassCastException leaves the list null, which containsDeviceProdId treats as no
        // match, so the user sees the device-deleted toast. errorCode and the message are not
        // checked; only the converted list decides.
        try {
            class2List = TypeConverter.convertToList(object, AiLifeDeviceEntity.class);
        } catch (ClassCastException e) {
            LogUtil.errorWithFile(true, TAG, "List<AiLifeDeviceEntity> ClassCastException exception");
        }
        if (!containsDeviceProdId(class2List, feedbackHistory.getFeedbackDeviceProId())) {
            LogUtil.warnWithFile(true, TAG, "device is not exist");
            ToastUtil.showShortToastById(R.string.device_had_deleted);
            return;
        }
        startFeedbackPage(feedbackHistory);
    }

    /**
     * Returns false for a null or empty list or an empty ID, and skips null entries. Example:
     * product IDs "A", null, "B" with ID "B" give true; with ID "C" they give false.
     */
    public final boolean containsDeviceProdId(List<AiLifeDeviceEntity> deviceList, String deviceProdId) {
        if (deviceList == null || deviceList.isEmpty()) {
            return false;
        }
        if (TextUtils.isEmpty(deviceProdId)) {
            return false;
        }
        for (AiLifeDeviceEntity device : deviceList) {
            if (device == null) {
                continue;
            }
            if (TextUtils.equals(device.getProdId(), deviceProdId)) {
                return true;
            }
        }
        return false;
    }

    public final void copyToClipboard(final String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The instanceof check also fails on null, so the cast that follows cannot throw.
        if (!(getSystemService(CLIPBOARD_SERVICE) instanceof ClipboardManager)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip;
        try {
            clip = ClipData.newPlainText("Label", content);
            if (clip == null) {
                return;
            }
            cmb.setPrimaryClip(clip);
            // The success toast appears only after setPrimaryClip returns. A SecurityException is
            // logged and no toast is shown.
            ToastUtil.showLockedToast(this, getString(R.string.copy_link_success));
        } catch (SecurityException e) {
            LogUtil.error(TAG, "setPrimaryClip() not allowed");
        }
    }

    public final void startFeedbackPage(FeedbackHistory feedbackHistory) {
        // The issue types and product ID are set on the shared FeedbackManager before feedback
        // opens, with this class's tag passed as the caller.
        FeedbackManager.getInstance().setFeedbackType(feedbackHistory.getLv1IssueType());
        FeedbackManager.getInstance().setFeedbackSecondType(feedbackHistory.getLv2IssueType());
        FeedbackManager.getInstance().setProdId(feedbackHistory.getFeedbackDeviceProId());
        FeedbackManager.getInstance().openFeedbackWithHistory(TAG, feedbackHistory);
    }
}
