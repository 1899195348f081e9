/*
 * Card holder for the security card, of card type 1. createCardData binds the camera plugin ahead
 * of time only for HomeSkillData input and always returns a newly constructed RoomInfo3, and
 * createCardView builds the view from the inherited cardData.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.SecurityCardView;
import com.huawei.smarthome.homeskill.security.model.Status;

public class SecurityCardProvider extends CardHolder {
    public SecurityCardProvider(Context context, String str) {
        super(context, str);
    }

    @Override
    public int getCardType() {
        return 1;
    }

    @Override
    public RoomInfo3 createCardData(ServiceSkillData serviceSkillData) {
        if (serviceSkillData instanceof HomeSkillData) {
            Status.getInstance().preBindingCameraPlugin();
        }
        return new RoomInfo3();
    }

    @Override
    public SecurityCardView createCardView(Context context) {
        return new SecurityCardView(context, this.cardData);
    }
}
