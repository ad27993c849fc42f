package com.zaltabex.module_user.entity;

/** A reviewer shown on the VIP screen: name and avatar URL. */
public class VipCommentUserEntity {
    private final String name;
    private final String coverUrl;

    public VipCommentUserEntity(String name, String coverUrl) {
        this.name = name;
        this.coverUrl = coverUrl;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
