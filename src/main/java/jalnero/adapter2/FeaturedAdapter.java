/*
 * Shows a horizontal row of featured icons, each with a centered description below it. The
 * constructor copies the icons and fixes a single item width from the given list width.
 * onCreateViewHolder builds every row item with that width. onBindViewHolder fills the text and
 * has Glide load the icon from its configured path. Later changes to the caller's list do not
 * reach the adapter.
 */
package jalnero.adapter2;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.smarthome.jalnero.check.PublicizeIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of featured icons with their descriptions; the list width is shared out so that
 * up to four items fill one row.
 */
public final class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder> {
    /**
     * Caps the column count, so a longer list gets items of a quarter width and the extra items
     * scroll sideways.
     */
    private static final int MAX_ITEMS_PER_ROW = 4;
    /**
     * Icon edge in density-independent pixels, turned into pixels for each new row item.
     */
    private static final int ICON_SIZE_DP = 48;

    private final Context mContext;
    /**
     * Pixel width of every item, computed once; it does not follow later size changes of the list.
     */
    private final int mItemWidth;
    private final List<PublicizeIcon> mIcons = new ArrayList<>();

    public FeaturedAdapter(Context context, int listWidth, List<PublicizeIcon> icons) {
        mContext = context;
        if (icons != null) {
            mIcons.addAll(icons);
        }
        // The list is split into min(4, count) columns, at least one. For example, 6 icons over
        // 1080 px gives 4 columns of 270 px, and 2 icons give 540 px each. An empty list gives 1
        // column, so the division never divides by zero.
        int columns = Math.max(1, Math.min(MAX_ITEMS_PER_ROW, mIcons.size()));
        mItemWidth = listWidth / columns;
    }

    @NonNull
    @Override
    public FeaturedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setLayoutParams(new RecyclerView.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts dp to px and truncates. For example, density 3 gives 144 px and density 2.625
        // gives 126 px.
        int iconSize = (int) (ICON_SIZE_DP * mContext.getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(mContext);
        item.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView desc = new TextView(mContext);
        desc.setGravity(Gravity.CENTER);
        // The text spans the full item width, so its centered gravity centers it under the icon
        // and it wraps within the column.
        item.addView(desc, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FeaturedViewHolder(item, icon, desc);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedViewHolder holder, int position) {
        PublicizeIcon publicizeIcon = mIcons.get(position);
        if (publicizeIcon == null) {
            return;
        }
        holder.descView.setText(publicizeIcon.getIconDesc());
        // Glide loads the image asynchronously and sets it on the icon view when it is ready.
        Glide.with(mContext).load(publicizeIcon.getConfigIconPath()).into(holder.iconView);
    }

    @Override
    public int getItemCount() {
        return mIcons.size();
    }

    static final class FeaturedViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView descView;

        FeaturedViewHolder(LinearLayout itemView, ImageView iconView, TextView descView) {
            super(itemView);
            this.iconView = iconView;
            this.descView = descView;
        }
    }
}
