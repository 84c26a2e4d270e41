/*
 * Serializable holder of eight public String fields with no behaviour. Each value stays null until
 * a caller assigns it.
 */
package com.fenrotro.evapp.frame;

public class ShiNengFrame extends BaseFrame {
    public String chongdianzhuangProtectFaZhi;

    public String chongdianzhuangPVShiNeng;
    public String chongdianzhuangDLBShiNeng;
    public String chongdianzhuangRFIDShiNeng;

    public String chongdianzhuangPVHUNHEMAXELEShiNeng;
    public String chongdianzhuangAPPKongZhiShiNeng;
    public String chongdianzhuangJieDiShiNeng;
    public String chongdianzhuangMaxEle;


}
