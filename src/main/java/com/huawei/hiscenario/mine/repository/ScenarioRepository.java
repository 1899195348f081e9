/*
 * Keeps one in-memory list of ScenarioBrief objects, indexed by scenario card id, and saves it as
 * a single JSON string in DataStore. Every public reader and most mutators first call loadBriefs,
 * which fills the list from that cache once. Mutators change mBriefs and mId2Brief together under
 * mBriefsLock and then rewrite the cache. The matching observer event is fired only after the lock
 * is released. add and updateAll store clones of what they receive, and the list getters hand out
 * clones, while forEach, query, update and updateIf pass the stored objects to a callback and
 * replace stores the caller's object itself.
 */
package com.huawei.hiscenario.mine.repository;

import android.database.Observable;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.MapX;
import com.huawei.hiscenario.common.jdk8.Predicate;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Scenario Card 仓库(数据层)
 */
public final class ScenarioRepository {
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final ScenarioRepository INSTANCE = new ScenarioRepository();

    /**
     * Guards mBriefs and mId2Brief as one unit, plus each cache save; the callbacks given to
     * forEach, query, update and updateIf run while it is held.
     */
    private final ReentrantLock mBriefsLock = new ReentrantLock(); // 锁本层内部状态mBriefs
    private final PersistentBriefs mPersistentBriefs = new PersistentBriefs();

    private final List<ScenarioBrief> mBriefs = new ArrayList<>(); // 内部状态
    /**
     * Every mutator edits this map and mBriefs in the same locked block, so the map holds the same
     * instances as the list; the duplicate checks and identity lookups rely on that.
     */
    private final Map<String, ScenarioBrief> mId2Brief = new HashMap<>(); // 关系: scenarioCardId <=> ScenarioBrief

    private final MyObservable mObservable = new MyObservable();

    /**
     * mBriefsLoaded stops further cache reads once the list has been set up, while mLoadBriefsOK
     * is true only when real data exists, so a missing or unreadable cache leaves it false and
     * getBriefs returns null; both are volatile because they are read without the lock.
     */
    private volatile boolean mBriefsLoaded;
    private volatile boolean mLoadBriefsOK;

    private ScenarioRepository() {
    }

    // 外面不能修改返回的列表
    private List<ScenarioBrief> copyBriefs() {
        // Each element is cloned while the lock is held, so the snapshot cannot change mid-copy
        // and callers cannot alter the stored briefs through it.
        ArrayList<ScenarioBrief> copy = new ArrayList<>();
        mBriefsLock.lock();
        try {
            for (ScenarioBrief briefInner : mBriefs) {
                // 外面不能修改inner, 所以必须clone
                copy.add(briefInner.myClone());
            }
        } finally {
            mBriefsLock.unlock();
        }
        return copy;
    }

    @SuppressWarnings("PMD.EmptyIfStmt")
    private void loadBriefs() {
        // Lock-free fast path; the flag is checked again after locking, so threads racing here
        // read the cache only once.
        if (mBriefsLoaded) {
            // 已加载过, 不重复load
            return;
        }
        // Returning before the flag is set lets a later call try the cache again.
        if (AppContext.getContext() == null) {
            FastLogger.error("loadBriefs failed: AppContext.getContext() == null");
            return;
        }
        mBriefsLock.lock();
        try {
            if (mBriefsLoaded) {
                return;
            }
            // 尝试从缓存加载briefs
            List<ScenarioBrief> briefsLoaded = mPersistentBriefs.load();
            // A null result (absent key, empty string or parse failure) still sets mBriefsLoaded
            // below, so the cache is not retried and mLoadBriefsOK stays false.
            if (briefsLoaded != null) {
                mBriefs.addAll(briefsLoaded);
                // 有缓存加载成功, 就认为加载成功了
                mLoadBriefsOK = true;
            }
            // 校验: 去掉null和重复的brief
            for (Iterator<ScenarioBrief> i = mBriefs.iterator(); i.hasNext(); ) {
                ScenarioBrief brief = i.next();
                String error_msg = null;
                if (brief == null) {
                    error_msg = "Null ScenarioBrief";
                } else if (MapX.putIfAbsent(mId2Brief, brief.getScenarioCardId(), brief)
                        != null) {
                    error_msg = "Duplicated ScenarioBrief";
                }
                if (error_msg != null) {
                    FastLogger.error(error_msg);
                    i.remove();
                }
            }
            mBriefsLoaded = true;
        } finally {
            mBriefsLock.unlock();
        }
        // 注意: 至此mBriefsLock已经解锁
        if (mBriefsLoaded) {
            // 触发到上层的加载数据的完成事件(上层会注册本层Observer)
            mObservable.onAllUpdated();
        }
    }

