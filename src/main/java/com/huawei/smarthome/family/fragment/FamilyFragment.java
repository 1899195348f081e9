/*
 * Manages a family-sharing screen with two lists: members the user has shared devices with, and
 * homes whose devices were shared to the user. Views are bound in onCreateView. Adapters are built
 * on the first onResume or the first house_list_fragment_showed event, whichever comes first, with
 * hasLoaded guarding that first load. Both lists are refreshed from ShareInfoManager callbacks
 * that hand parsed entities to the adapters. EventBus actions and activity results trigger those
 * reloads, often through MessageHandler. Adding a member runs from a QR scan result through
 * addMember and addMemberSuccess to a dialog that can open device selection.
 */
package com.huawei.smarthome.family.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.DeviceListManager2;
import cafebabe.DeviceShareReporter;
import cafebabe.EventBus;
import cafebabe.FamilyHomeManager;
import cafebabe.HouseMemberManager;
import cafebabe.JsonUtils;
import cafebabe.LocaleUtils;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.ShareEntityUtils;
import cafebabe.ShareInfoManager;
import cafebabe.ShareMemberManager;
import cafebabe.Throttle;
import cafebabe.TypeConverter;
import cafebabe.UserQrcodeUtil;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.activity.ChoiceSharedMemberActivity;
import com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity;
import com.huawei.smarthome.family.activity.SharedDeviceSelectActivity;
import com.huawei.smarthome.family.activity.UserQrcodeScanActivity;
import com.huawei.smarthome.family.adapter.FamilyShareAdapter;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import cafebabe.FastJsonUtils2;

/**
 * 家庭管理页面
 */
