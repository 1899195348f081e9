/*
 * Orders home-page cards for a home and stores that order. saveSkillSequence sends 1-based skill
 * positions to HomeSwitchManager, and saveHealthCardSeq sends 0-based health positions to
 * HealthServiceManager2. Placeholder-style cards keep their position in default preferences under
 * the SHA-256 hex of the home id plus the card type plus "index". Room cards are saved and
 * restored through CategorySortManager, matched by room name when sorting cards and by room id
 * when sorting RoomSortItem lists. sortSpaceList applies a card-type default order, then any local
 * saved order, then an order fetched from the cloud on a worker thread, posting a copy of the list
 * to the callback after each one. The per-home "space-default-order" preference and the shared
 * isSynFromCloud field decide which of these steps run.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.entity.skill.SkillDataEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.activity.roomdata.CategorySortManager;
import com.huawei.smarthome.activity.roomdata.CategorySortManager.CategorySort;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.FakeCardView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 技能排序管理类
 *
 */
public class SkillSortManager {
    private static final String TAG = "l01";

    /**
     * 是否云端同步数据
     */
    private volatile boolean isSynFromCloud = false;

    private SkillSortManager() {

    }

    /**
     * The holder class is loaded only on the first getInstance call, so the single instance is
     * created lazily, and class initialization runs that creation once even across threads.
     */
    private static class InstanceHolder {
        private static final SkillSortManager sInstance = new SkillSortManager();
    }

    /**
     * get SkillSortManager instance
     *
     * @return SkillSortManager object
     */
    public static SkillSortManager getInstance() {
        return InstanceHolder.sInstance;
    }

    /**
     * 将技能信息封装成List，环境技能需要单独处理
     *
     * @param homeId 家庭id
     * @param skillExecutor 技能信息
     * @param index 技能在整个list中的序
     * @param result 最终要形成的技能列表
     */
    private static void dealEnvironmentSkillOrder(String homeId, HomeSkillExecutor skillExecutor, int index,
                                                  List<SkillDataEntity> result) {
        // The existence check reads the current home id from DataBaseApi. The homeId argument is
        // used only in the preference key below.
        boolean isExistEnvironmentSkill = HomeSkillManager.getInstance()
            .isEnvironmentSkillExist(DataBaseApi.getCurrentHomeId());
        LogUtil.i(true, TAG, "dealEnvironmentSkillOrder isExistEnvironmentSkill:", isExistEnvironmentSkill);
        // When an environment skill exists, the card's executor gets sequence index + 1, and an
        // entity with the same 1-based sequence is added. Any empty environment skill is then
        // added with that sequence too: index 2 gives both entries sequence 3.
        if (isExistEnvironmentSkill) {
            skillExecutor.setSequence(index + 1);
            result.add(createSkillDataEntity(skillExecutor.getHomeSkillId(), index));
            addEnvironmentSkill(index, result);
            return;
        }
        // With no environment skill, only the empty environment skill is added when the manager is
        // enabled. Otherwise nothing goes into the list, and the 1-based position is kept locally
        // instead.
        if (HomeSkillManager.getInstance().isEnabled()) {
            addEnvironmentSkill(index, result);
        } else {
            // 在本地记录该技能的位置
            SharedPrefsHelper2.putDefaultString(SecurityUtils.sha256OfHexString(homeId) + skillExecutor.getType()
                + "index", Integer.toString(index + 1));
        }
    }

    /**
     * 若存在空的环境技能，则将其放入list中，位置为索引加1
     *
     * @param index 索引
     * @param skillSortList 技能排序信息列表
     */
    private static void addEnvironmentSkill(int index, List<SkillDataEntity> skillSortList) {
        HomeSkillManager homeSkillManager = HomeSkillManager.getInstance();
        // Nothing is added when there is no empty environment skill. Both the HomeSkill and its
        // entity get index + 1, because createSkillDataEntity also adds 1.
        HomeSkill environmentSkill = homeSkillManager.getEmptyEnvironmentSkill();
        if (environmentSkill != null) {
            environmentSkill.setSequence(index + 1);
            skillSortList.add(createSkillDataEntity(environmentSkill.getHomeSkillId(), index));
        }
    }