    // 不加锁, 在已经持有mBriefsLock条件下被调用
    private void markLoadBriefsOK() {
        // Setting mBriefsLoaded here makes a later loadBriefs skip the cache, so cached briefs are
        // not appended to a list already written by updateAll or removeBriefs.
        mBriefsLoaded = true;
        mLoadBriefsOK = true;
    }

    /**
     * 返回briefs的一份拷贝(即内部状态mBriefs的一份拷贝)
     * 若之前未被加载过, 请等待接收onAllUpdated()后可再次来取
     */
    public final List<ScenarioBrief> acquireBriefs() {
        // Returns a list even when nothing could be loaded, possibly an empty one; getBriefs
        // reports that case as null instead.
        loadBriefs();
        return copyBriefs(); // 给外面的是拷贝对象
    }

    /**
     * add一个ScenarioBrief
     */
    public final void add(ScenarioBrief theOuter) {
        Objects.requireNonNull(theOuter);
        loadBriefs();
        // clone目的在于将来外面修改theOuter时不会影响theInner
        ScenarioBrief theInner = theOuter.myClone();
        String error_msg = null;
        // key一致性: mId2Brief <= mBriefs
        mBriefsLock.lock();
        try {
            // ScenarioBrief查重
            if (MapX.putIfAbsent(mId2Brief, theInner.getScenarioCardId(), theInner) != null) {
                error_msg = "Duplicated ScenarioBrief";
            } else {
                mBriefs.add(theInner);
                // The whole list is rewritten to the cache on every add.
                mPersistentBriefs.save(mBriefs);
                markLoadBriefsOK();
            }
        } finally {
            mBriefsLock.unlock();
        }
        // The event carries the stored clone, not the caller's object.
        if (error_msg != null) {
            FastLogger.error(error_msg);
        } else {
            // 触发到上层调用层(调用层会注册本层Observer), onAdded将会刷新数据到上层
            mObservable.onAdded(theInner);
        }
    }

    /**
     * 删除一个ScenarioBrief
     *
     * @param scenarioId 场景卡片id, 不能为null
     * @return 被删除的brief; null表示没找到要删除的ScenarioBrief
     */
    public final ScenarioBrief delete(String scenarioId) {
        Objects.requireNonNull(scenarioId);

        loadBriefs();
        // 被删除的
        ScenarioBrief briefDeleted = null;
        mBriefsLock.lock();
        try {
            // An unknown id logs at info level and returns null without saving or notifying;
            // otherwise the brief is removed from both structures before the cache is rewritten.
            briefDeleted = mId2Brief.get(scenarioId);
            if (briefDeleted == null) {
                FastLogger.info("Invalid scenarioId={}", scenarioId);
                return null;
            }
            mBriefs.remove(briefDeleted);
            mId2Brief.remove(scenarioId);
            mPersistentBriefs.save(mBriefs);
        } finally {
            mBriefsLock.unlock();
        }
        // 触发到上层调用层(调用层会注册本层Observer), onDeleted将会刷新数据到上层
        mObservable.onDeleted(briefDeleted);
        return briefDeleted;
    }

