/*
 * Keeps loaded page data in memory and merges concurrent loads of one page into a single request.
 * requestPage answers from the cached list when it can. Otherwise it adds the callback to the
 * pending PageLoadEntry for that page, or creates one, which registers itself in pageListeners and
 * is passed to UIKitDataManager as the load callback. When the load ends, the entry caches the
 * page, notifies all waiting callbacks and removes itself. With needAdapt set, a cached page is
 * first run through processPageInfo on an I/O thread and delivered on the main thread.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.vmallsdk.data.bean.uikit.PageInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 页面缓存，对页面数据做缓存
 *
 */
public class PageCache {
    /**
     * Holds one page per pageId as long as additions go through addOrReplacePage.
     */
    public List<PageInfo> pages;

    /**
     * Copy-on-write, so findPageListener iterates over a snapshot while entries remove themselves.
     */
    public CopyOnWriteArrayList<PageLoadEntry> pageListeners;

    public static class InstanceHolder {
        public static final PageCache INSTANCE = new PageCache();
    }

    public PageCache() {
        pages = new ArrayList<>();
        pageListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * 获取PageCache单例
     *
     */
    public static PageCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 添加一个页面数据到缓存，如果缓存中存在，则进行更新
     *
     */
    public final void addOrReplacePage(PageInfo page) {
        if (page == null) {
            return;
        }
        // Removing first keeps pageIds unique, and the new page goes to the end, e.g. pages 1,2,3
        // with a new page 2 become 1,3,2.
        removePage(page.getPageId());
        pages.add(page);
    }

    /**
     * 删除指定页面的数据
     *
     */
    public final void removePage(int pageId) {
        if (pages == null || pages.size() <= 0) {
            return;
        }
        Iterator<PageInfo> iterator = pages.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getPageId() == pageId) {
                iterator.remove();
                // Stops at the first match, relying on the one-page-per-id rule.
                break;
            }
        }
    }

    /**
     * 查找指定pageId的页面数据
     *
     */
    public PageInfo findPage(int pageId) {
        if (pages == null || pages.size() <= 0) {
            return null;
        }
        for (PageInfo page : pages) {
            if (page.getPageId() == pageId) {
                return page;
            }
        }
        return null;
    }

    public final PageLoadEntry findPageListener(int pageId) {
        for (PageLoadEntry listener : pageListeners) {
            if (listener.pageId == pageId) {
                return listener;
            }
        }
        return null;
    }

    /**
     * 加载页面数据（数据结构）
     *
     */
    public void loadPage(int pageId) {
        // With no callback, this only fills the cache: a cached page returns at once, a pending
        // load is left alone, and otherwise a load starts with an empty callback list.
        requestPage(pageId, "", false, null);
    }

    /**
     * 请求页面数据（数据结构）
     *
     */
    public void requestPage(int pageId, String priorityOrigin, boolean needAdapt, Callback4<PageInfo> callback) {
        PageInfo cache = findPage(pageId);
        if (cache != null) {
            // Without a callback, a cached page is neither adapted nor reported, so needAdapt has
            // no effect here.
            if (callback == null) {
                return;
            }
            if (needAdapt) {
                // The callback then fires later on the main thread, after requestPage has already
                // returned.
                persistPageAndNotify(cache, priorityOrigin, callback);
            } else {
                callback.onSuccess(cache);
                return;
            }
        } else {
            PageLoadEntry entry = findPageListener(pageId);
            if (entry != null) {
                // The callback joins the load already in flight, and no second request is made.
                if (callback != null) {
                    entry.addCallback(callback);
                }
                return;
            }
            // The constructor adds the entry to pageListeners before loadPageData runs, so a
            // request arriving during the load finds it and joins.
            entry = new PageLoadEntry(pageId, callback, pageListeners);
            UIKitDataManager.getInstance().loadPageData(pageId, null, null, entry);
        }
    }

    public final void persistPageAndNotify(PageInfo page, String priorityOrigin,
        Callback4<PageInfo> callback) {
        Observable.just(page).map(new Function<PageInfo, PageInfo>() {
            @Override
            public PageInfo apply(PageInfo pageInfo) throws Throwable {
                // The same object is passed on, so the callback receives the cached instance as
                // processPageInfo left it, not a copy.
                UIKitDataManager.getInstance().processPageInfo(pageInfo, priorityOrigin);
                return pageInfo;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PageInfo>() {
            @Override
            public void accept(PageInfo pageInfo) throws Throwable {
                if (callback != null) {
                    callback.onSuccess(pageInfo);
                }
            }
        });
    }

    /**
     * 获取所有PageInfo
     *
     */
    public List<PageInfo> getAllPageInfo() {
        // Returns the live list, not a copy, so callers see later additions and removals.
        return pages;
    }

    /**
     * 同一页面的加载请求，加载完成后通知所有回调并从等待列表移除
     */
    public static class PageLoadEntry implements Callback4<PageInfo> {
        public int pageId;

        public final List<PageLoadEntry> owners;

        public List<Callback4<PageInfo>> callbacks = new ArrayList<>();

        public PageLoadEntry(int pageId, Callback4<PageInfo> callback, @NonNull List<PageLoadEntry> owners) {
            this.pageId = pageId;
            this.owners = owners;
            if (callback != null) {
                callbacks.add(callback);
            }
            // Registration happens inside the constructor, so each entry sits in owners from
            // creation until onSuccess or onFailure removes it.
            owners.add(this);
        }

        public void addCallback(Callback4<PageInfo> callback) {
            callbacks.add(callback);
        }

        @Override
        public void onSuccess(PageInfo data) {
            // The page is cached before callbacks run, so a callback that requests the same page
            // again is answered from the cache, not by a new load.
            PageCache.getInstance().addOrReplacePage(data);
            for (Callback4<PageInfo> callback : callbacks) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
            // The entry leaves owners only after notifying, which is harmless here because the
            // page is already cached by then.
            callbacks.clear();
            owners.remove(this);
        }

        @Override
        public void onFailure(int code, String msg) {
            // The entry is unregistered first, so a callback that requests the page again starts a
            // fresh load instead of joining this finished one.
            owners.remove(this);
            for (Callback4<PageInfo> callback : callbacks) {
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
            callbacks.clear();
        }
    }
}
