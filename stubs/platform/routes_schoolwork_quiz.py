"""School work, assignments, quizzes and report cards (assignments.campushub.example,
quiz.campushub.example and apps.campushub.example).

Assignments (data/schoolwork_quiz/assignments.json) are given to the students of their groups;
their dates are days from today (assign_in_days, due_in_days), so they show in the current month.
Assignments a teacher adds and the submissions students (or their parents) send are kept in memory,
besides the earlier submissions of data/schoolwork_quiz/submissions.json.
"""

import datetime
import json
import threading

from server import route, reply, Reply, load, token_user, user_by_id, users, Failure, PLATFORM

ASSIGNMENTS = "assignments.campushub.example"
QUIZ = "quiz.campushub.example"

LOCK = threading.Lock()
ADDED = []          # assignments added by teachers
SUBMISSIONS = {}    # (assignment_id, student_id) -> submission
QUIZ_ANSWERS = {}   # (quiz_id, student_id) -> form posted by save-student-quiz


def day(offset):
    return datetime.date.today() + datetime.timedelta(days=int(offset))


def assignments():
    with LOCK:
        return load("schoolwork_quiz/assignments") + list(ADDED)


def find_assignment(assignment_id):
    for a in assignments():
        if a["assignment_id"] == assignment_id:
            return a
    raise Failure(404, "No such assignment.")


def submission(assignment_id, student_id):
    with LOCK:
        sent = SUBMISSIONS.get((assignment_id, student_id))
    if sent:
        return sent
    for s in load("schoolwork_quiz/submissions"):
        if s["assignment_id"] == assignment_id and s["student_id"] == student_id:
            return s
    return None


def students_of(a):
    return [u for u in users() if u["role"] == "student" and set(u.get("groups", [])) & set(a["groups"])]


def visible_students(user):
    """A student sees its own work, a parent its children's."""
    if user["role"] == "student":
        return [user["id"]]
    return user.get("children", [])


def assign_date(a):
    return a.get("assign_date") or day(a.get("assign_in_days", 0)).isoformat()


def due_date(a):
    return a.get("due_date") or day(a.get("due_in_days", 0)).isoformat()


def listed(text):
    return datetime.date.fromisoformat(text).strftime("%b %d,%Y")


def entry(a, student_id, dates):
    """SchoolWorkDateWiseData; dates: "iso" (userV2, detail) or "listed" (MMM dd,yyyy)."""
    sent = submission(a["assignment_id"], student_id)
    shown = (lambda d: d) if dates == "iso" else listed
    return {"assignment_id": a["assignment_id"], "assignment_user_id": a["teacher_id"],
            "courseName": a["courseName"], "assignmentName": a["title"],
            "classwork": a["classwork"], "homework": a["homework"], "status": a["status"],
            "assignDate": shown(assign_date(a)), "assign_date": assign_date(a),
            "dueDate": shown(due_date(a)),
            "assignment_status": "Submitted" if sent else "Pending",
            "attachmentStatus": 1 if a["attachments"] else 0,
            "attachments": [{"attachmentUrl": f["url"], "name": f["name"], "url": f["url"],
                             "size": f.get("size", ""), "mime": f.get("mime", "")}
                            for f in a["attachments"]],
            "submition": sent["attachments"] if sent else [],
            "comment": sent["comments"] if sent else ""}


def student_work(student_id, start, end, dates):
    student = user_by_id(student_id)
    groups = set(student.get("groups", [])) if student else set()
    return [entry(a, student_id, dates) for a in assignments()
            if groups & set(a["groups"]) and start <= assign_date(a) <= end]


@route("GET", ASSIGNMENTS, "api/mobile/schoolwork/userV2/{user}/{start}/{end}")
def parent_school_work(request):
    token, user = token_user(request)
    p = request.params
    children = {}
    for child_id in visible_students(user):
        child = user_by_id(child_id)
        children[child_id] = {"childName": child["name"], "Childid": child_id,
                              "dateData": student_work(child_id, p["start"], p["end"], "iso")}
    return reply({"appAvail": 1, "showTab": 0, "dataFor": user["role"], "children": children})


