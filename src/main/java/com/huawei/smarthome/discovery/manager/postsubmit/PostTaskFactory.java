package com.huawei.smarthome.discovery.manager.postsubmit;

import com.huawei.smarthome.discovery.bean.AttachmentAccessInfo;
import com.huawei.smarthome.discovery.bean.PostSubmitReq;

import java.util.List;

/**
 * 帖子任务工厂接口
 *
 */
public interface PostTaskFactory {
    /**
     * 从原始请求生成具体任务
     *
     * @param req 原始请求
     * @return 发帖任务
     */
    SubmitPostTask createFromOriginalRequest(SubmitPostTask.OriginPostRequest req);

    /**
     * 发帖请求参数
     *
     * @param originPostRequest 任务发帖原始请求体
     * @param attachmentList 发帖附件列表
     * @return 发帖请求参数
     */
    PostSubmitReq makeRequest(SubmitPostTask.OriginPostRequest originPostRequest,
        List<AttachmentAccessInfo> attachmentList);
}
