/*
 * Sets every element of the given short array to 1024 using Arrays.fill; a null array throws
 * NullPointerException.
 */
package cafebabe;

import java.util.Arrays;

public abstract class ShortArrayUtils {

    /**
     * 对数组进行填充，填充内容为1024
     *
     * @param shortArray 待填充的short数组实例
     */
    public static final void fillWith1024(short[] shortArray) {
        Arrays.fill(shortArray, (short) 1024);
    }
}
