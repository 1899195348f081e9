/*
 * Lays out a short list of partner ads as rows of image tiles: two ads per row on phones and four
 * per row on pads, as AutoScreenColumn.isPadDevice decides. getItemCount turns the list size into
 * a row count with divideRoundUp. onBindViewHolder sends each row either to bindLeftItem, which
 * chains to bindRightImage, or to bindGridRow, which chains to bindRightItems. Each of these reads
 * the shared adsList at offsets from the row index, loads images from the ServerConfig base
 * picture URL plus each ad's image path, and attaches a click that opens the ad's content link
 * through ShopNavigator. Slots with no ad left are made GONE or INVISIBLE.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ImageLoader2;
import cafebabe.ShopNavigator;
import cafebabe.ViewLayoutUtils;
import cafebabe.ServerConfig;
import cafebabe.LogUtil;
import cafebabe.LayoutSizeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;

import java.util.ArrayList;
import java.util.List;

public class EcoPartnersCardRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "EcoPartnersCardRegionAdapter";

    /**
     * The list starts empty, so there are zero rows until setListSection supplies data. mMargin is
     * 8 dp converted to pixels once here and reused for every image load.
     */
    public EcoPartnersCardRegionAdapter(@NonNull Context context) {
        mContext = context;
        adsList = new ArrayList<>(10);
        mMargin = LayoutSizeUtil.dpToPx(8.0F);
    }

    /**
     * Holds the four image slots of one row, from left to right. Phone rows show only leftImage
     * and rightImage; pad rows can show all four.
     */
    public static class EcoPartnersViewHolder extends RecyclerView.ViewHolder {
        public ImageView leftImage;
        public ImageView leftCenterImage;
        public ImageView rightCenterImage;
        public ImageView rightImage;

        public EcoPartnersViewHolder(View view) {
            super(view);
            leftImage = view.findViewById(R.id.iv_eco_partners_left_img);
            leftCenterImage = view.findViewById(R.id.iv_eco_partners_left_c_img);
            rightCenterImage = view.findViewById(R.id.iv_eco_partners_right_c_img);
            rightImage = view.findViewById(R.id.iv_eco_partners_right_img);
        }
    }

    public final Context mContext;

    /**
     * Read by every bind method. setListSection replaces the reference without copying it, and it
     * may become null, in which case getItemCount reports 0 rows.
     */
    public List<AdsContent> adsList;
    /**
     * Passed as the first argument of every ImageLoader2.setRoundedImageByUrl call in this
     * adapter.
     */
    public int mMargin;

    /**
     * Spaces the tiles of a row by giving the three slots after leftImage a start margin of 12 dp
     * on pads or 8 dp on phones; leftImage is not changed.
     */
    public final void setCornerRadius(EcoPartnersViewHolder holder, boolean isPad) {
        int radius = isPad ? 12 : 8;
        ViewLayoutUtils.setStartMarginDp(mContext, holder.leftCenterImage, radius);
        ViewLayoutUtils.setStartMarginDp(mContext, holder.rightCenterImage, radius);
        ViewLayoutUtils.setStartMarginDp(mContext, holder.rightImage, radius);
    }

    /**
     * Add data for child layouts
     *
     * @param holder  Type of view holder
     * @param index   Index for onBindViewHolder
     * @param dataset Data for presenting
     */
    public final void bindLeftItem(EcoPartnersViewHolder holder, int index, List<AdsContent> dataset) {
        if (holder == null || dataset == null) {
            return;
        }

        // Phone rows show only two tiles, so both center slots are collapsed with GONE before
        // anything else is bound.
        holder.rightCenterImage.setVisibility(View.GONE);
        holder.leftCenterImage.setVisibility(View.GONE);

        // Row i covers list positions 2i and 2i+1, so row 1 starts at position 2. A row whose
        // start is past the end hides its left tile and returns before the right tile is touched.
        int indexBitmap = index * 2;
        if (indexBitmap < 0 || indexBitmap >= dataset.size()) {
            holder.leftImage.setVisibility(View.GONE);
            return;
        }
        holder.leftImage.setVisibility(View.VISIBLE);

        AdsContent content = dataset.get(indexBitmap);
        if (content != null) {
            // An image is loaded only when there are one or two rows and the row starts at
            // position 0 or 2; other row counts are only logged, but the click listener is still
            // attached. With the four-ad cap applied by EcoPartnersEvent, phones never get more
            // than two rows.
            if (getItemCount() == 1) {
                ImageLoader2.setRoundedImageByUrl(
                    mMargin,
                    holder.leftImage,
                    ServerConfig.getInstance().getVmallPicDefaultUrl() + content.getImageUrl(),
                    -1);
            } else if (getItemCount() == 2) {
                if (indexBitmap == 0 || indexBitmap == 2) {
                    ImageLoader2.setRoundedImageByUrl(
                        mMargin,
                        holder.leftImage,
                        ServerConfig.getInstance().getVmallPicDefaultUrl() + content.getImageUrl(),
                        -1);
                } else {
                    LogUtil.infoWithFile(true, TAG, "no match index");
                }
            } else {
                LogUtil.infoWithFile(true, TAG, "no match getItemCount");
            }

            bindLeftClick(holder, content);
        }
        // Runs even when the ad at the start position is null, so the right tile is still filled
        // from position start+1.
        bindRightImage(holder, dataset, indexBitmap);
    }

    /**
     * Add data for child layouts
     *
     * @param holder  Type of view holder
     * @param index   Index for onBindViewHolder
     * @param dataset Data for presenting
     */
    public final void bindGridRow(EcoPartnersViewHolder holder, int index, List<AdsContent> dataset) {
        if (holder == null || dataset == null) {
            return;
        }

        // Pad rows cover four positions starting at index*4, so row 0 uses positions 0 to 3. A row
        // starting past the end returns without changing the holder.
        int offset = index * 4;
        if (offset < 0 || offset >= dataset.size()) {
            return;
        }

        AdsContent content = dataset.get(offset);
        // Both center slots are shown first because a reused holder may have been left with them
        // INVISIBLE by an earlier short row.
        holder.rightCenterImage.setVisibility(View.VISIBLE);
        holder.leftCenterImage.setVisibility(View.VISIBLE);

        if (content != null && content.getImageUrl() != null) {
            ImageLoader2.setRoundedImageByUrl(
                mMargin,
                holder.leftImage,
                ServerConfig.getInstance().getVmallPicDefaultUrl() + content.getImageUrl(),
                -1);
            bindLeftClick(holder, content);
        }

        // With only one ad from offset to the end, for example a list of 1, the other three slots
        // become INVISIBLE rather than GONE, so they still take their space in the row.
        if (dataset.size() - offset <= 1) {
            holder.rightCenterImage.setVisibility(View.INVISIBLE);
            holder.rightImage.setVisibility(View.INVISIBLE);
            holder.leftCenterImage.setVisibility(View.INVISIBLE);
            return;
        }
        holder.leftCenterImage.setVisibility(View.VISIBLE);

        // At least two ads remain here, so position offset+1 exists.
        AdsContent secondContent = dataset.get(offset + 1);
        if (secondContent != null && secondContent.getImageUrl() != null) {
            ImageLoader2.setRoundedImageByUrl(
                mMargin,
                holder.leftCenterImage,
                ServerConfig.getInstance().getVmallPicDefaultUrl() + secondContent.getImageUrl(),
                -1);
            bindLeftCenterClick(holder, secondContent);
        }

        // The two right slots are filled from positions offset+2 and offset+3.
        bindRightItems(holder, dataset, offset);
    }

    /**
     * Replaces any earlier listener on leftImage. A click opens the ad's content link as a product
     * detail, passing 1 as the third argument, and then reports the click through
     * ViewClickInstrumentation.
     */
    public final void bindLeftClick(EcoPartnersViewHolder holder, AdsContent content) {
        holder.leftImage.setOnClickListener(
            new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    ShopNavigator.jumpToProductDetail(mContext, content.getContentLink(), 1);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
    }

    /**
     * Same behavior as bindLeftClick, but for the left-center slot, which only pad rows fill.
     */
    public final void bindLeftCenterClick(EcoPartnersViewHolder holder, AdsContent content) {
        holder.leftCenterImage.setOnClickListener(
            new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    ShopNavigator.jumpToProductDetail(mContext, content.getContentLink(), 1);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
    }

    /**
     * Fills the two right slots of a pad row, where index is the row's first position. With
     * rightSize ads from index to the end, 2 or fewer hides both slots, exactly 3 fills only
     * rightCenterImage from index+2, and 4 or more also fills rightImage from index+3. For
     * example, a list of 3 at index 0 fills the left three slots and leaves rightImage invisible.
     */
    public final void bindRightItems(EcoPartnersViewHolder holder, List<AdsContent> dataset, int index) {
        if (holder == null || dataset == null) {
            return;
        }

        int indexLeftBitmap = index;
        int rightSize = dataset.size() - indexLeftBitmap;
        if (rightSize <= 2) {
            holder.rightCenterImage.setVisibility(View.INVISIBLE);
            holder.rightImage.setVisibility(View.INVISIBLE);
            return;
        }

        holder.rightCenterImage.setVisibility(View.VISIBLE);
        AdsContent firstContent = dataset.get(indexLeftBitmap + 2);
        if (firstContent != null) {
            ImageLoader2.setRoundedImageByUrl(
                mMargin,
                holder.rightCenterImage,
                ServerConfig.getInstance().getVmallPicDefaultUrl() + firstContent.getImageUrl(),
                -1);
            holder.rightCenterImage.setOnClickListener(
                new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View view) {
                        ShopNavigator.jumpToProductDetail(mContext, firstContent.getContentLink(), 1);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        }

        if (rightSize > 3) {
            holder.rightImage.setVisibility(View.VISIBLE);
            AdsContent secondContent = dataset.get(indexLeftBitmap + 3);
            if (secondContent == null) {
                return;
            }
            ImageLoader2.setRoundedImageByUrl(
                mMargin,
                holder.rightImage,
                ServerConfig.getInstance().getVmallPicDefaultUrl() + secondContent.getImageUrl(),
                -1);
            holder.rightImage.setOnClickListener(
                new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View view) {
                        ShopNavigator.jumpToProductDetail(mContext, secondContent.getContentLink(), 1);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        } else {
            holder.rightImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the right tile of a phone row from position index+1, where index is the row's first
     * position (0, 2, and so on). When that position is past the end the tile becomes INVISIBLE,
     * so a lone last ad keeps the left half of the row. For example, with 3 ads, row 1 starts at 2
     * and position 3 does not exist.
     */
    public final void bindRightImage(EcoPartnersViewHolder holder, List<AdsContent> dataset, int index) {
        if (holder == null || dataset == null) {
            return;
        }

        int rightBitmapIndex = index + 1;
        if (rightBitmapIndex >= dataset.size()) {
            holder.rightImage.setVisibility(View.INVISIBLE);
            return;
        } else {
            holder.rightImage.setVisibility(View.VISIBLE);
        }
        AdsContent secondContent = dataset.get(rightBitmapIndex);
        if (secondContent == null) {
            return;
        }

        // Same loading rule as bindLeftItem. Here index is the row's start position, so with two
        // rows it is 0 or 2.
        if (getItemCount() == 1) {
            ImageLoader2.setRoundedImageByUrl(
                mMargin,
                holder.rightImage,
                ServerConfig.getInstance().getVmallPicDefaultUrl() + secondContent.getImageUrl(),
                -1);
        } else if (getItemCount() == 2) {
            if (index == 0 || index == 2) {
                ImageLoader2.setRoundedImageByUrl(
                    mMargin,
                    holder.rightImage,
                    ServerConfig.getInstance().getVmallPicDefaultUrl() + secondContent.getImageUrl(),
                    -1);
            } else {
                LogUtil.infoWithFile(true, TAG, "no match index");
            }
        } else {
            LogUtil.infoWithFile(true, TAG, "no match getItemCount");
        }

        holder.rightImage.setOnClickListener(
            new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    ShopNavigator.jumpToProductDetail(mContext, secondContent.getContentLink(), 1);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
    }

    /**
     * Get the number of children
     *
     * @return the total count of children
     */
    @Override
    public int getItemCount() {
        // For example, 3 ads give 2 rows on a phone (3/2 rounded up) and 1 row on a pad (3/4
        // rounded up).
        if (adsList != null) {
            if (AutoScreenColumn.isPadDevice(mContext)) {
                return divideRoundUp(adsList.size(), 4);
            }
            return divideRoundUp(adsList.size(), 2);
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        if (!(holder instanceof EcoPartnersViewHolder)) {
            return;
        }
        // An empty list binds nothing; getItemCount already reports 0 rows in that case.
        if (adsList == null || adsList.isEmpty()) {
            return;
        }

        // The device type is read again on every bind and in getItemCount, so the row layout
        // follows whatever AutoScreenColumn.isPadDevice returns at that moment.
        if (AutoScreenColumn.isPadDevice(mContext)) {
            setCornerRadius((EcoPartnersViewHolder) holder, true);
            bindGridRow((EcoPartnersViewHolder) holder, index, adsList);
        } else {
            setCornerRadius((EcoPartnersViewHolder) holder, false);
            bindLeftItem((EcoPartnersViewHolder) holder, index, adsList);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Phone and pad rows use the same four-slot layout; the bind methods decide which slots
        // are shown.
        View view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_eco_partners_card, parent, false);
        return new EcoPartnersViewHolder(view);
    }

    /**
     * Update the adapter
     */
    public void setListSection(List<AdsContent> elements) {
        // Keeps the given list by reference and rebinds every row. Null is accepted and yields
        // zero rows.
        adsList = elements;
        notifyDataSetChanged();
    }

    /**
     * Round up the division result and return it
     *
     * @param dividend The number as a dividend
     * @param divisor  The number as a divisor
     *
     * @return Integer after the rounding up
     */
    private int divideRoundUp(int dividend, int divisor) {
        // Zero or negative operands give 0. Otherwise, 5 and 2 give quotient 2 and remainder 1, so
        // the result is 3, while 4 and 2 give exactly 2.
        int result = 0;
        if (dividend > 0 && divisor > 0) {
            int quotient = dividend / divisor;
            int remainder = dividend % divisor;
            result = remainder > 0 ? quotient + 1 : quotient;
        }
        return result;
    }
}
