/*
 * Read-only entry for one channel, holding name, category, number and logo as strings; despite its
 * name, it holds a single entry, not a list.
 */
package com.eltedex.associate.blockchain.model.channels;

public class ChannelList {
    private String channelName;
    private String category;
    private String number;
    private String logo;

    public String getChannelName() {
        return channelName;
    }

    public String getCategory() {
        return category;
    }

    public String getNumber() {
        return number;
    }

    public String getLogo() {
        return logo;
    }
}
