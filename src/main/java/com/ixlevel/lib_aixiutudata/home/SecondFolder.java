package com.ixlevel.lib_aixiutudata.home;

/**
 * A category of the material server (a second-level folder under a feature's folder), as the
 * server sends it.
 */
public class SecondFolder {
    private String _id;
    private String category_name;

    public String get_id() {
        return _id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
