package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;

/**
 * 备份恢复页面操作接口
 */
public interface RecoveryView extends GuideUiView {
    /**
     * 备份配置已下发到路由器
     *
     * @param routerCfgModel 已下发的备份配置
     */
    void onBackupSelected(RouterCfgModel routerCfgModel);
}
