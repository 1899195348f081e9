package cafebabe;

import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;

import java.util.List;
import java.util.Map;

/**
 * 首页展示View
 *
 */
public interface AiLifeHomeView extends PresenterAware {
    /**
     * 显示家庭列表
     *
     * @param homeList     家庭列表
     * @param roomInfoList 房间列表
     */
    void showHomes(List<AiLifeHomeEntity> homeList, Map<String, AiLifeHomeEntity> roomInfoList);

    /**
     * 加载开始
     */
    void onLoadingStart();

    /**
     * 加载结束
     */
    void onLoadingFinish();

    /**
     * 加载失败
     *
     * @param errorCode 错误码
     */
    void onLoadFailed(int errorCode);

    /**
     * set presenter
     *
     * @param presenter HomePresenter
     */
    @Override
    void setPresenter(Object presenter);
}
