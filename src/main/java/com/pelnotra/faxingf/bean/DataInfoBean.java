package com.pelnotra.faxingf.bean;

/**
 * One entry of the home article list or a find-tab video grid: thumbnail, title and link.
 */
public class DataInfoBean {
    private int img;
    private String title;
    private String url;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
