/*
 * Manages two push-notification switches, cloud type "PREFER" for praise and collection and
 * "COMMENT" for reminders, plus a row that shows the system notification state and opens its
 * settings. Each switch's local value is kept in DataBaseApi internal storage as "true" or
 * "false". initView sets the switches from it, and the cloud query started last in onCreate may
 * overwrite it. Turning a switch on stores "true" and sends it to the cloud at once, while turning
 * it off first asks for confirmation. A failed cloud write restores the value captured before the
 * change. The system notification state is re-read on create, resume and destroy, and it enables
 * or dims both switches. hasAuthorId, set by the cloud query, blocks changes while false.
 */
package com.huawei.smarthome.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ResultCallback14;
import cafebabe.LogUtil4;
import cafebabe.NotificationSwitchUtil;
import cafebabe.SwitchStatusApi;
import cafebabe.Throttle;
import cafebabe.LayoutSizeUtil;
import cafebabe.FastJsonUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.ui.view.SwitchButton;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.entity.NotificationSwitchEntity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

public class NotificationSettingActivity extends BaseActivity {
    public static final String TAG = "NotificationSettingActivity";
    public HwAppBar appBar;
    public Context context;
    public CustomDialog dialog;
    public RelativeLayout marginView;
    public RelativeLayout notificationManagerLayout;
    public HwTextView statusText;
    public LinearLayout subSwitchLayout;
    public HwTextView praiseCollectionText;
    public SwitchButton praiseCollectionSwitch;
    public HwTextView commentReminderText;
    public SwitchButton commentReminderSwitch;
    /**
     * Stored praise value captured when a change is accepted, or "false" if nothing was stored.
     * handleSwitchSetError restores it.
     */
    public String likeCollectStatus;
    /**
     * Same snapshot as likeCollectStatus, for the comment switch.
     */
    public String commentRemindStatus;
    /**
     * Starts true, so changes are allowed before the cloud query answers. It becomes false only
     * when the query's response lacks "status".
     */
    public boolean hasAuthorId = true;

