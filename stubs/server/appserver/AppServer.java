// 替身：应用服务端，按 data.json 的数据应答
package appserver;

import android.content.Context;

import com.lanrelor.monkey.rubikapp.R;
import com.rubik.lanrelor.rubikui.utils.AesUtils;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import org.json.*;

public class AppServer {

    public static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static JSONObject data;
    private static String address;

    public static synchronized void start(Context context) throws Exception {
        if (data != null) {
            return;
        }
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/appserver/data.json")), "UTF-8"));
        address = context.getString(R.string.server_url);
        URL url = new URL(address);
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String api = exchange.getRequestURI().getPath().substring(1);
                String body;
                try {
                    body = api.startsWith("page/") ? data.getJSONObject("pages").optString(api.substring(5))
                            : answer(api, new JSONObject(new Scanner(exchange.getRequestBody(), "UTF-8")
                            .useDelimiter("\\A").next())).toString();
                } catch (JSONException e) {
                    body = "{\"ret_code\":1}";
                }
                byte[] bytes = body.getBytes("UTF-8");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        server.start();
    }

    private static JSONObject answer(String api, JSONObject request) throws JSONException {
        JSONObject result = new JSONObject().put("ret_code", 0);
        String phone = request.optString("login_name", request.optString("phone"));
        JSONObject user = data.getJSONObject("users").optJSONObject(phone);
        switch (api) {
            case "U001014":
                if (user == null || !(request.has("password")
                        ? AesUtils.a(user.getString("password")).equals(request.getString("password"))
                        : codes.remove(phone, request.optString("valid")))) {
                    return refuse("账号或密码错误");
                }
                return result.put("user", user.get("user")).put("push_account", "patient_" + phone)
                        .put("S", UUID.randomUUID().toString());
            case "U001002":
                codes.put(phone, String.format("%06d", new Random().nextInt(1000000)));
                return result;
            case "Z013001":
                JSONArray functions = data.getJSONArray("functions");
                JSONArray page = new JSONArray();
                int size = request.getInt("page_size");
                for (int i = (request.getInt("page_no") - 1) * size; i < functions.length() && page.length() < size; i++) {
                    page.put(functions.get(i));
                }
                return result.put("list", page);
            case "PatientHP":
                return result.put("news_count", data.getLong("news_count"));
            case "Z015002":
                String key = request.getString("key");
                return data.getJSONObject("pages").has(key) ? result.put("web_url", address + "page/" + key) : refuse(key);
            default:
                return refuse(api);
        }
    }

    private static JSONObject refuse(String info) throws JSONException {
        return new JSONObject().put("ret_code", 1).put("ret_info", info);
    }
}
