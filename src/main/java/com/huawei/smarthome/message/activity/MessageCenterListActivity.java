/*
 * Drives the message center list screen: it loads messages through MessageCenterJumpHelper, reads
 * them back from the local message table, moves every message whose type is not "4" ahead of the
 * rest, and shows a list, an empty page or a network error page. Background results reach the UI
 * through ActivityHandler message codes (2, 1001, 5006, 5007, 5008) or recyclerView.post. Bus
 * events and the NSS switch check can add or restore a system notification entry. The overflow
 * menu offers clear all and read all, and a long-press menu deletes one item. A notice banner
 * shows when notifications are off and no guide was shown or cancelled recently.
 */
package com.huawei.smarthome.message.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AppGlobals;
import cafebabe.BiReportHelper;
import cafebabe.CommonUtils2;
import cafebabe.DeepLinkHandler;
import cafebabe.DialogManager;
import cafebabe.EventBus4;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.MessageCenterConverter;
import cafebabe.MessageCenterJumpHelper;
import cafebabe.MessageCenterManager2;
import cafebabe.MessageCenterManager3;
import cafebabe.MessageListListener;
import cafebabe.NoticeGuideDialog;
import cafebabe.NormalStartActivityUtil;
import cafebabe.NssCheckCallback;
import cafebabe.NssUtils;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback14;
import cafebabe.SharedPrefsHelper;
import cafebabe.StateListener;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.MessageReadEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.message.adapter.MessageCenterListAdapter;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBiEntity;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;
import com.huawei.smarthome.message.view.MessageCenterPopupWindow;
import com.huawei.smarthome.message.view.MessageListPopupWindow;
import com.huawei.smarthome.message.view.OperateSwipeRecyclerView;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 消息列表页面
 */