    /**
     * 保存技能卡片排序信息
     *
     * @param homeId 家庭id
     * @param cardHolders 卡片数据列表
     */
    public void saveSkillSequence(String homeId, List<CardHolder> cardHolders) {
        // An empty home id or an empty card list saves nothing, so the stored order stays as it
        // was.
        if (TextUtils.isEmpty(homeId) || cardHolders == null || cardHolders.isEmpty()) {
            LogUtil.w(true, TAG, "homeId or local cardHolders is null");
            return;
        }
        List<SkillDataEntity> entities = new ArrayList<>();
        String suffix = "index";
        // Positions come from the index in cardHolders, so skipped entries still use a slot. If
        // the first card has no data, the next card is saved as 2.
        for (int i = 0; i < cardHolders.size(); i++) {
            CardHolder cardHolder = cardHolders.get(i);
            if (cardHolder == null) {
                LogUtil.w(true, TAG, "invalid card in the list");
                continue;
            }
            ServiceSkillData data = cardHolder.getServiceSkillData();
            if (data == null) {
                continue;
            }
            // Placeholder cards and MeeTime or OfflineAwareness cards are not sent with the skill
            // sequence. Their 1-based position is written to default preferences and read back
            // elsewhere by the same key.
            if (cardHolder.getView() instanceof FakeCardView || TextUtils.equals(data.getDataType(), "MeeTime")
                || TextUtils.equals(data.getDataType(), "OfflineAwareness")) {
                String dataType = data.getDataType();
                String homeData = SecurityUtils.sha256OfHexString(homeId) + dataType + suffix;
                // 虚拟卡片的排序位置保存在本地，key由homeId、type和index组成
                SharedPrefsHelper2.putDefaultString(homeData, Integer.toString(i + 1));
                continue;
            }
            if (data instanceof HomeSkillData) {
                List<HomeSkillExecutor> skillList = ((HomeSkillData)data).getHomeSkillList();
                if (skillList == null || skillList.isEmpty()) {
                    LogUtil.i(true, TAG, "the sequence of the current skill is null");
                    continue;
                }
                // Only HomeSkillData cards reach the skill list, and the first executor stands for
                // the whole card.
                HomeSkillExecutor skillExecutor = skillList.get(0);
                String skillType = skillExecutor.getType();
                if (TextUtils.equals(skillType, "Environment")) {
                    dealEnvironmentSkillOrder(homeId, skillExecutor, i, entities);
                } else {
                    // The executor's sequence is updated in memory as well, so a later
                    // sortCardList call sees the new order without reloading.
                    skillExecutor.setSequence(i + 1);
                    SkillDataEntity entity = new SkillDataEntity();
                    entity.setSkillServiceId(skillExecutor.getHomeSkillId());
                    entity.setSequence(i + 1);
                    entities.add(entity);
                }
            }
        }
        // The entity list is handed over even when no card produced an entry.
        HomeSwitchManager.getInstance().saveSkillSeq(homeId, entities);
    }

    /**
     * 保存首页卡片的排序信息
     *
     * @param homeId homeId
     * @param cardHolders cardHolders
     */
    public void saveCardSort(String homeId, List<CardHolder> cardHolders) {
        // 1.判断入参
        if (TextUtils.isEmpty(homeId) || cardHolders == null || cardHolders.isEmpty()) {
            LogUtil.w(true, TAG, "there exist invalid parameters");
            return;
        }
        // 2.将卡片组装成list（index、roomId、roomName）
        List<CategorySort> sortList = buildCategorySortList(cardHolders);
        // 3.保存排序信息
        CategorySortManager.getInstance().persistSequence(homeId, sortList);
        // Saving a user's order marks the home's space order as "changed", so sortSpaceList stops
        // applying the card-type default order.
        clearDefaultSpaceOrderFlag(homeId);
    }