@route("GET", ASSIGNMENTS, "api/mobile/schoolwork/student-assignment/{student}/{start}/{end}")
def student_assignments(request):
    token, user = token_user(request)
    p = request.params
    if p["student"] not in visible_students(user):
        raise Failure(403, "Not your student.")
    return reply({"showTab": 0, "dateData": student_work(p["student"], p["start"], p["end"], "listed")})


@route("GET", ASSIGNMENTS, "api/mobile/schoolwork/get-assignment-detail/{assignment}/{assignment_user}")
def assignment_detail(request):
    token, user = token_user(request)
    a = find_assignment(request.params["assignment"])
    student_id = user["id"] if user["role"] == "student" else (visible_students(user) or [""])[0]
    return reply(entry(a, student_id, "iso"))


@route("POST", ASSIGNMENTS, "api/mobile/schoolwork/submit-assignment")
def submit_assignment(request):
    token, user = token_user(request)
    form = request.form
    a = find_assignment(form.get("assignment_id", ""))
    student_id = form.get("student_id", "")
    if student_id not in visible_students(user):
        raise Failure(403, "Not your student.")
    try:
        files = json.loads(form.get("attachment") or "[]")
    except ValueError:
        raise Failure(400, "attachment is not a JSON list.")
    with LOCK:
        SUBMISSIONS[(a["assignment_id"], student_id)] = {
            "submission_id": str(8000 + len(SUBMISSIONS) + 1), "student_id": student_id, "parent_id": form.get("parent_id", ""),
            "comments": form.get("comments", ""),
            "attachments": [dict(f, is_evaluated="0") for f in files if isinstance(f, dict)],
            "time": datetime.datetime.now().strftime("%Y-%m-%d %H:%M:%S")}
    return reply("Assignment submitted successfully.", "Assignment submitted successfully.")


# ---- teachers -------------------------------------------------------------------------------

def teacher_courses(user):
    groups = load("groups")
    return [g for g in groups if user["id"] in g["owner_ids"]]


@route("GET", ASSIGNMENTS, "api/mobile/schoolworkteacher/assignmentcoursesbyuserid/{user}")
def courses(request):
    token, user = token_user(request)
    return reply([{"course_id": g["bygroup_id"], "course_displayable_name": g["name"]}
                  for g in teacher_courses(user)])


def course_assignment(a):
    return {"course_id": a["course_id"], "assignment_id": a["assignment_id"], "title": a["title"],
            "description": a["classwork"] or a["homework"], "status": "Published",
            "assign_date": listed(assign_date(a)), "due_date": listed(due_date(a)),
            "assignment_user_id": a["teacher_id"],
            "attachments": [{"name": f["name"], "url": f["url"], "mime": f.get("mime", "")}
                            for f in a["attachments"]]}


@route("GET", ASSIGNMENTS, "api/mobile/schoolworkteacher/view-course-assignments/{user}/{course}")
def course_assignments(request):
    token, user = token_user(request)
    course = request.params["course"]
    return reply({"assignment": [course_assignment(a) for a in assignments()
                                 if a["teacher_id"] == user["id"] and course in a["groups"]]})


def own_assignment(user, assignment_id):
    a = find_assignment(assignment_id)
    if a["teacher_id"] != user["id"]:
        raise Failure(403, "Not your assignment.")
    return a


@route("GET", ASSIGNMENTS, "api/mobile/schoolworkteacher/view-assignment-submitions/{assignment_user}/{assignment}")
def submitted_students(request):
    token, user = token_user(request)
    a = own_assignment(user, request.params["assignment"])
    found = [(s, submission(a["assignment_id"], s["id"])) for s in students_of(a)]
    return reply({"studentList": [{"studentId": s["id"], "studentName": s["name"], "count": "1"}
                                  for s, sent in found if sent]})


