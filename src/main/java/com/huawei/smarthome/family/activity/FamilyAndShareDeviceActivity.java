/*
 * Shows one device-sharing relationship in one of three modes, chosen by the "flag_from" extra: a
 * member the user shares devices with ("FamilyFragment", mIsMyShare true), a home another account
 * shares with the user ("FamilyMember", mIsMyShare false), or an incoming invitation to accept or
 * refuse ("InviteConfirm"). onCreate runs initData, which loads the cached member detail and
 * device list and then fetches them from the cloud. It then runs initView, which creates the
 * adapter and lets handleStartIntent fill the header and buttons for the mode, and finally
 * initListView, which binds the SwipeListView. Cloud callbacks write into DeviceListAdapter, and
 * several of them post MyHandler messages to update the UI or finish. An EventBus listener
 * refreshes the data when shares change, except in invitation mode. mStartFlag, mIsMyShare,
 * mMemberEntity and mMemberBriefInfo are shared by all these steps and decide which server calls
 * are made.
 */
package com.huawei.smarthome.family.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.AiLifeDeviceFilter;
import cafebabe.BatteryIconResources;
import cafebabe.BundleReader;
import cafebabe.CommonUtils2;
import cafebabe.DeviceListManager2;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceShareReporter;
import cafebabe.DeviceSyncManager;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils2;
import cafebabe.HomeInfoManager2;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil;
import cafebabe.NameChecker;
import cafebabe.PluginConfigManager;
import cafebabe.PluginNotifier;
import cafebabe.ResultCallback12;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.ShareEntityUtils;
import cafebabe.ShareInfoManager;
import cafebabe.ShareMemberManager;
import cafebabe.StringUtils5;
import cafebabe.TypeConverter;
import cafebabe.ViewLayoutHelper;
import cafebabe.WeakHandler2;
import cafebabe.WeixinShareHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.sharedevice.MemberInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceDetailInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogInfo;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.view.SwipeListView;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 展示“我的共享”以及“添加成员”之后的展示页面
 *
 */
public class FamilyAndShareDeviceActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "FamilyAndShareDeviceActivity";

    /**
     * Message code that MyHandler turns into finishWithResult; it is posted after the member is
     * deleted or the share is exited.
     */
    private static final int DELETE_DEVICES_SUCCESS = 6;

    /**
     * Largest nickname length accepted by the rename dialog; it is also formatted into the
     * length-limit toast. A 19-character name is rejected, an 18-character one is sent.
     */
    private static final int EDIT_NAME_CHAR_LENGTH = 18;

    public TextView mSharedHeaderTitle;


    public TextView mAddDeviceView;

    /**
     * Created in onCreate before initData, so any callback that posts to it finds it set.
     */
    public MyHandler mMyHandler;

    /**
     * Start intent, kept so that finishWithResult can hand it back to the caller as the result
     * data.
     */
    public Intent mIntent = null;

    public HwAppBar mHwAppBar;

    public TextView mHwAccountTitle;

    public TextView mAccountNameText;

    public View mNickNameItem;

    public TextView mNickNameTitle;

    public TextView mNickNameText;

    // 昵称右侧的三角形
    public ImageView mNickNameArrow;

    /**
     * Shared home passed in "FamilyMember" mode; reportMemberQuitBi needs it, and it stays null in
     * the other modes.
     */
    public AiLifeHomeEntity mHomeEntity = null;

    /**
     * Invitation payload, set only in "InviteConfirm" mode; confirmInvite and setupAdapter read
     * it.
     */
    public MemberInviteMqttEntity mInviteEntity = null;

    /**
     * Member the actions act on: the selected member in "FamilyFragment" mode, or the matching
     * local member record in "FamilyMember" mode; add, rename, delete and unshare all stop when it
     * is null.
     */
    public AiLifeMemberEntity mMemberEntity = null;

    /**
     * Selects the share-side server calls (true) or the receive-side ones (false), and allows
     * nickname editing only when true; initData sets it first, and the mode init methods set it
     * again.
     */
    public boolean mIsMyShare = true;

    public Context mContext;

    public SwipeListView mListView;

    public HwButton mDeleteButton;

    public LinearLayout mDeleteLayout;

    public LinearLayout mConfirmLayout;

    public HwButton mRefuseButton;

    public HwButton mAcceptButton;

    public RelativeLayout mRootLayout;

    /**
     * Device list built from the cached detail JSON in loadMemberInfo; it is held here because the
     * adapter does not exist yet while initData runs, and setupAdapter hands it over later.
     */
    public List<AiLifeDeviceEntity> mDevices = new ArrayList<>(10);

    /**
     * Unfiltered device list, including secondary stereo speakers that are hidden from the
     * adapter; removal and the long-click flow search it for the partner speaker of a row.
     */
    public List<AiLifeDeviceEntity> mOriginalDevices = new ArrayList<>(10);

    public DeviceListAdapter mAdapter;

    public View mEmptyView;

    public View mDeviceFooterView;

    public View mDeviceShareHeader;

    /**
     * Created lazily by displayLoadingDialog and set back to null by hideLoadingDialog, so each
     * show after a hide builds a new dialog.
     */
    @Nullable
    public LoadDialog mLoadDialog = null;

    /**
     * Kept in fields so that onConfigurationChanged can update these dialogs and onDestroy can
     * dismiss them.
     */
    public CommCustomDialog mRemoveShareDialog;

    public CommCustomDialog mRemoveMemberDialog;

    /**
     * In "FamilyMember" mode this is the stored "last_id" value; in "FamilyFragment" mode it is
     * the selected member's user id; unsharing sends it as the first id.
     */
    public String mUserId;

    public String mHomeId;

    public String mHwAccountName;

    /**
     * One of "FamilyMember", "FamilyFragment" or "InviteConfirm"; an empty value makes
     * handleStartIntent finish the activity.
     */
    public String mStartFlag;

    /**
     * Member plus share-device summary; its member user id keys the cache and the refresh
     * matching, and the home id of its first share entry is used when exiting a share.
     */
    public ShareMemberAndDeviceInfo mMemberBriefInfo;

    /**
     * 处理设备添加后的同步
     */
    public static class MyHandler extends WeakHandler2<FamilyAndShareDeviceActivity> {
        /**
         * The activity is held through WeakHandler2, which passes it into handleMessage, where a
         * null activity is skipped.
         */
        public MyHandler(FamilyAndShareDeviceActivity activity) {
            super(activity);
        }

        /**
         * Routes results back to the activity: 30001 replaces the adapter list with a non-empty
         * list from obj, 30002 shows the delete failure, 6 finishes with a result, 30003 shows a
         * saved nickname, 30005 removes the row at arg1, and 30007 shows the length limit.
         */
        @Override
        public void handleMessage(@Nullable FamilyAndShareDeviceActivity activity, @Nullable Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 30001:
                    List<AiLifeDeviceEntity> list = null;
                    Object object = msg.obj;
                    if (activity.mAdapter == null) {
                        return;
                    }
                    list = TypeConverter.convertToList(object, AiLifeDeviceEntity.class);
                    if (list.size() <= 0) {
                        return;
                    }
                    activity.mAdapter.setData(list);
                    activity.mAdapter.notifyDataSetChanged();
                    break;
                case 30002:
                    ToastUtil.showShortToastById(activity.mContext, R.string.smarthome_family_delete_fail);
                    break;
                case DELETE_DEVICES_SUCCESS:
                    activity.finishWithResult();
                    break;
                case 30003:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        // The key must match the one onSaveNameResult writes into the bundle.
                        String name = new BundleReader(bundle).getString("edit_memeber");
                        activity.mNickNameText.setText(name);
                    }
                    break;
                case 30005:
                    // arg1 carries the list position of the row the user swiped; the adapter
                    // ignores positions outside its list.
                    activity.mAdapter.removeItem(msg.arg1);
                    activity.mAdapter.notifyDataSetChanged();
                    break;
                case 30007:
                    String font = AppGlobals.getString3(R.string.add_room_name_length_limit);
                    ToastUtil.showShortToastText(String.format(Locale.ROOT, font, EDIT_NAME_CHAR_LENGTH));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Base class hook; returns a fixed pipe-separated region string.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    // 设置事件监听
    public EventBus.Listener mEventListener = new EventBus.Listener() {
        @Override
        public void onEvent(EventBus.Event event) {
            // Invitation mode has no member detail to reload, so share events are ignored there.
            if (TextUtils.equals(mStartFlag, "InviteConfirm")) {
                return;
            }
            handleEvent(event);
        }
    };

    /**
     * Order matters: initData reads the intent and starts the data load, initView creates the
     * adapter and applies the mode, and initListView then attaches that adapter with whatever list
     * initData cached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.familyandsharedeviceactivity);
        changeAbStatusBar(ContextCompat.getColor(mContext, R.color.common_emui_background_color));
        mMyHandler = new MyHandler(this);
        initData();
        registerEventListener();
        initView();
        initListView();
    }

    /**
     * 30004 is the request code for both the device-picker and the member-chooser pages; RESULT_OK
     * from either reloads the member info from the cloud.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 30004 && resultCode == RESULT_OK) {
            refreshShareData();
            mAdapter.notifyDataSetChanged();
        }
        // Dismissed for every result, which also covers the dialog that onAddDeviceClick showed
        // before leaving.
        dismissLoadingDialog();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initScrollToTopReceiver();  // 滚动到顶部
    }

    @Override
    public void handleScrollToTop() {
        if (mListView != null) {
            mListView.smoothScrollToPosition(0);
        }
    }

    /**
     * Margins, footer padding and open dialogs are reapplied for the new size, and the adapter
     * redraws so row backgrounds and dividers are recomputed.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        adjustLayoutMargins();
        if (mDeviceFooterView != null) {
            mDeviceFooterView.setPadding(0, LayoutSizeUtil.dpToPx(12.0F), 0, 0);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        updateDialog(mLoadDialog);
        updateDialog(mRemoveShareDialog);
        updateDialog(mRemoveMemberDialog);
    }

    /**
     * Dialogs are dismissed and the event listener removed before the base teardown, so no event
     * or dialog outlives the window.
     */
    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        dismissDialog(mRemoveShareDialog);
        dismissDialog(mRemoveMemberDialog);
        unregisterEventListener();
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        unregisterStatusBarClickReceiver(); // 取消滚动到顶部注册
        super.onDetachedFromWindow();
    }

    /**
     * Finishes through finishWithResult instead of the default, so the caller always receives the
     * mode-specific result code.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * 初始化ListView
     */
    public void initListView() {
        // The view set depends on the mode: the shared-home view gets a "no shares" empty text,
        // the member view gets a footer with an add-device entry that cannot be selected, and
        // invitations disable scrolling.
        mListView = (SwipeListView) findViewById(R.id.familyandsharedeviceactivity_lv);
        mEmptyView = findViewById(R.id.familyandsharedeviceactivity_empty);
        TextView emptyAddDeviceView = (TextView) findViewById(R.id.familyandsharedeviceactivity_empty_adddevice);
        if ("FamilyMember".equals(mStartFlag)) {
            setEmptyMemberText(emptyAddDeviceView);
        } else {
            if ("FamilyFragment".equals(mStartFlag)) {
                mDeviceFooterView = LayoutInflater.from(mContext)
                        .inflate(R.layout.share_device_footer_view, null);
                mListView.addFooterView(mDeviceFooterView, null, false);
                mListView.setIsFootViewScroller(false);
                mAddDeviceView = (TextView) mDeviceFooterView
                        .findViewById(R.id.familyandsharedeviceactivity_add_device);
                mAddDeviceView.setOnClickListener(this);
                emptyAddDeviceView.setText(R.string.smarthome_family_add_share_devices);
                emptyAddDeviceView.setOnClickListener(this);
            } else if ("InviteConfirm".equals(mStartFlag)) {
                mListView.setCanScroll(false);
            } else {
                LogUtil.info(TAG, "initListView other");
            }
        }
        mListView.setEmptyView(mEmptyView);
        // initView has already created the adapter, so this binds the list with data and listeners
        // for the current mode.
        if (mAdapter != null) {
            setupAdapter();
        }
    }

    /**
     * Every branch, including the early returns, reports the click to ViewClickInstrumentation.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.nick_name_item) {
            // Nickname editing is only offered for members the user shares to; in the other modes
            // the row stays inert.
            if (!mIsMyShare) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            CharSequence cs = mNickNameText.getText();
            String nickNameCs = cs == null ? "" : cs.toString();
            showEditNameDialog(nickNameCs);
        } else if (id == R.id.familyandsharedeviceactivity_empty_adddevice
                || id == R.id.familyandsharedeviceactivity_add_device) {
            onAddDeviceClick();
        } else if (id == R.id.familyandsharedeviceactivity_refuse) {
            // The status string sent to the server is "0" for refuse and "1" for accept.
            confirmInvite("0");
        } else if (id == R.id.familyandsharedeviceactivity_accept) {
            confirmInvite("1");
        } else {
            LogUtil.info(TAG, "onClick other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Needs a member entity, so the button does nothing until a mode init has set one; the device
     * list is rebuilt on a worker thread, and openDeviceSelectPage dismisses the loading dialog.
     */
    public final void onAddDeviceClick() {
        if (mMemberEntity == null) {
            return;
        }
        showLoadingDialog();
        // 在子线程中加载设备列表
        ThreadPoolUtil.runOnWorkerThread(this::openDeviceSelectPage);
    }

    /**
     * Confirming dismisses the dialog first and then starts deleteMemberOfMyShare; cancel only
     * dismisses it.
     */
    public final void showRemoveMemberDialog() {
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(mContext);
        builder.withContentText(AppGlobals.getString3(R.string.smarthome_family_memnber_remove_memnber));
        builder.withContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.withNegativeButton(R.string.cancel, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(Dialog dialog, View view, String result) {
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
            }
        });
        builder.withPositiveTextColor(ContextCompat.getColor(mContext, R.color.emui_dialog_red_text));
        builder.withPositiveButton(R.string.remove_share_device_delete,
            new BaseCustomDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(Dialog dialog, View view, String result) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    deleteMemberOfMyShare();
                }
            }).withTextTopMargin(16);
        mRemoveMemberDialog = builder.buildCommDialog();
        mRemoveMemberDialog.show();
    }

    /**
     * 确认接受或拒绝邀请
     *
     * @param status 接受或拒绝
     */
    public final void confirmInvite(String status) {
        // With no invitation entity a server error with code -1 is shown and the page stays open.
        LogUtil.infoWithFile(true, TAG, "confirm is ", status);
        if (mInviteEntity == null) {
            LogUtil.warnWithFile(true, TAG, "memberInviteMqttEntity is null");
            WeixinShareHelper.getInstance().showServerError(-1);
            return;
        }
        // The shared-device details from the invitation are saved before the accept or refuse
        // request is sent.
        SpeakerStereoManager.saveShareDeviceInfo(mInviteEntity);
        ShareMemberManager.getInstance().acceptOwnerInvite(mInviteEntity.getShareCode(), status,
            (errorCode, msg, userData) -> {
                LogUtil.infoWithFile(true, TAG, "dealConfirmButton errorCode is ", errorCode, " msg = ", msg);
                if (errorCode != 0) {
                    WeixinShareHelper.getInstance().showServerError(errorCode);
                }
                ShareInfoManager.getInstance().getReceiveMemberInfo(
                    (errorCode1, msg1, userData1) ->
                        onReceiveMemberInfoEnd(errorCode1, msg1, userData1));

                setResult(RESULT_OK);
                finish();
            });
    }

    /**
     * Completion hook for the received-member refresh in confirmInvite; it only logs, and the
     * result is not used.
     */
    public static void onReceiveMemberInfoEnd(int errorCode, String msg, Object userData) {
        LogUtil.infoWithFile(true, TAG, "getReceiveMemberInfo end");
    }

    /**
     * Checks run in this order: empty input, then length over 18, then illegal characters (no
     * toast here; the dialog carries the warning text), then network; only a name that passes all
     * of them is shown and sent to the server.
     */
    public final void showEditNameDialog(String name) {
        EditTextDialogInfo dialogInfo =
            new EditTextDialogInfo(getString(R.string.smarthome_family_editmembername), null);
        dialogInfo.setEditDefaultText(name);
        dialogInfo.setIllegalCharWaring(getString(R.string.modify_family_name_can_not_contains_special_characters));
        dialogInfo.setOkText(getString(R.string.homecommon_sdk_dialog_ok_text));
        DialogHelper.showShareEditDialog(this, dialogInfo, new ResultCallback12() {
                @Override
                public void onResult(String result) {
                    if (TextUtils.isEmpty(result)) {
                        ToastUtil.showShortToastById(R.string.smarthome_family_member_not_empty);
                        return;
                    }
                    if (result.length() > EDIT_NAME_CHAR_LENGTH) {
                        String font = AppGlobals.getString3(R.string.add_room_name_length_limit);
                        ToastUtil.showShortToastText(String.format(Locale.ROOT, font, EDIT_NAME_CHAR_LENGTH));
                        return;
                    }
                    if (NameChecker.containsIllegalChar(result)) {
                        return;
                    }
                    if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                        ToastUtil.showBottomToast(AppGlobals.getAppContext(), getString(R.string
                                .feedback_no_network_connection_prompt));
                        return;
                    }
                    // The new name is shown before the server replies; on failure the text is not
                    // rolled back here, only a toast is shown.
                    mNickNameText.setText(result);
                    renameMember(result);
                }
            }, new EditTextDialogFragment.ChangeListener() {
                @Override
                public void onTextChange(String content) {
                    String font = AppGlobals.getString3(R.string.add_room_name_length_limit);
                    ToastUtil.showShortToastText(String.format(Locale.ROOT, font, EDIT_NAME_CHAR_LENGTH));
                }
            }, new EditTextDialogFragment.ChangeListener() {
                @Override
                public void onTextChange(String content) {
                    ToastUtil.showShortToastById(R.string.smarthome_family_share);
                }
            });
    }

    /**
     * 发起重命名网络请求
     *
     * @param name 新昵称
     */
    public final void renameMember(String name) {
        // Blank names are dropped here as a second guard behind the dialog checks.
        if (StringUtils5.isBlank(name)) {
            LogUtil.infoWithFile(true, TAG, "name is empty");
            return;
        }
        if (mMemberEntity == null) {
            return;
        }
        // The local member entity takes the new name before the request, so it keeps that name
        // even if the update fails.
        mMemberEntity.setName(name);
        ShareMemberManager.getInstance()
            .updateMember(mMemberEntity, (errorCode, msg, userData) -> onSaveNameResult(name, errorCode, msg,
                userData));
    }

    /**
     * On success the name goes through MyHandler as message 30003 so the nickname label is set by
     * the handler; on failure a network error toast is shown.
     */
    public final void onSaveNameResult(String name, int errorCode, String msg, Object userData) {
        LogUtil.infoWithFile(true, TAG, "saveName errCode is ", errorCode, " msg = ", msg);
        if (errorCode == 0) {
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putString("edit_memeber", name);
            message.setData(bundle);
            message.what = 30003;
            mMyHandler.sendMessage(message);
        } else {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.hw_ifttt_delete_rule_network_erro_tip);
        }
    }

    /**
     * 删除共享成员
     */
    public final void deleteMemberOfMyShare() {
        // Requires both the member and the adapter; the devices currently listed are sent with the
        // delete request, and an empty list is sent when the adapter has no data.
        if (mMemberEntity == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        List<AiLifeDeviceEntity> devices = mAdapter.getData();
        if (devices == null) {
            devices = new ArrayList<>(10);
        }
        ShareMemberManager.getInstance().deleteMemberInBackground(mMemberEntity, devices,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String msg, @Nullable Object userData) {
                    LogUtil.infoWithFile(true, TAG,
                        "deleteMemberOfMyShare errCode = ", errorCode, " msg = ", msg);
                    // On success the cached member detail is cleared and message 6 finishes the
                    // page; the report reads mMemberEntity after that message is posted.
                    if (errorCode == 0) {
                        clearMemberCache();
                        Message message = mMyHandler.obtainMessage(DELETE_DEVICES_SUCCESS);
                        mMyHandler.sendMessage(message);
                        LogUtil.info(TAG, "BI_DEVICE_SHARE: admin delete member");
                        DeviceShareReporter.reportDeleteMember(null, mMemberEntity);
                    } else {
                        LogUtil.warnWithFile(true, TAG, "exit home fail");
                        ToastUtil.showShortToastById(FamilyAndShareDeviceActivity.this, R.string
                                .smarthome_family_delete_fail);
                    }
                }
            });
    }

    /**
     * 清理缓存的成员信息
     */
    public final void clearMemberCache() {
        // Each of brief info, member info and a non-empty user id is required; the cache entry is
        // keyed by that user id and the share direction.
        if (mMemberBriefInfo == null) {
            return;
        }
        MemberInfo memberInfo = mMemberBriefInfo.getMemberInfo();
        if (memberInfo == null) {
            return;
        }
        String userId = memberInfo.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        HomeInfoManager2.clearMemberCache(userId, mIsMyShare);
    }

    /**
     * 当发起设备列表请求前无成员详情 清空页面显示 同时发起获取设备列表
     */
    private void fallbackToEmptyDevices() {
        // Used when no share entries are known: it asks HomeInfoManager2 to fetch this user's
        // devices from the cloud and clears the visible list meanwhile.
        if (mMemberBriefInfo == null) {
            return;
        }
        MemberInfo memberInfo = mMemberBriefInfo.getMemberInfo();
        if (memberInfo == null) {
            return;
        }
        HomeInfoManager2.fetchDevicesFromCloud(memberInfo.getUserId(), mIsMyShare);
        setAdapterData(new ArrayList<>(10));
        LogUtil.warnWithFile(true, TAG, "getReceiveDevicesFromCloud return");
    }

    /**
     * 重新加载共享或接受设备成员信息
     */
    public final void refreshShareData() {
        // Reloads the member list for the current direction; updateMemberBriefInfo then fetches
        // devices only if the current member is still present.
        if (mIsMyShare) {
            updateShareMemberInfo();
        } else {
            updateReceiveMemberInfo();
        }
    }


    /**
     * Collects the ids of all non-null devices for the group list, notifies plugins only about
     * devices whose product supports sharing, and then posts "get_devices_from_cloud". For
     * example, three entries with one null and one share-capable device give two ids and one
     * plugin notice.
     */
    public final void handleDevicesDeleted(List<AiLifeDeviceEntity> devList) {
        if (CommonUtils2.isListEmpty(devList)) {
            LogUtil.warnWithFile(true, TAG, "deleteFamilyShareDevicesSuccess devList == null");
            return;
        }
        List<AiLifeDeviceEntity> supportedDevices = new ArrayList<>(devList.size());
        List<String> deleteDevIds = new ArrayList<>(devList.size());
        for (AiLifeDeviceEntity device : devList) {
            if (device == null) {
                continue;
            }
            deleteDevIds.add(device.getDeviceId());
            String prodId = device.getProdId();
            if (PluginConfigManager.getInstance().isDeviceSupportShare(prodId)) {
                supportedDevices.add(device);
            }
        }
        DeviceSyncManager.getInstance().showGroupList(deleteDevIds);
        if (!supportedDevices.isEmpty()) {
            PluginNotifier.getInstance().notifyPluginShareCameraDeleted(supportedDevices);
        }
        EventBus.post(new EventBus.Event2("get_devices_from_cloud"));
    }

    /**
     * 从云端获取接收的设备详情
     */
    public final void fetchReceiveDevices() {
        // Without at least one share entry there is nothing to request, so the empty-list fallback
        // runs instead.
        if (mMemberBriefInfo == null || mMemberBriefInfo.getShareDeviceInfoList() == null
                || mMemberBriefInfo.getShareDeviceInfoList().size() <= 0) {
            fallbackToEmptyDevices();
            return;
        }
        ShareInfoManager.getInstance().getReceiveDeviceDetailInfo(mMemberBriefInfo,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String msg, @Nullable Object userData) {
                    LogUtil.infoWithFile(true, TAG, " getReceiveDevicesFromCloud() errorCode = ", errorCode
                        , " msg = ", msg);
                    // Other outcomes keep the current list. The full list is copied into
                    // mOriginalDevices before SpeakerStereoUtil filters secondary speakers out of
                    // the list handed to the adapter, so row removal can still find them.
                    if (errorCode == 0 && userData instanceof String) {
                        List<ShareDeviceDetailInfo> devList =
                                FastJsonUtils2.parseList(userData.toString(), ShareDeviceDetailInfo.class);
                        LogUtil.infoWithFile(true, TAG,
                                "getReceiveDevicesFromCloud success device size=",
                                devList != null ? devList.size() : 0);
                        List<AiLifeDeviceEntity> list = ShareEntityUtils.toDeviceEntities(devList);
                        setOriginalDevices(list);
                        SpeakerStereoUtil.filterSecondarySpeakers(list);
                        setAdapterData(list);
                    }
                }
            });
    }

    /**
     * 获取当前列表中设备的id列表
     *
     * @return 当前列表中的设备id
     */
    public final List<String> getDeviceIds() {
        // Expects the adapter's list to be set; null entries and entries with an empty id are
        // skipped. For example, rows with ids A, "", B give [A, B].
        List<AiLifeDeviceEntity> devEntityList = mAdapter.getData();
        List<String> deviceIds = new ArrayList<>(10);
        for (HiLinkDeviceEntity entity : devEntityList) {
            if (entity == null) {
                continue;
            }
            String deviceId = entity.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            deviceIds.add(deviceId);
        }
        return deviceIds;
    }

    /**
     * 从云端获取共享设备详情
     */
    public final void fetchShareDevices() {
        // Mirror of fetchReceiveDevices for devices the user shares to this member, with the same
        // fallback and the same copy-then-filter order.
        if (mMemberBriefInfo == null || mMemberBriefInfo.getShareDeviceInfoList() == null
                || mMemberBriefInfo.getShareDeviceInfoList().size() <= 0) {
            fallbackToEmptyDevices();
            return;
        }
        ShareInfoManager.getInstance().getSharedDeviceDetailInfo(mMemberBriefInfo,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String msg, @Nullable Object userData) {
                    LogUtil.infoWithFile(true, TAG, " getShareDevicesFromCloud() errCode = ", errorCode
                        , " msg = ", msg);
                    if (errorCode == 0 && userData instanceof String) {
                        List<ShareDeviceDetailInfo> share =
                                FastJsonUtils2.parseList(userData.toString(), ShareDeviceDetailInfo.class);
                        LogUtil.infoWithFile(true, TAG,
                                "getShareDevicesFromCloud success device size=",
                                share != null ? share.size() : 0);
                        List<AiLifeDeviceEntity> list = ShareEntityUtils.toDeviceEntities(share);
                        setOriginalDevices(list);
                        SpeakerStereoUtil.filterSecondarySpeakers(list);
                        setAdapterData(list);
                    }
                }
            });
    }

    /**
     * 处理非必现的事件
     *
     * @param event 事件
     */
    public final void handleEvent(EventBus.Event2 event) {
        // "delete_home_member_to_owner" closes the page; the three share and member change actions
        // reload from the cloud; unknown or null actions are ignored.
        if (event == null) {
            return;
        }
        String action = event.getAction();
        LogUtil.infoWithFile(true, TAG, "Receive Event, action = ", action);
        if (action == null) {
            return;
        }
        switch (action) {
            case "delete_home_member_to_owner":
                finish();
                break;
            case "device_shared_cancel":
            case "device_shared":
            case "members_changed":
                refreshShareData();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化邀请确认页面
     *
     * @param intent 添加设备页面传递来的数据
     */
    public final void initInviteConfirm(SafeIntent intent) {
        // The accept and refuse bar replaces the delete bar even when the intent is null, so the
        // invitation layout is set before the payload is checked.
        mConfirmLayout.setVisibility(View.VISIBLE);
        mDeleteLayout.setVisibility(View.GONE);
        if (intent == null) {
            return;
        }
        Serializable info = intent.getSerializableExtra("datas");
        LocaleUtil4.setLocalizedText(mSharedHeaderTitle, R.string.smarthome_family_add_member_descripe);
        // A payload that is not an invitation entity finishes the page.
        mInviteEntity = TypeConverter.castTo(info, MemberInviteMqttEntity.class);
        if (mInviteEntity == null) {
            LogUtil.warnWithFile(true, TAG, "data error");
            finish();
            return;
        }
        mAccountNameText.setText(LanguageUtil.wrapLeftToRight(StringUtils5.normalizePhone(mInviteEntity
                .getAccountName())));
        mHwAccountTitle.setText(R.string.smarthome_family_memnber_hw);
        // Nickname editing is disabled: the row is not clickable, the arrow is hidden and
        // mIsMyShare is false, so onClick also ignores it.
        mNickNameItem.setClickable(false);
        mNickNameTitle.setText(R.string.smarthome_family_add_member_sharename);
        mNickNameText.setText(LanguageUtil.wrapLeftToRight(mInviteEntity.getNickName()));
        mNickNameArrow.setVisibility(View.GONE);
        mIsMyShare = false;
        mHwAppBar.setTitle(LanguageUtil.wrapLeftToRight(mInviteEntity.getNickName()));
        mRefuseButton.setOnClickListener(this);
        mAcceptButton.setOnClickListener(this);
    }

    private void setupAdapter() {
        // Invitation rows come from the invitation payload: group devices are removed, the rest
        // are sorted, and no remove or long-click listener is bound, so those rows cannot be
        // swiped away or opened.
        if (TextUtils.equals(mStartFlag, "InviteConfirm")) {
            ArrayList<AiLifeDeviceEntity> list =
                    ShareEntityUtils.sortDeviceList(
                            AiLifeDeviceFilter.filterNonGroupDevices(convertInviteDevices(mInviteEntity)));
            setOriginalDevices(list);
            SpeakerStereoUtil.filterSecondarySpeakers(list);
            mAdapter.setData(list);
            mListView.setAdapter(mAdapter);
        } else {
            // Other modes start from the cached list in mDevices and bind swipe-to-remove and
            // long-click handling.
            mAdapter.setData(mDevices);
            mListView.setAdapter(mAdapter);
            mAdapter.setOnRightItemClickListener(position -> onShareItemRemoveClick(position));
            bindItemLongClick();
        }
    }

    /**
     * Also true when the flag is null or "InviteConfirm"; it decides the result code, the removal
     * path and the long-click extras.
     */
    public boolean isNotFamilyMemberFlow() {
        return !"FamilyMember".equals(mStartFlag);
    }

    /**
     * Shows cached data first and then always fetches from the cloud. A missing or empty detail
     * JSON leaves mDevices empty until the fetch answers. This runs inside initData, before the
     * adapter exists, which is why the cached list is kept in mDevices.
     */
    public final void loadMemberInfo(String userId) {
        // 修改为先显示缓存的人员详情
        // 然后检查是否有更新
        mMemberBriefInfo = HomeInfoManager2.getMemberBriefInfo(userId, mIsMyShare);
        String jsonInfo = HomeInfoManager2.getDeviceDetailJson(userId, mIsMyShare);
        if (!TextUtils.isEmpty(jsonInfo)) {
            List<AiLifeDeviceEntity> infoList = ShareEntityUtils.toDeviceEntities(
                    FastJsonUtils2.parseList(jsonInfo, ShareDeviceDetailInfo.class));
            setOriginalDevices(infoList);
            SpeakerStereoUtil.filterSecondarySpeakers(infoList);
            mDevices = infoList;
            mDevices = ShareEntityUtils.sortDeviceList(infoList);
        }
        if (mIsMyShare) {
            fetchShareDevices();
        } else {
            fetchReceiveDevices();
        }
    }

    /**
     * The list is copied by reference into a separate list, so later filtering of the caller's
     * list does not shrink mOriginalDevices; null clears it.
     */
    public final void setOriginalDevices(List<AiLifeDeviceEntity> devices) {
        mOriginalDevices.clear();
        if (devices != null) {
            mOriginalDevices.addAll(devices);
        }
    }

    /**
     * Reads "flag_from" again and applies the mode-specific view setup; an empty flag finishes the
     * page, and unknown flags only log.
     */
    @SuppressLint("StringFormatMatches")
    public final void handleStartIntent() {
        mIntent = getIntent();
        if (mIntent == null) {
            LogUtil.warnWithFile(true, TAG, "intent is null, please check");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(mIntent);
        mStartFlag = safeIntent.getStringExtra("flag_from");
        if (!TextUtils.isEmpty(mStartFlag)) {
            if (TextUtils.equals(mStartFlag, "FamilyMember")) {
                initMyShareHome(safeIntent);
            } else if (TextUtils.equals(mStartFlag, "FamilyFragment")) {
                initMemberDetail(safeIntent);
            } else if (TextUtils.equals(mStartFlag, "InviteConfirm")) {
                initInviteConfirm(safeIntent);
            } else {
                LogUtil.warn(TAG, "doDifferentiation other");
            }
        } else {
            finish();
            LogUtil.warn(TAG, "activity jump error");
        }
    }

    /**
     * 初始化“我的共享”
     */
    public final void initMyShareHome(SafeIntent intent) {
        // The payload is the shared home; the owner's account name is shown, and the delete button
        // becomes remove-share.
        if (intent == null) {
            return;
        }
        Serializable info = intent.getSerializableExtra("datas");
        LocaleUtil4.setLocalizedText(mSharedHeaderTitle, R.string.smarthome_family_add_member_descripe);
        mHomeEntity = TypeConverter.castTo(info, AiLifeHomeEntity.class);
        if (mHomeEntity == null) {
            finish();
            LogUtil.warn(TAG, "data error");
            return;
        }
        // The current user id from internal storage is used later by unsharing and the long-click
        // flow.
        mUserId = DataBaseApi.getInternalStorage("last_id");
        mHomeId = mHomeEntity.getHomeId();
        mHwAccountTitle.setText(R.string.smarthome_family_memnber_hw);
        mHwAccountName = mHomeEntity.getHwAccountName();
        mNickNameItem.setClickable(false);
        mAccountNameText.setText(LanguageUtil.wrapLeftToRight(StringUtils5
                .normalizePhone(mHwAccountName)));
        mNickNameTitle.setText(R.string.smarthome_family_add_member_sharename);
        mNickNameText.setText(LanguageUtil.wrapLeftToRight(mHomeEntity.getName()));
        ViewLayoutHelper.setTagForPrivacyInfoView(mNickNameText);
        mNickNameArrow.setVisibility(View.GONE);
        mIsMyShare = false;
        mHwAppBar.setTitle(mHomeEntity.getName());
        mDeleteButton.setText(R.string.smarthome_family_remove_share);
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                showRemoveShareDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // Local member records of the current user in the current home, queried with the argument
        // 1, are searched for the home's user id. With no records an empty entity is used so
        // member-dependent actions still proceed; with records but no match, mMemberEntity stays
        // null.
        List<AiLifeMemberEntity> memberInfoEntityList = ShareEntityUtils.toMemberEntityList(
                MineDataBaseApi.getMemberInfo(mUserId, DataBaseApi.getCurrentHomeId(), 1));
        if (memberInfoEntityList == null) {
            mMemberEntity = new AiLifeMemberEntity();
            return;
        }

        for (AiLifeMemberEntity menberInfoEntity : memberInfoEntityList) {
            if (menberInfoEntity == null) {
                continue;
            }
            if (TextUtils.equals(mHomeEntity.getUserId(), menberInfoEntity.getUserId())) {
                mMemberEntity = menberInfoEntity;
                break;
            }
        }

    }

    /**
     * The home id is resolved before the dialog is built, so without a share entry no dialog
     * appears; confirming exits with that captured id.
     */
    private void showRemoveShareDialog() {
        String homeId = getShareHomeId();
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(mContext);
        builder.withContentText(R.string.smarthome_family_memnber_remove_share_des);
        builder.withContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.withNegativeButton(R.string.cancel, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(Dialog dialog, View view, String content) {
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
            }
        });
        builder.withPositiveTextColor(ContextCompat.getColor(mContext, R.color.emui_dialog_red_text));
        builder.withPositiveButton(R.string.remove_share_device_delete,
            new BaseCustomDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(Dialog dialog, View view, String content) {
                    if (dialog == null) {
                        return;
                    }
                    // A null adapter leaves the dialog open and makes no request.
                    if (mAdapter == null) {
                        return;
                    }
                    dialog.dismiss();
                    exitShare(homeId);
                }
            }).withTextTopMargin(16);
        mRemoveShareDialog = builder.buildCommDialog();
        mRemoveShareDialog.show();
    }

    /**
     * Returns the home id of the first share entry, or null when the list is empty, that entry is
     * null or its home id is empty.
     */
    private String getShareHomeId() {
        if (mMemberBriefInfo == null || mMemberBriefInfo.getShareDeviceInfoList() == null
                || mMemberBriefInfo.getShareDeviceInfoList().size() <= 0) {
            LogUtil.warnWithFile(true, TAG, "mMemberBriefInfo null");
            return null;
        }
        if (mMemberBriefInfo.getShareDeviceInfoList() == null) {
            LogUtil.warnWithFile(true, TAG, "getShareDeviceInfoList null");
            return null;
        }
        ShareDeviceInfo shareDeviceInfo = mMemberBriefInfo.getShareDeviceInfoList().get(0);
        if (shareDeviceInfo == null) {
            LogUtil.warnWithFile(true, TAG, "shareDeviceInfo null");
            return null;
        }
        String homeId = shareDeviceInfo.getHomeId();
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.warnWithFile(true, TAG, "homeId null");
            return null;
        }
        return homeId;
    }

    /**
     * Views are looked up before handleStartIntent because each mode init writes into them, and
     * the adapter is created here so that initListView can bind it.
     */
    private void initView() {
        // 初始化应用标题栏
        initAppBar();
        mHwAccountTitle = (TextView) findViewById(R.id.hw_account_title);
        Typeface hwAccountTitleTypeface =
            Typeface.create(AppGlobals.getString3(R.string.emui_text_font_family_medium), 0);
        mHwAccountTitle.setTypeface(hwAccountTitleTypeface);
        mHwAccountTitle.setBackgroundResource(R.drawable.selector_list_item_background);
        mHwAccountTitle.setPadding(0, 0, 0, 0);
        mHwAccountTitle.setText(R.string.HW_account);
        mHwAccountTitle.setSingleLine(false);
        mNickNameItem = findViewById(R.id.nick_name_item);
        mNickNameItem.setBackgroundResource(R.drawable.hwlistdrawable_round_rectangle_card_bg);
        mNickNameTitle = (TextView) mNickNameItem.findViewById(R.id.hwlistpattern_title);
        mNickNameTitle.setTypeface(hwAccountTitleTypeface);
        mNickNameText = (TextView) mNickNameItem.findViewById(R.id.hwlistpattern_text_right);
        mNickNameArrow = (ImageView) mNickNameItem.findViewById(R.id.hwlistpattern_arrow);
        mNickNameText.setSingleLine(false);
        mNickNameTitle.setSingleLine(false);
        mNickNameTitle.setText(R.string.smarthome_family_add_member_sharename);
        LayoutDirectionHelper.getInstance().applyRtlLayout(mNickNameTitle);
        mNickNameText.setGravity(Gravity.END);
        // A weight of 1 lets the nickname title take the free width, and the value text is aligned
        // to the end.
        LinearLayout.LayoutParams params = TypeConverter.castTo(mNickNameTitle.getLayoutParams(), LinearLayout.LayoutParams
                .class);
        if (params != null) {
            params.weight = 1.0F;
            mNickNameTitle.setLayoutParams(params);
        }
        mDeviceShareHeader = findViewById(R.id.device_share_header);
        mDeviceShareHeader.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_emui_background_color));
        LayoutSizeUtil.setPaddingDefault12(mDeviceShareHeader);
        mSharedHeaderTitle = (TextView) mDeviceShareHeader.findViewById(R.id.hwsubheader_title_left);
        mDeleteButton = (HwButton) findViewById(R.id.familyandsharedeviceactivity_del);
        mRefuseButton = (HwButton) findViewById(R.id.familyandsharedeviceactivity_refuse);
        mAcceptButton = (HwButton) findViewById(R.id.familyandsharedeviceactivity_accept);
        mRefuseButton.setOnClickListener(this);
        mAcceptButton.setOnClickListener(this);
        mDeleteLayout = (LinearLayout) findViewById(R.id.familyandsharedeviceactivity_del_layout);
        mConfirmLayout = (LinearLayout) findViewById(R.id.familyandsharedeviceactivity_confirm_layout);
        mAdapter = new DeviceListAdapter(mContext);
        mAccountNameText = (TextView) findViewById(R.id.familyandsharedeviceactivity_hw);
        handleStartIntent();
        adjustLayoutMargins();
    }

    /**
     * The first value of LayoutSizeUtil.computeMargins is converted from dp to px and applied as
     * the side margin of the account block, header and list; a null or empty result gives margin
     * 0.
     */
    private void adjustLayoutMargins() {
        mRootLayout = (RelativeLayout) findViewById(R.id.family_and_share_root);
        updateRootViewMargin(mRootLayout, 0, 0);
        int accountMargin = 0;
        int[] margins = LayoutSizeUtil.computeMargins(mContext, 0, 0, 2);

        if (margins != null && margins.length > 0) {
            accountMargin = SecurityUtils2.dpToPx(this, margins[0]);
        }
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.familyandsharedeviceactivity_account_ll), accountMargin, 2);
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.device_share_header), accountMargin, 2);
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.familyandsharedeviceactivity_lv), accountMargin, 2);
        LayoutSizeUtil.setWidthByBreakpointGrid(mDeleteButton, this);
        LayoutSizeUtil.setWidthByBreakpointGrid(mRefuseButton, this);
        LayoutSizeUtil.setWidthByBreakpointGrid(mAcceptButton, this);
        LayoutSizeUtil.setPaddingDefault(mHwAppBar);
        LayoutSizeUtil.setPaddingDefault12(mNickNameItem);
        LayoutSizeUtil.setPaddingDefault12(findViewById(R.id.account));
        LayoutSizeUtil.setPaddingDefault12(mAddDeviceView);
    }

    /**
     * Runs before initView, so it only loads data; the "datas" extra holds a home entity in
     * "FamilyMember" mode and a member entity in "FamilyFragment" mode, and a missing payload
     * returns before the final log.
     */
    private void initData() {
        mIntent = getIntent();
        if (mIntent == null) {
            LogUtil.warnWithFile(true, TAG, "intent is null, please check");
            return;
        }
        SafeIntent intent = new SafeIntent(mIntent);
        mStartFlag = intent.getStringExtra("flag_from");
        Serializable info = intent.getSerializableExtra("datas");
        if (info == null) {
            return;
        }
        if (!TextUtils.isEmpty(mStartFlag)) {
            if (TextUtils.equals(mStartFlag, "FamilyMember")) {
                // The receive side is set here so that loadMemberInfo reads and fetches the
                // received-device cache.
                mIsMyShare = false;
                AiLifeHomeEntity homeEntity = TypeConverter.castTo(info, AiLifeHomeEntity.class);
                if (homeEntity == null) {
                    LogUtil.warnWithFile(true, TAG, "homeEntity is null");
                    return;
                }
                loadMemberInfo(homeEntity.getUserId());
            } else if (TextUtils.equals(mStartFlag, "FamilyFragment")) {
                mIsMyShare = true;
                MemberInfoEntity memberEntity = (AiLifeMemberEntity) TypeConverter.castTo(info,
                        AiLifeMemberEntity.class);
                if (memberEntity == null) {
                    LogUtil.warnWithFile(true, TAG, "memberEntity is null");
                    return;
                }
                loadMemberInfo(memberEntity.getUserId());
            } else {
                LogUtil.warnWithFile(true, TAG, "mStartFlag is other");
            }
        }

        LogUtil.infoWithFile(true, TAG, "initData() mStartFlag = ", mStartFlag, " mIsMyShare = ", mIsMyShare);
    }

    /**
     * 初始化应用标题栏
     */
    private void initAppBar() {
        // The back arrow ends through finishWithResult like the system back key; the ok action is
        // left empty.
        mHwAppBar = (HwAppBar) findViewById(R.id.family_and_share_device_bar);
        mHwAppBar.setTitle(R.string.smarthome_family_my_share);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finishWithResult();
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    /**
     * Result code 90002 is used for "FamilyMember" mode and 90001 for every other flag; the
     * original start intent is returned as data.
     */
    public void finishWithResult() {
        int requestCode = isNotFamilyMemberFlow() ? 90001 : 90002;
        setResult(requestCode, mIntent);
        finish();
    }

    /**
     * Subscribes to the four actions that handleEvent reacts to; onDestroy removes the listener.
     */
    private void registerEventListener() {
        EventBus.register(mEventListener, 2,
                "delete_home_member_to_owner", "device_shared_cancel",
                "device_shared", "members_changed");
    }

    private void unregisterEventListener() {
        EventBus.unregister(mEventListener);
    }

    /**
     * 显示加载框
     */
    public final void displayLoadingDialog() {
        // Showing a dialog on a finishing or destroyed activity is skipped, and an already visible
        // dialog is not shown twice.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            return;
        }

        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(this);
            mLoadDialog.setMessage(R.string.IDS_common_loading_label);
        }
        mLoadDialog.show();
    }

    /**
     * Setting the field to null after dismissing makes the next display create a new dialog.
     */
    public final void hideLoadingDialog() {
        if (mLoadDialog == null) {
            return;
        }
        if (mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }

        mLoadDialog = null;
    }

    /**
     * 退出共享
     */
    public final void exitShare(String homeId) {
        // Copies the adapter's current devices so that the list sent with the quit request is its
        // own.
        List<AiLifeDeviceEntity> devices = new ArrayList<>(10);
        if (mAdapter.getData() != null) {
            devices.addAll(mAdapter.getData());
        }
        ShareMemberManager.getInstance().quitHomeInBackground(homeId, devices,
            (errorCode, msg, userData) -> onExitShareResult(errorCode, msg, userData));
    }

    /**
     * Code 0 clears the cache, notifies about the removed devices, finishes and reports. Code
     * 201803 also clears the cache and finishes, but skips the device notices and the report. Any
     * other code keeps the page open and shows a toast.
     */
    public final void onExitShareResult(int errorCode, String msg, Object userData) {
        LogUtil.infoWithFile(true, TAG, "exitMyAcceptedShares errCode = ", errorCode, " msg = ", msg);
        if (errorCode == 0) {
            clearMemberCache();
            handleDevicesDeleted(mAdapter.getData());
            Message message;
            if (mMyHandler != null) {
                message = mMyHandler.obtainMessage(DELETE_DEVICES_SUCCESS);
                mMyHandler.sendMessage(message);
            }
            reportMemberQuitBi();
        } else if (errorCode == 201803) {
            clearMemberCache();
            Message message;
            if (mMyHandler != null) {
                message = mMyHandler.obtainMessage(DELETE_DEVICES_SUCCESS);
                mMyHandler.sendMessage(message);
            }
        } else {
            LogUtil.warnWithFile(true, TAG, "exit home fail");
            ToastUtil.showShortToastById(FamilyAndShareDeviceActivity.this, R.string.smarthome_family_exit_fail);
        }
    }

    /**
     * 上报member退出share上报
     */

    public final void reportMemberQuitBi() {
        // The report needs the shared home, which is set only in "FamilyMember" mode; otherwise it
        // only logs.
        LogUtil.infoWithFile(true, TAG, "BI_DEVICE_SHARE: member quit homegroup");
        if (mHomeEntity == null) {
            LogUtil.warnWithFile(true, TAG, "mHomeInfo null");
            return;
        }
        BiReportEventUtil.reportQuitFamilyGroup(mHomeEntity.getHwAccountName());
    }

    /**
     * 添加页面跳转来到成员详情
     *
     * @param intent 添加页面来的intent
     */
    public final void initMemberDetail(SafeIntent intent) {
        // Member mode: the payload is the member entity, the home is the current home, and
        // mIsMyShare true makes the nickname editable. The delete button becomes remove-member.
        if (intent == null) {
            return;
        }
        Serializable info = intent.getSerializableExtra("datas");
        mSharedHeaderTitle.setText(R.string.share_devices);
        mMemberEntity = TypeConverter.castTo(info, AiLifeMemberEntity.class);
        if (mMemberEntity == null) {
            return;
        }
        mUserId = mMemberEntity.getUserId();
        mHomeId = DataBaseApi.getCurrentHomeId();
        mIsMyShare = true;
        mAccountNameText.setText(LanguageUtil.wrapLeftToRight(StringUtils5
                .normalizePhone(mMemberEntity.getAccountName())));
        mHwAccountTitle.setText(R.string.smarthome_family_memnber_hw);
        mNickNameTitle.setText(R.string.smarthome_family_add_member_member);
        mNickNameText.setText(LanguageUtil.wrapLeftToRight(mMemberEntity.getName()));
        mHwAppBar.setTitle(R.string.smarthome_family_member_management);
        mDeleteButton.setText(R.string.smarthome_family_add_member_del);
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                showRemoveMemberDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 设备列表适配器
     */
    public class DeviceListAdapter extends BaseAdapter {
        /**
         * setData stores the given list itself, so removeItem also changes the caller's list, such
         * as mDevices.
         */
        public List<AiLifeDeviceEntity> devices;

        public Context context;

        /**
         * Both listeners stay null in invitation mode; getView binds the swipe delete area and
         * long-press only when they are set.
         */
        public OnRightItemClickListener rightClickListener = null;

        public AdapterView.OnItemLongClickListener longClickListener = null;

        public DeviceListAdapter(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 使用外部监听的方式来控制点击时间
         *
         * @param onRightItemClickListener 监听实体类
         */
        public void setOnRightItemClickListener(OnRightItemClickListener onRightItemClickListener) {
            this.rightClickListener = onRightItemClickListener;
        }

        public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
            this.longClickListener = onItemLongClickListener;
        }

        public void setData(List<AiLifeDeviceEntity> datas) {
            this.devices = datas;
        }

        /**
         * Empty lists and out-of-range positions are ignored; after a removal the swiped row is
         * closed so the next row does not appear open.
         */
        public void removeItem(int position) {
            if (CommonUtils2.isListEmpty(devices)) {
                return;
            }
            if (position < 0 || position >= devices.size()) {
                return;
            }
            devices.remove(position);
            mListView.closeTouchedItem();
        }

        public AiLifeDeviceEntity getDeviceAt(int position) {
            return CommonUtils2.getOrNull(devices, position);
        }

        @Override
        public int getCount() {
            return devices == null ? 0 : devices.size();
        }

        public List<AiLifeDeviceEntity> getData() {
            return devices;
        }

        @Override
        public Object getItem(int position) {
            return CommonUtils2.getOrNull(devices, position);
        }

        /**
         * Row ids are list positions, so they shift whenever an item is removed.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled through ViewHolder, so the listeners are set again on every bind to
         * capture the current position; the long-click path passes a null parent and id 0 and
         * returns false.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = LayoutInflater.from(this.context)
                    .inflate(R.layout.swipe_emui_list_view_item, parent, false);
                holder = new ViewHolder();

                holder.deleteArea = (RelativeLayout) convertView.findViewById(R.id.swipelistview_item_del);
                holder.iconView = (ImageView) convertView.findViewById(R.id.hwlistpattern_icon);
                holder.titleView = (TextView) convertView.findViewById(R.id.hwlistpattern_title);
                holder.dividerView = convertView.findViewById(R.id.swipe_divider);
                convertView.setTag(holder);
            } else {
                holder = TypeConverter.castTo(convertView.getTag(), ViewHolder.class);
            }
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (longClickListener != null) {
                        longClickListener.onItemLongClick(null, view, position, 0L);
                    }
                    return false;
                }
            });
            if (rightClickListener != null && holder != null) {
                holder.deleteArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        rightClickListener.onRightItemClick(position);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
            }
            AiLifeDeviceEntity device = CommonUtils2.getOrNull(devices, position);
            if (device != null && holder != null) {
                bindDeviceView(device, holder);
                Typeface font = Typeface.create(AppGlobals.getString3(R.string.emui_text_font_family_medium), 0);
                holder.titleView.setTypeface(font);
                holder.titleView.setSingleLine(false);
            }
            if (holder != null) {
                updateDividerVisibility(holder.dividerView, position);
            }
            setItemBackground(convertView, position);
            return convertView;
        }

        /**
         * Returns "" when the entity or its device info is missing, so icon lookup always gets a
         * non-null sub product id.
         */
        public final String getSubProductId(AiLifeDeviceEntity entity) {
            if (entity == null) {
                return "";
            }
            DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
            if (deviceInfo == null) {
                return "";
            }
            return deviceInfo.getSubProductId();
        }

        /**
         * Stereo devices take their name and icon from the full repository entry when one exists,
         * otherwise from the row's own entity; an empty stereo name falls back to the device name.
         */
        public final void bindDeviceView(AiLifeDeviceEntity entity, final ViewHolder holder) {
            String deviceName = entity.getDeviceName();
            String devId = entity.getDeviceId();
            if (SpeakerStereoUtil.isStereoDevice(entity)) {
                AiLifeDeviceEntity findEntity = DeviceRepository2.getDeviceById(devId);
                findEntity = findEntity == null ? entity : findEntity;
                deviceName = SpeakerStereoManager.getStereoDeviceName(findEntity);
                DeviceImageHelper.setImageByUrlDefault(holder.iconView, SpeakerStereoManager.getSoundIcon(findEntity));
            } else {
                DeviceRepository2.setDeviceIcon(holder.iconView, entity.getDeviceId(), entity.getProdId(),
                    getSubProductId(entity));
            }
            String devName = TextUtils.isEmpty(deviceName) ? entity.getDeviceName() : deviceName;
            holder.titleView.setText(devName);
        }

        public class ViewHolder {
            public RelativeLayout deleteArea;
            public TextView titleView;
            public ImageView iconView;
            public View dividerView;
        }

        /**
         * One item gets a fully rounded card with 4dp top and bottom padding. In longer lists the
         * first row gets the top corners, the last the bottom corners, and middle rows a plain
         * panel; with three rows, 0 is top, 1 is middle and 2 is bottom. The single-item check
         * comes first so one row gets both corners.
         */
        public final void setItemBackground(View view, int position) {
            if (devices != null && devices.size() == 1) {
                view.setBackgroundResource(R.drawable.emui11_1_card_view_corner);
                view.setPadding(BatteryIconResources.getHorizontalInset(), LayoutSizeUtil.dpToPx(4.0F), BatteryIconResources.getHorizontalInset(),
                    LayoutSizeUtil.dpToPx(4.0F));
            } else if (position == 0) {
                view.setBackgroundResource(R.drawable.emui11_1_card_view_top_corner);
                view.setPadding(BatteryIconResources.getHorizontalInset(), LayoutSizeUtil.dpToPx(4.0F), BatteryIconResources.getHorizontalInset(), 0);
            } else if (devices != null && position == devices.size() - 1) {
                view.setBackgroundResource(R.drawable.emui11_1_card_view_bottom_corner);
                view.setPadding(BatteryIconResources.getHorizontalInset(), 0, BatteryIconResources.getHorizontalInset(),
                    LayoutSizeUtil.dpToPx(4.0F));
            } else {
                view.setBackgroundResource(R.color.emui_card_panel_bg);
                view.setPadding(BatteryIconResources.getHorizontalInset(), 0, BatteryIconResources.getHorizontalInset(), 0);
            }
        }

        /**
         * The divider's inset is the start plus end icon inset, placed on the right margin for the
         * special-language layout and on the left otherwise. It is hidden on the last row: with a
         * count of 3, rows 0 and 1 show it and row 2 hides it.
         */
        public final void updateDividerVisibility(View dividerView, int position) {
            int startGap = BatteryIconResources.getStartInset() + BatteryIconResources.getEndInset();
            if (LanguageUtil.shouldUseSpecialLanguageLayout()) {
                LayoutSizeUtil.setAllMargins(dividerView, new int[] { 0, 0, startGap, 0 });
            } else {
                LayoutSizeUtil.setAllMargins(dividerView, new int[] { startGap, 0, 0, 0 });
            }
            if (position >= getCount() - 1) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives the position of a row whose swipe delete area was tapped.
     */
    public interface OnRightItemClickListener {
        /**
         * 右侧点击事件
         *
         * @param position 点击的position
         */
        void onRightItemClick(int position);
    }

    /**
     * 当设备列表加载完成后 通知adapter数据刷新
     *
     * @param list 设备列表
     */
    public final void setAdapterData(List<AiLifeDeviceEntity> list) {
        // Does nothing while the adapter is not yet created.
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The removal set is the tapped device plus its secondary speaker, found in the unfiltered
     * mOriginalDevices because the adapter list hides it. "FamilyMember" mode removes received
     * devices; other modes unshare from the member. The position is carried so that success can
     * remove the row.
     */
    public void onShareItemRemoveClick(int position) {
        AiLifeDeviceEntity entity = mAdapter != null ? mAdapter.getDeviceAt(position) : null;
        if (entity == null) {
            return;
        }
        List<AiLifeDeviceEntity> devices = new ArrayList<>(1);
        devices.add(entity);
        // 展示的设备是当前设备则把当前设备的关联次扬声器一并删除
        AiLifeDeviceEntity secondary = SpeakerStereoUtil.findSecondaryInList(entity, mOriginalDevices);
        if (secondary != null) {
            devices.add(secondary);
        }
        if (isNotFamilyMemberFlow()) {
            unshareMemberToDevices(devices, position);
        } else {
            deleteReceiveDevices(devices, position);
        }
    }

    /**
     * Fetches all received-share members and passes the parsed list to updateMemberBriefInfo;
     * failures and non-string data leave the state unchanged.
     */
    public final void updateReceiveMemberInfo() {
        ShareInfoManager.getInstance().getReceiveMemberInfo(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object userData) {
                LogUtil.infoWithFile(true, TAG, " updateReceiveMemberInfo() errCode = ", errorCode, " msg = "
                    , msg);
                if (errorCode == 0 && userData instanceof String) {
                    List<ShareMemberAndDeviceInfo> list =
                            FastJsonUtils2.parseList(userData.toString(), ShareMemberAndDeviceInfo.class);
                    updateMemberBriefInfo(list);
                    LogUtil.infoWithFile(true, TAG, "updateReceiveMemberInfo success");
                }
            }
        });
    }

    /**
     * Same as updateReceiveMemberInfo for members the user shares to.
     */
    public final void updateShareMemberInfo() {
        ShareInfoManager.getInstance().getShareMemberInfo(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object userData) {
                LogUtil.infoWithFile(true, TAG, " updateShareMemberInfo() errCode = ", errorCode, " msg = "
                    , msg);
                if (errorCode == 0 && userData instanceof String) {
                    List<ShareMemberAndDeviceInfo> list =
                            FastJsonUtils2.parseList(userData.toString(), ShareMemberAndDeviceInfo.class);
                    updateMemberBriefInfo(list);
                    LogUtil.infoWithFile(true, TAG, "updateShareMemberInfo success");
                }
            }
        });
    }

    /**
     * Replaces the brief info with the first entry whose member user id matches the current one
     * and then fetches its devices; with no match nothing is refetched, so the page keeps its old
     * list.
     */
    public final void updateMemberBriefInfo(@Nullable List<ShareMemberAndDeviceInfo> result) {
        if (result == null) {
            LogUtil.warnWithFile(true, TAG, "updateMemberBriefInfo list null");
            return;
        }
        if (mMemberBriefInfo == null || mMemberBriefInfo.getMemberInfo() == null) {
            LogUtil.warnWithFile(true, TAG, "mMemberBriefInfo null");
            return;
        }
        for (ShareMemberAndDeviceInfo memberAndDeviceInfo : result) {
            if (memberAndDeviceInfo == null || memberAndDeviceInfo.getMemberInfo() == null) {
                continue;
            }
            if (TextUtils.equals(memberAndDeviceInfo.getMemberInfo().getUserId(),
                mMemberBriefInfo.getMemberInfo().getUserId())) {
                mMemberBriefInfo = memberAndDeviceInfo;
                if (mIsMyShare) {
                    fetchShareDevices();
                } else {
                    fetchReceiveDevices();
                }
                break;
            }
        }
    }

    /**
     * 展示设备选择页面
     * 运行在子线程中
     */
    public final void openDeviceSelectPage() {
        // Runs on a worker thread: the current device data is rebuilt and sorted, devices already
        // shared with this member are removed, and the result is stored back for the picker page.
        DeviceListManager2.initCurrentDeviceDatas();
        ArrayList<AiLifeDeviceEntity> devices =
                ShareEntityUtils.sortDeviceList(DeviceListManager2.getCurrentDeviceDatas());
        filterDuplicateDevices(devices);
        DeviceListManager2.setCurrentDeviceDatas(devices);
        // With no visible devices left, the toast runs on the main thread after 1000 ms, and it
        // also dismisses the loading dialog.
        if (CommonUtils2.isListEmpty(DeviceListManager2.filterVisibleDevices(devices))) {
            ThreadPoolUtil
                .executeInMainThreadDelay(() -> showNoSharedDeviceToast(), 1000L);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), SharedDeviceSelectActivity.class.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberinfo", mMemberEntity);
        intent.putExtra("deviceChecked", true);
        intent.putExtra("from", "FamilyActivity");
        intent.putExtra("key_group_entrance", "native");
        intent.putExtra("share_type", "personal_share");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, 30004);
        } catch (ActivityNotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, "showAddDeviceView: failed to start activity");
        }
        // Dismissal is posted to the UI thread, so it is safe to call from this worker thread.
        dismissLoadingDialog();
    }

    /**
     * Sends the unshare with mUserId and the member id; a null member sends nothing.
     */
    public final void unshareMemberToDevices(List<AiLifeDeviceEntity> deleteDevices, int position) {
        if (mMemberEntity == null) {
            return;
        }
        LogUtil.infoWithFile(true, TAG, "unshareMemberToDevices size = ", deleteDevices.size());
        ShareMemberManager.getInstance().unshareUserFromDevices(mUserId, mMemberEntity.getMemberId(),
            deleteDevices,
            (errorCode, msg, userData) -> onUnshareResult(position, deleteDevices, errorCode, msg, userData));
    }

    public final void onUnshareResult(int position, List<AiLifeDeviceEntity> deleteDevices,
        int errorCode, String msg, Object userData) {
        LogUtil.infoWithFile(true, TAG, "unshareMemberToDevices errCode = ", errorCode, " msg = ", msg);
        // Only one row is removed even when a secondary speaker was unshared too, since that
        // speaker is not shown in the list.
        if (errorCode == 0) {
            if (mMyHandler != null) {
                Message message = mMyHandler.obtainMessage(30005);
                message.arg1 = position;
                message.sendToTarget();
            }
            DeviceShareReporter.reportDeleteMemberDevices(null, mUserId, deleteDevices);
        } else {
            if (mMyHandler != null) {
                mMyHandler.sendEmptyMessage(30002);
            }
        }
    }

    /**
     * ListView监听事件
     */
    public final boolean onDeviceItemLongClick(AdapterView parent, View view, int position, long id) {
        // The shown list and the unfiltered list are stored in DeviceListManager2 for the
        // member-chooser page. In "FamilyMember" mode with no member entity only the "from" extra
        // is sent. Returns true so the long press is consumed.
        Intent intent = new Intent();

        // 此处是暂存缓存的设备列表，只要是进行共享操作，都需要进行设置
        DeviceListManager2.setDeleteDevices(mAdapter.getData());
        // 当前扬声器需要带上被删除的关联扬声器，此时需要用到原始设备列表做匹配查找关联的设备
        DeviceListManager2.setOriginalDeleteDevices(mOriginalDevices);
        intent.putExtra("from", "devices");
        if (isNotFamilyMemberFlow()) {
            intent.putExtra("userId", mUserId);
            intent.putExtra("homeId", mHomeId);
            String memberId = mMemberEntity == null ? null : mMemberEntity.getMemberId();
            intent.putExtra("memberId", memberId);
            intent.putExtra("is_from_my_share", true);
        } else {
            if (mMemberEntity != null) {
                intent.putExtra("userId", mMemberEntity.getUserId());
                intent.putExtra("homeId", mMemberEntity.getHomeId());
                intent.putExtra("memberId", mMemberEntity.getMemberId());
                intent.putExtra("is_from_my_share", false);
            }
        }
        intent.setClass(FamilyAndShareDeviceActivity.this, ChoiceSharedMemberActivity.class);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, 30004);
        } catch (ActivityNotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, "NormalStartActivityUtil catch ActivityNotFoundException");
        }
        return true;
    }

    /**
     * The adapter calls this listener from a row's long press.
     */
    public final void bindItemLongClick() {
        mAdapter.setOnItemLongClickListener((parent, view, position, id) -> onDeviceItemLongClick(parent, view, position, id));
    }

    /**
     * Builds a share info limited to the devices being removed from the current brief info and
     * asks the server to drop them; without brief info nothing is sent.
     */
    public final void deleteReceiveDevices(List<AiLifeDeviceEntity> deleteDevices, int position) {
        if (mMemberBriefInfo == null) {
            LogUtil.warnWithFile(true, TAG, "itemData mMemberBriefInfo null");
            return;
        }
        LogUtil.infoWithFile(true, TAG, "memberDeleteReceiveDevices size = ", deleteDevices.size());
        ShareMemberAndDeviceInfo shareInfo =
                DeviceListManager2.buildShareMemberAndDeviceInfo(deleteDevices, mMemberBriefInfo);
        ShareMemberManager.getInstance().unshareMemberDevices(shareInfo,
            (errorCode, msg, userData) ->
                onMemberDeleteResult(deleteDevices, position, errorCode, msg, userData));
    }

    /**
     * Failure posts 30002 for the delete-failure toast, and the row stays in place.
     */
    public final void onMemberDeleteResult(List<AiLifeDeviceEntity> deleteDevices, int position,
        int errorCode, String msg, Object userData) {
        LogUtil.infoWithFile(true, TAG, "memberDeleteReceiveDevices errorCode = ", errorCode, " msg = ", msg);
        if (errorCode == 0) {
            onMemberDeleteSuccess(deleteDevices, position);
        } else {
            LogUtil.warnWithFile(true, TAG, "exit home fail");
            if (mMyHandler != null) {
                mMyHandler.sendEmptyMessage(30002);
            }
        }
    }

    /**
     * Plugins and the device cache are informed first, then the row at the position is removed
     * through message 30005, and the report is sent only when a member entity is known.
     */
    public final void onMemberDeleteSuccess(List<AiLifeDeviceEntity> deleteDevices, int position) {
        LogUtil.infoWithFile(true, TAG, "memberDeleteReceiveDevices success");
        handleDevicesDeleted(deleteDevices);
        if (mMyHandler != null) {
            Message message = mMyHandler.obtainMessage(30005);
            message.arg1 = position;
            message.sendToTarget();
        }
        final MemberInfoEntity memberInfo = mMemberEntity;
        if (memberInfo != null) {
            DeviceShareReporter.reportDeleteBeSharedDevice(null, memberInfo.getUserId(), deleteDevices);
        }
    }

    /**
     * The regular font family is applied only when the resource string resolves to a non-empty
     * name.
     */
    public final void setEmptyMemberText(TextView emptyMemnber) {
        emptyMemnber.setText(R.string.smarthome_family_no_shares);
        emptyMemnber.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            AppGlobals.getDimension(R.dimen.emui_text_size_body2));
        emptyMemnber.setTextColor(ContextCompat.getColor(this, R.color.emui_color_text_secondary));
        Resources resource = getResources();
        String family = "";
        if (resource != null) {
            family = resource.getString(R.string.emui_text_font_family_regular);
        }
        if (!TextUtils.isEmpty(family)) {
            Typeface typeface = Typeface.create(family, Typeface.NORMAL);
            emptyMemnber.setTypeface(typeface);
        }
    }

    /**
     * Both helpers post to the UI thread so worker code can show or hide the dialog.
     */
    @AnyThread
    private void showLoadingDialog() {
        runOnUiThread(this::displayLoadingDialog);
    }

    @AnyThread
    private void dismissLoadingDialog() {
        runOnUiThread(this::hideLoadingDialog);
    }

    /**
     * Runs on the main thread after the delay set in openDeviceSelectPage and ends the loading
     * state it started.
     */
    public final void showNoSharedDeviceToast() {
        ToastUtil.showShortToastById(mContext, R.string.no_shared_device_toast);
        dismissLoadingDialog();
    }

    /**
     * Keeps only non-null devices with a non-empty id that is not in existingDevIds, then rewrites
     * the given list in place. For example, [A, B, C] with existing [B] becomes [A, C].
     */
    public final void removeExistingDevices(ArrayList<AiLifeDeviceEntity> devices, List<String> existingDevIds) {
        List<AiLifeDeviceEntity> filterList = new ArrayList<>(10);
        for (AiLifeDeviceEntity device : devices) {
            if (device == null) {
                continue;
            }
            String deviceId = device.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            boolean exists = existingDevIds.contains(deviceId);
            if (!exists) {
                filterList.add(device);
            }
        }
        devices.clear();
        devices.addAll(filterList);
    }

    /**
     * Removes from the candidates every device already listed for this member; nothing is filtered
     * while the adapter or its list is missing.
     */
    public final void filterDuplicateDevices(ArrayList<AiLifeDeviceEntity> devices) {
        if (mAdapter == null) {
            return;
        }
        // 取出成员当前已经拥有了共享关系的设备id
        List<AiLifeDeviceEntity> deleteList = mAdapter.getData();
        List<String> existingDevIds = getDeviceIds();
        if (devices == null || deleteList == null) {
            return;
        }
        removeExistingDevices(devices, existingDevIds);
    }

    /**
     * 将邀请消息中的设备转换为设备实体
     *
     * @param memberInfo 邀请消息
     */
    public final List<AiLifeDeviceEntity> convertInviteDevices(MemberInviteMqttEntity memberInfo) {
        // Builds minimal entities with id, name and product ids; a null invitation or an empty
        // device list gives an empty list, and null entries are skipped.
        List<AiLifeDeviceEntity> devices = new ArrayList<>();
        if (memberInfo != null && !CommonUtils2.isListEmpty(memberInfo.getDevices())) {
            for (MemberInviteMqttEntity.Devices entityDevice : memberInfo.getDevices()) {
                if (entityDevice == null) {
                    continue;
                }
                AiLifeDeviceEntity ailife = new AiLifeDeviceEntity();
                ailife.setDeviceId(entityDevice.getDeviceId());
                ailife.setDeviceName(entityDevice.getDeviceName());
                DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
                deviceInfo.setProductId(entityDevice.getProductId());
                deviceInfo.setSubProductId(entityDevice.getSubProductId());
                ailife.setDeviceInfo(deviceInfo);
                devices.add(ailife);
            }
        }
        return devices;
    }
}
