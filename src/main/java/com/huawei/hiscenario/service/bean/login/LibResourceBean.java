/*
 * Lombok builder and data bean describing a library resource by name, type, url, sha256 and
 * version, with a flag for whether it should be loaded.
 */
package com.huawei.hiscenario.service.bean.login;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class LibResourceBean {
    String name;
    String type;
    String url;
    String sha256;
    String version;
    private boolean shouldLoadResource;

    public LibResourceBean(String name, String type, String url, String sha256, String version, boolean shouldLoadResource) {
        this.name = name;
        this.type = type;
        this.url = url;
        this.sha256 = sha256;
        this.version = version;
        this.shouldLoadResource = shouldLoadResource;
    }
}
