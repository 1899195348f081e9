/*
 * A plain mutable holder: every field is public and also has a getter and setter. No setter
 * validates or copies its argument.
 */
package cafebabe;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;

/**
 * 家庭名称编辑弹框的参数
 *
 */
public class HomeNameDialogConfig {
    /**
     * Null until it is set, like listener and textWatcher.
     */
    public FragmentActivity activity;

    /**
     * Name and id start as empty strings, but the setters accept null.
     */
    public String homeName = "";

    public String homeId = "";

    /**
     * Read through isEditErrorEd() and written through setIsEditErrorEd; it defaults to false.
     */
    public boolean isEditErrorEd;

    public ResultCallback12 listener;

    public EditTextDialogFragment.TextWatcherListener textWatcher;

    public boolean isEditErrorEd() {
        return isEditErrorEd;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getHomeName() {
        return homeName;
    }

    public ResultCallback12 getListener() {
        return listener;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setIsEditErrorEd(boolean isEditErrorEd) {
        this.isEditErrorEd = isEditErrorEd;
    }

    public void setListener(ResultCallback12 listener) {
        this.listener = listener;
    }

    public EditTextDialogFragment.TextWatcherListener getTextWatcher() {
        return textWatcher;
    }

    public void setTextWatcher(EditTextDialogFragment.TextWatcherListener textWatcher) {
        this.textWatcher = textWatcher;
    }
}
