package com.telteno.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.di.BrowserAction;
import app.di.DeepLinkIntentFactory;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start under Robolectric, as a launcher starts it: the manifest's Application
 * (SecurityApplication), then MainNavigationActivity with the launcher intent, nothing set in between.
 * It prints the texts on the screen (views and Compose semantics) and writes the screen as a PNG
 * (target/start-screen.png): each view and Compose node drawn as its box with its text, since the
 * host draws no pixels on every machine.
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
        collect(activity.getWindow().getDecorView(), out, null);
        return out;
    }

    private static void collect(View view, List<String> out, Graphics2D g) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (g != null) {
            Drawable background = view.getBackground();
            if (background instanceof ColorDrawable) {
                g.setColor(new Color(((ColorDrawable) background).getColor(), true));
                g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
            } else if (background != null && view.getBackgroundTintList() != null) {
                // a tinted shape (a Material button's): its fill is the tint's colour for the view's state
                g.setColor(new Color(view.getBackgroundTintList().getColorForState(view.getDrawableState(), 0), true));
                g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
            }
            if (view instanceof ImageView || view instanceof CompoundButton) {
                g.setColor(Color.GRAY);
                g.drawRect(at[0], at[1], view.getWidth() - 1, view.getHeight() - 1);
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
                if (g != null) {
                    g.setColor(new Color(((TextView) view).getCurrentTextColor(), true));
                    drawText(g, text.toString(), at[0], at[1], view.getWidth(), view.getHeight());
                }
            }
        }
        if (view instanceof RootForTest) {
            SemanticsNode root = ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
            collect(root, out, g, at);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, g);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out, Graphics2D g, int[] origin) {
        SemanticsConfiguration config = node.getConfig();
        List<String> own = new ArrayList<>();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                own.add(text.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            own.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        out.addAll(own);
        if (g != null) {
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
            int x = origin[0] + (int) bounds.getLeft();
            int y = origin[1] + (int) bounds.getTop();
            int w = (int) bounds.getWidth();
            int h = (int) bounds.getHeight();
            if (!own.isEmpty()) {
                g.setColor(Color.BLACK);
                drawText(g, String.join(" ", own), x, y, w, h);
            } else if (!node.getChildren().isEmpty() || config.contains(SemanticsProperties.INSTANCE.getRole())) {
                g.setColor(new Color(0, 0, 0, 40));
                g.drawRect(x, y, Math.max(0, w - 1), Math.max(0, h - 1));
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out, g, origin);
        }
    }

    private static void drawText(Graphics2D g, String text, int x, int y, int w, int h) {
        // The largest font (up to two thirds of the box) whose wrapped lines fit the box's height.
        List<String> lines = null;
        for (int size = Math.max(6, Math.min(h, 40) * 2 / 3); size >= 6; size--) {
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, size));
            lines = wrap(g, text, w);
            if (lines.size() * g.getFontMetrics().getHeight() <= Math.max(h, g.getFontMetrics().getHeight())) {
                break;
            }
        }
        for (int line = 0; line < lines.size(); line++) {
            g.drawString(lines.get(line), x, y + g.getFontMetrics().getAscent() + line * g.getFontMetrics().getHeight());
        }
    }

    private static List<String> wrap(Graphics2D g, String text, int w) {
        List<String> lines = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        for (String word : text.split(" ")) {
            String next = current.length() == 0 ? word : current + " " + word;
            if (w > 0 && current.length() > 0 && g.getFontMetrics().stringWidth(next) > w) {
                lines.add(current.toString());
                current = new StringBuilder(word);
            } else {
                current = new StringBuilder(next);
            }
        }
        lines.add(current.toString());
        return lines;
    }

    /** Writes the screen as a PNG: each view and Compose node as its box, with its text. */
    public static void writePng(Activity activity, File file) throws Exception {
        System.setProperty("java.awt.headless", "true");
        View decor = activity.getWindow().getDecorView();
        Rect frame = new Rect(0, 0, Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()));
        BufferedImage image = new BufferedImage(frame.width(), frame.height(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, frame.width(), frame.height());
        g.setStroke(new BasicStroke(1));
        collect(decor, new ArrayList<>(), g);
        g.dispose();
        file.getAbsoluteFile().getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
    }
}
