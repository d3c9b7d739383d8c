/*
 * Lets the user pick trip-spot images from recent camera photos, the camera, the Photos app or
 * system picker, or a Facebook image screen, and hands the choice back to the caller. In "single"
 * mode one path, optionally cropped first, goes back through finishWithPath as the "result" extra.
 * In "multipal" mode each pick becomes a ModelSpotDocuments entry in selectedDocuments, which
 * handleCameraOrGallery sends back as JSON with a source "type". Recent images and picker icons
 * load only after storage permission is granted. External pickers return through onActivityResult,
 * which routes by request code to a handler that either finishes or starts a crop.
 */
package com.nordevia.publishtrip;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.library.commonlib.Connectivity;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.models.MediaModel;
import com.nordevia.models.ModelSpotDocuments;
import com.nordevia.publishtrip.library.GalleryImagePathUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the click listener for the six buttons wired in initViews and as the permission
 * callback; permission request codes 0 (storage) and 1 (camera) are a separate numbering from the
 * activity request codes below.
 */
public class ActivityGallery extends GASessionMennagerActiviy implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener {
    private RecyclerView recentImagesList;
    private TextView doneText;
    private Button noPermissionButton;
    private Animation scaleIn;
    private ImageView cameraButton, facebookButton, galleryButton, backButton;
    private MediaModel currentMedia;
    private RelativeLayout recentImagesLayout, doneLayout;
    private View selectionView, noPermissionInclude;
    private CardView noPermissionCard;
    private AdapterGalleryRecentImg recentAdapter;
    private DB db;
    /**
     * Each code selects one branch of onActivityResult, so every picker launched here must use its
     * own value.
     */
    private final int cameraRequestCode = 1, cropRequestCode = 2, facebookRequestCode = 3, googlePhotosRequestCode = 4, galleryRequestCode = 5;
    /**
     * actionAdd and actionRemove are the values addDocument compares case-insensitively; the
     * source strings go back to the caller as the "type" extra, and imageType is stored as each
     * document's type.
     */
    private final String googlePhotosPackage = "com.google.android.apps.photos", imageType = "img", cameraSource = "camera", gallerySource = "gallery", facebookSource = "facebook",
            actionAdd = "add", actionRemove = "remove";
    private String selectionType, currentPath, currentSpotId;
    private Uri cameraUri;
    /**
     * Decremented before each added document gets its id, so ids run below the smallest draft id
     * in the database: if that is -3, the next two documents get -4 and -5.
     */
    private int draftDocumentId;
    private GoogleAnalyticsTraking analytics;
    private Gson gson = new Gson();
    private GalleryImagePathUtils pathUtils = new GalleryImagePathUtils();
    private ArrayList<MediaModel> recentImages;
    private ArrayList<ModelSpotDocuments> selectedDocuments;
    private ImageUrlLoader imageLoader;
    /**
     * googlePhotosAvailable is cached by setupPickerOptions so the gallery button can choose its
     * picker without querying the package manager again.
     */
    private boolean imageCrop = false, googlePhotosAvailable;
    /**
     * Kept as a field because the crop result may come back without a data Uri, and then this
     * file's path is returned instead.
     */
    private Uri cropUri = null;
    private String facebookCoverSelection = "", imagePattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recentImages = new ArrayList<>();
        selectedDocuments = new ArrayList<>();
        googlePhotosAvailable = false;
        setContentView(R.layout.publishtrip_activtiy_gallery);
        currentSpotId = "";
        // Case-insensitive match for any path containing "DCIM/" or "Camera/":
        // "/storage/emulated/0/DCIM/Camera/a.jpg" is kept, "/storage/emulated/0/Download/b.jpg" is
        // not.
        imagePattern = "(?i).*?(DCIM/|Camera/).*$(?-i)";
        readIntentExtras();
        initViews();
        // Must run after initViews, because it touches noPermissionCard and, when permission is
        // already held, loads images into the views that initViews looks up.
        checkStoragePermission();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // CurrentSpotId is optional; without it the spot id stays the empty string set in
            // onCreate and is stored that way on every new document.
            if (intent.hasExtra("CurrentSpotId"))
                currentSpotId = intent.getExtras().getString("CurrentSpotId");
            selectionType = intent.getExtras().getString("selectionType");
            facebookCoverSelection = intent.getStringExtra("facebookCoverSelection");
            imageCrop = intent.getBooleanExtra("ImageCrop", false);
        } else {
            Toast.makeText(ActivityGallery.this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Also re-run by the no-permission button; a request here is answered in
     * onRequestPermissionsResult under code 0, which then does the same loading as the granted
     * branch.
     */
    private void checkStoragePermission() {
        noPermissionCard.setVisibility(View.GONE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        } else {
            setupPickerOptions();
            loadRecentImages();
        }
    }

    /**
     * Shows the Facebook button in "multipal" mode, or in "single" mode only when
     * facebookCoverSelection equals "true". The gallery button gets the Photos icon with 3dp
     * padding when that app can pick, otherwise the generic gallery icon with no padding. Any
     * exception, such as from a null selectionType, is printed and leaves the later buttons
     * unchanged.
     */
    private void setupPickerOptions() {
        try {
            noPermissionCard.setVisibility(View.GONE);
            if (selectionType.equalsIgnoreCase("multipal")) {
                facebookButton.setVisibility(View.VISIBLE);
                imageLoader.commonGlideLocalImageLoader(ActivityGallery.this, false, R.drawable.publishtrip_galleryfacebook, facebookButton);
            } else if (selectionType.equalsIgnoreCase("single") && facebookCoverSelection.equalsIgnoreCase("true")) {
                facebookButton.setVisibility(View.VISIBLE);
                imageLoader.commonGlideLocalImageLoader(ActivityGallery.this, false, R.drawable.publishtrip_galleryfacebook, facebookButton);
            } else {
                facebookButton.setVisibility(View.GONE);
            }
            imageLoader.commonGlideLocalImageLoader(ActivityGallery.this, false, R.drawable.publishtrip_gallerycamera, cameraButton);
            if (isGooglePhotosInstalled()) {
                googlePhotosAvailable = true;
                imageLoader.commonGlideLocalImageLoader(ActivityGallery.this, false, R.drawable.publishtrip_gallerygooglephotos, galleryButton);
                int padding = Utils.dpToPx(3);
                galleryButton.setPadding(padding, padding, padding, padding);
            } else {
                googlePhotosAvailable = false;
                imageLoader.commonGlideLocalImageLoader(ActivityGallery.this, false, R.drawable.publishtrip_galleryapp, galleryButton);
                galleryButton.setPadding(0, 0, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills recentImages with at most 20 paths, newest by DATE_TAKEN first, keeping only those
     * that match imagePattern. Rows that don't match are skipped and don't count toward the 20. If
     * the query or a row fails, the exception is printed and whatever was collected so far is
     * shown.
     */
    private void loadRecentImages() {
        Cursor cur = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
            cur = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                    MediaStore.Images.Media.DATE_TAKEN + " DESC");
            while (cur.moveToNext()) {
                int path_index = cur.getColumnIndex(MediaStore.Images.Media.DATA);
                // Status false marks the image as not yet selected; onImageSelected flips it.
                currentMedia = new MediaModel(cur.getString(path_index).toString(), false);
                if (currentMedia.url.matches(imagePattern))
                    recentImages.add(currentMedia);
                // Checked after each add, so the scan stops as soon as the twentieth matching
                // image is kept.
                if (recentImages.size() == 20)
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing happens in finally so the cursor is released even when reading a row throws.
            if (cur != null) {
                try {
                    cur.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (recentImages.size() > 0) {
            // onImageClick is overridden to pass the position along, so onImageSelected can toggle
            // that item's selection state.
            recentAdapter = new AdapterGalleryRecentImg(ActivityGallery.this, recentImages) {
                @Override
                protected void onImageClick(String path, int position) {
                    onImageSelected(path, position);
                }
            };
            recentImagesList.setAdapter(recentAdapter);
            recentImagesLayout.setVisibility(View.VISIBLE);
        } else
            recentImagesLayout.setVisibility(View.GONE);
        // The selection panel is animated in whether or not any recent images were found; only the
        // recent strip is hidden when the list is empty.
        selectionView.startAnimation(scaleIn);
        selectionView.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        analytics = new GoogleAnalyticsTraking();
        imageLoader = new ImageUrlLoader();
        db = DB.getInstance(ActivityGallery.this);
        // Integer.parseInt throws NumberFormatException if the stored smallest id is not a plain
        // integer, which would stop onCreate.
        draftDocumentId = Integer.parseInt(Utils.getSmallestDraftDocumentId(db));
        scaleIn = AnimationUtils.loadAnimation(ActivityGallery.this, R.anim.library_animscalein);
        // Overrides whatever duration the animation resource declares, fixing the scale-in at 500
        // ms.
        scaleIn.setDuration(500);

        selectionView = findViewById(R.id.view_selection);
        backButton = selectionView.findViewById(R.id.img_back);
        doneLayout = selectionView.findViewById(R.id.relative_done);
        doneText = selectionView.findViewById(R.id.text_done);

        cameraButton = selectionView.findViewById(R.id.img_camera);
        facebookButton = selectionView.findViewById(R.id.img_facebook);
        galleryButton = selectionView.findViewById(R.id.img_gallery);
        recentImagesList = selectionView.findViewById(R.id.list_recentimg);
        recentImagesLayout = selectionView.findViewById(R.id.relative_recentimages);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recentImagesList.setLayoutManager(layoutManager);

        noPermissionCard = findViewById(R.id.card_nopermission);
        noPermissionInclude = findViewById(R.id.include_gallerynopermission);
        noPermissionButton = noPermissionInclude.findViewById(R.id.btn_nopermission);

        cameraButton.setOnClickListener(ActivityGallery.this);
        galleryButton.setOnClickListener(ActivityGallery.this);
        facebookButton.setOnClickListener(ActivityGallery.this);
        backButton.setOnClickListener(ActivityGallery.this);
        doneLayout.setOnClickListener(ActivityGallery.this);
        noPermissionButton.setOnClickListener(ActivityGallery.this);

    }

    /**
     * Asks a crop activity for a 1:1 crop of the given image and returns true once it is started.
     * It returns false when the Uri is null or no activity handles the crop action, and then shows
     * a toast. The result comes back under cropRequestCode.
     */
    private boolean cropImage(Uri mImageUri) {
        if (mImageUri != null) {
            try {
                Intent cropIntent = new Intent("com.android.camera.action.CROP");
                cropIntent.setDataAndType(mImageUri, "image/*");
                cropIntent.putExtra("crop", "true");
                cropIntent.putExtra("aspectX", 1);
                cropIntent.putExtra("aspectY", 1);
                cropIntent.putExtra("scale", true);
                cropIntent.putExtra("return-data", true);
                // The crop output is written to a new file under "Nordevia Data", and the crop
                // result handler returns that file's path.
                cropUri = Uri.fromFile(createOutputFile("CROP_"));
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
                startActivityForResult(cropIntent, cropRequestCode);
                return true;
            } catch (ActivityNotFoundException anfe) {
                Toast toast = Toast
                        .makeText(this, "Whoops - your device doesn't support the crop action!", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
        }
        return false;
    }

    /**
     * In "multipal" mode every ClipData item is added by addImagesToModel off the main thread,
     * whatever singleItem says. In single mode, singleItem true takes the first item's path; when
     * false, currentPath keeps its earlier value. The path is then cropped or returned directly.
     */
    private void handleClipData(ClipData data, boolean singleItem) {
        if (selectionType.equalsIgnoreCase("multipal")) {
            new addImagesToModel(data, singleItem).execute();
        } else {
            if (singleItem) {
                ClipData.Item item = data.getItemAt(0);
                currentPath = pathUtils.getPath(this, item.getUri());
            }
            if (imageCrop) {
                // GIFs are returned uncropped; the check is case-sensitive, so a ".GIF" name still
                // goes to the crop step.
                if (!currentPath.endsWith(".gif")) {
                    try {
                        cropImage(Uri.fromFile(new File(currentPath)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        finishWithPath(currentPath);
                    }
                } else
                    finishWithPath(currentPath);
            } else
                finishWithPath(currentPath);
        }
    }

    /**
     * Builds the name as prefix, current milliseconds and ".png", so "CROP_" gives
     * "CROP_<millis>.png" in a folder at the top of external storage. A null or empty prefix falls
     * back to "IMG_". mkdir creates only that one folder level, and a file already at that name is
     * deleted and re-created empty.
     */
    private File createOutputFile(String type) {
        if (type == null || "".equalsIgnoreCase(type))
            type = "IMG_";
        File outDir = new File(Environment.getExternalStorageDirectory().getPath(), "Nordevia Data");
        if (!outDir.exists())
            outDir.mkdir();
        File outFile = new File(outDir, type + (System.currentTimeMillis()) + ".png");
        if (outFile.exists()) {
            outFile.delete();
            try {
                outFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return outFile;
    }

    /**
     * Add builds a ModelSpotDocuments with the next descending draft id, taking location and
     * capture time from EXIF when available. Remove drops only the first document whose path
     * equals the given one exactly, and leaves draftDocumentId where it is. Any exception is
     * printed and the list is left as it stands.
     */
    private void addDocument(String path, String type, String caption, String action) {
        try {
            if (action.equalsIgnoreCase(actionAdd)) { // Add the document
                ExifInterface exif = null;
                // The id is taken before anything can fail, so a failed add still uses up one id.
                draftDocumentId--;

                try {
                    // GIFs skip EXIF reading, and so does any file whose EXIF cannot be read; both
                    // go to the branch with blank location and date.
                    if (!path.endsWith(".gif"))
                        exif = new ExifInterface(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (exif != null) {
                    HashMap<String, String> Exif_data = Utils.ShowExif(exif);
                    String dateTime = "";
                    // An empty or missing capture_time leaves dateTime as the empty string; the
                    // "lat" and "lang" map values are passed through as they are.
                    if (Exif_data.get("capture_time") != null && !Exif_data.get("capture_time").equalsIgnoreCase(""))
                        dateTime = Exif_data.get("capture_time");

                    ModelSpotDocuments doc = new ModelSpotDocuments(String.valueOf(draftDocumentId), currentSpotId, path, type, Exif_data.get("lat"), Exif_data.get("lang"), "",
                            dateTime, caption, "0", "0", "");
                    selectedDocuments.add(doc);
                } else {
                    ModelSpotDocuments doc = new ModelSpotDocuments(String.valueOf(draftDocumentId), currentSpotId, path, type, "", "", "", "", caption, "0", "0", "");
                    selectedDocuments.add(doc);
                }
            } else { // Remove the document
                for (int i = 0; i < selectedDocuments.size(); i++) {
                    if (selectedDocuments.get(i).getpath().equals(path)) {
                        selectedDocuments.remove(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the DATA column for the Uri and returns null when the query has no row. On any
     * exception it falls back to the Uri's own path. handleCameraResult uses it to turn cameraUri
     * into a file path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                res = cursor.getString(column_index);
            }
            cursor.close();
        } catch (Exception e) {
            res = contentUri.getPath();
        }
        return res;
    }

    /**
     * Reached from a recent-images entry named "GooglePhoto" with multiple false.
     */
    public void openGooglePhotosPicker(boolean multiple) {
        boolean chooserDisplayed = false;
        if (isGooglePhotosInstalled()) {
            launchGooglePhotos(multiple);
            chooserDisplayed = false;
        } else {
            chooserDisplayed = true;
            Toast.makeText(ActivityGallery.this, "Photos app not available", Toast.LENGTH_SHORT).show();
        }

        if (!chooserDisplayed)
            Toast.makeText(ActivityGallery.this, "Photos app not available", Toast.LENGTH_SHORT).show();

    }

    /**
     * True only when the Photos package is installed and at least one activity answers ACTION_PICK
     * for images. The second query is not limited to that package, so any image picker satisfies
     * it. A missing package gives false.
     */
    public boolean isGooglePhotosInstalled() {
        PackageManager pm = getPackageManager();
        boolean isGooglePhotosInstalled = false;
        try {
            PackageInfo info = pm.getPackageInfo(googlePhotosPackage, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                Intent galleryIntent = new Intent();
                galleryIntent.setAction(Intent.ACTION_PICK);
                galleryIntent.setType("image/*");
                if (getPackageManager().queryIntentActivities(galleryIntent, 0).size() > 0)
                    isGooglePhotosInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isGooglePhotosInstalled;
    }

    /**
     * Without camera permission it asks under code 1, and onRequestPermissionsResult calls
     * openCamera again on grant. Otherwise it inserts a new MediaStore image row and has the
     * camera write into it. cameraUri is kept so handleCameraResult can find the photo. The
     * analytics event is sent only after the camera activity starts.
     */
    public void openCamera() {
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        1);
            } else {
                try {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "nordevia");
                    cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    startActivityForResult(intent, cameraRequestCode);
                    analytics.sendGalleryEvents(ActivityGallery.this, "camera", getResources().getString(R.string.click));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ClipData takes precedence over a single data Uri. In "multipal" mode a single Uri becomes
     * one document and the activity finishes at once with source "gallery". In single mode the
     * path is returned without the crop step. NoSuchMethodError is caught separately because it is
     * an Error, not an Exception.
     */
    private void handleGalleryResult(@NonNull Intent data) {
        try {
            if (data.getClipData() != null)
                handleClipData(data.getClipData(), true);
            else if (data.getData() != null) {
                Uri contentUri = data.getData();
                currentPath = pathUtils.getPath(this, contentUri);
                if (selectionType.equalsIgnoreCase("multipal")) {
                    addDocument(currentPath, imageType, "", actionAdd);
                    handleCameraOrGallery(gallerySource);
                } else
                    finishWithPath(currentPath);

            } else
                Toast.makeText(ActivityGallery.this, "Error,Please try again", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ActivityGallery.this, "Error,Please try again", Toast.LENGTH_SHORT).show();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
    }

    /**
     * In "multipal" mode "result" holds a JSON array of documents, which is appended to any recent
     * images already toggled on before returning with source "facebook". In single mode the extra
     * is returned as the path. A malformed JSON string throws JsonSyntaxException, which
     * onActivityResult catches.
     */
    private void handleFacebookResult(@NonNull Intent data) {
        if (selectionType.equalsIgnoreCase("multipal")) {
            ArrayList<ModelSpotDocuments> docs = new Gson().fromJson(data.getStringExtra("result"), new TypeToken<ArrayList<ModelSpotDocuments>>() {
            }.getType());
            selectedDocuments.addAll(docs);
            handleCameraOrGallery(facebookSource);
        } else
            finishWithPath(data.getStringExtra("result"));
    }

    /**
     * The photo is found through cameraUri rather than the result Intent, since the camera wrote
     * to that location. "multipal" returns it at once as a document; single mode crops first only
     * when ImageCrop was requested.
     */
    private void handleCameraResult(@NonNull Intent data) {
        currentPath = getRealPathFromURI(cameraUri);
        if (selectionType.equalsIgnoreCase("multipal")) {
            addDocument(currentPath, imageType, "", actionAdd);
            handleCameraOrGallery(cameraSource);
        } else if (imageCrop) {
            try {
                cropImage(Uri.fromFile(new File(currentPath)));
            } catch (Exception e) {
                e.printStackTrace();
                finishWithPath(currentPath);
            }
        } else
            finishWithPath(currentPath);

    }

    /**
     * Opens the Facebook image screen only when connected, passing the spot id and selection mode;
     * otherwise a snackbar reports no internet.
     */
    public void openFacebook() {
        if (Connectivity.isConnected(ActivityGallery.this)) {
            Intent intent = new Intent(ActivityGallery.this, ActivityFacebookImages.class);
            intent.putExtra("currentSpotId", currentSpotId);
            intent.putExtra("selectionType", selectionType);
            startActivityForResult(intent, facebookRequestCode);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            analytics.sendGalleryEvents(ActivityGallery.this, facebookSource, getResources().getString(R.string.click));
        } else
            Snackbar.make(recentImagesList, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Paths equal to "Camera0" or "GooglePhoto", ignoring case, open the camera or the Photos
     * picker; any other value is taken as a file path to crop or return.
     */
    private void onRecentImageSelected(String path) {
        if (path.equalsIgnoreCase("Camera0"))
            openCamera();
        else if (path.equalsIgnoreCase("GooglePhoto"))
            openGooglePhotosPicker(false);
        else {
            currentPath = path;
            if (imageCrop) {
                try {
                    cropImage(Uri.fromFile(new File(path)));
                } catch (Exception e) {
                    e.printStackTrace();
                    finishWithPath(path);
                }
            } else
                finishWithPath(path);
        }
    }

    /**
     * Whether multiple images may be picked follows selectionType, not the parameter. Among the
     * pick handlers it launches only the Photos activity, addressed by component. If handlers
     * exist but none is Photos, only the analytics event is sent. If no handler exists, it falls
     * back to the system chooser.
     */
    private void launchGooglePhotos(boolean multipal) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        if (selectionType.equalsIgnoreCase("multipal"))
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        else
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("image/*");
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfoList.size() > 0) {
            for (int i = 0; i < resolveInfoList.size(); i++) {
                if (resolveInfoList.get(i) != null) {
                    String packageName = resolveInfoList.get(i).activityInfo.packageName;
                    if ("com.google.android.apps.photos".equals(packageName)) {
                        intent.setComponent(new ComponentName(packageName, resolveInfoList.get(i).activityInfo.name));
                        startActivityForResult(intent, googlePhotosRequestCode);
                        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                        return;
                    }
                }
            }
            analytics.sendGalleryEvents(ActivityGallery.this, "google", getResources().getString(R.string.click));
        } else
            openGalleryChooser();
    }

    /**
     * Returns selectedDocuments as JSON with the source type and closes. The analytics event name
     * carries the count, so three documents send "select_3". The done button also uses this, with
     * source "gallery".
     */
    private void handleCameraOrGallery(String type) {
        Intent intent = new Intent();
        intent.putExtra("result", gson.toJson(selectedDocuments));
        intent.putExtra("type", type);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
        analytics.sendGalleryEvents(ActivityGallery.this, "select_" + selectedDocuments.size(), getResources().getString(R.string.click));
    }

    /**
     * Returns one path in the "result" extra; the caller gets whatever string was passed,
     * including null.
     */
    private void finishWithPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("result", path);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    /**
     * Uses ACTION_GET_CONTENT in a chooser and allows multiple, local-only images in both modes.
     * In single mode handleClipData then keeps only the first item.
     */
    private void openGalleryChooser() {
        try {
            analytics.sendGalleryEvents(ActivityGallery.this, "gallery", getResources().getString(R.string.click));
            Intent intent;
            intent = new Intent();
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), galleryRequestCode);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In "multipal" mode a tap toggles the item's status and adds or removes its document. The
     * done bar shows the running count, so two selections give " Done", the dot string and "2"; it
     * hides when the count drops to zero. In single mode the tap is treated as a final choice.
     */
    private void onImageSelected(String path, int position) {
        if (selectionType.equalsIgnoreCase("multipal")) {
            if (recentImages.get(position).getStatus()) {
                recentImages.get(position).setStatus(false);
                addDocument(path, imageType, "", actionRemove);
            } else {
                recentImages.get(position).setStatus(true);
                addDocument(path, imageType, "", actionAdd);
            }

            if (selectedDocuments.size() > 0) {
                doneLayout.setVisibility(View.VISIBLE);
                String title = "" + selectedDocuments.size();
                doneText.setText(" Done " + getResources().getString(R.string.dot) + " " + title);
            } else
                doneLayout.setVisibility(View.GONE);
        } else
            onRecentImageSelected(path);
    }


    /**
     * Resolves each ClipData item to a file path and adds it as a document in doInBackground. It
     * returns them all in onPostExecute, which runs on the main thread.
     */
    public class addImagesToModel extends AsyncTask<String, Boolean, Boolean> {
        private ClipData clipData;
        private boolean firstItem;

        public addImagesToModel(ClipData data, boolean firstItemOnly) {
            clipData = data;
            firstItem = firstItemOnly;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                Uri contentUri = item.getUri();
                // currentPath is overwritten per item, so after the loop it holds the last item's
                // path.
                currentPath = pathUtils.getPath(ActivityGallery.this, item.getUri());
                addDocument(currentPath, imageType, "", actionAdd);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean bool) {
            handleCameraOrGallery(gallerySource);
        }
    }


    @Override
    protected void onStart() {
        // Reports the gallery screen view each time the activity becomes visible, before the
        // superclass start runs.
        GAnalytics.sendScreenView(getResources().getString(R.string.category_gallery), getApplication());
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == cameraRequestCode) { // Camera image selection
            if (resultCode == RESULT_OK) {
                try {
                    // Error is caught as well as Exception, so a failure inside the camera handler
                    // is printed instead of ending the activity.
                    handleCameraResult(data);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == cropRequestCode) { // Cropped image
            if (resultCode == RESULT_OK) {
                try {
                    // The crop result's data Uri path is returned as the chosen image path, or the
                    // crop output file's path when no data Uri comes back.
                    if (data != null && data.getData() != null)
                        finishWithPath(data.getData().getPath());
                    else
                        finishWithPath(cropUri.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == facebookRequestCode) { // Facebook Image Selection
            if (resultCode == RESULT_OK) {
                try {
                    // Only malformed JSON is caught here; other exceptions from the Facebook
                    // handler propagate.
                    handleFacebookResult(data);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == googlePhotosRequestCode) { // Google Photos image selection
            // For ClipData results from Photos only the first item is used, through singleItem
            // true; a single data Uri is handled like a gallery result.
            if (resultCode == RESULT_OK && data.getClipData() != null)
                handleClipData(data.getClipData(), true);
            else if (resultCode == RESULT_OK && data.getData() != null)
                handleGalleryResult(data);
        } else if (requestCode == galleryRequestCode) { // Gallery image selection
            if (resultCode == RESULT_OK)
                handleGalleryResult(data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupPickerOptions();
                    loadRecentImages();
                } else {
                    noPermissionCard.setVisibility(View.VISIBLE);
                    selectionView.setVisibility(View.GONE);
                    recentImagesLayout.setVisibility(View.GONE);
                    Snackbar.make(selectionView, getResources().getString(R.string.permission_storage), Snackbar.LENGTH_LONG).setDuration(Snackbar.LENGTH_SHORT).show();
                }
                break;
            case 1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    openCamera();
                else
                    Snackbar.make(selectionView, getResources().getString(R.string.nopermission), Snackbar.LENGTH_LONG).setDuration(Snackbar.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_camera:
                openCamera();
                break;
            case R.id.img_facebook:
                openFacebook();
                break;
            case R.id.img_gallery:
                if (googlePhotosAvailable)
                    launchGooglePhotos(true);
                else
                    openGalleryChooser();
                break;
            case R.id.btn_nopermission:
                checkStoragePermission();
                break;
            case R.id.img_back:
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
                break;
            case R.id.relative_done:
                handleCameraOrGallery(gallerySource);
                break;
        }
    }
}
