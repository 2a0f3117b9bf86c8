/*
 * Drives one RecyclerView through the teacher attendance screens: a flat course list, class and
 * subject pickers, and per-student attendance rows, chosen by the current Category. Category picks
 * the row layout and holder in onCreateViewHolder and the bind handler in onBindViewHolder. Each
 * handler casts both the list item and the single stored callback to the types that mode needs.
 * The update methods refill the list, report the empty state through the callback, set Category
 * and refresh, so the caller moves between screens without building a new adapter.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.StudentAttendanceData;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceClass;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceCourseData;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceCourses;
import com.dravolin.ibuzz.attendance.models.JEPLLegendModel;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class GenericTeacherAttendanceAdapter extends RecyclerView.Adapter<GenericTeacherAttendanceAdapter.BaseViewHolder> {

    /**
     * This is the caller's own list, not a copy, so the update methods that clear and refill it
     * also change the caller's list. Items must match the model type the current Category expects,
     * or the bind casts throw ClassCastException.
     */
    List<BaseModel> genericDataSource;
    Context context;
    /**
     * Changed by the class-wise and subject-wise updates; holders read it when they are created to
     * decide whether to look up subTxt.
     */
    Category category;
    /**
     * Must implement FlatListCellClickCallback in FLATLIST mode and CategoryAdapterCallBack in
     * every other mode, because the handlers cast it without a check.
     */
    BaseAdapterInterface callBack;
    /**
     * A value of "1", in any case, shows the admission-number or roll-number row in student rows;
     * any other value hides it.
     */
    private String adKey, rollKey;
    /**
     * Label texts shown beside each student's admission and roll values.
     */
    private String adNo, rollNo;
    private ArrayList<JEPLLegendModel> previousDayLegend;

    public GenericTeacherAttendanceAdapter(Context context, List<? extends BaseModel> dataSource, String aKey, String rKey,
                                           String aNo, String rNo, Category category, BaseAdapterInterface
                                                   callBack) {
        this.context = context;
        this.category = category;
        this.genericDataSource = (List<BaseModel>) dataSource;
        this.callBack = callBack;
        this.adKey = aKey;
        this.rollKey = rKey;
        this.adNo = aNo;
        this.rollNo = rNo;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The three picker modes share the circle-and-text row; both student-attendance modes use
        // the mark-attendance row.
        if (category == Category.CLASSWISE || category == Category.SUBJECTWISE || category == Category.FLATLIST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.lay_circle_and_textview_new, parent, false
            );
            Log.d("insideOuterRow", "aa");
            return (new CategoryViewHolder(view));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_mark_attendance_new, parent, false
            );
            Log.d("insideRow", "aa");
            return new MarkAttendanceHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Switches on the same Category that chose the holder class, so each cast matches the
        // holder made for that mode.
        switch (category) {
            case FLATLIST:
                flatListBindViewHandler(holder, position);
                break;
            case CLASSWISE:
                pickClsWiseBindViewHandler((CategoryViewHolder) holder, position);

                break;
            case SUBJECTWISE:
                pickSubWiseBindViewHandler((CategoryViewHolder) holder, position);
                break;
            case CLASSWISE_STUDENT_ATTENDANCE_DATA:
                clswiseMarkAttendanceBindViewHandler((MarkAttendanceHolder) holder, position);
                break;
            case SUBWISE_STUDENT_ATTENDANCE_DATA:
                subWiseMarkAttendanceBindHandler((MarkAttendanceHolder) holder, position);
                break;
        }

    }

    //FLATLIST DATA BIND
    private void flatListBindViewHandler(BaseViewHolder holder, int position) {
        CategoryViewHolder holder1 = (CategoryViewHolder) holder;
        // This local cast hides the field; a callback that is not a FlatListCellClickCallback
        // fails here with ClassCastException.
        FlatListCellClickCallback callBack = (FlatListCellClickCallback) this.callBack;
        TeacherAttendanceCourseData dataModel = (TeacherAttendanceCourseData) genericDataSource.get(position);
        holder1.textView.setText(dataModel.name);
        // The listener is set again on every bind, so a recycled row reports the model at its
        // current position.
        holder1.rootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCellClicked(dataModel);
            }
        });
    }

    //SUBJECTWISE BIND
    private void subWiseMarkAttendanceBindHandler(MarkAttendanceHolder holder, int position) {
    }

    //STUDENT_ATTENDANCE CLASSWISE BIND
    private void clswiseMarkAttendanceBindViewHandler(MarkAttendanceHolder holder, int position) {
        StudentAttendanceData studentModel = (StudentAttendanceData) genericDataSource.get(position);
        CategoryAdapterCallBack callBack = (CategoryAdapterCallBack) this.callBack;

        // Cancels any image still loading into this recycled view, so a slower request for an
        // earlier student cannot replace this row's picture.
        Picasso.get().cancelRequest(holder.imageView);
        // Visibility and text color are reset on every bind because a recycled row may still carry
        // an earlier student's state.
        holder.imageView.setVisibility(View.VISIBLE);
        holder.subTxt.setVisibility(View.VISIBLE);
        holder.subTxt.setTextColor(context.getResources().getColor(R.color.black));
        // With a null URL no load starts and the default user icon is set directly; an empty URL
        // also shows the default user icon.
        if (studentModel.getUrl() != null) {
            if (studentModel.getUrl().isEmpty()) {
                Picasso.get().load(R.drawable.user).placeholder(R.drawable.default_avatar).into(holder.imageView);

            } else {
                Picasso.get().load(studentModel.getUrl())
                        .placeholder(R.drawable.default_avatar).into(holder.imageView);
            }

        } else {
            holder.imageView.setImageResource(R.drawable.user);
        }

        holder.textView.setText(studentModel.user_name);
        // A non-empty code must be a string Color.parseColor accepts, such as "#FF0000", or it
        // throws IllegalArgumentException; an empty code falls back to black.
        if (!studentModel.student_color_code.isEmpty()) {
            holder.textView.setTextColor(Color.parseColor(studentModel.student_color_code));
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.subTxt.setText(studentModel.status);

        // For example, rollKey "1", rollNo "Roll No" and roll "12" show the row with the label
        // Roll No and the value 12.
        if (rollKey.equalsIgnoreCase("1")) {
            holder.llRollNo.setVisibility(View.VISIBLE);
            holder.tvRollKey.setText(rollNo);
            holder.tvRoll.setText(studentModel.roll);
        } else {
            holder.llRollNo.setVisibility(View.GONE);
        }

        if (adKey.equalsIgnoreCase("1")) {
            holder.llAdmiNo.setVisibility(View.VISIBLE);
            holder.tvAdNo.setText(adNo);
            holder.tvAdmiNo.setText(studentModel.admission_number);
        } else {
            holder.llAdmiNo.setVisibility(View.GONE);
        }

        // Runs after the status text and default color are set, so the caller can restyle subTxt
        // for this legend code.
        callBack.passLegendCode(holder.subTxt, studentModel.status);

        holder.rootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the bound position with the model so the caller can find the row.
                callBack.onStudentSelected(studentModel, position);
            }
        });
    }

    //CLASSWISE DATA BIND
    private void pickClsWiseBindViewHandler(CategoryViewHolder holder, int position) {
        // Each item wraps its course data in classes, and that inner object is what the click
        // reports.
        TeacherAttendanceCourseData classesModel = ((TeacherAttendanceClass) genericDataSource.get(position)).classes;
        CategoryAdapterCallBack callBack = (CategoryAdapterCallBack) this.callBack;

        holder.imageView.setVisibility(View.GONE);
        // subTxt is looked up only for CLASSWISE_STUDENT_ATTENDANCE_DATA holders, so in picker
        // mode it is usually null and this check prevents a NullPointerException.
        if (holder.subTxt != null) {
            holder.subTxt.setVisibility(View.INVISIBLE);
        }
        // For example, className "5" shows "Class 5".
        holder.textView.setText("Class " + classesModel.className);
        holder.rootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClassClick(classesModel);
            }
        });
    }

    //SUBJECTWISE DATA BIND
    private void pickSubWiseBindViewHandler(CategoryViewHolder holder, int position) {
        // Subject items wrap their data in course. The click goes to onClassClick as in the class
        // picker, so the callback receives a TeacherAttendanceCourseData in both modes.
        TeacherAttendanceCourseData classesModel = ((TeacherAttendanceCourses) genericDataSource.get(position)).course;
        holder.imageView.setVisibility(View.GONE);
        CategoryAdapterCallBack callBack = (CategoryAdapterCallBack) this.callBack;
        if (holder.subTxt != null) {
            holder.subTxt.setVisibility(View.INVISIBLE);
        }
        holder.textView.setText(classesModel.courseName);
        holder.rootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClassClick(classesModel);
            }
        });
    }

    //VIEWHOLDER
    class CategoryViewHolder extends BaseViewHolder {
        TextView textView;
        ImageView imageView;
        LinearLayout llRollNo, llAdmiNo;
        /**
         * A ConstraintLayout here but a LinearLayout in MarkAttendanceHolder, to match the two row
         * layouts.
         */
        ConstraintLayout rootLay;
        TextView subTxt, tvAdmiNo, tvRoll, tvRollKey, tvAdNo;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            imageView = itemView.findViewById(R.id.imageView);
            rootLay = itemView.findViewById(R.id.rootLay);

            llRollNo = itemView.findViewById(R.id.llRollNo);
            llAdmiNo = itemView.findViewById(R.id.llAdmiNo);
            tvAdmiNo = itemView.findViewById(R.id.tvAdmiNo);
            tvRoll = itemView.findViewById(R.id.tvRoll);
            tvRollKey = itemView.findViewById(R.id.tvRollKey);
            tvAdNo = itemView.findViewById(R.id.tvAdNo);

            textView.setTypeface(CommonMethods.getFont(context));
            // subTxt is found only when the adapter is in CLASSWISE_STUDENT_ATTENDANCE_DATA at
            // creation time; otherwise it stays null.
            if (category == Category.CLASSWISE_STUDENT_ATTENDANCE_DATA) {
                subTxt = itemView.findViewById(R.id.subTxt);
                subTxt.setTypeface(CommonMethods.getFont(context));
            }
        }
    }

    //VIEWHOLDER
    class MarkAttendanceHolder extends BaseViewHolder {
        TextView textView;
        ImageView imageView;
        LinearLayout rootLay;
        LinearLayout llRollNo, llAdmiNo;
        TextView subTxt, tvAdmiNo, tvRoll, tvRollKey, tvAdNo;

        public MarkAttendanceHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            imageView = itemView.findViewById(R.id.imageView);
            rootLay = itemView.findViewById(R.id.rootLay);

            llRollNo = itemView.findViewById(R.id.llRollNo);
            llAdmiNo = itemView.findViewById(R.id.llAdmiNo);
            tvAdmiNo = itemView.findViewById(R.id.tvAdmiNo);
            tvRoll = itemView.findViewById(R.id.tvRoll);
            tvRollKey = itemView.findViewById(R.id.tvRollKey);
            tvAdNo = itemView.findViewById(R.id.tvAdNo);

            textView.setTypeface(CommonMethods.getFont(context));
            // Same rule as CategoryViewHolder: subTxt stays null unless the holder is created in
            // CLASSWISE_STUDENT_ATTENDANCE_DATA.
            if (category == Category.CLASSWISE_STUDENT_ATTENDANCE_DATA) {
                subTxt = itemView.findViewById(R.id.subTxt);
                subTxt.setTypeface(CommonMethods.getFont(context));
            }
        }
    }

    @Override
    public int getItemCount() {
        return genericDataSource.size();
    }

    /**
     * Replaces only the list. Category and the empty-state callback stay as they are.
     */
    public void updateStudendListAndNotify(List<StudentAttendanceData> studentAttendanceDataList) {
        genericDataSource.clear();
        genericDataSource.addAll(studentAttendanceDataList);
        notifyDataSetChanged();
    }

    public void updateClassWiseDataSourceAndNotify(List<TeacherAttendanceClass> classWiseList, Category category) {
        genericDataSource.clear();
        // A null list leaves the adapter empty and asks the callback to show no-data; a non-null
        // list hides it, even when that list is empty.
        if (classWiseList != null) {
            ((CategoryAdapterCallBack) callBack).shouldShowNodata(false);
            genericDataSource.addAll(classWiseList);
        } else ((CategoryAdapterCallBack) callBack).shouldShowNodata(true);
        // Category is set before notifyDataSetChanged, so the rebind that follows uses the new
        // mode's handler.
        this.category = category;
        this.notifyDataSetChanged();
    }

    public void updateSubjectWiseDataSourceAndNotify(List<TeacherAttendanceCourses> subjectWiseList, Category category) {
        genericDataSource.clear();
        if (subjectWiseList != null) {
            ((CategoryAdapterCallBack) callBack).shouldShowNodata(false);
            genericDataSource.addAll(subjectWiseList);
        } else ((CategoryAdapterCallBack) callBack).shouldShowNodata(true);
        this.category = category;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it reach the adapter without notifying it.
     */
    public List<? extends BaseModel> getGenericDataSource() {
        return genericDataSource;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public User getActiveUser() {
        // Returns null when there is no session. Otherwise it looks up the User with the session's
        // user id in the default Realm, and findFirst gives null when no row matches.
        if (UserSession.getInstance() == null) {
            return null;
        }
        String userId = UserSession.getInstance().getUserId();
        User user = Realm.getDefaultInstance().where(User.class).equalTo("id", userId).findFirst();
        return user;
    }

    /**
     * FLATLIST, CLASSWISE and SUBJECTWISE use CategoryViewHolder; the two student modes use
     * MarkAttendanceHolder.
     */
    public enum Category {
        FLATLIST, CLASSWISE, SUBJECTWISE, CLASSWISE_STUDENT_ATTENDANCE_DATA, SUBWISE_STUDENT_ATTENDANCE_DATA;
    }

    /**
     * Callback for every mode except FLATLIST: picker clicks, the empty state, student clicks and
     * legend styling.
     */
    public interface CategoryAdapterCallBack extends BaseAdapterInterface {
        void onClassClick(TeacherAttendanceCourseData classModel);

        void shouldShowNodata(boolean shouldShow);

        void onStudentSelected(StudentAttendanceData studentModel, int position);

        void passLegendCode(TextView textView, String legendCode);
    }

    public interface FlatListCellClickCallback extends BaseAdapterInterface {
        void onCellClicked(TeacherAttendanceCourseData courseData);
    }

    /**
     * Empty marker type that lets the one callback field hold either callback interface.
     */
    public interface BaseAdapterInterface {

    }
}
