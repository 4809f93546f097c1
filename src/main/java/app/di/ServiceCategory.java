/*
 * Lists filter categories, each with a display name and a code of the form "c" plus a number.
 * getName returns the stored name, except that two constants override it to give space-separated
 * text.
 */
package app.di;


public enum ServiceCategory
{
    SAFEBROWSING("safe", "c1"),
    UNKNOWN("unknown", "c2"),
    ADULT("adult", "c3"),
    CHAT("chat", "c4"),
    DATING("dating", "c5"),
    DRUGS("drugs", "c6"),
    GAMBLING("gambling", "c7"),
    WEAPONS("weapons", "c8"),
    WEBMAIL("webmail", "c9"),
    /**
     * Overrides getName, so the stored name with underscores is only seen by code reading the
     * field directly, and that field is private.
     */
    SOCIAL_NETWORKING("social_networking", "c10") {
        @Override
        public final String getName()
        {
            return "social networking";
        }
    },
    FORUM("forum", "c11"),
    ANONYMIZERS("anonymizers", "c12"),
    WAREZ("warez", "c13"),
    CULTS("cults", "c14"),
    BLOGS("blogs", "c15"),
    ALCOHOL_AND_TOBACCO("alcohol_and_tobacco", "c16") {
        @Override
        public final String getName()
        {
            return "alcohol and tobacco";
        }
    },
    HATE("hate", "c17"),
    VIOLENCE("violence", "c18"),
    SHOPPING("shopping", "c19"),
    AUCTIONS("auctions", "c20"),
    /**
     * For this constant and the ones up to NEWS, the name equals the code, so getName returns a
     * string such as "c21".
     */
    ABORTION("c21", "c21"),
    DISTURBING("c22", "c22"),
    OCCULTS("c23", "c23"),
    SELFHARM("c24", "c24"),
    ILLEGAL("c25", "c25"),
    HACKING("c26", "c26"),
    MILITARY("c27", "c27"),
    NEWS("c28", "c28"),
    /**
     * Its code c99 sits outside the c1 to c28 run, and its name already contains a space.
     */
    SOFTWARE_DOWNLOAD("software download", "c99");

    /**
     * Public and final, while the name is private so that constants can replace it through
     * getName.
     */
    public final String code;
    private final String name;
    
    private ServiceCategory(String name, String code)
    {
        this.name = name;
        this.code = code;
    }

    public String getName()
    {
        return name;
    }
}
