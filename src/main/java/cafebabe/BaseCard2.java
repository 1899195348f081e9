package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A card of a card page: its id and type, the page's services and the cells it holds, in order.
 */
public abstract class BaseCard2 {
    public String id;

    public String parentId;

    public int type;

    public ServiceLocator serviceManager;

    public JSONObject extras = new JSONObject();

    public final List<BaseViewHolder2> cells = new ArrayList<>();

    @NonNull
    public List<BaseViewHolder2> getCells() {
        return cells;
    }

    /**
     * Replaces the cells; each one is given this card as parent and its place in the card.
     */
    public void setCells(@Nullable List<BaseViewHolder2> list) {
        cells.clear();
        if (list == null) {
            return;
        }
        for (BaseViewHolder2 cell : list) {
            cell.setParent(this);
            cell.parentId = id;
            cell.position = cells.size();
            cells.add(cell);
        }
    }
}
