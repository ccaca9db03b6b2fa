/*
 * Stand-in for the ksoap2 library (org.ksoap2.serialization), which no registry serves here: the
 * text of a simple result element of a SOAP reply.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {

    private final String value;

    public SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
