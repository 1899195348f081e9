package cafebabe;

import android.view.View;

/**
 * Page service told when a cell's view is shown, with the cell's position.
 */
public interface ExposureHandler {
    void onExposure(View view, BaseViewHolder2 cell, int position);
}
