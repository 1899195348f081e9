package com.huawei.smarthome.homeskill.render.card;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cafebabe.CardData;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.network.card.router.RouterCardContract;
import com.huawei.smarthome.homeskill.render.data.NetworkSkillData;

import java.util.Locale;

/**
 * 路由器组网卡片View：显示Wi-Fi质量与上下行速率
 */
public class NetworkCardView extends BaseCardView implements RouterCardContract.View {
    public RouterCardContract.Presenter presenter;
    public TextView qualityText;
    public TextView speedText;

    /**
     * 构造方法
     *
     * @param context context
     * @param data    data
     */
    public NetworkCardView(Context context, CardData data) {
        super(context, data);
    }

    @Override
    public View createContentView(Context context) {
        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        qualityText = new TextView(context);
        speedText = new TextView(context);
        contentView.addView(qualityText);
        contentView.addView(speedText);
        return contentView;
    }

    @Override
    public void setupContent() {
        // Called from the base constructor before the content views exist on a failed inflate.
        if (!(data instanceof NetworkSkillData) || qualityText == null) {
            return;
        }
        NetworkSkillData networkData = (NetworkSkillData) data;
        refreshRouterStatus(networkData.getNetQuality());
        refreshRouterSpeed(networkData.getDownloadRate(), networkData.getUploadRate());
    }

    @Override
    public void setPresenter(RouterCardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refreshRouterStatus(NetworkSkillData.NetQuality networkQuality) {
        if (qualityText == null) {
            return;
        }
        if (networkQuality == NetworkSkillData.NetQuality.EXCELLENT) {
            qualityText.setText(R.string.house_wifi_better);
        } else if (networkQuality == NetworkSkillData.NetQuality.GOOD) {
            qualityText.setText(R.string.house_wifi_good);
        } else if (networkQuality == NetworkSkillData.NetQuality.POOR) {
            qualityText.setText(R.string.house_wifi_poor);
        } else {
            qualityText.setText("");
        }
    }

    @Override
    public void refreshRouterSpeed(int downSpeed, int upSpeed) {
        if (speedText != null) {
            speedText.setText(String.format(Locale.ROOT, "\u2193%d \u2191%d", downSpeed, upSpeed));
        }
    }

    @Override
    public void showToast(String response) {
        Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
    }
}
