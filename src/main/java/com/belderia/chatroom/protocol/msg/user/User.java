/*
 * Describes a message's user as the room displays it. of() builds one in a single call from
 * nullable values, and setters let later code change any field.
 */
package com.belderia.chatroom.protocol.msg.user;

/** The sender or receiver of a chat-room message as the room shows it. */
public class User {
    /**
     * A primitive long, so a user always has an id; 0 stands in when none was given.
     */
    private long id;
    private String name;
    private String portrait;
    /**
     * gender, vip and grade are boxed and stay null when not supplied.
     */
    private Integer gender;
    private Integer vip;
    private Integer grade;
    private String extra;

    public static User of(Long id, String name, String portrait, Integer gender, Integer vip, Integer grade, String extra) {
        User user = new User();
        // A null id becomes 0 instead of throwing on unboxing. Callers therefore cannot tell a
        // missing id from a real 0.
        user.id = id == null ? 0L : id;
        user.name = name;
        user.portrait = portrait;
        user.gender = gender;
        user.vip = vip;
        user.grade = grade;
        user.extra = extra;
        return user;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public Integer getGender() { return gender; }
    public void setGender(Integer gender) { this.gender = gender; }
    public Integer getVip() { return vip; }
    public void setVip(Integer vip) { this.vip = vip; }
    public Integer getGrade() { return grade; }
    public void setGrade(Integer grade) { this.grade = grade; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    @Override
    public String toString() {
        // Leaves out the portrait, so logged users show no image URL.
        return "User{id=" + id + ", name=" + name + ", gender=" + gender + ", vip=" + vip + ", grade=" + grade + ", extra=" + extra + "}";
    }
}
