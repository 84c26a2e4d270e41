/*
 * Pairs one of five enum types with a success flag, which default to null and false.
 */
package com.fenrotro.evapp.frame;

public class ShiNengSuccessFrame extends BaseFrame {
    public enum ShiNengType {
        JieDi, DLB, RFIDAndAPP, MaxEle, FaZhi
    }

    public ShiNengType type;
    public boolean isSuccess;

}
