/*
 * Keeps a Context from construction and, when onCallback fires, hands it to fb.a_7; the int and
 * string go to the superclass.
 */
package cafebabe;

import android.content.Context;

import com.xiaomi.push.fb;

public class PushInitCallback extends com.xiaomi.push.service.ba.a_2 {
    public final Context context;

    public PushInitCallback(int i, String str, Context context) {
        super(i, str);
        this.context = context;
    }

    @Override
    public void onCallback() {
        fb.a_7(this.context);
    }
}
