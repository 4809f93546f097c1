package com.telteno.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.di.BrowserAction;
import app.di.DeepLinkIntentFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start under Robolectric, as a launcher starts it: the manifest's Application
 * (SecurityApplication), then MainNavigationActivity with the launcher intent, nothing set in between.
 * It prints the texts on the screen (views and Compose semantics) and writes the screen as the host
 * draws it (its native graphics) as a PNG (target/start-screen.png).
 *
 * Run: {@code mvn -B test -Dtest=StartProgram} (not part of the test suite: the name ends in no "Test").
 * Optional: {@code -Dstart.deeplink=TARGET_PRIVACY_VIEW} (a BrowserAction.DeepLinkTarget) starts it with
 * the intent the app builds for its own deep links (DeepLinkIntentFactory) instead.
 */
@RunWith(AndroidHost.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String link = System.getProperty("start.deeplink", "");
        Intent intent = link.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new DeepLinkIntentFactory(app).createIntent(BrowserAction.DeepLinkTarget.valueOf(link), null);
        Activity activity = launch(intent);
        System.out.println("== screen of " + activity.getClass().getSimpleName()
                + (link.isEmpty() ? "" : " (deep link " + link + ")"));
        for (String line : texts(activity)) {
            System.out.println(line);
        }
        File png = new File(System.getProperty("start.png", "target/start-screen.png"));
        writePng(activity, png);
        System.out.println("== screen written to " + png.getAbsolutePath());
    }

    /** Starts the main activity with the given intent and lets the start run its course. */
    public static MainNavigationActivity launch(Intent intent) throws InterruptedException {
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs what the main thread has to do, with pauses for the app's background threads. Each step lays out the
     * windows' Compose content as a device's frame does (Compose measures in its draw pass, which the host never
     * runs: a lazy list whose rows come after its first layout would compose none of them).
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) layOut(window);
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View view) {
        if (view instanceof RootForTest && view.isAttachedToWindow()) ((RootForTest) view).measureAndLayoutForTest();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOut(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Ends the program as its process ends: its windows close (their compositions with them) and the main thread runs
     * what that leaves. Compose's main dispatcher is one for the JVM: a dispatch of it still queued when the test
     * ends is dropped with the looper, and no later screen in the JVM would recompose.
     */
    public static void end() throws InterruptedException {
        WindowManagerGlobal.getInstance().closeAll(null, "AndroidHost", "end of test");
        settle();
    }

    /** One line a text the screen shows: view texts, then the Compose texts, in screen order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** Writes the screen as a PNG, drawn by the host as a device draws it. */
    public static void writePng(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
