/*
 * Process-wide holder exposing one shared, mutable, initially empty Billing list.
 */
package app.server.config;

import engine.app.server.v2.Billing;

import java.util.ArrayList;

public class BillingHolder {

    public static final BillingHolder INSTANCE = new BillingHolder();



    public ArrayList<Billing> billingList = new ArrayList<>();
}
