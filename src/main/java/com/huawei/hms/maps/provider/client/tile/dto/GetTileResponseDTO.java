package com.huawei.hms.maps.provider.client.tile.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

/**
 * Tile response carrying the raw tile bytes and an HTTP status. A status of -1 marks an empty or
 * unset status.
 */
public class GetTileResponseDTO extends BaseResponseDTO {

    private static final int EMPTY_STATUS_HTTP_CODE = -1;

    /**
     * Starts as an empty array, so a getter call before any setter returns a zero-length array.
     */
    private byte[] tileContent = new byte[0];

    private int httpCode;

    public int getHttpCode() {
        return httpCode;
    }

    public byte[] getTileContent() {
        // Returns a copy, so callers cannot change the stored bytes. If setTileContent(null) was
        // called, this returns an empty array.
        return tileContent.clone();
    }

    public boolean isHttpCodeEmpty(){
        return httpCode == EMPTY_STATUS_HTTP_CODE;
    }

    public void setEmptyHttpCode(){
        httpCode = EMPTY_STATUS_HTTP_CODE;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public void setTileContent(byte[] tileContent) {
        if(null != tileContent){
            this.tileContent = tileContent.clone();
        } else{
            // Null is turned into an empty array.
            this.tileContent = new byte[0];
        }
    }
}
