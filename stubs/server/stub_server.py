#!/usr/bin/env python3
"""Stand-in for the servers the app talks to (the maker's backend and the image and face APIs).

Runs on loopback only. A request for /some/path answers with the file data/some/path.json
(GET or POST alike); the handlers in HANDLERS answer the paths whose reply depends on the request.
usage: stub_server.py [port]   (default 18080; the app finds it through the http_host setting)
"""
import base64, hashlib, hmac, json, os, struct, sys, threading, time, uuid, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs, urlencode

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')
HANDLERS = {}  # path -> function(handler, query, body) returning (status, content_type, bytes)


class Handler(BaseHTTPRequestHandler):
    def _answer(self):
        url = urlparse(self.path)
        length = int(self.headers.get('Content-Length') or 0)
        body = self.rfile.read(length) if length else b''
        query = parse_qs(url.query)
        # a key ending in '/' (but '/' itself) also answers every path below it
        key = url.path if url.path in HANDLERS else next((k for k in HANDLERS if k != '/' and k.endswith('/') and url.path.startswith(k)), None)
        if key:
            status, ctype, out = HANDLERS[key](self, query, body)
        else:
            f = os.path.normpath(os.path.join(DATA, url.path.strip('/')))
            for name in (f + '.json', f):
                if name.startswith(DATA) and os.path.isfile(name):
                    with open(name, 'rb') as fh:
                        out = fh.read()
                    status, ctype = 200, 'application/json' if name.endswith('.json') else 'application/octet-stream'
                    break
            else:
                status, ctype, out = 404, 'application/json', json.dumps({'code': 404, 'msg': 'not found'}).encode()
        self.send_response(status)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(out)))
        self.end_headers()
        self.wfile.write(out)

    do_GET = do_POST = _answer

    def log_message(self, fmt, *args):
        sys.stderr.write('stub: ' + fmt % args + '\n')


# --- backend: sign-in, user, orders, VIP page, video lists ---
# A sign-in token is "stub-<phone>"; the user is made from it. Nobody is ever a VIP here: the
# billing stand-ins never pay, so no order is ever paid.

def _params(query, body):
    p = {k: v[0] for k, v in query.items()}
    p.update({k: v[0] for k, v in parse_qs(body.decode('utf-8')).items()})
    return p


def _user_of(token):
    phone = token[5:] if token.startswith('stub-') else ''
    if not (len(phone) == 11 and phone.isdigit() and phone.startswith('1')):
        return None
    return {'user_id': hashlib.md5(phone.encode()).hexdigest()[:8], 'user_name': '用户' + phone[-4:],
            'avatar': '', 'is_vip': 0, 'is_forever_vip': 0, 'vip_end_time': 0}


def _hosted(name):
    """A data file whose URLs name this server: {host} becomes the address the app called."""
    def handle(h, query, body):
        with open(os.path.join(DATA, name), encoding='utf-8') as fh:
            text = fh.read().replace('{host}', 'http://%s/' % h.headers.get('Host', '127.0.0.1'))
        return 200, 'application/json', text.encode()
    return handle


def _user_login(h, query, body):
    token = 'stub-' + _params(query, body).get('phone', '')
    user = _user_of(token)
    if user is None:
        return _json({'code': 400, 'msg': '请输入正确的手机号'})
    return _json({'code': 200, 'msg': 'ok', 'data': {'token': token, 'userInfo': user}})


def _user_info(h, query, body):
    token = _params(query, body).get('token', '')
    user = _user_of(token)
    if user is None:
        return _json({'code': 401, 'msg': '请重新登录'})
    return _json({'code': 200, 'msg': 'ok', 'data': {'token': token, 'userInfo': user}})


def _user_delete(h, query, body):
    if _user_of(_params(query, body).get('token', '')) is None:
        return _json({'code': 401, 'msg': '请重新登录'})
    return _json({'code': 200, 'msg': 'ok', 'data': {}})


