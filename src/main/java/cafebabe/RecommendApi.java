/*
 * Retrofit interface for two recommendation endpoints, each returning an RxJava 3 Observable and
 * taking per-call headers from a map.
 */
package cafebabe;

import com.huawei.vmallsdk.data.bean.uikit.PageInfoData;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryName;

/**
 * 推荐 API 外部服务接口
 *
 */
public interface RecommendApi {
    /**
     * The leading slash resolves this path against the host root of the base URL;
     * getPageInfoList's path has none and resolves relative to the base path. requestOptions is
     * added as a bare query name.
     */
    @POST("/mcp/recommend/getRecommend")
    Observable<JSONObject> getRecommend(@Body RequestBody requestBody,
                                                    @QueryName RequestOptions2 requestOptions, @HeaderMap Map<String, String> headers);

    @HTTP(method = "GET", path = "mcp/content/getPageInfoListAsync")
    Observable<PageInfoData> getPageInfoList(@Query("pageId") String pageId, @Query("strategyIdList") String strategyId,
                                                         @HeaderMap Map<String, String> headers);
}
