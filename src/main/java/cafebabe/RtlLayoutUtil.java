package cafebabe;

import android.text.TextUtils;

import java.util.Locale;

/**
 * RTL 布局工具类。
 *
 */
public class RtlLayoutUtil {
    /**
     * Global switch; when false, isRtl always reports left-to-right.
     */
    public static boolean enabled = true;

    /**
     * 坐标镜像化（适配 RTL 镜像布局）
     *
     * @param isRtl    是否镜像，true：镜像，false：返回 r
     * @param p        p
     * @param parent   parent
     * @param r        r
     * @param l        l
     * @return 新的坐标
     */
    public static int mirrorX(boolean isRtl, int p, int parent, int r, int l) {
        // When RTL, maps the offset r - p into the mirrored span; for example p=0, parent=100,
        // r=30, l=10 gives 60.
        return isRtl ? parent - l - (r - p) + p : r;
    }

    /**
     * 根据 locale 判断当前是否使用 RTL 布局。
     */
    public static boolean isRtl() {
        // A layout direction of 1 from the locale means right-to-left.
        return enabled && 1 == TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
    }

    /**
     * 互换 Gravity 中的标志位 2 和 1。
     *
     * @param gravity 原 Gravity
     * @return 互换后的 Gravity
     */
    public static int mirrorGravity(int gravity) {
        // Bit 2 wins when both are set: 3 becomes 1, not a plain swap.
        if ((gravity & 2) != 0) {
            // 如果包含 2，则去除 2；再加入 1。
            return (gravity & (~2)) | 1;
        } else if ((gravity & 1) != 0) {
            // 如果包含 1，则去除 1；再加入 2。
            return (gravity & (~1)) | 2;
        }
        // 如果未包含 1 和 2，都不处理。
        return gravity;
    }

    public static void setEnable(boolean enable) {
        enabled = enable;
    }
}
