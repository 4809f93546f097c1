/*
 * Builds, posts and cancels Android notifications for the app's features, and keeps the system's
 * notification channels in line with a map of channel configs. The constructor fills
 * channelConfigs first; removeStaleChannels then deletes channels missing from that map and
 * creates the configured ones, and a locale receiver runs that step again. showNotification drives
 * the main path: createConfig picks a per-type builder that returns a NotificationConfig,
 * applyNotificationFlags sets its flags, and buildNotification turns it into a Notification with a
 * delete broadcast attached. The result is posted under the id from resolveNotificationType, with
 * a tag when the config has one. Foreground location notifications take a separate path through
 * createLocationConfig and notifyLocation.
 */
package app.di;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telteno.ms.swisscom.sa.R;
import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the channel map for one instance; everything else reads the platform NotificationManager
 * passed in, apart from removeStaleChannels, which looks up its own.
 */
final class NotificationChannelManager {
    private final Context                                    context;
    private final ProductFeatures                            productFeatures;
    private final boolean                                    foregroundEnabled;
    private final NotificationSettings                       settings;
    private final ActiveNotifications                        activeNotifications;
    private final EventTracker                               eventTracker;
    private final NotificationManager                        notificationManager;
    /**
     * Keyed by channel id, and in every put the key equals the config's channelId.
     * removeStaleChannels treats the key set as the list of channels to keep.
     */
    private final HashMap<String, NotificationChannelConfig> channelConfigs = new HashMap<String, NotificationChannelConfig>();

    public NotificationChannelManager(Context context, NotificationManager notifyManager,
                                      ProductFeatures productFeatures, boolean foregroundEnabled,
                                      NotificationSettings settings,
                                      ActiveNotifications activeNotifications, EventTracker eventTracker) {
        this.context = context;
        this.productFeatures = productFeatures;
        this.foregroundEnabled = foregroundEnabled;
        this.settings = settings;
        this.activeNotifications = activeNotifications;
        this.eventTracker = eventTracker;
        notificationManager = notifyManager;
        // The order matters: the map must be filled before removeStaleChannels runs. With an empty
        // map, every existing channel would be deleted once the guard passes, and none would be
        // recreated.
        registerChannelConfigs();
        removeStaleChannels();
        registerLocaleReceiver();
    }

    /**
     * Channel names are read from string resources once, at construction, in the locale current at
     * that time. The re-run on locale change reuses these stored names.
     */
    private void registerChannelConfigs() {
        channelConfigs.put("com.telteno.z2.nc.120.anti_virus", new NotificationChannelConfig("com.telteno.z2.nc.120.anti_virus", context.getString(2131952957), false, true, NotificationManager.IMPORTANCE_LOW));
        channelConfigs.put("com.telteno.z2.nc.011.harmful_items_ucf", new NotificationChannelConfig("com.telteno.z2.nc.011.harmful_items_ucf", context.getString(2131952953), true, true, NotificationManager.IMPORTANCE_HIGH));
        // APP_CONTROL channels are only registered when the feature is included. If it is absent,
        // any existing channel with these ids is not a key and is deleted by removeStaleChannels
        // when its guard passes.
        if (productFeatures.isIncluded(ProductCategory.APP_CONTROL)) {
            channelConfigs.put("com.telteno.z2.nc.020.family_rules_service", new NotificationChannelConfig("com.telteno.z2.nc.020.family_rules_service", context.getString(2131952950), false, false, NotificationManager.IMPORTANCE_LOW));
        }
        if (productFeatures.isIncluded(ProductCategory.APP_CONTROL)) {
            channelConfigs.put("com.telteno.z2.nc.031.family_rules_alerts_ucf", new NotificationChannelConfig("com.telteno.z2.nc.031.family_rules_alerts_ucf", context.getString(2131952949), false, false, NotificationManager.IMPORTANCE_HIGH));
        }
        channelConfigs.put("com.telteno.z2.nc.040.installed_app_safe", new NotificationChannelConfig("com.telteno.z2.nc.040.installed_app_safe", context.getString(2131952958), false, true, NotificationManager.IMPORTANCE_LOW));
        // The finder channel exists only when foreground use is enabled. buildFinderConfig and
        // buildFinderDetailConfig post to this id either way.
        if (foregroundEnabled) {
            channelConfigs.put("com.telteno.z2.nc.050.finder", new NotificationChannelConfig("com.telteno.z2.nc.050.finder", context.getString(2131952951), false, false, NotificationManager.IMPORTANCE_LOW));
        }
        channelConfigs.put("com.telteno.z2.nc.060.browsing_ucf", new NotificationChannelConfig("com.telteno.z2.nc.060.browsing_ucf", context.getString(2131952948, "Safe Browser"), false, false, NotificationManager.IMPORTANCE_HIGH));
        channelConfigs.put("com.telteno.z2.nc.090.lifecycle", new NotificationChannelConfig("com.telteno.z2.nc.090.lifecycle", context.getString(2131952955), false, true, NotificationManager.IMPORTANCE_LOW));
        channelConfigs.put("com.telteno.z2.nc.100.subscription", new NotificationChannelConfig("com.telteno.z2.nc.100.subscription", context.getString(2131952956), true, false, NotificationManager.IMPORTANCE_LOW));
        // The id comes from a string resource and serves as both key and channel id.
        // createLocationConfig uses the same resource as its category, so the foreground
        // notification lands on this channel.
        channelConfigs.put(context.getString(R.string.ultralight_notification_channel_id), new NotificationChannelConfig(context.getString(R.string.ultralight_notification_channel_id), context.getString(2131952952, "My Security"), false, true, NotificationManager.IMPORTANCE_MIN));
        channelConfigs.put("com.telteno.z2.nc.130.action_required", new NotificationChannelConfig("com.telteno.z2.nc.130.action_required", context.getString(2131952946), true, true, NotificationManager.IMPORTANCE_HIGH));
    }

