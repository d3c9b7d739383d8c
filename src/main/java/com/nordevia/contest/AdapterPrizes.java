package com.nordevia.contest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.contest.model.ContestModel;

/**
 * Lists the prizes of the wheel contest: icon, title, provider and, once a prize is won, its
 * winner, whose tap goes to onUserClick with the winner's id.
 */
public abstract class AdapterPrizes extends RecyclerView.Adapter<AdapterPrizes.PrizeHolder> {

    private final Context context;
    private final ImageUrlLoader imageLoader = new ImageUrlLoader();
    private ContestModel.Prizes[] prizes;

    public AdapterPrizes(Context context) {
        this.context = context;
    }

    protected abstract void onUserClick(String clickedUserId);

    public void setData(ContestModel.Prizes[] prizes) {
        this.prizes = prizes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return prizes != null ? prizes.length : 0;
    }

    @NonNull
    @Override
    public PrizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrizeHolder(LayoutInflater.from(context).inflate(R.layout.contest_item_prize, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeHolder holder, int position) {
        ContestModel.Prizes prize = prizes[position];
        holder.title.setText(prize.getTitle());
        if (prize.getProvider() != null && prize.getProvider().getFull_name() != null) {
            holder.provider.setVisibility(View.VISIBLE);
            holder.provider.setText("By " + prize.getProvider().getFull_name());
        } else {
            holder.provider.setVisibility(View.GONE);
        }
        if (prize.getImage() != null && prize.getImage().getIcon() != null) {
            imageLoader.commonImageLoader(context, prize.getImage().getIcon().getUrl(), holder.image);
        }
        // Only a won prize carries winner_data; its id is what the profile screen opens.
        JsonObject winner = prize.getWinner_data();
        if (winner != null && winner.has("id") && !winner.get("id").isJsonNull()) {
            final String winnerId = winner.get("id").getAsString();
            holder.winner.setVisibility(View.VISIBLE);
            holder.winner.setText(winner.has("full_name") && !winner.get("full_name").isJsonNull()
                    ? winner.get("full_name").getAsString() : winnerId);
            holder.winner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUserClick(winnerId);
                }
            });
        } else {
            holder.winner.setVisibility(View.GONE);
            holder.winner.setOnClickListener(null);
        }
    }

    static class PrizeHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView provider;
        final TextView winner;

        PrizeHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_prize);
            title = itemView.findViewById(R.id.text_prize_title);
            provider = itemView.findViewById(R.id.text_prize_provider);
            winner = itemView.findViewById(R.id.text_prize_winner);
        }
    }
}
