// Replacement of the company base library's request: POSTs its params as a JSON body to the
// server's base address plus the path, parses the JSON reply into the callback's declared type
// with fastjson, and answers on the main thread. A non-2xx reply or an error goes to onFailure.
package com.blizzard.tool.network;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetRequest {

    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final JSONObject params = new JSONObject();

    private NetRequest(String url) {
        this.url = UrlHelper.getFullUrl(url);
    }

    public static NetRequest requestBuilder(String url) {
        return new NetRequest(url);
    }

    public NetRequest putParam(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public <T> void execute(IResponse<T> response) {
        String body = params.toString();
        IO.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    String message = read(connection.getErrorStream());
                    MAIN.post(() -> response.onFailure(String.valueOf(code), message));
                    return;
                }
                String reply = read(connection.getInputStream());
                T result = JSON.parseObject(reply, replyType(response));
                MAIN.post(() -> response.onSuccess(result));
            } catch (Exception e) {
                MAIN.post(() -> response.onFailure("-1", String.valueOf(e.getMessage())));
            }
        });
    }

    /** The T of the callback's IResponse<T>, Object where the callback names none. */
    private static Type replyType(IResponse<?> response) {
        for (Class<?> c = response.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == IResponse.class) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
