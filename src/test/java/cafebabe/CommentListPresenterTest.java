package cafebabe;

import static org.junit.Assert.assertEquals;


import com.huawei.smarthome.discovery.adapter.DiscoveryCommentListAdapter;
import com.huawei.smarthome.discovery.bean.CommentHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Removing the loading or end-of-list row takes away only a placeholder: when the list was replaced before the
 * removal ran, its last comment stays.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentListPresenterTest {
    @Test
    public void lateRemovalKeepsARealComment() {
        CommentListPresenter presenter = new CommentListPresenter(null, null, "c1");
        presenter.adapter = new DiscoveryCommentListAdapter(RuntimeEnvironment.getApplication());
        List<CommentHistoryBean> comments = new ArrayList<>();
        comments.add(new CommentHistoryBean());
        comments.add(new CommentHistoryBean());
        presenter.adapter.setData(comments);

        presenter.removeLoadingItem();
        assertEquals(2, presenter.adapter.getDataList().size());

        presenter.adapter.getDataList().add(presenter.createPlaceholderBean(6));
        presenter.removeLoadingItem();
        assertEquals(2, presenter.adapter.getDataList().size());
    }
}
