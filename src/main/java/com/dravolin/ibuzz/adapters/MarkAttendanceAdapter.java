/*
 * Backs a teacher's attendance screen as a list with two row types. Position 0 is a header row
 * with the subject, the selected date, a common-status spinner and a mark button, and every later
 * position is one student row with its own status spinner. All records sit in completeData, and
 * dateDidChanged copies those whose date equals selectedDate into dataSource, which getView reads
 * at position minus one. Choosing a student's status, or pressing mark in the header, builds a
 * JSON packet with Gson and posts it through a service from ServiceGenerator. On a confirmed reply
 * the matching records get the new status and the list is refiltered, with
 * TeacherMarkAttendanceActivity.attendanceStatus choosing course endpoints when 0 and class
 * endpoints otherwise.
 */
package com.dravolin.ibuzz.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.TeacherMarkAttendanceActivity;
import com.dravolin.ibuzz.apis.interfaces.markAttendance.AttendanceConfirmed;
import com.dravolin.ibuzz.apis.interfaces.markAttendance.MarkAllStudentsResponse;
import com.dravolin.ibuzz.apis.interfaces.markAttendance.MarkSubjectAttendanceAllService;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.AllMarkClassAttList;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.MarkAllCourseAttModel;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.MarkAllclassAttModel;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.MarkClassAllAttService;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.MarkClassSingleAttService;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.MarkCourseAllAttendanceService;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.MarkSingleClassModel;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.StudentAttendanceData;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.helpers.AttendanceTypes;
import com.dravolin.ibuzz.helpers.MarkSingleCourseAttModel;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.views.GroupIdentityView;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the selection listener for every spinner it creates and as the date picker's listener,
 * so the spinner tag, set in getView, is what tells a header choice from a student choice.
 */
public class MarkAttendanceAdapter extends BaseAdapter implements MaterialSpinner.OnItemSelectedListener, DatePickerDialog.OnDateSetListener {
    List<AttendanceTypes> attTypes = Arrays.asList(AttendanceTypes.NOTMARKED,AttendanceTypes.PRESENT,AttendanceTypes.ABSENT,AttendanceTypes.LEAVE,AttendanceTypes.EXCUSED,AttendanceTypes.SUSPENDED,AttendanceTypes.OUTSIDE_ACTIVITY,AttendanceTypes.TARDY);
    /**
     * Full labels for the header spinner; index i here matches index i in legends, so a header
     * choice at position 2 ("Absent") becomes the code "A".
     */
    List<String> attendance    = Arrays.asList("-","Present","Absent", "Leave", "Excused", "Suspended", "Outside Activity", "Tardy","Holiday");
    /**
     * One-letter codes that are sent as the cur value and stored as a record's status; both
     * student spinners and the header map their position into this list.
     */
    List<String> legends = Arrays.asList("-","P", "A", "L", "E", "S", "O", "T","H");
    /**
     * Reverse of legends, code to spinner index (for example "T" to 7), used by getView to show a
     * record's stored status.
     */
    public HashMap legendsMap      = new HashMap<>();
    /**
     * Code last chosen in the header spinner, "-" until then; both mark-all packets send this
     * value for every student on the date.
     */
    public String commonLegend = "-";
    LayoutInflater inflater;
    /**
     * selectedDate is compared with each record's date by equals, so records must use the same
     * zero-padded year-month-day form that onDateSet builds.
     */
    public String headingString, courseId, selectedDate, teacherId, manageId;
    /**
     * Each create...Packet call overwrites its packet field, and the matching reply handler reads
     * that field to know which date, student and code to apply.
     */
    MarkSingleCourseAttModel packetData;
    MarkAllCourseAttModel packetData2;
    MarkSingleClassModel packetData3;
    /**
     * Holds the same record objects as completeData, so status changes made on completeData appear
     * here after dateDidChanged refilters.
     */
    public List<StudentAttendanceData> dataSource = new ArrayList<>();
    /**
     * Every record for every date, filled from outside this class; nothing is shown until
     * dateDidChanged filters it.
     */
    public List<StudentAttendanceData> completeData = new ArrayList<>();
    private Context context;
    private DatePickerDialog date_picker;