    // Shows the notification and cancels it again after the given delay.
    public final void scheduleMessage(int l, PendingIntent p, long wheneve, Object... c) {
        // A new handler is made for each call. It is bound to the main looper, and the message it
        // sends uses the type l as its what.
        NotificationActionHandler actionHandler = new NotificationActionHandler(this);
        // Passing -1001 means no extra flag, so the delete intent's request code is the type l.
        boolean shown = actionHandler.owner.showNotification(l, p, -1001, c);
        if (shown) {
            actionHandler.handler.removeMessages(l);
            // The delay is in milliseconds. When it fires, handleMessage cancels the untagged
            // notification whose id is l.
            actionHandler.handler.sendEmptyMessageDelayed(l, wheneve);
        }
    }

    /**
     * Sends one notification_channel_status event that holds the app-wide enabled switch and the
     * user-visible settings of every channel the app owns.
     */
    public final void recordChannelStatus() {
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        JSONObject object = new JSONObject();
        try {
            object.put("notifications_enabled", enabled);
            // The platform returns all of the app's channels here, including any that are not in
            // channelConfigs.
            List<NotificationChannel> channels = notificationManager.getNotificationChannels();
            JSONArray channelArray = new JSONArray();
            for (NotificationChannel channel : channels) {
                JSONObject channelObject = new JSONObject();
                channelObject.put("channel_id", channel.getId());
                channelObject.put("can_show_badge", channel.canShowBadge());
                channelObject.put("importance", channel.getImportance());
                channelObject.put("lock_screen_visibility", channel.getLockscreenVisibility());
                channelObject.put("should_show_lights", channel.shouldShowLights());
                channelObject.put("should_vibrate", channel.shouldVibrate());
                channelArray.put(channelObject);
            }
            object.put("channels", channelArray);
            // If any put throws, control jumps to the catch and no event is sent at all; a partial
            // event is never sent.
            eventTracker.trackEvent("notification_channel_status", object, null, false);
        } catch (JSONException e) {
            // the status event is skipped
        }
    }

    /**
     * Public so it can be run again. The locale receiver calls it on each locale change, and each
     * run repeats both the deletion pass and the creation pass.
     */
    public final void removeStaleChannels() {
        // This local manager is fetched from the system service and hides the field of the same
        // name for the rest of the method.
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService("notification");
        // The lookups below probe a chain of older channel ids and stop at the first one that
        // exists. Only whether any of them exists is used afterwards.
        NotificationChannel notificationChannel =
                notificationManager.getNotificationChannel("com.f-secure.safe.notification.channel.default");
        if (notificationChannel == null) {
            notificationChannel =
                    notificationManager.getNotificationChannel("com.telteno.z2.nc.030.family_rules_alerts");
        }
        if (notificationChannel == null) {
            notificationChannel =
                    notificationManager.getNotificationChannel("com.telteno.z2.nc.010.harmful_items");
        }
        if (notificationChannel == null) {
            notificationChannel =
                    notificationManager.getNotificationChannel("com.telteno.z2.nc070.wifi");
        }
        // Channels not in the current set are only removed when older or current channels already exist
        if (notificationManager.getNotificationChannel("com.telteno.z2.nc.020.family_rules_service") != null
                || notificationChannel != null) {
            // Deletes every channel whose id is not a key, such as the older ids probed above, or
            // the APP_CONTROL channels when that feature is absent.
            List<NotificationChannel> channels = notificationManager.getNotificationChannels();
            for (NotificationChannel channel : channels) {
                String id = channel.getId();
                if (!channelConfigs.containsKey(id)) {
                    notificationManager.deleteNotificationChannel(id);
                }
            }
        }
        // Creates each configured channel. For an id that already exists, the platform keeps
        // settings the user has changed, so running this again does not reset them.
        Iterator<NotificationChannelConfig> iterator = channelConfigs.values().iterator();
        while (iterator.hasNext()) {
            NotificationChannelConfig channelConfig = iterator.next();
            createChannel(notificationManager, channelConfig.channelId,
                    channelConfig.channelName, channelConfig.channelImportance,
                    channelConfig.showBadge);
        }
    }

