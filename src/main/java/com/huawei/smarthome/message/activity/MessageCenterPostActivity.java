/*
 * Shows a paged list of post messages of one type, taken from the intent's "type" extra, and lets
 * the user multi-select and delete them on the server. Every fetch goes through MESSAGE_EVENT on
 * MessageHandler, which calls getDataFromCloud with the current cursor. onCloudResult parses the
 * page and onMessagesFromCloud merges it without duplicates. The merged list is posted back as
 * MESSAGE_UPDATE_DATA, so refreshView swaps the list and chooses which of four panels shows. A
 * deletion takes the adapter's selected ids to the server and, on success, posts the remaining
 * list the same way and reports the deletion.
 */
package com.huawei.smarthome.message.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.TypeConverter;
import cafebabe.StateListener;
import cafebabe.ResultCallback14;
import cafebabe.BiReportHelper;
import cafebabe.WeakHandler2;
import cafebabe.DialogManager;
import cafebabe.LogUtil4;
import cafebabe.MessageCenterManager2;
import cafebabe.Throttle;
import cafebabe.DensityUtils2;
import cafebabe.AppGlobals;
import cafebabe.JsonUtils3;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.entity.model.cloud.MessageReadEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.message.adapter.MessageCenterPostAdapter;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBiEntity;
import com.huawei.smarthome.message.bean.MessageCenterPostInfoBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帖子消息列表页（点赞和评论消息列表）
 */
