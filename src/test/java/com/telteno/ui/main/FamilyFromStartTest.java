package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.di.FamilyGroupTest;
import app.di.LoopbackServer;
import app.di.PeopleFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Family from the program's start: the people and devices screen, opened from the home's card, lists the family
 * group's people as the group service (its loopback replacement, named by the app's base URL setting) holds them.
 */
@RunWith(AndroidHost.class)
public class FamilyFromStartTest {

    private static LoopbackServer server;

    /** The app's base URL setting, stored in an earlier run, points at the replacement holding the group when the program starts. */
    @AndroidHost.BeforeStart
    public static void groupServiceStored(Application app) throws Exception {
        server = LoopbackServer.start();
        server.setFamilyGroup(FamilyGroupTest.group());
        server.putChildProfile(FamilyGroupTest.kid(server.url() + "/avatar.png"));
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.url()).commit();
    }

    @Test
    public void thePeopleScreenListsTheGroupsPeople() throws Exception {
        try {
            UploadFromStartTest.networkUp(RuntimeEnvironment.getApplication());
            MainNavigationActivity activity = HomeScreenTest.home();
            HomeScreenTest.signIn();
            HomeScreenTest.tap(activity.getWindow().getDecorView(), "main_peopleanddevicesfeaturecard");
            assertEquals(PeopleFragment.class, FirstLaunchTest.shown(activity).getClass());
            String shown = String.join("\n", StartProgram.texts(activity));
            assertTrue(shown, shown.contains("Mia"));
            assertFalse(shown, shown.contains("Retry"));
            List<String> operations = new ArrayList<>();
            for (LoopbackServer.Received received : server.received()) {
                if (received.path.equals("/graphql")) operations.add(new JSONObject(received.body).getString("operationName"));
            }
            assertTrue(operations.toString(), operations.containsAll(List.of("GetUserProfileUuids", "GetChildUserProfilesDetails")));
        } finally {
            server.stop();
        }
    }
}
