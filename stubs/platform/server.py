#!/usr/bin/env python3
"""Stand-in for the school platform (apps.campushub.example and the other *.example hosts),
which can't be had here.

The app reaches the platform over HTTPS through Retrofit/OkHttp and Volley. This program is an
HTTP proxy on 127.0.0.1: the JVM that runs the app is given -Dhttps.proxyHost/-Dhttp.proxyHost =
127.0.0.1, the proxy port, and -Djavax.net.ssl.trustStore=<state>/truststore.p12 (PKCS12, password
"changeit"). A CONNECT is answered with 200 and the tunnel is served as TLS with a certificate for
the CONNECT host, signed by a CA made at the first start; plain proxy requests
("GET http://host/path") are served as they come.

It answers, for apps.campushub.example:
  POST api/mobile/user/login/                   Basic auth against data/users.json (or the password
                                                changed while this runs) -> token
  GET  api/mobile/user/auth/check               TOKEN header -> the same login reply
  GET  api/mobile/user/logout                   forgets the token
  GET  api/mobile/school/list[/<name>]          data/schools.json
  GET  api/mobile/user/organization-parent-login  the user's schools, each with its own token
  POST api/mobile/group/syncV2                  users, relationships, groups, posts, messages
  GET  api/mobile/group/get-user-groups/<user>/<page>   the user's groups, 10 a page
  GET  api/mobile/group/feeds/<group>           the group's posts, newest first
  GET  api/mobile/group/get-groups-feeds-v2/<page>      the posts of all the user's groups, 10 a page
  POST api/mobile/group/post/                   a new post (form field packet), kept in memory
  POST api/mobile/group/delete-group-post       deletes a post (in memory)
  POST api/mobile/group/group-post-read-status  records who read which posts (in memory)
  GET  api/mobile/group/get-group-post-read-status/<group>/<post>   who read it and who didn't
  GET  media/schools/<id>.png                   a small plain logo
  GET  media/posts/<name>                       a small plain image (post attachments)
  POST api/mobile/user/upload-attachments       keeps the multipart "attachment" file (also on the
                                                apps.school-platform/-portal.example hosts)
  GET  media/uploads/<name>                     serves an uploaded file back
Anything else gets 404 with a JSON body and a line "no route: METHOD host path" on stderr.
Every request body (form fields, JSON or multipart) is kept in memory per route; a direct
(non-proxy) GET http://127.0.0.1:<port>/_stand-in/posted returns them.

Start from the repository root:
    python3 stubs/platform/server.py [--port 8643] [--state target/platform]
It prints "platform stand-in listening on 127.0.0.1:<port>" when ready. To add a route, write a
function taking a Request and returning reply(...) (or raising Failure), and register it with
@route(METHOD, HOST, "path/with/{params}"); serve_data("name") serves data/name.json as it is.
The routes of each other area of the app are in routes_<area>.py beside this file, which import
what they use from this one ("from server import route, reply, ...").
"""

import argparse
import base64
import datetime
import email.parser
import email.policy
import glob
import html
import importlib
import json
import mimetypes
import os
import secrets
import shutil
import socket
import ssl
import struct
import subprocess
import sys
import tempfile
import threading
import time
import urllib.parse
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, "data")
PLATFORM = "apps.campushub.example"
STORE_PASSWORD = "changeit"


# ---------------------------------------------------------------------------------------------
# Certificates

