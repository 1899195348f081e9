/*
 * Logs the tag and name through ExtendJsonUtil, then returns, without throwing, a
 * WearEngineException carrying the given code.
 */
package cafebabe;

import com.huawei.wearengine.WearEngineException;

public class WearEngineErrors {

    public static WearEngineException createWearException(String tag, String name, int wearCode) {
        ExtendJsonUtil.log(tag, name);
        return new WearEngineException(wearCode);
    }

}
