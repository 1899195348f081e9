/*
 * Holds a response made of a result code, a message and a TimeData payload carrying sunrise and
 * sunset strings. Instances come from the builder, from the all-arguments constructor, or from the
 * no-argument constructor followed by setters. equals and hashCode compare all three fields, and
 * toString lists them.
 */
package com.huawei.hiscenario.service.bean.dialog;

import com.huawei.hiscenario.service.StringPairJoiner;
import com.huawei.hiscenario.service.StringBuilderFactory;

public class TimeBody {
    TimeData data;
    int resCode;
    String resMsg;

    /**
     * Collects fields through chained calls; fields never set stay null or 0. build passes them to
     * the all-arguments constructor in the order data, resCode, resMsg.
     */
    public static class TimeBodyBuilder {
        private TimeData data;
        private int resCode;
        private String resMsg;

        public TimeBodyBuilder() {
        }

        public TimeBodyBuilder data(TimeData data) {
            this.data = data;
            return this;
        }

        public TimeBodyBuilder resCode(int resCode) {
            this.resCode = resCode;
            return this;
        }

        public TimeBodyBuilder resMsg(String resMsg) {
            this.resMsg = resMsg;
            return this;
        }

        public TimeBody build() {
            return new TimeBody(this.data, this.resCode, this.resMsg);
        }

        @Override
        public String toString() {
            return StringPairJoiner.appendTwoStrings(StringBuilderFactory.newBuilderFrom("TimeBody.TimeBodyBuilder(data=")
                    .append(this.data).append(", resCode=").append(this.resCode).append(", resMsg="), this.resMsg, ")");
        }
    }

    public static TimeBodyBuilder builder() {
        return new TimeBodyBuilder();
    }

    public TimeData getData() {
        return this.data;
    }

    public int getResCode() {
        return this.resCode;
    }

    public String getResMsg() {
        return this.resMsg;
    }

    public void setData(TimeData data) {
        this.data = data;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilderFrom("TimeBody(data=").append(getData()).append(", resCode=")
                .append(getResCode()).append(", resMsg=").append(getResMsg()).append(")").toString();
    }

    public TimeBody(TimeData data, int resCode, String resMsg) {
        this.data = data;
        this.resCode = resCode;
        this.resMsg = resMsg;
    }

    public TimeBody() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimeBody)) {
            return false;
        }
        TimeBody other = (TimeBody) o;
        if (!other.canEqual(this)) {
            return false;
        }
        TimeData thisData = getData();
        TimeData otherData = other.getData();
        if (thisData == null) {
            if (otherData != null) {
                return false;
            }
        } else if (!thisData.equals(otherData)) {
            return false;
        }
        if (getResCode() != other.getResCode()) {
            return false;
        }
        String thisResMsg = getResMsg();
        String otherResMsg = other.getResMsg();
        return thisResMsg == null ? otherResMsg == null : thisResMsg.equals(otherResMsg);
    }

    public boolean canEqual(Object other) {
        return other instanceof TimeBody;
    }

    @Override
    public int hashCode() {
        TimeData $data = getData();
        int result = (($data == null ? 43 : $data.hashCode()) + 59) * 59;
        int result2 = getResCode();
        String $resMsg = getResMsg();
        return ((result + result2) * 59) + ($resMsg != null ? $resMsg.hashCode() : 43);
    }
}
