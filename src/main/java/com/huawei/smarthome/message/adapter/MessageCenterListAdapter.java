/*
 * Binds message-center entries into a RecyclerView, one item per list element, all built from the
 * same item layout. Entries of type "4" are shown as operation cards filled from a JSON body, with
 * an action click and a long press. Other entries show an icon, a type label, a title or summary,
 * and an unread marker. The class of the hosting Context drives most branches:
 * MessageCenterListActivity gets system-message icons, and MessageCenterDeviceListActivity gets
 * device icons and names; the click targets and delete parameters depend on it as well. A delete
 * goes through a confirmation dialog and a cloud delete request; on success the host activity
 * reloads its messages and a BI event is reported.
 */
package com.huawei.smarthome.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.BiReportHelper;
import cafebabe.CommonUtils2;
import cafebabe.DateUtils3;
import cafebabe.DeviceRepository2;
import cafebabe.DialogManager;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.MessageCenterManager2;
import cafebabe.MessageListListener;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PicassoImageLoader;
import cafebabe.ResultCallback14;
import cafebabe.Sha256Utils;
import cafebabe.StateListener;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.message.activity.MessageCenterBaseListActivity;
import com.huawei.smarthome.message.activity.MessageCenterDetailActivity;
import com.huawei.smarthome.message.activity.MessageCenterDeviceListActivity;
import com.huawei.smarthome.message.activity.MessageCenterListActivity;
import com.huawei.smarthome.message.activity.MessageCenterPostActivity;
import com.huawei.smarthome.message.bean.MessageCenterExtDataBean;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;
import com.huawei.smarthome.message.view.MessageCenterListItemViewHolder;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RecyclerView adapter class
 *
 */