class Certificates:
    """The CA, the trust store and one leaf certificate per host, all under the state dir."""

    def __init__(self, state):
        self.state = os.path.abspath(state)
        self.certs = os.path.join(self.state, "certs")
        self.db = os.path.join(self.state, "ca-db")
        self.ca_key = os.path.join(self.state, "ca.key")
        self.ca_pem = os.path.join(self.state, "ca.pem")
        self.truststore = os.path.join(self.state, "truststore.p12")
        self.leaf_key = os.path.join(self.certs, "leaf.key")
        self.config = os.path.join(self.db, "ca.cnf")
        self.lock = threading.Lock()
        self.contexts = {}

    def prepare(self):
        os.makedirs(self.state, exist_ok=True)
        if not os.path.exists(self.ca_pem):
            self.make_ca()
        if not os.path.exists(self.truststore):
            self.make_truststore()

    def make_ca(self):
        for path in (self.certs, self.db):
            shutil.rmtree(path, ignore_errors=True)
        os.makedirs(os.path.join(self.db, "issued"))
        os.makedirs(self.certs)
        open(os.path.join(self.db, "index.txt"), "w").close()
        with open(self.config, "w") as f:
            f.write(CA_CONFIG.format(db=self.db))
        csr = os.path.join(self.db, "ca.csr")
        openssl("req", "-new", "-newkey", "rsa:2048", "-nodes", "-keyout", self.ca_key,
                "-out", csr, "-subj", "/CN=School platform stand-in CA")
        openssl("ca", "-batch", "-config", self.config, "-selfsign", "-keyfile", self.ca_key,
                "-in", csr, "-out", self.ca_pem, "-extensions", "ca_ext", "-notext",
                "-startdate", asn1_time(-1), "-enddate", asn1_time(3650))
        if os.path.exists(self.truststore):
            os.remove(self.truststore)

    def make_truststore(self):
        run(["keytool", "-importcert", "-noprompt", "-storetype", "PKCS12",
             "-storepass", STORE_PASSWORD, "-alias", "platform-ca",
             "-file", self.ca_pem, "-keystore", self.truststore])

    def leaf(self, host):
        """Path of the host's certificate (with the CA after it), made once."""
        name = host.replace(":", "_")
        pem = os.path.join(self.certs, name + ".pem")
        if os.path.exists(pem):
            return pem
        if not os.path.exists(self.leaf_key):
            openssl("genrsa", "-out", self.leaf_key, "2048")
        with tempfile.TemporaryDirectory(dir=self.db) as tmp:
            csr = os.path.join(tmp, "leaf.csr")
            ext = os.path.join(tmp, "leaf.ext")
            out = os.path.join(tmp, "leaf.pem")
            san = ("IP:" if is_ip(host) else "DNS:") + host
            with open(ext, "w") as f:
                f.write(LEAF_EXTENSIONS.format(san=san))
            openssl("req", "-new", "-key", self.leaf_key, "-out", csr, "-subj", "/CN=" + host[:64])
            openssl("ca", "-batch", "-config", self.config, "-cert", self.ca_pem,
                    "-keyfile", self.ca_key, "-in", csr, "-out", out, "-extfile", ext,
                    "-notext", "-startdate", asn1_time(-1), "-enddate", asn1_time(825))
            with open(out) as leaf, open(self.ca_pem) as ca, open(pem + ".tmp", "w") as f:
                f.write(leaf.read() + ca.read())
            os.replace(pem + ".tmp", pem)
        return pem

    def context(self, host):
        with self.lock:
            if host not in self.contexts:
                ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
                ctx.load_cert_chain(self.leaf(host), self.leaf_key)
                self.contexts[host] = ctx
            return self.contexts[host]


CA_CONFIG = """[ca]
default_ca = stand_in
[stand_in]
database = {db}/index.txt
new_certs_dir = {db}/issued
rand_serial = yes
default_md = sha256
policy = any
unique_subject = no
email_in_dn = no
[any]
commonName = supplied
[ca_ext]
basicConstraints = critical,CA:TRUE
keyUsage = critical,keyCertSign,cRLSign
subjectKeyIdentifier = hash
"""

LEAF_EXTENSIONS = """basicConstraints = CA:FALSE
keyUsage = critical,digitalSignature,keyEncipherment
extendedKeyUsage = serverAuth
subjectAltName = {san}
"""


def openssl(*args):
    run(["openssl"] + list(args))


def run(command):
    done = subprocess.run(command, capture_output=True, text=True)
    if done.returncode != 0:
        raise RuntimeError("%s failed: %s" % (" ".join(command[:2]), done.stderr.strip()))


def asn1_time(days):
    when = datetime.datetime.now(datetime.timezone.utc) + datetime.timedelta(days=days)
    return when.strftime("%Y%m%d%H%M%SZ")


def is_ip(host):
    for family in (socket.AF_INET, socket.AF_INET6):
        try:
            socket.inet_pton(family, host)
            return True
        except OSError:
            pass
    return False


# ---------------------------------------------------------------------------------------------
# Replies and routes

class Request:
    def __init__(self, method, host, path, query, headers, body):
        self.method = method
        self.host = host
        self.path = path            # without query string and without leading/trailing "/"
        self.query = query          # dict: name -> first value
        self.headers = headers
        self.body = body
        self.params = {}            # from {name} segments of the route
        self.content = parse_body(headers.get("Content-Type", ""), body)

    @property
    def form(self):
        return self.content if isinstance(self.content, dict) else {}


class Reply:
    def __init__(self, status, body, content_type="application/json"):
        self.status = status
        self.body = body
        self.content_type = content_type


class Failure(Exception):
    """Raised by a route to answer with the platform's error envelope."""

    def __init__(self, status, message):
        super().__init__(message)
        self.status = status
        self.message = message


def envelope(data, message="Success", code=200):
    """APIResponse/ResponsePacket: status, response{description, message, type, code, data}."""
    return {"status": str(code),
            "response": {"description": message, "message": message, "type": "Success",
                         "code": str(code), "data": data}}


