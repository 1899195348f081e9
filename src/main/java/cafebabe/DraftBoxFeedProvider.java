/*
 * Feed item presenter for the "draft_box" content type, shown with view type 14. It inflates the
 * draft-box layout into a DiscoveryFeedItemHolder. On bind, it shows how many drafts are stored
 * locally and makes the whole item open the draft box screen.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryDraftBoxTableMgr;
import com.huawei.smarthome.discovery.activity.DiscoveryDraftBoxActivity;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

public class DraftBoxFeedProvider extends FeedItemPresenter {
    public static final String TAG = "DiscoveryFeedItemHolderDraftBox";

    @Override
    public String getContentType() {
        return "draft_box";
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String token) {
        // Passing false for attachToRoot leaves attaching the view to the RecyclerView, while
        // parent still supplies layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_discovery_feed_item_draft_box, parent,
                false);
        return new DiscoveryFeedItemHolder(itemView);
    }

    @Override
    public int getItemViewType() {
        return 14;
    }

    @Override
    public void configureHolder(DiscoveryFeedAdapterParams params) {
        LogUtil4.info(TAG, "initView DiscoveryFeedItemHolderDraftBox params");
        // Each missing piece (params, holder, container, text view or context) ends the bind early
        // and leaves the view as it was.
        if (params == null) {
            return;
        }
        DiscoveryFeedItemHolder holder = params.getItemHolder();
        if (holder == null || holder.getFeedItemContainer() == null || holder.getDraftBoxText() == null) {
            LogUtil4.warn(TAG, "initView DiscoveryFeedItemHolderDraftBox params");
            return;
        }
        TextView draftBox = holder.getDraftBoxText();
        Context ctx = draftBox.getContext();
        if (ctx == null) {
            LogUtil4.warn(TAG, "initView DiscoveryFeedItemHolderDraftBox context is null");
            return;
        }
        // The count is read from the draft table on every bind, so rebinding picks up drafts added
        // or removed since.
        int draftBoxCount = DiscoveryDraftBoxTableMgr.getInstance().queryCount();
        draftBox.setText(String.valueOf(draftBoxCount));
        // The lambda captures the text view's context, which is used both for the package name and
        // for starting the activity.
        holder.getFeedItemContainer().setOnClickListener(view -> {
            Intent intent = new Intent();
            // An explicit component in this app's own package targets DiscoveryDraftBoxActivity
            // directly.
            intent.setClassName(ctx.getPackageName(), DiscoveryDraftBoxActivity.class.getName());
            ContextCompat.startActivity(ctx, intent, null);
        });
    }
}
