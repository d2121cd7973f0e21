/*
 * A mutable game entry. The only constructor sets an int id and a name, and skill_id stays null
 * until setSkill_id runs.
 */
package com.melnodex.peiwan.peiwan.json;

/** A game a user plays for others. */
public class GameBeanX implements java.io.Serializable {
    private int id;
    private String name;
    private String skill_id;

    public GameBeanX(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkill_id() {
        return skill_id;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }
}
