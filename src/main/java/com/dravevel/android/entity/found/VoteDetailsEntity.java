/*
 * Holds one vote with its entries: a VoteBean for the vote itself and a list of ItemListBean for
 * the entries. Both nested classes are static and Serializable, so a whole details object can go
 * through Java object serialization as long as the list assigned to itemList is serializable.
 * Every accessor stores or returns a value unchanged, and getItemList returns the stored list
 * itself rather than a copy.
 */
package com.dravevel.android.entity.found;

import java.io.Serializable;
import java.util.List;

/**
 * 投票详情: the vote (status 1 not started, 2 in progress, 3 ended) and its entries with their
 * votes.
 */
public class VoteDetailsEntity implements Serializable {

    /**
     * Stays null until setVote is called, so callers reading vote.getStatus() need the vote set
     * first.
     */
    private VoteBean vote;
    /**
     * The order is whatever the setter received; nothing here sorts by rank or votes.
     */
    private List<ItemListBean> itemList;

    public VoteBean getVote() {
        return vote;
    }

    public void setVote(VoteBean vote) {
        this.vote = vote;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * The vote's own record; its status uses the same three int codes as VoteEntity, so the two
     * compare with == directly.
     */
    public static class VoteBean implements Serializable {

        private String id;
        private String title;
        private String cover;
        /**
         * An int with no range check; it reads 0 if never set.
         */
        private int showNum;
        private int status;
        /**
         * Start and end dates are plain strings, so testing whether a vote is running means
         * parsing them or relying on status.
         */
        private String startDate;
        private String endDate;
        /**
         * The rules as one text, with no structure.
         */
        private String rules;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getShowNum() {
            return showNum;
        }

        public void setShowNum(int showNum) {
            this.showNum = showNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }
    }

    /** One entry of the vote: its number (rank), title, picture and votes. */
    public static class ItemListBean implements Serializable {

        private String id;
        /**
         * The rank is stored as received and is not derived from votes; two entries with 12 and 30
         * votes keep whatever ranks were set.
         */
        private int rank;
        private String title;
        private String cover;
        /**
         * An unset entry reads 0 votes; nothing here stops a negative count.
         */
        private int votes;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getVotes() {
            return votes;
        }

        public void setVotes(int votes) {
            this.votes = votes;
        }
    }
}
