/*
 * Loads a message list for the type set by the subclass and shows exactly one of four views:
 * loading, network error, empty or list. An app-bar menu offers clear-all and mark-all-read.
 * onCreate runs initData, which must set type, then initView, initListener, event registration and
 * a first load. Loads go through MessageCenterJumpHelper with a MessageListCallback that replaces
 * messageList and posts refreshListView to the UI thread. Successful deletes, successful read
 * updates and "refresh_message" events all send message 1001 to MessageHandler, which reloads with
 * loadMessages(false).
 */
package com.huawei.smarthome.message.activity;

import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AppGlobals;
import cafebabe.BiReportHelper;
import cafebabe.DensityUtils2;
import cafebabe.DialogManager;
import cafebabe.EventBus3;
import cafebabe.LogUtil4;
import cafebabe.MessageCenterJumpHelper;
import cafebabe.MessageCenterManager2;
import cafebabe.ResultCallback14;
import cafebabe.SnAnonymizer;
import cafebabe.StateListener;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.MessageReadEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.message.adapter.MessageCenterListAdapter;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;
import com.huawei.smarthome.message.view.MessageCenterPopupWindow;
import com.huawei.smarthome.message.view.OperateSwipeRecyclerView;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息中心页面基类
 */
public abstract class MessageCenterBaseListActivity extends BaseActivity {
    private static final String TAG = "MessageCenterBaseListActivity";

    /**
     * 消息类型
     */
    protected String type;

    /**
     * 消息列表
     */
    protected List<MessageCenterListInfoBean> messageList = new ArrayList<>(10);

    /**
     * Assigned in initView. Subclasses set the title on it in initTitleView, and its right image
     * view is the anchor for the more-menu popup.
     */
    protected HwAppBar appBar;

    private LinearLayout loadingLayout;

    private RelativeLayout emptyLayout;

    private RelativeLayout networkErrorLayout;

    private RelativeLayout rootLayout;

    private OperateSwipeRecyclerView contentRecyclerView = null;

    private MessageCenterListAdapter adapter;

    private MessageHandler handler;

    /**
     * Written by MessageListCallback and by the network-error click handler, and read by
     * refreshListView. While it is true, the error layout wins over both the empty view and the
     * list.
     */
    private boolean isLoadFailed = false;

    /**
     * Filled only by clearAll2 when type is empty, just before the delete starts. logMessageList
     * reads it after a successful delete to build the report.
     */
    private List<String> messageTypes;

    /**
     * Filled only by clearAll2 when type is non-empty. logMessageList masks every entry before
     * reporting it.
     */
    private List<String> deviceSubIds;

    private HarmonyStyleDialog clearDialog;

    private HarmonyStyleDialog readAllDialog;

