/*
 * Contract for acting on a given Context with one string argument.
 */
package cafebabe;

import android.content.Context;

public interface ActionHandler {
    void handle(Context context, String str);
}
