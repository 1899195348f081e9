/*
 * Displays the outcome of a self-diagnosis run by reading a raw result string from the fragment
 * arguments and handing it to a presenter, which calls back through the ResultView interface.
 * onCreate reads the string, creates the presenter, attaches this fragment to it and sets the
 * timeout fault and advice texts on the XML parser. onCreateView creates the two backing lists,
 * and onViewCreated builds the adapter on them. onActivityCreated runs after these and starts
 * loading. When results arrive, updateView rebuilds the section list from the result entries and
 * refreshes the adapter, and back finishes the whole activity.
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
import cafebabe.DiagnoseResultPresenter;
import cafebabe.DiagnoseXmlParser;
import cafebabe.LogUtil;
import cafebabe.ResultView;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.diagnose.adapter.SelfDiagnoseResultAdapter;
import com.huawei.smarthome.diagnose.bean.ResultDataBean;
import com.huawei.smarthome.diagnose.bean.ViewType;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自诊断结果展示页面
 *
 *
 */
public class SelfDiagnoseResultFragment extends Fragment implements ResultView {
    public static final String TAG = "SelfDiagnoseResultFragment";

    public HwRecyclerView recyclerView;

    public HwTextView descriptionText;

    public SelfDiagnoseResultAdapter adapter;

    public List<ViewType> viewTypes;

    public List<ResultDataBean> resultList;

    public DiagnoseResultPresenter presenter;

    /**
     * Raw result string from the arguments. It stays null when the arguments are missing or
     * reading them fails, and is passed to the presenter unchanged.
     */
    public String resultData;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadFragmentData();
        presenter = new DiagnoseResultPresenter();
        presenter.setView(this);
        DiagnoseXmlParser.setTimeoutFaultDesc(getResources().getString(R.string.diagnose_timeout_fault));
        DiagnoseXmlParser.setTimeoutAdviceDesc(getResources().getString(R.string.diagnose_timeout_advice));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here because the adapter already exists; updateView ignores results that
        // arrive while the adapter is still null.
        presenter.loadDiagnoseResult(resultData); // 加载数据
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diagnose_result_layout, container, false);
        resultList = new ArrayList<>(10);
        viewTypes = new ArrayList<>(10);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clearView();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelfDiagnoseResultAdapter(getContext(), viewTypes, resultList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载自诊断结果
     */
    private void loadFragmentData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            LogUtil.warnWithFile(true, TAG, "getFragmentData bundle null");
            return;
        }
        String data;
        try {
            data = new BundleReader(bundle).getString("result");
            resultData = data;
        } catch (ArrayIndexOutOfBoundsException out) {
            LogUtil.warnWithFile(true, TAG, "getFragmentData out of bounds exception");
        }
    }

    private void initView(View view) {
        if (view == null) {
            return;
        }
        HwAppBar appBar = view.findViewById(R.id.result_appbar);
        appBar.setTitle(getString(R.string.self_test_result_title));
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        recyclerView = view.findViewById(R.id.diagnose_result);
        descriptionText = view.findViewById(R.id.detail_description);
        // The description line in the shared result layout is hidden on this screen.
        descriptionText.setVisibility(View.GONE);
    }

    @Override
    public void updateView(List<ResultDataBean> data) {
        // Results that arrive before onViewCreated has built the adapter are dropped, not stored
        // for later.
        if (adapter == null) {
            return;
        }
        refreshData(data);
        adapter.notifyDataSetChanged();
    }

    public final void refreshData(List<ResultDataBean> data) {
        if (data == null) {
            return;
        }
        // Both lists are cleared and refilled in place, so they remain the same objects that were
        // given to the adapter in onViewCreated.
        resultList.clear();
        resultList.addAll(data);
        viewTypes.clear();
        // The retest button and fault list come first, then the normal list. For example, one
        // fault entry and two normal entries give RETEST_BUTTON, FAULT_DEVICES_LIST,
        // NORMAL_DEVICES_LIST. Only normal entries give just NORMAL_DEVICES_LIST, and an empty
        // list gives no sections.
        if (hasFaultDevices(data)) {
            viewTypes.add(ViewType.RETEST_BUTTON);
            viewTypes.add(ViewType.FAULT_DEVICES_LIST);
        }
        if (hasNormalDevices(data)) {
            viewTypes.add(ViewType.NORMAL_DEVICES_LIST);
        }
    }

    /**
     * Returns true as soon as one non-null entry has the fault data type; a null list and null
     * entries count as no fault.
     */
    public final boolean hasFaultDevices(List<ResultDataBean> resultList) {
        if (resultList == null) {
            return false;
        }
        for (ResultDataBean resultDataBean : resultList) {
            if (resultDataBean == null) {
                continue;
            }
            if (resultDataBean.getDataType() == ViewType.FAULT_DEVICES_LIST) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasFaultDevices, matching the normal data type instead.
     */
    public final boolean hasNormalDevices(List<ResultDataBean> resultList) {
        if (resultList == null) {
            return false;
        }
        for (ResultDataBean resultDataBean : resultList) {
            if (resultDataBean == null) {
                continue;
            }
            if (resultDataBean.getDataType() == ViewType.NORMAL_DEVICES_LIST) {
                return true;
            }
        }
        return false;
    }
}
