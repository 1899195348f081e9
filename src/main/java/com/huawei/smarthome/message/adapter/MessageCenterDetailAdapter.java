/*
 * Drives the RecyclerView list of message-center detail cards: each bind parses the message's JSON
 * body into fields on the view holder, then picks a card layout from the parsed action, picture
 * url and button text, and wires click handlers that act on those fields. Taps re-read the raw
 * body to find an action, handle the known action identifiers locally (invites, join requests,
 * guest use, coupons, exchange codes, wallpapers, plugin jumps) and hand the rest to the deep-link
 * handler. A long press switches the whole list into a multi-select mode whose selected ids and
 * positions live in adapter-level lists that the host reads back for deletion. Feedback buttons
 * built from an "actionsV2" array send a request and stay hidden for that message id on later
 * binds.
 */
package com.huawei.smarthome.message.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ViewLayoutHelper;
import cafebabe.GuestManager;
import cafebabe.LotteryAwardManager;
import cafebabe.CommonUtils;
import cafebabe.MessageCenterManager;
import cafebabe.NssUtils;
import cafebabe.BundleReader;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback14;
import cafebabe.DeepLinkHandler;
import cafebabe.BiReportHelper;
import cafebabe.ActivityStarter;
import cafebabe.LauncherParamParser;
import cafebabe.JoinHomeResultHandler;
import cafebabe.LogUtil;
import cafebabe.MessageCenterManager2;
import cafebabe.PicassoImageLoader;
import cafebabe.DateUtils;
import cafebabe.UrlUtils3;
import cafebabe.AppEventBus;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils;
import cafebabe.ActivityStackManager;
import cafebabe.SecurityUtils;
import cafebabe.DeviceImageHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.util.DiscoveryConstants;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.lottery.activity.MyAwardListActivity;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBean;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBiEntity;
import com.huawei.smarthome.message.bean.MessageDetailActionsV2Entity;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

/**
 * 消息中心详情页面对应的列表Adapter
 */
