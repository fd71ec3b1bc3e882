/*
 * Declares the Room reads and writes for two tables: QR_HISTORY, holding QRCodeModel rows, and
 * FoodBean_Record, holding FoodBean rows. Abstract methods carry their SQL in annotations for Room
 * to implement. The concrete load and count methods wrap the matching Flowable query with
 * toObservable, so callers get an Observable that emits again when the table changes. Inserts and
 * updates use REPLACE on conflict, and the list queries other than the lookup by _id sort newest
 * first by timestamps.
 */
package com.welvavik.pressure.bp.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

@Dao
public abstract class HistoryDao {

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one is written
     * instead of failing.
     */
    @Insert(onConflict = REPLACE)
    public abstract void insertQRCode(QRCodeModel... models);

    @Insert(onConflict = REPLACE)
    public abstract void insertQRCodes(List<QRCodeModel> models);

    @Insert(onConflict = REPLACE)
    public abstract void insertFood(FoodBean... models);

    @Insert(onConflict = REPLACE)
    public abstract void insertFoods(List<FoodBean> models);

    /**
     * For updates, REPLACE applies when the changed values clash with a unique constraint.
     */
    @Update(onConflict = REPLACE)
    public abstract void updateQRCode(QRCodeModel... models);

    @Update(onConflict = REPLACE)
    public abstract void updateQRCodes(List<QRCodeModel> models);

    @Update(onConflict = REPLACE)
    public abstract void updateFood(FoodBean... models);

    @Update(onConflict = REPLACE)
    public abstract void updateFoods(List<FoodBean> models);


    /**
     * history = 1 picks flagged rows; observeNonHistory covers history = 0, and observeAllHistory
     * returns both.
     */
    @Query("SELECT * FROM QR_HISTORY WHERE history = 1 ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> observeHistory();

    @Query("SELECT * FROM QR_HISTORY ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> observeAllHistory();

    public Observable<List<QRCodeModel>> loadHistory() {
        return observeHistory().toObservable();
    }

    public Observable<List<QRCodeModel>> loadAllHistory() {
        return observeAllHistory().toObservable();
    }

    public Observable<List<QRCodeModel>> loadNonHistory() {
        return observeNonHistory().toObservable();
    }

    public Observable<List<QRCodeModel>> loadFavorites() {
        return observeFavorites().toObservable();
    }

    public Observable<List<FoodBean>> loadAllFood() {
        return observeAllFood().toObservable();
    }

    public Observable<List<FoodBean>> loadFoodInRange(long start, long end) {
        return observeFoodInRange(start, end).toObservable();
    }

    public Observable<Integer> countFood() {
        return observeFoodCount().toObservable();
    }

    public Observable<List<FoodBean>> loadRecentFood(final int limit) {
        return observeRecentFood(limit).toObservable();
    }

    /**
     * Reuses the recent query with a limit of 1, so the list holds zero or one item.
     */
    public Observable<List<FoodBean>> loadLatestFood() {
        return observeRecentFood(1).toObservable();
    }

    public Observable<List<FoodBean>> loadFoodById(@NonNull String id) {
        return observeFoodById(id).toObservable();
    }

    public Observable<QRCodeModel> loadVcards() {
        // Each emitted list is reduced to its first, newest vcard row, or to a new QRCodeModel
        // when the list is null or empty, so an empty table still emits a model.
        return observeVcards().map(list -> firstQRCode(list)).toObservable();
    }

    private static QRCodeModel firstQRCode(List<QRCodeModel> list) throws Exception {
        QRCodeModel model;
        if (list != null && list.size() > 0) {
            model = list.get(0);
        } else {
            model = new QRCodeModel();
        }
        return model;
    }

    @Query("SELECT * FROM QR_HISTORY WHERE vcard = 1 ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> observeVcards();

    @Query("SELECT * FROM QR_HISTORY WHERE history = 0 ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> observeNonHistory();

    @Query("SELECT * FROM QR_HISTORY WHERE favorite = 1 ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> observeFavorites();

    /**
     * Capped at 10000 rows, and the descending order makes them the newest ones.
     */
    @Query("SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT 10000")
    public abstract Flowable<List<FoodBean>> observeAllFood();

    /**
     * Both bounds are inclusive: with start 100 and end 200, rows stamped 100 and 200 are both
     * kept.
     */
    @Query("SELECT * FROM FoodBean_Record where timestamps >= (:start) and timestamps <= (:end) ORDER BY timestamps DESC")
    public abstract Flowable<List<FoodBean>> observeFoodInRange(long start, long end);

    @Query("SELECT COUNT(*) FROM FoodBean_Record")
    public abstract Flowable<Integer> observeFoodCount();

    /**
     * In SQLite a negative LIMIT means no limit, so loadRecentFood(-1) returns every row.
     */
    @Query("SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT (:limit)")
    public abstract Flowable<List<FoodBean>> observeRecentFood(int limit);

    /**
     * Returns a list, which is empty when no row has that _id.
     */
    @Query("SELECT * FROM FoodBean_Record WHERE _id = (:primaryKey)")
    public abstract Flowable<List<FoodBean>> observeFoodById(String primaryKey);

    @Delete
    public abstract void deleteQRCode(QRCodeModel... models);

    @Delete
    public abstract void deleteQRCodes(List<QRCodeModel> models);

    /**
     * Matches on timestamps, so every row with exactly that value is removed.
     */
    @Query("DELETE FROM QR_HISTORY WHERE timestamps = (:primaryKey)")
    public abstract void deleteHistoryByTimestamp(long primaryKey);

    @Delete
    public abstract void deleteFoods(List<FoodBean> models);

    @Query("DELETE FROM FoodBean_Record WHERE _id = (:primaryKey)")
    public abstract void deleteFoodById(String primaryKey);

}
