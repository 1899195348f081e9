package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hicarsdk.exception.RemoteServiceNotRunning;

/**
 * Static facade that sends card requests to a shared HiCarServiceClient, connecting on demand.
 */
public class CardManager {
    public static volatile HiCarServiceClient cardService = null;

    public static HiCarServiceClient getCardService() {
        return cardService;
    }

    /**
     * A connected client counts as available; otherwise availability depends on whether HiCar
     * itself is running, so a first call can pass before any client exists.
     */
    public static boolean isRemoteServiceAvailable(Context context) {
        HiCarServiceClient hiCarServiceClient = cardService;
        return (hiCarServiceClient == null || !hiCarServiceClient.isConnected())
            ? HiCarStatusChecker.isHiCarRunning(context)
            : true;
    }

    /**
     * A null context makes this a silent no-op. The listener gets the new card id on success or
     * onReset when connecting fails.
     */
    public static void createCard(final Context context, final HiCarInfoBuilder hiCarInfoBuilder, final StateListener stateListener) throws RemoteServiceNotRunning {
        if (context != null) {
            if (!isRemoteServiceAvailable(context)) {
                throw new RemoteServiceNotRunning();
            }
            HiCarLogger.logInfo("CardMgr ", "create a card!");
            runWhenConnected(context, new ConnectCallback() {
                @Override
                public void onConnected() {
                    HiCarLogger.logInfo("CardMgr ", "createCard PendingRequest execute");
                    Bundle bundle = new Bundle();
                    bundle.putInt("cardType", hiCarInfoBuilder.getVersion());
                    bundle.putInt("priority", hiCarInfoBuilder.getPriority());
                    bundle.putBoolean("autoRemove", hiCarInfoBuilder.isValid());
                    bundle.putString("tag", HiCarConfig.getInstance().getTag());
                    String packageName = HiCarConfig.getInstance().getPackageName();
                    if (TextUtils.isEmpty(packageName)) {
                        packageName = context.getPackageName();
                    }
                    // The card is registered first to obtain its id, then filled with content
                    // through updateCard using that id.
                    int newCardId = CardManager.getCardService().registerCard(packageName, bundle);
                    CardManager.getCardService().updateCard(newCardId, null, hiCarInfoBuilder.build());
                    StateListener listener = stateListener;
                    if (listener != null) {
                        listener.onStateChanged(newCardId);
                    }
                }

                @Override
                public void onFailed() {
                    StateListener listener = stateListener;
                    if (listener != null) {
                        listener.onReset();
                    }
                }
            });
        }
    }

    /**
     * Nothing is reported back on connection failure; the update is simply dropped.
     */
    public static void updateCard(final Context context, final int cardId, final HiCarInfoBuilder hiCarInfoBuilder) throws RemoteServiceNotRunning {
        HiCarLogger.logInfo("CardMgr ", "update a card! cardId:" + cardId);
        if (context != null) {
            if (!isRemoteServiceAvailable(context)) {
                throw new RemoteServiceNotRunning();
            }
            runWhenConnected(context, new ConnectCallback() {
                @Override
                public void onConnected() {
                    CardManager.getCardService().updateCard(cardId, null, hiCarInfoBuilder.build());
                }

                @Override
                public void onFailed() {
                }
            });
        }
    }

    /**
     * Like updateCard, a failed connection drops the removal without notice.
     */
    public static void removeCard(final Context context, final int cardId) throws RemoteServiceNotRunning {
        HiCarLogger.logInfo("CardMgr ", "remove a card! cardId:" + cardId);
        if (context != null) {
            if (!isRemoteServiceAvailable(context)) {
                throw new RemoteServiceNotRunning();
            }
            runWhenConnected(context, new ConnectCallback() {
                @Override
                public void onConnected() {
                    CardManager.getCardService().removeCard(cardId);
                }

                @Override
                public void onFailed() {
                }
            });
        }
    }

    /**
     * Creates the client on first use. Work runs immediately when already connected, otherwise it
     * is queued on the client until connection.
     */
    public static void runWhenConnected(final Context context, final ConnectCallback connectCallback) {
        if (cardService == null) {
            cardService = HiCarServiceClient.getInstance(context);
        }
        if (!cardService.isConnected()) {
            cardService.runWhenConnected(connectCallback);
        } else {
            connectCallback.onConnected();
        }
    }

    /**
     * Only a connected client is unbound; the static reference is kept so the next call reuses it.
     */
    public static void disconnect() {
        HiCarLogger.logInfo("CardMgr ", "disconnect!");
        HiCarServiceClient hiCarServiceClient = cardService;
        if (hiCarServiceClient != null && hiCarServiceClient.isConnected()) {
            cardService.unbindRemoteService();
        }
    }
}
