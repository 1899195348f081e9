/*
 * Runs a repeating heartbeat through one static Handler. startLoop starts it only when no
 * heartbeat message is pending, and sendHeartBeat sends one heartbeat and posts a delayed message
 * carrying the delay and alive flag. The handler turns that message into the next sendHeartBeat,
 * so the loop keeps itself going. It ends when stopLoop removes the pending message or when
 * HomeDeviceManager.isbLocal() is false, since then nothing new is posted. stopHeartBeat sends one
 * separate not-alive heartbeat and leaves the loop alone; IP part checks and copy blocking for
 * EditText are independent helpers.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkHeartBeatModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

public class HeartBeatManager {
    public static final String TAG = "kxc";
    /**
     * new Handler() binds to the Looper of the thread that first loads this class and throws if
     * that thread has none.
     */
    public static HeartBeatHandler handler = new HeartBeatHandler();
    public static int MSG_WHAT = 0;

    public static class HeartBeatHandler extends Handler {
        public HeartBeatHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null) {
                LogUtil.e(HeartBeatManager.getTag(), "handleMessage() message is null");
            } else if (message.what == HeartBeatManager.getWhat()) {
                // arg1 carries the delay and arg2 the alive flag as 1 or 0, so each round reuses
                // the same interval and flag.
                HeartBeatManager.startHeartBeat(message.arg1, message.arg2 == 1);
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static int getWhat() {
        return MSG_WHAT;
    }

    public static void startLoop(int delayMillis, boolean isAppAlive) {
        // A pending message means a loop is already running; calling again neither starts a second
        // one nor changes its delay.
        if (!handler.hasMessages(MSG_WHAT)) {
            startHeartBeat(delayMillis, isAppAlive);
        } else {
            LogUtil.i(TAG, "loop method is exist");
        }
    }

    public static void stopLoop() {
        if (handler.hasMessages(MSG_WHAT)) {
            handler.removeMessages(MSG_WHAT);
        }
    }

    public static void stopHeartBeat(boolean isAppAlive) {
        // A true flag sends nothing.
        if (!isAppAlive) {
            HiLinkHeartBeatModel hiLinkHeartBeatModel = new HiLinkHeartBeatModel();
            hiLinkHeartBeatModel.setAppAlive(isAppAlive);
            Entity.getIentity().setClientHeartBeat(hiLinkHeartBeatModel, new EntityResponseCallback() {
                @Override // com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        LogUtil.e(HeartBeatManager.getTag(), "hiLink heart beat stop is fail");
                    } else {
                        LogUtil.i(HeartBeatManager.getTag(), "hiLink heart beat stop is success");
                    }
                }
            });
        }
    }

    // Accepts four parts in 0..255 whose first part is a usable unicast address start.
    public static boolean isValidIp(String[] ipParts) {
        if (ipParts == null || ipParts.length != 4) {
            return false;
        }
        for (int i = 0; i < ipParts.length; i++) {
            int part = NumberParser.parseStringNum(ipParts[i]);
            if (part < 0 || part > 255) {
                return false;
            }
            if (i == 0 && (part == 0 || part == 127 || part > 223)) {
                return false;
            }
        }
        return true;
    }

    public static void disableCopy(EditText editText) {
        if (editText == null) {
            LogUtil.e(TAG, "notAllowCopy() editText is null");
            return;
        }
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        // Long-press, selection, the full-screen IME editor and the selection action mode are all
        // blocked; returning false from onCreateActionMode stops that action mode from starting.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override // android.view.ActionMode.Callback
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override // android.view.ActionMode.Callback
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override // android.view.ActionMode.Callback
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override // android.view.ActionMode.Callback
            public void onDestroyActionMode(ActionMode actionMode) {
            }
        });
    }

    public static void startHeartBeat(int delayMillis, boolean isAppAlive) {
        sendHeartBeat(delayMillis, isAppAlive);
    }

    // Sends one heartbeat and schedules the next one after the given delay.
    public static void sendHeartBeat(int delayMillis, boolean isAppAlive) {
        // When this is false no message is posted, so the loop stops here and a later startLoop
        // can start a new one.
        if (!HomeDeviceManager.isbLocal()) {
            return;
        }
        HiLinkHeartBeatModel hiLinkHeartBeatModel = new HiLinkHeartBeatModel();
        hiLinkHeartBeatModel.setAppAlive(isAppAlive);
        // The response is not checked.
        Entity.getIentity().setClientHeartBeat(hiLinkHeartBeatModel, new EntityResponseCallback() {
            @Override // com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback
            public void onResponse(BaseEntityModel baseEntityModel) {
            }
        });
        Message message = handler.obtainMessage();
        message.what = MSG_WHAT;
        message.arg1 = delayMillis;
        message.arg2 = isAppAlive ? 1 : 0;
        // The heartbeat goes out at once; only the next one waits delayMillis.
        handler.sendMessageDelayed(message, delayMillis);
    }
}
