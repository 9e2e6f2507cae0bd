package com.solvidor.coolledcallerscreen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.rules.ExternalResource;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A test's own server (MockWebServer) that the app is pointed at through "server.url": it answers
 * each path from routes (404 when absent) and records the paths asked for.
 */
final class TestServer extends ExternalResource {

    final MockWebServer web = new MockWebServer();
    final Map<String, MockResponse> routes = new ConcurrentHashMap<>();
    /**
     * Written from MockWebServer's threads while the test reads, hence the concurrent collections.
     */
    final List<String> paths = new CopyOnWriteArrayList<>();

    @Override
    protected void before() throws Throwable {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                MockResponse response = routes.get(request.getPath());
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        web.start();
        // Set after start, since the port is only known then.
        System.setProperty("server.url", web.url("/").toString());
    }

    @Override
    protected void after() {
        try {
            // Shutdown errors are dropped so they cannot hide the test's own result.
            web.shutdown();
        } catch (Exception ignored) {
        }
    }

    String url(String path) {
        return web.url(path).toString();
    }

    /** Serves body (JSON written with ' for ") at path. */
    void json(String path, String body) {
        // Every ' becomes ", so a value in body cannot hold an apostrophe.
        routes.put(path, new MockResponse().setBody(body.replace('\'', '"')));
    }

    /** Runs the paused main looper (where Retrofit and AsyncTask post back) until done, 10 s at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // On timeout this returns quietly. The caller's own assertion then fails.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Runs once more, so work posted during the last sleep is done.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root whose text is text, or null. */
    static View findText(View root, String text) {
        // contentEquals also matches styled text. The search is depth-first, and the first match
        // in child order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
