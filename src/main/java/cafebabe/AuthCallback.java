// Stand-in for the maker's wearable SDK permission-request callback: told when the user grants the
// requested permissions or cancels the request.
package cafebabe;

import com.huawei.wearengine.auth.Permission;

public interface AuthCallback {
    void onOk(Permission[] permissions);

    void onCancel();
}
