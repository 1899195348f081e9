/*
 * Lets a page supply custom properties as a JSONObject, possibly throwing JSONException.
 */
package com.huawei.hianalytics.visual.autocollect;

import org.json.JSONException;
import org.json.JSONObject;

public interface IPageCustomTrace {
    JSONObject getCustomProperties() throws JSONException;
}
