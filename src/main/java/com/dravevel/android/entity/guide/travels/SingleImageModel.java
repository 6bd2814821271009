/*
 * Serializable record of one image: id, date, file path, coordinates, address and a picked flag.
 */
package com.dravevel.android.entity.guide.travels;

import java.io.Serializable;

public class SingleImageModel implements Serializable{

    public long id;
    public long date;
    public String path;
    public float lng;
    public float lat;
    public String adr;
    public boolean isPicked;

}
