package cafebabe;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A cell of a card page: its type, its place in the parent card and the params (extras) parsed from
 * the cell's JSON. The get/opt param readers take the value from extras, else from the style's extras,
 * empty or 0 when absent.
 *
 * @param <V> the view the cell is bound to
 */
public class BaseViewHolder2<V extends View> implements View.OnClickListener {
    public String id;

    public String type;

    public String parentId;

    public int position = -1;

    /** The card holding this cell; card and parentCard name the same card. */
    public BaseCard2 parent;

    public BaseCard2 parentCard;

    public BaseCard2 card;

    /** The services of the page; serviceRegistry and serviceLocator name the same one. */
    public ServiceLocator serviceManager;

    public ServiceLocator serviceRegistry;

    public ServiceLocator serviceLocator;

    /** The JSON the cell was parsed from. */
    public JSONObject cellData;

    /** Data passed on to event subscribers when the cell is clicked. */
    public Object eventData;

    public JSONObject extras = new JSONObject();

    public BaseViewHolder2() {
    }

    /**
     * A cell of the given type code.
     */
    public BaseViewHolder2(int type) {
        this.type = String.valueOf(type);
    }

    /**
     * A click on the cell's view goes to the page's ClickHandler service, as the product views do.
     */
    @Override
    public void onClick(View view) {
        if (serviceManager == null) {
            return;
        }
        ClickHandler clickHandler = serviceManager.getService(ClickHandler.class);
        if (clickHandler != null) {
            clickHandler.onItemClick(view, this);
        }
    }

    public void setParent(BaseCard2 card2) {
        parent = card2;
        parentCard = card2;
        card = card2;
    }

    public void setServiceManager(ServiceLocator locator) {
        serviceManager = locator;
        serviceRegistry = locator;
        serviceLocator = locator;
    }

    /**
     * A cell is valid once it has a type to be rendered by.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(type);
    }

    public boolean hasParam(String key) {
        return paramsOf(key).has(key);
    }

    public boolean has(String key) {
        return hasParam(key);
    }

    public boolean hasValue(String key) {
        return hasParam(key);
    }

    public boolean containsKey(String key) {
        return hasParam(key);
    }

    public Object optParam(String key) {
        return paramsOf(key).opt(key);
    }

    public String optStringParam(String key) {
        return paramsOf(key).optString(key);
    }

    public String getStringParam(String key) {
        return optStringParam(key);
    }

    public String getString(String key) {
        return optStringParam(key);
    }

    public String optString(String key) {
        return optStringParam(key);
    }

    public String getStringValue(String key) {
        return optStringParam(key);
    }

    public int optIntParam(String key) {
        return paramsOf(key).optInt(key);
    }

    public int getIntParam(String key) {
        return optIntParam(key);
    }

    public int getInt(String key) {
        return optIntParam(key);
    }

    public int optInt(String key) {
        return optIntParam(key);
    }

    public long optLong(String key) {
        return paramsOf(key).optLong(key);
    }

    public boolean optBoolParam(String key) {
        return paramsOf(key).optBoolean(key);
    }

    public boolean getBooleanParam(String key) {
        return optBoolParam(key);
    }

    public boolean getBoolean(String key) {
        return optBoolParam(key);
    }

    public double optDoubleParam(String key) {
        return paramsOf(key).optDouble(key);
    }

    public double getDouble(String key) {
        return optDoubleParam(key);
    }

    public double optDouble(String key) {
        return optDoubleParam(key);
    }

    public JSONArray getJsonArrayParam(String key) {
        return paramsOf(key).optJSONArray(key);
    }

    public JSONArray getJsonArray(String key) {
        return getJsonArrayParam(key);
    }

    public JSONObject getJsonObjectParam(String key) {
        return paramsOf(key).optJSONObject(key);
    }

    /** The params holding the key: the cell's own extras, else its style's extras. */
    private JSONObject paramsOf(String key) {
        if (!extras.has(key) && layoutConfig != null && layoutConfig.extras != null && layoutConfig.extras.has(key)) {
            return layoutConfig.extras;
        }
        return extras;
    }

    /** Style of the cell, set when its JSON is parsed. */
    public LayoutConfig2 layoutConfig;
}
