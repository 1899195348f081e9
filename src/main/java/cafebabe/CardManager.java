/*
 * Builds, caches and releases card holders for each page name, and separately forwards card
 * create, update and remove requests to a HiCar remote service. The page-level batch methods
 * collect service names from the skill, health or room managers and pass them to
 * batchCreateCardView, which calls createCardView once per name. cardViewCache maps a page to its
 * service names and their holders, and it is the state shared by creation, pause, resume and
 * destroy. The static HiCar half shares the volatile cardService client: each request first checks
 * availability, then runs its work through runWhenConnected once the client is bound.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import android.content.Context;
import android.os.Bundle;
import com.huawei.hicarsdk.exception.RemoteServiceNotRunning;

public class CardManager {
    public static final String TAG = "ny0";
    public static final CardManager INSTANCE = new CardManager();
    /**
     * The outer key is a page name such as "house", "house_health", "space" or "fake", and the
     * inner map holds one holder per service name. The inner maps are plain HashMaps, so only the
     * outer map is concurrent.
     */
    public ConcurrentHashMap<String, Map<String, CardHolder>> cardViewCache = new ConcurrentHashMap<>();

    public static CardManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registered as a health-service listener in onResumePage. Only event type 0 triggers a
     * home-skill refresh; message and data are ignored.
     */
    public static void onRemoteEvent(int eventType, String message, Object data) {
        if (eventType == 0) {
            HomeSkillManager.getInstance().refresh();
        }
    }

    /**
     * Returns holders in the order of list and skips names whose holder could not be built. It
     * also prunes the page cache. Example: the cache for the page holds A, B and C, and list is
     * [A, D]. A is rebound or rebuilt, D is built, and B and C are removed and released, leaving A
     * and D cached.
     */
    public List<CardHolder> batchCreateCardView(String page, List<String> list) {
        ArrayList arrayList = new ArrayList();
        if (TextUtils.isEmpty(page) || list == null || list.isEmpty()) {
            Logger3.warn(true, TAG, "batchCreateView parameter invalid");
            return arrayList;
        }
        Logger3.info(true, TAG, "batchCreateCardView start : ", page);
        // Starts as every cached name for the page. Each requested name is struck out in the loop,
        // so only stale names remain.
        HashSet hashSet = new HashSet();
        Map<String, CardHolder> map = this.cardViewCache.get(page);
        if (map != null && !map.isEmpty()) {
            hashSet.addAll(map.keySet());
        }
        for (String serviceName : list) {
            CardHolder createCardView = createCardView(page, serviceName);
            if (createCardView != null) {
                arrayList.add(createCardView);
            }
            hashSet.remove(serviceName);
        }
        // Cards cached for this page but no longer requested are released
        if (!hashSet.isEmpty()) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                String staleName = (String) it.next();
                if (!TextUtils.isEmpty(staleName)) {
                    // map is non-null here because hashSet can only be non-empty when it was
                    // filled from the page map.
                    CardHolder remove = map.remove(staleName);
                    if (remove != null) {
                        remove.releaseView();
                    }
                }
            }
        }
        Logger3.info(true, TAG, "batchCreateCardView end : ", page);
        return arrayList;
    }

    /**
     * Health card names are the keys of the health data map. With no data nothing is built, and
     * the house_health cache is left untouched.
     */
    public List<CardHolder> createHealthCardViews() {
        Map data = HealthServiceManager2.getInstance().getData();
        ArrayList arrayList = new ArrayList();
        if (data != null && !data.isEmpty()) {
            return batchCreateCardView("house_health", new ArrayList(data.keySet()));
        }
        Logger3.info(true, TAG, "no Health Devices");
        return arrayList;
    }

    /**
     * Fake holders are built fresh for each name and never stored in the cache, so unlike
     * batchCreateCardView nothing is pruned.
     */
    public List<CardHolder> batchCreateFakeCardView(String page, List<String> list, int mode) {
        ArrayList arrayList = new ArrayList();
        if (TextUtils.isEmpty(page) || list == null || list.isEmpty()) {
            Logger3.warn(true, TAG, "batchCreateFakeCardView parameter invalid");
            return arrayList;
        }
        for (String serviceName : list) {
            CardHolder createFakeCardView = createFakeCardView(page, serviceName, mode);
            if (createFakeCardView != null) {
                arrayList.add(createFakeCardView);
            }
        }
        return arrayList;
    }

    /**
     * Names come from each home skill's name. With an empty or missing skill map an empty
     * immutable list is returned, and neither extra card is added, even on a qualifying device.
     */
    public List<CardHolder> batchCreateHouseCardView() {
        Map<String, HomeSkillData> all = HomeSkillManager.getInstance().getAll();
        if (all != null && !all.isEmpty()) {
            Logger3.info(true, TAG, "batchCreateHouseCardView");
            ArrayList arrayList = new ArrayList();
            for (Map.Entry<String, HomeSkillData> entry : all.entrySet()) {
                if (!(entry == null || entry.getValue() == null)) {
                    arrayList.add(entry.getValue().getName());
                }
            }
            // MeeTime is appended for Honor devices and for any device not detected as Huawei.
            if (BaseUtil2.isHonorDevice() || !BaseUtil2.isHuaweiDevice()) {
                Logger3.info(true, TAG, "three phone add MeeTime!");
                arrayList.add("MeeTime");
            }
            // OfflineAwareness needs all three conditions: a hub in the current home, ownership of
            // that home, and the sandbox cloud host.
            if (HubDeviceUtils.hasCurrentHomeHub() && isCurrentHomeOwner() && IotHostManager.getInstance().isSandboxCloud()) {
                arrayList.add("OfflineAwareness");
            }
            return batchCreateCardView("house", arrayList);
        }
        Logger3.warn(true, TAG, "batchCreateHouseCardView return empty");
        return Collections.emptyList();
    }

    /**
     * Mode 2 uses the shown-skill mock data and mode 3 the more-skill mock data. Any other mode
     * logs and yields an empty list. The chosen mode is passed on to each fake holder.
     */
    public List<CardHolder> batchCreateHouseFakeCardView(int mode) {
        Map<String, HomeSkillData> map;
        if (mode == 2) {
            map = HomeSkillMockManager.getInstance().getHomeShowSkillDataMap();
        } else if (mode == 3) {
            map = HomeSkillMockManager.getInstance().getHomeMoreSkillDataMap();
        } else {
            Logger3.warn(true, TAG, "batchCreateHouseFakeCardView illegal branch");
            map = null;
        }
        if (map == null || map.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, HomeSkillData> entry : map.entrySet()) {
            if (!(entry == null || entry.getValue() == null)) {
                arrayList.add(entry.getValue().getName());
            }
        }
        return batchCreateFakeCardView("fake", arrayList, mode);
    }

    /**
     * Releases every holder in the given inner map and then empties it. A null map, as returned
     * when a page was never cached, is ignored.
     */
    public final void destroyCards(Map<String, CardHolder> map) {
        if (map != null) {
            for (String serviceName : map.keySet()) {
                CardHolder cardHolder = map.get(serviceName);
                if (cardHolder != null) {
                    cardHolder.releaseView();
                }
            }
            map.clear();
        }
    }

    /**
     * Room names from the device list become service names for the space page, and each is built
     * through the room-card branch of createCardView.
     */
    public List<CardHolder> getSpaceCardView() {
        Map<String, RoomEntity2> all = DeviceListManager2.getInstance().getAll();
        if (all != null && !all.isEmpty()) {
            Logger3.info(true, TAG, "getSpaceCardView");
            ArrayList arrayList = new ArrayList();
            for (Map.Entry<String, RoomEntity2> entry : all.entrySet()) {
                if (!(entry == null || entry.getValue() == null)) {
                    arrayList.add(entry.getValue().getName());
                }
            }
            return batchCreateCardView("space", arrayList);
        }
        Logger3.warn(true, TAG, "getSpaceCardView empty");
        return Collections.emptyList();
    }

    /**
     * Drops both house caches without calling releaseView on their holders, unlike destroyPage.
     */
    public void removeHouseCards() {
        this.cardViewCache.remove("house");
        this.cardViewCache.remove("house_health");
    }

    /**
     * Empties the whole cache without releasing any holder.
     */
    public void clearAll() {
        this.cardViewCache.clear();
    }

    /**
     * Returns a reused or new holder for serviceName on page, or null when the factory builds
     * none; a non-null holder ends up cached under page. The page decides the kind: house_health
     * builds a health holder, house builds a house holder, and every other page builds a room
     * holder that gets no data here.
     */
    public CardHolder createCardView(String page, String serviceName) {
        Map<String, CardHolder> map;
        // A page with no entry gets a new inner map registered in the cache before any holder is
        // built.
        if (this.cardViewCache.containsKey(page)) {
            map = this.cardViewCache.get(page);
            if (map == null) {
                map = new HashMap<>();
            }
        } else {
            map = new HashMap<>();
            this.cardViewCache.put(page, map);
        }
        // A cached holder is reused only when it can be rebound to current skill data. Otherwise the
        // old entry is removed and its view released before a new holder is built.
        if (map.containsKey(serviceName)) {
            CardHolder cardHolder = map.get(serviceName);
            if (bindExistingCard(serviceName, page, cardHolder)) {
                Logger3.info(true, TAG, "cardHolder already exist !");
                return cardHolder;
            }
            map.remove(serviceName);
            if (cardHolder != null) {
                cardHolder.releaseView();
            }
        }
        // For house_health the holder is constructed directly, so it is never null. Missing card
        // data only leaves it without initial data.
        boolean equals = "house_health".equals(page);
        CardHolder cardHolder;
        if (equals) {
            cardHolder = new HealthCardHolder(DeviceManager2.getInstance().getContext(), serviceName);
            ServiceSkillData serviceSkillData = HealthServiceManager2.getInstance().getCardData(serviceName);
            if (serviceSkillData != null) {
                cardHolder.refreshData(serviceName, serviceSkillData);
            } else {
                Logger3.warn(true, TAG, "createCardView skillData == null is ", serviceSkillData == null,
                        ", card view == null is ", false, ", serviceName= healthService");
            }
        } else if ("house".equals(page)) {
            cardHolder = CardViewFactory.createHouseCardHolder(DeviceManager2.getInstance().getContext(), serviceName);
            HomeSkillData homeSkillData = HomeSkillManager.getInstance().getHomeCard(serviceName);
            if (homeSkillData != null && cardHolder != null) {
                cardHolder.refreshData(serviceName, homeSkillData);
            } else {
                Logger3.warn(true, TAG, "createCardView skillData == null is ", homeSkillData == null,
                        ", card view == null is ", cardHolder == null, ", serviceName=", serviceName);
            }
        } else {
            // Room holders are not filled with data here. bindExistingCard returns false for any
            // page other than house or house_health, so a cached room holder is always released
            // and rebuilt.
            cardHolder = CardViewFactory.createRoomCardHolder(DeviceManager2.getInstance().getContext(), serviceName);
        }
        Logger3.info(true, TAG, "createCardView serviceName end = ", StringSecurityUtil.maskSensitive(serviceName), " page = ", page);
        // A null holder is not cached, so the next request for the same name tries the factory
        // again.
        if (cardHolder != null) {
            map.put(serviceName, cardHolder);
        }
        return cardHolder;
    }

    /**
     * Creates and registers the page's inner map if it is missing. Any holder cached under
     * serviceName is released but left in the map, and the returned fake holder itself is not
     * cached.
     */
    public CardHolder createFakeCardView(String page, String serviceName, int mode) {
        Map<String, CardHolder> map;
        if (this.cardViewCache.containsKey(page)) {
            map = this.cardViewCache.get(page);
            if (map == null) {
                map = new HashMap<>();
            }
        } else {
            map = new HashMap<>();
            this.cardViewCache.put(page, map);
        }
        if (map.containsKey(serviceName)) {
            CardHolder cardHolder = map.get(serviceName);
            if (cardHolder != null) {
                cardHolder.releaseView();
            }
        }
        Logger3.info(true, TAG, "createFakeCardView serviceName = ", serviceName, " page = ", page);
        return new FakeCardView(DeviceManager2.getInstance().getContext(), serviceName, mode);
    }

    /**
     * Destroying the house page also destroys the house_health cache. Both removed maps are
     * released and cleared.
     */
    public void destroyPage(String page) {
        Logger3.info(true, TAG, "destroyPage");
        destroyCards(this.cardViewCache.remove(page));
        if (TextUtils.equals(page, "house")) {
            destroyCards(this.cardViewCache.remove("house_health"));
        }
    }

    /**
     * Returns false when no current home id is stored; otherwise the home database decides
     * ownership.
     */
    public final boolean isCurrentHomeOwner() {
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            return false;
        }
        return HomeDataBaseApi.isOwnerHome(homeId);
    }

    /**
     * page is only logged: every holder on every cached page is paused.
     */
    public void onPausePage(String page) {
        String tag = TAG;
        Logger3.info(true, tag, "onPausePage ", page);
        for (Map<String, CardHolder> map : this.cardViewCache.values()) {
            if (map != null) {
                Iterator it = map.keySet().iterator();
                while (it.hasNext()) {
                    String serviceName = (String) it.next();
                    CardHolder cardHolder = map.get(serviceName);
                    if (cardHolder != null) {
                        cardHolder.onPause();
                    }
                }
            }
        }
    }

    /**
     * As with pause, every cached holder on every page is resumed, not just page. Afterwards a
     * health-service listener is registered that routes events to onRemoteEvent.
     */
    public void onResumePage(String page) {
        String tag = TAG;
        Logger3.info(true, tag, "onResumePage ", page);
        for (Map<String, CardHolder> map : this.cardViewCache.values()) {
            if (map != null) {
                Iterator it = map.keySet().iterator();
                while (it.hasNext()) {
                    String serviceName = (String) it.next();
                    CardHolder cardHolder = map.get(serviceName);
                    if (cardHolder != null) {
                        cardHolder.onResume();
                    }
                }
            }
        }
        HealthServiceManager2.getInstance().registerListener((eventType, message, data) -> onRemoteEvent(eventType, message, data));
    }

    /**
     * True means the cached holder can be kept. MeeTime on the house page is kept without any data
     * lookup. House and house_health holders are kept after being handed current skill data
     * through onSkillDataChanged. A null holder, missing data or any other page returns false.
     */
    public final boolean bindExistingCard(String serviceName, String page, CardHolder cardHolder) {
        ServiceSkillData serviceSkillData = null;
        if (cardHolder == null) {
            return false;
        }
        if ("house".equals(page)) {
            if (TextUtils.equals(serviceName, "MeeTime")) {
                return true;
            }
            serviceSkillData = HomeSkillManager.getInstance().getHomeCard(serviceName);
        }
        if ("house_health".equals(page)) {
            serviceSkillData = HealthServiceManager2.getInstance().getCardData(serviceName);
        }
        if (serviceSkillData == null) {
            return false;
        }
        cardHolder.onSkillDataChanged(serviceName, serviceSkillData);
        return true;
    }

    /**
     * Only logs; no cards are touched.
     */
    public void refreshPage(String page) {
        Logger3.info(true, TAG, "refreshPage");
    }
    /**
     * Shared HiCar client, created lazily by runWhenConnected and read inside the connect
     * callbacks. It is volatile, so a write on one thread is seen by others.
     */
    public static volatile HiCarServiceClient cardService = null;

    public static HiCarServiceClient getCardService() {
        return cardService;
    }

    /**
     * Available when the client exists and is connected. Otherwise it falls back to whether HiCar
     * itself is running, so a request can proceed before the client is first bound.
     */
    public static boolean isRemoteServiceAvailable(Context context) {
        HiCarServiceClient hiCarServiceClient = cardService;
        return (hiCarServiceClient == null || !hiCarServiceClient.isConnected())
            ? HiCarStatusUtils.isHiCarRunning(context)
            : true;
    }

    /**
     * A null context does nothing and throws nothing. Once connected, the card is registered with
     * a bundle built from the builder, then immediately updated with the builder's built content
     * under the new id, and finally the listener receives that id. A failed connection calls
     * onReset instead.
     */
    public static void createCard(final Context context, final HiCarInfoBuilder hiCarInfoBuilder, final StateListener3 stateListener) throws RemoteServiceNotRunning {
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
                    bundle.putString("tag", AppInfoHolder.getInstance().getTag());
                    String packageName = AppInfoHolder.getInstance().getPackageName();
                    // The package name from the app info holder is used first; the context's
                    // package name is the fallback when it is empty.
                    if (TextUtils.isEmpty(packageName)) {
                        packageName = context.getPackageName();
                    }
                    int newCardId = CardManager.getCardService().registerCard(packageName, bundle);
                    CardManager.getCardService().updateCard(newCardId, null, hiCarInfoBuilder.build());
                    StateListener3 listener = stateListener;
                    if (listener != null) {
                        listener.onStateChanged(newCardId);
                    }
                }

                @Override
                public void onConnectFailed() {
                    StateListener3 listener = stateListener;
                    if (listener != null) {
                        listener.onReset();
                    }
                }
            });
        }
    }

    /**
     * Uses the same availability check as createCard. The update runs once connected, and a failed
     * connection is silently ignored.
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
                public void onConnectFailed() {
                }
            });
        }
    }

    /**
     * Removal follows the same path as updateCard, and connection failure is ignored.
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
                public void onConnectFailed() {
                }
            });
        }
    }

    /**
     * Creates the shared client on first use. If it is not yet connected, the callback is handed
     * to the client to run later; if it is connected, onConnected runs right away on the calling
     * thread.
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
     * Unbinds only a connected client. cardService keeps its reference, so a later request reuses
     * the same client.
     */
    public static void disconnect() {
        HiCarLogger.logInfo("CardMgr ", "disconnect!");
        HiCarServiceClient hiCarServiceClient = cardService;
        if (hiCarServiceClient != null && hiCarServiceClient.isConnected()) {
            cardService.unbindRemoteService();
        }
    }
}
