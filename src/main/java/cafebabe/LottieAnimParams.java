/*
 * Groups in one mutable object what is needed to show a single Lottie animation: the animation
 * JSON location, the image sources (a cloud root path, a list of image paths, a cache path or a
 * local resource id) and the LottieAnimationView to draw into. Every field is public, so code may
 * read and write it directly or through the matching getter and setter, which give the same
 * result.
 */
package cafebabe;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

/**
 * Holds the lottie source, image locations and target view for one animation.
 */
public class LottieAnimParams {
    /**
     * lottie路径.
     */
    public String animJsonUrl;

    /**
     * 加载图片cloud url根路径.
     */
    public String cloudUrlRootPath;

    /**
     * 加载图片的路径列表.
     */
    public List<String> imageUrlList;

    /**
     * 加载图片的路径.
     */
    public String cachePath;

    /**
     * 本地图片.
     */
    public int imageRes;

    /**
     * lottie view.
     */
    public LottieAnimationView animationView;

    /**
     * Plain accessors; no value is checked or copied.
     */
    public String getAnimJsonUrl() {
        return animJsonUrl;
    }

    public void setAnimJsonUrl(String animJsonUrlStr) {
        animJsonUrl = animJsonUrlStr;
    }

    public LottieAnimationView getAnimationView() {
        return animationView;
    }

    public void setAnimationView(LottieAnimationView lottieAnimationView) {
        animationView = lottieAnimationView;
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cacheUrl) {
        cachePath = cacheUrl;
    }

    public String getCloudUrlRootPath() {
        return cloudUrlRootPath;
    }

    public void setCloudUrlRootPath(String url) {
        cloudUrlRootPath = url;
    }

    /**
     * Stays 0 until set, the default of an int field, so 0 here means no local image was given.
     */
    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int refImageRes) {
        imageRes = refImageRes;
    }

    /**
     * Null until setImageUrlList is called; the setter accepts null as well.
     */
    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> urlList) {
        imageUrlList = urlList;
    }
}