def error_envelope(code, message):
    """What ServiceError.getError reads: response.type and response.message."""
    return {"status": str(code),
            "response": {"description": message, "message": message, "type": "Error",
                         "code": str(code), "data": None}}


def reply(data, message="Success"):
    return Reply(200, envelope(data, message))


ROUTES = []


def route(method, host, pattern):
    def register(function):
        ROUTES.append((method, host, pattern.strip("/").split("/"), function))
        return function
    return register


def find_route(method, host, path):
    segments = path.split("/")
    for r_method, r_host, r_segments, function in ROUTES:
        if r_method != method or r_host != host or len(r_segments) != len(segments):
            continue
        params = match(r_segments, segments)
        if params is not None:
            return function, params
    return None, None


def match(pattern, segments):
    params = {}
    for want, got in zip(pattern, segments):
        if want.startswith("{") and want.endswith("}"):
            params[want[1:-1]] = urllib.parse.unquote(got)
        elif want != got:
            return None
    return params


def load(name):
    """data/<name>.json, read on every call so edits show without a restart."""
    with open(os.path.join(DATA, name + ".json"), encoding="utf-8") as f:
        return json.load(f)


def serve_data(name, message="Success"):
    """A route function that replies with data/<name>.json inside the envelope."""
    return lambda request: reply(load(name), message)


# ---------------------------------------------------------------------------------------------
# Users, tokens and what the app posted

TOKENS = {}          # token -> user id
PASSWORDS = {}       # user id -> password changed while this runs (change-password)
TOKENS_LOCK = threading.Lock()
POSTED = {}          # "METHOD host path" -> list of bodies
POSTED_LOCK = threading.Lock()


def users():
    return load("users")["users"]


def user_by_id(user_id):
    for user in users():
        if user["id"] == user_id:
            return user
    return None


def issue_token(user_id):
    token = secrets.token_hex(20)
    with TOKENS_LOCK:
        TOKENS[token] = user_id
    return token


def token_user(request):
    """The user of the request's TOKEN header, or Failure 401."""
    token = request.headers.get("TOKEN", "")
    return token, user_of_token(token)


def user_of_token(token):
    """The user the token was issued to, or Failure 401 (web pages carry it in their URL)."""
    with TOKENS_LOCK:
        user_id = TOKENS.get(token)
    user = user_by_id(user_id) if user_id else None
    if user is None:
        raise Failure(401, "Your session has expired. Please sign in again.")
    return user


def path_user(request):
    """The user the path's {user_id} names (web pages that carry no token), or Failure 404."""
    user = user_by_id(request.params["user_id"])
    if user is None:
        raise Failure(404, "No such user.")
    return user


def html_page(title, columns, rows):
    """A plain HTML page for the app's web views: the title, then a table of the rows."""
    head = "".join("<th>%s</th>" % html.escape(c) for c in columns)
    body = "".join("<tr>%s</tr>" % "".join("<td>%s</td>" % html.escape(str(v)) for v in row) for row in rows)
    page = "<html><body><h1>%s</h1><table><tr>%s</tr>%s</table></body></html>" % (html.escape(title), head, body)
    return Reply(200, page.encode("utf-8"), "text/html; charset=utf-8")


def school_by_id(school_id):
    for school in load("schools"):
        if school["schoolId"] == school_id:
            return school
    return {}


def keep_posted(request):
    key = "%s %s %s" % (request.method, request.host, request.path)
    entry = {"time": time.strftime("%Y-%m-%d %H:%M:%S"),
             "content_type": request.headers.get("Content-Type", ""),
             "body": request.content}
    with POSTED_LOCK:
        POSTED.setdefault(key, []).append(entry)


def parse_body(content_type, body):
    if not body:
        return {}
    kind = content_type.split(";")[0].strip().lower()
    text = body.decode("utf-8", "replace")
    if kind == "application/x-www-form-urlencoded":
        return {k: v[0] if len(v) == 1 else v
                for k, v in urllib.parse.parse_qs(text, keep_blank_values=True).items()}
    if kind.startswith("multipart/"):
        return parse_multipart(content_type, body)
    try:
        return json.loads(text)
    except ValueError:
        return text


def parse_multipart(content_type, body):
    """Form fields by name; a file part becomes {filename, content_type, size}."""
    message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
        b"Content-Type: " + content_type.encode() + b"\r\n\r\n" + body)
    fields = {}
    for part in message.iter_parts():
        name = part.get_param("name", header="content-disposition")
        payload = part.get_payload(decode=True) or b""
        filename = part.get_filename()
        if filename is not None:
            fields[name] = {"filename": filename, "content_type": part.get_content_type(),
                            "size": len(payload)}
        else:
            fields[name] = payload.decode("utf-8", "replace")
    return fields


