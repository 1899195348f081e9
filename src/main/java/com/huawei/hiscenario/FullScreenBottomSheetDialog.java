/*
 * Bottom sheet dialog whose window is stretched to fill the screen in both directions and whose
 * sheet container gets a transparent background, so only the content's own background shows.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.hiscenario.core.R;

public final class FullScreenBottomSheetDialog extends BottomSheetDialog {
    public FullScreenBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window may be null, in which case the dialog keeps its default layout and
        // background.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // design_bottom_sheet is the Material sheet container; the background is changed only
            // when that view is present.
            if (getWindow().findViewById(R.id.design_bottom_sheet) != null) {
                getWindow().findViewById(R.id.design_bottom_sheet)
                        .setBackgroundResource(android.R.color.transparent);
            }
        }
    }
}
