/*
 * Collects a train journey and opens the list of trains for it. Each city view starts
 * TrainticketCityActivity for a result, and onActivityResult writes the returned name into the
 * view's text and the code into its tag, which the swap and submit handlers read back. date holds
 * the travel day and is changed only through setDate. Submit checks both cities, records them with
 * save(), and requests the trains for the day, passing the reply to TrainSelectTimeActivity.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.dialog.TimeSelectDialog;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.guide.travels.TrainListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.TimerUtils;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 火车票: pick the city to leave from and the one to go to (each on TrainticketCityActivity), swap
 * them, pick the day, and find the trains between them, shown on TrainSelectTimeActivity. A city's
 * station code is kept in its text view's tag.
 */
public class TrainticketsActivity extends BaseActivity {

    /**
     * Request codes that tell onActivityResult which city view the answer belongs to.
     */
    static final int REQUEST_FROM = 1;
    static final int REQUEST_TO = 2;

    @BindView(R.id.edt_fromAdr)
    TextView edt_fromAdr;
    @BindView(R.id.edt_toAdr)
    TextView edt_toAdr;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_week)
    TextView txt_week;
    @BindView(R.id.ticket_banner)
    MyIndexBanner ticketBanner;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Defaults to the moment the screen is created; setDate replaces it.
     */
    private Date date = new Date();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traintickets);
        ButterKnife.bind(this);
        // Shows today's day before the user picks one.
        setDate(date);
        edt_fromAdr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity(REQUEST_FROM, "选择出发城市");
            }
        });
        edt_toAdr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity(REQUEST_TO, "选择到达城市");
            }
        });
        banner();
    }

    private void chooseCity(int request, String title) {
        Intent intent = new Intent(this, TrainticketCityActivity.class);
        intent.putExtra("TITLE", title);
        startActivityForResult(intent, request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no intent, leaves both the text and the code as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Any other request code maps to null and is ignored.
        TextView target = requestCode == REQUEST_FROM ? edt_fromAdr : requestCode == REQUEST_TO ? edt_toAdr : null;
        if (target != null) {
            target.setText(data.getStringExtra("NAME"));
            // The code lives in the tag, not the text, so submit can send it while the user sees
            // the name.
            target.setTag(data.getStringExtra("CODE"));
        }
    }

    private void setDate(Date date) {
        this.date = date;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH counts from 0, hence the +1: the third month reads 2 and shows as 3月.
        txt_date.setText(cal.get(Calendar.MONTH) + 1 + "月" + cal.get(Calendar.DATE) + "日");
        // weekMap is looked up by Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for
        // Saturday.
        txt_week.setText(TimerUtils.weekMap.get(cal.get(Calendar.DAY_OF_WEEK)));
    }

    private void banner() {
        // Hidden until the reply brings at least one picture, so a failed or empty reply leaves no
        // blank banner.
        ticketBanner.setVisibility(View.GONE);
        RequestData.getTrainBannerPic(new HttpCallBack<AdvertEntity>(AdvertEntity.class, this) {
            @Override
            public void success(HttpResultBean<AdvertEntity> result) {
                List<String> images = new ArrayList<>();
                if (result.getDatas() != null) {
                    for (AdvertEntity advert : result.getDatas()) {
                        // Only the first picture of each advert is used; adverts with none are
                        // skipped.
                        if (advert.getPics() != null && !advert.getPics().isEmpty()) {
                            images.add(Utils.isHTTPImage(advert.getPics().get(0)));
                        }
                    }
                }
                if (!images.isEmpty()) {
                    ticketBanner.setVisibility(View.VISIBLE);
                    ticketBanner.setBannerStyle(1);
                    ticketBanner.setIndicatorGravity(7);
                    ticketBanner.setImages(images);
                }
            }
        });
    }

    @OnClick(R.id.ll_date)
    public void onclick_chooseDate(View v) {
        TimeSelectDialog.Builder builder = new TimeSelectDialog.Builder(this);
        builder.setListener(new TimeSelectDialog.OnTimeSelectListener() {
            @Override
            public void select(Date date) {
                // A null choice from the dialog keeps the current day.
                if (date != null) {
                    setDate(date);
                }
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.img_change)
    public void onclick_change(View v) {
        // Name and code are swapped together so that each tag still matches its text.
        CharSequence name = edt_fromAdr.getText();
        Object code = edt_fromAdr.getTag();
        edt_fromAdr.setText(edt_toAdr.getText());
        edt_fromAdr.setTag(edt_toAdr.getTag());
        edt_toAdr.setText(name);
        edt_toAdr.setTag(code);
    }

    @OnClick(R.id.img_back)
    public void onclick_back(View v) {
        finish();
    }

    /**
     * Keeps the station among the searched ones, which the city screen lists first.
     */
    private void save(String code) {
        // Nothing is done with the reply, and the loading display is off for this background call.
        HttpCallBack callBack = new HttpCallBack(this) {
            @Override
            public void success(HttpResultBean result) {
            }
        };
        callBack.setLoading(false);
        RequestData.saveStation(code, callBack);
    }

    @OnClick(R.id.btn_submit)
    public void onclick_submit(View v) {
        final String from = edt_fromAdr.getText().toString().trim();
        final String to = edt_toAdr.getText().toString().trim();
        final String fromCode = (String) edt_fromAdr.getTag();
        final String toCode = (String) edt_toAdr.getTag();
        // TextUtils.isEmpty accepts null, so a view never filled from the city screen has a null
        // tag and fails here.
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(fromCode)) {
            ShowToast.showText("请选择出发城市");
            return;
        }
        if (TextUtils.isEmpty(to) || TextUtils.isEmpty(toCode)) {
            ShowToast.showText("请选择到达城市");
            return;
        }
        // A route with the same name or the same code at both ends is refused, for example one
        // city picked for both.
        if (from.equals(to) || fromCode.equals(toCode)) {
            ShowToast.showText("出发城市和到达城市不能相同");
            return;
        }
        // Both stations are saved before the search, whatever the search then returns.
        save(fromCode);
        save(toCode);
        // Fixed now, so the list screen gets the day the search was made for even if the user
        // picks another meanwhile.
        final Date day = date;
        // The day goes out as year-month-day text, and the codes go out as chosen.
        RequestData.getRrainLis(TimerUtils.format(day, "yyyy-MM-dd"), fromCode, toCode,
                new HttpCallBack<TrainListBean>(TrainListBean.class, this) {
                    @Override
                    public void success(HttpResultBean<TrainListBean> result) {
                        TrainListBean bean = result.getData();
                        if (bean == null || bean.getTrainInfos() == null || bean.getTrainInfos().isEmpty()) {
                            ShowToast.showText("暂无" + from + "到" + to + "的车次");
                        }
                        Intent intent = new Intent(TrainticketsActivity.this, TrainSelectTimeActivity.class);
                        // TITLE shows the route as from-to; tag carries the Date, and LOCATION1
                        // and LOCATION2 carry the two codes.
                        intent.putExtra("TITLE", from + "-" + to);
                        intent.putExtra("BEAN", bean);
                        intent.putExtra("tag", day);
                        intent.putExtra("LOCATION1", fromCode);
                        intent.putExtra("LOCATION2", toCode);
                        startActivity(intent);
                    }
                });
    }
}
