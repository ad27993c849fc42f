/*
 * Read-only holder for the reviewer-list reply. It has no setters, and its field names keep the
 * reply's snake_case keys, so a parser that matches fields by name fills them.
 */
package com.zaltabex.module_user.entity;

import java.util.List;

/** The server's reviewer list: {code, data: [{material_name, cover}]}. */
public class VipCommentEntity {
    private int code;
    private List<Item> data;

    public int getCode() {
        return code;
    }

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        private String material_name;
        private String cover;

        public String getMaterial_name() {
            return material_name;
        }

        public String getCover() {
            return cover;
        }
    }
}
