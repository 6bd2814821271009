/*
 * Shows one message in detail: onCreate binds the views, reads the message id from the launching
 * intent and requests the record, with a loading dialog open until the request ends. On a reply
 * with code 0 it fills in the title, time, content and reply text. When credentials are present it
 * also shows the first image and a count of all images. Tapping that image opens a pager over the
 * full image list, starting at the first one, and the left title button closes the screen. The
 * parsed messageDetail links the reply handler to the click handler and stays null until
 * credentials arrive.
 */
package com.dravevel.android.ui.mine.online;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.MessageDetail;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.msg_detail_title)
    TextView msgDetailTitle;//标题
    @BindView(R.id.msg_detail_time)
    TextView msgDetailTime;//时间
    @BindView(R.id.msg_detail_content)
    TextView msgDetailContent;//内容
    @BindView(R.id.msg_detail_answer)
    TextView msg_detail_answer;
    @BindView(R.id.msg_detail_img)
    ImageView msgDetailImg;//图片

    @BindView(R.id.msg_detail_img_num)
    TextView msgDetailImgNum;

    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.msg_detail_img_fl)
    FrameLayout msgDetailImgFl;
    /**
     * Set only when the reply carries credentials; the image click checks it for null before using
     * it.
     */
    private MessageDetail messageDetail = null;

    /**
     * Created lazily by loading and reused on later calls, so dismiss relies on loading having run
     * first.
     */
    private AlertDialog alertDialog = null;

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        Intent intent = getIntent();
        // The message id comes from the "id" extra set by whichever screen started this activity.
        id = intent.getStringExtra("id");
        includeTitleTv.setText("留言详情");
        getData();

    }

    public void getData() {
        loading("");
        RequestData.getMsgDetail(id, new Callback.CacheCallback<String>() {

            @Override
            public boolean onCache(String result) {
                // Returning false declines any cached body, so the screen is filled only from the
                // network reply in onSuccess.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        if (Utils.isnotNull(jsonObject.getJSONObject("data"))) {
                            JSONObject json = jsonObject.getJSONObject("data");
                            // A missing key makes getString throw JSONException; the catch below
                            // only logs it, so fields set before the failure keep their new text
                            // and the image area is left as it was.
                            msgDetailTitle.setText(json.getString("title"));
                            msgDetailTime.setText(json.getString("createTime"));
                            msgDetailContent.setText(json.getString("content"));
                            msg_detail_answer.setText(json.getString("clResult"));
                            if (Utils.isnotNull(json.getString("credentials"))) {
                                Gson gson = new Gson();
                                // The whole data object is parsed again with Gson to get the
                                // credentials as a list of image URLs.
                                messageDetail = gson.fromJson(jsonObject.getString("data"), MessageDetail.class);
                                if (messageDetail.getCredentials().isEmpty()) {
                                    msgDetailImgFl.setVisibility(View.GONE);
                                    return;
                                }
                                // GIF URLs are shown through Universal Image Loader and all other
                                // URLs through Glide; both fall back to the default banner image
                                // when loading fails.
                                if (messageDetail.getCredentials().get(0).
                                        endsWith(".gif")) {
                                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                                            .showImageOnFail(com.dravevel.guide.R.mipmap.banner_default)
                                            .cacheInMemory(true)
                                            .cacheOnDisk(true)
                                            .build();
                                    ImageLoader.getInstance().displayImage(messageDetail.getCredentials().get(0),
                                            msgDetailImg, options, null);
                                } else {
                                    Glide.with(MessageDetailActivity.this).load(messageDetail.getCredentials().get(0))
                                            .error(com.dravevel.guide.R.mipmap.banner_default)
                                            .placeholder(com.dravevel.guide.R.mipmap.banner_default).into(msgDetailImg);
                                }

                                // Appending an empty string turns the count into text, so three
                                // images show "3" instead of setText treating the int as a
                                // resource id.
                                msgDetailImgNum.setText(messageDetail.getCredentials().size() + "");
                                msgDetailImgFl.setVisibility(View.VISIBLE);
                            } else {
                                msgDetailImgFl.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(e.toString());
                }

            }

            // Errors and cancellation show nothing to the user; the dialog is still closed in
            // onFinished, which runs after every outcome.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                MessageDetailActivity.this.dismiss();
            }
        });
    }

    @OnClick({R.id.include_title_ib_left, R.id.msg_detail_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.msg_detail_img:
                Log.e("点击");
                // Nothing opens when the reply had no credentials; otherwise the pager gets the
                // whole list and position 0, the image shown here.
                if (messageDetail != null && messageDetail.getCredentials().size() > 0) {
                    Intent intent = new Intent(MessageDetailActivity.this, PicturePageActivity.class);
                    intent.putExtra("position", 0);
                    // The cast requires the list built by Gson to be an ArrayList, or this throws
                    // ClassCastException.
                    intent.putStringArrayListExtra("imgList", (ArrayList<String>) messageDetail.getCredentials());
                    goToOtherClass(intent);
                }

                break;
        }
    }

    public void loading(String msg) {
        if (alertDialog == null) {
            // The text is fixed when the dialog is first built: a msg that fails the isnotNull
            // check falls back to the default loading text, and later calls with other text reuse
            // the first dialog unchanged.
            alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg) ? msg : "数据加载中").create();
        }
        alertDialog.show();
    }

    @Override
    public void dismiss() {
        // alertDialog starts null, so this needs loading to have run first, as getData does.
        alertDialog.dismiss();
    }
}
