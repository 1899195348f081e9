package cafebabe;

import com.huawei.vmallsdk.data.bean.uikit.PageInfoData;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 推荐 API 外部服务接口
 *
 */
public interface RecommendApi {
    /**
     * POST with a body and cookie headers; the response is returned as raw JSON.
     */
    @PostRequest("/mcp/recommend/getRecommend")
    Observable<JSONObject> getRecommend(@ParamMarker RequestBody requestBody,
                                                    @Encoded RequestOptions2 requestOptions, @Header("Cookie") Map<String, String> headers);

    /**
     * GET with pageId and strategyIdList as query parameters.
     */
    @HttpRoute(method = "GET", path = "mcp/content/getPageInfoListAsync")
    Observable<PageInfoData> getPageInfoList(@QueryParam("pageId") String pageId, @QueryParam("strategyIdList") String strategyId,
                                                         @Header("Cookie") Map<String, String> headers);
}
