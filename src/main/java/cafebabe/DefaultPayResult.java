/*
 * A bitmap creator whose width and height both always report -1.
 */
package cafebabe;

/**
 * 宽高均返回-1的默认实现
 *
 */
public class DefaultPayResult extends AbstractBitmapCreator {
    @Override
    public int getWidth() {
        return -1;
    }

    @Override
    public int getHeight() {
        return -1;
    }
}
