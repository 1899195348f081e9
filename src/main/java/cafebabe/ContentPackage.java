/*
 * Holds a versioned list of content items, sums their sizes, and serializes the package to a JSON
 * string with "contentVersion" and "contentDatas" keys, where each item adds whatever its own
 * toJson returns.
 */
package cafebabe;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentPackage {
    public String contentVersion;
    /**
     * Starts as an immutable empty list, so totalSize returns 0 and toJson writes an empty array
     * until a list is set.
     */
    public List<ContentItem> contentDatas = Collections.emptyList();

    public int totalSize() {
        return this.contentDatas.stream().mapToInt(ContentItem::size).sum();
    }

    public String toJson() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (ContentItem item : this.contentDatas) {
                jsonArray.put(item.toJson());
            }
            return new JSONObject().put("contentVersion", this.contentVersion).put("contentDatas", jsonArray).toString();
        } catch (JSONException e) {
            // On a JSONException the error is logged and callers get an empty string, not null.
            DataAccessLog.logError("Content", "Invalid content");
            return "";
        }
    }

    public List<ContentItem> getContentDatas() {
        return this.contentDatas;
    }

    public String getContentVersion() {
        return this.contentVersion;
    }

    public void setContentDatas(List<ContentItem> contentDatas) {
        this.contentDatas = contentDatas;
    }

    public void setContentVersion(String contentVersion) {
        this.contentVersion = contentVersion;
    }
}
