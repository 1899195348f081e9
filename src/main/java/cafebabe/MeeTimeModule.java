/*
 * A ColumnLayout subclass whose only behaviour is calling its parent constructor with 1.
 */
package cafebabe;

/**
 * 视讯模块
 */
public class MeeTimeModule extends ColumnLayout {

    /**
     * 默认构造函数
     */
    public MeeTimeModule() {
        super(1);
    }
}
