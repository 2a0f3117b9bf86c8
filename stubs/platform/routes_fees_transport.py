"""Stand-in routes of fees, Pay Now (answered unpaid) and fee collection (fee.campushub.example), transport
(transportation.campushub.example), escort cards and visitor management (apps.campushub.example).
Data: data/fees_transport/*.json. What the app posts is kept in memory (a restart forgets it)."""

import datetime
import html
import threading

from server import route, reply, load, token_user, user_of_token, users, html_page, Failure, Reply, PLATFORM

FEE = "fee.campushub.example"
TRANSPORT = "transportation.campushub.example"

LOCK = threading.Lock()
CHECKINS = []        # visitors checked in, newest last
ORDERS = []          # Paytm orders asked for (never paid)
COLLECTED = {}       # (student id, schedule, head) -> amount collected at the school (cash, cheque...)
CUSTOM_HEADS = []    # custom heads added to a student's schedule: student_id, due_date, id, name, amount
RECEIPTS = []        # collections: the request posted, with its receipt number
TRIPS = {}           # vehicle number -> {"running": bool, "fix": last location sent by its driver}
REQUESTS = None      # visit requests (AllRequestfragment): the data's, then as added / updated / checked
VISITORS = []        # walk-in visitors added by a guard (newVisitorFragment)
ESCORTS = {}         # (child id, "father"|"mother"|"escort1"|"escort2") -> the person as saved


def children_of(user):
    return user.get("children", [])


# ---------------------------------------------------------------------------------------------
# Fees

@route("GET", FEE, "fee/web-view/{user_id}/{token}")
def fee_page(request):
    """The fee web page (PaymentWebviewFragment): each child's dues, paid and unpaid."""
    token, user = token_user_of_page(request)
    fees = load("fees_transport/fees")
    rows = []
    for student in fees["students"]:
        if student["student_id"] in children_of(user) or student["student_id"] == user["id"]:
            for due in dues_of(student["student_id"]):
                rows.append([student["student_name"], due["schedule"], due["head"], "%d" % (due["amount"] - due["paid"])])
    return html_page("Fees", ["Student", "Schedule", "Head", "Due"], rows)


def token_user_of_page(request):
    """A web page carries the token in its path, not in a header."""
    token = request.params["token"]
    user = user_of_token(token)
    if user["id"] != request.params["user_id"]:
        raise Failure(403, "Not your page.")
    return token, user


@route("GET", FEE, "api/mobile/get-fee-school-settings/{school_id}")
def fee_settings(request):
    token, user = token_user(request)
    settings = load("fees_transport/fees")["settings"].get(request.params["school_id"])
    if settings is None:
        raise Failure(404, "No fee settings for this school.")
    return reply(settings)


@route("GET", FEE, "api/mobile/get-fee-student-list/{school_id}/{year}")
def fee_students(request):
    """Students of the school in that session, filtered by name and admission number (parts)."""
    token, user = token_user(request)
    name = request.query.get("name", "").lower()
    number = request.query.get("admission_number", "").lower()
    found = [s for s in load("fees_transport/fees")["students"]
             if s["school_id"] == request.params["school_id"] and request.params["year"] in s["sessions"]
             and name in s["student_name"].lower() and number in s["admission_number"].lower()]
    keys = ("student_id", "student_name", "admission_number", "enroll_grade_display", "displayable_section",
            "father_name", "branch_name")
    return reply({"students": [{k: s[k] for k in keys} for s in found]})


def dues_of(student_id):
    """The student's dues of the data, with what was collected since (in memory) counted as paid."""
    dues = [dict(d) for d in load("fees_transport/fees")["dues"].get(student_id, [])]
    with LOCK:
        for due in dues:
            due["paid"] = min(due["amount"], due["paid"] + COLLECTED.get((student_id, due["schedule"], due["head"]), 0))
    return dues


# ---------------------------------------------------------------------------------------------
# Fee collection at the school (CollectFeeActivity, feeCollection.ui.FeePaymentActivity)

def student_of_school(user, student_id, year=None):
    for student in load("fees_transport/fees")["students"]:
        if student["student_id"] == student_id and student["school_id"] == user["school_id"] \
                and (year is None or year in student["sessions"]):
            return student
    raise Failure(404, "No such student in your school.")


