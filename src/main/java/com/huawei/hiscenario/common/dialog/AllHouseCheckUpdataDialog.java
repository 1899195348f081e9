package com.huawei.hiscenario.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hiscenario.core.R;

/**
 * Full-house progress dialog shown while an AI scene is added, updated or checked for updates; it
 * cannot be cancelled by the user and is closed by its screen.
 */
public class AllHouseCheckUpdataDialog extends DialogFragment {
    private static final String TAG = "AllHouseCheckUpdataDialog";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        return inflater.inflate(R.layout.hiscenario_lcd_all_house_check_updata_dialog, container, false);
    }

    public void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    /**
     * Shows the dialog unless it is already added; the state may already be saved when a network
     * reply comes back, so the show is allowed to lose it.
     */
    public void showDialog(FragmentManager fragmentManager) {
        if (isAdded()) {
            return;
        }
        fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
    }
}
