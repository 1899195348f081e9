/*
 * Base for home-skill data managers built on HomeSkillObserverDispatcher: the subclass's getTag
 * doubles as the dispatcher's log tag, and listener registration goes through the dispatcher's
 * addObserver and removeObserver.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;

import java.util.List;

/**
 * 技能数据管理基类：生命周期回调由子类实现，监听注册复用分发器的观察者列表
 */
public abstract class BaseManager extends HomeSkillObserverDispatcher {
    public abstract void onStart();

    public abstract void onLoadData();

    public abstract void onPullRefresh();

    public abstract void onSurroundSoundChanged();

    public abstract void onAccountLogout();

    public abstract String getTag();

    @Override
    public String getLogTag() {
        return getTag();
    }

    public void registerSkillListener(HomeEventListener listener) {
        addObserver(listener);
    }

    public void unregisterSkillListener(HomeEventListener listener) {
        removeObserver(listener);
    }

    /**
     * 查询家下所有技能，失败时最多重试retryCount次
     */
    public void querySkills(String homeId, BaseCallback<List<HomeSkill>> callback, int retryCount) {
        // The inherited skillTypes go along, so the query covers whatever types the dispatcher
        // holds; retrying is left to requestAllSkills.
        requestAllSkills(homeId, skillTypes, callback, retryCount);
    }

    /**
     * 重新加载全部数据
     */
    public void reloadData() {
        // A reload is just onStart run again; there is no separate reset here.
        onStart();
    }
}
