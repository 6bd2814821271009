/*
 * Shows one route's city, type and day-by-day itinerary, loaded by two requests keyed by the id
 * that newInstance stores in the arguments. onCreateView binds the views, reads the id, starts
 * both requests and only then builds the list and its adapter. The itinerary callback uses
 * lineTravelBeans and rvRouteAdapter, which are assigned in setRouteDetailAdapter, so that call
 * has to stay in onCreateView. onDestroyView unbinds the views, and the route-detail callback
 * checks for that before touching them.
 */
package com.dravevel.android.ui.route;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.DetailExtendBean;
import com.dravevel.android.entity.RouteDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class RouteIntroFragment extends Fragment {


    @BindView(R.id.tv_line_city)
    TextView tvLineCity;
    @BindView(R.id.tv_line_type)
    TextView tvLineType;
    @BindView(R.id.rv_route)
    RecyclerView rvRoute;
    /**
     * Root view inflated in onCreateView; ButterKnife binds against it and it is also the view
     * returned to the fragment manager.
     */
    private View inflate;
    /**
     * Read from the "id" argument in initView and sent to both requests. If there are no
     * arguments, the exception is printed and id stays null, and null is what gets sent.
     */
    private String id;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which sets the three
     * bound view fields back to null.
     */
    Unbinder unbinder;
    /**
     * Draws each LineTravelBean row from lineTravelBeans, the same list instance given to it, so
     * appending to that list and then calling notifyDataSetChanged refreshes the rows.
     */
    private BaseQuickAdapter<DetailExtendBean.LineTravelBean, BaseViewHolder> rvRouteAdapter;
    private ArrayList<DetailExtendBean.LineTravelBean> lineTravelBeans;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The id is stored under "id", the same key initView reads, so it survives the fragment being
     * recreated from its arguments.
     */
    public static RouteIntroFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        RouteIntroFragment fragment = new RouteIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        inflate = inflater.inflate(R.layout.fragment_route_intro, container, false);
        // Binding has to come first, because setRouteDetailAdapter uses rvRoute and the callbacks
        // use the text views.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        initData();
        setRouteDetailAdapter();
        return inflate;
    }

    private void initView() {
        try {
            id = getArguments().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // An empty string is passed as the second request argument. On success, the route's city
        // and type are written into the two header text views.
        RequestData.routeDetail(id, "", new HttpCallBack<RouteDetailBean>(RouteDetailBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<RouteDetailBean> bean) {
                // unbind sets the bound views to null, so a response that arrives after
                // onDestroyView stops here instead of writing to a detached view.
                if (tvLineCity == null) {
                    return;
                }
                tvLineCity.setText(bean.getData().getLineCity());
                tvLineType.setText(bean.getData().getLineType());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("RouteIntroFramgent", ex);
            }
        });
        // The itinerary items from this response are appended to the list behind the adapter, and
        // the adapter is then notified.
        RequestData.getDetailExtend(id, new HttpCallBack<DetailExtendBean>(DetailExtendBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<DetailExtendBean> bean) {
                lineTravelBeans.addAll(bean.getData().getLineTravel());
                rvRouteAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("RouteIntroFramgent", ex);
            }
        });
    }

    private void setRouteDetailAdapter() {
        // A new list is created every time the view is created, so a recreated view starts with an
        // empty itinerary.
        lineTravelBeans = new ArrayList<>();
        rvRoute.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvRouteAdapter = new BaseQuickAdapter<DetailExtendBean.LineTravelBean, BaseViewHolder>(R.layout.item_route_detail, lineTravelBeans) {
            @Override
            protected void convert(BaseViewHolder helper, DetailExtendBean.LineTravelBean item) {
                // The title is "D", the day number, two spaces and the title; for example day 2
                // with title "Lake" gives "D2  Lake".
                helper.setText(R.id.tv_line_detail_title, "D" + item.getLineTravelDay() + "  " + item.getLineTravelTitle());
                WebView Html = helper.getView(R.id.web_view);
                // Only the first activity's content is shown. If the list is empty or the content
                // is empty, an empty page is loaded.
                if (item.getActivities().size() > 0 && Utils.isnotNull(item.getActivities().get(0).getActivityContent())) {
                    // The base URL is null and the activity content is passed through
                    // Utils.getNewContent before it is loaded as UTF-8 HTML.
                    Html.loadDataWithBaseURL(null, Utils.getNewContent(item.getActivities().get(0).getActivityContent()), "text/html", "UTF-8", null);
                } else {
                    Html.loadData("", "text/html; charset=UTF-8", null);
                }
                // Tapping the title expands the row's ll_route_detail section, and tapping tv_less
                // collapses it again. The listeners are set again on every bind because row views
                // are reused for other items.
                helper.getView(R.id.tv_line_detail_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.getView(R.id.ll_route_detail).setVisibility(View.VISIBLE);
                    }
                });
                helper.getView(R.id.tv_less).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.getView(R.id.ll_route_detail).setVisibility(View.GONE);

                    }
                });

            }
        };
        rvRoute.setAdapter(rvRouteAdapter);
        // Nested scrolling is turned off so the RecyclerView does not take part in nested
        // scrolling with an enclosing scrolling parent.
        rvRoute.setNestedScrollingEnabled(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls tvLineCity, which is the condition the route-detail callback checks
        // before updating the header.
        unbinder.unbind();
    }
}
