/*
 * Holds the data one share needs: link, title, description, thumbnail bytes, and tracking and
 * clipboard labels.
 */
package com.huawei.hiscenario.discovery.share;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class ShareBean {
    private String url;
    private String title;
    private String desc;
    private byte[] thumbData;
    private String shareId;
    private String whereFrom;
    private String clipBoardTitle;
}
