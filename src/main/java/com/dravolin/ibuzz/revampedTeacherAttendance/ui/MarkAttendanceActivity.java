/*
 * onCreate fills the screen's state from the intent and preferences, and every later step reads
 * those fields. The selected date, the selected period and the attendance type feed fetchStudents,
 * whose reply replaces the legends, the course's previous-date flag and attendance types, and the
 * SMS and push button visibility before the student rows are shown. Student and mark-all legend
 * choices come back through onActivityResult, which routes them by result code to markStudent or
 * to the mark-all label. Both marking paths change the local statuses only after a non-null server
 * reply, and the SMS and push dialogs build their user id lists from those statuses.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.StringResInterface;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.HelpSupportActivity;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.AttendanceTypeModel;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.ClassWiseAttendanceList;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.ClassWiseResponse;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.CourseResponse;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.StudentAttendanceData;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.StudentsAttendanceListData;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceCourseData;
import com.dravolin.ibuzz.attendance.models.JEPLLegendModel;
import com.dravolin.ibuzz.attendance.models.LegendsModel;
import com.dravolin.ibuzz.databinding.CommonDialogBinding;
import com.dravolin.ibuzz.databinding.CommonRecyclerDialogBinding;
import com.dravolin.ibuzz.databinding.NotificationAttDialogBinding;
import com.dravolin.ibuzz.databinding.RevampedTeacherAttendanceeBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.revampedTeacherAttendance.AttendanceInterface;
import com.dravolin.ibuzz.revampedTeacherAttendance.TeacherAttendanceReqHandler;
import com.dravolin.ibuzz.revampedTeacherAttendance.adapter.GenericTeacherAttendanceAdapter;
import com.dravolin.ibuzz.revampedTeacherAttendance.adapter.JeplCourseTypeAdapter;
import com.dravolin.ibuzz.revampedTeacherAttendance.adapter.PeriodAdapter;
import com.dravolin.ibuzz.revampedTeacherAttendance.model.AttendanceMessageModel;
import com.dravolin.ibuzz.revampedTeacherAttendance.model.NotificationModel;
import com.dravolin.ibuzz.revampedTeacherAttendance.model.PeriodDetailsModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Marks the attendance of one class (or hostel) or one course for a date. Started by
 * RevampedTeacherNavFrag with the extras KEY_CLASS_MODEL (the TeacherAttendanceCourseData
 * tapped), KEY_CURRENT_DATE_FROM_API ("yyyy-MM-dd", today), KEY_CUR_CATEGORY ("CLASSWISE" or
 * "SUBJECTWISE") and, from the flat list, KEY_DISPLAY_VALUE / KEY_DISPLAY_NAME (the first
 * attendance type of a college account).
 * <p>
 * It loads the students with TeacherAttendanceReqHandler (class-wise: school, manage id and the
 * class's date range plus the date; subject-wise: the course, the date, the attendance type and
 * the period) and lists them with GenericTeacherAttendanceAdapter. A tap on a student, or on the
 * "mark all as" legend, opens SelectLegendActivity; its result marks that student, or picks the
 * legend that the Mark button then sends for everyone. The teacher may pick an earlier date, a
 * period (when the class has periods) and, for a college course, the attendance type. When the
 * server allows it, the absent students' parents get an SMS and all parents a push.
 */
