/*
 * Converts between bytes, ints, hex strings and byte lists. BinFileUtils uses hexToByteArray to
 * turn a downloaded hex image into frame bytes, and bytesToHexString with listConnvertByte to log
 * frames. None of the methods keep state.
 */
package com.fenrotro.evapp.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * byte与十六进制之间的转换
 */
public class HexStringUtils {


    /**
     * Reads the first four bytes big-endian, e.g. {0x00, 0x00, 0x01, 0x02} gives 258. Masking with
     * 0xFF stops negative bytes from sign-extending.
     */
    public static int byteArrayToInt(byte[] b) {
        return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | (b[3] & 0xFF) << 0;
    }

    /**
     * Null, empty and whitespace-only strings all count as empty.
     */
    public static boolean isEmpty(String str) {
        if (str == null)
            return true;


        if (str.isEmpty())
            return true;

        //是否只包含空格
        return str.trim().length() == 0;
    }


    /**
     * 将byte数组转换为十六进制字符串
     *
     * @param bArray byte[]
     * @return String
     */
    public static String bytesToHexString(byte[] bArray) {

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bArray.length; i++) {
            // For a Byte argument, %x prints the unsigned value in lowercase, e.g. -1 gives ff.
            // Single digits get a leading 0, so 0x0A gives 0a.
            String sTemp = String.format("%x", bArray[i]);
            if (sTemp.length() == 1) {
                sb.append(0);
            }
            sb.append(sTemp);
        }
        return sb.toString();
    }

    /**
     * 十六进制转换字符串
     *
     * @param str String 十六进制
     * @return String 对应的字符串
     */

    public static String hexStringToString(String str) {
        // Returns null for null or empty input. Spaces are removed, each pair of hex digits
        // becomes one byte, and the bytes are decoded as GBK. An odd trailing digit is ignored,
        // and an unparsable pair leaves its byte at 0.
        if (str == null || str.equals("")) {
            return null;
        }
        String tempStr = str.replace(" ", "");
        byte[] baKeyword = new byte[tempStr.length() / 2];
        for (int i = 0; i < baKeyword.length; i++) {
            try {
                baKeyword[i] = (byte) (0xff & Integer.parseInt(
                        tempStr.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            tempStr = new String(baKeyword, "gbk");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempStr;
    }

    //字符串转换为16进制字符串
    public static String str2HexStr(String str) {

        // Encodes the string's bytes, in the platform default charset, as uppercase hex with two
        // digits per byte, e.g. "A" gives 41.
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;

        for (int i = 0; i < bs.length; i++) {
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString().trim();
    }

    //十六进制字符串转为byte数组
    public static byte[] hexToByteArray(String hex) {
        int m = 0, n = 0;
        int byteLen = hex.length() / 2; // 每两个字符描述一个字节
        byte[] ret = new byte[byteLen];
        // An odd-length string gets a leading 0, so "abc" becomes {0x0a, 0xbc}.
        if (hex.length() % 2 == 1) {
            byteLen = byteLen + 1;
            ret = new byte[byteLen];
            hex = "0" + hex;
        }

        for (int i = 0; i < byteLen; i++) {
            m = i * 2 + 1;
            n = m + 1;
            ret[i] = hexToByte(hex.substring(i * 2, m) + hex.substring(m, n));
        }
        return ret;
    }

    //十六进制字符串转为byte
    public static byte hexToByte(String inHex) {
        // The cast keeps the low 8 bits, so "ff" becomes -1.
        return (byte) Integer.parseInt(inHex, 16);
    }

    //转换BYTE数组为LIST
    public static List<Byte> byteConnvertList(byte[] buffer) {
        List<Byte> frameData = new ArrayList<Byte>();
        for (int i = 0; i < buffer.length; i++) {
            frameData.add(buffer[i]);
        }
        return frameData;
    }

    //转换List为BYTE数组
    public static byte[] listConnvertByte(List<Byte> buffer) {
        byte[] frameData = new byte[buffer.size()];
        for (int i = 0; i < buffer.size(); i++) {
            frameData[i] = buffer.get(i);
        }
        return frameData;
    }

    /**
     * The inverse of byteArrayToInt: 258 gives {0, 0, 1, 2}.
     */
    public static byte[] intToByteArray(int intValue) {
        byte[] byteArray = new byte[4];
        byteArray[0] = (byte) ((intValue >> 24) & 0xFF);
        byteArray[1] = (byte)((intValue >> 16) & 0xFF);
        byteArray[2] = (byte)((intValue >> 8) & 0xFF);
        byteArray[3] = (byte) ((intValue) & 0xFF);
        return byteArray;
    }
}
