/*
 * Shared singleton result callback. On errorCode 0 it reports success as (0, "", null) to the
 * stored callback, if one is set. Any other code passes the stored terms flag type and callback to
 * PrivacySignManager3.retrySign. The type is an empty string until setsTermsFlagType is called.
 */
package cafebabe;

import androidx.annotation.Nullable;

public class TermsFlagManager implements ResultCallback {
    public ResultCallback14 callback;
    public String termsFlagType;
    public static TermsFlagManager INSTANCE = new TermsFlagManager();

    public static TermsFlagManager getInstance() {
        return INSTANCE;
    }

    public TermsFlagManager() {
        this.callback = null;
        this.termsFlagType = "";
    }

    public void setsTermsFlagType(String termsFlagType) {
        this.termsFlagType = termsFlagType;
    }

    @Override // cafebabe.ResultCallback
    public void onResult(int errorCode, String errorDesc, @Nullable Object returnObj) {
        if (errorCode == 0) {
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult(0, "", null);
                return;
            }
            return;
        }
        PrivacySignManager3.retrySign(this.termsFlagType, this.callback);
    }
}
