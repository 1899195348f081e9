package cafebabe;

/**
 * 圆形裁剪图片变换 (Picasso), the name some callers use for the appcommon CropCircleTransformation.
 */
public class CropCircleTransformation extends com.huawei.iotplatform.appcommon.ui.picasso.CropCircleTransformation {
}
