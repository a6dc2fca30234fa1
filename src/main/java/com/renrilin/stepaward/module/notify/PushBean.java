/*
 * Data holder for one push entry, read and written through getters and setters. It holds a text
 * id, start and end times, a jump address, an image address and an integer show quota.
 */
package com.renrilin.stepaward.module.notify;

/** One push of the server's push list: its daily window (HH:mm), where it leads, its image and daily quota. */
public class PushBean {

    private String id;
    /**
     * Kept as plain text: nothing here parses the HH:mm form or checks that the start comes before
     * the end.
     */
    private String startTime;
    private String endTime;
    private String jumpConfig;
    private String imageUrl;
    /**
     * A primitive int, so a missing value reads as 0.
     */
    private int showTimes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }

    public void setJumpConfig(String jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }
}
