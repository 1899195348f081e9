/*
 * Wraps a scene manager reference and rejects null in the constructor, so every holder starts with
 * a non-null homeHub.
 */
package cafebabe;

import com.huawei.smarthome.homehub.ISceneManager;

public class HomeHubHolder {
    public ISceneManager homeHub;

    /**
     * 构造方法
     *
     * @param homeHub HomeHub 实例
     * @throws IllegalArgumentException 参数为空
     */
    public HomeHubHolder(ISceneManager homeHub) throws IllegalArgumentException {
        if (homeHub == null) {
            throw new IllegalArgumentException("Invalid Param.");
        }
        this.homeHub = homeHub;
    }
}
