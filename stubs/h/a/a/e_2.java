// Stand-in for ics-openvpn's start API (obfuscated names as the app calls them): no real tunnel, reports CONNECTED.
package h.a.a;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public static String lastConfig, lastName, lastUser, lastPass;
    public static List<String> lastExcludedApps = new ArrayList<>();
    /** Set by a start, cleared by a stop ({@link h.a.a.j.s#d()}). */
    public static Context appContext;

    public static void a(Context context, String config, String name, String user, String pass, List<String> excludedApps) throws RemoteException {
        if (config == null || config.trim().isEmpty()) throw new RemoteException("Empty VPN configuration");
        appContext = context.getApplicationContext();
        lastConfig = config;
        lastName = name;
        lastUser = user;
        lastPass = pass;
        lastExcludedApps = new ArrayList<>(excludedApps);
        OpenVPNService.setStatus("CONNECTED");
        broadcast("CONNECTED", "1.2 Mbps-1.5 MB", "0.4 Mbps-0.5 MB");
    }

    /** Sends the "connectionState" broadcast the app listens for. */
    public static void broadcast(String state, String byteIn, String byteOut) {
        if (appContext == null) return;
        Intent intent = new Intent("connectionState")
                .putExtra("state", state)
                .putExtra("duration", "00:00:00")
                .putExtra("lastPacketReceive", "0")
                .putExtra("byteIn", byteIn)
                .putExtra("byteOut", byteOut);
        e.y.b.a.b(appContext).sendBroadcast(intent);
    }
}
