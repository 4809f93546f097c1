package app.di;

import android.content.Context;
import android.view.ViewConfiguration;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class DailyUpdateScheduler extends UpdateTask {

    private static char keyTwo = '\ud5c4';
    // Counters that only steer the opaque branches below.
    private static int flowCounter;
    private static char keyOne = '\u1a4a';
    private static char keyThree = '\u838d';
    private static int flowState = 1;
    private static char keyFour = '\uae36';
    private final Random random;
    private final AppConfig2 mspConfig;

    public DailyUpdateScheduler(Context context, AppSettings3 clientConfig, ServiceListenerRegistry serviceListenerRegistry, ServiceUtils serviceUtils, AppConfig2 mspConfig) {
        super(context, clientConfig, serviceListenerRegistry, serviceUtils);
        long currentTimeMillis;
        try {
            currentTimeMillis = System.currentTimeMillis();
        } catch (Exception e) {
            throw e;
        }
        this.random = new Random(currentTimeMillis);
        try {
            this.mspConfig = mspConfig;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Milliseconds until the next update: the scheduled time if one is set, otherwise a day
     * from now, moved three hours earlier plus a random number of seconds once an update has run.
     */
    @Override
    public final long getDelay() {
        int i = flowCounter + 59;
        flowState = i % 128;
        int i1 = i % 2;
        char[] chars = new char[26];
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decodeChars(chars, 27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern();
        Calendar calendar = Calendar.getInstance();
        Date dateValue = this.settings.getDateValue(AppSettings3.SettingKey.LAST_UPDATE_DATE);
        Intrinsics.checkNotNullExpressionValue(dateValue, "getDateValue(Key.LAST_UPDATE_DATE)");
        Date dateValue2 = this.settings.getDateValue(AppSettings3.SettingKey.SCHEDULED_UPDATE_TIME);
        Intrinsics.checkNotNullExpressionValue(dateValue2, "getDateValue(Key.SCHEDULED_UPDATE_TIME)");
        if ((dateValue.getTime() != 0L ? 49 : 37) != 37) {
            int i2 = flowState + 111;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            if ((dateValue2.getTime() != 0L ? 24 : 78) != 78) {
                DateFormat.getDateTimeInstance().format(dateValue2);
                long delay = dateValue2.getTime() - calendar.getTime().getTime();
                int i4 = flowState + 59;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
                return delay;
            }
        }
        long timeInMillis = calendar.getTimeInMillis();
        calendar.add(12, 1440);
        if (dateValue.getTime() != 0L) {
            int randomOffset = randomOffset();
            calendar.add(11, -3);
            calendar.add(13, randomOffset);
        }
        DateFormat.getDateTimeInstance().format(calendar.getTime());
        return calendar.getTime().getTime() - timeInMillis;
    }

    private int randomOffset() {
        int i = flowState + 21;
        flowCounter = i % 128;
        Random random;
        int bound;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            random = this.random;
            bound = 32400;
        } else {
            random = this.random;
            bound = 14582;
        }
        return random.nextInt(bound);
    }

    // Decodes an obfuscated string with a TEA-style block cipher.
    private static String decodeChars(char[] chars, int length) {
        String decoded;
        synchronized (DecodeState.lock) {
            char[] output = new char[chars.length];
            DecodeState.index = 0;
            char[] pair = new char[2];
            while (DecodeState.index < chars.length) {
                pair[0] = chars[DecodeState.index];
                pair[1] = chars[DecodeState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyThree ^ (pair[0] >>> 5) + keyFour;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyOne ^ (pair[1] >>> 5) + keyTwo;
                    sum -= 40503;
                }
                output[DecodeState.index] = pair[0];
                output[DecodeState.index + 1] = pair[1];
                DecodeState.index += 2;
            }
            decoded = new String(output, 0, length);
        }
        return decoded;
    }
}
