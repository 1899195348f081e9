/*
 * One icon tile of a grid, showing an image, a title and an optional subtitle; a tap opens the
 * tile's action URL and the tile sends analytics reports. Binding happens in onLoadFailed, which
 * copies the cell's string params into fields, fills the views, sizes the icon to 40 dp and loads
 * the image. handleDapReport then works out a one-based row and column from the cell position and
 * the parent ColumnLayout's column count. Row and column are stored as tags on the container, and
 * onClick and exposure reporting read them back through getColumnOrRow. Exposure and position
 * reports run on VmallThreadPool, while the click report runs on the calling thread.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AnalyticsReporter;
import cafebabe.AppLog;
import cafebabe.BaseCard2;
import cafebabe.BaseViewHolder2;
import cafebabe.BucketUtils;
import cafebabe.ColumnLayout;
import cafebabe.ImageLoader4;
import cafebabe.ImageUrls;
import cafebabe.JumpUtils;
import cafebabe.LoadStateListener;
import cafebabe.PageEventInfo;
import cafebabe.ScrollLayout;
import cafebabe.VmallThreadPool;
import cafebabe.UiKitFloorUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.vmallsdk.framework.view.base.CustomFontTextView;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

public class GridIconView extends LinearLayout implements LoadStateListener, OnClickListener
{
    public Context context;
    
    public String cardComId;
    
    public String cardLocation;
    
    public int column;
    
    public View container;
    
    public HwImageView iconView;
    
    public String imageUrl;
    
    public String index;
    
    public String layoutType;
    
    public int row;
    
    public String actionUrl;
    
    public String relatedPageId;
    
    public String relatedPageType;
    
    public String title;
    
    public String subTitle;
    
    public CustomFontTextView titleView;
    
    public CustomFontTextView subTitleView;
    
    public GridIconView(@NonNull Context context)
    {
        super(context);
        this.init(context);
    }
    
    public GridIconView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        this.init(context);
    }
    
    public GridIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }
    
    /**
     * Returns the one-based column of a zero-based position; a position one short of a multiple of
     * columnCount lands in the last column. Example: with 3 columns, position 5 gives 6 % 3 = 0,
     * so column 3, and position 3 gives 1. With no column count, every item is its own column,
     * position + 1.
     */
    public final int calcColumn(int position, int columnCount)
    {
        if (columnCount <= 0)
        {
            StringBuilder message = new StringBuilder();
            message.append("column  :");
            message.append(position + 1);
            AppLog.info("GridIconView", message.toString());
            return position + 1;
        }
        int remainder = (position + 1) % columnCount;
        if (remainder != 0)
        {
            columnCount = remainder;
        }
        StringBuilder message = new StringBuilder();
        message.append("column  :");
        message.append(columnCount);
        AppLog.info("GridIconView", message.toString());
        return columnCount;
    }
    
    /**
     * The one-based row is position / columnCount + 1, so position 5 with 3 columns is row 2. A
     * column count of 0 or less puts everything in row 1, matching calcColumn's single-row case.
     */
    public final int calcRow(int position, int columnCount)
    {
        if (columnCount <= 0)
        {
            position = 1;
        }
        else
        {
            position = position / columnCount + 1;
        }
        StringBuilder message = new StringBuilder();
        message.append("row  :");
        message.append(position);
        AppLog.info("GridIconView", message.toString());
        return position;
    }
    
    /**
     * Resets row and column to 0, then loads them from the container's tags, which handleDapReport
     * writes. Before its first run for this view, both stay 0.
     */
    private void getColumnOrRow()
    {
        this.row = 0;
        this.column = 0;
        Object rowTag = this.container.getTag(R.id.grid_icon_view_row);
        Object columnTag = this.container.getTag(R.id.grid_icon_view_column);
        if (rowTag != null)
        {
            this.row = (Integer)rowTag;
        }
        if (columnTag != null)
        {
            this.column = (Integer)columnTag;
        }
    }
    
    public final void handleDapReport(BaseViewHolder2 cell)
    {
        BaseCard2 parentCard = cell.parent;
        int columnCount = 0;
        // Only a ColumnLayout parent supplies a column count. A ScrollLayout or any other parent
        // leaves it at 0, which makes calcRow and calcColumn treat the items as one row.
        if (parentCard instanceof ColumnLayout)
        {
            columnCount = ((ColumnLayout)parentCard).getColumnCount();
        }
        else if (parentCard instanceof ScrollLayout)
        {
            AppLog.info("GridIconView", "handleDapReprot else if");
        }
        else
        {
            AppLog.info("GridIconView", "handleDapReprot else");
        }
        StringBuilder message = new StringBuilder();
        message.append("position :");
        message.append(cell.position);
        message.append("    columnNum :");
        message.append(columnCount);
        AppLog.info("GridIconView", message.toString());
        int rowValue = calcRow(cell.position, columnCount);
        int columnValue = calcColumn(cell.position, columnCount);
        // Stored as Integer tags so that getColumnOrRow can cast them back for later click and
        // exposure reports.
        this.container.setTag(R.id.grid_icon_view_row, Integer.valueOf(rowValue));
        this.container.setTag(R.id.grid_icon_view_column, Integer.valueOf(columnValue));
        this.reportPosition(rowValue, columnValue);
    }
    
    private void init(Context context)
    {
        this.context = context;
        // Inflates the item layout with this view as the root, so the layout's children become
        // direct children of this LinearLayout.
        View.inflate(this.getContext(), R.layout.item_icon_view, this);
        this.setupLayout();
        // setupLayout has already given this view the ll_container id, and findViewById checks the
        // view itself before its children, so container resolves to this GridIconView, and the
        // click listener is set on it.
        this.container = this.findViewById(R.id.ll_container);
        this.iconView = (HwImageView)this.findViewById(R.id.icon_imageview);
        this.titleView = (CustomFontTextView)this.findViewById(R.id.title);
        this.subTitleView = (CustomFontTextView)this.findViewById(R.id.sub_title);
        this.container.setOnClickListener(this);
        // Dims the icon slightly when BucketUtils reports dark mode for the current configuration.
        if (BucketUtils.isDarkMode(this.getResources().getConfiguration()))
        {
            this.iconView.setAlpha(0.9F);
        }
    }
    
    private void reportClick()
    {
        ReportMoudleBean bean = new ReportMoudleBean();
        bean.setComId(this.cardComId);
        bean.setGotoPageId(this.relatedPageId);
        bean.setGotoUrl(this.actionUrl);
        bean.setRow("" + this.row);
        bean.setTitle(this.title);
        bean.setColumn("" + this.column);
        bean.setIndex(this.index);
        bean.setClickType("26");
        ReportMoudleBeanContent content = new ReportMoudleBeanContent(bean);
        AnalyticsReporter.reportEventWithContent(this.getContext(), "110000101", content, new PageEventInfo(this.getContext().getClass().getName(), UiKitFloorUtils.parseBigInteger(this.relatedPageId), "2"));
    }
    
    /**
     * The fields are read when the runnable is queued, not when it runs.
     */
    private void reportExposure()
    {
        final String comIdValue = cardComId;
        final String pageIdValue = relatedPageId;
        final String urlValue = actionUrl;
        final int rowValue = row;
        final String titleValue = title;
        final int columnValue = column;
        final String indexValue = index;
        VmallThreadPool.execute(new Runnable()
        {
            @Override
            public void run()
            {
                ReportMoudleBean bean = new ReportMoudleBean();
                bean.setComId(comIdValue);
                bean.setGotoPageId(pageIdValue);
                bean.setGotoUrl(urlValue);
                bean.setRow("" + rowValue);
                bean.setTitle(titleValue);
                bean.setColumn("" + columnValue);
                bean.setIndex(indexValue);
                bean.setClickType("26");
                AnalyticsReporter.reportEventWithContent(GridIconView.this.getContext(), "110000101", new ReportMoudleBeanContent(bean), new PageEventInfo(GridIconView.this.getContext().getClass().getName(), UiKitFloorUtils.parseBigInteger(pageIdValue), "7"));
            }
        });
    }
    
    /**
     * Row and column are captured as finals here.
     */
    public final void reportPosition(final int rowValue, final int columnValue)
    {
        // Unlike row and column, relatedPageType, cardComId, index and relatedPageId are read from
        // the fields when the task runs, so a rebind that happens first changes them in this
        // report.
        VmallThreadPool.execute(new Runnable()
        {
            @Override
            public void run()
            {
                ReportMoudleBean bean = new ReportMoudleBean();
                bean.setPageType(relatedPageType);
                bean.setComId(cardComId);
                bean.setIndex(index);
                bean.setRow("" + rowValue);
                bean.setColumn("" + columnValue);
                AnalyticsReporter.reportEventWithContent(GridIconView.this.getContext(), "110000101", new ReportMoudleBeanContent(bean), new PageEventInfo(GridIconView.this.getContext().getClass().getName(), UiKitFloorUtils.parseBigInteger(relatedPageId), "7"));
            }
        });
    }
    
    public void setupLayout()
    {
        // The view fills the parent's width, wraps its content height and stacks its children
        // vertically. The id set here is the one that init's lookup of ll_container then matches.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(LinearLayout.VERTICAL);
        this.setId(R.id.ll_container);
    }
    
    @Override
    public void onLoadStarted2(BaseViewHolder2 cell)
    {
    }
    
    @Override
    public void onLoadFinished(BaseViewHolder2 cell)
    {
    }
    
    @Override
    @HAInstrumented
    public void onClick(View view)
    {
        // Row and column are reloaded from the tags first, because handleDapReport may have
        // updated them after the last bind's exposure report read them.
        this.getColumnOrRow();
        this.reportClick();
        // An empty or null action URL only logs an error; the click is still reported and still
        // passed to the analytics instrumentation.
        if (!TextUtils.isEmpty(this.actionUrl))
        {
            JumpUtils.openUrl(this.context, this.actionUrl);
        }
        else
        {
            AppLog.error("GridIconView", "Error,there is no action url,please check service response");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
    
    @Override
    public void onLoadFailed(BaseViewHolder2 cell)
    {
        // The cell's data is bound here, and the click listener is set again on each bind.
        this.container.setOnClickListener(this);
        this.index = cell.getStringParam("index");
        this.title = cell.getStringParam("title");
        this.subTitle = cell.getStringParam("subTitle");
        this.actionUrl = cell.getStringParam("actionUrl");
        this.relatedPageId = cell.getStringParam("relatedPageId");
        this.relatedPageType = cell.getStringParam("relatedPageType");
        this.cardComId = cell.getStringParam("cardComId");
        this.cardLocation = cell.getStringParam("cardLocation");
        this.layoutType = cell.getStringParam("layoutType");
        this.imageUrl = ImageUrls.getImageRootPath() + cell.getStringParam("imgUrl");
        this.titleView.setText(this.title);
        boolean showSubTitle = cell.getBooleanParam("subTitleShow");
        // The tags are read before handleDapReport at the end of this method updates them. The
        // exposure report therefore carries the row and column stored by the previous bind of this
        // view, or 0 on the first bind.
        this.getColumnOrRow();
        this.reportExposure();
        // A hidden subtitle has its text cleared as well as being set to GONE.
        if (showSubTitle)
        {
            this.subTitleView.setVisibility(View.VISIBLE);
            this.subTitleView.setText(this.subTitle);
        }
        else
        {
            this.subTitleView.setText(null);
            this.subTitleView.setVisibility(View.GONE);
        }
        // Forces the icon to 40 by 40 dp on every bind, overriding whatever the layout declares.
        ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
        layoutParams.width = BucketUtils.dpToPx(this.context, 40.0F);
        layoutParams.height = BucketUtils.dpToPx(this.context, 40.0F);
        this.iconView.setLayoutParams(layoutParams);
        ImageLoader4.loadImage(this.iconView, this.imageUrl);
        // Runs last: it computes row and column from the cell position, stores them as tags and
        // queues the position report.
        this.handleDapReport(cell);
    }
}
