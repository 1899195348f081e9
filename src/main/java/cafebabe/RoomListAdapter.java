/*
 * A single-choice list adapter over its own copy of the room names. setRoomList does not call
 * notifyDataSetChanged, so a list on screen changes only when the caller asks for it.
 */
package cafebabe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备位置弹框中的房间列表（单选）
 */
public class RoomListAdapter extends BaseAdapter {
    private final List<String> mRoomList = new ArrayList<>(10);

    public void setRoomList(List<String> roomList) {
        mRoomList.clear();
        if (roomList != null) {
            mRoomList.addAll(roomList);
        }
    }

    @Override
    public int getCount() {
        return mRoomList.size();
    }

    @Override
    public String getItem(int position) {
        // An out-of-range position gives null, which leaves the row's text empty.
        return position >= 0 && position < mRoomList.size() ? mRoomList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A recycled row is reused; a new one is inflated without attaching it, since the list
            // attaches it.
            view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        TextView nameView = view.findViewById(android.R.id.text1);
        nameView.setText(getItem(position));
        return view;
    }
}
