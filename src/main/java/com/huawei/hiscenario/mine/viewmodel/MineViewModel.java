/*
 * Keeps the state of the "mine" scenario page: every brief of the current home, the filtered
 * briefs on display with an index by card id, the UI card rows, and the search state. Most list
 * building, filtering and updating is handed to a MineViewModelController, which receives this
 * instance and works on its lists. The controller must be set through setController before any
 * delegating method runs, because it stays null until then. Results reach the UI as commands on
 * eight LiveData channels, which getLiveData returns together. Status queries run on a small
 * worker pool and are posted back from that thread.
 */
package com.huawei.hiscenario.mine.viewmodel;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.executor.ExecutorsUtils;
import com.huawei.hiscenario.common.executor.ThreadPoolExecutorEnhance;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.features.fullhouse.util.RoomUtil;
import com.huawei.hiscenario.mine.interfaces.Search;
import com.huawei.hiscenario.mine.utils.CardUiUtil;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.mine.viewmodel.action.ExecuteStatusByQueryAction;
import com.huawei.hiscenario.mine.viewmodel.command.BatchUpdateCommand;
import com.huawei.hiscenario.mine.viewmodel.command.Command;
import com.huawei.hiscenario.mine.viewmodel.command.DeleteCommand;
import com.huawei.hiscenario.mine.viewmodel.command.ExecuteStatusByQueryCommand;
import com.huawei.hiscenario.mine.viewmodel.command.ExecuteStatusFromListenerCommand;
import com.huawei.hiscenario.mine.viewmodel.command.StartDetailPageCommand;
import com.huawei.hiscenario.mine.viewmodel.command.WhetherToDisplayRecommendationSceneTipsCommand;
import com.huawei.hiscenario.mine.viewmodel.command.WhetherToDisplaySceneDataSyncTipsCommand;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ControlModeLabel;
import com.huawei.hiscenario.service.bean.scene.RoomLabel;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.util.FGCUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each instance owns its own lists and pools; only the all-house id string is static and shared by
 * every instance.
 */
public class MineViewModel extends ViewModel {
    /**
     * Template ids of the all-house AI scenes, each followed by ",", as MVVMCardRepository builds
     * them from the cloud briefs; the discovery page checks a scene card id against it.
     */
    private static volatile String sActionAllHouseIds;

    /**
     * Batch refresh channel: setBatchUpdate writes it on the main thread, and postBatchUpdate
     * writes it from any thread.
     */
    private final MutableLiveData<BatchUpdateCommand> mBatchUpdate = new MutableLiveData<>();

    private final MutableLiveData<DeleteCommand> mDelete = new MutableLiveData<>();

    private final MutableLiveData<ExecuteStatusByQueryCommand> mExecuteStatusByQuery = new MutableLiveData<>();

    private final MutableLiveData<ExecuteStatusFromListenerCommand> mExecuteStatusFromListener =
            new MutableLiveData<>();

    private final MutableLiveData<StartDetailPageCommand> mStartDetailPage = new MutableLiveData<>();

    /**
     * Generic command channel; no set or post method here writes it, so callers write through the
     * LiveData that getCommand returns.
     */
    private final MutableLiveData<Command> mCommand = new MutableLiveData<>();

    private final MutableLiveData<WhetherToDisplayRecommendationSceneTipsCommand> mWhetherToDisplayRecommendTips =
            new MutableLiveData<>();

    private final MutableLiveData<WhetherToDisplaySceneDataSyncTipsCommand> mWhetherToDisplaySceneDataSyncTips =
            new MutableLiveData<>();

    /**
     * Runs queryStatus work with 10 fixed threads and a queue of 10. Once 10 tasks are running and
     * 10 are queued, DiscardOldestPolicy drops the oldest queued task to make room, so the 21st
     * query in a burst pushes out the earliest waiting one instead of throwing.
     */
    private final ExecutorService mQueryStatusService;

    /**
     * Same sizing and discard policy as the status pool; onCleared shuts it down too.
     */
    private final ExecutorService mSwitchExecutorService;

