/*
 * Maps face-attribute codes to Chinese display labels, with one static method per attribute, each
 * ending in a fallback label for codes it does not match.
 */
package com.pelnotra.faxingf.face;

public class FaceUtil {
    /**
     * Anything other than exactly "female" gives the male label; null throws NullPointerException
     * here, while the other methods compare literal-first and send null to their fallback.
     */
    public static String convertGender(String gender) {
        return gender.equals("female") ? "女性" : "男性";
    }
    public static String convertRace(String race) {
        return "white".equals(race) ? "白种人" :
                "black".equals(race) ? "黑种人" :
                        "arabs".equals(race) ? "阿拉伯人" : "黄种人";
    }
    public static String convertExpression(String expression) {
        return "smile".equals(expression) ? "微笑" :
                "laugh".equals(expression) ? "大笑" : "不笑";
    }
    public static String convertGlass(String glass) {
        return "common".equals(glass) ? "普通眼镜" :
                "sun".equals(glass) ? "墨镜" : "无眼镜";
    }
    public static String convertFaceShape(String faceShape) {
        return "square".equals(faceShape) ? "正方形" :
                "triangle".equals(faceShape) ? "三角形" :
                        "oval".equals(faceShape) ? "椭圆" :
                                "heart".equals(faceShape) ? "心形" : "圆形";
    }
}
