/*
 * Describes one event with a channel's type, star flag, topic and name plus a user id and message
 * id, all exposed read-only through plain getters. There is no setter or constructor, so a mapper
 * that writes fields directly must fill it, and channelStar may come back null.
 */
package com.zenlefen.fittobe.network.model;

public class Event {
    private String event;

    private String channelType;
    private Boolean channelStar;
    private String channelTopic;
    private String channelName;

    private String userid;
    private String messageId;

    public String getEvent() {
        return event;
    }

    public String getChannelType() {
        return channelType;
    }

    public Boolean getChannelStar() {
        return channelStar;
    }

    public String getChannelTopic() {
        return channelTopic;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getUserid() {
        return userid;
    }

    public String getMessageId() {
        return messageId;
    }
}
