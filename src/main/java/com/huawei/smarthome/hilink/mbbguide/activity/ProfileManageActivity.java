/*
 * Lists the router's dial-up (APN) profiles, lets the user open one for editing, add one, or
 * select and delete several, and toggles the APN retry switch. Loading runs initComplete, then a 2
 * s delayed CONFIG_TIMEOUT message, then initProfile, then a CHANGE_DELETE_STATUS message to the
 * handler, then showProfileList. Deletion runs through the confirm dialog, then CHANGE_STATUS,
 * then one deleteProfile call per checked row, from the last checked row backwards. Each reply or
 * 15 s timeout comes back through the handler, which counts it and starts the next row. The static
 * deleteStatus (0 normal, 1 selecting for delete) decides what the add button, the back button and
 * a row tap do.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.InputSecurityUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.DialupApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupApnRetryEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;
import com.huawei.smarthome.hilink.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 数据连接（APN）配置管理界面
 */
public class ProfileManageActivity extends HiLinkBaseActivity {
    public static final String TAG = "ProfileManageActivity";

    /**
     * Shared by every instance because it is static, so initView sets it back to 0 for each new
     * page; 0 is normal mode and 1 is delete-selection mode.
     */
    public static int deleteStatus = 0;

    /**
     * One checkbox per displayed row, in the same order as profileList, rebuilt by
     * initProfileListView; getCheckedProfiles relies on both lists lining up by position.
     */
    public List<CheckBox> checkBoxList = new ArrayList<>(16);

    public List<View> arrowViews = new ArrayList<>(16);

    /**
     * True when the number of checked rows equals the number of non-read-only profiles;
     * handleAddButton uses it to decide whether the button selects all or clears all.
     */
    public boolean allSelected = false;

    public List<DialupProfileResponseEntityModel> profileList;

    private static final int CHANGE_DELETE_STATUS = 0;

    private static final int DELETE_PROFILE = 1;

    private static final int DELETE_PROFILE_FAIL = 2;

    private static final int DELETE_PROFILE_COMPLETE = 3;

    /**
     * Sent after the delete confirmation and handled by startDeleteProfile.
     */
    private static final int CHANGE_STATUS = 4;

    private static final int LOAD_FAIL = 7;

    /**
     * Sent 2 s after initComplete; its handling is what starts the profile request through
     * initProfile.
     */
    private static final int CONFIG_TIMEOUT = 8;

    private static final int QUERY_SIM_EXCEPTION = 9;

    /**
     * 删除成功与失败的计数
     */
    public int deleteSuccessNum = 0;

    /**
     * Together with deleteSuccessNum, reset to 0 whenever delete mode is left or a batch ends with
     * no success.
     */
    public int deleteFailNum = 0;

    public Context context = this;

    /**
     * Holds the profile's own index field from the device, not a list position; setCurrentProfile
     * and deleteProfile compare it with getIndex().
     */
    public int currentProfileIndex;

    /**
     * One "in use" label per row, including rows whose label was removed from the layout, so the
     * list stays the same size as checkBoxList.
     */
    public List<TextView> usingViews;

    public View apnRetryDividerView;

    public View arrowView;

    public LinearLayout itemLayout;

    public LinearLayout profileListLayout;

    public LinearLayout addButtonLayout;

    public LinearLayout deleteButtonLayout;

    public LinearLayout apnRetryLayout;

    public SlipButtonView apnRetrySwitch;

    public TextView itemNameView;

    public TextView usingView;

    public CustomTitle customTitle;

    /**
     * Reused across the rows of one delete batch and cancelled as a whole when a matching reply
     * arrives or the page stops.
     */
    public Timer deleteTimer;

    public Timer loadTimer;

    /**
     * Identifies the delete request now in flight; it goes up by one each time the handler accepts
     * a reply or timeout for it, so the later of the two for the same request is dropped. The
     * timer thread reads it, hence volatile.
     */
    private volatile int deleteRequestId = 0;

    public ImageView addImage;

    public TextView addText;

    public CheckBox itemCheckBox;

    public LayoutInflater layoutInflater;

    /**
     * Ascending row positions of checked, non-read-only profiles; during deletion entries are
     * taken and removed from the end.
     */
    public List<Integer> checkedPositions;

    public ProfileClickListener clickListener;

