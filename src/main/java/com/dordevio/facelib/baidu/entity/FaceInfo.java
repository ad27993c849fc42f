/*
 * Holds one face of the detection answer. Gson fills each field from the JSON key of the same
 * name, which is why the names keep underscores.
 */
package com.dordevio.facelib.baidu.entity;

/**
 * One face of the detection answer, with the attributes asked for in face_field.
 */
public class FaceInfo {
    /**
     * A key missing from the answer leaves a number at 0 and an attribute at null.
     */
    private double age;
    private double beauty;
    private double face_probability;
    private FaceAttribute gender;
    private FaceAttribute race;
    private FaceAttribute expression;
    private FaceAttribute glasses;
    private FaceAttribute face_shape;

    public double getAge() {
        return age;
    }

    public double getBeauty() {
        return beauty;
    }

    public double getFace_probability() {
        return face_probability;
    }

    public FaceAttribute getGender() {
        return gender;
    }

    public FaceAttribute getRace() {
        return race;
    }

    public FaceAttribute getExpression() {
        return expression;
    }

    public FaceAttribute getGlasses() {
        return glasses;
    }

    public FaceAttribute getFace_shape() {
        return face_shape;
    }
}
