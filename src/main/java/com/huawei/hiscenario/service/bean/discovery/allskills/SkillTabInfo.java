package com.huawei.hiscenario.service.bean.discovery.allskills;

/**
 * Body of the "all skills" tab query. No screen of the app reads its content, so it carries no
 * fields; the request itself is what callers make.
 */
public class SkillTabInfo {
}
