/*
 * Pairs a display title with a raw audio resource id. The list shows the title, and both values
 * travel as intent extras when the player is opened.
 */
package norvovex.birdsringtones.tonosdepajaros.model;

public class SoundListItem {

    private String soundTitle;
    private int songResourceId;

    public SoundListItem(String soundTitle, int songResourceId) {
        this.soundTitle = soundTitle;
        this.songResourceId = songResourceId;
    }

    public String getSoundTitle() {
        return soundTitle;
    }

    public void setSoundTitle(String soundTitle) {
        this.soundTitle = soundTitle;
    }

    public int getSongResourceId() {
        return songResourceId;
    }

    public void setSongResourceId(int songResourceId) {
        this.songResourceId = songResourceId;
    }
}
