/*
 * Static helpers for house member screens: reading members of a house from the local database,
 * querying them over the network and marking the current user, choosing how many members fit in
 * one row, and picking how to add a member. One waiting dialog is shared in a static field:
 * showWaitingDialog dismisses any earlier one before creating its own, and dismissWaitingDialog
 * closes and clears it. Every method that takes an id or callback logs and returns without further
 * work when one is empty or null.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.HouseDataBaseApi;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭成员工具类
 *
 */
public class HouseMemberUtil {
    public static final String TAG = "py5";

    /**
     * Holds at most one dialog at a time; set by showWaitingDialog and cleared by
     * dismissWaitingDialog.
     */
    public static CustomDialog waitingDialog;

    /**
     * 获取 TAG
     *
     * @return TAG
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 关闭等待弹窗
     */
    public static void dismissWaitingDialog() {
        if (waitingDialog != null) {
            // A dialog that was created but never shown is still cleared here without a dismiss
            // call.
            if (waitingDialog.isShowing()) {
                waitingDialog.dismiss();
            }
            waitingDialog = null;
        }
    }

    /**
     * 获取家庭成员列表
     *
     * @param currentHouseId 当前家庭uuid
     * @return 家庭成员列表
     */
    public static List<HouseMemberInfoBean> getHouseMembers(String currentHouseId) {
        // An empty or null id returns a new empty list instead of null.
        boolean isInValidId = TextUtils.isEmpty(currentHouseId);

        if (isInValidId) {
            LogUtil4.warnWithFile(true, TAG, "currentHouseId is empty.");
            return new ArrayList<>();
        }

        List<HouseMemberInfoBean> houseMemberInfoBeans =
            HouseMemberConverter.toMemberInfoList(HouseDataBaseApi.getHouseMember(currentHouseId));
        return houseMemberInfoBeans;
    }

    /**
     * 获取家庭成员主界面网络数据
     *
     * @param currentHouseId 当前家庭uuid
     * @param callback 家庭成员信息获取回调
     */
    public static void queryHouseMembers(String currentHouseId, ResultCallback14 callback) {
        boolean isInValidId = TextUtils.isEmpty(currentHouseId);
        boolean isInValidCallback = callback == null;
        if (isInValidId || isInValidCallback) {
            LogUtil4.warnWithFile(true, TAG, "currentHouseId is empty or callback is null.", currentHouseId);
            return;
        }

        // Only a zero result code reaches the caller; any other code is logged and the caller's
        // callback is never invoked.
        HouseMemberManager.getInstance().queryHouseMemberList(new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object resultData) {
                if (resultCode != 0) {
                    LogUtil4.warnWithFile(true, getTag(), "query house member list fail");
                    return;
                }
                // The raw result is turned into a string, parsed into member beans, and passed
                // through HouseMemberConverter.markCurrentUser before the caller receives it with
                // the original code and description.
                String data = JsonUtil2.toStringOrEmpty(resultData);
                List<HouseMemberInfoBean> houseMemberInfoBeans = JsonUtils3.parseList(data, HouseMemberInfoBean.class);
                houseMemberInfoBeans = HouseMemberConverter.markCurrentUser(houseMemberInfoBeans);
                callback.onResult(resultCode, resultDesc, houseMemberInfoBeans);
            }
        }, currentHouseId);
    }

    /**
     * 获取用户界面单行成员数
     *
     * @param context Context
     * @return 单行成员数
     */
    public static int getMemberColumnCount(Context context) {
        boolean isPadLandscape = DensityUtils2.isPadLandscape(context);
        // Eight columns on a landscape pad, four otherwise; a large or larger font halves this by
        // integer division, so a pad gives 4 and a phone gives 2.
        int columnCount = isPadLandscape ? 8 : 4;
        ScreenUtils.FontScale fontScale = ScreenUtils.getFontScale(context);
        if (fontScale.isLargerOrEqual(ScreenUtils.FontScale.LARGE)) {
            columnCount /= 2;
        }
        return columnCount;
    }

    /**
     * 显示等待弹窗
     *
     * @param context 上下文
     * @param msg 需要显示的信息
     */
    public static void showWaitingDialog(Context context, String msg) {
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "mShowWaitingDialog: context is null ");
            return;
        }
        // The earlier dialog is closed first so the static field never loses track of a dialog
        // still on screen.
        dismissWaitingDialog();
        CustomDialog.Builder builder = new CustomDialog.Builder(context).setMessage(msg).setStyle(CustomDialog.Style.PROGRESS);
        try {
            waitingDialog = builder.create();
            waitingDialog.setCancelable(true);
            waitingDialog.setCanceledOnTouchOutside(false);
            waitingDialog.show();
        } catch (WindowManager.BadTokenException exception) {
            LogUtil4.error(TAG, "showInviteWaitingDialog() Exception");
        }
    }

    /**
     * 加入家庭
     *
     * @param homeId 家庭id
     * @param houseMemberInfoBean 家庭成员信息
     * @param resultCallback 结果回调
     */
    public static void switchAddMemberMode(String homeId, HouseMemberInfoBean houseMemberInfoBean, ResultCallback14 resultCallback) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.errorWithFile(true, TAG, "switchAddMemberMode, homeId is empty");
            return;
        }

        if (houseMemberInfoBean == null) {
            LogUtil4.errorWithFile(true, TAG, "switchAddMemberMode, houseMemberInfoBean is empty");
            return;
        }

        if (resultCallback == null) {
            LogUtil4.errorWithFile(true, TAG, "switchAddMemberMode, callback is empty");
            return;
        }

        String memberUuid = houseMemberInfoBean.getMemberUuid();
        String account = houseMemberInfoBean.getAccountId();
        String uid = houseMemberInfoBean.getUserId();
        // Member uuid takes precedence over account id, and account id over user id; only the
        // first non-empty one is used.
        if (!TextUtils.isEmpty(memberUuid)) {
            HouseMemberManager.getInstance().addHouseMemberByScan(resultCallback, homeId, memberUuid);
        } else if (!TextUtils.isEmpty(account)) {
            HouseMemberManager.getInstance().addHouseMemberByAccount(resultCallback, homeId, account);
        } else if (!TextUtils.isEmpty(uid)) {
            HouseMemberManager.getInstance().addHouseMemberByUid(resultCallback, homeId, uid);
        } else {
            // When all three are empty the callback is never invoked.
            LogUtil4.warnWithFile(true, TAG, "switchAddMemberMode, unknown add member mode");
        }
    }
}
