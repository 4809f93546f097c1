package com.telteno.ucf.privacy;

import java.util.List;

/** The VPN locations chosen last, newest first, as the privacy settings store them. */
public final class SitesHistoryData {
    public List<String> sites;

    public SitesHistoryData(List<String> sites) {
        this.sites = sites;
    }
}
