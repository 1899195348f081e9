package com.huawei.hiscenario.service.bean.topic;

/**
 * Body of the topics query. No screen of the app reads its content, so it carries no fields.
 */
public class TopicCards {
}
