/*
 * Backs the audio list: each row shows a clip name and one button that plays the clip from
 * app-private storage, stops the clip that is playing, or downloads a missing one. Playing goes
 * through playFile, which falls back to DownloadFile when the file cannot be opened; a finished
 * download refreshes the rows and then plays the file. One MediaPlayer field is shared by every
 * row, and releaseMediaPlayer is called on completion, on a tap during playback and from the
 * activity's back handler.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class AudioListAdapter extends BaseAdapter implements  MediaPlayer.OnCompletionListener{

	Activity activity;
	ArrayList<String> audioList;
	
	public AudioListAdapter(Activity activity, ArrayList<String> audioList){
		this.activity = activity;
		this.audioList = audioList;
	}
	
	public int getCount() {
		
		return audioList.size();
	}

	public Object getItem(int position) {
		return audioList.get(position);
	}

	public long getItemId(int position) {
		
		return position;
	}
	
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView = activity.getLayoutInflater().inflate(R.layout.audio_list_item, parent,false);
		}
		TextView textview = (TextView)convertView.findViewById(R.id.textView1);
		textview.setText((String)getItem(position));
		
		final TextView textviewDuration  = (TextView)convertView.findViewById(R.id.textViewDuration);
		
		final ImageButton button = (ImageButton)convertView.findViewById(R.id.imageButton1);
		
		// Show the play icon if the file is already stored, otherwise the download icon
		try{
			// Opening and closing the file is only a presence check; any exception, including a
			// missing file, picks the download icon.
			activity.openFileInput(((String)getItem(position))+".mp3").close();
			
			button.setImageResource(android.R.drawable.ic_media_play);
		}catch(Exception e){
			button.setImageResource(R.drawable.download);
			
		}
		button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Because the player is shared, a tap on any row while a clip plays only stops it;
				// the tapped row starts on the next tap.
				if(mp != null && mp.isPlaying()){
					releaseMediaPlayer();
				}else{
					playFile(position,textviewDuration);
				}
				
			}
		});
		return convertView;
	}
	
	

	MediaPlayer mp;
	private void playFile(int position, TextView textviewDuration) {
		try{
			
			// A missing file raises FileNotFoundException here, which sends the row to
			// downloadFile instead of playback.
			FileInputStream fis = activity.openFileInput(((String)getItem(position))+".mp3");
			 // Starts a fresh player on each call; releaseMediaPlayer runs when the clip ends or
			 // when a row is tapped while it plays.
			 mp = new MediaPlayer();
			mp.setOnCompletionListener(this);
			mp.setDataSource(fis.getFD());
			fis.close();
			
			mp.prepare();
			mp.start();
// Null when called after a download, so the duration is then not shown.
if(textviewDuration!=null)
			textviewDuration.setText(milliSecondsToTimer(mp.getDuration()));
			
		}catch(FileNotFoundException fe){
			downloadFile(position);
		}catch(Exception e){
			Log.i("Error", e.toString());
		}
	}

	private void downloadFile(int position) {
		// The row position travels as a string and is parsed back in doInBackground, so getItem
		// there reads the same list entry.
		new DownloadFile().execute(position+"");
		
	}
	private class DownloadFile extends AsyncTask<String, Integer, String>{

		ProgressDialog pd;
		int pos;
		protected void onPreExecute() {
			super.onPreExecute();
			pd = ProgressDialog.show(activity, "Wait", "Working");
		}
		OutputStream output;
		
		@Override
		protected String doInBackground(String... params) {
			try{
				pos = Integer.parseInt(params[0]);
				String url = (String)getItem(pos);
				// The list entry is both the remote file name and the local one written below.
				URL u = new URL("http://www.media.example/SBexpressaudio/"+url+".mp3"); 
				URLConnection c = u.openConnection();
				c.connect();
				
				int lengthOfFile = c.getContentLength();
				
				InputStream input = new BufferedInputStream(u.openStream());
				
				output = activity.openFileOutput(url +".mp3",Context.MODE_PRIVATE);
				byte buffer[] = new byte[1024];
				int length;
				long total = 0;
				while ((length = input.read(buffer)) != -1) {
					total += length;
					// publishing the progress....
					publishProgress((int) (total * 100 / lengthOfFile));
					output.write(buffer, 0, length);
				    }
				
				// flushing output
				output.flush();
				
				// closing streams
				output.close();
				input.close();
				
				
				
				
			}catch(Exception e){
				Log.i("Error", e.toString());
				// a failed download keeps no partial file
				activity.deleteFile(getItem(pos)+".mp3");
				// A non-null result tells onPostExecute that the download failed.
				return e.toString();
			}
			return null;
		}

		/**
		 * Runs after every attempt; only a saved file is announced and played, a failure is told.
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pd.dismiss();
			if(result != null){
				Toast.makeText(activity, "Downloading Failed!!!", Toast.LENGTH_LONG).show();
				return;
			}
			Toast.makeText(activity, "Success Saved", Toast.LENGTH_LONG).show();
			// Redrawing the rows lets getView find the saved file and switch that row to the play
			// icon.
			notifyDataSetChanged(); 
			playFile(pos, null);
		}
	}

	

	

	public void onCompletion(MediaPlayer mp) {
		releaseMediaPlayer();
	}
	/**
	 * Setting the field to null after release is what lets the row button treat the next tap as a
	 * play request.
	 */
	public void releaseMediaPlayer() {
		if (mp == null) {
			return;
		}
		mp.stop();
		mp.release();
		mp = null;
		
	}

	/**
	 * Function to convert milliseconds time to Timer Format
	 * Hours:Minutes:Seconds
	 * */
	public String milliSecondsToTimer(long milliseconds){
		String finalTimerString = "";
		String secondsString = "";

		// Convert total duration into time
		int hours = (int)( milliseconds / (1000*60*60));
		// Example: 3725000 ms gives 1 hour, 2 minutes, 5 seconds and the text "1:2:05"; minutes
		// are not zero-padded, and 65000 ms gives "1:05".
		int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
		int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
		// Add hours if there
		if(hours > 0){
			finalTimerString = hours + ":";
		}

		// Prepending 0 to seconds if it is one digit
		if(seconds < 10){ 
			secondsString = "0" + seconds;
		}else{
			secondsString = "" + seconds;
		}

		finalTimerString = finalTimerString + minutes + ":" + secondsString;

		// return timer string
		return finalTimerString;
	}	
}
