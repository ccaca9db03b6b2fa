/*
 * Offers two buttons. One downloads a fixed 3gp file over HTTP into app-private storage on a
 * background task; the other streams a fixed video URL in the VideoView with media controls.
 * Playback never reads the saved file, so the two actions are independent. DownloadFile reports
 * through a Toast: a null result means success, and any other result is the caught exception's
 * text.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoList extends Activity {

    Button btnDownload,btnPlay;
    VideoView videoview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        btnDownload = (Button) findViewById(R.id.btnDownload);
        btnPlay = (Button) findViewById(R.id.btnPlay);
        videoview = (VideoView) findViewById(R.id.videoview);

        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // A new task is created on each click, because an AsyncTask instance can
                    // execute only once.
                    DownloadFile downloadFile = new DownloadFile();
                    downloadFile.execute();
            }
        });

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    VideoView videoView = (VideoView)findViewById(R.id.videoview);

                    // Attaches play, pause and seek controls to the video view.
                    MediaController mediaController = new MediaController(getApplicationContext());
                    videoView.setMediaController(mediaController);
                    // Streams from the network, not from the copy DownloadFile saves.
                    videoView.setVideoURI(Uri.parse("http://www.media-site.example/SBlivideo/test.3gp"));
                    videoView.requestFocus();
                    videoView.start();
                } catch (Exception e) {
                    Log.i("Error",e.toString());
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true consumes the settings item without any further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }



    private class DownloadFile extends AsyncTask<String, Integer, String> {

        OutputStream output = null;

        @Override
        protected String doInBackground(String... url) {
            String SRC="";
            try {
                // Only creates the external storage root if it is missing; the downloaded file
                // itself goes to app-private storage.
                String downloadsDirectoryPath = Environment.getExternalStorageDirectory() + File.separator;
                File rootDirectory = new File(downloadsDirectoryPath);
                rootDirectory.mkdir();
                SRC = "https://www.media-site.example/SBliaudio/test.3gp";
                URL url1 = new URL(SRC);
                HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.connect();
                // Opened in private mode under the name test.3gp, which replaces any earlier copy
                // with the same name.
                FileOutputStream fos = openFileOutput("test.3gp",Context.MODE_PRIVATE);
                InputStream is = connection.getInputStream();
                // Copies in 1024-byte chunks. read returns -1 at end of stream, which ends the
                // loop.
                byte[] buffer = new byte[1024];
                int len = 0;
                while((len = is.read(buffer))>0)
                {
                    fos.write(buffer,0,len);
                }
                fos.close();
            } catch (Exception e) {
                Log.i("Error",e.toString());
                // a failed download keeps no partial file
                deleteFile("test.3gp");
                // A non-null result tells onPostExecute the download failed.
                return e.toString();
            }
            // A null result tells onPostExecute the download succeeded.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Toast.makeText(getApplicationContext(),result == null ? "Success" : "Downloading Failed!!!",Toast.LENGTH_LONG).show();
        }
    }
}
