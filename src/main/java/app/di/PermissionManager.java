/*
 * Keeps a LiveData list with one PermissionState per AndroidPermission value and remembers, in a
 * PermissionsPrompt store, which permission names the user turned down. Most queries end in
 * resolvePermission, which checks the platform grant and then the stored denied set to choose
 * GRANTED, DENIED or NOT_GRANTED. Storage and notification states first pass API-level checks.
 * refreshPermissions rebuilds the whole list and posts it only when it differs from the current
 * value; denyPermission updates the denied set and then refreshes. The static counters and table
 * fields are shared by every instance.
 */
package app.di;

import kotlin.collections.EmptyList;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.key.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the state of the app's runtime permissions and remembers the ones the user denied.
 */
public final class PermissionManager implements FileStore {

    /**
     * Added to tableOffset in decodeString to index byteData or shortData; set only by init.
     */
    private static int keyBase;
    /**
     * Added to lengthOffset to get the decoded length, and to a table entry when the length is
     * read from the table.
     */
    private static int keyShift;

    /**
     * Added to firstChar to form the first decoded character.
     */
    private static int keyStub;

    private static int stateCount;

    // Counters advanced throughout the class; their parity picks between branches.
    private static int stateIndex = 1;

    /**
     * Entries read by decodeString whenever it is non-null.
     */
    private static byte[] byteData;

    /**
     * Read by decodeString only when byteData is null.
     */
    private static short[] shortData;

    static {
        // Must run before any decodeString call, because decodeString reads the fields init
        // assigns.
        init();
        // With stateIndex starting at 1, counter is 110, so stateCount becomes 110.
        int counter = stateIndex + 109;
        stateCount = counter % 128;
        if (counter % 2 != 0) {
            Object nothing = null;
            nothing.hashCode();
        }
    }

    /**
     * Holds the persisted denied-permission set under PermissionKind.DENIED_PERMISSIONS.
     */
    private final PermissionsPrompt prompt;

    /**
     * Passed to ContextCompat.checkSelfPermission for each platform grant check.
     */
    private final Context context;

    /**
     * Reached through getPermissionsState; holds the latest list built by refreshPermissions.
     */
    private final MutableLiveData<List<PermissionState>> permissions;

