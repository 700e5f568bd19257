#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here. Serves the endpoints in URLs.java on
loopback, each answer computed from the request and data.json beside this file (read at each start),
plus the image files in img/. Usage: python3 stubs/server.py [port]  (default 8060)"""
import hashlib, json, os, sys, urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, 'data.json'), encoding='utf-8'))


def signed(params):
    """Tools.getSign: MD5 of every other param as key=value&, in key order."""
    text = ''.join(f'{k}={v}&' for k, v in sorted(params.items()) if k != 'sign')
    return params.get('sign') == hashlib.md5(text.encode()).hexdigest()


def user(key, value):
    return next((u for u in DATA['users'] if str(u[key]) == value), None)


def answer(path, p):
    if not signed(p):
        return 0, 'sign error', None
    if path == '/api/banner':
        return 1, '', [{k: b[k] for k in ('img', 'url', 'title', 'type')}
                       for b in DATA['banners'] if str(b['cid']) == p.get('cid')]
    if path == '/api/checkCount':
        u = user('token', p.get('token', ''))
        return (1, '', {'count': u['count']}) if u else (0, '请先登录', None)
    if path == '/api/square':
        return 1, '', [{k: u[k] for k in ('user_id', 'nick_name', 'header_img')} for u in DATA['users']]
    if path == '/api/cityUsers':
        return 1, '', [{k: u[k] for k in ('user_id', 'header_img')} for u in DATA['users'] if u['City'] == p.get('city')]
    if path == '/api/userInfo':
        u = user('user_id', p.get('user_id', ''))
        return (1, '', {'skill_list': u['skills'], 'gift_list': u['gifts'], 'vod': u['vod']}) if u else (0, '用户不存在', None)
    return None


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body, kind):
        self.send_response(status)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def handle_api(self, query):
        url = urllib.parse.urlsplit(self.path)
        if url.path.startswith('/img/'):
            name = os.path.join(HERE, 'img', os.path.basename(url.path))
            if os.path.isfile(name):
                return self.reply(200, open(name, 'rb').read(), 'image/png')
        result = answer(url.path, dict(urllib.parse.parse_qsl(query, keep_blank_values=True)))
        if result is None:
            return self.reply(404, b'not found', 'text/plain')
        code, msg, data = result
        host = 'http://' + self.headers['Host']
        # paths in data.json ("/img/...") become URLs on the host the app asked
        text = json.dumps({'code': code, 'msg': msg, 'data': data}, ensure_ascii=False).replace('"/img/', f'"{host}/img/')
        self.reply(200, text.encode(), 'application/json; charset=utf-8')

    def do_GET(self):
        self.handle_api(urllib.parse.urlsplit(self.path).query)

    def do_POST(self):
        self.handle_api(self.rfile.read(int(self.headers.get('Content-Length', 0))).decode())


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8060
    print(f'backend stand-in on 127.0.0.1:{port}', flush=True)
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
