package apiserver;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/** The API server stand-in's state in memory: users, sessions, posts, red packets, orders, money. */
final class Data {
    static final SecureRandom RND = new SecureRandom();
    /** Service fee kept from a red packet's amount (shown as "服务费 n%"). */
    static final double RED_PACKET_RATE = 0.05;
    /** Price of the partner programme, in cents. */
    static final long PARTNER_PRICE = 9900;
    /** Financelog types: the tabs of the balance screen are 1 red packets, 2 tips, 3 commission. */
    static final int LOG_REDBAG = 1, LOG_REWARD = 2, LOG_COMMISSION = 3, LOG_OTHER = 4;

    static final class User {
        long id;
        String mobile, pwd, nick, avatar = "", background = "", birth = "", city = "", sign = "", inviteCode, imkey;
        int sex, partner;
        long heats, balance; // balance in cents
        List<String> labels = new ArrayList<>();
        Double lat, lng;
        final Set<Long> follows = new LinkedHashSet<>();
    }

    static final class Chat {
        long id, uid, time;
        int category, reward, sees, type, count;
        String content = "", location = "", city = "", link = "";
        Double lat, lng;
        List<Map<String, Object>> attach = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>(), collects = new LinkedHashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
        boolean deleted, published = true;
        long amount; // red packet: amount paid, in cents
        final List<Long> shares = new ArrayList<>(); // red packet: the shares not yet taken
        final Map<Long, long[]> grabs = new LinkedHashMap<>(); // user id -> {cents, time}
        final Map<String, Object> extra = new LinkedHashMap<>(); // a demand's or service's form values
    }

    static final class Order {
        String no, kind, pay, content;
        long uid, amount;
        Chat chat;
        boolean paid;
    }

    static final class Entry {
        long uid, amount, time;
        int type;
        String text;
    }

    static final class Tip {
        long from, to, amount, time;
        Chat chat;
        String content;
    }

    long nextId = 10000;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> byMobile = new HashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>(); // mobile -> last code sent
    final Map<Long, Chat> chats = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Entry> financelog = new ArrayList<>();
    final List<Tip> tips = new ArrayList<>();
    final List<Map<String, Object>> ads = new ArrayList<>(), reports = new ArrayList<>(), withdrawals = new ArrayList<>();
    final Map<Long, Map<String, Object>> wishcards = new HashMap<>(); // user id -> card
    final Map<String, Set<Long>> wishLikes = new HashMap<>(); // card id -> likers
    final Map<String, byte[]> files = new HashMap<>();

    long id() {
        return ++nextId;
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String token(int len, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < len; i++) b.append(alphabet.charAt(RND.nextInt(alphabet.length())));
        return b.toString();
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** Cents as yuan text with two decimals ("12.30"). */
    static String money(long cents) {
        return (cents < 0 ? "-" : "") + Math.abs(cents) / 100 + "." + String.format("%02d", Math.abs(cents) % 100);
    }

    /** Yuan text ("10", "10.0", "0.5") as cents; -1 when it is no amount. */
    static long cents(String yuan) {
        try {
            return new java.math.BigDecimal(yuan.trim().replace(",", "")).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValueExact();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    String sendSms(String mobile, Consumer<String> log) {
        String code = token(6, "0123456789");
        smsCodes.put(mobile, code);
        log.accept("SMS " + mobile + " " + code);
        return code;
    }

    boolean smsOk(String mobile, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(mobile));
    }

    void book(long uid, int type, String text, long amount) {
        Entry e = new Entry();
        e.uid = uid;
        e.type = type;
        e.text = text;
        e.amount = amount;
        e.time = System.currentTimeMillis();
        financelog.add(e);
    }

    long sum(long uid, int type, boolean incoming) {
        long s = 0;
        for (Entry e : financelog) if (e.uid == uid && e.type == type && (e.amount > 0) == incoming) s += e.amount;
        return s;
    }

    Order order(User u, String kind, long amount, String pay, Chat chat, String content, Consumer<String> log) {
        Order o = new Order();
        o.no = System.currentTimeMillis() + token(6, "0123456789");
        o.uid = u.id;
        o.kind = kind;
        o.amount = amount;
        o.pay = pay;
        o.chat = chat;
        o.content = content;
        orders.put(o.no, o);
        log.accept("ORDER " + o.no + " " + kind + " " + money(amount));
        return o;
    }

    /** Takes one share of a published red packet for the user, once; answers the user's share (0: none left). */
    long open(Chat c, User u) {
        long[] g = c.grabs.get(u.id);
        if (g != null) return g[0];
        if (c.shares.isEmpty()) return 0;
        long share = c.shares.remove(0);
        c.grabs.put(u.id, new long[]{share, System.currentTimeMillis()});
        u.balance += share;
        book(u.id, LOG_REDBAG, "领取红包", share);
        return share;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
