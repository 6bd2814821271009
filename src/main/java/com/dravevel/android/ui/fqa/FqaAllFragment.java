/*
 * Loads one page of every user's questions from the server and shows them in a RecyclerView.
 * onCreateView binds views, then initView creates mDatas and mAdapter before getData sends the
 * request, because the response callback appends to that list and notifies that adapter. The
 * ViewAnimator shows child 0 (the list) when the response has items, and child 1 when it has none,
 * a nonzero code, or fails to parse. For each JSON entry, the member nickname and avatar, the
 * answer, the title and the formatted creation time are copied into an FqaEntity.
 */
package com.dravevel.android.ui.fqa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.RoundImageView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class FqaAllFragment extends Fragment {
    View view;
    private Unbinder unbinder;
    /**
     * Bundle key for the index set by newInstance; FqaActivity passes 0 for this fragment.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mType = 0;
    /**
     * List shared with mAdapter. It is created once in initView and only appended to, so rows
     * appear only after notifyDataSetChanged.
     */
    private List<FqaEntity> mDatas;
    /**
     * Sent as the page number in getData; it stays 1, so every load asks for the first page.
     */
    private int mPage = 1;
    @BindView(R.id.fqa_rv)
    RecyclerView fqaRv;
    private BaseQuickAdapter<FqaEntity, BaseViewHolder> mAdapter;
    @BindView(R.id.fqa_va)
    ViewAnimator mVa;


    public static FqaAllFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FqaAllFragment frgment = new FqaAllFragment();
        frgment.setArguments(args);
        return frgment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fg_fqa, container, false);
        // Binding must come before initView and getData, which both use fqaRv and mVa.
        unbinder = ButterKnife.bind(this, view);
        initView();
        getData();
        return view;
    }

    private void getData() {
        // The page number is sent as text ("1") with a page size of "10", followed by three fixed
        // arguments; the parsed result arrives in onSuccess.
        RequestData.getFqaAll(mPage + "", "10", "1", "1", "", new HttpCallBack() {
            @Override
            public void success(HttpResultBean bean) {

            }

            public boolean onCache(Object data) {
                return false;
            }

            @Override
            public void onSuccess(Object o) {
                try {
                    LogUtils.e(o.toString());
                    JSONObject object = JSONObject.parseObject(o.toString());
                    JSONArray datasArr = object.getJSONArray("datas");
                    // If the response has no "datas" array, getJSONArray returns null and size()
                    // throws, so the catch shows child 1 just as for an empty list.
                    if (object.getIntValue("code") == 0 && datasArr.size() > 0) {
                        mVa.setDisplayedChild(0);
                        for (int i = 0; i < datasArr.size(); i++) {
                            JSONObject obj = datasArr.getJSONObject(i);
                            FqaEntity bean = new FqaEntity();
                            // A missing "siteMember" object makes the next line throw, which jumps
                            // to the catch. Entries already added stay in mDatas, but
                            // notifyDataSetChanged is not reached.
                            JSONObject siteMember = obj.getJSONObject("siteMember");
                            bean.setSiteMemberName(siteMember.getString("nickname"));
                            bean.setHead(siteMember.getString("head"));
                            bean.setAnswer(obj.getString("answer"));
                            bean.setTitle(obj.getString("title"));
                            // createTime is read as a long and formatted with DateUtil.datePattern
                            // into the displayed time text.
                            bean.setDistanceTime(DateUtil.timeTo(DateUtil.datePattern, obj.getLong("createTime")));
                            mDatas.add(bean);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mVa.setDisplayedChild(1);
                    }
                } catch (Exception e) {
                    mVa.setDisplayedChild(1);
                    e.printStackTrace();
                }

            }
        });
    }

    private void initView() {
        mDatas = new ArrayList<FqaEntity>();
        fqaRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<FqaEntity, BaseViewHolder>(R.layout.item_fqalist, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, FqaEntity bean) {
                LogUtils.e("---》" + helper.getPosition());
                // A fixed placeholder name is shown when the nickname fails Utils.isnotNull.
                helper.setText(R.id.name, Utils.isnotNull(bean.getSiteMemberName()) ? bean.getSiteMemberName() : "未知");
                helper.setText(R.id.fqa_tv_time, bean.getDistanceTime());
                // Every title in this list is shown with a question mark appended.
                helper.setText(R.id.fqa_tv_title, bean.getTitle() + "?");
                // The answer is parsed as HTML, then concatenation turns the Spanned result into a
                // plain string, so tags are removed and no styling is kept.
                helper.setText(R.id.fqa_tv_answer, Html.fromHtml(bean.getAnswer()) + "");
                Utils.showImageView(getActivity(), bean.getHead(), (RoundImageView) helper.getView(R.id.head));
            }
        };
        fqaRv.setAdapter(mAdapter);

    }

}
