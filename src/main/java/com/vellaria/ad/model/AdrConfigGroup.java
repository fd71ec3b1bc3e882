/*
 * Groups three lists of ADR threshold beans. Each getter hands out the list itself, so a caller's
 * changes show in the group, and a list that was never set comes back null.
 */
package com.vellaria.ad.model;

import java.util.ArrayList;

public class AdrConfigGroup {
    private ArrayList<AdrConfigBean> ac30_AdrConfigs;
    private ArrayList<AdrConfigBean> ac25_24hAdrConfigs;
    private ArrayList<AdrConfigBean> ac25_48hAdrConfigs;

    public ArrayList<AdrConfigBean> getAc30_AdrConfigs() {
        return ac30_AdrConfigs;
    }

    public ArrayList<AdrConfigBean> getAc25_24hAdrConfigs() {
        return ac25_24hAdrConfigs;
    }

    public ArrayList<AdrConfigBean> getAc25_48hAdrConfigs() {
        return ac25_48hAdrConfigs;
    }
}
