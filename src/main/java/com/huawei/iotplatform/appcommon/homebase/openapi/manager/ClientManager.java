/*
 * Tracks the client processes that call into this service over Binder, keyed by calling pid, and
 * tells registered listeners when a client comes in, changes or goes away. registerClient,
 * updateClient and unregisterClient take the caller's pid and uid from the current Binder
 * transaction, so they must run inside the incoming call. They update clientInfoMap and the
 * RemoteCallbackList of client binders, then fire notifications on ThreadPoolUtil. Each client
 * binder is registered with its ClientInfoEntity as cookie, which lets onCallbackDied report a
 * dead process as CLIENT_OUT_CODE and drop its cache entry. The static lock guards listenerMap and
 * every register, unregister and kill on remoteCallbackList, while clientInfoMap is a
 * ConcurrentHashMap also touched outside it.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.manager;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 客户端信息管理类
 */
public class ClientManager
{
    /**
     * 客户端退出
     */
    public static final int CLIENT_OUT_CODE = 0;

    /**
     * 客户端进入
     */
    public static final int CLIENT_IN_CODE = 1;

    /**
     * 客户端变化
     */
    public static final int CLIENT_CHANGE_CODE = 2;

    /**
     * log流标志
     */
    public static final String TAG = "ClientManager";

    /**
     * 实例
     */
    public static final ClientManager INSTANCE = new ClientManager();

    /**
     * Static monitor that serialises all listenerMap access and the register, unregister and kill
     * calls on remoteCallbackList, including the list swap in clear().
     */
    public static final Object lock = new Object();

    /**
     * 远程客户端的callbackList
     */
    public ClientRemoteCallbackList<IInterface> remoteCallbackList = new ClientRemoteCallbackList<>();

    /**
     * key为客户端信息，value为指定客户端信息变化的监听器集合
     */
    public Map<ClientInfoEntity, Set<BaseCallback<ClientInfoEntity>>> listenerMap = new HashMap<>();

    /**
     * 客户端基础信息缓存列表 key为客户端的pid
     */
    public Map<Integer, ClientInfoEntity> clientInfoMap = new ConcurrentHashMap<>();

    /**
     * 执行回调接口
     *
     */
    public interface Callable<T>
    {
        /**
         * 执行体
         * 
         * @param t 任意类型
         */
        void call(T t);
    }

    /**
     * 远程客户端callback列表，客户端进程死亡时通知监听器并移除缓存
     *
     */
    public class ClientRemoteCallbackList<T extends IInterface> extends RemoteCallbackList<T>
    {
        /**
         * Only ClientManager creates these lists, as the initial value and again after clear(); as
         * an inner class each list can reach clientInfoMap and notifyListeners of its manager.
         */
        private ClientRemoteCallbackList()
        {
        }

        /**
         * Runs when the process hosting a registered binder dies; the cookie is the
         * ClientInfoEntity passed to register() in registerBinder, and any other cookie type is
         * logged and ignored.
         */
        @Override
        public void onCallbackDied(T callback, Object cookie)
        {
            super.onCallbackDied(callback, cookie);
            if (!(cookie instanceof ClientInfoEntity))
            {
                Log.warn(true, TAG, "onCallbackDied, invalid cookie");
                return;
            }
            // 上报客户端下线事件
            ClientInfoEntity clientInfo = (ClientInfoEntity)cookie;
            // Listeners run synchronously here, not on ThreadPoolUtil, and before the cache entry
            // is removed, so getClientInfo(pid) still returns this client during the callbacks.
            notifyListeners(clientInfo, CLIENT_OUT_CODE);
            clientInfoMap.remove(clientInfo.getPid());
        }
    }

    /**
     * 获取实例
     * 
     * @return 实例
     */
    public static ClientManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * 添加所有客户端信息变化的监听器
     * 
     * @param callback 回调函数
     */
    public void addAllListener(BaseCallback<ClientInfoEntity> callback)
    {
        if (callback == null)
        {
            return;
        }
        // A fresh ClientInfoEntity with no package name set serves as the key; which clients reach
        // this listener is decided by that key's match() in notifyListeners.
        addListener(new ClientInfoEntity(), callback);
    }

