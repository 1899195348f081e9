/*
 * Drives the flow for inviting recommended members into a home, keeping all state in static
 * fields. start stores the home and the two click listeners, then queries recommended members;
 * onMemberListResult parses the JSON string and shows a choice dialog, or a toast when the list is
 * empty or the query failed. Confirming the dialog sends one add request per chosen member;
 * onInviteResult counts the replies and, after the last one, shows a success toast and opens the
 * home management screen, or shows a failure dialog. Because the fields are shared, start must run
 * before the callbacks, and a second start replaces the home and listeners of the first.
 */
package com.huawei.smarthome.family.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cafebabe.ActivityLauncher2;
import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.EventBus3;
import cafebabe.HouseMemberManager;
import cafebabe.HouseMemberUtil;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.LayoutSizeUtil;

import com.facebook.react.bridge.UiThreadUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.house.bean.RecommendMemberInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.dialog.InvitedFailDialog;
import com.huawei.smarthome.family.dialog.MemberChoiceDialog;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请成员工具
 *
 */
public class InviteMemberUtils {
    public static final String TAG = "InviteMemberUtils";

    /**
     * 提示类型
     */
    public enum NoticeType {
        TYPE_NO_MEMBER_ADD, // 获取推荐列表成功但列表为空
        TYPE_GET_MEMBER_ERROR // 获取推荐列表失败
    }

    /**
     * 确认回调
     */
    public static View.OnClickListener positiveClickListener;
    /**
     * 取消回调
     */
    public static View.OnClickListener negativeClickListener;
    /**
     * 当前家庭
     */
    public static AiLifeHomeEntity currentHome;
    /**
     * 成员选择弹窗
     */
    public static Dialog choiceDialog;
    /**
     * 邀请失败弹窗
     */
    public static Dialog failDialog;

    /**
     * 获取邀请失败弹窗提示语
     *
     * @param inviteSize 邀请个数
     * @return 弹窗提示语
     */
    public static String getInviteFailMessage(int inviteSize) {
        String msg;
        // More than one invitee selects the plural failure text; one, zero or a negative count all
        // get the single-member text.
        if (inviteSize > 1) {
            msg = AppGlobals.getString3(R.string.group_member_invite_fail);
        } else {
            msg = AppGlobals.getString3(R.string.group_failed_invite_member);
        }
        return msg;
    }

    /**
     * 处理邀请结果
     *
     * @param context        上下文，activity/fragmentActivity
     * @param result         返回结果，是否全部邀请成功
     * @param recommendMemberList 邀请列表
     */
    public static void showInviteResult(Context context, boolean[] result, List<RecommendMemberInfo> recommendMemberList) {
        // The waiting dialog is dismissed in both branches. Only result[0] is read; it stays true
        // unless some reply carried a nonzero error code.
        HouseMemberUtil.dismissWaitingDialog();
        if (result[0]) { // 无失败的邀请
            // 邀请已成功，消息已发送
            ToastUtil.showBottomToastById(R.string.group_already_send_invitation);
            // On success the positive listener is called with a null view after the jump, so
            // listeners must not rely on the view argument.
            jumpToHomeManage(context);
            if (positiveClickListener != null) {
                positiveClickListener.onClick(null);
            }
        } else {
            // The dialog is kept in failDialog so dismissDialogs and adjustDialogs can reach it;
            // the message depends on the size of the list of members that were actually sent a
            // request.
            failDialog = new InvitedFailDialog.Builder(context)
                .setCallback(list -> onInvitedFailConfirm(list))
                .createDialog(getInviteFailMessage(recommendMemberList.size()));
            if (failDialog != null) {
                // Showing is routed through the UI thread, as this method is reached from request
                // reply callbacks.
                UiThreadUtil.runOnUiThread(() -> showFailDialog());
            }
        }
    }

    /**
     * 关闭全部dialog
     */
    public static void dismissDialogs() {
        // Each field is cleared after dismissing, so later calls here and in adjustDialogs skip
        // that dialog.
        if (choiceDialog != null) {
            choiceDialog.dismiss();
            choiceDialog = null;
        }
        if (failDialog != null) {
            failDialog.dismiss();
            failDialog = null;
        }
    }

    /**
     * 处理推荐成员列表
     *
     * @param memberList 推荐成员列表
     * @return 修改选中状态后的成员列表
     */
    public static List<RecommendMemberInfo> parseRecommendMembers(String memberList) {
        // A null or empty string returns a new empty list, while JSON that parses to null returns
        // null, so callers must check both.
        List<RecommendMemberInfo> selectableMembers = new ArrayList<>(10);
        if (TextUtils.isEmpty(memberList)) {
            return selectableMembers;
        }
        List<RecommendMemberInfo> members = JsonUtils3.parseList(memberList, RecommendMemberInfo.class);

        // 可选中的成员数为成员上限减去已有成员数
        int unSelectableIndex = 8;
        // The first (8 minus existing members) entries are preselected. Example: a home with 5
        // members preselects indexes 0 to 2 and leaves the rest unchecked; with 8 or more members
        // the limit is zero or less and nothing is preselected.
        if (currentHome != null) {
            // 已有成员数
            HomeInfoEntity.Summary summary = currentHome.getSummary();
            if (summary != null) {
                unSelectableIndex -= summary.getMemberNum();
            }
        }
        // A null parse result is returned as is, not replaced by an empty list.
        if (members == null) {
            return members;
        }
        for (int i = 0; i < members.size(); i++) {
            RecommendMemberInfo member = members.get(i);
            // Null entries keep their place in the list and only skip the selection update.
            if (member != null) {
                // 下标后面的成员默认不选中
                member.setSelect(i < unSelectableIndex);
            }
        }
        return members;
    }