    /**
     * The badge setting is applied before createNotificationChannel. After a channel exists, the
     * platform owns its user-facing settings.
     */
    private static void createChannel(NotificationManager notificationManager, String id,
                                      String name, int importance, boolean badge) {
        NotificationChannel notificationChannel =
                new NotificationChannel(id, name, importance);
        notificationChannel.setShowBadge(badge);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Returns false only when createConfig yields null, that is for type 2, for unknown types and
     * when a builder's guard fails; otherwise the notification is posted and true is returned.
     */
    public final boolean showNotification(int l, PendingIntent p, int flag, Object... config) {
        NotificationConfig notificationConfig = createConfig(l, config);
        if (notificationConfig == null) {
            return false;
        }
        // The caller's intent replaces whatever the builder set, so tapping always fires p.
        notificationConfig.contentIntent = p;
        // A null or empty title falls back to the fixed app name string, so a push message without
        // a title still shows a heading.
        if (notificationConfig.contentTitle == null || notificationConfig.contentTitle.length() == 0) {
            notificationConfig.contentTitle = "My Security";
        }
        // Flags are chosen per type here but are assigned only after build(). That assignment
        // replaces every flag the builder derived, including the ongoing bit.
        applyNotificationFlags(notificationConfig, l);
        Notification notification = buildNotification(notificationConfig, l, flag);
        notification.flags = notificationConfig.flags;
        // Types 4, 5, 7 and 26 get a fresh id from settings, so their posts pile up instead of
        // replacing each other; every other type reuses its type number as the id.
        int id = resolveNotificationType(l);
        // With a tag, the platform keys the notification by tag and id together. Two infected
        // files with different path hashes stay as two entries, and reposting the same tag and id
        // replaces the earlier entry.
        if (notificationConfig.tag != null && !notificationConfig.tag.isEmpty()) {
            String tag = notificationConfig.tag;
            notificationManager.notify(notificationConfig.tag, id, notification);
        } else {
            notificationManager.notify(id, notification);
        }
        return true;
    }

    /**
     * i is the notification type and i2 the optional flag (-1001 for none); both only feed the
     * delete intent.
     */
    private Notification buildNotification(NotificationConfig notificationConfig, int i, int i2) {
        // The config's category field holds a channel id, which NotificationCompat uses to choose
        // the channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationConfig.category);
        builder.setSmallIcon(notificationConfig.iconResId);
        // smallIcon holds a drawable resource that is drawn into a bitmap at its intrinsic size
        // and set as the large icon. A zero value skips this step.
        if (notificationConfig.smallIcon != 0) {
            Bitmap bitmap;
            bitmap = null;
            Drawable drawable = ContextCompat.getDrawable(this.context, notificationConfig.smallIcon);
            if (drawable != null) {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                if (bitmap != null) {
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            }
            // If the drawable cannot be loaded, bitmap stays null and a null large icon is set.
            builder.setLargeIcon(bitmap);
        }
        // alpha carries scan progress as a fraction, with -1 meaning no bar. For example, 0.42
        // gives 42 of 100, and exactly 0 shows an indeterminate bar instead.
        if (notificationConfig.alpha != -1.0f) {
            builder.setProgress(100, (int) (notificationConfig.alpha * 100.0f), notificationConfig.alpha == 0.0f);
        }
        // The autoCancel field is passed to setOngoing, so a true value makes the notification
        // ongoing. Only buildAvConfig sets it true.
        builder.setOngoing(notificationConfig.autoCancel);
        builder.setTicker(notificationConfig.ticker);
        builder.setContentIntent(notificationConfig.contentIntent);
        builder.setContentTitle(notificationConfig.contentTitle);
        builder.setContentText(notificationConfig.contentText);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(notificationConfig.importance);
        builder.setSubText((CharSequence) notificationConfig.subText);
        // notificationId is passed as the defaults bitmask; applyNotificationFlags sets it in its
        // default case.
        builder.setDefaults(notificationConfig.notificationId);
        builder.setColor(-16772779);
        builder.setVisibility(-1);
        // Every notification carries a delete broadcast, so dismissals report the channel, type,
        // group and flag.
        builder.setDeleteIntent(createPendingIntent(notificationConfig.category, i, i2, notificationConfig.group));
        // The color field actually holds long body text, which is shown expanded through
        // BigTextStyle.
        if (notificationConfig.color != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationConfig.color));
        }
        // Actions are added in list order; only the finder builders add any.
        Iterator<NotificationCompat.Action> iterator = notificationConfig.actions.iterator();
        while (iterator.hasNext()) {
            builder.addAction(iterator.next());
        }
        return builder.build();
    }

    /**
     * Builds the foreground notification without posting it, using type 0 and no flag, so its
     * delete intent uses request code 0.
     */
    public final Notification buildNotification(ForegroundLocation location) {
        return buildNotification(createLocationConfig(location), 0, -1001);
    }

    /**
     * Maps a notification type to a builder. Most cases first call cancelById, which only reports
     * a notification_shown event through trackShown.
     */
    private NotificationConfig createConfig(int l, Object... a) {
        switch (l) {
            // Type 2 always yields null, so showNotification never posts it. Id 2 is left to
            // notifyLocation.
            case 2: {
                return null;
            }
            case 3: {
                // Type 3 builds a progress notification and reports no event.
                return buildAvConfig(2131952978, a);
            }
            case 4: {
                cancelById(l);
                return buildAppConfig(a);
            }
            case 5: {
                cancelById(l);
                return buildInfectedConfig(a);
            }
            case 6: {
                // The first argument is cast without a check. The event is reported only when
                // progress is exactly 0, so an update at 0.0 reports one and later updates at 0.3
                // or 0.7 do not.
                ScanResult2 scanResult2 = (ScanResult2) a[0];
                if (scanResult2.progress == 0.0f) {
                    cancelById(l);
                }
                return buildAvConfig(2131952963, a);
            }
            case 7: {
                cancelById(l);
                return buildScanResultConfig(a);
            }
            case 8: {
                cancelById(l);
                return buildAntiVirusConfig();
            }
            case 9: {
                cancelById(l);
                return buildFamilyAlertConfig(a);
            }
            case 10: {
                cancelById(l);
                return buildFamilyServiceConfig(a);
            }
            case 11: {
                cancelById(l);
                return buildFamilyConfig(a);
            }
            case 12: {
                cancelById(l);
                return buildServiceConfig();
            }
            case 14: {
                cancelById(l);
                // Types 14, 15 and 17 share one builder and differ only in the body resource.
                return buildActionRequiredConfig(2131952970);
            }
            case 15: {
                cancelById(l);
                return buildActionRequiredConfig(2131952969);
            }
            case 16: {
                cancelById(l);
                return buildBrowsingConfig(a);
            }
            case 17: {
                cancelById(l);
                return buildActionRequiredConfig(2131952971);
            }
            case 18: {
                cancelById(l);
                return buildLifecycleConfig();
            }
            case 19: {
                cancelById(l);
                return buildFinderConfig(a);
            }
            case 20: {
                cancelById(l);
                return buildAlertsConfig();
            }
            case 21: {
                cancelById(l);
                return buildFamilyAlertsConfig();
            }
            case 22: {
                cancelById(l);
                return buildSubscriptionCountConfig(a);
            }
            case 23: {
                cancelById(l);
                return buildSubscriptionConfig();
            }
            case 24: {
                cancelById(l);
                return buildSubscriptionErrorConfig();
            }
            case 25: {
                cancelById(l);
                return buildFinderDetailConfig(a);
            }
            case 26: {
                cancelById(l);
                return buildPushConfig(a);
            }
            // Type 13 and any unlisted type fall through here and yield null.
            default: {
                return null;
            }
        }
    }

