/*
 * Loads manual scenario shortcuts, turns them into at most four items and reports them through an
 * EnvironmentViewCallback. refresh queries the local store; an empty or failed local result falls
 * back to a cloud query. A cloud result that matches the shortcuts last stored is ignored.
 * currentShortcuts holds the last list given to buildShortcutResult and is guarded by LOCK.
 * loadingFromCloud decides whether refresh starts its own cloud query after the local one. Icons
 * are prefetched whenever the list or its cached images have changed.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.smarthome.homeskill.scenario.data.entity.ItemData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 从本地和云端查询手动场景快捷方式
 *
 */
public class ScenarioShortcutPresenter implements ItemDataListener {
    public static final String TAG = "gia";

    /**
     * Guards currentShortcuts, which query callbacks read, clear and replace.
     */
    public static final Object LOCK = new Object();

    /**
     * Serialized in isDataChanged as the baseline for comparison; this class only reads it.
     */
    public ArrayList<ScenarioShortcut> shortcuts = new ArrayList<>(10);

    /**
     * Set true when a cloud query starts and reset to false at the start of each local load; it
     * stays true after the query finishes.
     */
    public boolean loadingFromCloud = false;

    /**
     * The list last given to buildShortcutResult; each local load empties it in place, and
     * handleScenarioList compares cloud results against it.
     */
    public List<ScenarioShortcut> currentShortcuts = new ArrayList<>();

    @Override
    public void refresh(EnvironmentViewCallback func) {
        if (func == null) {
            return;
        }
        // loadFromLocal resets the flag first. If its local callback has already fallen back to
        // the cloud before returning, the flag is true and no second cloud query starts; otherwise
        // a cloud query follows the local one.
        loadFromLocal(func);
        if (!loadingFromCloud) {
            loadFromCloud(func);
        }
    }

    @Override
    public void executeScenario(String scenarioId) {
        FGCUtils.INSTANCE.executeScenario(scenarioId);
    }

    @Override
    public void setDataChangeListener(EnvironmentViewCallback func) {
        // Both a scenario change and a change in the number of scenarios trigger a full refresh
        // with the callback captured here.
        HiScenario.INSTANCE.setScenarioChangeListener(() -> onScenarioChanged(func));
        HiScenario.INSTANCE.setScenarioNumberChangeListener(() -> onScenarioNumberChanged(func));
    }

    public final void onScenarioNumberChanged(EnvironmentViewCallback callback) {
        refresh(callback);
    }

    public final void onScenarioChanged(EnvironmentViewCallback func) {
        refresh(func);
    }

    @Override
    public void onItemClick(ItemData.ItemType type) {
        if (type == null) {
            return;
        }
        // Only MORE_SCENE does anything; every other item type, including NORMAL_SCENE, is
        // ignored.
        switch (type) {
            case MORE_SCENE:
                EventBus.post(new EventBus.EventMessage("jump_to_scenario_mine_fragment"));
                break;
            default:
                break;
        }
    }

    public final void loadFromCloud(EnvironmentViewCallback func) {
        loadingFromCloud = true;
        HiScenario.INSTANCE.queryManualScenarioShortcutFromCloud(new HiScenario.QueryManualScenarioShortcutResult() {
            @Override
            public void onFailure() {
                // A cloud failure reports -1 with no section; unlike the local path, there is no
                // further fallback.
                func.onResult(-1, "", null);
                Logger4.warnWithFile(true, TAG, "get scene data failed");
            }

            @Override
            public void onSuccess(List<ScenarioShortcut> list) {
                handleScenarioList(list, func);
            }
        });
    }

    public final void loadFromLocal(EnvironmentViewCallback func) {
        loadingFromCloud = false;
        synchronized (LOCK) {
            // Empties the stored list in place. Afterwards isSameShortcuts fails for any non-empty
            // cloud list, so the next cloud result is always processed.
            List<ScenarioShortcut> list = currentShortcuts;
            if (list != null) {
                list.clear();
            }
        }
        HiScenario.INSTANCE.queryManualScenarioShortcutFromLocal(new HiScenario.QueryManualScenarioShortcutResult() {
            @Override
            public void onFailure() {
                loadFromCloud(func);
            }

            @Override
            public void onSuccess(List<ScenarioShortcut> list) {
                // A null or empty local list falls back to the cloud query instead of reporting
                // failure.
                if (list == null || list.isEmpty()) {
                    loadFromCloud(func);
                    return;
                }
                ScenarioItemsSection section = buildShortcutResult(list, func);
                if (section == null) {
                    loadFromCloud(func);
                } else {
                    func.onResult(0, "", section);
                }
            }
        });
    }

