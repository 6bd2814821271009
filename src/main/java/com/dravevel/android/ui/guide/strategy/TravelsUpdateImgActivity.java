/*
 * Lets the user edit one photo entry: replace its image, clear it, or pick a new address, then
 * hand the entry back. The TravelsContentBean arrives under the BEAN extra and is changed in
 * place. Album and address pickers are opened with startActivityForResult, and onActivityResult
 * updates the bean or the address label. onresult copies the address label into the bean and
 * returns the bean under BEAN with result code RESPONSE_UPDATE_IMG.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.travels.SingleImageModel;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class TravelsUpdateImgActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(com.dravevel.guide.R.id.view_pic)
    ImageView view_pic;
    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.txt_delete)
    TextView txtDelete;
    @BindView(R.id.txt_reset)
    TextView txtReset;

    /**
     * Entry being edited; it stays null when no BEAN extra was passed, and every later step checks
     * for that before touching it.
     */
    private TravelsContentBean bean;
    private String district;
    public static final int RESPONSE_UPDATE_IMG = 10004;
    public static final int REQUEST_IMAGE = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travels_update_img);
        ButterKnife.bind(this);
        headView.setTitle("编辑照片");
        headView.setMenuText("完成");
        // The 完成 menu starts hidden; when shown, its listener routes to onresult.
        headView.setMenuHidden(true);
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                onresult();
            }
        });

        bean = (TravelsContentBean) getIntent().getSerializableExtra("BEAN");
        if (bean != null) {
            String imgurl = "";
            if (bean.getImg().startsWith("http")) {
                imgurl = bean.getImg();
            } else {
                imgurl = "file://" + bean.getImg();
            }
            Glide.with(this).load(imgurl).into(view_pic);
        }
        // Both labels start with the last saved location name, except that tvAddress keeps the
        // photo's own address when it has one; only tvAddress is written back to the bean when finishing.
        txt_address.setText(SpFile.getString("lastLocName"));
        // The photo's own address wins when it is non-empty; otherwise the saved lastLocName value
        // is shown.
        if (bean != null && !TextUtils.isEmpty(bean.getImgAdr())) {
            tvAddress.setText(bean.getImgAdr());
        } else {
            tvAddress.setText(SpFile.getString("lastLocName"));
        }
    }

    /**
     * 删除照片
     */
    @OnClick(R.id.txt_delete)
    public void onclick_delete(View v) {
        if (bean != null) {
            // Clearing the path marks the photo as removed in the bean that onresult later
            // returns.
            bean.setImg("");
            Glide.with(this).load("file://" + bean.getImg()).into(view_pic);
        }
    }

    /**
     * 重新添加照片
     */
    @OnClick(R.id.txt_reset)
    public void onclick_reset(View v) {
        // The ID extra is passed on (0 if absent), and AlbumActivity is asked for single-picture
        // add mode; its answer arrives in onActivityResult under REQUEST_IMAGE.
        int id = getIntent().getIntExtra("ID", 0);
        Intent intent = new Intent(this, AlbumActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TAG_ALBUM_SINGLE", true);
        intent.putExtra("TAG_ADD", true);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * 地址选择
     */
    @OnClick(R.id.txt_address)
    public void address() {
        Intent intent = new Intent(this, StrategySearchActivity.class);
        // Request code 2 matches the second case in onActivityResult, which reads back an address
        // string.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE:
                // The new picture is taken only when AlbumActivity answers with its RESPONSE_CODE
                // and a SingleImageModel under BEAN; its path becomes the bean's image and is
                // shown as a local file. If the bean is null, nothing changes.
                if (resultCode == AlbumActivity.RESPONSE_CODE) {
                    if (data != null) {
                        if (data != null) {
                            SingleImageModel beans = (SingleImageModel) data.getSerializableExtra("BEAN");
                            if (beans != null) {
                                if (bean != null) {
                                    bean.setImg(beans.path);
                                    Glide.with(this).load("file://" + beans.path).into(view_pic);
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                // Any result code is accepted here as long as data is present.
                if (requestCode == 2 && data != null) {
                    String result = null;
                    try {
                        // If the extras are missing or reading fails, the trace is printed, result
                        // stays null, and that null is still written to tvAddress.
                        result = data.getExtras().getString("address");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tvAddress.setText(result);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 完成并返回
     */
    private void onresult() {
        // The launching intent is reused, so the caller gets its own extras back together with the
        // updated BEAN.
        Intent intent = getIntent();
        if (bean != null) {
            // Only tvAddress is saved into the bean; txt_address is never copied.
            bean.setImgAdr(tvAddress.getText().toString());
        }
        intent.putExtra("BEAN", bean);
        setResult(RESPONSE_UPDATE_IMG, intent);
        finish();
    }
}