    /**
     * An empty tag counts as no tag, which matches showNotification, so a notification posted
     * without a tag is cancelled by id alone.
     */
    public final void cancelNotification(int l, String stag) {
        if (stag == null || stag.isEmpty()) {
            notificationManager.cancel(l);
        } else {
            notificationManager.cancel(stag, l);
        }
    }

    public final void cancelAllNotifications() {
        notificationManager.cancelAll();
    }

    public final boolean areNotificationsEnabled() {
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * Returns the importance currently set on the named channel, which may differ from the
     * configured value if the user changed it.
     */
    public final int getChannelImportance(String s) {
        return notificationManager.getNotificationChannel(s).getImportance();
    }

    // True when a context is available and exactly n arguments were passed.
    private boolean checkArgs(int n, Object... object) {
        // Any context works for this check; only the argument count is compared against n.
        boolean b3 = (context != null);
        if (b3 && object.length == n) {
            b3 = true;
        } else {
            b3 = false;
        }
        return b3;
    }

    /**
     * The input is in milliseconds and is turned into whole hours and minutes; leftover seconds
     * are dropped. For example, 5,400,000 gives 5400 seconds, that is 1 hour and 30 minutes,
     * followed by the plural words.
     */
    private String formatHoursMinutes(Long secondsdiff) {
        String stringH = "";
        long seconds = secondsdiff / 1000;
        int hours = (int) (seconds / 3600);
        int minutes = (int) ((seconds - (hours * 3600)) / 60);
        Resources resources = context.getResources();
        // The hours part is left out when it is zero, but minutes are always shown, so 45,000 ms
        // prints 0 minutes.
        if (hours > 0) {
            String stringHours = resources.getQuantityString(2131820565, hours);
            stringH = String.format(Locale.getDefault(), "%d %s ", hours, stringHours);
        }
        return stringH + String.format(Locale.getDefault(), "%d %s", minutes,
                resources.getQuantityString(2131820567, minutes));
    }

    /**
     * Uses the same arithmetic but zero-pads both fields. For example, 3,725,000 ms gives 3725 s
     * and prints 01:02; 100 or more hours print extra digits.
     */
    private static String formatClock(Long secondsdiff) {
        long seconds = secondsdiff / 1000;
        int hours = (int) (seconds / 3600);
        int minutes = (int) ((seconds - (hours * 3600)) / 60);
        return String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(hours),
                Integer.valueOf(minutes));
    }

    /**
     * Shared by scan types 3 and 6; i selects the title resource, and the first argument is the
     * scan result.
     */
    private NotificationConfig buildAvConfig(int i, Object... a) {
        if (!checkArgs(1, a) && !(a[0] instanceof ScanResult2)) {
            return null;
        }
        NotificationConfig NotificationConfig = new NotificationConfig();
        ScanResult2 scanResult2 = (ScanResult2) a[0];
        String string = context.getString(i);
        NotificationConfig.contentTitle = context.getString(i);
        // Positive progress is shown as a whole percentage with Locale.US, so 0.42 becomes 42%. At
        // zero, the target's name is shown instead.
        if (scanResult2.progress > 0.0f) {
            NotificationConfig.contentText = String.format(Locale.US, "%.0f%%", scanResult2.progress * 100.0f);
        } else {
            NotificationConfig.contentText = scanResult2.targetName;
        }
        // Progress is copied into alpha so buildNotification draws the bar, which is indeterminate
        // at 0.
        NotificationConfig.alpha = scanResult2.progress;
        NotificationConfig.ticker = string;
        NotificationConfig.category = "com.telteno.z2.nc.120.anti_virus";
        // This marks the notification ongoing through setOngoing in buildNotification.
        NotificationConfig.autoCancel = true;
        return NotificationConfig;
    }

