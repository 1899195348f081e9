/*
 * A bound service that receives briefing requests through a Messenger and checks each sender's
 * package before dispatching its Intent. Requests whose what is -1 go to the command handler's
 * fallback table, and all others go to its action table. A ReplySender is passed along when the
 * message carries replyTo. A RemoteException during dispatch becomes a reply with resultCode -1. A
 * separate CallbackHandler, alive between onCreate and onDestroy, runs posted Consumer callbacks.
 */
package com.huawei.hiscenario.briefing;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.EmptyBinder;
import com.huawei.hiscenario.VoiceBriefingUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandler;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.secure.android.common.activity.SafeService;
import com.huawei.vassistant.base.util.AppConfig;

public class VoiceBriefingService extends SafeService {
    private static final String TAG = "VoiceBriefing";

    /**
     * Created and marked alive in onCreate and marked dead in onDestroy, so it exists only between
     * those calls.
     */
    CallbackHandler mHandler;

    @Override
    public void onCreate() {
        FastLogger.iTag(TAG, "onCreate");
        super.onCreate();
        mHandler = new CallbackHandler();
        mHandler.setHostAlive(true);
    }

    @Override
    public void onDestroy() {
        FastLogger.iTag(TAG, "onDestroy");
        // The handler is marked dead before the service tears down, so later callbacks are not run
        // against a destroyed host.
        mHandler.setHostAlive(false);
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        FastLogger.iTag(TAG, "onRebind");
        super.onRebind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        FastLogger.iTag(TAG, "onBind");
        // Each bind builds a fresh IncomingHandler, and with it a new BriefingCommandHandler, so
        // state is not shared between bindings.
        Messenger messenger = new Messenger(new IncomingHandler(this));
        return messenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        FastLogger.iTag(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    public static final class CallbackHandler extends SafeHandler {

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            // Only what == 1 is handled; its obj must be a Consumer<Handler>, which is run with
            // this handler as its argument.
            if (msg.what == 1) {
                FindBugs.<Consumer<Handler>>cast(msg.obj).accept(this);
            }
        }
    }

    public static final class IncomingHandler extends Handler {
        /**
         * Owns the action and fallback handler tables that dispatch looks up.
         */
        public final BriefingCommandHandler requestHandler;

        public IncomingHandler(VoiceBriefingService latestSkillService) {
            requestHandler = new BriefingCommandHandler(latestSkillService);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            int callingUid = msg.sendingUid;
            // Stays empty when the uid has no packages, and the check below is then given the
            // empty string.
            String htHashValue = "";
            PackageManager packageManager = AppConfig.getAppContext().getPackageManager();
            String[] packages = packageManager.getPackagesForUid(callingUid);
            if (packages != null && packages.length != 0) {
                // Only the first package listed for the uid is checked.
                htHashValue = packages[0];
            } else {
                FastLogger.eTag(TAG, "packages is empty by uid");
            }
            // only callers whose package passes the check may send requests
            if (!VoiceBriefingUtils.isClockHashValid(htHashValue)) {
                FastLogger.wTag(TAG, "bind request is not allowed!");
                // A rejected caller gets no reply at all, not even a failure result.
                return;
            }
            // The message obj must be an Intent in both branches; what == -1 selects the fallback
            // table.
            if (msg.what != -1) {
                Intent requestIntent = FindBugs.cast(msg.obj);
                try {
                    BriefingCommandHandler.dispatchAction(
                        requestHandler.actionHandlers,
                        requestIntent,
                        newReplySender(msg));
                } catch (RemoteException e) {
                    FastLogger.error(requestIntent.getAction() + " exception:" + e.getMessage());

                    // Turns the dispatch error into a resultCode -1 reply when the sender gave a
                    // replyTo.
                    sendResultNok(msg, requestIntent);
                }
            } else {
                Intent requestIntent = FindBugs.cast(msg.obj);
                try {
                    BriefingCommandHandler.dispatchAction(
                        requestHandler.fallbackHandlers,
                        requestIntent,
                        newReplySender(msg));
                } catch (RemoteException e) {
                    FastLogger.error(requestIntent.getAction() + " exception:" + e.getMessage());

                    sendResultNok(msg, requestIntent);
                }
            }
        }
    }

    @Nullable
    public static ReplySender newReplySender(Message msg) {
        // Returns null when the sender expects no reply, so handlers receive no sender.
        return msg.replyTo == null ? null : new ReplySender(msg);
    }

    public static void sendResultNok(Message msg, Intent requestIntent) {
        if (msg.replyTo != null) {
            Intent resultIntent = new Intent();
            // -1 marks failure; the reply reuses the request's what so the caller can match it.
            resultIntent.putExtra("resultCode", -1);
            try {
                sendReply(msg.replyTo, msg.what, resultIntent);
            } catch (RemoteException e) {
                FastLogger.error(requestIntent.getAction() + " reply exception");
            }
        }
    }

    public static void sendReply(Messenger replyTo, int what, Intent input) throws RemoteException {
        // Message.obtain pulls from the platform message pool; the reply's obj is the result
        // Intent.
        replyTo.send(Message.obtain(null, what, input));
    }

    /**
     * Captures what and replyTo when it is constructed, so every reply answers that original
     * request.
     */
    public static final class ReplySender extends EmptyBinder {
        public final int what;
        public final Messenger replyTo;

        public ReplySender(Message msg) {
            what = msg.what;
            replyTo = msg.replyTo;
        }

        @Override
        public final void launchIntent(Intent intent) throws RemoteException {
            // Sends the given Intent back with the request's what code.
            sendReply(replyTo, what, intent);
        }
    }
}
