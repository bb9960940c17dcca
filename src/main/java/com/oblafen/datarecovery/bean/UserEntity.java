/*
 * Two levels: a token, plus user_info, whose UserInfoBean lists the user's fields with getters
 * only. UserInfoBean carries a token of its own next to the top-level one, and this class does not
 * say which one to use.
 */
package com.oblafen.datarecovery.bean;

/**
 * Answer of login/mobilelogin: the session token and the user.
 */
public class UserEntity {
    /**
     * The top-level session token, filled from outside since no setter exists.
     */
    private String token;
    private UserInfoBean user_info;

    public String getToken() {
        return token;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * Its fields match UserBean one for one, with id standing for _id, so keep the two classes in
     * step when fields change.
     */
    public static class UserInfoBean {
        /**
         * A primitive long, so a missing id reads as 0, whereas UserBean's _id is a Long that can
         * be null.
         */
        private long id;
        private int user_id;
        private String username;
        private String nickname;
        private String mobile;
        private int level;
        private long expires_in;
        private long expiretime;
        private long createtime;
        private long vip_file_etime;
        private long vip_pic_etime;
        private long vip_video_etime;
        private long vip_voice_etime;
        private long vip_super_etime;
        /**
         * A second token inside the user info; nothing here ties it to the top-level token.
         */
        private String token;
        private int score;

        public long getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public int getLevel() {
            return level;
        }

        public long getExpires_in() {
            return expires_in;
        }

        public long getExpiretime() {
            return expiretime;
        }

        public long getCreatetime() {
            return createtime;
        }

        public long getVip_file_etime() {
            return vip_file_etime;
        }

        public long getVip_pic_etime() {
            return vip_pic_etime;
        }

        public long getVip_video_etime() {
            return vip_video_etime;
        }

        public long getVip_voice_etime() {
            return vip_voice_etime;
        }

        public long getVip_super_etime() {
            return vip_super_etime;
        }

        public String getToken() {
            return token;
        }

        public int getScore() {
            return score;
        }
    }
}