    private NotificationConfig buildInfectedConfig(Object... a) {
        if (!checkArgs(1, a) && !(a[0] instanceof InfectedFile)) {
            return null;
        }
        InfectedFile infectedFile = (InfectedFile) a[0];
        NotificationConfig NotificationConfig = new NotificationConfig();
        String infectedEntityName;
        // For an installed app, the readable label is looked up from its package name; for a file,
        // the text after the last backslash of the path is used.
        if (infectedFile.isInstalled()) {
            infectedEntityName = PackageLabels.getLabel(context, infectedFile.getPackageName());
        } else {
            infectedEntityName = infectedFile.getAbsolutePath()
                    .substring(infectedFile.getAbsolutePath().lastIndexOf("\\") + 1);
        }
        // When no name is found, the infection name is shown instead, so the text is never left
        // empty from this step.
        if (infectedEntityName == null || infectedEntityName.isEmpty()) {
            infectedEntityName = infectedFile.getInfectionName();
        }
        // A PUA flag selects a different title and icon from a harmful item. The same two icon ids
        // are returned by resolveScanIcon.
        int stringId = infectedFile.isPua() ? 2131952975 : 2131952968;
        String string = context.getString(stringId, infectedEntityName);
        NotificationConfig.contentText = infectedEntityName;
        NotificationConfig.smallIcon = infectedFile.isPua() ? 2131231026 : 2131231021;
        NotificationConfig.ticker = string;
        NotificationConfig.contentTitle = context.getString(stringId);
        NotificationConfig.category = "com.telteno.z2.nc.011.harmful_items_ucf";
        NotificationConfig.autoCancel = false;
        // The tag is built from the path's hash, so each file keeps its own entry, and a second
        // post for the same path (with the same id) replaces the first.
        NotificationConfig.tag = "av_infection_" + Integer.toString(infectedFile.getAbsolutePath().hashCode());
        return NotificationConfig;
    }

    /**
     * Type 4 builds a notification for a single scanned app on the installed-app channel, with the
     * target name as its text.
     */
    private NotificationConfig buildAppConfig(Object... a) {
        if (!checkArgs(1, a) && !(a[0] instanceof ScanResult2)) {
            return null;
        }
        ScanResult2 scanResult2 = (ScanResult2) a[0];
        NotificationConfig NotificationConfig = new NotificationConfig();
        String s = context.getString(2131952945, scanResult2.targetName);
        NotificationConfig.contentText = scanResult2.targetName;
        NotificationConfig.smallIcon = resolveScanIcon(scanResult2);
        NotificationConfig.ticker = s;
        NotificationConfig.contentTitle = context.getString(2131952945);
        NotificationConfig.category = "com.telteno.z2.nc.040.installed_app_safe";
        NotificationConfig.autoCancel = false;
        // Shares the scan_result_ tag with buildScanResultConfig. Because types 4 and 7 take fresh
        // ids from settings, the shared tag does not make posts replace each other.
        NotificationConfig.tag = "scan_result_";
        return NotificationConfig;
    }

    private NotificationConfig buildFamilyServiceConfig(Object... a) {
        if (!checkArgs(2, a) && !(a[0] instanceof Boolean) && !(a[1] instanceof Integer)) {
            return null;
        }
        String s = formatClock((long) (Integer) a[1]);
        NotificationConfig NotificationConfig = new NotificationConfig();
        NotificationConfig.contentTitle = context.getResources()
                .getString(2131952261);
        NotificationConfig.contentText = context.getResources().getString(2131952065);
        NotificationConfig.smallIcon = 2131230957;
        // The service channel registered under APP_CONTROL is used with fixed texts and no
        // arguments in the output.
        NotificationConfig.category = "com.telteno.z2.nc.020.family_rules_service";
        return NotificationConfig;
    }

    private NotificationConfig buildFamilyAlertConfig(Object... a) {
        if (!checkArgs(2, a) && !(a[0] instanceof Boolean) && !(a[1] instanceof Integer)) {
            return null;
        }
        // The flag picks the channel: true selects the alerts channel, registered as high
        // importance, and false selects the low-importance service channel.
        boolean b = (Boolean) a[0];
        // The Integer argument is in milliseconds and widened to long; for example, 1,800,000
        // becomes 30 plus the minutes word, and that string fills the title's format slot.
        String s = formatHoursMinutes((long) (Integer) a[1]);
        NotificationConfig NotificationConfig = new NotificationConfig();
        NotificationConfig.contentTitle = String.format(context.getResources()
                .getString(2131952267), s);
        NotificationConfig.contentText = context.getResources().getString(2131952260);
        NotificationConfig.smallIcon = 2131230957;
        NotificationConfig.category = b
                ? "com.telteno.z2.nc.031.family_rules_alerts_ucf"
                : "com.telteno.z2.nc.020.family_rules_service";
        return NotificationConfig;
    }

    private NotificationConfig buildFamilyConfig(Object... a) {
        if (!checkArgs(2, a) && !(a[0] instanceof Boolean) && !(a[1] instanceof Integer)) {
            return null;
        }
        boolean b = (Boolean) a[0];
        // Same inputs as buildFamilyAlertConfig, but here the formatted time goes into the body
        // text and the title is fixed.
        String s = formatHoursMinutes((long) (Integer) a[1]);
        NotificationConfig NotificationConfig = new NotificationConfig();
        NotificationConfig.contentTitle = context.getResources()
                .getString(2131952264);
        NotificationConfig.contentText = String.format(context.getResources()
                .getString(2131952265), s);
        NotificationConfig.smallIcon = 2131231209;
        NotificationConfig.category = !b ? "com.telteno.z2.nc.020.family_rules_service" :
                "com.telteno.z2.nc.031.family_rules_alerts_ucf";
        return NotificationConfig;
    }

