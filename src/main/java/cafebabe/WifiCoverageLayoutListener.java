package cafebabe;

import android.view.View;
import android.view.ViewTreeObserver;

import com.huawei.smarthome.jalnero.activity.WifiCoverageActivity;

/**
 * Sizes the router count title once after the first layout of the count operation layout, which
 * the listener is added to (WifiCoverageActivity.initRouterCountLayout).
 */
public final class WifiCoverageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final WifiCoverageActivity activity;

    public WifiCoverageLayoutListener(WifiCoverageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout()
    {
        // Removed first so the listener runs only once, even when it returns early below.
        this.activity.routerCountOperateLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int screenWidth = ViewLocationUtil.getScreenWidth(this.activity);
        if (screenWidth <= 0)
        {
            this.activity.routerCountTitle.setVisibility(View.VISIBLE);
            return;
        }
        // Space left beside the layout after a fixed 60dp margin, e.g. 1080 - 600 - 180 (60dp at
        // density 3) = 300 px.
        int width = (screenWidth - this.activity.routerCountOperateLayout.getWidth()) - DensityUtils2.dipToPx(
            60.0f, this.activity);
        int pageState = WifiCoverageActivity.pageState;
        Logger2.logInfoArgs("WifiCoverageActivity", "maxWidth :", Integer.valueOf(width), Integer.valueOf(this.activity.routerCountOperateLayout.getWidth()));
        this.activity.routerCountTitle.setVisibility(View.VISIBLE);
        // A zero or negative width keeps the current max width; the title is still shown.
        if (width <= 0)
        {
            return;
        }
        this.activity.routerCountTitle.setMaxWidth(width);
    }
}