public class MessageCenterPostActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG_TAG = MessageCenterPostActivity.class.getSimpleName();
    /**
     * Codes for MessageHandler: 0 shows the loading panel, 1 the error panel, 2 the empty panel
     * and 3 the list. 4 swaps in new list data, 5 shows the no-more toast, 6 and 7 mark the
     * load-more footer done or failed, and 8 starts a fetch.
     */
    private static final int MESSAGE_GET_DATA_LOADING = 0;
    private static final int MESSAGE_GET_DATA_ERROR = 1;
    private static final int MESSAGE_SHOW_MESSAGE_CLEARED = 2;
    private static final int MESSAGE_GET_DATA_SUCCESS = 3;
    private static final int MESSAGE_UPDATE_DATA = 4;
    private static final int MESSAGE_RETRY_NO_MORE = 5;
    private static final int MESSAGE_LOAD_COMPLETE = 6;
    private static final int MESSAGE_GET_DATA_MORE_FAIL = 7;
    /**
     * Every sender shown removes any queued MESSAGE_EVENT before sending one, so at most one fetch
     * waits in the queue at a time.
     */
    private static final int MESSAGE_EVENT = 8;
    /**
     * Delay in milliseconds before refetching after error code 200201.
     */
    private static final int CLEAR_REQUEST_DELAY_TIME = 2000;
    /**
     * Only used to size the read-status list: 1 * 10 gives an initial capacity of 10.
     */
    private static final int READ_STATUS_RETRY_TIME = 1;
    /**
     * Static, so it is shared by every instance; refreshView holds it while it swaps the list and
     * adapter data.
     */
    public static final Object MESSAGE_LOCK = new Object();
    public HwAppBar mAppBar;
    public ConstraintLayout mMsgClearLayout;
    public RelativeLayout mNetworkErrorLayout;
    public RelativeLayout mDeleteMultiLayout;
    public HarmonyStyleDialog mHarmonyDialog;
    public LoadMoreRecyclerView mLoadMoreRecyclerView;
    public RelativeLayout mMarginView;
    public LinearLayout mMsgCenterDetailLoadingLayout;
    /**
     * Set from each page's hasMore flag and false until the first page parses, so loadMore shows
     * the no-more toast before any page arrives.
     */
    public boolean mHasMore = false;
    /**
     * Retries left for error code 200201. It starts at 3 and nothing shown resets it, so at most
     * three delayed refetches happen in this activity's lifetime.
     */
    public final AtomicInteger mAtomicRetryCount = new AtomicInteger(3);
    /**
     * True until the server accepts the read-status update once; after that refreshReadStatus
     * stops sending.
     */
    public final AtomicBoolean mNeedRefreshRead = new AtomicBoolean(true);
    public MessageCenterPostAdapter mAdapter;
    public MessageHandler mHandler;
    /**
     * Paging cursor, empty for the first request. It is replaced only when a response reports
     * hasMore, so it keeps its last value once paging ends.
     */
    public String mCursor = "";
    public float mTouchDownX;
    public float mTouchDownY;
    /**
     * Pixel size of the activity_pading dimension, read in initData. An upward swipe longer than
     * this triggers a pull-up load, and it stays 0 when the intent is null.
     */
    public float mActivityPadding;
    /**
     * Raw type extra; "7" and "8" are the only values mapped to a title and to a request type.
     */
    public String mMessageType;
    public String mSubId;
    /**
     * The list the adapter shows. refreshView replaces the reference rather than changing it, and
     * onMessagesFromCloud copies it before merging.
     */
    public List<MessageCenterPostInfoBean> mMessageList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil4.i(true, LOG_TAG, "onCreate enter");
        setContentView(R.layout.activity_message_center_post);
        // initData must run first, because it creates mHandler and reads the type that the title
        // and the fetch need. initView creates the adapter that initListener registers on, and
        // initDataFromCloud posts to the handler.
        initData();
        initView();
        initLayout();
        initListener();
        initDataFromCloud();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops queued fetches and UI updates so no handler code runs against the destroyed
            // views.
            mHandler.removeCallbacksAndMessages(null);
        }
        dismissDialog(mHarmonyDialog);
        if (mLoadMoreRecyclerView != null) {
            mLoadMoreRecyclerView.destroy();
        }
        if (mAdapter != null) {
            mAdapter.releaseListeners();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DensityUtils2.setPaddingDefault(mAppBar);
        updateDialog(mHarmonyDialog);
        // Re-applies margins and list width for the new screen size.
        initLayout();
        // Setting the same adapter again makes the RecyclerView rebind every row, so rows pick up
        // the new configuration.
        if (mAdapter != null && mLoadMoreRecyclerView != null) {
            // 更新RecyclerView
            mLoadMoreRecyclerView.setAdapter(mLoadMoreRecyclerView.getAdapter());
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The instrumentation hook is called on every exit path, including this null case.
        if (view == null) {
            LogUtil4.e(true, LOG_TAG, "onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int id = view.getId();
        // Tapping the error panel retries the fetch, and tapping the delete bar asks for
        // confirmation before deleting.
        if (id == R.id.network_error_layout) {
            retryNetwork();
        } else if (id == R.id.msg_delete_multi) {
            showDeleteDialog();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    private void showDeleteDialog() {
        // The dialog is kept so onDestroy can dismiss it and onConfigurationChanged can update it;
        // confirming runs the deletion through onStart.
        mHarmonyDialog = DialogManager.getInstance().showDeleteMessageDialog(this, new StateListener() {
            @Override
            public void onStart() {
                MessageCenterPostActivity.this.deleteSelectedMessages();
            }

            @Override
            public void onStop() {
            }
        });
    }

    private void initLayout() {
        adjustMargin();
        DensityUtils2.setWidthMagic(mLoadMoreRecyclerView, this, 2, 0, true);
    }

    private void adjustMargin() {
        updateRootViewMargin(mMarginView, 0, 0);
    }

    private void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // The delete bar is visible only in multi-select mode. Back therefore leaves that
                // mode first and closes the page only when the bar is hidden.
                if (mDeleteMultiLayout.getVisibility() == View.GONE) {
                    finish();
                } else {
                    exitMultiSelect();
                }
            }
        });
        mNetworkErrorLayout.setOnClickListener(this);
        mDeleteMultiLayout.setOnClickListener(this);

        initLongClickListener();
        initSelectedNumListener();
        initLoadingListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initLoadingListener() {
        // Footer load requests go through loadMore, and the touch listener below adds a second
        // trigger from upward swipes.
        mLoadMoreRecyclerView.setLoadingListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mLoadMoreRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv,
                @NonNull MotionEvent event) {
                // Returning false never intercepts, so the list still scrolls and items still get
                // their touches.
                handleTouchEvent(event);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    private void loadMore() {
        // A fetch is posted only when the last response said hasMore and left a non-empty cursor.
        // Otherwise, for example with hasMore true but cursor "", the no-more toast shows after
        // 500 ms.
        if (mHasMore) {
            if (TextUtils.isEmpty(mCursor)) {
                LogUtil4.i(true, LOG_TAG, "loadMore mCursor empty");
            } else {
                LogUtil4.i(true, LOG_TAG, "loadMore");
                mHandler.removeMessages(MESSAGE_EVENT);
                mHandler.sendEmptyMessage(MESSAGE_EVENT);
                return;
            }
        }

        LogUtil4.i(true, LOG_TAG, "loadMore not more");
        mHandler.sendEmptyMessageDelayed(MESSAGE_RETRY_NO_MORE, 500);
    }

    private void handleTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is kept in fields for the matching up event.
                mTouchDownX = event.getX();
                mTouchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                float absX = Math.abs(mTouchDownX - upX);
                float absY = Math.abs(mTouchDownY - upY);
                // Counts as moving up only when the finger ends higher than it started and moved
                // more vertically than horizontally. Example: down at (100, 800) and up at (130,
                // 600) give absX 30 and absY 200, so the list is marked as moving up. With a
                // padding of 48 px, 200 exceeds it and more data is requested. Downward or mostly
                // sideways swipes mark it not moving up.
                if (event.getY() < mTouchDownY && absY > absX) {
                    mLoadMoreRecyclerView.setIsMoveUp(true);
                    if (mActivityPadding < absY) {
                        mLoadMoreRecyclerView.getMoreDataByPullUp();
                    }
                } else {
                    mLoadMoreRecyclerView.setIsMoveUp(false);
                }
                break;
            default:
                break;
        }
    }

    private void initSelectedNumListener() {
        mAdapter.setMsgCenterOnSelectedNumChangedListener(
            new MessageCenterPostAdapter.OnSelectedNumChangedListener() {
                @Override
                public void onSelectedNumChanged(Integer selectNum) {
                    // Every change in the selected count rebuilds the title and enables or
                    // disables the delete bar.
                    updateMultiSelectBar();
                }
            });
    }

    private void initLongClickListener() {
        mAdapter.setMsgCenterOnLongClickListener(
            new MessageCenterPostAdapter.OnMultiChooseListener() {
                @Override
                public void onMultiChooseStarted() {
                    // The first long-press shows the multi-select bar; while it is visible, later
                    // updates come from the selected-count listener.
                    if (mDeleteMultiLayout.getVisibility() != View.VISIBLE) {
                        updateMultiSelectBar();
                    }
                }
            });
    }

    private void initView() {
        changeAbStatusBar(
            ContextCompat.getColor(MessageCenterPostActivity.this, R.color.emui_color_subbg));
        mMarginView = findViewById(R.id.margin_view);
        mMsgCenterDetailLoadingLayout = findViewById(R.id.msg_center_detail_loading_layout);
        mAppBar = findViewById(R.id.message_center_rl);
        mMsgClearLayout = findViewById(R.id.msg_clear_layout);
        mNetworkErrorLayout = findViewById(R.id.network_error_layout);
        mLoadMoreRecyclerView = findViewById(R.id.msg_center_detail_recycler_view);
        // A plain top-to-bottom vertical list, with no stacking from the end and no reversed
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setStackFromEnd(false);
        layoutManager.setReverseLayout(false);
        mLoadMoreRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the same list object as mMessageList, and refreshView later
        // hands it each replacement through setData.
        mAdapter = new MessageCenterPostAdapter(this, mMessageList);
        mLoadMoreRecyclerView.setCustomerAdapter(mAdapter);
        mDeleteMultiLayout = findViewById(R.id.msg_delete_multi);
        // Runs after mAppBar is found and after initData has read the type.
        updateTitle();
    }

    private void initData() {
        // The handler must exist before initDataFromCloud posts to it, even when the intent is
        // missing.
        if (mHandler == null) {
            mHandler = new MessageHandler(this);
        }

        Intent intent = getIntent();
        if (intent == null) {
            // Without an intent the type stays null, so no title is set, getMessageType returns an
            // empty string and no fetch is sent.
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mMessageType = safeIntent.getStringExtra("type");
        mSubId = safeIntent.getStringExtra("subId");
        mActivityPadding = AppGlobals.getAppContext().getResources().getDimensionPixelSize(
            R.dimen.activity_pading);
    }

    public final void initDataFromCloud() {
        // The loading panel is queued before the fetch, so it shows while the first request is in
        // flight.
        mHandler.sendEmptyMessage(MESSAGE_GET_DATA_LOADING);

        LogUtil4.i(true, LOG_TAG, "initDataFromCloud");
        mHandler.removeMessages(MESSAGE_EVENT);
        mHandler.sendEmptyMessage(MESSAGE_EVENT);
    }

    public final void getDataFromCloud() {
        LogUtil4.i(true, LOG_TAG, "getDataFromCloud mCursor:", mCursor);
        // Runs for every MESSAGE_EVENT, so first load, load-more, retry and token retries all use
        // whatever cursor the last page left.
        requestMessages(mCursor);
    }

    public final void requestMessages(String cursor) {
        // An unknown or missing type returns without a request, and no handler message is posted
        // in that case.
        String messageType = getMessageType();
        if (TextUtils.isEmpty(messageType)) {
            LogUtil4.w(true, LOG_TAG, "getMessageDataFromCloud messageType empty");
            return;
        }

        // The start time is passed to onCloudResult only to tag its log lines.
        long startTime = System.currentTimeMillis();
        LogUtil4.i(true, LOG_TAG, "getMessageDataFromCloud messageType:", messageType, ",time:",
            startTime);
        MessageCenterManager2.getInstance().getMessagePostDetailInfo(messageType, cursor,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                    onCloudResult(errorCode, object, startTime);
                }
            });
    }

    public final void onCloudResult(int errorCode, @Nullable Object object, long time) {
        // Error 200201 is refetched after CLEAR_REQUEST_DELAY_TIME while the network is up and
        // retries remain. Example: the count reads 3, 2 and 1 across three retries, and a fourth
        // 200201 sees 0 and falls through to the failure path. When the network is down, && skips
        // getAndDecrement, so the count is untouched and the failure shows at once.
        if (errorCode == 200201) {
            if (NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext()) &&
                mAtomicRetryCount.getAndDecrement() > 0) {
                LogUtil4.i(true, LOG_TAG, "getMessageDataFromCloud AT invalid");
                mHandler.removeMessages(MESSAGE_EVENT);
                mHandler.sendEmptyMessageDelayed(MESSAGE_EVENT, CLEAR_REQUEST_DELAY_TIME);
                return;
            }
        }

        // Any other non-zero code fails. The error panel replaces the page only when nothing is
        // listed yet, and the footer always shows a load failure.
        if (errorCode != 0) {
            if (mMessageList.size() == 0) {
                mHandler.sendEmptyMessage(MESSAGE_GET_DATA_ERROR);
            }

            mHandler.sendEmptyMessage(MESSAGE_GET_DATA_MORE_FAIL);
            LogUtil4.e(true, LOG_TAG, "getMessageDataFromCloud fail code:", errorCode, ",time:",
                time);
            return;
        }

        if (object instanceof String) {
            String result = (String) object;
            JSONArray jsonArray = new JSONArray();
            try {
                JSONObject jsonResults = new JSONObject(result);
                // A missing messages or hasMore key throws and goes to the catch. The cursor key
                // is read only when hasMore is true, so a last page needs no cursor.
                jsonArray = jsonResults.getJSONArray("messages");
                mHasMore = jsonResults.getBoolean("hasMore");
                LogUtil4.i(true, LOG_TAG, "getMessageDataFromCloud mHasMore:", mHasMore, ",time:",
                    time);
                if (mHasMore) {
                    mCursor = jsonResults.getString("cursor");
                    LogUtil4.i(true, LOG_TAG, "getMessageDataFromCloud mCursor:", mCursor, ",time:",
                        time);
                }
            } catch (JSONException tx) {
                LogUtil4.w(true, LOG_TAG, "getMessageDataFromCloud parser json exception time:",
                    time);
                // A malformed response marks the footer as failed, and shows the error page when
                // nothing is shown yet. The list and the paging state read so far stay as they are.
                if (mMessageList.size() == 0) {
                    mHandler.sendEmptyMessage(MESSAGE_GET_DATA_ERROR);
                }
                mHandler.sendEmptyMessage(MESSAGE_GET_DATA_MORE_FAIL);
                return;
            }

            // The array is serialised again so the JSON helper can map it into beans.
            List<MessageCenterPostInfoBean> responseMessageList
                = JsonUtils3.parseList(jsonArray.toString(), MessageCenterPostInfoBean.class);
            onMessagesFromCloud(responseMessageList, time);
            // Posted after the update message, so the handler swaps in the list before it marks
            // the footer done.
            mHandler.sendEmptyMessage(MESSAGE_LOAD_COMPLETE);
        } else {
            // A result of any other type is handled like a failed request.
            if (mMessageList.size() == 0) {
                mHandler.sendEmptyMessage(MESSAGE_GET_DATA_ERROR);
            }
            mHandler.sendEmptyMessage(MESSAGE_GET_DATA_MORE_FAIL);
            LogUtil4.w(true, LOG_TAG, "getMessageDataFromCloud response not string time:", time);
        }
    }

    public final void onMessagesFromCloud(List<MessageCenterPostInfoBean> responseMessageList,
        long time) {
        List<MessageCenterPostInfoBean> tempMessageList
            = new ArrayList<MessageCenterPostInfoBean>(10);
        LogUtil4.i(true, LOG_TAG, "getMessageDataFromCloud responseMessageList size:",
            responseMessageList.size(), ",time:", time);
        // Merges into a copy, so mMessageList is replaced only later on the handler under
        // MESSAGE_LOCK.
        tempMessageList.addAll(mMessageList);

        // Existing ids seed the set, so old items keep their position and only unseen ids from the
        // response are appended. Example: shown A, B and response B, C, null give A, B, C. Beans
        // with a null id share one null entry, so only the first of them is kept.
        Set<String> messageIds = tempMessageList.stream()
            .map(MessageCenterPostInfoBean::getMessageId).collect(Collectors.toSet());

        for (MessageCenterPostInfoBean msgInfo : responseMessageList) {
            if (msgInfo == null) {
                continue;
            }
            if (!messageIds.contains(msgInfo.getMessageId())) {
                messageIds.add(msgInfo.getMessageId());
                tempMessageList.add(msgInfo);
            }
        }

        LogUtil4.i(true, LOG_TAG, "getMessageDataFromCloud tempMessageList size:",
            tempMessageList.size(), ",time:", time);

        // Each successful page also tries to mark this type as read, until the server has accepted
        // it once.
        refreshReadStatus();

        Message message = Message.obtain();
        message.what = MESSAGE_UPDATE_DATA;
        message.obj = tempMessageList;
        mHandler.sendMessage(message);
    }

    public final void refreshReadStatus() {
        // A failed update leaves the flag true, so the next page result sends it again.
        if (!mNeedRefreshRead.get()) {
            return;
        }

        if (mMessageType == null) {
            return;
        }
        ArrayList<MessageReadEntity> list
            = new ArrayList<MessageReadEntity>(READ_STATUS_RETRY_TIME * 10);
        // The entity carries only the type and no message ids.
        MessageReadEntity messageReadEntity = new MessageReadEntity();
        messageReadEntity.setType(mMessageType);
        list.add(messageReadEntity);
        LogUtil4.i(true, LOG_TAG, "refreshReadStatus mType:", mMessageType);
        MessageCenterManager2.getInstance().putMessageStatus(list, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                LogUtil4.i(true, LOG_TAG, "refreshReadStatus mType:", mMessageType,
                    ",errorCode:", errorCode);
                if (errorCode == 0) {
                    // compareAndSet keeps this a one-way switch from true to false.
                    mNeedRefreshRead.compareAndSet(true, false);
                }
            }
        });
    }

    private void updateMultiSelectBar() {
        // A visible bar and the cancel icon mark multi-select mode, which onBackClick detects
        // through the bar's visibility.
        mDeleteMultiLayout.setVisibility(View.VISIBLE);
        mAppBar.setLeftIconImage(R.drawable.common_appbar_cancel);
        int selectMsgNum = mAdapter.getDeleteMsgList().size();
        // With zero selected, the title shows the unselected text and the bar is disabled at 30%
        // opacity. Any other count enables the bar and uses the plural title, so 3 gives the
        // three-items form.
        if (selectMsgNum == 0) {
            mAppBar.setTitle(getResources().getString(R.string.add_assistant_unselecte));
            mDeleteMultiLayout.setClickable(false);
            mDeleteMultiLayout.setEnabled(false);
            mDeleteMultiLayout.setAlpha(0.3F);
        } else {
            String title =
                getResources().getQuantityString(R.plurals.shared_select_device_items, selectMsgNum,
                    selectMsgNum);
            mAppBar.setTitle(title);
            mDeleteMultiLayout.setClickable(true);
            mDeleteMultiLayout.setEnabled(true);
            mDeleteMultiLayout.setAlpha(1.0F);
        }
    }

    public final void updateTitle() {
        // Restores the back icon, undoing the cancel icon from updateMultiSelectBar; any type
        // other than "7" or "8" keeps the current title.
        mAppBar.setLeftIconImage(R.drawable.common_appbar_back);
        if (mMessageType == null) {
            return;
        }

        switch (mMessageType) {
            case "7":
                mAppBar.setTitle(R.string.message_praise_collection);
                break;
            case "8":
                mAppBar.setTitle(R.string.message_comment_reminder);
                break;
            default:
                break;
        }
    }

    private void exitMultiSelect() {
        // 清除选中列表的状态
        mAdapter.clearSelectedMessageIds();
        mDeleteMultiLayout.setVisibility(View.GONE);
        updateTitle();
        // Hides the checkboxes and rebinds all rows so their selection marks disappear.
        mAdapter.setIsCheckBoxShowing(Boolean.FALSE);
        mAdapter.notifyDataSetChanged();
    }

    public final String getMessageType() {
        String messageType;
        if (mMessageType == null) {
            LogUtil4.w(true, LOG_TAG, "getMessageType mType is null");
            return "";
        }
        // Maps "7" to PREFER and "8" to COMMENT for the request. Any other value gives an empty
        // string, which requestMessages treats as nothing to request.
        switch (mMessageType) {
            case "7":
                messageType = "PREFER";
                break;
            case "8":
                messageType = "COMMENT";
                break;
            default:
                messageType = "";
                break;
        }
        return messageType;
    }

    public final void deleteSelectedMessages() {
        // Selected ids come from the adapter; a null list means there is nothing to delete.
        List<String> msgIdList = mAdapter.getDeleteMsgList();
        if (msgIdList == null) {
            return;
        }

        List<MessageCenterPostInfoBean> msgCenterDetailAfterDeleteList
            = new ArrayList<MessageCenterPostInfoBean>(10);
        List<MessageCenterPostInfoBean> msgCenterDetailDeleteList
            = new ArrayList<MessageCenterPostInfoBean>(10);
        // 遍历原始的消息列表
        // 如果某条消息，没有在要删除的消息列表中，添加到删除后的列表中
        for (MessageCenterPostInfoBean bean : mMessageList) {
            if (bean == null) {
                continue;
            }
            String messageId = bean.getMessageId();
            // Beans with a null id go into the deleted list as well. They therefore leave the
            // shown list and are counted in the report when the delete succeeds.
            if (messageId != null && !msgIdList.contains(messageId)) {
                msgCenterDetailAfterDeleteList.add(bean);
            } else {
                msgCenterDetailDeleteList.add(bean);
            }
        }
        LogUtil4.i(true, LOG_TAG, "ensureDeleteMultiMsg msgCenterDetailAfterDeleteList size:",
            msgCenterDetailAfterDeleteList.size(), ",msgCenterDetailDeleteList size:",
            msgCenterDetailDeleteList.size());

        // Multi-select is left right after the request is sent, without waiting for the result;
        // the list changes only when the callback reports success.
        clearMultipleMessage(msgIdList, msgCenterDetailAfterDeleteList,
            msgCenterDetailDeleteList);

        // 清理选中消息列表
        mAdapter.clearSelectedMessageIds();
        // 退出多选逻辑
        exitMultiSelect();
    }

    private void clearMultipleMessage(List<String> msgIdList,
        List<MessageCenterPostInfoBean> msgCenterDetailAfterDeleteList,
        List<MessageCenterPostInfoBean> deleteList) {
        // An empty selection sends nothing, reports nothing and leaves the list unchanged.
        if (msgIdList == null || msgIdList.size() == 0) {
            return;
        }
        LogUtil4.i(true, LOG_TAG, "clearMultipleMessage mType:", mMessageType, ",mSubId:", mSubId,
            ",delete msgIdList size:", msgIdList.size());
        MessageCenterManager2.getInstance().deleteMessageInfo(mMessageType, mSubId, msgIdList, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                LogUtil4.i(true, LOG_TAG, "clearMultipleMessage errCode:", errorCode);
                // On success the remaining list goes through MESSAGE_UPDATE_DATA like a page
                // result, so an empty remainder shows the cleared panel. On failure the list stays
                // as it was and a toast is shown.
                if (errorCode == 0) {
                    LogUtil4.i(true, LOG_TAG, "clearMultipleMessage success");
                    Message message = Message.obtain();
                    message.what = MESSAGE_UPDATE_DATA;
                    message.obj = msgCenterDetailAfterDeleteList;
                    mHandler.sendMessage(message);
                    reportMessageBi(deleteList, mMessageType);
                } else {
                    LogUtil4.w(true, LOG_TAG, "clearMultipleMessage fail");
                    ToastUtil.showBottomToastById(R.string.message_center_list_delete_fail);
                }
            }
        });
    }

    private void reportMessageBi(List<MessageCenterPostInfoBean> deleteList, String type) {
        if (deleteList == null || deleteList.isEmpty()) {
            return;
        }

        // Up to five deletions are reported one entry per message, each with type and creation
        // time, as a JSON array; more are reported as type and count. Example: 3 deletions give
        // three entries, and 8 give the type plus "8". Null beans are skipped in the entries but
        // still count toward the size.
        if (deleteList.size() <= 5) {
            List<MessageCenterDetailInfoBiEntity> biList = new ArrayList<>(5);
            for (MessageCenterPostInfoBean bean : deleteList) {
                if (bean == null) {
                    continue;
                }
                MessageCenterDetailInfoBiEntity entity = new MessageCenterDetailInfoBiEntity();
                entity.setType(type);
                entity.setCreateTime(Long.toString(bean.getCreateTime()));
                biList.add(entity);
            }
            BiReportHelper.reportMsgInfoDelete(true, JSON.toJSONString(biList), "", "");
        } else {
            BiReportHelper.reportMsgInfoDelete(false, "", type, Integer.toString(deleteList.size()));
        }
    }

    /**
     * This and the three other panel methods below each make one of the error, loading, empty and
     * list views visible and hide the rest. Each changes a view only when its visibility differs.
     */
    private void showNetworkError() {
        if (mLoadMoreRecyclerView != null
            && mLoadMoreRecyclerView.getVisibility() == View.VISIBLE) {
            mLoadMoreRecyclerView.setVisibility(View.GONE);
        }

        if (mMsgClearLayout != null && mMsgClearLayout.getVisibility() == View.VISIBLE) {
            mMsgClearLayout.setVisibility(View.GONE);
        }

        if (mMsgCenterDetailLoadingLayout != null
            && mMsgCenterDetailLoadingLayout.getVisibility() == View.VISIBLE) {
            mMsgCenterDetailLoadingLayout.setVisibility(View.GONE);
        }

        if (mNetworkErrorLayout != null && mNetworkErrorLayout.getVisibility() == View.GONE) {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void retryNetwork() {
        // Taps in quick succession are ignored when the throttle check reports them.
        if (Throttle.isThrottled()) {
            LogUtil4.i(true, LOG_TAG, "fast double click");
            return;
        }

        // Without a network a toast appears and the error panel stays. Otherwise a fetch is
        // posted, and a successful result reaches showRecyclerView through refreshView.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showBottomToastById(R.string.update_network_error);
            return;
        }

        LogUtil4.i(true, LOG_TAG, "networkErrRetry");
        mHandler.removeMessages(MESSAGE_EVENT);
        mHandler.sendEmptyMessage(MESSAGE_EVENT);
    }

    public final void showLoadFailed() {
        // Marks the footer failed; it is sent on every failed page, the first load included.
        mLoadMoreRecyclerView.showLoadError();
    }

    public final void showNoMore() {
        // Also completes the footer so it stops waiting for data.
        ToastUtil.showBottomToastById(R.string.message_center_load_no_more);
        finishLoadMore();
    }

    public final void finishLoadMore() {
        mLoadMoreRecyclerView.setLoadCompleted();
    }

    /**
     * Sent only by initDataFromCloud, before the first fetch.
     */
    private void showLoadingView() {
        if (mLoadMoreRecyclerView != null
            && mLoadMoreRecyclerView.getVisibility() == View.VISIBLE) {
            mLoadMoreRecyclerView.setVisibility(View.GONE);
        }

        if (mNetworkErrorLayout != null && mNetworkErrorLayout.getVisibility() == View.VISIBLE) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }

        if (mMsgClearLayout != null && mMsgClearLayout.getVisibility() == View.VISIBLE) {
            mMsgClearLayout.setVisibility(View.GONE);
        }

        if (mMsgCenterDetailLoadingLayout != null
            && mMsgCenterDetailLoadingLayout.getVisibility() == View.GONE) {
            mMsgCenterDetailLoadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shown when refreshView receives an empty list, including after every message is deleted.
     */
    private void showClearLayout() {
        if (mLoadMoreRecyclerView != null
            && mLoadMoreRecyclerView.getVisibility() == View.VISIBLE) {
            mLoadMoreRecyclerView.setVisibility(View.GONE);
        }

        if (mMsgCenterDetailLoadingLayout != null
            && mMsgCenterDetailLoadingLayout.getVisibility() == View.VISIBLE) {
            mMsgCenterDetailLoadingLayout.setVisibility(View.GONE);
        }

        if (mNetworkErrorLayout != null && mNetworkErrorLayout.getVisibility() == View.VISIBLE) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }

        if (mMsgClearLayout != null && mMsgClearLayout.getVisibility() == View.GONE) {
            mMsgClearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posted by refreshView for a non-empty list.
     */
    public final void showRecyclerView() {
        if (mMsgCenterDetailLoadingLayout != null
            && mMsgCenterDetailLoadingLayout.getVisibility() == View.VISIBLE) {
            mMsgCenterDetailLoadingLayout.setVisibility(View.GONE);
        }

        if (mNetworkErrorLayout != null && mNetworkErrorLayout.getVisibility() == View.VISIBLE) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }

        if (mMsgClearLayout != null && mMsgClearLayout.getVisibility() == View.VISIBLE) {
            mMsgClearLayout.setVisibility(View.GONE);
        }

        if (mLoadMoreRecyclerView != null && mLoadMoreRecyclerView.getVisibility() == View.GONE) {
            mLoadMoreRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新列表数据，刷新View
     */
    private void refreshView(Message msg) {
        // Held while the list field and the adapter data change together.
        synchronized (MESSAGE_LOCK) {
            List<MessageCenterPostInfoBean> lists = null;
            if (msg.obj instanceof List) {
                // Anything but a List is ignored, leaving the panels and the list as they were.
                lists = TypeConverter.convertToList(msg.obj, MessageCenterPostInfoBean.class);
                // An empty list queues the cleared panel and resets to a fresh list. Otherwise the
                // list panel is queued and the received list becomes mMessageList. Both panel
                // changes run after this update finishes.
                if (lists.size() == 0) {
                    LogUtil4.w(true, LOG_TAG, "updateDataAndRefreshView null");
                    mHandler.sendEmptyMessage(MESSAGE_SHOW_MESSAGE_CLEARED);
                    mMessageList = new ArrayList<>(10);
                } else {
                    mHandler.sendEmptyMessage(MESSAGE_GET_DATA_SUCCESS);
                    mMessageList = lists;
                }
                LogUtil4.i(true, LOG_TAG, "updateDataAndRefreshView message size:",
                    mMessageList.size());
                mAdapter.setData(mMessageList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Routes each code to one activity method. handleMessage gets the activity as ref, and a null
     * ref or message stops handling.
     */
    public static class MessageHandler extends WeakHandler2<MessageCenterPostActivity> {
        public MessageHandler(MessageCenterPostActivity ref) {
            super(ref);
        }

        @Override
        public void handleMessage(MessageCenterPostActivity ref, Message msg) {
            if (ref == null || msg == null) {
                return;
            }

            switch (msg.what) {
                case MESSAGE_GET_DATA_LOADING:
                    ref.showLoadingView();
                    break;
                case MESSAGE_GET_DATA_ERROR:
                    ref.showNetworkError();
                    break;
                case MESSAGE_SHOW_MESSAGE_CLEARED:
                    ref.showClearLayout();
                    break;
                case MESSAGE_GET_DATA_SUCCESS:
                    ref.showRecyclerView();
                    break;
                case MESSAGE_UPDATE_DATA:
                    ref.refreshView(msg);
                    break;
                case MESSAGE_RETRY_NO_MORE:
                    ref.showNoMore();
                    break;
                case MESSAGE_LOAD_COMPLETE:
                    ref.finishLoadMore();
                    break;
                case MESSAGE_GET_DATA_MORE_FAIL:
                    ref.showLoadFailed();
                    break;
                case MESSAGE_EVENT:
                    // The only path to a network fetch on this page.
                    ref.getDataFromCloud();
                    break;
                default:
                    break;
            }
        }
    }
}