    /**
     * Title and ticker come from the same resource; no arguments are read.
     */
    private NotificationConfig buildAlertsConfig() {
        NotificationConfig NotificationConfig = new NotificationConfig();
        NotificationConfig.contentTitle = context.getResources()
                .getString(2131952307);
        NotificationConfig.ticker = context.getResources().getString(2131952307);
        NotificationConfig.category = "com.telteno.z2.nc.031.family_rules_alerts_ucf";
        return NotificationConfig;
    }

    private NotificationConfig buildServiceConfig() {
        NotificationConfig notificationConfig = new NotificationConfig();
        notificationConfig.contentTitle = context.getResources()
                .getString(2131952266);
        notificationConfig.contentText = context.getResources().getString(2131952263);
        notificationConfig.smallIcon = 2131231209;
        notificationConfig.category = "com.telteno.z2.nc.020.family_rules_service";
        return notificationConfig;
    }

    /**
     * The given resource is formatted with the fixed app name and shown as expanded body text,
     * under a shared title and icon on the action-required channel.
     */
    private NotificationConfig buildActionRequiredConfig(int subtext) {
        NotificationConfig NotificationConfig = new NotificationConfig();
        NotificationConfig.contentTitle = context.getResources().getString(2131952972);
        NotificationConfig.color = context.getResources().getString(subtext, "My Security");
        NotificationConfig.smallIcon = 2131231220;
        NotificationConfig.category = "com.telteno.z2.nc.130.action_required";
        return NotificationConfig;
    }

    private NotificationConfig buildScanResultConfig(Object... a) {
        if (!checkArgs(1, a) && !(a[0] instanceof ScanResult2)) {
            return null;
        }
        ScanResult2 scanResult2 = (ScanResult2) a[0];
        NotificationConfig NotificationConfig = new NotificationConfig();
        String title = context.getString(2131952965);
        // An empty infected list gives the scanned-count text. Otherwise, harmful and PUA counts
        // each turn into a plural phrase; for example, 3 harmful items and 1 PUA fill the two-slot
        // template with quantities 3 and 1.
        if (scanResult2.infectedFiles.isEmpty()) {
            NotificationConfig.contentText = context.getString(2131952964, Integer.valueOf(scanResult2.scannedCount));
        } else if (scanResult2.hasHarmfulItems() && scanResult2.hasPuaItems()) {
            NotificationConfig.contentText = context.getString(2131952966,
                    context.getResources().getQuantityString(2131820570,
                            scanResult2.harmfulItemCount(), scanResult2.harmfulItemCount()),
                    context.getResources().getQuantityString(2131820571,
                            scanResult2.puaItemCount(), scanResult2.puaItemCount()));
        } else if (scanResult2.hasHarmfulItems()) {
            // When only one kind was found, the same one-slot template is filled with that kind's
            // plural phrase.
            NotificationConfig.contentText = context.getString(2131952967,
                    context.getResources().getQuantityString(2131820570,
                            scanResult2.harmfulItemCount(), scanResult2.harmfulItemCount()));
        } else if (scanResult2.hasPuaItems()) {
            NotificationConfig.contentText = context.getString(2131952967,
                    context.getResources().getQuantityString(2131820571, scanResult2
                                    .puaItemCount(),
                            scanResult2.puaItemCount()));
        }
        // The icon follows the worst finding, as worked out in resolveScanIcon.
        NotificationConfig.smallIcon = resolveScanIcon(scanResult2);
        NotificationConfig.ticker = title;
        NotificationConfig.contentTitle = context.getString(2131952965);
        NotificationConfig.category = "com.telteno.z2.nc.120.anti_virus";
        NotificationConfig.autoCancel = false;
        NotificationConfig.tag = "scan_result_";
        return NotificationConfig;
    }

    private NotificationConfig buildAntiVirusConfig() {
        // No arguments are forwarded, so this check passes whenever a context is present.
        if (checkArgs(0)) {
            NotificationConfig NotificationConfig = new NotificationConfig();
            NotificationConfig.ticker = context.getString(2131952976, "My Security");
            NotificationConfig.contentTitle = context.getString(2131952977);
            NotificationConfig.color = context.getString(2131952976, "My Security");
            NotificationConfig.category = "com.telteno.z2.nc.120.anti_virus";
            return NotificationConfig;
        } else {
            return null;
        }
    }

    private NotificationConfig buildBrowsingConfig(Object... a) {
        if (checkArgs(1, a) || a[0] instanceof Boolean) {
            NotificationConfig NotificationConfig = new NotificationConfig();
            // true and false select two different body texts; the false text takes an extra string
            // argument.
            boolean b = (Boolean) a[0];
            NotificationConfig.contentTitle =
                    context.getString(2131952674);
            NotificationConfig.color = b
                    ? context.getString(2131952122,
                    context.getString(2131952674))
                    : context.getString(2131952121,
                    context.getString(2131952674),
                    context.getString(2131952666));
            // importance is used as the compat priority in buildNotification.
            NotificationConfig.importance = 4;
            NotificationConfig.category = "com.telteno.z2.nc.060.browsing_ucf";
            return NotificationConfig;
        } else {
            return null;
        }
    }

    private NotificationConfig buildLifecycleConfig() {
        if (checkArgs(0)) {
            NotificationConfig NotificationConfig = new NotificationConfig();
            // A null ticker leaves the notification without ticker text.
            NotificationConfig.ticker = null;
            NotificationConfig.contentTitle = context.getString(2131952416);
            NotificationConfig.color = context.getString(2131952420, "My Security");
            NotificationConfig.category = "com.telteno.z2.nc.090.lifecycle";
            return NotificationConfig;
        } else {
            return null;
        }
    }

