/*
 * Column layout fixed at five columns, passing 5 to ColumnLayout.
 */
package cafebabe;

/**
 * 五栏布局
 */
public class FiveValueType extends ColumnLayout {
    public FiveValueType() {
        super(5);
    }
}
