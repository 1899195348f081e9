/*
 * Dialog asking for an area size as a whole number, built on the two-button dialog. The cancel
 * button always closes it. Confirm checks the trimmed text and closes only when the value lies
 * between 20 and 1000, passing it to sizeListener first. Back presses and outside taps do not
 * close it.
 */
package jalnero.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cafebabe.Logger2;
import cafebabe.ToastHelper2;

import com.huawei.smarthome.jalnero.R;

public final class AreaSizeDialog extends ButtonDialog {
    /**
     * Receives the accepted value; if it is null, a valid confirm still closes the dialog.
     */
    public SizeSelectListener sizeListener;
    /**
     * Written into the input on each show; it is assigned only after the base constructor has
     * already built the content view.
     */
    public int size;
    public EditText sizeInput;

    public interface SizeSelectListener {
        void onSizeSelected(int size);
    }

    public AreaSizeDialog(@NonNull Context context, int size) {
        super(context);
        this.size = size;
        this.setNonCancelable().setTitleRes(R.string.jalnero_room_area_select_describe).setCancelListener(new AllowDismissCallback())
            .setConfirmText(R.string.jalnero_common_ok, new ClickCallback() {
            @Override
            public final boolean canDismiss() {
                // Empty input shows a hint toast and keeps the dialog open.
                String size = sizeInput.getText().toString().trim();
                if (TextUtils.isEmpty(size)) {
                    ToastHelper2.showToastResId(getContext(), R.string.wifi_skil_area_empty_hint);
                    return false;
                }
                int houseSize;
                if (!TextUtils.isEmpty(size)) {
                    try {
                        houseSize = Integer.parseInt(size);
                    } catch (NumberFormatException conversion) {
                        Logger2.writeLog("u", 5,
                            "parseInt except, " + Log.getStackTraceString(conversion));
                        return false;
                    }
                } else {
                    houseSize = 100;
                }
                // Both bounds are inclusive: 20 and 1000 pass, while 19 or 1001 are rejected with
                // a toast that names the limit.
                if (houseSize < 20) {
                    ToastHelper2.showToast(getContext(),
                        context3.getString(R.string.wifi_skill_area_min_size_tips, 20));
                    return false;
                }
                if (houseSize > 1000) {
                    ToastHelper2.showToast(getContext(),
                        context3.getString(R.string.wifi_skill_area_max_size_tips, 1000));
                    return false;
                }
                SizeSelectListener listener = sizeListener;
                if (listener != null) {
                    listener.onSizeSelected(houseSize);
                }
                return true;
            }
        });
    }

    @Override
    @NonNull
    public final View createContentView(ViewGroup root) {
        View contentView = LayoutInflater.from(context3).inflate(R.layout.dialog_set_house_area_size, root, false);
        sizeInput = contentView.findViewById(R.id.et_common_ui_name_edittext);
        sizeInput.setText(size + "");
        return contentView;
    }

    @Override
    public final void show() {
        // The base constructor calls createContentView before size is assigned, so the input first
        // holds 0; rewriting it here shows the current value.
        if (sizeInput != null) {
            sizeInput.setText(size + "");
        }
        super.show();
    }
}
