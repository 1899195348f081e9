/*
 * Reads and writes the values of dialog list items inside a shared JsonArray, finding each item's
 * value by a JSON path string. The path for an item normally comes from idToPath by item id. When
 * jsonPaths holds exactly one entry, readValue and the one-argument writeValue use that entry for
 * every item instead. A null path is logged as a warning, an empty path means the item is skipped,
 * and otherwise JsonPath parses the path and reads from or writes into jsonData, so jsonData and
 * the path fields must be set before any call.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonArray;
import com.google.gson.JsonParseException;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;

import java.util.HashMap;
import java.util.Map;

/**
 * json mapping with dialog json paths
 */
public final class DialogJsonBinding
{
    /**
     * Maps a dialog item id to its JSON path; an empty string marks an id whose value is neither
     * loaded nor saved.
     */
    public final Map<String, String> idToPath = new HashMap<>();

    public JsonArray jsonData;

    public String[] jsonPaths;

    public final Object readValue(UIListMetaInfo item)
    {
        String id = item.getId();
        String path;
        // With one configured path every id shares it, e.g. jsonPaths = {p} reads p for ids a and
        // b alike, and idToPath is not consulted.
        if (jsonPaths.length == 1)
        {
            path = jsonPaths[0];
        }
        else
        {
            path = idToPath.get(id);
        }
        if (path == null)
        {
            FastLogger.warn("No json path for id(=" + id + ")");
            return null;
        }
        if (path.isEmpty())
        {
            FastLogger.debug("No need to load value for id(={})", id);
            return null;
        }
        JsonPath jsonPath = JsonPath.from(path);
        return jsonPath.getInnerValue(jsonData);
    }

    /**
     * Unlike the one-argument overload, the path always comes from idToPath, even when jsonPaths
     * has one entry. With hasValue false it writes an empty string value and a null inner value
     * instead of the write-back's values.
     */
    public final void writeValue(UIWriteBack wb, boolean hasValue)
    {
        UIListMetaInfo item = wb.getDlgItem();
        String id = item.getId();
        String path = idToPath.get(id);
        if (path == null)
        {
            FastLogger.warn("No json path for id(=" + id + ")");
            return;
        }
        if (path.isEmpty())
        {
            FastLogger.debug("No need to save value for id(={})", id);
            return;
        }
        boolean result = false;
        if (!hasValue)
        {
            try
            {
                JsonPath jsonPath = JsonPath.from(path);
                result = jsonPath.setValue(jsonData, "", null);
            }
            catch (JsonParseException e)
            {
                // A JsonParseException from parsing the path or setting the value is rethrown as
                // an unchecked IllegalStateException without the original cause.
                throw new IllegalStateException("setValueByPath fail");
            }
        }
        else
        {
            try
            {
                JsonPath jsonPath = JsonPath.from(path);
                result = jsonPath.setValue(jsonData, wb.getValue(), wb.getInnerValue());
            }
            catch (JsonParseException e)
            {
                throw new IllegalStateException("setValueByPath fail");
            }
        }
        // A false result from setValue is only logged, and the call still returns normally.
        if (!result)
        {
            FastLogger.warn("Failed to set value for specified path.");
        }
    }

    public final void writeValue(UIWriteBack wb)
    {
        UIListMetaInfo item = wb.getDlgItem();
        String id = item.getId();
        boolean result = false;
        String path;
        if (jsonPaths.length == 1)
        {
            path = jsonPaths[0];
        }
        else
        {
            path = idToPath.get(id);
        }
        if (path == null)
        {
            FastLogger.warn("No json path for id(=" + id + ")");
            return;
        }
        if (path.isEmpty())
        {
            FastLogger.debug("No need to save value for id(={})", id);
            return;
        }
        try
        {
            JsonPath jsonPath = JsonPath.from(path);
            result = jsonPath.setValue(jsonData, wb.getValue(), wb.getInnerValue());
        }
        catch (JsonParseException e)
        {
            throw new IllegalStateException("setValueByPath fail");
        }
        if (!result)
        {
            FastLogger.warn("Failed to set value for specified path.");
        }
    }
}
