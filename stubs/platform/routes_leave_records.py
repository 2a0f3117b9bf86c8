"""Stand-in routes for leave, leads, student records and the password change.

studentleave.campushub.example (leaveManagement/interfaces/StudentList, TOKEN header):
  GET  api/mobile/get-student-leaves?student_id        the child's leaves, newest first
  GET  api/mobile/get-student-leave-heads?student_id   data/leave_records/leave_heads.json
  POST api/mobile/add-student-leave                    form fields; dates dd/MM/yyyy; kept
  GET  api/mobile/get-leave-by-id?leave_id&student_id  one leave, dates written out
  GET  api/mobile/leaves-count-by-status               the school's counts (staff)
  GET  api/mobile/leaves-by-status?leave_status        Pending, Approved, Rejected or Unseen
  GET  api/mobile/update-seen-status?student_id&leave_id   marks a leave seen (staff)
  POST api/mobile/update-student-leave-status          JSON [{leave_id, leave_status, ...}]
apps.campushub.example:
  POST api/mobile/user/change-password                 JSON {current_password, new_password};
                                                       the new one signs in (server.PASSWORDS)
leads.campushub.example:
  GET  api/get-lead-data/<school>                      {"Leads": [...]} of the user's school
studentinfo.campushub.example:
  GET  api/mobile/studentinfo/get-configured-enrollment-programmes-data/<student>/<school>/<year>
  POST api/mobile/studentinfo/save-opt-meal-data       JSON {user_id, key, <key>: [...]}, with the
       sports rows under studentinfo.student_info.manage_enrollment_programme; kept, and the
       setup above answers them as the programme's studentUiData / studentUiEnrollmentData
employeeattendance.campushub.example and apps.campushub.example (web pages, no token):
  GET  employeeattendance/leave-balance/mobile/<user>           the staff user's leave balance
  GET  employeeattendance/user-leave-applications/mobile/<user> the user's own applications
  GET  workflow/mobile-approvals/<user>/pending|history         the applications the user approves
"""

import datetime
import threading

from server import (PASSWORDS, Failure, PLATFORM, Reply, html_page, load, path_user, reply, route, token_user,
                    user_by_id)

LEAVE = "studentleave.campushub.example"
LEADS = "leads.campushub.example"
STUDENT_INFO = "studentinfo.campushub.example"

LOCK = threading.Lock()
APPLIED = []         # leaves applied while this runs, in the leaves.json shape
CHANGES = {}         # leave id -> {"leave_status", "approved_by", "seen"} set while this runs
SAVED = {}           # (student id, meta key) -> the saved entries
ROWS = {}            # (student id, meta key) -> the saved sports rows (manage_enrollment_programme)
ROWS_KEY = "studentinfo.student_info.manage_enrollment_programme"


def children_of(user):
    return [user] if user["role"] == "student" else [
        c for c in (user_by_id(i) for i in user.get("children", [])) if c]


def own_child(user, student_id):
    for child in children_of(user):
        if child["id"] == student_id:
            return child
    raise Failure(403, "This student is not yours.")


def is_staff(user):
    return user["role"] in ("officer", "teacher")


# ---------------------------------------------------------------------------------------------
# Leave

def all_leaves():
    with LOCK:
        leaves = [dict(l, **CHANGES.get(l["leave_id"], {})) for l in load("leave_records/leaves") + APPLIED]
    return sorted(leaves, key=lambda l: l["applied_on"], reverse=True)


def head_name(leave_type):
    for head in load("leave_records/leave_heads"):
        if head["id"] == leave_type:
            return head["balance_name"]
    return leave_type


def school_leaves(user):
    if not is_staff(user):
        raise Failure(403, "Only school staff can see leave requests.")
    return [l for l in all_leaves()
            if (user_by_id(l["student_id"]) or {}).get("school_id") == user["school_id"]]


def list_item(leave):
    return {"leave_id": leave["leave_id"], "leave_type": head_name(leave["leave_type"]),
            "leave_status": leave["leave_status"], "applied_on": leave["applied_on"],
            "start_date": leave["start_date"], "end_date": leave["end_date"]}


@route("GET", LEAVE, "api/mobile/get-student-leaves")
def student_leaves(request):
    token, user = token_user(request)
    child = own_child(user, request.query.get("student_id", ""))
    return reply([list_item(l) for l in all_leaves() if l["student_id"] == child["id"]])


@route("GET", LEAVE, "api/mobile/get-student-leave-heads")
def leave_heads(request):
    token, user = token_user(request)
    own_child(user, request.query.get("student_id", ""))
    return reply(load("leave_records/leave_heads"))


