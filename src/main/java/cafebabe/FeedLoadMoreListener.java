package cafebabe;

/**
 * A page that can load the next page of a feed list for the feed detail screen, which pages
 * through the same list (a RequestStarter of VideoFeedManager).
 */
public interface FeedLoadMoreListener extends RequestStarter {
    void onLoadMore(ResultCallback callBack);

    @Override
    default void start(ResultCallback14 callback) {
        onLoadMore(callback);
    }
}
