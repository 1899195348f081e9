package cafebabe;

import com.huawei.smarthome.discovery.bean.ContentListBean;
import com.huawei.smarthome.discovery.bean.ContentResultBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 发现页内容缓存: the content list shared by the discovery feed and the video pager, with the
 * paging state. contentList and mPageIndex are the names other callers use for the same list
 * and page counter.
 */
public final class ContentResultCache {
    private static final ContentResultCache INSTANCE = new ContentResultCache();

    public final List<ContentResultBean> contentResults = new CopyOnWriteArrayList<>();

    public final List<ContentResultBean> contentList = contentResults;

    public final AtomicInteger pageCounter = new AtomicInteger(1);

    public final AtomicInteger mPageIndex = pageCounter;

    public volatile boolean hasMore = true;

    public volatile int mTotalCount;

    private ContentResultCache() {
    }

    public static ContentResultCache getInstance() {
        return INSTANCE;
    }

    /**
     * Appends a loaded page and takes its paging state.
     */
    public void addContents(ContentListBean contentListBean) {
        if (contentListBean == null) {
            return;
        }
        if (contentListBean.getContents() != null) {
            contentResults.addAll(contentListBean.getContents());
        }
        hasMore = contentListBean.isHasMore();
        mTotalCount = contentListBean.getTotalCount();
    }

    /**
     * Replaces the cached list with the given one and takes its paging state.
     */
    public void setContentList(ContentListBean contentListBean) {
        contentResults.clear();
        addContents(contentListBean);
    }

    /**
     * @return the content at the position, or null if the position is out of range
     */
    public ContentResultBean getContentResult(int position) {
        if (position < 0 || position >= contentResults.size()) {
            return null;
        }
        return contentResults.get(position);
    }

    public ContentResultBean getContentByPosition(int position) {
        return getContentResult(position);
    }
}