    /**
     * 添加指定包名的客户端信息变化的监听器
     * 
     * @param packageName 包名
     * @param callback 回调函数
     */
    public void addPackageListener(String packageName, BaseCallback<ClientInfoEntity> callback)
    {
        if (TextUtils.isEmpty(packageName) || callback == null)
        {
            return;
        }
        // The key carries only the package name; notifyListeners asks this key's match() whether
        // each changed client should reach the callback.
        ClientInfoEntity clientInfo = new ClientInfoEntity();
        clientInfo.setPackageName(packageName);

        addListener(clientInfo, callback);
    }

    /**
     * 清除客户端信息缓存列表
     */
    public void clear()
    {
        // The cache is cleared under the lock; kill() drops every registered binder, and a fresh
        // list is created because a killed RemoteCallbackList accepts no further registration.
        synchronized (lock)
        {
            clientInfoMap.clear();
            remoteCallbackList.kill();
            remoteCallbackList = new ClientRemoteCallbackList<>();
        }
    }

    /**
     * 收集发起调用的客户端信息
     * 
     * @param consumerApplication 客户端信息
     * @param binder 远程callback的binder信息
     * @return 客户端信息
     */
    public ClientInfoEntity collectClientInfo(@Nullable ClientRequest consumerApplication,
        @Nullable IInterface binder)
    {
        ClientInfoEntity clientInfo = new ClientInfoEntity();
        // Binder.getCallingUid and getCallingPid give the identity of the process behind the
        // current incoming transaction, or this process's own ids outside one, so this must run on
        // the thread handling the request.
        int uid = Binder.getCallingUid();
        int pid = Binder.getCallingPid();
        String packageName = PackageUtil.getPackageNameByUid(uid);
        List<String> packageList = PackageUtil.getPackageNameList(uid, pid);
        clientInfo.setUid(uid);
        clientInfo.setPid(pid);
        clientInfo.setPackageName(packageName);
        clientInfo.setPackageList(packageList);

        // Validity is judged on the system-derived fields before the request is merged, so an
        // invalid caller yields null and nothing from consumerApplication is applied.
        if (clientInfo.isInvalid())
        {
            Log.warn(true, TAG, "collectClientInfo, ClientInfoEntity is invalid");
            return null;
        }
        clientInfo.update(consumerApplication);

        // A null binder leaves no client binder set; registerBinder also skips a null binder, so
        // such a client is cached without a death notification.
        if (binder != null)
        {
            clientInfo.setClientBinder(binder);
        }
        return clientInfo;
    }

    /**
     * Calls the callable once per cached client on the caller's thread, iterating a snapshot so
     * the callable may register or unregister clients; clients added during the loop are not
     * visited.
     */
    public void executeClient(Callable<ClientInfoEntity> callable)
    {
        if (callable == null)
        {
            Log.warn(true, TAG, "callable is null");
            return;
        }

        // 防止遍历过程中不能添加元素
        List<ClientInfoEntity> clientList = new ArrayList<>(clientInfoMap.values());
        for (ClientInfoEntity clientInfo : clientList)
        {
            if (clientInfo == null)
            {
                continue;
            }
            callable.call(clientInfo);
        }
    }

    /**
     * 根据客户端pid获取客户端信息
     * 
     * @param pid 客户端pid
     * @return 客户端信息
     */
    public ClientInfoEntity getClientInfo(int pid)
    {
        return clientInfoMap.get(pid);
    }

