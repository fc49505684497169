package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.dialogs.CensorWarningDialog2;
import backend.BackendServer;
import network.ApiRequest;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.homeScreen.newHome.HomeType;
import religious.connect.app.nui2.homeScreen.newHome.pojos.HomeTabPojo;
import religious.connect.app.nui2.homeScreen.pojos.HomeMediaPojo;
import religious.connect.app.nui2.homeScreen.pojos.UICategoriesParent;

/**
 * The home tab against the backend stand-in: the server tabs as home.HomeFragment requests them,
 * the rows of the first tab's feed as PriretecFragment requests them, and the age gate before the
 * Flaunt tab. (HomeFragment itself is not in the build yet: its feeds open screens that are not.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeTabTest {

    private static JsonObject data;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data/home.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static <T> T await(AtomicReference<T> result, AtomicReference<VolleyError> failure) throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        while (result.get() == null && failure.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull("request failed", failure.get());
        return result.get();
    }

    @Test
    public void serverTabsAndFirstTabRowsComeFromTheBackend() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        AtomicReference<PageableResponse<HomeTabPojo>> tabs = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        new ApiRequest<PageableResponse<HomeTabPojo>>(activity)
                .setUrl(ApiEndpoints.homeTabAllUrl)
                .setMethod(0)
                .setResponseType(new TypeToken<PageableResponse<HomeTabPojo>>() {}.getType())
                .setOnSuccess(tabs::set)
                .setOnError(failure::set)
                .execute();
        List<String> titles = new ArrayList<>(), expected = new ArrayList<>();
        for (HomeTabPojo tab : await(tabs, failure).getContent()) titles.add(tab.getTitle());
        for (JsonElement tab : data.getAsJsonArray("tabs")) expected.add(tab.getAsJsonObject().get("title").getAsString());
        assertEquals(expected, titles);

        HomeTabPojo first = tabs.get().getContent().get(0);
        assertEquals(HomeType.H_PRIRETEC, HomeType.valueOf(first.getType()));

        JSONObject body = new JSONObject();
        body.put("familySafe", false);
        body.put("platform", "ANDROID_PLAY");
        body.put("canvasCode", first.getCanvasCode());
        AtomicReference<HomeMediaPojo> rows = new AtomicReference<>();
        new ApiRequest<HomeMediaPojo>(activity)
                .setUrl(ApiEndpoints.homeScreenUrl)
                .setMethod(1)
                .setResponseType(HomeMediaPojo.class)
                .setBody(body.toString())
                .setOnSuccess(rows::set)
                .setOnError(failure::set)
                .execute();
        List<String> rowTitles = new ArrayList<>(), expectedRows = new ArrayList<>();
        for (UICategoriesParent row : await(rows, failure).getUiCategoriesParentArrayList()) {
            rowTitles.add(row.getHomeScreenSlot().getTitle());
            assertFalse(row.getHomeScreenSlot().getTitle(), row.getMediaSummaryForHomeScreen().isEmpty());
            Integer.valueOf(row.getHomeScreenSlot().getPosition());
        }
        for (JsonElement row : data.getAsJsonObject("rows").getAsJsonArray(first.getCanvasCode())) {
            expectedRows.add(row.getAsJsonObject().get("ti").getAsString());
        }
        assertEquals(expectedRows, rowTitles);
    }

    @Test
    public void flauntTabOpensOnlyAfterTheAgeWarning() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View host = activity.findViewById(android.R.id.content);
        List<String> calls = new ArrayList<>();
        CensorWarningDialog2.CensorWarningListener listener = new CensorWarningDialog2.CensorWarningListener() {
            @Override
            public void onProceed() {
                calls.add("proceed");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };

        new CensorWarningDialog2(activity, host, listener).show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(host.getAlpha() < 1f);
        assertTrue(calls.isEmpty());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("proceed"), calls);
        assertFalse(dialog.isShowing());
        assertEquals(1f, host.getAlpha(), 0f);

        new CensorWarningDialog2(activity, host, listener).show();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.censor_warning_message),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("proceed", "cancel"), calls);
    }
}
