package cafebabe;

import java.util.Arrays;
import java.util.List;

/**
 * 无配置预置类
 *
 */

public class DomainConfig2 {
    /**
     * Ailife域名
     */
    public static final String ailifeDomains =
            StringUtils3.appendBetaSuffix("ailife_domains");

    /**
     * Brand：品牌  类描述： Brands类
     *
     */
    public static class Brands {
        /**
         * Brand：品牌
         */
        public static final String[] brands = new String[] {"ailife"};
    }

    /**
     * PortList 类描述： PortList类
     *
     */
    public static class PortList {
        /**
         * port列表
         */
        public static final List<Integer> ports = Arrays.asList(443, 10008, 10010, 10009, 10012);
    }

    /**
     * 版本号列表类
     *
     */
    public static class ValidVersions {
        /**
         * 版本号列表
         */
        public static final String[] versions = new String[] {"201910"};
    }
}
