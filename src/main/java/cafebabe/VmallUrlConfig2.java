package cafebabe;

import com.huawei.vmallsdk.framework.R;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;

/**
 * URL常量
 *
 */
public class VmallUrlConfig2 {
    /**
     * VMALL_URL
     */
    public static final String VMALL_URL = HostResourceUtil.getStringRes(R.string.mw_vmall_url);

    /**
     * VMALL_URL
     */
    public static final String VMALL_URL_WITH_SLASH = HostResourceUtil.getStringRes(R.string.mw_vmall_url) + "/";

    /**
     * COUNTRY
     */
    public static final String COUNTRY = VmallFrameworkApplication.getInstance().getString(R.string.mall_country);
}
