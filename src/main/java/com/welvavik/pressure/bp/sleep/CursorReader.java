/*
 * Reads one typed value from the cursor's current row by column name, falling back to a
 * caller-supplied default. Each getter looks up the index with getColumnIndex, which gives -1 for
 * an unknown column, so an absent column yields the default; any exception from the lookup or the
 * read is printed and also yields the default.
 */
package com.welvavik.pressure.bp.sleep;

import android.database.Cursor;

public class CursorReader {

  public static long getLongOrDefault(Cursor cursor, String columnName, long defaultValue) {
    try {
      int columnIndex = cursor.getColumnIndex(columnName);
      // A negative index means the column is absent, so the read is skipped rather than letting
      // getLong throw.
      if (columnIndex >= 0) {
        return cursor.getLong(columnIndex);
      }
    } catch (Exception e) {
      // This also catches a cursor that is not positioned on a row, which then returns the default
      // like a missing column.
      e.printStackTrace();
    }
    return defaultValue;
  }

  public static int getIntOrDefault(Cursor cursor, String columnName, int defaultValue) {
    try {
      int columnIndex = cursor.getColumnIndex(columnName);
      if (columnIndex >= 0) {
        return cursor.getInt(columnIndex);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return defaultValue;
  }

  public static float getFloatOrDefault(Cursor cursor, String columnName, float defaultValue) {
    try {
      int columnIndex = cursor.getColumnIndex(columnName);
      if (columnIndex >= 0) {
        return cursor.getFloat(columnIndex);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return defaultValue;
  }

  public static double getDoubleOrDefault(Cursor cursor, String columnName, double defaultValue) {
    try {
      int columnIndex = cursor.getColumnIndex(columnName);
      if (columnIndex >= 0) {
        return cursor.getDouble(columnIndex);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return defaultValue;
  }

  public static String getStringOrDefault(Cursor cursor, String columnName, String defaultValue) {
    try {
      int columnIndex = cursor.getColumnIndex(columnName);
      if (columnIndex >= 0) {
        return cursor.getString(columnIndex);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return defaultValue;
  }
}
