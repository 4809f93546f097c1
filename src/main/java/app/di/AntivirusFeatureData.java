package app.di;

/**
 * What the antivirus card describes: a string or plurals resource, and the count that picks and
 * fills the plural form.
 */
public final class AntivirusFeatureData {
    public final boolean usePlural;
    public final Integer textRes;
    public final Integer count;

    public AntivirusFeatureData(boolean usePlural, Integer textRes, Integer count) {
        this.usePlural = usePlural;
        this.textRes = textRes;
        this.count = count;
    }
}
