/*
 * Queues home operations onto one background HandlerThread and runs them there through
 * HomeManager2. Each send method puts the ResultCallback14 into Message.obj, the retry count minus
 * one into arg1, and its arguments into a Bundle under "para1" and "para2". The message's what
 * code picks the HomeManager2 call in handleHomeMessage: 0 gets all homes, 1 creates, 2 updates
 * and 3 deletes. The singleton and the static sHandler are created together under LOCK, and each
 * send method holds LOCK while it reads sHandler.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;

/**
 * 家庭消息控制
 *
 */
public class HomeMessageController {
    public static final String TAG = "fp5";
    /**
     * Declared volatile so that the unsynchronized first check in getInstance sees a fully built
     * instance.
     */
    public static volatile HomeMessageController sInstance;
    public static final Object LOCK = new Object();
    public static Handler sHandler = null;

    public static void initHandler(HomeMessageController thisInstance, Looper looper) {
        sHandler = new MessageHandler2(thisInstance, looper);
    }

    public static boolean isHandlerNull() {
        return (sHandler == null);
    }

    /**
     * 获取实例
     *
     * @return 返回实例
     */
    public static HomeMessageController getInstance() {
        // Uses double-checked locking. The handler thread is started inside the same lock that
        // creates the instance, and the isHandlerNull check stops a second thread from being
        // started.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HomeMessageController();
                }

                // 确保Handler只会申请一次
                if (isHandlerNull()) {
                    HandlerThread handlerThread = new HandlerThread("HomeMsgControlThread");
                    handlerThread.start();

                    HomeMessageController.initHandler(sInstance, handlerThread.getLooper());
                }
            }
        }

        return sInstance;
    }

    /**
     * 发送字符串消息
     *
     * @param hiLinkDeviceEntity 消息内容
     * @param callback           回调
     * @param retryTimes         最大重试次数
     */
    public void sendStringMessage(String hiLinkDeviceEntity, final ResultCallback14 callback,

        int retryTimes) {
        // A null callback is dropped without any answer. A missing handler or empty text is
        // answered at once with (-1, "Error", "") instead of being queued.
        if (callback == null) {
            return;
        }

        synchronized (LOCK) {
            if (sHandler == null || TextUtils.isEmpty(hiLinkDeviceEntity)) {
                callback.onResult(-1, "Error", "");
                return;
            }

            Message message1 = sHandler.obtainMessage(3);
            message1.obj = callback;
            // arg1 carries the remaining retries: retryTimes 3 becomes 2 for
            // HomeManager2.deleteHome.
            message1.arg1 = retryTimes - 1;

            Bundle bundle = new Bundle();
            bundle.putString("para1", hiLinkDeviceEntity);
            message1.setData(bundle);
            message1.sendToTarget();
        }
    }

    /**
     * 发送请求
     *
     * @param callback  回调
     * @param maxTimes  最大重试次数
     */
    public void sendRequest(final ResultCallback14 callback,
        int maxTimes) {
        if (callback == null) {
            return;
        }

        synchronized (LOCK) {
            if (sHandler != null) {
                Message message = sHandler.obtainMessage(0);
                message.obj = callback;
                message.arg1 = maxTimes - 1;
                // arg2 is fixed at 1 and becomes the first argument of HomeManager2.getAllHomes.
                message.arg2 = 1;
                message.sendToTarget();
            } else {
                callback.onResult(-1, "Error", "");
            }
        }
    }

    /**
     * 发送消息
     *
     * @param hiLinkDeviceEntity   消息内容
     * @param entity               家庭实体
     * @param hiLinkDeviceCallback 回调
     * @param retryTimes           最大重试次数
     */
    public void sendEntityMessage(String hiLinkDeviceEntity, AiLifeHomeEntity entity,
        final ResultCallback14 hiLinkDeviceCallback, int retryTimes) {
        if (hiLinkDeviceCallback == null) {
            return;
        }

        synchronized (LOCK) {
            // A null entity is rejected here as well. handleHomeMessage skips the update when
            // "para2" is not an AiLifeHomeEntity, and the callback would then never be called.
            if (sHandler == null || TextUtils.isEmpty(hiLinkDeviceEntity) || entity == null) {
                LogUtil4.warnWithFile(true, TAG, "sHandler is null!");
                hiLinkDeviceCallback.onResult(-1, "Error", "");
                return;
            }

            Message message = sHandler.obtainMessage(2);
            message.obj = hiLinkDeviceCallback;
            message.arg1 = retryTimes - 1;

            Bundle bundle = new Bundle();
            bundle.putString("para1", hiLinkDeviceEntity);
            bundle.putSerializable("para2", entity);
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    /**
     * 处理家庭消息的Handler
     */
    public static class MessageHandler2 extends WeakHandler2<HomeMessageController> {
        /**
         * 构造函数
         *
         * @param controller   controller
         * @param looper looper
         */
        public MessageHandler2(HomeMessageController controller, Looper looper) {
            super(controller, looper);
        }

        @Override
        public void handleMessage(HomeMessageController thisObj, Message msg) {
            if (thisObj == null || msg == null) {
                return;
            }

            // Messages with what 10 or above are ignored; handleHomeMessage acts only on codes 0
            // to 3.
            if (msg.what < 10) {
                handleHomeMessage(msg);
            }
        }

        public final void handleHomeMessage(@NonNull Message message) {
            // A message without a ResultCallback14 in obj is dropped, since there would be nobody
            // to answer.
            if (!(message.obj instanceof ResultCallback14)) {
                return;
            }

            ResultCallback14 hiLinkDeviceListCallback = (ResultCallback14) message.obj;
            Bundle bundle = message.getData();
            BundleReader bundleReader = new BundleReader(bundle);

            // "para1" is read as a string for every code. Only the update (2) and delete (3) cases
            // use it, and it stays "" when absent.
            String phone = "";
            if (bundleReader.containsKey("para1")) {
                phone = bundleReader.getString("para1");
            }

            // Codes other than 0 to 3 fall through the switch with no action and no callback.
            switch (message.what) {
                case 1:
                    // Code 1 reads "para1" as a serializable AiLifeHomeEntity instead. If it is
                    // missing or of another type, nothing runs and the callback is not invoked.
                    if (bundleReader.containsKey("para1")) {
                        Object object = bundleReader.getSerializable("para1");
                        if (object instanceof AiLifeHomeEntity) {
                            HomeManager2.createHome((AiLifeHomeEntity) object, hiLinkDeviceListCallback,
                                message.arg1);
                        }
                    }
                    break;
                case 0:
                    HomeManager2.getAllHomes(message.arg2, hiLinkDeviceListCallback, message.arg1);
                    break;
                case 2:
                    if (bundleReader.containsKey("para2")) {
                        Object object = bundleReader.getSerializable("para2");
                        if (object instanceof AiLifeHomeEntity) {
                            HomeManager2.updateHomeV3(phone, (AiLifeHomeEntity) object,
                                hiLinkDeviceListCallback, message.arg1);
                        }
                    }
                    break;
                case 3:
                    HomeManager2.deleteHome(phone, hiLinkDeviceListCallback, message.arg1);
                    break;
            }
        }
    }
}
