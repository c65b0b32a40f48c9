/*
 * Checks GetBackendConfigClient against a real HTTP server on loopback that serves the stub JSON
 * files, while the Application's own startup fetch runs against the same server. Two requests go
 * out: app "1" has a file and should parse into a Config, and app "2" has none, so the server's
 * not-found branch should answer 404. Both callbacks arrive on the main looper, so the test pumps
 * that looper until every expected result has landed. The test also expects the static
 * RingtonesApplication.config to have been replaced by the startup fetch, and resets it after each
 * test.
 */
package norvovex.birdsringtones.tonosdepajaros.helper.retrofit.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import norvovex.birdsringtones.tonosdepajaros.RingtonesApplication;
import norvovex.birdsringtones.tonosdepajaros.model.Config;

import com.sun.net.httpserver.HttpServer;

import configbackend.ConfigBackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Serves stubs/configbackend/apps on loopback, at the port of the ringtones.backend.url setting
 * that the build hands to the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class GetBackendConfigClientTest {

    private static HttpServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Only the port is taken from the setting. The server always binds the loopback address
        // whatever host the URL names.
        int port = URI.create(System.getProperty("ringtones.backend.url")).getPort();
        server = ConfigBackendServer.start(port, Paths.get("stubs/configbackend/apps"));
    }

    @AfterClass
    public static void stopBackend() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    @After
    public void restoreDefaults() {
        // The config is static and outlives each test, so a Config fetched here would otherwise
        // carry into later tests in the same JVM.
        RingtonesApplication.config = new Config();
    }

    /**
     * Records whichever callback arrives, so the polling loop can read the outcome.
     */
    private static class Recorder implements Callback<Config> {
        Config config;
        RetrofitError error;

        @Override
        public void success(Config config, Response response) {
            this.config = config;
        }

        @Override
        public void failure(RetrofitError error) {
            this.error = error;
        }
    }

    /**
     * Polls up to 250 times, 20 ms apart, which is about 5 s. Each round idles the main looper so
     * that callbacks posted there can run. If done is still false at the end, the last assertion
     * fails the test.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void appStartAndTheClientFetchTheBackendConfig() throws Exception {
        Recorder knownApp = new Recorder();
        Recorder unknownApp = new Recorder();
        GetBackendConfigClient.getBackendConfigService().getConfig("1", knownApp);
        GetBackendConfigClient.getBackendConfigService().getConfig("2", unknownApp);
        // The third condition is the app's own startup fetch landing. Its value of 3 matches what
        // app "1" serves.
        idleUntil(() -> knownApp.config != null && unknownApp.error != null
                && RingtonesApplication.config.getSoundListToSoundPlayer() == 3);

        assertEquals("birdsongs.promoted.example", knownApp.config.getPromotedAppLink());
        assertEquals(3, knownApp.config.getSoundListToSoundPlayer());
        assertFalse(knownApp.config.isShowBannerAd());
        assertEquals("Top Sounds!!", knownApp.config.getPromotedAppName());
        assertTrue(knownApp.config.isShowListAd());
        assertEquals(10, knownApp.config.getAppiraterViews());
        // The error's response carries the status that the server sent for the missing file.
        assertEquals(404, unknownApp.error.getResponse().getStatus());
        // At start the app put the Config fetched for its own number in place.
        assertEquals("birdsongs.promoted.example", RingtonesApplication.config.getPromotedAppLink());
    }
}
