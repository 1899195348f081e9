/*
 * Handles a plugin message call by reading messageName and messageData from the JSON argument. If
 * the name is one of seven supported messages, both values are posted as an EventBus3 event and no
 * callback is made here. Any other name gets callbackFailure with -1004.
 */
package cafebabe;

public class MessageCommHandler implements PluginCallHandler2 {
    @Override // cafebabe.MessageHandler2
    public void handleCall(String str, String str2, PluginCallback arkCallback) {
        Object[] objArr = new Object[2];
        objArr[0] = "messageCommunication=";
        String jsonString = CallbackResponder.getJsonString(str2, "messageName");
        objArr[1] = jsonString;
        String jsonString2 = CallbackResponder.getJsonString(str2, "messageData");
        Logger4.infoWithFile(true, "MessageComm", objArr);
        if (isSupportedMessage(jsonString)) {
            EventBus3.post(new EventBus3.EventMessage(jsonString, jsonString2));
        } else {
            CallbackResponder.callbackFailure(arkCallback, -1004, "operation failure");
        }
    }

    public static boolean isSupportedMessage(String str) {
        // Names must match exactly, including case.
        switch (str) {
            case "show_near_link_dialog":
            case "hilink_guide_fail":
            case "hilink_mbb_guide_complete":
            case "hotEventReport":
            case "plugin_start_hms_login":
            case "save_home_mbb_card":
            case "hilink_home_guide_save_configuration":
                return true;
            default:
                return false;
        }
    }
}
