/*
 * Shared OkHttp client that posts form or multipart bodies to the API base URL taken from app
 * resources. Each call is tagged with a caller-chosen object. Every answer is parsed as JSON, with
 * "code" 0 meaning success. The "data" value or an error message is then posted to the main
 * thread, where a call cancelled through cancelTag is dropped before its callback.
 */
package com.selrono.yqzb.net.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.selrono.yqzb.AiAiApplication;
import com.selrono.yqzb.R;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Posts to the API server and hands each answer's "data", or its error, to the main thread. */
public class OkHttpUtils {
	/**
	 * For each call, one of these two methods runs, on the main thread; neither runs if the call
	 * was cancelled.
	 */
	public interface ResultCallback {
		void onSuccess(Object data);

		void onError(String msg);
	}

	private static final OkHttpUtils instance = new OkHttpUtils();
	private final OkHttpClient client = new OkHttpClient();

	public static OkHttpUtils getInstance() {
		return instance;
	}

	public static String url(String path) {
		// Joins the resource value and the path as-is, so any separator must already be in one of
		// them. This needs the Application to be created first.
		return AiAiApplication.getInstance().getString(R.string.api_base) + path;
	}

	public void post(Object tag, String path, Map<String, String> params, ResultCallback cb) {
		FormBody.Builder form = new FormBody.Builder();
		for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
		send(tag, path, form.build(), cb);
	}

	public void upload(Object tag, String path, Map<String, String> params, File file, ResultCallback cb) {
		MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
		for (Map.Entry<String, String> e : params.entrySet()) body.addFormDataPart(e.getKey(), e.getValue());
		// The file is always sent as image/jpeg under the part name "file", whatever its real
		// type.
		body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
		send(tag, path, body.build(), cb);
	}

	public void cancelTag(Object tag) {
		// Copies the queued calls and then adds the running ones, so both kinds are matched
		// against the tag. A cancelled running call still reaches onFailure, but deliver skips it.
		List<Call> calls = new ArrayList<>(client.dispatcher().queuedCalls());
		calls.addAll(client.dispatcher().runningCalls());
		for (Call call : calls) {
			if (tag.equals(call.request().tag())) call.cancel();
		}
	}

	private void send(Object tag, String path, RequestBody body, final ResultCallback cb) {
		client.newCall(new Request.Builder().url(url(path)).tag(tag).post(body).build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				deliver(call, cb, null, "网络连接失败，请稍后重试");
			}

			@Override
			public void onResponse(Call call, Response response) {
				try {
					JSONObject json = new JSONObject(response.body().string());
					// A missing code defaults to 1, so an answer without a code counts as an
					// error. For example, {"code":0,"data":[]} succeeds, and {"code":2,"msg":"x"}
					// reports "x".
					boolean ok = json.optInt("code", 1) == 0;
					// On success, data is whatever "data" holds, or null if it is absent. On
					// error, the server's msg is used, or "请求失败" when there is none.
					deliver(call, cb, json.opt("data"), ok ? null : json.optString("msg", "请求失败"));
				} catch (Exception e) {
					deliver(call, cb, null, "数据解析失败");
				} finally {
					// Closes the response on every path, including after a parse failure.
					response.close();
				}
			}
		});
	}

	private void deliver(final Call call, final ResultCallback cb, final Object data, final String error) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Checked on the main thread when the runnable runs. A cancel issued after the
				// network answered, but before this point, still suppresses the callback.
				if (call.isCanceled()) return;
				if (error == null) cb.onSuccess(data);
				else cb.onError(error);
			}
		});
	}
}
