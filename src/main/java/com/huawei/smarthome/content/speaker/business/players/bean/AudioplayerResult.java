/*
 * Holds a player status report received as strings and turns it into the integer-coded JSON event
 * sent for a device. Callers fill the fields through setters, then getEventJson maps the state and
 * source strings to codes. It also shifts progress and the stop timer by the gap between the
 * report timestamp and the response timestamp. Both calls parse that gap afresh, so it counts only
 * if both timestamps are set before the event is built, and is zero otherwise.
 */
package com.huawei.smarthome.content.speaker.business.players.bean;

import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.utils.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Audioplayer 网关调用playerResult接口入参
 */
public class AudioplayerResult {
    private static final long DEFAULT_LONG_VALUE = 0L;

    private static final String TAG = AudioplayerResult.class.getSimpleName();

    private static final String PLAYING = "PLAYING";

    private static final String PAUSED = "PAUSED";

    private static final String INVAILD = "INVAILD";

    private static final String URL = "URL";

    private static final String AITING = "AITING";

    private static final String OTHER = "OTHER";

    private static final String KUGOU = "KUGOU";

    private static final String QINGTING = "QINGTING";

    private static final String HW_MUSIC = "HW_MUSIC";

    private static final String HW_HI_RES = "HW_HI_RES";

    private static final String PLAYER_STOP_TIMER = "playerStopTimer";

    private static final String PLAYER_STOP_DURATION = "playerStopDuration";

    /**
     * Divisor that turns the millisecond offset into whole seconds by integer division, so 5400 ms
     * becomes 5.
     */
    private static final int DEFAULT_PROGRESS_INTERVAL = 1000;

    private String metadata;

    /**
     * Raw value from which getPlayerStopTimer subtracts elapsed seconds; the event carries only
     * the adjusted value.
     */
    private int pause;

    private int playerStopDuration;

    private String state;

    private String sourceType;

    private String token;

    private String timestamp;

    private String mResponseTimestamp;

    /**
     * getCurrentProgress adds the millisecond timestamp offset to this only while the state is
     * PLAYING.
     */
    private int progress;

    /**
     * set sourceType
     *
     * @param sourceType sourceType
     */
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setPause(int pause) {
        this.pause = pause;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setResponseTimestamp(String responseTimestamp) {
        mResponseTimestamp = responseTimestamp;
    }

    public String getToken() {
        return token;
    }

    public int getProgress() {
        return progress;
    }

    public String getMetadata() {
        return metadata;
    }

    public int getPause() {
        return pause;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getResponseTimestamp() {
        return mResponseTimestamp;
    }

    public void setPlayerStopDuration(int playerStopDuration) {
        this.playerStopDuration = playerStopDuration;
    }

    public int getPlayerStopDuration() {
        return this.playerStopDuration;
    }

    /**
     * get sourceType
     *
     * @return sourceType
     */
    public int getSourceType() {
        // Matching is case-sensitive; null, unknown strings and INVAILD all give 0, so 0 cannot
        // tell them apart.
        int type;

        if (TextUtils.equals(sourceType, INVAILD)) {
            type = 0;
        } else if (TextUtils.equals(sourceType, AITING)) {
            type = 1;
        } else if (TextUtils.equals(sourceType, QINGTING)) {
            type = 2;
        } else if (TextUtils.equals(sourceType, URL)) {
            type = 3;
        } else if (TextUtils.equals(sourceType, OTHER)) {
            type = 4;
        } else if (TextUtils.equals(sourceType, KUGOU)) {
            type = 5;
        } else if (TextUtils.equals(sourceType, HW_MUSIC)) {
            type = 6;
        } else if (TextUtils.equals(sourceType, HW_HI_RES)) {
            type = 7;
        } else {
            type = 0;
        }

        return type;
    }

    /**
     * get state
     *
     * @return state
     */
    public int getState() {
        int type;
        // Any value other than PAUSED or PLAYING, including null, gives 2.
        if (TextUtils.equals(state, PAUSED)) {
            type = 0;
        } else if (TextUtils.equals(state, PLAYING)) {
            type = 1;
        } else {
            type = 2;
        }
        return type;
    }

    /**
     * get playerStopTimer
     *
     * @return playerStopTimer
     */
    private int getPlayerStopTimer() {
        int pauseResult = this.pause;
        // Division binds first: pause 60 with an offset of 5400 ms gives 60 - 5 = 55, and an
        // offset longer than pause seconds makes it negative.
        return pauseResult - getTimestampOffset() / DEFAULT_PROGRESS_INTERVAL;
    }

    private int getTimestampOffset() {
        // isEmpty treats null and empty alike, so an unset timestamp means no adjustment.
        if (TextUtils.isEmpty(this.timestamp) || TextUtils.isEmpty(this.mResponseTimestamp)) {
            Log.warn(TAG, "timestamp is warn");
            return Long.valueOf(DEFAULT_LONG_VALUE).intValue();
        }
        long offset;
        DateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("GMT+:00:00"));
        try {
            Date a = format.parse(this.timestamp);
            Date b = format.parse(this.mResponseTimestamp);
            // A response earlier than the report makes this negative, which lowers progress and
            // raises the stop timer.
            offset = b.getTime() - a.getTime();
        } catch (ParseException e) {
            Log.error(TAG, "parse date error");
            // An unparseable timestamp drops the adjustment instead of failing the event.
            offset = 0;
        }
        // Narrowing keeps the low 32 bits, so an offset beyond about 24.8 days wraps.
        return Long.valueOf(offset).intValue();
    }

    /**
     * getEventJson
     *
     * @param devId devId
     * @return jsonObject
     * @throws JSONException JSONException
     */
    public JSONObject getEventJson(String devId) throws JSONException {
        // With org.json, a null token or metadata removes that key instead of storing null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devid", devId);
        jsonObject.put("token", this.token);
        jsonObject.put("playState", getState());
        jsonObject.put("progress", getCurrentProgress());
        jsonObject.put("metadata", this.metadata);
        jsonObject.put("type", getSourceType());
        jsonObject.put(PLAYER_STOP_DURATION, this.playerStopDuration);
        jsonObject.put(PLAYER_STOP_TIMER, getPlayerStopTimer());
        return jsonObject;
    }

    public int getCurrentProgress() {
        // Example: progress 30000 with the response 5 seconds after the report gives 35000 while
        // PLAYING; other states return 30000.
        if (TextUtils.equals(this.state, PLAYING)) {
            return getProgress() + getTimestampOffset();
        } else {
            return getProgress();
        }
    }
}
