/*
 * Shows a small menu with two entries, engine and AI, each made of a row and a "more" button.
 * Every click goes to the hosting activity, cast to FragmentNavigator, which navigates from
 * "checkupdateselect" to either "checkupdateengine" or "AiHomeCheckUpdateFragment". The row and
 * the button of one entry always lead to the same destination.
 */
package com.huawei.hiscenario.features.fullhouse.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.hiscenario.FragmentNavigator;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;

public class CheckUpdateSelectFragment extends Fragment implements View.OnClickListener {
    public LinearLayout engineLayout;
    public ImageButton engineMoreButton;

    public LinearLayout aiLayout;
    public ImageButton aiMoreButton;

    /**
     * Assigned at the end of onCreateView by casting the host activity. onClick uses it without a
     * null check, so the host must implement FragmentNavigator.
     */
    public FragmentNavigator navigator;

    public CheckUpdateSelectFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hiscenario_check_update_engine_fragment, null);
        engineLayout = view.findViewById(R.id.ll_check_update_select_engin);
        view.findViewById(R.id.tv_check_update_select_engin_name);
        engineMoreButton = view.findViewById(R.id.ib_check_update_select_engin_more);
        aiLayout = view.findViewById(R.id.ll_check_update_select_ai);
        view.findViewById(R.id.tv_check_update_select_ai_name);
        aiMoreButton = view.findViewById(R.id.ib_check_update_select_ai_more);
        // All four views share this fragment as their listener; onClick tells them apart by view
        // id.
        engineLayout.setOnClickListener(this);
        aiLayout.setOnClickListener(this);
        aiMoreButton.setOnClickListener(this);
        engineMoreButton.setOnClickListener(this);
        navigator = (FragmentNavigator) FindBugs.cast(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_check_update_select_engin) {
            navigator.navigateTo("checkupdateselect","checkupdateengine");
        } else if (v.getId() == R.id.ll_check_update_select_ai) {
            navigator.navigateTo("checkupdateselect","AiHomeCheckUpdateFragment");
        } else if (v.getId() == R.id.ib_check_update_select_engin_more) {
            navigator.navigateTo("checkupdateselect","checkupdateengine");
        } else if (v.getId() == R.id.ib_check_update_select_ai_more) {
            navigator.navigateTo("checkupdateselect","AiHomeCheckUpdateFragment");
        }
    }
}