    /**
     * 健康卡片排序信息保存
     *
     * @param cardHolders cardHolders
     */
    public void saveHealthCardSeq(List<CardHolder> cardHolders) {
        if (cardHolders == null || cardHolders.isEmpty()) {
            LogUtil.w(true, TAG,"cardHolders is empty");
            return;
        }
        List<String> cardSeqList = new ArrayList<>();
        // index counts only accepted health cards, so orderNo is 0-based with no gaps: for
        // [health, other, health] the values are 0 and 1.
        int index = 0;
        for (CardHolder cardHolder : cardHolders) {
            if (!(cardHolder instanceof HealthCardHolder)) {
                continue;
            }
            ServiceSkillData serviceSkillData = ((HealthCardHolder) cardHolder).getServiceSkillData();
            if (!(serviceSkillData instanceof SummaryCardData)) {
                continue;
            }
            SummaryCardData summaryCardData = (SummaryCardData) serviceSkillData;
            // Cards without summary, home or base info are skipped and do not use an orderNo.
            if (summaryCardData.getSummaryData() == null || summaryCardData.getSummaryData().getHomeInfo() == null
                || summaryCardData.getSummaryData().getBaseInfo() == null) {
                continue;
            }
            Map<String, Object> order = new HashMap<>();
            order.put("homeId",
                summaryCardData.getSummaryData().getHomeInfo().getHomeId());
            order.put("serviceType", "health");
            order.put("orderNo", index);
            cardSeqList.add(JSON.toJSONString(order));
            index++;
        }
        // Nothing is sent when no card qualified.
        if (cardSeqList.isEmpty()) {
            LogUtil.w(true, TAG,"cardSeqList is empty");
            return;
        }
        LogUtil.i(true, TAG,"saveHealthCardSeq cardSeqList size : ", cardSeqList.size());
        HealthServiceManager2.getInstance().saveCardSequence(cardSeqList);
    }

    /**
     * 将卡片组装成对应的排序信息（index、roomId、roomName）
     *
     * @param cardHolders cardHolders
     * @return List<CategorySort> 排序列表
     */
    private List<CategorySort> buildCategorySortList(List<CardHolder> cardHolders) {
        if (cardHolders == null || cardHolders.isEmpty()) {
            LogUtil.w(true, TAG, "input:cardHolders is invalid");
            // A null or empty input gives null, not an empty list, and that value is passed
            // straight on to CategorySortManager.
            return null;
        }
        List<CategorySort> categorySorts = new ArrayList<>();
        // The index is the position in the full list, with skipped cards counted, so saved indices
        // can have gaps and are 0-based.
        for (int i = 0; i < cardHolders.size(); i++) {
            CardHolder cardHolder = cardHolders.get(i);
            if (cardHolder == null) {
                continue;
            }
            ServiceSkillData skillData = cardHolder.getServiceSkillData();
            if (skillData == null) {
                continue;
            }
            if (!(skillData instanceof RoomEntity2)) {
                // 仅处理含房间信息的卡片
                continue;
            }
            // Only the first room id is kept. A card with no room ids is saved with a null room id
            // but still carries its name.
            List<String> roomIds = ((RoomEntity2)skillData).getRoomIds();
            String roomId = null;
            if (roomIds != null && !roomIds.isEmpty()) {
                roomId = roomIds.get(0);
            }
            CategorySort categorySort = new CategorySort();
            categorySort.setRoomId(roomId);
            categorySort.setRoomName(skillData.getName());
            categorySort.setIndex(i);
            categorySorts.add(categorySort);
        }
        return categorySorts;
    }

    /**
     * Sorts the space cards by card type in default order, saves the result and reports it to the callback.
     *
     * @param homeId homeId.
     * @param cards cards.
     * @param baseCallback callback.
     */
    private void sortSpaceCardsByDefault(String homeId, List<CardHolder> cards, ResultCallback15<List<CardHolder>> baseCallback) {
        // first step, mark the space order as changed
        clearDefaultSpaceOrderFlag(homeId);

        // second step, sort the cards in memory
        Collections.sort(cards, getDefaultOrderComparator());
        LogUtil.i(true, TAG, "space cards have been default sorted");

        // third step, save the sort result.
        List<CategorySort> sortList = buildCategorySortList(cards);
        // The default result is saved only locally, while saveCardSort uses persistSequence.
        // Because the flag was set to "changed" first, later calls for this home no longer take
        // the default path.
        CategorySortManager.getInstance().saveSequenceLocally(homeId, sortList);

        // The callback receives code 0 and a copy of the sorted cards.
        postCallback(baseCallback, 0, "", cards);
    }

    private void clearDefaultSpaceOrderFlag(String homeId) {
        // The flag changes only while it is still empty, so an existing value is never
        // overwritten.
        String key = SecurityUtils.sha256OfHexString(homeId) + "space-default-order";
        if (isDefaultSpaceOrder(key)) {
            SharedPrefsHelper2.putDefaultString(key, "changed");
        }
    }

