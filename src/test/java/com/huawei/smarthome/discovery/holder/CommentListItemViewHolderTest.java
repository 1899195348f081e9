/*
 * Binds one comment row twice through updatePostImage, first with an online post and then with
 * null. It then checks that the post image is hidden and the deleted mark is shown.
 */
package com.huawei.smarthome.discovery.holder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.smarthome.discovery.bean.CommentContentBean;
import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My comments list: a recycled row whose comment has no post shows the deleted-post mark, not the last row's post.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentListItemViewHolderTest {
    @Test
    public void recycledRowWithoutPostShowsDeletedMark() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View itemView = LayoutInflater.from(activity).inflate(R.layout.discovery_comment_list_item_layout, null);
        CommentListItemViewHolder holder = new CommentListItemViewHolder(activity, itemView);
        CommentContentBean post = new CommentContentBean();
        post.setId("p1");
        post.setStatus("ONLINE");
        post.setName("Lamp");
        holder.updatePostImage(post);

        // Null is the post of the next comment bound into this row; the first call left the row
        // showing a post, so the checks catch any state left behind.
        holder.updatePostImage(null);

        assertEquals(View.GONE, holder.postTextImage.getVisibility());
        assertEquals(View.VISIBLE, holder.postDeleteImageView.getVisibility());
    }
}