public class MessageCenterDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "MessageCenterDetailAdapter";

    /**
     * Set once in the constructor and used to inflate option buttons, start activities and post
     * icon updates to the main thread; the shown methods that use it do not check it for null,
     * except dealActionIdentifier and jumpToPostSecondEdit.
     */
    private Activity mActivity = null;
    private List<MessageCenterDetailInfoBean> mMsgCenterDetailList;
    /**
     * Decoded once in the constructor and reused as the fallback icon whenever a picture fails to
     * load; after releaseBitmap sets it to null, failed loads leave the icon unchanged.
     */
    private Bitmap mDefaultBitmap;
    /**
     * Selection-mode flag read by bindCheckBox on every bind; enterSelectionMode sets it and
     * returns early while it is already true, so the long-press callback fires only on the first
     * entry.
     */
    private boolean mIsCheckBoxShow = false;
    /**
     * Holds message ids as decimal strings, for example msgId 123 is stored as "123"; entries are
     * added without a duplicate check by the selection code and by the invite result handlers, and
     * removal takes out only the first equal entry.
     */
    private List<String> mDeleteMsgIdList = new ArrayList<>(10); // 记录选中的消息id列表
    /**
     * Holds layout positions as strings, such as "4", captured when the listeners were bound;
     * bindCheckBox looks a holder's current position up here to restore its checked state after
     * recycling.
     */
    private List<String> mDeleteMsgPositionList = new ArrayList<>(10);  // 记录选中的消息对应的位置
    /**
     * Ids of messages whose feedback option was tapped; the shown code only adds to it, and
     * parseMessageBody checks it on each bind so a recycled holder hides the options only for
     * those messages.
     */
    private List<Long> mFeedbackSentMsgIds = new ArrayList<>(10);
    /**
     * Message types for which hideJumpTextIfNoAction may hide the jump text; it is consulted only
     * in the default branch of bindButtonByAction.
     */
    private final List<String> mThemeMsgType = Arrays.asList("themeReserve",
        "themeCancelled",
        "themeHoldStartReminder",
        "themeSignIn",
        "themeSignUpSignIn",
        "themeEvaluation",
        "themeHoldChange",
        "themeHoldCancel");

    /**
     * onLongClick逻辑操作的接口
     */
    public interface OnMsgLongClickListener {
        /**
         * 长按消息卡片进入多选状态时调用
         */
        void onLongClickStart();
    }

    /**
     * Told once when the list first enters multi-select mode, before the selection lists and the
     * flag change.
     */
    private OnMsgLongClickListener mMsgLongClickListener;

    /**
     * 选中数量变化的监听器
     */
    public interface OnSelectedNumChangedListener {
        /**
         * 当选中数量发生变化的时候会触发
         */
        void onSelectedCountChanged(Integer count);
    }

    /**
     * 选中数量变化的监听器
     */
    private OnSelectedNumChangedListener mSelectedNumChangedListener;

    /**
     * 构造消息中心详情列表Adapter
     *
     * @param activity    操作列表内容时的Activity
     * @param dataList    消息中心页面的原始列表
     */
    public MessageCenterDetailAdapter(Activity activity, List<MessageCenterDetailInfoBean> dataList) {
        LogUtil.w(true, TAG, "MessageCenterDetailAdapter is executed");
        mActivity = activity;
        mMsgCenterDetailList = dataList;
        // The bitmap comes from the application context's resources, so it does not depend on the
        // activity passed in; dataList is kept by reference, not copied.
        Resources resources = AppGlobals.getAppContext().getResources();
        mDefaultBitmap = BitmapFactory.decodeResource(resources, R.drawable.devices_img_default);
    }

    /**
     * 消息卡片的ViewHolder
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout cardLayout;
        public TextView timeText;
        public TextView titleText;
        public TextView descriptionText;
        public ImageView iconImage;
        public TextView buttonText;
        public TextView agreeGroupText;
        public TextView rejectGroupText;
        public RelativeLayout bottomLayout;
        public LinearLayout selectionsLayout;
        public RelativeLayout bottomTextJumpLayout;
        public TextView jumpText;
        public RelativeLayout bottomTextGroupLayout;

        public CheckBox checkBox;

        /**
         * From here on the fields hold data parsed from the message body on each bind rather than
         * views; click handlers capture the holder and read these fields when the tap happens, so
         * they act on whatever message the holder shows at that moment.
         */
        public String messageType;
        public JSONArray inviteCodes;

        public JSONArray shareCodes;

        public JSONArray keys;
        /**
         * Mirrors whether msgId is in the adapter's sent-feedback list; recomputed in
         * parseMessageBody and set directly when a feedback button is tapped.
         */
        public boolean feedbackSent;
        public long msgId;
        public String picUrl;
        public String title;
        public String description;
        public String action;
        public String buttonDescription;
        public String buttonBackground;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            LogUtil.i(true, TAG, "MessageCenterDetailItemViewHolder execute");
            cardLayout = itemView.findViewById(R.id.msg_card);
            timeText = itemView.findViewById(R.id.msg_time_text);
            titleText = itemView.findViewById(R.id.msg_title);
            ViewLayoutHelper.setTagForPrivacyInfoView(titleText);
            descriptionText = itemView.findViewById(R.id.msg_description);
            ViewLayoutHelper.setTagForPrivacyInfoView(descriptionText);
            iconImage = itemView.findViewById(R.id.msg_icon);
            buttonText = itemView.findViewById(R.id.msg_btn);
            agreeGroupText = itemView.findViewById(R.id.msg_agree_group_text);
            rejectGroupText = itemView.findViewById(R.id.msg_reject_group_text);
            bottomLayout = itemView.findViewById(R.id.msg_card_bottom);
            selectionsLayout = itemView.findViewById(R.id.msg_selections_layout);
            bottomTextJumpLayout = itemView.findViewById(R.id.msg_card_bottom_text_jump_layout);
            bottomTextGroupLayout = itemView.findViewById(R.id.msg_card_bottom_text_group_layout);
            jumpText = itemView.findViewById(R.id.msg_jump_text);
            checkBox = itemView.findViewById(R.id.msg_checkbox);
            feedbackSent = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        LogUtil.w(true, TAG, "onCreateViewHolder is executed");
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_message_center_detail,
            parent,
            false);
        // Every item uses the same holder and layout; viewType is not consulted.
        return new MessageCenterDetailAdapter.MessageViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        LogUtil.w(true, TAG, "onBindViewHolder is executed");
        // Each guard below returns without touching the holder, so a recycled holder that hits one
        // keeps the content of its previous binding.
        if (holder == null) {
            LogUtil.w(true, TAG, "holder is null");
            return;
        }
        if (!(holder instanceof MessageViewHolder)) {
            return;
        }
        if (mMsgCenterDetailList == null || mMsgCenterDetailList.isEmpty()) {
            LogUtil.w(true, TAG, "mMsgCenterDetailList empty");
            return;
        }
        if (position < 0 || position >= mMsgCenterDetailList.size()) {
            LogUtil.w(true, TAG, "position error");
            return;
        }
        final MessageCenterDetailInfoBean msgCenterDetailEntity = mMsgCenterDetailList.get(position);
        if (msgCenterDetailEntity == null) {
            LogUtil.w(true, TAG, "msgCenterDetailEntity is null");
            return;
        }
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        // Option buttons from the previous message are removed first; addActionButtons skips work
        // when the layout already has children, so without this clear a recycled holder would keep
        // the old message's feedback options.
        messageViewHolder.selectionsLayout.removeAllViews();
        // The order matters: parseMessageBody fills the holder fields that bindMessageCard reads,
        // and bindCheckBox runs while the previous check listener is still attached, which is
        // harmless only because that listener ignores changes that are not pressed.
        bindCardLongClick(messageViewHolder, msgCenterDetailEntity);
        bindTimeText(messageViewHolder, msgCenterDetailEntity);
        bindCheckBox(messageViewHolder, msgCenterDetailEntity);
        bindCheckListener(messageViewHolder, msgCenterDetailEntity);
        parseMessageBody(messageViewHolder, msgCenterDetailEntity);
        bindMessageCard(messageViewHolder, msgCenterDetailEntity);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (mMsgCenterDetailList == null) {
            return 0;
        }
        return mMsgCenterDetailList.size();
    }

    /**
     * 设置数据
     *
     * @param msgCenterDetailList 待设置的数据
     */
    public void setData(List<MessageCenterDetailInfoBean> msgCenterDetailList) {
        // Only the reference is replaced; no notify call is made here, so the caller has to
        // refresh the list itself.
        mMsgCenterDetailList = msgCenterDetailList;
    }

    /**
     * 设置选择框是否显示
     *
     * @param isShow 显示标志
     */
    public void setIsCheckBoxShowing(Boolean isShow) {
        // Only the flag changes; the selection lists are kept and no rebind is requested.
        mIsCheckBoxShow = isShow;
    }

    /**
     * 设置长按消息卡片后的监听
     *
     * @param listener 长按监听
     */
    public void setMsgCenterOnLongClickListener(OnMsgLongClickListener listener) {
        mMsgLongClickListener = listener;
    }

    /**
     * 设置选种消息数量变化的监听
     *
     * @param listener 选中数量变化的监听
     */
    public void setMsgCenterOnSelectedNumChangedListener(OnSelectedNumChangedListener listener) {
        mSelectedNumChangedListener = listener;
    }

    private void bindCardLongClick(MessageViewHolder messageHolder,
        MessageCenterDetailInfoBean msgContent) {
        // The position is captured at bind time, so the long-press handler reports the position
        // the holder had when it was last bound.
        final int positionForCardLongClick = messageHolder.getLayoutPosition();
        messageHolder.cardLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                enterSelectionMode(positionForCardLongClick, msgContent);
                // Returning false reports the long press as not consumed, unlike the handler in
                // bindClickListeners which returns true.
                return false;
            }
        });
    }

    private void bindCheckBox(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        // Outside selection mode the box is hidden and its checked state is left as it was.
        if (mIsCheckBoxShow == false) {
            messageHolder.checkBox.setVisibility(View.GONE);
        } else {
            // The current layout position is compared as a string, for example position 2 matches
            // the entry "2".
            if (mDeleteMsgPositionList != null && mDeleteMsgPositionList
                .contains(Integer.toString(messageHolder.getLayoutPosition()))) {
                messageHolder.checkBox.setChecked(true);
            } else {
                messageHolder.checkBox.setChecked(false);
            }
            messageHolder.checkBox.setVisibility(View.VISIBLE);
        }
    }

    private void bindCheckListener(final MessageViewHolder messageHolder, final MessageCenterDetailInfoBean msgContent) {
        // Captured at bind time and passed to updateSelection, so the position stored on a tap is
        // the one from the last bind.
        final int position = messageHolder.getLayoutPosition();
        messageHolder.checkBox.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @HAInstrumented
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isPressed filters out programmatic changes such as setChecked in
                    // bindCheckBox, so only a real user tap changes the selection lists.
                    if (buttonView != null && buttonView.isPressed()) {
                        updateSelection(isChecked, msgContent, position);
                    }
                    // The click is reported to instrumentation for every change, pressed or not.
                    ViewClickInstrumentation.clickOnView(buttonView);
                }
            });
    }

    /**
     * Attaches both handlers to whichever view the chosen card layout exposes, the jump row or the
     * button text.
     */
    private void bindClickListeners(final View v, final MessageViewHolder msgViewHolder,
        final MessageCenterDetailInfoBean msgContent) {
        final int position = msgViewHolder.getLayoutPosition();
        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                enterSelectionMode(position, msgContent);
                // Returning true consumes the long press so a normal click is not also delivered
                // for the same gesture.
                return true;
            }
        });

        v.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                handleMessageClick(msgViewHolder, msgContent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Example: long-pressing position 4 whose msgId is 123 stores "123" and "4", reports the id
     * count, then rebinds every row so all check boxes appear with row 4 checked; the count is 1
     * only if the id list was empty before.
     */
    private void enterSelectionMode(int position, MessageCenterDetailInfoBean msgContent) {
        // 第一次进入多选状态时，调用回调函数
        if (mIsCheckBoxShow == true) {
            return;
        }
        if (mMsgLongClickListener != null) {
            mMsgLongClickListener.onLongClickStart();
        }
        // A fresh position list drops positions left from an earlier selection session, while the
        // id list is kept as it is.
        mDeleteMsgPositionList = new ArrayList<>(10);
        mIsCheckBoxShow = true;
        mDeleteMsgIdList.add(Long.toString(msgContent.getMsgId()));
        mDeleteMsgPositionList.add(Integer.toString(position));
        if (mSelectedNumChangedListener != null) {
            mSelectedNumChangedListener.onSelectedCountChanged(mDeleteMsgIdList.size());
        }
        // A full rebind is needed because every visible row must show its check box, not only the
        // pressed one.
        notifyDataSetChanged();
    }

    /**
     * Checking appends the id and position; unchecking removes the first equal string of each. The
     * reported count is the size of the id list, for example 2 after checking two rows.
     */
    private void updateSelection(boolean isChecked, MessageCenterDetailInfoBean msgContent, int position) {
        if (isChecked) {
            mDeleteMsgIdList.add(Long.toString(msgContent.getMsgId()));
            mDeleteMsgPositionList.add(Integer.toString(position));
        } else {
            mDeleteMsgIdList.remove(Long.toString(msgContent.getMsgId()));
            mDeleteMsgPositionList.remove("" + position);
        }
        if (mSelectedNumChangedListener != null) {
            mSelectedNumChangedListener.onSelectedCountChanged(mDeleteMsgIdList.size());
        }
    }

    /**
     * Returns the field itself, so changes the caller makes show up in the adapter and later
     * selections show up in the caller's list.
     */
    public List<String> getMsgIdListForDelete() {
        return mDeleteMsgIdList;
    }

    /**
     * Once the field is null, loadIcon's failure path no longer sets a fallback icon.
     */
    public void releaseBitmap() {
        if (mDefaultBitmap == null) {
            return;
        }
        mDefaultBitmap.isRecycled();
        mDefaultBitmap = null;
    }

    /**
     * Only the id list is replaced; the position list and the selection-mode flag are left
     * unchanged.
     */
    public void clearDeleteMsgIds() {
        mDeleteMsgIdList = new ArrayList<>(10);
    }

    /**
     * The action is read again from the raw body instead of from the holder, so the
     * "routeFeedback" value that parseRichText assigns for actionsV2 messages never reaches the
     * handling below.
     */
    private void handleMessageClick(MessageViewHolder msgViewHolder, MessageCenterDetailInfoBean msgContent) {
        if (msgContent == null) {
            LogUtil.w(true, TAG, "msgDetailEntity is null");
            return;
        }
        LogUtil.i(true, TAG, "msgDetailEntity title：", SecurityUtils.maskText(msgContent.getTitle()));
        JSONObject body = FastJsonUtils.parseJsonObject(msgContent.getBody());
        JSONObject formatEntity = FastJsonUtils.getJsonObject(body, "format");
        if (formatEntity == null) {
            LogUtil.w(true, TAG, "formatEntity is null");
            return;
        }
        // The body's "data" string is passed on to the audit handler and to the identifier
        // handlers, which parse it for the share-invite case.
        String data = FastJsonUtils.getStringValue(body, "data");
        JSONObject richText = FastJsonUtils.getJsonObject(formatEntity, "richText");
        // An audit failure takes precedence over any action the message carries.
        if (handleAuditFailed(richText, data)) {
            return;
        }
        // The rich-text action is preferred; the plain "text" object is consulted only when rich
        // text yields an empty action.
        String action = getActionFromObject(richText);
        if (TextUtils.isEmpty(action)) {
            JSONObject text = FastJsonUtils.getJsonObject(formatEntity, "text");
            LogUtil.i(true, TAG, "getAction from text");
            action = getActionFromObject(text);
        }
        // Identifiers handled here end the click; only unhandled actions go to the deep-link
        // handler and the click report.
        if (dealActionIdentifier(action, data, msgViewHolder)) {
            return;
        }
        DeepLinkHandler.getInstance().dealWithDeepLink(mActivity, action,
            msgContent.getSubId(), "jumpFromMessageCenter");
        reportBi(msgContent, richText);
    }

    /**
     * Returns true when either "postAuditAction" or "action" equals "AUDIT_FAILED", even if the
     * jump that follows stops early, so the caller never falls through to the normal action
     * handling for such messages.
     */
    private boolean handleAuditFailed(JSONObject richText, String data) {
        if (richText == null) {
            return false;
        }
        String postAuditAction = FastJsonUtils.getStringValue(richText, "postAuditAction");
        String action = FastJsonUtils.getStringValue(richText, "action");
        if (TextUtils.equals(postAuditAction, "AUDIT_FAILED")
            || TextUtils.equals(action, "AUDIT_FAILED")) {
            jumpToPostSecondEdit(data);
            return true;
        }
        return false;
    }

    /**
     * Example: {"button":{"action":"x"}} with no top-level action yields "x"; a null object yields
     * the empty string; a missing button returns whatever getStringValue gave for "action".
     */
    private String getActionFromObject(JSONObject objectAction) {
        // 获取消息中心返回的跳转字段
        String action = "";
        if (objectAction != null) {
            action = FastJsonUtils.getStringValue(objectAction, "action");
            if (TextUtils.isEmpty(action)) {
                JSONObject button = FastJsonUtils.getJsonObject(objectAction, "button");
                if (button == null) {
                    return action;
                }
                action = button.getString("action");
            }
        }
        return action;
    }

    private void reportBi(MessageCenterDetailInfoBean msgContent, JSONObject richText) {
        // Only the creation timestamp is filled into the reported entity.
        MessageCenterDetailInfoBiEntity messageCenterDetailInfoBiEntity = new MessageCenterDetailInfoBiEntity();
        messageCenterDetailInfoBiEntity.setCreateTime(Long.toString(msgContent.getTimestamp()));
        BiReportHelper.reportMsgInfoClick(JSON.toJSONString(messageCenterDetailInfoBiEntity));
    }

    /**
     * Posting to the activity's main thread lets the loader callbacks below apply the drawable
     * whatever thread they run on.
     */
    private void setIconOnUiThread(final RoundedBitmapDrawable roundedDrawable,
        final MessageCenterDetailAdapter.MessageViewHolder messageViewHolder) {
        // 在主线程中设置图片
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messageViewHolder.iconImage.setImageDrawable(roundedDrawable);
            }
        });
    }

    private void bindTimeText(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        LogUtil.w(true, TAG, "onBindTimeTextHolder is executed");
        messageHolder.timeText.setVisibility(View.VISIBLE);
        Context context = AppGlobals.getAppContext();
        // The timestamp is formatted with the application context, not the activity.
        String formatMessageTime = DateUtils.formatMessageTime(msgContent.getTimestamp(), context);
        messageHolder.timeText.setText(formatMessageTime);
    }

    // 目前没有处理嵌套的元素，当作纯文本处理
    private String htmlToText(String htmlString) {
        org.jsoup.nodes.Document doc = Jsoup.parse(htmlString);
        Elements pLabels = doc.select("p");
        StringBuilder plainText = new StringBuilder();
        for (org.jsoup.nodes.Element pLabel : pLabels) {
            plainText.append(pLabel.text());
            plainText.append('\n');
        }
        return plainText.toString();
    }

    /**
     * Each field is read through helpers that return null on a parse exception; an error while
     * parsing rich text is caught here, so the fields set above stay in place.
     */
    private void parseFormat(JSONObject formatEntity, MessageViewHolder messageViewHolder) {
        if (formatEntity == null) {
            LogUtil.e(true, TAG, "JsonFile error: 'format' is null");
            return;
        }
        // inviteCode, shareCode and keys are arrays whose first entry is what the invite,
        // join-apply, guest and coupon handlers later use.
        messageViewHolder.picUrl = getJsonString(formatEntity, "picUrl");
        messageViewHolder.inviteCodes = getJsonArray(formatEntity, "inviteCode");
        messageViewHolder.shareCodes = getJsonArray(formatEntity, "shareCode");
        messageViewHolder.keys = getJsonArray(formatEntity, "keys");
        messageViewHolder.messageType = getJsonString(formatEntity, "messageType");
        try {
            JSONObject richTextEntity = formatEntity.getJSONObject("richText");
            parseRichText(richTextEntity, messageViewHolder);
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException exception) {
            LogUtil.error(TAG, Boolean.TRUE, "parser richText json exception");
        }
    }

    private void parseMessageBody(MessageViewHolder messageViewHolder, MessageCenterDetailInfoBean msgContent) {
        // 需要初始化ViewHolder里的一些属性
        messageViewHolder.title = null;
        messageViewHolder.picUrl = null;
        messageViewHolder.description = null;
        messageViewHolder.action = null;
        messageViewHolder.buttonDescription = null;
        messageViewHolder.buttonBackground = null;
        messageViewHolder.keys = null;
        messageViewHolder.messageType = null;
        messageViewHolder.msgId = msgContent.getMsgId();
        // msgId is boxed to Long here, and contains compares by equals, so the same id always
        // matches.
        messageViewHolder.feedbackSent = mFeedbackSentMsgIds.contains(messageViewHolder.msgId);
        try {
            // The parsed object is the whole body; its "format" child holds everything this
            // adapter reads.
            JSONObject format = FastJsonUtils.parseJsonObject(msgContent.getBody());
            JSONObject formatEntity = format.getJSONObject("format");
            parseFormat(formatEntity, messageViewHolder);
        } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException exception) {
            LogUtil.error(TAG, Boolean.TRUE, "parser format json exception");
        }
    }

    private void parseRichText(JSONObject objectRichText, MessageViewHolder messageViewHolder) {
        if (objectRichText == null) {
            LogUtil.i(true, TAG, "'richText' is null");
            return;
        }
        // Title and description are read here; a later button object may still change the action.
        messageViewHolder.title = getJsonString(objectRichText, "title");
        // 如果是富文本的描述，有标签的简单处理
        String tempDescription = getJsonString(objectRichText, "description");
        // Only a description containing both "<p>" and "</p>" is treated as HTML; anything else is
        // shown unchanged.
        if (tempDescription != null && tempDescription.contains("<p>") && tempDescription.contains("</p>")) {
            messageViewHolder.description = htmlToText(tempDescription);
        } else {
            messageViewHolder.description = tempDescription;
        }
        // Action precedence: an "actionsV2" array builds option buttons and fixes the action to
        // "routeFeedback"; otherwise "postAuditAction" is used, then plain "action".
        if (objectRichText.containsKey("actionsV2")) {
            JSONArray actions = FastJsonUtils.getJsonArrayNonNull(objectRichText, "actionsV2");
            addActionButtons(actions, messageViewHolder);
            messageViewHolder.action = "routeFeedback";
        } else if (objectRichText.containsKey("postAuditAction")) {
            messageViewHolder.action = getJsonString(objectRichText, "postAuditAction");
        } else {
            messageViewHolder.action = getJsonString(objectRichText, "action");
        }
        // The button is parsed last, so when a "button" object exists its action replaces
        // whichever action was chosen above, including "routeFeedback".
        try {
            JSONObject buttonEntity = objectRichText.getJSONObject("button");
            parseButton(buttonEntity, messageViewHolder);
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException exception) {
            LogUtil.error(TAG, Boolean.TRUE, "parser button json exception");
        }
    }

    private void parseButton(JSONObject buttonEntity, MessageViewHolder messageViewHolder) {
        if (buttonEntity == null) {
            LogUtil.i(true, TAG, "'button' is null");
            return;
        }
        messageViewHolder.buttonDescription = getJsonString(buttonEntity, "description");
        messageViewHolder.buttonBackground = getJsonString(buttonEntity, "background");
        messageViewHolder.action = getJsonString(buttonEntity, "action");
    }

    /**
     * Returns null both for a missing key and for a value that makes the lookup throw.
     */
    private String getJsonString(JSONObject objectString, String key) {
        try {
            return objectString.getString(key);
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException exception) {
            LogUtil.error(TAG, Boolean.TRUE, "getJsonObjectString: parser key exception");
            return null;
        }
    }

    /**
     * Returns null on a lookup exception so callers can test a single null case.
     */
    private JSONArray getJsonArray(JSONObject object, String key) {
        try {
            return object.getJSONArray(key);
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException exception) {
            LogUtil.error(TAG, Boolean.TRUE, "getJsonArray: parser key exception");
            return null;
        }
    }

    /**
     * Card choice: weekly-report actions older than a week are hidden, questionnaire actions get
     * their own card, then picture url validity, non-empty action and non-empty button text
     * decide. Example: no valid url, action "confirmShare", empty button text gives bindLinkCard.
     */
    private void bindMessageCard(MessageViewHolder messageViewHolder, MessageCenterDetailInfoBean msgContent) {
        if (!TextUtils.isEmpty(messageViewHolder.action)
            && messageViewHolder.action.startsWith("Intent://com.huawei.mw.plugin.settings.activity.WeeklyActivity")
            && isOlderThanOneWeek(msgContent.getTimestamp())) {
            bindHiddenCard(messageViewHolder, msgContent);
        } else if (!TextUtils.isEmpty(messageViewHolder.action)
            && messageViewHolder.action.startsWith(
                "Intent://com.huawei.mw.plugin.settings.activity.QuestionnarieActivity")) {
            bindQuestionnaireCard(messageViewHolder, msgContent);
        } else if (!UrlUtils3.isValidUrl(messageViewHolder.picUrl)) {
            if (!TextUtils.isEmpty(messageViewHolder.action)) {
                if (!TextUtils.isEmpty(messageViewHolder.buttonDescription)) {
                    bindJumpButtonCard(messageViewHolder, msgContent);
                } else {
                    bindLinkCard(messageViewHolder, msgContent);
                }
            } else {
                bindHiddenCard(messageViewHolder, msgContent);
            }
        } else {
            if (!TextUtils.isEmpty(messageViewHolder.action)) {
                if (!TextUtils.isEmpty(messageViewHolder.buttonDescription)) {
                    bindButtonActionCard(messageViewHolder, msgContent);
                } else {
                    bindJumpCard(messageViewHolder, msgContent);
                }
            } else {
                bindIconOnlyCard(messageViewHolder, msgContent);
            }
        }
    }

    private boolean isOlderThanOneWeek(long timestamp) {
        // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which fits in an int, so the product does not
        // overflow before being widened to long.
        final long sevenDaysMills = 7 * 24 * 60 * 60 * 1000;
        return ((System.currentTimeMillis() - timestamp) > sevenDaysMills);
    }

    /**
     * The icon and the whole bottom area are hidden, so no action controls are visible for the
     * card.
     */
    private void bindHiddenCard(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        bindTitleDescription(messageHolder, msgContent);
        messageHolder.iconImage.setVisibility(View.GONE);
        messageHolder.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * The icon is shown and loaded, but with no action the bottom area stays hidden.
     */
    private void bindIconOnlyCard(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        bindTitleDescription(messageHolder, msgContent);
        messageHolder.iconImage.setVisibility(View.VISIBLE);
        loadIcon(messageHolder);
        messageHolder.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * The jump row is made visible here, but bindButtonByAction first hides it again and then
     * decides per action whether it or the two-button group is shown.
     */
    private void bindLinkCard(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        bindTitleDescription(messageHolder, msgContent);
        messageHolder.iconImage.setVisibility(View.GONE);
        messageHolder.bottomLayout.setVisibility(View.VISIBLE);
        messageHolder.buttonText.setVisibility(View.GONE);
        messageHolder.bottomTextJumpLayout.setVisibility(View.VISIBLE);
        bindButtonByAction(messageHolder, msgContent);
        bindClickListeners(messageHolder.bottomTextJumpLayout, messageHolder, msgContent);
    }

    /**
     * The icon is shown and the jump row opens the message via handleMessageClick.
     */
    private void bindJumpCard(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        bindTitleDescription(messageHolder, msgContent);
        messageHolder.iconImage.setVisibility(View.VISIBLE);
        loadIcon(messageHolder);
        messageHolder.bottomLayout.setVisibility(View.VISIBLE);
        messageHolder.buttonText.setVisibility(View.GONE);
        messageHolder.bottomTextJumpLayout.setVisibility(View.VISIBLE);
        bindClickListeners(messageHolder.bottomTextJumpLayout, messageHolder, msgContent);
    }

    /**
     * Cases: both texts set shows both; description only hides the title; title only hides the
     * description. When both are empty neither view is changed.
     */
    private void bindTitleDescription(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        String description = messageHolder.description;
        // Drops one trailing line separator, such as the "\n" that htmlToText appends after the
        // last paragraph, and writes the result back to the holder.
        if (!TextUtils.isEmpty(description) && description.endsWith(System.lineSeparator())) {
            // 去掉description末尾的 '\n'
            description = description.substring(0, description.length() - 1);
            messageHolder.description = description;
        }
        if (!TextUtils.isEmpty(messageHolder.title) && !TextUtils.isEmpty(messageHolder.description)) {
            messageHolder.titleText.setVisibility(View.VISIBLE);
            messageHolder.titleText.setText(messageHolder.title);
            messageHolder.descriptionText.setVisibility(View.VISIBLE);
            messageHolder.descriptionText.setText(messageHolder.description);
            return;
        }
        if (TextUtils.isEmpty(messageHolder.title) && !TextUtils.isEmpty(messageHolder.description)) {
            messageHolder.titleText.setVisibility(View.GONE);
            messageHolder.descriptionText.setVisibility(View.VISIBLE);
            messageHolder.descriptionText.setText(messageHolder.description);
            return;
        }
        if (!TextUtils.isEmpty(messageHolder.title)) {
            messageHolder.descriptionText.setVisibility(View.GONE);
            messageHolder.titleText.setText(messageHolder.title);
            messageHolder.titleText.setVisibility(View.VISIBLE);
            return;
        }
    }

    private void loadIcon(MessageViewHolder messageHolder) {
        // The result is applied to the holder captured now, but only while the holder still shows
        // the url requested here. A late bitmap for an earlier binding is dropped.
        final String picUrl = messageHolder.picUrl;
        PicassoImageLoader.loadBitmapAsync(picUrl, new PicassoImageLoader.BitmapCallback() {
            @Override
            public void onBitmapFailed(String exception) {
                // The fallback is applied only while the holder still shows the requested url; the
                // corner radius is in pixels.
                if (mDefaultBitmap != null && TextUtils.equals(picUrl, messageHolder.picUrl)) {
                    RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(
                        AppGlobals.getAppContext().getResources(),
                        mDefaultBitmap);
                    float cornerRadius = 32.0f;
                    roundedDrawable.setCornerRadius(cornerRadius);
                    setIconOnUiThread(roundedDrawable, messageHolder);
                }
            }

            @Override
            public void onBitmapLoaded(String path, Bitmap bitmap) {
                // A null bitmap leaves the current icon as it is.
                if (bitmap == null || !TextUtils.equals(picUrl, messageHolder.picUrl)) {
                    return;
                }
                RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(
                    AppGlobals.getAppContext().getResources(),
                    bitmap);
                float cornerRadius = 32.0f;
                roundedDrawable.setCornerRadius(cornerRadius);
                setIconOnUiThread(roundedDrawable, messageHolder);
            }
        });
    }

    /**
     * Reached only from bindLinkCard after the caller has checked that the action is non-empty; a
     * switch on a null string would throw.
     */
    private void bindButtonByAction(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        if (messageHolder == null) {
            return;
        }
        // Both bottom rows are hidden and the reject text is shown again, so a recycled holder
        // does not keep the previous card's bottom row.
        messageHolder.bottomTextJumpLayout.setVisibility(View.GONE);
        messageHolder.bottomTextGroupLayout.setVisibility(View.GONE);
        messageHolder.rejectGroupText.setVisibility(View.VISIBLE);
        switch (messageHolder.action) {
            // An audit-failure card gets a details link; the tap itself is handled by
            // handleAuditFailed.
            case "AUDIT_FAILED":
                messageHolder.bottomTextJumpLayout.setVisibility(View.VISIBLE);
                messageHolder.jumpText.setText(R.string.self_test_details);
                break;
            case "confirmHomeInvite":
                bindInviteButtons(messageHolder, msgContent);
                break;
            case "applyGuestUse":
                bindGuestUseButtons(messageHolder);
                break;
            case "snsFamilyGroupChanged":
                bindMemberInvite(messageHolder);
                break;
            case "confirmShare":
                messageHolder.bottomTextJumpLayout.setVisibility(View.VISIBLE);
                messageHolder.jumpText.setText(R.string.message_center_detail_confirm_invite);
                break;
            // The feedback option buttons were already built while the body was parsed;
            // bindSelections only decides whether to show them.
            case "routeFeedback":
                bindSelections(messageHolder);
                break;
            case "confirmHomeJoinApply":
                bindJoinApplyButtons(messageHolder);
                break;
            case "confirmReceive":
                messageHolder.bottomTextJumpLayout.setVisibility(View.VISIBLE);
                messageHolder.jumpText.setText(R.string.message_center_check_now);
                break;
            case "confirmUse":
            case "confirmExchangeCode":
            case "confirmWallPaper":
                messageHolder.bottomTextJumpLayout.setVisibility(View.VISIBLE);
                messageHolder.jumpText.setText(R.string.message_center_check_now);
                break;
            case "nss_message_action":
                bindNssNotice(messageHolder);
                break;
            // Any other action shows a generic "click to check" link, which theme messages may
            // hide.
            default:
                messageHolder.bottomTextJumpLayout.setVisibility(View.VISIBLE);
                messageHolder.jumpText.setText(R.string.message_center_detail_click_check);
                hideJumpTextIfNoAction(messageHolder);
                break;
        }
    }

    /**
     * Shows the icon plus a button whose text and background come from the message; the button
     * carries the click handlers.
     */
    private void bindButtonActionCard(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        bindTitleDescription(messageHolder, msgContent);
        messageHolder.iconImage.setVisibility(View.VISIBLE);
        loadIcon(messageHolder);
        messageHolder.bottomLayout.setVisibility(View.VISIBLE);
        messageHolder.buttonText.setVisibility(View.VISIBLE);
        messageHolder.buttonText.setText(messageHolder.buttonDescription);
        DeviceImageHelper.setBackgroundByUrl(messageHolder.buttonText, messageHolder.buttonBackground);
        messageHolder.bottomTextJumpLayout.setVisibility(View.GONE);
        bindClickListeners(messageHolder.buttonText, messageHolder, msgContent);
    }

    /**
     * Same as the button-action card but without an icon, for messages with no valid picture url.
     */
    private void bindJumpButtonCard(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        bindTitleDescription(messageHolder, msgContent);
        messageHolder.iconImage.setVisibility(View.GONE);
        messageHolder.bottomLayout.setVisibility(View.VISIBLE);
        messageHolder.buttonText.setVisibility(View.VISIBLE);
        messageHolder.buttonText.setText(messageHolder.buttonDescription);
        DeviceImageHelper.setBackgroundByUrl(messageHolder.buttonText, messageHolder.buttonBackground);
        messageHolder.bottomTextJumpLayout.setVisibility(View.GONE);
        bindClickListeners(messageHolder.buttonText, messageHolder, msgContent);
    }

    /**
     * The questionnaire icon is set as a background resource, not through loadIcon; button text
     * and background come from the parsed button object.
     */
    private void bindQuestionnaireCard(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        bindTitleDescription(messageHolder, msgContent);
        messageHolder.iconImage.setBackgroundResource(R.drawable.ic_questionnaire);
        messageHolder.iconImage.setVisibility(View.VISIBLE);
        messageHolder.bottomLayout.setVisibility(View.VISIBLE);
        messageHolder.buttonText.setVisibility(View.VISIBLE);
        messageHolder.buttonText.setText(messageHolder.buttonDescription);
        DeviceImageHelper.setBackgroundByUrl(messageHolder.buttonText, messageHolder.buttonBackground);
        messageHolder.bottomTextJumpLayout.setVisibility(View.GONE);
        bindClickListeners(messageHolder.buttonText, messageHolder, msgContent);
    }

    /**
     * The bottom area is hidden when there are no options or this message's feedback was already
     * sent; otherwise the option list is shown.
     */
    private void bindSelections(MessageViewHolder messageHolder) {
        if (messageHolder.selectionsLayout.getChildCount() == 0 || messageHolder.feedbackSent) {
            messageHolder.bottomLayout.setVisibility(View.GONE);
        } else {
            messageHolder.selectionsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The child-count guard keeps options from being added twice; onBindViewHolder clears the
     * layout first, so on a bind it always passes.
     */
    private void addActionButtons(JSONArray actionsV2, MessageViewHolder messageViewHolder) {
        if (messageViewHolder.selectionsLayout.getChildCount() > 0) {
            return;
        }
        // The array is serialized and parsed again into entity objects; null entries are skipped.
        List<MessageDetailActionsV2Entity> actions = FastJsonUtils.parseList(actionsV2.toJSONString(),
            MessageDetailActionsV2Entity.class);
        if (actions == null) {
            return;
        }
        for (MessageDetailActionsV2Entity action : actions) {
            if (action == null) {
                continue;
            }
            View child = createActionButton(action, messageViewHolder);
            messageViewHolder.selectionsLayout.addView(child);
        }
    }

    private View createActionButton(final MessageDetailActionsV2Entity actionsV2,
        final MessageViewHolder messageViewHolder) {
        // Inflated with the selections layout as parent for layout params but not attached;
        // addActionButtons adds it.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.message_center_button,
            messageViewHolder.selectionsLayout,
            false);
        TextView description = view.findViewById(R.id.msgCenterButtonDescription);
        description.setText(actionsV2.getDescription());
        TextView button = view.findViewById(R.id.msgCenterButtonContent);
        button.setText(actionsV2.getButton());
        button.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                String type = actionsV2.geType();
                // Type "1" sends feedback and hides the options for this message. Type "0" is
                // logged only. Other values are logged as errors.
                if (TextUtils.equals(type, "1")) {
                    LogUtil.i(true, TAG, "type is feedback to cloud.");
                    // The toast and the hiding do not depend on the request's outcome; the
                    // callback only logs the code.
                    sendFeedbackToCloud(actionsV2);
                    ToastUtil.showBottomToastById(R.string.faq_sdk_thks_for_evaluate);
                    // The message id is remembered, so only this message keeps its options hidden
                    // when a holder is bound again.
                    mFeedbackSentMsgIds.add(messageViewHolder.msgId);
                    messageViewHolder.feedbackSent = true;
                    messageViewHolder.selectionsLayout.setVisibility(View.GONE);
                } else if (TextUtils.equals(type, "0")) {
                    LogUtil.i(true, TAG, "type is intent, no process now.");
                } else {
                    LogUtil.e(true, TAG, "type of actionsV2 is wrong: ", type);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        return view;
    }

    /**
     * Static because it uses no adapter state; the result is logged only.
     */
    private static void sendFeedbackToCloud(MessageDetailActionsV2Entity actionsV2) {
        MessageCenterManager2.getInstance().requestActionsV2(actionsV2, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object data) {
                LogUtil.i(true, TAG, "feedback errCode: ", errorCode);
            }
        });
    }

    /**
     * Returns true whenever the action was recognised, even if its handling then stops on bad
     * data, so the caller does not also try a deep link. The plugin check runs before the activity
     * null check.
     */
    private boolean dealActionIdentifier(final String action, final String data,
        final MessageViewHolder msgViewHolder) {
        final String confirmShare = "confirmShare";
        final String confirmReceive = "confirmReceive";
        final String confirmUse = "confirmUse";
        final String confirmExchangeCode = "confirmExchangeCode";
        final String confirmWallPaper = "confirmWallPaper";
        // A plugin action is recognised by containing the service class name anywhere in the
        // string.
        if (action != null && action.contains("com.huawei.smarthome.plugin.communicate.HostRemoteControlService")) {
            dealPluginJump(action);
            return true;
        }
        // With no activity every remaining action counts as handled and the click does nothing
        // further.
        if (mActivity == null) {
            LogUtil.e(true, TAG, "activity is null");
            return true;
        }
        // The "data" string is parsed into an invite entity and passed as an extra; the request
        // code 1000 is returned to the host activity's onActivityResult.
        if (TextUtils.equals(action, confirmShare)) {
            MemberInviteMqttEntity memberInviteMqttEntity = FastJsonUtils.parseObjectOfClass(data,
                MemberInviteMqttEntity.class);
            if (memberInviteMqttEntity == null) {
                LogUtil.e(true, TAG, "memberInviteMqttEntity is null");
                return true;
            }
            Intent intent = new Intent();
            intent.setClassName(mActivity.getPackageName(),
                "com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity");
            intent.putExtra("flag_from", "InviteConfirm");
            intent.putExtra("datas", memberInviteMqttEntity);
            try {
                mActivity.startActivityForResult(intent, 1000);
            } catch (ActivityNotFoundException interactException) {
                LogUtil.e(true, TAG, "dealActionIdentifier ActivityNotFoundException");
            }
            return true;
        }
        // The jump goes through the application context; the activity is only used to read the
        // title string passed in the bundle.
        if (TextUtils.equals(action, confirmReceive)) {
            Bundle bundle = new Bundle();
            bundle.putString("enter_my_award_name", mActivity.getString(R.string.settings_my_message));
            ActivityStackManager.getInstance()
                .jumpToActivity(AppGlobals.getAppContext(),
                    MyAwardListActivity.class.getName(),
                    bundle);
            return true;
        }
        if (TextUtils.equals(action, confirmUse)) {
            useCoupon(msgViewHolder);
            return true;
        }
        if (TextUtils.equals(action, confirmExchangeCode)) {
            exchangeCode(msgViewHolder);
            return true;
        }
        if (TextUtils.equals(action, confirmWallPaper)) {
            useWallpaper(msgViewHolder);
            return true;
        }
        return false;
    }

    /**
     * The reject text keeps its layout text; both listeners read the holder's invite codes at tap
     * time.
     */
    private void bindInviteButtons(MessageViewHolder messageHolder, final MessageCenterDetailInfoBean msgContent) {
        messageHolder.bottomTextGroupLayout.setVisibility(View.VISIBLE);
        messageHolder.agreeGroupText.setText(R.string.homecommon_sdk_share_device_accept);
        final MessageViewHolder msgViewHolder = messageHolder;

        messageHolder.rejectGroupText.setOnClickListener(view -> {
            onRejectInviteClick(msgViewHolder, msgContent, view);
        });

        messageHolder.agreeGroupText.setOnClickListener(view -> {
            onAgreeInviteClick(msgViewHolder, msgContent, view);
        });
    }

    private void onAgreeInviteClick(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent, View view) {
        agreeJoinHome(messageHolder, msgContent);
    }

    private void onRejectInviteClick(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent, View view) {
        rejectJoinHome(messageHolder, msgContent);
    }

    /**
     * Only the first invite code is sent; for ["abc","def"] that is "abc". An empty array sends
     * nothing.
     */
    private void rejectJoinHome(MessageViewHolder messageHolder, MessageCenterDetailInfoBean msgContent) {
        if (messageHolder == null || messageHolder.inviteCodes == null) {
            LogUtil.w(true, TAG, "dealRejectJoinHome holder or mInviteCodes is null");
            return;
        }
        List<String> keyList = JSON.parseArray(messageHolder.inviteCodes.toJSONString(), String.class);
        final MessageCenterDetailInfoBean messageCenterDetailInfoBean = msgContent;
        if (keyList != null && keyList.size() > 0) {
            String inviteCode = CommonUtils.getOrNull(keyList, 0);
            MessageCenterManager.getInstance().getHomeMessageCenterAbility().onCancel(inviteCode,
                (errCode, errMsg, data) -> onRejectJoinHomeResult(messageCenterDetailInfoBean, messageHolder,
                    errCode, errMsg, data));
        }
    }

    /**
     * When the result code equals 100310039 the message id is queued for deletion and a delete
     * event is posted, and the bottom area is left as is; any other code is reported and the
     * bottom area is hidden.
     */
    private void onRejectJoinHomeResult(MessageCenterDetailInfoBean msgContent, MessageViewHolder msgViewHolder,
        int errCode, String errMsg, Object data) {
        if (errCode == 100310039) {
            mDeleteMsgIdList.add(Long.toString(msgContent.getMsgId()));
            AppEventBus.post(new AppEventBus.Event("event_delete_message"));
        } else {
            JoinHomeResultHandler.handleResult(errCode, "reject to join home", false);
            msgViewHolder.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both listeners capture the holder and read its share codes and keys when tapped.
     */
    private void bindJoinApplyButtons(final MessageViewHolder messageHolder) {
        messageHolder.bottomTextGroupLayout.setVisibility(View.VISIBLE);
        messageHolder.agreeGroupText.setText(R.string.user_permission_ok);
        final MessageCenterDetailAdapter instance = this;
        messageHolder.rejectGroupText.setOnClickListener(view -> {
            instance.onDisallowJoinApplyClick(messageHolder, view);
        });

        messageHolder.agreeGroupText.setOnClickListener(view -> {
            instance.onAllowJoinApplyClick(messageHolder, view);
        });
    }

    private void onDisallowJoinApplyClick(MessageViewHolder messageHolder, View view) {
        disallowJoinHome(messageHolder);
    }

    private void onAllowJoinApplyClick(MessageViewHolder messageHolder, View view) {
        allowJoinHome(messageHolder);
    }

    /**
     * Needs share codes and keys; the first share code is sent with the first key, which getOrNull
     * gives as null if the keys array is empty.
     */
    private void allowJoinHome(final MessageViewHolder messageHolder) {
        if (messageHolder == null || messageHolder.shareCodes == null || messageHolder.keys == null) {
            LogUtil.w(true, TAG, "dealAllowJoinHome holder or mShareCodes is null");
            return;
        }
        List<String> shareCodesApply = JSON.parseArray(messageHolder.shareCodes.toJSONString(), String.class);
        List<String> keysApply = JSON.parseArray(messageHolder.keys.toJSONString(), String.class);
        if (shareCodesApply != null && shareCodesApply.size() > 0) {
            String shareCode = CommonUtils.getOrNull(shareCodesApply, 0);
            String key = CommonUtils.getOrNull(keysApply, 0);
            MessageCenterManager.getInstance().getHomeMessageCenterAbility().onResult(shareCode,
                (errCode, errMsg, data) -> onAllowJoinHomeResult(messageHolder, errCode, errMsg, data), key);
        }
    }

    /**
     * The bottom area is hidden whatever the result code, so the buttons cannot be tapped again
     * for this binding.
     */
    private static void onAllowJoinHomeResult(MessageViewHolder messageHolder, int errCode, String errMsg,
        Object data) {
        JoinHomeResultHandler.handleResult(errCode, "allow to join home", true);
        messageHolder.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Only the first share code is sent; keys are not required here.
     */
    private void disallowJoinHome(final MessageViewHolder messageHolder) {
        if (messageHolder == null || messageHolder.shareCodes == null) {
            LogUtil.w(true, TAG, "dealDisallowJoinHome holder or mShareCodes is null");
            return;
        }
        List<String> shareCodesApply = JSON.parseArray(messageHolder.shareCodes.toJSONString(), String.class);
        if (shareCodesApply != null && shareCodesApply.size() > 0) {
            String shareCode = CommonUtils.getOrNull(shareCodesApply, 0);
            MessageCenterManager.getInstance().getHomeMessageCenterAbility().onError(shareCode,
                (errCode, errMsg, data) -> onDisallowJoinHomeResult(messageHolder, errCode, errMsg, data));
        }
    }

    private static void onDisallowJoinHomeResult(MessageViewHolder messageHolder, int errCode, String errMsg,
        Object data) {
        JoinHomeResultHandler.handleResult(errCode, "disallow to join home", false);
        messageHolder.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * The reject button is hidden; bindButtonByAction makes it visible again on the holder's next
     * link-card bind.
     */
    private void bindMemberInvite(MessageViewHolder messageHolder) {
        messageHolder.bottomTextGroupLayout.setVisibility(View.VISIBLE);
        messageHolder.agreeGroupText.setText(R.string.recommend_member_invite);
        messageHolder.rejectGroupText.setVisibility(View.GONE);
        messageHolder.agreeGroupText.setOnClickListener(view -> {
            onRecommendInviteClick(view);
        });
    }

    private void onRecommendInviteClick(View view) {
        openHomeListForInvite();
    }

    /**
     * The extras are strings, "true" and "message", not booleans; the launch goes through
     * startActivityChecked and is followed by a report.
     */
    private void openHomeListForInvite() {
        Activity activity = mActivity;
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity.HomeListActivity");
        intent.putExtra("isJumpFromRecommend", "true");
        intent.putExtra("entrance", "message");
        ActivityStarter.getInstance().startActivityChecked(activity, intent);
        BiReportEventUtil.reportHmsMemberNotice("message", "invite");
    }

    /**
     * Sends the first invite code the same way rejectJoinHome does but through onTimeout.
     */
    private void agreeJoinHome(final MessageViewHolder messageHolder,
                               final MessageCenterDetailInfoBean messageCenterDetailInfoBean) {
        if (messageHolder == null || messageHolder.inviteCodes == null) {
            LogUtil.w(true, TAG, "dealAgreeJoinHome holder or mInviteCodes is null");
            return;
        }
        List<String> shareCodesInvite = JSON.parseArray(messageHolder.inviteCodes.toJSONString(),
            String.class);
        if (shareCodesInvite != null && shareCodesInvite.size() > 0) {
            String inviteCode = CommonUtils.getOrNull(shareCodesInvite, 0);
            MessageCenterManager.getInstance().getHomeMessageCenterAbility().onTimeout(inviteCode,
                (errCode, errMsg, data) -> onAgreeJoinHomeResult(messageHolder,
                    messageCenterDetailInfoBean, errCode, errMsg, data));
        }
    }

    /**
     * Unlike the reject path, the result is always reported and the bottom area always hidden;
     * code 100310039 additionally queues the message for deletion.
     */
    private void onAgreeJoinHomeResult(MessageViewHolder messageHolder,
                                       MessageCenterDetailInfoBean messageCenterDetailInfoBean,
                                       int errCode, String errMsg, Object data) {
        JoinHomeResultHandler.handleResult(errCode, "agree to join home", true);
        messageHolder.bottomLayout.setVisibility(View.GONE);

        if (errCode == 100310039) {
            mDeleteMsgIdList.add(Long.toString(messageCenterDetailInfoBean.getMsgId()));
            AppEventBus.post(new AppEventBus.Event("event_delete_message"));
        }
    }

    /**
     * Agree and reject both end in applyGuestUse with the matching flag.
     */
    private void bindGuestUseButtons(final MessageViewHolder messageHolder) {
        messageHolder.bottomTextGroupLayout.setVisibility(View.VISIBLE);
        messageHolder.agreeGroupText.setText(R.string.homecommon_sdk_share_device_accept);
        final MessageCenterDetailAdapter instance = this;
        messageHolder.agreeGroupText.setOnClickListener(view -> {
            instance.onAgreeGuestUseClick(messageHolder, view);
        });

        messageHolder.rejectGroupText.setOnClickListener(view -> {
            instance.onRejectGuestUseClick(messageHolder, view);
        });
    }

    private void onRejectGuestUseClick(MessageViewHolder messageHolder, View view) {
        rejectGuestUse(messageHolder);
    }

    private void onAgreeGuestUseClick(MessageViewHolder messageHolder, View view) {
        agreeGuestUse(messageHolder);
    }

    private void agreeGuestUse(final MessageViewHolder messageHolder) {
        applyGuestUse(true, messageHolder);
    }

    private void rejectGuestUse(final MessageViewHolder messageHolder) {
        applyGuestUse(false, messageHolder);
    }

    /**
     * The first share code is sent and the buttons are hidden right after the call, with no
     * callback to wait for.
     */
    private void applyGuestUse(final boolean isAgreeGuestUse, MessageViewHolder messageHolder) {
        if (messageHolder == null || messageHolder.shareCodes == null) {
            LogUtil.w(true, TAG, "dealCommonGuestUseApply holder or shareCodes is null");
            return;
        }
        List<String> shareCodesGuest = JSON.parseArray(messageHolder.shareCodes.toJSONString(), String.class);
        if (shareCodesGuest != null && shareCodesGuest.size() > 0) {
            String shareCodeGuest = CommonUtils.getOrNull(shareCodesGuest, 0);
            GuestManager.getInstance().applyGuest(isAgreeGuestUse, shareCodeGuest);
            messageHolder.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both button texts are set here because this card reuses the invite-style button group.
     */
    private void bindNssNotice(final MessageViewHolder messageHolder) {
        messageHolder.bottomTextGroupLayout.setVisibility(View.VISIBLE);
        messageHolder.agreeGroupText.setText(R.string.nss_notice_confirm);
        messageHolder.rejectGroupText.setText(R.string.nss_notice_ignore);
        final MessageCenterDetailAdapter instance = this;
        messageHolder.agreeGroupText.setOnClickListener(view -> {
            instance.onOpenSharingClick(view);
        });

        messageHolder.rejectGroupText.setOnClickListener(view -> {
            onNssIgnoreClick(view);
        });
    }

    private void onOpenSharingClick(View view) {
        Activity activity = mActivity;
        NssUtils.jumpToNssWebViewActivity(activity);
    }

    /**
     * Static because it only calls NssUtils.
     */
    private static void onNssIgnoreClick(View view) {
        NssUtils.onNssFilled();
    }

    /**
     * 跳转到优惠券对应的商城详情页
     */
    private void useCoupon(MessageViewHolder msgViewHolder) {
        // Only the first key is used as the store product key; null or empty keys stop the jump.
        if (msgViewHolder == null || msgViewHolder.keys == null) {
            LogUtil.w(true, TAG, "dealCouponUse holder or holder.mkeys is null");
            return;
        }
        List<String> keys = JSON.parseArray(msgViewHolder.keys.toJSONString(), String.class);
        if (keys == null || keys.size() == 0) {
            LogUtil.w(true, TAG, "dealCouponUse keys is null or keys.size is 0");
            return;
        }
        String key = keys.get(0);
        JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(mActivity, key);
    }

    /**
     * 处理壁纸消息的跳转
     */
    private void useWallpaper(MessageViewHolder msgViewHolder) {
        // Ids not starting with "award" open the wallpaper manager; award ids open the wallpaper
        // page directly when found in local storage, otherwise after a cloud query. Example:
        // "award_12" stored locally jumps at once.
        if (msgViewHolder.keys == null) {
            LogUtil.w(true, TAG, "dealCouponUse holder.mkeys is null");
            return;
        }
        List<String> keys = JSON.parseArray(msgViewHolder.keys.toJSONString(), String.class);
        if (keys == null || keys.size() == 0) {
            LogUtil.w(true, TAG, "dealExchangeCodeUse keys is null or keys.size is 0");
            return;
        }
        String wallpaperId = keys.get(0);
        if (TextUtils.isEmpty(wallpaperId)) {
            LogUtil.w(true, TAG, "dealWallpaperUse valid param");
            return;
        }
        if (!wallpaperId.startsWith("award")) {
            openWallpaperManager();
            return;
        }
        WallpaperItem wallpaper = findLocalWallpaper(wallpaperId);
        if (wallpaper != null) {
            jumpToWallpaperActivity(wallpaperId);
        } else {
            requestWallpaperAndJump(wallpaperId);
        }
    }

    /**
     * Queries index 1; only a zero code continues, so a failed query leads to no jump and no
     * message.
     */
    private void requestWallpaperAndJump(final String wallpaperId) {
        LotteryAwardManager.getInstance().queryWallpaperAwardByIndex(1, new ResultCallback() {
            @Override
            public void onResult(int code, String msg, @Nullable Object data) {
                if (code == 0) {
                    refreshWallpaperAndJump(wallpaperId);
                }
            }
        });
    }

    /**
     * Requires a non-empty stored list, then jumps with the requested id without checking that the
     * list contains it; the size of the copied list is what the log line reports.
     */
    private void refreshWallpaperAndJump(final String wallpaperId) {
        String myWallpaperString = DataBaseApi.getInternalStorage("my_wallpaper_item_list_key");
        if (TextUtils.isEmpty(myWallpaperString)) {
            LogUtil.e(true, TAG, "refreshWallPaperAndJump myWallpaperString is null");
            return;
        }
        List<WallpaperItem> wallpaperList = FastJsonUtils.parseList(myWallpaperString, WallpaperItem.class);
        if (wallpaperList == null || wallpaperList.size() == 0) {
            LogUtil.e(true, TAG, "refreshWallPaperAndJump wallpaperList is null");
            return;
        }
        List<WallpaperItem> localWallpaperList = new ArrayList<>(10);
        localWallpaperList.addAll(wallpaperList);
        jumpToWallpaperActivity(wallpaperId);
        LogUtil.i(true, TAG, "getScoreWallpaperFromCloud,", localWallpaperList.size());
    }

    /**
     * Returns the first non-null entry whose id matches, or null when parseList yields null or
     * nothing matches.
     */
    private WallpaperItem findLocalWallpaper(String wallpaperId) {
        String myWallpaperString = DataBaseApi.getInternalStorage("my_wallpaper_item_list_key");
        List<WallpaperItem> wallpaperList = FastJsonUtils.parseList(myWallpaperString, WallpaperItem.class);
        if (wallpaperList == null) {
            return null;
        }
        for (WallpaperItem wallpaperItem : wallpaperList) {
            if (wallpaperItem == null || !TextUtils.equals(wallpaperId, wallpaperItem.getWallpaperId())) {
                continue;
            }
            return wallpaperItem;
        }
        return null;
    }

    /**
     * The home id extra is added only when a home row is found for the current home id.
     */
    private void openWallpaperManager() {
        // 跳转至"壁纸设置"页面
        Intent intent = new Intent();
        intent.setClassName(mActivity.getPackageName(),
            "com.huawei.smarthome.homepage.activity.WallpaperManagerActivity");
        HomeInfoTable homeInfo = HomeDataBaseApi.getHomeInfoWithCurrentUserId(DataBaseApi.getCurrentHomeId());
        if (homeInfo != null) {
            intent.putExtra("home_id", homeInfo.getHomeId());
        }
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil.w(true, TAG, "activity not found");
        }
    }

    private void dealPluginJump(String actionString) {
        LogUtil.i(true, TAG, "dealMessageCenterJumpPlugin()");
        // The parameters are the text between the first "?" and the first ","; for
        // "...Service?P,rest" that is "P". Without a "?" the start is 0, and without a "," the end
        // is -1, which the check rejects, as it does a comma before the question mark.
        int startIndex = actionString.indexOf("?") + 1;
        int endIndex = actionString.indexOf(",");
        if (startIndex > endIndex || endIndex > actionString.length()) {
            LogUtil.w(true, TAG, "actionString error");
            return;
        }
        String actionStringSub = actionString.substring(startIndex, endIndex);
        // path, pathValue and deviceId become JSON fields, with "" for any missing key.
        Bundle bundle = LauncherParamParser.parseMessageParams(actionStringSub);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("functionName", "messageCenterJumpPlugin");
        jsonObject.put("messageType", getBundleString(bundle, "path"));
        jsonObject.put("messageTypeValue", getBundleString(bundle, "pathValue"));
        jsonObject.put("deviceId", getBundleString(bundle, "deviceId"));
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(AppGlobals.getAppContext(),
            "com.huawei.smarthome.plugin.communicate.HostRemoteControlService"));
        intent.putExtra("paramsJsonString", jsonObject.toString());
        // startService can throw IllegalStateException, for example when background service starts
        // are not allowed, and SecurityException; both are logged and the jump is dropped.
        try {
            AppGlobals.getAppContext().startService(intent);
        } catch (IllegalStateException communicatException) {
            LogUtil.e(true, TAG, "exception");
        } catch (SecurityException securityException) {
            LogUtil.e(true, TAG, "security exception");
        }
    }

    /**
     * Returns "" rather than null for a missing key, so the JSON fields above are always strings.
     */
    private String getBundleString(Bundle bundle, String keyString) {
        BundleReader bundleReader = new BundleReader(bundle);
        if (bundleReader.hasKey(keyString)) {
            return bundleReader.getString(keyString);
        }
        return "";
    }

    /**
     * Only theme message types with an empty action lose the jump text; other messages keep it.
     */
    private void hideJumpTextIfNoAction(MessageViewHolder messageViewHolder) {
        String messageType = messageViewHolder.messageType;
        String action = messageViewHolder.action;
        if (!mThemeMsgType.contains(messageType)) {
            return;
        }
        if (TextUtils.isEmpty(action)) {
            messageViewHolder.jumpText.setVisibility(View.GONE);
        }
    }

    /**
     * Each missing piece, empty data, unparsable bean or missing content snapshot, shows the
     * post-deleted toast. Status 4 is set before the bundle is built, and the scene is looked up
     * by the content type.
     */
    private void jumpToPostDetail(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtil.i(true, TAG, "jump post detail empty");
            ToastUtil.showShortToastById(R.string.message_post_deleted);
            return;
        }
        FeedDataBean feedDataBean = FastJsonUtils.parseObjectOfClass(data, FeedDataBean.class);
        if (feedDataBean == null) {
            LogUtil.w(true, TAG, "jump post detail bean is null");
            ToastUtil.showShortToastById(R.string.message_post_deleted);
            return;
        }
        FeedContentBean feedContentBean = feedDataBean.getContentSnapBean();
        if (feedContentBean == null) {
            LogUtil.w(true, TAG, "jump post detail post getContent is null");
            ToastUtil.showShortToastById(R.string.message_post_deleted);
            return;
        }
        feedDataBean.setStatus(4);
        Map<String, DiscoveryConstants.Scenes> scenes = DiscoveryConstants.sceneByType;
        Bundle bundle = ActivityJumpUtils.buildFeedBundle(scenes, feedDataBean);
        ActivityJumpUtils.startFeedDetailActivity(mActivity, scenes.get(feedContentBean.getType()), bundle);
    }

    /**
     * Requires an activity, a network and a "postId" in the data; the post detail is fetched and,
     * when the response is a string, the feed detail page is opened from it.
     */
    private void jumpToPostSecondEdit(String data) {
        if (mActivity == null) {
            LogUtil.w(true, TAG, "gotoPostSecondEdit mActivity is null");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            return;
        }
        String postId = FastJsonUtils.getStringFromJsonString(data, "postId");
        if (TextUtils.isEmpty(postId)) {
            LogUtil.w(true, TAG, "gotoPostSecondEdit postId empty");
            return;
        }
        MessageCenterManager2.getInstance().getPostDetailInfo(postId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object responseData) {
                LogUtil.i(true, TAG, "getPostDetail Code: ", errorCode);
                // A non-zero code or no response shows the retry toast; a non-string response is
                // only logged.
                if (errorCode != 0 || responseData == null) {
                    LogUtil.w(true, TAG, "jump post detail getPostDetail fail");
                    ToastUtil.showShortToastById(R.string.score_exchange_fail_and_retry);
                } else {
                    if (responseData instanceof String) {
                        jumpToPostDetail((String) responseData);
                    } else {
                        LogUtil.w(true, TAG, "jump post detail response not String");
                    }
                }
            }
        });
    }

    private void exchangeCode(MessageViewHolder msgViewHolder) {
        JSONArray key = msgViewHolder.keys;
        if (key == null) {
            LogUtil.w(true, TAG, "dealCouponUse holder.mkeys is null");
            return;
        }
        List<String> keys = JSON.parseArray(key.toJSONString(), String.class);
        if (keys == null || keys.size() == 0) {
            LogUtil.w(true, TAG, "dealExchangeCodeUse keys is null or keys.size is 0");
            return;
        }
        // keys must hold at least two entries, for example ["item7","CODE9"] gives award item
        // "item7" and exchange code "CODE9"; either being empty stops the jump.
        if (keys.size() >= 2) {
            // keys的第一个参数为awardItemId，第二个参数为exchangeCode
            String awardItemId = keys.get(0);
            String exchangeCode = keys.get(1);
            if (TextUtils.isEmpty(awardItemId) || TextUtils.isEmpty(exchangeCode)) {
                LogUtil.w(true, TAG, "dealExchangeCodeUse valid param");
                return;
            }
            try {
                Intent intent = new Intent();
                intent.setClassName(mActivity.getPackageName(),
                    "com.huawei.smarthome.score.activity.ExchangeCodeDetailActivity");
                intent.putExtra("award_item_id", awardItemId);
                intent.putExtra("award_coupon_rights_exchange_code", exchangeCode);
                intent.putExtra("exchange_code_detail_from", "from_message_center");
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                LogUtil.w(true, TAG, "ExchangeCodeUse activity not found");
            }
        } else {
            LogUtil.w(true, TAG, "dealExchangeCodeUse keys.size is less than 2");
        }
    }

    /**
     * The wallpaper id and a source marker are passed as extras; a missing activity is logged and
     * ignored.
     */
    private void jumpToWallpaperActivity(String wallpaperId) {
        try {
            Intent intent = new Intent();
            intent.setClassName(mActivity.getPackageName(),
                "com.huawei.smarthome.homepage.activity.HomeBackgroundViewActivity");
            intent.putExtra("extra_wallpaper_from", "wallpaper_from_message_center");
            intent.putExtra("score_award_wallpaper_id", wallpaperId);
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException interactionException) {
            LogUtil.w(true, TAG, " wallpaper activity not found");
        }
    }
}