    /**
     * 是否为默认排序规则
     *
     * @param spaceDefaultKey spaceDefaultKey
     * @return boolean
     */
    private boolean isDefaultSpaceOrder(String spaceDefaultKey) {
        // A missing or empty stored value means the default order is in effect. Any stored text,
        // such as "changed", means the user has an order of their own.
        String spaceDefaultOrder = SharedPrefsHelper2.getStringFromDefaultPrefs(spaceDefaultKey);
        return TextUtils.isEmpty(spaceDefaultOrder);
    }

    /**
     * 记录空间的排序方式是否为默认排序规则
     *
     * @param homeId homeId
     * @param isDefaultSpaceOrder isDefaultSpaceOrder
     */
    public void setIsDefaultSpaceOrder(String homeId, boolean isDefaultSpaceOrder) {
        LogUtil.i(true, TAG, "setIsDefaultSpaceOrder : ", isDefaultSpaceOrder);
        // Passing true removes the key so the default order applies again. Passing false writes
        // "changed".
        if (isDefaultSpaceOrder) {
            // This uses the same SHA-256-prefixed key that isDefaultSpaceOrder and
            // clearDefaultSpaceOrderFlag read and write.
            String key = SecurityUtils.sha256OfHexString(homeId) + "space-default-order";
            SharedPrefsHelper2.removeDefaultKey(key);
        } else {
            String key = SecurityUtils.sha256OfHexString(homeId) + "space-default-order";
            SharedPrefsHelper2.putDefaultString(key, "changed");
        }
    }

