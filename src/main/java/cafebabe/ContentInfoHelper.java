/*
 * Creates a ContentInfo.Builder from clip data and a sources value.
 */
package cafebabe;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoHelper {
    public static ContentInfo.Builder newBuilder(ClipData clipData, int sources) {
        return new ContentInfo.Builder(clipData, sources);
    }
}
