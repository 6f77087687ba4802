# Stand-in for the Grants.gov REST API (form search by form set, an opportunity's packages), answered from grants-gov-data.json.
# Start: python3 stubs/grants_gov_stand_in.py [port]   (default 8089)
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "grants-gov-data.json")) as data_file:
    DATA = json.load(data_file)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        parts = url.path.strip("/").split("/")
        found = None
        if url.path == "/forms/search":
            found = DATA["formSets"].get(parse_qs(url.query).get("formSet", [""])[0])
        elif len(parts) == 3 and parts[0] == "opportunities" and parts[2] == "packages":
            found = DATA["opportunities"].get(parts[1])
        body = json.dumps(found if found is not None else {"error": "not found"}).encode()
        self.send_response(200 if found is not None else 404)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


ThreadingHTTPServer(("localhost", int(sys.argv[1]) if len(sys.argv) > 1 else 8089), Handler).serve_forever()
