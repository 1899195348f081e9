/*
 * Feeds a rolling category menu in a RecyclerView. It inserts a public-survey entry into the
 * supplied list, then maps each item's normalized link to a local icon and a category id.
 * getItemViewType picks a full card (type 0) or an empty placeholder (type 1) for each position,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder calls bindItemLayout,
 * which sets the gap before the card and then calls bindItem. bindItem either wires the survey
 * click or hands the item to bindNormalItem for the icon and the category click. The caller's list
 * is changed in place, gaining an entry at construction and on each setMenuList.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.DomainUtils;
import cafebabe.Logger;
import cafebabe.ShopNavigator;
import cafebabe.StringUtils;
import cafebabe.CollectionUtil;
import cafebabe.UiUtils;
import cafebabe.ViewLayoutUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuBean;

import java.util.HashMap;
import java.util.List;

/**
 * 首页滚动分类适配器
 *
 */
public class RollingMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "RollingMenuAdapter";

    /**
     * Keys are normalized relative link paths. Values are the category id strings passed to the
     * category product list on click. Whether a key is present also decides whether an item gets a
     * card or a placeholder.
     */
    public static HashMap<String, String> LINK_MAP = new HashMap<>();

    /**
     * Map with Icon
     *
     */
    public static HashMap<String, Integer> ICON_MAP = new HashMap<>();

    static {
        // Both maps are filled with the same keys, so every link that passes the LINK_MAP check in
        // getItemViewType also finds an icon here.
        LINK_MAP.put("/category/detail-371-371", "427");
        ICON_MAP.put("/category/detail-371-371", R.drawable.rolling_menu_light);

        LINK_MAP.put("/category/detail-373-373", "467");
        ICON_MAP.put("/category/detail-373-373", R.drawable.rolling_menu_environment);

        LINK_MAP.put("/category/detail-379-379", "483");
        ICON_MAP.put("/category/detail-379-379", R.drawable.rolling_menu_safety);

        LINK_MAP.put("/category/detail-423-423", "461");
        ICON_MAP.put("/category/detail-423-423", R.drawable.rolling_menu_energy);

        LINK_MAP.put("/category/detail-375-375", "523");
        ICON_MAP.put("/category/detail-375-375", R.drawable.rolling_menu_bathroom);

        LINK_MAP.put("/category/detail-421-421", "449");
        ICON_MAP.put("/category/detail-421-421", R.drawable.rolling_menu_clean);

        LINK_MAP.put("/category/detail-403-403", "491");
        ICON_MAP.put("/category/detail-403-403", R.drawable.rolling_menu_health);

        LINK_MAP.put("/category/detail-377-377", "501");
        ICON_MAP.put("/category/detail-377-377", R.drawable.rolling_menu_kitchen);

        LINK_MAP.put("/category/detail-381-381", "535");
        ICON_MAP.put("/category/detail-381-381", R.drawable.rolling_menu_rim);

        LINK_MAP.put("/category/detail-407-407", "517");
        ICON_MAP.put("/category/detail-407-407", R.drawable.rolling_menu_film);

        LINK_MAP.put("/category/detail-45-45", "545");
        ICON_MAP.put("/category/detail-45-45", R.drawable.rolling_menu_routing);
    }

    public Context mContext;

    /**
     * Holds the same list object the caller passed in, so the survey entry added below is visible
     * to the caller too.
     */
    public List<RollingMenuBean> mMenuList;

    public RadioGroup mIndicatorContainer;

    /**
     * 构造函数
     *
     * @param list      数据源
     * @param context   上下文
     * @param container 容器
     */
    public RollingMenuAdapter(List<RollingMenuBean> list, @NonNull Context context,
                              RadioGroup container) {
        // mContext and mMenuList must be assigned before addSurveyItem runs, because it reads
        // both.
        this.mContext = context;
        this.mMenuList = list;
        addSurveyItem();
        this.mIndicatorContainer = container;
    }

    /**
     * 添加调研项
     */
    public final void addSurveyItem() {
        // The survey bean carries only a name; every later step recognizes it by comparing that
        // name with the public_survey string. It goes at index 1 when the first item is the
        // new-product entry, otherwise at index 0. For example, [New, A] becomes [New, Survey, A],
        // and [A, B] becomes [Survey, A, B]. A null or empty list is left as it is. Each call
        // inserts another entry without checking for an existing one. The list must support
        // add(int, E).
        RollingMenuBean bean = new RollingMenuBean();
        // 公测
        bean.setMenuName(mContext.getResources().getString(R.string.public_survey));
        if (mMenuList != null && mMenuList.size() > 0) {
            RollingMenuBean rollingMenuBean = mMenuList.get(0);
            String menuName = rollingMenuBean != null ? rollingMenuBean.getMenuName() : null;
            if (TextUtils.equals(menuName, mContext.getResources().getString(R.string.new_product))) {
                mMenuList.add(1, bean);
            } else {
                mMenuList.add(0, bean);
            }
        }
    }

    /**
     * Returns the live static map as a raw type, so callers cast its values to String themselves.
     */
    public static HashMap getLinkMap() {
        return LINK_MAP;
    }

    /**
     * Turns an absolute link into a LINK_MAP key. After DomainUtils.normalizeUrl it strips a
     * leading cool-play domain, then a leading mobile domain, leaving a path such as
     * "/category/detail-371-371".
     */
    public final String normalizeLink(String link) {
        link = DomainUtils.normalizeUrl(link);
        if (link.startsWith(DomainUtils.domainConfig.getCoolPlayDomain())) {
            link = link.replaceFirst(DomainUtils.domainConfig.getCoolPlayDomain(), "");
        }
        if (link.startsWith(DomainUtils.domainConfig.getVmallMobileDomain())) {
            link = link.replaceFirst(DomainUtils.domainConfig.getVmallMobileDomain(), "");
        }
        return link;
    }

    /**
     * Width available to the rolling menu
     *
     * @return int
     */
    public final int getContainerWidth() {
        // In pad landscape the menu gets 96dp less than the content width; elsewhere it uses the
        // full content width.
        return DensityUtils.isPadLandscape(mContext)
                ? DensityUtils.getContentWidthInset(mContext) - DensityUtils.dpToPx(
                96.0F) : DensityUtils.getContentWidthInset(mContext);
    }

    /**
     * Set up click events
     *
     * @param holder  {@link RollingItemHolder}
     * @param bean    {@link RollingMenuBean}
     * @param befLink Before conversion
     */
    public final void bindClick(RollingItemHolder holder, RollingMenuBean bean, String befLink) {
        // The category id is looked up when the click happens, not when the item is bound. A
        // missing or empty id means no navigation, but the click is still recorded.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                HashMap map = getLinkMap();
                if (map == null) {
                    // The click instrumentation call is made on both return paths.
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                String nowLink = (String) map.get(befLink);
                if (!TextUtils.isEmpty(nowLink)) {
                    ShopNavigator.startCategoryProductList(mContext, nowLink, bean.getMenuName(), 1);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Card width adaptation
     *
     * @param holder   {@link RollingItemHolder}
     * @param position item position
     */
    public final void bindItemLayout(RollingItemHolder holder, int position) {
        // If the card layout is missing or is not inside a FrameLayout, the method returns early
        // and the item's text, icon and click are not bound either.
        if (holder.rollingLayout == null || !(holder.rollingLayout.getLayoutParams()
                instanceof FrameLayout.LayoutParams)) {
            return;
        }
        Logger.info(TAG, String.valueOf(position));
        int containerWidth = getContainerWidth();
        // The number of cards visible across the width. The half card leaves the last visible card
        // cut in half.
        double cardItems;
        if (DensityUtils.isPadLandscape(mContext)) {
            cardItems = 8.5;
        } else if (DensityUtils.isScreenSpreaded(mContext)) {
            cardItems = 6.5;
        } else {
            cardItems = 4.5;
        }

        // Example: container 1080px, margin 48px, card 168px, 4.5 cards. (1080 - 48 - 168 * 4.5) /
        // (4.5 - 0.5) = 276 / 4 = 69px between cards.
        int cardMargin = ViewLayoutUtils.getMarginByWidth(mContext);
        // Gap between cards, leaving half a card visible at the end
        double cardSpace = (containerWidth - cardMargin - DensityUtils.dpToPxFor(mContext,
                56.0F) * cardItems) * 1.0 / (cardItems - 0.5);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.rollingLayout
                .getLayoutParams();
        // Only the first card is inset by the page margin. Every later card is inset by the
        // computed gap. Margins are reset first so a recycled view keeps no old values.
        if (position == 0) {
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.setMarginStart(cardMargin);
            holder.rollingLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
            try {
                // intValue truncates toward zero, so a gap of 69.8 becomes 69px.
                layoutParams.setMarginStart(Double.valueOf(cardSpace).intValue());
            } catch (NumberFormatException e) {
                Logger.errorWithFile(true, TAG, "initRollingMenu NumberFormatException");
            }
        }
        holder.rollingLayout.setLayoutParams(layoutParams);
        // position comes from RecyclerView and stays below getItemCount, so get() is in range for
        // the current list.
        RollingMenuBean rollingMenuBean = mMenuList.get(position);
        if (rollingMenuBean != null) {
            bindItem(holder, position, rollingMenuBean);
        }
    }

    /**
     * Guards on the view type again, so only known links and the survey get text, icon and click.
     * The same normalized link is used for both the icon lookup and the click lookup.
     */
    public final void bindNormalItem(RollingItemHolder holder, int position, RollingMenuBean bean) {
        if (getItemViewType(position) != 0) {
            return;
        }

        String befLink = normalizeLink(bean.getLinkAddress());

        holder.rollingName.setText(bean.getMenuName());
        if (ICON_MAP == null) {
            return;
        }
        Integer iconId = ICON_MAP.get(befLink);
        if (iconId != null) {
            holder.rollingImg.setImageResource(iconId);
        } else {
            // 该链接没有对应的本地图标
            Logger.infoWithFile(true, TAG, "setCustomLayout: ",
                    StringUtils.maskText(befLink));
        }
        bindClick(holder, bean, befLink);
    }

    /**
     * Dispatches on the menu name. The survey entry gets a fixed icon and opens the survey; every
     * other item goes through the link-based path.
     */
    public final void bindItem(RollingItemHolder holder, int position, RollingMenuBean bean) {
        String menuName = bean.getMenuName();
        if (TextUtils.equals(menuName, mContext.getResources().getString(R.string.public_survey))) {
            holder.rollingName.setText(menuName);
            holder.rollingImg.setImageResource(R.drawable.rolling_menu_public);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    ShopNavigator.startPublicSurvey(mContext);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        } else {
            bindNormalItem(holder, position, bean);
        }
    }

    @Override
    public int getItemCount() {
        if (CollectionUtil.isEmptyList(mMenuList)) {
            return 0;
        } else {
            return mMenuList.size();
        }
    }

    /**
     * 0: menu item, 1: empty item
     */
    @Override
    public int getItemViewType(int position) {
        // Any position outside the list, or a null bean, becomes a placeholder.
        if (mMenuList == null
                || position >= mMenuList.size()
                || position < 0) {
            return 1;
        }
        RollingMenuBean rollingMenuBean = mMenuList.get(position);
        if (rollingMenuBean == null) {
            return 1;
        }
        // The survey entry has no link, so it is checked by name before the link test would turn
        // it into a placeholder.
        if (TextUtils.equals(rollingMenuBean.getMenuName(), AppContextHolder.getString(R.string.public_survey))) {
            return 0;
        }
        String befLink = normalizeLink(rollingMenuBean.getLinkAddress());
        if (!LINK_MAP.containsKey(befLink)) {
            return 1;
        }
        String linkType = rollingMenuBean.getLinkType();
        // Items whose link type equals "-11" become placeholders even when their link is a known
        // key.
        if (TextUtils.equals(linkType, "-11")) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders fail the instanceof check and receive no binding.
        if (holder instanceof RollingItemHolder && mMenuList != null) {
            RollingItemHolder itemHolder = (RollingItemHolder) holder;
            bindItemLayout(itemHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any non-zero type gets the empty layout, so only type 0 gets a RollingItemHolder.
        if (viewType != 0){
            View rollingMenuView = LayoutInflater.from(mContext).inflate(R.layout.rolling_menu_empty_item, viewGroup,
                    false);
            return new EmptyItemHolder(rollingMenuView);
        }

        View rollingMenuView = LayoutInflater.from(mContext).inflate(R.layout.rolling_menu_item, viewGroup,
                false);
        return new RollingItemHolder(rollingMenuView);
    }

    /**
     * 设置新数据，并添加调研项
     *
     * @param menuList 数据
     */
    public void setMenuList(List<RollingMenuBean> menuList) {
        // Replaces the list reference and inserts the survey entry. No change notification is sent
        // here, so the caller must refresh the RecyclerView.
        this.mMenuList = menuList;
        addSurveyItem();
    }

    /**
     * ViewHolder
     *
     */
    public static class RollingItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rollingLayout;

        public ImageView rollingImg;

        public TextView rollingName;

        /**
         * The views are found once per holder. rollingLayout is null when the layout lacks that
         * id, and bindItemLayout checks for this.
         */
        public RollingItemHolder(View itemView) {
            super(itemView);
            rollingLayout = (RelativeLayout) itemView.findViewById(R.id.rolling_layout);
            rollingImg = (ImageView) itemView.findViewById(R.id.rolling_img);
            rollingName = (TextView) itemView.findViewById(R.id.rolling_name);
        }
    }

    /**
     * Backs the placeholder rows; it finds no views and nothing is bound to it.
     */
    public static class EmptyItemHolder extends RecyclerView.ViewHolder {
        public EmptyItemHolder(View itemView) {
            super(itemView);
        }
    }
}
