/*
 * Opens one PDF file read-only with the platform PdfRenderer in onCreate and renders page 0. The
 * two buttons step through pages via showPage, which keeps the current page in pageIndex. The
 * renderer is held for the activity's life and closed in onDestroy. If the file cannot be opened,
 * the activity shows a toast and finishes before any button is wired.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Shows the PDF named by "FILENAME", one page at a time, from where
 * SBGroupConstants.saveFileFromUrl saved it.
 */
public class PdfRenderActivity extends Activity {

    ImageView imageView;
    Button btnPrevious, btnNext;
    PdfRenderer renderer;
    /**
     * Zero-based index of the page on screen; it changes only after a page renders, so a refused
     * step leaves it as it was.
     */
    int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_render);
        imageView = (ImageView) findViewById(R.id.imageview);
        btnPrevious = (Button) findViewById(R.id.btnPrevious);
        btnNext = (Button) findViewById(R.id.btnNext);

        String fileName = getIntent().getStringExtra("FILENAME");
        // From Android Q on, the file is looked up in the app's external files directory instead
        // of internal storage, so this choice must match where the file was saved.
        File file = new File(getFilesDir(), fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(getExternalFilesDir(null), fileName);
        }
        try {
            // ParcelFileDescriptor.open throws FileNotFoundException, an IOException, for a
            // missing file, and the PdfRenderer constructor throws IOException for a file it
            // cannot read as a PDF; both cases land here.
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException e) {
            Toast.makeText(this, "Cannot open " + fileName, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showPage(0);

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(pageIndex - 1);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(pageIndex + 1);
            }
        });
    }

    private void showPage(int index) {
        // Out-of-range steps are ignored, so Previous on the first page or Next on the last does
        // nothing; with 5 pages and pageIndex 4, Next asks for 5 and is refused.
        if (index < 0 || index >= renderer.getPageCount()) {
            return;
        }
        PdfRenderer.Page page = renderer.openPage(index);
        // The bitmap takes the page size the page reports, one pixel per unit.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        // Rendering draws only the page content, so the bitmap is filled white first to give the
        // page a background.
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        // A PdfRenderer allows only one open page at a time, so each page is closed before the
        // next can be opened.
        page.close();
        imageView.setImageBitmap(bitmap);
        pageIndex = index;
        // Shows a one-based position: index 2 of 5 pages gives "3 / 5".
        setTitle((index + 1) + " / " + renderer.getPageCount());
    }

    @Override
    protected void onDestroy() {
        // Null when opening failed and the activity finished early.
        if (renderer != null) {
            renderer.close();
        }
        super.onDestroy();
    }
}
