/*
 * Two checks on the feed presenter, each using an anonymous subclass whose createFragmentModel
 * returns null so that no model is built. One appends three page ranges to an empty list and reads
 * back their start and end strings. The other gives the presenter a fragment with its own
 * RecyclerView and an adapter holding two posts, then calls showNoNetItem while the load-more lock
 * is held.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.fragment.DiscoveryFragmentAbs;
import com.huawei.smarthome.discovery.model.DiscoveryFragmentModelAbs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The feed records, per loaded page, the inclusive index range of its posts, which DiscoveryBiReporter.findReqTime
 * reads back: pages of ten posts give {0,9}, {10,19}, {20,29}.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryFeedPresenterTest {
    @Test
    public void pagesOfTenGiveAdjoiningRanges() {
        DiscoveryFeedPresenter presenter = new DiscoveryFeedPresenter(null) {
            @Override
            public DiscoveryFragmentModelAbs createFragmentModel() {
                return null;
            }
        };
        List<Map<String, String>> ranges = new ArrayList<>();

        // Each of the three pages of ten passes 9, and each range must start one past the previous
        // end: 0-9, then 10-19, then 20-29.
        presenter.appendPageRange(ranges, 9);
        presenter.appendPageRange(ranges, 9);
        presenter.appendPageRange(ranges, 9);

        // All six values are joined into one string, so a failure message shows every range at
        // once.
        assertEquals("0-9 10-19 20-29", ranges.get(0).get("startIndex") + "-" + ranges.get(0).get("endIndex") + " "
            + ranges.get(1).get("startIndex") + "-" + ranges.get(1).get("endIndex") + " "
            + ranges.get(2).get("startIndex") + "-" + ranges.get(2).get("endIndex"));
    }

    /**
     * start() adds no "loading" row, so the no-network row that follows 1.5 s later must not take the last post
     * away; the load-more lock taken for the retry is released as it was when a row was removed.
     */
    @Test
    public void noNetAfterStartKeepsTheLastPost() {
        // A real RecyclerView on the Robolectric application context is what getFeedRecyclerView
        // hands out, so the presenter has a live view to work on.
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        DiscoveryFragmentAbs fragment = new DiscoveryFragmentAbs() {
            @Override
            public String getColumnName() {
                return "recommend";
            }

            @Override
            public int getLayoutId() {
                return 0;
            }

            @Override
            public boolean usesFixedLayout() {
                return false;
            }

            @Override
            public DiscoveryFeedPresenter createPresenter(DiscoveryFragmentAbs fragment) {
                return null;
            }

            @Override
            public void onRefresh() {
            }

            @Override
            public RecyclerView getFeedRecyclerView() {
                return recyclerView;
            }
        };
        DiscoveryFeedPresenter presenter = new DiscoveryFeedPresenter(null) {
            @Override
            public DiscoveryFragmentModelAbs createFragmentModel() {
                return null;
            }
        };
        // The constructor received null, so the fragment is assigned to the field afterwards.
        presenter.fragment = fragment;
        List<FeedDataBean> list = new ArrayList<>();
        // Two posts and no loading row, matching the state start() leaves; if the last row were
        // wrongly removed, post2 would be missing from the result.
        for (String type : new String[] {"post1", "post2"}) {
            FeedContentBean content = new FeedContentBean();
            content.setType(type);
            list.add(new FeedDataBean(content));
        }
        presenter.feedAdapter = new DiscoveryFeedRecyclerAdapter(RuntimeEnvironment.getApplication(), list, "recommend",
            presenter);
        // The lock is held as it would be for the pending retry, and showNoNetItem must release
        // it.
        presenter.isLoadMoreBusy = true;

        presenter.showNoNetItem();

        StringBuilder types = new StringBuilder();
        for (FeedDataBean item : presenter.feedAdapter.getDataList()) {
            types.append(item.getContentSnapBean().getType()).append(' ');
        }
        // The no_net row is appended after both posts instead of replacing post2.
        assertEquals("post1 post2 no_net ", types.toString());
        assertEquals(false, presenter.isLoadMoreBusy);
    }
}
