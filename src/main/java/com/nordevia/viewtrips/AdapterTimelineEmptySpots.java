/*
 * Lists spot names as tappable rows in a RecyclerView and reports the index of a tapped row to the
 * subclass through onClickLocation. Both constructors end up with an array of library EmptySpots,
 * and the second copies only the names out of the view-trip model. onBindViewHolder stores each
 * row's position as a tag on its text view, and the single shared click listener reads that tag
 * back. A row with a null or empty name is hidden, not removed, so it still counts in
 * getItemCount.
 */
package com.nordevia.viewtrips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.location.LocationUtils;
import com.library.commonlib.tripsync.modal.EmptySpots;
import com.nordevia.explore.databinding.ViewtripItemPlacestovisitBinding;

public abstract class AdapterTimelineEmptySpots extends RecyclerView.Adapter<AdapterTimelineEmptySpots.SimpleViewHolder> {
    private final EmptySpots[] spots;
    private View.OnClickListener clickListener;
    private final Context context;

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final ViewtripItemPlacestovisitBinding binding;

        public SimpleViewHolder(ViewtripItemPlacestovisitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The country line is hidden for every row this adapter creates.
            binding.textCountry.setVisibility(View.GONE);
        }

            static ViewtripItemPlacestovisitBinding getBinding (SimpleViewHolder holder) {
                return holder.binding;
            }
        }


    AdapterTimelineEmptySpots(Context context, EmptySpots[] spots) {
        this.context = context;
        this.spots = spots;
        // One listener is built here and attached to every bound row.
        bindClickListener ();
    }

    /**
     * The older spots (com.nordevia.models.ModelSpots) hold the view-trip copy of EmptySpots; the
     * rows show only the name.
     */
    protected AdapterTimelineEmptySpots(Context context, com.nordevia.viewtrips.model.trip.EmptySpots[] tripSpots) {
        // The array starts as nulls of the same length and the loop fills each slot, so an empty
        // input gives zero rows.
        this(context, new EmptySpots[tripSpots.length]);
        for (int i = 0; i < tripSpots.length; i++) {
            spots[i] = new EmptySpots();
            spots[i].setName(tripSpots[i].getName());
        }
    }

    private void bindClickListener() {
        clickListener = view -> onLocationClick(view);

    }

    private void onLocationClick(View view) {
        // The tag is unboxed to int, so a view that was never bound with tag_one would throw a
        // NullPointerException here.
        onClickLocation ((Integer)view.getTag (com.library.R.string.tag_one));
    }

    @Override
    public int getItemCount() {
        return spots.length;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        try {
            String name = spots[position].getName();
            if(name!=null && name.length()!=0){
                SimpleViewHolder.getBinding(holder).constraintLayoutParent.setVisibility(View.VISIBLE);
                // The untyped tag keeps the raw name, while the displayed text below goes through
                // LocationUtils.getValidLocation and may differ.
                SimpleViewHolder.getBinding(holder).textLocation.setTag(name);
                SimpleViewHolder.getBinding(holder).textLocation.setTag(com.library.R.string.tag_one, position);
                String userTxt = LocationUtils.getValidLocation(name);
                SimpleViewHolder.getBinding(holder). textLocation.setText(userTxt);
                SimpleViewHolder.getBinding(holder). textLocation.setOnClickListener(clickListener);
                // With three spots, rows 0 and 1 show a divider and row 2, the last, does not.
                if(position!=spots.length-1)
                    SimpleViewHolder.getBinding(holder).viewDevider.setVisibility(View.VISIBLE);
                else SimpleViewHolder.getBinding(holder).viewDevider.setVisibility(View.GONE);
            }else{
                SimpleViewHolder.getBinding(holder).constraintLayoutParent.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            // An exception is only printed, and the row keeps whatever the steps before the
            // failure had set.
            e.printStackTrace();
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewtripItemPlacestovisitBinding binding = ViewtripItemPlacestovisitBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SimpleViewHolder(binding);
    }

    protected abstract void onClickLocation(int position);
}
