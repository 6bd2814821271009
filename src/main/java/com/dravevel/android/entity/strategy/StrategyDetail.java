/*
 * Holds a travel note as read back from the server, and turns it into rows for the writing screen.
 * The scalar fields and the nested OprationStatus are plain data. The contents list of nested
 * Content entries is what createTravelsContentBeans reads. That method puts a title row first,
 * then one TravelsContentBean per content sorted by indexOrder. Each row's flag and field are
 * chosen from the content type.
 */
package com.dravevel.android.entity.strategy;

import com.dravevel.android.entity.guide.travels.TravelsContentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A travel note in full: its title, author, counts and either its contents (source 2, written in
 * the app: texts, pictures, stages in order) or one HTML content (other sources). oprationStatus
 * says whether the signed-in user has liked (thumb) or collected (enshrine) it, 1 meaning yes.
 */
public class StrategyDetail implements Serializable {

    private String id;
    private String title;
    private String content;
    private String cover;
    private String head;
    private String nickname;
    private String regionName;
    private String createTime;
    /**
     * The counts are primitives, so absent values read 0 rather than null.
     */
    private int givepoint;
    private int collection;
    private int comment;
    private int source;
    private int status;
    /**
     * May be null; createTravelsContentBeans then yields only the title row.
     */
    private List<Content> contents;
    private OprationStatus oprationStatus;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGivepoint() {
        return givepoint;
    }

    public void setGivepoint(int givepoint) {
        this.givepoint = givepoint;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Content> getContents() {
        return contents;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public OprationStatus getOprationStatus() {
        return oprationStatus;
    }

    public void setOprationStatus(OprationStatus oprationStatus) {
        this.oprationStatus = oprationStatus;
    }

    /**
     * The note as rows of the writing screen: the title row, then each content in its order (text,
     * picture with its place, stage or information), each keeping its id.
     */
    public List<TravelsContentBean> createTravelsContentBeans() {
        // Built fresh on each call, so later edits to the rows do not touch this note's contents.
        List<TravelsContentBean> beans = new ArrayList<>();
        // The title row is given no id, so its id stays null.
        TravelsContentBean titleBean = new TravelsContentBean();
        titleBean.isTitle = true;
        titleBean.setTitle(title);
        beans.add(titleBean);
        // With contents null, the result is the single title row.
        if (contents != null) {
            // Sorting a copy leaves the order of the contents field as it was received.
            List<Content> sorted = new ArrayList<>(contents);
            // Collections.sort is stable, so contents with equal indexOrder keep their received
            // order. Example: indexOrder 2 (text), 0 (picture), 1 (stage) gives the rows title,
            // picture, stage, text.
            Collections.sort(sorted, new Comparator<Content>() {
                @Override
                public int compare(Content o1, Content o2) {
                    // Ascending indexOrder: a negative result puts o1 first.
                    return o1.getIndexOrder() - o2.getIndexOrder();
                }
            });
            for (Content c : sorted) {
                TravelsContentBean bean = new TravelsContentBean();
                // Every content row keeps its server id, so a later save can refer to the stored
                // entry.
                bean.setId(c.getId());
                // The cases use the server type constants of TravelsContentBean, so those
                // constants and this switch must change together.
                switch (c.getType()) {
                    case TravelsContentBean.TYPE_IMG:
                        bean.isImg = true;
                        bean.setImg(c.getContent());
                        // Only picture rows keep relationName; it is dropped for every other type.
                        bean.setImgAdr(c.getRelationName());
                        break;
                    case TravelsContentBean.TYPE_STAGE:
                        bean.isStage = true;
                        bean.setStage(c.getContent());
                        break;
                    case TravelsContentBean.TYPE_INFO:
                        bean.isInformation = true;
                        // Information rows store their content in the text field, just as text
                        // rows do; only the flag tells them apart.
                        bean.setText(c.getContent());
                        break;
                    // Any other type, such as 0 or 5, becomes a text row, and
                    // TravelsContentBean.loadTye then reports it as 1.
                    default:
                        bean.isText = true;
                        bean.setText(c.getContent());
                        break;
                }
                beans.add(bean);
            }
        }
        return beans;
    }

    /** One content of a note: 1 text, 2 picture (its address; relationName the place), 3 stage, 4 information. */
    public static class Content implements Serializable {

        private String id;
        /**
         * A primitive, so an absent type reads 0 and falls to the text case above.
         */
        private int type;
        private String content;
        private String relationName;
        /**
         * The sort key for createTravelsContentBeans; an absent value reads 0 and sorts first.
         */
        private int indexOrder;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public int getIndexOrder() {
            return indexOrder;
        }

        public void setIndexOrder(int indexOrder) {
            this.indexOrder = indexOrder;
        }
    }

    /**
     * The signed-in user's actions on this note, as two int flags.
     */
    public static class OprationStatus implements Serializable {

        /**
         * Both are primitives, so absent flags read 0.
         */
        private int thumb;
        private int enshrine;

        public int getThumb() {
            return thumb;
        }

        public void setThumb(int thumb) {
            this.thumb = thumb;
        }

        public int getEnshrine() {
            return enshrine;
        }

        public void setEnshrine(int enshrine) {
            this.enshrine = enshrine;
        }
    }
}
