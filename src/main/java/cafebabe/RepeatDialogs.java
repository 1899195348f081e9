/*
 * Drives a two-step repeat chooser whose result is a comma-separated string of day values passed
 * to a ResultCallback12. showRepeatOptions lists five presets and preselects the one matching the
 * current repeat string. Tapping a preset returns its value at once, while tapping the fifth,
 * custom entry opens a second list built from a string-array resource. In that list the current
 * days are pre-ticked, and confirming joins the ticked values and dismisses the dialogs before the
 * callback runs. Both dialogs use the fragment tag "RepeatAddDialog", which the custom path uses
 * to remove and later dismiss the earlier one.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

public class RepeatDialogs {
    public static void showRepeatPicker(Activity activity, String repeat, ResultCallback12 callback) {
        showRepeatDialog(activity, repeat, callback);
    }

    public static void showRepeatOptions(Activity activity, String repeat, ResultCallback12 callback) {
        // Does nothing when any argument is null or repeat is empty. Otherwise exactly one item is
        // preselected, and any string matching no preset, such as "2,4", selects the custom entry.
        if (activity != null && !TextUtils.isEmpty(repeat) && callback != null) {
            // Each preset's value is the exact string it is compared against below. The order
            // matters because the click handler treats position 4 as the custom entry.
            List<SelectableItem> items = new ArrayList<>(5);
            items.add(new SelectableItem(activity.getString(R.string.hw_once), false, "0"));
            items.add(new SelectableItem(activity.getString(R.string.hw_weekday), false, "2,3,4,5,6"));
            items.add(new SelectableItem(activity.getString(R.string.hw_weekend), false, "7,1"));
            items.add(new SelectableItem(activity.getString(R.string.hw_every_day), false, "2,3,4,5,6,7,1"));
            items.add(new SelectableItem(activity.getString(R.string.hw_custom), false, ""));
            if (TextUtils.equals(repeat, "0")) {
                if (items.size() > 0) {
                    items.get(0).setSelected(true);
                }
            } else if (TextUtils.equals(repeat, "2,3,4,5,6")) {
                if (items.size() > 1) {
                    items.get(1).setSelected(true);
                }
            } else if (TextUtils.equals(repeat, "7,1")) {
                if (items.size() > 2) {
                    items.get(2).setSelected(true);
                }
            } else if (TextUtils.equals(repeat, "2,3,4,5,6,7,1")) {
                if (items.size() > 3) {
                    items.get(3).setSelected(true);
                }
            } else if (items.size() > 4) {
                items.get(4).setSelected(true);
            }
            showRepeatListDialog(activity, repeat, callback, items);
        }
    }

    public static void showRepeatListDialog(Activity activity, String repeat, ResultCallback12 callback, List<SelectableItem> items) {
        ListDialogFragment dialog = ListDialogFragment.newInstance(1, 1, items);
        dialog.setTitle(activity.getString(R.string.hw_common_device_timing_timing_repeat_text));
        // Only item clicks act here; confirm and cancel do nothing, so a preset is applied as soon
        // as it is tapped.
        dialog.setOnClickListener(new ListDialogFragment.DialogActionListener() {
            @Override
            public void onItemClick(int position, SelectableItem item) {
                // the last option opens the custom weekday picker
                if (position == 4) {
                    // The custom picker is seeded with the repeat string passed in, not the tapped
                    // item, so days already set stay ticked.
                    showRepeatPicker(activity, repeat, callback);
                } else {
                    onSingleItemSelected(item, dialog, callback);
                }
            }

            @Override
            public void onConfirm(List<SelectableItem> list) {
            }

            @Override
            public void onCancel() {
            }
        });
        // Other Activity types get no dialog, so the callback is never reached.
        if (activity instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "RepeatAddDialog");
        }
    }

    public static void onSingleItemSelected(SelectableItem item, ListDialogFragment dialog, ResultCallback12 callback) {
        confirmSingleSelection(item, dialog, callback);
    }

    public static void showRepeatDialog(Activity activity, String repeat, ResultCallback12 callback) {
        // Wraps the callback so an empty result is dropped instead of forwarded.
        showCustomRepeatDialog(activity, repeat, result -> notifyResult(callback, result));
    }

    public static void showCustomRepeatDialog(Activity activity, String repeat, ResultCallback12 callback) {
        if (activity instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Any fragment already under the shared tag, such as the preset list, is removed in
            // the same transaction that will show the custom list. Because of addToBackStack,
            // popping the back stack reverses that removal.
            Fragment previous = supportFragmentManager.findFragmentByTag("RepeatAddDialog");
            if (previous != null) {
                transaction.remove(previous);
            }
            transaction.addToBackStack(null);
            String[] stringArray = activity.getResources().getStringArray(R.array.device_timer_custom_repeat);
            int length = stringArray.length;
            List<SelectableItem> items = new ArrayList<>(length);
            // For a seven-entry array the values run 2 through 7 and then 1, the same numbers the
            // preset strings use.
            for (int i = 0; i < length; i++) {
                // the last entry gets day value 1, the others i + 2
                if (i == length - 1) {
                    items.add(new SelectableItem(stringArray[i], false, 1));
                } else {
                    items.add(new SelectableItem(stringArray[i], false, i + 2));
                }
            }
            // Ticks each day whose value appears in repeat, so "7,1" ticks the last two entries of
            // a seven-entry array, while "0" ticks none.
            markSelected(repeat, items);
            showRepeatDialogFragment(activity, callback, supportFragmentManager, transaction, items);
        }
    }

    public static void showRepeatDialogFragment(Activity activity, ResultCallback12 callback, FragmentManager fragmentManager, FragmentTransaction transaction, List<SelectableItem> items) {
        ListDialogFragment dialog = ListDialogFragment.newInstance(2, 2, items);
        dialog.setTitle(activity.getString(R.string.hw_custom));
        setupCustomRepeatListener(activity, callback, fragmentManager, dialog);
        dialog.show(transaction, "RepeatAddDialog");
    }

    public static void setupCustomRepeatListener(Activity activity, ResultCallback12 callback, FragmentManager fragmentManager, ListDialogFragment listDialogFragment) {
        listDialogFragment.setOnClickListener(new ListDialogFragment.DialogActionListener() {
            @Override
            public void onItemClick(int position, SelectableItem item) {
            }

            @Override
            public void onConfirm(List<SelectableItem> list) {
                // A null list is ignored and the dialog stays open.
                if (list == null) {
                    return;
                }
                // The joined text is empty or starts with a comma, such as ",2,7", and removing
                // the first character leaves "2,7".
                StringBuilder selectedValues = joinSelectedValues(list);
                // drop the leading separator
                if (selectedValues.length() > 1) {
                    selectedValues = selectedValues.deleteCharAt(0);
                }
                // With no day ticked, a toast is shown and both dialogs stay open.
                if (TextUtils.isEmpty(selectedValues)) {
                    ToastUtil.showShortToastById(activity, R.string.device_time_config_no_week_msg);
                    return;
                }
                // Dismisses this list first, then looks up the shared tag again and dismisses
                // whatever dialog is found there.
                listDialogFragment.dismiss();
                BaseDialogFragment repeatDialog = (ListDialogFragment) CastUtil.cast(fragmentManager.findFragmentByTag("RepeatAddDialog"), ListDialogFragment.class);
                if (repeatDialog != null) {
                    repeatDialog.dismiss();
                }
                if (callback != null) {
                    callback.onResult(selectedValues.toString());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public static void confirmSingleSelection(SelectableItem item, ListDialogFragment dialog, ResultCallback12 callback) {
        dialog.dismiss();
        // The dialog closes even when item or callback is null, and the value is then not
        // delivered.
        if (callback != null && item != null) {
            callback.onResult(item.getValue());
        }
    }

    public static void notifyResult(ResultCallback12 callback, String result) {
        if (callback != null && !TextUtils.isEmpty(result)) {
            callback.onResult(result);
        }
    }

    /**
     * Takes a raw List and passes it on unchecked, so every element has to be a SelectableItem or
     * null for the loop below.
     */
    public static StringBuilder joinSelectedValues(List list) {
        return buildSelectedValues(list);
    }

    /**
     * Writes a comma before every selected value and skips null or unselected items, so the result
     * is empty or begins with a comma.
     */
    public static StringBuilder buildSelectedValues(List<SelectableItem> list) {
        StringBuilder sb = new StringBuilder("");
        for (SelectableItem item : list) {
            if (item != null && item.isSelected()) {
                sb.append(",");
                sb.append(item.getValue());
            }
        }
        return sb;
    }

    /**
     * Only sets selections and never clears them. Empty segments, such as the one in "2,,3", are
     * skipped, and each value marks only the first item with an equal value.
     */
    public static void markSelected(String repeat, List<SelectableItem> list) {
        if (!TextUtils.isEmpty(repeat) && list != null && !list.isEmpty()) {
            String[] values = repeat.split(",");
            if (values.length > 0) {
                for (String value : values) {
                    if (!TextUtils.isEmpty(value)) {
                        for (SelectableItem item : list) {
                            if (item != null && TextUtils.equals(value, item.getValue())) {
                                item.setSelected(true);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
