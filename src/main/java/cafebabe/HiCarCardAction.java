/*
 * Pairs an integer action code with a HiCar card entity in a mutable holder; both fields are
 * public and can also be replaced through the setters.
 */
package cafebabe;

import com.huawei.smarthome.hicar.HiCarCardEntity;

public class HiCarCardAction {
    public int action;
    public HiCarCardEntity entity;

    public HiCarCardAction(int action, HiCarCardEntity hiCarCardEntity) {
        this.action = action;
        this.entity = hiCarCardEntity;
    }

    public int getAction() {
        return this.action;
    }

    public HiCarCardEntity getEntity() {
        return this.entity;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setEntity(HiCarCardEntity hiCarCardEntity) {
        this.entity = hiCarCardEntity;
    }
}
