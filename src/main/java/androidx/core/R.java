package androidx.core;

import android.database.sqlite.SQLiteProgram;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.sqlite.db.SupportSQLiteProgram;

public final class R {

    private R() {
    }

    public static class IF implements SupportSQLiteProgram {
        private final SQLiteProgram stopServiceToken;

        public IF(SQLiteProgram program) {
            this.stopServiceToken = program;
        }

        @Override
        public final void bindBlob(int i, byte[] value) {
            this.stopServiceToken.bindBlob(i, value);
        }

        @Override
        public final void bindDouble(int i, double d) {
            this.stopServiceToken.bindDouble(i, d);
        }

        @Override
        public final void bindLong(int i, long value) {
            this.stopServiceToken.bindLong(i, value);
        }

        @Override
        public final void bindNull(int i) {
            this.stopServiceToken.bindNull(i);
        }

        @Override
        public final void bindString(int i, String value) {
            this.stopServiceToken.bindString(i, value);
        }

        @Override
        public final void clearBindings() {
            this.stopServiceToken.clearBindings();
        }

        @Override
        public void close() {
            this.stopServiceToken.close();
        }
    }

    public static class aux {
        private static Method stopServiceToken = null;
        private static boolean cancel = false;
        private static Field IActivityManager = null;
        private static boolean setServiceForeground = false;

        // Looks up View.setFrame once and makes it accessible.
        private void stopServiceToken() {
            if (cancel) {
                return;
            }
            try {
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                stopServiceToken = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }
            cancel = true;
        }

