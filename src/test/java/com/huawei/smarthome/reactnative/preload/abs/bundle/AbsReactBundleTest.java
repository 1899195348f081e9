package com.huawei.smarthome.reactnative.preload.abs.bundle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.facebook.react.ReactPackage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Before a React Native device page loads its JS bundle, the loader asks whether the bundle is there: a path in
 * the APK's assets counts as present unchecked, a file path only when it is a regular file, and no path never.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsReactBundleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static AbsReactBundle bundleAt(String path) {
        return new LocalReactBundle() {
            public String getModuleName() { return "DevicePage"; }

            public String getEntryName() { return "index.android"; }

            public String getBundlePath() { return path; }

            public boolean isSupportDevDebug() { return false; }

            public List<ReactPackage> getReactPackageList() { return Collections.emptyList(); }
        };
    }

    @Test
    public void bundleCountsAsPresentOnlyWhereItCanBeRead() throws IOException {
        File bundle = folder.newFile("index.android.bundle");
        assertTrue(bundleAt(bundle.getPath()).isBundleExists());
        assertTrue(bundleAt("assets://index.android.bundle").isBundleExists());

        assertFalse(bundleAt(folder.getRoot().getPath()).isBundleExists());
        assertFalse(bundleAt(new File(folder.getRoot(), "missing.bundle").getPath()).isBundleExists());
        assertFalse(bundleAt("").isBundleExists());
        assertFalse(bundleAt(null).isBundleExists());
    }
}
