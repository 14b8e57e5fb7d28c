/*
 * Contract for reporting a request's success data, error message or status text.
 */
package app.network;

public interface StatusCallback {
    void onSuccess(Object data);

    void onError(String message);

    void onStatus(String message);
}
