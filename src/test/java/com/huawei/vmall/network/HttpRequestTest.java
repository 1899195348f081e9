package com.huawei.vmall.network;

import static org.junit.Assert.assertEquals;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/**
 * Store requests: a form body is URL-encoded key=value pairs joined by '&' with empty keys and null values left
 * out; a JSON body keeps nested maps as objects, arrays as arrays and sends other values as strings.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    @Test
    public void formAndJsonBodies() throws Exception {
        HttpRequest form = new HttpRequest().addParam("q", "a b&c").addParam("", "x").addParam("n", null);
        assertEquals("q=a%20b%26c", form.getParams());

        HashMap<String, Object> filter = new HashMap<>();
        filter.put("min", 10);
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 2);
        params.put("filter", filter);
        params.put("ids", new Object[] {"p1", "p2"});
        HttpRequest json = new HttpRequest().setParams(params).setRequestMIMEType(MimeType.MIME_TYPE_JSON);
        JSONObject body = new JSONObject(json.getParams());
        assertEquals("2", body.get("page"));
        assertEquals("10", body.getJSONObject("filter").get("min"));
        assertEquals("p2", body.getJSONArray("ids").getString(1));
    }
}
