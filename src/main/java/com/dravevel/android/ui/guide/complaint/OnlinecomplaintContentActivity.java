/*
 * A complaint form with pictures whose next step is a submit screen. onCreate sets up character
 * counters for title and content, the picture grid with its trailing add cell, and the region
 * list. Sex and region come from dialogs into fields. onclick_next checks the annotated fields and
 * the agreement box, packs everything into a ComplaintSubmitBean and opens
 * OnlineComplaintSubmitActivity for a result. onActivityResult handles two returns: pictures
 * picked from the album go into the grid through putPictures, and a submit confirmation closes
 * this screen with RESULT_SUBMITTED. OpinionActivity reuses putPictures.
 */
package com.dravevel.android.ui.guide.complaint;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.adapter.guide.complaint.OnlinecomplaintContentAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.guide.complaint.ComplaintSubmitBean;
import com.dravevel.android.entity.guide.travels.SingleImageModel;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.guide.strategy.AlbumActivity;
import com.dravevel.android.utils.annotation.ViewToast;
import com.dravevel.android.utils.annotation.ViewToastInject;
import com.dravevel.android.view.FullyGridLayoutManager;
import com.dravevel.android.view.GrideItemDecoration;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单投诉：填投诉人、联系电话、被投诉单位、地区、标题、内容和图片（相册选取），“下一步”到
 * OnlineComplaintSubmitActivity 确认提交；提交成功后显示投诉结果，并以 RESULT_SUBMITTED 返回。
 */
public class OnlinecomplaintContentActivity extends BaseActivity {

    /** MyComplaintActivity 收到它就切到“未受理”重新加载 */
    public static final int RESULT_SUBMITTED = 10022;
    /**
     * Matched together with the submit screen's RESPONSE_CODE in onActivityResult to tell a
     * finished submission from a picture pick.
     */
    private static final int REQUEST_SUBMIT = 1011;
    /**
     * Used only as the counters' limits, shown as e.g. "12/30". Nothing here stops longer text.
     */
    private static final int TITLE_MAX = 30;
    private static final int CONTENT_MAX = 500;
    private static final String COMPLAINT_PHONE = "12301";

