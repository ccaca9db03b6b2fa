/*
 * Stand-in for the ksoap2 library (org.ksoap2), which no registry serves here: the SOAP fault a
 * reply carried, thrown by the envelope when it reads one.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {

    public SoapFault(String faultcode, String faultstring) {
        super(faultcode + ": " + faultstring);
    }
}
