package androidx.cardview;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class R {

    private R() {
    }

    public static final class aux {

        private static List<Object> INotificationSideChannel(final JSONArray array) throws
                JSONException {
            final List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); ++i) {
                Object value = array.get(i);
                if (value instanceof JSONArray) {
                    value = INotificationSideChannel((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = IActivityManager((JSONObject) value);
                }
                list.add(value);
            }
            return list;
        }

        public static Map<String, Object> IActivityManager(final JSONObject obj) throws
                JSONException {
            final Map<String, Object> map = new HashMap<String, Object>();
            final Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                Object value = obj.get(key);
                if (value instanceof JSONArray) {
                    value = INotificationSideChannel((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = IActivityManager((JSONObject) value);
                }
                map.put(key, value);
            }
            return map;
        }
    }

    public static final class con {

        public static String INotificationSideChannel(final InputStream inputStream) {
            BufferedReader bufferedReader = null;
            String response = null;
            try {
                final StringBuilder stringBuilder = new StringBuilder();
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String inputStr;
                while ((inputStr = bufferedReader.readLine()) != null)
                    stringBuilder.append(inputStr).append('\n');
                response = stringBuilder.toString();
            } catch (IOException ex) {
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ex2) {
                    }
                }
            }
            return response;
        }

    }

    public static final class c {
        public static final int INotificationSideChannel = 2;
        public static final int INotificationSideChannel$Stub = 8;
        public static final int asBinder = 12;
        public static final int asInterface = 4;
        public static final int cancel = 1;
        public static final int cancelAll = 7;
        public static final int getDefaultImpl = 6;
        public static final int getInterfaceDescriptor = 11;
        public static final int notify = 5;
        public static final int onTransact = 10;
        public static final int setDefaultImpl = 9;
        public static final int setServiceForeground = 3;
        public static final int stopServiceToken = 0;

        public static final int[] IActivityManager = new int[] {16843071, 16843072, 2130968707, 2130968708, 2130968709, 2130968711, 2130968712, 2130968713, 2130968808, 2130968809, 2130968811, 2130968812, 2130968814};
    }
}