    public PermissionManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.prompt = new PermissionsPrompt(context);
        MutableLiveData<List<PermissionState>> liveData = new MutableLiveData<>();
        // setValue is used here, not postValue, so the empty list is visible at once; LiveData
        // requires setValue on the main thread.
        liveData.setValue((List) EmptyList.INSTANCE);
        this.permissions = liveData;
        // Fills the list immediately; the result is posted, so observers may briefly see the empty
        // list first.
        this.refreshPermissions();
    }

    @Override
    public final LiveData getPermissions() {
        int counter = stateCount + 71;
        stateIndex = counter % 128;
        LiveData<List<PermissionState>> liveData;
        if (counter % 2 != 0) {
            liveData = this.getPermissionsState();
        } else {
            liveData = this.getPermissionsState();
            int trap = 49 / 0;
        }
        return liveData;
    }

    @Override
    public final PermissionState getPermission(AndroidPermission permission) {
        int counter = stateCount + 37;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            Intrinsics.checkNotNullParameter(permission, "permission");
            this.refreshPermissions();
            return this.resolvePermission(permission);
        } else {
            Intrinsics.checkNotNullParameter(permission, "permission");
            this.refreshPermissions();
            PermissionState state = this.resolvePermission(permission);
            int trap = 12 / 0;
            return state;
        }
    }

    @Override
    public final PermissionState getStoragePermission() {
        int counter = stateIndex + 125;
        stateCount = counter % 128;
        counter = counter % 2;
        Integer apiVersion = ComponentHelper.getSdkInt();
        Intrinsics.checkNotNullExpressionValue(apiVersion, "getOsApiVersion()");
        if (apiVersion.intValue() < 30) {
            int branchCounter = stateCount + 81;
            stateIndex = branchCounter % 128;
            if (branchCounter % 2 == 0) {
                PermissionState state = this.getPermission(AndroidPermission.WRITE_EXTERNAL_STORAGE);
                Object[] nothing = null;
                int length = nothing.length;
                return state;
            }
            return this.getPermission(AndroidPermission.WRITE_EXTERNAL_STORAGE);
        }
        // On this path the denied set is not consulted, so the result is only GRANTED or
        // NOT_GRANTED.
        if (Environment.isExternalStorageManager()) {
            PermissionState state = new PermissionState(AndroidPermission.WRITE_EXTERNAL_STORAGE, PermissionStatus.GRANTED);
            int grantedCounter = stateIndex + 41;
            stateCount = grantedCounter % 128;
            grantedCounter = grantedCounter % 2;
            return state;
        }
        return new PermissionState(AndroidPermission.WRITE_EXTERNAL_STORAGE, PermissionStatus.NOT_GRANTED);
    }

    @Override
    public final PermissionState getNotificationPermission() {
        int counter = stateCount + 71;
        stateIndex = counter % 128;
        counter = counter % 2;
        PermissionState state = this.getPostNotificationsPermission();
        counter = stateCount + 71;
        stateIndex = counter % 128;
        counter = counter % 2;
        return state;
    }

    @Override
    public final void denyPermission(AndroidPermission permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // A missing stored set comes back as null and is replaced by an empty set below.
        HashSet<String> denied = (HashSet<String>) this.prompt
            .getValue(PermissionsPrompt.PermissionKind.DENIED_PERMISSIONS, new PermissionSetTypeAlt().getType());
        if (denied == null) {
            denied = new HashSet<>();
            int counter = stateCount + 25;
            stateIndex = counter % 128;
            counter = counter % 2;
        }

        // Adding a name already present leaves the set unchanged, so repeated denials are
        // harmless.
        denied.add(permissionName(permission));
        this.prompt.setValue(PermissionsPrompt.PermissionKind.DENIED_PERMISSIONS, denied, new PermissionSetType().getType());
        // Republishes so observers see DENIED unless the platform reports the permission as
        // granted.
        this.refreshPermissions();
        int counter = stateCount + 79;
        stateIndex = counter % 128;
        counter = counter % 2;
    }

    @Override
    public final void refresh() {
        int counter = stateIndex + 33;
        stateCount = counter % 128;
        if (counter % 2 != 0) {
            this.prompt.reset();
            this.getPermissionsState().postValue((List) EmptyList.INSTANCE);
            Object nothing = null;
            nothing.hashCode();
        } else {
            this.prompt.reset();
            this.getPermissionsState().postValue((List) EmptyList.INSTANCE);
        }
    }

    private MutableLiveData<List<PermissionState>> getPermissionsState() {
        int counter = stateIndex + 3;
        stateCount = counter % 128;
        counter = counter % 2;
        MutableLiveData<List<PermissionState>> state = this.permissions;
        counter = stateCount + 111;
        stateIndex = counter % 128;
        counter = counter % 2;
        return state;
    }

    /**
     * Maps by enum ordinal: 0 gives WRITE_EXTERNAL_STORAGE, 1 ACCESS_FINE_LOCATION, 2
     * POST_NOTIFICATIONS. Reordering the enum changes which platform name each constant gets.
     */
    private static String permissionName(AndroidPermission permission) {
        int counter = stateIndex + 83;
        stateCount = counter % 128;
        counter = counter % 2;
        int ordinal = permission.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 ends here with NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                } else {
                    counter = stateIndex + 29;
                    stateCount = counter % 128;
                    counter = counter % 2;
                    return "android.permission.POST_NOTIFICATIONS";
                }
            } else {
                counter = stateIndex + 73;
                stateCount = counter % 128;
                counter = counter % 2;
                return "android.permission.ACCESS_FINE_LOCATION";
            }
        } else {
            return "android.permission.WRITE_EXTERNAL_STORAGE";
        }
    }

    private final PermissionState resolvePermission(AndroidPermission permission) {
        int counter = stateCount + 41;
        stateIndex = counter % 128;
        counter = counter % 2;
        float maxVolume = AudioTrack.getMaxVolume();
        decodeString((byte) ((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) - 1),
                (ViewConfiguration.getLongPressTimeout() >> 16) - 72,
                1195793100 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (short) KeyEvent.keyCodeFromString(""),
                -1239032038 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        String name = permissionName(permission);
        PermissionStatus status;
        // checkSelfPermission returns 0, PERMISSION_GRANTED, when the permission is held.
        if (ContextCompat.checkSelfPermission(this.context, name) == 0) {
            // A granted permission is taken out of the denied set, so a later revocation reads as
            // NOT_GRANTED until denyPermission is called again.
            HashSet<String> denied = (HashSet<String>) this.prompt
                .getValue(PermissionsPrompt.PermissionKind.DENIED_PERMISSIONS, new PermissionSetTypeAlt().getType());
            if (denied != null) {
                denied.remove(permissionName(permission));
            }

            // Writes the set back as read, so a null set is passed through unchanged.
            this.prompt.setValue(PermissionsPrompt.PermissionKind.DENIED_PERMISSIONS, denied, new PermissionSetType().getType());
            status = PermissionStatus.GRANTED;
        } else {
            // For an ungranted permission the stored set decides: listed names give DENIED, all
            // others NOT_GRANTED.
            HashSet<String> denied = (HashSet<String>) this.prompt
                .getValue(PermissionsPrompt.PermissionKind.DENIED_PERMISSIONS, new PermissionSetTypeAlt().getType());
            boolean wasDenied;
            if (denied != null) {
                counter = stateIndex + 49;
                stateCount = counter % 128;
                counter = counter % 2;
                wasDenied = denied.contains(permissionName(permission));
            } else {
                wasDenied = false;
            }

            if (wasDenied) {
                counter = stateIndex + 117;
                stateCount = counter % 128;
                counter = counter % 2;
                status = PermissionStatus.DENIED;
            } else {
                status = PermissionStatus.NOT_GRANTED;
            }
        }

        byte key = (byte) View.resolveSize(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        decodeString(key,
                -71 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1195793100,
                (short) ExpandableListView.getPackedPositionGroup(0L),
                Color.red(0) - 1239032038).intern();
        // Status is fixed before this line; the object pairs it with the permission that was asked
        // for.
        return new PermissionState(permission, status);
    }

    /**
     * Builds one state per enum value in declaration order, so list positions match ordinals.
     */
    private final void refreshPermissions() {
        List<PermissionState> states = new ArrayList<>();
        AndroidPermission[] values = AndroidPermission.values();
        int length = values.length;
        int counter = stateCount + 79;
        stateIndex = counter % 128;
        counter = counter % 2;

        for (int i = 0; i < length; i++) {
            AndroidPermission permission = values[i];
            int ordinal = permission.ordinal();
            PermissionState state;
            if (ordinal == 0) {
                // Uses the API-aware storage path, which never calls getPermission and so does not
                // re-enter refreshPermissions.
                state = this.getStoragePermissionForApi();
            } else if (ordinal == 2) {
                // Notification state also goes through an API check, so below API 33 it is
                // reported as GRANTED.
                state = this.getPostNotificationsPermission();
            } else {
                int branchCounter = stateCount + 49;
                stateIndex = branchCounter % 128;
                branchCounter = branchCounter % 2;
                state = this.resolvePermission(permission);
            }

            states.add(state);
        }

        // Because postValue delivers later on the main thread, this may still be the earlier list
        // while a post is pending.
        Object current = this.getPermissionsState().getValue();
        current = current;
        // Compares with equals, so an unchanged list posts nothing and observers are not woken.
        if (!Intrinsics.areEqual(current, states)) {
            this.getPermissionsState().postValue(states);
            int publishCounter = stateCount + 51;
            stateIndex = publishCounter % 128;
            publishCounter = publishCounter % 2;
        }
    }

    /**
     * Storage lookup for use inside refreshPermissions.
     */
    private final PermissionState getStoragePermissionForApi() {
        int counter = stateIndex + 41;
        stateCount = counter % 128;
        counter = counter % 2;
        Integer apiVersion = ComponentHelper.getSdkInt();
        Intrinsics.checkNotNullExpressionValue(apiVersion, "getOsApiVersion()");
        if (apiVersion.intValue() < 30) {
            // Resolves directly instead of calling getStoragePermission, whose getPermission call
            // would refresh again and recurse without end.
            PermissionState state = this.resolvePermission(AndroidPermission.WRITE_EXTERNAL_STORAGE);
            int branchCounter = stateCount + 91;
            stateIndex = branchCounter % 128;
            if (branchCounter % 2 == 0) {
                Object nothing = null;
                nothing.hashCode();
            }

            return state;
        } else {
            // From API 30 getStoragePermission checks Environment.isExternalStorageManager and
            // does not refresh, so calling it here does not loop.
            return this.getStoragePermission();
        }
    }

    private final PermissionState getPostNotificationsPermission() {
        int counter = stateCount + 21;
        stateIndex = counter % 128;
        counter = counter % 2;
        Integer apiVersion = ComponentHelper.getSdkInt();
        Intrinsics.checkNotNullExpressionValue(apiVersion, "getOsApiVersion()");
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so earlier versions
        // count as granted.
        if (apiVersion.intValue() < 33) {
            PermissionState state = new PermissionState(AndroidPermission.POST_NOTIFICATIONS, PermissionStatus.GRANTED);
            counter = stateIndex + 77;
            stateCount = counter % 128;
            if (counter % 2 != 0) {
                int trap = 20 / 0;
            }

            return state;
        } else {
            return this.resolvePermission(AndroidPermission.POST_NOTIFICATIONS);
        }
    }

    // Decodes an entry of the obfuscated string table.
    private static String decodeString(byte key, int lengthOffset, int firstChar, short shift, int tableOffset) {
        String result;
        // The loop keeps its position, key and previous character in shared static DecodeState3
        // fields; the lock stops concurrent calls from mixing them.
        synchronized (DecodeState3.lock) {
            StringBuilder builder = new StringBuilder();
            // For example, with keyShift at 90 a lengthOffset of -91 gives -1, which means the
            // length is stored in the table.
            int length = lengthOffset + keyShift;
            boolean fromTable = length == -1;

            if (fromTable) {
                if (byteData != null) {
                    // The length entry sits at keyBase + tableOffset and is adjusted by keyShift
                    // like a direct length.
                    length = (byte) (byteData[keyBase + tableOffset] + keyShift);
                } else {
                    length = (short) (shortData[keyBase + tableOffset] + keyShift);
                }
            }

            // A zero or negative length skips the loop and yields an empty string.
            if (length > 0) {
                // Reading starts at the last entry and moves down. For a table length of 3 it
                // begins at keyBase + tableOffset + 2 and ends at + 1, just above the length
                // entry.
                DecodeState3.index = tableOffset + length - 2 + keyBase + (fromTable ? 1 : 0);
                DecodeState3.key = key;
                // The first character comes from firstChar alone and uses no table entry.
                DecodeState3.current = (char) (firstChar + keyStub);
                builder.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.count = 1;

                while (DecodeState3.count < length) {
                    if (byteData != null) {
                        byte value = byteData[DecodeState3.index--];
                        // Each character is the previous one plus the entry shifted by shift and
                        // XORed with key, cut to a char, so each step depends on all earlier ones.
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (value + shift) ^ DecodeState3.key));
                    } else {
                        short value = shortData[DecodeState3.index--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (value + shift) ^ DecodeState3.key));
                    }

                    builder.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.count++;
                }
            }

            result = builder.toString();
        }

        return result;
    }

    /**
     * Sets every table field decodeString reads. shortData is not assigned here.
     */
    static void init() {
        keyBase = 1239032038;
        keyShift = 90;
        keyStub = -1195793020;
        byteData = new byte[]{13, -2, 6, -13, 13, 20, -38, 5, -1, 6, -10, 0, 10, -4, -5, 13, 21, 0};
    }

}
