/*
 * Holds a router's x and y position on a layout drawing, which fastjson reads and writes under the
 * JSON keys "x" and "y".
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 路由器位置信息类。
 * 布局图中的路由坐标位置
 */
public final class RouterLocationModel {
    @JSONField(name = "x")
    public float posX;

    @JSONField(name = "y")
    public float posY;

    @Override
    public final String toString() {
        return "RouterLocationModel{macAddress='" + SecurityUtils2.maskForLog(null) + "'" + super.toString() + "}";
    }
}