def schedules_of(student_id):
    """Schedule name -> its due date and heads (name, unpaid amount), in the order of the data."""
    schedules = {}
    for due in dues_of(student_id):
        entry = schedules.setdefault(due["schedule"], {"name": due["schedule"], "due_date": due["due_date"],
                                                       "heads": [], "amount": 0, "paid": 0})
        entry["amount"] += due["amount"]
        entry["paid"] += due["paid"]
        if due["amount"] > due["paid"]:
            entry["heads"].append({"name": due["head"], "amount": due["amount"] - due["paid"]})
    return schedules


@route("GET", FEE, "api/mobile/getcollectfeeviewinfo/{school_id}/{year}/{student_id}")
def collect_fee_info(request):
    """The student, the schedules (paid ones with their receipt), custom heads, fines, modes, banks."""
    token, user = token_user(request)
    student = student_of_school(user, request.params["student_id"], request.params["year"])
    settings = load("fees_transport/fees")["collection"][student["school_id"]]
    schedules = schedules_of(student["student_id"])
    with LOCK:
        receipts = {r["schedule"]: r["id"] for r in RECEIPTS if r["student_id"] == student["student_id"]}
    for r in load("fees_transport/fees")["receipts"]:
        if r["student_id"] == student["student_id"]:
            receipts.setdefault(r["paid"]["display_month"], r["transaction_id"])
    paid = [{"name": s["name"], "url": "https://%s/fee/receipt/%s" % (FEE, receipts.get(s["name"], ""))}
            for s in schedules.values() if not s["heads"]]
    return reply({"schedule": [{"name": s["name"], "due_date": s["due_date"]} for s in schedules.values()],
                  "customHeads": settings["custom_heads"], "paidSchedules": paid,
                  "studentDetails": {"student_name": student["student_name"],
                                     "admission_number": student["admission_number"],
                                     "enroll_grade_display": student["enroll_grade_display"],
                                     "displayable_section": student["displayable_section"]},
                  "payment_modes": settings["payment_modes"], "banks": settings["banks"],
                  "fine_options": settings["fine_options"],
                  "keys": {"fee_head_not_editable_enabled": settings["fee_head_not_editable_enabled"]}})


@route("GET", FEE, "api/mobile/get-student-fee-dues/{school_id}/{year}/{student_id}")
def collect_fee_dues(request):
    """The unpaid heads of the schedule due on due_date, with its custom heads; a late fine when
    payment_date is after the due date."""
    token, user = token_user(request)
    student = student_of_school(user, request.params["student_id"], request.params["year"])
    settings = load("fees_transport/fees")["collection"][student["school_id"]]
    due_date = request.query.get("due_date", "")
    schedules = schedules_of(student["student_id"])
    schedule = next((s for s in schedules.values() if s["due_date"] == due_date), None)
    if schedule is None:
        raise Failure(404, "No schedule due on that date.")
    with LOCK:
        heads = schedule["heads"] + [{"name": h["name"], "amount": h["amount"]} for h in CUSTOM_HEADS
                                     if h["student_id"] == student["student_id"] and h["due_date"] == due_date]
    till = [s for s in schedules.values() if s["due_date"] <= due_date]
    fine = settings["late_fine"] if heads and request.query.get("payment_date", "") > due_date else 0
    return reply({"dues": {"schedule": schedule["name"], "due_date": due_date, "heads": heads, "fine": fine,
                           "total": sum(h["amount"] for h in heads), "paid_till_date": sum(s["paid"] for s in till),
                           "due_till_date": sum(s["amount"] for s in till),
                           "balance": sum(s["amount"] - s["paid"] for s in till)}})


@route("POST", FEE, "api/mobile/addcustomheads")
def add_custom_head(request):
    token, user = token_user(request)
    form = request.form
    student = student_of_school(user, form.get("student_id"), form.get("year"))
    head = next((h for h in load("fees_transport/fees")["collection"][student["school_id"]]["custom_heads"]
                 if h["id"] == form.get("misc_fee_head")), None)
    if head is None:
        raise Failure(400, "Choose a fee head.")
    try:
        amount = float(form.get("misc_fee_amnt", ""))
    except ValueError:
        raise Failure(400, "Enter the amount.")
    with LOCK:
        CUSTOM_HEADS.append({"student_id": student["student_id"], "due_date": form.get("payment_date", ""),
                             "id": head["id"], "name": head["name"], "amount": amount,
                             "description": form.get("misc_fee_des", "")})
    return reply("added", "Successfully Added")


