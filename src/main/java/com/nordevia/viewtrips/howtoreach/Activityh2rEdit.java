/*
 * Lets the user edit the ordered list of spots on a route and return it to the caller. The list
 * arrives as JSON under spotList and is held as string maps in spots, the backing list of
 * SpotListAdapter; drag-and-drop reorders it, the remove gesture or the delete dialog drops
 * entries, and a place chosen in the location picker is inserted at the top. Every edit sets
 * hasChanges. The show-route button returns the list as JSON under result with RESULT_OK only when
 * something changed and at least two spots remain; with no changes it just finishes.
 */
package com.nordevia.viewtrips.howtoreach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordevia.R;
import com.library.db.DB;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.library.dragsortlist.DragSortListView;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.materiallib.RippleView;
import com.nordevia.library.sweetalertdialoge.SweetAlertDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class Activityh2rEdit extends AppCompatActivity implements View.OnClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback {
    private SpotListAdapter adapter;
    private TextView headerText;
    private DragSortListView listView;
    private ImageView backButton;
    private Button showRouteButton;
    private final Gson gson = new Gson();
    private final Utils utils = new Utils();
    /**
     * Replaced wholesale when the intent carries spotList; the adapter reads this field on every
     * call, so it shows whichever list is current.
     */
    private ArrayList<HashMap<String, String>> spots = new ArrayList<>();
    /**
     * Decides whether the show-route button returns a result or only closes the screen.
     */
    private boolean hasChanges = false;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    private final DragSortListView.DropListener dropListener = new DragSortListView.DropListener() {
        // Moves the item at from to to. Removing by object removes the first equal map, so a duplicate spot
        // earlier in the list would be taken instead.
        public void drop(int from, int to) {
            adapter.notifyDataSetChanged();
            HashMap map = spots.get(from);
            spots.remove(spots.get(from));
            // With [A, B, C, D], from 1 and to 3, the removal gives [A, C, D] and inserting at 3
            // gives [A, C, D, B].
            spots.add(to, map);
            hasChanges = true;
            analytics.sendH2REvents(Activityh2rEdit.this, "edit_drag_location ", getString(R.string.click));
        }
    };
    private final DragSortListView.RemoveListener removeListener = new DragSortListView.RemoveListener() {
        public void remove(int which) {
            // Gesture removal; unlike the delete dialog it logs no analytics event.
            spots.remove(spots.get(which));
            adapter.notifyDataSetChanged();
            hasChanges = true;
        }
    };
    private final DragSortListView.DragScrollProfile scrollProfile = new DragSortListView.DragScrollProfile() {
        public float getSpeed(float regionFraction, long elapsedMillis) {
            // Near the edge the speed jumps to the row count times 1000, for example 5000 with
            // five spots; elsewhere it grows linearly, giving 5 at fraction 0.5.
            if (regionFraction > 0.8f) {
                return ((float) adapter.getCount()) / 0.001f;
            }
            return regionFraction * 10.0f;
        }
    };

    private void setupAdapter() {
        SpotListAdapter spotListAdapter = new SpotListAdapter(this);
        adapter = spotListAdapter;
        listView.setAdapter(spotListAdapter);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 50 is the request code used for the location picker.
        if (50 == requestCode && RESULT_OK == resultCode) {
            try {
                // A missing intent or a result map whose values are not Strings throws here and is
                // caught, so no spot is added.
                HashMap<String, Object> result = (HashMap) intent.getSerializableExtra("result");
                String locationName = (String) result.get("locationName");
                String locationLat = (String) result.get("locationLat");
                String locationLng = (String) result.get("locationLng");
                HashMap spot = new HashMap();
                spot.put("spotName", locationName);
                // Picked places have no country, so their rows show an empty second line.
                spot.put("country", "");
                // Coordinates are stored under the names of the minlat and minlng columns of
                // DB.Table.spots.
                spot.put(DB.Table.spots.minlat.toString(), locationLat);
                spot.put(DB.Table.spots.minlng.toString(), locationLng);
                // Index 0 puts the new place at the start of the route.
                spots.add(0, spot);
                adapter.notifyDataSetChanged();
                hasChanges = true;
                analytics.sendH2REvents(this, "edit_add_location_" + locationName, getString(R.string.click));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Back slides the screen down and returns no result, like the back icon.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_showroute) {
            // With no edits the activity finishes without setResult, so the caller receives
            // RESULT_CANCELED.
            if (!hasChanges) {
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
            } else if (spots.size() > 1) {
                Intent intent = new Intent();
                // The JSON keeps the same list-of-string-maps shape that readIntentExtras parses
                // from spotList, with the spots in their edited order.
                intent.putExtra("result", gson.toJson(spots));
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
                analytics.sendH2REvents(this, "edit_showresult", getString(R.string.click));
            } else {
                Snackbar.make(showRouteButton, "Please Add Location", Snackbar.LENGTH_SHORT).show();
            }
        } else if (id == R.id.img_back) {
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        } else if (id == R.id.linear_addlocation) {
            utils.openLocationPicker(this, "publishtrip");
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtriph2r_activity_edit);
        readIntentExtras();
        setupViews();
        applyHeader();
        setupAdapter();
    }

    public void onStart() {
        super.onStart();
        analytics.sendScreenView(getResources().getString(R.string.category_howtoreach), "h2r_edit");
    }

    private void applyHeader() {
        headerText.setText("Edit Route");
        backButton.setImageResource(R.drawable.search_black_back);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // finish() does not stop onCreate, which goes on to set up the views and the adapter over
        // an empty list.
        if (intent == null || !UtilsClick.checkEmptyIntent(this)) {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The TypeToken gives Gson the generic list-of-maps type, which a plain class literal
        // cannot express.
        Type type = new TypeToken<ArrayList<HashMap<String, String>>>() {
        }.getType();
        if (intent.hasExtra("spotList")) {
            // Without this extra, spots stays the empty list it was created with.
            spots = (ArrayList) gson.fromJson(intent.getStringExtra("spotList"), type);
        }
    }

    private void setupViews() {
        analytics = new GoogleAnalyticsTraking();
        View includedLayout = findViewById(R.id.toolbarheader);
        backButton = (ImageView) includedLayout.findViewById(R.id.img_back);
        headerText = (TextView) includedLayout.findViewById(R.id.text_header);
        utils.manageLowerVersion(includedLayout, this);
        listView = (DragSortListView) findViewById(R.id.howtoreachlist);
        // The drop, remove and scroll handlers are attached before setupAdapter sets the adapter
        // in onCreate.
        listView.setDropListener(dropListener);
        listView.setDragScrollProfile(scrollProfile);
        listView.setRemoveListener(removeListener);
        showRouteButton = (Button) findViewById(R.id.btn_showroute);
        LinearLayout addLocationLayout = (LinearLayout) findViewById(R.id.linear_addlocation);
        backButton.setOnClickListener(this);
        showRouteButton.setOnClickListener(this);
        addLocationLayout.setOnClickListener(this);
    }

    /**
     * Reads the outer spots list directly rather than holding its own copy.
     */
    class SpotListAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        public SpotListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return spots.size();
        }

        public Object getItem(int position) {
            return spots.get(position);
        }

        /**
         * Ids are positions, so they change when rows are moved.
         */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View view, ViewGroup parent) {
            // Recycled rows get new listeners on every bind, so each handler uses the current
            // position.
            if (view == null) {
                // Inflated without a parent, so the layout params on the row layout's root are not
                // applied.
                view = inflater.inflate(R.layout.viewtriph2r_item_edit, null);
            }
            RippleView rippleView = (RippleView) view.findViewById(R.id.linear);
            ImageView deleteIcon = (ImageView) view.findViewById(R.id.img_delete);
            TextView spotNameText = (TextView) view.findViewById(R.id.text);
            TextView countryText = (TextView) view.findViewById(R.id.textcountry);
            spotNameText.setText(spots.get(position).get("spotName"));
            View separator = view.findViewById(R.id.view);
            countryText.setText(spots.get(position).get("country"));
            rippleView.setOnClickListener(rowView -> {

            });
            deleteIcon.setOnClickListener(deleteView -> {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(Activityh2rEdit.this, 3);
                sweetAlertDialog.show();
                ButtonFlat cancelButton = (ButtonFlat) sweetAlertDialog.findViewById(R.id.cancel_button);
                ButtonFlat confirmButton = (ButtonFlat) sweetAlertDialog.findViewById(R.id.confirm_button);
                cancelButton.setOnClickListener(cancelView -> sweetAlertDialog.dismiss());
                confirmButton.setOnClickListener(confirmView -> {
                    // Removes by index, using the position captured when this row was bound; each
                    // notifyDataSetChanged rebinds rows, so later deletes see fresh positions.
                    spots.remove(position);
                    notifyDataSetChanged();
                    hasChanges = true;
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismiss();
                    }
                    analytics.sendH2REvents(Activityh2rEdit.this, "edit_delete_location", getString(R.string.click));
                });
                sweetAlertDialog.setTitleText(getString(R.string.r_u_sure));
                sweetAlertDialog.setContentText("This spot will be deleted ");
                sweetAlertDialog.setCancelText("cancel");
                sweetAlertDialog.setConfirmText("delete");
                sweetAlertDialog.showCancelButton(true);
            });
            // The separator line is hidden only under the last row.
            if (position == spots.size() - 1) {
                separator.setVisibility(View.GONE);
            } else {
                separator.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }

}
