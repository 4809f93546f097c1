package app.di;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;

import java.text.DateFormat;
import java.util.Date;

public final class SubscriptionTemplates {

    // Counters that only steer the opaque branches below.
    private static int flowCounter;
    private static int flowState = 1;
    private static char[] keyChars = {};
    private static char keyChar = '\u0004';
    private final Context context;

    public SubscriptionTemplates(Context context) {
        this.context = context;
    }

    public final String decodeString(String str) {
        int i = flowCounter + 53;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        String result;
        int isNull;
        try {
            result = Base64Codec.decodeToString(str);
            isNull = result == null ? 1 : i2;
        } catch (IllegalArgumentException e) {
            decodeChars(23 - Drawable.resolveOpacity(0, 0),
                    new char[23], (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 72)).intern();
            return null;
        }
        if (isNull != 1) {
            int i4 = flowCounter + 59;
            flowState = i4 % 128;
            int i5 = i4 % 2 == 0 ? 68 : 91;
            result = replacePlaceholders(result);
            if (i5 == 68) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return result;
    }

    public final boolean hasChanged(StringBuilder sb) {
        InfoStore infoStore = InfoStore.getInstance(this.context);
        String str = infoStore.getValue(22);
        String str2 = infoStore.getPromoValue(7);
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23;
        char[] chars = new char[23];
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decodeChars(length, chars,
                (byte) (72 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                .intern();
        sb.setLength(0);
        if (str != null) {
            int i1 = flowCounter + 87;
            flowState = i1 % 128;
            boolean isEmpty;
            if (i1 % 2 == 0) {
                int strLength = str.length();
                try {
                    int i3 = 30 / 0;
                    isEmpty = strLength <= 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                isEmpty = str.length() <= 0;
            }
            if (!isEmpty) {
                sb.append(str);
                int i2 = flowCounter + 57;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        boolean changed = !str.equals(str2);
        int i1 = flowCounter + 97;
        flowState = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return changed;
        }
        try {
            int i2 = 53 / 0;
            return changed;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isActive() {
        int i = flowState + 47;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean active = InfoStore.getInstance(this.context).isSubscriptionActive();
        int i2 = flowState + 109;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 55 : 30) != 55) {
            return active;
        }
        try {
            int length = ((Object[]) null).length;
            return active;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String replacePlaceholders(String str) {
        int i = flowState + 75;
        flowCounter = i % 128;
        String result;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            try {
                InfoStore infoStore = InfoStore.getInstance(this.context);
                Date date = infoStore.getExpiryDate();
                result = str.replace("$(subs_code)", ContextHelper.formatCode(infoStore.getSubscriptionNumber()))
                        .replace("$(subs_end_date)", DateFormat.getDateInstance().format(date));
            } catch (Exception e) {
                throw e;
            }
        } else {
            InfoStore infoStore = InfoStore.getInstance(this.context);
            Date date = infoStore.getExpiryDate();
            result = str.replace("$(subs_code)", ContextHelper.formatCode(infoStore.getSubscriptionNumber()))
                    .replace("$(subs_end_date)", DateFormat.getDateInstance().format(date));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowCounter + 95;
        flowState = i1 % 128;
        if ((i1 % 2 == 0 ? 51 : 88) != 88) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Decodes an obfuscated string through a digraph substitution table.
    private static String decodeChars(int length, char[] chars, byte shift) {
        String decoded;
        synchronized (DecodeState2.lock) {
            char[] table = keyChars;
            char width = keyChar;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < length) {
                    DecodeState2.first = chars[DecodeState2.index];
                    DecodeState2.second = chars[DecodeState2.index + 1];
                    if (DecodeState2.first == DecodeState2.second) {
                        output[DecodeState2.index] = (char) (DecodeState2.first - shift);
                        output[DecodeState2.index + 1] = (char) (DecodeState2.second - shift);
                    } else {
                        DecodeState2.firstRow = DecodeState2.first / width;
                        DecodeState2.firstColumn = DecodeState2.first % width;
                        DecodeState2.secondRow = DecodeState2.second / width;
                        DecodeState2.secondColumn = DecodeState2.second % width;
                        if (DecodeState2.firstColumn == DecodeState2.secondColumn) {
                            DecodeState2.firstRow = (DecodeState2.firstRow + width - 1) % width;
                            DecodeState2.secondRow = (DecodeState2.secondRow + width - 1) % width;
                            int firstPosition = DecodeState2.firstRow * width + DecodeState2.firstColumn;
                            int secondPosition = DecodeState2.secondRow * width + DecodeState2.secondColumn;
                            output[DecodeState2.index] = table[firstPosition];
                            output[DecodeState2.index + 1] = table[secondPosition];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstColumn = (DecodeState2.firstColumn + width - 1) % width;
                            DecodeState2.secondColumn = (DecodeState2.secondColumn + width - 1) % width;
                            int firstPosition = DecodeState2.firstRow * width + DecodeState2.firstColumn;
                            int secondPosition = DecodeState2.secondRow * width + DecodeState2.secondColumn;
                            output[DecodeState2.index] = table[firstPosition];
                            output[DecodeState2.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = DecodeState2.firstRow * width + DecodeState2.secondColumn;
                            int secondPosition = DecodeState2.secondRow * width + DecodeState2.firstColumn;
                            output[DecodeState2.index] = table[firstPosition];
                            output[DecodeState2.index + 1] = table[secondPosition];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            decoded = new String(output);
        }
        return decoded;
    }
}
