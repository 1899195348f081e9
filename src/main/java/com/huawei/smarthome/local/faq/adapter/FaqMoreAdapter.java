/*
 * Feeds a BaseAdapter list with one of three title lists, hot knowledge, offering knowledge or
 * product categories, all drawn with the same row layout. Each setter appends to its own list and
 * clears the other two, so normally only one list has items; getCount, getItem and getView still
 * check them in the fixed order hot, offering, classify. getView reuses rows through a ViewHolder
 * tag, binds the title and divider with the matching bind method, and styles the row as part of a
 * rounded card with applyCardBackground.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import cafebabe.DisplayUtil;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LogUtil4;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * Faq more adapter
 */
public class FaqMoreAdapter<T> extends BaseAdapter {
    public static final String LOG_TAG = FaqMoreAdapter.class.getSimpleName();

    /**
     * The three lists start null; a setter either adopts the caller's list object directly or
     * appends to the existing one, and the clear methods empty them in place, so once set a list
     * stays the same object and is shared with whoever passed it in.
     */
    public List<FaqClassifyResponse.ResponseData.Classify> classifies;

    public List<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> hotKnowledges;

    public List<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge> offeringKnowledges;

    public Context context;

    public FaqMoreAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the title and divider views looked up once per inflated row, stored as the row's tag
     * so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public HwTextView title;

