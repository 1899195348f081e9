package cafebabe;

import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.net.Uri;

/**
 * SliceBuilder创建器
 *
 */
public final class SliceBuilderFactory {
    /**
     * 创建SliceBuilder
     *
     * @param sliceUri slice url
     * @param sliceSpec slice有关版本的信息
     * @return SliceBuilder
     */
    public static Slice.Builder newSliceBuilder(Uri sliceUri, SliceSpec sliceSpec) {
        // Each call returns a new builder for the given uri and spec.
        return new Slice.Builder(sliceUri, sliceSpec);
    }
}
