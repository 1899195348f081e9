/*
 * Waits for the first global layout of a heatmap router layout. It then copies the measured size
 * into the layout's fields, rebuilds points, matrix and router views, and requests a new layout
 * and redraw.
 */
package cafebabe;

import android.view.ViewTreeObserver;

import jalnero.view.HeatmapRouterLayout;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HeatmapRouterLayout view;

    public ViewLayoutListener(HeatmapRouterLayout heatmapRouterLayout) {
        this.view = heatmapRouterLayout;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so it runs only once, even though requestLayout below triggers further
        // layout passes.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        JalneRoLog.writeLog(HeatmapRouterLayout.TAG, 3, "onGlobalLayout finish");
        this.view.viewWidth = this.view.getWidth();
        this.view.viewHeight = this.view.getHeight();
        this.view.contentWidth = this.view.viewWidth;
        this.view.contentHeight = this.view.viewHeight - this.view.topInternetViewHeight;
        this.view.updatePolyPoints();
        this.view.setPolyMatrix(this.view.transformMatrix);
        this.view.layoutRouterViews();
        this.view.requestLayout();
        this.view.invalidate();
    }
}