@route("POST", FEE, "api/mobile/removecustomheads")
def remove_custom_head(request):
    token, user = token_user(request)
    form = request.form
    student = student_of_school(user, form.get("student_id"), form.get("year"))
    with LOCK:
        for h in CUSTOM_HEADS:
            if h["student_id"] == student["student_id"] and h["due_date"] == form.get("due_date") \
                    and h["id"] == form.get("misc_fee_head"):
                CUSTOM_HEADS.remove(h)
                return reply({"removed": h["id"]}, "Successfully Removed")
    raise Failure(404, "No such fee head.")


@route("POST", FEE, "api/mobile/update/transaction")
def collect_fee(request):
    """A collection (cash, cheque...): its heads are paid, the schedule's custom heads go with them;
    answers the receipt's address."""
    token, user = token_user(request)
    collection = request.form.get("request") or {}
    student = student_of_school(user, collection.get("student_id"), collection.get("year"))
    schedule = next((s for s in schedules_of(student["student_id"]).values()
                     if s["due_date"] == collection.get("due_date")), None)
    if schedule is None or not collection.get("heads"):
        raise Failure(400, "Nothing to collect.")
    with LOCK:
        for head in collection["heads"]:
            key = (student["student_id"], schedule["name"], head.get("name"))
            COLLECTED[key] = COLLECTED.get(key, 0) + float(head.get("amount", 0))
        CUSTOM_HEADS[:] = [h for h in CUSTOM_HEADS if not (h["student_id"] == student["student_id"]
                                                           and h["due_date"] == collection["due_date"])]
        receipt = dict(collection, id="R%04d" % (len(RECEIPTS) + 1), schedule=schedule["name"],
                       collected_by=user["id"])
        RECEIPTS.append(receipt)
    return reply({"url": "https://%s/fee/receipt/%s" % (FEE, receipt["id"])}, "Fee collected.")


@route("GET", FEE, "fee/receipt/{receipt_id}")
def collect_fee_receipt(request):
    with LOCK:
        receipt = next((r for r in RECEIPTS if r["id"] == request.params["receipt_id"]), None)
    for r in load("fees_transport/fees")["receipts"]:
        if receipt is None and r["transaction_id"] == request.params["receipt_id"]:
            receipt = {"id": r["transaction_id"], "student_id": r["student_id"],
                       "schedule": r["paid"]["display_month"], "amount": r["paid"]["total"]}
    if receipt is None:
        raise Failure(404, "No such receipt.")
    mode = (receipt.get("pay_mode_details") or {}).get("pay_mode", "")
    body = "<html><body><h1>Receipt %s</h1><p>%s, %s: %s (%s)</p></body></html>" % (
        receipt["id"], html.escape(receipt["student_id"]), html.escape(receipt["schedule"]),
        html.escape(str(receipt.get("amount", ""))), html.escape(str(mode)))
    return Reply(200, body.encode("utf-8"), "text/html; charset=utf-8")


# ---------------------------------------------------------------------------------------------
# Transport

@route("GET", TRANSPORT, "api/mobile/transportation/get-student-transport/{student_id}/{school_id}")
def student_transport(request):
    token, user = token_user(request)
    if request.params["student_id"] not in children_of(user) and request.params["student_id"] != user["id"]:
        raise Failure(403, "Not your child.")
    detail = load("fees_transport/transport")["students"].get(request.params["student_id"])
    if detail is None:
        raise Failure(404, "No transport for this student.")
    return reply(detail)


@route("POST", TRANSPORT, "api/mobile/transportation/get-vehicle-state")
def vehicle_state(request):
    token_user(request)
    number = request.form.get("vehicle_number")
    for vehicle in load("fees_transport/transport")["vehicles"]:
        if vehicle["vehicle_number"] == number:
            with LOCK:
                return reply({"state": TRIPS.get(number, {}).get("running", vehicle["started"])})
    raise Failure(404, "Unknown vehicle.")


FIX_FIELDS = ("latitude", "longitude", "speed_in_km", "direction_degree", "date_time", "previousLatitude",
              "previousLongitude", "previousDateTime")