    public final void handleScenarioList(List<ScenarioShortcut> list, EnvironmentViewCallback func) {
        synchronized (LOCK) {
            // A cloud list identical to the stored one is dropped without a callback, but an empty
            // list is never treated as identical. isSameShortcuts returns false for null, so a
            // null list gets past this check and reaches the failure report below.
            if (isSameShortcuts(list, currentShortcuts) && !list.isEmpty()) {
                return;
            }
        }
        if (list == null) {
            func.onResult(-1, "empty scene list", new ScenarioItemsSection());
            Logger4.warnWithFile(true, TAG, "empty scene list");
            return;
        }
        ScenarioItemsSection section = buildShortcutResult(list, func);
        // A null section means buildShortcutResult has already reported an empty list, so nothing
        // more is sent.
        if (section != null) {
            func.onResult(0, "", section);
        }
    }

    public final boolean isSameShortcuts(List<ScenarioShortcut> list, List<ScenarioShortcut> list2) {
        // Lists match only when both are non-null and the same size, and every position holds
        // non-null shortcuts with equal scenario id, backend icon, dark gif icon and title. No
        // other fields are compared, so for example a changed title alone gives false.
        if (list == null || list2 == null || list.size() != list2.size()) {
            return false;
        }
        for (int index = 0; index < list.size(); index++) {
            ScenarioShortcut a = list.get(index);
            ScenarioShortcut b = list2.get(index);
            if (a == null || b == null
                    || !TextUtils.equals(a.getScenarioId(), b.getScenarioId())
                    || !TextUtils.equals(a.getBackendIcon(), b.getBackendIcon())
                    || !TextUtils.equals(a.getGifDarkIcon(), b.getGifDarkIcon())
                    || !TextUtils.equals(a.getTitle(), b.getTitle())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the incoming list as current, copies it under the lock, then builds up to four items.
     * It reports failure itself and returns null for an empty list.
     */
    @Nullable
    public final ScenarioItemsSection buildShortcutResult(List<ScenarioShortcut> list, EnvironmentViewCallback callback) {
        Logger4.infoWithFile(true, TAG, "queryManualScenarioShortcut success, list.size = ", list.size());
        // When the list differs from the baseline or any icon image is not saved yet, icons for
        // the first shortcuts are fetched.
        if (isDataChanged(list)) {
            Logger4.infoWithFile(true, TAG, "setData : data is same with before");
            prefetchIcons(list);
        }
        List<ScenarioShortcut> arrayList = null;
        synchronized (LOCK) {
            // Collections.copy needs a destination at least as long as the source; Arrays.asList
            // over a new array of list.size() nulls gives exactly that length.
            currentShortcuts = list;
            arrayList = Arrays.asList(new ScenarioShortcut[list.size()]);
            Collections.copy(arrayList, list);
        }
        if (list.size() == 0) {
            // An empty list reports failure with an empty section here; the caller does not
            // report again.
            callback.onResult(-1, "empty scene list", new ScenarioItemsSection());
            Logger4.warnWithFile(true, TAG, "empty scene list");
            return null;
        }
        ArrayList<ItemData> itemData = new ArrayList<>(10);
        // Example: 6 non-null shortcuts give 4 items; trimItemsToLimit sees 6 > 4, removes index 3
        // and appends MORE_SCENE, leaving 3 scenes plus MORE.
        fillItems(arrayList, itemData);
        // Passes the raw list size, which counts null entries too.
        trimItemsToLimit(itemData, list.size());
        ScenarioItemsSection section = new ScenarioItemsSection();
        section.setItems(itemData);
        return section;
    }

    public final void fillItems(List<ScenarioShortcut> list, ArrayList<ItemData> arrayList) {
        // Null entries are skipped and do not count toward the limit; collection stops once four
        // items have been added.
        for (ScenarioShortcut next : list) {
            ItemData itemData = new ItemData();
            itemData.setType(ItemData.ItemType.NORMAL_SCENE);
            if (next == null) {
                continue;
            } else {
                fillItemData(next, itemData);
                arrayList.add(itemData);
                if (arrayList.size() == 4) {
                    return;
                }
            }
        }
    }

    public final void trimItemsToLimit(ArrayList<ItemData> arrayList, int i) {
        // MORE_SCENE replaces the fourth item only when the source had more than four entries;
        // with exactly four, all four scenes stay. remove(3) expects at least four items to be
        // present.
        if (i > 4) {
            ItemData itemData = new ItemData();
            itemData.setType(ItemData.ItemType.MORE_SCENE);
            arrayList.remove(3);
            arrayList.add(itemData);
        }
    }

    public final boolean isDataChanged(List<ScenarioShortcut> list) {
        // Returns true when the JSON text of list differs from that of a copy of shortcuts, or
        // when areIconsCached finds an image that is not saved.
        String serializeToJson = JsonUtils3.serializeToJson(list);
        ArrayList arrayList = new ArrayList(10);
        arrayList.addAll(shortcuts);
        String serializeToJson2 = JsonUtils3.serializeToJson(arrayList);
        boolean areIconsCached = areIconsCached(list);
        if (!TextUtils.equals(serializeToJson, serializeToJson2) || !areIconsCached) {
            return true;
        }
        return false;
    }

    public final void prefetchIcons(@NonNull List<ScenarioShortcut> list) {
        // The counter is tested before it is incremented, so up to five shortcuts, positions 0 to
        // 4 with nulls included, are examined.
        int i = 0;
        HashSet hashSet = new HashSet(10);
        for (ScenarioShortcut scenarioShortcut : list) {
            if (i > 4) {
                break;
            }
            i++;
            if (scenarioShortcut != null) {
                if (TextUtils.isEmpty(scenarioShortcut.getGifIcon()) || TextUtils.isEmpty(scenarioShortcut.getGifDarkIcon())) {
                    continue;
                } else {
                    // Each shortcut with both icons set adds two names: "gif.png" becomes
                    // "dfi.png" in the light icon and "gifdark.png" becomes "dfid.png" in the dark
                    // one. The HashSet drops duplicates; for example "a_gif.png" becomes
                    // "a_dfi.png".
                    hashSet.add(scenarioShortcut.getGifIcon().replace("gif.png", "dfi.png"));
                    hashSet.add(scenarioShortcut.getGifDarkIcon().replace("gifdark.png", "dfid.png"));
                }
            } else {
                continue;
            }
        }
        if (hashSet.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "no gifIcon need to download");
            return;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            // Downloads each name in turn, passing the whole set along with it.
            ShortcutImageDownloader.downloadImage(hashSet, (String) it.next());
        }
    }

    public final boolean areIconsCached(List<ScenarioShortcut> list) {
        HashSet hashSet = new HashSet(10);
        // Unlike prefetchIcons, this checks every shortcut, not just the first five. An empty name
        // set counts as cached; otherwise one unsaved image makes the result false.
        for (ScenarioShortcut next : list) {
            if (next == null) {
                continue;
            } else {
                if (TextUtils.isEmpty(next.getGifIcon()) || TextUtils.isEmpty(next.getGifDarkIcon())) {
                    continue;
                } else {
                    hashSet.add(next.getGifIcon().replace("gif.png", "dfi.png"));
                    hashSet.add(next.getGifDarkIcon().replace("gifdark.png", "dfid.png"));
                }
            }
        }
        if (hashSet.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "no gifIcon need to download");
            return true;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (!ShortcutImageDownloader.isImageSaved((String) it.next())) {
                return false;
            }
        }
        return true;
    }

    public final void fillItemData(ScenarioShortcut scenarioShortcut, ItemData itemData) {
        String gifIcon = scenarioShortcut.getGifIcon();
        if (gifIcon == null) {
            return;
        }
        // Both URLs come from the light gif icon, so "x_gif.png" yields "x_dfi.png" and
        // "x_dfid.png". A null gif icon returns before this point, and fillItems still adds that
        // item with only its NORMAL_SCENE type.
        String replace = gifIcon.replace("_gif.png", "_dfi.png");
        String replace2 = gifIcon.replace("_gif.png", "_dfid.png");
        itemData.setIconUrl(replace);
        itemData.setDarkIconUrl(replace2);
        itemData.setSceneName(scenarioShortcut.getTitle());
        itemData.setScenarioId(scenarioShortcut.getScenarioId());
        itemData.setType(ItemData.ItemType.NORMAL_SCENE);
    }
}
