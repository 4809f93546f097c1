package app.di;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Patterns;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * This helper class can write the log to a pre-configured file.
 */
public class LogFileWriter
{
    private static String logFilePattern;

    private static int writeCount;
    private static boolean storageEnabled;
    private static String logDir;
    private static String secondaryDir;
    private static boolean enabled;
    private static boolean verbose;
    private static HashSet<String> allowedTags;
    private static Cryptor cryptor;

    private static String contactEmail;
    private static String appVersion;
    private static String buildInfo;

    private static long cipherKey;

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("", Locale.US);

    private static boolean releaseBuild = false;
    private static boolean retried = false;

    static {
        initKey();
    }
    /**
     * Initialize the LogFileWriter.
     *
     * @param context context
     * @param secondaryDir secondaryDir
     * @param logDir logDir
     * @param storageEnabled storageEnabled
     * @param deviceName deviceName
     * @param buildVariant buildVariant
     * @param appVersion appVersion
     * @param buildInfo buildInfo
     */
    public static void setup(Context context, String secondaryDir, String logDir, boolean storageEnabled,
                             String deviceName, String buildVariant, String appVersion, String buildInfo)
    {
        LogFileWriter.secondaryDir = secondaryDir;
        LogFileWriter.logDir = logDir;
        updateLogPath();
        LogFileWriter.storageEnabled = storageEnabled;
        releaseBuild = buildVariant.equals("release");
        LogFileWriter.appVersion = appVersion;
        LogFileWriter.buildInfo = buildInfo;

        if (releaseBuild) {
            cryptor = new TokenCipherProvider(context, "");
        }

        rotateIfLarge();
        writeHeader();
    }

    /**
     * Configure the LogFileWriter
     *
     * @param enabled enabled
     * @param tags tags
     * @param contactEmail contactEmail
     */
    public static void configure(boolean enabled, String tags, String contactEmail)
    {
        LogFileWriter.enabled = enabled;
        LogFileWriter.contactEmail = contactEmail;

        if (tags != null && tags.length() > 0) {
            String[] tagArr = tags.split(";");
            allowedTags = new HashSet<>();
            for (String s : tagArr) {
                allowedTags.add(s.trim());
            }
        } else {
            allowedTags = null;
        }
    }

    /**
     * Log the message
     *
     * @param token token
     * @param debugMsg debugMsg
     * @param debug ignored
     */
    public static void log(String token, String debugMsg, boolean debug)
    {
        writeLog("", token, debugMsg, true);
    }

    /**
     * Log the message
     *
     * @param token token
     * @param debugMsg debugMsg
     * @param debug ignored
     */
    public static void logForced(String token, String debugMsg, boolean debug)
    {
        writeLog("", token, debugMsg, true);
    }

    /**
     * Log the message
     *
     * @param token token
     * @param debugMsg debugMsg
     * @param debug ignored
     */
    public static void logOrSkip(String token, String debugMsg, boolean debug)
    {
        writeLog("", token, debugMsg, true);
    }

    /**
     * Log the message
     *
     * @param token token
     * @param debugMsg debugMsg
     * @param debug ignored
     */
    public static void logSafe(String token, String debugMsg, boolean debug)
    {
        writeLog("", token, debugMsg, true);
    }

    private static void writeLog(String triggerGroup, String triggerId, String debugMsg, boolean debug)
    {
        synchronized (LogFileWriter.class) {

            if (logFilePattern != null) {
                writeToFile(triggerGroup, triggerId, debugMsg, String.format(Locale.US, logFilePattern, 1), debug);
            }
        }
    }

    private static void writeToFile(String triggerGroup, String triggerId, String debugMsg, String filePath,
                                    boolean debug)
    {
        synchronized (LogFileWriter.class) {
            if (!enabled || (!debug && releaseBuild) || allowedTags == null || !allowedTags.contains(triggerGroup)) {
                return;
            }

            if (logFilePattern == null) {
                return;
            }

            if (writeCount > 1000) {
                rotateIfLarge();
                writeCount = 0;
            } else {
                writeCount++;
            }

            try {
                BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(filePath, true), 1024);
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(DATE_FORMAT.format(Calendar.getInstance().getTime()))
                        .append(" ")
                        .append(triggerGroup)
                        .append("/")
                        .append(triggerId)
                        .append(": ")
                        .append(releaseBuild ? shortenUrls(debugMsg) : debugMsg);

                    String logMessage = encrypt(sb.toString());

                    bufferedWriter.write(logMessage);
                    bufferedWriter.newLine();
                    bufferedWriter.close();

                    if (verbose || !releaseBuild) {
                        FirebaseCrashlytics.getInstance().log(logMessage);
                    }
                    return;

                } catch (IOException ignore) {}
            } catch (IOException ignore) {
                // the file could not be opened; handled below
            } catch (Exception e) {
                if (e instanceof FileNotFoundException) {
                    return;
                }
                decode(new char[4], ViewConfiguration.getKeyRepeatTimeout() >> 16).intern();
                return;
            }