# ---------------------------------------------------------------------------------------------
# Sign-in, session and schools

def login_data(token, user):
    """LoginResponse: TOKEN, byuser_id, is_officer."""
    return {"TOKEN": token, "byuser_id": user["id"],
            "is_officer": 1 if user["role"] == "officer" else 0}


def basic_credentials(request):
    header = request.headers.get("Authorization", "")
    if not header.startswith("Basic "):
        return None, None
    try:
        decoded = base64.b64decode(header[6:].strip()).decode("utf-8")
    except ValueError:
        return None, None
    username, _, password = decoded.partition(":")
    return username, password


@route("POST", PLATFORM, "api/mobile/user/login")
def login(request):
    username, password = basic_credentials(request)
    for user in users():
        if (username and user.get("username", "").lower() == username.lower()
                and PASSWORDS.get(user["id"], user.get("password")) == password):
            return reply(login_data(issue_token(user["id"]), user), "Login successful.")
    raise Failure(401, "Invalid username or password.")


@route("GET", PLATFORM, "api/mobile/user/auth/check")
def auth_check(request):
    token, user = token_user(request)
    return reply(login_data(token, user), "Valid session.")


@route("GET", PLATFORM, "api/mobile/user/logout")
def logout(request):
    token, user = token_user(request)
    with TOKENS_LOCK:
        TOKENS.pop(token, None)
    return reply("Logged out successfully.", "Logged out successfully.")


SCHOOL_LIST_FIELDS = ("schoolId", "schoolName", "schoolImage", "online_class")


@route("GET", PLATFORM, "api/mobile/school/list")
@route("GET", PLATFORM, "api/mobile/school/list/{name}")
def school_list(request):
    schools = [{k: school[k] for k in SCHOOL_LIST_FIELDS} for school in load("schools")]
    return reply(schools)


@route("GET", PLATFORM, "media/schools/{file}")
def school_logo(request):
    school_id = request.params["file"].split(".")[0]
    colour = (40 + int(school_id) * 37 % 180, 90, 160) if school_id.isdigit() else (90, 90, 90)
    return Reply(200, plain_png(64, 64, colour), "image/png")


@route("GET", PLATFORM, "api/mobile/user/organization-parent-login")
def organizations(request):
    token, user = token_user(request)
    schools = []
    for user_id in user.get("organizations", []):
        account = user_by_id(user_id)
        if account is None:
            continue
        schools.append({"token": issue_token(account["id"]),
                        "school_name": school_by_id(account["school_id"]).get("schoolName", ""),
                        "user_id": account["id"],
                        "isSelected": False})
    return reply({"school_parents": schools})


# ---------------------------------------------------------------------------------------------
# Group posts: data/posts.json and what the app posted, deleted and read while this runs. Both
# the sync packets and the feeds are made from these records.

CREATED = []         # posts the app made, in the posts.json shape
DELETED = set()      # ids of deleted posts
READS = {}           # post id -> [{"viewer_id", "view_date"}] from group-post-read-status
POSTS_LOCK = threading.Lock()
PAGE_SIZE = 10       # groups and feed items per page


def user_groups(user):
    return [g for g in load("groups") if g["bygroup_id"] in user.get("groups", [])]


def user_group(user, group_id):
    """The group if it is one of the user's, or Failure 403."""
    for group in user_groups(user):
        if group["bygroup_id"] == group_id:
            return group
    raise Failure(403, "You are not a member of this group.")


def live_posts():
    """posts.json and the posts made since the start, without the deleted ones, newest first."""
    with POSTS_LOCK:
        posts = [p for p in load("posts") + CREATED if p["id"] not in DELETED]
    return sorted(posts, key=lambda p: (p["activity_updated_ts"], int(p["id"])), reverse=True)


def user_post(user, post_id):
    """The post if it is in one of the user's groups, or Failure 404."""
    group_ids = user.get("groups", [])
    for post in live_posts():
        if post["id"] == post_id and post["groupId"] in group_ids:
            return post
    raise Failure(404, "No such post.")


def readers(post):
    """ReadPersonModel {viewer_id, viewer_name, view_date}: the post's read_details, then the
    reads recorded since the start, once per viewer."""
    with POSTS_LOCK:
        reads = post.get("read_details", []) + READS.get(post["id"], [])
    result = []
    for read in reads:
        viewer = user_by_id(read["viewer_id"])
        if viewer and viewer["id"] not in [r["viewer_id"] for r in result]:
            result.append({"viewer_id": viewer["id"], "viewer_name": viewer["name"],
                           "view_date": read["view_date"]})
    return result


