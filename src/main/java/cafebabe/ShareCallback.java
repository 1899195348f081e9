/*
 * Callback that launches a share of a title, content text and url.
 */
package cafebabe;

import android.content.Context;

public interface ShareCallback {
    void launch(Context context, String title, String content, String url);
}
