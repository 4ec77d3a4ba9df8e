/*
 * Builds the home screen: a four-column grid of 17 dashboard tiles, an image slider, and a consent
 * information request started on creation. onCreateView starts the consent update, wires the grid
 * adapter, obtains the Firestore instance, calls loadSliders and then fills the tile lists.
 * loadSliders ensures the Firestore client exists, registers a listener on "Slider" and routes the
 * result task to success and failure listeners built with this fragment.
 */
package com.syvitra.syvitra.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.callbacks.f0;
import com.applovin.exoplayer2.callbacks.n0;
import com.applovin.exoplayer2.b.e0;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.DashboardAdapter;
import com.syvitra.syvitra.models.SliderModel;
import com.google.android.gms.internal.consent_sdk.n1;
import com.google.android.gms.internal.consent_sdk.r1;
import com.google.android.gms.internal.consent_sdk.s1;
import com.google.android.gms.internal.consent_sdk.y;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.core.b0;
import com.google.firebase.firestore.core.c0;
import com.google.firebase.firestore.core.k0;
import com.google.firebase.firestore.core.w;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class HomeFragment extends androidx.fragment.app.Fragment {

    /**
     * Parallel lists read by DashboardAdapter by position; titles repeat (PAPER-I and PAPER-II
     * occur several times), so only the subtopic path tells entries apart.
     */
    public final ArrayList<String> titles = new ArrayList<>(), subtopics = new ArrayList<>();
    public FirebaseFirestore firestore;
    public SliderView sliderView;
    public ArrayList<SliderModel> sliders;
    /**
     * Only moves from false to true in this code, set in onCreateView and in HomeConsentCallback.
     */
    public final AtomicBoolean consentFormShown = new AtomicBoolean(false);
    public n1 consentInformation;

    public static final int INITIAL_POSITION = 0;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);

        com.google.android.ump.d.a paramsBuilder = new com.google.android.ump.d.a();
        com.google.android.ump.d params = new com.google.android.ump.d(paramsBuilder);

        n1 consentInfo = y.a(getContext()).b();
        this.consentInformation = consentInfo;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        n0 onUpdateSuccess = new n0(this, 2);
        ConsentUpdateFailureListener onUpdateFailure = new ConsentUpdateFailureListener(4);
        // Request a consent information update on the consent SDK's executor
        synchronized (consentInfo.c) {
            consentInfo.d = true;
        }
        s1 requester = consentInfo.b;
        r1 updateTask = new r1(requester, activity, params, onUpdateSuccess, onUpdateFailure);
        // The update runs as a task handed to the requester's executor; its outcome is reported
        // through the two callbacks passed in, not returned here.
        requester.c.execute(updateTask);

        // Reads consentInformation.a() at this point; a true result sets consentFormShown, and a
        // false result leaves it as it was.
        if (this.consentInformation.a()) {
            this.consentFormShown.getAndSet(true);
        }

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_main);

        recyclerView.setAdapter(new DashboardAdapter(getContext(), this.titles, this.subtopics));
        // Span count 4: the 17 tiles added below fill four rows of four and a fifth row with one
        // tile.
        recyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(), 4));

        sliderView = rootView.findViewById(R.id.imageSlider);
        sliders = new ArrayList<>();
        // Must be assigned before loadSliders, which reads this.firestore and would throw on null.
        firestore = FirebaseFirestore.a();

        loadSliders();

        // Cleared before refilling, so a recreated view on the same instance keeps 17 tiles
        // instead of doubling them; the adapter was given these list objects above while empty.
        this.titles.clear();
        this.subtopics.clear();
        this.titles.add("Geo English");
        this.subtopics.add("geographyenglish");
        this.titles.add("Geo Hindi");
        this.subtopics.add("geographyhindi");
        this.titles.add("One English");
        this.subtopics.add("oneenglish");
        this.titles.add("One Hindi");
        this.subtopics.add("onehindi");
        this.titles.add("Study With Image");
        this.subtopics.add("studywithimage");
        this.titles.add("PAPER-I");
        this.subtopics.add("set/eng/one/kerala");
        this.titles.add("PAPER-II");
        this.subtopics.add("set/eng/main/Kerala");
        this.titles.add("PAPER-I");
        this.subtopics.add("set/eng/one/gujarat");
        this.titles.add("PAPER-II");
        this.subtopics.add("set/eng/main/Gujarat");
        this.titles.add("PAPER-I");
        this.subtopics.add("set/eng/one/wb");
        this.titles.add("PAPER-II");
        this.subtopics.add("set/eng/main/WestBengal");
        this.titles.add("PAPER-I");
        this.subtopics.add("set/eng/one/maharashtra");
        this.titles.add("PAPER-II");
        this.subtopics.add("set/eng/main/Maharashtra");
        this.titles.add("PAPER-I");
        this.subtopics.add("set/eng/one/karnataka");
        this.titles.add("PAPER-II");
        this.subtopics.add("set/eng/main/Karnataka");
        this.titles.add("PAPER-II");
        this.subtopics.add("set/eng/main/Rajasthan");
        this.titles.add("OTHER");
        this.subtopics.add("set/eng/main/AndhraPradesh");

        return rootView;
    }

    // Fetches the "Slider" collection once and hands the result to the success/failure listeners
    public final void loadSliders() {
        FirebaseFirestore firestore = this.firestore;
        // Double-checked creation: the first null test skips the lock once the client exists, and
        // the second, under the lock on b_4, stops a thread that waited for the lock from
        // replacing a client another thread has just built.
        if (firestore.h == null) {
            synchronized (firestore.b_4) {
                if (firestore.h == null) {
                    com.google.firebase.firestore.i settings = firestore.g;
                    com.google.firebase.firestore.core.i databaseInfo = new com.google.firebase.firestore.core.i(firestore.b_4,
                            firestore.c, settings.a_5, settings.b);
                    // Built from the settings and the instance's other fields, and kept in h for
                    // all later calls.
                    firestore.h = new com.google.firebase.firestore.core.q(firestore.a, databaseInfo, settings, firestore.d,
                            firestore.e, firestore.f_3, firestore.i);
                }
            }
        }
        com.google.firebase.firestore.b collection = new com.google.firebase.firestore.b(com.google.firebase.firestore.model.q.k("Slider"),
                firestore);
        collection.a();
        // registrationSource is completed below with the registration object; resultSource's task
        // is the one the success and failure listeners are attached to.
        TaskCompletionSource resultSource = new TaskCompletionSource<>();
        TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        com.google.firebase.firestore.core.l.a listenOptions = new com.google.firebase.firestore.core.l.a();
        listenOptions.a = true;
        listenOptions.b = true;
        listenOptions.c = true;
        com.google.firebase.firestore.util.g executor = com.google.firebase.firestore.util.h.b;
        com.google.firebase.firestore.o resultListener = new com.google.firebase.firestore.o(resultSource, registrationSource);
        collection.a();
        com.google.firebase.firestore.p snapshotListener = new com.google.firebase.firestore.p(collection, resultListener);
        com.google.firebase.firestore.core.e<k0> asyncListener = new com.google.firebase.firestore.core.e<>(executor, snapshotListener);
        com.google.firebase.firestore.core.q client = firestore.h;
        b0 query = collection.a;
        client.b();
        c0 queryListener = new c0(query, listenOptions, asyncListener);
        e0 listenTask = new e0(client, 4, queryListener);
        client.d.b(listenTask);
        // Completed with a w holding the client and both listeners, right after the listen task is
        // queued.
        registrationSource.setResult(new w(firestore.h, queryListener, asyncListener));
        // loadSliders returns no value; success and failure are handled by these two listeners,
        // each created with this fragment.
        resultSource.getTask().addOnSuccessListener(new androidx.core.view.inputmethod.d(this))
                .addOnFailureListener(new f0(this));
    }
}
