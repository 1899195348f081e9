/*
 * ColumnLayout fixed to type 10 through the superclass constructor.
 */
package cafebabe;

public class PageTypeTenBase extends ColumnLayout {
    /**
     * 构造函数
     */
    public PageTypeTenBase() {
        super(10);
    }
}