    @BindView(R.id.headView)
    HeadView headView;
    /**
     * ViewToastInject.check in onclick_next reads these marks. Each gives an empty-field message,
     * and the phone mark also gives a pattern with its own message.
     */
    @BindView(R.id.edt_name)
    @ViewToast(id = R.id.edt_name, order = 0, emptyToast = "请输入投诉人姓名")
    EditText edt_name;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.txt_phone)
    @ViewToast(id = R.id.txt_phone, order = 1, emptyToast = "请输入联系电话", regex = "(\\+\\d+)?1[0-9]\\d{9}$", regexToast = "手机号码格式不正确，请重新输入")
    EditText txt_phone;
    @BindView(R.id.edt_to_comlpaint)
    @ViewToast(id = R.id.edt_to_comlpaint, order = 2, emptyToast = "请输入被投诉单位")
    EditText edt_to_comlpaint;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.edt_title)
    @ViewToast(id = R.id.edt_title, order = 3, emptyToast = "请输入投诉标题")
    EditText edt_title;
    @BindView(R.id.txt_title_count)
    TextView txt_title_count;
    @BindView(R.id.edt_content)
    @ViewToast(id = R.id.edt_content, order = 4, emptyToast = "请输入投诉内容")
    EditText edt_content;
    @BindView(R.id.txt_content_count)
    TextView txt_content_count;
    @BindView(R.id.chk_open)
    CheckBox chk_open;
    @BindView(R.id.chk_agree)
    CheckBox chk_agree;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_next)
    Button btnNext;

    private OnlinecomplaintContentAdapter adapter;
    /** 1 男，0 女 */
    private int sex = 1;
    /**
     * Not covered by the field check, so an unchosen region goes into the bean as an empty string.
     */
    private String region = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinecomplaint_content);
        ButterKnife.bind(this);
        headView.setTitle("表单投诉");
        // A phone passed in by the caller is filled in, but the user can still edit it.
        String phone = getIntent().getStringExtra("PHONE");
        if (!TextUtils.isEmpty(phone)) {
            txt_phone.setText(phone);
        }
        txt_sex.setText("男");
        count(edt_title, txt_title_count, TITLE_MAX);
        count(edt_content, txt_content_count, CONTENT_MAX);
        adapter = new OnlinecomplaintContentAdapter(this);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // 末尾的空路径是“添加图片”格
        adapter.add("");
        // The region list is global and is fetched only when empty. If the request has not
        // finished when the dialog opens, onclick_address_choose asks again.
        if (IApplication.regionList.isEmpty()) {
            RequestData.getSiteRegions();
        }
    }

    private void count(EditText edit, final TextView count, final int max) {
        // The text is set at once because the watcher fires only after a change. The count uses
        // the raw length including spaces, while the submitted text is trimmed.
        count.setText("0/" + max);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                count.setText(s.length() + "/" + max);
            }
        });
    }

    @OnClick(R.id.txt_sex)
    public void onclick_sex(View view) {
        final String[] names = {"男", "女"};
        new AlertDialog.Builder(this).setTitle("性别").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dialog index 0 ("男") maps to 1 and index 1 ("女") to 0, matching the meaning of
                // sex.
                sex = which == 0 ? 1 : 0;
                txt_sex.setText(names[which]);
            }
        }).show();
    }

    @OnClick(R.id.txt_address)
    public void onclick_address_choose(View view) {
        // Only entries with a region code are kept. Names are built from this same filtered list,
        // so the dialog index picks the matching entry.
        final List<RegionEntity> regions = new ArrayList<>();
        for (RegionEntity entity : IApplication.regionList) {
            if (!TextUtils.isEmpty(entity.getRegion())) {
                regions.add(entity);
            }
        }
        // An empty list triggers another fetch and asks the user to retry, rather than showing an
        // empty dialog.
        if (regions.isEmpty()) {
            ShowToast.showText("地区加载中，请稍后再试");
            RequestData.getSiteRegions();
            return;
        }
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = regions.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("所在地区").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                region = regions.get(which).getRegion();
                txtAddress.setText(regions.get(which).getName());
            }
        }).show();
    }

    /**
     * 拨打旅游投诉电话
     */
    @OnClick(R.id.complaint_phone)
    public void onViewClicked() {
        Utils.justCall(COMPLAINT_PHONE);
    }

    @OnClick(R.id.btn_next)
    public void onclick_next(View view) {
        if (!ViewToastInject.check(this)) {
            return;
        }
        // The agreement box is checked only after every field has passed.
        if (!chk_agree.isChecked()) {
            ShowToast.showText("请阅读并同意投诉须知");
            return;
        }
        ComplaintSubmitBean bean = new ComplaintSubmitBean();
        bean.setName(edt_name.getText().toString().trim());
        bean.setSex(sex);
        bean.setPhone(txt_phone.getText().toString().trim());
        bean.setUnit(edt_to_comlpaint.getText().toString().trim());
        bean.setRegion(region);
        bean.setTitle(edt_title.getText().toString().trim());
        bean.setReason(edt_content.getText().toString().trim());
        bean.setOpen(chk_open.isChecked());
        bean.setCredentials(adapter.getList());
        Intent intent = new Intent(this, OnlineComplaintSubmitActivity.class);
        intent.putExtra("BEAN", bean);
        startActivityForResult(intent, REQUEST_SUBMIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OnlinecomplaintContentAdapter.REQUEST_IMG_CODE && resultCode == AlbumActivity.RESPONSE_CODE && data != null) {
            putPictures(adapter, data);
        } else if (requestCode == REQUEST_SUBMIT && resultCode == OnlineComplaintSubmitActivity.RESPONSE_CODE) {
            // data may be null when the submit screen returns no extras. The complaint code is
            // shown only if present.
            String code = data == null ? null : data.getStringExtra("CODE");
            ShowToast.showText(TextUtils.isEmpty(code) ? "投诉已提交" : "投诉已提交，投诉编码：" + code);
            // The result screen is opened, RESULT_SUBMITTED goes back to the caller, and this form
            // finishes so Back does not return to it.
            Utils.goToOtherClass(this, ComplaintResultActivity.class);
            setResult(RESULT_SUBMITTED);
            finish();
        }
    }

    /**
     * 把相册（AlbumActivity）选回的图片放进图片格：点“添加”格时插在它前面，点已有图片时从那一格起替换。
     */
    public static void putPictures(RecyclerBaseAdapter<String, ?> adapter, Intent data) {
        // Paths come from two extras, a JSON array under "array" and a single model under "BEAN",
        // and either may be missing. With neither present the grid is left unchanged.
        List<String> paths = new ArrayList<>();
        String array = data.getStringExtra("array");
        if (!TextUtils.isEmpty(array)) {
            for (SingleImageModel model : new Gson().fromJson(array, SingleImageModel[].class)) {
                paths.add(model.path);
            }
        }
        SingleImageModel one = (SingleImageModel) data.getSerializableExtra("BEAN");
        if (one != null) {
            paths.add(one.path);
        }
        int position = data.getIntExtra("ID", 0);
        // ID is the grid cell that was tapped. TAG_ADD says whether it was the add cell.
        boolean insert = data.getBooleanExtra("TAG_ADD", false);
        for (String path : paths) {
            // Only the first path can replace a cell. After that every path is inserted after it.
            // For example, with ID 2, TAG_ADD false and paths a and b: a replaces cell 2 and b is
            // inserted at 3. With TAG_ADD true, a goes in at 2 and b at 3, both before the add
            // cell.
            if (insert) {
                adapter.add(path, position);
            } else {
                adapter.set(path, position);
                insert = true;
            }
            position++;
        }
    }
}
