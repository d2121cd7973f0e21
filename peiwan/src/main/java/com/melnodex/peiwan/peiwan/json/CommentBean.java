package com.melnodex.peiwan.peiwan.json;

/** A buyer's evaluation of a skill: who wrote it, the stars (degree 1 good, 0 not), the labels and the text. */
public class CommentBean {
    private String user_nickname;
    private String avatar;
    private int degree;
    private String label;
    private String evaluate;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getDegree() {
        return degree;
    }

    public String getLabel() {
        return label;
    }

    public String getEvaluate() {
        return evaluate;
    }
}
