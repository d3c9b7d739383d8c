/*
 * Shows location search results as rows, each built from one string map, and passes the values of
 * a tapped row to a subclass. setData swaps in the list and rebinds every row. onBindViewHolder
 * reads optional keys with empty-string defaults, fills the text, picks either a remote image or a
 * type icon, and stores the row's values as tags on the row root. One shared click listener reads
 * those tags back and calls onLocationClick, so a row can only report a click after it has been
 * bound.
 */
package com.nordevia.locationpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.nordevia.locationpicker.databinding.LocationpickerItemRecentBinding;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterSearchLocation extends RecyclerView.Adapter<AdapterSearchLocation.SimpleViewHolder> {

	private final Context context;
	/**
	 * One listener serves every row; it holds no row state and relies entirely on the tags set in
	 * onBindViewHolder.
	 */
	private View.OnClickListener clickListener;
	/**
	 * Raw list of maps, replaced as a whole by setData; getItemCount treats null the same as an
	 * empty list.
	 */
	private ArrayList data = new ArrayList();

	/**
	 * Package-private, so concrete subclasses must sit in this package; the listener is created
	 * here so it exists before any row is bound.
	 */
	AdapterSearchLocation(Context context){
		this.context = context;
		initClickListener();
	}

	private void initClickListener() {
		clickListener = this::handleItemClick;
	}

	/**
	 * Tags one, two, three, four and six pass through String.valueOf, so an unset tag arrives as
	 * the text "null"; tag six fills the params argument, and tag five is the boxed position,
	 * unboxed to int and passed last.
	 */
	private void handleItemClick(View view) {
		onLocationClick(String.valueOf(view.getTag(com.library.R.string.tag_one)),
				String.valueOf(view.getTag(com.library.R.string.tag_two)),
				String.valueOf(view.getTag(com.library.R.string.tag_three)),
				String.valueOf(view.getTag(com.library.R.string.tag_four)),
				String.valueOf(view.getTag(com.library.R.string.tag_six)),
				(Integer) view.getTag(com.library.R.string.tag_five));
	}

	@Override
	public int getItemCount() {
		if(data != null && data.size() > 0)
			return data.size();
		else
			return 0;
	}

	/**
	 * Keeps the given list as the adapter's data and rebinds all rows; passing null shows an empty
	 * list.
	 */
	public void setData(ArrayList<HashMap<String, String>> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
		try {

			// location_name is read without a containsKey check, while every other field starts as
			// "" and is overwritten only when its key is present.
			String location_name = (String) ((HashMap) data.get(position)).get("location_name");
			String location_address = "";
			String img_type = "";
			String hotel_type = "";
			String hotel_link = "";
			String params = "";
			String image_url = "";
			String img_shape = "";
			String hotel_id = "";
			if(((HashMap)data.get(position)).containsKey("address"))
				location_address = (String) ((HashMap) data.get(position)).get("address");
			if(((HashMap)data.get(position)).containsKey("img"))
				img_type = (String) ((HashMap) data.get(position)).get("img");
			if(((HashMap)data.get(position)).containsKey("hotel_type"))
				hotel_type = (String) ((HashMap) data.get(position)).get("hotel_type");
			if(((HashMap)data.get(position)).containsKey("hotel_link"))
				hotel_link = (String) ((HashMap)data.get(position)).get("hotel_link");
			if(((HashMap)data.get(position)).containsKey("params"))
				params = (String) ((HashMap)data.get(position)).get("params");
			if(((HashMap)data.get(position)).containsKey("image"))
				image_url = (String) ((HashMap)data.get(position)).get("image");
			if(((HashMap)data.get(position)).containsKey("img_shape"))
				img_shape = (String) ((HashMap)data.get(position)).get("img_shape");
			if(((HashMap)data.get(position)).containsKey("hotel_id"))
				hotel_id = (String) ((HashMap)data.get(position)).get("hotel_id");
			// This check runs after the hotel_id one, so a map holding both keys takes the "id"
			// value; for example {hotel_id=5, id=9} yields 9 as the location id.
			if(((HashMap)data.get(position)).containsKey("id"))
				hotel_id = (String) ((HashMap)data.get(position)).get("id");



			SimpleViewHolder.getBinding(holder).textLocation.setText(location_name);
			SimpleViewHolder.getBinding(holder).textLocationinfo.setText(location_address);

			SimpleViewHolder.getBinding(holder).textLocationinfo.setVisibility(location_address != null && location_address.length() > 0 ? View.VISIBLE : View.GONE);

			// A non-empty image URL takes priority over the img type: the remote image is shown
			// and the type icon is hidden.
			if(image_url != null && image_url.length() > 0){
				SimpleViewHolder.getBinding(holder).imgUser.setVisibility(View.VISIBLE);
				SimpleViewHolder.getBinding(holder).imgLocationsymbol.setVisibility(View.GONE);
				// Only the exact value "square" gets an unclipped image; any other shape,
				// including the "" default, loads as a circle.
				if(img_shape.equals("square")) {
					ImageUrlLoader.INSTANCE.loadImage(image_url, SimpleViewHolder.getBinding(holder).imgUser);
				}
				else {
					ImageUrlLoader.INSTANCE.loadCircleImage(image_url, SimpleViewHolder.getBinding(holder).imgUser);
				}
			}
			else{
				// Both branches set the visibility of both image views, because a reused holder
				// may still show the other branch's state.
				SimpleViewHolder.getBinding(holder).imgUser.setVisibility(View.GONE);
				SimpleViewHolder.getBinding(holder).imgLocationsymbol.setVisibility(View.VISIBLE);
				SimpleViewHolder.getBinding(holder).imgLocationsymbol.setColorFilter(ContextCompat.getColor(context, com.library.R.color.nordevia_grey));
				// Matching is case-sensitive, so "location" falls to the default case, which shows
				// the same marker as "Location"; a missing img key gives "" and also shows the
				// marker.
				switch (img_type) {
					case "hotel":
						SimpleViewHolder.getBinding(holder).imgLocationsymbol.setImageResource(com.library.R.drawable.iconp_hotel);
						break;
					case "trip":
						SimpleViewHolder.getBinding(holder).imgLocationsymbol.setImageResource(com.library.R.drawable.iconp_trip);
						break;
					case "tour_collection":
						SimpleViewHolder.getBinding(holder).imgLocationsymbol.setImageResource(com.library.R.drawable.iconp_page);
						break;
					case "spot":
						SimpleViewHolder.getBinding(holder).imgLocationsymbol.setImageResource(com.library.R.drawable.iconp_spot);
						break;
					case "Location":
						SimpleViewHolder.getBinding(holder).imgLocationsymbol.setImageResource(com.library.R.drawable.iconp_location_marker);
						break;
					case "package":
						SimpleViewHolder.getBinding(holder).imgLocationsymbol.setImageResource(com.library.R.drawable.icon_packages_black);
						break;
					default:
						SimpleViewHolder.getBinding(holder).imgLocationsymbol.setImageResource(com.library.R.drawable.iconp_location_marker);

				}
			}

			// The values are stored as keyed tags on relativeMain so the shared listener can
			// rebuild the click arguments; tag_two holds the resolved id, and tag_five holds the
			// position, boxed to Integer to match the cast in handleItemClick.
			SimpleViewHolder.getBinding(holder).relativeMain.setTag(com.library.R.string.tag_one, location_name);
			SimpleViewHolder.getBinding(holder).relativeMain.setTag(com.library.R.string.tag_two, hotel_id);
			SimpleViewHolder.getBinding(holder).relativeMain.setTag(com.library.R.string.tag_three, hotel_type);
			SimpleViewHolder.getBinding(holder).relativeMain.setTag(com.library.R.string.tag_four, hotel_link);
			SimpleViewHolder.getBinding(holder).relativeMain.setTag(com.library.R.string.tag_five, position);
			SimpleViewHolder.getBinding(holder).relativeMain.setTag(com.library.R.string.tag_six, params);
			SimpleViewHolder.getBinding(holder).relativeMain.setOnClickListener(clickListener);


		}
		catch (Exception e){
			// An exception while binding is only logged, and the row keeps whatever views and tags
			// it had before.
			e.printStackTrace();
		}

	}

	@Override
	public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated without attaching, since RecyclerView adds the row itself; viewType is ignored,
		// so every row uses the same layout.
		LocationpickerItemRecentBinding binding = LocationpickerItemRecentBinding.inflate(LayoutInflater.from(context), parent, false);
		return new SimpleViewHolder(binding);
	}

	@Override
	public int getItemViewType(int position) {
		// Using the position as the view type gives each row its own type, so a pooled holder is
		// only reused for the same position.
		return position;
	}

	/**
	 * Called on each row tap with the values from that row's map: locationId comes from "id" or
	 * "hotel_id", and position is the adapter position at bind time.
	 */
	protected abstract void onLocationClick(String locationName,
											String locationId,
											String hotelType,
											String hotelLink,
											String params,
											int position);

	/**
	 * Holds the row's binding; the static getBinding gives the adapter access to the private
	 * field.
	 */
	public static class SimpleViewHolder extends RecyclerView.ViewHolder {

		private final LocationpickerItemRecentBinding binding;

		public SimpleViewHolder(LocationpickerItemRecentBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		static LocationpickerItemRecentBinding getBinding(SimpleViewHolder holder){
			return holder.binding;
		}
	}


}