@route("GET", ASSIGNMENTS, "api/mobile/schoolworkteacher/view-student-submitions/{student}/{assignment}/{assignment_user}")
def student_submissions(request):
    token, user = token_user(request)
    a = own_assignment(user, request.params["assignment"])
    student = user_by_id(request.params["student"])
    sent = submission(a["assignment_id"], request.params["student"])
    if not sent or not student:
        return reply([])
    return reply([{"submission_id": sent["submission_id"], "name": student["name"],
                   "created_ts": listed(sent["time"][:10]), "comment": sent["comments"],
                   "is_evaluated": "0", "attachments": sent["attachments"]}])


def us_date(text):
    """MM/dd/yyyy as the app sends it -> yyyy-MM-dd."""
    try:
        return datetime.datetime.strptime(text, "%m/%d/%Y").date().isoformat()
    except ValueError:
        raise Failure(400, "Dates must be MM/dd/yyyy.")


@route("POST", ASSIGNMENTS, "api/mobile/schoolworkteacher/addnewassignment")
def add_assignment(request):
    token, user = token_user(request)
    form = request.form
    groups = form.get("multiselect_groups") or form.get("assignment_group") or []
    if isinstance(groups, str):
        try:
            groups = json.loads(groups)
        except ValueError:
            groups = [g for g in groups.split(",") if g]
    groups = [str(g) for g in (groups if isinstance(groups, list) else [groups])]
    try:
        files = json.loads(form.get("attachment") or "[]")
    except ValueError:
        files = []
    owned = {g["bygroup_id"]: g for g in teacher_courses(user)}
    course = groups[0] if groups else ""
    with LOCK:
        new_id = str(6000 + len(ADDED) + 1)
        ADDED.append({"assignment_id": new_id, "teacher_id": user["id"], "course_id": course,
                      "courseName": owned.get(course, {}).get("name", form.get("year", "")),
                      "groups": groups, "classes": form.get("multiselect_classes", []),
                      "title": form.get("title", ""), "status": 2 if form.get("homework") else 1,
                      "classwork": form.get("description", form.get("classwork", "")),
                      "homework": form.get("homework", ""),
                      "assign_date": us_date(form.get("assign_date", "")),
                      "due_date": us_date(form.get("due_date", "")),
                      "attachments": [f for f in files if isinstance(f, dict) and "url" in f]})
    return reply("Assignment added successfully.", "Assignment added successfully.")


# ---- quizzes --------------------------------------------------------------------------------

def quizzes():
    return load("schoolwork_quiz/quizzes")


@route("POST", QUIZ, "api/mobile/quiz/get-student-take-quiz-count")
def quiz_counts(request):
    token, user = token_user(request)
    body = request.content if isinstance(request.content, dict) else {}
    group_ids = [str(g) for g in body.get("groupIds") or []]
    return reply([{"by_group_id": g, "count": str(sum(1 for q in quizzes() if q["group_id"] == g))}
                  for g in group_ids])


def chapter(q, student_id):
    with LOCK:
        answers = QUIZ_ANSWERS.get((q["quiz_id"], student_id))
    total = sum(int(x["points"]) for x in q["questions"])
    return {"quiz_id": q["quiz_id"], "course_id": q["group_id"], "title": q["title"],
            "instructions": q["instructions"], "view_instructions": q["instructions"],
            "timelimit": q["timelimit"], "due_date": day(q["due_in_days"]).isoformat(),
            "take_test": "0" if answers else "1", "retake_test": "0",
            "view_submition": "1" if answers else "0",
            "my_marks": answers["marks"] if answers else "", "total_points": str(total),
            "all_questions": str(len(q["questions"]))}


@route("GET", QUIZ, "api/mobile/quiz/get-student_quiz/{student}/{group}")
def quiz_list(request):
    token, user = token_user(request)
    student = request.params["student"]
    return reply([chapter(q, student) for q in quizzes() if q["group_id"] == request.params["group"]])


