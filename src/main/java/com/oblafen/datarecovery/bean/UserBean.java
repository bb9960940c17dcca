/*
 * A flat, mutable copy of the user, with a getter and a setter for every field. It mirrors
 * UserEntity.UserInfoBean field for field, except that _id stands where that class has id, so a
 * field added there must be added here too to be kept.
 */
package com.oblafen.datarecovery.bean;

/**
 * The signed-in user (UserBeanDao, key column _id), copied from the login answer's user_info.
 */
public class UserBean {
    /**
     * Boxed Long, unlike the primitive user_id, so it can be null before the row is stored.
     */
    private Long _id;
    private int user_id;
    private String username;
    private String nickname;
    private String mobile;
    private int level;
    /**
     * expires_in, expiretime, createtime and the vip_*_etime fields are plain longs; their unit is
     * whatever the source sent, and this class compares none of them.
     */
    private long expires_in;
    private long expiretime;
    private long createtime;
    private long vip_file_etime;
    private long vip_pic_etime;
    private long vip_video_etime;
    private long vip_voice_etime;
    private long vip_super_etime;
    /**
     * The session token kept together with the user, so it is stored along with the user row.
     */
    private String token;
    /**
     * score is a primitive int, so an unset score reads as 0.
     */
    private int score;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public long getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public long getVip_file_etime() {
        return vip_file_etime;
    }

    public void setVip_file_etime(long vip_file_etime) {
        this.vip_file_etime = vip_file_etime;
    }

    public long getVip_pic_etime() {
        return vip_pic_etime;
    }

    public void setVip_pic_etime(long vip_pic_etime) {
        this.vip_pic_etime = vip_pic_etime;
    }

    public long getVip_video_etime() {
        return vip_video_etime;
    }

    public void setVip_video_etime(long vip_video_etime) {
        this.vip_video_etime = vip_video_etime;
    }

    public long getVip_voice_etime() {
        return vip_voice_etime;
    }

    public void setVip_voice_etime(long vip_voice_etime) {
        this.vip_voice_etime = vip_voice_etime;
    }

    public long getVip_super_etime() {
        return vip_super_etime;
    }

    public void setVip_super_etime(long vip_super_etime) {
        this.vip_super_etime = vip_super_etime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
