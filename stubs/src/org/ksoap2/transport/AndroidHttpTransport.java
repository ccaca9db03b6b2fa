/*
 * Stand-in for the ksoap2 library (org.ksoap2.transport), which no registry serves here: the
 * transport the older code names; it sends like HttpTransportSE.
 */
package org.ksoap2.transport;

public class AndroidHttpTransport extends HttpTransportSE {

    /**
     * Never read here; in ksoap2, setting it keeps request and response dumps.
     */
    public boolean debug;

    public AndroidHttpTransport(String url) {
        super(url);
    }
}
