/*
 * Drives a nine-card lottery grid, three by three, in which every card starts face down and one
 * card at a time can be picked and revealed. Tapping a face-down card records it in
 * selectedPosition and reports it through CardListener. The caller then passes the drawn award to
 * setAwardInfo, which stores it, hands a CouponItem to CouponShareAwardHelper and rebinds that
 * cell so its view type follows the new award type. Binding the picked cell once after a selection
 * may run a flip-then-translate animation whose end is reported to the listener, and
 * resetSelection turns every card face down again.
 */
package com.huawei.smarthome.lottery.adapter;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CardAnimator;
import cafebabe.CollectionUtil;
import cafebabe.CouponItem;
import cafebabe.CouponShareAwardHelper;
import cafebabe.DeviceUtil;
import cafebabe.DisplayUtil;
import cafebabe.ImageConfig;
import cafebabe.Logger;
import cafebabe.ShareHelper;

import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;
import com.huawei.smarthome.lottery.activity.LotterySignActivity;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 抽奖布局页面
 *
 */
public final class LotteryAdapter extends RecyclerView.Adapter {
    public static final String TAG = LotteryAdapter.class.getSimpleName();

    /**
     * Used only to switch off the draw-again control when the selection is reset.
     */
    private final LotterySignActivity activity;

    /**
     * Always holds nine entries after construction, one per grid cell in row-major order; each
     * entry's award type string decides that cell's view type.
     */
    public final ArrayList<AwardDetailEntity> awards = new ArrayList<>(9);

    /**
     * Receives the award shown after a reveal; its animation-end callback is forwarded to
     * cardListener.
     */
    public final CouponShareAwardHelper awardHelper;

