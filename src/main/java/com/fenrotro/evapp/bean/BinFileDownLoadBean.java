/*
 * Carries one chunk of a firmware binary download: the data payload gives the total, whether this
 * chunk is the last, the chunk's size, index and software version, and its bytes.
 */
package com.fenrotro.evapp.bean;

import java.io.Serializable;
import java.util.List;

public class BinFileDownLoadBean extends BaseBean {


    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Serializable, so a chunk can be passed along whole; the getter for islast is named
     * getIslast.
     */
    public static class DataDTO implements Serializable {

        private int total;
        private boolean islast;
        private int bindatasize;
        private String index;
        private String softwareversion;
        /**
         * Each element holds one byte as a boxed Byte; bindatasize is stored separately from this
         * list's length.
         */
        private List<Byte> bindata;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean getIslast() {
            return islast;
        }

        public void setIslast(boolean islast) {
            this.islast = islast;
        }

        public int getBindatasize() {
            return bindatasize;
        }

        public void setBindatasize(int bindatasize) {
            this.bindatasize = bindatasize;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getSoftwareversion() {
            return softwareversion;
        }

        public void setSoftwareversion(String softwareversion) {
            this.softwareversion = softwareversion;
        }

        public List<Byte> getBindata() {
            return bindata;
        }

        public void setBindata(List<Byte> bindata) {
            this.bindata = bindata;
        }
    }
}
