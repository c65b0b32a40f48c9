/*
 * Presenter for the sound list. After initialize gives it the activity, it builds the fixed list
 * of bird sounds and passes it to the view, routes taps to the promoted app or the player, and
 * decides from the shared transition counter and the remote Config whether an interstitial or
 * banner should show. The view does the Android work, and this class holds no state besides the
 * view reference.
 */
package norvovex.birdsringtones.tonosdepajaros.presentation.soundlist;

import android.os.Handler;

import norvovex.birdsringtones.tonosdepajaros.R;
import norvovex.birdsringtones.tonosdepajaros.RingtonesApplication;
import norvovex.birdsringtones.tonosdepajaros.model.SoundListItem;

import java.util.ArrayList;
import java.util.List;

public class SoundListPresenter implements ISoundListPresenter {

    /**
     * Null until initialize runs; any call made before then throws NullPointerException.
     */
    ISoundListView view;


    public SoundListPresenter() {

    }

    @Override
    public void initialize(SoundListActivity view) {
        this.view = view;
    }

    @Override
    public void populateRecyclerViewSoundList() {
        List<SoundListItem> soundItemList = getSoundList();
        // The adapter has to exist before setSoundListAdapter attaches it, so these two calls keep
        // this order.
        view.createSoundListAdapter(soundItemList);
        view.setSoundListAdapter();
    }

    /**
     * A new list of 43 items is built on each call, and rows appear in this order. "Canary" is
     * listed twice with the same resource, so both rows play the same sound.
     */
    private List<SoundListItem> getSoundList() {
        List<SoundListItem> soundList = new ArrayList<>();
        soundList.add(new SoundListItem("Cacatua", R.raw.ave_cacatua));
        soundList.add(new SoundListItem("Calibepie", R.raw.ave_calibepie));
        soundList.add(new SoundListItem("Goose!", R.raw.ave_goose));
        soundList.add(new SoundListItem("Kingparrot", R.raw.ave_kingparrot_x));
        soundList.add(new SoundListItem("Perruche", R.raw.ave_perruche));
        soundList.add(new SoundListItem("Sparrow", R.raw.ave_sparrow));
        soundList.add(new SoundListItem("Rhipidura", R.raw.ave_rhipidurax));
        soundList.add(new SoundListItem("Whip Poor Will", R.raw.ave_whip_poor_will));
        soundList.add(new SoundListItem("Nightingale", R.raw.ave_nightingale));
        soundList.add(new SoundListItem("Malinois!", R.raw.ave_malinois_2x));
        soundList.add(new SoundListItem("Powerful Owl", R.raw.ave_powerfulowl));
        soundList.add(new SoundListItem("Canary", R.raw.ave_canary));
        soundList.add(new SoundListItem("Pardalotus", R.raw.ave_pardalotus));
        soundList.add(new SoundListItem("Commonkoel", R.raw.ave_commonkoel));
        soundList.add(new SoundListItem("Blue Macaw", R.raw.ave_blue_macaw));
        soundList.add(new SoundListItem("Kookaburra", R.raw.ave_kookaburra_x));
        soundList.add(new SoundListItem("Grallina", R.raw.ave_grallina_x));
        soundList.add(new SoundListItem("Canari", R.raw.ave_canari));
        soundList.add(new SoundListItem("Rooster", R.raw.ave_roosterx));
        soundList.add(new SoundListItem("Fawk", R.raw.ave_fawk));
        soundList.add(new SoundListItem("Woodpecker", R.raw.ave_woodpecker));
        soundList.add(new SoundListItem("Lapwing!", R.raw.ave_lapwing_x));
        soundList.add(new SoundListItem("Malinois", R.raw.ave_malinois_1x));
        soundList.add(new SoundListItem("Meadowlark", R.raw.ave_meadowlarkx));
        soundList.add(new SoundListItem("Mocking Bird", R.raw.ave_mockingbirdx));
        soundList.add(new SoundListItem("Pigeons", R.raw.ave_pigeons));
        soundList.add(new SoundListItem("Coucou", R.raw.ave_coucou));
        soundList.add(new SoundListItem("Wattlebird", R.raw.ave_wattlebird));
        soundList.add(new SoundListItem("Turkey", R.raw.ave_turkey));
        soundList.add(new SoundListItem("Sphecotheres Big Bird", R.raw.ave_sphecotheresfigbird));
        soundList.add(new SoundListItem("Canary", R.raw.ave_canary));
        soundList.add(new SoundListItem("Finch", R.raw.ave_finch));
        soundList.add(new SoundListItem("Cassicancollier", R.raw.ave_cassicancollier));
        soundList.add(new SoundListItem("Cassican", R.raw.ave_cassican));
        soundList.add(new SoundListItem("Budgerigar", R.raw.ave_budgerigar));
        soundList.add(new SoundListItem("Crow", R.raw.ave_crow));
        soundList.add(new SoundListItem("Cardinal", R.raw.ave_cardinal));
        soundList.add(new SoundListItem("Owl", R.raw.ave_owl));
        soundList.add(new SoundListItem("Bird Song!", R.raw.ave_animales_canto_de_un_jilguero));
        soundList.add(new SoundListItem("Falcon", R.raw.ave_falcon));
        soundList.add(new SoundListItem("Bulbul", R.raw.ave_bulbul));
        soundList.add(new SoundListItem("Alouette", R.raw.ave_alouette));
        soundList.add(new SoundListItem("Chardonneret", R.raw.ave_chardonneret));
        return soundList;
    }

    @Override
    public void openPlayStoreOfPromotedApp() {
        view.startActivityPromotedApp();
    }

    @Override
    public void changeToActivitySoundPlayer(SoundListItem soundListItem) {
        view.startActivitySoundPlayer(soundListItem);
    }

    @Override
    public boolean shouldShowInterstitial() {
        // Both parts must hold. For example, with a threshold of 6 and showListAd true, the
        // counter values 1 to 5 return false and 6 returns true; if showListAd is false, the
        // result is always false.
        return RingtonesApplication.soundListToSoundPlayerTransitions == RingtonesApplication.config.getSoundListToSoundPlayer() && RingtonesApplication.config.isShowListAd();
    }

    @Override
    public void retardedExit() {
        // The handler comes from the view, so its message reaches the activity's handleMessage,
        // which finishes the screen.
        Handler handler = view.initializeExitHandler();
        // Sends message 200 after a delay of 500 ms.
        handler.sendEmptyMessageDelayed(200, 500);
    }

    @Override
    public boolean shouldShowBannerAd() {
        // Reads the flag each time it is called, so a config that arrives later applies to screens
        // created after it.
        return RingtonesApplication.config.isShowBannerAd();
    }
}
