package apiserver;

import apiserver.Data.Chat;
import apiserver.Data.Order;
import apiserver.Data.Tip;
import apiserver.Data.User;

/**
 * Test-only: a payment provider's notice to the server stand-in. Billing stand-ins never send one, so orders
 * made by the app stay unpaid; only a test marks one paid, here.
 */
public final class PaymentNotice {
    private PaymentNotice() {
    }

    /**
     * Marks the order paid once and books its effects (a red packet's shares, a reward's income, the partner
     * programme). The order number is in the pay answer ("order_no") and in the log line "ORDER <no> <kind> <amount>".
     */
    public static boolean confirm(ApiServer server, String no) {
        synchronized (server) {
            Data d = server.data;
            Order o = d.orders.get(no);
            if (o == null || o.paid) return false;
            o.paid = true;
            User u = d.users.get(o.uid);
            switch (o.kind) {
                case "redbag": {
                    Chat c = o.chat;
                    long pool = c.amount - Math.round(c.amount * Data.RED_PACKET_RATE);
                    // each share at least one cent, the rest spread at random
                    long[] w = new long[c.count];
                    long total = 0;
                    for (int i = 0; i < c.count; i++) total += (w[i] = 1 + Data.RND.nextInt(100));
                    long left = pool - c.count, given = 0;
                    for (int i = 0; i < c.count; i++) {
                        long extra = i == c.count - 1 ? left - given : left * w[i] / total;
                        given += extra;
                        c.shares.add(1 + extra);
                    }
                    c.published = true;
                    c.time = System.currentTimeMillis();
                    d.book(u.id, Data.LOG_REDBAG, "发红包", -o.amount);
                    break;
                }
                case "reward": {
                    Tip t = new Tip();
                    t.from = u.id;
                    t.to = o.chat.uid;
                    t.amount = o.amount;
                    t.chat = o.chat;
                    t.content = o.content;
                    t.time = System.currentTimeMillis();
                    d.tips.add(t);
                    d.users.get(t.to).balance += o.amount;
                    d.book(u.id, Data.LOG_REWARD, "打赏", -o.amount);
                    d.book(t.to, Data.LOG_REWARD, "收到打赏", o.amount);
                    break;
                }
                default: // partner
                    u.partner = 1;
                    d.book(u.id, Data.LOG_OTHER, "合伙人费用", -o.amount);
            }
            server.log("PAID " + no);
            return true;
        }
    }
}
