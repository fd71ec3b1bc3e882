/*
 * Persists two kinds of records in SQLite through Room: scanned code entries in QR_HISTORY and
 * product entries in FoodBean_Record. Writes go through adapters and shared statements that the
 * constructor builds once from the given RoomDatabase. Each public write opens its own
 * transaction, so a whole batch commits together or rolls back together. Reads bind their
 * arguments once, then give a Callable to RxRoom.createFlowable, which runs the query on subscribe
 * and again each time a named table changes, mapping every cursor row into a fresh model. Enum,
 * list and map fields cross the database boundary as integers or JSON text through static
 * QrCodeConverters methods.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeFormat;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements HistoryDao on Room, in the form Room's compiler gives the other *_Impl classes. The
 * queries are those of HistoryDao's @Query annotations; insert, update and delete statements name
 * the columns of QRCodeModel and FoodBean (embedded parts under their prefixes) and take every
 * value as a parameter. Both entities' converters come from ScanHistoryDb (QrCodeConverters).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanDaoImpl extends HistoryDao {
  // Database behind every adapter, shared statement and query here; each write method also uses it
  // to open and close its own transaction.
  private final RoomDatabase __db;

  // Reused for every model in a batch: the same compiled INSERT is rebound and executed once per
  // element. SQLite keeps a parameter's value until it is rebound, so every index must be written
  // for every element, NULL included, or values from the previous element would carry over.
  private final EntityInsertionAdapter<QRCodeModel> __insertionAdapterOfQRCodeModel;

  // Same pattern for product rows; its bind writes all 31 placeholders on every call, for the
  // reason given above.
  private final EntityInsertionAdapter<FoodBean> __insertionAdapterOfFoodBean;

  // Binds only timestamps, so any QRCodeModel with the right timestamps value deletes the row,
  // whatever its other fields hold.
  private final EntityDeletionOrUpdateAdapter<QRCodeModel> __deletionAdapterOfQRCodeModel;

  // Binds only _id; the other fields of the passed FoodBean are ignored.
  private final EntityDeletionOrUpdateAdapter<FoodBean> __deletionAdapterOfFoodBean;

  // Overwrites all nine columns of the row whose timestamps equals the model's own.
  private final EntityDeletionOrUpdateAdapter<QRCodeModel> __updateAdapterOfQRCodeModel;

  // Overwrites all 31 columns of the row whose _id equals the model's own.
  private final EntityDeletionOrUpdateAdapter<FoodBean> __updateAdapterOfFoodBean;

  // Compiled once and lent out through acquire and release. A call that arrives while the
  // statement is lent out gets a separately compiled statement instead of waiting.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryByTimestamp;

  // Same lending scheme, for deleting a product row by its _id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFoodById;

  // Only records the database and the SQL texts. Statements are compiled on first use, not here,
  // so constructing the DAO touches no table.
  public ScanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter subclass: createQuery supplies the SQL and bind fills its placeholders
    // from one model at a time.
    this.__insertionAdapterOfQRCodeModel = new EntityInsertionAdapter<QRCodeModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row
        // instead of aborting the insert. Saving a scan whose key is already stored therefore
        // overwrites it, and the call does not fail.
        return "INSERT OR REPLACE INTO `QR_HISTORY` (`rawValue`,`timestamps`,`scanPath`,`history`,`vcard`,`favorite`,`codeFormat`,`codeType`,`formatDataMap`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRCodeModel value) {
        // A null string goes through bindNull because bindString rejects null; binding NULL also
        // overwrites whatever the previous batch element left at this index.
        if (value.getRawValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRawValue());
        }
        // timestamps is a primitive long, bound without a null check; it is also the value the
        // delete and update statements below match on.
        stmt.bindLong(2, value.getTimestamps());
        // scanPath is optional: null stores NULL and the readers turn NULL back into null.
        if (value.getScanPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScanPath());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // query readers turn any non-zero value back into true.
        final int _tmpHistory = value.isHistory() ? 1 : 0;
        stmt.bindLong(4, _tmpHistory);
        final int _tmpVcard = value.isVcard() ? 1 : 0;
        stmt.bindLong(5, _tmpVcard);
        final int _tmpFavorite = value.isFavorite() ? 1 : 0;
        stmt.bindLong(6, _tmpFavorite);
        // Both enums are stored as integers from QrCodeConverters, and the readers apply
        // formatFromOrdinal and typeFromOrdinal. Each pair must map back to the same value, or a
        // stored row reads back with a different format or type.
        stmt.bindLong(7, QrCodeConverters.formatToOrdinal(value.getCodeFormat()));
        stmt.bindLong(8, QrCodeConverters.typeToOrdinal(value.getCodeType()));
        // The whole map becomes one JSON text column; a null result from the converter stores
        // NULL.
        final String _tmpFormatDataMap = QrCodeConverters.complexMapToJson(value.getFormatDataMap());
        if (_tmpFormatDataMap == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpFormatDataMap);
        }
      }
    };
    // Product insert adapter; like the scan adapter, it compiles nothing until first used.
    this.__insertionAdapterOfFoodBean = new EntityInsertionAdapter<FoodBean>(__db) {
      @Override
      public String createQuery() {
        // 31 columns and 31 placeholders. The images_, nutriscore_ and nutriments_ prefixes
        // flatten embedded beans into plain columns, so a new field needs an entry here, in the
        // update SET list and in every product reader.
        return "INSERT OR REPLACE INTO `FoodBean_Record` (`_id`,`timestamps`,`code`,`productName`,`brands`,`categories`,`countries`,`quantity`,`productQuantity`,`servingQuantity`,`ingredientsText`,`additivesOriTags`,`packagings`,`images_front_displayUrl`,`nutriscore_grade`,`nutriments_energy`,`nutriments_energy100g`,`nutriments_energyUnit`,`nutriments_energyValue`,`nutriments_energyKcal`,`nutriments_energyKcal100g`,`nutriments_energyKcalUnit`,`nutriments_energyKcalValue`,`nutriments_energyKj`,`nutriments_energyKj100g`,`nutriments_energyKjUnit`,`nutriments_energyKjValue`,`nutriments_fat100g`,`nutriments_saturatedFat100g`,`nutriments_sugars100g`,`nutriments_salt100g`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodBean value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        // timestamps is the ordering column for every product query below, and all of them sort by
        // it descending.
        stmt.bindLong(2, value.getTimestamps());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getBrands() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrands());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategories());
        }
        if (value.getCountries() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountries());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuantity());
        }
        if (value.getProductQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductQuantity());
        }
        if (value.getServingQuantity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServingQuantity());
        }
        if (value.getIngredientsText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIngredientsText());
        }
        // Lists are stored as JSON text; the readers pass this text, or null for a NULL column, to
        // jsonToStringList.
        final String _tmpAdditivesOriTags = QrCodeConverters.stringListToJson(value.getAdditivesOriTags());
        if (_tmpAdditivesOriTags == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpAdditivesOriTags);
        }
        // Packaging beans go out through packageListToJson and come back through
        // jsonToPackageList.
        final String _tmpPackagings = QrCodeConverters.packageListToJson(value.getPackagings());
        if (_tmpPackagings == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpPackagings);
        }
        // Only the front display URL of the images bean is stored. If images, its front or the URL
        // is null, the column is NULL and the readers then set images to null, so an ImagesBean
        // with no front reads back as null.
        final FoodBean.ImagesBean _tmpImages = value.getImages();
        if (_tmpImages != null && _tmpImages.getFront() != null && _tmpImages.getFront().getDisplayUrl() != null) {
          stmt.bindString(14, _tmpImages.getFront().getDisplayUrl());
        } else {
          stmt.bindNull(14);
        }
        // Of the nutri-score bean only the grade is kept; a bean whose grade is null stores NULL
        // and reads back as a null bean.
        final FoodBean.NutriScoreDataBean _tmpNutriScoreData = value.getNutriScoreData();
        if (_tmpNutriScoreData != null && _tmpNutriScoreData.getGrade() != null) {
          stmt.bindString(15, _tmpNutriScoreData.getGrade());
        } else {
          stmt.bindNull(15);
        }
        // Columns 16 to 31 belong to the nutriments bean: thirteen numbers and three unit strings.
        final FoodBean.NutrimentsBean _tmpNutriments = value.getNutriments();
        if (_tmpNutriments != null) {
          // Numbers are bound with no null check, so a present bean always writes thirteen
          // non-NULL values. The readers therefore rebuild the bean even when all three units are
          // null.
          stmt.bindDouble(16, _tmpNutriments.getEnergy());
          stmt.bindDouble(17, _tmpNutriments.getEnergy100g());
          // Unit strings may be null one by one without affecting the others.
          if (_tmpNutriments.getEnergyUnit() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpNutriments.getEnergyUnit());
          }
          stmt.bindDouble(19, _tmpNutriments.getEnergyValue());
          stmt.bindDouble(20, _tmpNutriments.getEnergyKcal());
          stmt.bindDouble(21, _tmpNutriments.getEnergyKcal100g());
          if (_tmpNutriments.getEnergyKcalUnit() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpNutriments.getEnergyKcalUnit());
          }
          stmt.bindDouble(23, _tmpNutriments.getEnergyKcalValue());
          stmt.bindDouble(24, _tmpNutriments.getEnergyKj());
          stmt.bindDouble(25, _tmpNutriments.getEnergyKj100g());
          if (_tmpNutriments.getEnergyKjUnit() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpNutriments.getEnergyKjUnit());
          }
          stmt.bindDouble(27, _tmpNutriments.getEnergyKjValue());
          stmt.bindDouble(28, _tmpNutriments.getFat100g());
          stmt.bindDouble(29, _tmpNutriments.getSaturatedFat100g());
          stmt.bindDouble(30, _tmpNutriments.getSugars100g());
          stmt.bindDouble(31, _tmpNutriments.getSalt100g());
        } else {
          // A null bean writes sixteen NULLs. This is exactly the all-NULL pattern the readers
          // test for to restore a null bean, and it also overwrites values a previous batch
          // element left bound.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    // Delete adapter for scans; only the key column is bound.
    this.__deletionAdapterOfQRCodeModel = new EntityDeletionOrUpdateAdapter<QRCodeModel>(__db) {
      @Override
      public String createQuery() {
        // Removes every row holding the model's timestamps value.
        return "DELETE FROM `QR_HISTORY` WHERE `timestamps` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRCodeModel value) {
        // The single placeholder is bound from a primitive long, so there is no null case here.
        stmt.bindLong(1, value.getTimestamps());
      }
    };
    // Delete adapter for products, keyed on _id.
    this.__deletionAdapterOfFoodBean = new EntityDeletionOrUpdateAdapter<FoodBean>(__db) {
      @Override
      public String createQuery() {
        // Removes the row whose _id equals the model's.
        return "DELETE FROM `FoodBean_Record` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodBean value) {
        // A null _id binds NULL, and `_id = NULL` is never true in SQL, so such a model deletes
        // nothing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    // Update adapter for scans; every call rewrites all columns, not just changed ones.
    this.__updateAdapterOfQRCodeModel = new EntityDeletionOrUpdateAdapter<QRCodeModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE changes only a row that already matches, so a model with no matching
        // row inserts nothing. If the new values collide with another row's unique key, SQLite
        // removes that other row instead of failing.
        return "UPDATE OR REPLACE `QR_HISTORY` SET `rawValue` = ?,`timestamps` = ?,`scanPath` = ?,`history` = ?,`vcard` = ?,`favorite` = ?,`codeFormat` = ?,`codeType` = ?,`formatDataMap` = ? WHERE `timestamps` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRCodeModel value) {
        if (value.getRawValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRawValue());
        }
        stmt.bindLong(2, value.getTimestamps());
        if (value.getScanPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScanPath());
        }
        final int _tmpHistory = value.isHistory() ? 1 : 0;
        stmt.bindLong(4, _tmpHistory);
        final int _tmpVcard = value.isVcard() ? 1 : 0;
        stmt.bindLong(5, _tmpVcard);
        final int _tmpFavorite = value.isFavorite() ? 1 : 0;
        stmt.bindLong(6, _tmpFavorite);
        // Uses the same conversions as the insert, so an updated row reads back the same way as a
        // freshly inserted one.
        stmt.bindLong(7, QrCodeConverters.formatToOrdinal(value.getCodeFormat()));
        stmt.bindLong(8, QrCodeConverters.typeToOrdinal(value.getCodeType()));
        final String _tmpFormatDataMap = QrCodeConverters.complexMapToJson(value.getFormatDataMap());
        if (_tmpFormatDataMap == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpFormatDataMap);
        }
        // The WHERE value is the model's current timestamps, the same number bound at 2, so an
        // update never moves a row to a new timestamps. For example, if a model's timestamps is
        // changed from 100 to 200 and the model is then updated, the update targets the row stored
        // at 200 and leaves the row at 100 untouched.
        stmt.bindLong(10, value.getTimestamps());
      }
    };
    // Update adapter for products, matching on _id.
    this.__updateAdapterOfFoodBean = new EntityDeletionOrUpdateAdapter<FoodBean>(__db) {
      @Override
      public String createQuery() {
        // 32 placeholders: the 31 SET values in the insert's column order, then _id again for the
        // WHERE clause.
        return "UPDATE OR REPLACE `FoodBean_Record` SET `_id` = ?,`timestamps` = ?,`code` = ?,`productName` = ?,`brands` = ?,`categories` = ?,`countries` = ?,`quantity` = ?,`productQuantity` = ?,`servingQuantity` = ?,`ingredientsText` = ?,`additivesOriTags` = ?,`packagings` = ?,`images_front_displayUrl` = ?,`nutriscore_grade` = ?,`nutriments_energy` = ?,`nutriments_energy100g` = ?,`nutriments_energyUnit` = ?,`nutriments_energyValue` = ?,`nutriments_energyKcal` = ?,`nutriments_energyKcal100g` = ?,`nutriments_energyKcalUnit` = ?,`nutriments_energyKcalValue` = ?,`nutriments_energyKj` = ?,`nutriments_energyKj100g` = ?,`nutriments_energyKjUnit` = ?,`nutriments_energyKjValue` = ?,`nutriments_fat100g` = ?,`nutriments_saturatedFat100g` = ?,`nutriments_sugars100g` = ?,`nutriments_salt100g` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodBean value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        // Unlike the scan update, this can change a product's timestamps because the WHERE clause
        // uses _id. Updating a bean from 100 to 200 moves it to a new place in every timestamps
        // ordering.
        stmt.bindLong(2, value.getTimestamps());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getBrands() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrands());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategories());
        }
        if (value.getCountries() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountries());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuantity());
        }
        if (value.getProductQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductQuantity());
        }
        if (value.getServingQuantity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServingQuantity());
        }
        if (value.getIngredientsText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIngredientsText());
        }
        // Lists are written as JSON just as on insert, so the readers decode them the same way.
        final String _tmpAdditivesOriTags = QrCodeConverters.stringListToJson(value.getAdditivesOriTags());
        if (_tmpAdditivesOriTags == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpAdditivesOriTags);
        }
        final String _tmpPackagings = QrCodeConverters.packageListToJson(value.getPackagings());
        if (_tmpPackagings == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpPackagings);
        }
        // As on insert, an ImagesBean without a front or a URL is written as NULL.
        final FoodBean.ImagesBean _tmpImages = value.getImages();
        if (_tmpImages != null && _tmpImages.getFront() != null && _tmpImages.getFront().getDisplayUrl() != null) {
          stmt.bindString(14, _tmpImages.getFront().getDisplayUrl());
        } else {
          stmt.bindNull(14);
        }
        final FoodBean.NutriScoreDataBean _tmpNutriScoreData = value.getNutriScoreData();
        if (_tmpNutriScoreData != null && _tmpNutriScoreData.getGrade() != null) {
          stmt.bindString(15, _tmpNutriScoreData.getGrade());
        } else {
          stmt.bindNull(15);
        }
        // The nutriments columns are written as one block here too, with sixteen NULLs when the
        // bean is null.
        final FoodBean.NutrimentsBean _tmpNutriments = value.getNutriments();
        if (_tmpNutriments != null) {
          stmt.bindDouble(16, _tmpNutriments.getEnergy());
          stmt.bindDouble(17, _tmpNutriments.getEnergy100g());
          if (_tmpNutriments.getEnergyUnit() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpNutriments.getEnergyUnit());
          }
          stmt.bindDouble(19, _tmpNutriments.getEnergyValue());
          stmt.bindDouble(20, _tmpNutriments.getEnergyKcal());
          stmt.bindDouble(21, _tmpNutriments.getEnergyKcal100g());
          if (_tmpNutriments.getEnergyKcalUnit() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpNutriments.getEnergyKcalUnit());
          }
          stmt.bindDouble(23, _tmpNutriments.getEnergyKcalValue());
          stmt.bindDouble(24, _tmpNutriments.getEnergyKj());
          stmt.bindDouble(25, _tmpNutriments.getEnergyKj100g());
          if (_tmpNutriments.getEnergyKjUnit() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpNutriments.getEnergyKjUnit());
          }
          stmt.bindDouble(27, _tmpNutriments.getEnergyKjValue());
          stmt.bindDouble(28, _tmpNutriments.getFat100g());
          stmt.bindDouble(29, _tmpNutriments.getSaturatedFat100g());
          stmt.bindDouble(30, _tmpNutriments.getSugars100g());
          stmt.bindDouble(31, _tmpNutriments.getSalt100g());
        } else {
          // These NULLs overwrite the previous batch element's nutriments when a list of updates
          // runs through one statement.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // Index 32 is the WHERE _id; a null _id binds NULL, matches no row, and the update changes
        // nothing.
        if (value.get_id() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.get_id());
        }
      }
    };
    // Shared statement for deleting by a raw timestamps value; it is compiled on first acquire.
    this.__preparedStmtOfDeleteHistoryByTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by a bare timestamps value, using the same condition as the QRCodeModel delete
        // adapter, without needing a model.
        final String _query = "DELETE FROM QR_HISTORY WHERE timestamps = (?)";
        return _query;
      }
    };
    // Shared statement for deleting one product by _id.
    this.__preparedStmtOfDeleteFoodById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by a bare _id string; the parentheses around the placeholder do not change the
        // comparison.
        final String _query = "DELETE FROM FoodBean_Record WHERE _id = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insertQRCode(final QRCodeModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the statement once per array element, in array order.
      __insertionAdapterOfQRCodeModel.insert(models);
      // Reached only when every element was written; it marks the transaction for commit.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so that the transaction always ends: it commits when marked successful and
      // rolls back otherwise, including after an exception.
      __db.endTransaction();
    }
  }

  @Override
  public void insertQRCodes(final List<QRCodeModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Accepts any Iterable form of the list and executes once per element.
      __insertionAdapterOfQRCodeModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFood(final FoodBean... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One product row per array element, all in the transaction opened above.
      __insertionAdapterOfFoodBean.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFoods(final List<FoodBean> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodBean.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQRCode(final QRCodeModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose timestamps matches no row adds 0 to the count and is not inserted.
      __updateAdapterOfQRCodeModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQRCodes(final List<QRCodeModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQRCodeModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFood(final FoodBean... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFoodBean.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFoods(final List<FoodBean> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFoodBean.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQRCode(final QRCodeModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQRCodeModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQRCodes(final List<QRCodeModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQRCodeModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFoods(final List<FoodBean> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFoodBean.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryByTimestamp(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the compiled statement, and it must be released below, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryByTimestamp.acquire();
    int _argIndex = 1;
    // Bound before the transaction opens; binding does not touch the table.
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      // Returns the number of removed rows, which is ignored; deleting a timestamps value that is
      // not stored changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction on every path and hands the statement back. Without it, every
      // later call would compile a fresh statement instead of reusing this one.
      __preparedStmtOfDeleteHistoryByTimestamp.release(_stmt);
    }
  }

  @Override
  public void deleteFoodById(final String primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodById.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and `_id = NULL` matches no row, so null deletes nothing rather than
    // throwing.
    if (primaryKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, primaryKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared slot after the transaction ends, whether it succeeded or failed.
      __preparedStmtOfDeleteFoodById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<QRCodeModel>> observeHistory() {
    final String _sql = "SELECT * FROM QR_HISTORY WHERE history = 1 ORDER BY timestamps DESC";
    // Acquired once per call of this method and reused by every re-run of the Callable; its
    // release is left to finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction, and the Callable runs on Room's query executor,
    // not on the subscriber's thread. The table array names the only table whose changes trigger a
    // new emission, so writes to FoodBean_Record do not re-run this query.
    return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        // false means the cursor is not first copied into memory; null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the reader does not depend on
          // the column order of SELECT *; a missing column throws.
          final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
          final int _cursorIndexOfScanPath = CursorUtil.getColumnIndexOrThrow(_cursor, "scanPath");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfVcard = CursorUtil.getColumnIndexOrThrow(_cursor, "vcard");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "codeFormat");
          final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "codeType");
          final int _cursorIndexOfFormatDataMap = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDataMap");
          // Pre-sized to the row count so the list never grows while it is being filled.
          final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QRCodeModel _item;
            _item = new QRCodeModel();
            final String _tmpRawValue;
            // Text columns are null-checked before reading, so a NULL stays null in the model.
            if (_cursor.isNull(_cursorIndexOfRawValue)) {
              _tmpRawValue = null;
            } else {
              _tmpRawValue = _cursor.getString(_cursorIndexOfRawValue);
            }
            _item.setRawValue(_tmpRawValue);
            final long _tmpTimestamps;
            // Read without a null check; the writers always bind a long here.
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpScanPath;
            if (_cursor.isNull(_cursorIndexOfScanPath)) {
              _tmpScanPath = null;
            } else {
              _tmpScanPath = _cursor.getString(_cursorIndexOfScanPath);
            }
            _item.setScanPath(_tmpScanPath);
            final boolean _tmpHistory;
            final int _tmpHistory_1;
            _tmpHistory_1 = _cursor.getInt(_cursorIndexOfHistory);
            // Any non-zero integer reads as true: a stored 1 gives true and 0 gives false.
            _tmpHistory = _tmpHistory_1 != 0;
            _item.setHistory(_tmpHistory);
            final boolean _tmpVcard;
            final int _tmpVcard_1;
            _tmpVcard_1 = _cursor.getInt(_cursorIndexOfVcard);
            _tmpVcard = _tmpVcard_1 != 0;
            _item.setVcard(_tmpVcard);
            final boolean _tmpFavorite;
            final int _tmpFavorite_1;
            _tmpFavorite_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmpFavorite_1 != 0;
            _item.setFavorite(_tmpFavorite);
            final QRCodeFormat _tmpCodeFormat;
            final int _tmpCodeFormat_1;
            _tmpCodeFormat_1 = _cursor.getInt(_cursorIndexOfCodeFormat);
            // The stored integer goes back through formatFromOrdinal, which must undo the insert's
            // formatToOrdinal.
            _tmpCodeFormat = QrCodeConverters.formatFromOrdinal(_tmpCodeFormat_1);
            _item.setCodeFormat(_tmpCodeFormat);
            final QRCodeType _tmpCodeType;
            final int _tmpCodeType_1;
            _tmpCodeType_1 = _cursor.getInt(_cursorIndexOfCodeType);
            _tmpCodeType = QrCodeConverters.typeFromOrdinal(_tmpCodeType_1);
            _item.setCodeType(_tmpCodeType);
            final HashMap<QRCodeType, Object> _tmpFormatDataMap;
            final String _tmpFormatDataMap_1;
            if (_cursor.isNull(_cursorIndexOfFormatDataMap)) {
              _tmpFormatDataMap_1 = null;
            } else {
              _tmpFormatDataMap_1 = _cursor.getString(_cursorIndexOfFormatDataMap);
            }
            // jsonToComplexMap is called even when the column is NULL, with null as its argument.
            _tmpFormatDataMap = QrCodeConverters.jsonToComplexMap(_tmpFormatDataMap_1);
            _item.setFormatDataMap(_tmpFormatDataMap);
            _result.add(_item);
          }
          return _result;
        } finally {
          // In finally so that the cursor is closed even if a lookup or converter throws; the
          // exception then reaches subscribers as an error on the Flowable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<QRCodeModel>> observeAllHistory() {
    final String _sql = "SELECT * FROM QR_HISTORY ORDER BY timestamps DESC";
    // The query has no arguments, so the acquired query is used unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        // The whole result is read into the list and the cursor closed before the list is emitted.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
          final int _cursorIndexOfScanPath = CursorUtil.getColumnIndexOrThrow(_cursor, "scanPath");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfVcard = CursorUtil.getColumnIndexOrThrow(_cursor, "vcard");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "codeFormat");
          final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "codeType");
          final int _cursorIndexOfFormatDataMap = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDataMap");
          // An empty table gives an empty list, not null.
          final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QRCodeModel _item;
            _item = new QRCodeModel();
            final String _tmpRawValue;
            if (_cursor.isNull(_cursorIndexOfRawValue)) {
              _tmpRawValue = null;
            } else {
              _tmpRawValue = _cursor.getString(_cursorIndexOfRawValue);
            }
            _item.setRawValue(_tmpRawValue);
            final long _tmpTimestamps;
            // Values come back as stored; since update and delete match on this column, it
            // identifies the row for later writes.
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpScanPath;
            if (_cursor.isNull(_cursorIndexOfScanPath)) {
              _tmpScanPath = null;
            } else {
              _tmpScanPath = _cursor.getString(_cursorIndexOfScanPath);
            }
            _item.setScanPath(_tmpScanPath);
            final boolean _tmpHistory;
            final int _tmpHistory_1;
            _tmpHistory_1 = _cursor.getInt(_cursorIndexOfHistory);
            // A history flag of 0 reads as false, which is the set observeNonHistory selects.
            _tmpHistory = _tmpHistory_1 != 0;
            _item.setHistory(_tmpHistory);
            final boolean _tmpVcard;
            final int _tmpVcard_1;
            _tmpVcard_1 = _cursor.getInt(_cursorIndexOfVcard);
            _tmpVcard = _tmpVcard_1 != 0;
            _item.setVcard(_tmpVcard);
            final boolean _tmpFavorite;
            final int _tmpFavorite_1;
            _tmpFavorite_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmpFavorite_1 != 0;
            _item.setFavorite(_tmpFavorite);
            final QRCodeFormat _tmpCodeFormat;
            final int _tmpCodeFormat_1;
            _tmpCodeFormat_1 = _cursor.getInt(_cursorIndexOfCodeFormat);
            _tmpCodeFormat = QrCodeConverters.formatFromOrdinal(_tmpCodeFormat_1);
            _item.setCodeFormat(_tmpCodeFormat);
            final QRCodeType _tmpCodeType;
            final int _tmpCodeType_1;
            _tmpCodeType_1 = _cursor.getInt(_cursorIndexOfCodeType);
            _tmpCodeType = QrCodeConverters.typeFromOrdinal(_tmpCodeType_1);
            _item.setCodeType(_tmpCodeType);
            final HashMap<QRCodeType, Object> _tmpFormatDataMap;
            final String _tmpFormatDataMap_1;
            if (_cursor.isNull(_cursorIndexOfFormatDataMap)) {
              _tmpFormatDataMap_1 = null;
            } else {
              _tmpFormatDataMap_1 = _cursor.getString(_cursorIndexOfFormatDataMap);
            }
            _tmpFormatDataMap = QrCodeConverters.jsonToComplexMap(_tmpFormatDataMap_1);
            _item.setFormatDataMap(_tmpFormatDataMap);
            // Rows are appended in cursor order, so the list keeps the ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed before returning, so the emitted list holds no database resources.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<QRCodeModel>> observeVcards() {
    final String _sql = "SELECT * FROM QR_HISTORY WHERE vcard = 1 ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queried whenever QR_HISTORY is written, even when the change touches only rows without
    // the vcard flag.
    return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
          final int _cursorIndexOfScanPath = CursorUtil.getColumnIndexOrThrow(_cursor, "scanPath");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfVcard = CursorUtil.getColumnIndexOrThrow(_cursor, "vcard");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "codeFormat");
          final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "codeType");
          final int _cursorIndexOfFormatDataMap = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDataMap");
          // The list holds only rows the WHERE clause let through; the reader itself does no
          // filtering.
          final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QRCodeModel _item;
            _item = new QRCodeModel();
            final String _tmpRawValue;
            if (_cursor.isNull(_cursorIndexOfRawValue)) {
              _tmpRawValue = null;
            } else {
              _tmpRawValue = _cursor.getString(_cursorIndexOfRawValue);
            }
            _item.setRawValue(_tmpRawValue);
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpScanPath;
            if (_cursor.isNull(_cursorIndexOfScanPath)) {
              _tmpScanPath = null;
            } else {
              _tmpScanPath = _cursor.getString(_cursorIndexOfScanPath);
            }
            _item.setScanPath(_tmpScanPath);
            final boolean _tmpHistory;
            final int _tmpHistory_1;
            _tmpHistory_1 = _cursor.getInt(_cursorIndexOfHistory);
            _tmpHistory = _tmpHistory_1 != 0;
            _item.setHistory(_tmpHistory);
            final boolean _tmpVcard;
            final int _tmpVcard_1;
            // Every emitted row reads back with vcard true, since the query selects only 1.
            _tmpVcard_1 = _cursor.getInt(_cursorIndexOfVcard);
            _tmpVcard = _tmpVcard_1 != 0;
            _item.setVcard(_tmpVcard);
            final boolean _tmpFavorite;
            final int _tmpFavorite_1;
            _tmpFavorite_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmpFavorite_1 != 0;
            _item.setFavorite(_tmpFavorite);
            final QRCodeFormat _tmpCodeFormat;
            final int _tmpCodeFormat_1;
            _tmpCodeFormat_1 = _cursor.getInt(_cursorIndexOfCodeFormat);
            _tmpCodeFormat = QrCodeConverters.formatFromOrdinal(_tmpCodeFormat_1);
            _item.setCodeFormat(_tmpCodeFormat);
            final QRCodeType _tmpCodeType;
            final int _tmpCodeType_1;
            _tmpCodeType_1 = _cursor.getInt(_cursorIndexOfCodeType);
            _tmpCodeType = QrCodeConverters.typeFromOrdinal(_tmpCodeType_1);
            _item.setCodeType(_tmpCodeType);
            final HashMap<QRCodeType, Object> _tmpFormatDataMap;
            final String _tmpFormatDataMap_1;
            if (_cursor.isNull(_cursorIndexOfFormatDataMap)) {
              _tmpFormatDataMap_1 = null;
            } else {
              _tmpFormatDataMap_1 = _cursor.getString(_cursorIndexOfFormatDataMap);
            }
            // The map converter runs once per row, so its cost repeats on every re-emission of the
            // list.
            _tmpFormatDataMap = QrCodeConverters.jsonToComplexMap(_tmpFormatDataMap_1);
            _item.setFormatDataMap(_tmpFormatDataMap);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here does not end the stream; the next table change opens a new cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<QRCodeModel>> observeNonHistory() {
    final String _sql = "SELECT * FROM QR_HISTORY WHERE history = 0 ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        // Each run opens a fresh cursor on the shared query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
          final int _cursorIndexOfScanPath = CursorUtil.getColumnIndexOrThrow(_cursor, "scanPath");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfVcard = CursorUtil.getColumnIndexOrThrow(_cursor, "vcard");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "codeFormat");
          final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "codeType");
          final int _cursorIndexOfFormatDataMap = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDataMap");
          // Sized from the cursor's count before any row is read.
          final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QRCodeModel _item;
            _item = new QRCodeModel();
            final String _tmpRawValue;
            if (_cursor.isNull(_cursorIndexOfRawValue)) {
              _tmpRawValue = null;
            } else {
              _tmpRawValue = _cursor.getString(_cursorIndexOfRawValue);
            }
            _item.setRawValue(_tmpRawValue);
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpScanPath;
            if (_cursor.isNull(_cursorIndexOfScanPath)) {
              _tmpScanPath = null;
            } else {
              _tmpScanPath = _cursor.getString(_cursorIndexOfScanPath);
            }
            _item.setScanPath(_tmpScanPath);
            final boolean _tmpHistory;
            final int _tmpHistory_1;
            _tmpHistory_1 = _cursor.getInt(_cursorIndexOfHistory);
            _tmpHistory = _tmpHistory_1 != 0;
            // Always false for rows this query returns.
            _item.setHistory(_tmpHistory);
            final boolean _tmpVcard;
            final int _tmpVcard_1;
            _tmpVcard_1 = _cursor.getInt(_cursorIndexOfVcard);
            _tmpVcard = _tmpVcard_1 != 0;
            _item.setVcard(_tmpVcard);
            final boolean _tmpFavorite;
            final int _tmpFavorite_1;
            _tmpFavorite_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmpFavorite_1 != 0;
            _item.setFavorite(_tmpFavorite);
            final QRCodeFormat _tmpCodeFormat;
            final int _tmpCodeFormat_1;
            _tmpCodeFormat_1 = _cursor.getInt(_cursorIndexOfCodeFormat);
            _tmpCodeFormat = QrCodeConverters.formatFromOrdinal(_tmpCodeFormat_1);
            _item.setCodeFormat(_tmpCodeFormat);
            final QRCodeType _tmpCodeType;
            final int _tmpCodeType_1;
            _tmpCodeType_1 = _cursor.getInt(_cursorIndexOfCodeType);
            _tmpCodeType = QrCodeConverters.typeFromOrdinal(_tmpCodeType_1);
            _item.setCodeType(_tmpCodeType);
            final HashMap<QRCodeType, Object> _tmpFormatDataMap;
            final String _tmpFormatDataMap_1;
            if (_cursor.isNull(_cursorIndexOfFormatDataMap)) {
              _tmpFormatDataMap_1 = null;
            } else {
              _tmpFormatDataMap_1 = _cursor.getString(_cursorIndexOfFormatDataMap);
            }
            // The JSON map is decoded per row exactly as in the other scan readers.
            _tmpFormatDataMap = QrCodeConverters.jsonToComplexMap(_tmpFormatDataMap_1);
            _item.setFormatDataMap(_tmpFormatDataMap);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on success and failure alike.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<QRCodeModel>> observeFavorites() {
    final String _sql = "SELECT * FROM QR_HISTORY WHERE favorite = 1 ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Triggered by any QR_HISTORY write, including ones that change no favorite.
    return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
          final int _cursorIndexOfScanPath = CursorUtil.getColumnIndexOrThrow(_cursor, "scanPath");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfVcard = CursorUtil.getColumnIndexOrThrow(_cursor, "vcard");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "codeFormat");
          final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "codeType");
          final int _cursorIndexOfFormatDataMap = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDataMap");
          // An empty list is emitted when no row is marked favorite.
          final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QRCodeModel _item;
            _item = new QRCodeModel();
            final String _tmpRawValue;
            if (_cursor.isNull(_cursorIndexOfRawValue)) {
              _tmpRawValue = null;
            } else {
              _tmpRawValue = _cursor.getString(_cursorIndexOfRawValue);
            }
            _item.setRawValue(_tmpRawValue);
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpScanPath;
            if (_cursor.isNull(_cursorIndexOfScanPath)) {
              _tmpScanPath = null;
            } else {
              _tmpScanPath = _cursor.getString(_cursorIndexOfScanPath);
            }
            _item.setScanPath(_tmpScanPath);
            final boolean _tmpHistory;
            final int _tmpHistory_1;
            _tmpHistory_1 = _cursor.getInt(_cursorIndexOfHistory);
            _tmpHistory = _tmpHistory_1 != 0;
            _item.setHistory(_tmpHistory);
            final boolean _tmpVcard;
            final int _tmpVcard_1;
            _tmpVcard_1 = _cursor.getInt(_cursorIndexOfVcard);
            _tmpVcard = _tmpVcard_1 != 0;
            _item.setVcard(_tmpVcard);
            final boolean _tmpFavorite;
            final int _tmpFavorite_1;
            _tmpFavorite_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmpFavorite_1 != 0;
            // Always true for rows returned here.
            _item.setFavorite(_tmpFavorite);
            final QRCodeFormat _tmpCodeFormat;
            final int _tmpCodeFormat_1;
            _tmpCodeFormat_1 = _cursor.getInt(_cursorIndexOfCodeFormat);
            _tmpCodeFormat = QrCodeConverters.formatFromOrdinal(_tmpCodeFormat_1);
            _item.setCodeFormat(_tmpCodeFormat);
            final QRCodeType _tmpCodeType;
            final int _tmpCodeType_1;
            _tmpCodeType_1 = _cursor.getInt(_cursorIndexOfCodeType);
            _tmpCodeType = QrCodeConverters.typeFromOrdinal(_tmpCodeType_1);
            _item.setCodeType(_tmpCodeType);
            final HashMap<QRCodeType, Object> _tmpFormatDataMap;
            final String _tmpFormatDataMap_1;
            if (_cursor.isNull(_cursorIndexOfFormatDataMap)) {
              _tmpFormatDataMap_1 = null;
            } else {
              _tmpFormatDataMap_1 = _cursor.getString(_cursorIndexOfFormatDataMap);
            }
            // The map is rebuilt from its stored JSON, or from null when the column is NULL.
            _tmpFormatDataMap = QrCodeConverters.jsonToComplexMap(_tmpFormatDataMap_1);
            _item.setFormatDataMap(_tmpFormatDataMap);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed before the list is returned to RxRoom.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FoodBean>> observeAllFood() {
    final String _sql = "SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT 10000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only FoodBean_Record, so writes to the scan table do not trigger it.
    return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
      @Override
      public List<FoodBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 31 column positions are resolved by name once per run; a missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
          final int _cursorIndexOfServingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "servingQuantity");
          final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
          final int _cursorIndexOfAdditivesOriTags = CursorUtil.getColumnIndexOrThrow(_cursor, "additivesOriTags");
          final int _cursorIndexOfPackagings = CursorUtil.getColumnIndexOrThrow(_cursor, "packagings");
          final int _cursorIndexOfImagesFrontDisplayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "images_front_displayUrl");
          final int _cursorIndexOfNutriscoreGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriscore_grade");
          final int _cursorIndexOfNutrimentsEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energy");
          final int _cursorIndexOfNutrimentsEnergy100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energy100g");
          final int _cursorIndexOfNutrimentsEnergyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyUnit");
          final int _cursorIndexOfNutrimentsEnergyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyValue");
          final int _cursorIndexOfNutrimentsEnergyKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcal");
          final int _cursorIndexOfNutrimentsEnergyKcal100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcal100g");
          final int _cursorIndexOfNutrimentsEnergyKcalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcalUnit");
          final int _cursorIndexOfNutrimentsEnergyKcalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcalValue");
          final int _cursorIndexOfNutrimentsEnergyKj = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKj");
          final int _cursorIndexOfNutrimentsEnergyKj100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKj100g");
          final int _cursorIndexOfNutrimentsEnergyKjUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKjUnit");
          final int _cursorIndexOfNutrimentsEnergyKjValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKjValue");
          final int _cursorIndexOfNutrimentsFat100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_fat100g");
          final int _cursorIndexOfNutrimentsSaturatedFat100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_saturatedFat100g");
          final int _cursorIndexOfNutrimentsSugars100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_sugars100g");
          final int _cursorIndexOfNutrimentsSalt100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_salt100g");
          // Sized from the cursor, which holds at most 10000 rows here.
          final List<FoodBean> _result = new ArrayList<FoodBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodBean _item;
            _item = new FoodBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.set_id(_tmpId);
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpBrands;
            if (_cursor.isNull(_cursorIndexOfBrands)) {
              _tmpBrands = null;
            } else {
              _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
            }
            _item.setBrands(_tmpBrands);
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            _item.setCategories(_tmpCategories);
            final String _tmpCountries;
            if (_cursor.isNull(_cursorIndexOfCountries)) {
              _tmpCountries = null;
            } else {
              _tmpCountries = _cursor.getString(_cursorIndexOfCountries);
            }
            _item.setCountries(_tmpCountries);
            final String _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            _item.setQuantity(_tmpQuantity);
            final String _tmpProductQuantity;
            if (_cursor.isNull(_cursorIndexOfProductQuantity)) {
              _tmpProductQuantity = null;
            } else {
              _tmpProductQuantity = _cursor.getString(_cursorIndexOfProductQuantity);
            }
            _item.setProductQuantity(_tmpProductQuantity);
            final String _tmpServingQuantity;
            if (_cursor.isNull(_cursorIndexOfServingQuantity)) {
              _tmpServingQuantity = null;
            } else {
              _tmpServingQuantity = _cursor.getString(_cursorIndexOfServingQuantity);
            }
            _item.setServingQuantity(_tmpServingQuantity);
            final String _tmpIngredientsText;
            if (_cursor.isNull(_cursorIndexOfIngredientsText)) {
              _tmpIngredientsText = null;
            } else {
              _tmpIngredientsText = _cursor.getString(_cursorIndexOfIngredientsText);
            }
            _item.setIngredientsText(_tmpIngredientsText);
            final List<String> _tmpAdditivesOriTags;
            final String _tmpAdditivesOriTags_1;
            if (_cursor.isNull(_cursorIndexOfAdditivesOriTags)) {
              _tmpAdditivesOriTags_1 = null;
            } else {
              _tmpAdditivesOriTags_1 = _cursor.getString(_cursorIndexOfAdditivesOriTags);
            }
            // The JSON text, or null for a NULL column, goes to jsonToStringList.
            _tmpAdditivesOriTags = QrCodeConverters.jsonToStringList(_tmpAdditivesOriTags_1);
            _item.setAdditivesOriTags(_tmpAdditivesOriTags);
            final List<FoodBean.PackageBean> _tmpPackagings;
            final String _tmpPackagings_1;
            if (_cursor.isNull(_cursorIndexOfPackagings)) {
              _tmpPackagings_1 = null;
            } else {
              _tmpPackagings_1 = _cursor.getString(_cursorIndexOfPackagings);
            }
            // The packaging list is rebuilt from JSON by jsonToPackageList, with null passed for a
            // NULL column.
            _tmpPackagings = QrCodeConverters.jsonToPackageList(_tmpPackagings_1);
            _item.setPackagings(_tmpPackagings);
            final FoodBean.ImagesBean _tmpImages;
            // An ImagesBean is created only when the display URL column is non-NULL, and then
            // holds just a FrontBean with that URL; every other image field keeps its default.
            if (!(_cursor.isNull(_cursorIndexOfImagesFrontDisplayUrl))) {
              _tmpImages = new FoodBean.ImagesBean();
              final FoodBean.FrontBean _tmpFront;
              _tmpFront = new FoodBean.FrontBean();
              _tmpFront.setDisplayUrl(_cursor.getString(_cursorIndexOfImagesFrontDisplayUrl));
              _tmpImages.setFront(_tmpFront);
            } else {
              _tmpImages = null;
            }
            _item.setImages(_tmpImages);
            final FoodBean.NutriScoreDataBean _tmpNutriScoreData;
            // A NutriScoreDataBean is built only around a non-NULL grade; no other score data is
            // stored.
            if (!(_cursor.isNull(_cursorIndexOfNutriscoreGrade))) {
              _tmpNutriScoreData = new FoodBean.NutriScoreDataBean();
              _tmpNutriScoreData.setGrade(_cursor.getString(_cursorIndexOfNutriscoreGrade));
            } else {
              _tmpNutriScoreData = null;
            }
            _item.setNutriScoreData(_tmpNutriScoreData);
            final FoodBean.NutrimentsBean _tmpNutriments;
            // Builds the nutriments bean unless all sixteen columns are NULL. A single non-NULL
            // column, for example only nutriments_fat100g holding 1.5, is enough to create it; the
            // all-NULL case is exactly what the writers store for a null bean.
            if (!(_cursor.isNull(_cursorIndexOfNutrimentsEnergy) && _cursor.isNull(_cursorIndexOfNutrimentsEnergy100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyValue) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcal) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcal100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalValue) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKj) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKj100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKjUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKjValue) && _cursor.isNull(_cursorIndexOfNutrimentsFat100g) && _cursor.isNull(_cursorIndexOfNutrimentsSaturatedFat100g) && _cursor.isNull(_cursorIndexOfNutrimentsSugars100g) && _cursor.isNull(_cursorIndexOfNutrimentsSalt100g))) {
              _tmpNutriments = new FoodBean.NutrimentsBean();
              // Numeric columns are read with getDouble and no null check.
              _tmpNutriments.setEnergy(_cursor.getDouble(_cursorIndexOfNutrimentsEnergy));
              _tmpNutriments.setEnergy100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergy100g));
              // Each unit text keeps a NULL as null on its own.
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyUnit)) {
                _tmpNutriments.setEnergyUnit(null);
              } else {
                _tmpNutriments.setEnergyUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyUnit));
              }
              _tmpNutriments.setEnergyValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyValue));
              _tmpNutriments.setEnergyKcal(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcal));
              _tmpNutriments.setEnergyKcal100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcal100g));
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalUnit)) {
                _tmpNutriments.setEnergyKcalUnit(null);
              } else {
                _tmpNutriments.setEnergyKcalUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyKcalUnit));
              }
              _tmpNutriments.setEnergyKcalValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcalValue));
              _tmpNutriments.setEnergyKj(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKj));
              _tmpNutriments.setEnergyKj100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKj100g));
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyKjUnit)) {
                _tmpNutriments.setEnergyKjUnit(null);
              } else {
                _tmpNutriments.setEnergyKjUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyKjUnit));
              }
              _tmpNutriments.setEnergyKjValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKjValue));
              _tmpNutriments.setFat100g(_cursor.getDouble(_cursorIndexOfNutrimentsFat100g));
              _tmpNutriments.setSaturatedFat100g(_cursor.getDouble(_cursorIndexOfNutrimentsSaturatedFat100g));
              _tmpNutriments.setSugars100g(_cursor.getDouble(_cursorIndexOfNutrimentsSugars100g));
              _tmpNutriments.setSalt100g(_cursor.getDouble(_cursorIndexOfNutrimentsSalt100g));
            } else {
              _tmpNutriments = null;
            }
            // Set even when null, so the model's nutriments follow the all-NULL test above.
            _item.setNutriments(_tmpNutriments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when a converter throws partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FoodBean>> observeFoodInRange(final long start, final long end) {
    final String _sql = "SELECT * FROM FoodBean_Record where timestamps >= (?) and timestamps <= (?) ORDER BY timestamps DESC";
    // 2 is the number of placeholders in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound once here, so every re-run after a table change reuses the same start and end.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    // Index 2 holds the upper bound, matching the second placeholder.
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
      @Override
      public List<FoodBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
          final int _cursorIndexOfServingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "servingQuantity");
          final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
          final int _cursorIndexOfAdditivesOriTags = CursorUtil.getColumnIndexOrThrow(_cursor, "additivesOriTags");
          final int _cursorIndexOfPackagings = CursorUtil.getColumnIndexOrThrow(_cursor, "packagings");
          final int _cursorIndexOfImagesFrontDisplayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "images_front_displayUrl");
          final int _cursorIndexOfNutriscoreGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriscore_grade");
          final int _cursorIndexOfNutrimentsEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energy");
          final int _cursorIndexOfNutrimentsEnergy100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energy100g");
          final int _cursorIndexOfNutrimentsEnergyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyUnit");
          final int _cursorIndexOfNutrimentsEnergyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyValue");
          final int _cursorIndexOfNutrimentsEnergyKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcal");
          final int _cursorIndexOfNutrimentsEnergyKcal100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcal100g");
          final int _cursorIndexOfNutrimentsEnergyKcalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcalUnit");
          final int _cursorIndexOfNutrimentsEnergyKcalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcalValue");
          final int _cursorIndexOfNutrimentsEnergyKj = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKj");
          final int _cursorIndexOfNutrimentsEnergyKj100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKj100g");
          final int _cursorIndexOfNutrimentsEnergyKjUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKjUnit");
          final int _cursorIndexOfNutrimentsEnergyKjValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKjValue");
          final int _cursorIndexOfNutrimentsFat100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_fat100g");
          final int _cursorIndexOfNutrimentsSaturatedFat100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_saturatedFat100g");
          final int _cursorIndexOfNutrimentsSugars100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_sugars100g");
          final int _cursorIndexOfNutrimentsSalt100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_salt100g");
          // There is no LIMIT here, so the list holds every row in the range.
          final List<FoodBean> _result = new ArrayList<FoodBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodBean _item;
            _item = new FoodBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.set_id(_tmpId);
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            // For every row read here, the timestamps lies within start and end, as the WHERE
            // clause requires.
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpBrands;
            if (_cursor.isNull(_cursorIndexOfBrands)) {
              _tmpBrands = null;
            } else {
              _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
            }
            _item.setBrands(_tmpBrands);
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            _item.setCategories(_tmpCategories);
            final String _tmpCountries;
            if (_cursor.isNull(_cursorIndexOfCountries)) {
              _tmpCountries = null;
            } else {
              _tmpCountries = _cursor.getString(_cursorIndexOfCountries);
            }
            _item.setCountries(_tmpCountries);
            final String _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            _item.setQuantity(_tmpQuantity);
            final String _tmpProductQuantity;
            if (_cursor.isNull(_cursorIndexOfProductQuantity)) {
              _tmpProductQuantity = null;
            } else {
              _tmpProductQuantity = _cursor.getString(_cursorIndexOfProductQuantity);
            }
            _item.setProductQuantity(_tmpProductQuantity);
            final String _tmpServingQuantity;
            if (_cursor.isNull(_cursorIndexOfServingQuantity)) {
              _tmpServingQuantity = null;
            } else {
              _tmpServingQuantity = _cursor.getString(_cursorIndexOfServingQuantity);
            }
            _item.setServingQuantity(_tmpServingQuantity);
            final String _tmpIngredientsText;
            if (_cursor.isNull(_cursorIndexOfIngredientsText)) {
              _tmpIngredientsText = null;
            } else {
              _tmpIngredientsText = _cursor.getString(_cursorIndexOfIngredientsText);
            }
            _item.setIngredientsText(_tmpIngredientsText);
            final List<String> _tmpAdditivesOriTags;
            final String _tmpAdditivesOriTags_1;
            if (_cursor.isNull(_cursorIndexOfAdditivesOriTags)) {
              _tmpAdditivesOriTags_1 = null;
            } else {
              _tmpAdditivesOriTags_1 = _cursor.getString(_cursorIndexOfAdditivesOriTags);
            }
            _tmpAdditivesOriTags = QrCodeConverters.jsonToStringList(_tmpAdditivesOriTags_1);
            _item.setAdditivesOriTags(_tmpAdditivesOriTags);
            final List<FoodBean.PackageBean> _tmpPackagings;
            final String _tmpPackagings_1;
            if (_cursor.isNull(_cursorIndexOfPackagings)) {
              _tmpPackagings_1 = null;
            } else {
              _tmpPackagings_1 = _cursor.getString(_cursorIndexOfPackagings);
            }
            _tmpPackagings = QrCodeConverters.jsonToPackageList(_tmpPackagings_1);
            _item.setPackagings(_tmpPackagings);
            final FoodBean.ImagesBean _tmpImages;
            // Images are rebuilt with the same rule as in the other product readers: a non-NULL
            // URL gives a bean holding only its front URL.
            if (!(_cursor.isNull(_cursorIndexOfImagesFrontDisplayUrl))) {
              _tmpImages = new FoodBean.ImagesBean();
              final FoodBean.FrontBean _tmpFront;
              _tmpFront = new FoodBean.FrontBean();
              _tmpFront.setDisplayUrl(_cursor.getString(_cursorIndexOfImagesFrontDisplayUrl));
              _tmpImages.setFront(_tmpFront);
            } else {
              _tmpImages = null;
            }
            _item.setImages(_tmpImages);
            final FoodBean.NutriScoreDataBean _tmpNutriScoreData;
            if (!(_cursor.isNull(_cursorIndexOfNutriscoreGrade))) {
              _tmpNutriScoreData = new FoodBean.NutriScoreDataBean();
              _tmpNutriScoreData.setGrade(_cursor.getString(_cursorIndexOfNutriscoreGrade));
            } else {
              _tmpNutriScoreData = null;
            }
            _item.setNutriScoreData(_tmpNutriScoreData);
            final FoodBean.NutrimentsBean _tmpNutriments;
            // The same all-NULL test applies; a row with any nutriments value yields a bean.
            if (!(_cursor.isNull(_cursorIndexOfNutrimentsEnergy) && _cursor.isNull(_cursorIndexOfNutrimentsEnergy100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyValue) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcal) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcal100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalValue) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKj) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKj100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKjUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKjValue) && _cursor.isNull(_cursorIndexOfNutrimentsFat100g) && _cursor.isNull(_cursorIndexOfNutrimentsSaturatedFat100g) && _cursor.isNull(_cursorIndexOfNutrimentsSugars100g) && _cursor.isNull(_cursorIndexOfNutrimentsSalt100g))) {
              _tmpNutriments = new FoodBean.NutrimentsBean();
              _tmpNutriments.setEnergy(_cursor.getDouble(_cursorIndexOfNutrimentsEnergy));
              _tmpNutriments.setEnergy100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergy100g));
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyUnit)) {
                _tmpNutriments.setEnergyUnit(null);
              } else {
                _tmpNutriments.setEnergyUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyUnit));
              }
              _tmpNutriments.setEnergyValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyValue));
              _tmpNutriments.setEnergyKcal(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcal));
              _tmpNutriments.setEnergyKcal100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcal100g));
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalUnit)) {
                _tmpNutriments.setEnergyKcalUnit(null);
              } else {
                _tmpNutriments.setEnergyKcalUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyKcalUnit));
              }
              _tmpNutriments.setEnergyKcalValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcalValue));
              _tmpNutriments.setEnergyKj(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKj));
              _tmpNutriments.setEnergyKj100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKj100g));
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyKjUnit)) {
                _tmpNutriments.setEnergyKjUnit(null);
              } else {
                _tmpNutriments.setEnergyKjUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyKjUnit));
              }
              _tmpNutriments.setEnergyKjValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKjValue));
              _tmpNutriments.setFat100g(_cursor.getDouble(_cursorIndexOfNutrimentsFat100g));
              _tmpNutriments.setSaturatedFat100g(_cursor.getDouble(_cursorIndexOfNutrimentsSaturatedFat100g));
              _tmpNutriments.setSugars100g(_cursor.getDouble(_cursorIndexOfNutrimentsSugars100g));
              _tmpNutriments.setSalt100g(_cursor.getDouble(_cursorIndexOfNutrimentsSalt100g));
            } else {
              _tmpNutriments = null;
            }
            _item.setNutriments(_tmpNutriments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed before the list for this range is emitted.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FoodBean>> observeRecentFood(final int limit) {
    final String _sql = "SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to a long for binding; it is bound once, so later re-runs keep the same
    // limit.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
      @Override
      public List<FoodBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
          final int _cursorIndexOfServingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "servingQuantity");
          final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
          final int _cursorIndexOfAdditivesOriTags = CursorUtil.getColumnIndexOrThrow(_cursor, "additivesOriTags");
          final int _cursorIndexOfPackagings = CursorUtil.getColumnIndexOrThrow(_cursor, "packagings");
          final int _cursorIndexOfImagesFrontDisplayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "images_front_displayUrl");
          final int _cursorIndexOfNutriscoreGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriscore_grade");
          final int _cursorIndexOfNutrimentsEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energy");
          final int _cursorIndexOfNutrimentsEnergy100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energy100g");
          final int _cursorIndexOfNutrimentsEnergyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyUnit");
          final int _cursorIndexOfNutrimentsEnergyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyValue");
          final int _cursorIndexOfNutrimentsEnergyKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcal");
          final int _cursorIndexOfNutrimentsEnergyKcal100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcal100g");
          final int _cursorIndexOfNutrimentsEnergyKcalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcalUnit");
          final int _cursorIndexOfNutrimentsEnergyKcalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcalValue");
          final int _cursorIndexOfNutrimentsEnergyKj = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKj");
          final int _cursorIndexOfNutrimentsEnergyKj100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKj100g");
          final int _cursorIndexOfNutrimentsEnergyKjUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKjUnit");
          final int _cursorIndexOfNutrimentsEnergyKjValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKjValue");
          final int _cursorIndexOfNutrimentsFat100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_fat100g");
          final int _cursorIndexOfNutrimentsSaturatedFat100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_saturatedFat100g");
          final int _cursorIndexOfNutrimentsSugars100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_sugars100g");
          final int _cursorIndexOfNutrimentsSalt100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_salt100g");
          // Sized from the cursor, so a large limit does not reserve space beyond the rows
          // actually present.
          final List<FoodBean> _result = new ArrayList<FoodBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodBean _item;
            _item = new FoodBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.set_id(_tmpId);
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpBrands;
            if (_cursor.isNull(_cursorIndexOfBrands)) {
              _tmpBrands = null;
            } else {
              _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
            }
            _item.setBrands(_tmpBrands);
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            _item.setCategories(_tmpCategories);
            final String _tmpCountries;
            if (_cursor.isNull(_cursorIndexOfCountries)) {
              _tmpCountries = null;
            } else {
              _tmpCountries = _cursor.getString(_cursorIndexOfCountries);
            }
            _item.setCountries(_tmpCountries);
            final String _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            _item.setQuantity(_tmpQuantity);
            final String _tmpProductQuantity;
            if (_cursor.isNull(_cursorIndexOfProductQuantity)) {
              _tmpProductQuantity = null;
            } else {
              _tmpProductQuantity = _cursor.getString(_cursorIndexOfProductQuantity);
            }
            _item.setProductQuantity(_tmpProductQuantity);
            final String _tmpServingQuantity;
            if (_cursor.isNull(_cursorIndexOfServingQuantity)) {
              _tmpServingQuantity = null;
            } else {
              _tmpServingQuantity = _cursor.getString(_cursorIndexOfServingQuantity);
            }
            _item.setServingQuantity(_tmpServingQuantity);
            final String _tmpIngredientsText;
            if (_cursor.isNull(_cursorIndexOfIngredientsText)) {
              _tmpIngredientsText = null;
            } else {
              _tmpIngredientsText = _cursor.getString(_cursorIndexOfIngredientsText);
            }
            _item.setIngredientsText(_tmpIngredientsText);
            final List<String> _tmpAdditivesOriTags;
            final String _tmpAdditivesOriTags_1;
            if (_cursor.isNull(_cursorIndexOfAdditivesOriTags)) {
              _tmpAdditivesOriTags_1 = null;
            } else {
              _tmpAdditivesOriTags_1 = _cursor.getString(_cursorIndexOfAdditivesOriTags);
            }
            // Additive tags are decoded from JSON per row, like the other product readers do.
            _tmpAdditivesOriTags = QrCodeConverters.jsonToStringList(_tmpAdditivesOriTags_1);
            _item.setAdditivesOriTags(_tmpAdditivesOriTags);
            final List<FoodBean.PackageBean> _tmpPackagings;
            final String _tmpPackagings_1;
            if (_cursor.isNull(_cursorIndexOfPackagings)) {
              _tmpPackagings_1 = null;
            } else {
              _tmpPackagings_1 = _cursor.getString(_cursorIndexOfPackagings);
            }
            _tmpPackagings = QrCodeConverters.jsonToPackageList(_tmpPackagings_1);
            _item.setPackagings(_tmpPackagings);
            final FoodBean.ImagesBean _tmpImages;
            if (!(_cursor.isNull(_cursorIndexOfImagesFrontDisplayUrl))) {
              _tmpImages = new FoodBean.ImagesBean();
              final FoodBean.FrontBean _tmpFront;
              _tmpFront = new FoodBean.FrontBean();
              _tmpFront.setDisplayUrl(_cursor.getString(_cursorIndexOfImagesFrontDisplayUrl));
              _tmpImages.setFront(_tmpFront);
            } else {
              _tmpImages = null;
            }
            _item.setImages(_tmpImages);
            final FoodBean.NutriScoreDataBean _tmpNutriScoreData;
            if (!(_cursor.isNull(_cursorIndexOfNutriscoreGrade))) {
              _tmpNutriScoreData = new FoodBean.NutriScoreDataBean();
              _tmpNutriScoreData.setGrade(_cursor.getString(_cursorIndexOfNutriscoreGrade));
            } else {
              _tmpNutriScoreData = null;
            }
            _item.setNutriScoreData(_tmpNutriScoreData);
            final FoodBean.NutrimentsBean _tmpNutriments;
            // A bean is rebuilt whenever any nutriments column is non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfNutrimentsEnergy) && _cursor.isNull(_cursorIndexOfNutrimentsEnergy100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyValue) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcal) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcal100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalValue) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKj) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKj100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKjUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKjValue) && _cursor.isNull(_cursorIndexOfNutrimentsFat100g) && _cursor.isNull(_cursorIndexOfNutrimentsSaturatedFat100g) && _cursor.isNull(_cursorIndexOfNutrimentsSugars100g) && _cursor.isNull(_cursorIndexOfNutrimentsSalt100g))) {
              _tmpNutriments = new FoodBean.NutrimentsBean();
              _tmpNutriments.setEnergy(_cursor.getDouble(_cursorIndexOfNutrimentsEnergy));
              _tmpNutriments.setEnergy100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergy100g));
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyUnit)) {
                _tmpNutriments.setEnergyUnit(null);
              } else {
                _tmpNutriments.setEnergyUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyUnit));
              }
              _tmpNutriments.setEnergyValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyValue));
              _tmpNutriments.setEnergyKcal(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcal));
              _tmpNutriments.setEnergyKcal100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcal100g));
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalUnit)) {
                _tmpNutriments.setEnergyKcalUnit(null);
              } else {
                _tmpNutriments.setEnergyKcalUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyKcalUnit));
              }
              _tmpNutriments.setEnergyKcalValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcalValue));
              _tmpNutriments.setEnergyKj(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKj));
              _tmpNutriments.setEnergyKj100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKj100g));
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyKjUnit)) {
                _tmpNutriments.setEnergyKjUnit(null);
              } else {
                _tmpNutriments.setEnergyKjUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyKjUnit));
              }
              _tmpNutriments.setEnergyKjValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKjValue));
              _tmpNutriments.setFat100g(_cursor.getDouble(_cursorIndexOfNutrimentsFat100g));
              _tmpNutriments.setSaturatedFat100g(_cursor.getDouble(_cursorIndexOfNutrimentsSaturatedFat100g));
              _tmpNutriments.setSugars100g(_cursor.getDouble(_cursorIndexOfNutrimentsSugars100g));
              _tmpNutriments.setSalt100g(_cursor.getDouble(_cursorIndexOfNutrimentsSalt100g));
            } else {
              _tmpNutriments = null;
            }
            _item.setNutriments(_tmpNutriments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed whether or not mapping succeeded.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FoodBean>> observeFoodById(final String primaryKey) {
    final String _sql = "SELECT * FROM FoodBean_Record WHERE _id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and `_id = NULL` is never true, so for null the emitted list is
    // always empty.
    if (primaryKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primaryKey);
    }
    // Watches the whole table; there is no per-row filter on which changes cause a re-run.
    return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
      @Override
      public List<FoodBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
          final int _cursorIndexOfServingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "servingQuantity");
          final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
          final int _cursorIndexOfAdditivesOriTags = CursorUtil.getColumnIndexOrThrow(_cursor, "additivesOriTags");
          final int _cursorIndexOfPackagings = CursorUtil.getColumnIndexOrThrow(_cursor, "packagings");
          final int _cursorIndexOfImagesFrontDisplayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "images_front_displayUrl");
          final int _cursorIndexOfNutriscoreGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriscore_grade");
          final int _cursorIndexOfNutrimentsEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energy");
          final int _cursorIndexOfNutrimentsEnergy100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energy100g");
          final int _cursorIndexOfNutrimentsEnergyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyUnit");
          final int _cursorIndexOfNutrimentsEnergyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyValue");
          final int _cursorIndexOfNutrimentsEnergyKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcal");
          final int _cursorIndexOfNutrimentsEnergyKcal100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcal100g");
          final int _cursorIndexOfNutrimentsEnergyKcalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcalUnit");
          final int _cursorIndexOfNutrimentsEnergyKcalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKcalValue");
          final int _cursorIndexOfNutrimentsEnergyKj = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKj");
          final int _cursorIndexOfNutrimentsEnergyKj100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKj100g");
          final int _cursorIndexOfNutrimentsEnergyKjUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKjUnit");
          final int _cursorIndexOfNutrimentsEnergyKjValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_energyKjValue");
          final int _cursorIndexOfNutrimentsFat100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_fat100g");
          final int _cursorIndexOfNutrimentsSaturatedFat100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_saturatedFat100g");
          final int _cursorIndexOfNutrimentsSugars100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_sugars100g");
          final int _cursorIndexOfNutrimentsSalt100g = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments_salt100g");
          // There is no ORDER BY, so when several rows match, their order is whatever SQLite
          // returns.
          final List<FoodBean> _result = new ArrayList<FoodBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodBean _item;
            _item = new FoodBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.set_id(_tmpId);
            final long _tmpTimestamps;
            _tmpTimestamps = _cursor.getLong(_cursorIndexOfTimestamps);
            _item.setTimestamps(_tmpTimestamps);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpBrands;
            if (_cursor.isNull(_cursorIndexOfBrands)) {
              _tmpBrands = null;
            } else {
              _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
            }
            _item.setBrands(_tmpBrands);
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            _item.setCategories(_tmpCategories);
            final String _tmpCountries;
            if (_cursor.isNull(_cursorIndexOfCountries)) {
              _tmpCountries = null;
            } else {
              _tmpCountries = _cursor.getString(_cursorIndexOfCountries);
            }
            _item.setCountries(_tmpCountries);
            final String _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            _item.setQuantity(_tmpQuantity);
            final String _tmpProductQuantity;
            if (_cursor.isNull(_cursorIndexOfProductQuantity)) {
              _tmpProductQuantity = null;
            } else {
              _tmpProductQuantity = _cursor.getString(_cursorIndexOfProductQuantity);
            }
            _item.setProductQuantity(_tmpProductQuantity);
            final String _tmpServingQuantity;
            if (_cursor.isNull(_cursorIndexOfServingQuantity)) {
              _tmpServingQuantity = null;
            } else {
              _tmpServingQuantity = _cursor.getString(_cursorIndexOfServingQuantity);
            }
            _item.setServingQuantity(_tmpServingQuantity);
            final String _tmpIngredientsText;
            if (_cursor.isNull(_cursorIndexOfIngredientsText)) {
              _tmpIngredientsText = null;
            } else {
              _tmpIngredientsText = _cursor.getString(_cursorIndexOfIngredientsText);
            }
            _item.setIngredientsText(_tmpIngredientsText);
            final List<String> _tmpAdditivesOriTags;
            final String _tmpAdditivesOriTags_1;
            if (_cursor.isNull(_cursorIndexOfAdditivesOriTags)) {
              _tmpAdditivesOriTags_1 = null;
            } else {
              _tmpAdditivesOriTags_1 = _cursor.getString(_cursorIndexOfAdditivesOriTags);
            }
            // Tags are decoded from JSON as in every other product reader.
            _tmpAdditivesOriTags = QrCodeConverters.jsonToStringList(_tmpAdditivesOriTags_1);
            _item.setAdditivesOriTags(_tmpAdditivesOriTags);
            final List<FoodBean.PackageBean> _tmpPackagings;
            final String _tmpPackagings_1;
            if (_cursor.isNull(_cursorIndexOfPackagings)) {
              _tmpPackagings_1 = null;
            } else {
              _tmpPackagings_1 = _cursor.getString(_cursorIndexOfPackagings);
            }
            _tmpPackagings = QrCodeConverters.jsonToPackageList(_tmpPackagings_1);
            _item.setPackagings(_tmpPackagings);
            final FoodBean.ImagesBean _tmpImages;
            if (!(_cursor.isNull(_cursorIndexOfImagesFrontDisplayUrl))) {
              _tmpImages = new FoodBean.ImagesBean();
              final FoodBean.FrontBean _tmpFront;
              _tmpFront = new FoodBean.FrontBean();
              _tmpFront.setDisplayUrl(_cursor.getString(_cursorIndexOfImagesFrontDisplayUrl));
              _tmpImages.setFront(_tmpFront);
            } else {
              _tmpImages = null;
            }
            _item.setImages(_tmpImages);
            final FoodBean.NutriScoreDataBean _tmpNutriScoreData;
            if (!(_cursor.isNull(_cursorIndexOfNutriscoreGrade))) {
              _tmpNutriScoreData = new FoodBean.NutriScoreDataBean();
              _tmpNutriScoreData.setGrade(_cursor.getString(_cursorIndexOfNutriscoreGrade));
            } else {
              _tmpNutriScoreData = null;
            }
            _item.setNutriScoreData(_tmpNutriScoreData);
            final FoodBean.NutrimentsBean _tmpNutriments;
            // The nutriments are rebuilt by the same all-NULL rule, so a matched row round-trips
            // its bean.
            if (!(_cursor.isNull(_cursorIndexOfNutrimentsEnergy) && _cursor.isNull(_cursorIndexOfNutrimentsEnergy100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyValue) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcal) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcal100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalValue) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKj) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKj100g) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKjUnit) && _cursor.isNull(_cursorIndexOfNutrimentsEnergyKjValue) && _cursor.isNull(_cursorIndexOfNutrimentsFat100g) && _cursor.isNull(_cursorIndexOfNutrimentsSaturatedFat100g) && _cursor.isNull(_cursorIndexOfNutrimentsSugars100g) && _cursor.isNull(_cursorIndexOfNutrimentsSalt100g))) {
              _tmpNutriments = new FoodBean.NutrimentsBean();
              _tmpNutriments.setEnergy(_cursor.getDouble(_cursorIndexOfNutrimentsEnergy));
              _tmpNutriments.setEnergy100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergy100g));
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyUnit)) {
                _tmpNutriments.setEnergyUnit(null);
              } else {
                _tmpNutriments.setEnergyUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyUnit));
              }
              _tmpNutriments.setEnergyValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyValue));
              _tmpNutriments.setEnergyKcal(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcal));
              _tmpNutriments.setEnergyKcal100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcal100g));
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyKcalUnit)) {
                _tmpNutriments.setEnergyKcalUnit(null);
              } else {
                _tmpNutriments.setEnergyKcalUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyKcalUnit));
              }
              _tmpNutriments.setEnergyKcalValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKcalValue));
              _tmpNutriments.setEnergyKj(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKj));
              _tmpNutriments.setEnergyKj100g(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKj100g));
              if (_cursor.isNull(_cursorIndexOfNutrimentsEnergyKjUnit)) {
                _tmpNutriments.setEnergyKjUnit(null);
              } else {
                _tmpNutriments.setEnergyKjUnit(_cursor.getString(_cursorIndexOfNutrimentsEnergyKjUnit));
              }
              _tmpNutriments.setEnergyKjValue(_cursor.getDouble(_cursorIndexOfNutrimentsEnergyKjValue));
              _tmpNutriments.setFat100g(_cursor.getDouble(_cursorIndexOfNutrimentsFat100g));
              _tmpNutriments.setSaturatedFat100g(_cursor.getDouble(_cursorIndexOfNutrimentsSaturatedFat100g));
              _tmpNutriments.setSugars100g(_cursor.getDouble(_cursorIndexOfNutrimentsSugars100g));
              _tmpNutriments.setSalt100g(_cursor.getDouble(_cursorIndexOfNutrimentsSalt100g));
            } else {
              _tmpNutriments = null;
            }
            _item.setNutriments(_tmpNutriments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed before the list is handed to RxRoom.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> observeFoodCount() {
    final String _sql = "SELECT COUNT(*) FROM FoodBean_Record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable yields a single boxed Integer rather than a list.
    return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, holding 0 for an empty table.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Boxed into an Integer from the first and only column.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns no classes, so the database needs no converter instances for this DAO; the converters
  // above are reached only through static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
