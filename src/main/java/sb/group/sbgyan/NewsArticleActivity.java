/*
 * Shows one item passed in the Intent, trying the NEWS, PRINTABLE and LATEST_CIR extras in that
 * order and using only the first one present. A news article fills the text fields and loads its
 * picture from a remote path through Picasso. A printable form or circular fills the text fields
 * and makes the image tappable: if SBGroupConstants reports the named file as saved,
 * PdfRenderActivity opens it, otherwise DownlodPDF fetches it in the background and then opens it.
 * The task's filename and flag fields are set in doInBackground and read in onPostExecute, which
 * AsyncTask runs afterwards on the main thread.
 */
package sb.group.sbgyan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import sb.group.sbgyan.model.LatestCirculars;
import sb.group.sbgyan.model.NewsArticles;
import sb.group.sbgyan.model.PrintableForms;
import sb.group.sbgyan.util.SBGroupConstants;

public class NewsArticleActivity extends AppCompatActivity {

    View mainLayout;
    TextView tvTitle, tvDescription, tvSource;
    ImageView imageView;
    /**
     * Shared by the click handlers and the background task for the file check and download.
     */
    SBGroupConstants sb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_article);

        sb = new SBGroupConstants();

        tvTitle = (TextView)findViewById(R.id.tvTitle);
        tvDescription = (TextView)findViewById(R.id.tvDescription);
        tvSource = (TextView)findViewById(R.id.tvSource);
        imageView = (ImageView)findViewById(R.id.imageview);
        mainLayout = findViewById(R.id.mainLayout);

        // Only one branch runs; if none of the three extras is present the views keep their layout
        // defaults and the image has no click handler.
        if(getIntent().getSerializableExtra("NEWS") != null) {
            final NewsArticles newsArticles = (NewsArticles) getIntent().getSerializableExtra("NEWS");
            tvTitle.setText(newsArticles.getTitle());
            tvDescription.setText(newsArticles.getLongDesc());
            tvSource.setText("Source : " + newsArticles.getSource());

            // The image path is appended as-is to a fixed base that ends in a slash.
            String imgUrl = "http://www.content-host.example/SBexpressimages/NewsArticles/" + newsArticles.getImgPath();

            DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;

            // Picasso needs a target size before centerCrop, so the image is scaled to fill the
            // full screen size and the overflow is cut; on a 1080 by 1920 screen it is decoded to
            // exactly 1080 by 1920.
            Picasso.with(getApplicationContext())
                    .load(imgUrl)
                    .resize(width, height)
                    .centerCrop()
                    .into(imageView);
        }
        else if(getIntent().getSerializableExtra("PRINTABLE") != null){
            final PrintableForms printableForms =  (PrintableForms)getIntent().getSerializableExtra("PRINTABLE");
            tvTitle.setText(printableForms.getTitle());
            // For forms the description line is built as category, a dash, then subcategory.
            tvDescription.setText(printableForms.getCategory() + " - " + printableForms.getSubCategory());
            tvSource.setText(printableForms.getDate());

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A file already saved opens at once with no network use.
                    if(sb.isFileExist(getApplicationContext(), printableForms.getName())){
                        Intent PDFView = new Intent(getApplicationContext(), PdfRenderActivity.class);
                        PDFView.putExtra("FILENAME", printableForms.getName());
                        startActivity(PDFView);
                    }
                    else{
                        // Argument order matters: the task reads param[0] as the file name and
                        // param[1] as the base path.
                        new DownlodPDF().execute(printableForms.getName(), "http://www.content-host.example/PrintableForms/");
                    }
                }
            });
        }
        else if(getIntent().getSerializableExtra("LATEST_CIR") != null){
            final LatestCirculars latestCirculars =  (LatestCirculars)getIntent().getSerializableExtra("LATEST_CIR");
            tvTitle.setText(latestCirculars.getTitle());
            tvDescription.setText(latestCirculars.getDescription());
            tvSource.setText(latestCirculars.getDate());

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(sb.isFileExist(getApplicationContext(), latestCirculars.getName())){
                        Intent PDFView = new Intent(getApplicationContext(), PdfRenderActivity.class);
                        PDFView.putExtra("FILENAME", latestCirculars.getName());
                        startActivity(PDFView);
                    }
                    else{
                        new DownlodPDF().execute(latestCirculars.getName(), "http://www.content-host.example/LatestCirculars/");
                    }
                }
            });
        }
    }

    /**
     * The Bitmap result type is always null here; the outcome travels in flag instead.
     */
    class DownlodPDF extends AsyncTask<String, Void, Bitmap> {

        ProgressDialog pd;
        /**
         * True when the file is present, saved by this task or already there; onPostExecute uses
         * it to choose between opening the viewer and showing the failure toast.
         */
        boolean flag = false;
        String filename;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown with the activity as context, since a dialog needs an activity window.
            pd = ProgressDialog.show(NewsArticleActivity.this, "Wait", "Downloading");
        }

        @Override
        protected Bitmap doInBackground(String... param) {
            String FROM = param[1];
            filename = param[0];
            // The existence check is repeated here because a file may have appeared between the
            // click and this background run; in that case no download happens and the file opens.
            if(!sb.isFileExist(getApplicationContext(), filename)){
                String PDFURL = FROM + filename;
                // Example: name a.pdf with the forms base gives that base followed by a.pdf; flag
                // takes whatever saveFileFromUrl returns.
                flag = sb.saveFileFromUrl(getApplicationContext(), PDFURL, filename);
            }
            else{
                flag = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap s) {
            super.onPostExecute(s);
            // Runs on the main thread; the dialog is dismissed before anything else so it never
            // stays on screen over the viewer or the toast. A screen closed or rotated meanwhile
            // has lost its window, so nothing is shown on it.
            if(isDestroyed()){
                return;
            }
            pd.dismiss();
            // flag true opens the viewer on the saved file; false shows the failure toast.
            if(flag){
                Intent PDFView = new Intent(getApplicationContext(), PdfRenderActivity.class);
                PDFView.putExtra("FILENAME", filename);
                startActivity(PDFView);
            }
            else{
                Toast.makeText(NewsArticleActivity.this, "Downloading Failed!!!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
