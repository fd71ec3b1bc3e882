/*
 * Resolves a numeric value to a group name using range tables keyed by country code, and packages
 * the result as nested Bundles. Callers install up to four tables through the setters and switch
 * active on. lookupGroup then picks a table by its GroupSource code, matches the device country
 * against the table keys, and findGroupName scans the chosen entry's ranges. All state is static
 * and shared process-wide, including a country cached on first lookup and an allow-list of country
 * codes parsed lazily from AdPreferences.
 */
package com.vellaria.ad.util;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdPreferences;
import com.vellaria.ad.model.PamUserGroupBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AdGroupResolver {
  /**
   * Its constants are the codes getGroupMap accepts: TYPE_ONE to TYPE_THREE pick the primary,
   * secondary and tertiary tables, and TYPE_ZERO picks the default one.
   */
  public @interface GroupSource {
    int TYPE_ZERO = 0;
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;
  }

  /**
   * Codes for buildTypeBundle: FIRST and SECOND each pick a decoded value, while NONE or any other
   * code yields no bundle.
   */
  public @interface ScopeType {
    int NONE = -1;
    int FIRST = 0;
    int SECOND = 1;
  }

  private static Map<String, List<PamUserGroupBean>> defaultGroups;
  private static final String lookupKey = StringDecryptor.decrypt("", "");
  private static Map<String, List<PamUserGroupBean>> primaryGroups;
  /**
   * Null until parseAllowedCodes receives non-empty input; while it is null, isAllowedCountry
   * allows every country.
   */
  private static ArrayList<String> allowedCodes = null;
  private static Map<String, List<PamUserGroupBean>> tertiaryGroups;
  private static Map<String, List<PamUserGroupBean>> secondaryGroups;
  /**
   * Only stored and returned here; no lookup in this class reads it.
   */
  private static boolean enabled = false;
  /**
   * Gates both Bundle builders: while false they return null without looking anything up.
   */
  private static boolean active = false;
  /**
   * Shared by currentCountry and resolveCountry, so whichever runs first decides the country for
   * the rest of the process.
   */
  private static String cachedCountry;

  public static class PrefKeys {
    public static final String KEY_ONE = StringDecryptor.decrypt("", "");
    public static final String KEY_TWO = StringDecryptor.decrypt("", "");
    public static final String KEY_THREE = StringDecryptor.decrypt("", "");
    public static final String KEY_FOUR = StringDecryptor.decrypt("", "");
    public static final String KEY_FIVE = StringDecryptor.decrypt("", "");
    public static final String KEY_SIX = StringDecryptor.decrypt("", "");
    public static final String KEY_SEVEN = StringDecryptor.decrypt("", "");
    public static final String KEY_EIGHT = StringDecryptor.decrypt("", "");
  }

  public static void setPrimaryGroups(Map<String, List<PamUserGroupBean>> primaryGroups) {
    AdGroupResolver.primaryGroups = primaryGroups;
  }

  public static void setSecondaryGroups(Map<String, List<PamUserGroupBean>> secondaryGroups) {
    AdGroupResolver.secondaryGroups = secondaryGroups;
  }

  public static void setTertiaryGroups(Map<String, List<PamUserGroupBean>> tertiaryGroups) {
    AdGroupResolver.tertiaryGroups = tertiaryGroups;
  }

  public static void setDefaultGroups(Map<String, List<PamUserGroupBean>> defaultGroups) {
    AdGroupResolver.defaultGroups = defaultGroups;
  }

  public static void setEnabled(boolean enabled) {
    AdGroupResolver.enabled = enabled;
  }

  public static boolean getEnabled() {
    return enabled;
  }

  public static void setActive(boolean active) {
    AdGroupResolver.active = active;
  }

  public static boolean getActive() {
    return active;
  }

  public static boolean isAllowedCountry() {
    if (allowedCodes == null) {
      // A null list triggers one parse of the stored value per call, until a non-empty value
      // yields a list.
      parseAllowedCodes(AdPreferences.getCachedValue());
    }
    if (allowedCodes != null) {
      String country = currentCountry();

      for (int i = 0; i < allowedCodes.size(); i++) {
        // Only the allowed code is upper-cased here because the country side already is, so "us"
        // in the list matches a device country of "US".
        String code = allowedCodes.get(i).toUpperCase();
        if (ObjectsCompat.equals(country, code)) {
          return true;
        }
      }

      return false;
    }
    // No allow-list available means no restriction.
    return true;
  }

  public static void parseAllowedCodes(String codes) {
    try {
      // Empty input leaves any earlier list in place rather than clearing it.
      if (!TextUtils.isEmpty(codes)) {
        String[] codeArray = codes.split(StringDecryptor.decrypt("", ""));
        allowedCodes = new ArrayList<>(Arrays.asList(codeArray));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Ranges are half-open: with groups [0,10) and [10,20), 10 falls in the second and 20 in
   * neither, giving null. The first matching group wins, and entries whose range has fewer than
   * two bounds are skipped.
   */
  private static String findGroupName(List<PamUserGroupBean> groups, double number) {
    String groupName;
    for (int i = 0; i < groups.size(); i++) {
      PamUserGroupBean groupBean = groups.get(i);
      float[] range = groupBean.getRange();
      if (range.length > 1) {
        double start = (double) range[0];
        double end = (double) range[1];
        if (number >= start && number < end) {
          groupName = groupBean.getGroupName();
          return groupName;
        }
      }
    }

    return null;
  }

  public static String currentCountry() {
    if (!TextUtils.isEmpty(cachedCountry)) {
      return cachedCountry;
    }
    cachedCountry = DeviceUtils.getCountryCodeOrDefault(AdConfig.appContext);
    // Upper-casing once here lets isAllowedCountry and lookupGroup compare with exact equality.
    return cachedCountry = cachedCountry.toUpperCase();
  }

  public static String resolveCountry(String fallback) {
    if (!TextUtils.isEmpty(cachedCountry)) {
      return cachedCountry;
    }
    cachedCountry = DeviceUtils.getCountryIso(AdConfig.appContext);
    // The fallback is used only when the device gives no ISO code, and it is then cached like any
    // other result.
    if (TextUtils.isEmpty(cachedCountry)) {
      cachedCountry = fallback;
    }
    return cachedCountry = cachedCountry.toUpperCase();
  }

  private static Map<String, List<PamUserGroupBean>> getGroupMap(@GroupSource int type) {
    if (type == GroupSource.TYPE_ONE && primaryGroups != null) {
      return primaryGroups;
    }

    if (type == GroupSource.TYPE_TWO && secondaryGroups != null) {
      return secondaryGroups;
    }

    if (type == GroupSource.TYPE_THREE && tertiaryGroups != null) {
      return tertiaryGroups;
    }

    // An unset table yields null for its code, with no fallback to the default table; unknown
    // codes also yield null.
    return type == GroupSource.TYPE_ZERO && defaultGroups != null ? defaultGroups : null;
  }

  public static String lookupGroup(double value, @GroupSource int type) {
    Map<String, List<PamUserGroupBean>> groupMap = getGroupMap(type);

    if (groupMap == null) {
      return null;
    }

    String country = currentCountry();
    // Decides which branch of the scan runs: a country equal to this decoded constant looks for
    // one specific key, while any other country takes the first key that differs from a decoded
    // constant.
    boolean fallback = ObjectsCompat.equals(country, StringDecryptor.decrypt("", ""));

    // The scan returns on the first qualifying key in the map's iteration order, even when that
    // key's ranges contain no match, so later keys are never tried.
    for (Map.Entry<String, List<PamUserGroupBean>> entry : groupMap.entrySet()) {
      String code = entry.getKey();
      if (fallback) {
        if (ObjectsCompat.equals(code, StringDecryptor.decrypt("", ""))) {
          return findGroupName(entry.getValue(), value);
        }
      } else if (!ObjectsCompat.equals(code, StringDecryptor.decrypt("", ""))) {
        return findGroupName(entry.getValue(), value);
      }
    }

    return null;
  }

  /**
   * Returns null when inactive, when no group name is found, or when any step throws; otherwise it
   * returns an outer Bundle holding one inner Bundle with the group name.
   */
  public static Bundle buildGroupBundle(double value, @GroupSource int type) {
    if (!active) return null;
    try {
      Bundle result = null;
      String groupName = lookupGroup(value, type);
      if (!TextUtils.isEmpty(groupName)) {
        result = new Bundle();
        Bundle inner = new Bundle();
        inner.putString(StringDecryptor.decrypt("", ""), groupName);
        result.putBundle(StringDecryptor.decrypt("", ""), inner);
      }
      return result;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public static Bundle buildTypeBundle(@ScopeType int scope) {
    if (!active) return null;
    Bundle result = null;
    try {
      String value = null;
      String param = StringDecryptor.decrypt("", "");

      if (scope == ScopeType.FIRST) {
        value = StringDecryptor.decrypt("", "");
      } else if (scope == ScopeType.SECOND) {
        value = StringDecryptor.decrypt("", "");
      }

      if (!TextUtils.isEmpty(value)) {
        result = new Bundle();
        Bundle inner = new Bundle();
        inner.putString(param, value);
        result.putBundle(StringDecryptor.decrypt("", ""), inner);
      }
      return result;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
