/*
 * Mirrors the shape of a settings schema in which each setting sits under a properties object and
 * exposes only whether it is read-only. The common branch covers VPN protection with its tracking
 * and browsing parts, and the android branch covers the antivirus and its metered scan. Every
 * readOnly field takes its value from the JSON key readonly through Gson's SerializedName.
 */
package com.telteno.ucf.interfaces.cosmos;

import com.google.gson.annotations.SerializedName;

public class CosmosSchema {

///////////////////////////////////////////////////////
//                                                    /
//              COMMON                                /
//                                                    /
/////////////////////////////////////////////////////
    public Common common;
    public static class Common{

        public Properties properties;

        public static class Properties{
            public VpnProtection vpnProtection;

            public static class VpnProtection {
                /**
                 * Each level repeats one pattern: a node holds a properties object whose fields
                 * are the child settings. A lookup therefore walks properties at every step, for
                 * example common.properties.vpnProtection.properties.enabled.readOnly.
                 */
                public VpnProperties properties;

                public static class VpnProperties {
                    public Enabled enabled;
                    public TrackingProtection trackingProtection;
                    public BrowsingProtection browsingProtection;

                    public static class Enabled {
                        /**
                         * readOnly is a Boolean wrapper and can be null, so a caller has to handle
                         * that before unboxing it to boolean.
                         */
                        @SerializedName(value = "readonly")
                        public Boolean readOnly;
                    }

                    public static class TrackingProtection {
                        public TrackingProtectionProperties properties;

                        public static class TrackingProtectionProperties {
                            public Enabled enabled;


                            /**
                             * Each level declares its own Enabled class with the same single
                             * field. They are distinct types and cannot be assigned to one
                             * another.
                             */
                            public static class Enabled {
                                @SerializedName(value = "readonly")
                                public Boolean readOnly;
                            }
                        }
                    }

                    public static class BrowsingProtection {
                        public BrowsingProtectionProperties properties;

                        public static class BrowsingProtectionProperties {
                            public Enabled enabled;
                            public HttpsEnabled httpsEnabled;

                            public static class Enabled {
                                @SerializedName(value = "readonly")
                                public Boolean readOnly;
                            }

                            /**
                             * HttpsEnabled repeats the Enabled shape under its own type, so the
                             * https flag carries a readOnly value of its own next to enabled.
                             */
                            public static class HttpsEnabled {
                                @SerializedName(value = "readonly")
                                public Boolean readOnly;
                            }
                        }
                    }
                }
            }
        }
    }

    public Android android;
    public static class Android{
        public Properties properties;

        public static class Properties{
            public Antivirus antivirus;

            public static class Antivirus {
            /**
             * The android branch follows the same properties nesting, e.g.
             * android.properties.antivirus.properties.meteredScan.properties.enabled.readOnly.
             */
            public AntivirusProperties properties;

                public static class AntivirusProperties {
                    public MeteredScan meteredScan;
                    public Enabled enabled;

                    public static class Enabled {
                        @SerializedName(value = "readonly")
                        public Boolean readOnly;
                    }

                    public static class MeteredScan {
                        public MeteredScanProperties properties;

                        public static class MeteredScanProperties {
                            public Enabled enabled;

                            public static class Enabled {
                                @SerializedName(value = "readonly")
                                public Boolean readOnly;
                            }
                        }
                    }
                }
            }
        }
    }
}
