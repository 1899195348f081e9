/*
 * Shows seven network operator names from string resources as list rows and lets the user mark one
 * as selected. getView inflates or reuses a row, records its TextView in operatorViews unless a
 * view with the same text is already there, and binds a click that calls selectOperator.
 * selectOperator compares texts to give the tapped view the selected background, resets the others
 * and passes the operator name to the listener.
 */
package com.huawei.smarthome.local.feedback.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.LogUtil;

import com.huawei.smarthome.feedback.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter for Network Operator
 *
 */
public class NetworkOperatorAdapter extends BaseAdapter {
    public static final int MOBILE = R.string.feedback_china_mobile;
    public static final int UNICOM = R.string.feedback_china_unicom;
    public static final int TELECOM = R.string.feedback_china_telecom;
    public static final int NETCOM = R.string.feedback_china_netcom;
    public static final int TIETONG = R.string.feedback_china_tietong;
    public static final int SATCOM = R.string.feedback_china_satcom;
    public static final int OTHER_OPERATORS = R.string.feedback_other_operators;
    public Context context;
    /**
     * Resource ids in display order, filled by the constructor.
     */
    public List<Integer> operatorIds = new ArrayList<>(7);
    /**
     * TextViews from bound rows, unique by text, so selectOperator can reset every other row.
     */
    public List<TextView> operatorViews = new ArrayList<>(7);
    public NetClickListener netClickListener;

    /**
     * method is network adapter initialization.
     *
     * @param context      context is context object.
     */
    public NetworkOperatorAdapter(Context context) {
        this.context = context;
        addOperatorIds();
    }

    /**
     * method is network click listener.
     */
    public interface NetClickListener {
        /**
         * Method is to on click.
         *
         * @param item item is over click.
         */
        void onOperatorSelected(String item);
    }

    /**
     * method is view holder.
     */
    public static class OperatorViewHolder {
        public TextView textView;

        public static TextView getTextView(OperatorViewHolder holder) {
            return holder.textView;
        }

        /**
         * Stores the view in the holder and returns it unchanged.
         */
        public static TextView setTextView(OperatorViewHolder holder, TextView textView) {
            holder.textView = textView;
            return textView;
        }
    }

    /**
     * method name is click listener.
     *
     * @param textView text view is click net view.
     *
     */
    public final void selectOperator(TextView textView) {
        // Matching is by text, not identity. A null entry or a missing context stops the loop, so
        // later views keep their old background. The selected background goes on the tapped view,
        // and with unique texts the listener is called at most once.
        if (textView == null) {
            return;
        }
        CharSequence item = textView.getText();
        for (TextView netView : operatorViews) {
            if (netView == null || context == null) {
                LogUtil.warnWithFile(true, "NetworkOperatorAdapter", "netOperator is null");
                break;
            }
            if (item.equals(netView.getText())) {
                if (netClickListener != null) {
                    netClickListener.onOperatorSelected(textView.getText().toString());
                }
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.feedback_item_select_shape));
                continue;
            }
            netView.setBackground(ContextCompat.getDrawable(context, R.drawable.feedback_item_unselect_shape));
        }
    }

    /**
     * Appends all seven ids each time it runs; the constructor calls it once.
     */
    public final void addOperatorIds() {
        if (operatorIds != null) {
            operatorIds.add(MOBILE);
            operatorIds.add(UNICOM);
            operatorIds.add(TELECOM);
            operatorIds.add(NETCOM);
            operatorIds.add(TIETONG);
            operatorIds.add(SATCOM);
            operatorIds.add(OTHER_OPERATORS);
        }
    }

    /**
     * Returns true when any stored view shows the same text; false for an empty list or null
     * input.
     */
    public final boolean containsOperatorView(TextView textView) {
        if (operatorViews == null || operatorViews.isEmpty()) {
            return false;
        }
        for (TextView temp : operatorViews) {
            if (temp != null && textView != null && temp.getText().equals(textView.getText())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return operatorIds != null ? operatorIds.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A position at or beyond the count, or a missing context, yields null; otherwise it
        // returns the resolved name as a String.
        if (operatorIds == null || operatorIds.size() <= position || context == null) {
            return null;
        }
        return context.getResources().getText(operatorIds.get(position)).toString();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is made on each call but is replaced by the row's tagged holder when a
        // row is reused.
        OperatorViewHolder viewHolder = new OperatorViewHolder();
        // Without a context the row is returned unbound.
        if (context == null) {
            return convertView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.feed_adapter_network_operator, null);
            OperatorViewHolder.setTextView(viewHolder, (TextView) convertView.findViewById(R.id.tv_network_operator));
            convertView.setTag(viewHolder);
        } else if (convertView.getTag() instanceof OperatorViewHolder) {
            viewHolder = (OperatorViewHolder) convertView.getTag();
        }
        if (operatorIds == null || operatorIds.size() <= position) {
            return convertView;
        }
        int operatorId = operatorIds.get(position);
        OperatorViewHolder.getTextView(viewHolder).setText(operatorId);
        // Only the first view showing a given name is recorded.
        if (operatorViews != null && !containsOperatorView(OperatorViewHolder.getTextView(viewHolder))) {
            operatorViews.add(OperatorViewHolder.getTextView(viewHolder));
        }
        // Effectively final copy so the click handler can capture it; the click listener is
        // replaced on every bind.
        OperatorViewHolder finalViewHolder = viewHolder;
        OperatorViewHolder.getTextView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOperator(OperatorViewHolder.getTextView(finalViewHolder));
            }
        });
        return convertView;
    }

    /**
     * method is set net click listener.
     *
     * @param netClickListener net click listener is listener.
     */
    public void setNetClickListener(NetClickListener netClickListener) {
        this.netClickListener = netClickListener;
    }
}
