// Part of the shop server stand-in: accounts (log in, sign up, passwords, WeChat binding, profile,
// settings), SMS codes and uploads.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class UserApi {
    /** Phone -> the last SMS code sent to it. */
    static final Map<String, String> CODES = new ConcurrentHashMap<>();

    static void register(ShopServer shop) {
        shop.on("Index/login", request -> {
            String phone = request.need("phone");
            String password = request.need("password");
            for (JsonElement row : shop.table("users")) {
                JsonObject user = row.getAsJsonObject();
                if (user.get("phone").getAsString().equals(phone)
                        && user.get("password").getAsString().equals(password)) {
                    return signIn(shop, user);
                }
            }
            throw new ShopServer.Failure("账号或密码错误");
        });
        shop.on("Index/send_code", request -> {
            // The code is only kept in CODES under the phone and the answer is empty; no text
            // message is sent in this stub, unlike a real SMS service, so checkCode can only be
            // passed by reading the code from CODES.
            String code = String.format("%06d", new Random().nextInt(1000000));
            CODES.put(request.need("phone"), code);
            return null;
        });
        shop.on("Index/upload", request -> {
            byte[] file = request.files.get("file");
            if (file == null) {
                throw new ShopServer.Failure("missing file");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("img", shop.store(file));
            return answer;
        });
        shop.on("Index/register", request -> {
            JsonObject user = newUser(shop, request);
            return signIn(shop, user);
        });
        shop.on("Index/find_password", request -> {
            String phone = request.need("phone");
            JsonObject user = find(shop, phone);
            if (user == null) {
                throw new ShopServer.Failure("该手机号未注册");
            }
            String password = same(request.need("newpwd"), request.get("confirmpwd"));
            checkCode(phone, request.get("phone_code"));
            user.addProperty("password", password);
            return null;
        });
        // WeChat binding: 1 when the phone has an account to bind to, 2 when a new one is made.
        shop.on("User/ByOpenid_first", request -> {
            request.need("openid");
            JsonObject answer = new JsonObject();
            answer.addProperty("wxtype", find(shop, request.need("phone")) == null ? 2 : 1);
            return answer;
        });
        shop.on("User/ByOpenid_none", request -> {
            JsonObject user = newUser(shop, request);
            bindWechat(user, request);
            user.addProperty("nickname", request.get("nickname"));
            user.addProperty("headimgurl", request.get("headimgurl"));
            return signIn(shop, user);
        });
        shop.on("User/ByOpenid_be", request -> {
            String phone = request.need("phone");
            JsonObject user = find(shop, phone);
            if (user == null) {
                throw new ShopServer.Failure("该手机号未注册");
            }
            checkCode(phone, request.get("phone_code"));
            bindWechat(user, request);
            return signIn(shop, user);
        });
        shop.on("User/update_password", request -> {
            JsonObject user = request.user();
            if (!user.get("password").getAsString().equals(request.get("oldpwd"))) {
                throw new ShopServer.Failure("原密码错误");
            }
            user.addProperty("password", same(request.need("newpwd"), request.get("confirmpwd")));
            return null;
        });
        // The code goes to the account's phone; confirm_phone1 and 2 are the new phone twice.
        shop.on("User/update_phone", request -> {
            JsonObject user = request.user();
            String phone = request.need("phone");
            if (!phone.equals(user.get("phone").getAsString())) {
                throw new ShopServer.Failure("原手机号不正确");
            }
            String newPhone = request.need("confirm_phone1");
            if (!newPhone.equals(request.get("confirm_phone2"))) {
                throw new ShopServer.Failure("两次输入的手机号不一致");
            }
            if (find(shop, newPhone) != null) {
                throw new ShopServer.Failure("该手机号已注册");
            }
            checkCode(phone, request.get("code"));
            user.addProperty("phone", newPhone);
            return null;
        });
        shop.on("User/pay_password", request -> {
            JsonObject user = request.user();
            String password = same(request.need("pay_password"), request.get("confirm_pay_password"));
            checkCode(user.get("phone").getAsString(), request.get("phone_code"));
            user.addProperty("pay_password", password);
            user.addProperty("haspay", "1");
            return null;
        });
        shop.on("User/feedback", request -> {
            JsonObject feedback = new JsonObject();
            feedback.add("user_id", request.user().get("user_id"));
            feedback.addProperty("phone", request.need("phone"));
            feedback.addProperty("content", request.need("content"));
            shop.table("feedback").add(feedback);
            return null;
        });
        shop.on("Index/get_contact_type", request -> shop.db.get("contact"));
        shop.on("User/userindex", request -> {
            JsonObject user = request.user();
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"user_id", "nickname", "phone", "headimgurl", "realname", "sex", "is_shop"}) {
                answer.add(key, user.get(key));
            }
            answer.addProperty("tuijian", ShopServer.text(user, "first_leader_phone"));
            answer.addProperty("isagent", number(user, "isagent"));
            answer.addProperty("agent_level", number(user, "agent_level"));
            answer.add("ad", shop.db.get("mine_ad"));
            String level = ShopServer.text(user, "level");
            answer.addProperty("level_id", level);
            for (JsonElement row : shop.table("levels")) {
                if (level.equals(ShopServer.text(row.getAsJsonObject(), "level_id"))) {
                    answer.add("level_name", row.getAsJsonObject().get("level_name"));
                    answer.add("icon", row.getAsJsonObject().get("icon"));
                }
            }
            return answer;
        });
        shop.on("User/update_headimg", request -> {
            request.user();
            byte[] file = request.files.get("headimg");
            if (file == null) {
                throw new ShopServer.Failure("请选择头像");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("headimgurl", shop.store(file));
            return answer;
        });
        shop.on("User/update_info", request -> {
            JsonObject user = request.user();
            user.addProperty("nickname", request.need("nickname"));
            user.addProperty("sex", request.need("sex"));
            if (!request.get("headimg").isEmpty()) {
                user.addProperty("headimgurl", request.get("headimg"));
            }
            return null;
        });
    }

    /** Starts a session for the user and answers the user as the app stores it. */
    static JsonObject signIn(ShopServer shop, JsonObject user) {
        String session = UUID.randomUUID().toString();
        shop.sessions.put(session, user);
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        answer.remove("pay_password");
        answer.addProperty("PHPSESSID", session);
        return answer;
    }

    /** Checks the SMS code that send_code gave the phone; a code is good once. */
    static void checkCode(String phone, String code) throws ShopServer.Failure {
        if (code.isEmpty() || !code.equals(CODES.get(phone))) {
            throw new ShopServer.Failure("验证码错误");
        }
        CODES.remove(phone);
    }

    /** The user with this phone, or null. */
    private static JsonObject find(ShopServer shop, String phone) {
        for (JsonElement row : shop.table("users")) {
            if (phone.equals(ShopServer.text(row.getAsJsonObject(), "phone"))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds an account from phone, phone_code, password, repassword and the optional tj_phone. */
    private static JsonObject newUser(ShopServer shop, ShopServer.Request request) throws ShopServer.Failure {
        String phone = request.need("phone");
        if (find(shop, phone) != null) {
            throw new ShopServer.Failure("该手机号已注册");
        }
        String password = same(request.need("password"), request.get("repassword"));
        JsonObject leader = null;
        if (!request.get("tj_phone").isEmpty()) {
            leader = find(shop, request.get("tj_phone"));
            if (leader == null) {
                throw new ShopServer.Failure("推荐人不存在");
            }
        }
        checkCode(phone, request.get("phone_code"));
        int id = 0;
        for (JsonElement row : shop.table("users")) {
            id = Math.max(id, number(row.getAsJsonObject(), "user_id"));
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(id + 1));
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("pay_password", "");
        user.addProperty("haspay", "0");
        user.addProperty("nickname", phone);
        user.addProperty("realname", "");
        user.addProperty("username", phone);
        user.addProperty("sex", "");
        user.addProperty("headimgurl", "");
        user.addProperty("level", "0");
        user.addProperty("money", "0.00");
        user.addProperty("is_shop", 0);
        user.addProperty("wxtype", 10);
        if (leader != null) {
            user.add("first_leader", leader.get("user_id"));
            user.add("first_leader_phone", leader.get("phone"));
            user.add("first_leader_name", leader.get("nickname"));
        }
        shop.table("users").add(user);
        return user;
    }

    private static void bindWechat(JsonObject user, ShopServer.Request request) throws ShopServer.Failure {
        user.addProperty("openid", request.need("openid"));
        user.addProperty("unionid", request.get("unionid"));
        user.addProperty("wxtype", 0);
    }

    /** The password when its confirmation matches. */
    private static String same(String password, String confirm) throws ShopServer.Failure {
        if (!password.equals(confirm)) {
            throw new ShopServer.Failure("两次输入的密码不一致");
        }
        return password;
    }

    private static int number(JsonObject row, String key) {
        try {
            return Integer.parseInt(ShopServer.text(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
