package com.fenrotro.evapp.bean;

import java.io.Serializable;

public class ChargePileVersionBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * The newest firmware for one pile model and hardware version. softwareVersion is "" when the
     * pile already runs it.
     */
    public static class DataDTO implements Serializable {

        private String pileVersion;
        private String softwareVersion;
        private String hardwareVersion;
        private String remark;

        public String getPileVersion() {
            return pileVersion;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public String getHardwareVersion() {
            return hardwareVersion;
        }

        public String getRemark() {
            return remark;
        }
    }
}
