/*
 * Holds shared constants (storage path, photo keys, request and format codes, message text, links)
 * and helpers for images, database lookups and day counts. Images are handled by name. saveFile,
 * saveFileFromUrl, removeFile, isFileExist and loadBitmap use the app's private files directory,
 * or the app-specific external files directory on Android Q and later, so a name written by one is
 * found by the others. saveImageFromUrl downloads in the background with OkHttp and passes the
 * decoded bitmap to saveFile. The sender id and contact number come from database cursors, and
 * dates are compared as whole-day counts.
 */
package sb.group.sbgyan.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sb.group.sbgyan.DataBaseHelper;
import sb.group.sbgyan.R;
import sb.group.sbgyan.UserDetailsDataSource;

public class SBGroupConstants {

    /**
     * Computed once, when the class is loaded, from the external storage root.
     */
    public static final String SB_GYAN_PATH = Environment.getExternalStorageDirectory().getPath() + "/SBGyan";
    public static final String USER_PHOTO = "USER_PHOTO";
    public static final String EXTRA_PHOTO = "EXTRA_PHOTO";
    public static final String OTHER_PHOTO = "OTHER_PHOTO";
    public static final String GOLD_PHOTO = "GOLD_PHOTO";

    /**
     * Has one %d placeholder for the number of days, so it must be filled with String.format
     * before it is shown.
     */
    public static final String EXPIRYMSG = "Your Licence Is Expire Within %d days Please Contact Your Local Distributor or Deposit Renewal Amount by NEFT/Cash in\n\n" +
            "Example Trading Company\n" +
            "Payment\n" +
            "IDBI Bank, Branch - Bardoli.\n" +
            "Account No. 0000000000000000\n" +
            "Account Type. Current\n" +
            "IFSC Code XXXX0000000\n\n" +
            "or Call On 5550000001 Between 10AM And 6PM\n\n" +
            "or Whatsapp on 5550000002\n\n" +
            "Ask For Bank Of Baroda / State Bank of India / Punjab National Bank / Corporation Bank\n\n" +
            "Renewal Amount 1180 or 2000 For Gold + Gyan Version ( Save Renewal Amount ) For Detail Click Compare Features";

    public static final int DEMOMAXIMG = 3;
    public static final double BACKDATING_RATE = 9.5;

    public static final String Phon932 = "+915550000001";
    public static final String Phon890 = "+915550000002";

    public static final String LICNOTE = "http://vendor.example/admin/licnote.aspx";
    public static final String SB_STORE_DOWNLOAD_LINK = "http://store.vendor.example/home/downloadpremcalc/3";
    public static final String PREM_CALC_DOWNLOAD_LINK = "http://store.vendor.example/home/downloadpremcalc/14";

    /**
     * Mutable static value, shared by every user of this class.
     */
    public static long downloadReference;

    /**
     * These request codes are distinct, so a result handler can tell which image source returned.
     */
    public static final int CROP_FROM_CAMERA = 5;
    public static final int PICK_FROM_FILE = 6;
    public static final int PICK_FROM_SAMPLE = 7;
    public static final int PICK_FROM_CAMERA = 8;

    /**
     * saveFile and saveFile_ compare against PNG only; any other value, not just WEBP, selects
     * WEBP.
     */
    public static final int PNG = 1;
    public static final int WEBP = 2;

    /**
     * Receives the index chosen in the dialog from createAlertDialogBuilder; the Activity passed
     * there must implement it.
     */
    public interface SBCallBack {
        public abstract void callBackMethod(int position);
    }

    public SBGroupConstants() {

    }

