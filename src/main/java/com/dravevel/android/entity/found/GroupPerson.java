/*
 * Holds a group's identifiers, two boolean flags and a list of GroupOpenBean member entries, and
 * extends HttpResultBean parameterised with its own type. Each accessor only stores or returns its
 * field, so the list is null until assigned and its getter returns that same list instance.
 */
package com.dravevel.android.entity.found;

import com.dravevel.android.http.HttpResultBean;

import java.util.List;

public class GroupPerson extends HttpResultBean<GroupPerson> {

    /**
     * groupOpenId is a String and groupShopId an int, while GroupOrderDetailsEntity keeps both as
     * Strings, so values compared across the two classes need conversion.
     */
    private String groupOpenId;
    private int groupShopId;
    /**
     * Both flags read false until assigned and are read through isIsGroupOpen and isIsGroupShop.
     */
    private boolean isGroupOpen;
    private boolean isGroupShop;
    private List<GroupOpenBean> groupOpen;

    public boolean isIsGroupShop() {
        return isGroupShop;
    }

    public void setIsGroupShop(boolean isGroupShop) {
        this.isGroupShop = isGroupShop;
    }

    public String getGroupOpenId() {
        return groupOpenId;
    }

    public void setGroupOpenId(String groupOpenId) {
        this.groupOpenId = groupOpenId;
    }

    public int getGroupShopId() {
        return groupShopId;
    }

    public void setGroupShopId(int groupShopId) {
        this.groupShopId = groupShopId;
    }

    public boolean isIsGroupOpen() {
        return isGroupOpen;
    }

    public void setIsGroupOpen(boolean isGroupOpen) {
        this.isGroupOpen = isGroupOpen;
    }

    public List<GroupOpenBean> getGroupOpen() {
        return groupOpen;
    }

    public void setGroupOpen(List<GroupOpenBean> groupOpen) {
        this.groupOpen = groupOpen;
    }

    public static class GroupOpenBean {

        /**
         * isPayment is a boolean but isGroupLeader is a String, so the leader test is a text
         * comparison, and it reads null when unset.
         */
        private boolean isPayment;
        /**
         * date and joinGroupDate are separate Strings, stored unparsed, with no ordering check
         * between them.
         */
        private String date;
        private String isGroupLeader;
        private String headimgurl;
        private String nickname;
        private String joinGroupDate;
        private String ouname;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isIsPayment() {
            return isPayment;
        }

        public void setIsPayment(boolean isPayment) {
            this.isPayment = isPayment;
        }

        public String getIsGroupLeader() {
            return isGroupLeader;
        }

        public void setIsGroupLeader(String isGroupLeader) {
            this.isGroupLeader = isGroupLeader;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getJoinGroupDate() {
            return joinGroupDate;
        }

        public void setJoinGroupDate(String joinGroupDate) {
            this.joinGroupDate = joinGroupDate;
        }

        public String getOuname() {
            return ouname;
        }

        public void setOuname(String ouname) {
            this.ouname = ouname;
        }
    }
}
