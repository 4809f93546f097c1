package me.dm7.barcodescanner.core;

public final class R {
    private R() {}

    public static final class iF {
        public static final int IActivityManager = 0;
        public static final int INotificationSideChannel = 2;
        public static final int INotificationSideChannel$Stub = 7;
        public static final int INotificationSideChannel$Stub$Proxy = 10;
        public static final int asBinder = 9;
        public static final int asInterface = 6;
        public static final int cancel = 1;
        public static final int cancelAll = 5;
        public static final int getDefaultImpl = 4;
        public static final int notify = 8;
        public static final int onTransact = 11;
        public static final int setServiceForeground = 3;

        public static final int[] stopServiceToken = new int[]{
                2130968672,
                2130968673,
                2130968674,
                2130968675,
                2130968824,
                2130968939,
                2130969060,
                2130969061,
                2130969152,
                2130969317,
                2130969340,
                2130969364,
        };
    }
}