def read_status(post, user, post_readers):
    """Post.readStatus: "1" when the user wrote the post or has read it, else "0"."""
    ids = [post["activity_object"]["user_id"]] + [r["viewer_id"] for r in post_readers]
    return "1" if user["id"] in ids else "0"


def group_data(group, user, posts):
    """A groups.json entry with its posts counted (feeds_count, unread_post for the user), the
    newest post's time as updated_ts and the owners as moderators [{name}]."""
    mine = [p for p in posts if p["groupId"] == group["bygroup_id"]]
    data = dict(group)
    data["feeds_count"] = str(len(mine))
    data["unread_post"] = str(len([p for p in mine if read_status(p, user, readers(p)) == "0"]))
    data["updated_ts"] = max([group["updated_ts"]] + [p["activity_updated_ts"] for p in mine])
    owners = [user_by_id(i) for i in group.get("owner_ids", [])]
    data["moderators"] = [{"name": o["name"]} for o in owners if o]
    return data


def post_sync_data(post, group, user):
    """The data of a "post" sync packet, in Post's Gson names."""
    writer = user_by_id(post["activity_object"]["user_id"]) or {}
    return {"activity_object_type": post["activity_object_type"],
            "activity_updated_ts": post["activity_updated_ts"],
            "status": read_status(post, user, readers(post)),
            "firstname": writer.get("first_name", ""), "middlename": writer.get("middle_name", ""),
            "lastname": writer.get("last_name", ""), "profileimageurl": "",
            "user_id": writer.get("id", ""),
            "group_name": group["name"], "group_type": group["group_type"],
            "activity_object": post["activity_object"]}


def feed_item(post, group, user):
    """One feeds[] item as FeedsNavigationFragment and GroupPostsActivity read it."""
    writer = user_by_id(post["activity_object"]["user_id"]) or {}
    info = {"user_id": writer.get("id", ""), "first_name": writer.get("first_name", ""),
            "last_name": writer.get("last_name", ""), "profile_image_url": ""}
    if writer.get("middle_name"):
        # only when there is one: FeedsNavigationFragment takes last_name whenever the key is set
        info["middle_name"] = writer["middle_name"]
    post_readers = readers(post)
    return {"activity_id": post["id"], "group_id": post["groupId"],
            "group_name": group["name"], "group_type": group["group_type"],
            "status": read_status(post, user, post_readers), "read_details": post_readers,
            "activity_object_type": post["activity_object_type"],
            "activity_updated_ts": post["activity_updated_ts"],
            "activity_object": post["activity_object"], "activity_user_info": info}


# ---------------------------------------------------------------------------------------------
# Group sync

USER_FIELDS = ("school_id", "name", "first_name", "last_name", "email", "class_name")


AVATARS = {}         # user id -> the profile picture URL the user saved (AvatarUpdateActivity)


def avatar_url(user):
    """The picture the user saved, else a plain one of the user's own (media/avatars/<id>.png)."""
    return AVATARS.get(user["id"]) or "https://%s/media/avatars/%s.png" % (PLATFORM, user["id"])


@route("GET", PLATFORM, "media/avatars/{file}")
def avatar_image(request):
    user_id = request.params["file"].split(".")[0]
    return Reply(200, plain_png(64, 64, (200, 90 + zlib.crc32(user_id.encode()) % 120, 60)), "image/png")


def user_children(user):
    return [c for c in (user_by_id(i) for i in user.get("children", [])) if c]


def user_packet(user):
    data = {"byuser_id": user["id"], "role": user["role"], "profile_image_url": avatar_url(user),
            "priority": user.get("priority", "0")}
    data.update({k: user.get(k, "") for k in USER_FIELDS})
    return {"type": "user", "action": "update", "id": user["id"], "data": data}


def sync_packets(user):
    """Users first (self, children, the people the groups, posts and messages name), then the
    parent->child relationships, the groups, their posts and the user's messages."""
    children = user_children(user)
    groups = {g["bygroup_id"]: g for g in user_groups(user)}
    posts = [p for p in live_posts() if p["groupId"] in groups]
    messages = [m for m in load("messages") if m["to"] == user["id"]]

    people = [user] + children
    named = [i for g in groups.values() for i in g.get("owner_ids", [])]
    named += [p["activity_object"]["user_id"] for p in posts]
    named += [m["data"]["sender_id"] for m in messages]
    for user_id in named:
        other = user_by_id(user_id)
        if other and other["id"] not in [p["id"] for p in people]:
            people.append(other)

    packets = [user_packet(p) for p in people]
    packets += [{"type": "relationship", "action": "update", "user_id": c["id"]} for c in children]
    packets += [{"type": "group", "action": "update", "id": i, "data": group_data(g, user, posts)}
                for i, g in groups.items()]
    packets += [{"type": "post", "action": "update", "id": p["id"], "groupId": p["groupId"],
                 "data": post_sync_data(p, groups[p["groupId"]], user)} for p in posts]
    packets += [{"type": "messages", "action": "update", "id": m["id"],
                 "data": dict(m["data"], message_id=m["id"])} for m in messages]
    return packets


