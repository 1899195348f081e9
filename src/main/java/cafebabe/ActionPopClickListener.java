/*
 * Closure object: the constructor fixes ten values. onItemClick calls
 * SceneCreateFragment.forwardPopupSelection with those values in constructor order, followed by
 * the popup window and the clicked index.
 */
package cafebabe;

import android.widget.PopupWindow;

import com.huawei.hiscenario.OnPopItemClickListener;
import com.huawei.hiscenario.create.SceneCreateFragment;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;

import java.util.List;

/**
 * Click on an item of an action's pop menu in scene creation: hands the menu state captured when
 * the menu was shown, with the clicked index, to the fragment.
 */
public class ActionPopClickListener implements OnPopItemClickListener {
    public final SceneCreateFragment fragment;
    public final ScenarioDetail detail;
    /**
     * Only the list references are kept, so changes made to options or actions after construction
     * are visible when the item is clicked.
     */
    public final List options;
    public final int unselectIndex;
    public final boolean isLimitedCondition;
    public final int position;
    public final int tryIndex;
    public final int scenarioPosition;
    public final int actionPosition;
    public final List actions;

    /**
     * No argument is checked or copied here.
     */
    public ActionPopClickListener(SceneCreateFragment fragment, ScenarioDetail detail, List options, int unselectIndex,
            boolean isLimitedCondition, int position, int tryIndex, int scenarioPosition, int actionPosition,
            List actions) {
        this.fragment = fragment;
        this.detail = detail;
        this.options = options;
        this.unselectIndex = unselectIndex;
        this.isLimitedCondition = isLimitedCondition;
        this.position = position;
        this.tryIndex = tryIndex;
        this.scenarioPosition = scenarioPosition;
        this.actionPosition = actionPosition;
        this.actions = actions;
    }

    @Override
    public void onItemClick(PopupWindow popwindow, int itemIndex) {
        // Nothing is checked here; a null fragment or list is passed on unchanged to
        // forwardPopupSelection.
        SceneCreateFragment.forwardPopupSelection(fragment, detail, options, unselectIndex, isLimitedCondition,
                position, tryIndex, scenarioPosition, actionPosition, actions, popwindow, itemIndex);
    }
}
