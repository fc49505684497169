/*
 * A test helper that launches the app and tears it down again, plus two debugging aids that dump
 * the view tree as text or as a PNG. launch() resolves the launcher activity from the manifest and
 * registers a binder for every service with intent filters. Only then does it build the activity
 * and advance the main looper. Both kinds of controller go into static lists that persist across
 * tests in the JVM until closeAll() destroys everything and clears them. registerBindableServices
 * must run before the activity is created, so binds made during setup already find a binder.
 */
package religious.connect.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher does: ACTION_MAIN + CATEGORY_LAUNCHER resolved through the
 * package manager from the manifest, then lets the main looper settle.
 */
public final class AppLauncher {

    /**
     * Static, so an entry lives on past the test that added it until closeAll() removes it.
     */
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();
    /**
     * Besides feeding closeAll(), a non-empty list marks that services are already registered, and
     * registerBindableServices then returns at once.
     */
    private static final List<ServiceController<?>> SERVICES = new ArrayList<>();

    private AppLauncher() {
    }

    /**
     * Destroys what launch() started, so no frame or timer of this test's screens runs while the
     * next test's application is being set up.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : LAUNCHED) {
            try {
                // Steps through pause, stop and destroy in lifecycle order; a controller that
                // throws, for example one already destroyed, is skipped so the rest still close.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        LAUNCHED.clear();
        for (ServiceController<?> controller : SERVICES) {
            try {
                controller.destroy();
            } catch (RuntimeException ignored) {
            }
        }
        SERVICES.clear();
        // Runs any messages posted during destruction now, rather than during the next test's
        // setup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest declares no LAUNCHER activity");
        }
        // Done before the activity is built so that a bindService made while it starts up is
        // answered with a binder.
        registerBindableServices(context);
        // If several activities match, only the first is launched.
        String name = found.get(0).activityInfo.name;
        Intent launch = new Intent(main).setClassName(context.getPackageName(), name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() drives the activity through create, start, postCreate, resume and making it
        // visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
        LAUNCHED.add(controller);
        Activity activity = controller.get();
        // Advances 3 seconds of simulated time, so work the screen delays by up to that long has
        // run before the activity is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    /**
     * Android's part in binding a service: each service of the manifest with an intent filter is
     * built and created, and bindService with one of its actions and its component (as media3's
     * MediaController binds MusicPlaybackService) reaches the binder its onBind answers.
     */
    public static void registerBindableServices(Context context) throws ClassNotFoundException {
        // Registration happens once per closeAll() cycle, so a second launch in the same test
        // creates no second instance of any service.
        if (!SERVICES.isEmpty()) return;
        PackageManager pm = context.getPackageManager();
        for (ServiceInfo info : servicesOf(context)) {
            ComponentName component = new ComponentName(context.getPackageName(), info.name);
            Service service = null;
            // A service is built and created only on the first action of its first filter, and
            // every action of every filter then maps to that one instance; a service whose filters
            // declare no action is never created.
            for (IntentFilter filter : shadowOf(pm).getIntentFiltersForService(component)) {
                for (int i = 0; i < filter.countActions(); i++) {
                    Intent bind = new Intent(filter.getAction(i)).setComponent(component);
                    if (service == null) {
                        @SuppressWarnings("unchecked")
                        Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.name);
                        ServiceController<? extends Service> controller = Robolectric.buildService(type, bind).create();
                        SERVICES.add(controller);
                        service = controller.get();
                    }
                    shadowOf(RuntimeEnvironment.getApplication())
                            .setComponentNameAndServiceForBindServiceForIntent(bind, component, service.onBind(bind));
                }
            }
        }
    }

    private static ServiceInfo[] servicesOf(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            // PackageInfo.services is null when the manifest declares no services; the empty array
            // lets the caller's loop run zero times.
            return services == null ? new ServiceInfo[0] : services;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is queried, so NameNotFoundException is rethrown unchecked
            // rather than declared.
            throw new IllegalStateException(e);
        }
    }

    /**
     * One line per visible view: depth, class, id name and text.
     */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        // A view that is not VISIBLE is dropped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids with no resource entry, such as generated ids,
            // and the raw number is written instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        // Empty text is left out so that lines stay short; contentDescription is added only when
        // set.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        out.append(line).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /**
     * Draws the window's views into a PNG file.
     */
    public static void writePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Both sizes are raised to at least 1, because a window not yet laid out reports 0 and
        // createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
