/*
 * Null-tolerant wrappers for Uri query lookups that return empty results instead of throwing on
 * opaque URIs.
 */
package cafebabe;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

public class UriQueryUtils {
    public static String getQueryParameter(Uri uri, String str) {
        String str2 = "";
        // A null uri or key, or an opaque uri, gives "". A key that is simply absent still returns
        // null from getQueryParameter.
        if (uri != null && str != null) {
            try {
                return uri.getQueryParameter(str);
            } catch (UnsupportedOperationException unused) {
                return str2;
            }
        }
        return str2;
    }

    public static Set<String> getQueryParameterNames(Uri uri) {
        // Only the fallback is this new empty set; otherwise the Uri's own name set is returned as
        // is.
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(0);
        if (uri == null) {
            return linkedHashSet;
        }
        try {
            return uri.getQueryParameterNames();
        } catch (UnsupportedOperationException unused) {
            return linkedHashSet;
        }
    }
}
