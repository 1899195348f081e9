/*
 * Pairs a resource id with a local java.io.File in a Lombok bean that has a builder and setters.
 */
package com.huawei.hiscenario.service.bean.scene.upload;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.File;

@NoArgsConstructor
@Data
public class UploadFile {
    String  resourceId;
    File file;
    @Builder
    public UploadFile(String resourceId, File file) {
        this.resourceId = resourceId;
        this.file = file;
    }
}
