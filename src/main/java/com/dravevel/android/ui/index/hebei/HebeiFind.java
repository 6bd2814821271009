package com.dravevel.android.ui.index.hebei;

import java.io.Serializable;

/**
 * One channel of 河北's "发现河北" row: its title, content and the channel code its detail is asked by.
 */
public class HebeiFind implements Serializable {

    private String id;
    private String title;
    private String content;
    private String channelCode;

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

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
