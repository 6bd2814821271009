/*
 * Declares the GET endpoints for robot questions, shopping, dining, recreation, regions, pictures
 * and food, each mapped by Retrofit to an Observable of the matching entity class. Every argument
 * is a String sent as a query parameter, so paging values such as page and limitPage are sent as
 * text. Several paths already carry fixed parameters such as lang=cn, and Retrofit appends the
 * @Query values after them. Retrofit leaves out any query parameter whose value is null, so
 * callers can skip a filter by passing null.
 */
package com.dravevel.android.rxnet;

import com.dravevel.android.ui.chengde.TeamEntity;
import com.dravevel.android.ui.robot.entity.RobotInfo;
import com.dravevel.android.ui.robot.entity.RobotTag2;
import com.dravevel.android.ui.robot.entity.RobotType;
import com.dravevel.android.ui.scenic.bean.GoodPictureEty;
import com.dravevel.android.ui.wlmq.buy.BuyShopListEty;
import com.dravevel.android.ui.wlmq.buy.SearchAdressEty;
import com.dravevel.android.ui.wlmq.entertainment.FunAreEty;
import com.dravevel.android.ui.wlmq.entertainment.RegionEty;
import com.dravevel.android.ui.wlmq.entity.AllFoodEty;
import com.dravevel.android.ui.wlmq.entity.FunTypeEty;
import com.dravevel.android.ui.wlmq.entity.OrderFoodEty;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitService {

    @GET("api/gov/app/robotQuestion/findTypeList")// 机器人类型
    Observable<RobotTag2> getRobotTag(@Query("siteCode") String code);

    @GET("api/gov/app/robotInfo/findRobotInfo")// 机器人消息
    Observable<RobotInfo> getRobotInfo(@Query("siteCode") String code);

    /**
     * typeId picks the type whose quick questions are returned; lang=cn is fixed in the path, so
     * the language cannot change from call to call.
     */
    @GET("api/gov/app/robotQuestion/findQuestionByType?lang=cn")// 机器人快捷提问列表
    Observable<RobotType> getRobotTagByType(@Query("siteCode") String code, @Query("typeId") String type);

    @GET("api/gov/app/shopping/list?lang=cn")//购物店铺列表
    Observable<BuyShopListEty> getBuyShopList(@Query("tag") String tag ,@Query("page") String page, @Query
            ("name")String name,@Query("limitPage") String limitPage,@Query
                                                      ("siteCode")String siteCode);

    /**
     * Unlike getTeamList, this uses the non-gov dining path with source=1 fixed, and it takes no
     * tag filter.
     */
    @GET("api/dining/list?source=1&lang=cn")//订餐
    Observable<OrderFoodEty> getOrderFoodList(@Query("page")String page,@Query("name") String name,@Query
            ("limitPage") String limitPage,@Query("siteCode") String siteCode);

    @GET("api/gov/app/dining/list?lang=cn")//团餐
    Observable<TeamEntity> getTeamList(@Query("tag")String tag,@Query("page")String page,@Query
            ("name")String name,@Query("limitPage") String limitPage,@Query
                                               ("siteCode")String siteCode);

    @GET("api/gov/app/recreation/listDict?lang=cn")
    Observable<FunTypeEty> getListDict(@Query("siteCode")String siteCode);

    /**
     * Takes seven filters in this order: page, name, limitPage, siteCode, region, type, tag. The
     * arguments are matched by position, so swapping two strings still compiles but sends the
     * wrong filters.
     */
    @GET("api/recreation/list?lang=cn")
    Observable<FunAreEty> getFunArreaList(@Query("page")String page,@Query
            ("name")String name,@Query("limitPage")String limitPage,@Query
                                                  ("siteCode")String siteCode,@Query
            ("region")String region,@Query("type")String type,@Query
                                                  ("tag")String tag);

    @GET("api/common/siteRegions?lang=cn")
    Observable<SearchAdressEty> getAdressSearch(@Query("siteCode")String siteCode);

    /**
     * Calls the same path as getAdressSearch; only the entity class the JSON is converted into
     * differs.
     */
    @GET("api/common/siteRegions?lang=cn")
    Observable<RegionEty> getRegion(@Query("siteCode") String code);

    //获取图片列表
    @GET("api/sitepicture/list?lang=cn&region=")
    Observable<GoodPictureEty> getGoodPicture(@Query("datatype") String datatype,@Query
            ("dataid")String dataid,@Query
                                                      ("page")String page,@Query
            ("limitPage")String limitPage,@Query("siteCode") String siteCode,@Query
                                                      ("token") String token);


    //美食列表
    @GET("api/food/list?lang=cn")
    Observable<AllFoodEty> getAllFoodList(@Query("page") String page, @Query
            ("limitPage") String limitPage, @Query
                                                    ("siteCode") String siteCode, @Query
            ("name") String name, @Query
                                                    ("tag")String tag);
}