def _order_create(h, query, body):
    p = _params(query, body)
    if _user_of(p.get('token', '')) is None:
        return _json({'code': 401, 'msg': '请重新登录'})
    with open(os.path.join(DATA, 'api/goods/list.json'), encoding='utf-8') as fh:
        goods = json.load(fh)['data']
    good = next((g for g in goods if g['id'] == p.get('goods_id')), None)
    if good is None:
        return _json({'code': 404, 'msg': '商品不存在'})
    order_no = 'SO%d' % int(time.time() * 1000)
    nonce = hashlib.md5(order_no.encode()).hexdigest()
    return _json({'code': 200, 'msg': 'ok', 'data': {
        'order_no': order_no, 'goods_id': good['id'], 'amount': good['goods_price'], 'pay_channel': p.get('pay_channel', ''),
        'pay_info': urlencode({'out_trade_no': order_no, 'total_amount': good['goods_price'], 'subject': good['goods_name']}),
        'partnerid': 'stub', 'prepayid': 'wx' + order_no, 'noncestr': nonce,
        'timestamp': str(int(time.time())), 'sign': hashlib.md5((order_no + nonce).encode()).hexdigest()}})


def _vip_template(h, query, body):
    """The VIP page template the backend sets for the caller's channel (api/vip/template/<channel>.json), else the default."""
    name = 'api/vip/template/%s.json' % os.path.basename(_params(query, body).get('channel', ''))
    return _hosted(name if os.path.isfile(os.path.join(DATA, name)) else 'api/vip/template.json')(h, query, body)


def _video_list(h, query, body):
    """The play list of playListId (its video first, then the others of its tab), each video with its file and cover on this server."""
    play_id = _params(query, body).get('playListId', '')
    with open(os.path.join(DATA, 'api/video/videos.json'), encoding='utf-8') as fh:
        groups = json.load(fh)['groups']
    group = next((g for g in groups if any(v['id'] == play_id for v in g)), None)
    if group is None:
        return _json({'code': 404, 'msg': '视频不存在'})
    i = next(i for i, v in enumerate(group) if v['id'] == play_id)
    group = group[i:] + group[:i]  # the play list of playListId starts with that video
    host = 'http://%s/' % h.headers.get('Host', '127.0.0.1')
    return _json({'code': 200, 'msg': 'ok', 'data': [dict(v, url=host + 'api/video/file/' + v['id'] + '.mp4',
                                                          img_oss_id=host + 'api/video/cover.png') for v in group]})


def _video_file(h, query, body):
    """The file of a listed video: each is the placeholder clip data/api/video/video.mp4 (H.264, 3 s, a block crossing a blue field)."""
    vid = os.path.basename(urlparse(h.path).path)[:-len('.mp4')]
    with open(os.path.join(DATA, 'api/video/videos.json'), encoding='utf-8') as fh:
        known = any(v['id'] == vid for g in json.load(fh)['groups'] for v in g)
    if not known:
        return 404, 'application/json', json.dumps({'code': 404, 'msg': '视频不存在'}).encode()
    with open(os.path.join(DATA, 'api/video/video.mp4'), 'rb') as fh:
        return 200, 'video/mp4', fh.read()


HANDLERS.update({
    '/api/video/file/': _video_file,
    '/api/user/login': _user_login, '/api/user/info': _user_info, '/api/user/delete': _user_delete,
    '/api/order/create': _order_create, '/api/video/list': _video_list,
    '/api/vip/comment': _hosted('api/vip/comment.json'), '/api/vip/template': _vip_template,
})
# --- end backend ---

# --- material server (categories, templates, material files) ---
def _material_json(name):
    path = os.path.join(DATA, 'api', 'v1', 'material', name + '.json')
    if not os.path.isfile(path):
        return None
    with open(path, encoding='utf-8') as fh:
        return json.load(fh)


def _absolute(handler, url):
    return url if not url or url.startswith('http') else 'http://%s/%s' % (handler.headers.get('Host'), url.lstrip('/'))


