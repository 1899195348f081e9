package com.huawei.hiscenario.service.bean.ugc;

/**
 * Body of the "create post" request. No screen of the app builds one, so it carries no fields.
 */
public class ScenarioPostReq {
}
