/*
 * Holds one saved charger row from the account table; its fields are public and set directly.
 */
package com.fenrotro.evapp.bean;

public class ChongDianZhuangAccountBean {

    public String account;

    public String wifipass;

    public String pass;

    public String remark;

    public String homewifissid;

    public String homewifipass;

    public String xinghao; //型号

    public String banben;    //软件版本号

    public String xinghaoversion; //型号版本号

    public String hardwareversion; //硬件版本号

    public String charginttime;    //充电时间

    /**
     * Shared by every row: 3 means connecting, 1 connected, 2 offline.
     */
    public static int  isConnect;

    public String log;

}
