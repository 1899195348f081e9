package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表类
 */
public final class ItemListHolder {
    /**
     * 会话列表变量
     */
    public List<SessionInfo> items;

    /**
     * Gets items.
     *
     * @return the items
     */
    public final List<SessionInfo> getItems() {
        return items;
    }

    /**
     * Sets items.
     *
     * @param items the items
     */
    public final void setItems(ArrayList<SessionInfo> items) {
        // Stores the given list itself, so later changes to it are visible through getItems.
        this.items = items;
    }
}
