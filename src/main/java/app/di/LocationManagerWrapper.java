package app.di;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class LocationManagerWrapper implements LocationProvider {
    private final LocationManager locationManager;
    private static int charOffset = -1695122830;
    private static int sequence = 1;
    private static int sequenceMod;
    private static short[] shortTable;
    private static byte[] byteTable = new byte[16];
    private static int mask = 126;
    private static int tableOffset = 1742119211;

    public LocationManagerWrapper(Context context) {
        this.locationManager = (LocationManager) context.getSystemService("location");
    }

    @Override
    public final boolean isProviderEnabled(String provider) {
        int i = sequence + 13;
        sequenceMod = i % 128;
        boolean z;
        if ((i % 2 == 0 ? 'V' : (char) 5) != 'V') {
            try {
                z = this.locationManager.isProviderEnabled(provider);
                try {
                    Object[] obj = null;
                    int length = obj.length;
                } catch (Throwable th) {
                    throw th;
                }
            } catch (Exception e) {
                throw e;
            }
        } else {
            z = this.locationManager.isProviderEnabled(provider);
        }
        int i2 = sequenceMod + 115;
        sequence = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return z;
        }
        try {
            Object[] obj2 = null;
            int length2 = obj2.length;
            return z;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public final void removeUpdates(LocationListener locationListener) {
        int i = sequenceMod + 87;
        sequence = i % 128;
        char c = i % 2 == 0 ? 'U' : '`';
        try {
            LocationManager locationManager = this.locationManager;
            if (c != '`') {
                try {
                    locationManager.removeUpdates(locationListener);
                    Object[] obj = null;
                    int length = obj.length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            locationManager.removeUpdates(locationListener);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Location getLastKnownLocation(String provider) {
        Location lastKnownLocation;
        int i = sequenceMod + 63;
        sequence = i % 128;
        boolean z = i % 2 == 0;
        try {
            if (!z) {
                return this.locationManager.getLastKnownLocation(provider);
            }
            lastKnownLocation = this.locationManager.getLastKnownLocation(provider);
        } catch (SecurityException e2) {
            float maxVolume = AudioTrack.getMaxVolume();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            byte keyByte = (byte) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 55);
            int lengthOffset = (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) - 109;
            int charBase = android.os.Process.getGidForName("") + 1695122908;
            short shift = (short) KeyEvent.normalizeMetaState(0);
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            decrypt(keyByte, lengthOffset, charBase, shift, (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)) - 1742119211).intern();
            return null;
        }
        try {
            ((LocationManagerWrapper) null).hashCode();
            return lastKnownLocation;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void requestLocationUpdates(String provider, LocationListener locationListener, Looper looper) {
        int i = sequenceMod + 97;
        sequence = i % 128;
        try {
            if (i % 2 == 0) {
                this.locationManager.requestLocationUpdates(provider, 1L, 2.0f, locationListener, looper);
            } else {
                this.locationManager.requestLocationUpdates(provider, 0L, 0.0f, locationListener, looper);
            }
        } catch (SecurityException unused) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            decrypt((byte) ((elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) - 55),
                    (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)) - 109,
                    Drawable.resolveOpacity(0, 0) + 1695122907, (short) TextUtils.indexOf("", ""),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1742119211).intern();
            return;
        }
        int i2 = sequenceMod + 41;
        sequence = i2 % 128;
        boolean z = i2 % 2 != 0;
    }

    // Decodes an obfuscated string from the byte or short table.
    private static String decrypt(byte b, int lengthOffset, int i2, short s, int i3) {
        synchronized (DecodeState3.lock) {
            StringBuilder sb = new StringBuilder();
            int i4 = lengthOffset + mask;
            boolean z = i4 == -1;
            if (z) {
                if (byteTable != null) {
                    i4 = (byte) (byteTable[tableOffset + i3] + mask);
                } else {
                    i4 = (short) (shortTable[tableOffset + i3] + mask);
                }
            }
            if (i4 > 0) {
                DecodeState3.index = i3 + i4 - 2 + tableOffset + (z ? 1 : 0);
                DecodeState3.keyByte = b;
                DecodeState3.current = (char) (i2 + charOffset);
                sb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.counter = 1;
                while (DecodeState3.counter < i4) {
                    if (byteTable != null) {
                        byte value = byteTable[DecodeState3.index--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (value + s) ^ DecodeState3.keyByte));
                    } else {
                        short value = shortTable[DecodeState3.index--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (value + s) ^ DecodeState3.keyByte));
                    }
                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.counter++;
                }
            }
            return sb.toString();
        }
    }
}
