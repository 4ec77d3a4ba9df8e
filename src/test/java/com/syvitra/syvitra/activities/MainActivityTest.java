/*
 * Robolectric tests that drive the app's main screen through its paths: the launcher entry, which
 * resolves to SplashActivity and hands off to MainActivity; the image slider's swipes and taps; a
 * failed slider load; the bottom bar, options menu and drawer; the section grid; and the two-press
 * back exit. Each test first names a JSON data file in the syvitra.data system property through
 * useData, and the activity reads its cloud data from that file. Loads finish asynchronously, so
 * idle and idleUntil pump the main looper before any assertion. clearData removes the property
 * after every test.
 */
package com.syvitra.syvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.smarteist.autoimageslider.SliderView;
import com.syvitra.syvitra.R;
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

    /**
     * Runs after every test so a data path set by one test never feeds the next one, which may
     * build its activity without calling useData.
     */
    @After
    public void clearData() {
        System.clearProperty("syvitra.data");
    }

    @Test
    public void launcherReachesMainActivityWithItsSections() throws Exception {
        // An empty Slider collection lets the home screen load with no slides, so the test checks
        // only navigation and the grid.
        useData("{\"firestore\": {\"Slider\": {}}}");
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Exactly one activity may answer the launcher intent, and it must be SplashActivity, not
        // MainActivity.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // getNextStartedActivity takes the intent off the shadow's queue, so the same intent is
        // then used to build MainActivity as the splash would start it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
        // The consent update succeeded and its form step ended in HomeConsentCallback.
        assertTrue(home.consentFormShown.get());
        RecyclerView grid = main.findViewById(R.id.recyclerview_main);
        // After the consent step, the grid must hold all 17 sections, each shown once.
        assertEquals(17, grid.getAdapter().getItemCount());
    }

    @Test
    public void aSwipeShowsTheNextOrPreviousSlideAndATapOpensTheSlideShown() throws Exception {
        // Three slides, a to c, in the order the captions below expect: the first shown is a, and
        // the url of b is the one opened after one swipe.
        useData("{\"firestore\": {\"Slider\": {"
                + "\"a\": {\"url\": \"https://site.example/a.html\", \"desc\": \"First slide\"},"
                + "\"b\": {\"url\": \"https://site.example/b.html\", \"desc\": \"Second slide\"},"
                + "\"c\": {\"url\": \"https://site.example/c.html\", \"desc\": \"Third slide\"}}}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SliderView slider = main.findViewById(R.id.imageSlider);
        // The slide views appear only once the data answer reaches the main looper, so the caption
        // view is looked up after waiting for it.
        idleUntil(() -> slider.findViewById(R.id.tv_auto_image_slider) != null);
        TextView caption = slider.findViewById(R.id.tv_auto_image_slider);
        assertEquals("First slide", caption.getText().toString());

        // Moving from 300 to 50 is a leftward swipe and brings the next slide.
        touch(slider, 300, 50);
        assertEquals("Second slide", caption.getText().toString());
        // The swipe opened nothing; a tap opens the slide shown.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Equal from and to x make every event land at x=100, so the gesture is a tap and opens
        // the slide now shown, b.
        touch(slider, 100, 100);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://site.example/b.html", opened.getStringExtra("url"));

        // A rightward swipe from the second slide goes back to the first.
        touch(slider, 50, 300);
        assertEquals("First slide", caption.getText().toString());
        // Three leftward swipes from the first slide: the test expects the third swipe to leave
        // the third slide still showing.
        touch(slider, 300, 50);
        touch(slider, 300, 50);
        touch(slider, 300, 50);
        assertEquals("Third slide", caption.getText().toString());
    }

    /** A touch from x to x on the slider's middle line: a tap when they are the same, else a fast swipe. */
    private static void touch(View view, float fromX, float toX) {
        // Touches run along the vertical middle, so the slider must already be laid out for
        // getHeight to be non-zero.
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Four steps split the distance evenly; for 300 to 50, x is 237.5, 175, 112.5 and then 50,
        // 10 ms apart, so the whole gesture takes 40 ms.
        for (int i = 1; i <= 4; i++) {
            float x = fromX + (toX - fromX) * i / 4;
            // Only the fourth event lifts the finger; the first three are moves.
            int action = i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, action, x, y, 0));
        }
        // Runs whatever the gesture posted, such as the page change, before the caller reads the
        // caption.
        idle();
    }

    @Test
    public void aFailedSliderLoadShowsTheToast() throws Exception {
        // The path points into a folder that does not exist, so the slider data load must fail.
        System.setProperty("syvitra.data", new File("no-such-dir/data.json").getAbsolutePath());
        Robolectric.buildActivity(MainActivity.class).setup();
        // The failure is reported asynchronously, so the test waits until any toast has been
        // shown.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Fail to load slider data..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bottomItemsOpenTheirScreens() throws Exception {
        // Notifications: FirebaseListFragmentTest.
        MainActivity main = home();
        BottomNavigationView bottom = main.findViewById(R.id.navigationView);

        // setSelectedItemId fires the item-selected listener as a tap on the bar would.
        bottom.setSelectedItemId(R.id.bottom_topic_wise);
        assertEquals(TopicWise.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        bottom.setSelectedItemId(R.id.bottom_sub_topic);
        assertEquals(SubTopic.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void optionsMenuAndDrawerOpenTheirPages() throws Exception {
        MainActivity main = home();
        Menu options = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();

        options.performIdentifierAction(R.id.action_notifications, 0);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(FirebaseListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("notification", list.getStringExtra("node"));
        options.performIdentifierAction(R.id.action_about, 0);
        // The about action starts an intent whose data is the about page URL.
        assertEquals(Uri.parse("https://site.example/about-us.html"), shadowOf(main).getNextStartedActivity().getData());

        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        drawer.performIdentifierAction(R.id.action_privacy, 0);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://site.example/privacy-policy.html"), privacy.getData());
    }

    @Test
    public void aSectionTapOpensItsList() throws Exception {
        MainActivity main = home();
        RecyclerView grid = main.findViewById(R.id.recyclerview_main);
        // Robolectric does not lay the grid out by itself; without measure and layout no view
        // holder is bound, and findViewHolderForAdapterPosition gives null. At 4000 px tall,
        // position 6 is bound.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 4000);

        // Position 6 is the section whose extras, checked below, are the PAPER-II title and the
        // Kerala node.
        View paper2Kerala = grid.findViewHolderForAdapterPosition(6).itemView;
        paper2Kerala.findViewById(R.id.dashboard_item_parent_layout).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(FirebaseListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("PAPER-II", list.getStringExtra("title"));
        assertEquals("set/eng/main/Kerala", list.getStringExtra("node"));
    }

    @Test
    public void backExitsOnlyOnTheSecondPressWithin2000Ms() throws Exception {
        MainActivity main = home();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.bottom_notifications);
        idle();

        // The first press only records the time and shows the toast.
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // A second press after more than 2000 ms only toasts again.
        main.lastBackPressTime -= 2100;
        // With lastBackPressTime moved 2100 ms into the past, the gap is over 2000 ms, so this
        // press counts as a first press again.
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        // This press comes right after the last one, well within 2000 ms, so the activity
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // The exit press first pops Notifications, so Home's view is made again on the same
        // fragment: each section still shows once.
        assertEquals(17, ((RecyclerView) main.findViewById(R.id.recyclerview_main)).getAdapter().getItemCount());
    }

    /**
     * Builds MainActivity on empty slider data and lets its first load run, for tests that only
     * need the loaded home screen.
     */
    private static MainActivity home() throws Exception {
        useData("{\"firestore\": {\"Slider\": {}}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Writes the cloud data file and names it in syvitra.data, as the start command does. */
    public static void useData(String json) throws Exception {
        // The file is removed when the JVM exits, and each call makes a new file, so tests never
        // share one.
        File file = File.createTempFile("syvitra-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // An absolute path keeps the file found whatever the working directory of the test run.
        System.setProperty("syvitra.data", file.getAbsolutePath());
    }

    private static void idle() {
        // Runs every task now queued on the main looper, including ones posted by the tasks it
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Firestore answers on a background queue, then on the main looper: wait a bounded time. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Checks at most 60 times, 50 ms apart, so it gives up after about 3 seconds.
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // A final check, so a timeout fails with this message instead of letting the test go on.
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
