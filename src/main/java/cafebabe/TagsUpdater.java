package cafebabe;

import com.huawei.hiscenario.create.fragment.SkillYiFragment;

import java.util.List;

/**
 * Posted to the UI thread: shows the loaded voice tags in the fragment's tag layout.
 */
public final class TagsUpdater implements Runnable {
    public final SkillYiFragment fragment;

    public final List datas;

    public TagsUpdater(SkillYiFragment fragment, List datas) {
        this.fragment = fragment;
        this.datas = datas;
    }

    @Override
    public void run() {
        SkillYiFragment.applyTags(fragment, datas);
    }
}
