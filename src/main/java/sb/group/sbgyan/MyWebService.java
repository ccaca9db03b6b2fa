/*
 * Performs one blocking HTTP GET per incoming intent on IntentService's single worker thread,
 * which handles queued intents one at a time. The URL comes from the request extra. Either the
 * response body or the exception message is broadcast back to permission-holding receivers.
 */
package sb.group.sbgyan;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyWebService extends IntentService {
    public static final String RESPONSE_STRING = "myResponse";
    public static final String RESPONSE_MESSAGE = "myResponseMessage";
    public static final String REQUEST_STRING = "myRequest";
    public static final String RESPONSE_PERMISSION = "sb.group.sbgyan.permission.PROCESS_RESPONSE";
    private static final String LOG_TAG = "MyWebService";
    private static final int REGISTRATION_TIMEOUT = 3 * 1000;
    private static final int WAIT_TIMEOUT = 30 * 1000;
    /**
     * Overwritten with each request before use; because intents are handled one at a time, no two
     * requests share it at once.
     */
    private String URL = null;

    public MyWebService(){
        super("MyWebService");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        String response = null;
        // The extra carries the full URL; the request is a plain GET with no added headers or
        // body.
        String request=intent.getStringExtra(REQUEST_STRING);
        Log.v(LOG_TAG, request);

        try {
            URL=request;
            OkHttpClient client = new OkHttpClient();
            Request httprequest = new Request.Builder()
                    .url(URL)
                    .build();
            Response hresponse = client.newCall(httprequest).execute();
            // The whole body is read as a string whatever the HTTP status, so error pages are
            // broadcast exactly like successful responses.
            response=hresponse.body().string();

        }catch (Exception e){
            Log.w("HTTP4:", e);
            // Any failure, including a URL that Request.Builder rejects, sends the exception
            // message instead, which may be null.
            response = e.getMessage();
        }
        newResponse(response);

    }
    private void newResponse(String response){
        Intent intent = new Intent();
        // Receivers must register for this action with the default category and the app's
        // signature permission to get the result.
        intent.setAction("sb.group.sbstore.PROCESS_RESPONSE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The result is sent under RESPONSE_MESSAGE.
        intent.putExtra(RESPONSE_MESSAGE, response);
        sendBroadcast(intent, RESPONSE_PERMISSION);
    }
}