    /**
     * 根据pid以及uid获取对应的包名列表，包名列表的优先级 1.缓存在ClientInfoEntity里面的 2.系统底层
     *
     * @param uid uid
     * @param pid pid
     * @return pid对应的包名列表
     */
    public List<String> getPackageListByPid(int uid, int pid)
    {
        // Lookup order is the cached non-empty package list for this pid, else the system query.
        // For example, pid 1234 cached with an empty list falls through to
        // PackageUtil.getPackageNameList(uid, 1234). The uid is used only in that fallback and is
        // not compared with the cached entry.
        if (clientInfoMap == null || !clientInfoMap.containsKey(pid))
        {
            return PackageUtil.getPackageNameList(uid, pid);
        }
        // A concurrent unregisterClient can remove the entry between containsKey and get, which is
        // why null is checked again here.
        ClientInfoEntity callerInfoEntity = clientInfoMap.get(pid);
        if (callerInfoEntity == null)
        {
            return PackageUtil.getPackageNameList(uid, pid);
        }
        List<String> pkgs = callerInfoEntity.getPackageList();
        if (pkgs == null || pkgs.isEmpty())
        {
            return PackageUtil.getPackageNameList(uid, pid);
        }
        else
        {
            return pkgs;
        }
    }

    /**
     * 新增客户端新增信息
     * 
     * @param consumerApplication 客户端请求参数
     * @param binder 远程callback的binder信息
     */
    public void registerClient(ClientRequest consumerApplication, IInterface binder)
    {
        int pid = Binder.getCallingPid();
        int uid = Binder.getCallingUid();
        String packageName = PackageUtil.getPackageNameByUid(uid);

        ClientInfoEntity clientInfo = clientInfoMap.get(pid);
        // The cached entry is reused only when pid, package and uid all still agree. Otherwise,
        // for example when the pid now belongs to another app, a fresh entity is collected and
        // replaces the old one in clientInfoMap below.
        if (clientInfo == null || !TextUtils.equals(packageName, clientInfo.getPackageName())
            || uid != clientInfo.getUid())
        {
            clientInfo = collectClientInfo(consumerApplication, binder);
        }
        else
        {
            // Reuse mutates the cached object in place, so other holders of it see the merged
            // request; no change notification is sent, only CLIENT_IN_CODE below.
            clientInfo.update(consumerApplication);
            if (binder != null)
            {
                clientInfo.setClientBinder(binder);
            }
        }

        // Only collectClientInfo can yield null, when the caller's identity is invalid; nothing is
        // then registered or cached.
        if (clientInfo == null)
        {
            Log.warn(true, TAG, "registerClient: clientInfo is null");
            return;
        }
        Log.info(true, TAG, "registerClient:", clientInfo.getPackageName());

        // Holding the lock across both steps keeps clear() from running between the binder
        // registration and the cache write.
        synchronized (lock)
        {
            registerBinder(clientInfo, binder);
            clientInfoMap.put(clientInfo.getPid(), clientInfo);
        }
        // Copied to an effectively final local because clientInfo is reassigned above and so
        // cannot be captured by the lambda.
        ClientInfoEntity registeredInfo = clientInfo;
        // Listeners run later on the thread pool, so this method returns first; a re-registration
        // of an already cached client also sends CLIENT_IN_CODE.
        ThreadPoolUtil.execute(() -> notifyClientIn(registeredInfo));

    }

    /**
     * 移除指定的客户端信息监听器
     * 
     * @param callback 回调函数
     */
    public void removeListener(BaseCallback<ClientInfoEntity> callback)
    {
        if (callback == null)
        {
            return;
        }
        // 找出客户端移除
        synchronized (lock)
        {
            // The callback is removed from every key's set, because the caller gives no key, and
            // entries whose set becomes empty are dropped through the iterator so the map is not
            // modified during the loop.
            Iterator<Map.Entry<ClientInfoEntity, Set<BaseCallback<ClientInfoEntity>>>> iterator =
                listenerMap.entrySet().iterator();

            while (iterator.hasNext())
            {
                Map.Entry<ClientInfoEntity, Set<BaseCallback<ClientInfoEntity>>> entry = iterator.next();
                Set<BaseCallback<ClientInfoEntity>> listenerSet = entry.getValue();
                if (listenerSet != null)
                {
                    listenerSet.remove(callback);
                }
                if (listenerSet == null || listenerSet.isEmpty())
                {
                    iterator.remove();
                }
            }
        }
        Log.info(true, TAG, "removeListener ");
    }