@route("POST", TRANSPORT, "api/mobile/transportation/save-transport-log")
def save_transport_log(request):
    """The driver's trip (StartBusTrackingActivity): start_time / end_time and each location sent."""
    token, user = token_user(request)
    log = request.form
    vehicle = next((v for v in load("fees_transport/transport")["vehicles"]
                    if v["vehicle_number"] == log.get("vehicle_number") and v["driver_user_id"] == user["id"]), None)
    if vehicle is None or log.get("route_id") not in [r["route_id"] for r in vehicle["routes"]]:
        raise Failure(403, "Not your vehicle or route.")
    with LOCK:
        trip = TRIPS.setdefault(vehicle["vehicle_number"], {"running": False, "fix": None})
        if log.get("start_time"):
            trip["running"], trip["route_id"] = True, log["route_id"]
        if log.get("end_time"):
            trip["running"] = False
        if log.get("latitude") and log.get("longitude"):
            trip["fix"] = {k: log.get(k, "") for k in FIX_FIELDS}
    return reply({"status": True}, "Saved.")


@route("POST", TRANSPORT, "api/mobile/transportation/get-vehicle-location")
def vehicle_location(request):
    """The last location the vehicle's driver sent, for a parent whose child rides it (or the driver)."""
    token, user = token_user(request)
    number = request.form.get("vehicle_number")
    transport = load("fees_transport/transport")
    rides = [number in (t["pickup"]["vehicle_number"], t["drop_point"]["vehicle_number"])
             for c, t in transport["students"].items() if c in children_of(user)]
    drives = any(v["vehicle_number"] == number and v["driver_user_id"] == user["id"] for v in transport["vehicles"])
    if not any(rides) and not drives:
        raise Failure(403, "Not your child's vehicle.")
    with LOCK:
        fix = (TRIPS.get(number) or {}).get("fix")
    if fix is None:
        raise Failure(404, "No location yet.")
    return reply(dict(fix, vehicle_number=number))


@route("GET", TRANSPORT, "api/mobile/transportation/get-school-driver-details/{user_id}/{school_id}")
def driver_routes(request):
    token, user = token_user(request)
    rows = []
    for vehicle in load("fees_transport/transport")["vehicles"]:
        if vehicle["driver_user_id"] == request.params["user_id"]:
            for r in vehicle["routes"]:
                rows.append({"route_detail": r,
                             "user_detail": {"driver_id": vehicle["driver_id"], "driver_name": user["name"],
                                             "user_id": vehicle["driver_user_id"]},
                             "vehical_detail": {k: vehicle[k] for k in ("vehicle_id", "vehicle_number", "capacity")}})
    return reply(rows)


@route("GET", TRANSPORT, "transport/web-view-vehicle-attendance/{user_id}/{page}/{token}")
def vehicle_attendance_page(request):
    token, user = token_user_of_page(request)
    title = "Timesheet" if request.params["page"] == "vehicle_attendance_timesheet" else "Vehicle attendance"
    rows = "".join("<li>%s</li>" % html.escape(v["vehicle_number"]) for v in load("fees_transport/transport")["vehicles"]
                   if v["driver_user_id"] == user["id"])
    return Reply(200, ("<html><body><h1>%s</h1><ul>%s</ul></body></html>" % (title, rows)).encode("utf-8"),
                 "text/html; charset=utf-8")


# ---------------------------------------------------------------------------------------------
# Escort cards

@route("GET", PLATFORM, "api/mobile/escort/get-student-all-guardian-details")
def guardian_details(request):
    token, user = token_user(request)
    escort = load("fees_transport/escort")
    data = dict(escort["schools"].get(user["school_id"], {}))
    data["Child"] = []
    for c in children_of(user):
        if c in escort["children"]:
            child = dict(escort["children"][c])
            with LOCK:
                child.update({key: person for (child_id, key), person in ESCORTS.items() if child_id == c})
            data["Child"].append(child)
    return reply(data)


@route("POST", PLATFORM, "api/mobile/escort/save-guardian-data")
def save_guardian(request):
    """An edited father, mother or escort of the parent's child (EscortCardActivity); shown by the
    next guardian-details reply."""
    token, user = token_user(request)
    form = request.form
    child, key = form.get("student_id"), form.get("key")
    escort = load("fees_transport/escort")
    if child not in children_of(user) or child not in escort["children"]:
        raise Failure(403, "Not your child.")
    if key not in ("father", "mother", "escort1", "escort2"):
        raise Failure(400, "Unknown guardian.")
    if not form.get("first_name") or not form.get("mobile_number"):
        raise Failure(400, "Name and mobile number are required.")
    with LOCK:
        person = dict(ESCORTS.get((child, key), escort["children"][child][key]))
        person.update({k: form.get(k, "") for k in ("first_name", "middle_name", "last_name", "mobile_number",
                                                     "email", "profile_image")})
        person.update(relation=form.get("relationship", ""), adhaar_card=form.get("aadhar_card_number", ""),
                      student_id=child, user_id=person.get("user_id") or form.get("user_id", ""))
        ESCORTS[(child, key)] = person
    return reply({"status": True}, "Saved.")


