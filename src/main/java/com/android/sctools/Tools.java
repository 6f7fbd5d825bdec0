/*
 * Holds app-wide values in static fields and, for each kind of value, one static listener that is
 * told when it changes. A caller passes new values to a static setter, which stores them and then
 * calls that kind's onChange, and the listener reads the public fields itself. Listeners are
 * registered through instance setListener overloads but stored statically, so every Tools instance
 * shares them. Each setter calls its listener without a check, so the matching listener must be
 * registered before the setter is used.
 */
package com.android.sctools;

import android.content.Context;

public class Tools {

    private boolean boo = false;

    private Context context;

    // Variaveis Globais de Query
    public static String publicHome;
    public static String publicHistory;
    public static String publicMini0;
    public static String publicMini1;
    public static String publicMini2;
    public static String publicMini3;
    /**
     * setQuery replaces publicQuery, publicBaseQuery and bandeira together.
     */
    public static String publicBaseQuery;
    public static String publicQuery;
    public static String publicCountry;
    public static String publicCountry_Code;
    public static String bandeira;

    // Classes de Listeners para Variaveis
    private static ChangeListener listener;
    /**
     * A new registration replaces the previous listener of the same kind.
     */
    private static ChangeQueryListener listenerQuery;
    private static ChangeHistoryListener listenerHistory;
    private static ChangeCountryListener listenerCountry;
    private static ChangeHomeListener listenerHome;
    private static ChangeMiniCoinListener0 listenerMini0;
    private static ChangeMiniCoinListener1 listenerMini1;
    private static ChangeMiniCoinListener2 listenerMini2;
    private static ChangeMiniCoinListener3 listenerMini3;

    /**
     * Built from the same Context the constructor receives.
     */
    public TinyDB db;

    public Tools(Context context) {

        this.context = context;

        db = new TinyDB(this.context);
    }

    public boolean isBoo() {
        return boo;
    }


    /**
     * Stores nothing; it only fires the listener registered with setListener(ChangeListener).
     */
    public static void setBoo() {
        listener.onChange();
    }

    public static void setQuery(String query, String baseQuery, String flag) {
        publicQuery = query;
        publicBaseQuery = baseQuery;
        bandeira = flag;

        // All three fields are assigned before this call, so onChange reads the new query, base
        // query and flag together.
        listenerQuery.onChange();
    }

    public static void setHistory(String history) {
        publicHistory = history;

        listenerHistory.onChange();
    }

    public static void setCountry(String country, String country_code) {
        publicCountry = country;
        publicCountry_Code = country_code;

        listenerCountry.onChange();
    }

    /**
     * Like setBoo, a pure notification with no stored value.
     */
    public static void setHome() {
        listenerHome.onChange();
    }

    /**
     * setMini0 to setMini3 each store one string and then notify only their own listener.
     */
    public static void setMini0(String marketPrice) {
        publicMini0 = marketPrice;
        listenerMini0.onChange();
    }

    public static void setMini1(String marketCap) {
        publicMini1 = marketCap;
        listenerMini1.onChange();
    }

    public static void setMini2(String perCapitalPrice) {
        publicMini2 = perCapitalPrice;
        listenerMini2.onChange();
    }

    public static void setMini3(String price) {
        publicMini3 = price;
        listenerMini3.onChange();
    }

    // Interfaces de Listeners
    public interface ChangeListener {
        void onChange();
    }

    public ChangeListener getListener() {
        return listener;
    }

    /**
     * Java picks among these overloads by the argument's static type; since every interface
     * declares the same void onChange(), an untyped lambda matches all of them, so pass a typed
     * variable or cast.
     */
    public void setListener(ChangeListener listener) {
        Tools.listener = listener;
    }


    public interface ChangeQueryListener {
        void onChange();
    }


    public void setListener(ChangeQueryListener listener) {
        Tools.listenerQuery = listener;
    }

    public interface ChangeHistoryListener {
        void onChange();
    }


    public void setListener(ChangeHistoryListener listener) {
        Tools.listenerHistory = listener;
    }

    public interface ChangeCountryListener {
        void onChange();
    }

    public void setListener(ChangeCountryListener listener) {
        Tools.listenerCountry = listener;
    }

    public interface ChangeHomeListener {
        void onChange();
    }

    public void setListener(ChangeHomeListener listener) {
        Tools.listenerHome = listener;
    }

    public interface ChangeMiniCoinListener0 {
        void onChange();
    }

    public void setListener(ChangeMiniCoinListener0 listener) {
        Tools.listenerMini0 = listener;
    }

    public interface ChangeMiniCoinListener1 {
        void onChange();
    }

    public void setListener(ChangeMiniCoinListener1 listener) {
        Tools.listenerMini1 = listener;
    }

    public interface ChangeMiniCoinListener2 {
        void onChange();
    }

    public void setListener(ChangeMiniCoinListener2 listener) {
        Tools.listenerMini2 = listener;
    }

    public interface ChangeMiniCoinListener3 {
        void onChange();
    }

    public void setListener(ChangeMiniCoinListener3 listener) {
        Tools.listenerMini3 = listener;
    }

    /**
     * Tests the lowest bit, which also works for negatives: -3 ends in binary 1, so it is odd,
     * while 4 ends in 0.
     */
    public boolean isOdd(int num) { return ((num & 0x1) != 0); }

}
