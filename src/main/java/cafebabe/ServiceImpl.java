package cafebabe;

import android.view.View;

/**
 * Exposure service of the Tangram pages: notes each cell the list shows. The cells report their
 * own exposure events; this service only logs which cell came into view.
 */
public class ServiceImpl implements ExposureHandler {
    private static final String TAG = "ServiceImpl";

    @Override
    public void onExposure(View view, BaseViewHolder2 cell, int position) {
        if (cell == null) {
            return;
        }
        AppLog.info(TAG, "exposure type=" + cell.type + ", position=" + position);
    }
}
