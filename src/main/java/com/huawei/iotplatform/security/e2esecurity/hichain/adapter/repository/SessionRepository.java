/*
 * Stores a list of Session objects in KeyStoreManager under a caller-given key alias and reads
 * them back. saveSessions turns the list into a JSON array through sessionsToJson and
 * sessionToJson, then writes it as UTF-8 bytes. getSessions reads the bytes and rebuilds the list
 * through jsonToSessions and jsonToSession. Both directions use the same SESSION_JSON_* keys, and
 * the shared key is held as Base64 text. JSON and keystore failures come out as SessionException.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.repository;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.Session;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SessionException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Only static methods, with a private constructor so it is never instantiated.
 */
public class SessionRepository {
    private static final String TAG = "SessionRepository";

    /**
     * These key names are used by both the writer and the reader, so renaming one makes records
     * that are already stored unreadable.
     */
    private static final String SESSION_JSON_AUTH_ID = "mAuthId";

    private static final String SESSION_JSON_CONTACT_ID = "mContactId";

    private static final String SESSION_JSON_UUID = "mUuid";

    private static final String SESSION_JSON_SESSION_ID = "mSessionId";

    private static final String SESSION_JSON_SHARE_KEY = "mShareKey";

    private static final String SESSION_JSON_CREATE_TIME = "mCreateTime";

    private static final String SESSION_JSON_SEND_SEQUENCE_NUMBER = "mSendSequenceNumber";

    private static final String SESSION_JSON_RECEIVE_SEQUENCE_NUMBER = "mReceiveSequenceNumber";

    private SessionRepository() {}

    /**
     * The whole list is serialized in one pass, so an empty list is stored as "[]".
     */
    public static void saveSessions(@NonNull String keyAlias, @NonNull List<Session> sessions) throws SessionException {
        LogUtil.info(TAG, "save sessions");

        try {
            String sessionJson = sessionsToJson(sessions);
            KeyStoreManager.getInstance().save(keyAlias, sessionJson.getBytes(StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            // Only a fixed message is kept here; the JSONException detail is dropped.
            throw new SessionException("save sessions json error");
        } catch (IotKeyStoreException e) {
            throw new SessionException("save sessions error IotKeyStoreException " + e.getMessage());
        }
    }

    public static void removeSessions(@NonNull String keyAlias) throws SessionException {
        LogUtil.info(TAG, "remove sessions");
        try {
            KeyStoreManager.getInstance().remove(keyAlias);
        } catch (IotKeyStoreException e) {
            throw new SessionException("remove sessions error IotKeyStoreException " + e.getMessage());
        }
    }

    /**
     * When nothing is stored, either a null or a zero-length read, an empty list is returned
     * instead of an error.
     */
    public static List<Session> getSessions(@NonNull String keyAlias) throws SessionException {
        LogUtil.info(TAG, "get sessions");
        try {
            byte[] encryptedSessionJson = KeyStoreManager.getInstance().read(keyAlias);
            if (encryptedSessionJson == null || encryptedSessionJson.length == 0) {
                return new ArrayList<>(0);
            }

            // The bytes are decoded with the same UTF-8 charset that saveSessions used to encode
            // them.
            String sessionJson = new String(encryptedSessionJson, StandardCharsets.UTF_8);
            return jsonToSessions(sessionJson);
        } catch (org.json.JSONException e) {
            throw new SessionException("get sessions json error");
        } catch (IotKeyStoreException e) {
            throw new SessionException("get sessions error IotKeyStoreException " + e.getMessage());
        }
    }

    /**
     * Each array element is a string that holds a JSON object, so it is read with getString and
     * then parsed again. This mirrors sessionsToJson.
     */
    private static List<Session> jsonToSessions(@NonNull String json) throws org.json.JSONException {
        JSONArray jsonArray = new JSONArray(json);
        List<Session> sessions = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            String sessionJson = jsonArray.getString(i);
            JSONObject jsonSession = new JSONObject(sessionJson);
            Session session = jsonToSession(jsonSession);
            sessions.add(session);
        }
        return sessions;
    }

    /**
     * Each session is put in as its already-serialized string rather than as a nested JSONObject,
     * so the stored array holds escaped JSON strings.
     */
    private static String sessionsToJson(@NonNull List<Session> sessions) throws org.json.JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Session session : sessions) {
            String sessionJson = sessionToJson(session);
            jsonArray.put(sessionJson);
        }
        return jsonArray.toString();
    }

    private static String sessionToJson(@NonNull Session session) throws org.json.JSONException {
        JSONObject json = new JSONObject();
        json.put(SESSION_JSON_AUTH_ID, session.getAuthId());
        json.put(SESSION_JSON_CONTACT_ID, session.getContactId());
        // A null uuid is written as "" because putting null removes the key, and jsonToSession's
        // getString would then throw. A null uuid therefore reads back as "".
        if (session.getUuid() == null) {
            json.put(SESSION_JSON_UUID, "");
        } else {
            json.put(SESSION_JSON_UUID, session.getUuid());
        }

        json.put(SESSION_JSON_SESSION_ID, session.getSessionId());
        // Base64.DEFAULT may insert line breaks, and decoding with the same flag in jsonToSession
        // accepts them.
        json.put(SESSION_JSON_SHARE_KEY, Base64.encodeToString(session.getShareKey(), Base64.DEFAULT));
        json.put(SESSION_JSON_CREATE_TIME, session.getCreateTime());
        json.put(SESSION_JSON_SEND_SEQUENCE_NUMBER, session.getSendSequenceNumber());
        json.put(SESSION_JSON_RECEIVE_SEQUENCE_NUMBER, session.getReceiveSequenceNumber());
        return json.toString();
    }

    private static Session jsonToSession(@NonNull JSONObject json) throws org.json.JSONException {
        Session session = new Session();

        // These six keys are required. If any one is missing, getString or getLong throws and the
        // whole getSessions call fails.
        session.setAuthId(json.getString(SESSION_JSON_AUTH_ID));
        session.setContactId(json.getString(SESSION_JSON_CONTACT_ID));
        session.setUuid(json.getString(SESSION_JSON_UUID));
        session.setSessionId(json.getString(SESSION_JSON_SESSION_ID));
        session.setShareKey(Base64.decode(json.getString(SESSION_JSON_SHARE_KEY), Base64.DEFAULT));
        session.setCreateTime(json.getLong(SESSION_JSON_CREATE_TIME));

        // The sequence numbers are optional, so records written without them still load. In that
        // case the Session keeps its own initial value.
        if (json.has(SESSION_JSON_SEND_SEQUENCE_NUMBER)) {
            session.setSendSequenceNumber(json.getLong(SESSION_JSON_SEND_SEQUENCE_NUMBER));
        }

        if (json.has(SESSION_JSON_RECEIVE_SEQUENCE_NUMBER)) {
            session.setReceiveSequenceNumber(json.getLong(SESSION_JSON_RECEIVE_SEQUENCE_NUMBER));
        }

        return session;
    }

}
