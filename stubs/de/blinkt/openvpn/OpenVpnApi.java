// Stand-in for ics-openvpn's start API: no real tunnel, reports CONNECTED.
package de.blinkt.openvpn;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.ArrayList;
import java.util.List;

public class OpenVpnApi {
    public static String lastConfig, lastName, lastUser, lastPass;
    public static List<String> lastExcludedApps = new ArrayList<>();
    /** Set by a start, cleared by a stop ({@link de.blinkt.openvpn.core.OpenVPNThread#stop()}). */
    public static Context appContext;

    public static void startVpn(Context context, String config, String name, String user, String pass, List<String> excludedApps) throws RemoteException {
        if (config == null || config.trim().isEmpty()) throw new RemoteException("Empty VPN configuration");
        appContext = context.getApplicationContext();
        lastConfig = config;
        lastName = name;
        lastUser = user;
        lastPass = pass;
        lastExcludedApps = new ArrayList<>(excludedApps);
        OpenVPNService.setStatus("CONNECTED");
        // Sends one CONNECTED broadcast with fixed traffic figures and a zero duration, whereas
        // the library keeps sending updated counts while a real tunnel runs.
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
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }
}
