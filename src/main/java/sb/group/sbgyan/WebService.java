/*
 * Wraps each remote operation of a SOAP 1.1 web service in a static method that returns a success
 * flag. Every method follows the same path: clear the shared static msg, build a request named
 * after webMethName, add the string parameters in a fixed order, send it over HttpTransportSE, and
 * read the single primitive reply. On success the reply text goes into msg, except in GetCaptcha,
 * which returns it directly. Callers must read msg right after a true return, because the next
 * call on any method clears it. Most failures also raise the errored flag on SbGroupStartActivity
 * so that screen can react.
 */
package sb.group.sbgyan;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Holds only static members, so there is no instance state and every call reads and writes the
 * same msg.
 */
public class WebService {
	/**
	 * Plain http endpoint, used by the five methods that set the errored flag.
	 */
	private static String URL = "http://service-host.example/WebService.asmx";
	// the calls that carry the user's credentials go over https
	private static String SECURE_URL = "https://service-host.example/WebService.asmx";
	private static String SOAP_ACTION = "http://tempuri.org/";
	private static String NAMESPACE = "http://tempuri.org/";
	/**
	 * Reset to "" at the start of each call and written only on success, so after a false return
	 * it still reads "".
	 */
	public static String msg = "";
	
	/**
	 * Calls a service method that takes no parameters and stores its text reply in msg.
	 */
	public static boolean invokeLoginWS(String webMethName) {
		msg = "";
		SoapObject Request = new SoapObject(NAMESPACE, webMethName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// Makes ksoap2 write parameter elements namespace-qualified, the form ASP.NET asmx
		// services expect.
		envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		try{
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			// If the reply is a complex object the cast throws, and if it is absent toString
			// throws; either way the catch below returns false.
			SoapPrimitive rt = (SoapPrimitive) envelope.getResponse();
			msg = rt.toString();
			return true;
		} catch (Exception e) {
			// Lets SbGroupStartActivity see that a call failed without inspecting the return
			// value.
			SbGroupStartActivity.errored = true;
			Log.i("Error", e.toString());
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Sends the device id as "imeimob" and the app version as "userversion", and stores the
	 * server's answer in msg.
	 */
	public static boolean checkLatestVersion(String webMethName, String imei, String currentversion) {
		msg = "";
		SoapObject Request = new SoapObject(NAMESPACE, webMethName);
		
		PropertyInfo pi=new PropertyInfo();  
        pi.setName("imeimob");  
        pi.setValue(imei);
        pi.setType(String.class);  
        Request.addProperty(pi);
        
	      pi=new PropertyInfo();  
	      pi.setName("userversion");  
	      pi.setValue(currentversion);
	      pi.setType(String.class);  
	      Request.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		try{
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			SoapPrimitive rt = (SoapPrimitive) envelope.getResponse();
			msg = rt.toString();
			// The reply is copied to updateStr only when UpdateCode is 1; with any other code only
			// msg holds it.
			if(SbGroupStartActivity.UpdateCode==1)SbGroupStartActivity.updateStr = msg;
			return true;
			
		} catch (Exception e) {
			SbGroupStartActivity.errored = true;
			e.printStackTrace();
			Log.i("Error", e.toString());
			return false;
		}
	}
	
	/**
	 * The userkey argument goes out under the element name "imei".
	 */
	public static boolean invokeInstDateWS(String userkey, String webMethName) {
		msg = "";
		SoapObject Request = new SoapObject(NAMESPACE, webMethName);
        PropertyInfo pi=new PropertyInfo();  
        pi.setName("imei");  
        pi.setValue(userkey);
        pi.setType(String.class);  
        Request.addProperty(pi);
        
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			try{
				androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
				SoapPrimitive rt = (SoapPrimitive) envelope.getResponse();
				msg = rt.toString();
				return true;
			} catch (Exception e) {
				SbGroupStartActivity.errored = true;
				e.printStackTrace();
				return false;
			}
	}
	
	/**
	 * Sends data before handsetno; on success msg holds whatever text the server returns for the
	 * insert.
	 */
	public static boolean insertA1data(String handsetno, String data, String webMethName) {
		msg = "";
		SoapObject Request = new SoapObject(NAMESPACE, webMethName);
		PropertyInfo pi;
		pi=new PropertyInfo();  
        pi.setName("data");  
        pi.setValue(data);
        pi.setType(String.class);  
        Request.addProperty(pi);
        
        pi=new PropertyInfo();  
        pi.setName("handsetno");  
        pi.setValue(handsetno);
        pi.setType(String.class);  
        Request.addProperty(pi);
        
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		try{
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			SoapPrimitive rt = (SoapPrimitive) envelope.getResponse();
			msg = rt.toString();
			return true;
		} catch (Exception e) {
			SbGroupStartActivity.errored = true;
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Sends ridlist and handsetno and leaves the server's text reply in msg for the caller to
	 * parse.
	 */
	public static boolean getA1Data(String ridlist, String handsetno, String webMethName) {
		msg = "";
		SoapObject Request = new SoapObject(NAMESPACE, webMethName);
		PropertyInfo pi;
		pi=new PropertyInfo();  
        pi.setName("ridlist");  
        pi.setValue(ridlist);
        pi.setType(String.class);  
        Request.addProperty(pi);
        
        pi=new PropertyInfo();  
        pi.setName("handsetno");  
        pi.setValue(handsetno);
        pi.setType(String.class);  
        Request.addProperty(pi);
        
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		try{
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			SoapPrimitive rt = (SoapPrimitive) envelope.getResponse();
			msg = rt.toString();
			return true;
		} catch (Exception e) {
			SbGroupStartActivity.errored = true;
			e.printStackTrace();
			return false;
		}
	}
	
		/**
		 * Uses its own https endpoint and sends the captcha answer and the date range in the body,
		 * while the session id travels only as a cookie. A failure here returns false without
		 * setting the errored flag.
		 */
		public static boolean DownloadFromPortal(String startdate, String enddate, String captchaText, String  sessionid, String webMethName) {
			msg = "";
			SoapObject Request = new SoapObject(NAMESPACE, webMethName);
			PropertyInfo pi=new PropertyInfo();
			pi=new PropertyInfo();  
	        pi.setName("CaptchaText");  
	        pi.setValue(captchaText);
	        pi.setType(String.class);  
	        Request.addProperty(pi);
	        
	        pi=new PropertyInfo();  
	        pi.setName("StartDate");  
	        pi.setValue(startdate);
	        pi.setType(String.class);  
	        Request.addProperty(pi);
	        
	        pi=new PropertyInfo();  
	        pi.setName("EndDate");  
	        pi.setValue(enddate);
	        pi.setType(String.class);  
	        Request.addProperty(pi);
	        
	        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
	        envelope.setOutputSoapObject(Request);
	        HttpTransportSE androidHttpTransport = new HttpTransportSE("https://203.0.113.10:7192/agentportalspider.asmx");
			try{
				// the portal session is carried over through its cookie
				HeaderProperty hp = new HeaderProperty("Cookie", "ASP.NET_SessionId=" + sessionid);
				List<HeaderProperty> hs = new ArrayList<>();
				hs.add(hp);
				// This overload of call attaches the given headers to the HTTP request, which ties
				// the call to the session the captcha belongs to.
				androidHttpTransport.call(SOAP_ACTION + webMethName, envelope, hs);
				SoapPrimitive rt = (SoapPrimitive) envelope.getResponse();
				msg = rt.toString();
				return true;
			} catch (Exception e) {				
				e.printStackTrace();
				e.toString();
				return false;
			}
		}
	
	/**
	 * Sends the credentials and policy number over SECURE_URL and leaves the text reply in msg;
	 * failure returns false and does not touch the errored flag.
	 */
	public static boolean FullPolicyInfo(String username, String password, String policy, String webMethName) {
		msg = "";
		SoapObject Request = new SoapObject(NAMESPACE, webMethName);
		
		
		PropertyInfo pi=new PropertyInfo();  
        pi.setName("username");  
        pi.setValue(username);
        pi.setType(String.class);  
        Request.addProperty(pi);
        
        pi=new PropertyInfo();  
        pi.setName("password");  
        pi.setValue(password);
        pi.setType(String.class);  
        Request.addProperty(pi);
        
        pi=new PropertyInfo();  
        pi.setName("policyno");  
        pi.setValue(policy);
        pi.setType(String.class);  
        Request.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(SECURE_URL);
		try{
			androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
			SoapPrimitive rt = (SoapPrimitive) envelope.getResponse();
			msg = rt.toString();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			e.toString();
			return false;
		}
	}

		/**
		 * Returns the reply itself instead of storing it, so msg stays "" after this call. A
		 * failure also returns "", so an empty reply and a failed call look the same to the
		 * caller.
		 */
		public static String GetCaptcha(String username, String password, String webMethName) {
			msg = "";
			SoapObject Request = new SoapObject(NAMESPACE, webMethName);
			
			
			PropertyInfo pi=new PropertyInfo();  
	        pi.setName("username");  
	        pi.setValue(username);
	        pi.setType(String.class);  
	        Request.addProperty(pi);
	        
	        pi=new PropertyInfo();  
	        pi.setName("password");  
	        pi.setValue(password);
	        pi.setType(String.class);  
	        Request.addProperty(pi);
	        
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
	        envelope.setOutputSoapObject(Request);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(SECURE_URL);
			try{
				androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
				SoapPrimitive rt = (SoapPrimitive) envelope.getResponse();
				return rt.toString();
			} catch (Exception e) {
				e.printStackTrace();
				e.toString();
				return "";
			}
		}
}
