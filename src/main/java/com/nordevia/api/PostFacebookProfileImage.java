package com.nordevia.api;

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
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image from params[0], saves it as JPEG under external storage named params[1].jpg,
 * and hands back the path.
 */
public abstract class PostFacebookProfileImage extends AsyncTask<String, Void, String> {
    private Context context;

    public PostFacebookProfileImage(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        Bitmap bitmap = null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        try {
            URL url = new URL(params[0]);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setConnectTimeout(15 * 1000); // 15 seconds
            InputStream inputStream = new BufferedInputStream(connection.getInputStream());
            // If the download or decode fails, no file is written and null is returned.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (bitmap == null) {
            return null;
        }

        try {
            // Quality 40 out of 100 gives a small file at the cost of detail.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        File path = new File(Environment.getExternalStorageDirectory() + File.separator + params[1] + ".jpg");
        try {
            path.createNewFile();
            FileOutputStream fos = new FileOutputStream(path);
            fos.write(stream.toByteArray());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // The path is returned only when the image was written; otherwise null is returned.
        return path.getPath();
    }

    @Override
    protected void onPostExecute(String result) {
        this.receiveData(result);
    }

    /**
     * Receives the path of the saved image file, or null when the image could not be saved.
     */
    public abstract void receiveData(String filePath);
}
