package cafebabe;

/**
 * 屏幕密度、栅格与边距工具；实现与调用方使用的别名都在DensityUtils2。
 */
public class DensityUtils extends DensityUtils2 {
}
