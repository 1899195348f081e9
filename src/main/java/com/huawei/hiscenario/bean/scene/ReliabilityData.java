/*
 * Lombok-generated value holder for the data of one scene operation: a transaction id, card
 * version, a flag for notifying a smart-home refresh, the scenario detail and brief, files to
 * upload, creation info and its type. Instances come from the builder or either constructor.
 */
package com.huawei.hiscenario.bean.scene;

import com.huawei.hiscenario.create.bean.SceneCreateInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class ReliabilityData {
    private String transactionId;
    private int cardVersion;
    private boolean needNotifySmartHomeRefresh;
    private ScenarioDetail scenarioDetail;
    private ScenarioBrief scenarioBrief;
    private List<UploadFile> uploadFileList;
    private SceneCreateInfo createInfo;
    private String createType;
}
