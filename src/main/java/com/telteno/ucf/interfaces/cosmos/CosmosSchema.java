package com.telteno.ucf.interfaces.cosmos;

import com.google.gson.annotations.SerializedName;

/**
 * Mirrors the structure of the schema data; each leaf only says whether the matching setting in
 * CosmosMergedValues is read-only.
 */
public class CosmosSchema {

///////////////////////////////////////////////////////
//                                                    /
//              COMMON                                /
//                                                    /
/////////////////////////////////////////////////////
    public Common common;
    public class Common{

        public Properties properties;

        public class Properties{
            public VpnProtection vpnProtection;

            public class VpnProtection {
                public VpnProperties properties;

                public class VpnProperties {
                    public Enabled enabled;
                    public TrackingProtection trackingProtection;
                    public BrowsingProtection browsingProtection;

                    public class Enabled {
                        /**
                         * Mapped from the JSON key "readonly"; Boolean, so null means the schema
                         * gave no value.
                         */
                        @SerializedName(value = "readonly")
                        public Boolean readOnly;
                    }

                    public class TrackingProtection {
                        public TrackingProtectionProperties properties;

                        public class TrackingProtectionProperties {
                            public Enabled enabled;


                            public class Enabled {
                                @SerializedName(value = "readonly")
                                public Boolean readOnly;
                            }
                        }
                    }

                    public class BrowsingProtection {
                        public BrowsingProtectionProperties properties;

                        public class BrowsingProtectionProperties {
                            public Enabled enabled;
                            public HttpsEnabled httpsEnabled;

                            public class Enabled {
                                @SerializedName(value = "readonly")
                                public Boolean readOnly;
                            }

                            public class HttpsEnabled {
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
    public class Android{
        public Properties properties;

        public class Properties{
            public Antivirus antivirus;

            public class Antivirus {
            /**
             * Antivirus and metered scan settings carry their own readonly flags, apart from the
             * VPN ones.
             */
            public AntivirusProperties properties;

                public class AntivirusProperties {
                    public MeteredScan meteredScan;
                    public Enabled enabled;

                    public class Enabled {
                        @SerializedName(value = "readonly")
                        public Boolean readOnly;
                    }

                    public class MeteredScan {
                        public MeteredScanProperties properties;

                        public class MeteredScanProperties {
                            public Enabled enabled;

                            public class Enabled {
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
