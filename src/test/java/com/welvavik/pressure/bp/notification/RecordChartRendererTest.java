package com.welvavik.pressure.bp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.notification.RecordChartRenderer;

/** The record holder behind the ongoing notification and the report push, and its chart bitmaps. */
@RunWith(RobolectricTestRunner.class)
public class RecordChartRendererTest {

    private static BpRecordModel bp(int sys, long time) {
        BpRecordModel m = new BpRecordModel(sys, 80, 70);
        m.setDataChangesTime(time);
        return m;
    }

    private static HrRecordModel hr(int bpm, long time) {
        HrRecordModel m = new HrRecordModel(bpm);
        m.setDataChangesTime(time);
        return m;
    }

    /** createChartBitmap draws each type's chart (as ReportPushWorker does), for BP, BS and HR. */
    @Test
    public void drawsChartBitmaps() {
        Application app = RuntimeEnvironment.getApplication();
        BsRecordModel bs = new BsRecordModel(0, 100f);
        bs.setDataChangesTime(2_000L);
        RecordChartRenderer renderer = new RecordChartRenderer(
                new ArrayList<>(Arrays.asList(bp(150, 2_000L), bp(110, 1_000L))),
                new ArrayList<>(Collections.singletonList(hr(72, 2_000L))),
                new ArrayList<>(Collections.singletonList(bs)));
        for (int type : new int[]{0, 1, 2}) {
            Bitmap bitmap = renderer.createChartBitmap(app, type);
            assertNotNull("type " + type, bitmap);
            assertTrue(bitmap.getWidth() > 0 && bitmap.getHeight() > 0);
        }
    }

    /**
     * The lists keep the DAO's newest-first order after drawing (get(0) is what the notification shows as the
     * latest), and each type answers from its own list: 0 blood pressure, 1 blood sugar, 2 heart rate.
     */
    @Test
    public void keepsCallersListsAndTypes() {
        Application app = RuntimeEnvironment.getApplication();
        BpRecordModel newest = bp(150, 2_000L);
        List<BpRecordModel> bps = new ArrayList<>(Arrays.asList(newest, bp(110, 1_000L)));
        List<HrRecordModel> hrs = new ArrayList<>(Arrays.asList(hr(90, 2_000L), hr(60, 1_000L)));
        RecordChartRenderer renderer = new RecordChartRenderer(bps, hrs, new ArrayList<>());

        renderer.createChartBitmap(app, 0);
        renderer.createChartBitmap(app, 2);

        assertSame(newest, renderer.bpRecords.get(0));
        assertSame(newest, bps.get(0));
        assertEquals(90, renderer.hrRecords.get(0).getBpm());
        assertTrue(renderer.hasDataFor(0));
        assertFalse(renderer.hasDataFor(1));
        assertTrue(renderer.hasDataFor(2));
    }

    /** The chart runs oldest to newest, left to right: a pulse that rose from 60 to 90 draws a rising line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chartRunsOldestToNewest() {
        Application app = RuntimeEnvironment.getApplication();
        RecordChartRenderer renderer = new RecordChartRenderer(new ArrayList<>(),
                new ArrayList<>(Arrays.asList(hr(90, 2_000L), hr(60, 1_000L))), new ArrayList<>());
        Bitmap bitmap = renderer.createChartBitmap(app, 2);
        List<Integer> lineTops = new ArrayList<>();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int c = bitmap.getPixel(x, y);
                if (Color.alpha(c) > 200 && Color.blue(c) - Color.red(c) > 60) {
                    lineTops.add(y);
                    break;
                }
            }
        }
        assertTrue(lineTops.size() > 2);
        assertTrue(lineTops.toString(), lineTops.get(lineTops.size() - 1) < lineTops.get(0));
    }
}
