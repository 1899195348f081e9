/*
 * Keeps one process-wide, in-memory list of scenario briefs and a separate list of space theme
 * briefs. Each list is loaded lazily from a shared key-value DataStore the first time a public
 * method needs it. Scenario briefs are also indexed by card id in a map kept beside the ordered
 * list. Every mutation rewrites the whole list as JSON under its store key, then notifies
 * registered observers after the lock is released. Each list has its own ReentrantLock, and a
 * volatile loaded flag stops the store from being read again once a load has finished.
 */
package com.huawei.hiscenario.repository;

import android.database.Observable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.MapX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class ScenarioRepository {
    /**
     * Value in milliseconds, 5 * 1000 = 5000, used by loadBriefs to warn when the time from before
     * lock() to after unlock() runs longer than this.
     */
    private static final int DEFAULT_ANR_THRESHOLD_TIME = 5 * 1_000;

    public static final class PersistentBriefStore {
        public static final DataStore store = DataStore.getInstance();

        /**
         * Returns null in three cases, each logged: the key is absent, the stored string is empty,
         * or Gson cannot parse it. Callers treat all three as nothing cached. A parsed list may
         * contain null elements where the JSON array holds nulls, so callers filter them.
         */
        @Nullable
        public static List readCachedList(String key) {
            String cache = store.getString(key);
            if (cache == null) {
                FastLogger.info(String.format("No %s cache file", key));
                return null;
            }
            if (cache.isEmpty()) {
                FastLogger.error(String.format("Corrupt %s cache file", key));
                return null;
            }
            try {
                return GsonUtils.fromJson(cache, new TypeToken<List<ScenarioBrief>>() { }.getType());
            } catch (GsonUtilException exception) {
                FastLogger.error("Parse jsonBriefs failed");
                return null;
            }
        }
    }

    /**
     * Acts both as the observer registry and as a BriefObserver itself, so the repository fires
     * one callback on it and it fans that call out to every registered observer.
     */
    public static final class BriefObservable extends Observable<BriefObserver> implements BriefObserver {
        @Override
        public void onChanged() {
            // Iterates a snapshot, so observers may register or unregister during dispatch without
            // disturbing the loop. Going in reverse means the most recently registered observer
            // hears first.
            List<BriefObserver> observers = getObservers();
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }

        @Override
        public void onDeleted(ScenarioBrief brief) {
            List<BriefObserver> observers = getObservers();
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onDeleted(brief);
            }
        }

        @Override
        public void onAdded(ScenarioBrief brief) {
            List<BriefObserver> observers = getObservers();
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onAdded(brief);
            }
        }

        @Override
        public void onUpdated(ScenarioBrief brief) {
            List<BriefObserver> observers = getObservers();
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onUpdated(brief);
            }
        }

        /**
         * Copies mObservers while holding the same monitor that android.database.Observable uses
         * in registerObserver and unregisterObserver, so the copy never sees a half-applied
         * change.
         */
        public List<BriefObserver> getObservers() {
            BriefObserver[] observers;
            synchronized (mObservers) {
                observers = mObservers.toArray(new BriefObserver[0]);
            }
            return Arrays.asList(FindBugs.cast(observers));
        }
    }

    /**
     * onChanged signals bulk changes (initial load, updateAll, removeBriefs, registration), while
     * the other three carry the single brief that was affected.
     */
    public interface BriefObserver {
        void onChanged();

        void onAdded(ScenarioBrief brief);

        void onUpdated(ScenarioBrief brief);

        void onDeleted(ScenarioBrief brief);
    }

    public static final ScenarioRepository INSTANCE = new ScenarioRepository();

    /**
     * mBriefsLock guards mBriefs and mId2Brief together. mSpaceThemeBriefsLock guards only
     * mSpaceThemeBriefs.
     */
    private final ReentrantLock mBriefsLock = new ReentrantLock();
    private final ReentrantLock mSpaceThemeBriefsLock = new ReentrantLock();
    private final PersistentBriefStore mPersistentBriefs = new PersistentBriefStore();
    /**
     * Both collections hold the same brief objects, one per card id, and are changed together
     * under mBriefsLock. The list keeps display order, and add puts new briefs at index 0.
     */
    private final List<ScenarioBrief> mBriefs = new ArrayList<>();
    private final List<ScenarioBrief> mSpaceThemeBriefs = new ArrayList<>();
    private final Map<String, ScenarioBrief> mId2Brief = new HashMap<>();
    private final BriefObservable mObservable = new BriefObservable();

    /**
     * Volatile so that the unlocked first check in each loader sees a flag set under the lock by
     * another thread.
     */
    private volatile boolean mBriefsLoaded;
    private volatile boolean mSpaceThemeBriefsLoaded;

    private ScenarioRepository() { }

    @NonNull
    private List<ScenarioBrief> copyBriefs() {
        List<ScenarioBrief> copy = new ArrayList<>();
        mBriefsLock.lock();
        try {
            for (ScenarioBrief brief : mBriefs) {
                copy.add(brief.myClone());
            }
            return copy;
        } finally {
            mBriefsLock.unlock();
        }
    }

    @NonNull
    private List<ScenarioBrief> copySpaceThemeBriefs() {
        List<ScenarioBrief> copy = new ArrayList<>();
        mSpaceThemeBriefsLock.lock();
        try {
            for (ScenarioBrief brief : mSpaceThemeBriefs) {
                copy.add(brief.myClone());
            }
            return copy;
        } finally {
            mSpaceThemeBriefsLock.unlock();
        }
    }

    /**
     * Both handlers only log. The caller skips the offending entry and goes on with the next one.
     */
    private void handleDuplicateId(String scenarioCardId) {
        FastLogger.error("Duplicated ScenarioBrief");
    }

    private void handleNullScenarioBrief() {
        FastLogger.error("Encountered null ScenarioBrief");
    }

    private void loadBriefs() {
        if (mBriefsLoaded) {
            return;
        }

        // Early return if we know accessing the data store is impossible
        if (AppContext.getContext() == null) {
            FastLogger.error("loadBriefs failed: AppContext.getContext() == null");
            return;
        }
        long start = 0L;
        // The clock is read only when another thread already holds the lock, so uncontended calls
        // skip timing. In that case start stays 0, which disables the warning check.
        if (mBriefsLock.isLocked()) {
            start = System.currentTimeMillis();
        }
        mBriefsLock.lock();
        try {
            // Second check under the lock: another thread may have finished loading while this one
            // waited. If so, this return skips the notification below.
            if (mBriefsLoaded) {
                return;
            }
            List jsonBriefs = null;
            List cachedList = mPersistentBriefs.readCachedList("SCENARIO_CARD_BRIEF");
            if (cachedList != null) {
                jsonBriefs = cachedList;
            }
            if (jsonBriefs != null) {
                List<ScenarioBrief> validBriefs = new ArrayList<>(jsonBriefs.size());
                for (Object obj : jsonBriefs) {
                    ScenarioBrief brief = (ScenarioBrief) obj;
                    if (brief == null) {
                        handleNullScenarioBrief();
                        continue;
                    }
                    String scenarioCardId = brief.getScenarioCardId();
                    // putIfAbsent returns the brief already stored for a repeated id, so the first
                    // occurrence wins. For example, cached [A(id1), B(id1), C(id2)] loads as [A,
                    // C].
                    ScenarioBrief duplicate = MapX.putIfAbsent(mId2Brief, scenarioCardId, brief);
                    if (duplicate != null) {
                        handleDuplicateId(scenarioCardId);
                        continue;
                    }
                    validBriefs.add(brief);
                }
                mBriefs.addAll(validBriefs);
            }
            // Set even when the cache is missing or unreadable, so an empty repository counts as
            // loaded and the store is not read again.
            mBriefsLoaded = true;
        } finally {
            mBriefsLock.unlock();
            // Checked after unlock so logging never extends the critical section. For example,
            // waiting from 0 ms to 6000 ms gives 6000 > 5000 and logs a warning.
            if (start != 0 && System.currentTimeMillis() - start > DEFAULT_ANR_THRESHOLD_TIME) {
                FastLogger.warn("ScenarioRepository lock wait timeout, Thread name is {}", Thread.currentThread().getName());
            }
        }
        // Reached only by the thread that actually performed the load, and outside the lock so
        // observers can call back into the repository.
        if (mBriefsLoaded) {
            mObservable.onChanged();
        }
    }

    /**
     * Follows the same double-checked pattern as loadBriefs but keeps no id index, skips no
     * duplicates, does no timing and sends no notification.
     */
    private void loadSpaceThemes() {
        if (mSpaceThemeBriefsLoaded) {
            return;
        }

        // Early return if we know accessing the data store is impossible
        if (AppContext.getContext() == null) {
            return;
        }
        mSpaceThemeBriefsLock.lock();
        try {
            mSpaceThemeBriefs.clear();
            if (mSpaceThemeBriefsLoaded) {
                return;
            }
            List jsonBriefs = null;
            List cachedList = mPersistentBriefs.readCachedList("SPACE_THEME_BRIEF");
            if (cachedList != null) {
                jsonBriefs = cachedList;
            }
            if (jsonBriefs != null) {
                List<ScenarioBrief> validBriefs = new ArrayList<>(jsonBriefs.size());
                for (Object obj : jsonBriefs) {
                    ScenarioBrief brief = (ScenarioBrief) obj;
                    if (brief == null) {
                        handleNullScenarioBrief();
                        continue;
                    }
                    validBriefs.add(brief);
                }
                mSpaceThemeBriefs.addAll(validBriefs);
            }
            mSpaceThemeBriefsLoaded = true;
        } finally {
            mSpaceThemeBriefsLock.unlock();
        }
    }

    /**
     * Clones the argument before storing it, so the caller's later changes do not reach the
     * repository. A duplicate id is only logged: nothing is stored, persisted or notified.
     */
    public void add(ScenarioBrief brief) {
        Objects.requireNonNull(brief);
        loadBriefs();
        brief = brief.myClone();
        mBriefsLock.lock();
        try {
            String scenarioCardId = brief.getScenarioCardId();
            ScenarioBrief duplicate = MapX.putIfAbsent(mId2Brief, scenarioCardId, brief);
            if (duplicate != null) {
                handleDuplicateId(scenarioCardId);
                return;
            }
            mBriefs.add(0, brief);
            mPersistentBriefs.store.putString("SCENARIO_CARD_BRIEF", GsonUtils.toJson(mBriefs));
        } finally {
            mBriefsLock.unlock();
        }
        // Observers receive the stored clone, not the caller's object.
        mObservable.onAdded(brief);
    }

    /**
     * Returns the removed brief, or null when no brief has that id. In the null case, nothing is
     * persisted and no observer is notified.
     */
    public ScenarioBrief delete(String scenarioId) {
        Objects.requireNonNull(scenarioId);
        loadBriefs();
        ScenarioBrief brief = null;
        mBriefsLock.lock();
        try {
            brief = mId2Brief.get(scenarioId);
            if (brief == null) {
                FastLogger.info("Invalid scenarioId={}", SecurityUtils.fuzzyData(scenarioId));
                return null;
            }

            mId2Brief.remove(scenarioId);
            mBriefs.remove(brief);
            mPersistentBriefs.store.putString("SCENARIO_CARD_BRIEF", GsonUtils.toJson(mBriefs));
        } finally {
            mBriefsLock.unlock();
        }
        mObservable.onDeleted(brief);
        return brief;
    }

    /**
     * The consumer sees the live stored objects while the lock is held. Changes it makes are
     * neither persisted nor reported to observers.
     */
    public void forEach(Consumer<? super ScenarioBrief> consumer) {
        loadBriefs();
        mBriefsLock.lock();
        try {
            IterableX.forEach(mBriefs, consumer);
        } finally {
            mBriefsLock.unlock();
        }
    }

    @NonNull
    public List<ScenarioBrief> getBriefs() {
        loadBriefs();
        return copyBriefs();
    }

    @NonNull
    public List<ScenarioBrief> getSpaceThemeBriefs() {
        loadSpaceThemes();
        return copySpaceThemeBriefs();
    }

    /**
     * Returns false when the id is unknown. Otherwise the consumer receives the live stored brief
     * under the lock, not a copy.
     */
    public boolean query(String scenarioId, Consumer<ScenarioBrief> consumer)	{
        Objects.requireNonNull(scenarioId);
        loadBriefs();
        mBriefsLock.lock();
        try {
            ScenarioBrief brief = mId2Brief.get(scenarioId);
            if (brief == null) {
                FastLogger.error("ScenarioBrief absent");
                return false;
            }

            consumer.accept(brief);
            return true;
        } finally {
            mBriefsLock.unlock();
        }
    }

    /**
     * Calls onChanged at once on the caller's thread, so a new observer can pull the current state
     * without waiting for the next change.
     */
    public void registerObserver(@NonNull BriefObserver observer) {
        mObservable.registerObserver(observer);
        observer.onChanged();
    }

    /**
     * Goes through updateAll, so it stores the serialized empty list and fires onChanged.
     * removeBriefs instead deletes the store key.
     */
    public void removeAll() {
        updateAll(Collections.emptyList());
    }

    /**
     * Does not call loadBriefs and leaves mBriefsLoaded as it was.
     */
    public void removeBriefs() {
        mBriefsLock.lock();
        try {
            mBriefs.clear();
            mId2Brief.clear();
            mPersistentBriefs.store.removeString("SCENARIO_CARD_BRIEF");
        } finally {
            mBriefsLock.unlock();
        }
        mObservable.onChanged();
    }

    public void unregisterObserver(@NonNull BriefObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    /**
     * The consumer mutates the live brief under the lock, then the whole list is rewritten to the
     * store. mId2Brief stays keyed by the id the brief had before the consumer ran.
     */
    public boolean update(String scenarioId, Consumer<ScenarioBrief> consumer) {
        Objects.requireNonNull(scenarioId);
        loadBriefs();
        ScenarioBrief brief = null;
        mBriefsLock.lock();
        try {
            brief = mId2Brief.get(scenarioId);
            if (brief == null) {
                FastLogger.error("ScenarioBrief absent");
                return false;
            }
            consumer.accept(brief);

            mPersistentBriefs.store.putString("SCENARIO_CARD_BRIEF", GsonUtils.toJson(mBriefs));
        } finally {
            mBriefsLock.unlock();
        }
        mObservable.onUpdated(brief);
        return true;
    }

    @SuppressWarnings (value = "CPD-START")
    public void updateAll(@NonNull List<ScenarioBrief> briefs) {
        Objects.requireNonNull(briefs);
        mBriefsLock.lock();
        try {
            mBriefs.clear();
            mId2Brief.clear();
            for (ScenarioBrief brief : briefs) {
                if (brief == null) {
                    handleNullScenarioBrief();
                    continue;
                }
                brief = brief.myClone();
                String scenarioCardId = brief.getScenarioCardId();
                ScenarioBrief duplicate = MapX.putIfAbsent(mId2Brief, scenarioCardId, brief);
                if (duplicate != null) {
                    handleDuplicateId(scenarioCardId);
                    continue;
                }
                mBriefs.add(brief);
            }
            mPersistentBriefs.store.putString("SCENARIO_CARD_BRIEF", GsonUtils.toJson(mBriefs));
        } finally {
            mBriefsLock.unlock();
        }
        mObservable.onChanged();
    }
    @SuppressWarnings (value = "CPD-END")

    public void updateSpaceThemes(@NonNull List<ScenarioBrief> briefs) {
        // Stores the given elements as they are, without cloning or null filtering, persists them
        // under the space theme key, and notifies no observer.
        Objects.requireNonNull(briefs);
        mSpaceThemeBriefsLock.lock();
        try {
            mSpaceThemeBriefs.clear();
            mSpaceThemeBriefs.addAll(briefs);
            mPersistentBriefs.store.putString("SPACE_THEME_BRIEF", GsonUtils.toJson(mSpaceThemeBriefs));
        } finally {
            mSpaceThemeBriefsLock.unlock();
        }
    }
}
