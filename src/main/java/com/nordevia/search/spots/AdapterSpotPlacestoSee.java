/*
 * Shows an array of nearby spots as cards in a RecyclerView and hands a tapped card's name,
 * position and image back to a subclass. Each bound card stores those three values as view tags on
 * its main layout. The one shared click listener built in the constructor reads them back and
 * calls onPlaceClick. setData swaps the array and redraws the whole list.
 */
package com.nordevia.search.spots;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.search.models.spot.Spots_nearby;

public abstract class AdapterSpotPlacestoSee
        extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {
  private final Context context;
  private final ImageUrlLoader imageLoader;
  /**
   * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached.
   */
  private Spots_nearby[] spots;
  private View.OnClickListener placeClickListener;

  public AdapterSpotPlacestoSee(@NonNull Context context, Spots_nearby[] spots) {
    this.context = context;
    this.spots = spots;
    imageLoader = ImageUrlLoader.INSTANCE;
    initClickListeners();
  }

  private void initClickListeners() {
    // Tag one holds the position as an Integer, so it is turned back into an int through its
    // string form; the callback's argument order (name, position, image) differs from the tag
    // numbering (position, name, image).
    placeClickListener = view -> onPlaceClick(String.valueOf(view.getTag(R.string.tag_two)), Integer.parseInt(String.valueOf(view.getTag(R.string.tag_one))), String.valueOf(view.getTag(R.string.tag_three)));
  }

  @Override
  public int getItemCount() {
    if (spots != null) {
      return spots.length;
    } else {
      return 0;
    }
  }

  public void setData(Spots_nearby[] spots) {
    this.spots = spots;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull CustomCardViewHolder.Holder holder, int position) {
    // A spot with no images is bound with an empty image, so the row never keeps a previous
    // spot's values. The catch keeps an unexpected error from crashing the list.
    try {
      // Only the first image entry is used; a spot with three images shows images[0], and a spot
      // with none gets an empty string.
      String spotImage = spots[position].getImages() != null && spots[position].getImages().length > 0
              ? spots[position].getImages()[0].getImages() : "";
      String spotTitle = spots[position].getName();
      imageLoader.loadImage(spotImage, holder.getImgCover());
      holder.getTextType().setText("Spot");
      holder.getTextTitle().setText(spotTitle);
      // The listener reads these tags at tap time, so a recycled row always reports the spot it
      // currently shows.
      holder.getRelativeMain().setTag(R.string.tag_one, position);
      holder.getRelativeMain().setTag(R.string.tag_two, spotTitle);
      holder.getRelativeMain().setTag(R.string.tag_three, spotImage);
      holder.getRelativeMain().setOnClickListener(placeClickListener);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @NonNull
  @Override
  public CustomCardViewHolder.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater mInflater = LayoutInflater.from(context);
    View view = mInflater.inflate(R.layout.custom_card, parent, false);
    return new CustomCardViewHolder.Holder(context, view, "Location", true, false);
  }

  /**
   * Receives the strings stored at bind time; image is empty when the spot had no images.
   */
  protected abstract void onPlaceClick(String name, int position, String image);
}
