package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * Network prompt of the member share scan: sharing needs the network, so while it is down a dialog
 * offers the network settings or closes the scanner. The state is checked on resume and on every
 * network_changed event and posted to the owner's handler (2000002 show, 2000001 dismiss).
 */
public class ShareDialogHelper {
    private static final String TAG = "ShareDialogHelper";

    private static final int MSG_DISMISS_SHARE_DIALOG = 2000001;

    private static final int MSG_SHOW_SHARE_DIALOG = 2000002;

    public Context mContext;

    public BaseDialogFragment mDialog;

    public OnFinishListener finishListener;

    public final EventBus.EventCallback networkCallback = event -> refresh();

    private final Handler mHandler;

    /**
     * Called when the user leaves the share scan from the dialog.
     */
    public interface OnFinishListener {
        void onFinish();
    }

    public ShareDialogHelper(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    public void refresh() {
        if (mHandler == null || mContext == null) {
            return;
        }
        mHandler.sendEmptyMessage(NetworkUtil.isNetworkAvailable(mContext)
            ? MSG_DISMISS_SHARE_DIALOG : MSG_SHOW_SHARE_DIALOG);
    }

    public void showShareDialog() {
        if (!(mContext instanceof FragmentActivity)) {
            LogUtil.warn(true, TAG, "showShareDialog context is no activity");
            return;
        }
        CommonDialogBuilder builder = new CommonDialogBuilder("",
            mContext.getString(R.string.feedback_no_network_connection_prompt));
        builder.setPositiveText(mContext.getString(R.string.app_go_to_seting));
        builder.setNegativeText(mContext.getString(R.string.app_cancel));
        builder.setCancelable(false);
        builder.setButtonListeners(() -> {
            Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.error(true, TAG, "showShareDialog no settings screen");
            }
        }, () -> {
            if (finishListener != null) {
                finishListener.onFinish();
            }
        });
        mDialog = DialogUtil.createDialog(builder);
        DialogUtil.showDialog((FragmentActivity) mContext, mDialog);
    }
}
