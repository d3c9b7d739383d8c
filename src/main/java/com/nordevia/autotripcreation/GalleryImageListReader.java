/*
 * Builds lists of gallery images and reads each one's EXIF location and capture time into
 * ImageDataSet objects. getAllImagePaths gathers image files from every folder that MediaStore
 * knows, filterImagesByFolders narrows them to camera folders, and the two getters below split
 * that result by whether EXIF holds a location. The list fields are filled once per instance, so
 * later calls see the gallery as it was at first use.
 */
package com.nordevia.autotripcreation;

import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.SortedSet;
import java.util.TreeSet;

public class GalleryImageListReader {
	private Context context;
	
	/**
	 * Caches that are filled on the first call and then returned unchanged; null means not yet
	 * computed.
	 */
	private ArrayList<String> allImagePaths;
	private ArrayList<ImageDataSet> geoTaggedImages;
	private ArrayList<String> filteredImagePaths;
	public static String TAG = GalleryImageListReader.class.getName();

	private String excludePattern = "(?i)^.*?(Screenshot_*|Screen Shot *|download|Screenshots|screenshot|screenshots|profile pictures|whatsapp|WhatsApp|Nordevia Data|Instagram|Messenger).*$(?-i)";
        private String folderPattern = "(?i).*?(DCIM|Camera).*$(?-i)";

	public GalleryImageListReader(Context context){
		this.context = context;
	}

	/**
	 * Lists each folder on disk instead of using the query rows, so every file with an image
	 * extension in those folders is returned.
	 */
	public ArrayList<String> getAllImagePaths() {
		if(allImagePaths != null) {
			return allImagePaths;
		}

		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = null;
		String[] imageFolders = null;
		// The TreeSet drops duplicate folders and sorts them by name, so the DATE_TAKEN order of
		// the query does not carry into the result.
		SortedSet<String> dirList = new TreeSet<String>();
		ArrayList<String> resultIAV = new ArrayList<String>();

		Uri u = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		if (u != null) {
			cursor = context.getContentResolver().query(u,
					projection, null, null, MediaStore.Images.Media.DATE_TAKEN);
		}

		if ((cursor != null)) {
			if (cursor.moveToFirst()) {
				String imageLocation;
				String imageFolder;

				do {
					int columnIndex = 0;
					imageLocation = cursor.getString(columnIndex);
					// Cuts the path at its last slash, e.g. /x/DCIM/a.jpg gives /x/DCIM.
					imageFolder = imageLocation.substring(0,
							imageLocation.lastIndexOf("/"));
					try{
						dirList.add(imageFolder);
					}catch(Exception e){
						e.printStackTrace();
					}
				} while (cursor.moveToNext());
				cursor.close();
				imageFolders = new String[dirList.size()];
				dirList.toArray(imageFolders);
			}
		}

		// If the query returned no rows, dirList stays empty, so imageFolders is never read while
		// still null.
		for (int i = 0; i < dirList.size(); i++) {
			File imageDir = new File(imageFolders[i]);
			File[] imageList = imageDir.listFiles();
			String path;

			if (imageList == null)
				continue;

			for (File imagePath : imageList) {
				try {

					if (imagePath.isDirectory()) {
						imageList = imagePath.listFiles();
					}
					// Matching uses contains, so a name such as a.jpg.tmp is also kept.
					if (imagePath.getName().contains(".jpg")
							|| imagePath.getName().contains(".JPG")
							|| imagePath.getName().contains(".jpeg")
							|| imagePath.getName().contains(".JPEG")
							|| imagePath.getName().contains(".png")
							|| imagePath.getName().contains(".PNG")
							|| imagePath.getName().contains(".bmp")
							|| imagePath.getName().contains(".BMP")
                            ) {

						path = imagePath.getAbsolutePath();
						resultIAV.add(path);

					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
		allImagePaths = resultIAV;
		return resultIAV;
	}
	
	/**
	 * Keeps paths that contain DCIM or Camera in any letter case. Once this list is computed, it
	 * is returned whatever list is passed in.
	 */
	public ArrayList<String> filterImagesByFolders(ArrayList<String> allImagePath){
		if(filteredImagePaths != null){
			return filteredImagePaths;
		}
		ArrayList<String> resultIAV = new ArrayList<String>();

                for (String path : allImagePath) {
                	if(path.matches(folderPattern))
						resultIAV.add(path);
                }

		filteredImagePaths = resultIAV;
		return resultIAV;
	}

	
	public ArrayList<ImageDataSet> getGeoTaggedImages(){
		if(geoTaggedImages != null){
			return geoTaggedImages;
		}
		ArrayList<ImageDataSet> resultIAV = new ArrayList<ImageDataSet>();
		
		ArrayList<String> allImagePaths = filterImagesByFolders(getAllImagePaths());
		
		if(allImagePaths == null){
			return resultIAV;
		}
		
		for(String imageAddress : allImagePaths){
			// Errors are caught per file, so an unreadable image is skipped without stopping the
			// scan.
			try {
				ExifInterface exifInterface = new ExifInterface(imageAddress);
				float geo[] = new float[2];
				// getLatLong fills geo with latitude and then longitude, and returns false when
				// the EXIF has no location.
				boolean hasGeo = exifInterface.getLatLong(geo);
				if(hasGeo){
					ImageDataSet imageDataSet = new ImageDataSet(imageAddress, geo[0], geo[1]);
					String tmtStmp = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
					// Images without an EXIF date are dropped, so the result holds only images
					// with both a location and a time.
					if(tmtStmp == null){
						continue;
					}
					long tmStmp = ClusterUtils.parseDate(tmtStmp);
					imageDataSet.setTimeStamp(tmStmp);
					resultIAV.add(imageDataSet);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			  catch (Exception e) {
				  e.printStackTrace();
			  }
		}
		
		geoTaggedImages = resultIAV;
		return resultIAV;
	}

	/**
	 * Mirrors getGeoTaggedImages for images without an EXIF location and stores -1 for both
	 * coordinates; its result is rebuilt on every call.
	 */
	public ArrayList<ImageDataSet> getNonGeoTaggedImages(){
		ArrayList<ImageDataSet> resultIAV = new ArrayList<ImageDataSet>();

		ArrayList<String> allImagePaths = filterImagesByFolders(getAllImagePaths());

		for(String imageAddress : allImagePaths){
			try {
				ExifInterface exifInterface = new ExifInterface(imageAddress);
				float geo[] = new float[2];
				boolean hasGeo = exifInterface.getLatLong(geo);
				if( ! hasGeo){
					ImageDataSet imageDataSet = new ImageDataSet(imageAddress, -1, -1);
					String tmtStmp = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
					if(tmtStmp == null){
						continue;
					}
					long tmStmp = ClusterUtils.parseDate(tmtStmp);
					imageDataSet.setTimeStamp(tmStmp);
					resultIAV.add(imageDataSet);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		return resultIAV;
	}
}
