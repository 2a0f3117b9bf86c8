"""Routes of attendance (students, teachers, drivers), CIA, timetable, virtual class and the
dashboard charts. Data in data/attendance_cia/*.json; what the app posts is kept in memory."""

import datetime
import json
import threading

from server import route, reply, load, token_user, user_by_id, user_of_token, html_page, Failure, PLATFORM

ATTENDANCE = "attendance.campushub.example"
ATTENDANCEC = "attendancec.campushub.example"
TRANSPORT = "transportation.campushub.example"
GRADEBOOK = "gradebook.campushub.example"

LOCK = threading.Lock()
SYNCED = []          # transport attendance rows synced by drivers
CONFERENCES = {}     # group id -> conferences created or changed (over the data file's)


def visible_students(user):
    """The students whose attendance the user may see: a parent's children, or the student."""
    if user["role"] == "parent":
        return user.get("children", [])
    if user["role"] == "student":
        return [user["id"]]
    return []


def student_record(student_id, start, end):
    """A student's attendance between the dates, or a staff user's own (the data's "staff")."""
    data = load("attendance_cia/attendance")
    record = dict(data["students"].get(student_id) or data["staff"].get(student_id, {}))
    if not record:
        return None
    for key in ("subjects", "periods", "courses"):
        record.pop(key, None)
    record["attendanceList"] = [day for day in record.get("attendanceList", [])
                                if start <= day["date"] <= end]
    record["legends"] = data["legends"]
    return record


# --- Attendance of students and parents ---------------------------------------------------------

@route("GET", ATTENDANCE, "api/mobile/attendance/user_v2/{user_id}/{start}/{end}/{session}")
def user_attendance(request):
    _, user = token_user(request)
    start, end = request.params["start"], request.params["end"]
    if user["role"] == "parent":
        children = {}
        for child in visible_students(user):
            record = student_record(child, start, end)
            if record:
                children[child] = record
        return reply({"dataFor": "parent", "children": children})
    record = student_record(user["id"], start, end)
    if record is None:
        raise Failure(404, "No attendance for this user")
    return reply(record)


def own_student(user, student_id):
    if student_id not in visible_students(user):
        raise Failure(403, "Not allowed")
    return load("attendance_cia/attendance")["students"].get(student_id, {})


@route("GET", ATTENDANCE, "api/mobile/attendance/get-period-attendance/{user_id}/{manage_id}/{date}")
def period_attendance(request):
    _, user = token_user(request)
    student = own_student(user, request.params["user_id"])
    day = datetime.datetime.strptime(request.params["date"], "%Y-%m-%d").strftime("%Y-%m-%d")
    return reply({"attendance_manage_id": request.params["manage_id"], "date": day,
                  "user_id": request.params["user_id"],
                  "period_details": student.get("periods", {}).get(day, []),
                  "legends": load("attendance_cia/attendance")["legends"]})


@route("GET", PLATFORM, "api/mobile/group/get-user-courses/{user_id}/{school_id}")
def user_courses(request):
    _, user = token_user(request)
    return reply(own_student(user, request.params["user_id"]).get("courses", []))


@route("GET", ATTENDANCEC, "api/mobile/attendance/user/{user_id}/{year}")
def subject_wise_attendance(request):
    _, user = token_user(request)
    user_id = request.params["user_id"]
    if user_id not in visible_students(user):
        raise Failure(403, "Not allowed")
    record = load("attendance_cia/attendance")["students"].get(user_id, {})
    return reply({"attendance": record.get("subjects", [])})


# --- Teachers -----------------------------------------------------------------------------------

@route("GET", ATTENDANCE, "api/mobile/teacherAttendance/teacher_v2/{user_id}")
def teacher_flat_list(request):
    _, user = token_user(request)
    data = load("attendance_cia/attendance")["teachers"].get(user["id"])
    if data is None:
        raise Failure(404, "No classes to mark")
    return reply(data)


# --- Drivers: vehicles, routes and the scans they sync ------------------------------------------

@route("GET", TRANSPORT, "api/mobile/transportation/get-school-vehicles-list/{school_id}")
def vehicles(request):
    token_user(request)
    return reply([v for v in load("attendance_cia/transport")["vehicles"]
                  if v["school_id"] == request.params["school_id"]])


