/*
 * Deletes a set of devices and waits for every deletion to finish. deleteDevices keeps ids that
 * have a local database record and a device entity, drops "131F" devices without an installed
 * plugin (posting a tip dialog when any id was dropped), then deletes each remaining id through
 * the plugin notifier for "131F" devices or through CloudDeviceService otherwise. Every deletion
 * puts one Boolean into a shared blocking queue, and the calling thread takes one result per
 * device, so the call blocks until all callbacks have answered.
 */
package cafebabe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class SecurityDeviceDeleter {
    public static final String TAG = "ka2";
    public static final Object LOCK = new Object();
    /**
     * volatile plus the second null check under LOCK ensures only one instance is created when
     * several threads call getInstance at once.
     */
    public static volatile SecurityDeviceDeleter sInstance = null;
    /**
     * Last dialog built by showTipDialog; replaced on each call.
     */
    public AlertDialog mTipDialog;

    public static SecurityDeviceDeleter getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SecurityDeviceDeleter();
                }
            }
        }
        return sInstance;
    }

    public final void deleteCloudDevice(final BlockingQueue<Boolean> queue, String str) {
        CloudDeviceService.getInstance().deleteDevice(str, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorDesc, @Nullable Object returnObj) {
                Logger4.infoWithFile(true, SecurityDeviceDeleter.TAG, "device delete errCode=", Integer.valueOf(errorCode));
                if (errorCode == 0) {
                    queue.add(true);
                } else {
                    queue.add(false);
                }
            }
        });
    }

    public boolean deleteSecurityDevices(Set<String> set) {
        return deleteDevices(set);
    }

    /**
     * A null or empty set, or one where no device survives filtering, counts as success without
     * any deletion.
     */
    public final boolean deleteDevices(Set<String> set) {
        boolean z = true;
        if (set == null || set.isEmpty()) {
            return true;
        }
        Logger4.infoWithFile(true, TAG, "deleteSecurityDevices deviceIds size = ", Integer.valueOf(set.size()));
        Set<String> filterDeletableDevices = filterDeletableDevices(set);
        Logger4.infoWithFile(true, TAG, "deleteSecurityDevices RealDeleteDevices size = ", Integer.valueOf(set.size()));
        if (filterDeletableDevices == null || filterDeletableDevices.size() == 0) {
            return true;
        }
        ToastUtil.showBottomToastById(R.string.delete_security_data);
        int size = filterDeletableDevices.size();
        // Capacity equals the device count and each device adds one result, so add never finds the
        // queue full.
        BlockingQueue<Boolean> arrayBlockingQueue = new ArrayBlockingQueue<>(size);
        Iterator<String> it = filterDeletableDevices.iterator();
        // Each deleteNextDevice call advances the iterator by one, so this loop starts one
        // deletion per remaining id without waiting for any to finish.
        while (it.hasNext()) {
            deleteNextDevice(arrayBlockingQueue, it);
        }
        // Wait for one result per device; the overall result is true only if every delete succeeded.
        int i = 0;
        while (i < size) {
            try {
                boolean booleanValue = arrayBlockingQueue.take().booleanValue();
                z = z && booleanValue;
                i++;
            } catch (InterruptedException unused) {
                Logger4.errorWithFile(true, TAG, "deleteDevices interrupt exception");
                // On interrupt, stops waiting, keeps the interrupt flag and reports failure.
                Thread.currentThread().interrupt();
                z = false;
                break;
            }
        }
        return z;
    }

    public final void deleteNextDevice(final BlockingQueue<Boolean> queue, Iterator<String> it) {
        // Relies on the caller having checked hasNext.
        String str = it.next();
        final AiLifeDeviceEntity entity = DeviceEntityManager.getDeviceEntity(str);
        // A device whose entity is gone since filtering counts as deleted, so the waiting loop
        // still gets its result.
        if (entity == null) {
            queue.add(true);
        } else if (TextUtils.equals(entity.getProdId(), "131F")) {
            deletePluginDevice(queue, entity);
        } else {
            deleteCloudDevice(queue, str);
        }
    }

    public final void deletePluginDevice(final BlockingQueue<Boolean> queue, final AiLifeDeviceEntity aiLifeDeviceEntity) {
        Logger4.infoWithFile(true, TAG, "notice plugin delete device");
        PluginNotifier.getInstance().noticePluginDeleteDevice2(aiLifeDeviceEntity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorDesc, @Nullable Object returnObj) {
                Logger4.infoWithFile(true, SecurityDeviceDeleter.TAG, "xiaotun delete errCode=", Integer.valueOf(errorCode));
                if (errorCode == 0) {
                    queue.add(true);
                } else {
                    queue.add(false);
                }
            }
        });
    }

    /**
     * Example: four ids where one has no local record and one is a "131F" device without an
     * installed plugin give a local set of three and a result of two; since two is less than
     * three, the tip dialog is posted.
     */
    public final Set<String> filterDeletableDevices(Set<String> set) {
        HiLinkDeviceEntity entity;
        if (set == null || set.size() == 0) {
            return new HashSet<>(0);
        }
        Set<String> hashSet = new HashSet<>(set.size());
        filterLocalDevices(hashSet, set);
        // An empty local set returns before any dialog check.
        if (hashSet.size() == 0) {
            return new HashSet<>(0);
        }
        Set<String> hashSet2 = new HashSet<>(hashSet.size());
        for (String str : hashSet) {
            entity = DeviceEntityManager.getDeviceEntity(str);
            // Ids without an entity are dropped silently, which also counts toward the size gap
            // that triggers the dialog.
            if (entity == null) {
            } else {
                String prodId = entity.getProdId();
                if (TextUtils.equals(prodId, "131F")) {
                    if (PluginUtil.getInstalledPluginInfo(prodId) != null) {
                        Logger4.infoWithFile(true, TAG, "plugin device prodId ", prodId);
                        hashSet2.add(str);
                    } else {
                        Logger4.infoWithFile(true, TAG, "can not delete no pluginAPK device");
                    }
                } else {
                    Logger4.infoWithFile(true, TAG, "prodId ", prodId);
                    hashSet2.add(str);
                }
            }
        }
        Logger4.infoWithFile(true, TAG, " realDelDevIds size = ", Integer.valueOf(hashSet2.size()));
        Activity activity = getCurrentActivity();
        // runOnUiThread posts the dialog work to the activity's UI thread, where Android views
        // must be created.
        if (hashSet2.size() < hashSet.size() && activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger4.infoWithFile(true, SecurityDeviceDeleter.TAG, "exist noPlugin device to be deleted, need show tip dialog");
                    SecurityDeviceDeleter.this.showTipDialog();
                }
            });
        }
        return hashSet2;
    }

    public final Activity getCurrentActivity() {
        // Prefers the top activity on the stack but falls back to the main activity when there is
        // none or it lacks window focus; the result may still be null.
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity == null || !currentActivity.hasWindowFocus()) {
            currentActivity = AppGlobals.getMainActivity();
        }
        if (currentActivity != null) {
            Logger4.infoWithFile(true, TAG, "current activity =", currentActivity.getClass().getSimpleName());
        }
        return currentActivity;
    }

    public final void filterLocalDevices(Set<String> set, Set<String> set2) {
        for (String str : set2) {
            // Only ids with a single-device record in the local database are copied into the
            // target set.
            if (DataBaseApiBase.getSingleDevice(str) == null) {
                Logger4.infoWithFile(true, TAG, "local invaid");
            } else {
                set.add(str);
            }
        }
    }

    public final void showTipDialog() {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            Logger4.warnWithFile(true, TAG, "showTipDialog context is null");
            return;
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(currentActivity);
        // The dialog cannot be dismissed by back or an outside touch; only the positive button
        // closes it.
        builder.setMessage(currentActivity.getString(R.string.security_plugin_device_delete_tip)).setTitle(currentActivity.getString(R.string.IDS_plugin_update_prompt_title)).setCancelable(false).setPositiveButton(currentActivity.getString(R.string.user_permission_know), new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        });
        this.mTipDialog = builder.create();
        // The dialog is created but not shown when the activity is finishing.
        if (!currentActivity.isFinishing()) {
            this.mTipDialog.show();
        }
    }
}
