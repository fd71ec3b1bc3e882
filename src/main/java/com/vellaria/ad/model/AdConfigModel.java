/*
 * Plain data holder of an ad configuration: app info and a list of ad records.
 */
package com.vellaria.ad.model;

import java.util.List;

public class AdConfigModel {
    public AppInfo info;
    public List<AdRecord> records;
}