public class MarkAttendanceActivity extends StandaloneActivity implements PeriodAdapter.OnClick,
        JeplCourseTypeAdapter.OnClickType {

    private static final String TAG = "MarkAttendance";
    /**
     * Request code of the legend picker; onActivityResult ignores results that arrive for any
     * other request.
     */
    private static final int REQUEST_LEGEND = 1;
    /**
     * Result codes of SelectLegendActivity: a LegendsModel for a student / for everyone, a
     * JEPLLegendModel (previous-date legends) for a student / for everyone.
     */
    private static final int RESULT_LEGEND_STUDENT = 777;
    private static final int RESULT_LEGEND_ALL = 98;
    private static final int RESULT_PREVIOUS_LEGEND_STUDENT = 111;
    private static final int RESULT_PREVIOUS_LEGEND_ALL = 99;
    /**
     * The status code the school uses for an absent student.
     */
    private static final String ABSENT_CODE = "A";

    /**
     * Parses and formats the server's date strings with a fixed English locale, so the format does
     * not depend on the device language, unlike the display formats in setDateHeader.
     */
    private final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private RevampedTeacherAttendanceeBinding binding;
    private TeacherAttendanceReqHandler reqHandler;
    /**
     * The class or course tapped on the previous screen; its ids, date range and periods feed
     * every load and mark request, so the extra must be present.
     */
    private TeacherAttendanceCourseData classData;
    /**
     * True unless the category extra is the SUBJECTWISE string, so a missing category extra is
     * treated as class-wise.
     */
    private boolean isClassWise;
    private boolean isCollege;
    /**
     * The server's today, in yyyy-MM-dd; it caps the date picker.
     */
    private String currentDate;
    /**
     * The date shown in the header and sent with every load and mark request, in yyyy-MM-dd.
     */
    private String selectedDate;
    /**
     * Course attendance type value sent when loading a course; null or empty is sent as "regular".
     */
    private String attendanceType;
    /**
     * Null until a period is tapped in the period list; while it is null, an empty period id is
     * sent and isPeriodMissing blocks marking for a class that has periods.
     */
    private PeriodDetailsModel selectedPeriod;

    /**
     * The rows the adapter was created with; markStudent indexes this list by adapter position,
     * and markAll and the SMS and push dialogs walk it.
     */
    private final ArrayList<StudentAttendanceData> students = new ArrayList<>();
    private GenericTeacherAttendanceAdapter studentAdapter;
    /**
     * Replaced by each reply; showLegend and the legend picker read it.
     */
    private ArrayList<LegendsModel> legends = new ArrayList<>();
    /**
     * Replaced only by course replies; a class reply leaves it, but then isPreviousDate is "0", so
     * the picker is not offered it.
     */
    private ArrayList<JEPLLegendModel> previousDayLegends = new ArrayList<>();
    /**
     * Kept from the last course reply that had types; it stays empty until one arrives.
     */
    private ArrayList<AttendanceTypeModel> attendanceTypes = new ArrayList<>();
    /**
     * "1" when the course reply marks the date as previous; every class-wise reply resets it to
     * "0". It is passed to SelectLegendActivity.
     */
    private String isPreviousDate = "0";
    /**
     * The legend code chosen for mark all; null until chosen, and markAll refuses to run without
     * it.
     */
    private String markAllCode;
    /**
     * Holds whichever of the SMS, push or attendance type dialog was opened last; clickcourseType
     * dismisses the type dialog through this field.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RevampedTeacherAttendanceeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "MarkAttendanceActivity");

        reqHandler = new TeacherAttendanceReqHandler();
        // Any value other than "1", including a missing preference, means the account is not a
        // college account.
        isCollege = "1".equals(LocalPreferenceManager.getInstance().getStringPreference("college_feature_enable"));

        Intent intent = getIntent();
        classData = (TeacherAttendanceCourseData) intent.getSerializableExtra(RevampedTeacherNavFrag.KEY_CLASS_MODEL);
        isClassWise = !GenericTeacherAttendanceAdapter.Category.SUBJECTWISE.toString()
                .equals(intent.getStringExtra(RevampedTeacherNavFrag.KEY_CUR_CATEGORY));
        currentDate = intent.getStringExtra(RevampedTeacherNavFrag.KEY_CURRENT_DATE_FROM_API);
        // Without the server's date, the device's today is used, so the header and the picker
        // still have a date.
        if (TextUtils.isEmpty(currentDate)) {
            currentDate = apiDateFormat.format(new Date());
        }
        // The screen opens on today; showDatePicker changes this value later.
        selectedDate = currentDate;
        // Only the flat list sends these extras; otherwise attendanceType stays null and
        // fetchStudents asks for "regular".
        attendanceType = intent.getStringExtra(RevampedTeacherNavFrag.KEY_DISPLAY_VALUE);
        String attendanceTypeName = intent.getStringExtra(RevampedTeacherNavFrag.KEY_DISPLAY_NAME);

        binding.categoryLabel.setText(isClassWise ? R.string.att_class_wise : R.string.att_subject_wise);
        binding.gradeName.setText(getClassTitle());
        setDateHeader();

        // Attendance types belong to college courses.
        if (isCollege && !isClassWise) {
            binding.rlCourseType.setVisibility(View.VISIBLE);
            binding.tvselectedType.setText(attendanceTypeName);
        }

        ArrayList<PeriodDetailsModel> periods = classData.getPeriod_details();
        // The period list is shown only when the class or course has periods; otherwise it stays
        // hidden and selectedPeriod stays null.
        if (periods != null && !periods.isEmpty()) {
            binding.rvSelectedPeriod.setVisibility(View.VISIBLE);
            binding.rvPeriod.setVisibility(View.VISIBLE);
            binding.rvPeriod.setLayoutManager(new LinearLayoutManager(this));
            binding.rvPeriod.setAdapter(new PeriodAdapter(this, periods));
        }

        // The layout manager is set now, but the adapter is attached only with the first reply
        // (see showStudents).
        binding.studentListRv.setLayoutManager(new LinearLayoutManager(this));
        setListeners();
        // The first load is for today.
        fetchStudents();
    }

    /**
     * The name from the list wins; otherwise a class shows "Class " plus its class name (a
     * className of "5" gives "Class 5"), and a course shows its course name.
     */
    private String getClassTitle() {
        if (!TextUtils.isEmpty(classData.name)) {
            return classData.name;
        }
        return isClassWise ? "Class " + classData.className : classData.courseName;
    }

    private void setListeners() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarkAttendanceActivity.this, HelpSupportActivity.class));
            }
        });
        binding.rootDateLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        binding.rvSelectedPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected-period row toggles the period list; choosing a period in
                // click hides it again.
                binding.rvPeriod.setVisibility(binding.rvPeriod.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        binding.rlCourseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCourseTypeDialog();
            }
        });
        binding.legendTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null student and position -1 make the picker's choice apply to mark all rather
                // than to one row.
                openLegendPicker(null, -1);
            }
        });
        binding.markAttendanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markAll();
            }
        });
        binding.tvSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAbsentSmsDialog();
            }
        });
        binding.tvSendnotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotificationDialog();
            }
        });
    }

    /**
     * Shows the selected date as day of month, weekday and "month year".
     */
    private void setDateHeader() {
        try {
            // The three labels use the device locale, so the weekday and month appear in the
            // user's language.
            Date date = apiDateFormat.parse(selectedDate);
            binding.dayOfMonthTxt.setText(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
            binding.dayOfWeekTxt.setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(date));
            binding.monthYearTxt.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date));
        } catch (ParseException e) {
            // A date that cannot be parsed is shown raw in the day field, and the other two labels
            // keep their previous text.
            binding.dayOfMonthTxt.setText(selectedDate);
        }
    }

    /**
     * Any date up to the server's today may be chosen; the list is then reloaded for it.
     */
    private void showDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // If either parse fails, the calendars not yet set keep the device's current time, so the
        // picker opens at, or is capped by, that moment.
        try {
            calendar.setTime(apiDateFormat.parse(selectedDate));
            today.setTime(apiDateFormat.parse(currentDate));
        } catch (ParseException e) {
            Log.e(TAG, "Unreadable date " + selectedDate, e);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker reports a zero-based month, as Calendar expects, so the value is
                // passed on unchanged.
                calendar.set(year, month, dayOfMonth);
                selectedDate = apiDateFormat.format(calendar.getTime());
                setDateHeader();
                // A new date reloads the list; the header is updated first, so it shows the new
                // date even if the load fails.
                fetchStudents();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Later days are greyed out, so only dates up to the server's today can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        datePickerDialog.show();
    }

    private String getPeriodId() {
        // An empty string when no period is chosen, which is what requests send in that case.
        return selectedPeriod != null ? selectedPeriod.getId() : "";
    }

    /**
     * The attendance id sent when marking: the manage id of a class, the id of a course.
     */
    private String getAttendanceId() {
        return isClassWise ? classData.manageId : classData.courseId;
    }

    /**
     * Classes: GET student/class/{schoolId}/{manageId}/{fromDate}/{toDate}/2018-2019/{date}.
     * Courses: GET student/course/{courseId}/{teacherId}/{date}/{type}/2019-2020[/{periodId}], the
     * period being added once one is chosen.
     */
    private void fetchStudents() {
        // The progress dialog is closed in each reply callback, on both the error path and the
        // data path.
        showPd(true);
        if (isClassWise) {
            reqHandler.getAttendanceForClass(this, classData.schoolId, classData.manageId, classData.fromDate,
                    classData.toDate, selectedDate, new VolleyResponseInterface() {
                        @Override
                        public void onResponse(BaseModel baseModel, String response) {
                            showPd(false);
                            // A null model, or a reply without its response part, counts as no
                            // data; only a toast is shown and the rows already listed stay.
                            if (baseModel == null || ((ClassWiseResponse) baseModel).response == null) {
                                showError();
                                return;
                            }
                            showClassWiseData(((ClassWiseResponse) baseModel).getData());
                        }
                    });
        } else {
            // A course is always loaded with a type: the chosen attendance type, or "regular" when
            // none is set.
            String type = TextUtils.isEmpty(attendanceType) ? "regular" : attendanceType;
            reqHandler.subjectWiseAttendanceData(this, classData.courseId, selectedDate, type, getPeriodId(),
                    selectedPeriod != null ? "1" : "0", new VolleyResponseInterface() {
                        @Override
                        public void onResponse(BaseModel baseModel, String response) {
                            showPd(false);
                            if (baseModel == null || ((CourseResponse) baseModel).response == null) {
                                showError();
                                return;
                            }
                            showSubjectWiseData(((CourseResponse) baseModel).getData());
                        }
                    });
        }
    }

    private void showError() {
        // The same toast covers a failed load, a reply with no data and an empty student list.
        Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
    }

    private void showClassWiseData(ClassWiseAttendanceList data) {
        if (data == null) {
            showError();
            return;
        }
        // A class reply replaces the legends; a null legends list becomes empty, so showLegend
        // finds no match rather than failing.
        legends = data.getLegends() != null ? data.getLegends() : new ArrayList<LegendsModel>();
        // A class date is never treated as a previous date, so the picker offers the regular
        // legends.
        isPreviousDate = "0";
        setActionsVisibility(data.mobile_app_absent_sms_visible, data.attendance_push_notification_visible);
        showStudents(data.classAttendance, data.admission_number_visible, data.roll_number_visible,
                data.admission_number_display_name, data.roll_number_display_name);
    }

    private void showSubjectWiseData(StudentsAttendanceListData data) {
        if (data == null) {
            showError();
            return;
        }
        legends = data.getLegends() != null ? data.getLegends() : new ArrayList<LegendsModel>();
        // A null list becomes empty, so showLegend and the picker can iterate it safely.
        previousDayLegends = data.getPrevious_day_legends() != null ? data.getPrevious_day_legends() : new ArrayList<JEPLLegendModel>();
        if (data.course_data != null) {
            // A missing flag is read as "0", which keeps the regular legends.
            isPreviousDate = data.course_data.is_previous_date != null ? data.course_data.is_previous_date : "0";
            // A reply without types keeps the earlier list, so the type dialog still has choices.
            if (data.course_data.getAttendance_type() != null) {
                attendanceTypes = data.course_data.getAttendance_type();
            }
        }
        setActionsVisibility(data.mobile_app_absent_sms_visible, data.attendance_push_notification_visible);
        showStudents(data.studentAttendance, data.admission_number_visible, data.roll_number_visible,
                data.admission_number_display_name, data.roll_number_display_name);
    }

    private void setActionsVisibility(String smsVisible, String pushVisible) {
        // Only the exact string "1" shows a button; null or any other value hides it.
        binding.tvSendMsg.setVisibility("1".equals(smsVisible) ? View.VISIBLE : View.GONE);
        binding.tvSendnotify.setVisibility("1".equals(pushVisible) ? View.VISIBLE : View.GONE);
    }

    /**
     * The roll and admission number settings are fixed when the adapter is made, so it is made
     * with the first reply and only refilled afterwards.
     */
    private void showStudents(List<StudentAttendanceData> list, String admissionVisible, String rollVisible,
                              String admissionName, String rollName) {
        // A null list is treated as empty.
        List<StudentAttendanceData> newStudents = list != null ? list : new ArrayList<StudentAttendanceData>();
        if (studentAdapter == null) {
            students.addAll(newStudents);
            // Class and course replies both use the same student-row category of the adapter.
            studentAdapter = new GenericTeacherAttendanceAdapter(this, students, valueOrEmpty(admissionVisible),
                    valueOrEmpty(rollVisible), valueOrEmpty(admissionName), valueOrEmpty(rollName),
                    GenericTeacherAttendanceAdapter.Category.CLASSWISE_STUDENT_ATTENDANCE_DATA, studentCallBack);
            binding.studentListRv.setAdapter(studentAdapter);
        } else {
            // Later replies, such as a new date, period or type, refill the existing adapter
            // instead of creating a new one.
            studentAdapter.updateStudendListAndNotify(newStudents);
        }
        // The empty case is reported after the adapter has been set up or refilled.
        if (newStudents.isEmpty()) {
            showError();
        }
    }

    private static String valueOrEmpty(String value) {
        return value != null ? value : "";
    }

    /**
     * Only the student tap and the legend code hooks act on this screen; the class-click and
     * no-data hooks are left empty.
     */
    private final GenericTeacherAttendanceAdapter.CategoryAdapterCallBack studentCallBack =
            new GenericTeacherAttendanceAdapter.CategoryAdapterCallBack() {
                @Override
                public void onClassClick(TeacherAttendanceCourseData classModel) {
                }

                @Override
                public void shouldShowNodata(boolean shouldShow) {
                }

                @Override
                public void onStudentSelected(StudentAttendanceData studentModel, int position) {
                    // The tapped position travels through SelectLegendActivity and back, so
                    // markStudent can update that row.
                    openLegendPicker(studentModel, position);
                }

                @Override
                public void passLegendCode(TextView textView, String legendCode) {
                    showLegend(textView, legendCode);
                }
            };

    /**
     * Shows a student's status by its legend: the legend's full name in its colour. A code with no
     * legend is left as the adapter wrote it.
     */
    private void showLegend(TextView textView, String code) {
        // Regular legends are searched before previous-day legends, so a code found in both lists
        // takes the regular legend's name and colour.
        if (code == null) {
            return;
        }
        for (LegendsModel legend : legends) {
            if (code.equals(legend.getCode())) {
                applyLegend(textView, legend.getFull_name(), legend.getColor_code());
                return;
            }
        }
        for (JEPLLegendModel legend : previousDayLegends) {
            if (code.equals(legend.getCode())) {
                applyLegend(textView, legend.getFull_name(), legend.getColor_code());
                return;
            }
        }
    }

    /**
     * Legend colours come as six hex digits, with or without the leading '#'.
     */
    private void applyLegend(TextView textView, String fullName, String colorCode) {
        // An empty name keeps the text the row already has, so only the colour may change.
        if (!TextUtils.isEmpty(fullName)) {
            textView.setText(fullName);
        }
        if (colorCode != null) {
            // "#1E88E5" and "1E88E5" both become "#1E88E5" and are applied; "#FFF" leaves "FFF",
            // whose length is 3, so the colour stays as it was.
            String hex = colorCode.startsWith("#") ? colorCode.substring(1) : colorCode;
            if (hex.length() == 6) {
                textView.setTextColor(Color.parseColor("#" + hex));
            }
        }
    }

    /**
     * The previous-day legends are offered only to a college account on a course the server marks
     * as a previous date; SelectLegendActivity makes the same test.
     */
    private boolean usesPreviousDayLegends() {
        // The case-insensitive compare accepts only "1", so the default "0" and any other value
        // use the regular legends.
        return isCollege && "1".equalsIgnoreCase(isPreviousDate);
    }

    /**
     * A null student picks the legend for "mark all".
     */
    private void openLegendPicker(@Nullable StudentAttendanceData student, int position) {
        Intent intent = new Intent(this, SelectLegendActivity.class);
        intent.putExtra("is_previous_date", isPreviousDate);
        // Sends either the previous-day legends or the regular ones; the result code that comes
        // back tells onActivityResult which model type to read.
        intent.putExtra("KEY_LEGEND_LIST", usesPreviousDayLegends() ? previousDayLegends : legends);
        if (student != null) {
            // Without these extras, SelectLegendActivity's choice is returned as a mark-all
            // result.
            intent.putExtra("KEY_STUDENT_MODEL", student);
            intent.putExtra("selected_student_pos", position);
        }
        startActivityForResult(intent, REQUEST_LEGEND);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no data and is ignored.
        if (requestCode != REQUEST_LEGEND || data == null) {
            return;
        }
        switch (resultCode) {
            case RESULT_LEGEND_STUDENT: {
                LegendsModel legend = (LegendsModel) data.getSerializableExtra("selected_legend");
                // The position defaults to -1 when the extra is missing, and markStudent rejects
                // it.
                markStudent(data.getIntExtra("selected_student_pos", -1), legend.getCode());
                break;
            }
            case RESULT_PREVIOUS_LEGEND_STUDENT: {
                JEPLLegendModel legend = (JEPLLegendModel) data.getSerializableExtra("selected_legend");
                markStudent(data.getIntExtra("selected_student_pos", -1), legend.getCode());
                break;
            }
            case RESULT_LEGEND_ALL: {
                LegendsModel legend = (LegendsModel) data.getSerializableExtra("selected_legend");
                // A mark-all choice only sets the label and markAllCode; nothing is sent until the
                // Mark button is tapped.
                setMarkAllLegend(legend.getCode(), legend.getFull_name(), legend.getColor_code());
                break;
            }
            case RESULT_PREVIOUS_LEGEND_ALL: {
                JEPLLegendModel legend = (JEPLLegendModel) data.getSerializableExtra("selected_legend");
                setMarkAllLegend(legend.getCode(), legend.getFull_name(), legend.getColor_code());
                break;
            }
            default:
                break;
        }
    }

    private void setMarkAllLegend(String code, String fullName, String colorCode) {
        markAllCode = code;
        // The label falls back to the code when the legend has no full name.
        applyLegend(binding.legendTxt, TextUtils.isEmpty(fullName) ? code : fullName, colorCode);
    }

    /**
     * A class with periods is marked per period, so one must be chosen first.
     */
    private boolean isPeriodMissing() {
        ArrayList<PeriodDetailsModel> periods = classData.getPeriod_details();
        // A class with no periods, or one with a chosen period, passes; the toast explains the
        // block to the teacher.
        if (periods != null && !periods.isEmpty() && selectedPeriod == null) {
            Toast.makeText(this, R.string.att_choose_period_first, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * POST markClassAttendance / markCourseAttendance (form field packet) for one student; the row
     * shows the new status once the server has answered.
     */
    private void markStudent(final int position, final String code) {
        // Out-of-range positions and a missing period stop before any request; the period check
        // shows its own toast.
        if (position < 0 || position >= students.size() || isPeriodMissing()) {
            return;
        }
        // The student is taken before the request, so the callback updates that same object even
        // if the list changes meanwhile.
        final StudentAttendanceData student = students.get(position);
        showPd(true);
        reqHandler.markSingleStudent(this, student.user_id, student.id, getAttendanceId(), selectedDate, code,
                isClassWise, getPeriodId(), new StringResInterface() {
                    @Override
                    public void response(String response) {
                        showPd(false);
                        // A null response means the request failed; the row keeps its old status.
                        if (response == null) {
                            Toast.makeText(context, R.string.att_mark_failed, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only the local copy changes, and notifyItemChanged redraws just that
                        // row.
                        student.status = code;
                        studentAdapter.notifyItemChanged(position);
                    }
                });
    }

    /**
     * POST markClassAllAttendance / markCourseAllAttendance with the "mark all as" legend for every
     * student listed.
     */
    private void markAll() {
        // The legend is checked first, so the teacher is asked for one even before students or a
        // period are considered.
        if (TextUtils.isEmpty(markAllCode)) {
            Toast.makeText(this, R.string.att_choose_legend_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty list returns without a message.
        if (students.isEmpty() || isPeriodMissing()) {
            return;
        }
        // Copied into a final local, so the callback writes the code that was sent even if a new
        // mark-all legend is chosen while the request runs.
        final String code = markAllCode;
        StringResInterface callBack = new StringResInterface() {
            @Override
            public void response(String response) {
                showPd(false);
                if (response == null) {
                    Toast.makeText(context, R.string.att_mark_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                // On success every listed student takes the sent code locally, so the SMS dialog
                // later sees the new absences.
                for (StudentAttendanceData student : students) {
                    student.status = code;
                }
                studentAdapter.notifyDataSetChanged();
                Toast.makeText(context, R.string.att_marked, Toast.LENGTH_SHORT).show();
            }
        };
        showPd(true);
        if (isClassWise) {
            // The class-wise request also carries the period id; the course-wise request is given
            // only the course, date, code and students.
            reqHandler.markAllStudents(this, students, classData.manageId, selectedDate, code, getPeriodId(), callBack);
        } else {
            reqHandler.markAllStudentSubWise(this, students, classData.courseId, selectedDate, code, callBack);
        }
    }

    /**
     * Joins student user ids with commas in list order; for example, statuses "A", "P" and "a" for
     * users 11, 12 and 13 give "11,13" when absentOnly is set, and "11,12,13" when it is not.
     */
    private String joinUserIds(boolean absentOnly) {
        StringBuilder ids = new StringBuilder();
        for (StudentAttendanceData student : students) {
            // The compare ignores case, so a lower-case "a" status also counts as absent.
            if (absentOnly && !ABSENT_CODE.equalsIgnoreCase(student.status)) {
                continue;
            }
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(student.user_id);
        }
        return ids.toString();
    }

    private void openAbsentSmsDialog() {
        // The absent ids are fixed when the dialog opens, so a student marked while it is open is
        // not included.
        final String absentIds = joinUserIds(true);
        // With no absent student, no dialog is shown and nothing is sent.
        if (absentIds.isEmpty()) {
            Toast.makeText(this, R.string.att_no_absent_students, Toast.LENGTH_SHORT).show();
            return;
        }
        dialog = new Dialog(this);
        CommonDialogBinding dialogBinding = CommonDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvTitle.setText(R.string.att_send_absent_sms_confirm);
        dialogBinding.tvSend.setText(R.string.att_send);
        dialogBinding.tvCancel.setText(R.string.cancel);
        dialogBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AttendanceMessageModel message = new AttendanceMessageModel();
                // The sender is the logged-in teacher from the session.
                message.setSender_id(UserSession.getInstance().getUserId());
                message.setUser_ids(absentIds);
                send(attendanceService().getData(message));
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The window is set to full width after the content, so the dialog spans the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void openNotificationDialog() {
        // With no students listed, the button does nothing.
        if (students.isEmpty()) {
            return;
        }
        dialog = new Dialog(this);
        NotificationAttDialogBinding dialogBinding = NotificationAttDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Unlike the SMS path, the push ids are joined at the moment Send is tapped and
                // include every listed student, whatever their status.
                send(attendanceService().getNotifyData(new NotificationModel(UserSession.getInstance().getUserId(),
                        joinUserIds(false), selectedDate)));
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private AttendanceInterface attendanceService() {
        // A new service is built on each send with the session's current token.
        return ServiceGenerator.createAttendanceService(AttendanceInterface.class, UserSession.getInstance().getToken());
    }

    /**
     * Sends the SMS or push request and shows the server's message.
     */
    private void send(rx.Observable<APIResponse<String>> request) {
        showPd(true);
        request.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        showPd(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Send error: " + e.getMessage(), e);
                        showPd(false);
                        // Transport errors show a fixed failure toast; the detail goes only to the
                        // log.
                        Toast.makeText(context, R.string.att_send_failed, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(APIResponse<String> response) {
                        // The message is taken from the response packet when there is one;
                        // otherwise a default text is shown.
                        String message = response != null && response.response != null ? response.response.message : null;
                        // Any status other than "200" counts as failure even though onNext ran,
                        // and the server's message is shown when it gives one.
                        if (response != null && "200".equals(response.status)) {
                            Toast.makeText(context, TextUtils.isEmpty(message) ? getString(R.string.att_sent) : message,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, TextUtils.isEmpty(message) ? getString(R.string.att_send_failed) : message,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * A chosen period is shown in the period row; a course's list depends on the period, so it is
     * reloaded.
     */
    @Override
    public void click(PeriodDetailsModel periodDetailsModel) {
        selectedPeriod = periodDetailsModel;
        binding.tvPeriodName.setText(periodDetailsModel.getPeriod_name());
        binding.tvPeriod.setText(periodDetailsModel.getStart_time() + " - " + periodDetailsModel.getEnd_time());
        // Collapses the list once a choice is made; the selected-period row reopens it.
        binding.rvPeriod.setVisibility(View.GONE);
        // A class list is not reloaded, since its request takes no period; for a class the period
        // is used only when marking.
        if (!isClassWise) {
            fetchStudents();
        }
    }

    /**
     * Lists the course's attendance types from the last reply; a choice reloads the list.
     */
    private void openCourseTypeDialog() {
        // Without types from a course reply, the row does nothing.
        if (attendanceTypes.isEmpty()) {
            return;
        }
        dialog = new Dialog(this);
        CommonRecyclerDialogBinding dialogBinding = CommonRecyclerDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.rv.setAdapter(new JeplCourseTypeAdapter(this, attendanceTypes));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void clickcourseType(AttendanceTypeModel attendanceTypeModel) {
        // The type dialog is the one held in the dialog field; closing it first keeps it from
        // staying over the reloaded list.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The type's value is what requests send, while its display name is what the row shows.
        attendanceType = attendanceTypeModel.getDisplay_value();
        binding.tvselectedType.setText(attendanceTypeModel.getDisplay_name());
        fetchStudents();
    }
}
