// Replacement server standing in for the real one: accounts, units, records, the approval chain, notices and person checks, kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Backend {

    /** A request the server turns down; its message is the reason the client shows. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refused(String msg) {
            super(msg);
        }
    }

    /** One request's parameters (query, form or multipart text parts) and uploaded files. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Upload> files = new ArrayList<>();

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                throw new Refused("参数错误: " + k);
            }
        }

        int i(String k, int def) {
            return s(k).isEmpty() ? def : i(k);
        }
    }

    static final class Upload {
        final String name, type;
        final byte[] data;

        Upload(String name, String type, byte[] data) {
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    static final class User {
        final int id, type;
        final String account, name;
        String pwd = "123456";
        boolean jc, hz, jy, hzLeader, juLeader, admin, hy, zj, investigation;
        Dot dot;

        User(int id, String account, String name, int type) {
            this.id = id;
            this.account = account;
            this.name = name;
            this.type = type;
        }
    }

    static final class Dot {
        final int id, level, pId;
        final String name, address, code;

        Dot(int id, int level, int pId, String name, String address, String code) {
            this.id = id;
            this.level = level;
            this.pId = pId;
            this.name = name;
            this.address = address;
            this.code = code;
        }
    }

    static final class Att {
        int id;
        String name, url;
    }

    /** One approval step: kind 1 受理 (zhApplying), 2 专家会审 (zjBtn), 3 汇总 (summary), 4 applying, 5 finish. */
    static final class Step {
        int kind, state, exUser, exResult;
        long exTime;
        String exRemark, meetDate, meetAddr;
        List<Integer> handlers = new ArrayList<>();
        List<Att> imgs = new ArrayList<>();
        Map<Integer, Object[]> votes = new LinkedHashMap<>(); // expert id -> {zjResult, remark}
    }

    /** An application (施工申报) or an acceptance check (验收, check=true). */
    static final class Rec {
        boolean check;
        String ysType, relevanceId;
        int id, proId, creator, dotId, projId, state, recorder;
        long createTime;
        Map<String, String> f = new HashMap<>();
        List<Att> files = new ArrayList<>();
        List<Step> steps = new ArrayList<>();
        List<Integer> experts = new ArrayList<>();
    }

    static final class PersonCheck {
        int id, dotId, creator, state;
        long createTime;
        JsonArray items;
    }

    static final class Notice {
        int id, userId, type;
        String typeZH, content;
        long createTime;
        boolean isRead;
    }

    static final String[] STATE_ZH = {"", "待受理", "待补充", "审核中", "不通过", "通过", "已撤销"};
    static final String[] STEP_ZH = {"", "户政大队受理", "专家会审", "专家组长汇总", "户政领导审批", "局领导审批"};
    static final String[] ATTRIBUTE_ZH = {"", "新建", "改建"};
    static final String[] FACILITIES_ZH = {"", "营业场所", "金库", "自助银行", "自助区间"};
    static final String[] RESULT_ZH = {"同意", "不同意", "材料不齐全", "同意"};
    static final List<String> APPLY_KEYS = Arrays.asList("appDep", "address", "contact", "tel", "projName",
            "projAddress", "presentation", "engAttribute", "engFacilities", "code");
    static final List<String> CHECK_FLAGS = Arrays.asList("lockAndExit", "window", "protect", "door", "wc",
            "defense", "lighting", "fireControl", "police", "networking", "vault", "monitor", "counter", "linkage",
            "exitAndOut", "cash", "selfHelp", "notCash", "playback", "monitorPersonnel", "transfer", "sos", "numSos",
            "people", "transmission", "face", "loading", "probe", "rangeTransmit", "parking", "olationdoor",
            "security", "alarm", "ammunition");
    /** The client sends 清晰 as false and 模糊 as true for these seven, so their labels follow that. */
    static final List<String> CLARITY_FLAGS = Arrays.asList("monitorPersonnel", "playback", "transfer",
            "transmission", "people", "face", "rangeTransmit");
    static final List<String> CHECK_TEXTS = Arrays.asList("riskLeave", "protectLeave", "counterMaterial",
            "counterWideHigh", "cashierLong", "cashierWide", "cashierHigh", "storage", "wall", "protPlateWidth",
            "protPlateHigh", "cappingHeight", "unitArea", "dislLength", "videoSaveTime", "linkageFunction", "acreage",
            "orientation", "communication", "principal", "tel", "projAddress", "start", "end", "code");

    final Map<Integer, User> users = new TreeMap<>();
    final Map<Integer, Dot> dots = new TreeMap<>();
    final Map<Integer, Rec> recs = new TreeMap<>();
    final Map<Integer, PersonCheck> personChecks = new TreeMap<>();
    final Map<Integer, Notice> notices = new TreeMap<>();
    final Map<Integer, Upload> uploads = new HashMap<>();
    int nextRec, nextPro, nextAtt, nextNotice, nextPerson, seqApply, seqCheck;

    Backend() {
        reset();
    }

    /** Drops every record, notice and upload and seeds the units and accounts again, with the same ids. */
    synchronized void reset() {
        users.clear();
        dots.clear();
        recs.clear();
        personChecks.clear();
        notices.clear();
        uploads.clear();
        nextRec = 1;
        nextPro = 101; // process ids differ from record ids, so a mixed-up id is refused
        nextAtt = 1;
        nextNotice = 1;
        nextPerson = 1;
        seqApply = 0;
        seqCheck = 0;
        dot(new Dot(101, 1, 0, "示例银行城区支行", "城区中山路1号", "D101"));
        dot(new Dot(102, 2, 101, "示例银行城东分理处", "城区东大街18号", "D102"));
        dot(new Dot(103, 2, 101, "示例银行城西分理处", "城区西大街27号", "D103"));
        dot(new Dot(111, 1, 0, "示例信用社中心社", "城区人民路66号", "D111"));
        dot(new Dot(112, 2, 111, "示例信用社北街分社", "城区北街9号", "D112"));
        User u;
        u = user(1, "yh01", "李明", 0);
        u.hy = true;
        u.dot = dots.get(101);
        u = user(2, "yh02", "王芳", 0);
        u.hy = true;
        u.dot = dots.get(102);
        u = user(3, "yh03", "赵强", 0);
        u.hy = true;
        u.dot = dots.get(111);
        user(11, "hz01", "陈刚", 2).hz = true;
        user(12, "jy01", "刘洋", 2).jy = true;
        user(13, "hzld01", "孙伟", 2).hzLeader = true;
        user(14, "jld01", "周涛", 2).juLeader = true;
        user(15, "admin", "吴敏", 2).admin = true;
        user(16, "pc01", "郑华", 2).investigation = true;
        String[] experts = {"钱建国", "冯丽华", "褚志强", "卫红梅", "蒋海涛", "沈静", "韩立新"};
        for (int i = 0; i < experts.length; i++) user(21 + i, "zj0" + (i + 1), experts[i], 1);
        users.get(21).jy = true; // an expert who may also be chosen as 专家组长
    }

    private void dot(Dot d) {
        dots.put(d.id, d);
    }

    private User user(int id, String account, String name, int type) {
        User u = new User(id, account, name, type);
        u.jc = type == 2;
        u.zj = type == 1;
        users.put(id, u);
        return u;
    }

    // ------------------------------------------------------------------ helpers

    static String fmt(String pattern, long t) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    static long now() {
        return new Date().getTime();
    }

    static String label(String[] table, int i) {
        return i >= 0 && i < table.length ? table[i] : "";
    }

    User user(Req r) {
        User u = users.get(r.i("userID"));
        if (u == null) throw new Refused("用户不存在");
        return u;
    }

    List<Integer> usersWith(String role) {
        List<Integer> ids = new ArrayList<>();
        for (User u : users.values()) {
            boolean on = "hz".equals(role) ? u.hz : "jy".equals(role) ? u.jy : "hzLeader".equals(role) ? u.hzLeader
                    : "juLeader".equals(role) ? u.juLeader : "zj".equals(role) ? u.zj : u.investigation;
            if (on) ids.add(u.id);
        }
        return ids;
    }

    List<Object> idNames(List<Integer> ids) {
        List<Object> out = new ArrayList<>();
        for (Integer id : ids) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", users.get(id).name);
            out.add(m);
        }
        return out;
    }

    String names(List<Integer> ids) {
        StringBuilder b = new StringBuilder();
        for (Integer id : ids) b.append(b.length() == 0 ? "" : "、").append(users.get(id).name);
        return b.toString();
    }

    /** A bank user's own unit and, at level 1, the units under it; everyone else sees every unit. */
    List<Dot> visibleDots(User u) {
        List<Dot> out = new ArrayList<>();
        for (Dot d : dots.values()) {
            if (!u.hy || d.id == u.dot.id || (u.dot.level == 1 && d.pId == u.dot.id)) out.add(d);
        }
        return out;
    }

    boolean seesDot(User u, int dotId) {
        for (Dot d : visibleDots(u)) if (d.id == dotId) return true;
        return false;
    }

    /** Bank users see their units' records, police see all, experts those they were chosen for. */
    boolean sees(User u, Rec r) {
        return u.hy ? seesDot(u, r.dotId) : u.jc || r.experts.contains(u.id);
    }

    static Map<String, Object> page(List<?> all, Req r) {
        int size = Math.max(1, r.i("pageSize", 10));
        int number = Math.max(1, r.i("pageNumber", 1));
        int from = Math.min(all.size(), (number - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        m.put("totalElements", all.size());
        return m;
    }

    static List<Integer> ints(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            try {
                if (!s.trim().isEmpty()) out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                throw new Refused("参数错误: " + csv);
            }
        }
        return out;
    }

    void notify(int userId, int type, String content) {
        Notice n = new Notice();
        n.id = nextNotice++;
        n.userId = userId;
        n.type = type;
        n.typeZH = type == 1 ? "待办提醒" : type == 2 ? "审批结果" : "人员排查";
        n.content = content;
        n.createTime = now();
        notices.put(n.id, n);
    }

    String what(Rec r) {
        return (r.check ? "验收申报「" : "施工申报「") + projName(r) + "」";
    }

    Rec project(Rec r) {
        return r.check ? recs.get(r.projId) : r;
    }

    String projName(Rec r) {
        return project(r).f.get("projName");
    }

    /** Stores the uploaded files; each is served back at /files/<id>/<name>. */
    List<Att> store(List<Upload> files) {
        List<Att> out = new ArrayList<>();
        for (Upload up : files) {
            Att a = new Att();
            a.id = nextAtt++;
            a.name = up.name;
            try {
                a.url = "/files/" + a.id + "/" + URLEncoder.encode(up.name.isEmpty() ? "file" : up.name, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            uploads.put(a.id, up);
            out.add(a);
        }
        return out;
    }

    synchronized Upload upload(int id) {
        return uploads.get(id);
    }

    static List<Object> atts(List<Att> list) {
        List<Object> out = new ArrayList<>();
        for (Att a : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("name", a.name);
            m.put("url", a.url);
            out.add(m);
        }
        return out;
    }

    void removeFiles(Rec r, String delIds) {
        List<Integer> del = ints(delIds);
        for (int i = r.files.size() - 1; i >= 0; i--) {
            if (del.contains(r.files.get(i).id)) uploads.remove(r.files.remove(i).id);
        }
    }

    // ------------------------------------------------------------------ login, password

    synchronized Object login(Req r) {
        User u = null;
        for (User x : users.values()) if (x.account.equals(r.s("account"))) u = x;
        if (u == null) throw new Refused("账号不存在");
        if (!u.pwd.equals(r.s("pwd"))) throw new Refused("密码错误");
        if (u.type != r.i("type", -1)) throw new Refused("用户类型不正确");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("account", u.account);
        m.put("name", u.name);
        m.put("type", u.type);
        m.put("jc", u.jc);
        m.put("hz", u.hz);
        m.put("jy", u.jy);
        m.put("hzLeader", u.hzLeader);
        m.put("juLeader", u.juLeader);
        m.put("admin", u.admin);
        m.put("hy", u.hy);
        m.put("zj", u.zj);
        m.put("investigation", u.investigation);
        m.put("dotLevel", u.hy ? u.dot.level : 0);
        if (u.hy) {
            Dot parent = dots.get(u.dot.pId);
            Map<String, Object> dot = new LinkedHashMap<>();
            dot.put("id", u.dot.id);
            dot.put("name", u.dot.name);
            dot.put("mainName", parent == null ? u.dot.name : parent.name);
            dot.put("subName", parent == null ? null : u.dot.name); // no sub line for a level-1 unit
            dot.put("level", u.dot.level);
            Map<String, Object> yh = new LinkedHashMap<>();
            yh.put("dotId", u.dot.id);
            yh.put("dot", dot);
            m.put("userYHEntity", yh);
        }
        return m; // head left out: the client then shows its built-in picture
    }

    synchronized Object changePwd(Req r) {
        User u = user(r);
        if (!u.pwd.equals(r.s("pwd"))) throw new Refused("原密码错误");
        if (r.s("newPwd").isEmpty()) throw new Refused("新密码不能为空");
        if (!r.s("newPwd").equals(r.s("newPwd1"))) throw new Refused("两次输入的新密码不一致");
        u.pwd = r.s("newPwd");
        return null;
    }

    // ------------------------------------------------------------------ units

    static Map<String, Object> dotJson(Dot d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("name", d.name);
        m.put("address", d.address);
        m.put("code", d.code);
        m.put("level", d.level);
        m.put("pId", d.pId);
        m.put("state", 1);
        return m;
    }

    synchronized Object choiceDot(Req r) {
        List<Object> out = new ArrayList<>();
        for (Dot d : visibleDots(user(r))) out.add(dotJson(d));
        return out;
    }

    /** The user's units, each with its approved applications (state 5): the projects a check may be added for. */
    synchronized Object allProjects(Req r) {
        User u = user(r);
        List<Object> out = new ArrayList<>();
        for (Dot d : visibleDots(u)) {
            Map<String, Object> m = dotJson(d);
            List<Object> applys = new ArrayList<>();
            for (Rec a : recs.values()) if (!a.check && a.dotId == d.id && a.state == 5) applys.add(applyVo(a, u));
            m.put("applys", applys);
            out.add(m);
        }
        return out;
    }

    // ------------------------------------------------------------------ applications

    Rec apply(int id) {
        Rec r = recs.get(id);
        if (r == null || r.check) throw new Refused("申报不存在");
        return r;
    }

    Rec checkRec(int id) {
        Rec r = recs.get(id);
        if (r == null || !r.check) throw new Refused("验收申报不存在");
        return r;
    }

    User mayAdd(Req r) {
        User u = user(r);
        if (!u.hy || u.dot.level != 1) throw new Refused("无权新增申报");
        return u;
    }

    synchronized Object addApply(Req r) {
        User u = mayAdd(r);
        if (!seesDot(u, r.i("appDep"))) throw new Refused("申请单位无效");
        for (String k : Arrays.asList("contact", "tel", "projName", "projAddress", "presentation"))
            if (r.s(k).isEmpty()) throw new Refused("请填写完整信息");
        Rec a = new Rec();
        a.id = nextRec++;
        a.proId = nextPro++;
        a.creator = u.id;
        a.dotId = r.i("appDep");
        a.createTime = now();
        a.relevanceId = "SG" + fmt("yyyyMMdd", a.createTime) + String.format("%04d", ++seqApply);
        a.f.put("code", dots.get(a.dotId).code);
        a.f.put("address", dots.get(a.dotId).address);
        for (String k : APPLY_KEYS) if (r.has(k)) a.f.put(k, r.s(k));
        a.files.addAll(store(r.files));
        recs.put(a.id, a);
        submitted(a);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("relevanceId", a.relevanceId); // only these two: AddSuccessModel types many other fields as int
        return m;
    }

    /** Withdraw and edit are the applicant's while nobody has taken the record up (1) or it was sent back (2). */
    void mayChange(Rec a, User u, Req r) {
        if (a.creator != u.id) throw new Refused("只能操作本人提交的申报");
        if (r.i("state") != a.state) throw new Refused("记录状态已变化，请刷新后重试");
        if (a.state != 1 && a.state != 2) throw new Refused("当前状态不能操作");
    }

    synchronized Object editApply(Req r) {
        User u = user(r);
        Rec a = apply(r.i("id"));
        mayChange(a, u, r);
        for (String k : APPLY_KEYS) if (r.has(k) && !"appDep".equals(k)) a.f.put(k, r.s(k)); // the unit stays
        removeFiles(a, r.s("delIds"));
        a.files.addAll(store(r.files));
        if (a.state == 2) submitted(a);
        return null;
    }

    synchronized Object withdraw(Req r, boolean check) {
        User u = user(r);
        Rec a = check ? checkRec(r.i("id")) : apply(r.i("id"));
        mayChange(a, u, r);
        Step s = current(a);
        if (s != null) {
            a.steps.remove(s);
            for (Integer h : s.handlers) notify(h, 1, what(a) + "已由申请人撤销");
        }
        a.state = 6;
        return null;
    }

    Map<String, Object> applyVo(Rec a, User u) {
        Dot d = dots.get(a.dotId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("proId", a.proId);
        m.put("appDep", a.dotId);
        m.put("dotName", d.name);
        m.put("dotCode", a.f.get("code"));
        m.put("dotAddress", d.address);
        m.put("address", a.f.get("address"));
        for (String k : Arrays.asList("contact", "tel", "projName", "projAddress", "presentation")) m.put(k, a.f.get(k));
        int attr = num(a.f.get("engAttribute")), fac = num(a.f.get("engFacilities"));
        m.put("engAttribute", attr);
        m.put("engFacilities", fac);
        m.put("attributeName", label(ATTRIBUTE_ZH, attr));
        m.put("facilitiesName", label(FACILITIES_ZH, fac));
        m.put("state", a.state);
        m.put("stateName", label(STATE_ZH, a.state));
        m.put("applyer", a.creator);
        m.put("applyerName", users.get(a.creator).name);
        m.put("createTime", a.createTime);
        m.put("createTimeZH", fmt("yyyy-MM-dd HH:mm", a.createTime));
        m.put("relevanceId", a.relevanceId);
        boolean mine = a.creator == u.id && (a.state == 1 || a.state == 2);
        m.put("showBack", mine);
        m.put("showEdit", mine);
        m.put("accessoryEntities", atts(a.files));
        return m;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    synchronized Object applyDetail(int id, Req r) {
        User u = user(r);
        Rec a = apply(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vo", applyVo(a, u));
        m.put("process", process(a));
        return m;
    }

    // ------------------------------------------------------------------ checks

    synchronized Object addCheck(Req r, boolean vault) {
        User u = mayAdd(r);
        Rec p = recs.get(r.i("projId"));
        if (p == null || p.check || p.state != 5 || !seesDot(u, p.dotId)) throw new Refused("验收项目无效");
        if ((num(p.f.get("engFacilities")) == 2) != vault) throw new Refused("验收类型不符"); // 金库 takes addVault
        for (String k : Arrays.asList("principal", "tel", "start", "end"))
            if (r.s(k).isEmpty()) throw new Refused("请填写完整基本信息");
        Rec c = new Rec();
        c.check = true;
        c.ysType = vault ? "vault" : "other";
        c.id = nextRec++;
        c.proId = nextPro++;
        c.creator = u.id;
        c.projId = p.id;
        c.dotId = p.dotId;
        c.createTime = now();
        c.relevanceId = "YS" + fmt("yyyyMMdd", c.createTime) + String.format("%04d", ++seqCheck);
        c.f.put("projAddress", p.f.get("projAddress"));
        checkFields(c, r);
        c.files.addAll(store(r.files));
        recs.put(c.id, c);
        submitted(c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("relevanceId", c.relevanceId);
        return m;
    }

    void checkFields(Rec c, Req r) {
        for (String k : CHECK_FLAGS) if (r.has(k)) c.f.put(k, String.valueOf(Boolean.parseBoolean(r.s(k))));
        for (String k : CHECK_TEXTS) {
            if (!r.has(k)) continue;
            String v = r.s(k);
            if ((k.equals("start") || k.equals("end")) && !v.isEmpty()) day(v);
            c.f.put(k, v);
        }
    }

    static long day(String v) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return f.parse(v).getTime();
        } catch (ParseException e) {
            throw new Refused("日期格式错误: " + v);
        }
    }

    /** The vault paths (updateVault, backOutVault) take vault checks only, the other paths the others. */
    synchronized Req ofType(Req r, boolean vault) {
        if (checkRec(r.i("id")).ysType.equals("vault") != vault) throw new Refused("验收类型不符");
        return r;
    }

    synchronized Object updateCheck(Req r) {
        User u = user(r);
        Rec c = checkRec(r.i("id"));
        mayChange(c, u, r);
        r.p.remove("code"); // the unit is fixed on edit, so its code stays
        checkFields(c, r);
        removeFiles(c, r.s("delIds"));
        c.files.addAll(store(r.files));
        if (c.state == 2) submitted(c);
        return null;
    }

    Map<String, Object> checkVo(Rec c, User u) {
        Rec p = recs.get(c.projId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("proId", c.proId);
        m.put("ysType", c.ysType);
        m.put("creator", c.creator);
        m.put("userId", c.creator);
        m.put("applyerName", users.get(c.creator).name);
        m.put("state", c.state);
        m.put("stateZH", label(STATE_ZH, c.state));
        m.put("dotId", c.dotId);
        m.put("dotName", dots.get(c.dotId).name);
        m.put("projId", p.id);
        m.put("proName", p.f.get("projName"));
        int attr = num(p.f.get("engAttribute")), fac = num(p.f.get("engFacilities"));
        m.put("engAttribute", attr);
        m.put("engFacilities", fac);
        m.put("attributeZH", label(ATTRIBUTE_ZH, attr));
        m.put("facilitiesZH", label(FACILITIES_ZH, fac));
        m.put("createTime", c.createTime);
        m.put("createTimeZH", fmt("yyyy-MM-dd HH:mm", c.createTime));
        m.put("relevanceId", c.relevanceId);
        for (String k : CHECK_TEXTS) {
            String v = c.f.get(k);
            m.put(k, v == null ? "" : v);
        }
        if (c.f.get("counterWideHigh") == null || c.f.get("counterWideHigh").isEmpty()) m.put("counterWideHigh", "X"); // the client splits it at X
        m.remove("start");
        m.remove("end");
        m.put("startTime", day(c.f.get("start")));
        m.put("endTime", day(c.f.get("end")));
        m.put("startTimeZH", c.f.get("start"));
        m.put("endTimeZH", c.f.get("end"));
        for (String k : CHECK_FLAGS) {
            boolean on = Boolean.parseBoolean(c.f.get(k));
            m.put(k, k.equals("monitor") ? (Object) String.valueOf(on) : (Object) on); // monitor is a String in the client's model
            m.put(k + "ZH", CLARITY_FLAGS.contains(k) ? (on ? "模糊" : "清晰") : (on ? "已配置" : "未配置"));
        }
        boolean mine = c.creator == u.id && (c.state == 1 || c.state == 2);
        m.put("showBack", mine);
        m.put("showEdit", mine);
        m.put("accessoryEntities", atts(c.files));
        return m;
    }

    synchronized Object checkDetail(Req r) {
        User u = user(r);
        Rec c = checkRec(r.i("id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vo", checkVo(c, u));
        m.put("process", process(c));
        return m;
    }

    // ------------------------------------------------------------------ lists

    Map<String, Object> listItem(Rec x, User u) {
        Rec p = project(x);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("appDep", p.dotId);
        m.put("dotName", dots.get(p.dotId).name);
        m.put("projName", p.f.get("projName"));
        m.put("projAddress", p.f.get("projAddress"));
        int attr = num(p.f.get("engAttribute")), fac = num(p.f.get("engFacilities"));
        m.put("engAttribute", attr);
        m.put("engFacilities", fac);
        m.put("attributeName", label(ATTRIBUTE_ZH, attr));
        m.put("facilitiesName", label(FACILITIES_ZH, fac));
        m.put("proId", x.proId);
        if (!x.check) {
            m.put("contact", p.f.get("contact"));
            m.put("tel", p.f.get("tel"));
            m.put("state", x.state);
            m.put("stateName", label(STATE_ZH, x.state));
            m.put("createTime", x.createTime);
            m.put("createTimeZH", fmt("yyyy-MM-dd HH:mm", x.createTime));
        } else { // a check row shows its own principal and tel in the contact line
            m.put("contact", x.f.get("principal"));
            m.put("tel", x.f.get("tel"));
            m.put("ysId", x.id);
            m.put("ysType", x.ysType);
            m.put("ysState", x.state);
            m.put("ysStateZH", label(STATE_ZH, x.state));
            m.put("ysCreateTime", x.createTime);
            m.put("ysCreateTimeZH", fmt("yyyy-MM-dd HH:mm", x.createTime));
        }
        return m;
    }

    /** GET declare/findList (check=false) and checks/findList (check=true): the user's records, newest first. */
    synchronized Object recList(Req r, boolean check) {
        User u = user(r);
        List<Object> out = new ArrayList<>();
        List<Rec> all = new ArrayList<>(recs.values());
        Collections.reverse(all);
        for (Rec x : all) if (x.check == check && sees(u, x)) out.add(listItem(x, u));
        return page(out, r);
    }

    /** GET approval/findApplyListEx and findYSListEx: records waiting for the user (proState 0) first, then those the user handled (1). */
    synchronized Object approvalList(Req r, boolean check) {
        User u = user(r);
        List<Object> waiting = new ArrayList<>(), handled = new ArrayList<>();
        List<Rec> all = new ArrayList<>(recs.values());
        Collections.reverse(all);
        for (Rec x : all) {
            if (x.check != check) continue;
            boolean wait = waitsFor(x, u), did = false;
            for (Step s : x.steps) did |= s.exUser == u.id || s.votes.containsKey(u.id);
            if (!wait && !did) continue;
            Map<String, Object> m = listItem(x, u);
            m.put("proState", wait ? 0 : 1);
            m.put("proStateZH", wait ? "待审批" : "已审批");
            (wait ? waiting : handled).add(m);
        }
        waiting.addAll(handled);
        return page(waiting, r);
    }

    // ------------------------------------------------------------------ approval chain

    Step current(Rec x) {
        for (Step s : x.steps) if (s.state == 0) return s;
        return null;
    }

    boolean waitsFor(Rec x, User u) {
        Step s = current(x);
        return s != null && s.handlers.contains(u.id) && !s.votes.containsKey(u.id);
    }

    Step open(Rec x, int kind, List<Integer> handlers) {
        Step s = new Step();
        s.kind = kind;
        s.handlers = handlers;
        x.steps.add(s);
        for (Integer h : handlers) notify(h, 1, what(x) + "待" + STEP_ZH[kind]);
        return s;
    }

    /** A new or refilled record waits for 户政大队 (any hz user). */
    void submitted(Rec x) {
        x.state = 1;
        x.experts.clear();
        x.recorder = 0;
        open(x, 1, usersWith("hz"));
    }

    List<Object> process(Rec x) {
        List<Object> out = new ArrayList<>();
        for (Step s : x.steps) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", s.kind);
            m.put("typeZH", STEP_ZH[s.kind]);
            m.put("exName", s.state == 1 && s.kind != 2 ? users.get(s.exUser).name : names(s.handlers));
            m.put("state", s.state);
            if (s.state == 1) {
                m.put("exTime", s.exTime);
                m.put("exResult", s.exResult);
                m.put("resultZH", RESULT_ZH[s.exResult]);
                m.put("exRemark", s.exRemark);
            }
            if (s.meetDate != null) {
                m.put("meetDate", s.meetDate);
                m.put("meetAddr", s.meetAddr);
            }
            List<Object> items = new ArrayList<>();
            if (s.kind == 2) {
                for (Integer e : s.handlers) {
                    Object[] v = s.votes.get(e);
                    Map<String, Object> it = new LinkedHashMap<>();
                    it.put("name", users.get(e).name);
                    it.put("zjResultZH", v == null ? "待投票" : (Integer) v[0] == 1 ? "同意" : "拒绝");
                    it.put("remark", v == null ? null : v[1]);
                    items.add(it);
                }
            }
            m.put("items", items);
            m.put("imgs", atts(s.imgs));
            out.add(m);
        }
        return out;
    }

    Rec byPro(int proId) {
        for (Rec x : recs.values()) if (x.proId == proId) return x;
        throw new Refused("审批记录不存在");
    }

    Rec byPro(int proId, boolean check) {
        Rec x = byPro(proId);
        if (x.check != check) throw new Refused("审批记录不存在");
        return x;
    }

    boolean votesAgree(Step s) {
        int yes = 0;
        for (Object[] v : s.votes.values()) if ((Integer) v[0] == 1) yes++;
        return yes * 2 > s.votes.size();
    }

    /** GET approval/details and checksDetails: the record, its history and the flags of the step that waits for this user. */
    synchronized Object approvalDetail(Req r, boolean check) {
        User u = user(r);
        Rec x = byPro(r.i("proId"), check);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vo", check ? checkVo(x, u) : applyVo(x, u));
        m.put("process", process(x));
        Step s = current(x);
        int kind = waitsFor(x, u) ? s.kind : 0; // only one flag is set: the client opens one form per flag
        m.put("zhApplying", kind == 1);
        m.put("reFill", kind == 1);
        m.put("zjBtn", kind == 2);
        m.put("summary", kind == 3);
        m.put("applying", kind == 4);
        m.put("finish", kind == 5);
        m.put("sendBack", kind == 4 || kind == 5);
        if (kind == 1) {
            m.put("nextUser", idNames(usersWith("jy")));
            m.put("zjs", idNames(usersWith("zj")));
            if (check && !project(x).experts.isEmpty()) m.put("chooseZJ", idNames(project(x).experts)); // the project's own review panel
        }
        if (kind == 3) {
            m.put("zjResult", votesAgree(x.steps.get(x.steps.size() - 2)));
            m.put("nextUser", idNames(usersWith("hzLeader")));
        }
        if (kind == 4) m.put("nextUser", idNames(usersWith("juLeader")));
        return m;
    }

    /** GET approval/zjResult: a chosen expert's vote, 1 agree / 2 refuse; the last vote moves the record to its 专家组长. */
    synchronized Object vote(Req r) {
        User u = user(r);
        Rec x = byPro(r.i("id"));
        Step s = current(x);
        if (s == null || s.kind != 2 || !s.handlers.contains(u.id)) throw new Refused("当前步骤不由您审批");
        if (s.votes.containsKey(u.id)) throw new Refused("您已投票");
        int v = r.i("zjResult");
        if (v != 1 && v != 2) throw new Refused("投票结果无效");
        s.votes.put(u.id, new Object[]{v, r.s("remark")});
        if (s.votes.size() == s.handlers.size()) {
            int yes = 0;
            for (Object[] o : s.votes.values()) if ((Integer) o[0] == 1) yes++;
            s.state = 1;
            s.exTime = now();
            s.exResult = votesAgree(s) ? 3 : 1;
            s.exRemark = "同意" + yes + "票，拒绝" + (s.votes.size() - yes) + "票";
            open(x, 3, new ArrayList<>(Collections.singletonList(x.recorder)));
        }
        return null;
    }

    /**
     * POST approval/handle. exResult: 3 agree and forward to nextUser, 2 materials incomplete (back to the applicant),
     * 1 refused (the chain ends), 0 final approval.
     */
    synchronized Object handle(Req r) {
        User u = user(r);
        Rec x = byPro(r.i("id"));
        Step s = current(x);
        if (s == null || s.kind == 2 || !s.handlers.contains(u.id)) throw new Refused("当前步骤不由您审批");
        int ex = r.i("exResult");
        int[][] allowed = {{}, {3, 2}, {}, {3, 1}, {3, 1}, {0, 1}};
        if (ex != allowed[s.kind][0] && ex != allowed[s.kind][1]) throw new Refused("审批结果无效");
        List<Integer> next = new ArrayList<>();
        if (ex == 3) {
            String role = s.kind == 1 ? "jy" : s.kind == 3 ? "hzLeader" : "juLeader";
            int n = r.i("nextUser", 0);
            if (!usersWith(role).contains(n)) throw new Refused(s.kind == 1 ? "请选择专家组长" : "请选择审批人");
            next.add(n);
        }
        List<Integer> panel = new ArrayList<>();
        if (s.kind == 1 && ex == 3) {
            panel = ints(r.s("zjList"));
            if (panel.size() < 5 || panel.size() % 2 == 0) throw new Refused("专家至少五位且为奇数");
            if (!usersWith("zj").containsAll(panel) || panel.size() != new java.util.HashSet<>(panel).size())
                throw new Refused("专家选择无效");
            if (r.s("meetDate").isEmpty() || r.s("meetAddr").isEmpty()) throw new Refused("请填写会审时间和地点");
            s.meetDate = r.s("meetDate");
            s.meetAddr = r.s("meetAddr");
        }
        s.state = 1;
        s.exUser = u.id;
        s.exTime = now();
        s.exResult = ex;
        s.exRemark = r.s("exRemark");
        s.imgs.addAll(store(r.files));
        s.handlers = new ArrayList<>(Collections.singletonList(u.id));
        if (ex == 3 && s.kind == 1) {
            x.state = 3;
            x.experts = panel;
            x.recorder = next.get(0);
            open(x, 2, new ArrayList<>(panel));
            notify(x.recorder, 1, what(x) + "会审定于" + s.meetDate + "在" + s.meetAddr + "举行，您为专家组长");
            notify(x.creator, 2, what(x) + "已受理，会审时间" + s.meetDate + "，地点" + s.meetAddr);
        } else if (ex == 3) {
            open(x, s.kind + 1, next);
        } else if (ex == 2) {
            x.state = 2;
            notify(x.creator, 2, what(x) + "材料不齐全，请补充后重新提交：" + s.exRemark);
        } else {
            x.state = ex == 0 ? 5 : 4;
            notify(x.creator, 2, what(x) + (ex == 0 ? "审批通过" : "审批未通过：" + s.exRemark));
        }
        return null;
    }

    // ------------------------------------------------------------------ notices

    synchronized Object noticeList(Req r) {
        User u = user(r);
        List<Object> out = new ArrayList<>();
        List<Notice> all = new ArrayList<>(notices.values());
        Collections.reverse(all);
        for (Notice n : all) {
            if (n.userId != u.id) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n.id);
            m.put("type", n.type);
            m.put("typeZH", n.typeZH);
            m.put("content", n.content);
            m.put("createTime", n.createTime);
            m.put("isRead", n.isRead);
            out.add(m);
        }
        return page(out, r);
    }

    synchronized Object readNotice(Req r) {
        User u = user(r);
        Notice n = notices.get(r.i("id"));
        if (n == null || n.userId != u.id) throw new Refused("消息不存在");
        n.isRead = true;
        return null;
    }

    // ------------------------------------------------------------------ person checks

    Map<String, Object> personJson(PersonCheck pc) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", pc.id);
        m.put("dotId", pc.dotId);
        m.put("dotName", dots.get(pc.dotId).name);
        m.put("state", pc.state);
        m.put("stateZH", pc.state == 0 ? "待排查" : "已排查");
        m.put("yhName", users.get(pc.creator).name);
        m.put("createTime", pc.createTime);
        m.put("createTimeZH", fmt("yyyy-MM-dd HH:mm", pc.createTime));
        m.put("items", pc.items.deepCopy());
        return m;
    }

    static JsonArray itemStr(Req r) {
        try {
            JsonElement e = JsonParser.parseString(r.s("itemStr"));
            if (e.isJsonArray()) return e.getAsJsonArray();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Refused("参数错误: itemStr");
    }

    static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    synchronized Object addPersonCheck(Req r) {
        User u = user(r);
        if (!u.hy || !seesDot(u, r.i("dotId"))) throw new Refused("网点无效");
        JsonArray items = itemStr(r);
        if (items.size() == 0) throw new Refused("请输入完整信息");
        JsonArray kept = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "name").isEmpty() || text(o, "carNumber").isEmpty()) throw new Refused("请输入完整信息");
            JsonObject k = new JsonObject();
            k.addProperty("name", text(o, "name"));
            k.addProperty("carNumber", text(o, "carNumber"));
            kept.add(k);
        }
        PersonCheck pc = new PersonCheck();
        pc.id = nextPerson++;
        pc.dotId = r.i("dotId");
        pc.creator = u.id;
        pc.createTime = now();
        pc.items = kept;
        personChecks.put(pc.id, pc);
        for (Integer i : usersWith("investigation"))
            notify(i, 3, dots.get(pc.dotId).name + "提交了" + kept.size() + "人的人员排查");
        return null;
    }

    /** POST personnel/upInv: the investigator's result and proposal per row, matched by position. */
    synchronized Object fillPersonCheck(Req r) {
        User u = user(r);
        PersonCheck pc = person(r.i("id"));
        if (!u.investigation) throw new Refused("无排查权限");
        if (pc.state != 0) throw new Refused("该排查已提交");
        JsonArray items = itemStr(r);
        if (items.size() != pc.items.size()) throw new Refused("排查人员不一致");
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "result").isEmpty() || text(o, "proposal").isEmpty()) throw new Refused("请输入完整信息");
        }
        for (int i = 0; i < items.size(); i++) {
            JsonObject o = items.get(i).getAsJsonObject(), k = pc.items.get(i).getAsJsonObject();
            k.addProperty("result", text(o, "result"));
            k.addProperty("proposal", text(o, "proposal"));
        }
        pc.state = 1;
        notify(pc.creator, 3, dots.get(pc.dotId).name + "的人员排查已完成");
        return null;
    }

    PersonCheck person(int id) {
        PersonCheck pc = personChecks.get(id);
        if (pc == null) throw new Refused("排查记录不存在");
        return pc;
    }

    /** Bank users see their units' person checks, police all, experts none. */
    synchronized Object personList(Req r) {
        User u = user(r);
        List<Object> out = new ArrayList<>();
        List<PersonCheck> all = new ArrayList<>(personChecks.values());
        Collections.reverse(all);
        for (PersonCheck pc : all) if (u.hy ? seesDot(u, pc.dotId) : u.jc) out.add(personJson(pc));
        return page(out, r);
    }

    synchronized Object personDetail(Req r) {
        user(r);
        return personJson(person(r.i("id")));
    }
}
