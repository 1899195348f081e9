package cafebabe;

import android.content.Context;
import android.os.Bundle;

/**
 * Forwards page jumps to the registered dispatcher implementation.
 */
public class PageNavigator implements IntentDispatcher {
    /**
     * Null until setJumperImp is called; until then, dispatch quietly does nothing.
     */
    public IntentDispatcher jumperImp;

    /**
     * A holder class gives one shared instance, created when first used.
     */
    public static class InstanceHolder {
        public static PageNavigator INSTANCE = new PageNavigator();

        public static PageNavigator getInstance() {
            return INSTANCE;
        }
    }

    public PageNavigator() {
    }

    public static PageNavigator getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void dispatch(Context context, String jumpType, Bundle bundle) {
        IntentDispatcher intentDispatcher = this.jumperImp;
        if (intentDispatcher != null) {
            intentDispatcher.dispatch(context, jumpType, bundle);
        }
    }

    public void setJumperImp(IntentDispatcher intentDispatcher) {
        this.jumperImp = intentDispatcher;
    }

    /**
     * URLs containing "search/index" go to the SEARCH page, and all others open as H5; the URL
     * travels under the key "URL".
     */
    public void jumpByUrl(Context context, String url) {
        String jumpType;
        if (StringUtils2.contains(url, "search/index")) {
            jumpType = "SEARCH";
        } else {
            jumpType = "H5";
        }
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        dispatch(context, jumpType, bundle);
    }
}
