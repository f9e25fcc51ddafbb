/*
 * Binds a list of saved favourite recipes to RecyclerView rows. Each row shows the title in the
 * font stored with that item and an image taken from the item's drawable resource id. The list is
 * held by reference and read by position in onBindViewHolder and getItemCount, so changes to it
 * appear only after the adapter is notified. Each bind sets two click listeners: tapping the row
 * body opens DescriptionActivity with the item's title, description and font, and the share button
 * builds a plain-text message and offers it through the system chooser.
 */
package com.tordanex.tamilrecipes.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordanex.tamilrecipes.DescriptionActivity;
import com.tordanex.tamilrecipes.R;
import com.tordanex.tamilrecipes.config.Config;
import com.tordanex.tamilrecipes.dto.FavouritesDto;
import com.tordanex.tamilrecipes.util.KrutiDevToUnicode;

import java.util.ArrayList;

public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.MyViewHolder> {

    private String font;
    private int imageConstant;
    /**
     * Backing list, kept as the caller's own reference; its size is the row count and positions
     * index straight into it.
     */
    private ArrayList<FavouritesDto> favouritesDtoArrayList;
    private Context mContext;


    /**
     * Holds the views found once per inflated row, so binding only sets content and listeners
     * instead of searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imageView;
        private RelativeLayout relativeLayout;
        private ImageButton share;

        public MyViewHolder(View view) {
            super(view);
            // All four ids are looked up in the favourites_veg_row layout; an id missing there
            // leaves its field null, and the first bind that uses it throws.
            title = view.findViewById(R.id.title);
            imageView = view.findViewById(R.id.imageView);
            relativeLayout = view.findViewById(R.id.relative);
            share = view.findViewById(R.id.share);
        }
    }


    public FavouritesAdapter(ArrayList<FavouritesDto> favouritesDtoArrayList, Context mContext) {
        this.favouritesDtoArrayList = favouritesDtoArrayList;
        this.mContext = mContext;
    }

    @Override
    public FavouritesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favourites_veg_row, parent, false);

        return new FavouritesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FavouritesAdapter.MyViewHolder holder, int position) {
        // final so the anonymous listeners below can capture this item; every bind replaces both
        // listeners, so a recycled row acts on its current item, not the one it showed before.
        final FavouritesDto favouritesDto = favouritesDtoArrayList.get(position);

        // Each item carries its own font file name. An empty name keeps the typeface the row
        // already has; otherwise the typeface is loaded from assets by that name on every bind.
        if (!favouritesDto.getFont().isEmpty()) {
            Typeface face = Typeface.createFromAsset(mContext.getAssets(), favouritesDto.getFont());
            holder.title.setTypeface(face);
        }
        holder.title.setText(favouritesDto.getTextTitle());
        // The row picture is supplied as the request's placeholder, using the resource id stored
        // with this favourite.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(favouritesDto.getDrawableResource());

        Glide.with(mContext).load("").apply(requestOptions).into(holder.imageView);

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail screen gets the title, description and font under the keys text, desc
                // and font; no drawable entry is added here.
                Intent intent = new Intent(mContext, DescriptionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("text", favouritesDto.getTextTitle());
                bundle.putString("desc", favouritesDto.getTextDescription());
                bundle.putString("font", favouritesDto.getFont());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The font name, compared without case, picks how the text is made shareable.
                // Kruti Dev text goes through KrutiDevToUnicode, Bamini text through
                // Config.convertToUnicode, and any other font, null included, is shared as stored. Title
                // and description are split by blank lines and followed by the app link.
                String description = null;
                if (favouritesDto.getFont() != null && !favouritesDto.getFont().isEmpty() && favouritesDto.getFont().equalsIgnoreCase("Kruti Dev 010.ttf")) {
                    description = KrutiDevToUnicode.convertToUnicode((favouritesDto.getTextTitle() + " \n \n " + favouritesDto.getTextDescription())) + "\n \n App : https://play.google.com/store/apps/details?id=com.tordanex.recipesinhindi";
                } else if (favouritesDto.getFont() != null && !favouritesDto.getFont().isEmpty() && favouritesDto.getFont().equalsIgnoreCase("Bamini.ttf")) {
                    description = Config.convertToUnicode(favouritesDto.getTextTitle() + " \n \n " + favouritesDto.getTextDescription()) + "\n \n App : https://play.google.com/store/apps/details?id=com.tordanex.recipesinhindi";
                } else {
                    description = favouritesDto.getTextTitle() + " \n \n " + favouritesDto.getTextDescription() + "\n \n App : https://play.google.com/store/apps/details?id=com.tordanex.recipesinhindi";
                }
                // The chooser makes the user pick the target app on each share; the subject is
                // fixed while the body is the text built above.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "2000+ Recipes in Hindi");
                sendIntent.putExtra(Intent.EXTRA_TEXT, description);
                mContext.startActivity(Intent.createChooser(sendIntent, mContext.getResources().getString(R.string.share_using)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return favouritesDtoArrayList.size();
    }
}
