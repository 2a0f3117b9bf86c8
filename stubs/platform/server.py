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
  POST api/mobile/user/login/                   Basic auth against data/users.json -> token
  GET  api/mobile/user/auth/check               TOKEN header -> the same login reply
  GET  api/mobile/user/logout                   forgets the token
  GET  api/mobile/school/list[/<name>]          data/schools.json
  GET  api/mobile/user/organization-parent-login  the user's schools, each with its own token
  POST api/mobile/group/syncV2                  users, relationships, groups, posts, messages
  GET  media/schools/<id>.png                   a small plain logo
Anything else gets 404 with a JSON body and a line "no route: METHOD host path" on stderr.
Every request body (form fields, JSON or multipart) is kept in memory per route; a direct
(non-proxy) GET http://127.0.0.1:<port>/_stand-in/posted returns them.

Start from the repository root:
    python3 stubs/platform/server.py [--port 8643] [--state target/platform]
It prints "platform stand-in listening on 127.0.0.1:<port>" when ready. To add a route, write a
function taking a Request and returning reply(...) (or raising Failure), and register it with
@route(METHOD, HOST, "path/with/{params}"); serve_data("name") serves data/name.json as it is.
"""

import argparse
import base64
import datetime
import email.parser
import email.policy
import json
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
    with TOKENS_LOCK:
        user_id = TOKENS.get(token)
    user = user_by_id(user_id) if user_id else None
    if user is None:
        raise Failure(401, "Your session has expired. Please sign in again.")
    return token, user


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
                and user.get("password") == password):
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
# Group sync

USER_FIELDS = ("school_id", "name", "first_name", "last_name", "email", "class_name")


def user_packet(user):
    data = {"byuser_id": user["id"], "role": user["role"], "profile_image_url": ""}
    data.update({k: user.get(k, "") for k in USER_FIELDS})
    return {"type": "user", "action": "update", "id": user["id"], "data": data}


def sync_packets(user):
    """Users first (self, children, the people the groups, posts and messages name), then the
    parent->child relationships, the groups, their posts and the user's messages."""
    group_ids = list(user.get("groups", []))
    children = [c for c in (user_by_id(i) for i in user.get("children", [])) if c]
    groups = [g for g in load("groups") if g["bygroup_id"] in group_ids]
    posts = [p for p in load("posts") if p["groupId"] in group_ids]
    messages = [m for m in load("messages") if m["to"] == user["id"]]

    people = [user] + children
    named = [i for g in groups for i in g.get("owner_ids", [])]
    named += [p["data"]["activity_object"]["user_id"] for p in posts]
    named += [m["data"]["sender_id"] for m in messages]
    for user_id in named:
        other = user_by_id(user_id)
        if other and other["id"] not in [p["id"] for p in people]:
            people.append(other)

    packets = [user_packet(p) for p in people]
    packets += [{"type": "relationship", "action": "update", "user_id": c["id"]} for c in children]
    packets += [{"type": "group", "action": "update", "id": g["bygroup_id"], "data": g}
                for g in groups]
    packets += [{"type": "post", "action": "update", "id": p["id"], "groupId": p["groupId"],
                 "data": p["data"]} for p in posts]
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


def main():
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
