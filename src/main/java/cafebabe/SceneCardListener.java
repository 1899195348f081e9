/*
 * Told when a home-page scene card is added or removed.
 */
package cafebabe;

/**
 * 首页场景卡片增删的监听
 */
public interface SceneCardListener {
    void onSceneCardAdded(HomeSkillData sceneCard);

    void onSceneCardRemoved(HomeSkillData sceneCard);
}
