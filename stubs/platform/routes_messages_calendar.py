"""Stand-in routes of the messages, calendar, bulletin, documents, help and profile picture
screens. Data in data/messages_calendar/; what the app sends is kept in memory while this runs.

Mailbox: data/messages.json (the messages the sync also sends) and messages_calendar/mail.json
make one set of messages {id, sender, to, cc, bcc, subject, body, time, attachments, reply_to,
draft}; composed, replied, forwarded and drafted ones are added to it, and each user's reads,
trash and deletions are kept apart.
"""

import calendar
import datetime
import html
import threading
import time

from server import (AVATARS, PLATFORM, Failure, Reply, html_page, load, path_user, reply, route,
                    token_user, user_by_id, user_group, user_groups, user_of_token, users)

LOCK = threading.Lock()
MAIL = []            # messages made through compose, reply, forward and save/draft
SENT_DRAFTS = set()  # ids of drafts sent or saved again (the new message takes their place)
READ = set()         # (user id, message id)
TRASHED = set()      # (user id, message id): in the user's trash
GONE = set()         # (user id, message id): deleted from the trash (or a deleted draft)
FEEDBACK = []        # help and support queries {user_id, feedback, time}
MAIL_PAGE = 10


def now():
    return time.strftime("%Y-%m-%d %H:%M:%S")


def name_of(user_id):
    user = user_by_id(user_id)
    return user["name"] if user else ""


# ---------------------------------------------------------------------------------------------
# Mailbox

def all_mail():
    """Every message and draft, oldest first."""
    mail = load("messages_calendar/mail")
    messages = []
    for m in load("messages"):
        data = m["data"]
        messages.append({"id": m["id"], "sender": data["sender_id"], "to": [m["to"]], "cc": [],
                         "bcc": [], "subject": data.get("message_subject", ""),
                         "body": data.get("message_body", ""),
                         "time": data.get("updated_timestamp", ""),
                         "attachments": data.get("properties", {}).get("attach_files", []),
                         "reply_to": mail["replies"].get(m["id"]), "draft": False,
                         "read_by": [] if data.get("read_status") == "unread" else [m["to"]]})
    for m in mail["messages"]:
        messages.append(dict({"attachments": [], "reply_to": mail["replies"].get(m["id"]),
                              "read_by": []}, **m))
    with LOCK:
        messages = [m for m in messages + MAIL if m["id"] not in SENT_DRAFTS]
    return sorted(messages, key=lambda m: (m["time"], int(m["id"])))


def recipients(message):
    return message["to"] + message["cc"] + message["bcc"]


def folder_of(user, message):
    """The user's folder holding the message, or None."""
    key = (user["id"], message["id"])
    with LOCK:
        if key in GONE:
            return None
        if key in TRASHED:
            return "trash"
    if message["draft"]:
        return "draft" if message["sender"] == user["id"] else None
    if user["id"] in recipients(message):
        return "inbox"
    if message["sender"] == user["id"]:
        return "sent"
    return None


def user_message(user, message_id):
    """A message the user sent or received (or the user's draft), or Failure 404."""
    for message in all_mail():
        if message["id"] == message_id and folder_of(user, message) is not None:
            return message
    raise Failure(404, "No such message.")


def is_read(user, message):
    with LOCK:
        read = (user["id"], message["id"]) in READ
    return read or message["sender"] == user["id"] or user["id"] in message.get("read_by", [])


def media(message):
    return [{"id": str(i + 1), "name": a.get("name", ""), "url": a.get("url", ""),
             "size": a.get("size", ""), "mime": a.get("mime", "")}
            for i, a in enumerate(message["attachments"])]


def mail_row(user, message):
    """A mailbox row, in MessageNewModel's names (also the legacy inbox's keys)."""
    receiver = message["to"][0] if message["to"] else ""
    return {"message_id": message["id"], "sender_id": message["sender"],
            "sender_name": name_of(message["sender"]), "sender_profile_picture": avatar(message["sender"]),
            "receiver_id": receiver, "receiver_name": ", ".join(name_of(i) for i in message["to"]),
            "receiver_profile_picture": avatar(receiver),
            "message_subject": message["subject"], "message_body": message["body"],
            "updated_timestamp": message["time"], "user_id": user["id"],
            "read_status": "read" if is_read(user, message) else "unread",
            "properties": {"attach_files": [{k: a[k] for k in ("size", "url", "name", "mime")}
                                            for a in media(message)]}}


