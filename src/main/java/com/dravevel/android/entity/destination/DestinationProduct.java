/*
 * Holds five int counts, one per resource kind, with plain accessors and no logic; any count never
 * set reads as 0.
 */
package com.dravevel.android.entity.destination;

import java.io.Serializable;

/** How many resources of each kind lie near a point. */
public class DestinationProduct implements Serializable {

    /**
     * Fields and accessors use upper-case names as they stand. Under JavaBeans rules getSCENERY
     * names the property SCENERY, so any name-based mapping depends on these exact spellings.
     */
    private int SCENERY;
    private int HOTEL;
    private int SHOPPING;
    private int RECREATION;
    private int DINING;

    public int getSCENERY() {
        return SCENERY;
    }

    public void setSCENERY(int SCENERY) {
        this.SCENERY = SCENERY;
    }

    public int getHOTEL() {
        return HOTEL;
    }

    public void setHOTEL(int HOTEL) {
        this.HOTEL = HOTEL;
    }

    public int getSHOPPING() {
        return SHOPPING;
    }

    public void setSHOPPING(int SHOPPING) {
        this.SHOPPING = SHOPPING;
    }

    public int getRECREATION() {
        return RECREATION;
    }

    public void setRECREATION(int RECREATION) {
        this.RECREATION = RECREATION;
    }

    public int getDINING() {
        return DINING;
    }

    public void setDINING(int DINING) {
        this.DINING = DINING;
    }
}
