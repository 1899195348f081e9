package cafebabe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parse record shared by the views of one template tree: an attribute whose value is an expression
 * cannot be applied while the template is read, so it is kept here per view until data resolves it.
 */
public class VafViewNode {
    public final Map<VirtualView, List<PendingItem>> pendingItems = new HashMap<>();

    /**
     * Records the expression given for an attribute of a view.
     *
     * @param view       view the attribute belongs to
     * @param key        attribute key (hash of the attribute name)
     * @param expression the unresolved expression text
     * @param valueType  type the resolved value is converted to
     */
    public void put(VirtualView view, int key, String expression, int valueType) {
        List<PendingItem> items = pendingItems.get(view);
        if (items == null) {
            items = new ArrayList<>();
            pendingItems.put(view, items);
        }
        items.add(new PendingItem(key, expression, valueType));
    }

    /**
     * Returns the expressions still pending for a view, or null when it has none.
     */
    public List<PendingItem> getPendingItems(VirtualView view) {
        return pendingItems.get(view);
    }

    /**
     * One attribute of a view waiting for its expression to be resolved.
     */
    public static class PendingItem {
        public final int key;
        public final String expression;
        public final int valueType;

        public PendingItem(int key, String expression, int valueType) {
            this.key = key;
            this.expression = expression;
            this.valueType = valueType;
        }
    }
}
