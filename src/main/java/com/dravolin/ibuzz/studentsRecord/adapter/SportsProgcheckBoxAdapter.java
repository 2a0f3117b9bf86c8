/*
 * Binds one row per StudentCheckBoxModel in arraystu, each with a label, a CheckBox and a Spinner,
 * for MealCategoryActivity. Two lists share the same position index: arrayList (HeadModel)
 * supplies the label and whether the row may be edited, while arraystu holds the row's value, paid
 * status and chosen activity, which the checkbox and spinner listeners edit in place. After edits,
 * the list is republished to StudentRecordSingleton, and AdapterInterface.buttonPressed tells the
 * host about checkbox clicks and user spinner choices.
 */
package com.dravolin.ibuzz.studentsRecord.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.studentsRecord.StudentRecordUtils.StudentRecordSingleton;
import com.dravolin.ibuzz.studentsRecord.StudentRecordUtils.StudentSaveDataSingleton;
import com.dravolin.ibuzz.studentsRecord.model.HeadModel;
import com.dravolin.ibuzz.studentsRecord.model.SportCheckBoxModel;
import com.dravolin.ibuzz.studentsRecord.model.StudentCheckBoxModel;
import com.dravolin.ibuzz.studentsRecord.ui.MealCategoryActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SportsProgcheckBoxAdapter extends RecyclerView.Adapter<SportsProgcheckBoxAdapter.MyViewHolder> {
    private List<SportCheckBoxModel> sportsDataList;
    private ArrayList<StudentCheckBoxModel> arraystu;
    private ArrayList<String> spData;
    private ArrayList<SportCheckBoxModel> saveData;
    private String item;
    private ArrayList<String> alSports;
    private boolean value;
    private int count=0;
    private SportCheckBoxModel studentDetails;
    private final StudentRecordSingleton saveDataSingleton;
    private MealCategoryActivity context;
    private ArrayList<HeadModel>arrayList;
    private final LocalPreferenceManager localInstance;
    private String data;
    private final StudentRecordSingleton singletonInstance;
    private AdapterInterface adapterInterface;
    private String sData;
    private String spText;

    /**
     * Publishes arraystu to StudentRecordSingleton right away, so the shared list exists before
     * any row is bound; every row's spinner shows the same spData options.
     */
    public SportsProgcheckBoxAdapter(MealCategoryActivity context, ArrayList<HeadModel> arrayList, ArrayList<StudentCheckBoxModel> arraystu,ArrayList<String> spData, AdapterInterface adapterInterface) {
        this.arrayList=arrayList;
        this.arraystu=arraystu;
        alSports=new ArrayList<String>();
        saveData=new ArrayList<SportCheckBoxModel>();
        this.context = context;
       this.spData=spData;
        this.adapterInterface = adapterInterface;
        singletonInstance = StudentRecordSingleton.getInstance();
        // StudentSaveDataSingleton.getInstance returns a StudentRecordSingleton kept in that
        // class's own static field, which is a separate object from singletonInstance.
        saveDataSingleton = StudentSaveDataSingleton.getInstance();
        singletonInstance.setSportsData(this.arraystu);
        localInstance=LocalPreferenceManager.getInstance();

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_checkbox, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        data = LocalPreferenceManager.getInstance().getStringPreference("aa");
        Gson gson = new Gson();
        Type type = new TypeToken<List<HeadModel>>(){}.getType();
        List<HeadModel> myModelList = gson.fromJson(data, type);
        sData = arraystu.get(position).getActivity();
        // Rows are filled only when arrayList is non-empty; getItemCount follows arraystu, so
        // arrayList needs at least as many items or get(position) throws.
        if (arraystu != null && arrayList!=null && arrayList.size()!=0) {
            holder.name.setText(arrayList.get(position).getMonths()!=null?arrayList.get(position).getMonths():" ");

            if (spData != null && spData.size() != 0) {
                SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, spData);
                holder.spSchedule.setAdapter(spinnerAdapter);
                // Preselects the stored activity, and getIndex falls back to 0 when it is absent.
                // For example, "Tennis" among the options "", "Football" and "tennis" selects
                // index 2.
                holder.spSchedule.setSelection(getIndex(holder.spSchedule, arraystu.get(position).getActivity()));

            }

            // The previous binding's listener is removed first; otherwise setChecked would fire it
            // and write this row's value into the row it was created for.
            holder.cb.setOnCheckedChangeListener(null);
            // A value of 1 checks the box and any other non-null value clears it; null leaves the
            // recycled view's state.
            if (arraystu.get(position).getValue() != null)
                holder.cb.setChecked(arraystu.get(position).getValue() == 1);

            if (arrayList != null) {

                // A HeadModel value of 1 enables the checkbox, then the paid status decides: 1 or
                // 2 enables both controls, any other non-null status disables both, and null
                // leaves the spinner as the recycled view had it. Any other HeadModel value
                // disables both.
                if (arrayList.get(position).getValue() == 1) {
                    holder.cb.setEnabled(true);

                    if (arraystu.get(position).getPaidStatus() != null) {
                        if (arraystu.get(position).getPaidStatus() == 1 || arraystu.get(position).getPaidStatus() == 2)
                        {
                            holder.spSchedule.setEnabled(true);
                            holder.cb.setEnabled(true);

                        } else {
                            holder.spSchedule.setEnabled(false);
                            holder.cb.setEnabled(false);
                        }

                    }

                } else {
                    holder.cb.setEnabled(false);
                    holder.spSchedule.setEnabled(false);
                }

            }


            // CompoundButton toggles and runs onCheckedChanged before this click listener, so
            // arraystu already holds the new value when the host is told.
            holder.cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterInterface.buttonPressed();
                }
            });

            // The spinner calls onItemSelected for the selection made during binding too; that
            // first call is skipped below.
            final int boundIndex = holder.spSchedule.getSelectedItemPosition();
            // The one-element array gives the listener a flag it can change, since captured locals
            // must be effectively final. Only the first callback is tested: with boundIndex 2, a
            // first call at index 2 is skipped, but a first call at 3 is handled.
            final boolean[] bindCall = {true};
            holder.spSchedule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onClick(View view) {
                    Toast.makeText(context, "aaa", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int selectedIndex, long id) {
                    if (bindCall[0]) {
                        bindCall[0] = false;
                        if (selectedIndex == boundIndex) {
                            return;
                        }
                    }
                    item=holder.spSchedule.getItemAtPosition(selectedIndex).toString();
                    // Counts selections from all rows since the adapter was created; the total is
                    // only logged.
                    count=count+1;
                    if(item.equalsIgnoreCase("")){
                        arraystu.get(position).setValue(0);
                    }
                    else{
                        arraystu.get(position).setValue(1);
                    }

                    Log.e("spinnercount",count+"");
                    // Notifies on every user selection; the bind-time selection returned earlier.
                    adapterInterface.buttonPressed();
                    if(!item.equalsIgnoreCase(sData)){

                    }
                    arraystu.get(position).setActivity(item);
                    singletonInstance.setSportsData(arraystu);
                    Log.e("SpinnerList",arraystu.toString());

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }


        // This listener is attached after the bound state has been applied, so binding never
        // triggers it; checked maps to 1 and unchecked to 0 on this position's model.
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (arraystu != null) {
                    if (b) {
                        arraystu.get(position).setValue(1);
                    } else {
                        arraystu.get(position).setValue(0);

                    }

                    Log.e("sportList",arraystu.toString());
                    singletonInstance.setSportsData(arraystu);
                }
            }
        });
        // StudentRecordSingleton keeps the reference it is given, so edits to arraystu already
        // show through it; re-setting it on each bind points it back at this adapter's list.
        singletonInstance.setSportsData(arraystu);
        Log.e("listData",arraystu.toString());


    }

    @Override
    public int getItemCount() {
        return arraystu.size();
    }

    /**
     * Only name, cb and spSchedule are looked up, so className, childImage and rootLay stay null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, className;
        RoundedImageView childImage;
        CheckBox cb;
        Spinner spSchedule;

        RelativeLayout rootLay;


        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tvText);
            cb = view.findViewById(R.id.cb);
            spSchedule=view.findViewById(R.id.spSchedule);
        }
    }




    /**
     * A case-insensitive linear search that returns the first match; no match, or a null myString,
     * gives 0. Items are cast to String, which SpinnerAdapter's items satisfy.
     */
    private int getIndex(Spinner spinner, String myString){

        for (int i=0;i<spinner.getCount();i++){
            spText = (String) spinner.getItemAtPosition(i);
            if (spText.equalsIgnoreCase(myString)){
                return i;
            }
        }

        return 0;
    }

    /**
     * Called on checkbox clicks and on each user spinner selection.
     */
    public interface AdapterInterface {
        /**
         * Takes no arguments; the edited values are in arraystu, which is also published to
         * StudentRecordSingleton.
         */
        void buttonPressed();

    }
}
