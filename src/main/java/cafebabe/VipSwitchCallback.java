package cafebabe;

import java.net.HttpURLConnection;

/**
 * vip开关回调<br>
 *
 */
public class VipSwitchCallback implements RequestCallback2{
    private ResultCallback22 callback;

    private MusicVipChecker owner;

    public VipSwitchCallback(MusicVipChecker owner, ResultCallback22 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * On failure the callback reports an empty string, so a caller waiting on it gets an answer.
     */
    @Override
    public void onRequestFailure(int i, Object object) {
        LogUtil6.error(true, MusicVipChecker.getTag(), "getVipCenterSwitchStatus fail.");
        callback.callback("");
    }

    @Override
    public void onRequestSuccess(int i, Object object) {
        // A null body or non-200 code reports an empty string rather than parsing.
        if (object == null || i != HttpURLConnection.HTTP_OK) {
            callback.callback("");
        } else {
            MusicVipChecker.handleVipSwitch(owner, object, callback);
        }
    }

}
