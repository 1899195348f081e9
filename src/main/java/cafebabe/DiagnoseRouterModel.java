/*
 * Holds a router and extender list; toString returns fixed text not built from routers, and both
 * constructors leave routers null.
 */
package cafebabe;

import java.util.List;

/**
 * 智能诊断主路由器信息模型
 */
public final class DiagnoseRouterModel {
    /**
     * 路由器和延伸器列表信息
     */
    public List<SecondaryRouterInfo> routers;

    public DiagnoseRouterModel() {
        this(0);
    }

    @Override
    public final String toString() {
        return "SmartDiagnoseMainRouterInfoModel{" + "routerLocation=" + null + ", macAddress='"
                + LogMaskUtil.mask("") + '\'' + ", floorId=" + 1 + '}';
    }

    public DiagnoseRouterModel(int value) {
    }
}
