package org.jaltemex.android.maxvpnapp;

import app.ads.VpnMainActivity;

/**
 * The main VPN screen: VpnMainActivity made concrete.
 */
public class MainActivityUI extends VpnMainActivity {
}
