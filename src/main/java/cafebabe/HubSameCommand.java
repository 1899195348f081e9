/*
 * Describes, for fastjson, one hub batch command that applies the same list of actions to several
 * devices. The JSON has the shape
 * {"devices":[{"id":…}],"actions":[{"services":{"sid":…,"data":…}}]}. Each field and each accessor
 * carries the same @JSONField name, so the m-prefixed field names never show up in the JSON. The
 * lists are stored and returned as given.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 中枢批量控制：同一组动作下发给多台设备
 */
public class HubSameCommand {
    @JSONField(name = "devices")
    private List<SameDevice> mDevices;

    @JSONField(name = "actions")
    private List<SameAction> mActions;

    @JSONField(name = "devices")
    public List<SameDevice> getDevices() {
        return mDevices;
    }

    @JSONField(name = "devices")
    public void setDevices(List<SameDevice> devices) {
        mDevices = devices;
    }

    @JSONField(name = "actions")
    public List<SameAction> getActions() {
        return mActions;
    }

    @JSONField(name = "actions")
    public void setActions(List<SameAction> actions) {
        mActions = actions;
    }

    /**
     * A target device is identified by its id alone.
     */
    public static class SameDevice {
        @JSONField(name = "id")
        private String mId;

        @JSONField(name = "id")
        public String getId() {
            return mId;
        }

        @JSONField(name = "id")
        public void setId(String id) {
            mId = id;
        }
    }

    public static class SameAction {
        /**
         * Each action holds one services object, not a list.
         */
        @JSONField(name = "services")
        private SameServices mServices;

        @JSONField(name = "services")
        public SameServices getServices() {
            return mServices;
        }

        @JSONField(name = "services")
        public void setServices(SameServices services) {
            mServices = services;
        }

        public static class SameServices {
            @JSONField(name = "sid")
            private String mSid;

            /**
             * Typed as Object, so any value can be sent as the payload; when parsing, fastjson
             * fills it with the generic value it builds from the JSON.
             */
            @JSONField(name = "data")
            private Object mData;

            @JSONField(name = "sid")
            public String getSid() {
                return mSid;
            }

            @JSONField(name = "sid")
            public void setSid(String sid) {
                mSid = sid;
            }

            @JSONField(name = "data")
            public Object getData() {
                return mData;
            }

            @JSONField(name = "data")
            public void setData(Object data) {
                mData = data;
            }
        }
    }
}
