/*
 * Stand-in for the ksoap2 library (org.ksoap2.serialization), which no registry serves here. It
 * writes a SOAP 1.1 request: the method element in its namespace with one child element per
 * property (with dotNet the children are in the method's namespace too, as .NET services read
 * them), and reads the reply: getResponse() gives the text of the result element (the first
 * child of the method's response element) as a SoapPrimitive; a fault in the reply throws.
 */
package org.ksoap2.serialization;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SoapSerializationEnvelope extends SoapEnvelope {

    public boolean dotNet;

    private SoapObject bodyOut;
    private SoapPrimitive response;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    public Object getResponse() {
        return response;
    }

    @Override
    public void write(OutputStream out) throws IOException {
        XmlSerializer xml = Xml.newSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", null);
        xml.setPrefix("soap", ENV);
        xml.startTag(ENV, "Envelope");
        xml.startTag(ENV, "Body");
        String childNamespace = dotNet ? bodyOut.namespace : "";
        xml.setPrefix(dotNet ? "" : "n0", bodyOut.namespace);
        xml.startTag(bodyOut.namespace, bodyOut.name);
        for (PropertyInfo property : bodyOut.properties) {
            xml.startTag(childNamespace, property.name);
            // A null value gives an empty element here; ksoap2 marks it with an xsi null attribute
            // instead.
            if (property.value != null) {
                xml.text(property.value.toString());
            }
            xml.endTag(childNamespace, property.name);
        }
        xml.endTag(bodyOut.namespace, bodyOut.name);
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
        xml.endDocument();
    }

    @Override
    public void parse(InputStream in) throws IOException {
        response = null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(in, null);
            // down to the first element inside soap:Body
            while (!(parser.next() == XmlPullParser.START_TAG && parser.getName().equals("Body"))) {
                if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                    throw new IOException("no SOAP Body in the reply");
                }
            }
            if (parser.nextTag() != XmlPullParser.START_TAG) {
                return;
            }
            if (parser.getName().equals("Fault")) {
                String code = "";
                String text = "";
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    String value = readText(parser);
                    if (name.equals("faultcode")) {
                        code = value;
                    } else if (name.equals("faultstring")) {
                        text = value;
                    }
                }
                // ksoap2 instead keeps the fault and throws it from getResponse().
                throw new SoapFault(code, text);
            }
            if (parser.nextTag() == XmlPullParser.START_TAG) {
                // All nested text is joined into one SoapPrimitive; ksoap2 gives a SoapObject for
                // a complex result.
                response = new SoapPrimitive(readText(parser));
            }
        } catch (XmlPullParserException e) {
            throw new IOException(e.toString());
        }
    }

    /** The text of the element the parser stands on; leaves it on that element's end tag. */
    private static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new IOException("reply ends inside an element");
            }
        }
        return text.toString();
    }
}
