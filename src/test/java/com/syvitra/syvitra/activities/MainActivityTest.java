package com.syvitra.syvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.smarteist.autoimageslider.SliderView;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.SliderAdapter;
import com.syvitra.syvitra.fragments.FirebaseListFragment;
import com.syvitra.syvitra.fragments.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void clearData() {
        System.clearProperty("syvitra.data");
    }

    @Test
    public void launcherReachesMainActivityWithItsSections() throws Exception {
        useData("{\"firestore\": {\"Slider\": {}}}");
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
        // The consent update succeeded and its form step ended in HomeConsentCallback.
        assertTrue(home.consentFormShown.get());
        RecyclerView grid = main.findViewById(R.id.recyclerview_main);
        assertEquals(17, grid.getAdapter().getItemCount());
    }

    @Test
    public void slidesComeFromTheGivenData() throws Exception {
        useData("{\"firestore\": {\"Slider\": {"
                + "\"a\": {\"url\": \"https://site.example/a.html\", \"desc\": \"First slide\"},"
                + "\"b\": {\"url\": \"https://site.example/b.html\", \"desc\": \"Second slide\"}}}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SliderView slider = main.findViewById(R.id.imageSlider);
        idleUntil(() -> slider.getSliderAdapter() != null);

        SliderAdapter slides = (SliderAdapter) slider.getSliderAdapter();
        assertEquals(2, slides.getCount());
        assertEquals("First slide", slides.slides.get(0).getDesc());
        assertEquals("https://site.example/b.html", slides.slides.get(1).getUrl());

        // A tap on the slide shown opens its page.
        slider.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://site.example/a.html", opened.getStringExtra("url"));
    }

    @Test
    public void aFailedSliderLoadShowsTheToast() throws Exception {
        System.setProperty("syvitra.data", new File("no-such-dir/data.json").getAbsolutePath());
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Fail to load slider data..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bottomItemsOpenTheirScreens() throws Exception {
        useData("{\"firestore\": {}, \"database\": {}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bottom = main.findViewById(R.id.navigationView);

        bottom.setSelectedItemId(R.id.bottom_notifications);
        idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
        assertTrue(shown instanceof FirebaseListFragment);
        assertEquals("notification", shown.getArguments().getString("node"));

        bottom.setSelectedItemId(R.id.bottom_topic_wise);
        assertEquals(TopicWise.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        bottom.setSelectedItemId(R.id.bottom_sub_topic);
        assertEquals(SubTopic.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backExitsOnlyOnTheSecondPressWithin2000Ms() throws Exception {
        useData("{\"firestore\": {\"Slider\": {}}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // A second press after more than 2000 ms only toasts again.
        main.lastBackPressTime -= 2100;
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static void useData(String json) throws Exception {
        File file = File.createTempFile("syvitra-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("syvitra.data", file.getAbsolutePath());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Firestore answers on a background queue, then on the main looper: wait a bounded time. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
