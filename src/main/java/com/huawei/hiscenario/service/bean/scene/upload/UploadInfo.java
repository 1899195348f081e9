/*
 * Gives one request target, made of a URL, a method name and a header map, as a Lombok bean with a
 * builder.
 */
package com.huawei.hiscenario.service.bean.scene.upload;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

@NoArgsConstructor
@Data
public class UploadInfo {
    String url;
    String method;
    Map<String, String> headers;
    @Builder
    public UploadInfo(String url, String method, Map<String, String> headers) {
        this.url = url;
        this.method = method;
        // This keeps the caller's map object itself, not a copy.
        this.headers = headers;
    }

}
