/*
 * Lets the user rate and comment on one resource. onCreate reads the id, type and name extras into
 * fields and wires the submit button. submit checks the text, sends it with the star count and
 * closes the screen once the server reports success.
 */
package com.dravevel.android.ui.scenic;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

/**
 * 写评论: a star rating and a text on the resource named by the extras "id" (its id), "type" (its
 * sourceType) and "name" (shown and sent as the target). Sent with the stored token.
 */
public class WriteCommentActivity extends BaseActivity {

    private RatingBar ratingBar;
    private EditText etComment;
    /**
     * Read once in onCreate and sent unchanged by submit. getStringExtra gives null when an extra
     * was not passed.
     */
    private String id;
    private String type;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        HeadView headView = (HeadView) findViewById(R.id.head_write_comment);
        headView.setTitle("写评论");
        ((TextView) findViewById(R.id.tv_write_comment_name)).setText(name);
        ratingBar = (RatingBar) findViewById(R.id.rb_write_comment);
        etComment = (EditText) findViewById(R.id.et_write_comment);
        findViewById(R.id.tv_write_comment_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String comment = etComment.getText().toString().trim();
        // The cast drops any fraction, so a rating of 3.5 is sent as 3.
        int star = (int) ratingBar.getRating();
        // Checked after trim, so text made only of spaces counts as empty and no request is made.
        if (comment.isEmpty()) {
            ShowToast.showText("请输入评论内容");
            return;
        }
        // The star count goes as a string along with an empty image list, and name is sent as the
        // comment's target.
        RequestData.saveComment(this, id, type, name, star + "", new ArrayList<String>(), comment,
                new HttpCallBack<HttpResultBean>(HttpResultBean.class, this) {
                    @Override
                    public void success(HttpResultBean<HttpResultBean> bean) {
                        ShowToast.showText("评论成功");
                        // Only the success callback closes the screen. Otherwise the screen stays
                        // open with the typed text.
                        finish();
                    }
                });
    }
}
