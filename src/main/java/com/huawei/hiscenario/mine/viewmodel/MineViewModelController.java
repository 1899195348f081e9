/*
 * Filters a MineViewModel's scenario briefs, lays them out as the cards of the scenario page, and
 * carries out the card operations on that page. Briefs go from the model's full list through
 * filtering into displayBriefs: a title search, or category and room filters when the full-house
 * mode is supported, or a control-mode bitmask otherwise. batchConvertToUICard then turns
 * displayBriefs into UI cards, and prepareUICard arranges them behind a leading placeholder,
 * either under room header cards or in manual, auto and mock-click sections. The controller keeps
 * the filter options and selections, plus the section lists that initCards fills and the add
 * methods read. Add, delete, rename, reorder and toggle operations update the model's lists and ID
 * map, the local repository, stored details and the server, then rebuild the cards.
 */
package com.huawei.hiscenario.mine.viewmodel;

import android.os.Handler;
import android.text.TextUtils;

import com.huawei.hiscenario.ControlModeLabelCallback;
import com.huawei.hiscenario.ScenarioBriefCallback;
import com.huawei.hiscenario.ScenarioListQueryCallback;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.SpaceThemeCallback;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.features.fullhouse.util.RoomUtil;
import com.huawei.hiscenario.mine.interfaces.Search;
import com.huawei.hiscenario.mine.utils.CardNewTipUtil;
import com.huawei.hiscenario.mine.utils.CardUiUtil;
import com.huawei.hiscenario.mine.utils.GifDownLoader;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.mine.utils.SwitchPhoneUtil;
import com.huawei.hiscenario.mine.viewmodel.action.BatchUpdateSuccess;
import com.huawei.hiscenario.mine.viewmodel.action.EmptyListAction;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.repository.SceneUpdateCallback;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.IMineCard;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ControlModeLabel;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.RoomLabel;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.SceneCard;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.fgc.IFgcModel;
import com.huawei.hiscenario.service.network.HeaderProvider;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.smarthome.helper.AiLifeHomeSceneHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MineViewModelController {
    /**
     * Section lists that initCards fills from the current UI cards, together with autoCards and
     * mockCards below. They stay null until initCards first runs, so the add methods for each
     * section need initCards called before them.
     */
    List<MineUICard> manualCards;

    List<MineUICard> mockCards;

    List<MineUICard> autoCards;

    /**
     * Options for the control-mode filter, rebuilt by refreshControlModeList; the label whose
     * value is 0 also becomes mCurrentControlMode.
     */
    protected List<FilterItem> mControlModeList = new ArrayList<>();

    /**
     * Null means no room has been chosen; refreshRoomList then selects its first entry, the
     * all-rooms item with id "-999999".
     */
    protected FilterItem mCurrentRoom;

    /**
     * An item of type 0 means all categories; the type-1 items built in initPopData carry a
     * CardType value as a numeric valueId.
     */
    protected FilterItem mCurrentCategory;

    protected List<FilterItem> mRoomList = new ArrayList<>();

    protected FilterItem mCurrentControlMode;

    protected List<FilterItem> mCategoryList = new ArrayList<>();

    public List<ScenarioBrief> getFilteringBriefs(MineViewModel model) {
        // indicate the original position of each scenarioBrief.
        for (int position = 0; position < model.getAllBriefs().size(); position++) {
            // Stamps each brief with its index in the full list before filtering, so a brief that
            // survives the filter still knows where it sits in allBriefs.
            model.getAllBriefs().get(position).setPosition(position);
        }

        // For full house user, filter by room; for normal user, filter by ControlMode.
        if (HomeUtil.isSupportFullHouse()) {
            // The full-house path filters by category and room; the other path filters by the
            // control-mode bitmask.
            return getFilteringBriefsForFullHouseUser(model);
        }

        return getFilteringBriefsForNormalUser(model);
    }

    private List<ScenarioBrief> getFilteringBriefsForFullHouseUser(MineViewModel model) {
        final List<ScenarioBrief> filteredBrief = new ArrayList<>();

        // 场景分类
        if (model.getCurrentCategory() != null && model.getCurrentCategory().getType() != 0) {
            // valueId must be numeric here, or Integer.parseInt throws NumberFormatException; the
            // type-1 items from initPopData hold the MANUAL or AUTO value.
            String categoryId = model.getCurrentCategory().getValueId();
            if (CardType.MANUAL.getValue() == Integer.parseInt(categoryId)) {
                FastLogger.info("Filtering all manual and mixed scenario.");
                // The manual choice keeps every brief that is not AUTO, and the auto choice keeps
                // every brief that is not MANUAL, so MIXED briefs show under both.
                filteredBrief.addAll(StreamX.stream(model.getAllBriefs())
                        .filter(scenarioBrief -> scenarioBrief.getType() != CardType.AUTO.getValue())
                        .collect(Collectors.toList()));
            } else {
                FastLogger.info("Filtering all auto and mixed scenario.");
                filteredBrief.addAll(StreamX.stream(model.getAllBriefs())
                        .filter(scenarioBrief -> scenarioBrief.getType() != CardType.MANUAL.getValue())
                        .collect(Collectors.toList()));
            }
        } else {
            FastLogger.info("Filtering all scenario with execute method.");
            filteredBrief.addAll(model.getAllBriefs());
        }

        // 所在房间
        String roomId = model.getCurrentRoom() == null ? "-999999" : model.getCurrentRoom().getValueId();
        // A null room and the all-rooms entry share the id "-999999", and both skip room
        // filtering; "-2" and "-1" are the other special ids handled below.
        final boolean isRemovedStillContain = "-999999".equals(roomId);
        if (isRemovedStillContain) {
            FastLogger.info("Filtering all scenario with all room.");
        } else if ("-2".equals(roomId)) {
            FastLogger.info("Filtering scenario by other room.");
            // Keeps only the briefs that RoomUtil counts as belonging to the other-room group,
            // judged against the current room list of the home.
            IterableX.removeIf(filteredBrief,
                    brief -> !RoomUtil.isSceneBelongToOther(brief.getRoomId(), HomeInfoManager.getCurrentRoomList()));
        } else if ("-1".equals(roomId)) {
            FastLogger.info("Filtering scenario by public room.");
            IterableX.removeIf(filteredBrief, brief -> !Objects.equals(brief.getRoomId(), "-1"));
        } else {
            FastLogger.info("Filtering scenario by specified room.");
            // Keeps exact matches only: with the room id "12", a brief whose roomId is "12" stays
            // and one with "-1" or null is removed.
            IterableX.removeIf(filteredBrief,
                    brief -> !Objects.equals(brief.getRoomId(), model.getCurrentRoom().getValueId()));
        }

        // Briefs with showFlag "1" are hidden whatever filters were chosen, and the same holds on
        // the normal-user path.
        IterableX.removeIf(filteredBrief, brief -> Objects.equals(brief.getShowFlag(), "1"));
        return filteredBrief;
    }

    private List<ScenarioBrief> getFilteringBriefsForNormalUser(MineViewModel model) {
        final List<ScenarioBrief> filteredBrief = new ArrayList<>();
        // A control mode of type 0 is the all-modes item, so every brief passes.
        if (model.getCurrentControlMode() != null && model.getCurrentControlMode().getType() != 0) {
            String controlModelId = model.getCurrentControlMode().getValueId();
            for (ScenarioBrief brief : model.getAllBriefs()) {
                // Label and mode id are bit masks, and a brief stays when they share a bit. For
                // example, label "5" (binary 101) with mode "4" gives 4 and stays, while with mode
                // "2" it gives 0 and is dropped. An empty label always drops the brief, and only a
                // positive AND result counts.
                if (!TextUtils.isEmpty(brief.getLabel())
                        && (SafeNumber.parseInt(brief.getLabel(), 0) & SafeNumber.parseInt(controlModelId)) > 0) {
                    filteredBrief.add(brief);
                }
            }
        } else {
            filteredBrief.addAll(model.getAllBriefs());
        }
        IterableX.removeIf(filteredBrief, scenarioBrief -> Objects.equals((scenarioBrief).getShowFlag(), "1"));
        return filteredBrief;
    }

    private boolean isScenarioBriefNeedRemove(ScenarioBrief scenarioBrief) {
        // prepareDisplayCard uses this check, so briefs of type -1, 4 or 8, or with showFlag "1",
        // never reach displayBriefs.
        return (Objects.equals(scenarioBrief.getType(), Integer.valueOf(-1))
                || Objects.equals(scenarioBrief.getType(), Integer.valueOf(4))
                || Objects.equals(scenarioBrief.getType(), Integer.valueOf(8)))
                || Objects.equals(scenarioBrief.getShowFlag(), "1");
    }

    private void prepareUICardForFullHouseUser(MineViewModel model) {
        // Reads which room headers are collapsed before batchConvertToUICard wipes the card list,
        // so the new headers keep their fold state.
        Set<String> foldRooms = StreamX.stream(model.getMineUICards())
                .filter(card -> card.getMineCardType() == CardType.ROOM_INFO_FOLD)
                .filter(MineUICard::isCurrentRoomCollapsed)
                .map(MineUICard::getRoomId)
                .collect(Collectors.toSet());

        // convert ScenarioBrief to UICard.
        batchConvertToUICard(model);

        // With nothing to show, the list stays empty without even the placeholder card.
        if (CollectionUtils.isEmpty(model.getMineUICards())) {
            return;
        }
        // Request room list from APP directly.
        final List<RoomLabel> roomList = HomeInfoManager.getCurrentRoomList();
        // The room list comes from HomeInfoManager, and its order decides the order of the room
        // groups below.
        FastLogger.info("Query room list from APP, roomList size is {}.", roomList.size());

        final Map<String, List<MineUICard>> roomCardsMap = new HashMap<>();
        IterableX.forEach(model.getMineUICards(), card -> {
            // Only scenario cards are grouped; old headers, the placeholder and dividers are
            // dropped because the list is rebuilt from scratch.
            if (!card.isScenarioCard()) {
                return;
            }
            // Normalises the card's room id against roomList so that the cards of one room gather
            // under a single key.
            final String fixedRoomId = RoomUtil.formatCardRoomId(card.getRoomId(), roomList);
            if (!roomCardsMap.containsKey(fixedRoomId)) {
                roomCardsMap.put(fixedRoomId, new ArrayList<>());
            }
            roomCardsMap.get(fixedRoomId).add(card);
        });

        final List<MineUICard> filteredCards = new ArrayList<>();
        final MineUICard dummyCard = MineUICard.builder()
                .mineCardId("dummy")
                .mineCardType(CardType.DUMMY)
                .build();
        // The placeholder takes index 0; getRoomCardPositionByRoomId starts its scan after it, and
        // the section helpers count from 1.
        filteredCards.add(0, dummyCard);

        // Walks the rooms in roomList order; a room without cards gets no header, and a group
        // whose key is not a roomList id is not added.
        IterableX.forEach(roomList, roomLabel -> {
            if (!roomCardsMap.containsKey(roomLabel.getRoomId())) {
                return;
            }

            // For example, rooms A and B where A has two cards and B has none, with A collapsed
            // before: the result is the placeholder followed by a header for A showing 2, and no
            // scenario cards.
            final int roomSceneNumber = roomCardsMap.get(roomLabel.getRoomId()).size();
            final MineUICard roomInfoCard = MineUICard
                    .builder()
                    .mineCardType(CardType.ROOM_INFO_FOLD)
                    .roomId(roomLabel.getRoomId())
                    .roomName(roomLabel.getRoomName())
                    .scenesNumOfCurrentRoom(roomSceneNumber)
                    .isCurrentRoomCollapsed(foldRooms.contains(roomLabel.getRoomId()))
                    .build();

            filteredCards.add(roomInfoCard);
            // A collapsed room shows only its header, but the count on the header still includes
            // its hidden cards.
            if (!roomInfoCard.isCurrentRoomCollapsed()) {
                filteredCards.addAll(roomCardsMap.get(roomLabel.getRoomId()));
            }
        });
        // Refills the model's own list instead of replacing it, so anything holding that list
        // reference sees the new cards.
        model.getMineUICards().clear();
        model.getMineUICards().addAll(filteredCards);
    }

    public void prepareUICardForNormalUser(MineViewModel model) {
        // convert ScenarioBrief to UICard.
        batchConvertToUICard(model);
        if (CollectionUtils.isEmpty(model.getMineUICards())) {
            return;
        }

        // initCards must run before the clear below, because it reads the freshly converted cards
        // to fill the section lists.
        initCards(model);
        model.getMineUICards().clear();
        final MineUICard dummyCard = MineUICard.builder()
                .mineCardId("dummy")
                .mineCardType(CardType.DUMMY)
                .build();
        // placeholder card at the top
        model.getMineUICards().add(0, dummyCard);

        // The sections must stay in this order: manual cards, then auto cards behind their
        // divider, then mock-click cards behind theirs. getBeginSectionOfCard finds the start of
        // the later sections by looking for the first divider.
        addManualCards(model);
        addAutoCards(model);
        addMockCards(model);
    }

    /**
     * Puts the placeholder card at the top of the list.
     */
    public void addDummy(MineViewModel model) {
        // Inserting at index 0 shifts every existing card down by one position.
        model.getMineUICards().add(0, MineUICard.builder()
                .mineCardId("dummy")
                .mineCardType(CardType.DUMMY)
                .build());
    }

    /**
     * Rebuilds the shown cards around their decorations: the placeholder on top, then the manual,
     * auto and mock-click sections.
     */
    public void addDecor(MineViewModel model) {
        // Reorders the current cards without converting from displayBriefs again. Because
        // initCards keeps only manual, mixed, auto and mock-click cards, old placeholders and
        // dividers are not duplicated on repeated calls.
        if (CollectionUtils.isEmpty(model.getMineUICards())) {
            return;
        }
        initCards(model);
        model.getMineUICards().clear();
        addDummy(model);
        addManualCards(model);
        addAutoCards(model);
        addMockCards(model);
    }

    /**
     * Drops the control mode labels this tab does not offer; the all-scenes tab offers every label.
     */
    public void filterLabel(List<ControlModeLabel> controlModeLabels) {
        FastLogger.info("filterLabel keeps all labels");
    }

    /**
     * The filter is offered once at least 10 shown briefs are left (briefs with showFlag "1" are
     * hidden).
     */
    public boolean isScenariosEnoughForShowFilter(MineViewModel model) {
        // Works on a copy so allBriefs is left untouched. For example, 12 briefs of which 3 have
        // showFlag "1" leave 9, so the filter is not offered.
        final List<ScenarioBrief> briefs = new ArrayList<>(model.getAllBriefs());
        IterableX.removeIf(briefs, scenarioBrief -> Objects.equals(scenarioBrief.getShowFlag(), "1"));
        return briefs.size() >= 10;
    }

    public void addMockCards(MineViewModel model) {
        // The divider with its title is added only when there are mock-click cards, and the same
        // holds for the auto section.
        if (CollectionUtils.isNotEmpty(mockCards)) {
            model.getMineUICards()
                    .add(MineUICard.builder()
                            .mineCardId("divider")
                            .mineCardType(CardType.DIVIDER)
                            .mineCardTitle(AppContext.getContext().getString(R.string.hiscenario_mockclick_scenarios))
                            .build());
            model.getMineUICards().addAll(mockCards);
        }
    }

    public void addManualCards(MineViewModel model) {
        // Manual cards get no divider and follow the placeholder directly; this needs manualCards
        // to have been set by initCards.
        model.getMineUICards().addAll(manualCards);
    }

    public void addAutoCards(MineViewModel model) {
        if (CollectionUtils.isNotEmpty(autoCards)) {
            model.getMineUICards()
                    .add(MineUICard.builder()
                            .mineCardId("autoTitleDivider")
                            .mineCardType(CardType.DIVIDER)
                            .mineCardTitle(
                                    AppContext.getContext().getString(R.string.hiscenario_only_automatic_execution))
                            .build());
            model.getMineUICards().addAll(autoCards);
        }
    }

    public void initCards(MineViewModel model){
        // Fresh lists on each call, so cards from an earlier layout are not carried over.
        manualCards = new ArrayList<>();
        autoCards = new ArrayList<>();
        mockCards = new ArrayList<>();
        for (MineUICard card : model.getMineUICards()) {
            // MIXED cards go with the manual ones; any other type, such as the placeholder,
            // dividers or room headers, goes into no list and so disappears when the sections are
            // rebuilt.
            if (card.getMineCardType() == CardType.MANUAL
                    || card.getMineCardType() == CardType.MIXED) {
                manualCards.add(card);
            } else if (card.getMineCardType() == CardType.AUTO) {
                autoCards.add(card);
            } else if (card.getMineCardType() == CardType.MOCK_CLICK) {
                mockCards.add(card);
            }
        }

    }

    public void prepareUICard(MineViewModel model) {
        // The same full-house check as getFilteringBriefs, so the layout always matches the way
        // the briefs were filtered.
        if (HomeUtil.isSupportFullHouse()) {
            prepareUICardForFullHouseUser(model);
        } else {
            prepareUICardForNormalUser(model);
        }
    }

    public void batchConvertToUICard(MineViewModel model) {
        model.getMineUICards().clear();
        // Replaces every UI card with a new conversion of displayBriefs; state held on the old
        // card objects is lost unless a caller carries it over, as the full-house layout does for
        // collapsed rooms.
        model.getMineUICards().addAll(CardUiUtil.batchConvert2UICard(model.getDisplayBriefs()));
    }

    public void prepareDisplayCard(List<ScenarioBrief> filteredBriefs, MineViewModel model) {
        model.getDisplayBriefs().clear();
        IterableX.forEach(filteredBriefs, brief -> {
            if (!isScenarioBriefNeedRemove(brief)) {
                model.getDisplayBriefs().add(brief);
            }
        });
        // Event 1009 on "MINE_OPERATE_SCENE" is published once the display list has been rebuilt.
        LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1009);
    }

    public int getBeginSectionOfCard(CardType cardType, MineViewModel model) {
        // Index 0 is the placeholder, so the manual section starts at 1.
        if (CardType.MANUAL == cardType || CardType.MIXED == cardType) {
            // section of manual card starts from 1
            return 1;
        }

        // begin section of auto card, mock click card, other card
        List<MineUICard> manualCards = model.getMineUICards();

        // For example, with the placeholder, two manual cards, a divider and an auto card, the
        // divider sits at 3 and the result is 4. Without any divider the result is 0.
        int index = -1;
        for (int idx = 0; idx < manualCards.size(); ++idx) {
            if (manualCards.get(idx).getMineCardType() == CardType.DIVIDER) {
                index = idx;
                break;
            }
        }

        return index + 1;
    }

    public int getBeginSectionOfCardForFullHouseUser(int startDraggedCardPosition, MineViewModel model) {
        // A position outside the list gives 1, the slot right after the placeholder.
        if (startDraggedCardPosition < 0 || startDraggedCardPosition >= model.getMineUICards().size()) {
            return 1;
        }
        int index = 1;
        // Walks upward from the dragged card to the nearest room header and returns the slot after
        // it. For example, with the placeholder, header A, two cards, header B and one card, a
        // drag from 3 finds header A at 1 and returns 2.
        for (int idx = startDraggedCardPosition; idx >= 0; --idx) {
            if (model.getMineUICards().get(idx).getMineCardType() == CardType.ROOM_INFO_FOLD) {
                index = idx;
                break;
            }
        }
        return index + 1;
    }

    public int getRoomCardPositionByRoomId(String roomId, MineViewModel model) {
        if (TextUtils.isEmpty(roomId)) {
            FastLogger.error("failed to get the position of the room because the room id is empty");
            return 0;
        }

        int index = 0;
        // Starts at 1 to skip the placeholder; index stays 0 when no room header has this id, so a
        // missing room also gives 0.
        for (int i = 1; i < model.getMineUICards().size(); i++) {
            if (model.getMineUICards().get(i).getMineCardType() == CardType.ROOM_INFO_FOLD
                    && model.getMineUICards().get(i).getRoomId().equals(roomId)) {
                index = i;
                break;
            }
        }
        if (index < model.getMineUICards().size()) {
            return index;
        }
        FastLogger.error("Can't find the position of the room card, no need to scroll view.");
        return 0;
    }

    public void filterCardsToDisplayFinally(MineViewModel model) {
        FastLogger.info("filterCardsToDisplayFinally allBriefs.size={}", model.getAllBriefs().size());
        // In search mode only title matches against the search key count, and the category, room,
        // control-mode and showFlag filters are not applied.
        final List<ScenarioBrief> briefsToBeShow = model.isInSearch()
                ? StreamX.stream(model.getAllBriefs())
                        .filter(brief -> Search.Condition.TITLE_MATCH.match(brief, model.getSearchKey()))
                        .collect(Collectors.toList())
                : getFilteringBriefs(model);
        FastLogger.info("filterCardsToDisplayFinally filteredBriefs.size:{}", briefsToBeShow.size());
        // The result is not shown directly; it is handed to the model as a BatchUpdateSuccess
        // action.
        model.postBatchUpdate(new BatchUpdateSuccess(briefsToBeShow));
    }

    /**
     * control mode
     */
    public synchronized void refreshControlModeList(List<ControlModeLabel> controlModeLabels) {
        // Synchronized, like refreshRoomList, so a rebuild does not interleave with another one on
        // the same controller.
        mControlModeList.clear();
        // distinct drops labels that compare equal, so a repeated label yields a single option.
        IterableX.forEach(StreamX.streamNullable(controlModeLabels).distinct().collect(Collectors.toList()), label -> {
            // The label with value 0 is the all-modes item; it is stored with type 0 and also
            // becomes the current selection.
            if (Objects.equals(label.getValue(), 0)) {
                // 默认全部
                mCurrentControlMode =
                        FilterItem.builder().value(label.getTitle()).valueId(String.valueOf(label.getValue())).type(0)
                                .build();
                mControlModeList.add(mCurrentControlMode);
            } else {
                mControlModeList.add(FilterItem.builder()
                        .value(label.getTitle())
                        .valueId(String.valueOf(label.getValue()))
                        .build());
            }
        });
    }

    /**
     * Rebuilds the room options, and fills in a selection only when none has been made yet.
     */
    public synchronized void refreshRoomList(List<RoomLabel> roomLabels) {
        FastLogger.info("refreshRoomList");
        mRoomList.clear();
        final List<RoomLabel> newRoomLabels =
                StreamX.streamNullable(roomLabels).distinct().collect(Collectors.toList());
        // Puts the all-rooms entry first with id "-999999", the same id the full-house filter
        // reads as no room restriction.
        newRoomLabels.add(0, new RoomLabel("-999999", AppContext.getContext().getString(R.string.hiscenario_all_room)));
        IterableX.forEach(newRoomLabels, label -> {
            // Labels with an empty room id get no option.
            if (!TextUtils.isEmpty(label.getRoomId())) {
                mRoomList.add(FilterItem.builder()
                        .value(label.getRoomName())
                        .valueId(label.getRoomId())
                        .build());
            }
        });
        FastLogger.info("refreshRoomList mRoomList size is: {}", mRoomList.size());

        // An existing selection is kept even if its room is no longer in the list; only a null
        // selection falls back to the all-rooms entry.
        if (mCurrentRoom == null && !mRoomList.isEmpty()) {
            mCurrentRoom = mRoomList.get(0);
        }
    }

    /**
     * 切换位置
     */
    public void onItemDragEnd(MineViewModel model) {
        // Sends the new order of allBriefs to the server first, then writes the reordered briefs
        // to the local repository.
        ScenarioRequestUtil.updateScenarioOrder(model.getAllBriefs(), model.getModelType());
        if (!CollectionUtils.isEmpty(model.getAllBriefs())) {
            ScenarioRepository.INSTANCE.updateAll(model.getAllBriefs());
            // The briefs are read back from the repository right away, and the returned value is
            // not used here.
            ScenarioRepository.INSTANCE.getBriefs();
        }
        AiLifeHomeSceneHelper.notifyAiLifeHomeRefresh();
    }

    public void notifyServerQueryCards(MineViewModel model) {
        // The inquiry result is handed to ScenarioBriefCallback with the model, while the
        // space-theme query is sent separately with an empty argument.
        FgcModel.instance()
                .inquiry(SwitchPhoneUtil.needSwitchPhone())
                .enqueue(new ScenarioBriefCallback(model));

        FgcModel.instance().querySpaceTheme("").enqueue(new SpaceThemeCallback());
    }

    /**
     * Asks for the scenarios of a single id through the "dev-scenario-list" intent, with the id
     * wrapped in a one-element JSON array in the "devScenarioAllScenes" slot.
     */
    public void notifyServerQuerySingleDeviceCards(MineViewModel model, boolean isGoToMain,String scenarioCardId) {
        List<InquirySlot> slots = new ArrayList<>();
        List<String> deviceIds = new ArrayList<>();
        deviceIds.add(scenarioCardId);
        slots.add(InquirySlot.builder().name("devScenarioAllScenes").value(GsonUtils.toJson(deviceIds)).build());
        InquiryReq inquiryReq = InquiryReq.builder().intent("dev-scenario-list").slots(slots).build();
        // The header "isFresh" is set to "1" on the shared HeaderProvider before the request is
        // queued.
        HeaderProvider.getInstance().updateHeader("isFresh", "1");
        NetworkService.proxy().inquiry(inquiryReq).
            enqueue(new ScenarioListQueryCallback(inquiryReq, isGoToMain, model));
    }

    public void notifyEmpty(MineViewModel model) {
        if (model.isInSearch()) {
            return;
        }
        // Checks allBriefs, not displayBriefs, so a filter that leaves nothing visible does not
        // count as an empty list.
        if (model.getAllBriefs().isEmpty()) {
            model.getCommand().setValue(new EmptyListAction());
        }
    }

    public void notifyControlModeLabel(MineViewModel model) {
        // Requests the control-mode labels with the "classification-labels" intent;
        // ControlModeLabelCallback receives the answer with the model.
        InquiryReq inquiryReq = InquiryReq.builder().intent("classification-labels").build();
        NetworkService.proxy().inquiryControlModeLabel(inquiryReq).enqueue(new ControlModeLabelCallback(model));
    }

    /**
     * just update UI
     *
     * @param briefList
     * @param model
     */
    public void batchUpdateCards(List<ScenarioBrief> briefList, MineViewModel model) {
        // The ID map is rebuilt from every non-null brief with a card id, including briefs that
        // prepareDisplayCard then leaves out of displayBriefs.
        model.getDisplayBriefsIDMap().clear();
        IterableX.forEach(briefList, item -> {
            if (item != null && !TextUtils.isEmpty(item.getScenarioCardId())) {
                model.getDisplayBriefsIDMap().put(item.getScenarioCardId(), item);
            }
        });
        // Display briefs must be ready before prepareUICard, because the cards are converted from
        // them.
        prepareDisplayCard(briefList, model);
        prepareUICard(model);
    }

    /**
     * add one card
     *
     * @param briefToInsert
     * @param model
     */
    public void addOneCard(ScenarioBrief briefToInsert, MineViewModel model) {
        // The ID map is the duplicate guard, so a card id already present is rejected without any
        // change.
        if (model.getDisplayBriefsIDMap().containsKey(briefToInsert.getScenarioCardId())) {
            FastLogger.error("CANNOT add SAME brief multiple times.");
            return;
        } else if (model.getDisplayBriefs().size() != model.getAllBriefs().size()) {
            FastLogger.info("Add one scenario card, refresh mine fragment that on filtering state.");
        }

        // The new brief goes to the top of allBriefs. displayBriefs and the ID map are then
        // rebuilt from allBriefs, keeping every brief without showFlag "1" and applying no room,
        // category or control-mode filter.
        model.getAllBriefs().add(0, briefToInsert);
        model.getDisplayBriefs().clear();
        model.getDisplayBriefsIDMap().clear();

        model.getDisplayBriefs().addAll(StreamX.stream(model.getAllBriefs())
                .filter(brief -> !Objects.equals(brief.getShowFlag(), "1"))
                .collect(Collectors.toList()));

        IterableX.forEach(model.getDisplayBriefs(), brief -> {
            model.getDisplayBriefsIDMap().put(brief.getScenarioCardId(), brief);
        });

        // The remaining steps run after the lists are consistent: fetch the brief's GIF icon,
        // notify the AiLife home, rebuild the cards, store the new-card tip, then send the new
        // order with the brief at the top to the server.
        GifDownLoader.getInstance().downloadGifIconAsync(Collections.singletonList(briefToInsert));
        AiLifeHomeSceneHelper.notifyAiLifeHomeRefresh();
        AiLifeHomeSceneHelper.notifyAiLifeHomeRefreshNumber();
        prepareUICard(model);
        CardNewTipUtil.saveScenarioCardTips(briefToInsert.getScenarioCardId());
        ScenarioRequestUtil.updateScenarioOrder(model.getAllBriefs(), model.getModelType());
    }

    /**
     * delete one card.
     *
     * @param scenarioCardId
     * @param model
     */
    public void deleteOneCardFinally(String scenarioCardId, MineViewModel model) {
        // The ID map decides whether the card exists; an unknown id leaves every list and the
        // repository untouched.
        ScenarioBrief removedBrief = model.getDisplayBriefsIDMap().remove(scenarioCardId);
        if (removedBrief == null) {
            FastLogger.error("remove card FAILED due to in-existence.");
            return;
        }
        // The same brief object is removed from both lists, then from the repository, and its
        // stored detail under the "_card" key is deleted.
        model.getDisplayBriefs().remove(removedBrief);
        model.getAllBriefs().remove(removedBrief);
        ScenarioRepository.INSTANCE.delete(scenarioCardId);
        DataStore.getInstance().removeString(scenarioCardId + "_card");

        LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1003);
        AiLifeHomeSceneHelper.notifyAiLifeHomeRefresh();
        AiLifeHomeSceneHelper.notifyAiLifeHomeRefreshNumber();
        // Cards are rebuilt first, and notifyEmpty then posts EmptyListAction if this was the last
        // brief and no search is active.
        prepareUICard(model);
        notifyEmpty(model);
    }

    /**
     * @param path    biOper 操作分类
     * @param netErr  网络错误吗
     * @param retcode 返回码
     */
    public void biOperLogClick(String enName, String path, String netErr, String retcode, String scenarioId) {
        // The page name is fixed to "page_mine_scenario", and the third value is always empty.
        BiUtils.getHiScenarioClick(enName, "page_mine_scenario", "", path, netErr, retcode, scenarioId);
    }

    /**
     * Renames in two local places: the repository brief, and the scenario detail JSON stored under
     * the id plus "_card".
     */
    private static void updateScenarioTitle(String scenarioCardId, String newTitle) {
        ScenarioRepository.INSTANCE.update(scenarioCardId, brief -> {
            brief.setTitle(newTitle);
        });

        // update the stored scenario detail as well.
        String detailJson = DataStore.getInstance().getString(scenarioCardId + "_card");
        // Without a stored detail only the repository title changes.
        if (TextUtils.isEmpty(detailJson)) {
            return;
        }

        try {
            // If parsing fails, the error is only logged and the stored detail keeps its old
            // title, while the repository title has already changed.
            ScenarioDetail detail = GsonUtils.fromJson(detailJson, ScenarioDetail.class);
            detail.getScenarioCard().setTitle(newTitle);
            DataStore.getInstance().putString(scenarioCardId + "_card", GsonUtils.toJson(detail));
        } catch (GsonUtilException exception) {
            FastLogger.error("parse currentDtl failed");
        }
    }

    public void updateCardName(String scenarioCardId, String newTitle, MineViewModel model,
            SceneUpdateProxy.MyHandler handler) {
        // Only cards in the display ID map can be renamed; any other id is logged and ignored.
        ScenarioBrief brief = model.getDisplayBriefsIDMap().get(scenarioCardId);
        if (brief == null) {
            FastLogger.error("scenarioBrief is null, updateName failed");
            return;
        }
        // Briefs with item type 7 skip the server request; their title changes only locally.
        if (brief.getItemType() != 7) {
            IFgcModel fgcModel = FgcModel.instance();
            SceneCard sceneCard = new SceneCard();
            sceneCard.setScenarioCardId(scenarioCardId);
            sceneCard.setTitle(newTitle);
            // The card version is read before the request and given to SceneUpdateCallback
            // together with the handler and card id.
            int version = fgcModel.getCardVersion();
            fgcModel
                    .updateName(sceneCard)
                    .enqueue(new SceneUpdateCallback(handler, version, scenarioCardId));
        }

        // update local title for long term use
        updateScenarioTitle(scenarioCardId, newTitle);
    }

    /**
     * update the execute status
     *
     * @param cardId
     */
    public void updateExecuteStatus(String cardId, boolean executeStatus, MineViewModel model) {
        // true maps to RUNNING and false to INITIAL on the matching UI card.
        CardUiUtil.updateExecuteStatus(
                cardId, executeStatus ? ExecuteStatus.RUNNING : ExecuteStatus.INITIAL, model.getMineUICards());
    }

    /**
     * update the switch state of a card
     *
     * @param card
     * @param toggle
     */
    public void toggleSwitch(MineUICard card, IMineCard.Toggle toggle) {
        // Only changes made by hand are reported to analytics; other toggle values are applied
        // without a click event.
        switch (toggle) {
            case TOGGLE_ON_BY_HAND:
                biOperLogClick("click_open_execute_scenario", "", "succ", "", card.getMineCardId());
                break;
            case TOGGLE_OFF_BY_HAND:
                biOperLogClick("click_close_execute_scenario", "", "succ", "", card.getMineCardId());
                break;
            default:
                break;
        }

        // The card's state is set before enableScenario, which receives its resulting on/off
        // value; the id is passed through fuzzyData before logging.
        card.setMineCardToggle(toggle);
        FastLogger.info(
                "MineUICard {} switch status update, switch status is {}",
                SecurityUtils.fuzzyData(card.getMineCardId()),
                toggle);

        boolean userSwitchOn = card.getMineCardToggle().isOn();
        SceneUpdateProxy.enableScenario(card.getMineCardId(), userSwitchOn);
    }

    /**
     * Flips the current state as a change made by hand, shows a start or stop text, and returns
     * the new on state.
     */
    public boolean toggleSwitch(MineUICard card) {
        toggleSwitch(card, card.getMineCardToggle().isOn()
                ? IMineCard.Toggle.TOGGLE_OFF_BY_HAND
                : IMineCard.Toggle.TOGGLE_ON_BY_HAND);
        card.setDynamicText(card.getMineCardToggle().isOn()
                ? AppContext.getContext().getString(R.string.hiscenario_auto_execution_start)
                : AppContext.getContext().getString(R.string.hiscenario_auto_execution_close));
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread. The text is cleared 5000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            card.setDynamicText("");
        }, 5000);
        return card.getMineCardToggle().isOn();
    }


    /**
     * Resets the selections to the all items of type 0 with no valueId, and clears the room so
     * full-house filtering treats it as all rooms.
     */
    public void resetSceneDataList(boolean forceRefresh, MineViewModel model) {
        // reset filter conditions
        mCurrentControlMode = FilterItem.builder()
                .value(AppContext.getContext().getString(R.string.hiscenario_device_select_event_all))
                .type(0)
                .build();
        mCurrentCategory = FilterItem.builder()
                .value(AppContext.getContext().getString(R.string.hiscenario_all_scene))
                .type(0)
                .build();
        mCurrentRoom = null;

        // With forceRefresh, briefs are reloaded from the repository, narrowed to the current
        // home, and filtered again with the reset selections.
        if (forceRefresh) {
            // reload briefs of the current home and filter them again
            model.setAllBriefs(ScenarioUtil.filterCurrentHomeBriefs(ScenarioRepository.INSTANCE.getBriefs()));
            filterCardsToDisplayFinally(model);
        }
    }

    public void initPopData() {
        mCategoryList.clear();

        // The all-scenes item has type 0, so getFilteringBriefsForFullHouseUser applies no
        // category filter for it.
        mCurrentCategory = FilterItem.builder()
                .value(AppContext.getContext().getString(R.string.hiscenario_all_scene))
                .type(0)
                .build();
        mCategoryList.add(mCurrentCategory);
        // The type-1 items carry the CardType value as a string, which the category filter parses
        // back with Integer.parseInt.
        final FilterItem manualCategory = FilterItem.builder()
                .value(AppContext.getContext().getString(R.string.hiscene_execute_method_manual))
                .type(1)
                .valueId(String.valueOf(CardType.MANUAL.getValue()))
                .build();
        mCategoryList.add(manualCategory);
        final FilterItem autoCategory = FilterItem.builder()
                .value(AppContext.getContext().getString(R.string.hiscene_execute_method_auto))
                .type(1)
                .valueId(String.valueOf(CardType.AUTO.getValue()))
                .build();
        mCategoryList.add(autoCategory);
    }

    public List<FilterItem> getControlModeList() {
        return mControlModeList;
    }

    public void setControlModeList(List<FilterItem> controlModeList) {
        // Replaces the list reference, so a later refreshControlModeList clears and refills the
        // list passed in here; setRoomList behaves the same way with refreshRoomList.
        mControlModeList = controlModeList;
    }

    public FilterItem getCurrentRoom() {
        return mCurrentRoom;
    }

    public void setCurrentRoom(FilterItem currentRoom) {
        mCurrentRoom = currentRoom;
    }

    public FilterItem getCurrentCategory() {
        return mCurrentCategory;
    }

    public void setCurrentCategory(FilterItem currentCategory) {
        mCurrentCategory = currentCategory;
    }

    public List<FilterItem> getRoomList() {
        return mRoomList;
    }

    public void setRoomList(List<FilterItem> roomList) {
        mRoomList = roomList;
    }

    public FilterItem getCurrentControlMode() {
        return mCurrentControlMode;
    }

    public void setCurrentControlMode(FilterItem currentControlMode) {
        mCurrentControlMode = currentControlMode;
    }

    public List<FilterItem> getCategoryList() {
        return mCategoryList;
    }

}
