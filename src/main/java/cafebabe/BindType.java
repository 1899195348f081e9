/*
 * Defines shared bind and unbind markers; each instance carries only a name, and toString wraps
 * that name in a fixed label.
 */
package cafebabe;

public class BindType {

    /**
     * 绑定
     */
    public static final BindType BIND = new BindType("bind");

    /**
     * 解绑
     */
    public static final BindType UNBIND = new BindType("unbind");

    /**
     * 名字
     */
    private final String name;

    /**
     * 构造方法
     *
     * @param name 名称
     */
    public BindType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // For BIND this yields BDE{name='bind'}.
        return "BDE{name='" + this.name + "'}";
    }
}
