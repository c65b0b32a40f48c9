/*
 * Empty marker interface, implemented only by the sound list view holder.
 */
package norvovex.birdsringtones.tonosdepajaros.presentation.soundlist;

public interface ISoundListAdapter {
}