def avatar(user_id):
    with LOCK:
        return AVATARS.get(user_id, "")


def people(user, ids):
    return [{"id": i, "name": name_of(i)} for i in ids if user_by_id(i)]


def thread_of(user, message):
    """The message and those it answers, oldest first, as ViewMessageModel; Bcc only for the
    sender."""
    by_id = {m["id"]: m for m in all_mail()}
    chain = [message]
    while chain[0].get("reply_to") in by_id and len(chain) < 50:
        chain.insert(0, by_id[chain[0]["reply_to"]])
    return [{"sendTime": m["time"], "senderUsername": name_of(m["sender"]), "subject": m["subject"],
             "body": m["body"], "media": media(m), "to": people(user, m["to"]),
             "cc": people(user, m["cc"]),
             "bcc": people(user, m["bcc"]) if m["sender"] == user["id"] else []}
            for m in chain if m["sender"] == user["id"] or user["id"] in recipients(m)]


@route("GET", PLATFORM, "api/mobile/message/get-messages-v2/{folder}/{page}")
def mailbox(request):
    token, user = token_user(request)
    folder = request.params["folder"]
    if folder not in ("inbox", "sent", "draft", "trash"):
        raise Failure(400, "Unknown folder.")
    page = request.params["page"]
    if not page.isdigit() or int(page) < 1:
        raise Failure(400, "Bad page number.")
    rows = [mail_row(user, m) for m in reversed(all_mail()) if folder_of(user, m) == folder]
    start = (int(page) - 1) * MAIL_PAGE
    return reply({"messages": rows[start:start + MAIL_PAGE], "total": len(rows),
                  "total_pages": (len(rows) + MAIL_PAGE - 1) // MAIL_PAGE})


@route("GET", PLATFORM, "api/mobile/message/get-messages/inbox")
def legacy_inbox(request):
    token, user = token_user(request)
    rows = [mail_row(user, m) for m in reversed(all_mail()) if folder_of(user, m) == "inbox"]
    return reply({"messages": rows})


@route("GET", PLATFORM, "api/mobile/message/view-message/{sender_id}/{message_id}")
def legacy_message(request):
    token, user = token_user(request)
    return reply(mail_row(user, user_message(user, request.params["message_id"])))


@route("GET", PLATFORM, "api/mobile/message/view-message-v2/{sender_id}/{message_id}")
def view_message(request):
    token, user = token_user(request)
    return reply(thread_of(user, user_message(user, request.params["message_id"])))


@route("POST", PLATFORM, "api/mobile/message/read-message")
def read_message(request):
    """Form message_id (user_id and sender_id are also sent): the token's user has read it."""
    token, user = token_user(request)
    message = user_message(user, str(request.form.get("message_id", "")))
    with LOCK:
        READ.add((user["id"], message["id"]))
    return reply("Message marked as read.", "Message marked as read.")


@route("GET", PLATFORM, "api/mobile/message/get-compose-message-configuration")
def compose_configuration(request):
    token, user = token_user(request)
    config = load("messages_calendar/compose")
    data = dict(config["roles"].get(user["role"], config["default"]))
    data["query_groups"] = [{"id": g["bygroup_id"], "name": g["name"]}
                            for g in user_groups(user) if user["id"] in g.get("owner_ids", [])]
    return reply(data)


@route("GET", PLATFORM, "api/mobile/message/suggestion-list/2/{keyword}")
def suggestions(request):
    """The other people of the user's school whose name has the keyword: {key: name, value: id}."""
    token, user = token_user(request)
    keyword = request.params["keyword"].strip().lower()
    return reply([{"key": u["name"], "value": u["id"]} for u in users()
                  if u["id"] != user["id"] and u.get("school_id") == user.get("school_id")
                  and keyword and keyword in u["name"].lower()])


def known_people(user, ids, field):
    if not isinstance(ids, list):
        raise Failure(400, "%s must be a list." % field)
    for i in ids:
        other = user_by_id(str(i))
        if other is None or other.get("school_id") != user.get("school_id"):
            raise Failure(400, "Unknown recipient %s." % i)
    return [str(i) for i in dict.fromkeys(ids)]


def new_message(user, body, draft, reply_to=None, attachments=None, to=None):
    body = body if isinstance(body, dict) else {}
    message = {"sender": user["id"],
               "to": to if to is not None else known_people(user, body.get("to") or [], "to"),
               "cc": known_people(user, body.get("cc") or [], "cc"),
               "bcc": known_people(user, body.get("bcc") or [], "bcc"),
               "subject": str(body.get("subject") or ""), "body": str(body.get("body") or ""),
               "time": now(), "attachments": attachments or [], "reply_to": reply_to,
               "draft": draft, "read_by": []}
    group_id = body.get("query_group_id")
    if group_id and to is None:
        group = user_group(user, str(group_id))
        if user["id"] not in group.get("owner_ids", []):
            raise Failure(403, "You can only write to the groups you own.")
        members = [u["id"] for u in users() if group["bygroup_id"] in u.get("groups", [])]
        message["to"] += [i for i in members if i != user["id"] and i not in message["to"]]
    if not draft and not recipients(message):
        raise Failure(400, "Add at least one recipient.")
    if not draft and not (message["subject"] or message["body"]):
        raise Failure(400, "The message is empty.")
    return message


def keep_message(message, draft_id=None):
    """Adds the message (a draft_id's draft is replaced by it) and returns its id."""
    with LOCK:
        ids = [int(m["id"]) for m in load("messages") + load("messages_calendar/mail")["messages"] + MAIL]
        message["id"] = str(max(ids) + 1)
        MAIL.append(message)
        if draft_id:
            SENT_DRAFTS.add(draft_id)
    return message["id"]


def own_draft(user, draft_id):
    if not draft_id:
        return None
    message = user_message(user, str(draft_id))
    if not message["draft"] or message["sender"] != user["id"]:
        raise Failure(400, "Not one of your drafts.")
    return message["id"]


@route("POST", PLATFORM, "api/mobile/message/compose-message")
def compose(request):
    """ComposeMailJsonModel {to, cc, bcc, query_group_id, subject, body, draft_id}."""
    token, user = token_user(request)
    body = request.content if isinstance(request.content, dict) else {}
    draft_id = own_draft(user, body.get("draft_id"))
    message_id = keep_message(new_message(user, body, False), draft_id)
    return reply({"message_id": message_id}, "Message sent successfully.")


@route("POST", PLATFORM, "api/mobile/message/save/draft")
def save_draft(request):
    token, user = token_user(request)
    body = request.content if isinstance(request.content, dict) else {}
    draft_id = own_draft(user, body.get("draft_id"))
    message_id = keep_message(new_message(user, body, True), draft_id)
    return reply({"message_id": message_id}, "Draft saved.")


@route("POST", PLATFORM, "api/mobile/message/reply-message")
def reply_message(request):
    """ReplyModel {message_id, reply_all "1"/"0", subject, body}: to the sender of the message
    (the first recipients when the user sent it); reply all adds the other recipients but Bcc."""
    token, user = token_user(request)
    body = request.content if isinstance(request.content, dict) else {}
    original = user_message(user, str(body.get("message_id", "")))
    if original["draft"]:
        raise Failure(400, "A draft can't be answered.")
    to = [original["sender"]] if original["sender"] != user["id"] else list(original["to"])
    if str(body.get("reply_all")) == "1":
        to += [i for i in original["to"] + original["cc"] if i != user["id"] and i not in to]
    message = new_message(user, {"subject": body.get("subject"), "body": body.get("body")}, False,
                          reply_to=original["id"], to=to)
    return reply({"message_id": keep_message(message)}, "Reply sent successfully.")


@route("POST", PLATFORM, "api/mobile/message/forward-message")
def forward_message(request):
    """ForwardModel {message_id, to, cc, bcc, subject, body}: a new message with the forwarded
    one's body quoted and its attachments."""
    token, user = token_user(request)
    body = request.content if isinstance(request.content, dict) else {}
    original = user_message(user, str(body.get("message_id", "")))
    quoted = "%s<br><br>---------- Forwarded message ----------<br>From: %s<br>%s" % (
        body.get("body") or "", name_of(original["sender"]), original["body"])
    message = new_message(user, dict(body, body=quoted), False,
                          attachments=original["attachments"])
    return reply({"message_id": keep_message(message)}, "Message forwarded successfully.")


@route("POST", PLATFORM, "api/mobile/message/delete-messages")
def delete_messages(request):
    """Form message_ids (comma separated) and type (the folder): inbox and sent messages go to
    the user's trash; from the trash, and drafts, they are deleted."""
    token, user = token_user(request)
    ids = [i.strip() for i in str(request.form.get("message_ids", "")).split(",") if i.strip()]
    if not ids:
        raise Failure(400, "No messages to delete.")
    messages = [user_message(user, i) for i in ids]
    with LOCK:
        for message in messages:
            key = (user["id"], message["id"])
            if key in TRASHED or message["draft"]:
                TRASHED.discard(key)
                GONE.add(key)
            else:
                TRASHED.add(key)
    return reply("Messages deleted successfully.", "Messages deleted successfully.")


@route("POST", PLATFORM, "api/mobile/message/move-to-inbox")
def move_to_inbox(request):
    """MoveModel {message_ids: [...]}: back from the user's trash."""
    token, user = token_user(request)
    body = request.content if isinstance(request.content, dict) else {}
    ids = body.get("message_ids")
    if not isinstance(ids, list) or not ids:
        raise Failure(400, "No messages to move.")
    messages = [user_message(user, str(i)) for i in ids]
    with LOCK:
        for message in messages:
            if (user["id"], message["id"]) not in TRASHED:
                raise Failure(400, "Only messages in the trash can be moved.")
        for message in messages:
            TRASHED.discard((user["id"], message["id"]))
    return reply("Messages moved to inbox.", "Messages moved to inbox.")


@route("GET", PLATFORM, "media/files/{file}")
def media_file(request):
    """Attachments and documents: a one-page PDF naming the file."""
    return Reply(200, tiny_pdf(request.params["file"]), "application/pdf")


def tiny_pdf(title):
    text = title.replace("\\", "").replace("(", "").replace(")", "")
    stream = "BT /F1 18 Tf 40 780 Td (%s) Tj ET" % text
    objects = ["<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
               "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
               " /Resources << /Font << /F1 5 0 R >> >> >>",
               "<< /Length %d >>\nstream\n%s\nendstream" % (len(stream), stream),
               "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"]
    out, offsets = "%PDF-1.4\n", []
    for i, body in enumerate(objects):
        offsets.append(len(out))
        out += "%d 0 obj\n%s\nendobj\n" % (i + 1, body)
    xref = len(out)
    out += "xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1)
    out += "".join("%010d 00000 n \n" % o for o in offsets)
    out += "trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objects) + 1, xref)
    return out.encode("latin-1", "replace")


# ---------------------------------------------------------------------------------------------
# Calendar, bulletin board and documents

def month_day(month, day, clock):
    """A day of the month `month` months from the current one, at clock (HH:MM:SS)."""
    today = datetime.date.today()
    index = today.year * 12 + today.month - 1 + month
    year, month = divmod(index, 12)
    day = min(day, calendar.monthrange(year, month + 1)[1])
    return "%04d-%02d-%02d %s" % (year, month + 1, day, clock)


@route("GET", PLATFORM, "api/mobile/calendar")
def calendar_events(request):
    """EventsResponse {events: [{title, description, location, start_date, end_date}]}: the
    events of the user's school and of the user's groups."""
    token, user = token_user(request)
    group_ids = [g["bygroup_id"] for g in user_groups(user)]
    events = [{"title": e["title"], "description": e["description"], "location": e["location"],
               "start_date": month_day(e["month"], e["day"], e["start"]),
               "end_date": month_day(e["month"], e["end_day"], e["end"])}
              for e in load("messages_calendar/events")["events"]
              if e["school_id"] == user.get("school_id")
              and (not e.get("group_id") or e["group_id"] in group_ids)]
    return reply({"events": sorted(events, key=lambda e: e["start_date"])})


@route("GET", PLATFORM, "api/mobile/group/get-group-bulletin/{group_id}")
def bulletin(request):
    """BulletinResponse {packets: [{header, body}]} of one of the user's groups."""
    token, user = token_user(request)
    group = user_group(user, request.params["group_id"])
    return reply({"packets": load("messages_calendar/bulletins").get(group["bygroup_id"], [])})


@route("POST", PLATFORM, "api/mobile/group/get-group-documents")
def documents(request):
    """Form group_id, is_parent ("1": the group's root), folder_id, folder_user_id:
    DocumentResponse {folders: [{folder_name, folder_id, folder_user_id}], objects:
    [{object_type, name, url}]}."""
    token, user = token_user(request)
    group = user_group(user, str(request.form.get("group_id", "")))
    data = load("messages_calendar/documents")
    root = data["groups"].get(group["bygroup_id"], {"folders": [], "objects": []})
    if request.form.get("is_parent") == "1":
        place = root
    else:
        folder_id = str(request.form.get("folder_id", ""))
        if not in_group(data, root, folder_id):
            raise Failure(404, "No such folder in this group.")
        place = data["folders"][folder_id]
    folders = [{"folder_name": data["folders"][f]["folder_name"], "folder_id": f,
                "folder_user_id": data["folders"][f]["folder_user_id"]} for f in place["folders"]]
    return reply({"folders": folders, "objects": place["objects"]})


def in_group(data, place, folder_id):
    for f in place["folders"]:
        if f == folder_id or in_group(data, data["folders"][f], folder_id):
            return True
    return False


# ---------------------------------------------------------------------------------------------
# Help and support, profile picture

@route("POST", PLATFORM, "api/mobile/user/submit-user-feedback")
def feedback(request):
    """HelpSupportModel {feedback}: kept with the user and the time."""
    token, user = token_user(request)
    body = request.content if isinstance(request.content, dict) else {}
    text = str(body.get("feedback") or "").strip()
    if not text:
        raise Failure(400, "Please write your query.")
    with LOCK:
        FEEDBACK.append({"user_id": user["id"], "feedback": text, "time": now()})
    return reply("Thank you, our support team will get back to you.",
                 "Thank you, our support team will get back to you.")


@route("POST", PLATFORM, "api/mobile/user/profile/update-profile-image-url")
def update_avatar(request):
    """Form url: the user's new profile picture (shown on the user's messages from then on)."""
    token, user = token_user(request)
    url = str(request.form.get("url", "")).strip()
    if not url.startswith("https://"):
        raise Failure(400, "A picture URL is needed.")
    with LOCK:
        AVATARS[user["id"]] = url
    return reply("Profile picture updated.", "Profile picture updated.")


# ---------------------------------------------------------------------------------------------
# Helpdesk and photos: the web pages the drawer's ticketing and photos items open

TICKETING = "ticketing.campushub.example"
TICKET_COLUMNS = ["Ticket", "Subject", "Raised by", "Assigned to", "Status", "Raised on"]


def ticket_rows(tickets):
    return [[t["id"], t["subject"], name_of(t["raised_by"]), name_of(t["assigned_to"]), t["status"], t["created"]]
            for t in tickets]


@route("GET", TICKETING, "ticketing/view/user-ticket-list/mobile/{user_id}")
def user_tickets(request):
    """The tickets the user raised (data/messages_calendar/tickets.json)."""
    user = path_user(request)
    tickets = [t for t in load("messages_calendar/tickets") if t["raised_by"] == user["id"]]
    return html_page("My tickets", TICKET_COLUMNS, ticket_rows(tickets))


@route("GET", TICKETING, "ticketing/view/assigned-ticket-list/mobile/{user_id}/{role}")
def assigned_tickets(request):
    """The tickets assigned to the user (the app asks as "parent" or "staff")."""
    user = path_user(request)
    tickets = [t for t in load("messages_calendar/tickets") if t["assigned_to"] == user["id"]]
    return html_page("Assigned tickets", TICKET_COLUMNS, ticket_rows(tickets))


@route("GET", PLATFORM, "album/mobile/{school_id}")
def albums(request):
    """The school's albums (data/messages_calendar/albums.json) for the user of ?token=, of that
    school; the photos are served under media/posts/."""
    user = user_of_token(request.query.get("token", ""))
    if user["school_id"] != request.params["school_id"]:
        raise Failure(403, "Not your school.")
    parts = []
    for album in load("messages_calendar/albums").get(user["school_id"], []):
        images = "".join('<img src="https://%s/media/posts/%s" alt="%s">' % (PLATFORM, html.escape(p), html.escape(p))
                         for p in album["photos"])
        parts.append("<h2>%s</h2><p>%s</p>" % (html.escape(album["title"]), images))
    page = "<html><body><h1>Photos</h1>%s</body></html>" % "".join(parts)
    return Reply(200, page.encode("utf-8"), "text/html; charset=utf-8")