def find_quiz(quiz_id):
    for q in quizzes():
        if q["quiz_id"] == quiz_id:
            return q
    raise Failure(404, "No such quiz.")


def shown_answer(x, given):
    """The answer as text: an option's name, or the blanks joined."""
    if x["type"] == "FIB":
        try:
            return ", ".join(json.loads(given or "[]"))
        except ValueError:
            return given
    names = {a["answer_value"]: a["name"] for a in x["answer"]}
    return names.get(given, given or "")


def correct(x, given):
    if x["type"] == "FIB":
        try:
            return [g.strip().lower() for g in json.loads(given or "[]")] == json.loads(x["correct"])
        except ValueError:
            return False
    return given == x["correct"]


@route("GET", QUIZ, "api/mobile/quiz/get-quiz-questions/{student}/{quiz}")
def quiz_questions(request):
    """{quiz}: a quiz id, or a group (course) id for the questions of its quizzes."""
    token, user = token_user(request)
    wanted = request.params["quiz"]
    return reply([{"question_counter": 0, "quiz_question_id": x["quiz_question_id"], "type": x["type"],
                   "question": x["question"], "fib_count": x.get("fib_count", "0"),
                   "correct_points": x["points"], "incorrect_points": "0",
                   "answer": x["answer"], "attachmentStatus": "0", "attachments": []}
                  for q in quizzes() if wanted in (q["quiz_id"], q["group_id"]) for x in q["questions"]])


@route("POST", QUIZ, "api/mobile/quiz/save-student-quiz")
def save_quiz(request):
    token, user = token_user(request)
    form = request.form
    student = form.get("user_id", "")
    if student not in visible_students(user):
        raise Failure(403, "Not your student.")
    q = find_quiz(form.get("quiz_id", ""))
    given = {x["quiz_question_id"]: form.get("quiz_question_%s_%s" % (x["type"].lower(), x["quiz_question_id"]), "")
             for x in q["questions"]}
    marks = sum(int(x["points"]) for x in q["questions"] if correct(x, given[x["quiz_question_id"]]))
    with LOCK:
        QUIZ_ANSWERS[(q["quiz_id"], student)] = {"given": given, "marks": str(marks),
                                                 "time_taken": form.get("time_taken", "")}
    return reply("Quiz submitted successfully.", "Quiz submitted successfully.")


@route("GET", QUIZ, "api/mobile/quiz/view-student-submitionV2/{student}/{quiz}")
def quiz_submission(request):
    token, user = token_user(request)
    student = request.params["student"]
    if student not in visible_students(user):
        raise Failure(403, "Not your student.")
    q = find_quiz(request.params["quiz"])
    with LOCK:
        sent = QUIZ_ANSWERS.get((q["quiz_id"], student))
    if not sent:
        raise Failure(404, "The quiz is not submitted.")
    details = []
    for n, x in enumerate(q["questions"], 1):
        given = sent["given"][x["quiz_question_id"]]
        empty = not shown_answer(x, given).replace(",", "").strip()
        right = correct(x, given)
        details.append({"quiz_question_id": x["quiz_question_id"], "question_counter": n, "type": x["type"],
                        "question": x["question"], "currect_answer": shown_answer(x, x["correct"]),
                        "your_answer": shown_answer(x, given),
                        "attempt_status": "2" if empty else ("1" if right else "0"),
                        "question_score": x["points"] if right else "0",
                        "attachmentStatus": "0", "attachments": [],
                        "correct_points": x["points"], "awarded_points": x["points"] if right else "0"})
    return reply({"quiz_submission_detail": {"my_marks": sent["marks"], "all_questions": str(len(q["questions"])),
                                             "total_points": str(sum(int(x["points"]) for x in q["questions"]))},
                  "question_details": details})


# ---- report cards ---------------------------------------------------------------------------

