/*
 * Drives an eight-row form for creating or editing a visitor request, one EditText per hint, where
 * position fixes each row's meaning. Rows 4, 6 and 7 cannot take focus and act as buttons: they
 * open the teacher chooser in NewRequestActivity, a time picker and a date picker. The picker
 * callbacks store selectedTime and selectedDate and call notifyDataSetChanged so the rows redraw.
 * In edit mode getView fills rows from request. createMap then gathers the request's fields and
 * this adapter's selections into request parameters.
 */
package com.dravolin.ibuzz.adapters;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.NewRequestActivity;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff.StaffMember;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests.VisitorRequest;
import com.dravolin.ibuzz.helpers.Utilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter used in the activity where a new Request is created
 */
public class NewRequestAdapter extends BaseAdapter implements DatePickerDialog.OnDateSetListener{

    public ArrayList<VisitorRequest> visitors = new ArrayList<>();
    public VisitorRequest request;
    /**
     * The order fixes each row's meaning: 0 name, 1 phone, 2 card, 3 persons, 4 contact, 5 venue,
     * 6 time, 7 date; getCount returns its size.
     */
    public List<String> hints = Arrays.asList("Name", "Phone", "Adhaar Card", "No. of Persons", "Choose Contact person", "Venue", "Time", "Date");

    String name = "";
    String venue = "";
    String phone = "";
    String adhaar = "";
    /**
     * Staff members whose isSelected flag is set become the contact people in row 4 and in the
     * contact_person parameter.
     */
    public ArrayList<StaffMember> staffMembers = new ArrayList<>();
    public String selectedDate = "";
    public String selectedTime = "";
    /**
     * When true, getView pre-fills rows from request; the flag is cleared once the date row is
     * bound.
     */
    public boolean isEditRequest = false;


    private Context context;
    LayoutInflater inflater;

    public static class ViewHolder {
        public EditText inputField;
    }
    public NewRequestAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        Calendar newCalendar = Calendar.getInstance();
        // The date picker opens on today's date and reports back through onDateSet on this
        // adapter.
        date_picker = new DatePickerDialog(this.context,this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

  private DatePickerDialog date_picker;

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, so 1 is added; month and day below 10 get a leading
        // zero, so month index 2 and day 5 give year + "-03-05".
        int m = month + 1;
        if(m > 9) {
            if (day > 9) {
                selectedDate = year + "-" + m + "-" + day;
            } else {
                selectedDate = year + "-" + m + "-0" + day;
            }
        } else {
            if (day > 9) {
                selectedDate = year + "-0" + m + "-" + day;
            } else {
                selectedDate = year + "-0" + m + "-0" + day;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return hints.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item objects; the form's values live in this adapter's fields and in the
        // EditTexts.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View vi = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            vi = inflater.inflate(R.layout.edit_row, null);
            holder.inputField = (EditText) vi.findViewById(R.id.input);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // Setting an position id to the EditText
        holder.inputField.setTag(position);
        holder.inputField.setHint(hints.get(position));
        if(position  == 0) {
            holder.inputField.setFocusable(true);
        } else if(position  == 1) {
            holder.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.inputField.setFocusable(true);
        } else if(position  == 2) {
            holder.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.inputField.setFocusable(true);
        } else if(position  == 3) {
            holder.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.inputField.setFocusable(true);
        } else if(position  == 4) {
            holder.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
            // Non-focusable rows open no keyboard, so a tap reaches the click listener, which
            // opens a chooser instead.
            holder.inputField.setFocusable(false);
             holder.inputField.setText(getSelectedTeachers());
        } else if(position  == 5) {
            holder.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
            holder.inputField.setFocusable(true);
        } else if(position  == 6) {
            holder.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
            holder.inputField.setFocusable(false);
            holder.inputField.setText(selectedTime);

        } else  {
            holder.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
            holder.inputField.setFocusable(false);
            holder.inputField.setText(selectedDate);
        }

        holder.inputField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selected = (int) v.getTag();
                // Assumes the context is a NewRequestActivity; the chooser is expected to update
                // staffMembers.
                if (selected == 4) {
                    ((NewRequestActivity) context).openTeacherChooserScreen();
                } else if (selected == 7) {
                    date_picker.show();
                } else if(selected == 6) {
                    Calendar mcurrentTime = Calendar.getInstance();
                    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                    int minute = mcurrentTime.get(Calendar.MINUTE);
                    TimePickerDialog mTimePicker;

                   mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {

                        @Override

                        public void onTimeSet(TimePicker arg0, int int1, int int2) {
                            // Only minutes are zero-padded: hour 9, minute 5 gives "9:05" and hour
                            // 14, minute 30 gives "14:30".
                            if (int2 < 10) {
                                selectedTime = int1 + ":" + "0" + int2;
                            } else {
                                selectedTime = int1 + ":" + int2;
                            }
                            // Redraws the rows so row 6 shows the new selectedTime.
                            notifyDataSetChanged();
                        }

                    }, hour, minute, true);//Yes 24 hour time

                    mTimePicker.setTitle("Select Time");
                    mTimePicker.show();
                }
            }
        });

        holder.inputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        if(isEditRequest) {
            // Each bind in edit mode overwrites the picked time and date with the request's values
            // until the flag is cleared below.
            selectedTime = request.time;
            selectedDate = Utilities.getByDate(request.date);
            if (position == 0) {
                holder.inputField.setText(request.name);
            }
            else if(position == 1)
                holder.inputField.setText(request.mobile_number);
            else if(position == 2)
                holder.inputField.setText(request.aadhar_card_number);
            else if(position == 3)
                holder.inputField.setText(request.no_of_person);
            else if(position == 4)
                holder.inputField.setText(getSelectedTeachers());
            else if(position == 5)
                holder.inputField.setText(request.venue);
            else if(position == 6)
                holder.inputField.setText(selectedTime);
            else {
                holder.inputField.setText(selectedDate);
                // Binding the date row ends edit mode, so later binds show what the user entered
                // or picked rather than the request's stored values.
                isEditRequest = false;
            }
        }
        return vi;
    }

    /**
     * Joins the selected members' names with ", " for display; no selection gives an empty string.
     */
    public String getSelectedTeachers() {
        ArrayList<String> finalStaffNames = new ArrayList<>();
        for (int i=0;i<staffMembers.size();i++) {

            if(staffMembers.get(i).isSelected) {
                finalStaffNames.add(staffMembers.get(i).name);
            }
        }
        return TextUtils.join(", ", finalStaffNames);
    }
    /**
     * Same selection as getSelectedTeachers, but joins user ids with a bare comma for the request
     * parameter.
     */
    public String getSelectedTeacherIds() {
        ArrayList<String> finalStaffNames = new ArrayList<>();
        for (int i=0;i<staffMembers.size();i++) {
            if(staffMembers.get(i).isSelected) {
                finalStaffNames.add(staffMembers.get(i).user_id);
            }
        }
        return TextUtils.join(",", finalStaffNames);
    }

    /**
     * The card number, mobile number and venue come from the request argument. Contact people,
     * date and time come from this adapter's selections, so the pickers must have set them first.
     */
    public Map<String, String> createMap(VisitorRequest request) {
        Map<String, String> params = new HashMap<>();
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        String currentTime = timeFormat.format(date);
        params.put("aadhar_card_number", request.aadhar_card_number);
        params.put("mobile_number", request.mobile_number);
        params.put("contact_person", getSelectedTeacherIds());
        params.put("date", selectedDate);
        params.put("venue", request.venue);
        params.put("time", selectedTime);
        return params;
    }
}
