package com.dravolin.ibuzz;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.ResponsePacket;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Gson model of the get-groups-feeds-v2 reply, {"status", "response": {"data": {...}}}, read by
 * FeedsParser. The feed items stay raw JsonObjects: FeedsNavigationFragment reads them by key.
 */
public class FeedsDataModel extends APIResponse<FeedsDataModel.FeedsPage> {

    /**
     * Status string inherited from APIResponse, as the server sent it.
     */
    public String getStatus() {
        return status;
    }

    public ResponsePacket<FeedsPage> getResponse() {
        return response;
    }

    /**
     * One page of feeds with the paging counters; next_page is 0 on the last page.
     */
    public static class FeedsPage {
        /**
         * Gson leaves this null, not empty, when the page has no feeds key; check before
         * iterating.
         */
        private ArrayList<JsonObject> feeds;
        private int next_page;
        private int total;
        private int pages;

        public ArrayList<JsonObject> getFeeds() {
            return feeds;
        }

        public int getNext_page() {
            return next_page;
        }

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }
    }
}
