package cafebabe;

import com.huawei.hiscenario.create.fragment.SkillYiFragment;
import com.huawei.hiscenario.create.view.TagTextLayout;

/**
 * A tapped voice tag fills the skill name field of the fragment with the tag's title.
 */
public final class TagButtonListener2 implements TagTextLayout.OnButtonClickListener {
    public final SkillYiFragment fragment;

    public TagButtonListener2(SkillYiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(String title, int index) {
        SkillYiFragment.applySkillText(fragment, title, index);
    }
}
