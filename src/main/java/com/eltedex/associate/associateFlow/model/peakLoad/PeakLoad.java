/*
 * Maps the saved availability response: a status flag and a data block with the part-time flag,
 * the list of date strings and the month as text.
 */
package com.eltedex.associate.associateFlow.model.peakLoad;

import java.util.List;

/** The saved delivery availability of this month. */
public class PeakLoad {

    private Boolean status;
    private PeakLoadData data;

    public Boolean getStatus() {
        return status;
    }

    public PeakLoadData getData() {
        return data;
    }

    public static class PeakLoadData {

        private Boolean part_time;
        /**
         * Null, not empty, when the key is absent.
         */
        private List<String> dates;
        private String month;

        public Boolean getPart_time() {
            return part_time;
        }

        public List<String> getDates() {
            return dates;
        }

        public String getMonth() {
            return month;
        }
    }
}
