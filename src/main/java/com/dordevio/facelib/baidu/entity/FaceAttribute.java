package com.dordevio.facelib.baidu.entity;

/**
 * One labelled attribute of a detected face, e.g. gender "female" or face shape "oval".
 */
public class FaceAttribute {
    private String type;

    public String getType() {
        return type;
    }
}