        // Drops the saved alpha tag once the view is visible again.
        public void INotificationSideChannel(View view) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setTag(2131362657, null);
            }
        }

        // Alpha relative to the saved alpha tag, if any.
        public float cancel(View view) {
            Float savedAlpha = (Float) view.getTag(2131362657);
            return savedAlpha != null ? view.getAlpha() / savedAlpha.floatValue() : view.getAlpha();
        }

        // Saves the current alpha in a view tag unless one is already saved.
        public void IActivityManager(View view) {
            if (view.getTag(2131362657) == null) {
                view.setTag(2131362657, Float.valueOf(view.getAlpha()));
            }
        }

        // Calls View.setFrame through reflection.
        public void INotificationSideChannel(View view, int left, int top, int right, int bottom) {
            stopServiceToken();
            Method method = stopServiceToken;
            if (method != null) {
                try {
                    method.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }

        // Sets alpha scaled by the saved alpha tag, if any.
        public void IActivityManager(View view, float f) {
            Float savedAlpha = (Float) view.getTag(2131362657);
            if (savedAlpha != null) {
                view.setAlpha(savedAlpha.floatValue() * f);
            } else {
                view.setAlpha(f);
            }
        }

        // Writes the visibility bits of View.mViewFlags directly.
        public void INotificationSideChannel(View view, int visibility) {
            if (!setServiceForeground) {
                try {
                    Field declaredField = View.class.getDeclaredField("mViewFlags");
                    IActivityManager = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                setServiceForeground = true;
            }
            Field field = IActivityManager;
            if (field != null) {
                try {
                    IActivityManager.setInt(view, visibility | (field.getInt(view) & (-13)));
                } catch (IllegalAccessException e) {
                }
            }
        }

        // Maps the view's local coordinates into the root's coordinates.
        public void stopServiceToken(View view, Matrix matrix) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                View parentView = (View) parent;
                stopServiceToken(parentView, matrix);
                matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
            }
            matrix.preTranslate(view.getLeft(), view.getTop());
            Matrix viewMatrix = view.getMatrix();
            if (viewMatrix.isIdentity()) {
                return;
            }
            matrix.preConcat(viewMatrix);
        }

        // Maps the root's coordinates into the view's local coordinates.
        public void setServiceForeground(View view, Matrix matrix) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                View parentView = (View) parent;
                setServiceForeground(parentView, matrix);
                matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
            }
            matrix.postTranslate(-view.getLeft(), -view.getTop());
            Matrix viewMatrix = view.getMatrix();
            if (viewMatrix.isIdentity()) {
                return;
            }
            Matrix inverse = new Matrix();
            if (viewMatrix.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }

    public static final class con {
        private final RecyclerView.OnScrollListener stopServiceToken;
        private final RecyclerView IActivityManager;
        private final ViewPager2 setServiceForeground;

        public con(ViewPager2 viewPager2, RecyclerView.OnScrollListener pagerStateTracker, RecyclerView recyclerView) {
            this.setServiceForeground = viewPager2;
            this.stopServiceToken = pagerStateTracker;
            this.IActivityManager = recyclerView;
        }
    }

    public static final class b {
        public static final int IActivityManager;
        public static final int IMediaControllerCallback$Stub;
        public static final int INotificationSideChannel;
        public static final int INotificationSideChannel$Stub$Proxy;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompat$CustomActionResultReceiver;
        public static final int MediaBrowserCompat$ItemReceiver;
        public static final int MediaBrowserCompat$MediaItem;
        public static final int MediaBrowserCompat$SearchResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int asBinder;
        public static final int asInterface;
        public static final int cancel;
        public static final int cancelAll;
        public static final int getDefaultImpl;
        public static final int getInterfaceDescriptor;
        public static final int onCaptioningEnabledChanged;
        public static final int onEvent;
        public static final int onExtrasChanged;
        public static final int onMetadataChanged;
        public static final int onPlaybackStateChanged;
        public static final int onQueueChanged;
        public static final int onQueueTitleChanged;
        public static final int onRepeatModeChanged;
        public static final int onSessionDestroyed;
        public static final int onSessionReady;
        public static final int onShuffleModeChanged;
        public static final int onShuffleModeChangedRemoved;
        public static final int onTransact;
        public static final int onVolumeInfoChanged;
        public static final int read;
        public static final int setDefaultImpl;
        public static final int stopServiceToken;
        public static final int write;
        public static final int[] setServiceForeground;
        public static final int[] INotificationSideChannel$Stub;
        public static final int[] notify;
        public static final int[] RatingCompat;
        public static final int[] IMediaControllerCallback;

        static {
            IActivityManager = 0;
            IMediaControllerCallback$Stub = 2;
            INotificationSideChannel = 2;
            INotificationSideChannel$Stub$Proxy = 3;
            IconCompatParcelizer = 7;
            MediaBrowserCompat$CustomActionResultReceiver = 1;
            MediaBrowserCompat$ItemReceiver = 4;
            MediaBrowserCompat$MediaItem = 3;
            MediaBrowserCompat$SearchResultReceiver = 5;
            MediaDescriptionCompat = 6;
            MediaMetadataCompat = 2;
            RemoteActionCompatParcelizer = 8;
            asBinder = 4;
            asInterface = 4;
            cancel = 3;
            cancelAll = 0;
            getDefaultImpl = 2;
            getInterfaceDescriptor = 5;
            onCaptioningEnabledChanged = 1;
            onEvent = 7;
            onExtrasChanged = 0;
            onMetadataChanged = 1;
            onPlaybackStateChanged = 3;
            onQueueChanged = 4;
            onQueueTitleChanged = 10;
            onRepeatModeChanged = 11;
            onSessionDestroyed = 9;
            onSessionReady = 6;
            onShuffleModeChanged = 5;
            onShuffleModeChangedRemoved = 0;
            onTransact = 6;
            onVolumeInfoChanged = 8;
            read = 9;
            setDefaultImpl = 1;
            stopServiceToken = 1;
            write = 0;
            setServiceForeground = new int[]{16843173, 16843551, 16844359, 2130968619, 2130969056};
            INotificationSideChannel$Stub = new int[]{2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969};
            notify = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968961, 2130968970, 2130968971, 2130968972, 2130969522};
            RatingCompat = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            IMediaControllerCallback = new int[]{16843173, 16844052};
        }
    }

}
