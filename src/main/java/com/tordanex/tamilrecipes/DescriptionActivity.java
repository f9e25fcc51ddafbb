package com.tordanex.tamilrecipes;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one recipe from the extras "text", "desc" and "font" that the adapters send, with the
 * picture from "drawable" when the category lists send one.
 */
public class DescriptionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        Bundle bundle = getIntent().getExtras();
        TextView title = findViewById(R.id.title);
        TextView description = findViewById(R.id.description);
        String font = bundle.getString("font");
        // As in the adapters, an empty font name keeps the default typeface.
        if (!font.isEmpty()) {
            Typeface face = Typeface.createFromAsset(getAssets(), font);
            title.setTypeface(face);
            description.setTypeface(face);
        }
        title.setText(bundle.getString("text"));
        description.setText(bundle.getString("desc"));
        if (bundle.containsKey("drawable")) {
            ((ImageView) findViewById(R.id.imageView)).setImageResource(bundle.getInt("drawable"));
        }
    }
}