        public View bottomLine;
    }

    /**
     * Clearing in place keeps the list non-null, so the next setter for this list appends into it
     * rather than adopting a new one.
     */
    public final void clearClassifies() {
        if (classifies != null) {
            classifies.clear();
        }
    }

    public final void clearHotKnowledges() {
        if (hotKnowledges != null) {
            hotKnowledges.clear();
        }
    }

    public final void clearOfferingKnowledges() {
        if (offeringKnowledges != null) {
            offeringKnowledges.clear();
        }
    }

    /**
     * show classify ui
     */
    public final void bindClassifyItem(int position, ViewHolder holder) {
        FaqClassifyResponse.ResponseData.Classify classify = classifies.get(position);
        if (classify != null && holder.title != null) {
            holder.title.setText(classify.getProductCategoryName());
            LayoutDirectionHelper.getInstance().applyRtlLayout(holder.title);
        }

        if (holder.bottomLine == null) {
            return;
        }
        // The divider is hidden only under the last row: with 3 items it shows at positions 0 and
        // 1 and is gone at 2.
        if (classifies.size() - 1 != position) {
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * show hot knowledge ui
     */
    public final void bindHotKnowledgeItem(int position, ViewHolder holder) {
        FaqHotKnowledgeResponse.ResponseData.HotKnowledge hotKnowledge =
            hotKnowledges.get(position);
        // Unlike bindClassifyItem there is no null check on title here; getView only calls this
        // when holder.title is non-null.
        holder.title.setText(hotKnowledge.getKnowledgeTitle());
        LayoutDirectionHelper.getInstance().applyRtlLayout(holder.title);

        if (holder.bottomLine == null) {
            return;
        }
        if (hotKnowledges.size() - 1 != position) {
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Shapes the rows into one card: a single row gets the one-item background with 4 dp top and
     * bottom padding; otherwise the first row gets the header with top padding, the last row the
     * footer with bottom padding, and middle rows the plain content with none. Example: size 3
     * gives header, content, footer for positions 0, 1, 2. Left and right padding are kept from
     * the layout.
     */
    public final void applyCardBackground(View convertView, int position, int size) {
        int margin = DisplayUtil.dipToPx(context, 4);
        LinearLayout contentLayout = convertView.findViewById(R.id.knowledge_content_ll);
        if (size == 1) {
            contentLayout.setPadding(contentLayout.getPaddingLeft(), margin, contentLayout.getPaddingRight(), margin);
            contentLayout.setBackgroundResource(R.drawable.shape_card_one_data_bg);
        } else {
            if (position == 0) {
                contentLayout.setPadding(contentLayout.getPaddingLeft(), margin, contentLayout.getPaddingRight(), 0);
                contentLayout.setBackgroundResource(R.drawable.shape_card_header);
            } else if (position == size - 1) {
                contentLayout.setPadding(contentLayout.getPaddingLeft(), 0, contentLayout.getPaddingRight(), margin);
                contentLayout.setBackgroundResource(R.drawable.shape_card_footer);
            } else {
                contentLayout.setPadding(contentLayout.getPaddingLeft(), 0, contentLayout.getPaddingRight(), 0);
                contentLayout.setBackgroundResource(R.drawable.shape_card_content);
            }
        }
    }

    /**
     * show offering knowledge ui
     */
    public final void bindOfferingKnowledgeItem(int position, ViewHolder holder) {
        FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge offeringKnowledge =
            offeringKnowledges.get(position);
        holder.title.setText(offeringKnowledge.getKnowledgeTitle());
        LayoutDirectionHelper.getInstance().applyRtlLayout(holder.title);

        if (holder.bottomLine == null) {
            return;
        }
        if (offeringKnowledges.size() - 1 != position) {
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        // The first non-empty list wins, in the order hot, offering, classify; with all three null
        // or empty the list shows nothing.
        if (hotKnowledges != null && !hotKnowledges.isEmpty()) {
            return hotKnowledges.size();
        } else if (offeringKnowledges != null && !offeringKnowledges.isEmpty()) {
            return offeringKnowledges.size();
        } else if (classifies != null && !classifies.isEmpty()) {
            return classifies.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (position < 0) {
            return null;
        }
        // Chooses by bounds rather than emptiness, in the same order as getCount, which agrees
        // with it as long as only one list has items.
        if (hotKnowledges != null && position < hotKnowledges.size()) {
            return hotKnowledges.get(position);
        } else if (offeringKnowledges != null && position < offeringKnowledges.size()) {
            return offeringKnowledges.get(position);
        } else if (classifies != null && position < classifies.size()) {
            return classifies.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(context);
        // layout 复用
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.faq_more_adapter_hot_knowledge, null);
            holder.title = convertView.findViewById(R.id.text);
            holder.bottomLine = convertView.findViewById(R.id.bottom_line);
            LayoutDirectionHelper.getInstance().applyRtlLayout(holder.title);
            convertView.setTag(holder);
        } else {
            // A recycled view without a ViewHolder tag gets an empty holder whose title is null,
            // so none of the bind branches below runs and the row keeps its old content.
            if (convertView.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                holder = new ViewHolder();
                LogUtil4.warnWithFile(true, LOG_TAG, "getTag exception");
            }
        }

        if (position < 0) {
            LogUtil4.warnWithFile(true, LOG_TAG, "position is invalid");
            return convertView;
        }

        // Each branch checks that the position lies inside its list before binding, and passes
        // that list's size so the card shape matches the list actually shown.
        if (hotKnowledges != null && hotKnowledges.size() > position && holder.title != null) {
            bindHotKnowledgeItem(position, holder);
            applyCardBackground(convertView, position, hotKnowledges.size());
        } else if (offeringKnowledges != null && offeringKnowledges.size() > position && holder.title != null) {
            bindOfferingKnowledgeItem(position, holder);
            applyCardBackground(convertView, position, offeringKnowledges.size());
        } else if (classifies != null && classifies.size() > position && holder.title != null) {
            bindClassifyItem(position, holder);
            applyCardBackground(convertView, position, classifies.size());
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "getView exception");
        }

        return convertView;
    }

    /**
     * set Classifies
     *
     * @param classifies classifies
     */
    public void setClassifies(List<FaqClassifyResponse.ResponseData.Classify> classifies) {
        // When no list exists yet the caller's list is kept by reference; otherwise the new items
        // are appended, so repeated calls accumulate instead of replacing.
        if (this.classifies == null) {
            this.classifies = classifies;
        } else {
            this.classifies.addAll(classifies);
        }

        // Emptying the other two lists makes the category list the one that getCount and getView
        // pick.
        clearHotKnowledges();
        clearOfferingKnowledges();
    }

    /**
     * set HotKnowledges
     *
     * @param hotKnowledges HotKnowledges
     */
    public void setHotKnowledges(List<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> hotKnowledges) {
        if (this.hotKnowledges == null) {
            this.hotKnowledges = hotKnowledges;
        } else {
            this.hotKnowledges.addAll(hotKnowledges);
        }

        // Hot knowledge already comes first in getCount, but clearing the others keeps getItem and
        // getView from falling through to stale entries at positions past the hot list's end.
        clearOfferingKnowledges();
        clearClassifies();
    }

    /**
     * set OfferingKnowledges
     *
     * @param offeringKnowledges OfferingKnowledges
     */
    public void setOfferingKnowledges(List<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge> offeringKnowledges) {
        if (this.offeringKnowledges == null) {
            this.offeringKnowledges = offeringKnowledges;
        } else {
            this.offeringKnowledges.addAll(offeringKnowledges);
        }

        // Clearing hot knowledge matters here, because a non-empty hot list would otherwise take
        // precedence over these items in getCount, getItem and getView.
        clearHotKnowledges();
        clearClassifies();
    }
}