public class FamilyFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "FamilyFragment";

    /**
     * Minimum gap in milliseconds between accepted taps on the add-member views; see onClick for
     * how lastClickTime moves.
     */
    private static final int DOUBLE_CLICK_INTERVAL_TIME = 1000;

    /**
     * Request code for the QR scanner launched from onClick; a RESULT_OK reply is decoded by
     * handleQrcodeResult.
     */
    private static final int REQUEST_CODE_QR_CODE_FOR_ADD_MEMBER = 85;

    private static final int REQUEST_CODE_FOR_SHARED_DEV_SELECT = 20006;

    /**
     * Used by both the shared and the received detail launches, so onActivityResult tells them
     * apart only by result code: REQUEST_CONFIRM_UNSHARE reloads the shared list and
     * REQUEST_CANCEL_RECEIVED_DEVICE reloads the received list.
     */
    private static final int REQUEST_CODE_FOR_DEV_SHARE_DETAIL_ACTIVITY = 10001;

    private static final int REQUEST_CODE_FOR_CHOOSED_MEM_ACTIVITY = 40001;

    private static final int REQUEST_CONFIRM_UNSHARE = 90001;

    private static final int REQUEST_CANCEL_RECEIVED_DEVICE = 90002;

    /**
     * Message codes for MessageHandler; RELOAD_SHARE_MEMBER_INFOS and RELOAD_SHARED_MEMBER lead to
     * the same shared-list reload.
     */
    private static final int RELOAD_SHARE_MEMBER_INFOS = 20003;

    private static final int ADD_MEMBER_SUCCESS_HANDLER = 20001;

    private static final int RELOAD_SHARED_MEMBER = 20005;

    private static final int RELOAD_WIDGET = 20007;

    /**
     * Posted when house_list_fragment_showed arrives. It runs the same first-load steps as
     * onResume plus queryHouseMembers, but only while hasLoaded is still false.
     */
    private static final int REFRESH_MEMBER_AFTER_SHOW = 20008;

    /**
     * Set from getActivity in onCreateView and used afterwards for adapters, dialogs and intents,
     * so those paths expect onCreateView to have run first.
     */
    public Context context;

    public View rootView;

    public RelativeLayout sharedEmptyLayout = null;

    public HwTextView noMembersText = null;

    public HwButton addDeviceButton = null;

    public ListView receivedListView;

    public ListView sharedListView;

    public View emptyView;

    public FamilyShareAdapter<AiLifeHomeEntity> receivedAdapter;

    public FamilyShareAdapter<AiLifeMemberEntity> sharedAdapter;

    public HwAdvancedCardView addDeviceCardView = null;

    /**
     * Time of the latest tap on the add-member views, recorded whether or not that tap opened the
     * scanner.
     */
    public long lastClickTime;

    /**
     * Holds only the most recently built prompt. dismissDialog and onConfigurationChanged act on
     * this reference, so a dialog replaced here is no longer tracked by them.
     */
    public CommCustomDialog dialog;

    public View sharedHeader;

    public HwButton sharedHeaderButton;

    public TextView sharedTitle;

    // 是否已经加载了页面数据
    public boolean hasLoaded = false;

    public TextView receivedTitle;

    public HwButton receivedHeaderButton;

    public View receivedHeader;

    public ScrollView scrollView;

    /**
     * Found by the same id as receivedHeader. initSharedHeader looks it up only to reach the
     * received header's action button.
     */
    public View receivedHeaderView;

    public HwScrollbarView scrollbarView;

    // 共享成员及其设备信息
    public List<ShareMemberAndDeviceInfo> shareMemberInfos = new ArrayList<>(10);

    /**
     * Funnels reload requests from events, activity results and addMemberSuccess onto
     * MessageHandler, which calls back into this fragment.
     */
    public MessageHandler messageHandler = new MessageHandler(this);

    /**
     * Receives the actions registered in onCreate, and one action can fan out to several reloads.
     * For example, members_changed reloads the shared list at once through handleEventAction and
     * posts RELOAD_WIDGET through handleEventMessage, which reloads the received list.
     */
    public EventBus.ArkEventListener eventListener = new EventBus.ArkEventListener() {
        @Override
        public void onEvent(EventBus.EventMessage eventMessage) {
            if (eventMessage == null) {
                LogUtil.warnWithFile(true, TAG, "onEvent event is null.");
                return;
            }
            String action = eventMessage.getAction();
            if (action == null) {
                return;
            }
            if (TextUtils.equals(action, "house_list_fragment_showed")) {
                Message msg = Message.obtain();
                msg.what = REFRESH_MEMBER_AFTER_SHOW;
                messageHandler.sendMessage(msg);
            }
            // Both dispatchers run for every action, and each ignores actions outside its own
            // switch.
            handleEventAction(eventMessage, action);
            handleEventMessage(action);
        }
    };

    /**
     * Callback for queryHouseMembers. It only logs a non-zero error code, so a successful result
     * changes nothing on this screen.
     */
    private static void onHouseMemberQueryResult(int errorCode, String houseId, Object data) {
        if (errorCode != 0) {
            LogUtil.warnWithFile(true, TAG, "query house member list fail, errorCode = ", errorCode);
        }
    }

    /**
     * 初始化Scroll
     */
    private void initScrollView() {
        // Binds the HwScrollbarView to the scroll view through HwScrollbarHelper so the bar
        // follows its scrolling.
        scrollView = rootView.findViewById(R.id.scroll_view);
        scrollbarView =  rootView.findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindScrollView(scrollView, scrollbarView);
    }

    /**
     * Pads sharedHeader, receivedHeader and addDeviceButton, so it must run after initSharedHeader
     * and initReceivedHeader have assigned them. It runs again on each configuration change.
     */
    private void applyHwLayoutStyle() {
        // 分别为scroll_content和scroll_bar设置边距，scroll_bar边距为0
        DensityUtils.setMarginsAlt(rootView.findViewById(R.id.scroll_content), 12, 2);
        DensityUtils.setMarginsAlt(rootView.findViewById(R.id.scroll_bar), 0, 2);
        DensityUtils.setPaddingHorizontal12(sharedHeader);
        DensityUtils.setPaddingHorizontal12(receivedHeader);
        DensityUtils.setPaddingHorizontal12(addDeviceButton);
    }

    /**
     * Replaces the received rows and redraws the list. When receivedAdapter does not exist yet the
     * new data is dropped, and initReceivedAdapter later seeds the adapter from ShareMemberManager
     * instead.
     */
    public final void updateReceivedMemberList(List<AiLifeHomeEntity> houseDeviceInfoArray) {
        if (receivedAdapter != null) {
            receivedAdapter.setData(houseDeviceInfoArray);
            receivedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shared-list counterpart of updateReceivedMemberList, with the same drop-when-no-adapter
     * behaviour.
     */
    public final void updateSharedMemberList(List<AiLifeMemberEntity> memberList) {
        if (sharedAdapter != null) {
            sharedAdapter.setData(memberList);
            sharedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps message codes to reload and dialog calls on the fragment handed to handleMessage; a
     * null fragment or message is ignored.
     */
    public static class MessageHandler extends WeakHandler2<FamilyFragment> {
        public MessageHandler(FamilyFragment reference) {
            super(reference);
        }

        @Override
        public void handleMessage(FamilyFragment fragment, Message msg) {
            if (fragment == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case RELOAD_SHARE_MEMBER_INFOS:
                case RELOAD_SHARED_MEMBER:
                    fragment.reloadSharedMembers();
                    break;
                // Reloads the shared list, then builds the follow-up dialog from the member
                // carried in msg.obj.
                case ADD_MEMBER_SUCCESS_HANDLER:
                    fragment.reloadSharedMembers();
                    fragment.handleAddMemberMessage(msg);
                    break;
                case RELOAD_WIDGET:
                    fragment.reloadReceivedMembers();
                    break;
                case REFRESH_MEMBER_AFTER_SHOW:
                    // If onResume has already set hasLoaded, this event does nothing, and
                    // queryHouseMembers is skipped along with the rest.
                    if (!fragment.hasLoaded) {
                        fragment.hasLoaded = true;
                        fragment.initSharedAdapter();
                        fragment.bindSharedDevGrant();
                        fragment.initReceivedAdapter();
                        fragment.reloadSharedMembers();
                        fragment.reloadReceivedMembers();
                        fragment.queryHouseMembers();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_QR_CODE_FOR_ADD_MEMBER && resultCode == Activity.RESULT_OK) {
            handleQrcodeResult(data);
        } else if (requestCode == REQUEST_CODE_FOR_DEV_SHARE_DETAIL_ACTIVITY && resultCode == REQUEST_CONFIRM_UNSHARE) {
            // 从详细信息界面处理共享成员信息的提交
            reloadSharedMembers();
            // Also posts a reload through the handler, so the shared list is requested once now
            // and again when the message runs.
            messageHandler.sendEmptyMessage(RELOAD_SHARE_MEMBER_INFOS);
        } else if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_FOR_SHARED_DEV_SELECT || requestCode == REQUEST_CODE_FOR_CHOOSED_MEM_ACTIVITY)) {
            // Device selection and member choice both change the shared list. The IfReady variant
            // skips the reload when sharedAdapter was never created.
            reloadSharedIfReady();
        } else if (requestCode == REQUEST_CODE_FOR_DEV_SHARE_DETAIL_ACTIVITY && resultCode == REQUEST_CANCEL_RECEIVED_DEVICE) {
            reloadReceivedIfReady();
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int clickId = view.getId();
        if (clickId == R.id.familyandsharedeviceactivity_add_device || clickId == R.id.tv_no_members) {
            // Opens the scanner only when at least DOUBLE_CLICK_INTERVAL_TIME has passed since the
            // previous tap. Example: taps at 0 ms, 600 ms and 1500 ms open it only on the first.
            // Each tap resets lastClickTime, so the third tap measures 1500 - 600 = 900, which is
            // under 1000.
            if (System.currentTimeMillis() - lastClickTime >= DOUBLE_CLICK_INTERVAL_TIME) {
                Activity activity = getActivity();
                if (activity == null) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                Intent newIntent = new Intent();
                // Targets the scanner by class name inside the host package; its result comes back
                // with REQUEST_CODE_QR_CODE_FOR_ADD_MEMBER.
                newIntent.setClassName(activity.getPackageName(), UserQrcodeScanActivity.class.getName());
                try {
                    // Analytics is notified before the launch. A missing target activity is logged
                    // instead of propagating the exception.
                    ActivityInstrumentation.instrumentStartActivity(newIntent);
                    startActivityForResult(newIntent, REQUEST_CODE_QR_CODE_FOR_ADD_MEMBER);
                } catch (ActivityNotFoundException e) {
                    LogUtil.errorWithFile(true, TAG, " failed to start activity");
                }
            }
            // Updated on every matching tap, including taps rejected by the interval check above.
            lastClickTime = System.currentTimeMillis();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (sharedAdapter != null) {
            sharedAdapter.notifyDataSetChanged();
        }
        if (receivedAdapter != null) {
            receivedAdapter.notifyDataSetChanged();
        }
        applyHwLayoutStyle();
        if (dialog != null) {
            DensityUtils.setWindowDefaultWidth(dialog.getWindow(), context);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the listed actions for the fragment's whole lifetime, and onDestroy
        // unregisters the same listener. eventListener.onEvent routes each action.
        EventBus.register(
            eventListener,
            2,
            "delete_home_member_to_owner",
            "device_shared",
            "device_shared_cancel",
            "members_changed",
            "delete_home_member_to_family",
            "add_home_member_to_family",
            "devices_changed",
            "homes_changed",
            "house_list_fragment_showed"
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Returns null without inflating when there is no activity or inflater. Every view field
        // then stays null, so the later init methods skip their list bindings.
        rootView = null;
        context = getActivity();
        if (context == null || inflater == null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.family_manager, container, false);
        initScrollView();
        // Both header initialisers must finish before applyHwLayoutStyle, which pads views they
        // look up.
        initSharedHeader(rootView);
        initReceivedHeader(rootView);
        applyHwLayoutStyle();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.unregister(eventListener);
        super.onDestroy();
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean flag) {
        super.onHiddenChanged(flag);
        FragmentInstrumentation.onHiddenChangedByFragment(this, flag);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        // The first resume builds both adapters, wires the add-member clicks and requests both
        // lists. Later resumes only report to analytics. Unlike the REFRESH_MEMBER_AFTER_SHOW
        // path, this path does not call queryHouseMembers.
        super.onResume();
        // 首次显示时加载页面数据
        if (!hasLoaded) {
            hasLoaded = true;
            initSharedAdapter();
            bindSharedDevGrant();
            initReceivedAdapter();
            reloadSharedMembers();
            reloadReceivedMembers();
        }
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, bundle);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * 查询非family角色家庭下的成员
     */
    public final void queryHouseMembers() {
        // Loads the home rows for the id stored under last_id and skips null rows. Each qualifying
        // home triggers a HouseMemberManager query, and every result goes only to
        // onHouseMemberQueryResult.
        List<HomeInfoTable> homeInfoList = DataBaseApi.getHomeInfo(DataBaseApi.getInternalStorage("last_id"));
        for (HomeInfoTable homeInfo : homeInfoList) {
            if (homeInfo == null) {
                continue;
            }
            // TextUtils.equals treats a null role as unequal to family, so such homes are queried
            // as well.
            if (!TextUtils.equals(homeInfo.getRole(), "family")) {
                HouseMemberManager.getInstance().queryHouseMemberList(FamilyFragment::onHouseMemberQueryResult, homeInfo.getHomeId());
            }
        }
    }

    /**
     * 共享成员列表空状态变化时回调，当前无处理
     */
    public final void onEmptyStateChanged() {
    }

    public final void reloadReceivedMembers() {
        // Requests the received share data. On success the callback gets a JSON string, which is
        // parsed into ShareMemberAndDeviceInfo items and converted to home entities for the
        // received adapter. A non-zero code or non-string data only logs, and the current rows
        // stay.
        ShareInfoManager.getInstance().getReceiveMemberInfo(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object data) {
                if (errorCode == 0 && data instanceof String) {
                    List<ShareMemberAndDeviceInfo> listMemberInfos = FastJsonUtils2.parseList(data.toString(), ShareMemberAndDeviceInfo.class);
                    List<AiLifeHomeEntity> memberRelations = ShareEntityUtils.toHomeEntities(listMemberInfos);
                    updateReceivedMemberList(memberRelations);
                    LogUtil.infoWithFile(true, TAG, "getReceivedMemberFromCloud success");
                } else {
                    LogUtil.errorWithFile(true, TAG, "getReceivedMemberFromCloud fail, statusCode = ", errorCode);
                }
            }
        });
    }

    public final void reloadSharedMembers() {
        // Same flow as reloadReceivedMembers for the shared list. It also replaces
        // shareMemberInfos with the parsed list before converting that list to member entities.
        ShareInfoManager.getInstance().getShareMemberInfo(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object data) {
                if (errorCode == 0 && data instanceof String) {
                    shareMemberInfos = FastJsonUtils2.parseList(data.toString(), ShareMemberAndDeviceInfo.class);
                    List<AiLifeMemberEntity> listMemberEntities = ShareEntityUtils.toMemberEntities(shareMemberInfos, true);
                    updateSharedMemberList(listMemberEntities);
                    LogUtil.infoWithFile(true, TAG, "getShareMemberInfoFromCloud success");
                } else {
                    LogUtil.errorWithFile(true, TAG, "getShareMemberInfoFromCloud fail, statusCode = ", errorCode);
                }
            }
        });
    }

    public final void reloadReceivedIfReady() {
        // Skips the request and logs a warning until initReceivedAdapter has created the adapter.
        if (receivedAdapter == null) {
            LogUtil.warnWithFile(true, TAG, "setReceivedMemberData mReceivedAdapter is null");
            return;
        }
        reloadReceivedMembers();
    }

    public final void reloadSharedIfReady() {
        if (sharedAdapter == null) {
            LogUtil.warnWithFile(true, TAG, "setSharedMemberData mSharedAdapter is null");
            return;
        }
        reloadSharedMembers();
    }

    public final void handleAddMemberMessage(Message msg) {
        // Acts only on messages carrying the new member, as posted by addMemberSuccess.
        if (!(msg.obj instanceof AiLifeMemberEntity)) {
            return;
        }

        AiLifeMemberEntity member = (AiLifeMemberEntity) msg.obj;
        // Refreshes the cached device data before reading it, so the dialog choice below reflects
        // the current device list.
        DeviceListManager2.initCurrentDeviceDatas();
        ArrayList<AiLifeDeviceEntity> deviceList = DeviceListManager2.getCurrentDeviceDatas();
        Context context = getContext();
        if (context == null) {
            LogUtil.errorWithFile(true, TAG, "handleMessage context is null");
        } else if (deviceList == null || deviceList.isEmpty()) {
            String content = context.getString(R.string.share_device_add_member_no_device_tip, member.getName());
            showNoDeviceDialog(content, member.getHeadPortrait());
        } else {
            String memberName = context.getString(R.string.share_device_add_member_has_device_tip, member.getName());
            showHasDeviceDialog(memberName, member);
        }
    }

    /**
     * Actions about members, devices and shares post RELOAD_WIDGET, so the received list reloads
     * on the handler rather than inside the event callback.
     */
    public final void handleEventMessage(String action) {
        switch (action) {
            case "add_home_member_to_family":
            case "delete_home_member_to_family":
            case "members_changed":
            case "devices_changed":
            case "device_shared":
            case "device_shared_cancel":
                Message msg = Message.obtain();
                msg.what = RELOAD_WIDGET;
                messageHandler.sendMessage(msg);
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the shared list directly for these four actions; every other action falls through to
     * default.
     */
    public final void handleEventAction(EventBus.EventMessage eventMessage, String action) {
        switch (action) {
            case "delete_home_member_to_owner":
            case "device_shared_cancel":
            case "members_changed":
            case "homes_changed":
                reloadSharedMembers();
                break;
            default:
                break;
        }
    }

    /**
     * 获取共享给我的设备
     */
    public final void initReceivedAdapter() {
        // Shows emptyView when the adapter reports zero or fewer rows and hides it otherwise. It
        // does nothing until initReceivedHeader has set emptyView.
        FamilyShareAdapter.CountListener countListener = new FamilyShareAdapter.CountListener() {
            @Override
            public void onCountChanged(int count) {
                if (emptyView == null) {
                    return;
                }
                if (count <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        };
        // Seeds the adapter from ShareMemberManager's data, ordered by
        // FamilyHomeManager.sortHomes, so rows can appear before reloadReceivedMembers returns.
        List<AiLifeHomeEntity> receivedMembersData = ShareMemberManager.getInstance().getReceiveMemberData();
        FamilyHomeManager.sortHomes(receivedMembersData);
        // The adapter is created once and reused; later calls only replace its data.
        if (receivedAdapter == null) {
            receivedAdapter = new FamilyShareAdapter<>(context, countListener);
        }
        receivedAdapter.setData(receivedMembersData);
        // Without the list view the data stays on the adapter, but no list or click listener is
        // bound.
        if (receivedListView == null) {
            return;
        }
        receivedListView.setAdapter(receivedAdapter);
        receivedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startReceivedMemberActivity(position);
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });
    }

    /**
     * 获取共享给成员的设备
     */
    public final void initSharedAdapter() {
        // Toggles the empty layout and the add-device card in opposite directions: zero rows shows
        // the empty layout and hides the card, and any rows do the reverse.
        FamilyShareAdapter.CountListener countListener = new FamilyShareAdapter.CountListener() {
            @Override
            public void onCountChanged(int count) {
                if (sharedEmptyLayout == null || addDeviceCardView == null) {
                    return;
                }
                if (count <= 0) {
                    sharedEmptyLayout.setVisibility(View.VISIBLE);
                    addDeviceCardView.setVisibility(View.GONE);
                } else {
                    sharedEmptyLayout.setVisibility(View.GONE);
                    addDeviceCardView.setVisibility(View.VISIBLE);
                }
                onEmptyStateChanged();
            }
        };
        List<AiLifeMemberEntity> sharedMembersData = ShareMemberManager.getInstance().getShareMemberData();
        if (sharedAdapter == null) {
            sharedAdapter = new FamilyShareAdapter<>(context, countListener);
        }
        sharedAdapter.setData(sharedMembersData);
        if (sharedListView == null) {
            return;
        }
        sharedListView.setAdapter(sharedAdapter);
        sharedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Throttle.isThrottled keeps rapid taps from opening the detail page twice; the
                // click is reported either way.
                if (!Throttle.isThrottled()) {
                    startSharedMemberDetail(position);
                }
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });
        // A long press opens the member chooser in delete mode. Returning true consumes the press
        // so the item click does not also fire.
        sharedListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                startChoiceSharedMemberActivity();
                return true;
            }
        });
    }

    /**
     * Routes both add-member views to onClick, and returns without wiring when initSharedHeader
     * did not find them.
     */
    public final void bindSharedDevGrant() {
        if (addDeviceButton == null || noMembersText == null) {
            return;
        }
        addDeviceButton.setOnClickListener(this);
        noMembersText.setOnClickListener(this);
    }

    /**
     * Finds the received header, list and empty view and sets their text and styling. The list
     * uses emptyView as its empty view, and initReceivedAdapter's count listener toggles that same
     * view.
     */
    public final void initReceivedHeader(@NonNull View rootView) {
        receivedHeader = rootView.findViewById(R.id.my_received_header);
        receivedHeader.setBackgroundColor(ContextCompat.getColor(context,
            R.color.common_emui_background_color));
        receivedTitle = receivedHeader.findViewById(R.id.hwsubheader_title_left);
        LocaleUtils.setLocalizedText(receivedTitle, R.string.smarthome_family_my_received_tab);
        receivedListView = rootView.findViewById(R.id.family_membermanager_lv);
        receivedListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        Drawable receivedDrawable = context.getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_bg);
        receivedListView.setSelector(receivedDrawable);
        emptyView = rootView.findViewById(R.id.family_manager_view);
        TextView text = emptyView.findViewById(R.id.tv_no_members);
        text.setText(R.string.smarthome_family_no_shares);
        receivedListView.setEmptyView(emptyView);
    }

    /**
     * Looks up the shared section's header, list, add-member card, button and empty layout and
     * keeps them in fields. bindSharedDevGrant, the shared count listener and applyHwLayoutStyle
     * use those fields later. It also hides the received header's action button from
     * accessibility.
     */
    public final void initSharedHeader(@NonNull View rootView) {
        sharedHeader = rootView.findViewById(R.id.my_shared_header);
        sharedHeader.setBackgroundColor(ContextCompat.getColor(context,
            R.color.common_emui_background_color));
        sharedTitle = sharedHeader.findViewById(R.id.hwsubheader_title_left);
        LocaleUtils.setLocalizedText(sharedTitle, R.string.smarthome_family_my_shared_tab);
        sharedHeaderButton = sharedHeader.findViewById(R.id.hwsubheader_action_right);
        sharedHeaderButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        receivedHeaderView = rootView.findViewById(R.id.my_received_header);
        receivedHeaderButton = receivedHeaderView.findViewById(R.id.hwsubheader_action_right);
        receivedHeaderButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        sharedListView = rootView.findViewById(R.id.family_manager_lv);
        sharedListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        Drawable sharedDrawable = context.getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_bg);
        sharedListView.setSelector(sharedDrawable);

        addDeviceCardView = (rootView.findViewById(R.id.familyandsharedeviceactivity_add_device_card_view));
        addDeviceButton = (rootView.findViewById(R.id.familyandsharedeviceactivity_add_device));
        addDeviceButton.setText(R.string.smarthome_family_add_member);

        noMembersText = (rootView.findViewById(R.id.tv_no_members));

        sharedEmptyLayout = (rootView.findViewById(R.id.family_manager_shared_view));
        // The ListView shows sharedEmptyLayout whenever the adapter is empty, alongside the count
        // listener's own toggling.
        sharedListView.setEmptyView(sharedEmptyLayout);
    }

    /**
     * Passes the current shared rows as a typed list under deletemembers with from set to delete,
     * and a RESULT_OK reply reloads the shared list. It relies on sharedAdapter existing, which
     * holds because only the shared list's long-press calls it.
     */
    public final void startChoiceSharedMemberActivity() {
        Intent intentDelete = new Intent();
        intentDelete.putExtra("deletemembers",
            TypeConverter.convertToList(sharedAdapter.getData(), AiLifeMemberEntity.class));
        intentDelete.putExtra("from", "delete");
        intentDelete.putExtra("share_type", "personal_share");
        intentDelete.putExtra("key_group_entrance", "mine_share");
        intentDelete.setClass(context, ChoiceSharedMemberActivity.class);
        try {
            ActivityInstrumentation.instrumentStartActivity(intentDelete);
            startActivityForResult(intentDelete, REQUEST_CODE_FOR_CHOOSED_MEM_ACTIVITY);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, " failed to start activity");
        }
    }

    /**
     * Called from the positive button of showHasDeviceDialog, using only member from its
     * arguments. It launches device selection for that member, then dismisses the dialog whether
     * or not the launch succeeded.
     */
    public final void startSharedDeviceSelect(AiLifeMemberEntity member, Dialog choseDialog,
                                         View diaView, String content) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), SharedDeviceSelectActivity.class);
        intent.putExtra("memberinfo", member);
        intent.putExtra("from", "FamilyActivity");
        intent.putExtra("share_type", "personal_share");
        intent.putExtra("key_group_entrance", "mine_share");

        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, REQUEST_CODE_FOR_SHARED_DEV_SELECT);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, " failed to start activity");
        }
        dismissDialog();
    }

    /**
     * Sends the tapped member row and its position to the detail page; a REQUEST_CONFIRM_UNSHARE
     * result reloads the shared list.
     */
    public final void startSharedMemberDetail(int position) {
        Intent intent = new Intent(context, FamilyAndShareDeviceActivity.class);
        intent.putExtra("datas", sharedAdapter.getItem(position));
        intent.putExtra("flag_from", "FamilyFragment");
        intent.putExtra("onclik_item", position);
        intent.putExtra("share_type", "personal_share");
        intent.putExtra("key_group_entrance", "mine_share");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, REQUEST_CODE_FOR_DEV_SHARE_DETAIL_ACTIVITY);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, " failed to start activity");
        }
    }

    /**
     * Throttled here rather than in the list listener. flag_from marks the received section, and a
     * REQUEST_CANCEL_RECEIVED_DEVICE result reloads the received list.
     */
    public final void startReceivedMemberActivity(int position) {
        if (Throttle.isThrottled()) {
            return;
        }
        Intent intent = new Intent(context, FamilyAndShareDeviceActivity.class);
        intent.putExtra("datas", receivedAdapter.getItem(position));
        intent.putExtra("flag_from", "FamilyMember");
        intent.putExtra("onclik_item", position);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, REQUEST_CODE_FOR_DEV_SHARE_DETAIL_ACTIVITY);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, " failed to start activity");
        }
    }

    /**
     * Closes the dialog in the field only while it is showing, so repeated calls have no further
     * effect.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows a non-cancelable notice whose single acknowledge button closes it through
     * dismissDialog.
     */
    public final void showNoDeviceDialog(String content, String headPortrait) {
        dialog = new CommCustomDialog.Builder(context).withCancelable(false)
                .withContentText(content)
                .withPositiveButton(R.string.hw_common_ui_custom_dialog_btn_i_know, new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View v, String clickPosition) {
                        dismissDialog();
                    }
                })
                .withTextTopMargin(16)
                .buildCommDialog();
        dialog.show();
    }

    /**
     * Builds a non-cancelable prompt: the negative button just closes it, and the positive button
     * passes the member to startSharedDeviceSelect. It does nothing when the fragment has no
     * activity.
     */
    public final void showHasDeviceDialog(String content, AiLifeMemberEntity member) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        dialog = new CommCustomDialog.Builder(context).withCancelable(false)
                .withContentText(content)
                .withNegativeButton(R.string.Later_on, new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View v, String clickPosition) {
                        dismissDialog();
                    }
                })
                .withPositiveButton(R.string.smarthome_family_add_share, (dialogInterface, view, btnPosition) -> startSharedDeviceSelect(member, dialogInterface, view, btnPosition))
                .withTextTopMargin(16)
                .buildCommDialog();
        dialog.show();
    }

    /**
     * 判断最大成员数量限制
     */
    public final boolean isMemberLimitReached() {
        // Counts the shared adapter's rows, so the limit trips only above 100. With 100 members it
        // returns false and one more may still be added; a missing adapter also returns false.
        if (sharedAdapter != null && sharedAdapter.getCount() > 100) {
            return true;
        }
        return false;
    }

    /**
     * 添加成员
     *
     * @param member 用户信息实体
     * @param memberCallback 添加成员回调接口
     */
    public final void addMember(AiLifeMemberEntity member, ResultCallback14 memberCallback) {
        // When the limit is reached and context is a FragmentActivity, this shows a dialog instead
        // of calling ShareMemberManager, and memberCallback is never invoked.
        if (isMemberLimitReached() && context instanceof FragmentActivity) {
            String message = AppContextHolder.getAppContext().getString(R.string.smarthome_family_toast_member_number_limited);
            DialogInfo dialogInfo = new DialogInfo(null, message);
            DialogHelper.showCommonDialog((FragmentActivity) context, dialogInfo);
        } else {
            ShareMemberManager.getInstance().addMember(member, memberCallback);
        }
    }

    /**
     * Reports the add and reloads the shared list, then posts ADD_MEMBER_SUCCESS_HANDLER with the
     * member, so MessageHandler reloads again and shows the follow-up dialog. Nothing is posted
     * when sharedAdapter is null.
     */
    public final void addMemberSuccess(AiLifeMemberEntity shareMember) {
        if (shareMember == null) {
            return;
        }
        DeviceShareReporter.reportAddMember(null, shareMember.getUserId());
        if (sharedAdapter != null) {
            reloadSharedMembers();
            Message msg = messageHandler.obtainMessage(ADD_MEMBER_SUCCESS_HANDLER);
            if (msg != null) {
                msg.obj = shareMember;
                msg.sendToTarget();
            } else {
                LogUtil.warnWithFile(true, TAG, "addMemberSuccessHandle message is null");
            }
        } else {
            LogUtil.warnWithFile(true, TAG, "addMember success but read sql fail");
        }
    }

    /**
     * Reads the encrypted user_qrcode_info extra through SafeIntent, decrypts it with
     * AesCryptUtils and parses out the account name and member UUID. A null intent or an
     * unparsable payload stops here with a warning.
     */
    public final void handleQrcodeResult(Intent data) {
        if (data == null) {
            LogUtil.warnWithFile(true, TAG, "onActivityResult intent data == null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        String encryptStr = safeIntent.getStringExtra("user_qrcode_info");
        String decryptStr = AesCryptUtils.aesDecrypt(encryptStr);
        UserQrcodeUtil.UserQrcodeInfo qrcodeInfo = UserQrcodeUtil.parseUserQrcodeInfoJson(decryptStr);
        if (qrcodeInfo == null) {
            LogUtil.warnWithFile(true, TAG, "addMembers: qrcodeInfo is null");
            return;
        }
        // The account name fills both the account name and the display name; the display name
        // later appears in the follow-up dialog text.
        AiLifeMemberEntity member = new AiLifeMemberEntity();
        member.setAccountName(qrcodeInfo.getAccountName());
        member.setName(qrcodeInfo.getAccountName());
        member.setMemberUuid(qrcodeInfo.getMemberUuid());
        addMember(member, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String errorMessage, @Nullable Object data) {
                LogUtil.infoWithFile(true, TAG, "addMember success ", "errCode: ", errCode);
                // Success needs a zero code and the created member entity. Three specific error
                // codes each show their own toast, and any other outcome shows a fallback toast.
                if (errCode == 0 && data instanceof AiLifeMemberEntity) {
                    addMemberSuccess((AiLifeMemberEntity) data);
                } else if (errCode == 205002) {
                    ToastUtil.showShortToastById(context, R.string.smarthome_family_member_already_exist);
                } else if (errCode == 100060006) {
                    ToastUtil.showShortToastById(context, R.string.smarthome_family_unable_share_to_self);
                } else if (errCode == 100310067) {
                    ToastUtil.showShortToastById(context, R.string.smarthome_family_showqr_tips_faile);
                } else {
                    ToastUtil.showShortToastById(context, R.string.hw_ifttt_delete_rule_network_erro_tip);
                }
            }
        });
    }
}
