// Stand-in for ics-openvpn's OpenVPNThread (obfuscated names as the app calls them): stopping reports DISCONNECTED.
package h.a.a.j;

import de.blinkt.openvpn.core.OpenVPNService;

import h.a.a.e_2;

public class s {
    public static void d() {
        OpenVPNService.setStatus("DISCONNECTED");
        e_2.broadcast("DISCONNECTED", " ", " ");
        e_2.appContext = null;
    }
}
