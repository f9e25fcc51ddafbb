/*
 * Binds a list of recipes that share one font and one image to RecyclerView rows. The font file
 * name and drawable resource id are given once to the constructor, not stored per item. Binding
 * sets the title typeface and the image, then wires three controls. Share sends the title and
 * description as plain text through the system chooser. Favourites stores the recipe with that
 * font and image through RecipesDao and confirms with a toast. The row body opens
 * DescriptionActivity. The same font and image go with every favourite and every detail screen
 * started from this list.
 */
package com.tordanex.tamilrecipes.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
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
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordanex.tamilrecipes.DescriptionActivity;
import com.tordanex.tamilrecipes.R;
import com.tordanex.tamilrecipes.config.Config;
import com.tordanex.tamilrecipes.database.RecipesDao;
import com.tordanex.tamilrecipes.dto.TamilVegDto;
import com.tordanex.tamilrecipes.util.KrutiDevToUnicode;

import java.util.ArrayList;

public class TamilVegAdapter extends RecyclerView.Adapter<TamilVegAdapter.MyViewHolder> {

    /**
     * Asset file name applied to every title. Binding checks it for empty before loading it, and
     * its value picks the text conversion used when sharing.
     */
    private String font;
    /**
     * Drawable resource id used as every row's image and passed on to both the favourites store
     * and the detail screen.
     */
    private int imageConstant;
    /**
     * Kept as the caller's reference; rows read from it by position and the row count is its size.
     */
    private ArrayList<TamilVegDto> tamilVegDtoArrayList;
    private Context mContext;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imageView;
        private RelativeLayout relativeLayout;
        private ImageButton favourites;
        private ImageButton share;

        /**
         * Besides the views FavouritesAdapter's rows use, this holder also finds the favourites
         * button, so tamil_veg_row must contain all five ids.
         */
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            imageView = view.findViewById(R.id.imageView);
            relativeLayout = view.findViewById(R.id.relative);
            favourites = view.findViewById(R.id.favourites);
            share = view.findViewById(R.id.share);
        }
    }


    /**
     * font must not be null, because onBindViewHolder calls isEmpty on it before any null check;
     * an empty string is accepted and keeps the layout's typeface.
     */
    public TamilVegAdapter(ArrayList<TamilVegDto> tamilVegDtoArrayList, Context mContext, String font, int imageConstant) {
        this.tamilVegDtoArrayList = tamilVegDtoArrayList;
        this.mContext = mContext;
        this.imageConstant = imageConstant;
        this.font = font;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tamil_veg_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // final so the listeners below capture this item; they are replaced on every bind, so a
        // recycled row acts on its current recipe.
        final TamilVegDto tamilVegDto = tamilVegDtoArrayList.get(position);
        // The typeface is created from assets on every bind, with the same file for every row.
        if (!font.isEmpty()) {
            Typeface face = Typeface.createFromAsset(mContext.getAssets(), font);
            holder.title.setTypeface(face);
        }
        holder.title.setText(tamilVegDto.getTextTitle());

        // Every row shows the same picture, because the placeholder is the adapter-wide
        // imageConstant rather than a per-item value.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(imageConstant);

        Glide.with(mContext).load("").apply(requestOptions).into(holder.imageView);

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String description = null;
                // The font name, compared without case, picks how the text is made shareable.
                // Kruti Dev text goes through KrutiDevToUnicode, Bamini text through
                // Config.convertToUnicode, and any other font is shared as stored. Title and description
                // are split by blank lines and followed by the app link.
                if (font != null && !font.isEmpty() && font.equalsIgnoreCase("Kruti Dev 010.ttf")) {
                    description = KrutiDevToUnicode.convertToUnicode((tamilVegDto.getTextTitle() + " \n \n " + tamilVegDto.getTextDescription())) + "\n \n App : https://play.google.com/store/apps/details?id=com.tordanex.recipesinhindi";
                } else if (font != null && !font.isEmpty() && font.equalsIgnoreCase("Bamini.ttf")) {
                    description = Config.convertToUnicode(tamilVegDto.getTextTitle() + " \n \n " + tamilVegDto.getTextDescription()) + "\n \n App : https://play.google.com/store/apps/details?id=com.tordanex.recipesinhindi";
                } else {
                    description = tamilVegDto.getTextTitle() + " \n \n " + tamilVegDto.getTextDescription() + "\n \n App : https://play.google.com/store/apps/details?id=com.tordanex.recipesinhindi";
                }
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "2000+ Recipes in Hindi");
                sendIntent.putExtra(Intent.EXTRA_TEXT, description);
                mContext.startActivity(Intent.createChooser(sendIntent, mContext.getResources().getString(R.string.share_using)));
            }
        });

        holder.favourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new RecipesDao is made on each tap. It stores this recipe's title and
                // description with the adapter's font and image, so the favourite keeps the look
                // this list gave it.
                RecipesDao recipesDao = new RecipesDao(mContext);
                recipesDao.insertFavourites(tamilVegDto.getTextTitle(), tamilVegDto.getTextDescription(), font, imageConstant);
                // The confirmation text comes from a string resource, so it follows the app's
                // translations.
                toastmessage(mContext.getString(R.string.added_favourites));
            }
        });

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the favourites list, this list also passes the image id to the detail
                // screen, under the key drawable, next to text, desc and font.
                Intent intent = new Intent(mContext, DescriptionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("text", tamilVegDto.getTextTitle());
                bundle.putString("desc", tamilVegDto.getTextDescription());
                bundle.putString("font", font);
                bundle.putInt("drawable", imageConstant);
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is then never called.
        return tamilVegDtoArrayList.size();
    }

    /**
     * Shows a short toast tinted with the app's primary colour and white text where the toast has
     * a view; text toasts have none on Android 11+ at targetSdk 30+, and show untinted.
     */
    private void toastmessage(String message) {
        Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        View view = toast.getView();
        if (view != null) {
//Gets the actual oval background of the Toast then sets the colour filter
            view.getBackground().setColorFilter(mContext.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
//Gets the TextView from the Toast so it can be editted
            TextView text = view.findViewById(android.R.id.message);
            text.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        toast.show();
    }
}
