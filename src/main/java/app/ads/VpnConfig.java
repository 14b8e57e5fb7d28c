/*
 * Plain data holder for one VPN entry: priority, name, IP address and a selected flag, each read
 * and written through getters and setters.
 */
package app.ads;

public class VpnConfig {
    public int priority;
    public String name;
    public boolean selected = false;
    public String ip;

    public int getPriority() {
        return priority;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Sets only the selected flag; priority stays 0, and name and ip stay null until their setters
     * run.
     */
    public VpnConfig(boolean b) {
        this.selected = b;
    }

    /**
     * Leaves every field at its default: priority 0, selected false, name and ip null.
     */
    public VpnConfig() {

    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
