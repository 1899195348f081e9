package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeskill.freshair.factory.BaseViewHolder;

/**
 * Chooses the layouts of the fresh-air list rows and builds their holders. The layout ids are also
 * used as the adapter's view types.
 */
public interface ItemTypeFactory {
    int getStepControlLayout();

    int getEnumControlLayout();

    int getEnvCardLayout();

    BaseViewHolder createViewHolder(int viewType, View itemView);
}
