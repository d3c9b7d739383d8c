package com.library.db;

import android.content.Context;
import android.os.Environment;

import com.library.R;

import java.io.File;

/**
 * Builds backup and album paths under external storage; it holds no state and has only static
 * members.
 */
public class Media {

    /**********************************************************
     *
     * Function to get the album name.
     * @param context A context of the application component.
     *
     * @return Album name string.
     *
     *********************************************************/
    private static String getAlbumName(Context context) {
        String albumName;

        // Read the album name from the string resources.
        albumName = context.getString(R.string.album_name);

        return albumName;
    }

    /**********************************************************
     *
     * Function to get the album location.
     * @param context A context of the application component.
     *
     * @return Album file contains album location.
     *
     *********************************************************/
    private static File getAlbumFile(Context context, String dirName) {
        File f;

        // Create file with album name.
        f = new File(Environment.getExternalStorageDirectory() + "/" + getAlbumName(context) + "/" + dirName);

        return f;
    }

    /**
     * Folder name to pass to getAlbumDir for database backups.
     */
    public static final String DB_DIR = "Database_Backup";

    /**********************************************************
     *
     * Funciton to get the album directory.
     * @param context A context of the application component.
     *
     * @return Album directory, or null if it could not be created
     * or external storage is not mounted.
     *
     *********************************************************/
    public static File getAlbumDir(Context context, String folderName) {
        File f = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            f = getAlbumFile(context, folderName);
            if (f != null) {
                // mkdirs() also returns false when the directory already exists, so the exists()
                // check tells an existing album apart from a failed creation.
                if (!f.mkdirs()) {
                    if (!f.exists()) {
                        return null;
                    }
                }
            }
        }

        // Stays null when external storage is not mounted; callers must check for null before use.
        return f;
    }


}
