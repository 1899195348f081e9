/*
 * Exposes one process-wide EventDispatcher2 that is created when the class loads and is returned
 * by getInstance.
 */
package com.huawei.hwcloudjs.service.jsmsg;

import com.huawei.hwcloudjs.event.EventDispatcher2;

public class JsMessageManager extends EventDispatcher2 {
  private static JsMessageManager instance = new JsMessageManager();

  public static JsMessageManager getInstance() {
    return instance;
  }
}
