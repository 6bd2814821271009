/*
 * Date picker screen that lists two monthly calendars and returns either one chosen day or a start
 * and end day to the caller. onCreate runs initView, which reads the starting dates, selection
 * mode, price type and price data from the intent and attaches the adapter to an empty list. It
 * then runs initDate, which builds each month through setCurMonthDay and fills that list in place.
 * Type 0 reads SceneryMonthPriceEntity prices, type 2 reads LineMonthPriceBean prices, and type 4
 * is treated as 0. Taps arrive at onDaySelectListener, which validates the day, updates the shared
 * selection views in GridView2Adapter and finishes with result code 200.
 */
package com.dravevel.android.view.orderCalendar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.LineMonthPriceBean;
import com.dravevel.android.entity.SceneryMonthPriceEntity;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.orderCalendar.adapter.CalendarAdapter;
import com.dravevel.android.view.orderCalendar.adapter.GridView2Adapter;
import com.dravevel.android.view.orderCalendar.util.DateInfo;
import com.dravevel.android.view.orderCalendar.util.DateInfo.Days;
import com.dravevel.android.view.orderCalendar.util.DateUtil;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarActivity extends BaseActivity implements
        CalendarAdapter.OnDaySelectListener {

    private ListView lvdate;
    private Context context;
    private List<DateInfo> listDate;
    private String begDate;
    private String endDate;

    /**
     * When this is false, the first valid tap returns at once; when it is true, a second, later
     * tap is needed to complete a range.
     */
    private boolean isSelectDouble = false;

    /**
     * s_begDate and s_endDate hold the days picked on this screen, while begDate and endDate come
     * from the caller and only mark days that are already selected.
     */
    private String s_begDate;
    private String s_endDate;
    private SceneryMonthPriceEntity nextMonthPrice;
    private SceneryMonthPriceEntity currentMonthPrice;
    private CalendarAdapter adapter;

    /**
     * monthPrice and lineMonthPrice hold the prices of the month being built: initDate assigns
     * them before each setCurMonthDay call, and setCurMonthDay reads them.
     */
    private SceneryMonthPriceEntity monthPrice;
    private int type = 0;
    private LineMonthPriceBean lineNextMonthPrice;
    private LineMonthPriceBean lineCurrentMonthPrice;
    private LineMonthPriceBean lineMonthPrice;
    @BindView(R.id.head_order_calendar)
    HeadView headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_calendar);
        ButterKnife.bind(this);
        context = this;
        headView.setTitle("时间选择");
        initView();
        initDate();
    }

    public void initView() {
        Intent intent = getIntent();
        // begDate is null if the caller did not send it, and endDate is only read in range mode,
        // so in single mode it stays null.
        begDate = intent.getStringExtra("begDate");

        if (intent.hasExtra("isSelectDouble")) {
            isSelectDouble = intent.getBooleanExtra("isSelectDouble", false);
        }
        if (isSelectDouble)
            endDate = intent.getStringExtra("endDate");

        type = intent.getIntExtra("type", 0);
        // Type 4 is folded into 0 so it takes the scenery price path; any type other than 0 and 2
        // loads no prices.
        if (type == 4) {
            type = 0;
        }
        if (type == 0) {
            currentMonthPrice = (SceneryMonthPriceEntity) intent
                    .getSerializableExtra("current");
            nextMonthPrice = (SceneryMonthPriceEntity) intent
                    .getSerializableExtra("next");
        } else if (type == 2) {
            lineCurrentMonthPrice = (LineMonthPriceBean) intent
                    .getSerializableExtra("current");
            lineNextMonthPrice = (LineMonthPriceBean) intent
                    .getSerializableExtra("next");

        }

        lvdate = (ListView) findViewById(R.id.lvdate);

        listDate = new ArrayList<DateInfo>();

        // The adapter keeps this list instance; initDate later fills the same list, so the list
        // must not be replaced.
        adapter = new CalendarAdapter(this, listDate);
        lvdate.setAdapter(adapter);
        adapter.setOnDaySelectListener(this);

    }

    /**
     * 设置选中的view的背景色
     */
    @Override
    public void onDaySelectListener(View view, Days days) {
        try {
            if (DateUtil.formatDate2(days.getDay()).getTime() < DateUtil
                    .formatDate2(DateUtil.getCurDate()).getTime()) {
                ShowToast.showText("选择日期不能小于当前日期");
                return;
            }
            // In type 0, setCurMonthDay only sets a price for days that have one, so a day without
            // a price string is rejected here.
            if (type == 0 && !Utils.isnotNull(days.getPrice())) {
                ShowToast.showText("选择的日期无效");
                return;
            } else if (type == 2) {
                // Type 2 days get their price even when it is -1, so sold-out days are caught here
                // by their text: a numeric -1 concatenated into a string gives "-1.0" or "-1",
                // depending on its type.
                if ("-1.0".equals(days.getPrice())
                        || "-1".equals(days.getPrice())) {
                    ShowToast.showText("当前票已告罄，请重新选择");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null begDate also passes this check, because "".equals(null) is false; the previously
        // marked start view (1) and end view (2), which are kept statically in GridView2Adapter,
        // are reset before a new mark is drawn.
        if (!"".equals(begDate))
            if (GridView2Adapter.viewIn != null) {
                GridView2Adapter.backInit(GridView2Adapter.viewIn, 1);
            }

        if (!"".equals(endDate))
            if (GridView2Adapter.viewOut != null) {
                GridView2Adapter.backInit(GridView2Adapter.viewOut, 2);
            }

        // The first tap becomes the start; in single mode the result carries begDate and, under
        // "dayPrice", the scenery or line price bean that matches the type.
        if (s_begDate == null || s_begDate.equals("")) {// 如果起始日期为空
            s_begDate = days.getDay();
            GridView2Adapter.selectView(view, 1);

            if (!isSelectDouble) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("begDate", s_begDate);
                if (type == 0) {
                    bundle.putSerializable("dayPrice", days.getDatePriceBean());
                } else if (type == 2) {
                    bundle.putSerializable("dayPrice",
                            days.getLineDatePriceBean());
                }

                intent.putExtras(bundle);
                setResult(200, intent);
                finish();
            }

        } else {// 如果起始日期不为空
            // A second tap on the same day does nothing. If the start is the 10th, tapping the 8th
            // moves the start to the 8th, while tapping the 12th marks the end and returns both
            // days.
            s_endDate = days.getDay();

            if (!s_begDate.equals(s_endDate)) {// 如果起始日期不等于结束日期

                if (DateUtil.formatDate2(s_endDate).getTime() < DateUtil
                        .formatDate2(s_begDate).getTime()) {
                    GridView2Adapter.selectView(view, 1);
                    s_begDate = days.getDay();
                } else {
                    GridView2Adapter.selectView(view, 2);

                    Intent intent = new Intent();
                    intent.putExtra("begDate", s_begDate);
                    intent.putExtra("endDate", s_endDate);
                    setResult(200, intent);
                    finish();
                }

            }
        }
    }


    /**
     * 初始化日期
     */
    private void initDate() {

        List<DateInfo> list = new ArrayList<DateInfo>();
        Date date = new Date();// 当前日期
        // Two month entries are built: pass 0 uses the "current" prices and pass 1 uses the "next"
        // prices.
        for (int i = 0; i < 2; i++) {
            DateInfo dateInfo = new DateInfo();
            Date curDate = DateUtil.addDate(date, 2, i);
            String yyyy = DateUtil.formatYear(curDate);
            String mm = DateUtil.formatMonth(curDate);
            String strMonth = yyyy + "年" + mm + "月";
            dateInfo.setMonth(strMonth);
            if (type == 0) {
                if (i == 0) {
                    monthPrice = currentMonthPrice;
                } else {
                    monthPrice = nextMonthPrice;
                }
            } else if (type == 2) {
                if (i == 0) {
                    lineMonthPrice = lineCurrentMonthPrice;
                } else {
                    lineMonthPrice = lineNextMonthPrice;
                }
            }

            List<Days> listDay = setCurMonthDay(curDate);
            // 设置前一个月的春节为除夕
            int firstIndex = 0;
            // The loop skips the blank padding cells, whose day is "", to reach the 1st. If the
            // 1st of the second month is 春节, the last day of the first month is relabelled 除夕;
            // setCurMonthDay handles the case where both days fall in the same month.
            while (listDay.get(firstIndex).getDay().length() == 0) {
                firstIndex++;
            }
            Days firstDay = listDay.get(firstIndex);
            if (i != 0) {
                if (firstDay.getDisplayNongliDate().equals("春节")) {
                    DateInfo lastMonth = list.get(i - 1);
                    Days lastDay = lastMonth.getListDay().get(
                            lastMonth.getListDay().size() - 1);
                    lastDay.setDisplayNongliDate("除夕");
                    lastDay.setDefNongTextColor(context.getResources().getColor(R.color.txt_orange));
                }
            }
            dateInfo.setListDay(listDay);
            list.add(dateInfo);
        }
        // The list is refilled in place because the adapter holds this same list.
        listDate.clear();
        listDate.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置当前月天数
     *
     * @param date
     * @return
     */
    private List<Days> setCurMonthDay(Date date) {

        // The result holds one blank cell for each weekday before the 1st, then one Days entry for
        // each day of the month.
        List<Days> listDay = new ArrayList<Days>();
        String yyyyMM = DateUtil.formatYearMonth(date);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // 1号 星期几
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so this counts the blanks in a week that starts on Sunday;
        // a month starting on Wednesday (4) gets 3 blanks.
        int tempSum = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // 月的天数
        int dayNumInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < tempSum; i++) {
            Days days = new Days();
            days.setDay("");
            days.setDisplayDay("");
            days.setNongliDate("");
            days.setDisplayNongliDate("");
            listDay.add(days);
        }

        // The day number is zero-padded so that curDay is the year-month string, a dash and two
        // digits; for example, day 5 becomes "05".
        for (int j = 1; j <= dayNumInMonth; j++) {
            String strDay = j + "";
            if (strDay.length() == 1) {
                strDay = "0" + j;
            }
            String curDay = yyyyMM + "-" + strDay;
            Days day = DateUtil.getLunar(curDay);
            day.setDefNongTextColor(context.getResources().getColor(R.color.txt_orange));
            if (type == 0 && Utils.isnotNull(monthPrice)) {

                // The price list is indexed by j-1, so entry j-1 is expected to describe day j. A
                // price is shown only when it is not -1 and the entry's date equals j, but the
                // bean is attached to the day in every case.
                SceneryMonthPriceEntity.DataPricesBean.DatePriceBean datePriceBean = monthPrice
                        .getDataPrices().getDatePrice().get(j - 1);

                if (datePriceBean.getPrice() != -1
                        && datePriceBean.getDate() == j) {
                    day.setPrice(datePriceBean.getPrice() + "");
                }
                day.setDatePriceBean(datePriceBean);

            } else if (type == 2 && Utils.isnotNull(lineMonthPrice)) {
                List<LineMonthPriceBean.DataPricesBean.DatePriceBean> datePrice = lineMonthPrice
                        .getDataPrices().getDatePrice();

                // Line prices have no -1 filter, so sold-out days keep a price and are rejected
                // later in onDaySelectListener.
                if (Utils.isnotNull(datePrice)) {
                    LineMonthPriceBean.DataPricesBean.DatePriceBean datePriceBean = lineMonthPrice
                            .getDataPrices().getDatePrice().get(j - 1);

                    if (datePriceBean.getDate() == j) {
                        day.setPrice(datePriceBean.getPrice() + "");
                    }
                    day.setLineDatePriceBean(datePriceBean);
                }

            }
            day.setType(type);
            // Only holidays get the show flag, and they are coloured orange.
            if (day.isHoliday()) {
                day.setDefNongTextColor(context.getResources().getColor(R.color.txt_orange));
                day.setShow(true);
            } else {
                day.setShow(false);
            }
            day.setDefNongTextSize(context.getResources().getDimension(com.dravevel.guide.R.dimen.txt_12));

            // 设置前一个月的春节为除夕
            if (day.getDisplayNongliDate().equals("春节")) {
                if (listDay.size() > 0) {
                    Days beforeDay = listDay.get(listDay.size() - 1);
                    if (beforeDay.getDay().length() > 0) {
                        beforeDay.setDisplayNongliDate("除夕");
                        beforeDay.setDefNongTextColor(context.getResources().getColor(R.color.txt_orange));
                    }
                }
            }
            day.setDefTextColor(context.getResources().getColor(com.dravevel.guide.R.color.txt_gray));
            if ((j + tempSum) % 7 != 0 && (j + tempSum - 1) % 7 == 0) {
            } else {
            }
            day.setDefTextSize(context.getResources().getDimension(com.dravevel.guide.R.dimen.txt_13));

            // Today is displayed as 今天; that text does not start with "0", so the zero stripping
            // below leaves it unchanged.
            if (DateUtil.getCurDate().equals(curDay)) {
                strDay = "今天";
                day.setCurDay(true);
            }
            // The caller's dates are flagged for display; if begDate and endDate are the same day,
            // only the begin flag is set.
            if (curDay.equals(begDate)) {
                day.setBeginDay(true);
            } else if (curDay.equals(endDate)) {
                day.setEndDay(true);
            }
            day.setDay(curDay);
            // Only days 01 to 09 start with "0", and they contain just that one zero, so "07"
            // becomes "7"; days such as 10 and 20 do not start with "0" and keep their zero.
            if (strDay.startsWith("0")) {
                strDay = strDay.replace("0", "");
            }
            day.setDisplayDay(strDay);
            day.setBgColor(Color.WHITE);
            listDay.add(day);
        }
        return listDay;
    }
}
