/*
 * Shows a pull-to-refresh list that switches between the user's saved contacts and saved delivery
 * addresses, loading each from the server one page at a time. The tab handlers set type2, swap the
 * list adapter and call getData. getData fills contactList or addressBeans and flips
 * animatorContact between the list and the no-data view. Refresh resets page to 1 and pull-up
 * increments it, so page and type2 are shared state that every load reads. When started with a
 * non-zero "type" extra, tapping a contact returns it to the caller through setResult.
 */
package com.dravevel.android.ui.mine.contact;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AddressBean;
import com.dravevel.android.entity.ContactEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.ui.product.AddAddressActivity;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:常用联系人 常用地址
 */
public class ContactActivity extends BaseActivity implements PullDownView.OnPullDownListener, AdapterView.OnItemClickListener {
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    /**
     * Supplies the ListView used by both adapters; its footer is shown only while a response says
     * another page can be loaded.
     */
    @BindView(R.id.pull_contact_list)
    PullDownView pullContactList;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    /**
     * Child 0 shows the list and child 1 the no-data or load-failure view; load paths and tab
     * switches set one of the two.
     */
    @BindView(R.id.animator_contact)
    ViewAnimator animatorContact;
    @BindView(R.id.activity_contact)
    LinearLayout activityContact;
    @BindView(R.id.tv_usual_contact)
    TextView tvUsualContact;//常用联系人
    @BindView(R.id.comment_line_one)
    TextView commentLineOne;//常用联系人底线
    @BindView(R.id.ll_usual_contact)
    LinearLayout llUsualContact;
    @BindView(R.id.tv_usual_address)
    TextView tvUsualAddress;//常用地址
    @BindView(R.id.comment_line_two)
    TextView commentLineTwo;
    @BindView(R.id.ll_usual_address)
    LinearLayout llUsualAddress;
    @BindView(R.id.tv_add)
    TextView tvAdd;//新增
    /**
     * Obtained from pullContactList in initView; the tab handlers swap its adapter between
     * commonAdapter and addressBeanAdapter.
     */
    private ListView listView;
    private CommonAdapter<ContactEntity> commonAdapter;
    private CommonAdapter<AddressBean> addressBeanAdapter;
    /**
     * Reset to 1 on refresh, retry and tab switch, and incremented by onMore.
     */
    private int page = 1;//当前页数
    /**
     * Page size sent with every request on either tab.
     */
    private int limitPage = 20;
    /**
     * Set only from contact responses; the address tab decides paging from the loaded count
     * instead.
     */
    private int totalPage = 1;//总页数
    /**
     * Backing lists shared with the adapters by reference: page-1 responses clear them and later
     * pages append, then the adapter is notified.
     */
    private List<ContactEntity> contactList = new ArrayList<>();
    private List<AddressBean> addressBeans = new ArrayList<>();
    /**
     * Any non-zero extra enables selection in onItemClick, not only 1.
     */
    private int type = 0;//页面类型 0不是选择页面 1选择页面
    /**
     * Caller-supplied slot echoed back under "position" in the selection result; read from the
     * intent only when type is non-zero.
     */
    private int position = 0;//选择的item
    /**
     * Decides which request getData sends; only the tab click handlers change it, together with
     * the adapter on the list.
     */
    private int type2 = 0;//0常用联系人 ,1常用地址
    private int status = 0;
    /**
     * Created lazily by loading and reused on later calls.
     */
    private AlertDialog alertDialog = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // Binding has to follow setContentView so the annotated fields are found in the inflated
        // layout that initView then uses.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the launch extras and prepares the list. It starts on the contact adapter, matching
     * type2's initial 0, and requests nothing itself, because onResume calls getData when the
     * activity becomes visible.
     */
    public void initView() {
        includeTitleTv.setText("常用信息");
        type = getIntent().getIntExtra("type", 0);
        if (type != 0) {
            position = getIntent().getIntExtra("position", 0);
        }
        includeTitleIbRight.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        listView = pullContactList.getListView();
        listView.setDivider(null);
        // The footer stays hidden until a response shows that more pages exist.
        pullContactList.setHideFooter();
        pullContactList.setOnPullDownListener(this);
        listView.setOnItemClickListener(this);
        setCommonAdapter();
    }

