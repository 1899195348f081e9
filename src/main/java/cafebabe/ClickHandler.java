package cafebabe;

import android.view.View;

/**
 * Page service that handles a click on a cell's view.
 */
public interface ClickHandler {
    void onItemClick(View view, BaseViewHolder2 cell);
}
