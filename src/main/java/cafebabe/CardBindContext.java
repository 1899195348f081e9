package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tmall.wireless.vaf.framework.VafContext;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * What cards parse their cells with: fills a cell from its JSON and gives the page's VafContext.
 */
public class CardBindContext {
    public final VafContext vafContext;

    /** Cell classes by cell "type"; other types get a plain BaseViewHolder2. */
    public final Map<String, Class<? extends BaseViewHolder2>> cellClasses = new HashMap<>();

    public CardBindContext(VafContext vafContext) {
        this.vafContext = vafContext;
    }

    public VafContext getVafContext() {
        return vafContext;
    }

    /** A new cell of the class registered for the JSON's "type". */
    @NonNull
    public BaseViewHolder2 newCell(@Nullable JSONObject json) {
        Class<? extends BaseViewHolder2> type = json == null ? null : cellClasses.get(json.optString("type"));
        if (type != null) {
            try {
                return type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                AppLog.error("CardBindContext", "cannot create cell " + type.getSimpleName());
            }
        }
        return new BaseViewHolder2();
    }

    /**
     * Takes type, id ("id", else "bizId"), params and style from the JSON; a null JSON leaves the cell
     * without a type, so it is not valid.
     */
    public void parseCell(@NonNull BaseViewHolder2 cell, @Nullable JSONObject json) {
        if (json == null) {
            return;
        }
        cell.type = json.optString("type");
        cell.id = json.has("id") ? json.optString("id") : json.optString("bizId");
        cell.extras = json;
        JSONObject style = json.optJSONObject("style");
        if (style != null) {
            cell.layoutConfig = new LayoutConfig2();
            cell.layoutConfig.parseConfig(style);
        }
    }
}
