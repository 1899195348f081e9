/*
 * Returns a file id and a material id together with a list of UploadInfo targets, as a Lombok
 * bean; an unset list is null.
 */
package com.huawei.hiscenario.service.bean.scene.upload;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@NoArgsConstructor
@Data
public class UploadResp {
    String fileId;
    String materialId;
    List<UploadInfo> uploadInfo;
    @Builder
    public UploadResp(String fileId, String materialId, List<UploadInfo> uploadInfo) {
        this.fileId = fileId;
        this.materialId = materialId;
        this.uploadInfo = uploadInfo;
    }
}
