/*
 * Process-wide holder of the application context that sends white-list requests for a language id
 * through VmallHttpHelper, delivering the result to the given callback.
 */
package cafebabe;

import android.content.Context;

import com.huawei.vmallsdk.data.bean.WhiteListEntity;

public class WhiteListManager2{
    public Context context;

    public boolean  enabled = true;
    public volatile static WhiteListManager2 instance;

    public WhiteListManager2(Context context){
        this.context = context;
    }

    public static WhiteListManager2 getInstance(Context context){
        // Double-checked locking on a volatile field; the context passed on later calls is ignored
        // once the instance exists.
        if (instance == null){
            synchronized (WhiteListManager2.class){
                if (instance == null){
                    instance = new WhiteListManager2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void requestWhiteList(Callback4<WhiteListEntity> callback, int langId) {
        VmallHttpHelper.getWithCallback(new WhiteListRequest(context, langId), callback);
    }

}
