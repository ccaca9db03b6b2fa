/*
 * Stand-in for the ksoap2 library (org.ksoap2), which no registry serves here. Only the members
 * the app calls: the SOAP version constant and the envelope that writes a request and reads the
 * reply (SOAP 1.1, done with Android's XmlSerializer and XmlPullParser).
 */
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class SoapEnvelope {

    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    /** Writes the whole envelope (UTF-8). */
    public abstract void write(OutputStream out) throws IOException;

    /** Reads the reply's envelope; a SOAP fault throws. */
    public abstract void parse(InputStream in) throws IOException;
}
