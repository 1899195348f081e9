package cafebabe;

import com.huawei.vmallsdk.data.bean.uikit.PageInfo;

/**
 * A page registered for loading more cards, with the callback that receives the grown page.
 */
public class LoadMoreCallback {
    private final PageInfo pageInfo;

    private final Callback4<PageInfo> callback;

    public LoadMoreCallback(PageInfo pageInfo, Callback4<PageInfo> callback) {
        this.pageInfo = pageInfo;
        this.callback = callback;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public Callback4<PageInfo> getCallback() {
        return callback;
    }
}
