// Stand-in for Tangram's GroupBasicAdapter (com.tmall.wireless.tangram, layout framework): a plain
// RecyclerView adapter over card cells, one view type per cell type, views made by registered factories.
// L is the page's group (card) type and C its cell type, as Tangram names them; the page here always
// holds BaseCard2 groups of BaseViewHolder2 cells.
package com.tmall.wireless.tangram.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseCard2;
import cafebabe.BaseViewHolder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupBasicAdapter<L, C> extends RecyclerView.Adapter<BinderViewHolder> {
    /** Makes the view of one cell type. */
    public interface ViewFactory {
        View create(ViewGroup parent);
    }

    public final List<BaseViewHolder2> cells = new ArrayList<>();

    public final List<String> types = new ArrayList<>();

    public final List<BaseCard2> groups = new ArrayList<>();

    public final Map<String, ViewFactory> factories = new HashMap<>();

    public void registerCell(String type, ViewFactory factory) {
        factories.put(type, factory);
    }

    public void setData(List<BaseViewHolder2> data) {
        cells.clear();
        if (data != null) {
            cells.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Shows the cards: their cells in card order. */
    public void setGroups(List<BaseCard2> cards) {
        groups.clear();
        List<BaseViewHolder2> all = new ArrayList<>();
        if (cards != null) {
            groups.addAll(cards);
            for (BaseCard2 card : cards) {
                all.addAll(card.getCells());
            }
        }
        setData(all);
    }

    public List<BaseCard2> getGroups() {
        return groups;
    }

    /** Number of cells shown. */
    public int N() {
        return cells.size();
    }

    /** View type of a cell: the index of its type, given one the first time it is seen. */
    public int L(BaseViewHolder2 cell) {
        String type = cell.type == null ? "" : cell.type;
        int index = types.indexOf(type);
        if (index < 0) {
            types.add(type);
            index = types.size() - 1;
        }
        return index;
    }

    @Override
    public int getItemViewType(int position) {
        return L(cells.get(position));
    }

    @NonNull
    @Override
    public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewFactory factory = viewType >= 0 && viewType < types.size() ? factories.get(types.get(viewType)) : null;
        View view = factory != null ? factory.create(parent) : new FrameLayout(parent.getContext());
        return new BinderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
        holder.a(cells.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull BinderViewHolder holder) {
        holder.d();
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }
}
