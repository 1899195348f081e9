/*
 * Shows a list of rooms in a dialog with a title and a cancel button. The dialog is its own click
 * listener. Tapping a row marks it checked and tells the registered OnLocationClickListener of the
 * chosen item and then of a cancel, while the cancel button just dismisses. The caller supplies
 * rows through setAdapter. show sizes the list from them before displaying, and both show and
 * dismiss log and swallow window errors instead of throwing.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrolh5.R;

/**
 * Dialog for choosing the room of a device.
 */
public class DeviceLocationDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    public static final String TAG = "ro2";
    public OnLocationClickListener listener;
    public ListView roomList;
    public TextView titleView;

    /**
     * DeviceLocationDialog 构造方法
     */
    public DeviceLocationDialog(Context context, int isDark) {
        // The int goes to Dialog as its theme resource id.
        super(context, isDark);
        initView(context);
    }

    public final void initView(Context context) {
        View view =
            LayoutInflater.from(context).inflate(R.layout.layout_device_location_dialog, null);
        roomList = view.findViewById(R.id.device_location_room_list);
        roomList.setOnItemClickListener(this);
        roomList.setSelector(context.getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_bg));
        titleView = view.findViewById(R.id.device_location_dialog_title);
        Button cancel = view.findViewById(R.id.device_location_room_list_cancel);
        cancel.setOnClickListener(this);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        DeviceH5Bridge.setDialogWindowInfo(getWindow());
    }

    /**
     * setItemChecked
     */
    public void setItemChecked(int pos, boolean bool) {
        roomList.setItemChecked(pos, bool);
    }

    /**
     * Sizes the list to fit at most six items.
     */
    public final void setListViewHeight(ListView listView) {
        // The height is the sum of the first six rows plus the dividers between them. With 3 rows
        // of 48 px and a 1 px divider it is 3*48 + 2*1 = 146. With 8 rows only rows 0 to 5 are
        // measured and 5 dividers are added.
        Adapter listAdapter = listView.getAdapter();
        // With no rows the height is left unchanged, which also avoids a divider count of -1
        // below.
        if (listAdapter == null || listAdapter.getCount() == 0) {
            return;
        }

        listView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        int count = listAdapter.getCount();
        int listItemHeight = 0;
        for (int i = 0; i < count; i++) {
            if (i > 5) {
                break;
            }
            View listItem = listAdapter.getView(i, null, listView);
            // Rows the adapter returns as null add no height but still count toward the six.
            if (listItem == null) {
                continue;
            }
            listItem.measure(0, 0);
            listItemHeight += listItem.getMeasuredHeight();
        }
        if (listAdapter.getCount() > 5) {
            listItemHeight += listView.getDividerHeight() * 5;
        } else {
            listItemHeight += listView.getDividerHeight() * (listAdapter.getCount() - 1);
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Without layout params the computed height is not applied.
        if (params != null) {
            params.height = listItemHeight;
            listView.setLayoutParams(params);
        }
    }

    @Override
    public void dismiss() {
        // Dismissing when the window or its token is no longer valid throws these exceptions. They
        // are logged so the caller does not crash.
        try {
            super.dismiss();
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger4.errorWithFile(true, TAG, "dialog dismiss error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            Logger4.errorWithFile(true, TAG, "dialog dismiss error badTokenException");
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.device_location_room_list_cancel) {
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    @HAInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        roomList.setItemChecked(i, true);
        if (listener != null) {
            listener.onLocationItemClick(adapterView, view, i, id);
            // Both callbacks fire on every row tap, item first. The dialog itself does not dismiss
            // here, so closing is left to the listener.
            listener.onCancelButtonClick(view);
        }
        ViewClickInstrumentation.clickOnListView(adapterView, view, i);
    }

    /**
     * setAdapter
     */
    public void setAdapter(BaseAdapter baseAdapter) {
        roomList.setAdapter(baseAdapter);
    }

    public void setOnLocationClickListener(OnLocationClickListener listener) {
        this.listener = listener;
    }

    /**
     * setSelection
     */
    public void setSelection(int i) {
        roomList.setSelection(i);
    }

    @Override
    public void setTitle(int resId) {
        // Writes to the custom title view and skips super, so the standard dialog title is never
        // set. With no title view the call does nothing.
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    @Override
    public void show() {
        try {
            // Sizes the list from the current adapter on each show, so rows added after setAdapter
            // are counted.
            setListViewHeight(roomList);
            super.show();
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger4.errorWithFile(true, TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            Logger4.errorWithFile(true, TAG, "dialog show error badTokenException");
        }
    }

    /**
     * DeviceLocationDialog
     */
    public DeviceLocationDialog(Context context, int isDark, View view) {
        super(context, isDark);
        // With a null context nothing is wired, not even the cancel-on-outside-touch setting or
        // the window info.
        if (context == null) {
            return;
        }
        // roomList and titleView are set only when a view is given, and the list and title methods
        // depend on them.
        if (view != null) {
            roomList = view.findViewById(R.id.device_location_room_list);
            // This adds an empty footer row. Because ListView then wraps the adapter,
            // setListViewHeight counts the footer as a row.
            roomList.addFooterView(new TextView(context));
            roomList.setOnItemClickListener(this);
            roomList.setSelector(context.getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_bg));
            titleView = view.findViewById(R.id.device_location_dialog_title);
            Button cancel = view.findViewById(R.id.device_location_room_list_cancel);
            cancel.setOnClickListener(this);
            setContentView(view);
        }
        setCanceledOnTouchOutside(false);
        DeviceH5Bridge.setDialogWindowInfo(getWindow());
    }

    /**
     * OnLocationClickListener
     */
    public interface OnLocationClickListener {
        public void onLocationItemClick(AdapterView<?> adapterView, View view, int i, long id);

        public void onCancelButtonClick(View view);
    }
}
