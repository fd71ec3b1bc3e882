/*
 * Exposes scan history, food products and QR code entries, from a lazily built Room database
 * through one shared instance. Each observe method forwards to one HistoryDao query and returns
 * its Observable unchanged, so threading is left to the DAO and the subscriber.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.db.HistoryDao;
import com.welvavik.pressure.bp.db.ScanHistoryDb;

import io.reactivex.Observable;

import java.util.List;

public class ScanHistoryRepository {

    private static ScanHistoryRepository instance;
    private ScanHistoryDb scanHistoryDb;
    private HistoryDao scanHistoryDao;


    /**
     * The second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static ScanHistoryRepository getInstance() {
        if (instance == null) {
            synchronized (ScanHistoryRepository.class) {
                if (instance == null) {
                    instance = new ScanHistoryRepository();
                }
            }
        }
        return instance;
    }

    private ScanHistoryDb getDatabase() {
        if (scanHistoryDb == null) {
            // With no migrations added, any schema version change makes Room drop and recreate the
            // tables, erasing stored history.
            scanHistoryDb = Room.databaseBuilder(App.context(), ScanHistoryDb.class, StringDecryptor.decrypt("", ""))
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return scanHistoryDb;
    }

    /**
     * Public so callers can run DAO queries not wrapped here; the first call also builds the
     * database.
     */
    public HistoryDao getScanHistoryDao() {
        if (scanHistoryDao == null) {
            scanHistoryDao = getDatabase().getScanHistoryDao();
        }
        return scanHistoryDao;
    }


    public Observable<List<FoodBean>> observeFoodHistory() {
        return getScanHistoryDao().loadAllFood();
    }


    /**
     * The four QR streams differ only in the DAO query they use: all entries, non-history,
     * favorites, and history.
     */
    public Observable<List<QRCodeModel>> observeQrAll(){
        return getScanHistoryDao().loadAllHistory();
    }

    public Observable<List<QRCodeModel>> observeQrNonHistory(){
        return getScanHistoryDao().loadNonHistory();
    }

    public Observable<List<QRCodeModel>> observeQrFavorites(){
        return getScanHistoryDao().loadFavorites();
    }

    public Observable<List<QRCodeModel>> observeQrHistory(){
        return getScanHistoryDao().loadHistory();
    }

    public Observable<List<FoodBean>> observeFoodHistoryRange(long startDate, long endDate) {
        // Passes the start and end bounds straight to the DAO, which decides whether they are
        // inclusive.
        return getScanHistoryDao().loadFoodInRange(startDate, endDate);
    }

}
