/*
 * Maps an action name to a handler. Five recognised names get a SystemActionHandler and any other
 * name gets a plain ActionHandler. The choice is stored in the inherited handler field, and the
 * factory returns itself so a caller can read the handler straight after selection.
 */
package com.huawei.hiscenario;

public class ActionHandlerFactory extends BaseActionHandlerFactory {
    @Override
    public BaseActionHandlerFactory selectHandler(String str) {
        int matchIndex;
        // Expanded string switch: the hashCode picks a branch and equals confirms the match, so an
        // unlisted string that happens to share a hash still falls to -1. Because hashCode is
        // called on str, str must not be null.
        switch (str.hashCode()) {
            case -1741187349:
                if (str.equals("actionEntertainmentMediaControl")) {
                    matchIndex = 3;
                    break;
                }
                matchIndex = -1;
                break;
            case -811207867:
                if (str.equals("eventSystemBluetooth")) {
                    matchIndex = 4;
                    break;
                }
                matchIndex = -1;
                break;
            case -804458229:
                if (str.equals("actionSystemFlashlight")) {
                    matchIndex = 2;
                    break;
                }
                matchIndex = -1;
                break;
            case 580283454:
                if (str.equals("actionEntertainmentPlayMedia")) {
                    matchIndex = 1;
                    break;
                }
                matchIndex = -1;
                break;
            case 1372353722:
                if (str.equals("actionSystemWifi")) {
                    matchIndex = 0;
                    break;
                }
                matchIndex = -1;
                break;
            default:
                matchIndex = -1;
                break;
        }
        // Known system and media actions get the dedicated handler, everything else the generic one
        this.handler = (matchIndex == 0 || matchIndex == 1 || matchIndex == 2 || matchIndex == 3 || matchIndex == 4) ? new SystemActionHandler(str) : new ActionHandler(str);
        // Returning the factory rather than the handler lets selection and handler access chain on
        // the same object.
        return this;
    }
}