def iso_date(text):
    try:
        return datetime.datetime.strptime(text, "%d/%m/%Y").strftime("%Y-%m-%d")
    except ValueError:
        raise Failure(400, "Dates must be dd/MM/yyyy.")


@route("POST", LEAVE, "api/mobile/add-student-leave")
def add_leave(request):
    token, user = token_user(request)
    form = request.form
    child = own_child(user, form.get("student_id", ""))
    if form.get("leave_type") not in [h["id"] for h in load("leave_records/leave_heads")]:
        raise Failure(400, "Unknown leave type.")
    start, end = iso_date(form.get("start_date", "")), iso_date(form.get("end_date", ""))
    if end < start:
        return reply({"status": False, "msg": "The leave ends before it starts."})
    with LOCK:
        leave_id = str(max(int(l["leave_id"]) for l in load("leave_records/leaves") + APPLIED) + 1)
        APPLIED.append({"leave_id": leave_id, "student_id": child["id"],
                        "leave_type": form["leave_type"], "start_date": start, "end_date": end,
                        "applied_on": datetime.datetime.now().strftime("%Y-%m-%d %H:%M:%S"),
                        "remarks": form.get("remarks", ""), "leave_status": "Pending",
                        "approved_by": "", "seen": False})
    return reply({"status": True, "msg": "Leave applied successfully."})


@route("GET", LEAVE, "api/mobile/get-leave-by-id")
def leave_by_id(request):
    token, user = token_user(request)
    if not is_staff(user):
        own_child(user, request.query.get("student_id", ""))
    for leave in all_leaves():
        if leave["leave_id"] == request.query.get("leave_id") and \
                leave["student_id"] == request.query.get("student_id"):
            head = next((h for h in load("leave_records/leave_heads")
                         if h["id"] == leave["leave_type"]), {})

            def written(d):
                return datetime.datetime.strptime(d, "%Y-%m-%d").strftime("%d %b %Y")
            return reply({"leave_status": leave["leave_status"],
                          "start_date_string": written(leave["start_date"]),
                          "end_date_string": written(leave["end_date"]),
                          "attendanceCode": head.get("group_attendance_code", ""),
                          "group": head.get("group", ""), "applied_on": leave["applied_on"],
                          "leave_type": head.get("balance_name", ""),
                          "description": leave["remarks"], "approved_by": leave["approved_by"]})
    raise Failure(404, "No such leave.")


@route("GET", LEAVE, "api/mobile/leaves-count-by-status")
def leave_counts(request):
    token, user = token_user(request)
    leaves = school_leaves(user)
    count = lambda status: len([l for l in leaves if l["leave_status"] == status])
    return reply({"pending": count("Pending"), "approved": count("Approved"),
                  "rejected": count("Rejected"),
                  "unseen": len([l for l in leaves if not l["seen"]])})


@route("GET", LEAVE, "api/mobile/leaves-by-status")
def leaves_by_status(request):
    token, user = token_user(request)
    status = request.query.get("leave_status", "")
    items = []
    for leave in school_leaves(user):
        if (status == "Unseen" and not leave["seen"]) or leave["leave_status"] == status:
            student = user_by_id(leave["student_id"])
            record = load("leave_records/students").get(student["id"], {})
            items.append({"leave_id": leave["leave_id"], "student_id": student["id"],
                          "name": student["name"], "student_image": "",
                          "grade": record.get("grade", ""), "section": record.get("section", ""),
                          "leave_type": head_name(leave["leave_type"])})
    return reply(items)


def school_leave(user, leave_id):
    for leave in school_leaves(user):
        if leave["leave_id"] == leave_id:
            return leave
    raise Failure(404, "No such leave.")


@route("GET", LEAVE, "api/mobile/update-seen-status")
def seen_status(request):
    token, user = token_user(request)
    leave = school_leave(user, request.query.get("leave_id", ""))
    with LOCK:
        CHANGES.setdefault(leave["leave_id"], {})["seen"] = True
    return reply(1)


@route("POST", LEAVE, "api/mobile/update-student-leave-status")
def update_leave_status(request):
    token, user = token_user(request)
    entries = request.content if isinstance(request.content, list) else []
    if not entries:
        raise Failure(400, "Send a list of leave decisions.")
    for entry in entries:
        if not isinstance(entry, dict) or entry.get("leave_status") not in ("Approved", "Rejected"):
            raise Failure(400, "leave_status must be Approved or Rejected.")
        school_leave(user, str(entry.get("leave_id", "")))
    with LOCK:
        for entry in entries:
            CHANGES.setdefault(str(entry["leave_id"]), {}).update(
                leave_status=entry["leave_status"], approved_by=user["name"], seen=True)
    return reply({"status": True, "msg": "Leave status updated."})


