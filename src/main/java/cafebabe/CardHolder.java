/*
 * Builds one card. The constructor chooses where its ServiceSkillData comes from, turns it into
 * CardData through createCardData, and copies the activation flag and data type onto it. Only then
 * does it create the view with createCardView. Later updates arrive through onSkillDataChanged (or
 * refreshData), which replaces the skill data, re-registers with HomeSwitchManager, rebuilds the
 * card data and pushes it into the existing view. onResume and onPause forward visibility to the
 * view, and releaseView detaches it; every view access checks for null, so view calls are skipped
 * after release.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.homeskill.common.view.BlurRelativeLayout;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;

public abstract class CardHolder implements CardFactory, SkillDataObserver {
    public static final String TAG = "ky0";
    public CardData cardData;
    public Context context;
    public ServiceSkillData serviceSkillData;
    public String skillId;
    public BaseCardView view;

    public CardHolder(Context context, String skillId) {
        // Mode -1 matches neither 2 nor 3, so the card type alone picks the data source.
        this(context, skillId, -1);
    }

    /**
     * getCardType, createCardData and createCardView are called while this constructor runs,
     * before any subclass field initializers, so implementations must not rely on subclass fields.
     */
    public CardHolder(Context context, String skillId, int mode) {
        this.context = context;
        this.skillId = skillId;
        // The requested mode picks the data source first, then the card type does.
        if (mode == 2) {
            this.serviceSkillData = HomeSkillMockManager.getInstance().getHomeShowSkillData(skillId);
        } else if (mode == 3) {
            this.serviceSkillData = HomeSkillMockManager.getInstance().getHomeMoreSkillData(skillId);
        } else if (getCardType() == 4) {
            this.serviceSkillData = HealthServiceManager2.getInstance().getCardData(skillId);
        } else if (getCardType() == 1) {
            this.serviceSkillData = HomeSkillManager.getInstance().getHomeCard(skillId);
        } else {
            this.serviceSkillData = DeviceListManager2.getInstance().getRoomSpace(skillId);
        }
        this.cardData = createCardData(this.serviceSkillData);
        CardData data = this.cardData;
        // When either the skill data or the built card data is null, the card data is kept exactly
        // as createCardData returned it.
        if (!(data == null || this.serviceSkillData == null)) {
            AppLogger.info(true, TAG, "CardHolder type = ", this.serviceSkillData.getDataType(), " isActivate = ", Boolean.valueOf(this.serviceSkillData.isActivate()));
            data.setIsActivate(this.serviceSkillData.isActivate());
            data.setCardType(this.serviceSkillData.getDataType());
        }
        this.view = createCardView(context);
    }

    public void onResume() {
        BaseCardView baseCardView = this.view;
        if (baseCardView != null) {
            baseCardView.onCardShown();
        }
    }

    public void onPause() {
        BaseCardView baseCardView = this.view;
        if (baseCardView != null) {
            baseCardView.onCardHidden();
        }
    }

    @Override
    public void onSkillDataChanged(String skillId, ServiceSkillData skillData) {
        // getObserverTag is read from serviceSkillData, so the observer is removed under the old
        // index and added again under the new one.
        HomeSwitchManager.getInstance().removeObserver(this);
        this.serviceSkillData = skillData;
        HomeSwitchManager.getInstance().addObserver(this);
        this.cardData = createCardData(skillData);
        if (this.cardData != null && skillData != null) {
            this.cardData.setIsActivate(skillData.isActivate());
            this.cardData.setCardType(skillData.getDataType());
        }
        BaseCardView baseCardView = this.view;
        if (baseCardView != null) {
            baseCardView.setData(this.cardData);
        }
    }

    public void releaseView() {
        BaseCardView baseCardView = this.view;
        if (baseCardView != null) {
            baseCardView.setBaseViewCallback(null);
        }
        // After release, getView, getData and getBlurView return null, onResume and onPause do
        // nothing, and getViewCardType returns -1; a later onSkillDataChanged rebuilds cardData
        // but has no view to push it to.
        this.view = null;
        this.cardData = null;
    }

    public CardData getData() {
        return this.cardData;
    }

    public BaseCardView getView() {
        return this.view;
    }

    public ServiceSkillData getServiceSkillData() {
        return this.serviceSkillData;
    }

    public int getViewCardType() {
        BaseCardView baseCardView = this.view;
        if (baseCardView == null) {
            AppLogger.warn(true, TAG, "view is null and get card type failed");
            return -1;
        }
        return baseCardView.getCardType();
    }

    public void refreshData(String skillId, ServiceSkillData skillData) {
        onSkillDataChanged(skillId, skillData);
    }

    public BlurRelativeLayout getBlurView() {
        BaseCardView baseCardView = this.view;
        if (baseCardView == null) {
            return null;
        }
        return baseCardView.getBlurRelativeLayoutView();
    }

    @Override
    public String getObserverTag() {
        ServiceSkillData skillData = this.serviceSkillData;
        if (skillData != null) {
            return skillData.getIndex();
        }
        return "";
    }
}
