/*
 * ColumnLayout fixed to type 9 through the superclass constructor.
 */
package cafebabe;

public class PageTypeNineBase extends ColumnLayout {
    /**
     * 构造函数
     */
    public PageTypeNineBase() {
        super(9);
    }
}