    /**
     * 首页卡片排序：服务器和本地取回数据，有一个为空，则使用另一个。 两个都不为空，以服务器的数据为准
     *
     * @param homeId          家庭id
     * @param cardHolders     卡片集合
     * @param baseCallback 接口回调
     */
    public void sortSpaceList(String homeId, List<CardHolder> cardHolders,
                               ResultCallback15<List<CardHolder>> baseCallback) {
        // Without a callback no sorting is done, since every result is delivered only through it.
        if (baseCallback == null) {
            LogUtil.i(true,TAG,"baseCallback is null");
            return;
        }

        // Invalid input is reported as -1 with an empty list.
        if (TextUtils.isEmpty(homeId) || cardHolders == null || cardHolders.isEmpty()) {
            // making sure baseCallback is not null.
            baseCallback.onResult(-1, "sort param invalid", new ArrayList<>());
            return;
        }

        // The cards are sorted in a copy, so this method never reorders the caller's list itself.
        List<CardHolder> localCards = new ArrayList<>();
        localCards.addAll(cardHolders);

        boolean isDefaultSpaceOrder = isDefaultSpaceOrder(SecurityUtils.sha256OfHexString(homeId) + "space-default-order");
        LogUtil.i(true, TAG, "sortSpaceList ", PrivacyMaskUtil.maskSensitive(homeId), ", isDefaultSpaceOrder", isDefaultSpaceOrder);
        // The default order is used as the cloud-failure fallback only when it was not already
        // applied here.
        boolean isDefaultWhenFailed = !isDefaultSpaceOrder;
        if (isDefaultSpaceOrder) {
            // 设置了默认排序的，就按默认排序规则执行一次。
            LogUtil.i(true, TAG, "default card sort");
            // The callback can get several results from one call: this default order, then the
            // local order, then the cloud order each post the list.
            sortSpaceCardsByDefault(homeId, localCards, baseCallback);
        }

        // 1.取本地数据
        List<CategorySort> localSequence = CategorySortManager.getInstance().getLocalSequence(homeId);
        LogUtil.i(true, TAG, "mIsSynFromCloud: ", isSynFromCloud);
        // When a local order exists, the cards are sorted by room name and posted. The fallback is
        // then switched off, so a failed cloud request reports -1 "sort failed" instead of
        // re-sorting by default.
        if (!CompatUtil.isEmpty(localSequence)) {
            LogUtil.i(true, TAG, "using locally dached data");
            // 2.本地有数据就使用本地数据
            applyLocalSortOrder(localCards, localSequence);
            // 3.回调排序结果
            postCallback(baseCallback, 0, "", localCards);
            // 不需要再默认排序了
            isDefaultWhenFailed = false;
        }

        // 如果本地之前有保存过了，并且是从云端同步过来的，就不用排了，直接返回。
        if (!localSequence.isEmpty() && isSynFromCloud) {
            // The cloud request is skipped only when a local order exists and isSynFromCloud is
            // set. That flag is set by a successful cloud reply or by setIsSynFromCloud.
            return;
        }

        // 4.调用获取首页卡片顺序接口
        LogUtil.i(true, TAG, "sortSpaceList isDefaultWhenFailed: ", isDefaultWhenFailed);
        // The lambda and anonymous class need an effectively final copy of the flag.
        final boolean isDefaultWhenFailed1 = isDefaultWhenFailed;
        // The cloud fetch starts on a pool thread, and its reply arrives later through
        // onCloudSortResult.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                // 5.在回调中根据云端数据进行排序
                requestCloudSort(homeId, localCards, isDefaultWhenFailed1, baseCallback);
            }
        });

    }

    private void requestCloudSort(String homeId, List<CardHolder> localCards, boolean isDefaultWhenFailed, ResultCallback15<List<CardHolder>> baseCallback) {
        queryCloudSort(homeId, localCards, isDefaultWhenFailed, baseCallback);
    }

    private void queryCloudSort(String homeId, List<CardHolder> localCards, boolean isDefaultWhenFailed,
            ResultCallback15<List<CardHolder>> baseCallback) {
        // Every argument is carried into the reply handler, which uses the same card copy as the
        // steps before.
        CategorySortManager.getInstance().fetchCategorySequenceFromCloud(homeId, (errCode, respMsg, obj) -> onCloudSortResult(homeId, localCards, isDefaultWhenFailed, baseCallback, errCode, respMsg, obj));
    }

    private void onCloudSortResult(String homeId, List<CardHolder> localCards, boolean isDefaultWhenFailed,
            ResultCallback15<List<CardHolder>> baseCallback, int errCode, String respMsg, Object obj) {
        LogUtil.i(true, TAG, "use cloud card data ", PrivacyMaskUtil.maskSensitive(homeId), ", errorCode: ", errCode);
        // A failed request does not set isSynFromCloud, so the next call asks the cloud again.
        if (errCode != 0) {
            fallbackSort(homeId, localCards, isDefaultWhenFailed, baseCallback);
            return;
        }
        // The flag is set as soon as the code is 0, even when the payload below turns out to be
        // unusable.
        isSynFromCloud = true;
        if (!(obj instanceof JSONObject)) {
            LogUtil.w(true, TAG, "sequence obj is empty");
            fallbackSort(homeId, localCards, isDefaultWhenFailed, baseCallback);
            return;
        }
        JSONObject jsonObject = (JSONObject) obj;
        // The reply must hold "seq" as a string, which is parsed as a JSON list of CategorySort.
        Object seqObj = jsonObject.get("seq");
        if (!(seqObj instanceof String)) {
            LogUtil.w(true, TAG, "sequence obj not contains seq");
            fallbackSort(homeId, localCards, isDefaultWhenFailed, baseCallback);
            return;
        }

        List<CategorySort> sortList = JsonUtil.parseList((String) seqObj, CategorySort.class);
        // The cloud order is applied by room name and is not saved locally here. An empty parsed
        // list leaves the cards in their current order but still posts them.
        applyLocalSortOrder(localCards, sortList);
        postCallback(baseCallback, 0, "", localCards);
    }

    private void postCallback(ResultCallback15<List<CardHolder>> baseCallback, int errCode, String respMsg, List<CardHolder> localCards) {
        if (baseCallback == null) {
            return;
        }
        // The callback gets a copy taken now, so later sorting of localCards does not change a
        // list the callback already holds.
        List<CardHolder> cardsSnapshot = new ArrayList<>(localCards);
        ThreadPoolUtils.runOnMainThread(() -> invokeCallback(baseCallback, errCode, respMsg, cardsSnapshot));
    }

    /**
     * 将技能服务id和序号封装成SkillDataEntity
     *
     * @param skillServiceId 技能服务id
     * @param sequence 技能在卡片list中的序
     * @return SkillDataEntity对象
     */
    @NonNull
    private static SkillDataEntity createSkillDataEntity(String skillServiceId, int sequence) {
        SkillDataEntity skillDataEntity = new SkillDataEntity();
        skillDataEntity.setSkillServiceId(skillServiceId);
        // Callers pass a 0-based index, so index 0 is stored as sequence 1.
        skillDataEntity.setSequence(sequence + 1);
        return skillDataEntity;
    }

    private void applyLocalSortOrder(List<CardHolder> localCards, List<CategorySort> localSequence) {
        // With no sequence, the cards are left as they are and nothing is posted from here.
        if (CompatUtil.isEmpty(localSequence)) {
            LogUtil.i(true, TAG, "zero-data in localCache and cloud");
            return;
        }
        // nameToKeyOrderMap 由localSequences来构造
        HashMap<String, Integer> nameToKeyOrderMap = new HashMap<>();
        for (CategorySort categorySort : localSequence) {
            if (categorySort == null) {
                continue;
            }
            // Entries are keyed by room name, so if two entries share a name, the later one's
            // index wins.
            nameToKeyOrderMap.put(categorySort.getRoomName(), categorySort.getIndex());
        }
        // Collections.sort is stable, so cards that compare equal keep their relative order.
        Collections.sort(localCards, getRoomOrderComparator(nameToKeyOrderMap));
    }

    /**
     * 对技能卡片列表进行排序
     *
     * @param cards cards
     */
    public void sortCardList(List<CardHolder> cards) {
        if (cards == null || cards.isEmpty()) {
            LogUtil.w(true, TAG, "homeId or local cardHolders is null, no data synchronized");
            return;
        }
        // Sorts the caller's list in place by skill sequence or health orderNo.
        Collections.sort(cards, getSkillSequenceComparator());
    }

    /**
     * 对房间列表进行排序
     *
     * @param homeId 家庭id
     * @param roomSortItems 房间列表信息
     */
    public void sortRoomList(String homeId, List<RoomSortItem> roomSortItems) {
        // 根据本地缓存数据排序
        List<CategorySort> localSequences = CategorySortManager.getInstance().getLocalSequence(homeId);
        // Without a local sequence the room list keeps its current order.
        if (CompatUtil.isEmpty(localSequences)) {
            return;
        }
        HashMap<String, Integer> roomIndexMap = new HashMap<>(localSequences.size());
        // Here entries are keyed by room id, not name, and null entries are skipped.
        localSequences.stream().filter(now -> now != null).forEach(now -> {
            roomIndexMap.put(now.getRoomId(), now.getIndex());
        });
        // Unknown rooms get -1 and so come before every saved room: saved indices 0 and 1 plus an
        // unknown room give unknown, 0, 1.
        Collections.sort(roomSortItems, Comparator.comparingInt(roomSortItem -> findRoomIndex(roomSortItem, roomIndexMap)));
    }

    private int findRoomIndex(RoomSortItem roomSortItem, Map<String, Integer> roomIndexMap) {
        // A null item, an empty room id, a missing key or a null stored value all give -1.
        if (roomSortItem == null || TextUtils.isEmpty(roomSortItem.getRoomId()) || !roomIndexMap.containsKey(roomSortItem.getRoomId())) {
            return -1;
        }
        Integer index = roomIndexMap.get(roomSortItem.getRoomId());
        if (index == null) {
            return -1;
        }
        return index;
    }

    private Comparator<CardHolder> getSkillSequenceComparator() {
        return (cardHolder1, cardHolder2) -> compareSkillOrder(cardHolder1, cardHolder2);
    }

    /**
     * 比较两张卡片的排序位置，返回两者序号的差值
     *
     * @param cardHolder1 cardHolder1
     * @param cardHolder2 cardHolder2
     * @return int
     */
    private static int compareSkillOrder(CardHolder cardHolder1, CardHolder cardHolder2) {
        // Two HomeSkillData cards compare by the sequence of their first executor, and two
        // SummaryCardData cards compare by base orderNo. Mixed types compare as equal, so a stable
        // sort keeps them where they were.
        if ((cardHolder1 != null) && (cardHolder2 != null)) {
            ServiceSkillData oSkillData = cardHolder1.getServiceSkillData();
            ServiceSkillData nSkillData = cardHolder2.getServiceSkillData();
            if (oSkillData instanceof HomeSkillData && nSkillData instanceof HomeSkillData) {
                List<HomeSkillExecutor> oldSkillList = ((HomeSkillData)oSkillData).getHomeSkillList();
                List<HomeSkillExecutor> newSkillList = ((HomeSkillData)nSkillData).getHomeSkillList();
                // Cards with no skills go after cards that have skills. Two cards with no skills
                // compare as equal.
                if (oldSkillList == null || oldSkillList.isEmpty()) {
                    return (newSkillList == null || newSkillList.isEmpty()) ? 0 : 1;
                } else {
                    if (newSkillList == null || newSkillList.isEmpty()) {
                        return -1;
                    }
                    HomeSkill oHomeSkill = oldSkillList.get(0);
                    HomeSkill nHomeSkill = newSkillList.get(0);
                    // A null first skill counts as Integer.MAX_VALUE. Sequences 2 and 5 give -3,
                    // so the first card goes first.
                    return (oHomeSkill == null ? Integer.MAX_VALUE : oHomeSkill.getSequence())
                        - (nHomeSkill == null ? Integer.MAX_VALUE : nHomeSkill.getSequence());
                }
            } else if (oSkillData instanceof SummaryCardData && nSkillData instanceof SummaryCardData) {
                HsSummaryEntity oldCardInfo = ((SummaryCardData)oSkillData).getSummaryData();
                HsSummaryEntity newCardInfo = ((SummaryCardData)nSkillData).getSummaryData();
                boolean isOldMissing = oldCardInfo == null || oldCardInfo.getBaseInfo() == null;
                boolean isNewMissing = newCardInfo == null || newCardInfo.getBaseInfo() == null;
                if (isOldMissing || isNewMissing) {
                    // A card missing summary or base info is placed after a complete one. Two
                    // such cards compare as equal.
                    return Boolean.compare(isOldMissing, isNewMissing);
                }
                // Ascending orderNo: orderNos 4 and 1 give 3, so the second card goes first.
                return oldCardInfo.getBaseInfo().getOrderNo() - newCardInfo.getBaseInfo().getOrderNo();
            } else {
                return 0;
            }
        }
        // A null holder makes the pair compare as equal, with a warning.
        LogUtil.w(true, TAG, "illegal invoke the comparator");
        return 0;
    }

    /**
     * 比较两张虚拟技能卡片的排序位置
     *
     * @param cardHolder1 cardHolder1
     * @param cardHolder2 cardHolder2
     * @return int
     */
    private static int compareFakeSkillSequence(CardHolder cardHolder1, CardHolder cardHolder2) {
        // Works like compareSkillOrder for HomeSkillData, but calls getSequence on the first
        // skills without a null check and treats every other type pair as equal.
        if ((cardHolder1 != null) && (cardHolder2 != null)) {
            ServiceSkillData oSkillData = cardHolder1.getServiceSkillData();
            ServiceSkillData nSkillData = cardHolder2.getServiceSkillData();
            if (oSkillData instanceof HomeSkillData && nSkillData instanceof HomeSkillData) {
                List<HomeSkillExecutor> oldSkillList = ((HomeSkillData)oSkillData).getHomeSkillList();
                List<HomeSkillExecutor> newSkillList = ((HomeSkillData)nSkillData).getHomeSkillList();
                if (oldSkillList == null || oldSkillList.isEmpty()) {
                    return (newSkillList == null || newSkillList.isEmpty()) ? 0 : 1;
                } else {
                    if (newSkillList == null || newSkillList.isEmpty()) {
                        return -1;
                    }
                    HomeSkill oSkillExecutor = oldSkillList.get(0);
                    HomeSkill nSkillExecutor = newSkillList.get(0);
                    return (oSkillExecutor.getSequence()) - (nSkillExecutor.getSequence());
                }
            } else {
                return 0;
            }
        }
        LogUtil.w(true, TAG, "illegal behavior");
        return 0;
    }

    private void invokeCallback(ResultCallback15<List<CardHolder>> baseCallback, int errCode, String respMsg,
                                List<CardHolder> localCards) {
        // Called on the main thread by postCallback.
        baseCallback.onResult(errCode, respMsg, localCards);
    }

    /**
     * 对虚拟技能卡片列表按技能序号进行排序
     *
     * @param fakeSkillCardList 卡片列表
     */
    public void sortFakeSkillList(List<CardHolder> fakeSkillCardList) {
        if (fakeSkillCardList == null || fakeSkillCardList.isEmpty()) {
            LogUtil.w(true, TAG, "sortFakeSkillList homeId or local cardHolders is null, no data synchronized");
            return;
        }
        // Sorts the caller's list in place, ascending by first-skill sequence.
        Collections.sort(fakeSkillCardList, (newCardHolder, oldCardHolder) ->
            compareFakeSkillSequence(newCardHolder, oldCardHolder));
    }

    /**
     * 根据ServiceSkillData的name获取RoomOrderComparator
     *
     * @param nameToKeyOrderMap nameToKeyOrderMap
     * @return Comparator<CardHolder>
     */
    private Comparator<CardHolder> getRoomOrderComparator(HashMap<String, Integer> nameToKeyOrderMap) {
        return (cardHolder1, cardHolder2) -> compareByRoomOrder(nameToKeyOrderMap, cardHolder1, cardHolder2);
    }

    /**
     * Compare card by name according to the predefined room order in @param nameToKeyOrderMap.
     * Target values are ARGS1->ARGS2 in ascending order
     */
    private static int compareByRoomOrder(HashMap nameToKeyOrderMap, CardHolder cardHolder1, CardHolder cardHolder2) {
        // A card with no service data goes after one that has data.
        if ((cardHolder1 != null) && (cardHolder2 != null)) {
            ServiceSkillData oSkillData = cardHolder1.getServiceSkillData();
            ServiceSkillData nSkillData = cardHolder2.getServiceSkillData();
            if (oSkillData == null && nSkillData == null) {
                return 0;
            } else if (oSkillData == null) {
                return 1;
            } else if (nSkillData == null) {
                return -1;
            } else {
                // 在映射中的卡片按预置顺序排在前面，其余卡片排在后面。
                Integer nameIndex1 = (Integer) nameToKeyOrderMap.get(oSkillData.getName());
                Integer nameIndex2 = (Integer) nameToKeyOrderMap.get(nSkillData.getName());
                if (nameIndex1 == null && nameIndex2 == null) {
                    return 0;
                } else if (nameIndex1 == null) {
                    return 1;
                } else if (nameIndex2 == null) {
                    return -1;
                } else {
                    // Indices 1 and 4 give -3, so the first card goes first.
                    return (nameIndex1 - nameIndex2);
                }
            }
        }
        // A null holder makes the pair compare as equal, with a warning.
        LogUtil.w(true, TAG, "illegal invoke the comparator");
        return 0;
    }

    private Comparator<CardHolder> getDefaultOrderComparator() {
        return (cardHolder1, cardHolder2) -> compareDefaultOrder(cardHolder1, cardHolder2);
    }

    private static int compareDefaultOrder(CardHolder cardHolder1, CardHolder cardHolder2) {
        // Null holders sort after non-null ones, and two nulls compare as equal.
        if ((cardHolder1 == null) && (cardHolder2 == null)) {
            LogUtil.w(true, TAG, "illegal invoke the default comparator");
            return 0;
        } else if (cardHolder1 == null) {
            return 1;
        } else if (cardHolder2 == null) {
            return -1;
        } else {
            int cardType1 = cardHolder1.getCardType();
            int cardType2 = cardHolder2.getCardType();
            // The result is reversed, so a higher getCardType value sorts first. For example,
            // types 3 and 1 give 1 - 3 = -2, so type 3 goes first.
            return (cardType2 - cardType1);
        }
    }

    /**
     * 设置是否从云端同步
     *
     * @param value 是否从云端同步
     */
    public void setIsSynFromCloud(boolean value) {
        LogUtil.i(true, TAG, "value of isSynFromCloud : ", value);
        // The field is volatile because sortSpaceList reads it on the caller's thread while the
        // cloud reply handler writes it on another thread.
        isSynFromCloud = value;
    }

    private void fallbackSort(String homeId, List<CardHolder> localCards, boolean isDefaultWhenFailed, ResultCallback15<List<CardHolder>> baseCallback) {
        // With the fallback on, the default order is applied, saved and posted with code 0.
        // Otherwise -1 "sort failed" and an empty list are posted to the main thread.
        if (isDefaultWhenFailed) {
            sortSpaceCardsByDefault(homeId, localCards, baseCallback);
            return;
        }
        ThreadPoolUtils.postToMain(() -> notifySortFailed(baseCallback));
    }

    private static void notifySortFailed(ResultCallback15<List<CardHolder>> baseCallback) {
        baseCallback.onResult(-1, "sort failed", new ArrayList<>());
    }
}
