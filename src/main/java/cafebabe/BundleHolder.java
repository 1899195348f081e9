package cafebabe;

import android.os.Bundle;

/**
 * bundle 存储器，数据通过getData() 获取
 *
 */
public interface BundleHolder {
    /**
     * 获取数据
     *
     * @return bundle
     */
    Bundle getData();
}
