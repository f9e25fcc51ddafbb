/*
 * Lists the Hindi non-veg recipes. onCreateView wires a RecyclerView to a TamilVegAdapter built
 * with the list, a font file name and a drawable. Then setTextDisplay fills that same list from
 * the hindinonveg.txt asset before the view is returned, splitting the text on #123# and turning
 * every three parts into one TamilVegDto.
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

public class HindiNonVegFragment extends Fragment {
    private RecyclerView recyclerView;
    private ArrayList<TamilVegDto> tamilVegDtoArrayList;
    private TamilVegAdapter tamilVegAdapter;
    /**
     * Holds the entry under construction across loop iterations, because its title and description
     * come from different indices.
     */
    private TamilVegDto tamilVegDto;
    private String[] textFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_hindinonveg, container, false);
        // A fresh list on each onCreateView keeps a recreated view from repeating earlier entries.
        tamilVegDtoArrayList = new ArrayList<TamilVegDto>();
        recyclerView = view.findViewById(R.id.recycler_view);
        tamilVegAdapter = new TamilVegAdapter(tamilVegDtoArrayList,getActivity(),"Kruti Dev 010.ttf",R.drawable.salmoncolor);
         RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(tamilVegAdapter);

        setTextDisplay();
        return view;
    }

    private void setTextDisplay(){
            InputStream is;

            try {
                is = getActivity().getAssets().open("hindinonveg.txt");
                int size = is.available();
                Log.i("Size",size+"***");

                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                synchronized (this){
                    // new String(byte[]) decodes with the platform default charset.
                    String str = new String(buffer);
                    textFile = str.split("#123#");
                }

                // Entries come in groups of three: title, skipped field, description
                for(int i =0;i< textFile.length;i++){
                    // Seven parts yield two entries, from indices 0 to 2 and 3 to 5. Index 6
                    // starts a DTO with only a title, and it is never added.
                    if(i%3 == 0 ){
                        tamilVegDto = new TamilVegDto();
                        tamilVegDto.setTextTitle(textFile[i]);
                    }else if(i%3 == 1){

                    }else if(i%3 == 2){
                        tamilVegDto.setTextDescription(textFile[i]);
                        tamilVegDtoArrayList.add(tamilVegDto);
                    }
                }

            } catch (IOException e) {
                // An IOException, such as a missing asset, is only logged, so the list stays empty
                // and the fragment still shows its view.
                Log.i("Exception","true");
            }
        }
    }
