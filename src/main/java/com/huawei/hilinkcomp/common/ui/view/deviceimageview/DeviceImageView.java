/*
 * Shows a router's picture by trying, in order, a mesh drawable from RouterImageUtil, then a
 * device-type bitmap on MBB devices, then an icon URL built from the product id, with a shape
 * drawable as the fallback. Every setDeviceImage overload ends in the SimpleRouterInfo version,
 * and the string overloads first wrap the id in a new SimpleRouterInfo. The shape drawable comes
 * from RouterProdId, which also backs setMatchFiveTypeRouterImage.
 */
package com.huawei.hilinkcomp.common.ui.view.deviceimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.constants.IotHostManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.smarthome.hilink.R;

/**
 * ImageView used by router
 */
public class DeviceImageView extends ImageView {
    /**
     * Suffix added after the cloud root path and the product id, so id "K1H8" gives root +
     * "K1H8/iconD.png".
     */
    private static final String LOCAL_DEVICE_ICON = "/iconD.png";

    public DeviceImageView(@NonNull Context context) {
        this(context, null);
    }

    public DeviceImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * setDeviceImage
     *
     * @param routerInfo routerInfo
     */
    public void setDeviceImage(@NonNull SimpleRouterInfo routerInfo) {
        setDeviceImage(routerInfo, 0);
    }

    /**
     * setDeviceImage
     *
     * @param routerInfo routerInfo
     * @param drawableId default drawable, 0 to pick one by product id
     */
    public void setDeviceImage(@NonNull SimpleRouterInfo routerInfo, @DrawableRes int drawableId) {
        String proId;
        int resId = RouterImageUtil.getInstance().getRouterMeshDrawable(routerInfo, true);
        // A mesh drawable is used whenever one is found; both 0 and common_default count as no
        // match and fall through to the later sources.
        if (resId != 0 && resId != R.drawable.common_default) {
            setImageResource(resId);
            return;
        }
        // On MBB devices the slave router icon is set first so the view is not left empty, then it
        // is replaced by the local bitmap for the product id if one exists; the icon URL and
        // drawableId are never used on this path.
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            setImageResource(R.drawable.mbb_slave_router_icon);
            Bitmap bitmap = RouterImageUtil.getInstance().getLocalDeviceImage(routerInfo.getProId());
            if (bitmap != null) {
                setImageBitmap(bitmap);
            }
            return;
        }
        // A missing product id becomes an empty string, which later sends the code down the
        // drawable path instead of a URL load.
        if (routerInfo != null && routerInfo.getProId() != null) {
            proId = routerInfo.getProId();
        } else {
            proId = "";
        }
        // 0 means the caller gave no fallback, so the shape drawable for the product id is used;
        // for example "0001" gives common_square_router.
        if (drawableId == 0) {
            drawableId = RouterProdId.getRouterShapeResourceId(proId);
        }
        String url = IotHostManager.getInstance().getCloudUrlRootPath() + proId + LOCAL_DEVICE_ICON;
        // With no product id, or a URL that fails the validity check, the fallback drawable is set
        // directly.
        if (TextUtils.isEmpty(proId) || !CommonLibUtil.isValidateUrl(url)) {
            setImageResource(drawableId);
        } else {
            // Hands the URL and this view to LoadIconThreads, with drawableId passed as the
            // fallback image.
            LoadIconThreads.getInstance(true).startLoadUrl(url, this, true, drawableId);
        }
    }

    /**
     * setDeviceImage
     *
     * @param proId prodId
     */
    public void setDeviceImage(@Nullable String proId) {
        setDeviceImage(proId, 0);
    }

    /**
     * setDeviceImage
     *
     * @param proId prodId
     * @param drawableId default drawable, 0 to pick one by product id
     */
    public void setDeviceImage(@Nullable String proId, @DrawableRes int drawableId) {
        SimpleRouterInfo info = new SimpleRouterInfo();
        info.setProId(proId);
        setDeviceImage(info, drawableId);
    }

    /**
     * Set router picture (the image is determined by product id).
     *
     * @param proId prodId
     */
    public void setMatchFiveTypeRouterImage(@Nullable String proId) {
        // Skips the mesh, MBB and URL steps and sets only the shape drawable; ids with no known
        // shape get the antenna drawable.
        setImageResource(RouterProdId.getRouterShapeResourceId(proId));
    }
}
