package cafebabe;

import android.view.ContentInfo;

/**
 * ContentInfo 构建辅助类
 */
public final class ContentInfoHelper2 {
    /**
     * createBuilder
     *
     * @param info 对象
     * @return new Builder(info)
     */
    public static ContentInfo.Builder createBuilder(ContentInfo info) {
        // Each call builds a new Builder seeded from the given info; the info itself is left
        // unchanged.
        return new ContentInfo.Builder(info);
    }
}