# ---------------------------------------------------------------------------------------------
# Visitors

SEARCH_FIELDS = {"admission_number": ("admission_number", None), "mobile_number": ("mobile_number", "parent"),
                 "staff_mobile_number": ("mobile_number", "staff")}


@route("GET", PLATFORM, "api/mobile/visitor/get-users")
def visitor_search(request):
    token, user = token_user(request)
    field, kind = SEARCH_FIELDS.get(request.query.get("search_type"), (None, None))
    if field is None:
        raise Failure(400, "Unknown search type.")
    keyword = request.query.get("search_keyword", "").strip().lower()
    found = [p for p in load("fees_transport/visitors")["people"]
             if p["school_id"] == user["school_id"] and (kind is None or p["type"] == kind)
             and keyword and keyword in p[field].lower()]
    return reply({"users_list": found})


@route("GET", PLATFORM, "api/mobile/visitor/get-visit-purpose-list")
def visit_purposes(request):
    token_user(request)
    return reply({"visit_purpose": load("fees_transport/visitors")["purposes"]})


# ---------------------------------------------------------------------------------------------
# Fee schedule (revamped fee screens)

@route("GET", FEE, "api/mobile/getFeePaymentDetails/{school_id}/{parent_id}")
def fee_schedule(request):
    """Each child's unpaid dues by schedule (payment option "1", one time), keyed by child id."""
    token, user = token_user(request)
    if request.params["parent_id"] != user["id"]:
        raise Failure(403, "Not your children.")
    fees = load("fees_transport/fees")
    payment = fees["payment"].get(request.params["school_id"], {})
    data = {}
    for student in fees["students"]:
        if student["student_id"] not in children_of(user):
            continue
        schedules = {}
        for due in dues_of(student["student_id"]):
            unpaid = due["amount"] - due["paid"]
            if unpaid > 0:
                entry = schedules.setdefault(due["schedule"], {
                    "head": due["schedule"], "sch": due["schedule"], "months": due["schedule"], "fine": "0", "total": 0,
                    "due_date": due["due_date"], "end_date": due["due_date"], "payment_start_date": "",
                    "payment_end_date": due["due_date"], "parent_due_date": due["due_date"],
                    "parent_end_date": due["due_date"], "head_labels": []})
                entry["total"] += unpaid
                entry["head_labels"].append({"name": due["head"], "amount": str(unpaid)})
        data[student["student_id"]] = dict(payment, current_session=student["sessions"][-1],
                                           school_id=student["school_id"], student_id=student["student_id"],
                                           year=int(student["sessions"][-1][:4]),
                                           admission_number=student["admission_number"],
                                           installmet_type="onetime", dues={"1": list(schedules.values())})
    return reply(data)


@route("GET", FEE, "api/mobile/feeReceiptdetails/{student_id}/{user_id}/{session}")
def fee_receipts(request):
    """The payments tab of the fee schedule: the child's receipts of that session."""
    token, user = token_user(request)
    if request.params["user_id"] != user["id"] or request.params["student_id"] not in children_of(user):
        raise Failure(403, "Not your child.")
    payments = [{k: r[k] for k in ("transaction_id", "payment_date", "status", "paid")}
                for r in load("fees_transport/fees")["receipts"]
                if r["student_id"] == request.params["student_id"] and r["session"] == request.params["session"]]
    return reply({"payments": payments})


@route("POST", PLATFORM, "api/mobile/user/check-app-version")
def app_version(request):
    """Asked before Pay Now, without a token: the latest version of the app."""
    return reply(load("fees_transport/fees")["app_version"])