    /**
     * 显示提示语
     *
     * @param type 提示语类型
     */
    public static void showNotice(NoticeType type) {
        // Any type other than TYPE_NO_MEMBER_ADD falls back to the list-error text. After the
        // toast the negative listener is called, so every notice also ends the flow as a cancel.
        int resId = R.string.recommend_member_get_list_error;
        switch (type) {
            case TYPE_NO_MEMBER_ADD:
                resId = R.string.recommend_member_get_list_empty;
                break;
            default:
                break;
        }
        ToastUtil.showShortToastById(resId);
        if (negativeClickListener != null) {
            negativeClickListener.onClick(null);
        }
    }

    /**
     * 展示选择用户弹窗
     *
     * @param context    上下文目前仅支持activity/fragmentActivity
     * @param memberList 可选择成员列表
     * @param model      加房入口
     */
    public static void showMemberChoice(Context context, String memberList, final String model) {
        List<RecommendMemberInfo> dataList = parseRecommendMembers(memberList);
        // An empty or unparsable list ends the flow with the empty-list notice and still posts the
        // invited feed message.
        if (dataList == null || dataList.isEmpty()) {
            showNotice(NoticeType.TYPE_NO_MEMBER_ADD);
            sendInvitedFeedMessage();
            return;
        }
        // The confirm callback captures context and model so the invites run for the entry that
        // opened the dialog; the dialog is stored in choiceDialog for dismissDialogs and
        // adjustDialogs.
        choiceDialog = new MemberChoiceDialog.ChoiceBuilder(context)
            .setHomeInfo(currentHome)
            .setSelectedMembers(dataList)
            .setConfirmCallback(selectList -> onMemberChosen(context, model, selectList))
            .setCancelCallback(list -> onMemberChoiceCancel(list))
            .create();
        if (choiceDialog != null) {
            choiceDialog.show();
        }
    }

    /**
     * 邀请成员加入家庭回调事件
     *
     * @param context    上下文
     * @param memberList 选中的成员列表
     * @param model      加房入口
     */
    public static void inviteMembers(Context context, List<RecommendMemberInfo> memberList, final String model) {
        // Without a list or a home nothing is sent and no result is ever shown.
        if (memberList == null || currentHome == null) {
            return;
        }
        // One-element arrays let every reply lambda share and update one counter and one success
        // flag.
        final int[] callbackCount = {0};
        final boolean[] hasSuccess = {true};
        // Null entries send no request, so only the non-null entries are counted for the result.
        final List<RecommendMemberInfo> inviteList = new ArrayList<>(memberList.size());
        for (RecommendMemberInfo member : memberList) {
            if (member != null) {
                inviteList.add(member);
            }
        }
        // If every entry is null, no request is sent and so no result is ever shown.
        for (RecommendMemberInfo item : memberList) {
            // 判断对象是否为空
            if (item == null) {
                continue;
            }
            // Each callback gets the filtered inviteList, so the count threshold equals the number
            // of requests sent. Example: [a, null, b] sends two requests and shows the result
            // after the second reply.
            HouseMemberManager.getInstance().addHouseMemberByUid((errorCode, message, data) -> onInviteResult(callbackCount, hasSuccess, inviteList, context, errorCode, message, data),
                currentHome.getHomeId(), item.getUserId());
        }
        // The report uses the full list size, null entries included.
        BiReportEventUtil.reportHmsMemberInvite(model, memberList.size());
    }

    /**
     * 继续邀请回调
     *
     * @param list List<RecommendMemberInfo>
     */
    public static void onInvitedFailConfirm(List<RecommendMemberInfo> list) {
        // Confirming the fail dialog calls the same positive listener as a successful invite; the
        // list from the dialog is not read.
        if (positiveClickListener != null) {
            positiveClickListener.onClick(null);
        }
    }

    /**
     * 显示失败弹窗
     */
    public static void showFailDialog() {
        // Called only after showInviteResult has assigned and null-checked failDialog.
        failDialog.show();
    }

    /**
     * 选择回调
     *
     * @param context context
     * @param model model
     * @param memberList 用户列表
     */
    public static void onMemberChosen(Context context, final String model, List<RecommendMemberInfo> memberList) {
        // The feed message is posted before the invites are sent, whatever their later outcome.
        sendInvitedFeedMessage();
        inviteMembers(context, memberList, model);
    }

