/*
 * Data holder for one hot-search entry. Its title, heat count and image address are all strings,
 * read and written through getters and setters.
 */
package com.tormevik.toolwidgets.data;

/** One entry of the hot-search list: title, heat count, image. */
public class BaiduInfoDataNew {

    private String hotTitle;
    /**
     * Kept as text rather than a number, so it carries whatever formatting its source gave.
     */
    private String hotCount;
    private String hotImage;

    public String getHotTitle() {
        return hotTitle;
    }

    public void setHotTitle(String hotTitle) {
        this.hotTitle = hotTitle;
    }

    public String getHotCount() {
        return hotCount;
    }

    public void setHotCount(String hotCount) {
        this.hotCount = hotCount;
    }

    public String getHotImage() {
        return hotImage;
    }

    public void setHotImage(String hotImage) {
        this.hotImage = hotImage;
    }
}
