/*
 * Edits a travel guide as a list of rows held in a TravelsContentAdapter: a title row, then text,
 * stage and image rows. It saves the guide to the server as a draft or for submission. onCreate
 * fills the adapter either from a JSON "array" extra with an existing "ID", or from a single title
 * row built from "CONTENT". Child screens send edits back through onActivityResult, which inserts,
 * updates or deletes rows and marks them isupdate. A save goes through requestIntent, then submit
 * or update, which flatten the rows into a SubmitBean; on success the returned ids are written
 * back into id and the rows before the next screen opens.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.guide.strategy.TravelsContentAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.travels.SingleImageModel;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.entity.strategy.StralegySubmitBean;
import com.dravevel.android.entity.strategy.SubmitBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.IOSStyleDialog;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TravelsContentActivity extends BaseActivity {
    /**
     * UPDATE and SUBMIT serve both as the status sent to the server and as the code that picks the
     * screen shown after a save; see requestIntent and httpResultIntent.
     */
    private static final int UPDATE = 7;
    private static final int SUBMIT = 10;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.binding_phone_back)
    ImageView bindingPhoneBack;
    @BindView(R.id.txt_sort)
    TextView txtSort;
    @BindView(R.id.txt_draft)
    TextView txtDraft;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    private TravelsContentAdapter adapter;
    private TravelsContentAdapter catalogAdapter;
    /**
     * Request code for the sort screen; onActivityResult matches it to replace the whole list.
     */
    private static final int REQUEST_CODE = 1040;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelscontent);
        ButterKnife.bind(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new TravelsContentAdapter(this);
        catalogAdapter = new TravelsContentAdapter(this);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // An "array" extra means an existing guide is reopened: its rows come as JSON and "ID"
        // holds its server id, so later saves take the update path. title stays null here, so
        // httpResultIntent falls back to row 0's title.
        String json = getIntent().getStringExtra("array");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            id = getIntent().getStringExtra("ID");
            List<TravelsContentBean> list = gson.fromJson(json, new
                    TypeToken<List<TravelsContentBean>>() {
                    }.getType());
            adapter.addAll(list);
        } else {
            // Without that extra a new guide starts with only a title row taken from the "CONTENT"
            // extra; id stays "", so the first save creates the entry.
            TravelsContentBean titlebean = new TravelsContentBean();
            title=getIntent().getStringExtra("CONTENT");
            titlebean.isTitle = true;
            titlebean.setTitle(title);
            adapter.add(titlebean);
        }


    }

    @OnClick(R.id.txt_sort)
    public void onclicck_sort(View v) {
        // Sends the current rows as JSON to the sort screen; the reordered list comes back under
        // REQUEST_CODE.
        Intent intent = new Intent(this, TravelsSortActivity.class);
        Gson gson = new Gson();
        String value = gson.toJson(adapter.getList());
        intent.putExtra("array", value);
        startActivityForResult(intent, REQUEST_CODE);
    }

    // 存至草稿箱
    @OnClick(R.id.txt_draft)
    public void onclick_draft(View v) {
        requestIntent(true, UPDATE);

    }

    @OnClick(R.id.txt_submit)
    public void onclick_submit(View v) {
        requestIntent(false, SUBMIT);
    }

    /**
     * An empty id means nothing is stored yet, so the entry is created: draft creates with status
     * SUBMIT and submit creates with status UPDATE. Once id is set, each button updates with the
     * same status. Only intentCode picks the next screen.
     */
    private void requestIntent(boolean isSave, int intentCode) {
        if (TextUtils.isEmpty(id)) {
            if (isSave) {
                submit(SUBMIT, intentCode);
            } else {
                submit(UPDATE, intentCode);
            }
        } else {
            update(isSave ? SUBMIT : UPDATE, intentCode);
        }

    }

    private void update(int status, final int intentCode) {
        // The checks run in order: a title first, then at least one row besides the title (size 2
        // or more, e.g. title plus one text row). Only when both pass is the bean built and sent
        // with the existing id; its status is set inside adapterDataTohttpDataResultImgCount when
        // the title row is reached.
        if (!adapter.hasTitleData()) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
        } else if (adapter.getList().size() < 2) {
            Toast.makeText(this, "攻略至少含有一个内容", Toast.LENGTH_SHORT).show();
        } else {
            SubmitBean bean = new SubmitBean();
            final int imgCount = adapterDataTohttpDataResultImgCount(true, status, bean);
            // On success the server's content ids go back into the rows, the edit flags are
            // cleared, and the next screen opens; only the success branch is overridden here.
            RequestData.updateStrategy(this, id, bean, imgCount, new HttpCallBack<StralegySubmitBean>(StralegySubmitBean.class, this) {
                @Override
                public void success(HttpResultBean<StralegySubmitBean> bean) {
                    responseDataToAdapterData(bean.getData());
                    adapter.resetUpdate();
                    httpResultIntent(intentCode);
                }
            });
        }
    }

    /**
     * id is "" until the server returns one; requestIntent uses that emptiness to choose create
     * over update.
     */
    private String id = "";
    /**
     * title is set from the CONTENT extra in onCreate or from the title screen's result, and is
     * read when moving on to the tag screen.
     */
    private String title;
    /**
     * Same checks as update, but the status is set on the bean before flattening, and the request
     * also carries the stored "token" preference.
     */
    private void submit(int status, final int intentCode) {
        if (!adapter.hasTitleData()) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
        } else if (adapter.getList().size() < 2) {
            Toast.makeText(this, "攻略至少含有一个内容", Toast.LENGTH_SHORT).show();
        } else {
            SubmitBean bean = new SubmitBean();
            bean.setStatus(status);
            int imgCount = adapterDataTohttpDataResultImgCount(false, status, bean);
            String token = SpFile.getString("token");
            RequestData.getMyStrategySave(this, id, token, bean, imgCount, new HttpCallBack<StralegySubmitBean>(StralegySubmitBean.class, this) {
                @Override
                public void success(HttpResultBean<StralegySubmitBean> bean) {
                    responseDataToAdapterData(bean.getData());
                    adapter.resetUpdate();
                    httpResultIntent(intentCode);
                }
            });
        }
    }

    /**
     * SUBMIT goes on to tag selection with the guide's id and title; any other code opens the
     * draft list. Both branches finish this screen, so back does not return to the editor.
     */
    private void httpResultIntent(int intentCode) {
        if (intentCode == SUBMIT) {
            Intent intent = new Intent(this, TravelsChooseTagActivity.class);
            intent.putExtra("ID", id);
            // title is set when the screen was opened from the title input or the title row was
            // edited. Otherwise the first row's title is used.
            if (title==null||title.equals("")){
                intent.putExtra("title", adapter.get(0).getTitle());
            }else {
                intent.putExtra("title", title);

            }
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, DraftstrategylistActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Flattens the rows into bean: the title row sets title, language and status, and every other
     * row becomes a Contents entry whose indexOrder is its position. Rows removed in the editor
     * (getDeleteDatas) are appended after the visible ones and sent with stauts "0"; the rest get
     * "1". Example: title, text and image rows plus one deleted row give contents with indexOrder
     * 1, 2 and 3. Returns the count of image rows whose value does not start with "http"; a null
     * bean returns 0.
     */
    private int adapterDataTohttpDataResultImgCount(boolean update, int status, SubmitBean bean) {
        int sumImg = 0;
        if (bean != null) {
            List<TravelsContentBean> datas = new ArrayList<>();
            datas.addAll(adapter.getList());
            datas.addAll(adapter.getDeleteDatas());
            for (int i = 0; i < datas.size(); i++) {
                TravelsContentBean tempBean = datas.get(i);
                if (tempBean.isTitle) {
                    bean.setTitle(tempBean.getTitle());
                    bean.setLang(Config.LANG);
                    bean.setStatus(status);
                } else {
                    if (tempBean.isImg && !tempBean.getValue().startsWith("http")) {
                        sumImg++;
                    }
                    SubmitBean.Contents contents = new SubmitBean.Contents();
                    contents.setIndexOrder(i);
                    contents.setId(tempBean.getId());
                    contents.setContent(tempBean.getValue());
                    contents.setType(tempBean.loadTye());
                    contents.setRelationName(tempBean.getImgAdr());
                    contents.setStauts(tempBean.isDelete ? "0" : "1");

                    bean.getContents().add(contents);
                }

            }
        }
        return sumImg;
    }

    /**
     * Sorts the returned contents by indexOrder, then walks them alongside the adapter rows. Entry
     * i gives its id to row i only when its indexOrder equals i, and the entry with indexOrder 0
     * also becomes this guide's id. Example: orders 0, 1, 2 give rows 0 to 2 their ids and set id
     * from the first; orders 1, 2 match no index, so nothing changes. Null contents leave
     * everything as it was.
     */
    private void responseDataToAdapterData(StralegySubmitBean bean) {
        if (bean.getContents() != null) {
            List<StralegySubmitBean.ContentsBean> list = bean.getContents();
            Collections.sort(list, new Comparator<StralegySubmitBean.ContentsBean>() {
                @Override
                public int compare(StralegySubmitBean.ContentsBean o1, StralegySubmitBean.ContentsBean o2) {
                    return o1.getIndexOrder() - o2.getIndexOrder();
                }
            });
            for (int i = 0; i < list.size(); i++) {
                TravelsContentBean travelsContentBean = adapter.get(i);
                StralegySubmitBean.ContentsBean contentsBean = list.get(i);
                if (contentsBean.getIndexOrder() == i) {
                    travelsContentBean.setId(contentsBean.getId() + "");
                }
                if (contentsBean.getIndexOrder() == 0) {
                    id = contentsBean.getId() + "";
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TravelsContentAdapter.REQUEST_TITLE:
                // The title screen returns the row position in "ID" and the new text in "CONTENT";
                // title keeps the text for the tag screen.
                if (resultCode == TravelsTitleActivity.RESPONSE_TITLE && data != null) {
                    int postion = data.getIntExtra("ID", 0);
                    String value = data.getStringExtra("CONTENT");
                    TravelsContentBean bean = adapter.get(postion);
                    bean.setTitle(value);
                    title = value;
                    adapter.notifyItemChanged(postion);
                }
                break;
            case TravelsContentAdapter.REQUEST_CONTENT:
                if (resultCode == TravelsAddContentActivity.RESPONSE_CONTENT && data != null) {
                    int postion = data.getIntExtra("ID", 0);
                    boolean isAdd = data.getBooleanExtra("TAG_ADD", false);
                    String value = data.getStringExtra("CONTENT");
                    // TAG_ADD inserts a new text row just below the position; otherwise the row at
                    // that position is edited in place.
                    if (isAdd) {
                        TravelsContentBean bean = new TravelsContentBean();
                        bean.isText = true;
                        bean.setText(value);
                        bean.isupdate=true;
                        adapter.add(bean, postion + 1);
                    } else {
                        TravelsContentBean bean = adapter.get(postion);
                        if (bean != null) {
                            bean.setText(value);
                            bean.isupdate=true;
                            adapter.notifyItemChanged(postion);
                        }

                    }
                }
                break;
            case TravelsContentAdapter.REQUEST_IMAGE:
                // Picked images are inserted one by one after the position with a pre-increment,
                // which keeps their order: from position 2, two images land at 3 and 4, and a
                // single "BEAN" image after them at 5. A null or empty parsed list breaks out of
                // the whole case, so the BEAN extra is then not read.
                if (resultCode == AlbumActivity.RESPONSE_CODE && data != null) {
                    int postion = data.getIntExtra("ID", 0);
                    String value = data.getStringExtra("array");
                    if (!TextUtils.isEmpty(value)) {
                        Gson gson = new Gson();
                        List<SingleImageModel> list = gson.fromJson(value, new TypeToken<List<SingleImageModel>>() {
                        }.getType());
                        if (list == null || list.isEmpty()) {
                            break;
                        }
                        for (SingleImageModel model : list) {
                            TravelsContentBean tempBean = new TravelsContentBean();
                            tempBean.isImg = true;
                            tempBean.setImg(model.path);
                            tempBean.setImgAdr(model.adr);
                            tempBean.isupdate=true;
                            adapter.add(tempBean, ++postion);
                        }
                    }
                    SingleImageModel imageModel = (SingleImageModel) data.getSerializableExtra("BEAN");
                    if (imageModel != null) {
                        TravelsContentBean bean = new TravelsContentBean();
                        bean.setImg(imageModel.path);
                        bean.setImgAdr(imageModel.adr);
                        bean.isImg = true;
                        bean.isupdate=true;
                        adapter.add(bean, ++postion);
                    }
                }
                break;
            case TravelsContentAdapter.REQUEST_STAGE:
                if (resultCode == TravelsAddstageActivity.RESPONSE_STAGE && data != null) {
                    int postion = data.getIntExtra("ID", 0);
                    boolean isAdd = data.getBooleanExtra("TAG_ADD", false);
                    String value = data.getStringExtra("CONTENT");
                    // Same add-or-edit rule as for text rows, applied to stage rows.
                    if (isAdd) {
                        TravelsContentBean bean = new TravelsContentBean();
                        bean.isStage = true;
                        bean.isupdate=true;
                        bean.setStage(value);
                        adapter.add(bean, postion + 1);
                    } else {
                        TravelsContentBean bean = adapter.get(postion);
                        if (bean != null) {
                            bean.setStage(value);
                            bean.isupdate=true;
                            adapter.notifyItemChanged(postion);
                        }
                    }

                }
                break;
            case TravelsContentAdapter.REQUEST_UPDATE_IMG:
                if (resultCode == TravelsUpdateImgActivity.RESPONSE_UPDATE_IMG && data != null) {
                    int postion = data.getIntExtra("ID", 0);
                    TravelsContentBean bean = (TravelsContentBean) data.getSerializableExtra("BEAN");
                    if (bean != null) {
                        // An empty image in the returned bean means the image was removed, so the
                        // row is deleted; otherwise the row's image and address are replaced.
                        if (TextUtils.isEmpty(bean.getImg())) {
                            adapter.delete(postion);
                        } else {
                            TravelsContentBean adapterBean = adapter.get(postion);
                            adapterBean.setImg(bean.getImg());
                            adapterBean.setImgAdr(bean.getImgAdr());
                            adapterBean.isupdate=true;
                            adapter.notifyItemChanged(postion);
                        }
                    }

                }
                break;
            case TravelsContentAdapter.REQUEST_INFO:
                if (resultCode == 10003 && data != null) {
                    int postion = data.getIntExtra("ID", 0);
                }
                break;
            case REQUEST_CODE:
                // The sort screen returns the whole reordered list, which replaces every row; an
                // empty result keeps the current rows.
                if (resultCode == TravelsSortActivity.RESPONSE_CODE && data != null) {
                    String result = data.getStringExtra("array");
                    if (!TextUtils.isEmpty(result)) {
                        Gson gson = new Gson();
                        List<TravelsContentBean> list = gson.fromJson(result, new TypeToken<List<TravelsContentBean>>() {
                        }.getType());
                        adapter.clear();
                        adapter.addAll(list);
                        adapter.updateToAll();
                    }
                }
                break;


            default:
                break;

        }
    }

    @OnClick(R.id.binding_phone_back)
    public void onclick_back(View v) {
        back();
    }

    /**
     * The hardware back key gets the same confirm dialog as the back icon instead of closing at
     * once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                back();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Confirming finishes the screen without saving; cancelling leaves the editor open.
     */
    private void back() {
        IOSStyleDialog dialog = new IOSStyleDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("您确定要离开此页面吗？");
        dialog.setPositiveButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        dialog.setNegativeButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
            }
        });
        dialog.show();
    }
}