    /**
     * Runs action on the stored briefs themselves, in list order, under the lock; changes made
     * through it are neither saved nor announced.
     */
    public final void forEach(Consumer<? super ScenarioBrief> action) {
        loadBriefs();
        mBriefsLock.lock();
        try {
            IterableX.forEach(mBriefs, action);
        } finally {
            mBriefsLock.unlock();
        }
    }

    /**
     * 返回briefs的一份拷贝
     *
     * @return 返回null表示, 还没初次load成功
     */
    public final List<ScenarioBrief> getBriefs() {
        loadBriefs();
        // Null means no data was ever set up: no readable cache and no add, updateAll or
        // removeBriefs yet.
        return mLoadBriefsOK ? copyBriefs() : null;
    }

    /**
     * 查询scenarioCardId对应的ScenarioBrief
     * <p>
     * 若ScenarioBrief能查到时, 可用Consumer消费者获取到
     *
     * @param scenarioId 场景卡片id, 不能为null
     * @return ScenarioBrief有效性
     */
    public final boolean query(String scenarioId, Consumer<ScenarioBrief> action) {
        Objects.requireNonNull(scenarioId);
        loadBriefs();
        mBriefsLock.lock();
        try {
            // The consumer gets the stored brief under the lock; unlike update, nothing is saved
            // and no observer is told.
            ScenarioBrief theBrief = mId2Brief.get(scenarioId);
            if (theBrief == null) {
                FastLogger.error("ScenarioBrief absent");
                return false;
            }
            // consumer可能会修改mId2Brief/mBriefs的value、但绝不会改key
            action.accept(theBrief);
        } finally {
            mBriefsLock.unlock();
        }
        return true;
    }

    // 注册缓存加载完成等通知
    public final void registerObserver(Observer observer) {
        // Only the new observer gets this immediate onAllUpdated, even if the briefs are not
        // loaded yet; loadBriefs is not triggered.
        mObservable.registerObserver(observer);
        // 给刚加入的马上刷数据
        observer.onAllUpdated();
    }

    /**
     * Goes through updateAll, so the cache is rewritten with an empty list, whereas removeBriefs
     * deletes the cache key.
     */
    public final void removeAll() {
        // 触发到上层调用层(调用层会注册本层Observer), onAllUpdated将会刷新数据到上层
        updateAll(Collections.emptyList());
    }

    /**
     * 清除mBriefs及其缓存
     */
    public final void removeBriefs() {
        // Skips loadBriefs; markLoadBriefsOK then stops a later load from reading the now-removed
        // cache.
        mBriefsLock.lock();
        try {
            mBriefs.clear();
            mId2Brief.clear();
            mPersistentBriefs.remove();
            markLoadBriefsOK();
        } finally {
            mBriefsLock.unlock();
        }
        // 触发到上层调用层(调用层会注册本层Observer), onAllUpdated将会刷新数据到上层
        mObservable.onAllUpdated();
    }

    // 用在已经获取到可修改ScenarioBrief(theOuter)当中的情况
    public final boolean replace(ScenarioBrief theOuter) {
        Objects.requireNonNull(theOuter);

        loadBriefs();
        String error_msg = null;
        mBriefsLock.lock();
        try {
            // The result of put decides the case: the same object means the caller holds the
            // stored instance; null means the id is gone, so the temporary mapping is undone;
            // anything else is the old brief, which is swapped in the list.
            ScenarioBrief replaced = mId2Brief.put(theOuter.getScenarioCardId(), theOuter);
            if (replaced == theOuter) {
                throw new IllegalStateException("Outer should NOT keep ScenarioBrief referred by inner");
            } else if (replaced == null) {
                error_msg = "ScenarioBrief deleted";
                mId2Brief.remove(theOuter.getScenarioCardId());
            } else {
                // 被replace的ScenarioBrief查找
                ListIterator<ScenarioBrief> i = mBriefs.listIterator();
                for (; i.hasNext(); ) {
                    if (i.next() == replaced) {
                        i.set(theOuter);
                        break;
                    } // 否则就有问题了
                }
                mPersistentBriefs.save(mBriefs);
            }
        } finally {
            mBriefsLock.unlock();
        }
        if (error_msg != null) {
            FastLogger.error(error_msg);
        } else {
            // 触发到上层调用层(调用层会注册本层Observer), onUpdated()将会刷新数据到上层
            mObservable.onUpdated(theOuter);
        }
        // True only when an old brief existed and was replaced.
        return error_msg == null;
    }

