/*
 * Builds a message from a format type, a message type and a description string. Type 1 fills
 * commandData, either from the raw text or from JSON "message_data". Type 2 keeps the description
 * as fileContent and reads "transactionId" from its JSON. getData writes the transaction id and
 * command data back out as JSON.
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageEntity {
    private static final String TAG = "MessageEntity";

    public String description = "";
    public int type;
    public String commandData = "";
    public String fileContent = "";
    public int transactionId;

    /**
     * 构造函数
     *
     * @param messageDataForamtType 消息数据格式类型
     * @param type                  消息格式
     * @param description           描述
     */
    public MessageEntity(int messageDataForamtType, int type, String description) {
        this.type = type;
        // Unknown types parse nothing, so transactionId stays 0 and the strings stay empty.
        switch (type) {
            case 1:
                parseCommand(messageDataForamtType, description);
                break;
            case 2:
                parseFileContent(messageDataForamtType, description);
                // Set after parsing, so the raw text is kept even when the JSON parse fails.
                this.fileContent = description;
                break;
            default:
                break;
        }
    }

    public int getTransactionId() {
        return this.transactionId;
    }

    public int getType() {
        return this.type;
    }

    public final void parseCommand(int messageDataForamtType, String description) {
        // Format type 1 takes the text as-is; any other value treats it as JSON.
        if (messageDataForamtType == 1) {
            this.commandData = description;
        } else {
            try {
                JSONObject jsonObj = new JSONObject(description);
                // Both keys are optional. A missing key leaves the field at its default of "" or
                // 0.
                if (jsonObj.has("message_data")) {
                    this.commandData = jsonObj.getString("message_data");
                }

                if (jsonObj.has("transactionId")) {
                    this.transactionId = jsonObj.getInt("transactionId");
                }
            } catch (JSONException e) {
                LogWrapper.error(TAG, "generateCommand json exception");
            } catch (NumberFormatException e) {
                LogWrapper.error(TAG, "occur number format error");
            }
        }
    }

    public final void parseFileContent(int messageDataForamtType, String description) {
        LogWrapper.info(TAG, "parseFileContent:" + messageDataForamtType);
        try {
            JSONObject jsonObj = new JSONObject(description);
            // The id is read as a string and then parsed. A non-numeric value such as "abc" throws
            // NumberFormatException, which is caught, and the id stays 0.
            this.transactionId = Integer.parseInt(jsonObj.getString("transactionId"));
        } catch (JSONException e) {
            LogWrapper.error(TAG, "JSONException");
        } catch (NumberFormatException e) {
            LogWrapper.error(TAG, "occur number format error");
        }
    }

    public String getCommandData() {
        return this.commandData;
    }

    /**
     * get data
     *
     * @return data
     */
    public String getData() {
        // For transactionId 5 and command "x" the output is
        // {"transactionId":5,"message_data":"x"}.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("transactionId", this.transactionId);
            jsonObj.put("message_data", this.commandData);
        } catch (JSONException e) {
            LogWrapper.error(TAG, "json exception");
        }

        return jsonObj.toString();
    }

    public String getDescription() {
        return this.description;
    }

    public String getFileContent() {
        return this.fileContent;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}
