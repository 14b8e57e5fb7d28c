// Stand-in for ics-openvpn's OpenVPNService; holds the tunnel status.
package de.blinkt.openvpn.core;

import android.net.VpnService;

public class OpenVPNService extends VpnService {
    public static final String IDLE = "NOPROCESS";
    private static volatile String status = IDLE;

    /** The current status name, e.g. "CONNECTED", "DISCONNECTED" or "NOPROCESS" (idle). */
    public static String getStatus() {
        return status;
    }

    /** Back to the idle status. */
    public static void setDefaultStatus() {
        status = IDLE;
    }

    public static void setStatus(String newStatus) {
        status = newStatus;
    }
}
