/*
 * Lists people or devices, lets the user select rows, and then shares devices, removes members or
 * devices, or invites members to a home, depending on the "from" extra ("share", "devices",
 * "delete" or "group"). onCreate reads the extras, binds views, then initData loads rows into
 * mMemberList and builds the adapter from buildDisplayList. buildDisplayList puts synthetic header
 * rows and recommended members before mMemberList. The adapter reports selections as position
 * strings that index that display list, and getMemberAt resolves them. Network callbacks either
 * update fields directly or send codes to MemberHandler, which shows toasts, refreshes the list,
 * removes deleted rows or unwinds the activity stack.
 */
package com.huawei.smarthome.family.activity;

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
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AccessTokenHelper;
import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.AppInitHelper;
import cafebabe.DeviceEntityUtils;
import cafebabe.CommonUtils2;
import cafebabe.DeviceExtendDataUtil;
import cafebabe.DeviceListManager2;
import cafebabe.DeviceShareReporter;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.HomeInfoManager2;
import cafebabe.HouseMemberManager;
import cafebabe.HouseMemberUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocalRouterHelper;
import cafebabe.LogUtil4;
import cafebabe.MemberInviteFailDialog;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.ShareEntityUtils;
import cafebabe.ShareInfoManager;
import cafebabe.ShareMemberManager;
import cafebabe.StringUtils5;
import cafebabe.Throttle;
import cafebabe.TypeConverter;
import cafebabe.UserQrcodeUtil;
import cafebabe.WeakHandler2;
import cafebabe.WeixinShareHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.HouseDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.entity.house.bean.RecommendMemberInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.adapter.ChoiceSharedMemberAdapter;
import com.huawei.smarthome.family.util.WeixinMiniProShareManager;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomListDialog;
import com.huawei.smarthome.homecommon.ui.view.ListCustomDialog;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 选择共享成员页面
 */
