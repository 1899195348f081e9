/*
 * Carries one OTA transfer chunk: a file offset and length, a package bit array and the
 * application data bytes, all set in the constructor and kept by reference.
 */
package com.huawei.perrier.ota.spp.entity;

import java.util.Arrays;

/**
 * OTA数据
 *
 */
public class OTAData extends BaseModel {
    private int fileOffset;

    private int fileLength;

    private byte[] pkgBit;

    private byte[] appData;

    public OTAData(int offset, int length, byte[] pkg, byte[] data) {
        fileOffset = offset;
        fileLength = length;
        pkgBit = pkg;
        appData = data;
    }

    public byte[] getAppData() {
        return appData;
    }

    public int getFileLength() {
        return fileLength;
    }

    public int getFileOffset() {
        return fileOffset;
    }

    public byte[] getPkgBit() {
        return pkgBit;
    }

    /**
     * Prints offset, length and pkgBit, but leaves out appData.
     */
    @Override
    public String toString() {
        return "OTAData" + "{" + "fileOffset=" + fileOffset + ", fileLength=" + fileLength + ", pkgBit=" + Arrays
            .toString(pkgBit) + '}';
    }
}
