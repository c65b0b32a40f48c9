package norvovex.birdsringtones.tonosdepajaros.presentation.soundlist;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import norvovex.birdsringtones.tonosdepajaros.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android would (the manifest's Application, then the activity
 * that its launcher intent resolves to) and prints what the list screen shows, and where its strip
 * leads once the config fetch has had time to land.
 * Run: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();

        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("Toolbar: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        System.out.println("Strip: " + ((TextView) ((ViewGroup) activity.findViewById(R.id.linearLayout_moreSounds)).getChildAt(0)).getText());
        RecyclerView rows = activity.findViewById(R.id.recyclerView_soundList);
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            System.out.println("Row " + (position + 1) + ": " + SoundListActivityTest.rowTitle(rows, position));
        }

        // Half a second for the config fetch that the Application started, then a tap on the strip.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        activity.findViewById(R.id.linearLayout_moreSounds).performClick();
        System.out.println("Strip opens: " + shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
