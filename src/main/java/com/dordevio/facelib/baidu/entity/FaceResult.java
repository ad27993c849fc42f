package com.dordevio.facelib.baidu.entity;

import java.util.List;

/**
 * The "result" of a detection answer: the faces found.
 */
public class FaceResult {
    private List<FaceInfo> face_list;

    public List<FaceInfo> getFace_list() {
        return face_list;
    }
}
