package com.telteno.browser;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the app's browser activity, whose code (its tab, URL filter and block page wiring) the first commit
 * lacks: an empty activity under the name the callers use (they match it against the default browser and name the
 * browser component; the safe browsing screen's card opens it). It shows nothing and checks no URL.
 */
public class BrowserActivity extends AppCompatActivity {
}
