package app.di;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.telteno.ucf.finder.FinderMessage;
import com.telteno.ucf.finder.FinderMessageContainer;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FinderRepository extends SettingsStore<FinderRepository.Key>
{
    public static final class ServiceCallable implements Callable
    {
        private Context context;
        private Intent intent;

        private ServiceCallable() {
        }

        public ServiceCallable(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        @Override
        public final Object call() {
            return this.context.startForegroundService(this.intent);
        }
    }

    public enum Key implements Identifiable {
        FINDER_ACTIVE(1),
        MESSAGES(2),
        STATUS(3),
        HAS_BEEN_TURNED_ON_BEFORE(4),
        DEVICE_ADMIN_SKIPPED(5),
        PERMISSIONS_HANDLED(6),
        DISCOVERY_NOTIFICATION_SHOWN(7),
        LOCATION_ACCESS_PERMISSION_SKIPPED(8);

        private final int id;

        Key(int i) {
            this.id = i;
        }

        @Override
        public final int getId() {
            return this.id;
        }
    }

    private static int sequence = 1;
    private static long decodeKey;
    private static int sequenceMod;

    static {
        initDecodeKey();
        int i = sequence + 51;
        sequenceMod = i % 128;
        int i2 = i % 2;
    }

    public FinderRepository(Context context) {
        super(context, "");
    }

    public final boolean isFinderActive() {
        try {
            int i = sequence + 81;
            sequenceMod = i % 128;
            try {
                boolean odd = i % 2 != 0;
                Boolean booleanValue = getBooleanValue(Key.FINDER_ACTIVE);
                try {
                    Intrinsics.checkNotNullExpressionValue(booleanValue, "getBooleanValue(Key.FINDER_ACTIVE)");
                    if (!odd) {
                        return booleanValue.booleanValue();
                    }
                    try {
                        Object[] obj = null;
                        int length = obj.length;
                        return booleanValue.booleanValue();
                    } catch (Throwable th) {
                        throw th;
                    }
                } catch (Exception e2) {
                    throw e2;
                }
            } catch (Exception e3) {
                throw e3;
            }
        } catch (Exception e4) {
            throw e4;
        }
    }

    public final List<FinderMessage> getMessages() {
        int i = sequence + 117;
        sequenceMod = i % 128;
        List<FinderMessage> messages;
        if ((i % 2 != 0 ? '2' : '5') != '2') {
            try {
                Object value = getValue(Key.MESSAGES, FinderMessageContainer.class);
                messages = ((FinderMessageContainer) value).getMessages();
            } catch (Exception e) {
                throw e;
            }
        } else {
            Object value2 = getValue(Key.MESSAGES, FinderMessageContainer.class);
            messages = ((FinderMessageContainer) value2).getMessages();
            Object[] obj = null;
            int length = obj.length;
        }
        int i2 = sequence + 79;
        sequenceMod = i2 % 128;
        int i3 = i2 % 2;
        return messages;
    }

    private void saveMessages(List<FinderMessage> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        setValue(Key.MESSAGES, new FinderMessageContainer(value), FinderMessageContainer.class);
        int i = sequence + 39;
        sequenceMod = i % 128;
        int i2 = i % 2;
    }

    public final void removeMessage(FinderMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        float length = PointF.length(0.0f, 0.0f);
        decrypt(new char[4], length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)).intern();
        List<FinderMessage> messages = getMessages();
        Function1 messageIdPredicate = new MessageIdPredicate(message);
        Intrinsics.checkNotNullParameter(messages, "<this>");
        Intrinsics.checkNotNullParameter(messageIdPredicate, "predicate");
        CollectionsKt.removeAll(messages, messageIdPredicate);
        decrypt(new char[4], TextUtils.indexOf("", "")).intern();
        saveMessages(messages);
        int i = sequence + 59;
        sequenceMod = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int i2 = 31 / 0;
    }

    public final void addMessage(FinderMessage message) {
        int i = sequenceMod + 25;
        sequence = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(message, "message");
        decrypt(new char[4], ViewConfiguration.getKeyRepeatTimeout() >> 16).intern();
        List<FinderMessage> messages = getMessages();
        messages.add(message);
        saveMessages(messages);
        int i2 = sequenceMod + 49;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string using the static key.
    private static String decrypt(char[] chars, int offset) {
        synchronized (CharPartitioner.lock) {
            char[] cArr = CharPartitioner.partition(decodeKey, chars, offset);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < cArr.length) {
                CharPartitioner.temp = CharPartitioner.index - 4;
                cArr[CharPartitioner.index] = (char) ((cArr[CharPartitioner.index % 4] ^ cArr[CharPartitioner.index]) ^ (CharPartitioner.temp * decodeKey));
                CharPartitioner.index++;
            }
            return new String(cArr, 4, cArr.length - 4);
        }
    }

    static void initDecodeKey() {
        decodeKey = -3883357316857213592L;
    }
}
