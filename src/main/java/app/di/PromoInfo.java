package app.di;

import android.net.Uri;
import android.text.format.Time;
import java.util.Date;

/**
 * A promotion read by InfoStore.getPromoInfo: its title, link, display window, time of day and
 * repeat period in days.
 */
public final class PromoInfo {
    public final String promoId;
    public final Uri url;
    public final Date startDate;
    public final Date endDate;
    public final Time time;
    public final int daysOffset;

    public PromoInfo(String promoId, Uri url, Date startDate, Date endDate, Time time, int daysOffset) {
        this.promoId = promoId;
        this.url = url;
        this.startDate = startDate;
        this.endDate = endDate;
        this.time = time;
        this.daysOffset = daysOffset;
    }
}
