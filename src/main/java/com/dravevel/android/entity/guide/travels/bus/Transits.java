/*
 * One transit option from a route-planning response. It holds cost, duration, distances and flags
 * as strings, plus an ordered list of Segments. getBusList walks the segments in order and joins
 * each segment's trimmed bus line names, so the result follows the order of the legs. The setters
 * and getters store and return fields unchanged.
 */
package com.dravevel.android.entity.guide.travels.bus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Transits implements Serializable {

    /**
     * cost : 2
     * duration : 2864
     * nightflag : 0
     * walking_distance : 493
     * distance : 3063
     * missed : 0
     * segments : [{"walking":[{"origin":"116.352072,39.792618","destination":"116.352808,39.792458","summary":"回龙观桥东站","steps":[{"instruction":"从北京温州会馆(北延线)出发，步行141米，走向北京公交出租车捷实北七家叫车点","orientation":"南","distance":"141","tip":"向正南方向，前进55米，然后右转进入宏福路，步行43米，前方到达回龙观桥东站","duration":"164","polyline":"39.792223,116.352242;39.792127,116.352242;39.792574,116.352622;39.792535,116.352352;39.792317,116.352307;39.792162,116.352279"}]}],"transport":{"departure_stop":{"location":"116.353015,39.792488","name":"回龙观桥东站","sequence":"28","id":"162","adcode":"110101"},"type":"公交线路","arrival_stop":{"location":"116.437447,39.844760","name":"农转非停车场(830路)","sequence":"33","id":"166","adcode":"110101"},"distance":"2916","spaces":[{}],"buslines":[{"departure_stop":{"location":"116.353015,39.792488","name":"回龙观桥东站","sequence":"28","id":"162","adcode":"110101"},"type":"公交线路","arrival_stop":{"location":"116.437447,39.844760","name":"农转非停车场(830路)","sequence":"33","id":"166","adcode":"110101"},"distance":"2916","id":"110000081072","name":"830路(回龙观--农转非停车场)","polyline":"39.792190,116.352234;39.792200,116.352822;39.831638,116.061828;39.832356,116.062744;39.832161,116.063553;39.831512,116.064987;39.827381,116.069633;39.826832,116.070747;39.827026,116.072113","type":"阶梯公交","via_num":"4","way":"0","via_stops":[],"begintime":"07:45","endtime":"00:50"}]},"type":"85"}]
     */

    private String cost;
    /**
     * Every numeric value stays a string, such as duration 2864 in the sample above, so parse it
     * before doing arithmetic or comparing.
     */
    private String duration;
    private String nightflag;
    private String walking_distance;
    private String distance;
    private String missed;
    /**
     * Legs of the route in travel order. getBusList keeps this order and returns an empty list
     * when this field is null or empty.
     */
    private List<Segments> segments;

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCost() {
        return cost;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public void setNightflag(String nightflag) {
        this.nightflag = nightflag;
    }

    public String getNightflag() {
        return nightflag;
    }

    public void setWalking_distance(String walking_distance) {
        this.walking_distance = walking_distance;
    }

    public String getWalking_distance() {
        return walking_distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return distance;
    }

    public void setMissed(String missed) {
        this.missed = missed;
    }

    public String getMissed() {
        return missed;
    }

    public void setSegments(List<Segments> segments) {
        this.segments = segments;
    }

    public List<Segments> getSegments() {
        return segments;
    }

    /**
     * 所有分段的公交线路名称
     */
    public List<String> getBusList(){
        List<String> list = new ArrayList<>();
        // A null or empty list returns an empty list, never null. For example, a walking-only
        // segment followed by a segment with line "830路(...)" gives ["830路"].
        if(segments != null && !segments.isEmpty()){
            for (Segments bean :
                    segments) {
                // Each segment has already dropped nameless lines and cut names at "(", so nothing
                // is filtered again here.
                list.addAll(bean.getBusList());
            }
        }
        return list;
    }


}
