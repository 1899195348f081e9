/*
 * Supplies fixed file names for a PEM root certificate and two BKS keystores.
 */
package cafebabe;

/**
 * 证书文件名配置
 */
public class HilinkCertConfig {
    public static String getHilinkCerFile() {
        return "root.pem";
    }

    public static String getHilinkCerFileForMbb() {
        return "RootList.bks";
    }

    public static String getHilinkBksFile() {
        return "router_ca.bks";
    }
}