@route("POST", FEE, "api/mobile/getChecksum")
def paytm_checksum(request):
    """The Paytm order for the amount asked (PaytmGatewayHelper); the Paytm stand-in then answers
    TXN_FAILURE, so nothing is ever paid and saveTransactionData is not called."""
    token, user = token_user(request)
    order = request.form.get("request", {})
    if order.get("student_id") not in children_of(user):
        raise Failure(403, "Not your child.")
    with LOCK:
        ORDERS.append(order)
        number = len(ORDERS)
    return reply({"MID": "STANDIN00000000000000", "ORDER_ID": "ORDER%06d" % number, "CUST_ID": user["id"],
                  "INDUSTRY_TYPE_ID": "Retail", "WEBSITE": "DEFAULT", "CALLBACK_URL": order.get("CALLBACK_URL", ""),
                  "MOBILE_NO": user.get("mobile", ""), "EMAIL": user.get("email", ""), "CHECKSUMHASH": "unsigned",
                  "MERC_UNQ_REF": order.get("txtAcctNo", ""), "txtTranID": "TXN%06d" % number})


@route("GET", FEE, "fee/parent/payMobRazorpay/{session}/{payer}/{student_id}/{date}/{amount}")
def razorpay_page(request):
    """The Razorpay payment page (PaymentWebViewActivity): the gateway is not available here, so it
    says the fee stays unpaid."""
    body = ("<html><body><h1>Payment</h1><p>Amount: %s</p><p>Payment gateway not available: "
            "nothing was paid.</p></body></html>") % html.escape(request.params["amount"])
    return Reply(200, body.encode("utf-8"), "text/html; charset=utf-8")


@route("POST", PLATFORM, "api/mobile/visitor/save-check-in-for-school-users")
def visitor_check_in(request):
    """A visitor checked in (ChoosePurposeScreen, self check-in): listed for check-out until then."""
    token, user = token_user(request)
    form = request.form
    if not form.get("visitor_name") or not form.get("visit_purpose"):
        raise Failure(400, "Name and purpose are required.")
    with LOCK:
        CHECKINS.append({"id": str(len(CHECKINS) + 1), "school_id": user["school_id"],
                         "name": form["visitor_name"], "mobile_number": form.get("mobile_number", ""),
                         "profile_image_url": form.get("profile_image", ""),
                         "student_admission_number": form.get("admission_number", ""),
                         "in_time": form.get("in_time", ""), "out_time": "", "visitor_type": form.get("visitor_type", ""),
                         "purpose_of_visit": form["visit_purpose"], "card_number": form.get("card_number", ""),
                         "self_checkin": form.get("self_checkin", "0")})
    return reply({"status": True}, "Checked in.")


@route("GET", PLATFORM, "api/mobile/visitor/get-checkout-list")
def checkout_list(request):
    token, user = token_user(request)
    self_checkin = request.query.get("self_checkin", "0")
    with LOCK:
        found = [dict(c) for c in CHECKINS if c["school_id"] == user["school_id"] and not c["out_time"]
                 and c["self_checkin"] == self_checkin]
    return reply({"checkout List": found})


@route("POST", PLATFORM, "api/mobile/visitor/save-chekcout-time")
def visitor_check_out(request):
    token, user = token_user(request)
    with LOCK:
        for c in CHECKINS:
            if c["id"] == request.form.get("id") and c["school_id"] == user["school_id"]:
                c["out_time"] = request.form.get("checkout_time", "")
                return reply({"status": True}, "Checked out.")
    raise Failure(404, "No such check-in.")


@route("GET", PLATFORM, "api/mobile/visitor/get-school-uid-list/{school_id}")
def visitor_uid_types(request):
    token, user = token_user(request)
    if request.params["school_id"] != user["school_id"]:
        raise Failure(403, "Not your school.")
    return reply(load("fees_transport/visitors")["uid_types"])


@route("POST", PLATFORM, "api/mobile/visitor/add-visitor")
def add_visitor(request):
    """A walk-in visitor (newVisitorFragment); checked in next with the returned visitor_id."""
    token, user = token_user(request)
    form = request.form
    if not form.get("visitor_name") or not form.get("mobile_number"):
        raise Failure(400, "Name and mobile number are required.")
    with LOCK:
        visitor = dict(form, visitor_id="V%04d" % (len(VISITORS) + 1), school_id=user["school_id"])
        VISITORS.append(visitor)
    return reply({"visitor_id": visitor["visitor_id"]}, "Visitor added.")