    /**
     * Builds adapters for both tabs over the shared lists, both using the same row layout, and
     * attaches only the contact adapter; usualAddress attaches the address one.
     */
    public void setCommonAdapter() {
        commonAdapter = new CommonAdapter<ContactEntity>(this, contactList, R.layout.item_contact_list) {
            @Override
            public void convert(ViewHolder holder, ContactEntity contactEntity) {
                holder.setText(R.id.item_contact_name, contactEntity.getName());
                holder.setText(R.id.item_contact_phone, contactEntity.getMobile());
                holder.setText(R.id.tv_id_or_address,"身份证");

                if (Utils.isnotNull(contactEntity.getIdcard())) {
                    holder.setVisible(R.id.item_Contact_idcard, true);

                    // For 15 characters, the four at indices 7 to 10 become four asterisks, so
                    // "ABCDEFGHIJKLMNO" shows as "ABCDEFG****LMNO". For 18 characters, the four at
                    // 10 to 13 become nine asterisks, making the text five characters longer.
                    // replace swaps every occurrence of that slice in the string. Any other length
                    // hides the field.
                    if (contactEntity.getIdcard().length() == 15) {
                        String before = contactEntity.getIdcard().substring(7, 11);
                        String after = "****";
                        holder.setText(R.id.item_Contact_idcard, contactEntity.getIdcard().replace(before, after));
                    } else if (contactEntity.getIdcard().length() == 18) {
                        String before = contactEntity.getIdcard().substring(10, 14);
                        String after = "*********";
                        holder.setText(R.id.item_Contact_idcard, contactEntity.getIdcard().replace(before, after));
                    } else {
                        holder.setVisible(R.id.item_Contact_idcard, false);
                    }
                }else{
                    holder.setVisible(R.id.item_Contact_idcard,false);
                }
                // Opens the edit screen with the contact's fields, sending the id as a string and
                // "type" 1.
                holder.setOnClickListener(R.id.item_contact_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(ContactActivity.this, AddContactActivity.class);
                        i.putExtra("name", contactEntity.getName());
                        i.putExtra("id", contactEntity.getId() + "");
                        i.putExtra("phone", contactEntity.getMobile());
                        i.putExtra("idcard", contactEntity.getIdcard());
                        i.putExtra("type", 1);
                        goToOtherClass(i);
                    }
                });
            }
        };
        addressBeanAdapter = new CommonAdapter<AddressBean>(this, addressBeans, R.layout.item_contact_list) {
            @Override
            public void convert(ViewHolder holder, final AddressBean addressBean) {
                holder.setText(R.id.item_contact_name, addressBean.getConsignee());
                holder.setText(R.id.item_contact_phone, addressBean.getPhone());
                holder.setText(R.id.item_Contact_idcard,addressBean.getAddress());
                // Both branches set the label text and both colors, so a recycled row never keeps
                // the highlight of a previously shown default address.
                if (addressBean.isIsDefault()){//是否默认地址
                    holder.setText(R.id.tv_id_or_address,"默认地址");
                    holder.setTextColor(R.id.tv_id_or_address,getResources().getColor(com.dravevel.guide.R.color.main));
                    holder.setTextColor(R.id.item_Contact_idcard,getResources().getColor(com.dravevel.guide.R.color.main));
                } else{
                    holder.setText(R.id.tv_id_or_address,"联系地址");
                    holder.setTextColor(R.id.tv_id_or_address,getResources().getColor(com.dravevel.guide.R.color.text_gray));
                    holder.setTextColor(R.id.item_Contact_idcard,getResources().getColor(com.dravevel.guide.R.color.text_gray));
                }
                // Passes the address fields as string extras, with areaId converted through
                // String.valueOf.
                holder.setOnClickListener(R.id.item_contact_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ContactActivity.this, AddAddressActivity.class);
                        intent.putExtra("PersonId", addressBean.getId() + "");
                        intent.putExtra("AddressName", addressBean.getConsignee());
                        intent.putExtra("AddressPhone", addressBean.getPhone());
                        intent.putExtra("address",addressBean.getAddress());
                        intent.putExtra("areaId",String.valueOf(addressBean.getAreaId()));
                        intent.putExtra("areaName",addressBean.getAreaName());
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isAdd",false);
                        goToOtherClass(intent);
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    /**
     * Android follows onRestart with onStart and onResume, and onResume also calls getData, so
     * coming back to this screen issues two loads for the current tab.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    /**
     * Sends the request for the tab chosen by type2 at the current page. The responses arrive
     * through callbacks and update the shared list, the footer and animatorContact.
     */
    public void getData() {
        if (type2 == 0) {
            RequestData.getContactList(page + "", limitPage + "", new RequestService.HttpResponseListener() {
                @Override
                public void onResult(String result) {
                    Log.e(result);
                    try {
                        // The pull state is ended before parsing, so a malformed response still
                        // stops the refresh or load-more indicator; page 1 also empties the list
                        // so a refresh replaces rows instead of appending.
                        if (page == 1) {
                            contactList.clear();
                            pullContactList.RefreshComplete();
                        } else {
                            pullContactList.notifyDidMore();
                        }

                        JSONObject jo = new JSONObject(result);
                        //解析数据
                        if (jo.getInt("code") == 0 && jo.getJSONArray("datas").length() > 0) {
                            animatorContact.setDisplayedChild(0);
                            JSONObject pageJson = jo.getJSONObject("page");
                            totalPage = pageJson.getInt("totalPage");
                            // With totalPage 3, pages 1 and 2 show the footer so onMore can fire,
                            // and page 3 hides it.
                            if (page < totalPage) {
                                pullContactList.setShowFooter();
                            } else {
                                pullContactList.setHideFooter();
                            }
                            JSONArray array = jo.getJSONArray("datas");
                            for (int i = 0; i < array.length(); i++) {
                                // Each array element's JSON text is parsed by Gson into a
                                // ContactEntity and appended.
                                Gson gson = new Gson();
                                contactList.add(gson.fromJson(array.getString(i), ContactEntity.class));
                            }

                            commonAdapter.notifyDataSetChanged();
                        } else {
                            animatorContact.setDisplayedChild(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        animatorContact.setDisplayedChild(1);
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    // Ends whichever pull action matches the page, then shows the no-data view.
                    if (page == 1) {
                        pullContactList.RefreshComplete();
                    } else {
                        pullContactList.notifyDidMore();
                    }
                    animatorContact.setDisplayedChild(1);
                }

                @Override
                public void finish() {

                }
            });
        }
        // The arguments go here as limit then page, the reverse of the contact request.
        if (type2 == 1) {//获取常用地址
            RequestData.getReceiver(limitPage+"",page+"", new HttpCallBack<AddressBean>(AddressBean.class,ContactActivity.this){
                public void success(HttpResultBean<AddressBean> bean) {
                    // Clearing is keyed to the server-reported current page rather than the page
                    // field.
                    if (bean.getPage().getCurrPage()==1){
                        addressBeans.clear();
                        pullContactList.RefreshComplete();
                    }else {
                        pullContactList.notifyDidMore();
                    }
                    if (bean.getPage().getTotal()>0){
                        animatorContact.setDisplayedChild(0);
                        addressBeans.addAll(bean.getDatas());
                        addressBeanAdapter.notifyDataSetChanged();
                    }else {
                        animatorContact.setDisplayedChild(1);
                    }
                    // With a total of 45 and 20 rows loaded, the footer shows; once all 45 are in
                    // the list it hides.
                    if (addressBeans.size() < bean.getPage().getTotal()) {
                        pullContactList.setShowFooter();
                    } else {
                        pullContactList.setHideFooter();
                    }
                }

                @Override
                public void error(String e) {
                    if (page == 1) {
                        pullContactList.RefreshComplete();
                    } else {
                        pullContactList.notifyDidMore();
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_add, R.id.include_title_ib_left, R.id.framelayout_tabindex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Branches on the label that usualContact and usualAddress set; a label matching
                // neither string makes the click do nothing. New contacts open the
                // AddContactActivity in the scenic package, not the one in this package that
                // editing uses.
                if (tvAdd.getText().toString().equals("新增联系人")){
                    goToOtherClass(com.dravevel.android.ui.scenic.AddContactActivity.class);
                }else if (tvAdd.getText().toString().equals("新增收货地址")){
                    Intent intent = new Intent(ContactActivity.this,AddAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAdd",true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    }
                break;
            case R.id.include_title_ib_left:
                finish();

                break;
            // Reloads the current tab from its first page.
            case R.id.framelayout_tabindex:
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        page++;
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * The message only counts when the dialog is first created: loading("A") then loading("B")
     * shows "A" both times. When Utils.isnotNull rejects msg, the default text is used.
     */
    public void loading(String msg) {
        if (alertDialog == null) {
            msg = !Utils.isnotNull(msg) ? "数据加载中" : msg;
            alertDialog = ShowDialog.getDialog(msg).create();
        }
        alertDialog.show();
    }

    /**
     * Requires loading to have run first, because alertDialog starts as null.
     */
    public void dismiss() {
        alertDialog.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (type != 0 && type2 == 0) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("position", this.position);
            bundle.putSerializable("data", contactList.get(position));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.ll_usual_contact)
    public void usualContact() {
        type2 = 0;
        page = 1;
        tvUsualContact.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        commentLineOne.setVisibility(View.VISIBLE);
        tvUsualAddress.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        commentLineTwo.setVisibility(View.INVISIBLE);
        tvAdd.setText("新增联系人");
        if (contactList.size() > 0) {
            animatorContact.setDisplayedChild(0);
        } else {
            animatorContact.setDisplayedChild(1);
        }
        listView.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
        getData();
    }

    @OnClick(R.id.ll_usual_address)
    public void usualAddress() {
        type2 = 1;
        page = 1;
        tvUsualContact.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        commentLineOne.setVisibility(View.INVISIBLE);
        tvUsualAddress.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        commentLineTwo.setVisibility(View.VISIBLE);
        tvAdd.setText("新增收货地址");

        if (addressBeans.size()>0){
            animatorContact.setDisplayedChild(0);
        }else{
            animatorContact.setDisplayedChild(1);
        }
        listView.setAdapter(addressBeanAdapter);
        addressBeanAdapter.notifyDataSetChanged();
        getData();
    }

}
