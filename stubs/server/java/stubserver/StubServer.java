// Replacement server standing in for the real one: the HTTP side (routes, query, form and multipart parsing, uploaded files), on 127.0.0.1 only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every reply is HTTP 200 with the envelope {"success": bool, "msg": text, "result": ...} that the client's
 * BaseModel reads: success false carries the reason in msg; success true carries the payload in result (left
 * out where the client reads none). Lists answer result {"content": [...], "totalElements": n}, pageNumber
 * 1-based; a page past the end has an empty content. Unknown paths answer 404, faults 500.
 */
public final class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern DISPOSITION = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private final HttpServer http;
    private final Backend backend = new Backend();

    private StubServer(HttpServer http) {
        this.http = http;
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with freshly seeded data. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            final StubServer server = new StubServer(http);
            http.createContext("/", ex -> server.serve(ex));
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Forgets every record, notice, upload and password change; the seeded units and accounts come back with the same ids. */
    public void reset() {
        backend.reset();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Replacement server on http://127.0.0.1:" + s.port() + "/ (password of every account: 123456)");
        for (Backend.User u : s.backend.users.values()) {
            System.out.println("  id " + u.id + "  " + u.account + "  " + u.name + "  type " + u.type + roles(u)
                    + (u.hy ? "  dot " + u.dot.name + " (level " + u.dot.level + ")" : ""));
        }
    }

    private static String roles(Backend.User u) {
        StringBuilder b = new StringBuilder();
        String[] names = {"jc", "hz", "jy", "hzLeader", "juLeader", "admin", "hy", "zj", "investigation"};
        boolean[] on = {u.jc, u.hz, u.jy, u.hzLeader, u.juLeader, u.admin, u.hy, u.zj, u.investigation};
        for (int i = 0; i < on.length; i++) if (on[i]) b.append(b.length() == 0 ? "  " : ",").append(names[i]);
        return b.toString();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                files(ex, path);
                return;
            }
            Backend.Req r = new Backend.Req();
            parseQuery(ex.getRequestURI().getRawQuery(), r);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) parseMultipart(body, type, r);
            else if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                parseQuery(new String(body, StandardCharsets.UTF_8), r);
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                Object result = route(path, r);
                if (result == NOT_FOUND) {
                    send(ex, 404, "application/json; charset=utf-8", fail("接口不存在: " + path));
                    return;
                }
                reply.put("success", true);
                reply.put("msg", "");
                reply.put("result", result);
            } catch (Backend.Refused refused) {
                reply = fail(refused.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", fail("服务器内部错误: " + e));
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("msg", msg);
        return m;
    }

    private static final Object NOT_FOUND = new Object();

    private Object route(String path, Backend.Req r) {
        Backend b = backend;
        switch (path) {
            case "/pc/api/login/doLogin": return b.login(r);
            case "/pc/api/login/changePwd": return b.changePwd(r);
            case "/pc/api/declare/choiceDot": return b.choiceDot(r);
            case "/pc/api/declare/addApply": return b.addApply(r);
            case "/pc/api/declare/editApply": return b.editApply(r);
            case "/pc/api/declare/backOut": return b.withdraw(r, false);
            case "/pc/api/declare/findList": return b.recList(r, false);
            case "/pc/api/checks/findAllProject": return b.allProjects(r);
            case "/pc/api/checks/addVault": return b.addCheck(r, true);
            case "/pc/api/checks/addOther": return b.addCheck(r, false);
            case "/pc/api/checks/updateVault": return b.updateCheck(b.ofType(r, true));
            case "/pc/api/checks/updateOther": return b.updateCheck(b.ofType(r, false));
            case "/pc/api/checks/details": return b.checkDetail(r);
            case "/pc/api/checks/backOutVault": return b.withdraw(b.ofType(r, true), true);
            case "/pc/api/checks/backOutOther": return b.withdraw(b.ofType(r, false), true);
            case "/pc/api/checks/findList": return b.recList(r, true);
            case "/pc/api/personnel/findList": return b.personList(r);
            case "/pc/api/personnel/details": return b.personDetail(r);
            case "/pc/api/personnel/addInv": return b.addPersonCheck(r);
            case "/pc/api/personnel/upInv": return b.fillPersonCheck(r);
            case "/pc/api/approval/findApplyListEx": return b.approvalList(r, false);
            case "/pc/api/approval/findYSListEx": return b.approvalList(r, true);
            case "/pc/api/approval/details": return b.approvalDetail(r, false);
            case "/pc/api/approval/checksDetails": return b.approvalDetail(r, true);
            case "/pc/api/approval/zjResult": return b.vote(r);
            case "/pc/api/approval/handle": return b.handle(r);
            case "/pc/notice/findNoticeList": return b.noticeList(r);
            case "/pc/notice/readNotice": return b.readNotice(r);
            default:
                String prefix = "/pc/api/declare/details/";
                if (path.startsWith(prefix) && path.substring(prefix.length()).matches("\\d+"))
                    return b.applyDetail(Integer.parseInt(path.substring(prefix.length())), r);
                return NOT_FOUND;
        }
    }

    /** GET /files/<id>/<name>: an uploaded file, with the type it was sent with. */
    private void files(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        Backend.Upload up = parts.length > 2 && parts[2].matches("\\d+") ? backend.upload(Integer.parseInt(parts[2])) : null;
        if (up == null) {
            send(ex, 404, "application/json; charset=utf-8", fail("文件不存在"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", up.type);
        ex.sendResponseHeaders(200, up.data.length == 0 ? -1 : up.data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(up.data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, Map<String, Object> reply) throws IOException {
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseQuery(String raw, Backend.Req r) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            r.p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** multipart/form-data: parts with a filename are files (the app sends them as repeated "file" parts), the rest text. */
    private static void parseMultipart(byte[] body, String type, Backend.Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) throw new Backend.Refused("参数错误: multipart boundary");
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start < body.length && body[start] == '\r') start++;
            if (start < body.length && body[start] == '\n') start++;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end > start && body[end - 1] == '\n') end--;
            if (end > start && body[end - 1] == '\r') end--;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd >= 0 && headEnd <= end) {
                String name = null, filename = null, partType = "application/octet-stream";
                for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        Matcher m = DISPOSITION.matcher(line);
                        while (m.find()) {
                            if (m.group(1).equals("name")) name = m.group(2);
                            if (m.group(1).equals("filename")) filename = m.group(2).replace("%22", "\"").replace("%0A", "\n").replace("%0D", "\r");
                        }
                    } else if (lower.startsWith("content-type:")) {
                        partType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                byte[] content = Arrays.copyOfRange(body, Math.min(headEnd + 4, end), end);
                if (filename != null) r.files.add(new Backend.Upload(filename, partType, content));
                else if (name != null) r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
