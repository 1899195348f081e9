/*
 * Builds a popup list from the options added so far and shows it under an anchor view. Callers add
 * options and set selectListener before calling show. Each show builds a fresh popup from the
 * current options. A tap on a line goes through onOptionClicked, which notifies the listener and
 * then dismisses the popup.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of filter options (area, household type, house type) shown under the clicked
 * view; picking an option hands it to the select listener and closes the list.
 */
public class HouseholdAreaDialog {
    public final Context context;
    /**
     * Lines appear on screen in insertion order; 10 is only the initial capacity.
     */
    public final List<HouseholdAreaOption> options = new ArrayList<>(10);
    public OnItemSelectListener selectListener;
    public PopupWindow popupWindow;

    public HouseholdAreaDialog(@NonNull Context context) {
        this.context = context;
    }

    public final void addOption(HouseholdAreaOption option) {
        options.add(option);
    }

    public final void show(View anchor) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels, e.g. 48 px at density 3.0; the vertical padding is half of that.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (final HouseholdAreaOption option : options) {
            TextView item = new TextView(context);
            item.setText(option.title);
            item.setTextSize(16f);
            item.setPadding(padding, padding / 2, padding, padding / 2);
            item.setOnClickListener(view -> onOptionClicked(option));
            content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The popup takes the anchor's width once it has been laid out; a width of 0 falls back to
        // wrap content. The last argument makes the popup focusable.
        popupWindow = new PopupWindow(content, anchor.getWidth() > 0 ? anchor.getWidth()
            : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background set and outside touches enabled, a touch outside the popup dismisses
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * The listener runs before dismissal. If show was never called, only the listener runs.
     */
    public final void onOptionClicked(HouseholdAreaOption option) {
        if (selectListener != null) {
            selectListener.onItemSelected(option);
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Receives the option the user picked.
     */
    public interface OnItemSelectListener {
        void onItemSelected(@NonNull HouseholdAreaOption option);
    }

    /**
     * One line of the list: the text shown and the value it stands for.
     */
    public static class HouseholdAreaOption {
        public final String title;
        /**
         * Payload for the listener; its type is up to the caller, and it may be null.
         */
        public Object mData;

        public HouseholdAreaOption(String title) {
            this.title = title;
        }
    }
}
