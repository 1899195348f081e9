/*
 * Binds feed posts into one reused row holder to check that the presenter resets what an earlier
 * post changed: the title's visibility and text, and the tap action of the operate area.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A recycled feed row shows the next post's title and keeps no tap action of the previous post.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedItemPresenterTest {
    @Test
    public void titleHiddenByEarlierRowIsShownAgain() {
        Context context = RuntimeEnvironment.getApplication();
        // The holder and its title view are created once and bound twice, which is how a recycled
        // row behaves.
        DiscoveryFeedItemHolder holder = new DiscoveryFeedItemHolder(new FrameLayout(context));
        TextView title = new TextView(context);
        holder.setTitle(title);
        NoMoreFeedItem presenter = new NoMoreFeedItem();

        FeedDataBean untitled = new FeedDataBean();
        untitled.setTitle("");
        // An empty title hides the view, which is the state the next bind has to undo.
        presenter.bindTitle(untitled, holder);
        assertEquals(View.GONE, title.getVisibility());

        FeedDataBean titled = new FeedDataBean();
        titled.setTitle("Morning scene");
        // Without an explicit reset, the view would stay GONE from the previous bind even though
        // its text is set.
        presenter.bindTitle(titled, holder);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Morning scene", title.getText().toString());
    }

    /** A row whose post offers neither like nor delete keeps no tap action from its previous post. */
    @Test
    public void hiddenLikeAndDeleteLeaveNoOldTapAction() {
        Context context = RuntimeEnvironment.getApplication();
        DiscoveryFeedItemHolder holder = new DiscoveryFeedItemHolder(new FrameLayout(context));
        LinearLayout likeRoot = new LinearLayout(context);
        likeRoot.setVisibility(View.GONE);
        ImageView deleteButton = new ImageView(context);
        deleteButton.setVisibility(View.GONE);
        // The operate area starts with a listener, as if an earlier post had left it, and
        // setOnClickListener also made it clickable.
        RelativeLayout operateArea = new RelativeLayout(context);
        operateArea.setOnClickListener(view -> { });
        holder.setLikeRoot(likeRoot);
        holder.setPostDeleteBtn(deleteButton);
        holder.setOperateRightArea(operateArea);
        DiscoveryFeedAdapterParams params = new DiscoveryFeedAdapterParams(holder, "mine", 0, null, context);

        new NoMoreFeedItem().bindOperateClickListeners(holder, 0, new FeedDataBean(), null, params);

        // Both checks are needed because clearing the listener with null leaves the view
        // clickable; only an explicit clickable reset passes the second check.
        assertFalse(operateArea.hasOnClickListeners());
        assertFalse(operateArea.isClickable());
    }
}
