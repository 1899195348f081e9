/*
 * Tests of LocalAppDialog that set its package-visible fields directly instead of showing the
 * dialog, then call one method and compare the resulting package list. One test puts a ticked
 * entry in the map of all apps and checks that confirmSelection puts its package name in
 * selectedList. The other gives the dialog saved input under a params key and checks that
 * buildInitialSelection splits the comma-joined packages in order.
 */
package com.huawei.hiscenario.common.dialog;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The app picker saves the apps ticked in it and reads back every app it saved.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalAppDialogTest {
    @Test
    public void appTickedWithNoEarlierChoiceIsSaved() {
        LocalAppDialog dialog = new LocalAppDialog();
        dialog.sourceType = "AppDialog";
        // Both lists start empty, so the assertion sees only what confirmSelection adds.
        dialog.selectedList = new ArrayList();
        dialog.selectedRecommendList = new ArrayList();
        // The key joins the app name and the package with a comma, and the entry is built with
        // selected set to true so that it counts as ticked.
        dialog.allAppMap.put("Mail,com.example.mail",
                AppInfo.builder().appName("Mail").packageName("com.example.mail").selected(true).build());
        dialog.confirmSelection();
        assertEquals(Collections.singletonList("com.example.mail"), dialog.selectedList);
    }

    @Test
    public void twoSavedAppsAreBothReadBack() {
        JsonObject input = new JsonObject();
        // One property holds both packages joined by a comma, and the expected list keeps their
        // order: mail, then maps.
        input.addProperty("app", "com.example.mail,com.example.maps");
        LocalAppDialog dialog = new LocalAppDialog();
        // paramsKey must match the property name "app" written into the input object above.
        dialog.dialogParams = DialogParams.builder().paramsKey("app")
                .input(new ArrayList<>(Collections.singletonList(input))).build();
        assertEquals(Arrays.asList("com.example.mail", "com.example.maps"), dialog.buildInitialSelection());
    }
}