def user_settings(user):
    overrides = dict(user.get("settings", {}))
    settings = []
    for item in load("settings"):
        settings.append({"key": item["key"], "value": overrides.pop(item["key"], item["value"])})
    settings += [{"key": k, "value": v} for k, v in overrides.items()]
    return settings


@route("POST", PLATFORM, "api/mobile/group/get-user-configuration")
def user_configuration(request):
    """UserInfoModel for the token's user (the account switcher): the user, children, settings."""
    token, user = token_user(request)
    return reply({"currentuser": user_packet(user)["data"],
                  "children": [user_packet(c)["data"] for c in user_children(user)],
                  "settings": user_settings(user),
                  "is_college": school_by_id(user.get("school_id")).get("is_college", "0")})


@route("POST", PLATFORM, "api/mobile/group/syncV2")
def sync(request):
    token, user = token_user(request)
    school = school_by_id(user.get("school_id"))
    return reply({"packets": sync_packets(user),
                  "settings": user_settings(user),
                  "againstUserId": user["id"],
                  "ts": int(time.time()),
                  "is_college": school.get("is_college", "0"),
                  "college_feature_enable": school.get("college_feature_enable", "0")})


# ---------------------------------------------------------------------------------------------
# Group feeds, posting, deleting and read status

def page_of(items, page):
    """The items of a 1-based page of PAGE_SIZE, the next page (0 after the last) and the page
    count."""
    if not str(page).isdigit() or int(page) < 1:
        raise Failure(400, "Bad page number.")
    page = int(page)
    pages = (len(items) + PAGE_SIZE - 1) // PAGE_SIZE
    return items[(page - 1) * PAGE_SIZE:page * PAGE_SIZE], page + 1 if page < pages else 0, pages


@route("GET", PLATFORM, "api/mobile/group/feeds/{group_id}")
def group_feeds(request):
    token, user = token_user(request)
    group = user_group(user, request.params["group_id"])
    feeds = [feed_item(p, group, user) for p in live_posts() if p["groupId"] == group["bygroup_id"]]
    return reply({"feeds": feeds, "next_page": 0, "total": len(feeds), "pages": 1})


@route("GET", PLATFORM, "api/mobile/group/get-groups-feeds-v2")
@route("GET", PLATFORM, "api/mobile/group/get-groups-feeds-v2/{page}")
def all_feeds(request):
    token, user = token_user(request)
    groups = {g["bygroup_id"]: g for g in user_groups(user)}
    feeds = [feed_item(p, groups[p["groupId"]], user)
             for p in live_posts() if p["groupId"] in groups]
    page = request.params.get("page", request.query.get("page", "1"))
    items, next_page, pages = page_of(feeds, page)
    return reply({"feeds": items, "next_page": next_page, "total": len(feeds), "pages": pages})


@route("GET", PLATFORM, "api/mobile/group/get-user-groups/{user_id}/{page}")
def groups_page(request):
    token, user = token_user(request)
    if request.params["user_id"] != user["id"]:
        raise Failure(403, "You can only list your own groups.")
    posts = live_posts()
    groups = [group_data(g, user, posts) for g in user_groups(user)]
    items, next_page, pages = page_of(groups, request.params["page"])
    return reply({"groups": items, "next_page": next_page, "total_groups": len(groups),
                  "total_pages": pages})


@route("POST", PLATFORM, "api/mobile/group/post")
def new_post(request):
    """Form field packet = NewPostRequest {groupId, postText, atDateString, audio_case,
    attachments [{name, url, mime}]}; the post goes into the group's feed as the user's."""
    token, user = token_user(request)
    try:
        packet = json.loads(request.form.get("packet", ""))
    except ValueError:
        packet = None
    if not isinstance(packet, dict):
        raise Failure(400, "The packet must be a JSON object.")
    group = user_group(user, str(packet.get("groupId", "")))
    text = str(packet.get("postText") or "").strip()
    attachments = packet.get("attachments") or []
    if not isinstance(attachments, list) or not all(
            isinstance(a, dict) and a.get("url") and a.get("name") for a in attachments):
        raise Failure(400, "Every attachment needs a name and a url.")
    if not text and not attachments:
        raise Failure(400, "The post is empty.")
    when = str(packet.get("atDateString") or "")
    try:
        datetime.datetime.strptime(when, "%Y-%m-%d %H:%M:%S")
    except ValueError:
        when = time.strftime("%Y-%m-%d %H:%M:%S")
    activity_object = {"user_id": user["id"],
                       "content": html.escape(text, quote=False).replace("\n", "<br />"),
                       "due_date": "", "assignDate": ""}
    if attachments:
        activity_object["attached_objects"] = json.dumps(
            [{"id": str(i + 1), "url": a["url"], "name": a["name"],
              "mime": a.get("mime") or mimetypes.guess_type(a["name"])[0] or ""}
             for i, a in enumerate(attachments)])
    with POSTS_LOCK:
        post_id = str(max(int(p["id"]) for p in load("posts") + CREATED) + 1)
        CREATED.append({"id": post_id, "groupId": group["bygroup_id"],
                        "activity_object_type": "posts", "activity_updated_ts": when,
                        "activity_object": activity_object, "read_details": []})
    return reply({"activity_id": post_id}, "Post created successfully.")


