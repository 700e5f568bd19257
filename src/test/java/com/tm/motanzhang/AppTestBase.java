/*
 * Runs a MockWebServer on the port named by URLs.HOST for each Robolectric test, so the app's real
 * HTTP calls reach this process. Every request is recorded and answered from the answers map by
 * its path. Subclasses fill in answers and preferences and build an activity. They then use idle,
 * click and waitFor so that main-looper callbacks run before they assert.
 */
package com.tm.motanzhang;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tm.motanzhang.common.AppContext;
import com.tm.motanzhang.common.api.URLs;
import com.tm.motanzhang.utils.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend on the api.host port: each test's answers by path; every request recorded. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final MockWebServer server = new MockWebServer();
    /**
     * Keys are encoded paths without the query, so "/api/banner" matches whatever token or sign
     * the app adds to the URL.
     */
    protected final Map<String, String> answers = new HashMap<>();
    /**
     * Copy-on-write because the dispatcher appends from MockWebServer's threads while tests stream
     * over the list.
     */
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start(HttpUrl.get(URLs.HOST).port());
    }

    @After
    public void stopServer() throws Exception {
        // Drained first so callbacks still queued on the main looper run before Glide and the
        // server are torn down.
        idle();
        Glide.tearDown();
        server.shutdown();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds; each round drains the main looper so
        // callbacks posted from okhttp's threads can change what is being polled.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The first request to the path, once it has come. */
    protected RecordedRequest request(String path) throws InterruptedException {
        waitFor(() -> requests.stream().anyMatch(r -> r.getRequestUrl().encodedPath().equals(path)));
        // get() cannot fail here because waitFor has already asserted that a match exists.
        return requests.stream().filter(r -> r.getRequestUrl().encodedPath().equals(path)).findFirst().get();
    }

    protected static void store(String key, String value) {
        Tools.setSharedPreferencesValues(AppContext.applicationContext, key, value);
    }

    protected static void store(String key, int value) {
        Tools.setSharedPreferencesValues(AppContext.applicationContext, key, value);
    }
}
