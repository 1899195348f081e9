/*
 * Shows one category of message-center entries, picked by the intent's "type", "subId" and
 * "devName" extras, as a paged list. Pages of eight items are requested through
 * MessageCenterManager2, and later pages continue from a cursor read from DataBaseApi. Request
 * results become numbered messages posted to MessageHandler2, which hides the loader, swaps the
 * adapter data, shows the empty or error layouts and raises toasts. A long press enters a
 * multi-select mode; the confirm dialog or an event-bus event then deletes the chosen entries
 * remotely and reports them. For type "1", a locally built entry with id -10086 may be placed at
 * the head of each refreshed list.
 */
package com.huawei.smarthome.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.BiReportHelper;
import cafebabe.DialogManager;
import cafebabe.EventBus4;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.MessageCenterManager2;
import cafebabe.NssCheckCallback;
import cafebabe.NssUtils;
import cafebabe.PrivacyMaskUtil;
import cafebabe.ResultCallback14;
import cafebabe.StateListener;
import cafebabe.Throttle;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.message.adapter.MessageCenterDetailAdapter;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBean;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBiEntity;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Message management page
 *
 */
public class MessageCenterDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "MessageCenterDetailActivity";

    /**
     * Static monitor shared by every instance of this activity; updateMessageList holds it while
     * it swaps the list and refreshes the adapter.
     */
    public static final Object LOCK = new Object();

    /**
     * What-codes for MessageHandler2, each selecting one branch of its switch; MSG_PULL_TO_REFRESH
     * also carries toasts, with the string id in arg1.
     */
    private static final int MSG_REFRESH_UI = 0;

    private static final int MSG_COMPLETE_LOADMORE = 1;

    private static final int MSG_SET_LOAD_NO_MORE = 2;

    private static final int MSG_PULL_TO_REFRESH = 3;

    private static final int MSG_REFRESH_UI_LOAD_NO_MORE = 4;

    private static final int MSG_REFRESH_UI_LOAD_ERROR = 5;

    private static final int MSG_NETWORK_ERROR = 6;

    /**
     * Number of messages requested per page
     */
    private static final int MESSAGE_PAGE_SIZE = 8;

    public LoadMoreRecyclerView recyclerView;

    /**
     * Message category from the intent, set to "1" in initData when the extra is empty; it picks
     * the title, the server query and whether the local NSS entry is inserted.
     */
    public String mType;

    public MessageCenterDetailAdapter adapter;

    /**
     * Refresh status mark, true indicates that the data is being refreshed for prompting the toast, false indicates that there is no need to refresh the data
     */
    public boolean isRequesting = true;

    /**
     * Is there more data flag
     */
    public boolean hasMore = true;

    /**
     * Whether the list needs to scroll to the top; cleared after the first scrolling
     */
    public boolean needScrollToTop = true;

    /**
     * List the adapter shows. updateMessageList replaces it, appendNextPageMessages appends to it,
     * refreshList swaps in an empty one so the next first page starts fresh, and removeNssMessage
     * removes from it in place.
     */
    public List<MessageCenterDetailInfoBean> messageList = new ArrayList<>(16);

    /**
     * Sub-category id from the intent, sent with both the page query and the delete request.
     */
    public String subId;

    public LinearLayout loadingLayout;

    public RelativeLayout marginView;

    public HwAppBar appBar;

    public RelativeLayout deleteLayout;

    public RelativeLayout networkErrorLayout;

    public ConstraintLayout clearLayout;

    public TextView noMessageTip;

    public String devName;

    /**
     * Pixel size of R.dimen.activity_pading, reused in handleTouchEvent as the shortest upward
     * swipe that triggers a pull-up load.
     */
    public float pagePadding;

    /**
     * Touch coordinates recorded by handleTouchEvent on ACTION_DOWN and ACTION_UP to measure a
     * swipe.
     */
    public float downY;

    public float downX;

    public float upX;

    public float upY;

    /**
     * Created in initData before any request is made; list, loader, empty-state, error and toast
     * updates all pass through it.
     */
    public MessageHandler2 handler;

    /**
     * Is it the first data tag
     */
    public boolean isFirstLoad;

    /**
     * Delete confirmation dialog, kept so it can be updated on a configuration change and
     * dismissed in onDestroy.
     */
    public HarmonyStyleDialog dialog;

    /**
     * Handles the two actions registered in registerEventBus. One drops the local NSS entry; the
     * other deletes the current selection with false, so multi-select mode stays open, unlike the
     * dialog path.
     */
    public EventBus4.Listener eventListener = event -> {
        if (event == null) {
            LogUtil4.errorWithFile(true, TAG, "eventBusCall event is null");
            return;
        }

        String action = event.getAction();
        if (action == null) {
            LogUtil4.errorWithFile(true, TAG, "eventBusCall action is null");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "eventBusCall, action = ", action);
        if (TextUtils.equals(action, "event_nss_fill_out")) {
            removeNssMessage();
        } else if (TextUtils.equals(action, "event_delete_message")) {
            deleteSelectedMessages(false);
        }
    };

    /**
     * Reset all margins to 0 when the page is initialized or the screen is expanded
     */
    private void resetLayoutMargin() {
        updateRootViewMargin(marginView, 0, 0);
        LayoutSizeUtil.setWidthMagic(recyclerView, this,
            2, 0, true);
    }

    /**
     * Load the next page from the stored cursor
     */
    private void loadInitialMessages() {
        String cursorId;
        // Loads a next page only when the last response left hasMore true and a cursor was saved.
        // For example, after a page of 5 items (fewer than 8) hasMore is false, so this falls
        // through to the no-more message.
        if (hasMore) {
            cursorId = DataBaseApi.getInternalStorage("cursor_msg_center");
            if (!TextUtils.isEmpty(cursorId)) {
                requestMessageDetails(cursorId);
                return;
            }
        }
        // With no further page, the footer is completed and the "no more" toast is shown after 500
        // ms through MSG_SET_LOAD_NO_MORE.
        Message completeMsg = Message.obtain();
        completeMsg.what = MSG_SET_LOAD_NO_MORE;
        handler.sendMessageDelayed(completeMsg, 500);
    }

    /**
     * Initialize data
     */
    private void refreshList() {
        // A fresh list makes appendNextPageMessages add the new first page to an empty list rather
        // than to the old items. The adapter keeps showing the old list until MSG_REFRESH_UI
        // arrives.
        messageList = new ArrayList<>(10);
        requestMessageDetails("");
    }

    /**
     * Register a click callback event
     */
    private void initListeners() {
        // Title bar returns to the left icon to trigger the event
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // The delete bar is visible only in multi-select mode, so back leaves that mode
                // first and closes the page only when the bar is gone.
                if (deleteLayout.getVisibility() == View.GONE) {
                    MessageCenterDetailActivity.this.finish();
                } else {
                    exitMultiSelectMode();
                }
            }
        });

        // Delete Button Event
        deleteLayout.setOnClickListener(this);

        // The loading more button triggers the event of the press
        recyclerView.getFootView().setOnClickListener(v -> recyclerView.getMoreData());

        // Reconnect Network
        networkErrorLayout.setOnClickListener(v -> {
            // Quick click, no response
            if (Throttle.isThrottled()) {
                LogUtil4.info(TAG, "fast double click");
            } else {
                // It also requires a network judgment, and pulling refreshes if you can connect to the Internet
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                } else {
                    // Reloads from the first page with an empty cursor. isFirstLoad is left as it
                    // is, so the loading layout appears again only while the first page has never
                    // succeeded.
                    refreshList();
                }
            }
        });

        // These three attach to the adapter and list created in initView, so initListeners must
        // run after initView.
        initLoadingListener();
        initLongClickListener();
        initSelectedNumListener();
    }

    /**
     * Loading status
     */
    private void setLoadingVisibility(int visibility) {
        loadingLayout.setVisibility(visibility);
    }

    /**
     * No information prompts the setting status
     */
    private void setEmptyVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            noMessageTip.setText(R.string.message_center_list_no_message);
        }
        clearLayout.setVisibility(visibility);
    }

    /**
     * Set the header heading of the page
     */
    private void updateAppBarTitle() {
        // Hides the delete bar and restores the back icon as well as setting the title; unknown
        // types keep whatever title the bar already had.
        deleteLayout.setVisibility(View.GONE);
        appBar.setLeftIconImage(R.drawable.common_appbar_back);
        switch (mType) {
            case "6":
                appBar.setTitle(R.string.message_event_notification);
                break;
            case "2":
                // Type "2" prefers the device name from the intent and falls back to the generic
                // device title when it is empty.
                appBar.setTitle(TextUtils.isEmpty(devName)
                    ? getString(R.string.message_device_message) : devName);
                break;
            case "3":
                appBar.setTitle(R.string.message_data_assistant);
                break;
            case "1":
                appBar.setTitle(R.string.message_system_notification);
                break;
            default:
                break;
        }
    }

    private void showErrorToast2(int errCode) {
        LogUtil4.warnWithFile(true, TAG, " showErrorToast: errCode is ", errCode);
        // -2 maps to the timeout hint, -3 to the network hint, and every other code, positive or
        // negative, to the generic error text; all go through sendToastMessage.
        if (errCode == -2) {
            sendToastMessage(R.string.ifttt_timeout_check_network);
        } else if (errCode == -3) {
            sendToastMessage(R.string.update_network_error);
        } else {
            sendToastMessage(R.string.IDS_plugin_smarthome_safe_Info_network_error);
        }
    }

    /**
     * Called only for a first-page request: shows the loader and hides the empty and network-error
     * layouts.
     */
    private void showLoadingState() {
        setLoadingVisibility(View.VISIBLE);
        setEmptyVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the empty tip and hides the network-error layout, leaving the loader and list
     * visibility unchanged.
     */
    private void showEmptyState() {
        setEmptyVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.GONE);
    }

    private void registerEventBus() {
        // Subscribes eventListener to the two actions it handles; the matching unregister runs in
        // onDestroy.
        EventBus4.register(eventListener, 2, "event_nss_fill_out", "event_delete_message");
    }

    private void unregisterEventBus() {
        EventBus4.unregister(eventListener);
    }

    private void updateMessageList(Message message) {
        synchronized (LOCK) {
            // The loader is hidden before the type check, so even a message with no list, such as
            // a toast carried by MSG_PULL_TO_REFRESH, clears the loading layout.
            setLoadingVisibility(View.GONE);
            if (!(message.obj instanceof List)) {
                return;
            }
            // Update message data
            List<MessageCenterDetailInfoBean> updateList = TypeConverter.convertToList(message.obj,
                    MessageCenterDetailInfoBean.class);

            // Insertion happens before the empty check, so the local head entry counts toward the
            // size whenever it has already been added.
            insertNssMessage(updateList);

            // An empty or unconvertible result shows the empty tip and binds a new empty list.
            if (updateList == null || updateList.size() < 1) {
                LogUtil4.warnWithFile(true, TAG, "updateDataAndRefreshView null");
                showEmptyState();
                this.messageList = new ArrayList<>(16);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                LogUtil4.warnWithFile(true, TAG, "updateDataAndRefreshView not null");
                this.messageList = updateList;
            }
            LogUtil4.warnWithFile(true, TAG, "updateDataAndRefreshView num:", messageList.size());
            adapter.setData(messageList);
            adapter.notifyDataSetChanged();
            // needScrollToTop is cleared on the first refresh, so only that binding jumps to
            // position 0; later pages keep the scroll position.
            if (needScrollToTop) {
                needScrollToTop = false;
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Handler
     *
     */
    public static class MessageHandler2 extends WeakHandler2<MessageCenterDetailActivity> {
        public MessageHandler2(MessageCenterDetailActivity instance) {
            super(instance);
        }

        /**
         * Dispatches on msg.what and ignores a missing activity or message. MSG_PULL_TO_REFRESH
         * acts only while isRequesting is true, and then hides the loader and shows the toast
         * whose string id is in a non-zero arg1.
         */
        @SuppressWarnings("checkstyle:OneStatementPerLine")
        @Override
        public void handleMessage(MessageCenterDetailActivity instance, Message msg) {
            if (instance == null || msg == null) {
                return;
            }

            switch (msg.what) {
                case MSG_REFRESH_UI:
                    instance.updateMessageList(msg);
                    break;
                case MSG_COMPLETE_LOADMORE:
                    instance.recyclerView.setLoadCompleted();
                    break;
                case MSG_SET_LOAD_NO_MORE:
                    instance.recyclerView.setLoadCompleted();
                    // The "no more" toast goes through sendToastMessage, which posts another
                    // MSG_PULL_TO_REFRESH.
                    instance.sendToastMessage(R.string.message_center_load_no_more);
                    break;
                case MSG_PULL_TO_REFRESH:
                    // Example: a first-page request sets isRequesting false and posts an empty
                    // MSG_PULL_TO_REFRESH, which is skipped here. sendToastMessage sets it true
                    // and posts a string id in arg1, which hides the loader and shows that toast.
                    if (instance.isRequesting) {
                        instance.updateMessageList(msg);
                        if (msg.arg1 != 0) {
                            ToastUtil.showBottomToastById(msg.arg1);
                        }
                    }
                    break;
                case MSG_REFRESH_UI_LOAD_NO_MORE:
                    instance.showEmptyState();
                    break;
                case MSG_REFRESH_UI_LOAD_ERROR:
                    instance.recyclerView.showLoadError();
                    break;
                case MSG_NETWORK_ERROR:
                    instance.networkErrorLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            LogUtil4.errorWithFile(true, TAG, "onClick view is null");
            return;
        }

        // Only the multi-select delete bar is registered with this listener, in initListeners.
        if (view.getId() == R.id.msg_delete_multi) {
            showDeleteDialog();
        } else {
            LogUtil4.warnWithFile(true, TAG, "id does not match");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1000 with RESULT_OK forces a full first-page reload that shows
        // the loading layout.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            LogUtil4.infoWithFile(true, TAG, "refresh after closing the last activity.");
            // Page returned from the last level
            isFirstLoad = true;
            refreshList();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateDialog(dialog);

        // Apply layout for page and list
        LayoutSizeUtil.setPaddingDefault(appBar);
        resetLayoutMargin();

        // Reset the recyclerView adapter
        if (adapter != null && recyclerView != null) {
            // Setting the same adapter again makes the RecyclerView drop its current item views
            // and bind them anew, so items pick up the new sizes.
            recyclerView.setAdapter(recyclerView.getAdapter());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil4.infoWithFile(true, TAG, "onCreate enter");
        setContentView(R.layout.activity_message_center_detail);
        // Order matters: initData creates the handler and reads mType before initView sets the
        // title from it, and views and adapter must exist before initListeners and the first
        // request.
        registerEventBus();
        initData();
        initView();
        resetLayoutMargin();
        initListeners();
        loadFirstPage();
        LayoutSizeUtil.setPaddingDefault(appBar);
    }

    @Override
    public void onDestroy() {
        dismissDialog(dialog);
        super.onDestroy();
        unregisterEventBus();
        // Pending handler messages are dropped so no delayed refresh or toast runs after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (recyclerView != null) {
            recyclerView.destroy();
        }
        if (adapter != null) {
            adapter.releaseBitmap();
        }
    }

    public final void clearMessagesRemote(List<String> msgIdList, List<MessageCenterDetailInfoBean> messageList,
            List<MessageCenterDetailInfoBean> deleteList) {
        // A null or empty selection sends nothing and posts no refresh.
        if (msgIdList == null || msgIdList.size() < 1) {
            return;
        }

        // The local NSS entry is handled through NssUtils before the server answers, whatever the
        // remote result turns out to be.
        handleNssDeletion(msgIdList);

        MessageCenterManager2.getInstance().deleteMessageInfo(mType, subId, msgIdList, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                // On success the kept list replaces the shown one through MSG_REFRESH_UI, after
                // queued MSG_PULL_TO_REFRESH messages are removed; deleted entries are then
                // reported. A failure only shows a toast.
                if (errorCode == 0) {
                    LogUtil4.warnWithFile(true, TAG, "clearMultipleMessage success");
                    Message message = Message.obtain();
                    message.what = MSG_REFRESH_UI;
                    message.obj = messageList;
                    handler.removeMessages(MSG_PULL_TO_REFRESH);
                    handler.sendMessage(message);
                    MessageCenterDetailActivity.this.reportMessageDetails(deleteList, mType);
                } else {
                    MessageCenterDetailActivity.this.sendToastMessage(R.string.app_upgrade_alert);
                }
            }
        });
    }

    /**
     * Removes the first entry whose id is -10086, the id insertNssMessage gives the local entry,
     * then redraws the list.
     */
    public final void removeNssMessage() {
        for (int i = 0; i < messageList.size(); i++) {
            MessageCenterDetailInfoBean item = messageList.get(i);
            if (item != null && item.getMsgId() == -10086L) {
                messageList.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void initLongClickListener() {
        // A long press shows the delete bar and selection title only when multi-select mode is not
        // already on.
        adapter.setMsgCenterOnLongClickListener(new MessageCenterDetailAdapter.OnMsgLongClickListener() {
            @Override
            public void onLongClickStart() {
                if (deleteLayout.getVisibility() != View.VISIBLE) {
                    updateMultiSelectTitle();
                }
            }
        });
    }

    /**
     * Result of every page request. 0 appends the page; 200 ends paging and shows the empty state
     * if it was the first page. Any other code shows the network-error layout and a toast on the
     * first page, or the footer error afterwards. isFirstLoad is cleared only on success, so a
     * failed first page is retried as a first page.
     */
    public final <T> void handleRequestResult(int errCode, T object, long requestTimeStamp) {
        if (errCode == 0) {
            LogUtil4.warnWithFile(true, TAG, "dealWithRequestMsgDetailListResult: success");
            // Load additional messages
            appendNextPageMessages(object, requestTimeStamp);
            if (isFirstLoad) {
                isFirstLoad = false;
            }
        } else if (errCode == 200) {
            LogUtil4.warnWithFile(true, TAG, "dealWithRequestMsgDetailListResult: no more");
            // Update load boundary values
            hasMore = false;
            // If you are requesting the first page, directly displaying the no information style
            if (isFirstLoad) {
                handler.sendEmptyMessage(MSG_REFRESH_UI_LOAD_NO_MORE);
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "dealWithRequestMsgDetailListResult: failed", errCode);
            if (isFirstLoad) {
                handler.sendEmptyMessage(MSG_NETWORK_ERROR);
                showErrorToast2(errCode);
            } else {
                showRequestFailure(errCode);
            }
        }

        // The refresh took less than one second, so the toast may be prompted
        if ((System.currentTimeMillis() - requestTimeStamp < 1000)) {
            isRequesting = true;
        }

        // The footer is marked complete for success and end of data; failures leave it as the
        // error path set it.
        if (errCode == 200 || errCode == 0) {
            handler.sendEmptyMessage(MSG_COMPLETE_LOADMORE);
        }
    }

    private void initData() {
        // The handler is created once, before the intent is read, so it exists even when there is
        // no intent.
        if (handler == null) {
            handler = new MessageHandler2(this);
        }

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mType = safeIntent.getStringExtra("type");
        subId = safeIntent.getStringExtra("subId");
        devName = safeIntent.getStringExtra("devName");
        // When the intent is present but has no type, "1" is used, so the title switch and the NSS
        // check get a value.
        if (TextUtils.isEmpty(mType)) {
            LogUtil4.warnWithFile(true, TAG, "TextUtils.isEmpty(mType) set default");
            mType = "1";
        }
        pagePadding = AppGlobals.getAppContext().getResources().getDimensionPixelSize(R.dimen.activity_pading);
        LogUtil4.warnWithFile(true, TAG, "initData() mType = ", mType, " mDevName=",
                PrivacyMaskUtil.maskLegacy(devName));
    }

    private void initView() {
        // Marks the next request as the first page, which shows the loading layout and sends
        // failures to the full-page error layout.
        isFirstLoad = true;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        marginView = findViewById(R.id.margin_view);
        loadingLayout = findViewById(R.id.msg_center_detail_loading_layout);
        appBar = findViewById(R.id.message_center_rl);
        deleteLayout = findViewById(R.id.msg_delete_multi);
        clearLayout = findViewById(R.id.msg_clear_layout);
        networkErrorLayout = findViewById(R.id.network_error_layout);
        noMessageTip = findViewById(R.id.msg_none_tip);
        recyclerView = findViewById(R.id.msg_center_detail_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setStackFromEnd(false);
        layoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the current empty messageList; later data reaches it through
        // adapter.setData in updateMessageList.
        adapter = new MessageCenterDetailAdapter(this, messageList);
        recyclerView.setCustomerAdapter(adapter);
        updateAppBarTitle();
    }

    private void initLoadingListener() {
        recyclerView.setLoadingListener(new LoadMoreRecyclerView.LoadMoreListener() {
            // Load more
            @Override
            public void onLoadMore() {
                // The footer's load-more and the pull-up swipe both end here and continue from the
                // saved cursor.
                MessageCenterDetailActivity.this.loadInitialMessages();
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // onInterceptTouchEvent() represents the control dispatch event of the parent view
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Returning false lets the list keep handling every touch; the event is only read
                // for swipe distance.
                MessageCenterDetailActivity.this.handleTouchEvent(motionEvent);
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }
        });
    }

    /**
     * ACTION_DOWN stores the start point. On ACTION_UP, a mostly vertical upward swipe sets the
     * list's move-up flag and asks for the next page when it is longer than pagePadding. Example:
     * down at (100, 800) and up at (110, 500) give dx 10 and dy 300, an upward vertical swipe, so
     * with pagePadding 48 the next page is requested. Other actions are only logged.
     */
    public final void handleTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_UP) {
            upX = motionEvent.getX();
            upY = motionEvent.getY();
            float upAbsX = Math.abs(downX - upX);
            float upAbsY = Math.abs(downY - upY);
            if (motionEvent.getY() < downY && upAbsY > upAbsX) {
                recyclerView.setIsMoveUp(true);
                if (pagePadding < upAbsY) {
                    recyclerView.getMoreDataByPullUp();
                }
            } else {
                recyclerView.setIsMoveUp(false);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            downX = motionEvent.getX();
            downY = motionEvent.getY();
        } else {
            LogUtil4.warnWithFile(true, TAG, "action does not match");
        }
    }

    public final <T> void appendNextPageMessages(T object, long requestTimeStamp) {
        // Non-list results are ignored without touching hasMore or the UI.
        if (!(object instanceof List<?>)) {
            return;
        }

        List<?> systemMsgList = (List<?>) object;
        // Response is empty
        if (systemMsgList.isEmpty()) {
            hasMore = false;
            Message message = Message.obtain();
            message.what = MSG_SET_LOAD_NO_MORE;
            handler.removeMessages(MSG_PULL_TO_REFRESH);
            handler.sendMessage(message);
            return;
        }

        // Reach the end, update the boundary value
        if (systemMsgList.size() < MESSAGE_PAGE_SIZE) {
            hasMore = false;
        }

        List<MessageCenterDetailInfoBean> tempMsgDetailList =
                TypeConverter.convertToList(object, MessageCenterDetailInfoBean.class);
        // Appends to the current list object in place; after refreshList that object is new and
        // empty.
        List<MessageCenterDetailInfoBean> targetDetailList = this.messageList;
        for (MessageCenterDetailInfoBean detailInfo : tempMsgDetailList) {
            targetDetailList.add(detailInfo);
        }

        LogUtil4.warnWithFile(true, TAG, "getNextPageMessageDetailFromRemote success:tempMsgDetailList.size = ",
                targetDetailList.size());

        // Refresh no earlier than one second after the request
        long dt = System.currentTimeMillis() - requestTimeStamp;
        long delay = (dt < 1000) ? (1000 - dt) : 0;
        Message message = Message.obtain();
        message.what = MSG_REFRESH_UI;
        message.obj = targetDetailList;
        // Queued MSG_PULL_TO_REFRESH messages are removed so a pending first-load placeholder or
        // toast does not run after the new data.
        handler.removeMessages(MSG_PULL_TO_REFRESH);
        handler.sendMessageDelayed(message, delay);
    }

    /**
     * For up to five deleted entries, reports a JSON array of their type and creation timestamp;
     * for more, only the type and count. For example, 3 deletions send three JSON objects, while 7
     * send the type and "7". Null entries are left out of the JSON but counted in the total.
     */
    public final void reportMessageDetails(List<MessageCenterDetailInfoBean> deleteList, String type) {
        if (deleteList == null || deleteList.isEmpty()) {
            return;
        }

        // When the message reaches 5 or less, report detailed information; otherwise, do not report details
        final int biReportMaxNum = 5;
        if (deleteList.size() <= biReportMaxNum) {
            List<MessageCenterDetailInfoBiEntity> deleteInfoList = new ArrayList<>(biReportMaxNum);
            for (MessageCenterDetailInfoBean deleteInfo : deleteList) {
                if (deleteInfo == null) {
                    continue;
                }
                MessageCenterDetailInfoBiEntity messageCenterDetailInfoBiEntity =
                        new MessageCenterDetailInfoBiEntity();
                messageCenterDetailInfoBiEntity.setType(type);
                messageCenterDetailInfoBiEntity.setCreateTime(Long.toString(deleteInfo.getTimestamp()));
                deleteInfoList.add(messageCenterDetailInfoBiEntity);
            }

            BiReportHelper.reportMsgInfoDelete(true, JSON.toJSONString(deleteInfoList), "", "");
        } else {
            BiReportHelper.reportMsgInfoDelete(false, "", type, Integer.toString(deleteList.size()));
        }
    }

    /**
     * Send messages to toast, for example, deletion failed and update fail
     */
    public final void sendToastMessage(int tipType) {
        // Each toast travels as MSG_PULL_TO_REFRESH with the string id in arg1. isRequesting is
        // set so the handler acts on it, and any older queued one is removed so only the latest is
        // shown.
        isRequesting = true;
        // Prompts a failure message, similar to data refresh
        Message msg = handler.obtainMessage(MSG_PULL_TO_REFRESH);
        msg.arg1 = tipType;
        msg.what = MSG_PULL_TO_REFRESH;
        handler.removeMessages(MSG_PULL_TO_REFRESH);
        handler.sendMessage(msg);
    }

    public final void disableDeleteButton() {
        // Ignores taps and is drawn at 30% alpha while nothing is selected.
        deleteLayout.setClickable(false);
        deleteLayout.setEnabled(false);
        deleteLayout.setAlpha(0.3f);
    }

    public final void enableDeleteButton() {
        deleteLayout.setClickable(true);
        deleteLayout.setEnabled(true);
        deleteLayout.setAlpha(1.0f);
    }

    public final void updateMultiSelectTitle() {
        deleteLayout.setVisibility(View.VISIBLE);
        appBar.setLeftIconImage(R.drawable.common_appbar_cancel);
        // The title follows the selection count: zero shows the unselected text and disables
        // delete, while 3 selected shows the plural string for 3 and enables it.
        int selectNum = adapter.getMsgIdListForDelete().size();
        if (selectNum == 0) {
            String selectTip = getResources().getString(R.string.add_assistant_unselecte);
            appBar.setTitle(selectTip);
            disableDeleteButton();
        } else {
            String displayText = getResources().getQuantityString(R.plurals.shared_select_device_items, selectNum,
                    selectNum);
            appBar.setTitle(displayText);
            enableDeleteButton();
        }
    }

    /**
     * Used for failures after the first page: shows the footer's load-error state instead of the
     * full-page error layout.
     */
    public final void showRequestFailure(int errCode) {
        LogUtil4.warnWithFile(true, TAG, " showErrorToast(): Error code is ", errCode);
        isRequesting = true;
        Message message = Message.obtain();
        message.what = MSG_REFRESH_UI_LOAD_ERROR;
        handler.sendMessage(message);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Only for type "1": asks NssUtils whether a local entry should show. If so, it builds one
     * with id -10086 and the current time, puts it at index 0 of the list passed in, and records
     * that it was added.
     */
    public final void insertNssMessage(List<MessageCenterDetailInfoBean> updateList) {
        // Only system notifications show the local NSS message
        if (!mType.equals("1")) {
            return;
        }

        NssUtils.checkNssConfig(this, new NssCheckCallback() {
            @Override
            public void onChecked(boolean isShowNative) {
                if (isShowNative) {
                    // Insert a local message
                    MessageCenterDetailInfoBean msg = new MessageCenterDetailInfoBean();
                    String action = getString(R.string.nss_message_action);
                    String title = NssUtils.getMessageTitle(MessageCenterDetailActivity.this);
                    String content = NssUtils.getMessageContent(MessageCenterDetailActivity.this);

                    // The NotificationContent has a 'format' field; the keys field is left empty.
                    String nativeMessageFormat = "{"
                            + "\"format\":{"
                            + "\"messageType\":\"system\","
                            + "\"keys\":[\"\"],"
                            + "\"richText\":{"
                            + "\"action\":\"" + action + "\","
                            + "\"title\":\"" + title + "\","
                            + "\"description\":\"" + content + "\""
                            + "},"
                            + "\"contentType\":" + "\"richText\""
                            + "}"
                            + "}";
                    msg.setBody(nativeMessageFormat);
                    msg.setTitle(content);
                    msg.setMsgId(-10086L);
                    msg.setTimestamp(System.currentTimeMillis());
                    updateList.add(0, msg);
                    NssUtils.markNativeMessageAdded();
                }
            }
        });
    }

    /**
     * Reverses updateMultiSelectTitle; called on a back press in multi-select mode and after a
     * dialog-confirmed delete.
     */
    public final void exitMultiSelectMode() {
        adapter.clearDeleteMsgIds();
        deleteLayout.setVisibility(View.GONE);
        updateAppBarTitle();
        adapter.setIsCheckBoxShowing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Compares each selected id with the string form of -10086 and notifies NssUtils once if the
     * local entry is among them.
     */
    public final void handleNssDeletion(List<String> msgIdList) {
        for (String deleteMsgId : msgIdList) {
            if (TextUtils.equals(deleteMsgId, String.valueOf(-10086L))) {
                NssUtils.onNssFilled();
                break;
            }
        }
    }

    /**
     * Splits the shown list into kept and deleted entries by comparing each message id, as a
     * string, with the adapter's selected ids; null entries go into neither. Example: shown ids 1,
     * 2 and 3 with 2 selected keep [1, 3] and delete [2].
     */
    public final void deleteSelectedMessages(boolean isLastDeleteBtn) {
        List<String> msgIdListForDelete = adapter.getMsgIdListForDelete();
        if (msgIdListForDelete == null) {
            return;
        }

        List<MessageCenterDetailInfoBean> messageList = new ArrayList<>(16);
        List<MessageCenterDetailInfoBean> deleteList = new ArrayList<>(16);
        for (MessageCenterDetailInfoBean messageInfo : this.messageList) {
            if (messageInfo == null) {
                continue;
            }
            String messageId = Long.toString(messageInfo.getMsgId());
            if (messageId != null && !msgIdListForDelete.contains(messageId)) {
                // Message retention
                messageList.add(messageInfo);
            } else {
                // Deleting a message
                deleteList.add(messageInfo);
            }
        }

        // The selection is cleared right after the remote call starts, not when it completes; the
        // shortened list appears only through the success callback.
        clearMessagesRemote(msgIdListForDelete, messageList, deleteList);
        adapter.clearDeleteMsgIds();
        // Only the dialog passes true; the event-bus path keeps multi-select mode open.
        if (isLastDeleteBtn) {
            exitMultiSelectMode();
        }
    }

    /**
     * Load first page
     */
    public final void loadFirstPage() {
        requestMessageDetails("");
    }

    /**
     * Request a page of message details
     *
     */
    public final void requestMessageDetails(String pageIndex) {
        LogUtil4.warnWithFile(true, TAG, "getNextPageMessageDetailFromRemote: pageIndex = ", pageIndex);

        // The start time is taken before the request so handleRequestResult can hold the refresh
        // to at least one second and decide isRequesting.
        final long requestTimeStamp = System.currentTimeMillis();

        // First-page requests show the loader and post an empty MSG_PULL_TO_REFRESH with
        // isRequesting false, so the handler skips it unless a toast sets isRequesting first.
        if (isFirstLoad) {
            // When loading the message list for the very first time, the Loading style needs to be set.
            showLoadingState();

            isRequesting = false;
            handler.removeMessages(MSG_PULL_TO_REFRESH);
            handler.sendEmptyMessage(MSG_PULL_TO_REFRESH);
        }

        // pageIndex is an empty string for the first page or the stored cursor for later ones; the
        // answer goes to handleRequestResult with the start time.
        MessageCenterManager2.getInstance().getMessageDetailInfo(mType, subId, pageIndex, MESSAGE_PAGE_SIZE,
            new ResultCallback14() {
                @Override
                public void onResult(int errCode, String message, @Nullable Object object) {
                    handleRequestResult(errCode, object, requestTimeStamp);
                }
            });
    }

    public final void initSelectedNumListener() {
        // Each change in the adapter's selection count refreshes the title and the delete button
        // state.
        adapter.setMsgCenterOnSelectedNumChangedListener(new MessageCenterDetailAdapter.OnSelectedNumChangedListener() {
            @Override
            public void onSelectedCountChanged(Integer selectedCount) {
                updateMultiSelectTitle();
            }
        });
    }

    public final void showDeleteDialog() {
        // Confirming deletes the selection and leaves multi-select mode; onStop does nothing here.
        dialog = DialogManager.getInstance().showDeleteConfirmDialog(this, new StateListener() {
            @Override
            public void onStart() {
                deleteSelectedMessages(true);
            }

            @Override
            public void onStop() {
            }
        });
    }
}
