/*
 * Stand-in for the OAID library (the code imports it under app.device.oaid): the answer of
 * OaidProvider.requestOaid.
 */
package app.device.oaid;

public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
