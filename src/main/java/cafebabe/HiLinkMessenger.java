/*
 * Keeps one shared messenger that binds to a remote service chosen by business id and relays
 * messages between a local Messenger and a business handler. start checks its inputs, drops any
 * existing binding, picks the handler (only id 4 is accepted) and binds through it, while stop
 * only unbinds. The service connection and the message handler are both built with this instance.
 * The static setRemoteMessenger, setBound, dispatchRequest and dispatchResponse helpers let code
 * holding the instance update mRemoteMessenger and mIsBound, or forward to handleMessengerRequest
 * and handleMessengerResponse. Binding, unbinding and relaying do nothing until start has set
 * mBusinessHandler.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 通过Messenger与远程服务通信的单例
 */
public class HiLinkMessenger {
    public static final String TAG = "lvd";

    /**
     * Wraps mHandler, so messages sent to this messenger arrive on mHandler. The constructor can
     * build it because field initializers have already created mHandler by the time the
     * constructor body runs.
     */
    public Messenger mLocalMessenger;

    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new MessageHandler2(this);

    public final ServiceConnection mBindRemoteServiceConnection = new MessengerServiceConnection(this);

    /**
     * Set only through setBound and cleared in unbindRemoteService. While it is false, unbinding
     * is skipped.
     */
    public boolean mIsBound;

    /**
     * Stays null until setRemoteMessenger stores one, and handleMessengerRequest passes it on as
     * it is.
     */
    public Messenger mRemoteMessenger;

    /**
     * Business handler chosen by start; it performs the actual bind and unbind and receives the
     * relayed responses.
     */
    public ServiceConnector mBusinessHandler;

    /**
     * Marked volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile HiLinkMessenger sInstance;

    public static final Object sLock = new Object();

    public HiLinkMessenger() {
        mLocalMessenger = new Messenger(mHandler);
        Log.info(true, getTag(), "new HiLinkMessenger");
    }

    /**
     * Returns the stored messenger so a caller can assign and use it in one expression.
     */
    public static Messenger setRemoteMessenger(HiLinkMessenger hiLinkMessenger, Messenger messenger) {
        hiLinkMessenger.mRemoteMessenger = messenger;
        return messenger;
    }

    /**
     * The unlocked null check skips locking once the instance exists. The second check under sLock
     * stops two threads that both saw null from each creating an instance.
     */
    public static HiLinkMessenger getInstance() {
        Log.info(true, getTag(), "getInstance: HiLinkMessenger");
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new HiLinkMessenger();
                }
            }
        }
        return sInstance;
    }

    public static void dispatchRequest(HiLinkMessenger hiLinkMessenger) {
        hiLinkMessenger.handleMessengerRequest();
    }

    public static void dispatchResponse(HiLinkMessenger hiLinkMessenger, Message message) {
        hiLinkMessenger.handleMessengerResponse(message);
    }

    /**
     * Returns the new flag so a caller can assign and test it in one expression.
     */
    public static boolean setBound(HiLinkMessenger hiLinkMessenger, boolean isBound) {
        hiLinkMessenger.mIsBound = isBound;
        return isBound;
    }

    public static String getTag() {
        return TAG;
    }

    public void start(int businessId, Context context, ResultCallback4 resultCallback) {
        Log.info(true, getTag(), "startMessengerProcess");

        if (context == null || resultCallback == null) {
            Log.warn(true, getTag(), "startMessengerProcess: input params invalid");
            return;
        }

        // Unbinding here still uses the previous mBusinessHandler, so the old binding is released
        // before the handler is replaced below.
        unbindRemoteService();

        // Any id other than 4 reports code -2 through onFailure and returns without binding, and
        // any earlier binding has already been dropped.
        switch (businessId) {
            case 4: {
                mBusinessHandler = PrintBusiness.getInstance(context, resultCallback);
                break;
            }
            default: {
                resultCallback.onFailure(-2,
                    "startMessengerProcess: businessId not supported");
                return;
            }
        }
        bindRemoteService();
    }

    public final void handleMessengerResponse(Message message) {
        Log.info(true, getTag(), "handleMessengerResponse");
        if (mBusinessHandler == null) {
            Log.warn(true, getTag(), "handleMessengerResponse: businessHandler is null");
            return;
        }
        mBusinessHandler.sendMessage(message);
    }

    public void stop() {
        Log.info(true, getTag(), "stopMessengerProcess");
        unbindRemoteService();
    }

    /**
     * Passes both messengers to the business handler; mRemoteMessenger may still be null if
     * nothing has stored one.
     */
    public final void handleMessengerRequest() {
        Log.info(true, getTag(), "handleMessengerRequest");
        if (mBusinessHandler == null) {
            Log.warn(true, getTag(), "handleMessengerRequest: businessHandler is null");
            return;
        }
        mBusinessHandler.connectMessengers(mLocalMessenger, mRemoteMessenger);
    }

    public final void bindRemoteService() {
        Log.info(true, getTag(), "bindRemoteService");
        if (mBusinessHandler == null) {
            Log.warn(true, getTag(), "bindRemoteService: mBusinessHandler is null");
            return;
        }

        // If the flag is still set, the shared connection is unbound first so it is not bound a
        // second time on top of the existing binding.
        if (mIsBound) {
            unbindRemoteService();
        }
        mBusinessHandler.bind(mBindRemoteServiceConnection);
    }

    public final void unbindRemoteService() {
        Log.info(true, getTag(), "unBindRemoteService");
        if (mBusinessHandler == null) {
            Log.info(true, getTag(), "unBindRemoteService: mBusinessHandler is null");
            return;
        }

        if (!mIsBound) {
            return;
        }
        // The flag is cleared before unbind is called, so a repeat call returns early even if this
        // unbind fails.
        mIsBound = false;
        mBusinessHandler.unbind(mBindRemoteServiceConnection);
    }
}
