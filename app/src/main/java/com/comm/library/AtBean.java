package com.comm.library;

/**
 * One "{[id,name]}" or "{[id,name,topic]}" token of a post's text (AitpeopleUtil): the name shown and
 * where it stands in the text, so it can be made clickable.
 */
public class AtBean {
    private final int userId;
    private final String name;
    private final String topicId;
    private int startPos;
    private int endPos;

    public AtBean(int userId, String name, String topicId) {
        this.userId = userId;
        this.name = name;
        this.topicId = topicId;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return String.valueOf(userId);
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }
}
