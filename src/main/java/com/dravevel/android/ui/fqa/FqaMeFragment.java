/*
 * Loads one page of the signed-in user's own questions and shows them in a RecyclerView.
 * onCreateView inflates fg_me and binds views, then initView must build mDatas and mAdapter before
 * getData runs, since the callback fills that list and refreshes that adapter. The request carries
 * the stored token, and the response is parsed the same way as the all-questions list.
 * ViewAnimator child 0 shows the list, and child 1 covers an empty result, a nonzero code, or a
 * parse failure. Titles are shown as sent, without an added question mark.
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
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.RoundImageView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class FqaMeFragment extends Fragment {
    View view;
    private Unbinder unbinder;
    /**
     * Bundle key for the index from newInstance; FqaActivity passes 1 for this fragment.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mType = 0;

    @BindView(R.id.fqa_rv)
    RecyclerView fqaRv;
    private List<FqaEntity> mDatas;
    /**
     * Page number sent with each request; it stays 1, so only the first page is loaded.
     */
    private int mPage = 1;
    private BaseQuickAdapter<FqaEntity, BaseViewHolder> mAdapter;
    @BindView(R.id.fqa_va)
    ViewAnimator mVa;

    public static FqaMeFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FqaMeFragment frgment = new FqaMeFragment();
        frgment.setArguments(args);
        return frgment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fg_me, container, false);
        // Views must be bound before initView and getData read fqaRv and mVa.
        unbinder = ButterKnife.bind(this, view);
        initView();
        getData();
        return view;
    }

    private void initView() {
        mDatas = new ArrayList<FqaEntity>();
        fqaRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<FqaEntity, BaseViewHolder>(R.layout.item_fqalist, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, FqaEntity bean) {
                LogUtils.e("---》" + helper.getPosition());
                // A fixed placeholder is used when the nickname fails Utils.isnotNull.
                helper.setText(R.id.name, Utils.isnotNull(bean.getSiteMemberName()) ? bean.getSiteMemberName() : "未知");
                helper.setText(R.id.fqa_tv_time, bean.getDistanceTime());
                helper.setText(R.id.fqa_tv_title, bean.getTitle());
                // Html.fromHtml parses the answer, and the concatenation keeps only its plain
                // text.
                helper.setText(R.id.fqa_tv_answer, Html.fromHtml(bean.getAnswer()) + "");
                Utils.showImageView(getActivity(), bean.getHead(), (RoundImageView) helper.getView(R.id.head));
            }
        };
        fqaRv.setAdapter(mAdapter);
    }

    private void getData() {
        // The token is read from SpFile under "token", and the page size is "15". A missing or
        // expired token shows up only through the response code, which falls into the child-1
        // branch.
        RequestData.getFqaMe(SpFile.getString("token"), mPage + "", "15", new HttpCallBack() {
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
                    // A response without a "datas" array gives null, and the size() call throws
                    // into the catch. Code 0 with at least one entry is the only path to the list
                    // view.
                    if (object.getIntValue("code") == 0 && datasArr.size() > 0) {
                        mVa.setDisplayedChild(0);
                        for (int i = 0; i < datasArr.size(); i++) {
                            JSONObject obj = datasArr.getJSONObject(i);
                            FqaEntity bean = new FqaEntity();
                            // If an entry lacks "siteMember", the following call throws, leaving
                            // earlier entries in mDatas without a refresh and switching to child
                            // 1.
                            JSONObject siteMember = obj.getJSONObject("siteMember");
                            bean.setSiteMemberName(siteMember.getString("nickname"));
                            bean.setHead(siteMember.getString("head"));
                            bean.setAnswer(obj.getString("answer"));
                            bean.setTitle(obj.getString("title"));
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
}