public class MessageCenterListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag; ActivityHandler also uses it, since that nested class is static.
     */
    public static final String TAG = MessageCenterListActivity.class.getSimpleName();

    public HwAppBar appBar;

    public RelativeLayout networkErrorLayout;

    public HwSwipeRefreshLayout swipeRefreshLayout;

    public OperateSwipeRecyclerView recyclerView = null;

    public MessageCenterListAdapter adapter;

    public RelativeLayout messageListView;

    public ConstraintLayout noMessageLayout;

    public LinearLayout loadingLayout;

    public ActivityHandler handler;

    public Activity activity;

    /**
     * Retry budget for the token-invalid error 200201. getAndDecrement() > 0 holds while the value
     * is 3, 2 and 1, so three retries are allowed. Nothing in this class resets it, so the budget
     * covers the whole life of the activity, not each load.
     */
    public final AtomicInteger retryCount = new AtomicInteger(3);

    /**
     * The list currently shown. MessageListCallback replaces it on each successful load, and
     * updateListView builds a new adapter from it. addNssMessage and clearNssMessage change it in
     * place and then notify the adapter.
     */
    public List<MessageCenterListInfoBean> messageList = new ArrayList<>(10);

    /**
     * Set when a load fails and cleared only by a tap on the error layout. While true,
     * updateListView shows the error page instead of the list or the empty page.
     */
    public boolean networkError = false;

    public boolean noticeDisabled = false;

    public HarmonyStyleDialog clearAllDialog;

    public HarmonyStyleDialog readAllDialog;

    public List<String> messageTypeList;

    /**
     * Bus listener registered in registerEventListener. It drops null events and events with an
     * empty action, and passes the rest to dispatchEvent.
     */
    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                LogUtil4.errorWithFile(true, TAG, "onEvent: event is null");
                return;
            }

            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                LogUtil4.warnWithFile(true, TAG, "onEvent: action is empty");
                return;
            }

            dispatchEvent(event, action);
        }
    };

    /**
     * Title of the existing type "1" message, saved before addNssMessage puts the NSS title on it.
     * clearNssMessage restores it. When it is empty, clearNssMessage treats the NSS entry as an
     * inserted placeholder and removes it.
     */
    public String originalNssTitle;

    /**
     * 初始化view
     */
    private void initView() {
        // Several views are looked up twice here; the later lookups return the same ids, so the
        // earlier settings on them still apply. The final overscroll call enables overscroll,
        // overriding the earlier disable.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        appBar = findViewById(R.id.message_center_list_title);
        appBar.setRightIconImage(R.drawable.common_appbar_more);
        networkErrorLayout = findViewById(R.id.network_error_layout);

        // 拖拽刷新组件
        swipeRefreshLayout = findViewById(R.id.message_srl_refresh);
        recyclerView = findViewById(R.id.message_list_content_rv);
        // The swipe layout must be given the recycler view as its content before the refresh
        // callback is installed at the end of this method.
        swipeRefreshLayout.setContentView(recyclerView);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        // 消息列表控件
        messageListView = findViewById(R.id.message_list_view);
        // 空消息记录的提示
        noMessageLayout = findViewById(R.id.no_message_record_rl);
        recyclerView = findViewById(R.id.message_list_content_rv);
        loadingLayout = findViewById(R.id.message_list_loading);
        appBar = findViewById(R.id.message_center_list_title);
        appBar.setRightIconImage(R.drawable.common_appbar_more);
        String more = getResources().getString(R.string.IDS_common_more);
        appBar.getRightImageView().setContentDescription(more);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 开启滑动拖拽边缘弱反馈
        recyclerView.enableOverScroll(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 设置侧滑的内容和删除按钮控件id
        recyclerView.setContentAndSwipeTv(R.id.message_content_layout, R.id.message_delete_tv);

        // Banner views used by updateNoticeGuide and onClick. They are looked up here so
        // initListener can attach click listeners after initView.
        systemNoticeGuideLayout = findViewById(R.id.system_notice_guide);
        noticeNotNeedView = findViewById(R.id.notice_not_need);
        noticeOpenView = findViewById(R.id.notice_open);

        initTitleView();

        // The handler is created here, before any load starts, because every load callback and the
        // refresh flow post to it.
        handler = new ActivityHandler(this);
        appBar.setPadding(LayoutSizeUtil.dpToPx(8.0F) + AppGlobals.getInstance().getScreenWidth(),
                0, AppGlobals.getInstance().getScreenWidth(), 0);
        initRefreshCallback();
    }

    /**
     * Undoes addNssMessage. It finds the first entry whose title equals the NSS title. With no
     * saved original title, that entry was the placeholder, so it is removed. Otherwise its old
     * title is put back. The loop breaks at once, so removing inside the loop never skips entries.
     */
    private void clearNssMessage() {
        if (adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "clearNssMessage: mListAdapter null");
            return;
        }
        for (int pos = 0; pos < messageList.size(); pos++) {
            MessageCenterListInfoBean messageInfo = messageList.get(pos);
            // Entries are matched by title text, not by type, so a real message with the same
            // title as the NSS text would also match.
            if (messageInfo != null && TextUtils.equals(messageInfo.getTitle(), NssUtils.getMessageTitle(this))) {
                if (TextUtils.isEmpty(originalNssTitle)) {
                    messageList.remove(pos);
                } else {
                    messageInfo.setTitle(originalNssTitle);
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 全部已读
     */
    private void markAllRead() {
        // The status call is sent with an empty entity list. Only a result code of 0 triggers a
        // reload through message 1001.
        ArrayList<MessageReadEntity> entityList = new ArrayList<>(10);
        MessageCenterManager2.getInstance().putMessageStatus(entityList, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object object) {
                if (errorCode == 0) {
                    handler.sendEmptyMessage(1001);
                }
            }
        });
    }

    /**
     * 重新设置横竖屏的边距
     */
    private void resetRootLayout() {
        updateRootViewMargin(messageListView, 0, 0);
        // Re-applies the width rules to the recycler view after the root margins are reset;
        // onConfigurationChanged also calls this.
        LayoutSizeUtil.setWidthMagic(recyclerView, this, 2, 0, true);
    }

    /**
     * Runs UI work on the main thread for callbacks that may arrive elsewhere. handleMessage
     * receives the activity as an argument and returns early when it is null.
     */
    public static class ActivityHandler extends WeakHandler2<MessageCenterListActivity> {
        public ActivityHandler(MessageCenterListActivity weakReferenceObject) {
            super(weakReferenceObject);
        }

        @Override
        public void handleMessage(MessageCenterListActivity weakReferenceObject, Message msg) {
            if (weakReferenceObject == null || msg == null) {
                LogUtil4.error(TAG, true, "object is null or msg is null, so return");
                return;
            }

            switch (msg.what) {
                // Code 2 ends the pull-to-refresh animation. loadLocalIndex posts it 500 ms late
                // when there is no stored index to load.
                case 2:
                    if (weakReferenceObject.swipeRefreshLayout != null) {
                        weakReferenceObject.swipeRefreshLayout.startFinishRefreshingAnim();
                    }
                    break;
                // Code 1001 reloads without the local source and without resetting the stored
                // index. It follows read all, clear all and refresh_message events.
                case 1001:
                    weakReferenceObject.loadMessages(false, "");
                    break;
                case 5008:
                    weakReferenceObject.getDataRetry();
                    break;
                // Code 5006: a delete succeeded. arg1 is the adapter position and obj is the
                // removed bean for the delete report. The list is checked for emptiness after the
                // removal, so deleting the last item switches to the empty page.
                case 5006:
                    weakReferenceObject.adapter.removeItem(msg.arg1);
                    weakReferenceObject.adapter.notifyDataSetChanged();
                    if (msg.obj instanceof MessageCenterListInfoBean) {
                        weakReferenceObject.reportMessageDetail(
                                (MessageCenterListInfoBean) msg.obj);
                    }
                    if (weakReferenceObject.messageList == null) {
                        return;
                    }
                    // 所有消息被删完，列表页显示无消息空白页
                    if (weakReferenceObject.messageList.isEmpty()) {
                        weakReferenceObject.updateListView();
                    }
                    break;
                // Code 5007: a delete failed. The item stays in the list and only a toast is
                // shown.
                case 5007:
                    ToastUtil.showBottomToastById(R.string.message_center_list_delete_fail);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 从数据库中加载消息数据
     */
    private void loadLocalIndex() {
        lastPosition = adapter == null ? -1 : adapter.getItemCount() - 1;
        String msgIndex = DataBaseApi.getInternalStorage("msg_list_index");
        if (!TextUtils.isEmpty(msgIndex)) {
            loadMessages(true, msgIndex);
        } else {
            // 没有更多数据时延迟结束刷新动画
            Message message = Message.obtain();
            message.what = 2;
            handler.sendMessageDelayed(message, 500L);
        }
    }

    // 消息列表刚显示的时候，定位到最后的消息
    public int lastPosition;

    /**
     * Chooses one of three states. With networkError set, only the error layout is visible.
     * Otherwise a non-empty list gets a new adapter with operation listeners and triggers the NSS
     * switch check, and an empty or null list shows the no-message layout. The loading layout is
     * hidden in every case.
     */
    private void updateListView() {
        recyclerView.scrollToPosition(lastPosition);
        loadingLayout.setVisibility(View.GONE);
        if (networkError) {
            recyclerView.setVisibility(View.GONE);
            noMessageLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (messageList != null && messageList.size() > 0) {
            // 刷新消息列表
            adapter = new MessageCenterListAdapter(messageList, this);
            setOperationListener(adapter);
            recyclerView.setCustomerAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
            noMessageLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.GONE);
            observeSwitchState();
        } else {
            // 无消息，显示无消息文字图片提醒
            recyclerView.setVisibility(View.GONE);
            noMessageLayout.setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * isEnabled returns needToWait(), which is always true, so refreshing stays enabled. Each pull
     * start calls loadLocalIndex.
     */
    private void initRefreshCallback() {
        swipeRefreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                return needToWait();
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onScrollUp() {
            }

            @Override
            public void onRefreshStart() {
                loadLocalIndex();
            }
        });
    }

    /**
     * Overflow menu from the app bar's right icon. The popup closes when its content loses focus
     * or after any click. A click on clear all or read all runs that flow. The popup is shown 50
     * dp left of and 50 dp above the normal drop-down position, and is skipped if the icon view is
     * null.
     */
    private void showPopWindow() {
        final MessageCenterPopupWindow popupWindow = new MessageCenterPopupWindow(this);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AddPopupAnimation);
        popupWindow.getContentView().setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                popupWindow.dismiss();
            }
            ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (view == null) {
                    LogUtil4.errorWithFile(true, TAG, "showPopWindow: onClick view is null");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                if (view.getId() == R.id.ll_clear_all_data) {
                    // 清空全部数据
                    clearAll();
                } else if (view.getId() == R.id.ll_read_all_data) {
                    // 全部已读
                    readAll();
                } else {
                    LogUtil4.errorWithFile(true, TAG, "showPopWindow: onClick, unExpect branch");
                }
                popupWindow.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        if (appBar.getRightImageView() == null) {
            LogUtil4.warnWithFile(true, TAG, "showPopWindow: right image null");
            return;
        }
        popupWindow.showAsDropDown(appBar.getRightImageView(), -LayoutSizeUtil.dpToPx(50.0F),
                -LayoutSizeUtil.dpToPx(50.0F));
    }

    /**
     * 处理推送跳转页面，获取intent数据获取message type, 存在定向跳转的点赞评论帖子则启动详情页，
     * 不做其它处理
     */
    private void initData() {
        new MessageCenterListInfoTableManager().delete();
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "jumpPostMessageDetail intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String type = safeIntent.getStringExtra("messageType");
        jumpPostMessageDetail(type);
    }

    /**
     * The error layout acts as a retry button. With a network available, it clears networkError
     * and reloads as a first page, which resets the stored index and shows the loading view.
     * Without one, it only shows a toast.
     */
    private void initListener() {
        networkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Context context = AppGlobals.getAppContext();
                if (NetworkUtil.isNetworkAvailable(context)) {
                    networkError = false;
                    networkErrorLayout.setVisibility(View.GONE);
                    loadMessages(true, "firstPage");
                } else {
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // 标题栏的点击监听
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {
                showPopWindow();
            }
        });
        noticeNotNeedView.setOnClickListener(this);
        noticeOpenView.setOnClickListener(this);
    }

    private void initTitleView() {
        appBar.setTitle(R.string.message_center_title);
    }

    @Override
    public String getSupportRegion() {
        // Fixed pipe-separated region string handed to the base activity.
        return "ZH|FOREIGNCLOUD";
    }


    /**
     * msgIndex is only compared with "firstPage". That value clears the stored "msg_list_index"
     * and shows the loading layout through post. Every call then requests the list with a new
     * MessageListCallback, and useLocal is passed through.
     */
    public void loadMessages(boolean useLocal, String msgIndex) {
        if (TextUtils.equals("firstPage", msgIndex)) {
            DataBaseApi.setInternalStorage("msg_list_index", "");
            loadingLayout.post(new Runnable() {
                @Override
                public void run() {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            });
        }
        MessageCenterJumpHelper.getMessageListInfo(null,
                "1", useLocal, new MessageListCallback());
    }

    /**
     * Handles each list load. Error 200201 with a network available schedules a retry in 2 s while
     * retryCount allows it; removeMessages(5008) keeps at most one retry pending. Code 0 rebuilds
     * messageList from the local table, drops nulls and sorts it. Any other code, including a
     * 200201 with no retries left, sets networkError. The view update is posted to the recycler
     * view's thread.
     */
    public class MessageListCallback implements ResultCallback14 {
        public MessageListCallback() {
        }

        @Override
        public void onResult(int errorCode, String message, @Nullable Object object) {
            if (errorCode == 200201
                    && NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                if (retryCount.getAndDecrement() > 0) {
                    LogUtil4.infoWithFile(true, TAG, "getMessageListInfo AT invalid");
                    handler.removeMessages(5008);
                    handler.sendEmptyMessageDelayed(5008, 2000L);
                    return;
                }
            }

            if (errorCode == 0) {
                LogUtil4.infoWithFile(true, TAG, "Get the message successfully");
                // 本地数据库查询
                MessageCenterListInfoTableManager messageCenterListInfoTableManager
                        = new MessageCenterListInfoTableManager();
                List<MessageCenterListInfoTable> messageCenterList = messageCenterListInfoTableManager.get(null);
                // If the converter returns null, the method returns before posting updateListView,
                // so the loading layout and the old view state stay as they were.
                messageList = MessageCenterConverter.toListInfoBeans(messageCenterList);
                if (messageList == null) {
                    return;
                }
                // Removes every null entry, so later loops only need to guard against nulls that
                // other code adds.
                messageList.removeAll(Collections.singleton(null));
                // 把类型不为4的消息放在前面
                sortMessageList(messageList);
            } else {
                networkError = true;
                LogUtil4.infoWithFile(true, TAG, "Failed to get message, Errcode:", errorCode);
            }
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    updateListView();
                }
            });
        }
    }

    /**
     * Asks for confirmation only when there is something to clear. The dialog's onStart reads the
     * message type list before the delete request, so logMessageTypes can report the types being
     * cleared.
     */
    private void clearAll() {
        LogUtil4.warnWithFile(true, TAG, "clearAll()");
        if (messageList == null || messageList.isEmpty()) {
            ToastUtil.showBottomToastWithAppContext(getString(R.string.message_center_list_no_message));
        } else {
            clearAllDialog = DialogManager.getInstance().showClearAllDialog(this, new StateListener() {
                @Override
                public void onStart() {
                    messageTypeList = MineDataBaseApi.getMessageTypeList();
                    clearAllMessages();
                }

                @Override
                public void onStop() {
                }
            });
        }
    }

    /**
     * Sends a delete with null type, sub id and id list. On code 0 it reloads through message 1001
     * and reports the types. Its precondition is that messageTypeList was set, which the clearAll
     * dialog does before calling it.
     */
    public final void clearAllMessages() {
        MessageCenterManager2.getInstance()
                .deleteMessageInfo(null, null, null,
                        new ResultCallback14() {
                            @Override
                            public void onResult(int errorCode, String msg, @Nullable Object object) {
                                if (errorCode == 0) {
                                    handler.sendEmptyMessage(1001);
                                    logMessageTypes();
                                }
                            }
                        });
    }

    public final void logMessageTypes() {
        BiReportHelper.reportMsgTypeDelete(messageTypeList.toString());
    }

    /**
     * BI report for one deleted item: the timestamp turned into a decimal string and the type,
     * serialized with fastjson. Null beans are ignored.
     */
    public final void reportMessageDetail(MessageCenterListInfoBean messageCenterListInfoBean) {
        if (messageCenterListInfoBean == null) {
            return;
        }
        MessageCenterDetailInfoBiEntity messageCenterDetailInfoBiEntity = new MessageCenterDetailInfoBiEntity();
        messageCenterDetailInfoBiEntity.setCreateTime(String.valueOf(messageCenterListInfoBean.getTimeStamp()));
        messageCenterDetailInfoBiEntity.setType(messageCenterListInfoBean.getType());
        String contentInfo = JSON.toJSONString(messageCenterDetailInfoBiEntity);
        BiReportHelper.reportMsgInfoDelete(true, contentInfo, "", "");
    }

    /**
     * Deletes one message by type, sub id and a one-element list holding its msgId as a string;
     * the final argument is passed as 3. Position is captured at call time and carried in arg1 to
     * the handler, so 5006 removes the adapter item at that same index.
     */
    public final void deleteOperateItem(final int position) {
        final MessageCenterListInfoBean infoBean = adapter.getItem(position);
        if (infoBean == null) {
            LogUtil4.errorWithFile(true, TAG, "deleteOperateItem infoBean is null");
            return;
        }
        List<String> list = new ArrayList<>(10);
        list.add(String.valueOf(infoBean.getMsgId()));
        MessageCenterManager3.deleteMessageInfo(infoBean.getType(), infoBean.getSubId(), list,
                new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String message,
                                         @Nullable Object data) {
                        if (errorCode == 0) {
                            LogUtil4.infoWithFile(true, TAG, "delete success");
                            Message msg = handler.obtainMessage();
                            msg.what = 5006;
                            msg.obj = infoBean;
                            msg.arg1 = position;
                            handler.sendMessage(msg);
                        } else {
                            LogUtil4.infoWithFile(true, TAG, "delete fail");
                            Message msg = handler.obtainMessage();
                            msg.what = 5007;
                            msg.arg1 = position;
                            handler.sendMessage(msg);
                        }
                    }
                }, 3);
    }

    public final void getDataRetry() {
        LogUtil4.infoWithFile(true, TAG, "getDataRetry");
        MessageCenterJumpHelper.getMessageListInfo(null,
                "1", true, new MessageListCallback());
    }

    /**
     * refresh_message reloads through 1001 unless the event object is the string "4"; other
     * objects, including null, still reload. The NSS show and fill-out events add or undo the
     * system notification entry.
     */
    public final void dispatchEvent(EventBus4.Event2 event, String action) {
        switch (action) {
            case "refresh_message":
                // 类型为4的刷新事件不更新列表
                if (!(event.getObject() instanceof String
                        && TextUtils.equals("4", (String) event.getObject()))) {
                    handler.sendEmptyMessage(1001);
                }
                break;
            case "event_nss_message_show":
                addNssMessage();
                break;
            case "event_nss_fill_out":
                clearNssMessage();
                break;
            default:
                break;
        }
    }

    /**
     * Stable partition in place. Each non-"4" entry is removed at pos and inserted at top. Because
     * top <= pos, entries after pos keep their indices, so the loop goes on without skipping.
     * Example: [A4, B1, C4, D2] becomes [B, A, C, D] and then [B, D, A, C], so non-"4" entries
     * keep their order.
     */
    public final void sortMessageList(List<MessageCenterListInfoBean> messageList) {
        if (messageList == null || messageList.size() <= 0) {
            return;
        }
        int top = 0;
        for (int pos = 0; pos < messageList.size(); pos++) {
            // 将类型不为4的数据移到前面
            MessageCenterListInfoBean infoBean = CommonUtils2.getOrNull(messageList, pos);
            if (infoBean != null && !"4".equals(infoBean.getType())) {
                messageList.remove(pos);
                messageList.add(top, infoBean);
                top += 1;
            }
        }
    }

    /**
     * Push deep link. discoverComment maps to post type "8", and discoverLike and discoverStar map
     * to "7". Any other value, empty or not, opens nothing. The post screen gets the type plus an
     * isFromPush flag.
     */
    public final void jumpPostMessageDetail(String type) {
        if (TextUtils.isEmpty(type)) {
            LogUtil4.infoWithFile(true, TAG, "jumpPostMessageDetail not need jump");
            return;
        }
        String postMsgType = "";
        switch (type) {
            case "discoverComment":
                postMsgType = "8";
                break;
            case "discoverLike":
            case "discoverStar":
                postMsgType = "7";
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(postMsgType)) {
            LogUtil4.infoWithFile(true, TAG, "jumpPostMessageDetail type empty not need jump");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("type", postMsgType);
        // 标记跳转是从PUSH消息
        intent.putExtra("isFromPush", true);
        intent.setClass(this, MessageCenterPostActivity.class);
        NormalStartActivityUtil.startActivity(this, intent);
        LogUtil4.infoWithFile(true, TAG, "jumpPostMessageDetail type:", postMsgType);
    }

    /**
     * 通知弹窗显示状态改变回调
     */
    public final void updateNoticeGuide(boolean noticeSwitch, boolean disabled) {
        noticeDisabled = disabled;
        if (disabled) {
            if (systemNoticeGuideLayout != null) {
                systemNoticeGuideLayout.setVisibility(View.GONE);
            }
            return;
        }
        if (NoticeGuideDialog.getInstance().isNoticeGuideCancelledRecently(this)) {
            if (systemNoticeGuideLayout != null && systemNoticeGuideLayout.getVisibility() == View.VISIBLE) {
                systemNoticeGuideLayout.setVisibility(View.GONE);
            }
            return;
        }
        if (NoticeGuideDialog.getInstance().isNoticeGuideShownRecently(this)) {
            if (systemNoticeGuideLayout != null && systemNoticeGuideLayout.getVisibility() == View.VISIBLE) {
                systemNoticeGuideLayout.setVisibility(View.GONE);
            }
            return;
        }
        if (systemNoticeGuideLayout != null) {
            // 显示提示条
            systemNoticeGuideLayout.setVisibility(View.VISIBLE);
        }
    }

    // 消息中心推送关闭Layout
    public RelativeLayout systemNoticeGuideLayout;

    // 通知关闭
    public TextView noticeNotNeedView;

    // 通知开启
    public TextView noticeOpenView;

    /**
     * Called in onCreate and again in each onResume, so the banner state is re-checked when
     * returning from notification settings. The listener is released in onDestroy.
     */
    public final void observeNoticeState() {
        NoticeGuideDialog.getInstance().bindListener(false, this::updateNoticeGuide);
    }

    /**
     * 事件注册
     */
    public void registerEventListener() {
        // 注册业务事件
        EventBus4.register(eventListener,
                2,
                "refresh_message",
                "event_nss_message_show",
                "event_nss_fill_out");
    }

    /**
     * 事件注册销毁
     */
    public void unregisterEventListener() {
        // 事件监听取消注销
        EventBus4.unregister(eventListener);
    }

    /**
     * Banner buttons: "not needed" only hides the banner, while "open" posts an event asking for
     * the notice settings screen.
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.notice_not_need) {
            if (systemNoticeGuideLayout != null) {
                systemNoticeGuideLayout.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.notice_open) {
            EventBus4.post(new EventBus4.Event2("jumpToNoticeSetting"));
        } else {
            LogUtil4.info(TAG, "else click");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Open dialogs are refreshed first and layout margins are re-applied. Setting the same adapter
     * again makes the recycler view recreate its item views for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateDialog(clearAllDialog);
        updateDialog(readAllDialog);

        LayoutSizeUtil.setDefaultMargins(messageListView);
        resetRootLayout();
        if (adapter != null && recyclerView != null) {
            recyclerView.setAdapter(recyclerView.getAdapter());
        }
    }

    /**
     * Order matters. Views must exist before resetRootLayout and initListener, and the bus
     * listener is registered before the first load so refresh events during it are received.
     * initData runs its delete and push jump before the first-page load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil4.infoWithFile(true, TAG, "onCreate enter");
        setContentView(R.layout.activity_message_list_operate);
        activity = this;
        initView();
        resetRootLayout();
        initListener();
        registerEventListener();
        initData();
        loadMessages(true, "firstPage");
        observeNoticeState();
    }

    /**
     * Dialogs are dismissed and both listeners are released before super.onDestroy, so no callback
     * reaches this activity after it is destroyed.
     */
    @Override
    public void onDestroy() {
        dismissDialog(clearAllDialog);
        dismissDialog(readAllDialog);
        unregisterEventListener();
        NoticeGuideDialog.getInstance().releaseListener();
        super.onDestroy();
    }

    /**
     * While the banner is visible, leaving the screen stores the current time under
     * "notice_guide_not_disposal_time".
     */
    @Override
    public void onPause() {
        super.onPause();
        if (systemNoticeGuideLayout != null && systemNoticeGuideLayout.getVisibility() == View.VISIBLE) {
            // 若提示条已经显示，则刷新onPause时间戳
            SharedPrefsHelper.putLong(this, "notice_guide_not_disposal_time",
                    System.currentTimeMillis());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 监听通知开关状态
        observeNoticeState();
    }

    /**
     * Reads the unread count from the local table. A count above 0 shows the confirmation dialog,
     * whose onStart calls markAllRead. Zero or less shows a toast.
     */
    private void readAll() {
        LogUtil4.warnWithFile(true, TAG, "readAll()");
        MessageCenterListInfoTableManager messageCenterListInfoTableManager
                = new MessageCenterListInfoTableManager();
        int unreadNum = messageCenterListInfoTableManager.getUnreadNum();
        if (unreadNum > 0) {
            readAllDialog = DialogManager.getInstance().showReadAllDialog(this, new StateListener() {
                @Override
                public void onStart() {
                    markAllRead();
                }

                @Override
                public void onStop() {
                }
            });
        } else {
            ToastUtil.showBottomToastWithAppContext(getString(R.string.message_center_no_unread_message));
        }
    }

    /**
     * 推送流程
     * 该处逻辑为：存在推送消息， 修改title, 不存在推送消息，添加假消息
     */
    public final void addNssMessage() {
        if (adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "addNssMessage: mListAdapter null");
            return;
        }
        List<String> typeList = new ArrayList<>();
        for (int pos = 0; pos < messageList.size(); pos++) {
            MessageCenterListInfoBean messageInfo = messageList.get(pos);
            if (messageInfo == null || TextUtils.isEmpty(messageInfo.getType())) {
                continue;
            }
            typeList.add(messageInfo.getType());
        }
        if (!typeList.contains("1")) {
            MessageCenterListInfoBean messageInfo = new MessageCenterListInfoBean();
            messageInfo.setName(getString(R.string.message_system_notification));
            messageInfo.setType("1");
            // Extra data marks the placeholder as deleted with level 2; the sub id is set to an
            // empty string.
            messageInfo.setExtData("{\"deleted\":true,\"level\":2}");
            messageInfo.setSubId("");
            messageInfo.setTimeStamp(System.currentTimeMillis());
            messageInfo.setTitle(NssUtils.getMessageTitle(this));
            messageList.add(0, messageInfo);
        } else {
            for (int pos = 0; pos < messageList.size(); pos++) {
                MessageCenterListInfoBean messageInfo = messageList.get(pos);
                if (messageInfo != null && TextUtils.equals(messageInfo.getType(), "1")) {
                    originalNssTitle = messageInfo.getTitle();
                    messageInfo.setTitle(NssUtils.getMessageTitle(this));
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs after each adapter rebuild in updateListView. When the NSS switch reports open, the
     * system notification entry is added or retitled.
     */
    public final void observeSwitchState() {
        NssUtils.checkNssConfig(activity, new NssCheckCallback() {
            @Override
            public void onChecked(boolean isOpen) {
                if (isOpen) {
                    addNssMessage();
                }
            }
        });
    }

    /**
     * A tap on the item view marks the recycler view as handling another click and opens the
     * delete menu at that position. Actions are ignored without window focus, a bean or a
     * non-empty action; otherwise they go to the deep link handler with the bean's sub id.
     */
    public final void setOperationListener(MessageCenterListAdapter adapter) {
        adapter.setOnOperationClickListener(new MessageListListener() {
            @Override
            public void onItemViewClick(final int position, MessageCenterListInfoBean object, View view) {
                recyclerView.setIsOtherClick(true);
                showOperateMenu(view, position);
            }

            @Override
            public void onItemAction(String action, MessageCenterListInfoBean messageBean) {
                if (!isCurrentActivityHasFocus()) {
                    LogUtil4.infoWithFile(true, TAG, "isCurrentActivityHasFocus is false");
                    return;
                }
                if (messageBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                DeepLinkHandler.getInstance().dealWithAction(activity, action, messageBean.getSubId());
            }
        });
    }

    /**
     * The view argument only gates the call when null. The popup is always anchored under the app
     * bar's right icon with the same -50 dp offsets as the overflow menu.
     */
    public final void showPopWindowAt(MessageListPopupWindow popupWindow, View view) {
        if (view == null) {
            return;
        }
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(appBar.getRightImageView(), -LayoutSizeUtil.dpToPx(50.0F),
                -LayoutSizeUtil.dpToPx(50.0F));
    }

    /**
     * One-item delete menu. It closes on focus loss. Any click inside with a non-null view deletes
     * the item at the captured position and then dismisses.
     */
    public final void showOperateMenu(View view, final int position) {
        final MessageListPopupWindow popupWindow = new MessageListPopupWindow(this);
        popupWindow.setAnimationStyle(R.style.AddPopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.getContentView().setOnFocusChangeListener((view1, hasFocus) -> {
            if (!hasFocus) {
                popupWindow.dismiss();
            }
            ViewScrollInstrumentation.focusChangeOnView(view1, hasFocus);
        });
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (view == null) {
                    LogUtil4.errorWithFile(true, TAG, "onClick view is null");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }

                deleteOperateItem(position);
                popupWindow.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        showPopWindowAt(popupWindow, view);
    }
}
