package androidx.coordinatorlayout;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class R {
    private R() {
    }

    public static final class cOn {
        public static final int IActivityManager = 0;
        public static final int INotificationSideChannel = 2;
        public static final int INotificationSideChannel$Stub = 3;
        public static final int asInterface = 4;
        public static final int cancelAll = 5;
        public static final int getDefaultImpl = 6;
        public static final int notify = 0;
        public static final int onTransact = 1;
        public static final int setServiceForeground = 1;
        public static final int[] cancel = new int[] {2130969055, 2130969380};
        public static final int[] stopServiceToken = new int[] {16842931, 2130969068, 2130969069, 2130969070, 2130969115, 2130969124, 2130969125};
    }

    public static final class IF implements SupportSQLiteQuery {
        private final Object[] stopServiceToken;
        private final String IActivityManager;

        public IF(String sql) {
            this(sql, null);
        }

        public IF(String sql, Object[] args) {
            this.IActivityManager = sql;
            this.stopServiceToken = args;
        }

        @Override
        public final void bindTo(SupportSQLiteProgram statement) {
            Object[] args = this.stopServiceToken;
            if (args != null) {
                for(int i = 0; i < args.length; i++) {
                    Object arg = args[i];
                    // bind indices start at 1
                    int index = i + 1;

                    if (arg == null) {
                        statement.bindNull(index);
                    } else {
                        if (arg instanceof byte[]) {
                            statement.bindBlob(index, (byte[]) arg);
                        } else if (arg instanceof Float) {
                            statement.bindDouble(index, ((Number)arg).floatValue());
                        } else if (arg instanceof Double) {
                            statement.bindDouble(index, (double) arg);
                        } else if (arg instanceof Long) {
                            statement.bindLong(index, (long) arg);
                        } else if (arg instanceof Integer) {
                            statement.bindLong(index, ((Integer) arg).intValue());
                        } else if (arg instanceof Short) {
                            statement.bindLong(index, ((Short) arg).shortValue());
                        } else if (arg instanceof Byte) {
                            statement.bindLong(index, ((Byte) arg).byteValue());
                        } else if (arg instanceof String) {
                            statement.bindString(index, (String) arg);
                        } else if (arg instanceof Boolean) {
                            statement.bindLong(index, (boolean) arg ? 1L : 0L);
                        } else {
                            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                        }
                    }
                }
            }
        }

        @Override
        public final String getSql() {
            return this.IActivityManager;
        }

        @Override
        public final int getArgCount() {
            return this.stopServiceToken == null ? 0 : this.stopServiceToken.length;
        }
    }

    public static final class aux implements SupportSQLiteOpenHelper.Factory {
        public aux() {
        }

        @Override
        public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
            return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name,
                    configuration.callback, configuration.useNoBackupDirectory);
        }
    }
}
