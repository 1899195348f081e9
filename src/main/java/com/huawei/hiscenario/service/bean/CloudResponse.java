/*
 * Holds the error code and message of a cloud reply. It can be filled through the two-argument
 * constructor, the setters or the fluent builder. It compares, hashes and prints itself using only
 * those two fields.
 */
package com.huawei.hiscenario.service.bean;

import com.huawei.hiscenario.service.StringBuilderFactory;
import com.huawei.hiscenario.service.StringPairJoiner;

/**
 * 云端请求返回响应
 *
 */
public class CloudResponse {
    /**
     * 错误码
     */
    private int errcode;

    /**
     * 消息
     */
    private String message;

    public CloudResponse(int errcode, String message) {
        this.errcode = errcode;
        this.message = message;
    }

    public CloudResponse() {
    }

    public static CloudResponseBuilder builder() {
        return new CloudResponseBuilder();
    }

    /**
     * Called on the other object inside equals, so a subclass that overrides this to reject plain
     * CloudResponse objects keeps a.equals(b) and b.equals(a) in agreement.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof CloudResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CloudResponse)) {
            return false;
        } else {
            // Both the type test above and the reverse canEqual call must pass before any field is
            // compared.
            CloudResponse cloudResponser = (CloudResponse) obj;
            if (!cloudResponser.canEqual(this)) {
                return false;
            } else if (this.getErrcode() != cloudResponser.getErrcode()) {
                return false;
            } else {
                Object thisMessage = this.getMessage();
                Object otherMessage = cloudResponser.getMessage();
                // Two null messages count as equal, while a null and a non-null message never do.
                if (thisMessage == null) {
                    if (otherMessage != null) {
                        return false;
                    }
                } else if (!thisMessage.equals(otherMessage)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int getErrcode() {
        return this.errcode;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field with multiplier 59, using 43 for a null message. For
        // errcode 0 and a null message the result is 1*59+0 = 59, then 59*59+43 = 3524.
        byte result = 1;
        int result2 = result * 59 + this.getErrcode();
        Object $message = this.getMessage();
        result2 = result2 * 59 + ($message == null ? 43 : $message.hashCode());
        return result2;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilderFrom("CloudResponse(errcode=").append(this.getErrcode())
                .append(", message=").append(this.getMessage()).append(")").toString();
    }

    /**
     * Keeps the fields between calls and creates a new CloudResponse on every build, so one
     * builder can yield several instances; fields never set stay 0 and null.
     */
    public static class CloudResponseBuilder {
        private int errcode;
        private String message;

        public CloudResponse build() {
            return new CloudResponse(this.errcode, this.message);
        }

        public CloudResponseBuilder errcode(int errcode) {
            this.errcode = errcode;
            return this;
        }

        public CloudResponseBuilder message(String message) {
            this.message = message;
            return this;
        }

        @Override
        public String toString() {
            // Hands the partly built text, the message and the closing bracket to the joining
            // helper instead of appending the message in the chain.
            return StringPairJoiner.appendTwoStrings(StringBuilderFactory.newBuilderFrom("CloudResponse.CloudResponseBuilder(errcode=")
                    .append(this.errcode).append(", message="), this.message, ")");
        }
    }
}
