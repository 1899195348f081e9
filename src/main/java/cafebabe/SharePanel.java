package cafebabe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.huawei.smarthome.homeservice.model.ShareBean;

/**
 * The share bar of a screen that shares a picture of itself and stays open after the bar closes:
 * dismiss hides the bar without finishing the activity.
 */
public class SharePanel extends ShareBar {
    public SharePanel(Activity activity, ShareBean shareBean) {
        super(activity, shareBean);
    }

    public boolean isShowing() {
        return getRootView() != null && getRootView().getVisibility() == View.VISIBLE;
    }

    public void dismiss() {
        animateHide(false);
    }

    /**
     * Listener of a share panel: the picture to share, then the outcome.
     */
    public interface ShareListener extends ShareBar.ShareCallback {
        Bitmap getShareBitmap();

        @Override
        default Bitmap getThumbBitmap() {
            return getShareBitmap();
        }
    }
}