    public final void unregisterObserver(Observer observer) {
        mObservable.unregisterObserver(observer);
    }

    /**
     * 修改brief后, 可以直接update()写回
     *
     * @return true表示已更新, false表示没找到对应的ScenarioBrief
     */
    public final boolean update(String scenarioId, Consumer<ScenarioBrief> action) {
        // action edits the stored brief in place under the lock; the whole list is then saved, and
        // onUpdated receives that stored object.
        Objects.requireNonNull(scenarioId);
        loadBriefs();
        ScenarioBrief briefToUpdate;
        mBriefsLock.lock();
        try {
            // 被update的ScenarioBrief查找
            briefToUpdate = mId2Brief.get(scenarioId);
            if (briefToUpdate == null) {
                FastLogger.error("ScenarioBrief absent");
                return false;
            }
            // 实际修改
            action.accept(briefToUpdate);
            mPersistentBriefs.save(mBriefs);
        } finally {
            mBriefsLock.unlock();
        }
        // 触发到上层调用层(调用层会注册本层Observer), onUpdated()将会刷新数据到上层
        mObservable.onUpdated(briefToUpdate);
        return true;
    }

    /**
     * Skips loadBriefs, so the given list becomes the whole content. Nulls and repeated ids are
     * skipped with a log, so [a, null, a, b] stores clones of [a, b]. onAllUpdated fires even when
     * every entry was skipped.
     */
    public final void updateAll(List<ScenarioBrief> theOuters) {
        Objects.requireNonNull(theOuters);
        mBriefsLock.lock();
        try {
            mBriefs.clear();
            mId2Brief.clear();
            for (ScenarioBrief theOuter : theOuters) {
                String error_msg = null;
                if (theOuter == null) {
                    error_msg = "Null ScenarioBrief";
                } else {
                    // clone, 目的在于将来外面修改theOuter时不会影响theInner
                    ScenarioBrief theInner = theOuter.myClone();
                    if (MapX.putIfAbsent(mId2Brief, theInner.getScenarioCardId(), theInner) != null) {
                        error_msg = "Duplicated ScenarioBrief";
                    } else {
                        mBriefs.add(theInner);
                    }
                }
                if (error_msg != null) {
                    FastLogger.error(error_msg);
                }
            }
            mPersistentBriefs.save(mBriefs);
            markLoadBriefsOK();
        } finally {
            mBriefsLock.unlock();
        }
        // 触发到上层调用层(调用层会注册本层Observer), onAllUpdated()将会刷新数据到上层
        mObservable.onAllUpdated();
    }

    /**
     * 修改特定条件场景卡片后, 可以直接updateIf()写回
     *
     * @return true表示找到了对应的ScenarioBrief, false表示没找到
     */
    public final boolean updateIf(String scenarioId, Predicate<ScenarioBrief> predicate) {
        // The predicate both edits the brief and reports whether it changed something; only true
        // saves and notifies, but the method returns true whenever the id exists.
        Objects.requireNonNull(scenarioId);
        loadBriefs();
        ScenarioBrief briefToUpdate;
        boolean cond;
        mBriefsLock.lock();
        try {
            // 被update的ScenarioBrief查找
            briefToUpdate = mId2Brief.get(scenarioId);
            if (briefToUpdate == null) {
                FastLogger.error("ScenarioBrief absent");
                return false;
            }
            // 实际修改, 返回true表示有改动
            cond = predicate.test(briefToUpdate);
            if (cond) {
                mPersistentBriefs.save(mBriefs);
            }
        } finally {
            mBriefsLock.unlock();
        }
        if (cond) {
            // 触发到上层调用层(调用层会注册本层Observer), onUpdated()将会刷新数据到上层
            mObservable.onUpdated(briefToUpdate);
        }
        return true;
    }

