/*
 * Binds scenario cards of several view types into a staggered grid, sizing each card from the
 * screen's column layout and updating parts of a bound card through payloads. The constructor maps
 * each view type to a layout. convert dispatches full binds to bindViewHolder, which uses bindCard
 * and applyContainerMargins for the card types. The payload overload of convert handles switch
 * changes, running markers and status bundles without a full rebind. A switch change made by touch
 * shows a temporary message that updateDescriptionText swaps back after a delay, using a per-item
 * counter so that overlapping toggles restore the description only once.
 */
package com.huawei.hiscenario.create.adapter;

import android.app.ActionBar;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.AdapterModule;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.CardRadio;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.create.view.RecyclerSwitch;
import com.huawei.hiscenario.service.bean.SwitchStatus;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Setter;

public class CardAdapter extends BaseMultiItemQuickAdapter implements AdapterModule {
    /**
     * Supplies the full width, the column count and the item margins that computeCardSize,
     * applyContainerMargins and the room header padding are built from.
     */
    public final AutoScreenColumn screenColumn;
    public final Context context;
    public CardAdapter(Context context, List<ScenarioBrief> data) {
        super(data);
        this.context = context;
        screenColumn = new AutoScreenColumn(context);
        // 批量配置布局
        addItemType(4, R.layout.hiscenario_card_divider);
        addItemType(-1, R.layout.hiscenario_card_dummy_header);
        // Types 0 and 3 share one layout, and bindViewHolder treats them alike: each shows an
        // enabled or disabled switch.
        addItemType(0, R.layout.hiscenario_card_auto);
        addItemType(1, R.layout.hiscenario_card_manual);
        addItemType(2, R.layout.hiscenario_card_view_board);
        addItemType(3, R.layout.hiscenario_card_auto);
        addItemType(8, R.layout.hiscenario_card_room_category);
    }

    /**
     * 绑定卡片的通用部分（边距、尺寸、标题）
     *
     * @param item ScenarioBrief
     * @param holder ViewHolder
     * @return 卡片图标视图
     */
    public HwImageView bindCard(ScenarioBrief item, @NonNull BaseViewHolder holder) {
        // Margins are applied before sizing, so the grid spacing and the card size both come from
        // the same screenColumn values.
        LinearLayout cardview = holder.getView(R.id.cardview);
        applyContainerMargins(holder);
        CardRadio cardRadio = CardRadio.getCardRadio(0);

        // The column count is taken for the ratio returned by CardRadio.getCardRadio(0) and must
        // be non-zero, because computeCardSize divides by it.
        CardSize cardSize = computeCardSize(item.getType(), screenColumn.getColumnNum(cardRadio));

        HwImageView iconView = holder.findView(R.id.iv_logo);
        cardview.getLayoutParams().width = cardSize.width;
        cardview.getLayoutParams().height = cardSize.height;
        holder.setText(R.id.tv_title, item.getTitle());

        return iconView;
    }

