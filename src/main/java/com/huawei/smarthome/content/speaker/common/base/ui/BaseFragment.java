package com.huawei.smarthome.content.speaker.common.base.ui;

import androidx.fragment.app.Fragment;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {
}
