/*
 * A music page whose only behaviour of its own is reporting page id 10.
 */
package com.huawei.smarthome.content.music.ui.fragment;

/**
 * 情景模式
 */
public class SceneFragment extends MusicFragment {
    @Override
    public String getPageId() {
        return "10";
    }
}