    /**
     * Copy-on-write, so a loop over it sees a fixed snapshot even while another thread clears and
     * refills it through setAllBriefs.
     */
    private final List<ScenarioBrief> allBriefs = new CopyOnWriteArrayList<>();

    /**
     * Briefs that pass the current filters; queryStatus, room grouping and the id index are all
     * built from this list.
     */
    private final List<ScenarioBrief> displayBriefs = new CopyOnWriteArrayList<>();

    /**
     * Rebuilt from displayBriefs in loadCardsFromCache; when two briefs share a card id, the one
     * put last wins.
     */
    private final Map<String, ScenarioBrief> displayBriefsIDMap = new HashMap<>();

    /**
     * Rows shown on the page; it holds non-scenario cards as well, which is why
     * removeUICardsByRoomId checks isScenarioCard.
     */
    private final List<MineUICard> mUICards = new ArrayList<>();

    private final List<MineUICard> mUICardsBeforeDrag = new ArrayList<>();

    /**
     * Java runs field initializers in textual order, so the LiveData fields above already exist
     * when initList runs; moving this line above them would fill the list with nulls.
     */
    private final List<LiveData<? extends Command>> mLiveData = initList();

    /**
     * CANCEL means no search is active; isInSearch treats every other state as searching.
     */
    private Search.State searchState = Search.State.CANCEL;

    private String searchKey;

    private String mModelType = "";

    /**
     * Null until setController; every delegating method dereferences it.
     */
    private MineViewModelController controller;

