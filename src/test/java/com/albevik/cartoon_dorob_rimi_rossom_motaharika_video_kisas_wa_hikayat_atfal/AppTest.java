/*
 * Robolectric tests drive the app against a local HttpServer that serves a three-entry JSON list.
 * Setup points AppConfig.publicJsonUrl at that server and captures AsyncTask work in background
 * instead of running it, so each test chooses when the preload happens. runPreload then runs the
 * captured tasks and drains the main looper so their results reach the UI. The tests cover a first
 * launch through the manifest launcher, a later launch that skips the download, a failed download,
 * and the main grid with its click handling.
 */
package com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.config.AppConfig;
import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.data.DataLoader;
import com.albevik.cartoon_dorob_rimi_rossom_motaharika_video_kisas_wa_hikayat_atfal.model.AppItem;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private HttpServer server;
    /**
     * Counts hits on /apps.json; the second-launch test expects exactly one across two launches.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private final ArrayList<Runnable> background = new ArrayList<>();
    private final Application context = RuntimeEnvironment.getApplication();
    private String base;

    @Before
    public void serveAppList() throws IOException {
        // Port 0 lets the system pick a free port, so base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The middle entry has an empty thumbnail, checked later as the empty-string case.
        final byte[] json = ("[{\"title\":\"Ali Baba\",\"thumbnail\":\"" + base + "ali.png\",\"url\":\"https://apps.test/ali\"},"
                + "{\"title\":\"Sindbad\",\"thumbnail\":\"\",\"url\":\"https://apps.test/sindbad\"},"
                + "{\"title\":\"Juha\",\"thumbnail\":\"" + base + "juha.png\",\"url\":\"https://apps.test/juha\"}]").getBytes("UTF-8");
        server.createContext("/apps.json", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        // The URL is a static field, so each test sets it again here; the failure test then
        // overrides it.
        AppConfig.publicJsonUrl = base + "apps.json";
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        // This host has no Google Play services, whose advertising id the ad SDK asks for.
        shadowOf(context).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ActivityController<? extends Activity> launch() throws Exception {
        // Resolves the launcher activity from the manifest, as a device start would, and setup
        // takes it through create, start and resume.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    private void runPreload() {
        // Runs captured tasks in submission order on the test thread, then idles the main looper
        // so their posted results are delivered.
        for (Runnable task : background) task.run();
        shadowOf(getMainLooper()).idle();
    }

    // The README's start command: the manifest's launcher on a first launch.
    @Test
    public void firstLaunchPreloadsTheListAndKeepsTheCopyCheck() throws Exception {
        Activity splash = launch().get();
        assertTrue(splash instanceof SplashActivity);
        String copyright = ((TextView) splash.findViewById(R.id.tvCopyright)).getText().toString();
        assertTrue(copyright.contains(splash.getString(R.string.app_name) + " " + splash.getString(R.string.version)));
        assertTrue(copyright.endsWith(splash.getString(R.string.fake_version)));
        assertTrue(((RelativeLayout) splash.findViewById(R.id.containerAds)).getChildAt(0) instanceof com.facebook.ads.AdView);

        ImageButton start = (ImageButton) splash.findViewById(R.id.ibStart);
        // Before the preload finishes, the start button shows the inactive drawable and has no
        // click listener.
        assertEquals(R.drawable.start_inactif, shadowOf(start.getDrawable()).getCreatedFromResId());
        assertFalse(start.hasOnClickListeners());
        runPreload();
        assertEquals(R.drawable.start, shadowOf(start.getDrawable()).getCreatedFromResId());
        ArrayList<AppItem> apps = new DataLoader(context).getApps();
        assertEquals(3, apps.size());
        assertEquals("Ali Baba", apps.get(0).getTitle());
        assertEquals(base + "ali.png", apps.get(0).getThumbnailUrl());
        assertEquals("", apps.get(1).getThumbnailUrl());
        assertEquals("https://apps.test/juha", apps.get(2).getUrl());

        // On a first launch a tap only shows the fake_version toast and starts no activity.
        start.performClick();
        assertEquals(splash.getString(R.string.fake_version), ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchIsReadyAtOnceAndAlternatesTheBanner() throws Exception {
        launch();
        runPreload();
        // Clearing the queue after the first launch lets the next assertion see whether the second
        // launch submits any work.
        background.clear();
        ActivityController<? extends Activity> second = launch();
        Activity splash = second.get();
        assertTrue(background.isEmpty());
        // One request over two launches means the second launch reused the stored file.
        assertEquals(1, requests.get());
        assertTrue(splash.findViewById(R.id.ibStart).hasOnClickListeners());
        // The first launch shows the com.facebook.ads banner, and this one the
        // com.google.android.gms.ads banner.
        assertTrue(((RelativeLayout) splash.findViewById(R.id.containerAds)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // Runs the remaining lifecycle steps so the activity's pause, resume and destroy paths
        // execute with the banner attached.
        second.pause().resume().pause().stop().destroy();
    }

    @Test
    public void failedDownloadThrowsStoresNothingAndKeepsStartInactive() throws Exception {
        // No context is registered for this path, so the server answers 404 and getInputStream
        // throws.
        AppConfig.publicJsonUrl = base + "missing.json";
        DataLoader loader = new DataLoader(context);
        assertThrows(IOException.class, loader::load);
        assertFalse(loader.isDataReady());

        Activity splash = launch().get();
        runPreload();
        ImageButton start = (ImageButton) splash.findViewById(R.id.ibStart);
        assertEquals(R.drawable.start_inactif, shadowOf(start.getDrawable()).getCreatedFromResId());
        assertFalse(start.hasOnClickListeners());
        // The splash preload fails the same way and reports it with the load_failed toast.
        assertEquals(splash.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainScreenShowsTheGridAndOpensTheTappedApp() throws Exception {
        // Loads synchronously on the test thread, so MainActivity finds the file without going
        // through the splash screen.
        new DataLoader(context).load();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView appList = (RecyclerView) main.findViewById(R.id.rvApps);
        // Idling lets the RecyclerView complete its layout before the children are counted.
        shadowOf(getMainLooper()).idle();
        assertEquals(3, appList.getChildCount());
        View first = appList.getChildAt(0), second = appList.getChildAt(1), third = appList.getChildAt(2);
        assertEquals("Sindbad", ((TextView) second.findViewById(R.id.tvTitle)).getText().toString());
        // Two columns: the first two items share a row and the third wraps to the start of the
        // next.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        assertEquals(first.getLeft(), third.getLeft());
        assertTrue(third.getTop() > first.getTop());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) appList.getLayoutManager()).getSpanSizeLookup();
        for (int position = 0; position < 3; position++) assertEquals(1, spans.getSpanSize(position));

        // The first thumbnail view still holds the placeholder drawable.
        ImageView thumbnail = (ImageView) first.findViewById(R.id.ivApp);
        assertEquals(R.drawable.no_image_thumbnail, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
        // Tapping the third item must open the third entry's url, so the click position matches
        // the list index.
        third.findViewById(R.id.containerApp).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://apps.test/juha", opened.getDataString());
    }
}
