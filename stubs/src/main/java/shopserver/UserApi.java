// Part of the shop server stand-in: accounts (log in, SMS codes) and uploads.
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
}
