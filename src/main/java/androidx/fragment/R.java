package androidx.fragment;


public final class R {
    private R() {
    }

    public static final class con {
        public static final int IActivityManager;
        public static final int asInterface;
        public static final int cancel;
        public static final int getDefaultImpl;
        public static final int setServiceForeground;
        public static final int[] INotificationSideChannel;
        public static final int[] stopServiceToken;

        static {
            IActivityManager = 1;
            asInterface = 0;
            cancel = 1;
            getDefaultImpl = 2;
            setServiceForeground = 0;
            INotificationSideChannel = new int[]{16842755, 16842960, 16842961};
            stopServiceToken = new int[]{16842755, 16842961};
        }
    }
}
