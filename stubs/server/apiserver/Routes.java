package apiserver;

import static apiserver.ApiServer.o;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Route;
import apiserver.Data.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The endpoints of the API server stand-in (paths as the app calls them). */
final class Routes {
    private final ApiServer s;
    private final Data d;

    private Routes(ApiServer s) {
        this.s = s;
        this.d = s.data;
    }

    static void install(ApiServer s) {
        new Routes(s).accounts();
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
}