public class MessageCenterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = MessageCenterListAdapter.class.getSimpleName();

    /**
     * Read without a null check in getItemCount and onBindViewHolder, so it must be non-null
     * whenever the view is laid out.
     */
    public List<MessageCenterListInfoBean> messageList;

    /**
     * Expected to be the hosting activity; its class is tested in many places to choose icons,
     * navigation and delete behaviour.
     */
    public Context context;

    /**
     * May be null; each use checks it first, so operation clicks and long presses do nothing until
     * it is set.
     */
    public MessageListListener onOperationClickListener;

    public MessageCenterListAdapter(List<MessageCenterListInfoBean> list, @NonNull final Context context) {
        this.messageList = list;
        this.context = context;
    }

    /**
     * 获取消息列表长度
     *
     * @return 消息列表长度
     */
    @Override
    public int getItemCount() {
        // Unlike removeItem, no null check is made here.
        return this.messageList.size();
    }

    /**
     * 绑定消息列表数据
     *
     * @param viewHolder RecyclerView.ViewHolder
     * @param position 消息列表位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (!(viewHolder instanceof MessageCenterListItemViewHolder)) {
            return;
        }
        final MessageCenterListItemViewHolder messageCenterListItemViewHolder = (MessageCenterListItemViewHolder) viewHolder;
        int size = this.messageList.size();
        // Out-of-range positions are ignored rather than read.
        if (position < 0 || position >= size) {
            return;
        }
        final MessageCenterListInfoBean infoBean = this.messageList.get(position);
        if (infoBean == null) {
            LogUtil4.errorWithFile(true, TAG, "onBindViewHolder, infoBean == null");
            return;
        }
        // Type "4" entries take the operation-card path and skip the regular title, unread and
        // delete bindings below.
        if (TextUtils.equals(infoBean.getType(), "4")) {
            bindOperationItem(messageCenterListItemViewHolder, infoBean, position);
            return;
        }
        // Switches the shared item layout back to the regular message view; a recycled holder may
        // have shown an operation card.
        messageCenterListItemViewHolder.showOtherView();

        //绑定消息内容
        this.bindMessageExtData(messageCenterListItemViewHolder, infoBean);

        TextView messageTitle = messageCenterListItemViewHolder.getMessageTitle();
        if (messageTitle != null) {
            String title = infoBean.getTitle();
            String summary = infoBean.getSummary();
            // The summary wins when it is non-empty; e.g. title "A" with an empty summary shows
            // "A".
            if (!TextUtils.isEmpty(summary)) {
                messageTitle.setText(summary);
            } else {
                messageTitle.setText(title);
            }
        }

        int unread = infoBean.getUnRead();
        ImageView messageTag = messageCenterListItemViewHolder.getMessageTag();
        if (messageTag != null) {
            // Any unread count above zero shows the marker; INVISIBLE keeps its space so the rows
            // stay aligned.
            if (unread > 0) {
                messageTag.setVisibility(View.VISIBLE);
            } else {
                messageTag.setVisibility(View.INVISIBLE);
            }
        }

        // Listeners are rebound on every bind so they capture this bean's type and subId, not
        // those of a recycled row.
        this.initItemListeners(infoBean, messageCenterListItemViewHolder);
    }

    @Override
    public MessageCenterListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null when there is no parent to inflate from.
        if (parent == null) {
            return null;
        }
        // 使用已经定义的布局文件生成视图
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_list_item, parent, false);
        // There is a single view type; regular and operation items are told apart inside the
        // holder.
        return new MessageCenterListItemViewHolder(rootView);
    }

    /**
     * 绑定消息列表内容
     *
     * @param holder 视图持有者
     * @param infoBean 消息列表实例
     */
    public final void bindMessageExtData(MessageCenterListItemViewHolder holder, MessageCenterListInfoBean infoBean) {
        ImageView messageIcon = holder.getMessageIcon();
        TextView messageType = holder.getMessageType();

        // Parses the JSON in extData into the bean that supplies prodId, devName and icon.
        MessageCenterExtDataBean extDataStr = FastJsonUtils2.parseObjectOfClass(infoBean.getExtData(), MessageCenterExtDataBean.class);
        // If the ext data cannot be parsed, the icon and type label are cleared.
        if (extDataStr == null) {
            if (messageIcon != null) {
                messageIcon.setImageDrawable(null);
            }
            if (messageType != null) {
                messageType.setText("");
            }
            return;
        }

        String prodId = extDataStr.getProdId();
        // The system list binds by message type; the device list needs a prodId.
        if (this.context instanceof MessageCenterListActivity) {
            this.bindSystemMessage(infoBean, messageIcon, messageType, extDataStr);
        } else if (this.context instanceof MessageCenterDeviceListActivity && prodId != null) {
            this.bindDeviceMessage(infoBean, messageIcon, messageType, extDataStr, prodId);
        } else {
            LogUtil4.errorWithFile(true, TAG, "Activity type error.");
        }
    }

    //提供给外层的移除单个消息方法
    public void removeItem(int position) {
        if (this.messageList == null || this.messageList.isEmpty()) {
            return;
        }

        //判断position是否合法
        if (position < 0 || position >= this.messageList.size()) {
            return;
        }

        // Only the list is changed; the caller must notify the adapter so the rows update.
        this.messageList.remove(position);
    }

    /**
     * 获取指定位置的消息
     *
     * @param position 消息在消息列表中的位置
     * @return 消息列表实例
     */
    public MessageCenterListInfoBean getItem(int position) {
        return CommonUtils2.getOrNull(this.messageList, position);
    }

    public void setOnOperationClickListener(MessageListListener listener) {
        this.onOperationClickListener = listener;
    }

    /**
     * 绑定运营类消息
     *
     * @param holder 视图持有者
     * @param infoBean 消息列表实例
     * @param position 消息在消息列表中的位置
     */
    public final void bindOperationItem(final MessageCenterListItemViewHolder holder, final MessageCenterListInfoBean infoBean, final int position) {
        // Switches the shared layout to the operation card before its content is bound.
        holder.showOperationView();

        //各消息的具体内容
        this.bindOperationContent(holder, infoBean);

        // The long press forwards the position and bean captured at bind time; returning true
        // consumes the press so no click follows it.
        holder.setOperationLongClick(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onOperationClickListener != null) {
                    onOperationClickListener.onItemViewClick(position, infoBean, v);
                }
                return true;
            }
        });
    }

    /**
     * 绑定设备消息内容
     *
     * @param infoBean 消息列表实例
     * @param messageIcon 消息图标
     * @param messageType 消息标题
     * @param extDataStr 消息内容详细数据
     * @param prodId 产品Id
     */
    public final void bindDeviceMessage(MessageCenterListInfoBean infoBean, ImageView messageIcon, TextView messageType,
                                   MessageCenterExtDataBean extDataStr, String prodId) {
        // The icon is loaded by prodId, and also by subId for type "2".
        this.setMessageIcon(infoBean, messageIcon, prodId);
        String devName = extDataStr.getDevName();
        // An empty device name in the ext data falls back to the local device table looked up by
        // prodId; the label may still be empty if no row matches.
        if (TextUtils.isEmpty(devName)) {
            MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(prodId);
            if (mainHelpEntity != null) {
                devName = mainHelpEntity.getDeviceName();
            }
        }
        if (messageType != null) {
            messageType.setText(devName);
            // Tags the label that shows the device name with the helper's privacy-info marker.
            ViewLayoutHelper.setTagForPrivacyInfoView(messageType);
        }
    }

    /**
     * 绑定系统消息内容
     *
     * @param infoBean 消息列表实例
     * @param messageIcon 消息图标
     * @param messageType 消息标题
     * @param extDataStr 消息内容详细数据
     */
    public final void bindSystemMessage(MessageCenterListInfoBean infoBean, ImageView messageIcon, TextView messageType, MessageCenterExtDataBean extDataStr) {
        // The label is set before the icon check, so it is bound even when the icon view is
        // missing.
        if (messageType != null) {
            messageType.setText(infoBean.getName());
        }
        String iconUrl = extDataStr.getIcon();
        if (messageIcon == null) {
            return;
        }
        //设置icon大小
        Context messageContext = this.context;
        //图标大小为24dp*24dp
        final float value24 = 24.0F;
        // 24 dp is converted to pixels for this screen density and used as the icon's max width
        // and height.
        int size = LayoutSizeUtil.dpToPxFor(messageContext, value24);
        //设置ImageView的最大宽和最大高
        messageIcon.setMaxWidth(size);
        messageIcon.setMaxHeight(size);
        // Types "1", "2", "3", "6", "7" and "8" use bundled drawables; any other type loads the
        // icon URL from the ext data.
        if (TextUtils.equals(infoBean.getType(), "1")) {
            //设置系统消息的默认图片
            messageIcon.setImageResource(R.drawable.message_system_information);
        } else if (TextUtils.equals(infoBean.getType(), "2")) {
            //设置设备消息的默认图片
            messageIcon.setImageResource(R.drawable.message_device_message);
        } else if (TextUtils.equals(infoBean.getType(), "3")) {
            //设置数据助手消息的默认图片
            messageIcon.setImageResource(R.drawable.message_data_assistant);
        } else if (TextUtils.equals(infoBean.getType(), "6")) {
            //设置普通通知消息的默认图片
            messageIcon.setImageResource(R.drawable.message_notify);
        } else if (TextUtils.equals(infoBean.getType(), "7")) {
            //设置点赞消息的默认图片
            messageIcon.setImageResource(R.drawable.message_like_collect);
        } else if (TextUtils.equals(infoBean.getType(), "8")) {
            //设置评论提醒的默认图片
            messageIcon.setImageResource(R.drawable.message_comment_remind);
        } else {
            PicassoImageLoader.setImageByUrl(messageIcon, iconUrl);
        }

    }

    /**
     * 绑定消息点击事件
     *
     * @param messageContentBg 消息内容视图
     * @param type 消息类型
     * @param subId 消息Id
     * @param devName 产品名字
     */
    public final void setContentClickListener(View messageContentBg, final String type, final String subId, final String devName) {
        // The click target is the content layout inside the item, not the whole item view.
        ViewGroup messageContent = messageContentBg.findViewById(R.id.message_content_layout);
        messageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                // Routing: type "2" in the system list opens the device message list; types "7"
                // and "8" in the system list open the post screen with subId; every other case
                // opens the detail screen with type, subId and devName.
                if (TextUtils.equals(type, "2") && MessageCenterListAdapter.this.context instanceof MessageCenterListActivity) {
                    intent.putExtra("type", type);
                    intent.setClass(MessageCenterListAdapter.this.context, MessageCenterDeviceListActivity.class);
                    NormalStartActivityUtil.startActivity(MessageCenterListAdapter.this.context, intent);
                } else if (MessageCenterListAdapter.this.context instanceof MessageCenterListActivity && (TextUtils.equals(type, "7") || TextUtils.equals(type, "8"))) {
                    intent.putExtra("type", type);
                    intent.putExtra("subId", subId);
                    intent.setClass(MessageCenterListAdapter.this.context, MessageCenterPostActivity.class);
                    NormalStartActivityUtil.startActivity(MessageCenterListAdapter.this.context, intent);
                } else {
                    intent.putExtra("type", type);
                    intent.putExtra("subId", subId);
                    intent.putExtra("devName", devName);
                    intent.setClass(MessageCenterListAdapter.this.context, MessageCenterDetailActivity.class);
                    NormalStartActivityUtil.startActivity(MessageCenterListAdapter.this.context, intent);
                }
                // The click is reported after the activity is started, on every branch.
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * 绑定消息删除监听事件
     *
     * @param messageContent 需要删除的消息内容
     * @param type 消息类型
     * @param subId 消息ID
     */
    public final void setDeleteClickListener(View messageContent, final String type, final String subId) {
        TextView messageDelete = messageContent.findViewById(R.id.message_delete_tv);
        messageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                String mSubId = subId;
                // Only the device list keeps the subId; elsewhere null is passed, so the delete
                // request carries just the type.
                if (!(MessageCenterListAdapter.this.context instanceof MessageCenterDeviceListActivity)) {
                    mSubId = null;
                }
                MessageCenterListAdapter.this.checkAndDelete(type, mSubId);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * 删除云上消息
     *
     * @param type 消息的类型
     * @param subId 消息ID
     */
    public final void checkAndDelete(final String type, final String subId) {
        // Both dialogs run requestOperation from the listener's onStart, and onStop does nothing;
        // only the dialog shown differs by host.
        if (this.context instanceof MessageCenterDeviceListActivity) {
            DialogManager.getInstance().showDeleteDeviceMessageDialog(this.context, new StateListener() {
                @Override
                public void onStart() {
                    requestOperation(type, subId);
                }

                @Override
                public void onStop() {
                }
            });
        } else {
            DialogManager.getInstance().showDeleteMessageDialog(this.context, new StateListener() {
                @Override
                public void onStart() {
                    requestOperation(type, subId);
                }

                @Override
                public void onStop() {
                }
            });
        }
    }

    /**
     * 删除云上消息
     *
     * @param type 消息的类型
     * @param subId 消息ID
     */
    public final void requestOperation(final String type, final String subId) {
        // The third argument is passed as null; the callback below handles the result.
        MessageCenterManager2.getInstance().deleteMessageInfo(type, subId, null, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object result) {
                // Any non-zero result code is dropped silently: no reload and no report.
                if (resultCode != 0) {
                    return;
                }
                // The reload and the BI report happen only when the host is a
                // MessageCenterBaseListActivity; loadMessages gets false.
                if (MessageCenterListAdapter.this.context instanceof MessageCenterBaseListActivity) {
                    ((MessageCenterBaseListActivity) MessageCenterListAdapter.this.context).loadMessages(false);
                    logMessageAction(type, subId);
                }
            }
        });
    }

    /**
     * 设置消息详情
     *
     * @param holder 视图持有者
     * @param infoBean 消息列表实例
     */
    public final void bindOperationContent(MessageCenterListItemViewHolder holder, MessageCenterListInfoBean infoBean) {
        // The time is set first and the old action is cleared, so a card with an empty or broken
        // body still shows its time and never keeps a recycled row's click.
        holder.setOperationTime(DateUtils3.formatMessageTime(infoBean.getTimeStamp(), AppGlobals.getAppContext()));
        holder.setOperationClick(null);
        // An empty body leaves the picture, title, description and action unset.
        String body = infoBean.getBody();
        if (TextUtils.isEmpty(body)) {
            return;
        }

        // Expected shape: {"format": {"picUrl", "richText": {"title", "description", "button":
        // {"action"}}}}. A missing level stops binding there, so the fields after it are not set.
        try {
            JSONObject bodyJson = new JSONObject(body);
            //设置图片
            JSONObject firstObject = bodyJson.optJSONObject("format");
            if (firstObject == null) {
                LogUtil4.info(TAG, "format is error");
                return;
            }

            holder.setOperationPic(firstObject.optString("picUrl"));
            //设置标题、内容
            JSONObject secondObject = firstObject.optJSONObject("richText");
            if (secondObject == null) {
                LogUtil4.info(TAG, "richText is error");
                return;
            }

            holder.setOperationTitle(secondObject.optString("title"));
            holder.setOperationDes(secondObject.optString("description"));
            //设置操作按钮
            JSONObject thirdObject = secondObject.optJSONObject("button");
            if (thirdObject == null) {
                LogUtil4.info(TAG, "button is error");
                return;
            }

            // If no button object is present, no click listener is set here, and the one cleared
            // above stays unset.
            this.bindOperationClick(holder, thirdObject.optString("action"), infoBean);
        } catch (JSONException exception) {
            // Malformed JSON is only logged; any fields already set before the error stay as they
            // are.
            LogUtil4.error(TAG, "setOperation body error");
        }
    }

    public final void bindOperationClick(MessageCenterListItemViewHolder holder, final String action, final MessageCenterListInfoBean infoBean) {
        // A tap forwards the action string and the bean to the listener, then reports the click.
        holder.setOperationClick(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (MessageCenterListAdapter.this.onOperationClickListener != null) {
                    MessageCenterListAdapter.this.onOperationClickListener.onItemAction(action, infoBean);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * 初始化消息监听函数
     *
     * @param infoBean 消息列表实例
     * @param holder 视图持有者
     */
    public final void initItemListeners(MessageCenterListInfoBean infoBean, MessageCenterListItemViewHolder holder) {
        View itemView = holder.getItemView();
        if (itemView == null) {
            LogUtil4.errorWithFile(true, TAG, "initListener, itemView == null");
            return;
        }

        // Type and subId are read once and captured by both the content and the delete listeners.
        String type = infoBean.getType();
        String subId = infoBean.getSubId();
        String devName = "";
        // A device name is resolved only for the device list; elsewhere an empty name is passed to
        // the detail screen.
        if (this.context instanceof MessageCenterDeviceListActivity) {
            devName = this.getDeviceName(infoBean);
        }

        this.setContentClickListener(itemView, type, subId, devName);
        this.setDeleteClickListener(itemView, type, subId);
    }

    /**
     * 获取设备名称
     *
     * @param infoBean 消息列表实例
     * @return 设备名称
     */
    public final String getDeviceName(MessageCenterListInfoBean infoBean) {
        if (infoBean == null) {
            return "";
        }
        // Uses the same ext-data-then-device-table lookup as bindDeviceMessage, but queries the
        // table only when prodId is non-empty.
        MessageCenterExtDataBean extDataStr = FastJsonUtils2.parseObjectOfClass(infoBean.getExtData(), MessageCenterExtDataBean.class);
        String devName = "";
        String prodId = "";
        if (extDataStr != null) {
            devName = extDataStr.getDevName();
            prodId = extDataStr.getProdId();
        }

        if (TextUtils.isEmpty(devName) && !TextUtils.isEmpty(prodId)) {
            MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(prodId);
            if (mainHelpEntity != null) {
                devName = mainHelpEntity.getDeviceName();
            }
        }
        return devName;
    }

    /**
     * 删除消息上报消息
     *
     * @param type 消息类型
     * @param subId 消息对应id
     */
    public final void logMessageAction(String type, String subId) {
        // The report value is the list's toString, e.g. type "6" is reported as "[6]"; for type
        // "2" with a subId, the masked hash of the subId is reported instead, as a device delete.
        List<String> json = new ArrayList<>(1);
        if (TextUtils.equals(type, "2") && !TextUtils.isEmpty(subId)) {
            json.add(Sha256Utils.maskHashedId(subId));
            BiReportHelper.reportMsgDeviceDelete(json.toString());
        } else {
            json.add(type);
            BiReportHelper.reportMsgTypeDelete(json.toString());
        }
    }

    /**
     * 设置图标
     *
     * @param infoBean 消息列表实例
     * @param messageIcon 消息图标
     * @param prodId 产品id
     */
    public final void setMessageIcon(MessageCenterListInfoBean infoBean, ImageView messageIcon, String prodId) {
        if (infoBean == null) {
            LogUtil4.errorWithFile(true, TAG, "setMessageIcon infoBean is null");
            return;
        }
        if (messageIcon == null) {
            LogUtil4.errorWithFile(true, TAG, "setMessageIcon messageIcon is null");
            return;
        }
        // Device icons are capped at 40 dp, converted to pixels for this density.
        Context messageContext = this.context;
        final float value40 = 40.0F;
        int size = LayoutSizeUtil.dpToPxFor(messageContext, value40);
        messageIcon.setMaxHeight(size);
        messageIcon.setMaxWidth(size);
        // Type "2" passes the subId together with the prodId to the icon loader; other types pass
        // null for it.
        if (TextUtils.equals(infoBean.getType(), "2")) {
            DeviceRepository2.loadDeviceIcon(messageIcon, infoBean.getSubId(), prodId);
        } else {
            DeviceRepository2.loadDeviceIcon(messageIcon, null, prodId);
        }
    }
}
