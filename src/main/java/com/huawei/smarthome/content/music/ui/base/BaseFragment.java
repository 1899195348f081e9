package com.huawei.smarthome.content.music.ui.base;

import androidx.fragment.app.Fragment;

/**
 * 音乐模块 Fragment 基类
 */
public abstract class BaseFragment extends Fragment {
}