@route("GET", PLATFORM, "api/mobile/progressreport/get-child-report-card-data/{student}")
def report_card(request):
    token, user = token_user(request)
    student = request.params["student"]
    if student not in visible_students(user) and user["role"] in ("student", "parent"):
        raise Failure(403, "Not your student.")
    return reply(load("schoolwork_quiz/report_cards").get(student, {"reportCard": [], "AssessmentReportCard": []}))


# ---- class-wise school work (teachers and IT admins) ----------------------------------------

@route("GET", ASSIGNMENTS, "api/mobile/schoolworkteacher/get-school-work-configuration/{user}")
def school_work_configuration(request):
    token, user = token_user(request)
    config = load("schoolwork_quiz/configuration")
    return reply({k: config[k] for k in ("Year", "classes_configuration", "keys_configuration")})


def chosen_classes(form):
    classes = form.get("multiselect_classes") or []
    if isinstance(classes, str):
        try:
            classes = json.loads(classes)
        except ValueError:
            classes = [classes]
    return [str(c) for c in classes]


@route("POST", ASSIGNMENTS, "api/mobile/schoolworkteacher/multiselct_classes")
def class_wise_assignments(request):
    token, user = token_user(request)
    classes = chosen_classes(request.form)
    due = request.form.get("due_date", "")
    class_groups = load("schoolwork_quiz/configuration")["class_groups"]
    group_ids = [g for c in classes for g in class_groups.get(c, [])]
    groups = {g["bygroup_id"]: g for g in load("groups")}
    found = [a for a in assignments() if set(a.get("classes", [])) & set(classes)
             and (not due or due_date(a) == us_date(due))]
    return reply({"groups": [{"grade": c.split("/")[0], "group_name": groups[g]["name"], "bygroup_id": g}
                             for c in classes for g in class_groups.get(c, []) if g in groups],
                  "assignment": [{"assignment_id": a["assignment_id"], "assignment_user_id": a["teacher_id"],
                                  "group_name": a["courseName"], "classwork": a["classwork"],
                                  "homework": a["homework"], "editableTags": "", "tags": False,
                                  "assign_date": assign_date(a), "due_date": due_date(a),
                                  "assignment_status": "Published", "updated_ts": assign_date(a),
                                  "attachments": [{"name": f["name"], "url": f["url"], "mime": f.get("mime", "")}
                                                  for f in a["attachments"]]}
                                 for a in found]})


# ---- online courses (before sign-in: no TOKEN) ----------------------------------------------

def school_courses(school_id):
    return load("schoolwork_quiz/online_courses").get(school_id, [])


@route("GET", PLATFORM, "api/mobile/group/get-online-course-configuration/{school}")
def online_course_configuration(request):
    classes = {}
    for course in school_courses(request.params["school"]):
        subjects = classes.setdefault(course["className"], [])
        if course["subject"] not in subjects:
            subjects.append(course["subject"])
    return reply([{"className": name, "subject": subjects} for name, subjects in classes.items()])


@route("POST", PLATFORM, "api/mobile/group/get-online-course")
def online_courses(request):
    body = request.content if isinstance(request.content, dict) else {}
    found = [c for c in school_courses(str(body.get("school_id", "")))
             if body.get("className") in (None, c["className"]) and body.get("subject") in (None, c["subject"])]
    shown = lambda kind: [{k: v for k, v in c.items() if k not in ("className", "subject", "type", "lessons")}
                          for c in found if c["type"] == kind]
    return reply({"curricular": shown("curricular"), "extra_curricular": shown("extra_curricular")})


@route("GET", PLATFORM, "api/mobile/group/get-curriculum-detail/{school}/{bygroup}/{group}/{owner}/{kind}/{year}")
def curriculum_detail(request):
    p = request.params
    kind = p["kind"].replace(" ", "_")
    for c in school_courses(p["school"]):
        if (c["type"], c["bygroup_id"], c["group_id"], c["group_owner_id"], c["year"]) == \
                (kind, p["bygroup"], p["group"], p["owner"], p["year"]):
            return reply(c["lessons"])
    return reply([])
