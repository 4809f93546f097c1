package androidx.navigation.common;

public final class R {
    private R() {
    }

    public static final class if_ {
        public static final int IMediaControllerCallback;
        public static final int INotificationSideChannel;
        public static final int INotificationSideChannel$Stub;
        public static final int INotificationSideChannel$Stub$Proxy;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompat$CustomActionResultReceiver;
        public static final int MediaBrowserCompat$MediaItem;
        public static final int MediaBrowserCompat$SearchResultReceiver;
        public static final int MediaMetadataCompat;
        public static final int asInterface;
        public static final int cancel;
        public static final int cancelAll;
        public static final int getDefaultImpl;
        public static final int getInterfaceDescriptor;
        public static final int notify;
        public static final int onCaptioningEnabledChanged;
        public static final int onTransact;
        public static final int read;
        public static final int setDefaultImpl;
        public static final int setServiceForeground;
        public static final int stopServiceToken;
        public static final int write;
        public static final int[] IActivityManager;
        public static final int[] asBinder;
        public static final int[] RemoteActionCompatParcelizer;
        public static final int[] MediaBrowserCompat$ItemReceiver;
        public static final int[] MediaDescriptionCompat;

        static {
            IMediaControllerCallback = 2;
            INotificationSideChannel = 3;
            INotificationSideChannel$Stub = 4;
            INotificationSideChannel$Stub$Proxy = 9;
            IconCompatParcelizer = 3;
            MediaBrowserCompat$CustomActionResultReceiver = 1;
            MediaBrowserCompat$MediaItem = 0;
            MediaBrowserCompat$SearchResultReceiver = 3;
            MediaMetadataCompat = 1;
            asInterface = 8;
            cancel = 2;
            cancelAll = 7;
            getDefaultImpl = 6;
            getInterfaceDescriptor = 0;
            notify = 5;
            onCaptioningEnabledChanged = 0;
            onTransact = 10;
            read = 2;
            setDefaultImpl = 1;
            setServiceForeground = 0;
            stopServiceToken = 1;
            write = 2;
            IActivityManager = new int[]{16842960, 2130968861, 2130968905, 2130968913, 2130969063, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969312};
            asBinder = new int[]{16842755, 16843245, 2130968627, 2130969242};
            RemoteActionCompatParcelizer = new int[]{16844014, 2130968576, 2130969197, 2130969523};
            MediaBrowserCompat$ItemReceiver = new int[]{2130969368};
            MediaDescriptionCompat = new int[]{16842753, 16842960, 2130969318};
        }
    }

}
