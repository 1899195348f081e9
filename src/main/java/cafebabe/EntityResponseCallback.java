package cafebabe;

/**
 * 路由请求响应回调, the name some callers use for the hilink entity EntityResponseCallback.
 */
public interface EntityResponseCallback extends com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback {
}
