/*
 * Runs message-centre requests on one background thread. Each public request method packs its
 * arguments into a Bundle, tags a Message with a code from 1001 to 1007, sets the callback as obj
 * and posts it to MessageHandler2. On that thread's looper the handler switches on the code and
 * forwards through a static dispatch method to the matching do* method, which reads the Bundle
 * back with defaults, validates it and calls MessageCenterManager3 or DiscoveryApiHelper with a
 * trailing 3. Keys written and read must match exactly; a mismatch quietly falls back to the
 * default.
 */
package cafebabe;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.entity.entity.model.cloud.MessageReadEntity;
import com.huawei.smarthome.common.entity.messagecenter.entity.MessageParam;
import com.huawei.smarthome.discovery.manager.DiscoveryApiHelper;
import com.huawei.smarthome.message.bean.MessageCenterRequestBean;
import com.huawei.smarthome.message.bean.MessageDetailActionsV2Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageCenterManager2 {
    public static final String TAG = "ln7";
    /**
     * Written once under LOCK by getInstance; volatile so other threads see the fully built
     * instance with its handler.
     */
    public static volatile MessageCenterManager2 sInstance;
    public static final Object LOCK = new Object();

    /**
     * Bound to the looper of the thread started in the constructor; most request methods skip
     * silently while it is null, and deleteMessageInfo logs instead.
     */
    public MessageHandler2 mMessageCenterHandler;

    public MessageCenterManager2() {
        // Each construction starts a new thread, so the singleton accessor is what keeps this to
        // one message thread.
        HandlerThread mThread = new HandlerThread("MessageCenterThread");
        mThread.start();
        // getLooper waits until the started thread has prepared its looper, which is why start
        // must come first.
        Looper looper = mThread.getLooper();
        mMessageCenterHandler = new MessageHandler2(this, looper);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * get Instance
     *
     * @return MessageCenterManager2
     */
    public static MessageCenterManager2 getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new MessageCenterManager2();
                }
            }
        }
        return sInstance;
    }

    /**
     * get message detail information via messageCategory and subType
     *
     * @param messageCategory message category
     * @param subType sub type
     * @param callback result callback
     */
    public void getMessageDetailInfo(String messageCategory, String subType, String pageIndex, int pageSize,
            ResultCallback14 callback) {
        // A null callback stops here because the handler would drop any message without a
        // ResultCallback14 in obj.
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "getMessageDetailInfo, callback is null");
            return;
        }
        if (mMessageCenterHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", messageCategory);
            bundle.putString("subId", subType);
            bundle.putString("pageIndex", pageIndex);
            bundle.putInt("pageSize", pageSize);
            // Code 1002 routes to doGetMessageDetailInfo; obj carries the callback across to the
            // handler thread.
            Message msg = mMessageCenterHandler.obtainMessage(1002);
            msg.obj = callback;
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * delete message info
     *
     * @param messageCategory message category
     * @param subType sub type
     * @param msgIDList delete message Id List
     * @param callback result callback
     */
    public void deleteMessageInfo(String messageCategory, String subType, List<String> msgIDList,
            ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "deleteMessageInfo, callback is null");
            return;
        }
        if (mMessageCenterHandler == null) {
            LogUtil4.errorWithFile(true, TAG, "deleteMessageInfo, mMessageCenterHandler == null");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", messageCategory);
        bundle.putString("subId", subType);
        // The list is added only when it is not null. Otherwise the key is absent and the
        // handler reads it without it.
        if (msgIDList != null) {
            // The copy is needed because putStringArrayList takes an ArrayList while callers may
            // pass any List; it also keeps later changes to the caller's list out of the queued
            // request.
            bundle.putStringArrayList("msgIdList", new ArrayList<String>(msgIDList));
        }
        // Code 1003 routes to doDeleteMessageInfo.
        Message msg = mMessageCenterHandler.obtainMessage(1003);
        msg.obj = callback;
        msg.setData(bundle);
        msg.sendToTarget();
    }

    /**
     * get message list information via messageCategory
     *
     * @param messageCategory message category
     * @param status message status
     * @param callback result callback
     */
    public void getMessageListInfo(String messageCategory, String status, String pageIndex,
        ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "getMessageListInfo, callback is null");
            return;
        }
        if (mMessageCenterHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", messageCategory);
            bundle.putString("readOperation", status);
            bundle.putString("pageIndex", pageIndex);
            // The page size is fixed at 8 here; the default of 20 in doGetMessageListInfo applies
            // only when the key is missing.
            bundle.putInt("pageSize", 8);
            // Code 1001 routes to doGetMessageListInfo.
            Message msg = mMessageCenterHandler.obtainMessage(1001);
            msg.setData(bundle);
            msg.obj = callback;
            msg.sendToTarget();
        }
    }

    /**
     * Put message status
     *
     * @param msgReadList MessageReadEntity list to change status
     * @param callback result callback
     */
    public void putMessageStatus(ArrayList<MessageReadEntity> msgReadList, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "putMessageStatus, callback is null");
            return;
        }
        if (mMessageCenterHandler != null) {
            // Code 1004 routes to doPutMessageStatus.
            Message msg = mMessageCenterHandler.obtainMessage(1004);
            Bundle bundle = new Bundle();
            // The ArrayList is stored as a Serializable; doPutMessageStatus checks it is still an
            // ArrayList, so a null list ends there with a warning.
            bundle.putSerializable("readEntity", msgReadList);
            msg.obj = callback;
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * request actionsV2 api
     *
     * @param actions actionsV2 entity
     * @param callback result callback
     */
    public void requestActionsV2(MessageDetailActionsV2Entity actions, ResultCallback14 callback) {
        // No callback check here: with a null callback the message is still posted, but the
        // handler's instanceof test fails and it is discarded.
        if (mMessageCenterHandler != null) {
            // Code 1005 routes to doHandleActionsV2.
            Message msg = mMessageCenterHandler.obtainMessage(1005);
            Bundle bundle = new Bundle();
            bundle.putParcelable("actionsV2Entity", actions);
            msg.obj = callback;
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * get message post detail information
     *
     * @param cursor cursor
     * @param messageType message type
     * @param callback result callback
     */
    public void getMessagePostDetailInfo(String messageType, String cursor, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "getMessagePostDetailInfo, callback is null");
            return;
        }
        if (mMessageCenterHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putString("messageType", messageType);
            bundle.putString("cursor", cursor);
            // Code 1006 routes to doGetMessagePostDetailInfo.
            Message msg = mMessageCenterHandler.obtainMessage(1006);
            msg.obj = callback;
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * get post detail information
     *
     * @param postId post id
     * @param callback result callback
     */
    public void getPostDetailInfo(String postId, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "getPostDetailInfo, callback is null");
            return;
        }
        if (mMessageCenterHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putString("postId", postId);
            // Code 1007 routes to doGetPostDetailInfo.
            Message msg = mMessageCenterHandler.obtainMessage(1007);
            msg.obj = callback;
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * Runs on the handler thread. Missing strings become "" and a missing pageSize becomes 20, so
     * a request from getMessageListInfo always carries its fixed 8.
     */
    public final void doGetMessageListInfo(Bundle data, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "doGetMessageListInfo, callback is null");
            return;
        }
        MessageParam messageParam = new MessageParam();
        BundleReader reader = new BundleReader(data);
        messageParam.setReadOperation(reader.getString("readOperation", ""));
        final String pageIndex = reader.getString("pageIndex", "");
        final int pageSize = reader.getInt("pageSize", 20);
        messageParam.setPageIndex(pageIndex);
        messageParam.setPageSize(pageSize);
        // The type read from the Bundle is passed separately from the other list parameters.
        MessageCenterManager3.getMessageListInfo(reader.getString("type", ""), messageParam, callback, 3);
    }

    public final void doGetMessageDetailInfo(Bundle data, ResultCallback14 callback) {
        final BundleReader reader = new BundleReader(data);
        final String type = reader.getString("type", "");
        // The type is checked before the callback, so an empty or missing type ends the request
        // without the callback ever being invoked.
        if (TextUtils.isEmpty(type)) {
            LogUtil4.errorWithFile(true, TAG, "doGetMessageDetailInfo, type is empty");
            return;
        }
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "doGetMessageDetailInfo, callback is null");
            return;
        }
        final MessageCenterRequestBean requestBean = new MessageCenterRequestBean();
        requestBean.setType(type);
        final String subId = reader.getString("subId", "");
        final String pageIndex = reader.getString("pageIndex", "");
        // Falls back to 20 only when pageSize is absent; getMessageDetailInfo always writes the
        // caller's value.
        final int pageSize = reader.getInt("pageSize", 20);
        requestBean.setSubId(subId);
        requestBean.setPageIndex(pageIndex);
        requestBean.setPageSize(pageSize);
        MessageCenterManager3.getMessageDetailInfo(requestBean, callback, 3);
    }

    public final void doDeleteMessageInfo(Bundle data, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "doDeleteMessageInfo, callback is null");
            return;
        }
        final BundleReader reader = new BundleReader(data);
        final String type = reader.getString("type", "");
        final String subId = reader.getString("subId", "");
        // Only an ArrayIndexOutOfBoundsException from reading the list is caught; it is logged and
        // the callback is not invoked.
        try {
            final List<String> idList = reader.getStringArrayList("msgIdList");
            MessageCenterManager3.deleteMessageInfo(type, subId, idList, callback, 3);
        } catch (ArrayIndexOutOfBoundsException exp) {
            LogUtil4.errorWithFile(true, TAG, "get List error");
        }
    }

    public final void doPutMessageStatus(Bundle data, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "doPutMessageStatus, callback is null");
            return;
        }
        // Reads back what putMessageStatus stored; anything that is not an ArrayList, including a
        // null list, is logged as a warning and the callback is not called.
        Serializable object = new BundleReader(data).getSerializable("readEntity");
        if (object instanceof ArrayList) {
            // The raw list is turned into MessageReadEntity items by JsonUtil2 before it is sent.
            ArrayList<MessageReadEntity> msgReadEntityList = JsonUtil2.convertToList(object, MessageReadEntity.class);
            MessageCenterManager3.putMessageStatus(msgReadEntityList, callback, 3);
        } else {
            LogUtil4.warnWithFile(true, TAG, "serializable !instanceof ArrayList, return");
        }
    }

    public final void doHandleActionsV2(@NonNull Bundle data, ResultCallback14 callback) {
        // The cast expects the Parcelable stored by requestActionsV2; a missing entity ends the
        // request without calling back.
        final MessageDetailActionsV2Entity actionsV2Entity =
            (MessageDetailActionsV2Entity) new BundleReader(data).getObject("actionsV2Entity");
        if (actionsV2Entity == null) {
            LogUtil4.errorWithFile(true, TAG, "actionsV2Entity is null");
            return;
        }
        // The entity's method, action and body become the three leading arguments of
        // feedBackToCloud.
        MessageCenterManager3.feedBackToCloud(actionsV2Entity.getMethod(), actionsV2Entity.getAction(),
            actionsV2Entity.getBody(), callback, 3);
    }

    public final void doGetMessagePostDetailInfo(Bundle data, ResultCallback14 callback) {
        final BundleReader reader = new BundleReader(data);
        final String messageType = reader.getString("messageType", "");
        final String cursor = reader.getString("cursor", "");
        // Cursor may stay "" and is passed on as is; only an empty messageType stops the request,
        // before the callback check.
        if (TextUtils.isEmpty(messageType)) {
            LogUtil4.errorWithFile(true, TAG, "doGetMessagePostDetailInfo, type is empty");
            return;
        }
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "doGetMessagePostDetailInfo, callback is null");
            return;
        }
        MessageCenterManager3.getMessagePostDetailInfo(messageType, cursor, callback, 3);
    }

    public final void doGetPostDetailInfo(Bundle data, ResultCallback14 callback) {
        String postId = new BundleReader(data).getString("postId", "");
        // An empty or missing postId ends the request without invoking the callback.
        if (TextUtils.isEmpty(postId)) {
            LogUtil4.errorWithFile(true, TAG, "doGetPostDetailInfo postId is empty");
            return;
        }
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "doGetPostDetailInfo callback is null");
            return;
        }
        DiscoveryApiHelper.getPostDetail(postId, callback, 3);
    }

    /**
     * Handles the queued requests on the looper passed in, which is the manager's background
     * thread; handleMessage receives the manager with each message and must cope with it being
     * null.
     */
    public static class MessageHandler2 extends WeakHandler2<MessageCenterManager2> {
        public MessageHandler2(MessageCenterManager2 messageCenterManager, Looper looper) {
            super(messageCenterManager, looper);
        }

        @Override
        public void handleMessage(MessageCenterManager2 messageCenterManager, Message msg) {
            if (messageCenterManager == null || msg == null) {
                LogUtil4.error(MessageCenterManager2.getTag(), true,
                    "messageCenterManager is null or msg is null, so return");
                return;
            }
            Bundle data = msg.getData();
            // Without a Bundle there are no arguments to read, so the message is dropped.
            if (data == null) {
                return;
            }
            Object object = msg.obj;
            // Messages whose obj is not a ResultCallback14, including those posted with a null
            // callback, are dropped here without a log.
            if (object instanceof ResultCallback14) {
                ResultCallback14 callback = (ResultCallback14) object;
                switch (msg.what) {
                    case 1001:
                        dispatchGetMessageList(messageCenterManager, data, callback);
                        break;
                    case 1002:
                        dispatchGetMessageDetail(messageCenterManager, data, callback);
                        break;
                    case 1003:
                        dispatchDeleteMessage(messageCenterManager, data, callback);
                        break;
                    case 1004:
                        dispatchPutMessageStatus(messageCenterManager, data, callback);
                        break;
                    case 1005:
                        dispatchActionsV2(messageCenterManager, data, callback);
                        break;
                    case 1006:
                        dispatchGetMessagePostDetail(messageCenterManager, data, callback);
                        break;
                    case 1007:
                        dispatchGetPostDetail(messageCenterManager, data, callback);
                        break;
                    // Codes outside 1001 to 1007 are ignored.
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Each static dispatch helper forwards to one do* method on the given manager; the
     * code-to-method mapping lives in the switch above.
     */
    public static void dispatchGetMessageList(MessageCenterManager2 messageCenterManager, Bundle data,
        ResultCallback14 callback) {
        messageCenterManager.doGetMessageListInfo(data, callback);
    }

    public static void dispatchGetMessageDetail(MessageCenterManager2 messageCenterManager, Bundle data,
        ResultCallback14 callback) {
        messageCenterManager.doGetMessageDetailInfo(data, callback);
    }

    public static void dispatchDeleteMessage(MessageCenterManager2 messageCenterManager, Bundle data,
        ResultCallback14 callback) {
        messageCenterManager.doDeleteMessageInfo(data, callback);
    }

    public static void dispatchPutMessageStatus(MessageCenterManager2 messageCenterManager, Bundle data,
        ResultCallback14 callback) {
        messageCenterManager.doPutMessageStatus(data, callback);
    }

    public static void dispatchActionsV2(MessageCenterManager2 messageCenterManager, Bundle data,
        ResultCallback14 callback) {
        messageCenterManager.doHandleActionsV2(data, callback);
    }

    public static void dispatchGetMessagePostDetail(MessageCenterManager2 messageCenterManager, Bundle data,
            ResultCallback14 callback) {
        messageCenterManager.doGetMessagePostDetailInfo(data, callback);
    }

    public static void dispatchGetPostDetail(MessageCenterManager2 messageCenterManager, Bundle data,
            ResultCallback14 callback) {
        messageCenterManager.doGetPostDetailInfo(data, callback);
    }
}
