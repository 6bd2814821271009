/*
 * One leg of a transit route, holding a bus part and a raw walking element. getWalking converts
 * that element when it is asked for, and getBusList trims each bus line name.
 */
package com.dravevel.android.entity.guide.travels.bus;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Segments implements Serializable {

    private JsonElement walking; //可能是JsonArray，也可能是JsonObject
    private Bus bus;

    public void setWalking(JsonElement walking) {
        this.walking = walking;
    }



    /**
     * Parses with a new Gson on each call, so each call returns a new Walking. The field must be
     * non-null, because isJsonObject is called on it directly. The array form returns null.
     */
    public Walking getWalking() {
        Walking walking = null;
        if(this.walking.isJsonObject()){
            Gson gson = new Gson();
            walking = gson.fromJson(this.walking, Walking.class);
        }
        return walking;
    }

    public void setBus(Bus bus) {
        this.bus = bus;
    }

    public Bus getBus() {
        return bus;
    }

    /**
     * 公交线路名称（去掉括号内的起止站）
     */
    public List<String> getBusList(){
        List<String> list = new ArrayList<>();
        if(bus != null && bus.getBuslines() != null && !bus.getBuslines().isEmpty()){
            for (Buslines bean :
                    bus.getBuslines()) {
                if(!TextUtils.isEmpty(bean.getName())){
                    // Cuts at the first "(", so "830路(回龙观--农转非停车场)" becomes "830路". Names without
                    // "(" are kept whole, and empty or null names are skipped.
                    int end = bean.getName().indexOf("(");
                    String value = end >= 0 ? bean.getName().substring(0,end) : bean.getName();
                    list.add(value);
                }
            }
        }
        return list;
    }
}