    public void bindViewHolder(ScenarioBrief item, @NonNull BaseViewHolder holder) {
        View container;
        HwTextView tv;
        switch (holder.getItemViewType()) {
            case 0:
            case 1:
            case 3:
                // Types 0, 1 and 3 share the card frame and the logo; if the logo fails to load,
                // the default create-name icon is shown.
                HwImageView cardSwitch = bindCard(item, holder);
                GlideUtils.loadWithError(item.getLogo(), cardSwitch, R.drawable.hiscenario_scene_create_name_default_icon);
                // Only types 0 and 3 have a visible switch, and it shows the item's stored status.
                // A grayed-out item (isHasAlpha) disables the switch below.
                if (holder.getItemViewType() == 0 || holder.getItemViewType() == 3) {
                    boolean isStatus = item.isStatus();
                    RecyclerSwitch recSwitch = holder.getView(R.id.recycler_switch);
                    recSwitch.setVisibility(View.VISIBLE);
                    recSwitch.setOn(isStatus);
                }
                if (holder.getItemViewType() == 0) {
                    RecyclerSwitch recSwitch = holder.getView(R.id.recycler_switch);
                    //如果置灰了开关不能点击
                    recSwitch.setEnabled(!item.isHasAlpha());
                }
                if (holder.getItemViewType() == 3) {
                    RecyclerSwitch recSwitch = holder.getView(R.id.recycler_switch);
                    //如果置灰了开关不能点击
                    recSwitch.setEnabled(!item.isHasAlpha());
                }
                // Each full bind resets the menu icon to the gray "more" image, clearing any stop
                // icon a running-marker payload may have set.
                HwImageView ibMenu = holder.getView(R.id.ib_menu);
                ibMenu.setImageResource(R.drawable.hiscenario_more_small_gray);
                break;
            // Type 2 gets only its inflated layout, with no extra binding.
            case 2:
                break;
            case 4:
                applyContainerMargins(holder);
                container = holder.getView(R.id.divider);
                StaggeredGridLayoutManager.LayoutParams llLp1 = (StaggeredGridLayoutManager.LayoutParams) FindBugs.cast(
                        holder.itemView.getLayoutParams());
                // Dividers span every column of the staggered grid and are 48 dp tall at full
                // width.
                llLp1.setFullSpan(true);

                container.getLayoutParams().width = ActionBar.LayoutParams.MATCH_PARENT;
                container.getLayoutParams().height = SizeUtils.dp2px(48.0F);
                break;
            case 8:
                // 设为占满一行
                StaggeredGridLayoutManager.LayoutParams llLp = (StaggeredGridLayoutManager.LayoutParams) FindBugs.cast(
                        holder.itemView.getLayoutParams());
                llLp.setFullSpan(true);

                RelativeLayout header = holder.getView(R.id.hiscenario_card_room_category);
                header.getLayoutParams().width = ActionBar.LayoutParams.MATCH_PARENT;
                header.getLayoutParams().height = SizeUtils.dp2px(48.0F);
                // 去掉展开箭头
                HwImageView iv = holder.getView(R.id.iv_room_fold);
                iv.setVisibility(View.GONE);

                tv = holder.getView(R.id.tv_room_info);
                // The title is indented by 12 dp, converted to pixels, plus the row margin, so it
                // lines up with the cards' left margin.
                int rowMargin = screenColumn.getBaseItemLeftRightMargin();
                tv.setPaddingRelative(SizeUtils.dp2px(12.0F) + rowMargin, 0, 0, 0);
                tv.setText(item.getRoomName());
                tv = holder.getView(R.id.tv_room_info_scene_num);
                tv.setVisibility(View.GONE);
                break;
            case -1:
                container = holder.getView(R.id.cardview);

                // 占满一行
                llLp = (StaggeredGridLayoutManager.LayoutParams) FindBugs.cast(holder.itemView.getLayoutParams());
                llLp.setFullSpan(true);

                container.getLayoutParams().width = ActionBar.LayoutParams.MATCH_PARENT;
                // The dummy header spans the full row but is only 1 pixel tall, so it takes a grid
                // slot without showing content.
                container.getLayoutParams().height = 1;
                break;
            default:
                break;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object o) {
        // Every item in the data list must be a ScenarioBrief; any other type fails with a
        // ClassCastException here.
        bindViewHolder((ScenarioBrief)o, holder);
    }

    /**
     * Margins are set only when the container sits in a LinearLayout; any other parent type leaves
     * its margins as they are. The top margin is always 0.
     */
    public final void applyContainerMargins(@NonNull BaseViewHolder holder) {
        FrameLayout container = holder.getView(R.id.container);
        if (container.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            int leftRightMargin = screenColumn.getBaseItemLeftRightMargin();
            int bottomMargin = screenColumn.getBaseItemBottomMargin();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
            lp.setMargins(leftRightMargin, 0, leftRightMargin, bottomMargin);
        }
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object scenarioBrief, List updateParts) {
        ScenarioBrief info = (ScenarioBrief) scenarioBrief;
        // Only the last payload is read, so the list must not be empty, and earlier payloads in
        // the same batch are ignored.
        Object payload = updateParts.get(updateParts.size() - 1);
        //使用 holder.getItemViewType() == -1 来判断虚拟头部
        if (holder.getItemViewType() == -1){
            return;
        }
        if (payload instanceof SwitchStatus) {
            // A non-null isByTouch means the user toggled the switch. That path animates it and
            // shows a message. A null value just sets the switch state silently.
            if (((SwitchStatus) payload).getIsByTouch() != null) {
                updateSwitchState(holder, ((SwitchStatus) payload).getIsChecked(), info);
            } else {
                boolean isChecked = ((SwitchStatus) payload).getIsChecked();
                RecyclerSwitch recSwitch = holder.getView(R.id.recycler_switch);
                recSwitch.setVisibility(View.VISIBLE);
                recSwitch.setOn(isChecked);
            }
        } else if (payload instanceof RunningMarker) {
            FindBugs.nonNullCast(payload);
            HwImageView menu = holder.getView(R.id.ib_menu);
            // 运行标记不携带执行状态，状态始终为空
            ExecuteStatus markerStatus = null;
            // Because markerStatus is null here, the menu gets the gray icon, the switch of types
            // 0 and 3 is enabled, and the method returns before the switch below.
            menu.setImageResource(markerStatus == ExecuteStatus.RUNNING ? R.drawable.hiscenario_ic_stop_new
                : R.drawable.hiscenario_more_small_gray);
            if (info.getItemType() == 0 || info.getItemType() == 3) {
                RecyclerSwitch recSwitch = holder.getView(R.id.recycler_switch);
                recSwitch.setEnabled(markerStatus != ExecuteStatus.RUNNING && markerStatus != ExecuteStatus.STOPPING);
            }
            HwImageView statusMenu = holder.getView(R.id.ib_menu);
            if (markerStatus == null) {
                return;
            }

            switch (markerStatus) {
                case RUNNING:
                    statusMenu.setImageResource(R.drawable.hiscenario_ic_stop_new);
                    break;
                case SUCCESS:
                case PARTIAL_SUCCESS:
                case CANCELED:
                case NO_NETWORK:
                case INITIAL:
                    statusMenu.setImageResource(R.drawable.hiscenario_more_small_gray);
                    break;
                default:
                    break;
            }
        } else if (payload instanceof StatusBundle) {
            HwImageView menu = holder.getView(R.id.ib_menu);
            menu.setImageResource(R.drawable.hiscenario_more_small_gray);
            // A status bundle clears the running state: the gray menu icon comes back and the
            // switch of types 0 and 3 is enabled again.
            if (info.getItemType() == 0 || info.getItemType() == 3) {
                RecyclerSwitch recSwitch = holder.getView(R.id.recycler_switch);
                recSwitch.setEnabled(true);
            }
        }
    }


    /**
     * 计算卡片的尺寸
     *
     * @param cardType     卡片类型
     * @param screenColumn 全屏列数
     * @return CardSize
     */
    public CardSize computeCardSize(Integer cardType, int screenColumn) {
        // 可用宽度，全屏宽度扣除边距
        int fullWidth = this.screenColumn.getFullWidth();
        // On a pad in landscape, 24 dp is taken off the usable width before it is divided into
        // columns.
        if (DensityUtils.isPadLandscapeMagic(getContext())) {
            // X宫格的时候，最外侧的间距调整
            fullWidth = fullWidth - SizeUtils.dp2px(24.0F);
        }
        /* 卡片左右边距占用宽度 - 两个card最外边距实际占用空间 */
        int leftX = (fullWidth
            - (this.screenColumn.getCardLRMargin() - CardRecyclerView.getCardMargin(this.screenColumn)) * 2)
            / screenColumn;
        // Integer math gives two-thirds of the width: 2 * 528 / 3 = 352. With a large font scale
        // the card becomes square, 528 by 528.
        int leftY = 2 * leftX / 3;
        /* .每个卡片高度是宽度的 0.6667 */
        if (AppUtils.isFontScaleL()) {
            leftY = leftX;
        }
        // Type 2, the view board, is twice as tall, for example 528 by 704.
        if (cardType == 2) {
            return new CardSize(leftX, 2 * leftY);
        }
        return new CardSize(leftX, leftY);
    }

    /**
     * The thumb moves and the track changes only when both views exist, the switch is enabled and
     * its state really changes; the message below is shown in every case.
     */
    public final void updateSwitchState(BaseViewHolder holder, boolean isChecked, ScenarioBrief info) {
        RecyclerSwitch sw = holder.getView(R.id.recycler_switch);
        if (sw.thumb != null && sw.track != null && sw.on != isChecked && sw.enabled) {
            sw.on = isChecked;
            sw.track.setBackgroundResource(isChecked ? R.drawable.hiscenario_recycler_switch_bg_on
                : R.drawable.hiscenario_recycler_switch_bg_off);
            // The thumb slides 16 dp when the switch is on and returns to 0 when it is off.
            sw.thumb.setTranslationX(SizeUtils.dp2px(sw.on ? 16.0F : 0.0F));
        }

        // 通过开关切换时给个提示
        info.setDescriptionCount(info.getDescriptionCount() + 1);
        String msg = isChecked ? context.getString(R.string.hiscenario_auto_execution_start)
            : context.getString(R.string.hiscenario_auto_execution_close);
        holder.setText(R.id.tv_sp_desc, msg);

        // Handler() binds to the calling thread's Looper, so this must run on a looper thread such
        // as the main thread. The message stays for 3000 ms.
        new Handler().postDelayed(() -> updateDescriptionText(info, holder), 3000L);
    }

    private void updateDescriptionText(ScenarioBrief item, BaseViewHolder holder) {
        item.setDescriptionCount(item.getDescriptionCount() - 1);
        // 确认适配器已关联上下文
        getContext();
        // Only the last pending callback restores the text; a null description is shown as an
        // empty string.
        if (item.getDescriptionCount() == 0) {
            String desc = item.getDescriptionInfo();
            holder.setText(R.id.tv_sp_desc, ((desc != null) ? desc : ""));
        }
    }


    /**
     * Holds a card's width and height in pixels as computed by computeCardSize.
     */
    @AllArgsConstructor
    @Setter
    public static final class CardSize {
        public final int width;
        public int height;

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof CardSize)) {
                return false;
            }
            CardSize other = (CardSize) o;
            if (width != other.width) {
                return false;
            }
            return height == other.height;
        }

        @Override
        public final int hashCode() {
            // Combines both fields, so sizes that are equal hash the same. For example, width 10
            // and height 5 give (10 + 59) * 59 + 5 = 4076.
            return (width + 59) * 59 + height;
        }

        @Override
        public final String toString() {
            return "CardAdapter.CardSize(x=" + width + ", y=" + height + ")";
        }
    }

    /**
     * All instances are equal and share one hash, so payloads are told apart by type alone.
     */
    public static final class StatusBundle {
        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            return o instanceof StatusBundle;
        }

        @Override
        public final int hashCode() {
            return 9247;
        }

        @Override
        public final String toString() {
            return "CardAdapter.StatusBundle(scenarioId=null, isExecuting=false)";
        }
    }

    /**
     * Carries no data; the payload handler matches it only with instanceof.
     */
    public static final class RunningMarker {
    }
}
