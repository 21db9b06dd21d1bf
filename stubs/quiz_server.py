# Small working replacement for the quiz answer server, reached as the program's HTTP proxy.
# Usage: python3 quiz_server.py PORT
# GET ...?NAME answers NAME's answer from quiz_answers.txt ("name|answer" lines), 404 when unknown;
# GET ...?NAME&response=WORD records WORD as NAME's answer and answers with it.
# The answer follows "<br> " at the end of the body, where the program cuts it out.
import os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import unquote

answers = {}
with open(os.path.join(os.path.dirname(__file__), "quiz_answers.txt"), encoding="utf-8") as data:
    for line in data:
        if "|" in line:
            name, answer = line.rstrip("\n").split("|", 1)
            answers[name] = answer

class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        name, _, word = unquote(self.path.partition("?")[2]).partition("&response=")
        if word:
            answers[name] = word
        if name not in answers:
            self.send_error(404)
            return
        body = ("<br> " + answers[name]).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
