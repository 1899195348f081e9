/*
 * Adapts a user list, which may be null, to a list view whose count is one more than the number of
 * users. getItem returns null for the extra last position, and getView uses that null to draw the
 * add entry instead of a user. Rows are recycled whenever the passed view is already a user item
 * view.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.app.devicecontrol.activity.devices.weight.DeviceBodyWeightActivity;
import com.huawei.app.devicecontrol.view.device.BodyWeightUserItemView;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

/**
 * User list of the body weight scale's assign dialog: one checkable row per user with its head
 * icon and name, and a last row to add a user.
 */
public class UserListAdapter extends BaseAdapter {
    private final Context mContext;

    private final List<UserDataTable> mUsers;

    public UserListAdapter(Context context, List<UserDataTable> users) {
        this.mContext = context;
        this.mUsers = users;
    }

    /**
     * A null list counts as zero users, so the adapter then shows the add row alone.
     */
    private int getUserCount() {
        return mUsers == null ? 0 : mUsers.size();
    }

    @Override
    public int getCount() {
        // The +1 is the trailing add row: with 3 users, positions 0 to 2 are users and position 3
        // is the add row.
        return getUserCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Null for the add row and for any out-of-range position; getView relies on this to pick
        // the add form.
        return position >= 0 && position < getUserCount() ? mUsers.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BodyWeightUserItemView itemView = convertView instanceof BodyWeightUserItemView
            ? (BodyWeightUserItemView) convertView : new BodyWeightUserItemView(mContext);
        Object item = getItem(position);
        if (item instanceof UserDataTable) {
            UserDataTable user = (UserDataTable) item;
            int headIndex = user.getHeadIndex();
            Integer[] headIcons = DeviceBodyWeightActivity.HEAD_ICONS_40DP;
            // A head index outside the icon table falls back to icon 3, for example an index of -1
            // or one equal to the table length.
            itemView.getHead().setImageResource(
                headIcons[headIndex >= 0 && headIndex < headIcons.length ? headIndex : 3]);
            itemView.getName().setText(user.getName());
            // Visibility is set on both branches because a recycled row may last have shown the
            // other kind of row.
            itemView.getView().setVisibility(View.VISIBLE);
        } else {
            itemView.getHead().setImageResource(R.drawable.bodyweight_icon_add);
            itemView.getName().setText(R.string.add_device_dialog_btn_add);
            itemView.getView().setVisibility(View.GONE);
        }
        return itemView;
    }
}