    /**
     * Runs on the thread that created the activity, so timer and network callbacks post here and
     * never touch views themselves.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogUtil.e(TAG, "message is null");
                return;
            }
            // Messages that arrive after the page starts finishing are dropped, so late replies
            // cannot touch released views.
            if (ProfileManageActivity.this.isFinishing()) {
                return;
            }
            LogUtil.i(TAG, "handleMessage, msg is :", msg.what);
            int what = msg.what;
            // Dispatches on msg.what; unknown codes (5 and 6 are not defined here) only log.
            if (what != CHANGE_DELETE_STATUS) {
                if (what != DELETE_PROFILE) {
                    if (what != DELETE_PROFILE_FAIL) {
                        if (what != DELETE_PROFILE_COMPLETE) {
                            if (what != CHANGE_STATUS) {
                                if (what != LOAD_FAIL) {
                                    if (what != CONFIG_TIMEOUT) {
                                        if (what != QUERY_SIM_EXCEPTION) {
                                            LogUtil.i(TAG, "go to default, msg.what is :", msg.what);
                                        } else {
                                            handleQuerySimException();
                                        }
                                    } else {
                                        initProfile();
                                    }
                                } else {
                                    handleLoadFail();
                                }
                            } else {
                                startDeleteProfile();
                            }
                        } else {
                            deleteProfileComplete();
                        }
                    } else {
                        // 删除失败也继续删除下一个选中项
                        if (!isCurrentDeleteReply(msg)) {
                            return;
                        }
                        deleteFailNum++;
                        deleteProfileItem();
                    }
                } else {
                    // For example, request id 0 succeeds, the reply is counted and the id moves to
                    // 1; when the 15 s timer for id 0 later fires with arg1 0, it no longer
                    // matches and is ignored.
                    if (!isCurrentDeleteReply(msg)) {
                        return;
                    }
                    deleteSuccessNum++;
                    deleteProfileItem();
                }
            } else {
                showProfileList();
            }
        }
    };

    /**
     * Confirms a batch delete: shows the waiting dialog, then starts deleting 2 s later through
     * CHANGE_STATUS, using the checkedPositions gathered when the delete button was pressed.
     */
    public DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            LogUtil.i(TAG, "showDeleteProfileDialog()-->Delete operation");
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_profile_deleting));
            handler.sendEmptyMessageDelayed(CHANGE_STATUS, 2000L);
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    public DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (null != dialog) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * 初始化完成后加载配置
     */
    @Override
    public void initComplete() {
        // The loading dialog stays up until showProfileList, handleLoadFail or
        // handleQuerySimException dismisses it.
        showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
        // The profile list is requested only when this delayed message fires, whether or not the
        // config reply below has come back.
        handler.sendEmptyMessageDelayed(CONFIG_TIMEOUT, 2000L);
        getDialupConfig();
    }

    /**
     * 初始化属性
     */
    @Override
    public void initView() {
        mPageTag = TAG;
        deleteStatus = 0;
        setContentView(R.layout.profile_manage_layout);
        createWaitingDialogBase();
        profileListLayout = (LinearLayout) findViewById(R.id.profile_manage_list);
        addButtonLayout = (LinearLayout) findViewById(R.id.profile_add_btn);
        deleteButtonLayout = (LinearLayout) findViewById(R.id.delete_btn_layout);
        apnRetryLayout = (LinearLayout) findViewById(R.id.apn_retry_layout);
        apnRetrySwitch = (SlipButtonView) findViewById(R.id.apn_retry_layout_button);
        apnRetryDividerView = findViewById(R.id.line_below_apn_retry_view);
        addImage = (ImageView) findViewById(R.id.profile_add_image);
        addText = (TextView) findViewById(R.id.profile_add_text);
        customTitle = findViewById(R.id.id_profile_custom_title);
        // Set before the first layout pass; updateSelectedTitle later sets it to false while
        // selecting for delete.
        customTitle.setDeleteFlag(true);
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        clickListener = new ProfileClickListener();
        // Both buttons share clickListener, which tells them apart by view id.
        setClickListener(addButtonLayout, deleteButtonLayout);
        // Shown only when the cached global switch model reports APN retry as enabled.
        setApnRetryVisible(true);
        initApnRetryListener();
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // With no result data nothing is refreshed, whatever the result code is.
        if (data == null) {
            LogUtil.e(TAG, "data == null!");
            return;
        }
        super.onActivityResultSafe(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult");
        // Only result code 1 is handled, and the request code is not checked, so both add and
        // modify results take this path.
        if (resultCode == 1) {
            boolean isModify = true;
            try {
                // Defaults to true, so a result without this extra reloads the whole list from the
                // device.
                isModify = data.getBooleanExtra("ModifyProfile", true);
            } catch (IllegalArgumentException exception) {
                LogUtil.w(TAG, "IllegalArgumentException");
            }
            if (isModify) {
                initProfile();
                return;
            }
            // A false flag updates only the returned profile in place, with no new request to the
            // device.
            updateProfile(ObjectConvertUtils.convertToGenerics(
                    data.getSerializableExtra("Profile"), DialupProfileResponseEntityModel.class));
        }
    }

    /**
     * 返回处理
     */
    @Override
    public void onBackClick(View view) {
        // In delete mode, Back leaves delete mode instead of closing the page.
        if (deleteStatus != 0) {
            changeDeleteStatus();
            // Unchecking every box here fires each checkbox listener, which rewrites the title in
            // selection style; the refreshButtonStatus call below runs last and puts the normal
            // title back.
            resetDeleteState();
            setApnRetryVisible(true);
        } else {
            Intent intent = new Intent();
            // Result code 22 is returned to the caller on a normal close.
            setResult(22, intent);
            finish();
        }
        refreshButtonStatus();
    }

    /**
     * 键盘Back键按下时调用
     */
    @Override
    public void onBackPressed() {
        onBackClick(null);
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalModuleSwitchIoEntityModel apnRetrySwitcherModel = CommonUtil.getCacheGlobalModuleSwitchModel();
        // The retry row stays unclickable from here until getDialupApnRetry's reply has set the
        // switch.
        if (apnRetrySwitcherModel != null && apnRetrySwitcherModel.getApnRetryEnabled() == 1) {
            setApnRetryClickable(false);
            getDialupApnRetry();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels both timeouts, so a load or delete that is still pending after this
        // gets no timeout message.
        cancelDeleteTimer();
        cancelLoadTimer();
    }

    /**
     * Plays two roles by mode: in normal mode it opens the add screen with request code 1; in
     * delete mode it acts as select all or clear all, matching the icon and label set by
     * refreshButtonStatus.
     */
    public final void handleAddButton() {
        if (deleteStatus == 0) {
            LogUtil.i(TAG, "addButton()--->Delete status is false");
            Intent intent = new Intent();
            intent.setClass(this, ProfileSettingActivity.class);
            // The whole current list goes to the add screen, converted to Serializable for the
            // intent extra.
            intent.putExtra("profile_list", (Serializable) ObjectConvertUtils.convertToGenerics(profileList, Serializable.class));
            intent.putExtra("type", "add_apn_type");
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, 1);
            return;
        }
        if (deleteStatus == 1) {
            LogUtil.i(TAG, "addButton()--->Delete status is true");
            // Each tap flips between checking every non-read-only row and clearing all of them.
            if (allSelected) {
                setCheckBoxStatus(false);
                allSelected = false;
            } else {
                setCheckBoxStatus(true);
                allSelected = true;
            }
            // Recomputes the title and allSelected from the real checkbox state.
            updateSelectedTitle();
        } else {
            LogUtil.w(TAG, "addButton()--->Delete status error");
        }
    }

    /**
     * 删除管理界面机制
     */
    public final void handleDeleteButton() {
        // The first tap enters delete mode, hides the retry row and the row arrows; a second tap
        // in delete mode gathers the checked rows and asks for confirmation.
        if (deleteStatus == 0) {
            LogUtil.i(TAG, "deleteBtn()-->Enter Delete Status");
            changeDeleteStatus();
            setApnRetryVisible(false);
            int size = arrowViews.size();
            for (int i = 0; i < size; i++) {
                arrowViews.get(i).setVisibility(View.GONE);
            }
        } else if (deleteStatus == 1) {
            getCheckedProfiles();
            // If nothing is checked, a toast explains that and no dialog opens.
            if (checkedPositions.size() > 0) {
                showDeleteProfileDialog();
            } else {
                ToastUtil.showLongToast(this, R.string.IDS_plugin_settings_profile_delete_not_date);
            }
        } else {
            LogUtil.i(TAG, "deleteBtnStatus", deleteStatus);
        }
    }

    /**
     * 调用“设置apn信息”接口，删除profile
     */
    public final void deleteProfile(int id) {
        LogUtil.i(TAG, "deleteProfile()-->Delete Id:", id);
        // A 15 second timer posts DELETE_PROFILE_FAIL if no response arrives. sendDeleteProfile
        // cancels it when a non-null response to this request comes back.
        checkDeleteProfileTimeout();
        DialupProfileRequestEntityModel model = new DialupProfileRequestEntityModel();
        // An out-of-range position still sends the request, only without the delete, modify and
        // default fields set here.
        if (id < profileList.size()) {
            model.setDelete(profileList.get(id).getIndex());
            model.setModify(0);
            // When the profile being deleted is the current one, 0 is sent as the new default;
            // otherwise the current profile's index is sent so it stays the default.
            if (currentProfileIndex == profileList.get(id).getIndex()) {
                model.setSetDefault(0);
            } else {
                model.setSetDefault(currentProfileIndex);
            }
        } else {
            LogUtil.i(TAG, "index is out of mProfileModelList bounds");
        }
        sendDeleteProfile(model);
    }

    /**
     * Ends a delete batch after every checked row has a reply or a timeout.
     */
    public final void deleteProfileComplete() {
        LogUtil.i(TAG, "deleteProfileComplete()-->mDeleteFailNum:", deleteFailNum, "-->mDeleteSuccessNum:", deleteSuccessNum);
        EventBus.publish(new EventBus.Event("double_net_add_apn_state"));
        // Any single success counts as success: the toast shows both counts (for example 2
        // deleted, 1 failed), delete mode is left and the list is reloaded.
        if (deleteSuccessNum > 0) {
            ToastUtil.showLongToast(this,
                    String.format(Locale.ROOT, getString(R.string.IDS_plugin_settings_profile_delete_success),
                            deleteSuccessNum, deleteFailNum));
            // Selection is cleared before leaving delete mode, so changeDeleteStatus refreshes the
            // buttons with nothing checked.
            resetDeleteState();
            changeDeleteStatus();
            // The waiting dialog is not dismissed here; showProfileList closes it once the
            // reloaded list arrives.
            initProfile();
            GlobalModuleSwitchIoEntityModel apnRetrySwitcherModel = CommonUtil.getCacheGlobalModuleSwitchModel();
            if (apnRetrySwitcherModel != null && apnRetrySwitcherModel.getApnRetryEnabled() == 1) {
                setApnRetryVisible(true);
                setApnRetryClickable(false);
                getDialupApnRetry();
            }
            return;
        }
        LogUtil.i(TAG, "getIsCheckProfile()-->Delete is Fail");
        // When every delete failed, the page stays in delete mode with the same rows still checked
        // so the user can try again.
        deleteStatus = 1;
        deleteSuccessNum = 0;
        deleteFailNum = 0;
        dismissWaitingDialogBase();
        ToastUtil.showLongToast(this, R.string.IDS_plugin_settings_profile_delete_fail);
    }

    /**
     * Called once per counted reply: it drops the row just handled from the end of
     * checkedPositions and deletes the new last row, or ends the batch. For checked positions [1,
     * 3], row 3 goes first, then row 1, then DELETE_PROFILE_COMPLETE is posted.
     */
    public final void deleteProfileItem() {
        LogUtil.i(TAG, "deleteProfileItem()");
        // profileList is not changed during the batch, so the remaining positions still point at
        // the right profiles.
        if (checkedPositions != null) {
            if ((checkedPositions.size() - 1) >= 0) {
                checkedPositions.remove(checkedPositions.size() - 1);
            }
            if (checkedPositions.size() > 0) {
                deleteProfile(checkedPositions.get(checkedPositions.size() - 1));
            } else {
                handler.sendEmptyMessage(DELETE_PROFILE_COMPLETE);
            }
        }
    }

    public final void getDialupApnRetry() {
        DialupApi.getDialupApnRetry(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entity) {
                // Anything other than a successful retry-status reply, including null, leaves the
                // switch off.
                if (entity instanceof DialupApnRetryEntityModel && entity.errorCode == 0) {
                    DialupApnRetryEntityModel mEntity = (DialupApnRetryEntityModel) entity;
                    LogUtil.i(TAG, "mEntity.retryStatus:", mEntity.getRetryStatus());
                    if (mEntity.getRetryStatus() == 1) {
                        apnRetrySwitch.setChecked(true);
                    } else {
                        apnRetrySwitch.setChecked(false);
                    }
                } else {
                    apnRetrySwitch.setChecked(false);
                }
                // Clicks are allowed again whether or not the query succeeded.
                setApnRetryClickable(true);
            }
        });
    }

    public final void getDialupConfig() {
        LogUtil.i(TAG, "getDialupConfig()");
        DialupApi.getDialupConfig(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entity) {
                // A null reply is ignored and the cached value keeps whatever it had before.
                if (entity == null) {
                    return;
                }
                LogUtil.i(TAG, "getDialupConfig()-->errorCode:", entity.errorCode);
                if (entity instanceof DialupConfigEntityModel && entity.errorCode == 0) {
                    DialupConfigEntityModel configEntity = (DialupConfigEntityModel) entity;
                    LogUtil.i(TAG, "getDialupConfig()-->apn_enabled:", configEntity.getApnEnabled());
                    // Caches the value as a string under "apn_enabled" for other screens to read;
                    // this page does not read it back.
                    MCCache.setStringData("apn_enabled", String.valueOf(configEntity.getApnEnabled()));
                }
            }
        });
    }

    /**
     * Builds a fresh list on each call; read-only profiles are skipped even if their box is
     * checked. It indexes profileList by checkbox position, so it needs profileList to have at
     * least as many entries as checkBoxList.
     */
    public final void getCheckedProfiles() {
        checkedPositions = new ArrayList<>(48);
        for (int i = 0; i < checkBoxList.size(); i++) {
            if (checkBoxList.get(i).isChecked() && profileList.get(i).getReadOnly() == 0) {
                checkedPositions.add(i);
            }
        }
        LogUtil.i(TAG, "getIsCheckProfile()-->isCheckProfile Size:", checkedPositions.size());
    }

    /**
     * Counts profiles with readOnly 0, skipping null entries; a null list gives 0.
     */
    public final int getNotReadOnlyProfileSize() {
        List<DialupProfileResponseEntityModel> notReadOnlyProfileList = new ArrayList<>(48);
        notReadOnlyProfileList.clear();
        if (profileList != null) {
            for (DialupProfileResponseEntityModel profileEntity : profileList) {
                if (profileEntity != null && profileEntity.getReadOnly() == 0) {
                    notReadOnlyProfileList.add(profileEntity);
                }
            }
        }
        return notReadOnlyProfileList.size();
    }

    /**
     * 修改或者选择profile
     */
    public final void onProfileItemClick(int position) {
        LogUtil.i(TAG, "position=", position);
        if (position < checkBoxList.size()) {
            if (deleteStatus != 0) {
                checkBoxList.get(position).setChecked(!checkBoxList.get(position).isChecked());
            } else {
                Intent intent = new Intent();
                intent.setClass(this, ProfileSettingActivity.class);
                intent.putExtra("profile_list",
                        (Serializable) ObjectConvertUtils.convertToGenerics(profileList, Serializable.class));
                intent.putExtra("profile_current_index", currentProfileIndex);
                intent.putExtra("type", "modify_apn_type");
                // If the position has no profile, the edit screen still opens, only without the
                // "ModifyProfile" extra.
                if (position < profileList.size()) {
                    intent.putExtra("ModifyProfile", profileList.get(position));
                } else {
                    LogUtil.i(TAG, "position is out of mProfileModelList bounds");
                }
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, 1);
            }
        } else {
            LogUtil.i(TAG, "position is out of mCheckBoxList bounds");
        }
    }

    /**
     * Tapping anywhere on the retry row is forwarded to the switch, so the row and the switch act
     * the same.
     */
    public final void initApnRetryListener() {
        apnRetryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                apnRetrySwitch.performClick();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        apnRetrySwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                // The switch stays locked until the device answers, so changes cannot overlap;
                // setApnRetryStatus undoes the change when the device refuses it.
                setApnRetryClickable(false);
                setApnRetryStatus(checkState);
            }
        });
    }

    /**
     * Clears the selection and both counters but leaves deleteStatus alone; callers change the
     * mode themselves.
     */
    public final void resetDeleteState() {
        if (checkedPositions != null) {
            checkedPositions.clear();
        }
        allSelected = false;
        deleteSuccessNum = 0;
        deleteFailNum = 0;
        setCheckBoxStatus(false);
    }

    public final void initProfile() {
        // The SIM state is read from the cache before the request, so the check below uses the
        // value held when loading began.
        BaseEntityModel entityModel = MCCache.getModelData("pin-status");
        PinStatusEntityModel pinStatusEntityModel =
                entityModel instanceof PinStatusEntityModel ? (PinStatusEntityModel) entityModel : null;
        LogUtil.i(TAG, "initProfile()");
        // Starts the 10 s load timeout; only a non-null reply cancels it, so a null reply ends in
        // LOAD_FAIL when the timer fires.
        checkLoadProfileTimeout();
        DialupApi.getDialupProfile(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null) {
                    return;
                }
                LogUtil.i(TAG, "initProfile()-->:errCode:", model.errorCode);
                cancelLoadTimer();
                if (model instanceof DialupProfileResponseEntityModel && model.errorCode == 0) {
                    DialupProfileResponseEntityModel mModel = (DialupProfileResponseEntityModel) model;
                    currentProfileIndex = mModel.getCurrentProfile();
                    profileList = mModel.getProfileList();
                    // A SIM state of 255 shows the no-SIM toast instead of the list, although
                    // profileList has already been replaced.
                    if (pinStatusEntityModel != null && pinStatusEntityModel.getSimState() == 255) {
                        handler.sendEmptyMessage(QUERY_SIM_EXCEPTION);
                    } else {
                        handler.sendEmptyMessage(CHANGE_DELETE_STATUS);
                    }
                } else {
                    handler.sendEmptyMessage(LOAD_FAIL);
                }
            }
        });
    }

    /**
     * Rebuilds every row from profileList after moving the current profile to the top. Row 0 is 64
     * dp tall with its checkbox and "in use" label; the other rows are 48 dp, their checkbox
     * starts hidden and their label is removed from the layout.
     */
    public final void initProfileListView() {
        checkBoxList.clear();
        arrowViews.clear();
        usingViews = new ArrayList<>(12);
        setCurrentProfile();
        profileListLayout.removeAllViews();
        int size = profileList.size();
        for (int i = 0; i < size; i++) {
            itemLayout = (LinearLayout) layoutInflater.inflate(R.layout.profile_manage_item, null);
            itemNameView = (TextView) itemLayout.findViewById(R.id.profile_item_name);
            usingView = (TextView) itemLayout.findViewById(R.id.profile_usering);
            arrowView = itemLayout.findViewById(R.id.arrow);
            itemCheckBox = (CheckBox) itemLayout.findViewById(R.id.profile_checkbox);
            // The position tag and the id set to the item layout's resource id are how
            // ProfileClickListener recognises a row tap and finds its position.
            itemLayout.setTag(i);
            itemLayout.setId(R.layout.profile_manage_item);
            itemCheckBox.setTag(i);
            checkBoxList.add(itemCheckBox);
            arrowViews.add(arrowView);
            usingViews.add(usingView);
            LinearLayout.LayoutParams layoutParams;
            if (i != 0) {
                itemCheckBox.setVisibility(View.GONE);
                usingView.setText("");
                itemLayout.removeView(usingView);
                // A 48 dp row has no label under the name, so the name is centred and its top
                // margin removed.
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.mbb_dimen_48));
                itemNameView.setGravity(Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams nameLp = new FrameLayout.LayoutParams(itemNameView.getLayoutParams());
                nameLp.topMargin = 0;
                itemNameView.setLayoutParams(nameLp);
            } else {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.mbb_dimen_64));
            }
            itemLayout.findViewById(R.id.profile_item).setLayoutParams(layoutParams);
            itemNameView.setText(profileList.get(i).getName());

            setClickListener(itemLayout);
            // Each check change recomputes the title and allSelected, which includes the bulk
            // changes made by setCheckBoxStatus.
            itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @HAInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    updateSelectedTitle();
                    ViewClickInstrumentation.clickOnView(buttonView);
                }
            });
            if (profileList.size() > 0) {
                View line = itemLayout.findViewById(R.id.line);
                // The divider under the last row is hidden.
                if (i == profileList.size() - 1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            }
            profileListLayout.addView(itemLayout);
        }
        LogUtil.i(TAG, "initProfileListView()");
    }

    public final void handleQuerySimException() {
        ToastUtil.showLongToast(this, R.string.IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim);
        dismissWaitingDialogBase();
    }

    public final void handleLoadFail() {
        ToastUtil.showLongToast(this, R.string.IDS_plugin_settings_profile_load_fail);
        dismissWaitingDialogBase();
    }

    public final void showProfileList() {
        if (profileList != null && profileList.size() > 0) {
            initProfileListView();
            // Adding is blocked once the device holds 100 or more profiles, shown by a
            // half-transparent button.
            if (profileList.size() >= 100) {
                addButtonLayout.setEnabled(false);
                addButtonLayout.setAlpha(0.5f);
            } else if (profileList.size() < 100) {
                addButtonLayout.setEnabled(true);
                addButtonLayout.setAlpha(1f);
            } else {
                LogUtil.i(TAG, "mProfileModelList.size()", profileList.size());
            }
        } else {
            // An empty or missing list clears the rows and leaves adding enabled;
            // refreshDeleteButton below then disables delete.
            profileListLayout.removeAllViews();
            addButtonLayout.setEnabled(true);
            addButtonLayout.setAlpha(1f);
        }
        refreshDeleteButton();
        dismissWaitingDialogBase();
    }

    public final void sendDeleteProfile(DialupProfileRequestEntityModel model) {
        // Records the id current when the request goes out, so the reply can be matched to it
        // later.
        final int requestId = deleteRequestId;
        DialupApi.setDialupProfile(model, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null) {
                    return;
                }
                LogUtil.i(TAG, "sendDeleteProfile()-->:errCode:", model.errorCode);
                // The delete timeout is cancelled only for a response to the current request, and
                // the handler counts each request once, as either a result or a timeout.
                if (requestId == deleteRequestId) {
                    cancelDeleteTimer();
                }
                if (model.errorCode == 0) {
                    // arg1 carries the request id, which isCurrentDeleteReply compares with the
                    // current id.
                    handler.obtainMessage(DELETE_PROFILE, requestId, 0).sendToTarget();
                } else {
                    handler.obtainMessage(DELETE_PROFILE_FAIL, requestId, 0).sendToTarget();
                }
            }
        });
    }

    /**
     * In delete mode the add button becomes select all and the title shows the selection count; in
     * normal mode the title, back icon, the 100-profile limit and the add label are restored.
     */
    public final void refreshButtonStatus() {
        if (deleteStatus != 0) {
            updateSelectedTitle();
            addButtonLayout.setEnabled(true);
            addButtonLayout.setAlpha(1f);
            addImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mbb_selectall));
            addText.setText(getResources().getString(R.string.IDS_plugin_settings_profile_checked_all));
        } else {
            customTitle.setTitleLabel(R.string.IDS_plugin_settings_profile_manage_title);
            Drawable customTitleDrawable = ContextCompat.getDrawable(context, R.drawable.router_back_btn_arr);
            customTitle.setBackBtnBackground(customTitleDrawable);
            customTitle.showDeleteNumbers(false);
            if (profileList != null && profileList.size() >= 100) {
                addButtonLayout.setEnabled(false);
                addButtonLayout.setAlpha(0.5F);
            } else {
                addButtonLayout.setAlpha(1F);
                addButtonLayout.setEnabled(true);
            }
            addImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mbb_add_message));
            addText.setText(getResources().getString(R.string.IDS_plugin_settings_profile_new));
        }
    }

    public final void setCheckBoxInvisible(int checkBoxId) {
        // Does nothing unless the position is valid and the checkbox and label lists have the same
        // size.
        if (checkBoxId < 0 || checkBoxId >= checkBoxList.size() || checkBoxList.size() != usingViews.size()) {
            return;
        }
        LogUtil.i(TAG, "setCheckBoxIsInvisible()-->CheckBox Id:", checkBoxId);
        checkBoxList.get(checkBoxId).setVisibility(View.GONE);
        arrowViews.get(checkBoxId).setVisibility(View.VISIBLE);
        usingViews.get(checkBoxId).setVisibility(View.VISIBLE);
        // After setCurrentProfile, row 0 is the profile in use, so only that row gets the
        // "connected" label.
        if (checkBoxId == 0) {
            usingViews.get(checkBoxId).setTextColor(ContextCompat.getColor(context, R.color.mbb_color_black_50alpha));
            usingViews.get(checkBoxId).setText(getResources().getString(R.string.IDS_plugin_offload_connected));
        } else {
            usingViews.get(checkBoxId).setText("");
        }
    }

    /**
     * Used on entering delete mode: the arrow is hidden, read-only rows get no checkbox, and every
     * row hides its "in use" label.
     */
    public final void setCheckBoxVisible(int checkBoxId) {
        LogUtil.i(TAG, "setCheckBoxIsVisible()-->CheckBox Id:", checkBoxId);
        if (checkBoxId < profileList.size()) {
            arrowViews.get(checkBoxId).setVisibility(View.GONE);
            if (profileList.get(checkBoxId).getReadOnly() != 0) {
                if (checkBoxId < checkBoxList.size()) {
                    checkBoxList.get(checkBoxId).setVisibility(View.GONE);
                } else {
                    LogUtil.i(TAG, "mCheckBoxList index is out of bounds");
                }
                if (checkBoxId < usingViews.size()) {
                    usingViews.get(checkBoxId).setVisibility(View.GONE);
                } else {
                    LogUtil.i(TAG, "mIsUsingProfileList index is out of bounds");
                }
            } else {
                LogUtil.i(TAG, "mProfileModelLists model is not readonly");
                if (checkBoxId < usingViews.size()) {
                    usingViews.get(checkBoxId).setVisibility(View.GONE);
                } else {
                    LogUtil.i(TAG, "NOT_READONLY : mIsUsingProfileList index is out of bounds");
                }
                if (checkBoxId < checkBoxList.size()) {
                    checkBoxList.get(checkBoxId).setVisibility(View.VISIBLE);
                } else {
                    LogUtil.i(TAG, "NOT_READONLY : mCheckBoxList index is out of bounds");
                }
            }
        } else {
            LogUtil.i(TAG, "mProfileModelList index is out of bounds");
        }
    }

    /**
     * Read-only rows are always left unchecked; the loop stops at the first position that has no
     * profile.
     */
    public final void setCheckBoxStatus(boolean checkState) {
        if (checkBoxList == null || profileList == null) {
            return;
        }
        LogUtil.i(TAG, "setCheckBoxStatus()-->mCheckBoxList Size:", checkBoxList.size());
        for (int i = 0; i < checkBoxList.size(); i++) {
            if (i >= profileList.size()) {
                return;
            }
            if (profileList.get(i).getReadOnly() != 0) {
                checkBoxList.get(i).setChecked(false);
            } else {
                checkBoxList.get(i).setChecked(checkState);
            }
        }
    }

    /**
     * Moves the profile whose index equals currentProfileIndex to position 0. For indexes [1, 2,
     * 3] with current 3, the match at i = 2 is removed and inserted first, giving [3, 1, 2], and
     * the loop ends.
     */
    public final void setCurrentProfile() {
        LogUtil.i(TAG, "setCurrentProfile()");
        for (int i = 0; i < profileList.size(); i++) {
            DialupProfileResponseEntityModel model = profileList.get(i);
            if (currentProfileIndex == model.getIndex()) {
                profileList.remove(i);
                profileList.add(0, model);
            }
        }
    }

    /**
     * Delete is enabled as soon as one non-read-only profile exists; otherwise it is dimmed and
     * disabled, which includes an empty or null list.
     */
    public final void refreshDeleteButton() {
        if (profileList != null && !profileList.isEmpty()) {
            for (DialupProfileResponseEntityModel model : profileList) {
                if (model != null && model.getReadOnly() == 0) {
                    deleteButtonLayout.setAlpha(1f);
                    deleteButtonLayout.setEnabled(true);
                    return;
                }
            }
        }
        deleteButtonLayout.setAlpha(0.5f);
        deleteButtonLayout.setEnabled(false);
    }

    /**
     * The page is enabled or disabled with the login and Wi-Fi state. Enabling restores both
     * buttons according to the 100-profile and read-only rules.
     */
    private void setPageEnabled(boolean enable) {
        List<View> views = new ArrayList<>(48);
        if (profileListLayout != null) {
            for (int i = 0; i < profileListLayout.getChildCount(); i ++) {
                views.add(profileListLayout.getChildAt(i));
            }
        }
        if (checkBoxList != null) {
            for (CheckBox checkBox : checkBoxList) {
                InputSecurityUtil.setViewsEnabled(enable, checkBox);
            }
        }
        InputSecurityUtil.setViewListEnabled(enable, views);
        InputSecurityUtil.setViewsEnabled(enable, addButtonLayout, deleteButtonLayout);
        addButtonLayout.setEnabled(enable);
        deleteButtonLayout.setEnabled(enable);
        if (enable) {
            // In delete mode the add button serves as select all, so the 100-profile limit applies
            // only in normal mode.
            boolean isAddLimited = deleteStatus == 0 && profileList != null && profileList.size() >= 100;
            addButtonLayout.setEnabled(!isAddLimited);
            addButtonLayout.setAlpha(isAddLimited ? 0.5F : 1F);
            refreshDeleteButton();
        } else {
            addButtonLayout.setAlpha(0.5F);
            deleteButtonLayout.setAlpha(0.5F);
        }
    }

    public final void setClickListener(View... views) {
        // Null entries are skipped; each view gets the shared listener.
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    public final void showDeleteProfileDialog() {
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_plugin_settings_profile_delete_confirm),
                cancelListener,
                confirmListener);
        showConfirmDialogBase();
    }

    /**
     * Starts the chain with the last checked position; deleteProfileItem continues it from there.
     */
    public final void startDeleteProfile() {
        LogUtil.i(TAG, "startDeleteProfile()");
        if (checkedPositions.size() > 0) {
            deleteProfile(checkedPositions.get(checkedPositions.size() - 1));
        }
    }

    /**
     * Replaces, in place, the entry with the same index as the returned profile, makes it the
     * current profile and rebuilds the rows; if no entry matches, nothing changes.
     */
    public final void updateProfile(DialupProfileResponseEntityModel model) {
        if (profileList == null || model == null) {
            return;
        }
        ListIterator<DialupProfileResponseEntityModel> iterator = profileList.listIterator();
        while (iterator.hasNext()) {
            DialupProfileResponseEntityModel item = iterator.next();
            if (item != null && item.getIndex() == model.getIndex()) {
                // Removing through the iterator and then adding puts the new model at the removed
                // entry's position.
                iterator.remove();
                iterator.add(model);
                currentProfileIndex = model.getIndex();
                initProfileListView();
                return;
            }
        }
    }

    public final void setApnRetryClickable(boolean status) {
        apnRetryLayout.setEnabled(status);
        apnRetryLayout.setClickable(status);
        apnRetrySwitch.setClickable(status);
        apnRetrySwitch.setEnabled(status);
    }

    /**
     * Passing true shows the row only when the cached switch model reports APN retry enabled;
     * passing false always hides it.
     */
    public final void setApnRetryVisible(boolean visible) {
        if (visible) {
            GlobalModuleSwitchIoEntityModel apnRetrySwitcherModel = CommonUtil.getCacheGlobalModuleSwitchModel();
            if (apnRetrySwitcherModel != null && apnRetrySwitcherModel.getApnRetryEnabled() == 1) {
                apnRetryLayout.setVisibility(View.VISIBLE);
                apnRetryDividerView.setVisibility(View.VISIBLE);
            } else {
                apnRetryLayout.setVisibility(View.GONE);
                apnRetryDividerView.setVisibility(View.GONE);
            }
        } else {
            apnRetryLayout.setVisibility(View.GONE);
            apnRetryDividerView.setVisibility(View.GONE);
        }
    }

    public final void cancelDeleteTimer() {
        if (deleteTimer != null) {
            deleteTimer.cancel();
            deleteTimer = null;
        }
    }

    /**
     * Accepts a message only if it carries the current request id, then moves to the next id so a
     * second message for the same request is rejected.
     */
    private boolean isCurrentDeleteReply(Message msg) {
        if (msg.arg1 != deleteRequestId) {
            return false;
        }
        deleteRequestId++;
        return true;
    }

    public final void cancelLoadTimer() {
        if (loadTimer != null) {
            loadTimer.cancel();
            loadTimer = null;
        }
    }

    /**
     * Flips between the two modes and updates every row's checkbox, arrow and "in use" label, then
     * the buttons and title.
     */
    public final void changeDeleteStatus() {
        LogUtil.i(TAG, "changDeleteStatus()-->deleteBtnStatus:", deleteStatus);
        if (deleteStatus != 0) {
            deleteStatus = 0;
            LogUtil.i(TAG, "changDeleteStatus()-->set CheckBox Is Invisible:");
            for (int i = 0; i < checkBoxList.size(); i++) {
                setCheckBoxInvisible(i);
            }
        } else {
            deleteStatus = 1;
            LogUtil.i(TAG, "changDeleteStatus()-->set ChecBox Is Visible:");
            for (int i = 0; i < checkBoxList.size(); i++) {
                setCheckBoxVisible(i);
            }
        }
        refreshButtonStatus();
    }

    /**
     * Recomputes checkedPositions, writes "none selected" or a plural count into the title, and
     * sets allSelected. With no non-read-only profiles and nothing checked, 0 equals 0, so
     * allSelected becomes true.
     */
    public final void updateSelectedTitle() {
        getCheckedProfiles();
        customTitle.setDeleteFlag(false);
        Drawable customTitleDrawable;
        if (checkedPositions != null) {
            int size = checkedPositions.size();
            if (size == 0) {
                customTitle.setTitleText(getString(R.string.hw_otherdevices_setting_not_choose));
            } else {
                String lableString = getResources().getQuantityString(R.plurals.IDS_mbb_message_selected_num, size, size);
                customTitle.setTitleText(lableString);
            }
        } else {
            customTitle.setTitleText(getString(R.string.hw_otherdevices_setting_not_choose));
        }
        int notReadOnlyProfileSize = getNotReadOnlyProfileSize();
        if (profileList != null) {
            LogUtil.i(TAG, "notReadOnlyProfileSize is : ", profileList.size());
        }
        allSelected = (checkedPositions != null && checkedPositions.size() == notReadOnlyProfileSize);
        customTitle.showDeleteNumbers(false);
        customTitleDrawable =ContextCompat.getDrawable(context, R.drawable.router_btn_cancle_drawable);
        customTitle.setBackBtnBackground(customTitleDrawable);
    }

    /**
     * Sends 1 for on and 0 for off.
     */
    public final void setApnRetryStatus(boolean checkState) {
        DialupApnRetryEntityModel apnRetrySettingEntityModel = new DialupApnRetryEntityModel();
        apnRetrySettingEntityModel.setRetryStatus(checkState ? 1 : 0);
        DialupApi.setDialupApnRetry(apnRetrySettingEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {

                if (model != null && model.errorCode == 0) {
                    LogUtil.i(TAG, "setDialupApnRetry SUCCESS checkState :", checkState);
                } else {
                    // On any failure, including a null reply, the switch is set back to its
                    // previous state and a short failure toast is shown.
                    apnRetrySwitch.setChecked(!checkState);
                    LogUtil.i(TAG, "setDialupApnRetry Failed checkState :", checkState);
                    ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
                }
                setApnRetryClickable(true);
            }
        });
    }

    /**
     * Only one delete is in flight at a time, so one timer is enough; it is created on demand and
     * set to null when cancelled.
     */
    public final void checkDeleteProfileTimeout() {
        LogUtil.i(TAG, "checkDeleteProfileTimerOut Enter");
        if (deleteTimer == null) {
            deleteTimer = new Timer();
        }

        final int requestId = deleteRequestId;
        deleteTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.i(TAG, "checkDeleteProfileTimerOut TimeOut");
                // Posts the same failure message a failed reply would, tagged with the request id
                // captured above.
                handler.obtainMessage(DELETE_PROFILE_FAIL, requestId, 0).sendToTarget();
            }
        }, 15000L);
    }

    /**
     * Reuses loadTimer if it exists; each call schedules another 10 s task on it.
     */
    public final void checkLoadProfileTimeout() {

        LogUtil.i(TAG, "checkLoadProfileTimerOut Enter");
        if (loadTimer == null) {
            loadTimer = new Timer();
        }
        loadTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.i(TAG, "checkLoadProfileTimerOut TimeOut");
                handler.sendEmptyMessage(LOAD_FAIL);
            }
        }, 10000L);
    }

    /**
     * Clears the selection and drops the row view lists when the page is destroyed.
     */
    public final void releaseResources() {
        resetDeleteState();
        if (checkBoxList != null) {
            checkBoxList.clear();
            arrowViews.clear();
        }
        if (usingViews != null) {
            usingViews.clear();
        }
    }

    /**
     * 条目操作监听类
     */
    public class ProfileClickListener implements View.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (view == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }

            int id = view.getId();
            if (R.id.profile_add_btn == id) {
                handleAddButton();
            } else if (id == R.id.delete_btn_layout) {
                // The delete button does nothing while no profiles are loaded.
                if (profileList != null && profileList.size() > 0) {
                    handleDeleteButton();
                }
            } else if (R.layout.profile_manage_item == id) {
                int position = NumberParser.parseObjectNum(view.getTag());
                // A negative position from the parsed tag is treated as unusable and the tap is
                // ignored.
                if (position < 0) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                onProfileItemClick(position);
            } else {
                LogUtil.i(TAG, "id=", id);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    @Override
    public void deviceAvailable() {
        super.deviceAvailable();
        // The page becomes usable again once the device is reported available.
        setPageEnabled(true);
    }

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        // Login status 0 enables the page; any other status disables it.
        if (status == 0) {
            setPageEnabled(true);
        } else {
            setPageEnabled(false);
        }
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        // Losing Wi-Fi disables every row, checkbox and button until login or device availability
        // enables them again.
        setPageEnabled(false);
    }
}
