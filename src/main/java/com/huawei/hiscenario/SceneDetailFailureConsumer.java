/*
 * Error path for the scene-detail request. It logs the failure and, when a handler was given,
 * sends it a message with what set to 3, the same code the save consumer sends for a non-OK
 * response; the throwable itself is not passed on.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;

import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.deeplink.PageJumperHelper;

public final class SceneDetailFailureConsumer implements Consumer<Throwable>
{
    public final Handler handler;

    public SceneDetailFailureConsumer(PageJumperHelper.CardJumpHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public final void accept(Throwable error)
    {
        FastLogger.error("QuerySceneDetailAndSaveCache method network failed");
        if (handler != null)
        {
            Message message = new Message();
            message.what = 3;
            handler.sendMessage(message);
        }
    }
}
