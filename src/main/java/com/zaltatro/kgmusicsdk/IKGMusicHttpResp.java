package com.zaltatro.kgmusicsdk;

import org.json.JSONObject;

/**
 * Result of a music-service request: the parsed JSON response, or the failure message.
 */
public interface IKGMusicHttpResp {
    void onSuccess(JSONObject response);

    void onFail(String errMsg);
}
