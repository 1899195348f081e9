package cafebabe;

import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed lists that a page hands to the feed detail screen, kept by list type in VideoFeedManager:
 * the loaded posts, the cursor and whether more pages follow, and the page that loads more.
 */
public class FeedDataManager {
    private static final FeedDataManager INSTANCE = new FeedDataManager();

    private FeedDataManager() {
    }

    public static FeedDataManager getInstance() {
        return INSTANCE;
    }

    public void setAuthorId(String authorId) {
        VideoFeedManager.getInstance().setAuthorId(authorId);
    }

    public void registerFeedLoader(String listType, FeedLoadMoreListener listener) {
        VideoFeedManager.getInstance().putRefresher(listType, listener);
    }

    public void unregisterFeedLoader(String listType) {
        VideoFeedManager.getInstance().removeRefresher(listType);
    }

    /**
     * Stores the list as loaded so far, with its cursor and more flag.
     */
    public void saveFeedData(QueryFeedBean queryFeedBean, String listType) {
        if (queryFeedBean == null) {
            return;
        }
        VideoFeedManager.getInstance().updateCursor(listType, queryFeedBean.getCursor(), queryFeedBean.isMore());
        VideoFeedManager.getInstance().appendFeedData(listType, queryFeedBean.getFeedDataBean());
    }

    /**
     * Adds a newly loaded page to the stored list and returns the whole list.
     */
    public List<FeedDataBean> mergeFeedData(String listType, List<FeedDataBean> feedList) {
        List<FeedDataBean> merged = new ArrayList<>();
        QueryFeedBean stored = VideoFeedManager.getInstance().getVideoListMap().get(listType);
        if (stored != null && stored.getFeedDataBean() != null) {
            merged.addAll(stored.getFeedDataBean());
        }
        if (feedList != null) {
            merged.addAll(feedList);
        }
        VideoFeedManager.getInstance().appendFeedData(listType, merged);
        return merged;
    }

    public void updateFeedCursor(String listType, String cursor, boolean hasMore) {
        VideoFeedManager.getInstance().updateCursor(listType, cursor, hasMore);
    }
}
