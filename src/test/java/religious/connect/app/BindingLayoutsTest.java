/*
 * Reads the mapper's Java source as text from a path relative to the working directory and pulls
 * each layout/class pair out with a regex. It then inflates every layout into a detached
 * FrameLayout parent. Each layout is checked independently, and any failure is reduced to its root
 * cause and collected. All failures are reported together in one assertion at the end, so a single
 * run lists every broken layout.
 */
package religious.connect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every layout the app's DataBinderMapperImpl names is inflated and bound to the binding class the
 * mapper gives for it; a missing id leaves a view field null and a wrong view class fails the cast.
 * The expected layout -> class table is read from the mapper's source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    /**
     * For a source fragment like "layout/item_row_0".equals(tag)) { return new
     * ItemRowBindingImpl(, group 1 is item_row and group 2 is ItemRowBindingImpl, which is then
     * prefixed with app.databinding.
     */
    private static final Pattern ENTRY =
            Pattern.compile("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\)\\s*\\{\\s*return new (\\w+)\\(");

    @Test
    public void everyMappedLayoutBindsToItsBindingClass() throws Exception {
        String source = new String(Files.readAllBytes(Paths.get(
                "src/main/java/religious/connect/app/DataBinderMapperImpl.java")), StandardCharsets.UTF_8);
        Map<String, String> table = new LinkedHashMap<>();
        Matcher m = ENTRY.matcher(source);
        while (m.find()) {
            table.put(m.group(1), "app.databinding." + m.group(2));
        }
        // A fixed count of 278 guards against the regex silently matching fewer entries if the
        // mapper's format changes; an empty table would otherwise pass the loop with no failures.
        assertEquals(278, table.size());

        // inside a FragmentActivity, so that a fragment host named in a layout (the support screen's
        // NavHostFragment) can be inflated
        Context context = new ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, String> e : table.entrySet()) {
            // The layout id is looked up on R.layout by field name; getInt(null) works because the
            // field is static.
            int layoutId = R.layout.class.getField(e.getKey()).getInt(null);
            try {
                // The mapper's own tag lookup must give the same id as R, or the binding it builds
                // belongs to another layout.
                assertEquals(layoutId, mapper.getLayoutId("layout/" + e.getKey() + "_0"));
                ViewDataBinding binding =
                        DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
                assertNotNull(binding);
                assertEquals(e.getValue(), binding.getClass().getName());
                assertViewFieldsSet(binding);
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(e.getKey() + " -> " + e.getValue() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static void assertViewFieldsSet(ViewDataBinding binding) throws IllegalAccessException {
        // Walks from the concrete binding class up to, but not including, ViewDataBinding, so
        // fields declared in a generated base class are also checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Only final instance fields of a View type are checked; these hold the views
                // found by id, and other fields are skipped.
                if (View.class.isAssignableFrom(f.getType()) && Modifier.isFinal(f.getModifiers())
                        && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(binding));
                }
            }
        }
    }
}
