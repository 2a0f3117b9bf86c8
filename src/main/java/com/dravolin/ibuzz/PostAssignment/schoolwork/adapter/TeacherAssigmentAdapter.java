/*
 * Binds each AssignmentModel in a caller-supplied list to one row showing course, classwork,
 * homework, assign and due dates, status and any attachments. Every bind resets the row to
 * read-only. The edit icon unlocks the fields and reports their current values through OnClick,
 * and the delete icon passes the item's ids to OnDeleteClick. Text watchers, the date picker and
 * the status spinner write edits straight into the same list object the caller passed in, so the
 * caller sees edits without any callback. The constructor casts its Context to MainActivity, so
 * only a MainActivity can be passed.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Movie;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.schoolwork.model.AssignmentModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.dravolin.ibuzz.studentsRecord.adapter.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeacherAssigmentAdapter extends RecyclerView.Adapter<TeacherAssigmentAdapter.MyViewHolder> {

    public MainActivity context;
    private int[] images;
    private DatePickerDialog datePickerDialog;
    private Calendar myCalendar;
    private int year, month, dayOfMonth;

    private String day1;
    private String month1;

    public static final String TAG = "PostsViewListAdapter";
    private List<Movie> moviesList;
    private String[] strNames;
    private int listPosition;
    ArrayList<Post> groupPostModels;
    private boolean isGroupNameRenderingEnabled;
    GrouppostLocationInterface mLocationinterface;
    /**
     * Static, so it is shared by every row and every instance of this adapter; the edit click only
     * acts while it is false, and that click sets it to true.
     */
    public static boolean bEditable=false;
    private LeaveCountModel leaveCountModel;
    /**
     * Spinner labels, cleared and refilled on every bind before being handed to a new
     * SpinnerAdapter.
     */
    private ArrayList<String> arrayList;
    /**
     * The caller's list itself rather than a copy, so setters called from watchers and listeners
     * change the caller's data.
     */
    private ArrayList<AssignmentModel> assignmentList;
    public  OnClick onClick;
    private OnDeleteClick onDeleteClick;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params from the row XML apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_assignment, parent, false);
       return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView genre;
        public TextView year;
        public TextView title;
        Spinner spSection;
        EditText etAssignDate;
        EditText etDueDate;
        ImageView ivEdit;
        ImageView ivDelete;
        LinearLayout ll;
        EditText etHomework,etClasswork;
        TextView tvCourse,tvDraft;
        LinearLayout llDraft;
        public OnClick onClick;
        private ArrayList<AssignmentModel> assignmentList;
        RecyclerView tvAttachment;
         LinearLayout llAttachment;
        /**
         * These keep the watchers added by the last bind so the next bind can remove them before
         * calling setText. Without that, a recycled holder's old watcher, tied to its earlier
         * position, would copy the new row's text into the previous item.
         */
        TextWatcher homeworkWatcher, classworkWatcher, dueDateWatcher, assignDateWatcher;


        public MyViewHolder(final View view) {
            super(view);
            spSection=  view.findViewById(R.id.spSection);
            etAssignDate=  view.findViewById(R.id.etAssignDate);
            etDueDate= view.findViewById(R.id.etDueDate);
            ivEdit=  view.findViewById(R.id.ivEdit);
            ivDelete=  view.findViewById(R.id.ivDelete);
            ll=  view.findViewById(R.id.ll);
            etHomework=  view.findViewById(R.id.etHomework);
            etClasswork=  view.findViewById(R.id.etClasswork);
            tvCourse=  view.findViewById(R.id.tvCourse);
            tvDraft=  view.findViewById(R.id.tvDraft);
            llDraft=  view.findViewById(R.id.llDraft);
            tvAttachment=view.findViewById(R.id.tvAttachment);
            llAttachment=  view.findViewById(R.id.llAttachment);
        }
    }

    public TeacherAssigmentAdapter(Context applicationContext, OnClick onClick,OnDeleteClick onDeleteClick , ArrayList<AssignmentModel> studentReportlist) {
        // Throws ClassCastException if the context is not a MainActivity; the cast is needed
        // because the attachment adapter and the date picker both use this activity.
        this.context = (MainActivity) applicationContext;
        arrayList = new ArrayList<>();
        this.onClick = onClick;
        this.onDeleteClick = onDeleteClick;
        this.assignmentList =studentReportlist;

    }




    @Override
    public void onBindViewHolder(final TeacherAssigmentAdapter.MyViewHolder holder, final int position) {

        // Holders are recycled, so a holder unlocked by an earlier edit click would otherwise show
        // up editable for a different item.
        holder.etHomework.setEnabled(false);
        holder.etClasswork.setEnabled(false);
        holder.etAssignDate.setEnabled(false);
        holder.etDueDate.setEnabled(false);
        holder.tvDraft.setVisibility(View.VISIBLE);
        holder.llDraft.setVisibility(View.GONE);
        // Removing the watchers first means the setText calls below fill the fields without
        // writing into any model.
        holder.etHomework.removeTextChangedListener(holder.homeworkWatcher);
        holder.etClasswork.removeTextChangedListener(holder.classworkWatcher);
        holder.etDueDate.removeTextChangedListener(holder.dueDateWatcher);
        holder.etAssignDate.removeTextChangedListener(holder.assignDateWatcher);
        holder.tvCourse.setText(assignmentList.get(position).getGroupName());
        holder.etClasswork.setText(assignmentList.get(position).getClasswork());
        holder.etHomework.setText(assignmentList.get(position).getHomework());
        holder.etAssignDate.setText(assignmentList.get(position).getAssignDate());
        holder.etDueDate.setText(assignmentList.get(position).getDueDate());
        holder.tvDraft.setText(assignmentList.get(position).getAssignmentStatus());

        // getAttachments() must not be null. An empty list hides the section, and the old inner
        // adapter is left in place but unseen.
        if(assignmentList.get(position).getAttachments().size()!=0) {
            holder.llAttachment.setVisibility(View.VISIBLE);
        }else {
            holder.llAttachment.setVisibility(View.GONE);
        }
        if(assignmentList.get(position).getAttachments().size()!=0) {
            // Each bind creates a new layout manager and adapter, so the attachment rows always
            // match the item now bound.
            holder.tvAttachment.setLayoutManager(new LinearLayoutManager(context));
            holder.tvAttachment.setAdapter(new TeacherAssignAttachmentAdapter(context, assignmentList.get(position).getAttachments()));
        }

        // The lambdas capture the bind-time position, which showCalender uses to pick the model it
        // updates.
        holder.etAssignDate.setOnClickListener(view -> {
            showCalender(holder, 1, position);

        });
        holder.etDueDate.setOnClickListener(view -> {
            showCalender(holder, 2, position);

        });
        // Unlocks the fields and swaps the status text for the draft container, then reports the
        // field values to the listener.
        holder.ivEdit.setOnClickListener(view -> {
            if(!bEditable) {
                bEditable=true;
                holder.etHomework.setEnabled(true);
                holder.etClasswork.setEnabled(true);
                holder.etAssignDate.setEnabled(true);
                holder.etDueDate.setEnabled(true);
                holder.tvDraft.setVisibility(View.GONE);
                holder.llDraft.setVisibility(View.VISIBLE);
                // The arguments follow the OnClick order: classwork before homework, and due date
                // before assign date. The last argument is the holder's current adapter position,
                // not the captured bind-time index.
                onClick.click(assignmentList.get(position).getAssignmentId(),assignmentList.get(position).getAssignmentUserId(),holder.etClasswork.getText().toString(),holder.etHomework.getText().toString(),holder.etDueDate.getText().toString(),holder.etAssignDate.getText().toString(),holder.tvDraft.getText().toString(),holder.getAdapterPosition());
            }
        });
        holder.ivDelete.setOnClickListener(view -> {
            // Only the ids are passed; removing the row from the list and notifying the adapter is
            // left to the listener.
            onDeleteClick.clickDelete(assignmentList.get(position).getAssignmentId(),assignmentList.get(position).getAssignmentUserId());

        });


        String[] roomArray = {"Draft","Publish"};
        arrayList.clear();
        for (int i=0;i<roomArray.length;i++){
            arrayList.add(roomArray[i]);
        }
        SpinnerAdapter courseSpinnerAdapter = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, arrayList);
        // Setting a new adapter resets the selection to index 0 ("Draft"), and the loop below
        // moves it when the status matches a label.
        holder.spSection.setAdapter(courseSpinnerAdapter);
        // Statuses arrive as "Draft" or "Published"; the label they start with is selected.
        String status = assignmentList.get(position).getAssignmentStatus();
        for (int i = 0; i < arrayList.size(); i++) {
            // With status "Published", only "Publish" matches, so index 1 is chosen. A null status
            // or one that matches no label keeps index 0.
            if (status != null && status.startsWith(arrayList.get(i))) holder.spSection.setSelection(i);
        }


        // Each watcher stores the whole field text into the model at the bind-time position after
        // every change, including changes made by the date picker's setText.
        holder.etHomework.addTextChangedListener(holder.homeworkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                assignmentList.get(position).setHomework(editable.toString());

            }
        });
        holder.etClasswork.addTextChangedListener(holder.classworkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                assignmentList.get(position).setClasswork(editable.toString());

            }
        });
        holder.etDueDate.addTextChangedListener(holder.dueDateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                assignmentList.get(position).setDueDate(editable.toString());

            }
        });
        holder.etAssignDate.addTextChangedListener(holder.assignDateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                assignmentList.get(position).setAssignDate(editable.toString());

            }
        });

        // Uses the selected label, "Draft" or "Publish", as the assignment status on the model,
        // unless the status already starts with it.
        holder.spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // When the spinner reports its first selection, this check keeps the stored text.
                // For example, "Published" is left alone for the item "Publish", while "Draft"
                // becomes "Publish" for that item.
                String item = holder.spSection.getItemAtPosition(pos).toString();
                String current = assignmentList.get(position).getAssignmentStatus();
                if (current == null || !current.startsWith(item)) {
                    assignmentList.get(position).setAssignmentStatus(item.toString());
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });




    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so the list must not be null, and any change to it
        // needs a notify call from its owner.
        return assignmentList.size();

    }

    /**
     * The listener receives plain strings copied from the fields at click time, not the model
     * object.
     */
    public interface OnClick{
        void click(String assignId, String assignUserId, String classWork, String homework, String duedate, String assigneedate,String assignmentStatus ,int position);
    }

    public interface OnDeleteClick {
        void clickDelete( String assignmentId,String assignUserId);
    }


    // Opens a date picker and writes the chosen date as MM/dd/yyyy into the assign (1) or due date field
    private void showCalender(MyViewHolder holder, int isAssigned, int position) {

        // A new Calendar on each call makes the picker open on the current date rather than on a
        // date picked earlier.
        myCalendar = Calendar.getInstance();
        year = myCalendar.get(Calendar.YEAR);
        month = myCalendar.get(Calendar.MONTH);
        dayOfMonth = myCalendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(context, R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year1, int month1, int day) {
                // 1 selects the assign-date field, and any other value selects the due-date field.
                if(isAssigned==1) {
                    // DatePicker months start at 0, so 1 is added before padding. For example,
                    // month index 2 becomes "03" and day 5 becomes "05", giving "03/05/" followed
                    // by the year.
                    month1 = month1 + 1;
                    // The parameter month1 hides the String field of the same name, so the field
                    // is reached through TeacherAssigmentAdapter.this.
                    TeacherAssigmentAdapter.this.month1 = "" + month1;
                    day1 = "" + day;
                    if (month1 < 10) {
                        TeacherAssigmentAdapter.this.month1 = "0" + month1;
                    }
                    if (day < 10) {
                        day1 = "0" + day;
                    }
                    holder.etAssignDate.setText(TeacherAssigmentAdapter.this.month1+"/"+day1+"/"+year1);
                    // The setText above already fires assignDateWatcher, which stores the same
                    // text; this line stores it again directly.
                    assignmentList.get(position).setAssignDate(holder.etAssignDate.getText().toString());
                }

                else {

                    month1 = month1 + 1;
                    TeacherAssigmentAdapter.this.month1 = "" + month1;
                    day1 = "" + day;
                    if (month1 < 10) {
                        TeacherAssigmentAdapter.this.month1 = "0" + month1;
                    }
                    if (day < 10) {
                        day1 = "0" + day;
                    }
                    holder.etDueDate.setText(TeacherAssigmentAdapter.this.month1+"/"+day1+"/"+year1);
                    // As in the other branch, dueDateWatcher has already stored this text during
                    // setText, and this line stores it again.
                    assignmentList.get(position).setDueDate(holder.etDueDate.getText().toString());
                }

            }
        }, year, month, dayOfMonth);
        datePickerDialog.show();
    }



}