@route("GET", TRANSPORT, "api/mobile/transportation/get-school-routes-list/{school_id}")
def routes(request):
    token_user(request)
    return reply([r for r in load("attendance_cia/transport")["routes"]
                  if r["school_id"] == request.params["school_id"]])


@route("POST", ATTENDANCE, "api/mobile/attendance/sync-transport-attendance")
def sync_transport(request):
    body = request.content if isinstance(request.content, dict) else {}
    rows = body.get("data")
    if not isinstance(rows, list) or not body.get("schoolId"):
        raise Failure(400, "data and schoolId are required")
    with LOCK:
        for row in rows:
            SYNCED.append(dict(row, schoolId=body["schoolId"]))
    return reply({"status": "1"})


# --- CIA gradebook ------------------------------------------------------------------------------

@route("GET", GRADEBOOK, "api/mobile/courses-grades")
def courses_grades(request):
    _, user = token_user(request)
    data = load("attendance_cia/cia")
    children = {s: data[s] for s in visible_students(user) if s in data}
    return reply({"dataFor": user["role"], "children": children})


@route("GET", "apps.school-portal.example", "assessmentV2.php")
def assessment_page(request):
    """The assessment web page (DashboardRainbow) for the user of ?auth_token=: the grades of the
    students the user may see, or, for staff, of the school's students."""
    user = user_of_token(request.query.get("auth_token", ""))
    data = load("attendance_cia/cia")
    students = visible_students(user) if user["role"] in ("parent", "student") else \
        [s for s in data if (user_by_id(s) or {}).get("school_id") == user["school_id"]]
    groups = {g["bygroup_id"]: g["name"] for g in load("groups")}
    rows = []
    for student in students:
        name = (user_by_id(student) or {}).get("name", student)
        for course in data.get(student, {}).get("courses", []):
            for period in course["setup"]["gradingPeriods"]:
                grade = course["evaluation"].get(period["key"], {})
                rows.append([name, groups.get(course["id"], course["id"]), period["label"],
                             grade.get("grade") if grade.get("graded") else "Not graded"])
    return html_page("Assessment", ["Student", "Course", "Period", "Grade"], rows)


# --- Timetable ----------------------------------------------------------------------------------

@route("GET", PLATFORM, "api/mobile/timetable/{user_id}/{start}/{end}")
def timetable(request):
    _, user = token_user(request)
    user_id = request.params["user_id"]
    if user_id != user["id"] and user_id not in user.get("children", []):
        raise Failure(403, "Not allowed")
    data = load("attendance_cia/timetable").get(user_id)
    if data is None:
        raise Failure(404, "No timetable")
    return reply(data)


# --- Virtual class ------------------------------------------------------------------------------

def conferences(group_id):
    with LOCK:
        if group_id not in CONFERENCES:
            CONFERENCES[group_id] = [dict(c) for c in
                                     load("attendance_cia/conferences").get(group_id, [])]
        return CONFERENCES[group_id]


def member_group(user, group_id):
    if group_id not in user.get("groups", []):
        raise Failure(403, "Not a member of this group")


@route("GET", PLATFORM, "api/mobile/conferencing/get-group-conferences/{group_id}")
def group_conferences(request):
    _, user = token_user(request)
    member_group(user, request.params["group_id"])
    return reply({"videoConferences": list(conferences(request.params["group_id"]))})


@route("POST", PLATFORM, "api/mobile/conferencing/create-conference")
def create_conference(request):
    _, user = token_user(request)
    form = request.form
    group_id = form.get("byGroupId", "")
    member_group(user, group_id)
    if user["role"] != "teacher":
        raise Failure(403, "Only teachers schedule classes")
    # sTime "yyyy-M-d HH:mm:ss" -> startTime "dd-MM-yyyy HH:mm:ss"; the end is start + duration.
    start = datetime.datetime.strptime(form.get("sTime", ""), "%Y-%m-%d %H:%M:%S")
    end = start + datetime.timedelta(minutes=int(form.get("duration") or 0))
    items = conferences(group_id)
    with LOCK:
        items.append({"conferenceId": "c%d" % (sum(len(v) for v in CONFERENCES.values()) + 1),
                      "conferenceName": form.get("groupName", ""),
                      "conferenceStatus": "scheduled",
                      "startTime": start.strftime("%d-%m-%Y %H:%M:%S"),
                      "endTime": end.strftime("%d-%m-%Y %H:%M:%S")})
    return reply("Class scheduled")


