/*
 * Adapts one router's look to the RouterShapeAdapter interface. The constructor resolves the
 * product id to a RouterAppearance shape once, and picks a shape-specific resource provider for
 * it. Icon, connect-animation and shape queries are forwarded to that provider.
 * getRepeaterDropLineJsonResource returns "" here instead of asking the provider. The two show
 * methods play a Lottie animation when the provider supplies a JSON path, and otherwise fall back
 * to the provider's busy icon. Shapes without a case share one static HomeGuideResources.
 */
package cafebabe;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hilinkcomp.common.ui.view.deviceimageview.RouterAppearance;
import com.huawei.hilinkcomp.common.ui.view.deviceimageview.RouterProdId;

public class RouterImageLoader extends RouterShapeAdapter {
    /**
     * A single instance shared by every loader whose shape has no dedicated case.
     */
    public static HomeGuideResources defaultAppearance = new HomeGuideResources();
    /**
     * Final and assigned in each constructor branch, so it is never null after construction.
     */
    @NonNull
    public final RouterShapeAdapter appearance;

    public RouterImageLoader() {
        // Uses the product id of the current device.
        this(DeviceCapability.getDeviceProdId());
    }

    public RouterImageLoader(String routerProdId) {
        RouterAppearance shape = RouterProdId.getRouterAppearanceByProId(routerProdId);
        // Each listed shape maps to its own provider class. Any other shape uses
        // defaultAppearance.
        switch (shape) {
            case CIRCLE_ROUTER:
                this.appearance = new CircleRouterResourceProvider();
                break;
            case SQUARE_ROUTER:
                this.appearance = new SquareRouterGuideResources();
                break;
            case RECTANGLE_VERTICAL_ROUTER:
                this.appearance = new RectangleVerticalRouterResources();
                break;
            case RECTANGLE_HORIZONTAL_ROUTER:
                this.appearance = new HorizontalRouterGuideResources();
                break;
            case RECTANGLE_HORIZONTAL_FIX_WAN_ROUTER:
                this.appearance = new HorizontalFixWanGuideResources();
                break;
            case RECTANGLE_HORIZONTAL_FIVE_PORT_ROUTER:
                this.appearance = new HorizontalFivePortGuideImages();
                break;
            default:
                this.appearance = defaultAppearance;
                break;
        }
    }

    @Override // cafebabe.RouterShapeAdapter
    public int getIdleIcon() {
        return this.appearance.getIdleIcon();
    }

    @Override // cafebabe.RouterShapeAdapter
    public int getBusyIcon() {
        return this.appearance.getBusyIcon();
    }

    @Override // cafebabe.RouterShapeAdapter
    public int getOfflineIcon() {
        return this.appearance.getOfflineIcon();
    }

    @Override // cafebabe.RouterShapeAdapter
    public int getWarningIcon() {
        return this.appearance.getWarningIcon();
    }

    @Override // cafebabe.RouterShapeAdapter
    public int getErrorIcon() {
        return this.appearance.getErrorIcon();
    }

    @Override // cafebabe.RouterShapeAdapter
    public int getConnectedIcon() {
        return this.appearance.getConnectedIcon();
    }

    @Override // cafebabe.RouterShapeAdapter
    public String getConnectJsonResource() {
        return this.appearance.getConnectJsonResource();
    }

    /**
     * This value belongs to the loader itself. showRepeaterDropLine asks the provider directly, so
     * the two can differ.
     */
    @Override // cafebabe.RouterShapeAdapter
    public String getRepeaterDropLineJsonResource() {
        return "";
    }

    @Override // cafebabe.RouterShapeAdapter
    @NonNull
    public RouterAppearance getRouterShape() {
        return this.appearance.getRouterShape();
    }

    @Override // cafebabe.RouterShapeAdapter
    public int getLinkIcon() {
        return this.appearance.getLinkIcon();
    }

    @Override // cafebabe.RouterShapeAdapter
    public int getSignalIcon() {
        return this.appearance.getSignalIcon();
    }

    @Override // cafebabe.RouterShapeAdapter
    public int getGuideIcon() {
        return this.appearance.getGuideIcon();
    }

    @Override // cafebabe.RouterShapeAdapter
    public int getSetupIcon() {
        return this.appearance.getSetupIcon();
    }

    @Override // cafebabe.RouterShapeAdapter
    public int getResetIcon() {
        return this.appearance.getResetIcon();
    }

    /**
     * Shows the provider's busy icon. If that resource is an AnimationDrawable, it is started so
     * the frame animation runs. A null view does nothing.
     */
    public final void showStaticImage(ImageView imv) {
        if (imv != null) {
            imv.setVisibility(View.VISIBLE);
            imv.setImageResource(this.appearance.getBusyIcon());
            Drawable ivDrawable = imv.getDrawable();
            if (ivDrawable instanceof AnimationDrawable) {
                ((AnimationDrawable) ivDrawable).start();
            }
        }
    }

    /**
     * A null animation view does nothing. Otherwise the view is made visible before playback
     * starts.
     */
    public final void playLottieAnimation(Context ctx, LottieAnimationView anim, String jsonPath) {
        if (anim != null) {
            anim.setVisibility(View.VISIBLE);
            WifiGuideUtils.playLottieAnimation(ctx, anim, jsonPath, true, -1);
        }
    }

    /**
     * For example, if the provider returns "", imv shows the static busy icon and anim is left as
     * it was. Otherwise the path is played on anim and imv is not touched.
     */
    public void showRepeaterDropLine(Context ctx, ImageView imv, LottieAnimationView anim) {
        String jsonPath = this.appearance.getRepeaterDropLineJsonResource();
        if (TextUtils.isEmpty(jsonPath)) {
            showStaticImage(imv);
        } else {
            playLottieAnimation(ctx, anim, jsonPath);
        }
    }

    /**
     * Same choice as showRepeaterDropLine, but it uses the provider's connect animation path.
     */
    public void showConnectAnimation(Context ctx, ImageView imv, LottieAnimationView anim) {
        String jsonPath = this.appearance.getConnectJsonResource();
        if (TextUtils.isEmpty(jsonPath)) {
            showStaticImage(imv);
        } else {
            playLottieAnimation(ctx, anim, jsonPath);
        }
    }
}
