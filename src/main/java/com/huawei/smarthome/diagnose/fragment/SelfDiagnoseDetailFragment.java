/*
 * Shows a list of diagnosis result entries passed in through the fragment arguments. onCreateView
 * inflates the layout, creates the empty backing list and binds the app bar and list view.
 * onViewCreated then copies the argument list into that backing list and builds the adapter on it,
 * so the list must already exist before loadFragmentData runs. Pressing back pops this fragment
 * off the activity's fragment back stack.
 */
package com.huawei.smarthome.diagnose.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.BundleReader;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.diagnose.adapter.SelfDiagnoseDetailAdapter;
import com.huawei.smarthome.diagnose.bean.ResultDataBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *  自诊断结果展示页面（详情）- 列表页
 *
 *
 */
public class SelfDiagnoseDetailFragment extends Fragment {
    public static final String TAG = SelfDiagnoseResultFragment.class.getSimpleName();

    public HwRecyclerView recyclerView;

    public SelfDiagnoseDetailAdapter adapter;

    /**
     * Backing list handed to the adapter. It is created in onCreateView and filled once in
     * onViewCreated, and stays empty when the arguments are missing or cannot be read.
     */
    public List<ResultDataBean> resultList;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            LogUtil.warnWithFile(true, TAG, "onCreateView param null");
            // Returning null means no view exists, so onViewCreated is not called for this
            // fragment.
            return null;
        }
        View view = inflater.inflate(R.layout.diagnose_result_layout, container, false);
        resultList = new ArrayList<>(10);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data is loaded before the adapter is built so the adapter starts with the filled list;
        // resultList already exists because onCreateView runs first.
        loadFragmentData();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelfDiagnoseDetailAdapter(getContext(), resultList);
        recyclerView.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    private void loadFragmentData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            LogUtil.warnWithFile(true, TAG, "getFragmentData bundle null");
            return;
        }
        List<ResultDataBean> list = null;
        try {
            // If reading fails, list stays null, and the check below treats that the same as a
            // missing entry.
            list = new BundleReader(bundle).getList("result");
        } catch (ArrayIndexOutOfBoundsException out) {
            LogUtil.warnWithFile(true, TAG, "getFragmentData out of bounds");
        }
        if (list == null) {
            LogUtil.warnWithFile(true, TAG, "getFragmentData list null");
            return;
        }
        // The existing list object is refilled rather than replaced, so it stays the same instance
        // the adapter is then built on.
        resultList.clear();
        resultList.addAll(list);
    }

    private void initView(View view) {
        if (view == null) {
            return;
        }
        HwAppBar appBar = view.findViewById(R.id.result_appbar);
        appBar.setTitle(getString(R.string.self_test_detail_title));
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // The fragment may be detached when the click arrives, leaving no activity whose
                // back stack can be popped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        recyclerView = view.findViewById(R.id.diagnose_result);
    }
}
