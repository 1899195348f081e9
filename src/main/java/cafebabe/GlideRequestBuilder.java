package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request builder handed out by GlideRequestManager for each resource type it loads.
 *
 * @param <TranscodeType> 加载结果的类型
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * 构造函数
     *
     * @param glide 参数一
     * @param requestManager 创建该请求的管理器
     * @param transcodeClass 加载结果的类型
     * @param context 参数四
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
        @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
