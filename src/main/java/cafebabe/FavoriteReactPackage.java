/*
 * Supplies React Native with four favorites-related native modules bound to the given context, and
 * registers no view managers.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.huawei.smarthome.content.music.favorite.bridge.FavoriteAlbumModule;
import com.huawei.smarthome.content.music.favorite.bridge.FavoriteSongListModule;
import com.huawei.smarthome.content.music.favorite.bridge.FavoriteSongModule;
import com.huawei.smarthome.content.music.favorite.bridge.MyPlayListModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteReactPackage implements ReactPackage {
    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // Builds new module instances on every call, all sharing one context. Arrays.asList
        // returns a fixed-size list, so entries cannot be added or removed.
        return Arrays.asList(new FavoriteSongModule(reactContext), new FavoriteSongListModule(reactContext), new MyPlayListModule(reactContext), new FavoriteAlbumModule(reactContext));
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // Collections.emptyList is immutable and shared, so callers must not modify it.
        return Collections.emptyList();
    }
}
