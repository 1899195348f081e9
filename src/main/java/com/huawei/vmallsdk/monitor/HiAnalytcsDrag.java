/*
 * Builds a drag-event payload: empties the inherited map, then stores the ad id, URL and slide
 * flag under their keys, leaving out any null argument.
 */
package com.huawei.vmallsdk.monitor;

public class HiAnalytcsDrag extends HiAnalyticsContent {
    private static final long serialVersionUID = -3614514422995320406L;
    public String drag = "drag";

    public HiAnalytcsDrag(String adId, String url, String isSlide) {
        map.clear();
        if (adId != null) {
            map.put(ADID, adId);
        }
        if (url != null) {
            map.put(URL, url);
        }
        if (isSlide != null) {
            map.put(drag, isSlide);
        }
    }
}
