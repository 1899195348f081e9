/*
 * A bottom loading dialog that the user cannot cancel. It inflates a layout holding a progress
 * text, hides the base dialog's button area, and writes the stored message into that text each
 * time it is shown.
 */
package cafebabe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;

import jalnero.dialog.ButtonDialog;

public final class LoadingDialog extends ButtonDialog {
    public final String message;
    public TextView progressText;

    public LoadingDialog(@NonNull SearchHouseHoldActivity searchHouseHoldActivity, String str) {
        super(searchHouseHoldActivity);
        setNonCancelable();
        this.message = str;
    }

    @Override
    @NonNull
    public final View createContentView(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(this.context3).inflate(R.layout.dialog_jalnero_bottom_loading, viewGroup, false);
        this.progressText = (TextView) inflate.findViewById(R.id.progress_message);
        // View.GONE, which hides the button area.
        this.bottomLayout.setVisibility(View.GONE);
        return inflate;
    }

    @Override
    public final void show() {
        // Relies on createContentView having already set progressText. The message is set before
        // super.show so it is in place when the dialog appears.
        this.progressText.setText(this.message);
        super.show();
    }
}
