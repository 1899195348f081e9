package cafebabe;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.smarthome.updatenetwork.NetworkConfigFragment;

/**
 * Done action of a Wi-Fi input field on the network config page: hides the keyboard for that field.
 */
public final class EditorDoneActionListener implements TextView.OnEditorActionListener {
    final NetworkConfigFragment fragment;

    final EditText editText;

    public EditorDoneActionListener(NetworkConfigFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return NetworkConfigFragment.handleEditorAction(fragment, editText, actionId);
    }
}