def material_categories(handler, query, body):
    """The categories under parent_id."""
    data = _material_json('category/' + os.path.basename(query.get('parent_id', [''])[0]))
    if data is None:
        return 200, 'application/json', json.dumps({'code': 404, 'msg': '分类不存在'}).encode()
    return 200, 'application/json', json.dumps({'code': 200, 'msg': 'ok', 'data': data}, ensure_ascii=False).encode()


def material_templates(handler, query, body):
    """Page `page` (from 1) of category_id's templates, page_size each, with absolute file URLs."""
    data = _material_json('template/' + os.path.basename(query.get('category_id', [''])[0]))
    if data is None:
        return 200, 'application/json', json.dumps({'code': 404, 'msg': '分类不存在'}).encode()
    page = max(1, int(query.get('page', ['1'])[0]))
    size = max(1, int(query.get('page_size', ['20'])[0]))
    items = data[(page - 1) * size: page * size]
    for item in items:
        item['cover'] = _absolute(handler, item.get('cover'))
        item['material_url'] = _absolute(handler, item.get('material_url'))
    return 200, 'application/json', json.dumps({'code': 200, 'msg': 'ok', 'data': items}, ensure_ascii=False).encode()


HANDLERS['/api/v1/material/category/list'] = material_categories
HANDLERS['/api/v1/material/template/list'] = material_templates
# --- end material server ---


# --- image APIs (cut-out tasks, upload storage, Picup cartoon / repair / style transfer) ---
# Pictures are worked on as 8-bit PNG (decoded and written here with zlib); a picture in another
# format is answered as it came. Each job is one simple per-pixel transform.

_STORE = {}      # storage key -> bytes (uploads and results), served under /ijj-static/<key>
_TASKS = {}      # cut-out task id -> task detail
_LOCK = threading.Lock()


