/*
 * Lists the Hindi snack recipes. onCreateView sets up a RecyclerView with a vertical
 * LinearLayoutManager and a TamilVegAdapter holding the list, a font file name and a drawable.
 * Then setTextDisplay loads the hindisnacks.txt asset into that list, splitting the text on #123#
 * and turning each group of three parts into one TamilVegDto.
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

public class HindiSnacksFragment extends Fragment {
    private RecyclerView recyclerView;
    private ArrayList<TamilVegDto> tamilVegDtoArrayList;
    private TamilVegAdapter tamilVegAdapter;
    /**
     * Carries the entry started at a title index until the matching description index completes
     * it.
     */
    private TamilVegDto tamilVegDto;
    private String[] textFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hindisnacks, container, false);
        // Recreated on every onCreateView, so earlier entries are not repeated.
        tamilVegDtoArrayList = new ArrayList<TamilVegDto>();
        recyclerView = view.findViewById(R.id.recycler_view);
        tamilVegAdapter = new TamilVegAdapter(tamilVegDtoArrayList,getActivity(),"Kruti Dev 010.ttf",R.drawable.doughnutcolor);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(tamilVegAdapter);

        setTextDisplay();
        return view;
    }

    private void setTextDisplay(){
        InputStream is;
        try {
            is = getActivity().getAssets().open("hindisnacks.txt");
            int size = is.available();
            Log.i("Size",size+"***");
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            synchronized (this){
                String str = new String(buffer);
                // Java's split drops trailing empty strings, so a file ending in #123# does not
                // add a part or shift the grouping.
                textFile = str.split("#123#");
            }

            // Entries come in groups of three: title, skipped field, description
            for(int i =0;i< textFile.length;i++){
                if(i%3 == 0 ){
                    tamilVegDto = new TamilVegDto();
                    tamilVegDto.setTextTitle(textFile[i]);
                }else if(i%3 == 1){

                }else if(i%3 == 2){
                    // Only here is a DTO added. Five parts give one entry, and the DTO started at
                    // index 3 is left out because index 4 is the skipped field.
                    tamilVegDto.setTextDescription(textFile[i]);
                    tamilVegDtoArrayList.add(tamilVegDto);
                }
            }

        } catch (IOException e) {
            // When the asset cannot be opened or read, only a log line is written, and the list
            // stays empty.
            Log.i("Exception","true");
        }
    }
}
