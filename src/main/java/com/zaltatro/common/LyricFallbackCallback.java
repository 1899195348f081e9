package com.zaltatro.common;

import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import org.json.JSONObject;

/**
 * Forwards the result of the lyric download to the callback of the search task;
 * any failure is reported as a missing lyric.
 */
class LyricFallbackCallback implements IKGMusicHttpResp {

    final LyricSearchTask task;

    public LyricFallbackCallback(LyricSearchTask task) {
        this.task = task;
    }

    /**
     * The upstream error text is dropped; every download failure becomes the same message.
     */
    @Override
    public void onFail(String errors) {
        task.callback.onFail("none lyric!");
    }

    /**
     * Results are passed through unchanged to the search task's callback.
     */
    @Override
    public void onSuccess(JSONObject jSONObject) {
        task.callback.onSuccess(jSONObject);
    }
}