def find_conference(group_id, conference_id):
    for conference in conferences(group_id):
        if conference["conferenceId"] == conference_id:
            return conference
    raise Failure(404, "No such class")


@route("POST", PLATFORM, "api/mobile/conferencing/update-conference-status")
def update_conference(request):
    _, user = token_user(request)
    form = request.form
    member_group(user, form.get("groupId", ""))
    conference = find_conference(form.get("groupId", ""), form.get("conferenceId", ""))
    if form.get("status") == "active":
        conference["conferenceStatus"] = "active"
    return reply("Updated")


@route("POST", PLATFORM, "api/mobile/conferencing/join-conference")
def join_conference(request):
    _, user = token_user(request)
    form = request.form
    member_group(user, form.get("groupId", ""))
    conference = find_conference(form.get("groupId", ""), form.get("conferenceId", ""))
    return reply({"meetingUrl": "https://meet.campushub.example/%s/%s?user=%s" % (
        form.get("groupId"), conference["conferenceId"], user["id"])})


@route("POST", PLATFORM, "api/mobile/conferencing/get-meeting-url")
def meeting_url(request):
    """The meeting of a timetable slot: a class scheduled in one of the student's (or the
    teacher's own) groups at that date and start time; "" when none is."""
    _, user = token_user(request)
    form = request.form
    student_id = form.get("student_id", "")
    if student_id != user["id"] and student_id not in user.get("children", []):
        raise Failure(403, "Not allowed")
    student = next((u for u in load("users")["users"] if u["id"] == student_id), {})
    try:
        day = datetime.datetime.strptime(form.get("date", ""), "%Y-%m-%d").strftime("%d-%m-%Y")
    except ValueError:
        raise Failure(400, "date is yyyy-MM-dd")
    start = "%s %s:00" % (day, form.get("time", "").split("-")[0].strip())
    for group_id in student.get("groups", []):
        for conference in conferences(group_id):
            if conference["startTime"] == start:
                return reply({"meetingUrl": "https://meet.campushub.example/%s/%s?user=%s" % (
                    group_id, conference["conferenceId"], user["id"])})
    return reply({"meetingUrl": ""})


# --- Dashboard ----------------------------------------------------------------------------------

def officer(request):
    _, user = token_user(request)
    if user["role"] != "officer":
        raise Failure(403, "Only officers see the dashboard")
    return user


@route("GET", PLATFORM, "api/mobile/dashboard/get-dashboard-charts-headers")
def dashboard_headers(request):
    officer(request)
    return reply({"headers": load("attendance_cia/dashboard")["headers"]})


@route("POST", PLATFORM, "api/mobile/dashboard/get-dashboard-charts-data")
def dashboard_chart(request):
    officer(request)
    form = request.form
    chart = load("attendance_cia/dashboard")["charts"].get(form.get("chart_id", ""))
    if chart is None:
        raise Failure(404, "No such chart")
    try:
        selected = json.loads(form.get("filter") or "{}")
    except ValueError:
        selected = {}
    name = chart["filter"]
    keys = selected.get(name) or []
    results = [r for r in chart["results"] if not keys or r["bar_name"] in keys]
    options = [{"key": r["bar_name"], "value": r["bar_name"], "is_selected": int(r["bar_name"] in keys)}
               for r in chart["results"]]
    return reply({"charts": {"results": results, "legends": chart["legends"],
                             "filters": [{"name": name, "values": options, "multiselect": 1,
                                          "type": "checkbox"}]}})


# --- Marking a class (teachers) -----------------------------------------------------------------

MARKS = {}           # (attendance id, date, student user id) -> legend code


def teacher_class(user, manage_id):
    klass = load("attendance_cia/attendance")["classes"].get(str(manage_id))
    if klass is None or klass["teacher"] != user["id"]:
        raise Failure(403, "Not your class")
    return klass