            decode(new char[4], ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern();

            if (!retried) {
                retried = true;
                //for next writes update path to use secondary directory
                updateLogPath();
                //retry the write once
                writeToFile(triggerGroup, triggerId, debugMsg, filePath, debug);
            }
        }
    }

    private static String encrypt(String input)
    {
        if (cryptor == null) {
            return input;
        }
        return cryptor.encryptString(input);
    }

    /**
     * Enable / Disable verbose logging
     *
     * @param enabled enabled
     */
    public static void setVerbose(boolean enabled)
    {
        verbose = enabled;
    }

    private static String shortenUrls(String input) {
        Matcher m = Patterns.WEB_URL.matcher(input);
        while (m.find())
        {
            String urlStr = m.group(1);
            input = input.replace(urlStr, abbreviate(urlStr));
        }
        return input;
    }

    private static String abbreviate(String url)
    {
        String start = url.substring(0, Math.min(13, url.length()));
        String end = url.substring(url.length() - 4);
        return start + "..." + end;
    }

    /**
     * Create an intent to send the write dump
     *
     * @param context context
     * @param appName appName
     * @param subjectTitle subjectTitle
     * @return true if the chooser was started
     */
    public static boolean sendLogs(Context context, String appName, String subjectTitle)
    {
        Uri data = Uri.parse("mailto:" + contactEmail);

        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setSelector(new Intent(Intent.ACTION_SENDTO, data));

        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {contactEmail});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "SAFE Android Log");
        emailIntent.putExtra(Intent.EXTRA_TEXT,    "Please describe the problem here:");

        File logFile = new File(logFilePattern);
        File logDirectory = logFile.getParentFile();
        if (logDirectory == null) {
            return false;
        }

        String[] fileNames = logDirectory.list();
        ArrayList<Uri> uris = new ArrayList<>();

        String crashFilePath = null;
        for (String fileName : fileNames) {
            if(fileName.startsWith("MobileSecurityCrash")) {
                if (crashFilePath == null || crashFilePath.compareTo(fileName) < 0) {
                    crashFilePath = fileName;
                }
            } else
            if (fileName.startsWith("fsdump.%d.dat".split("%")[0])) {
                String authority = appName + ".fileprovider";
                uris.add(FileProvider.getUriForFile(context, authority, new File(logDirectory, fileName)));
            }
        }

        if (crashFilePath != null) {
            String authority = appName + ".fileprovider";
            uris.add(FileProvider.getUriForFile(context, authority, new File(logDirectory, crashFilePath)));
        }

        if (uris.size() > 0) {
            emailIntent.putExtra(Intent.EXTRA_STREAM, uris);
            try {
                context.startActivity(Intent.createChooser(emailIntent, subjectTitle));
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    private static void rotateIfLarge()
    {
        // 5 MB
        if (currentLogSize() >= 5242880L) {
            rotateFiles();
            writeHeader();
        }
    }

    private static void rotateFiles()
    {
        File f = new File(String.format(Locale.US, logFilePattern, 2));
        if (f.exists()) {
            f.delete();
        }
        for (int i = 1; i > 0; i--) {
            f = new File(String.format(Locale.US, logFilePattern, 1));
            if (f.exists()) {
                File f1 = new File(String.format(Locale.US, logFilePattern, 2));
                if (f.renameTo(f1)) {
                    // remove the source if it is still there after the rename
                    if (f.exists()) {
                        f.delete();
                    }
                }
            }
        }
    }

    private static long currentLogSize()
    {
        File f = new File(String.format(Locale.US, logFilePattern, 1));
        return f.length();
    }

    private static void writeHeader()
    {
        synchronized (LogFileWriter.class) {
            String state = Environment.getExternalStorageState();
            if (storageEnabled && Environment.MEDIA_MOUNTED.equals(state)) {
                try {
                    BufferedWriter bufferedWriter = new BufferedWriter(
                        new FileWriter(String.format(Locale.US, logFilePattern, 1), true), 1024);
                    bufferedWriter.write(DATE_FORMAT.format(Calendar.getInstance().getTime()));
                    bufferedWriter.write(": ");
                    bufferedWriter.write(buildDeviceInfo(appVersion, buildInfo));
                    bufferedWriter.close();
                } catch (Exception ignore) {
                    decode(new char[4], View.getDefaultSize(0, 0)).intern();
                }
            }
        }
    }

    /**
     * Get generic device info in string
     * @param appVersion appVersion
     * @param buildInfo buildInfo
     * @return String version deviceInfo
     */
    public static String buildDeviceInfo(String appVersion, String buildInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append("Version: ").append(appVersion).append(" ").append(buildInfo).append("\n");
        sb.append(String.format(Locale.US, "Manufacturer: %s\n", Build.MANUFACTURER));
        sb.append(String.format(Locale.US, "Model: %s\n", Build.MODEL));
        sb.append(String.format(Locale.US, "Brand: %s\n", Build.BRAND));
        sb.append(String.format(Locale.US, "Android version: %s %s %s\n", Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL, Build.VERSION.CODENAME));
        sb.append(String.format(Locale.US, "Hardware: %s\n", Build.HARDWARE));
        sb.append(String.format(Locale.US, "", Arrays.toString(Build.SUPPORTED_ABIS)));
        sb.append(String.format(Locale.US, "VM version: %s\n", System.getProperty("java.vm.version")));
        sb.append("\n").append("==========[Log start]==========").append("\n");
        return sb.toString();
    }


    private static void updateLogPath()
    {
        String state = Environment.getExternalStorageState();
        if(!state.equals(Environment.MEDIA_MOUNTED) || secondaryDir == null || secondaryDir.equals("")) {
            logFilePattern = logDir + File.separator + "fsdump.%d.dat";
        } else {
            logFilePattern = secondaryDir + File.separator + "fsdump.%d.dat";
        }
    }

    private static String decode(char[] cArr, int i) {
        String result;
        synchronized (CharPartitioner.LOCK) {
            char[] chars = CharPartitioner.partition(cipherKey, cArr, i);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < chars.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                chars[CharPartitioner.index] = (char) (chars[CharPartitioner.index]
                        ^ chars[CharPartitioner.index % 4] ^ CharPartitioner.offset * cipherKey);
                CharPartitioner.index++;
            }
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

    static void initKey()
    {
        cipherKey = 6682521762217766002L;
    }

}
