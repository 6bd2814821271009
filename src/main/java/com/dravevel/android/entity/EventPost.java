package com.dravevel.android.entity;

/**
 * Posted through EventBus when an account has been registered or bound and logged in: the login
 * screen under it closes.
 */
public class EventPost {
}
