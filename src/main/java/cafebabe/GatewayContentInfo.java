/*
 * Mutable holder for one gateway content item: a text resource id, a count, a drawable resource
 * id, and whether to show a red dot.
 */
package cafebabe;

/**
 * 传递数据的封装类
 *
 */
public class GatewayContentInfo {
    public int gatewayContentTextId;
    public int gatewayContentCount;
    public int gatewayContentDrawable;
    /**
     * Read through isShowRedDot and written through setIsShowRedDot, whose name differs from the
     * field's.
     */
    public boolean showRedDot;

    public int getGatewayContentCount() {
        return gatewayContentCount;
    }

    public int getGatewayContentDrawable() {
        return gatewayContentDrawable;
    }

    public int getGatewayContentTextId() {
        return gatewayContentTextId;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setGatewayContentCount(int gatewayContentCount) {
        this.gatewayContentCount = gatewayContentCount;
    }

    public void setGatewayContentDrawable(int gatewayContentDrawable) {
        this.gatewayContentDrawable = gatewayContentDrawable;
    }

    public void setGatewayContentTextId(int gatewayContentTextId) {
        this.gatewayContentTextId = gatewayContentTextId;
    }

    public void setIsShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }
}
