package com.syvitra.syvitra.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FirebaseListFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void forgetData() {
        System.clearProperty("syvitra.data");
    }

    @Test
    public void showsTheNodeItIsGiven() throws Exception {
        File file = tmp.newFile("data.json");
        Files.write(file.toPath(), ("{\"database\": {"
                + "\"notification\": {\"n1\": {\"title\": \"Exam dates\", \"url\": \"https://pages.example/n1\"},"
                + " \"n2\": {\"title\": \"Results\", \"url\": \"https://pages.example/n2\"}},"
                + "\"other\": {\"o1\": {\"title\": \"Elsewhere\", \"url\": \"https://pages.example/o1\"}}}}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("syvitra.data", file.getPath());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FirebaseListFragment fragment = new FirebaseListFragment();
        Bundle args = new Bundle();
        args.putString("node", "notification");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Two entries: the ad row goes after them, at 2.
        assertEquals(3, fragment.adapter.getItemCount());
        assertEquals("Exam dates", fragment.items.get(0).getTitle());
        assertEquals("Results", fragment.items.get(1).getTitle());
        assertEquals(2, fragment.adapter.getItemViewType(2));
        assertEquals(fragment.adapter, fragment.recyclerView.getAdapter());
    }
}
