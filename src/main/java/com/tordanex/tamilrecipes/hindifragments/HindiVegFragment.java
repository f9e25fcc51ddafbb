/*
 * Lists the Hindi vegetarian recipes. onCreateView builds a RecyclerView with a
 * LinearLayoutManager and a TamilVegAdapter created from the list, a font file name and a
 * drawable. Then setTextDisplay reads the hindiveg.txt asset into that list before the view is
 * returned. The text is split on #123#, and each group of three parts becomes one TamilVegDto.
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

public class HindiVegFragment extends Fragment {
    private RecyclerView recyclerView;
    private ArrayList<TamilVegDto> tamilVegDtoArrayList;
    private TamilVegAdapter tamilVegAdapter;
    /**
     * Bridges loop iterations, since the title is set at one index and the description two indices
     * later.
     */
    private TamilVegDto tamilVegDto;
    private String[] textFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_hindiveg, container, false);
        // A fresh list each time the view is created keeps earlier entries from repeating.
        tamilVegDtoArrayList = new ArrayList<TamilVegDto>();
        recyclerView = view.findViewById(R.id.recycler_view);
        tamilVegAdapter = new TamilVegAdapter(tamilVegDtoArrayList,getActivity(),"Kruti Dev 010.ttf",R.drawable.hindivegcolor);
         RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(tamilVegAdapter);

        setTextDisplay();
        return view;
    }


    private void setTextDisplay(){
        InputStream is;

        try {
            is = getActivity().getAssets().open("hindiveg.txt");
            int size = is.available();
            Log.i("Size",size+"***");

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            synchronized (this){
                String str = new String(buffer);
                // Splitting drops trailing empty parts, so a final separator does not change the
                // count.
                textFile = str.split("#123#");
            }

            // Entries come in groups of three: title, skipped field, description
            for(int i =0;i< textFile.length;i++){
                // Nine parts give three entries, starting at indices 0, 3 and 6, with descriptions
                // at 2, 5 and 8.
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
            // On an IOException only a log line is written, and the list is left empty.
            Log.i("Exception","true");
        }
    }
}
