package com.fenrotro.evapp.bean;

import java.io.Serializable;

public class BinFileDownLoadAllBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * A whole firmware image: its size in bytes, its software version ("M.mm") and its bytes as
     * hex, padded with FF to total / 256 + 1 blocks of 256 bytes.
     */
    public static class DataDTO implements Serializable {

        private int total;
        private String softwareversion;
        private String bindata;

        public int getTotal() {
            return total;
        }

        public String getSoftwareversion() {
            return softwareversion;
        }

        public String getBindata() {
            return bindata;
        }
    }
}
