package cafebabe;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

/**
 * Shows the outcome of a join-home request (invite, apply, allow, agree, reject) to the user.
 */
public final class JoinHomeResultHandler {
    private static final String TAG = "JoinHomeResultHandler";
    private static final int ERROR_INVITATION_INVALID = 100310039;

    private JoinHomeResultHandler() {
    }

    public static void handleResult(int errorCode, String operation, boolean isAccept) {
        LogUtil.i(true, TAG, operation, " result errorCode = ", errorCode);
        if (errorCode == 0) {
            if (isAccept) {
                ToastUtil.showToast(R.string.group_member_accept_invitation);
            }
            return;
        }
        handleError(errorCode, operation, true);
    }

    public static void handleJoinResult(int errorCode, String operation, boolean isAccept) {
        handleResult(errorCode, operation, isAccept);
    }

    public static void handleError(int errorCode, String operation, boolean isShowToast) {
        LogUtil.w(true, TAG, operation, " failed, errorCode = ", errorCode);
        if (!isShowToast) {
            return;
        }
        ToastUtil.showToast(errorCode == ERROR_INVITATION_INVALID
            ? R.string.group_invitation_invalid : R.string.group_failed_invite_member);
    }
}
