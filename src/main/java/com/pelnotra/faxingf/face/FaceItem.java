package com.pelnotra.faxingf.face;

/**
 * One line of a face-analysis result: its label and its value.
 */
public class FaceItem {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
