/*
 * Two process-wide flags that any code can read or set; both start as false.
 */
package cafebabe;

/**
 * 全局共享的刷新状态标志
 */
public class PadRefreshFlags {
    public static boolean panelRefreshFlag;
    public static boolean windowRedrawFlag;
}
