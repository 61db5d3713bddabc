#!/usr/bin/env python3
"""Stand-in for the app's API server (not reachable from here): serves the tab list it is given.

Usage: python3 stubs/api_server.py TABS_JSON [PORT]
GET /app/tabs answers the file's JSON array of tabs (category, url, name, icon); any other path is 404.
"""
import http.server
import sys

TABS = sys.argv[1]
PORT = int(sys.argv[2]) if len(sys.argv) > 2 else 8787


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        if self.path.split('?')[0] != '/app/tabs':
            self.send_error(404)
            return
        with open(TABS, 'rb') as f:
            body = f.read()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


http.server.ThreadingHTTPServer(('127.0.0.1', PORT), Handler).serve_forever()