    /**
     * 移除客户端信息
     */
    public void unregisterClient()
    {
        int pid = Binder.getCallingPid();
        // Removing first means a repeated unregisterClient from the same pid takes the not-exist
        // branch instead of notifying twice.
        ClientInfoEntity clientInfo = clientInfoMap.remove(pid);

        if (clientInfo == null)
        {
            Log.warn(true, TAG, "unregisterClient, clientInfo not exist, pid:", pid);
            return;
        }
        Log.info(true, TAG, "unregisterClient:", clientInfo.getPackageName());
        // Only the binder stored on the entity is unregistered; a client cached without one has
        // nothing in remoteCallbackList.
        IInterface binder = clientInfo.getClientBinder();
        if (binder != null)
        {
            unregisterBinder(binder);
        }
        // Listeners run asynchronously, after the entry is already gone from clientInfoMap, unlike
        // the death path in onCallbackDied.
        ThreadPoolUtil.execute(() -> notifyClientOut(clientInfo));
    }

    /**
     * 更新客户端信息
     * 
     * @param consumerApplication 客户端请求参数
     */
    public void updateClient(ClientRequest consumerApplication)
    {
        if (consumerApplication == null)
        {
            Log.warn(true, TAG, "updateClient, clientRequest is null");
            return;
        }
        int pid = Binder.getCallingPid();
        Log.info(true, TAG, "updateClient, caller pid:", pid);
        ClientInfoEntity oldClientInfo = clientInfoMap.get(pid);
        if (oldClientInfo == null)
        {
            Log.warn(true, TAG, "updateClient, oldClientInfo is null");
            return;
        }
        // update() reports whether anything changed, and CLIENT_CHANGE_CODE is sent only then; the
        // cached entity is modified in place.
        if (oldClientInfo.update(consumerApplication))
        {
            ThreadPoolUtil.execute(() -> notifyClientChanged(oldClientInfo));
        }
    }

    /**
     * Adds the callback to the set kept for an equal key, creating the set on first use; keys are
     * compared by ClientInfoEntity equals and hashCode, and the HashSet holds a given callback
     * once per key.
     */
    public final void addListener(ClientInfoEntity clientInfo,
        BaseCallback<ClientInfoEntity> callback)
    {
        if (clientInfo == null || callback == null)
        {
            return;
        }
        synchronized (lock)
        {
            Set<BaseCallback<ClientInfoEntity>> listenerSet = listenerMap.get(clientInfo);
            if (listenerSet == null)
            {
                listenerSet = new HashSet<>();
                listenerMap.put(clientInfo, listenerSet);
            }
            listenerSet.add(callback);
        }
        Log.info(true, TAG, "addListener: ", clientInfo.getPackageName());
    }

    /**
     * 在已注册的callback中查找与客户端信息对应的binder，调用方需执行finishBroadcast
     *
     * @param clientInfo 客户端信息
     * @return 已注册的binder，不存在时返回null
     */
    public final IInterface findRegisteredBinder(ClientInfoEntity clientInfo)
    {
        // beginBroadcast must be paired with finishBroadcast, which this method leaves to the
        // caller even when it returns early; registerBinder does this in a finally block.
        int callbackCount = remoteCallbackList.beginBroadcast();
        for (int i = 0; i < callbackCount; i++)
        {
            Object cookie = remoteCallbackList.getBroadcastCookie(i);
            if (!(cookie instanceof ClientInfoEntity))
            {
                continue;
            }
            ClientInfoEntity savedInfo = (ClientInfoEntity)cookie;
            // The first cookie equal to clientInfo wins, so a client registering again with an
            // equal entity finds its earlier binder here.
            if (savedInfo.equals(clientInfo))
            {
                return remoteCallbackList.getBroadcastItem(i);
            }
        }
        return null;
    }

