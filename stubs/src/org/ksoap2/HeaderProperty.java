/*
 * Stand-in for the ksoap2 library (org.ksoap2), which no registry serves here: an HTTP header
 * that HttpTransportSE.call(..) sends along with the request.
 */
package org.ksoap2;

public class HeaderProperty {

    private final String key;
    private final String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
