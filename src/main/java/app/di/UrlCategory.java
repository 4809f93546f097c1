/*
 * Enumerates URL categories in alphabetical order. Each has a key, which is the constant name in
 * lower case, and a label, which is the key with underscores turned into spaces. Unlike
 * ServiceCategory, the readable label is a plain field with no overridable accessor, and no
 * numeric codes exist.
 */
package app.di;

public enum UrlCategory
{

    /**
     * Constants are in alphabetical order, so ordinal() follows that order, and inserting a new
     * one changes the ordinals of every later constant.
     */
    ABORTION("abortion", "abortion"),
    ADSERVING("adserving", "adserving"),
    ADULT("adult", "adult"),
    /**
     * Like each multi-word entry, the label differs from the key only in its spaces;
     * "alcohol_and_tobacco" becomes "alcohol and tobacco".
     */
    ALCOHOL_AND_TOBACCO("alcohol_and_tobacco", "alcohol and tobacco"),
    ANONYMIZERS("anonymizers", "anonymizers"),
    AUCTIONS("auctions", "auctions"),
    BLOGS("blogs", "blogs"),
    CHAT("chat", "chat"),
    CULTS("cults", "cults"),
    DATING("dating", "dating"),
    DISTURBING("disturbing", "disturbing"),
    DRUGS("drugs", "drugs"),
    DYNAMIC("dynamic", "dynamic"),
    ENTERTAINMENT("entertainment", "entertainment"),
    FILE_SHARING("file_sharing", "file sharing"),
    FORUM("forum", "forum"),
    GAMBLING("gambling", "gambling"),
    GAMES("games", "games"),
    HACKING("hacking", "hacking"),
    HATE("hate", "hate"),
    HOBBIES("hobbies", "hobbies"),
    HUNTING_AND_FISHING("hunting_and_fishing", "hunting and fishing"),
    ILLEGAL("illegal", "illegal"),
    IMAGE_AND_VIDEO("image_and_video", "image and video"),
    INTERNET_PORTALS("internet_portals", "internet portals"),
    LINGERIE("lingerie", "lingerie"),
    MILITARY("military", "military"),
    MUSIC("music", "music"),
    NEWS("news", "news"),
    OCCULTS("occults", "occults"),
    POTENTIALLY_UNWANTED("potentially_unwanted", "potentially unwanted"),
    REDIRECT("redirect", "redirect"),
    RELIGION("religion", "religion"),
    SAFE("safe", "safe"),
    SCAM("scam", "scam"),
    SEARCH_ENGINES("search_engines", "search engines"),
    SELFHARM("selfharm", "selfharm"),
    SHOPPING("shopping", "shopping"),
    SOCIAL_NETWORKING("social_networking", "social networking"),
    SOFTWARE_DOWNLOAD("software_download", "software download"),
    SPAM("spam", "spam"),
    STREAMING_MEDIA("streaming_media", "streaming media"),
    TRANSLATION("translation", "translation"),
    UNKNOWN("unknown", "unknown"),
    VIOLENCE("violence", "violence"),
    WAREZ("warez", "warez"),
    WEAPONS("weapons", "weapons"),
    WEBHOSTING("webhosting", "webhosting"),
    WEBMAIL("webmail", "webmail");

    /**
     * Lower-case form of the constant name with underscores kept, as in "file_sharing".
     */
    public final String key;
    /**
     * Human-readable text, identical to the key for single-word categories.
     */
    public final String label;
    
    private UrlCategory(String key, String label)
    {
        this.key = key;
        this.label = label;
    }
}
