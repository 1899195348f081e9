/*
 * Sends device rename requests to the cloud one at a time. enqueue records the device id in
 * pendingDeviceIds, stores the entity in pendingDevices and starts a pool worker if none is
 * running. The worker polls entities and, for each, posts DeviceAttrUtils.modifyDeviceName to the
 * main thread; the result callback frees the id so the device can be queued again. The volatile
 * worker field, written only under lock, tells whether a drain is under way.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Queues device rename requests and sends them to the cloud one by one.
 */
public class DeviceNameQueue {
    public static final String TAG = "nm2";
    public static final ConcurrentLinkedQueue<String> pendingDeviceIds = new ConcurrentLinkedQueue<>();
    public static final LinkedBlockingQueue<AiLifeDeviceEntity> pendingDevices = new LinkedBlockingQueue<>();
    public static final Object lock = new Object();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Entities with these product ids are never queued.
     */
    public static final List<String> ignoredProductIds = Arrays.asList("114R", "114S", "114T", "114U");
    public static volatile Thread worker = null;

    public static void enqueue(AiLifeDeviceEntity deviceEntity, String deviceName) {
        if (deviceEntity == null || isInvalid(deviceEntity, deviceName)) {
            return;
        }
        if (isIgnoredProduct(deviceEntity)) {
            // An ignored device is not queued, but if ids are still pending and no worker runs, a
            // worker is started to drain whatever remains.
            if (isWorkerIdle() && !pendingDeviceIds.isEmpty()) {
                startWorker();
                return;
            }
            return;
        }
        ConcurrentLinkedQueue<String> concurrentLinkedQueue = pendingDeviceIds;
        // A repeat device id is dropped while its first request is in flight; the callers
        // (DeviceUtil2.fillDeviceNames) queue the same default name on every list load.
        if (!concurrentLinkedQueue.contains(deviceEntity.getDeviceId())) {
            concurrentLinkedQueue.add(deviceEntity.getDeviceId());
            // The name is written into the entity itself, so processEntity later reads it back
            // through getDeviceName.
            deviceEntity.setDeviceName(deviceName);
            pendingDevices.add(deviceEntity);
            if (isWorkerIdle()) {
                startWorker();
            }
        }
    }

    public static boolean isInvalid(AiLifeDeviceEntity deviceEntity, String deviceName) {
        if (deviceEntity == null) {
            return true;
        }
        if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            return true;
        }
        return false;
    }

    public static boolean isIgnoredProduct(AiLifeDeviceEntity deviceEntity) {
        boolean isIgnored = false;
        if (deviceEntity == null) return false;

        String productId = (deviceEntity.getDeviceInfo() != null) ? deviceEntity.getDeviceInfo().getProductId() : null;
        for (String ignoredProductId : ignoredProductIds) {
            if (ignoredProductId.equals(productId)) {
                isIgnored = true;
                break;
            }
        }
        return isIgnored;
    }

    public static void startWorker() {
        synchronized (lock) {
            if (isWorkerIdle()) {
                // Marks the worker busy until the pool thread takes over.
                worker = Thread.currentThread();
                ThreadPoolUtils2.execute(() -> runWorker());
            }
        }
    }

    public static void runWorker() {
        synchronized (lock) {
            // Replaces the caller thread recorded by startWorker with the pool thread, so liveness
            // is judged on the thread that actually drains.
            worker = Thread.currentThread();
        }
        try {
            processQueue();
        } finally {
            synchronized (lock) {
                worker = null;
                // Entities added after the poll timed out but before worker was cleared would
                // otherwise wait for the next enqueue; restarting here picks them up. Java
                // monitors are reentrant, so calling startWorker while holding lock is allowed.
                if (!pendingDevices.isEmpty()) {
                    startWorker();
                }
            }
        }
    }

    public static boolean isWorkerIdle() {
        // worker is the thread draining the queue, or null when none is running.
        return worker == null || !worker.isAlive();
    }

    public static void processQueue() {
        while (true) {
            try {
                while (true) {
                    // Stops once no entity arrived within the poll timeout
                    AiLifeDeviceEntity deviceEntity = pendingDevices.poll(50000, TimeUnit.MILLISECONDS);
                    // A 50000 ms wait with nothing arriving ends the drain, so a worker stays
                    // alive for 50 seconds after the last entity.
                    if (deviceEntity == null) {
                        return;
                    }
                    processEntity(deviceEntity);
                    // The 10 ms pause spaces out rename posts; the worker does not wait for the
                    // cloud reply before taking the next entity.
                    TimeUnit.MILLISECONDS.sleep(10L);
                }
            } catch (InterruptedException e) {
                // keep draining the queue after an interrupt
            }
        }
    }

    public static void processEntity(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return;
        }
        String homeId = DataBaseApi.getCurrentHomeId();
        ModifyDeviceNameEntity nameEntity = new ModifyDeviceNameEntity();
        nameEntity.setName(deviceEntity.getDeviceName());
        // Only net types 0 and 1 send the request; any other type drops the entity and frees its
        // id so a later enqueue can retry it.
        int netType = CommControl.getInstance().getCommNetType();
        if (netType == 0 || netType == 1) {
            postModifyName(deviceEntity, homeId, nameEntity);
        } else {
            pendingDeviceIds.remove(deviceEntity.getDeviceId());
        }
    }

    public static void postModifyName(AiLifeDeviceEntity deviceEntity, String homeId, ModifyDeviceNameEntity nameEntity) {
        if (deviceEntity != null && nameEntity != null) {
            // The request starts on the main looper and this returns at once, so several renames
            // may be outstanding together.
            mainHandler.post(() -> modifyDeviceName(homeId, deviceEntity, nameEntity));
        }
    }

    public static void modifyDeviceName(String homeId, AiLifeDeviceEntity deviceEntity, ModifyDeviceNameEntity nameEntity) {
        DeviceAttrUtils.modifyDeviceName(homeId, deviceEntity.getDeviceId(), nameEntity,
                (statusCode, msg, result) -> onModifyNameResult(deviceEntity, statusCode, msg, result));
    }

    public static void onModifyNameResult(AiLifeDeviceEntity deviceEntity, int statusCode, String msg, Object result) {
        // Removed on success and on failure alike, so a failed rename can be queued again on the
        // next enqueue.
        pendingDeviceIds.remove(deviceEntity.getDeviceId());
        Long msgId = 5015L;
        // The same 5015 message id used in the logs is reported along with the status code.
        StatsReporter.reportAsync(5015L, statusCode);
        if (statusCode == 0) {
            DeviceLog.logInfo(TAG, "msg=", msgId, "| modify DeviceName success ");
            Logger4.infoWithFile(true, TAG, "modify device name success");
        } else {
            Logger4.error(TAG, "msg=", msgId, "| request|statusCode= failed , modify DeviceName failed. ");
            Logger4.warnWithFile(true, TAG, "modify device name fail");
        }
    }
}
