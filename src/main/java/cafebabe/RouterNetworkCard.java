/*
 * Drives the router network card through its lifecycle by owning a RouterCardPresenter and feeding
 * it service skill data. initPresenter, run from the constructor, builds the presenter and starts
 * it. onPause stops the presenter, onResume restarts it, and releaseView destroys it.
 * createCardData forwards each new data object to the presenter and to the shared
 * RouterCardDataManager. The started and resumed flags keep start calls from repeating and skip
 * forwarding while the card is paused.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.network.card.router.RouterCardContract;
import com.huawei.smarthome.homeskill.network.card.router.RouterCardPresenter;
import com.huawei.smarthome.homeskill.network.card.router.data.RouterCardDataManager;
import com.huawei.smarthome.homeskill.network.card.router.data.RouterCardRepository;
import com.huawei.smarthome.homeskill.network.card.router.utils.RouterDataUtils;
import com.huawei.smarthome.homeskill.render.card.NetworkCardView;
import com.huawei.smarthome.homeskill.render.data.NetworkSkillData;

/**
 * 首页路由器组网卡
 *
 */
public class RouterNetworkCard extends CardFactoryBase {
    public static final String TAG = "c88";

    public NetworkCardView cardView;
    public RouterCardContract.Presenter presenter;
    /**
     * Set whenever the presenter is started or given new data, and cleared on pause and release;
     * onResume skips starting while it is true.
     */
    public boolean started = false;
    public boolean presenterCreated = false;
    public ServiceSkillData lastServiceSkillData;
    /**
     * Starts true; while it is false, createCardData only unwraps data and does not touch the
     * presenter.
     */
    public boolean resumed = true;

    /**
     * constructor
     *
     * @param context context
     * @param mainSkillId mainSkillId
     */
    public RouterNetworkCard(Context context, String mainSkillId) {
        super(context, mainSkillId);
        initPresenter();
    }

    @Override
    public int getCardType() {
        return 1;
    }

    @Override
    public void releaseView() {
        super.releaseView();
        Logger3.info(true, TAG, "network card destroy: instance ", this, ", presenter is ", presenter);
        started = false;
        if (this.presenter != null) {
            this.presenter.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        Logger3.info(true, TAG, "pause: isStarted=", started);
        started = false;
        if (this.presenter != null) {
            this.presenter.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        Logger3.info(true, TAG, "resume: isStarted=", started);
        if (started) {
            return;
        }
        // Builds the presenter only if none was ever made and data is present; initPresenter
        // starts it itself, so the start below is skipped.
        if (!presenterCreated && serviceSkillData != null && presenter == null) {
            initPresenter();
            return;
        }
        started = true;
        if (this.presenter != null) {
            this.presenter.start();
        }
    }

    @Override
    public NetworkSkillData createCardData(ServiceSkillData serviceSkillData) {
        Logger3.info(true, TAG, "bindData: ", serviceSkillData, ", mLastServiceSkillData is ",
            this.lastServiceSkillData, ", presenter is ", presenter);
        if (presenter == null || !resumed) {
            return RouterDataUtils.unwrapData(serviceSkillData);
        }
        // The comparison is by reference, so the same object passed again is not re-sent to the
        // presenter.
        if (serviceSkillData != lastServiceSkillData) {
            Logger3.info(true, TAG, "bindData: refresh network serviceSkillData");
            ServiceSkillData beforeServiceSkillData = lastServiceSkillData;
            // Missing extend data is copied from the previous object before the new one is stored.
            if (serviceSkillData != null && serviceSkillData.getExtendData() == null && beforeServiceSkillData != null) {
                serviceSkillData.setExtendData(beforeServiceSkillData.getExtendData());
            }
            lastServiceSkillData = serviceSkillData;
            RouterCardDataManager.setHomeSkill(serviceSkillData);
            this.started = true;
            presenter.updateServiceSkillData(serviceSkillData);

            // Returns the previous data, unwrapped; for example, with last A and then B arriving,
            // the presenter gets B and this call returns A's unwrapped data.
            return RouterDataUtils.unwrapData(beforeServiceSkillData);
        }
        return RouterDataUtils.unwrapData(serviceSkillData);
    }

    @Override
    public NetworkCardView createCardView(Context context) {
        this.cardView = new NetworkCardView(context, cardData);
        Logger3.info(true, TAG, "createView: create new network card, skillData is null? ", (serviceSkillData == null),
            ", instance ", this);
        return this.cardView;
    }

    public final void initPresenter() {
        presenterCreated = true;
        started = true;
        // Snapshots the inherited serviceSkillData so that createCardData can tell when a
        // different object arrives.
        lastServiceSkillData = serviceSkillData;

        RouterCardDataManager.setHomeSkill(lastServiceSkillData);
        RouterCardPresenter serviceProvider = new RouterCardPresenter(serviceSkillData,
            new RouterCardRepository());
        this.presenter = serviceProvider;
        // cardView must already exist here, since setPresenter is called on it directly.
        cardView.setPresenter(serviceProvider);
        presenter.start();
    }
}