@route("POST", PLATFORM, "api/mobile/group/delete-group-post")
def delete_post(request):
    """Form fields activity_id, activity_user_id, user_id; the author or a group owner may."""
    token, user = token_user(request)
    post = user_post(user, str(request.form.get("activity_id", "")))
    owners = user_group(user, post["groupId"]).get("owner_ids", [])
    if user["id"] != post["activity_object"]["user_id"] and user["id"] not in owners:
        raise Failure(403, "Only the author or a group owner can delete this post.")
    with POSTS_LOCK:
        DELETED.add(post["id"])
    return reply("Post deleted successfully.", "Post deleted successfully.")


@route("POST", PLATFORM, "api/mobile/group/group-post-read-status")
def mark_read(request):
    """JSON ReadUnreadModel {group_id, user_id, read_details [{activity_id, view_date, ...}]}:
    the user has read those posts (posts not in the user's groups are skipped)."""
    token, user = token_user(request)
    body = request.content if isinstance(request.content, dict) else {}
    details = body.get("read_details")
    if not isinstance(details, list):
        raise Failure(400, "read_details must be a list.")
    for detail in details:
        if not isinstance(detail, dict):
            continue
        try:
            post = user_post(user, str(detail.get("activity_id", "")))
        except Failure:
            continue
        if user["id"] in [r["viewer_id"] for r in readers(post)]:
            continue
        with POSTS_LOCK:
            READS.setdefault(post["id"], []).append(
                {"viewer_id": user["id"],
                 "view_date": str(detail.get("view_date") or time.strftime("%Y-%m-%d %H:%M:%S"))})
    return reply("Read status updated.", "Read status updated.")


@route("GET", PLATFORM, "api/mobile/group/get-group-post-read-status/{group_id}/{activity_id}")
def post_read_details(request):
    """ReadPersonBaseResponseModel: the members who read the post and those who did not, each
    {viewer_id, viewer_name, view_date, status}, the author left out."""
    token, user = token_user(request)
    group = user_group(user, request.params["group_id"])
    post = user_post(user, request.params["activity_id"])
    if post["groupId"] != group["bygroup_id"]:
        raise Failure(404, "No such post in this group.")
    author = post["activity_object"]["user_id"]
    read = [dict(r, status="2") for r in readers(post) if r["viewer_id"] != author]
    read_ids = [r["viewer_id"] for r in read]
    unread = [{"viewer_id": u["id"], "viewer_name": u["name"], "view_date": "", "status": "0"}
              for u in users() if group["bygroup_id"] in u.get("groups", [])
              and u["id"] != author and u["id"] not in read_ids]
    return reply({"read_details": read, "un_read_details": unread, "deliver_details": []})


@route("GET", PLATFORM, "media/posts/{file}")
def post_image(request):
    name = request.params["file"]
    return Reply(200, plain_png(96, 64, (60, 120 + zlib.crc32(name.encode()) % 120, 90)),
                 "image/png")


UPLOADS = {}         # file name -> (content type, bytes)


@route("POST", PLATFORM, "api/mobile/user/upload-attachments")
@route("POST", "apps.school-platform.example", "api/mobile/user/upload-attachments")
@route("POST", "apps.school-portal.example", "api/mobile/user/upload-attachments")
def upload(request):
    """Keeps the multipart "attachment" file; media/uploads/<name> serves it back."""
    token_user(request)
    message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
        b"Content-Type: " + request.headers.get("Content-Type", "").encode() + b"\r\n\r\n" + request.body)
    for part in message.iter_parts():
        if part.get_param("name", header="content-disposition") == "attachment":
            name = "%s-%s" % (secrets.token_hex(4), part.get_filename() or "file")
            data = part.get_payload(decode=True) or b""
            UPLOADS[name] = (part.get_content_type(), data)
            return Reply(200, {"status": True, "statuscode": "200", "type": "Success", "message": "Uploaded",
                               "data": {"file_name": name, "file_size": str(len(data)),
                                        "file_type": part.get_content_type(),
                                        "file_url": "https://%s/media/uploads/%s" % (PLATFORM, name)}})
    raise Failure(400, "No attachment.")


