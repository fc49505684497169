/*
 * Builds the music toggle directly and records every value its listener reports. A click on the
 * video option must report false and a click on the song option must report true. A plain
 * Application is configured so the app's own Application class is not involved.
 */
package religious.connect.app.plugins;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicToggleSwitchTest {

    @Test
    public void tappingAnOptionReportsWhetherSongIsSelected() {
        MusicToggleSwitch toggle = new MusicToggleSwitch(RuntimeEnvironment.getApplication());
        List<Boolean> reported = new ArrayList<>();
        // Each reported value is appended to the list, so the list keeps both the values and the
        // order in which they came.
        toggle.setOnCheckChangeListener(reported::add);

        toggle.findViewById(R.id.tvVideo).performClick();
        toggle.findViewById(R.id.tvSong).performClick();

        // Video is clicked first and song second, giving false then true.
        assertEquals(List.of(false, true), reported);
    }
}