@route("GET", ATTENDANCE, "api/mobile/teacherAttendance/student/class/{school}/{manage}/{start}/{end}/{session}/{date}")
def class_students(request):
    _, user = token_user(request)
    manage, date = request.params["manage"], request.params["date"]
    klass = teacher_class(user, manage)
    with LOCK:
        students = [dict(s, date=date, status=MARKS.get((manage, date, s["user_id"]), "-"))
                    for s in klass["students"]]
    fields = ("mobile_app_absent_sms_visible", "attendance_push_notification_visible",
              "admission_number_visible", "admission_number_display_name",
              "roll_number_visible", "roll_number_display_name")
    data = {k: klass[k] for k in fields}
    data.update(classAttendance=students, period_setup_enable="0",
                legends=load("attendance_cia/attendance")["legends"])
    return reply(data)


def mark(user, manage, student, date, code):
    klass = teacher_class(user, manage)
    if student not in [s["user_id"] for s in klass["students"]]:
        raise Failure(400, "Not a student of this class")
    with LOCK:
        MARKS[(str(manage), date, student)] = code


@route("POST", ATTENDANCE, "api/mobile/teacherAttendance/markClassAllAttendance")
def mark_class_all(request):
    _, user = token_user(request)
    details = json.loads(request.form.get("packet") or "{}").get("details", [])
    for entry in details:
        mark(user, entry["aid"], str(entry["s_id"]), entry["date"], entry["cur"])
    return reply("Attendance marked")


@route("POST", ATTENDANCE, "api/mobile/teacherAttendance/markClassAttendance")
def mark_class_one(request):
    _, user = token_user(request)
    entry = json.loads(request.form.get("packet") or "{}")
    mark(user, entry["a_id"], str(entry["s_id"]), entry["date"], entry["cur"])
    return reply("Attendance marked")


# --- Marking a course (teachers; classes' entries are keyed by the course id here) -------------

def course_students(request):
    _, user = token_user(request)
    course, date = request.params["course"], request.params["date"]
    if request.params["teacher"] != user["id"]:
        raise Failure(403, "Not allowed")
    klass = teacher_class(user, course)
    with LOCK:
        students = [dict(s, date=date, status=MARKS.get((course, date, s["user_id"]), "-"))
                    for s in klass["students"]]
    fields = ("mobile_app_absent_sms_visible", "attendance_push_notification_visible",
              "admission_number_visible", "admission_number_display_name",
              "roll_number_visible", "roll_number_display_name")
    data = {k: klass[k] for k in fields}
    data.update(studentAttendance=students, period_setup_enable="0",
                legends=load("attendance_cia/attendance")["legends"])
    return reply(data)


route("GET", ATTENDANCE, "api/mobile/teacherAttendance/student/course/{course}/{teacher}/{date}/{type}/{year}")(course_students)
route("GET", ATTENDANCE, "api/mobile/teacherAttendance/student/course/{course}/{teacher}/{date}/{type}/{year}/{period}")(course_students)


def course_mark(user, packet):
    for entry in packet.get("student_user_id", "").split(","):
        if entry:
            mark(user, packet["course_id"], entry.split("_")[0], packet["date"], packet["cur"])


@route("POST", ATTENDANCE, "api/mobile/teacherAttendance/markCourseAllAttendance")
def mark_course_all(request):
    _, user = token_user(request)
    course_mark(user, json.loads(request.form.get("packet") or "{}"))
    return reply("Attendance marked")


@route("POST", ATTENDANCE, "api/mobile/teacherAttendance/markCourseAttendance")
def mark_course_one(request):
    _, user = token_user(request)
    course_mark(user, json.loads(request.form.get("packet") or "{}"))
    return reply("Attendance marked")


# --- Absent SMS and attendance push (kept; a later GET of _stand-in/posted shows them) ----------

NOTICES = []         # (kind, sender, user ids, date)


def notice(request, kind):
    _, user = token_user(request)
    if user["role"] != "teacher":
        raise Failure(403, "Only teachers send attendance notices")
    body = request.content if isinstance(request.content, dict) else {}
    ids = [i for i in str(body.get("user_ids", "")).split(",") if i]
    if not ids:
        raise Failure(400, "user_ids is required")
    with LOCK:
        NOTICES.append((kind, user["id"], ids, body.get("date")))
    return reply("%s sent to %d parents" % (kind, len(ids)))


@route("POST", ATTENDANCE, "api/mobile/teacherAttendance/send-absent-sms")
def absent_sms(request):
    return notice(request, "SMS")


@route("POST", ATTENDANCE, "api/mobile/teacherAttendance/send-attendance-push")
def attendance_push(request):
    return notice(request, "Notification")
