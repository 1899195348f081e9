package com.huawei.hiscenario;

import com.huawei.hiscenario.create.view.guideview.GuideView;

/**
 * Click listener of a GuideView: GuideView hands its taps and dismissal to listener, with the owner
 * and scene held here.
 */
public class GuideController implements GuideView.OnGuideClickListener {
    public GuideManager.GuideListener listener;

    public Object owner;

    public Object scene;
}
