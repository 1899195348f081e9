package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.vaf.framework.VafContext;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a page of cards in a RecyclerView: parses the page JSON into cards of the registered layout
 * types and hands their cells to the adapter; cards and cells find the page's services here.
 */
public class TangramEngine implements ContextServiceLocator {
    private static final String TAG = "TangramEngine";

    public final Context context;

    public final Map<String, Class<? extends BaseCard2>> layouts = new HashMap<>();

    public final Map<Class<?>, Object> services = new HashMap<>();

    public final GroupBasicAdapter<BaseCard2, BaseViewHolder2> groupBasicAdapter = new GroupBasicAdapter<>();

    public final CardBindContext cardBindContext;

    public RecyclerView recyclerView;

    public boolean debugEnabled;

    public ConfigHolder config;

    public BaseItemView viewFactory;

    public TangramEngine(@NonNull Context context) {
        this.context = context;
        VafContext vafContext = new VafContext(context);
        cardBindContext = new CardBindContext(vafContext);
        registerService(VafContext.class, vafContext);
        registerService(GroupBasicAdapter.class, groupBasicAdapter);
    }

    @Override
    public Context getContext() {
        return context;
    }

    public <T> void registerService(@NonNull Class<T> type, T service) {
        services.put(type, service);
    }

    @Override
    public <T> T getService(Class<T> type) {
        Object service = services.get(type);
        return type.isInstance(service) ? type.cast(service) : null;
    }

    /** Ready once attached to its RecyclerView. */
    @Override
    public boolean isReady() {
        return recyclerView != null;
    }

    public GroupBasicAdapter<BaseCard2, BaseViewHolder2> getGroupBasicAdapter() {
        return groupBasicAdapter;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /** Keeps the page configuration. */
    public void setConfig(ConfigHolder config) {
        this.config = config;
    }

    /** Keeps the item view that binds the cells of the page. */
    public void setViewFactory(BaseItemView viewFactory) {
        this.viewFactory = viewFactory;
    }

    /**
     * Called from the list's scroll listener. The cards of this engine take all their data from
     * the page JSON and load nothing lazily, so there is nothing to preload on a scroll.
     */
    public void onScrolled() {
    }

    public void attach(@NonNull RecyclerView view) {
        recyclerView = view;
        view.setLayoutManager(new VirtualLayoutManager(context));
        view.setAdapter(groupBasicAdapter);
        registerService(RecyclerView.RecycledViewPool.class, view.getRecycledViewPool());
    }

    /** Replaces the page by the cards of the JSON array; cards of unknown type or without cells are left out. */
    public void setData(@Nullable JSONArray data) {
        List<BaseCard2> cards = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                BaseCard2 card = parseCard(data.optJSONObject(i));
                if (card != null && card.isValid()) {
                    cards.add(card);
                }
            }
        }
        groupBasicAdapter.setGroups(cards);
    }

    @Nullable
    public BaseCard2 parseCard(@Nullable JSONObject json) {
        if (json == null) {
            return null;
        }
        Class<? extends BaseCard2> type = layouts.get(json.optString("type"));
        if (type == null) {
            if (debugEnabled) {
                AppLog.warn(TAG, "no layout for type " + json.optString("type"));
            }
            return null;
        }
        BaseCard2 card;
        try {
            card = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            AppLog.error(TAG, "cannot create card " + type.getSimpleName());
            return null;
        }
        card.serviceManager = this;
        card.parseWith(json, cardBindContext);
        return card;
    }

    public void destroy() {
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        groupBasicAdapter.setGroups(null);
    }
}
