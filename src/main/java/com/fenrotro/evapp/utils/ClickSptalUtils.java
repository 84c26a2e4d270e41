/*
 * Rejects repeated clicks using one static timestamp shared by all callers.
 */
package com.fenrotro.evapp.utils;

public class ClickSptalUtils {
    static long clickTime = 0;
    public static long clickSeptal =  2 * 1000;


    /**
     * 判断两次点击的间隔，如果小于clickSeptal，则认为是多次无效点击
     */
    public static boolean isClickOften() {
        // Only accepted clicks update clickTime, so taps within 2000 ms of it keep being rejected.
        if (System.currentTimeMillis() - clickTime < clickSeptal) {
            return true;
        }
        clickTime = System.currentTimeMillis();
        return false;
    }
}
