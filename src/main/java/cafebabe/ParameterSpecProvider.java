/*
 * Implementations expose their ParameterSpec through the single getParameterSpec method.
 */
package cafebabe;

/**
 * 函数参数说明接口
 */
public interface ParameterSpecProvider {
    ParameterSpec getParameterSpec();
}
