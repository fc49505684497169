/*
 * Starts the backend, launches the app the way its launcher would, prints the class of the first
 * activity and a text dump of its view tree, and saves a rendering of the screen to
 * target/screen.png. The NATIVE graphics mode and the fixed 360 × 740 dp xxhdpi qualifiers give
 * the saved image real drawing at a known phone size.
 */
package religious.connect.app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.BackendServer;

/**
 * README's start command (mvn test -Dtest=StartApp): starts the backend stand-in, launches the app
 * from its launcher entry, prints what the screen shows and writes target/screen.png. Not part of
 * the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend has to be up before the launch, because the first screen may call it right
        // away.
        System.out.println("Backend stand-in at " + BackendServer.start());
        Activity activity = AppLauncher.launch();
        System.out.println("Started " + activity.getClass().getName());
        System.out.print(AppLauncher.describe(activity.getWindow().getDecorView()));
        File png = new File("target/screen.png");
        AppLauncher.writePng(activity, png);
        System.out.println("Screen written to " + png.getAbsolutePath());
    }
}