    /**
     * 取消回调
     *
     * @param list List<RecommendMemberInfo>
     */
    public static void onMemberChoiceCancel(List<RecommendMemberInfo> list) {
        if (negativeClickListener != null) {
            negativeClickListener.onClick(null);
        }
    }

    /**
     * 邀请用户回调
     *
     * @param callbackCount int[]
     * @param hasSuccess boolean[]
     * @param memberList List<RecommendMemberInfo>
     * @param context Context
     * @param errorCode int
     * @param message String
     * @param data Object
     */
    public static void onInviteResult(int[] callbackCount, boolean[] hasSuccess, List<RecommendMemberInfo> memberList,
        Context context, int errorCode, String message, Object data) {
        // 如果接口有失败的情况就弹出弹窗
        callbackCount[0]++;
        // Any nonzero error code marks the whole batch as failed, and nothing sets the flag back.
        if (errorCode != 0) {
            hasSuccess[0] = false;
        }
        // The result is shown only once the callback count reaches the list size. The list passed
        // here holds only the members for which a request was sent.
        if (callbackCount[0] < memberList.size()) {
            return;
        }
        // Example: three invites show the result on the third reply, as failed if any of the three
        // returned a nonzero code.
        showInviteResult(context, hasSuccess, memberList);
    }

    /**
     * 用户列表查询回调
     *
     * @param context    上下文
     * @param model      加房入口
     * @param intErrCode 查询结果
     * @param message    错误回调的message
     * @param data       Object
     *
     */
    public static void onMemberListResult(Context context, final String model, int intErrCode, String message, Object data) {
        Logger4.infoWithFile(true, TAG, "errCode = ", intErrCode);
        // Success needs both code 0 and a String payload; any other payload type is treated as a
        // failed query.
        if (intErrCode == 0 && data instanceof String) {
            showMemberChoice(context, (String) data, model);
        } else {
            showNotice(NoticeType.TYPE_GET_MEMBER_ERROR);
        }
    }

    /**
     * 邀请成功-跳转调整到家庭设置-修改界面
     *
     * @param context activity/fragmentActivity
     */
    public static void jumpToHomeManage(Context context) {
        // Without a context or home the jump is skipped, though the success toast and listener
        // still run in showInviteResult.
        if (context == null || currentHome == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.huawei.smarthome.homepage.activity.HomeManageActivity");
        intent.putExtra("home_id", currentHome.getHomeId());
        // 无当前 Activity 时通过启动工具跳转
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            ActivityLauncher2.getInstance().startActivityChecked(context, intent);
        } else {
            try {
                // The start is passed through the analytics instrumentation hook, then launched
                // with request code 5; a missing activity is only logged.
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivityForResult(intent, 5);
            } catch (ActivityNotFoundException errorP) {
                Logger4.errorWithFile(true, TAG, "not found activity");
            }
        }
    }

    public static void sendInvitedFeedMessage() {
        // The event is posted only once the main activity has been entered and a home is set; the
        // Intent carries the home entity under entity_key.
        if (!AppGlobals.getInstance().isEnterMainActivity()) {
            return;
        }
        if (currentHome != null) {
            Intent intent = new Intent();
            intent.putExtra("entity_key", currentHome);
            EventBus3.post(new EventBus3.EventMessage("hidFamilyMemberInvitedFeedMsg", intent));
        }
    }

    /**
     * 邀请成员功能入口
     *
     * @param homeEntity home
     * @param context    上下文目前仅支持activity/fragmentActivity，传其他类型会导致显示不正常
     * @param okListener 对话框确认按钮监听
     * @param negaListener 对话框取消监听
     * @param model      邀请入口
     */
    public static void start(AiLifeHomeEntity homeEntity, Context context, View.OnClickListener okListener, View.OnClickListener negaListener, final String model) {
        // A null context or home shows the error toast and calls whatever negative listener an
        // earlier start left, since the new listeners are not stored yet.
        if (context == null || homeEntity == null) {
            showNotice(NoticeType.TYPE_GET_MEMBER_ERROR);
            return;
        }
        // State is stored before the query so its reply callback and the dialogs see this home and
        // these listeners.
        currentHome = homeEntity;
        positiveClickListener = okListener;
        negativeClickListener = negaListener;
        HouseMemberManager.getInstance().queryRecommendMember(homeEntity.getHomeId(),
            (intErrCode, message, data) -> onMemberListResult(context, model, intErrCode, message, data));
    }

    /**
     * 调整弹窗
     *
     * @param dialog  需要调整的弹窗
     * @param context context
     */
    public static void adjustDialogWindow(Dialog dialog, Context context) {
        // Only a showing dialog is resized; a null or hidden one is left alone.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        LayoutSizeUtil.setWindowDefaultWidth(dialog.getWindow(), context);
    }

    /**
     * 调整弹窗
     *
     * @param context context
     */
    public static void adjustDialogs(Context context) {
        // Re-applies the default window width to each stored dialog that is currently showing.
        if (choiceDialog != null) {
            adjustDialogWindow(choiceDialog, context);
        }
        if (failDialog != null) {
            adjustDialogWindow(failDialog, context);
        }
    }
}
