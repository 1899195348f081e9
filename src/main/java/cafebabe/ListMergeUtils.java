package cafebabe;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Appends the items of a later page to the last card the engine shows, without rebuilding the
 * other cards.
 */
public final class ListMergeUtils {
    private ListMergeUtils() {
    }

    /**
     * @param engine engine showing the page
     * @param newItems item JSON of the new page
     * @param lastItems items of the last group in the data source; nothing is merged without them
     */
    public static void mergeItems(TangramEngine engine, JSONArray newItems, JSONArray lastItems) {
        if (engine == null || newItems == null || newItems.length() == 0 || lastItems == null) {
            return;
        }
        List<BaseCard2> groups = engine.getGroupBasicAdapter().getGroups();
        if (groups == null || groups.isEmpty()) {
            return;
        }
        BaseCard2 lastCard = groups.get(groups.size() - 1);
        for (int i = 0; i < newItems.length(); i++) {
            JSONObject item = newItems.optJSONObject(i);
            if (item != null) {
                BaseCard2.createCell(lastCard, engine.cardBindContext, item, engine, true);
            }
        }
        lastCard.notifyDataChanged();
    }
}
