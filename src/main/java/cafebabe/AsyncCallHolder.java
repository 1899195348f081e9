/*
 * Wraps one non-null AsyncCall and forwards each Bundle passed to sendBundle to it as a reply; a
 * null call is rejected in the constructor.
 */
package cafebabe;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.smarthome.host.AsyncCall;

import java.util.Objects;

public class AsyncCallHolder {
    @NonNull
    public final AsyncCall asyncCall;

    public AsyncCallHolder(@NonNull AsyncCall asyncCall) {
        Objects.requireNonNull(asyncCall);
        this.asyncCall = asyncCall;
    }

    public void sendBundle(Bundle bundle) {
        this.asyncCall.sendReply(bundle);
    }
}
