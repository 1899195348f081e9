/*
 * Single-method callback that receives an AddIconRecycleView through onIconAdded.
 */
package cafebabe;

import com.huawei.smarthome.homepage.classify.AddIconRecycleView;

public interface AddIconCallback {
    void onIconAdded(AddIconRecycleView addIconRecycleView);
}
