/*
 * Describes one file by resource id, name, checksum string and size, as a Lombok bean with a
 * builder.
 */
package com.huawei.hiscenario.service.bean.scene.upload;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UpLoadReq {
     String resourceId;
     String fileName;
     String fileSha256;
     /**
      * This is a primitive, so an unset builder value reads as 0 rather than null.
      */
     long fileSize;

    @Builder
    public UpLoadReq(String resourceId, String fileName, String fileSha256, long fileSize) {
        this.resourceId = resourceId;
        this.fileName = fileName;
        this.fileSha256 = fileSha256;
        this.fileSize = fileSize;
    }
}
