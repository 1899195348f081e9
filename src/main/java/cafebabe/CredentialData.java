/*
 * Reads a credential JSON object into public string fields and counts which parts were present in
 * credentialFlags.
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

public final class CredentialData {

    public String ownerUserId;

    public String devId = null;

    public String udid = null;

    public String authCodeInfo = null;

    public String pkInfo = null;

    public String pkInfoSignature = null;

    // bit flags: 1 when authCodeInfo is present, 4 when pkInfo is present
    public int credentialFlags = 0;

    /**
     * Returns true when devId is present. All other keys are optional. Null input, a missing devId
     * or a JSON error logs an error and returns false. The flags are added to and never reset. For
     * example, a JSON with authCodeInfo and pkInfo gives 5, and parsing such a JSON twice on one
     * object gives 10.
     */
    public final boolean parse(JSONObject jSONObject) {
        String str;
        if (jSONObject != null) {
            // Set before the try block so the exception path logs this message.
            str = "parse: CredentialData parse error!";
            try {
                // getString throws when devId is absent. Because devId is read first, that failure
                // leaves every other field unchanged.
                this.devId = jSONObject.getString("devId");
                if (jSONObject.has("udid")) {
                    this.udid = jSONObject.getString("udid");
                }
                if (jSONObject.has("authCodeInfo")) {
                    this.authCodeInfo = jSONObject.getString("authCodeInfo");
                    this.credentialFlags++;
                }
                if (jSONObject.has("pkInfo")) {
                    this.pkInfo = jSONObject.getString("pkInfo");
                    this.credentialFlags += 4;
                }
                if (jSONObject.has("pkInfoSignature")) {
                    this.pkInfoSignature = jSONObject.getString("pkInfoSignature");
                }
                if (jSONObject.has("ownerUserId")) {
                    this.ownerUserId = jSONObject.getString("ownerUserId");
                }
                return true;
            } catch (JSONException | NumberFormatException unused) {
            }
        } else {
            str = "parse failed, param is null";
        }
        AuthLog.error("CredentialData", str);
        return false;
    }
}