    /**
     * Acts only on the "refresh_message" action. Null events and empty actions are logged and
     * dropped. The reload goes through handler, which is assigned in initView, so this listener is
     * registered only after initView in onCreate.
     */
    private EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage event) {
            if (event == null) {
                LogUtil4.errorWithFile(true, TAG, "onEvent event is null");
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                LogUtil4.warnWithFile(true, TAG, "TextUtils.isEmpty(action)");
                return;
            }
            switch (action) {
                case "refresh_message":
                    // 1001: 刷新消息列表
                    handler.sendEmptyMessage(1001);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil4.infoWithFile(true, TAG, "onCreate enter");
        // setContentView must come first because initView looks up views by id. initData runs
        // before the first load so that loadMessages already sees the subclass's type.
        setContentView(R.layout.activity_message_list);
        initData();
        initView();
        initListener();
        registerEventListener();
        // The first load passes true. Reloads triggered through MessageHandler pass false instead.
        loadMessages(true);
    }

    @Override
    public void onDestroy() {
        // 页面销毁后 对话框消失
        if (readAllDialog != null && readAllDialog.isShowing()) {
            readAllDialog.dismiss();
        }
        // 页面销毁后 对话框消失
        if (clearDialog != null && clearDialog.isShowing()) {
            clearDialog.dismiss();
        }
        // Unregistering before super.onDestroy stops eventListener from queueing further reload
        // messages for this activity.
        unregisterEventListener();
        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * 数据初始化
     */
    public abstract void initData();

    /**
     * Relies on initView having run, because appBar and networkErrorLayout are assigned there.
     */
    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {
                showMorePopupWindow();
            }
        });

        networkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // When offline, the retry only shows a toast and the error view stays. Otherwise
                // the error view is hidden and isLoadFailed is cleared before reloading, so
                // refreshListView shows the error again only if this new load fails too.
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                networkErrorLayout.setVisibility(View.GONE);
                isLoadFailed = false;
                loadMessages(true);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        rootLayout = findViewById(R.id.activity_message_list_root);
        appBar = findViewById(R.id.message_center_list_title);
        appBar.setRightIconImage(R.drawable.common_appbar_more);
        contentRecyclerView = findViewById(R.id.message_list_content_rv);
        contentRecyclerView.enableOverScroll(true);
        contentRecyclerView.enablePhysicalFling(false);
        loadingLayout = findViewById(R.id.message_list_loading);
        emptyLayout = findViewById(R.id.no_message_record_rl);
        networkErrorLayout = findViewById(R.id.network_error_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contentRecyclerView.setLayoutManager(linearLayoutManager);
        contentRecyclerView.setItemAnimator(new DefaultItemAnimator());
        contentRecyclerView.setContentAndSwipeTv(R.id.message_content_layout, R.id.message_delete_tv);
        initTitleView();
        updateRootViewMargin(rootLayout, 0, 0);
        DensityUtils2.setWidthMagic(contentRecyclerView, this, 2, 0, true);
        // Created last in initView. eventListener and the delete and read callbacks all call
        // handler, so they depend on this assignment.
        handler = new MessageHandler(this);
    }

    /**
     * 初始化标题
     */
    public abstract void initTitleView();

    /**
     * Shows the loading view, then requests messages for type with the fixed argument "1". The
     * result arrives in MessageListCallback, whose refreshListView hides the loading view again.
     */
    public void loadMessages(boolean isShowFailFlag) {
        // Posting to the view runs the visibility change on the UI thread, whichever thread called
        // loadMessages.
        loadingLayout.post(new Runnable() {
            @Override
            public void run() {
                loadingLayout.setVisibility(View.VISIBLE);
            }
        });
        MessageCenterJumpHelper.getMessageListInfo(type, "1",
                isShowFailFlag, new MessageListCallback());
    }

    /**
     * 消息列表请求回调对象
     *
     */
    protected class MessageListCallback implements ResultCallback14 {
        private void notifyListRefreshed() {
            MessageCenterBaseListActivity.this.refreshListView();
        }

        @Override
        public void onResult(int code, String msg, @Nullable Object object) {
            // A non-zero code or a result that is not a List marks failure and leaves the previous
            // messageList untouched. Success replaces the list wholesale.
            if (code == 0 && object instanceof List) {
                isLoadFailed = false;
                // 将查询结果转换成MessageCenterListInfoBean对象
                messageList = TypeConverter.convertToList(object, MessageCenterListInfoBean.class);
                // 处理为null的情况
                messageList.removeAll(Collections.singleton(null));
                // 按照时间戳递减排序
                Collections.sort(messageList, (msgInfo, otherMsgInfo) -> {
                    if (msgInfo == null || otherMsgInfo == null) {
                        return -1;
                    }
                    // The arguments are swapped so the newest message comes first: timestamps 100,
                    // 300, 200 sort to 300, 200, 100.
                    return Long.compare(otherMsgInfo.getTimeStamp(), msgInfo.getTimeStamp());
                });
            } else {
                isLoadFailed = true;
            }
            // Posting to the recycler view moves the view updates onto the UI thread, whichever
            // thread delivered the result.
            MessageCenterBaseListActivity.this.contentRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyListRefreshed();
                }
            });
        }
    }

    /**
     * Precedence is failure, then empty, then list. isLoadFailed stays true until the
     * network-error layout is clicked or a later load succeeds.
     */
    private void refreshListView() {
        // The loading view is hidden on every outcome, so each loadMessages call ends with exactly
        // one of the three result views shown.
        loadingLayout.setVisibility(View.GONE);
        if (isLoadFailed) {
            contentRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Reached only after a successful load. A successful load with no messages shows the empty
        // layout instead of the list.
        if (messageList == null || messageList.size() <= 0) {
            contentRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);
        } else {
            // A fresh adapter is built on every successful refresh rather than reusing the old
            // one, so the list always reflects the current messageList.
            adapter = new MessageCenterListAdapter(messageList, this);
            contentRecyclerView.setAdapter(adapter);
            contentRecyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.GONE);
        }
    }

    private void showMorePopupWindow() {
        // 创建PopupWindow
        MessageCenterPopupWindow popupWindow = new MessageCenterPopupWindow(this);
        // 设置打开和关闭PopupWindow动画
        popupWindow.setAnimationStyle(R.style.AddPopupAnimation);
        // 获得焦点
        popupWindow.setFocusable(true);

        // 设置Drawable对象
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        // The popup is focusable, so moving focus away from its content closes it.
        popupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @HAInstrumented
            public void onFocusChange(View view, boolean gainFocus) {
                if (!gainFocus) {
                    popupWindow.dismiss();
                }
                ViewScrollInstrumentation.focusChangeOnView(view, gainFocus);
            }
        });

        // Both menu entries start their action and then dismiss the popup. An unrecognised view id
        // is only logged, but still closes the popup.
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (view == null) {
                    LogUtil4.errorWithFile(true, TAG, "onClick view is null");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                if (view.getId() == R.id.ll_clear_all_data) {
                    clearAll2();
                } else if (view.getId() == R.id.ll_read_all_data) {
                    readAll2();
                } else {
                    LogUtil4.errorWithFile(true, TAG, "onClick, unExpect branch");
                }
                popupWindow.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // With no right image view there is no anchor, so the popup is built but never shown.
        if (appBar.getRightImageView() == null) {
            return;
        }
        // Both offsets are minus 50 dp, shifting the popup left and up from the anchor's
        // bottom-left corner, where showAsDropDown would otherwise place it.
        int xPos = -DensityUtils2.dpToPx(50.0f);
        int yPos = -DensityUtils2.dpToPx(50.0f);
        popupWindow.showAsDropDown(appBar.getRightImageView(), xPos, yPos);
    }

    /**
     * Stops with a toast when no messages are listed. Otherwise the delete starts only from the
     * dialog's onStart callback.
     */
    private void clearAll2() {
        LogUtil4.warnWithFile(true, TAG, "clearAll()");
        if (messageList == null || messageList.isEmpty()) {
            ToastUtil.showBottomToastWithAppContext(getString(R.string.message_center_list_no_message));
            return;
        }
        clearDialog = DialogManager.getInstance().showConfirmDialog(this, new StateListener() {
            @Override
            public void onStart() {
                // Which list gets captured depends on the same empty-type test that logMessageList
                // uses later. Capturing before deleteMessages records the ids as they were before
                // the delete.
                if (TextUtils.isEmpty(type)) {
                    messageTypes = MineDataBaseApi.getMessageTypeList();
                } else {
                    deviceSubIds = MineDataBaseApi.getDeviceMessageSubIdList();
                }
                MessageCenterBaseListActivity.this.deleteMessages();
            }

            @Override
            public void onStop() {
            }
        });
    }

    /**
     * 删除消息
     */
    private void deleteMessages() {
        // Only a zero code reloads the list and reports the deletion. Any other code changes
        // nothing on screen.
        ResultCallback14 deleteCallback = new ResultCallback14() {
            @Override
            public void onResult(int code, String msg, @Nullable Object object) {
                if (code == 0) {
                    handler.sendEmptyMessage(1001);
                    logMessageList(type);
                }
            }
        };
        MessageCenterManager2.getInstance().deleteMessageInfo(type, null, null, deleteCallback);
    }

    /**
     * Branches on the same empty-type test as clearAll2, so it reads whichever list that method
     * filled before the delete.
     */
    private void logMessageList(String type) {
        if (TextUtils.isEmpty(type)) {
            List<String> reportMsgTypes = messageTypes;
            BiReportHelper.reportMsgTypeDelete(reportMsgTypes.toString());
        } else {
            List<String> safeSubIds = new ArrayList<>(10);
            // Each sub-id passes through SnAnonymizer.maskHashedId before joining the report list,
            // so the report string holds only masked values.
            for (String deviceSubId : deviceSubIds) {
                safeSubIds.add(SnAnonymizer.maskHashedId(deviceSubId));
            }
            BiReportHelper.reportMsgDeviceDelete(safeSubIds.toString());
        }
    }

    private void readAll2() {
        LogUtil4.warnWithFile(true, TAG, "readAll()");
        int unreadMsgSum;
        MessageCenterListInfoTableManager table = new MessageCenterListInfoTableManager();
        // With an empty type the count covers all rows, otherwise only rows of this type. A count
        // of zero or less shows a toast and opens no dialog.
        if (TextUtils.isEmpty(type)) {
            unreadMsgSum = table.getUnreadNum();
        } else {
            unreadMsgSum = table.getUnreadNumByType(type);
        }
        if (unreadMsgSum <= 0) {
            ToastUtil.showBottomToastWithAppContext(getString(R.string.message_center_no_unread_message));
            return;
        }
        readAllDialog = DialogManager.getInstance().showReadAllConfirmDialog(this, new StateListener() {
            @Override
            public void onStart() {
                MessageCenterBaseListActivity.this.readAllMessages();
            }

            @Override
            public void onStop() {
            }
        });
    }

    private void readAllMessages() {
        ArrayList<MessageReadEntity> mark = new ArrayList<>(10);
        // With an empty type the request list is sent empty. With a type it carries a single entry
        // naming that type.
        if (!TextUtils.isEmpty(type)) {
            // 消息已读单设备请求结构体
            MessageReadEntity messageStatusEntity = new MessageReadEntity();
            messageStatusEntity.setType(type);
            mark.add(messageStatusEntity);
        }
        MessageCenterManager2.getInstance().putMessageStatus(mark, new ResultCallback14() {
            /**
             * 处理任务的接口回调
             *
             */
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                // Only success reloads the list through message 1001. Errors leave the screen as
                // it is.
                if (errorCode == 0) {
                    handler.sendEmptyMessage(1001);
                }
            }
        });
    }

    /**
     * 注册事件
     */
    public void registerEventListener() {
        // 注册指定页面通知消息
        int priority = 2;
        EventBus3.register(eventListener, priority, "refresh_message");
    }

    /**
     * 取消注册事件
     */
    public void unregisterEventListener() {
        EventBus3.unregister(eventListener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 旋转屏幕等操作 重置对话框大小
        updateDialog(clearDialog);
        updateDialog(readAllDialog);
        // Setting the same adapter again makes the recycler view rebind its items for the new
        // configuration. The width setting from initView is then reapplied.
        if (contentRecyclerView != null && contentRecyclerView.getAdapter() != null) {
            contentRecyclerView.setAdapter(contentRecyclerView.getAdapter());
        }
        DensityUtils2.setWidthMagic(contentRecyclerView, this, 2, 0, true);
    }

    /**
     * Receives the activity as an argument in handleMessage. A null activity or message is logged
     * and dropped, code 1001 triggers a reload, and any other code is ignored.
     */
    private static class MessageHandler extends WeakHandler2<MessageCenterBaseListActivity> {
        MessageHandler(MessageCenterBaseListActivity object) {
            super(object);
        }

        @Override
        public void handleMessage(MessageCenterBaseListActivity object, Message msg) {
            if (object == null || msg == null) {
                LogUtil4.error(TAG, true, "object is null or msg is null, so return");
                return;
            }
            if (msg.what == 1001) {
                object.loadMessages(false);
            }
        }
    }
}
