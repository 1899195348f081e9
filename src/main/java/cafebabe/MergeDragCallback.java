package cafebabe;

import android.view.View;

import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.List;

/**
 * Drag callback of the classify main list: besides moving cards, a card dragged onto another one
 * merges with it into a folder.
 */
public interface MergeDragCallback extends RecyclerDragCallback {
    /**
     * The items dragged with the card at this position, null when it cannot be dragged.
     */
    List<?> getDragItems(int position, View dragView);

    boolean onMove(int selectedPosition, int targetPosition);

    void onItemMoved(int selectedPosition, int targetPosition);

    boolean canMerge(int selectedPosition, int targetPosition);

    /**
     * Starts merging the selected card into the target; false when the merge is refused.
     */
    boolean handleMergeStart(SafeLayoutRecyclerView parent, int selectedPosition, int targetPosition);

    void handleStartMergeAnimation(SafeLayoutRecyclerView parent, int mergedPosition, int mergingPosition,
        int direction);

    MergePrepareInfo handlePrepareMerge(SafeLayoutRecyclerView recyclerView, int firstPosition, int secondPosition);

    void handleMerged(SafeLayoutRecyclerView recyclerView, int firstPosition, int secondPosition);

    void handleMergeCancel(SafeLayoutRecyclerView recyclerView, int selectedPosition, int deltaPosition);

    void onDragFinished();

    /**
     * The main-list position of an item dragged out of the given folder list.
     */
    int resolveSubPosition(int position, PrimitiveSimpleAdapter.SimpleSubAdapter subAdapter);
}