def _png_read(data):
    """(width, height, rows of RGBA tuples) of an 8-bit, non-interlaced PNG, else None."""
    if not data.startswith(b'\x89PNG\r\n\x1a\n'):
        return None
    pos, idat, head, plte, trns = 8, b'', None, None, None
    while pos < len(data):
        n, kind = struct.unpack('>I4s', data[pos:pos + 8])
        chunk = data[pos + 8:pos + 8 + n]
        pos += 12 + n
        if kind == b'IHDR':
            head = struct.unpack('>IIBBBBB', chunk)
        elif kind == b'PLTE':
            plte = [tuple(chunk[i:i + 3]) for i in range(0, n, 3)]
        elif kind == b'tRNS':
            trns = chunk
        elif kind == b'IDAT':
            idat += chunk
    w, h, depth, ctype, _, _, interlace = head
    channels = {0: 1, 2: 3, 3: 1, 4: 2, 6: 4}.get(ctype)
    if depth != 8 or interlace or not channels:
        return None
    raw, stride, prev, rows, i = zlib.decompress(idat), w * channels, bytearray(w * channels), [], 0
    for _ in range(h):
        kind, line = raw[i], bytearray(raw[i + 1:i + 1 + stride])
        i += 1 + stride
        for x in range(stride):
            a = line[x - channels] if x >= channels else 0
            b = prev[x]
            c = prev[x - channels] if x >= channels else 0
            if kind == 1:
                line[x] = (line[x] + a) & 255
            elif kind == 2:
                line[x] = (line[x] + b) & 255
            elif kind == 3:
                line[x] = (line[x] + (a + b) // 2) & 255
            elif kind == 4:
                p = a + b - c
                pa, pb, pc = abs(p - a), abs(p - b), abs(p - c)
                line[x] = (line[x] + (a if pa <= pb and pa <= pc else b if pb <= pc else c)) & 255
        prev = line
        if ctype == 6:
            rows.append([tuple(line[x:x + 4]) for x in range(0, stride, 4)])
        elif ctype == 2:
            rows.append([tuple(line[x:x + 3]) + (255,) for x in range(0, stride, 3)])
        elif ctype == 4:
            rows.append([(line[x],) * 3 + (line[x + 1],) for x in range(0, stride, 2)])
        elif ctype == 0:
            rows.append([(v, v, v, 255) for v in line])
        else:
            rows.append([plte[v] + ((trns[v] if trns and v < len(trns) else 255),) for v in line])
    return w, h, rows


def _png_write(w, h, rows):
    raw = b''.join(b'\x00' + bytes(v for px in row for v in px) for row in rows)

    def chunk(kind, body):
        return struct.pack('>I', len(body)) + kind + body + struct.pack('>I', zlib.crc32(kind + body) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def _transform(data, pixel, prepare=None):
    """Applies pixel(px, ctx) to each pixel of a PNG; other formats come back unchanged."""
    img = _png_read(data)
    if not img:
        return data
    w, h, rows = img
    ctx = prepare(rows) if prepare else None
    return _png_write(w, h, [[pixel(px, ctx) for px in row] for row in rows])


def _clamp(v):
    return 0 if v < 0 else 255 if v > 255 else int(v)


def _cutout(data):
    """Background removal: pixels close to the colour of the picture's corners become clear."""
    def corners(rows):
        pts = [rows[0][0], rows[0][-1], rows[-1][0], rows[-1][-1]]
        return tuple(sum(p[i] for p in pts) // 4 for i in range(3))

    def pixel(px, bg):
        near = sum(abs(px[i] - bg[i]) for i in range(3)) < 90
        return px[:3] + (0 if near else px[3],)
    return _transform(data, pixel, corners)


def _posterize(px, step=None):
    step = step or 64
    return tuple(min(255, (v // step) * step + step // 2) for v in px[:3]) + (px[3],)


def _contrast(px, _=None):
    return tuple(_clamp((v - 128) * 1.3 + 128) for v in px[:3]) + (px[3],)


def _brighten(px, _=None):
    return tuple(_clamp(v * 1.15 + 10) for v in px[:3]) + (px[3],)


# mattingType of api/cutout: 4 beautify, 6 cut-out, 11 cartoon, 18 sharpen faces, 19 repair
_CUTOUT_JOBS = {4: lambda d: _transform(d, _brighten), 6: _cutout, 11: lambda d: _transform(d, _posterize),
                18: lambda d: _transform(d, _contrast), 19: lambda d: _transform(d, _contrast)}


def _json(obj):
    return 200, 'application/json', json.dumps(obj, ensure_ascii=False).encode()


def upload_image(handler, query, body):
    """Stores the raw body under the key given, as the object storage would."""
    key = query.get('key', [''])[0]
    if not key or not body:
        return _json({'code': 400, 'msg': 'key and file needed'})
    with _LOCK:
        _STORE[key] = body
    return _json({'code': 200, 'msg': 'ok', 'data': key})


def storage_file(handler, query, body):
    key = urlparse(handler.path).path[len('/ijj-static/'):]
    with _LOCK:
        data = _STORE.get(key)
    if data is None:
        return 404, 'application/json', json.dumps({'code': 404, 'msg': 'not found'}).encode()
    return 200, 'image/png', data


def cutout_create(handler, query, body):
    """Runs the job of the request's mattingType on the stored picture at url; the task is done at once."""
    req = json.loads(body or b'{}')
    url = req.get('url') or ''
    key = url.split('/ijj-static/', 1)[-1] if '/ijj-static/' in url else ''
    job = _CUTOUT_JOBS.get(req.get('mattingType', 6))
    with _LOCK:
        source = _STORE.get(key)
    if not source or not job:
        return _json({'code': 1, 'msg': '图片地址无效' if not source else '不支持的类型'})
    task_id = uuid.uuid4().hex
    result_key = 'result/%s.png' % task_id
    with _LOCK:
        _STORE[result_key] = job(source)
        _TASKS[task_id] = {'task_id': task_id, 'route_key': 'cutout', 'status': 'SUCCEEDED',
                           'result': {'url': 'http://%s/ijj-static/%s' % (handler.headers.get('Host'), result_key)}}
    return _json({'code': 0, 'msg': 'ok', 'data': {'task_id': task_id, 'status': 'RUNNING'}})


def cutout_task(handler, query, body):
    task_id = urlparse(handler.path).path.rsplit('/', 1)[-1]
    with _LOCK:
        task = _TASKS.get(task_id)
    if task is None:
        return _json({'code': 1, 'msg': '任务不存在'})
    return _json({'code': 0, 'msg': 'ok', 'data': task})


def _picup_key_ok(handler):
    path = os.path.join(DATA, 'api', 'secretkey', 'pika_Matting_key.json')
    with open(path, encoding='utf-8') as fh:
        return handler.headers.get('APIKEY') == json.load(fh)['data']


def _multipart_file(handler, body):
    boundary = handler.headers.get('Content-Type', '').split('boundary=')[-1].encode()
    for part in body.split(b'--' + boundary):
        head, _, content = part.partition(b'\r\n\r\n')
        if b'filename=' in head:
            return content.rstrip(b'\r\n')
    return None


def picup_cartoon(handler, query, body):
    """The uploaded face as a cartoon: colours reduced to a few levels, fewer for each cartoonType (PNG bytes)."""
    if not _picup_key_ok(handler):
        return 401, 'application/json', json.dumps({'code': 401, 'msg': 'APIKEY 无效'}).encode()
    data = _multipart_file(handler, body)
    if not data:
        return 400, 'application/json', json.dumps({'code': 400, 'msg': '没有图片'}).encode()
    step = (48, 64, 96)[int(query.get('cartoonType', ['0'])[0]) % 3]
    return 200, 'image/png', _transform(data, _posterize, lambda rows: step)


def picup_image_fix(handler, query, body):
    """Clears what the mask marks: masked pixels take the mean colour of the unmasked ones."""
    if not _picup_key_ok(handler):
        return _json({'code': 401, 'msg': 'APIKEY 无效', 'data': None})
    req = json.loads(body or b'{}')
    img = _png_read(base64.b64decode(req.get('base64', '')))
    mask = _png_read(base64.b64decode(req.get('maskBase64', '')))
    if not img or not mask:
        return _json({'code': 1, 'msg': '图片解析失败', 'data': None})
    w, h, rows = img
    mw, mh, mrows = mask
    marked = [[mrows[y * mh // h][x * mw // w][3] > 127 for x in range(w)] for y in range(h)]
    keep = [px for y, row in enumerate(rows) for x, px in enumerate(row) if not marked[y][x]] or [(255, 255, 255, 255)]
    mean = tuple(sum(p[i] for p in keep) // len(keep) for i in range(3)) + (255,)
    out = [[mean if marked[y][x] else px for x, px in enumerate(row)] for y, row in enumerate(rows)]
    return _json({'code': 0, 'msg': 'ok', 'data': {'imageBase64': base64.b64encode(_png_write(w, h, out)).decode()}})


def picup_style_transfer(handler, query, body):
    """The content picture tinted halfway towards the mean colour of the style picture."""
    if not _picup_key_ok(handler):
        return _json({'code': 401, 'msg': 'APIKEY 无效', 'data': None})
    req = json.loads(body or b'{}')
    style = _png_read(base64.b64decode(req.get('styleBase64', '')))
    content = base64.b64decode(req.get('contentBase64', ''))
    if not style or not _png_read(content):
        return _json({'code': 1, 'msg': '图片解析失败', 'data': None})
    px_all = [px for row in style[2] for px in row]
    tint = tuple(sum(p[i] for p in px_all) // len(px_all) for i in range(3))
    out = _transform(content, lambda px, _: tuple((px[i] + tint[i]) // 2 for i in range(3)) + (px[3],))
    return _json({'code': 0, 'msg': 'ok', 'data': base64.b64encode(out).decode()})


HANDLERS.update({
    '/api/upload/image': upload_image,
    '/ijj-static/': storage_file,
    '/api/cutout': cutout_create,
    '/api/tasks/': cutout_task,
    '/api/v1/cartoonSelfie': picup_cartoon,
    '/api/v1/imageFix': picup_image_fix,
    '/api/v1/styleTransferBase64': picup_style_transfer,
})
# --- end image APIs ---

# --- face body API (Aliyun facebody 2019-12-30 through its SDK) ---
# FaceEditUtils sends the SDK's Advance calls through this server as their HTTP proxy, all at path
# "/": the open platform's AuthorizeFileUpload, the upload of the picture to the bucket it grants
# (a multipart POST to <bucket>.<endpoint>), then the face-body action with the uploaded file's
# URL. Uploads and results are kept in _STORE; a result is served under /ijj-static/. Faces are
# not modelled: face shape narrows (or, below 0, widens) the middle of the picture by its strength,
# beauty brightens it, makeup warms its colours.
_FB_BUCKET, _FB_ENDPOINT = 'facebody-upload', 'oss.facebody.stub'


def _fb_key():
    with open(os.path.join(DATA, 'api', 'secretkey', 'ali_Humanface_key.json'), encoding='utf-8') as fh:
        return json.load(fh)['data'].split('/', 1)


def _fb_error(status, code, message):
    return status, 'application/json', json.dumps({'RequestId': uuid.uuid4().hex, 'Code': code, 'Message': message}).encode()


def _fb_chunked(handler, body):
    """The body of a request sent in chunks (the SDK's uploads), which the dispatch above does not read."""
    if body or 'chunked' not in handler.headers.get('Transfer-Encoding', ''):
        return body
    while True:
        size = int(handler.rfile.readline().split(b';')[0].strip() or b'0', 16)
        if not size:
            while handler.rfile.readline().strip():
                pass
            return body
        body += handler.rfile.read(size)
        handler.rfile.readline()


def _fb_form(handler, body):
    """The fields of a multipart/form-data body, name -> bytes."""
    boundary = handler.headers.get('Content-Type', '').split('boundary=')[-1].strip('"').encode()
    fields = {}
    for part in body.split(b'--' + boundary)[1:]:
        head, _, content = part.partition(b'\r\n\r\n')
        name = head.split(b'name="', 1)[-1].split(b'"', 1)[0].decode() if b'name="' in head else None
        if name:
            fields[name] = content[:-2] if content.endswith(b'\r\n') else content
    return fields


def _fb_shape(data, strength):
    img = _png_read(data)
    if not img:
        return data
    w, h, rows = img
    cx, k = (w - 1) / 2, 1 + 0.15 * strength
    return _png_write(w, h, [[row[min(w - 1, max(0, int(round(cx + (x - cx) * k))))] for x in range(w)] for row in rows])


def _fb_warm(px, _=None):
    return (_clamp(px[0] * 1.1 + 8), px[1], _clamp(px[2] * 0.9), px[3])


def facebody_root(handler, query, body):
    key_id, key_secret = _fb_key()
    body = _fb_chunked(handler, body)
    host = urlparse(handler.path).netloc or handler.headers.get('Host', '')
    if host.startswith(_FB_BUCKET + '.'):
        form = _fb_form(handler, body)
        name = form.get('key', b'').decode()
        if form.get('OSSAccessKeyId', b'').decode() != key_id or not name or 'file' not in form:
            return 403, 'application/xml', b'<Error><Code>AccessDenied</Code><Message>upload refused</Message></Error>'
        with _LOCK:
            _STORE['facebody/' + name] = form['file']
        return 201, 'application/xml', ('<PostResponse><Bucket>%s</Bucket><Location>http://%s/%s</Location><Key>%s</Key>'
                                        '<ETag>"%s"</ETag></PostResponse>' % (_FB_BUCKET, host, name, name, hashlib.md5(form['file']).hexdigest())).encode()
    params = {k: v[0] for k, v in query.items()}
    if 'urlencoded' in handler.headers.get('Content-Type', ''):
        params.update({k: v[0] for k, v in parse_qs(body.decode()).items()})
    if params.get('AccessKeyId') != key_id:
        return _fb_error(404, 'InvalidAccessKeyId.NotFound', 'Specified access key is not found.')
    action = params.get('Action')
    if action == 'AuthorizeFileUpload':
        policy = base64.b64encode(json.dumps({'expiration': time.time() + 600, 'bucket': _FB_BUCKET}).encode()).decode()
        signature = base64.b64encode(hmac.new(key_secret.encode(), policy.encode(), 'sha1').digest()).decode()
        return _json({'RequestId': uuid.uuid4().hex, 'AccessKeyId': key_id, 'Bucket': _FB_BUCKET, 'Endpoint': _FB_ENDPOINT,
                      'ObjectKey': 'upload/%s' % uuid.uuid4().hex, 'EncodedPolicy': policy, 'Signature': signature,
                      'UseAccelerate': False})
    jobs = {'FaceTidyup': lambda d: _fb_shape(d, float(params.get('Strength', 1))),
            'FaceBeauty': lambda d: _transform(d, _brighten),
            'FaceMakeup': lambda d: _transform(d, _fb_warm)}
    if action not in jobs:
        return _fb_error(400, 'InvalidAction.NotFound', 'Specified api is not found.')
    url = urlparse(params.get('ImageURL', ''))
    with _LOCK:
        source = _STORE.get('facebody/' + url.path.lstrip('/')) if url.netloc.startswith(_FB_BUCKET + '.') else None
    if source is None:
        return _fb_error(400, 'InvalidFile.Download', 'The image could not be downloaded.')
    result_key = 'facebody/result/%s.png' % uuid.uuid4().hex
    with _LOCK:
        _STORE[result_key] = jobs[action](source)
    return _json({'RequestId': uuid.uuid4().hex,
                  'Data': {'ImageURL': 'http://%s/ijj-static/%s' % (handler.headers.get('Host'), result_key)}})


HANDLERS['/'] = facebody_root
# --- end face body API ---

# --- face detection API (com.dordevio.facelib BdFaceDetector) ---
# oauth/2.0/token hands out an access token for any API key with its secret key; face/v3/detect
# takes a PNG as base64 and measures the one face it finds. There is no face model here: the face
# is the box of skin-coloured pixels (too few of them: error 222202), its shape comes from how the
# skin fills that box, glasses from dark pixels in the eye band, the expression from the width of
# the mouth, beauty from left-right symmetry, age from the fine detail of the skin, race from the
# skin's lightness and gender from long hair beside the lower face.
_FACE_TOKENS = set()


def _face_error(code, msg):
    return _json({'error_code': code, 'error_msg': msg, 'result': None})


def face_token(handler, query, body):
    p = _params(query, body)
    if not p.get('client_id') or not p.get('client_secret'):
        return _json({'error': 'invalid_client', 'error_description': 'unknown client id'})
    token = '24.' + hashlib.md5((p['client_id'] + p['client_secret']).encode()).hexdigest()
    with _LOCK:
        _FACE_TOKENS.add(token)
    return _json({'access_token': token, 'expires_in': 2592000})


def _face_measure(w, h, rows):
    luma = [[(p[0] * 299 + p[1] * 587 + p[2] * 114) // 1000 for p in row] for row in rows]
    skin = [[p[3] > 127 and p[0] > 95 and p[1] > 40 and p[2] > 20 and p[0] > p[1] + 15 and p[0] > p[2]
             and p[0] - min(p[1], p[2]) > 15 for p in row] for row in rows]
    row_n = [sum(r) for r in skin]
    col_n = [sum(skin[y][x] for y in range(h)) for x in range(w)]
    if sum(row_n) < w * h * 0.02:
        return None
    ys = [y for y in range(h) if row_n[y] >= max(row_n) * 0.2]
    xs = [x for x in range(w) if col_n[x] >= max(col_n) * 0.2]
    top, bottom, left, right = ys[0], ys[-1], xs[0], xs[-1]
    bw, bh = right - left + 1, bottom - top + 1
    box = [(x, y) for y in range(top, bottom + 1) for x in range(left, right + 1)]
    fill = sum(skin[y][x] for x, y in box) / len(box)
    widths = [sum(skin[y][left:right + 1]) for y in range(top, bottom + 1)]
    third = max(1, bh // 3)
    upper, lower = sum(widths[:third]) / third, sum(widths[-third:]) / third
    shape = ('square' if fill > 0.9 else 'heart' if upper > lower * 1.3 else 'triangle' if lower > upper * 1.3
             else 'round' if bw > bh * 0.85 else 'oval')

    def band(y0, y1, x0=left, x1=right + 1):
        return [(x, y) for y in range(max(0, int(y0)), min(h, int(y1))) for x in range(max(0, int(x0)), min(w, int(x1)))]
    eyes = band(top + bh * 0.25, top + bh * 0.5)
    dark = sum(luma[y][x] < 60 for x, y in eyes) / max(1, len(eyes))
    glasses = 'sun' if dark > 0.35 else 'common' if dark > 0.12 else 'none'
    mouth = max((sum(not skin[y][x] for x in range(int(left + bw * 0.15), int(right - bw * 0.15)))
                 for y in range(int(top + bh * 0.65), int(top + bh * 0.85))), default=0) / bw
    expression = 'laugh' if mouth > 0.45 else 'smile' if mouth > 0.28 else 'none'
    asym = sum(abs(luma[y][x] - luma[y][left + right - x]) for x, y in box) / len(box)
    inner = [(x, y) for x, y in box if x < right and skin[y][x] and skin[y][x + 1]]
    detail = sum(abs(luma[y][x] - luma[y][x + 1]) for x, y in inner) / max(1, len(inner))
    tone = sum(luma[y][x] for x, y in box if skin[y][x]) / max(1, sum(skin[y][x] for x, y in box))
    side = band(top + bh / 2, bottom + 1, left - bw * 0.15, left) + band(top + bh / 2, bottom + 1, right + 1, right + 1 + bw * 0.15)
    hair = sum(luma[y][x] < 80 for x, y in side) / max(1, len(side))
    return {'face_probability': round(min(1.0, fill / 0.785), 4), 'age': max(1, min(80, round(15 + detail * 4))),
            'beauty': round(max(0.0, 99 - asym * 1.5), 2), 'location': {'left': left, 'top': top, 'width': bw, 'height': bh},
            'gender': {'type': 'female' if hair > 0.3 else 'male'},
            'race': {'type': 'white' if tone > 170 else 'black' if tone < 80 else 'yellow'},
            'expression': {'type': expression}, 'glasses': {'type': glasses}, 'face_shape': {'type': shape}}


def face_detect(handler, query, body):
    with _LOCK:
        known = query.get('access_token', [''])[0] in _FACE_TOKENS
    if not known:
        return _face_error(110, 'Access token invalid or no longer valid')
    try:
        req = json.loads(body or b'{}')
        img = _png_read(base64.b64decode(req.get('image', ''))) if req.get('image_type') == 'BASE64' else None
    except (ValueError, TypeError, struct.error, zlib.error):
        img = None
    if not img:
        return _face_error(216201, 'image format error')
    face = _face_measure(*img)
    if face is None:
        return _face_error(222202, 'pic not has face')
    return _json({'error_code': 0, 'error_msg': 'SUCCESS', 'result': {'face_num': 1, 'face_list': [face]}})


HANDLERS.update({'/oauth/2.0/token': face_token, '/rest/2.0/face/v3/detect': face_detect})
# --- end face detection API ---

if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 18080
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print(f'stub server on 127.0.0.1:{port}', flush=True)
    server.serve_forever()
