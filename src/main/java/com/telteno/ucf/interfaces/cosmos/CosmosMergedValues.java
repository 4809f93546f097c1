/*
 * Holds a tree of plain settings objects, split into a common branch and an Android branch, whose
 * field names follow the keys of a merged settings document. Most classes only carry data. Curfew
 * and Quota also look up a per-day entry by its field name through reflection.
 * Curfew.getUFRCurfewForDay turns the school-night and weekend options into one range for a given
 * weekday. It uses getIntDayOfWeek to read the day name, and SECONDS_IN_DAY as a from value when
 * one option is off.
 */
package com.telteno.ucf.interfaces.cosmos;

import com.google.gson.annotations.SerializedName;
import com.telteno.ucf.interfaces.browser.SafeSearchSetting;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;


public class CosmosMergedValues {


    /**
     * Seconds in 24 hours. getUFRCurfewForDay writes it as the from of a Friday or Sunday range
     * whose evening side has no enabled option, which puts range values on a scale of seconds
     * within a day.
     */
    private static final int SECONDS_IN_DAY = 86400;

///////////////////////////////////////////////////////
//                                                    /
//              COMMON                                /
//                                                    /
/////////////////////////////////////////////////////
    public Common common;
    public static class Common{
        public ProfileManagement profileManagement;
        public Content content;
        public Time time;
        public Applications applications;
        public Vpn vpn;
        public VpnProtection vpnProtection;

        public static class ProfileManagement {
            public String currentProfile;
            public String profileVersion;
            public String profileName;
        }
        public static class Content{
            public Map<String,Boolean> allowedCategories;
            public boolean enabled;
            public boolean safesearch_enabled;
        }

        public static class TrackingProtection{
            /**
             * These Boolean wrappers, unlike the primitive flags in Content and Time, can be null,
             * so readers must check them before unboxing.
             */
            public Boolean enabled;
        }

        public static class BrowsingProtection{
            public Boolean enabled;
            public Boolean httpsEnabled;
        }

        public static class VpnProtection {
            public Boolean enabled;
            public TrackingProtection trackingProtection;
            public BrowsingProtection browsingProtection;
            public Sites sites;

            public static class Sites {
                public String defaultId;
                public ArrayList<SiteItem> list;
                public boolean allowUnknown;

                public static class SiteItem {
                    public String country;
                    public String id;
                    public String name;
                    public boolean allowed;
                    public String group;
                }
            }
        }

        public static class Vpn {
            public Vpn.Timestamp timestamp;
            public static class Timestamp {
                public int manually_enabled;
                public int manually_disabled;
            }
        }

        public static class Time {
            public boolean enabled;

            public static class Curfew{
                public boolean enabled;
                public CurfewDay monday;
                public CurfewDay tuesday;
                public CurfewDay wednesday;
                public CurfewDay thursday;
                public CurfewDay friday;
                public CurfewDay saturday;
                public CurfewDay sunday;

                /**
                 * Holds the school-night and weekend options that getUFRCurfewForDay combines. If
                 * this field or either option is null, that call ends in its catch block and
                 * returns null.
                 */
                public UFRCurfew options;

                public static class CurfewDay{
                    public Vector<Range> ranges;

                }

                /**
                 * getUFRCurfewForDay places SECONDS_IN_DAY and 0 in these fields beside option
                 * values, so from and until are both read on the same seconds-in-a-day scale.
                 */
                public static class Range {
                    public int from;
                    public int until;
                }

                public static class UFRCurfewOption{
                    public boolean enabled;
                    public Range range;
                }

                public static class UFRCurfew{
                    public Curfew.UFRCurfewOption school_nights;
                    public Curfew.UFRCurfewOption weekends;
                }

                /**
                 * Reads the CurfewDay field whose name equals day exactly, for example "monday". A
                 * name in other case, such as "Monday", throws NoSuchFieldException, and "enabled"
                 * or "options" fails the cast. Both failures are caught and printed, and the
                 * method returns null.
                 */
                public CurfewDay getDay(String day){

                    Field f = null;
                    CurfewDay res = null;
                    try{
                        f = Curfew.class.getDeclaredField(day);

                        res = (CurfewDay) f.get(this);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }

                    return res;
                }

                /**
                 * Parses an English day name with the EEE pattern, which accepts short or full
                 * names on input. It returns the Calendar weekday number, from Sunday 1 to
                 * Saturday 7, so "Fri" or "Friday" gives 6. An unknown name throws ParseException.
                 */
                public int getIntDayOfWeek(String day) throws ParseException {

                        Date date = new SimpleDateFormat("EEE", Locale.ENGLISH).parse(day);
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTime(date);
                        return calendar.get(Calendar.DAY_OF_WEEK);
                }

