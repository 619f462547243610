// Stand-in for the app's own API server, which cannot be had here: a small HTTP server on this
// machine (port 8787; the app's api_base setting points at it) with its data in memory from a small
// seed. Form POSTs answer {"code":0,"data":...} or {"code":1,"msg":"..."}. Its SMS gateway is its
// log, and billing is not rebuilt: orders stay unpaid.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class ApiServer implements HttpHandler {
	public static final Map<Integer, JSONObject> users = new ConcurrentHashMap<>();
	public static final Map<String, String> codes = new ConcurrentHashMap<>();
	public static final List<JSONObject> orders = Collections.synchronizedList(new ArrayList<>());
	public static final Map<String, byte[]> faces = new ConcurrentHashMap<String, byte[]>();
	static final Map<Integer, String> passwords = new HashMap<>();
	/** What a user may change with user/update. */
	static final String[] EDITABLE = {"face", "nick", "height", "weight", "likeType", "purpose", "hobbies", "girlType", "bust", "waistline", "hipline", "birth"};
	static JSONArray hosts = new JSONArray(), banners, notices, points, rechargeItems;
	static JSONObject version;
	static int nextUserId = 10003;

	public static synchronized void start() throws IOException, JSONException {
		if (version != null) return;
		users.put(10001, user(10001, "阿杰", 1, "13800000001", 500, 3000, "1990-05-20").put("follows", new JSONArray("[1,2]")));
		users.put(10002, user(10002, "小雪", 2, "13800000002", 100, 800, "1996-03-08"));
		String[] names = {"小美", "甜甜", "安琪", "若曦", "可可", "糖糖"}, cities = {"北京", "上海", "广州", "深圳", "杭州", "成都"};
		for (int i = 0; i < names.length; i++) {
			hosts.put(new JSONObject().put("userId", i + 1).put("nick", names[i]).put("face", "").put("age", 20 + i)
					.put("city", cities[i]).put("online", i % 2 == 0).put("price", 10 * (i + 1)));
		}
		banners = new JSONArray("[{id:1,image:'',url:'terms'},{id:2,image:'',url:'terms'}]");
		notices = new JSONArray("[{id:'n1',msg:\"<font color='#d4a017'>小美</font> 开始视频聊天啦\",serveUserId:1,displayTime:5000},"
				+ "{id:'n2',msg:\"<font color='#d4a017'>甜甜</font> 收到了一份礼物\",serveUserId:2,displayTime:5000}]");
		points = new JSONArray("[{id:1,name:'100艾币',type:1,point:1000,image:''},{id:2,name:'10元现金',type:2,point:2000,image:''},"
				+ "{id:3,name:'精美礼品',type:3,point:5000,image:''}]");
		rechargeItems = new JSONArray("[{itemId:1,name:'60艾币',coin:60,price:6},{itemId:2,name:'300艾币',coin:300,price:30},"
				+ "{itemId:3,name:'980艾币',coin:980,price:98}]");
		version = new JSONObject("{versionCode:1,url:'',desc:'当前已是最新版本'}");
		// Robolectric loads this class anew for each sandbox: a copy from another sandbox gives
		// the port up to this one.
		Object running = System.getProperties().get("server.ApiServer");
		if (running instanceof HttpServer) ((HttpServer) running).stop(0);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8787), 0);
		System.getProperties().put("server.ApiServer", server);
		server.createContext("/", new ApiServer());
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	static JSONObject user(int id, String nick, int sex, String phone, int coin, int point, String birth) throws JSONException {
		return new JSONObject("{auth:0,freeze:false,face:'',likeType:'温柔',purpose:'交友',hobbies:'旅行',girlType:'甜美',"
				+ "bust:86,waistline:60,hipline:88}").put("userId", id).put("nick", nick).put("sex", sex).put("phone", phone)
				.put("aiCoin", coin).put("point", point).put("height", sex == 1 ? 178 : 165).put("weight", sex == 1 ? 70 : 48)
				.put("birth", birth);
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath().substring(1);
		byte[] body = ex.getRequestBody().readAllBytes();
		String type = "application/json";
		try {
			Object data;
			if (path.startsWith("files/")) {
				data = faces.get(path.substring(6));
				type = "image/jpeg";
			} else if (path.equals("terms")) {
				data = "<html><body><h3>使用条款和隐私政策</h3><p>请文明交友，遵守法律法规。</p></body></html>";
				type = "text/html; charset=utf-8";
			} else {
				String contentType = ex.getRequestHeaders().getFirst("Content-Type");
				Map<String, String> p = new HashMap<>();
				byte[] file = contentType.startsWith("multipart/") ? multipart(body, contentType, p) : form(body, p);
				data = answer(path, p, file, "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/");
				data = new JSONObject().put("code", 0).put("data", data == null ? JSONObject.NULL : data);
			}
			reply(ex, type, data instanceof byte[] ? (byte[]) data : String.valueOf(data).getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			String msg = e instanceof IllegalArgumentException ? e.getMessage() : "服务器错误";
			reply(ex, type, ("{\"code\":1,\"msg\":" + JSONObject.quote(msg) + "}").getBytes(StandardCharsets.UTF_8));
		}
	}

	static JSONObject userOf(Map<String, String> p) {
		JSONObject u = users.get(Integer.parseInt(p.get("userId")));
		if (u == null) throw new IllegalArgumentException("用户不存在");
		return u;
	}

	/** Four to a page, pages from 0. */
	static JSONObject page(JSONArray all, Map<String, String> p) throws JSONException {
		int page = Integer.parseInt(p.get("page"));
		JSONArray list = new JSONArray();
		for (int i = page * 4; i < Math.min(all.length(), page * 4 + 4); i++) list.put(all.get(i));
		return new JSONObject().put("list", list);
	}

	static void checkCode(Map<String, String> p) {
		String code = codes.get(p.get("phone"));
		if (code == null || !code.equals(p.get("code"))) throw new IllegalArgumentException("验证码错误");
	}

	static synchronized Object answer(String path, Map<String, String> p, byte[] file, String filesUrl) throws JSONException {
		String phone = p.get("phone");
		switch (path) {
			case "sms/send":
				if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new IllegalArgumentException("手机号码格式错误");
				codes.put(phone, String.format("%06d", (int) (Math.random() * 1000000)));
				System.out.println("[SMS] " + phone + " 验证码 " + codes.get(phone));
				return null;
			case "user/checkCode":
				checkCode(p);
				return null;
			case "user/register":
				checkCode(p);
				for (JSONObject u : users.values()) {
					if (u.optString("phone").equals(phone)) throw new IllegalArgumentException("该手机号已注册");
				}
				if (p.get("nick") == null || p.get("nick").trim().isEmpty()) throw new IllegalArgumentException("请输入昵称");
				JSONObject created = user(nextUserId, p.get("nick").trim(), "2".equals(p.get("sex")) ? 2 : 1, phone, 0, 0, "");
				passwords.put(nextUserId, p.get("password"));
				users.put(nextUserId++, created);
				codes.remove(phone);
				return created;
			case "user/init":
				return new JSONObject().put("user", userOf(p)).put("notices", notices);
			case "user/get":
				return userOf(p);
			case "user/update":
				JSONObject u = userOf(p), changed = new JSONObject(p.get("user"));
				for (String key : EDITABLE) {
					if (changed.has(key)) u.put(key, changed.get(key));
				}
				return u;
			case "user/wealth":
				return new JSONObject().put("aiCoin", userOf(p).optInt("aiCoin")).put("point", userOf(p).optInt("point"));
			case "main/hot":
				return page(hosts, p).put("banners", banners);
			case "main/atten":
				JSONArray followed = new JSONArray();
				JSONArray ids = userOf(p).optJSONArray("follows"); // host n stands at n - 1, as items do
				for (int i = 0; ids != null && i < ids.length(); i++) followed.put(hosts.get(ids.getInt(i) - 1));
				return page(followed, p);
			case "auth/info":
				return new JSONObject().put("auth", userOf(p).optInt("auth"));
			case "auth/apply":
				if (userOf(p).optString("phone").isEmpty()) throw new IllegalArgumentException("请先绑定手机");
				return new JSONObject().put("auth", userOf(p).put("auth", 1).getInt("auth"));
			case "version/check":
				return version;
			case "point/list":
				return "0".equals(p.get("page")) ? points : new JSONArray();
			case "recharge/list":
				return rechargeItems;
			case "order/create":
				JSONObject item = rechargeItems.optJSONObject(Integer.parseInt(p.get("itemId")) - 1); // item n stands at n - 1
				if (item == null) throw new IllegalArgumentException("商品不存在");
				JSONObject order = new JSONObject().put("orderId", orders.size() + 1).put("userId", userOf(p).getInt("userId"))
						.put("itemId", item.getInt("itemId")).put("payWay", Integer.parseInt(p.get("payWay")))
						.put("price", item.getInt("price")).put("state", "unpaid");
				orders.add(order);
				return order;
			case "upload/face":
				if (file == null || file.length == 0) throw new IllegalArgumentException("图片为空");
				String name = "face_" + userOf(p).getInt("userId") + "_" + System.nanoTime() + ".jpg";
				faces.put(name, file);
				return new JSONObject().put("url", filesUrl + name);
		}
		throw new IllegalArgumentException("未知接口 " + path);
	}

	static byte[] form(byte[] body, Map<String, String> p) throws IOException {
		for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return null;
	}

	/** Reads the form fields of a multipart body into p and returns the bytes of its file part. */
	static byte[] multipart(byte[] body, String type, Map<String, String> p) {
		String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
		byte[] file = null;
		for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
			int split = part.indexOf("\r\n\r\n"), n = part.indexOf("name=\"") + 6;
			if (split < 0) continue;
			byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
			if (part.substring(0, split).contains("filename=")) file = content;
			else p.put(part.substring(n, part.indexOf('"', n)), new String(content, StandardCharsets.UTF_8));
		}
		return file;
	}

	static void reply(HttpExchange ex, String type, byte[] data) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, data.length);
		ex.getResponseBody().write(data);
		ex.close();
	}
}
