package com.telteno.browser;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The browser's activity. Its code is not in the tree; the callers use only its class name and
 * package (to match it against the default browser and to name the browser component).
 */
public class BrowserActivity extends AppCompatActivity {
}
