/*
 * Backs a search suggestion list built from several lists of ModelSearchSuggestion, where each
 * item's type picks either a header row or a clickable suggestion row with an icon. Each
 * suggestion row stores its keyword, type and id as view tags. One shared click listener reads
 * those tags back and hands them to the subclass's onItemClick. setData replaces the list contents
 * and refreshes the list.
 */
package com.nordevia.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.models.ModelSearchSuggestion;

import java.util.ArrayList;

/**
 * Description : Suggestion data adapter for search display
 */
public abstract class AdapterSearchSuggestion extends BaseAdapter {

    private Context context;
    private ArrayList<ModelSearchSuggestion> suggestions = new ArrayList<ModelSearchSuggestion>();
    private LayoutInflater inflater;
    private View.OnClickListener itemClickListener;

    /**
     * The adapter keeps its own list holding autoSuggestions, then suggestions;
     * destinationSuggestions is not added here, unlike in setData.
     */
    public AdapterSearchSuggestion(Context context, ArrayList<ModelSearchSuggestion> autoSuggestions, ArrayList<ModelSearchSuggestion> suggestions, ArrayList<ModelSearchSuggestion> destinationSuggestions) {
        this.context = context;

        this.suggestions.addAll(autoSuggestions);
        this.suggestions.addAll(suggestions);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Created once, so every suggestion row shares the same listener.
        initItemClickListener();
    }

    public void setData(ArrayList<ModelSearchSuggestion> autoSuggestions, ArrayList<ModelSearchSuggestion> suggestions, ArrayList<ModelSearchSuggestion> destinationSuggestions) {
        this.suggestions.clear();



        // Rows appear in this order: destination suggestions, then auto suggestions, then the
        // rest.
        this.suggestions.addAll(destinationSuggestions);
        this.suggestions.addAll(autoSuggestions);
        this.suggestions.addAll(suggestions);

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        try {
            if (suggestions != null) {
                // Type matching ignores case. Header rows get no click listener, and a null type
                // throws and is caught below.
                if (suggestions.get(position).getType().equalsIgnoreCase("header")) {
                    view = inflater.inflate(R.layout.search_item_suggestionheader, null);
                    ((TextView) view.findViewById(R.id.text_header)).setText(suggestions.get(position).getKeyword());
                } else {
                    view = inflater.inflate(R.layout.search_item_suggestions, null);

                    TextView suggestion = (TextView) view.findViewById(R.id.text_suggestion);
                    ImageView image = (ImageView) view.findViewById(R.id.img_suggestion);

                    // Tag keys are string resource ids; the shared click listener reads the same
                    // three keys.
                    suggestion.setTag(R.string.tag_one, suggestions.get(position).getKeyword());

                    suggestion.setOnClickListener(itemClickListener);
                    if (suggestions.get(position).getType().equalsIgnoreCase("db")) {
                        suggestion.setTag(R.string.tag_two, suggestions.get(position).getType());
                        suggestion.setTag(R.string.tag_three, suggestions.get(position).getId());

                        // The placeholder text is shown dimmed to half opacity and without an
                        // icon.
                        if (suggestions.get(position).getKeyword().equalsIgnoreCase("No Recent Searches")) {
                            image.setVisibility(View.GONE);
                            suggestion.setAlpha(0.50f);
                        } else {
                            try {
                                // A null id throws inside this inner try, leaving the icon unset
                                // while the row is still shown.
                                if (suggestions.get(position).getId().equals("new")) {
                                    image.setBackgroundResource(R.drawable.search_location_icon);
                                } else
                                    image.setBackgroundResource(R.drawable.search_history);
                            }catch (Exception ex)
                            {
                                ex.printStackTrace();
                            }
                            image.setVisibility(View.VISIBLE);
                            suggestion.setAlpha(1.00f);
                        }

                        suggestion.setText(suggestions.get(position).getKeyword());
                    } else if (suggestions.get(position).getType().equalsIgnoreCase("auto")) {
                        try {
                            // The trimmed id picks the icon; ids matching none of the three cases
                            // leave the icon unset.
                            switch (suggestions.get(position).getId().trim()) {
                                case "Trips for":
                                    image.setBackgroundResource(R.drawable.search_trips_icon);
                                    break;
                                case "Hotels for":
                                    image.setBackgroundResource(R.drawable.search_hotel_icon);

                                    break;
                                case "Places to visit for":
                                    image.setBackgroundResource(R.drawable.search_top_places_icon);

                                    break;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        suggestion.setTag(R.string.tag_two, suggestions.get(position).getType());
                        suggestion.setTag(R.string.tag_three, suggestions.get(position).getId());

                        // Id and keyword are joined with nothing between them, so any spacing must
                        // come from the id itself.
                        suggestion.setText(suggestions.get(position).getId() + suggestions.get(position).getKeyword());
                    } else {
                        suggestion.setText(suggestions.get(position).getKeyword());
                        image.setBackgroundResource(R.drawable.search_trips_icon);
                        suggestion.setTag(R.string.tag_two, suggestions.get(position).getType());
                        suggestion.setTag(R.string.tag_three, suggestions.get(position).getId());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Covers a failure before any inflation when no incoming view was given, so a row is still
        // returned.
        if (view == null)
            view = inflater.inflate(R.layout.search_item_suggestions, null);

        return view;
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Object getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Receives the keyword, type and id that getView stored as tags on the tapped suggestion.
     */
    protected abstract void onItemClick(View view, String text, String type, String id);

    private void initItemClickListener() {
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tags are cast back to String; a tag that was never set arrives as null.
                onItemClick(view, (String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two), (String) view.getTag(R.string.tag_three));
            }
        };
    }
}