    /**
     * Must run after initView, because every listener is attached to a view found there.
     */
    private void initListener() {
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                NotificationSettingActivity.this.finish();
            }
        });
        this.notificationManagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (Throttle.isThrottled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                NotificationSwitchUtil.openNotificationSettings(NotificationSettingActivity.this.context);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.praiseCollectionSwitch.setOnCheckChangedListener(
            new SwitchButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(@NonNull SwitchButton switchButton, boolean isChecked) {
                NotificationSettingActivity.this.onPraiseSwitchChanged(isChecked);
            }
        });
        this.commentReminderSwitch.setOnCheckChangedListener(
            new SwitchButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(@NonNull SwitchButton switchButton, boolean isChecked) {
                NotificationSettingActivity.this.onCommentSwitchChanged(isChecked);
            }
        });
    }

    /**
     * A switch starts checked only when its stored value equals "true", so a null or any other
     * value shows it off.
     */
    private void initView() {
        setContentView(R.layout.notification_setting_activity);
        this.appBar = findViewById(R.id.top_event_main_appbar);
        updateRootAppbarMargin(this.appBar, 0, 0);
        this.marginView = findViewById(R.id.margin_view);
        this.notificationManagerLayout =
            findViewById(R.id.notification_manager_layout);
        this.statusText = findViewById(R.id.notify_management_status);
        this.subSwitchLayout = findViewById(R.id.sub_switch_layout);
        this.praiseCollectionText = findViewById(R.id.praise_collection_text);
        this.praiseCollectionSwitch =
            findViewById(R.id.praise_collection_switch);
        this.commentReminderText = findViewById(R.id.comment_reminder_text);
        this.commentReminderSwitch = findViewById(R.id.comment_reminder_switch);
        setPraiseSwitchChecked(TextUtils.equals(
            DataBaseApi.getInternalStorage("PUSH_LIKE_COLLECT"), "true"));
        setCommentSwitchChecked(TextUtils.equals(
            DataBaseApi.getInternalStorage("PUSH_COMMENT_REMIND"), "true"));
    }

    private void updateMarginLayout() {
        LayoutSizeUtil.setMarginsAlt(this.marginView, 12, 2);
    }

    /**
     * Without network, or when hasAuthorId is false, the change is refused with a toast and the
     * switch is set back to the stored value. Otherwise the stored value is saved in
     * commentRemindStatus for rollback. Turning on writes "true" before the cloud call. Turning
     * off leaves storage unchanged until the user confirms in the dialog.
     */
    public final void onCommentSwitchChanged(final boolean settingState) {
        if (!NetworkUtil.isNetworkAvailable(this.context)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            setCommentSwitchChecked(
                TextUtils.equals(DataBaseApi.getInternalStorage("PUSH_COMMENT_REMIND"), "true"));
        } else if (!this.hasAuthorId) {
            ToastUtil.showShortToastById(
                R.string.homecommon_sdk_settings_not_author_id_tip);
            setCommentSwitchChecked(
                TextUtils.equals(DataBaseApi.getInternalStorage("PUSH_COMMENT_REMIND"), "true"));
        } else {
            String internalStorage = DataBaseApi.getInternalStorage("PUSH_COMMENT_REMIND");
            this.commentRemindStatus = internalStorage;
            if (internalStorage == null) {
                this.commentRemindStatus = "false";
            }
            // Stops when the requested state already matches storage. Example: stored "true" with
            // settingState true gives true == true, so it returns. Stored "false" with true goes
            // on.
            if (TextUtils.equals(this.commentRemindStatus, "true") == settingState) {
                return;
            }
            if (settingState) {
                DataBaseApi.setInternalStorage("PUSH_COMMENT_REMIND", "true");
                setSwitchStatusToCloud("COMMENT", true);
                return;
            }
            showCloseNotificationDialog("COMMENT");
        }
    }

    /**
     * Any non-zero error code is only logged, so the switches keep their local values.
     */
    public final void getSwitchStatusFromCloud() {
        LogUtil4.infoWithFile(true, TAG, "getSwitchStatusFromCloud");
        NotificationSwitchUtil.queryNotificationSwitches(null, new ResultCallback14() {
            @Override
            public void onResult(int errorcode, String errMsg, @Nullable Object data) {
                LogUtil4
                    .infoWithFile(true, NotificationSettingActivity.TAG,
                    "getSwitchStatusFromCloud errorCode:", Integer.valueOf(errorcode));
                if (errorcode != 0) {
                    return;
                }
                NotificationSettingActivity.this.parseCloudSwitchStatus(data);
            }
        });
    }

    /**
     * Only 1 means on. Every other status, including unexpected values, stores "false" and
     * unchecks the switch.
     */
    public final void applyCommentStatusFromCloud(int cloudStatus) {
        if (cloudStatus == 1) {
            LogUtil4.infoWithFile(true, TAG,
                "getSwitchStatusFromCloud CommentReminderSwitch set true");
            DataBaseApi.setInternalStorage("PUSH_COMMENT_REMIND", "true");
            setCommentSwitchChecked(true);
            return;
        }
        LogUtil4.infoWithFile(true, TAG,
            "getSwitchStatusFromCloud CommentReminderSwitch set false");
        DataBaseApi.setInternalStorage("PUSH_COMMENT_REMIND", "false");
        setCommentSwitchChecked(false);
    }

    public final void applyPraiseStatusFromCloud(int cloudStatus) {
        if (cloudStatus == 1) {
            LogUtil4.infoWithFile(true, TAG,
                "getSwitchStatusFromCloud PraiseCollectionSwitch set true");
            DataBaseApi.setInternalStorage("PUSH_LIKE_COLLECT", "true");
            setPraiseSwitchChecked(true);
            return;
        }
        LogUtil4.infoWithFile(true, TAG,
            "getSwitchStatusFromCloud PraiseCollectionSwitch set false");
        DataBaseApi.setInternalStorage("PUSH_LIKE_COLLECT", "false");
        setPraiseSwitchChecked(false);
    }

    /**
     * Example: a user turns praise on while "false" is stored, so likeCollectStatus is "false" and
     * storage becomes "true". If the cloud call fails, storage no longer matches the snapshot, so
     * "false" is written back and the switch is unchecked. If they already match, only the toast
     * shows. Any other type also gets only the toast.
     */
    public final void handleSwitchSetError(String switchType) {
        ToastUtil.showShortToastById(R.string.common_setting_error_tip);
        if (TextUtils.equals(switchType, "PREFER")) {
            if (!TextUtils.equals(
                DataBaseApi.getInternalStorage("PUSH_LIKE_COLLECT"),
                this.likeCollectStatus)) {
                DataBaseApi.setInternalStorage("PUSH_LIKE_COLLECT", this.likeCollectStatus);
                setPraiseSwitchChecked(TextUtils.equals(this.likeCollectStatus, "true"));
            }
        } else if (TextUtils.equals(switchType, "COMMENT") && !TextUtils.equals(
            DataBaseApi.getInternalStorage("PUSH_COMMENT_REMIND"),
            this.commentRemindStatus)) {
            DataBaseApi.setInternalStorage("PUSH_COMMENT_REMIND", this.commentRemindStatus);
            setCommentSwitchChecked(TextUtils.equals(this.commentRemindStatus, "true"));
        }
    }

    /**
     * A non-String response is ignored. A String without "status" sets hasAuthorId false, which
     * blocks later changes but leaves the switches as they are.
     */
    public final void parseCloudSwitchStatus(@Nullable Object response) {
        if (!(response instanceof String)) {
            LogUtil4.warnWithFile(true, TAG, "getSwitchStatusFromCloud response not String");
            return;
        }
        String responseText = (String) response;
        if (!responseText.contains("status")) {
            LogUtil4.warnWithFile(true, TAG, "getSwitchStatusFromCloud not have author id");
            this.hasAuthorId = false;
            return;
        }
        this.hasAuthorId = true;
        List<NotificationSwitchEntity> terminalSwitchInfoList =
            FastJsonUtils2.parseList(responseText, NotificationSwitchEntity.class);
        if (terminalSwitchInfoList == null || terminalSwitchInfoList.size() == 0) {
            LogUtil4.warnWithFile(true, TAG,
                "getSwitchStatusFromCloud terminalSwitchInfoList empty");
            return;
        }
        // Null entries, empty types and types other than PREFER and COMMENT are skipped. If a type
        // appears twice, the later entry wins because entries are applied in order.
        for (NotificationSwitchEntity notificationSwitchEntity : terminalSwitchInfoList) {
            if (!(notificationSwitchEntity == null
                || TextUtils.isEmpty(notificationSwitchEntity.getType()))) {
                if (TextUtils.equals(notificationSwitchEntity.getType(), "PREFER")) {
                    applyPraiseStatusFromCloud(notificationSwitchEntity.getStatus());
                } else if (TextUtils.equals(notificationSwitchEntity.getType(), "COMMENT")) {
                    applyCommentStatusFromCloud(notificationSwitchEntity.getStatus());
                }
            }
        }
    }

    /**
     * Mirrors onCommentSwitchChanged for the "PREFER" type and the PUSH_LIKE_COLLECT key, with
     * likeCollectStatus as the rollback snapshot.
     */
    public final void onPraiseSwitchChanged(final boolean settingState) {
        if (!NetworkUtil.isNetworkAvailable(this.context)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            setPraiseSwitchChecked(
                TextUtils.equals(DataBaseApi.getInternalStorage("PUSH_LIKE_COLLECT"), "true"));
        } else if (!this.hasAuthorId) {
            ToastUtil.showShortToastById(
                R.string.homecommon_sdk_settings_not_author_id_tip);
            setPraiseSwitchChecked(
                TextUtils.equals(DataBaseApi.getInternalStorage("PUSH_LIKE_COLLECT"), "true"));
        } else {
            String internalStorage = DataBaseApi.getInternalStorage("PUSH_LIKE_COLLECT");
            this.likeCollectStatus = internalStorage;
            if (internalStorage == null) {
                this.likeCollectStatus = "false";
            }
            if (TextUtils.equals(this.likeCollectStatus, "true") == settingState) {
                return;
            }
            if (settingState) {
                DataBaseApi.setInternalStorage("PUSH_LIKE_COLLECT", "true");
                setSwitchStatusToCloud("PREFER", true);
                return;
            }
            showCloseNotificationDialog("PREFER");
        }
    }

    /**
     * Disabled means not clickable and drawn at 0.3 alpha. If either view is still null, nothing
     * changes.
     */
    public final void setCommentItemsEnabled(boolean isEnabled) {
        HwTextView hwTextView;
        SwitchButton switchButton = this.commentReminderSwitch;
        if (switchButton != null && (hwTextView = this.commentReminderText) != null) {
            if (isEnabled) {
                switchButton.setClickable(true);
                this.commentReminderText.setAlpha(1.0f);
                this.commentReminderSwitch.setAlpha(1.0f);
                return;
            }
            switchButton.setClickable(false);
            hwTextView.setAlpha(0.3f);
            this.commentReminderSwitch.setAlpha(0.3f);
        }
    }

    /**
     * The null check lets this run before initView has found the switch.
     */
    public final void setCommentSwitchChecked(boolean isChecked) {
        SwitchButton switchButton = this.commentReminderSwitch;
        if (switchButton != null) {
            switchButton.setChecked(isChecked);
        }
    }

    /**
     * Same as setCommentItemsEnabled, for the praise row.
     */
    public final void setPraiseItemsEnabled(boolean isEnabled) {
        HwTextView hwTextView;
        SwitchButton switchButton = this.praiseCollectionSwitch;
        if (switchButton != null && (hwTextView = this.praiseCollectionText) != null) {
            if (isEnabled) {
                switchButton.setClickable(true);
                this.praiseCollectionText.setAlpha(1.0f);
                this.praiseCollectionSwitch.setAlpha(1.0f);
                return;
            }
            switchButton.setClickable(false);
            hwTextView.setAlpha(0.3f);
            this.praiseCollectionSwitch.setAlpha(0.3f);
        }
    }

    public final void setPraiseSwitchChecked(boolean isChecked) {
        SwitchButton switchButton = this.praiseCollectionSwitch;
        if (switchButton != null) {
            switchButton.setChecked(isChecked);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The margins and, when it is showing, the dialog width are both recomputed for the new
        // configuration.
        updateMarginLayout();
        Dialog customDialog = this.dialog;
        if (customDialog != null && customDialog.isShowing()) {
            LayoutSizeUtil.setWindowDefaultWidth(this.dialog.getWindow(), this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // context is set first, because refreshSystemNotificationStatus and the network checks
        // read it.
        this.context = this;
        initView();
        updateMarginLayout();
        initListener();
        refreshSystemNotificationStatus();
        // Started last, so a successful reply overrides the storage-based state that initView
        // applied.
        getSwitchStatusFromCloud();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it is showing; the field stays set.
        refreshSystemNotificationStatus();
        Dialog customDialog = this.dialog;
        if (customDialog != null && customDialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the user returns from the system settings opened by the manager row, the status
        // text and the enabled state of the switches reflect any change made there.
        refreshSystemNotificationStatus();
    }

    /**
     * Only failure is handled. On success, the value already written to storage stays. switchType
     * is final so the callback can pass it to handleSwitchSetError.
     */
    public final void setSwitchStatusToCloud(final String switchType, boolean isEnabled) {
        LogUtil4.infoWithFile(true, TAG, "setSwitchStatusToCloud");
        NotificationSwitchUtil.setNotificationSwitch(switchType, isEnabled, new ResultCallback14() {
            @Override
            public void onResult(int errorcode, String errMsg, @Nullable Object data) {
                LogUtil4
                    .infoWithFile(true, NotificationSettingActivity.TAG,
                    "setSwitchStatusToCloud errorCode:", Integer.valueOf(errorcode));
                if (errorcode != 0) {
                    NotificationSettingActivity.this.handleSwitchSetError(switchType);
                }
            }
        });
    }

    /**
     * The status text shows on or off, both switch rows are enabled only when notifications are
     * on, and the result is then passed to syncNotificationStatus.
     */
    public final void refreshSystemNotificationStatus() {
        boolean isOpen = SwitchStatusApi.isNotificationEnabled(this.context);
        LogUtil4.infoWithFile(
            true, TAG, "setSystemNotificationStatus isOpen:", Boolean.valueOf(isOpen));
        if (isOpen) {
            TextView textView = this.statusText;
            if (textView != null) {
                textView.setText(getResources().
                    getString(R.string.control_on));
            }
        } else {
            TextView textView2 = this.statusText;
            if (textView2 != null) {
                textView2.setText(getResources().
                    getString(R.string.control_off));
            }
        }
        setPraiseItemsEnabled(isOpen);
        setCommentItemsEnabled(isOpen);
        NotificationSwitchUtil.syncNotificationStatus(this.context);
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. Cancel sets the switch
     * back to the stored value, which is still the pre-change one. Confirm stores "false" and
     * sends it to the cloud.
     */
    public final void showCloseNotificationDialog(final String switchType) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setCancelable(false)
            .setMessageResWithGravity(R.string.notification_clost_switch_tip, 1)
            .setNegativeButtonRes(R.string.IDS_common_cancel,
            new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (TextUtils.equals(switchType, "PREFER")) {
                    NotificationSettingActivity.this.setPraiseSwitchChecked(
                            TextUtils.equals(DataBaseApi.getInternalStorage("PUSH_LIKE_COLLECT"), "true"));
                } else if (TextUtils.equals(switchType, "COMMENT")) {
                    NotificationSettingActivity.this.setCommentSwitchChecked(
                            TextUtils.equals(DataBaseApi.getInternalStorage("PUSH_COMMENT_REMIND"),
                                "true"));
                }
                dialogInterface.dismiss();
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        }).setPositiveButtonRes(R.string.close_notification,
            new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (TextUtils.equals(switchType, "PREFER")) {
                    DataBaseApi.setInternalStorage("PUSH_LIKE_COLLECT", "false");
                    NotificationSettingActivity.this.
                        setSwitchStatusToCloud("PREFER", false);
                } else if (TextUtils.equals(switchType, "COMMENT")) {
                    DataBaseApi.setInternalStorage("PUSH_COMMENT_REMIND", "false");
                    NotificationSettingActivity.this.
                        setSwitchStatusToCloud("COMMENT", false);
                }
                dialogInterface.dismiss();
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        });
        // Each call replaces the dialog field, which onConfigurationChanged and onDestroy use to
        // reach the dialog that is showing.
        this.dialog = builder.create();
        LayoutSizeUtil.setWindowDefaultWidth(this.dialog.getWindow(), this);
        this.dialog.show();
    }
}
