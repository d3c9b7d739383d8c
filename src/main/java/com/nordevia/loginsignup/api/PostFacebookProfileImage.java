package com.nordevia.loginsignup.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

abstract public class PostFacebookProfileImage extends AsyncTask<String, Void, String> {

    // Constructor of class.
    public PostFacebookProfileImage(Context context){

    }

    // Function to be performed on a background thread.
    @Override
    protected String doInBackground(String... urls) {

        Bitmap image = null;

        // Reading the image and converting it to bitmap.
        try {
            URL in = new URL(urls[0]);

            HttpURLConnection connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(in.openConnection());
            // Only the connect step is bounded, at 15 seconds; reading the stream has no timeout
            // set.
            connection.setConnectTimeout(1000 * 15);
            image = BitmapFactory.decodeStream(new BufferedInputStream(connection.getInputStream()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (image == null) {
            return null;
        }

        // Compressing and setting the output format of the image.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            int quality = 40;
            // A failed compression writes no file and returns null.
            if (!image.compress(Bitmap.CompressFormat.JPEG, quality, baos)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Finding the location of the file.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + urls[1] + ".jpg");

        // Writing into the file the compressed and converted image.
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The path is returned only when the image was written; otherwise null is returned.
        return file.getPath();
    }

    // Function after processing the background thread.
    @Override
    protected void onPostExecute(String result) {

        receiveData(result);

    }
    /**
     * Called on the main thread with the saved file path, or null when the image could not be saved.
     */
    public abstract void receiveData(String data);
}
