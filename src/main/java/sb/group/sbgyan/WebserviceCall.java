/*
 * Calls a second SOAP 1.1 web service through instance methods that each return the reply as a
 * string. Each public method sets SOAP_ACTION, builds a fresh request with its parameters, then
 * calls SetEnvelope, which wraps that request in a new envelope and transport, and finally sends
 * it. Because request, envelope and transport are fields, one instance handles one call at a time,
 * and each call replaces what the previous one left. Failures are turned into a null return,
 * except in getFestivalByMonth, which returns the exception's text.
 */
package sb.group.sbgyan;

import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class WebserviceCall {
	
	/**
	 * Set by each public method to namespace plus the method name before the request is sent.
	 */
	String SOAP_ACTION ;
	
	String namespace = "http://tempuri.org/";
	private String  url = "http://festival-host.example/webservice.asmx";
	/**
	 * Rebuilt by each public method; SetEnvelope reads it, so it must be assigned before
	 * SetEnvelope runs.
	 */
	SoapObject request = null;
	SoapSerializationEnvelope envelope;
	/**
	 * Replaced on every SetEnvelope call, so it always points at url.
	 */
	AndroidHttpTransport androidHttpTransport;
	SoapObject objMessages = null;
	
	/**
	 * Wraps the current request in a .NET-style SOAP 1.1 envelope and creates a new transport for
	 * it.
	 */
	protected void SetEnvelope()
	{
			try
			{
				int envelopVer=SoapEnvelope.VER11;
				envelope = new SoapSerializationEnvelope(envelopVer);
				envelope.dotNet = true;
				envelope.setOutputSoapObject(request);
				
				androidHttpTransport= new AndroidHttpTransport(url);
				// With debug on, ksoap2 keeps the raw request and response text on the transport
				// for inspection.
				androidHttpTransport.debug = true; 
			}catch(Exception ex)
			{
				// If setup fails, envelope and transport keep their previous values, or stay null
				// on the first call, and the caller's send then fails inside its own try.
				System.out.println("Soap Exception---->>>"+ex.toString());	
			}
	}
	/**
	 * Sends the month as the only parameter and returns the reply's text.
	 */
	public  String  getFestivalByMonth(String MethodName, String month)
	{
		try
		{
			SOAP_ACTION = namespace + MethodName;  
			request = new SoapObject(namespace, MethodName); 
			PropertyInfo propertyInfo = new PropertyInfo();
			propertyInfo.setName("month");
			propertyInfo.setValue(month);    
			request.addProperty(propertyInfo);
			SetEnvelope();
			try{      
				androidHttpTransport.call(SOAP_ACTION, envelope);      
				String result =  envelope.getResponse().toString();  
				return result; 
			}catch (Exception e)
			{
				// A failure returns the exception's text instead of null, so callers cannot tell
				// an error from a reply by checking for null.
				return e.toString();   
			}
		}
		catch(Exception e)
		{
			return e.toString();  
		}

	}
	
	/**
	 * Sends cid, subcid and flagportland and returns the reply text, or null on any failure.
	 */
	public  String  getImgByFestival(String MethodName, String cid,String subcid, String flagportland)
	{
		try
		{
			SOAP_ACTION = namespace + MethodName;  
			request = new SoapObject(namespace, MethodName); 
			PropertyInfo propertyInfo = new PropertyInfo();
			propertyInfo.setName("cid");
			propertyInfo.setValue(cid);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("subcid");
			propertyInfo.setValue(subcid);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("flagportland");
			propertyInfo.setValue(flagportland);    
			request.addProperty(propertyInfo);
			
			SetEnvelope();   
			androidHttpTransport.call(SOAP_ACTION, envelope);      
			String result =  envelope.getResponse().toString();  
			return result; 
		}
		catch(Exception e)
		{
		   return null;
		}

	}
	
	/**
	 * Registers a token for a handset; the handset number goes out under the element name "id".
	 */
	public  String  saveToken(String MethodName, String token, String handsetNo)
	{
		try
		{
			SOAP_ACTION = namespace + MethodName;  
			request = new SoapObject(namespace, MethodName); 
			PropertyInfo propertyInfo = new PropertyInfo();
			propertyInfo.setName("token");
			propertyInfo.setValue(token);    
			request.addProperty(propertyInfo);
			
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("id");
			propertyInfo.setValue(handsetNo);    
			request.addProperty(propertyInfo);
			
			SetEnvelope();   
			androidHttpTransport.call(SOAP_ACTION, envelope);      
			String result =  envelope.getResponse().toString();  
			return result; 
		}
		catch(Exception e)
		{
		   return null;
		}
	}
	
	/**
	 * Sends six parameters in the order firmname, name, lang, imei, english, hindi, and returns
	 * the reply text or null.
	 */
	public  String  setRegionalName(String MethodName, String firmName, String name, String lang,String imei,String english, String hindi)
	{
		try
		{
			SOAP_ACTION = namespace + MethodName;  
			request = new SoapObject(namespace, MethodName); 
			PropertyInfo propertyInfo = new PropertyInfo();
			propertyInfo.setName("firmname");
			propertyInfo.setValue(firmName);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("name");
			propertyInfo.setValue(name);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("lang");
			propertyInfo.setValue(lang);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("imei");
			propertyInfo.setValue(imei);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("english");
			propertyInfo.setValue(english);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("hindi");
			propertyInfo.setValue(hindi);    
			request.addProperty(propertyInfo);
			
			
			SetEnvelope();   
			androidHttpTransport.call(SOAP_ACTION, envelope);      
			String result =  envelope.getResponse().toString();  
			return result; 
		}
		catch(Exception e)
		{
		   return null;
		}
	}

	/**
	 * Sends language and id and returns the reply text, or null when building, sending or reading
	 * fails.
	 */
	public  String  getMessageByFestival(String MethodName, String language,String id)
	{
		try
		{
			SOAP_ACTION = namespace + MethodName;  
			request = new SoapObject(namespace, MethodName); 
			PropertyInfo propertyInfo = new PropertyInfo();
			propertyInfo.setName("language");
			propertyInfo.setValue(language);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("id");
			propertyInfo.setValue(id);    
			request.addProperty(propertyInfo);
			
			SetEnvelope();   
			androidHttpTransport.call(SOAP_ACTION, envelope);      
			String result =  envelope.getResponse().toString();  
			return result; 
		}
		catch(Exception e)
		{
		   return null;
		}

	}
	
	/**
	 * The message argument goes out under the element name "msg", after language and before cid
	 * and subcid.
	 */
	public  String  setMessageByFestival(String MethodName, String language,String message, String cid,String subcid)
	{
		try
		{
			SOAP_ACTION = namespace + MethodName;  
			request = new SoapObject(namespace, MethodName); 
			PropertyInfo propertyInfo = new PropertyInfo();
			propertyInfo.setName("language");
			propertyInfo.setValue(language);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("msg");
			propertyInfo.setValue(message);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("cid");
			propertyInfo.setValue(cid);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("subcid");
			propertyInfo.setValue(subcid);    
			request.addProperty(propertyInfo);
			
			SetEnvelope();   
			androidHttpTransport.call(SOAP_ACTION, envelope);      
			String result =  envelope.getResponse().toString();  
			return result; 
		}
		catch(Exception e)
		{
		   return null;
		}

	}
	
	/**
	 * Always sends date, time, cid and subcid, then adds lang and imei when they are non-empty.
	 * For example, language "" and imei "X" produce five parameters, with lang left out.
	 */
	public  String  getSbCategory(String MethodName, String date, String time,String language, String imei, String cid, String subcid)
	{
		try
		{
			SOAP_ACTION = namespace + MethodName;  
			request = new SoapObject(namespace, MethodName); 
			PropertyInfo propertyInfo = new PropertyInfo();
			propertyInfo.setName("date");
			propertyInfo.setValue(date);   
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("time");
			propertyInfo.setValue(time);   
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("cid");
			propertyInfo.setValue(cid);   
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("subcid");
			propertyInfo.setValue(subcid);   
			request.addProperty(propertyInfo);
			
			// language and imei are only sent when given
			if(!language.equals(""))
			{
				propertyInfo = new PropertyInfo();
				propertyInfo.setName("lang");
				propertyInfo.setValue(language);    
				request.addProperty(propertyInfo);
			}
			// A null imei, like a null language above, throws here and is caught by the outer
			// catch, which logs it and returns null.
			if(!imei.equals(""))
			{
				propertyInfo = new PropertyInfo();
				propertyInfo.setName("imei");
				propertyInfo.setValue(imei);    
				request.addProperty(propertyInfo);
			}
			
			
			SetEnvelope();   
			// The inner try covers only sending and reading, so transport failures are logged
			// apart from failures while building the request; both paths return null.
			try {
			androidHttpTransport.call(SOAP_ACTION, envelope);      
			String result =  envelope.getResponse().toString();  
			    return result;} catch (Exception e) {
				Log.i("Error",e.toString());return null;}
		}
		catch(Exception e)
		{
			Log.i("Error",e.toString());
		   return null;
		}

	}
	
	/**
	 * Sends cid, date and time in that order and returns the reply text, or null on failure.
	 */
	public  String  getSubCategory(String MethodName, String cid, String date, String time)
	{
		try
		{
			SOAP_ACTION = namespace + MethodName;  
			request = new SoapObject(namespace, MethodName); 
			PropertyInfo propertyInfo = new PropertyInfo();
			propertyInfo.setName("cid");
			propertyInfo.setValue(cid);   
			request.addProperty(propertyInfo);
			
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("date");
			propertyInfo.setValue(date);   
			request.addProperty(propertyInfo);
			
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("time");
			propertyInfo.setValue(time);   
			request.addProperty(propertyInfo);
			
			
			
			
			SetEnvelope();   
			androidHttpTransport.call(SOAP_ACTION, envelope);      
			String result =  envelope.getResponse().toString();  
			return result; 
		}
		catch(Exception e)
		{
		   return null;
		}

	}


	/**
	 * Sends cid and subcid with the arguments given; the date and time elements are always sent
	 * with empty values.
	 */
	public  String  getAllImages(String MethodName, String cid,String subcid, String date, String time)
	{
		try
		{
			SOAP_ACTION = namespace + MethodName;  
			request = new SoapObject(namespace, MethodName); 
			PropertyInfo propertyInfo = new PropertyInfo();
			propertyInfo.setName("cid");
			propertyInfo.setValue(cid);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("subcid");
			propertyInfo.setValue(subcid);    
			request.addProperty(propertyInfo);
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("date");
			propertyInfo.setValue("");    
			request.addProperty(propertyInfo);
			
			
			propertyInfo = new PropertyInfo();
			propertyInfo.setName("time");
			propertyInfo.setValue("");    
			request.addProperty(propertyInfo);
			
			SetEnvelope();   
			androidHttpTransport.call(SOAP_ACTION, envelope);      
			String result =  envelope.getResponse().toString();  
			return result; 
		}
		catch(Exception e)
		{
		   return null;
		}

	}
	
}
