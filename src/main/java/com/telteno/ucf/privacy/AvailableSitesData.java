package com.telteno.ucf.privacy;

import java.util.List;

/** The ids of the VPN locations the subscription offers, as the privacy settings store them. */
public final class AvailableSitesData {
    public final List<String> sites;

    public AvailableSitesData(List<String> sites) {
        this.sites = sites;
    }
}
