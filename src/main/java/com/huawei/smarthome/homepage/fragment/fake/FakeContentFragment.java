/*
 * Shows a ContentFragment inside this fragment's layout. On every resume, it also reads the
 * locally stored HiLink devices and starts authorization for the first smart speaker that is not
 * yet authorized. initUi adds the child only when the fragment is attached and no child with the
 * same tag exists, and onCreateView supplies the container the child goes into. The device check
 * runs in the static onRegisteredDevicesResult callback, so it needs no fragment instance.
 */
package com.huawei.smarthome.homepage.fragment.fake;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ActivityStackManager;
import cafebabe.CollectionUtil;
import cafebabe.DeviceAuthorizeManager;
import cafebabe.LogUtil;
import cafebabe.UiUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.homepage.fragment.ContentFragment;
import com.huawei.smarthome.ui.base.fragment.NewLazyFragment;

import java.util.List;

public class FakeContentFragment extends NewLazyFragment {
    public static final String TAG = FakeContentFragment.class.getSimpleName();

    @Override
    public void initUi() {
        // getChildFragmentManager throws IllegalStateException while the fragment has no host, so
        // the child can only be added after attachment.
        if (!isAdded()) {
            LogUtil.warn(true, TAG, "this is not added");
            return;
        }
        // A ContentFragment already restored under the tag is kept, so a repeated call does not
        // add another one. commitAllowingStateLoss lets the commit run after state is saved, and
        // the add is lost if the state is restored later.
        if (getChildFragmentManager().findFragmentByTag("fragment_tag_content") != null) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.content_fragment_container, new ContentFragment(), "fragment_tag_content")
                .commitAllowingStateLoss();
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // A null inflater yields no view, and the warning is the only trace of it.
        if (inflater == null) {
            LogUtil.warn(true, TAG, "inflater is null");
            return null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.fake_content_fragment, container, false);
        UiUtils.adaptView(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the authorization check repeats each time the screen comes back
        // to the foreground; the static method reference holds no link to this fragment.
        GetDeviceInfoUtils.getAllHilinkDevicesFromLocal(FakeContentFragment::onRegisteredDevicesResult);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public static void onRegisteredDevicesResult(int param, String ret, Object data) {
        // Only a zero result code with a List payload is handled; any other result is logged and
        // dropped.
        if (param != 0 || !(data instanceof List<?>)) {
            LogUtil.warn(true, TAG, "getBleRegisteredDevice onResult fail");
            return;
        }

        List<AiLifeDeviceEntity> deviceEntityList = CollectionUtil.castList(data, AiLifeDeviceEntity.class);
        LogUtil.info(true, TAG, "getBleRegisteredDevice size=", deviceEntityList.size());
        // The break after startAuthorize means at most one speaker is authorized per result: the
        // first in list order that is a smart speaker and not yet authorized.
        for (AiLifeDeviceEntity device : deviceEntityList) {
            if (device != null
                    && ProductUtils.isSmartSpeaker(device.getDeviceType(), device.getDeviceInfo().getManu())
                && !DeviceUtils.hasDeviceAuthorized(device)) {
                String deviceType = device.getDeviceType();
                DeviceAuthorizeManager.getInstance().startAuthorize(deviceType,
                        ActivityStackManager.getInstance().getCurrentActivity(), null);
                break;
            }
        }
    }
}
