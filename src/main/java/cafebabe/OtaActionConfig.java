/*
 * Maps an OTA action configuration JSON to objects through fastjson: a top-level actions array
 * whose items each carry an id and one services object with an sid and untyped data. Each
 * JSONField name is repeated on the field and both accessors so reading and writing use the same
 * keys.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OtaActionConfig {
    @JSONField(name = "actions")
    private List<ActionItem2> mActions;

    @JSONField(name = "actions")
    public List<ActionItem2> getActions() {
        return mActions;
    }

    @JSONField(name = "actions")
    public void setActions(List<ActionItem2> actions) {
        mActions = actions;
    }

    public static class ActionItem2 {
        @JSONField(name = "id")
        private String mId;
        @JSONField(name = "services")
        private ServiceItem mServices;

        @JSONField(name = "id")
        public String getId() {
            return mId;
        }

        @JSONField(name = "id")
        public void setId(String id) {
            mId = id;
        }

        @JSONField(name = "services")
        public ServiceItem getServices() {
            return mServices;
        }

        @JSONField(name = "services")
        public void setServices(ServiceItem services) {
            mServices = services;
        }

        public static class ServiceItem {
            @JSONField(name = "sid")
            private String mSid;
            /**
             * data is declared as Object so any JSON value is accepted; callers must check its
             * runtime type.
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
