/*
 * Holds an immutable pair of envelope and body strings and can parse the body as a JSON object.
 */
package cafebabe;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The final class Letter
 *
 */
public final class Letter {
    public final String envelope;
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getBody() {
        return this.body;
    }

    public String getEnvelope() {
        return this.envelope;
    }

    /**
     * Parse body to Json.
     *
     * @return results
     */
    public JSONObject parseBodyJson() {
        // A null or empty body returns null without parsing. Malformed JSON is logged and also
        // returns null, so callers cannot tell the two cases apart.
        if (TextUtils.isEmpty(this.body)) {
            return null;
        }
        try {
            return new JSONObject(this.body);
        } catch (Exception e) {
            DiagnosticLog.logException(e);
            return null;
        }
    }

    @Override
    public String toString() {
        // Both values are printed exactly as stored, inside an angle-bracket tag.
        return String.format("<Letter envelop=%s body=%s>", this.envelope, this.body);
    }
}