    private NotificationConfig buildFinderConfig(Object... a) {
        if (!checkArgs(1, a) && !(a[0] instanceof PendingIntent)) {
            return null;
        }
        PendingIntent pendingIntent = (PendingIntent) a[0];
        NotificationConfig NotificationConfig = new NotificationConfig();
        NotificationConfig.contentTitle =
                context.getString(2131952689);
        NotificationConfig.color = context.getString(2131952688);
        NotificationConfig.category = "com.telteno.z2.nc.050.finder";
        // The button fires the PendingIntent given as the only argument; its label comes from a
        // text resource.
        NotificationCompat.Action action =
                new NotificationCompat.Action(0, context.getText(2131951840), pendingIntent);
        NotificationConfig.actions.add(action);
        return NotificationConfig;
    }

    private NotificationConfig buildFinderDetailConfig(Object... a) {
        if (checkArgs(1, a) || a[0] instanceof PendingIntent) {
            PendingIntent pendingIntent = (PendingIntent) a[0];
            NotificationConfig NotificationConfig = new NotificationConfig();
            NotificationConfig.contentTitle = context.getString(2131952691);
            NotificationConfig.color = context.getString(2131952690);
            NotificationConfig.category = "com.telteno.z2.nc.050.finder";
            NotificationCompat.Action action =
                    new NotificationCompat.Action(0, context.getText(2131951840), pendingIntent);
            NotificationConfig.actions.add(action);
            return NotificationConfig;
        } else {
            return null;
        }
    }

    private NotificationConfig buildFamilyAlertsConfig() {
        if (checkArgs(0)) {
            NotificationConfig NotificationConfig = new NotificationConfig();
            NotificationConfig.contentTitle = context.getString(2131953497);
            NotificationConfig.color = context.getString(2131953496);
            NotificationConfig.category = "com.telteno.z2.nc.031.family_rules_alerts_ucf";
            return NotificationConfig;
        } else {
            return null;
        }
    }

    /**
     * The check receives a single constant argument, so it passes whenever a context is present;
     * no caller arguments are read.
     */
    private NotificationConfig buildSubscriptionConfig() {
        if (checkArgs(1,
                Integer.valueOf(2131953358))) {
            NotificationConfig NotificationConfig = new NotificationConfig();
            NotificationConfig.smallIcon = 2131231220;
            // The chained assignment gives the ticker and the title the same string.
            NotificationConfig.ticker = NotificationConfig.contentTitle =
                    context.getString(2131953358);
            NotificationConfig.color = context.getString(2131952981);
            NotificationConfig.category = "com.telteno.z2.nc.100.subscription";
            return NotificationConfig;
        } else {
            return null;
        }
    }

    private NotificationConfig buildSubscriptionCountConfig(Object... a) {
        if (checkArgs(1, a) || a[0] instanceof Integer) {
            int i = (Integer) a[0];
            NotificationConfig NotificationConfig = new NotificationConfig();
            NotificationConfig.smallIcon = 2131231223;
            NotificationConfig.ticker = NotificationConfig.contentTitle =
                    context.getString(2131952979);
            // The plural form is chosen by i and filled with i, so i = 3 selects the form for 3
            // and prints 3.
            NotificationConfig.color = String.format(context.getResources()
                    .getQuantityString(2131820572, i), i);
            NotificationConfig.category = "com.telteno.z2.nc.100.subscription";
            return NotificationConfig;
        } else {
            return null;
        }
    }

    private NotificationConfig buildSubscriptionErrorConfig() {
        if (checkArgs(1,
                Integer.valueOf(2131952980))) {
            NotificationConfig NotificationConfig = new NotificationConfig();
            NotificationConfig.smallIcon = 2131231223;
            NotificationConfig.ticker = NotificationConfig.contentTitle =
                    context.getString(2131952979);
            NotificationConfig.color = context.getString(2131952980);
            NotificationConfig.category = "com.telteno.z2.nc.100.subscription";
            return NotificationConfig;
        } else {
            return null;
        }
    }

    /**
     * FOREGROUND_NOTIFICATION_LOCATION_NEEDED picks one body text; every other value, including
     * the default, picks the other. The channel is the resource-defined foreground id, and
     * importance -2 is passed as the priority.
     */
    private NotificationConfig createLocationConfig(ForegroundLocation fgl) {
        NotificationConfig NotificationConfig = new NotificationConfig();
        String location;
        switch (fgl) {
            case FOREGROUND_NOTIFICATION_NOT_NEEDED:
            case FOREGROUND_NOTIFICATION_LOCATION_NOT_NEEDED:
            default:
                location = context.getString(2131952960, "My Security");
                break;
            case FOREGROUND_NOTIFICATION_LOCATION_NEEDED:
                location = context.getString(2131952959, "My Security");
                break;
        }
        String channelId = context.getString(R.string.ultralight_notification_channel_id);
        NotificationConfig.contentTitle = context.getString(2131952962, "My Security");
        NotificationConfig.subText = context.getString(2131952961);
        NotificationConfig.color = location;
        NotificationConfig.category = channelId;
        NotificationConfig.importance = -2;
        return NotificationConfig;
    }