    /**
     * Reads every column of every row from SelectSenderId, and the last non-null string wins.
     * Returns "" when there are no rows or every value is null. A column that fails to read is
     * logged and skipped. Closes both the cursor and the helper before returning.
     */
    public String getSenderId(Context context) {
        DataBaseHelper db = new DataBaseHelper(context);
        Cursor cursor = db.SelectSenderId();
        String senderId = "";

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int totalColumn = cursor.getColumnCount();
            for (int i = 0; i < totalColumn; i++) {
                if (cursor.getColumnName(i) != null) {
                    try {
                        // the last non-null value read becomes the sender id
                        if (cursor.getString(i) != null) {
                            Log.d("TAG_NAME", cursor.getString(i));
                            senderId = cursor.getString(i);
                        }
                    } catch (Exception e) {
                        Log.d("TAG_NAME", e.getMessage());

                    }
                }
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return senderId;
    }

    /**
     * Appends the contactno of the last user-details row in parentheses, so sender "ABC" and
     * contact "123" give "ABC(123)". With no rows, the sender id is returned unchanged.
     */
    public String getSenderIdWithMobileNo(Context context) {
        String senderId = getSenderId(context);
        UserDetailsDataSource datasource;
        datasource = new UserDetailsDataSource(context);
        Cursor c = datasource.SelectUserDetails();
        c.moveToLast();

        if (c.getCount() > 0) {
            senderId = senderId + "(" + c.getString(c.getColumnIndex("contactno")) + ")";
        }
        c.close();
        return senderId;
    }

    /**
     * The params are RelativeLayout.LayoutParams, which ImageZoomTouchListener casts to when the
     * view is dragged.
     */
    public ImageView createImageView(Context context, Bitmap mBitmap) {
        // initialize a new ImageView widget
        ImageView iv = new ImageView(context);

        // create a new LayoutParam for ImageView
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        iv.setLayoutParams(imageParam);

        iv.setImageBitmap(mBitmap);

        return iv;
    }


    /**
     * The cast throws ClassCastException unless the Activity implements SBCallBack. The callback
     * gets index 0 for the camera and 1 for the gallery. The builder is returned unshown.
     */
    public static AlertDialog.Builder createAlertDialogBuilder(final Activity context) {
        final SBCallBack mReference = (SBCallBack) context;

        String[] items = new String[]{"Take from camera", "Select from gallery"};

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_item, items);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Select Image");
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) { //pass the current selected index
                mReference.callBackMethod(item);
            }
        });
        return builder;
    }

    /**
     * Uses the smaller of the two ratios so the aspect ratio is kept. Example: 400x200 into a
     * 100x100 box gives ratios 0.25 and 0.5, so the result is 100x50. A ratio above 1 enlarges, so
     * 50x50 into 100x100 gives 100x100. Any exception, such as a null bitmap, yields null.
     */
    public Bitmap scaleDown(Bitmap realImage, float maxImageSizeWidth, float maxImageSizeHeight, boolean filter) {
        try {
            float ratio = Math.min(
                    maxImageSizeWidth / realImage.getWidth(),
                    maxImageSizeHeight / realImage.getHeight());
            return Bitmap.createScaledBitmap(realImage, Math.round(realImage.getWidth() * ratio), Math.round(realImage.getHeight() * ratio), filter);
        } catch (Exception err) {
            return null;
        }
    }

    /**
     * Stretches to exactly the given size and ignores the aspect ratio.
     */
    public Bitmap scaleUp(Bitmap realImage, int maxImageWidth, int maxImageHeight, boolean filter) {
        return Bitmap.createScaledBitmap(realImage, maxImageWidth, maxImageHeight, filter);
    }


    /**
     * The length comes from one connection, and the bytes come from a second stream opened by
     * url.openStream. Returns true once the whole body is written and false on any exception,
     * which is only logged.
     */
    public boolean saveFileFromUrl(Context context, String link_, String picName) {
        try {
            URL url = new URL(link_);
            URLConnection connection = url.openConnection();
            connection.connect();
            // used only to report the download progress
            int fileLength = connection.getContentLength();

            InputStream input = new BufferedInputStream(url.openStream(),
                    8192);

            // Output stream to write file
            OutputStream output = context.openFileOutput(picName, Context.MODE_PRIVATE);
            // openFileOutput has already created or truncated the private file. On Q and later
            // that empty file is closed and left in place, and the bytes go to the external files
            // directory, where isFileExist and loadBitmap look.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                output.close();
                File outputPathMedium = new File(context.getExternalFilesDir(null), picName);
                output = new FileOutputStream(outputPathMedium);
            }

            byte data[] = new byte[1024];

            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // When the server reports no length, getContentLength gives -1 and the logged
                // percentage is negative; the write is not affected.
                int percentage = (int) ((total * 100) / fileLength);
                Log.i("Progress", percentage + "");

                // writing data to file
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            return true;
        } catch (Exception err) {
            Log.e("Error: ", err.getMessage());
            return false;
        }
    }


    /**
     * Returns true as soon as the request is queued, before and regardless of the download's
     * outcome. Failures and non-image bodies are only logged or skipped. The callback runs on an
     * OkHttp background thread, and the save happens there.
     */
    public boolean saveImageFromUrl(final Context context, String link_, final String imgName, final int format) {
        boolean saveflag = false;

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(link_)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Response", "request failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // decodeStream returns null for data that is not an image, which is not saved.
                Bitmap bmp_ = BitmapFactory.decodeStream(response.body().byteStream());
                // Closing the response after the body has been decoded releases the connection.
                response.close();
                if (bmp_ != null) {
                    Log.i("Response", "" + saveFile(context, bmp_, imgName, format));
                }
            }
        });
        saveflag = true;
        return saveflag;
    }

    /**
     * Blocks until the download finishes, so it has to be called off the main thread. An
     * IOException gives null, and so does data that BitmapFactory cannot decode.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns the result of compress, or false when the file cannot be opened or written. Quality
     * 100 matters only for WEBP, since PNG is lossless.
     */
    public boolean saveFile(Context context, Bitmap photo, String picName, int format) {
        boolean flag = false;
        try {
            FileOutputStream out = context.openFileOutput(picName, Context.MODE_PRIVATE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                out.close();
                File outputPathMedium = new File(context.getExternalFilesDir(null), picName);
                out = new FileOutputStream(outputPathMedium);
            }
            if (format == PNG) {
                flag = photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                flag = photo.compress(Bitmap.CompressFormat.WEBP, 100, out);
            }
            out.close();

            Log.i("FileWritten", "Success");

        } catch (FileNotFoundException e) {
            Log.d("TAG", "file not found");
            e.printStackTrace();
        } catch (IOException e) {
            Log.d("TAG", "io exception");
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Always writes to the private files directory, whatever the Android version. On Q and later,
     * isFileExist and loadBitmap look in the external files directory and so do not find files
     * written here.
     */
    public static boolean saveFile_(Context context, Bitmap photo, String picName, int format) {
        boolean flag = false;
        try {
            FileOutputStream out = context.openFileOutput(picName, Context.MODE_PRIVATE);
            if (format == PNG) {
                flag = photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                flag = photo.compress(Bitmap.CompressFormat.WEBP, 100, out);
            }

            out.close();

            Log.i("FileWritten", "Success");

        } catch (FileNotFoundException e) {
            Log.d("TAG", "file not found");
            e.printStackTrace();
        } catch (IOException e) {
            Log.d("TAG", "io exception");
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Returns the result of File.delete, which is false when the file does not exist. On Q and
     * later only the external copy is removed, and the empty private file from saveFile stays.
     */
    public boolean removeFile(Context context, String picName) {
        boolean flag = true;
        try {
            File file = new File(context.getFilesDir(), picName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(context.getExternalFilesDir(null), picName);
            }
            flag = file.delete();
        } catch (Exception err) {
            flag = false;
        }
        return flag;
    }

    public boolean isFileExist(final Context context, String picName) {
        boolean flag = false;
        try {
            File file = new File(context.getFilesDir(), picName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(context.getExternalFilesDir(null), picName);
            }
            // A zero-length file counts as missing, so the empty private file left on Q and later
            // is not reported as an image.
            flag = (file.exists() && file.length() > 0);
        } catch (Exception err) {
            flag = false;
        }
        return flag;
    }

    /**
     * Falls back to the launcher icon when no saved image loads, then fits it into an
     * imgSize-square box with its aspect ratio kept. Returns null on exception.
     */
    public Bitmap loadUserPhoto(Context context, Resources resources, int imgSize, String picName) {
        try {
            Bitmap bmp = loadBitmap(context, picName);
            if (bmp == null) {
                bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher);
            }
            return scaleDown(bmp, (float) imgSize, (float) imgSize, false);

        } catch (Exception e) {
            Log.i("Error", e.toString());
        }
        return null;
    }

    public Bitmap loadBitmap(Context context, String picName) {
        Bitmap bitmap = null;
        FileInputStream fis;
        try {
            fis = context.openFileInput(picName);
            // openFileInput runs first on every version, so on Q and later the file must also
            // exist in the private directory, as saveFile leaves it. Otherwise the
            // FileNotFoundException path returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fis.close();
                File outputPath = new File(context.getExternalFilesDir(null), picName);
                fis = new FileInputStream(outputPath);
            }

            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (FileNotFoundException e) {
            Log.d("TAG", "file not found");
            e.printStackTrace();
        } catch (IOException e) {
            Log.d("TAG", "io exception");
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Integer division drops partial days, so a 36-hour gap gives 1 and a 23-hour gap gives 0. A
     * birth date after the current date gives a negative count. 86,400,000 still fits in an int,
     * so the day constant does not overflow.
     */
    public static long ageCalculation(Date currentDate, Date dateOfBirth) {
        long ageInMillis = currentDate.getTime() - dateOfBirth.getTime();
        long oneDay = 1000 * 60 * 60 * 24;
        long days = ageInMillis / oneDay;
        return days;
    }

    /**
     * Returns the whole days from today to the given date, so a date ten days ahead gives 10 and a
     * past date gives a negative number. Malformed input, such as a string with fewer than three
     * parts or an unparseable date, is logged and gives -999.
     */
    public  static long remainingDays(String date) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Calendar currentCal = Calendar.getInstance();
            // Rebuilding today from its Calendar fields drops the time of day, so both dates are
            // parsed as midnight.
            int day = currentCal.get(Calendar.DAY_OF_MONTH);

            int month = currentCal.get(Calendar.MONTH) + 1;
            int year = currentCal.get(Calendar.YEAR);

            // date is given as dd/MM/yyyy
            String temp[] = date.split("/");
            // The target date goes first so that future dates count as positive. The unpadded
            // month and day from Calendar still parse with this pattern.
            return ageCalculation(df.parse(temp[2] + "-" + temp[1] + "-" + temp[0]), df.parse(year + "-" + month + "-" + day));

        } catch (Exception err) {
            Log.i("Exception", err.toString());
        }
        return -999;
    }

}
