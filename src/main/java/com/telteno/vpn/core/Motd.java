package com.telteno.vpn.core;

import org.json.JSONObject;

/**
 * Message of the day sent in the server configuration's "motd" object (see ServerConfig); the
 * object is kept as received.
 */
public final class Motd {
    private final JSONObject json;

    public Motd(JSONObject json) {
        this.json = json;
    }
}