    /**
     * The whole list is stored under one DataStore key, and each save overwrites the previous
     * string.
     */
    public static final class PersistentBriefs {
        private static final DataStore DATA_STORE = DataStore.getInstance();
        private static final String KEY_CARD_BRIEF_STRING = "SCENARIO_CARD_BRIEF";

        private PersistentBriefs() {
        }

        /**
         * Returns null for an absent key, an empty string or JSON that GsonUtils fails to parse,
         * so loadBriefs treats all three the same.
         */
        public final List<ScenarioBrief> load() {
            final String json = DATA_STORE.getString(KEY_CARD_BRIEF_STRING);
            if (json == null) {
                FastLogger.info("No " + KEY_CARD_BRIEF_STRING + " cache file");
                return null;
            } else if (json.isEmpty()) {
                FastLogger.error("Corrupt " + KEY_CARD_BRIEF_STRING + " cache file");
                return null;
            }
            try {
                return GsonUtils.fromJson(json, new TypeToken<List<ScenarioBrief>>() {}.getType());
            } catch (GsonUtilException e) {
                FastLogger.error("Parse jsonScenarioBriefs failed");
                return null;
            }
        }

        public final void remove() {
            DATA_STORE.removeString(KEY_CARD_BRIEF_STRING);
        }

        public final void save(List<ScenarioBrief> briefs) {
            final String json = GsonUtils.toJson(briefs);
            DATA_STORE.putString(KEY_CARD_BRIEF_STRING, json);
        }
    }

    /**
     * Observer模式
     * <p>
     * 观察Repository: 与Observable的观察对象就是Repository
     * 观察事件: onAdded()、onAllUpdated()、onDeleted()、onUpdated()
     *
     * @see android.database.Observable
     */
    public interface Observer {
        void onAdded(ScenarioBrief brief); // 此入参不能null

        void onAllUpdated();

        void onDeleted(ScenarioBrief brief); // 此入参不能null

        void onUpdated(ScenarioBrief brief); // 此入参不能null
    }

    // Observer的管理工具
    public static final class MyObservable extends android.database.Observable<Observer> implements Observer {
        private MyObservable() {
        }

        /**
         * Copies under the same monitor the Android Observable base uses for its list, so the
         * callbacks below loop over a snapshot while observers register or unregister.
         */
        public final List<Observer> getObservers() { // 注意返回的是mObservers的一份拷贝
            Observer[] elems;
            synchronized (mObservers) {
                elems = mObservers.toArray(new Observer[0]);
            }
            return Arrays.asList((Observer[]) FindBugs.cast(elems));
        }

        @Override
        public final void onAdded(ScenarioBrief brief) {
            List<Observer> observers = getObservers();
            // Observers are called from the last registered to the first.
            for (int idx = observers.size() - 1; idx >= 0; idx--) {
                Observer observer = observers.get(idx);
                observer.onAdded(brief);
            }
        }

        @Override
        public final void onAllUpdated() {
            List<Observer> observers = getObservers();
            for (int idx = observers.size() - 1; idx >= 0; idx--) {
                Observer observer = observers.get(idx);
                observer.onAllUpdated();
            }
        }

        @Override
        public final void onDeleted(ScenarioBrief brief) {
            List<Observer> observers = getObservers();
            for (int idx = observers.size() - 1; idx >= 0; idx--) {
                Observer observer = observers.get(idx);
                observer.onDeleted(brief);
            }
        }

        @Override
        public final void onUpdated(ScenarioBrief brief) {
            List<Observer> observers = getObservers();
            for (int idx = observers.size() - 1; idx >= 0; idx--) {
                Observer observer = observers.get(idx);
                observer.onUpdated(brief);
            }
        }
    }
}