public class ChoiceSharedMemberActivity extends BaseActivity
        implements View.OnClickListener, ChoiceSharedMemberAdapter.SelectionListener {
    public static final String TAG = "ChoiceSharedMemberActivity";

    /**
     * Static lock shared by all instances. In this class only setMembers takes it, while it swaps
     * the contents of mMemberList and refreshes the adapter.
     */
    public static final Object LOCK = new Object();

    /**
     * Message codes 1012 to 1019 are dispatched by MemberHandler.handleMessage. The two server
     * error codes below are also sent as message what values, so every code in this group must
     * stay distinct.
     */
    private static final int MSG_SHARE_SUCCESS_CODE = 1012;

    private static final int MSG_DELETE_MEMBERS_SUCCESS = 1013;

    private static final int MSG_DELETE_DEVICES_SUCCESS = 1014;

    private static final int MSG_FRESH_MEMBER_LIST = 1015;

    private static final int MSG_ADD_MEMBER_FAIL = 1016;

    private static final int MSG_DELETE_HOME_MEMBER_TO_OWNER = 1017;

    private static final int MSG_DELETE_HOME_MEMBER_TO_FAMILY = 1018;

    private static final int MSG_SHOW_QR_FAIL = 1019;

    /**
     * Server error codes returned by addMember. onAddMemberResult sends the first two straight to
     * the handler as message codes and maps ERR_QR_CODE_FAIL to MSG_SHOW_QR_FAIL.
     */
    private static final int ERR_MEMBER_ALREADY_EXIST = 205002;

    private static final int ERR_SHARE_TO_SELF = 100060006;

    private static final int ERR_QR_CODE_FAIL = 100310067;

    /**
     * REQ_CODE_SCAN_QR_CODE and RESULT_CODE_PHONE_NUM share the value 1001. onActivityResult
     * compares one against requestCode and the other against resultCode, so they do not collide.
     */
    private static final int REQ_CODE_SCAN_QR_CODE = 1001;

    private static final int REQ_CODE_SCAN_QR_CODE_ADD_HOME_MEMBER = 10001;

    private static final int REQ_CODE_PHONE_NUM_INPUT = 1000;

    private static final int RESULT_CODE_PHONE_NUM = 1001;

    /**
     * Cap on members in a home. initGroupPage subtracts the home's current member count from it,
     * e.g. 8 - 5 leaves 3 invitations in mEnableInviteCount.
     */
    private static final int MEMBER_ADD_MAX_COUNT = 8;

    /**
     * View type of the synthetic header row that buildDisplayList inserts before mMemberList in
     * share and group modes. containsTitleOrLast and setSomePosSelectedIfValid recognise that row
     * by this value.
     */
    private static final int MEMBER_VIEW_TYPE_LAST = 10010;

    /**
     * Static, so the value from the most recently parsed intent is used. The
     * MSG_SHARE_SUCCESS_CODE handler compares it to decide how far the activity stack is unwound.
     */
    public static String sActivityName;

    /**
     * 共享入口类型
     */
    public String mFromStyle = "share";

    // 标识从哪个入口进入此页面，shareEntrance
    public String mShareEntrance = "upperRightAddShare";

    // shareType
    public String mShareType = "personal_share";

    // 标识从哪个入口进入此页面
    public String mKeyEntranceFrom = "mine_family";

    /**
     * Set while a device removal request is pending. TouchBlockListener returns it, so list
     * touches are consumed during that time; failure callbacks and onDestroy reset it.
     */
    public boolean mIsDeleting = false;

    /**
     * Registered in onCreate for two home-member actions and unregistered in onDestroy.
     * handleEventAction turns each event into a handler message.
     */
    public EventBus4.Listener mIEventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            handleEventAction(event);
        }
    };

    public HwRecyclerView mMembersView;

    public LinearLayout mShareAndSelectLayout;
    public LinearLayout mBottomLayout;
    public LinearLayout mAccountContainer;

    public RelativeLayout mScanCodeButton;

    public RelativeLayout mContactButton;

    public RelativeLayout mWeixinButton;

    public View mScanLine;
    public View mAccountLine;

    public TextView mShareScanTextTitle;
    public TextView mShareScanTextdata;
    public ImageView mShareScanImage;

    public TextView mShareAccountTextTitle;
    public TextView mShareAccountTextdata;
    public ImageView mShareAccountImage;

    public TextView mShareWeixinTextTitle;
    public ImageView mShareWeixinImage;

    public View mShareScanView;
    public View mShareAccountView;
    public View mShareWeixinView;

    public TextView mShareText;
    public TextView mSelectAllText;

    public ChoiceSharedMemberAdapter mMemberAdapter;

    // bottom share
    public RelativeLayout mShareOrDeleteLayout;

    // bottom selset_all
    public RelativeLayout mSelectAllLayout;

    /**
     * Data rows without headers, of mixed types: AiLifeMemberEntity in share and delete modes,
     * AiLifeDeviceEntity in devices mode, and HouseMemberInfoBean for members added in group mode.
     * Header rows exist only in the list built by buildDisplayList.
     */
    public List<Object> mMemberList;

    /**
     * Selected positions as decimal strings, taken from adapter callbacks or from selectAll.
     * getMemberAt resolves them against buildDisplayList(), so header rows count toward each
     * index.
     */
    public List<String> mPositionListArrayList;

    /**
     * Drives the select-all toggle. onSelectAllClicked deselects when it is true and selects when
     * it is false, and onCheckSelectChangedListener recomputes it after every selection change.
     */
    public boolean mIsAllSelect = false;

    /**
     * Launch intent kept for initPageByStyle. It stays null when getIntent returned null.
     */
    public Intent mIntent;

    /**
     * Devices chosen for sharing, set only by initSharePage. When it is null the share dialogs and
     * device Weixin sharing return early.
     */
    public ArrayList<AiLifeDeviceEntity> mSelectedDeviceList;

    public String mUserId;

    // 被分享的家庭成员
    public String mMemberId;

    /**
     * From "is_from_my_share". deleteDevices uses it to choose between unsharing devices the user
     * shared out and leaving devices shared to the user.
     */
    public boolean mIsMyShare;

    /**
     * Created in initData. Network callbacks send results to it as messages, and delete flows
     * stage the selected positions in its mPositionList first.
     */
    public MemberHandler mHandler;

    /**
     * Select-all icon. setupAppBar and setupGroupStyle repoint it to an app bar image in pad
     * landscape, or to img_select_all otherwise.
     */
    public ImageView mSelectImage;

    // 分享或者删除按钮的图标
    public ImageView mShareOrDeleteImg;

    public HwAppBar mAppBar;

    public CommCustomDialog mDialog;

    public ListCustomDialog mListDialog;

    public CustomListDialog mRemoveCustomListDialog;

    public Dialog mInviteFailDialog;

    public Context mContext;

    // 所选设备都支持时，屏蔽微信分享
    public boolean mAllDevicesShareable = false;

    // 海雀设备集合
    public ArrayList<AiLifeDeviceEntity> mHaiQueDeviceEntityList = CommonUtils2.newArrayList();

    /**
     * Working copy of the devices to share when HaiQue devices are present. Cameras whose
     * extend-data write fails are removed from it before submitting.
     */
    public List<AiLifeDeviceEntity> mAllShareDeviceList = CommonUtils2.newArrayList();

    public String mHomeId;

    public ShareMemberAndDeviceInfo mMemberAndDeviceInfo;

    // 分享时弹框的列表数据
    public List<String> mDeviceNameList;

    // 推荐的家庭成员
    public List<Object> recommendMemberList;

    public String mHomeNickName;

    /**
     * Home ids taken from the selected devices in initSharePage and handed to the adapter.
     */
    public HashSet<String> mDeviceHomeIds;

    /**
     * Number of members that can still be invited. It stays Integer.MAX_VALUE outside group mode
     * or when the home summary is missing, so the limit checks cannot trigger then.
     */
    public int mEnableInviteCount = Integer.MAX_VALUE;

    /**
     * Display-list index chosen by isMemberInList. The MSG_FRESH_MEMBER_LIST handler selects this
     * row after refreshing.
     */
    public int mAddMemberPosition = 0;

    /**
     * Receives the activity as owner with each message. A null owner or message is logged and
     * dropped.
     */
    public static class MemberHandler extends WeakHandler2<ChoiceSharedMemberActivity> {
        /**
         * Positions copied from mPositionListArrayList just before a delete-success message is
         * sent. deleteSelectedMembers reads them.
         */
        public ArrayList<String> mPositionList = new ArrayList<>(10);

        public MemberHandler(ChoiceSharedMemberActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(ChoiceSharedMemberActivity owner, Message msg) {
            if (owner == null || msg == null) {
                LogUtil4.warnWithFile(true, TAG, "object/msg is null!");
                return;
            }
            // Each case runs on the handler's thread after a callback or event has posted the
            // code.
            switch (msg.what) {
                case MSG_SHARE_SUCCESS_CODE:
                    LogUtil4.infoWithFile(true, TAG, " MSG_SHARE_SUCCESS_CODE");
                    owner.showShareResultToast();
                    // When the page was opened from the add-device share guide, the stack is
                    // unwound to that guide and the break skips the main-activity unwind.
                    if (TextUtils.equals(sActivityName,
                            "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSharedGuideActivity")) {
                        // 清栈
                        ActivityStackManager.getInstance().finishTopUntilContains(
                            "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSharedGuideActivity");
                        break;
                    }
                    ActivityStackManager.getInstance().finishTopUntilContains(
                        "com.huawei.smarthome.activity.MainActivity");
                    break;
                // Both delete codes post devices_changed, then drop the rows at mPositionList, set
                // RESULT_OK and finish.
                case MSG_DELETE_MEMBERS_SUCCESS:
                case MSG_DELETE_DEVICES_SUCCESS:
                    EventBus4.post(new EventBus4.Event2("devices_changed"));
                    owner.deleteSelectedMembers(owner, mPositionList);
                    break;
                case MSG_FRESH_MEMBER_LIST:
                    handleSetMemberList(owner, msg);
                    break;
                case MSG_ADD_MEMBER_FAIL:
                    ToastUtil.showShortToastById(owner, R.string.hw_ifttt_delete_rule_network_erro_tip);
                    break;
                case MSG_DELETE_HOME_MEMBER_TO_OWNER:
                case MSG_DELETE_HOME_MEMBER_TO_FAMILY:
                    onDeleteHomeMemberToOwner(owner);
                    break;
                case MSG_SHOW_QR_FAIL:
                    ToastUtil.showShortToastById(owner, R.string.smarthome_family_showqr_tips_faile);
                    break;
                // These cases receive raw server error codes, which onAddMemberResult sends with
                // sendEmptyMessage.
                case ERR_MEMBER_ALREADY_EXIST:
                    ToastUtil.showShortToastById(owner, R.string.smarthome_family_member_already_exist);
                    break;
                case ERR_SHARE_TO_SELF:
                    ToastUtil.showShortToastById(owner, R.string.smarthome_family_unable_share_to_self);
                    break;
                default:
                    break;
            }
        }

        /**
         * Runs after addMemberByEntity succeeds. It refreshes the rows, selects mAddMemberPosition
         * and re-enables select all; when the added entity travels in obj, the share dialog may
         * follow for that member alone.
         */
        public final void handleSetMemberList(ChoiceSharedMemberActivity owner, Message msg) {
            LogUtil4.infoWithFile(true, TAG, "setMemberListView() msg = ", msg);
            if (owner.mMemberAdapter != null && owner.mMemberList != null) {
                // 刷新列表
                owner.refreshMemberList();

                // 刷新列表后，选中新添加的成员
                owner.mMemberAdapter.setSomePosSelected(owner.mAddMemberPosition);
            }
            owner.enableSelectAllButton();
            if (msg.obj != null) {
                handleCallPhone(owner, msg);
            }
        }

        public final void handleCallPhone(ChoiceSharedMemberActivity owner, Message msg) {
            // obj is the AiLifeMemberEntity set by onAddMemberResult; arg1 is the source value
            // passed to addMemberByEntity.
            AiLifeMemberEntity entity = TypeConverter.castTo(msg.obj, AiLifeMemberEntity.class);
            List<AiLifeMemberEntity> memberEntityList = new ArrayList<>(1);
            memberEntityList.add(entity);
            // 扫码添加的成员不弹分享框
            if (msg.arg1 != 1) {
                owner.showShareDialog(memberEntityList);
            }
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Reached through both home-member events. In devices mode the page finishes; otherwise the
     * member list is rebuilt from local tables and then from the cloud.
     */
    public static void onDeleteHomeMemberToOwner(ChoiceSharedMemberActivity activity) {
        LogUtil4.infoWithFile(true, TAG, " MSG_DELETE_HOME_MEMBER_TO_OWNER");
        if (!StringUtils5.equalsNullSafe(activity.mFromStyle, "devices")) {
            // 刷新成员列表
            activity.refreshMembers();
        } else {
            activity.finish();
        }
    }

    public static void dismissDialog(Dialog dialog, View view, String textClick) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. parseIntentData sets mFromStyle, which setupAppBar (run from
        // initViews) and initData read, and initViews binds the views that initData fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_share_member);
        mContext = this;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        parseIntentData();
        initViews();
        initData();
        // The listener receives the "delete_home_member_to_owner" and "delete_home_member_to_family"
        // actions, which handleEventAction maps.
        EventBus4.register(mIEventListener, 2, "delete_home_member_to_owner", "delete_home_member_to_family");
    }

    /**
     * A null intent returns early and leaves the field defaults in place, e.g. mFromStyle "share".
     */
    private void parseIntentData() {
        Intent getIntent = getIntent();
        if (getIntent == null) {
            return;
        }
        mIntent = getIntent;
        SafeIntent intent = new SafeIntent(mIntent);
        String entrance = intent.getStringExtra("key_share_entrance");
        // A missing entrance becomes an empty string rather than null.
        mShareEntrance = TextUtils.isEmpty(entrance) ? "" : entrance;
        // Unlike the entrance, these two overwrite their defaults with null when the extra is
        // absent.
        mShareType = intent.getStringExtra("share_type");
        mKeyEntranceFrom = intent.getStringExtra("key_group_entrance");
        // For personal shares the group entrance is dropped, so reports receive null.
        mKeyEntranceFrom = StringUtils5.equalsNullSafe(mShareType, "personal_share") ? null : mKeyEntranceFrom;
        // When "from" is absent, mFromStyle is null and no branch of initPageByStyle matches.
        mFromStyle = intent.getStringExtra("from");
        sActivityName = intent.getStringExtra("activityName");
        LogUtil4.infoWithFile(true, TAG, "getIntentData mShareEntrance = ",
            mShareEntrance, " mShareType = ", mShareType, " mKeyEntranceFrom = ", mKeyEntranceFrom,
            " mFromStyle = ", mFromStyle, " sActivityName = ", sActivityName);
    }

    /**
     * recommendMemberList, mMemberList and mDeviceNameList are created before initPageByStyle
     * fills them. The adapter is then built from whatever was loaded synchronously; later async
     * results replace its data.
     */
    private void initData() {
        LogUtil4.infoWithFile(true, TAG, "initData()");
        initMemberList();
        mMemberList = CommonUtils2.newArrayList();
        mDeviceNameList = CommonUtils2.newArrayList();
        mHandler = new MemberHandler(this);
        initPageByStyle();
        updateLayoutByMemberSize();
        // The adapter gets the remaining invite allowance, so in group mode it depends on
        // initGroupPage having run first.
        mMemberAdapter = new ChoiceSharedMemberAdapter(this, buildDisplayList(), mEnableInviteCount, mFromStyle);
        mMemberAdapter.setCheckedListener(this);
        // Replaces the LinearLayoutManager that initViews installed.
        mMembersView.setLayoutManager(new RecycleViewLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mMemberAdapter.setSelectedDevices(mSelectedDeviceList);
        mMemberAdapter.setDeviceHomeIds(mDeviceHomeIds);
        mMemberAdapter.getSelectedDevices();
        mMembersView.setAdapter(mMemberAdapter);

        // Any mode other than share or group, including null, switches the labels to delete and
        // hides every add or share entry.
        if (!StringUtils5.equalsNullSafe(mFromStyle, "share") && !StringUtils5.equalsNullSafe(mFromStyle, "group")) {
            // "删除成员"或"移除设备"页面: 隐藏分享方式入口
            setDeleteStyle();
            setBottomVisibility(View.GONE);
        } else {
            // 专用于分享
            initShareLayout();
            onLayoutReady();
        }

        // When isAllDevicesShareable reports true, the Weixin entry and its divider are hidden
        // even if setBottomVisibility just showed them.
        if (this.isAllDevicesShareable()) {
            mWeixinButton.setVisibility(View.GONE);
            mAccountLine.setVisibility(View.GONE);
        }

        // 微信接口未初始化时进行注册
        if (WeixinMiniProShareManager.getInstance().getWxApi() == null) {
            LogUtil4.infoWithFile(true, TAG, "WeixinMiniProShareManager init()");
            // Registration uses the application context, not this activity.
            WeixinShareHelper.getInstance().registerWeChat(getApplicationContext());
        }
    }

    private void initViews() {
        // initAppBar and initSharePageViews must run before updateLayoutMargins. Through
        // setupAppBar and setupGroupStyle, that call touches mAppBar and the share title views.
        initAppBar();

        // 分享方式入口
        initSharePageViews();
        // These layouts must be bound before updateLayoutMargins, because setupAppBar and
        // setupGroupStyle change their visibility and layout params.
        mShareAndSelectLayout = findViewById(R.id.share_and_selet_all);
        mBottomLayout = findViewById(R.id.bottom_layout);
        mShareOrDeleteLayout = findViewById(R.id.rl_share_or_delete);
        mShareOrDeleteLayout.setOnClickListener(this);
        mShareText = findViewById(R.id.btn_share_bottom_icon);
        mSelectAllLayout = findViewById(R.id.rl_selset_all);
        mSelectAllLayout.setOnClickListener(this);
        mSelectAllText = findViewById(R.id.tv_shared_select_all);
        mMembersView = findViewById(R.id.rcy_member_list);
        LinearLayoutManager managerLayout = new LinearLayoutManager(this);
        managerLayout.setOrientation(RecyclerView.VERTICAL);
        mMembersView.setLayoutManager(managerLayout);

        mMembersView.setNestedScrollingEnabled(false);
        // 设置固定大小
        mMembersView.setHasFixedSize(true);
        mMembersView.setFocusable(false);

        mAccountContainer = findViewById(R.id.item_account_container);
        mScanCodeButton = findViewById(R.id.item_account_scan);
        mContactButton = findViewById(R.id.item_account_num);
        mWeixinButton = findViewById(R.id.item_weixin_share);
        mScanLine = findViewById(R.id.scan_share_divider);
        mAccountLine = findViewById(R.id.account_share_divider);

        mScanCodeButton.setOnClickListener(this);
        mContactButton.setOnClickListener(this);
        mWeixinButton.setOnClickListener(this);

        // 删除过程中阻断滑动事件
        mMembersView.setOnTouchListener(new TouchBlockListener());
        updateLayoutMargins();
        // 默认置灰底部按钮
        disableBottomShareButton();
    }

    /**
     * Runs on creation and on every configuration change. Each call re-runs setupAppBar, so the
     * app bar icons and listeners follow the current pad-landscape state.
     */
    private void updateLayoutMargins() {
        updateRootViewMargin(findViewById(R.id.choice_shared_member_root), 0, 0);
        int[] widthSize = LayoutSizeUtil.computeMargins(mContext, 0, 0, 2);
        setupAppBar();
        // Falls back to 0 when computeMargins returns null or an empty array; otherwise the first
        // value is converted from dp to pixels.
        int left = widthSize != null && widthSize.length > 0 ? SecurityUtils2.dpToPx(this, widthSize[0]) : 0;
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.choice_shared_member_layout), left, 2);
        LayoutSizeUtil.setWidthByBreakpointGrid(mBottomLayout, this);
        LayoutSizeUtil.setPaddingDefault(mAppBar);
    }

    public final void setDeleteStyle() {
        mShareText.setText(AppGlobals.getString3(R.string.remove_share_device_delete));
        mShareOrDeleteImg.setImageResource(R.drawable.delete_icon);
    }

    public final void setBottomVisibility(int visibility) {
        mAccountContainer.setVisibility(visibility);
        mScanCodeButton.setVisibility(visibility);
        mContactButton.setVisibility(visibility);
        mScanLine.setVisibility(visibility);
        // Whenever CustCommUtil reports Weixin sharing as hidden, the Weixin entry and its divider
        // stay gone whatever visibility is passed.
        if (CustCommUtil.isWeixinShareHidden()) {
            mWeixinButton.setVisibility(View.GONE);
            mAccountLine.setVisibility(View.GONE);
        } else {
            mWeixinButton.setVisibility(visibility);
            mAccountLine.setVisibility(visibility);
        }
    }

    /**
     * With no selected devices every entry is shown. Otherwise the first device of type "008" or
     * "099" hides scan, Weixin and both dividers and stops the loop; the account entry then keeps
     * its layout default visibility.
     */
    public final void initShareLayout() {
        if (CommonUtils2.isListEmpty(mSelectedDeviceList)) {
            setBottomVisibility(View.VISIBLE);
            return;
        }
        boolean isEntriesHidden = false;
        for (HiLinkDeviceEntity item : mSelectedDeviceList) {
            if (item == null) {
                continue;
            }
            final String deviceType = item.getDeviceType();
            // temp无入口/protector设备无入口
            if (TextUtils.equals(deviceType, "008") || TextUtils.equals(deviceType, "099")) {
                hideDeviceEntries();
                isEntriesHidden = true;
                break;
            }
        }
        if (!isEntriesHidden) {
            setBottomVisibility(View.VISIBLE);
        }
        onLayoutReady();
    }

    public final void onLayoutReady() {
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // A click without window focus skips the action, but the analytics hook still runs on
        // every path.
        if (view == null || !isCurrentActivityHasFocus()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.rl_selset_all) {
            LogUtil4.infoWithFile(true, TAG, " rl_selset_all");
            onSelectAllClicked();
        } else if (view.getId() == R.id.rl_share_or_delete) {
            LogUtil4.infoWithFile(true, TAG, " rl_share_or_delete");
            onShareTriggered();
        } else if (view.getId() == R.id.item_account_scan) {
            // 启动扫码相关页面
            LogUtil4.infoWithFile(true, TAG, " start scan");
            startQrScan();
        } else if (view.getId() == R.id.item_account_num) {
            // 启动手机号码相关页面
            LogUtil4.infoWithFile(true, TAG, " start phone num");
            goToPhoneNumActivity();
        } else if (view.getId() == R.id.item_weixin_share) {
            // 微信分享
            LogUtil4.infoWithFile(true, TAG, " item_weixin_share");
            onWeixinShareClicked();
        } else {
            LogUtil4.infoWithFile(true, TAG, "onClick other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Middle app bar icon in pad landscape. In group mode setupGroupStyle makes that icon
     * select-all; in other modes it starts the share or removal flow.
     */
    public final void onShareButtonClicked() {
        if (StringUtils5.equalsNullSafe(mFromStyle, "group")) {
            onSelectAllClicked();
        } else {
            onShareTriggered();
        }
    }

    /**
     * Right app bar icon or OK action. In group mode it sends invitations; in other modes
     * initAppBarIcons made the right icon select-all.
     */
    public final void onShareOrDeleteClick() {
        if (StringUtils5.equalsNullSafe(mFromStyle, "group")) {
            if (Throttle.isThrottled()) {
                return;
            }
            // The waiting dialog is shown before the empty check. On that path finish follows, and
            // onDestroy dismisses the dialog.
            HouseMemberUtil.showWaitingDialog(this, AppGlobals.getString3(R.string.IDS_common_loading_label));
            if (CommonUtils2.isListEmpty(mPositionListArrayList)) {
                finish();
                return;
            }
            inviteSelectedMembers();
        } else {
            onSelectAllClicked();
        }
    }

    /**
     * Selected devices reach the next page through DeviceListManager2 rather than the intent. The
     * reply is accepted in onActivityResult only with REQ_CODE_PHONE_NUM_INPUT and
     * RESULT_CODE_PHONE_NUM.
     */
    public final void goToPhoneNumActivity() {
        LogUtil4.infoWithFile(true, TAG, "goToPhoneNumInfoActivity start ");
        // In group mode, entering a new member is blocked once the selection reaches the invite
        // allowance.
        if (isInviteLimitReached()) {
            return;
        }
        DeviceListManager2.setSharedSelectDevice(mSelectedDeviceList);
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), ShareSelectAccountActivity.class.getName());
        intent.putExtra("key_share_entrance", mShareEntrance);
        intent.putExtra("share_type", mShareType);
        intent.putExtra("key_group_entrance", mKeyEntranceFrom);
        if (StringUtils5.equalsNullSafe(mFromStyle, "group")) {
            intent.putExtra("from", "group");
        }
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, REQ_CODE_PHONE_NUM_INPUT);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "failed to start activity");
        }
    }

    /**
     * Selecting all in group mode is refused with a toast when checkInviteLimit finds the
     * allowance already used but not every row selected.
     */
    public final void onSelectAllClicked() {
        Resources res = getResources();
        if (res == null || mMemberAdapter == null) {
            return;
        }

        if (mIsAllSelect) {
            deselectAll(res);
        } else {
            if (checkInviteLimit()) {
                return;
            }
            selectAll(res);
        }
    }

    /**
     * 取消全部选择
     *
     * @param res 资源
     */
    public final void deselectAll(Resources res) {
        LogUtil4.infoWithFile(true, TAG, "deselectAllAction()");
        mIsAllSelect = false;
        // Adapter rows are unchecked first, then the title, label and icon return to their
        // unselected state.
        mMemberAdapter.setItemAllSelectedOrNot(false);
        updateAppBarTitle();
        mSelectAllText.setText(res.getString(R.string.ifttt_select_all));
        mSelectImage.setImageResource(R.drawable.public_bottom_select_all);

        mMemberAdapter.clearSelection();
        // Nothing is selected now, so the share or confirm control is dimmed.
        disableBottomShareButton();
    }

    /**
     * 选中全部
     *
     * @param res 资源
     */
    public final void selectAll(Resources res) {
        LogUtil4.infoWithFile(true, TAG, "selectAllAction()");
        mIsAllSelect = true;
        mMemberAdapter.setItemAllSelectedOrNot(true);
        // Positions are strings, so Collections.sort orders them lexicographically; ["2", "10"]
        // becomes ["10", "2"].
        mPositionListArrayList = mMemberAdapter.getSelectPos();
        Collections.sort(mPositionListArrayList);
        checkInviteLimit();
        mSelectAllText.setText(res.getString(R.string.IDS_common_all_deselect));
        mSelectImage.setImageResource(R.drawable.public_bottom_unselect_all);
        int size = mPositionListArrayList != null ? mPositionListArrayList.size() : 0;
        // The title shows the selected count through a plural resource, e.g. "3" for three rows.
        String title = res.getQuantityString(R.plurals.shared_select_device_items, size, size);
        mAppBar.setTitle(title);
        enableBottomShareButton();
    }

    /**
     * 初始化AppBar
     */
    private void initAppBar() {
        mAppBar = findViewById(R.id.choice_shared_member_bar);
        updateAppBarTitle();
    }

    /**
     * In share mode the selected rows are converted to member entities and confirmed in a dialog.
     * A null conversion result aborts; every other mode goes to the removal confirmation.
     */
    public final void onShareTriggered() {
        if (StringUtils5.equalsNullSafe(mFromStyle, "share")) {
            // 目前已经选中的成员列表
            List<AiLifeMemberEntity> selectMemberEntityList =
                    DeviceListManager2.convertToMemberEntities(getSelectedMembers());
            if (selectMemberEntityList == null) {
                return;
            }

            showShareDialog(selectMemberEntityList);
        } else {
            prepareRemoveList();
        }
    }

    /**
     * Plain confirmation used when no device names are listed. The message uses the plural form
     * for the device count, e.g. 2 devices, and OK shares every selected device with membersList.
     */
    public final void showCommShareDialog(List<AiLifeMemberEntity> membersList) {
        Resources res = getResources();
        if (mSelectedDeviceList == null || res == null) {
            return;
        }
        int deviceCount = mSelectedDeviceList.size();
        String message = res.getQuantityString(R.plurals.share_devices_dialog_title_tip1, deviceCount, deviceCount);
        mDialog = new CommCustomDialog.Builder(this).withContentText(message)
                .withPositiveButton(R.string.IDS_common_ok, new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View view, String clickText) {
                        LogUtil4.infoWithFile(true, TAG, " showCustomDialog() click ok");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (membersList != null) {
                            shareDeviceToMembers(mSelectedDeviceList, membersList);
                        }
                    }
                }).withNegativeButton(R.string.IDS_common_cancel, new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View view, String clickText) {
                        LogUtil4.infoWithFile(true, TAG, " showCustomDialog() click cancel");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).withTextTopMargin(16)
                .buildCommDialog();
        mDialog.show();
    }

    /**
     * Variant that lists mDeviceNameList under a header. The OK action is attached through
     * setNegativeButton3 and cancel through setPositiveButton4, so keep that pairing when changing
     * the buttons.
     */
    public final void showListShareDialog(List<AiLifeMemberEntity> membersList) {
        Resources res = getResources();
        if (mSelectedDeviceList == null || res == null) {
            return;
        }
        int deviceCount = mSelectedDeviceList.size();
        String tip = res.getQuantityString(R.plurals.share_devices_dialog_title_tip1, deviceCount, deviceCount);
        mListDialog = new ListCustomDialog.Builder(this).setContentText(tip)
                .setHeaderTextRes(R.string.share_security_devices_dialog_title_tip).setItems(mDeviceNameList)
                .setNegativeButton3(R.string.IDS_common_ok, new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View view, String clickText) {
                        LogUtil4.infoWithFile(true, TAG, " showListDialog() click ok");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (membersList != null) {
                            shareDeviceToMembers(mSelectedDeviceList, membersList);
                        }
                    }
                }).setPositiveButton4(R.string.IDS_common_cancel, new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View view, String clickText) {
                        LogUtil4.infoWithFile(true, TAG, " showListDialog() click cancel");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).create();
        mListDialog.show();
    }

    /**
     * mDeviceNameList is empty or null when initSharePage found no device passing
     * filterSupportedDevices, and then the plain dialog is used.
     */
    public final void showShareDialog(List<AiLifeMemberEntity> membersList) {
        LogUtil4.infoWithFile(true, TAG, " showShareDialog()");
        if (CommonUtils2.isListEmpty(mDeviceNameList)) {
            showCommShareDialog(membersList);
        } else {
            showListShareDialog(membersList);
        }
    }

    /**
     * Without HaiQue devices the share is submitted at once. Otherwise all devices are copied into
     * mAllShareDeviceList, the cameras get share extend data written one by one from index 0, and
     * onShareDevicesResult submits whatever remains.
     */
    public final void shareDeviceToMembers(List<AiLifeDeviceEntity> devices, List<AiLifeMemberEntity> membersList) {
        LogUtil4.infoWithFile(true, TAG, "share device to members");
        // 将海雀设备过滤出来
        filterHaiQueDevices(devices);
        if (CommonUtils2.isListEmpty(mHaiQueDeviceEntityList)) {
            // 海雀设备集合为空，直接执行分享流程
            submitShareDevices(devices, membersList);
            return;
        }
        if (mAllShareDeviceList == null) {
            return;
        }
        // Clearing before addAll keeps devices from an earlier share attempt out of this request.
        if (!mAllShareDeviceList.isEmpty()) {
            mAllShareDeviceList.clear();
        }
        mAllShareDeviceList.addAll(devices);
        LogUtil4.infoWithFile(true, TAG, "shareDeviceToMembers mAllShareDeviceList.size:",
            mAllShareDeviceList.size());
        processHaiQueCamera(0,
            (errorCode, msg, data) -> onShareDevicesResult(membersList, errorCode, msg, data));
    }

    public final void submitShareDevices(List<AiLifeDeviceEntity> devices, List<AiLifeMemberEntity> membersList) {
        ShareMemberManager.getInstance().shareDeviceToMembers(devices, membersList, 0,
            (errorCode, msg, data) -> onSubmitShareResult(devices, membersList, errorCode, msg, data));
    }

    /**
     * Delete mode: rows come from the "deletemembers" serializable extra and are appended to
     * mMemberList.
     */
    public final void handleDeleteMembersIntent(Intent intent) {
        if (intent == null || mMemberList == null) {
            return;
        }
        if (!TextUtils.equals("delete", "delete")) {
            return;
        }
        Serializable mList = new SafeIntent(intent).getSerializableExtra("deletemembers");
        if (mList != null) {
            ArrayList<AiLifeMemberEntity> mDeleteList = TypeConverter.convertToList(mList, AiLifeMemberEntity.class);
            mMemberList.addAll(mDeleteList);
        }
    }

    /**
     * Dispatch on mFromStyle; a null or unknown value loads no rows.
     */
    public final void initPageByStyle() {
        if (TextUtils.equals(mFromStyle, "devices")) {
            initDevicesPage(mIntent);
        } else if (TextUtils.equals(mFromStyle, "share")) {
            initSharePage(mIntent);
        } else if (TextUtils.equals(mFromStyle, "delete")) {
            handleDeleteMembersIntent(mIntent);
        } else if (TextUtils.equals(mFromStyle, "group")) {
            initGroupPage(mIntent);
        }
    }

    /**
     * Devices mode: rows are the devices staged in DeviceListManager2, which onDestroy clears.
     * mMemberAndDeviceInfo is later used to build the unbind request for devices shared to the
     * user.
     */
    public final void initDevicesPage(Intent intent) {
        if (intent == null) {
            return;
        }
        if (!TextUtils.equals("devices", "devices")) {
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        mUserId = safeIntent.getStringExtra("userId");
        mMemberId = safeIntent.getStringExtra("memberId");
        mIsMyShare = safeIntent.getBooleanExtra("is_from_my_share", false);

        // 设备列表
        List<AiLifeDeviceEntity> deleteDeviceListForCut = DeviceListManager2.getDeleteDevices();
        if (mMemberList != null && deleteDeviceListForCut != null) {
            LogUtil4.infoWithFile(true, TAG, "initDataOfDevicesPage devices.size = ", deleteDeviceListForCut.size());
            mMemberList.addAll(deleteDeviceListForCut);
        }
        mMemberAndDeviceInfo = HomeInfoManager2.getShareMemberAndDeviceInfo(mUserId, mIsMyShare);
    }

    /**
     * loadShareMembers may call setMembers synchronously with cached members. The adapter does not
     * exist yet at that point, so that call only updates list visibility.
     */
    public final void initSharePage(Intent intent) {
        if (intent == null) {
            return;
        }
        if (!TextUtils.equals("share", "share")) {
            return;
        }
        // 所有成员
        loadShareMembers();
        // 选中的设备
        Serializable mList = new SafeIntent(intent).getSerializableExtra("selecteddevices");
        if (mList != null) {
            mSelectedDeviceList = TypeConverter.convertToList(mList, AiLifeDeviceEntity.class);
        } else {
            mSelectedDeviceList = DeviceListManager2.getSharedSelectDevice();
        }
        // Only devices passing filterSupportedDevices contribute names, and a null name is still
        // added. An empty result sets mDeviceNameList to null, which picks the plain share dialog.
        List<AiLifeDeviceEntity> shareDeviceList = DeviceListManager2.filterSupportedDevices(mSelectedDeviceList);
        mDeviceHomeIds = DeviceListManager2.getFromSet(mSelectedDeviceList);
        if (!CommonUtils2.isListEmpty(shareDeviceList)) {
            for (final AiLifeDeviceEntity item : shareDeviceList) {
                if (item == null) {
                    continue;
                }
                mDeviceNameList.add(item.getDeviceName());
            }
        } else {
            mDeviceNameList = null;
        }
    }

    /**
     * Group mode: reads the target home, applies the add-member titles, and derives the invite
     * allowance from the stored home summary, e.g. 8 - 6 = 2.
     */
    public final void initGroupPage(Intent intent) {
        if (intent == null) {
            return;
        }

        SafeIntent mSafeIntent = new SafeIntent(intent);
        mHomeId = mSafeIntent.getStringExtra("choseHomeId");
        mHomeNickName = mSafeIntent.getStringExtra("homeName");
        setupGroupStyle();

        HomeInfoEntity homeInfoEntity =
                HomeDataBaseApi.tableToEntity(HomeDataBaseApi.getHomeInfoWithCurrentUserId(mHomeId));
        if (homeInfoEntity != null && homeInfoEntity.getSummary() != null) {
            mEnableInviteCount = MEMBER_ADD_MAX_COUNT - homeInfoEntity.getSummary().getMemberNum();
        }
        fetchRecommendMembers();
    }

    /**
     * Recommended members are requested only in group mode with the recommend switch open; the
     * result arrives in onRecommendMembersFetched.
     */
    public final void fetchRecommendMembers() {
        boolean isNovice = AppInitHelper.isRecommendSwitchOpen();
        if (TextUtils.equals(mFromStyle, "group") && isNovice) {
            HouseMemberManager.getInstance().queryRecommendMember(mHomeId,
                    (code, msg, data) -> onRecommendMembersFetched(code, msg, data));
        }
    }

    /**
     * Walks mMemberList, not the display list, so header rows are never named. Rows whose display
     * name is empty are skipped.
     */
    public final void collectAllMemberNames(ArrayList<String> names) {
        if (mMemberList == null) {
            return;
        }
        for (Object member : mMemberList) {
            String name = DeviceListManager2.getDisplayName(member);
            if (!TextUtils.isEmpty(name)) {
                names.add(name);
            }
        }
    }

    /**
     * Collects names for the confirmation dialog: every row when select-all is on, otherwise the
     * selected display positions. The dialog opens even when the list ends up empty.
     */
    public final void prepareRemoveList() {
        ArrayList<String> deviceNames = new ArrayList<>(5);
        if (mIsAllSelect) {
            // 全选处理
            collectAllMemberNames(deviceNames);
        } else if (!CommonUtils2.isListEmpty(mPositionListArrayList)) {
            for (String position : mPositionListArrayList) {
                String name = DeviceListManager2.getDisplayName(getMemberAt(position));
                if (!TextUtils.isEmpty(name)) {
                    deviceNames.add(name);
                }
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "not matched");
        }
        showRemoveListDialog(deviceNames);
    }

    /**
     * The position string is parsed and looked up in a freshly built display list, so header rows
     * count. In share mode index 0 is the synthetic header and the first member is at 1.
     */
    public final Object getMemberAt(String position) {
        return CommonUtils2.getOrNull(buildDisplayList(), CommonUtils2.parseIntOrZero(position));
    }

    /**
     * Only delete and devices modes have a title; other modes log and show nothing. The red delete
     * action sits in the negative slot and leads to onRemoveConfirmed.
     */
    public final void showRemoveListDialog(ArrayList<String> deviceNames) {
        CustomListDialog.Builder builder = new CustomListDialog.Builder(this);
        if (StringUtils5.equalsNullSafe(mFromStyle, "delete")) {
            builder.setMessage(getResources().getString(R.string.smarthome_family_member_remove_member_title));
        } else if (StringUtils5.equalsNullSafe(mFromStyle, "devices")) {
            builder.setMessage(getResources().getString(R.string.smarthome_family_member_remove_device_title));
        } else {
            LogUtil4.infoWithFile(true, TAG, "unknown style");
            return;
        }
        builder.setListContents(deviceNames);
        builder.setListNegativeButton(R.string.remove_share_device_delete,
                (dialog, view, textClick) -> onRemoveConfirmed(dialog, view, textClick))
                .setMessageRes(ContextCompat.getColor(this, R.color.emui_dialog_red_text))
                .setListPositiveButton(R.string.IDS_common_cancel,
                        (dialog, view, textClick) -> dismissDialog(dialog, view, textClick));
        mRemoveCustomListDialog = builder.getListDialog();
        mRemoveCustomListDialog.show();
    }

    public final void onRemoveConfirmed(Dialog dialog, View view, String textClick) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        removeSelectedMember();
    }

    /**
     * The type of the first selected row picks the path: a member entity goes to deleteMembers,
     * anything else to deleteDevices. The whole selection is converted according to that first
     * type.
     */
    public final void removeSelectedMember() {
        if (CommonUtils2.isListEmpty(mPositionListArrayList)) {
            return;
        }
        Object firstMember = getMemberAt(CommonUtils2.firstOrNull(mPositionListArrayList));
        if (firstMember instanceof AiLifeMemberEntity) {
            deleteMembers(DeviceListManager2
                    .convertToMemberEntities(getSelectedMembers()));
        } else {
            deleteDevices(DeviceListManager2
                    .convertToDeviceEntities(getSelectedMembers()));
        }
    }

    /**
     * On success each member's share is cancelled locally, the selection is copied into the
     * handler, and MSG_DELETE_MEMBERS_SUCCESS removes the rows and finishes with RESULT_OK. On
     * failure a toast appears and the page stays open.
     */
    public final void deleteMembers(ArrayList<AiLifeMemberEntity> members) {
        String ownerId = HomeInfoManager2.getOwnerHomeId();
        ShareMemberManager.getInstance().deleteMembers(ownerId, members, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG, "deleteMembers errCode = ", errorCode, " msg = ", msg);
                if (errorCode != 0) {
                    LogUtil4.warnWithFile(true, TAG, "deleteMembers fail");
                    ToastUtil.showShortToastById(ChoiceSharedMemberActivity.this,
                            R.string.smarthome_family_delete_fail);
                    return;
                }
                unshareMembers(members);
                if (mHandler != null) {
                    mHandler.mPositionList.addAll(mPositionListArrayList);
                    Message message = mHandler.obtainMessage(MSG_DELETE_MEMBERS_SUCCESS);
                    mHandler.sendMessage(message);
                }
                DeviceShareReporter.reportDeleteMembers(null, members);
            }
        });
    }

    /**
     * Null members and members without a user id are skipped; an empty list returns at once.
     */
    public final void unshareMembers(ArrayList<AiLifeMemberEntity> members) {
        if (members.isEmpty()) {
            return;
        }
        for (AiLifeMemberEntity member : members) {
            if (member == null) {
                continue;
            }
            String id = member.getUserId();
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            // 用户取消共享时调用
            HomeInfoManager2.cancelMemberShare(id, mIsMyShare);
        }
    }

    /**
     * 退出别人分享给我的设备
     *
     * @param deletes 被删除的设备
     */
    public final void unbindAcceptedDevices(List<AiLifeDeviceEntity> deletes) {
        // Builds the unbind request from the deleted devices and the share info loaded in
        // initDevicesPage.
        ShareMemberAndDeviceInfo unbindRequest =
                DeviceListManager2.buildShareMemberAndDeviceInfo(deletes, mMemberAndDeviceInfo);
        ShareMemberManager.getInstance().unshareMemberDevices(unbindRequest, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG, "unbindMyAcceptedDevices errCode = ", errorCode, " msg = ", msg);
                // Success continues in refreshDevicesFromCloud; failure clears mIsDeleting so the
                // list accepts touches again.
                if (errorCode == 0) {
                    refreshDevicesFromCloud(deletes);
                } else {
                    mIsDeleting = false;
                    LogUtil4.warnWithFile(true, TAG, "exit home fail");
                    ToastUtil.showShortToastById(ChoiceSharedMemberActivity.this,
                            R.string.smarthome_family_delete_fail);
                }
            }
        });
    }

    /**
     * Removes the devices from the stored share data, asks for a cloud device refresh and then,
     * through the handler, removes the rows and finishes. devices_changed is posted here and once
     * more when the handler processes MSG_DELETE_DEVICES_SUCCESS.
     */
    public final void refreshDevicesFromCloud(List<AiLifeDeviceEntity> deletes) {
        ShareMemberManager.getInstance().deleteHomeShareDevices(deletes);
        EventBus4.post(new EventBus4.Event2("get_devices_from_cloud"));
        if (mHandler != null) {
            mHandler.mPositionList.addAll(mPositionListArrayList);
            EventBus4.post(new EventBus4.Event2("devices_changed"));
            Message message = mHandler.obtainMessage(MSG_DELETE_DEVICES_SUCCESS);
            mHandler.sendMessage(message);
        }
        DeviceShareReporter.reportDeleteBeSharedDevice(mKeyEntranceFrom, mUserId, deletes);
    }

    public final void deleteDevices(List<AiLifeDeviceEntity> deletes) {
        // This flag makes TouchBlockListener swallow touches on the member list. A failed delete
        // and onDestroy set it back to false.
        mIsDeleting = true;
        // Each device is followed by the partner that SpeakerStereoUtil finds in the original
        // delete list, e.g. [A, B] with A paired to A2 becomes [A, A2, B].
        List<AiLifeDeviceEntity> deleteList = new ArrayList<>(deletes.size());
        List<AiLifeDeviceEntity> originDeletes = DeviceListManager2.getOriginalDeleteDevices();
        for (AiLifeDeviceEntity device : deletes) {
            deleteList.add(device);
            AiLifeDeviceEntity subDevice = SpeakerStereoUtil.findSecondaryInList(device, originDeletes);
            if (subDevice != null) {
                deleteList.add(subDevice);
            }
        }

        LogUtil4.infoWithFile(true, TAG, " deleteDevices size = ", deleteList.size(), " mIsMyShare = ", mIsMyShare);
        // mIsMyShare picks the request: unshare devices this user shared out, or leave devices
        // shared to this user.
        if (mIsMyShare) {
            deleteMyShareDevices(deleteList);
        } else {
            unbindAcceptedDevices(deleteList);
        }
    }

    /**
     * Removes the listed devices from the share between mUserId and mMemberId; the result goes to
     * onRemoveMyShareDevicesResult.
     */
    public final void deleteMyShareDevices(List<AiLifeDeviceEntity> deletedList) {
        ShareMemberManager.getInstance().unshareUserFromDevices(mUserId, mMemberId, deletedList,
            (code, msg, data) -> onRemoveMyShareDevicesResult(deletedList, code, msg, data));
    }

    public final void onRemoveMyShareDevicesResult(List<AiLifeDeviceEntity> deletedList, int errCode, String msg,
            Object data) {
        LogUtil4.infoWithFile(true, TAG, "removeMyShareDevices errCode = ", errCode, " msg = ", msg);
        // Success stages the positions and lets the handler remove the rows; failure clears
        // mIsDeleting and shows a toast.
        if (errCode == 0) {
            if (mHandler != null) {
                mHandler.mPositionList.addAll(mPositionListArrayList);
                Message message = mHandler.obtainMessage(MSG_DELETE_DEVICES_SUCCESS);
                mHandler.sendMessage(message);
            }
            DeviceShareReporter.reportDeleteMemberDevices(mKeyEntranceFrom, mUserId, deletedList);
        } else {
            mIsDeleting = false;
            LogUtil4.warnWithFile(true, TAG, "exit home fail");
            ToastUtil.showShortToastById(this, R.string.smarthome_family_delete_fail);
        }
    }

    /**
     * positions index object.mMemberList here. Rows are gathered first and removed with removeAll
     * afterwards, so one removal cannot shift the indexes of later ones. An out-of-range index
     * stops the whole removal without finishing.
     */
    public final void deleteSelectedMembers(ChoiceSharedMemberActivity object, ArrayList<String> positions) {
        if (object == null) {
            LogUtil4.warnWithFile(true, TAG, "object is null");
            return;
        }
        if (object.mMemberList == null) {
            LogUtil4.warnWithFile(true, TAG, "object.mMembers is null");
            return;
        }
        if (CommonUtils2.isListEmpty(positions)) {
            LogUtil4.warnWithFile(true, TAG, "positions is empty");
            return;
        }
        try {
            List<Object> selectedObjects = CommonUtils2.newArrayList();
            for (String posititon : positions) {
                selectedObjects.add(object.mMemberList.get(CommonUtils2.parseIntOrZero(posititon)));
            }
            object.mMemberList.removeAll(selectedObjects);
            object.setResult(RESULT_OK);
            object.finish();
            LogUtil4.infoWithFile(true, TAG, "delete object index = ", positions.toString());
        } catch (IndexOutOfBoundsException e) {
            LogUtil4.errorWithFile(true, TAG, "delete Item fail.");
        }
    }

    /**
     * 依次为海雀摄像头写入共享扩展数据: {@link #postDeviceExtendData}.
     */
    public final void processHaiQueCamera(int processCameraNumber, ResultCallback14 callback) {
        // Walks mHaiQueDeviceEntityList by index. A camera without stored share data gets a record
        // posted and one that has it is skipped; each step advances through nextHaiQueCamera. E.g.
        // with 3 cameras where the second already has data: 0 posts, 1 skips, 2 posts, and next
        // index 3 fires the callback with 0.
        LogUtil4.infoWithFile(true, TAG, "processHaiQueCameraData | processCameraNumber:", processCameraNumber);
        if (CommonUtils2.isListEmpty(mHaiQueDeviceEntityList)) {
            LogUtil4.warnWithFile(true, TAG, "processHaiQueCameraData | mHaiQueDeviceEntityList is empty");
            return;
        }
        // An index outside the list ends the walk and reports success at once.
        if (processCameraNumber >= 0 && processCameraNumber < mHaiQueDeviceEntityList.size()) {
            AiLifeDeviceEntity deviceEntity = mHaiQueDeviceEntityList.get(processCameraNumber);
            if (!DeviceExtendDataUtil.hasSharedCameraExtendData(
                    deviceEntity != null ? deviceEntity.getDeviceId() : "")) {
                if (deviceEntity == null) {
                    return;
                }
                postDeviceExtendData(deviceEntity, (errorCode, msg, data) ->
                    onHaiQueCameraResult(deviceEntity, processCameraNumber, callback, errorCode, msg, data));
            } else {
                LogUtil4.infoWithFile(true, TAG, "has extend data");
                nextHaiQueCamera(processCameraNumber, callback);
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "processHaiQueCameraData completed");
            callback.onResult(0, "", null);
        }
    }

    /**
     * Writes a "DeviceShare" record holding the current time in milliseconds. On success any
     * returned data is stored locally with insertIfNone, so an existing row for the device is
     * kept.
     */
    public final void postDeviceExtendData(AiLifeDeviceEntity device, ResultCallback14 callback) {
        ExtendDataEntity dataEntity = new ExtendDataEntity();
        dataEntity.setType("DeviceShare");
        JSONObject data = new JSONObject();
        data.put("deviceShareTimestamp", System.currentTimeMillis());
        dataEntity.setData(data.toString());
        String deviceId = device.getDeviceId();

        DeviceEntityUtils.postDeviceExtendData(deviceId, 0, dataEntity, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String errMsg, @Nullable Object result) {
                LogUtil4.infoWithFile(true, TAG, "postDeviceExtendData code =", errCode, "msg =", errMsg);
                // On failure the callback receives the error code, so the per-camera result handler
                // can drop this device and the chain continues.
                if (errCode != 0) {
                    LogUtil4.warnWithFile(true, TAG, "fail errCode : ", errCode);
                    callback.onResult(errCode, errMsg, null);
                    return;
                }
                if (result != null) {
                    ExtendDataManager extendDataManager = new ExtendDataManager();
                    ExtendDataTable table = new ExtendDataTable();
                    table.setData(JSON.toJSONString(result));
                    table.setDeviceId(deviceId);
                    extendDataManager.insertIfNone(table);
                }
                callback.onResult(0, "", null);
            }
        });
    }

    public final void inviteSelectedMembers() {
        // The one-element arrays act as counters shared by every request callback;
        // onInviteItemDone compares completedCount with the selection size.
        int[] completedCount = {0};
        boolean[] isSuccess = {true};
        int accountCount = 0;
        // Computed before any request is sent, from the same selection the loop walks.
        final boolean isNotAllQrcode = hasNonQrMember();
        for (String position : mPositionListArrayList) {
            Object item = getMemberAt(position);

            HouseMemberInfoBean infoBean = null;
            // Recommended members become beans carrying only a user id; house member rows are used
            // as they are.
            if (item instanceof RecommendMemberInfo) {
                infoBean = toHouseMemberBean((RecommendMemberInfo) item);
            }
            if (item instanceof HouseMemberInfoBean) {
                infoBean = (HouseMemberInfoBean) item;
            }
            HouseMemberInfoBean bean = infoBean;
            // Only beans with a user id count toward the account figure that is reported after the
            // loop.
            if (bean != null && !TextUtils.isEmpty(bean.getUserId())) {
                accountCount++;
            }
            // Requests start one per selected position without waiting for each other, and each
            // result goes to onInviteItemDone.
            HouseMemberUtil.switchAddMemberMode(mHomeId, bean,
                    (code, msg, data) -> onInviteItemDone(completedCount, isSuccess, bean, isNotAllQrcode, code, msg,
                            data));
        }
        BiReportEventUtil.reportHmsMemberInvite("member", accountCount);
    }

    /**
     * Any failed request marks the batch as failed. E.g. with 3 selected and 1 failing, the third
     * callback brings completedCount to 3 and the failure dialog follows; the final step runs on
     * the UI thread.
     */
    public final void onInviteItemDone(int[] completedCount, boolean[] isSuccess, HouseMemberInfoBean bean,
            boolean isNotAllQrcode, int errCode, String msg, Object data) {
        completedCount[0]++;
        if (errCode != 0) {
            isSuccess[0] = false;
        }
        if (errCode == 0) {
            reportAddedMember(bean);
        }
        if (completedCount[0] < mPositionListArrayList.size()) {
            return;
        }
        runOnUiThread(() -> onInviteFinished(isSuccess, isNotAllQrcode));
    }

    /**
     * Success shows the invitation toast only when some member was not added by QR code, then
     * returns RESULT_OK. Failure opens a dialog that cannot be cancelled; closing it through its
     * button returns RESULT_OK as well.
     */
    public final void onInviteFinished(boolean[] isSuccess, boolean isNotAllQrcode) {
        HouseMemberUtil.dismissWaitingDialog();
        if (isSuccess[0]) {
            if (isNotAllQrcode) {
                ToastUtil.showToast(R.string.group_already_send_invitation);
            }
            setResult(RESULT_OK);
            finish();
        } else {
            String message = getInviteFailMessage(mPositionListArrayList.size());
            mInviteFailDialog = new MemberInviteFailDialog(this, message).setClickListener(view -> onInviteFailDialogClick(view));
            mInviteFailDialog.setCancelable(false);
            if (!isFinishing()) {
                mInviteFailDialog.show();
            }
        }
    }

    /**
     * Clears the field before finishing, so onDestroy finds no dialog left to dismiss.
     */
    @HAInstrumented
    public final void onInviteFailDialogClick(View view) {
        if (mInviteFailDialog != null) {
            mInviteFailDialog.dismiss();
            mInviteFailDialog = null;
            setResult(RESULT_OK);
            finish();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Uses the plural wording when more than one member was selected; 1 or 0 gets the
     * single-member text.
     */
    public final String getInviteFailMessage(int count) {
        return count > 1 ? AppGlobals.getString3(R.string.group_member_invite_fail)
                : AppGlobals.getString3(R.string.group_failed_invite_member);
    }

    /**
     * Reports by add type: QR additions with the user id, account additions without it, and other
     * types only in the log.
     */
    public final void reportAddedMember(HouseMemberInfoBean bean) {
        if (bean == null) {
            return;
        }
        String userId = bean.getUserId();
        if (StringUtils5.equalsNullSafe("qr_code_add_member", bean.getAddMemberType())) {
            DeviceShareReporter.reportAddMember(mKeyEntranceFrom, userId);
        } else if (StringUtils5.equalsNullSafe("hawei_id_add_member", bean.getAddMemberType())) {
            DeviceShareReporter.reportAddMemberByAccount(mKeyEntranceFrom, null);
        } else {
            LogUtil4.infoWithFile(true, TAG, "Adding member in other ways!");
        }
    }

    /**
     * Returns true when any selected row resolves to a bean whose add type is not QR. Recommended
     * members are converted without an add type, so they count as non-QR.
     */
    public final boolean hasNonQrMember() {
        for (String position : mPositionListArrayList) {
            Object item = getMemberAt(position);

            HouseMemberInfoBean infoBean = null;
            if (item instanceof RecommendMemberInfo) {
                infoBean = toHouseMemberBean((RecommendMemberInfo) item);
            }
            if (item instanceof HouseMemberInfoBean) {
                infoBean = (HouseMemberInfoBean) item;
            }

            if (infoBean != null && !TextUtils.equals(infoBean.getAddMemberType(), "qr_code_add_member")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies only the user id; nickname and add type stay unset.
     */
    public final HouseMemberInfoBean toHouseMemberBean(RecommendMemberInfo recommendMemberInfo) {
        HouseMemberInfoBean houseMemberInfoBean = new HouseMemberInfoBean();
        houseMemberInfoBean.setUserId(recommendMemberInfo.getUserId());
        return houseMemberInfoBean;
    }

    /**
     * Counts mMemberList rows plus recommended members when the recommend switch is open; header
     * rows are not counted. E.g. 0 members and 3 recommendations with the switch on give 3, so the
     * list is shown.
     */
    public final void updateLayoutByMemberSize() {
        int size = mMemberList != null ? mMemberList.size() : 0;
        int memberAllCount = 0;
        boolean isNovice = AppInitHelper.isRecommendSwitchOpen();
        memberAllCount += recommendMemberList != null ? recommendMemberList.size() : 0;
        size += isNovice ? memberAllCount : 0;
        LogUtil4.infoWithFile(true, TAG, "updateLayoutByMemberSize() mMembers.size() = ", size);
        if (size == 0) {
            mMembersView.setVisibility(View.GONE);
            disableSelectAllButton();
        } else {
            mMembersView.setVisibility(View.VISIBLE);
            enableSelectAllButton();
        }
    }

    public final void initMemberList() {
        recommendMemberList = CommonUtils2.newArrayList();
    }

    /**
     * Pad landscape: the bottom bar is hidden and its actions move to the app bar, with share or
     * delete in the middle and select-all on the right. Icons are created on the first call and
     * only made visible again on later calls.
     */
    public final void initAppBarIcons() {
        mShareAndSelectLayout.setVisibility(View.GONE);
        if (mAppBar.getMiddleImage() == null || mAppBar.getRightImageView() == null) {
            int deviceBarWidthLand = AppGlobals.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_size);
            mAppBar.setMiddleIconImage(R.drawable.shared_icon, deviceBarWidthLand);
            int iconPadding = AppGlobals.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_padding);
            mAppBar.getMiddleImage().setPaddingRelative(iconPadding, iconPadding, iconPadding, iconPadding);
            mAppBar.getMiddleImage().setScaleType(ImageView.ScaleType.FIT_XY);

            mAppBar.setRightIconImage(R.drawable.public_bottom_select_all, deviceBarWidthLand);
            mAppBar.getRightImageView().setPaddingRelative(
                    iconPadding, iconPadding, iconPadding, iconPadding);
            mAppBar.getRightImageView().setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            mAppBar.getMiddleImage().setVisibility(View.VISIBLE);
            mAppBar.getRightImageView().setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every call, so the current mode's handlers apply after each
        // configuration change.
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                ChoiceSharedMemberActivity.this.onBackPressed();
            }

            @Override
            public void onMiddleClick() {
                onShareButtonClicked();
            }

            @Override
            public void onOkClick() {
                onShareOrDeleteClick();
            }
        });
        // From here on, the enable and disable helpers act on these app bar views instead of the
        // bottom bar views.
        mShareOrDeleteImg = mAppBar.getMiddleImage();
        mSelectImage = mAppBar.getRightImageView();
    }

    /**
     * The three entry rows share one layout pattern; their titles get the medium typeface and may
     * wrap onto two lines.
     */
    public final void initSharePageViews() {
        mShareScanView = findViewById(R.id.share_scan_item);
        mShareScanTextTitle = mShareScanView.findViewById(R.id.hwlistpattern_text1);
        // 设置规格字重
        Typeface typefaceMedium = Typeface.create(
                AppGlobals.getString3(R.string.emui_text_font_family_medium), Typeface.NORMAL);
        mShareScanTextTitle.setTypeface(typefaceMedium);
        mShareScanTextdata = mShareScanView.findViewById(R.id.hwlistpattern_text2);
        mShareScanTextdata.setSingleLine(false);
        mShareScanTextdata.setMaxLines(2);
        mShareScanImage = mShareScanView.findViewById(R.id.hwlistpattern_icon);
        mShareScanTextTitle.setText(R.string.share_to_scan);
        mShareScanTextTitle.setSingleLine(false);
        mShareScanTextTitle.setMaxLines(2);
        mShareScanTextdata.setText(R.string.share_to_scan_description);
        mShareScanImage.setImageResource(R.drawable.avatar_icon_scan);

        mShareAccountView = findViewById(R.id.share_account_item);
        mShareAccountTextTitle = mShareAccountView.findViewById(R.id.hwlistpattern_text1);
        // 设置规格字重
        mShareAccountTextTitle.setTypeface(typefaceMedium);
        mShareAccountTextdata = mShareAccountView.findViewById(R.id.hwlistpattern_text2);
        mShareAccountImage = mShareAccountView.findViewById(R.id.hwlistpattern_icon);
        mShareAccountTextTitle.setText(R.string.share_to_phone_num);
        mShareAccountTextTitle.setSingleLine(false);
        mShareAccountTextTitle.setMaxLines(2);
        mShareAccountTextdata.setSingleLine(false);
        mShareAccountTextdata.setMaxLines(2);
        mShareAccountTextdata.setText(R.string.share_to_contacts_tips);
        mShareAccountImage.setImageResource(R.drawable.avatar_icon_account);

        mShareWeixinView = findViewById(R.id.share_weixin_item);
        mShareWeixinTextTitle = mShareWeixinView.findViewById(R.id.hwlistpattern_title);
        // 设置规格字重
        mShareWeixinTextTitle.setTypeface(typefaceMedium);
        mShareWeixinImage = mShareWeixinView.findViewById(R.id.hwlistpattern_icon);
        mShareWeixinTextTitle.setText(R.string.share_to_weixin_tips);
        mShareWeixinTextTitle.setSingleLine(false);
        mShareWeixinTextTitle.setMaxLines(2);
        mShareWeixinImage.setImageResource(R.drawable.avatar_icon_weixin);
    }

    /**
     * Group mode only: the confirm action moves to the app bar's right icon, the bottom share or
     * delete layout gets zero width, and the entry titles switch to add-member wording.
     */
    public final void setupGroupStyle() {
        if (!StringUtils5.equalsNullSafe(mFromStyle, "group")) {
            return;
        }

        if (LayoutSizeUtil.isPadLandscape(this)) {
            mShareAndSelectLayout.setVisibility(View.GONE);

            // In pad landscape the middle icon becomes select-all, and mSelectImage is repointed
            // to it.
            mAppBar.setMiddleIconImage(R.drawable.public_bottom_select_all);
            mAppBar.setRightIconImage(R.drawable.common_appbar_ok);
            mSelectImage = mAppBar.getMiddleImage();
        } else {
            mAppBar.setRightIconImage(R.drawable.common_appbar_ok);
        }
        mAppBar.setRightIconVisible(true);
        mShareOrDeleteLayout.setLayoutParams(
                new LinearLayout.LayoutParams(0, mShareOrDeleteLayout.getHeight()));
        mShareScanTextTitle.setText(R.string.group_add_by_scan);
        mShareAccountTextTitle.setText(R.string.group_add_by_phone_num);
        mShareWeixinTextTitle.setText(R.string.group_add_by_weixin_tips);
    }

    /**
     * Non-pad layouts use the bottom bar, with the app bar icons hidden and only back and OK
     * handlers attached. setupGroupStyle then runs in both cases.
     */
    public final void setupAppBar() {
        if (LayoutSizeUtil.isPadLandscape(this)) {
            initAppBarIcons();
        } else {
            mShareAndSelectLayout.setVisibility(View.VISIBLE);
            mAppBar.setMiddleIconGone();
            mAppBar.setRightIconGone();

            mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
                @Override
                public void onBackClick() {
                    ChoiceSharedMemberActivity.this.onBackPressed();
                }

                @Override
                public void onOkClick() {
                    onShareOrDeleteClick();
                }
            });
            mShareOrDeleteImg = findViewById(R.id.img_share_or_delete_icon);
            // Every mode other than share shows the delete icon in the bottom bar.
            if (!StringUtils5.equalsNullSafe(mFromStyle, "share")) {
                mShareOrDeleteImg.setImageResource(R.drawable.delete_icon);
            }
            mSelectImage = findViewById(R.id.img_select_all);
        }
        setupGroupStyle();
    }

    /**
     * Finishes without setting a result, so the caller gets RESULT_CANCELED unless a result was
     * set earlier.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    public final void refreshMembers() {
        loadShareMembers();
    }

    /**
     * Two phases. Cached share members merged with the stored members of homes this user owns are
     * shown first. Then the cloud queries fill a fresh list, which is shown only when the share
     * query and the house queries have both finished.
     */
    public final void loadShareMembers() {
        // 先显示提前保存好的共享成员信息
        List<AiLifeMemberEntity> receivedMemberList =
                ShareEntityUtils.toMemberEntities(HomeInfoManager2.getAllShareMemberInfo(), false);
        List houseMemberList = new ArrayList<>(10);

        ArrayList<HomeInfoTable> homeList =
                HomeInfoManager.getByRole(DataBaseApi.getInternalStorage("last_id"), "owner");
        for (HomeInfoTable item : homeList) {
            if (item == null) {
                continue;
            }
            houseMemberList.addAll(HouseDataBaseApi.getHouseMember(item.getHomeId()));
        }
        setMembers(ShareEntityUtils.mergeMembers(
                receivedMemberList, ShareEntityUtils.convertHouseMembers(houseMemberList)));
        List<AiLifeMemberEntity> receivedMember = new ArrayList<>(10);
        // Flags shared by both cloud callbacks; whichever callback completes last calls
        // setMembers.
        final boolean[] isShareFinished = {false};
        final boolean[] isHouseFinished = {false};
        fetchShareMembers(receivedMember, isShareFinished, isHouseFinished);
        fetchHouseMembers(receivedMember, isShareFinished, isHouseFinished, homeList);
    }

    /**
     * Requests share members from the cloud; the result goes to onShareMemberFetched.
     */
    public final void fetchShareMembers(List<AiLifeMemberEntity> members, boolean[] isShareFinished,
            boolean[] isHouseFinished) {
        ShareInfoManager.getInstance().getShareMemberInfo(
            (code, msg, data) -> onShareMemberFetched(members, isShareFinished, isHouseFinished, code, msg, data));
    }

    public final void onShareMemberFetched(List<AiLifeMemberEntity> members, boolean[] isShareFinished,
            boolean[] isHouseFinished, int errCode, String msg, Object data) {
        LogUtil4.infoWithFile(true, TAG, " getShareMemberFromCloud() errCode = ", errCode, " msg = ", msg);
        // A failed or non-string result leaves isShareFinished false, so the cached list stays on
        // screen.
        if (errCode == 0 && data instanceof String) {
            ShareEntityUtils.mergeMembers(members, ShareEntityUtils.toMemberEntities(
                    FastJsonUtils2.parseList(data.toString(), ShareMemberAndDeviceInfo.class), false));
            isShareFinished[0] = true;
            if (isHouseFinished[0]) {
                setMembers(members);
            }
        } else {
            LogUtil4.errorWithFile(true, TAG, "getReceivedMemberFromCloud fail, statusCode = ", errCode);
        }
    }

    /**
     * pendingCount starts at the number of homes, and null or family-role homes are counted in
     * skippedCount instead of being queried. The house part is done when pending minus skipped
     * reaches 0; e.g. 3 homes with 1 skipped reach 3 - 2 - 1 = 0 after two callbacks.
     */
    public final void fetchHouseMembers(List<AiLifeMemberEntity> members, boolean[] isShareFinished,
            boolean[] isHouseFinished, List<HomeInfoTable> homeList) {
        int[] pendingCount = {homeList.size()};
        int[] skippedCount = {0};
        for (HomeInfoTable home : homeList) {
            if (home == null || TextUtils.equals(home.getRole(), "family")) {
                skippedCount[0]++;
                continue;
            }
            HouseMemberManager.getInstance().queryHouseMemberList((code, msg, data) ->
                onHouseMemberFetched(pendingCount, members, skippedCount, isHouseFinished, isShareFinished, code, msg,
                        data), home.getHomeId());
        }
    }

    public final void onHouseMemberFetched(int[] pendingCount, List<AiLifeMemberEntity> receivedMember,
            int[] skippedCount, boolean[] isHouseFinished, boolean[] isShareFinished, int errCode, String msg,
            @Nullable Object data) {
        LogUtil4.infoWithFile(true, TAG, " getHouseMemberFromCloud() errCode = ", errCode, " msg = ", msg);
        // The pending count drops before the error check, so a failed query still counts as
        // answered.
        pendingCount[0]--;
        if (errCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "query house member list fail, errorCode = ", errCode);
            return;
        }
        ShareEntityUtils.mergeMembers(receivedMember, ShareEntityUtils.convertHouseMembers(
                FastJsonUtils2.parseList(TypeConverter.toStringOrEmpty(data), HouseMemberInfoBean.class)));
        int remaining = pendingCount[0];
        int skipped = skippedCount[0];
        if (remaining - skipped == 0) {
            isHouseFinished[0] = true;
        }
        if (remaining - skipped == 0 && isShareFinished[0]) {
            setMembers(receivedMember);
        }
    }

    /**
     * Returns null when nothing is selected. Otherwise it returns rows in selection order, which
     * may include header rows or null for positions that no longer exist.
     */
    public final List<Object> getSelectedMembers() {
        List<Object> members = null;
        if (!CommonUtils2.isListEmpty(mPositionListArrayList)) {
            members = new ArrayList<>(mPositionListArrayList.size());
            for (String position : mPositionListArrayList) {
                members.add(getMemberAt(position));
            }
        }
        return members;
    }

    public class TouchBlockListener implements View.OnTouchListener {
        public TouchBlockListener() {
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returning true consumes the event, so the list cannot be scrolled or tapped while a
            // deletion is pending.
            return mIsDeleting;
        }
    }

    /**
     * Re-selects an old position after a house member was inserted at the front of mMemberList.
     * Recommended rows keep their index and member rows move down by one. E.g. [title, r1, last,
     * N, A, B]: old pos 3 holds N now, so row 4 (A) is selected.
     */
    public final void setSomePosSelectedIfValid(int pos, List<Object> currentList) {
        // Skips negative positions and any position whose next index is not below the list size.
        if (currentList.size() <= pos + 1 || pos < 0) {
            return;
        }

        Object tempItem = currentList.get(pos);
        if (tempItem instanceof RecommendMemberInfo) {
            mMemberAdapter.setSomePosSelected(pos);
            return;
        }
        boolean isHouseMember = tempItem instanceof HouseMemberInfoBean;
        if (isHouseMember && ((HouseMemberInfoBean) tempItem).getMemberViewType() == MEMBER_VIEW_TYPE_LAST) {
            // 尾部
            return;
        }
        if (mMemberList.size() > 1 && isHouseMember) {
            mMemberAdapter.setSomePosSelected(pos + 1);
        }
    }

    /**
     * Submits the devices left after camera processing. A failed camera write does not reach here,
     * because onHaiQueCameraResult reports success after dropping the device.
     */
    public final void onShareDevicesResult(List<AiLifeMemberEntity> membersList, int errCode, String msg,
            Object data) {
        if (errCode == 0) {
            if (!mAllShareDeviceList.isEmpty()) {
                LogUtil4.infoWithFile(true, TAG, "onResult mAllShareDeviceList.size:", mAllShareDeviceList.size());
                submitShareDevices(mAllShareDeviceList, membersList);
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "processHaiQueCameraData onResult fail");
            ToastUtil.showBottomToast(this, getString(R.string.update_network_error));
        }
    }

    /**
     * A failed write removes that camera from mAllShareDeviceList so it is not shared; the walk
     * continues either way. The log masks the device name.
     */
    public final void onHaiQueCameraResult(AiLifeDeviceEntity deviceEntity, int processCameraNumber,
            ResultCallback14 callback, int errCode, String msg, Object data) {
        LogUtil4.infoWithFile(true, TAG, "processHaiQueCameraData errCode = ", errCode, " msg = ", msg);
        if (errCode == 0) {
            LogUtil4.infoWithFile(true, TAG, "processHaiQueCameraData | add success");
        } else {
            mAllShareDeviceList.remove(deviceEntity);
            LogUtil4.infoWithFile(true, TAG, "processHaiQueCameraData | Remove device:",
                    SecurityUtils2.maskText(deviceEntity.getDeviceName()));
        }
        nextHaiQueCamera(processCameraNumber, callback);
    }

    /**
     * Moves to the next index or, past the end, reports success to the caller.
     */
    public final void nextHaiQueCamera(int processCameraNumber, ResultCallback14 callback) {
        int next = processCameraNumber + 1;
        if (next >= mHaiQueDeviceEntityList.size()) {
            LogUtil4.infoWithFile(true, TAG, "processHaiQueCameraData completed");
            callback.onResult(0, "", null);
            return;
        }
        processHaiQueCamera(next, callback);
    }

    /**
     * Success sends the code that makes the handler show the toast and unwind the stack. Personal
     * shares are reported with a null share type.
     */
    public final void onSubmitShareResult(List<AiLifeDeviceEntity> devices, List<AiLifeMemberEntity> membersList,
            int errCode, String msg, Object data) {
        LogUtil4.infoWithFile(true, TAG, "submitShareDeviceToMembers errCode = ", errCode, " msg = ", msg);
        if (errCode == 0) {
            if (mHandler != null) {
                mHandler.obtainMessage(MSG_SHARE_SUCCESS_CODE).sendToTarget();
            }
            DeviceShareReporter.reportShareDevicesToMembers(mKeyEntranceFrom, devices, membersList);
            String type = StringUtils5.equalsNullSafe(mShareType, "personal_share") ? null : mShareType;
            DeviceShareReporter.reportAdminShareDeviceEntrance(mShareEntrance, type, devices, membersList);
        } else {
            ToastUtil.showShortToast(AppGlobals.getAppContext(), AppGlobals.getString3(R.string.share_faild));
        }
    }

    /**
     * Replaces the adapter data with a fresh display list, headers included.
     */
    public final void refreshAdapterData() {
        mMemberAdapter.setDatas(buildDisplayList());
        mMemberAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the result of LocalRouterHelper.hasRouterDevice in mAllDevicesShareable, which
     * showShareResultToast reads later. With no selected devices the stored value is returned,
     * false unless set earlier.
     */
    public final boolean isAllDevicesShareable() {
        if (mSelectedDeviceList == null) {
            return mAllDevicesShareable;
        }
        mAllDevicesShareable = LocalRouterHelper.hasRouterDevice(mSelectedDeviceList);
        return mAllDevicesShareable;
    }

    /**
     * Group mode uses its own request code, so onActivityResult builds a house member bean instead
     * of adding a share member.
     */
    public final void startQrScan() {
        if (isInviteLimitReached()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), UserQrcodeScanActivity.class.getName());
        try {
            if (StringUtils5.equalsNullSafe(mFromStyle, "group")) {
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, REQ_CODE_SCAN_QR_CODE_ADD_HOME_MEMBER);
            } else {
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, REQ_CODE_SCAN_QR_CODE);
            }
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "failed to start activity");
        }
    }

    /**
     * 将海雀设备从集合中提取出来
     */
    public final void filterHaiQueDevices(List<AiLifeDeviceEntity> devices) {
        // The list is refilled on every share, so entries from an earlier share do not stay in it.
        mHaiQueDeviceEntityList.clear();
        // Matching devices are copied into the field, not taken out of the input list, so the full
        // list still goes to the share request.
        Iterator<AiLifeDeviceEntity> iterator = devices.iterator();
        while (iterator.hasNext()) {
            AiLifeDeviceEntity device = iterator.next();
            if (device == null) {
                continue;
            }
            // 是海雀的判断
            if (TextUtils.equals(device.getProdId(), "113J")) {
                mHaiQueDeviceEntityList.add(device);
            }
        }
        LogUtil4.infoWithFile(true, TAG, "mHaiQueDeviceEntityList size : ", mHaiQueDeviceEntityList.size());
    }

    /**
     * Device-share scan result: the QR extra is AES-decrypted and parsed, and the account name
     * serves as both account and display name. Source 1 tells the handler not to open the share
     * dialog afterwards.
     */
    private void onActivityResultScanQr(SafeIntent safeIntent) {
        UserQrcodeUtil.UserQrcodeInfo qrcodeInfo = UserQrcodeUtil
                .parseUserQrcodeInfoJson(AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("user_qrcode_info")));
        if (qrcodeInfo == null) {
            LogUtil4.errorWithFile(true, TAG, "onActivityResult: device share result, qrcodeInfo is null");
            return;
        }
        AiLifeMemberEntity entity = new AiLifeMemberEntity();
        entity.setAccountName(qrcodeInfo.getAccountName());
        entity.setName(qrcodeInfo.getAccountName());
        entity.setMemberUuid(qrcodeInfo.getMemberUuid());
        addMemberByEntity(1, entity);
    }

    /**
     * Group-mode scan result: the member uuid also serves as user id, and the bean is tagged as a
     * QR addition. It is only added to the list here; inviteSelectedMembers sends the invitation
     * later.
     */
    private void handleDeviceQrcodeScanResult(SafeIntent safeIntent) {
        UserQrcodeUtil.UserQrcodeInfo qrcodeInfo = UserQrcodeUtil
                .parseUserQrcodeInfoJson(AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("user_qrcode_info")));
        if (qrcodeInfo == null) {
            LogUtil4.errorWithFile(true, TAG, "onActivityResult: home share result, qrcodeInfo is null");
            return;
        }
        HouseMemberInfoBean houseMemberInfoBean = new HouseMemberInfoBean();
        houseMemberInfoBean.setMemberNickName(qrcodeInfo.getNickName());
        houseMemberInfoBean.setMemberUuid(qrcodeInfo.getMemberUuid());
        houseMemberInfoBean.setUserId(qrcodeInfo.getMemberUuid());
        houseMemberInfoBean.setAddMemberType("qr_code_add_member");
        addHouseMember(houseMemberInfoBean);
    }

    /**
     * The nickname is shown as entered only when "from" is "show_nickname"; otherwise it is masked
     * as a phone number. The decrypted account name becomes account and user id, and its display
     * copy is normalised and masked. Both decrypted strings go to clearSensitiveData after use.
     */
    public final void onNicknameIntentResult(Intent data) {
        if (data == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        HouseMemberInfoBean houseMemberInfoBean = new HouseMemberInfoBean();

        String nickName = AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("nickName"));
        if (TextUtils.equals(safeIntent.getStringExtra("from"), "show_nickname")) {
            houseMemberInfoBean.setMemberNickName(nickName);
        } else {
            houseMemberInfoBean.setMemberNickName(SecurityUtils2.maskPhone(nickName));
        }

        String accountName = AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("accountName"));
        houseMemberInfoBean.setAccountName(
                SecurityUtils2.maskPhone(StringUtils5.normalizePhone(accountName)));
        houseMemberInfoBean.setAccountId(accountName);
        houseMemberInfoBean.setUserId(accountName);
        houseMemberInfoBean.setAddMemberType("hawei_id_add_member");
        addHouseMember(houseMemberInfoBean);
        AccessTokenHelper.clearSensitiveData(nickName);
        AccessTokenHelper.clearSensitiveData(accountName);
    }

    /**
     * Compares user ids against HouseMemberInfoBean rows only; other row types never match.
     */
    public final boolean containsMember(HouseMemberInfoBean bean) {
        for (Object item : mMemberList) {
            if (item instanceof HouseMemberInfoBean) {
                if (TextUtils.equals(((HouseMemberInfoBean) item).getUserId(), bean.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Duplicates by user id are ignored. New members go to the front of mMemberList, which shifts
     * every member row's display index by one; restoreSelectionState remaps the old selection and
     * selects the newcomer.
     */
    public final void addHouseMember(HouseMemberInfoBean bean) {
        LogUtil4.infoWithFile(true, TAG, "listAddMember()");
        if (mMemberList == null || mMemberAdapter == null || containsMember(bean)) {
            return;
        }
        mMembersView.setVisibility(View.VISIBLE);
        mMemberList.add(0, bean);
        mMemberAdapter.setDatas(buildDisplayList());
        restoreSelectionState();
        mMemberAdapter.notifyDataSetChanged();
        enableSelectAllButton();
    }

    public final void restoreSelectionState() {
        // Copied before clearSelection, because the adapter's list would otherwise be empty when
        // the loop reads it.
        final List<String> data = new ArrayList<>(mMemberAdapter.getSelectPos());
        mMemberAdapter.clearSelection();
        for (String position : data) {
            try {
                setSomePosSelectedIfValid(Integer.parseInt(position), buildDisplayList());
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "position string parse error");
            }
        }
        // Finds the newcomer's row. With no recommendations that is index 1, after the header;
        // with 2 recommendations size is 3 and index 4 in [title, r1, r2, last, new].
        int size = recommendMemberList != null && recommendMemberList.size() != 0
                ? recommendMemberList.size() + 1 : 0;
        if (mMemberList.size() >= 1) {
            mMemberAdapter.setSomePosSelected(size + 1);
        }
    }

    /**
     * An empty selection resets the title and dims the share control. Otherwise the count becomes
     * the title, the positions are stored, and the select-all state is set by comparing the count
     * with getTotalSelectableCount.
     */
    private void onCheckSelectChangedListener(List<String> positions) {
        int size = positions != null ? positions.size() : 0;
        LogUtil4.infoWithFile(true, TAG, "onCheckSelectChangedListener() positions.size() = ", size);
        Resources res = getResources();
        if (res == null) {
            return;
        }
        if (size == 0) {
            updateAppBarTitle();
            mSelectAllText.setText(res.getString(R.string.ifttt_select_all));
            mSelectImage.setImageResource(R.drawable.public_bottom_select_all);

            disableBottomShareButton();
            return;
        }
        String title = res.getQuantityString(R.plurals.shared_select_device_items, size, size);
        mAppBar.setTitle(title);

        this.mPositionListArrayList = positions;
        enableBottomShareButton();

        if (size >= getTotalSelectableCount()) {
            mSelectAllText.setText(res.getString(R.string.IDS_common_all_deselect));
            mSelectImage.setImageResource(R.drawable.public_bottom_unselect_all);
            mIsAllSelect = true;
        } else {
            mSelectAllText.setText(res.getString(R.string.ifttt_select_all));
            mSelectImage.setImageResource(R.drawable.public_bottom_select_all);
            mIsAllSelect = false;
        }
    }

    /**
     * Returns true with a toast when, in group mode, the selection already reaches the allowance
     * but not every row. E.g. allowance 3 with 3 of 6 selected is blocked.
     */
    public final boolean checkInviteLimit() {
        if (TextUtils.equals(mFromStyle, "group")) {
            List<String> selected = mMemberAdapter.getSelectPos();
            if (selected == null) {
                return false;
            }
            int selectedSize = selected.size();
            int total = getTotalSelectableCount();
            if (selectedSize >= mEnableInviteCount && selectedSize < total) {
                ToastUtil.showShortToastById(R.string.recommend_member_invite_max);
                return true;
            }
        }
        return false;
    }

    public final void updateAppBarTitle() {
        if (TextUtils.equals(mFromStyle, "group") || TextUtils.equals(mFromStyle, "share")) {
            mAppBar.setTitle(R.string.recommend_member_select_title);
        } else {
            mAppBar.setTitle(R.string.add_assistant_unselecte);
        }
    }

    /**
     * Counts display rows: mMemberList plus one header in share or group mode, plus the
     * recommendations and their header, then subtracts the adapter's selected count. E.g. group
     * mode, 4 members, 2 recommendations and 0 selected gives 5 + 3 = 8.
     */
    public final int getTotalSelectableCount() {
        int totalCout = 0;
        boolean isHaveTip = TextUtils.equals(mFromStyle, "group") || TextUtils.equals(mFromStyle, "share");
        int startPlusIndex = isHaveTip ? 1 : 0;
        totalCout = mMemberList != null && mMemberList.size() > 0 ? mMemberList.size() + startPlusIndex : totalCout;
        totalCout = recommendMemberList != null && recommendMemberList.size() > 0
                ? totalCout + startPlusIndex + recommendMemberList.size() : totalCout;
        totalCout = totalCout - mMemberAdapter.getSelectedCount();
        return totalCout;
    }

    /**
     * source is carried into the refresh message as arg1, and a null entity or handler skips the
     * request.
     */
    public final void addMemberByEntity(int source, AiLifeMemberEntity entity) {
        if (entity == null || mHandler == null) {
            return;
        }
        ShareMemberManager.getInstance().addMember(entity,
            (code, msg, data) -> onAddMemberResult(source, code, msg, data));
    }

    public final void onAddMemberResult(int source, int errorCode, String msg, @Nullable Object data) {
        LogUtil4.infoWithFile(true, TAG, "addMember success，", "errCode: ", errorCode, " msg = ", msg);
        // A member already listed is not added again, but the refresh message is still sent, and
        // mAddMemberPosition then points at the existing row.
        if (errorCode == 0 && data instanceof AiLifeMemberEntity) {
            if (mMemberList != null && !isMemberInList((AiLifeMemberEntity) data)) {
                mMemberList.add(data);
            }
            Message message = mHandler.obtainMessage(MSG_FRESH_MEMBER_LIST);
            message.obj = data;
            message.arg1 = source;
            mHandler.sendMessage(message);
            String userId = ((AiLifeMemberEntity) data).getUserId();
            DeviceShareReporter.reportAddMember(mKeyEntranceFrom, userId);
        } else if (errorCode == ERR_MEMBER_ALREADY_EXIST) {
            mHandler.sendEmptyMessage(ERR_MEMBER_ALREADY_EXIST);
        } else if (errorCode == ERR_SHARE_TO_SELF) {
            mHandler.sendEmptyMessage(ERR_SHARE_TO_SELF);
        } else if (errorCode == ERR_QR_CODE_FAIL) {
            mHandler.sendEmptyMessage(MSG_SHOW_QR_FAIL);
        } else {
            mHandler.sendEmptyMessage(MSG_ADD_MEMBER_FAIL);
        }
    }

    /**
     * Sets mAddMemberPosition as a side effect: 1 for an empty list, otherwise the index of the
     * duplicate or the display size. E.g. share mode [last, m1, m2] gives 3, which is the new
     * row's index once it is appended.
     */
    public final boolean isMemberInList(AiLifeMemberEntity memberItem) {
        if (mMemberList.isEmpty()) {
            mAddMemberPosition = 1;
            return false;
        }
        mAddMemberPosition = 0;
        for (Object object : buildDisplayList()) {
            if (object instanceof AiLifeMemberEntity) {
                // 已有同名的成员
                String oldUserId = ((AiLifeMemberEntity) object).getUserId();
                String userId = memberItem.getUserId();
                if (TextUtils.equals(oldUserId, userId)) {
                    return true;
                }
            }
            mAddMemberPosition++;
        }
        return false;
    }

    /**
     * Failed, empty or unparsable results keep the current recommendations.
     */
    public final void onRecommendMembersFetched(int errCode, String msg, Object data) {
        if (errCode == 0 && data instanceof String) {
            List<RecommendMemberInfo> tempList = FastJsonUtils2.parseList((String) data, RecommendMemberInfo.class);
            if (tempList != null && !tempList.isEmpty()) {
                recommendMemberList.clear();
                recommendMemberList.addAll(tempList);
                updateLayoutByMemberSize();
                if (mMemberAdapter != null) {
                    refreshAdapterData();
                }
            }
        }
    }

    /**
     * Returns at the first recommend title or "last" header row, and logs each ordinary row it
     * passes.
     */
    public final boolean containsTitleOrLast(List<Object> list) {
        for (Object item : list) {
            if (item instanceof RecommendMemberInfo && ((RecommendMemberInfo) item).isTitle()) {
                return true;
            } else if (item instanceof HouseMemberInfoBean
                    && ((HouseMemberInfoBean) item).getMemberViewType() == MEMBER_VIEW_TYPE_LAST) {
                return true;
            } else {
                LogUtil4.info(TAG, "unknown data");
            }
        }
        return false;
    }

    /**
     * Layout: recommend title and recommendations when in group mode with the switch open, then a
     * "last" header in share or group mode, then mMemberList. E.g. 2 recommendations and 3 members
     * give [title, r1, r2, last, m1, m2, m3]; the header rows are rebuilt on each call.
     */
    public final List<Object> buildDisplayList() {
        List<Object> displayList = CommonUtils2.newArrayList();

        boolean isNovice = AppInitHelper.isRecommendSwitchOpen();

        if (TextUtils.equals(mFromStyle, "group") && isNovice) {
            if (recommendMemberList != null && recommendMemberList.size() != 0) {
                if (!containsTitleOrLast(recommendMemberList)) {
                    RecommendMemberInfo recommendMemberInfo = new RecommendMemberInfo();
                    recommendMemberInfo.setIsTitle(true);
                    recommendMemberInfo.setAccountName(getString(R.string.recommend_member_sub_title));
                    displayList.add(recommendMemberInfo);
                }
                displayList.addAll(recommendMemberList);
            }
        }

        // Without members there is no "last" header either.
        if (mMemberList == null || mMemberList.size() == 0) {
            return displayList;
        }

        if ((TextUtils.equals(mFromStyle, "group") || TextUtils.equals(mFromStyle, "share"))
                && !containsTitleOrLast(mMemberList)) {
            HouseMemberInfoBean last = new HouseMemberInfoBean();
            last.setMemberViewType(MEMBER_VIEW_TYPE_LAST);
            last.setAccountName(getString(R.string.share_to_last_member));
            displayList.add(last);
        }

        displayList.addAll(mMemberList);
        return displayList;
    }

    /**
     * Sorts the input in place, then replaces the contents of mMemberList and refreshes the view
     * under LOCK.
     */
    public final void setMembers(List<AiLifeMemberEntity> receivedMember) {
        ShareEntityUtils.sortMembers(receivedMember);
        synchronized (LOCK) {
            if (mMemberList == null) {
                mMemberList = new ArrayList<>(10);
            } else {
                mMemberList.clear();
            }
            if (receivedMember.size() > 0) {
                mMemberList.addAll(receivedMember);
            }
            refreshMemberList();
        }
    }

    /**
     * Returns before the views are bound; the adapter part runs only once initData has created it.
     */
    public final void refreshMemberList() {
        if (mMembersView == null) {
            return;
        }
        updateLayoutByMemberSize();
        if (mMemberAdapter != null) {
            mMemberAdapter.setDatas(buildDisplayList());
            mMemberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * In pad landscape only the app bar icon loses clickability; otherwise the bottom layout is
     * disabled and its text dimmed. The icon is dimmed to 0.3 alpha in both cases.
     */
    public final void disableSelectAllButton() {
        LogUtil4.infoWithFile(true, TAG, "setSelectAllBtnDisable()");

        if (LayoutSizeUtil.isPadLandscape(this)) {
            mSelectImage.setClickable(false);
        } else {
            mSelectAllLayout.setClickable(false);
            mSelectAllLayout.setEnabled(false);
            mSelectAllText.setAlpha(0.3f);
        }
        mSelectImage.setAlpha(0.3f);
    }

    public final void enableSelectAllButton() {
        LogUtil4.infoWithFile(true, TAG, "setSelectAllBtnEnable()");
        if (LayoutSizeUtil.isPadLandscape(this)) {
            mSelectImage.setClickable(true);
        } else {
            mSelectAllLayout.setClickable(true);
            mSelectAllLayout.setEnabled(true);
            mSelectAllText.setAlpha(1.0f);
        }
        mSelectImage.setAlpha(1.0f);
    }

    public final void enableRightIcon() {
        mAppBar.getRightImageView().setClickable(true);
        mAppBar.getRightImageView().setEnabled(true);
        mAppBar.getRightImageView().setAlpha(1.0f);
    }

    public final void disableRightIcon() {
        mAppBar.getRightImageView().setEnabled(false);
        mAppBar.getRightImageView().setClickable(false);
        mAppBar.getRightImageView().setAlpha(0.3f);
    }

    /**
     * In group mode the confirm control is the app bar's right icon, not the bottom layout.
     */
    public final void enableBottomShareButton() {
        if (StringUtils5.equalsNullSafe(mFromStyle, "group")) {
            enableRightIcon();
            return;
        }
        if (LayoutSizeUtil.isPadLandscape(this)) {
            mShareOrDeleteImg.setClickable(true);
        } else {
            mShareOrDeleteLayout.setClickable(true);
            mShareOrDeleteLayout.setEnabled(true);
            mShareText.setAlpha(1.0f);
        }
        mShareOrDeleteImg.setAlpha(1.0f);
    }

    public final void disableBottomShareButton() {
        if (StringUtils5.equalsNullSafe(mFromStyle, "group")) {
            disableRightIcon();
            return;
        }
        if (LayoutSizeUtil.isPadLandscape(this)) {
            mShareOrDeleteImg.setClickable(false);
        } else {
            mShareOrDeleteLayout.setClickable(false);
            mShareOrDeleteLayout.setEnabled(false);
            mShareText.setAlpha(0.3f);
        }
        mShareOrDeleteImg.setAlpha(0.3f);
    }

    /**
     * Leaves the account entry and container as they are.
     */
    public final void hideDeviceEntries() {
        mScanCodeButton.setVisibility(View.GONE);
        mWeixinButton.setVisibility(View.GONE);
        mScanLine.setVisibility(View.GONE);
        mAccountLine.setVisibility(View.GONE);
    }

    /**
     * Group mode requests a home invite code, subject to the invite limit. Otherwise parallel id,
     * name and product id arrays are built; null devices are skipped, so trailing slots stay null,
     * e.g. [A, null, B] gives ids [A, B, null].
     */
    public final void onWeixinShareClicked() {
        if (TextUtils.equals(mFromStyle, "group")) {
            if (isInviteLimitReached()) {
                return;
            }
            WeixinMiniProShareManager.getInstance().getInviteCode(mHomeId, mHomeNickName);
            DeviceShareReporter.reportShareDeviceWeixin(mKeyEntranceFrom, null);
            return;
        }

        if (mSelectedDeviceList == null) {
            return;
        }
        int size = mSelectedDeviceList.size();
        String[] uuidString = new String[size];
        String[] deviceNameString = new String[size];
        String[] productIdString = new String[size];
        int count = 0;
        for (AiLifeDeviceEntity device : mSelectedDeviceList) {
            if (device == null) {
                continue;
            }
            uuidString[count] = device.getDeviceId();
            deviceNameString[count] = device.getDeviceName();
            DeviceInfoEntity deviceInfo = device.getDeviceInfo();
            // A device without device info leaves its product id slot null.
            if (deviceInfo != null) {
                productIdString[count] = deviceInfo.getProductId();
            }
            count++;
        }
        WeixinMiniProShareManager.getInstance().getShareCode(uuidString, deviceNameString, productIdString);
        DeviceShareReporter.reportShareDeviceWeixin(null, mSelectedDeviceList);
    }

    /**
     * mAllDevicesShareable was last set by isAllDevicesShareable during initData.
     */
    public final void showShareResultToast() {
        if (mAllDevicesShareable) {
            ToastUtil.showToastById(this, R.string.router_successful_share_tip);
        } else {
            ToastUtil.showShortToastById(this, R.string.share_to_member_succeed);
        }
    }

    @Override
    public void onSelectionChanged(List<String> positions) {
        onCheckSelectChangedListener(positions);
    }

    /**
     * Re-runs margins and app bar setup, which may swap mSelectImage and mShareOrDeleteImg to
     * other views. notifyCheckedListener then replays the selection so title and buttons are
     * restored, and any open dialogs are updated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutMargins();

        if (mMemberAdapter != null) {
            mMemberAdapter.notifyDataSetChanged();
            mMemberAdapter.notifyCheckedListener();
        }

        updateDialog(mDialog);
        updateDialog(mListDialog);
        updateDialog(mRemoveCustomListDialog);
        updateDialog(mInviteFailDialog);
    }

    @Override
    public void onDestroy() {
        // Reset first so the list does not stay blocked if a delete callback never arrives.
        mIsDeleting = false;
        EventBus4.unregister(mIEventListener);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }

        if (mListDialog != null && mListDialog.isShowing()) {
            mListDialog.dismiss();
            mListDialog = null;
        }

        if (mRemoveCustomListDialog != null && mRemoveCustomListDialog.isShowing()) {
            mRemoveCustomListDialog.dismiss();
            mRemoveCustomListDialog = null;
        }

        if (mInviteFailDialog != null && mInviteFailDialog.isShowing()) {
            mInviteFailDialog.dismiss();
            mInviteFailDialog = null;
        }

        // Covers the waiting dialog shown by the invite flow, including the path that finishes
        // with an empty selection.
        HouseMemberUtil.dismissWaitingDialog();

        // Devices mode staged its rows in DeviceListManager2, so they are cleared here.
        if (TextUtils.equals(mFromStyle, "devices")) {
            DeviceListManager2.setDeleteDevices(null);
            DeviceListManager2.setOriginalDeleteDevices(null);
        }

        super.onDestroy();
    }

    /**
     * Unlike checkInviteLimit, this blocks once the allowance is reached even when every row is
     * selected. E.g. a home already at 8 members has allowance 0 and blocks scan, phone and Weixin
     * entries.
     */
    public final boolean isInviteLimitReached() {
        if (TextUtils.equals(mFromStyle, "group")) {
            List<String> selects = mMemberAdapter.getSelectPos();
            if (selects == null) {
                return false;
            }
            if (selects.size() >= mEnableInviteCount) {
                ToastUtil.showShortToastById(R.string.recommend_member_invite_max);
                return true;
            }
        }
        return false;
    }

    public final void handleEventAction(EventBus4.Event2 event) {
        if (event == null) {
            return;
        }
        Serializable serializable = null;
        Intent intent = event.getIntent();
        if (intent != null) {
            // The "entity_key" extra travels as the message obj; the handler cases for these two
            // actions do not read it.
            serializable = new SafeIntent(intent).getSerializableExtra("entity_key");
        }

        String action = event.getAction();
        if (StringUtils5.isEmpty(action)) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "Receive action = ", action);
        Message message = Message.obtain();
        message.obj = serializable;
        if (mHandler == null) {
            return;
        }
        switch (action) {
            case "delete_home_member_to_owner":
                message.what = MSG_DELETE_HOME_MEMBER_TO_OWNER;
                mHandler.sendMessage(message);
                break;
            case "delete_home_member_to_family":
                message.what = MSG_DELETE_HOME_MEMBER_TO_FAMILY;
                mHandler.sendMessage(message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil4.infoWithFile(true, TAG, "onActivityResult requestCode = ", requestCode, " resultCode = ", resultCode);
        // Every branch below needs result data, so a null intent ends here.
        if (data == null) {
            return;
        }

        SafeIntent intent = new SafeIntent(data);
        if (requestCode == REQ_CODE_SCAN_QR_CODE && resultCode == RESULT_OK) {
            onActivityResultScanQr(intent);
        }
        if (requestCode == REQ_CODE_SCAN_QR_CODE_ADD_HOME_MEMBER && resultCode == RESULT_OK) {
            handleDeviceQrcodeScanResult(intent);
        }
        // The phone entry flow replies with the custom result code 1001, not RESULT_OK.
        if (resultCode == RESULT_CODE_PHONE_NUM && requestCode == REQ_CODE_PHONE_NUM_INPUT) {
            onNicknameIntentResult(data);
        }
    }
}
