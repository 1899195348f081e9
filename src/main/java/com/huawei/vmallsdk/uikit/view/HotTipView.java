/*
 * A vertical list of PicAndDoubleTextView rows built from the picTextDatas JSON array of a bound
 * cell. Binding goes through onLoadFailed, which on the first bind adds one row per array entry.
 * On later binds, updateItems reuses the existing rows, adding more when the array grew and hiding
 * the extras when it shrank. bindItem binds each row by wrapping the entry in a new cell with two
 * extra flags and handing it to the row's own onLoadFailed. reportItem then tags the row with its
 * row and column and queues an analytics report on VmallThreadPool.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AnalyticsReporter;
import cafebabe.AppLog;
import cafebabe.BaseViewHolder2;
import cafebabe.DisplayUtils;
import cafebabe.LoadStateListener;
import cafebabe.PageEventInfo;
import cafebabe.UiKitFloorUtils;
import cafebabe.VmallThreadPool;

import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotTipView extends LinearLayout implements LoadStateListener
{
    public Context context;
    
    public HotTipView(@NonNull Context context)
    {
        super(context);
        this.init(context);
    }
    
    public HotTipView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        this.init(context);
    }
    
    public HotTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }
    
    public final void bindItem(PicAndDoubleTextView itemView, Object itemData, int position)
    {
        // A null row view is skipped. A null entry, or one whose text is not valid JSON, hides the
        // row.
        if (itemView == null)
        {
            return;
        }
        if (itemData != null)
        {
            try
            {
                // Entries may be JSONObjects or JSON text. A JSONObject is changed in place, so
                // the clearBg and hitTip flags are also added to the array's own object.
                BaseViewHolder2 cell = new BaseViewHolder2<>(0);
                JSONObject itemJson;
                if ((itemData instanceof JSONObject))
                {
                    itemJson = (JSONObject)itemData;
                }
                else
                {
                    itemJson = new JSONObject((String)itemData);
                }
                itemJson.put("clearBg", true);
                itemJson.put("hitTip", true);
                cell.extras = itemJson;
                // The row is made visible before it binds, so a row hidden by an earlier bind
                // shows again.
                itemView.setVisibility(View.VISIBLE);
                itemView.onLoadFailed(cell);
                reportItem(position, cell, itemView);
                return;
            }
            catch (JSONException e)
            {
                itemView.setVisibility(View.GONE);
                AppLog.warn("HotTipView", "json error");
            }
        }
        itemView.setVisibility(View.GONE);
    }
    
    public final LinearLayout.LayoutParams createItemParams(int position)
    {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The first row sits flush at the top; every later row gets an 8 dp top margin as a gap.
        if (position != 0)
        {
            params.topMargin = DisplayUtils.dpToPx(this.getContext(), 8.0F);
        }
        else
        {
            params.topMargin = 0;
        }
        return params;
    }
    
    private void init(Context context)
    {
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }
    
    public final void reportItem(final int position, final BaseViewHolder2 cell, final PicAndDoubleTextView itemView)
    {
        // The index param is parsed to derive the column. A missing or non-numeric value logs the
        // error and counts as 0, but the report still sends the original text.
        final String indexText = cell.getStringParam("index");
        int parsedIndex;
        try
        {
            parsedIndex = Integer.parseInt(indexText);
        }
        catch (NumberFormatException e)
        {
            AppLog.error("HotTipView", e.getMessage());
            parsedIndex = 0;
        }
        final int indexValue = parsedIndex;
        // The row is the one-based list position, and the column is half the index rounded up, so
        // indexes 3 and 4 both give column 2 and index 0 gives 0.
        final int rowValue = position + 1;
        final int columnValue = (int)Math.ceil(indexValue / 2.0);
        // The tags are set as strings on the calling thread before the report is queued.
        itemView.setTag(R.id.hot_tip_pic_and_double_text_view_row, "" + rowValue);
        itemView.setTag(R.id.hot_tip_pic_and_double_text_view_column, "" + columnValue);
        VmallThreadPool.execute(new Runnable()
        {
            @Override
            public void run()
            {
                AppLog.info("HotTipView", " row : " + rowValue + " column: " + columnValue + " index : " + indexValue + " indexS: " + indexText);
                ReportMoudleBean bean = new ReportMoudleBean();
                // The cell's params are read only when the task runs on the pool thread.
                bean.setRuleId(cell.getStringParam("ruleId"));
                bean.setSid(cell.getStringParam("dapSid"));
                bean.setRow("" + rowValue);
                bean.setColumn("" + columnValue);
                bean.setIndex(indexText);
                bean.setComId(cell.getStringParam("cardComId"));
                bean.setDataCode(cell.getStringParam("topicId"));
                bean.setDateType("5");
                AnalyticsReporter.reportEventWithContent(context, "110000101", new ReportMoudleBeanContent(bean), new PageEventInfo(context.getClass().getName(), UiKitFloorUtils.parseBigInteger(cell.getStringParam("relatedPageId")), "7"));
            }
        });
    }
    
    public final void updateItems(JSONArray dataArray, int childCount, int dataCount)
    {
        // With at least as many entries as rows, every existing child is cast to
        // PicAndDoubleTextView and rebound, and each extra entry gets a new row. bindItem makes
        // each valid row visible again.
        if (dataCount >= childCount)
        {
            for (int position = 0; position < dataCount; position++)
            {
                try
                {
                    Object itemData = dataArray.get(position);
                    PicAndDoubleTextView itemView;
                    if (position < childCount)
                    {
                        itemView = (PicAndDoubleTextView)this.getChildAt(position);
                    }
                    else
                    {
                        itemView = new PicAndDoubleTextView(this.getContext());
                        this.addView(itemView, this.createItemParams(position));
                    }
                    this.bindItem(itemView, itemData, position);
                }
                catch (JSONException e)
                {
                    AppLog.warn("HotTipView", "json error");
                }
            }
        }
        else
        {
            // With fewer entries than rows, only PicAndDoubleTextView children are touched. The
            // first dataCount of them are shown and rebound, and the rest are hidden but kept for
            // later binds.
            for (int position = 0; position < childCount; position++)
            {
                try
                {
                    if (this.getChildAt(position) instanceof PicAndDoubleTextView)
                    {
                        PicAndDoubleTextView itemView = (PicAndDoubleTextView)this.getChildAt(position);
                        if (position < dataCount)
                        {
                            itemView.setVisibility(View.VISIBLE);
                            this.bindItem(itemView, dataArray.get(position), position);
                        }
                        else
                        {
                            itemView.setVisibility(View.GONE);
                        }
                    }
                }
                catch (JSONException e)
                {
                    AppLog.warn("HotTipView", "json error");
                }
            }
        }
    }
    
    @Override
    public void onLoadFailed(BaseViewHolder2 cell)
    {
        if (cell == null)
        {
            return;
        }
        AppLog.info("HotTipView", "postBindView: ");
        JSONArray dataArray = cell.getJsonArrayParam("picTextDatas");
        // A missing array hides the whole view. An empty array leaves the view visible, with
        // either no rows added or all existing rows hidden.
        if (dataArray != null)
        {
            setVisibility(View.VISIBLE);
            int childCount = this.getChildCount();
            int dataCount = dataArray.length();
            // With no children yet, every entry gets a new row; a JSONException on one entry is
            // logged and skips only that entry.
            if (childCount == 0)
            {
                for (int position = 0; position < dataCount; position++)
                {
                    try
                    {
                        Object itemData = dataArray.get(position);
                        PicAndDoubleTextView itemView = new PicAndDoubleTextView(this.getContext());
                        this.addView(itemView, this.createItemParams(position));
                        this.bindItem(itemView, itemData, position);
                    }
                    catch (JSONException e)
                    {
                        AppLog.warn("HotTipView", "json error");
                    }
                }
            }
            else
            {
                this.updateItems(dataArray, childCount, dataCount);
            }
        }
        else
        {
            setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onLoadFinished(BaseViewHolder2 cell)
    {
    }
    
    @Override
    public void onLoadStarted2(BaseViewHolder2 cell)
    {
    }
}
