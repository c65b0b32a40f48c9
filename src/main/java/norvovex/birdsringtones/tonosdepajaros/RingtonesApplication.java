/*
 * Holds process-wide state for the app: interstitial and banner ad slots, the remote Config, and
 * counters of screen transitions, all as static fields that the activities and presenters read and
 * write. The constructor records the instance, so getContext() works as soon as the object exists.
 * onCreate first starts OneSignal and then asks the backend for a Config; that request is
 * asynchronous, so screens opened before it answers see the defaults built by new Config().
 */
package norvovex.birdsringtones.tonosdepajaros;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import norvovex.birdsringtones.tonosdepajaros.helper.retrofit.client.GetBackendConfigClient;
import norvovex.birdsringtones.tonosdepajaros.model.Config;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.onesignal.OneSignal;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RingtonesApplication extends MultiDexApplication {

    /**
     * Static ad slots shared between screens; a slot is null when no ad is loaded or after a used
     * interstitial has been cleared.
     */
    public static InterstitialAd interstitialSplashAdmob;
    public static InterstitialAd interstitialSoundListAdmob;
    public static InterstitialAd interstitialSoundPlayerAdmob;
    public static InterstitialAd interstitialExitAdmob;
    public static AdView bannerSoundPlayerAdmob;
    public static AdView bannerSoundListAdmob;

    /**
     * Set in the constructor rather than in onCreate, so the context is available even to code
     * that runs before onCreate finishes.
     */
    private static RingtonesApplication appInstance;

    public static Context getContext() {
        return RingtonesApplication.appInstance;
    }

    /**
     * Starts with the hard-coded defaults and is replaced as a whole object when the backend call
     * succeeds.
     */
    public static Config config = new Config();

    /**
     * Counts taps that open the player since the last list interstitial; SoundListActivity
     * increments it and sets it back to 0 when it shows that ad.
     */
    public static int soundListToSoundPlayerTransitions = 0;
    public static int soundPlayerToSoundListTransitions = 0;

    public RingtonesApplication() {
        RingtonesApplication.appInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i("Ringtones", "ATTENTION!!!!!!! THE APP IS STARTING!!");
        // SDK setup runs before the config request; both happen on each process start.
        initializeSDKs(this);
        getBackendConfig();
    }

    /**
     * On success the fetched Config replaces config; on failure the defaults stay.
     */
    private void getBackendConfig() {
        // The app number string resource fills the {app_number} path segment, and the callback
        // fires later, after onCreate has returned.
        GetBackendConfigClient.getBackendConfigService().getConfig(getString(R.string.backend_app_number), new Callback<Config>() {
            @Override
            public void success(Config backendConfig, Response response) {
                RingtonesApplication.config = backendConfig;
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("Ringtones", "Error!! " + error);
            }
        });
    }

    private void initializeSDKs(Application application) {
        initializeOneSignal(application);
    }

    private void initializeOneSignal(Application application) {
        // Verbose output goes to logcat, while the second argument turns off the on-screen alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(application);
        // Relies on appInstance having been set in the constructor.
        OneSignal.setAppId(getContext().getString(R.string.onesignal_app_id));
    }
}