@route("POST", PLATFORM, "api/mobile/visitor/save-check-in-for-added-visitor")
def added_visitor_check_in(request):
    """Checks an added visitor in: listed for check-out (get-checkout-list) until then."""
    token, user = token_user(request)
    form = request.form
    with LOCK:
        visitor = next((v for v in VISITORS if v["visitor_id"] == form.get("visitor_id")
                        and v["school_id"] == user["school_id"]), None)
        if visitor is None:
            raise Failure(404, "No such visitor.")
        CHECKINS.append({"id": str(len(CHECKINS) + 1), "school_id": user["school_id"], "name": visitor["visitor_name"],
                         "mobile_number": visitor["mobile_number"], "profile_image_url": visitor.get("profile_image", ""),
                         "student_admission_number": "", "in_time": form.get("in_time", ""), "out_time": "",
                         "visitor_type": "visitor", "purpose_of_visit": form.get("visit_purpose") or visitor["visit_purpose"],
                         "card_number": form.get("card_number", ""), "self_checkin": "0"})
    return reply({"status": True}, "Checked in.")


def school_requests(user):
    """The visit requests of the user's school, newest last (callers hold LOCK)."""
    global REQUESTS
    if REQUESTS is None:
        REQUESTS = [dict(r) for r in load("fees_transport/visitors")["requests"]]
    return [r for r in REQUESTS if r["school_id"] == user["school_id"]]


def staff_names(user, ids):
    names = {u["id"]: u["name"] for u in users() if u["school_id"] == user["school_id"]}
    return ", ".join(names[i] for i in ids.split(",") if i in names)


@route("GET", PLATFORM, "api/mobile/visitor/get-school-teachers/{user_id}")
def visitor_staff(request):
    token, user = token_user(request)
    return reply({"teachers_list": [{"user_id": u["id"], "name": u["name"]} for u in users()
                                    if u["school_id"] == user["school_id"] and u["role"] == "teacher"]})


@route("GET", PLATFORM, "api/mobile/visitor/get-requests-list")
def visit_requests(request):
    token, user = token_user(request)
    with LOCK:
        found = [dict(r) for r in school_requests(user)]
    for r in found:
        r["contact_person"] = staff_names(user, r["contact_persons_id"])
    return reply({"requests-list": found})


REQUEST_FIELDS = {"name": "visitor_name", "aadhar_card_number": "aadhar_card_number", "mobile_number": "mobile_number",
                  "no_of_person": "no_of_person", "contact_persons_id": "contact_person", "date": "date",
                  "venue": "venue", "time": "time"}


def request_from(form):
    """The request's fields from the form; its date (yyyy-MM-dd) kept as dd/MM/yyyy, as the list
    shows it and compares it with today."""
    if not form.get("visitor_name") or not form.get("mobile_number") or not form.get("date"):
        raise Failure(400, "Name, mobile number and date are required.")
    fields = {k: form.get(f, "") for k, f in REQUEST_FIELDS.items()}
    try:
        fields["date"] = datetime.datetime.strptime(fields["date"], "%Y-%m-%d").strftime("%d/%m/%Y")
    except ValueError:
        pass
    return fields


@route("POST", PLATFORM, "api/mobile/visitor/add-request")
def add_visit_request(request):
    token, user = token_user(request)
    fields = request_from(request.form)
    with LOCK:
        school_requests(user)
        number = len(REQUESTS) + 1
        REQUESTS.append(dict(fields, id=str(number), school_id=user["school_id"], code="RQ-%d" % number,
                             in_time="", out_time="", card="-"))
    return reply({}, "Request added.")


def school_request(user, request_id):
    for r in school_requests(user):
        if r["id"] == request_id:
            return r
    raise Failure(404, "No such request.")


@route("POST", PLATFORM, "api/mobile/visitor/update-request")
def update_visit_request(request):
    token, user = token_user(request)
    fields = request_from(request.form)
    with LOCK:
        # a field the form left empty keeps what the request had
        school_request(user, request.form.get("request_id")).update({k: v for k, v in fields.items() if v})
    return reply({}, "Request updated.")


@route("POST", PLATFORM, "api/mobile/visitor/save-request-check-in-time")
def visit_request_check_in(request):
    token, user = token_user(request)
    with LOCK:
        r = school_request(user, request.form.get("id"))
        r.update(in_time=request.form.get("in_time", ""), card=request.form.get("card_number") or "-")
    return reply({}, r["card"])


@route("POST", PLATFORM, "api/mobile/visitor/save-request-check-out-time")
def visit_request_check_out(request):
    token, user = token_user(request)
    with LOCK:
        r = school_request(user, request.form.get("id"))
        if not r["in_time"]:
            raise Failure(400, "Not checked in.")
        r["out_time"] = request.form.get("out_time", "")
    return reply({}, "Checked out.")
