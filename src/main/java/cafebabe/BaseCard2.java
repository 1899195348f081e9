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

    /** Style of the card, set by parseStyle. */
    public LayoutConfig2 layoutConfig;

    public BaseViewHolder2 headerCell;

    public BaseViewHolder2 footerCell;

    /** Reads the card JSON: id, then style, header, items and footer, each valid one appended as a cell. */
    public void parseWith(@NonNull JSONObject data, @NonNull CardBindContext context) {
        id = data.optString("id", id);
        parseStyle(data.optJSONObject("style"));
        parseHeaderCell(context, data.optJSONObject("header"));
        org.json.JSONArray items = data.optJSONArray("items");
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                createCell(this, context, items.optJSONObject(i), serviceManager, true);
            }
        }
        parseFooterCell(context, data.optJSONObject("footer"));
    }

    public void parseStyle(@Nullable JSONObject json) {
        layoutConfig = new LayoutConfig2();
        layoutConfig.parseConfig(json);
    }

    public void parseHeaderCell(@NonNull CardBindContext context, @Nullable JSONObject json) {
        headerCell = createCell(this, context, json, serviceManager, true);
    }

    public void parseFooterCell(@NonNull CardBindContext context, @Nullable JSONObject json) {
        footerCell = createCell(this, context, json, serviceManager, true);
    }

    /** A string of the style JSON, "" when absent. */
    public String getStyleString(String key) {
        return layoutConfig == null || layoutConfig.extras == null ? "" : layoutConfig.extras.optString(key);
    }

    /** A card is shown only when it has cells. */
    public boolean isValid() {
        return !cells.isEmpty();
    }

    /** The layout helper last built for the card's cells. */
    @Nullable
    public com.alibaba.android.vlayout.LayoutHelper layoutHelper;

    /** The card's layout helper: convertLayoutHelper builds it from the last one, which it then replaces. */
    @Nullable
    public com.alibaba.android.vlayout.LayoutHelper getLayoutHelper() {
        layoutHelper = convertLayoutHelper(layoutHelper);
        return layoutHelper;
    }

    /** The layout helper for the card's cells; a card that builds none keeps the current one. */
    @Nullable
    public com.alibaba.android.vlayout.LayoutHelper convertLayoutHelper(@Nullable com.alibaba.android.vlayout.LayoutHelper oldHelper) {
        return oldHelper;
    }

    /** Shows changed cells: the page adapter rebuilds its cell list from its cards. */
    public void notifyDataChanged() {
        com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter adapter = serviceManager == null ? null
                : serviceManager.getService(com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter.class);
        if (adapter != null && adapter.getGroups().contains(this)) {
            adapter.setGroups(new ArrayList<>(adapter.getGroups()));
        }
    }

    /**
     * Makes a cell of the card from its JSON; when appending, a valid cell is added as the card's next cell.
     */
    @NonNull
    public static BaseViewHolder2 createCell(BaseCard2 card, @NonNull CardBindContext context,
            @Nullable JSONObject json, ServiceLocator serviceManager, boolean appending) {
        BaseViewHolder2 cell = context.newCell(json);
        cell.setServiceManager(serviceManager);
        context.parseCell(cell, json);
        cell.setParent(card);
        cell.parentId = card.id;
        if (appending && cell.isValid()) {
            cell.position = card.cells.size();
            card.cells.add(cell);
        }
        return cell;
    }
}
