/*
 * Callback interface through which a connection hands over what a peer sends: byte packets,
 * streams, whole files and file blocks, plus progress on file sends and a common update that
 * answers with a string.
 */
package com.huawei.softnet.connect;

/**
 * Receives data sent by a connected peer.
 */
public interface DataCallback {
    int onByteReceive(String peerId, String packetName, byte[] data, int len, String path);

    String onCommonUpdate(String byComponent);

    int onSendFileStateUpdate(String peerId, String remoteFileName, int stateEventId, String extendInfo);

    int onStreamReceive(String peerId, String packetName, DataPayload data, String path);

    int onFileReceive(String peerId, String packetName, String fileName, String path);

    int onBlockReceive(String peerId, String fileName, byte[] data, int len, String path);
}
