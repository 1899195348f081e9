// Stand-in for Tangram's LinearScrollCell (com.tmall.wireless.tangram, layout framework): a plain cell
// that holds a horizontally scrolling row of cells, its style values and the adapter that binds them.
package com.tmall.wireless.tangram.structure.cell;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseViewHolder2;

import com.huawei.vmallsdk.uikit.R;
import com.tmall.wireless.tangram.core.adapter.BinderViewHolder;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;

import java.util.ArrayList;
import java.util.List;

public class LinearScrollCell extends BaseViewHolder2 {
    /** Default track colour, indicator colour. */
    public static final int U = Color.parseColor("#80B2B2B2");
    public static final int V = Color.parseColor("#FF333333");
    /** Default indicator width, track width, indicator height and indicator top margin, in px. */
    public static final int W = dp(17);
    public static final int X = dp(34);
    public static final int Y = dp(3);
    public static final int Z = dp(10);

    /** Cells of the row, header cell, footer cell. */
    public final List<BaseViewHolder2> x = new ArrayList<>();
    public BaseViewHolder2 y;
    public BaseViewHolder2 z;
    /** Page width and height; NaN when not set. */
    public double A = Double.NaN;
    public double B = Double.NaN;
    public int C = U;
    public int D = V;
    public double E = W;
    public double F = Y;
    public double G = X;
    public double R_2 = Z;
    public boolean H = true;
    public String I;
    public Adapter J;
    /** Rows and columns. */
    public int K = 1;
    public int L;
    public int M;
    /** Scroll padding left and right. */
    public int N;
    public int O;
    /** Horizontal and vertical gap. */
    public double P;
    public double Q;
    /** Scrolled distance kept between binds. */
    public double S;
    public boolean T = true;

    public RecyclerView.RecycledViewPool viewPool;

    private static int dp(int value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Called once the cell is added: makes the adapter over the row's cells. */
    public void f() {
        J = new Adapter(getAdapter());
    }

    public GroupBasicAdapter<?, ?> getAdapter() {
        return serviceManager == null ? null : serviceManager.getService(GroupBasicAdapter.class);
    }

    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        if (viewPool == null) {
            viewPool = serviceManager == null ? null : serviceManager.getService(RecyclerView.RecycledViewPool.class);
            if (viewPool == null) {
                viewPool = new RecyclerView.RecycledViewPool();
            }
        }
        return viewPool;
    }

    /** Index of the cell at the given position, kept within the row. */
    public int A(int position) {
        return Math.max(0, Math.min(position, x.size() - 1));
    }

    /** Binds the row's cells through the page's adapter. */
    public class Adapter extends RecyclerView.Adapter<BinderViewHolder> {
        public final GroupBasicAdapter<?, ?> groupAdapter;

        public Adapter(GroupBasicAdapter<?, ?> groupBasicAdapter) {
            groupAdapter = groupBasicAdapter;
        }

        @Override
        public int getItemViewType(int position) {
            return groupAdapter.L(x.get(A(position)));
        }

        @NonNull
        @Override
        public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return groupAdapter.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BinderViewHolder binderViewHolder, int i) {
            BaseViewHolder2 cell = x.get(A(i));
            RecyclerView.LayoutParams params = binderViewHolder.t.getLayoutParams() instanceof RecyclerView.LayoutParams
                    ? (RecyclerView.LayoutParams) binderViewHolder.t.getLayoutParams()
                    : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!Double.isNaN(A)) {
                params.width = (int) (A + 0.5);
            }
            if (!Double.isNaN(B)) {
                params.height = (int) (B + 0.5);
            }
            binderViewHolder.t.setLayoutParams(params);
            binderViewHolder.t.setTag(R.id.TANGRAM_LINEAR_SCROLL_POS, i);
            binderViewHolder.a(cell);
        }

        @Override
        public void onViewRecycled(@NonNull BinderViewHolder holder) {
            holder.d();
        }

        @Override
        public int getItemCount() {
            return x.size();
        }
    }

    /** Replaces the row's cells and rebinds the row. */
    public void setCells(List<BaseViewHolder2> list) {
        x.clear();
        if (list != null) {
            x.addAll(list);
        }
        if (J != null) {
            J.notifyDataSetChanged();
        }
    }
}