# ---------------------------------------------------------------------------------------------
# Password

@route("POST", PLATFORM, "api/mobile/user/change-password")
def change_password(request):
    token, user = token_user(request)
    body = request.content if isinstance(request.content, dict) else {}
    with LOCK:
        current = PASSWORDS.get(user["id"], user.get("password"))
        if not current or body.get("current_password") != current:
            raise Failure(400, "The current password is wrong.")
        if not str(body.get("new_password") or ""):
            raise Failure(400, "The new password is empty.")
        PASSWORDS[user["id"]] = body["new_password"]
    return reply({"TOKEN": token}, "Password changed successfully.")


# ---------------------------------------------------------------------------------------------
# Leads and student records

@route("GET", LEADS, "api/get-lead-data/{school_id}")
def leads(request):
    token, user = token_user(request)
    if request.params["school_id"] != user["school_id"]:
        raise Failure(403, "Not your school.")
    rows = [{k: v for k, v in lead.items() if k != "school_id"}
            for lead in load("leave_records/leads") if lead["school_id"] == user["school_id"]]
    # The leads list is read without the envelope.
    return Reply(200, {"Leads": rows})


@route("GET", STUDENT_INFO,
       "api/mobile/studentinfo/get-configured-enrollment-programmes-data/{student}/{school}/{year}")
def enrollment(request):
    token, user = token_user(request)
    child = own_child(user, request.params["student"])
    setup = load("leave_records/enrollment").get(child["school_id"])
    if setup is None or request.params["school"] != child["school_id"]:
        raise Failure(404, "No enrolment programmes for this school.")
    for programme in setup["enrollmentProgrammesData"]:
        with LOCK:
            programme["studentUiData"] = SAVED.get((child["id"], programme["metakeys"]), [])
            if (child["id"], programme["metakeys"]) in ROWS:
                programme["studentUiEnrollmentData"] = ROWS[(child["id"], programme["metakeys"])]
    return reply(setup)


@route("POST", STUDENT_INFO, "api/mobile/studentinfo/save-opt-meal-data")
def save_meal(request):
    token, user = token_user(request)
    body = request.content if isinstance(request.content, dict) else {}
    child = own_child(user, str(body.get("user_id", "")))
    key = str(body.get("key", ""))
    if not isinstance(body.get(key), list):
        raise Failure(400, "The key's entries must be a list.")
    with LOCK:
        SAVED[(child["id"], key)] = body[key]
        if isinstance(body.get(ROWS_KEY), list):
            ROWS[(child["id"], key)] = body[ROWS_KEY]
    return reply({"current-user": child["id"]}, "Saved successfully.")


# ---------------------------------------------------------------------------------------------
# Staff leave: the web pages of the teacher's leave tabs (EmployeeLeaveManagementFragment), from
# data/leave_records/staff_leave.json, for the user the path names

EMPLOYEE_ATTENDANCE = "employeeattendance.campushub.example"
APPLICATION_COLUMNS = ["Staff", "Type", "From", "To", "Reason", "Status"]


def application_rows(applications):
    return [[user_by_id(a["user_id"])["name"], a["type"], a["from"], a["to"], a["reason"], a["status"]]
            for a in applications]


@route("GET", EMPLOYEE_ATTENDANCE, "employeeattendance/leave-balance/mobile/{user_id}")
def leave_balance(request):
    user = path_user(request)
    rows = [[b["type"], b["total"], b["taken"], b["total"] - b["taken"]]
            for b in load("leave_records/staff_leave")["balance"].get(user["id"], [])]
    return html_page("Leave balance", ["Type", "Allowed", "Taken", "Left"], rows)


@route("GET", EMPLOYEE_ATTENDANCE, "employeeattendance/user-leave-applications/mobile/{user_id}")
def leave_applications(request):
    user = path_user(request)
    mine = [a for a in load("leave_records/staff_leave")["applications"] if a["user_id"] == user["id"]]
    return html_page("My leave applications", APPLICATION_COLUMNS, application_rows(mine))


@route("GET", PLATFORM, "workflow/mobile-approvals/{user_id}/{tab}")
def leave_approvals(request):
    """The applications the user approves: "pending" ones, or the decided ones ("history")."""
    user = path_user(request)
    pending = request.params["tab"] == "pending"
    mine = [a for a in load("leave_records/staff_leave")["applications"]
            if a["approver"] == user["id"] and (a["status"] == "Pending") == pending]
    return html_page("Pending approvals" if pending else "Approval history", APPLICATION_COLUMNS, application_rows(mine))
