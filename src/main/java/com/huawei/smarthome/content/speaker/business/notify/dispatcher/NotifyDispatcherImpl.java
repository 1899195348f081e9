/*
 * Routes a server notification config to the first registered adapter that claims its local type
 * and operation type. A lazily created singleton holds the adapter list, which is built once from
 * the context passed on the first getInstance call. Adapters are tried in registration order, and
 * at most one handles each config.
 */
package com.huawei.smarthome.content.speaker.business.notify.dispatcher;

import android.content.Context;

import com.huawei.smarthome.content.speaker.business.notify.adapter.MusicLibChangeNotifyAdapter;
import com.huawei.smarthome.content.speaker.business.notify.adapter.NoDeviceNotifyAdapter;
import com.huawei.smarthome.content.speaker.business.notify.adapter.NotifyAdapter;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 对应服务的推送处理的分发
 *
 */
public class NotifyDispatcherImpl implements NotifyDispatcher {
    private static final String TAG = "NotifyDispatcherImpl";

    private static volatile NotifyDispatcherImpl sNotifyDispatcherImpl;

    private static final Object LOCK = new Object();

    private List<NotifyAdapter> mAdapters;

    private NotifyDispatcherImpl(Context context) {
        initAdapter(context);
    }

    /**
     * 根据上下文获取这个对象
     *
     * @param context 上下文
     * @return 实例对象
     */
    public static NotifyDispatcherImpl getInstance(Context context) {
        // Double-checked locking on the volatile field: the outer check skips the lock once the
        // instance exists, and the inner check stops two threads from both constructing one.
        // Contexts passed after the first call are ignored.
        if (sNotifyDispatcherImpl == null) {
            synchronized (LOCK) {
                if (sNotifyDispatcherImpl == null) {
                    sNotifyDispatcherImpl = new NotifyDispatcherImpl(context);
                }
            }
        }
        return sNotifyDispatcherImpl;
    }

    private void initAdapter(Context context) {
        if (mAdapters == null) {
            mAdapters = new ArrayList<>();
        }
        // Order matters: the music library adapter is asked first, so if both support a type pair,
        // only it handles the config.
        mAdapters.add(new MusicLibChangeNotifyAdapter(context));
        mAdapters.add(new NoDeviceNotifyAdapter(context));
    }

    @Override
    public void dispatcher(String localType, String operationType, IotNotifyConfigBean notifyConfigBean) {
        List<NotifyAdapter> adapters = mAdapters;
        if (adapters == null) {
            Log.warn(TAG, "mAdapters is null");
            return;
        }
        for (NotifyAdapter adapter : adapters) {
            // A null config stops dispatch at the first iteration, before any adapter is
            // consulted.
            if (notifyConfigBean == null) {
                Log.warn(TAG, "notify config is null");
                return;
            }
            if (adapter == null) {
                Log.warn(TAG, "adapter is null");
                continue;
            }
            if (adapter.isSupport(localType, operationType)) {
                Log.info(TAG, "adapter handle name: ", localType, ",configType: ", operationType);
                adapter.handle(notifyConfigBean);
                return;
            }
        }
    }
}