    /**
     * No notification is posted for FOREGROUND_NOTIFICATION_NOT_NEEDED. Other values post under
     * the fixed id 2, so repeated calls replace one entry, and cancelNotification(2, null) removes
     * it.
     */
    final void notifyLocation(ForegroundLocation location) {
        if (location == ForegroundLocation.FOREGROUND_NOTIFICATION_NOT_NEEDED) {
            return;
        }
        NotificationConfig fgl = createLocationConfig(location);
        notificationManager.notify(2, buildNotification(fgl, 0, -1001));
    }

    /**
     * Type 26 uses the message's title and body on the lifecycle channel. The campaign id is
     * stored as group and travels in the delete intent, not in a notification group.
     */
    private NotificationConfig buildPushConfig(Object... messageObject) {
        if (!checkArgs(1, messageObject)) {
            return null;
        }
        // The argument is cast without a type check; only the count is checked.
        PushNotificationMessage message = (PushNotificationMessage) messageObject[0];
        NotificationConfig config = new NotificationConfig();
        config.contentTitle = message.getTitle();
        config.contentText = message.getBody();
        config.category = "com.telteno.z2.nc.090.lifecycle";
        config.group = message.getCampaignId();
        return config;
    }

    /**
     * A receiver for ACTION_LOCALE_CHANGED runs removeStaleChannels again whenever the device
     * locale changes.
     */
    private void registerLocaleReceiver() {
        context.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null && intent.getAction().equals
                        (Intent.ACTION_LOCALE_CHANGED)) {
                    removeStaleChannels();
                }
            }
        }, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    /**
     * Any non-PUA file gives the harmful icon, a list of only PUA files gives the PUA icon, and an
     * empty list gives a third icon. For example, one PUA file and one harmful file give the
     * harmful icon.
     */
    private static int resolveScanIcon(ScanResult2 scanResult2) {
        if (!scanResult2.infectedFiles.isEmpty()) {
            for (InfectedFile file : scanResult2.infectedFiles) {
                if (!file.isPua()) {
                    return 2131231021;
                }
            }
            return 2131231026;
        }
        return 2131231023;
    }

    // Types 4, 5, 7 and 26 get a fresh id from the settings, the others use the type as id.
    private int resolveNotificationType(int l) {
        if (l != 4 && l != 5 && l != 7 && l != 26) {
            return l;
        }
        // A fresh id from settings lets two detections show side by side instead of the second
        // replacing the first.
        return settings.nextNotificationId();
    }

    // Reports the type as shown unless a notification of that type is already active.
    private void trackShown(int l) {
        // Checks the ids of the currently active notifications against the type number l.
        Iterator<ActiveNotificationList.ActiveNotification> iterator = activeNotifications.activeNotifications().notifications.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().id == l) {
                return;
            }
        }
        // The payload holds the type under notification_type and is sent as a notification_shown
        // event.
        JSONObject object = eventTracker.buildPayload("notification_type", Integer.valueOf(l));
        eventTracker.trackEvent("notification_shown", object, null, false);
    }

    /**
     * Only forwards to trackShown; no notification is cancelled here.
     */
    private void cancelById(int l) {
        trackShown(l);
    }

    /**
     * Builds the delete broadcast with the channel id, type and group as extras, plus the flag
     * when it is not -1001. The platform tells PendingIntents apart by action and request code,
     * not extras, so the request code separates them by type, or by flag when one is given.
     */
    private PendingIntent createPendingIntent(String s, int l, int t, String stag) {
        Intent intent = new Intent();
        intent.setAction("deed180d-4fc0-4d73-a6b6-9db698f26bf1");
        intent.putExtra("4dd89d04-7348-4cfb-8ac1-a56ba93b7695", s);
        intent.putExtra("e296d527-a956-4fba-b1d0-3bd7d861187c", l);
        intent.putExtra("0ca8a63b-7077-4a8b-9e60-65c192695a6e", stag);
        int requestCode = l;
        if (t != -1001) {
            intent.putExtra("71ee2d75-1ed4-4018-a99d-e778fd2f4192", t);
            // With a flag, the flag replaces the type as request code; for example, t = 7 with l =
            // 5 uses 7.
            requestCode = t;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, 1140850688);
    }

    /**
     * Sets flags per type. For example, type 6 gets 42 and types 3 and 18 get 32. Types 4, 8, 10,
     * 11, 12 and 16 get 16, and every other type also gets 16 but additionally has notificationId
     * set to 1, which buildNotification passes as defaults.
     */
    private static void applyNotificationFlags(NotificationConfig config, int l) {
        switch (l) {
            case -18:
                config.flags = 20;
                return;
            case 3:
            case 18:
                config.flags = 32;
                return;
            case 6:
                config.flags = 42;
                return;
            case 4:
            case 8:
            case 10:
            case 11:
            case 12:
            case 16:
                config.flags = 16;
                return;
            default:
                config.flags = 16;
                config.notificationId = 1;
                return;
        }
    }

    // Cancels a notification when its delayed message arrives.
    public static final class NotificationActionHandler implements Handler.Callback {
        final NotificationChannelManager owner;
        final Handler                    handler;

        public NotificationActionHandler(NotificationChannelManager owner) {
            this.owner = owner;
            // Binding to the main looper delivers the delayed cancel on the main thread, whatever
            // thread scheduled it.
            handler = new Handler(Looper.getMainLooper(), this);
        }

        /**
         * The message's what carries the notification type, which is used as the id to cancel
         * without a tag. Returning true marks the message as handled.
         */
        @Override public final boolean handleMessage(Message message) {
            owner.cancelNotification(message.what, null);
            return true;
        }
    }
}
