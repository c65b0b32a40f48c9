package norvovex.birdsringtones.tonosdepajaros.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import norvovex.birdsringtones.tonosdepajaros.R;
import norvovex.birdsringtones.tonosdepajaros.RingtonesApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows the ads kept in RingtonesApplication's static fields.
 */
public class AdsManager {

    /**
     * RingtonesApplication.bannerSoundListAdmob must already hold the list's banner view.
     */
    public static void loadBannerSoundList() {
        RingtonesApplication.bannerSoundListAdmob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The loaded ad arrives later, through the callback. A failed load leaves the field null.
     */
    public static void loadIntersticialSoundList(Context context) {
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_sound_list), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                RingtonesApplication.interstitialSoundListAdmob = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                RingtonesApplication.interstitialSoundListAdmob = null;
                Log.e("RINGTONES", "Error!! " + loadAdError);
            }
        });
    }

    /**
     * Returns false, showing nothing, when no list interstitial is loaded.
     */
    public static boolean showIntersticialSoundList(Activity activity) {
        if (RingtonesApplication.interstitialSoundListAdmob == null) {
            return false;
        }
        RingtonesApplication.interstitialSoundListAdmob.show(activity);
        return true;
    }
}
