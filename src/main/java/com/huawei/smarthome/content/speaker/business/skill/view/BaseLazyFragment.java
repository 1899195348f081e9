/*
 * Base fragment that inflates a layout chosen by the subclass, hands it to initView, and runs
 * initDataEvent only on the first onResume after each view creation. The mIsFirstLoad flag is
 * cleared on that first resume and set again in onDestroyView. A fragment whose view is torn down
 * and rebuilt therefore loads its data again, while plain pause and resume cycles do not. mContext
 * is set from onAttach until onDetach.
 */
package com.huawei.smarthome.content.speaker.business.skill.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.common.base.ui.BaseFragment;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 业务项懒加载页面基类
 *
 */
public abstract class BaseLazyFragment extends BaseFragment {
    private static final String TAG = "BaseLazyFragment";

    protected Context mContext;

    private boolean mIsFirstLoad = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // With no inflater no view is returned, so initView is skipped too.
        if (inflater == null) {
            Log.warn(TAG, "onCreateView inflater null");
            return null;
        }
        // Inflates without attaching to container, because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsFirstLoad = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.info(TAG, "onPause start");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsFirstLoad) {
            Log.info(TAG, "onResume is first load");
            initDataEvent();
            mIsFirstLoad = false;
        }
    }

    /**
     * 获取App context
     *
     * @param appContext context
     * @return Context
     */
    public Context getAppContext(Context appContext) {
        // Prefers the application-wide context; the argument comes back unchanged only when
        // BaseUtil has none.
        if (BaseUtil.getAppContext() != null) {
            appContext = BaseUtil.getAppContext();
        }
        return appContext;
    }

    /**
     * 得到内容视图 id
     *
     * @return 得到内容视图 id
     */
    public abstract int getContentViewId();

    /**
     * 初始化数据事件
     */
    public abstract void initDataEvent();

    /**
     * 初始化视图
     *
     * @param view 视图
     */
    public abstract void initView(View view);
}
