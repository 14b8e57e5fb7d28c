/*
 * Single-method callback through which a ServerInfo value is handed on.
 */
package app.ads;

public interface DataCallback {
    void deliver(ServerInfo serverInfo);
}
