/*
 * Drives the app from a cold start inside Robolectric and reports the resulting home screen; it
 * prints what it finds and asserts almost nothing. launch resolves the single MAIN/LAUNCHER
 * activity and builds it through start. It then follows the intents that finishing activities
 * leave behind until one activity stays open. Next it polls the main looper until the image slider
 * has pages, prints the toolbar, grid sections, slides and both menus, and draws the decor view
 * into a PNG. start always idles the main looper, so work posted during setup has run before the
 * caller inspects the activity.
 */
package com.syvitra.syvitra;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.smarteist.autoimageslider.SliderView;
import com.syvitra.syvitra.adapters.DashboardAdapter;
import com.syvitra.syvitra.fragments.HomeFragment;
import com.syvitra.syvitra.models.SliderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (not a test; it runs only when named):
 * {@code mvn -B test -Dtest=Launch -Dsyvitra.data=stubs/data.json}.
 * Starts the app from the manifest's launcher activity as Android does, follows it to the home
 * screen, waits for the slides, prints what the screen shows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        // The stub file is only the default, so a value passed with -Dsyvitra.data is kept. It is
        // set before any activity is built, so whatever reads the property during startup already
        // sees it.
        if (System.getProperty("syvitra.data") == null) {
            System.setProperty("syvitra.data", "stubs/data.json");
        }
        // A relative value resolves against the JVM working directory, so the absolute path shows
        // which file is really used.
        System.out.println("data file: " + new File(System.getProperty("syvitra.data")).getAbsolutePath());

        // The launcher, found as the home screen finds it: MAIN/LAUNCHER resolved by the package manager.
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // Zero matches means the manifest declares no launcher, and more than one would make the
        // choice ambiguous; both stop the run and report the count.
        if (found.size() != 1) {
            throw new AssertionError("launcher activities: " + found.size());
        }
        String launcherName = found.get(0).activityInfo.name;
        // Pinning the resolved component and adding NEW_TASK makes the intent match what a home
        // screen sends when it opens an app.
        launcher.setClassName(context, launcherName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        System.out.println("launcher: " + launcherName);
        android.app.Activity first = start(launcherName, launcher);

        // Follow what each activity starts until one stays open.
        android.app.Activity current = first;
        Intent next;
        // Robolectric records started intents instead of launching them, so each one is built by
        // hand. The finishing check runs first, so an intent is only taken from an activity that
        // closed itself. For example, a splash that starts another screen and finishes is replaced
        // by that screen, while an activity that stays open ends the loop.
        while (current.isFinishing() && (next = shadowOf(current).getNextStartedActivity()) != null) {
            System.out.println("started: " + next.getComponent().getClassName());
            current = start(next.getComponent().getClassName(), next);
        }
        System.out.println("showing: " + current.getClass().getName());

        SliderView slider = current.findViewById(R.id.imageSlider);
        // Polls at most 100 times at 50 ms, about five seconds, letting background loads post to
        // the main looper, and stops as soon as the slider has a child view. If none appear, the
        // run still continues.
        for (int i = 0; i < 100 && slider.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Give the grid's icons time to load.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Toolbar toolbar = current.findViewById(R.id.toolbar);
        System.out.println("toolbar title: " + toolbar.getTitle());
        RecyclerView grid = current.findViewById(R.id.recyclerview_main);
        // titles and nodes are read as parallel lists indexed by adapter position. The on-screen
        // count can be lower than the item count when rows fall outside the visible area.
        DashboardAdapter sections = (DashboardAdapter) grid.getAdapter();
        System.out.println("sections (" + sections.getItemCount() + ", " + grid.getChildCount() + " on screen):");
        for (int i = 0; i < sections.getItemCount(); i++) {
            System.out.println("  " + (i + 1) + ". " + sections.titles.get(i) + "  -> node " + sections.nodes.get(i));
        }
        // The slides come from the fragment in mainFrame, so they show the loaded data even when
        // the slider has drawn no page yet.
        HomeFragment home = (HomeFragment) ((FragmentActivity) current).getSupportFragmentManager()
                .findFragmentById(R.id.mainFrame);
        System.out.println("slides (" + home.sliders.size() + "):");
        for (SliderModel slide : home.sliders) {
            System.out.println("  " + slide.getDesc() + "  -> " + slide.getUrl());
        }
        TextView caption = slider.findViewById(R.id.tv_auto_image_slider);
        // The caption only exists once the slider has inflated a page, hence the null check.
        if (caption != null) {
            System.out.println("slide on screen: " + caption.getText());
        }
        BottomNavigationView bottom = current.findViewById(R.id.navigationView);
        System.out.println("bottom menu: " + titles(bottom.getMenu()));
        NavigationView drawer = current.findViewById(R.id.nav_view);
        System.out.println("drawer menu: " + titles(drawer.getMenu()));

        View root = current.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. At xhdpi one dp is two pixels, so the
        // 360 dp width gives 720 px. NATIVE graphics mode makes draw render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File shot = new File("target/home.png");
        // mkdirs creates target when it does not exist yet. PNG is lossless, so the quality of 100
        // has no effect.
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + shot.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    @SuppressWarnings("unchecked")
    private static android.app.Activity start(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends android.app.Activity> type = (Class<? extends android.app.Activity>) Class.forName(className);
        android.app.Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns titles in menu order; String.valueOf turns a missing title into the text null
     * instead of throwing.
     */
    private static List<String> titles(Menu menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return titles;
    }
}
