package cafebabe;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

/**
 * What a cloud Lottie animation needs: the view, the placeholder image, the JSON and image paths
 * under the cloud root and the local cache folder.
 */
public class LottieAnimParams {
    private LottieAnimationView animationView;

    private String animJsonUrl;

    private int imageRes;

    private String cloudUrlRootPath;

    private String cachePath;

    private List<String> imageUrlList;

    public LottieAnimationView getAnimationView() {
        return animationView;
    }

    public void setAnimationView(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    public String getAnimJsonUrl() {
        return animJsonUrl;
    }

    public void setAnimJsonUrl(String animJsonUrl) {
        this.animJsonUrl = animJsonUrl;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getCloudUrlRootPath() {
        return cloudUrlRootPath;
    }

    public void setCloudUrlRootPath(String cloudUrlRootPath) {
        this.cloudUrlRootPath = cloudUrlRootPath;
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }
}
