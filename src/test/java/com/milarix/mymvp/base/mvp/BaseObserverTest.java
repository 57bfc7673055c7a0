/*
 * Runs one Retrofit call through ApiServer against a MockWebServer per case and records which
 * BaseObserver callback fired and with what text. setUp points BaseContent.baseUrl at the server
 * before any call. call enqueues one response and blocks until a callback has written to the
 * result.
 */
package com.milarix.mymvp.base.mvp;

import static org.junit.Assert.assertEquals;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.mymvp.base.BaseContent;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** How the observers sort a real Retrofit answer from a local server into onSuccess / onError. */
public class BaseObserverTest {
    private MockWebServer server;

    @Before
    public void setUp() throws IOException {
        // The server is started and its address written to baseUrl before getService is called in
        // call, so requests reach it.
        server = new MockWebServer();
        server.start();
        BaseContent.baseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private String call(MockResponse response) {
        server.enqueue(response);
        final StringBuilder result = new StringBuilder();
        // blockingSubscribe delivers the callbacks before returning, so the result is complete
        // when read; ysxy is called with an empty parameter map.
        ApiServer.Builder.getService().ysxy(new HashMap<String, String>())
                .blockingSubscribe(new BaseObserver<String>() {
                    @Override
                    public void onError(String msg) {
                        result.append("error:").append(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel<String> model) {
                        result.append("ok:").append(model.getData());
                    }
                });
        return result.toString();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setBody(body).setHeader("Content-Type", "application/json");
    }

    @Test
    public void serverCodesChooseTheCallback() {
        // Code 1 goes to onSuccess with the data. Code 2 passes the server's msg to onError, and
        // code 3 gives "数据解析失败" instead of its msg "other".
        assertEquals("ok:text", call(json("{\"code\":1,\"msg\":\"\",\"data\":\"text\"}")));
        assertEquals("error:密码错误", call(json("{\"code\":2,\"msg\":\"密码错误\",\"data\":null}")));
        assertEquals("error:数据解析失败", call(json("{\"code\":3,\"msg\":\"other\",\"data\":null}")));
    }

    @Test
    public void transportFailuresGiveTheirMessages() throws IOException {
        // HTTP 500 gives "网络异常", a non-numeric code gives "数据解析失败", and a call after shutdown
        // gives "连接错误".
        assertEquals("error:网络异常", call(new MockResponse().setResponseCode(500)));
        assertEquals("error:数据解析失败", call(json("{\"code\":\"abc\"}")));
        server.shutdown();
        assertEquals("error:连接错误", call(new MockResponse()));
    }
}
