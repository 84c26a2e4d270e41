/*
 * Plain data holder extending BaseFrame, with fourteen public String fields and no logic. Every
 * value is kept as text, so callers must parse any numbers, and each field stays null until
 * assigned.
 */
package com.fenrotro.evapp.frame;

public class LiveDataFrame extends BaseFrame {

    public String chongdianzhuangWenDu;
    public String chongdianzhuangDianLiu;
    public String chongdianzhuangDianYa;
    public String chongdianzhuangChargingStatus;

    public String chongdianzhuangDuShu;
    public String chongdianzhuangGongLv;
    public String chongdianzhuangDianYaC;
    public String chongdianzhuangDianYaB;
    public String chongdianzhuangDianYaA;
    public String chongdianzhuangChargingStatus4;
    public String chongdianzhuangChargingStatus2;
    public String chongdianzhuangTimeChargingBegin;
    public String chongdianzhuangTimeChargingStop;
    public String chongdianzhuangTimeChargingSuccess;


}
