/*
 * Feeds hand-written XML replies to DialupProfilesBuilder.makeResponseEntity and checks the
 * DialupProfileResponseEntityModel it returns. The first test passes a two-profile reply and reads
 * the current profile and fields of each profile. The second checks that one Profile element still
 * gives a one-item list. It also checks that an error element sets errorCode while the current
 * profile stays -1 and the list stays null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The mobile-router guide's APN list (ProfileManageActivity via DialupApi.getDialupProfile): the router's
 * /api/dialup/profiles XML gives the profile in use and every Profile with its index, name, APN and read-only flag,
 * a single Profile still makes a list, and an error reply leaves the list unset.
 */
@RunWith(RobolectricTestRunner.class)
public class DialupProfilesBuilderTest {
    /**
     * Each call sets the app context first, so either test can run on its own; the cast expects
     * the builder to return this model type.
     */
    private static DialupProfileResponseEntityModel read(String xml) {
        App.setAppContext(RuntimeEnvironment.getApplication()); // as the plugin's start does
        return (DialupProfileResponseEntityModel) new DialupProfilesBuilder().makeResponseEntity(xml);
    }

    @Test
    public void readsTheProfileInUseAndEveryProfile() {
        DialupProfileResponseEntityModel reply = read("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>"
            + "<CurrentProfile>2</CurrentProfile><Profiles>"
            + "<Profile><Index>1</Index><IsValid>1</IsValid><Name>Operator</Name><ApnIsStatic>1</ApnIsStatic>"
            + "<ApnName>internet</ApnName><DialupNum>*99#</DialupNum><Username></Username><AuthMode>0</AuthMode>"
            + "<ReadOnly>2</ReadOnly></Profile>"
            + "<Profile><Index>2</Index><IsValid>1</IsValid><Name>Work</Name><ApnIsStatic>1</ApnIsStatic>"
            + "<ApnName>corp.apn</ApnName><DialupNum>*99#</DialupNum><Username>anna</Username><AuthMode>2</AuthMode>"
            + "<ReadOnly>0</ReadOnly></Profile>"
            + "</Profiles></response>");
        // errorCode 0 marks the reply as a normal response rather than an error.
        assertEquals(0, reply.errorCode);
        assertEquals(2, reply.getCurrentProfile());
        List<DialupProfileResponseEntityModel> profiles = reply.getProfileList();
        assertEquals(2, profiles.size());
        assertEquals(1, profiles.get(0).getIndex());
        assertEquals("Operator", profiles.get(0).getName());
        // Profile 1's empty Username element must read as an empty string, not null, and its
        // ReadOnly value 2 is kept as the number 2.
        assertEquals("", profiles.get(0).getUsername());
        assertEquals(2, profiles.get(0).getReadOnly());
        assertEquals(2, profiles.get(1).getIndex());
        assertEquals("corp.apn", profiles.get(1).getApnName());
        assertEquals("anna", profiles.get(1).getUsername());
        assertEquals(2, profiles.get(1).getAuthMode());
        assertEquals(0, profiles.get(1).getReadOnly());
    }

    @Test
    public void aSingleProfileIsAListOfOneAndAnErrorLeavesTheListUnset() {
        // This reply has no IsValid, DialupNum, Username or AuthMode elements, so parsing must
        // cope with fields that are absent.
        DialupProfileResponseEntityModel single = read("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>"
            + "<CurrentProfile>1</CurrentProfile><Profiles><Profile><Index>1</Index><Name>Operator</Name>"
            + "<ApnName>internet</ApnName><ReadOnly>0</ReadOnly></Profile></Profiles></response>");
        assertEquals(1, single.getProfileList().size());
        assertEquals("internet", single.getProfileList().get(0).getApnName());

        DialupProfileResponseEntityModel error = read("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<error><code>125003</code><message></message></error>");
        assertEquals(125003, error.errorCode);
        // -1 is what getCurrentProfile returns when the reply had no CurrentProfile element.
        assertEquals(-1, error.getCurrentProfile());
        assertNull(error.getProfileList());
    }
}