@route("GET", PLATFORM, "media/uploads/{file}")
def uploaded(request):
    if request.params["file"] not in UPLOADS:
        raise Failure(404, "No such file.")
    content_type, data = UPLOADS[request.params["file"]]
    return Reply(200, data, content_type)


# ---------------------------------------------------------------------------------------------
# HTTP

def plain_png(width, height, rgb):
    def chunk(kind, data):
        return (struct.pack(">I", len(data)) + kind + data
                + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff))
    row = b"\x00" + bytes(rgb) * width
    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height))
            + chunk(b"IEND", b""))


def dispatch(request):
    if request.body:
        keep_posted(request)
    function, params = find_route(request.method, request.host, request.path)
    if function is None:
        log("no route: %s %s %s" % (request.method, request.host, request.path))
        return Reply(404, error_envelope(404, "No route for %s %s" % (request.method, request.path)))
    request.params = params
    try:
        return function(request)
    except Failure as failure:
        return Reply(failure.status, error_envelope(failure.status, failure.message))
    except Exception as e:
        log("route failed: %s %s %s: %r" % (request.method, request.host, request.path, e))
        return Reply(500, error_envelope(500, "Stand-in error: %s" % e))


def log(line):
    sys.stderr.write(line + "\n")
    sys.stderr.flush()


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    certificates = None
    tunnel_host = None

    def do_CONNECT(self):
        host = self.path.rsplit(":", 1)[0].strip("[]")
        self.wfile.write(b"HTTP/1.1 200 Connection Established\r\n\r\n")
        self.wfile.flush()
        try:
            context = self.certificates.context(host)
            self.connection = context.wrap_socket(self.connection, server_side=True)
        except (ssl.SSLError, OSError, RuntimeError) as e:
            log("tls failed for %s: %s" % (host, e))
            self.close_connection = True
            return
        self.rfile = self.connection.makefile("rb")
        self.wfile = self.connection.makefile("wb")
        self.tunnel_host = host
        self.close_connection = False

    def handle_any(self):
        url = urllib.parse.urlsplit(self.path)
        if self.tunnel_host:
            host = self.tunnel_host
        elif url.scheme and url.hostname:
            host = url.hostname
        else:
            return self.control(url.path)
        query = {k: v[0] for k, v in urllib.parse.parse_qs(url.query).items()}
        request = Request(self.command, host.lower(), url.path.strip("/"), query, self.headers,
                          self.read_body())
        self.send(dispatch(request))

    def read_body(self):
        if "chunked" in self.headers.get("Transfer-Encoding", "").lower():
            return self.read_chunked()
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length else b""

    def read_chunked(self):
        body = b""
        while True:
            size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
            if size == 0:
                break
            body += self.rfile.read(size)
            self.rfile.readline()
        while self.rfile.readline() not in (b"\r\n", b"\n", b""):
            pass
        return body

    def control(self, path):
        """Direct requests to the stand-in itself (not through it as a proxy)."""
        self.read_body()
        if path.strip("/") == "_stand-in/posted":
            with POSTED_LOCK:
                return self.send(Reply(200, POSTED))
        self.send(Reply(404, error_envelope(404, "Not a proxy request")))

    def send(self, answer):
        body = answer.body
        if not isinstance(body, bytes):
            body = json.dumps(body).encode("utf-8")
        self.send_response(answer.status)
        self.send_header("Content-Type", answer.content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = do_HEAD = handle_any

    def finish(self):
        try:
            super().finish()
        finally:
            if self.tunnel_host:
                self.connection.close()

    def log_message(self, format, *args):
        host = self.tunnel_host or "-"
        log("%s %s" % (host, format % args))


def load_routes():
    """Imports routes_*.py beside this file, which register their routes with @route."""
    sys.modules.setdefault("server", sys.modules[__name__])
    for path in sorted(glob.glob(os.path.join(HERE, "routes_*.py"))):
        importlib.import_module(os.path.basename(path)[:-3])


def main():
    load_routes()
    parser = argparse.ArgumentParser(description="Stand-in for the school platform.")
    parser.add_argument("--port", type=int, default=8643)
    parser.add_argument("--state", default="target/platform")
    args = parser.parse_args()

    certificates = Certificates(args.state)
    certificates.prepare()
    Handler.certificates = certificates
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    print("platform stand-in listening on 127.0.0.1:%d" % args.port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