    /**
     * The context must be a TeacherMarkAttendanceActivity, because the network methods cast it to
     * call showProgress and Alert.show.
     */
    public MarkAttendanceAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);

        // The picker opens on today's date; Calendar months and DatePickerDialog months are both
        // 0-based, so no shift is needed here.
        Calendar calendar = Calendar.getInstance();
        date_picker =  new DatePickerDialog(
                this.context,
                this,
                calendar.get(Calendar.YEAR), // Initial year selection
                calendar.get(Calendar.MONTH), // Initial month selection
                calendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        // Keys and values follow the order of legends, so legendsMap.get(legends.get(i)) is i.
        legendsMap.put("-",0);
        legendsMap.put("P",1);
        legendsMap.put("A",2);
        legendsMap.put("L",3);
        legendsMap.put("E",4);
        legendsMap.put("S",5);
        legendsMap.put("O",6);
        legendsMap.put("T",7);
        legendsMap.put("H",8);
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // The tag was stored as an Integer by setTag(position) and is unboxed here.
        int posi = (int)view.getTag();
        if(posi == 0) {
            commonLegend = legends.get(position);
        }else{
            if(TeacherMarkAttendanceActivity.attendanceStatus == 0){
                markSingleCourseAttendanceCall(createMarkCourseSinglePacket(legends.get(position),dataSource.get(posi-1).user_id));
            }else{
                markSingleClassAttendanceCall(createMarkSingleClassPacket(legends.get(position),dataSource.get(posi-1).user_id));
            }
        }
    }

    /**
     * Changes only the local records for selectedDate, with no network call, then refilters so the
     * rows redraw.
     */
    public void markAll(String status) {
        for (StudentAttendanceData item : completeData) {
            if(item.date.equals(selectedDate)) {
                item.status = status;
            }
        }
        dateDidChanged(selectedDate);
    }

    @Override
    public void onDateSet(DatePicker view, int yearg, int monthOfYear, int dayOfMonthg) {
        String selectedFromDate = "";
        Log.i("selected time : ", "year = " + yearg + " month = " + monthOfYear + " day = " +dayOfMonthg);
        int year = yearg;
        int month = monthOfYear + 1;
        int day = dayOfMonthg;
        if(month < 10) {
            if(day < 10) {
                selectedFromDate = year + "-0" + month + "-0" + day;
            }else {
                selectedFromDate = year + "-0" + month + "-" + day;
            }
        }else{
            if(day < 10) {
                selectedFromDate = year + "-" + month + "-0" + day;
            }else {
                selectedFromDate = year + "-" + month + "-" + day;
            }
        }
        dateDidChanged(selectedFromDate);
    }

    /**
     * Rebuilds dataSource from scratch for the given date and redraws. It then shows the
     * activity's static warningText when no record matches and hides it otherwise, so that view
     * must already exist.
     */
    public void dateDidChanged(String date) {
        selectedDate = date;
        dataSource.clear();
        for (StudentAttendanceData item : completeData) {
            if(item.date.equals(date)) {
                dataSource.add(item);
            }
        }
        notifyDataSetChanged();
        if(dataSource.size() > 0) {
            TeacherMarkAttendanceActivity.warningText.setVisibility(View.GONE);
        }else {
            TeacherMarkAttendanceActivity.warningText.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public int getCount() {
        Log.i("count of data", "is : "+dataSource.size());
        if(dataSource.size() == 0) {
            return 1;
        }else {
            return dataSource.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Cached child views of a student row, stored as the row's tag so recycled rows skip
     * findViewById.
     */
    public static class StudentViewHolder {
        GroupIdentityView identityView;
        TextView studentName;
        TextView rollNo;
        TextView attendance;
        MaterialSpinner spinner;
    }
    /**
     * Cached child views of the header row, stored as its tag.
     */
    public static class ViewHolder {
        GroupIdentityView identityView;
        TextView subjectName;
        TextView date;
        TextView dropdownText;
        MaterialSpinner attendanceSpinner;
        ImageView forwardBtn;
        ImageView backwordBtn;
        Button mark;
    }
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        final int viewType = getItemViewType(position);
        Log.i("test run : ", "is : "+position);
        StudentViewHolder viewHolder;
        if(viewType == 0) {
            context.getResources();
            ViewHolder holder = new ViewHolder();
            if(view == null) {
                view = inflater.inflate(R.layout.mark_attendance_cell, null);
                holder.subjectName      = (TextView)view.findViewById(R.id.textView6);
                holder.date             = (TextView)view.findViewById(R.id.textView7);
                holder.mark             = (Button)view.findViewById(R.id.button2);
                holder.identityView     = (GroupIdentityView) view.findViewById(R.id.identity);
                holder.backwordBtn      = (ImageView) view.findViewById(R.id.imageView3);
                holder.forwardBtn       = (ImageView) view.findViewById(R.id.imageView5);
                holder.attendanceSpinner = (MaterialSpinner) view.findViewById(R.id.spinner);
                holder.attendanceSpinner.setItems(attendance);
                holder.attendanceSpinner.setOnItemSelectedListener(this);
                // The header always sits at position 0, so this tag is what onItemSelected treats
                // as the header.
                holder.attendanceSpinner.setTag(position);
                holder.identityView.setRandomBackgroundColor();
                holder.mark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Does nothing when the selected date has no records; otherwise sends
                        // commonLegend for every student on that date.
                        if(dataSource.size() > 0) {
                            if(TeacherMarkAttendanceActivity.attendanceStatus == 0) {
                                markingAllCourseAttendance(createMarkCourseAllPacket());
                            }else {
                                markingAllClassAttendance(createMarkClassAllPacket());
                            }
                        }
                    }
                });
                holder.date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chosen date comes back through onDateSet, which refilters the list.
                        date_picker.show();
                    }
                });
                holder.forwardBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                holder.backwordBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                view.setTag(holder);
            }else {
                holder = (ViewHolder)view.getTag();
            }
            // While headingString is null the header keeps the text from its layout.
            if(headingString != null) {
                holder.subjectName.setText(headingString);
                holder.identityView.setAbbrText(headingString);
            }
            holder.date.setText(Utilities.getReadableDate(selectedDate));
        }else {
            // Spinner index shown for the student, 0 ("-") unless the record's status maps to
            // another index.
            int selectedStatus = 0;
            if(view == null) {
                context.getResources();
                view = inflater.inflate(R.layout.studence_attendance_item, null);
                viewHolder                  = new StudentViewHolder();
                viewHolder.identityView     = (GroupIdentityView) view.findViewById(R.id.identity);
                viewHolder.studentName      = (TextView)view.findViewById(R.id.textView9);
                viewHolder.rollNo           = (TextView)view.findViewById(R.id.textView11);
                viewHolder.spinner          = (MaterialSpinner) view.findViewById(R.id.spinner);
                // The listener is set once per inflated view, while the tag it relies on is
                // refreshed on every bind below.
                viewHolder.spinner.setOnItemSelectedListener(this);
                viewHolder.identityView.setRandomBackgroundColor();
                view.setTag(viewHolder);
            }else {
                viewHolder = (StudentViewHolder)view.getTag();
            }
            // The record's status must be one of the codes in legends, since its mapped index is
            // unboxed to int; for example "P" gives index 1.
            selectedStatus = (dataSource.get(position-1).status != "-") ? (int) legendsMap.get(dataSource.get(position-1).status) : 0;
            // Items are set before setSelectedIndex so the index refers to these nine codes, and
            // the tag is reset so onItemSelected finds this row's student.
            viewHolder.spinner.setItems(legends);
            viewHolder.spinner.setTag(position);
            viewHolder.studentName.setText(dataSource.get(position-1).user_name);
            viewHolder.identityView.setInitialsToAbbr(dataSource.get(position-1).user_name);
            // The spinner's background colour is derived from the record's status by
            // Utilities.getColorFromAttStatus.
            viewHolder.spinner.setBackgroundColor(Utilities.getColorFromAttStatus(dataSource.get(position-1).status));
            viewHolder.spinner.setSelectedIndex(selectedStatus);
        }
        return view;
    }
    /**
     * Kept in packetData3 so the reply handler can find this student and code; a_id is taken from
     * manageId.
     */
    public String createMarkSingleClassPacket(String cur,String student_id) {
        packetData3 = new MarkSingleClassModel();
        packetData3.setA_id(manageId);
        packetData3.setCur(cur);
        packetData3.setDate(selectedDate);
        packetData3.setS_id(student_id);
        Gson gson = new Gson();
        return gson.toJson(packetData3);
    }
    /**
     * Builds one MarkAllclassAttModel per record on selectedDate, each with commonLegend, collects
     * them in the wrapper's details list and returns the wrapper as JSON.
     */
    public String createMarkClassAllPacket() {
        List<String> usersIds = new ArrayList<>();
        List<String> list = new ArrayList<>();
        AllMarkClassAttList recPacket = new AllMarkClassAttList();
        for (StudentAttendanceData item : completeData) {
            if(item.date.equals(selectedDate)) {
                usersIds.add(item.user_id);
            }
        }
        for(String m: usersIds){
            MarkAllclassAttModel eachPacket = new MarkAllclassAttModel();
            eachPacket.setAid(manageId);
            eachPacket.setCur(commonLegend);
            eachPacket.setDate(selectedDate);
            eachPacket.setS_id(m);

            Gson gson = new Gson();
            list.add(gson.toJson(eachPacket));
            recPacket.details.add(eachPacket);
        }
        Gson gson = new Gson();
        return gson.toJson(recPacket);
    }
    /**
     * Sends one packet whose student_user_id joins every student id on selectedDate with commas;
     * for example ids "4" and "9" give "4,9". It is kept in packetData2 for the reply.
     */
    public String createMarkCourseAllPacket() {
        List<String> usersIds = new ArrayList<>();
        for (StudentAttendanceData item : completeData) {
            if(item.date.equals(selectedDate)) {
                usersIds.add(item.user_id);
            }
        }
        String students = TextUtils.join(",", usersIds);
        packetData2 = new MarkAllCourseAttModel();
        packetData2.setStudent_user_id(students);
        packetData2.setDate(selectedDate);
        packetData2.setCur(commonLegend);
        packetData2.setCourse_id(courseId);
        packetData2.setTeacher_id(teacherId);
        Gson gson = new Gson();
        String left = gson.toJson(packetData2);
        Log.i("left ", "left : "+left);
        return left;
    }
    /**
     * Kept in packetData so the reply handler applies the code to the same date and student that
     * were sent.
     */
    public String createMarkCourseSinglePacket(String cur,String student_user_id) {
        packetData = new MarkSingleCourseAttModel();
        packetData.setDate(selectedDate);
        packetData.setCourse_id(courseId);
        packetData.setCur(cur);
        packetData.setTeacher_id(teacherId);
        packetData.setStudent_user_id(student_user_id);
        Log.i("right ", "date : "+packetData.getDate());
        Log.i("right ", "course : "+packetData.getCourse_id());
        Log.i("right ", "cur : "+packetData.getCur());
        Log.i("right ", "teach : "+packetData.getTeacher_id());
        Log.i("right ", "stud : "+packetData.getStudent_user_id());
        Gson gson = new Gson();
        String left = gson.toJson(packetData);
        Log.i("left ", "left : "+left);
        return left;
    }
    /**
     * The request runs on a new thread and its callbacks come back on the main thread, so the
     * adapter and views are changed only there. The progress indicator is hidden in onNext and
     * onError, not in onCompleted.
     */
    public void markingAllCourseAttendance(String postData) {
        ((TeacherMarkAttendanceActivity)context).showProgress(true);
        MarkCourseAllAttendanceService postService = ServiceGenerator.createAppService(App.ATTENDANCE, MarkCourseAllAttendanceService.class, UserSession.getInstance().getToken());
        postService.getData(postData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarkAllStudentsResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.i("hello 1","New Post process completed!");
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello 1","New Post Error: " + e.getMessage(), e);
                        ((TeacherMarkAttendanceActivity)context).showProgress(false);
                    }

                    @Override
                    public void onNext(MarkAllStudentsResponse response) {
                        // The reply's data is cast to AttendanceConfirmed, and its response flag
                        // decides whether local records change.
                        AttendanceConfirmed respo = (AttendanceConfirmed) response.getData();
                        if(respo.response) {
                            Log.i("hello 1","New Post Response: " + response.response.message);
                            for (StudentAttendanceData item : completeData) {
                                // Uses the date stored in the sent packet, not the current
                                // selectedDate, so the change lands on the date that was
                                // submitted.
                                if(item.date.equals(packetData2.getDate())) {
                                    item.status = packetData2.getCur();
                                }
                            }
                            // Refiltering to the packet's date also sets selectedDate back to it.
                            dateDidChanged(packetData2.getDate());
                            Alert.show(((TeacherMarkAttendanceActivity)context), "Alert!!!", "Attendance Saved Successfully!");
                        }
                        ((TeacherMarkAttendanceActivity)context).showProgress(false);
                    }
                });
    }

    /**
     * Unlike the course version, the reply handler reads selectedDate and commonLegend when the
     * reply arrives rather than from a stored packet, and any exception in either handler is
     * caught and ignored.
     */
    public void markingAllClassAttendance(String postData) {
        ((TeacherMarkAttendanceActivity)context).showProgress(true);
        MarkClassAllAttService postService = ServiceGenerator.createAppService(App.ATTENDANCE, MarkClassAllAttService.class, UserSession.getInstance().getToken());
        postService.getData(postData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarkAllStudentsResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.i("hello 1","New Post process completed!");
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello 1","New Post Error: " + e.getMessage(), e);
                        try {
                            ((TeacherMarkAttendanceActivity) context).showProgress(false);
                        }catch (Exception ex) {}
                    }

                    @Override
                    public void onNext(MarkAllStudentsResponse response) {
                        try {
                            AttendanceConfirmed respo = (AttendanceConfirmed) response.getData();
                            if(respo.response) {
                                Log.i("hello 1", "New Post Response: " + response.response.message);
                                for (StudentAttendanceData item : completeData) {
                                    if (item.date.equals(selectedDate)) {
                                        item.status = commonLegend;
                                    }
                                }
                                dateDidChanged(selectedDate);
                                Alert.show(((TeacherMarkAttendanceActivity) context), "Alert!!!", "Attendance Saved Successfully!");
                            }
                            ((TeacherMarkAttendanceActivity) context).showProgress(false);
                        }catch (Exception ex) {}
                    }
                });
    }

    /**
     * On a confirmed reply only the one record with selectedDate and the student id from
     * packetData3 takes the sent code.
     */
    public void markSingleClassAttendanceCall(String postData) {
        ((TeacherMarkAttendanceActivity)context).showProgress(true);
        MarkClassSingleAttService postService = ServiceGenerator.createAppService(App.ATTENDANCE, MarkClassSingleAttService.class, UserSession.getInstance().getToken());
        postService.getData(postData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarkAllStudentsResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.i("hello 1","New Post process completed!");
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello 1","New Post Error: " + e.getMessage(), e);
                        ((TeacherMarkAttendanceActivity)context).showProgress(false);
                    }

                    @Override
                    public void onNext(MarkAllStudentsResponse response) {
                        AttendanceConfirmed respo = (AttendanceConfirmed) response.getData();
                        if(respo.response) {
                            Log.i("hello 1","New Post Response: " + response.response.message);
                            for (StudentAttendanceData item : completeData) {
                                if(item.date.equals(selectedDate) && item.user_id.equals(packetData3.getS_id())) {
                                    item.status = packetData3.getCur();
                                }
                            }
                            dateDidChanged(selectedDate);
                            Alert.show(((TeacherMarkAttendanceActivity)context), "Alert!!!", "Attendance Saved Successfully!");
                        }
                        ((TeacherMarkAttendanceActivity)context).showProgress(false);
                    }
                });
    }
    /**
     * Posts through MarkSubjectAttendanceAllService. On a confirmed reply the single record whose
     * date and student id match packetData gets its code, and the list refilters to that date.
     */
    public void markSingleCourseAttendanceCall(String postData) {
        ((TeacherMarkAttendanceActivity)context).showProgress(true);
        MarkSubjectAttendanceAllService postService = ServiceGenerator.createAppService(App.ATTENDANCE, MarkSubjectAttendanceAllService.class, UserSession.getInstance().getToken());
        postService.getData(postData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarkAllStudentsResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.i("hello 1","New Post process completed!");
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello 1","New Post Error: " + e.getMessage(), e);
                        ((TeacherMarkAttendanceActivity)context).showProgress(false);
                    }

                    @Override
                    public void onNext(MarkAllStudentsResponse response) {
                        AttendanceConfirmed respo = (AttendanceConfirmed) response.getData();
                        if(respo.response) {
                            Log.i("hello 1","New Post Response: " + response.response.message);
                            for (StudentAttendanceData item : completeData) {
                                if(item.date.equals(packetData.getDate()) && item.user_id.equals(packetData.getStudent_user_id())) {
                                    item.status = packetData.getCur();
                                }
                            }
                            dateDidChanged(packetData.getDate());
                            Alert.show(((TeacherMarkAttendanceActivity)context), "Alert!!!", "Attendance Saved Successfully!");
                        }
                        ((TeacherMarkAttendanceActivity)context).showProgress(false);
                    }
                });
    }
}
