/*
 * Holds the settings that the backend can change: which app to promote and its name, how often to
 * ask for a rating, how many screen changes trigger an interstitial, and flags that turn each kind
 * of ad on or off. The no-argument constructor fills in defaults, so the app has working values
 * before any response arrives.
 */
package norvovex.birdsringtones.tonosdepajaros.model;

public class Config {

    private String promotedAppLink;
    private int appiraterViews;
    /**
     * SoundListPresenter compares this value for equality with the list-to-player counter; with 6,
     * the sixth tap that opens the player is the one that can show an interstitial.
     */
    private int soundListToSoundPlayer;
    private int soundPlayerToSoundList;
    private boolean showSplashAd;
    private String promotedAppName;
    /**
     * When false, the list screen skips loading its banner.
     */
    private boolean showBannerAd;
    /**
     * Gates the list interstitial together with the transition count.
     */
    private boolean showListAd;
    private boolean showAppirater;

    /**
     * These defaults are in effect until a successful backend response replaces the whole object.
     * Fields that the response leaves out keep these values only if the deserializer builds the
     * object through this constructor.
     */
    public Config() {
        promotedAppLink = "oldphoneringtones.classicoldringtones2017";
        appiraterViews = 10;
        soundListToSoundPlayer = 6;
        soundPlayerToSoundList = 10;
        showSplashAd = true;
        promotedAppName = "Top Sounds!!";
        showBannerAd = true;
        showListAd = true;
        showAppirater = true;
    }

    public String getPromotedAppLink() {
        return promotedAppLink;
    }

    public void setPromotedAppLink(String promotedAppLink) {
        this.promotedAppLink = promotedAppLink;
    }

    public int getAppiraterViews() {
        return appiraterViews;
    }

    public void setAppiraterViews(int appiraterViews) {
        this.appiraterViews = appiraterViews;
    }

    public int getSoundListToSoundPlayer() {
        return soundListToSoundPlayer;
    }

    public void setSoundListToSoundPlayer(int soundListToSoundPlayer) {
        this.soundListToSoundPlayer = soundListToSoundPlayer;
    }

    public int getSoundPlayerToSoundList() {
        return soundPlayerToSoundList;
    }

    public void setSoundPlayerToSoundList(int soundPlayerToSoundList) {
        this.soundPlayerToSoundList = soundPlayerToSoundList;
    }

    public boolean isShowSplashAd() {
        return showSplashAd;
    }

    public void setShowSplashAd(boolean showSplashAd) {
        this.showSplashAd = showSplashAd;
    }

    public String getPromotedAppName() {
        return promotedAppName;
    }

    public void setPromotedAppName(String promotedAppName) {
        this.promotedAppName = promotedAppName;
    }

    public boolean isShowBannerAd() {
        return showBannerAd;
    }

    public void setShowBannerAd(boolean showBannerAd) {
        this.showBannerAd = showBannerAd;
    }

    public boolean isShowListAd() {
        return showListAd;
    }

    public void setShowListAd(boolean showListAd) {
        this.showListAd = showListAd;
    }

    public boolean isShowAppirater() {
        return showAppirater;
    }

    public void setShowAppirater(boolean showAppirater) {
        this.showAppirater = showAppirater;
    }
}
