/*
 * Serializable holder of four public String fields, each null until assigned.
 */
package com.fenrotro.evapp.frame;

public class XingHaoFrame extends BaseFrame {
    public String chongdianzhuangXingHao;
    public String chongdianzhuangXingHaoVersion;
    public String chongdianzhuangHardWareBanBen;
    public String chongdianzhuangBanBen;

}
