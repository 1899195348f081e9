/*
 * Keeps one shared connection to a bound remote service and runs HiCarTask jobs against it.
 * runTask executes a task at once when connected; otherwise it queues the task under the static
 * lock and starts a bind. onServiceConnected then drains the queue by executing each task, or
 * fails them all if the support check rejects the device. Connection state lives in the connected
 * flag and the service field, which the disconnect, binding-died and null-binding callbacks clear.
 * registerCard and updateCard call the service directly and return -1 or do nothing when no
 * service is bound.
 */
package com.huawei.hicarsdk.connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import cafebabe.AppInstallUtil;
import cafebabe.HiCarSupportChecker;
import cafebabe.HiCarTask;
import cafebabe.ICardHostService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 负责连接hicar.
 *
 */
public class HiCarConnector implements ServiceConnection {
    /**
     * Guards pendingTasks across runTask, the bind error path and the binder callbacks; it is
     * static, so every connector shares it.
     */
    public final static Object lock = new Object();

    // 单例模式
    public static HiCarConnector instance;

    public static final Bundle sharedBundle = new Bundle();

    public Context mContext;

    public ICardHostService service;

    /**
     * Tasks waiting for the bind; they are drained by onServiceConnected, onNullBinding or a bind
     * exception, each of which clears the list.
     */
    public List<HiCarTask> pendingTasks = new ArrayList<>(1);

    // 判断hicar的服务是否已经建立
    public AtomicBoolean connected = new AtomicBoolean(false);

    public HiCarConnector(Context context) {
        mContext = context;
    }

    /**
     * Static accessor that tasks such as RemoveCardTask use to reach the current binder proxy; it
     * returns null when nothing is bound or after a disconnect.
     */
    public static ICardHostService getService(HiCarConnector connector) {
        return connector.service;
    }

    /**
     * HiCarConnector的单例模式.
     *
     * @param context
     *     对象引用
     *
     * @return HiCarConnector 返回connector对象.
     */
    public static synchronized HiCarConnector getInstance(Context context) {
        // The context from the first call is kept; later calls ignore their argument.
        if (HiCarConnector.instance == null) {
            HiCarConnector.instance = new HiCarConnector(context);
        }
        return (HiCarConnector.instance);
    }

    /**
     * Does nothing if the HiCar package is absent. On a bind error every queued task gets onFailed
     * and the queue is emptied.
     */
    private void bindHiCar() {
        // 判断hicar是否安装
        if (!AppInstallUtil.isHiCarInstalled(mContext)) {
            Log.w("HiCarKit:" + "HiCarConnector ", "is not have hicar");
            return;
        }
        final Intent intent = new Intent();
        intent.setAction("com.huawei.hicar.ACTION_CONNECT");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.huawei.hicar");
        try {
            // BIND_AUTO_CREATE creates the remote service if needed; results arrive later through
            // this object's ServiceConnection callbacks.
            mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (IllegalArgumentException | SecurityException e) {
            // 捕获绑定服务异常
            synchronized (HiCarConnector.lock) {
                for (HiCarTask task : pendingTasks) {
                    task.onFailed();
                }
                pendingTasks.clear();
            }
        }
    }

    /**
     * 判断hicar是否安装，已连接则直接执行任务，否则加入任务队列并绑定服务.
     *
     * @param task 创卡请求任务
     */
    public final void runTask(HiCarTask task) {
        if (task == null) {
            Log.w("HiCarKit:" + "HiCarConnector ", "request task is null");
            return;
        }

        // 判断hicar是否安装
        if (!AppInstallUtil.isHiCarInstalled(mContext)) {
            Log.w("HiCarKit:" + "HiCarConnector ", "is not have hicar");
            return;
        }

        boolean queued;
        // Reading the flag and enqueuing happen under the same lock the drain uses; bindHiCar runs
        // outside it, and each call made while unconnected requests another bind.
        synchronized (HiCarConnector.lock) {
            queued = !connected.get();
            if (queued) {
                pendingTasks.add(task);
            }
        }
        if (queued) {
            bindHiCar();
        } else {
            // Already connected: the task runs on the caller's thread without queuing.
            task.execute();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is stored before the support check, so tasks executed below can reach it
        // through getService.
        service = ICardHostService.Stub.asInterface(binder);

        // When unsupported, queued tasks are failed and the binding is dropped; connected stays
        // false, so the next runTask queues and binds again.
        if (!HiCarSupportChecker.isSupported(mContext)) {
            synchronized (HiCarConnector.lock) {
                for (HiCarTask task : pendingTasks) {
                    task.onFailed();
                }
                pendingTasks.clear();
            }
            releaseBinding();
            return;
        }
        // Set before draining, so a runTask arriving now executes directly instead of queuing.
        connected.set(true);
        synchronized (HiCarConnector.lock) {
            for (HiCarTask task : pendingTasks) {
                task.execute();
            }
            pendingTasks.clear();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
        // unbindHiCar acts only when connected is true, so a disconnect before a successful
        // support check only clears service.
        unbindHiCar();
    }

    @Override
    public void onBindingDied(ComponentName name) {
        service = null;
        unbindHiCar();
    }

    /**
     * A null binding fails all queued tasks and releases the binding.
     */
    @Override
    public void onNullBinding(ComponentName name) {
        synchronized (HiCarConnector.lock) {
            for (HiCarTask task : pendingTasks) {
                task.onFailed();
            }
            pendingTasks.clear();
        }
        releaseBinding();
    }

    /**
     * Unlike unbindHiCar, this unbinds without checking connected, which matters where the flag
     * was never set; an IllegalArgumentException from unbindService, as when not bound, is logged
     * and ignored.
     */
    private void releaseBinding() {
        try {
            mContext.unbindService(this);
        } catch (IllegalArgumentException e) {
            Log.w("HiCarKit:" + "HiCarConnector ", "find a IllegalArgumentException");
        }
        connected.set(false);
        service = null;
    }

    /**
     * Does nothing when not connected; otherwise unbinds and resets both flag and service.
     */
    public final void unbindHiCar() {
        if (!connected.get()) {
            return;
        }
        try {
            mContext.unbindService(this);
        } catch (IllegalArgumentException e) {
            Log.w("HiCarKit:" + "HiCarConnector ", "find a IllegalArgumentException");
        }
        connected.set(false);
        service = null;
    }

    /**
     * 执行创卡操作.
     *
     * @param jsonStr
     *     创卡JSON字符串.
     * @param intentExtra
     *     含有创卡信息的Bundle.
     *
     * @return int 卡片ID.
     */
    public final int registerCard(String jsonStr, Bundle intentExtra) {
        // -1 stands for both no service and a remote failure, so callers can't tell the two apart.
        if (service == null) {
            return -1;
        }
        try {
            return ((ICardHostService.Stub.Proxy) service).registerCard(jsonStr, intentExtra);
        } catch (RemoteException e) {
            Log.w("HiCarKit:" + "HiCarConnector ", "register card find a remote exception!");
            return -1;
        }
    }

    /**
     * 更新创卡.
     *
     * @param cardId
     *     卡片ID.
     * @param extra
     *     创卡所需信息对象.
     */
    public final void updateCard(int cardId, Bundle extra) {
        if (service == null) {
            return;
        }
        try {
            ((ICardHostService.Stub.Proxy) service).updateCard(cardId, extra);
        } catch (RemoteException e) {
            Log.w("HiCarKit:" + "HiCarConnector ", "updateCard find a remote exception!");
        }
    }

}