                /**
                 * Returns the option that applies to a weekday name, or null when none applies or
                 * any step throws. Monday to Thursday (2 to 5) and Saturday (7) take a stored
                 * option unchanged, while Friday (6) and Sunday (1) get a new range built from
                 * both sides.
                 */
                public UFRCurfewOption getUFRCurfewForDay(String day){

                    UFRCurfewOption res = null;
                    try {
                        int dayOfWeekAsInt = getIntDayOfWeek(day);

                        // Friday (6) and Sunday (1) border school nights and weekends, so their
                        // range is combined from both options; other days use one option as is.

                        UFRCurfewOption day1 = new UFRCurfewOption();
                        // day1 is only returned for Friday and day2 only for Sunday. Building
                        // fresh objects keeps the assignments below from altering the ranges
                        // stored inside options.
                        day1.enabled = true;
                        Range rangeForDay1 = new Range();
                        UFRCurfewOption day2 = new UFRCurfewOption();
                        day2.enabled = true;
                        Range rangeForDay2 = new Range();

                        // With both options on, Friday takes its until from school_nights and its
                        // from from weekends, and Sunday does the reverse. With school_nights
                        // 75600 to 25200 and weekends 82800 to 32400, Friday gives from 82800
                        // until 25200, and Sunday gives from 75600 until 32400.
                        if(options.school_nights.enabled && options.weekends.enabled) {
                            if (dayOfWeekAsInt == 6) {
                                rangeForDay1.until = options.school_nights.range.until;
                                rangeForDay1.from = options.weekends.range.from;
                                day1.range = rangeForDay1;
                                res = day1;
                            } else if (dayOfWeekAsInt == 1) {
                                rangeForDay2.until = options.weekends.range.until;
                                rangeForDay2.from = options.school_nights.range.from;
                                day2.range = rangeForDay2;
                                res = day2;
                            } else if (6 > dayOfWeekAsInt) {
                                res = options.school_nights;
                            } else
                                res = options.weekends;
                        }else if (options.school_nights.enabled) {
                            if (6 == dayOfWeekAsInt) {
                                rangeForDay1.until = options.school_nights.range.until;
                                rangeForDay1.from = SECONDS_IN_DAY;
                                day1.range = rangeForDay1;
                                res = day1;
                            } else if (dayOfWeekAsInt == 1) {
                                rangeForDay2.until = 0;
                                rangeForDay2.from = options.school_nights.range.from;
                                day2.range = rangeForDay2;
                                res = day2;
                            } else if (6 > dayOfWeekAsInt) {
                                res = options.school_nights;
                            } else
                                res = null;
                        }
                        else if(options.weekends.enabled){
                            if (6 == dayOfWeekAsInt) {
                                rangeForDay1.until = 0;
                                rangeForDay1.from = options.weekends.range.from;
                                day1.range = rangeForDay1;
                                res = day1;
                            } else if (dayOfWeekAsInt == 1) {
                                rangeForDay2.until = options.weekends.range.until;
                                rangeForDay2.from = SECONDS_IN_DAY;
                                day2.range = rangeForDay2;
                                res = day2;
                            } else if (6 < dayOfWeekAsInt) {
                                res = options.weekends;
                            } else
                                res = null;
                        }else
                            res = null;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return res;
                }
            }

            public static class Quota {

                public boolean enabled;
                public QuotaDay monday;
                public QuotaDay tuesday;
                public QuotaDay wednesday;
                public QuotaDay thursday;
                public QuotaDay friday;
                public QuotaDay saturday;
                public QuotaDay sunday;

                public static class QuotaDay{
                    public boolean enabled;
                    public int duration;


                }



                /**
                 * Same reflective lookup as Curfew.getDay: day must match a QuotaDay field name
                 * exactly, otherwise the exception is printed and null is returned.
                 */
                public QuotaDay getDay(String day){
                    Field f = null;
                    QuotaDay res = null;
                    try{
                        f = Quota.class.getDeclaredField(day);

                        res = (QuotaDay) f.get(this);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }

                    return res;
                }
            }
            public Quota quota;
            public Curfew curfew;
        }

        public static class Applications {
            public static class Control {
                public boolean enabled;
                public boolean allow_unknown;
                public Map<String, ControlApp> map;

                public static class ControlApp{
                    /**
                     * package is a reserved word in Java, so Gson maps the JSON key "package" onto
                     * packageId.
                     */
                    @SerializedName(value = "package")
                    public String packageId;
                    public boolean allowed;
                    public boolean time_limited;
                }
            }
            public Control control;
        }
    }

    public Android android;
    public static class Android {
        public UISettings uiSettings;
        public MalwareInfoLinks malwareInfoLinks;
        public ActivityMonitor activityMonitor;
        public SafeBrowsingSettings safeBrowsingSettings;
        public Antivirus antivirus;

        public static class Antivirus{
            public Boolean enabled;
            public MeteredScan meteredScan;

            public static class MeteredScan{
                public Boolean enabled;
            }

        }

        public static class SafeBrowsingSettings{
            public SafeSearchSetting [] safesearchSettings;
        }
        public static class UISettings{
            public Xiaomi xiaomi;

            public static class Xiaomi{
                public String telteno_xiaomi_instructions_knowledge_base_link;
            }
        }

        public static class MalwareInfoLinks {
            /**
             * links and enabled start as an empty list and false. The other list and Boolean
             * fields in this file have no initializer and start as null.
             */
            public ArrayList<MalwareInfo> links = new ArrayList<>();
            public Boolean enabled = false;

            public static class MalwareInfo{
                public String url;
                public Boolean requiresManualRemoval;
                public String malwareName;
            }
        }

        public static class ActivityMonitor {
            public Chrome chrome;

            public static class Chrome{
                public String resource_id_chrome_lite_mode_switch;
                public String resource_id_chrome_lite_mode_switch_old;
            }
        }
    }
}
