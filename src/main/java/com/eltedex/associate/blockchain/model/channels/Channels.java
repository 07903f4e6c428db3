/*
 * Read-only nesting of three levels: Channels holds ChannelData, which holds a name and
 * ChannelDetails, which holds an amount and the list of ChannelList entries. Any level may be
 * null, so a chain such as getData().getDetails().getChannelList() needs a null check at each
 * step.
 */
package com.eltedex.associate.blockchain.model.channels;

import java.util.List;

public class Channels {
    private ChannelData data;

    public ChannelData getData() {
        return data;
    }

    public static class ChannelData {
        private String name;
        private ChannelDetails details;

        public String getName() {
            return name;
        }

        public ChannelDetails getDetails() {
            return details;
        }
    }

    public static class ChannelDetails {
        private String amount;
        private List<ChannelList> channelList;

        public String getAmount() {
            return amount;
        }

        public List<ChannelList> getChannelList() {
            return channelList;
        }
    }
}
