package com.dravevel.android.entity;

/** A food package's price and count limits on one date: the same reply as a ticket's. */
public class FoodDatePrice extends SceneryDatePrice {
}
