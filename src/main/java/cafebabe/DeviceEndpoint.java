/*
 * Data holder that adds a port, URL and IP address to DeviceTargetInfo for fastjson. Each field
 * and its accessors carry the same @JSONField name, so writing and parsing both use the keys port,
 * url and ipAddress; a missing port stays at the int default 0.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceEndpoint extends DeviceTargetInfo {

    @JSONField(name = "port")
    private int mPort;

    @JSONField(name = "url")
    private String mUrl;

    @JSONField(name = "ipAddress")
    private String mIpAddress;

    @JSONField(name = "ipAddress")
    public String getIpAddress() {
        return mIpAddress;
    }

    @JSONField(name = "port")
    public int getPort() {
        return mPort;
    }

    @JSONField(name = "url")
    public String getUrl() {
        return mUrl;
    }

    @JSONField(name = "ipAddress")
    public void setIpAddress(String ipAddress) {
        this.mIpAddress = ipAddress;
    }

    @JSONField(name = "port")
    public void setPort(int port) {
        this.mPort = port;
    }

    @JSONField(name = "url")
    public void setUrl(String url) {
        this.mUrl = url;
    }
}
