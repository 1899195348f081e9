package cafebabe;

import com.huawei.smarthome.common.ui.bean.BannerDetailBean;

/**
 * Parses a stored banner (an opening-screen entry) from its JSON form; null when it does not parse.
 */
public final class BannerJsonParser {
    private BannerJsonParser() {
    }

    public static BannerDetailBean parseBanner(String json) {
        return FastJsonUtils2.parseObjectOfClass(json, BannerDetailBean.class);
    }
}
