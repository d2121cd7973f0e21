package com.comm.library;

/**
 * One "{[id,name]}" or "{[id,name,extra]}" token found by AitpeopleUtil, with where its name
 * stands in the shown text. For a user the third field is the user's id.
 */
public class AtBean {
    private final int id;
    private final String name;
    private final String topicId;
    private int startPos;
    private int endPos;

    public AtBean(int id, String name, String topicId) {
        this.id = id;
        this.name = name;
        this.topicId = topicId;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return topicId;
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
