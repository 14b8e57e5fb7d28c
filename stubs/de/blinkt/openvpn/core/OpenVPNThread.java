// Stand-in for ics-openvpn's OpenVPNThread: stopping reports DISCONNECTED.
package de.blinkt.openvpn.core;

import de.blinkt.openvpn.OpenVpnApi;

public class OpenVPNThread {
    public static void stop() {
        OpenVPNService.setStatus("DISCONNECTED");
        OpenVpnApi.broadcast("DISCONNECTED", " ", " ");
        OpenVpnApi.appContext = null;
    }
}
