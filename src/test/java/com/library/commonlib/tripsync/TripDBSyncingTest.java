package com.library.commonlib.tripsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Constants;
import com.library.commonlib.tripsync.modal.EmptySpots;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.tripsync.modal.ModelSpots;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.modal.Spot_videos;
import com.library.db.DB;
import com.library.flutter.FlutterPrefUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A trip is saved to the local database and read back: media the server knows (positive ids) are
 * kept with the spot's documents, local media (negative ids) as drafts waiting for upload; in a
 * micro blog the media are numbered in order and marked unsynced when that changes their number; a
 * draft whose file is gone is dropped on reading. A spot, with its empty spots and videos, is
 * Serializable as it declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class TripDBSyncingTest {

    private Application app;
    private DB db;

    @Before
    public void setUp() throws Exception {
        Constants.prefConstant.clear();
        Field instance = DB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        FlutterPrefUtils.INSTANCE.setFlutterPref(app);
        db = DB.getInstance(app);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static ModelSpotDocuments media(String id, String path, String type) {
        return new ModelSpotDocuments(id, "11", path, type, "", "", "caption " + id, "March 05, 2020", "", "0", "", "");
    }

    @Test
    public void serverAndLocalMediaAreKeptApartAndReadBackTogether() throws Exception {
        ArrayList<ModelSpotDocuments> documents = new ArrayList<>();
        documents.add(media("25", "https://cdn.example/25.jpg", "url"));
        File local = new File(app.getCacheDir(), "local.jpg");
        assertTrue(local.createNewFile());
        documents.add(media("-4", local.getPath(), "img"));
        documents.add(media("-5", app.getCacheDir() + "/deleted.jpg", "img"));
        ModelSpots spot = new ModelSpots("11", "Beach", "Sunset walk", documents, "15.5", "73.8", true, "0", "1", "March 05, 2020");
        ModelTrip trip = new ModelTrip();
        trip.setTripID("7");
        trip.setCreateModeTripType("micro_blog");
        ArrayList<ModelSpots> spots = new ArrayList<>();
        spots.add(spot);
        trip.setSpots(spots);

        save("7", trip);

        ArrayList<HashMap<String, String>> server = db.find(DB.Table.Name.spot_documents, null, null, null);
        assertEquals(1, server.size());
        assertEquals("25", server.get(0).get(DB.Table.spot_documents.id.toString()));
        assertEquals("11", server.get(0).get(DB.Table.spot_documents.spot_id.toString()));
        ArrayList<HashMap<String, String>> drafts = db.find(DB.Table.Name.draft_documents, null, null, null);
        assertEquals(2, drafts.size());
        assertEquals("-4", drafts.get(0).get(DB.Table.draft_documents.id.toString()));
        assertEquals("7", drafts.get(0).get(DB.Table.draft_documents.trip_id.toString()));
        // Micro-blog media are numbered from 1 in list order; a changed number marks them unsynced.
        assertEquals("1", server.get(0).get(DB.Table.spot_documents.sequence.toString()));
        assertEquals("0", server.get(0).get(DB.Table.spot_documents.is_sync.toString()));
        assertEquals("2", drafts.get(0).get(DB.Table.draft_documents.sequence.toString()));

        ModelTrip loaded = new ModelTrip();
        AtomicReference<Boolean> read = new AtomicReference<>();
        new TripDBSyncing() {
            @Override
            public void getTripStatus(boolean status) {
                read.set(status);
            }
        }.checkTripStatus(app, db, "7", "u-1", loaded);
        waitFor(() -> read.get() != null);

        assertEquals(1, loaded.getSpots().size());
        ArrayList<String> ids = new ArrayList<>();
        for (ModelSpotDocuments document : loaded.getSpots().get(0).getspotsDocuments()) {
            ids.add(document.getID());
        }
        assertEquals(ids.toString(), 2, ids.size());
        assertTrue(ids.toString(), ids.contains("25") && ids.contains("-4"));
        // A draft whose file is gone is dropped from the drafts.
        assertEquals(1, db.find(DB.Table.Name.draft_documents, null, null, null).size());
    }

    /** Saves the trip as the editor does and waits for the save to end. */
    private void save(String tripId, ModelTrip trip) throws Exception {
        AtomicReference<Boolean> saved = new AtomicReference<>();
        new TripDBSyncing() {
            @Override
            public void onTripSaved(boolean status) {
                saved.set(status);
            }
        }.saveTrip(app, db, tripId, "u-1", trip);
        waitFor(() -> saved.get() != null);
    }

    @Test
    public void aDraftsThumbnailAndCompressFlagAreReadBack() throws Exception {
        File local = new File(app.getCacheDir(), "clip.mp4");
        assertTrue(local.createNewFile());
        ModelSpotDocuments draft = media("-6", local.getPath(), "img");
        draft.setThumbnailUrl("https://cdn.example/clip.jpg");
        draft.setShouldCompress(false);
        ArrayList<ModelSpotDocuments> documents = new ArrayList<>();
        documents.add(draft);
        ModelTrip trip = new ModelTrip();
        trip.setTripID("8");
        ArrayList<ModelSpots> spots = new ArrayList<>();
        spots.add(new ModelSpots("12", "Fort", "", documents, "15.5", "73.8", true, "0", "1", "March 05, 2020"));
        trip.setSpots(spots);
        save("8", trip);

        ModelTrip loaded = new ModelTrip();
        AtomicReference<Boolean> read = new AtomicReference<>();
        new TripDBSyncing() {
            @Override
            public void getTripStatus(boolean status) {
                read.set(status);
            }
        }.checkTripStatus(app, db, "8", "u-1", loaded);
        waitFor(() -> read.get() != null);

        ModelSpotDocuments back = loaded.getSpots().get(0).getspotsDocuments().get(0);
        assertEquals("https://cdn.example/clip.jpg", back.getThumbnailUrl());
        assertEquals(false, back.getShouldCompress());
    }

    @Test
    public void aSpotWithEmptySpotsAndAVideoIsSerialized() throws Exception {
        EmptySpots empty = new EmptySpots();
        empty.setName("Fort Aguada");
        Spot_videos video = new Spot_videos();
        video.setVideoId("v1");
        ModelSpots spot = new ModelSpots("11", "Beach", "Sunset walk", new ArrayList<>(), "15.5", "73.8", true, "0");
        spot.setEmptySpots(new EmptySpots[]{empty});
        spot.setVideo(video);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(spot);
        ModelSpots copy = (ModelSpots) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals("Fort Aguada", copy.getEmptySpots()[0].getName());
        assertEquals("v1", copy.getVideos()[0].getVideoId());
    }
}
