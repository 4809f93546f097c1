package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.telteno.ms.swisscom.sa.R;
import com.telteno.ucf.appcontrol.AppControlForegroundService;
import com.telteno.ucf.services.cosmos.CosmosManager;

import app.di.AppPolicy;
import app.di.BrowserAction;
import app.di.ApplicationControlStore;
import app.di.CallbackRegistry;
import app.di.ChildRulesDetailsFragment;
import app.di.Clock2;
import app.di.DeepLinkIntentFactory;
import app.di.FamilyGroupTest;
import app.di.LoopbackServer;
import app.di.Navigator;
import app.di.PeopleFragment;
import app.di.SafeLoginTest;
import app.di.ScreenId;
import app.di.WebViewFragment;

import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * Family from the program's start: the people and devices screen, opened from the home's card, lists the family
 * group's people as the group service (its loopback replacement, named by the app's service URL setting) holds them.
 * On a child's device the rules set for the child come as remote settings (COSMOS, the same replacement): they are
 * read once the child's sign-in is answered (no second start), kept in app control's store, shown on the child rules
 * screen and applied by app control's service.
 */
@RunWith(AndroidHost.class)
public class FamilyFromStartTest {

    private static LoopbackServer server;
    private static final String GAME = "com.example.game";

    /** The app's service URL setting, stored in an earlier run, points at the replacement holding the group and the child's
     *  rules (two hours a day, the game blocked) when the program starts. */
    @AndroidHost.BeforeStart
    public static void groupServiceStored(Application app) throws Exception {
        server = LoopbackServer.start();
        server.setFamilyGroup(FamilyGroupTest.group());
        server.putChildProfile(FamilyGroupTest.kid(server.url() + "/avatar.png"));
        server.setSettings(rules(7200), new JSONObject());
        LoopbackServer.trustInConnections();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.secureUrl()).commit();
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The child's rules: this many seconds a day, an hour's bedtime each night away from the time the test runs, the game blocked. */
    private static JSONObject rules(int dailySeconds) throws Exception {
        JSONObject quota = new JSONObject().put("enabled", true);
        JSONObject curfew = new JSONObject().put("enabled", true);
        int bedtime = LocalTime.now().getHour() < 12 ? 79_200 : 3_600;
        for (String day : new String[]{"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) {
            quota.put(day, new JSONObject().put("enabled", true).put("duration", dailySeconds));
            curfew.put(day, new JSONObject().put("ranges", new JSONArray().put(new JSONObject().put("from", bedtime).put("until", bedtime + 3_600))));
        }
        return new JSONObject().put("common", new JSONObject()
                .put("time", new JSONObject().put("enabled", true).put("quota", quota).put("curfew", curfew))
                .put("content", new JSONObject().put("enabled", false).put("safesearch_enabled", false))
                .put("applications", new JSONObject().put("control", new JSONObject().put("enabled", true).put("allow_unknown", true)
                        .put("map", new JSONObject().put("game", new JSONObject().put("package", GAME).put("allowed", false))))));
    }

    /** The delay from now to the next day's reset (00:01) on the app's clock, as AppScheduler.scheduleReset asks for it. */
    private static long untilTomorrowsReset() {
        ZonedDateTime now = KoinJavaComponent.<Clock2>get(Clock2.class).getDate().toInstant().atZone(ZoneId.systemDefault());
        return Duration.between(now, now.toLocalDate().plusDays(1).atTime(0, 1).atZone(now.getZone())).toMillis();
    }

    @Test
    public void thePeopleScreenListsTheGroupsPeople() throws Exception {
        try {
            UploadFromStartTest.networkUp(RuntimeEnvironment.getApplication());
            MainNavigationActivity activity = HomeScreenTest.home();
            HomeScreenTest.signIn(false);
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

            // A person's tap opens the account's web pages (the web UI's page at the app's service URL), with the session's token.
            RecyclerView people = ((PeopleFragment) FirstLaunchTest.shown(activity)).recyclerViewOf();
            for (int i = 0; i < people.getChildCount(); i++) {
                if (hasText(people.getChildAt(i), "Mia")) people.getChildAt(i).performClick();
            }
            StartProgram.settle();
            assertEquals(WebViewFragment.class, FirstLaunchTest.shown(activity).getClass());
            WebView page = ((WebViewFragment) FirstLaunchTest.shown(activity)).getWebView();
            assertNotNull(page);
            assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith(server.secureUrl() + "/iframe/"));
            String token = KoinJavaComponent.<CallbackRegistry>get(CallbackRegistry.class).getSession().getAccessToken();
            assertTrue(token, server.tokens().contains(token)); // the one the token service issued to the session
            assertEquals("Bearer " + token, shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));
        } finally {
            server.stop();
        }
    }

    /** A person's page that fails to load (the web view reports the error) shows the failure line and its retry button. */
    @Test
    public void aPersonsPageThatFailsToLoadOffersARetry() throws Exception {
        try {
            UploadFromStartTest.networkUp(RuntimeEnvironment.getApplication());
            MainNavigationActivity activity = HomeScreenTest.home();
            HomeScreenTest.signIn(false);
            HomeScreenTest.tap(activity.getWindow().getDecorView(), "main_peopleanddevicesfeaturecard");
            RecyclerView people = ((PeopleFragment) FirstLaunchTest.shown(activity)).recyclerViewOf();
            for (int i = 0; i < people.getChildCount(); i++) {
                if (hasText(people.getChildAt(i), "Mia")) people.getChildAt(i).performClick();
            }
            StartProgram.settle();
            WebView page = ((WebViewFragment) FirstLaunchTest.shown(activity)).getWebView();
            shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", shadowOf(page).getLastLoadedUrl());
            StartProgram.settle();
            String shown = String.join("\n", StartProgram.texts(activity));
            assertTrue(shown, shown.contains("The page could not be loaded."));
            assertTrue(shown, shown.contains("Try again"));
        } finally {
            server.stop();
        }
    }

    /**
     * The process ended while a person's page was shown, and the app was started again from the saved screens (a new
     * process: nothing the first one set in memory is left): the page comes back as the person's page.
     */
    @Test
    public void aPersonsPageComesBackAsThePersonsPageAfterTheProcessEnded() throws Exception {
        try {
            UploadFromStartTest.networkUp(RuntimeEnvironment.getApplication());
            MainNavigationActivity activity = HomeScreenTest.home();
            HomeScreenTest.signIn(false);
            HomeScreenTest.tap(activity.getWindow().getDecorView(), "main_peopleanddevicesfeaturecard");
            RecyclerView people = ((PeopleFragment) FirstLaunchTest.shown(activity)).recyclerViewOf();
            for (int i = 0; i < people.getChildCount(); i++) {
                if (hasText(people.getChildAt(i), "Mia")) people.getChildAt(i).performClick();
            }
            StartProgram.settle();
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            Bundle saved = new Bundle();
            instrumentation.callActivityOnPause(activity);
            instrumentation.callActivityOnStop(activity);
            instrumentation.callActivityOnSaveInstanceState(activity, saved);
            instrumentation.callActivityOnDestroy(activity);
            StartProgram.settle();
            WebViewFragment.viewType = null; // as a new process has it
            ActivityController<MainNavigationActivity> again = Robolectric.buildActivity(MainNavigationActivity.class, activity.getIntent()).create(saved);
            WebViewFragment page = (WebViewFragment) FirstLaunchTest.shown(again.get());
            again.start().restoreInstanceState(saved).postCreate(saved).resume().visible(); // the page's screen event is logged
            StartProgram.settle();
            assertEquals("person_view", page.getJson().getString("web_ui_name"));
        } finally {
            server.stop();
        }
    }

    /** A person's page left for the VPN screen (the VPN reminder's link) and gone back to is set up and loaded once. */
    @Test
    public void aPersonsPageGoneBackToIsLoadedOnce() throws Exception {
        try {
            Application app = RuntimeEnvironment.getApplication();
            UploadFromStartTest.networkUp(app);
            MainNavigationActivity activity = HomeScreenTest.home();
            HomeScreenTest.signIn(false);
            HomeScreenTest.tap(activity.getWindow().getDecorView(), "main_peopleanddevicesfeaturecard");
            RecyclerView people = ((PeopleFragment) FirstLaunchTest.shown(activity)).recyclerViewOf();
            for (int i = 0; i < people.getChildCount(); i++) {
                if (hasText(people.getChildAt(i), "Mia")) people.getChildAt(i).performClick();
            }
            StartProgram.settle();
            activity.onNewIntent(new DeepLinkIntentFactory(app).createIntent(BrowserAction.DeepLinkTarget.TARGET_PRIVACY_VIEW, null));
            StartProgram.settle();
            List<View> pages = new ArrayList<>();
            FirstLaunchTest.shown(activity).getParentFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle saved) {
                    ((ViewGroup) view.findViewById(R.id.web_view_holder)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                        @Override public void onChildViewAdded(View parent, View child) { pages.add(child); }
                        @Override public void onChildViewRemoved(View parent, View child) { }
                    });
                }
            }, false);
            activity.getOnBackPressedDispatcher().onBackPressed();
            StartProgram.settle();
            assertEquals(WebViewFragment.class, FirstLaunchTest.shown(activity).getClass());
            assertEquals(1, pages.size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theChildsRulesLandFromRemoteSettingsAreShownAndBlockTheApp() throws Exception {
        try {
            Application app = RuntimeEnvironment.getApplication();
            UploadFromStartTest.networkUp(app);
            PackageInfo game = new PackageInfo();
            game.packageName = GAME;
            shadowOf(app.getPackageManager()).installPackage(game);
            MainNavigationActivity activity = StartProgram.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            FirstLaunchTest.acceptEula(activity);
            SafeLoginTest.redirect(FirstLaunchTest.signInPage(activity), "user_client_uuid=client-1&user_client_secret=s3cret"
                    + "&user_uuid=user-1&license_uuid=lic-1&profile_name=Anna&profile_user_type=CHILD&device_name=Phone&tenant_id=t-1");
            // The sign-in's answer sets the tenant, and the activation that follows it reads the remote settings: no screen asks.
            for (int round = 0; round < 50 && CosmosManager.getMergedValues() == null; round++) {
                StartProgram.settle();
            }
            assertNotNull("the remote settings landed", CosmosManager.getMergedValues());
            // The home, behind the licence check the stand-in refuses (as home() reaches it). The family rules card refreshes
            // app control at once and every 30 s: the first refresh applies the time limits, which turn app control on; a
            // later one applies their app rules.
            KoinJavaComponent.<Navigator>get(Navigator.class).navigate(ScreenId.MAIN_STATUS_VIEW, Navigator.TriggerMode.LAUNCH_FLOW, null);
            ApplicationControlStore rules = KoinJavaComponent.get(ApplicationControlStore.class);
            for (int round = 0; round < 200 && rules.getStoredAccessMode(GAME) != AppPolicy.BlockAlways; round++) {
                StartProgram.settle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
                Thread.sleep(50);
            }
            StartProgram.settle();
            assertEquals(7_200_000, rules.getSchedule(Calendar.MONDAY).dailyLimit);
            assertEquals(AppPolicy.BlockAlways, rules.getStoredAccessMode(GAME));

            HomeScreenTest.tap(activity.getWindow().getDecorView(), "Rules for Anna");
            assertEquals(ChildRulesDetailsFragment.class, FirstLaunchTest.shown(activity).getClass());
            String shown = String.join("\n", StartProgram.texts(activity));
            assertTrue(shown, shown.contains("App control\nOn") && shown.contains("Daily time limits\nOn") && shown.contains("School nights"));
            assertFalse(shown, shown.contains("No limit")); // the limits and bedtimes shown (their times are hidden format strings)

            // App control's service, which the app starts, schedules the day's reset (ResetWorker, AppScheduleTest) and
            // sends the blocked game home when it comes to the foreground. Its reset goes to WorkManager's test instance
            // (work-testing: a worker runs on the calling thread once the test says its delay is over).
            WorkManagerTestInitHelper.initializeTestWorkManager(app);
            Intent started = shadowOf(app).getNextStartedService();
            ServiceController<AppControlForegroundService> service = Robolectric.buildService(AppControlForegroundService.class, started).create();
            WorkInfo reset = WorkManager.getInstance(app).getWorkInfosForUniqueWork("action_reset_app_times").get().get(0);
            assertEquals(WorkInfo.State.ENQUEUED, reset.getState());
            assertEquals(untilTomorrowsReset(), reset.getInitialDelayMillis(), 1000); // to the second, on the app's clock
            UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
            long stamp = System.currentTimeMillis();
            shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(GAME).setClass(GAME + ".Main")
                    .setTimeStamp(stamp).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
            while (System.currentTimeMillis() <= stamp) { // a round reads the events stamped before its own now (AppControlTest)
                Thread.yield();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertTrue(String.valueOf(next), next != null && next.hasCategory(Intent.CATEGORY_HOME));
            // Sent home, the game leaves the foreground: a game kept in front is checked each second, each check reads the
            // app's clock, and each read while NTP has not answered (NtpClock.currentTime) adds a live WorkInfo query.
            shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(GAME).setClass(GAME + ".Main")
                    .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_PAUSED).build());

            // The day's time used up, the reset runs after midnight (00:01), restores the allowance and comes again tomorrow.
            rules.setUsage(GAME, 7_200_000);
            // The device's time passes midnight in one step (stepped through, each of the service's once-a-second checks
            // would add a live WorkInfo query while NTP has not answered); the reset's delay is then over, and its success
            // reaches the app's observer (AppScheduler.onResetWorkInfo) on the main looper.
            ShadowSystemClock.advanceBy(Duration.ofHours(26));
            WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(reset.getId());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, rules.getUsedTime());
            WorkInfo tomorrows = WorkManager.getInstance(app).getWorkInfosForUniqueWork("action_reset_app_times").get().get(0);
            assertTrue(!tomorrows.getId().equals(reset.getId()) && tomorrows.getState() == WorkInfo.State.ENQUEUED);
            // Half an hour of the new day used, app control's service starts again (the system restarts it once stopped, as
            // after the app's process ends): its start checks for the day's reset, which has run, and leaves the time used.
            rules.setUsage(GAME, 1_800_000);
            service.destroy();
            Robolectric.buildService(AppControlForegroundService.class, started).create();
            assertEquals(1_800_000, rules.getUsedTime());
        } finally {
            server.stop();
        }
    }

    /** Signed in while the phone is offline (the settings read waits for the network), the replacement stops taking the
     *  session's token: back online, the read is refused (401), asks the token service for a new token and gets the settings. */
    @Test
    public void aTokenTheServerStopsTakingIsRenewedAndTheSettingsRead() throws Exception {
        try {
            HomeScreenTest.home();
            HomeScreenTest.signIn(true);
            server.expireTokens(); // the tokens the family group service's loads had the session ask for (one or more)
            Set<String> refused = server.expiredTokens();
            UploadFromStartTest.networkUp(RuntimeEnvironment.getApplication());
            for (int round = 0; round < 100 && CosmosManager.getMergedValues() == null; round++) {
                StartProgram.settle();
                Thread.sleep(50);
            }
            assertNotNull("the remote settings landed", CosmosManager.getMergedValues());
            List<String> reads = new ArrayList<>();
            for (LoopbackServer.Received received : server.received()) {
                if (received.path.endsWith("/settings")) reads.add(received.headers.get("Authorization").get(0));
            }
            // The first read carried a refused token (401), the second one issued after it (the settings).
            assertTrue(reads.toString(), reads.size() == 2 && refused.contains(reads.get(0).substring(7))
                    && server.tokens().contains(reads.get(1).substring(7)) && !refused.contains(reads.get(1).substring(7)));
        } finally {
            server.stop();
        }
    }

    /** A daily limit longer than a day in the remote settings: the rule set is refused whole (AppControlSubscriber drops it);
     *  nothing is stored, the child rules screen shows no rule on, and no message tells of it. */
    @Test
    public void rulesWithARefusedDailyLimitAreNotApplied() throws Exception {
        try {
            server.setSettings(rules(90_000), new JSONObject()); // 25 h, which the schedule refuses (TimeLimitSchedule.setDailyLimit)
            UploadFromStartTest.networkUp(RuntimeEnvironment.getApplication());
            MainNavigationActivity activity = HomeScreenTest.home();
            HomeScreenTest.signIn(true);
            for (int round = 0; round < 200 && CosmosManager.getMergedValues() == null; round++) {
                StartProgram.settle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
                Thread.sleep(50);
            }
            assertNotNull("the remote settings landed", CosmosManager.getMergedValues());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // a refresh with the settings stored
            StartProgram.settle();
            ApplicationControlStore rules = KoinJavaComponent.get(ApplicationControlStore.class);
            assertEquals(86_400_000, rules.getSchedule(Calendar.MONDAY).dailyLimit);
            assertFalse(rules.getStoredAccessMode(GAME) == AppPolicy.BlockAlways);

            HomeScreenTest.tap(activity.getWindow().getDecorView(), "Rules for Anna");
            StartProgram.settle();
            assertEquals(ChildRulesDetailsFragment.class, FirstLaunchTest.shown(activity).getClass());
            String shown = String.join("\n", StartProgram.texts(activity));
            assertFalse(shown, shown.contains("Daily time limits\nOn") || shown.contains("Bedtime\nOn"));
        } finally {
            server.stop();
        }
    }
}
