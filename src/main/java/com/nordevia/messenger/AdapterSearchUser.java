/*
 * Lists user search suggestions from a ModelSearchUSer and reports the tapped user through the
 * abstract onclick. onBindViewHolder copies each suggestion's text, icon, handle and id into four
 * view tags on the row. The shared click listener reads those tags back in the same order, so a
 * tap needs no lookup into the data. setData swaps the model and redraws every row.
 */
package com.nordevia.messenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.modal.ModelSearchUSer;
import com.nordevia.messenger.databinding.MessengerItemAddfriendsBinding;

public abstract class AdapterSearchUser extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private ModelSearchUSer data;
    private View.OnClickListener itemClickListener;

    public AdapterSearchUser(final Context context, final ModelSearchUSer data) {
        this.context = context;
        this.data = data;
        initListeners();
    }

    private void initListeners() {
        itemClickListener = this::onItemClicked;
    }

    private void onItemClicked(View view) {
        // Each cast assumes the tag was set as a String in onBindViewHolder.
        String name=(String) view.getTag(com.library.R.string.tag_one);
        String imageurl=(String)view.getTag(com.library.R.string.tag_two);
        String userName=(String)view.getTag(com.library.R.string.tag_three);
        String id=(String)view.getTag(com.library.R.string.tag_four);
        onclick(name,imageurl,userName,id);
    }

    @Override
    public int getItemCount() {
        // No model or no suggestions array counts as zero rows; otherwise the row count is the
        // array length.
        if(data!=null&&data.getData().getSuggestions()!=null){
            return data.getData().getSuggestions().length;
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            SimpleViewHolder h1 = (SimpleViewHolder) holder;
            String image_url = data.getData().getSuggestions()[position].getIcon();
            String fullName=data.getData().getSuggestions()[position].getText();
            String userName=data.getData().getSuggestions()[position].getHandle();
            String id=data.getData().getSuggestions()[position].getId();
            // The row shows the full name, and the icon URL goes to the loader unchanged.
            h1.getBinding().textUsername.setText(data.getData().getSuggestions()[position].getText());
            ImageUrlLoader.INSTANCE.loadCircleImage(image_url,h1.getBinding().imgTagfriend);
            // Tags one to four must match the reads in onItemClicked: full name, image URL,
            // handle, id.
            h1.getBinding().constraintParent.setTag(com.library.R.string.tag_one, fullName);
            h1.getBinding().constraintParent.setTag(com.library.R.string.tag_two, image_url);
            h1.getBinding().constraintParent.setTag(com.library.R.string.tag_three,userName);
            h1.getBinding().constraintParent.setTag(com.library.R.string.tag_four,id);
            h1.getBinding().constraintParent.setOnClickListener(itemClickListener);
        } catch (Exception e) {
            // Any bind failure is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessengerItemAddfriendsBinding binding=MessengerItemAddfriendsBinding.inflate(LayoutInflater.from(context),parent,false);
        return new SimpleViewHolder(binding);
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final MessengerItemAddfriendsBinding binding;

        public SimpleViewHolder(MessengerItemAddfriendsBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        MessengerItemAddfriendsBinding getBinding() {
            return binding;
        }

    }

    public void setData(ModelSearchUSer mData){
        this.data=mData;
        notifyDataSetChanged();
    }

    /**
     * Receives the full name, image URL, handle and id of the tapped suggestion.
     */
    protected abstract void onclick(String fullname,String imageUrl,String username,String userId);
}
