/*
 * Every one of the seven action entry points behaves the same: each calls checkLoginAndLaunch with
 * its data. That check needs network access and a logged-in user before it opens WaitingActivity,
 * and shows a toast and stops when either is missing. Both checks are skipped only for a
 * message-center-detail launch that was started from the sport health app. The launcher data
 * travels to WaitingActivity as the "intent_type" extra.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.WaitingActivity;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

public class LauncherActionHandler {
    public final void checkLoginAndLaunch(LauncherDataEntity data) {
        // Both conditions must hold to skip the checks; a launch from the sport health app that is
        // not a message center detail is still checked.
        if (!DeepLinkState.getInstance().isStartFromSportHealthApp() || !LauncherUriParser.isMessageCenterDetail(data)) {
            // Network is checked before login, so with neither available only the no-network toast
            // appears.
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                ToastUtil.showShortToastById(App.getInstance(), R.string.feedback_no_network_connection_prompt);
                return;
            }
            if (!DeviceControlUtil.isLoggedIn()) {
                ToastUtil.showToastById(App.getInstance(), R.string.no_login);
                return;
            }
        }
        launchWaitingActivity(data);
    }

    /**
     * 主操作
     *
     * @param data     LauncherDataEntity
     */
    public void onPrimaryAction(LauncherDataEntity data, ResultCallback14 callback) {
        checkLoginAndLaunch(data);
    }

    /**
     * 副操作
     *
     * @param data     LauncherDataEntity
     */
    public void onSecondaryAction(LauncherDataEntity data, ResultCallback14 callback) {
        checkLoginAndLaunch(data);
    }

    /**
     * 第三操作
     *
     * @param data     LauncherDataEntity
     */
    public void onTertiaryAction(LauncherDataEntity data, ResultCallback14 callback) {
        checkLoginAndLaunch(data);
    }

    /**
     * 第四操作
     *
     * @param data     LauncherDataEntity
     */
    public void onQuaternaryAction(LauncherDataEntity data, ResultCallback14 callback) {
        checkLoginAndLaunch(data);
    }

    /**
     * 第五操作
     *
     * @param data     LauncherDataEntity
     */
    public void onQuinaryAction(LauncherDataEntity data, ResultCallback14 callback) {
        checkLoginAndLaunch(data);
    }

    /**
     * 第六操作
     *
     * @param data     LauncherDataEntity
     */
    public void onSenaryAction(LauncherDataEntity data, ResultCallback14 callback) {
        checkLoginAndLaunch(data);
    }

    /**
     * 第七操作
     *
     * @param data     LauncherDataEntity
     */
    public void onSeptenaryAction(LauncherDataEntity data, ResultCallback14 callback) {
        checkLoginAndLaunch(data);
    }

    public final void launchWaitingActivity(LauncherDataEntity data) {
        Intent intent = new Intent(App.getInstance(), WaitingActivity.class);
        // The activity is started from the application context rather than an Activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent_type", data);
        Context appContext = App.getInstance();
        // The instrumentation hook is called first, and the activity is started right after it.
        ActivityInstrumentation.instrumentStartActivity(intent);
        appContext.startActivity(intent);
    }
}
