package app.di;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SitesActionSiteInfo {
    public String name;
    public String description;
    public String url;
    public String note;
    public String category;
    public String notification;
    public SiteMetadata info;

    private SitesActionSiteInfo() {
    }

    public SitesActionSiteInfo(String name, String description, String url, String note, String category, String notification, SiteMetadata info) {
        this.name = name;
        this.description = description;
        this.url = url;
        this.note = note;
        this.category = category;
        this.notification = notification;
        this.info = info;
    }
}
