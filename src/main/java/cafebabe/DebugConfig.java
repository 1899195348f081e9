package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the card layouts and cell views of a page and builds its TangramEngine.
 */
public final class DebugConfig {
    private static final String TAG = "DebugConfig";

    private DebugConfig() {
    }

    public static Builder create(@NonNull Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;

        public final Map<String, Class<? extends BaseCard2>> layouts = new HashMap<>();

        public final Map<String, Class<? extends BaseViewHolder2>> cells = new HashMap<>();

        public final Map<String, Class<? extends View>> views = new HashMap<>();

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /** The card class for cards of the given "type". */
        public void registerLayout(String type, Class<? extends BaseCard2> cardClass) {
            layouts.put(type, cardClass);
        }

        /** The cell class and view class for cells of the given "type". */
        public void registerView(String type, Class<? extends BaseViewHolder2> cellClass, Class<? extends View> viewClass) {
            cells.put(type, cellClass);
            views.put(type, viewClass);
        }

        /** The view for cells whose numeric "type" is given. */
        public void registerType(int type, Class<? extends View> viewClass) {
            views.put(String.valueOf(type), viewClass);
        }

        /** The view for cells of another type name. */
        public void registerAlias(String type, Class<? extends View> viewClass) {
            views.put(type, viewClass);
        }

        public TangramEngine build() {
            TangramEngine engine = new TangramEngine(context);
            engine.layouts.putAll(layouts);
            engine.cardBindContext.cellClasses.putAll(cells);
            for (Map.Entry<String, Class<? extends View>> entry : views.entrySet()) {
                final Class<? extends View> viewClass = entry.getValue();
                engine.getGroupBasicAdapter().registerCell(entry.getKey(), parent -> createView(viewClass, parent));
            }
            return engine;
        }

        /** A view of the class made with its (Context) constructor; a plain View if that fails. */
        private static View createView(Class<? extends View> viewClass, ViewGroup parent) {
            try {
                return viewClass.getConstructor(Context.class).newInstance(parent.getContext());
            } catch (ReflectiveOperationException e) {
                AppLog.error(TAG, "cannot create view " + viewClass.getSimpleName());
                return new View(parent.getContext());
            }
        }
    }

    /** The loader and image view class that cell pictures are loaded with; set once by the app at start. */
    public static ImageLoadCallback imageLoader;

    public static Class<? extends android.widget.ImageView> imageViewClass;

    public static void setImageLoader(Context context, ImageLoadCallback loader, Class<? extends android.widget.ImageView> viewClass) {
        imageLoader = loader;
        imageViewClass = viewClass;
    }
}
