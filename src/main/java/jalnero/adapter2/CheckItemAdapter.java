package jalnero.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SessionInfo;

import com.huawei.smarthome.jalnero.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the Wi-Fi coverage check, one per tested position. CheckWifiActivity keeps each result in
 * a SessionInfo: accountId is the position, token the frequency, isVisible marks a check still
 * running; WifiChecker fills userName (RSSI), homeId (signal text), nickname (link speed) and
 * avatarUrl (speed text); the activity adds region (signal hint) and phone (time of the check).
 */
public final class CheckItemAdapter extends RecyclerView.Adapter<CheckItemAdapter.CheckViewHolder> {
    private final Context mContext;
    private final List<SessionInfo> mItems = new ArrayList<>();

    public CheckItemAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the given items, so that later changes of the caller's list show only after the next
     * call.
     */
    public void setItems(List<SessionInfo> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CheckViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(mContext);
        item.addView(title);
        TextView detail = new TextView(mContext);
        item.addView(detail);
        return new CheckViewHolder(item, title, detail);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckViewHolder holder, int position) {
        SessionInfo info = mItems.get(position);
        if (info == null) {
            return;
        }
        holder.titleView.setText(joinLines(info.getAccountId(), info.token));
        if (info.isVisible) {
            holder.detailView.setText(R.string.jalnero_coverage_checking);
            return;
        }
        holder.detailView.setText(joinLines(info.getHomeId() + " (" + info.getUserName() + " dBm)",
            info.getAvatarUrl() + " (" + info.getNickname() + " Mbps)", info.getRegion(), info.phone));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private static String joinLines(String... lines) {
        StringBuilder builder = new StringBuilder();
        for (String line : lines) {
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(line);
        }
        return builder.toString();
    }

    static final class CheckViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView detailView;

        CheckViewHolder(LinearLayout itemView, TextView titleView, TextView detailView) {
            super(itemView);
            this.titleView = titleView;
            this.detailView = detailView;
        }
    }
}
