/*
 * Immutable holder of one server's name, flag URL, OpenVPN configuration and login. getName and
 * getCountry return the same name, and getImageUrl and getFlag return the same URL.
 */
package app.ads;

/**
 * One VPN server as the server lists give it. The name is a two-letter country code.
 */
public class ServerInfo {
    /**
     * ServerRepository stores instances through Gson, which uses these field names as JSON keys,
     * so renaming a field leaves it null when servers saved earlier are read back.
     */
    private final String serverName, flagURL, ovpnConfiguration, vpnUserName, vpnPassword;

    public ServerInfo(String serverName, String flagURL, String ovpnConfiguration, String vpnUserName, String vpnPassword) {
        this.serverName = serverName;
        this.flagURL = flagURL;
        this.ovpnConfiguration = ovpnConfiguration;
        this.vpnUserName = vpnUserName;
        this.vpnPassword = vpnPassword;
    }

    public String getName() {
        return serverName;
    }

    public String getCountry() {
        return serverName;
    }

    public String getImageUrl() {
        return flagURL;
    }

    public String getFlag() {
        return flagURL;
    }

    public String getOvpnConfiguration() {
        return ovpnConfiguration;
    }

    public String getUsername() {
        return vpnUserName;
    }

    public String getPassword() {
        return vpnPassword;
    }
}
