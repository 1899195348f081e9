/*
 * Feed model for one author's post list. The PostClassify value chooses the cache key, the
 * fragment model and whether the list is in self-post mode. For USER_COMMIT lists, each cache save
 * also hands off a task that moves this author to the front of a stored list of recently cached
 * authors. That list is capped at ten entries, and the feed caches of authors pushed past the cap
 * are deleted. The per-instance lock makes these list updates run one at a time.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.fragment.DiscoveryFragmentAbs;
import com.huawei.smarthome.discovery.fragment.PostListFragment;
import com.huawei.smarthome.discovery.model.DiscoveryFragmentModelAbs;
import com.huawei.smarthome.discovery.model.PostClassify;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者帖子列表的数据处理
 *
 */
public class DiscoveryAuthorModel extends DiscoveryFeedPresenter {
    public static final String TAG;

    /**
     * 用于防止并发保存作者缓存数据时互相覆盖
     */
    public final Object lock = new Object();

    /**
     * May be null; createFragmentModel then returns null, and getCacheKey falls back to the base
     * key.
     */
    public final PostClassify classify;

    public final String authorId;

    static {
        TAG = "i40";
    }

    public DiscoveryAuthorModel(DiscoveryFragmentAbs contract, PostClassify classify, String authorId) {
        super(contract);
        this.classify = classify;
        this.authorId = authorId;
    }

    @Override
    public void saveFeedCache(List<FeedDataBean> dataList) {
        // Only USER_COMMIT lists track authors; every other classify just saves the feed.
        if (classify != PostClassify.USER_COMMIT) {
            super.saveFeedCache(dataList);
            return;
        }
        // The author-list update is handed to TaskExecutor2 as a separate task before the feed
        // itself is saved.
        TaskExecutor2.execute(() -> saveUserFeedAuthorCache());
        super.saveFeedCache(dataList);
    }

    @Override
    public boolean isPullUpLoadMoreEnable() {
        // Load-more is on unless the fragment is a PostListFragment that reports no submitted
        // posts.
        if (fragment instanceof PostListFragment) {
            return ((PostListFragment) fragment).hasSubmittedAnyPost();
        }
        return true;
    }

    @Override
    public boolean isSelfPostListMode() {
        return classify == PostClassify.MY_COMMIT;
    }

    // 保存数据，当缓存作者大于十个，不能无限保存到本地
    public final void saveUserFeedAuthorCache() {
        // The lock is an instance field, so it only orders calls made on this model object, not
        // across instances.
        synchronized (lock) {
            String authorCache = DataBaseApi.getInternalStorage("discoveryCachedUserFeedAuthorList");
            List<String> authorList = JsonUtils3.parseList(authorCache, String.class);
            // A missing or unparsable stored list is treated as empty.
            if (authorList == null) {
                authorList = new ArrayList<>();
            }
            // Removing before inserting at index 0 keeps each author once and in most-recent-first
            // order. Example: [a, b, c] saved for b becomes [b, a, c].
            authorList.remove(authorId);
            authorList.add(0, authorId);
            if (authorList.size() > 10) {
                // Both lists are subList views of the same backing list. They are only read
                // afterwards, so they stay valid. Example: 11 entries gives one removed author,
                // namely the oldest one at index 10.
                final List<String> removeOutLimitData = authorList.subList(10, authorList.size());
                authorList = authorList.subList(0, 10);
                Logger4.infoWithFile(true, TAG, "removeOutLimitData size:", removeOutLimitData.size());
                for (String author : removeOutLimitData) {
                    if (TextUtils.isEmpty(author)) {
                        continue;
                    }
                    // Builds the same key that getCacheKey builds for USER_COMMIT. It uses
                    // super.getCacheKey so the base key is not prefixed with this model's own
                    // author id.
                    DataBaseApi.removeInternalStorage(author + "_" + super.getCacheKey());
                }
                DataBaseApi.setInternalStorage("discoveryCachedUserFeedAuthorList",
                        JsonUtils3.serializeToJson(authorList));
            } else {
                DataBaseApi.setInternalStorage("discoveryCachedUserFeedAuthorList",
                        JsonUtils3.serializeToJson(authorList));
            }
        }
    }

    @Override
    public String getAuthorPageAuthorId() {
        return authorId;
    }

    @Override
    public DiscoveryFragmentModelAbs createFragmentModel() {
        if (classify == null) {
            return null;
        }
        return classify.createModel(authorId);
    }

    @NonNull
    @Override
    public String getCacheKey() {
        // Only the two per-author list types get the author prefix. Example: author "42" with base
        // key K gives "42_K"; other lists share the base key.
        if (classify != PostClassify.MY_COMMIT && classify != PostClassify.USER_COMMIT) {
            return super.getCacheKey();
        }
        // 获取对应的缓存key
        return authorId + "_" + super.getCacheKey();
    }
}