    public MineViewModel() {

        // Two separate pools, so a burst of status queries cannot push toggle work off the same
        // queue, and the reverse.
        mSwitchExecutorService =
                new ThreadPoolExecutorEnhance(10, 10, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(10),
                        ExecutorsUtils.createThreadFactory("toggle-switch-thread"),
                        new ThreadPoolExecutor.DiscardOldestPolicy());

        mQueryStatusService =
                new ThreadPoolExecutorEnhance(10, 10, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(10),
                        ExecutorsUtils.createThreadFactory("query-status-thread"),
                        new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * Collects all eight channels for the page to observe in one loop. The list is unmodifiable,
     * so callers cannot add or remove channels.
     */
    private List<LiveData<? extends Command>> initList() {
        List<LiveData<? extends Command>> data = new ArrayList<>();
        data.add(mBatchUpdate);
        data.add(mDelete);
        data.add(mCommand);
        data.add(mExecuteStatusByQuery);
        data.add(mExecuteStatusFromListener);
        data.add(mStartDetailPage);
        data.add(mWhetherToDisplayRecommendTips);
        data.add(mWhetherToDisplaySceneDataSyncTips);
        return Collections.unmodifiableList(data);
    }

    /**
     * Must run after displayBriefs is filled: it rebuilds the id index from that list, then asks
     * the controller to build the UI cards from it.
     */
    private void loadCardsFromCache() {
        displayBriefsIDMap.clear();
        IterableX.forEach(displayBriefs, brief -> {
            displayBriefsIDMap.put(brief.getScenarioCardId(), brief);
        });
        controller.prepareUICard(this);
    }

    public void addOneCard(ScenarioBrief card) {
        controller.addOneCard(card, this);
    }

    public void batchUpdateCards(List<ScenarioBrief> cards) {
        controller.batchUpdateCards(cards, this);
    }

    /**
     * Passes a copy, so the controller gets a plain list rather than the live displayBriefs it may
     * be working on.
     */
    public void batchUpdateDisplayCards() {
        List<ScenarioBrief> list = new ArrayList<>(getDisplayBriefs());
        controller.batchUpdateCards(list, this);
    }

    /**
     * Empties only the display side; allBriefs keeps its contents.
     */
    public void clearCards() {
        displayBriefs.clear();
        displayBriefsIDMap.clear();
        mUICards.clear();
    }

    public void deleteOneCardFinally(String cardId) {
        controller.deleteOneCardFinally(cardId, this);
    }

    public void filterCardsToDisplayFinally() {
        controller.filterCardsToDisplayFinally(this);
    }

    public List<ScenarioBrief> getAllBriefs() {
        return allBriefs;
    }

    public int getBeginSectionOfCard(CardType cardType) {
        return controller.getBeginSectionOfCard(cardType, this);
    }

    /**
     * 获取插入点
     *
     * @param oldSize oldSize是用户之前的场景数量
     */
    public int getBeginSectionOfCardForFullHouseUser(int oldSize) {
        return controller.getBeginSectionOfCardForFullHouseUser(oldSize, this);
    }

    public List<FilterItem> getCategoryList() {
        return controller.getCategoryList();
    }

    public MutableLiveData<Command> getCommand() {
        return mCommand;
    }

    public List<FilterItem> getControlModeList() {
        return controller.getControlModeList();
    }

    public MineViewModelController getController() {
        return controller;
    }

    public FilterItem getCurrentCategory() {
        return controller.getCurrentCategory();
    }

    public FilterItem getCurrentControlMode() {
        return controller.getCurrentControlMode();
    }

    public FilterItem getCurrentRoom() {
        return controller.getCurrentRoom();
    }

    public List<ScenarioBrief> getDisplayBriefs() {
        return displayBriefs;
    }

    public Map<String, ScenarioBrief> getDisplayBriefsIDMap() {
        return displayBriefsIDMap;
    }

    @MainThread
    public List<LiveData<? extends Command>> getLiveData() {
        return mLiveData;
    }

    public List<MineUICard> getMineUICards() {
        return mUICards;
    }

    public String getModelType() {
        return mModelType;
    }

    public int getRoomCardPosition(String roomId) {
        return controller.getRoomCardPositionByRoomId(roomId, this);
    }

    public List<FilterItem> getRoomList() {
        return controller.getRoomList();
    }

    /**
     * Builds the room filter: the "-999999" item first, then one item for each distinct room id
     * found among all briefs. The ids sit in a HashSet, so rooms after the first come in no fixed
     * order. For example, briefs in rooms A, A and B give the "-999999" item plus the A and B
     * items.
     */
    public List<FilterItem> getRoomListWithoutNoScenes() {
        List<FilterItem> filterItems = new ArrayList<>();
        Map<String, FilterItem> dict = new HashMap<>();
        Set<String> included = new HashSet<>();
        for (FilterItem item : getRoomList()) {
            dict.put(item.getValueId(), item);
        }
        for (ScenarioBrief brief : getAllBriefs()) {
            // Normalises each brief's room id against the current home's rooms, so it matches the
            // value ids of the room FilterItems.
            included.add(RoomUtil.formatCardRoomId(brief.getRoomId(), HomeInfoManager.getCurrentRoomList()));
        }
        FilterItem filterItem = dict.get("-999999");
        filterItems.add(filterItem);
        for (String includedId : included) {
            filterItem = dict.get(includedId);
            filterItems.add(filterItem);
        }
        return filterItems;
    }

    /**
     * Looks only in the displayed set; a card hidden by filters returns null even when it is in
     * allBriefs.
     */
    public ScenarioBrief getScenarioBriefById(String cardId) {
        return displayBriefsIDMap.get(cardId);
    }

    public String getSearchKey() {
        return searchKey;
    }

    public Search.State getSearchState() {
        return searchState;
    }

    public List<MineUICard> getUICardsBeforeDrag() {
        return mUICardsBeforeDrag;
    }

    /**
     * check if index is in range
     *
     * @param index index
     * @return boolean
     */
    public boolean inRange(int index) {
        // Guards positions in mUICards before an index is used.
        return index >= 0 && index < mUICards.size();
    }

    public void initPopData() {
        controller.initPopData();
    }

    /**
     * 插入分组卡片
     *
     * @param roomId 分组Id
     * @param start 插入点
     * @return 插入个数
     */
    public int insertUICardsByRoomId(String roomId, int start) {
        // An empty room id inserts nothing and returns 0.
        if (TextUtils.isEmpty(roomId)) {
            FastLogger.error("roomId is empty");
            return 0;
        }
        // Room ids of the current home; a brief whose room is missing from this list counts as
        // ungrouped.
        List<String> sortedIDs = StreamX.stream(HomeInfoManager.getCurrentRoomList())
                .map(RoomLabel::getRoomId)
                .collect(Collectors.toList());
        List<ScenarioBrief> cards;
        // "-2" is the catch-all group: it takes briefs whose room is "-2", "-999999", empty, or
        // not a room of the current home. For example, a brief in a deleted room "r9" lands here.
        if (roomId.equals("-2")) {
            cards = StreamX.stream(displayBriefs)
                    .filter(s -> "-2".equals(s.getRoomId())
                            || "-999999".equals(s.getRoomId())
                            || TextUtils.isEmpty(s.getRoomId())
                            || !sortedIDs.contains(s.getRoomId()))
                    .collect(Collectors.toList());
        } else {
            cards = StreamX.stream(displayBriefs)
                    .filter(s -> roomId.equals(s.getRoomId()))
                    .collect(Collectors.toList());
        }
        // No matching brief means no insertion, and the return value is 0.
        if (CollectionUtils.isEmpty(cards)) {
            return 0;
        }
        List<MineUICard> sceneCards = CardUiUtil.batchConvert2UICard(cards);
        // Cards go right after the row at start, so start must be in the range -1 to size - 1, or
        // addAll throws IndexOutOfBoundsException. The return value is the number of rows added.
        mUICards.addAll(start + 1, sceneCards);
        return cards.size();
    }

    /**
     * 场景是否已存在列表
     *
     * @param cardStr card string
     * @return boolean
     */
    public boolean isCardExist(String cardStr) {
        // Parses the scenario JSON and checks its card id against the displayed index. A parse
        // failure or a null card inside the JSON falls into the catch and gives false, as does an
        // empty id.
        try {
            ScenarioDetail tempCard = GsonUtils.fromJson(cardStr, ScenarioDetail.class);
            String cardId = tempCard.getScenarioCard().getScenarioCardId();
            if (TextUtils.isEmpty(cardId)) {
                return false;
            }
            return displayBriefsIDMap.get(cardId) != null;
        } catch (GsonUtilException | NullPointerException e) {
            return false;
        }
    }

    public boolean isEmpty() {
        return mUICards.isEmpty();
    }

    public boolean isInSearch() {
        return searchState != Search.State.CANCEL;
    }

    /**
     * 卡片是否正在执行或正在停止
     *
     * @param muiCard card
     * @return boolean
     */
    public boolean isRunning(MineUICard muiCard) {
        // Both RUNNING and STOPPING count as running, so a card that is being stopped still
        // reports busy.
        return muiCard.getExecuteStatus() == ExecuteStatus.RUNNING || muiCard.getExecuteStatus() == ExecuteStatus.STOPPING;
    }

    /**
     * Keeps only the current home's briefs from the repository and stores them as allBriefs. The
     * background-load event is published only when that list is non-empty; the filtered list then
     * goes to the controller.
     */
    public void loadMineCardsFromCache() {
        // 我的页只显示本家下的card
        List<ScenarioBrief> briefs = ScenarioRepository.INSTANCE.getBriefs();
        briefs = ScenarioUtil.filterCurrentHomeBriefs(briefs);
        setAllBriefs(briefs);
        if (CollectionUtils.isNotEmpty(allBriefs)) {
            LifeCycleBus.getInstance().publishDirect("ScenarioFragment_bg_load_finish", 1);
        }
        batchUpdateCards(briefs);
    }

    /**
     * The cache key is the device id wrapped in a JSON string array; for example, device "d1"
     * gives the key ["d1"]. A missing or empty value, or JSON that fails to parse, leaves
     * cardBriefs as an empty list, and the controller still runs with it.
     */
    public void loadSingleDeviceCardsFromCache(String deviceId) {
        List<ScenarioBrief> cardBriefs = new ArrayList<>();
        String cards = DataStore.getInstance().getString(GsonUtils.toJson(new String[] {deviceId}));
        try {
            if (!TextUtils.isEmpty(cards)) {
                cardBriefs = GsonUtils.fromJson(cards, new TypeToken<List<ScenarioBrief>>() {
                }.getType());
            }
        } catch (GsonUtilException e) {
            FastLogger.error("parse scenarioCardBriefs failed");
        }
        controller.prepareDisplayCard(cardBriefs, this);
        loadCardsFromCache();
    }

    public void notifyControlModeLabel() {
        controller.notifyControlModeLabel(this);
    }

    public void notifyServerQueryCards() {
        controller.notifyServerQueryCards(this);
    }

    public void notifyServerQuerySingleDeviceCards(boolean isAlarmSource, String deviceId) {
        controller.notifyServerQuerySingleDeviceCards(this, isAlarmSource, deviceId);
    }

    /**
     * Shuts down both pools, so neither accepts new work after the ViewModel is cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        mSwitchExecutorService.shutdown();
        mQueryStatusService.shutdown();
    }

    public void onItemDragEnd() {
        controller.onItemDragEnd(this);
    }

    /**
     * postValue hands the value to the main thread later. If several posts arrive before delivery,
     * observers see only the last one.
     */
    @AnyThread
    public void postBatchUpdate(BatchUpdateCommand command) {
        mBatchUpdate.postValue(command);
    }

    @AnyThread
    public void postDelete(DeleteCommand command) {
        mDelete.postValue(command);
    }

    @AnyThread
    public void postExecuteStatusByQuery(ExecuteStatusByQueryCommand command) {
        mExecuteStatusByQuery.postValue(command);
    }

    @AnyThread
    public void postExecuteStatusFromListener(ExecuteStatusFromListenerCommand command) {
        mExecuteStatusFromListener.postValue(command);
    }

    @AnyThread
    public void postStartDetailPage(StartDetailPageCommand command) {
        mStartDetailPage.postValue(command);
    }

    @AnyThread
    public void postWhetherToDisplayRecommendTips(WhetherToDisplayRecommendationSceneTipsCommand command) {
        mWhetherToDisplayRecommendTips.postValue(command);
    }

    @AnyThread
    public void postWhetherToDisplaySceneDataSyncTips(WhetherToDisplaySceneDataSyncTipsCommand command) {
        mWhetherToDisplaySceneDataSyncTips.postValue(command);
    }

    /**
     * Static and volatile, so a value set on one thread is visible to every instance on any
     * thread.
     */
    public static String getActionAllHouseIds() {
        return sActionAllHouseIds;
    }

    public static void setActionAllHouseIds(String actionAllHouseIds) {
        sActionAllHouseIds = actionAllHouseIds;
    }

    /**
     * Snapshots displayBriefs on the calling thread, then queries on the pool. The result is
     * posted as an ExecuteStatusByQueryAction that maps each card id to a running flag.
     */
    public void queryStatus() {
        List<ScenarioBrief> cards = new CopyOnWriteArrayList<>(displayBriefs);
        mQueryStatusService.execute(() -> {
            if (FGCUtils.INSTANCE.isSupportVA()) {
                // Support for the VA path decides the query key: each VA id maps back to its card,
                // and every card starts as not running.
                Map<String, String> vaIdToCardId = new HashMap<>();
                Map<String, Boolean> cardIdToStatus = new HashMap<>();
                for (ScenarioBrief brief : cards) {
                    List<String> vaIds = brief.getVaIds();
                    for (int i = 0; i < vaIds.size(); i++) {
                        // If two cards list the same VA id, the card handled last owns it in this
                        // map.
                        vaIdToCardId.put(vaIds.get(i), brief.getScenarioCardId());
                    }
                    cardIdToStatus.put(brief.getScenarioCardId(), false);
                }
                Set<String> vaIDs = vaIdToCardId.keySet();
                Map<String, Boolean> vaIdToStatus =
                        FGCUtils.INSTANCE.queryBatchStatusVA(vaIDs.toArray(new String[0]));
                // A card is running if any of its VA ids reports true. For example, card C with
                // va1=false and va2=true ends up true.
                for (String vaId : vaIdToStatus.keySet()) {
                    if (Boolean.TRUE.equals(vaIdToStatus.get(vaId))) {
                        cardIdToStatus.put(vaIdToCardId.get(vaId), true);
                    }
                }
                postExecuteStatusByQuery(new ExecuteStatusByQueryAction(cardIdToStatus));
            } else {
                // Without VA support the query uses card ids directly, and the returned map is
                // posted unchanged.
                int size = cards.size();
                String[] cardIds = new String[size];
                for (int i = 0; i < size; i++) {
                    cardIds[i] = cards.get(i).getScenarioCardId();
                }
                Map<String, Boolean> statusMap = FGCUtils.INSTANCE.queryBatchStatus(cardIds);
                postExecuteStatusByQuery(new ExecuteStatusByQueryAction(statusMap));
            }
        });
    }

    public void refreshControlModeList(List<ControlModeLabel> modeLabelArray) {
        controller.refreshControlModeList(modeLabelArray);
    }

    public void refreshRoomList(List<RoomLabel> labelArray) {
        controller.refreshRoomList(labelArray);
    }

    /**
     * 移除分组卡片
     *
     * @param roomId 分组Id
     * @return 移除个数
     */
    public int removeUICardsByRoomId(String roomId) {
        // Removes scenario rows of one room group and returns how many went; an empty room id
        // removes nothing.
        if (TextUtils.isEmpty(roomId)) {
            FastLogger.error("roomId is empty");
            return 0;
        }
        List<String> sortedIDs = StreamX.stream(HomeInfoManager.getCurrentRoomList())
                .map(RoomLabel::getRoomId)
                .collect(Collectors.toList());
        int cardCount = 0;
        Iterator<MineUICard> iterator = mUICards.listIterator();
        // Iterator.remove deletes during the walk without throwing
        // ConcurrentModificationException. Non-scenario rows are skipped and kept.
        for (MineUICard card; iterator.hasNext(); ) {
            card = iterator.next();
            if (!card.isScenarioCard()) {
                continue;
            }
            // Same catch-all as in insertUICardsByRoomId: "-2", "-999999", or a room not in the
            // current home.
            if (roomId.equals("-2")) {
                if ("-2".equals(card.getRoomId())
                        || "-999999".equals(card.getRoomId())
                        || !sortedIDs.contains(card.getRoomId())) {
                    iterator.remove();
                    cardCount++;
                }
            } else if (roomId.equals(card.getRoomId())) {
                iterator.remove();
                cardCount++;
            }
        }
        return cardCount;
    }

    public void resetSceneDataList(boolean needRemoveCards) {
        controller.resetSceneDataList(needRemoveCards, this);
    }

    /**
     * Saves the distinct non-empty logo URLs of all briefs as a JSON array; duplicates collapse
     * through the set.
     */
    public void saveLogoUrl() {
        final Set<String> allLogoSet = new HashSet<>();
        IterableX.forEach(allBriefs, brief -> {
            if (!TextUtils.isEmpty(brief.getLogo())) {
                allLogoSet.add(brief.getLogo());
            }
        });
        SpUtils.saveLogoUrl(GsonUtils.toJson(allLogoSet));
    }

    /**
     * Replaces the contents in place, so a list reference taken earlier from getAllBriefs stays
     * current.
     */
    public void setAllBriefs(List<ScenarioBrief> allBriefs) {
        this.allBriefs.clear();
        this.allBriefs.addAll(allBriefs);
    }

    @MainThread
    public void setBatchUpdate(BatchUpdateCommand command) {
        mBatchUpdate.setValue(command);
    }

    public void setController(MineViewModelController controller) {
        this.controller = controller;
    }

    public void setCurrentCategory(FilterItem filterItem) {
        controller.setCurrentCategory(filterItem);
    }

    public void setCurrentControlMode(FilterItem filterItem) {
        controller.setCurrentControlMode(filterItem);
    }

    public void setCurrentRoom(FilterItem filterItem) {
        controller.setCurrentRoom(filterItem);
    }

    @MainThread
    public void setDelete(DeleteCommand command) {
        mDelete.setValue(command);
    }

    @MainThread
    public void setExecuteStatusByQuery(ExecuteStatusByQueryCommand command) {
        mExecuteStatusByQuery.setValue(command);
    }

    @MainThread
    public void setExecuteStatusFromListener(ExecuteStatusFromListenerCommand command) {
        mExecuteStatusFromListener.setValue(command);
    }

    public void setModelType(String modelType) {
        mModelType = modelType;
    }

    public void setRoomList(List<FilterItem> data) {
        controller.setRoomList(data);
    }

    public void setSearchKey(String cachedKey) {
        this.searchKey = cachedKey;
    }

    public void setSearchState(Search.State searchState) {
        this.searchState = searchState;
    }

    @MainThread
    public void setStartDetailPage(StartDetailPageCommand command) {
        mStartDetailPage.setValue(command);
    }

    public boolean toggleSwitch(MineUICard muiCard) {
        return controller.toggleSwitch(muiCard);
    }

    public void updateCardName(String cardId, final String title, SceneUpdateProxy.MyHandler myHandler) {
        controller.updateCardName(cardId, title, this, myHandler);
    }

    /**
     * Hands the given list straight to controller.batchUpdateCards without copying it, unlike
     * batchUpdateDisplayCards.
     */
    public void updateDisplayBriefs(List<ScenarioBrief> scenarioBriefs) {
        controller.batchUpdateCards(scenarioBriefs, this);
    }

    /**
     * Updates the execute status on the UI rows directly from the broadcast intent; the brief
     * lists are left alone.
     */
    public void updateExecuteStatus(Intent intent) {
        CardUiUtil.updateExecuteStatus(intent, mUICards);
    }

    /**
     * Renames a scenario and sets its favorite status in both lists, because the same card id can
     * sit in displayBriefs and allBriefs. Null briefs and briefs with empty ids are skipped.
     */
    public void updateScenarioBrief(String scenarioId, String scenarioName, boolean isFavorite) {
        IterableX.forEachNullable(getDisplayBriefs(), brief -> {
            if (brief != null && !StringUtils.isEmpty(brief.getScenarioCardId()) && brief.getScenarioCardId().equals(scenarioId)) {
                brief.setTitle(scenarioName);
                brief.setStatus(isFavorite);
            }
        });
        IterableX.forEachNullable(getAllBriefs(), brief -> {
            if (brief != null && !StringUtils.isEmpty(brief.getScenarioCardId()) && brief.getScenarioCardId().equals(scenarioId)) {
                brief.setTitle(scenarioName);
                brief.setStatus(isFavorite);
            }
        });
    }

    /**
     * Moves a scenario to another room in both lists, with the same skipping rules as
     * updateScenarioBrief.
     */
    public void updateScenarioBriefRoomInfo(String scenarioId, String roomId) {
        IterableX.forEachNullable(getDisplayBriefs(), brief -> {
            if (brief != null && !StringUtils.isEmpty(brief.getScenarioCardId()) && brief.getScenarioCardId().equals(scenarioId)) {
                brief.setRoomId(roomId);
            }
        });
        IterableX.forEachNullable(getAllBriefs(), brief -> {
            if (brief != null && !StringUtils.isEmpty(brief.getScenarioCardId()) && brief.getScenarioCardId().equals(scenarioId)) {
                brief.setRoomId(roomId);
            }
        });
    }

    /**
     * Hands the open or closed state for one scenario to the controller, which receives this
     * instance.
     */
    public void updateExecuteStatus(String scenarioId, boolean open) {
        controller.updateExecuteStatus(scenarioId, open, this);
    }
}