    /**
     * Each of the three wrappers fixes a status code and calls the listeners on the current
     * thread.
     */
    public final void notifyClientChanged(ClientInfoEntity clientInfo)
    {
        notifyListeners(clientInfo, CLIENT_CHANGE_CODE);
    }

    public final void notifyClientOut(ClientInfoEntity clientInfo)
    {
        notifyListeners(clientInfo, CLIENT_OUT_CODE);
    }

    public final void notifyClientIn(ClientInfoEntity clientInfo)
    {
        notifyListeners(clientInfo, CLIENT_IN_CODE);
    }

    /**
     * 客户端信息变化时通知监听器
     *
     * @param clientInfo ClientInfoEntity
     * @param status 状态， 1-客户端进，0-客户端出，2-客户端变化
     */
    public final void notifyListeners(ClientInfoEntity clientInfo, int status)
    {
        if (clientInfo == null)
        {
            return;
        }

        // listenerCount is a list of listeners, not a number; a callback registered under several
        // matching keys is added once per key and so is called more than once.
        List<BaseCallback<ClientInfoEntity>> listenerCount = new ArrayList<>();

        // 将需要通知的监听器拿出来， 避免回调函数中removeListener产生的错误
        synchronized (lock)
        {
            for (Map.Entry<ClientInfoEntity, Set<BaseCallback<ClientInfoEntity>>> entry : listenerMap
                .entrySet())
            {
                if (entry == null)
                {
                    continue;
                }
                ClientInfoEntity key = entry.getKey();
                Set<BaseCallback<ClientInfoEntity>> value = entry.getValue();
                // The key is the filter entity given to addListener, not a client; only keys whose
                // match() accepts clientInfo contribute.
                if (value == null || key == null || !key.match(clientInfo))
                {
                    continue;
                }
                listenerCount.addAll(value);
            }
        }

        for (BaseCallback<ClientInfoEntity> listener : listenerCount)
        {
            if (listener == null)
            {
                continue;
            }

            // Called outside the lock, so a listener may call addListener or removeListener
            // without blocking on or altering this iteration; the message text is fixed.
            listener.onResult(status, "client status change", clientInfo);
        }
        Log.info(true, TAG, "notifyListener:", clientInfo.getPid(), ", ", clientInfo.getPackageName(), ", ",
            status, ", size:", listenerCount.size());
    }

    public final void registerBinder(ClientInfoEntity clientInfo, IInterface binder)
    {
        // A null binder registers nothing and leaves any earlier binder for this client in place.
        if (binder == null)
        {
            return;
        }
        synchronized (lock)
        {
            IInterface oldBinder = null;
            try
            {
                // Finds a binder already registered with an equal cookie, that is, an earlier
                // registration of the same client.
                oldBinder = findRegisteredBinder(clientInfo);
            }
            catch (IllegalStateException | IndexOutOfBoundsException exception)
            {
                // beginBroadcast throws IllegalStateException when a broadcast is already in
                // progress; the lookup is then skipped and registration goes on with oldBinder
                // null.
                Log.info(true, TAG, "doRegister, exception");
            }
            finally
            {
                // Closes the broadcast opened by findRegisteredBinder, which must be closed before
                // the next beginBroadcast.
                remoteCallbackList.finishBroadcast();
            }
            if (oldBinder != null)
            {
                Log.info(true, TAG, "doRegister, clientInfo exist");
                // The earlier binder of this client is dropped, so one binder per equal client
                // stays registered.
                remoteCallbackList.unregister(oldBinder);
            }
            // The new binder may already be listed under another cookie; removing it first lets
            // register() store it again with this clientInfo. When it equals oldBinder it was
            // already removed above.
            if (binder != oldBinder)
            {
                remoteCallbackList.unregister(binder);
            }
            // The cookie stored here is what onCallbackDied and findRegisteredBinder read back
            // later.
            remoteCallbackList.register(binder, clientInfo);
        }
    }

    public final void unregisterBinder(IInterface binder)
    {
        synchronized (lock)
        {
            remoteCallbackList.unregister(binder);
        }
    }
}