    /**
     * The indices of the nine cells, 0 to 8, in grid order.
     */
    public final List<Integer> positions = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8);

    private final LayoutInflater mLayoutInflater;

    /**
     * Index of the picked card, or -1 while no card is picked; only a face-down card's click sets
     * it, and only while it is -1.
     */
    public int selectedPosition = -1;

    /**
     * May be null, in which case card clicks are ignored and animation ends are not reported.
     */
    public CardListener cardListener;

    /**
     * Makes the picked cell animate on its first bind after a selection only, so later rebinds of
     * that cell just reset its scale; resetSelection sets it back to true.
     */
    private boolean firstBind = true;

    /**
     * Extra vertical pixels added to every animation offset, for layouts where the grid does not
     * sit where the offset table assumes.
     */
    public int gridOffset = 0;

    /**
     * Indexed as [row][column][x or y]: the pixel shift that moves a cell onto the centre cell,
     * which is why the middle entry is {0, 0}.
     */
    private final int[][][] offsets;

    public LotteryAdapter(LotterySignActivity activity) {
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(activity);
        awardHelper = new CouponShareAwardHelper(activity);
        // At a density of 3 this is 270 px, so the top-left cell's entry becomes {270, 270}, right
        // and down by one cell pitch.
        int offset = DisplayUtil.dipToPx(activity, 90.0f);
        int[][][] offsets = new int[3][][];
        offsets[0] = new int[][]{{offset, offset}, {0, offset}, {-offset, offset}};
        offsets[1] = new int[][]{{offset, 0}, {0, 0}, {-offset, 0}};
        offsets[2] = new int[][]{{offset, -offset}, {0, -offset}, {-offset, -offset}};
        this.offsets = offsets;
        resetAwards();
        // Any animation the award helper runs ends up at the same listener method as the card
        // flip, so the caller reacts to both in one place.
        awardHelper.animEndCallback = new CouponShareAwardHelper.AnimEndCallback() {
            @Override
            public void onAnimEnd() {
                if (cardListener == null) {
                    return;
                }
                cardListener.onAnimationEnd();
            }
        };
    }

    /**
     * Rebuilds the list instead of editing entries, so awards set earlier do not survive a reset.
     */
    private void resetAwards() {
        awards.clear();
        for (int index = 0; index < 9; index++) {
            AwardDetailEntity entity = new AwardDetailEntity();
            // Type -1 marks a face-down card, which onCreateViewHolder inflates as a clickable
            // card back.
            entity.setAwardType(Integer.toString(-1));
            awards.add(entity);
        }
    }

    /**
     * 设置奖励信息
     *
     * @param awardDetailEntity 奖品
     * @param index             位置
     */
    public void setAwardInfo(AwardDetailEntity awardDetailEntity, int index) {
        // Out-of-range indices and null awards are logged and ignored, leaving the list and views
        // unchanged.
        if (index < 0 || index >= 9) {
            Logger.warn(true, TAG, "Position is less than 0 or greater than ", 9);
            return;
        }
        if (awardDetailEntity == null) {
            Logger.warn(true, TAG, "awardInfo = null");
            return;
        }
        awards.set(index, awardDetailEntity);
        // The stored award's type string is read back through getItemViewType, so a type that is
        // missing or not a number falls to the last branch and only logs.
        if (getItemViewType(index) == 1) {
            // gift
            CouponItem item = new CouponItem();
            // Gift items get share type 1 and carry the picture, while coupon items below carry an
            // exchange code instead.
            item.mShareType = 1;
            item.mAwardType = "1";
            item.mAwardId = awardDetailEntity.getAwardId();
            item.mProductName = awardDetailEntity.getAwardName();
            item.mAwardName = awardDetailEntity.getAwardDescription();
            item.mAwardPic = awardDetailEntity.getItemPicture();
            awardHelper.setAwardInfo(item);
        } else if (getItemViewType(index) == 2) {
            // coupon
            AwardDetailEntity redeemInfo = awardDetailEntity;
            if (redeemInfo == null) {
                Logger.warn(true, TAG, "awardInfo = null");
            } else {
                CouponItem item = new CouponItem();
                item.mAwardType = "2";
                if (!TextUtils.isEmpty(redeemInfo.getAwardId())) {
                    item.mAwardId = redeemInfo.getAwardId();
                }
                // The product name is the face value up to its first dot, so "20.00" gives "20"; a
                // face value with no dot leaves it empty and mProductName unset.
                String productName = "";
                if (redeemInfo != null) {
                    String facevalue = redeemInfo.getFaceValue();
                    if (!TextUtils.isEmpty(facevalue)) {
                        int index1 = facevalue.indexOf(".");
                        if (index1 >= 0 && index1 < facevalue.length()) {
                            productName = facevalue.substring(0, index1);
                        }
                    }
                }
                if (!TextUtils.isEmpty(productName)) {
                    item.mProductName = productName;
                }
                if (!TextUtils.isEmpty(redeemInfo.getAwardName())) {
                    item.mAwardName = redeemInfo.getAwardName();
                }
                if (!TextUtils.isEmpty(redeemInfo.getExchangeCode())) {
                    item.mExchangeCode = redeemInfo.getExchangeCode();
                }
                awardHelper.setAwardInfo(item);
            }
        } else {
            Logger.error(true, TAG, "awardInfo type PRIZES_NONE_TYPE");
        }
        // Rebinding this cell makes RecyclerView ask for its new view type and create a gift,
        // coupon or blank holder in place of the card back.
        notifyItemChanged(index);
    }

    /**
     * 重置选中状态
     */
    public void resetSelection() {
        // Does nothing while no card is picked, so draw-again is not disabled twice.
        if (selectedPosition == -1) {
            return;
        }
        activity.setDrawAgainEnabled(false);
        selectedPosition = -1;
        resetAwards();
        notifyDataSetChanged();
        // Set after notifyDataSetChanged so the next picked card animates again; binding happens
        // later on layout, not inside that call.
        firstBind = true;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            if (position < awards.size()) {
                AwardDetailEntity entity = awards.get(position);
                if (entity != null) {
                    return Integer.parseInt(entity.getAwardType());
                }
            }
        } catch (NumberFormatException exception) {
            Logger.error(true, TAG, "getItemViewType numberFormatException");
        }
        return 0;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only viewType 1, 2 and -1 have their own layouts; 0 and any other value share the blank
        // layout.
        switch (viewType) {
            case 1:
                View view = mLayoutInflater.inflate(R.layout.item_lottery_card_prizes_gift, parent, false);
                return new GiftViewHolder(view);

            case 2:
                View view1 = mLayoutInflater.inflate(R.layout.item_lottery_card_prizes_coupon, parent, false);
                return new CouponViewHolder(view1);

            case -1:
                View view2 = mLayoutInflater.inflate(R.layout.item_lottery_card_back, parent, false);
                return new BackViewHolder(view2, this);

            default:
                View view3 = mLayoutInflater.inflate(R.layout.item_lottery_card_none, parent, false);
                return new NoneViewHolder(view3);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder extends BaseViewHolder, so the cast holds for
        // this adapter's holders.
        BaseViewHolder itemHolder = (BaseViewHolder) holder;
        if (itemHolder == null || itemHolder.itemView == null) {
            Logger.error(true, TAG, "onBindViewHolder, itemView == null");
            return;
        }
        if (position >= 0) {
            int type = itemHolder.getType();
            // Unpicked cells keep their mask visible and normal scale, dimming them while the
            // picked card is shown.
            if (position != selectedPosition) {
                if (itemHolder.maskView != null) {
                    itemHolder.maskView.setVisibility(View.VISIBLE);
                }
                itemHolder.itemView.setScaleX(1.0f);
                itemHolder.itemView.setScaleY(1.0f);
            } else {
                if (firstBind) {
                    firstBind = false;
                    // Gift and coupon cards are only reset to full scale; the animation runs only
                    // when the picked cell's holder is a card back or blank card.
                    if (type == 2 || type == 1) {
                        itemHolder.itemView.setScaleX(1.0f);
                        itemHolder.itemView.setScaleY(1.0f);
                    } else {
                        // Row-major mapping: position 5 gives row 1, column 2, so x is -offset and
                        // y is just gridOffset, a shift one cell to the left.
                        int row = position / 3;
                        int col = position % 3;
                        if (offsets.length > row && offsets[row].length > col) {
                            int x = offsets[row][col][0];
                            int y = offsets[row][col][1] + gridOffset;
                            // The card flips out towards the centre, then moves back into its own slot.
                            CardAnimator.getInstance().flip(itemHolder.itemView, x, y,
                                    new CardAnimator.SimpleAnimatorListener() {
                                        @Override
                                        public void onAnimationEnd(Animator animator) {
                                            // The second animation starts only when the flip has
                                            // ended, and the listener hears about it only after
                                            // both have run.
                                            CardAnimator.getInstance().translate(itemHolder.itemView, x, y,
                                                    new CardAnimator.SimpleAnimatorListener() {
                                                        @Override
                                                        public void onAnimationEnd(Animator animator) {
                                                            if (cardListener == null) {
                                                                return;
                                                            }
                                                            cardListener.onAnimationEnd();
                                                        }
                                                    });
                                        }
                                    });
                        }
                    }
                } else {
                    itemHolder.itemView.setScaleX(1.0f);
                    itemHolder.itemView.setScaleY(1.0f);
                }
                // The picked card is always left unmasked, whether or not it animated.
                if (itemHolder.maskView != null) {
                    itemHolder.maskView.setVisibility(View.GONE);
                }
            }
            // Content is filled after scale and mask are set, and only gift and coupon holders
            // have content to fill.
            bindHolder(type, itemHolder, position);
        }
    }

    /**
     * The instanceof checks guard against a holder whose class does not match the type it reports;
     * on a mismatch nothing is bound.
     */
    private void bindHolder(int type, BaseViewHolder itemHolder, int position) {
        switch (type) {
            case 1:
                if (itemHolder instanceof GiftViewHolder) {
                    GiftViewHolder giftHolder = (GiftViewHolder) itemHolder;
                    // CollectionUtil.getItem is used instead of get, and a null result leaves the
                    // holder's previous image and name in place.
                    AwardDetailEntity entity = CollectionUtil.getItem(awards, position);
                    if (entity != null) {
                        ShareHelper.loadImage(giftHolder.giftImage, entity.getItemPicture(), ImageConfig.RADIUS);
                        giftHolder.giftName.setText(entity.getAwardName());
                    }
                }
                break;
            case 2:
                if (itemHolder instanceof CouponViewHolder) {
                    CouponViewHolder couponHolder = (CouponViewHolder) itemHolder;
                    AwardDetailEntity entity = CollectionUtil.getItem(awards, position);
                    if (entity != null) {
                        ShareHelper.loadImage(couponHolder.couponImage, entity.getItemPicture(), ImageConfig.RADIUS);
                        couponHolder.couponName.setText(entity.getAwardName());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at nine cells to match the offset table and the nine-entry awards list.
        return 9;
    }

    /**
     * 抽奖卡片列表的基类viewholder
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        ImageView maskView;

        /**
         * Sizes every card the same way for the screen category it runs on; on screens that are
         * neither an unfolded foldable nor a pad, the layout's own size is kept.
         */
        private BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            maskView = itemView.findViewById(R.id.item_mask);
            String modle = DisplayUtil.getScreenCategory(itemView.getContext());
            // An unfolded foldable is checked before the pad categories, so it takes this branch
            // even if it also reports a pad category.
            if (DeviceUtil.isFoldScreenDevice() && DisplayUtil.isScreenSpreaded(itemView.getContext())) {
                float spreadedwidth = DisplayUtil.getViewWidthByGrid(itemView.getContext(), 4, 1);
                // Three cards share the grid width less 24; a grid width of 324 would give cards
                // 100 wide.
                float cardwidth = (spreadedwidth - 24) / 3;
                applyCardSize(itemView, cardwidth);
            } else {
                if (TextUtils.equals(modle, "pad_land")) {
                    float cardwidth = DisplayUtil.getColumnWidth(itemView.getContext(), 297, 12, 3);
                    applyCardSize(itemView, cardwidth);
                } else if (TextUtils.equals(modle, "pad_port")) {
                    float spreadedwidth = DisplayUtil.getViewWidthByGrid(itemView.getContext(), 6, 1);
                    float cardwidth = (spreadedwidth - 24) / 3;
                    applyCardSize(itemView, cardwidth);
                }
            }
        }

        public abstract int getType();

        /**
         * Cards are square: height equals width, with a margin of 6 on every side.
         */
        private static void applyCardSize(@NonNull View itemView, float cardwidth) {
            DisplayUtil.setWidthOfView(itemView, cardwidth, true);
            DisplayUtil.setHeightOfView(itemView, cardwidth);
            DisplayUtil.setMarginStart(itemView, 6f, true);
            DisplayUtil.setMarginEnd(itemView, 6f, true);
            DisplayUtil.setMarginTop(itemView, 6f);
            DisplayUtil.setMarginBottom(itemView, 6f);
        }
    }

    /**
     * Blank card shown for type 0 and any type with no layout of its own; it has no content to
     * bind.
     */
    static final class NoneViewHolder extends BaseViewHolder {
        private NoneViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public int getType() {
            return 0;
        }
    }

    /**
     * Face-down card; it is the only holder that reacts to clicks, and it is how a selection
     * starts.
     */
    static final class BackViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final LotteryAdapter adapter;

        private BackViewHolder(@NonNull View itemView, @NonNull LotteryAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override
        public int getType() {
            return -1;
        }

        @Override
        public void onClick(View v) {
            if (adapter.cardListener == null) {
                return;
            }
            // Once a card is picked, further taps on any card back are ignored until
            // resetSelection clears the choice.
            if (adapter.selectedPosition != -1) {
                return;
            }
            // The layout position is stored before the listener runs, so a callback that reads
            // selectedPosition already sees the new choice.
            adapter.selectedPosition = getLayoutPosition();
            adapter.cardListener.onCardSelected(getLayoutPosition());
        }
    }

    static final class CouponViewHolder extends BaseViewHolder {
        private final ImageView couponImage;

        private final TextView couponName;

        private CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            couponImage = itemView.findViewById(R.id.prizes_coupon_iv_money);
            couponName = itemView.findViewById(R.id.prize_coupon_tv_name);
        }

        @Override
        public int getType() {
            return 2;
        }
    }

    static final class GiftViewHolder extends BaseViewHolder {
        private final ImageView giftImage;

        private final TextView giftName;

        private GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            giftImage = itemView.findViewById(R.id.prize_gift_iv_picture);
            giftName = itemView.findViewById(R.id.prize_gift_tv_name);
        }

        @Override
        public int getType() {
            return 1;
        }
    }

    /**
     * 回调返回监听
     */
    public interface CardListener {
        /**
         * 点击翻牌回调
         *
         * @param position 当前选中位置
         */
        void onCardSelected(int position);

        /**
         * 卡片翻转完成，展示结果
         */
        void onAnimationEnd();
    }
}
