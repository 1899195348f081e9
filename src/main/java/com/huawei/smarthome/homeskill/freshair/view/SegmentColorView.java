/*
 * Bar made of coloured segments in a recycler view, with an arrow marking one selected segment.
 * ColorAdapter turns a list of colour strings into one cell per entry, paints each cell with its
 * parsed colour and shows the arrow only in the cell whose position equals the selected index. The
 * adapter is an inner class, so it has to be created from a SegmentColorView instance.
 */
package com.huawei.smarthome.homeskill.freshair.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SegmentColorView extends LinearLayout {

    public static final String TAG = SegmentColorView.class.getSimpleName();
    public HwRecyclerView colorRecyclerView;
    public ColorAdapter colorAdapter;
    public Context mContext;

    public SegmentColorView(Context context) {
        this(context, null);
    }
    public SegmentColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A null context returns before inflating, so colorRecyclerView stays null.
     */
    public SegmentColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        if (context == null) {
            return;
        }
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.refresh_air_segment_color_progress, this);
        colorRecyclerView = (HwRecyclerView)view.findViewById(R.id.color_recycler_view);
    }

    /**
     * Holds the arrow and colour views of one segment cell, looked up once when the cell is
     * created.
     */
    static final class ColorItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView mArrow;
        private View colorView;
        ColorItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mArrow = itemView.findViewById(R.id.arrow);
            colorView = itemView.findViewById(R.id.color);
        }
    }

    public final class ColorAdapter extends RecyclerView.Adapter {
        private List<String> colors = new ArrayList<>();
        /**
         * Position whose cell shows the arrow; a value outside 0 to size minus 1 leaves every
         * arrow hidden.
         */
        private int mSelectIndex;
        private Context mContext;

        /**
         * Keeps the given list itself rather than a copy; each entry must be a string
         * Color.parseColor accepts, such as "#FF00FF00", or binding that cell throws.
         */
        public ColorAdapter(@NonNull Context context,
                @NonNull List<String> percentages, int selectIndex) {
            mContext = context;
            colors = percentages;
            mSelectIndex = selectIndex;
        }

        @Override
        public final int getItemCount() {
            return colors == null ? 0 : colors.size();
        }

        @Override
        @NonNull
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                int viewType) {
            // Inflated with attachToRoot false because RecyclerView adds the cell to the parent
            // itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.refresh_air_segment_color_item,
                    parent, false);
            return new ColorItemViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ColorItemViewHolder viewHolder = (ColorItemViewHolder) holder;
            // Positions outside the list are skipped, leaving the recycled cell as it was.
            if (colors != null && position >= 0 && position < colors.size()) {
                String color = colors.get(position);
                viewHolder.colorView.setBackgroundColor(Color.parseColor(color));
                if (position == mSelectIndex) {
                    viewHolder.mArrow.setVisibility(VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the arrow's space, so cells with and
                    // without the arrow keep the same size and stay aligned.
                    viewHolder.mArrow.setVisibility(INVISIBLE);
                }
            }
        }
    }
}
