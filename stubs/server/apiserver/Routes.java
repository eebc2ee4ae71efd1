package apiserver;

import static apiserver.ApiServer.o;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Route;
import apiserver.Data.Chat;
import apiserver.Data.Entry;
import apiserver.Data.Order;
import apiserver.Data.Tip;
import apiserver.Data.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The endpoints of the API server stand-in (paths as the app calls them). */
final class Routes {
    private final ApiServer s;
    private final Data d;

    private Routes(ApiServer s) {
        this.s = s;
        this.d = s.data;
    }

    static void install(ApiServer s) {
        Routes r = new Routes(s);
        r.accounts();
        r.profile();
        r.posts();
        r.feeds();
        r.people();
        r.redbags();
        r.money();
    }

    /** A path anyone may call (a uuid, when sent, must still be valid). */
    private void open(String path, Route r) {
        s.routes.put(path, r);
    }

    /** A path for a logged-in user (r.me). */
    private void user(String path, Route r) {
        s.routes.put(path, r);
        s.needsLogin.put(path, true);
    }

    private static String mobile(Req r) {
        String m = r.need("mobile", "请输入手机号");
        if (!m.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        return m;
    }

    private void accounts() {
        open("/Sms/send", r -> {
            String m = mobile(r);
            boolean known = d.byMobile.containsKey(m);
            if ("1".equals(r.s("type")) ? !known : known) throw new Fail(known ? "该手机号已注册" : "该手机号未注册");
            d.sendSms(m, s::log);
            return o("msg", "发送成功");
        });
        open("/Privilege/register", r -> {
            String m = mobile(r);
            if (d.byMobile.containsKey(m)) throw new Fail("该手机号已注册");
            if (!d.smsOk(m, r.s("code"))) throw new Fail("验证码错误");
            User u = new User();
            u.id = d.id();
            u.mobile = m;
            u.pwd = r.need("password", "请输入密码");
            u.nick = "用户" + m.substring(7);
            u.inviteCode = Data.token(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
            u.imkey = Data.token(32, "abcdefghijklmnopqrstuvwxyz0123456789");
            d.users.put(u.id, u);
            d.byMobile.put(m, u);
            d.smsCodes.remove(m);
            return o("msg", "注册成功");
        });
        open("/Privilege/login", r -> {
            User u = d.byMobile.get(r.s("mobile"));
            if (u == null || !u.pwd.equalsIgnoreCase(r.s("password"))) throw new Fail("手机号或密码错误");
            String uuid = UUID.randomUUID().toString().replace("-", "");
            d.sessions.put(uuid, u);
            return o("msg", "登录成功", "uuid", uuid, "user_id", String.valueOf(u.id), "nick_name", u.nick,
                    "avatar", u.avatar, "sex", u.sex, "birth", u.birth, "background_image", u.background, "city", u.city,
                    "invite_code", u.inviteCode, "sign", u.sign, "partner", u.partner, "imkey", u.imkey, "label", u.labels);
        });
        open("/Privilege/getback", r -> {
            String m = mobile(r);
            User u = d.byMobile.get(m);
            if (u == null) throw new Fail("该手机号未注册");
            if (!d.smsOk(m, r.s("code"))) throw new Fail("验证码错误");
            u.pwd = r.need("password", "请输入密码");
            d.smsCodes.remove(m);
            return o("msg", "修改成功");
        });
    }

    // ---- shared answers ----

    /** Reference data the server holds. */
    private static final List<Float> REWARD_AMOUNTS = Arrays.asList(1f, 2f, 5f, 10f, 20f, 50f);
    private static final String[] REPORT_REASONS = {"色情低俗", "广告骚扰", "政治敏感", "欺诈骗钱", "违法犯罪", "其他"};
    private static final String[] SERVICE_CATEGORIES = {"跑腿代办", "家政保洁", "维修安装", "教育培训", "摄影摄像", "其他"};

    private User user(long id) {
        User u = d.users.get(id);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    private static Map<String, Object> brief(User u) {
        return o("user_id", String.valueOf(u.id), "nick_name", u.nick, "avatar", u.avatar, "sign", u.sign, "sex", u.sex);
    }

    private static boolean visible(Chat c) {
        return !c.deleted && c.published;
    }

    /** The chat named by the "id" parameter (or another), which must be visible. */
    private Chat chat(Req r, String key) {
        Chat c = d.chats.get(r.l(key, -1));
        if (c == null || !visible(c)) throw new Fail("内容不存在");
        return c;
    }

    private static String cover(Chat c) {
        if (c.attach.isEmpty()) return "";
        Map<String, Object> a = c.attach.get(0);
        return String.valueOf(Integer.valueOf(1).equals(a.get("type")) ? a.get("cover") : a.get("url"));
    }

    /** A page of rows: "list" and "page" {p = last page, items = page size, total}. */
    private static <T> Map<String, Object> page(Req r, List<T> all, Function<T, Object> row) {
        int items = Math.max(1, r.i("items", 10)), p = Math.max(1, r.i("p", 1));
        List<Object> list = all.stream().skip((long) (p - 1) * items).limit(items).map(row).collect(Collectors.toList());
        return o("list", list, "page", o("p", Math.max(1, (all.size() + items - 1) / items), "items", items, "total", all.size()));
    }

    private List<Chat> chats(Predicate<Chat> keep, Comparator<Chat> order) {
        return d.chats.values().stream().filter(c -> visible(c) && keep.test(c)).sorted(order).collect(Collectors.toList());
    }

    private static final Comparator<Chat> NEWEST = Comparator.comparingLong((Chat c) -> c.time).thenComparingLong(c -> c.id).reversed();

    private Map<String, Object> item(Chat c, User me) {
        User a = d.users.get(c.uid);
        Map<String, Object> user = brief(a);
        user.put("follow", me != null && me.follows.contains(a.id) ? 1 : 0);
        long rewards = d.tips.stream().filter(t -> t.chat == c).map(t -> t.from).distinct().count();
        List<Object> likers = c.likes.stream().map(id -> o("user_id", String.valueOf(id), "avatar", d.users.get(id).avatar)).collect(Collectors.toList());
        Map<String, Object> m = o("chat_id", c.id, "category", c.category, "content", c.content, "location", c.location,
                "add_time", Data.time(c.time), "sees", c.sees, "comments", c.comments.size(),
                "like", me != null && c.likes.contains(me.id) ? 1 : 0, "likes", c.likes.size(),
                "collect", me != null && c.collects.contains(me.id) ? 1 : 0, "collects", c.collects.size(),
                "reward", c.reward, "rewards", rewards, "user", user, "attach", c.attach, "comment", c.comments, "liker", likers);
        m.putAll(c.extra);
        return m;
    }

    /** Order answer as the payment SDKs take it: WeChat "param" and Alipay "aliparam". */
    private static Map<String, Object> pay(Order o) {
        String nonce = Data.token(16, "abcdefghijklmnopqrstuvwxyz0123456789"), ts = String.valueOf(System.currentTimeMillis() / 1000);
        return o("msg", "请完成支付", "order_no", o.no, "amount", Data.money(o.amount),
                "param", o("appid", "WX_APP_ID_PLACEHOLDER", "partnerid", "1000000001", "prepayid", o.no, "noncestr", nonce,
                        "timestamp", ts, "package", "Sign=WXPay", "paysign", Data.md5(o.no + nonce + ts).toUpperCase()),
                "aliparam", "out_trade_no=" + o.no + "&total_amount=" + Data.money(o.amount) + "&subject=" + o.kind);
    }

    private void smsToOwnMobile(String send, String check) {
        user(send, r -> {
            d.sendSms(r.me.mobile, s::log);
            return o("msg", "发送成功");
        });
        user(check, r -> {
            if (!d.smsOk(r.me.mobile, r.s("code"))) throw new Fail("验证码错误");
            return o("msg", "验证成功");
        });
    }

    // ---- accounts (continued) and profile ----

    private void profile() {
        user("/User/changepwd", r -> {
            if (!r.me.pwd.equalsIgnoreCase(Data.md5(r.s("old")))) throw new Fail("原密码错误");
            r.me.pwd = Data.md5(r.need("new", "请输入新密码"));
            return o("msg", "修改成功");
        });
        smsToOwnMobile("/User/beforechangemobilesms", "/User/beforechangemobilesmsvali");
        smsToOwnMobile("/Userwallet/getbackpwdsendmobile", "/Userwallet/getbackpwdvalimobile");
        user("/User/changemobilesms", r -> {
            String m = mobile(r);
            if (d.byMobile.containsKey(m)) throw new Fail("该手机号已注册");
            d.sendSms(m, s::log);
            return o("msg", "发送成功");
        });
        user("/User/changemobile", r -> {
            String m = mobile(r);
            if (d.byMobile.containsKey(m)) throw new Fail("该手机号已注册");
            if (!d.smsOk(r.me.mobile, r.s("oldcode")) || !d.smsOk(m, r.s("code"))) throw new Fail("验证码错误");
            d.smsCodes.remove(r.me.mobile);
            d.smsCodes.remove(m);
            d.byMobile.remove(r.me.mobile);
            r.me.mobile = m;
            d.byMobile.put(m, r.me);
            return o("msg", "修改成功");
        });
        user("/Userinfoset/setnick", r -> {
            r.me.nick = r.need("nick", "请输入昵称");
            return o("msg", "修改成功");
        });
        user("/Userinfoset/setsign", r -> {
            r.me.sign = r.s("sign");
            return o("msg", "修改成功");
        });
        user("/Userinfoset/setsex", r -> {
            int sex = r.i("sex", 0);
            if (sex != 1 && sex != 2) throw new Fail("性别错误");
            r.me.sex = sex;
            return o("msg", "修改成功");
        });
        user("/Userinfoset/setbirth", r -> {
            r.me.birth = r.need("birth", "请选择生日");
            return o("msg", "修改成功");
        });
        user("/Userinfoset/setcity", r -> {
            r.me.city = r.need("city", "请选择城市");
            return o("msg", "修改成功");
        });
        user("/Userinfoset/setlabel", r -> {
            List<String> labels = new ArrayList<>();
            for (JsonElement e : com.google.gson.JsonParser.parseString(r.s("labels").isEmpty() ? "[]" : r.s("labels")).getAsJsonArray())
                labels.add(e.getAsString());
            if (labels.size() > 10) throw new Fail("最多10个标签");
            r.me.labels = labels;
            return o("msg", "修改成功");
        });
        user("/Userinfoset/getuserlabel", r -> o("label", r.me.labels));
        // the post composer's media upload (PicBaseActivity), the upload that ENDPOINTS.md lists as missing
        user("/Upload/upload", r -> o("msg", "上传成功", "file", store(r, "file")));
        user("/Userinfoset/setavatar", r -> o("msg", "上传成功", "avatar", r.me.avatar = store(r, "avatar")));
        user("/Userinfoset/setbackground", r -> o("msg", "上传成功", "avatar", r.me.background = store(r, "background")));
        // the publish screens' picture upload (PicBaseActivity): one file per request, answered with its URL
        user("/Upload/upload", r -> o("msg", "上传成功", "file", store(r, "file")));
        user("/Visitor/homepage", r -> {
            User u = user(r.l("uid", -1));
            if (u != r.me) u.heats++;
            long fans = d.users.values().stream().filter(x -> x.follows.contains(u.id)).count();
            long friends = u.follows.stream().filter(id -> d.users.get(id).follows.contains(u.id)).count();
            Map<String, Object> user = brief(u);
            user.putAll(o("follow", r.me.follows.contains(u.id) ? 1 : 0, "background_image", u.background,
                    "king_code", String.valueOf(u.id), "city", u.city, "heats", u.heats, "follows", u.follows.size(),
                    "fans", fans, "friends", friends, "label", u.labels));
            List<Object> photo = new ArrayList<>();
            for (Chat c : chats(c -> c.uid == u.id, NEWEST))
                for (Map<String, Object> a : c.attach) if (Integer.valueOf(0).equals(a.get("type"))) photo.add(a.get("url"));
            return o("user", user, "photo", photo);
        });
        open("/Visitor/mychats", r -> {
            long uid = user(r.l("uid", -1)).id;
            return page(r, chats(c -> c.uid == uid, NEWEST), c -> o("chat_id", c.id, "category", c.category,
                    "add_time", Data.time(c.time), "attach_count", c.attach.size(), "content", c.content, "cover", cover(c),
                    "location", c.location));
        });
        user("/Wishcard/card", r -> {
            User u = user(r.l("uid", -1));
            return o("card", d.wishcards.get(u.id));
        });
        user("/Wishcard/set", r -> {
            int type = r.i("type", -1);
            if (type < -1 || type > 5) throw new Fail("心愿类型错误");
            Map<String, Object> card = d.wishcards.computeIfAbsent(r.me.id, k -> o("id", String.valueOf(d.id()), "likes", 0));
            card.put("type", type);
            card.put("content", r.s("content"));
            return o("msg", "设置成功");
        });
        user("/Wishcard/like", r -> {
            Map<String, Object> card = d.wishcards.values().stream().filter(c -> c.get("id").equals(r.s("id"))).findFirst()
                    .orElseThrow(() -> new Fail("心愿卡不存在"));
            if (!d.wishLikes.computeIfAbsent(r.s("id"), k -> new java.util.HashSet<>()).add(r.me.id)) throw new Fail("您已赞过");
            card.put("likes", (Integer) card.get("likes") + 1);
            return o("msg", "点赞成功");
        });
        user("/Index/uplocation", r -> {
            if (r.d("lat") != null && r.d("lng") != null) {
                r.me.lat = r.d("lat");
                r.me.lng = r.d("lng");
            }
            return o();
        });
        open("/Index/qr", r -> {
            User u = d.users.values().stream().filter(x -> x.inviteCode.equals(r.s("code"))).findFirst()
                    .orElseThrow(() -> new Fail("邀请码无效"));
            return o("invite_code", u.inviteCode, "nick_name", u.nick);
        });
    }

    /** Stores the uploaded file part and answers its URL on this server (keeping the file's extension). */
    private String store(Req r, String part) {
        ApiServer.Upload f = r.files.get(part);
        if (f == null || f.bytes.length == 0) throw new Fail("请选择图片");
        int dot = f.name.lastIndexOf('.');
        String name = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? f.name.substring(dot) : ".jpg");
        d.files.put(name, f.bytes);
        return s.baseUrl() + "/files/" + name;
    }

    // ---- posts ----

    private void posts() {
        user("/Chat/addyueyue", r -> {
            Chat c = new Chat();
            c.id = d.id();
            c.uid = r.me.id;
            c.time = System.currentTimeMillis();
            c.category = r.i("category", 1);
            if (c.category < 1 || c.category > 4) throw new Fail("类别错误");
            c.content = r.s("content");
            c.location = r.s("location");
            c.city = r.s("city");
            c.link = r.s("link");
            c.lat = r.d("lat");
            c.lng = r.d("lng");
            c.reward = r.i("reward", 0);
            // a demand (3) or a service (2): its form's price, classify and time
            for (String k : new String[]{"price", "classify", "time"}) if (!r.s(k).isEmpty()) c.extra.put(k, r.s(k));
            if (r.json.get("attach") instanceof JsonArray) {
                for (JsonElement e : r.json.getAsJsonArray("attach")) {
                    JsonObject a = e.getAsJsonObject();
                    int type = a.has("type") ? a.get("type").getAsInt() : 0;
                    c.attach.add(o("type", type, "url", str(a, "file"), "cover", str(a, "cover"),
                            "width", a.has("width") ? a.get("width").getAsInt() : 0, "height", a.has("height") ? a.get("height").getAsInt() : 0));
                }
            }
            if (c.content.isEmpty() && c.attach.isEmpty()) throw new Fail("请填写发布内容");
            if (c.category != 4) {
                d.chats.put(c.id, c);
                return o("msg", "发布成功", "chat_id", c.id);
            }
            // a red packet: published once its order is paid
            c.amount = Data.cents(r.s("amount"));
            c.count = r.i("count", 0);
            c.type = r.i("type", 0);
            if (c.amount <= 0) throw new Fail("请输入红包金额");
            if (c.count <= 0) throw new Fail("请输入红包个数");
            if (c.amount - Math.round(c.amount * Data.RED_PACKET_RATE) < c.count) throw new Fail("单个红包金额不能低于0.01元");
            if (c.type < 0 || c.type > 3) throw new Fail("红包类型错误");
            if (c.type == 0 && (c.lat == null || c.lng == null)) throw new Fail("请选择红包位置");
            c.published = false;
            d.chats.put(c.id, c);
            Map<String, Object> a = pay(d.order(r.me, "redbag", c.amount, r.s("pay"), c, c.content, s::log));
            a.put("chat_id", c.id);
            return a;
        });
        user("/Chat/detail", r -> {
            Chat c = chat(r, "id");
            c.sees++;
            return o("chat", item(c, r.me));
        });
        user("/Chat/like", r -> {
            chat(r, "id").likes.add(r.me.id);
            return o("msg", "点赞成功");
        });
        user("/Chat/unlike", r -> {
            chat(r, "id").likes.remove(r.me.id);
            return o("msg", "已取消点赞");
        });
        user("/Chat/comment", r -> {
            Chat c = chat(r, "id");
            String content = r.need("content", "请输入评论内容");
            User to = r.s("to").isEmpty() ? null : user(r.l("to", -1));
            c.comments.add(o("chat_id", String.valueOf(c.id), "user_id", String.valueOf(r.me.id), "nick_name", r.me.nick,
                    "to_user", to == null ? null : String.valueOf(to.id), "to_nick_name", to == null ? null : to.nick,
                    "content", content, "add_time", Data.time(System.currentTimeMillis())));
            return o("msg", "评论成功");
        });
        user("/Collect/collect", r -> {
            chat(r, "id").collects.add(r.me.id);
            return o("msg", "收藏成功");
        });
        user("/Collect/uncollect", r -> {
            chat(r, "id").collects.remove(r.me.id);
            return o("msg", "已取消收藏");
        });
        user("/Collect/mycollects", r -> page(r, chats(c -> c.collects.contains(r.me.id), NEWEST), c -> o(
                "chat_id", String.valueOf(c.id), "cover", cover(c), "content", c.content, "category", c.category,
                "nick_name", d.users.get(c.uid).nick, "attach_count", c.attach.size(), "add_time", Data.time(c.time))));
        user("/Userchat/delchat", r -> {
            Chat c = chat(r, "id");
            if (c.uid != r.me.id) throw new Fail("只能删除自己发布的内容");
            c.deleted = true;
            return o("msg", "删除成功");
        });
        open("/Chat/servicecategory", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < SERVICE_CATEGORIES.length; i++) list.add(o("id", String.valueOf(i + 1), "name", SERVICE_CATEGORIES[i]));
            return o("list", list);
        });
        open("/Jubao/reason", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < REPORT_REASONS.length; i++) list.add(o("id", String.valueOf(i + 1), "reason", REPORT_REASONS[i]));
            return o("reason", list);
        });
        user("/Jubao/chat", r -> {
            Chat c = chat(r, "chatid");
            int reason = r.i("reasonid", 0);
            if (reason < 1 || reason > REPORT_REASONS.length) throw new Fail("请选择举报原因");
            d.reports.add(o("chat_id", c.id, "user_id", r.me.id, "reason", REPORT_REASONS[reason - 1], "comment", r.s("comment")));
            return o("msg", "举报成功");
        });
        for (String place : new String[]{"hot", "near", "follow"}) {
            open("/Ad/" + place + "ads", r -> o("list", d.ads.stream().filter(a -> place.equals(a.get("place")))
                    .map(a -> o("url", a.get("url"), "link", a.get("link"), "width", a.get("width"), "height", a.get("height"))).collect(Collectors.toList())));
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    // ---- feeds ----

    /** The point a nearby list is measured from: the one sent, else the caller's last reported one. */
    private static double[] point(Req r) {
        if (r.d("lat") != null && r.d("lng") != null) return new double[]{r.d("lat"), r.d("lng")};
        return r.me != null && r.me.lat != null ? new double[]{r.me.lat, r.me.lng} : null;
    }

    private long score(User u) {
        return u.heats + d.chats.values().stream().filter(c -> c.uid == u.id && visible(c)).mapToLong(c -> c.likes.size() + c.comments.size()).sum();
    }

    /** Up to ten users: by popularity, or (given a point) the nearest ones that reported a location. */
    private List<Object> topUsers(double[] at, boolean near) {
        Comparator<User> order = at != null ? Comparator.comparingDouble(u -> Data.distance(at[0], at[1], u.lat, u.lng))
                : Comparator.comparingLong((User u) -> score(u)).reversed();
        return d.users.values().stream().filter(u -> !near || u.lat != null).sorted(order).limit(10)
                .map(u -> o("user_id", String.valueOf(u.id), "nick_name", u.nick, "avatar", u.avatar)).collect(Collectors.toList());
    }

    private void feeds() {
        Comparator<Chat> hot = Comparator.comparingLong((Chat c) -> c.likes.size() + c.comments.size() + c.collects.size()).reversed().thenComparing(NEWEST);
        open("/Find/tophot", r -> o("user", topUsers(null, false)));
        open("/Find/topnear", r -> o("user", topUsers(point(r), true)));
        user("/Find/hosts", r -> {
            Map<String, Object> a = page(r, chats(c -> true, hot), c -> item(c, r.me));
            a.put("host_user", topUsers(null, false));
            return a;
        });
        user("/Find/nears", r -> {
            double[] at = point(r);
            List<Chat> list = at == null ? chats(c -> c.lat != null, NEWEST)
                    : chats(c -> c.lat != null, Comparator.comparingDouble(c -> Data.distance(at[0], at[1], c.lat, c.lng)));
            Map<String, Object> a = page(r, list, c -> item(c, r.me));
            a.put("host_user", topUsers(at, true));
            return a;
        });
        user("/Find/follows", r -> page(r, chats(c -> c.uid == r.me.id || r.me.follows.contains(c.uid), NEWEST), c -> item(c, r.me)));
        user("/Index/index", r -> {
            double[] at = point(r);
            double max = r.d("maxdist") == null ? 1000 : r.d("maxdist");
            Predicate<Double[]> near = ll -> at != null && ll[0] != null && ll[1] != null && Data.distance(at[0], at[1], ll[0], ll[1]) <= max;
            List<Object> users = d.users.values().stream().filter(u -> u != r.me && near.test(new Double[]{u.lat, u.lng}))
                    .map(u -> o("user_id", u.id, "nick_name", u.nick, "avatar", u.avatar, "lat", String.valueOf(u.lat), "lng", String.valueOf(u.lng)))
                    .collect(Collectors.toList());
            Map<String, Object> a = o("user", users);
            String[] keys = {"redbag", "cityredbag", "countryredbag", "platformredbag"};
            for (int type = 0; type < 4; type++) {
                int t = type;
                a.put(keys[t], chats(c -> c.category == 4 && c.type == t && (!c.shares.isEmpty() || c.grabs.containsKey(r.me.id))
                        && (t != 0 || near.test(new Double[]{c.lat, c.lng})) && (t != 1 || !c.city.isEmpty() && c.city.equals(r.s("city"))), NEWEST)
                        .stream().map(c -> {
                            User u = d.users.get(c.uid);
                            return o("chat_id", c.id, "user_id", u.id, "nick_name", u.nick, "avatar", u.avatar, "type", c.type,
                                    "lat", c.lat == null ? null : String.valueOf(c.lat), "lng", c.lng == null ? null : String.valueOf(c.lng),
                                    "receive", c.grabs.containsKey(r.me.id) ? 1 : 0, "content", c.content,
                                    "user", o("user_id", u.id, "nick_name", u.nick, "avatar", u.avatar));
                        }).collect(Collectors.toList()));
            }
            return a;
        });
    }

    // ---- people ----

    private void people() {
        user("/Follow/followuser", r -> {
            User u = user(r.l("uid", -1));
            if (u == r.me) throw new Fail("不能关注自己");
            r.me.follows.add(u.id);
            return o("msg", "关注成功");
        });
        user("/Follow/unfollowuser", r -> {
            r.me.follows.remove(user(r.l("uid", -1)).id);
            return o("msg", "已取消关注");
        });
        Function<User, Object> row = u -> o("nick_name", u.nick, "sign", u.sign, "avatar", u.avatar, "user_id", String.valueOf(u.id));
        user("/Follow/follows", r -> page(r, r.me.follows.stream().map(d.users::get).collect(Collectors.toList()), row));
        user("/Follow/fans", r -> page(r, d.users.values().stream().filter(u -> u.follows.contains(r.me.id)).collect(Collectors.toList()), row));
        user("/Follow/friends", r -> page(r, r.me.follows.stream().map(d.users::get).filter(u -> u.follows.contains(r.me.id))
                .collect(Collectors.toList()), row));
    }

    // ---- red packets ----

    private Chat redbag(Req r) {
        Chat c = chat(r, "id");
        if (c.category != 4) throw new Fail("红包不存在");
        return c;
    }

    private Map<String, Object> redbagInfo(Chat c, User me, long mine) {
        Map<String, Object> chat = item(c, me);
        long given = c.grabs.values().stream().mapToLong(g -> g[0]).sum();
        chat.putAll(o("chat_id", String.valueOf(c.id), "type", c.type, "receive", c.grabs.size(), "count", c.count,
                "receive_amount", Data.money(given), "amount", Data.money(c.amount), "rate", Data.RED_PACKET_RATE,
                "link", c.link, "shares", 0));
        List<Object> receivers = c.grabs.keySet().stream().map(id -> o("user_id", String.valueOf(id), "avatar", d.users.get(id).avatar))
                .collect(Collectors.toList());
        return o("out", mine > 0 ? 0 : 1, "receiveAmount", Data.money(mine), "chat", chat, "receiveuser", receivers);
    }

    private void redbags() {
        user("/Redbag/open", r -> {
            Chat c = redbag(r);
            long mine = d.open(c, r.me);
            return redbagInfo(c, r.me, mine);
        });
        user("/Redbag/detail", r -> {
            Chat c = redbag(r);
            c.sees++;
            long[] g = c.grabs.get(r.me.id);
            Map<String, Object> a = redbagInfo(c, r.me, g == null ? 0 : g[0]);
            a.put("out", c.shares.isEmpty() ? 1 : 0);
            return a;
        });
        user("/Redbag/receiverList", r -> {
            Chat c = redbag(r);
            return page(r, new ArrayList<>(c.grabs.entrySet()), e -> {
                User u = d.users.get(e.getKey());
                return o("avatar", u.avatar, "user_id", String.valueOf(u.id), "nick_name", u.nick,
                        "add_time", Data.time(e.getValue()[1]), "amount", Data.money(e.getValue()[0]));
            });
        });
        user("/Userchat/myredbags", r -> page(r, chats(c -> c.category == 4 && c.uid == r.me.id, NEWEST), c -> o(
                "chat_id", String.valueOf(c.id), "content", c.content, "cover", cover(c), "avatar", r.me.avatar,
                "amount", Data.money(c.amount), "add_time", Data.time(c.time), "chat", o("content", c.content, "cover", cover(c)))));
        user("/Userchat/mychattotalamount", r -> o("total_amount", Data.money(chats(c -> c.category == 4 && c.uid == r.me.id, NEWEST)
                .stream().mapToLong(c -> c.amount).sum())));
        user("/Redbag/myreceivebaglog", r -> page(r, chats(c -> c.grabs.containsKey(r.me.id),
                Comparator.comparingLong((Chat c) -> c.grabs.get(r.me.id)[1]).reversed()), c -> o(
                "chat_id", String.valueOf(c.id), "content", c.content, "cover", cover(c), "avatar", d.users.get(c.uid).avatar,
                "amount", Data.money(c.grabs.get(r.me.id)[0]), "add_time", Data.time(c.grabs.get(r.me.id)[1]),
                "chat", o("content", c.content, "cover", cover(c)))));
        user("/Redbag/myreceivetotalamount", r -> o("total_amount", Data.money(d.sum(r.me.id, Data.LOG_REDBAG, true))));
    }

    // ---- tips, partner, wallet ----

    private Map<String, Object> tipRow(Tip t, User other) {
        return o("chat_id", String.valueOf(t.chat.id), "avatar", other.avatar, "nick_name", other.nick, "amount", Data.money(t.amount),
                "content", t.content, "add_time", Data.time(t.time), "chat", o("content", t.chat.content, "cover", cover(t.chat)));
    }

    private void money() {
        user("/Reward/amounts", r -> o("reward_amount", REWARD_AMOUNTS));
        user("/Reward/reward", r -> {
            Chat c = chat(r, "id");
            if (c.reward != 1) throw new Fail("该内容未开启打赏");
            long amount = Data.cents(r.s("amount"));
            if (amount <= 0) throw new Fail("请选择打赏金额");
            return pay(d.order(r.me, "reward", amount, r.s("pay"), c, r.s("content"), s::log));
        });
        user("/Reward/rewardamount", r -> o("out", Data.money(-d.sum(r.me.id, Data.LOG_REWARD, false)),
                "in", Data.money(d.sum(r.me.id, Data.LOG_REWARD, true))));
        user("/Reward/paylist", r -> page(r, tips(t -> t.from == r.me.id), t -> tipRow(t, d.users.get(t.to))));
        user("/Reward/receiveList", r -> page(r, tips(t -> t.to == r.me.id), t -> tipRow(t, d.users.get(t.from))));
        user("/Reward/userlist", r -> {
            Chat c = chat(r, "id");
            return page(r, tips(t -> t.chat == c), t -> tipRow(t, d.users.get(t.from)));
        });
        user("/Partner/pay", r -> {
            if (r.me.partner != 0) throw new Fail("您已是合伙人");
            return pay(d.order(r.me, "partner", Data.PARTNER_PRICE, r.s("pay"), null, r.s("key"), s::log));
        });
        // The wallet shows the sum of these amounts as the balance and offers it for withdrawal, so they split
        // the balance: what is left of red packet, tip and commission income, then the rest.
        user("/Userwallet/index", r -> {
            long left = r.me.balance;
            long redbag = Math.min(d.sum(r.me.id, Data.LOG_REDBAG, true), left);
            long reward = Math.min(d.sum(r.me.id, Data.LOG_REWARD, true), left -= redbag);
            long commission = Math.min(d.sum(r.me.id, Data.LOG_COMMISSION, true), left -= reward);
            return o("amount", Data.money(left - commission), "partner_amount", Data.money(0),
                    "redbag_amount", Data.money(redbag), "reward_amount", Data.money(reward),
                    "commission_1", Data.money(commission), "commission_2", Data.money(0));
        });
        // No call of the app carries an invite code, so no user has invitees and no commission arises.
        user("/Userwallet/inviteRegister", r -> {
            double c = d.sum(r.me.id, Data.LOG_COMMISSION, true) / 100.0;
            return o("commission_1", c, "commission_2", 0, "total_commission_1", c, "total_commission_2", 0, "inviter_1", 0, "inviter_2", 0);
        });
        user("/Financelog/log", r -> {
            int type = r.i("type", 0);
            List<Entry> list = new ArrayList<>();
            for (Entry e : d.financelog) if (e.uid == r.me.id && (type == 0 || e.type == type)) list.add(0, e);
            return page(r, list, e -> o("type", e.type, "type_text", e.text, "add_time", Data.time(e.time),
                    "amount", (e.amount > 0 ? "+" : "") + Data.money(e.amount)));
        });
        user("/Withdrawals/with", r -> {
            long amount = Data.cents(r.s("amount"));
            if (amount <= 0) throw new Fail("请选择提现金额");
            String account = r.need("account", "请输入支付宝账号"), name = r.need("name", "请输入真实姓名");
            if (amount > r.me.balance) throw new Fail("余额不足");
            r.me.balance -= amount;
            d.book(r.me.id, Data.LOG_OTHER, "提现", -amount);
            d.withdrawals.add(o("user_id", r.me.id, "type", r.s("type"), "amount", Data.money(amount), "account", account, "name", name));
            return o("msg", "提现申请已提交");
        });
    }

    private List<Tip> tips(Predicate<Tip> keep) {
        List<Tip> list = d.tips.stream().filter(keep).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }
}
