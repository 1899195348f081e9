/*
 * Plain mutable holder for one CoAP message with its addressing, code, ids, payload and timing; it
 * has no JSON mapping, validation or defaults beyond Java's null and 0.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

public class CoapPacket {
    private String address;
    private int code;
    private int messageId;
    private String path;
    /**
     * setPayload stores the caller's array reference and getPayload returns that same reference,
     * so writing into the array after either call changes what this packet holds.
     */
    private byte[] payload;
    private String token;
    /**
     * Stored exactly as passed in; nothing here sets it automatically when the packet is built.
     */
    private long timestamp;
    private String uri;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUri() {
        return this.uri;
    }

    public String getToken() {
        return this.token;
    }

    public String getAddress() {
        return this.address;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getCode() {
        return this.code;
    }

    public String getPath() {
        return this.path;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public int getMessageId() {
        return this.messageId;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
