package com.huawei.hiscenario.service.bean.logout;

/**
 * Body of the logout answer. Callers only check the response code, so it carries no fields.
 */
public class LogoutRes {
}
