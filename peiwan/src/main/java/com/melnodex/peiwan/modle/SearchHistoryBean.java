/*
 * Parses a history response with Gson; each entry holds only a name.
 */
package com.melnodex.peiwan.modle;

import com.google.gson.Gson;
import com.ixnenor.common.base.JsonRequestBase;

import java.util.ArrayList;
import java.util.List;

/** The user's past searches, newest first. */
public class SearchHistoryBean extends JsonRequestBase {
    private List<SearchHistoryItemBean> data;

    public static SearchHistoryBean get(String json) {
        return new Gson().fromJson(json, SearchHistoryBean.class);
    }

    /**
     * Never returns null, but the empty list made for a missing data field is not stored, so
     * adding to it changes nothing here.
     */
    public List<SearchHistoryItemBean> getList() {
        return data == null ? new ArrayList<>() : data;
    }

    public static class SearchHistoryItemBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
