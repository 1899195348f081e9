/*
 * Renders a floor header row: a text or image title, an optional subtitle and a "more" link that
 * opens a route and reports an analytics click. The constructors inflate whatever layout
 * getlayoutResId returns, so subclasses change the layout by overriding that one method. Binding
 * goes through the LoadStateListener callbacks. onLoadStarted2 sets the margins of the more area,
 * and onLoadFailed copies the holder's values into the public fields and then lays out the title,
 * subtitle and link from them. The same fields are read later by reportClick, so a tap reports the
 * values from the most recent bind.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.PageEventInfo;
import cafebabe.AnalyticsReporter;
import cafebabe.AppLog;
import cafebabe.BaseUtils2;
import cafebabe.BaseViewHolder2;
import cafebabe.BucketUtils;
import cafebabe.ImageUrls;
import cafebabe.JumpUrlRouter;
import cafebabe.LayoutUtils2;
import cafebabe.LoadStateListener;
import cafebabe.UiKitFloorUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

public class CategoryHeaderView extends RelativeLayout implements LoadStateListener, View.OnClickListener {
    /**
     * Log tag used by the warnings in reportClick and setMargin.
     */
    private static final String CATEGORY_HEADER_OR_FOOTER_VIEW = "CategoryHeaderOrFooterView";

    public String title;

    /**
     * Route opened by the more link. When it is null or empty the link is GONE and openLoadMore
     * does nothing.
     */
    public String loadMoreRoute;

    public String moreTitle;

    public String originalLayout;

    public String layoutType;

    public String cardLocation;

    public String relatedPageId;

    public String relatedPageType;

    public String cardComId;

    public String cardTitleSub;

    public String cardName;

    public String cardType;

    public int position;

    public String ruleId;

    public String dapSid;

    /**
     * Root of the inflated layout. applyTitleStyle clears its background when an image title is
     * shown.
     */
    public View contentView;

    public RelativeLayout moreLayout;

    public TextView tvTitle;

    /**
     * 标题副标题
     */
    public TextView tvSubTitle;

    /**
     * 更多文字
     */
    public TextView tvMore;

    /**
     * Only "alignCenter", compared ignoring case, centers the title. Any other value, including
     * null, aligns it to the start.
     */
    public String titleLocation;

    /**
     * Path relative to ImageUrls.getImageRootPath(). setTitleArea fills it from imgDarkMode or
     * imgNormal depending on the current night mode.
     */
    public String imagePath;

    public ImageView ivTitle;

    public CategoryHeaderView(Context context) {
        super(context);
        initViews();
    }

    public CategoryHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CategoryHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Builds the click report from the fields set by the last bind, with row, column and index
     * fixed to "1". It then sends the report under an event id chosen by cardType, along with a
     * page info built from the context's class name and relatedPageId.
     */
    private void reportClick() {
        ReportMoudleBean reportMoudleBean = new ReportMoudleBean();
        reportMoudleBean.setComId(cardComId);
        reportMoudleBean.setGotoPageId(relatedPageId);
        reportMoudleBean.setGotoUrl(loadMoreRoute);
        reportMoudleBean.setRuleId(ruleId);
        reportMoudleBean.setSid(dapSid);
        reportMoudleBean.setRow("1");
        reportMoudleBean.setColumn("1");
        reportMoudleBean.setIndex("1");
        String eventId;

        // "prod", "category" and any unlisted type all send the same event id. Only icon_text_list
        // also sets a click type of "1".
        if (TextUtils.equals("prod", cardType)) {
            // 商品容器报送
            eventId = "110000402";
        } else if (TextUtils.equals("content", cardType)) {
            eventId = "110000602";
        } else if (TextUtils.equals("category", cardType)) {
            // 分类楼层沿用商品容器的事件
            eventId = "110000402";
        } else if (TextUtils.equals("coupon", cardType)) {
            eventId = "110001102";
        } else if (TextUtils.equals("icon_text_list", cardType)) {
            eventId = "110000101";
            reportMoudleBean.setClickType("1");
        } else if (TextUtils.equals("icon_grid", cardType)) {
            eventId = "110000902";
        } else if (TextUtils.equals("ad", cardType)) {
            eventId = "110000502";
        } else {
            // A null or unrecognised cardType is logged here and falls back to the prod event id.
            AppLog.warn(CATEGORY_HEADER_OR_FOOTER_VIEW, "dapReportClick else");
            eventId = "110000402";
        }
        ReportMoudleBeanContent reportMoudleBeanContent = new ReportMoudleBeanContent(reportMoudleBean);
        AnalyticsReporter.reportEventWithContent(getContext(), eventId, reportMoudleBeanContent,
                new PageEventInfo(getContext().getClass().getName(), UiKitFloorUtils
                        .parseBigInteger(relatedPageId), "2"));
    }

    private void openLoadMore() {
        // Matches the bind logic, which hides tvMore when this route is empty, so a tap on an
        // empty route never navigates.
        if (!TextUtils.isEmpty(loadMoreRoute)) {
            JumpUrlRouter.routeUrl(getContext(), loadMoreRoute);
        }
    }

    private void initViews() {
        // Inflating with a null parent drops the root's XML layout_* attributes, so addView gives
        // contentView default layout params. This runs inside the constructor, so a getlayoutResId
        // override is called before the subclass's own fields are initialised.
        contentView = LayoutInflater.from(getContext()).inflate(getlayoutResId(), null);
        addView(contentView);
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        ivTitle = findViewById(R.id.iv_title);
        moreLayout = findViewById(R.id.rl_more);
        tvMore = findViewById(R.id.tv_more);
        // The listener is attached again on every bind in onLoadFailed.
        tvMore.setOnClickListener(this);
        final int margin = 16;
        // One third of the display width after a 16dp margin on each side, using integer division.
        // For example, a 1080px display at density 3 gives (1080 - 48*2) / 3 = 328px for tvMore
        // and 656px for the title.
        int maxCanUserWidth = (BaseUtils2.getDisplayWidth(getContext()) - BucketUtils.dpToPx(getContext(), margin) * 2)
                / 3;
        tvMore.setMaxWidth(maxCanUserWidth);
        tvMore.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tvTitle.setMaxWidth(2*maxCanUserWidth);
    }

    private void setImgError(String url) {
        // If the view was never tagged with a URL, nothing changes.
        if (!(ivTitle.getTag(R.id.image_tag_in_recyclerview) instanceof String)) {
            return;
        }
        String findUrl = (String) ivTitle.getTag(R.id.image_tag_in_recyclerview);
        // Shows the no-picture drawable only while the view is still tagged with this URL, so a
        // recycled view that has moved on to another image is left alone.
        if (TextUtils.equals(url, findUrl)) {
            ivTitle.setImageDrawable(getResources().getDrawable(R.drawable.icon_no_pic));
        }
    }

    /**
     * Works out one of three margin modes for the more area. A scroll-view holder gives mode 1, a
     * holder without a "margin" key gives mode 0, and a holder with "margin" that is not a scroll
     * view gives mode -1, where all four margins are set to zero.
     */
    private void setMargin(BaseViewHolder2 holder) {
        if (holder == null) {
            return;
        }
        int isNePadding = -1;
        if (holder.getBoolean("isScrollView")) {
            isNePadding = 1;
        } else if (!holder.hasValue("margin")) {
            isNePadding = 0;
        } else {
            AppLog.warn(CATEGORY_HEADER_OR_FOOTER_VIEW, "setMargin else");
        }
        RelativeLayout.LayoutParams layoutParams;
        if (isNePadding < 0) {
            layoutParams = (RelativeLayout.LayoutParams) moreLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            moreLayout.setLayoutParams(layoutParams);
            return;
        } else {
            int marginPadding[] = new int[2];
            LayoutUtils2.setPaddingEight(marginPadding);
            int margins[] = new int[4];
            // The margins array is read back as top, end, bottom and start in dp, and each is
            // converted to px separately.
            LayoutUtils2.setEmptyPadding(margins, isNePadding > 0);
            int marginTop = BucketUtils.dpToPx(getContext(), margins[0]);
            int marginEnd = BucketUtils.dpToPx(getContext(), margins[1]);
            int tempIntMarginBottom = margins[2];
            // Only mode 0 reduces the bottom margin, subtracting the second value from
            // setPaddingEight. The subtraction is done in dp, before the conversion to px.
            if (isNePadding == 0) {
                tempIntMarginBottom = tempIntMarginBottom - marginPadding[1];
            }
            int marginBottom = BucketUtils.dpToPx(getContext(), tempIntMarginBottom);
            int marginStart = BucketUtils.dpToPx(getContext(), margins[3]);
            layoutParams = (RelativeLayout.LayoutParams) moreLayout.getLayoutParams();
            layoutParams.setMarginStart(marginStart);
            layoutParams.setMarginEnd(marginEnd);
            layoutParams.topMargin = marginTop;
            layoutParams.bottomMargin = marginBottom;
            moreLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onLoadStarted2(BaseViewHolder2 holder) {
        // On load start only the margins are set. Texts and visibility wait for the bind in
        // onLoadFailed.
        setMargin(holder);
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 holder) {

    }

    /**
     * Binds the header from the holder. cardTitleSub and title must be stored before
     * setSubTitleVisible and setTitleArea run, because those methods read the fields and not the
     * holder.
     */
    @Override
    public void onLoadFailed(BaseViewHolder2 holder) {
        tvMore.setOnClickListener(this);
        originalLayout = holder.getString("originalLayout");
        layoutType = holder.getString("layoutType");
        cardLocation = holder.getString("cardLocation");
        relatedPageId = holder.getString("relatedPageId");
        relatedPageType = holder.getString("relatedPageType");
        cardComId = holder.getString("cardComId");
        cardTitleSub = holder.getString("cardTitleSub");
        cardName = holder.getString("cardName");
        cardType = holder.getString("cardType");
        position = holder.position;
        dapSid = holder.getString("dapSid");
        ruleId = holder.getString("ruleId");
        title = holder.getString("title");
        boolean titleShow = holder.getBoolean("titleShow");
        boolean subTitleShow = holder.getBoolean("subTitleShow");
        setTitleArea(holder, titleShow);
        setSubTitleVisible(subTitleShow, titleShow);
        loadMoreRoute = holder.getString("loadMoreRoute");
        moreTitle = holder.getString("moreTitle");
        if (!TextUtils.isEmpty(loadMoreRoute)) {
            tvMore.setVisibility(View.VISIBLE);
            // An empty moreTitle leaves tvMore with its existing text, which on a reused view is
            // the text from an earlier bind.
            if (!TextUtils.isEmpty(moreTitle)) {
                tvMore.setText(moreTitle);
            }
        } else {
            tvMore.setVisibility(View.GONE);
        }
        // With no route and no title there is nothing to show, so the whole header collapses.
        if (TextUtils.isEmpty(loadMoreRoute) && !titleShow) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    public final void setSubTitleVisible(boolean subTitleShow, boolean titleShow) {
        // The subtitle shows only when the flag is set and cardTitleSub is non-empty. In the other
        // case under the flag its text is cleared as well.
        if (subTitleShow) {
            if (!TextUtils.isEmpty(cardTitleSub)) {
                tvSubTitle.setText(cardTitleSub);
                tvSubTitle.setVisibility(VISIBLE);
            } else {
                tvSubTitle.setVisibility(GONE);
                tvSubTitle.setText("");
            }
        } else {
            tvSubTitle.setVisibility(GONE);
        }

        //根据是否显示大标题设置副标题的对齐方式
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvSubTitle.getLayoutParams();
        // addRule only adds, so the opposite rule from an earlier bind is removed first on a
        // reused view.
        if (!titleShow) {
            //大标题未显示
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            //大标题显示
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        tvSubTitle.setLayoutParams(params);
    }

    /**
     * 获取布局 id
     *
     * @return resId
     */
    public int getlayoutResId() {
        // Also called from the constructor through initViews, so an override must not depend on
        // fields of the subclass.
        return R.layout.item_layout_header_view;
    }

    public final void setTitleArea(BaseViewHolder2 holder, boolean titileShow) {
        // When the title is off, showSetting, titleLocation and imagePath are not read, and they
        // keep their values from the previous bind.
        if (!titileShow) {
            tvTitle.setVisibility(View.GONE);
            ivTitle.setVisibility(View.GONE);
        } else {
            int showSetting = holder.getInt("showSetting");
            titleLocation = holder.getString("titleLocation");
            if (BucketUtils.isDarkMode(getResources().getConfiguration())) {
                imagePath = holder.getString("imgDarkMode");
            } else {
                imagePath = holder.getString("imgNormal");
            }
            // Fresh params on each bind, so an alignment rule from an earlier bind cannot carry
            // over. The subtitle has to remove its rules by hand.
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (!(TextUtils.isEmpty(titleLocation)) && titleLocation.equalsIgnoreCase("alignCenter")) {
                titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            } else {
                //默认左对齐
                titleParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            }

            applyTitleStyle(showSetting, titleParams);
        }
    }

    public final void loadImage(final String url) {
        // The URL tag is written before the request starts. The async callbacks compare against it
        // to tell whether the view still wants this image.
        ivTitle.setTag(R.id.image_tag_in_recyclerview, url);
        // This first load only reads the image's intrinsic size so ivTitle can be sized. The image
        // is then shown by a second load in applyLoadedImage.
        Glide.with(getContext()).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable>
                    transition) {
                applyLoadedImage(resource, url);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // While loading, the no-picture drawable is shown, subject to the same tag check.
                setImgError(url);
            }
        });
    }

    /**
     * Scales ivTitle to a fixed 24dp height and keeps the image's aspect ratio, then loads the
     * same URL into the view with the no-picture drawable as placeholder and error image.
     */
    public final void applyLoadedImage(@NonNull Drawable resource, String url) {
        String findUrl = (String) ivTitle.getTag(R.id.image_tag_in_recyclerview);
        int width = resource.getIntrinsicWidth();
        int height = resource.getIntrinsicHeight();
        int margin = 24;
        int imageHeight = BucketUtils.dpToPx(getContext(), margin);
        ViewGroup.LayoutParams params = ivTitle.getLayoutParams();
        // Float division keeps the ratio from truncating. For example, at density 3 the height is
        // 72px, so a 300x100 image gives a width of 72f / 100 * 300 = 216px, whereas integer 72 /
        // 100 would give 0.
        params.width = (int) ((float) imageHeight / height * width);
        params.height = imageHeight;
        ivTitle.setLayoutParams(params);

        // Params are resized even when the tag has changed, but the image is only loaded into the
        // view if the tag still matches.
        if (TextUtils.equals(url, findUrl)) {
            Glide.with(getContext()).load(url)
                    .placeholder(R.drawable.icon_no_pic)
                    .error(R.drawable.icon_no_pic)
                    .into(ivTitle);
        }
    }

    public final void applyTitleStyle(int showSetting, RelativeLayout.LayoutParams titleParams) {
        // 0 and 1 show the text title and 2 shows the image. Any other value changes neither
        // view's visibility and leaves whatever the previous bind set.
        if (showSetting == 1 || showSetting == 0) {
            // 属性值为 1时 或属性为空时，显示文字标题
            ivTitle.setVisibility(View.GONE);
            // Only null hides the text title. An empty string still shows an empty TextView.
            if (title != null) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
                tvTitle.setLayoutParams(titleParams);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }
        if (showSetting == 2) {
            // 属性值为 2 时以标题图片为准，展示图片标题，不再展示文字标题
            contentView.setBackgroundColor(getResources().getColor(R.color.transparent));
            ivTitle.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            ivTitle.setLayoutParams(titleParams);
            // The image path is appended straight onto the root path with no separator added.
            final String url = ImageUrls.getImageRootPath() + imagePath;
            loadImage(url);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // Every click is reported, whichever view was tapped. Navigation happens only for tv_more,
        // and only after the report.
        reportClick();
        if (v.getId() == R.id.tv_more) {
            openLoadMore();
        }
        ViewClickInstrumentation.clickOnView(v);
    }
}
