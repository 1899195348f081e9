/*
 * Bundles a Context, a device entity, a DeleteInfo and two DialogInterface click listeners into
 * one mutable holder. The constructor fills it, and the getters and setters read or replace each
 * part. The fields are public too, so direct access and the accessors change the same state.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;

import com.huawei.hilink.framework.kit.entity.deviceprofile.DeleteInfo;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

public class DeleteDialogConfig {
    /**
     * Kept as given and never invoked here, so whoever builds the dialog decides when it fires.
     */
    public DialogInterface.OnClickListener cancelClick;
    public Context context;
    public DeleteInfo deleteInfo;
    public AiLifeDeviceEntity deviceEntity;
    public DialogInterface.OnClickListener positiveClick;

    /**
     * Stores each argument as passed with no null checks, so any of the five may be null and
     * readers must check before use.
     */
    public DeleteDialogConfig(Context context, AiLifeDeviceEntity deviceEntity, DeleteInfo deleteInfo, DialogInterface.OnClickListener positiveClick, DialogInterface.OnClickListener cancelClick) {
        this.context = context;
        this.deviceEntity = deviceEntity;
        this.deleteInfo = deleteInfo;
        this.positiveClick = positiveClick;
        this.cancelClick = cancelClick;
    }

    public DialogInterface.OnClickListener getCancelClick() {
        return this.cancelClick;
    }

    public Context getContext() {
        return this.context;
    }

    public DeleteInfo getDeleteInfo() {
        return this.deleteInfo;
    }

    public AiLifeDeviceEntity getDeviceEntity() {
        return this.deviceEntity;
    }

    public DialogInterface.OnClickListener getPositiveClick() {
        return this.positiveClick;
    }

    public void setCancelClick(DialogInterface.OnClickListener cancelClick) {
        this.cancelClick = cancelClick;
    }

    /**
     * Replacing the context after construction affects only callers that read it afterwards, since
     * nothing is derived from it here.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setDeleteInfo(DeleteInfo deleteInfo) {
        this.deleteInfo = deleteInfo;
    }

    public void setDeviceEntity(AiLifeDeviceEntity deviceEntity) {
        this.deviceEntity = deviceEntity;
    }

    public void setPositiveClick(DialogInterface.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }
}
