/*
 * Wraps an existing card so it can be laid out as a card of its own. The constructor copies the
 * wrapped card's identity, load state, style, params, cells and extras, while isFloating and
 * layout-helper creation are forwarded to the wrapped card.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;

/**
 * 包装卡片的委托类
 */
public class CellLayoutDelegate extends BaseCard {
    /**
     * The wrapped card, which answers createLayoutHelper and isFloating on behalf of this wrapper.
     */
    @NonNull
    public BaseCard delegate;

    public CellLayoutDelegate(@NonNull BaseCard baseCard2) {
        delegate = baseCard2;
        delegate.setCells(null);
        this.type = delegate.type;
        this.stringType = delegate.stringType;
        this.id = delegate.id;
        this.loadMore = delegate.loadMore;
        this.hasMore = delegate.hasMore;
        this.page = delegate.page;
        this.load = delegate.load;
        this.loadParams = delegate.loadParams;
        this.loaded = delegate.loaded;
        this.loading = delegate.loading;
        this.style = delegate.style;
        this.serviceManager = delegate.serviceManager;
        this.parentId = delegate.parentId;
        setParams(delegate.getParams());
        setCells(new ArrayList<>(delegate.getCells()));
        applyExtras(delegate.extras);
    }

    @Override
    public boolean isFloating() {
        return delegate.isFloating();
    }

    @Nullable
    @Override
    public LayoutHelper createLayoutHelper(@Nullable LayoutHelper helper) {
        LayoutHelper layoutHelper = delegate.createLayoutHelper(helper);
        if (layoutHelper != null) {
            // The item count comes from this wrapper's cells, not the wrapped card's, so the
            // helper is sized to the copied list.
            layoutHelper.setItemCount(cells.size());
            // Grid helpers also need a per-cell span size, built from the same cells and the
            // helper's own span count.
            if (layoutHelper instanceof GridSpanLayoutHelper) {
                GridSpanLayoutHelper staggeredLayoutHelper
                        = (GridSpanLayoutHelper) layoutHelper;
                staggeredLayoutHelper.setSpanSizeLookup(new LayoutNode.CellSpanSizeLookup(
                        cells, staggeredLayoutHelper.getSpanCount()));
            }
        }
        return layoutHelper;
    }
}
