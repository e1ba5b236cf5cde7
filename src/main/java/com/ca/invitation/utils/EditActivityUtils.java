/*
 * Helpers for the editing screen: loading a template's JSON from a downloaded copy or else a
 * same-named raw resource, reading its needToShuffle flag, rendering views to bitmaps, scaling and
 * watermarking bitmaps, and sending Firebase Analytics events. Many methods report failure by
 * logging and returning null or a fallback instead of throwing. The only instance state is the
 * constructor's Context, read solely by the two view-to-bitmap methods to decode their fallback
 * image; the other methods take a Context argument or need none.
 */
package com.ca.invitation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.ca.invitation.R;
import com.ca.invitation.common.PermissionHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EditActivityUtils {

    /**
     * Read only when getBitmapFromView or getBitmapFromImageView fails, so it must be non-null for
     * their fallback to work.
     */
    Context context;

    public EditActivityUtils(Context context) {
        this.context = context;
    }

    public JSONObject getCompleteJson(Context context, String fileType, String fname, Boolean isTemplate) {

        // A downloaded copy at BASE_LOCAL_PATH + fname + ".json" takes priority over the bundled
        // raw resource of the same name.
        File dirFiles = new File(S3Utils.BASE_LOCAL_PATH + fname + ".json");
        File f = new File(dirFiles.getAbsolutePath());
        Log.e("onresumefileeee", f.getAbsolutePath() + "--" + f.exists());
        // Without read permission the raw resource is used even if the local file exists.
        if (dirFiles.exists() && PermissionHelper.isReadStorageAllowed(context)) {
            Log.e("onresumefileeee", "exist");
            try {
                FileInputStream inputStream = new FileInputStream(dirFiles);
                try {
                    FileChannel fc = inputStream.getChannel();
                    // Maps the whole file read-only and decodes it with the platform default
                    // charset, so the file must be in that encoding.
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    String jsonStr = Charset.defaultCharset().decode(bb).toString();
                    JSONObject json = new JSONObject(jsonStr);
                    return json;
                } finally {
                    inputStream.close();
                }
            } catch (Exception e) {
                // A read or parse failure here ends at the final return null; the raw resource is
                // not tried instead.
                Log.e("myexcepty", e.getLocalizedMessage());
                e.printStackTrace();
            }
        } else {
            JSONObject fullObj = null;
            InputStream is;
            try {
                // An unknown raw name gives identifier 0, so openRawResource throws
                // Resources.NotFoundException and the method returns null.
                Log.e("onresumefileeee", "dontexist");

                is = context.getResources().openRawResource(context.getResources().getIdentifier(fname, "raw", context.getPackageName()));
                ByteArrayOutputStream byteBuff = new ByteArrayOutputStream();

                int i = is.read();

                while (i != -1) {
                    byteBuff.write(i);
                    i = is.read();
                }

                is.close();
                fullObj = new JSONObject(byteBuff.toString());

            } catch (JSONException e) {
                e.printStackTrace();

                return fullObj;
            } catch (IOException ee) {
                ee.printStackTrace();

                return fullObj;
            } catch (NullPointerException | Resources.NotFoundException eee) {
                eee.printStackTrace();

                return fullObj;
            }
            return fullObj;
        }
        return null;
    }

    /**
     * Reads as UTF-8 in 1024-char chunks; an IOException while reading is printed and the text
     * read so far is returned, while a failure closing the stream reaches the caller.
     */
    public String getJsonFromRaw(Context con, int id) throws IOException {
        InputStream inputStream = con.getResources().openRawResource(id);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            inputStream.close();
        }

        String jsonString = writer.toString();
        return jsonString;
    }


    /**
     * Uses the same local-file-then-raw lookup as getCompleteJson but with no permission check.
     * Returns null, not false, when no JSON loads or the key is missing or not a boolean, so
     * callers face three outcomes. AssetFile is only logged.
     */
    public Boolean needToShuffle(Context con, String AssetFile, String rawName) {
        Log.e("SpecialNewCategory", "" + AssetFile);
        Boolean isSpecial = true;
        InputStream is;
        JSONObject fullObj = null;
        //..........Get full json data....
        File dirFiles = new File(S3Utils.BASE_LOCAL_PATH + rawName + ".json");
        if (dirFiles.exists()) {
            Log.e("jsonCount", "alreadyExist");
            try {
                FileInputStream inputStream = new FileInputStream(dirFiles);
                try {
                    FileChannel fc = inputStream.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());

                    String jsonStr = Charset.defaultCharset().decode(bb).toString();
                    fullObj = new JSONObject(jsonStr);
                } finally {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            ByteArrayOutputStream byteBuff = new ByteArrayOutputStream();
            try {
                Log.e("jsonCount", "NotAlreadyExist");
                is = con.getResources().openRawResource(con.getResources().getIdentifier(rawName, "raw", con.getPackageName()));
                int i = is.read();

                while (i != -1) {
                    byteBuff.write(i);
                    i = is.read();
                }

                is.close();
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
            try {
                fullObj = new JSONObject(byteBuff.toString());
            } catch (JSONException je) {
                je.printStackTrace();
            }
        }
        try {
            // A null fullObj throws NullPointerException here, which is returned as null like a
            // missing key.
            isSpecial = fullObj.getBoolean("needToShuffle");
        } catch (Exception j) {
            return null;
        }
        return isSpecial;
    }

    //................... Get bitmap of the view..........
    public Bitmap getBitmapmView(View v) {
        // Draws the view at its laid-out size into a 16-bit ARGB_4444 bitmap, half the memory of
        // ARGB_8888. An unmeasured view has width or height 0, so createBitmap throws
        // IllegalArgumentException and null is returned; out-of-memory also gives null.
        try {
            float sizes = v.getHeight();

            Bitmap bitmap = Bitmap.createBitmap(Math.round(v.getWidth()),
                    Math.round(sizes), Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(bitmap);

            v.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    //............Hide the Keyboard.................
    public void hideKeyboard(Activity activity) {
        try {
            if (activity != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View view = activity.getCurrentFocus();
                //If no view currently has focus, create a new one, just so we can grab a window token from it
                if (view == null) {
                    view = new View(activity);
                }
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //.................Underline Text Check......
    public int checkUnderLine(EditText e) {
        int ul = 0;
        // Masks out every flag except UNDERLINE_TEXT_FLAG, so other paint flags such as
        // anti-aliasing do not affect the 0/1 result.
        if ((e.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) == Paint.UNDERLINE_TEXT_FLAG) {
            ul = 1;
        }
        return ul;
    }

    //........................String Checker................
    public int StringChecker(String str) {

        // Only ASCII letters count: "abc1" gives 1, "ABC" gives 2, "Ab" gives 3, and "123" or ""
        // also give 3. As . does not match line terminators, any string with a newline gives 3;
        // null throws.
        if (str.matches(".*[a-z].*") && !str.matches(".*[A-Z].*"))
            // only smallcases
        {
            return 1;
        } else if (str.matches(".*[A-Z].*") && !str.matches(".*[a-z].*"))
            // only UPPERCASES
        {
            return 2;
        } else
            // Mixed
        {
            return 3;
        }
    }

    /*  ..........................Get File Names From Directory................*/
    public ArrayList<String> GetFiles(String DirectoryPath) {
        try {


            if (DirectoryPath != null) {
                ArrayList<String> MyFiles = new ArrayList<String>();
                File f = new File(DirectoryPath);
                // mkdirs creates the directory if absent, even when the method then returns null.
                f.mkdirs();
                // listFiles returns null for a path that is not a readable directory; the
                // NullPointerException on .length below is caught and yields null.
                File[] files = f.listFiles();
                // An empty directory gives null, not an empty list, so a non-null result holds at
                // least one bare file name.
                if (files.length == 0) {
                    return null;
                } else {
                    for (int i = 0; i < files.length; i++)
                        MyFiles.add(files[i].getName());
                }
                return MyFiles;
            } else {
                return null;
            }
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Returns a new bitmap of src's size and config with watermark at its bottom-right, 10 px from
     * the right and 12 px from the bottom; a 1080x1920 src with a 200x50 watermark puts it at
     * (870, 1858). Both inputs are recycled, so callers must not reuse either.
     */
    public static Bitmap addWaterMark(Bitmap src, Bitmap watermark) {
        int w, h;
        Canvas c;
        Bitmap bmp, wmark;
        bmp = src;
        wmark = watermark;
        w = bmp.getWidth();
        h = bmp.getHeight();
        // Create the new bitmap
        Bitmap result = Bitmap.createBitmap(w, h, bmp.getConfig());
        // Copy the original bitmap into the new one
        c = new Canvas(result);
        c.drawBitmap(bmp, 0, 0, null);
        c.drawBitmap(wmark, c.getWidth() - wmark.getWidth() - 10, c.getHeight() - wmark.getHeight() - 12, null);
        bmp.recycle();
        wmark.recycle();
        // Return the resulting bitmap
        return result;
    }
//--------------------analytics logevent-----------------

    public void logGeneralEvent(Context con, String eventValue, String category) {

        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(con);
            Bundle b = new Bundle();
            b.putString("eventCategory", category);
            // Appending "" turns a null eventValue into the event name "null"; the category
            // travels under key eventCategory.
            mFirebaseAnalytics.logEvent((eventValue + ""), b);
        } catch (Error e) {
            // Errors are printed; exceptions go to the empty catch below and are dropped without
            // logging.
            e.printStackTrace();
        } catch (Exception e) {

        }
    }

    //--------------------------analytics user property------------------------
    public void logUserProp(Context con, String propType, String propValue) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(con);
            // Any exception from Firebase is swallowed, so a failed property update is invisible
            // to the caller.
            mFirebaseAnalytics.setUserProperty(propType, propValue);
        } catch (Exception e) {

        }
    }


    /**
     * Renders at the group's current size into ARGB_8888. If creation or drawing fails, e.g. zero
     * size or out-of-memory, it returns the bg_transparent drawable decoded with the constructor's
     * context, so the result then has the drawable's size, not the view's.
     */
    public Bitmap getBitmapFromView(ViewGroup view) {
        try {
            float sizes = view.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(Math.round(view.getWidth()),
                    Math.round(sizes), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.getBackground();
            view.draw(canvas);
            return bitmap;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return BitmapFactory.decodeResource(
                    context.getResources(),
                    R.drawable.bg_transparent);
        } catch (Exception e) {
            e.printStackTrace();
            return BitmapFactory.decodeResource(
                    context.getResources(),
                    R.drawable.bg_transparent);
        } catch (Error e) {
            e.printStackTrace();
            return BitmapFactory.decodeResource(
                    context.getResources(),
                    R.drawable.bg_transparent);
        }
    }

    /**
     * Same approach and bg_transparent fallback as getBitmapFromView, for a single ImageView.
     */
    public Bitmap getBitmapFromImageView(ImageView view) {

        try {
            float sizes = view.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(Math.round(view.getWidth()),
                    Math.round(sizes), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.getBackground();
            view.draw(canvas);
            return bitmap;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return BitmapFactory.decodeResource(
                    context.getResources(),
                    R.drawable.bg_transparent);
        } catch (Exception e) {
            e.printStackTrace();
            return BitmapFactory.decodeResource(
                    context.getResources(),
                    R.drawable.bg_transparent);
        } catch (Error e) {
            e.printStackTrace();
            return BitmapFactory.decodeResource(
                    context.getResources(),
                    R.drawable.bg_transparent);
        }
    }

    public Bitmap getBitmapFromPath(String path){
        try {
            File imgFile = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();

           // decodeFile returns null for a missing or undecodable file; default Options decode at
           // full resolution, and an Error such as OutOfMemoryError also gives null.
           Bitmap bitmap=  BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
           return bitmap;
        }catch (Error e){
            e.printStackTrace();
            return null;
        }
    }


    public Bitmap resizeBitmap(Bitmap temp) {
        // Scales to 1080 px wide keeping aspect ratio: height = 1080 / width * height, so 540x960
        // becomes 1080x1920 and narrower images are upscaled. temp must be non-null, as this runs
        // before the try.
        float prevConst = 1080f / temp.getWidth();

        prevConst = prevConst * temp.getHeight();
        float PreferredWidth = 1080;
        float PreferredHeight = prevConst;

        Bitmap scaledBitmap = null;
        try {
            // Scales with filtering; on failure temp is returned unchanged, so the result may not
            // be 1080 wide.
            scaledBitmap = Bitmap.createScaledBitmap(temp, Math.round(PreferredWidth), Math.round(PreferredHeight), true);
        } catch (Error e) {
            e.printStackTrace();
        } catch (NullPointerException eo) {

        } catch (IllegalStateException ez) {

        } catch (IllegalArgumentException radapt) {

        }

        return scaledBitmap == null ? temp : scaledBitmap;
    }

    public Bitmap resizeBitmapnew(Bitmap temp) {
        Bitmap bmObj;
        if (temp != null) {
            try {
                // Same formula at 2000 px wide, e.g. 1000x1500 becomes 2000x3000, unfiltered,
                // returning null instead of the input on null or any failure.
                float prevConst = 2000f / temp.getWidth();

                prevConst = prevConst * temp.getHeight();
                float PreferredWidth = 2000;
                float PreferredHeight = prevConst;

                bmObj = Bitmap.createScaledBitmap(temp, Math.round(PreferredWidth), Math.round(PreferredHeight), false);

                return bmObj;
            } catch (Exception | Error e) {
                return null;
            }
        } else {
            return null;
        }

    }




    public static int dpToPx(float dp, Context context){
        // Multiplies dp by display density and truncates: 10 dp at density 2.75 gives 27.5,
        // returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


}
