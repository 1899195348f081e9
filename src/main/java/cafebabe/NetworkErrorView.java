/*
 * Switches a root view between a network-error state and hidden. The constructor looks up the
 * server-error and network-error views under the root, sets the notice image and sends root clicks
 * to the given listener. showNetworkError then shows the network view and hides the others.
 * hideErrorViews hides the root.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.huawei.vmallsdk.uikit.R;

public class NetworkErrorView {
    public View.OnClickListener clickListener;
    public Context context;
    public View loadingView;
    public View networkErrorView;
    public View rootView;
    public View serverErrorView;

    /**
     * rootView must be non-null, because findViewById is called on it. notice_img is used without
     * a null check.
     */
    public NetworkErrorView(Context context, View rootView, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.context = context;
        this.rootView = rootView;
        this.serverErrorView = rootView.findViewById(R.id.honor_channel_server_error);
        this.networkErrorView = rootView.findViewById(R.id.honor_channel_network_error);
        ImageView noticeImg = (ImageView) rootView.findViewById(R.id.notice_img);
        // The whole root receives the click, for example to retry.
        this.rootView.setOnClickListener(this.clickListener);
        noticeImg.setImageResource(R.drawable.no_network_wlan);
    }

    /**
     * findViewById returns null for an id missing from the layout, hence the checks.
     * loadingView is hidden only if something has set the public field.
     */
    public void showNetworkError() {
        View view = this.rootView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        View view2 = this.networkErrorView;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
        View view3 = this.serverErrorView;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
        View view4 = this.loadingView;
        if (view4 != null) {
            view4.setVisibility(View.GONE);
        }
    }

    /**
     * Only the root is hidden; the child views keep the visibility they last had.
     */
    public void hideErrorViews() {
        View view = this.rootView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
