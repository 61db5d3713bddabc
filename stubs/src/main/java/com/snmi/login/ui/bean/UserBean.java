// Stand-in for the maker's sign-in library (not served by any registry): the signed-in user.
package com.snmi.login.ui.bean;

public class UserBean {

    public static class User {
        private final String userid;
        private final String nickname;
        private final String sex;
        private final String headimgurl;
        private final String mobile;

        public User(String userid, String nickname, String sex, String headimgurl, String mobile) {
            this.userid = userid;
            this.nickname = nickname;
            this.sex = sex;
            this.headimgurl = headimgurl;
            this.mobile = mobile;
        }

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
