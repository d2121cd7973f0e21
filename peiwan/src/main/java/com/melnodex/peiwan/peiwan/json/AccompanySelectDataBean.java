/*
 * Three mutable strings for a chosen game: its id, its name and an image path, each null until its
 * setter runs.
 */
package com.melnodex.peiwan.peiwan.json;

/** A picked game for a skill application. */
public class AccompanySelectDataBean implements java.io.Serializable {
    private String gamesId;
    private String gamesName;
    private String selectSkillImgPath;

    public String getGamesId() {
        return gamesId;
    }

    public void setGamesId(String gamesId) {
        this.gamesId = gamesId;
    }

    public String getGamesName() {
        return gamesName;
    }

    public void setGamesName(String gamesName) {
        this.gamesName = gamesName;
    }

    public String getSelectSkillImgPath() {
        return selectSkillImgPath;
    }

    public void setSelectSkillImgPath(String selectSkillImgPath) {
        this.selectSkillImgPath = selectSkillImgPath;
    }
}
