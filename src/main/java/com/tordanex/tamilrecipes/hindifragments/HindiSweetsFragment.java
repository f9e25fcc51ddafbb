/*
 * Lists the Hindi sweet recipes. onCreateView inflates the layout, attaches a LinearLayoutManager
 * and a TamilVegAdapter given the list, a font file name and a drawable, and then calls
 * setTextDisplay. That method fills the list from the hindisweets.txt asset before returning,
 * splitting on #123# and building one TamilVegDto from each run of three parts.
 */
package com.tordanex.tamilrecipes.hindifragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordanex.tamilrecipes.R;
import com.tordanex.tamilrecipes.adapters.TamilVegAdapter;
import com.tordanex.tamilrecipes.dto.TamilVegDto;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class HindiSweetsFragment extends Fragment {
    private RecyclerView recyclerView;
    private ArrayList<TamilVegDto> tamilVegDtoArrayList;
    private TamilVegAdapter tamilVegAdapter;
    /**
     * Kept between iterations because a title and its description arrive at different indices.
     */
    private TamilVegDto tamilVegDto;
    private String[] textFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hindisweets, container, false);
        // A new list per onCreateView prevents duplicates when the view is rebuilt.
        tamilVegDtoArrayList = new ArrayList<TamilVegDto>();
        recyclerView = view.findViewById(R.id.recycler_view);
        tamilVegAdapter = new TamilVegAdapter(tamilVegDtoArrayList,getActivity(),"Kruti Dev 010.ttf",R.drawable.standcolor);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(tamilVegAdapter);

        setTextDisplay();
        return view;
    }

    private void setTextDisplay(){
        InputStream is;
        try {
            is = getActivity().getAssets().open("hindisweets.txt");
            int size = is.available();
            Log.i("Size",size+"***");
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            synchronized (this){
                // The bytes are decoded with the platform default charset.
                String str = new String(buffer);
                textFile = str.split("#123#");
            }

            // Entries come in groups of three: title, skipped field, description
            for(int i =0;i< textFile.length;i++){
                // Index 0 becomes the first title. With six parts, indices 0, 1 and 2 form one
                // entry and indices 3, 4 and 5 form a second.
                if(i%3 == 0 ){
                    tamilVegDto = new TamilVegDto();
                    tamilVegDto.setTextTitle(textFile[i]);
                }else if(i%3 == 1){

                }else if(i%3 == 2){
                    // The entry joins the list only once its description is set, so a trailing
                    // group shorter than three parts is dropped.
                    tamilVegDto.setTextDescription(textFile[i]);
                    tamilVegDtoArrayList.add(tamilVegDto);
                }
            }

        } catch (IOException e) {
            // An IOException is only logged, so the sweets list then shows no entries.
            Log.i("Exception", "true");
        }
    }
}
